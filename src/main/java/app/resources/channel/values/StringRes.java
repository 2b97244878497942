package app.resources.channel.values;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringRes {
    public static final int group_delete_robot_fail = com.cisdi.im.R.string.group_delete_robot_fail;
    public static final int group_delete_robot_title = com.cisdi.im.R.string.group_delete_robot_title;
    public static final int group_robot_title = com.cisdi.im.R.string.group_robot_title;
    public static final int ok = com.cisdi.im.R.string.ok;
}
