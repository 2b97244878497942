package app.emoji;

/**
 * Every field is a public static final int, so the values cannot change at run time. Each name's
 * value must be distinct, and the values rise in step with the alphabetical order of the names.
 * For example, icon_silence_all_selector is 2131234408, icon_silence_oper_off and
 * icon_silence_oper_on are 2131234409 and 2131234410, and icon_silence_self_selector is
 * 2131234411. A new entry has to keep both rules, whether it is assigned here or in the static
 * block below.
 */
public final class DrawableIds {
    /**
     * This field and the four after it are blank finals, so each must be assigned exactly once, in
     * the static block. Dropping that assignment or adding a second one is a compile error.
     * Because they are not constant expressions, a reader gets the value from this class at run
     * time, and the value cannot serve as a switch case label or an annotation argument.
     */
    public final static int divider_recycler;
    /**
     * These ic_ values (2131233655, 2131233656, 2131233810, 2131233811) sit below the icon_ run,
     * which starts at 2131234001. That fits the rule that values follow name order, since "ic_"
     * sorts before "icon_".
     */
    public final static int ic_close_camera_highlight;
    public final static int ic_close_camera_normal;
    public final static int ic_slience_self_highlight;
    public final static int ic_slience_self_normal;
    /**
     * Fields with a literal initializer are compile-time constants. The compiler copies their
     * values into every class that reads them, so changing a number here has no effect on those
     * classes until they are recompiled too. These values can be used as switch case labels. Two
     * of them with the same value in one switch would not compile.
     */
    public final static int icon_camera_en = 2131234001;
    public final static int icon_camera_nor = 2131234002;
    public final static int icon_camera_press = 2131234003;
    public final static int icon_channel_checked = 2131234004;
    public final static int icon_channel_private = 2131234005;
    public final static int icon_channel_public = 2131234006;
    public final static int icon_chat_retry = 2131234013;
    public final static int icon_chat_retry_active = 2131234014;
    public final static int icon_chat_send_call_video_normal = 2131234015;
    public final static int icon_chat_send_call_video_pressed = 2131234016;
    public final static int icon_chat_title_app_detail_normal = 2131234036;
    public final static int icon_chat_title_app_detail_pressed = 2131234037;
    public final static int icon_check = 2131234040;
    public final static int icon_check_avatar = 2131234041;
    public final static int icon_check_cannot_check = 2131234042;
    public final static int icon_check_check = 2131234043;
    public final static int icon_check_uncheck = 2131234044;
    public final static int icon_checked = 2131234045;
    public final static int icon_choice_user_nodata = 2131234046;
    public final static int icon_choose_avatar = 2131234047;
    public final static int icon_choose_local_avater = 2131234048;
    public final static int icon_close = 2131234051;
    public final static int icon_collapse = 2131234056;
    public final static int icon_collection = 2131234059;
    public final static int icon_contacts_choose_group = 2131234064;
    public final static int icon_contacts_company_avatar = 2131234065;
    public final static int icon_contacts_company_manage = 2131234066;
    public final static int icon_contacts_group_chat = 2131234069;
    public final static int icon_contacts_guests = 2131234070;
    public final static int icon_contacts_my_friend = 2131234071;
    public final static int icon_contacts_my_friends = 2131234072;
    public final static int icon_contacts_org = 2131234073;
    public final static int icon_create_excel_file_cloud = 2131234075;
    public final static int icon_create_ppt_file_cloud = 2131234077;
    public final static int icon_create_topic = 2131234078;
    public final static int icon_create_word_file_cloud = 2131234079;
    public final static int icon_delete_for_search_active = 2131234092;
    public final static int icon_delete_for_search_default = 2131234093;
    public final static int icon_delete_group_member = 2131234094;
    public final static int icon_delete_normal = 2131234095;
    public final static int icon_dialog_red_success = 2131234096;
    public final static int icon_discover_topic = 2131234110;
    public final static int icon_down = 2131234111;
    public final static int icon_download = 2131234113;
    public final static int icon_edit_group_name = 2131234117;
    public final static int icon_emoj = 2131234118;
    public final static int icon_emoji_input_delete = 2131234119;
    public final static int icon_empty_file = 2131234121;
    public final static int icon_empty_meeting = 2131234122;
    public final static int icon_enclosure_normal = 2131234123;
    public final static int icon_enterprise_internal_files_tag = 2131234132;
    public final static int icon_erweima = 2131234134;
    public final static int icon_expression_search = 2131234140;
    public final static int icon_fellback = 2131234143;
    public final static int icon_file_filter_down = 2131234145;
    public final static int icon_file_filter_up = 2131234146;
    public final static int icon_file_lock = 2131234147;
    public final static int icon_file_type_doc = 2131234149;
    public final static int icon_file_type_dwg = 2131234150;
    public final static int icon_file_type_file = 2131234151;
    public final static int icon_file_type_jpg = 2131234152;
    public final static int icon_file_type_pdf = 2131234153;
    public final static int icon_file_type_ppt = 2131234154;
    public final static int icon_file_type_xls = 2131234155;
    public final static int icon_file_type_ziprar = 2131234156;
    public final static int icon_folder = 2131234166;
    public final static int icon_green_hook = 2131234167;
    public final static int icon_hangup_normal = 2131234168;
    public final static int icon_help = 2131234169;
    public final static int icon_image_fialed = 2131234172;
    public final static int icon_in_rich = 2131234173;
    public final static int icon_info = 2131234174;
    public final static int icon_input_phone = 2131234175;
    public final static int icon_input_phone_number = 2131234176;
    public final static int icon_input_phone_number_select = 2131234177;
    public final static int icon_invite_channel_private = 2131234179;
    public final static int icon_invite_channel_public = 2131234180;
    public final static int icon_invite_phone = 2131234182;
    public final static int icon_invite_success = 2131234183;
    public final static int icon_join_video_conference = 2131234189;
    public final static int icon_last_page = 2131234190;
    public final static int icon_lightapp_home = 2131234191;
    public final static int icon_lightapp_home_pressed = 2131234192;
    public final static int icon_loading = 2131234195;
    public final static int icon_meesage_plus_handy = 2131234222;
    public final static int icon_mem_search = 2131234231;
    public final static int icon_member = 2131234232;
    public final static int icon_menu_main_popup_add_friend = 2131234234;
    public final static int icon_menu_main_popup_create_group = 2131234235;
    public final static int icon_menu_main_popup_invite_new = 2131234236;
    public final static int icon_menu_main_popup_qt_call = 2131234237;
    public final static int icon_menu_main_popup_scan = 2131234238;
    public final static int icon_menu_main_popup_task = 2131234239;
    public final static int icon_menu_main_popup_tel_conference = 2131234240;
    public final static int icon_menu_main_popup_video_conference = 2131234241;
    public final static int icon_minus = 2131234255;
    public final static int icon_more = 2131234256;
    public final static int icon_new = 2131234263;
    public final static int icon_new_error = 2131234264;
    public final static int icon_next_page = 2131234265;
    public final static int icon_no_data = 2131234267;
    public final static int icon_notice = 2131234270;
    public final static int icon_nudge_avatar = 2131234273;
    public final static int icon_nudge_call_empty = 2131234274;
    public final static int icon_nudge_call_narrow = 2131234275;
    public final static int icon_nudge_contacts = 2131234276;
    public final static int icon_nudge_contacts_select = 2131234277;
    public final static int icon_pc_online = 2131234278;
    public final static int icon_personal = 2131234281;
    public final static int icon_phone = 2131234282;
    public final static int icon_phone_contact = 2131234284;
    public final static int icon_phone_contacts = 2131234285;
    public final static int icon_phone_contacts_select = 2131234286;
    public final static int icon_phone_normal = 2131234288;
    public final static int icon_phone_online = 2131234291;
    public final static int icon_pic_video_conf = 2131234293;
    public final static int icon_plus_mass_message = 2131234297;
    public final static int icon_projection_ready = 2131234303;
    public final static int icon_projection_sharing = 2131234304;
    public final static int icon_qbee_application = 2131234305;
    public final static int icon_qbee_personal = 2131234306;
    public final static int icon_qr_code_light = 2131234310;
    public final static int icon_qrcodefail = 2131234313;
    public final static int icon_qt_contact = 2131234318;
    public final static int icon_question_mark = 2131234320;
    public final static int icon_red_line = 2131234341;
    public final static int icon_red_point = 2131234342;
    public final static int icon_release_trend = 2131234346;
    public final static int icon_retracting = 2131234347;
    public final static int icon_rich_item_link_old = 2131234350;
    public final static int icon_robot_round = 2131234352;
    public final static int icon_scan = 2131234354;
    public final static int icon_scan_pressed = 2131234356;
    public final static int icon_search_article = 2131234359;
    public final static int icon_search_channel = 2131234360;
    public final static int icon_search_contacts = 2131234361;
    public final static int icon_search_delete = 2131234362;
    public final static int icon_search_delete_all = 2131234363;
    public final static int icon_search_file = 2131234365;
    public final static int icon_search_history_close = 2131234366;
    public final static int icon_search_history_close_all = 2131234367;
    public final static int icon_search_history_close_all_pressed = 2131234368;
    public final static int icon_search_history_close_pressed = 2131234369;
    public final static int icon_search_history_time = 2131234370;
    public final static int icon_search_intent = 2131234372;
    public final static int icon_search_lightapp = 2131234373;
    public final static int icon_search_message_log = 2131234374;
    public final static int icon_search_no_results = 2131234375;
    public final static int icon_search_org = 2131234376;
    public final static int icon_search_subscription = 2131234377;
    public final static int icon_selected = 2131234378;
    public final static int icon_selected_more = 2131234380;
    public final static int icon_selected_single = 2131234381;
    public final static int icon_selected_switch_dots = 2131234382;
    public final static int icon_send_success = 2131234390;
    public final static int icon_sendimages = 2131234391;
    public final static int icon_sendimages_active = 2131234392;
    public final static int icon_setting = 2131234395;
    public final static int icon_shadow = 2131234396;
    public final static int icon_shangla = 2131234397;
    public final static int icon_share = 2131234398;
    public final static int icon_share_pressed = 2131234401;
    public final static int icon_show_more = 2131234405;
    public final static int icon_silence5_highlight = 2131234406;
    public final static int icon_silence5_normal = 2131234407;
    public final static int icon_silence_all_selector = 2131234408;
    /**
     * This field and the next are assigned in the static block, as 2131234409 and 2131234410.
     * Those values fill the gap left between icon_silence_all_selector (2131234408) and
     * icon_silence_self_selector (2131234411), so the ascending order holds across both kinds of
     * field.
     */
    public final static int icon_silence_oper_off;
    public final static int icon_silence_oper_on;
    public final static int icon_silence_self_selector = 2131234411;
    public final static int icon_slience5_highlight = 2131234412;
    public final static int icon_slience5_normal = 2131234413;
    public final static int icon_small_tools_message_normal = 2131234417;
    public final static int icon_small_tools_message_pressed = 2131234418;
    public final static int icon_smile = 2131234419;
    public final static int icon_smile_active = 2131234420;
    public final static int icon_sound_mute = 2131234422;
    public final static int icon_start_video_conference = 2131234426;
    public final static int icon_switch_dots = 2131234435;
    public final static int icon_tab_dot = 2131234436;
    public final static int icon_tab_msg = 2131234437;
    public final static int icon_tab_msg_active = 2131234438;
    public final static int icon_tab_settings_bg = 2131234439;
    public final static int icon_tag_filed = 2131234454;
    public final static int icon_tag_find = 2131234455;
    public final static int icon_tag_private = 2131234456;
    public final static int icon_tag_public = 2131234457;
    public final static int icon_tag_visitor = 2131234458;
    public final static int icon_task_enclosure_normal = 2131234459;
    public final static int icon_task_file_delete = 2131234460;
    public final static int icon_task_reply_shape = 2131234462;
    public final static int icon_task_reply_shape_new = 2131234463;
    public final static int icon_team_down = 2131234465;
    public final static int icon_team_info = 2131234466;
    public final static int icon_team_up = 2131234467;
    public final static int icon_title_back_normal = 2131234475;
    public final static int icon_title_back_pressed = 2131234476;
    public final static int icon_title_expand = 2131234477;
    public final static int icon_tongxunlu = 2131234478;
    public final static int icon_trend_normal = 2131234479;
    public final static int icon_trend_selected = 2131234480;
    public final static int icon_triangle = 2131234481;
    public final static int icon_unchecked_single = 2131234483;
    public final static int icon_unselected = 2131234487;
    public final static int icon_up_file_cloud = 2131234489;
    public final static int icon_verification_code_input_field = 2131234492;
    public final static int icon_version_dialog_check = 2131234493;
    public final static int icon_vid_confer2_normal = 2131234494;
    public final static int icon_vid_confer_highlight = 2131234495;
    public final static int icon_vid_confer_normal = 2131234496;
    public final static int icon_video_conference = 2131234498;
    /**
     * Assigned in the static block as 2131234499. That is one more than icon_video_conference
     * (2131234498) and below icon_video_record (2131234504), so it keeps the same ascending order
     * as its neighbours.
     */
    public final static int icon_video_conference_history_no_data;
    public final static int icon_video_record = 2131234504;
    public final static int icon_video_selector = 2131234505;
    public final static int icon_waiting = 2131234508;
    public final static int icon_warning = 2131234510;
    public final static int icon_xiala = 2131234512;
    public final static int img_chat_img_load_faile = 2131234516;
    public final static int img_chat_img_loading = 2131234517;
    public final static int img_default = 2131234518;
    public final static int img_default_big = 2131234519;
    public final static int img_paste_emoji_add = 2131234532;
    public final static int img_pic_deleted = 2131234533;
    public final static int inputbox_active_login = 2131234535;
    public final static int inputbox_code = 2131234536;
    public final static int inputbox_gray_2 = 2131234537;
    public final static int iocn_search_no_results = 2131234539;
    public final static int item_kv_bg = 2131234540;
    public final static int item_rich_link_icon = 2131234541;
    public final static int kv_item_bg = 2131234544;
    public final static int line_item_chat_new_msg = 2131234546;
    public final static int line_main_popup_item_divide = 2131234547;
    public final static int line_stroke = 2131234550;
    public final static int line_vertical = 2131234551;
    public final static int link = 2131234558;
    public final static int list_dialog_bottom_back = 2131234559;
    public final static int list_dialog_bottom_back_pressed = 2131234560;
    public final static int list_dialog_item_style = 2131234561;
    public final static int list_dialog_item_style_bottom = 2131234562;
    public final static int list_dialog_top = 2131234563;
    public final static int list_dialog_top_pressed = 2131234564;
    public final static int list_timer_selector = 2131234565;
    public final static int listview_item_background_bg = 2131234566;
    public final static int listview_item_bg = 2131234567;
    public final static int load_bg = 2131234568;
    public final static int load_big = 2131234569;
    public final static int load_small_black = 2131234570;
    public final static int load_small_red = 2131234571;
    /**
     * The twelve numbered frames have consecutive values, 2131234572 through 2131234583, so
     * loading_01 + 11 equals loading_12. Any code that steps through the frames by adding to
     * loading_01 relies on that run staying unbroken and in this order.
     */
    public final static int loading_01 = 2131234572;
    public final static int loading_02 = 2131234573;
    public final static int loading_03 = 2131234574;
    public final static int loading_04 = 2131234575;
    public final static int loading_05 = 2131234576;
    public final static int loading_06 = 2131234577;
    public final static int loading_07 = 2131234578;
    public final static int loading_08 = 2131234579;
    public final static int loading_09 = 2131234580;
    public final static int loading_10 = 2131234581;
    public final static int loading_11 = 2131234582;
    public final static int loading_12 = 2131234583;
    public final static int loading_animate = 2131234584;
    public final static int loading_bg = 2131234585;
    public final static int loading_progress = 2131234586;
    public final static int login_icon_back = 2131234587;
    public final static int mtrl_snackbar_background = 2131234593;
    public final static int mtrl_tabs_default_indicator = 2131234594;
    public final static int navigation_empty_icon = 2131234595;
    public final static int noteam = 2131234603;
    public final static int notification_action_background = 2131234604;
    public final static int notification_bg = 2131234605;
    public final static int notification_bg_low = 2131234606;
    public final static int notification_bg_low_normal = 2131234607;
    public final static int notification_bg_low_pressed = 2131234608;
    public final static int notification_bg_normal = 2131234609;
    public final static int notification_bg_normal_pressed = 2131234610;
    public final static int notification_icon = 2131234611;
    public final static int notification_icon_background = 2131234612;
    public final static int notification_template_icon_bg = 2131234613;
    public final static int notification_template_icon_low_bg = 2131234614;
    public final static int notification_tile_bg = 2131234615;
    public final static int notify_panel_notification_icon_bg = 2131234616;
    public final static int play_pause = 2131234628;
    public final static int play_seekbar_progress = 2131234630;
    public final static int play_start = 2131234631;
    public final static int pop_back = 2131234633;
    public final static int pop_bg_main = 2131234634;
    public final static int pop_shape_main = 2131234636;
    public final static int popover_triangle = 2131234637;
    public final static int progress = 2131234643;
    public final static int progress_bg = 2131234644;
    public final static int progress_big = 2131234645;
    public final static int progress_loading = 2131234646;
    public final static int progress_small_red = 2131234648;
    public final static int progress_syn = 2131234649;
    public final static int progressbar = 2131234650;
    public final static int progressloading = 2131234651;
    public final static int qt_icon_loading = 2131234654;
    public final static int qt_loading_animate = 2131234655;
    public final static int qtui_dialog_bg = 2131234656;
    public final static int qtui_dialog_bg_bottom = 2131234657;
    public final static int qtui_dialog_bg_bottom_left = 2131234658;
    public final static int qtui_dialog_bg_bottom_left_radius_10 = 2131234659;
    public final static int qtui_dialog_bg_bottom_left_radius_10_pressed = 2131234660;
    public final static int qtui_dialog_bg_bottom_radius_10 = 2131234661;
    public final static int qtui_dialog_bg_bottom_radius_10_pressed = 2131234662;
    public final static int qtui_dialog_bg_bottom_right = 2131234663;
    public final static int qtui_dialog_bg_bottom_right_radius_10 = 2131234664;
    public final static int qtui_dialog_bg_bottom_right_radius_10_pressed = 2131234665;
    public final static int qtui_dialog_bg_default = 2131234666;
    public final static int qtui_dialog_bg_item = 2131234667;
    public final static int qtui_dialog_bottom_bg = 2131234668;
    public final static int qtui_dialog_btn_app_color = 2131234669;
    public final static int qtui_dialog_btn_gray = 2131234670;
    public final static int qtui_dialog_btn_white = 2131234671;
    public final static int qtui_dialog_downloadfile_back = 2131234672;
    public final static int qtui_dialog_list_bg = 2131234673;
    public final static int qtui_dialog_list_item_bg = 2131234674;
    public final static int qtui_dialog_list_item_first_bg = 2131234675;
    public final static int qtui_dialog_list_item_first_nor = 2131234676;
    public final static int qtui_dialog_list_item_first_press = 2131234677;
    public final static int qtui_dialog_list_item_last_bg = 2131234678;
    public final static int qtui_dialog_list_item_last_nor = 2131234679;
    public final static int qtui_dialog_list_item_last_press = 2131234680;
    public final static int qtui_list_dialog_bg_0 = 2131234681;
    public final static int qtui_list_dialog_bg_bottom = 2131234682;
    public final static int qtui_list_dialog_bg_bottom_radius_10 = 2131234683;
    public final static int qtui_list_dialog_bg_bottom_radius_10_pressed = 2131234684;
    public final static int qtui_list_dialog_bg_item = 2131234685;
    public final static int qtui_list_dialog_bg_new = 2131234686;
    public final static int qtui_list_dialog_bg_radius_10 = 2131234687;
    public final static int qtui_list_dialog_bg_radius_10_pressed = 2131234688;
    public final static int qtui_list_dialog_bg_top = 2131234689;
    public final static int qtui_list_dialog_bg_top_radius_10 = 2131234690;
    public final static int qtui_list_dialog_bg_top_radius_10_pressed = 2131234691;
    public final static int record_start = 2131234710;
    public final static int record_start_press = 2131234711;
    public final static int recyclerview_horizontal_divider = 2131234713;
    public final static int red_btn_nor = 2131234714;
    public final static int red_btn_press = 2131234715;
    public final static int red_line = 2131234716;
    public final static int red_point = 2131234717;
    public final static int res_resend = 2131234719;
    public final static int sbtn_border = 2131234722;
    public final static int sbtn_bottom = 2131234723;
    public final static int sbtn_frame = 2131234724;
    public final static int sbtn_mask = 2131234725;
    public final static int sbtn_pressed = 2131234726;
    public final static int sbtn_unpressed = 2131234727;
    public final static int see = 2131234728;
    public final static int see_off = 2131234729;
    public final static int selector_choose_single = 2131234731;
    public final static int selector_pickerview_btn = 2131234733;
    public final static int selector_white = 2131234739;
    public final static int serviceno_default = 2131234741;
    public final static int serviceno_richmsg_default_img = 2131234742;
    public final static int serviceno_richmsg_link1_bg = 2131234743;
    public final static int shadow_bottom = 2131234744;
    public final static int shadow_left = 2131234745;
    public final static int shadow_right = 2131234746;
    public final static int shape_thumb_play = 2131234749;
    public final static int share_icon_qq = 2131234750;
    public final static int share_icon_weixin = 2131234751;
    public final static int share_icon_weixin_quan = 2131234752;
    public final static int small_camera = 2131234754;
    public final static int soogif_logo = 2131234755;
    public final static int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    public final static int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    public final static int status_bar_icon = 2131234783;
    public final static int switch_on = 2131234785;
    public final static int tab_protocol_checkbox = 2131234791;
    public final static int task_bg_loading = 2131234797;
    public final static int task_comple = 2131234800;
    public final static int task_comple_sign = 2131234801;
    public final static int text_search_color = 2131234815;
    public final static int tick = 2131234816;
    public final static int time = 2131234817;
    public final static int toast_back = 2131234818;
    public final static int toast_back_drawable = 2131234819;
    public final static int toast_bg = 2131234820;
    public final static int toast_bg_styles = 2131234821;
    public final static int tooltip_frame_dark = 2131234830;
    public final static int tooltip_frame_light = 2131234831;
    public final static int tv_gray = 2131234833;
    /**
     * This is a jump of 96, from tv_gray (2131234833) to 2131234929. The values are not
     * contiguous, so nothing can assume that the next name in the list has the next integer.
     */
    public final static int unread_count_back = 2131234929;
    public final static int utils_toast_bg = 2131234938;
    public final static int video_play_start = 2131234942;
    public final static int vpn_item_edit = 2131234947;
    public final static int vpn_item_settings = 2131234948;
    public final static int webview_error_icon = 2131234949;
    public final static int webview_progressbar = 2131234950;
    public final static int white_shape = 2131234951;
    public final static int xian = 2131234952;
    /**
     * This is the largest value here, 2131234953, still well under Integer.MAX_VALUE (2147483647),
     * so every value fits a positive int.
     */
    public final static int yw_1222_0335 = 2131234953;

    static {
        // This block runs once, when the class is initialized, before any of these fields can be
        // read. It is the only place the blank finals get their values. Because these reads are
        // not inlined, a changed value here reaches callers without recompiling them, unlike the
        // constants above.
        divider_recycler = 2131231324;
        ic_close_camera_highlight = 2131233655;
        ic_close_camera_normal = 2131233656;
        ic_slience_self_highlight = 2131233810;
        ic_slience_self_normal = 2131233811;
        icon_silence_oper_off = 2131234409;
        icon_silence_oper_on = 2131234410;
        icon_video_conference_history_no_data = 2131234499;
    }
}
