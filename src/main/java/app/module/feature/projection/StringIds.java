package app.module.feature.projection;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringIds {
    public static final int copy_borad_success = com.cisdi.im.R.string.copy_borad_success;
    public static final int ui_projection_auth_fail_help_pass_copy_suc = com.cisdi.im.R.string.ui_projection_auth_fail_help_pass_copy_suc;
    public static final int ui_projection_setting = com.cisdi.im.R.string.ui_projection_setting;
    public static final int ui_projection_setting_about_title = com.cisdi.im.R.string.ui_projection_setting_about_title;
}
