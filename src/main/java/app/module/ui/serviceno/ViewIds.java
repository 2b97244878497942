/*
 * Copies ten view ids from the app's generated R class for findViewById. An id only finds a view
 * in a tree whose layout declares it.
 */
package app.module.ui.serviceno;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ViewIds {
    public static final int btn_ok = com.cisdi.im.R.id.btn_ok;
    public static final int btn_scan_join = com.cisdi.im.R.id.btn_scan_join;
    public static final int ctv_1 = com.cisdi.im.R.id.ctv_1;
    public static final int ctv_2 = com.cisdi.im.R.id.ctv_2;
    public static final int ctv_3 = com.cisdi.im.R.id.ctv_3;
    public static final int ctv_4 = com.cisdi.im.R.id.ctv_4;
    public static final int iv_back = com.cisdi.im.R.id.iv_back;
    public static final int tabLayout = com.cisdi.im.R.id.tabLayout;
    public static final int tv_ok = com.cisdi.im.R.id.tv_ok;
    /**
     * This is the same R.id.tv_title as in the search package's view ids. findViewById returns the
     * first match under the view it is called on, so start from the root that holds the intended
     * title.
     */
    public static final int tv_title = com.cisdi.im.R.id.tv_title;
}
