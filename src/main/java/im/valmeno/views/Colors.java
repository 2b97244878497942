package im.valmeno.views;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class Colors {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int gray_ic_color = com.cisdi.im.R.color.gray_ic_color;
}
