package app.modules.videoconf;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorIds {
    public static final int text_link = com.cisdi.im.R.color.text_link;
}
