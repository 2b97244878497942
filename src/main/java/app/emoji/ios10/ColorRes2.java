package app.emoji.ios10;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    public static final int app_color = com.cisdi.im.R.color.app_color;
}
