package app.modules.account.login;

/**
 * Drawable resource ids, from the R that aapt makes for the app.
 */
public final class EmojiDrawableIds {
    public static final int ic_default_avatar_round = com.cisdi.im.R.drawable.ic_default_avatar_round;
}
