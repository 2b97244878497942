package app.emoji.ios9;

// Drawable resource id constants for emoji images, categories, filters, icons and related UI assets.
public final class DrawableIds {
    /**
     * Each value is a compile-time constant, so Java inlines it into every class that reads it. If
     * a value changes, every class that uses it must be recompiled, or it keeps the old number.
     */
    public static final int emoji_ios_2714 = 2131233484;
    public static final int emoji_ios_2716 = 2131233485;
    public static final int emoji_ios_271d = 2131233486;
    public static final int emoji_ios_2721 = 2131233487;
    public static final int emoji_ios_2728 = 2131233488;
    public static final int emoji_ios_2733 = 2131233489;
    public static final int emoji_ios_2734 = 2131233490;
    public static final int emoji_ios_2744 = 2131233491;
    public static final int emoji_ios_2747 = 2131233492;
    /**
     * The emoji suffixes all have four lowercase hex digits, so sorting them as text and sorting
     * them as numbers give the same order. For example, 271d comes before 2721, 274c before 274e,
     * and 2935 before 2b05, and the ids rise the same way.
     */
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
     * The eight category ids are consecutive, 2131233520 through 2131233527. They run in
     * alphabetical name order: activity, flags, food, nature, objects, people, symbols, travel.
     * Code that indexes them by offset from activity gets that order, not any other.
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
     * The next id after emoji_recent is 2131233532, four higher, so these ids are not dense.
     * Adding one to an id does not reliably reach the next constant in this class.
     */
    public static final int emoji_recent = 2131233528;
    public static final int file_default_icon = 2131233532;
    public static final int file_img_bg_grey01;
    public static final int filter = 2131233536;
    public static final int filter_fennen = 2131233537;
    public static final int filter_huaijiu = 2131233538;
    public static final int filter_landiao = 2131233539;
    public static final int filter_langman = 2131233540;
    /**
     * filter_press and filter_selected sort among the named filter styles. So the run 2131233537
     * to 2131233546 mixes state images with style images, and an offset from filter_fennen does
     * not walk only the styles.
     */
    public static final int filter_press = 2131233541;
    public static final int filter_qingliang = 2131233542;
    public static final int filter_qingxin = 2131233543;
    public static final int filter_rixi = 2131233544;
    public static final int filter_selected = 2131233545;
    public static final int filter_weimei = 2131233546;
    public static final int flash_lamp_close = 2131233547;
    public static final int flash_lamp_open = 2131233548;
    public static final int fragmentation_help = 2131233550;
    public static final int fragmentation_ic_expandable = 2131233551;
    public static final int fragmentation_ic_right = 2131233552;
    public static final int fragmentation_ic_stack = 2131233553;
    public static final int ghost = 2131233554;
    public static final int gradient = 2131233555;
    public static final int gradient_home_bg = 2131233556;
    public static final int grid_gif_icon = 2131233557;
    public static final int grid_video_icon = 2131233558;
    public static final int guide_bubble = 2131233563;
    public static final int guide_bubble_en = 2131233564;
    public static final int hms_cancel = 2131233566;
    public static final int hms_progress_bar = 2131233567;
    public static final int horizontal_divider = 2131233572;
    public static final int hwpush_ab_bottom_emui = 2131233574;
    public static final int hwpush_background_emui = 2131233575;
    public static final int hwpush_btn_check_off_emui = 2131233576;
    public static final int hwpush_btn_check_off_pressed_emui = 2131233577;
    public static final int hwpush_btn_check_on_emui = 2131233578;
    public static final int hwpush_btn_check_on_pressed_emui = 2131233579;
    public static final int hwpush_ic_cancel = 2131233580;
    public static final int hwpush_ic_cancel_light = 2131233581;
    public static final int hwpush_ic_toolbar_advance = 2131233582;
    public static final int hwpush_ic_toolbar_back = 2131233583;
    public static final int hwpush_ic_toolbar_collect = 2131233584;
    public static final int hwpush_ic_toolbar_delete = 2131233585;
    public static final int hwpush_ic_toolbar_multiple = 2131233586;
    public static final int hwpush_ic_toolbar_multiple1 = 2131233587;
    public static final int hwpush_ic_toolbar_refresh = 2131233588;
    public static final int hwpush_list_activated_emui = 2131233589;
    public static final int hwpush_list_icon = 2131233590;
    public static final int hwpush_main_icon = 2131233591;
    public static final int hwpush_no_collection = 2131233592;
    public static final int hwpush_pic_ab_number = 2131233593;
    public static final int hwpush_pic_ab_number_light = 2131233594;
    public static final int hwpush_progress = 2131233595;
    /**
     * ic_anonymity_check1 through check7 are ic_anonymity_check + n, running from 2131233601 to
     * 2131233607, with the base at 2131233600. ic_anonymity_cannot_check (2131233599) and
     * ic_anonymity_un_check (2131233608) sit just outside that run, so an offset of -1 or 8 lands
     * on them.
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
    public static final int ic_back = 2131233615;
    public static final int ic_back_white = 2131233616;
    public static final int ic_bubble_view = 2131233617;
    public static final int ic_bubble_view_on_click = 2131233618;
    public static final int ic_call_add_click = 2131233621;
    public static final int ic_call_add_normal = 2131233622;
    public static final int ic_call_btn_bg = 2131233623;
    public static final int ic_call_more_click = 2131233624;
    public static final int ic_call_more_normal = 2131233625;
    public static final int ic_call_mute_click = 2131233626;
    public static final int ic_call_mute_normal = 2131233627;
    public static final int ic_call_muted = 2131233628;
    public static final int ic_call_normal;
    public static final int ic_call_red;
    public static final int ic_cancel_download_orgimg = 2131233634;
    public static final int ic_channel = 2131233635;
    public static final int ic_channel_private = 2131233636;
    public static final int ic_channel_public = 2131233637;
    public static final int ic_chat_img_loading = 2131233638;
    public static final int ic_chat_item_location = 2131233639;
    public static final int ic_chat_send_voice_cancel = 2131233640;
    public static final int ic_chat_send_voice_timeout = 2131233641;
    /**
     * The base and record1 to record3 are four consecutive ids, 2131233642 to 2131233645. In this
     * class, recordN equals the base plus N.
     */
    public static final int ic_chat_voice_record = 2131233642;
    public static final int ic_chat_voice_record1 = 2131233643;
    public static final int ic_chat_voice_record2 = 2131233644;
    public static final int ic_chat_voice_record3 = 2131233645;
    /**
     * ic_choose_user and its seven numbered variants run from 2131233646 to 2131233653, so
     * ic_choose_userN equals 2131233646 + N for N from 1 to 7. The next id, 2131233654, is
     * ic_circle_close.
     */
    public static final int ic_choose_user = 2131233646;
    public static final int ic_choose_user1 = 2131233647;
    public static final int ic_choose_user2 = 2131233648;
    public static final int ic_choose_user3 = 2131233649;
    public static final int ic_choose_user4 = 2131233650;
    public static final int ic_choose_user5 = 2131233651;
    public static final int ic_choose_user6 = 2131233652;
    public static final int ic_choose_user7 = 2131233653;
    public static final int ic_circle_close = 2131233654;
    public static final int ic_close_x = 2131233657;
    public static final int ic_close_x_gray = 2131233658;
    public static final int ic_contact = 2131233659;
    public static final int ic_contact_active = 2131233660;
    public static final int ic_contact_guest = 2131233661;
    public static final int ic_default_avatar;
    public static final int ic_default_avatar_round;
    public static final int ic_default_avatar_spuare;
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
     * ic_emoji_tab_n is 2131233679 + n for n from 0 to 8. An index of 9 would give 2131233688,
     * which is ic_emoji_type_activity, so an offset past 8 silently picks an unrelated drawable
     * instead of failing.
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
     * Each emoji type icon is followed directly by its _selected variant, so selected = normal + 1
     * for all eight pairs. For example, food is 2131233694 and food_selected is 2131233695. This
     * set uses animals and smileys, while the emoji_ios_category set uses nature and people, so
     * the two sets do not map name to name.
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
    /**
     * recent sorts among the other types alphabetically instead of coming first. Its pair,
     * 2131233698 and 2131233699, sits between objects and smileys.
     */
    public static final int ic_emoji_type_recent = 2131233698;
    public static final int ic_emoji_type_recent_selected = 2131233699;
    public static final int ic_emoji_type_smileys = 2131233700;
    public static final int ic_emoji_type_smileys_selected = 2131233701;
    public static final int ic_emoji_type_symbols = 2131233702;
    public static final int ic_emoji_type_symbols_selected = 2131233703;
    public static final int ic_emoji_type_travel = 2131233704;
    public static final int ic_emoji_type_travel_selected = 2131233705;
    public static final int ic_fail = 2131233706;
    /**
     * The id 2131233708, between ic_file_choosed and ic_file_unchoose, belongs to none of the
     * constants here. Code that steps from one to the other by adding one reaches a different
     * resource.
     */
    public static final int ic_file_choosed = 2131233707;
    public static final int ic_file_unchoose = 2131233709;
    public static final int ic_file_upload = 2131233710;
    public static final int ic_greeting;
    public static final int ic_guest = 2131233712;
    public static final int ic_guide_pop_triangle = 2131233713;
    /**
     * Each click/normal pair here puts click first, so normal = click + 1. For example,
     * ic_hand_free_click is 2131233714 and ic_hand_free_normal is 2131233715. ic_hung_up_click and
     * ic_hung_up_normal (2131233719 and 2131233720) follow the same rule.
     */
    public static final int ic_hand_free_click = 2131233714;
    public static final int ic_hand_free_normal = 2131233715;
    public static final int ic_handy_default;
    public static final int ic_handy_loadding;
    public static final int ic_host = 2131233718;
    public static final int ic_hung_up_click = 2131233719;
    public static final int ic_hung_up_normal = 2131233720;
    public static final int ic_icon_ai_dislike_gray = 2131233721;
    public static final int ic_icon_ai_like_gray = 2131233722;
    public static final int ic_icon_trend_normal = 2131233725;
    public static final int ic_icon_trend_selected = 2131233726;
    public static final int ic_input_voice = 2131233730;
    public static final int ic_input_voice_normal = 2131233731;
    public static final int ic_input_voice_positive = 2131233732;
    public static final int ic_key_service_show = 2131233733;
    public static final int ic_key_show = 2131233734;
    public static final int ic_keyboard = 2131233735;
    public static final int ic_keyboard_active = 2131233736;
    public static final int ic_keyboard_active_chat = 2131233737;
    public static final int ic_keyboard_chat = 2131233738;
    public static final int ic_launcher = 2131233739;
    public static final int ic_launcher_round = 2131233740;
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
    /**
     * These three chip images are consecutive, 2131233769 to 2131233771. The id before them,
     * 2131233768, is not among the constants shown here.
     */
    public static final int ic_mtrl_chip_checked_black = 2131233769;
    public static final int ic_mtrl_chip_checked_circle = 2131233770;
    public static final int ic_mtrl_chip_close_circle = 2131233771;
    /**
     * Three mute states run consecutively: click 2131233772, normal 2131233773, unclickable
     * 2131233774. Their order is alphabetical, not by state.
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
     * The four ic_stat_vpn ids are consecutive, 2131233814 to 2131233817. In alphabetical order
     * they are the plain icon, empty_halo, offline, outline.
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
    public static final int ic_test = 2131233831;
    public static final int ic_threepoint = 2131233832;
    public static final int ic_title_add = 2131233833;
    public static final int ic_title_add_popup = 2131233834;
    public static final int ic_title_add_popup_active = 2131233835;
    public static final int ic_user = 2131233838;
    public static final int ic_video_back = 2131233839;
    public static final int ic_video_call_other;
    public static final int ic_video_call_red;
    public static final int ic_video_call_self;
    public static final int ic_video_fullscreen = 2131233843;
    public static final int ic_video_pause = 2131233844;
    public static final int ic_video_play = 2131233845;
    public static final int ic_video_speed = 2131233846;
    public static final int ic_voice = 2131233847;
    public static final int ic_voice_dispatch_send = 2131233848;
    public static final int ic_voice_dispatch_send_2 = 2131233849;
    public static final int ic_voice_play_receive;
    /**
     * receive1 and receive2 are 2131233851 and 2131233852. send1 and send2 are 2131233854 and
     * 2131233855. Within each pair, the second is one above the first.
     */
    public static final int ic_voice_play_receive1 = 2131233851;
    public static final int ic_voice_play_receive2 = 2131233852;
    public static final int ic_voice_play_send;
    public static final int ic_voice_play_send1 = 2131233854;
    public static final int ic_voice_play_send2 = 2131233855;
    public static final int ic_voice_record = 2131233856;
    public static final int ic_voice_record_active;
    public static final int ic_voice_record_none;
    /**
     * ic_voice_small is 2131233859 and its _active variant is 2131233860. This matches the pattern
     * elsewhere, where an active or selected state follows its base by one.
     */
    public static final int ic_voice_small = 2131233859;
    public static final int ic_voice_small_active = 2131233860;
    public static final int ic_voice_start_blue;
    public static final int ic_voice_start_gray;
    public static final int ic_voice_suspend_blue;
    public static final int ic_voice_suspend_gray;
    public static final int ic_web_notify = 2131233866;
    /**
     * normal_press (2131233870) sorts after normal (2131233869), and highlight (2131233868) sorts
     * before both. The three selection states therefore appear in alphabetical order, not in the
     * order the states happen.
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
    public static final int icn_expression_management;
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
    /**
     * highlighting sorts between highlight and normal: 2131233906, 2131233907, 2131233908. Adding
     * one to highlight gives highlighting, not normal.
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
    /**
     * The active variant follows its base directly: 2131233919 and 2131233920.
     */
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
    public static final int icon_add_one_number;
    public static final int icon_addimages = 2131233943;
    public static final int icon_addimages_active = 2131233944;
    /**
     * The id jumps by 14 here, from 2131233944 for icon_addimages_active to 2131233958. This is
     * the widest gap in the class, so nothing near icon_addimages can be reached by a small
     * offset.
     */
    public static final int icon_announcement_cancel = 2131233958;
    public static final int icon_arrow_up = 2131233960;
    public static final int icon_arrow_view_org = 2131233961;
    public static final int icon_attachment_gray = 2131233963;
    public static final int icon_attachment_normal = 2131233964;
    public static final int icon_attachment_pressed = 2131233965;
    public static final int icon_avatar_channel_private = 2131233970;
    public static final int icon_avatar_channel_public = 2131233971;
    public static final int icon_avatar_fail_round;
    public static final int icon_avatar_fail_square;
    public static final int icon_avatar_group = 2131233975;
    public static final int icon_avatar_notice_app_permission_request;
    public static final int icon_avatar_notice_group_review;
    public static final int icon_back = 2131233980;
    public static final int icon_back_white = 2131233982;
    public static final int icon_bida_dialog_bg = 2131233983;
    public static final int icon_bida_remind;
    public static final int icon_blue_small_round_point = 2131233985;
    public static final int icon_bot = 2131233986;
    public static final int icon_bot_positive = 2131233987;
    public static final int icon_bot_round = 2131233988;
    public static final int icon_bubble_view = 2131233989;
    public static final int icon_burger_menu = 2131233991;
    public static final int icon_business_list_close = 2131233992;
    /**
     * The id jumps by 7 before icon_caller, from 2131233992 to 2131233999.
     */
    public static final int icon_caller = 2131233999;
    /**
     * The camera variants are consecutive, 2131234000 to 2131234002. _en sorts before _nor, so
     * neither base + 1 nor base + 2 is a fixed locale or state pick beyond these three names.
     */
    public static final int icon_camera = 2131234000;
    public static final int icon_camera_en = 2131234001;
    public static final int icon_camera_nor = 2131234002;
}
