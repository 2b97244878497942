/*
 * Holds integer ids for drawable images as public static final int fields of a final class with no
 * methods, so other code can pass a named constant wherever a drawable id is expected instead of a
 * bare number. Most fields get a decimal or hexadecimal literal and are compile-time constants. A
 * few are declared blank and assigned in the static initializer at the end, which makes them
 * values read at run time rather than numbers copied into callers. The values mostly climb with
 * declaration order, with gaps and a few local swaps, and no field is computed from another.
 * Nothing is read or changed after class initialization, and that initialization is the only step
 * whose order matters.
 */
package app.emoji.ios;

// Drawable resource identifiers.
public final class DrawableIds {

    /**
     * Written in hexadecimal, 2131230746 is 0x7f08001a, because 0x7f080000 equals 2131230720 and
     * 26 is 0x1a. Knowing this makes it easier to match these decimal literals against the
     * hexadecimal ones further down. A static final int with a literal initializer is a constant
     * variable, so any class that reads it gets the number copied in when that class is compiled.
     * Changing the literal here without recompiling the readers leaves them on the old value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;

    /**
     * From here through abc_vector_test each value is exactly one above the previous: 86 fields
     * cover 2131230746 to 2131230831. Each field is still its own literal, so editing one value
     * never shifts another, and the run stays unbroken only if every edit keeps it so by hand.
     */
    public static final int abc_action_bar_item_background_material = 2131230747;

    public static final int abc_btn_borderless_material = 2131230748;

    /**
     * abc_btn_check_material is 2131230749 and the next field, with the added _anim ending, is
     * 2131230750. The two are unrelated to the compiler. Code that wants one must name it, because
     * nothing here turns one id into the other.
     */
    public static final int abc_btn_check_material = 2131230749;

    public static final int abc_btn_check_material_anim = 2131230750;

    /**
     * Adjacent values 2131230751 and 2131230752 carry name endings _000 and _015. The numbers step
     * by one whatever digits appear in a name, so no arithmetic on a name suffix can predict a
     * value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;

    public static final int abc_btn_colored_material = 2131230753;

    public static final int abc_btn_default_mtrl_shape = 2131230754;

    public static final int abc_btn_radio_material = 2131230755;

    public static final int abc_btn_radio_material_anim = 2131230756;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;

    /**
     * The names end in _00001 and _00012, yet the values 2131230759 and 2131230760 differ by one.
     * This is another case where the digits inside a name say nothing about the number assigned.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;

    public static final int abc_cab_background_internal_bg = 2131230761;

    public static final int abc_cab_background_top_material = 2131230762;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;

    public static final int abc_control_background_material = 2131230764;

    public static final int abc_dialog_material_background = 2131230765;

    /**
     * Like its neighbours this field is public, static and final. Any class can read it without an
     * instance, but no code can assign it, because a second assignment to a final field is a
     * compile error.
     */
    public static final int abc_edit_text_material = 2131230766;

    public static final int abc_ic_ab_back_material = 2131230767;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;

    public static final int abc_ic_clear_material = 2131230769;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230770;

    public static final int abc_ic_go_search_api_material = 2131230771;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230772;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230773;

    public static final int abc_ic_menu_overflow_material = 2131230774;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230775;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230776;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230777;

    public static final int abc_ic_search_api_material = 2131230778;

    public static final int abc_ic_star_black_16dp = 2131230779;

    public static final int abc_ic_star_black_36dp = 2131230780;

    public static final int abc_ic_star_black_48dp = 2131230781;

    public static final int abc_ic_star_half_black_16dp = 2131230782;

    public static final int abc_ic_star_half_black_36dp = 2131230783;

    public static final int abc_ic_star_half_black_48dp = 2131230784;

    /**
     * 2131230785 sits 39 places into the opening run (2131230746 + 39). Counting fields from the
     * top of the run and adding to the first value gives the same result only as long as the run
     * stays unbroken.
     */
    public static final int abc_ic_voice_search_api_material = 2131230785;

    public static final int abc_item_background_holo_dark = 2131230786;

    public static final int abc_item_background_holo_light = 2131230787;

    public static final int abc_list_divider_material = 2131230788;

    public static final int abc_list_divider_mtrl_alpha = 2131230789;

    public static final int abc_list_focused_holo = 2131230790;

    public static final int abc_list_longpressed_holo = 2131230791;

    public static final int abc_list_pressed_holo_dark = 2131230792;

    public static final int abc_list_pressed_holo_light = 2131230793;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;

    public static final int abc_list_selector_background_transition_holo_light = 2131230795;

    public static final int abc_list_selector_disabled_holo_dark = 2131230796;

    public static final int abc_list_selector_disabled_holo_light = 2131230797;

    /**
     * Identical numbers under two different names would compile without any warning. The compiler
     * only rejects a repeated field name, so keeping the values distinct is up to whoever edits
     * the literals.
     */
    public static final int abc_list_selector_holo_dark = 2131230798;

    public static final int abc_list_selector_holo_light = 2131230799;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230800;

    public static final int abc_popup_background_mtrl_mult = 2131230801;

    public static final int abc_ratingbar_indicator_material = 2131230802;

    public static final int abc_ratingbar_material = 2131230803;

    public static final int abc_ratingbar_small_material = 2131230804;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;

    public static final int abc_seekbar_thumb_material = 2131230810;

    public static final int abc_seekbar_tick_mark_material = 2131230811;

    public static final int abc_seekbar_track_material = 2131230812;

    public static final int abc_spinner_mtrl_am_alpha = 2131230813;

    public static final int abc_spinner_textfield_background_material = 2131230814;

    public static final int abc_switch_thumb_material = 2131230815;

    public static final int abc_switch_track_mtrl_alpha = 2131230816;

    public static final int abc_tab_indicator_material = 2131230817;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230818;

    public static final int abc_text_cursor_material = 2131230819;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230820;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230821;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230822;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230823;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230824;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230825;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230826;

    public static final int abc_textfield_default_mtrl_alpha = 2131230827;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230828;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230829;

    public static final int abc_textfield_search_material = 2131230830;

    /**
     * abc_vector_test, 2131230831, closes the consecutive run. The next field jumps to 2131230833,
     * so 2131230832 has no name in this class, and code cannot refer to it symbolically here.
     */
    public static final int abc_vector_test = 2131230831;

    /**
     * 2131230833 is one past the skipped 2131230832. From here the album_ fields step by one
     * again, 2131230833 to 2131230835.
     */
    public static final int album_ic_add_photo_white = 2131230833;

    public static final int album_ic_back_white = 2131230834;

    public static final int album_tag_video_white = 2131230835;

    /**
     * alert_btn_gray is 2131230836, directly after album_tag_video_white at 2131230835. The alert_
     * group runs three values, to 2131230838.
     */
    public static final int alert_btn_gray = 2131230836;

    public static final int alert_btn_red = 2131230837;

    public static final int alert_btn_white = 2131230838;

    /**
     * ali_vsdk_back is 2131230839, one above alert_btn_white. Seventeen ali_vsdk_ fields follow
     * without a gap, ending at 2131230855.
     */
    public static final int ali_vsdk_back = 2131230839;

    public static final int ali_vsdk_background = 2131230840;

    public static final int ali_vsdk_ball = 2131230841;

    public static final int ali_vsdk_ball_pressed = 2131230842;

    public static final int ali_vsdk_button = 2131230843;

    public static final int ali_vsdk_button_icon_dengdai = 2131230844;

    public static final int ali_vsdk_frame = 2131230845;

    public static final int ali_vsdk_frame1 = 2131230846;

    public static final int ali_vsdk_ic_back = 2131230847;

    public static final int ali_vsdk_ic_back_selected = 2131230848;

    public static final int ali_vsdk_lock_default = 2131230849;

    public static final int ali_vsdk_lock_success = 2131230850;

    public static final int ali_vsdk_logo = 2131230851;

    public static final int ali_vsdk_rect_blue = 2131230852;

    public static final int ali_vsdk_rect_gray = 2131230853;

    public static final int ali_vsdk_shadu_icon_dengdai = 2131230854;

    public static final int ali_vsdk_shadu_icon_dengdai_center = 2131230855;

    /**
     * The value jumps from 2131230855 to 2131230858, leaving two numbers, 2131230856 and
     * 2131230857, unnamed in this class.
     */
    public static final int ani_chat_img_loading = 2131230858;

    public static final int ani_voice_play_receive = 2131230859;

    public static final int ani_voice_play_send = 2131230860;

    /**
     * app_logo is 2131230862. Its predecessor ani_voice_play_send holds 2131230860, so 2131230861
     * is another number with no field here.
     */
    public static final int app_logo = 2131230862;

    public static final int avd_hide_password = 2131230863;

    public static final int avd_show_password = 2131230864;

    /**
     * 2131230866 follows avd_show_password's 2131230864 and skips one value.
     */
    public static final int background_popwindow_triangle = 2131230866;

    /**
     * bg_alert_dialog is 2131230875. The eight values 2131230867 to 2131230874 between it and the
     * previous field have no name in this class.
     */
    public static final int bg_alert_dialog = 2131230875;

    public static final int bg_anonymity_check_box = 2131230876;

    /**
     * bg_auth_dot is 2131230883. It follows bg_anonymity_check_box at 2131230876, so six values,
     * 2131230877 to 2131230882, are skipped.
     */
    public static final int bg_auth_dot = 2131230883;

    public static final int bg_auth_seletct = 2131230884;

    public static final int bg_auth_unseletct = 2131230885;

    /**
     * 2131230887 skips 2131230886 after bg_auth_unseletct. Names are kept exactly as spelled.
     * Renaming a field, even to fix its spelling, breaks every caller that uses the old name.
     */
    public static final int bg_avatar_off_line = 2131230887;

    public static final int bg_avatar_round = 2131230888;

    public static final int bg_back = 2131230889;

    public static final int bg_bottom_line = 2131230891;

    /**
     * bg_btn_answer is 2131230893, two above bg_bottom_line. Among the bg_btn_ fields below, the
     * gaps grow to three values before bg_btn_hung_up.
     */
    public static final int bg_btn_answer = 2131230893;

    public static final int bg_btn_disable = 2131230895;

    /**
     * bg_btn_hung_up, 2131230899, follows bg_btn_disable, 2131230895, leaving 2131230896 to
     * 2131230898 unnamed.
     */
    public static final int bg_btn_hung_up = 2131230899;

    public static final int bg_btn_save = 2131230902;

    public static final int bg_btn_share = 2131230903;

    /**
     * bg_chat_bottom is 2131230908, four values past bg_btn_share's 2131230903.
     */
    public static final int bg_chat_bottom = 2131230908;

    public static final int bg_chat_input = 2131230909;

    /**
     * bg_choise_user is 2131230924. The previous field is 2131230909, so fourteen values,
     * 2131230910 to 2131230923, lie unnamed between them. This is one of the wider gaps in the
     * first part of the class.
     */
    public static final int bg_choise_user = 2131230924;

    public static final int bg_choose_no_data = 2131230925;

    public static final int bg_code = 2131230926;

    public static final int bg_common_header = 2131230927;

    /**
     * 2131230930 follows bg_common_header at 2131230927, skipping 2131230928 and 2131230929.
     */
    public static final int bg_country_item_selector = 2131230930;

    public static final int bg_create_group_checked_member_back = 2131230932;

    public static final int bg_cursor_black = 2131230933;

    /**
     * bg_dialog_version is 2131230935. It and the four fields below with longer names take
     * consecutive values up to 2131230939.
     */
    public static final int bg_dialog_version = 2131230935;

    public static final int bg_dialog_version_bottom = 2131230936;

    public static final int bg_dialog_version_bottom_left = 2131230937;

    public static final int bg_dialog_version_bottom_right = 2131230938;

    public static final int bg_dialog_version_top = 2131230939;

    /**
     * bg_downloading_progress is 2131230943, three values past bg_dialog_version_top.
     */
    public static final int bg_downloading_progress = 2131230943;

    public static final int bg_edittext = 2131230945;

    public static final int bg_failed_load_member = 2131230946;

    public static final int bg_file_detail_btn = 2131230947;

    public static final int bg_file_detail_file_icon = 2131230948;

    public static final int bg_file_download_progressbar = 2131230949;

    public static final int bg_file_filter_default = 2131230951;

    /**
     * bg_file_filter_select is 2131230955 while bg_file_filter_default is 2131230951. The three
     * numbers between them have no field here. Code toggling between the two must name both
     * fields, because adding an offset to one would land on an unnamed value.
     */
    public static final int bg_file_filter_select = 2131230955;

    public static final int bg_file_idle = 2131230956;

    public static final int bg_gray_border = 2131230958;

    public static final int bg_guide_pop = 2131230960;

    /**
     * bg_input_view jumps to 2131230970 from bg_guide_pop's 2131230960. Nine values are skipped.
     */
    public static final int bg_input_view = 2131230970;

    public static final int bg_invite_gochoise = 2131230972;

    public static final int bg_item_chat_file = 2131230973;

    public static final int bg_item_chat_img = 2131230974;

    /**
     * bg_item_favorite_img is 2131230984. After bg_item_chat_img at 2131230974, nine values have
     * no name here.
     */
    public static final int bg_item_favorite_img = 2131230984;

    public static final int bg_item_file = 2131230985;

    public static final int bg_item_robot = 2131230988;

    public static final int bg_label_normal = 2131230989;

    public static final int bg_lightapp_home = 2131230990;

    public static final int bg_list_dialog = 2131230991;

    public static final int bg_list_dialog_item = 2131230992;

    public static final int bg_list_dialog_item_style = 2131230993;

    public static final int bg_list_dialog_item_style_bottom = 2131230994;

    public static final int bg_list_dialog_item_style_top = 2131230995;

    public static final int bg_list_popwindow_radius_25 = 2131230996;

    public static final int bg_loadding_res = 2131230997;

    public static final int bg_local_avatar = 2131230998;

    /**
     * bg_maintab_toolbar is 2131231000. It skips 2131230999 after bg_local_avatar.
     */
    public static final int bg_maintab_toolbar = 2131231000;

    public static final int bg_misscall = 2131231005;

    /**
     * bg_paste_emoji is 2131231011, five values past bg_misscall's 2131231005. The four
     * bg_paste_emoji fields then run consecutively to 2131231014.
     */
    public static final int bg_paste_emoji = 2131231011;

    public static final int bg_paste_emoji_pasted = 2131231012;

    public static final int bg_paste_emoji_pressed = 2131231013;

    public static final int bg_paste_emoji_unpress = 2131231014;

    /**
     * bg_popup_file_filter is 2131231019, leaving 2131231015 to 2131231018 unnamed after
     * bg_paste_emoji_unpress.
     */
    public static final int bg_popup_file_filter = 2131231019;

    public static final int bg_popup_menu_item = 2131231020;

    public static final int bg_private_channel_header = 2131231021;

    public static final int bg_progress = 2131231022;

    public static final int bg_public_channel_header = 2131231025;

    /**
     * bg_radius_10 is 2131231031. The value before it is 2131231025, so five values are skipped.
     * bg_radius_12 follows at 2131231032.
     */
    public static final int bg_radius_10 = 2131231031;

    public static final int bg_radius_12 = 2131231032;

    /**
     * bg_rich_multi_footer_press is 2131231037. From here the bg_rich_ fields run without a gap to
     * 2131231052 at bg_rich_single_uppress.
     */
    public static final int bg_rich_multi_footer_press = 2131231037;

    public static final int bg_rich_multi_footer_unpress = 2131231038;

    public static final int bg_rich_multi_header_press = 2131231039;

    public static final int bg_rich_multi_header_unpress = 2131231040;

    public static final int bg_rich_multi_link_old_press = 2131231041;

    public static final int bg_rich_multi_link_old_unpress = 2131231042;

    public static final int bg_rich_multi_link_press = 2131231043;

    public static final int bg_rich_multi_link_unpress = 2131231044;

    public static final int bg_rich_multil_footer = 2131231045;

    public static final int bg_rich_multil_header = 2131231046;

    public static final int bg_rich_multil_link = 2131231047;

    public static final int bg_rich_multil_link_old = 2131231048;

    public static final int bg_rich_single = 2131231049;

    public static final int bg_rich_single_press = 2131231050;

    public static final int bg_rich_single_unpress = 2131231051;

    /**
     * bg_rich_single_uppress and bg_rich_single_unpress differ by one letter but hold different
     * values, 2131231052 and 2131231051. Each name refers only to its own number.
     */
    public static final int bg_rich_single_uppress = 2131231052;

    public static final int bg_save_phone_contact = 2131231053;

    public static final int bg_save_phone_contact_normal = 2131231054;

    public static final int bg_save_phone_contact_press = 2131231055;

    public static final int bg_scroll_bar = 2131231056;

    public static final int bg_search_article_idle = 2131231057;

    public static final int bg_search_chat_to_chat = 2131231058;

    public static final int bg_search_chat_to_chat_press = 2131231059;

    /**
     * bg_search_choose_item is 2131231060. The next two fields get 2131231061 and 2131231062 from
     * the static initializer rather than from a literal on their own lines.
     */
    public static final int bg_search_choose_item = 2131231060;

    /**
     * This field has no initializer here, so it is a blank final that the static block at the end
     * must assign exactly once. Without that assignment, or with a second one, the class would not
     * compile. Because it is not a constant variable, a caller cannot use it as a switch case
     * label or an annotation value. Reading it from another class also triggers initialization of
     * this class, and the value is read at run time instead of being copied in.
     */
    public static final int bg_search_contacts_empty;

    /**
     * This is the second blank final in a row, and the same rules apply. Code inside this class
     * that read it before the static block ran would see the int default 0, but no code here reads
     * it.
     */
    public static final int bg_search_contacts_idle;

    /**
     * bg_search_empty, 2131231063, resumes the literal values right after the two numbers the
     * static block fills in.
     */
    public static final int bg_search_empty = 2131231063;

    public static final int bg_search_failed = 2131231064;

    public static final int bg_search_file_empty = 2131231065;

    public static final int bg_search_file_idle = 2131231066;

    public static final int bg_search_frame = 2131231067;

    public static final int bg_search_msg_idle = 2131231068;

    public static final int bg_search_org_idle = 2131231069;

    public static final int bg_search_to_chat = 2131231070;

    public static final int bg_select_team_item = 2131231071;

    public static final int bg_select_team_item_actived = 2131231072;

    public static final int bg_select_team_item_noactivated = 2131231073;

    /**
     * bg_shadow is 2131231076, skipping 2131231074 and 2131231075 after
     * bg_select_team_item_noactivated.
     */
    public static final int bg_shadow = 2131231076;

    public static final int bg_sort_pressed = 2131231078;

    public static final int bg_sort_selector = 2131231079;

    public static final int bg_sort_up = 2131231080;

    /**
     * The bg_sortlistview_toast_ fields from here take 26 consecutive values, 2131231081 to
     * 2131231106. Numbered name endings such as have1 to have7 line up with values only because
     * they happen to be declared next to each other.
     */
    public static final int bg_sortlistview_toast_all_radius = 2131231081;

    public static final int bg_sortlistview_toast_bottom_radius = 2131231082;

    public static final int bg_sortlistview_toast_top_have = 2131231083;

    public static final int bg_sortlistview_toast_top_have1 = 2131231084;

    public static final int bg_sortlistview_toast_top_have2 = 2131231085;

    public static final int bg_sortlistview_toast_top_have3 = 2131231086;

    public static final int bg_sortlistview_toast_top_have4 = 2131231087;

    public static final int bg_sortlistview_toast_top_have5 = 2131231088;

    public static final int bg_sortlistview_toast_top_have6 = 2131231089;

    public static final int bg_sortlistview_toast_top_have7 = 2131231090;

    /**
     * bg_sortlistview_toast_top_none is 2131231091, one above top_have7. Each top_none suffix n
     * sits eight places above top_have n. For example top_none3, 2131231094, is eight above
     * top_have3, 2131231086.
     */
    public static final int bg_sortlistview_toast_top_none = 2131231091;

    public static final int bg_sortlistview_toast_top_none1 = 2131231092;

    public static final int bg_sortlistview_toast_top_none2 = 2131231093;

    public static final int bg_sortlistview_toast_top_none3 = 2131231094;

    public static final int bg_sortlistview_toast_top_none4 = 2131231095;

    public static final int bg_sortlistview_toast_top_none5 = 2131231096;

    public static final int bg_sortlistview_toast_top_none6 = 2131231097;

    public static final int bg_sortlistview_toast_top_none7 = 2131231098;

    public static final int bg_sortlistview_toast_top_radius = 2131231099;

    public static final int bg_sortlistview_toast_top_radius1 = 2131231100;

    public static final int bg_sortlistview_toast_top_radius2 = 2131231101;

    public static final int bg_sortlistview_toast_top_radius3 = 2131231102;

    public static final int bg_sortlistview_toast_top_radius4 = 2131231103;

    public static final int bg_sortlistview_toast_top_radius5 = 2131231104;

    public static final int bg_sortlistview_toast_top_radius6 = 2131231105;

    public static final int bg_sortlistview_toast_top_radius7 = 2131231106;

    /**
     * bg_stoke_grey is 2131231110. The values 2131231107 to 2131231109 after the last sortlistview
     * field have no name here.
     */
    public static final int bg_stoke_grey = 2131231110;

    public static final int bg_success_dialog = 2131231111;

    public static final int bg_success_normal = 2131231112;

    public static final int bg_tab = 2131231113;

    public static final int bg_tab_active = 2131231114;

    public static final int bg_tab_item = 2131231115;

    public static final int bg_tab_msg = 2131231116;

    public static final int bg_tab_topic = 2131231117;

    public static final int bg_task_alert_dialog = 2131231118;

    public static final int bg_task_attachment = 2131231119;

    /**
     * bg_team_invite_header is 2131231133. It follows bg_task_attachment's 2131231119, so thirteen
     * values are unnamed between them.
     */
    public static final int bg_team_invite_header = 2131231133;

    public static final int bg_team_msg_header = 2131231134;

    public static final int bg_team_shadow = 2131231135;

    public static final int bg_text_avatar_blue = 2131231136;

    public static final int bg_title_back = 2131231137;

    public static final int bg_title_white = 2131231138;

    public static final int bg_toast = 2131231139;

    public static final int bg_top_radius25_bottom_radius0 = 2131231140;

    /**
     * bg_trans_white is 2131231145, four values past bg_top_radius25_bottom_radius0 at 2131231140.
     */
    public static final int bg_trans_white = 2131231145;

    public static final int bg_tv_black_alpha_header = 2131231146;

    public static final int bg_tv_corner = 2131231147;

    public static final int bg_tv_gray_header = 2131231148;

    public static final int bg_tv_voice_status = 2131231149;

    public static final int bg_version_dialog_check_ignore = 2131231150;

    public static final int bg_version_dialog_check_ignore_nor = 2131231151;

    public static final int bg_version_dialog_check_ignore_selector = 2131231152;

    /**
     * bg_voiceview is 2131231158. After bg_version_dialog_check_ignore_selector at 2131231152,
     * five numbers are skipped.
     */
    public static final int bg_voiceview = 2131231158;

    public static final int bg_voiceview_default = 2131231159;

    public static final int bg_voiceview_press = 2131231160;

    /**
     * black_point is 2131231168, seven values past bg_voiceview_press, which holds 2131231160.
     */
    public static final int black_point = 2131231168;

    public static final int border_gray = 2131231169;

    public static final int bottom_shade_bg = 2131231170;

    public static final int brvah_sample_footer_loading = 2131231171;

    public static final int brvah_sample_footer_loading_progress = 2131231172;

    public static final int btn_add_team = 2131231173;

    public static final int btn_addimages = 2131231174;

    /**
     * btn_app_color is 2131231175 and btn_app_color_press is 2131231177. The number between them
     * is not named here, so the two are not adjacent even though their names are.
     */
    public static final int btn_app_color = 2131231175;

    public static final int btn_app_color_press = 2131231177;

    public static final int btn_app_colornor = 2131231178;

    /**
     * btn_camera is 2131231183. Four values, 2131231179 to 2131231182, have no field after
     * btn_app_colornor.
     */
    public static final int btn_camera = 2131231183;

    public static final int btn_chat_retry = 2131231184;

    public static final int btn_checkbox_checked_mtrl = 2131231185;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231186;

    public static final int btn_checkbox_unchecked_mtrl = 2131231187;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231188;

    public static final int btn_disable_color = 2131231189;

    public static final int btn_emoji = 2131231190;

    /**
     * btn_gray is 2131231192, one step past the skipped 2131231191 after btn_emoji.
     */
    public static final int btn_gray = 2131231192;

    public static final int btn_gray_nor = 2131231193;

    public static final int btn_gray_press = 2131231194;

    public static final int btn_invite_success = 2131231195;

    public static final int btn_join_style = 2131231196;

    public static final int btn_join_team_nor = 2131231197;

    public static final int btn_join_team_press = 2131231198;

    public static final int btn_left_dialog_bg = 2131231199;

    /**
     * btn_meeting_normal is 2131231203, three values past btn_left_dialog_bg's 2131231199.
     */
    public static final int btn_meeting_normal = 2131231203;

    public static final int btn_more_normal = 2131231204;

    public static final int btn_nor = 2131231205;

    public static final int btn_nor_nochoose = 2131231206;

    public static final int btn_normal = 2131231207;

    /**
     * btn_press is 2131231209 and btn_normal is 2131231207. The value 2131231208 between them has
     * no name in this class.
     */
    public static final int btn_press = 2131231209;

    public static final int btn_valmeno_press = 2131231210;

    public static final int btn_radio_off_mtrl = 2131231211;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231212;

    public static final int btn_radio_on_mtrl = 2131231213;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231214;

    public static final int btn_right_dialog_bg = 2131231215;

    /**
     * btn_search_close is 2131231217, skipping 2131231216 after btn_right_dialog_bg.
     */
    public static final int btn_search_close = 2131231217;

    public static final int btn_search_close_normal = 2131231218;

    public static final int btn_search_close_pressed = 2131231219;

    public static final int btn_sendimages = 2131231220;

    public static final int btn_style1 = 2131231221;

    /**
     * btn_white is 2131231225. btn_style1 holds 2131231221, so three numbers are unnamed before
     * it.
     */
    public static final int btn_white = 2131231225;

    public static final int btn_white_left_bg = 2131231226;

    public static final int btn_white_left_bg_pressed = 2131231227;

    public static final int btn_white_nor = 2131231228;

    public static final int btn_white_normal = 2131231229;

    public static final int btn_white_press = 2131231230;

    public static final int btn_white_pressed = 2131231231;

    public static final int btn_white_right_bg = 2131231232;

    public static final int btn_white_right_bg_pressed = 2131231233;

    /**
     * button_disable_corner_8 is 2131231236, two values past btn_white_right_bg_pressed.
     */
    public static final int button_disable_corner_8 = 2131231236;

    public static final int button_ff_white_selector_corner_10 = 2131231237;

    public static final int button_gradient_selector = 2131231238;

    public static final int button_gradient_selector_corner_0 = 2131231239;

    public static final int button_gradient_selector_corner_10 = 2131231240;

    public static final int button_gradient_selector_corner_20 = 2131231241;

    /**
     * button_initiate_meeting is 2131231244. It skips 2131231242 and 2131231243 after
     * button_gradient_selector_corner_20.
     */
    public static final int button_initiate_meeting = 2131231244;

    public static final int button_initiate_meeting_hhighlight = 2131231245;

    /**
     * 2131231247 follows button_initiate_meeting_hhighlight's 2131231245 with one value skipped.
     */
    public static final int button_white_selector_corner_10 = 2131231247;

    public static final int button_white_selector_corner_20 = 2131231248;

    public static final int button_white_selector_corner_20_border = 2131231249;

    public static final int button_white_selector_corner_8 = 2131231250;

    public static final int calendar_selected = 2131231251;

    public static final int calendar_selector = 2131231252;

    public static final int callhistory = 2131231253;

    public static final int camera_icon = 2131231254;

    public static final int cancel_red_btn_nor = 2131231255;

    public static final int cancel_red_btn_press = 2131231256;

    /**
     * circle_thumb is 2131231258, skipping 2131231257 after cancel_red_btn_press.
     */
    public static final int circle_thumb = 2131231258;

    /**
     * common_icon_no is 2131231275, a jump of seventeen from circle_thumb, which leaves sixteen
     * values unnamed here.
     */
    public static final int common_icon_no = 2131231275;

    public static final int common_icon_rotate = 2131231276;

    /**
     * common_icon_yes is 2131231277. The two common_icon_ fields before it fill 2131231275 and
     * 2131231276.
     */
    public static final int common_icon_yes = 2131231277;

/**
 * Drawable resource identifiers for contacts, dialog, design and emoji images.
 */

    public static final int contacts_bg_selected_item = 2131231280;
    /**
     * contacts_icon_help_center is 2131231290. It follows contacts_bg_selected_item's 2131231280,
     * so the nine values 2131231281 to 2131231289 have no field in this class.
     */
    public static final int contacts_icon_help_center = 2131231290;
    /**
     * contacts_icon_remove is 2131231293, skipping 2131231291 and 2131231292.
     */
    public static final int contacts_icon_remove = 2131231293;
    /**
     * create_team_white_frame is 2131231305, eleven above contacts_icon_remove. The ten values
     * between them are unnamed.
     */
    public static final int create_team_white_frame = 2131231305;
    public static final int date_icon_left_arrow = 2131231306;
    public static final int date_icon_right_arrow = 2131231307;
    /**
     * design_bottom_navigation_item_background is 2131231312. After date_icon_right_arrow at
     * 2131231307, four values are skipped. The design_ fields then step by one to 2131231317.
     */
    public static final int design_bottom_navigation_item_background = 2131231312;
    public static final int design_fab_background = 2131231313;
    public static final int design_ic_visibility = 2131231314;
    public static final int design_ic_visibility_off = 2131231315;
    public static final int design_password_eye = 2131231316;
    public static final int design_snackbar_background = 2131231317;
    /**
     * dialog_backgroud_default and dialog_background_default are two distinct fields, 2131231318
     * and 2131231320, whose names differ by one letter. Picking the wrong spelling compiles fine
     * but yields a different id.
     */
    public static final int dialog_backgroud_default = 2131231318;
    public static final int dialog_backgroud_share = 2131231319;
    public static final int dialog_background_default = 2131231320;
    public static final int dialog_downloadfile_back = 2131231321;
    public static final int div_tab = 2131231322;
    public static final int divider_div_recycler = 2131231323;
    public static final int divider_recycler = 2131231324;
    /**
     * download_active is 2131231327, two values past divider_recycler's 2131231324.
     */
    public static final int download_active = 2131231327;
    /**
     * emoji_backspace is 2131231337. After download_active, nine values, 2131231328 to 2131231336,
     * have no field here.
     */
    public static final int emoji_backspace = 2131231337;
    /**
     * This starts a run of 266 fields that each add one, from 2131231338 up to 2131231603 at
     * emoji_ios_1f1fb_1f1ea. The class offers no way to find one of them from a string; code must
     * name the field, so a name that matches none of these fails at compile time.
     */
    public static final int emoji_ios_0023_fe0f_20e3 = 2131231338;
    public static final int emoji_ios_002a_fe0f_20e3 = 2131231339;
    public static final int emoji_ios_0030_fe0f_20e3 = 2131231340;
    public static final int emoji_ios_0031_fe0f_20e3 = 2131231341;
    public static final int emoji_ios_0032_fe0f_20e3 = 2131231342;
    public static final int emoji_ios_0033_fe0f_20e3 = 2131231343;
    public static final int emoji_ios_0034_fe0f_20e3 = 2131231344;
    public static final int emoji_ios_0035_fe0f_20e3 = 2131231345;
    public static final int emoji_ios_0036_fe0f_20e3 = 2131231346;
    public static final int emoji_ios_0037_fe0f_20e3 = 2131231347;
    public static final int emoji_ios_0038_fe0f_20e3 = 2131231348;
    public static final int emoji_ios_0039_fe0f_20e3 = 2131231349;
    public static final int emoji_ios_00a9 = 2131231350;
    public static final int emoji_ios_00ae = 2131231351;
    /**
     * emoji_ios_1f004 is 2131231352, fourteen places into the run (2131231338 + 14). The value
     * follows the field's position, not any number spelled in the name.
     */
    public static final int emoji_ios_1f004 = 2131231352;
    public static final int emoji_ios_1f0cf = 2131231353;
    public static final int emoji_ios_1f170 = 2131231354;
    public static final int emoji_ios_1f171 = 2131231355;
    public static final int emoji_ios_1f17e = 2131231356;
    public static final int emoji_ios_1f17f = 2131231357;
    public static final int emoji_ios_1f18e = 2131231358;
    public static final int emoji_ios_1f191 = 2131231359;
    public static final int emoji_ios_1f192 = 2131231360;
    public static final int emoji_ios_1f193 = 2131231361;
    public static final int emoji_ios_1f194 = 2131231362;
    public static final int emoji_ios_1f195 = 2131231363;
    public static final int emoji_ios_1f196 = 2131231364;
    public static final int emoji_ios_1f197 = 2131231365;
    public static final int emoji_ios_1f198 = 2131231366;
    public static final int emoji_ios_1f199 = 2131231367;
    public static final int emoji_ios_1f19a = 2131231368;
    /**
     * Names made of two underscore-joined groups get values in the same one-step sequence as
     * single-group names. emoji_ios_1f1e6_1f1e8 is 2131231369, one above emoji_ios_1f19a.
     */
    public static final int emoji_ios_1f1e6_1f1e8 = 2131231369;
    public static final int emoji_ios_1f1e6_1f1e9 = 2131231370;
    public static final int emoji_ios_1f1e6_1f1ea = 2131231371;
    public static final int emoji_ios_1f1e6_1f1eb = 2131231372;
    public static final int emoji_ios_1f1e6_1f1ec = 2131231373;
    public static final int emoji_ios_1f1e6_1f1ee = 2131231374;
    public static final int emoji_ios_1f1e6_1f1f1 = 2131231375;
    public static final int emoji_ios_1f1e6_1f1f2 = 2131231376;
    public static final int emoji_ios_1f1e6_1f1f4 = 2131231377;
    public static final int emoji_ios_1f1e6_1f1f6 = 2131231378;
    public static final int emoji_ios_1f1e6_1f1f7 = 2131231379;
    public static final int emoji_ios_1f1e6_1f1f8 = 2131231380;
    public static final int emoji_ios_1f1e6_1f1f9 = 2131231381;
    public static final int emoji_ios_1f1e6_1f1fa = 2131231382;
    public static final int emoji_ios_1f1e6_1f1fc = 2131231383;
    public static final int emoji_ios_1f1e6_1f1fd = 2131231384;
    public static final int emoji_ios_1f1e6_1f1ff = 2131231385;
    public static final int emoji_ios_1f1e7_1f1e6 = 2131231386;
    public static final int emoji_ios_1f1e7_1f1e7 = 2131231387;
    public static final int emoji_ios_1f1e7_1f1e9 = 2131231388;
    public static final int emoji_ios_1f1e7_1f1ea = 2131231389;
    public static final int emoji_ios_1f1e7_1f1eb = 2131231390;
    public static final int emoji_ios_1f1e7_1f1ec = 2131231391;
    public static final int emoji_ios_1f1e7_1f1ed = 2131231392;
    public static final int emoji_ios_1f1e7_1f1ee = 2131231393;
    public static final int emoji_ios_1f1e7_1f1ef = 2131231394;
    public static final int emoji_ios_1f1e7_1f1f1 = 2131231395;
    public static final int emoji_ios_1f1e7_1f1f2 = 2131231396;
    public static final int emoji_ios_1f1e7_1f1f3 = 2131231397;
    public static final int emoji_ios_1f1e7_1f1f4 = 2131231398;
    public static final int emoji_ios_1f1e7_1f1f6 = 2131231399;
    public static final int emoji_ios_1f1e7_1f1f7 = 2131231400;
    public static final int emoji_ios_1f1e7_1f1f8 = 2131231401;
    public static final int emoji_ios_1f1e7_1f1f9 = 2131231402;
    public static final int emoji_ios_1f1e7_1f1fb = 2131231403;
    public static final int emoji_ios_1f1e7_1f1fc = 2131231404;
    public static final int emoji_ios_1f1e7_1f1fe = 2131231405;
    public static final int emoji_ios_1f1e7_1f1ff = 2131231406;
    /**
     * emoji_ios_1f1e8_1f1e6 is 2131231407. Counting from 2131231338 puts it at position 69 of the
     * run, which matches its place among the declarations.
     */
    public static final int emoji_ios_1f1e8_1f1e6 = 2131231407;
    public static final int emoji_ios_1f1e8_1f1e8 = 2131231408;
    public static final int emoji_ios_1f1e8_1f1e9 = 2131231409;
    public static final int emoji_ios_1f1e8_1f1eb = 2131231410;
    public static final int emoji_ios_1f1e8_1f1ec = 2131231411;
    public static final int emoji_ios_1f1e8_1f1ed = 2131231412;
    public static final int emoji_ios_1f1e8_1f1ee = 2131231413;
    public static final int emoji_ios_1f1e8_1f1f0 = 2131231414;
    public static final int emoji_ios_1f1e8_1f1f1 = 2131231415;
    public static final int emoji_ios_1f1e8_1f1f2 = 2131231416;
    public static final int emoji_ios_1f1e8_1f1f3 = 2131231417;
    public static final int emoji_ios_1f1e8_1f1f4 = 2131231418;
    public static final int emoji_ios_1f1e8_1f1f5 = 2131231419;
    public static final int emoji_ios_1f1e8_1f1f7 = 2131231420;
    public static final int emoji_ios_1f1e8_1f1fa = 2131231421;
    public static final int emoji_ios_1f1e8_1f1fb = 2131231422;
    public static final int emoji_ios_1f1e8_1f1fc = 2131231423;
    public static final int emoji_ios_1f1e8_1f1fd = 2131231424;
    public static final int emoji_ios_1f1e8_1f1fe = 2131231425;
    public static final int emoji_ios_1f1e8_1f1ff = 2131231426;
    public static final int emoji_ios_1f1e9_1f1ea = 2131231427;
    public static final int emoji_ios_1f1e9_1f1ec = 2131231428;
    public static final int emoji_ios_1f1e9_1f1ef = 2131231429;
    public static final int emoji_ios_1f1e9_1f1f0 = 2131231430;
    public static final int emoji_ios_1f1e9_1f1f2 = 2131231431;
    public static final int emoji_ios_1f1e9_1f1f4 = 2131231432;
    public static final int emoji_ios_1f1e9_1f1ff = 2131231433;
    public static final int emoji_ios_1f1ea_1f1e6 = 2131231434;
    public static final int emoji_ios_1f1ea_1f1e8 = 2131231435;
    public static final int emoji_ios_1f1ea_1f1ea = 2131231436;
    public static final int emoji_ios_1f1ea_1f1ec = 2131231437;
    public static final int emoji_ios_1f1ea_1f1ed = 2131231438;
    public static final int emoji_ios_1f1ea_1f1f7 = 2131231439;
    public static final int emoji_ios_1f1ea_1f1f9 = 2131231440;
    public static final int emoji_ios_1f1ea_1f1fa = 2131231441;
    public static final int emoji_ios_1f1eb_1f1ee = 2131231442;
    public static final int emoji_ios_1f1eb_1f1ef = 2131231443;
    public static final int emoji_ios_1f1eb_1f1f0 = 2131231444;
    public static final int emoji_ios_1f1eb_1f1f2 = 2131231445;
    public static final int emoji_ios_1f1eb_1f1f4 = 2131231446;
    public static final int emoji_ios_1f1ec_1f1e6 = 2131231447;
    public static final int emoji_ios_1f1ec_1f1e7 = 2131231448;
    public static final int emoji_ios_1f1ec_1f1e9 = 2131231449;
    public static final int emoji_ios_1f1ec_1f1ea = 2131231450;
    public static final int emoji_ios_1f1ec_1f1eb = 2131231451;
    public static final int emoji_ios_1f1ec_1f1ec = 2131231452;
    public static final int emoji_ios_1f1ec_1f1ed = 2131231453;
    public static final int emoji_ios_1f1ec_1f1ee = 2131231454;
    public static final int emoji_ios_1f1ec_1f1f1 = 2131231455;
    public static final int emoji_ios_1f1ec_1f1f2 = 2131231456;
    public static final int emoji_ios_1f1ec_1f1f3 = 2131231457;
    public static final int emoji_ios_1f1ec_1f1f5 = 2131231458;
    public static final int emoji_ios_1f1ec_1f1f6 = 2131231459;
    public static final int emoji_ios_1f1ec_1f1f7 = 2131231460;
    public static final int emoji_ios_1f1ec_1f1f8 = 2131231461;
    public static final int emoji_ios_1f1ec_1f1f9 = 2131231462;
    public static final int emoji_ios_1f1ec_1f1fa = 2131231463;
    public static final int emoji_ios_1f1ec_1f1fc = 2131231464;
    public static final int emoji_ios_1f1ec_1f1fe = 2131231465;
    public static final int emoji_ios_1f1ed_1f1f0 = 2131231466;
    public static final int emoji_ios_1f1ed_1f1f3 = 2131231467;
    public static final int emoji_ios_1f1ed_1f1f7 = 2131231468;
    public static final int emoji_ios_1f1ed_1f1f9 = 2131231469;
    public static final int emoji_ios_1f1ed_1f1fa = 2131231470;
    public static final int emoji_ios_1f1ee_1f1e8 = 2131231471;
    public static final int emoji_ios_1f1ee_1f1e9 = 2131231472;
    public static final int emoji_ios_1f1ee_1f1ea = 2131231473;
    public static final int emoji_ios_1f1ee_1f1f1 = 2131231474;
    public static final int emoji_ios_1f1ee_1f1f2 = 2131231475;
    public static final int emoji_ios_1f1ee_1f1f3 = 2131231476;
    public static final int emoji_ios_1f1ee_1f1f6 = 2131231477;
    public static final int emoji_ios_1f1ee_1f1f7 = 2131231478;
    public static final int emoji_ios_1f1ee_1f1f8 = 2131231479;
    public static final int emoji_ios_1f1ee_1f1f9 = 2131231480;
    public static final int emoji_ios_1f1ef_1f1ea = 2131231481;
    public static final int emoji_ios_1f1ef_1f1f2 = 2131231482;
    public static final int emoji_ios_1f1ef_1f1f4 = 2131231483;
    public static final int emoji_ios_1f1ef_1f1f5 = 2131231484;
    public static final int emoji_ios_1f1f0_1f1ea = 2131231485;
    public static final int emoji_ios_1f1f0_1f1ec = 2131231486;
    public static final int emoji_ios_1f1f0_1f1ed = 2131231487;
    public static final int emoji_ios_1f1f0_1f1ee = 2131231488;
    public static final int emoji_ios_1f1f0_1f1f2 = 2131231489;
    public static final int emoji_ios_1f1f0_1f1f3 = 2131231490;
    public static final int emoji_ios_1f1f0_1f1f5 = 2131231491;
    public static final int emoji_ios_1f1f0_1f1f7 = 2131231492;
    public static final int emoji_ios_1f1f0_1f1fc = 2131231493;
    public static final int emoji_ios_1f1f0_1f1fe = 2131231494;
    public static final int emoji_ios_1f1f0_1f1ff = 2131231495;
    /**
     * emoji_ios_1f1f1_1f1e6 is 2131231496. The one-step run is intact here: 2131231338 + 158 =
     * 2131231496.
     */
    public static final int emoji_ios_1f1f1_1f1e6 = 2131231496;
    public static final int emoji_ios_1f1f1_1f1e7 = 2131231497;
    public static final int emoji_ios_1f1f1_1f1e8 = 2131231498;
    public static final int emoji_ios_1f1f1_1f1ee = 2131231499;
    public static final int emoji_ios_1f1f1_1f1f0 = 2131231500;
    public static final int emoji_ios_1f1f1_1f1f7 = 2131231501;
    public static final int emoji_ios_1f1f1_1f1f8 = 2131231502;
    public static final int emoji_ios_1f1f1_1f1f9 = 2131231503;
    public static final int emoji_ios_1f1f1_1f1fa = 2131231504;
    public static final int emoji_ios_1f1f1_1f1fb = 2131231505;
    public static final int emoji_ios_1f1f1_1f1fe = 2131231506;
    public static final int emoji_ios_1f1f2_1f1e6 = 2131231507;
    public static final int emoji_ios_1f1f2_1f1e8 = 2131231508;
    public static final int emoji_ios_1f1f2_1f1e9 = 2131231509;
    public static final int emoji_ios_1f1f2_1f1ea = 2131231510;
    public static final int emoji_ios_1f1f2_1f1ec = 2131231511;
    public static final int emoji_ios_1f1f2_1f1ed = 2131231512;
    public static final int emoji_ios_1f1f2_1f1f0 = 2131231513;
    public static final int emoji_ios_1f1f2_1f1f1 = 2131231514;
    public static final int emoji_ios_1f1f2_1f1f2 = 2131231515;
    public static final int emoji_ios_1f1f2_1f1f3 = 2131231516;
    public static final int emoji_ios_1f1f2_1f1f4 = 2131231517;
    public static final int emoji_ios_1f1f2_1f1f5 = 2131231518;
    public static final int emoji_ios_1f1f2_1f1f6 = 2131231519;
    public static final int emoji_ios_1f1f2_1f1f7 = 2131231520;
    public static final int emoji_ios_1f1f2_1f1f8 = 2131231521;
    public static final int emoji_ios_1f1f2_1f1f9 = 2131231522;
    public static final int emoji_ios_1f1f2_1f1fa = 2131231523;
    public static final int emoji_ios_1f1f2_1f1fb = 2131231524;
    public static final int emoji_ios_1f1f2_1f1fc = 2131231525;
    public static final int emoji_ios_1f1f2_1f1fd = 2131231526;
    public static final int emoji_ios_1f1f2_1f1fe = 2131231527;
    public static final int emoji_ios_1f1f2_1f1ff = 2131231528;
    public static final int emoji_ios_1f1f3_1f1e6 = 2131231529;
    public static final int emoji_ios_1f1f3_1f1e8 = 2131231530;
    public static final int emoji_ios_1f1f3_1f1ea = 2131231531;
    public static final int emoji_ios_1f1f3_1f1eb = 2131231532;
    public static final int emoji_ios_1f1f3_1f1ec = 2131231533;
    public static final int emoji_ios_1f1f3_1f1ee = 2131231534;
    public static final int emoji_ios_1f1f3_1f1f1 = 2131231535;
    public static final int emoji_ios_1f1f3_1f1f5 = 2131231536;
    public static final int emoji_ios_1f1f3_1f1f7 = 2131231537;
    public static final int emoji_ios_1f1f3_1f1fa = 2131231538;
    public static final int emoji_ios_1f1f3_1f1ff = 2131231539;
    public static final int emoji_ios_1f1f4_1f1f2 = 2131231540;
    public static final int emoji_ios_1f1f5_1f1e6 = 2131231541;
    public static final int emoji_ios_1f1f5_1f1ea = 2131231542;
    public static final int emoji_ios_1f1f5_1f1eb = 2131231543;
    public static final int emoji_ios_1f1f5_1f1ec = 2131231544;
    public static final int emoji_ios_1f1f5_1f1ed = 2131231545;
    public static final int emoji_ios_1f1f5_1f1f0 = 2131231546;
    public static final int emoji_ios_1f1f5_1f1f1 = 2131231547;
    public static final int emoji_ios_1f1f5_1f1f2 = 2131231548;
    public static final int emoji_ios_1f1f5_1f1f3 = 2131231549;
    public static final int emoji_ios_1f1f5_1f1f7 = 2131231550;
    public static final int emoji_ios_1f1f5_1f1f8 = 2131231551;
    public static final int emoji_ios_1f1f5_1f1f9 = 2131231552;
    public static final int emoji_ios_1f1f5_1f1fc = 2131231553;
    public static final int emoji_ios_1f1f5_1f1fe = 2131231554;
    /**
     * emoji_ios_1f1f6_1f1e6 is 2131231555, directly above emoji_ios_1f1f5_1f1fe at 2131231554,
     * even though the first group of the name changes.
     */
    public static final int emoji_ios_1f1f6_1f1e6 = 2131231555;
    public static final int emoji_ios_1f1f7_1f1ea = 2131231556;
    public static final int emoji_ios_1f1f7_1f1f4 = 2131231557;
    public static final int emoji_ios_1f1f7_1f1f8 = 2131231558;
    public static final int emoji_ios_1f1f7_1f1fa = 2131231559;
    public static final int emoji_ios_1f1f7_1f1fc = 2131231560;
    public static final int emoji_ios_1f1f8_1f1e6 = 2131231561;
    public static final int emoji_ios_1f1f8_1f1e7 = 2131231562;
    public static final int emoji_ios_1f1f8_1f1e8 = 2131231563;
    public static final int emoji_ios_1f1f8_1f1e9 = 2131231564;
    public static final int emoji_ios_1f1f8_1f1ea = 2131231565;
    public static final int emoji_ios_1f1f8_1f1ec = 2131231566;
    public static final int emoji_ios_1f1f8_1f1ee = 2131231567;
    public static final int emoji_ios_1f1f8_1f1f0 = 2131231568;
    public static final int emoji_ios_1f1f8_1f1f1 = 2131231569;
    public static final int emoji_ios_1f1f8_1f1f2 = 2131231570;
    public static final int emoji_ios_1f1f8_1f1f3 = 2131231571;
    public static final int emoji_ios_1f1f8_1f1f4 = 2131231572;
    public static final int emoji_ios_1f1f8_1f1f7 = 2131231573;
    public static final int emoji_ios_1f1f8_1f1f8 = 2131231574;
    public static final int emoji_ios_1f1f8_1f1f9 = 2131231575;
    public static final int emoji_ios_1f1f8_1f1fb = 2131231576;
    public static final int emoji_ios_1f1f8_1f1fd = 2131231577;
    public static final int emoji_ios_1f1f8_1f1fe = 2131231578;
    public static final int emoji_ios_1f1f8_1f1ff = 2131231579;
    public static final int emoji_ios_1f1f9_1f1e8 = 2131231580;
    public static final int emoji_ios_1f1f9_1f1e9 = 2131231581;
    public static final int emoji_ios_1f1f9_1f1eb = 2131231582;
    public static final int emoji_ios_1f1f9_1f1ec = 2131231583;
    public static final int emoji_ios_1f1f9_1f1ed = 2131231584;
    public static final int emoji_ios_1f1f9_1f1ef = 2131231585;
    public static final int emoji_ios_1f1f9_1f1f0 = 2131231586;
    public static final int emoji_ios_1f1f9_1f1f1 = 2131231587;
    public static final int emoji_ios_1f1f9_1f1f2 = 2131231588;
    public static final int emoji_ios_1f1f9_1f1f3 = 2131231589;
    public static final int emoji_ios_1f1f9_1f1f4 = 2131231590;
    public static final int emoji_ios_1f1f9_1f1f7 = 2131231591;
    public static final int emoji_ios_1f1f9_1f1f9 = 2131231592;
    public static final int emoji_ios_1f1f9_1f1fb = 2131231593;
    public static final int emoji_ios_1f1f9_1f1fc = 2131231594;
    public static final int emoji_ios_1f1f9_1f1ff = 2131231595;
    public static final int emoji_ios_1f1fa_1f1e6 = 2131231596;
    public static final int emoji_ios_1f1fa_1f1ec = 2131231597;
    public static final int emoji_ios_1f1fa_1f1f2 = 2131231598;
    public static final int emoji_ios_1f1fa_1f1fe = 2131231599;
    public static final int emoji_ios_1f1fa_1f1ff = 2131231600;
    public static final int emoji_ios_1f1fb_1f1e6 = 2131231601;
    public static final int emoji_ios_1f1fb_1f1e8 = 2131231602;
    /**
     * emoji_ios_1f1fb_1f1ea, 2131231603, ends this block. The declaration just after it continues
     * the same run at 2131231604.
     */
    public static final int emoji_ios_1f1fb_1f1ea = 2131231603;

// Integer resource identifiers for iOS-style emoji drawables, including regional indicator flags and emoji from the 1F201 to 1F3ED range.
   public static final int emoji_ios_1f1fb_1f1ec = 2131231604;
   /**
    * emoji_ios_1f1fb_1f1ee is 2131231605. From here to emoji_ios_1f1ff_1f1fc at 2131231615 the
    * two-group names keep the one-step pattern.
    */
   public static final int emoji_ios_1f1fb_1f1ee = 2131231605;
   public static final int emoji_ios_1f1fb_1f1f3 = 2131231606;
   public static final int emoji_ios_1f1fb_1f1fa = 2131231607;
   public static final int emoji_ios_1f1fc_1f1eb = 2131231608;
   public static final int emoji_ios_1f1fc_1f1f8 = 2131231609;
   public static final int emoji_ios_1f1fd_1f1f0 = 2131231610;
   public static final int emoji_ios_1f1fe_1f1ea = 2131231611;
   public static final int emoji_ios_1f1fe_1f1f9 = 2131231612;
   public static final int emoji_ios_1f1ff_1f1e6 = 2131231613;
   public static final int emoji_ios_1f1ff_1f1f2 = 2131231614;
   public static final int emoji_ios_1f1ff_1f1fc = 2131231615;
   /**
    * emoji_ios_1f201 is 2131231616, one above the last two-group name. A change back to
    * single-group names does not move the numbering.
    */
   public static final int emoji_ios_1f201 = 2131231616;
   public static final int emoji_ios_1f202 = 2131231617;
   public static final int emoji_ios_1f21a = 2131231618;
   public static final int emoji_ios_1f22f = 2131231619;
   public static final int emoji_ios_1f232 = 2131231620;
   public static final int emoji_ios_1f233 = 2131231621;
   public static final int emoji_ios_1f234 = 2131231622;
   public static final int emoji_ios_1f235 = 2131231623;
   public static final int emoji_ios_1f236 = 2131231624;
   public static final int emoji_ios_1f237 = 2131231625;
   public static final int emoji_ios_1f238 = 2131231626;
   public static final int emoji_ios_1f239 = 2131231627;
   public static final int emoji_ios_1f23a = 2131231628;
   public static final int emoji_ios_1f250 = 2131231629;
   public static final int emoji_ios_1f251 = 2131231630;
   /**
    * emoji_ios_1f300 is 2131231631. The jump in name digits from 1f251 does not leave any gap in
    * the values.
    */
   public static final int emoji_ios_1f300 = 2131231631;
   public static final int emoji_ios_1f301 = 2131231632;
   public static final int emoji_ios_1f302 = 2131231633;
   public static final int emoji_ios_1f303 = 2131231634;
   public static final int emoji_ios_1f304 = 2131231635;
   public static final int emoji_ios_1f305 = 2131231636;
   public static final int emoji_ios_1f306 = 2131231637;
   public static final int emoji_ios_1f307 = 2131231638;
   public static final int emoji_ios_1f308 = 2131231639;
   public static final int emoji_ios_1f309 = 2131231640;
   public static final int emoji_ios_1f30a = 2131231641;
   public static final int emoji_ios_1f30b = 2131231642;
   public static final int emoji_ios_1f30c = 2131231643;
   public static final int emoji_ios_1f30d = 2131231644;
   public static final int emoji_ios_1f30e = 2131231645;
   public static final int emoji_ios_1f30f = 2131231646;
   public static final int emoji_ios_1f310 = 2131231647;
   public static final int emoji_ios_1f311 = 2131231648;
   public static final int emoji_ios_1f312 = 2131231649;
   public static final int emoji_ios_1f313 = 2131231650;
   public static final int emoji_ios_1f314 = 2131231651;
   public static final int emoji_ios_1f315 = 2131231652;
   public static final int emoji_ios_1f316 = 2131231653;
   public static final int emoji_ios_1f317 = 2131231654;
   public static final int emoji_ios_1f318 = 2131231655;
   public static final int emoji_ios_1f319 = 2131231656;
   public static final int emoji_ios_1f31a = 2131231657;
   public static final int emoji_ios_1f31b = 2131231658;
   public static final int emoji_ios_1f31c = 2131231659;
   public static final int emoji_ios_1f31d = 2131231660;
   public static final int emoji_ios_1f31e = 2131231661;
   public static final int emoji_ios_1f31f = 2131231662;
   public static final int emoji_ios_1f320 = 2131231663;
   public static final int emoji_ios_1f321 = 2131231664;
   /**
    * emoji_ios_1f324 is 2131231665, one above emoji_ios_1f321, even though the names skip two
    * digits. Gaps in names never become gaps in values in this stretch.
    */
   public static final int emoji_ios_1f324 = 2131231665;
   public static final int emoji_ios_1f325 = 2131231666;
   public static final int emoji_ios_1f326 = 2131231667;
   public static final int emoji_ios_1f327 = 2131231668;
   public static final int emoji_ios_1f328 = 2131231669;
   public static final int emoji_ios_1f329 = 2131231670;
   public static final int emoji_ios_1f32a = 2131231671;
   public static final int emoji_ios_1f32b = 2131231672;
   public static final int emoji_ios_1f32c = 2131231673;
   public static final int emoji_ios_1f32d = 2131231674;
   public static final int emoji_ios_1f32e = 2131231675;
   public static final int emoji_ios_1f32f = 2131231676;
   public static final int emoji_ios_1f330 = 2131231677;
   public static final int emoji_ios_1f331 = 2131231678;
   public static final int emoji_ios_1f332 = 2131231679;
   public static final int emoji_ios_1f333 = 2131231680;
   public static final int emoji_ios_1f334 = 2131231681;
   public static final int emoji_ios_1f335 = 2131231682;
   public static final int emoji_ios_1f336 = 2131231683;
   public static final int emoji_ios_1f337 = 2131231684;
   public static final int emoji_ios_1f338 = 2131231685;
   public static final int emoji_ios_1f339 = 2131231686;
   public static final int emoji_ios_1f33a = 2131231687;
   public static final int emoji_ios_1f33b = 2131231688;
   public static final int emoji_ios_1f33c = 2131231689;
   public static final int emoji_ios_1f33d = 2131231690;
   public static final int emoji_ios_1f33e = 2131231691;
   public static final int emoji_ios_1f33f = 2131231692;
   public static final int emoji_ios_1f340 = 2131231693;
   public static final int emoji_ios_1f341 = 2131231694;
   public static final int emoji_ios_1f342 = 2131231695;
   public static final int emoji_ios_1f343 = 2131231696;
   public static final int emoji_ios_1f344 = 2131231697;
   public static final int emoji_ios_1f345 = 2131231698;
   public static final int emoji_ios_1f346 = 2131231699;
   public static final int emoji_ios_1f347 = 2131231700;
   public static final int emoji_ios_1f348 = 2131231701;
   public static final int emoji_ios_1f349 = 2131231702;
   public static final int emoji_ios_1f34a = 2131231703;
   public static final int emoji_ios_1f34b = 2131231704;
   public static final int emoji_ios_1f34c = 2131231705;
   public static final int emoji_ios_1f34d = 2131231706;
   public static final int emoji_ios_1f34e = 2131231707;
   public static final int emoji_ios_1f34f = 2131231708;
   public static final int emoji_ios_1f350 = 2131231709;
   public static final int emoji_ios_1f351 = 2131231710;
   public static final int emoji_ios_1f352 = 2131231711;
   public static final int emoji_ios_1f353 = 2131231712;
   public static final int emoji_ios_1f354 = 2131231713;
   public static final int emoji_ios_1f355 = 2131231714;
   public static final int emoji_ios_1f356 = 2131231715;
   public static final int emoji_ios_1f357 = 2131231716;
   public static final int emoji_ios_1f358 = 2131231717;
   public static final int emoji_ios_1f359 = 2131231718;
   public static final int emoji_ios_1f35a = 2131231719;
   public static final int emoji_ios_1f35b = 2131231720;
   public static final int emoji_ios_1f35c = 2131231721;
   public static final int emoji_ios_1f35d = 2131231722;
   public static final int emoji_ios_1f35e = 2131231723;
   public static final int emoji_ios_1f35f = 2131231724;
   public static final int emoji_ios_1f360 = 2131231725;
   public static final int emoji_ios_1f361 = 2131231726;
   public static final int emoji_ios_1f362 = 2131231727;
   public static final int emoji_ios_1f363 = 2131231728;
   public static final int emoji_ios_1f364 = 2131231729;
   public static final int emoji_ios_1f365 = 2131231730;
   public static final int emoji_ios_1f366 = 2131231731;
   public static final int emoji_ios_1f367 = 2131231732;
   public static final int emoji_ios_1f368 = 2131231733;
   public static final int emoji_ios_1f369 = 2131231734;
   public static final int emoji_ios_1f36a = 2131231735;
   public static final int emoji_ios_1f36b = 2131231736;
   public static final int emoji_ios_1f36c = 2131231737;
   public static final int emoji_ios_1f36d = 2131231738;
   public static final int emoji_ios_1f36e = 2131231739;
   public static final int emoji_ios_1f36f = 2131231740;
   public static final int emoji_ios_1f370 = 2131231741;
   public static final int emoji_ios_1f371 = 2131231742;
   public static final int emoji_ios_1f372 = 2131231743;
   public static final int emoji_ios_1f373 = 2131231744;
   public static final int emoji_ios_1f374 = 2131231745;
   public static final int emoji_ios_1f375 = 2131231746;
   public static final int emoji_ios_1f376 = 2131231747;
   public static final int emoji_ios_1f377 = 2131231748;
   public static final int emoji_ios_1f378 = 2131231749;
   public static final int emoji_ios_1f379 = 2131231750;
   public static final int emoji_ios_1f37a = 2131231751;
   public static final int emoji_ios_1f37b = 2131231752;
   public static final int emoji_ios_1f37c = 2131231753;
   public static final int emoji_ios_1f37d = 2131231754;
   public static final int emoji_ios_1f37e = 2131231755;
   public static final int emoji_ios_1f37f = 2131231756;
   public static final int emoji_ios_1f380 = 2131231757;
   public static final int emoji_ios_1f381 = 2131231758;
   public static final int emoji_ios_1f382 = 2131231759;
   public static final int emoji_ios_1f383 = 2131231760;
   public static final int emoji_ios_1f384 = 2131231761;
   public static final int emoji_ios_1f385 = 2131231762;
   /**
    * emoji_ios_1f385_1f3fb, 2131231763, directly follows emoji_ios_1f385 at 2131231762. Here the
    * single-group name comes first both in the declarations and in the values, which is not always
    * so further down.
    */
   public static final int emoji_ios_1f385_1f3fb = 2131231763;
   public static final int emoji_ios_1f385_1f3fc = 2131231764;
   public static final int emoji_ios_1f385_1f3fd = 2131231765;
   public static final int emoji_ios_1f385_1f3fe = 2131231766;
   public static final int emoji_ios_1f385_1f3ff = 2131231767;
   public static final int emoji_ios_1f386 = 2131231768;
   public static final int emoji_ios_1f387 = 2131231769;
   public static final int emoji_ios_1f388 = 2131231770;
   public static final int emoji_ios_1f389 = 2131231771;
   public static final int emoji_ios_1f38a = 2131231772;
   public static final int emoji_ios_1f38b = 2131231773;
   public static final int emoji_ios_1f38c = 2131231774;
   public static final int emoji_ios_1f38d = 2131231775;
   public static final int emoji_ios_1f38e = 2131231776;
   public static final int emoji_ios_1f38f = 2131231777;
   public static final int emoji_ios_1f390 = 2131231778;
   public static final int emoji_ios_1f391 = 2131231779;
   public static final int emoji_ios_1f392 = 2131231780;
   public static final int emoji_ios_1f393 = 2131231781;
   /**
    * emoji_ios_1f396 is 2131231782, one above emoji_ios_1f393. Names skip, values do not.
    */
   public static final int emoji_ios_1f396 = 2131231782;
   public static final int emoji_ios_1f397 = 2131231783;
   public static final int emoji_ios_1f399 = 2131231784;
   public static final int emoji_ios_1f39a = 2131231785;
   public static final int emoji_ios_1f39b = 2131231786;
   public static final int emoji_ios_1f39e = 2131231787;
   public static final int emoji_ios_1f39f = 2131231788;
   public static final int emoji_ios_1f3a0 = 2131231789;
   public static final int emoji_ios_1f3a1 = 2131231790;
   public static final int emoji_ios_1f3a2 = 2131231791;
   public static final int emoji_ios_1f3a3 = 2131231792;
   public static final int emoji_ios_1f3a4 = 2131231793;
   public static final int emoji_ios_1f3a5 = 2131231794;
   public static final int emoji_ios_1f3a6 = 2131231795;
   public static final int emoji_ios_1f3a7 = 2131231796;
   public static final int emoji_ios_1f3a8 = 2131231797;
   public static final int emoji_ios_1f3a9 = 2131231798;
   public static final int emoji_ios_1f3aa = 2131231799;
   public static final int emoji_ios_1f3ab = 2131231800;
   public static final int emoji_ios_1f3ac = 2131231801;
   public static final int emoji_ios_1f3ad = 2131231802;
   public static final int emoji_ios_1f3ae = 2131231803;
   public static final int emoji_ios_1f3af = 2131231804;
   public static final int emoji_ios_1f3b0 = 2131231805;
   public static final int emoji_ios_1f3b1 = 2131231806;
   public static final int emoji_ios_1f3b2 = 2131231807;
   public static final int emoji_ios_1f3b3 = 2131231808;
   public static final int emoji_ios_1f3b4 = 2131231809;
   public static final int emoji_ios_1f3b5 = 2131231810;
   public static final int emoji_ios_1f3b6 = 2131231811;
   public static final int emoji_ios_1f3b7 = 2131231812;
   public static final int emoji_ios_1f3b8 = 2131231813;
   public static final int emoji_ios_1f3b9 = 2131231814;
   public static final int emoji_ios_1f3ba = 2131231815;
   public static final int emoji_ios_1f3bb = 2131231816;
   public static final int emoji_ios_1f3bc = 2131231817;
   public static final int emoji_ios_1f3bd = 2131231818;
   public static final int emoji_ios_1f3be = 2131231819;
   public static final int emoji_ios_1f3bf = 2131231820;
   public static final int emoji_ios_1f3c0 = 2131231821;
   public static final int emoji_ios_1f3c1 = 2131231822;
   public static final int emoji_ios_1f3c2 = 2131231823;
   public static final int emoji_ios_1f3c3 = 2131231824;
   /**
    * emoji_ios_1f3c3 has eleven longer variants below it, 2131231825 to 2131231835. The form with
    * no 1f3f group, 1f3c3_200d_2640_fe0f, comes last at 2131231835 rather than right after the
    * base name.
    */
   public static final int emoji_ios_1f3c3_1f3fb = 2131231825;
   public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 2131231826;
   public static final int emoji_ios_1f3c3_1f3fc = 2131231827;
   public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 2131231828;
   public static final int emoji_ios_1f3c3_1f3fd = 2131231829;
   public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 2131231830;
   public static final int emoji_ios_1f3c3_1f3fe = 2131231831;
   public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 2131231832;
   public static final int emoji_ios_1f3c3_1f3ff = 2131231833;
   public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 2131231834;
   /**
    * emoji_ios_1f3c3_200d_2640_fe0f is 2131231835, ten above emoji_ios_1f3c3_1f3fb. Its place
    * follows the ordering of the names, in which _2 sorts after _1, and not the order a reader
    * might expect.
    */
   public static final int emoji_ios_1f3c3_200d_2640_fe0f = 2131231835;
   public static final int emoji_ios_1f3c4 = 2131231836;
   public static final int emoji_ios_1f3c4_1f3fb = 2131231837;
   public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 2131231838;
   public static final int emoji_ios_1f3c4_1f3fc = 2131231839;
   public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 2131231840;
   public static final int emoji_ios_1f3c4_1f3fd = 2131231841;
   public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 2131231842;
   public static final int emoji_ios_1f3c4_1f3fe = 2131231843;
   public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 2131231844;
   public static final int emoji_ios_1f3c4_1f3ff = 2131231845;
   public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 2131231846;
   public static final int emoji_ios_1f3c4_200d_2640_fe0f = 2131231847;
   /**
    * emoji_ios_1f3c5 is 2131231848, resuming single-group names right after the eleven 1f3c4
    * variants that end at 2131231847.
    */
   public static final int emoji_ios_1f3c5 = 2131231848;
   public static final int emoji_ios_1f3c6 = 2131231849;
   public static final int emoji_ios_1f3c7 = 2131231850;
   public static final int emoji_ios_1f3c7_1f3fb = 2131231851;
   public static final int emoji_ios_1f3c7_1f3fc = 2131231852;
   public static final int emoji_ios_1f3c7_1f3fd = 2131231853;
   public static final int emoji_ios_1f3c7_1f3fe = 2131231854;
   public static final int emoji_ios_1f3c7_1f3ff = 2131231855;
   public static final int emoji_ios_1f3c8 = 2131231856;
   public static final int emoji_ios_1f3c9 = 2131231857;
   public static final int emoji_ios_1f3ca = 2131231858;
   public static final int emoji_ios_1f3ca_1f3fb = 2131231859;
   public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 2131231860;
   public static final int emoji_ios_1f3ca_1f3fc = 2131231861;
   public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 2131231862;
   public static final int emoji_ios_1f3ca_1f3fd = 2131231863;
   public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 2131231864;
   public static final int emoji_ios_1f3ca_1f3fe = 2131231865;
   public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 2131231866;
   public static final int emoji_ios_1f3ca_1f3ff = 2131231867;
   public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 2131231868;
   public static final int emoji_ios_1f3ca_200d_2640_fe0f = 2131231869;
   /**
    * emoji_ios_1f3cb starts twelve values, 2131231870 to 2131231881. Its last variant carries an
    * extra fe0f group and comes after all the 1f3f variants.
    */
   public static final int emoji_ios_1f3cb = 2131231870;
   public static final int emoji_ios_1f3cb_1f3fb = 2131231871;
   public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 2131231872;
   public static final int emoji_ios_1f3cb_1f3fc = 2131231873;
   public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 2131231874;
   public static final int emoji_ios_1f3cb_1f3fd = 2131231875;
   public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 2131231876;
   public static final int emoji_ios_1f3cb_1f3fe = 2131231877;
   public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 2131231878;
   public static final int emoji_ios_1f3cb_1f3ff = 2131231879;
   public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 2131231880;
   /**
    * emoji_ios_1f3cb_fe0f_200d_2640_fe0f differs from the 1f3c3 pattern by an fe0f group after the
    * base. Each spelling is a separate field, so code must use the exact form declared.
    */
   public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 2131231881;
   public static final int emoji_ios_1f3cc = 2131231882;
   public static final int emoji_ios_1f3cc_1f3fb = 2131231883;
   public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 2131231884;
   public static final int emoji_ios_1f3cc_1f3fc = 2131231885;
   public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 2131231886;
   public static final int emoji_ios_1f3cc_1f3fd = 2131231887;
   public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 2131231888;
   public static final int emoji_ios_1f3cc_1f3fe = 2131231889;
   public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 2131231890;
   public static final int emoji_ios_1f3cc_1f3ff = 2131231891;
   public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 2131231892;
   public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 2131231893;
   /**
    * emoji_ios_1f3cd is 2131231894, right after the 1f3cc group ends at 2131231893.
    */
   public static final int emoji_ios_1f3cd = 2131231894;
   public static final int emoji_ios_1f3ce = 2131231895;
   public static final int emoji_ios_1f3cf = 2131231896;
   public static final int emoji_ios_1f3d0 = 2131231897;
   public static final int emoji_ios_1f3d1 = 2131231898;
   public static final int emoji_ios_1f3d2 = 2131231899;
   public static final int emoji_ios_1f3d3 = 2131231900;
   public static final int emoji_ios_1f3d4 = 2131231901;
   public static final int emoji_ios_1f3d5 = 2131231902;
   public static final int emoji_ios_1f3d6 = 2131231903;
   public static final int emoji_ios_1f3d7 = 2131231904;
   public static final int emoji_ios_1f3d8 = 2131231905;
   public static final int emoji_ios_1f3d9 = 2131231906;
   public static final int emoji_ios_1f3da = 2131231907;
   public static final int emoji_ios_1f3db = 2131231908;
   public static final int emoji_ios_1f3dc = 2131231909;
   public static final int emoji_ios_1f3dd = 2131231910;
   public static final int emoji_ios_1f3de = 2131231911;
   public static final int emoji_ios_1f3df = 2131231912;
   /**
    * emoji_ios_1f3e0 is 2131231913. Counting on from 2131231605 at the top of this block gives 308
    * steps to here, matching its position.
    */
   public static final int emoji_ios_1f3e0 = 2131231913;
   public static final int emoji_ios_1f3e1 = 2131231914;
   public static final int emoji_ios_1f3e2 = 2131231915;
   public static final int emoji_ios_1f3e3 = 2131231916;
   public static final int emoji_ios_1f3e4 = 2131231917;
   public static final int emoji_ios_1f3e5 = 2131231918;
   public static final int emoji_ios_1f3e6 = 2131231919;
   public static final int emoji_ios_1f3e7 = 2131231920;
   public static final int emoji_ios_1f3e8 = 2131231921;
   public static final int emoji_ios_1f3e9 = 2131231922;
   public static final int emoji_ios_1f3ea = 2131231923;
   public static final int emoji_ios_1f3eb = 2131231924;
   public static final int emoji_ios_1f3ec = 2131231925;
   /**
    * emoji_ios_1f3ed, 2131231926, ends this block. The declaration after it continues at
    * 2131231927.
    */
   public static final int emoji_ios_1f3ed = 2131231926;

// Drawable resource IDs for iOS-style emoji images.
    public static final int emoji_ios_1f3ee = 2131231927;
    /**
     * emoji_ios_1f3ef is 2131231928, continuing the series unbroken from the block above.
     */
    public static final int emoji_ios_1f3ef = 2131231928;
    public static final int emoji_ios_1f3f0 = 2131231929;
    /**
     * Declared before emoji_ios_1f3f3, this field holds the larger value, 2131231931, while
     * emoji_ios_1f3f3 on the next line holds 2131231930. The values in this stretch do not follow
     * declaration order. Since each field has its own literal, reordering the lines changes
     * nothing.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;
    /**
     * emoji_ios_1f3f3 is 2131231930, one below the longer name declared above it. Code that
     * assumes ids rise with source position would get these two the wrong way round.
     */
    public static final int emoji_ios_1f3f3 = 2131231930;
    /**
     * emoji_ios_1f3f4 is 2131231932, which restores ascending order after the swap on the two
     * lines above.
     */
    public static final int emoji_ios_1f3f4 = 2131231932;
    public static final int emoji_ios_1f3f5 = 2131231933;
    public static final int emoji_ios_1f3f7 = 2131231934;
    public static final int emoji_ios_1f3f8 = 2131231935;
    public static final int emoji_ios_1f3f9 = 2131231936;
    public static final int emoji_ios_1f3fa = 2131231937;
    /**
     * emoji_ios_1f400 is 2131231938, one above emoji_ios_1f3fa. The jump in name digits is again
     * not reflected in the values.
     */
    public static final int emoji_ios_1f400 = 2131231938;
    public static final int emoji_ios_1f401 = 2131231939;
    public static final int emoji_ios_1f402 = 2131231940;
    public static final int emoji_ios_1f403 = 2131231941;
    public static final int emoji_ios_1f404 = 2131231942;
    public static final int emoji_ios_1f405 = 2131231943;
    public static final int emoji_ios_1f406 = 2131231944;
    public static final int emoji_ios_1f407 = 2131231945;
    public static final int emoji_ios_1f408 = 2131231946;
    public static final int emoji_ios_1f409 = 2131231947;
    public static final int emoji_ios_1f40a = 2131231948;
    public static final int emoji_ios_1f40b = 2131231949;
    public static final int emoji_ios_1f40c = 2131231950;
    public static final int emoji_ios_1f40d = 2131231951;
    public static final int emoji_ios_1f40e = 2131231952;
    public static final int emoji_ios_1f40f = 2131231953;
    public static final int emoji_ios_1f410 = 2131231954;
    public static final int emoji_ios_1f411 = 2131231955;
    public static final int emoji_ios_1f412 = 2131231956;
    public static final int emoji_ios_1f413 = 2131231957;
    public static final int emoji_ios_1f414 = 2131231958;
    public static final int emoji_ios_1f415 = 2131231959;
    public static final int emoji_ios_1f416 = 2131231960;
    public static final int emoji_ios_1f417 = 2131231961;
    public static final int emoji_ios_1f418 = 2131231962;
    public static final int emoji_ios_1f419 = 2131231963;
    public static final int emoji_ios_1f41a = 2131231964;
    public static final int emoji_ios_1f41b = 2131231965;
    public static final int emoji_ios_1f41c = 2131231966;
    public static final int emoji_ios_1f41d = 2131231967;
    public static final int emoji_ios_1f41e = 2131231968;
    public static final int emoji_ios_1f41f = 2131231969;
    public static final int emoji_ios_1f420 = 2131231970;
    public static final int emoji_ios_1f421 = 2131231971;
    public static final int emoji_ios_1f422 = 2131231972;
    public static final int emoji_ios_1f423 = 2131231973;
    public static final int emoji_ios_1f424 = 2131231974;
    public static final int emoji_ios_1f425 = 2131231975;
    public static final int emoji_ios_1f426 = 2131231976;
    public static final int emoji_ios_1f427 = 2131231977;
    public static final int emoji_ios_1f428 = 2131231978;
    public static final int emoji_ios_1f429 = 2131231979;
    public static final int emoji_ios_1f42a = 2131231980;
    public static final int emoji_ios_1f42b = 2131231981;
    public static final int emoji_ios_1f42c = 2131231982;
    public static final int emoji_ios_1f42d = 2131231983;
    public static final int emoji_ios_1f42e = 2131231984;
    public static final int emoji_ios_1f42f = 2131231985;
    public static final int emoji_ios_1f430 = 2131231986;
    public static final int emoji_ios_1f431 = 2131231987;
    public static final int emoji_ios_1f432 = 2131231988;
    public static final int emoji_ios_1f433 = 2131231989;
    public static final int emoji_ios_1f434 = 2131231990;
    public static final int emoji_ios_1f435 = 2131231991;
    public static final int emoji_ios_1f436 = 2131231992;
    public static final int emoji_ios_1f437 = 2131231993;
    public static final int emoji_ios_1f438 = 2131231994;
    public static final int emoji_ios_1f439 = 2131231995;
    public static final int emoji_ios_1f43a = 2131231996;
    public static final int emoji_ios_1f43b = 2131231997;
    public static final int emoji_ios_1f43c = 2131231998;
    public static final int emoji_ios_1f43d = 2131231999;
    public static final int emoji_ios_1f43e = 2131232000;
    public static final int emoji_ios_1f43f = 2131232001;
    public static final int emoji_ios_1f440 = 2131232002;
    /**
     * This longer name holds 2131232004, one more than emoji_ios_1f441 on the next line at
     * 2131232003. This is the same kind of swap seen at 1f3f3.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    public static final int emoji_ios_1f441 = 2131232003;
    /**
     * The five 1f442 variants here take 2131232006 to 2131232010. The plain emoji_ios_1f442,
     * declared after them, holds the lowest value of the group, 2131232005.
     */
    public static final int emoji_ios_1f442_1f3fb = 2131232006;
    public static final int emoji_ios_1f442_1f3fc = 2131232007;
    public static final int emoji_ios_1f442_1f3fd = 2131232008;
    public static final int emoji_ios_1f442_1f3fe = 2131232009;
    public static final int emoji_ios_1f442_1f3ff = 2131232010;
    /**
     * emoji_ios_1f442 is 2131232005, declared sixth in its group but numbered first. Each group
     * from 1f442 to 1f450 in this block follows that same layout: base value n, variants n+1 to
     * n+5.
     */
    public static final int emoji_ios_1f442 = 2131232005;
    public static final int emoji_ios_1f443_1f3fb = 2131232012;
    public static final int emoji_ios_1f443_1f3fc = 2131232013;
    public static final int emoji_ios_1f443_1f3fd = 2131232014;
    public static final int emoji_ios_1f443_1f3fe = 2131232015;
    public static final int emoji_ios_1f443_1f3ff = 2131232016;
    public static final int emoji_ios_1f443 = 2131232011;
    public static final int emoji_ios_1f444 = 2131232017;
    public static final int emoji_ios_1f445 = 2131232018;
    public static final int emoji_ios_1f446_1f3fb = 2131232020;
    public static final int emoji_ios_1f446_1f3fc = 2131232021;
    public static final int emoji_ios_1f446_1f3fd = 2131232022;
    public static final int emoji_ios_1f446_1f3fe = 2131232023;
    public static final int emoji_ios_1f446_1f3ff = 2131232024;
    /**
     * emoji_ios_1f446, 2131232019, follows the same rule as 1f442. Its five variants above hold
     * 2131232020 to 2131232024, and the next group starts at 2131232025.
     */
    public static final int emoji_ios_1f446 = 2131232019;
    public static final int emoji_ios_1f447_1f3fb = 2131232026;
    public static final int emoji_ios_1f447_1f3fc = 2131232027;
    public static final int emoji_ios_1f447_1f3fd = 2131232028;
    public static final int emoji_ios_1f447_1f3fe = 2131232029;
    public static final int emoji_ios_1f447_1f3ff = 2131232030;
    public static final int emoji_ios_1f447 = 2131232025;
    public static final int emoji_ios_1f448_1f3fb = 2131232032;
    public static final int emoji_ios_1f448_1f3fc = 2131232033;
    public static final int emoji_ios_1f448_1f3fd = 2131232034;
    public static final int emoji_ios_1f448_1f3fe = 2131232035;
    public static final int emoji_ios_1f448_1f3ff = 2131232036;
    public static final int emoji_ios_1f448 = 2131232031;
    public static final int emoji_ios_1f449_1f3fb = 2131232038;
    public static final int emoji_ios_1f449_1f3fc = 2131232039;
    public static final int emoji_ios_1f449_1f3fd = 2131232040;
    public static final int emoji_ios_1f449_1f3fe = 2131232041;
    public static final int emoji_ios_1f449_1f3ff = 2131232042;
    public static final int emoji_ios_1f449 = 2131232037;
    public static final int emoji_ios_1f44a_1f3fb = 2131232044;
    public static final int emoji_ios_1f44a_1f3fc = 2131232045;
    public static final int emoji_ios_1f44a_1f3fd = 2131232046;
    public static final int emoji_ios_1f44a_1f3fe = 2131232047;
    public static final int emoji_ios_1f44a_1f3ff = 2131232048;
    /**
     * emoji_ios_1f44a is 2131232043. The group spans 2131232043 to 2131232048, six values, and the
     * next group's base, emoji_ios_1f44b, is 2131232049.
     */
    public static final int emoji_ios_1f44a = 2131232043;
    public static final int emoji_ios_1f44b_1f3fb = 2131232050;
    public static final int emoji_ios_1f44b_1f3fc = 2131232051;
    public static final int emoji_ios_1f44b_1f3fd = 2131232052;
    public static final int emoji_ios_1f44b_1f3fe = 2131232053;
    public static final int emoji_ios_1f44b_1f3ff = 2131232054;
    public static final int emoji_ios_1f44b = 2131232049;
    public static final int emoji_ios_1f44c_1f3fb = 2131232056;
    public static final int emoji_ios_1f44c_1f3fc = 2131232057;
    public static final int emoji_ios_1f44c_1f3fd = 2131232058;
    public static final int emoji_ios_1f44c_1f3fe = 2131232059;
    public static final int emoji_ios_1f44c_1f3ff = 2131232060;
    public static final int emoji_ios_1f44c = 2131232055;
    public static final int emoji_ios_1f44d_1f3fb = 2131232062;
    public static final int emoji_ios_1f44d_1f3fc = 2131232063;
    public static final int emoji_ios_1f44d_1f3fd = 2131232064;
    public static final int emoji_ios_1f44d_1f3fe = 2131232065;
    public static final int emoji_ios_1f44d_1f3ff = 2131232066;
    /**
     * emoji_ios_1f44d, 2131232061, is a base declared after its variants. Adding 1 to 5 to it
     * gives the five variant values above, 2131232062 to 2131232066.
     */
    public static final int emoji_ios_1f44d = 2131232061;
    public static final int emoji_ios_1f44e_1f3fb = 2131232068;
    public static final int emoji_ios_1f44e_1f3fc = 2131232069;
    public static final int emoji_ios_1f44e_1f3fd = 2131232070;
    public static final int emoji_ios_1f44e_1f3fe = 2131232071;
    public static final int emoji_ios_1f44e_1f3ff = 2131232072;
    public static final int emoji_ios_1f44e = 2131232067;
    public static final int emoji_ios_1f44f_1f3fb = 2131232074;
    public static final int emoji_ios_1f44f_1f3fc = 2131232075;
    public static final int emoji_ios_1f44f_1f3fd = 2131232076;
    public static final int emoji_ios_1f44f_1f3fe = 2131232077;
    public static final int emoji_ios_1f44f_1f3ff = 2131232078;
    public static final int emoji_ios_1f44f = 2131232073;
    public static final int emoji_ios_1f450_1f3fb = 2131232080;
    public static final int emoji_ios_1f450_1f3fc = 2131232081;
    public static final int emoji_ios_1f450_1f3fd = 2131232082;
    public static final int emoji_ios_1f450_1f3fe = 2131232083;
    public static final int emoji_ios_1f450_1f3ff = 2131232084;
    public static final int emoji_ios_1f450 = 2131232079;
    /**
     * emoji_ios_1f451 is 2131232085, one above the last variant of 1f450. From here single-group
     * names are declared in ascending value order again.
     */
    public static final int emoji_ios_1f451 = 2131232085;
    public static final int emoji_ios_1f452 = 2131232086;
    public static final int emoji_ios_1f453 = 2131232087;
    public static final int emoji_ios_1f454 = 2131232088;
    public static final int emoji_ios_1f455 = 2131232089;
    public static final int emoji_ios_1f456 = 2131232090;
    public static final int emoji_ios_1f457 = 2131232091;
    public static final int emoji_ios_1f458 = 2131232092;
    public static final int emoji_ios_1f459 = 2131232093;
    public static final int emoji_ios_1f45a = 2131232094;
    public static final int emoji_ios_1f45b = 2131232095;
    public static final int emoji_ios_1f45c = 2131232096;
    public static final int emoji_ios_1f45d = 2131232097;
    public static final int emoji_ios_1f45e = 2131232098;
    public static final int emoji_ios_1f45f = 2131232099;
    public static final int emoji_ios_1f460 = 2131232100;
    public static final int emoji_ios_1f461 = 2131232101;
    public static final int emoji_ios_1f462 = 2131232102;
    public static final int emoji_ios_1f463 = 2131232103;
    public static final int emoji_ios_1f464 = 2131232104;
    public static final int emoji_ios_1f465 = 2131232105;
    public static final int emoji_ios_1f466_1f3fb = 2131232107;
    public static final int emoji_ios_1f466_1f3fc = 2131232108;
    public static final int emoji_ios_1f466_1f3fd = 2131232109;
    public static final int emoji_ios_1f466_1f3fe = 2131232110;
    public static final int emoji_ios_1f466_1f3ff = 2131232111;
    /**
     * emoji_ios_1f466 is 2131232106, with its variants above at 2131232107 to 2131232111, the same
     * base-last layout as the hand groups.
     */
    public static final int emoji_ios_1f466 = 2131232106;
    public static final int emoji_ios_1f467_1f3fb = 2131232113;
    public static final int emoji_ios_1f467_1f3fc = 2131232114;
    public static final int emoji_ios_1f467_1f3fd = 2131232115;
    public static final int emoji_ios_1f467_1f3fe = 2131232116;
    public static final int emoji_ios_1f467_1f3ff = 2131232117;
    public static final int emoji_ios_1f467 = 2131232112;
    /**
     * emoji_ios_1f468 is 2131232118. Its related names span 2131232118 to 2131232235 across this
     * block and the next, but the declarations jump about within that span.
     */
    public static final int emoji_ios_1f468 = 2131232118;
    /**
     * This field is 2131232204, 86 above emoji_ios_1f468 on the line before. The numbers in
     * between belong to the five skin-tone groups declared below it: five groups of 17, 2131232119
     * to 2131232203.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
    public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
    public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
    public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
    public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
    public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
    public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
    public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    /**
     * emoji_ios_1f468_200d_1f468_200d_1f466 is 2131232216. The thirteen _200d fields from 1527 to
     * here fill 2131232204 to 2131232216 in order, and the series resumes at 2131232217 in the
     * next block.
     */
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
    /**
     * The value drops back to 2131232120 here. Together with the base emoji_ios_1f468_1f3fb at
     * 2131232119, this group holds 17 values, 2131232119 to 2131232135, declared in a mixed order.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 2131232120;
    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 2131232121;
    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 2131232122;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 2131232123;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 2131232124;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 2131232125;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 2131232126;
    /**
     * Within this group the values are 2131232133, 2131232134, 2131232131, 2131232132, 2131232135,
     * 2131232128, 2131232129, 2131232130 and 2131232127, in declaration order. They fill
     * 2131232127 to 2131232135 with no repeats, but not in sequence.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 2131232131;
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 2131232132;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 2131232128;
    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 2131232129;
    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 2131232130;
    /**
     * emoji_ios_1f468_1f3fb_200d_1f4bb is 2131232127, the smallest of the nine _200d values
     * declared on the lines just above.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 2131232127;
    /**
     * emoji_ios_1f468_1f3fb is 2131232119, the lowest value of its group of 17, yet it is declared
     * last in that group.
     */
    public static final int emoji_ios_1f468_1f3fb = 2131232119;
    /**
     * The next skin-tone group starts 17 higher: its first declared field is 2131232137 and its
     * base, emoji_ios_1f468_1f3fc, is 2131232136 = 2131232119 + 17. The internal order repeats the
     * group above.
     */
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 2131232143;
    public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 2131232150;
    public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 2131232151;
    public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 2131232148;
    public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 2131232149;
    public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 2131232152;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 2131232145;
    public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 2131232146;
    public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 2131232147;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 2131232144;
    /**
     * emoji_ios_1f468_1f3fc is 2131232136. The last value of its group, 2131232152, is declared
     * three lines up on the _2708_fe0f name.
     */
    public static final int emoji_ios_1f468_1f3fc = 2131232136;
    public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 2131232154;
    public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 2131232155;
    public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 2131232156;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 2131232157;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 2131232158;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 2131232159;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 2131232160;
    public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 2131232167;
    public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 2131232168;
    public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 2131232165;
    public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 2131232166;
    public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 2131232169;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 2131232162;
    public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 2131232163;
    public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 2131232164;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 2131232161;
    /**
     * emoji_ios_1f468_1f3fd is 2131232153, 17 above the previous group's base. The pattern holds:
     * each base is 2131232119 + 17 × k, for k from 0 to 4.
     */
    public static final int emoji_ios_1f468_1f3fd = 2131232153;
    public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 2131232171;
    public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 2131232172;
    public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 2131232173;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 2131232174;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 2131232175;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 2131232176;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 2131232177;
    public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 2131232184;
    public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 2131232185;
    public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 2131232182;
    public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 2131232183;
    public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 2131232186;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 2131232179;
    public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 2131232180;
    public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 2131232181;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 2131232178;
    /**
     * emoji_ios_1f468_1f3fe is 2131232170 = 2131232119 + 17 × 3, consistent with the per-group
     * step.
     */
    public static final int emoji_ios_1f468_1f3fe = 2131232170;
    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 2131232188;
    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 2131232189;
    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 2131232190;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 2131232191;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 2131232192;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 2131232193;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 2131232194;
    public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 2131232201;
    public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 2131232202;
    public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 2131232199;
    public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 2131232200;
    public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 2131232203;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 2131232196;
    public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 2131232197;
    public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 2131232198;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 2131232195;
    /**
     * emoji_ios_1f468_1f3ff is 2131232187 = 2131232119 + 17 × 4. Its group ends at 2131232203, and
     * 2131232204 is the _200d field declared back near the top of this block.
     */
    public static final int emoji_ios_1f468_1f3ff = 2131232187;

/** Internal resource IDs for the iOS emoji drawables. */

  public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;
  /**
   * emoji_ios_1f468_200d_1f468_200d_1f467 is 2131232218. From here to the last numbered field of
   * this block, each value is one above the previous in declaration order, 255 fields reaching
   * 2131232472.
   */
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;
  /**
   * emoji_ios_1f468_200d_1f4bb is 2131232225. It shares a long prefix with the four-part family
   * names above it but stands on its own. No field is built from another's parts.
   */
  public static final int emoji_ios_1f468_200d_1f4bb = 2131232225;
  public static final int emoji_ios_1f468_200d_1f4bc = 2131232226;
  public static final int emoji_ios_1f468_200d_1f527 = 2131232227;
  public static final int emoji_ios_1f468_200d_1f52c = 2131232228;
  public static final int emoji_ios_1f468_200d_1f680 = 2131232229;
  public static final int emoji_ios_1f468_200d_1f692 = 2131232230;
  public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;
  public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;
  public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;
  /**
   * The two longest 1f468 names take 2131232234 and 2131232235. After them the series moves on to
   * 1f469 without a gap.
   */
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
  /**
   * emoji_ios_1f469 is 2131232236, and its skin-tone groups follow in ascending order. Unlike
   * 1f468, the base here is declared before its 16 variants, so source order and value order agree
   * in this part.
   */
  public static final int emoji_ios_1f469 = 2131232236;
  /**
   * emoji_ios_1f469_1f3fb starts a group of 17, 2131232237 to 2131232253. Each later group begins
   * 17 higher, so emoji_ios_1f469_1f3fc is 2131232254.
   */
  public static final int emoji_ios_1f469_1f3fb = 2131232237;
  public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 2131232238;
  public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 2131232239;
  public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 2131232240;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 2131232241;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 2131232242;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 2131232243;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 2131232244;
  public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 2131232245;
  public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 2131232246;
  public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 2131232247;
  public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 2131232248;
  public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 2131232249;
  public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 2131232250;
  public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 2131232251;
  public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 2131232252;
  public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 2131232253;
  /**
   * emoji_ios_1f469_1f3fc is 2131232254 = 2131232237 + 17. Its group runs to 2131232270 at the
   * _2708_fe0f name.
   */
  public static final int emoji_ios_1f469_1f3fc = 2131232254;
  public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 2131232255;
  public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 2131232256;
  public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 2131232257;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 2131232258;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 2131232259;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 2131232260;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 2131232261;
  public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 2131232262;
  public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 2131232263;
  public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 2131232264;
  public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 2131232265;
  public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 2131232266;
  public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 2131232267;
  public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 2131232268;
  public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 2131232269;
  public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 2131232270;
  /**
   * emoji_ios_1f469_1f3fd is 2131232271 = 2131232237 + 34. The nine _200d variants in each group
   * appear here in the same order as their values, unlike the 1f468 groups.
   */
  public static final int emoji_ios_1f469_1f3fd = 2131232271;
  public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 2131232272;
  public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 2131232273;
  public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 2131232274;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 2131232275;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 2131232276;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 2131232277;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 2131232278;
  public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 2131232279;
  public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 2131232280;
  public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 2131232281;
  public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 2131232282;
  public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 2131232283;
  public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 2131232284;
  public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 2131232285;
  public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 2131232286;
  public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 2131232287;
  /**
   * emoji_ios_1f469_1f3fe is 2131232288 = 2131232237 + 51.
   */
  public static final int emoji_ios_1f469_1f3fe = 2131232288;
  public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 2131232289;
  public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 2131232290;
  public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 2131232291;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 2131232292;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 2131232293;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 2131232294;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 2131232295;
  public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 2131232296;
  public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 2131232297;
  public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 2131232298;
  public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 2131232299;
  public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 2131232300;
  public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 2131232301;
  public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 2131232302;
  public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 2131232303;
  public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 2131232304;
  /**
   * emoji_ios_1f469_1f3ff is 2131232305 = 2131232237 + 68, and its group ends at 2131232321.
   */
  public static final int emoji_ios_1f469_1f3ff = 2131232305;
  public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 2131232306;
  public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 2131232307;
  public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 2131232308;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 2131232309;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 2131232310;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 2131232311;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 2131232312;
  public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 2131232313;
  public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 2131232314;
  public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 2131232315;
  public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 2131232316;
  public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 2131232317;
  public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 2131232318;
  public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 2131232319;
  public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 2131232320;
  public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 2131232321;
  /**
   * emoji_ios_1f469_200d_1f33e is 2131232322, one above the last skin-tone variant. The 1f469_200d
   * names take 2131232322 to 2131232349.
   */
  public static final int emoji_ios_1f469_200d_1f33e = 2131232322;
  public static final int emoji_ios_1f469_200d_1f373 = 2131232323;
  public static final int emoji_ios_1f469_200d_1f393 = 2131232324;
  public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;
  public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;
  public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;
  public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;
  /**
   * The 1f469 family names from here to 1749 take ten consecutive values, 2131232329 to
   * 2131232338, matching their declaration order.
   */
  public static final int emoji_ios_1f469_200d_1f466 = 2131232329;
  public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 2131232330;
  public static final int emoji_ios_1f469_200d_1f467 = 2131232331;
  public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 2131232332;
  public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 2131232333;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 2131232334;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 2131232335;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 2131232336;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 2131232337;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 2131232338;
  public static final int emoji_ios_1f469_200d_1f4bb = 2131232339;
  public static final int emoji_ios_1f469_200d_1f4bc = 2131232340;
  public static final int emoji_ios_1f469_200d_1f527 = 2131232341;
  public static final int emoji_ios_1f469_200d_1f52c = 2131232342;
  public static final int emoji_ios_1f469_200d_1f680 = 2131232343;
  public static final int emoji_ios_1f469_200d_1f692 = 2131232344;
  public static final int emoji_ios_1f469_200d_2695_fe0f = 2131232345;
  public static final int emoji_ios_1f469_200d_2696_fe0f = 2131232346;
  public static final int emoji_ios_1f469_200d_2708_fe0f = 2131232347;
  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 2131232348;
  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131232349;
  /**
   * emoji_ios_1f46a is 2131232350, directly after the longest 1f469 name at 2131232349.
   */
  public static final int emoji_ios_1f46a = 2131232350;
  public static final int emoji_ios_1f46b = 2131232351;
  public static final int emoji_ios_1f46c = 2131232352;
  public static final int emoji_ios_1f46d = 2131232353;
  /**
   * emoji_ios_1f46e starts eleven values up to the unshaded _200d_2640_fe0f form at 2131232365. In
   * this group the _1f3fX and _1f3fX_200d names alternate.
   */
  public static final int emoji_ios_1f46e = 2131232354;
  public static final int emoji_ios_1f46e_1f3fb = 2131232355;
  public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 2131232356;
  public static final int emoji_ios_1f46e_1f3fc = 2131232357;
  public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 2131232358;
  public static final int emoji_ios_1f46e_1f3fd = 2131232359;
  public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 2131232360;
  public static final int emoji_ios_1f46e_1f3fe = 2131232361;
  public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 2131232362;
  public static final int emoji_ios_1f46e_1f3ff = 2131232363;
  public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 2131232364;
  public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;
  public static final int emoji_ios_1f46f = 2131232366;
  /**
   * emoji_ios_1f46f_200d_2642_fe0f is 2131232367 and uses 2642 where nearby groups use 2640. Each
   * suffix is fixed per field, so code must pick the exact name rather than substitute one group
   * for another.
   */
  public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
  public static final int emoji_ios_1f470 = 2131232368;
  public static final int emoji_ios_1f470_1f3fb = 2131232369;
  public static final int emoji_ios_1f470_1f3fc = 2131232370;
  public static final int emoji_ios_1f470_1f3fd = 2131232371;
  public static final int emoji_ios_1f470_1f3fe = 2131232372;
  public static final int emoji_ios_1f470_1f3ff = 2131232373;
  public static final int emoji_ios_1f471 = 2131232374;
  public static final int emoji_ios_1f471_1f3fb = 2131232375;
  public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 2131232376;
  public static final int emoji_ios_1f471_1f3fc = 2131232377;
  public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 2131232378;
  public static final int emoji_ios_1f471_1f3fd = 2131232379;
  public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 2131232380;
  public static final int emoji_ios_1f471_1f3fe = 2131232381;
  public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 2131232382;
  public static final int emoji_ios_1f471_1f3ff = 2131232383;
  public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 2131232384;
  public static final int emoji_ios_1f471_200d_2640_fe0f = 2131232385;
  /**
   * emoji_ios_1f472 opens a six-value group, 2131232386 to 2131232391. Groups with only skin-tone
   * variants hold 6 values, while groups with _200d forms hold 12, as at 1f471 and 1f473.
   */
  public static final int emoji_ios_1f472 = 2131232386;
  public static final int emoji_ios_1f472_1f3fb = 2131232387;
  public static final int emoji_ios_1f472_1f3fc = 2131232388;
  public static final int emoji_ios_1f472_1f3fd = 2131232389;
  public static final int emoji_ios_1f472_1f3fe = 2131232390;
  public static final int emoji_ios_1f472_1f3ff = 2131232391;
  public static final int emoji_ios_1f473 = 2131232392;
  public static final int emoji_ios_1f473_1f3fb = 2131232393;
  public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 2131232394;
  public static final int emoji_ios_1f473_1f3fc = 2131232395;
  public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 2131232396;
  public static final int emoji_ios_1f473_1f3fd = 2131232397;
  public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 2131232398;
  public static final int emoji_ios_1f473_1f3fe = 2131232399;
  public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 2131232400;
  public static final int emoji_ios_1f473_1f3ff = 2131232401;
  public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 2131232402;
  public static final int emoji_ios_1f473_200d_2640_fe0f = 2131232403;
  /**
   * emoji_ios_1f474 is 2131232404, one above emoji_ios_1f473_200d_2640_fe0f, which ended the
   * 12-value 1f473 group.
   */
  public static final int emoji_ios_1f474 = 2131232404;
  public static final int emoji_ios_1f474_1f3fb = 2131232405;
  public static final int emoji_ios_1f474_1f3fc = 2131232406;
  public static final int emoji_ios_1f474_1f3fd = 2131232407;
  public static final int emoji_ios_1f474_1f3fe = 2131232408;
  public static final int emoji_ios_1f474_1f3ff = 2131232409;
  public static final int emoji_ios_1f475 = 2131232410;
  public static final int emoji_ios_1f475_1f3fb = 2131232411;
  public static final int emoji_ios_1f475_1f3fc = 2131232412;
  public static final int emoji_ios_1f475_1f3fd = 2131232413;
  public static final int emoji_ios_1f475_1f3fe = 2131232414;
  public static final int emoji_ios_1f475_1f3ff = 2131232415;
  public static final int emoji_ios_1f476 = 2131232416;
  public static final int emoji_ios_1f476_1f3fb = 2131232417;
  public static final int emoji_ios_1f476_1f3fc = 2131232418;
  public static final int emoji_ios_1f476_1f3fd = 2131232419;
  public static final int emoji_ios_1f476_1f3fe = 2131232420;
  public static final int emoji_ios_1f476_1f3ff = 2131232421;
  public static final int emoji_ios_1f477 = 2131232422;
  public static final int emoji_ios_1f477_1f3fb = 2131232423;
  public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 2131232424;
  public static final int emoji_ios_1f477_1f3fc = 2131232425;
  public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 2131232426;
  public static final int emoji_ios_1f477_1f3fd = 2131232427;
  public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 2131232428;
  public static final int emoji_ios_1f477_1f3fe = 2131232429;
  public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 2131232430;
  public static final int emoji_ios_1f477_1f3ff = 2131232431;
  public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 2131232432;
  public static final int emoji_ios_1f477_200d_2640_fe0f = 2131232433;
  public static final int emoji_ios_1f478 = 2131232434;
  public static final int emoji_ios_1f478_1f3fb = 2131232435;
  public static final int emoji_ios_1f478_1f3fc = 2131232436;
  public static final int emoji_ios_1f478_1f3fd = 2131232437;
  public static final int emoji_ios_1f478_1f3fe = 2131232438;
  public static final int emoji_ios_1f478_1f3ff = 2131232439;
  /**
   * emoji_ios_1f479 is 2131232440, and 1f47a and 1f47b follow as single fields. A group size of 1
   * is as common as 6 or 12 in this stretch.
   */
  public static final int emoji_ios_1f479 = 2131232440;
  public static final int emoji_ios_1f47a = 2131232441;
  public static final int emoji_ios_1f47b = 2131232442;
  public static final int emoji_ios_1f47c = 2131232443;
  public static final int emoji_ios_1f47c_1f3fb = 2131232444;
  public static final int emoji_ios_1f47c_1f3fc = 2131232445;
  public static final int emoji_ios_1f47c_1f3fd = 2131232446;
  public static final int emoji_ios_1f47c_1f3fe = 2131232447;
  public static final int emoji_ios_1f47c_1f3ff = 2131232448;
  public static final int emoji_ios_1f47d = 2131232449;
  public static final int emoji_ios_1f47e = 2131232450;
  public static final int emoji_ios_1f47f = 2131232451;
  public static final int emoji_ios_1f480 = 2131232452;
  /**
   * emoji_ios_1f481 starts a 12-value group, 2131232453 to 2131232464, whose variants end in 2642
   * rather than 2640.
   */
  public static final int emoji_ios_1f481 = 2131232453;
  public static final int emoji_ios_1f481_1f3fb = 2131232454;
  public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 2131232455;
  public static final int emoji_ios_1f481_1f3fc = 2131232456;
  public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 2131232457;
  public static final int emoji_ios_1f481_1f3fd = 2131232458;
  public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 2131232459;
  public static final int emoji_ios_1f481_1f3fe = 2131232460;
  public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 2131232461;
  public static final int emoji_ios_1f481_1f3ff = 2131232462;
  public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 2131232463;
  public static final int emoji_ios_1f481_200d_2642_fe0f = 2131232464;
  /**
   * emoji_ios_1f482 is 2131232465. Its group continues past the last numbered field into the
   * commented declarations, up to emoji_ios_1f482_200d_2640_fe0f at 2131232476.
   */
  public static final int emoji_ios_1f482 = 2131232465;
  public static final int emoji_ios_1f482_1f3fb = 2131232466;
  public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 2131232467;
  public static final int emoji_ios_1f482_1f3fc = 2131232468;
  public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 2131232469;
  public static final int emoji_ios_1f482_1f3fd = 2131232470;
  public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 2131232471;
  /**
   * emoji_ios_1f482_1f3fe is 2131232472, the last numbered field of this block. The commented
   * declarations after it go on from 2131232473 without a gap.
   */
  public static final int emoji_ios_1f482_1f3fe = 2131232472;

// Drawable resource IDs of the emoji_ios images, one constant per emoji codepoint sequence.

  // 💂🏾‍♀️ U+1F482 U+1F3FE U+200D U+2640 U+FE0F (woman guard: medium dark skin tone)
  public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;

  // 💂🏿 U+1F482 U+1F3FF (guard: dark skin tone)
  public static final int emoji_ios_1f482_1f3ff = 2131232474;

  // 💂🏿‍♀️ U+1F482 U+1F3FF U+200D U+2640 U+FE0F (woman guard: dark skin tone)
  public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 2131232475;

  // 💂‍♀️ U+1F482 U+200D U+2640 U+FE0F (woman guard)
  public static final int emoji_ios_1f482_200d_2640_fe0f = 2131232476;

  // 💃 U+1F483 (woman dancing)
  public static final int emoji_ios_1f483 = 2131232477;

  // 💃🏻 U+1F483 U+1F3FB (woman dancing: light skin tone)
  public static final int emoji_ios_1f483_1f3fb = 2131232478;

  // 💃🏼 U+1F483 U+1F3FC (woman dancing: medium-light skin tone)
  public static final int emoji_ios_1f483_1f3fc = 2131232479;

  // 💃🏽 U+1F483 U+1F3FD (woman dancing: medium skin tone)
  public static final int emoji_ios_1f483_1f3fd = 2131232480;

  // 💃🏾 U+1F483 U+1F3FE (woman dancing: medium dark skin tone)
  public static final int emoji_ios_1f483_1f3fe = 2131232481;

  // 💃🏿 U+1F483 U+1F3FF (woman dancing: dark skin tone)
  public static final int emoji_ios_1f483_1f3ff = 2131232482;

  // 💄 U+1F484 (lipstick)
  public static final int emoji_ios_1f484 = 2131232483;

  // 💅 U+1F485 (nail polish)
  public static final int emoji_ios_1f485 = 2131232484;

  // 💅🏻 U+1F485 U+1F3FB (nail polish: light skin tone)
  public static final int emoji_ios_1f485_1f3fb = 2131232485;

  // 💅🏼 U+1F485 U+1F3FC (nail polish: medium-light skin tone)
  public static final int emoji_ios_1f485_1f3fc = 2131232486;

  // 💅🏽 U+1F485 U+1F3FD (nail polish: medium skin tone)
  public static final int emoji_ios_1f485_1f3fd = 2131232487;

  // 💅🏾 U+1F485 U+1F3FE (nail polish: medium dark skin tone)
  public static final int emoji_ios_1f485_1f3fe = 2131232488;

  // 💅🏿 U+1F485 U+1F3FF (nail polish: dark skin tone)
  public static final int emoji_ios_1f485_1f3ff = 2131232489;

  // 💆 U+1F486 (face massage)
  public static final int emoji_ios_1f486 = 2131232490;

  // 💆🏻 U+1F486 U+1F3FB (face massage: light skin tone)
  public static final int emoji_ios_1f486_1f3fb = 2131232491;

  // 💆🏻‍♂️ U+1F486 U+1F3FB U+200D U+2642 U+FE0F (man getting face massage: light skin tone)
  public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;

  // 💆🏼 U+1F486 U+1F3FC (face massage: medium-light skin tone)
  public static final int emoji_ios_1f486_1f3fc = 2131232493;

  // 💆🏼‍♂️ U+1F486 U+1F3FC U+200D U+2642 U+FE0F (man getting face massage: medium-light skin tone)
  public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;

  // 💆🏽 U+1F486 U+1F3FD (face massage: medium skin tone)
  public static final int emoji_ios_1f486_1f3fd = 2131232495;

  // 💆🏽‍♂️ U+1F486 U+1F3FD U+200D U+2642 U+FE0F (man getting face massage: medium skin tone)
  public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;

  // 💆🏾 U+1F486 U+1F3FE (face massage: medium dark skin tone)
  public static final int emoji_ios_1f486_1f3fe = 2131232497;

  // 💆🏾‍♂️ U+1F486 U+1F3FE U+200D U+2642 U+FE0F (man getting face massage: medium dark skin tone)
  public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;

  // 💆🏿 U+1F486 U+1F3FF (face massage: dark skin tone)
  public static final int emoji_ios_1f486_1f3ff = 2131232499;

  // 💆🏿‍♂️ U+1F486 U+1F3FF U+200D U+2642 U+FE0F (man getting face massage: dark skin tone)
  public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 2131232500;

  // 💆‍♂️ U+1F486 U+200D U+2642 U+FE0F (man getting face massage)
  public static final int emoji_ios_1f486_200d_2642_fe0f = 2131232501;

  // 💇 U+1F487 (haircut)
  public static final int emoji_ios_1f487 = 2131232502;

  // 💇🏻 U+1F487 U+1F3FB (haircut: light skin tone)
  public static final int emoji_ios_1f487_1f3fb = 2131232503;

  // 💇🏻‍♂️ U+1F487 U+1F3FB U+200D U+2642 U+FE0F (man getting haircut: light skin tone)
  public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 2131232504;

  // 💇🏼 U+1F487 U+1F3FC (haircut: medium-light skin tone)
  public static final int emoji_ios_1f487_1f3fc = 2131232505;

  // 💇🏼‍♂️ U+1F487 U+1F3FC U+200D U+2642 U+FE0F (man getting haircut: medium-light skin tone)
  public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 2131232506;

  // 💇🏽 U+1F487 U+1F3FD (haircut: medium skin tone)
  public static final int emoji_ios_1f487_1f3fd = 2131232507;

  // 💇🏽‍♂️ U+1F487 U+1F3FD U+200D U+2642 U+FE0F (man getting haircut: medium skin tone)
  public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 2131232508;

  // 💇🏾 U+1F487 U+1F3FE (haircut: medium dark skin tone)
  public static final int emoji_ios_1f487_1f3fe = 2131232509;

  // 💇🏾‍♂️ U+1F487 U+1F3FE U+200D U+2642 U+FE0F (man getting haircut: medium dark skin tone)
  public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 2131232510;

  // 💇🏿 U+1F487 U+1F3FF (haircut: dark skin tone)
  public static final int emoji_ios_1f487_1f3ff = 2131232511;

  // 💇🏿‍♂️ U+1F487 U+1F3FF U+200D U+2642 U+FE0F (man getting haircut: dark skin tone)
  public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 2131232512;

  // 💇‍♂️ U+1F487 U+200D U+2642 U+FE0F (man getting haircut)
  public static final int emoji_ios_1f487_200d_2642_fe0f = 2131232513;

  // 💈 U+1F488 (barber pole)
  public static final int emoji_ios_1f488 = 2131232514;

  // 💉 U+1F489 (syringe)
  public static final int emoji_ios_1f489 = 2131232515;

  // 💊 U+1F48A (pill)
  public static final int emoji_ios_1f48a = 2131232516;

  // 💋 U+1F48B (kiss mark)
  public static final int emoji_ios_1f48b = 2131232517;

  // 💌 U+1F48C (love letter)
  public static final int emoji_ios_1f48c = 2131232518;

  // 💍 U+1F48D (ring)
  public static final int emoji_ios_1f48d = 2131232519;

  // 💎 U+1F48E (gem stone)
  public static final int emoji_ios_1f48e = 2131232520;

  // 💏 U+1F48F (kiss)
  public static final int emoji_ios_1f48f = 2131232521;

  // 💐 U+1F490 (bouquet)
  public static final int emoji_ios_1f490 = 2131232522;

  // 💑 U+1F491 (couple with heart)
  public static final int emoji_ios_1f491 = 2131232523;

  // 💒 U+1F492 (wedding)
  public static final int emoji_ios_1f492 = 2131232524;

  // 💓 U+1F493 (beating heart)
  public static final int emoji_ios_1f493 = 2131232525;

  // 💔 U+1F494 (broken heart)
  public static final int emoji_ios_1f494 = 2131232526;

  // 💕 U+1F495 (two hearts)
  public static final int emoji_ios_1f495 = 2131232527;

  // 💖 U+1F496 (sparkling heart)
  public static final int emoji_ios_1f496 = 2131232528;

  // 💗 U+1F497 (growing heart)
  public static final int emoji_ios_1f497 = 2131232529;

  // 💘 U+1F498 (heart with arrow)
  public static final int emoji_ios_1f498 = 2131232530;

  // 💙 U+1F499 (blue heart)
  public static final int emoji_ios_1f499 = 2131232531;

  // 💚 U+1F49A (green heart)
  public static final int emoji_ios_1f49a = 2131232532;

  // 💛 U+1F49B (yellow heart)
  public static final int emoji_ios_1f49b = 2131232533;

  // 💜 U+1F49C (purple heart)
  public static final int emoji_ios_1f49c = 2131232534;

  // 💝 U+1F49D (heart with ribbon)
  public static final int emoji_ios_1f49d = 2131232535;

  // 💞 U+1F49E (revolving hearts)
  public static final int emoji_ios_1f49e = 2131232536;

  // 💟 U+1F49F (heart decoration)
  public static final int emoji_ios_1f49f = 2131232537;

  // 💠 U+1F4A0 (diamond with a dot)
  public static final int emoji_ios_1f4a0 = 2131232538;

  // 💡 U+1F4A1 (light bulb)
  public static final int emoji_ios_1f4a1 = 2131232539;

  // 💢 U+1F4A2 (anger symbol)
  public static final int emoji_ios_1f4a2 = 2131232540;

  // 💣 U+1F4A3 (bomb)
  public static final int emoji_ios_1f4a3 = 2131232541;

  // 💤 U+1F4A4 (zzz)
  public static final int emoji_ios_1f4a4 = 2131232542;

  // 💥 U+1F4A5 (collision)
  public static final int emoji_ios_1f4a5 = 2131232543;

  // 💦 U+1F4A6 (sweat droplets)
  public static final int emoji_ios_1f4a6 = 2131232544;

  // 💧 U+1F4A7 (droplet)
  public static final int emoji_ios_1f4a7 = 2131232545;

  // 💨 U+1F4A8 (dashing away)
  public static final int emoji_ios_1f4a8 = 2131232546;

  // 💩 U+1F4A9 (pile of poo)
  public static final int emoji_ios_1f4a9 = 2131232547;

  // 💪 U+1F4AA (flexed biceps)
  public static final int emoji_ios_1f4aa = 2131232548;

  // 💪🏻 U+1F4AA U+1F3FB (flexed biceps: light skin tone)
  public static final int emoji_ios_1f4aa_1f3fb = 2131232549;

  // 💪🏼 U+1F4AA U+1F3FC (flexed biceps: medium-light skin tone)
  public static final int emoji_ios_1f4aa_1f3fc = 2131232550;

  // 💪🏽 U+1F4AA U+1F3FD (flexed biceps: medium skin tone)
  public static final int emoji_ios_1f4aa_1f3fd = 2131232551;

  // 💪🏾 U+1F4AA U+1F3FE (flexed biceps: medium dark skin tone)
  public static final int emoji_ios_1f4aa_1f3fe = 2131232552;

  // 💪🏿 U+1F4AA U+1F3FF (flexed biceps: dark skin tone)
  public static final int emoji_ios_1f4aa_1f3ff = 2131232553;

  // 💫 U+1F4AB (dizzy)
  public static final int emoji_ios_1f4ab = 2131232554;

  // 💬 U+1F4AC (speech balloon)
  public static final int emoji_ios_1f4ac = 2131232555;

  // 💭 U+1F4AD (thought balloon)
  public static final int emoji_ios_1f4ad = 2131232556;

  // 💮 U+1F4AE (white flower)
  public static final int emoji_ios_1f4ae = 2131232557;

  // 💯 U+1F4AF (hundred points)
  public static final int emoji_ios_1f4af = 2131232558;

  // 💰 U+1F4B0 (money bag)
  public static final int emoji_ios_1f4b0 = 2131232559;

  // 💱 U+1F4B1 (currency exchange)
  public static final int emoji_ios_1f4b1 = 2131232560;

  // 💲 U+1F4B2 (heavy dollar sign)
  public static final int emoji_ios_1f4b2 = 2131232561;

  // 💳 U+1F4B3 (credit card)
  public static final int emoji_ios_1f4b3 = 2131232562;

  // 💴 U+1F4B4 (banknote with yen sign)
  public static final int emoji_ios_1f4b4 = 2131232563;

  // 💵 U+1F4B5 (banknote with dollar sign)
  public static final int emoji_ios_1f4b5 = 2131232564;

  // 💶 U+1F4B6 (banknote with euro sign)
  public static final int emoji_ios_1f4b6 = 2131232565;

  // 💷 U+1F4B7 (banknote with pound sign)
  public static final int emoji_ios_1f4b7 = 2131232566;

  // 💸 U+1F4B8 (money with wings)
  public static final int emoji_ios_1f4b8 = 2131232567;

  // 💹 U+1F4B9 (chart increasing with yen)
  public static final int emoji_ios_1f4b9 = 2131232568;

  // 💺 U+1F4BA (seat)
  public static final int emoji_ios_1f4ba = 2131232569;

  // 💻 U+1F4BB (personal computer)
  public static final int emoji_ios_1f4bb = 2131232570;

  // 💼 U+1F4BC (briefcase)
  public static final int emoji_ios_1f4bc = 2131232571;

  // 💽 U+1F4BD (minidisc)
  public static final int emoji_ios_1f4bd = 2131232572;

  // 💾 U+1F4BE (floppy disk)
  public static final int emoji_ios_1f4be = 2131232573;

  // 💿 U+1F4BF (optical disc)
  public static final int emoji_ios_1f4bf = 2131232574;

  // 📀 U+1F4C0 (dvd)
  public static final int emoji_ios_1f4c0 = 2131232575;

  // 📁 U+1F4C1 (file folder)
  public static final int emoji_ios_1f4c1 = 2131232576;

  // 📂 U+1F4C2 (open file folder)
  public static final int emoji_ios_1f4c2 = 2131232577;

  // 📃 U+1F4C3 (page with curl)
  public static final int emoji_ios_1f4c3 = 2131232578;

  // 📄 U+1F4C4 (page facing up)
  public static final int emoji_ios_1f4c4 = 2131232579;

  // 📅 U+1F4C5 (calendar)
  public static final int emoji_ios_1f4c5 = 2131232580;

  // 📆 U+1F4C6 (tear-off calendar)
  public static final int emoji_ios_1f4c6 = 2131232581;

  // 📇 U+1F4C7 (card index)
  public static final int emoji_ios_1f4c7 = 2131232582;

  // 📈 U+1F4C8 (chart increasing)
  public static final int emoji_ios_1f4c8 = 2131232583;

  // 📉 U+1F4C9 (chart decreasing)
  public static final int emoji_ios_1f4c9 = 2131232584;

  // 📊 U+1F4CA (bar chart)
  public static final int emoji_ios_1f4ca = 2131232585;

  // 📋 U+1F4CB (clipboard)
  public static final int emoji_ios_1f4cb = 2131232586;

  // 📌 U+1F4CC (pushpin)
  public static final int emoji_ios_1f4cc = 2131232587;

  // 📍 U+1F4CD (round pushpin)
  public static final int emoji_ios_1f4cd = 2131232588;

  // 📎 U+1F4CE (paperclip)
  public static final int emoji_ios_1f4ce = 2131232589;

  // 📏 U+1F4CF (straight ruler)
  public static final int emoji_ios_1f4cf = 2131232590;

  // 📐 U+1F4D0 (triangular ruler)
  public static final int emoji_ios_1f4d0 = 2131232591;

  // 📑 U+1F4D1 (bookmark tabs)
  public static final int emoji_ios_1f4d1 = 2131232592;

  // 📒 U+1F4D2 (ledger)
  public static final int emoji_ios_1f4d2 = 2131232593;

  // 📓 U+1F4D3 (notebook)
  public static final int emoji_ios_1f4d3 = 2131232594;

  // 📔 U+1F4D4 (notebook with decorative cover)
  public static final int emoji_ios_1f4d4 = 2131232595;

  // 📕 U+1F4D5 (closed book)
  public static final int emoji_ios_1f4d5 = 2131232596;

  // 📖 U+1F4D6 (open book)
  public static final int emoji_ios_1f4d6 = 2131232597;

  // 📗 U+1F4D7 (green book)
  public static final int emoji_ios_1f4d7 = 2131232598;

  // 📘 U+1F4D8 (blue book)
  public static final int emoji_ios_1f4d8 = 2131232599;

  // 📙 U+1F4D9 (orange book)
  public static final int emoji_ios_1f4d9 = 2131232600;

  // 📚 U+1F4DA (books)
  public static final int emoji_ios_1f4da = 2131232601;

  // 📛 U+1F4DB (name badge)
  public static final int emoji_ios_1f4db = 2131232602;

  // 📜 U+1F4DC (scroll)
  public static final int emoji_ios_1f4dc = 2131232603;

  // 📝 U+1F4DD (memo)
  public static final int emoji_ios_1f4dd = 2131232604;

  // 📞 U+1F4DE (telephone receiver)
  public static final int emoji_ios_1f4de = 2131232605;

  // 📟 U+1F4DF (pager)
  public static final int emoji_ios_1f4df = 2131232606;

  // 📠 U+1F4E0 (fax machine)
  public static final int emoji_ios_1f4e0 = 2131232607;

  // 📡 U+1F4E1 (satellite antenna)
  public static final int emoji_ios_1f4e1 = 2131232608;

  // 📢 U+1F4E2 (public address loudspeaker)
  public static final int emoji_ios_1f4e2 = 2131232609;

  // 📣 U+1F4E3 (cheering megaphone)
  public static final int emoji_ios_1f4e3 = 2131232610;

  // 📤 U+1F4E4 (outbox tray)
  public static final int emoji_ios_1f4e4 = 2131232611;

  // 📥 U+1F4E5 (inbox tray)
  public static final int emoji_ios_1f4e5 = 2131232612;

  // 📦 U+1F4E6 (package)
  public static final int emoji_ios_1f4e6 = 2131232613;

  // 📧 U+1F4E7 (e-mail)
  public static final int emoji_ios_1f4e7 = 2131232614;

  // 📨 U+1F4E8 (incoming envelope)
  public static final int emoji_ios_1f4e8 = 2131232615;

  // 📩 U+1F4E9 (envelope with arrow)
  public static final int emoji_ios_1f4e9 = 2131232616;

  // 📪 U+1F4EA (closed mailbox with lowered flag)
  public static final int emoji_ios_1f4ea = 2131232617;

  // 📫 U+1F4EB (closed mailbox with raised flag)
  public static final int emoji_ios_1f4eb = 2131232618;

  // 📬 U+1F4EC (open mailbox with raised flag)
  public static final int emoji_ios_1f4ec = 2131232619;

  // 📭 U+1F4ED (open mailbox with lowered flag)
  public static final int emoji_ios_1f4ed = 2131232620;

  // 📮 U+1F4EE (postbox)
  public static final int emoji_ios_1f4ee = 2131232621;

  // 📯 U+1F4EF (postal horn)
  public static final int emoji_ios_1f4ef = 2131232622;

  // 📰 U+1F4F0 (newspaper)
  public static final int emoji_ios_1f4f0 = 2131232623;

  // 📱 U+1F4F1 (mobile phone)
  public static final int emoji_ios_1f4f1 = 2131232624;

  // 📲 U+1F4F2 (mobile phone with arrow)
  public static final int emoji_ios_1f4f2 = 2131232625;

  // 📳 U+1F4F3 (vibration mode)
  public static final int emoji_ios_1f4f3 = 2131232626;

  // 📴 U+1F4F4 (mobile phone off)
  public static final int emoji_ios_1f4f4 = 2131232627;

  // 📵 U+1F4F5 (no mobile phones)
  public static final int emoji_ios_1f4f5 = 2131232628;

  // 📶 U+1F4F6 (antenna bars)
  public static final int emoji_ios_1f4f6 = 2131232629;

  // 📷 U+1F4F7 (camera)
  public static final int emoji_ios_1f4f7 = 2131232630;

  // 📸 U+1F4F8 (camera with flash)
  public static final int emoji_ios_1f4f8 = 2131232631;

  // 📹 U+1F4F9 (video camera)
  public static final int emoji_ios_1f4f9 = 2131232632;

  // 📺 U+1F4FA (television)
  public static final int emoji_ios_1f4fa = 2131232633;

  // 📻 U+1F4FB (radio)
  public static final int emoji_ios_1f4fb = 2131232634;

  // 📼 U+1F4FC (videocassette)
  public static final int emoji_ios_1f4fc = 2131232635;

  // 📽 U+1F4FD (film projector)
  public static final int emoji_ios_1f4fd = 2131232636;

  // 📿 U+1F4FF (prayer beads)
  public static final int emoji_ios_1f4ff = 2131232637;

  // 🔀 U+1F500 (shuffle tracks button)
  public static final int emoji_ios_1f500 = 2131232638;

  // 🔁 U+1F501 (repeat button)
  public static final int emoji_ios_1f501 = 2131232639;

  // 🔂 U+1F502 (repeat single button)
  public static final int emoji_ios_1f502 = 2131232640;

  // 🔃 U+1F503 (clockwise vertical arrows)
  public static final int emoji_ios_1f503 = 2131232641;

  // 🔄 U+1F504 (counterclockwise arrows button)
  public static final int emoji_ios_1f504 = 2131232642;

  // 🔅 U+1F505 (dim button)
  public static final int emoji_ios_1f505 = 2131232643;

  // 🔆 U+1F506 (bright button)
  public static final int emoji_ios_1f506 = 2131232644;

  // 🔇 U+1F507 (muted speaker)
  public static final int emoji_ios_1f507 = 2131232645;

  // 🔈 U+1F508 (speaker low volume)
  public static final int emoji_ios_1f508 = 2131232646;

  // 🔉 U+1F509 (speaker medium volume)
  public static final int emoji_ios_1f509 = 2131232647;

  // 🔊 U+1F50A (speaker high volume)
  public static final int emoji_ios_1f50a = 2131232648;

  // 🔋 U+1F50B (battery)
  public static final int emoji_ios_1f50b = 2131232649;

  // 🔌 U+1F50C (electric plug)
  public static final int emoji_ios_1f50c = 2131232650;

  // 🔍 U+1F50D (magnifying glass tilted left)
  public static final int emoji_ios_1f50d = 2131232651;

  // 🔎 U+1F50E (magnifying glass tilted right)
  public static final int emoji_ios_1f50e = 2131232652;

  // 🔏 U+1F50F (locked with pen)
  public static final int emoji_ios_1f50f = 2131232653;

  // 🔐 U+1F510 (locked with key)
  public static final int emoji_ios_1f510 = 2131232654;

  // 🔑 U+1F511 (key)
  public static final int emoji_ios_1f511 = 2131232655;

  // 🔒 U+1F512 (locked)
  public static final int emoji_ios_1f512 = 2131232656;

  // 🔓 U+1F513 (unlocked)
  public static final int emoji_ios_1f513 = 2131232657;

  // 🔔 U+1F514 (bell)
  public static final int emoji_ios_1f514 = 2131232658;

  // 🔕 U+1F515 (bell with slash)
  public static final int emoji_ios_1f515 = 2131232659;

  // 🔖 U+1F516 (bookmark)
  public static final int emoji_ios_1f516 = 2131232660;

  // 🔗 U+1F517 (link)
  public static final int emoji_ios_1f517 = 2131232661;

  // 🔘 U+1F518 (radio button)
  public static final int emoji_ios_1f518 = 2131232662;

  // 🔙 U+1F519 (BACK arrow)
  public static final int emoji_ios_1f519 = 2131232663;

  // 🔚 U+1F51A (END arrow)
  public static final int emoji_ios_1f51a = 2131232664;

  // 🔛 U+1F51B (ON! arrow)
  public static final int emoji_ios_1f51b = 2131232665;

  // 🔜 U+1F51C (SOON arrow)
  public static final int emoji_ios_1f51c = 2131232666;

  // 🔝 U+1F51D (TOP arrow)
  public static final int emoji_ios_1f51d = 2131232667;

  // 🔞 U+1F51E (no one under eighteen)
  public static final int emoji_ios_1f51e = 2131232668;

  // 🔟 U+1F51F (keycap: 10)
  public static final int emoji_ios_1f51f = 2131232669;

  // 🔠 U+1F520 (input latin uppercase)
  public static final int emoji_ios_1f520 = 2131232670;

  // 🔡 U+1F521 (input latin lowercase)
  public static final int emoji_ios_1f521 = 2131232671;

  // 🔢 U+1F522 (input numbers)
  public static final int emoji_ios_1f522 = 2131232672;

  // 🔣 U+1F523 (input symbols)
  public static final int emoji_ios_1f523 = 2131232673;

  // 🔤 U+1F524 (input latin letters)
  public static final int emoji_ios_1f524 = 2131232674;

  // 🔥 U+1F525 (fire)
  public static final int emoji_ios_1f525 = 2131232675;

  // 🔦 U+1F526 (flashlight)
  public static final int emoji_ios_1f526 = 2131232676;

  // 🔧 U+1F527 (wrench)
  public static final int emoji_ios_1f527 = 2131232677;

  // 🔨 U+1F528 (hammer)
  public static final int emoji_ios_1f528 = 2131232678;

  // 🔩 U+1F529 (nut and bolt)
  public static final int emoji_ios_1f529 = 2131232679;

  // 🔪 U+1F52A (hocho)
  public static final int emoji_ios_1f52a = 2131232680;

  // 🔫 U+1F52B (pistol)
  public static final int emoji_ios_1f52b = 2131232681;

  // 🔬 U+1F52C (microscope)
  public static final int emoji_ios_1f52c = 2131232682;

  // 🔭 U+1F52D (telescope)
  public static final int emoji_ios_1f52d = 2131232683;

  // 🔮 U+1F52E (crystal ball)
  public static final int emoji_ios_1f52e = 2131232684;

  // 🔯 U+1F52F (six-pointed star with middle dot)
  public static final int emoji_ios_1f52f = 2131232685;

  // 🔰 U+1F530 (Japanese symbol for beginner)
  public static final int emoji_ios_1f530 = 2131232686;

  // 🔱 U+1F531 (trident emblem)
  public static final int emoji_ios_1f531 = 2131232687;

  // 🔲 U+1F532 (black square button)
  public static final int emoji_ios_1f532 = 2131232688;

  // 🔳 U+1F533 (white square button)
  public static final int emoji_ios_1f533 = 2131232689;

  // 🔴 U+1F534 (large red circle)
  public static final int emoji_ios_1f534 = 2131232690;

  // 🔵 U+1F535 (large blue circle)
  public static final int emoji_ios_1f535 = 2131232691;

  // 🔶 U+1F536 (large orange diamond)
  public static final int emoji_ios_1f536 = 2131232692;

  // 🔷 U+1F537 (large blue diamond)
  public static final int emoji_ios_1f537 = 2131232693;

  // 🔸 U+1F538 (small orange diamond)
  public static final int emoji_ios_1f538 = 2131232694;

  // 🔹 U+1F539 (small blue diamond)
  public static final int emoji_ios_1f539 = 2131232695;

  // 🔺 U+1F53A (red triangle pointed up)
  public static final int emoji_ios_1f53a = 2131232696;

  // 🔻 U+1F53B (red triangle pointed down)
  public static final int emoji_ios_1f53b = 2131232697;

  // 🔼 U+1F53C (UP-POINTING SMALL RED TRIANGLE)
  public static final int emoji_ios_1f53c = 2131232698;

  // 🔽 U+1F53D (DOWN-POINTING SMALL RED TRIANGLE)
  public static final int emoji_ios_1f53d = 2131232699;

  // 🕉 U+1F549 (om)
  public static final int emoji_ios_1f549 = 2131232700;

  // 🕊 U+1F54A (dove of peace)
  public static final int emoji_ios_1f54a = 2131232701;

  // 🕋 U+1F54B (kaaba)
  public static final int emoji_ios_1f54b = 2131232702;

  // 🕌 U+1F54C (mosque)
  public static final int emoji_ios_1f54c = 2131232703;

  // 🕍 U+1F54D (synagogue)
  public static final int emoji_ios_1f54d = 2131232704;

  // 🕎 U+1F54E (menorah with nine branches)
  public static final int emoji_ios_1f54e = 2131232705;

  // 🕐 U+1F550 (one o’clock)
  public static final int emoji_ios_1f550 = 2131232706;

  // 🕑 U+1F551 (two o’clock)
  public static final int emoji_ios_1f551 = 2131232707;

  // 🕒 U+1F552 (three o’clock)
  public static final int emoji_ios_1f552 = 2131232708;

  // 🕓 U+1F553 (four o’clock)
  public static final int emoji_ios_1f553 = 2131232709;

  // 🕔 U+1F554 (five o’clock)
  public static final int emoji_ios_1f554 = 2131232710;

  // 🕕 U+1F555 (six o’clock)
  public static final int emoji_ios_1f555 = 2131232711;

  // 🕖 U+1F556 (seven o’clock)
  public static final int emoji_ios_1f556 = 2131232712;

  // 🕗 U+1F557 (eight o’clock)
  public static final int emoji_ios_1f557 = 2131232713;

  // 🕘 U+1F558 (nine o’clock)
  public static final int emoji_ios_1f558 = 2131232714;

  // 🕙 U+1F559 (ten o’clock)
  public static final int emoji_ios_1f559 = 2131232715;

  // 🕚 U+1F55A (eleven o’clock)
  public static final int emoji_ios_1f55a = 2131232716;

  // 🕛 U+1F55B (twelve o’clock)
  public static final int emoji_ios_1f55b = 2131232717;

  // 🕜 U+1F55C (one-thirty)
  public static final int emoji_ios_1f55c = 2131232718;

  // 🕝 U+1F55D (two-thirty)
  public static final int emoji_ios_1f55d = 2131232719;

  // 🕞 U+1F55E (three-thirty)
  public static final int emoji_ios_1f55e = 2131232720;

  // 🕟 U+1F55F (four-thirty)
  public static final int emoji_ios_1f55f = 2131232721;

  // 🕠 U+1F560 (five-thirty)
  public static final int emoji_ios_1f560 = 2131232722;

  // 🕡 U+1F561 (six-thirty)
  public static final int emoji_ios_1f561 = 2131232723;

  // 🕢 U+1F562 (seven-thirty)
  public static final int emoji_ios_1f562 = 2131232724;

  // 🕣 U+1F563 (eight-thirty)
  public static final int emoji_ios_1f563 = 2131232725;

  // 🕤 U+1F564 (nine-thirty)
  public static final int emoji_ios_1f564 = 2131232726;

  // 🕥 U+1F565 (ten-thirty)
  public static final int emoji_ios_1f565 = 2131232727;

  // 🕦 U+1F566 (eleven-thirty)
  public static final int emoji_ios_1f566 = 2131232728;

  // 🕧 U+1F567 (twelve-thirty)
  public static final int emoji_ios_1f567 = 2131232729;

  // 🕯 U+1F56F (candle)
  public static final int emoji_ios_1f56f = 2131232730;

  // 🕰 U+1F570 (mantelpiece clock)
  public static final int emoji_ios_1f570 = 2131232731;

  // 🕳 U+1F573 (hole)
  public static final int emoji_ios_1f573 = 2131232732;

  // 🕴 U+1F574 (man in business suit levitating)
  public static final int emoji_ios_1f574 = 2131232733;

  // 🕴🏻 U+1F574 U+1F3FB (man in suit levitating: light skin tone)
  public static final int emoji_ios_1f574_1f3fb = 2131232734;

  // 🕴🏼 U+1F574 U+1F3FC (man in suit levitating: medium-light skin tone)
  public static final int emoji_ios_1f574_1f3fc = 2131232735;

  // 🕴🏽 U+1F574 U+1F3FD (man in suit levitating: medium skin tone)
  public static final int emoji_ios_1f574_1f3fd = 2131232736;

  // 🕴🏾 U+1F574 U+1F3FE (man in suit levitating: medium dark skin tone)
  public static final int emoji_ios_1f574_1f3fe = 2131232737;

  // 🕴🏿 U+1F574 U+1F3FF (man in suit levitating: dark skin tone)
  public static final int emoji_ios_1f574_1f3ff = 2131232738;

  // 🕵 U+1F575 (detective)
  public static final int emoji_ios_1f575 = 2131232739;

  // 🕵🏻 U+1F575 U+1F3FB (detective: light skin tone)
  public static final int emoji_ios_1f575_1f3fb = 2131232740;

  // 🕵🏻‍♀️ U+1F575 U+1F3FB U+200D U+2640 U+FE0F (woman detective: light skin tone)
  public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 2131232741;

  // 🕵🏼 U+1F575 U+1F3FC (detective: medium-light skin tone)
  public static final int emoji_ios_1f575_1f3fc = 2131232742;

  // 🕵🏼‍♀️ U+1F575 U+1F3FC U+200D U+2640 U+FE0F (woman detective: medium-light skin tone)
  public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 2131232743;

  // 🕵🏽 U+1F575 U+1F3FD (detective: medium skin tone)
  public static final int emoji_ios_1f575_1f3fd = 2131232744;

  // 🕵🏽‍♀️ U+1F575 U+1F3FD U+200D U+2640 U+FE0F (woman detective: medium skin tone)
  public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 2131232745;

  // 🕵🏾 U+1F575 U+1F3FE (detective: medium dark skin tone)
  public static final int emoji_ios_1f575_1f3fe = 2131232746;

  // 🕵🏾‍♀️ U+1F575 U+1F3FE U+200D U+2640 U+FE0F (woman detective: medium dark skin tone)
  public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 2131232747;

  // 🕵🏿 U+1F575 U+1F3FF (detective: dark skin tone)
  public static final int emoji_ios_1f575_1f3ff = 2131232748;

  // 🕵🏿‍♀️ U+1F575 U+1F3FF U+200D U+2640 U+FE0F (woman detective: dark skin tone)
  public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 2131232749;

  // 🕵️‍♀️ U+1F575 U+FE0F U+200D U+2640 U+FE0F (woman detective)
  public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;

  // 🕶 U+1F576 (sunglasses)
  public static final int emoji_ios_1f576 = 2131232751;

  // 🕷 U+1F577 (spider)
  public static final int emoji_ios_1f577 = 2131232752;

  // 🕸 U+1F578 (spider web)
  public static final int emoji_ios_1f578 = 2131232753;

  // 🕹 U+1F579 (joystick)
  public static final int emoji_ios_1f579 = 2131232754;

  // 🕺 U+1F57A (man dancing)
  public static final int emoji_ios_1f57a = 2131232755;

  // 🕺🏻 U+1F57A U+1F3FB (man dancing: light skin tone)
  public static final int emoji_ios_1f57a_1f3fb = 2131232756;

  // 🕺🏼 U+1F57A U+1F3FC (man dancing: medium-light skin tone)
  public static final int emoji_ios_1f57a_1f3fc = 2131232757;

  // 🕺🏽 U+1F57A U+1F3FD (man dancing: medium skin tone)
  public static final int emoji_ios_1f57a_1f3fd = 2131232758;

  // 🕺🏾 U+1F57A U+1F3FE (man dancing: medium dark skin tone)
  public static final int emoji_ios_1f57a_1f3fe = 2131232759;

  // 🕺🏿 U+1F57A U+1F3FF (man dancing: dark skin tone)
  public static final int emoji_ios_1f57a_1f3ff = 2131232760;

  // 🖇 U+1F587 (linked paperclips)
  public static final int emoji_ios_1f587 = 2131232761;

  // 🖊 U+1F58A (lower left ballpoint pen)
  public static final int emoji_ios_1f58a = 2131232762;

  // 🖋 U+1F58B (lower left fountain pen)
  public static final int emoji_ios_1f58b = 2131232763;

  // 🖌 U+1F58C (lower left paintbrush)
  public static final int emoji_ios_1f58c = 2131232764;

  // 🖍 U+1F58D (lower left crayon)
  public static final int emoji_ios_1f58d = 2131232765;

  // 🖐 U+1F590 (raised hand with part between middle and ring fingers)
  public static final int emoji_ios_1f590 = 2131232766;

  // 🖐🏻 U+1F590 U+1F3FB (hand with fingers splayed: light skin tone)
  public static final int emoji_ios_1f590_1f3fb = 2131232767;

  // 🖐🏼 U+1F590 U+1F3FC (hand with fingers splayed: medium-light skin tone)
  public static final int emoji_ios_1f590_1f3fc = 2131232768;

  // 🖐🏽 U+1F590 U+1F3FD (hand with fingers splayed: medium skin tone)
  public static final int emoji_ios_1f590_1f3fd = 2131232769;

  // 🖐🏾 U+1F590 U+1F3FE (hand with fingers splayed: medium dark skin tone)
  public static final int emoji_ios_1f590_1f3fe = 2131232770;

  // 🖐🏿 U+1F590 U+1F3FF (hand with fingers splayed: dark skin tone)
  public static final int emoji_ios_1f590_1f3ff = 2131232771;

  // 🖕 U+1F595 (middle finger)
  public static final int emoji_ios_1f595 = 2131232772;

  // 🖕🏻 U+1F595 U+1F3FB (middle finger: light skin tone)
  public static final int emoji_ios_1f595_1f3fb = 2131232773;

  // 🖕🏼 U+1F595 U+1F3FC (middle finger: medium-light skin tone)
  public static final int emoji_ios_1f595_1f3fc = 2131232774;

  // 🖕🏽 U+1F595 U+1F3FD (middle finger: medium skin tone)
  public static final int emoji_ios_1f595_1f3fd = 2131232775;

  // 🖕🏾 U+1F595 U+1F3FE (middle finger: medium dark skin tone)
  public static final int emoji_ios_1f595_1f3fe = 2131232776;

  // 🖕🏿 U+1F595 U+1F3FF (middle finger: dark skin tone)
  public static final int emoji_ios_1f595_1f3ff = 2131232777;

  // 🖖 U+1F596 (vulcan salute)
  public static final int emoji_ios_1f596 = 2131232778;

  // 🖖🏻 U+1F596 U+1F3FB (vulcan salute: light skin tone)
  public static final int emoji_ios_1f596_1f3fb = 2131232779;

  // 🖖🏼 U+1F596 U+1F3FC (vulcan salute: medium-light skin tone)
  public static final int emoji_ios_1f596_1f3fc = 2131232780;

  // 🖖🏽 U+1F596 U+1F3FD (vulcan salute: medium skin tone)
  public static final int emoji_ios_1f596_1f3fd = 2131232781;

  // 🖖🏾 U+1F596 U+1F3FE (vulcan salute: medium dark skin tone)
  public static final int emoji_ios_1f596_1f3fe = 2131232782;

  // 🖖🏿 U+1F596 U+1F3FF (vulcan salute: dark skin tone)
  public static final int emoji_ios_1f596_1f3ff = 2131232783;

  // 🖤 U+1F5A4 (black heart)
  public static final int emoji_ios_1f5a4 = 2131232784;

  // 🖥 U+1F5A5 (desktop computer)
  public static final int emoji_ios_1f5a5 = 2131232785;

  // 🖨 U+1F5A8 (printer)
  public static final int emoji_ios_1f5a8 = 2131232786;

  // 🖱 U+1F5B1 (three button mouse)
  public static final int emoji_ios_1f5b1 = 2131232787;

  // 🖲 U+1F5B2 (trackball)
  public static final int emoji_ios_1f5b2 = 2131232788;

  // 🖼 U+1F5BC (framed picture)
  public static final int emoji_ios_1f5bc = 2131232789;

  // 🗂 U+1F5C2 (card index dividers)
  public static final int emoji_ios_1f5c2 = 2131232790;

  // 🗃 U+1F5C3 (card file box)
  public static final int emoji_ios_1f5c3 = 2131232791;

  // 🗄 U+1F5C4 (file cabinet)
  public static final int emoji_ios_1f5c4 = 2131232792;

  // 🗑 U+1F5D1 (wastebasket)
  public static final int emoji_ios_1f5d1 = 2131232793;

  // 🗒 U+1F5D2 (spiral note pad)
  public static final int emoji_ios_1f5d2 = 2131232794;

  // 🗓 U+1F5D3 (spiral calendar pad)
  public static final int emoji_ios_1f5d3 = 2131232795;

  // 🗜 U+1F5DC (compression)
  public static final int emoji_ios_1f5dc = 2131232796;

  // 🗝 U+1F5DD (old key)
  public static final int emoji_ios_1f5dd = 2131232797;

  // 🗞 U+1F5DE (rolled-up newspaper)
  public static final int emoji_ios_1f5de = 2131232798;

  // 🗡 U+1F5E1 (dagger)
  public static final int emoji_ios_1f5e1 = 2131232799;

  // 🗣 U+1F5E3 (speaking head)
  public static final int emoji_ios_1f5e3 = 2131232800;

  // 🗨 U+1F5E8 (left speech bubble)
  public static final int emoji_ios_1f5e8 = 2131232801;

  // 🗯 U+1F5EF (right anger bubble)
  public static final int emoji_ios_1f5ef = 2131232802;

// This file is an excerpt of a larger class. It holds a run of emoji drawable resource
// ids, from emoji_ios_1f5f3 through emoji_ios_1f6f4. The rest of the class is in other excerpts.
    public static final int emoji_ios_1f5f3 = 2131232803;
    /**
     * emoji_ios_1f5fa is 2131232804. The series is unbroken across the commented block, whose last
     * field, emoji_ios_1f5ef, holds 2131232802. From here 301 numbered fields each step by one to
     * 2131233104.
     */
    public static final int emoji_ios_1f5fa = 2131232804;
    public static final int emoji_ios_1f5fb = 2131232805;
    public static final int emoji_ios_1f5fc = 2131232806;
    public static final int emoji_ios_1f5fd = 2131232807;
    public static final int emoji_ios_1f5fe = 2131232808;
    public static final int emoji_ios_1f5ff = 2131232809;
    /**
     * emoji_ios_1f600 is 2131232810, six places after emoji_ios_1f5fa (2131232804 + 6).
     */
    public static final int emoji_ios_1f600 = 2131232810;
    public static final int emoji_ios_1f601 = 2131232811;
    public static final int emoji_ios_1f602 = 2131232812;
    public static final int emoji_ios_1f603 = 2131232813;
    public static final int emoji_ios_1f604 = 2131232814;
    public static final int emoji_ios_1f605 = 2131232815;
    public static final int emoji_ios_1f606 = 2131232816;
    public static final int emoji_ios_1f607 = 2131232817;
    public static final int emoji_ios_1f608 = 2131232818;
    public static final int emoji_ios_1f609 = 2131232819;
    public static final int emoji_ios_1f60a = 2131232820;
    public static final int emoji_ios_1f60b = 2131232821;
    public static final int emoji_ios_1f60c = 2131232822;
    public static final int emoji_ios_1f60d = 2131232823;
    public static final int emoji_ios_1f60e = 2131232824;
    public static final int emoji_ios_1f60f = 2131232825;
    public static final int emoji_ios_1f610 = 2131232826;
    public static final int emoji_ios_1f611 = 2131232827;
    public static final int emoji_ios_1f612 = 2131232828;
    public static final int emoji_ios_1f613 = 2131232829;
    public static final int emoji_ios_1f614 = 2131232830;
    public static final int emoji_ios_1f615 = 2131232831;
    public static final int emoji_ios_1f616 = 2131232832;
    public static final int emoji_ios_1f617 = 2131232833;
    /**
     * emoji_ios_1f618 is 2131232834. Counting 30 fields from 2131232804 gives the same number,
     * which confirms the run has no holes up to here.
     */
    public static final int emoji_ios_1f618 = 2131232834;
    public static final int emoji_ios_1f619 = 2131232835;
    public static final int emoji_ios_1f61a = 2131232836;
    public static final int emoji_ios_1f61b = 2131232837;
    public static final int emoji_ios_1f61c = 2131232838;
    public static final int emoji_ios_1f61d = 2131232839;
    public static final int emoji_ios_1f61e = 2131232840;
    public static final int emoji_ios_1f61f = 2131232841;
    public static final int emoji_ios_1f620 = 2131232842;
    public static final int emoji_ios_1f621 = 2131232843;
    public static final int emoji_ios_1f622 = 2131232844;
    public static final int emoji_ios_1f623 = 2131232845;
    public static final int emoji_ios_1f624 = 2131232846;
    public static final int emoji_ios_1f625 = 2131232847;
    public static final int emoji_ios_1f626 = 2131232848;
    public static final int emoji_ios_1f627 = 2131232849;
    public static final int emoji_ios_1f628 = 2131232850;
    public static final int emoji_ios_1f629 = 2131232851;
    public static final int emoji_ios_1f62a = 2131232852;
    public static final int emoji_ios_1f62b = 2131232853;
    public static final int emoji_ios_1f62c = 2131232854;
    public static final int emoji_ios_1f62d = 2131232855;
    public static final int emoji_ios_1f62e = 2131232856;
    public static final int emoji_ios_1f62f = 2131232857;
    public static final int emoji_ios_1f630 = 2131232858;
    public static final int emoji_ios_1f631 = 2131232859;
    public static final int emoji_ios_1f632 = 2131232860;
    public static final int emoji_ios_1f633 = 2131232861;
    public static final int emoji_ios_1f634 = 2131232862;
    public static final int emoji_ios_1f635 = 2131232863;
    public static final int emoji_ios_1f636 = 2131232864;
    public static final int emoji_ios_1f637 = 2131232865;
    public static final int emoji_ios_1f638 = 2131232866;
    public static final int emoji_ios_1f639 = 2131232867;
    public static final int emoji_ios_1f63a = 2131232868;
    public static final int emoji_ios_1f63b = 2131232869;
    public static final int emoji_ios_1f63c = 2131232870;
    public static final int emoji_ios_1f63d = 2131232871;
    public static final int emoji_ios_1f63e = 2131232872;
    public static final int emoji_ios_1f63f = 2131232873;
    public static final int emoji_ios_1f640 = 2131232874;
    public static final int emoji_ios_1f641 = 2131232875;
    public static final int emoji_ios_1f642 = 2131232876;
    public static final int emoji_ios_1f643 = 2131232877;
    public static final int emoji_ios_1f644 = 2131232878;
    /**
     * emoji_ios_1f645 begins a group of twelve ending at emoji_ios_1f645_200d_2642_fe0f,
     * 2131232890. Its variants end in 2642.
     */
    public static final int emoji_ios_1f645 = 2131232879;
    public static final int emoji_ios_1f645_1f3fb = 2131232880;
    public static final int emoji_ios_1f645_1f3fb_200d_2642_fe0f = 2131232881;
    public static final int emoji_ios_1f645_1f3fc = 2131232882;
    public static final int emoji_ios_1f645_1f3fc_200d_2642_fe0f = 2131232883;
    public static final int emoji_ios_1f645_1f3fd = 2131232884;
    public static final int emoji_ios_1f645_1f3fd_200d_2642_fe0f = 2131232885;
    public static final int emoji_ios_1f645_1f3fe = 2131232886;
    public static final int emoji_ios_1f645_1f3fe_200d_2642_fe0f = 2131232887;
    public static final int emoji_ios_1f645_1f3ff = 2131232888;
    public static final int emoji_ios_1f645_1f3ff_200d_2642_fe0f = 2131232889;
    public static final int emoji_ios_1f645_200d_2642_fe0f = 2131232890;
    public static final int emoji_ios_1f646 = 2131232891;
    public static final int emoji_ios_1f646_1f3fb = 2131232892;
    public static final int emoji_ios_1f646_1f3fb_200d_2642_fe0f = 2131232893;
    public static final int emoji_ios_1f646_1f3fc = 2131232894;
    public static final int emoji_ios_1f646_1f3fc_200d_2642_fe0f = 2131232895;
    public static final int emoji_ios_1f646_1f3fd = 2131232896;
    public static final int emoji_ios_1f646_1f3fd_200d_2642_fe0f = 2131232897;
    public static final int emoji_ios_1f646_1f3fe = 2131232898;
    public static final int emoji_ios_1f646_1f3fe_200d_2642_fe0f = 2131232899;
    public static final int emoji_ios_1f646_1f3ff = 2131232900;
    public static final int emoji_ios_1f646_1f3ff_200d_2642_fe0f = 2131232901;
    public static final int emoji_ios_1f646_200d_2642_fe0f = 2131232902;
    /**
     * emoji_ios_1f647 is 2131232903, and unlike its two neighbours above, its variants end in
     * 2640. The ending has no effect on the number, which just keeps stepping by one.
     */
    public static final int emoji_ios_1f647 = 2131232903;
    public static final int emoji_ios_1f647_1f3fb = 2131232904;
    public static final int emoji_ios_1f647_1f3fb_200d_2640_fe0f = 2131232905;
    public static final int emoji_ios_1f647_1f3fc = 2131232906;
    public static final int emoji_ios_1f647_1f3fc_200d_2640_fe0f = 2131232907;
    public static final int emoji_ios_1f647_1f3fd = 2131232908;
    public static final int emoji_ios_1f647_1f3fd_200d_2640_fe0f = 2131232909;
    public static final int emoji_ios_1f647_1f3fe = 2131232910;
    public static final int emoji_ios_1f647_1f3fe_200d_2640_fe0f = 2131232911;
    public static final int emoji_ios_1f647_1f3ff = 2131232912;
    public static final int emoji_ios_1f647_1f3ff_200d_2640_fe0f = 2131232913;
    public static final int emoji_ios_1f647_200d_2640_fe0f = 2131232914;
    /**
     * emoji_ios_1f648 is 2131232915, followed by 1f649 and 1f64a as single fields, 2131232916 and
     * 2131232917.
     */
    public static final int emoji_ios_1f648 = 2131232915;
    public static final int emoji_ios_1f649 = 2131232916;
    public static final int emoji_ios_1f64a = 2131232917;
    public static final int emoji_ios_1f64b = 2131232918;
    public static final int emoji_ios_1f64b_1f3fb = 2131232919;
    public static final int emoji_ios_1f64b_1f3fb_200d_2642_fe0f = 2131232920;
    public static final int emoji_ios_1f64b_1f3fc = 2131232921;
    public static final int emoji_ios_1f64b_1f3fc_200d_2642_fe0f = 2131232922;
    public static final int emoji_ios_1f64b_1f3fd = 2131232923;
    public static final int emoji_ios_1f64b_1f3fd_200d_2642_fe0f = 2131232924;
    public static final int emoji_ios_1f64b_1f3fe = 2131232925;
    public static final int emoji_ios_1f64b_1f3fe_200d_2642_fe0f = 2131232926;
    public static final int emoji_ios_1f64b_1f3ff = 2131232927;
    public static final int emoji_ios_1f64b_1f3ff_200d_2642_fe0f = 2131232928;
    public static final int emoji_ios_1f64b_200d_2642_fe0f = 2131232929;
    /**
     * emoji_ios_1f64c is a six-value group, 2131232930 to 2131232935, with no _200d forms.
     */
    public static final int emoji_ios_1f64c = 2131232930;
    public static final int emoji_ios_1f64c_1f3fb = 2131232931;
    public static final int emoji_ios_1f64c_1f3fc = 2131232932;
    public static final int emoji_ios_1f64c_1f3fd = 2131232933;
    public static final int emoji_ios_1f64c_1f3fe = 2131232934;
    public static final int emoji_ios_1f64c_1f3ff = 2131232935;
    public static final int emoji_ios_1f64d = 2131232936;
    public static final int emoji_ios_1f64d_1f3fb = 2131232937;
    public static final int emoji_ios_1f64d_1f3fb_200d_2642_fe0f = 2131232938;
    public static final int emoji_ios_1f64d_1f3fc = 2131232939;
    public static final int emoji_ios_1f64d_1f3fc_200d_2642_fe0f = 2131232940;
    public static final int emoji_ios_1f64d_1f3fd = 2131232941;
    public static final int emoji_ios_1f64d_1f3fd_200d_2642_fe0f = 2131232942;
    public static final int emoji_ios_1f64d_1f3fe = 2131232943;
    public static final int emoji_ios_1f64d_1f3fe_200d_2642_fe0f = 2131232944;
    public static final int emoji_ios_1f64d_1f3ff = 2131232945;
    public static final int emoji_ios_1f64d_1f3ff_200d_2642_fe0f = 2131232946;
    public static final int emoji_ios_1f64d_200d_2642_fe0f = 2131232947;
    public static final int emoji_ios_1f64e = 2131232948;
    public static final int emoji_ios_1f64e_1f3fb = 2131232949;
    public static final int emoji_ios_1f64e_1f3fb_200d_2642_fe0f = 2131232950;
    public static final int emoji_ios_1f64e_1f3fc = 2131232951;
    public static final int emoji_ios_1f64e_1f3fc_200d_2642_fe0f = 2131232952;
    public static final int emoji_ios_1f64e_1f3fd = 2131232953;
    public static final int emoji_ios_1f64e_1f3fd_200d_2642_fe0f = 2131232954;
    public static final int emoji_ios_1f64e_1f3fe = 2131232955;
    public static final int emoji_ios_1f64e_1f3fe_200d_2642_fe0f = 2131232956;
    public static final int emoji_ios_1f64e_1f3ff = 2131232957;
    public static final int emoji_ios_1f64e_1f3ff_200d_2642_fe0f = 2131232958;
    public static final int emoji_ios_1f64e_200d_2642_fe0f = 2131232959;
    /**
     * emoji_ios_1f64f is 2131232960 and its variants end at 2131232965. The next field jumps in
     * name to 1f680 but only by one in value.
     */
    public static final int emoji_ios_1f64f = 2131232960;
    public static final int emoji_ios_1f64f_1f3fb = 2131232961;
    public static final int emoji_ios_1f64f_1f3fc = 2131232962;
    public static final int emoji_ios_1f64f_1f3fd = 2131232963;
    public static final int emoji_ios_1f64f_1f3fe = 2131232964;
    public static final int emoji_ios_1f64f_1f3ff = 2131232965;
    /**
     * emoji_ios_1f680 is 2131232966, one above emoji_ios_1f64f_1f3ff.
     */
    public static final int emoji_ios_1f680 = 2131232966;
    public static final int emoji_ios_1f681 = 2131232967;
    public static final int emoji_ios_1f682 = 2131232968;
    public static final int emoji_ios_1f683 = 2131232969;
    public static final int emoji_ios_1f684 = 2131232970;
    public static final int emoji_ios_1f685 = 2131232971;
    public static final int emoji_ios_1f686 = 2131232972;
    public static final int emoji_ios_1f687 = 2131232973;
    public static final int emoji_ios_1f688 = 2131232974;
    public static final int emoji_ios_1f689 = 2131232975;
    public static final int emoji_ios_1f68a = 2131232976;
    public static final int emoji_ios_1f68b = 2131232977;
    public static final int emoji_ios_1f68c = 2131232978;
    public static final int emoji_ios_1f68d = 2131232979;
    public static final int emoji_ios_1f68e = 2131232980;
    public static final int emoji_ios_1f68f = 2131232981;
    public static final int emoji_ios_1f690 = 2131232982;
    public static final int emoji_ios_1f691 = 2131232983;
    public static final int emoji_ios_1f692 = 2131232984;
    public static final int emoji_ios_1f693 = 2131232985;
    public static final int emoji_ios_1f694 = 2131232986;
    public static final int emoji_ios_1f695 = 2131232987;
    public static final int emoji_ios_1f696 = 2131232988;
    public static final int emoji_ios_1f697 = 2131232989;
    public static final int emoji_ios_1f698 = 2131232990;
    public static final int emoji_ios_1f699 = 2131232991;
    public static final int emoji_ios_1f69a = 2131232992;
    public static final int emoji_ios_1f69b = 2131232993;
    public static final int emoji_ios_1f69c = 2131232994;
    public static final int emoji_ios_1f69d = 2131232995;
    public static final int emoji_ios_1f69e = 2131232996;
    public static final int emoji_ios_1f69f = 2131232997;
    public static final int emoji_ios_1f6a0 = 2131232998;
    public static final int emoji_ios_1f6a1 = 2131232999;
    public static final int emoji_ios_1f6a2 = 2131233000;
    /**
     * emoji_ios_1f6a3 starts a 12-value group, 2131233001 to 2131233012, in the same alternating
     * layout as 1f46e.
     */
    public static final int emoji_ios_1f6a3 = 2131233001;
    public static final int emoji_ios_1f6a3_1f3fb = 2131233002;
    public static final int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003;
    public static final int emoji_ios_1f6a3_1f3fc = 2131233004;
    public static final int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005;
    public static final int emoji_ios_1f6a3_1f3fd = 2131233006;
    public static final int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007;
    public static final int emoji_ios_1f6a3_1f3fe = 2131233008;
    public static final int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 2131233009;
    public static final int emoji_ios_1f6a3_1f3ff = 2131233010;
    public static final int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 2131233011;
    public static final int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012;
    public static final int emoji_ios_1f6a4 = 2131233013;
    public static final int emoji_ios_1f6a5 = 2131233014;
    public static final int emoji_ios_1f6a6 = 2131233015;
    public static final int emoji_ios_1f6a7 = 2131233016;
    public static final int emoji_ios_1f6a8 = 2131233017;
    public static final int emoji_ios_1f6a9 = 2131233018;
    public static final int emoji_ios_1f6aa = 2131233019;
    public static final int emoji_ios_1f6ab = 2131233020;
    public static final int emoji_ios_1f6ac = 2131233021;
    public static final int emoji_ios_1f6ad = 2131233022;
    public static final int emoji_ios_1f6ae = 2131233023;
    public static final int emoji_ios_1f6af = 2131233024;
    public static final int emoji_ios_1f6b0 = 2131233025;
    public static final int emoji_ios_1f6b1 = 2131233026;
    public static final int emoji_ios_1f6b2 = 2131233027;
    public static final int emoji_ios_1f6b3 = 2131233028;
    /**
     * emoji_ios_1f6b4 is 2131233029. It and 1f6b5 and 1f6b6 each take 12 values, so
     * emoji_ios_1f6b7 lands at 2131233029 + 36 = 2131233065.
     */
    public static final int emoji_ios_1f6b4 = 2131233029;
    public static final int emoji_ios_1f6b4_1f3fb = 2131233030;
    public static final int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 2131233031;
    public static final int emoji_ios_1f6b4_1f3fc = 2131233032;
    public static final int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 2131233033;
    public static final int emoji_ios_1f6b4_1f3fd = 2131233034;
    public static final int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 2131233035;
    public static final int emoji_ios_1f6b4_1f3fe = 2131233036;
    public static final int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 2131233037;
    public static final int emoji_ios_1f6b4_1f3ff = 2131233038;
    public static final int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 2131233039;
    public static final int emoji_ios_1f6b4_200d_2640_fe0f = 2131233040;
    public static final int emoji_ios_1f6b5 = 2131233041;
    public static final int emoji_ios_1f6b5_1f3fb = 2131233042;
    public static final int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 2131233043;
    public static final int emoji_ios_1f6b5_1f3fc = 2131233044;
    public static final int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 2131233045;
    public static final int emoji_ios_1f6b5_1f3fd = 2131233046;
    public static final int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 2131233047;
    public static final int emoji_ios_1f6b5_1f3fe = 2131233048;
    public static final int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 2131233049;
    public static final int emoji_ios_1f6b5_1f3ff = 2131233050;
    public static final int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 2131233051;
    public static final int emoji_ios_1f6b5_200d_2640_fe0f = 2131233052;
    public static final int emoji_ios_1f6b6 = 2131233053;
    public static final int emoji_ios_1f6b6_1f3fb = 2131233054;
    public static final int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 2131233055;
    public static final int emoji_ios_1f6b6_1f3fc = 2131233056;
    public static final int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 2131233057;
    public static final int emoji_ios_1f6b6_1f3fd = 2131233058;
    public static final int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 2131233059;
    public static final int emoji_ios_1f6b6_1f3fe = 2131233060;
    public static final int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 2131233061;
    public static final int emoji_ios_1f6b6_1f3ff = 2131233062;
    public static final int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 2131233063;
    public static final int emoji_ios_1f6b6_200d_2640_fe0f = 2131233064;
    /**
     * emoji_ios_1f6b7 is 2131233065, matching the sum worked out for the three 12-value groups
     * above.
     */
    public static final int emoji_ios_1f6b7 = 2131233065;
    public static final int emoji_ios_1f6b8 = 2131233066;
    public static final int emoji_ios_1f6b9 = 2131233067;
    public static final int emoji_ios_1f6ba = 2131233068;
    public static final int emoji_ios_1f6bb = 2131233069;
    public static final int emoji_ios_1f6bc = 2131233070;
    public static final int emoji_ios_1f6bd = 2131233071;
    public static final int emoji_ios_1f6be = 2131233072;
    public static final int emoji_ios_1f6bf = 2131233073;
    /**
     * emoji_ios_1f6c0 has five skin-tone variants but no _200d forms, so its group spans six
     * values, 2131233074 to 2131233079.
     */
    public static final int emoji_ios_1f6c0 = 2131233074;
    public static final int emoji_ios_1f6c0_1f3fb = 2131233075;
    public static final int emoji_ios_1f6c0_1f3fc = 2131233076;
    public static final int emoji_ios_1f6c0_1f3fd = 2131233077;
    public static final int emoji_ios_1f6c0_1f3fe = 2131233078;
    public static final int emoji_ios_1f6c0_1f3ff = 2131233079;
    public static final int emoji_ios_1f6c1 = 2131233080;
    public static final int emoji_ios_1f6c2 = 2131233081;
    public static final int emoji_ios_1f6c3 = 2131233082;
    public static final int emoji_ios_1f6c4 = 2131233083;
    public static final int emoji_ios_1f6c5 = 2131233084;
    /**
     * emoji_ios_1f6cb is 2131233085, one above emoji_ios_1f6c5. Names skip five digits here, but
     * values do not skip.
     */
    public static final int emoji_ios_1f6cb = 2131233085;
    public static final int emoji_ios_1f6cc = 2131233086;
    public static final int emoji_ios_1f6cd = 2131233087;
    public static final int emoji_ios_1f6ce = 2131233088;
    public static final int emoji_ios_1f6cf = 2131233089;
    public static final int emoji_ios_1f6d0 = 2131233090;
    public static final int emoji_ios_1f6d1 = 2131233091;
    public static final int emoji_ios_1f6d2 = 2131233092;
    /**
     * emoji_ios_1f6e0 is 2131233093, one above emoji_ios_1f6d2 at 2131233092.
     */
    public static final int emoji_ios_1f6e0 = 2131233093;
    public static final int emoji_ios_1f6e1 = 2131233094;
    public static final int emoji_ios_1f6e2 = 2131233095;
    public static final int emoji_ios_1f6e3 = 2131233096;
    public static final int emoji_ios_1f6e4 = 2131233097;
    public static final int emoji_ios_1f6e5 = 2131233098;
    public static final int emoji_ios_1f6e9 = 2131233099;
    public static final int emoji_ios_1f6eb = 2131233100;
    public static final int emoji_ios_1f6ec = 2131233101;
    public static final int emoji_ios_1f6f0 = 2131233102;
    public static final int emoji_ios_1f6f3 = 2131233103;
    /**
     * emoji_ios_1f6f4 is 2131233104 and ends this block. 2131233104 − 2131232804 = 300 matches the
     * 301 numbered fields from emoji_ios_1f5fa.
     */
    public static final int emoji_ios_1f6f4 = 2131233104;

// Resource ids of iOS-style emoji drawables.
	public static final int emoji_ios_1f6f5 = 2131233105;
	/**
	 * emoji_ios_1f6f6 is 2131233106. The series continues without a gap from 2131233104, and 306
	 * numbered fields from here step by one to 2131233411.
	 */
	public static final int emoji_ios_1f6f6 = 2131233106;
	/**
	 * emoji_ios_1f910 is 2131233107, one above emoji_ios_1f6f6, even though the names leap far
	 * ahead.
	 */
	public static final int emoji_ios_1f910 = 2131233107;
	public static final int emoji_ios_1f911 = 2131233108;
	public static final int emoji_ios_1f912 = 2131233109;
	public static final int emoji_ios_1f913 = 2131233110;
	public static final int emoji_ios_1f914 = 2131233111;
	public static final int emoji_ios_1f915 = 2131233112;
	public static final int emoji_ios_1f916 = 2131233113;
	public static final int emoji_ios_1f917 = 2131233114;
	/**
	 * emoji_ios_1f918 opens six values, 2131233115 to 2131233120. The groups for 1f919 through
	 * 1f91c follow with six each, so emoji_ios_1f91d is 2131233115 + 30 = 2131233145.
	 */
	public static final int emoji_ios_1f918 = 2131233115;
	public static final int emoji_ios_1f918_1f3fb = 2131233116;
	public static final int emoji_ios_1f918_1f3fc = 2131233117;
	public static final int emoji_ios_1f918_1f3fd = 2131233118;
	public static final int emoji_ios_1f918_1f3fe = 2131233119;
	public static final int emoji_ios_1f918_1f3ff = 2131233120;
	public static final int emoji_ios_1f919 = 2131233121;
	public static final int emoji_ios_1f919_1f3fb = 2131233122;
	public static final int emoji_ios_1f919_1f3fc = 2131233123;
	public static final int emoji_ios_1f919_1f3fd = 2131233124;
	public static final int emoji_ios_1f919_1f3fe = 2131233125;
	public static final int emoji_ios_1f919_1f3ff = 2131233126;
	public static final int emoji_ios_1f91a = 2131233127;
	public static final int emoji_ios_1f91a_1f3fb = 2131233128;
	public static final int emoji_ios_1f91a_1f3fc = 2131233129;
	public static final int emoji_ios_1f91a_1f3fd = 2131233130;
	public static final int emoji_ios_1f91a_1f3fe = 2131233131;
	public static final int emoji_ios_1f91a_1f3ff = 2131233132;
	public static final int emoji_ios_1f91b = 2131233133;
	public static final int emoji_ios_1f91b_1f3fb = 2131233134;
	public static final int emoji_ios_1f91b_1f3fc = 2131233135;
	public static final int emoji_ios_1f91b_1f3fd = 2131233136;
	public static final int emoji_ios_1f91b_1f3fe = 2131233137;
	public static final int emoji_ios_1f91b_1f3ff = 2131233138;
	public static final int emoji_ios_1f91c = 2131233139;
	public static final int emoji_ios_1f91c_1f3fb = 2131233140;
	public static final int emoji_ios_1f91c_1f3fc = 2131233141;
	public static final int emoji_ios_1f91c_1f3fd = 2131233142;
	public static final int emoji_ios_1f91c_1f3fe = 2131233143;
	public static final int emoji_ios_1f91c_1f3ff = 2131233144;
	/**
	 * emoji_ios_1f91d is 2131233145, matching the five six-value groups counted above.
	 */
	public static final int emoji_ios_1f91d = 2131233145;
	public static final int emoji_ios_1f91e = 2131233146;
	public static final int emoji_ios_1f91e_1f3fb = 2131233147;
	public static final int emoji_ios_1f91e_1f3fc = 2131233148;
	public static final int emoji_ios_1f91e_1f3fd = 2131233149;
	public static final int emoji_ios_1f91e_1f3fe = 2131233150;
	public static final int emoji_ios_1f91e_1f3ff = 2131233151;
	public static final int emoji_ios_1f920 = 2131233152;
	public static final int emoji_ios_1f921 = 2131233153;
	public static final int emoji_ios_1f922 = 2131233154;
	public static final int emoji_ios_1f923 = 2131233155;
	public static final int emoji_ios_1f924 = 2131233156;
	public static final int emoji_ios_1f925 = 2131233157;
	/**
	 * This group has no single-name or skin-tone-only field. Its twelve values, 2131233158 to
	 * 2131233169, are all _200d forms, with _2640 and _2642 alternating per skin tone and the two
	 * unshaded forms last.
	 */
	public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 2131233158;
	public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 2131233159;
	public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 2131233160;
	public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 2131233161;
	public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 2131233162;
	public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 2131233163;
	public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 2131233164;
	public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 2131233165;
	public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 2131233166;
	public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 2131233167;
	public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168;
	public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169;
	/**
	 * emoji_ios_1f927 is 2131233170, one above the last 1f926 form at 2131233169.
	 */
	public static final int emoji_ios_1f927 = 2131233170;
	public static final int emoji_ios_1f928 = 2131233171;
	public static final int emoji_ios_1f929 = 2131233172;
	public static final int emoji_ios_1f92a = 2131233173;
	public static final int emoji_ios_1f92b = 2131233174;
	public static final int emoji_ios_1f92e = 2131233175;
	public static final int emoji_ios_1f92f = 2131233176;
	/**
	 * emoji_ios_1f930 is 2131233177. Six-value groups follow for 1f930 and 1f933 to 1f936, so
	 * emoji_ios_1f937_1f3fb_200d_2640_fe0f lands at 2131233177 + 30 = 2131233207.
	 */
	public static final int emoji_ios_1f930 = 2131233177;
	public static final int emoji_ios_1f930_1f3fb = 2131233178;
	public static final int emoji_ios_1f930_1f3fc = 2131233179;
	public static final int emoji_ios_1f930_1f3fd = 2131233180;
	public static final int emoji_ios_1f930_1f3fe = 2131233181;
	public static final int emoji_ios_1f930_1f3ff = 2131233182;
	public static final int emoji_ios_1f933 = 2131233183;
	public static final int emoji_ios_1f933_1f3fb = 2131233184;
	public static final int emoji_ios_1f933_1f3fc = 2131233185;
	public static final int emoji_ios_1f933_1f3fd = 2131233186;
	public static final int emoji_ios_1f933_1f3fe = 2131233187;
	public static final int emoji_ios_1f933_1f3ff = 2131233188;
	public static final int emoji_ios_1f934 = 2131233189;
	public static final int emoji_ios_1f934_1f3fb = 2131233190;
	public static final int emoji_ios_1f934_1f3fc = 2131233191;
	public static final int emoji_ios_1f934_1f3fd = 2131233192;
	public static final int emoji_ios_1f934_1f3fe = 2131233193;
	public static final int emoji_ios_1f934_1f3ff = 2131233194;
	public static final int emoji_ios_1f935 = 2131233195;
	public static final int emoji_ios_1f935_1f3fb = 2131233196;
	public static final int emoji_ios_1f935_1f3fc = 2131233197;
	public static final int emoji_ios_1f935_1f3fd = 2131233198;
	public static final int emoji_ios_1f935_1f3fe = 2131233199;
	public static final int emoji_ios_1f935_1f3ff = 2131233200;
	public static final int emoji_ios_1f936 = 2131233201;
	public static final int emoji_ios_1f936_1f3fb = 2131233202;
	public static final int emoji_ios_1f936_1f3fc = 2131233203;
	public static final int emoji_ios_1f936_1f3fd = 2131233204;
	public static final int emoji_ios_1f936_1f3fe = 2131233205;
	public static final int emoji_ios_1f936_1f3ff = 2131233206;
	/**
	 * 2131233207 matches that count. The 1f937, 1f938 and 1f939 groups each hold twelve _200d
	 * forms, so emoji_ios_1f93a is 2131233207 + 36 = 2131233243.
	 */
	public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 2131233207;
	public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 2131233208;
	public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 2131233209;
	public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 2131233210;
	public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 2131233211;
	public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 2131233212;
	public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 2131233213;
	public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 2131233214;
	public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 2131233215;
	public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 2131233216;
	public static final int emoji_ios_1f937_200d_2640_fe0f = 2131233217;
	public static final int emoji_ios_1f937_200d_2642_fe0f = 2131233218;
	public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 2131233219;
	public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 2131233220;
	public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 2131233221;
	public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 2131233222;
	public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 2131233223;
	public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 2131233224;
	public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 2131233225;
	public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 2131233226;
	public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 2131233227;
	public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 2131233228;
	public static final int emoji_ios_1f938_200d_2640_fe0f = 2131233229;
	public static final int emoji_ios_1f938_200d_2642_fe0f = 2131233230;
	public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 2131233231;
	public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 2131233232;
	public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 2131233233;
	public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 2131233234;
	public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 2131233235;
	public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 2131233236;
	public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 2131233237;
	public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 2131233238;
	public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 2131233239;
	public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 2131233240;
	public static final int emoji_ios_1f939_200d_2640_fe0f = 2131233241;
	public static final int emoji_ios_1f939_200d_2642_fe0f = 2131233242;
	/**
	 * emoji_ios_1f93a is 2131233243, as counted. It stands alone, and 1f93c that follows has only
	 * two fields.
	 */
	public static final int emoji_ios_1f93a = 2131233243;
	public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;
	public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;
	/**
	 * The 1f93d and 1f93e groups each take twelve values, 2131233246 to 2131233257 and 2131233258
	 * to 2131233269.
	 */
	public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 2131233246;
	public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 2131233247;
	public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 2131233248;
	public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 2131233249;
	public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 2131233250;
	public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 2131233251;
	public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 2131233252;
	public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 2131233253;
	public static final int emoji_ios_1f93d_1f3ff_200d_2640_fe0f = 2131233254;
	public static final int emoji_ios_1f93d_1f3ff_200d_2642_fe0f = 2131233255;
	public static final int emoji_ios_1f93d_200d_2640_fe0f = 2131233256;
	public static final int emoji_ios_1f93d_200d_2642_fe0f = 2131233257;
	public static final int emoji_ios_1f93e_1f3fb_200d_2640_fe0f = 2131233258;
	public static final int emoji_ios_1f93e_1f3fb_200d_2642_fe0f = 2131233259;
	public static final int emoji_ios_1f93e_1f3fc_200d_2640_fe0f = 2131233260;
	public static final int emoji_ios_1f93e_1f3fc_200d_2642_fe0f = 2131233261;
	public static final int emoji_ios_1f93e_1f3fd_200d_2640_fe0f = 2131233262;
	public static final int emoji_ios_1f93e_1f3fd_200d_2642_fe0f = 2131233263;
	public static final int emoji_ios_1f93e_1f3fe_200d_2640_fe0f = 2131233264;
	public static final int emoji_ios_1f93e_1f3fe_200d_2642_fe0f = 2131233265;
	public static final int emoji_ios_1f93e_1f3ff_200d_2640_fe0f = 2131233266;
	public static final int emoji_ios_1f93e_1f3ff_200d_2642_fe0f = 2131233267;
	public static final int emoji_ios_1f93e_200d_2640_fe0f = 2131233268;
	public static final int emoji_ios_1f93e_200d_2642_fe0f = 2131233269;
	/**
	 * emoji_ios_1f940 is 2131233270, one above emoji_ios_1f93e_200d_2642_fe0f.
	 */
	public static final int emoji_ios_1f940 = 2131233270;
	public static final int emoji_ios_1f941 = 2131233271;
	public static final int emoji_ios_1f942 = 2131233272;
	public static final int emoji_ios_1f943 = 2131233273;
	public static final int emoji_ios_1f944 = 2131233274;
	public static final int emoji_ios_1f945 = 2131233275;
	public static final int emoji_ios_1f947 = 2131233276;
	public static final int emoji_ios_1f948 = 2131233277;
	public static final int emoji_ios_1f949 = 2131233278;
	public static final int emoji_ios_1f94a = 2131233279;
	public static final int emoji_ios_1f94b = 2131233280;
	public static final int emoji_ios_1f950 = 2131233281;
	public static final int emoji_ios_1f951 = 2131233282;
	public static final int emoji_ios_1f952 = 2131233283;
	public static final int emoji_ios_1f953 = 2131233284;
	public static final int emoji_ios_1f954 = 2131233285;
	public static final int emoji_ios_1f955 = 2131233286;
	public static final int emoji_ios_1f956 = 2131233287;
	public static final int emoji_ios_1f957 = 2131233288;
	public static final int emoji_ios_1f958 = 2131233289;
	public static final int emoji_ios_1f959 = 2131233290;
	public static final int emoji_ios_1f95a = 2131233291;
	public static final int emoji_ios_1f95b = 2131233292;
	public static final int emoji_ios_1f95c = 2131233293;
	public static final int emoji_ios_1f95d = 2131233294;
	public static final int emoji_ios_1f95e = 2131233295;
	/**
	 * emoji_ios_1f973 is 2131233296, one above emoji_ios_1f95e. The jump in names is again absent
	 * from the values.
	 */
	public static final int emoji_ios_1f973 = 2131233296;
	public static final int emoji_ios_1f974 = 2131233297;
	public static final int emoji_ios_1f975 = 2131233298;
	public static final int emoji_ios_1f976 = 2131233299;
	public static final int emoji_ios_1f97a = 2131233300;
	public static final int emoji_ios_1f980 = 2131233301;
	public static final int emoji_ios_1f981 = 2131233302;
	public static final int emoji_ios_1f982 = 2131233303;
	public static final int emoji_ios_1f983 = 2131233304;
	public static final int emoji_ios_1f984 = 2131233305;
	public static final int emoji_ios_1f985 = 2131233306;
	public static final int emoji_ios_1f986 = 2131233307;
	public static final int emoji_ios_1f987 = 2131233308;
	public static final int emoji_ios_1f988 = 2131233309;
	public static final int emoji_ios_1f989 = 2131233310;
	public static final int emoji_ios_1f98a = 2131233311;
	public static final int emoji_ios_1f98b = 2131233312;
	public static final int emoji_ios_1f98c = 2131233313;
	public static final int emoji_ios_1f98d = 2131233314;
	public static final int emoji_ios_1f98e = 2131233315;
	public static final int emoji_ios_1f98f = 2131233316;
	public static final int emoji_ios_1f990 = 2131233317;
	public static final int emoji_ios_1f991 = 2131233318;
	/**
	 * emoji_ios_1f9c0 is 2131233319. The next three names, 1f9d0, 1f9e7 and 1f9e8, continue at
	 * 2131233320 to 2131233322.
	 */
	public static final int emoji_ios_1f9c0 = 2131233319;
	public static final int emoji_ios_1f9d0 = 2131233320;
	public static final int emoji_ios_1f9e7 = 2131233321;
	public static final int emoji_ios_1f9e8 = 2131233322;
	/**
	 * emoji_ios_203c is 2131233323. The names drop to four hex digits here, and the values go on
	 * rising by one.
	 */
	public static final int emoji_ios_203c = 2131233323;
	public static final int emoji_ios_2049 = 2131233324;
	public static final int emoji_ios_2122 = 2131233325;
	public static final int emoji_ios_2139 = 2131233326;
	public static final int emoji_ios_2194 = 2131233327;
	public static final int emoji_ios_2195 = 2131233328;
	public static final int emoji_ios_2196 = 2131233329;
	public static final int emoji_ios_2197 = 2131233330;
	public static final int emoji_ios_2198 = 2131233331;
	public static final int emoji_ios_2199 = 2131233332;
	public static final int emoji_ios_21a9 = 2131233333;
	public static final int emoji_ios_21aa = 2131233334;
	/**
	 * emoji_ios_231a is 2131233335, directly after emoji_ios_21aa at 2131233334.
	 */
	public static final int emoji_ios_231a = 2131233335;
	public static final int emoji_ios_231b = 2131233336;
	public static final int emoji_ios_2328 = 2131233337;
	public static final int emoji_ios_23e9 = 2131233338;
	public static final int emoji_ios_23ea = 2131233339;
	public static final int emoji_ios_23eb = 2131233340;
	public static final int emoji_ios_23ec = 2131233341;
	public static final int emoji_ios_23ed = 2131233342;
	public static final int emoji_ios_23ee = 2131233343;
	public static final int emoji_ios_23ef = 2131233344;
	public static final int emoji_ios_23f0 = 2131233345;
	public static final int emoji_ios_23f1 = 2131233346;
	public static final int emoji_ios_23f2 = 2131233347;
	public static final int emoji_ios_23f3 = 2131233348;
	public static final int emoji_ios_23f8 = 2131233349;
	public static final int emoji_ios_23f9 = 2131233350;
	public static final int emoji_ios_23fa = 2131233351;
	public static final int emoji_ios_24c2 = 2131233352;
	public static final int emoji_ios_25aa = 2131233353;
	public static final int emoji_ios_25ab = 2131233354;
	public static final int emoji_ios_25b6 = 2131233355;
	public static final int emoji_ios_25c0 = 2131233356;
	public static final int emoji_ios_25fb = 2131233357;
	public static final int emoji_ios_25fc = 2131233358;
	public static final int emoji_ios_25fd = 2131233359;
	public static final int emoji_ios_25fe = 2131233360;
	public static final int emoji_ios_2600 = 2131233361;
	public static final int emoji_ios_2601 = 2131233362;
	public static final int emoji_ios_2602 = 2131233363;
	public static final int emoji_ios_2603 = 2131233364;
	public static final int emoji_ios_2604 = 2131233365;
	public static final int emoji_ios_260e = 2131233366;
	public static final int emoji_ios_2611 = 2131233367;
	public static final int emoji_ios_2614 = 2131233368;
	public static final int emoji_ios_2615 = 2131233369;
	public static final int emoji_ios_2618 = 2131233370;
	/**
	 * emoji_ios_261d opens a six-value group, 2131233371 to 2131233376, the only skin-tone group
	 * among these four-digit names until 26f9.
	 */
	public static final int emoji_ios_261d = 2131233371;
	public static final int emoji_ios_261d_1f3fb = 2131233372;
	public static final int emoji_ios_261d_1f3fc = 2131233373;
	public static final int emoji_ios_261d_1f3fd = 2131233374;
	public static final int emoji_ios_261d_1f3fe = 2131233375;
	public static final int emoji_ios_261d_1f3ff = 2131233376;
	public static final int emoji_ios_2620 = 2131233377;
	public static final int emoji_ios_2622 = 2131233378;
	public static final int emoji_ios_2623 = 2131233379;
	public static final int emoji_ios_2626 = 2131233380;
	public static final int emoji_ios_262a = 2131233381;
	public static final int emoji_ios_262e = 2131233382;
	public static final int emoji_ios_262f = 2131233383;
	public static final int emoji_ios_2638 = 2131233384;
	public static final int emoji_ios_2639 = 2131233385;
	public static final int emoji_ios_263a = 2131233386;
	/**
	 * emoji_ios_2648 is 2131233387, and twelve fields through emoji_ios_2653 take consecutive
	 * values to 2131233398.
	 */
	public static final int emoji_ios_2648 = 2131233387;
	public static final int emoji_ios_2649 = 2131233388;
	public static final int emoji_ios_264a = 2131233389;
	public static final int emoji_ios_264b = 2131233390;
	public static final int emoji_ios_264c = 2131233391;
	public static final int emoji_ios_264d = 2131233392;
	public static final int emoji_ios_264e = 2131233393;
	public static final int emoji_ios_264f = 2131233394;
	public static final int emoji_ios_2650 = 2131233395;
	public static final int emoji_ios_2651 = 2131233396;
	public static final int emoji_ios_2652 = 2131233397;
	public static final int emoji_ios_2653 = 2131233398;
	public static final int emoji_ios_2660 = 2131233399;
	public static final int emoji_ios_2663 = 2131233400;
	public static final int emoji_ios_2665 = 2131233401;
	public static final int emoji_ios_2666 = 2131233402;
	public static final int emoji_ios_2668 = 2131233403;
	public static final int emoji_ios_267b = 2131233404;
	public static final int emoji_ios_267f = 2131233405;
	public static final int emoji_ios_2692 = 2131233406;
	public static final int emoji_ios_2693 = 2131233407;
	public static final int emoji_ios_2694 = 2131233408;
	public static final int emoji_ios_2696 = 2131233409;
	public static final int emoji_ios_2697 = 2131233410;
	/**
	 * emoji_ios_2699, 2131233411, is the last decimal literal before the switch to hexadecimal.
	 * The next field, 0x7f080a84, equals 2131233412, so the series continues across the change of
	 * notation.
	 */
	public static final int emoji_ios_2699 = 2131233411;

// Drawable resource ID constants for emoji, icons and related images.
    public static final int emoji_ios_269b = 0x7f080a84;
    /**
     * 0x7f080a85 is 2131233413, worked as 2131230720 + 0xa85, where 0xa85 = 2693. Hex and decimal
     * literals are interchangeable for int fields. These stay positive because the leading hex
     * digit 7 leaves the sign bit clear; a literal of 0x80000000 or above would read as negative.
     */
    public static final int emoji_ios_269c = 0x7f080a85;
    public static final int emoji_ios_26a0 = 0x7f080a86;
    public static final int emoji_ios_26a1 = 0x7f080a87;
    public static final int emoji_ios_26aa = 0x7f080a88;
    public static final int emoji_ios_26ab = 0x7f080a89;
    public static final int emoji_ios_26b0 = 0x7f080a8a;
    public static final int emoji_ios_26b1 = 0x7f080a8b;
    public static final int emoji_ios_26bd = 0x7f080a8c;
    public static final int emoji_ios_26be = 0x7f080a8d;
    public static final int emoji_ios_26c4 = 0x7f080a8e;
    public static final int emoji_ios_26c5 = 0x7f080a8f;
    public static final int emoji_ios_26c8 = 0x7f080a90;
    public static final int emoji_ios_26ce = 0x7f080a91;
    public static final int emoji_ios_26cf = 0x7f080a92;
    public static final int emoji_ios_26d1 = 0x7f080a93;
    public static final int emoji_ios_26d3 = 0x7f080a94;
    public static final int emoji_ios_26d4 = 0x7f080a95;
    public static final int emoji_ios_26e9 = 0x7f080a96;
    public static final int emoji_ios_26ea = 0x7f080a97;
    public static final int emoji_ios_26f0 = 0x7f080a98;
    public static final int emoji_ios_26f1 = 0x7f080a99;
    public static final int emoji_ios_26f2 = 0x7f080a9a;
    public static final int emoji_ios_26f3 = 0x7f080a9b;
    public static final int emoji_ios_26f4 = 0x7f080a9c;
    public static final int emoji_ios_26f5 = 0x7f080a9d;
    public static final int emoji_ios_26f7 = 0x7f080a9e;
    public static final int emoji_ios_26f8 = 0x7f080a9f;
    /**
     * emoji_ios_26f9 starts twelve values, 0x7f080aa0 to 0x7f080aab, ending with the
     * _fe0f_200d_2640_fe0f form, like 1f3cb and 1f3cc.
     */
    public static final int emoji_ios_26f9 = 0x7f080aa0;
    public static final int emoji_ios_26f9_1f3fb = 0x7f080aa1;
    public static final int emoji_ios_26f9_1f3fb_200d_2640_fe0f = 0x7f080aa2;
    public static final int emoji_ios_26f9_1f3fc = 0x7f080aa3;
    public static final int emoji_ios_26f9_1f3fc_200d_2640_fe0f = 0x7f080aa4;
    public static final int emoji_ios_26f9_1f3fd = 0x7f080aa5;
    public static final int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 0x7f080aa6;
    public static final int emoji_ios_26f9_1f3fe = 0x7f080aa7;
    public static final int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 0x7f080aa8;
    public static final int emoji_ios_26f9_1f3ff = 0x7f080aa9;
    public static final int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 0x7f080aaa;
    /**
     * emoji_ios_26f9_fe0f_200d_2640_fe0f is 0x7f080aab, which is 2131230720 + 2731 = 2131233451.
     */
    public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 0x7f080aab;
    public static final int emoji_ios_26fa = 0x7f080aac;
    public static final int emoji_ios_26fd = 0x7f080aad;
    public static final int emoji_ios_2702 = 0x7f080aae;
    public static final int emoji_ios_2705 = 0x7f080aaf;
    public static final int emoji_ios_2708 = 0x7f080ab0;
    public static final int emoji_ios_2709 = 0x7f080ab1;
    /**
     * emoji_ios_270a opens four back-to-back six-value groups, 270a to 270d, spanning 0x7f080ab2
     * to 0x7f080ac9, which is 24 values.
     */
    public static final int emoji_ios_270a = 0x7f080ab2;
    public static final int emoji_ios_270a_1f3fb = 0x7f080ab3;
    public static final int emoji_ios_270a_1f3fc = 0x7f080ab4;
    public static final int emoji_ios_270a_1f3fd = 0x7f080ab5;
    public static final int emoji_ios_270a_1f3fe = 0x7f080ab6;
    public static final int emoji_ios_270a_1f3ff = 0x7f080ab7;
    public static final int emoji_ios_270b = 0x7f080ab8;
    public static final int emoji_ios_270b_1f3fb = 0x7f080ab9;
    public static final int emoji_ios_270b_1f3fc = 0x7f080aba;
    public static final int emoji_ios_270b_1f3fd = 0x7f080abb;
    public static final int emoji_ios_270b_1f3fe = 0x7f080abc;
    public static final int emoji_ios_270b_1f3ff = 0x7f080abd;
    public static final int emoji_ios_270c = 0x7f080abe;
    public static final int emoji_ios_270c_1f3fb = 0x7f080abf;
    public static final int emoji_ios_270c_1f3fc = 0x7f080ac0;
    public static final int emoji_ios_270c_1f3fd = 0x7f080ac1;
    public static final int emoji_ios_270c_1f3fe = 0x7f080ac2;
    public static final int emoji_ios_270c_1f3ff = 0x7f080ac3;
    public static final int emoji_ios_270d = 0x7f080ac4;
    public static final int emoji_ios_270d_1f3fb = 0x7f080ac5;
    public static final int emoji_ios_270d_1f3fc = 0x7f080ac6;
    public static final int emoji_ios_270d_1f3fd = 0x7f080ac7;
    public static final int emoji_ios_270d_1f3fe = 0x7f080ac8;
    public static final int emoji_ios_270d_1f3ff = 0x7f080ac9;
    /**
     * emoji_ios_270f is 0x7f080aca, one above emoji_ios_270d_1f3ff at 0x7f080ac9, as the
     * four-group count above predicts.
     */
    public static final int emoji_ios_270f = 0x7f080aca;
    public static final int emoji_ios_2712 = 0x7f080acb;
    public static final int emoji_ios_2714 = 0x7f080acc;
    public static final int emoji_ios_2716 = 0x7f080acd;
    public static final int emoji_ios_271d = 0x7f080ace;
    public static final int emoji_ios_2721 = 0x7f080acf;
    public static final int emoji_ios_2728 = 0x7f080ad0;
    public static final int emoji_ios_2733 = 0x7f080ad1;
    public static final int emoji_ios_2734 = 0x7f080ad2;
    public static final int emoji_ios_2744 = 0x7f080ad3;
    public static final int emoji_ios_2747 = 0x7f080ad4;
    public static final int emoji_ios_274c = 0x7f080ad5;
    public static final int emoji_ios_274e = 0x7f080ad6;
    public static final int emoji_ios_2753 = 0x7f080ad7;
    public static final int emoji_ios_2754 = 0x7f080ad8;
    public static final int emoji_ios_2755 = 0x7f080ad9;
    public static final int emoji_ios_2757 = 0x7f080ada;
    public static final int emoji_ios_2763 = 0x7f080adb;
    public static final int emoji_ios_2764 = 0x7f080adc;
    public static final int emoji_ios_2795 = 0x7f080add;
    public static final int emoji_ios_2796 = 0x7f080ade;
    public static final int emoji_ios_2797 = 0x7f080adf;
    public static final int emoji_ios_27a1 = 0x7f080ae0;
    public static final int emoji_ios_27b0 = 0x7f080ae1;
    public static final int emoji_ios_27bf = 0x7f080ae2;
    public static final int emoji_ios_2934 = 0x7f080ae3;
    public static final int emoji_ios_2935 = 0x7f080ae4;
    public static final int emoji_ios_2b05 = 0x7f080ae5;
    public static final int emoji_ios_2b06 = 0x7f080ae6;
    public static final int emoji_ios_2b07 = 0x7f080ae7;
    public static final int emoji_ios_2b1b = 0x7f080ae8;
    public static final int emoji_ios_2b1c = 0x7f080ae9;
    public static final int emoji_ios_2b50 = 0x7f080aea;
    public static final int emoji_ios_2b55 = 0x7f080aeb;
    public static final int emoji_ios_3030 = 0x7f080aec;
    public static final int emoji_ios_303d = 0x7f080aed;
    public static final int emoji_ios_3297 = 0x7f080aee;
    /**
     * emoji_ios_3299 is 0x7f080aef, the last field with a hex-digit name. The category fields that
     * follow continue at 0x7f080af0.
     */
    public static final int emoji_ios_3299 = 0x7f080aef;
    /**
     * The eight emoji_ios_category_ fields take 0x7f080af0 to 0x7f080af7, which is 2131233520 to
     * 2131233527. They are ordered by name, and each is still independent of the others.
     */
    public static final int emoji_ios_category_activity = 0x7f080af0;
    public static final int emoji_ios_category_flags = 0x7f080af1;
    public static final int emoji_ios_category_food = 0x7f080af2;
    public static final int emoji_ios_category_nature = 0x7f080af3;
    public static final int emoji_ios_category_objects = 0x7f080af4;
    public static final int emoji_ios_category_people = 0x7f080af5;
    public static final int emoji_ios_category_symbols = 0x7f080af6;
    public static final int emoji_ios_category_travel = 0x7f080af7;
    /**
     * emoji_recent is 0x7f080af8. The next field jumps to 0x7f080afc, so three values are skipped
     * after it.
     */
    public static final int emoji_recent = 0x7f080af8;
    /**
     * file_default_icon is 0x7f080afc, which is 2131233532, skipping 0x7f080af9 to 0x7f080afb.
     */
    public static final int file_default_icon = 0x7f080afc;
    /**
     * file_img_bg_grey01 is 0x7f080aff, three past file_default_icon. The next field jumps to
     * 0x7f080b0e.
     */
    public static final int file_img_bg_grey01 = 0x7f080aff;
    /**
     * fragmentation_help is 0x7f080b0e, so fourteen values, 0x7f080b00 to 0x7f080b0d, have no name
     * here. The four fragmentation_ fields then run to 0x7f080b11.
     */
    public static final int fragmentation_help = 0x7f080b0e;
    public static final int fragmentation_ic_expandable = 0x7f080b0f;
    public static final int fragmentation_ic_right = 0x7f080b10;
    public static final int fragmentation_ic_stack = 0x7f080b11;
    public static final int ghost = 0x7f080b12;
    /**
     * gradient_home_bg is 0x7f080b14, skipping 0x7f080b13 after ghost.
     */
    public static final int gradient_home_bg = 0x7f080b14;
    public static final int grid_gif_icon = 0x7f080b15;
    public static final int grid_video_icon = 0x7f080b16;
    /**
     * horizontal_divider is 0x7f080b24. After grid_video_icon at 0x7f080b16, thirteen values are
     * unnamed.
     */
    public static final int horizontal_divider = 0x7f080b24;
    /**
     * ic_anonymity_cannot_check is 0x7f080b3f, a gap of 26 values from 0x7f080b25 to 0x7f080b3e.
     * From here the ic_anonymity_ fields run consecutively to 0x7f080b48.
     */
    public static final int ic_anonymity_cannot_check = 0x7f080b3f;
    public static final int ic_anonymity_check = 0x7f080b40;
    public static final int ic_anonymity_check1 = 0x7f080b41;
    public static final int ic_anonymity_check2 = 0x7f080b42;
    public static final int ic_anonymity_check3 = 0x7f080b43;
    public static final int ic_anonymity_check4 = 0x7f080b44;
    public static final int ic_anonymity_check5 = 0x7f080b45;
    public static final int ic_anonymity_check6 = 0x7f080b46;
    public static final int ic_anonymity_check7 = 0x7f080b47;
    public static final int ic_anonymity_un_check = 0x7f080b48;
    public static final int ic_answer_click = 0x7f080b49;
    public static final int ic_answer_normal = 0x7f080b4a;
    public static final int ic_app_file_header = 0x7f080b4b;
    public static final int ic_app_tel_header = 0x7f080b4c;
    public static final int ic_apps_all = 0x7f080b4d;
    public static final int ic_archived_channel = 0x7f080b4e;
    /**
     * ic_call_add_click is 0x7f080b55, six values past ic_archived_channel at 0x7f080b4e.
     */
    public static final int ic_call_add_click = 0x7f080b55;
    public static final int ic_call_add_normal = 0x7f080b56;
    public static final int ic_call_btn_bg = 0x7f080b57;
    public static final int ic_call_more_click = 0x7f080b58;
    public static final int ic_call_more_normal = 0x7f080b59;
    public static final int ic_call_mute_click = 0x7f080b5a;
    public static final int ic_call_mute_normal = 0x7f080b5b;
    public static final int ic_call_muted = 0x7f080b5c;
    public static final int ic_call_normal = 0x7f080b5d;
    /**
     * ic_call_red is 0x7f080b61, leaving 0x7f080b5e to 0x7f080b60 unnamed after ic_call_normal.
     */
    public static final int ic_call_red = 0x7f080b61;
    public static final int ic_cancel_download_orgimg = 0x7f080b62;
    public static final int ic_channel = 0x7f080b63;
    public static final int ic_channel_private = 0x7f080b64;
    public static final int ic_channel_public = 0x7f080b65;
    public static final int ic_chat_img_loading = 0x7f080b66;
    /**
     * ic_choose_user is 0x7f080b6e, seven past ic_chat_img_loading. It and ic_choose_user1 to 7
     * take eight consecutive values to 0x7f080b75.
     */
    public static final int ic_choose_user = 0x7f080b6e;
    public static final int ic_choose_user1 = 0x7f080b6f;
    public static final int ic_choose_user2 = 0x7f080b70;
    public static final int ic_choose_user3 = 0x7f080b71;
    public static final int ic_choose_user4 = 0x7f080b72;
    public static final int ic_choose_user5 = 0x7f080b73;
    public static final int ic_choose_user6 = 0x7f080b74;
    public static final int ic_choose_user7 = 0x7f080b75;
    /**
     * ic_close_x is 0x7f080b79, skipping 0x7f080b76 to 0x7f080b78.
     */
    public static final int ic_close_x = 0x7f080b79;
    public static final int ic_contact = 0x7f080b7b;
    public static final int ic_contact_active = 0x7f080b7c;
    public static final int ic_contact_guest = 0x7f080b7d;
    /**
     * ic_default_avatar is 0x7f080b7e, which is 2131233662. The blank final on the next line is
     * assigned 2131233663 in the static block, which is exactly 0x7f080b7f, the value between this
     * field and ic_default_avatar_spuare.
     */
    public static final int ic_default_avatar = 0x7f080b7e;
    /**
     * This is a blank final. Callers read it at run time, and it cannot appear as a case label in
     * a switch or as an annotation value, unlike its neighbours. Referring to it from another
     * class causes this class's static initializer to run first.
     */
    public static final int ic_default_avatar_round;
    /**
     * ic_default_avatar_spuare is 0x7f080b80, one above the value the static block gives
     * ic_default_avatar_round.
     */
    public static final int ic_default_avatar_spuare = 0x7f080b80;
    public static final int ic_default_avatar_spuare_round_corner = 0x7f080b81;
    public static final int ic_default_avatar_spuare_round_corner_serviceno = 0x7f080b82;
    public static final int ic_default_medal_transparent = 0x7f080b83;
    public static final int ic_detail_info_bg = 0x7f080b84;
    public static final int ic_dialog_alert = 0x7f080b85;
    public static final int ic_discover_channel = 0x7f080b86;
    public static final int ic_download_cancel = 0x7f080b87;
    /**
     * ic_emoji_input_delete is 0x7f080b8d. After ic_download_cancel at 0x7f080b87, five values are
     * skipped.
     */
    public static final int ic_emoji_input_delete = 0x7f080b8d;
    public static final int ic_emoji_sad = 0x7f080b8e;
    /**
     * ic_emoji_tab_0 to ic_emoji_tab_8 take nine consecutive values, 0x7f080b8f to 0x7f080b97. A
     * tab number n maps to 0x7f080b8f + n only because of how the literals happen to be written;
     * no code here relies on that.
     */
    public static final int ic_emoji_tab_0 = 0x7f080b8f;
    public static final int ic_emoji_tab_1 = 0x7f080b90;
    public static final int ic_emoji_tab_2 = 0x7f080b91;
    public static final int ic_emoji_tab_3 = 0x7f080b92;
    public static final int ic_emoji_tab_4 = 0x7f080b93;
    public static final int ic_emoji_tab_5 = 0x7f080b94;
    public static final int ic_emoji_tab_6 = 0x7f080b95;
    public static final int ic_emoji_tab_7 = 0x7f080b96;
    public static final int ic_emoji_tab_8 = 0x7f080b97;
    /**
     * The ic_emoji_type_ fields come in pairs, plain then _selected. Each _selected value is one
     * above its partner, for example 0x7f080b98 and 0x7f080b99. The pairs span 0x7f080b98 to
     * 0x7f080ba9.
     */
    public static final int ic_emoji_type_activity = 0x7f080b98;
    public static final int ic_emoji_type_activity_selected = 0x7f080b99;
    public static final int ic_emoji_type_animals = 0x7f080b9a;
    public static final int ic_emoji_type_animals_selected = 0x7f080b9b;
    public static final int ic_emoji_type_flags = 0x7f080b9c;
    public static final int ic_emoji_type_flags_selected = 0x7f080b9d;
    public static final int ic_emoji_type_food = 0x7f080b9e;
    public static final int ic_emoji_type_food_selected = 0x7f080b9f;
    public static final int ic_emoji_type_objects = 0x7f080ba0;
    public static final int ic_emoji_type_objects_selected = 0x7f080ba1;
    public static final int ic_emoji_type_recent = 0x7f080ba2;
    public static final int ic_emoji_type_recent_selected = 0x7f080ba3;
    public static final int ic_emoji_type_smileys = 0x7f080ba4;
    public static final int ic_emoji_type_smileys_selected = 0x7f080ba5;
    public static final int ic_emoji_type_symbols = 0x7f080ba6;
    public static final int ic_emoji_type_symbols_selected = 0x7f080ba7;
    public static final int ic_emoji_type_travel = 0x7f080ba8;
    public static final int ic_emoji_type_travel_selected = 0x7f080ba9;
    /**
     * ic_fail is 0x7f080baa, directly after ic_emoji_type_travel_selected.
     */
    public static final int ic_fail = 0x7f080baa;
    public static final int ic_file_choosed = 0x7f080bab;
    /**
     * ic_file_unchoose is 0x7f080bad while ic_file_choosed is 0x7f080bab. The value between them
     * has no name here.
     */
    public static final int ic_file_unchoose = 0x7f080bad;
    public static final int ic_file_upload = 0x7f080bae;
    public static final int ic_guest = 0x7f080bb0;
    public static final int ic_guide_pop_triangle = 0x7f080bb1;
    public static final int ic_hand_free_click = 0x7f080bb2;
    public static final int ic_hand_free_normal = 0x7f080bb3;
    /**
     * ic_host is 0x7f080bb6, skipping 0x7f080bb4 and 0x7f080bb5 after ic_hand_free_normal.
     */
    public static final int ic_host = 0x7f080bb6;
    public static final int ic_hung_up_click = 0x7f080bb7;
    public static final int ic_hung_up_normal = 0x7f080bb8;
    /**
     * ic_icon_trend_normal is 0x7f080bbd, with ic_icon_trend_selected one above it.
     */
    public static final int ic_icon_trend_normal = 0x7f080bbd;
    public static final int ic_icon_trend_selected = 0x7f080bbe;
    /**
     * ic_key_service_show is 0x7f080bc5. After ic_icon_trend_selected at 0x7f080bbe, six values
     * have no field.
     */
    public static final int ic_key_service_show = 0x7f080bc5;
    public static final int ic_key_show = 0x7f080bc6;
    public static final int ic_keyboard = 0x7f080bc7;
    public static final int ic_keyboard_active = 0x7f080bc8;
    public static final int ic_keyboard_active_chat = 0x7f080bc9;
    public static final int ic_keyboard_chat = 0x7f080bca;
    public static final int ic_launcher = 0x7f080bcb;
    public static final int ic_left_arrow = 0x7f080bcd;
    public static final int ic_load_failed = 0x7f080bce;
    public static final int ic_loading = 0x7f080bcf;
    public static final int ic_loading_rotate = 0x7f080bd0;
    public static final int ic_local_file = 0x7f080bd1;
    public static final int ic_media_fragment = 0x7f080bd2;
    public static final int ic_menu_add = 0x7f080bd3;
    public static final int ic_menu_add_grey = 0x7f080bd4;
    public static final int ic_menu_archive = 0x7f080bd5;
    public static final int ic_menu_close_clear_cancel = 0x7f080bd6;
    public static final int ic_menu_copy = 0x7f080bd7;
    public static final int ic_menu_copy_holo_light = 0x7f080bd8;
    public static final int ic_menu_delete = 0x7f080bd9;
    public static final int ic_menu_delete_grey = 0x7f080bda;
    public static final int ic_menu_edit = 0x7f080bdb;
    public static final int ic_menu_import = 0x7f080bdc;
    public static final int ic_menu_import_grey = 0x7f080bdd;
    public static final int ic_menu_log = 0x7f080bde;
    public static final int ic_menu_pause = 0x7f080bdf;
    public static final int ic_menu_play = 0x7f080be0;
    public static final int ic_menu_save = 0x7f080be1;
    public static final int ic_menu_share = 0x7f080be2;
    public static final int ic_menu_view = 0x7f080be3;
    public static final int ic_menutransfer = 0x7f080be4;
    public static final int ic_menutransfer_active = 0x7f080be5;
    public static final int ic_minimize = 0x7f080be6;
    public static final int ic_minimize_view = 0x7f080be7;
    /**
     * ic_mtrl_chip_checked_black is 0x7f080be9, skipping 0x7f080be8 after ic_minimize_view.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f080be9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080bea;
    public static final int ic_mtrl_chip_close_circle = 0x7f080beb;
    public static final int ic_mute_click = 0x7f080bec;
    public static final int ic_mute_normal = 0x7f080bed;
    public static final int ic_mute_unclickable = 0x7f080bee;
    public static final int ic_my_qrcode_bg = 0x7f080bef;
    public static final int ic_navigation_arrow_back = 0x7f080bf0;
    public static final int ic_navigation_arrow_forward = 0x7f080bf1;
    public static final int ic_new = 0x7f080bf3;
    public static final int ic_no_call_meeting = 0x7f080bf4;
    public static final int ic_no_channel = 0x7f080bf5;
    /**
     * ic_office_phone is 0x7f080bf8, which is 2131233784. The blank final below gets 2131233785,
     * which is 0x7f080bf9, from the static block.
     */
    public static final int ic_office_phone = 0x7f080bf8;
    /**
     * This is another blank final assigned in the static initializer. It is not inlined into
     * callers, so a change to its assignment takes effect without recompiling them.
     */
    public static final int ic_org;
    /**
     * ic_pull_down is 0x7f080bfd, which leaves 0x7f080bfa to 0x7f080bfc unnamed after the value
     * assigned to ic_org.
     */
    public static final int ic_pull_down = 0x7f080bfd;
    public static final int ic_pulltorefresh_arrow = 0x7f080bfe;
    /**
     * ic_valmeno_logo is 0x7f080c00, skipping 0x7f080bff after ic_pulltorefresh_arrow.
     */
    public static final int ic_valmeno_logo = 0x7f080c00;
    public static final int ic_qt_file = 0x7f080c01;
    public static final int ic_questions = 0x7f080c02;
    public static final int ic_quick = 0x7f080c03;
    public static final int ic_receipt = 0x7f080c04;
    public static final int ic_rectangle = 0x7f080c05;
    public static final int ic_red_flag = 0x7f080c06;
    public static final int ic_right_arrow = 0x7f080c08;
    public static final int ic_scan = 0x7f080c09;
    public static final int ic_search = 0x7f080c0a;
    /**
     * ic_service_item is 0x7f080c0d, two values past ic_search at 0x7f080c0a.
     */
    public static final int ic_service_item = 0x7f080c0d;
    public static final int ic_serviceno_new = 0x7f080c0f;
    public static final int ic_serviceno_unde_menu = 0x7f080c10;
    /**
     * ic_sort is 0x7f080c14. After ic_serviceno_unde_menu at 0x7f080c10, three values have no
     * field.
     */
    public static final int ic_sort = 0x7f080c14;
    public static final int ic_spread_menu = 0x7f080c15;
    /**
     * The four ic_stat_vpn fields take 0x7f080c16 to 0x7f080c19 consecutively.
     */
    public static final int ic_stat_vpn = 0x7f080c16;
    public static final int ic_stat_vpn_empty_halo = 0x7f080c17;
    public static final int ic_stat_vpn_offline = 0x7f080c18;
    public static final int ic_stat_vpn_outline = 0x7f080c19;
    public static final int ic_success = 0x7f080c1a;
    public static final int ic_switch_audio = 0x7f080c1b;
    public static final int ic_switch_camera = 0x7f080c1c;
    public static final int ic_switch_to_audio = 0x7f080c1e;
    public static final int ic_tab_contact_bg = 0x7f080c1f;
    public static final int ic_tab_service = 0x7f080c20;
    public static final int ic_tab_service_active = 0x7f080c21;
    public static final int ic_tab_service_bg = 0x7f080c22;
    public static final int ic_task_img_bg = 0x7f080c23;
    public static final int ic_telephone = 0x7f080c25;
    public static final int ic_telephone_conference = 0x7f080c26;
    public static final int ic_threepoint = 0x7f080c28;
    public static final int ic_title_add = 0x7f080c29;
    public static final int ic_title_add_popup = 0x7f080c2a;
    public static final int ic_title_add_popup_active = 0x7f080c2b;
    public static final int ic_user = 0x7f080c2e;
    public static final int ic_video_call_other = 0x7f080c30;
    public static final int ic_video_call_red = 0x7f080c31;
    public static final int ic_video_call_self = 0x7f080c32;
    /**
     * ic_voice is 0x7f080c37, four past ic_video_call_self at 0x7f080c32.
     */
    public static final int ic_voice = 0x7f080c37;
    public static final int ic_voice_play_receive = 0x7f080c3a;
    /**
     * ic_voice_play_receive1 and 2 sit at 0x7f080c3b and 0x7f080c3c, right after
     * ic_voice_play_receive. The send trio follows at 0x7f080c3d to 0x7f080c3f.
     */
    public static final int ic_voice_play_receive1 = 0x7f080c3b;
    public static final int ic_voice_play_receive2 = 0x7f080c3c;
    public static final int ic_voice_play_send = 0x7f080c3d;
    public static final int ic_voice_play_send1 = 0x7f080c3e;
    public static final int ic_voice_play_send2 = 0x7f080c3f;
    public static final int ic_voice_small = 0x7f080c43;
    public static final int ic_voice_small_active = 0x7f080c44;
    /**
     * ic_web_notify is 0x7f080c4a, five values past ic_voice_small_active.
     */
    public static final int ic_web_notify = 0x7f080c4a;
    public static final int icn_already_selected_highlight = 0x7f080c4c;
    public static final int icn_already_selected_normal = 0x7f080c4d;
    public static final int icn_already_selected_normal_press = 0x7f080c4e;
    public static final int icn_app_navigatio_down_arrow = 0x7f080c4f;
    public static final int icn_app_navigatio_up_arrow = 0x7f080c50;
    public static final int icn_ar = 0x7f080c51;
    public static final int icn_arrow_contacts_org = 0x7f080c52;
    public static final int icn_arrow_fold = 0x7f080c53;
    public static final int icn_arrow_org = 0x7f080c54;
    public static final int icn_arrow_org_current = 0x7f080c55;
    public static final int icn_arrow_search_org = 0x7f080c56;
    public static final int icn_arrow_unfold = 0x7f080c57;
    public static final int icn_article_loading = 0x7f080c58;
    public static final int icn_check_normal = 0x7f080c59;
    public static final int icn_check_white = 0x7f080c5a;
    public static final int icn_close_expression_search = 0x7f080c5b;
    public static final int icn_collection = 0x7f080c5d;
    public static final int icn_complete_normal = 0x7f080c5e;
    public static final int icn_delete_history_record = 0x7f080c5f;
    public static final int icn_detail = 0x7f080c60;
    public static final int icn_emoj = 0x7f080c62;
    public static final int icn_expression_management = 0x7f080c63;
    public static final int icn_expression_search = 0x7f080c64;
    public static final int icn_expression_search_no_results = 0x7f080c65;
    public static final int icn_expression_searcheck = 0x7f080c66;
    /**
     * icn_gif_send_error is 0x7f080c67, which is 2131233895. The blank final after it gets
     * 2131233896, which is 0x7f080c68, from the static block.
     */
    public static final int icn_gif_send_error = 0x7f080c67;
    /**
     * This blank final fills the 0x7f080c68 slot between its neighbours once the static
     * initializer has run.
     */
    public static final int icn_grouping;
    /**
     * icn_guide_normal_free is 0x7f080c69, one above the value the static block assigns to
     * icn_grouping.
     */
    public static final int icn_guide_normal_free = 0x7f080c69;
    public static final int icn_guide_normal_sign = 0x7f080c6a;
    public static final int icn_mem_search = 0x7f080c6c;
    public static final int icn_not_selected_normal = 0x7f080c6d;
    public static final int icn_org = 0x7f080c6e;
    public static final int icn_participant_normal = 0x7f080c6f;
    /**
     * icn_remind_highlight is 0x7f080c72, skipping 0x7f080c70 and 0x7f080c71.
     */
    public static final int icn_remind_highlight = 0x7f080c72;
    public static final int icn_remind_highlighting = 0x7f080c73;
    public static final int icn_remind_normal = 0x7f080c74;
    public static final int icn_retract = 0x7f080c75;
    public static final int icn_scan_highlight = 0x7f080c76;
    public static final int icn_scan_normal = 0x7f080c77;
    public static final int icn_selected_switch_dots = 0x7f080c78;
    public static final int icn_send_task_fail = 0x7f080c79;
    public static final int icn_service_mark = 0x7f080c7a;
    public static final int icn_spread = 0x7f080c7c;
    public static final int icn_subscription_avatar = 0x7f080c7d;
    public static final int icn_switch_dots = 0x7f080c7e;
    public static final int icn_tab4_mine = 0x7f080c7f;
    public static final int icn_tab4_mine_active = 0x7f080c80;
    public static final int icn_task_normal = 0x7f080c82;
    public static final int icn_team_news_avatar = 0x7f080c84;
    public static final int icn_tel_already = 0x7f080c85;
    public static final int icn_tel_normal = 0x7f080c86;
    public static final int icn_tel_not = 0x7f080c87;
    public static final int icn_time_a_normal = 0x7f080c88;
    public static final int icn_time_b_normal = 0x7f080c89;
    public static final int icn_time_highlight = 0x7f080c8a;
    public static final int icn_time_normal = 0x7f080c8b;
    public static final int icn_vertical_line = 0x7f080c8d;
    /**
     * icon_add_black_normal is 0x7f080c8f, which is 2131230720 + 3215 = 2131233935. It is the last
     * hexadecimal literal. The next line returns to decimal with 2131233936, one higher.
     */
    public static final int icon_add_black_normal = 0x7f080c8f;
    /**
     * From here the literals are decimal again. 2131233936 is 0x7f080c90, so the notation changes
     * but the sequence does not.
     */
    public static final int icon_add_black_pressed = 2131233936;
    public static final int icon_add_button_bg = 2131233937;
    public static final int icon_add_group_member = 2131233939;
    /**
     * icon_addimages is 2131233943, skipping 2131233940 to 2131233942 after icon_add_group_member.
     */
    public static final int icon_addimages = 2131233943;
    public static final int icon_addimages_active = 2131233944;
    /**
     * icon_arrow_up is 2131233960. Fifteen values, 2131233945 to 2131233959, have no field here.
     */
    public static final int icon_arrow_up = 2131233960;
    public static final int icon_attachment_gray = 2131233963;
    public static final int icon_attachment_normal = 2131233964;
    public static final int icon_attachment_pressed = 2131233965;
    public static final int icon_avatar_channel_private = 2131233970;
    public static final int icon_avatar_channel_public = 2131233971;
    public static final int icon_avatar_fail_round = 2131233973;
    public static final int icon_avatar_fail_square = 2131233974;
    public static final int icon_avatar_group = 2131233975;
    /**
     * icon_back is 2131233980, five values past icon_avatar_group.
     */
    public static final int icon_back = 2131233980;
    public static final int icon_back_white = 2131233982;
    public static final int icon_bot = 2131233986;
    public static final int icon_bot_positive = 2131233987;
    public static final int icon_bot_round = 2131233988;
    public static final int icon_business_list_close = 2131233992;
    public static final int icon_caller = 2131233999;
    public static final int icon_camera = 2131234000;
    public static final int icon_camera_en = 2131234001;
    public static final int icon_camera_nor = 2131234002;
    public static final int icon_camera_press = 2131234003;
    public static final int icon_channel_checked = 2131234004;
    public static final int icon_channel_private = 2131234005;
    public static final int icon_channel_public = 2131234006;
    /**
     * icon_chat_retry is 2131234013, seven past icon_channel_public's 2131234006.
     */
    public static final int icon_chat_retry = 2131234013;
    public static final int icon_chat_retry_active = 2131234014;
    public static final int icon_chat_send_call_video_normal = 2131234015;
    public static final int icon_chat_send_call_video_pressed = 2131234016;
    /**
     * icon_chat_title_app_detail_normal is 2131234036. After 2131234016, nineteen values are
     * unnamed.
     */
    public static final int icon_chat_title_app_detail_normal = 2131234036;
    public static final int icon_chat_title_app_detail_pressed = 2131234037;
    public static final int icon_check = 2131234040;
    public static final int icon_check_avatar = 2131234041;
    public static final int icon_check_cannot_check = 2131234042;
    public static final int icon_check_check = 2131234043;
    public static final int icon_check_uncheck = 2131234044;
    public static final int icon_checked = 2131234045;
    public static final int icon_choice_user_nodata = 2131234046;
    public static final int icon_choose_avatar = 2131234047;
    public static final int icon_choose_local_avater = 2131234048;
    public static final int icon_close = 2131234051;
    public static final int icon_collapse = 2131234056;
    /**
     * icon_collection is 2131234059. The blank final after it takes 2131234064 from the static
     * block, so 2131234060 to 2131234063 are unnamed here.
     */
    public static final int icon_collection = 2131234059;
    /**
     * This blank final gets 2131234064 from the static initializer, just below
     * icon_contacts_company_avatar at 2131234065.
     */
    public static final int icon_contacts_choose_group;
    public static final int icon_contacts_company_avatar = 2131234065;
    public static final int icon_contacts_company_manage = 2131234066;
    /**
     * This blank final gets 2131234069, between icon_contacts_company_manage at 2131234066 and
     * icon_contacts_guests at 2131234070.
     */
    public static final int icon_contacts_group_chat;
    public static final int icon_contacts_guests = 2131234070;
    /**
     * icon_contacts_my_friend is 2131234071. icon_contacts_my_friends on the next line, a
     * different field, gets 2131234072 from the static block. The two names differ only by a final
     * s.
     */
    public static final int icon_contacts_my_friend = 2131234071;
    /**
     * This is a blank final, assigned 2131234072 at class initialization.
     */
    public static final int icon_contacts_my_friends;
    /**
     * This blank final gets 2131234073. Together with the line above, it fills the two values
     * before icon_create_excel_file_cloud at 2131234075.
     */
    public static final int icon_contacts_org;
    public static final int icon_create_excel_file_cloud = 2131234075;
    public static final int icon_create_ppt_file_cloud = 2131234077;
    public static final int icon_create_topic = 2131234078;
    public static final int icon_create_word_file_cloud = 2131234079;
    /**
     * icon_delete_for_search_active is 2131234092, twelve values past icon_create_word_file_cloud.
     */
    public static final int icon_delete_for_search_active = 2131234092;
    public static final int icon_delete_for_search_default = 2131234093;
    public static final int icon_delete_group_member = 2131234094;
    public static final int icon_dialog_red_success = 2131234096;
    /**
     * icon_discover_topic is 2131234110. After icon_dialog_red_success at 2131234096, thirteen
     * values have no field.
     */
    public static final int icon_discover_topic = 2131234110;
    public static final int icon_down = 2131234111;
    public static final int icon_download = 2131234113;
    public static final int icon_edit_group_name = 2131234117;
    public static final int icon_emoj = 2131234118;
    public static final int icon_emoji_input_delete = 2131234119;
    public static final int icon_empty_file = 2131234121;
    public static final int icon_empty_meeting = 2131234122;
    public static final int icon_enclosure_normal = 2131234123;
    /**
     * icon_enterprise_internal_files_tag is 2131234132, nine past icon_enclosure_normal.
     */
    public static final int icon_enterprise_internal_files_tag = 2131234132;
    public static final int icon_erweima = 2131234134;
    public static final int icon_expression_search = 2131234140;
    public static final int icon_fellback = 2131234143;
    public static final int icon_file_filter_down = 2131234145;
    public static final int icon_file_filter_up = 2131234146;
    public static final int icon_file_lock = 2131234147;
    /**
     * The eight icon_file_type_ fields take 2131234149 to 2131234156 consecutively.
     */
    public static final int icon_file_type_doc = 2131234149;
    public static final int icon_file_type_dwg = 2131234150;
    public static final int icon_file_type_file = 2131234151;
    public static final int icon_file_type_jpg = 2131234152;
    public static final int icon_file_type_pdf = 2131234153;
    public static final int icon_file_type_ppt = 2131234154;
    public static final int icon_file_type_xls = 2131234155;
    public static final int icon_file_type_ziprar = 2131234156;
    /**
     * icon_folder is 2131234166, which leaves 2131234157 to 2131234165 unnamed.
     */
    public static final int icon_folder = 2131234166;
    public static final int icon_green_hook = 2131234167;
    public static final int icon_help = 2131234169;
    public static final int icon_image_fialed = 2131234172;
    public static final int icon_in_rich = 2131234173;
    public static final int icon_info = 2131234174;
    public static final int icon_input_phone = 2131234175;
    public static final int icon_input_phone_number = 2131234176;
    public static final int icon_input_phone_number_select = 2131234177;
    public static final int icon_invite_channel_private = 2131234179;
    public static final int icon_invite_channel_public = 2131234180;
    public static final int icon_invite_phone = 2131234182;
    public static final int icon_invite_success = 2131234183;
    public static final int icon_last_page = 2131234190;
    public static final int icon_lightapp_home = 2131234191;
    public static final int icon_lightapp_home_pressed = 2131234192;
    public static final int icon_loading = 2131234195;
    /**
     * icon_mem_search is 2131234231. After icon_loading at 2131234195, thirty-five values are
     * skipped.
     */
    public static final int icon_mem_search = 2131234231;
    public static final int icon_member = 2131234232;
    /**
     * The eight icon_menu_main_popup_ fields take 2131234234 to 2131234241 in order.
     */
    public static final int icon_menu_main_popup_add_friend = 2131234234;
    public static final int icon_menu_main_popup_create_group = 2131234235;
    public static final int icon_menu_main_popup_invite_new = 2131234236;
    public static final int icon_menu_main_popup_qt_call = 2131234237;
    public static final int icon_menu_main_popup_scan = 2131234238;
    public static final int icon_menu_main_popup_task = 2131234239;
    public static final int icon_menu_main_popup_tel_conference = 2131234240;
    public static final int icon_menu_main_popup_video_conference = 2131234241;
    /**
     * icon_minus is 2131234255, thirteen past the last icon_menu_main_popup_ field.
     */
    public static final int icon_minus = 2131234255;
    public static final int icon_more = 2131234256;
    public static final int icon_new = 2131234263;
    public static final int icon_new_error = 2131234264;
    public static final int icon_next_page = 2131234265;
    public static final int icon_no_data = 2131234267;
    public static final int icon_notice = 2131234270;
    public static final int icon_nudge_avatar = 2131234273;
    public static final int icon_nudge_call_empty = 2131234274;
    /**
     * icon_nudge_contacts is 2131234276. The blank final after it gets 2131234277, and
     * icon_pc_online follows at 2131234278.
     */
    public static final int icon_nudge_contacts = 2131234276;
    /**
     * This blank final is assigned in the static block, filling the single value between
     * icon_nudge_contacts and icon_pc_online.
     */
    public static final int icon_nudge_contacts_select;
    public static final int icon_pc_online = 2131234278;
    public static final int icon_personal = 2131234281;
    public static final int icon_phone = 2131234282;
    public static final int icon_phone_contact = 2131234284;
    /**
     * icon_phone_contacts is 2131234285. The blank final below gets 2131234286, and
     * icon_phone_normal is 2131234288, so 2131234287 is unnamed.
     */
    public static final int icon_phone_contacts = 2131234285;
    /**
     * This blank final takes 2131234286 from the static initializer.
     */
    public static final int icon_phone_contacts_select;
    public static final int icon_phone_normal = 2131234288;
    public static final int icon_phone_online = 2131234291;
    public static final int icon_plus_mass_message = 2131234297;
    public static final int icon_projection_ready = 2131234303;
    public static final int icon_projection_sharing = 2131234304;
    public static final int icon_qbee_application = 2131234305;
    public static final int icon_qbee_personal = 2131234306;
    public static final int icon_qr_code_light = 2131234310;
    public static final int icon_qrcodefail = 2131234313;
    public static final int icon_qt_contact = 2131234318;
    public static final int icon_question_mark = 2131234320;
    /**
     * icon_red_line is 2131234341. After icon_question_mark at 2131234320, twenty values have no
     * field.
     */
    public static final int icon_red_line = 2131234341;
    public static final int icon_red_point = 2131234342;
    public static final int icon_release_trend = 2131234346;
    public static final int icon_retracting = 2131234347;
    public static final int icon_rich_item_link_old = 2131234350;
    public static final int icon_robot_round = 2131234352;
    public static final int icon_scan = 2131234354;
    public static final int icon_scan_pressed = 2131234356;
    public static final int icon_search_article = 2131234359;
    public static final int icon_search_channel = 2131234360;
    public static final int icon_search_contacts = 2131234361;
    public static final int icon_search_delete = 2131234362;
    public static final int icon_search_delete_all = 2131234363;
    public static final int icon_search_file = 2131234365;
    public static final int icon_search_history_close = 2131234366;
    public static final int icon_search_history_close_all = 2131234367;
    public static final int icon_search_history_close_all_pressed = 2131234368;
    public static final int icon_search_history_close_pressed = 2131234369;
    public static final int icon_search_history_time = 2131234370;
    public static final int icon_search_intent = 2131234372;
    public static final int icon_search_lightapp = 2131234373;
    public static final int icon_search_message_log = 2131234374;
    public static final int icon_search_no_results = 2131234375;
    public static final int icon_search_org = 2131234376;
    public static final int icon_search_subscription = 2131234377;
    public static final int icon_selected = 2131234378;
    public static final int icon_selected_more = 2131234380;
    public static final int icon_selected_single = 2131234381;
    public static final int icon_selected_switch_dots = 2131234382;
    public static final int icon_send_success = 2131234390;
    public static final int icon_sendimages = 2131234391;
    public static final int icon_sendimages_active = 2131234392;
    public static final int icon_setting = 2131234395;
    public static final int icon_shadow = 2131234396;
    public static final int icon_shangla = 2131234397;
    public static final int icon_share = 2131234398;
    public static final int icon_share_pressed = 2131234401;
    /**
     * icon_small_tools_message_normal is 2131234417, fifteen values past icon_share_pressed.
     */
    public static final int icon_small_tools_message_normal = 2131234417;
    public static final int icon_small_tools_message_pressed = 2131234418;
    public static final int icon_smile = 2131234419;
    public static final int icon_smile_active = 2131234420;
    public static final int icon_sound_mute = 2131234422;
    /**
     * icon_switch_dots is 2131234435. After icon_sound_mute at 2131234422, twelve values are
     * skipped.
     */
    public static final int icon_switch_dots = 2131234435;
    public static final int icon_tab_dot = 2131234436;
    public static final int icon_tab_msg = 2131234437;
    public static final int icon_tab_msg_active = 2131234438;
    public static final int icon_tab_settings_bg = 2131234439;
    /**
     * icon_tag_filed is 2131234454, fourteen past icon_tab_settings_bg.
     */
    public static final int icon_tag_filed = 2131234454;
    public static final int icon_tag_find = 2131234455;
    public static final int icon_tag_private = 2131234456;
    public static final int icon_tag_public = 2131234457;
    public static final int icon_tag_visitor = 2131234458;
    public static final int icon_task_enclosure_normal = 2131234459;
    public static final int icon_task_file_delete = 2131234460;
    public static final int icon_task_reply_shape = 2131234462;
    public static final int icon_task_reply_shape_new = 2131234463;
    public static final int icon_team_down = 2131234465;
    public static final int icon_team_info = 2131234466;
    public static final int icon_team_up = 2131234467;
    public static final int icon_title_back_normal = 2131234475;
    public static final int icon_title_back_pressed = 2131234476;
    public static final int icon_title_expand = 2131234477;
    public static final int icon_tongxunlu = 2131234478;
    public static final int icon_trend_normal = 2131234479;
    public static final int icon_trend_selected = 2131234480;
    public static final int icon_triangle = 2131234481;
    public static final int icon_unchecked_single = 2131234483;
    public static final int icon_unselected = 2131234487;
    public static final int icon_up_file_cloud = 2131234489;
    public static final int icon_verification_code_input_field = 2131234492;
    public static final int icon_version_dialog_check = 2131234493;
    /**
     * icon_warning is 2131234510. Sixteen values, 2131234494 to 2131234509, are unnamed after
     * icon_version_dialog_check.
     */
    public static final int icon_warning = 2131234510;
    public static final int icon_xiala = 2131234512;
    public static final int img_chat_img_load_faile = 2131234516;
    public static final int img_chat_img_loading = 2131234517;
    public static final int img_default = 2131234518;
    public static final int img_default_big = 2131234519;
    /**
     * img_paste_emoji_add is 2131234532, twelve values past img_default_big.
     */
    public static final int img_paste_emoji_add = 2131234532;
    public static final int img_pic_deleted = 2131234533;
    public static final int inputbox_active_login = 2131234535;
    public static final int inputbox_code = 2131234536;
    public static final int inputbox_gray_2 = 2131234537;
    public static final int iocn_search_no_results = 2131234539;
    public static final int item_kv_bg = 2131234540;
    public static final int item_rich_link_icon = 2131234541;
    public static final int kv_item_bg = 2131234544;
    public static final int line_item_chat_new_msg = 2131234546;
    public static final int line_main_popup_item_divide = 2131234547;
    public static final int line_stroke = 2131234550;
    public static final int line_vertical = 2131234551;
    public static final int link = 2131234558;
    public static final int list_dialog_bottom_back = 2131234559;
    public static final int list_dialog_bottom_back_pressed = 2131234560;
    public static final int list_dialog_item_style = 2131234561;
    public static final int list_dialog_item_style_bottom = 2131234562;
    public static final int list_dialog_top = 2131234563;
    public static final int list_dialog_top_pressed = 2131234564;
    public static final int list_timer_selector = 2131234565;
    public static final int listview_item_background_bg = 2131234566;
    public static final int listview_item_bg = 2131234567;
    public static final int load_bg = 2131234568;
    public static final int load_big = 2131234569;
    public static final int load_small_black = 2131234570;
    public static final int load_small_red = 2131234571;
    /**
     * loading_01 to loading_12 take twelve consecutive values, 2131234572 to 2131234583. Frame n
     * is 2131234571 + n only because the literals happen to be written that way.
     */
    public static final int loading_01 = 2131234572;
    public static final int loading_02 = 2131234573;
    public static final int loading_03 = 2131234574;
    public static final int loading_04 = 2131234575;
    public static final int loading_05 = 2131234576;
    public static final int loading_06 = 2131234577;
    public static final int loading_07 = 2131234578;
    public static final int loading_08 = 2131234579;
    public static final int loading_09 = 2131234580;
    public static final int loading_10 = 2131234581;
    public static final int loading_11 = 2131234582;
    public static final int loading_12 = 2131234583;
    public static final int loading_animate = 2131234584;
    public static final int loading_bg = 2131234585;
    public static final int loading_progress = 2131234586;
    public static final int login_icon_back = 2131234587;
    /**
     * mtrl_snackbar_background is 2131234593, five past login_icon_back.
     */
    public static final int mtrl_snackbar_background = 2131234593;
    public static final int mtrl_tabs_default_indicator = 2131234594;
    public static final int navigation_empty_icon = 2131234595;
    /**
     * noteam is 2131234603. After navigation_empty_icon at 2131234595, seven values have no field.
     */
    public static final int noteam = 2131234603;
    public static final int notification_action_background = 2131234604;
    public static final int notification_bg = 2131234605;
    public static final int notification_bg_low = 2131234606;
    public static final int notification_bg_low_normal = 2131234607;
    public static final int notification_bg_low_pressed = 2131234608;
    public static final int notification_bg_normal = 2131234609;
    public static final int notification_bg_normal_pressed = 2131234610;
    public static final int notification_icon = 2131234611;
    public static final int notification_icon_background = 2131234612;
    public static final int notification_template_icon_bg = 2131234613;
    public static final int notification_template_icon_low_bg = 2131234614;
    public static final int notification_tile_bg = 2131234615;
    public static final int notify_panel_notification_icon_bg = 2131234616;
    /**
     * play_pause is 2131234628, eleven past notify_panel_notification_icon_bg.
     */
    public static final int play_pause = 2131234628;
    public static final int play_seekbar_progress = 2131234630;
    public static final int play_start = 2131234631;
    public static final int pop_back = 2131234633;
    public static final int pop_bg_main = 2131234634;
    public static final int pop_shape_main = 2131234636;
    public static final int popover_triangle = 2131234637;
    public static final int progress = 2131234643;
    public static final int progress_bg = 2131234644;
    public static final int progress_big = 2131234645;
    public static final int progress_loading = 2131234646;
    public static final int progress_small_red = 2131234648;
    public static final int progress_syn = 2131234649;
    public static final int progressbar = 2131234650;
    public static final int progressloading = 2131234651;
    public static final int qt_icon_loading = 2131234654;
    public static final int qt_loading_animate = 2131234655;
    /**
     * The qtui_ dialog fields from here run without a gap, 2131234656 to 2131234691.
     */
    public static final int qtui_dialog_bg = 2131234656;
    public static final int qtui_dialog_bg_bottom = 2131234657;
    public static final int qtui_dialog_bg_bottom_left = 2131234658;
    public static final int qtui_dialog_bg_bottom_left_radius_10 = 2131234659;
    public static final int qtui_dialog_bg_bottom_left_radius_10_pressed = 2131234660;
    public static final int qtui_dialog_bg_bottom_radius_10 = 2131234661;
    public static final int qtui_dialog_bg_bottom_radius_10_pressed = 2131234662;
    public static final int qtui_dialog_bg_bottom_right = 2131234663;
    public static final int qtui_dialog_bg_bottom_right_radius_10 = 2131234664;
    public static final int qtui_dialog_bg_bottom_right_radius_10_pressed = 2131234665;
    public static final int qtui_dialog_bg_default = 2131234666;
    public static final int qtui_dialog_bg_item = 2131234667;
    public static final int qtui_dialog_bottom_bg = 2131234668;
    public static final int qtui_dialog_btn_app_color = 2131234669;
    public static final int qtui_dialog_btn_gray = 2131234670;
    public static final int qtui_dialog_btn_white = 2131234671;
    public static final int qtui_dialog_downloadfile_back = 2131234672;
    public static final int qtui_dialog_list_bg = 2131234673;
    public static final int qtui_dialog_list_item_bg = 2131234674;
    public static final int qtui_dialog_list_item_first_bg = 2131234675;
    public static final int qtui_dialog_list_item_first_nor = 2131234676;
    public static final int qtui_dialog_list_item_first_press = 2131234677;
    public static final int qtui_dialog_list_item_last_bg = 2131234678;
    public static final int qtui_dialog_list_item_last_nor = 2131234679;
    public static final int qtui_dialog_list_item_last_press = 2131234680;
    public static final int qtui_list_dialog_bg_0 = 2131234681;
    public static final int qtui_list_dialog_bg_bottom = 2131234682;
    public static final int qtui_list_dialog_bg_bottom_radius_10 = 2131234683;
    public static final int qtui_list_dialog_bg_bottom_radius_10_pressed = 2131234684;
    public static final int qtui_list_dialog_bg_item = 2131234685;
    public static final int qtui_list_dialog_bg_new = 2131234686;
    public static final int qtui_list_dialog_bg_radius_10 = 2131234687;
    public static final int qtui_list_dialog_bg_radius_10_pressed = 2131234688;
    public static final int qtui_list_dialog_bg_top = 2131234689;
    public static final int qtui_list_dialog_bg_top_radius_10 = 2131234690;
    public static final int qtui_list_dialog_bg_top_radius_10_pressed = 2131234691;
    /**
     * record_start is 2131234710. After the last qtui_ field at 2131234691, eighteen values are
     * unnamed.
     */
    public static final int record_start = 2131234710;
    public static final int record_start_press = 2131234711;
    public static final int recyclerview_horizontal_divider = 2131234713;
    public static final int red_btn_nor = 2131234714;
    public static final int red_btn_press = 2131234715;
    public static final int red_line = 2131234716;
    public static final int red_point = 2131234717;
    public static final int res_resend = 2131234719;
    public static final int sbtn_border = 2131234722;
    public static final int sbtn_bottom = 2131234723;
    public static final int sbtn_frame = 2131234724;
    public static final int sbtn_mask = 2131234725;
    public static final int sbtn_pressed = 2131234726;
    public static final int sbtn_unpressed = 2131234727;
    public static final int see = 2131234728;
    public static final int see_off = 2131234729;
    public static final int selector_choose_single = 2131234731;
    public static final int selector_pickerview_btn = 2131234733;
    public static final int selector_white = 2131234739;
    public static final int serviceno_default = 2131234741;
    public static final int serviceno_richmsg_default_img = 2131234742;
    public static final int serviceno_richmsg_link1_bg = 2131234743;
    public static final int shadow_bottom = 2131234744;
    public static final int shadow_left = 2131234745;
    public static final int shadow_right = 2131234746;
    public static final int shape_thumb_play = 2131234749;
    public static final int share_icon_qq = 2131234750;
    public static final int share_icon_weixin = 2131234751;
    public static final int share_icon_weixin_quan = 2131234752;
    public static final int small_camera = 2131234754;
    public static final int soogif_logo = 2131234755;
    /**
     * ssdk_oks_classic_platfrom_cell_back_nor is 2131234780, twenty-four values past soogif_logo.
     * Its name is kept exactly as spelled, as every caller refers to that spelling.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    public static final int status_bar_icon = 2131234783;
    public static final int switch_on = 2131234785;
    public static final int tab_protocol_checkbox = 2131234791;
    public static final int task_bg_loading = 2131234797;
    public static final int task_comple = 2131234800;
    public static final int task_comple_sign = 2131234801;
    public static final int text_search_color = 2131234815;
    public static final int tick = 2131234816;
    public static final int time = 2131234817;
    public static final int toast_back = 2131234818;
    public static final int toast_back_drawable = 2131234819;
    public static final int toast_bg = 2131234820;
    public static final int toast_bg_styles = 2131234821;
    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
    public static final int tv_gray = 2131234833;
    /**
     * unread_count_back is 2131234929. tv_gray is 2131234833, so ninety-five values lie between
     * them with no field in this class, the widest gap in the file.
     */
    public static final int unread_count_back = 2131234929;
    public static final int utils_toast_bg = 2131234938;
    public static final int video_play_start = 2131234942;
    public static final int vpn_item_edit = 2131234947;
    public static final int vpn_item_settings = 2131234948;
    public static final int webview_error_icon = 2131234949;
    public static final int webview_progressbar = 2131234950;
    public static final int white_shape = 2131234951;
    public static final int xian = 2131234952;
    /**
     * yw_1222_0335 is 2131234953, the largest value in the class. The digits in its name have no
     * link to its value.
     */
    public static final int yw_1222_0335 = 2131234953;

    static {
        // At class initialization this sets the field to 2131231061. That is the value between
        // bg_search_choose_item at 2131231060 and bg_search_empty at 2131231063, so the two
        // bg_search_contacts_ fields close that gap.
        bg_search_contacts_empty = 2131231061;
        // 2131231062 completes the pair. Together with the line above, 2131231061 to 2131231062
        // lie between the literals declared around the two blank finals.
        bg_search_contacts_idle = 2131231062;
        // 2131233663 equals 0x7f080b7f, the slot between ic_default_avatar at 0x7f080b7e and
        // ic_default_avatar_spuare at 0x7f080b80. It is written in decimal here although its
        // neighbours are hexadecimal.
        ic_default_avatar_round = 2131233663;
        // 2131233785 equals 0x7f080bf9, one above ic_office_phone at 0x7f080bf8.
        ic_org = 2131233785;
        // 2131233896 equals 0x7f080c68, between icn_gif_send_error at 0x7f080c67 and
        // icn_guide_normal_free at 0x7f080c69.
        icn_grouping = 2131233896;
        // 2131234064 sits one below icon_contacts_company_avatar at 2131234065.
        icon_contacts_choose_group = 2131234064;
        // 2131234069 sits between icon_contacts_company_manage at 2131234066 and
        // icon_contacts_guests at 2131234070.
        icon_contacts_group_chat = 2131234069;
        // 2131234072 is one above icon_contacts_my_friend's 2131234071, so the two similarly named
        // fields hold adjacent but different values.
        icon_contacts_my_friends = 2131234072;
        // 2131234073 is one above the previous assignment and two below
        // icon_create_excel_file_cloud at 2131234075.
        icon_contacts_org = 2131234073;
        // 2131234277 sits between icon_nudge_contacts at 2131234276 and icon_pc_online at
        // 2131234278.
        icon_nudge_contacts_select = 2131234277;
        // 2131234286 is one above icon_phone_contacts. It is the last of eleven assignments, one
        // for each blank final declared above. Java requires every one of them to be assigned
        // exactly once here.
        icon_phone_contacts_select = 2131234286;
    }
}
