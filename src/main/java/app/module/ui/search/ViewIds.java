package app.module.ui.search;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ViewIds {
    public static final int empty_view = com.cisdi.im.R.id.empty_view;
    public static final int iv_empty_icon = com.cisdi.im.R.id.iv_empty_icon;
    public static final int ll_bg = com.cisdi.im.R.id.ll_bg;
    public static final int rv_search_result = com.cisdi.im.R.id.rv_search_result;
    public static final int tv_empty_info = com.cisdi.im.R.id.tv_empty_info;
    public static final int tv_title = com.cisdi.im.R.id.tv_title;
}
