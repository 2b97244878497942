package app.clouddrive.module.base;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int bg_main_menu_popup = com.cisdi.im.R.color.bg_main_menu_popup;
    public static final int gray_ic_color = com.cisdi.im.R.color.gray_ic_color;
}
