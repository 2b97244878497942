package app.emoji.ios9;

/**
 * Holds drawable resource ids as int constants, one per name, sorted by name. It has no methods
 * and no state beyond these constants. Every field with an initializer is a compile-time constant,
 * so javac copies its number into each class that reads it. A changed value here reaches a caller
 * only after that caller is recompiled too.
 */
public final class DrawableIds {
    /**
     * Initialized values rise strictly in declaration order, starting here at 2131234003, so no
     * two of them are equal. Keeping a new entry in name order keeps a misplaced number easy to
     * spot.
     */
    public static final int icon_camera_press = 2131234003;
    /**
     * Neighbours can be consecutive, as here: 2131234003 above, 2131234004 on this line.
     */
    public static final int icon_channel_checked = 2131234004;
    public static final int icon_channel_private = 2131234005;
    public static final int icon_channel_public = 2131234006;
    public static final int icon_chat_bida_normal;
    public static final int icon_chat_bida_selected;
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
    public static final int icon_chat_send_card;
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
    public static final int icon_check_check = 2131234043;
    public static final int icon_check_uncheck = 2131234044;
    public static final int icon_checked = 2131234045;
    public static final int icon_choice_user_nodata = 2131234046;
    public static final int icon_choose_avatar = 2131234047;
    public static final int icon_choose_local_avater = 2131234048;
    /**
     * The numbers are not contiguous. icon_choose_local_avater is 2131234048 and this is
     * 2131234050, so 2131234049 belongs to no field in this class. Code must not derive one id
     * from another by adding an offset.
     */
    public static final int icon_click_look = 2131234050;
    public static final int icon_close = 2131234051;
    /**
     * Gaps can be wider: icon_close is 2131234051 and this is 2131234056, skipping four values.
     */
    public static final int icon_collapse = 2131234056;
    public static final int icon_collection = 2131234059;
    public static final int icon_company_file_tag = 2131234060;
    public static final int icon_computer_online_close_sound;
    public static final int icon_computer_online_open_sound;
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
    public static final int icon_create_excel_file_cloud;
    public static final int icon_create_ppt_file_cloud;
    public static final int icon_create_topic = 2131234078;
    public static final int icon_create_word_file_cloud;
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
    public static final int icon_expression_emoji_delete;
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
    public static final int icon_ipad;
    public static final int icon_ipad_computer_online_close_sound;
    public static final int icon_ipad_computer_online_open_sound;
    public static final int icon_ipad_online_close_sound;
    public static final int icon_ipad_online_open_sound;
    /**
     * This value, 2131234190, follows icon_invite_success at 2131234183 with no initialized field
     * in between.
     */
    public static final int icon_last_page = 2131234190;
    public static final int icon_lightapp_home = 2131234191;
    public static final int icon_lightapp_home_pressed = 2131234192;
    public static final int icon_loading = 2131234195;
    public static final int icon_location_bar_arrow_at = 2131234197;
    public static final int icon_location_bar_arrow_bida;
    public static final int icon_location_bar_arrow_normal = 2131234199;
    public static final int icon_location_bar_arrow_normal_bottom = 2131234200;
    public static final int icon_mac_windows;
    public static final int icon_medal_left = 2131234218;
    public static final int icon_medal_right = 2131234220;
    public static final int icon_meesage_plus_conference_call;
    public static final int icon_meesage_plus_handy;
    public static final int icon_meesage_plus_like;
    public static final int icon_meesage_plus_location;
    public static final int icon_meesage_plus_new_document;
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
    public static final int icon_message;
    public static final int icon_message_bubble_mine = 2131234243;
    public static final int icon_message_bubble_other = 2131234244;
    public static final int icon_message_close_reminder = 2131234245;
    public static final int icon_message_collection_link;
    public static final int icon_message_collection_location;
    public static final int icon_message_plus_file;
    public static final int icon_message_plus_meeting;
    public static final int icon_message_plus_notice;
    public static final int icon_message_plus_nudge_call;
    public static final int icon_message_plus_video;
    public static final int icon_message_plus_video_call;
    public static final int icon_message_sketch = 2131234254;
    public static final int icon_minus = 2131234255;
    public static final int icon_more = 2131234256;
    public static final int icon_msg_favorite_search;
    public static final int icon_msgbox_more = 2131234258;
    public static final int icon_my_information_edit = 2131234259;
    public static final int icon_new = 2131234263;
    public static final int icon_new_error;
    public static final int icon_next_page = 2131234265;
    public static final int icon_no_data = 2131234267;
    public static final int icon_notice = 2131234270;
    public static final int icon_notice_tag_mine = 2131234271;
    public static final int icon_notice_tag_other = 2131234272;
    public static final int icon_nudge_avatar = 2131234273;
    public static final int icon_nudge_call_empty = 2131234274;
    public static final int icon_nudge_contacts = 2131234276;
    public static final int icon_nudge_contacts_select = 2131234277;
    public static final int icon_pc_online;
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
    public static final int icon_phone_online;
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
    public static final int icon_recent_draft;
    public static final int icon_recent_mailer;
    public static final int icon_recent_notify_enterprise_apply_avatar;
    public static final int icon_recent_notify_enterprise_invite_avatar;
    public static final int icon_recent_notify_executive_apply;
    public static final int icon_recent_notify_friend_apply_avatar;
    public static final int icon_recent_notify_serviceno_sub_apply;
    public static final int icon_recent_notify_serviceno_tool_apply;
    public static final int icon_recent_notify_system_avatar;
    public static final int icon_recent_subscribe;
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
    public static final int icon_search_no_results;
    public static final int icon_search_org = 2131234376;
    public static final int icon_search_subscription = 2131234377;
    public static final int icon_selected;
    public static final int icon_selected_more = 2131234380;
    public static final int icon_selected_single = 2131234381;
    public static final int icon_selected_switch_dots = 2131234382;
    public static final int icon_send_location_blue_point;
    public static final int icon_send_location_current_location = 2131234384;
    public static final int icon_send_location_loading = 2131234385;
    public static final int icon_send_location_marker = 2131234386;
    public static final int icon_send_location_my_location = 2131234387;
    public static final int icon_send_location_navigation = 2131234388;
    public static final int icon_send_location_refresh = 2131234389;
    public static final int icon_send_success = 2131234390;
    public static final int icon_sendimages = 2131234391;
    public static final int icon_sendimages_active = 2131234392;
    public static final int icon_sending;
    public static final int icon_setting = 2131234395;
    public static final int icon_shadow = 2131234396;
    public static final int icon_shangla = 2131234397;
    public static final int icon_share = 2131234398;
    public static final int icon_share_png = 2131234400;
    public static final int icon_share_pressed = 2131234401;
    public static final int icon_share_pressed_1 = 2131234402;
    public static final int icon_share_select = 2131234403;
    public static final int icon_small_tools_message = 2131234416;
    public static final int icon_small_tools_message_normal = 2131234417;
    public static final int icon_small_tools_message_pressed = 2131234418;
    public static final int icon_smile = 2131234419;
    public static final int icon_smile_active = 2131234420;
    public static final int icon_sound_close;
    public static final int icon_sound_mute = 2131234422;
    public static final int icon_sound_open;
    public static final int icon_strong_remind_chat = 2131234431;
    public static final int icon_strong_remind_dialog = 2131234432;
    public static final int icon_strong_remind_recent_chat;
    public static final int icon_strong_remind_recent_chat_ing;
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
    public static final int icon_tag_private;
    public static final int icon_tag_public;
    public static final int icon_tag_visitor = 2131234458;
    public static final int icon_task_enclosure_normal = 2131234459;
    public static final int icon_task_file_delete = 2131234460;
    public static final int icon_task_reply_shape = 2131234462;
    public static final int icon_task_reply_shape_new = 2131234463;
    public static final int icon_team_down = 2131234465;
    public static final int icon_team_info = 2131234466;
    public static final int icon_team_up = 2131234467;
    public static final int icon_title_back_normal;
    public static final int icon_title_back_pressed = 2131234476;
    public static final int icon_title_expand = 2131234477;
    public static final int icon_tongxunlu = 2131234478;
    public static final int icon_trend_normal = 2131234479;
    public static final int icon_trend_selected = 2131234480;
    public static final int icon_triangle = 2131234481;
    public static final int icon_unchecked_single = 2131234483;
    public static final int icon_unfold = 2131234486;
    public static final int icon_unselected;
    public static final int icon_up_file_cloud;
    public static final int icon_verification_code_input_field = 2131234492;
    public static final int icon_version_dialog_check = 2131234493;
    public static final int icon_video_back = 2131234497;
    public static final int icon_video_download = 2131234502;
    public static final int icon_video_play = 2131234503;
    public static final int icon_video_send = 2131234506;
    public static final int icon_warning;
    public static final int icon_xiala = 2131234512;
    public static final int img_chat_img_load_faile = 2131234516;
    public static final int img_chat_img_loading;
    public static final int img_default = 2131234518;
    public static final int img_default_big = 2131234519;
    public static final int img_file_type_doc;
    public static final int img_file_type_dwg;
    public static final int img_file_type_jpg;
    public static final int img_file_type_other;
    public static final int img_file_type_pdf;
    public static final int img_file_type_png;
    public static final int img_file_type_ppt;
    public static final int img_file_type_rar;
    public static final int img_file_type_txt;
    public static final int img_file_type_xls;
    public static final int img_file_type_zip;
    public static final int img_file_type_zz;
    public static final int img_paste_emoji_add;
    public static final int img_pic_deleted = 2131234533;
    public static final int inputbox_active_login = 2131234535;
    public static final int inputbox_code = 2131234536;
    public static final int inputbox_gray_2 = 2131234537;
    /**
     * This name is spelled differently from icon_search_no_results and has its own separate value.
     * The two fields are not interchangeable.
     */
    public static final int iocn_search_no_results = 2131234539;
    public static final int item_kv_bg = 2131234540;
    public static final int item_rich_link_icon = 2131234541;
    public static final int item_system_notify_bg = 2131234542;
    public static final int kv_item_bg = 2131234544;
    public static final int label_bg = 2131234545;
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
    public static final int listview_item_bg;
    public static final int load_bg = 2131234568;
    public static final int load_big = 2131234569;
    public static final int load_small_black = 2131234570;
    public static final int load_small_red = 2131234571;
    /**
     * loading_01 through loading_12 take twelve consecutive values, 2131234572 to 2131234583. They
     * end at the two-digit suffix _12, and loading_animate follows directly at 2131234584.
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
    /**
     * loading_animate is one above loading_12, so its value falls just past the numbered frames
     * rather than among them.
     */
    public static final int loading_animate = 2131234584;
    public static final int loading_bg = 2131234585;
    public static final int loading_progress = 2131234586;
    public static final int login_icon_back = 2131234587;
    public static final int manage_box;
    public static final int media_thumb = 2131234589;
    public static final int msg_favorites_img_default_icon;
    public static final int msg_favorites_img_error_icon;
    public static final int msg_shape_dash_line = 2131234592;
    /**
     * Names are kept exactly as written, including ones with prefixes or spellings unlike their
     * neighbours. Any rename changes the identifier every caller compiles against.
     */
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
    public static final int online_client_computer;
    /**
     * This is the largest value in the class, 2131234618. It is 16,249,029 below Integer.MAX_VALUE
     * (2,147,483,647), so every id here is a positive int.
     */
    public static final int online_client_computer_ipad = 2131234618;
}
