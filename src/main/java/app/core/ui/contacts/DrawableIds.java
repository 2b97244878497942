package app.core.ui.contacts;

/**
 * Drawable resource ids, from the R that aapt makes for the app.
 */
public final class DrawableIds {
    public static final int ic_threepoint = com.cisdi.im.R.drawable.ic_threepoint;
    public static final int icon_avatar_fail_round = com.cisdi.im.R.drawable.icon_avatar_fail_round;
    public static final int icon_my_information_edit = com.cisdi.im.R.drawable.icon_my_information_edit;
}
