package app.core.ui.contacts;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ViewIds {
    public static final int fl_name_card = com.cisdi.im.R.id.fl_name_card;
    public static final int iv_back = com.cisdi.im.R.id.iv_back;
    public static final int iv_right_top_corner = com.cisdi.im.R.id.iv_right_top_corner;
    public static final int layout = com.cisdi.im.R.id.layout;
    public static final int rl_main = com.cisdi.im.R.id.rl_main;
    public static final int rl_title = com.cisdi.im.R.id.rl_title;
}
