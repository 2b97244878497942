package app.emoji.ios14;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_tel_chat = com.cisdi.im.R.layout.activity_tel_chat;
}
