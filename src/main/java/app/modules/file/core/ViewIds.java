package app.modules.file.core;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ViewIds {
    public static final int btn_search = com.cisdi.im.R.id.btn_search;
    public static final int et_search = com.cisdi.im.R.id.et_search;
    public static final int iv_empty_icon = com.cisdi.im.R.id.iv_empty_icon;
    public static final int tv_empty_info = com.cisdi.im.R.id.tv_empty_info;
}
