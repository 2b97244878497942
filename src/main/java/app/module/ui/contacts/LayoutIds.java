package app.module.ui.contacts;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_enterprise_admin_list = com.cisdi.im.R.layout.activity_enterprise_admin_list;
    public static final int activity_enterprise_detail = com.cisdi.im.R.layout.activity_enterprise_detail;
    public static final int item_selector_divider_line = com.cisdi.im.R.layout.item_selector_divider_line;
}
