package app.module.user.login;

/**
 * Drawable resource ids, from the R that aapt makes for the app.
 */
public final class DrawableIds {
    public static final int ic_default_avatar_round = com.cisdi.im.R.drawable.ic_default_avatar_round;
    public static final int icon_nudge_avatar = com.cisdi.im.R.drawable.icon_nudge_avatar;
}
