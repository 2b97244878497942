/*
 * Copies 21 layout resource ids from the app's generated R class into this package, covering the
 * file, cloud-file, preview and image-edit layouts named below. Each value is an id for
 * setContentView or LayoutInflater.inflate, not a view. Because each field is read from R, a
 * renamed or removed layout XML file shows up as a build error here.
 */
package app.emoji.ios7;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    /**
     * A layout that another package also needs would get its own field there holding the same R
     * value, as app_color does across the colour classes. The two fields then can't drift apart.
     */
    public static final int activity_base_files_folder = com.cisdi.im.R.layout.activity_base_files_folder;
    public static final int activity_choose_files_from_folder_v2 = com.cisdi.im.R.layout.activity_choose_files_from_folder_v2;
    public static final int activity_choose_mobilefiles_previewimg = com.cisdi.im.R.layout.activity_choose_mobilefiles_previewimg;
    public static final int activity_cloud_file_list = com.cisdi.im.R.layout.activity_cloud_file_list;
    public static final int activity_cloud_file_manager = com.cisdi.im.R.layout.activity_cloud_file_manager;
    public static final int activity_document_preview = com.cisdi.im.R.layout.activity_document_preview;
    public static final int activity_file_choose_date = com.cisdi.im.R.layout.activity_file_choose_date;
    public static final int activity_image_edit = com.cisdi.im.R.layout.activity_image_edit;
    public static final int activity_recycler_view = com.cisdi.im.R.layout.activity_recycler_view;
    public static final int activity_select_enterprise = com.cisdi.im.R.layout.activity_select_enterprise;
    public static final int activity_show_big_img = com.cisdi.im.R.layout.activity_show_big_img;
    public static final int activity_video_download_detail = com.cisdi.im.R.layout.activity_video_download_detail;
    public static final int bottom_sheet_dialog_view = com.cisdi.im.R.layout.bottom_sheet_dialog_view;
    public static final int fragment_all_cloud_file = com.cisdi.im.R.layout.fragment_all_cloud_file;
    public static final int fragment_file_list = com.cisdi.im.R.layout.fragment_file_list;
    public static final int item_choose_enterprise = com.cisdi.im.R.layout.item_choose_enterprise;
    public static final int item_cloud_file_view = com.cisdi.im.R.layout.item_cloud_file_view;
    public static final int item_local_mobile_file = com.cisdi.im.R.layout.item_local_mobile_file;
    public static final int item_preview_page = com.cisdi.im.R.layout.item_preview_page;
    public static final int item_select_cloud_file_condition = com.cisdi.im.R.layout.item_select_cloud_file_condition;
    public static final int popup_window_item_file_flter = com.cisdi.im.R.layout.popup_window_item_file_flter;
}
