/*
 * Copies 21 colour resource ids from the app's generated R class into this package. Each field is
 * an id, not an ARGB value. ContextCompat.getColor or Resources.getColor turns it into a colour
 * for the current configuration.
 */
package app.emoji.ios9;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    /**
     * This is the same R field as app_color in the other colour classes, so every copy holds one
     * int.
     */
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int background = com.cisdi.im.R.color.background;
    public static final int bida_text_color = com.cisdi.im.R.color.bida_text_color;
    public static final int chat_item_out_voice_wave_color = com.cisdi.im.R.color.chat_item_out_voice_wave_color;
    public static final int color_100_00ACDC = com.cisdi.im.R.color.color_100_00ACDC;
    public static final int color_100_FE6A49 = com.cisdi.im.R.color.color_100_FE6A49;
    public static final int color_50_222222 = com.cisdi.im.R.color.color_50_222222;
    public static final int divide_line_color_1 = com.cisdi.im.R.color.divide_line_color_1;
    public static final int gray_ic_color = com.cisdi.im.R.color.gray_ic_color;
    public static final int high_text_color = com.cisdi.im.R.color.high_text_color;
    public static final int low_text_color = com.cisdi.im.R.color.low_text_color;
    public static final int middle_text_color = com.cisdi.im.R.color.middle_text_color;
    public static final int net_work_hint_color = com.cisdi.im.R.color.net_work_hint_color;
    public static final int net_work_hint_color_connecting = com.cisdi.im.R.color.net_work_hint_color_connecting;
    public static final int network_connecting_text_color = com.cisdi.im.R.color.network_connecting_text_color;
    public static final int search_item = com.cisdi.im.R.color.search_item;
    public static final int serviceno_menu_effect = com.cisdi.im.R.color.serviceno_menu_effect;
    public static final int text_link = com.cisdi.im.R.color.text_link;
    public static final int text_stress2 = com.cisdi.im.R.color.text_stress2;
    public static final int todo_untreated_color = com.cisdi.im.R.color.todo_untreated_color;
    /**
     * Even this one is an id and not the colour value. Painting with the raw int would give an
     * arbitrary colour; resolving it first also applies any configuration-specific override of the
     * colour.
     */
    public static final int white = com.cisdi.im.R.color.white;
}
