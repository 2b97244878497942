package app.ui.res;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int item_frame_layout = com.cisdi.im.R.layout.item_frame_layout;
    public static final int view_base_emoji_pannel = com.cisdi.im.R.layout.view_base_emoji_pannel;
}
