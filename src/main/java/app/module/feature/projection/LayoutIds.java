package app.module.feature.projection;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_projection_about = com.cisdi.im.R.layout.activity_projection_about;
    public static final int activity_projection_ap_info_set = com.cisdi.im.R.layout.activity_projection_ap_info_set;
    public static final int activity_projection_auth = com.cisdi.im.R.layout.activity_projection_auth;
}
