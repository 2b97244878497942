package app.res.ui.projection;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class ItemLayouts {
    public static final int item_ap_mode_setting = com.cisdi.im.R.layout.item_ap_mode_setting;
    public static final int item_ratio_setting = com.cisdi.im.R.layout.item_ratio_setting;
}
