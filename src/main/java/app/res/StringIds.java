/*
 * Holds int identifiers for text resources as public static final fields, read through the class
 * name. Most fields take their value in the declaration, which makes them compile-time constants
 * that javac copies into each class that reads them. The rest are blank finals assigned once in
 * the static block at the end, so readers fetch them at run time, and the first such read
 * initializes this class. No methods or instance state exist.
 */
package app.res;

/**
 * Final, and every member is static, so the class carries no per-instance data and no subclass can
 * add or hide identifiers.
 */
public final class StringIds {
    /**
     * Declarations run in name order, and down the whole list the values rise with them. A changed
     * literal here reaches other classes only after they are recompiled, because javac inlines
     * constant fields at each use.
     */
    public static final int abc_action_bar_home_description = 2131820593;
    public static final int abc_action_bar_up_description = 2131820594;
    public static final int abc_action_menu_overflow_description = 2131820595;
    public static final int abc_action_mode_done = 2131820596;
    public static final int abc_activity_chooser_view_see_all = 2131820597;
    public static final int abc_activitychooserview_choose_application = 2131820598;
    public static final int abc_capital_off = 2131820599;
    public static final int abc_capital_on = 2131820600;
    public static final int abc_search_hint = 2131820611;
    public static final int abc_searchview_description_clear = 2131820612;
    public static final int abc_searchview_description_query = 2131820613;
    public static final int abc_searchview_description_search = 2131820614;
    public static final int abc_searchview_description_submit = 2131820615;
    public static final int abc_searchview_description_voice = 2131820616;
    public static final int abc_shareactionprovider_share_with = 2131820617;
    public static final int abc_shareactionprovider_share_with_application = 2131820618;
    public static final int abc_toolbar_collapse_description = 2131820619;
    public static final int album_cancel = 2131820669;
    public static final int album_check = 2131820670;
    /**
     * Blank final: with no initializer it is not a constant variable, so it cannot label a case in
     * a switch statement and each read goes through the field. The static block must assign it
     * exactly once or compilation fails.
     */
    public static final int album_check_album_limit;
    public static final int album_check_album_little;
    public static final int album_check_image_limit;
    public static final int album_check_image_little;
    public static final int album_check_video_limit;
    public static final int album_check_video_little;
    public static final int album_loading = 2131820677;
    public static final int album_ok;
    public static final int album_permission_camera_video_failed_hint;
    public static final int album_title = 2131820680;
    public static final int album_title_permission_failed;
    public static final int all_local_album;
    public static final int all_local_img;
    public static final int all_local_videos;
    public static final int app_name = 2131820757;
    public static final int appbar_scrolling_view_behavior = 2131820763;
    public static final int bottom_sheet_behavior = 2131820849;
    public static final int camera_permission_missing;
    public static final int camera_storage_permission_missing;
    public static final int character_counter_pattern = 2131821088;
    public static final int choose_image;
    public static final int choose_image_video;
    public static final int edit = 2131821864;
    public static final int original_picture = 2131823438;
    public static final int password_toggle_content_description = 2131823461;
    public static final int path_password_eye = 2131823470;
    public static final int path_password_eye_mask_strike_through = 2131823471;
    public static final int path_password_eye_mask_visible = 2131823472;
    public static final int path_password_strike_through = 2131823473;
    public static final int permission_name_calendar = 2131823485;
    public static final int permission_name_camera = 2131823486;
    public static final int permission_name_contacts = 2131823487;
    public static final int permission_name_location = 2131823488;
    public static final int permission_name_microphone = 2131823489;
    public static final int permission_name_phone = 2131823490;
    public static final int permission_name_sensors = 2131823491;
    public static final int permission_name_sms = 2131823492;
    public static final int permission_name_storage = 2131823493;
    public static final int preview = 2131823541;
    public static final int search_menu_title = 2131823798;
    /**
     * Shares its name with a field in ViewIds but holds a different value. Both are plain ints, so
     * putting one where the other is expected compiles and yields an unrelated number.
     */
    public static final int send;
    public static final int status_bar_notification_info_overflow = 2131824158;
    public static final int storage_permission_missing;
    public static final int video_file_not_exists;

    static {
        // Runs once when the class is initialized, before any read of a blank final above
        // completes. Each assignment supplies the value its declaration leaves out, and no field
        // is set twice.
        album_check_album_limit = 2131820671;
        album_check_album_little = 2131820672;
        album_check_image_limit = 2131820673;
        album_check_image_little = 2131820674;
        album_check_video_limit = 2131820675;
        album_check_video_little = 2131820676;
        album_ok = 2131820678;
        album_permission_camera_video_failed_hint = 2131820679;
        album_title_permission_failed = 2131820681;
        all_local_album = 2131820727;
        all_local_img = 2131820728;
        all_local_videos = 2131820729;
        camera_permission_missing = 2131820917;
        camera_storage_permission_missing = 2131820918;
        choose_image = 2131821352;
        choose_image_video = 2131821354;
        send = 2131823837;
        storage_permission_missing = 2131824162;
        video_file_not_exists = 2131824993;
    }
}
