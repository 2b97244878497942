package im.valmeno.views;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int background = com.cisdi.im.R.color.background;
    public static final int bg_main_menu_popup = com.cisdi.im.R.color.bg_main_menu_popup;
    public static final int bida_text_color = com.cisdi.im.R.color.bida_text_color;
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
    public static final int color_50_222222 = com.cisdi.im.R.color.color_50_222222;
    public static final int gray_ic_color = com.cisdi.im.R.color.gray_ic_color;
    public static final int line_color = com.cisdi.im.R.color.line_color;
    public static final int low_text_color = com.cisdi.im.R.color.low_text_color;
    public static final int middle_text_color = com.cisdi.im.R.color.middle_text_color;
    public static final int phone_number_country = com.cisdi.im.R.color.phone_number_country;
    public static final int phone_number_country_divide = com.cisdi.im.R.color.phone_number_country_divide;
    public static final int preview_bg = com.cisdi.im.R.color.preview_bg;
    public static final int white = com.cisdi.im.R.color.white;
}
