package app.common.emoji;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class EmojiColors {
    public static final int white = com.cisdi.im.R.color.white;
}
