package app.smart.projection.module;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int activity_projection_main = com.cisdi.im.R.layout.activity_projection_main;
    public static final int activity_projection_name_set = com.cisdi.im.R.layout.activity_projection_name_set;
    public static final int activity_projection_pass_set = com.cisdi.im.R.layout.activity_projection_pass_set;
}
