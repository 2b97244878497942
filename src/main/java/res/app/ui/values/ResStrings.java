package res.app.ui.values;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class ResStrings {
    public static final int not_chat = com.cisdi.im.R.string.not_chat;
}
