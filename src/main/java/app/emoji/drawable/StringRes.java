package app.emoji.drawable;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringRes {
    public static final int group_detail_exit_group_success = com.cisdi.im.R.string.group_detail_exit_group_success;
}
