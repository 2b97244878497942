package app.emoji.ios3;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int middle_text_color = com.cisdi.im.R.color.middle_text_color;
    public static final int white_alpha_50 = com.cisdi.im.R.color.white_alpha_50;
}
