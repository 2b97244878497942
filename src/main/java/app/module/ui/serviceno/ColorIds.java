package app.module.ui.serviceno;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorIds {
    public static final int app_color = com.cisdi.im.R.color.app_color;
}
