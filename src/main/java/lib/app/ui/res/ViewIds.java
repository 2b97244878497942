package lib.app.ui.res;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ViewIds {
    public static final int btn_left = com.cisdi.im.R.id.btn_left;
    public static final int btn_right = com.cisdi.im.R.id.btn_right;
    public static final int btn_search = com.cisdi.im.R.id.btn_search;
    public static final int empty_view = com.cisdi.im.R.id.empty_view;
    public static final int et_search = com.cisdi.im.R.id.et_search;
    public static final int iv_close = com.cisdi.im.R.id.iv_close;
    public static final int iv_empty_icon = com.cisdi.im.R.id.iv_empty_icon;
    public static final int ll_bg = com.cisdi.im.R.id.ll_bg;
    public static final int lv_search = com.cisdi.im.R.id.lv_search;
    public static final int pb_search = com.cisdi.im.R.id.pb_search;
    public static final int recyclerView = com.cisdi.im.R.id.recyclerView;
    public static final int rl_bottom = com.cisdi.im.R.id.rl_bottom;
    public static final int rl_root = com.cisdi.im.R.id.rl_root;
    public static final int rl_title = com.cisdi.im.R.id.rl_title;
    public static final int tv_empty_info = com.cisdi.im.R.id.tv_empty_info;
}
