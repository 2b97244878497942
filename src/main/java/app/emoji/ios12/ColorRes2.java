/*
 * Exposes colour resource ids as int constants, each set from the colour field of the same name.
 * An id selects a colour resource, which may be a state list. It must be resolved through
 * Resources or ContextCompat before drawing, because the raw int is not a colour value.
 */
package app.emoji.ios12;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorRes2 {
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int background = com.cisdi.im.R.color.background;
    public static final int bida_text_color = com.cisdi.im.R.color.bida_text_color;
    /**
     * Names such as this one keep the source field's exact spelling, letter case included, because
     * the right-hand side refers to that field by name.
     */
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
    public static final int color_100_4D79F3 = com.cisdi.im.R.color.color_100_4D79F3;
    public static final int color_100_FFBF47 = com.cisdi.im.R.color.color_100_FFBF47;
    public static final int color_50_222222 = com.cisdi.im.R.color.color_50_222222;
    public static final int gray_ic_color = com.cisdi.im.R.color.gray_ic_color;
    public static final int grey_text = com.cisdi.im.R.color.grey_text;
    public static final int high_text_color = com.cisdi.im.R.color.high_text_color;
    public static final int line_color = com.cisdi.im.R.color.line_color;
    public static final int low_text_color = com.cisdi.im.R.color.low_text_color;
    public static final int middle_text_color = com.cisdi.im.R.color.middle_text_color;
    public static final int red = com.cisdi.im.R.color.red;
    public static final int send_fail = com.cisdi.im.R.color.send_fail;
    public static final int task_attach_prompt = com.cisdi.im.R.color.task_attach_prompt;
    public static final int task_reply_open = com.cisdi.im.R.color.task_reply_open;
    public static final int text_link = com.cisdi.im.R.color.text_link;
    public static final int transparent_background = com.cisdi.im.R.color.transparent_background;
    public static final int white = com.cisdi.im.R.color.white;
}
