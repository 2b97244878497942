package app.ui.res;

/**
 * Theme attribute ids, from the R that aapt makes for the app.
 */
public final class AttrIds {
    public static final int qtui_color_black = com.cisdi.im.R.attr.qtui_color_black;
}
