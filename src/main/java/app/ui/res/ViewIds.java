/*
 * Copies ten ids from com.cisdi.im.R.id under the same names, for views looked up by code in this
 * package.
 */
package app.ui.res;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ViewIds {
    public static final int big_photoview = com.cisdi.im.R.id.big_photoview;
    public static final int giv_gif_view = com.cisdi.im.R.id.giv_gif_view;
    public static final int iv = com.cisdi.im.R.id.iv;
    public static final int pb_load = com.cisdi.im.R.id.pb_load;
    public static final int rl_item_frame_layout = com.cisdi.im.R.id.rl_item_frame_layout;
    public static final int rl_navigation_bar = com.cisdi.im.R.id.rl_navigation_bar;
    public static final int rl_tab = com.cisdi.im.R.id.rl_tab;
    public static final int rl_view_pannel = com.cisdi.im.R.id.rl_view_pannel;
    /**
     * This is the same R.id.tv_title as app.modules.ui.topic.ResourceIds.tv_title, so the two are
     * equal.
     */
    public static final int tv_title = com.cisdi.im.R.id.tv_title;
    public static final int viewpager = com.cisdi.im.R.id.viewpager;
}
