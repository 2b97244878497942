/*
 * Maps each drawable image the app ships to the integer id it is registered under, with one public
 * static final int per image, so callers write DrawableIds.name instead of a raw number. Every
 * value lies between 0x7F080000 and 0x7F08FFFF. Decimal and hex literals are mixed: 2131230746 and
 * 0x7f080376 are the same kind of number, and 2131230746 is 0x7F08001A. Fields are listed mostly
 * in name order, and in most places the values climb with that order. There are no methods. Three
 * fields get their values from the static block at the end instead of inline, so only those three
 * are not compile-time constants.
 */
package app.emoji.ios13;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance holds
 * nothing and all access is static. Fields with an inline literal are constant variables. Javac
 * copies their values into every class that reads them, so a changed value here reaches callers
 * only once they are recompiled. Such fields may also serve as switch case labels. The three
 * fields assigned in the static block are neither inlined nor usable as case labels.
 */
public final class DrawableIds {
    /**
     * 2131230746 minus 2131230720 (0x7F080000) is 26, so this id is 0x7F08001A. From here the abc_
     * fields rise by exactly one per declaration: 86 fields ending at abc_vector_test =
     * 2131230831, offset 111, with no value skipped in between.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    public static final int abc_btn_check_material_anim = 2131230750;
    /**
     * The tails _000 and _015 are only text in the resource names. The two ids are simply
     * consecutive, 2131230751 and 2131230752, and no arithmetic on the suffix yields the id.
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
     * As with the check and radio pairs above, 00001 and 00012 are only part of the names. The ids
     * are adjacent, 2131230759 and 2131230760.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    public static final int abc_cab_background_internal_bg = 2131230761;
    public static final int abc_cab_background_top_material = 2131230762;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background = 2131230765;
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
    public static final int abc_ic_voice_search_api_material = 2131230785;
    public static final int abc_item_background_holo_dark = 2131230786;
    public static final int abc_item_background_holo_light = 2131230787;
    public static final int abc_list_divider_material = 2131230788;
    public static final int abc_list_divider_mtrl_alpha = 2131230789;
    public static final int abc_list_focused_holo = 2131230790;
    public static final int abc_list_longpressed_holo = 2131230791;
    public static final int abc_list_pressed_holo_dark = 2131230792;
    public static final int abc_list_pressed_holo_light = 2131230793;
    /**
     * The dark and light selector transitions are separate drawables with neighbouring ids,
     * 2131230794 and 2131230795. Code that chooses by theme has to name the field it wants rather
     * than add one to the other.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;
    public static final int abc_list_selector_background_transition_holo_light = 2131230795;
    public static final int abc_list_selector_disabled_holo_dark = 2131230796;
    public static final int abc_list_selector_disabled_holo_light = 2131230797;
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
     * Last of the abc_ run. 2131230831 is 0x7F08006F.
     */
    public static final int abc_vector_test = 2131230831;
    /**
     * The value jumps from 2131230831 to 2131230833 here. Ids keep rising but are not gap-free, so
     * no id can be derived from a neighbour by a fixed step across groups. From this field through
     * ali_vsdk_shadu_icon_dengdai_center the values are again consecutive, 2131230833 to
     * 2131230855.
     */
    public static final int album_ic_add_photo_white = 2131230833;
    public static final int album_ic_back_white = 2131230834;
    public static final int album_tag_video_white = 2131230835;
    public static final int alert_btn_gray = 2131230836;
    public static final int alert_btn_red = 2131230837;
    public static final int alert_btn_white = 2131230838;
    /**
     * The ali_vsdk_ fields are 17 consecutive ids, 2131230839 to 2131230855. Pairs such as
     * ali_vsdk_frame and ali_vsdk_frame1 are distinct drawables one id apart, not aliases of each
     * other.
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
     * Three consecutive ids, 2131230858 to 2131230860, after a step of three from the previous
     * field. The receive and send variants differ by one.
     */
    public static final int ani_chat_img_loading = 2131230858;
    public static final int ani_voice_play_receive = 2131230859;
    public static final int ani_voice_play_send = 2131230860;
    /**
     * app_logo is 2131230862, which is 0x7F08008E.
     */
    public static final int app_logo = 2131230862;
    /**
     * The hide and show password drawables are adjacent, 2131230863 and 2131230864.
     */
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    /**
     * 2131230866 is 0x7F080092. bg_alert_dialog after it jumps to 2131230875, a step of nine.
     */
    public static final int background_popwindow_triangle = 2131230866;
    /**
     * The bg_ fields start at 2131230875 and are sparse: bg_anonymity_check_box is 2131230876 but
     * bg_auth_btn is 2131230880. Within this prefix, neighbouring names need not have neighbouring
     * ids.
     */
    public static final int bg_alert_dialog = 2131230875;
    public static final int bg_anonymity_check_box = 2131230876;
    /**
     * bg_auth_btn through bg_auth_unseletct are six consecutive ids, 2131230880 to 2131230885. The
     * spellings seletct and unseletct are the real field names and must be referenced exactly as
     * written.
     */
    public static final int bg_auth_btn = 2131230880;
    public static final int bg_auth_btn_nor = 2131230881;
    public static final int bg_auth_btn_press = 2131230882;
    public static final int bg_auth_dot = 2131230883;
    public static final int bg_auth_seletct = 2131230884;
    public static final int bg_auth_unseletct = 2131230885;
    /**
     * The off-line and round avatar backgrounds are adjacent ids, 2131230887 and 2131230888.
     */
    public static final int bg_avatar_off_line = 2131230887;
    public static final int bg_avatar_round = 2131230888;
    public static final int bg_back = 2131230889;
    public static final int bg_bottom_line = 2131230891;
    /**
     * The bg_btn_ fields are widely spaced at 2131230893, 2131230895, 2131230899, 2131230902 and
     * 2131230903. Callers get nothing from the size of the steps between them.
     */
    public static final int bg_btn_answer = 2131230893;
    public static final int bg_btn_disable = 2131230895;
    public static final int bg_btn_hung_up = 2131230899;
    public static final int bg_btn_save = 2131230902;
    public static final int bg_btn_share = 2131230903;
    /**
     * bg_chat_bottom and bg_chat_input are 2131230908 and 2131230909, followed by a jump of
     * fifteen to bg_choise_user at 2131230924.
     */
    public static final int bg_chat_bottom = 2131230908;
    public static final int bg_chat_input = 2131230909;
    public static final int bg_choise_user = 2131230924;
    public static final int bg_choose_no_data = 2131230925;
    public static final int bg_code = 2131230926;
    public static final int bg_common_header = 2131230927;
    public static final int bg_country_item_selector = 2131230930;
    public static final int bg_create_group_checked_member_back = 2131230932;
    public static final int bg_cursor_black = 2131230933;
    /**
     * Five dialog-version backgrounds occupy 2131230935 to 2131230939 in name order: base, bottom,
     * bottom_left, bottom_right, top.
     */
    public static final int bg_dialog_version = 2131230935;
    public static final int bg_dialog_version_bottom = 2131230936;
    public static final int bg_dialog_version_bottom_left = 2131230937;
    public static final int bg_dialog_version_bottom_right = 2131230938;
    public static final int bg_dialog_version_top = 2131230939;
    /**
     * 2131230943 is 0x7F0800DF.
     */
    public static final int bg_downloading_progress = 2131230943;
    public static final int bg_edittext = 2131230945;
    public static final int bg_failed_load_member = 2131230946;
    /**
     * bg_file_detail_btn, bg_file_detail_file_icon and bg_file_download_progressbar are
     * consecutive, 2131230947 to 2131230949. The file filter default and select pair is four
     * apart, 2131230951 and 2131230955.
     */
    public static final int bg_file_detail_btn = 2131230947;
    public static final int bg_file_detail_file_icon = 2131230948;
    public static final int bg_file_download_progressbar = 2131230949;
    public static final int bg_file_filter_default = 2131230951;
    public static final int bg_file_filter_select = 2131230955;
    public static final int bg_file_idle = 2131230956;
    public static final int bg_guide_pop = 2131230960;
    public static final int bg_input_view = 2131230970;
    public static final int bg_invite_gochoise = 2131230972;
    public static final int bg_item_chat_file = 2131230973;
    public static final int bg_item_chat_img = 2131230974;
    public static final int bg_item_favorite_img = 2131230984;
    public static final int bg_item_file = 2131230985;
    public static final int bg_item_robot = 2131230988;
    public static final int bg_label_normal = 2131230989;
    public static final int bg_lightapp_home = 2131230990;
    /**
     * The bg_list_dialog family runs from 2131230991 to 2131230996. item_style, item_style_bottom
     * and item_style_top are separate ids, 2131230993 to 2131230995.
     */
    public static final int bg_list_dialog = 2131230991;
    public static final int bg_list_dialog_item = 2131230992;
    public static final int bg_list_dialog_item_style = 2131230993;
    public static final int bg_list_dialog_item_style_bottom = 2131230994;
    public static final int bg_list_dialog_item_style_top = 2131230995;
    public static final int bg_list_popwindow_radius_25 = 2131230996;
    public static final int bg_loadding_res = 2131230997;
    public static final int bg_local_avatar = 2131230998;
    public static final int bg_maintab_toolbar = 2131231000;
    public static final int bg_misscall = 2131231005;
    /**
     * The four bg_paste_emoji states (base, pasted, pressed and unpress) are consecutive,
     * 2131231011 to 2131231014.
     */
    public static final int bg_paste_emoji = 2131231011;
    public static final int bg_paste_emoji_pasted = 2131231012;
    public static final int bg_paste_emoji_pressed = 2131231013;
    public static final int bg_paste_emoji_unpress = 2131231014;
    public static final int bg_popup_file_filter = 2131231019;
    public static final int bg_popup_menu_item = 2131231020;
    /**
     * The private and public channel headers are not adjacent: they are 2131231021 and 2131231025,
     * with bg_progress and bg_promote_top between them.
     */
    public static final int bg_private_channel_header = 2131231021;
    public static final int bg_progress = 2131231022;
    public static final int bg_promote_top = 2131231023;
    public static final int bg_public_channel_header = 2131231025;
    /**
     * bg_radius_10 and bg_radius_12 are 2131231031 and 2131231032. The trailing numbers belong to
     * the names only and bear no relation to the ids.
     */
    public static final int bg_radius_10 = 2131231031;
    public static final int bg_radius_12 = 2131231032;
    /**
     * The bg_rich_multi_ press and unpress pairs for footer, header, link_old and link occupy
     * 2131231037 to 2131231044. Each press id is one below its unpress id.
     */
    public static final int bg_rich_multi_footer_press = 2131231037;
    public static final int bg_rich_multi_footer_unpress = 2131231038;
    public static final int bg_rich_multi_header_press = 2131231039;
    public static final int bg_rich_multi_header_unpress = 2131231040;
    public static final int bg_rich_multi_link_old_press = 2131231041;
    public static final int bg_rich_multi_link_old_unpress = 2131231042;
    public static final int bg_rich_multi_link_press = 2131231043;
    public static final int bg_rich_multi_link_unpress = 2131231044;
    /**
     * The bg_rich_multil_ fields, 2131231045 to 2131231048, are a separate set from the
     * bg_rich_multi_ ones just above, although the names differ by one letter. Each of the twelve
     * is its own drawable.
     */
    public static final int bg_rich_multil_footer = 2131231045;
    public static final int bg_rich_multil_header = 2131231046;
    public static final int bg_rich_multil_link = 2131231047;
    public static final int bg_rich_multil_link_old = 2131231048;
    /**
     * bg_rich_single and its three variants are 2131231049 to 2131231052. bg_rich_single_unpress
     * (2131231051) and bg_rich_single_uppress (2131231052) are different ids, so the spelling a
     * caller uses decides which image loads.
     */
    public static final int bg_rich_single = 2131231049;
    public static final int bg_rich_single_press = 2131231050;
    public static final int bg_rich_single_unpress = 2131231051;
    public static final int bg_rich_single_uppress = 2131231052;
    /**
     * The save-phone-contact base, normal and press states are 2131231053 to 2131231055.
     */
    public static final int bg_save_phone_contact = 2131231053;
    public static final int bg_save_phone_contact_normal = 2131231054;
    public static final int bg_save_phone_contact_press = 2131231055;
    public static final int bg_scroll_bar = 2131231056;
    /**
     * Fourteen bg_search_ fields run without a gap from 2131231057 to 2131231070.
     * bg_search_chat_to_chat and its _press form are adjacent.
     */
    public static final int bg_search_article_idle = 2131231057;
    public static final int bg_search_chat_to_chat = 2131231058;
    public static final int bg_search_chat_to_chat_press = 2131231059;
    public static final int bg_search_choose_item = 2131231060;
    public static final int bg_search_contacts_empty = 2131231061;
    public static final int bg_search_contacts_idle = 2131231062;
    public static final int bg_search_empty = 2131231063;
    public static final int bg_search_failed = 2131231064;
    public static final int bg_search_file_empty = 2131231065;
    public static final int bg_search_file_idle = 2131231066;
    public static final int bg_search_frame = 2131231067;
    public static final int bg_search_msg_idle = 2131231068;
    public static final int bg_search_org_idle = 2131231069;
    public static final int bg_search_to_chat = 2131231070;
    /**
     * The select-team item and its actived and noactivated states are 2131231071 to 2131231073,
     * with the names kept as spelled.
     */
    public static final int bg_select_team_item = 2131231071;
    public static final int bg_select_team_item_actived = 2131231072;
    public static final int bg_select_team_item_noactivated = 2131231073;
    public static final int bg_shadow = 2131231076;
    /**
     * bg_sort_pressed, bg_sort_selector and bg_sort_up are 2131231078 to 2131231080.
     */
    public static final int bg_sort_pressed = 2131231078;
    public static final int bg_sort_selector = 2131231079;
    public static final int bg_sort_up = 2131231080;
    /**
     * The all-radius and bottom-radius toast backgrounds, 2131231081 and 2131231082, come before
     * three runs of top backgrounds. Each run pairs an unsuffixed name with numbered ones.
     */
    public static final int bg_sortlistview_toast_all_radius = 2131231081;
    public static final int bg_sortlistview_toast_bottom_radius = 2131231082;
    /**
     * Within the top_have run the digit equals the distance from the unsuffixed id.
     * bg_sortlistview_toast_top_have is 2131231083, so top_have3 is 2131231083 + 3 = 2131231086.
     * This holds only for the values as written, so reach them through the named fields.
     */
    public static final int bg_sortlistview_toast_top_have = 2131231083;
    public static final int bg_sortlistview_toast_top_have1 = 2131231084;
    public static final int bg_sortlistview_toast_top_have2 = 2131231085;
    public static final int bg_sortlistview_toast_top_have3 = 2131231086;
    public static final int bg_sortlistview_toast_top_have4 = 2131231087;
    public static final int bg_sortlistview_toast_top_have5 = 2131231088;
    public static final int bg_sortlistview_toast_top_have6 = 2131231089;
    public static final int bg_sortlistview_toast_top_have7 = 2131231090;
    /**
     * The top_none run repeats the pattern from 2131231091: top_none5 is 2131231091 + 5 =
     * 2131231096.
     */
    public static final int bg_sortlistview_toast_top_none = 2131231091;
    public static final int bg_sortlistview_toast_top_none1 = 2131231092;
    public static final int bg_sortlistview_toast_top_none2 = 2131231093;
    public static final int bg_sortlistview_toast_top_none3 = 2131231094;
    public static final int bg_sortlistview_toast_top_none4 = 2131231095;
    public static final int bg_sortlistview_toast_top_none5 = 2131231096;
    public static final int bg_sortlistview_toast_top_none6 = 2131231097;
    public static final int bg_sortlistview_toast_top_none7 = 2131231098;
    /**
     * The top_radius run starts at 2131231099 and ends with top_radius7 at 2131231099 + 7 =
     * 2131231106, the last id before the jump to 2131231110.
     */
    public static final int bg_sortlistview_toast_top_radius = 2131231099;
    public static final int bg_sortlistview_toast_top_radius1 = 2131231100;
    public static final int bg_sortlistview_toast_top_radius2 = 2131231101;
    public static final int bg_sortlistview_toast_top_radius3 = 2131231102;
    public static final int bg_sortlistview_toast_top_radius4 = 2131231103;
    public static final int bg_sortlistview_toast_top_radius5 = 2131231104;
    public static final int bg_sortlistview_toast_top_radius6 = 2131231105;
    public static final int bg_sortlistview_toast_top_radius7 = 2131231106;
    /**
     * bg_stoke_grey follows the toast runs after a step of four, at 2131231110, which is
     * 0x7F080186.
     */
    public static final int bg_stoke_grey = 2131231110;
    public static final int bg_success_dialog = 2131231111;
    public static final int bg_success_normal = 2131231112;
    /**
     * Five tab backgrounds, bg_tab to bg_tab_topic, are consecutive, 2131231113 to 2131231117.
     */
    public static final int bg_tab = 2131231113;
    public static final int bg_tab_active = 2131231114;
    public static final int bg_tab_item = 2131231115;
    public static final int bg_tab_msg = 2131231116;
    public static final int bg_tab_topic = 2131231117;
    /**
     * bg_task_alert_dialog and bg_task_attachment are 2131231118 and 2131231119. The next field,
     * bg_team_invite_header, is fourteen higher.
     */
    public static final int bg_task_alert_dialog = 2131231118;
    public static final int bg_task_attachment = 2131231119;
    public static final int bg_team_invite_header = 2131231133;
    public static final int bg_team_msg_header = 2131231134;
    public static final int bg_team_shadow = 2131231135;
    public static final int bg_title_back = 2131231137;
    public static final int bg_title_white = 2131231138;
    public static final int bg_toast = 2131231139;
    public static final int bg_top_radius25_bottom_radius0 = 2131231140;
    public static final int bg_trans_white = 2131231145;
    /**
     * The four bg_tv_ fields run from 2131231146 to 2131231149. The version-dialog ignore trio
     * follows at 2131231150 to 2131231152.
     */
    public static final int bg_tv_black_alpha_header = 2131231146;
    public static final int bg_tv_corner = 2131231147;
    public static final int bg_tv_gray_header = 2131231148;
    public static final int bg_tv_voice_status = 2131231149;
    public static final int bg_version_dialog_check_ignore = 2131231150;
    public static final int bg_version_dialog_check_ignore_nor = 2131231151;
    public static final int bg_version_dialog_check_ignore_selector = 2131231152;
    /**
     * The voice view base, default and press backgrounds are 2131231158 to 2131231160.
     */
    public static final int bg_voiceview = 2131231158;
    public static final int bg_voiceview_default = 2131231159;
    public static final int bg_voiceview_press = 2131231160;
    /**
     * From black_point at 2131231168 the ids rise one at a time through
     * brvah_sample_footer_loading_progress at 2131231172.
     */
    public static final int black_point = 2131231168;
    public static final int border_gray = 2131231169;
    public static final int bottom_shade_bg = 2131231170;
    public static final int brvah_sample_footer_loading = 2131231171;
    public static final int brvah_sample_footer_loading_progress = 2131231172;
    /**
     * btn_add_team and btn_addimages are 2131231173 and 2131231174. btn_app_color follows at
     * 2131231175, but btn_app_color_press steps to 2131231177.
     */
    public static final int btn_add_team = 2131231173;
    public static final int btn_addimages = 2131231174;
    public static final int btn_app_color = 2131231175;
    /**
     * btn_app_color_press (2131231177) and btn_app_colornor (2131231178) are adjacent.
     * btn_app_colornor has no separator before nor and is referenced exactly as spelled.
     */
    public static final int btn_app_color_press = 2131231177;
    public static final int btn_app_colornor = 2131231178;
    public static final int btn_camera = 2131231183;
    public static final int btn_chat_retry = 2131231184;
    /**
     * The checkbox set alternates states and animations: checked is 2131231185,
     * checked-to-unchecked animation 2131231186, unchecked 2131231187, unchecked-to-checked
     * animation 2131231188.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231185;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231186;
    public static final int btn_checkbox_unchecked_mtrl = 2131231187;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231188;
    public static final int btn_disable_color = 2131231189;
    public static final int btn_emoji = 2131231190;
    /**
     * btn_gray, btn_gray_nor and btn_gray_press are 2131231192 to 2131231194.
     */
    public static final int btn_gray = 2131231192;
    public static final int btn_gray_nor = 2131231193;
    public static final int btn_gray_press = 2131231194;
    public static final int btn_invite_success = 2131231195;
    public static final int btn_join_style = 2131231196;
    public static final int btn_join_team_nor = 2131231197;
    public static final int btn_join_team_press = 2131231198;
    public static final int btn_left_dialog_bg = 2131231199;
    public static final int btn_meeting_normal = 2131231203;
    public static final int btn_more_normal = 2131231204;
    /**
     * btn_nor, btn_nor_nochoose and btn_normal are three distinct ids, 2131231205 to 2131231207.
     * btn_nor and btn_normal cannot stand in for each other.
     */
    public static final int btn_nor = 2131231205;
    public static final int btn_nor_nochoose = 2131231206;
    public static final int btn_normal = 2131231207;
    /**
     * btn_press is 2131231209 and btn_valmeno_press is 2131231210. The values keep rising even
     * though that second name does not sort between btn_press and btn_radio_off_mtrl, so value
     * order rather than name order places it.
     */
    public static final int btn_press = 2131231209;
    public static final int btn_valmeno_press = 2131231210;
    /**
     * The radio set mirrors the checkbox set: off is 2131231211, off-to-on animation 2131231212,
     * on 2131231213, on-to-off animation 2131231214.
     */
    public static final int btn_radio_off_mtrl = 2131231211;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231212;
    public static final int btn_radio_on_mtrl = 2131231213;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231214;
    public static final int btn_right_dialog_bg = 2131231215;
    /**
     * The search close button and its normal and pressed states are 2131231217 to 2131231219.
     */
    public static final int btn_search_close = 2131231217;
    public static final int btn_search_close_normal = 2131231218;
    public static final int btn_search_close_pressed = 2131231219;
    public static final int btn_sendimages = 2131231220;
    public static final int btn_style1 = 2131231221;
    /**
     * The btn_white_ group runs from 2131231225 to 2131231233 without a gap.
     */
    public static final int btn_white = 2131231225;
    public static final int btn_white_left_bg = 2131231226;
    public static final int btn_white_left_bg_pressed = 2131231227;
    /**
     * btn_white_nor (2131231228) and btn_white_normal (2131231229) are different drawables one id
     * apart. The same goes for btn_white_press (2131231230) and btn_white_pressed (2131231231).
     */
    public static final int btn_white_nor = 2131231228;
    public static final int btn_white_normal = 2131231229;
    public static final int btn_white_press = 2131231230;
    public static final int btn_white_pressed = 2131231231;
    public static final int btn_white_right_bg = 2131231232;
    public static final int btn_white_right_bg_pressed = 2131231233;
    /**
     * The button_ corner fields carry their numbers in the names only. button_disable_corner_8 is
     * 2131231236, and the gradient selectors for corner_0, corner_10 and corner_20 are 2131231239
     * to 2131231241.
     */
    public static final int button_disable_corner_8 = 2131231236;
    public static final int button_ff_white_selector_corner_10 = 2131231237;
    public static final int button_gradient_selector = 2131231238;
    public static final int button_gradient_selector_corner_0 = 2131231239;
    public static final int button_gradient_selector_corner_10 = 2131231240;
    public static final int button_gradient_selector_corner_20 = 2131231241;
    /**
     * The initiate-meeting button and its hhighlight form are 2131231244 and 2131231245. The
     * doubled h is part of the field name.
     */
    public static final int button_initiate_meeting = 2131231244;
    public static final int button_initiate_meeting_hhighlight = 2131231245;
    /**
     * The white selectors corner_10, corner_20, corner_20_border and corner_8 are 2131231247 to
     * 2131231250. They are in name order, so corner_8 comes last.
     */
    public static final int button_white_selector_corner_10 = 2131231247;
    public static final int button_white_selector_corner_20 = 2131231248;
    public static final int button_white_selector_corner_20_border = 2131231249;
    public static final int button_white_selector_corner_8 = 2131231250;
    public static final int calendar_selected = 2131231251;
    public static final int calendar_selector = 2131231252;
    public static final int callhistory = 2131231253;
    public static final int camera_icon = 2131231254;
    /**
     * cancel_red_btn_nor and cancel_red_btn_press are 2131231255 and 2131231256.
     */
    public static final int cancel_red_btn_nor = 2131231255;
    public static final int cancel_red_btn_press = 2131231256;
    public static final int circle_thumb = 2131231258;
    /**
     * common_icon_no, common_icon_rotate and common_icon_yes are consecutive, 2131231275 to
     * 2131231277, which is 0x7F08022B to 0x7F08022D.
     */
    public static final int common_icon_no = 2131231275;
    public static final int common_icon_rotate = 2131231276;
    public static final int common_icon_yes = 2131231277;

/**
 * Drawable resource ID constants for contacts, dialog, design and emoji icons.
 */
    
        public static final int contacts_icon_help_center = 2131231290;
        /**
         * contacts_icon_remove is 2131231293, three above contacts_icon_help_center at 2131231290.
         */
        public static final int contacts_icon_remove = 2131231293;
        /**
         * The create-team pair, 2131231304 and 2131231305, is followed directly by the left and
         * right date arrows at 2131231306 and 2131231307.
         */
        public static final int create_team_authentication_bg = 2131231304;
        public static final int create_team_white_frame = 2131231305;
        public static final int date_icon_left_arrow = 2131231306;
        public static final int date_icon_right_arrow = 2131231307;
        /**
         * Six design_ drawables are consecutive, 2131231312 to 2131231317. design_ic_visibility
         * and design_ic_visibility_off differ by one.
         */
        public static final int design_bottom_navigation_item_background = 2131231312;
        public static final int design_fab_background = 2131231313;
        public static final int design_ic_visibility = 2131231314;
        public static final int design_ic_visibility_off = 2131231315;
        public static final int design_password_eye = 2131231316;
        public static final int design_snackbar_background = 2131231317;
        /**
         * dialog_backgroud_default (2131231318) and dialog_background_default (2131231320) are
         * separate fields with different values, and dialog_backgroud_share sits between them. The
         * spelling a caller uses decides which drawable it gets.
         */
        public static final int dialog_backgroud_default = 2131231318;
        public static final int dialog_backgroud_share = 2131231319;
        public static final int dialog_background_default = 2131231320;
        public static final int dialog_downloadfile_back = 2131231321;
        /**
         * div_tab, divider_div_recycler and divider_recycler are 2131231322 to 2131231324.
         */
        public static final int div_tab = 2131231322;
        public static final int divider_div_recycler = 2131231323;
        public static final int divider_recycler = 2131231324;
        /**
         * download_active is 2131231327, ten below emoji_backspace.
         */
        public static final int download_active = 2131231327;
        /**
         * emoji_backspace at 2131231337 sits immediately before the first emoji_ios_ id, because
         * emoji_b sorts before emoji_i.
         */
        public static final int emoji_backspace = 2131231337;
        /**
         * From here the emoji_ios_ names spell the code points of the sequence they draw, in
         * lowercase hex joined by underscores, as the bracketed comments further down confirm.
         * 0023_fe0f_20e3 is U+0023, then U+FE0F (emoji presentation selector), then U+20E3
         * (combining enclosing keycap). Its id, 2131231338, is 0x7F08026A.
         */
        public static final int emoji_ios_0023_fe0f_20e3 = 2131231338;
        public static final int emoji_ios_002a_fe0f_20e3 = 2131231339;
        /**
         * The ten digit keycaps 0030 to 0039 are consecutive, 2131231340 to 2131231349, so digit d
         * sits at 2131231340 + d in the values as written. The named fields remain the way to
         * refer to them.
         */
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
        /**
         * Code points below 0x1000 are zero-padded to four hex digits in the names, so U+00A9
         * becomes 00a9. Because 0 sorts before 1, these two names come ahead of every 1f... name.
         */
        public static final int emoji_ios_00a9 = 2131231350;
        public static final int emoji_ios_00ae = 2131231351;
        /**
         * Five-digit code points such as 1f004 follow the padded ones. 2131231352 here is
         * 0x7F080278.
         */
        public static final int emoji_ios_1f004 = 2131231352;
        public static final int emoji_ios_1f0cf = 2131231353;
        /**
         * The fifteen single code points 1f170 to 1f19a take 2131231354 to 2131231368 with no gap,
         * even though the code points jump (1f171 to 1f17e, 1f17f to 1f18e).
         */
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
         * Flag names pair two regional indicator symbols from U+1F1E6 to U+1F1FF and are sorted by
         * first symbol, then second. The first flag, 1f1e6_1f1e8, is 2131231369, which is
         * 0x7F080289.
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
        /**
         * The 1f1e7_ flags start at 2131231386, straight after the last 1f1e6_ pair at 2131231385.
         * The ids do not mark where one first symbol ends and the next begins.
         */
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
         * The 1f1e8_ group spans twenty flags, 2131231407 to 2131231426. Its second symbols are
         * not consecutive code points, but the ids are.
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
        /**
         * The 1f1f2_ group holds twenty-two flags, 2131231507 to 2131231528.
         */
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
        /**
         * 1f1f4_1f1f2 is the only flag here whose first symbol is 1f1f4, so that group is the
         * single id 2131231540.
         */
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
         * 1f1f6_1f1e6 likewise forms the 1f1f6_ group on its own, at 2131231555.
         */
        public static final int emoji_ios_1f1f6_1f1e6 = 2131231555;
        /**
         * The 1f1f7_ group has five flags, 2131231556 to 2131231560.
         */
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
        public static final int emoji_ios_1f1fb_1f1ea = 2131231603;
        public static final int emoji_ios_1f1fb_1f1ec = 2131231604;
        /**
         * 2131231605 is 0x7F080375. The fields that follow switch to hex literals starting at
         * 0x7f080376, so the sequence goes on by one across the change of notation.
         */
        public static final int emoji_ios_1f1fb_1f1ee = 2131231605;

// Drawable resource ids for the emoji images.

    /** [1F1FB 1F1F3] Drawable */
    public static final int emoji_ios_1f1fb_1f1f3 = 0x7f080376;
    /** [1F1FB 1F1FA] Drawable */
    public static final int emoji_ios_1f1fb_1f1fa = 0x7f080377;
    /** [1F1FC 1F1EB] Drawable */
    public static final int emoji_ios_1f1fc_1f1eb = 0x7f080378;
    /** [1F1FC 1F1F8] Drawable */
    public static final int emoji_ios_1f1fc_1f1f8 = 0x7f080379;
    /** [1F1FD 1F1F0] Drawable */
    public static final int emoji_ios_1f1fd_1f1f0 = 0x7f08037a;
    /** [1F1FE 1F1EA] Drawable */
    public static final int emoji_ios_1f1fe_1f1ea = 0x7f08037b;
    /** [1F1FE 1F1F9] Drawable */
    public static final int emoji_ios_1f1fe_1f1f9 = 0x7f08037c;
    /** [1F1FF 1F1E6] Drawable */
    public static final int emoji_ios_1f1ff_1f1e6 = 0x7f08037d;
    /** [1F1FF 1F1F2] Drawable */
    public static final int emoji_ios_1f1ff_1f1f2 = 0x7f08037e;
    /** [1F1FF 1F1FC] Drawable */
    public static final int emoji_ios_1f1ff_1f1fc = 0x7f08037f;
    /** [1F201] Drawable */
    public static final int emoji_ios_1f201 = 0x7f080380;
    /** [1F202] Drawable */
    public static final int emoji_ios_1f202 = 0x7f080381;
    /** [1F21A] Drawable */
    public static final int emoji_ios_1f21a = 0x7f080382;
    /** [1F22F] Drawable */
    public static final int emoji_ios_1f22f = 0x7f080383;
    /** [1F232] Drawable */
    public static final int emoji_ios_1f232 = 0x7f080384;
    /** [1F233] Drawable */
    public static final int emoji_ios_1f233 = 0x7f080385;
    /** [1F234] Drawable */
    public static final int emoji_ios_1f234 = 0x7f080386;
    /** [1F235] Drawable */
    public static final int emoji_ios_1f235 = 0x7f080387;
    /** [1F236] Drawable */
    public static final int emoji_ios_1f236 = 0x7f080388;
    /** [1F237] Drawable */
    public static final int emoji_ios_1f237 = 0x7f080389;
    /** [1F238] Drawable */
    public static final int emoji_ios_1f238 = 0x7f08038a;
    /** [1F239] Drawable */
    public static final int emoji_ios_1f239 = 0x7f08038b;
    /** [1F23A] Drawable */
    public static final int emoji_ios_1f23a = 0x7f08038c;
    /** [1F250] Drawable */
    public static final int emoji_ios_1f250 = 0x7f08038d;
    /** [1F251] Drawable */
    public static final int emoji_ios_1f251 = 0x7f08038e;

    /** [1F300] Drawable */
    public static final int emoji_ios_1f300 = 0x7f08038f;
    /** [1F301] Drawable */
    public static final int emoji_ios_1f301 = 0x7f080390;
    /** [1F302] Drawable */
    public static final int emoji_ios_1f302 = 0x7f080391;
    /** [1F303] Drawable */
    public static final int emoji_ios_1f303 = 0x7f080392;
    /** [1F304] Drawable */
    public static final int emoji_ios_1f304 = 0x7f080393;
    /** [1F305] Drawable */
    public static final int emoji_ios_1f305 = 0x7f080394;
    /** [1F306] Drawable */
    public static final int emoji_ios_1f306 = 0x7f080395;
    /** [1F307] Drawable */
    public static final int emoji_ios_1f307 = 0x7f080396;
    /** [1F308] Drawable */
    public static final int emoji_ios_1f308 = 0x7f080397;
    /** [1F309] Drawable */
    public static final int emoji_ios_1f309 = 0x7f080398;
    /** [1F30A] Drawable */
    public static final int emoji_ios_1f30a = 0x7f080399;
    /** [1F30B] Drawable */
    public static final int emoji_ios_1f30b = 0x7f08039a;
    /** [1F30C] Drawable */
    public static final int emoji_ios_1f30c = 0x7f08039b;
    /** [1F30D] Drawable */
    public static final int emoji_ios_1f30d = 0x7f08039c;
    /** [1F30E] Drawable */
    public static final int emoji_ios_1f30e = 0x7f08039d;
    /** [1F30F] Drawable */
    public static final int emoji_ios_1f30f = 0x7f08039e;
    /** [1F310] Drawable */
    public static final int emoji_ios_1f310 = 0x7f08039f;
    /** [1F311] Drawable */
    public static final int emoji_ios_1f311 = 0x7f0803a0;
    /** [1F312] Drawable */
    public static final int emoji_ios_1f312 = 0x7f0803a1;
    /** [1F313] Drawable */
    public static final int emoji_ios_1f313 = 0x7f0803a2;
    /** [1F314] Drawable */
    public static final int emoji_ios_1f314 = 0x7f0803a3;
    /** [1F315] Drawable */
    public static final int emoji_ios_1f315 = 0x7f0803a4;
    /** [1F316] Drawable */
    public static final int emoji_ios_1f316 = 0x7f0803a5;
    /** [1F317] Drawable */
    public static final int emoji_ios_1f317 = 0x7f0803a6;
    /** [1F318] Drawable */
    public static final int emoji_ios_1f318 = 0x7f0803a7;
    /** [1F319] Drawable */
    public static final int emoji_ios_1f319 = 0x7f0803a8;
    /** [1F31A] Drawable */
    public static final int emoji_ios_1f31a = 0x7f0803a9;
    /** [1F31B] Drawable */
    public static final int emoji_ios_1f31b = 0x7f0803aa;
    /** [1F31C] Drawable */
    public static final int emoji_ios_1f31c = 0x7f0803ab;
    /** [1F31D] Drawable */
    public static final int emoji_ios_1f31d = 0x7f0803ac;
    /** [1F31E] Drawable */
    public static final int emoji_ios_1f31e = 0x7f0803ad;
    /** [1F31F] Drawable */
    public static final int emoji_ios_1f31f = 0x7f0803ae;
    /** [1F320] Drawable */
    public static final int emoji_ios_1f320 = 0x7f0803af;
    /** [1F321] Drawable */
    public static final int emoji_ios_1f321 = 0x7f0803b0;
    /** [1F324] Drawable */
    public static final int emoji_ios_1f324 = 0x7f0803b1;
    /** [1F325] Drawable */
    public static final int emoji_ios_1f325 = 0x7f0803b2;
    /** [1F326] Drawable */
    public static final int emoji_ios_1f326 = 0x7f0803b3;
    /** [1F327] Drawable */
    public static final int emoji_ios_1f327 = 0x7f0803b4;
    /** [1F328] Drawable */
    public static final int emoji_ios_1f328 = 0x7f0803b5;
    /** [1F329] Drawable */
    public static final int emoji_ios_1f329 = 0x7f0803b6;
    /** [1F32A] Drawable */
    public static final int emoji_ios_1f32a = 0x7f0803b7;
    /** [1F32B] Drawable */
    public static final int emoji_ios_1f32b = 0x7f0803b8;
    /** [1F32C] Drawable */
    public static final int emoji_ios_1f32c = 0x7f0803b9;
    /** [1F32D] Drawable */
    public static final int emoji_ios_1f32d = 0x7f0803ba;
    /** [1F32E] Drawable */
    public static final int emoji_ios_1f32e = 0x7f0803bb;
    /** [1F32F] Drawable */
    public static final int emoji_ios_1f32f = 0x7f0803bc;
    /** [1F330] Drawable */
    public static final int emoji_ios_1f330 = 0x7f0803bd;
    /** [1F331] Drawable */
    public static final int emoji_ios_1f331 = 0x7f0803be;
    /** [1F332] Drawable */
    public static final int emoji_ios_1f332 = 0x7f0803bf;
    /** [1F333] Drawable */
    public static final int emoji_ios_1f333 = 0x7f0803c0;
    /** [1F334] Drawable */
    public static final int emoji_ios_1f334 = 0x7f0803c1;
    /** [1F335] Drawable */
    public static final int emoji_ios_1f335 = 0x7f0803c2;
    /** [1F336] Drawable */
    public static final int emoji_ios_1f336 = 0x7f0803c3;
    /** [1F337] Drawable */
    public static final int emoji_ios_1f337 = 0x7f0803c4;
    /** [1F338] Drawable */
    public static final int emoji_ios_1f338 = 0x7f0803c5;
    /** [1F339] Drawable */
    public static final int emoji_ios_1f339 = 0x7f0803c6;
    /** [1F33A] Drawable */
    public static final int emoji_ios_1f33a = 0x7f0803c7;
    /** [1F33B] Drawable */
    public static final int emoji_ios_1f33b = 0x7f0803c8;
    /** [1F33C] Drawable */
    public static final int emoji_ios_1f33c = 0x7f0803c9;
    /** [1F33D] Drawable */
    public static final int emoji_ios_1f33d = 0x7f0803ca;
    /** [1F33E] Drawable */
    public static final int emoji_ios_1f33e = 0x7f0803cb;
    /** [1F33F] Drawable */
    public static final int emoji_ios_1f33f = 0x7f0803cc;
    /** [1F340] Drawable */
    public static final int emoji_ios_1f340 = 0x7f0803cd;
    /** [1F341] Drawable */
    public static final int emoji_ios_1f341 = 0x7f0803ce;
    /** [1F342] Drawable */
    public static final int emoji_ios_1f342 = 0x7f0803cf;
    /** [1F343] Drawable */
    public static final int emoji_ios_1f343 = 0x7f0803d0;
    /** [1F344] Drawable */
    public static final int emoji_ios_1f344 = 0x7f0803d1;
    /** [1F345] Drawable */
    public static final int emoji_ios_1f345 = 0x7f0803d2;
    /** [1F346] Drawable */
    public static final int emoji_ios_1f346 = 0x7f0803d3;
    /** [1F347] Drawable */
    public static final int emoji_ios_1f347 = 0x7f0803d4;
    /** [1F348] Drawable */
    public static final int emoji_ios_1f348 = 0x7f0803d5;
    /** [1F349] Drawable */
    public static final int emoji_ios_1f349 = 0x7f0803d6;
    /** [1F34A] Drawable */
    public static final int emoji_ios_1f34a = 0x7f0803d7;
    /** [1F34B] Drawable */
    public static final int emoji_ios_1f34b = 0x7f0803d8;
    /** [1F34C] Drawable */
    public static final int emoji_ios_1f34c = 0x7f0803d9;
    /** [1F34D] Drawable */
    public static final int emoji_ios_1f34d = 0x7f0803da;
    /** [1F34E] Drawable */
    public static final int emoji_ios_1f34e = 0x7f0803db;
    /** [1F34F] Drawable */
    public static final int emoji_ios_1f34f = 0x7f0803dc;
    /** [1F350] Drawable */
    public static final int emoji_ios_1f350 = 0x7f0803dd;
    /** [1F351] Drawable */
    public static final int emoji_ios_1f351 = 0x7f0803de;
    /** [1F352] Drawable */
    public static final int emoji_ios_1f352 = 0x7f0803df;
    /** [1F353] Drawable */
    public static final int emoji_ios_1f353 = 0x7f0803e0;
    /** [1F354] Drawable */
    public static final int emoji_ios_1f354 = 0x7f0803e1;
    /** [1F355] Drawable */
    public static final int emoji_ios_1f355 = 0x7f0803e2;
    /** [1F356] Drawable */
    public static final int emoji_ios_1f356 = 0x7f0803e3;
    /** [1F357] Drawable */
    public static final int emoji_ios_1f357 = 0x7f0803e4;
    /** [1F358] Drawable */
    public static final int emoji_ios_1f358 = 0x7f0803e5;
    /** [1F359] Drawable */
    public static final int emoji_ios_1f359 = 0x7f0803e6;
    /** [1F35A] Drawable */
    public static final int emoji_ios_1f35a = 0x7f0803e7;
    /** [1F35B] Drawable */
    public static final int emoji_ios_1f35b = 0x7f0803e8;
    /** [1F35C] Drawable */
    public static final int emoji_ios_1f35c = 0x7f0803e9;
    /** [1F35D] Drawable */
    public static final int emoji_ios_1f35d = 0x7f0803ea;
    /** [1F35E] Drawable */
    public static final int emoji_ios_1f35e = 0x7f0803eb;
    /** [1F35F] Drawable */
    public static final int emoji_ios_1f35f = 0x7f0803ec;
    /** [1F360] Drawable */
    public static final int emoji_ios_1f360 = 0x7f0803ed;
    /** [1F361] Drawable */
    public static final int emoji_ios_1f361 = 0x7f0803ee;
    /** [1F362] Drawable */
    public static final int emoji_ios_1f362 = 0x7f0803ef;
    /** [1F363] Drawable */
    public static final int emoji_ios_1f363 = 0x7f0803f0;
    /** [1F364] Drawable */
    public static final int emoji_ios_1f364 = 0x7f0803f1;
    /** [1F365] Drawable */
    public static final int emoji_ios_1f365 = 0x7f0803f2;
    /** [1F366] Drawable */
    public static final int emoji_ios_1f366 = 0x7f0803f3;
    /** [1F367] Drawable */
    public static final int emoji_ios_1f367 = 0x7f0803f4;
    /** [1F368] Drawable */
    public static final int emoji_ios_1f368 = 0x7f0803f5;
    /** [1F369] Drawable */
    public static final int emoji_ios_1f369 = 0x7f0803f6;
    /** [1F36A] Drawable */
    public static final int emoji_ios_1f36a = 0x7f0803f7;
    /** [1F36B] Drawable */
    public static final int emoji_ios_1f36b = 0x7f0803f8;
    /** [1F36C] Drawable */
    public static final int emoji_ios_1f36c = 0x7f0803f9;
    /** [1F36D] Drawable */
    public static final int emoji_ios_1f36d = 0x7f0803fa;
    /** [1F36E] Drawable */
    public static final int emoji_ios_1f36e = 0x7f0803fb;
    /** [1F36F] Drawable */
    public static final int emoji_ios_1f36f = 0x7f0803fc;
    /** [1F370] Drawable */
    public static final int emoji_ios_1f370 = 0x7f0803fd;
    /** [1F371] Drawable */
    public static final int emoji_ios_1f371 = 0x7f0803fe;
    /** [1F372] Drawable */
    public static final int emoji_ios_1f372 = 0x7f0803ff;
    /** [1F373] Drawable */
    public static final int emoji_ios_1f373 = 0x7f080400;
    /** [1F374] Drawable */
    public static final int emoji_ios_1f374 = 0x7f080401;
    /** [1F375] Drawable */
    public static final int emoji_ios_1f375 = 0x7f080402;
    /** [1F376] Drawable */
    public static final int emoji_ios_1f376 = 0x7f080403;
    /** [1F377] Drawable */
    public static final int emoji_ios_1f377 = 0x7f080404;
    /** [1F378] Drawable */
    public static final int emoji_ios_1f378 = 0x7f080405;
    /** [1F379] Drawable */
    public static final int emoji_ios_1f379 = 0x7f080406;
    /** [1F37A] Drawable */
    public static final int emoji_ios_1f37a = 0x7f080407;
    /** [1F37B] Drawable */
    public static final int emoji_ios_1f37b = 0x7f080408;
    /** [1F37C] Drawable */
    public static final int emoji_ios_1f37c = 0x7f080409;
    /** [1F37D] Drawable */
    public static final int emoji_ios_1f37d = 0x7f08040a;
    /** [1F37E] Drawable */
    public static final int emoji_ios_1f37e = 0x7f08040b;
    /** [1F37F] Drawable */
    public static final int emoji_ios_1f37f = 0x7f08040c;
    /** [1F380] Drawable */
    public static final int emoji_ios_1f380 = 0x7f08040d;
    /** [1F381] Drawable */
    public static final int emoji_ios_1f381 = 0x7f08040e;
    /** [1F382] Drawable */
    public static final int emoji_ios_1f382 = 0x7f08040f;
    /** [1F383] Drawable */
    public static final int emoji_ios_1f383 = 0x7f080410;
    /** [1F384] Drawable */
    public static final int emoji_ios_1f384 = 0x7f080411;
    /** [1F385] Drawable */
    public static final int emoji_ios_1f385 = 0x7f080412;
    /** [1F385 1F3FB] Drawable */
    public static final int emoji_ios_1f385_1f3fb = 0x7f080413;
    /** [1F385 1F3FC] Drawable */
    public static final int emoji_ios_1f385_1f3fc = 0x7f080414;
    /** [1F385 1F3FD] Drawable */
    public static final int emoji_ios_1f385_1f3fd = 0x7f080415;
    /** [1F385 1F3FE] Drawable */
    public static final int emoji_ios_1f385_1f3fe = 0x7f080416;
    /** [1F385 1F3FF] Drawable */
    public static final int emoji_ios_1f385_1f3ff = 0x7f080417;
    /** [1F386] Drawable */
    public static final int emoji_ios_1f386 = 0x7f080418;
    /** [1F387] Drawable */
    public static final int emoji_ios_1f387 = 0x7f080419;
    /** [1F388] Drawable */
    public static final int emoji_ios_1f388 = 0x7f08041a;
    /** [1F389] Drawable */
    public static final int emoji_ios_1f389 = 0x7f08041b;
    /** [1F38A] Drawable */
    public static final int emoji_ios_1f38a = 0x7f08041c;
    /** [1F38B] Drawable */
    public static final int emoji_ios_1f38b = 0x7f08041d;
    /** [1F38C] Drawable */
    public static final int emoji_ios_1f38c = 0x7f08041e;
    /** [1F38D] Drawable */
    public static final int emoji_ios_1f38d = 0x7f08041f;
    /** [1F38E] Drawable */
    public static final int emoji_ios_1f38e = 0x7f080420;
    /** [1F38F] Drawable */
    public static final int emoji_ios_1f38f = 0x7f080421;
    /** [1F390] Drawable */
    public static final int emoji_ios_1f390 = 0x7f080422;
    /** [1F391] Drawable */
    public static final int emoji_ios_1f391 = 0x7f080423;
    /** [1F392] Drawable */
    public static final int emoji_ios_1f392 = 0x7f080424;
    /** [1F393] Drawable */
    public static final int emoji_ios_1f393 = 0x7f080425;
    /** [1F396] Drawable */
    public static final int emoji_ios_1f396 = 0x7f080426;
    /** [1F397] Drawable */
    public static final int emoji_ios_1f397 = 0x7f080427;
    /** [1F399] Drawable */
    public static final int emoji_ios_1f399 = 0x7f080428;
    /** [1F39A] Drawable */
    public static final int emoji_ios_1f39a = 0x7f080429;
    /** [1F39B] Drawable */
    public static final int emoji_ios_1f39b = 0x7f08042a;
    /** [1F39E] Drawable */
    public static final int emoji_ios_1f39e = 0x7f08042b;
    /** [1F39F] Drawable */
    public static final int emoji_ios_1f39f = 0x7f08042c;
    /** [1F3A0] Drawable */
    public static final int emoji_ios_1f3a0 = 0x7f08042d;
    /** [1F3A1] Drawable */
    public static final int emoji_ios_1f3a1 = 0x7f08042e;
    /** [1F3A2] Drawable */
    public static final int emoji_ios_1f3a2 = 0x7f08042f;
    /** [1F3A3] Drawable */
    public static final int emoji_ios_1f3a3 = 0x7f080430;
    /** [1F3A4] Drawable */
    public static final int emoji_ios_1f3a4 = 0x7f080431;
    /** [1F3A5] Drawable */
    public static final int emoji_ios_1f3a5 = 0x7f080432;
    /** [1F3A6] Drawable */
    public static final int emoji_ios_1f3a6 = 0x7f080433;
    /** [1F3A7] Drawable */
    public static final int emoji_ios_1f3a7 = 0x7f080434;
    /** [1F3A8] Drawable */
    public static final int emoji_ios_1f3a8 = 0x7f080435;
    /** [1F3A9] Drawable */
    public static final int emoji_ios_1f3a9 = 0x7f080436;
    /** [1F3AA] Drawable */
    public static final int emoji_ios_1f3aa = 0x7f080437;
    /** [1F3AB] Drawable */
    public static final int emoji_ios_1f3ab = 0x7f080438;
    /** [1F3AC] Drawable */
    public static final int emoji_ios_1f3ac = 0x7f080439;
    /** [1F3AD] Drawable */
    public static final int emoji_ios_1f3ad = 0x7f08043a;
    /** [1F3AE] Drawable */
    public static final int emoji_ios_1f3ae = 0x7f08043b;
    /** [1F3AF] Drawable */
    public static final int emoji_ios_1f3af = 0x7f08043c;
    /** [1F3B0] Drawable */
    public static final int emoji_ios_1f3b0 = 0x7f08043d;
    /** [1F3B1] Drawable */
    public static final int emoji_ios_1f3b1 = 0x7f08043e;
    /** [1F3B2] Drawable */
    public static final int emoji_ios_1f3b2 = 0x7f08043f;
    /** [1F3B3] Drawable */
    public static final int emoji_ios_1f3b3 = 0x7f080440;
    /** [1F3B4] Drawable */
    public static final int emoji_ios_1f3b4 = 0x7f080441;
    /** [1F3B5] Drawable */
    public static final int emoji_ios_1f3b5 = 0x7f080442;
    /** [1F3B6] Drawable */
    public static final int emoji_ios_1f3b6 = 0x7f080443;
    /** [1F3B7] Drawable */
    public static final int emoji_ios_1f3b7 = 0x7f080444;
    /** [1F3B8] Drawable */
    public static final int emoji_ios_1f3b8 = 0x7f080445;
    /** [1F3B9] Drawable */
    public static final int emoji_ios_1f3b9 = 0x7f080446;
    /** [1F3BA] Drawable */
    public static final int emoji_ios_1f3ba = 0x7f080447;
    /** [1F3BB] Drawable */
    public static final int emoji_ios_1f3bb = 0x7f080448;
    /** [1F3BC] Drawable */
    public static final int emoji_ios_1f3bc = 0x7f080449;
    /** [1F3BD] Drawable */
    public static final int emoji_ios_1f3bd = 0x7f08044a;
    /** [1F3BE] Drawable */
    public static final int emoji_ios_1f3be = 0x7f08044b;
    /** [1F3BF] Drawable */
    public static final int emoji_ios_1f3bf = 0x7f08044c;
    /** [1F3C0] Drawable */
    public static final int emoji_ios_1f3c0 = 0x7f08044d;
    /** [1F3C1] Drawable */
    public static final int emoji_ios_1f3c1 = 0x7f08044e;
    /** [1F3C2] Drawable */
    public static final int emoji_ios_1f3c2 = 0x7f08044f;

    /** [1F3C3] Drawable */
    public static final int emoji_ios_1f3c3 = 0x7f080450;
    /** [1F3C3 1F3FB] Drawable */
    public static final int emoji_ios_1f3c3_1f3fb = 0x7f080451;
    /** [1F3C3 1F3FC] Drawable */
    public static final int emoji_ios_1f3c3_1f3fc = 0x7f080453;
    /** [1F3C3 1F3FD] Drawable */
    public static final int emoji_ios_1f3c3_1f3fd = 0x7f080455;
    /** [1F3C3 1F3FE] Drawable */
    public static final int emoji_ios_1f3c3_1f3fe = 0x7f080457;
    /** [1F3C3 1F3FF] Drawable */
    public static final int emoji_ios_1f3c3_1f3ff = 0x7f080459;
    /** [1F3C3 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_200d_2640_fe0f = 0x7f08045b;
    /** [1F3C3 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 0x7f080452;
    /** [1F3C3 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 0x7f080454;
    /** [1F3C3 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 0x7f080456;
    /** [1F3C3 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 0x7f080458;
    /** [1F3C3 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 0x7f08045a;

    /** [1F3C4] Drawable */
    public static final int emoji_ios_1f3c4 = 0x7f08045c;
    /** [1F3C4 1F3FB] Drawable */
    public static final int emoji_ios_1f3c4_1f3fb = 0x7f08045d;
    /** [1F3C4 1F3FC] Drawable */
    public static final int emoji_ios_1f3c4_1f3fc = 0x7f08045f;
    /** [1F3C4 1F3FD] Drawable */
    public static final int emoji_ios_1f3c4_1f3fd = 0x7f080461;
    /** [1F3C4 1F3FE] Drawable */
    public static final int emoji_ios_1f3c4_1f3fe = 0x7f080463;
    /** [1F3C4 1F3FF] Drawable */
    public static final int emoji_ios_1f3c4_1f3ff = 0x7f080465;
    /** [1F3C4 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 0x7f080467;
    /** [1F3C4 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 0x7f08045e;
    /** [1F3C4 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 0x7f080460;
    /** [1F3C4 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 0x7f080462;
    /** [1F3C4 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 0x7f080464;
    /** [1F3C4 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 0x7f080466;

    /** [1F3C5] Drawable */
    public static final int emoji_ios_1f3c5 = 0x7f080468;
    /** [1F3C6] Drawable */
    public static final int emoji_ios_1f3c6 = 0x7f080469;
    /** [1F3C7] Drawable */
    public static final int emoji_ios_1f3c7 = 0x7f08046a;
    /** [1F3C7 1F3FB] Drawable */
    public static final int emoji_ios_1f3c7_1f3fb = 0x7f08046b;
    /** [1F3C7 1F3FC] Drawable */
    public static final int emoji_ios_1f3c7_1f3fc = 0x7f08046c;
    /** [1F3C7 1F3FD] Drawable */
    public static final int emoji_ios_1f3c7_1f3fd = 0x7f08046d;
    /** [1F3C7 1F3FE] Drawable */
    public static final int emoji_ios_1f3c7_1f3fe = 0x7f08046e;
    /** [1F3C7 1F3FF] Drawable */
    public static final int emoji_ios_1f3c7_1f3ff = 0x7f08046f;
    /** [1F3C8] Drawable */
    public static final int emoji_ios_1f3c8 = 0x7f080470;
    /** [1F3C9] Drawable */
    public static final int emoji_ios_1f3c9 = 0x7f080471;

    /** [1F3CA] Drawable */
    public static final int emoji_ios_1f3ca = 0x7f080472;
    /** [1F3CA 1F3FB] Drawable */
    public static final int emoji_ios_1f3ca_1f3fb = 0x7f080473;
    /** [1F3CA 1F3FC] Drawable */
    public static final int emoji_ios_1f3ca_1f3fc = 0x7f080475;
    /** [1F3CA 1F3FD] Drawable */
    public static final int emoji_ios_1f3ca_1f3fd = 0x7f080477;
    /** [1F3CA 1F3FE] Drawable */
    public static final int emoji_ios_1f3ca_1f3fe = 0x7f080479;
    /** [1F3CA 1F3FF] Drawable */
    public static final int emoji_ios_1f3ca_1f3ff = 0x7f08047b;
    /** [1F3CA 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_200d_2640_fe0f = 0x7f08047d;
    /** [1F3CA 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 0x7f080474;
    /** [1F3CA 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 0x7f080476;
    /** [1F3CA 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 0x7f080478;
    /** [1F3CA 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 0x7f08047a;
    /** [1F3CA 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 0x7f08047c;

    /** [1F3CB] Drawable */
    public static final int emoji_ios_1f3cb = 0x7f08047e;
    /** [1F3CB 1F3FB] Drawable */
    public static final int emoji_ios_1f3cb_1f3fb = 0x7f08047f;
    /** [1F3CB 1F3FC] Drawable */
    public static final int emoji_ios_1f3cb_1f3fc = 0x7f080481;
    /** [1F3CB 1F3FD] Drawable */
    public static final int emoji_ios_1f3cb_1f3fd = 0x7f080483;
    /** [1F3CB 1F3FE] Drawable */
    public static final int emoji_ios_1f3cb_1f3fe = 0x7f080485;
    /** [1F3CB 1F3FF] Drawable */
    public static final int emoji_ios_1f3cb_1f3ff = 0x7f080487;
    /** [1F3CB 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 0x7f080480;
    /** [1F3CB 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 0x7f080482;
    /** [1F3CB 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 0x7f080484;
    /** [1F3CB 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 0x7f080486;
    /** [1F3CB 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 0x7f080488;
    /** [1F3CB FE0F 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 0x7f080489;

    /** [1F3CC] Drawable */
    public static final int emoji_ios_1f3cc = 0x7f08048a;
    /** [1F3CC 1F3FB] Drawable */
    public static final int emoji_ios_1f3cc_1f3fb = 0x7f08048b;
    /** [1F3CC 1F3FC] Drawable */
    public static final int emoji_ios_1f3cc_1f3fc = 0x7f08048d;
    /** [1F3CC 1F3FD] Drawable */
    public static final int emoji_ios_1f3cc_1f3fd = 0x7f08048f;
    /** [1F3CC 1F3FE] Drawable */
    public static final int emoji_ios_1f3cc_1f3fe = 0x7f080491;
    /** [1F3CC 1F3FF] Drawable */
    public static final int emoji_ios_1f3cc_1f3ff = 0x7f080493;
    /** [1F3CC 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 0x7f08048c;
    /** [1F3CC 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 0x7f08048e;
    /** [1F3CC 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 0x7f080490;
    /** [1F3CC 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 0x7f080492;
    /** [1F3CC 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 0x7f080494;
    /** [1F3CC FE0F 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 0x7f080495;

    /** [1F3CD] Drawable */
    public static final int emoji_ios_1f3cd = 0x7f080496;
    /** [1F3CE] Drawable */
    public static final int emoji_ios_1f3ce = 0x7f080497;
    /** [1F3CF] Drawable */
    public static final int emoji_ios_1f3cf = 0x7f080498;
    /** [1F3D0] Drawable */
    public static final int emoji_ios_1f3d0 = 0x7f080499;
    /** [1F3D1] Drawable */
    public static final int emoji_ios_1f3d1 = 0x7f08049a;
    /** [1F3D2] Drawable */
    public static final int emoji_ios_1f3d2 = 0x7f08049b;
    /** [1F3D3] Drawable */
    public static final int emoji_ios_1f3d3 = 0x7f08049c;
    /** [1F3D4] Drawable */
    public static final int emoji_ios_1f3d4 = 0x7f08049d;
    /** [1F3D5] Drawable */
    public static final int emoji_ios_1f3d5 = 0x7f08049e;
    /** [1F3D6] Drawable */
    public static final int emoji_ios_1f3d6 = 0x7f08049f;
    /** [1F3D7] Drawable */
    public static final int emoji_ios_1f3d7 = 0x7f0804a0;
    /** [1F3D8] Drawable */
    public static final int emoji_ios_1f3d8 = 0x7f0804a1;
    /** [1F3D9] Drawable */
    public static final int emoji_ios_1f3d9 = 0x7f0804a2;
    /** [1F3DA] Drawable */
    public static final int emoji_ios_1f3da = 0x7f0804a3;
    /** [1F3DB] Drawable */
    public static final int emoji_ios_1f3db = 0x7f0804a4;
    /** [1F3DC] Drawable */
    public static final int emoji_ios_1f3dc = 0x7f0804a5;
    /** [1F3DD] Drawable */
    public static final int emoji_ios_1f3dd = 0x7f0804a6;
    /** [1F3DE] Drawable */
    public static final int emoji_ios_1f3de = 0x7f0804a7;
    /** [1F3DF] Drawable */
    public static final int emoji_ios_1f3df = 0x7f0804a8;
    /** [1F3E0] Drawable */
    public static final int emoji_ios_1f3e0 = 0x7f0804a9;
    /** [1F3E1] Drawable */
    public static final int emoji_ios_1f3e1 = 0x7f0804aa;
    /** [1F3E2] Drawable */
    public static final int emoji_ios_1f3e2 = 0x7f0804ab;
    /** [1F3E3] Drawable */
    public static final int emoji_ios_1f3e3 = 0x7f0804ac;
    /** [1F3E4] Drawable */
    public static final int emoji_ios_1f3e4 = 0x7f0804ad;
    /** [1F3E5] Drawable */
    public static final int emoji_ios_1f3e5 = 0x7f0804ae;
    /** [1F3E6] Drawable */
    public static final int emoji_ios_1f3e6 = 0x7f0804af;
    /** [1F3E7] Drawable */
    public static final int emoji_ios_1f3e7 = 0x7f0804b0;
    /** [1F3E8] Drawable */
    public static final int emoji_ios_1f3e8 = 0x7f0804b1;
    /** [1F3E9] Drawable */
    public static final int emoji_ios_1f3e9 = 0x7f0804b2;
    /** [1F3EA] Drawable */
    public static final int emoji_ios_1f3ea = 0x7f0804b3;
    /** [1F3EB] Drawable */
    public static final int emoji_ios_1f3eb = 0x7f0804b4;
    /** [1F3EC] Drawable */
    public static final int emoji_ios_1f3ec = 0x7f0804b5;
    /** [1F3ED] Drawable */
    public static final int emoji_ios_1f3ed = 0x7f0804b6;
    /** [1F3EE] Drawable */
    public static final int emoji_ios_1f3ee = 0x7f0804b7;
    /** [1F3EF] Drawable */
    public static final int emoji_ios_1f3ef = 0x7f0804b8;
    /** [1F3F0] Drawable */
    public static final int emoji_ios_1f3f0 = 0x7f0804b9;
    /** [1F3F3] Drawable */
    public static final int emoji_ios_1f3f3 = 0x7f0804ba;

// Constants that map iOS emoji names to drawable resource IDs.

    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;
    /**
     * Back in decimal: 2131231932 is 0x7F0804BC. That is one above 1f3f3_fe0f_200d_1f308
     * (0x7F0804BB), which is one above 1f3f3 at 0x7f0804ba. From this field to
     * 1f468_200d_1f468_200d_1f467_200d_1f467 each id is one more than the one before.
     */
    public static final int emoji_ios_1f3f4 = 2131231932;
    public static final int emoji_ios_1f3f5 = 2131231933;
    public static final int emoji_ios_1f3f7 = 2131231934;
    public static final int emoji_ios_1f3f8 = 2131231935;
    public static final int emoji_ios_1f3f9 = 2131231936;
    public static final int emoji_ios_1f3fa = 2131231937;
    /**
     * The 1f400 to 1f43f block maps 64 code points onto 64 consecutive ids, 2131231938 to
     * 2131232001. Within it, id = 2131231938 + (code point - 0x1F400); for example, 1f43f gives
     * 2131231938 + 63 = 2131232001.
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
    public static final int emoji_ios_1f441 = 2131232003;
    /**
     * A joined sequence takes its base's place in name order: 1f441 is 2131232003, this sequence
     * is 2131232004, and 1f442 follows at 2131232005. The name keeps both FE0F selectors where the
     * sequence has them.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    public static final int emoji_ios_1f442 = 2131232005;
    /**
     * The suffixes 1f3fb to 1f3ff are the five skin-tone modifiers, and each toned form follows
     * its base. 1f442 at 2131232005 therefore has its toned forms at 2131232006 to 2131232010,
     * which is 0x7F080506 to 0x7F08050A.
     */
    public static final int emoji_ios_1f442_1f3fb = 2131232006;
    public static final int emoji_ios_1f442_1f3fc = 2131232007;
    public static final int emoji_ios_1f442_1f3fd = 2131232008;
    public static final int emoji_ios_1f442_1f3fe = 2131232009;
    public static final int emoji_ios_1f442_1f3ff = 2131232010;
    public static final int emoji_ios_1f443 = 2131232011;
    public static final int emoji_ios_1f443_1f3fb = 2131232012;
    public static final int emoji_ios_1f443_1f3fc = 2131232013;
    public static final int emoji_ios_1f443_1f3fd = 2131232014;
    public static final int emoji_ios_1f443_1f3fe = 2131232015;
    public static final int emoji_ios_1f443_1f3ff = 2131232016;
    /**
     * 1f444 and 1f445 take one id each, 2131232017 and 2131232018, before the toned hands resume.
     */
    public static final int emoji_ios_1f444 = 2131232017;
    public static final int emoji_ios_1f445 = 2131232018;
    /**
     * From 1f446 to 1f450 every base is followed by its five toned forms, so each base sits six
     * ids above the previous one. 1f446 is 2131232019, 1f447 is 2131232025, and 1f450 is
     * 2131232019 + 6 × 10 = 2131232079.
     */
    public static final int emoji_ios_1f446 = 2131232019;
    public static final int emoji_ios_1f446_1f3fb = 2131232020;
    public static final int emoji_ios_1f446_1f3fc = 2131232021;
    public static final int emoji_ios_1f446_1f3fd = 2131232022;
    public static final int emoji_ios_1f446_1f3fe = 2131232023;
    public static final int emoji_ios_1f446_1f3ff = 2131232024;
    public static final int emoji_ios_1f447 = 2131232025;
    public static final int emoji_ios_1f447_1f3fb = 2131232026;
    public static final int emoji_ios_1f447_1f3fc = 2131232027;
    public static final int emoji_ios_1f447_1f3fd = 2131232028;
    public static final int emoji_ios_1f447_1f3fe = 2131232029;
    public static final int emoji_ios_1f447_1f3ff = 2131232030;
    public static final int emoji_ios_1f448 = 2131232031;
    public static final int emoji_ios_1f448_1f3fb = 2131232032;
    public static final int emoji_ios_1f448_1f3fc = 2131232033;
    public static final int emoji_ios_1f448_1f3fd = 2131232034;
    public static final int emoji_ios_1f448_1f3fe = 2131232035;
    public static final int emoji_ios_1f448_1f3ff = 2131232036;
    public static final int emoji_ios_1f449 = 2131232037;
    public static final int emoji_ios_1f449_1f3fb = 2131232038;
    public static final int emoji_ios_1f449_1f3fc = 2131232039;
    public static final int emoji_ios_1f449_1f3fd = 2131232040;
    public static final int emoji_ios_1f449_1f3fe = 2131232041;
    public static final int emoji_ios_1f449_1f3ff = 2131232042;
    public static final int emoji_ios_1f44a = 2131232043;
    public static final int emoji_ios_1f44a_1f3fb = 2131232044;
    public static final int emoji_ios_1f44a_1f3fc = 2131232045;
    public static final int emoji_ios_1f44a_1f3fd = 2131232046;
    public static final int emoji_ios_1f44a_1f3fe = 2131232047;
    public static final int emoji_ios_1f44a_1f3ff = 2131232048;
    public static final int emoji_ios_1f44b = 2131232049;
    public static final int emoji_ios_1f44b_1f3fb = 2131232050;
    public static final int emoji_ios_1f44b_1f3fc = 2131232051;
    public static final int emoji_ios_1f44b_1f3fd = 2131232052;
    public static final int emoji_ios_1f44b_1f3fe = 2131232053;
    public static final int emoji_ios_1f44b_1f3ff = 2131232054;
    public static final int emoji_ios_1f44c = 2131232055;
    public static final int emoji_ios_1f44c_1f3fb = 2131232056;
    public static final int emoji_ios_1f44c_1f3fc = 2131232057;
    public static final int emoji_ios_1f44c_1f3fd = 2131232058;
    public static final int emoji_ios_1f44c_1f3fe = 2131232059;
    public static final int emoji_ios_1f44c_1f3ff = 2131232060;
    /**
     * 1f44d is 2131232061, which is 0x7F08053D. Its 1f3fd form is three ids further, at
     * 2131232064.
     */
    public static final int emoji_ios_1f44d = 2131232061;
    public static final int emoji_ios_1f44d_1f3fb = 2131232062;
    public static final int emoji_ios_1f44d_1f3fc = 2131232063;
    public static final int emoji_ios_1f44d_1f3fd = 2131232064;
    public static final int emoji_ios_1f44d_1f3fe = 2131232065;
    public static final int emoji_ios_1f44d_1f3ff = 2131232066;
    public static final int emoji_ios_1f44e = 2131232067;
    public static final int emoji_ios_1f44e_1f3fb = 2131232068;
    public static final int emoji_ios_1f44e_1f3fc = 2131232069;
    public static final int emoji_ios_1f44e_1f3fd = 2131232070;
    public static final int emoji_ios_1f44e_1f3fe = 2131232071;
    public static final int emoji_ios_1f44e_1f3ff = 2131232072;
    public static final int emoji_ios_1f44f = 2131232073;
    public static final int emoji_ios_1f44f_1f3fb = 2131232074;
    public static final int emoji_ios_1f44f_1f3fc = 2131232075;
    public static final int emoji_ios_1f44f_1f3fd = 2131232076;
    public static final int emoji_ios_1f44f_1f3fe = 2131232077;
    public static final int emoji_ios_1f44f_1f3ff = 2131232078;
    public static final int emoji_ios_1f450 = 2131232079;
    public static final int emoji_ios_1f450_1f3fb = 2131232080;
    public static final int emoji_ios_1f450_1f3fc = 2131232081;
    public static final int emoji_ios_1f450_1f3fd = 2131232082;
    public static final int emoji_ios_1f450_1f3fe = 2131232083;
    public static final int emoji_ios_1f450_1f3ff = 2131232084;
    /**
     * 1f451 to 1f465 are twenty-one code points without toned forms, on twenty-one consecutive
     * ids, 2131232085 to 2131232105.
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
    /**
     * 1f466 and 1f467 return to the base-plus-five-tones layout, starting at 2131232106 and
     * 2131232112.
     */
    public static final int emoji_ios_1f466 = 2131232106;
    public static final int emoji_ios_1f466_1f3fb = 2131232107;
    public static final int emoji_ios_1f466_1f3fc = 2131232108;
    public static final int emoji_ios_1f466_1f3fd = 2131232109;
    public static final int emoji_ios_1f466_1f3fe = 2131232110;
    public static final int emoji_ios_1f466_1f3ff = 2131232111;
    public static final int emoji_ios_1f467 = 2131232112;
    public static final int emoji_ios_1f467_1f3fb = 2131232113;
    public static final int emoji_ios_1f467_1f3fc = 2131232114;
    public static final int emoji_ios_1f467_1f3fd = 2131232115;
    public static final int emoji_ios_1f467_1f3fe = 2131232116;
    public static final int emoji_ios_1f467_1f3ff = 2131232117;
    /**
     * 1f468 opens a block sorted by name. All toned forms and their joined sequences come before
     * the untoned sequences that start with 200d, because 1 sorts before 2.
     */
    public static final int emoji_ios_1f468 = 2131232118;
    /**
     * Each toned 1f468 form is followed by its sixteen profession sequences before the next tone,
     * giving a stride of seventeen. The tones sit at 1f3fb 2131232119, 1f3fc 2131232136, 1f3fd
     * 2131232153, 1f3fe 2131232170 and 1f3ff 2131232187.
     */
    public static final int emoji_ios_1f468_1f3fb = 2131232119;
    /**
     * Profession names read base, tone, 200d (zero width joiner), then the object code point. The
     * sixteen objects appear in the same order under every tone, so 1f33e always comes first after
     * the tone and 2708_fe0f last.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 2131232120;
    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 2131232121;
    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 2131232122;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 2131232123;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 2131232124;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 2131232125;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 2131232126;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 2131232127;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 2131232128;
    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 2131232129;
    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 2131232130;
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 2131232131;
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 2131232132;
    /**
     * Objects from the 26xx range keep the trailing fe0f of their sequence, so these three names
     * end in _fe0f while the 1f... objects do not.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;
    /**
     * 2131232136 = 2131232119 + 17: the previous tone and its sixteen professions end exactly
     * before this tone begins.
     */
    public static final int emoji_ios_1f468_1f3fc = 2131232136;
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 2131232143;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 2131232144;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 2131232145;
    public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 2131232146;
    public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 2131232147;
    public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 2131232148;
    public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 2131232149;
    public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 2131232150;
    public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 2131232151;
    public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 2131232152;
    public static final int emoji_ios_1f468_1f3fd = 2131232153;
    public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 2131232154;
    public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 2131232155;
    public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 2131232156;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 2131232157;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 2131232158;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 2131232159;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 2131232160;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 2131232161;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 2131232162;
    public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 2131232163;
    public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 2131232164;
    public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 2131232165;
    public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 2131232166;
    public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 2131232167;
    public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 2131232168;
    public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 2131232169;
    public static final int emoji_ios_1f468_1f3fe = 2131232170;
    public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 2131232171;
    public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 2131232172;
    public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 2131232173;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 2131232174;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 2131232175;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 2131232176;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 2131232177;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 2131232178;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 2131232179;
    public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 2131232180;
    public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 2131232181;
    public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 2131232182;
    public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 2131232183;
    public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 2131232184;
    public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 2131232185;
    public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 2131232186;
    /**
     * The last tone, 1f3ff, starts at 2131232187. Its sixteen professions end at 2131232203, after
     * which the untoned sequences begin.
     */
    public static final int emoji_ios_1f468_1f3ff = 2131232187;
    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 2131232188;
    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 2131232189;
    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 2131232190;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 2131232191;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 2131232192;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 2131232193;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 2131232194;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 2131232195;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 2131232196;
    public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 2131232197;
    public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 2131232198;
    public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 2131232199;
    public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 2131232200;
    public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 2131232201;
    public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 2131232202;
    public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 2131232203;
    /**
     * The untoned professions start at 2131232204. Only the first seven objects, 1f33e to 1f3ed,
     * come before the family sequences, because 1f466 and 1f467 sort between 1f3ed and 1f4bb.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
    public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
    public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
    public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
    public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
    public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
    public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
    /**
     * Family sequences join their members with 200d. 1f468_200d_1f466 at 2131232211 sits between
     * the profession 1f3ed (2131232210) and the professions that resume at 1f4bb (2131232225).
     */
    public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
    /**
     * A longer sequence sorts right after the shorter one it extends: 1f468_200d_1f466
     * (2131232211) is followed by this one (2131232212), and only then by 1f468_200d_1f467.
     */
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
    /**
     * Four-member names chain three 200d joins. This one is 2131232217, which is 0x7F0805D9.
     */
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;
    /**
     * Last field of the one-by-one run that began at 1f3f4: 2131232220 - 2131231932 = 288, so 289
     * fields share the run.
     */
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;

// Resource ID constants for the iOS-style emoji drawables.
    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;
    /**
     * 2131232222. The field just above holds 2131232221, so the numbering goes on by one into this
     * part.
     */
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;
    /**
     * The untoned professions resume here with 1f4bb at 2131232225. 1f4bc, 1f527, 1f52c, 1f680,
     * 1f692 and the three 26xx objects follow, up to 2131232233.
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
     * Couple sequences link two people through 2764_fe0f. This one is 2131232234, and its longer
     * variant containing 1f48b follows at 2131232235.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
    /**
     * This name joins eight code points with four 200d joiners. It sorts after the shorter couple
     * because, at the first place the names differ, 1f468 sorts before 1f48b.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
    /**
     * 1f469 at 2131232236 repeats the 1f468 layout. 2131232236 - 2131232118 = 118 ids separate the
     * two bases.
     */
    public static final int emoji_ios_1f469 = 2131232236;
    public static final int emoji_ios_1f469_1f3fb = 2131232237;
    /**
     * The same stride of seventeen holds for 1f469: its tones are at 2131232237, 2131232254,
     * 2131232271, 2131232288 and 2131232305.
     */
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
     * The untoned 1f469 professions begin at 2131232322 and are again split around the family
     * sequences, which start at 2131232329.
     */
    public static final int emoji_ios_1f469_200d_1f33e = 2131232322;
    public static final int emoji_ios_1f469_200d_1f373 = 2131232323;
    public static final int emoji_ios_1f469_200d_1f393 = 2131232324;
    public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;
    public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;
    public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;
    public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;
    public static final int emoji_ios_1f469_200d_1f466 = 2131232329;
    public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 2131232330;
    public static final int emoji_ios_1f469_200d_1f467 = 2131232331;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 2131232332;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 2131232333;
    /**
     * Sequences with two 1f469 members sort after the 1f469_200d_1f467 forms because 1f469 sorts
     * after 1f467. This one is 2131232334.
     */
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
    /**
     * 2131232348 and 2131232349 are the 1f469 couple and its longer variant, mirroring the 1f468
     * pair at 2131232234 and 2131232235.
     */
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 2131232348;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131232349;
    /**
     * 1f46a to 1f46d are single code points at 2131232350 to 2131232353.
     */
    public static final int emoji_ios_1f46a = 2131232350;
    public static final int emoji_ios_1f46b = 2131232351;
    public static final int emoji_ios_1f46c = 2131232352;
    public static final int emoji_ios_1f46d = 2131232353;
    /**
     * For 1f46e each tone is followed by its 200d_2640_fe0f form, and the untoned
     * 1f46e_200d_2640_fe0f comes last. The group is twelve ids, 2131232354 to 2131232365. U+2640
     * and U+2642 are the female and male signs.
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
    /**
     * 1f46f's joined form uses 2642 where 1f46e uses 2640. The suffix comes from each sequence and
     * differs between bases, so read it from the name rather than assume it.
     */
    public static final int emoji_ios_1f46f = 2131232366;
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
    /**
     * 1f470 has tone forms only: six ids, 2131232368 to 2131232373.
     */
    public static final int emoji_ios_1f470 = 2131232368;
    public static final int emoji_ios_1f470_1f3fb = 2131232369;
    public static final int emoji_ios_1f470_1f3fc = 2131232370;
    public static final int emoji_ios_1f470_1f3fd = 2131232371;
    public static final int emoji_ios_1f470_1f3fe = 2131232372;
    public static final int emoji_ios_1f470_1f3ff = 2131232373;
    /**
     * 1f471 interleaves its forms the same way as 1f46e, over 2131232374 to 2131232385.
     */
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
    public static final int emoji_ios_1f472 = 2131232386;
    public static final int emoji_ios_1f472_1f3fb = 2131232387;
    public static final int emoji_ios_1f472_1f3fc = 2131232388;
    public static final int emoji_ios_1f472_1f3fd = 2131232389;
    public static final int emoji_ios_1f472_1f3fe = 2131232390;
    public static final int emoji_ios_1f472_1f3ff = 2131232391;
    /**
     * 1f473 is interleaved like 1f471, twelve ids from 2131232392 to 2131232403.
     */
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
     * 1f474, 1f475 and 1f476 are plain base-plus-tones groups of six, starting at 2131232404,
     * 2131232410 and 2131232416.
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
    /**
     * 1f477 is interleaved with 2640 forms, 2131232422 to 2131232433.
     */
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
    /**
     * 1f478 is a base-plus-tones group, 2131232434 to 2131232439.
     */
    public static final int emoji_ios_1f478 = 2131232434;
    public static final int emoji_ios_1f478_1f3fb = 2131232435;
    public static final int emoji_ios_1f478_1f3fc = 2131232436;
    public static final int emoji_ios_1f478_1f3fd = 2131232437;
    public static final int emoji_ios_1f478_1f3fe = 2131232438;
    public static final int emoji_ios_1f478_1f3ff = 2131232439;
    /**
     * 1f479, 1f47a and 1f47b take single ids, 2131232440 to 2131232442.
     */
    public static final int emoji_ios_1f479 = 2131232440;
    public static final int emoji_ios_1f47a = 2131232441;
    public static final int emoji_ios_1f47b = 2131232442;
    /**
     * 1f47c returns to six ids, 2131232443 to 2131232448.
     */
    public static final int emoji_ios_1f47c = 2131232443;
    public static final int emoji_ios_1f47c_1f3fb = 2131232444;
    public static final int emoji_ios_1f47c_1f3fc = 2131232445;
    public static final int emoji_ios_1f47c_1f3fd = 2131232446;
    public static final int emoji_ios_1f47c_1f3fe = 2131232447;
    public static final int emoji_ios_1f47c_1f3ff = 2131232448;
    /**
     * 1f47d to 1f480 are four single ids, 2131232449 to 2131232452.
     */
    public static final int emoji_ios_1f47d = 2131232449;
    public static final int emoji_ios_1f47e = 2131232450;
    public static final int emoji_ios_1f47f = 2131232451;
    public static final int emoji_ios_1f480 = 2131232452;
    /**
     * 1f481 interleaves its tones with 2642 forms: twelve ids ending with 1f481_200d_2642_fe0f at
     * 2131232464.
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
     * 1f482 uses 2640 forms: twelve ids, 2131232465 to 2131232476.
     */
    public static final int emoji_ios_1f482 = 2131232465;
    public static final int emoji_ios_1f482_1f3fb = 2131232466;
    public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 2131232467;
    public static final int emoji_ios_1f482_1f3fc = 2131232468;
    public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 2131232469;
    public static final int emoji_ios_1f482_1f3fd = 2131232470;
    public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 2131232471;
    public static final int emoji_ios_1f482_1f3fe = 2131232472;
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;
    public static final int emoji_ios_1f482_1f3ff = 2131232474;
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 2131232475;
    public static final int emoji_ios_1f482_200d_2640_fe0f = 2131232476;
    /**
     * 1f483's base and tones run from 2131232477 to 2131232482 across the comment that splits this
     * part.
     */
    public static final int emoji_ios_1f483 = 2131232477;
    public static final int emoji_ios_1f483_1f3fb = 2131232478;

// Drawable resource ids for the iOS-style emoji images.

  public static final int emoji_ios_1f483_1f3fc = 2131232479;

  /**
   * The blank lines between these fields carry no meaning. Values still climb by one: 2131232480
   * here follows 2131232479 above.
   */
  public static final int emoji_ios_1f483_1f3fd = 2131232480;

  public static final int emoji_ios_1f483_1f3fe = 2131232481;

  public static final int emoji_ios_1f483_1f3ff = 2131232482;

  /**
   * 1f484 takes a single id, 2131232483, between the toned groups of 1f483 and 1f485.
   */
  public static final int emoji_ios_1f484 = 2131232483;

  public static final int emoji_ios_1f485 = 2131232484;

  /**
   * 1f485 and its tones are 2131232484 to 2131232489.
   */
  public static final int emoji_ios_1f485_1f3fb = 2131232485;

  public static final int emoji_ios_1f485_1f3fc = 2131232486;

  public static final int emoji_ios_1f485_1f3fd = 2131232487;

  public static final int emoji_ios_1f485_1f3fe = 2131232488;

  public static final int emoji_ios_1f485_1f3ff = 2131232489;

  /**
   * 1f486 and 1f487 each span twelve ids with 2642 forms: 2131232490 to 2131232501 and 2131232502
   * to 2131232513.
   */
  public static final int emoji_ios_1f486 = 2131232490;

  public static final int emoji_ios_1f486_1f3fb = 2131232491;

  public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;

  public static final int emoji_ios_1f486_1f3fc = 2131232493;

  public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;

  public static final int emoji_ios_1f486_1f3fd = 2131232495;

  public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;

  public static final int emoji_ios_1f486_1f3fe = 2131232497;

  public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;

  public static final int emoji_ios_1f486_1f3ff = 2131232499;

  public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 2131232500;

  /**
   * The untoned gendered form closes the 1f486 group, because 200d sorts after every 1f3f... tone.
   */
  public static final int emoji_ios_1f486_200d_2642_fe0f = 2131232501;

  public static final int emoji_ios_1f487 = 2131232502;

  public static final int emoji_ios_1f487_1f3fb = 2131232503;

  public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 2131232504;

  public static final int emoji_ios_1f487_1f3fc = 2131232505;

  public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 2131232506;

  public static final int emoji_ios_1f487_1f3fd = 2131232507;

  public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 2131232508;

  public static final int emoji_ios_1f487_1f3fe = 2131232509;

  public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 2131232510;

  public static final int emoji_ios_1f487_1f3ff = 2131232511;

  public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 2131232512;

  public static final int emoji_ios_1f487_200d_2642_fe0f = 2131232513;

  /**
   * 1f488 to 1f4a9 are thirty-four consecutive code points on thirty-four consecutive ids,
   * 2131232514 to 2131232547. Within this stretch, id = 2131232514 + (code point - 0x1F488); for
   * example, 1f4a0 gives 2131232514 + 24 = 2131232538.
   */
  public static final int emoji_ios_1f488 = 2131232514;

  public static final int emoji_ios_1f489 = 2131232515;

  public static final int emoji_ios_1f48a = 2131232516;

  public static final int emoji_ios_1f48b = 2131232517;

  public static final int emoji_ios_1f48c = 2131232518;

  public static final int emoji_ios_1f48d = 2131232519;

  public static final int emoji_ios_1f48e = 2131232520;

  public static final int emoji_ios_1f48f = 2131232521;

  public static final int emoji_ios_1f490 = 2131232522;

  public static final int emoji_ios_1f491 = 2131232523;

  public static final int emoji_ios_1f492 = 2131232524;

  public static final int emoji_ios_1f493 = 2131232525;

  public static final int emoji_ios_1f494 = 2131232526;

  public static final int emoji_ios_1f495 = 2131232527;

  public static final int emoji_ios_1f496 = 2131232528;

  public static final int emoji_ios_1f497 = 2131232529;

  public static final int emoji_ios_1f498 = 2131232530;

  public static final int emoji_ios_1f499 = 2131232531;

  public static final int emoji_ios_1f49a = 2131232532;

  public static final int emoji_ios_1f49b = 2131232533;

  public static final int emoji_ios_1f49c = 2131232534;

  public static final int emoji_ios_1f49d = 2131232535;

  public static final int emoji_ios_1f49e = 2131232536;

  public static final int emoji_ios_1f49f = 2131232537;

  public static final int emoji_ios_1f4a0 = 2131232538;

  public static final int emoji_ios_1f4a1 = 2131232539;

  public static final int emoji_ios_1f4a2 = 2131232540;

  public static final int emoji_ios_1f4a3 = 2131232541;

  public static final int emoji_ios_1f4a4 = 2131232542;

  public static final int emoji_ios_1f4a5 = 2131232543;

  public static final int emoji_ios_1f4a6 = 2131232544;

  public static final int emoji_ios_1f4a7 = 2131232545;

  public static final int emoji_ios_1f4a8 = 2131232546;

  public static final int emoji_ios_1f4a9 = 2131232547;

  /**
   * 1f4aa and its tones take 2131232548 to 2131232553.
   */
  public static final int emoji_ios_1f4aa = 2131232548;

  public static final int emoji_ios_1f4aa_1f3fb = 2131232549;

  public static final int emoji_ios_1f4aa_1f3fc = 2131232550;

  public static final int emoji_ios_1f4aa_1f3fd = 2131232551;

  public static final int emoji_ios_1f4aa_1f3fe = 2131232552;

  public static final int emoji_ios_1f4aa_1f3ff = 2131232553;

  /**
   * From 1f4ab the code points again map one to one onto rising ids, starting at 2131232554.
   */
  public static final int emoji_ios_1f4ab = 2131232554;

  public static final int emoji_ios_1f4ac = 2131232555;

  public static final int emoji_ios_1f4ad = 2131232556;

  public static final int emoji_ios_1f4ae = 2131232557;

  public static final int emoji_ios_1f4af = 2131232558;

  public static final int emoji_ios_1f4b0 = 2131232559;

  public static final int emoji_ios_1f4b1 = 2131232560;

  public static final int emoji_ios_1f4b2 = 2131232561;

  public static final int emoji_ios_1f4b3 = 2131232562;

  public static final int emoji_ios_1f4b4 = 2131232563;

  public static final int emoji_ios_1f4b5 = 2131232564;

  public static final int emoji_ios_1f4b6 = 2131232565;

  public static final int emoji_ios_1f4b7 = 2131232566;

  public static final int emoji_ios_1f4b8 = 2131232567;

  public static final int emoji_ios_1f4b9 = 2131232568;

  public static final int emoji_ios_1f4ba = 2131232569;

  /**
   * 1f4bb here is the stand-alone image at 2131232570. The profession sequences ending in 1f4bb
   * are separate fields with their own ids.
   */
  public static final int emoji_ios_1f4bb = 2131232570;

  public static final int emoji_ios_1f4bc = 2131232571;

  public static final int emoji_ios_1f4bd = 2131232572;

  public static final int emoji_ios_1f4be = 2131232573;

  public static final int emoji_ios_1f4bf = 2131232574;

  public static final int emoji_ios_1f4c0 = 2131232575;

  public static final int emoji_ios_1f4c1 = 2131232576;

  public static final int emoji_ios_1f4c2 = 2131232577;

  public static final int emoji_ios_1f4c3 = 2131232578;

  public static final int emoji_ios_1f4c4 = 2131232579;

  public static final int emoji_ios_1f4c5 = 2131232580;

  public static final int emoji_ios_1f4c6 = 2131232581;

  public static final int emoji_ios_1f4c7 = 2131232582;

  public static final int emoji_ios_1f4c8 = 2131232583;

  public static final int emoji_ios_1f4c9 = 2131232584;

  public static final int emoji_ios_1f4ca = 2131232585;

  public static final int emoji_ios_1f4cb = 2131232586;

  public static final int emoji_ios_1f4cc = 2131232587;

  public static final int emoji_ios_1f4cd = 2131232588;

  public static final int emoji_ios_1f4ce = 2131232589;

  public static final int emoji_ios_1f4cf = 2131232590;

  public static final int emoji_ios_1f4d0 = 2131232591;

  public static final int emoji_ios_1f4d1 = 2131232592;

  public static final int emoji_ios_1f4d2 = 2131232593;

  public static final int emoji_ios_1f4d3 = 2131232594;

  public static final int emoji_ios_1f4d4 = 2131232595;

  public static final int emoji_ios_1f4d5 = 2131232596;

  public static final int emoji_ios_1f4d6 = 2131232597;

  public static final int emoji_ios_1f4d7 = 2131232598;

  public static final int emoji_ios_1f4d8 = 2131232599;

  public static final int emoji_ios_1f4d9 = 2131232600;

  public static final int emoji_ios_1f4da = 2131232601;

  public static final int emoji_ios_1f4db = 2131232602;

  public static final int emoji_ios_1f4dc = 2131232603;

  public static final int emoji_ios_1f4dd = 2131232604;

  public static final int emoji_ios_1f4de = 2131232605;

  public static final int emoji_ios_1f4df = 2131232606;

  public static final int emoji_ios_1f4e0 = 2131232607;

  public static final int emoji_ios_1f4e1 = 2131232608;

  public static final int emoji_ios_1f4e2 = 2131232609;

  public static final int emoji_ios_1f4e3 = 2131232610;

  public static final int emoji_ios_1f4e4 = 2131232611;

  public static final int emoji_ios_1f4e5 = 2131232612;

  public static final int emoji_ios_1f4e6 = 2131232613;

  public static final int emoji_ios_1f4e7 = 2131232614;

  public static final int emoji_ios_1f4e8 = 2131232615;

  public static final int emoji_ios_1f4e9 = 2131232616;

  public static final int emoji_ios_1f4ea = 2131232617;

  public static final int emoji_ios_1f4eb = 2131232618;

  public static final int emoji_ios_1f4ec = 2131232619;

  public static final int emoji_ios_1f4ed = 2131232620;

  public static final int emoji_ios_1f4ee = 2131232621;

  public static final int emoji_ios_1f4ef = 2131232622;

  public static final int emoji_ios_1f4f0 = 2131232623;

  public static final int emoji_ios_1f4f1 = 2131232624;

  public static final int emoji_ios_1f4f2 = 2131232625;

  public static final int emoji_ios_1f4f3 = 2131232626;

  public static final int emoji_ios_1f4f4 = 2131232627;

  public static final int emoji_ios_1f4f5 = 2131232628;

  public static final int emoji_ios_1f4f6 = 2131232629;

  public static final int emoji_ios_1f4f7 = 2131232630;

  public static final int emoji_ios_1f4f8 = 2131232631;

  public static final int emoji_ios_1f4f9 = 2131232632;

  public static final int emoji_ios_1f4fa = 2131232633;

  public static final int emoji_ios_1f4fb = 2131232634;

  public static final int emoji_ios_1f4fc = 2131232635;

  public static final int emoji_ios_1f4fd = 2131232636;

  /**
   * 1f4ff gets 2131232637, one above 1f4fd. Ids go up by one per field, so a step of two in code
   * points still moves the id by only one.
   */
  public static final int emoji_ios_1f4ff = 2131232637;

  /**
   * 1f500 is 2131232638, which is 0x7F08077E.
   */
  public static final int emoji_ios_1f500 = 2131232638;

  public static final int emoji_ios_1f501 = 2131232639;

  public static final int emoji_ios_1f502 = 2131232640;

  public static final int emoji_ios_1f503 = 2131232641;

  public static final int emoji_ios_1f504 = 2131232642;

  public static final int emoji_ios_1f505 = 2131232643;

  public static final int emoji_ios_1f506 = 2131232644;

  public static final int emoji_ios_1f507 = 2131232645;

  public static final int emoji_ios_1f508 = 2131232646;

  public static final int emoji_ios_1f509 = 2131232647;

  public static final int emoji_ios_1f50a = 2131232648;

  public static final int emoji_ios_1f50b = 2131232649;

  public static final int emoji_ios_1f50c = 2131232650;

  public static final int emoji_ios_1f50d = 2131232651;

  public static final int emoji_ios_1f50e = 2131232652;

  public static final int emoji_ios_1f50f = 2131232653;

  public static final int emoji_ios_1f510 = 2131232654;

  public static final int emoji_ios_1f511 = 2131232655;

  public static final int emoji_ios_1f512 = 2131232656;

  public static final int emoji_ios_1f513 = 2131232657;

  public static final int emoji_ios_1f514 = 2131232658;

  public static final int emoji_ios_1f515 = 2131232659;

  public static final int emoji_ios_1f516 = 2131232660;

  public static final int emoji_ios_1f517 = 2131232661;

  public static final int emoji_ios_1f518 = 2131232662;

  public static final int emoji_ios_1f519 = 2131232663;

  public static final int emoji_ios_1f51a = 2131232664;

  public static final int emoji_ios_1f51b = 2131232665;

  public static final int emoji_ios_1f51c = 2131232666;

  public static final int emoji_ios_1f51d = 2131232667;

  public static final int emoji_ios_1f51e = 2131232668;

  public static final int emoji_ios_1f51f = 2131232669;

  public static final int emoji_ios_1f520 = 2131232670;

  public static final int emoji_ios_1f521 = 2131232671;

  public static final int emoji_ios_1f522 = 2131232672;

  public static final int emoji_ios_1f523 = 2131232673;

  public static final int emoji_ios_1f524 = 2131232674;

  public static final int emoji_ios_1f525 = 2131232675;

  public static final int emoji_ios_1f526 = 2131232676;

  public static final int emoji_ios_1f527 = 2131232677;

  public static final int emoji_ios_1f528 = 2131232678;

  public static final int emoji_ios_1f529 = 2131232679;

  public static final int emoji_ios_1f52a = 2131232680;

  public static final int emoji_ios_1f52b = 2131232681;

  /**
   * 1f52c also appears as an object in the profession sequences. As with 1f4bb, this field is the
   * single code point only.
   */
  public static final int emoji_ios_1f52c = 2131232682;

  public static final int emoji_ios_1f52d = 2131232683;

  public static final int emoji_ios_1f52e = 2131232684;

  public static final int emoji_ios_1f52f = 2131232685;

  public static final int emoji_ios_1f530 = 2131232686;

  public static final int emoji_ios_1f531 = 2131232687;

  public static final int emoji_ios_1f532 = 2131232688;

  public static final int emoji_ios_1f533 = 2131232689;

  public static final int emoji_ios_1f534 = 2131232690;

  public static final int emoji_ios_1f535 = 2131232691;

  public static final int emoji_ios_1f536 = 2131232692;

  public static final int emoji_ios_1f537 = 2131232693;

  public static final int emoji_ios_1f538 = 2131232694;

  public static final int emoji_ios_1f539 = 2131232695;

  public static final int emoji_ios_1f53a = 2131232696;

  public static final int emoji_ios_1f53b = 2131232697;

  public static final int emoji_ios_1f53c = 2131232698;

  public static final int emoji_ios_1f53d = 2131232699;

  /**
   * 1f549 follows 1f53d at the next id, 2131232700.
   */
  public static final int emoji_ios_1f549 = 2131232700;

  public static final int emoji_ios_1f54a = 2131232701;

  public static final int emoji_ios_1f54b = 2131232702;

  public static final int emoji_ios_1f54c = 2131232703;

  public static final int emoji_ios_1f54d = 2131232704;

  public static final int emoji_ios_1f54e = 2131232705;

  /**
   * The clock faces 1f550 to 1f567 are twenty-four consecutive code points on 2131232706 to
   * 2131232729. For example, 1f55b is 2131232706 + 11 = 2131232717.
   */
  public static final int emoji_ios_1f550 = 2131232706;

  public static final int emoji_ios_1f551 = 2131232707;

  public static final int emoji_ios_1f552 = 2131232708;

  public static final int emoji_ios_1f553 = 2131232709;

  public static final int emoji_ios_1f554 = 2131232710;

  public static final int emoji_ios_1f555 = 2131232711;

  public static final int emoji_ios_1f556 = 2131232712;

  public static final int emoji_ios_1f557 = 2131232713;

  public static final int emoji_ios_1f558 = 2131232714;

  public static final int emoji_ios_1f559 = 2131232715;

  public static final int emoji_ios_1f55a = 2131232716;

  public static final int emoji_ios_1f55b = 2131232717;

  public static final int emoji_ios_1f55c = 2131232718;

  public static final int emoji_ios_1f55d = 2131232719;

  public static final int emoji_ios_1f55e = 2131232720;

  public static final int emoji_ios_1f55f = 2131232721;

  public static final int emoji_ios_1f560 = 2131232722;

  public static final int emoji_ios_1f561 = 2131232723;

  public static final int emoji_ios_1f562 = 2131232724;

  public static final int emoji_ios_1f563 = 2131232725;

  public static final int emoji_ios_1f564 = 2131232726;

  public static final int emoji_ios_1f565 = 2131232727;

  public static final int emoji_ios_1f566 = 2131232728;

  public static final int emoji_ios_1f567 = 2131232729;

  /**
   * 1f56f, 1f570 and 1f573 take consecutive ids, 2131232730 to 2131232732.
   */
  public static final int emoji_ios_1f56f = 2131232730;

  public static final int emoji_ios_1f570 = 2131232731;

  public static final int emoji_ios_1f573 = 2131232732;

  /**
   * 1f574 has a base plus five tones, 2131232733 to 2131232738.
   */
  public static final int emoji_ios_1f574 = 2131232733;

  public static final int emoji_ios_1f574_1f3fb = 2131232734;

  public static final int emoji_ios_1f574_1f3fc = 2131232735;

  public static final int emoji_ios_1f574_1f3fd = 2131232736;

  public static final int emoji_ios_1f574_1f3fe = 2131232737;

  public static final int emoji_ios_1f574_1f3ff = 2131232738;

  /**
   * 1f575 interleaves tones with 2640 forms from 2131232739 to 2131232749.
   */
  public static final int emoji_ios_1f575 = 2131232739;

  public static final int emoji_ios_1f575_1f3fb = 2131232740;

  public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 2131232741;

  public static final int emoji_ios_1f575_1f3fc = 2131232742;

  public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 2131232743;

  public static final int emoji_ios_1f575_1f3fd = 2131232744;

  public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 2131232745;

  public static final int emoji_ios_1f575_1f3fe = 2131232746;

  public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 2131232747;

  public static final int emoji_ios_1f575_1f3ff = 2131232748;

  public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 2131232749;

  /**
   * The untoned gendered form here keeps an fe0f after the base, unlike 1f46e_200d_2640_fe0f.
   * Names follow each sequence exactly, so a lookup by name must include or omit that fe0f to
   * match.
   */
  public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;

  public static final int emoji_ios_1f576 = 2131232751;

  public static final int emoji_ios_1f577 = 2131232752;

  public static final int emoji_ios_1f578 = 2131232753;

  public static final int emoji_ios_1f579 = 2131232754;

  /**
   * 1f57a and its tones, 2131232755 to 2131232760.
   */
  public static final int emoji_ios_1f57a = 2131232755;

  public static final int emoji_ios_1f57a_1f3fb = 2131232756;

  public static final int emoji_ios_1f57a_1f3fc = 2131232757;

  public static final int emoji_ios_1f57a_1f3fd = 2131232758;

  public static final int emoji_ios_1f57a_1f3fe = 2131232759;

  public static final int emoji_ios_1f57a_1f3ff = 2131232760;

  public static final int emoji_ios_1f587 = 2131232761;

  public static final int emoji_ios_1f58a = 2131232762;

  public static final int emoji_ios_1f58b = 2131232763;

  public static final int emoji_ios_1f58c = 2131232764;

  public static final int emoji_ios_1f58d = 2131232765;

  /**
   * 1f590, 1f595 and 1f596 are each a base followed by five tones, starting at 2131232766,
   * 2131232772 and 2131232778.
   */
  public static final int emoji_ios_1f590 = 2131232766;

  public static final int emoji_ios_1f590_1f3fb = 2131232767;

  public static final int emoji_ios_1f590_1f3fc = 2131232768;

  public static final int emoji_ios_1f590_1f3fd = 2131232769;

  public static final int emoji_ios_1f590_1f3fe = 2131232770;

  public static final int emoji_ios_1f590_1f3ff = 2131232771;

  public static final int emoji_ios_1f595 = 2131232772;

  public static final int emoji_ios_1f595_1f3fb = 2131232773;

  public static final int emoji_ios_1f595_1f3fc = 2131232774;

  public static final int emoji_ios_1f595_1f3fd = 2131232775;

  public static final int emoji_ios_1f595_1f3fe = 2131232776;

  public static final int emoji_ios_1f595_1f3ff = 2131232777;

  public static final int emoji_ios_1f596 = 2131232778;

  public static final int emoji_ios_1f596_1f3fb = 2131232779;

  public static final int emoji_ios_1f596_1f3fc = 2131232780;

  public static final int emoji_ios_1f596_1f3fd = 2131232781;

  public static final int emoji_ios_1f596_1f3fe = 2131232782;

  public static final int emoji_ios_1f596_1f3ff = 2131232783;

  /**
   * From 1f5a4 to 1f5ff the fields are single code points with rising ids, 2131232784 to
   * 2131232809.
   */
  public static final int emoji_ios_1f5a4 = 2131232784;

  public static final int emoji_ios_1f5a5 = 2131232785;

  public static final int emoji_ios_1f5a8 = 2131232786;

  public static final int emoji_ios_1f5b1 = 2131232787;

  public static final int emoji_ios_1f5b2 = 2131232788;

  public static final int emoji_ios_1f5bc = 2131232789;

  public static final int emoji_ios_1f5c2 = 2131232790;

  public static final int emoji_ios_1f5c3 = 2131232791;

  public static final int emoji_ios_1f5c4 = 2131232792;

  public static final int emoji_ios_1f5d1 = 2131232793;

  public static final int emoji_ios_1f5d2 = 2131232794;

  public static final int emoji_ios_1f5d3 = 2131232795;

  public static final int emoji_ios_1f5dc = 2131232796;

  public static final int emoji_ios_1f5dd = 2131232797;

  public static final int emoji_ios_1f5de = 2131232798;

  public static final int emoji_ios_1f5e1 = 2131232799;

  public static final int emoji_ios_1f5e3 = 2131232800;

  public static final int emoji_ios_1f5e8 = 2131232801;

  public static final int emoji_ios_1f5ef = 2131232802;

  public static final int emoji_ios_1f5f3 = 2131232803;

  public static final int emoji_ios_1f5fa = 2131232804;

  public static final int emoji_ios_1f5fb = 2131232805;

  public static final int emoji_ios_1f5fc = 2131232806;

  public static final int emoji_ios_1f5fd = 2131232807;

  public static final int emoji_ios_1f5fe = 2131232808;

  public static final int emoji_ios_1f5ff = 2131232809;

  /**
   * The 1f600 faces start at 2131232810, which is 0x7F08082A.
   */
  public static final int emoji_ios_1f600 = 2131232810;

  public static final int emoji_ios_1f601 = 2131232811;

  public static final int emoji_ios_1f602 = 2131232812;

// Drawable resource IDs for the iOS-style emoji images, named by their code points.
    public static final int emoji_ios_1f603 = 2131232813;
    /**
     * 1f604 at 2131232814 continues directly from 1f603 just above.
     */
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
     * 1f645 interleaves each tone with a 2642 form: twelve ids, 2131232879 to 2131232890.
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
    /**
     * 1f646 repeats that layout, over 2131232891 to 2131232902.
     */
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
     * 1f647 uses 2640 instead of 2642, over 2131232903 to 2131232914.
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
     * 1f648 to 1f64a are single ids, 2131232915 to 2131232917.
     */
    public static final int emoji_ios_1f648 = 2131232915;
    public static final int emoji_ios_1f649 = 2131232916;
    public static final int emoji_ios_1f64a = 2131232917;
    /**
     * 1f64b, 1f64d and 1f64e each take twelve ids with 2642 forms, starting at 2131232918,
     * 2131232936 and 2131232948.
     */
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
     * 1f64c has tones only, 2131232930 to 2131232935.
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
     * 1f64f has tones only, 2131232960 to 2131232965.
     */
    public static final int emoji_ios_1f64f = 2131232960;
    public static final int emoji_ios_1f64f_1f3fb = 2131232961;
    public static final int emoji_ios_1f64f_1f3fc = 2131232962;
    public static final int emoji_ios_1f64f_1f3fd = 2131232963;
    public static final int emoji_ios_1f64f_1f3fe = 2131232964;
    public static final int emoji_ios_1f64f_1f3ff = 2131232965;
    /**
     * 1f680 to 1f6a2 are thirty-five consecutive code points on 2131232966 to 2131233000. For
     * example, 1f6a2 is 2131232966 + 34 = 2131233000.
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
     * 1f6a3 interleaves tones with 2640 forms, 2131233001 to 2131233012.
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
    /**
     * 1f6a4 to 1f6b3 are single ids, 2131233013 to 2131233028.
     */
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
     * 1f6b4, 1f6b5 and 1f6b6 each span twelve ids with 2640 forms, starting at 2131233029,
     * 2131233041 and 2131233053.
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
     * 1f6b7 to 1f6bf are single ids, 2131233065 to 2131233073.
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
     * 1f6c0 with its tones, 2131233074 to 2131233079.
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
     * 1f6cb through 1f6f6 are single code points on consecutive ids, 2131233085 to 2131233106,
     * while the code points themselves jump.
     */
    public static final int emoji_ios_1f6cb = 2131233085;
    public static final int emoji_ios_1f6cc = 2131233086;
    public static final int emoji_ios_1f6cd = 2131233087;
    public static final int emoji_ios_1f6ce = 2131233088;
    public static final int emoji_ios_1f6cf = 2131233089;
    public static final int emoji_ios_1f6d0 = 2131233090;
    public static final int emoji_ios_1f6d1 = 2131233091;
    public static final int emoji_ios_1f6d2 = 2131233092;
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
    public static final int emoji_ios_1f6f4 = 2131233104;
    public static final int emoji_ios_1f6f5 = 2131233105;
    public static final int emoji_ios_1f6f6 = 2131233106;
    /**
     * 1f910 is 2131233107, one above 1f6f6 at 2131233106, although the code points are 0x21A
     * apart. Ids follow field order, not code point distance.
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
     * 1f918 begins a base-plus-five-tones group at 2131233115. The comment below interrupts the
     * declarations but not the numbering.
     */
    public static final int emoji_ios_1f918 = 2131233115;
    public static final int emoji_ios_1f918_1f3fb = 2131233116;

/**
 * Drawable resource ids of the iOS-style emoji images.
 */
    public static final int emoji_ios_1f918_1f3fc = 2131233117;
    /**
     * 1f918's tones continue here from 1f918_1f3fc above, and the group ends at 2131233120.
     */
    public static final int emoji_ios_1f918_1f3fd = 2131233118;
    public static final int emoji_ios_1f918_1f3fe = 2131233119;
    public static final int emoji_ios_1f918_1f3ff = 2131233120;
    /**
     * 1f919, 1f91a and 1f91b each take six ids, starting at 2131233121, 2131233127 and 2131233133.
     */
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

    /**
     * 1f91c and its tones, 2131233139 to 2131233144, span the blank line below.
     */
    public static final int emoji_ios_1f91c = 2131233139;
    public static final int emoji_ios_1f91c_1f3fb = 2131233140;
    public static final int emoji_ios_1f91c_1f3fc = 2131233141;
    public static final int emoji_ios_1f91c_1f3fd = 2131233142;
    public static final int emoji_ios_1f91c_1f3fe = 2131233143;

    public static final int emoji_ios_1f91c_1f3ff = 2131233144;
    /**
     * 1f91d is a single id, 2131233145.
     */
    public static final int emoji_ios_1f91d = 2131233145;

    /**
     * 1f91e plus its tones, 2131233146 to 2131233151.
     */
    public static final int emoji_ios_1f91e = 2131233146;
    public static final int emoji_ios_1f91e_1f3fb = 2131233147;
    public static final int emoji_ios_1f91e_1f3fc = 2131233148;
    public static final int emoji_ios_1f91e_1f3fd = 2131233149;
    public static final int emoji_ios_1f91e_1f3fe = 2131233150;
    public static final int emoji_ios_1f91e_1f3ff = 2131233151;
    /**
     * 1f920 to 1f925 are single ids, 2131233152 to 2131233157.
     */
    public static final int emoji_ios_1f920 = 2131233152;
    public static final int emoji_ios_1f921 = 2131233153;
    public static final int emoji_ios_1f922 = 2131233154;
    public static final int emoji_ios_1f923 = 2131233155;
    public static final int emoji_ios_1f924 = 2131233156;
    public static final int emoji_ios_1f925 = 2131233157;
    /**
     * Each 1f926 tone has two joined forms, 2640_fe0f first and then 2642_fe0f, because 0 sorts
     * before 2. The toned pairs fill 2131233158 to 2131233167.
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
    /**
     * The untoned 1f926 pair, 2131233168 and 2131233169, closes the group because 200d sorts after
     * 1f3ff.
     */
    public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168;
    public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169;
    /**
     * 1f927 to 1f92b, 2131233170 to 2131233174.
     */
    public static final int emoji_ios_1f927 = 2131233170;
    public static final int emoji_ios_1f928 = 2131233171;
    public static final int emoji_ios_1f929 = 2131233172;
    public static final int emoji_ios_1f92a = 2131233173;
    public static final int emoji_ios_1f92b = 2131233174;

    /**
     * 1f92e follows 1f92b at the next id, 2131233175.
     */
    public static final int emoji_ios_1f92e = 2131233175;
    public static final int emoji_ios_1f92f = 2131233176;
    /**
     * 1f930, 1f933, 1f934, 1f935 and 1f936 are each a base plus five tones, starting at
     * 2131233177, 2131233183, 2131233189, 2131233195 and 2131233201.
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
     * 1f937, 1f938 and 1f939 each take twelve ids laid out like 1f926: toned 2640/2642 pairs, then
     * the untoned pair. They start at 2131233207, 2131233219 and 2131233231.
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
     * 1f93a is a single id, 2131233243.
     */
    public static final int emoji_ios_1f93a = 2131233243;
    /**
     * In this file 1f93c appears only as the untoned 2640 and 2642 pair, 2131233244 and
     * 2131233245.
     */
    public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;
    public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;
    /**
     * 1f93d and 1f93e follow the twelve-id 1f926 layout, from 2131233246 and 2131233258.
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
     * 1f940 to 1f94b are single ids, 2131233270 to 2131233280.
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
    /**
     * 1f950 to 1f95e are single ids, 2131233281 to 2131233295.
     */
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
     * 1f973 follows 1f95e at 2131233296.
     */
    public static final int emoji_ios_1f973 = 2131233296;
    public static final int emoji_ios_1f974 = 2131233297;
    public static final int emoji_ios_1f975 = 2131233298;
    public static final int emoji_ios_1f976 = 2131233299;
    public static final int emoji_ios_1f97a = 2131233300;
    /**
     * 1f980 to 1f991 are eighteen consecutive code points on 2131233301 to 2131233318.
     */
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
     * 1f9c0, 1f9d0, 1f9e7 and 1f9e8 close the five-digit names at 2131233319 to 2131233322.
     */
    public static final int emoji_ios_1f9c0 = 2131233319;
    public static final int emoji_ios_1f9d0 = 2131233320;
    public static final int emoji_ios_1f9e7 = 2131233321;
    public static final int emoji_ios_1f9e8 = 2131233322;
    /**
     * Four-digit names sort after all 1f... names because 2 follows 1. So U+203C, though
     * numerically smaller than U+1F004, gets the larger id: 2131233323 here against 2131231352 for
     * 1f004. 2131233323 is 0x7F080A2B.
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
     * 231a to 23fa are single ids, 2131233335 to 2131233351.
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
    /**
     * 24c2 to 25fe are single ids, 2131233352 to 2131233360.
     */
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
     * 261d takes a base plus five tones, 2131233371 to 2131233376. The same layout recurs at 26f9
     * and at 270a to 270d.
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
     * 2648 to 2653 are twelve consecutive code points on 2131233387 to 2131233398, so 2648 + n
     * sits at 2131233387 + n within this run.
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
    /**
     * 2660 to 26ce are single ids, 2131233399 to 2131233425.
     */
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
    public static final int emoji_ios_2699 = 2131233411;
    public static final int emoji_ios_269b = 2131233412;
    public static final int emoji_ios_269c = 2131233413;
    public static final int emoji_ios_26a0 = 2131233414;
    public static final int emoji_ios_26a1 = 2131233415;
    public static final int emoji_ios_26aa = 2131233416;
    public static final int emoji_ios_26ab = 2131233417;
    public static final int emoji_ios_26b0 = 2131233418;
    public static final int emoji_ios_26b1 = 2131233419;
    public static final int emoji_ios_26bd = 2131233420;
    public static final int emoji_ios_26be = 2131233421;
    public static final int emoji_ios_26c4 = 2131233422;
    public static final int emoji_ios_26c5 = 2131233423;
    public static final int emoji_ios_26c8 = 2131233424;
    /**
     * 26ce ends this part at 2131233425. 26cf follows in the next part at 2131233426.
     */
    public static final int emoji_ios_26ce = 2131233425;

// Drawable resource ID constants for emoji, icons and related images.
    public static final int emoji_ios_26cf = 2131233426;
    /**
     * 26d1 is 2131233427, continuing from 26cf above.
     */
    public static final int emoji_ios_26d1 = 2131233427;
    public static final int emoji_ios_26d3 = 2131233428;
    public static final int emoji_ios_26d4 = 2131233429;
    public static final int emoji_ios_26e9 = 2131233430;
    public static final int emoji_ios_26ea = 2131233431;
    public static final int emoji_ios_26f0 = 2131233432;
    public static final int emoji_ios_26f1 = 2131233433;
    public static final int emoji_ios_26f2 = 2131233434;
    public static final int emoji_ios_26f3 = 2131233435;
    public static final int emoji_ios_26f4 = 2131233436;
    public static final int emoji_ios_26f5 = 2131233437;
    public static final int emoji_ios_26f7 = 2131233438;
    public static final int emoji_ios_26f8 = 2131233439;
    /**
     * 26f9 interleaves tones with 2640 forms, 2131233440 to 2131233450.
     */
    public static final int emoji_ios_26f9 = 2131233440;
    public static final int emoji_ios_26f9_1f3fb = 2131233441;
    public static final int emoji_ios_26f9_1f3fb_200d_2640_fe0f = 2131233442;
    public static final int emoji_ios_26f9_1f3fc = 2131233443;
    public static final int emoji_ios_26f9_1f3fc_200d_2640_fe0f = 2131233444;
    public static final int emoji_ios_26f9_1f3fd = 2131233445;
    public static final int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 2131233446;
    public static final int emoji_ios_26f9_1f3fe = 2131233447;
    public static final int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 2131233448;
    public static final int emoji_ios_26f9_1f3ff = 2131233449;
    public static final int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 2131233450;
    /**
     * The untoned gendered 26f9 keeps an fe0f after the base, like 1f575_fe0f_200d_2640_fe0f, and
     * sits at 2131233451.
     */
    public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;
    public static final int emoji_ios_26fa = 2131233452;
    public static final int emoji_ios_26fd = 2131233453;
    public static final int emoji_ios_2702 = 2131233454;
    public static final int emoji_ios_2705 = 2131233455;
    public static final int emoji_ios_2708 = 2131233456;
    public static final int emoji_ios_2709 = 2131233457;
    /**
     * 270a, 270b, 270c and 270d are base-plus-five-tones groups six ids apart, at 2131233458,
     * 2131233464, 2131233470 and 2131233476.
     */
    public static final int emoji_ios_270a = 2131233458;
    public static final int emoji_ios_270a_1f3fb = 2131233459;
    public static final int emoji_ios_270a_1f3fc = 2131233460;
    public static final int emoji_ios_270a_1f3fd = 2131233461;
    public static final int emoji_ios_270a_1f3fe = 2131233462;
    public static final int emoji_ios_270a_1f3ff = 2131233463;
    public static final int emoji_ios_270b = 2131233464;
    public static final int emoji_ios_270b_1f3fb = 2131233465;
    public static final int emoji_ios_270b_1f3fc = 2131233466;
    public static final int emoji_ios_270b_1f3fd = 2131233467;
    public static final int emoji_ios_270b_1f3fe = 2131233468;
    public static final int emoji_ios_270b_1f3ff = 2131233469;
    public static final int emoji_ios_270c = 2131233470;
    public static final int emoji_ios_270c_1f3fb = 2131233471;
    public static final int emoji_ios_270c_1f3fc = 2131233472;
    public static final int emoji_ios_270c_1f3fd = 2131233473;
    public static final int emoji_ios_270c_1f3fe = 2131233474;
    public static final int emoji_ios_270c_1f3ff = 2131233475;
    public static final int emoji_ios_270d = 2131233476;
    public static final int emoji_ios_270d_1f3fb = 2131233477;
    public static final int emoji_ios_270d_1f3fc = 2131233478;
    public static final int emoji_ios_270d_1f3fd = 2131233479;
    public static final int emoji_ios_270d_1f3fe = 2131233480;
    public static final int emoji_ios_270d_1f3ff = 2131233481;
    /**
     * 270f to 27bf are single ids, 2131233482 to 2131233506.
     */
    public static final int emoji_ios_270f = 2131233482;
    public static final int emoji_ios_2712 = 2131233483;
    public static final int emoji_ios_2714 = 2131233484;
    public static final int emoji_ios_2716 = 2131233485;
    public static final int emoji_ios_271d = 2131233486;
    public static final int emoji_ios_2721 = 2131233487;
    public static final int emoji_ios_2728 = 2131233488;
    public static final int emoji_ios_2733 = 2131233489;
    public static final int emoji_ios_2734 = 2131233490;
    public static final int emoji_ios_2744 = 2131233491;
    public static final int emoji_ios_2747 = 2131233492;
    public static final int emoji_ios_274c = 2131233493;
    public static final int emoji_ios_274e = 2131233494;
    public static final int emoji_ios_2753 = 2131233495;
    public static final int emoji_ios_2754 = 2131233496;
    public static final int emoji_ios_2755 = 2131233497;
    public static final int emoji_ios_2757 = 2131233498;
    public static final int emoji_ios_2763 = 2131233499;
    /**
     * 2764 appears here as a single image at 2131233500. The couple sequences containing 2764_fe0f
     * are separate fields.
     */
    public static final int emoji_ios_2764 = 2131233500;
    public static final int emoji_ios_2795 = 2131233501;
    public static final int emoji_ios_2796 = 2131233502;
    public static final int emoji_ios_2797 = 2131233503;
    public static final int emoji_ios_27a1 = 2131233504;
    public static final int emoji_ios_27b0 = 2131233505;
    public static final int emoji_ios_27bf = 2131233506;
    /**
     * 2934 to 2b55 are single ids, 2131233507 to 2131233515.
     */
    public static final int emoji_ios_2934 = 2131233507;
    public static final int emoji_ios_2935 = 2131233508;
    public static final int emoji_ios_2b05 = 2131233509;
    public static final int emoji_ios_2b06 = 2131233510;
    public static final int emoji_ios_2b07 = 2131233511;
    public static final int emoji_ios_2b1b = 2131233512;
    public static final int emoji_ios_2b1c = 2131233513;
    public static final int emoji_ios_2b50 = 2131233514;
    public static final int emoji_ios_2b55 = 2131233515;
    /**
     * 3030, 303d, 3297 and 3299 are the last code point names, 2131233516 to 2131233519.
     */
    public static final int emoji_ios_3030 = 2131233516;
    public static final int emoji_ios_303d = 2131233517;
    public static final int emoji_ios_3297 = 2131233518;
    public static final int emoji_ios_3299 = 2131233519;
    /**
     * The eight category images sort after every code point name because c follows the digits.
     * They take 2131233520 (0x7F080AF0) to 2131233527.
     */
    public static final int emoji_ios_category_activity = 2131233520;
    public static final int emoji_ios_category_flags = 2131233521;
    public static final int emoji_ios_category_food = 2131233522;
    public static final int emoji_ios_category_nature = 2131233523;
    public static final int emoji_ios_category_objects = 2131233524;
    public static final int emoji_ios_category_people = 2131233525;
    public static final int emoji_ios_category_symbols = 2131233526;
    public static final int emoji_ios_category_travel = 2131233527;
    /**
     * emoji_recent, 2131233528, sorts after the emoji_ios_ names because r follows i, and it ends
     * the emoji names.
     */
    public static final int emoji_recent = 2131233528;
    /**
     * enterprise_icon_tick steps to 2131233530. From here the remaining fields are sparse again.
     */
    public static final int enterprise_icon_tick = 2131233530;
    public static final int file_default_icon = 2131233532;
    public static final int file_img_bg_grey01 = 2131233535;
    /**
     * The four fragmentation_ images are consecutive, 2131233550 to 2131233553.
     */
    public static final int fragmentation_help = 2131233550;
    public static final int fragmentation_ic_expandable = 2131233551;
    public static final int fragmentation_ic_right = 2131233552;
    public static final int fragmentation_ic_stack = 2131233553;
    public static final int ghost = 2131233554;
    public static final int gradient_home_bg = 2131233556;
    public static final int grid_gif_icon = 2131233557;
    public static final int grid_video_icon = 2131233558;
    public static final int horizontal_divider = 2131233572;
    /**
     * The anonymity checkbox images span 2131233599 to 2131233608: cannot_check, check, check1 to
     * check7, then un_check.
     */
    public static final int ic_anonymity_cannot_check = 2131233599;
    public static final int ic_anonymity_check = 2131233600;
    /**
     * check1 to check7 are 2131233600 + n; for example, check4 = 2131233604.
     */
    public static final int ic_anonymity_check1 = 2131233601;
    public static final int ic_anonymity_check2 = 2131233602;
    public static final int ic_anonymity_check3 = 2131233603;
    public static final int ic_anonymity_check4 = 2131233604;
    public static final int ic_anonymity_check5 = 2131233605;
    public static final int ic_anonymity_check6 = 2131233606;
    public static final int ic_anonymity_check7 = 2131233607;
    public static final int ic_anonymity_un_check = 2131233608;
    /**
     * ic_answer_click and ic_answer_normal are 2131233609 and 2131233610. The click/normal pairs
     * for add, more and mute follow from 2131233621.
     */
    public static final int ic_answer_click = 2131233609;
    public static final int ic_answer_normal = 2131233610;
    public static final int ic_app_file_header = 2131233611;
    public static final int ic_app_tel_header = 2131233612;
    public static final int ic_apps_all = 2131233613;
    public static final int ic_archived_channel = 2131233614;
    public static final int ic_call_add_click = 2131233621;
    public static final int ic_call_add_normal = 2131233622;
    public static final int ic_call_btn_bg = 2131233623;
    public static final int ic_call_more_click = 2131233624;
    public static final int ic_call_more_normal = 2131233625;
    public static final int ic_call_mute_click = 2131233626;
    public static final int ic_call_mute_normal = 2131233627;
    public static final int ic_call_muted = 2131233628;
    public static final int ic_call_normal = 2131233629;
    public static final int ic_call_red = 2131233633;
    public static final int ic_cancel_download_orgimg = 2131233634;
    public static final int ic_channel = 2131233635;
    public static final int ic_channel_private = 2131233636;
    public static final int ic_channel_public = 2131233637;
    public static final int ic_chat_img_loading = 2131233638;
    /**
     * ic_choose_user is 2131233646, and ic_choose_user1 to ic_choose_user7 are 2131233646 + n, so
     * ic_choose_user7 = 2131233653.
     */
    public static final int ic_choose_user = 2131233646;
    public static final int ic_choose_user1 = 2131233647;
    public static final int ic_choose_user2 = 2131233648;
    public static final int ic_choose_user3 = 2131233649;
    public static final int ic_choose_user4 = 2131233650;
    public static final int ic_choose_user5 = 2131233651;
    public static final int ic_choose_user6 = 2131233652;
    public static final int ic_choose_user7 = 2131233653;
    public static final int ic_close_x = 2131233657;
    public static final int ic_contact = 2131233659;
    public static final int ic_contact_active = 2131233660;
    public static final int ic_contact_guest = 2131233661;
    /**
     * ic_default_avatar is 2131233662. The next id, 2131233663, belongs to
     * ic_default_avatar_round, which is assigned in the static block.
     */
    public static final int ic_default_avatar = 2131233662;
    /**
     * Blank final: there is no initializer here, and the value 2131233663 (0x7F080B7F) is set once
     * in the static block. It is not a constant variable, so other classes read it at run time,
     * and reading it first causes the class to initialize. It cannot be a switch case label.
     */
    public static final int ic_default_avatar_round;
    /**
     * ic_default_avatar_spuare is 2131233664, two above ic_default_avatar; the id between them is
     * the static-block field.
     */
    public static final int ic_default_avatar_spuare = 2131233664;
    public static final int ic_default_avatar_spuare_round_corner = 2131233665;
    public static final int ic_default_avatar_spuare_round_corner_serviceno = 2131233666;
    public static final int ic_default_medal_transparent = 2131233667;
    public static final int ic_detail_info_bg = 2131233668;
    public static final int ic_dialog_alert = 2131233669;
    public static final int ic_discover_channel = 2131233670;
    public static final int ic_download_cancel = 2131233671;
    public static final int ic_emoji_input_delete = 2131233677;
    public static final int ic_emoji_sad = 2131233678;
    /**
     * The nine emoji tab icons are 2131233679 + n for ic_emoji_tab_n, with n from 0 to 8, so
     * ic_emoji_tab_8 = 2131233687.
     */
    public static final int ic_emoji_tab_0 = 2131233679;
    public static final int ic_emoji_tab_1 = 2131233680;
    public static final int ic_emoji_tab_2 = 2131233681;
    public static final int ic_emoji_tab_3 = 2131233682;
    public static final int ic_emoji_tab_4 = 2131233683;
    public static final int ic_emoji_tab_5 = 2131233684;
    public static final int ic_emoji_tab_6 = 2131233685;
    public static final int ic_emoji_tab_7 = 2131233686;
    public static final int ic_emoji_tab_8 = 2131233687;
    /**
     * Each emoji type icon is followed by its _selected form at the next id. The nine pairs fill
     * 2131233688 to 2131233705 in name order: activity, animals, flags, food, objects, recent,
     * smileys, symbols, travel. Every _selected id is therefore odd.
     */
    public static final int ic_emoji_type_activity = 2131233688;
    public static final int ic_emoji_type_activity_selected = 2131233689;
    public static final int ic_emoji_type_animals = 2131233690;
    public static final int ic_emoji_type_animals_selected = 2131233691;
    public static final int ic_emoji_type_flags = 2131233692;
    public static final int ic_emoji_type_flags_selected = 2131233693;
    public static final int ic_emoji_type_food = 2131233694;
    public static final int ic_emoji_type_food_selected = 2131233695;
    public static final int ic_emoji_type_objects = 2131233696;
    public static final int ic_emoji_type_objects_selected = 2131233697;
    public static final int ic_emoji_type_recent = 2131233698;
    public static final int ic_emoji_type_recent_selected = 2131233699;
    public static final int ic_emoji_type_smileys = 2131233700;
    public static final int ic_emoji_type_smileys_selected = 2131233701;
    public static final int ic_emoji_type_symbols = 2131233702;
    public static final int ic_emoji_type_symbols_selected = 2131233703;
    public static final int ic_emoji_type_travel = 2131233704;
    public static final int ic_emoji_type_travel_selected = 2131233705;
    public static final int ic_fail = 2131233706;
    public static final int ic_file_choosed = 2131233707;
    public static final int ic_file_unchoose = 2131233709;
    public static final int ic_file_upload = 2131233710;
    public static final int ic_guest = 2131233712;
    public static final int ic_guide_pop_triangle = 2131233713;
    public static final int ic_hand_free_click = 2131233714;
    public static final int ic_hand_free_normal = 2131233715;
    public static final int ic_host = 2131233718;
    public static final int ic_hung_up_click = 2131233719;
    public static final int ic_hung_up_normal = 2131233720;
    public static final int ic_icon_trend_normal = 2131233725;
    public static final int ic_icon_trend_selected = 2131233726;
    public static final int ic_key_service_show = 2131233733;
    public static final int ic_key_show = 2131233734;
    public static final int ic_keyboard = 2131233735;
    public static final int ic_keyboard_active = 2131233736;
    public static final int ic_keyboard_active_chat = 2131233737;
    public static final int ic_keyboard_chat = 2131233738;
    /**
     * ic_launcher is 2131233739, which is 0x7F080BCB.
     */
    public static final int ic_launcher = 2131233739;
    public static final int ic_left_arrow = 2131233741;
    public static final int ic_load_failed = 2131233742;
    public static final int ic_loading = 2131233743;
    public static final int ic_loading_rotate = 2131233744;
    public static final int ic_local_file = 2131233745;
    public static final int ic_media_fragment = 2131233746;
    /**
     * The seventeen ic_menu_ fields are consecutive, 2131233747 to 2131233763. Several have a
     * _grey twin one id above.
     */
    public static final int ic_menu_add = 2131233747;
    public static final int ic_menu_add_grey = 2131233748;
    public static final int ic_menu_archive = 2131233749;
    public static final int ic_menu_close_clear_cancel = 2131233750;
    public static final int ic_menu_copy = 2131233751;
    public static final int ic_menu_copy_holo_light = 2131233752;
    public static final int ic_menu_delete = 2131233753;
    public static final int ic_menu_delete_grey = 2131233754;
    public static final int ic_menu_edit = 2131233755;
    public static final int ic_menu_import = 2131233756;
    public static final int ic_menu_import_grey = 2131233757;
    public static final int ic_menu_log = 2131233758;
    public static final int ic_menu_pause = 2131233759;
    public static final int ic_menu_play = 2131233760;
    public static final int ic_menu_save = 2131233761;
    public static final int ic_menu_share = 2131233762;
    public static final int ic_menu_view = 2131233763;
    /**
     * ic_menutransfer and its _active form, 2131233764 and 2131233765, follow ic_menu_view without
     * a gap.
     */
    public static final int ic_menutransfer = 2131233764;
    public static final int ic_menutransfer_active = 2131233765;
    public static final int ic_minimize = 2131233766;
    public static final int ic_minimize_view = 2131233767;
    /**
     * Three ic_mtrl_chip_ icons, 2131233769 to 2131233771.
     */
    public static final int ic_mtrl_chip_checked_black = 2131233769;
    public static final int ic_mtrl_chip_checked_circle = 2131233770;
    public static final int ic_mtrl_chip_close_circle = 2131233771;
    /**
     * ic_mute_click, ic_mute_normal and ic_mute_unclickable are 2131233772 to 2131233774.
     */
    public static final int ic_mute_click = 2131233772;
    public static final int ic_mute_normal = 2131233773;
    public static final int ic_mute_unclickable = 2131233774;
    public static final int ic_my_qrcode_bg = 2131233775;
    public static final int ic_navigation_arrow_back = 2131233776;
    public static final int ic_navigation_arrow_forward = 2131233777;
    public static final int ic_new = 2131233779;
    public static final int ic_no_call_meeting = 2131233780;
    public static final int ic_no_channel = 2131233781;
    public static final int ic_office_phone = 2131233784;
    public static final int ic_org = 2131233785;
    public static final int ic_pull_down = 2131233789;
    public static final int ic_pulltorefresh_arrow = 2131233790;
    /**
     * ic_valmeno_logo, 2131233792, sits by value between ic_pulltorefresh_arrow and ic_qt_file. As
     * with btn_valmeno_press, value order rather than name order places it.
     */
    public static final int ic_valmeno_logo = 2131233792;
    public static final int ic_qt_file = 2131233793;
    public static final int ic_questions = 2131233794;
    public static final int ic_quick = 2131233795;
    public static final int ic_receipt = 2131233796;
    public static final int ic_rectangle = 2131233797;
    public static final int ic_red_flag = 2131233798;
    public static final int ic_right_arrow = 2131233800;
    public static final int ic_scan = 2131233801;
    public static final int ic_search = 2131233802;
    public static final int ic_service_item = 2131233805;
    public static final int ic_serviceno_new = 2131233807;
    public static final int ic_serviceno_unde_menu = 2131233808;
    public static final int ic_sort = 2131233812;
    public static final int ic_spread_menu = 2131233813;
    /**
     * The four ic_stat_vpn images are consecutive, 2131233814 to 2131233817.
     */
    public static final int ic_stat_vpn = 2131233814;
    public static final int ic_stat_vpn_empty_halo = 2131233815;
    public static final int ic_stat_vpn_offline = 2131233816;
    public static final int ic_stat_vpn_outline = 2131233817;
    public static final int ic_success = 2131233818;
    public static final int ic_switch_audio = 2131233819;
    public static final int ic_switch_camera = 2131233820;
    public static final int ic_switch_to_audio = 2131233822;
    public static final int ic_tab_contact_bg = 2131233823;
    public static final int ic_tab_service = 2131233824;
    public static final int ic_tab_service_active = 2131233825;
    public static final int ic_tab_service_bg = 2131233826;
    public static final int ic_task_img_bg = 2131233827;
    public static final int ic_telephone = 2131233829;
    public static final int ic_telephone_conference = 2131233830;
    public static final int ic_threepoint = 2131233832;
    /**
     * ic_title_add and its _popup and _popup_active forms are 2131233833 to 2131233835.
     */
    public static final int ic_title_add = 2131233833;
    public static final int ic_title_add_popup = 2131233834;
    public static final int ic_title_add_popup_active = 2131233835;
    public static final int ic_user = 2131233838;
    public static final int ic_video_call_other = 2131233840;
    public static final int ic_video_call_red = 2131233841;
    public static final int ic_video_call_self = 2131233842;
    public static final int ic_voice = 2131233847;
    /**
     * The voice playback frames are receive, receive1 and receive2 at 2131233850 to 2131233852,
     * and send, send1 and send2 at 2131233853 to 2131233855.
     */
    public static final int ic_voice_play_receive = 2131233850;
    public static final int ic_voice_play_receive1 = 2131233851;
    public static final int ic_voice_play_receive2 = 2131233852;
    public static final int ic_voice_play_send = 2131233853;
    public static final int ic_voice_play_send1 = 2131233854;
    public static final int ic_voice_play_send2 = 2131233855;
    public static final int ic_voice_small = 2131233859;
    public static final int ic_voice_small_active = 2131233860;
    public static final int ic_web_notify = 2131233866;
    /**
     * The icn_ group starts at 2131233868. The icn_already_selected_ highlight, normal and
     * normal_press forms are consecutive.
     */
    public static final int icn_already_selected_highlight = 2131233868;
    public static final int icn_already_selected_normal = 2131233869;
    public static final int icn_already_selected_normal_press = 2131233870;
    public static final int icn_app_navigatio_down_arrow = 2131233871;
    public static final int icn_app_navigatio_up_arrow = 2131233872;
    public static final int icn_ar = 2131233873;
    public static final int icn_arrow_contacts_org = 2131233874;
    public static final int icn_arrow_fold = 2131233875;
    public static final int icn_arrow_org = 2131233876;
    public static final int icn_arrow_org_current = 2131233877;
    public static final int icn_arrow_search_org = 2131233878;
    public static final int icn_arrow_unfold = 2131233879;
    public static final int icn_article_loading = 2131233880;
    public static final int icn_check_normal = 2131233881;
    public static final int icn_check_white = 2131233882;
    public static final int icn_close_expression_search = 2131233883;
    public static final int icn_collection = 2131233885;
    public static final int icn_complete_normal = 2131233886;
    public static final int icn_delete_history_record = 2131233887;
    public static final int icn_detail = 2131233888;
    public static final int icn_emoj = 2131233890;
    public static final int icn_expression_management = 2131233891;
    public static final int icn_expression_search = 2131233892;
    public static final int icn_expression_search_no_results = 2131233893;
    public static final int icn_expression_searcheck = 2131233894;
    public static final int icn_gif_send_error = 2131233895;
    public static final int icn_grouping = 2131233896;
    /**
     * icn_guide_normal_free and icn_guide_normal_sign are 2131233897 and 2131233898.
     */
    public static final int icn_guide_normal_free = 2131233897;
    public static final int icn_guide_normal_sign = 2131233898;
    public static final int icn_input_phone_number_to_invite_top_down_w = 2131233899;
    public static final int icn_mem_search = 2131233900;
    public static final int icn_not_selected_normal = 2131233901;
    public static final int icn_org = 2131233902;
    public static final int icn_participant_normal = 2131233903;
    public static final int icn_people_received_enterprise_invitations_top_down_w = 2131233904;
    /**
     * The icn_remind_ trio (highlight, highlighting and normal) is 2131233906 to 2131233908.
     */
    public static final int icn_remind_highlight = 2131233906;
    public static final int icn_remind_highlighting = 2131233907;
    public static final int icn_remind_normal = 2131233908;
    public static final int icn_retract = 2131233909;
    public static final int icn_scan_highlight = 2131233910;
    public static final int icn_scan_normal = 2131233911;
    public static final int icn_selected_switch_dots = 2131233912;
    public static final int icn_send_task_fail = 2131233913;
    public static final int icn_service_mark = 2131233914;
    public static final int icn_spread = 2131233916;
    public static final int icn_subscription_avatar = 2131233917;
    public static final int icn_switch_dots = 2131233918;
    public static final int icn_tab4_mine = 2131233919;
    public static final int icn_tab4_mine_active = 2131233920;
    public static final int icn_task_normal = 2131233922;
    public static final int icn_team_news_avatar = 2131233924;
    public static final int icn_tel_already = 2131233925;
    public static final int icn_tel_normal = 2131233926;
    public static final int icn_tel_not = 2131233927;
    /**
     * icn_time_a_normal, icn_time_b_normal, icn_time_highlight and icn_time_normal are 2131233928
     * to 2131233931.
     */
    public static final int icn_time_a_normal = 2131233928;
    public static final int icn_time_b_normal = 2131233929;
    public static final int icn_time_highlight = 2131233930;
    public static final int icn_time_normal = 2131233931;
    public static final int icn_vertical_line = 2131233933;
    /**
     * The icon_ group starts at 2131233935, which is 0x7F080C8F.
     */
    public static final int icon_add_black_normal = 2131233935;
    public static final int icon_add_black_pressed = 2131233936;
    public static final int icon_add_button_bg = 2131233937;
    public static final int icon_add_group_member = 2131233939;
    public static final int icon_addimages = 2131233943;
    public static final int icon_addimages_active = 2131233944;
    public static final int icon_admin_background = 2131233945;
    /**
     * icon_admin_check_box_checked and _uncheck are 2131233946 and 2131233947.
     */
    public static final int icon_admin_check_box_checked = 2131233946;
    public static final int icon_admin_check_box_uncheck = 2131233947;
    public static final int icon_admin_finish = 2131233948;
    /**
     * The five icon_admin_invite_people_ images are 2131233949 to 2131233953.
     */
    public static final int icon_admin_invite_people_enterprise_qrcode = 2131233949;
    public static final int icon_admin_invite_people_guest = 2131233950;
    public static final int icon_admin_invite_people_input_phone_number_to_invite = 2131233951;
    public static final int icon_admin_invite_people_invite_from_phone_contacts = 2131233952;
    public static final int icon_admin_invite_people_member = 2131233953;
    /**
     * The icon_amin_enterprise_qrcode_ fields, 2131233955 to 2131233957, are spelled amin, not
     * admin, and are distinct from the icon_admin_ group.
     */
    public static final int icon_amin_enterprise_qrcode_certified = 2131233955;
    public static final int icon_amin_enterprise_qrcode_refresh = 2131233956;
    public static final int icon_amin_enterprise_qrcode_uncertified = 2131233957;
    public static final int icon_arrow_up = 2131233960;
    public static final int icon_attachment_gray = 2131233963;
    public static final int icon_attachment_normal = 2131233964;
    public static final int icon_attachment_pressed = 2131233965;
    /**
     * icon_auth_fail, icon_authed and icon_authing are 2131233967 to 2131233969.
     */
    public static final int icon_auth_fail = 2131233967;
    public static final int icon_authed = 2131233968;
    public static final int icon_authing = 2131233969;
    public static final int icon_avatar_channel_private = 2131233970;
    public static final int icon_avatar_channel_public = 2131233971;
    /**
     * The round and square avatar failure images are 2131233973 and 2131233974.
     */
    public static final int icon_avatar_fail_round = 2131233973;
    public static final int icon_avatar_fail_square = 2131233974;
    public static final int icon_avatar_group = 2131233975;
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
    public static final int icon_chat_retry = 2131234013;
    public static final int icon_chat_retry_active = 2131234014;
    public static final int icon_chat_send_call_video_normal = 2131234015;
    public static final int icon_chat_send_call_video_pressed = 2131234016;
    public static final int icon_chat_title_app_detail_normal = 2131234036;
    public static final int icon_chat_title_app_detail_pressed = 2131234037;
    public static final int icon_check = 2131234040;
    public static final int icon_check_avatar = 2131234041;
    /**
     * icon_check_cannot_check is 2131234042. The two ids after it go to the static-block fields
     * below.
     */
    public static final int icon_check_cannot_check = 2131234042;
    /**
     * Blank final set to 2131234043 (0x7F080CFB) in the static block. Like
     * ic_default_avatar_round, it is read at run time and cannot serve as a constant expression.
     */
    public static final int icon_check_check;
    /**
     * Blank final set to 2131234044, one above icon_check_check, also in the static block.
     */
    public static final int icon_check_uncheck;
    /**
     * icon_checked resumes the inline values at 2131234045, right after the two static-block ids.
     */
    public static final int icon_checked = 2131234045;
    public static final int icon_choice_user_nodata = 2131234046;
    public static final int icon_choose_avatar = 2131234047;
    public static final int icon_choose_local_avater = 2131234048;
    public static final int icon_circle_close = 2131234049;
    public static final int icon_close = 2131234051;
    public static final int icon_collapse = 2131234056;
    public static final int icon_collection = 2131234059;
    public static final int icon_create_excel_file_cloud = 2131234075;
    public static final int icon_create_ppt_file_cloud = 2131234077;
    public static final int icon_create_topic = 2131234078;
    public static final int icon_create_word_file_cloud = 2131234079;
    public static final int icon_delete_for_search_active = 2131234092;
    public static final int icon_delete_for_search_default = 2131234093;
    public static final int icon_delete_group_member = 2131234094;
    public static final int icon_dialog_red_success = 2131234096;
    public static final int icon_discover_topic = 2131234110;
    public static final int icon_down = 2131234111;
    public static final int icon_download = 2131234113;
    public static final int icon_edit_group_name = 2131234117;
    public static final int icon_emoj = 2131234118;
    public static final int icon_emoji_input_delete = 2131234119;
    public static final int icon_empty_file = 2131234121;
    public static final int icon_empty_meeting = 2131234122;
    public static final int icon_enclosure_normal = 2131234123;
    public static final int icon_enterprise_certification_logo = 2131234124;
    public static final int icon_enterprise_internal_files_tag = 2131234132;
    public static final int icon_erweima = 2131234134;
    public static final int icon_expression_search = 2131234140;
    public static final int icon_fellback = 2131234143;
    public static final int icon_file_filter_down = 2131234145;
    public static final int icon_file_filter_up = 2131234146;
    public static final int icon_file_lock = 2131234147;
    /**
     * Eight icon_file_type_ images are consecutive, 2131234149 to 2131234156, doc to ziprar in
     * name order.
     */
    public static final int icon_file_type_doc = 2131234149;
    public static final int icon_file_type_dwg = 2131234150;
    public static final int icon_file_type_file = 2131234151;
    public static final int icon_file_type_jpg = 2131234152;
    public static final int icon_file_type_pdf = 2131234153;
    public static final int icon_file_type_ppt = 2131234154;
    public static final int icon_file_type_xls = 2131234155;
    public static final int icon_file_type_ziprar = 2131234156;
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
    public static final int icon_invite_enterprise_empty = 2131234181;
    public static final int icon_invite_phone = 2131234182;
    public static final int icon_invite_success = 2131234183;
    public static final int icon_last_page = 2131234190;
    public static final int icon_lightapp_home = 2131234191;
    public static final int icon_lightapp_home_pressed = 2131234192;
    /**
     * icon_loading is 2131234195, and the next field, icon_mem_search, is 2131234231, a step of
     * 36.
     */
    public static final int icon_loading = 2131234195;
    public static final int icon_mem_search = 2131234231;
    public static final int icon_member = 2131234232;
    public static final int icon_member_authed = 2131234233;
    /**
     * Eight icon_menu_main_popup_ images are consecutive, 2131234234 to 2131234241.
     */
    public static final int icon_menu_main_popup_add_friend = 2131234234;
    public static final int icon_menu_main_popup_create_group = 2131234235;
    public static final int icon_menu_main_popup_invite_new = 2131234236;
    public static final int icon_menu_main_popup_qt_call = 2131234237;
    public static final int icon_menu_main_popup_scan = 2131234238;
    public static final int icon_menu_main_popup_task = 2131234239;
    public static final int icon_menu_main_popup_tel_conference = 2131234240;
    public static final int icon_menu_main_popup_video_conference = 2131234241;
    public static final int icon_minus = 2131234255;
    public static final int icon_more = 2131234256;
    public static final int icon_new = 2131234263;
    public static final int icon_new_error = 2131234264;
    public static final int icon_next_page = 2131234265;
    public static final int icon_no_data = 2131234267;
    public static final int icon_not_auth_geust = 2131234268;
    public static final int icon_not_authing = 2131234269;
    public static final int icon_notice = 2131234270;
    public static final int icon_nudge_avatar = 2131234273;
    public static final int icon_nudge_call_empty = 2131234274;
    /**
     * icon_nudge_contacts and its _select form are 2131234276 and 2131234277. The same
     * base/_select pairing appears for icon_phone_contacts at 2131234285 and 2131234286.
     */
    public static final int icon_nudge_contacts = 2131234276;
    public static final int icon_nudge_contacts_select = 2131234277;
    public static final int icon_pc_online = 2131234278;
    public static final int icon_personal = 2131234281;
    public static final int icon_phone = 2131234282;
    public static final int icon_phone_contact = 2131234284;
    public static final int icon_phone_contacts = 2131234285;
    public static final int icon_phone_contacts_select = 2131234286;
    public static final int icon_phone_normal = 2131234288;
    public static final int icon_phone_online = 2131234291;
    public static final int icon_plus_mass_message = 2131234297;
    /**
     * The projection ready and sharing icons are 2131234303 and 2131234304.
     */
    public static final int icon_projection_ready = 2131234303;
    public static final int icon_projection_sharing = 2131234304;
    public static final int icon_qbee_application = 2131234305;
    public static final int icon_qbee_personal = 2131234306;
    public static final int icon_qr_code_light = 2131234310;
    public static final int icon_qrcodefail = 2131234313;
    public static final int icon_qt_contact = 2131234318;
    public static final int icon_question_mark = 2131234320;
    public static final int icon_recognition_connect = 2131234332;
    public static final int icon_recognition_next = 2131234333;
    public static final int icon_recognition_succeed = 2131234334;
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
    /**
     * The search history close icons come as base and _pressed pairs but are not adjacent, because
     * of how the names sort: close is 2131234366, close_all 2131234367, close_all_pressed
     * 2131234368, close_pressed 2131234369.
     */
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
    public static final int icon_small_tools_message_normal = 2131234417;
    public static final int icon_small_tools_message_pressed = 2131234418;
    /**
     * icon_smile and icon_smile_active are 2131234419 and 2131234420.
     */
    public static final int icon_smile = 2131234419;
    public static final int icon_smile_active = 2131234420;
    public static final int icon_sound_mute = 2131234422;
    public static final int icon_switch_dots = 2131234435;
    public static final int icon_tab_dot = 2131234436;
    public static final int icon_tab_msg = 2131234437;
    public static final int icon_tab_msg_active = 2131234438;
    public static final int icon_tab_settings_bg = 2131234439;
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
    public static final int icon_teamauth_promote = 2131234468;
    /**
     * The title back normal and pressed icons are 2131234475 and 2131234476.
     */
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
    public static final int icon_warning = 2131234510;
    public static final int icon_xiala = 2131234512;
    /**
     * img_chat_img_load_faile and img_chat_img_loading are 2131234516 and 2131234517, followed by
     * img_default and img_default_big.
     */
    public static final int img_chat_img_load_faile = 2131234516;
    public static final int img_chat_img_loading = 2131234517;
    public static final int img_default = 2131234518;
    public static final int img_default_big = 2131234519;
    public static final int img_paste_emoji_add = 2131234532;
    public static final int img_pic_deleted = 2131234533;
    public static final int inputbox_active_login = 2131234535;
    public static final int inputbox_code = 2131234536;
    public static final int inputbox_gray_2 = 2131234537;
    public static final int item_kv_bg = 2131234540;
    public static final int item_rich_link_icon = 2131234541;
    public static final int kv_item_bg = 2131234544;
    public static final int line_item_chat_new_msg = 2131234546;
    public static final int line_main_popup_item_divide = 2131234547;
    public static final int line_stroke = 2131234550;
    public static final int line_vertical = 2131234551;
    public static final int link = 2131234558;
    /**
     * The list_dialog_ fields, 2131234559 to 2131234564, give bottom_back and top each a _pressed
     * twin one id above.
     */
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
     * loading_01 to loading_12 use two-digit suffixes and sit at 2131234571 + n: loading_01 =
     * 2131234572, loading_07 = 2131234578.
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
    /**
     * loading_12 at 2131234583 is the last numbered frame. loading_animate follows at 2131234584.
     */
    public static final int loading_12 = 2131234583;
    public static final int loading_animate = 2131234584;
    public static final int loading_bg = 2131234585;
    public static final int loading_progress = 2131234586;
    public static final int login_icon_back = 2131234587;
    public static final int mtrl_snackbar_background = 2131234593;
    public static final int mtrl_tabs_default_indicator = 2131234594;
    public static final int navigation_empty_icon = 2131234595;
    public static final int noteam = 2131234603;
    /**
     * Thirteen notification_ and notify_ images run without a gap from 2131234604 to 2131234616.
     */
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
     * play_pause and play_start are 2131234628 and 2131234631, with play_seekbar_progress between
     * them at 2131234630.
     */
    public static final int play_pause = 2131234628;
    public static final int play_seekbar_progress = 2131234630;
    public static final int play_start = 2131234631;
    public static final int pop_back = 2131234633;
    public static final int pop_bg_main = 2131234634;
    public static final int pop_shape_main = 2131234636;
    public static final int popover_triangle = 2131234637;
    /**
     * The progress images from progress to progressloading span 2131234643 to 2131234651, stepping
     * over 2131234647.
     */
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
     * Thirty-six qtui_ images run without a gap from 2131234656 to 2131234691.
     */
    public static final int qtui_dialog_bg = 2131234656;
    public static final int qtui_dialog_bg_bottom = 2131234657;
    public static final int qtui_dialog_bg_bottom_left = 2131234658;
    /**
     * Each radius_10 background has a _pressed twin one id above; for example,
     * bottom_left_radius_10 is 2131234659 and its pressed form 2131234660.
     */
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
    /**
     * The first and last list item backgrounds each come as bg, nor and press: 2131234675 to
     * 2131234677 for first, 2131234678 to 2131234680 for last.
     */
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
     * record_start and record_start_press are 2131234710 and 2131234711.
     */
    public static final int record_start = 2131234710;
    public static final int record_start_press = 2131234711;
    public static final int recyclerview_horizontal_divider = 2131234713;
    public static final int red_btn_nor = 2131234714;
    public static final int red_btn_press = 2131234715;
    public static final int red_line = 2131234716;
    public static final int red_point = 2131234717;
    public static final int res_resend = 2131234719;
    /**
     * Six sbtn_ images are consecutive, 2131234722 to 2131234727.
     */
    public static final int sbtn_border = 2131234722;
    public static final int sbtn_bottom = 2131234723;
    public static final int sbtn_frame = 2131234724;
    public static final int sbtn_mask = 2131234725;
    public static final int sbtn_pressed = 2131234726;
    public static final int sbtn_unpressed = 2131234727;
    /**
     * see and see_off are 2131234728 and 2131234729.
     */
    public static final int see = 2131234728;
    public static final int see_off = 2131234729;
    public static final int selector_choose_single = 2131234731;
    public static final int selector_pickerview_btn = 2131234733;
    public static final int selector_white = 2131234739;
    public static final int serviceno_default = 2131234741;
    public static final int serviceno_richmsg_default_img = 2131234742;
    public static final int serviceno_richmsg_link1_bg = 2131234743;
    /**
     * shadow_bottom, shadow_left and shadow_right are 2131234744 to 2131234746.
     */
    public static final int shadow_bottom = 2131234744;
    public static final int shadow_left = 2131234745;
    public static final int shadow_right = 2131234746;
    public static final int shape_thumb_play = 2131234749;
    /**
     * The three share_icon_ images are consecutive, 2131234750 to 2131234752.
     */
    public static final int share_icon_qq = 2131234750;
    public static final int share_icon_weixin = 2131234751;
    public static final int share_icon_weixin_quan = 2131234752;
    public static final int small_camera = 2131234754;
    public static final int soogif_logo = 2131234755;
    /**
     * The two ssdk_ cell backgrounds, nor and sel, are 2131234780 and 2131234781.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    public static final int status_bar_icon = 2131234783;
    public static final int switch_on = 2131234785;
    public static final int tab_protocol_checkbox = 2131234791;
    public static final int task_bg_loading = 2131234797;
    public static final int task_comple = 2131234800;
    public static final int task_comple_sign = 2131234801;
    public static final int team_bg_selected_item = 2131234805;
    public static final int text_search_color = 2131234815;
    public static final int tick = 2131234816;
    public static final int time = 2131234817;
    /**
     * toast_back through toast_bg_styles are four consecutive ids, 2131234818 to 2131234821.
     */
    public static final int toast_back = 2131234818;
    public static final int toast_back_drawable = 2131234819;
    public static final int toast_bg = 2131234820;
    public static final int toast_bg_styles = 2131234821;
    /**
     * tooltip_frame_dark and tooltip_frame_light are 2131234830 and 2131234831.
     */
    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
    public static final int tv_gray = 2131234833;
    /**
     * unread_count_back at 2131234929 is 96 above tv_gray at 2131234833.
     */
    public static final int unread_count_back = 2131234929;
    public static final int utils_toast_bg = 2131234938;
    public static final int video_play_start = 2131234942;
    /**
     * vpn_item_edit and vpn_item_settings, 2131234947 and 2131234948, start a final run of
     * consecutive ids that lasts to the last field.
     */
    public static final int vpn_item_edit = 2131234947;
    public static final int vpn_item_settings = 2131234948;
    public static final int webview_error_icon = 2131234949;
    public static final int webview_progressbar = 2131234950;
    public static final int white_shape = 2131234951;
    public static final int xian = 2131234952;
    /**
     * yw_1222_0335 holds the largest value in the file, 2131234953, which is 0x7F081089. Its name
     * is used as written.
     */
    public static final int yw_1222_0335 = 2131234953;

    static {
        // Runs once, during class initialization. Among other triggers, the JVM starts that on the
        // first read of a field that is not a compile-time constant, such as this one. A blank
        // final must be assigned exactly once, so deleting or duplicating one of these assignments
        // fails to compile.
        ic_default_avatar_round = 2131233663;
        // Together with the next assignment, fills the gap between icon_check_cannot_check
        // (2131234042) and icon_checked (2131234045).
        icon_check_check = 2131234043;
        // 2131234044 is 0x7F080CFC. A read of icon_check_uncheck from another class sees this
        // value because the JVM completes initialization before the read returns.
        icon_check_uncheck = 2131234044;
    }
}
