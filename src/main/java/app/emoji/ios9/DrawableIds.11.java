package app.emoji.ios9;

/**
 * Holds only static int ids, with no methods and no instances. Fields come in two kinds that
 * behave differently. A field with its value written in the declaration is a compile-time
 * constant: callers copy the number into their own class files when they compile, and may use it
 * as a switch case label or annotation value. A blank field is given its value in the static block
 * at the end. It is read at run time and cannot serve as a case label or annotation value. Moving
 * a field between the two kinds changes which callers compile.
 */
public final class DrawableIds {

    /**
     * Blank final, assigned in the static block further down. Each blank field here must get
     * exactly one assignment in that block, or the class does not compile.
     */
    public static final int ic_handy_default;

    public static final int ic_handy_loadding;

    public static final int ic_load_failed;

    public static final int ic_default_avatar;
    
    public static final int ic_default_avatar_round;
    
    public static final int ic_default_avatar_spuare;
    
    public static final int img_chat_img_loading;

    public static final int bg_chat_title_type_make_gray_all_group;

    public static final int bg_chat_input_view;
    public static final int bg_chat_input_view_bida_selected;

    public static final int icon_chat_bida_normal;
    public static final int icon_chat_bida_selected;

    public static final int btn_white_normal;

    public static final int btn_white_pressed;

    public static final int bg_app_color_text_button;

    public static final int bg_middle_color_text_button;

    public static final int button_white_selector_corner_20;

    public static final int button_white_selector_corner_20_border;

    public static final int file_img_bg_grey01;

    public static final int bg_item_chat_img;
    public static final int bg_download_master_img_def;
    public static final int bg_download_master_img_press;
    public static final int bg_item_favorite_img;

    public static final int bg_chat_bottom;

    public static final int bg_recent_chat_item_stick;

    public static final int ic_greeting;

    public static final int icon_add_one_number;

    public static final int bg_paste_emoji;

    public static final int bg_paste_emoji_pasted;
    
    public static final int icn_expression_management;
    
    // 在线状态标识
    public static final int icon_pc_online;
    
    public static final int icon_phone_online;
    
    public static final int icon_ipad;
    
    //****************************app 图标 start**********************************
    //其它
    public static final int icon_recent_notify_friend_apply_avatar;
    
    public static final int icon_recent_notify_enterprise_apply_avatar;
    
    public static final int icon_recent_notify_enterprise_invite_avatar;
    
    public static final int icon_recent_notify_system_avatar;
    
    public static final int icon_recent_notify_executive_apply;
    
    //app权限申请
    public static final int icon_avatar_notice_app_permission_request;

    public static final int icon_avatar_notice_group_review;

    public static final int icon_avatar_fail_round;
    public static final int icon_avatar_fail_square;
    
    public static final int icon_recent_subscribe;
    
    public static final int icon_recent_draft;
    
    public static final int icon_recent_mailer;

    //工具申请
    public static final int icon_recent_notify_serviceno_tool_apply;

    //订阅申请
    public static final int icon_recent_notify_serviceno_sub_apply;
    
    //消息
    public static final int icon_message;
    
    /**
     * Declared with its value, unlike the blank fields around it, so callers inline 2131234741
     * when they compile. After changing the number, every class that reads this field must be
     * recompiled, or it keeps the old value.
     */
    public static final int serviceno_default = 2131234741;
    
    public static final int serviceno_richmsg_default_img;
    
    public static final int icon_message_collection_location;
    
    public static final int icon_message_collection_link;
    
    public static final int icon_message_plus_video_call;
    
    public static final int icon_message_plus_nudge_call;
    
    public static final int icon_message_plus_file;
    
    public static final int icon_message_plus_video;
    
    public static final int icon_message_plus_notice;
    
    public static final int icon_message_plus_meeting;
    
    public static final int icon_meesage_plus_conference_call;
    
    public static final int icon_meesage_plus_like;
    
    public static final int icon_meesage_plus_location;
    
    public static final int icon_meesage_plus_new_document;
    
    public static final int icon_meesage_plus_handy;
    
    //表情管理界面删除按钮
    public static final int icon_expression_emoji_delete;

    /**
     * From here on, fields declared with a value are inlined into callers at compile time.
     * Changing one of them means recompiling everything that reads it.
     */
    public static final int qtui_dialog_bg_item = 2131234667;

    public static final int shape_seekbar_themb = 2131234748;
    public static final int shape_bg = 2131234747;
    public static final int shape_thumb_play = 2131234749;

    public static final int send_icon = 2131234740;

    //****************************app 图标 end**********************************

    //提醒图标
    public static final int icon_strong_remind_recent_chat;
    public static final int icon_strong_remind_recent_chat_ing;
    //提醒图标
    public static final int icon_bida_remind;
    /**
     * This run of constants is not in numeric order. For example, system_ui_brightness is
     * 2131234786 but record_download, declared after it, is 2131234700. Nothing should rely on
     * declaration order matching value order.
     */
    public static final int play_seekbar_icon = 2131234629;
    public static final int play_seekbar_progress = 2131234630;
    public static final int player_system_ui_progressbar = 2131234632;
    public static final int system_ui_brightness = 2131234786;
    public static final int system_ui_no_volume = 2131234787;
    public static final int system_ui_volume = 2131234788;
    public static final int record_download = 2131234700;
    public static final int record_mask_buttom = 2131234702;
    public static final int record_mask_top = 2131234703;
    public static final int record_notice_bg = 2131234704;
    public static final int record_ring_pasue = 2131234707;
    public static final int record_ring_start = 2131234708;
    public static final int re_recording_icon = 2131234697;
    public static final int record_pause = 2131234705;
    public static final int record_pause_press = 2131234706;
    public static final int record_round_bg = 2131234709;
    public static final int record_start = 2131234710;
    public static final int record_start_press = 2131234711;
    public static final int switch_on = 2131234785;
    public static final int video_play_start = 2131234942;
    public static final int video_file_deleted = 2131234940;
    public static final int video_locked = 2131234941;
    public static final int video_progressbar = 2131234943;
    public static final int video_unlock = 2131234944;
    public static final int unknown_image = 2131234928;

    public static final int vidicon = 2131234945;

    public static final int see = 2131234728;
    public static final int see_off = 2131234729;

    public static final int task_comple = 2131234800;
    public static final int task_comple_sign = 2131234801;
    public static final int record_delete_press = 2131234699;
    public static final int record_download_press = 2131234701;

    public static final int xian = 2131234952;
    public static final int popover_triangle = 2131234637;

    public static final int shadow_bottom = 2131234744;
    public static final int shadow_left = 2131234745;
    public static final int shadow_right = 2131234746;

    public static final int pop_shape_main = 2131234636;
    public static final int tab_protocol_checkbox = 2131234791;
    public static final int switch_camera = 2131234784;
    public static final int time = 2131234817;

    public static final int toast_back = 2131234818;
    public static final int toast_back_drawable = 2131234819;
    public static final int toast_bg = 2131234820;
    public static final int toast_bg_styles = 2131234821;
    public static final int utils_toast_bg = 2131234938;

    public static final int white_shape = 2131234951;
    public static final int pop_bg_main = 2131234634;
    public static final int popup_window_content_bg = 2131234639;

    public static final int selector_choose_single = 2131234731;
    public static final int selector_delete_last_part = 2131234732;
    public static final int selector_pickerview_btn = 2131234733;
    public static final int selector_record_back = 2131234734;
    public static final int selector_record_confirm = 2131234735;
    public static final int selector_switch_camera = 2131234736;
    public static final int selector_torch_close = 2131234737;
    public static final int selector_torch_open = 2131234738;
    public static final int selector_white = 2131234739;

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

    public static final int round_rect_pressed = 2131234720;
    public static final int round_rect_unpressed = 2131234721;

    /**
     * sbtn_pressed is 2131234726 and is declared before sbtn_mask at 2131234725, so neighbouring
     * fields are not always in ascending order.
     */
    public static final int sbtn_bottom = 2131234723;
    public static final int sbtn_frame = 2131234724;
    public static final int sbtn_pressed = 2131234726;
    public static final int sbtn_mask = 2131234725;
    public static final int sbtn_border = 2131234722;
    public static final int sbtn_unpressed = 2131234727;

    public static final int quit_other_device_selector_bg = 2131234692;
    public static final int quit_text_selector = 2131234693;

    public static final int icon_new_error;

    public static final int text_search_color = 2131234815;

    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
    public static final int tv_gray = 2131234833;

    public static final int todo_item_bg = 2131234824;
    public static final int todo_item_click_bg = 2131234825;
    public static final int todo_item_click_normal = 2131234826;
    public static final int todo_item_click_pressed = 2131234827;
    public static final int todo_item_normal = 2131234828;
    public static final int todo_item_pressed = 2131234829;

    public static final int small_camera = 2131234754;

    public static final int icon_location_bar_arrow_bida;

    public static final int icon_sending;

    public static final int testin_bug_ic_back = 2131234807;
    public static final int testin_bug_ic_clear = 2131234808;
    public static final int testin_bug_ic_hint = 2131234809;
    public static final int testin_bug_ic_pencil = 2131234810;
    public static final int testin_bug_ic_success = 2131234811;
    public static final int testin_bug_ic_text = 2131234812;
    public static final int testin_bug_ic_warn = 2131234813;
    public static final int testin_bug_pop_bg = 2131234814;

    public static final int testin_bug_editor_btn = 2131234806;

    public static final int icon_warning;

    public static final int icon_send_location_blue_point;

    public static final int icon_sound_close;

    public static final int icon_sound_open;

    public static final int ic_voice_record_none;
    public static final int ic_voice_record_active;
    public static final int ic_voice_suspend_blue;
    public static final int ic_voice_suspend_gray;
    public static final int ic_voice_start_gray;
    public static final int ic_voice_start_blue;

    public static final int icon_create_word_file_cloud;

    public static final int icon_create_excel_file_cloud;

    public static final int icon_create_ppt_file_cloud;
    
    public static final int todo_icon_processed;
    
    public static final int todo_icon_untreated;

    public static final int task_bg_loading = 2131234797;

    public static final int icon_chat_send_card;

    public static final int ic_call_red;
    public static final int ic_call_normal;
    public static final int ic_video_call_red;
    public static final int ic_video_call_self;
    public static final int ic_video_call_other;

    public static final int icon_tag_private;
    public static final int icon_tag_public;

    public static final int icon_ipad_online_open_sound;
    public static final int icon_ipad_computer_online_open_sound;
    public static final int icon_computer_online_open_sound;
    public static final int icon_ipad_online_close_sound;
    public static final int icon_ipad_computer_online_close_sound;
    public static final int icon_computer_online_close_sound;

    public static final int unread_count_back = 2131234929;

    public static final int user_status_icon_off_line = 2131234936;
    public static final int user_status_icon_on_line = 2131234937;

    public static final int popup_window_arrow_up = 2131234638;
    public static final int upsdk_btn_emphasis_normal_layer = 2131234930;
    public static final int upsdk_cancel_bg = 2131234931;
    public static final int upsdk_cancel_normal = 2131234932;
    public static final int upsdk_cancel_pressed_bg = 2131234933;
    public static final int upsdk_third_download_bg = 2131234934;
    public static final int upsdk_update_all_button = 2131234935;

    public static final int play_pause = 2131234628;
    /**
     * Blank, although play_pause above and play_start below are set in their declarations. case
     * play_pause: compiles, while case ic_voice_play_send: does not, because this field gets its
     * value only in the static block.
     */
    public static final int ic_voice_play_send;
    public static final int play_start = 2131234631;
    public static final int pop_back = 2131234633;
    /**
     * Blank like ic_voice_play_send, so it is not a constant expression even though its neighbours
     * are.
     */
    public static final int ic_voice_play_receive;

    public static final int record_delete = 2131234698;
    public static final int webview_error_icon = 2131234949;
    public static final int webview_progressbar = 2131234950;

    public static final int vpn_item_edit = 2131234947;
    public static final int vpn_item_settings = 2131234948;


    public static final int bg_radius_10;
    public static final int bg_hk_theme_def;

    public static final int qt_icon_loading = 2131234654;
    public static final int qt_loading_animate = 2131234655;

    /**
     * Values in this group are not sequential in declaration order. bottom_radius_10 is
     * 2131234661, the next field, bottom_left_radius_10, is 2131234659, and bottom_right_radius_10
     * is 2131234664. Look up each value by name, never by offset from a neighbour.
     */
    public static final int qtui_dialog_bg_bottom_radius_10 = 2131234661;
    public static final int qtui_dialog_bg_bottom_left_radius_10 = 2131234659;
    public static final int qtui_dialog_bg_bottom_right_radius_10 = 2131234664;
    public static final int qtui_dialog_bg_bottom = 2131234657;
    public static final int qtui_dialog_bg_bottom_left = 2131234658;
    public static final int qtui_dialog_bg_bottom_right = 2131234663;
    public static final int qtui_dialog_bg = 2131234656;
    public static final int qtui_dialog_btn_gray = 2131234670;
    public static final int qtui_dialog_btn_app_color = 2131234669;
    public static final int qtui_dialog_btn_white = 2131234671;
    public static final int qtui_dialog_bg_default = 2131234666;
    public static final int qtui_dialog_downloadfile_back = 2131234672;
    public static final int qtui_dialog_bg_bottom_radius_10_pressed = 2131234662;
    public static final int qtui_dialog_bg_bottom_left_radius_10_pressed = 2131234660;
    public static final int qtui_dialog_bg_bottom_right_radius_10_pressed = 2131234665;
    public static final int qtui_dialog_bottom_bg = 2131234668;
    public static final int qtui_dialog_list_item_first_bg = 2131234675;
    public static final int qtui_dialog_list_item_first_nor = 2131234676;
    public static final int qtui_dialog_list_item_first_press = 2131234677;
    public static final int qtui_dialog_list_item_bg = 2131234674;
    public static final int qtui_dialog_list_item_last_bg = 2131234678;
    public static final int qtui_dialog_list_item_last_nor = 2131234679;
    public static final int qtui_dialog_list_item_last_press = 2131234680;
    public static final int qtui_dialog_list_bg = 2131234673;
    public static final int qtui_list_dialog_bg_top = 2131234689;
    public static final int qtui_list_dialog_bg_item = 2131234685;
    public static final int qtui_list_dialog_bg_bottom = 2131234682;
    public static final int qtui_list_dialog_bg_top_radius_10 = 2131234690;
    public static final int qtui_list_dialog_bg_radius_10 = 2131234687;
    public static final int qtui_list_dialog_bg_bottom_radius_10 = 2131234683;
    public static final int qtui_list_dialog_bg_top_radius_10_pressed = 2131234691;
    public static final int qtui_list_dialog_bg_radius_10_pressed = 2131234688;
    public static final int qtui_list_dialog_bg_bottom_radius_10_pressed = 2131234684;
    public static final int qtui_list_dialog_bg_new = 2131234686;
    public static final int qtui_list_dialog_bg_0 = 2131234681;

    public static final int serviceno_richmsg_link1_bg = 2131234743;

    public static final int online_icon_computer_ipad = 2131234621;
    public static final int online_icon_computer = 2131234620;
    public static final int online_icon_ipad = 2131234622;
    public static final int online_client_ipad = 2131234619;
    public static final int yw_1222_0335 = 2131234953;

    public static final int picture_head_cancellation;

    public static final int photo_small_mask = 2131234623;

    public static final int progressbar = 2131234650;

    public static final int progress = 2131234643;
    public static final int progress_bg = 2131234644;
    public static final int progress_big = 2131234645;
    public static final int progress_loading = 2131234646;
    public static final int progress_loading_animate = 2131234647;
    public static final int progress_small_red = 2131234648;
    public static final int progress_syn = 2131234649;

    public static final int progressloading = 2131234651;

    public static final int tick = 2131234816;


    public static final int recyclerview_horizontal_divider = 2131234713;

    public static final int red_btn_nor = 2131234714;
    public static final int red_btn_press = 2131234715;
    public static final int red_line = 2131234716;
    public static final int red_point = 2131234717;
    public static final int res_resend = 2131234719;

    public static final int tab_indicator;
    public static final int tab_indicator_empty;

    public static final int radio_rect_checked = 2131234695;

    public static final int radio_rect_unchecked = 2131234696;

    public static final int radio_rect_bkg = 2131234694;

    public static final int button_disable_corner_8;

    public static final int icon_title_back_normal;

    public static final int ani_voice_play_receive;
    public static final int ani_voice_play_send;

    public static final int bg_voiceview_press;
    public static final int bg_voiceview_default;

    public static final int icon_search_no_results;

    public static final int icon_selected;
    public static final int icon_unselected;

    public static final int icon_mac_windows;

    
    public static final int icon_up_file_cloud;

    public static final int button_gradient_selector_stick;

    public static final int icon_msg_favorite_search;

    public static final int button_gradient_selector;

    public static final int button_gradient_selector_corner_20;

    public static final int stat_sys_third_app_notify = 2131234782;
    public static final int status_bar_icon = 2131234783;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    public static final int soogif_logo = 2131234755;
    public static final int share_icon_qq = 2131234750;
    public static final int share_icon_weixin = 2131234751;
    public static final int share_icon_weixin_quan = 2131234752;
    public static final int shield_icon = 2131234753;


    /**
     * Runs once, when the class is initialized, and gives every blank field its value. Reading a
     * blank field triggers that initialization. Reading a field declared with its value does not,
     * because that number was copied into the caller at compile time. No assignment here reads
     * another field, so the order of the lines inside this block has no effect on the results.
     */
    static
    {
        ic_handy_loadding = 2131233717;
        ic_load_failed = 2131233742;
        ic_default_avatar = 2131233662;
        ic_default_avatar_round = 2131233663;
        ic_default_avatar_spuare = 2131233664;
        img_chat_img_loading = 2131234517;
        listview_item_bg = 2131234567;
        bg_app_color_text_button = 2131230878;
        bg_chat_title_type_make_gray_all_group = 2131230918;
        bg_chat_input_view = 2131230910;
        bg_chat_input_view_bida_selected = 2131230911;
        icon_chat_bida_normal = 2131234007;
        icon_chat_bida_selected = 2131234008;
        btn_white_normal = 2131231229;
        btn_white_pressed = 2131231231;
        bg_middle_color_text_button = 2131231004;
        button_white_selector_corner_20 = 2131231248;
        button_white_selector_corner_20_border = 2131231249;
        manage_box = 2131234588;
        file_img_bg_grey01 = 2131233535;
        bg_item_chat_img = 2131230974;
        bg_download_master_img_def = 2131230941;
        bg_download_master_img_press = 2131230942;
        bg_item_favorite_img = 2131230984;
        msg_favorites_img_default_icon = 2131234590;
        msg_favorites_img_error_icon = 2131234591;
        bg_chat_bottom = 2131230908;
        bg_recent_chat_item_stick = 2131231033;
        ic_greeting = 2131233711;
        icon_add_one_number = 2131233942;
        bg_paste_emoji = 2131231011;
        bg_paste_emoji_pasted = 2131231012;
        img_paste_emoji_add = 2131234532;
        icn_expression_management = 2131233891;
        img_file_type_txt = 2131234528;
        img_file_type_doc = 2131234520;
        img_file_type_zip = 2131234530;
        img_file_type_png = 2131234525;
        img_file_type_pdf = 2131234524;
        img_file_type_jpg = 2131234522;
        img_file_type_ppt = 2131234526;
        img_file_type_rar = 2131234527;
        img_file_type_xls = 2131234529;
        img_file_type_other = 2131234523;
        img_file_type_zz = 2131234531;
        img_file_type_dwg = 2131234521;
        // Assigned well after the others even though it is the first field declared. That is
        // harmless because no line in this block reads any field before all are set.
        ic_handy_default = 2131233716;
        icon_pc_online = 2131234278;
        icon_phone_online = 2131234291;
        icon_ipad = 2131234184;
        icon_recent_notify_friend_apply_avatar = 2131234326;
        icon_recent_notify_enterprise_apply_avatar = 2131234323;
        icon_recent_notify_enterprise_invite_avatar = 2131234324;
        icon_recent_notify_system_avatar = 2131234329;
        icon_recent_notify_executive_apply = 2131234325;
        icon_avatar_notice_app_permission_request = 2131233977;
        icon_avatar_notice_group_review = 2131233978;
        icon_avatar_fail_round = 2131233973;
        icon_avatar_fail_square = 2131233974;
        serviceno_richmsg_default_img = 2131234742;
        icon_message_collection_location = 2131234247;
        icon_message_collection_link = 2131234246;
        icon_message_plus_video_call = 2131234253;
        icon_message_plus_nudge_call = 2131234251;
        icon_message_plus_file = 2131234248;
        icon_message_plus_video = 2131234252;
        icon_message_plus_notice = 2131234250;
        icon_message_plus_meeting = 2131234249;
        icon_meesage_plus_conference_call = 2131234221;
        icon_meesage_plus_like = 2131234223;
        icon_meesage_plus_location = 2131234224;
        icon_meesage_plus_new_document = 2131234225;
        icon_meesage_plus_handy = 2131234222;
        icon_expression_emoji_delete = 2131234138;
        icon_strong_remind_recent_chat = 2131234433;
        icon_strong_remind_recent_chat_ing = 2131234434;
        icon_bida_remind = 2131233984;
        icon_message = 2131234242;
        icon_recent_subscribe = 2131234330;
        icon_recent_draft = 2131234321;
        icon_recent_mailer = 2131234322;
        icon_recent_notify_serviceno_tool_apply = 2131234328;
        icon_recent_notify_serviceno_sub_apply = 2131234327;
        icon_tag_private = 2131234456;
        icon_tag_public = 2131234457;
        picture_head_cancellation = 2131234626;
        ic_voice_play_send = 2131233853;
        ic_voice_play_receive = 2131233850;
        icon_location_bar_arrow_bida = 2131234198;
        icon_sending = 2131234393;
        icon_new_error = 2131234264;
        icon_warning = 2131234510;
        icon_send_location_blue_point = 2131234383;
        icon_sound_close = 2131234421;
        icon_sound_open = 2131234423;
        bg_voiceview_press = 2131231160;
        bg_voiceview_default = 2131231159;
        ic_voice_record_none = 2131233858;
        ic_voice_record_active = 2131233857;
        ic_voice_suspend_blue = 2131233863;
        ic_voice_suspend_gray = 2131233864;
        ic_voice_start_gray = 2131233862;
        ic_voice_start_blue = 2131233861;
        icon_create_word_file_cloud = 2131234079;
        icon_create_excel_file_cloud = 2131234075;
        icon_create_ppt_file_cloud = 2131234077;
        todo_icon_processed = 2131234822;
        todo_icon_untreated = 2131234823;
        icon_chat_send_card = 2131234022;
        ic_call_red = 2131233633;
        ic_call_normal = 2131233629;
        ic_video_call_red = 2131233841;
        ic_video_call_self = 2131233842;
        ic_video_call_other = 2131233840;
        icon_ipad_online_open_sound = 2131234188;
        icon_ipad_computer_online_open_sound = 2131234186;
        icon_computer_online_open_sound = 2131234062;
        icon_ipad_online_close_sound = 2131234187;
        icon_ipad_computer_online_close_sound = 2131234185;
        icon_computer_online_close_sound = 2131234061;

        // These two blank fields are declared together with no value, so this block is the only
        // place that sets them.
        bg_radius_10 = 2131231031;
        bg_hk_theme_def = 2131230966;

        online_client_computer = 2131234617;

        // tab_indicator is 2131234789 and tab_indicator_empty is 2131234790, while
        // radio_rect_checked, declared right after them, is 2131234695. The two blank fields here
        // are not numbered next to the fields around their declarations.
        tab_indicator = 2131234789;
        tab_indicator_empty = 2131234790;

        button_disable_corner_8 = 2131231236;

        icon_title_back_normal = 2131234475;

        ani_voice_play_receive = 2131230859;
        ani_voice_play_send = 2131230860;

        icon_search_no_results = 2131234375;

        icon_selected = 2131234378;
        icon_unselected = 2131234487;

        icon_mac_windows = 2131234205;

        icon_up_file_cloud = 2131234489;
        icon_msg_favorite_search = 2131234257;
        button_gradient_selector_stick = 2131231242;
        button_gradient_selector = 2131231238;
        // Last assignment in the block. Any blank field added to the class needs a matching line
        // in this block, or compilation fails.
        button_gradient_selector_corner_20 = 2131231241;
    }

}
