package app.emoji.ios14;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int view_gridheader = com.cisdi.im.R.layout.view_gridheader;
    public static final int view_tel_conference_float = com.cisdi.im.R.layout.view_tel_conference_float;
}
