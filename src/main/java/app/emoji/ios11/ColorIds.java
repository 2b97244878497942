package app.emoji.ios11;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorIds {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int app_open_type_auth = com.cisdi.im.R.color.app_open_type_auth;
    public static final int app_open_type_team = com.cisdi.im.R.color.app_open_type_team;
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
}
