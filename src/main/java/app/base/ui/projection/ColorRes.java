package app.base.ui.projection;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int high_text_color = com.cisdi.im.R.color.high_text_color;
    public static final int white = com.cisdi.im.R.color.white;
}
