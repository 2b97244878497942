package im.valmeno.ui.homepage;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class HomepageStrings {
    public static final int drag_the_block = com.cisdi.im.R.string.drag_the_block;
    public static final int preview_text_size = com.cisdi.im.R.string.preview_text_size;
    public static final int save = com.cisdi.im.R.string.save;
    public static final int text_size = com.cisdi.im.R.string.text_size;
    public static final int text_size_will_change_after_your_setting = com.cisdi.im.R.string.text_size_will_change_after_your_setting;
}
