package app.projection.ui.core;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int item_wifi = com.cisdi.im.R.layout.item_wifi;
}
