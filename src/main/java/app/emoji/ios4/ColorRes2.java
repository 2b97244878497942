/*
 * Exposes colour resource ids as int constants, each set from the colour field of the same name.
 * Each id must go through Resources or ContextCompat.getColor to give an actual colour, because
 * the id itself is not an ARGB value.
 */
package app.emoji.ios4;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int background = com.cisdi.im.R.color.background;
    public static final int badge_color = com.cisdi.im.R.color.badge_color;
    public static final int bida_text_color = com.cisdi.im.R.color.bida_text_color;
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
    public static final int color_100_F3F4F6 = com.cisdi.im.R.color.color_100_F3F4F6;
    public static final int color_40_222222 = com.cisdi.im.R.color.color_40_222222;
    public static final int color_50_222222 = com.cisdi.im.R.color.color_50_222222;
    public static final int text_dynamic_clickable = com.cisdi.im.R.color.text_dynamic_clickable;
    public static final int white = com.cisdi.im.R.color.white;
}
