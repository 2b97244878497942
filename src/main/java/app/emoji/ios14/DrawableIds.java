/*
 * Gives each drawable used by the app an int identifier, one public static final field per
 * drawable, named as the drawable is. Callers pass these ints wherever a drawable ID is expected
 * instead of writing raw numbers. Most fields get their value inline, some written in decimal and
 * some in hex, which Java treats alike. The values grow from the top of the class to the bottom,
 * with gaps between some neighbours. Nineteen fields are declared without a value and get one in
 * the static block at the end, which runs once when the class is initialized. There are no methods
 * and no mutable state, since every field is final.
 */
package app.emoji.ios14;

// Drawable resource ID constants.
public final class DrawableIds {
  /**
   * Inline-initialized fields like this one are compile-time constants, so javac copies the number
   * into every class that reads them. Changing a value here has no effect on those callers until
   * they are recompiled as well. This first value, 2131230746, is 0x7f08001a in hex, the same form
   * the hex-written fields use further down, so both notations belong to one numbering.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;

  public static final int abc_action_bar_item_background_material = 2131230747;

  public static final int abc_btn_borderless_material = 2131230748;

  public static final int abc_btn_check_material = 2131230749;

  public static final int abc_btn_check_material_anim = 2131230750;

  /**
   * The _000 and _015 endings are part of the names as given. Nothing in this class relates the
   * two fields beyond their adjacent values, 2131230751 and 2131230752.
   */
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

  /**
   * Neighbouring values are not always one apart: this field is 2131230831 and the next is
   * 2131230833. No caller should derive one ID by adding an offset to another.
   */
  public static final int abc_vector_test = 2131230831;

  public static final int album_ic_add_photo_white = 2131230833;

  public static final int album_ic_back_white = 2131230834;

  public static final int album_tag_video_white = 2131230835;

  public static final int alert_btn_gray = 2131230836;

  public static final int alert_btn_red = 2131230837;

  public static final int alert_btn_white = 2131230838;

  /**
   * The ali_vsdk_ fields run on consecutive values from 2131230839 to 2131230855. They are grouped
   * only by their shared name prefix and value order, not by any Java structure.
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
   * After 2131230855 the values jump to 2131230858, another gap like the one before
   * album_ic_add_photo_white.
   */
  public static final int ani_chat_img_loading = 2131230858;

  public static final int ani_voice_play_receive = 2131230859;

  public static final int ani_voice_play_send = 2131230860;

  public static final int app_logo = 2131230862;

  public static final int avd_hide_password = 2131230863;

  public static final int avd_show_password = 2131230864;

  public static final int background_popwindow_triangle = 2131230866;

  public static final int bg_account_bottom_btn_divider = 2131230869;

  public static final int bg_account_detail_content = 2131230870;

  public static final int bg_add_no_border = 2131230872;

  public static final int bg_alert_dialog = 2131230875;

  public static final int bg_anonymity_check_box = 2131230876;

  /**
   * Declared without an initializer, this blank final gets 2131230877 in the static block at the
   * end, between bg_anonymity_check_box (2131230876) and bg_auth_dot (2131230883). Because it is
   * not a compile-time constant, it cannot be a switch case label or an annotation value. javac
   * does not copy its value into other classes, and reading it from elsewhere triggers
   * initialization of this class.
   */
  public static final int bg_app_color_border;

  public static final int bg_auth_dot = 2131230883;

  public static final int bg_auth_seletct = 2131230884;

  public static final int bg_auth_unseletct = 2131230885;

  public static final int bg_avatar_gray_border = 2131230886;

  public static final int bg_avatar_off_line = 2131230887;

  public static final int bg_avatar_round = 2131230888;

  public static final int bg_back = 2131230889;

  public static final int bg_bottom_line = 2131230891;

  public static final int bg_btn_answer = 2131230893;

  public static final int bg_btn_app_color_transparent = 2131230894;

  public static final int bg_btn_disable = 2131230895;

  public static final int bg_btn_green = 2131230896;

  public static final int bg_btn_green_normal = 2131230897;

  public static final int bg_btn_green_pressed = 2131230898;

  public static final int bg_btn_hung_up = 2131230899;

  public static final int bg_btn_qt_call = 2131230901;

  public static final int bg_btn_save = 2131230902;

  public static final int bg_btn_share = 2131230903;

  public static final int bg_btn_telephone_conference = 2131230904;

  public static final int bg_btn_video_conference = 2131230906;

  public static final int bg_chat_bottom = 2131230908;

  public static final int bg_chat_input = 2131230909;

  /**
   * Another blank final, given 2131230922 in the static block. With bg_check_textview_gray at
   * 2131230923, the pair fills the space between bg_chat_input (2131230909) and bg_choise_user
   * (2131230924) with values assigned only at the bottom of the file.
   */
  public static final int bg_check_textview_blue;

  /**
   * Paired with the field above and assigned 2131230923 in the static block. Like it, it can only
   * be read as a runtime field, never used as a constant expression.
   */
  public static final int bg_check_textview_gray;

  public static final int bg_choise_user = 2131230924;

  public static final int bg_choose_no_data = 2131230925;

  public static final int bg_code = 2131230926;

  public static final int bg_common_header = 2131230927;

  public static final int bg_contact_header_sync_contact = 2131230928;

  public static final int bg_country_item_selector = 2131230930;

  public static final int bg_create_group_checked_member_back = 2131230932;

  public static final int bg_cursor_black = 2131230933;

  public static final int bg_dialog_version = 2131230935;

  public static final int bg_dialog_version_bottom = 2131230936;

  public static final int bg_dialog_version_bottom_left = 2131230937;

  public static final int bg_dialog_version_bottom_right = 2131230938;

  public static final int bg_dialog_version_top = 2131230939;

  public static final int bg_downloading_progress = 2131230943;

  public static final int bg_edittext = 2131230945;

  public static final int bg_failed_load_member = 2131230946;

  public static final int bg_file_detail_btn = 2131230947;

  public static final int bg_file_detail_file_icon = 2131230948;

  public static final int bg_file_download_progressbar = 2131230949;

  public static final int bg_file_filter_default = 2131230951;

  public static final int bg_file_filter_select = 2131230955;

  public static final int bg_file_idle = 2131230956;

  /**
   * Blank final assigned 2131230958 in the static block, between bg_file_idle (2131230956) and
   * bg_guide_pop (2131230960). Each blank final must be assigned exactly once there, or the class
   * does not compile.
   */
  public static final int bg_gray_border;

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

  public static final int bg_my_enterprise_item = 2131231006;

  public static final int bg_paste_emoji = 2131231011;

  public static final int bg_paste_emoji_pasted = 2131231012;

  public static final int bg_paste_emoji_pressed = 2131231013;

  public static final int bg_paste_emoji_unpress = 2131231014;

  public static final int bg_popup_file_filter = 2131231019;

  public static final int bg_popup_menu_item = 2131231020;

  public static final int bg_private_channel_header = 2131231021;

  public static final int bg_progress = 2131231022;

  public static final int bg_public_channel_header = 2131231025;

  public static final int bg_qt_call_contact = 2131231028;

  public static final int bg_qt_call_dial = 2131231029;

  public static final int bg_qt_call_recent = 2131231030;

  /**
   * The radius numbers in bg_radius_10 and bg_radius_12 exist only in the names. The values,
   * 2131231031 and 2131231032, carry no such number.
   */
  public static final int bg_radius_10 = 2131231031;

  public static final int bg_radius_12 = 2131231032;

  public static final int bg_rectangle_white = 2131231036;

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
   * bg_rich_single_uppress (2131231052) and bg_rich_single_unpress (2131231051) are separate
   * fields whose names differ by one letter. Picking one instead of the other selects a different
   * drawable without any compiler complaint.
   */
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

  public static final int bg_shadow = 2131231076;

  public static final int bg_sort_pressed = 2131231078;

  public static final int bg_sort_selector = 2131231079;

  public static final int bg_sort_up = 2131231080;

  public static final int bg_sortlistview_toast_all_radius = 2131231081;

  public static final int bg_sortlistview_toast_bottom_radius = 2131231082;

  /**
   * The bg_sortlistview_toast_top_ families each come as a base name plus numbered copies 1 to 7.
   * Here the values run consecutively: have is 2131231083, have1 is 2131231084, and so on up to
   * have7 at 2131231090. That adjacency is a fact of the current numbers only, so map an index to
   * a field explicitly rather than adding it to the base value.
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
   * This family starts at 2131231091, directly after have7 at 2131231090. Adding 8 to the have
   * value therefore already lands in the none family, which is a worked case of offset arithmetic
   * crossing from one group into another.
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
   * The radius family continues the run at 2131231099 to 2131231106.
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
   * After the toast families, values carry on at 2131231107 with no gap.
   */
  public static final int bg_start_tel_conference = 2131231107;

  public static final int bg_startcall_left = 2131231108;

  public static final int bg_startcall_right = 2131231109;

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

  public static final int bg_team_invite_header = 2131231133;

  public static final int bg_team_msg_header = 2131231134;

  public static final int bg_team_shadow = 2131231135;

  public static final int bg_text_avatar_blue = 2131231136;

  public static final int bg_title_back = 2131231137;

  public static final int bg_title_white = 2131231138;

  public static final int bg_toast = 2131231139;

  public static final int bg_top_radius25_bottom_radius0 = 2131231140;

  public static final int bg_trans_white = 2131231145;

  public static final int bg_tv_black_alpha_header = 2131231146;

  public static final int bg_tv_corner = 2131231147;

  public static final int bg_tv_gray_header = 2131231148;

  public static final int bg_tv_voice_status = 2131231149;

  public static final int bg_version_dialog_check_ignore = 2131231150;

  public static final int bg_version_dialog_check_ignore_nor = 2131231151;

  public static final int bg_version_dialog_check_ignore_selector = 2131231152;

  public static final int bg_voiceview = 2131231158;

  public static final int bg_voiceview_default = 2131231159;

  public static final int bg_voiceview_press = 2131231160;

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

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231188;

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

  public static final int btn_meeting_normal = 2131231203;

  public static final int btn_more_normal = 2131231204;

  public static final int btn_nor = 2131231205;

  public static final int btn_nor_nochoose = 2131231206;

  public static final int btn_normal = 2131231207;

  public static final int btn_press = 2131231209;

  /**
   * This field breaks the alphabetical run. By name, btn_valmeno_press sorts after every
   * btn_radio_ field, yet it sits between btn_press (2131231209) and btn_radio_off_mtrl
   * (2131231211) with 2131231210. Position in this class follows the value, not the name.
   */
  public static final int btn_valmeno_press = 2131231210;

  public static final int btn_radio_off_mtrl = 2131231211;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231212;

  public static final int btn_radio_on_mtrl = 2131231213;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231214;

  public static final int btn_right_dialog_bg = 2131231215;

  public static final int btn_search_close = 2131231217;

  public static final int btn_search_close_normal = 2131231218;

  public static final int btn_search_close_pressed = 2131231219;

  public static final int btn_sendimages = 2131231220;

  public static final int btn_style1 = 2131231221;

  public static final int btn_white = 2131231225;

  public static final int btn_white_left_bg = 2131231226;

  public static final int btn_white_left_bg_pressed = 2131231227;

  public static final int btn_white_nor = 2131231228;

  public static final int btn_white_normal = 2131231229;

  public static final int btn_white_press = 2131231230;

  public static final int btn_white_pressed = 2131231231;

  public static final int btn_white_right_bg = 2131231232;

  public static final int btn_white_right_bg_pressed = 2131231233;

  public static final int button_conference_normal = 2131231234;

  public static final int button_conference_normal_highlight = 2131231235;

  /**
   * The button_*_corner_N names carry their number only as text, and nothing in this class reads
   * it.
   */
  public static final int button_disable_corner_8 = 2131231236;

  public static final int button_ff_white_selector_corner_10 = 2131231237;

  public static final int button_gradient_selector = 2131231238;

  public static final int button_gradient_selector_corner_0 = 2131231239;

  /**
   * Last decimal field of this run. 2131231240 is 0x7f080208, and the hex field that follows,
   * 0x7f080209, is the next number, so the change of notation changes nothing about the values.
   */
  public static final int button_gradient_selector_corner_10 = 2131231240;

// Drawable resource ID constants (buttons, calendar, contacts, design widgets and emoji images).
	public static final int button_gradient_selector_corner_20 = 0x7f080209;	//corner :20
	/**
	 * 0x7f08020c is 2131231244. Written in hex or decimal, it compiles to the same int, and the
	 * leading 0x7f keeps every value in this class below Integer.MAX_VALUE, so none is negative.
	 */
	public static final int button_initiate_meeting = 0x7f08020c;
	public static final int button_initiate_meeting_hhighlight = 0x7f08020d;
	
	public static final int button_white_selector_corner_10 = 0x7f08020f;//corner :10
	public static final int button_white_selector_corner_20 = 0x7f080210;//corner :20
	public static final int button_white_selector_corner_20_border = 0x7f080211;
	/**
	 * corner_8 (0x7f080212) comes after corner_20 (0x7f080210) and corner_20_border because the
	 * names compare as text, character by character: '8' follows '2', whatever the numbers mean.
	 */
	public static final int button_white_selector_corner_8 = 0x7f080212;//corner :8
	public static final int calendar_selected = 0x7f080213;			//calendar,月份日期背景
	public static final int calendar_selector = 0x7f080214;			//calendar,月份日期背景
	public static final int callhistory = 0x7f080215;
	public static final int camera_icon = 0x7f080216;
	/**
	 * cancel_red_btn_nor and cancel_red_btn_press are two plain ints at 0x7f080217 and 0x7f080218.
	 * Whatever pairs them for pressed and normal states lives outside this class.
	 */
	public static final int cancel_red_btn_nor = 0x7f080217;
	public static final int cancel_red_btn_press = 0x7f080218;
	//com 通用
	public static final int circle_thumb = 0x7f08021a;
	/**
	 * Values jump from 0x7f08021a on circle_thumb to 0x7f08022b here, skipping sixteen numbers
	 * inside the hex-written part.
	 */
	public static final int common_icon_no = 0x7f08022b;
	public static final int common_icon_rotate = 0x7f08022c;
	public static final int common_icon_yes = 0x7f08022d;
	//contacts
		
	public static final int contacts_bg_selected_item = 0x7f080230;		
	/**
	 * The contacts_ fields run without gaps from 0x7f080230 to 0x7f080243.
	 */
	public static final int contacts_icon_add = 0x7f080231;
	public static final int contacts_icon_add_friends = 0x7f080232;
	public static final int contacts_icon_add_red = 0x7f080233;
	public static final int contacts_icon_archiving = 0x7f080234;
	public static final int contacts_icon_enterprise_certified = 0x7f080235;
	public static final int contacts_icon_enterprise_uncertified = 0x7f080236;
	public static final int contacts_icon_external_group = 0x7f080237;
	public static final int contacts_icon_gray_prais = 0x7f080238;// 灰色赞
	public static final int contacts_icon_gray_search = 0x7f080239;
	public static final int contacts_icon_help_center = 0x7f08023a;
	public static final int contacts_icon_internal_group = 0x7f08023b;
	public static final int contacts_icon_phone_contacts_add = 0x7f08023c;
	public static final int contacts_icon_remove = 0x7f08023d;
	public static final int contacts_icon_search_phone_number = 0x7f08023e;
	public static final int contacts_icon_selected_companies = 0x7f08023f;
	public static final int contacts_icon_selected_group_chat = 0x7f080240;// group chat
	public static final int contacts_icon_selected_org = 0x7f080241;// 组织
	public static final int contacts_icon_unchecked = 0x7f080242;
	public static final int contacts_mobile_format_error = 0x7f080243;
	public static final int create_team_white_frame = 0x7f080249;// 创建组织的白色圆
	
	public static final int date_icon_left_arrow = 0x7f08024a;//前箭头
	public static final int date_icon_right_arrow = 0x7f08024b;//后箭头

 	/**
 	 * Values resume at 0x7f080250, five above date_icon_right_arrow at 0x7f08024b.
 	 */
 	public static final int design_bottom_navigation_item_background = 0x7f080250;
	public static final int design_fab_background = 0x7f080251;
	public static final int design_ic_visibility = 0x7f080252;
	public static final int design_ic_visibility_off = 0x7f080253;
	public static final int design_password_eye = 0x7f080254;
	public static final int design_snackbar_background = 0x7f080255;
	/**
	 * dialog_backgroud_default (0x7f080256) and dialog_background_default (0x7f080258) are two
	 * distinct fields two numbers apart. Callers get a different drawable depending on which
	 * spelling they use.
	 */
	public static final int dialog_backgroud_default = 0x7f080256;
	public static final int dialog_backgroud_share = 0x7f080257;// dialog弹框
	public static final int dialog_background_default = 0x7f080258;//dialog通用样式
	public static final int dialog_downloadfile_back = 0x7f080259;
	public static final int div_tab = 0x7f08025a;//divider 
	public static final int divider_div_recycler = 0x7f08025b;//divider 
	public static final int divider_recycler = 0x7f08025c;
	/**
	 * This is the last field before the emoji block. The next value, 0x7f080269 on
	 * emoji_backspace, is ten higher.
	 */
	public static final int download_active = 0x7f08025f;
	
	//emoji_ios_begin	
    public static final int emoji_backspace = 0x7f080269;
	/**
	 * After emoji_ios_, each emoji field name spells a sequence of code points in lower-case hex,
	 * joined by underscores in sequence order. This one has three: 0023, then fe0f, then 20e3. The
	 * same three-part shape repeats for 002a and for 0030 to 0039.
	 */
	public static final int emoji_ios_0023_fe0f_20e3 = 0x7f08026a;
	public static final int emoji_ios_002a_fe0f_20e3 = 0x7f08026b;
	public static final int emoji_ios_0030_fe0f_20e3 = 0x7f08026c;
	public static final int emoji_ios_0031_fe0f_20e3 = 0x7f08026d;
	public static final int emoji_ios_0032_fe0f_20e3 = 0x7f08026e;
	public static final int emoji_ios_0033_fe0f_20e3 = 0x7f08026f;
	public static final int emoji_ios_0034_fe0f_20e3 = 0x7f080270;
	public static final int emoji_ios_0035_fe0f_20e3 = 0x7f080271;
	public static final int emoji_ios_0036_fe0f_20e3 = 0x7f080272;
	public static final int emoji_ios_0037_fe0f_20e3 = 0x7f080273;
	public static final int emoji_ios_0038_fe0f_20e3 = 0x7f080274;
	public static final int emoji_ios_0039_fe0f_20e3 = 0x7f080275;
	/**
	 * Short names such as 00a9 are single code points. They still sort with the longer names as
	 * text, so 00a9 comes before 1f004, and much later 203c follows 1f9e8.
	 */
	public static final int emoji_ios_00a9 = 0x7f080276;
	public static final int emoji_ios_00ae = 0x7f080277;
	public static final int emoji_ios_1f004 = 0x7f080278;
	public static final int emoji_ios_1f0cf = 0x7f080279;
	public static final int emoji_ios_1f170 = 0x7f08027a;
	public static final int emoji_ios_1f171 = 0x7f08027b;
	public static final int emoji_ios_1f17e = 0x7f08027c;
	public static final int emoji_ios_1f17f = 0x7f08027d;
	public static final int emoji_ios_1f18e = 0x7f08027e;
	public static final int emoji_ios_1f191 = 0x7f08027f;
	public static final int emoji_ios_1f192 = 0x7f080280;
	public static final int emoji_ios_1f193 = 0x7f080281;
	public static final int emoji_ios_1f194 = 0x7f080282;
	public static final int emoji_ios_1f195 = 0x7f080283;
	public static final int emoji_ios_1f196 = 0x7f080284;
	public static final int emoji_ios_1f197 = 0x7f080285;
	public static final int emoji_ios_1f198 = 0x7f080286;
	public static final int emoji_ios_1f199 = 0x7f080287;
	public static final int emoji_ios_1f19a = 0x7f080288;
	/**
	 * Two-part names in the 1f1e6 to 1f1ff range pair two regional indicator code points. Entries
	 * are ordered by the first code point and then the second, so 1f1e6_1f1e8 through 1f1e6_1f1ff
	 * come before 1f1e7_1f1e6. Only the pairings listed here have fields.
	 */
	public static final int emoji_ios_1f1e6_1f1e8 = 0x7f080289;
	public static final int emoji_ios_1f1e6_1f1e9 = 0x7f08028a;
	public static final int emoji_ios_1f1e6_1f1ea = 0x7f08028b;
	public static final int emoji_ios_1f1e6_1f1eb = 0x7f08028c;
	public static final int emoji_ios_1f1e6_1f1ec = 0x7f08028d;
	public static final int emoji_ios_1f1e6_1f1ee = 0x7f08028e;
	public static final int emoji_ios_1f1e6_1f1f1 = 0x7f08028f;
	public static final int emoji_ios_1f1e6_1f1f2 = 0x7f080290;
	public static final int emoji_ios_1f1e6_1f1f4 = 0x7f080291;
	public static final int emoji_ios_1f1e6_1f1f6 = 0x7f080292;
	public static final int emoji_ios_1f1e6_1f1f7 = 0x7f080293;
	public static final int emoji_ios_1f1e6_1f1f8 = 0x7f080294;
	public static final int emoji_ios_1f1e6_1f1f9 = 0x7f080295;
	public static final int emoji_ios_1f1e6_1f1fa = 0x7f080296;
	public static final int emoji_ios_1f1e6_1f1fc = 0x7f080297;
	public static final int emoji_ios_1f1e6_1f1fd = 0x7f080298;
	public static final int emoji_ios_1f1e6_1f1ff = 0x7f080299;
	public static final int emoji_ios_1f1e7_1f1e6 = 0x7f08029a;
	public static final int emoji_ios_1f1e7_1f1e7 = 0x7f08029b;
	public static final int emoji_ios_1f1e7_1f1e9 = 0x7f08029c;
	public static final int emoji_ios_1f1e7_1f1ea = 0x7f08029d;
	public static final int emoji_ios_1f1e7_1f1eb = 0x7f08029e;
	public static final int emoji_ios_1f1e7_1f1ec = 0x7f08029f;
	public static final int emoji_ios_1f1e7_1f1ed = 0x7f0802a0;
	public static final int emoji_ios_1f1e7_1f1ee = 0x7f0802a1;
	public static final int emoji_ios_1f1e7_1f1ef = 0x7f0802a2;
	public static final int emoji_ios_1f1e7_1f1f1 = 0x7f0802a3;
	public static final int emoji_ios_1f1e7_1f1f2 = 0x7f0802a4;
	public static final int emoji_ios_1f1e7_1f1f3 = 0x7f0802a5;
	public static final int emoji_ios_1f1e7_1f1f4 = 0x7f0802a6;
	public static final int emoji_ios_1f1e7_1f1f6 = 0x7f0802a7;
	public static final int emoji_ios_1f1e7_1f1f7 = 0x7f0802a8;
	public static final int emoji_ios_1f1e7_1f1f8 = 0x7f0802a9;
	public static final int emoji_ios_1f1e7_1f1f9 = 0x7f0802aa;
	public static final int emoji_ios_1f1e7_1f1fb = 0x7f0802ab;
	public static final int emoji_ios_1f1e7_1f1fc = 0x7f0802ac;
	public static final int emoji_ios_1f1e7_1f1fe = 0x7f0802ad;
	public static final int emoji_ios_1f1e7_1f1ff = 0x7f0802ae;
	public static final int emoji_ios_1f1e8_1f1e6 = 0x7f0802af;
	public static final int emoji_ios_1f1e8_1f1e8 = 0x7f0802b0;
	public static final int emoji_ios_1f1e8_1f1e9 = 0x7f0802b1;
	public static final int emoji_ios_1f1e8_1f1eb = 0x7f0802b2;
	public static final int emoji_ios_1f1e8_1f1ec = 0x7f0802b3;
	public static final int emoji_ios_1f1e8_1f1ed = 0x7f0802b4;
	public static final int emoji_ios_1f1e8_1f1ee = 0x7f0802b5;
	public static final int emoji_ios_1f1e8_1f1f0 = 0x7f0802b6;
	public static final int emoji_ios_1f1e8_1f1f1 = 0x7f0802b7;
	public static final int emoji_ios_1f1e8_1f1f2 = 0x7f0802b8;
	public static final int emoji_ios_1f1e8_1f1f3 = 0x7f0802b9;
	public static final int emoji_ios_1f1e8_1f1f4 = 0x7f0802ba;
	public static final int emoji_ios_1f1e8_1f1f5 = 0x7f0802bb;
	public static final int emoji_ios_1f1e8_1f1f7 = 0x7f0802bc;
	public static final int emoji_ios_1f1e8_1f1fa = 0x7f0802bd;
	public static final int emoji_ios_1f1e8_1f1fb = 0x7f0802be;
	public static final int emoji_ios_1f1e8_1f1fc = 0x7f0802bf;
	public static final int emoji_ios_1f1e8_1f1fd = 0x7f0802c0;
	public static final int emoji_ios_1f1e8_1f1fe = 0x7f0802c1;
	public static final int emoji_ios_1f1e8_1f1ff = 0x7f0802c2;
	public static final int emoji_ios_1f1e9_1f1ea = 0x7f0802c3;
	public static final int emoji_ios_1f1e9_1f1ec = 0x7f0802c4;
	public static final int emoji_ios_1f1e9_1f1ef = 0x7f0802c5;
	public static final int emoji_ios_1f1e9_1f1f0 = 0x7f0802c6;
	public static final int emoji_ios_1f1e9_1f1f2 = 0x7f0802c7;
	public static final int emoji_ios_1f1e9_1f1f4 = 0x7f0802c8;
	public static final int emoji_ios_1f1e9_1f1ff = 0x7f0802c9;
	/**
	 * The 1f1ea pairings follow the 1f1e9 ones at 0x7f0802ca, one above 0x7f0802c9, keeping the
	 * one-per-field step across first code points.
	 */
	public static final int emoji_ios_1f1ea_1f1e6 = 0x7f0802ca;
	public static final int emoji_ios_1f1ea_1f1e8 = 0x7f0802cb;
	public static final int emoji_ios_1f1ea_1f1ea = 0x7f0802cc;
	public static final int emoji_ios_1f1ea_1f1ec = 0x7f0802cd;
	public static final int emoji_ios_1f1ea_1f1ed = 0x7f0802ce;
	public static final int emoji_ios_1f1ea_1f1f7 = 0x7f0802cf;
	public static final int emoji_ios_1f1ea_1f1f9 = 0x7f0802d0;
	public static final int emoji_ios_1f1ea_1f1fa = 0x7f0802d1;
	public static final int emoji_ios_1f1eb_1f1ee = 0x7f0802d2;
	public static final int emoji_ios_1f1eb_1f1ef = 0x7f0802d3;
	public static final int emoji_ios_1f1eb_1f1f0 = 0x7f0802d4;
	public static final int emoji_ios_1f1eb_1f1f2 = 0x7f0802d5;
	public static final int emoji_ios_1f1eb_1f1f4 = 0x7f0802d6;
	public static final int emoji_ios_1f1ec_1f1e6 = 0x7f0802d7;
	public static final int emoji_ios_1f1ec_1f1e7 = 0x7f0802d8;
	public static final int emoji_ios_1f1ec_1f1e9 = 0x7f0802d9;
	public static final int emoji_ios_1f1ec_1f1ea = 0x7f0802da;
	public static final int emoji_ios_1f1ec_1f1eb = 0x7f0802db;
	public static final int emoji_ios_1f1ec_1f1ec = 0x7f0802dc;
	public static final int emoji_ios_1f1ec_1f1ed = 0x7f0802dd;
	public static final int emoji_ios_1f1ec_1f1ee = 0x7f0802de;
	public static final int emoji_ios_1f1ec_1f1f1 = 0x7f0802df;
	public static final int emoji_ios_1f1ec_1f1f2 = 0x7f0802e0;
	public static final int emoji_ios_1f1ec_1f1f3 = 0x7f0802e1;
	public static final int emoji_ios_1f1ec_1f1f5 = 0x7f0802e2;
	public static final int emoji_ios_1f1ec_1f1f6 = 0x7f0802e3;
	public static final int emoji_ios_1f1ec_1f1f7 = 0x7f0802e4;
	public static final int emoji_ios_1f1ec_1f1f8 = 0x7f0802e5;
	public static final int emoji_ios_1f1ec_1f1f9 = 0x7f0802e6;
	public static final int emoji_ios_1f1ec_1f1fa = 0x7f0802e7;
	public static final int emoji_ios_1f1ec_1f1fc = 0x7f0802e8;
	public static final int emoji_ios_1f1ec_1f1fe = 0x7f0802e9;
	public static final int emoji_ios_1f1ed_1f1f0 = 0x7f0802ea;
	public static final int emoji_ios_1f1ed_1f1f3 = 0x7f0802eb;
	public static final int emoji_ios_1f1ed_1f1f7 = 0x7f0802ec;
	public static final int emoji_ios_1f1ed_1f1f9 = 0x7f0802ed;
	public static final int emoji_ios_1f1ed_1f1fa = 0x7f0802ee;
	public static final int emoji_ios_1f1ee_1f1e8 = 0x7f0802ef;
	public static final int emoji_ios_1f1ee_1f1e9 = 0x7f0802f0;
	public static final int emoji_ios_1f1ee_1f1ea = 0x7f0802f1;
	public static final int emoji_ios_1f1ee_1f1f1 = 0x7f0802f2;
	public static final int emoji_ios_1f1ee_1f1f2 = 0x7f0802f3;
	public static final int emoji_ios_1f1ee_1f1f3 = 0x7f0802f4;
	public static final int emoji_ios_1f1ee_1f1f6 = 0x7f0802f5;
	public static final int emoji_ios_1f1ee_1f1f7 = 0x7f0802f6;
	public static final int emoji_ios_1f1ee_1f1f8 = 0x7f0802f7;
	public static final int emoji_ios_1f1ee_1f1f9 = 0x7f0802f8;
	public static final int emoji_ios_1f1ef_1f1ea = 0x7f0802f9;
	public static final int emoji_ios_1f1ef_1f1f2 = 0x7f0802fa;
	public static final int emoji_ios_1f1ef_1f1f4 = 0x7f0802fb;
	public static final int emoji_ios_1f1ef_1f1f5 = 0x7f0802fc;
	public static final int emoji_ios_1f1f0_1f1ea = 0x7f0802fd;
	public static final int emoji_ios_1f1f0_1f1ec = 0x7f0802fe;
	public static final int emoji_ios_1f1f0_1f1ed = 0x7f0802ff;
	public static final int emoji_ios_1f1f0_1f1ee = 0x7f080300;
	public static final int emoji_ios_1f1f0_1f1f2 = 0x7f080301;
	public static final int emoji_ios_1f1f0_1f1f3 = 0x7f080302;
	public static final int emoji_ios_1f1f0_1f1f5 = 0x7f080303;
	public static final int emoji_ios_1f1f0_1f1f7 = 0x7f080304;
	public static final int emoji_ios_1f1f0_1f1fc = 0x7f080305;
	public static final int emoji_ios_1f1f0_1f1fe = 0x7f080306;
	public static final int emoji_ios_1f1f0_1f1ff = 0x7f080307;
	public static final int emoji_ios_1f1f1_1f1e6 = 0x7f080308;
	public static final int emoji_ios_1f1f1_1f1e7 = 0x7f080309;
	public static final int emoji_ios_1f1f1_1f1e8 = 0x7f08030a;
	public static final int emoji_ios_1f1f1_1f1ee = 0x7f08030b;
	public static final int emoji_ios_1f1f1_1f1f0 = 0x7f08030c;
	public static final int emoji_ios_1f1f1_1f1f7 = 0x7f08030d;
	public static final int emoji_ios_1f1f1_1f1f8 = 0x7f08030e;
	public static final int emoji_ios_1f1f1_1f1f9 = 0x7f08030f;
	public static final int emoji_ios_1f1f1_1f1fa = 0x7f080310;
	public static final int emoji_ios_1f1f1_1f1fb = 0x7f080311;
	public static final int emoji_ios_1f1f1_1f1fe = 0x7f080312;
	public static final int emoji_ios_1f1f2_1f1e6 = 0x7f080313;
	public static final int emoji_ios_1f1f2_1f1e8 = 0x7f080314;
	public static final int emoji_ios_1f1f2_1f1e9 = 0x7f080315;
	public static final int emoji_ios_1f1f2_1f1ea = 0x7f080316;
	public static final int emoji_ios_1f1f2_1f1ec = 0x7f080317;
	public static final int emoji_ios_1f1f2_1f1ed = 0x7f080318;
	public static final int emoji_ios_1f1f2_1f1f0 = 0x7f080319;
	public static final int emoji_ios_1f1f2_1f1f1 = 0x7f08031a;
	public static final int emoji_ios_1f1f2_1f1f2 = 0x7f08031b;
	public static final int emoji_ios_1f1f2_1f1f3 = 0x7f08031c;
	public static final int emoji_ios_1f1f2_1f1f4 = 0x7f08031d;
	public static final int emoji_ios_1f1f2_1f1f5 = 0x7f08031e;
	public static final int emoji_ios_1f1f2_1f1f6 = 0x7f08031f;
	public static final int emoji_ios_1f1f2_1f1f7 = 0x7f080320;
	public static final int emoji_ios_1f1f2_1f1f8 = 0x7f080321;
	public static final int emoji_ios_1f1f2_1f1f9 = 0x7f080322;
	public static final int emoji_ios_1f1f2_1f1fa = 0x7f080323;
	public static final int emoji_ios_1f1f2_1f1fb = 0x7f080324;
	public static final int emoji_ios_1f1f2_1f1fc = 0x7f080325;
	public static final int emoji_ios_1f1f2_1f1fd = 0x7f080326;
	public static final int emoji_ios_1f1f2_1f1fe = 0x7f080327;
	public static final int emoji_ios_1f1f2_1f1ff = 0x7f080328;
	public static final int emoji_ios_1f1f3_1f1e6 = 0x7f080329;
	public static final int emoji_ios_1f1f3_1f1e8 = 0x7f08032a;
	public static final int emoji_ios_1f1f3_1f1ea = 0x7f08032b;
	public static final int emoji_ios_1f1f3_1f1eb = 0x7f08032c;
	public static final int emoji_ios_1f1f3_1f1ec = 0x7f08032d;
	public static final int emoji_ios_1f1f3_1f1ee = 0x7f08032e;
	public static final int emoji_ios_1f1f3_1f1f1 = 0x7f08032f;
	public static final int emoji_ios_1f1f3_1f1f5 = 0x7f080330;
	public static final int emoji_ios_1f1f3_1f1f7 = 0x7f080331;
	public static final int emoji_ios_1f1f3_1f1fa = 0x7f080332;
	public static final int emoji_ios_1f1f3_1f1ff = 0x7f080333;
	/**
	 * Only one pairing here starts with 1f1f4. The 1f1f3 run ends at 0x7f080333, this field is
	 * 0x7f080334, and the 1f1f5 run starts at 0x7f080335.
	 */
	public static final int emoji_ios_1f1f4_1f1f2 = 0x7f080334;
	public static final int emoji_ios_1f1f5_1f1e6 = 0x7f080335;
	public static final int emoji_ios_1f1f5_1f1ea = 0x7f080336;
	public static final int emoji_ios_1f1f5_1f1eb = 0x7f080337;
	public static final int emoji_ios_1f1f5_1f1ec = 0x7f080338;
	public static final int emoji_ios_1f1f5_1f1ed = 0x7f080339;
	public static final int emoji_ios_1f1f5_1f1f0 = 0x7f08033a;
	public static final int emoji_ios_1f1f5_1f1f1 = 0x7f08033b;
	public static final int emoji_ios_1f1f5_1f1f2 = 0x7f08033c;
	public static final int emoji_ios_1f1f5_1f1f3 = 0x7f08033d;
	public static final int emoji_ios_1f1f5_1f1f7 = 0x7f08033e;
	public static final int emoji_ios_1f1f5_1f1f8 = 0x7f08033f;
	public static final int emoji_ios_1f1f5_1f1f9 = 0x7f080340;
	public static final int emoji_ios_1f1f5_1f1fc = 0x7f080341;
	public static final int emoji_ios_1f1f5_1f1fe = 0x7f080342;
	public static final int emoji_ios_1f1f6_1f1e6 = 0x7f080343;
	public static final int emoji_ios_1f1f7_1f1ea = 0x7f080344;
	public static final int emoji_ios_1f1f7_1f1f4 = 0x7f080345;
	public static final int emoji_ios_1f1f7_1f1f8 = 0x7f080346;
	public static final int emoji_ios_1f1f7_1f1fa = 0x7f080347;
	public static final int emoji_ios_1f1f7_1f1fc = 0x7f080348;
	public static final int emoji_ios_1f1f8_1f1e6 = 0x7f080349;
	public static final int emoji_ios_1f1f8_1f1e7 = 0x7f08034a;
	public static final int emoji_ios_1f1f8_1f1e8 = 0x7f08034b;
	public static final int emoji_ios_1f1f8_1f1e9 = 0x7f08034c;
	public static final int emoji_ios_1f1f8_1f1ea = 0x7f08034d;
	public static final int emoji_ios_1f1f8_1f1ec = 0x7f08034e;
	public static final int emoji_ios_1f1f8_1f1ee = 0x7f08034f;
	public static final int emoji_ios_1f1f8_1f1f0 = 0x7f080350;
	public static final int emoji_ios_1f1f8_1f1f1 = 0x7f080351;
	public static final int emoji_ios_1f1f8_1f1f2 = 0x7f080352;
	public static final int emoji_ios_1f1f8_1f1f3 = 0x7f080353;
	public static final int emoji_ios_1f1f8_1f1f4 = 0x7f080354;
	public static final int emoji_ios_1f1f8_1f1f7 = 0x7f080355;
	public static final int emoji_ios_1f1f8_1f1f8 = 0x7f080356;
	public static final int emoji_ios_1f1f8_1f1f9 = 0x7f080357;
	public static final int emoji_ios_1f1f8_1f1fb = 0x7f080358;
	public static final int emoji_ios_1f1f8_1f1fd = 0x7f080359;
	public static final int emoji_ios_1f1f8_1f1fe = 0x7f08035a;
	public static final int emoji_ios_1f1f8_1f1ff = 0x7f08035b;
	public static final int emoji_ios_1f1f9_1f1e8 = 0x7f08035c;
	public static final int emoji_ios_1f1f9_1f1e9 = 0x7f08035d;
	public static final int emoji_ios_1f1f9_1f1eb = 0x7f08035e;
	public static final int emoji_ios_1f1f9_1f1ec = 0x7f08035f;
	public static final int emoji_ios_1f1f9_1f1ed = 0x7f080360;
	public static final int emoji_ios_1f1f9_1f1ef = 0x7f080361;
	/**
	 * Last hex field of this stretch. 0x7f080362 is 2131231586, and the decimal field after it,
	 * 2131231587, is the next number.
	 */
	public static final int emoji_ios_1f1f9_1f1f0 = 0x7f080362;

// Drawable resource ids for the iOS emoji images.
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
     * After the last flag pair (1f1ff_1f1fc at 2131231615), names return to single code points,
     * and values continue at 2131231616 with no gap.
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
     * Values advance by one per field even where code points skip. 1f321 is 2131231664 and 1f324
     * is 2131231665, so a resource ID cannot be computed from a code point.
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
     * Families such as this one appear as the base field followed by five fields with the endings
     * _1f3fb to _1f3ff, each one value higher. Here 1f385 is 2131231762 and 1f385_1f3ff is
     * 2131231767.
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
     * Text ordering interleaves the variants. 1f3c3_1f3fb is followed by
     * 1f3c3_1f3fb_200d_2640_fe0f and only then by 1f3c3_1f3fc, because a name that extends another
     * sorts right after it.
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
     * This closes the 1f3c3 family of twelve fields, 2131231824 to 2131231835. The unsuffixed
     * joined form comes last because the '2' of 200d follows the '1' of 1f3fb.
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
    /**
     * 1f3c4 repeats the twelve-field shape exactly, from 2131231836 to 2131231847.
     */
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
     * Here the unsuffixed joined variant has fe0f right after the base, as
     * 1f3cb_fe0f_200d_2640_fe0f. It sorts after every _1f3f entry because 'f' follows '1'.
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
    public static final int emoji_ios_1f3e0 = 2131231913;
    public static final int emoji_ios_1f3e1 = 2131231914;
    public static final int emoji_ios_1f3e2 = 2131231915;

// Drawable resource IDs for the iOS-style emoji images.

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
    public static final int emoji_ios_1f3ed = 2131231926;
    public static final int emoji_ios_1f3ee = 2131231927;
    public static final int emoji_ios_1f3ef = 2131231928;
    public static final int emoji_ios_1f3f0 = 2131231929;
    public static final int emoji_ios_1f3f3 = 2131231930;
    /**
     * This name has four parts, with the join code point 200d between two emoji. The class treats
     * it as one ordinary int field like any other.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;
    public static final int emoji_ios_1f3f4 = 2131231932;
    public static final int emoji_ios_1f3f5 = 2131231933;
    public static final int emoji_ios_1f3f7 = 2131231934;
    public static final int emoji_ios_1f3f8 = 2131231935;
    public static final int emoji_ios_1f3f9 = 2131231936;
    public static final int emoji_ios_1f3fa = 2131231937;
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
     * A five-part joined name. Its value, 2131232004, sits between 1f441 and 1f442 like any single
     * code point would.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    public static final int emoji_ios_1f442 = 2131232005;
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
    public static final int emoji_ios_1f444 = 2131232017;
    public static final int emoji_ios_1f445 = 2131232018;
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
    public static final int emoji_ios_1f468 = 2131232118;
    public static final int emoji_ios_1f468_1f3fb = 2131232119;
    /**
     * Each 1f468 form with a modifier ending expands into sixteen _200d_ combinations before the
     * next ending starts. 1f468_1f3fb is 2131232119, its sixteen joined forms run to 2131232135,
     * and 1f468_1f3fc takes 2131232136.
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
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;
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
     * The unsuffixed joined forms of 1f468 come after all five suffixed families, starting at
     * 2131232204, and they include both three-part and five-part names.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
    public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
    public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
    public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
    public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
    public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
    public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
    /**
     * Joined names grow to five code points, and ordering still compares text. 1f468_200d_1f466
     * (2131232211) precedes 1f468_200d_1f466_200d_1f466 (2131232212).
     */
    public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;

// Drawable resource IDs of the emoji images.
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f0805d9;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 0x7f0805da;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f0805db;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f0805dc;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f0805dd;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 0x7f0805de;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f0805df;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f0805e0;
    public static final int emoji_ios_1f468_200d_1f4bb = 0x7f0805e1;
    public static final int emoji_ios_1f468_200d_1f4bc = 0x7f0805e2;
    public static final int emoji_ios_1f468_200d_1f527 = 0x7f0805e3;
    public static final int emoji_ios_1f468_200d_1f52c = 0x7f0805e4;
    public static final int emoji_ios_1f468_200d_1f680 = 0x7f0805e5;
    public static final int emoji_ios_1f468_200d_1f692 = 0x7f0805e6;
    public static final int emoji_ios_1f468_200d_2695_fe0f = 0x7f0805e7;
    public static final int emoji_ios_1f468_200d_2696_fe0f = 0x7f0805e8;
    public static final int emoji_ios_1f468_200d_2708_fe0f = 0x7f0805e9;
    /**
     * Names containing 2764_fe0f sort among the 1f468_200d_ entries by plain text comparison,
     * after 2708_fe0f.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 0x7f0805ea;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f0805eb;
    /**
     * 1f469 repeats the 1f468 layout. The base is at 0x7f0805ec, then come five suffixed forms
     * each with sixteen joined forms, then the unsuffixed joined forms.
     */
    public static final int emoji_ios_1f469 = 0x7f0805ec;
    public static final int emoji_ios_1f469_1f3fb = 0x7f0805ed;
    public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 0x7f0805ee;
    public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 0x7f0805ef;
    public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 0x7f0805f0;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 0x7f0805f1;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 0x7f0805f2;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 0x7f0805f3;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 0x7f0805f4;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 0x7f0805f5;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 0x7f0805f6;
    public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 0x7f0805f7;
    public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 0x7f0805f8;
    public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 0x7f0805f9;
    public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 0x7f0805fa;
    public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 0x7f0805fb;
    public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 0x7f0805fc;
    public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 0x7f0805fd;
    public static final int emoji_ios_1f469_1f3fc = 0x7f0805fe;
    public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 0x7f0805ff;
    public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 0x7f080600;
    public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 0x7f080601;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 0x7f080602;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 0x7f080603;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 0x7f080604;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 0x7f080605;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 0x7f080606;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 0x7f080607;
    public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 0x7f080608;
    public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 0x7f080609;
    public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 0x7f08060a;
    public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 0x7f08060b;
    public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 0x7f08060c;
    public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 0x7f08060d;
    public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 0x7f08060e;
    public static final int emoji_ios_1f469_1f3fd = 0x7f08060f;
    public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 0x7f080610;
    public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 0x7f080611;
    public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 0x7f080612;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 0x7f080613;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 0x7f080614;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 0x7f080615;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 0x7f080616;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 0x7f080617;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 0x7f080618;
    public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 0x7f080619;
    public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 0x7f08061a;
    public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 0x7f08061b;
    public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 0x7f08061c;
    public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 0x7f08061d;
    public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 0x7f08061e;
    public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 0x7f08061f;
    public static final int emoji_ios_1f469_1f3fe = 0x7f080620;
    public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 0x7f080621;
    public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 0x7f080622;
    public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 0x7f080623;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 0x7f080624;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 0x7f080625;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 0x7f080626;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 0x7f080627;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 0x7f080628;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 0x7f080629;
    public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 0x7f08062a;
    public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 0x7f08062b;
    public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 0x7f08062c;
    public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 0x7f08062d;
    public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 0x7f08062e;
    public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 0x7f08062f;
    public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 0x7f080630;
    public static final int emoji_ios_1f469_1f3ff = 0x7f080631;
    public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 0x7f080632;
    public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 0x7f080633;
    public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 0x7f080634;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 0x7f080635;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 0x7f080636;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 0x7f080637;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 0x7f080638;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 0x7f080639;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 0x7f08063a;
    public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 0x7f08063b;
    public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 0x7f08063c;
    public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 0x7f08063d;
    public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 0x7f08063e;
    public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 0x7f08063f;
    public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 0x7f080640;
    public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 0x7f080641;
    public static final int emoji_ios_1f469_200d_1f33e = 0x7f080642;
    public static final int emoji_ios_1f469_200d_1f373 = 0x7f080643;
    public static final int emoji_ios_1f469_200d_1f393 = 0x7f080644;
    public static final int emoji_ios_1f469_200d_1f3a4 = 0x7f080645;
    public static final int emoji_ios_1f469_200d_1f3a8 = 0x7f080646;
    public static final int emoji_ios_1f469_200d_1f3eb = 0x7f080647;
    public static final int emoji_ios_1f469_200d_1f3ed = 0x7f080648;
    public static final int emoji_ios_1f469_200d_1f466 = 0x7f080649;
    public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 0x7f08064a;
    public static final int emoji_ios_1f469_200d_1f467 = 0x7f08064b;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 0x7f08064c;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 0x7f08064d;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 0x7f08064e;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7f08064f;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 0x7f080650;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7f080651;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7f080652;
    public static final int emoji_ios_1f469_200d_1f4bb = 0x7f080653;
    public static final int emoji_ios_1f469_200d_1f4bc = 0x7f080654;
    public static final int emoji_ios_1f469_200d_1f527 = 0x7f080655;
    public static final int emoji_ios_1f469_200d_1f52c = 0x7f080656;
    public static final int emoji_ios_1f469_200d_1f680 = 0x7f080657;
    public static final int emoji_ios_1f469_200d_1f692 = 0x7f080658;
    public static final int emoji_ios_1f469_200d_2695_fe0f = 0x7f080659;
    public static final int emoji_ios_1f469_200d_2696_fe0f = 0x7f08065a;
    public static final int emoji_ios_1f469_200d_2708_fe0f = 0x7f08065b;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 0x7f08065c;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7f08065d;
    /**
     * Single code points resume at 0x7f08065e right after the last 1f469 joined form at
     * 0x7f08065d.
     */
    public static final int emoji_ios_1f46a = 0x7f08065e;
    public static final int emoji_ios_1f46b = 0x7f08065f;
    public static final int emoji_ios_1f46c = 0x7f080660;
    public static final int emoji_ios_1f46d = 0x7f080661;
    public static final int emoji_ios_1f46e = 0x7f080662;
    public static final int emoji_ios_1f46e_1f3fb = 0x7f080663;
    public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 0x7f080664;
    public static final int emoji_ios_1f46e_1f3fc = 0x7f080665;
    public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 0x7f080666;
    public static final int emoji_ios_1f46e_1f3fd = 0x7f080667;
    public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 0x7f080668;
    public static final int emoji_ios_1f46e_1f3fe = 0x7f080669;
    public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 0x7f08066a;
    public static final int emoji_ios_1f46e_1f3ff = 0x7f08066b;
    public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 0x7f08066c;
    public static final int emoji_ios_1f46e_200d_2640_fe0f = 0x7f08066d;
    public static final int emoji_ios_1f46f = 0x7f08066e;
    /**
     * This family has only the plain form and the _200d_2642_fe0f form, with no modifier endings,
     * so it spans just 0x7f08066e and 0x7f08066f.
     */
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 0x7f08066f;
    public static final int emoji_ios_1f470 = 0x7f080670;
    public static final int emoji_ios_1f470_1f3fb = 0x7f080671;
    public static final int emoji_ios_1f470_1f3fc = 0x7f080672;
    public static final int emoji_ios_1f470_1f3fd = 0x7f080673;
    public static final int emoji_ios_1f470_1f3fe = 0x7f080674;
    public static final int emoji_ios_1f470_1f3ff = 0x7f080675;
    public static final int emoji_ios_1f471 = 0x7f080676;
    public static final int emoji_ios_1f471_1f3fb = 0x7f080677;
    public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 0x7f080678;
    public static final int emoji_ios_1f471_1f3fc = 0x7f080679;
    public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 0x7f08067a;
    public static final int emoji_ios_1f471_1f3fd = 0x7f08067b;
    public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 0x7f08067c;
    public static final int emoji_ios_1f471_1f3fe = 0x7f08067d;
    public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 0x7f08067e;
    public static final int emoji_ios_1f471_1f3ff = 0x7f08067f;
    public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 0x7f080680;
    public static final int emoji_ios_1f471_200d_2640_fe0f = 0x7f080681;
    public static final int emoji_ios_1f472 = 0x7f080682;
    public static final int emoji_ios_1f472_1f3fb = 0x7f080683;
    public static final int emoji_ios_1f472_1f3fc = 0x7f080684;
    public static final int emoji_ios_1f472_1f3fd = 0x7f080685;
    public static final int emoji_ios_1f472_1f3fe = 0x7f080686;
    public static final int emoji_ios_1f472_1f3ff = 0x7f080687;
    public static final int emoji_ios_1f473 = 0x7f080688;
    public static final int emoji_ios_1f473_1f3fb = 0x7f080689;
    public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 0x7f08068a;
    public static final int emoji_ios_1f473_1f3fc = 0x7f08068b;
    public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 0x7f08068c;
    public static final int emoji_ios_1f473_1f3fd = 0x7f08068d;
    public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 0x7f08068e;
    public static final int emoji_ios_1f473_1f3fe = 0x7f08068f;
    public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 0x7f080690;
    public static final int emoji_ios_1f473_1f3ff = 0x7f080691;
    public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 0x7f080692;
    public static final int emoji_ios_1f473_200d_2640_fe0f = 0x7f080693;
    public static final int emoji_ios_1f474 = 0x7f080694;
    public static final int emoji_ios_1f474_1f3fb = 0x7f080695;
    public static final int emoji_ios_1f474_1f3fc = 0x7f080696;
    public static final int emoji_ios_1f474_1f3fd = 0x7f080697;
    public static final int emoji_ios_1f474_1f3fe = 0x7f080698;
    public static final int emoji_ios_1f474_1f3ff = 0x7f080699;
    public static final int emoji_ios_1f475 = 0x7f08069a;
    public static final int emoji_ios_1f475_1f3fb = 0x7f08069b;
    public static final int emoji_ios_1f475_1f3fc = 0x7f08069c;
    public static final int emoji_ios_1f475_1f3fd = 0x7f08069d;
    public static final int emoji_ios_1f475_1f3fe = 0x7f08069e;
    public static final int emoji_ios_1f475_1f3ff = 0x7f08069f;
    public static final int emoji_ios_1f476 = 0x7f0806a0;
    public static final int emoji_ios_1f476_1f3fb = 0x7f0806a1;
    public static final int emoji_ios_1f476_1f3fc = 0x7f0806a2;
    public static final int emoji_ios_1f476_1f3fd = 0x7f0806a3;
    public static final int emoji_ios_1f476_1f3fe = 0x7f0806a4;
    public static final int emoji_ios_1f476_1f3ff = 0x7f0806a5;
    public static final int emoji_ios_1f477 = 0x7f0806a6;
    public static final int emoji_ios_1f477_1f3fb = 0x7f0806a7;
    public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 0x7f0806a8;
    public static final int emoji_ios_1f477_1f3fc = 0x7f0806a9;
    public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 0x7f0806aa;
    public static final int emoji_ios_1f477_1f3fd = 0x7f0806ab;
    public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 0x7f0806ac;
    public static final int emoji_ios_1f477_1f3fe = 0x7f0806ad;
    public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 0x7f0806ae;
    public static final int emoji_ios_1f477_1f3ff = 0x7f0806af;
    public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 0x7f0806b0;
    public static final int emoji_ios_1f477_200d_2640_fe0f = 0x7f0806b1;
    public static final int emoji_ios_1f478 = 0x7f0806b2;
    public static final int emoji_ios_1f478_1f3fb = 0x7f0806b3;
    public static final int emoji_ios_1f478_1f3fc = 0x7f0806b4;
    public static final int emoji_ios_1f478_1f3fd = 0x7f0806b5;
    public static final int emoji_ios_1f478_1f3fe = 0x7f0806b6;
    public static final int emoji_ios_1f478_1f3ff = 0x7f0806b7;
    public static final int emoji_ios_1f479 = 0x7f0806b8;
    public static final int emoji_ios_1f47a = 0x7f0806b9;
    public static final int emoji_ios_1f47b = 0x7f0806ba;
    public static final int emoji_ios_1f47c = 0x7f0806bb;
    public static final int emoji_ios_1f47c_1f3fb = 0x7f0806bc;
    public static final int emoji_ios_1f47c_1f3fc = 0x7f0806bd;
    public static final int emoji_ios_1f47c_1f3fd = 0x7f0806be;
    public static final int emoji_ios_1f47c_1f3fe = 0x7f0806bf;
    public static final int emoji_ios_1f47c_1f3ff = 0x7f0806c0;
    public static final int emoji_ios_1f47d = 0x7f0806c1;
    public static final int emoji_ios_1f47e = 0x7f0806c2;
    public static final int emoji_ios_1f47f = 0x7f0806c3;
    public static final int emoji_ios_1f480 = 0x7f0806c4;
    /**
     * Families such as 1f481 use _200d_2642_fe0f where those above use _200d_2640_fe0f. The layout
     * of base, suffixed pairs and unsuffixed joined form is the same, filling 0x7f0806c5 to
     * 0x7f0806d0.
     */
    public static final int emoji_ios_1f481 = 0x7f0806c5;
    public static final int emoji_ios_1f481_1f3fb = 0x7f0806c6;
    public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 0x7f0806c7;
    public static final int emoji_ios_1f481_1f3fc = 0x7f0806c8;
    public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 0x7f0806c9;
    public static final int emoji_ios_1f481_1f3fd = 0x7f0806ca;
    public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 0x7f0806cb;
    public static final int emoji_ios_1f481_1f3fe = 0x7f0806cc;
    public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 0x7f0806cd;
    public static final int emoji_ios_1f481_1f3ff = 0x7f0806ce;
    public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 0x7f0806cf;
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
    /**
     * Last hex field here. 0x7f0806e0 is 2131232480, and the decimal field below continues at
     * 2131232481.
     */
    public static final int emoji_ios_1f483_1f3fd = 0x7f0806e0;

// Drawable resource ids for iOS-style emoji images, named by their code points.
    public static final int emoji_ios_1f483_1f3fe = 2131232481;
    public static final int emoji_ios_1f483_1f3ff = 2131232482;
    public static final int emoji_ios_1f484 = 2131232483;
    public static final int emoji_ios_1f485 = 2131232484;
    public static final int emoji_ios_1f485_1f3fb = 2131232485;
    public static final int emoji_ios_1f485_1f3fc = 2131232486;
    public static final int emoji_ios_1f485_1f3fd = 2131232487;
    public static final int emoji_ios_1f485_1f3fe = 2131232488;
    public static final int emoji_ios_1f485_1f3ff = 2131232489;
    /**
     * 1f486 follows the twelve-field shape with _200d_2642_fe0f, from 2131232490 to 2131232501.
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
    public static final int emoji_ios_1f4aa = 2131232548;
    /**
     * 1f4aa has the base and five endings only, 2131232548 to 2131232553, with no joined forms.
     */
    public static final int emoji_ios_1f4aa_1f3fb = 2131232549;
    public static final int emoji_ios_1f4aa_1f3fc = 2131232550;
    public static final int emoji_ios_1f4aa_1f3fd = 2131232551;
    public static final int emoji_ios_1f4aa_1f3fe = 2131232552;
    public static final int emoji_ios_1f4aa_1f3ff = 2131232553;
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
     * No field is named for code point 1f4fe, yet values stay consecutive: 2131232636 for 1f4fd
     * and 2131232637 for 1f4ff.
     */
    public static final int emoji_ios_1f4ff = 2131232637;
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
     * The same holds between 1f53d (2131232699) and 1f549 (2131232700). A jump of twelve code
     * points costs one value.
     */
    public static final int emoji_ios_1f549 = 2131232700;
    public static final int emoji_ios_1f54a = 2131232701;
    public static final int emoji_ios_1f54b = 2131232702;
    public static final int emoji_ios_1f54c = 2131232703;
    public static final int emoji_ios_1f54d = 2131232704;
    public static final int emoji_ios_1f54e = 2131232705;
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
    public static final int emoji_ios_1f56f = 2131232730;
    public static final int emoji_ios_1f570 = 2131232731;
    public static final int emoji_ios_1f573 = 2131232732;
    public static final int emoji_ios_1f574 = 2131232733;
    public static final int emoji_ios_1f574_1f3fb = 2131232734;
    public static final int emoji_ios_1f574_1f3fc = 2131232735;
    public static final int emoji_ios_1f574_1f3fd = 2131232736;
    public static final int emoji_ios_1f574_1f3fe = 2131232737;
    public static final int emoji_ios_1f574_1f3ff = 2131232738;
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
     * Another unsuffixed joined form with fe0f right after the base. It sorts after the _1f3ff_
     * entries for the same reason as 1f3cb_fe0f_200d_2640_fe0f.
     */
    public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;
    public static final int emoji_ios_1f576 = 2131232751;
    public static final int emoji_ios_1f577 = 2131232752;
    public static final int emoji_ios_1f578 = 2131232753;
    public static final int emoji_ios_1f579 = 2131232754;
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
    /**
     * 1f645 uses _200d_2642_fe0f in the twelve-field layout, 2131232879 to 2131232890.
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
    /**
     * 1f680 follows 1f64f_1f3ff directly in value, 2131232965 then 2131232966, even though many
     * code points lie between them.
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
     * 1f6b4, 1f6b5 and 1f6b6 each take twelve consecutive values, starting at 2131233029,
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
     * Values run from 1f6f6 at 2131233106 to 1f910 at 2131233107 with no gap, though hundreds of
     * code points lie between.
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

// Drawable resource identifiers for iOS style emoji images.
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
     * The 1f926 group holds only joined forms: ten with endings and two without. For each ending,
     * the 2640 and 2642 versions sit side by side, filling 2131233158 to 2131233169.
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
     * 1f937 repeats that twelve-field shape at 2131233207 to 2131233218. 1f938, 1f939, 1f93d and
     * 1f93e do the same below.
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
    public static final int emoji_ios_1f93a = 2131233243;
    /**
     * 1f93c has only the two unsuffixed joined forms, 2131233244 and 2131233245.
     */
    public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;
    public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;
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
     * 1f95e at 2131233295 is followed directly by 1f973 at 2131233296.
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
     * Four-digit names start here. Text ordering puts 203c after every name starting with 1f, and
     * values continue at 2131233323 without a gap.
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
    public static final int emoji_ios_261d = 2131233371;
    /**
     * 261d has the five _1f3fb to _1f3ff endings, like the five-digit families above.
     */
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

    /**
     * The 26f9 family spans twelve values, 2131233440 to 2131233451, ending on the hex-written
     * field below.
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

// Constant resource IDs for emoji, icons and other drawables.
    public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 0x7f080aab;
    public static final int emoji_ios_26fa = 0x7f080aac;
    public static final int emoji_ios_26fd = 0x7f080aad;
    public static final int emoji_ios_2702 = 0x7f080aae;
    public static final int emoji_ios_2705 = 0x7f080aaf;
    public static final int emoji_ios_2708 = 0x7f080ab0;
    public static final int emoji_ios_2709 = 0x7f080ab1;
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
    public static final int emoji_ios_3299 = 0x7f080aef;
    /**
     * The category_ names sort after every code-point name because letters follow digits in text
     * order. They take 0x7f080af0 to 0x7f080af7.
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
     * emoji_recent follows the emoji_ios_ block by name and by value at 0x7f080af8.
     * file_default_icon then jumps to 0x7f080afc.
     */
    public static final int emoji_recent = 0x7f080af8;
    public static final int file_default_icon = 0x7f080afc;
    public static final int file_img_bg_grey01 = 0x7f080aff;
    public static final int fragmentation_help = 0x7f080b0e;
    public static final int fragmentation_ic_expandable = 0x7f080b0f;
    public static final int fragmentation_ic_right = 0x7f080b10;
    public static final int fragmentation_ic_stack = 0x7f080b11;
    public static final int ghost = 0x7f080b12;
    public static final int gradient_home_bg = 0x7f080b14;
    public static final int grid_gif_icon = 0x7f080b15;
    public static final int grid_video_icon = 0x7f080b16;
    public static final int heart = 0x7f080b1d;
    public static final int horizontal_divider = 0x7f080b24;
    /**
     * ic_anonymity_check and check1 to check7 take 0x7f080b40 to 0x7f080b47, another numbered run
     * whose values happen to be adjacent.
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
    public static final int ic_call_add_click = 0x7f080b55;
    public static final int ic_call_add_normal = 0x7f080b56;
    public static final int ic_call_btn_bg = 0x7f080b57;
    public static final int ic_call_more_click = 0x7f080b58;
    public static final int ic_call_more_normal = 0x7f080b59;
    /**
     * Blank final assigned 2131233626 (0x7f080b5a) in the static block. With ic_call_mute_normal
     * it fills the space between ic_call_more_normal (0x7f080b59) and ic_call_muted (0x7f080b5c).
     * Because it is not a constant expression, it cannot serve as a case label.
     */
    public static final int ic_call_mute_click;
    /**
     * Assigned 2131233627, which is 0x7f080b5b, in the static block, one above ic_call_mute_click.
     */
    public static final int ic_call_mute_normal;
    public static final int ic_call_muted = 0x7f080b5c;
    public static final int ic_call_normal = 0x7f080b5d;
    public static final int ic_call_red = 0x7f080b61;
    public static final int ic_cancel_download_orgimg = 0x7f080b62;
    public static final int ic_channel = 0x7f080b63;
    public static final int ic_channel_private = 0x7f080b64;
    public static final int ic_channel_public = 0x7f080b65;
    public static final int ic_chat_img_loading = 0x7f080b66;
    public static final int ic_choose_user = 0x7f080b6e;
    public static final int ic_choose_user1 = 0x7f080b6f;
    public static final int ic_choose_user2 = 0x7f080b70;
    public static final int ic_choose_user3 = 0x7f080b71;
    public static final int ic_choose_user4 = 0x7f080b72;
    public static final int ic_choose_user5 = 0x7f080b73;
    public static final int ic_choose_user6 = 0x7f080b74;
    public static final int ic_choose_user7 = 0x7f080b75;
    public static final int ic_close_x = 0x7f080b79;
    public static final int ic_contact = 0x7f080b7b;
    public static final int ic_contact_active = 0x7f080b7c;
    public static final int ic_contact_guest = 0x7f080b7d;
    public static final int ic_default_avatar = 0x7f080b7e;
    /**
     * Blank final assigned 2131233663 in the static block. That is 0x7f080b7f, the value between
     * ic_default_avatar (0x7f080b7e) and ic_default_avatar_spuare (0x7f080b80).
     */
    public static final int ic_default_avatar_round;
    public static final int ic_default_avatar_spuare = 0x7f080b80;
    public static final int ic_default_avatar_spuare_round_corner = 0x7f080b81;
    public static final int ic_default_avatar_spuare_round_corner_serviceno = 0x7f080b82;
    public static final int ic_default_medal_transparent = 0x7f080b83;
    public static final int ic_detail_info_bg = 0x7f080b84;
    public static final int ic_dialog_alert = 0x7f080b85;
    public static final int ic_discover_channel = 0x7f080b86;
    public static final int ic_download_cancel = 0x7f080b87;
    public static final int ic_emoji_input_delete = 0x7f080b8d;
    public static final int ic_emoji_sad = 0x7f080b8e;
    public static final int ic_emoji_tab_0 = 0x7f080b8f;
    public static final int ic_emoji_tab_1 = 0x7f080b90;
    public static final int ic_emoji_tab_2 = 0x7f080b91;
    public static final int ic_emoji_tab_3 = 0x7f080b92;
    public static final int ic_emoji_tab_4 = 0x7f080b93;
    public static final int ic_emoji_tab_5 = 0x7f080b94;
    public static final int ic_emoji_tab_6 = 0x7f080b95;
    public static final int ic_emoji_tab_7 = 0x7f080b96;
    public static final int ic_emoji_tab_8 = 0x7f080b97;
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
    public static final int ic_fail = 0x7f080baa;
    public static final int ic_file_choosed = 0x7f080bab;
    public static final int ic_file_unchoose = 0x7f080bad;
    public static final int ic_file_upload = 0x7f080bae;
    public static final int ic_guest = 0x7f080bb0;
    public static final int ic_guide_pop_triangle = 0x7f080bb1;
    /**
     * Assigned 2131233714 (0x7f080bb2) in the static block, right after ic_guide_pop_triangle at
     * 0x7f080bb1.
     */
    public static final int ic_hand_free_click;
    /**
     * Assigned 2131233715 (0x7f080bb3), still below ic_host at 0x7f080bb6.
     */
    public static final int ic_hand_free_normal;
    public static final int ic_host = 0x7f080bb6;
    public static final int ic_hung_up_click = 0x7f080bb7;
    public static final int ic_hung_up_normal = 0x7f080bb8;
    public static final int ic_icon_trend_normal = 0x7f080bbd;
    public static final int ic_icon_trend_selected = 0x7f080bbe;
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
    public static final int ic_mtrl_chip_checked_black = 0x7f080be9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080bea;
    public static final int ic_mtrl_chip_close_circle = 0x7f080beb;
    /**
     * Assigned 2131233772 (0x7f080bec) in the static block, between ic_mtrl_chip_close_circle
     * (0x7f080beb) and ic_mute_unclickable (0x7f080bee).
     */
    public static final int ic_mute_click;
    /**
     * Assigned 2131233773 (0x7f080bed), the last free value before ic_mute_unclickable.
     */
    public static final int ic_mute_normal;
    public static final int ic_mute_unclickable = 0x7f080bee;
    public static final int ic_my_qrcode_bg = 0x7f080bef;
    public static final int ic_navigation_arrow_back = 0x7f080bf0;
    public static final int ic_navigation_arrow_forward = 0x7f080bf1;
    public static final int ic_new = 0x7f080bf3;
    /**
     * Assigned 2131233780 (0x7f080bf4) in the static block, between ic_new (0x7f080bf3) and
     * ic_no_channel (0x7f080bf5).
     */
    public static final int ic_no_call_meeting;
    public static final int ic_no_channel = 0x7f080bf5;
    public static final int ic_office_phone = 0x7f080bf8;
    public static final int ic_org = 0x7f080bf9;
    public static final int ic_pull_down = 0x7f080bfd;
    public static final int ic_pulltorefresh_arrow = 0x7f080bfe;
    /**
     * ic_valmeno_logo is placed by its value, 0x7f080c00, between ic_pulltorefresh_arrow and
     * ic_qt_file, even though that is out of alphabetical order.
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
    public static final int ic_service_item = 0x7f080c0d;
    public static final int ic_serviceno_new = 0x7f080c0f;
    public static final int ic_serviceno_unde_menu = 0x7f080c10;
    public static final int ic_sort = 0x7f080c14;
    public static final int ic_spread_menu = 0x7f080c15;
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
    public static final int ic_voice = 0x7f080c37;
    public static final int ic_voice_play_receive = 0x7f080c3a;
    public static final int ic_voice_play_receive1 = 0x7f080c3b;
    public static final int ic_voice_play_receive2 = 0x7f080c3c;
    public static final int ic_voice_play_send = 0x7f080c3d;
    public static final int ic_voice_play_send1 = 0x7f080c3e;
    public static final int ic_voice_play_send2 = 0x7f080c3f;
    public static final int ic_voice_small = 0x7f080c43;
    public static final int ic_voice_small_active = 0x7f080c44;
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
    public static final int icn_gif_send_error = 0x7f080c67;
    public static final int icn_grouping = 0x7f080c68;
    public static final int icn_guide_normal_free = 0x7f080c69;
    public static final int icn_guide_normal_sign = 0x7f080c6a;
    public static final int icn_mem_search = 0x7f080c6c;
    public static final int icn_not_selected_normal = 0x7f080c6d;
    public static final int icn_org = 0x7f080c6e;
    public static final int icn_participant_normal = 0x7f080c6f;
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
    public static final int icon_add_black_normal = 0x7f080c8f;
    public static final int icon_add_black_pressed = 0x7f080c90;
    public static final int icon_add_button_bg = 0x7f080c91;
    public static final int icon_add_group_member = 0x7f080c93;
    public static final int icon_addimages = 0x7f080c97;
    public static final int icon_addimages_active = 0x7f080c98;
    public static final int icon_arrow_up = 0x7f080ca8;
    public static final int icon_arrow_view_org = 0x7f080ca9;
    public static final int icon_attachment_gray = 0x7f080cab;
    public static final int icon_attachment_normal = 0x7f080cac;
    public static final int icon_attachment_pressed = 0x7f080cad;
    public static final int icon_avatar_channel_private = 0x7f080cb2;
    public static final int icon_avatar_channel_public = 0x7f080cb3;
    public static final int icon_avatar_fail_round = 0x7f080cb5;
    public static final int icon_avatar_fail_square = 0x7f080cb6;
    public static final int icon_avatar_group = 0x7f080cb7;
    public static final int icon_back = 0x7f080cbc;
    public static final int icon_back_white = 0x7f080cbe;
    public static final int icon_bot = 0x7f080cc2;
    public static final int icon_bot_positive = 0x7f080cc3;
    public static final int icon_bot_round = 0x7f080cc4;
    public static final int icon_business_list_close = 0x7f080cc8;
    public static final int icon_call_feedback_cancel = 0x7f080cc9;
    /**
     * Assigned 2131233994 (0x7f080cca) in the static block, between icon_call_feedback_cancel
     * (0x7f080cc9) and icon_call_invite (0x7f080ccb).
     */
    public static final int icon_call_in;
    public static final int icon_call_invite = 0x7f080ccb;
    /**
     * Assigned 2131233997 (0x7f080ccd), just below icon_call_splitline at 0x7f080cce.
     */
    public static final int icon_call_out;
    public static final int icon_call_splitline = 0x7f080cce;
    public static final int icon_caller = 0x7f080ccf;
    public static final int icon_camera = 0x7f080cd0;
    public static final int icon_camera_en = 0x7f080cd1;
    public static final int icon_camera_nor = 0x7f080cd2;
    public static final int icon_camera_press = 0x7f080cd3;
    public static final int icon_channel_checked = 0x7f080cd4;
    public static final int icon_channel_private = 0x7f080cd5;
    public static final int icon_channel_public = 0x7f080cd6;
    public static final int icon_chat_retry = 0x7f080cdd;
    public static final int icon_chat_retry_active = 0x7f080cde;
    public static final int icon_chat_send_call_video_normal = 0x7f080cdf;
    public static final int icon_chat_send_call_video_pressed = 0x7f080ce0;
    public static final int icon_chat_title_app_detail_normal = 0x7f080cf4;
    public static final int icon_chat_title_app_detail_pressed = 0x7f080cf5;
    public static final int icon_check = 0x7f080cf8;
    public static final int icon_check_avatar = 0x7f080cf9;
    public static final int icon_check_cannot_check = 0x7f080cfa;
    public static final int icon_check_check = 0x7f080cfb;
    public static final int icon_check_uncheck = 0x7f080cfc;
    public static final int icon_checked = 0x7f080cfd;
    public static final int icon_choice_user_nodata = 0x7f080cfe;
    public static final int icon_choose_avatar = 0x7f080cff;
    public static final int icon_choose_local_avater = 0x7f080d00;
    public static final int icon_close = 0x7f080d03;
    public static final int icon_collapse = 0x7f080d08;
    public static final int icon_collection = 0x7f080d0b;
    public static final int icon_contacts_choose_group = 0x7f080d10;
    public static final int icon_contacts_company_avatar = 0x7f080d11;
    public static final int icon_contacts_company_manage = 0x7f080d12;
    public static final int icon_contacts_enterprise = 0x7f080d13;
    public static final int icon_contacts_enterprisepng = 0x7f080d14;
    public static final int icon_contacts_group_chat = 0x7f080d15;
    public static final int icon_contacts_guests = 0x7f080d16;
    public static final int icon_contacts_my_friend = 0x7f080d17;
    /**
     * Decimal again. 2131234072 is 0x7f080d18, one above icon_contacts_my_friend at 0x7f080d17.
     * The singular and plural names are distinct fields.
     */
    public static final int icon_contacts_my_friends = 2131234072;
    public static final int icon_contacts_org = 2131234073;
    public static final int icon_contacts_subscription = 2131234074;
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
    public static final int icon_enterprise_internal_files_tag = 2131234132;
    public static final int icon_erweima = 2131234134;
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
    public static final int icon_minus = 2131234255;
    public static final int icon_more = 2131234256;
    public static final int icon_my_information_edit = 2131234259;
    public static final int icon_new = 2131234263;
    public static final int icon_new_error = 2131234264;
    public static final int icon_next_page = 2131234265;
    public static final int icon_no_data = 2131234267;
    public static final int icon_notice = 2131234270;
    public static final int icon_nudge_avatar = 2131234273;
    /**
     * Assigned 2131234274 in the static block, between icon_nudge_avatar (2131234273) and
     * icon_nudge_contacts (2131234276).
     */
    public static final int icon_nudge_call_empty;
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
    public static final int icon_phone_online = 2131234291;
    public static final int icon_plus_mass_message = 2131234297;
    public static final int icon_projection_ready = 2131234303;
    public static final int icon_projection_sharing = 2131234304;
    public static final int icon_qbee_application = 2131234305;
    public static final int icon_qbee_personal = 2131234306;
    public static final int icon_qr_code_light = 2131234310;
    public static final int icon_qrcode_add_friend = 2131234312;
    public static final int icon_qrcodefail = 2131234313;
    public static final int icon_qt_call_normal = 2131234314;
    public static final int icon_qt_call_normal_beta = 2131234315;
    public static final int icon_qt_call_pressed = 2131234316;
    public static final int icon_qt_call_pressed_beta = 2131234317;
    public static final int icon_qt_contact = 2131234318;
    public static final int icon_question_mark = 2131234320;
    public static final int icon_red_line = 2131234341;
    public static final int icon_red_point = 2131234342;
    public static final int icon_release_trend = 2131234346;
    public static final int icon_retracting = 2131234347;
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
    /**
     * Assigned 2131234375 in the static block, between icon_search_message_log (2131234374) and
     * icon_search_org (2131234376).
     */
    public static final int icon_search_no_results;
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
    public static final int icon_smile = 2131234419;
    public static final int icon_smile_active = 2131234420;
    public static final int icon_sound_mute = 2131234422;
    public static final int icon_start_multi_call = 2131234424;
    public static final int icon_start_single_call = 2131234425;
    public static final int icon_startcall_left_normol = 2131234427;
    public static final int icon_startcall_left_press = 2131234428;
    public static final int icon_startcall_right_normol = 2131234429;
    public static final int icon_startcall_right_press = 2131234430;
    public static final int icon_switch_dots = 2131234435;
    public static final int icon_tab_dot = 2131234436;
    public static final int icon_tab_msg = 2131234437;
    public static final int icon_tab_msg_active = 2131234438;
    public static final int icon_tab_settings_bg = 2131234439;
    public static final int icon_tabs_call_contacts_normal = 2131234440;
    public static final int icon_tabs_call_contacts_selected = 2131234441;
    public static final int icon_tabs_call_dialpad_normal = 2131234442;
    public static final int icon_tabs_call_dialpad_selected = 2131234443;
    public static final int icon_tabs_call_recents_normal = 2131234444;
    public static final int icon_tabs_call_recents_selected = 2131234445;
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
    public static final int icon_telephone_conference_normal = 2131234469;
    public static final int icon_telephone_conference_normal_beta = 2131234470;
    public static final int icon_telephone_conference_pressed = 2131234471;
    public static final int icon_telephone_conference_pressed_beta = 2131234472;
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
    public static final int icon_video_conference_normal = 2131234500;
    public static final int icon_video_conference_pressed = 2131234501;
    public static final int icon_warning = 2131234510;
    public static final int icon_xiala = 2131234512;
    public static final int img_chat_img_load_faile = 2131234516;
    public static final int img_chat_img_loading = 2131234517;
    public static final int img_default = 2131234518;
    public static final int img_default_big = 2131234519;
    public static final int img_paste_emoji_add = 2131234532;
    public static final int img_pic_deleted = 2131234533;
    public static final int inputbox_active_login = 2131234535;
    public static final int inputbox_code = 2131234536;
    public static final int inputbox_gray_2 = 2131234537;
    /**
     * Assigned 2131234538 in the static block, between inputbox_gray_2 (2131234537) and
     * iocn_search_no_results (2131234539).
     */
    public static final int iocn_missed_call;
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
     * loading_01 to loading_12 take 2131234572 to 2131234583. Their zero-padded numbers keep text
     * order equal to numeric order, unlike the corner_ names.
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
    public static final int mtrl_snackbar_background = 2131234593;
    public static final int mtrl_tabs_default_indicator = 2131234594;
    public static final int navigation_empty_icon = 2131234595;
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
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    public static final int status_bar_icon = 2131234783;
    public static final int switch_on = 2131234785;
    public static final int tab_indicator = 2131234789;
    public static final int tab_indicator_empty = 2131234790;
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
    public static final int ui_call_icon_add_member = 2131234851;
    public static final int ui_call_icon_call_bg = 2131234852;
    public static final int ui_call_icon_call_hint = 2131234853;
    public static final int ui_call_icon_call_invite = 2131234854;
    /**
     * Assigned 2131234855 in the static block, one above ui_call_icon_call_invite (2131234854).
     */
    public static final int ui_call_icon_call_mute_self_normal;
    /**
     * Assigned 2131234856, one below ui_call_icon_tel_conference_minimize (2131234857).
     */
    public static final int ui_call_icon_call_mute_self_pressed;
    public static final int ui_call_icon_tel_conference_minimize = 2131234857;
    public static final int unread_count_back = 2131234929;
    public static final int user_status_icon_off_line = 2131234936;
    public static final int user_status_icon_on_line = 2131234937;
    public static final int utils_toast_bg = 2131234938;
    public static final int video_play_start = 2131234942;
    public static final int vpn_item_edit = 2131234947;
    public static final int vpn_item_settings = 2131234948;
    public static final int webview_error_icon = 2131234949;
    public static final int webview_progressbar = 2131234950;
    public static final int white_shape = 2131234951;
    public static final int xian = 2131234952;
    /**
     * This is the last inline field and carries the highest value in the class, 2131234953.
     */
    public static final int yw_1222_0335 = 2131234953;

    static {
        // The static block runs once, during class initialization, and each statement gives one of
        // the nineteen blank finals its only value. The compiler rejects both a second assignment
        // and an omitted one.
        bg_app_color_border = 2131230877;
        bg_check_textview_blue = 2131230922;
        bg_check_textview_gray = 2131230923;
        bg_gray_border = 2131230958;
        // 2131233626 is 0x7f080b5a, the value between the hex-written 0x7f080b59 and 0x7f080b5c
        // above. Fields assigned here slot into the same numbering as the inline ones.
        ic_call_mute_click = 2131233626;
        ic_call_mute_normal = 2131233627;
        // 2131233663 is 0x7f080b7f, directly between ic_default_avatar and
        // ic_default_avatar_spuare.
        ic_default_avatar_round = 2131233663;
        ic_hand_free_click = 2131233714;
        ic_hand_free_normal = 2131233715;
        ic_mute_click = 2131233772;
        ic_mute_normal = 2131233773;
        ic_no_call_meeting = 2131233780;
        // icon_call_in and icon_call_out get 2131233994 and 2131233997, which are 0x7f080cca and
        // 0x7f080ccd.
        icon_call_in = 2131233994;
        icon_call_out = 2131233997;
        icon_nudge_call_empty = 2131234274;
        icon_search_no_results = 2131234375;
        // 2131234538 sits between two decimal-written neighbours, 2131234537 and 2131234539.
        iocn_missed_call = 2131234538;
        ui_call_icon_call_mute_self_normal = 2131234855;
        // The final assignment, 2131234856, one above the statement before it.
        ui_call_icon_call_mute_self_pressed = 2131234856;
    }
}
