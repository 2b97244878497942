package app.emoji.ios5;

/**
 * Theme attribute ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    public static final int qtui_color_app_color = com.cisdi.im.R.attr.qtui_color_app_color;
}
