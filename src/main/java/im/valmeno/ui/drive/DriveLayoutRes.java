/*
 * Gives drive code layout ids through a class in its own package. Each field copies the layout of
 * the same name from the app's R layout class, and the fields are in alphabetical order. A field
 * compiles only while that layout exists in the app's resources.
 */
package im.valmeno.ui.drive;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class DriveLayoutRes {
    /**
     * RecentFragment returns this from getLayoutId.
     */
    public static final int base_fragment_recycler_center = com.cisdi.im.R.layout.base_fragment_recycler_center;
    public static final int bottom_sheet_dialog_view = com.cisdi.im.R.layout.bottom_sheet_dialog_view;
    public static final int drive_activity_choose_file = com.cisdi.im.R.layout.drive_activity_choose_file;
    public static final int drive_activity_drive = com.cisdi.im.R.layout.drive_activity_drive;
    public static final int drive_bread_list_item = com.cisdi.im.R.layout.drive_bread_list_item;
    public static final int drive_choose_enterprise_fragment_recycler = com.cisdi.im.R.layout.drive_choose_enterprise_fragment_recycler;
    public static final int drive_choose_enterprise_item = com.cisdi.im.R.layout.drive_choose_enterprise_item;
    public static final int drive_choose_file_list_item = com.cisdi.im.R.layout.drive_choose_file_list_item;
    public static final int drive_choose_file_manager_fragment = com.cisdi.im.R.layout.drive_choose_file_manager_fragment;
    public static final int drive_choose_file_manager_item = com.cisdi.im.R.layout.drive_choose_file_manager_item;
    public static final int drive_enterprise_space_item = com.cisdi.im.R.layout.drive_enterprise_space_item;
    public static final int drive_file_list_item = com.cisdi.im.R.layout.drive_file_list_item;
    public static final int drive_fragment_add_mobile_member = com.cisdi.im.R.layout.drive_fragment_add_mobile_member;
    public static final int drive_fragment_file_detail = com.cisdi.im.R.layout.drive_fragment_file_detail;
    public static final int drive_fragment_first_page = com.cisdi.im.R.layout.drive_fragment_first_page;
    public static final int drive_fragment_folder_detail = com.cisdi.im.R.layout.drive_fragment_folder_detail;
    public static final int drive_fragment_space_member_delete = com.cisdi.im.R.layout.drive_fragment_space_member_delete;
    public static final int drive_fragment_space_permission_setting = com.cisdi.im.R.layout.drive_fragment_space_permission_setting;
    public static final int drive_fragment_specified_member = com.cisdi.im.R.layout.drive_fragment_specified_member;
    public static final int drive_item_file_detail_operation = com.cisdi.im.R.layout.drive_item_file_detail_operation;
    public static final int drive_item_file_filter = com.cisdi.im.R.layout.drive_item_file_filter;
    public static final int drive_item_file_filter_header = com.cisdi.im.R.layout.drive_item_file_filter_header;
    public static final int drive_item_member = com.cisdi.im.R.layout.drive_item_member;
    /**
     * PublicShareTypeSettingAdapter uses this row for each share choice, with its text, check mark
     * and right-hand text views.
     */
    public static final int drive_item_share_select_type = com.cisdi.im.R.layout.drive_item_share_select_type;
    public static final int drive_item_space_member_setting = com.cisdi.im.R.layout.drive_item_space_member_setting;
    public static final int drive_item_time_filter_header = com.cisdi.im.R.layout.drive_item_time_filter_header;
    public static final int fragment_file_filter = com.cisdi.im.R.layout.fragment_file_filter;
    public static final int item_cloud_drive_select_list_enterprise = com.cisdi.im.R.layout.item_cloud_drive_select_list_enterprise;
    public static final int item_input_mobile = com.cisdi.im.R.layout.item_input_mobile;
    public static final int item_invite_by_mobile_ok = com.cisdi.im.R.layout.item_invite_by_mobile_ok;
    public static final int layout_create_space_dialog = com.cisdi.im.R.layout.layout_create_space_dialog;
    public static final int layout_enterprise_list_popwindow = com.cisdi.im.R.layout.layout_enterprise_list_popwindow;
}
