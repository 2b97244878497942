package emoji.ios2;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class WalletColors {
    public static final int high_text_color = com.cisdi.im.R.color.high_text_color;
    public static final int normal_text_color = com.cisdi.im.R.color.normal_text_color;
    public static final int text_stress = com.cisdi.im.R.color.text_stress;
    public static final int transparent_background = com.cisdi.im.R.color.transparent_background;
    public static final int white = com.cisdi.im.R.color.white;
}
