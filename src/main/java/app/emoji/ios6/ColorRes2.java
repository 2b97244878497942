/*
 * Copies eight colour resource ids from the app's generated R class into this package. Each field
 * holds an id, not a colour, so it must go through Resources or ContextCompat.getColor before it
 * reaches a Paint or a view.
 */
package app.emoji.ios6;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    /**
     * This is the same R field as app_color in the other colour classes, so they all hold one int
     * and all follow any change to that colour's XML value.
     */
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
    public static final int color_100_FE6A49 = com.cisdi.im.R.color.color_100_FE6A49;
    public static final int color_50_222222 = com.cisdi.im.R.color.color_50_222222;
    public static final int line_color = com.cisdi.im.R.color.line_color;
    public static final int low_text_color = com.cisdi.im.R.color.low_text_color;
    public static final int middle_text_color = com.cisdi.im.R.color.middle_text_color;
    public static final int text_link = com.cisdi.im.R.color.text_link;
}
