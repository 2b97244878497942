package app.emoji.ios11;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorResources {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int middle_text_color = com.cisdi.im.R.color.middle_text_color;
    public static final int text_link = com.cisdi.im.R.color.text_link;
}
