package app.clouddrive.module.base;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes {
    public static final int item_main_popup_menu = com.cisdi.im.R.layout.item_main_popup_menu;
    public static final int layout_enterprise_list_popwindow = com.cisdi.im.R.layout.layout_enterprise_list_popwindow;
}
