/*
 * Exposes layout resource ids as public int constants of this package, each set during class
 * initialization from the layout field of the same name. There are no methods and no mutable
 * state. A value becomes views only when a caller passes it to an inflater or to setContentView.
 * Since every field is a plain int, handing over the wrong one still compiles and shows up only as
 * the wrong layout at runtime.
 */
package app.emoji.drawable;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    /**
     * Each right-hand side names its source field exactly, so deleting or renaming that layout XML
     * makes this line, and so the whole class, fail to compile.
     */
    public static final int activity_archiving_group = com.cisdi.im.R.layout.activity_archiving_group;
    public static final int activity_base_choise = com.cisdi.im.R.layout.activity_base_choise;
    public static final int activity_channle_apply = com.cisdi.im.R.layout.activity_channle_apply;
    public static final int activity_channle_manager = com.cisdi.im.R.layout.activity_channle_manager;
    public static final int activity_group = com.cisdi.im.R.layout.activity_group;
    public static final int activity_group_create_archive_record = com.cisdi.im.R.layout.activity_group_create_archive_record;
    public static final int activity_group_member = com.cisdi.im.R.layout.activity_group_member;
    public static final int activity_group_notify = com.cisdi.im.R.layout.activity_group_notify;
    public static final int activity_scan_to_join_group = com.cisdi.im.R.layout.activity_scan_to_join_group;
    public static final int activity_select_channel_type = com.cisdi.im.R.layout.activity_select_channel_type;
    /**
     * Holds the same id as LayoutRes2.activity_selected_item in app.emoji.ios, because both read
     * the same source field.
     */
    public static final int activity_selected_item = com.cisdi.im.R.layout.activity_selected_item;
    public static final int activity_transfer_authority = com.cisdi.im.R.layout.activity_transfer_authority;
    public static final int base_fragment_group_all_app_recycler = com.cisdi.im.R.layout.base_fragment_group_all_app_recycler;
    public static final int channle_apply_all_item = com.cisdi.im.R.layout.channle_apply_all_item;
    public static final int channle_apply_all_item_footer = com.cisdi.im.R.layout.channle_apply_all_item_footer;
    public static final int channle_apply_all_item_header = com.cisdi.im.R.layout.channle_apply_all_item_header;
    public static final int channle_apply_item = com.cisdi.im.R.layout.channle_apply_item;
    public static final int choose_channel_selected_data_for_activity = com.cisdi.im.R.layout.choose_channel_selected_data_for_activity;
    public static final int footer_item_mine_group_view = com.cisdi.im.R.layout.footer_item_mine_group_view;
    public static final int fragment_add_group_app_recycler = com.cisdi.im.R.layout.fragment_add_group_app_recycler;
    public static final int item_channel_record = com.cisdi.im.R.layout.item_channel_record;
    public static final int item_choise_channel_list = com.cisdi.im.R.layout.item_choise_channel_list;
    public static final int item_choose_channel_component = com.cisdi.im.R.layout.item_choose_channel_component;
    public static final int item_discover_group_view = com.cisdi.im.R.layout.item_discover_group_view;
    public static final int item_edit_group_member = com.cisdi.im.R.layout.item_edit_group_member;
    /**
     * The LayoutIds classes of app.emoji.ios11 and app.emoji.ios4 and LayoutRes2 in
     * app.emoji.ios12 expose this same id too. An edit to that one XML file changes every screen
     * that inflates it through any of these classes.
     */
    public static final int item_group_expandable_group = com.cisdi.im.R.layout.item_group_expandable_group;
    public static final int item_list_enterprise = com.cisdi.im.R.layout.item_list_enterprise;
    public static final int item_mine_group_member_view = com.cisdi.im.R.layout.item_mine_group_member_view;
    public static final int item_mine_group_view = com.cisdi.im.R.layout.item_mine_group_view;
    public static final int item_select_channel_type = com.cisdi.im.R.layout.item_select_channel_type;
    public static final int item_speak_member = com.cisdi.im.R.layout.item_speak_member;
}
