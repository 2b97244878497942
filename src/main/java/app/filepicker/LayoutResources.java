package app.filepicker;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutResources {
    public static final int fragment_base_recycler_view = com.cisdi.im.R.layout.fragment_base_recycler_view;
    public static final int fragment_forward_cloud_file = com.cisdi.im.R.layout.fragment_forward_cloud_file;
}
