package app.base.message.module;

/**
 * Theme attribute ids, from the R that aapt makes for the app.
 */
public final class AttrIds {
    public static final int qtui_color_high_text_color = com.cisdi.im.R.attr.qtui_color_high_text_color;
    public static final int qtui_color_normal_text_color = com.cisdi.im.R.attr.qtui_color_normal_text_color;
}
