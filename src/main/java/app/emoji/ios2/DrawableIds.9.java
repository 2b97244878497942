package app.emoji.ios2;

// Drawable resource ids for the emoji, category and icon images.
public final class DrawableIds {
    /**
     * Each field holds a compile-time constant, so the Java compiler copies the value into every
     * class that reads it. A changed number reaches those classes only when they are recompiled as
     * well.
     */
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
     * A second part from 1f3fb to 1f3ff is one of the five Unicode skin-tone modifiers. A base
     * that takes tones therefore has six entries: the plain one and one per tone, as 270a through
     * 270a_1f3ff show.
     */
    public static final int emoji_ios_26f9_1f3fb = 2131233441;
    /**
     * In this name 200d is the zero width joiner and 2640 the female sign. No fe0f follows the
     * base when a skin-tone modifier comes after it, so the name goes straight from 26f9 to 1f3fb.
     */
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
     * The untoned form keeps fe0f (variation selector-16) after the base 26f9. Its name therefore
     * differs from the toned forms in more than the modifier. A name built from a code-point
     * sequence reaches this field only if that fe0f is kept.
     */
    public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;
    public static final int emoji_ios_26fa = 2131233452;
    public static final int emoji_ios_26fd = 2131233453;
    public static final int emoji_ios_2702 = 2131233454;
    public static final int emoji_ios_2705 = 2131233455;
    public static final int emoji_ios_2708 = 2131233456;
    public static final int emoji_ios_2709 = 2131233457;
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
    public static final int emoji_ios_2764 = 2131233500;
    public static final int emoji_ios_2795 = 2131233501;
    public static final int emoji_ios_2796 = 2131233502;
    public static final int emoji_ios_2797 = 2131233503;
    public static final int emoji_ios_27a1 = 2131233504;
    public static final int emoji_ios_27b0 = 2131233505;
    public static final int emoji_ios_27bf = 2131233506;
    public static final int emoji_ios_2934 = 2131233507;
    public static final int emoji_ios_2935 = 2131233508;
    public static final int emoji_ios_2b05 = 2131233509;
    public static final int emoji_ios_2b06 = 2131233510;
    public static final int emoji_ios_2b07 = 2131233511;
    public static final int emoji_ios_2b1b = 2131233512;
    public static final int emoji_ios_2b1c = 2131233513;
    public static final int emoji_ios_2b50 = 2131233514;
    public static final int emoji_ios_2b55 = 2131233515;
    public static final int emoji_ios_3030 = 2131233516;
    public static final int emoji_ios_303d = 2131233517;
    public static final int emoji_ios_3297 = 2131233518;
    public static final int emoji_ios_3299 = 2131233519;
    /**
     * The eight category images follow the last emoji id with no gap, from 2131233520 to
     * 2131233527. emoji_recent comes right after them at 2131233528.
     */
    public static final int emoji_ios_category_activity = 2131233520;
    public static final int emoji_ios_category_flags = 2131233521;
    public static final int emoji_ios_category_food = 2131233522;
    public static final int emoji_ios_category_nature = 2131233523;
    public static final int emoji_ios_category_objects = 2131233524;
    public static final int emoji_ios_category_people = 2131233525;
    public static final int emoji_ios_category_symbols = 2131233526;
    public static final int emoji_ios_category_travel = 2131233527;
    public static final int emoji_recent = 2131233528;
    /**
     * From here on the ids skip values: after emoji_recent at 2131233528 the next field is
     * 2131233532. Adding 1 to an id can give a value that no field in this class holds.
     */
    public static final int file_default_icon = 2131233532;
    public static final int file_img_bg_grey01 = 2131233535;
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
     * A plain name sorts before its numbered forms. So ic_anonymity_check is 2131233600 and check1
     * to check7 follow as 2131233601 to 2131233607. ic_choose_user and ic_choose_user1 to 7 follow
     * the same pattern, from 2131233646 to 2131233653.
     */
    public static final int ic_anonymity_cannot_check = 2131233599;
    public static final int ic_anonymity_check = 2131233600;
    public static final int ic_anonymity_check1 = 2131233601;
    public static final int ic_anonymity_check2 = 2131233602;
    public static final int ic_anonymity_check3 = 2131233603;
    public static final int ic_anonymity_check4 = 2131233604;
    public static final int ic_anonymity_check5 = 2131233605;
    public static final int ic_anonymity_check6 = 2131233606;
    public static final int ic_anonymity_check7 = 2131233607;
    public static final int ic_anonymity_un_check = 2131233608;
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
    public static final int ic_default_avatar = 2131233662;
    public static final int ic_default_avatar_round = 2131233663;
    public static final int ic_default_avatar_spuare = 2131233664;
    public static final int ic_default_avatar_spuare_round_corner;
    public static final int ic_default_avatar_spuare_round_corner_serviceno = 2131233666;
    public static final int ic_default_medal_transparent = 2131233667;
    public static final int ic_detail_info_bg = 2131233668;
    public static final int ic_dialog_alert = 2131233669;
    public static final int ic_discover_channel = 2131233670;
    public static final int ic_download_cancel = 2131233671;
    public static final int ic_emoji_input_delete = 2131233677;
    public static final int ic_emoji_sad = 2131233678;
    /**
     * The tabs numbered 0 to 8 give nine ids, from 2131233679 to 2131233687.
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
     * There are nine image types, from activity to travel. Since _selected sorts directly after
     * the plain name, each _selected id is one more than its plain id; for example, activity is
     * 2131233688 and activity_selected is 2131233689.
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
    public static final int ic_launcher = 2131233739;
    public static final int ic_left_arrow = 2131233741;
    public static final int ic_load_failed;
    public static final int ic_loading = 2131233743;
    public static final int ic_loading_rotate = 2131233744;
    public static final int ic_local_file = 2131233745;
    public static final int ic_media_fragment = 2131233746;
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
    public static final int ic_menutransfer = 2131233764;
    public static final int ic_menutransfer_active = 2131233765;
    public static final int ic_minimize = 2131233766;
    public static final int ic_minimize_view = 2131233767;
    public static final int ic_mtrl_chip_checked_black = 2131233769;
    public static final int ic_mtrl_chip_checked_circle = 2131233770;
    public static final int ic_mtrl_chip_close_circle = 2131233771;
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
    public static final int ic_title_add = 2131233833;
    public static final int ic_title_add_popup = 2131233834;
    public static final int ic_title_add_popup_active = 2131233835;
    public static final int ic_user = 2131233838;
    public static final int ic_video_call_other = 2131233840;
    public static final int ic_video_call_red = 2131233841;
    public static final int ic_video_call_self = 2131233842;
    public static final int ic_voice = 2131233847;
    public static final int ic_voice_play_receive = 2131233850;
    public static final int ic_voice_play_receive1 = 2131233851;
    public static final int ic_voice_play_receive2 = 2131233852;
    public static final int ic_voice_play_send = 2131233853;
    public static final int ic_voice_play_send1 = 2131233854;
    public static final int ic_voice_play_send2 = 2131233855;
    public static final int ic_voice_small = 2131233859;
    public static final int ic_voice_small_active = 2131233860;
    public static final int ic_web_notify = 2131233866;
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
    public static final int icn_guide_normal_free = 2131233897;
    public static final int icn_guide_normal_sign = 2131233898;
    public static final int icn_mem_search = 2131233900;
    public static final int icn_not_selected_normal = 2131233901;
    public static final int icn_org = 2131233902;
    public static final int icn_participant_normal = 2131233903;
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
}
