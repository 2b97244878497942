package im.valmeno.views;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class MenuIds {
    public static final int menu_main_popup_app_center = com.cisdi.im.R.id.menu_main_popup_app_center;
    public static final int menu_main_popup_ar = com.cisdi.im.R.id.menu_main_popup_ar;
}
