package app.modules.ui.projection;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes {
    public static final int black_alpha_100 = com.cisdi.im.R.color.black_alpha_100;
    public static final int black_alpha_99 = com.cisdi.im.R.color.black_alpha_99;
}
