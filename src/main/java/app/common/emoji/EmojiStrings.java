package app.common.emoji;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class EmojiStrings {
    public static final int pannel_emoji = com.cisdi.im.R.string.pannel_emoji;
    public static final int recent_emoji = com.cisdi.im.R.string.recent_emoji;
}
