/*
 * Copies ten string resource ids from the app's generated R class into this package. Each is
 * turned into text with Context.getString or Resources.getString. A string removed from the XML
 * breaks the build at its field here.
 */
package app.module.ui.serviceno;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringResources {
    /**
     * Any other class that copies R.string.all would hold this same int, since the value comes
     * from R and not from this name.
     */
    public static final int all = com.cisdi.im.R.string.all;
    public static final int ui_serviceno_add_app = com.cisdi.im.R.string.ui_serviceno_add_app;
    public static final int ui_serviceno_apply_avatar_or_name_invalid = com.cisdi.im.R.string.ui_serviceno_apply_avatar_or_name_invalid;
    public static final int ui_serviceno_apply_choose_refuse_reason = com.cisdi.im.R.string.ui_serviceno_apply_choose_refuse_reason;
    public static final int ui_serviceno_apply_count_limit = com.cisdi.im.R.string.ui_serviceno_apply_count_limit;
    public static final int ui_serviceno_apply_name_exist = com.cisdi.im.R.string.ui_serviceno_apply_name_exist;
    public static final int ui_serviceno_apply_none = com.cisdi.im.R.string.ui_serviceno_apply_none;
    public static final int ui_serviceno_create_app = com.cisdi.im.R.string.ui_serviceno_create_app;
    public static final int ui_serviceno_join_team_title = com.cisdi.im.R.string.ui_serviceno_join_team_title;
    public static final int ui_serviceno_suite = com.cisdi.im.R.string.ui_serviceno_suite;
}
