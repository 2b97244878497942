package app.emoji.ios11;

// Drawable resource identifiers.
public final class DrawableIds {
    /**
     * This is a blank final, so it is not a constant expression. It cannot be a switch case label
     * or an annotation element value. Reading it triggers initialization of this class, and it
     * must be assigned exactly once in the static block below or the class will not compile.
     */
    public static final int bg_search_empty;
    public static final int button_ff_white_selector_corner_10;
    public static final int ic_default_avatar_round;
    public static final int ic_tab_service_bg;
    public static final int icon_avatar_fail_square;
    public static final int icon_check_check;
    public static final int icon_check_uncheck;
    /**
     * This is the first field with an initializer, and it can appear in case labels. Its value
     * goes into callers at compile time, so editing it here needs a rebuild of everything that
     * uses it.
     */
    public static final int icon_tabs_small_tools_normal = 2131234452;
    public static final int icon_tabs_small_tools_selected = 2131234453;
    public static final int icon_tag_filed = 2131234454;
    public static final int icon_tag_find = 2131234455;
    public static final int icon_tag_private = 2131234456;
    public static final int icon_tag_public = 2131234457;
    public static final int icon_tag_visitor = 2131234458;
    public static final int icon_task_enclosure_normal = 2131234459;
    public static final int icon_task_file_delete = 2131234460;
    /**
     * The values are not consecutive. This one is 2131234462, while the line above is 2131234460,
     * so an id cannot be worked out from a neighbour by adding one. Take each value from its own
     * field.
     */
    public static final int icon_task_reply_shape = 2131234462;
    public static final int icon_task_reply_shape_new = 2131234463;
    public static final int icon_team_down = 2131234465;
    public static final int icon_team_info = 2131234466;
    public static final int icon_team_up = 2131234467;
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
    public static final int icon_video_back = 2131234497;
    public static final int icon_video_download = 2131234502;
    public static final int icon_video_play = 2131234503;
    public static final int icon_video_send = 2131234506;
    public static final int icon_warning = 2131234510;
    public static final int icon_xiala = 2131234512;
    public static final int img_bg_selector = 2131234514;
    public static final int img_bg_selector_click = 2131234515;
    public static final int img_chat_img_load_faile = 2131234516;
    public static final int img_chat_img_loading = 2131234517;
    public static final int img_default = 2131234518;
    public static final int img_default_big = 2131234519;
    public static final int img_file_type_doc = 2131234520;
    public static final int img_file_type_dwg = 2131234521;
    public static final int img_file_type_jpg = 2131234522;
    public static final int img_file_type_other = 2131234523;
    public static final int img_file_type_pdf = 2131234524;
    public static final int img_file_type_png = 2131234525;
    public static final int img_file_type_ppt = 2131234526;
    public static final int img_file_type_rar = 2131234527;
    public static final int img_file_type_txt = 2131234528;
    public static final int img_file_type_xls = 2131234529;
    public static final int img_file_type_zip = 2131234530;
    public static final int img_file_type_zz = 2131234531;
    public static final int img_paste_emoji_add = 2131234532;
    public static final int img_pic_deleted = 2131234533;
    public static final int img_serviceno_apply_list_bg = 2131234534;
    public static final int inputbox_active_login = 2131234535;
    public static final int inputbox_code = 2131234536;
    public static final int inputbox_gray_2 = 2131234537;
    public static final int iocn_search_no_results = 2131234539;
    public static final int item_kv_bg = 2131234540;
    public static final int item_rich_link_icon = 2131234541;
    public static final int item_system_notify_bg = 2131234542;
    public static final int kv_item_bg = 2131234544;
    public static final int label_bg = 2131234545;
    public static final int line_item_chat_new_msg = 2131234546;
    public static final int line_main_popup_item_divide = 2131234547;
    public static final int line_shadow_btn_top = 2131234548;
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
    public static final int manage_box = 2131234588;
    public static final int media_thumb = 2131234589;
    public static final int msg_favorites_img_default_icon = 2131234590;
    public static final int msg_favorites_img_error_icon = 2131234591;
    public static final int msg_shape_dash_line = 2131234592;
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
    public static final int online_client_computer = 2131234617;
    public static final int online_client_computer_ipad = 2131234618;
    public static final int online_client_ipad = 2131234619;
    public static final int online_icon_computer = 2131234620;
    public static final int online_icon_computer_ipad = 2131234621;
    public static final int online_icon_ipad = 2131234622;
    public static final int photo_small_mask = 2131234623;
    public static final int picture_head_cancellation = 2131234626;
    public static final int play_pause = 2131234628;
    public static final int play_seekbar_icon = 2131234629;
    public static final int play_seekbar_progress = 2131234630;
    public static final int play_start = 2131234631;
    public static final int player_system_ui_progressbar = 2131234632;
    public static final int pop_back = 2131234633;
    public static final int pop_bg_main = 2131234634;
    public static final int pop_shape_main = 2131234636;
    public static final int popover_triangle = 2131234637;
    public static final int popup_window_arrow_up = 2131234638;
    public static final int popup_window_content_bg = 2131234639;
    public static final int progress = 2131234643;
    public static final int progress_bg = 2131234644;
    public static final int progress_big = 2131234645;
    public static final int progress_loading = 2131234646;
    public static final int progress_loading_animate = 2131234647;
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
    public static final int quit_other_device_selector_bg = 2131234692;
    public static final int quit_text_selector = 2131234693;
    public static final int radio_rect_bkg = 2131234694;
    public static final int radio_rect_checked = 2131234695;
    public static final int radio_rect_unchecked = 2131234696;
    public static final int re_recording_icon = 2131234697;
    public static final int record_delete = 2131234698;
    public static final int record_delete_press = 2131234699;
    public static final int record_download = 2131234700;
    public static final int record_download_press = 2131234701;
    public static final int record_mask_buttom = 2131234702;
    public static final int record_mask_top = 2131234703;
    public static final int record_notice_bg = 2131234704;
    public static final int record_pause = 2131234705;
    public static final int record_pause_press = 2131234706;
    public static final int record_ring_pasue = 2131234707;
    public static final int record_ring_start = 2131234708;
    public static final int record_round_bg = 2131234709;
    public static final int record_start = 2131234710;
    public static final int record_start_press = 2131234711;
    public static final int recyclerview_horizontal_divider = 2131234713;
    public static final int red_btn_nor = 2131234714;
    public static final int red_btn_press = 2131234715;
    public static final int red_line = 2131234716;
    public static final int red_point = 2131234717;
    public static final int res_resend = 2131234719;
    public static final int round_rect_pressed = 2131234720;
    public static final int round_rect_unpressed = 2131234721;
    public static final int sbtn_border = 2131234722;
    public static final int sbtn_bottom = 2131234723;
    public static final int sbtn_frame = 2131234724;
    public static final int sbtn_mask = 2131234725;
    public static final int sbtn_pressed = 2131234726;
    public static final int sbtn_unpressed = 2131234727;
    public static final int see = 2131234728;
    public static final int see_off = 2131234729;
    public static final int selector_choose_single = 2131234731;
    public static final int selector_delete_last_part = 2131234732;
    public static final int selector_pickerview_btn = 2131234733;
    public static final int selector_record_back = 2131234734;
    public static final int selector_record_confirm = 2131234735;
    public static final int selector_switch_camera = 2131234736;
    public static final int selector_torch_close = 2131234737;
    public static final int selector_torch_open = 2131234738;
    public static final int selector_white = 2131234739;
    public static final int send_icon = 2131234740;
    public static final int serviceno_default = 2131234741;
    public static final int serviceno_richmsg_default_img = 2131234742;
    public static final int serviceno_richmsg_link1_bg = 2131234743;
    public static final int shadow_bottom = 2131234744;
    public static final int shadow_left = 2131234745;
    public static final int shadow_right = 2131234746;
    public static final int shape_bg = 2131234747;
    public static final int shape_seekbar_themb = 2131234748;
    public static final int shape_thumb_play = 2131234749;
    public static final int share_icon_qq = 2131234750;
    public static final int share_icon_weixin = 2131234751;
    public static final int share_icon_weixin_quan = 2131234752;
    public static final int shield_icon = 2131234753;
    public static final int small_camera = 2131234754;
    public static final int soogif_logo = 2131234755;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    public static final int stat_sys_third_app_notify = 2131234782;
    public static final int status_bar_icon = 2131234783;
    public static final int switch_camera = 2131234784;
    public static final int switch_on = 2131234785;
    public static final int system_ui_brightness = 2131234786;
    public static final int system_ui_no_volume = 2131234787;
    public static final int system_ui_volume = 2131234788;
    public static final int tab_indicator = 2131234789;
    public static final int tab_indicator_empty = 2131234790;
    public static final int tab_protocol_checkbox = 2131234791;
    public static final int task_bg_loading = 2131234797;
    public static final int task_comple = 2131234800;
    public static final int task_comple_sign = 2131234801;
    public static final int testin_bug_editor_btn = 2131234806;
    public static final int testin_bug_ic_back = 2131234807;
    public static final int testin_bug_ic_clear = 2131234808;
    public static final int testin_bug_ic_hint = 2131234809;
    public static final int testin_bug_ic_pencil = 2131234810;
    public static final int testin_bug_ic_success = 2131234811;
    public static final int testin_bug_ic_text = 2131234812;
    public static final int testin_bug_ic_warn = 2131234813;
    public static final int testin_bug_pop_bg = 2131234814;
    public static final int text_search_color = 2131234815;
    public static final int tick = 2131234816;
    public static final int time = 2131234817;
    public static final int toast_back = 2131234818;
    public static final int toast_back_drawable = 2131234819;
    public static final int toast_bg = 2131234820;
    public static final int toast_bg_styles = 2131234821;
    public static final int todo_icon_processed = 2131234822;
    public static final int todo_icon_untreated = 2131234823;
    public static final int todo_item_bg = 2131234824;
    public static final int todo_item_click_bg = 2131234825;
    public static final int todo_item_click_normal = 2131234826;
    public static final int todo_item_click_pressed = 2131234827;
    public static final int todo_item_normal = 2131234828;
    public static final int todo_item_pressed = 2131234829;
    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
    public static final int tv_gray = 2131234833;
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
    /**
     * This field sits among constants in the list, but it has no initializer, so callers bind to
     * it at run time. Its value, 2131234883, set below, is still one less than the next line's
     * 2131234884.
     */
    public static final int ui_serviceno_add_suite;
    public static final int ui_serviceno_avatar_spuare_round_corner = 2131234884;
    /**
     * This is set to 2131234885 in the static block, which falls between the 2131234884 above and
     * the 2131234886 below. The values keep rising in declaration order across both kinds of
     * field.
     */
    public static final int ui_serviceno_bg_app_add;
    public static final int ui_serviceno_bg_app_detail = 2131234886;
    public static final int ui_serviceno_bg_apply_list_item = 2131234887;
    public static final int ui_serviceno_bg_banner = 2131234888;
    public static final int ui_serviceno_bg_btn_disable = 2131234889;
    public static final int ui_serviceno_bg_btn_follow = 2131234890;
    /**
     * This is also a blank final, and its value, 2131234891, is set below. Giving it an
     * initializer here as well would be a second assignment and would not compile.
     */
    public static final int ui_serviceno_bg_btn_no_choose;
    public static final int ui_serviceno_bg_dot;
    public static final int ui_serviceno_bg_dot_none = 2131234893;
    public static final int ui_serviceno_bg_dot_select = 2131234894;
    public static final int ui_serviceno_bg_no_app_add = 2131234895;
    /**
     * The three service-open-type fields are blank finals. They take 2131234896, 2131234897 and
     * 2131234898 in the static block, just before the constant 2131234899 on the small red button
     * field.
     */
    public static final int ui_serviceno_bg_service_open_type_auth;
    public static final int ui_serviceno_bg_service_open_type_domain;
    public static final int ui_serviceno_bg_service_open_type_qt;
    public static final int ui_serviceno_bg_small_btn_red = 2131234899;
    public static final int ui_serviceno_bg_small_btn_white = 2131234900;
    public static final int ui_serviceno_bg_view_apps = 2131234901;
    public static final int ui_serviceno_btn_nor;
    public static final int ui_serviceno_btn_press = 2131234903;
    public static final int ui_serviceno_cursor_line = 2131234904;
    public static final int ui_serviceno_icon_add_domain_guide = 2131234905;
    public static final int ui_serviceno_icon_app_promote_close = 2131234906;
    public static final int ui_serviceno_icon_apps_app_none = 2131234907;
    public static final int ui_serviceno_icon_apps_banner;
    public static final int ui_serviceno_icon_apps_check = 2131234909;
    public static final int ui_serviceno_icon_apps_discover_add;
    public static final int ui_serviceno_icon_apps_menu = 2131234911;
    public static final int ui_serviceno_icon_apps_menu_none = 2131234912;
    public static final int ui_serviceno_icon_apps_menu_press = 2131234913;
    public static final int ui_serviceno_icon_apps_search_none = 2131234914;
    public static final int ui_serviceno_icon_card_view = 2131234915;
    /**
     * These four fields are blank finals, assigned 2131234916 to 2131234919 below. The next
     * constant, 2131234920, continues the sequence from there.
     */
    public static final int ui_serviceno_icon_no_domain_add;
    public static final int ui_serviceno_icon_no_domain_add_domain;
    public static final int ui_serviceno_icon_small_tools_guide0;
    public static final int ui_serviceno_icon_small_tools_guide1;
    public static final int ui_webview_btn_net_error_rechoose_bg = 2131234920;
    public static final int ui_webview_btn_net_error_rechoose_nor = 2131234921;
    public static final int ui_webview_btn_net_error_rechoose_press = 2131234922;
    public static final int ui_webview_btn_net_error_start_bg = 2131234923;
    public static final int ui_webview_btn_net_error_start_nor = 2131234924;
    public static final int ui_webview_btn_net_error_start_press = 2131234925;
    public static final int ui_webview_icon_projection_net_error = 2131234926;
    public static final int ui_webview_icon_projection_net_error_fly = 2131234927;
    public static final int unknown_image = 2131234928;
    public static final int unread_count_back = 2131234929;
    public static final int upsdk_btn_emphasis_normal_layer = 2131234930;
    public static final int upsdk_cancel_bg = 2131234931;
    public static final int upsdk_cancel_normal = 2131234932;
    public static final int upsdk_cancel_pressed_bg = 2131234933;
    public static final int upsdk_third_download_bg = 2131234934;
    public static final int upsdk_update_all_button = 2131234935;
    public static final int user_status_icon_off_line = 2131234936;
    public static final int user_status_icon_on_line = 2131234937;
    public static final int utils_toast_bg = 2131234938;
    public static final int video_file_deleted = 2131234940;
    public static final int video_locked = 2131234941;
    public static final int video_play_start = 2131234942;
    public static final int video_progressbar = 2131234943;
    public static final int video_unlock = 2131234944;
    public static final int vidicon = 2131234945;
    public static final int vpn_item_edit = 2131234947;
    public static final int vpn_item_settings = 2131234948;
    public static final int webview_error_icon = 2131234949;
    public static final int webview_progressbar = 2131234950;
    public static final int white_shape = 2131234951;
    public static final int xian = 2131234952;
    /**
     * This is the last and highest value in the class, 2131234953. The identifier is used as it
     * stands.
     */
    public static final int yw_1222_0335 = 2131234953;

    // These identifiers are assigned at class initialization rather than inlined as constants.
    static {
        // This is the lowest value in the class, 2131231063. It is assigned here rather than
        // inline, so callers still read it from this class at run time.
        bg_search_empty = 2131231063;
        button_ff_white_selector_corner_10 = 2131231237;
        ic_default_avatar_round = 2131233663;
        ic_tab_service_bg = 2131233826;
        icon_avatar_fail_square = 2131233974;
        icon_check_check = 2131234043;
        icon_check_uncheck = 2131234044;
        // From here on, the assignments fill the gaps left among the constant ui_serviceno fields.
        // Each value lies between its declared neighbours; for example, 2131234883 comes just
        // before the constant 2131234884.
        ui_serviceno_add_suite = 2131234883;
        ui_serviceno_bg_app_add = 2131234885;
        ui_serviceno_bg_btn_no_choose = 2131234891;
        ui_serviceno_bg_dot = 2131234892;
        ui_serviceno_bg_service_open_type_auth = 2131234896;
        ui_serviceno_bg_service_open_type_domain = 2131234897;
        ui_serviceno_bg_service_open_type_qt = 2131234898;
        ui_serviceno_btn_nor = 2131234902;
        ui_serviceno_icon_apps_banner = 2131234908;
        ui_serviceno_icon_apps_discover_add = 2131234910;
        ui_serviceno_icon_no_domain_add = 2131234916;
        ui_serviceno_icon_no_domain_add_domain = 2131234917;
        ui_serviceno_icon_small_tools_guide0 = 2131234918;
        ui_serviceno_icon_small_tools_guide1 = 2131234919;
    }
}
