package app.base.projection.ui;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int activity_projection_scan_5g = com.cisdi.im.R.layout.activity_projection_scan_5g;
    public static final int activity_projection_setting = com.cisdi.im.R.layout.activity_projection_setting;
    public static final int activity_projection_update = com.cisdi.im.R.layout.activity_projection_update;
}
