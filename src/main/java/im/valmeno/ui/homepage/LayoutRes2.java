/*
 * Collects twenty-nine layout ids of the app under their resource names, so this package can refer
 * to them through one class. Each field is static and copies the matching R.layout value, and no
 * field holds other state. The values are whatever the build assigns to the layouts, so they are
 * not fixed from one build to the next. Nothing here inflates a layout; callers pass these ids to
 * the inflating calls themselves.
 */
package im.valmeno.ui.homepage;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    /**
     * The activity layouts come first, in alphabetical order, up to the dialog and fragment
     * entries.
     */
    public static final int activity_about = com.cisdi.im.R.layout.activity_about;
    public static final int activity_avatar_info = com.cisdi.im.R.layout.activity_avatar_info;
    public static final int activity_base_change = com.cisdi.im.R.layout.activity_base_change;
    public static final int activity_bind_mobile_phone = com.cisdi.im.R.layout.activity_bind_mobile_phone;
    public static final int activity_change_password = com.cisdi.im.R.layout.activity_change_password;
    public static final int activity_change_phone = com.cisdi.im.R.layout.activity_change_phone;
    public static final int activity_helper = com.cisdi.im.R.layout.activity_helper;
    public static final int activity_local_image_library = com.cisdi.im.R.layout.activity_local_image_library;
    public static final int activity_logout = com.cisdi.im.R.layout.activity_logout;
    public static final int activity_msg_setting = com.cisdi.im.R.layout.activity_msg_setting;
    public static final int activity_my_qr_code = com.cisdi.im.R.layout.activity_my_qr_code;
    public static final int activity_phone = com.cisdi.im.R.layout.activity_phone;
    public static final int activity_rotate_screen = com.cisdi.im.R.layout.activity_rotate_screen;
    public static final int activity_self_info = com.cisdi.im.R.layout.activity_self_info;
    public static final int activity_setting = com.cisdi.im.R.layout.activity_setting;
    public static final int activity_setting_language = com.cisdi.im.R.layout.activity_setting_language;
    public static final int activity_text_size_setting = com.cisdi.im.R.layout.activity_text_size_setting;
    /**
     * The only dialog layout here; the two after it are fragment layouts.
     */
    public static final int dialog_push_setting = com.cisdi.im.R.layout.dialog_push_setting;
    public static final int fragment_home = com.cisdi.im.R.layout.fragment_home;
    public static final int fragment_home_frist = com.cisdi.im.R.layout.fragment_home_frist;
    /**
     * From here on the entries are item layouts, again in alphabetical order.
     */
    public static final int item_choose_avatar = com.cisdi.im.R.layout.item_choose_avatar;
    public static final int item_enterprise_list = com.cisdi.im.R.layout.item_enterprise_list;
    public static final int item_home = com.cisdi.im.R.layout.item_home;
    public static final int item_home_footer = com.cisdi.im.R.layout.item_home_footer;
    public static final int item_home_header = com.cisdi.im.R.layout.item_home_header;
    public static final int item_language = com.cisdi.im.R.layout.item_language;
    public static final int item_local_image = com.cisdi.im.R.layout.item_local_image;
    public static final int item_text_size_receive = com.cisdi.im.R.layout.item_text_size_receive;
    /**
     * The last id here; a layout added to the app needs its own line before it can be reached
     * through this class.
     */
    public static final int item_text_size_send = com.cisdi.im.R.layout.item_text_size_send;
}
