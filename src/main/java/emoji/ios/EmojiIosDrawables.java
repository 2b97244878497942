package emoji.ios;

/**
 * Helper class for referencing resource identifiers.
 */
public final class EmojiIosDrawables {
    /**
     * Every field here is a compile-time constant (static, final, primitive, with a literal
     * initializer). The Java compiler copies the literal into any class that reads it, so a reader
     * compiled against this class keeps the old number after a value here changes. Every class
     * that uses these fields has to be recompiled with this one whenever a value moves. Since the
     * values are constants, they can also serve as switch case labels. They must stay distinct, or
     * two of those labels would clash.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    /**
     * Here the sequence skips a value. abc_btn_check_material is 2131230749 and this field is
     * 2131230751, so nothing here holds 2131230750. A lookup that walks the values one by one will
     * land on numbers with no name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    /**
     * The suffixes 00001 and 00012 are separate names whose values happen to sit one apart,
     * 2131230759 and 2131230760. The digits in the name say nothing about the spacing of the
     * values.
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
     * The next field jumps from 2131230831 to 2131230836, leaving four numbers with no name here.
     */
    public static final int abc_vector_test = 2131230831;
    /**
     * Values run from 2131230836 to 2131230838 for the three alert_btn_ names. After that they
     * jump to 2131230858 for ani_chat_img_loading, a gap of twenty.
     */
    public static final int alert_btn_gray = 2131230836;
    public static final int alert_btn_red = 2131230837;
    public static final int alert_btn_white = 2131230838;
    public static final int ani_chat_img_loading = 2131230858;
    public static final int ani_voice_play_receive = 2131230859;
    public static final int ani_voice_play_send = 2131230860;
    public static final int app_logo = 2131230862;
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    public static final int background_popwindow_triangle = 2131230866;
    public static final int bg_alert_dialog = 2131230875;
    public static final int bg_anonymity_check_box = 2131230876;
    public static final int bg_auth_dot = 2131230883;
    public static final int bg_auth_seletct = 2131230884;
    public static final int bg_auth_unseletct = 2131230885;
    public static final int bg_avatar_off_line = 2131230887;
    public static final int bg_avatar_round = 2131230888;
    public static final int bg_back;
    /**
     * bg_bottom_line is 2131230891. Its neighbour bg_avatar_round is 2131230888, so gaps here run
     * larger than one.
     */
    public static final int bg_bottom_line = 2131230891;
    public static final int bg_btn_answer = 2131230893;
    public static final int bg_btn_disable = 2131230895;
    public static final int bg_btn_hung_up = 2131230899;
    public static final int bg_btn_save = 2131230902;
    public static final int bg_btn_share = 2131230903;
    public static final int bg_chat_bottom = 2131230908;
    public static final int bg_chat_input = 2131230909;
    public static final int bg_choise_user = 2131230924;
    public static final int bg_choose_no_data = 2131230925;
    public static final int bg_code = 2131230926;
    public static final int bg_common_header = 2131230927;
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
    public static final int bg_guide_pop = 2131230960;
    public static final int bg_input_view = 2131230970;
    public static final int bg_invite_gochoise = 2131230972;
    public static final int bg_item_chat_file = 2131230973;
    public static final int bg_item_chat_img = 2131230974;
    public static final int bg_item_favorite_img = 2131230984;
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
    public static final int bg_paste_emoji = 2131231011;
    public static final int bg_paste_emoji_pasted = 2131231012;
    public static final int bg_paste_emoji_pressed = 2131231013;
    public static final int bg_paste_emoji_unpress = 2131231014;
    public static final int bg_popup_file_filter = 2131231019;
    public static final int bg_popup_menu_item = 2131231020;
    public static final int bg_private_channel_header = 2131231021;
    public static final int bg_progress = 2131231022;
    public static final int bg_public_channel_header = 2131231025;
    public static final int bg_radius_10 = 2131231031;
    public static final int bg_radius_12 = 2131231032;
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
    public static final int bg_sortlistview_toast_top_have = 2131231083;
    /**
     * The numbered variants have1 through have7 are separate fields with consecutive values,
     * 2131231084 to 2131231090, following have at 2131231083. No field exists for have8 or any
     * higher number. A name built from a counter beyond 7 matches nothing in this class.
     */
    public static final int bg_sortlistview_toast_top_have1 = 2131231084;
    public static final int bg_sortlistview_toast_top_have2 = 2131231085;
    public static final int bg_sortlistview_toast_top_have3 = 2131231086;
    public static final int bg_sortlistview_toast_top_have4 = 2131231087;
    public static final int bg_sortlistview_toast_top_have5 = 2131231088;
    public static final int bg_sortlistview_toast_top_have6 = 2131231089;
    public static final int bg_sortlistview_toast_top_have7 = 2131231090;
    /**
     * The none and none1 to none7 run continues straight on from the have run. none is 2131231091
     * and none7 is 2131231098.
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
     * The radius run ends at radius7 with 2131231106. The next name, bg_stoke_grey, is 2131231110,
     * so the numbered runs don't reach it.
     */
    public static final int bg_sortlistview_toast_top_radius = 2131231099;
    public static final int bg_sortlistview_toast_top_radius1 = 2131231100;
    public static final int bg_sortlistview_toast_top_radius2 = 2131231101;
    public static final int bg_sortlistview_toast_top_radius3 = 2131231102;
    public static final int bg_sortlistview_toast_top_radius4 = 2131231103;
    public static final int bg_sortlistview_toast_top_radius5 = 2131231104;
    public static final int bg_sortlistview_toast_top_radius6 = 2131231105;
    public static final int bg_sortlistview_toast_top_radius7 = 2131231106;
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
    public static final int btn_add_team = 2131231173;
    public static final int btn_addimages = 2131231174;
    public static final int btn_app_color = 2131231175;
    public static final int btn_app_color_press = 2131231177;
    public static final int btn_app_colornor = 2131231178;
    public static final int btn_camera = 2131231183;
    public static final int btn_chat_retry = 2131231184;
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
    public static final int btn_valmeno_press = 2131231210;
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
    public static final int button_disable_corner_8 = 2131231236;
    public static final int button_ff_white_selector_corner_10 = 2131231237;
    public static final int button_gradient_selector = 2131231238;
    public static final int button_gradient_selector_corner_0 = 2131231239;
    public static final int button_gradient_selector_corner_10 = 2131231240;
    public static final int button_gradient_selector_corner_20 = 2131231241;
    public static final int button_initiate_meeting = 2131231244;
    public static final int button_initiate_meeting_hhighlight = 2131231245;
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
    public static final int circle_thumb = 2131231258;
    public static final int contacts_icon_help_center = 2131231290;
    public static final int create_team_white_frame = 2131231305;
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
    public static final int download_active = 2131231327;
    /**
     * emoji_backspace is 2131231337, immediately before the first emoji_ios_ field. Code that
     * treats the emoji_ios_ values as a range has to start one above this value, not at it.
     */
    public static final int emoji_backspace = 2131231337;
    /**
     * From this field through emoji_ios_1f1e6_1f1f8, the values run one apart without gaps,
     * 2131231338 to 2131231380, 43 fields in all. That run holds only as far as the fields listed
     * here.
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
     * Two four-digit groups in this block, 00a9 and 00ae, come out of the ascending order. They
     * follow 0039_fe0f_20e3 and sit before the five-digit 1f004, because the names compare
     * character by character, not as numbers.
     */
    public static final int emoji_ios_00a9 = 2131231350;
    public static final int emoji_ios_00ae = 2131231351;
    /**
     * Here the groups grow to five digits. Ordering goes by the text of the name, so 1f004 at
     * 2131231352 follows 00ae at 2131231351.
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
     * A two-group name such as 1f1e6_1f1e8 is its own constant. Its value, 2131231369, has no
     * arithmetic relation to any single-group field. You can't build it from two separate lookups.
     * Every full sequence needs its own field.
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
    /**
     * This is the last field. A sequence whose name would sort after 1f1e6_1f1f8 has no identifier
     * in this class.
     */
    public static final int emoji_ios_1f1e6_1f1f8 = 2131231380;
}
