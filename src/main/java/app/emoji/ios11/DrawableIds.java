/*
 * Holds one int id per named resource as public static final fields, and nothing else: there are
 * no methods and no mutable state, so class initialization is the only behaviour. Most fields are
 * set by int literals, decimal in some runs and hex in others, which makes them constant variables
 * that javac copies into every class that reads them. The 21 fields declared without an
 * initializer are blank finals that the static block at the end assigns, so other classes load
 * those at run time. Every value lies between 0x7f08001a and 0x7f081089, and the numbers climb
 * with the declarations, with some values skipped.
 */
package app.emoji.ios11;

// Drawable resource ID constants for the app's image assets.
public final class DrawableIds {
    /**
     * The literal 2131230746 equals 0x7f08001a: subtracting 0x7f080000 (2131230720) leaves 26,
     * which is 0x1a. The same split works for every value in the class, which is why decimal and
     * hex runs can sit side by side; 0x7f08048b further down is simply 2131231883. This is a
     * constant variable, so other classes compile the number into themselves, and editing it here
     * changes nothing in them until they are recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    /**
     * The abc_ run, from abc_ab_share_pack_mtrl_alpha through abc_vector_test, takes 86
     * consecutive numbers, 2131230746 to 2131230831, so inside this run each value is the one
     * before plus one; that does not hold across the whole class.
     */
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    public static final int abc_btn_check_material_anim = 2131230750;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_material_anim = 2131230756;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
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
    public static final int abc_vector_test = 2131230831;
    /**
     * 2131230832 is skipped between abc_vector_test (2131230831) and this field, so one id cannot
     * be worked out from another by adding an offset; each has to be read by its name.
     */
    public static final int album_ic_add_photo_white = 2131230833;
    public static final int album_ic_back_white = 2131230834;
    public static final int album_tag_video_white = 2131230835;
    public static final int alert_btn_gray = 2131230836;
    public static final int alert_btn_red = 2131230837;
    public static final int alert_btn_white = 2131230838;
    /**
     * The ali_vsdk_ fields take 17 consecutive numbers, 2131230839 through 2131230855.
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
     * After 2131230855 the next value is 2131230858; 2131230856 and 2131230857 have no field in
     * this class.
     */
    public static final int ani_chat_img_loading = 2131230858;
    public static final int ani_voice_play_receive = 2131230859;
    public static final int ani_voice_play_send = 2131230860;
    /**
     * 2131230861 is skipped here; the field before holds 2131230860.
     */
    public static final int app_logo = 2131230862;
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    /**
     * 2131230865 is skipped between avd_show_password and this field.
     */
    public static final int background_popwindow_triangle = 2131230866;
    /**
     * Two numbers, 2131230867 and 2131230868, are skipped before this field.
     */
    public static final int bg_account_bottom_btn_divider = 2131230869;
    public static final int bg_account_detail_content = 2131230870;
    public static final int bg_add_one = 2131230873;
    public static final int bg_alert_dialog = 2131230875;
    public static final int bg_anonymity_check_box = 2131230876;
    public static final int bg_app_color_text_button = 2131230878;
    /**
     * Four numbers, 2131230879 to 2131230882, lie between bg_app_color_text_button and this field
     * without a name.
     */
    public static final int bg_auth_dot = 2131230883;
    public static final int bg_auth_seletct = 2131230884;
    public static final int bg_auth_unseletct = 2131230885;
    public static final int bg_avatar_gray_border = 2131230886;
    public static final int bg_avatar_off_line = 2131230887;
    public static final int bg_avatar_round = 2131230888;
    public static final int bg_back = 2131230889;
    public static final int bg_bida_read_status = 2131230890;
    public static final int bg_bottom_line = 2131230891;
    public static final int bg_bottom_shadow = 2131230892;
    public static final int bg_btn_answer = 2131230893;
    /**
     * 2131230894 is skipped between bg_btn_answer and this field.
     */
    public static final int bg_btn_disable = 2131230895;
    /**
     * Three numbers, 2131230896 to 2131230898, are skipped before this one.
     */
    public static final int bg_btn_hung_up = 2131230899;
    public static final int bg_btn_save = 2131230902;
    public static final int bg_btn_share = 2131230903;
    /**
     * Four numbers, 2131230904 to 2131230907, are skipped before this field.
     */
    public static final int bg_chat_bottom = 2131230908;
    public static final int bg_chat_input = 2131230909;
    public static final int bg_chat_input_view = 2131230910;
    public static final int bg_chat_input_view_bida_selected = 2131230911;
    public static final int bg_chat_input_view_gray = 2131230912;
    public static final int bg_chat_item_multi_graph_header_title = 2131230913;
    public static final int bg_chat_item_tip = 2131230914;
    public static final int bg_chat_new_message = 2131230915;
    public static final int bg_chat_notification = 2131230916;
    public static final int bg_chat_title_type_make_gray = 2131230917;
    public static final int bg_chat_title_type_make_gray_all_group = 2131230918;
    public static final int bg_chat_title_type_make_red = 2131230920;
    public static final int bg_chatalert_exchange = 2131230921;
    public static final int bg_choise_user = 2131230924;
    public static final int bg_choose_no_data = 2131230925;
    public static final int bg_code = 2131230926;
    public static final int bg_common_header = 2131230927;
    public static final int bg_contact_header_sync_contact = 2131230928;
    public static final int bg_corner_radius = 2131230929;
    public static final int bg_country_item_selector = 2131230930;
    public static final int bg_create_group_checked_member_back = 2131230932;
    public static final int bg_cursor_black = 2131230933;
    public static final int bg_dialog_choosemore_froward = 2131230934;
    public static final int bg_dialog_version = 2131230935;
    public static final int bg_dialog_version_bottom = 2131230936;
    public static final int bg_dialog_version_bottom_left = 2131230937;
    public static final int bg_dialog_version_bottom_right = 2131230938;
    public static final int bg_dialog_version_top = 2131230939;
    public static final int bg_download_master_img = 2131230940;
    public static final int bg_download_master_img_def = 2131230941;
    public static final int bg_download_master_img_press = 2131230942;
    public static final int bg_downloading_progress = 2131230943;
    public static final int bg_edittext = 2131230945;
    public static final int bg_failed_load_member = 2131230946;
    public static final int bg_file_detail_btn = 2131230947;
    public static final int bg_file_detail_file_icon = 2131230948;
    public static final int bg_file_download_progressbar = 2131230949;
    public static final int bg_file_filter_default = 2131230951;
    public static final int bg_file_filter_select = 2131230955;
    public static final int bg_file_idle = 2131230956;
    public static final int bg_gray_border = 2131230958;
    public static final int bg_group_notice_dialog_title = 2131230959;
    public static final int bg_guide_pop = 2131230960;
    public static final int bg_handy_file = 2131230961;
    public static final int bg_handy_filter = 2131230962;
    public static final int bg_handy_send = 2131230963;
    public static final int bg_hk = 2131230964;
    public static final int bg_hk_press = 2131230965;
    public static final int bg_hk_theme_def = 2131230966;
    public static final int bg_hk_unpress = 2131230967;
    public static final int bg_in_rich_item = 2131230969;
    public static final int bg_input_view = 2131230970;
    public static final int bg_input_voice_icon = 2131230971;
    public static final int bg_invite_gochoise = 2131230972;
    public static final int bg_item_chat_file = 2131230973;
    public static final int bg_item_chat_img = 2131230974;
    public static final int bg_item_chat_img_deleted_other = 2131230975;
    public static final int bg_item_chat_img_deleted_self = 2131230976;
    public static final int bg_item_chat_receive = 2131230977;
    public static final int bg_item_chat_receive_link = 2131230978;
    public static final int bg_item_chat_receive_pressed = 2131230979;
    public static final int bg_item_chat_send = 2131230980;
    public static final int bg_item_chat_send_pressed = 2131230981;
    public static final int bg_item_chat_voice_receive = 2131230982;
    public static final int bg_item_chat_voice_send = 2131230983;
    public static final int bg_item_favorite_img = 2131230984;
    public static final int bg_item_file = 2131230985;
    public static final int bg_item_handy_file = 2131230986;
    public static final int bg_item_handy_img = 2131230987;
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
    public static final int bg_maintab_toolbar = 2131231000;
    public static final int bg_mass_message_empty = 2131231002;
    public static final int bg_mass_messaging = 2131231003;
    public static final int bg_middle_color_text_button = 2131231004;
    public static final int bg_misscall = 2131231005;
    public static final int bg_my_enterprise_item = 2131231006;
    public static final int bg_no_voice_input_line = 2131231008;
    public static final int bg_paste_emoji = 2131231011;
    public static final int bg_paste_emoji_pasted = 2131231012;
    public static final int bg_paste_emoji_pressed = 2131231013;
    public static final int bg_paste_emoji_unpress = 2131231014;
    public static final int bg_pop_chat_voice = 2131231017;
    public static final int bg_pop_serviceno_frame = 2131231018;
    public static final int bg_popup_file_filter = 2131231019;
    public static final int bg_popup_menu_item = 2131231020;
    public static final int bg_private_channel_header = 2131231021;
    public static final int bg_progress = 2131231022;
    public static final int bg_provider_item_msg_favorite = 2131231024;
    public static final int bg_public_channel_header = 2131231025;
    /**
     * Five numbers, 2131231026 to 2131231030, separate bg_public_channel_header from this field.
     */
    public static final int bg_radius_10 = 2131231031;
    public static final int bg_radius_12 = 2131231032;
    public static final int bg_recent_chat_item_stick = 2131231033;
    public static final int bg_recent_item_badge = 2131231034;
    public static final int bg_recent_item_team_name = 2131231035;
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
    public static final int bg_rich_single_uppress = 2131231052;
    public static final int bg_save_phone_contact = 2131231053;
    public static final int bg_save_phone_contact_normal = 2131231054;
    public static final int bg_save_phone_contact_press = 2131231055;
    public static final int bg_scroll_bar = 2131231056;
    public static final int bg_search_article_idle = 2131231057;
    public static final int bg_search_chat_to_chat = 2131231058;
    public static final int bg_search_chat_to_chat_press = 2131231059;
    public static final int bg_search_choose_item = 2131231060;
    public static final int bg_search_contacts_empty = 2131231061;
    public static final int bg_search_contacts_idle = 2131231062;
    /**
     * Declared without an initializer, so this is a blank final, not a constant variable; the
     * static block assigns it 2131231063, which fills the one-number gap between 2131231062 above
     * and 2131231064 below. It cannot serve as a switch case label or an annotation value, and
     * reading it from another class triggers initialization of this class.
     */
    public static final int bg_search_empty;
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
    public static final int bg_send_location_shape_round = 2131231074;
    public static final int bg_send_location_shape_square_white = 2131231075;
    public static final int bg_shadow = 2131231076;
    public static final int bg_share_dialog_edit_text = 2131231077;
    public static final int bg_sort_pressed = 2131231078;
    public static final int bg_sort_selector = 2131231079;
    public static final int bg_sort_up = 2131231080;
    /**
     * The bg_sortlistview_toast_ fields fill 26 consecutive numbers, 2131231081 to 2131231106; for
     * example _top_have is 2131231083 and _top_have1 to _top_have7 hold 2131231084 to 2131231090.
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
     * Three numbers, 2131231107 to 2131231109, are skipped before this field.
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
     * Six numbers, 2131231120 to 2131231125, are skipped between bg_task_attachment and this
     * field.
     */
    public static final int bg_task_no_join_dialog = 2131231126;
    public static final int bg_task_no_join_dialog_left = 2131231127;
    public static final int bg_task_no_join_dialog_left_radius_10 = 2131231128;
    public static final int bg_task_no_join_dialog_left_radius_10_pressed = 2131231129;
    public static final int bg_task_no_join_dialog_right = 2131231130;
    public static final int bg_team_invite_header = 2131231133;
    public static final int bg_team_msg_header = 2131231134;
    public static final int bg_team_shadow = 2131231135;
    public static final int bg_text_avatar_blue = 2131231136;
    public static final int bg_title_back = 2131231137;
    public static final int bg_title_white = 2131231138;
    public static final int bg_toast = 2131231139;
    public static final int bg_top_radius25_bottom_radius0 = 2131231140;
    public static final int bg_top_shadow = 2131231141;
    public static final int bg_trans_white = 2131231145;
    public static final int bg_tv_black_alpha_header = 2131231146;
    public static final int bg_tv_corner = 2131231147;
    public static final int bg_tv_gray_header = 2131231148;
    public static final int bg_tv_voice_status = 2131231149;
    public static final int bg_version_dialog_check_ignore = 2131231150;
    public static final int bg_version_dialog_check_ignore_nor = 2131231151;
    public static final int bg_version_dialog_check_ignore_selector = 2131231152;
    public static final int bg_video_frame = 2131231155;
    public static final int bg_video_progress_dialog = 2131231156;
    public static final int bg_voice_record_active = 2131231157;
    public static final int bg_voiceview = 2131231158;
    public static final int bg_voiceview_default = 2131231159;
    public static final int bg_voiceview_press = 2131231160;
    /**
     * Seven numbers, 2131231161 to 2131231167, separate bg_voiceview_press from this field.
     */
    public static final int black_point = 2131231168;
    public static final int border_gray = 2131231169;
    public static final int bottom_shade_bg = 2131231170;
    public static final int brvah_sample_footer_loading = 2131231171;
    public static final int brvah_sample_footer_loading_progress = 2131231172;
    public static final int btn_add_team = 2131231173;
    public static final int btn_addimages = 2131231174;
    public static final int btn_app_color = 2131231175;
    public static final int btn_app_color_press = 2131231177;
    public static final int btn_app_colornor = 2131231178;
    public static final int btn_bg_purple_border = 2131231179;
    public static final int btn_bg_purple_border_normal = 2131231180;
    public static final int btn_bg_purple_border_press = 2131231181;
    public static final int btn_camera = 2131231183;
    public static final int btn_chat_retry = 2131231184;
    public static final int btn_checkbox_checked_mtrl = 2131231185;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231186;
    public static final int btn_checkbox_unchecked_mtrl = 2131231187;

// Drawable resource id constants.
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231188;
  /**
   * The comment line above splits the listing but not the numbering: the field just before holds
   * 2131231188 and this one continues at 2131231189.
   */
  public static final int btn_disable_color = 2131231189;
  public static final int btn_emoji = 2131231190;
  public static final int btn_gray = 2131231192;
  public static final int btn_gray_nor = 2131231193;
  public static final int btn_gray_press = 2131231194;
  public static final int btn_invite_success = 2131231195;
  public static final int btn_join_style = 2131231196;
  public static final int btn_join_team_nor = 2131231197;
  public static final int btn_join_team_press = 2131231198;
  public static final int btn_left_dialog_bg = 2131231199;
  /**
   * Three numbers, 2131231200 to 2131231202, are skipped after btn_left_dialog_bg.
   */
  public static final int btn_meeting_normal = 2131231203;
  public static final int btn_more_normal = 2131231204;
  public static final int btn_nor = 2131231205;
  public static final int btn_nor_nochoose = 2131231206;
  public static final int btn_normal = 2131231207;
  public static final int btn_press = 2131231209;
  public static final int btn_valmeno_press = 2131231210;
  public static final int btn_radio_off_mtrl = 2131231211;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231212;
  public static final int btn_radio_on_mtrl = 2131231213;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231214;
  public static final int btn_right_dialog_bg = 2131231215;
  public static final int btn_round_bkg = 2131231216;
  public static final int btn_search_close = 2131231217;
  public static final int btn_search_close_normal = 2131231218;
  public static final int btn_search_close_pressed = 2131231219;
  public static final int btn_sendimages = 2131231220;
  public static final int btn_style1 = 2131231221;
  /**
   * Three numbers, 2131231222 to 2131231224, are skipped before this field.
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
   * 2131231234 and 2131231235 are skipped before this field.
   */
  public static final int button_disable_corner_8 = 2131231236;
  /**
   * Another blank final; the static block gives it 2131231237, the one number missing between
   * button_disable_corner_8 (2131231236) and button_gradient_selector (2131231238). Java rejects
   * the class unless the static block assigns it exactly once.
   */
  public static final int button_ff_white_selector_corner_10;
  public static final int button_gradient_selector = 2131231238;
  public static final int button_gradient_selector_corner_0 = 2131231239;
  public static final int button_gradient_selector_corner_10 = 2131231240;
  public static final int button_gradient_selector_corner_20 = 2131231241;
  public static final int button_gradient_selector_stick = 2131231242;
  public static final int button_highlight_mass_message = 2131231243;
  public static final int button_initiate_meeting = 2131231244;
  public static final int button_initiate_meeting_hhighlight = 2131231245;
  public static final int button_ordinary_mass_message = 2131231246;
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
  public static final int chat_phone = 2131231257;
  public static final int circle_thumb = 2131231258;
  /**
   * Sixteen numbers, 2131231259 to 2131231274, have no field between circle_thumb and this one, a
   * wider gap than any before it.
   */
  public static final int common_icon_no = 2131231275;
  public static final int common_icon_rotate = 2131231276;
  public static final int common_icon_yes = 2131231277;
  public static final int confirm_disable = 2131231278;
  public static final int confirm_enable = 2131231279;
  public static final int contacts_bg_selected_item = 2131231280;
  public static final int contacts_icon_add = 2131231281;
  public static final int contacts_icon_add_friends = 2131231282;
  public static final int contacts_icon_add_red = 2131231283;
  public static final int contacts_icon_archiving = 2131231284;
  public static final int contacts_icon_enterprise_certified = 2131231285;
  public static final int contacts_icon_enterprise_uncertified = 2131231286;
  public static final int contacts_icon_external_group = 2131231287;
  public static final int contacts_icon_gray_prais = 2131231288;
  public static final int contacts_icon_gray_search = 2131231289;
  public static final int contacts_icon_help_center = 2131231290;
  public static final int contacts_icon_internal_group = 2131231291;
  public static final int contacts_icon_phone_contacts_add = 2131231292;
  public static final int contacts_icon_remove = 2131231293;
  public static final int contacts_icon_search_phone_number = 2131231294;
  public static final int contacts_icon_selected_companies = 2131231295;
  public static final int contacts_icon_selected_group_chat = 2131231296;
  public static final int contacts_icon_selected_org = 2131231297;
  public static final int contacts_icon_unchecked = 2131231298;
  public static final int contacts_mobile_format_error = 2131231299;
  public static final int conversation_apply_btn_bg_normal = 2131231300;
  public static final int conversation_apply_btn_bg_press = 2131231301;
  public static final int conversation_apply_btn_color = 2131231302;
  public static final int correct_white_stroke = 2131231303;
  public static final int create_team_white_frame = 2131231305;
  public static final int date_icon_left_arrow = 2131231306;
  public static final int date_icon_right_arrow = 2131231307;
  public static final int delete_last_part = 2131231311;
  public static final int design_bottom_navigation_item_background = 2131231312;
  public static final int design_fab_background = 2131231313;
  public static final int design_ic_visibility = 2131231314;
  public static final int design_ic_visibility_off = 2131231315;
  public static final int design_password_eye = 2131231316;
  public static final int design_snackbar_background = 2131231317;
  public static final int dialog_backgroud_default = 2131231318;
  public static final int dialog_backgroud_share = 2131231319;
  public static final int dialog_background_default = 2131231320;
  public static final int dialog_downloadfile_back = 2131231321;
  public static final int div_tab = 2131231322;
  public static final int divider_div_recycler = 2131231323;
  public static final int divider_recycler = 2131231324;
  public static final int down_arrow_drawable = 2131231325;
  public static final int down_load_icon = 2131231326;
  public static final int download_active = 2131231327;
  /**
   * Nine numbers, 2131231328 to 2131231336, are skipped between download_active and this field.
   */
  public static final int emoji_backspace = 2131231337;
  /**
   * Each emoji_ios_ name spells a Unicode sequence as lowercase hex code points joined by
   * underscores; here 0023, fe0f and 20e3 form a keycap sequence, and the 0030 to 0039 names below
   * use the same three parts. This first one holds 2131231338, offset 0x26a from 0x7f080000.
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
  /**
   * The emoji_ios_ names are ordered as strings, not by code-point value: 00a9 and 00ae come
   * before 1f004 because their first character '0' sorts before '1', and four-digit names such as
   * 203c come after every 1f name because '2' sorts after '1'. The ids climb in that same order.
   */
  public static final int emoji_ios_00a9 = 2131231350;
  public static final int emoji_ios_00ae = 2131231351;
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
   * Each flag name is a pair of regional indicator symbols, code points 1f1e6 to 1f1ff. The pairs
   * from here to emoji_ios_1f1ff_1f1fc take 247 consecutive numbers, 2131231369 to 2131231615,
   * with none skipped; the comment line inside the run breaks the listing, not the numbering.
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

// Drawable resource ids of the iOS-style emoji images, named by their code points.
    public static final int emoji_ios_1f1f5_1f1f9 = 2131231552;
    public static final int emoji_ios_1f1f5_1f1fc = 2131231553;
    public static final int emoji_ios_1f1f5_1f1fe = 2131231554;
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
    public static final int emoji_ios_1f1fb_1f1ea = 2131231603;
    public static final int emoji_ios_1f1fb_1f1ec = 2131231604;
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
     * Flag pairs end at 2131231615 and single code points resume here at 2131231616.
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
     * Code points 1f322 and 1f323 have no field, yet the ids do not skip: 1f321 holds 2131231664
     * and 1f324 holds 2131231665, so an id does not encode its code point.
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
     * The suffixes _1f3fb to _1f3ff are the five Unicode skin-tone modifiers; the toned forms of
     * 1f385 take the five numbers right after the plain one, 2131231763 to 2131231767.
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
    public static final int emoji_ios_1f3c3_1f3fb = 2131231825;
    /**
     * A _200d_2640_fe0f tail adds zero width joiner, female sign and emoji variation selector. By
     * string order each such form sits right after its toned base, so 1f3c3_1f3fb (2131231825) is
     * followed by this joined form at 2131231826 and only then by 1f3c3_1f3fc at 2131231827.
     */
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
     * The untoned joined form of a base comes last in its group because the '2' of 200d sorts
     * after the '1' of 1f3fb to 1f3ff; here it takes 2131231835, one past the last toned entry.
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
     * When fe0f follows the base before the joiner, the name sorts after every _1f3f suffix
     * because 'f' follows '1', so this is the last 1f3cb entry, at 2131231881.
     */
    public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 2131231881;
    /**
     * 2131231882 is 0x7f08048a; the hex-written run that follows starts one higher, at 0x7f08048b.
     */
    public static final int emoji_ios_1f3cc = 2131231882;

// Drawable resource IDs for the iOS-style emoji images.
    public static final int emoji_ios_1f3cc_1f3fb = 0x7f08048b;
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 0x7f08048c;
    public static final int emoji_ios_1f3cc_1f3fc = 0x7f08048d;
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 0x7f08048e;
    public static final int emoji_ios_1f3cc_1f3fd = 0x7f08048f;
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 0x7f080490;
    public static final int emoji_ios_1f3cc_1f3fe = 0x7f080491;
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 0x7f080492;
    public static final int emoji_ios_1f3cc_1f3ff = 0x7f080493;
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 0x7f080494;
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 0x7f080495;
    public static final int emoji_ios_1f3cd = 0x7f080496;
    public static final int emoji_ios_1f3ce = 0x7f080497;
    public static final int emoji_ios_1f3cf = 0x7f080498;
    public static final int emoji_ios_1f3d0 = 0x7f080499;
    public static final int emoji_ios_1f3d1 = 0x7f08049a;
    public static final int emoji_ios_1f3d2 = 0x7f08049b;
    public static final int emoji_ios_1f3d3 = 0x7f08049c;
    public static final int emoji_ios_1f3d4 = 0x7f08049d;
    public static final int emoji_ios_1f3d5 = 0x7f08049e;
    public static final int emoji_ios_1f3d6 = 0x7f08049f;
    public static final int emoji_ios_1f3d7 = 0x7f0804a0;
    public static final int emoji_ios_1f3d8 = 0x7f0804a1;
    public static final int emoji_ios_1f3d9 = 0x7f0804a2;
    public static final int emoji_ios_1f3da = 0x7f0804a3;
    public static final int emoji_ios_1f3db = 0x7f0804a4;
    public static final int emoji_ios_1f3dc = 0x7f0804a5;
    public static final int emoji_ios_1f3dd = 0x7f0804a6;
    public static final int emoji_ios_1f3de = 0x7f0804a7;
    public static final int emoji_ios_1f3df = 0x7f0804a8;
    public static final int emoji_ios_1f3e0 = 0x7f0804a9;
    public static final int emoji_ios_1f3e1 = 0x7f0804aa;
    public static final int emoji_ios_1f3e2 = 0x7f0804ab;
    public static final int emoji_ios_1f3e3 = 0x7f0804ac;
    public static final int emoji_ios_1f3e4 = 0x7f0804ad;
    public static final int emoji_ios_1f3e5 = 0x7f0804ae;
    public static final int emoji_ios_1f3e6 = 0x7f0804af;
    public static final int emoji_ios_1f3e7 = 0x7f0804b0;
    public static final int emoji_ios_1f3e8 = 0x7f0804b1;
    public static final int emoji_ios_1f3e9 = 0x7f0804b2;
    public static final int emoji_ios_1f3ea = 0x7f0804b3;
    public static final int emoji_ios_1f3eb = 0x7f0804b4;
    public static final int emoji_ios_1f3ec = 0x7f0804b5;
    public static final int emoji_ios_1f3ed = 0x7f0804b6;
    public static final int emoji_ios_1f3ee = 0x7f0804b7;
    public static final int emoji_ios_1f3ef = 0x7f0804b8;
    public static final int emoji_ios_1f3f0 = 0x7f0804b9;
    public static final int emoji_ios_1f3f3 = 0x7f0804ba;
    /**
     * A four-code-point joined sequence still takes a single id, 0x7f0804bb, the same as a
     * one-code-point name.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 0x7f0804bb;
    public static final int emoji_ios_1f3f4 = 0x7f0804bc;
    public static final int emoji_ios_1f3f5 = 0x7f0804bd;
    public static final int emoji_ios_1f3f7 = 0x7f0804be;
    public static final int emoji_ios_1f3f8 = 0x7f0804bf;
    public static final int emoji_ios_1f3f9 = 0x7f0804c0;
    public static final int emoji_ios_1f3fa = 0x7f0804c1;
    /**
     * Code points jump from 1f3fa to 1f400 but the ids step by one, 0x7f0804c1 to 0x7f0804c2.
     */
    public static final int emoji_ios_1f400 = 0x7f0804c2;
    public static final int emoji_ios_1f401 = 0x7f0804c3;
    public static final int emoji_ios_1f402 = 0x7f0804c4;
    public static final int emoji_ios_1f403 = 0x7f0804c5;
    public static final int emoji_ios_1f404 = 0x7f0804c6;
    public static final int emoji_ios_1f405 = 0x7f0804c7;
    public static final int emoji_ios_1f406 = 0x7f0804c8;
    public static final int emoji_ios_1f407 = 0x7f0804c9;
    public static final int emoji_ios_1f408 = 0x7f0804ca;
    public static final int emoji_ios_1f409 = 0x7f0804cb;
    public static final int emoji_ios_1f40a = 0x7f0804cc;
    public static final int emoji_ios_1f40b = 0x7f0804cd;
    public static final int emoji_ios_1f40c = 0x7f0804ce;
    public static final int emoji_ios_1f40d = 0x7f0804cf;
    public static final int emoji_ios_1f40e = 0x7f0804d0;
    public static final int emoji_ios_1f40f = 0x7f0804d1;
    public static final int emoji_ios_1f410 = 0x7f0804d2;
    public static final int emoji_ios_1f411 = 0x7f0804d3;
    public static final int emoji_ios_1f412 = 0x7f0804d4;
    public static final int emoji_ios_1f413 = 0x7f0804d5;
    public static final int emoji_ios_1f414 = 0x7f0804d6;
    public static final int emoji_ios_1f415 = 0x7f0804d7;
    public static final int emoji_ios_1f416 = 0x7f0804d8;
    public static final int emoji_ios_1f417 = 0x7f0804d9;
    public static final int emoji_ios_1f418 = 0x7f0804da;
    public static final int emoji_ios_1f419 = 0x7f0804db;
    public static final int emoji_ios_1f41a = 0x7f0804dc;
    public static final int emoji_ios_1f41b = 0x7f0804dd;
    public static final int emoji_ios_1f41c = 0x7f0804de;
    public static final int emoji_ios_1f41d = 0x7f0804df;
    public static final int emoji_ios_1f41e = 0x7f0804e0;
    public static final int emoji_ios_1f41f = 0x7f0804e1;
    public static final int emoji_ios_1f420 = 0x7f0804e2;
    public static final int emoji_ios_1f421 = 0x7f0804e3;
    public static final int emoji_ios_1f422 = 0x7f0804e4;
    public static final int emoji_ios_1f423 = 0x7f0804e5;
    public static final int emoji_ios_1f424 = 0x7f0804e6;
    public static final int emoji_ios_1f425 = 0x7f0804e7;
    public static final int emoji_ios_1f426 = 0x7f0804e8;
    public static final int emoji_ios_1f427 = 0x7f0804e9;
    public static final int emoji_ios_1f428 = 0x7f0804ea;
    public static final int emoji_ios_1f429 = 0x7f0804eb;
    public static final int emoji_ios_1f42a = 0x7f0804ec;
    public static final int emoji_ios_1f42b = 0x7f0804ed;
    public static final int emoji_ios_1f42c = 0x7f0804ee;
    public static final int emoji_ios_1f42d = 0x7f0804ef;
    public static final int emoji_ios_1f42e = 0x7f0804f0;
    public static final int emoji_ios_1f42f = 0x7f0804f1;
    public static final int emoji_ios_1f430 = 0x7f0804f2;
    public static final int emoji_ios_1f431 = 0x7f0804f3;
    public static final int emoji_ios_1f432 = 0x7f0804f4;
    public static final int emoji_ios_1f433 = 0x7f0804f5;
    public static final int emoji_ios_1f434 = 0x7f0804f6;
    public static final int emoji_ios_1f435 = 0x7f0804f7;
    public static final int emoji_ios_1f436 = 0x7f0804f8;
    public static final int emoji_ios_1f437 = 0x7f0804f9;
    public static final int emoji_ios_1f438 = 0x7f0804fa;
    public static final int emoji_ios_1f439 = 0x7f0804fb;
    public static final int emoji_ios_1f43a = 0x7f0804fc;
    public static final int emoji_ios_1f43b = 0x7f0804fd;
    public static final int emoji_ios_1f43c = 0x7f0804fe;
    public static final int emoji_ios_1f43d = 0x7f0804ff;
    public static final int emoji_ios_1f43e = 0x7f080500;
    public static final int emoji_ios_1f43f = 0x7f080501;
    public static final int emoji_ios_1f440 = 0x7f080502;
    public static final int emoji_ios_1f441 = 0x7f080503;
    /**
     * Five code points in the name, one id, 0x7f080504, placed right after plain 1f441 by string
     * order.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 0x7f080504;
    public static final int emoji_ios_1f442 = 0x7f080505;
    public static final int emoji_ios_1f442_1f3fb = 0x7f080506;
    public static final int emoji_ios_1f442_1f3fc = 0x7f080507;
    public static final int emoji_ios_1f442_1f3fd = 0x7f080508;
    public static final int emoji_ios_1f442_1f3fe = 0x7f080509;
    public static final int emoji_ios_1f442_1f3ff = 0x7f08050a;
    public static final int emoji_ios_1f443 = 0x7f08050b;
    public static final int emoji_ios_1f443_1f3fb = 0x7f08050c;
    public static final int emoji_ios_1f443_1f3fc = 0x7f08050d;
    public static final int emoji_ios_1f443_1f3fd = 0x7f08050e;
    public static final int emoji_ios_1f443_1f3fe = 0x7f08050f;
    public static final int emoji_ios_1f443_1f3ff = 0x7f080510;
    public static final int emoji_ios_1f444 = 0x7f080511;
    public static final int emoji_ios_1f445 = 0x7f080512;
    public static final int emoji_ios_1f446 = 0x7f080513;
    public static final int emoji_ios_1f446_1f3fb = 0x7f080514;
    public static final int emoji_ios_1f446_1f3fc = 0x7f080515;
    public static final int emoji_ios_1f446_1f3fd = 0x7f080516;
    public static final int emoji_ios_1f446_1f3fe = 0x7f080517;
    public static final int emoji_ios_1f446_1f3ff = 0x7f080518;
    public static final int emoji_ios_1f447 = 0x7f080519;
    public static final int emoji_ios_1f447_1f3fb = 0x7f08051a;
    public static final int emoji_ios_1f447_1f3fc = 0x7f08051b;
    public static final int emoji_ios_1f447_1f3fd = 0x7f08051c;
    public static final int emoji_ios_1f447_1f3fe = 0x7f08051d;
    public static final int emoji_ios_1f447_1f3ff = 0x7f08051e;
    public static final int emoji_ios_1f448 = 0x7f08051f;
    public static final int emoji_ios_1f448_1f3fb = 0x7f080520;
    public static final int emoji_ios_1f448_1f3fc = 0x7f080521;
    public static final int emoji_ios_1f448_1f3fd = 0x7f080522;
    public static final int emoji_ios_1f448_1f3fe = 0x7f080523;
    public static final int emoji_ios_1f448_1f3ff = 0x7f080524;
    public static final int emoji_ios_1f449 = 0x7f080525;
    public static final int emoji_ios_1f449_1f3fb = 0x7f080526;
    public static final int emoji_ios_1f449_1f3fc = 0x7f080527;
    public static final int emoji_ios_1f449_1f3fd = 0x7f080528;
    public static final int emoji_ios_1f449_1f3fe = 0x7f080529;
    public static final int emoji_ios_1f449_1f3ff = 0x7f08052a;
    public static final int emoji_ios_1f44a = 0x7f08052b;
    public static final int emoji_ios_1f44a_1f3fb = 0x7f08052c;
    public static final int emoji_ios_1f44a_1f3fc = 0x7f08052d;
    public static final int emoji_ios_1f44a_1f3fd = 0x7f08052e;
    public static final int emoji_ios_1f44a_1f3fe = 0x7f08052f;
    public static final int emoji_ios_1f44a_1f3ff = 0x7f080530;
    public static final int emoji_ios_1f44b = 0x7f080531;
    public static final int emoji_ios_1f44b_1f3fb = 0x7f080532;
    public static final int emoji_ios_1f44b_1f3fc = 0x7f080533;
    public static final int emoji_ios_1f44b_1f3fd = 0x7f080534;
    public static final int emoji_ios_1f44b_1f3fe = 0x7f080535;
    public static final int emoji_ios_1f44b_1f3ff = 0x7f080536;
    public static final int emoji_ios_1f44c = 0x7f080537;
    public static final int emoji_ios_1f44c_1f3fb = 0x7f080538;
    public static final int emoji_ios_1f44c_1f3fc = 0x7f080539;
    public static final int emoji_ios_1f44c_1f3fd = 0x7f08053a;
    public static final int emoji_ios_1f44c_1f3fe = 0x7f08053b;
    public static final int emoji_ios_1f44c_1f3ff = 0x7f08053c;
    public static final int emoji_ios_1f44d = 0x7f08053d;
    public static final int emoji_ios_1f44d_1f3fb = 0x7f08053e;
    public static final int emoji_ios_1f44d_1f3fc = 0x7f08053f;
    public static final int emoji_ios_1f44d_1f3fd = 0x7f080540;
    public static final int emoji_ios_1f44d_1f3fe = 0x7f080541;
    public static final int emoji_ios_1f44d_1f3ff = 0x7f080542;
    public static final int emoji_ios_1f44e = 0x7f080543;
    public static final int emoji_ios_1f44e_1f3fb = 0x7f080544;
    public static final int emoji_ios_1f44e_1f3fc = 0x7f080545;
    public static final int emoji_ios_1f44e_1f3fd = 0x7f080546;
    public static final int emoji_ios_1f44e_1f3fe = 0x7f080547;
    public static final int emoji_ios_1f44e_1f3ff = 0x7f080548;
    public static final int emoji_ios_1f44f = 0x7f080549;
    public static final int emoji_ios_1f44f_1f3fb = 0x7f08054a;
    public static final int emoji_ios_1f44f_1f3fc = 0x7f08054b;
    public static final int emoji_ios_1f44f_1f3fd = 0x7f08054c;
    public static final int emoji_ios_1f44f_1f3fe = 0x7f08054d;
    public static final int emoji_ios_1f44f_1f3ff = 0x7f08054e;
    public static final int emoji_ios_1f450 = 0x7f08054f;
    public static final int emoji_ios_1f450_1f3fb = 0x7f080550;
    public static final int emoji_ios_1f450_1f3fc = 0x7f080551;
    public static final int emoji_ios_1f450_1f3fd = 0x7f080552;
    public static final int emoji_ios_1f450_1f3fe = 0x7f080553;
    public static final int emoji_ios_1f450_1f3ff = 0x7f080554;
    public static final int emoji_ios_1f451 = 0x7f080555;
    public static final int emoji_ios_1f452 = 0x7f080556;
    public static final int emoji_ios_1f453 = 0x7f080557;
    public static final int emoji_ios_1f454 = 0x7f080558;
    public static final int emoji_ios_1f455 = 0x7f080559;
    public static final int emoji_ios_1f456 = 0x7f08055a;
    public static final int emoji_ios_1f457 = 0x7f08055b;
    public static final int emoji_ios_1f458 = 0x7f08055c;
    public static final int emoji_ios_1f459 = 0x7f08055d;
    public static final int emoji_ios_1f45a = 0x7f08055e;
    public static final int emoji_ios_1f45b = 0x7f08055f;
    public static final int emoji_ios_1f45c = 0x7f080560;
    public static final int emoji_ios_1f45d = 0x7f080561;
    public static final int emoji_ios_1f45e = 0x7f080562;
    public static final int emoji_ios_1f45f = 0x7f080563;
    public static final int emoji_ios_1f460 = 0x7f080564;
    public static final int emoji_ios_1f461 = 0x7f080565;
    public static final int emoji_ios_1f462 = 0x7f080566;
    public static final int emoji_ios_1f463 = 0x7f080567;
    public static final int emoji_ios_1f464 = 0x7f080568;
    public static final int emoji_ios_1f465 = 0x7f080569;
    public static final int emoji_ios_1f466 = 0x7f08056a;
    public static final int emoji_ios_1f466_1f3fb = 0x7f08056b;
    public static final int emoji_ios_1f466_1f3fc = 0x7f08056c;
    public static final int emoji_ios_1f466_1f3fd = 0x7f08056d;
    public static final int emoji_ios_1f466_1f3fe = 0x7f08056e;
    public static final int emoji_ios_1f466_1f3ff = 0x7f08056f;
    public static final int emoji_ios_1f467 = 0x7f080570;
    public static final int emoji_ios_1f467_1f3fb = 0x7f080571;
    public static final int emoji_ios_1f467_1f3fc = 0x7f080572;
    public static final int emoji_ios_1f467_1f3fd = 0x7f080573;
    public static final int emoji_ios_1f467_1f3fe = 0x7f080574;
    public static final int emoji_ios_1f467_1f3ff = 0x7f080575;
    public static final int emoji_ios_1f468 = 0x7f080576;
    public static final int emoji_ios_1f468_1f3fb = 0x7f080577;
    /**
     * Each skin tone of 1f468 has sixteen joined forms of base, tone, 200d and a second code
     * point; with the toned base itself that makes 17 ids per tone, so 1f468_1f3fb is 0x7f080577
     * and 1f468_1f3fc is 0x7f080588, 0x11 higher.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 0x7f080578;
    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 0x7f080579;
    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 0x7f08057a;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 0x7f08057b;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 0x7f08057c;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 0x7f08057d;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 0x7f08057e;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 0x7f08057f;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 0x7f080580;
    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 0x7f080581;
    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 0x7f080582;
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 0x7f080583;
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 0x7f080584;
    /**
     * Tails such as 2695_fe0f carry the variation selector after the joined code point, and they
     * sort after the 1f tails of the same group.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 0x7f080585;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 0x7f080586;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 0x7f080587;
    public static final int emoji_ios_1f468_1f3fc = 0x7f080588;
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 0x7f080589;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 0x7f08058a;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 0x7f08058b;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 0x7f08058c;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 0x7f08058d;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 0x7f08058e;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 0x7f08058f;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 0x7f080590;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 0x7f080591;
    public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 0x7f080592;
    public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 0x7f080593;
    public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 0x7f080594;
    public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 0x7f080595;
    public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 0x7f080596;
    public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 0x7f080597;
    public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 0x7f080598;
    public static final int emoji_ios_1f468_1f3fd = 0x7f080599;
    public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 0x7f08059a;
    public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 0x7f08059b;
    public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 0x7f08059c;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 0x7f08059d;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 0x7f08059e;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 0x7f08059f;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 0x7f0805a0;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 0x7f0805a1;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 0x7f0805a2;
    public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 0x7f0805a3;
    public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 0x7f0805a4;
    public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 0x7f0805a5;
    public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 0x7f0805a6;
    public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 0x7f0805a7;
    public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 0x7f0805a8;
    public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 0x7f0805a9;
    public static final int emoji_ios_1f468_1f3fe = 0x7f0805aa;
    public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 0x7f0805ab;
    public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 0x7f0805ac;
    public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 0x7f0805ad;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 0x7f0805ae;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 0x7f0805af;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 0x7f0805b0;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 0x7f0805b1;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 0x7f0805b2;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 0x7f0805b3;
    public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 0x7f0805b4;
    public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 0x7f0805b5;
    public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 0x7f0805b6;
    public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 0x7f0805b7;
    public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 0x7f0805b8;
    public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 0x7f0805b9;
    public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 0x7f0805ba;
    public static final int emoji_ios_1f468_1f3ff = 0x7f0805bb;
    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 0x7f0805bc;
    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 0x7f0805bd;
    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 0x7f0805be;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 0x7f0805bf;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 0x7f0805c0;
    /**
     * 0x7f0805c1 is 2131232193; the run after the comment line switches back to decimal at
     * 2131232194.
     */
    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 0x7f0805c1;

// Drawable resource IDs for the iOS emoji set.
    public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 2131232194;
    /**
     * Continues the decimal run: the entry before this one holds 2131232194 (0x7f0805c2) and this
     * one 2131232195.
     */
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
     * Untoned joined forms of 1f468 start here, after all five toned groups, because 200d sorts
     * after 1f3ff.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
    public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
    public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
    public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
    public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
    public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
    public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
    /**
     * Sequences of several people joined by 200d interleave with the other joined forms by string
     * order: 1f466 sorts between 1f3ed and 1f4bb, so these fields sit between
     * emoji_ios_1f468_200d_1f3ed and emoji_ios_1f468_200d_1f4bb.
     */
    public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;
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
     * The _2764_fe0f part puts the variation selector right after 2764 inside the joined sequence;
     * however many 200d joiners a name has, it still gets one id.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
    /**
     * The 1f468 names end at 2131232235; counted from plain 1f468 at 0x7f080576 (2131232118) they
     * use 118 ids. 1f469 starts here with the same layout.
     */
    public static final int emoji_ios_1f469 = 2131232236;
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
     * The 17-per-tone layout repeats for 1f469: 1f469_1f3fb is 2131232237 and 1f469_1f3fc is
     * 2131232254, 17 higher.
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
    public static final int emoji_ios_1f46a = 2131232350;
    public static final int emoji_ios_1f46b = 2131232351;
    public static final int emoji_ios_1f46c = 2131232352;
    public static final int emoji_ios_1f46d = 2131232353;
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
    /**
     * The untoned _200d_2640_fe0f form again follows the five toned pairs, here at 2131232365.
     */
    public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;
    public static final int emoji_ios_1f46f = 2131232366;
    /**
     * Some bases carry 2642, the male sign, instead of 2640 in the joined tail; the layout and the
     * string ordering stay the same.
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
    public static final int emoji_ios_1f481 = 2131232453;
    public static final int emoji_ios_1f481_1f3fb = 2131232454;
    public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 2131232455;
    public static final int emoji_ios_1f481_1f3fc = 2131232456;
    public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 2131232457;
    public static final int emoji_ios_1f481_1f3fd = 2131232458;
    /**
     * 2131232459 is 0x7f0806cb; the run after the comment is written in hex again and starts at
     * 0x7f0806cc.
     */
    public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 2131232459;

/*
 * Drawable resource IDs for iOS-style emoji images.
 */
    public static final int emoji_ios_1f481_1f3fe = 0x7f0806cc;
    /**
     * The entry before this one is 0x7f0806cc (2131232460); this one is 0x7f0806cd (2131232461).
     */
    public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 0x7f0806cd;
    public static final int emoji_ios_1f481_1f3ff = 0x7f0806ce;
    public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 0x7f0806cf;
    /**
     * The untoned 2642 form again follows all the toned ones, at 0x7f0806d0.
     */
    public static final int emoji_ios_1f481_200d_2642_fe0f = 0x7f0806d0;
    public static final int emoji_ios_1f482 = 0x7f0806d1;
    public static final int emoji_ios_1f482_1f3fb = 0x7f0806d2;
    public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 0x7f0806d3;
    public static final int emoji_ios_1f482_1f3fc = 0x7f0806d4;
    public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 0x7f0806d5;
    public static final int emoji_ios_1f482_1f3fd = 0x7f0806d6;
    public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 0x7f0806d7;
    public static final int emoji_ios_1f482_1f3fe = 0x7f0806d8;
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 0x7f0806d9;
    public static final int emoji_ios_1f482_1f3ff = 0x7f0806da;
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 0x7f0806db;
    public static final int emoji_ios_1f482_200d_2640_fe0f = 0x7f0806dc;
    public static final int emoji_ios_1f483 = 0x7f0806dd;
    public static final int emoji_ios_1f483_1f3fb = 0x7f0806de;
    public static final int emoji_ios_1f483_1f3fc = 0x7f0806df;
    public static final int emoji_ios_1f483_1f3fd = 0x7f0806e0;
    public static final int emoji_ios_1f483_1f3fe = 0x7f0806e1;
    public static final int emoji_ios_1f483_1f3ff = 0x7f0806e2;
    public static final int emoji_ios_1f484 = 0x7f0806e3;
    public static final int emoji_ios_1f485 = 0x7f0806e4;
    public static final int emoji_ios_1f485_1f3fb = 0x7f0806e5;
    public static final int emoji_ios_1f485_1f3fc = 0x7f0806e6;
    public static final int emoji_ios_1f485_1f3fd = 0x7f0806e7;
    public static final int emoji_ios_1f485_1f3fe = 0x7f0806e8;
    public static final int emoji_ios_1f485_1f3ff = 0x7f0806e9;
    public static final int emoji_ios_1f486 = 0x7f0806ea;
    public static final int emoji_ios_1f486_1f3fb = 0x7f0806eb;
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 0x7f0806ec;
    public static final int emoji_ios_1f486_1f3fc = 0x7f0806ed;
    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 0x7f0806ee;
    public static final int emoji_ios_1f486_1f3fd = 0x7f0806ef;
    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 0x7f0806f0;
    public static final int emoji_ios_1f486_1f3fe = 0x7f0806f1;
    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 0x7f0806f2;
    public static final int emoji_ios_1f486_1f3ff = 0x7f0806f3;
    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 0x7f0806f4;
    public static final int emoji_ios_1f486_200d_2642_fe0f = 0x7f0806f5;
    public static final int emoji_ios_1f487 = 0x7f0806f6;
    public static final int emoji_ios_1f487_1f3fb = 0x7f0806f7;
    public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 0x7f0806f8;
    public static final int emoji_ios_1f487_1f3fc = 0x7f0806f9;
    public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 0x7f0806fa;
    public static final int emoji_ios_1f487_1f3fd = 0x7f0806fb;
    public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 0x7f0806fc;
    public static final int emoji_ios_1f487_1f3fe = 0x7f0806fd;
    public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 0x7f0806fe;
    public static final int emoji_ios_1f487_1f3ff = 0x7f0806ff;
    public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 0x7f080700;
    public static final int emoji_ios_1f487_200d_2642_fe0f = 0x7f080701;
    public static final int emoji_ios_1f488 = 0x7f080702;
    public static final int emoji_ios_1f489 = 0x7f080703;
    public static final int emoji_ios_1f48a = 0x7f080704;
    public static final int emoji_ios_1f48b = 0x7f080705;
    public static final int emoji_ios_1f48c = 0x7f080706;
    public static final int emoji_ios_1f48d = 0x7f080707;
    public static final int emoji_ios_1f48e = 0x7f080708;
    public static final int emoji_ios_1f48f = 0x7f080709;
    public static final int emoji_ios_1f490 = 0x7f08070a;
    public static final int emoji_ios_1f491 = 0x7f08070b;
    public static final int emoji_ios_1f492 = 0x7f08070c;
    public static final int emoji_ios_1f493 = 0x7f08070d;
    public static final int emoji_ios_1f494 = 0x7f08070e;
    public static final int emoji_ios_1f495 = 0x7f08070f;
    public static final int emoji_ios_1f496 = 0x7f080710;
    public static final int emoji_ios_1f497 = 0x7f080711;
    public static final int emoji_ios_1f498 = 0x7f080712;
    public static final int emoji_ios_1f499 = 0x7f080713;
    public static final int emoji_ios_1f49a = 0x7f080714;
    public static final int emoji_ios_1f49b = 0x7f080715;
    public static final int emoji_ios_1f49c = 0x7f080716;
    public static final int emoji_ios_1f49d = 0x7f080717;
    public static final int emoji_ios_1f49e = 0x7f080718;
    public static final int emoji_ios_1f49f = 0x7f080719;
    public static final int emoji_ios_1f4a0 = 0x7f08071a;
    public static final int emoji_ios_1f4a1 = 0x7f08071b;
    public static final int emoji_ios_1f4a2 = 0x7f08071c;
    public static final int emoji_ios_1f4a3 = 0x7f08071d;
    public static final int emoji_ios_1f4a4 = 0x7f08071e;
    public static final int emoji_ios_1f4a5 = 0x7f08071f;
    public static final int emoji_ios_1f4a6 = 0x7f080720;
    public static final int emoji_ios_1f4a7 = 0x7f080721;
    public static final int emoji_ios_1f4a8 = 0x7f080722;
    public static final int emoji_ios_1f4a9 = 0x7f080723;
    public static final int emoji_ios_1f4aa = 0x7f080724;
    public static final int emoji_ios_1f4aa_1f3fb = 0x7f080725;
    public static final int emoji_ios_1f4aa_1f3fc = 0x7f080726;
    public static final int emoji_ios_1f4aa_1f3fd = 0x7f080727;
    public static final int emoji_ios_1f4aa_1f3fe = 0x7f080728;
    public static final int emoji_ios_1f4aa_1f3ff = 0x7f080729;
    public static final int emoji_ios_1f4ab = 0x7f08072a;
    public static final int emoji_ios_1f4ac = 0x7f08072b;
    public static final int emoji_ios_1f4ad = 0x7f08072c;
    public static final int emoji_ios_1f4ae = 0x7f08072d;
    public static final int emoji_ios_1f4af = 0x7f08072e;
    public static final int emoji_ios_1f4b0 = 0x7f08072f;
    public static final int emoji_ios_1f4b1 = 0x7f080730;
    public static final int emoji_ios_1f4b2 = 0x7f080731;
    public static final int emoji_ios_1f4b3 = 0x7f080732;
    public static final int emoji_ios_1f4b4 = 0x7f080733;
    public static final int emoji_ios_1f4b5 = 0x7f080734;
    public static final int emoji_ios_1f4b6 = 0x7f080735;
    public static final int emoji_ios_1f4b7 = 0x7f080736;
    public static final int emoji_ios_1f4b8 = 0x7f080737;
    public static final int emoji_ios_1f4b9 = 0x7f080738;
    public static final int emoji_ios_1f4ba = 0x7f080739;
    public static final int emoji_ios_1f4bb = 0x7f08073a;
    public static final int emoji_ios_1f4bc = 0x7f08073b;
    public static final int emoji_ios_1f4bd = 0x7f08073c;
    public static final int emoji_ios_1f4be = 0x7f08073d;
    public static final int emoji_ios_1f4bf = 0x7f08073e;
    public static final int emoji_ios_1f4c0 = 0x7f08073f;
    public static final int emoji_ios_1f4c1 = 0x7f080740;
    public static final int emoji_ios_1f4c2 = 0x7f080741;
    public static final int emoji_ios_1f4c3 = 0x7f080742;
    public static final int emoji_ios_1f4c4 = 0x7f080743;
    public static final int emoji_ios_1f4c5 = 0x7f080744;
    public static final int emoji_ios_1f4c6 = 0x7f080745;
    public static final int emoji_ios_1f4c7 = 0x7f080746;
    public static final int emoji_ios_1f4c8 = 0x7f080747;
    public static final int emoji_ios_1f4c9 = 0x7f080748;
    public static final int emoji_ios_1f4ca = 0x7f080749;
    public static final int emoji_ios_1f4cb = 0x7f08074a;
    public static final int emoji_ios_1f4cc = 0x7f08074b;
    public static final int emoji_ios_1f4cd = 0x7f08074c;
    public static final int emoji_ios_1f4ce = 0x7f08074d;
    public static final int emoji_ios_1f4cf = 0x7f08074e;
    public static final int emoji_ios_1f4d0 = 0x7f08074f;
    public static final int emoji_ios_1f4d1 = 0x7f080750;
    public static final int emoji_ios_1f4d2 = 0x7f080751;
    public static final int emoji_ios_1f4d3 = 0x7f080752;
    public static final int emoji_ios_1f4d4 = 0x7f080753;
    public static final int emoji_ios_1f4d5 = 0x7f080754;
    public static final int emoji_ios_1f4d6 = 0x7f080755;
    public static final int emoji_ios_1f4d7 = 0x7f080756;
    public static final int emoji_ios_1f4d8 = 0x7f080757;
    public static final int emoji_ios_1f4d9 = 0x7f080758;
    public static final int emoji_ios_1f4da = 0x7f080759;
    public static final int emoji_ios_1f4db = 0x7f08075a;
    public static final int emoji_ios_1f4dc = 0x7f08075b;
    public static final int emoji_ios_1f4dd = 0x7f08075c;
    public static final int emoji_ios_1f4de = 0x7f08075d;
    public static final int emoji_ios_1f4df = 0x7f08075e;
    public static final int emoji_ios_1f4e0 = 0x7f08075f;
    public static final int emoji_ios_1f4e1 = 0x7f080760;
    public static final int emoji_ios_1f4e2 = 0x7f080761;
    public static final int emoji_ios_1f4e3 = 0x7f080762;
    public static final int emoji_ios_1f4e4 = 0x7f080763;
    public static final int emoji_ios_1f4e5 = 0x7f080764;
    public static final int emoji_ios_1f4e6 = 0x7f080765;
    public static final int emoji_ios_1f4e7 = 0x7f080766;
    public static final int emoji_ios_1f4e8 = 0x7f080767;
    public static final int emoji_ios_1f4e9 = 0x7f080768;
    public static final int emoji_ios_1f4ea = 0x7f080769;
    public static final int emoji_ios_1f4eb = 0x7f08076a;
    public static final int emoji_ios_1f4ec = 0x7f08076b;
    public static final int emoji_ios_1f4ed = 0x7f08076c;
    public static final int emoji_ios_1f4ee = 0x7f08076d;
    public static final int emoji_ios_1f4ef = 0x7f08076e;
    public static final int emoji_ios_1f4f0 = 0x7f08076f;
    public static final int emoji_ios_1f4f1 = 0x7f080770;
    public static final int emoji_ios_1f4f2 = 0x7f080771;
    public static final int emoji_ios_1f4f3 = 0x7f080772;
    public static final int emoji_ios_1f4f4 = 0x7f080773;
    public static final int emoji_ios_1f4f5 = 0x7f080774;
    public static final int emoji_ios_1f4f6 = 0x7f080775;
    public static final int emoji_ios_1f4f7 = 0x7f080776;
    public static final int emoji_ios_1f4f8 = 0x7f080777;
    public static final int emoji_ios_1f4f9 = 0x7f080778;
    public static final int emoji_ios_1f4fa = 0x7f080779;
    public static final int emoji_ios_1f4fb = 0x7f08077a;
    public static final int emoji_ios_1f4fc = 0x7f08077b;
    public static final int emoji_ios_1f4fd = 0x7f08077c;
    /**
     * Code point 1f4fe has no field, yet the ids step from 0x7f08077c to 0x7f08077d.
     */
    public static final int emoji_ios_1f4ff = 0x7f08077d;
    public static final int emoji_ios_1f500 = 0x7f08077e;
    public static final int emoji_ios_1f501 = 0x7f08077f;
    public static final int emoji_ios_1f502 = 0x7f080780;
    public static final int emoji_ios_1f503 = 0x7f080781;
    public static final int emoji_ios_1f504 = 0x7f080782;
    public static final int emoji_ios_1f505 = 0x7f080783;
    public static final int emoji_ios_1f506 = 0x7f080784;
    public static final int emoji_ios_1f507 = 0x7f080785;
    public static final int emoji_ios_1f508 = 0x7f080786;
    public static final int emoji_ios_1f509 = 0x7f080787;
    public static final int emoji_ios_1f50a = 0x7f080788;
    public static final int emoji_ios_1f50b = 0x7f080789;
    public static final int emoji_ios_1f50c = 0x7f08078a;
    public static final int emoji_ios_1f50d = 0x7f08078b;
    public static final int emoji_ios_1f50e = 0x7f08078c;
    public static final int emoji_ios_1f50f = 0x7f08078d;
    public static final int emoji_ios_1f510 = 0x7f08078e;
    public static final int emoji_ios_1f511 = 0x7f08078f;
    public static final int emoji_ios_1f512 = 0x7f080790;
    public static final int emoji_ios_1f513 = 0x7f080791;
    public static final int emoji_ios_1f514 = 0x7f080792;
    public static final int emoji_ios_1f515 = 0x7f080793;
    public static final int emoji_ios_1f516 = 0x7f080794;
    public static final int emoji_ios_1f517 = 0x7f080795;
    public static final int emoji_ios_1f518 = 0x7f080796;
    public static final int emoji_ios_1f519 = 0x7f080797;
    public static final int emoji_ios_1f51a = 0x7f080798;
    public static final int emoji_ios_1f51b = 0x7f080799;
    public static final int emoji_ios_1f51c = 0x7f08079a;
    public static final int emoji_ios_1f51d = 0x7f08079b;
    public static final int emoji_ios_1f51e = 0x7f08079c;
    public static final int emoji_ios_1f51f = 0x7f08079d;
    public static final int emoji_ios_1f520 = 0x7f08079e;
    public static final int emoji_ios_1f521 = 0x7f08079f;
    public static final int emoji_ios_1f522 = 0x7f0807a0;
    public static final int emoji_ios_1f523 = 0x7f0807a1;
    public static final int emoji_ios_1f524 = 0x7f0807a2;
    public static final int emoji_ios_1f525 = 0x7f0807a3;
    public static final int emoji_ios_1f526 = 0x7f0807a4;
    public static final int emoji_ios_1f527 = 0x7f0807a5;
    public static final int emoji_ios_1f528 = 0x7f0807a6;
    public static final int emoji_ios_1f529 = 0x7f0807a7;
    public static final int emoji_ios_1f52a = 0x7f0807a8;
    public static final int emoji_ios_1f52b = 0x7f0807a9;
    public static final int emoji_ios_1f52c = 0x7f0807aa;
    public static final int emoji_ios_1f52d = 0x7f0807ab;
    public static final int emoji_ios_1f52e = 0x7f0807ac;
    public static final int emoji_ios_1f52f = 0x7f0807ad;
    public static final int emoji_ios_1f530 = 0x7f0807ae;
    public static final int emoji_ios_1f531 = 0x7f0807af;
    public static final int emoji_ios_1f532 = 0x7f0807b0;
    public static final int emoji_ios_1f533 = 0x7f0807b1;
    public static final int emoji_ios_1f534 = 0x7f0807b2;
    public static final int emoji_ios_1f535 = 0x7f0807b3;
    public static final int emoji_ios_1f536 = 0x7f0807b4;
    public static final int emoji_ios_1f537 = 0x7f0807b5;
    public static final int emoji_ios_1f538 = 0x7f0807b6;
    public static final int emoji_ios_1f539 = 0x7f0807b7;
    public static final int emoji_ios_1f53a = 0x7f0807b8;
    public static final int emoji_ios_1f53b = 0x7f0807b9;
    public static final int emoji_ios_1f53c = 0x7f0807ba;
    public static final int emoji_ios_1f53d = 0x7f0807bb;
    /**
     * From 1f53d to 1f549 the code points skip eleven values; the ids step by one, 0x7f0807bb to
     * 0x7f0807bc.
     */
    public static final int emoji_ios_1f549 = 0x7f0807bc;
    public static final int emoji_ios_1f54a = 0x7f0807bd;
    public static final int emoji_ios_1f54b = 0x7f0807be;
    public static final int emoji_ios_1f54c = 0x7f0807bf;
    public static final int emoji_ios_1f54d = 0x7f0807c0;
    public static final int emoji_ios_1f54e = 0x7f0807c1;
    public static final int emoji_ios_1f550 = 0x7f0807c2;
    public static final int emoji_ios_1f551 = 0x7f0807c3;
    public static final int emoji_ios_1f552 = 0x7f0807c4;
    public static final int emoji_ios_1f553 = 0x7f0807c5;
    public static final int emoji_ios_1f554 = 0x7f0807c6;
    public static final int emoji_ios_1f555 = 0x7f0807c7;
    public static final int emoji_ios_1f556 = 0x7f0807c8;
    public static final int emoji_ios_1f557 = 0x7f0807c9;
    public static final int emoji_ios_1f558 = 0x7f0807ca;
    public static final int emoji_ios_1f559 = 0x7f0807cb;
    public static final int emoji_ios_1f55a = 0x7f0807cc;
    public static final int emoji_ios_1f55b = 0x7f0807cd;
    public static final int emoji_ios_1f55c = 0x7f0807ce;
    public static final int emoji_ios_1f55d = 0x7f0807cf;
    public static final int emoji_ios_1f55e = 0x7f0807d0;
    public static final int emoji_ios_1f55f = 0x7f0807d1;
    public static final int emoji_ios_1f560 = 0x7f0807d2;
    public static final int emoji_ios_1f561 = 0x7f0807d3;
    public static final int emoji_ios_1f562 = 0x7f0807d4;
    public static final int emoji_ios_1f563 = 0x7f0807d5;
    public static final int emoji_ios_1f564 = 0x7f0807d6;
    public static final int emoji_ios_1f565 = 0x7f0807d7;
    public static final int emoji_ios_1f566 = 0x7f0807d8;
    public static final int emoji_ios_1f567 = 0x7f0807d9;
    public static final int emoji_ios_1f56f = 0x7f0807da;
    public static final int emoji_ios_1f570 = 0x7f0807db;
    public static final int emoji_ios_1f573 = 0x7f0807dc;
    public static final int emoji_ios_1f574 = 0x7f0807dd;
    public static final int emoji_ios_1f574_1f3fb = 0x7f0807de;
    public static final int emoji_ios_1f574_1f3fc = 0x7f0807df;
    public static final int emoji_ios_1f574_1f3fd = 0x7f0807e0;
    public static final int emoji_ios_1f574_1f3fe = 0x7f0807e1;
    public static final int emoji_ios_1f574_1f3ff = 0x7f0807e2;
    public static final int emoji_ios_1f575 = 0x7f0807e3;
    public static final int emoji_ios_1f575_1f3fb = 0x7f0807e4;
    public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 0x7f0807e5;
    public static final int emoji_ios_1f575_1f3fc = 0x7f0807e6;
    public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 0x7f0807e7;
    public static final int emoji_ios_1f575_1f3fd = 0x7f0807e8;
    public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 0x7f0807e9;
    public static final int emoji_ios_1f575_1f3fe = 0x7f0807ea;
    public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 0x7f0807eb;
    public static final int emoji_ios_1f575_1f3ff = 0x7f0807ec;
    public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 0x7f0807ed;
    /**
     * As with 1f3cb, the form with fe0f before 200d sorts last in its group, at 0x7f0807ee.
     */
    public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 0x7f0807ee;
    public static final int emoji_ios_1f576 = 0x7f0807ef;
    public static final int emoji_ios_1f577 = 0x7f0807f0;
    public static final int emoji_ios_1f578 = 0x7f0807f1;
    public static final int emoji_ios_1f579 = 0x7f0807f2;
    public static final int emoji_ios_1f57a = 0x7f0807f3;
    public static final int emoji_ios_1f57a_1f3fb = 0x7f0807f4;
    public static final int emoji_ios_1f57a_1f3fc = 0x7f0807f5;
    public static final int emoji_ios_1f57a_1f3fd = 0x7f0807f6;
    public static final int emoji_ios_1f57a_1f3fe = 0x7f0807f7;
    public static final int emoji_ios_1f57a_1f3ff = 0x7f0807f8;
    public static final int emoji_ios_1f587 = 0x7f0807f9;
    public static final int emoji_ios_1f58a = 0x7f0807fa;
    public static final int emoji_ios_1f58b = 0x7f0807fb;
    public static final int emoji_ios_1f58c = 0x7f0807fc;
    public static final int emoji_ios_1f58d = 0x7f0807fd;
    public static final int emoji_ios_1f590 = 0x7f0807fe;
    public static final int emoji_ios_1f590_1f3fb = 0x7f0807ff;
    public static final int emoji_ios_1f590_1f3fc = 0x7f080800;
    public static final int emoji_ios_1f590_1f3fd = 0x7f080801;
    public static final int emoji_ios_1f590_1f3fe = 0x7f080802;
    public static final int emoji_ios_1f590_1f3ff = 0x7f080803;
    public static final int emoji_ios_1f595 = 0x7f080804;
    public static final int emoji_ios_1f595_1f3fb = 0x7f080805;
    public static final int emoji_ios_1f595_1f3fc = 0x7f080806;
    public static final int emoji_ios_1f595_1f3fd = 0x7f080807;
    public static final int emoji_ios_1f595_1f3fe = 0x7f080808;
    public static final int emoji_ios_1f595_1f3ff = 0x7f080809;
    public static final int emoji_ios_1f596 = 0x7f08080a;
    public static final int emoji_ios_1f596_1f3fb = 0x7f08080b;
    public static final int emoji_ios_1f596_1f3fc = 0x7f08080c;
    public static final int emoji_ios_1f596_1f3fd = 0x7f08080d;
    public static final int emoji_ios_1f596_1f3fe = 0x7f08080e;
    public static final int emoji_ios_1f596_1f3ff = 0x7f08080f;
    public static final int emoji_ios_1f5a4 = 0x7f080810;
    public static final int emoji_ios_1f5a5 = 0x7f080811;
    public static final int emoji_ios_1f5a8 = 0x7f080812;
    public static final int emoji_ios_1f5b1 = 0x7f080813;
    public static final int emoji_ios_1f5b2 = 0x7f080814;
    public static final int emoji_ios_1f5bc = 0x7f080815;
    public static final int emoji_ios_1f5c2 = 0x7f080816;
    public static final int emoji_ios_1f5c3 = 0x7f080817;
    public static final int emoji_ios_1f5c4 = 0x7f080818;
    public static final int emoji_ios_1f5d1 = 0x7f080819;
    public static final int emoji_ios_1f5d2 = 0x7f08081a;
    public static final int emoji_ios_1f5d3 = 0x7f08081b;
    public static final int emoji_ios_1f5dc = 0x7f08081c;
    public static final int emoji_ios_1f5dd = 0x7f08081d;
    public static final int emoji_ios_1f5de = 0x7f08081e;
    public static final int emoji_ios_1f5e1 = 0x7f08081f;
    /**
     * 0x7f080820 is 2131232800; the block after the comment is decimal and starts at 2131232801.
     */
    public static final int emoji_ios_1f5e3 = 0x7f080820;

// Resource ids of the iOS emoji drawables.

    public static final int emoji_ios_1f5e8 = 2131232801;

    /**
     * Numbering runs on from the entry above, 2131232801; the blank lines between declarations
     * have no effect on any value.
     */
    public static final int emoji_ios_1f5ef = 2131232802;

    public static final int emoji_ios_1f5f3 = 2131232803;

    public static final int emoji_ios_1f5fa = 2131232804;

    public static final int emoji_ios_1f5fb = 2131232805;

    public static final int emoji_ios_1f5fc = 2131232806;

    public static final int emoji_ios_1f5fd = 2131232807;

    public static final int emoji_ios_1f5fe = 2131232808;

    public static final int emoji_ios_1f5ff = 2131232809;

    /**
     * 2131232810 is offset 2090, that is 0x82a, from 0x7f080000.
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

    public static final int emoji_ios_1f645 = 2131232879;

    /**
     * 1f645 uses the male tail 2642; each toned base is followed directly by its joined form, two
     * ids per tone, 2131232880 to 2131232889, and the untoned joined form ends the group at
     * 2131232890.
     */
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
     * 1f647 returns to the female tail 2640 with the same two-per-tone layout, 2131232904 to
     * 2131232913.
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

    public static final int emoji_ios_1f64f = 2131232960;

    public static final int emoji_ios_1f64f_1f3fb = 2131232961;

    public static final int emoji_ios_1f64f_1f3fc = 2131232962;

    public static final int emoji_ios_1f64f_1f3fd = 2131232963;

    public static final int emoji_ios_1f64f_1f3fe = 2131232964;

    public static final int emoji_ios_1f64f_1f3ff = 2131232965;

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

    public static final int emoji_ios_1f6b7 = 2131233065;

    public static final int emoji_ios_1f6b8 = 2131233066;

    public static final int emoji_ios_1f6b9 = 2131233067;

    public static final int emoji_ios_1f6ba = 2131233068;

    public static final int emoji_ios_1f6bb = 2131233069;

    public static final int emoji_ios_1f6bc = 2131233070;

    public static final int emoji_ios_1f6bd = 2131233071;

    public static final int emoji_ios_1f6be = 2131233072;

    public static final int emoji_ios_1f6bf = 2131233073;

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
     * Code points jump from 1f6f6 to 1f910 while the ids go from 2131233106 to 2131233107.
     */
    public static final int emoji_ios_1f910 = 2131233107;

    public static final int emoji_ios_1f911 = 2131233108;

    public static final int emoji_ios_1f912 = 2131233109;

    public static final int emoji_ios_1f913 = 2131233110;

    public static final int emoji_ios_1f914 = 2131233111;

    public static final int emoji_ios_1f915 = 2131233112;

    public static final int emoji_ios_1f916 = 2131233113;

    public static final int emoji_ios_1f917 = 2131233114;

    public static final int emoji_ios_1f918 = 2131233115;

    public static final int emoji_ios_1f918_1f3fb = 2131233116;

    public static final int emoji_ios_1f918_1f3fc = 2131233117;

// Resource id constants for the iOS-style emoji drawables.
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
     * Each tone of 1f926 carries both tails, 2640 then 2642 since '0' sorts before '2' in the last
     * digit; with the two untoned forms that is twelve fields, 2131233158 to 2131233169.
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

    public static final int emoji_ios_1f927 = 2131233170;

    public static final int emoji_ios_1f928 = 2131233171;

    public static final int emoji_ios_1f929 = 2131233172;

    public static final int emoji_ios_1f92a = 2131233173;

    public static final int emoji_ios_1f92b = 2131233174;

    public static final int emoji_ios_1f92e = 2131233175;

    public static final int emoji_ios_1f92f = 2131233176;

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
     * 1f937 repeats the twelve-field pattern of 1f926, 2131233207 to 2131233218.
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

    /**
     * 1f938 follows the same pattern, 2131233219 to 2131233230.
     */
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

    /**
     * 1f939 follows the same pattern, 2131233231 to 2131233242.
     */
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

    public static final int emoji_ios_1f93a = 2131233243;

    /**
     * 1f93c has only the two untoned tails here, 2131233244 and 2131233245.
     */
    public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;

    public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;

    /**
     * 1f93d has the full twelve-field pattern, 2131233246 to 2131233257.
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

    /**
     * 1f93e has the full twelve-field pattern, 2131233258 to 2131233269.
     */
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
     * Code points jump from 1f95e to 1f973 while the ids go from 2131233295 to 2131233296.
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

    public static final int emoji_ios_1f9c0 = 2131233319;

    public static final int emoji_ios_1f9d0 = 2131233320;

    public static final int emoji_ios_1f9e7 = 2131233321;

    public static final int emoji_ios_1f9e8 = 2131233322;

    /**
     * Four-digit names start here, after 1f9e8 (2131233322), because the leading '2' sorts after
     * '1'.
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
     * 261d and its five toned forms take 2131233371 to 2131233376.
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

    public static final int emoji_ios_26ce = 2131233425;

    public static final int emoji_ios_26cf = 2131233426;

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

    public static final int emoji_ios_26f9 = 2131233440;

    /**
     * Toned 26f9 forms each take their plain form and then the joined 2640 form, as with 1f3c3.
     */
    public static final int emoji_ios_26f9_1f3fb = 2131233441;

// Drawable resource ids for emoji images and app icons.
    public static final  int emoji_ios_26f9_1f3fb_200d_2640_fe0f = 2131233442;  //  ⛹🏻‍♀️
    public static final  int emoji_ios_26f9_1f3fc = 2131233443;  //           ⛹🏼
    public static final  int emoji_ios_26f9_1f3fc_200d_2640_fe0f = 2131233444;  //  ⛹🏼‍♀️
    public static final  int emoji_ios_26f9_1f3fd = 2131233445;  //           ⛹🏽
    public static final  int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 2131233446;  //  ⛹🏽‍♀️
    public static final  int emoji_ios_26f9_1f3fe = 2131233447;  //           ⛹🏾
    public static final  int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 2131233448;  //  ⛹🏾‍♀️
    public static final  int emoji_ios_26f9_1f3ff = 2131233449;  //           ⛹🏿
    public static final  int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 2131233450;  //  ⛹🏿‍♀️
    /**
     * The fe0f-before-joiner form again sorts after all toned entries, at 2131233451.
     */
    public static final  int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;  //  ⛹️‍♀️
    public static final  int emoji_ios_26fa = 2131233452;  //           ⛺
    public static final  int emoji_ios_26fd = 2131233453;  //           ⛽
    public static final  int emoji_ios_2702 = 2131233454;  //           ✂
    public static final  int emoji_ios_2705 = 2131233455;  //           ✅
    public static final  int emoji_ios_2708 = 2131233456;  //           ✈
    public static final  int emoji_ios_2709 = 2131233457;  //           ✉
    public static final  int emoji_ios_270a = 2131233458;  //           ✊
    public static final  int emoji_ios_270a_1f3fb = 2131233459;  //           ✊🏻
    public static final  int emoji_ios_270a_1f3fc = 2131233460;  //           ✊🏼
    public static final  int emoji_ios_270a_1f3fd = 2131233461;  //           ✊🏽
    public static final  int emoji_ios_270a_1f3fe = 2131233462;  //           ✊🏾
    public static final  int emoji_ios_270a_1f3ff = 2131233463;  //           ✊🏿
    public static final  int emoji_ios_270b = 2131233464;  //           ✋
    public static final  int emoji_ios_270b_1f3fb = 2131233465;  //           ✋🏻
    public static final  int emoji_ios_270b_1f3fc = 2131233466;  //           ✋🏼
    public static final  int emoji_ios_270b_1f3fd = 2131233467;  //           ✋🏽
    public static final  int emoji_ios_270b_1f3fe = 2131233468;  //           ✋🏾
    public static final  int emoji_ios_270b_1f3ff = 2131233469;  //           ✋🏿
    public static final  int emoji_ios_270c = 2131233470;  //           ✌
    public static final  int emoji_ios_270c_1f3fb = 2131233471;  //           ✌🏻
    public static final  int emoji_ios_270c_1f3fc = 2131233472;  //           ✌🏼
    public static final  int emoji_ios_270c_1f3fd = 2131233473;  //           ✌🏽
    public static final  int emoji_ios_270c_1f3fe = 2131233474;  //           ✌🏾
    public static final  int emoji_ios_270c_1f3ff = 2131233475;  //           ✌🏿
    public static final  int emoji_ios_270d = 2131233476;  //           ✍
    public static final  int emoji_ios_270d_1f3fb = 2131233477;  //           ✍🏻
    public static final  int emoji_ios_270d_1f3fc = 2131233478;  //           ✍🏼
    public static final  int emoji_ios_270d_1f3fd = 2131233479;  //           ✍🏽
    public static final  int emoji_ios_270d_1f3fe = 2131233480;  //           ✍🏾
    public static final  int emoji_ios_270d_1f3ff = 2131233481;  //           ✍🏿
    public static final  int emoji_ios_270f = 2131233482;  //           ✏
    public static final  int emoji_ios_2712 = 2131233483;  //           ✒
    public static final  int emoji_ios_2714 = 2131233484;  //           ✔
    public static final  int emoji_ios_2716 = 2131233485;  //           ✖
    public static final  int emoji_ios_271d = 2131233486;  //           ✝
    public static final  int emoji_ios_2721 = 2131233487;  //           ✡
    public static final  int emoji_ios_2728 = 2131233488;  //           ✨
    public static final  int emoji_ios_2733 = 2131233489;  //           ✳
    public static final  int emoji_ios_2734 = 2131233490;  //           ✴
    public static final  int emoji_ios_2744 = 2131233491;  //           ❄
    public static final  int emoji_ios_2747 = 2131233492;  //           ❇
    public static final  int emoji_ios_274c = 2131233493;  //           ❌
    public static final  int emoji_ios_274e = 2131233494;  //           ❎
    public static final  int emoji_ios_2753 = 2131233495;  //           ❓
    public static final  int emoji_ios_2754 = 2131233496;  //           ❔
    public static final  int emoji_ios_2755 = 2131233497;  //           ❕
    public static final  int emoji_ios_2757 = 2131233498;  //           ❗
    public static final  int emoji_ios_2763 = 2131233499;  //           ❣
    public static final  int emoji_ios_2764 = 2131233500;  //           ❤
    public static final  int emoji_ios_2795 = 2131233501;  //           ➕
    public static final  int emoji_ios_2796 = 2131233502;  //           ➖
    public static final  int emoji_ios_2797 = 2131233503;  //           ➗
    public static final  int emoji_ios_27a1 = 2131233504;  //           ➡
    public static final  int emoji_ios_27b0 = 2131233505;  //           ➰
    public static final  int emoji_ios_27bf = 2131233506;  //           ➿
    public static final  int emoji_ios_2934 = 2131233507;  //           ⤴
    public static final  int emoji_ios_2935 = 2131233508;  //           ⤵
    public static final  int emoji_ios_2b05 = 2131233509;  //           ⬅
    public static final  int emoji_ios_2b06 = 2131233510;  //           ⬆
    public static final  int emoji_ios_2b07 = 2131233511;  //           ⬇
    public static final  int emoji_ios_2b1b = 2131233512;  //           ⬛
    public static final  int emoji_ios_2b1c = 2131233513;  //           ⬜
    public static final  int emoji_ios_2b50 = 2131233514;  //           ⭐
    public static final  int emoji_ios_2b55 = 2131233515;  //           ⭕
    /**
     * 3030 and 303d sort after 2b55 because '3' follows '2'.
     */
    public static final  int emoji_ios_3030 = 2131233516;  //           〰
    public static final  int emoji_ios_303d = 2131233517;  //           〽
    public static final  int emoji_ios_3297 = 2131233518;  //           ㊗
    public static final  int emoji_ios_3299 = 2131233519;  //           ㊙
    /**
     * Eight category fields take 2131233520 to 2131233527 (0x7f080af0 to 0x7f080af7); they sort
     * after every code-point name because 'c' follows the digits.
     */
    public static final  int emoji_ios_category_activity = 2131233520;
    public static final  int emoji_ios_category_flags = 2131233521;
    public static final  int emoji_ios_category_food = 2131233522;
    public static final  int emoji_ios_category_nature = 2131233523;
    public static final  int emoji_ios_category_objects = 2131233524;
    public static final  int emoji_ios_category_people = 2131233525;
    public static final  int emoji_ios_category_symbols = 2131233526;
    public static final  int emoji_ios_category_travel = 2131233527;
    public static final  int emoji_recent = 2131233528;
    /**
     * emoji_recent holds 2131233528, and 2131233529 to 2131233531 are skipped before this field.
     */
    public static final  int file_default_icon = 2131233532;
    public static final  int file_img_bg_grey01 = 2131233535;
    public static final  int filter = 2131233536;
    /**
     * The filter_ fields run consecutively: filter is 2131233536 and filter_weimei ends the run at
     * 2131233546.
     */
    public static final  int filter_fennen = 2131233537;
    public static final  int filter_huaijiu = 2131233538;
    public static final  int filter_landiao = 2131233539;
    public static final  int filter_langman = 2131233540;
    public static final  int filter_press = 2131233541;
    public static final  int filter_qingliang = 2131233542;
    public static final  int filter_qingxin = 2131233543;
    public static final  int filter_rixi = 2131233544;
    public static final  int filter_selected = 2131233545;
    public static final  int filter_weimei = 2131233546;
    public static final  int flash_lamp_close = 2131233547;
    public static final  int flash_lamp_open = 2131233548;
    public static final  int fragmentation_help = 2131233550;
    public static final  int fragmentation_ic_expandable = 2131233551;
    public static final  int fragmentation_ic_right = 2131233552;
    public static final  int fragmentation_ic_stack = 2131233553;
    public static final  int ghost = 2131233554;
    public static final  int gradient = 2131233555;
    public static final  int gradient_home_bg = 2131233556;
    public static final  int grid_gif_icon = 2131233557;
    public static final  int grid_video_icon = 2131233558;
    public static final  int guide_bubble = 2131233563;
    public static final  int guide_bubble_en = 2131233564;
    /**
     * 2131233565 is skipped between guide_bubble_en and this field.
     */
    public static final  int hms_cancel = 2131233566;
    public static final  int hms_progress_bar = 2131233567;
    public static final  int horizontal_divider = 2131233572;
    /**
     * 2131233573 is skipped before this field; the hwpush_ fields then take 22 consecutive
     * numbers, 2131233574 to 2131233595.
     */
    public static final  int hwpush_ab_bottom_emui = 2131233574;
    public static final  int hwpush_background_emui = 2131233575;
    public static final  int hwpush_btn_check_off_emui = 2131233576;
    public static final  int hwpush_btn_check_off_pressed_emui = 2131233577;
    public static final  int hwpush_btn_check_on_emui = 2131233578;
    public static final  int hwpush_btn_check_on_pressed_emui = 2131233579;
    public static final  int hwpush_ic_cancel = 2131233580;
    public static final  int hwpush_ic_cancel_light = 2131233581;
    public static final  int hwpush_ic_toolbar_advance = 2131233582;
    public static final  int hwpush_ic_toolbar_back = 2131233583;
    public static final  int hwpush_ic_toolbar_collect = 2131233584;
    public static final  int hwpush_ic_toolbar_delete = 2131233585;
    public static final  int hwpush_ic_toolbar_multiple = 2131233586;
    public static final  int hwpush_ic_toolbar_multiple1 = 2131233587;
    public static final  int hwpush_ic_toolbar_refresh = 2131233588;
    public static final  int hwpush_list_activated_emui = 2131233589;
    public static final  int hwpush_list_icon = 2131233590;
    public static final  int hwpush_main_icon = 2131233591;
    public static final  int hwpush_no_collection = 2131233592;
    public static final  int hwpush_pic_ab_number = 2131233593;
    public static final  int hwpush_pic_ab_number_light = 2131233594;
    public static final  int hwpush_progress = 2131233595;
    /**
     * Three numbers, 2131233596 to 2131233598, are skipped after the hwpush_ run.
     */
    public static final  int ic_anonymity_cannot_check = 2131233599;
    public static final  int ic_anonymity_check = 2131233600;
    public static final  int ic_anonymity_check1 = 2131233601;
    public static final  int ic_anonymity_check2 = 2131233602;
    public static final  int ic_anonymity_check3 = 2131233603;
    public static final  int ic_anonymity_check4 = 2131233604;
    public static final  int ic_anonymity_check5 = 2131233605;
    public static final  int ic_anonymity_check6 = 2131233606;
    public static final  int ic_anonymity_check7 = 2131233607;
    public static final  int ic_anonymity_un_check = 2131233608;
    public static final  int ic_answer_click = 2131233609;
    public static final  int ic_answer_normal = 2131233610;
    public static final  int ic_app_file_header = 2131233611;
    public static final  int ic_app_tel_header = 2131233612;
    public static final  int ic_apps_all = 2131233613;
    public static final  int ic_archived_channel = 2131233614;
    public static final  int ic_back = 2131233615;
    public static final  int ic_back_white = 2131233616;
    public static final  int ic_bubble_view = 2131233617;
    public static final  int ic_bubble_view_on_click = 2131233618;
    /**
     * 2131233619 and 2131233620 are skipped before this field.
     */
    public static final  int ic_call_add_click = 2131233621;
    public static final  int ic_call_add_normal = 2131233622;
    public static final  int ic_call_btn_bg = 2131233623;
    public static final  int ic_call_more_click = 2131233624;
    public static final  int ic_call_more_normal = 2131233625;
    public static final  int ic_call_mute_click = 2131233626;
    public static final  int ic_call_mute_normal = 2131233627;
    public static final  int ic_call_muted = 2131233628;
    public static final  int ic_call_normal = 2131233629;
    /**
     * Three numbers, 2131233630 to 2131233632, are skipped before this field.
     */
    public static final  int ic_call_red = 2131233633;
    public static final  int ic_cancel_download_orgimg = 2131233634;
    public static final  int ic_channel = 2131233635;
    public static final  int ic_channel_private = 2131233636;
    public static final  int ic_channel_public = 2131233637;
    public static final  int ic_chat_img_loading = 2131233638;
    public static final  int ic_chat_item_location = 2131233639;
    public static final  int ic_chat_send_voice_cancel = 2131233640;
    public static final  int ic_chat_send_voice_timeout = 2131233641;
    public static final  int ic_chat_voice_record = 2131233642;
    public static final  int ic_chat_voice_record1 = 2131233643;
    public static final  int ic_chat_voice_record2 = 2131233644;
    public static final  int ic_chat_voice_record3 = 2131233645;
    public static final  int ic_choose_user = 2131233646;
    public static final  int ic_choose_user1 = 2131233647;
    public static final  int ic_choose_user2 = 2131233648;
    public static final  int ic_choose_user3 = 2131233649;
    public static final  int ic_choose_user4 = 2131233650;
    public static final  int ic_choose_user5 = 2131233651;
    public static final  int ic_choose_user6 = 2131233652;
    public static final  int ic_choose_user7 = 2131233653;
    public static final  int ic_circle_close = 2131233654;
    public static final  int ic_close_x = 2131233657;
    public static final  int ic_close_x_gray = 2131233658;
    public static final  int ic_contact = 2131233659;
    public static final  int ic_contact_active = 2131233660;
    public static final  int ic_contact_guest = 2131233661;
    public static final  int ic_default_avatar = 2131233662;
    /**
     * Blank final assigned 2131233663 by the static block, the number between ic_default_avatar
     * (2131233662) and ic_default_avatar_spuare (2131233664).
     */
    public static final  int ic_default_avatar_round;
    public static final  int ic_default_avatar_spuare = 2131233664;
    public static final  int ic_default_avatar_spuare_round_corner = 2131233665;
    public static final  int ic_default_avatar_spuare_round_corner_serviceno = 2131233666;
    public static final  int ic_default_medal_transparent = 2131233667;
    public static final  int ic_detail_info_bg = 2131233668;
    public static final  int ic_dialog_alert = 2131233669;
    public static final  int ic_discover_channel = 2131233670;
    public static final  int ic_download_cancel = 2131233671;
    /**
     * Five numbers, 2131233672 to 2131233676, are skipped before this field.
     */
    public static final  int ic_emoji_input_delete = 2131233677;
    public static final  int ic_emoji_sad = 2131233678;
    /**
     * ic_emoji_tab_0 to ic_emoji_tab_8 take nine consecutive numbers, 2131233679 to 2131233687, so
     * the digit in the name matches the offset from tab_0 only within this run.
     */
    public static final  int ic_emoji_tab_0 = 2131233679;
    public static final  int ic_emoji_tab_1 = 2131233680;
    public static final  int ic_emoji_tab_2 = 2131233681;
    public static final  int ic_emoji_tab_3 = 2131233682;
    public static final  int ic_emoji_tab_4 = 2131233683;
    public static final  int ic_emoji_tab_5 = 2131233684;
    public static final  int ic_emoji_tab_6 = 2131233685;
    public static final  int ic_emoji_tab_7 = 2131233686;
    public static final  int ic_emoji_tab_8 = 2131233687;
    /**
     * Nine normal and selected pairs follow, 18 numbers from 2131233688 to 2131233705, each
     * _selected one above its partner.
     */
    public static final  int ic_emoji_type_activity = 2131233688;
    public static final  int ic_emoji_type_activity_selected = 2131233689;
    public static final  int ic_emoji_type_animals = 2131233690;
    public static final  int ic_emoji_type_animals_selected = 2131233691;
    public static final  int ic_emoji_type_flags = 2131233692;
    public static final  int ic_emoji_type_flags_selected = 2131233693;
    public static final  int ic_emoji_type_food = 2131233694;
    public static final  int ic_emoji_type_food_selected = 2131233695;
    public static final  int ic_emoji_type_objects = 2131233696;
    public static final  int ic_emoji_type_objects_selected = 2131233697;
    public static final  int ic_emoji_type_recent = 2131233698;
    public static final  int ic_emoji_type_recent_selected = 2131233699;
    public static final  int ic_emoji_type_smileys = 2131233700;
    public static final  int ic_emoji_type_smileys_selected = 2131233701;
    public static final  int ic_emoji_type_symbols = 2131233702;
    public static final  int ic_emoji_type_symbols_selected = 2131233703;
    public static final  int ic_emoji_type_travel = 2131233704;
    public static final  int ic_emoji_type_travel_selected = 2131233705;
    public static final  int ic_fail = 2131233706;
    public static final  int ic_file_choosed = 2131233707;
    /**
     * 2131233708 is skipped between ic_file_choosed and this field.
     */
    public static final  int ic_file_unchoose = 2131233709;
    public static final  int ic_file_upload = 2131233710;
    public static final  int ic_greeting = 2131233711;
    public static final  int ic_guest = 2131233712;
    public static final  int ic_guide_pop_triangle = 2131233713;
    public static final  int ic_hand_free_click = 2131233714;
    public static final  int ic_hand_free_normal = 2131233715;
    public static final  int ic_handy_default = 2131233716;
    public static final  int ic_handy_loadding = 2131233717;
    public static final  int ic_host = 2131233718;
    public static final  int ic_hung_up_click = 2131233719;
    public static final  int ic_hung_up_normal = 2131233720;
    public static final  int ic_icon_ai_dislike_gray = 2131233721;
    public static final  int ic_icon_ai_like_gray = 2131233722;
    public static final  int ic_icon_trend_normal = 2131233725;
    public static final  int ic_icon_trend_selected = 2131233726;
    public static final  int ic_input_voice = 2131233730;
    public static final  int ic_input_voice_normal = 2131233731;
    public static final  int ic_input_voice_positive = 2131233732;
    public static final  int ic_key_service_show = 2131233733;
    public static final  int ic_key_show = 2131233734;
    public static final  int ic_keyboard = 2131233735;
    public static final  int ic_keyboard_active = 2131233736;
    public static final  int ic_keyboard_active_chat = 2131233737;
    public static final  int ic_keyboard_chat = 2131233738;
    public static final  int ic_launcher = 2131233739;
    public static final  int ic_launcher_round = 2131233740;
    public static final  int ic_left_arrow = 2131233741;
    public static final  int ic_load_failed = 2131233742;
    public static final  int ic_loading = 2131233743;
    public static final  int ic_loading_rotate = 2131233744;
    public static final  int ic_local_file = 2131233745;
    public static final  int ic_media_fragment = 2131233746;
    public static final  int ic_menu_add = 2131233747;
    public static final  int ic_menu_add_grey = 2131233748;
    public static final  int ic_menu_archive = 2131233749;
    public static final  int ic_menu_close_clear_cancel = 2131233750;
    public static final  int ic_menu_copy = 2131233751;
    public static final  int ic_menu_copy_holo_light = 2131233752;
    public static final  int ic_menu_delete = 2131233753;
    public static final  int ic_menu_delete_grey = 2131233754;
    public static final  int ic_menu_edit = 2131233755;
    public static final  int ic_menu_import = 2131233756;
    public static final  int ic_menu_import_grey = 2131233757;
    public static final  int ic_menu_log = 2131233758;
    public static final  int ic_menu_pause = 2131233759;
    public static final  int ic_menu_play = 2131233760;
    public static final  int ic_menu_save = 2131233761;
    public static final  int ic_menu_share = 2131233762;
    public static final  int ic_menu_view = 2131233763;
    public static final  int ic_menutransfer = 2131233764;
    public static final  int ic_menutransfer_active = 2131233765;
    public static final  int ic_minimize = 2131233766;
    public static final  int ic_minimize_view = 2131233767;
    public static final  int ic_moment_burger_menu = 2131233768;
    public static final  int ic_mtrl_chip_checked_black = 2131233769;
    public static final  int ic_mtrl_chip_checked_circle = 2131233770;
    public static final  int ic_mtrl_chip_close_circle = 2131233771;
    public static final  int ic_mute_click = 2131233772;
    public static final  int ic_mute_normal = 2131233773;
    public static final  int ic_mute_unclickable = 2131233774;
    public static final  int ic_my_qrcode_bg = 2131233775;
    public static final  int ic_navigation_arrow_back = 2131233776;
    public static final  int ic_navigation_arrow_forward = 2131233777;
    public static final  int ic_network_error = 2131233778;
    public static final  int ic_new = 2131233779;
    public static final  int ic_no_call_meeting = 2131233780;
    public static final  int ic_no_channel = 2131233781;
    public static final  int ic_not_open_page = 2131233782;
    public static final  int ic_notice_bell = 2131233783;
    public static final  int ic_office_phone = 2131233784;
    public static final  int ic_org = 2131233785;
    public static final  int ic_page_indicator = 2131233786;
    public static final  int ic_page_indicator_focused = 2131233787;
    public static final  int ic_pull_down = 2131233789;
    public static final  int ic_pulltorefresh_arrow = 2131233790;
    public static final  int ic_valmeno_logo = 2131233792;
    public static final  int ic_qt_file = 2131233793;
    public static final  int ic_questions = 2131233794;
    public static final  int ic_quick = 2131233795;
    public static final  int ic_receipt = 2131233796;
    public static final  int ic_rectangle = 2131233797;
    public static final  int ic_red_flag = 2131233798;
    public static final  int ic_right_arrow = 2131233800;
    public static final  int ic_scan = 2131233801;
    public static final  int ic_search = 2131233802;
    public static final  int ic_service_item = 2131233805;
    public static final  int ic_serviceno_default_avatar = 2131233806;
    public static final  int ic_serviceno_new = 2131233807;
    public static final  int ic_serviceno_unde_menu = 2131233808;
    public static final  int ic_sort = 2131233812;
    public static final  int ic_spread_menu = 2131233813;
    public static final  int ic_stat_vpn = 2131233814;
    public static final  int ic_stat_vpn_empty_halo = 2131233815;
    public static final  int ic_stat_vpn_offline = 2131233816;
    public static final  int ic_stat_vpn_outline = 2131233817;
    public static final  int ic_success = 2131233818;
    public static final  int ic_switch_audio = 2131233819;
    public static final  int ic_switch_camera = 2131233820;
    public static final  int ic_switch_to_audio = 2131233822;
    public static final  int ic_tab_contact_bg = 2131233823;
    public static final  int ic_tab_service = 2131233824;
    public static final  int ic_tab_service_active = 2131233825;
    /**
     * Blank final assigned 2131233826 by the static block, between ic_tab_service_active
     * (2131233825) and ic_task_img_bg (2131233827).
     */
    public static final  int ic_tab_service_bg;
    public static final  int ic_task_img_bg = 2131233827;
    public static final  int ic_telephone = 2131233829;
    public static final  int ic_telephone_conference = 2131233830;
    public static final  int ic_test = 2131233831;
    public static final  int ic_threepoint = 2131233832;
    public static final  int ic_title_add = 2131233833;
    public static final  int ic_title_add_popup = 2131233834;
    public static final  int ic_title_add_popup_active = 2131233835;
    public static final  int ic_user = 2131233838;
    public static final  int ic_video_back = 2131233839;
    public static final  int ic_video_call_other = 2131233840;
    public static final  int ic_video_call_red = 2131233841;
    public static final  int ic_video_call_self = 2131233842;
    public static final  int ic_video_fullscreen = 2131233843;
    public static final  int ic_video_pause = 2131233844;
    public static final  int ic_video_play = 2131233845;
    public static final  int ic_video_speed = 2131233846;
    public static final  int ic_voice = 2131233847;
    public static final  int ic_voice_dispatch_send = 2131233848;
    public static final  int ic_voice_dispatch_send_2 = 2131233849;
    public static final  int ic_voice_play_receive = 2131233850;
    public static final  int ic_voice_play_receive1 = 2131233851;
    public static final  int ic_voice_play_receive2 = 2131233852;
    public static final  int ic_voice_play_send = 2131233853;
    public static final  int ic_voice_play_send1 = 2131233854;
    public static final  int ic_voice_play_send2 = 2131233855;
    public static final  int ic_voice_record = 2131233856;
    public static final  int ic_voice_record_active = 2131233857;
    public static final  int ic_voice_record_none = 2131233858;
    public static final  int ic_voice_small = 2131233859;
    public static final  int ic_voice_small_active = 2131233860;
    public static final  int ic_voice_start_blue = 2131233861;
    public static final  int ic_voice_start_gray = 2131233862;
    public static final  int ic_voice_suspend_blue = 2131233863;
    public static final  int ic_voice_suspend_gray = 2131233864;
    public static final  int ic_web_notify = 2131233866;
    public static final  int ic_workbench_loading = 2131233867;
    public static final  int icn_already_selected_highlight = 2131233868;
    public static final  int icn_already_selected_normal = 2131233869;
    public static final  int icn_already_selected_normal_press = 2131233870;
    public static final  int icn_app_navigatio_down_arrow = 2131233871;
    public static final  int icn_app_navigatio_up_arrow = 2131233872;
    public static final  int icn_ar = 2131233873;
    public static final  int icn_arrow_contacts_org = 2131233874;
    public static final  int icn_arrow_fold = 2131233875;
    public static final  int icn_arrow_org = 2131233876;
    public static final  int icn_arrow_org_current = 2131233877;
    public static final  int icn_arrow_search_org = 2131233878;
    public static final  int icn_arrow_unfold = 2131233879;
    public static final  int icn_article_loading = 2131233880;
    public static final  int icn_check_normal = 2131233881;
    public static final  int icn_check_white = 2131233882;
    public static final  int icn_close_expression_search = 2131233883;
    public static final  int icn_collection = 2131233885;
    public static final  int icn_complete_normal = 2131233886;
    public static final  int icn_delete_history_record = 2131233887;

/**
 * Drawable resource ids.
 */
    public static final int icn_detail = 2131233888;
    /**
     * The field above the listing break holds 2131233888, and 2131233889 is skipped before this
     * one.
     */
    public static final int icn_emoj = 2131233890;
    public static final int icn_expression_management = 2131233891;
    public static final int icn_expression_search = 2131233892;
    public static final int icn_expression_search_no_results = 2131233893;
    public static final int icn_expression_searcheck = 2131233894;
    public static final int icn_gif_send_error = 2131233895;
    public static final int icn_grouping = 2131233896;
    public static final int icn_guide_normal_free = 2131233897;
    public static final int icn_guide_normal_sign = 2131233898;
    public static final int icn_mem_search = 2131233900;
    public static final int icn_not_selected_normal = 2131233901;
    public static final int icn_org = 2131233902;
    public static final int icn_participant_normal = 2131233903;
    public static final int icn_valmeno_expression = 2131233905;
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
    public static final int icn_time_a_normal = 2131233928;
    public static final int icn_time_b_normal = 2131233929;
    public static final int icn_time_highlight = 2131233930;
    public static final int icn_time_normal = 2131233931;
    public static final int icn_vertical_line = 2131233933;
    public static final int ico_chat_new_message_up = 2131233934;
    public static final int icon_add_black_normal = 2131233935;
    public static final int icon_add_black_pressed = 2131233936;
    public static final int icon_add_button_bg = 2131233937;
    public static final int icon_add_group_member = 2131233939;
    public static final int icon_add_max = 2131233940;
    public static final int icon_add_one = 2131233941;
    public static final int icon_add_one_number = 2131233942;
    public static final int icon_addimages = 2131233943;
    public static final int icon_addimages_active = 2131233944;
    /**
     * Thirteen numbers, 2131233945 to 2131233957, are skipped between icon_addimages_active and
     * this field.
     */
    public static final int icon_announcement_cancel = 2131233958;
    public static final int icon_arrow_up = 2131233960;
    public static final int icon_arrow_view_org = 2131233961;
    public static final int icon_attachment_gray = 2131233963;
    public static final int icon_attachment_normal = 2131233964;
    public static final int icon_attachment_pressed = 2131233965;
    public static final int icon_avatar_channel_private = 2131233970;
    public static final int icon_avatar_channel_public = 2131233971;
    public static final int icon_avatar_fail_round = 2131233973;
    /**
     * Blank final assigned 2131233974 by the static block, between icon_avatar_fail_round
     * (2131233973) and icon_avatar_group (2131233975).
     */
    public static final int icon_avatar_fail_square;
    public static final int icon_avatar_group = 2131233975;
    public static final int icon_avatar_notice_app_permission_request = 2131233977;
    public static final int icon_avatar_notice_group_review = 2131233978;
    public static final int icon_back = 2131233980;
    public static final int icon_back_white = 2131233982;
    public static final int icon_bida_dialog_bg = 2131233983;
    public static final int icon_bida_remind = 2131233984;
    public static final int icon_blue_small_round_point = 2131233985;
    public static final int icon_bot = 2131233986;
    public static final int icon_bot_positive = 2131233987;
    public static final int icon_bot_round = 2131233988;
    public static final int icon_bubble_view = 2131233989;
    public static final int icon_burger_menu = 2131233991;
    public static final int icon_business_list_close = 2131233992;
    public static final int icon_caller = 2131233999;
    public static final int icon_camera = 2131234000;
    public static final int icon_camera_en = 2131234001;
    public static final int icon_camera_nor = 2131234002;
    public static final int icon_camera_press = 2131234003;
    public static final int icon_channel_checked = 2131234004;
    public static final int icon_channel_private = 2131234005;
    public static final int icon_channel_public = 2131234006;
    public static final int icon_chat_bida_normal = 2131234007;
    public static final int icon_chat_bida_selected = 2131234008;
    public static final int icon_chat_bida_warn = 2131234009;
    public static final int icon_chat_group = 2131234010;
    public static final int icon_chat_item_bida_receive = 2131234011;
    public static final int icon_chat_item_bida_send = 2131234012;
    public static final int icon_chat_retry = 2131234013;
    public static final int icon_chat_retry_active = 2131234014;
    public static final int icon_chat_send_call_video_normal = 2131234015;
    public static final int icon_chat_send_call_video_pressed = 2131234016;
    public static final int icon_chat_send_call_voice_normal = 2131234017;
    public static final int icon_chat_send_call_voice_pressed = 2131234018;
    public static final int icon_chat_send_camera = 2131234019;
    public static final int icon_chat_send_camera_normal = 2131234020;
    public static final int icon_chat_send_camera_pressed = 2131234021;
    public static final int icon_chat_send_card = 2131234022;
    public static final int icon_chat_send_card_normal = 2131234023;
    public static final int icon_chat_send_card_pressed = 2131234024;
    public static final int icon_chat_send_file = 2131234025;
    public static final int icon_chat_send_file_normal = 2131234026;
    public static final int icon_chat_send_img = 2131234027;
    public static final int icon_chat_send_img_normal = 2131234028;
    public static final int icon_chat_send_img_pressed = 2131234029;
    public static final int icon_chat_send_short_video_normal = 2131234030;
    public static final int icon_chat_send_short_video_pressed = 2131234031;
    public static final int icon_chat_send_teamfile = 2131234032;
    public static final int icon_chat_send_teamfile_normal = 2131234033;
    public static final int icon_chat_send_teamfile_pressed = 2131234034;
    public static final int icon_chat_title_app_detail = 2131234035;
    public static final int icon_chat_title_app_detail_normal = 2131234036;
    public static final int icon_chat_title_app_detail_pressed = 2131234037;
    public static final int icon_chat_title_group_detail = 2131234038;
    public static final int icon_chat_title_single_detail = 2131234039;
    public static final int icon_check = 2131234040;
    public static final int icon_check_avatar = 2131234041;
    public static final int icon_check_cannot_check = 2131234042;
    /**
     * This field and the next are blank finals that the static block sets to 2131234043 and
     * 2131234044, filling the gap between 2131234042 and 2131234045.
     */
    public static final int icon_check_check;
    public static final int icon_check_uncheck;
    public static final int icon_checked = 2131234045;
    public static final int icon_choice_user_nodata = 2131234046;
    public static final int icon_choose_avatar = 2131234047;
    public static final int icon_choose_local_avater = 2131234048;
    public static final int icon_click_look = 2131234050;
    public static final int icon_close = 2131234051;
    public static final int icon_collapse = 2131234056;
    public static final int icon_collection = 2131234059;
    public static final int icon_company_file_tag = 2131234060;
    public static final int icon_computer_online_close_sound = 2131234061;
    public static final int icon_computer_online_open_sound = 2131234062;
    public static final int icon_conference_normal = 2131234063;
    public static final int icon_contacts_choose_group = 2131234064;
    public static final int icon_contacts_company_avatar = 2131234065;
    public static final int icon_contacts_company_manage = 2131234066;
    public static final int icon_contacts_enterprise = 2131234067;
    public static final int icon_contacts_enterprisepng = 2131234068;
    public static final int icon_contacts_group_chat = 2131234069;
    public static final int icon_contacts_guests = 2131234070;
    public static final int icon_contacts_my_friend = 2131234071;
    public static final int icon_contacts_my_friends = 2131234072;
    public static final int icon_contacts_org = 2131234073;
    public static final int icon_contacts_subscription = 2131234074;
    public static final int icon_create_excel_file_cloud = 2131234075;
    public static final int icon_create_ppt_file_cloud = 2131234077;
    public static final int icon_create_topic = 2131234078;
    public static final int icon_create_word_file_cloud = 2131234079;
    public static final int icon_crop_img_left_rotate = 2131234081;
    public static final int icon_crop_img_left_rotate_hover = 2131234082;
    public static final int icon_crop_img_left_rotate_normal = 2131234083;
    public static final int icon_crop_img_right_rotate = 2131234084;
    public static final int icon_crop_img_right_rotate_hover = 2131234085;
    public static final int icon_crop_img_right_rotate_normal = 2131234086;
    public static final int icon_cry = 2131234087;
    public static final int icon_datepicker_time = 2131234088;
    public static final int icon_delete_for_search_active = 2131234092;
    public static final int icon_delete_for_search_default = 2131234093;
    public static final int icon_delete_group_member = 2131234094;
    public static final int icon_dialog_red_success = 2131234096;
    public static final int icon_dialogue_camera_normal = 2131234098;
    public static final int icon_dialogue_emoji_normal = 2131234099;
    public static final int icon_dialogue_emoji_selected = 2131234100;
    public static final int icon_dialogue_image_normal = 2131234101;
    public static final int icon_dialogue_keyboard = 2131234102;
    public static final int icon_dialogue_menu = 2131234103;
    public static final int icon_dialogue_notice = 2131234104;
    public static final int icon_dialogue_plus_normal = 2131234105;
    public static final int icon_dialogue_plus_selected = 2131234106;
    public static final int icon_dialogue_voice_normal = 2131234107;
    public static final int icon_dialogue_voice_selected = 2131234108;
    public static final int icon_digital_bubble = 2131234109;
    public static final int icon_discover_topic = 2131234110;
    public static final int icon_down = 2131234111;
    public static final int icon_download = 2131234113;
    public static final int icon_dropdown_triangle = 2131234115;
    public static final int icon_dropdown_triangle_container = 2131234116;
    public static final int icon_edit_group_name = 2131234117;
    public static final int icon_emoj = 2131234118;
    public static final int icon_emoji_input_delete = 2131234119;
    public static final int icon_empty = 2131234120;
    public static final int icon_empty_file = 2131234121;
    public static final int icon_empty_meeting = 2131234122;
    public static final int icon_enclosure_normal = 2131234123;
    public static final int icon_enterprise_internal_files_tag = 2131234132;
    public static final int icon_erweima = 2131234134;
    public static final int icon_expression_collection = 2131234136;
    public static final int icon_expression_emoji = 2131234137;
    public static final int icon_expression_emoji_delete = 2131234138;
    public static final int icon_expression_gif = 2131234139;
    public static final int icon_expression_search = 2131234140;
    public static final int icon_favorite_contacts_close = 2131234141;
    public static final int icon_favorite_contacts_open = 2131234142;
    public static final int icon_fellback = 2131234143;
    public static final int icon_file_filter_down = 2131234145;
    public static final int icon_file_filter_up = 2131234146;
    public static final int icon_file_lock = 2131234147;
    public static final int icon_file_type_doc = 2131234149;
    public static final int icon_file_type_dwg = 2131234150;
    public static final int icon_file_type_file = 2131234151;
    public static final int icon_file_type_jpg = 2131234152;
    public static final int icon_file_type_pdf = 2131234153;
    public static final int icon_file_type_ppt = 2131234154;
    public static final int icon_file_type_xls = 2131234155;
    public static final int icon_file_type_ziprar = 2131234156;
    public static final int icon_file_uasage_notice_cloud = 2131234157;
    public static final int icon_finish = 2131234165;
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
    public static final int icon_ipad = 2131234184;
    public static final int icon_ipad_computer_online_close_sound = 2131234185;
    public static final int icon_ipad_computer_online_open_sound = 2131234186;
    public static final int icon_ipad_online_close_sound = 2131234187;
    public static final int icon_ipad_online_open_sound = 2131234188;
    public static final int icon_last_page = 2131234190;
    public static final int icon_lightapp_home = 2131234191;
    public static final int icon_lightapp_home_pressed = 2131234192;
    public static final int icon_loading = 2131234195;
    public static final int icon_location_bar_arrow_at = 2131234197;
    public static final int icon_location_bar_arrow_bida = 2131234198;
    public static final int icon_location_bar_arrow_normal = 2131234199;
    public static final int icon_location_bar_arrow_normal_bottom = 2131234200;
    public static final int icon_mac_windows = 2131234205;
    public static final int icon_medal_left = 2131234218;
    public static final int icon_medal_right = 2131234220;
    public static final int icon_meesage_plus_conference_call = 2131234221;
    public static final int icon_meesage_plus_handy = 2131234222;
    public static final int icon_meesage_plus_like = 2131234223;
    public static final int icon_meesage_plus_location = 2131234224;
    public static final int icon_meesage_plus_new_document = 2131234225;
    public static final int icon_meesage_plus_video_conference = 2131234226;
    public static final int icon_mem_search = 2131234231;
    public static final int icon_member = 2131234232;
    public static final int icon_menu_main_popup_add_friend = 2131234234;
    public static final int icon_menu_main_popup_create_group = 2131234235;
    public static final int icon_menu_main_popup_invite_new = 2131234236;
    public static final int icon_menu_main_popup_qt_call = 2131234237;
    public static final int icon_menu_main_popup_scan = 2131234238;
    public static final int icon_menu_main_popup_task = 2131234239;
    public static final int icon_menu_main_popup_tel_conference = 2131234240;
    public static final int icon_menu_main_popup_video_conference = 2131234241;
    public static final int icon_message = 2131234242;
    public static final int icon_message_bubble_mine = 2131234243;
    public static final int icon_message_bubble_other = 2131234244;
    public static final int icon_message_close_reminder = 2131234245;
    public static final int icon_message_collection_link = 2131234246;
    public static final int icon_message_collection_location = 2131234247;
    public static final int icon_message_plus_file = 2131234248;
    public static final int icon_message_plus_meeting = 2131234249;
    public static final int icon_message_plus_notice = 2131234250;
    public static final int icon_message_plus_nudge_call = 2131234251;
    public static final int icon_message_plus_video = 2131234252;
    public static final int icon_message_plus_video_call = 2131234253;
    public static final int icon_message_sketch = 2131234254;
    public static final int icon_minus = 2131234255;
    public static final int icon_more = 2131234256;
    public static final int icon_msg_favorite_search = 2131234257;
    public static final int icon_msgbox_more = 2131234258;
    public static final int icon_my_information_edit = 2131234259;
    public static final int icon_new = 2131234263;
    public static final int icon_new_error = 2131234264;
    public static final int icon_next_page = 2131234265;
    public static final int icon_no_data = 2131234267;
    public static final int icon_notice = 2131234270;
    public static final int icon_notice_tag_mine = 2131234271;
    public static final int icon_notice_tag_other = 2131234272;
    public static final int icon_nudge_avatar = 2131234273;
    public static final int icon_nudge_call_empty = 2131234274;
    public static final int icon_nudge_contacts = 2131234276;
    public static final int icon_nudge_contacts_select = 2131234277;
    public static final int icon_pc_online = 2131234278;
    public static final int icon_personal = 2131234281;
    public static final int icon_phone = 2131234282;
    public static final int icon_phone_add_friend = 2131234283;
    public static final int icon_phone_contact = 2131234284;
    public static final int icon_phone_contacts = 2131234285;
    public static final int icon_phone_contacts_select = 2131234286;
    public static final int icon_phone_error = 2131234287;
    public static final int icon_phone_normal = 2131234288;
    public static final int icon_phone_normal_highlighted = 2131234289;
    public static final int icon_phone_nudge_phone = 2131234290;
    public static final int icon_phone_online = 2131234291;
    public static final int icon_phone_phone_conference = 2131234292;
    public static final int icon_pic_video_conf = 2131234293;
    public static final int icon_plus_add_colleague = 2131234294;
    public static final int icon_plus_add_friend = 2131234295;
    public static final int icon_plus_initiate_meeting = 2131234296;
    public static final int icon_plus_mass_message = 2131234297;
    public static final int icon_plus_new_group = 2131234298;
    public static final int icon_plus_normal = 2131234299;
    public static final int icon_plus_normal_highlighted = 2131234300;
    public static final int icon_plus_scan = 2131234301;
    public static final int icon_projection_ready = 2131234303;
    public static final int icon_projection_sharing = 2131234304;
    public static final int icon_qbee_application = 2131234305;
    public static final int icon_qbee_personal = 2131234306;
    public static final int icon_qr_code_light = 2131234310;
    public static final int icon_qrcode_add_friend = 2131234312;
    public static final int icon_qrcodefail = 2131234313;
    public static final int icon_qt_contact = 2131234318;
    public static final int icon_question_mark = 2131234320;
    public static final int icon_recent_draft = 2131234321;
    public static final int icon_recent_mailer = 2131234322;
    public static final int icon_recent_notify_enterprise_apply_avatar = 2131234323;
    public static final int icon_recent_notify_enterprise_invite_avatar = 2131234324;
    public static final int icon_recent_notify_executive_apply = 2131234325;
    public static final int icon_recent_notify_friend_apply_avatar = 2131234326;
    public static final int icon_recent_notify_serviceno_sub_apply = 2131234327;
    public static final int icon_recent_notify_serviceno_tool_apply = 2131234328;
    public static final int icon_recent_notify_system_avatar = 2131234329;
    public static final int icon_recent_subscribe = 2131234330;
    public static final int icon_recent_title_call = 2131234331;
    public static final int icon_record_delete = 2131234335;
    public static final int icon_record_download = 2131234336;
    public static final int icon_record_pause = 2131234337;
    public static final int icon_record_start = 2131234338;
    public static final int icon_red_line = 2131234341;
    public static final int icon_red_point = 2131234342;
    public static final int icon_ref_msg__close = 2131234345;
    public static final int icon_release_trend = 2131234346;
    public static final int icon_retracting = 2131234347;
    public static final int icon_return_normal = 2131234348;
    public static final int icon_return_selected_highlighted = 2131234349;
    public static final int icon_rich_item_link_old = 2131234350;
    public static final int icon_robot_round = 2131234352;
    public static final int icon_scan = 2131234354;
    public static final int icon_scan_add_friend = 2131234355;
    public static final int icon_scan_pressed = 2131234356;
    public static final int icon_search_add_friend = 2131234358;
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
    public static final int icon_send_location_blue_point = 2131234383;
    public static final int icon_send_location_current_location = 2131234384;
    public static final int icon_send_location_loading = 2131234385;
    public static final int icon_send_location_marker = 2131234386;
    public static final int icon_send_location_my_location = 2131234387;
    public static final int icon_send_location_navigation = 2131234388;
    public static final int icon_send_location_refresh = 2131234389;
    public static final int icon_send_success = 2131234390;
    public static final int icon_sendimages = 2131234391;
    public static final int icon_sendimages_active = 2131234392;
    public static final int icon_sending = 2131234393;
    public static final int icon_setting = 2131234395;
    public static final int icon_shadow = 2131234396;
    public static final int icon_shangla = 2131234397;
    public static final int icon_share = 2131234398;
    public static final int icon_share_png = 2131234400;
    public static final int icon_share_pressed = 2131234401;
    public static final int icon_share_pressed_1 = 2131234402;
    public static final int icon_share_select = 2131234403;
    public static final int icon_small_tools_banner_tab_selected = 2131234414;
    public static final int icon_small_tools_banner_tab_unselected = 2131234415;
    public static final int icon_small_tools_message = 2131234416;
    public static final int icon_small_tools_message_normal = 2131234417;
    public static final int icon_small_tools_message_pressed = 2131234418;
    public static final int icon_smile = 2131234419;
    public static final int icon_smile_active = 2131234420;
    public static final int icon_sound_close = 2131234421;
    public static final int icon_sound_mute = 2131234422;
    public static final int icon_sound_open = 2131234423;
    public static final int icon_strong_remind_chat = 2131234431;
    public static final int icon_strong_remind_dialog = 2131234432;
    public static final int icon_strong_remind_recent_chat = 2131234433;
    public static final int icon_strong_remind_recent_chat_ing = 2131234434;
    public static final int icon_switch_dots = 2131234435;
    public static final int icon_tab_dot = 2131234436;
    public static final int icon_tab_msg = 2131234437;
    public static final int icon_tab_msg_active = 2131234438;
    public static final int icon_tab_settings_bg = 2131234439;
    public static final int icon_tabs_contacts_normal = 2131234446;
    public static final int icon_tabs_contacts_selected = 2131234447;
    public static final int icon_tabs_me_normal = 2131234448;
    public static final int icon_tabs_me_selected = 2131234449;
    public static final int icon_tabs_message_normal = 2131234450;
    public static final int icon_tabs_message_selected = 2131234451;
    public static final int icon_tabs_small_tools_normal = 2131234452;
    public static final int icon_tabs_small_tools_selected = 2131234453;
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
    public static final int icon_unfold = 2131234486;
    public static final int icon_unselected = 2131234487;
    public static final int icon_up_file_cloud = 2131234489;
    public static final int icon_verification_code_input_field = 2131234492;
    public static final int icon_version_dialog_check = 2131234493;
    public static final int icon_video_back = 2131234497;
    public static final int icon_video_download = 2131234502;
    public static final int icon_video_play = 2131234503;
    public static final int icon_video_send = 2131234506;
    public static final int icon_warning = 2131234510;
    public static final int icon_xiala = 2131234512;
    public static final int img_bg_selector = 2131234514;
    public static final int img_bg_selector_click = 2131234515;
    public static final int img_chat_img_load_faile = 2131234516;
    public static final int img_chat_img_loading = 2131234517;
    public static final int img_default = 2131234518;
    public static final int img_default_big = 2131234519;
    public static final int img_file_type_doc = 2131234520;
    public static final int img_file_type_dwg = 2131234521;
    public static final int img_file_type_jpg = 2131234522;
    public static final int img_file_type_other = 2131234523;
    public static final int img_file_type_pdf = 2131234524;
    public static final int img_file_type_png = 2131234525;
    public static final int img_file_type_ppt = 2131234526;
    public static final int img_file_type_rar = 2131234527;
    public static final int img_file_type_txt = 2131234528;
    public static final int img_file_type_xls = 2131234529;
    public static final int img_file_type_zip = 2131234530;
    public static final int img_file_type_zz = 2131234531;
    public static final int img_paste_emoji_add = 2131234532;
    public static final int img_pic_deleted = 2131234533;
    public static final int img_serviceno_apply_list_bg = 2131234534;
    public static final int inputbox_active_login = 2131234535;
    public static final int inputbox_code = 2131234536;
    public static final int inputbox_gray_2 = 2131234537;
    public static final int iocn_search_no_results = 2131234539;
    public static final int item_kv_bg = 2131234540;
    public static final int item_rich_link_icon = 2131234541;
    public static final int item_system_notify_bg = 2131234542;
    public static final int kv_item_bg = 2131234544;
    public static final int label_bg = 2131234545;
    public static final int line_item_chat_new_msg = 2131234546;
    public static final int line_main_popup_item_divide = 2131234547;
    public static final int line_shadow_btn_top = 2131234548;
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
     * loading_01 to loading_12 take twelve consecutive numbers, 2131234572 to 2131234583.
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
    public static final int manage_box = 2131234588;
    public static final int media_thumb = 2131234589;
    public static final int msg_favorites_img_default_icon = 2131234590;
    public static final int msg_favorites_img_error_icon = 2131234591;
    public static final int msg_shape_dash_line = 2131234592;
    public static final int mtrl_snackbar_background = 2131234593;
    public static final int mtrl_tabs_default_indicator = 2131234594;
    public static final int navigation_empty_icon = 2131234595;
    public static final int none_frame_icon = 2131234602;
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
    public static final int online_client_computer = 2131234617;
    public static final int online_client_computer_ipad = 2131234618;
    public static final int online_client_ipad = 2131234619;
    public static final int online_icon_computer = 2131234620;
    public static final int online_icon_computer_ipad = 2131234621;
    public static final int online_icon_ipad = 2131234622;
    public static final int photo_small_mask = 2131234623;
    public static final int picture_head_cancellation = 2131234626;
    public static final int play_pause = 2131234628;
    public static final int play_seekbar_icon = 2131234629;
    public static final int play_seekbar_progress = 2131234630;
    public static final int play_start = 2131234631;
    public static final int player_system_ui_progressbar = 2131234632;
    public static final int pop_back = 2131234633;
    public static final int pop_bg_main = 2131234634;
    public static final int pop_shape_main = 2131234636;
    public static final int popover_triangle = 2131234637;
    public static final int popup_window_arrow_up = 2131234638;
    public static final int popup_window_content_bg = 2131234639;
    public static final int progress = 2131234643;
    public static final int progress_bg = 2131234644;
    public static final int progress_big = 2131234645;
    public static final int progress_loading = 2131234646;
    public static final int progress_loading_animate = 2131234647;
    public static final int progress_small_red = 2131234648;
    public static final int progress_syn = 2131234649;
    public static final int progressbar = 2131234650;
    public static final int progressloading = 2131234651;
    public static final int qt_icon_loading = 2131234654;
    public static final int qt_loading_animate = 2131234655;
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
    public static final int quit_other_device_selector_bg = 2131234692;
    public static final int quit_text_selector = 2131234693;
    public static final int radio_rect_bkg = 2131234694;
    public static final int radio_rect_checked = 2131234695;
    public static final int radio_rect_unchecked = 2131234696;
    public static final int re_recording_icon = 2131234697;
    public static final int record_delete = 2131234698;
    public static final int record_delete_press = 2131234699;
    public static final int record_download = 2131234700;
    public static final int record_download_press = 2131234701;
    public static final int record_mask_buttom = 2131234702;
    public static final int record_mask_top = 2131234703;
    public static final int record_notice_bg = 2131234704;
    public static final int record_pause = 2131234705;
    public static final int record_pause_press = 2131234706;
    public static final int record_ring_pasue = 2131234707;
    public static final int record_ring_start = 2131234708;
    public static final int record_round_bg = 2131234709;
    public static final int record_start = 2131234710;
    public static final int record_start_press = 2131234711;
    public static final int recyclerview_horizontal_divider = 2131234713;
    public static final int red_btn_nor = 2131234714;
    public static final int red_btn_press = 2131234715;
    public static final int red_line = 2131234716;
    public static final int red_point = 2131234717;
    public static final int res_resend = 2131234719;
    public static final int round_rect_pressed = 2131234720;
    public static final int round_rect_unpressed = 2131234721;
    public static final int sbtn_border = 2131234722;
    public static final int sbtn_bottom = 2131234723;
    public static final int sbtn_frame = 2131234724;
    public static final int sbtn_mask = 2131234725;
    public static final int sbtn_pressed = 2131234726;
    public static final int sbtn_unpressed = 2131234727;
    public static final int see = 2131234728;
    public static final int see_off = 2131234729;
    public static final int selector_choose_single = 2131234731;
    public static final int selector_delete_last_part = 2131234732;
    public static final int selector_pickerview_btn = 2131234733;
    public static final int selector_record_back = 2131234734;
    public static final int selector_record_confirm = 2131234735;
    public static final int selector_switch_camera = 2131234736;
    public static final int selector_torch_close = 2131234737;
    public static final int selector_torch_open = 2131234738;
    public static final int selector_white = 2131234739;
    public static final int send_icon = 2131234740;
    public static final int serviceno_default = 2131234741;
    public static final int serviceno_richmsg_default_img = 2131234742;
    public static final int serviceno_richmsg_link1_bg = 2131234743;
    public static final int shadow_bottom = 2131234744;
    public static final int shadow_left = 2131234745;
    public static final int shadow_right = 2131234746;
    public static final int shape_bg = 2131234747;
    public static final int shape_seekbar_themb = 2131234748;
    public static final int shape_thumb_play = 2131234749;
    public static final int share_icon_qq = 2131234750;
    public static final int share_icon_weixin = 2131234751;
    public static final int share_icon_weixin_quan = 2131234752;
    public static final int shield_icon = 2131234753;
    public static final int small_camera = 2131234754;
    public static final int soogif_logo = 2131234755;
    /**
     * Twenty-four numbers, 2131234756 to 2131234779, are skipped between soogif_logo and this
     * field.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    public static final int stat_sys_third_app_notify = 2131234782;
    public static final int status_bar_icon = 2131234783;
    public static final int switch_camera = 2131234784;
    public static final int switch_on = 2131234785;
    public static final int system_ui_brightness = 2131234786;
    public static final int system_ui_no_volume = 2131234787;
    public static final int system_ui_volume = 2131234788;
    public static final int tab_indicator = 2131234789;
    public static final int tab_indicator_empty = 2131234790;
    public static final int tab_protocol_checkbox = 2131234791;
    public static final int task_bg_loading = 2131234797;
    public static final int task_comple = 2131234800;
    public static final int task_comple_sign = 2131234801;
    /**
     * Four numbers, 2131234802 to 2131234805, are skipped before this field.
     */
    public static final int testin_bug_editor_btn = 2131234806;
    public static final int testin_bug_ic_back = 2131234807;
    public static final int testin_bug_ic_clear = 2131234808;
    public static final int testin_bug_ic_hint = 2131234809;
    public static final int testin_bug_ic_pencil = 2131234810;
    public static final int testin_bug_ic_success = 2131234811;
    public static final int testin_bug_ic_text = 2131234812;
    public static final int testin_bug_ic_warn = 2131234813;
    public static final int testin_bug_pop_bg = 2131234814;
    public static final int text_search_color = 2131234815;
    public static final int tick = 2131234816;
    public static final int time = 2131234817;
    public static final int toast_back = 2131234818;
    public static final int toast_back_drawable = 2131234819;
    public static final int toast_bg = 2131234820;
    public static final int toast_bg_styles = 2131234821;
    public static final int todo_icon_processed = 2131234822;
    public static final int todo_icon_untreated = 2131234823;
    public static final int todo_item_bg = 2131234824;
    public static final int todo_item_click_bg = 2131234825;
    public static final int todo_item_click_normal = 2131234826;
    public static final int todo_item_click_pressed = 2131234827;
    public static final int todo_item_normal = 2131234828;
    public static final int todo_item_pressed = 2131234829;
    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
    public static final int tv_gray = 2131234833;
    public static final int ugc_confirm = 2131234834;
    public static final int ugc_confirm_disable = 2131234835;
    public static final int ugc_confirm_hover = 2131234836;
    public static final int ugc_delete_last_part = 2131234837;
    public static final int ugc_delete_last_part_disable = 2131234838;
    public static final int ugc_delete_last_part_hover = 2131234839;
    public static final int ugc_record_back = 2131234840;
    public static final int ugc_record_back_disable = 2131234841;
    public static final int ugc_record_beautiful_girl = 2131234842;
    public static final int ugc_record_beautiful_girl_hover = 2131234843;
    public static final int ugc_switch_camera = 2131234844;
    public static final int ugc_switch_camera_hover = 2131234845;
    public static final int ugc_torch_close = 2131234846;
    public static final int ugc_torch_close_hover = 2131234847;
    public static final int ugc_torch_disable = 2131234848;
    public static final int ugc_torch_open = 2131234849;
    public static final int ugc_torch_open_hover = 2131234850;
    /**
     * Blank final assigned 2131234883 by the static block; the 32 numbers from 2131234851 to
     * 2131234882 between ugc_torch_open_hover and this field have no field at all.
     */
    public static final int ui_serviceno_add_suite;
    public static final int ui_serviceno_avatar_spuare_round_corner = 2131234884;
    /**
     * Blank final assigned 2131234885, between 2131234884 above and 2131234886 below.
     */
    public static final int ui_serviceno_bg_app_add;
    public static final int ui_serviceno_bg_app_detail = 2131234886;
    public static final int ui_serviceno_bg_apply_list_item = 2131234887;
    public static final int ui_serviceno_bg_banner = 2131234888;
    public static final int ui_serviceno_bg_btn_disable = 2131234889;
    public static final int ui_serviceno_bg_btn_follow = 2131234890;
    /**
     * This field and the next are blank finals set to 2131234891 and 2131234892, between
     * 2131234890 and 2131234893.
     */
    public static final int ui_serviceno_bg_btn_no_choose;
    public static final int ui_serviceno_bg_dot;
    public static final int ui_serviceno_bg_dot_none = 2131234893;
    public static final int ui_serviceno_bg_dot_select = 2131234894;
    public static final int ui_serviceno_bg_no_app_add = 2131234895;
    /**
     * Three blank finals in a row, set to 2131234896, 2131234897 and 2131234898 between 2131234895
     * and 2131234899.
     */
    public static final int ui_serviceno_bg_service_open_type_auth;
    public static final int ui_serviceno_bg_service_open_type_domain;
    public static final int ui_serviceno_bg_service_open_type_qt;
    public static final int ui_serviceno_bg_small_btn_red = 2131234899;
    public static final int ui_serviceno_bg_small_btn_white = 2131234900;
    public static final int ui_serviceno_bg_view_apps = 2131234901;
    /**
     * Blank final set to 2131234902, between 2131234901 and 2131234903.
     */
    public static final int ui_serviceno_btn_nor;
    public static final int ui_serviceno_btn_press = 2131234903;
    public static final int ui_serviceno_cursor_line = 2131234904;
    public static final int ui_serviceno_icon_add_domain_guide = 2131234905;
    public static final int ui_serviceno_icon_app_promote_close = 2131234906;
    public static final int ui_serviceno_icon_apps_app_none = 2131234907;
    /**
     * Blank final set to 2131234908, between 2131234907 and 2131234909.
     */
    public static final int ui_serviceno_icon_apps_banner;
    public static final int ui_serviceno_icon_apps_check = 2131234909;
    /**
     * Blank final set to 2131234910, between 2131234909 and 2131234911.
     */
    public static final int ui_serviceno_icon_apps_discover_add;
    public static final int ui_serviceno_icon_apps_menu = 2131234911;
    public static final int ui_serviceno_icon_apps_menu_none = 2131234912;
    public static final int ui_serviceno_icon_apps_menu_press = 2131234913;
    public static final int ui_serviceno_icon_apps_search_none = 2131234914;
    public static final int ui_serviceno_icon_card_view = 2131234915;
    /**
     * Four blank finals in a row, set to 2131234916 to 2131234919, between 2131234915 and
     * 2131234920.
     */
    public static final int ui_serviceno_icon_no_domain_add;
    public static final int ui_serviceno_icon_no_domain_add_domain;
    public static final int ui_serviceno_icon_small_tools_guide0;
    public static final int ui_serviceno_icon_small_tools_guide1;
    public static final int ui_webview_btn_net_error_rechoose_bg = 2131234920;
    public static final int ui_webview_btn_net_error_rechoose_nor = 2131234921;
    public static final int ui_webview_btn_net_error_rechoose_press = 2131234922;
    public static final int ui_webview_btn_net_error_start_bg = 2131234923;
    public static final int ui_webview_btn_net_error_start_nor = 2131234924;
    public static final int ui_webview_btn_net_error_start_press = 2131234925;
    public static final int ui_webview_icon_projection_net_error = 2131234926;
    public static final int ui_webview_icon_projection_net_error_fly = 2131234927;
    public static final int unknown_image = 2131234928;
    public static final int unread_count_back = 2131234929;
    public static final int upsdk_btn_emphasis_normal_layer = 2131234930;
    public static final int upsdk_cancel_bg = 2131234931;
    public static final int upsdk_cancel_normal = 2131234932;
    public static final int upsdk_cancel_pressed_bg = 2131234933;
    public static final int upsdk_third_download_bg = 2131234934;
    public static final int upsdk_update_all_button = 2131234935;
    public static final int user_status_icon_off_line = 2131234936;
    public static final int user_status_icon_on_line = 2131234937;
    public static final int utils_toast_bg = 2131234938;
    public static final int video_file_deleted = 2131234940;
    public static final int video_locked = 2131234941;
    public static final int video_play_start = 2131234942;
    public static final int video_progressbar = 2131234943;
    public static final int video_unlock = 2131234944;
    public static final int vidicon = 2131234945;
    public static final int vpn_item_edit = 2131234947;
    public static final int vpn_item_settings = 2131234948;
    public static final int webview_error_icon = 2131234949;
    public static final int webview_progressbar = 2131234950;
    public static final int white_shape = 2131234951;
    public static final int xian = 2131234952;
    /**
     * The highest value in the class: 2131234953 is 0x7f081089, offset 4233 from 0x7f080000.
     */
    public static final int yw_1222_0335 = 2131234953;

    // These identifiers are assigned at class initialization rather than inlined as constants.
    static {
        // Runs once, during initialization of this class, before any reader sees these 21 fields.
        // No assignment here reads another field, so their order does not matter, but each blank
        // final must be assigned exactly once here or the class does not compile. Every value
        // falls into a one-number gap in the literal-initialized list, for example 2131231063
        // between 2131231062 and 2131231064.
        bg_search_empty = 2131231063;
        button_ff_white_selector_corner_10 = 2131231237;
        ic_default_avatar_round = 2131233663;
        ic_tab_service_bg = 2131233826;
        icon_avatar_fail_square = 2131233974;
        icon_check_check = 2131234043;
        icon_check_uncheck = 2131234044;
        // The ui_serviceno_ assignments from here down fill that run's holes in rising order,
        // 2131234883 to 2131234919, so together with the literal fields that run has no gaps.
        ui_serviceno_add_suite = 2131234883;
        ui_serviceno_bg_app_add = 2131234885;
        ui_serviceno_bg_btn_no_choose = 2131234891;
        ui_serviceno_bg_dot = 2131234892;
        ui_serviceno_bg_service_open_type_auth = 2131234896;
        ui_serviceno_bg_service_open_type_domain = 2131234897;
        ui_serviceno_bg_service_open_type_qt = 2131234898;
        ui_serviceno_btn_nor = 2131234902;
        ui_serviceno_icon_apps_banner = 2131234908;
        ui_serviceno_icon_apps_discover_add = 2131234910;
        ui_serviceno_icon_no_domain_add = 2131234916;
        ui_serviceno_icon_no_domain_add_domain = 2131234917;
        ui_serviceno_icon_small_tools_guide0 = 2131234918;
        // The last assignment, 2131234919, closes the run right before
        // ui_webview_btn_net_error_rechoose_bg at 2131234920.
        ui_serviceno_icon_small_tools_guide1 = 2131234919;
    }
}
