package app.emoji.ios14;

// Drawable resource ID constants.
public final class DrawableIds {
  /**
   * Every field is a static final int with a constant initializer, so javac copies the number into
   * each class that reads it. Changing a value here has no effect on callers until they are
   * recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;

  public static final int abc_action_bar_item_background_material = 2131230747;

  public static final int abc_btn_borderless_material = 2131230748;

  public static final int abc_btn_check_material = 2131230749;

  public static final int abc_btn_check_material_anim = 2131230750;

  /**
   * The numeric suffix is not an offset. _000 and _015 hold 2131230751 and 2131230752, one apart
   * although the suffixes differ by 15.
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
   * As with the check frames, _00001 and _00012 sit one apart (2131230759, 2131230760), not
   * eleven.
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

  /**
   * _000 and _005 are consecutive IDs (2131230806, 2131230807), so the suffix cannot be added to
   * the first ID to reach the second.
   */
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
   * Values are not contiguous. 2131230831 is followed by 2131230833, so adding 1 to one field's
   * value does not in general give the next field.
   */
  public static final int abc_vector_test = 2131230831;

  public static final int album_ic_add_photo_white = 2131230833;

  public static final int album_ic_back_white = 2131230834;

  public static final int album_tag_video_white = 2131230835;

  public static final int alert_btn_gray = 2131230836;

  public static final int alert_btn_red = 2131230837;

  public static final int alert_btn_white = 2131230838;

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

  public static final int bg_check_textview_blue;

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

  /**
   * "multi_" sorts before "multil" because '_' (95) is below 'l' (108). That is why the
   * bg_rich_multi_ fields (2131231037 to 2131231044) all precede the bg_rich_multil_ ones.
   */
  public static final int bg_rich_multil_footer = 2131231045;

  public static final int bg_rich_multil_header = 2131231046;

  public static final int bg_rich_multil_link = 2131231047;

  public static final int bg_rich_multil_link_old = 2131231048;

  public static final int bg_rich_single = 2131231049;

  public static final int bg_rich_single_press = 2131231050;

  public static final int bg_rich_single_unpress = 2131231051;

  /**
   * bg_rich_single_unpress and bg_rich_single_uppress are separate fields with separate values
   * (2131231051, 2131231052). Referring to one by the other's name reaches a different ID.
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
   * top_have through top_have7 hold 2131231083 to 2131231090 with no gap, so top_have + n equals
   * top_haveN for n from 0 to 7. n = 8 lands on top_none (2131231091), not on a ninth have entry.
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
   * top_none through top_none7 run from 2131231091 to 2131231098 without a gap. Base + n is valid
   * only for n in 0..7; base + 8 is top_radius (2131231099).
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
   * top_radius through top_radius7 run from 2131231099 to 2131231106. Base + 8 is
   * bg_start_tel_conference (2131231107), so any offset past 7 leaves this family.
   */
  public static final int bg_sortlistview_toast_top_radius = 2131231099;

  public static final int bg_sortlistview_toast_top_radius1 = 2131231100;

  public static final int bg_sortlistview_toast_top_radius2 = 2131231101;

  public static final int bg_sortlistview_toast_top_radius3 = 2131231102;

  public static final int bg_sortlistview_toast_top_radius4 = 2131231103;

  public static final int bg_sortlistview_toast_top_radius5 = 2131231104;

  public static final int bg_sortlistview_toast_top_radius6 = 2131231105;

  public static final int bg_sortlistview_toast_top_radius7 = 2131231106;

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

  /**
   * btn_app_color_press (2131231177) comes before btn_app_colornor (2131231178) because '_' (95)
   * sorts below 'n' (110). The value order follows that character order, not word boundaries.
   */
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

  /**
   * btn_nor_nochoose (2131231206) sits before btn_normal (2131231207) since '_' (95) is below 'm'
   * (109). A new name starting "btn_nor" goes in by that same character comparison.
   */
  public static final int btn_normal = 2131231207;

  public static final int btn_press = 2131231209;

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

  /**
   * A name that is a prefix of another sorts first. btn_white_nor, btn_white_normal,
   * btn_white_press and btn_white_pressed hold 2131231228 to 2131231231 in that order.
   */
  public static final int btn_white_nor = 2131231228;

  public static final int btn_white_normal = 2131231229;

  public static final int btn_white_press = 2131231230;

  public static final int btn_white_pressed = 2131231231;

  public static final int btn_white_right_bg = 2131231232;

  public static final int btn_white_right_bg_pressed = 2131231233;

  public static final int button_conference_normal = 2131231234;

  public static final int button_conference_normal_highlight = 2131231235;

  public static final int button_disable_corner_8 = 2131231236;

  public static final int button_ff_white_selector_corner_10 = 2131231237;

  public static final int button_gradient_selector = 2131231238;

  public static final int button_gradient_selector_corner_0 = 2131231239;

  /**
   * Every value here lies between 0x7F08001A and 0x7F080208, so the upper 16 bits read 0x7F08 for
   * each field. Only the low 16 bits tell two of them apart.
   */
  public static final int button_gradient_selector_corner_10 = 2131231240;

}
