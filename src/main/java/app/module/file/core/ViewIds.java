package app.module.file.core;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ViewIds {
    public static final int iev_single_edit_image = com.cisdi.im.R.id.iev_single_edit_image;
    public static final int rl_edit_layout = com.cisdi.im.R.id.rl_edit_layout;
    public static final int tv_edit_last_page = com.cisdi.im.R.id.tv_edit_last_page;
    public static final int tv_edit_next_page = com.cisdi.im.R.id.tv_edit_next_page;
}
