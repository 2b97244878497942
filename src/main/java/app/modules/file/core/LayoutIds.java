package app.modules.file.core;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_cloud_file_search = com.cisdi.im.R.layout.activity_cloud_file_search;
}
