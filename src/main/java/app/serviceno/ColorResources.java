package app.serviceno;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorResources {
    public static final int bida_text_color = com.cisdi.im.R.color.bida_text_color;
}
