package im.valmeno.views;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    public static final int activity_common_crop = com.cisdi.im.R.layout.activity_common_crop;
    public static final int activity_edit_base = com.cisdi.im.R.layout.activity_edit_base;
    public static final int activity_image_file_list = com.cisdi.im.R.layout.activity_image_file_list;
    public static final int activity_local_preview = com.cisdi.im.R.layout.activity_local_preview;
    public static final int activity_select_country = com.cisdi.im.R.layout.activity_select_country;
    public static final int base_fragment_recycler = com.cisdi.im.R.layout.base_fragment_recycler;
    public static final int dialog_choose_title = com.cisdi.im.R.layout.dialog_choose_title;
    public static final int dialog_edtext = com.cisdi.im.R.layout.dialog_edtext;
    public static final int dialog_list = com.cisdi.im.R.layout.dialog_list;
    public static final int dialog_list_icon_item = com.cisdi.im.R.layout.dialog_list_icon_item;
    public static final int dialog_search_group_layout = com.cisdi.im.R.layout.dialog_search_group_layout;
    public static final int dialog_version = com.cisdi.im.R.layout.dialog_version;
    public static final int error_view = com.cisdi.im.R.layout.error_view;
    public static final int fragment_preview = com.cisdi.im.R.layout.fragment_preview;
    public static final int fragment_preview_local_view = com.cisdi.im.R.layout.fragment_preview_local_view;
    public static final int input_popwindow = com.cisdi.im.R.layout.input_popwindow;
    public static final int item_choose_image = com.cisdi.im.R.layout.item_choose_image;
    public static final int item_country = com.cisdi.im.R.layout.item_country;
    public static final int item_main_popup_menu = com.cisdi.im.R.layout.item_main_popup_menu;
    public static final int item_spinner_pop = com.cisdi.im.R.layout.item_spinner_pop;
    public static final int layout_account_load_more = com.cisdi.im.R.layout.layout_account_load_more;
    public static final int layout_base_search_fragment = com.cisdi.im.R.layout.layout_base_search_fragment;
    public static final int layout_four_ed = com.cisdi.im.R.layout.layout_four_ed;
    public static final int layout_six_ed = com.cisdi.im.R.layout.layout_six_ed;
    public static final int list_popwindow_layout = com.cisdi.im.R.layout.list_popwindow_layout;
    public static final int pop_share_window = com.cisdi.im.R.layout.pop_share_window;
    public static final int view_implicit_search_edit = com.cisdi.im.R.layout.view_implicit_search_edit;
    public static final int view_local_video = com.cisdi.im.R.layout.view_local_video;
    public static final int view_main_tab = com.cisdi.im.R.layout.view_main_tab;
}
