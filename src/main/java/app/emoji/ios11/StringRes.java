package app.emoji.ios11;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringRes {
    public static final int qt_team_serviceno = com.cisdi.im.R.string.qt_team_serviceno;
    public static final int service_no_app_atten_delete = com.cisdi.im.R.string.service_no_app_atten_delete;
    public static final int service_no_meidia_atten_delete = com.cisdi.im.R.string.service_no_meidia_atten_delete;
    public static final int ui_serviceno_share_tochat = com.cisdi.im.R.string.ui_serviceno_share_tochat;
}
