package app.emoji.ios2;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorResources {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int bida_text_color = com.cisdi.im.R.color.bida_text_color;
    public static final int line_color = com.cisdi.im.R.color.line_color;
}
