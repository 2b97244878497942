package app.emoji.ios9;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int item_chat_receive_file = com.cisdi.im.R.layout.item_chat_receive_file;
}
