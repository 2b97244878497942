package app.cloud.drive.main;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class Colors {
    public static final int bida_text_color = com.cisdi.im.R.color.bida_text_color;
}
