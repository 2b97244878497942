package im.valmeno.views;

/**
 * Style resource ids, from the R that aapt makes for the app.
 */
public final class StyleRes {
    public static final int BottomDialog = com.cisdi.im.R.style.BottomDialog;
    public static final int WindowStyle = com.cisdi.im.R.style.WindowStyle;
    public static final int alert_dialog = com.cisdi.im.R.style.alert_dialog;
    public static final int downloadfile_dialog = com.cisdi.im.R.style.downloadfile_dialog;
    public static final int list_dialog = com.cisdi.im.R.style.list_dialog;
    public static final int search_dialog = com.cisdi.im.R.style.search_dialog;
}
