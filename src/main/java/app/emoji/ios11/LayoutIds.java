package app.emoji.ios11;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_app_details_v2 = com.cisdi.im.R.layout.activity_app_details_v2;
    public static final int activity_apply_list = com.cisdi.im.R.layout.activity_apply_list;
    public static final int activity_create_app = com.cisdi.im.R.layout.activity_create_app;
    public static final int activity_discover = com.cisdi.im.R.layout.activity_discover;
    public static final int activity_log = com.cisdi.im.R.layout.activity_log;
    public static final int activity_manager_list = com.cisdi.im.R.layout.activity_manager_list;
    public static final int activity_media_list = com.cisdi.im.R.layout.activity_media_list;
    public static final int activity_pager_item = com.cisdi.im.R.layout.activity_pager_item;
    public static final int activity_promote_suite = com.cisdi.im.R.layout.activity_promote_suite;
    public static final int activity_smart_assistant = com.cisdi.im.R.layout.activity_smart_assistant;
    public static final int activity_suite_info = com.cisdi.im.R.layout.activity_suite_info;
    public static final int empty_view_v2 = com.cisdi.im.R.layout.empty_view_v2;
    public static final int fragment_all_light_app = com.cisdi.im.R.layout.fragment_all_light_app;
    public static final int fragment_pager_item_view = com.cisdi.im.R.layout.fragment_pager_item_view;
    public static final int item_app_promote = com.cisdi.im.R.layout.item_app_promote;
    public static final int item_list_enterprise = com.cisdi.im.R.layout.item_list_enterprise;
    public static final int item_log = com.cisdi.im.R.layout.item_log;
    public static final int item_media_list = com.cisdi.im.R.layout.item_media_list;
    public static final int item_no_domain_no_app = com.cisdi.im.R.layout.item_no_domain_no_app;
    public static final int item_select_list_enterprise = com.cisdi.im.R.layout.item_select_list_enterprise;
    public static final int item_service_grid = com.cisdi.im.R.layout.item_service_grid;
    public static final int item_serviceno_apply_list = com.cisdi.im.R.layout.item_serviceno_apply_list;
    public static final int item_serviceno_discover = com.cisdi.im.R.layout.item_serviceno_discover;
    public static final int item_suite = com.cisdi.im.R.layout.item_suite;
    public static final int item_suite_pop = com.cisdi.im.R.layout.item_suite_pop;
    public static final int layout_check_textview = com.cisdi.im.R.layout.layout_check_textview;
    public static final int layout_enterprise_list_popwindow = com.cisdi.im.R.layout.layout_enterprise_list_popwindow;
    public static final int popwin_app_search = com.cisdi.im.R.layout.popwin_app_search;
    public static final int view_apps = com.cisdi.im.R.layout.view_apps;
    public static final int view_icon_text = com.cisdi.im.R.layout.view_icon_text;
    public static final int view_no_domain_no_app = com.cisdi.im.R.layout.view_no_domain_no_app;
}
