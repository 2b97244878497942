package ext.app.tel.module;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorResources {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int gray_ic_color = com.cisdi.im.R.color.gray_ic_color;
    public static final int low_text_color = com.cisdi.im.R.color.low_text_color;
}
