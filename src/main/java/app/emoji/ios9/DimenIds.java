package app.emoji.ios9;

/**
 * Dimension resource ids, from the R that aapt makes for the app.
 */
public final class DimenIds {
    public static final int iv_chat_file_icon_height = com.cisdi.im.R.dimen.iv_chat_file_icon_height;
    public static final int iv_chat_file_icon_width = com.cisdi.im.R.dimen.iv_chat_file_icon_width;
}
