/*
 * Copies of the app's generated R colour ids under the same names, read when the class is
 * initialised.
 */
package app.core.serviceno.module;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorIds {
    /**
     * app_color is copied in several other packages' colour classes too; all of them read
     * R.color.app_color, so all hold the same id.
     */
    public static final int app_color = com.cisdi.im.R.color.app_color;
    public static final int color_100_FE6A49 = com.cisdi.im.R.color.color_100_FE6A49;
    public static final int contact_add_color = com.cisdi.im.R.color.contact_add_color;
    public static final int deep_green = com.cisdi.im.R.color.deep_green;
    public static final int file_download_text_color = com.cisdi.im.R.color.file_download_text_color;
    public static final int grey_text = com.cisdi.im.R.color.grey_text;
    public static final int middle_text_color = com.cisdi.im.R.color.middle_text_color;
    public static final int red = com.cisdi.im.R.color.red;
    public static final int search_channel_join = com.cisdi.im.R.color.search_channel_join;
}
