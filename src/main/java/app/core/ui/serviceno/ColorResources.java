package app.core.ui.serviceno;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorResources {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int color_100_FE6A49 = com.cisdi.im.R.color.color_100_FE6A49;
    public static final int contact_add_color = com.cisdi.im.R.color.contact_add_color;
    public static final int gray_ic_color = com.cisdi.im.R.color.gray_ic_color;
}
