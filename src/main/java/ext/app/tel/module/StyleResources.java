package ext.app.tel.module;

/**
 * Style resource ids, from the R that aapt makes for the app.
 */
public final class StyleResources {
    public static final int downloadfile_dialog = com.cisdi.im.R.style.downloadfile_dialog;
}
