package app.emoji.ios8;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
    public static final int high_text_color = com.cisdi.im.R.color.high_text_color;
    public static final int text_color_666666 = com.cisdi.im.R.color.text_color_666666;
    public static final int text_color_d64f35 = com.cisdi.im.R.color.text_color_d64f35;
}
