package app.emoji.drawable;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int color_40_222222 = com.cisdi.im.R.color.color_40_222222;
    public static final int middle_text_color = com.cisdi.im.R.color.middle_text_color;
    public static final int text_link = com.cisdi.im.R.color.text_link;
    public static final int white = com.cisdi.im.R.color.white;
}
