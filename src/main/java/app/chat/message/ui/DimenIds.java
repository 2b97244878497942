package app.chat.message.ui;

/**
 * Dimension resource ids, from the R that aapt makes for the app.
 */
public final class DimenIds {
    public static final int iv_chat_avatar_size = com.cisdi.im.R.dimen.iv_chat_avatar_size;
    public static final int iv_chat_medal_size = com.cisdi.im.R.dimen.iv_chat_medal_size;
}
