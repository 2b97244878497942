/*
 * Gives drive code colour ids through a class in its own package. Each field copies the colour of
 * the same name from the app's R colour class.
 */
package im.valmeno.ui.drive;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class DriveColorRes {
    /**
     * Fields are in alphabetical order and named exactly as their resources; to add one, copy the
     * resource's name into a new field.
     */
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int color_100_00ACDC = com.cisdi.im.R.color.color_100_00ACDC;
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
    public static final int color_100_4D79F3 = com.cisdi.im.R.color.color_100_4D79F3;
    public static final int color_100_F0F4FF = com.cisdi.im.R.color.color_100_F0F4FF;
    public static final int color_100_FE6A49 = com.cisdi.im.R.color.color_100_FE6A49;
    public static final int color_100_FFBF47 = com.cisdi.im.R.color.color_100_FFBF47;
    public static final int color_100_FFF1EE = com.cisdi.im.R.color.color_100_FFF1EE;
    public static final int color_20_FFBF47 = com.cisdi.im.R.color.color_20_FFBF47;
    public static final int color_40_222222 = com.cisdi.im.R.color.color_40_222222;
    public static final int color_50_222222 = com.cisdi.im.R.color.color_50_222222;
}
