package app.core.ui.res;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorIds {
    public static final int app_color = com.cisdi.im.R.color.app_color;
}
