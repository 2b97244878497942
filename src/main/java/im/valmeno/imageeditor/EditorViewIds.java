package im.valmeno.imageeditor;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class EditorViewIds {
    public static final int btn_cancel = com.cisdi.im.R.id.btn_cancel;
    public static final int btn_save = com.cisdi.im.R.id.btn_save;
    public static final int img_view = com.cisdi.im.R.id.img_view;
}
