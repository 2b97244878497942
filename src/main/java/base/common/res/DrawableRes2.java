package base.common.res;

/**
 * Drawable resource ids, from the R that aapt makes for the app.
 */
public final class DrawableRes2 {
    public static final int bg_sortlistview_toast_all_radius = com.cisdi.im.R.drawable.bg_sortlistview_toast_all_radius;
    public static final int bg_sortlistview_toast_top_have = com.cisdi.im.R.drawable.bg_sortlistview_toast_top_have;
    public static final int bg_sortlistview_toast_top_none = com.cisdi.im.R.drawable.bg_sortlistview_toast_top_none;
}
