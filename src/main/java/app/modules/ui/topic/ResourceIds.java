/*
 * Each constant copies the matching com.cisdi.im.R.id entry under the same name, for code in the
 * topic package to find its views.
 */
package app.modules.ui.topic;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ResourceIds {
    public static final int btn_submit = com.cisdi.im.R.id.btn_submit;
    /**
     * ed_content_length and tv_content_length are two separate ids, so a lookup with one never
     * returns the other view.
     */
    public static final int ed_content_length = com.cisdi.im.R.id.ed_content_length;
    public static final int fl_container = com.cisdi.im.R.id.fl_container;
    public static final int iv_right_top_corner = com.cisdi.im.R.id.iv_right_top_corner;
    public static final int recycler = com.cisdi.im.R.id.recycler;
    public static final int rl_back = com.cisdi.im.R.id.rl_back;
    public static final int rl_content = com.cisdi.im.R.id.rl_content;
    public static final int scrollView = com.cisdi.im.R.id.scrollView;
    public static final int tv_content_length = com.cisdi.im.R.id.tv_content_length;
    /**
     * This is the same R.id.tv_title as app.ui.res.ViewIds.tv_title, so the two constants are
     * equal.
     */
    public static final int tv_title = com.cisdi.im.R.id.tv_title;
}
