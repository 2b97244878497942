package app.emoji.ios7;

/**
 * Holds one int drawable id per name as a static final. All values are distinct and rise in
 * declaration order. The unused suppression keeps tools from flagging the many fields that no code
 * reads.
 */
@SuppressWarnings("unused")
public final class DrawableIds {
    /**
     * This field has no initializer and gets its value in the static block, so it is not a
     * constant expression. Every read goes through the field at run time, and the first such read
     * triggers initialization of DrawableIds. It cannot be used as a switch case label or an
     * annotation value.
     */
    public static final int bg_file_empty;
    public static final int bg_popup_file_filter;
    public static final int bg_search_file_empty;
    public static final int btn_white_normal;
    public static final int btn_white_pressed;
    public static final int button_disable_corner_8;
    public static final int button_gradient_selector;
    public static final int cloud_file_default_icon;
    public static final int cloud_file_filter_selected;
    public static final int cloud_file_filter_unselected;
    public static final int file_horizontal_divider;
    public static final int ic_default_avatar_spuare;
    public static final int ic_img_load_def;
    public static final int icon_avatar_fail_square;
    /**
     * A field with an inline initializer is a constant variable. javac copies its value into every
     * class that reads it, so a changed number only reaches callers that are recompiled. Such a
     * field can serve as a switch case label or an annotation value.
     */
    public static final int icon_choose_avatar = 2131234047;
    public static final int icon_choose_local_avater = 2131234048;
    public static final int icon_close = 2131234051;
    public static final int icon_collapse = 2131234056;
    public static final int icon_collection = 2131234059;
    public static final int icon_contacts_choose_group = 2131234064;
    public static final int icon_contacts_company_avatar = 2131234065;
    public static final int icon_contacts_company_manage = 2131234066;
    public static final int icon_contacts_group_chat = 2131234069;
    public static final int icon_contacts_guests = 2131234070;
    public static final int icon_contacts_my_friend = 2131234071;
    public static final int icon_contacts_my_friends = 2131234072;
    public static final int icon_contacts_org = 2131234073;
    public static final int icon_create_excel_file_cloud = 2131234075;
    public static final int icon_create_ppt_file_cloud = 2131234077;
    public static final int icon_create_topic = 2131234078;
    public static final int icon_create_word_file_cloud = 2131234079;
    public static final int icon_crop = 2131234080;
    public static final int icon_delete = 2131234090;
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
    public static final int icon_enterprise_internal_files_checked = 2131234127;
    /**
     * This blank final sits among initialized neighbours. Giving it an inline initializer with the
     * same value would make it a constant like them, and callers would then hold a copied value
     * instead of reading the field.
     */
    public static final int icon_enterprise_internal_files_checked_disabled;
    public static final int icon_enterprise_internal_files_close = 2131234129;
    /**
     * This field is also set only in the static block, to 2131234130, which lies between the
     * 2131234129 and 2131234131 of the fields on either side.
     */
    public static final int icon_enterprise_internal_files_selected;
    public static final int icon_enterprise_internal_files_selected_diable = 2131234131;
    public static final int icon_enterprise_internal_files_tag = 2131234132;
    public static final int icon_enterprise_internal_files_uncheck = 2131234133;
    public static final int icon_erweima = 2131234134;
    public static final int icon_expression_search = 2131234140;
    public static final int icon_fellback = 2131234143;
    public static final int icon_file_filter_down = 2131234145;
    public static final int icon_file_filter_up = 2131234146;
    public static final int icon_file_lock = 2131234147;
    /**
     * This field is set in the static block to 2131234148, which keeps the ascending run
     * 2131234147, 2131234148, 2131234149 with its neighbours.
     */
    public static final int icon_file_search;
    public static final int icon_file_type_doc = 2131234149;
    public static final int icon_file_type_dwg = 2131234150;
    public static final int icon_file_type_file = 2131234151;
    public static final int icon_file_type_jpg = 2131234152;
    public static final int icon_file_type_pdf = 2131234153;
    public static final int icon_file_type_ppt = 2131234154;
    public static final int icon_file_type_xls = 2131234155;
    public static final int icon_file_type_ziprar = 2131234156;
    public static final int icon_filename_spread = 2131234158;
    /**
     * This field and icon_files_up are blank finals bracketing icon_files_empty: 2131234159,
     * 2131234160, 2131234161. Neither of them is inlined into callers.
     */
    public static final int icon_files_down;
    public static final int icon_files_empty = 2131234160;
    public static final int icon_files_up;
    public static final int icon_folder;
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
    public static final int icon_line = 2131234193;
    public static final int icon_line_active = 2131234194;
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
    public static final int icon_new = 2131234263;
    public static final int icon_new_error = 2131234264;
    public static final int icon_next_page = 2131234265;
    public static final int icon_no = 2131234266;
    public static final int icon_no_data = 2131234267;
    public static final int icon_notice = 2131234270;
    public static final int icon_nudge_avatar = 2131234273;
    public static final int icon_nudge_call_empty = 2131234274;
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
    public static final int icon_projection_ready = 2131234303;
    public static final int icon_projection_sharing = 2131234304;
    public static final int icon_qbee_application = 2131234305;
    public static final int icon_qbee_personal = 2131234306;
    public static final int icon_qr_code_light = 2131234310;
    public static final int icon_qrcodefail = 2131234313;
    public static final int icon_qt_contact = 2131234318;
    public static final int icon_question_mark = 2131234320;
    public static final int icon_rect = 2131234339;
    public static final int icon_rect_active = 2131234340;
    public static final int icon_red_line = 2131234341;
    public static final int icon_red_point = 2131234342;
    public static final int icon_redo = 2131234343;
    public static final int icon_redo_active = 2131234344;
    public static final int icon_release_trend = 2131234346;
    public static final int icon_retracting = 2131234347;
    public static final int icon_rich_item_link_old = 2131234350;
    public static final int icon_robot_round = 2131234352;
    public static final int icon_rotate = 2131234353;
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
    public static final int icon_small_tools_message_normal = 2131234417;
    public static final int icon_small_tools_message_pressed = 2131234418;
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
    public static final int icon_text = 2131234473;
    public static final int icon_text_active = 2131234474;
    public static final int icon_title_back_normal = 2131234475;
    public static final int icon_title_back_pressed = 2131234476;
    public static final int icon_title_expand = 2131234477;
    public static final int icon_tongxunlu = 2131234478;
    public static final int icon_trend_normal = 2131234479;
    public static final int icon_trend_selected = 2131234480;
    public static final int icon_triangle = 2131234481;
    public static final int icon_unchecked_single = 2131234483;
    public static final int icon_undo = 2131234484;
    public static final int icon_undo_active = 2131234485;
    public static final int icon_unselected = 2131234487;
    public static final int icon_up_file_cloud = 2131234489;
    public static final int icon_verification_code_input_field = 2131234492;
    public static final int icon_version_dialog_check = 2131234493;
    public static final int icon_warning = 2131234510;
    public static final int icon_xiala = 2131234512;
    public static final int icon_yes = 2131234513;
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
     * This is a separate entry from icon_search_no_results (2131234375). The two names map to
     * different ids, so replacing one with the other changes which drawable is used.
     */
    public static final int iocn_search_no_results = 2131234539;
    public static final int item_kv_bg = 2131234540;
    public static final int item_rich_link_icon = 2131234541;
    public static final int kv_item_bg = 2131234544;
    public static final int line_item_chat_new_msg = 2131234546;
    public static final int line_main_popup_item_divide = 2131234547;
    public static final int line_stroke = 2131234550;
    public static final int line_vertical = 2131234551;
    public static final int line_width_large = 2131234552;
    public static final int line_width_large_active = 2131234553;
    public static final int line_width_middle = 2131234554;
    public static final int line_width_middle_active = 2131234555;
    public static final int line_width_small = 2131234556;
    public static final int line_width_small_active = 2131234557;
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
     * loading_01 to loading_12 currently hold consecutive values, 2131234572 + 11 = 2131234583.
     * Stepping through them by adding to loading_01 only holds while no entry is inserted or
     * removed in between.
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
    /**
     * This blank final gets 2131234713 in the static block, one below red_btn_nor's 2131234714.
     */
    public static final int recyclerview_horizontal_divider;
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
     * Values are not contiguous: 2131234929 - 2131234833 = 96 separates this entry from tv_gray,
     * so the offset between two entries carries no meaning.
     */
    public static final int unread_count_back = 2131234929;
    public static final int utils_toast_bg = 2131234938;
    /**
     * This blank final gets 2131234939 in the static block, three below video_play_start's
     * 2131234942.
     */
    public static final int video_detail_bg;
    public static final int video_play_start = 2131234942;
    public static final int vpn_item_edit = 2131234947;
    public static final int vpn_item_settings = 2131234948;
    public static final int webview_error_icon = 2131234949;
    public static final int webview_progressbar = 2131234950;
    public static final int white_shape = 2131234951;
    public static final int xian = 2131234952;
    /**
     * This is the highest value in the class. An entry added after it keeps the ascending order
     * only if its value exceeds 2131234953.
     */
    public static final int yw_1222_0335 = 2131234953;

    static {
        // Each blank final declared above must be assigned here exactly once. A missing assignment
        // or a second one is a compile error, and so is an assignment to a name that has no
        // declaration. These values follow the same ascending sequence as the initialized fields.
        // For example, icon_enterprise_internal_files_checked_disabled = 2131234128 sits between
        // its neighbours 2131234127 and 2131234129.
        bg_file_empty = 2131230950;
        bg_popup_file_filter = 2131231019;
        bg_search_file_empty = 2131231065;
        btn_white_normal = 2131231229;
        btn_white_pressed = 2131231231;
        button_disable_corner_8 = 2131231236;
        button_gradient_selector = 2131231238;
        cloud_file_default_icon = 2131231261;
        cloud_file_filter_selected = 2131231262;
        cloud_file_filter_unselected = 2131231263;
        file_horizontal_divider = 2131233534;
        ic_default_avatar_spuare = 2131233664;
        ic_img_load_def = 2131233729;
        icon_avatar_fail_square = 2131233974;
        icon_enterprise_internal_files_checked_disabled = 2131234128;
        icon_enterprise_internal_files_selected = 2131234130;
        icon_file_search = 2131234148;
        icon_files_down = 2131234159;
        icon_files_up = 2131234161;
        icon_folder = 2131234166;
        recyclerview_horizontal_divider = 2131234713;
        // This is the last assignment in the block. It is the only blank final past
        // recyclerview_horizontal_divider, and its value, 2131234939, is below video_play_start's
        // 2131234942.
        video_detail_bg = 2131234939;
    }
}
