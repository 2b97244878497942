package app.emoji.drawable;

/**
 * Drawable resource ID constants for emoji, icons and other drawables.
 */
public final class DrawableIds {
  /**
   * Each field with an initializer is a compile-time constant, so javac copies its value into
   * every class that reads it. After changing a number here, every user must be recompiled, or it
   * keeps the old ID. The values must equal the IDs in the packaged resource table. Otherwise a
   * lookup returns a different drawable or throws Resources.NotFoundException. In the emoji_ios_
   * names, the suffix is the emoji's Unicode code point sequence in lowercase hex, one code point
   * per underscore-separated part; this one is the single code point U+26F4.
   */
  public final static int emoji_ios_26f4 = 2131233436;

  public final static int emoji_ios_26f5 = 2131233437;

  public final static int emoji_ios_26f7 = 2131233438;

  public final static int emoji_ios_26f8 = 2131233439;

  public final static int emoji_ios_26f9 = 2131233440;

  /**
   * A trailing part from 1f3fb to 1f3ff is one of the five skin-tone modifiers U+1F3FB to U+1F3FF.
   * A base that supports them is followed by its toned forms in that order, lightest to darkest.
   */
  public final static int emoji_ios_26f9_1f3fb = 2131233441;

  /**
   * Five code points make this one image: base U+26F9, tone U+1F3FB, zero-width joiner U+200D,
   * female sign U+2640 and variation selector U+FE0F. A name built from text matches this field
   * only if every one of them is kept.
   */
  public final static int emoji_ios_26f9_1f3fb_200d_2640_fe0f = 2131233442;

  public final static int emoji_ios_26f9_1f3fc = 2131233443;

  public final static int emoji_ios_26f9_1f3fc_200d_2640_fe0f = 2131233444;

  public final static int emoji_ios_26f9_1f3fd = 2131233445;

  public final static int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 2131233446;

  public final static int emoji_ios_26f9_1f3fe = 2131233447;

  public final static int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 2131233448;

  public final static int emoji_ios_26f9_1f3ff = 2131233449;

  public final static int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 2131233450;

  /**
   * This is the untoned form of the sequence above. Here U+FE0F follows the base as well as the
   * female sign, unlike the toned forms, so a name built from text reaches this field only if both
   * selectors are kept.
   */
  public final static int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;

  public final static int emoji_ios_26fa = 2131233452;

  public final static int emoji_ios_26fd = 2131233453;

  public final static int emoji_ios_2702 = 2131233454;

  public final static int emoji_ios_2705 = 2131233455;

  public final static int emoji_ios_2708 = 2131233456;

  public final static int emoji_ios_2709 = 2131233457;

  public final static int emoji_ios_270a = 2131233458;

  public final static int emoji_ios_270a_1f3fb = 2131233459;

  public final static int emoji_ios_270a_1f3fc = 2131233460;

  public final static int emoji_ios_270a_1f3fd = 2131233461;

  public final static int emoji_ios_270a_1f3fe = 2131233462;

  public final static int emoji_ios_270a_1f3ff = 2131233463;

  public final static int emoji_ios_270b = 2131233464;

  public final static int emoji_ios_270b_1f3fb = 2131233465;

  public final static int emoji_ios_270b_1f3fc = 2131233466;

  public final static int emoji_ios_270b_1f3fd = 2131233467;

  public final static int emoji_ios_270b_1f3fe = 2131233468;

  public final static int emoji_ios_270b_1f3ff = 2131233469;

  public final static int emoji_ios_270c = 2131233470;

  public final static int emoji_ios_270c_1f3fb = 2131233471;

  public final static int emoji_ios_270c_1f3fc = 2131233472;

  public final static int emoji_ios_270c_1f3fd = 2131233473;

  public final static int emoji_ios_270c_1f3fe = 2131233474;

  public final static int emoji_ios_270c_1f3ff = 2131233475;

  public final static int emoji_ios_270d = 2131233476;

  public final static int emoji_ios_270d_1f3fb = 2131233477;

  public final static int emoji_ios_270d_1f3fc = 2131233478;

  public final static int emoji_ios_270d_1f3fd = 2131233479;

  public final static int emoji_ios_270d_1f3fe = 2131233480;

  public final static int emoji_ios_270d_1f3ff = 2131233481;

  public final static int emoji_ios_270f = 2131233482;

  public final static int emoji_ios_2712 = 2131233483;

  public final static int emoji_ios_2714 = 2131233484;

  public final static int emoji_ios_2716 = 2131233485;

  public final static int emoji_ios_271d = 2131233486;

  public final static int emoji_ios_2721 = 2131233487;

  public final static int emoji_ios_2728 = 2131233488;

  public final static int emoji_ios_2733 = 2131233489;

  public final static int emoji_ios_2734 = 2131233490;

  public final static int emoji_ios_2744 = 2131233491;

  public final static int emoji_ios_2747 = 2131233492;

  public final static int emoji_ios_274c = 2131233493;

  public final static int emoji_ios_274e = 2131233494;

  public final static int emoji_ios_2753 = 2131233495;

  public final static int emoji_ios_2754 = 2131233496;

  public final static int emoji_ios_2755 = 2131233497;

  public final static int emoji_ios_2757 = 2131233498;

  public final static int emoji_ios_2763 = 2131233499;

  public final static int emoji_ios_2764 = 2131233500;

  public final static int emoji_ios_2795 = 2131233501;

  public final static int emoji_ios_2796 = 2131233502;

  public final static int emoji_ios_2797 = 2131233503;

  public final static int emoji_ios_27a1 = 2131233504;

  public final static int emoji_ios_27b0 = 2131233505;

  public final static int emoji_ios_27bf = 2131233506;

  public final static int emoji_ios_2934 = 2131233507;

  public final static int emoji_ios_2935 = 2131233508;

  public final static int emoji_ios_2b05 = 2131233509;

  public final static int emoji_ios_2b06 = 2131233510;

  public final static int emoji_ios_2b07 = 2131233511;

  public final static int emoji_ios_2b1b = 2131233512;

  public final static int emoji_ios_2b1c = 2131233513;

  public final static int emoji_ios_2b50 = 2131233514;

  public final static int emoji_ios_2b55 = 2131233515;

  public final static int emoji_ios_3030 = 2131233516;

  public final static int emoji_ios_303d = 2131233517;

  public final static int emoji_ios_3297 = 2131233518;

  public final static int emoji_ios_3299 = 2131233519;

  /**
   * Eight category drawables follow the code-point entries, at consecutive values 2131233520 to
   * 2131233527. Their names carry no hex suffix, so code that reads emoji_ios_ names as code point
   * lists must skip them.
   */
  public final static int emoji_ios_category_activity = 2131233520;

  public final static int emoji_ios_category_flags = 2131233521;

  public final static int emoji_ios_category_food = 2131233522;

  public final static int emoji_ios_category_nature = 2131233523;

  public final static int emoji_ios_category_objects = 2131233524;

  public final static int emoji_ios_category_people = 2131233525;

  public final static int emoji_ios_category_symbols = 2131233526;

  public final static int emoji_ios_category_travel = 2131233527;

  /**
   * The values are not contiguous: this one is 2131233528 and the next field is 2131233532. No ID
   * may be computed by adding an offset to a neighbouring one; refer to each field by name.
   */
  public final static int emoji_recent = 2131233528;

  public final static int file_default_icon = 2131233532;

  public final static int file_img_bg_grey01 = 2131233535;

  public final static int fragmentation_help = 2131233550;

  public final static int fragmentation_ic_expandable = 2131233551;

  public final static int fragmentation_ic_right = 2131233552;

  public final static int fragmentation_ic_stack = 2131233553;

  public final static int ghost = 2131233554;

  public final static int gradient_home_bg = 2131233556;

  public final static int grid_gif_icon = 2131233557;

  public final static int grid_video_icon = 2131233558;

  public final static int group_about_btn_bg = 2131233559;

  public final static int group_about_btn_bg_normal = 2131233560;

  public final static int group_about_btn_bg_press = 2131233561;

  public final static int group_member_aratar_oval_2 = 2131233562;

  public final static int horizontal_divider = 2131233572;

  /**
   * The numbered variants check1 to check7 hold 2131233601 to 2131233607, one apart. Nothing in
   * this class ties the digit in the name to the value, so pick them by name, not by arithmetic on
   * the first.
   */
  public final static int ic_anonymity_cannot_check = 2131233599;

  public final static int ic_anonymity_check = 2131233600;

  public final static int ic_anonymity_check1 = 2131233601;

  public final static int ic_anonymity_check2 = 2131233602;

  public final static int ic_anonymity_check3 = 2131233603;

  public final static int ic_anonymity_check4 = 2131233604;

  public final static int ic_anonymity_check5 = 2131233605;

  public final static int ic_anonymity_check6 = 2131233606;

  public final static int ic_anonymity_check7 = 2131233607;

  public final static int ic_anonymity_un_check = 2131233608;

  public final static int ic_answer_click = 2131233609;

  public final static int ic_answer_normal = 2131233610;

  public final static int ic_app_file_header = 2131233611;

  public final static int ic_app_tel_header = 2131233612;

  public final static int ic_apps_all = 2131233613;

  public final static int ic_archived_channel = 2131233614;

  public final static int ic_call_add_click = 2131233621;

  public final static int ic_call_add_normal = 2131233622;

  public final static int ic_call_btn_bg = 2131233623;

  public final static int ic_call_more_click = 2131233624;

  public final static int ic_call_more_normal = 2131233625;

  public final static int ic_call_mute_click = 2131233626;

  public final static int ic_call_mute_normal = 2131233627;

  public final static int ic_call_muted = 2131233628;

  public final static int ic_call_normal = 2131233629;

  public final static int ic_call_red = 2131233633;

  public final static int ic_cancel_download_orgimg = 2131233634;

  public final static int ic_channel = 2131233635;

  public final static int ic_channel_private = 2131233636;

  public final static int ic_channel_public = 2131233637;

  public final static int ic_chat_img_loading = 2131233638;

  public final static int ic_choose_user = 2131233646;

  public final static int ic_choose_user1 = 2131233647;

  public final static int ic_choose_user2 = 2131233648;

  public final static int ic_choose_user3 = 2131233649;

  public final static int ic_choose_user4 = 2131233650;

  public final static int ic_choose_user5 = 2131233651;

  public final static int ic_choose_user6 = 2131233652;

  public final static int ic_choose_user7 = 2131233653;

  public final static int ic_close_x = 2131233657;

  public final static int ic_contact = 2131233659;

  public final static int ic_contact_active = 2131233660;

  public final static int ic_contact_guest = 2131233661;

  public final static int ic_default_avatar = 2131233662;

  /**
   * Declared without a value, this is a blank final rather than a compile-time constant. It must
   * be assigned exactly once in a static initializer of this class. It cannot be used as a case
   * label in a switch, and callers read it at run time instead of having it copied in.
   */
  public final static int ic_default_avatar_round;

  public final static int ic_default_avatar_spuare = 2131233664;

  public final static int ic_default_avatar_spuare_round_corner = 2131233665;

  public final static int ic_default_avatar_spuare_round_corner_serviceno = 2131233666;

  public final static int ic_default_medal_transparent = 2131233667;

  public final static int ic_detail_info_bg = 2131233668;

  public final static int ic_dialog_alert = 2131233669;

  public final static int ic_discover_channel = 2131233670;

  public final static int ic_download_cancel = 2131233671;

  public final static int ic_emoji_input_delete = 2131233677;

  public final static int ic_emoji_sad = 2131233678;

  /**
   * Nine tab drawables, ic_emoji_tab_0 to ic_emoji_tab_8, sit at consecutive values 2131233679 to
   * 2131233687. The resource build assigns these numbers, so the digit in the name is not a safe
   * offset from the first value.
   */
  public final static int ic_emoji_tab_0 = 2131233679;

  public final static int ic_emoji_tab_1 = 2131233680;

  public final static int ic_emoji_tab_2 = 2131233681;

  public final static int ic_emoji_tab_3 = 2131233682;

  public final static int ic_emoji_tab_4 = 2131233683;

  public final static int ic_emoji_tab_5 = 2131233684;

  public final static int ic_emoji_tab_6 = 2131233685;

  public final static int ic_emoji_tab_7 = 2131233686;

  public final static int ic_emoji_tab_8 = 2131233687;

  /**
   * Each emoji type comes as a pair: the plain icon, then its _selected form one value higher
   * (2131233688 and 2131233689 here). A new type needs both names so that each state has its own
   * drawable.
   */
  public final static int ic_emoji_type_activity = 2131233688;

  public final static int ic_emoji_type_activity_selected = 2131233689;

  public final static int ic_emoji_type_animals = 2131233690;

  public final static int ic_emoji_type_animals_selected = 2131233691;

  public final static int ic_emoji_type_flags = 2131233692;

  public final static int ic_emoji_type_flags_selected = 2131233693;

  public final static int ic_emoji_type_food = 2131233694;

  public final static int ic_emoji_type_food_selected = 2131233695;

  public final static int ic_emoji_type_objects = 2131233696;

  public final static int ic_emoji_type_objects_selected = 2131233697;

  public final static int ic_emoji_type_recent = 2131233698;

  public final static int ic_emoji_type_recent_selected = 2131233699;

  public final static int ic_emoji_type_smileys = 2131233700;

  public final static int ic_emoji_type_smileys_selected = 2131233701;

  public final static int ic_emoji_type_symbols = 2131233702;

  public final static int ic_emoji_type_symbols_selected = 2131233703;

  public final static int ic_emoji_type_travel = 2131233704;

  public final static int ic_emoji_type_travel_selected = 2131233705;

  public final static int ic_fail = 2131233706;

  public final static int ic_file_choosed = 2131233707;

  public final static int ic_file_unchoose = 2131233709;

  public final static int ic_file_upload = 2131233710;

  public final static int ic_guest = 2131233712;

  public final static int ic_guide_pop_triangle = 2131233713;

  public final static int ic_hand_free_click = 2131233714;

  public final static int ic_hand_free_normal = 2131233715;

  public final static int ic_host = 2131233718;

  public final static int ic_hung_up_click = 2131233719;

  public final static int ic_hung_up_normal = 2131233720;

  public final static int ic_icon_trend_normal = 2131233725;

  public final static int ic_icon_trend_selected = 2131233726;

  public final static int ic_key_service_show = 2131233733;

  public final static int ic_key_show = 2131233734;

  public final static int ic_keyboard = 2131233735;

  public final static int ic_keyboard_active = 2131233736;

  public final static int ic_keyboard_active_chat = 2131233737;

  public final static int ic_keyboard_chat = 2131233738;

  public final static int ic_launcher = 2131233739;

  public final static int ic_left_arrow = 2131233741;

  public final static int ic_load_failed = 2131233742;

  public final static int ic_loading = 2131233743;

  public final static int ic_loading_rotate = 2131233744;

  public final static int ic_local_file = 2131233745;

  public final static int ic_media_fragment = 2131233746;

  public final static int ic_menu_add = 2131233747;

  public final static int ic_menu_add_grey = 2131233748;

  public final static int ic_menu_archive = 2131233749;

  public final static int ic_menu_close_clear_cancel = 2131233750;

  public final static int ic_menu_copy = 2131233751;

  public final static int ic_menu_copy_holo_light = 2131233752;

  public final static int ic_menu_delete = 2131233753;

  public final static int ic_menu_delete_grey = 2131233754;

  public final static int ic_menu_edit = 2131233755;

  public final static int ic_menu_import = 2131233756;

  public final static int ic_menu_import_grey = 2131233757;

  public final static int ic_menu_log = 2131233758;

  public final static int ic_menu_pause = 2131233759;

  public final static int ic_menu_play = 2131233760;

  public final static int ic_menu_save = 2131233761;

  public final static int ic_menu_share = 2131233762;

  public final static int ic_menu_view = 2131233763;

  public final static int ic_menutransfer = 2131233764;

  public final static int ic_menutransfer_active = 2131233765;

  public final static int ic_minimize = 2131233766;

  public final static int ic_minimize_view = 2131233767;

  public final static int ic_mtrl_chip_checked_black = 2131233769;

  public final static int ic_mtrl_chip_checked_circle = 2131233770;

  public final static int ic_mtrl_chip_close_circle = 2131233771;

  public final static int ic_mute_click = 2131233772;

  public final static int ic_mute_normal = 2131233773;

  public final static int ic_mute_unclickable = 2131233774;

  public final static int ic_my_qrcode_bg = 2131233775;

  public final static int ic_navigation_arrow_back = 2131233776;

  public final static int ic_navigation_arrow_forward = 2131233777;

  public final static int ic_new = 2131233779;

  public final static int ic_no_call_meeting = 2131233780;

  public final static int ic_no_channel = 2131233781;

  public final static int ic_office_phone = 2131233784;

  public final static int ic_org = 2131233785;

  public final static int ic_pull_down = 2131233789;

  public final static int ic_pulltorefresh_arrow = 2131233790;

  public final static int ic_valmeno_logo = 2131233792;

  public final static int ic_qt_file = 2131233793;

  public final static int ic_questions = 2131233794;

  public final static int ic_quick = 2131233795;

  public final static int ic_receipt = 2131233796;

  public final static int ic_rectangle = 2131233797;

  public final static int ic_red_flag = 2131233798;

  public final static int ic_right_arrow = 2131233800;

  public final static int ic_scan = 2131233801;

  public final static int ic_search = 2131233802;

  public final static int ic_service_item = 2131233805;

  /**
   * Blank final like ic_default_avatar_round. It is not a compile-time constant, so it cannot be a
   * switch case label and is read at run time.
   */
  public final static int ic_serviceno_new;

  public final static int ic_serviceno_unde_menu = 2131233808;

  public final static int ic_sort = 2131233812;

  public final static int ic_spread_menu = 2131233813;

  public final static int ic_stat_vpn = 2131233814;

  public final static int ic_stat_vpn_empty_halo = 2131233815;

  public final static int ic_stat_vpn_offline = 2131233816;

  public final static int ic_stat_vpn_outline = 2131233817;

  public final static int ic_success = 2131233818;

  public final static int ic_switch_audio = 2131233819;

  public final static int ic_switch_camera = 2131233820;

  public final static int ic_switch_to_audio = 2131233822;

  public final static int ic_tab_contact_bg = 2131233823;

  public final static int ic_tab_service = 2131233824;

  public final static int ic_tab_service_active = 2131233825;

  public final static int ic_tab_service_bg = 2131233826;

  public final static int ic_task_img_bg = 2131233827;

  public final static int ic_telephone = 2131233829;

  public final static int ic_telephone_conference = 2131233830;

  public final static int ic_threepoint = 2131233832;

  public final static int ic_title_add = 2131233833;

  public final static int ic_title_add_popup = 2131233834;

  public final static int ic_title_add_popup_active = 2131233835;

  public final static int ic_user = 2131233838;

  public final static int ic_video_call_other = 2131233840;

  public final static int ic_video_call_red = 2131233841;

  public final static int ic_video_call_self = 2131233842;

  public final static int ic_voice = 2131233847;

  public final static int ic_voice_play_receive = 2131233850;

  public final static int ic_voice_play_receive1 = 2131233851;

  public final static int ic_voice_play_receive2 = 2131233852;

  public final static int ic_voice_play_send = 2131233853;

  public final static int ic_voice_play_send1 = 2131233854;

  public final static int ic_voice_play_send2 = 2131233855;

  public final static int ic_voice_small = 2131233859;

  public final static int ic_voice_small_active = 2131233860;

  public final static int ic_web_notify = 2131233866;

  public final static int icn_already_selected_highlight = 2131233868;

  public final static int icn_already_selected_normal = 2131233869;

  public final static int icn_already_selected_normal_press = 2131233870;

  public final static int icn_app_navigatio_down_arrow = 2131233871;

  public final static int icn_app_navigatio_up_arrow = 2131233872;

  public final static int icn_ar = 2131233873;

  public final static int icn_arrow_contacts_org = 2131233874;

  public final static int icn_arrow_fold = 2131233875;

  public final static int icn_arrow_org = 2131233876;

  public final static int icn_arrow_org_current = 2131233877;

  public final static int icn_arrow_search_org = 2131233878;

  public final static int icn_arrow_unfold = 2131233879;

  public final static int icn_article_loading = 2131233880;

  public final static int icn_check_normal = 2131233881;

  public final static int icn_check_white = 2131233882;

  public final static int icn_close_expression_search = 2131233883;

  public final static int icn_collaboration_loading_circular_avatar = 2131233884;

  public final static int icn_collection = 2131233885;

  public final static int icn_complete_normal = 2131233886;

  public final static int icn_delete_history_record = 2131233887;

  public final static int icn_detail = 2131233888;

  public final static int icn_emoj = 2131233890;

  public final static int icn_expression_management = 2131233891;

  public final static int icn_expression_search = 2131233892;

  public final static int icn_expression_search_no_results = 2131233893;

  public final static int icn_expression_searcheck = 2131233894;

  public final static int icn_gif_send_error = 2131233895;

  public final static int icn_grouping = 2131233896;

  public final static int icn_guide_normal_free = 2131233897;

  public final static int icn_guide_normal_sign = 2131233898;

  public final static int icn_mem_search = 2131233900;

  public final static int icn_not_selected_normal = 2131233901;

  public final static int icn_org = 2131233902;

  public final static int icn_participant_normal = 2131233903;

  public final static int icn_remind_highlight = 2131233906;

  public final static int icn_remind_highlighting = 2131233907;

  public final static int icn_remind_normal = 2131233908;

  public final static int icn_retract = 2131233909;

  public final static int icn_scan_highlight = 2131233910;

  public final static int icn_scan_normal = 2131233911;

  public final static int icn_selected_switch_dots = 2131233912;

  public final static int icn_send_task_fail = 2131233913;

  public final static int icn_service_mark = 2131233914;

  public final static int icn_spread = 2131233916;

  public final static int icn_subscription_avatar = 2131233917;

  public final static int icn_switch_dots = 2131233918;

  public final static int icn_tab4_mine = 2131233919;

  public final static int icn_tab4_mine_active = 2131233920;

  public final static int icn_task_normal = 2131233922;

  public final static int icn_team_news_avatar = 2131233924;

  public final static int icn_tel_already = 2131233925;

  public final static int icn_tel_normal = 2131233926;

  public final static int icn_tel_not = 2131233927;

  public final static int icn_time_a_normal = 2131233928;

  public final static int icn_time_b_normal = 2131233929;

  public final static int icn_time_highlight = 2131233930;

  public final static int icn_time_normal = 2131233931;

  public final static int icn_vertical_line = 2131233933;

  public final static int icon_add_black_normal = 2131233935;

  public final static int icon_add_black_pressed = 2131233936;

  public final static int icon_add_button_bg = 2131233937;

  /**
   * Blank final like ic_default_avatar_round. It is not a compile-time constant, so it cannot be a
   * switch case label and is read at run time.
   */
  public final static int icon_add_group_member;

  public final static int icon_addimages = 2131233943;

  public final static int icon_addimages_active = 2131233944;

  public final static int icon_archiving = 2131233959;

  public final static int icon_arrow_up = 2131233960;

  /**
   * Blank final like ic_default_avatar_round. It is not a compile-time constant, so it cannot be a
   * switch case label and is read at run time.
   */
  public final static int icon_atall_avatar;

  public final static int icon_attachment_gray = 2131233963;

  public final static int icon_attachment_normal = 2131233964;

  public final static int icon_attachment_pressed = 2131233965;

  public final static int icon_avatar_channel_private = 2131233970;

  public final static int icon_avatar_channel_public = 2131233971;

  /**
   * Blank final like ic_default_avatar_round. It is not a compile-time constant, so it cannot be a
   * switch case label and is read at run time.
   */
  public final static int icon_avatar_external_group;

  public final static int icon_avatar_fail_round = 2131233973;

  public final static int icon_avatar_fail_square = 2131233974;

  public final static int icon_avatar_group = 2131233975;

  /**
   * Blank final like ic_default_avatar_round. It is not a compile-time constant, so it cannot be a
   * switch case label and is read at run time.
   */
  public final static int icon_avatar_internal_group;

  public final static int icon_back = 2131233980;

  public final static int icon_back_white = 2131233982;

  public final static int icon_bot = 2131233986;

  public final static int icon_bot_positive = 2131233987;

  public final static int icon_bot_round = 2131233988;

  public final static int icon_business_list_close = 2131233992;

  public final static int icon_caller = 2131233999;
}
