package app.core.teleconference.res;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorIds {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
    public static final int color_50_222222 = com.cisdi.im.R.color.color_50_222222;
    public static final int white = com.cisdi.im.R.color.white;
}
