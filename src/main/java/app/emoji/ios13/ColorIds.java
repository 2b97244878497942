package app.emoji.ios13;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorIds {
    public static final int black_alpha_33 = com.cisdi.im.R.color.black_alpha_33;
    public static final int view = com.cisdi.im.R.color.view;
}
