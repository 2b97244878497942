package module.app.ui.projection;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_projection_wifi = com.cisdi.im.R.layout.activity_projection_wifi;
    public static final int activity_projection_wifi_conn = com.cisdi.im.R.layout.activity_projection_wifi_conn;
}
