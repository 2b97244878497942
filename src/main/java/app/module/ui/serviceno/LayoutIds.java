package app.module.ui.serviceno;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_add_light_app = com.cisdi.im.R.layout.activity_add_light_app;
    public static final int activity_add_team_guide = com.cisdi.im.R.layout.activity_add_team_guide;
    public static final int activity_choose_refuse_reason = com.cisdi.im.R.layout.activity_choose_refuse_reason;
}
