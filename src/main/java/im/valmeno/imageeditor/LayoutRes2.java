package im.valmeno.imageeditor;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    public static final int activity_image_crop = com.cisdi.im.R.layout.activity_image_crop;
    public static final int activity_image_crop_v2 = com.cisdi.im.R.layout.activity_image_crop_v2;
    public static final int activity_image_edit_test = com.cisdi.im.R.layout.activity_image_edit_test;
    public static final int bottom_control_panel = com.cisdi.im.R.layout.bottom_control_panel;
    public static final int view_text_action = com.cisdi.im.R.layout.view_text_action;
}
