package lib.android.module.file;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_mobile_files_tab = com.cisdi.im.R.layout.activity_mobile_files_tab;
}
