package app.emoji.ios11;

// String resource identifiers.
public final class StringResources {
    /**
     * Fields with an initializer are compile-time constants, so the compiler copies the number
     * into every class that reads them. After a value changes here, callers compiled earlier keep
     * the old number until they are recompiled. Initialized values rise strictly in declaration
     * order, from 2131823806 here to 2131824544 on the last field, so no two of them are equal.
     */
    public static final int search_prompt = 2131823806;

    /**
     * The values are not contiguous. search_prompt is 2131823806 and this one is 2131823809, so a
     * neighbouring id cannot be found by adding one.
     */
    public static final int search_result_none = 2131823809;

    public static final int search_result_title = 2131823810;

    public static final int search_subscibe = 2131823811;

    public static final int search_toast_error = 2131823812;

    public static final int searchdomain = 2131823813;

    public static final int secondary_dns_message = 2131823814;

    public static final int security_warning = 2131823815;

    public static final int see = 2131823816;

    public static final int see_more = 2131823817;

    public static final int seek_cost = 2131823818;

    public static final int seek_load_cost = 2131823819;

    public static final int select = 2131823820;

    public static final int select_come_from = 2131823821;

    public static final int select_cooperation_file_type = 2131823822;

    public static final int select_country_title = 2131823823;

    public static final int select_end_time = 2131823824;

    public static final int select_file = 2131823825;

    public static final int select_file_enterprise = 2131823826;

    public static final int select_file_space = 2131823827;

    public static final int select_from_local = 2131823828;

    public static final int select_from_mobile_file = 2131823829;

    public static final int select_from_qt_file = 2131823830;

    public static final int select_member_happen_error = 2131823832;

    public static final int select_start_time = 2131823833;

    public static final int selected_number = 2131823834;

    public static final int self_privicy_open = 2131823836;

    public static final int send = 2131823837;

    public static final int send_config = 2131823841;

    public static final int send_fail = 2131823842;

    public static final int send_hk = 2131823844;

    public static final int send_logfile = 2131823846;

    public static final int send_message = 2131823848;

    public static final int send_minidump = 2131823849;

    public static final int send_minidump_summary = 2131823850;

    public static final int send_msg_fail = 2131823851;

    public static final int send_msg_success = 2131823852;

    public static final int send_num = 2131823854;

    public static final int send_test_message_success = 2131823857;

    public static final int send_to = 2131823858;

    public static final int sept = 2131823861;

    public static final int server_connecting_failed = 2131823862;

    public static final int server_list = 2131823863;

    public static final int service_app_take = 2131823864;

    public static final int service_atten_failure = 2131823865;

    /**
     * This blank static final has no initializer, so it is not a constant expression. The language
     * requires it to be assigned exactly once in a static initializer of this class. Its value is
     * read at run time instead of being copied into callers. It cannot be used as a switch case
     * label or an annotation element.
     */
    public static final int service_atten_success;

    public static final int service_auth = 2131823867;

    /**
     * This is a blank final like service_atten_success, and the same rules apply. Readers only see
     * its value after this class has been initialized.
     */
    public static final int service_come_in;

    public static final int service_id_error = 2131823870;

    public static final int service_introduce = 2131823871;

    public static final int service_media_take = 2131823872;

    public static final int service_name = 2131823873;

    /**
     * The three service_no_app_atten_delete fields here are all blank finals. Each must be
     * assigned exactly once and none can be a case label.
     */
    public static final int service_no_app_atten_delete;

    public static final int service_no_app_atten_delete_failur;

    public static final int service_no_app_atten_delete_success;

    public static final int service_no_atten_detail = 2131823877;

    /**
     * Blank final, with the same rules as service_atten_success.
     */
    public static final int service_no_manager;

    /**
     * The three service_no_meidia_atten_delete fields are blank finals, with the same rules as
     * service_atten_success.
     */
    public static final int service_no_meidia_atten_delete;

    public static final int service_no_meidia_atten_delete_failur;

    public static final int service_no_meidia_atten_delete_success;

    public static final int service_notify = 2131823882;

    /**
     * The three service_open_type fields are blank finals. Code that branches on them must compare
     * with if/else, because they cannot be case labels.
     */
    public static final int service_open_type_auth;

    public static final int service_open_type_qt;

    public static final int service_open_type_team;

    public static final int service_protocol = 2131823888;

    public static final int service_restarted = 2131823889;

    public static final int service_team = 2131823890;

    public static final int service_type_team_self = 2131823891;

    public static final int serviceno = 2131823892;

    public static final int serviceno_history_meaasge = 2131823893;

    public static final int serviceno_message_todo_btn_process = 2131823894;

    public static final int serviceno_message_todo_btn_processed = 2131823895;

    public static final int serviceno_send_filter_error_hint = 2131823896;

    public static final int serviceno_send_gif_error_hint = 2131823897;

    public static final int serviceno_send_img_error_hint = 2131823898;

    public static final int servicenos = 2131823899;

    /**
     * Blank final, with the same rules as service_atten_success.
     */
    public static final int servicenos_tab;

    public static final int session_ipv4string = 2131823901;

    public static final int session_ipv6string = 2131823902;

    public static final int set_new_member_invite = 2131823903;

    public static final int set_readed = 2131823904;

    public static final int setting = 2131823906;

    public static final int setting_avatar = 2131823907;

    public static final int setting_dialog_cancel = 2131823909;

    public static final int setting_dialog_exit = 2131823910;

    public static final int setting_loadtun = 2131823914;

    public static final int setting_loadtun_summary = 2131823915;

    public static final int setting_logout = 2131823916;

    public static final int setting_success = 2131823921;

    public static final int setting_system_notify = 2131823922;

    public static final int settings = 2131823924;

    public static final int settings_auth = 2131823925;

    public static final int several = 2131823926;

    public static final int several_teams_have_news = 2131823927;

    /**
     * Blank final. Its value comes from class initialization, not from this line, and it cannot be
     * a case label.
     */
    public static final int share;

    public static final int share_dialog_all_x_msg = 2131823929;

    public static final int share_faile = 2131823930;

    public static final int share_filter_msg = 2131823931;

    public static final int share_later = 2131823932;

    public static final int share_max_number = 2131823933;

    public static final int share_max_number_50 = 2131823934;

    public static final int share_note = 2131823935;

    public static final int share_right_now = 2131823936;

    public static final int share_sent = 2131823937;

    public static final int share_team_qr_code = 2131823938;

    public static final int share_user = 2131823939;

    public static final int share_with = 2131823940;

    public static final int shipped_ffmpeg_version = 2131823942;

    public static final int short_video = 2131823943;

    public static final int shortcut_profile_notfound = 2131823944;

    public static final int show_exist_teamwork_file = 2131823945;

    public static final int show_info = 2131823946;

    public static final int show_log = 2131823947;

    public static final int show_log_summary = 2131823948;

    public static final int show_log_window = 2131823949;

    public static final int show_password = 2131823950;

    public static final int sign_as_quick_contact = 2131823952;

    public static final int skip_with_time = 2131823966;

    public static final int smart_name_length = 2131823967;

    public static final int some_videos_are_sent_as_files = 2131823969;

    public static final int sorry_nonsupprot_file = 2131823970;

    public static final int sort = 2131823971;

    public static final int sorted_az = 2131823972;

    public static final int sorted_lru = 2131823973;

    public static final int speaker_mode = 2131823974;

    public static final int speed_waiting = 2131823975;

    /**
     * The ssdk_ fields from here through ssdk_youtube form one unbroken run. They go from
     * 2131823977 to 2131824125, which is 149 consecutive values.
     */
    public static final int ssdk_alipay = 2131823977;

    public static final int ssdk_alipay_client_inavailable = 2131823978;

    public static final int ssdk_alipaymoments = 2131823979;

    public static final int ssdk_baidutieba = 2131823980;

    public static final int ssdk_baidutieba_client_inavailable = 2131823981;

    public static final int ssdk_bluetooth = 2131823982;

    public static final int ssdk_dingding = 2131823983;

    public static final int ssdk_dont_keep_activitys_client = 2131823984;

    public static final int ssdk_douban = 2131823985;

    public static final int ssdk_dropbox = 2131823986;

    public static final int ssdk_email = 2131823987;

    public static final int ssdk_evernote = 2131823988;

    public static final int ssdk_facebook = 2131823989;

    public static final int ssdk_facebookmessenger = 2131823990;

    public static final int ssdk_facebookmessenger_client_inavailable = 2131823991;

    public static final int ssdk_flickr = 2131823992;

    public static final int ssdk_foursquare = 2131823993;

    public static final int ssdk_gender_female = 2131823994;

    public static final int ssdk_gender_male = 2131823995;

    public static final int ssdk_google_plus_client_inavailable = 2131823996;

    public static final int ssdk_googleplus = 2131823997;

    public static final int ssdk_instagram = 2131823998;

    public static final int ssdk_instagram_client_inavailable = 2131823999;

    public static final int ssdk_instapager_email_or_password_incorrect = 2131824000;

    public static final int ssdk_instapager_login_html = 2131824001;

    public static final int ssdk_instapaper = 2131824002;

    public static final int ssdk_instapaper_email = 2131824003;

    public static final int ssdk_instapaper_login = 2131824004;

    public static final int ssdk_instapaper_logining = 2131824005;

    public static final int ssdk_instapaper_pwd = 2131824006;

    public static final int ssdk_kaixin = 2131824007;

    public static final int ssdk_kakaostory = 2131824008;

    public static final int ssdk_kakaostory_client_inavailable = 2131824009;

    public static final int ssdk_kakaotalk = 2131824010;

    public static final int ssdk_kakaotalk_client_inavailable = 2131824011;

    public static final int ssdk_laiwang = 2131824012;

    public static final int ssdk_laiwang_client_inavailable = 2131824013;

    public static final int ssdk_laiwangmoments = 2131824014;

    public static final int ssdk_line = 2131824015;

    public static final int ssdk_line_client_inavailable = 2131824016;

    public static final int ssdk_linkedin = 2131824017;

    public static final int ssdk_meipai = 2131824018;

    public static final int ssdk_mingdao = 2131824019;

    public static final int ssdk_mingdao_share_content = 2131824020;

    public static final int ssdk_neteasemicroblog = 2131824021;

    public static final int ssdk_oks_cancel = 2131824022;

    public static final int ssdk_oks_confirm = 2131824023;

    public static final int ssdk_oks_contacts = 2131824024;

    public static final int ssdk_oks_multi_share = 2131824025;

    public static final int ssdk_oks_pull_to_refresh = 2131824026;

    public static final int ssdk_oks_refreshing = 2131824027;

    public static final int ssdk_oks_release_to_refresh = 2131824028;

    public static final int ssdk_oks_share = 2131824029;

    public static final int ssdk_oks_share_canceled = 2131824030;

    public static final int ssdk_oks_share_completed = 2131824031;

    public static final int ssdk_oks_share_failed = 2131824032;

    public static final int ssdk_oks_sharing = 2131824033;

    public static final int ssdk_pinterest = 2131824034;

    public static final int ssdk_pinterest_client_inavailable = 2131824035;

    public static final int ssdk_plurk = 2131824036;

    public static final int ssdk_pocket = 2131824037;

    public static final int ssdk_qq = 2131824038;

    public static final int ssdk_qq_client_inavailable = 2131824039;

    public static final int ssdk_qzone = 2131824040;

    public static final int ssdk_renren = 2131824041;

    public static final int ssdk_share_to_baidutieba = 2131824042;

    public static final int ssdk_share_to_facebook = 2131824043;

    public static final int ssdk_share_to_googleplus = 2131824044;

    public static final int ssdk_share_to_mingdao = 2131824045;

    public static final int ssdk_share_to_qq = 2131824046;

    public static final int ssdk_share_to_qzone = 2131824047;

    public static final int ssdk_share_to_qzone_default = 2131824048;

    public static final int ssdk_share_to_youtube = 2131824049;

    public static final int ssdk_shortmessage = 2131824050;

    public static final int ssdk_sina_web_close = 2131824051;

    public static final int ssdk_sina_web_login_title = 2131824052;

    public static final int ssdk_sina_web_net_error = 2131824053;

    public static final int ssdk_sina_web_refresh = 2131824054;

    public static final int ssdk_sina_web_title = 2131824055;

    public static final int ssdk_sinaweibo = 2131824056;

    public static final int ssdk_sms_btn_next = 2131824057;

    public static final int ssdk_sms_btn_sende_voice = 2131824058;

    public static final int ssdk_sms_btn_submit = 2131824059;

    public static final int ssdk_sms_china = 2131824060;

    public static final int ssdk_sms_choose_country = 2131824061;

    public static final int ssdk_sms_code = 2131824062;

    public static final int ssdk_sms_country_search = 2131824063;

    public static final int ssdk_sms_dialog_btn_back = 2131824064;

    public static final int ssdk_sms_dialog_btn_cancel = 2131824065;

    public static final int ssdk_sms_dialog_btn_login = 2131824066;

    public static final int ssdk_sms_dialog_btn_ok = 2131824067;

    public static final int ssdk_sms_dialog_btn_sure = 2131824068;

    public static final int ssdk_sms_dialog_btn_wait = 2131824069;

    public static final int ssdk_sms_dialog_close_identify_page = 2131824070;

    public static final int ssdk_sms_dialog_confirm_des = 2131824071;

    public static final int ssdk_sms_dialog_confirm_title = 2131824072;

    public static final int ssdk_sms_dialog_error_code = 2131824073;

    public static final int ssdk_sms_dialog_error_des = 2131824074;

    /**
     * The suffixes _100 to _109 belong only to the names. The ids themselves run from 2131824075
     * to 2131824084.
     */
    public static final int ssdk_sms_dialog_error_desc_100 = 2131824075;

    public static final int ssdk_sms_dialog_error_desc_101 = 2131824076;

    public static final int ssdk_sms_dialog_error_desc_102 = 2131824077;

    public static final int ssdk_sms_dialog_error_desc_103 = 2131824078;

    public static final int ssdk_sms_dialog_error_desc_104 = 2131824079;

    public static final int ssdk_sms_dialog_error_desc_105 = 2131824080;

    public static final int ssdk_sms_dialog_error_desc_106 = 2131824081;

    public static final int ssdk_sms_dialog_error_desc_107 = 2131824082;

    public static final int ssdk_sms_dialog_error_desc_108 = 2131824083;

    public static final int ssdk_sms_dialog_error_desc_109 = 2131824084;

    public static final int ssdk_sms_dialog_error_title = 2131824085;

    public static final int ssdk_sms_dialog_login_success = 2131824086;

    public static final int ssdk_sms_dialog_net_error = 2131824087;

    public static final int ssdk_sms_dialog_send_success = 2131824088;

    public static final int ssdk_sms_dialog_smart_dec = 2131824089;

    public static final int ssdk_sms_dialog_smart_title = 2131824090;

    public static final int ssdk_sms_dialog_system_error = 2131824091;

    public static final int ssdk_sms_dialog_voice_text = 2131824092;

    public static final int ssdk_sms_input_code_hint = 2131824093;

    public static final int ssdk_sms_input_phone_hint = 2131824094;

    public static final int ssdk_sms_input_voice_code = 2131824095;

    public static final int ssdk_sms_login = 2131824096;

    public static final int ssdk_sms_phone = 2131824097;

    public static final int ssdk_sms_send_again = 2131824098;

    public static final int ssdk_sms_top_identify_text = 2131824099;

    public static final int ssdk_sms_top_text = 2131824100;

    public static final int ssdk_sms_zone = 2131824101;

    public static final int ssdk_sohumicroblog = 2131824102;

    public static final int ssdk_sohusuishenkan = 2131824103;

    public static final int ssdk_symbol_ellipsis = 2131824104;

    public static final int ssdk_telegram = 2131824105;

    public static final int ssdk_telegram_client_inavailable = 2131824106;

    public static final int ssdk_tencentweibo = 2131824107;

    public static final int ssdk_tumblr = 2131824108;

    public static final int ssdk_twitter = 2131824109;

    public static final int ssdk_use_login_button = 2131824110;

    public static final int ssdk_vkontakte = 2131824111;

    public static final int ssdk_website = 2131824112;

    public static final int ssdk_wechat = 2131824113;

    public static final int ssdk_wechat_client_inavailable = 2131824114;

    public static final int ssdk_wechatfavorite = 2131824115;

    public static final int ssdk_wechatmoments = 2131824116;

    public static final int ssdk_weibo_oauth_regiseter = 2131824117;

    public static final int ssdk_weibo_upload_content = 2131824118;

    public static final int ssdk_whatsapp = 2131824119;

    public static final int ssdk_whatsapp_client_inavailable = 2131824120;

    public static final int ssdk_yixin = 2131824121;

    public static final int ssdk_yixin_client_inavailable = 2131824122;

    public static final int ssdk_yixinmoments = 2131824123;

    public static final int ssdk_youdao = 2131824124;

    public static final int ssdk_youtube = 2131824125;

    public static final int startDate = 2131824126;

    public static final int start_vpn_ticker = 2131824131;

    public static final int start_vpn_title = 2131824132;

    /**
     * The state_ fields form another consecutive run, from 2131824133 to 2131824156, which is 24
     * values.
     */
    public static final int state_add_routes = 2131824133;

    public static final int state_assign_ip = 2131824134;

    public static final int state_auth = 2131824135;

    public static final int state_auth_failed = 2131824136;

    public static final int state_auth_pending = 2131824137;

    public static final int state_connected = 2131824138;

    public static final int state_connecting = 2131824139;

    public static final int state_disconnected = 2131824140;

    public static final int state_exiting = 2131824141;

    public static final int state_get_config = 2131824142;

    public static final int state_nonetwork = 2131824143;

    public static final int state_noprocess = 2131824144;

    public static final int state_reconnecting = 2131824145;

    public static final int state_resolve = 2131824146;

    public static final int state_screenoff = 2131824147;

    public static final int state_tcp_connect = 2131824148;

    public static final int state_user_vpn_password = 2131824149;

    public static final int state_user_vpn_password_cancelled = 2131824150;

    public static final int state_user_vpn_permission = 2131824151;

    public static final int state_user_vpn_permission_cancelled = 2131824152;

    public static final int state_userpause = 2131824153;

    public static final int state_wait = 2131824154;

    public static final int state_waitconnectretry = 2131824155;

    public static final int state_waitorbot = 2131824156;

    public static final int static_keys_info = 2131824157;

    public static final int status_bar_notification_info_overflow = 2131824158;

    public static final int statusline_bytecount = 2131824159;

    public static final int stay_channel = 2131824160;

    public static final int storage_path = 2131824161;

    public static final int storage_permission_missing = 2131824162;

    public static final int storge_no_permission = 2131824163;

    public static final int submit = 2131824164;

    /**
     * Blank final, with the same rules as service_atten_success.
     */
    public static final int subscibe;

    public static final int summary_block_address_families = 2131824166;

    public static final int sun = 2131824167;

    public static final int switch_team_fail = 2131824168;

    public static final int switch_team_hint = 2131824169;

    public static final int switching = 2131824170;

    public static final int symbol_colon = 2131824171;

    public static final int sync_phone_contacts = 2131824172;

    public static final int sync_phone_contacts_tip = 2131824173;

    public static final int system_version_nonsupport_video_conference = 2131824175;

    public static final int tab_topic_item = 2131824176;

    public static final int take_Photo = 2131824177;

    public static final int talk_later = 2131824178;

    public static final int tap_faq2 = 2131824179;

    public static final int tap_faq3 = 2131824180;

    public static final int tap_mode = 2131824181;

    public static final int target_not_qt_user_invite_register = 2131824182;

    public static final int task = 2131824183;

    /**
     * This is a large jump. task is 2131824183 and this is 2131824244, a gap of 61.
     */
    public static final int task_groups = 2131824244;

    public static final int task_guide = 2131824245;

    /**
     * This value is 21 above task_guide, which is 2131824245.
     */
    public static final int task_member_number = 2131824266;

    /**
     * This value is 55 above task_member_number, which is 2131824266.
     */
    public static final int tcp_speed = 2131824321;

    public static final int team_apps = 2131824322;

    public static final int team_apps_no = 2131824323;

    public static final int team_cannot_donothing = 2131824324;

    public static final int team_contacts = 2131824325;

    public static final int team_details = 2131824326;

    public static final int team_disband = 2131824327;

    public static final int team_dissolve = 2131824328;

    public static final int team_dissolve_code_error = 2131824329;

    public static final int team_dissolve_code_validation = 2131824330;

    public static final int team_dissolve_success = 2131824331;

    public static final int team_dissolve_warning = 2131824332;

    public static final int team_dissolved_notification = 2131824333;

    public static final int team_exit = 2131824334;

    public static final int team_exit_failed = 2131824335;

    public static final int team_exit_is_both_manager = 2131824336;

    public static final int team_exit_is_channel_manaer_warning = 2131824337;

    public static final int team_exit_is_only_manager = 2131824338;

    public static final int team_exit_success = 2131824339;

    public static final int team_exit_warning = 2131824340;

    public static final int team_file = 2131824341;

    public static final int team_from = 2131824342;

    public static final int team_info_title = 2131824343;

    public static final int team_invite_hint = 2131824344;

    public static final int team_kick = 2131824346;

    public static final int team_management = 2131824347;

    public static final int team_manager = 2131824348;

    public static final int team_msg_have_at = 2131824349;

    public static final int team_msg_have_misscall = 2131824350;

    public static final int team_msg_helper = 2131824351;

    public static final int team_name = 2131824352;

    public static final int team_name_authentication = 2131824353;

    public static final int team_name_endswith_space = 2131824354;

    public static final int team_name_illegal = 2131824355;

    public static final int team_name_length = 2131824356;

    public static final int team_name_null = 2131824357;

    public static final int team_name_startswith_space = 2131824358;

    public static final int team_no_guest = 2131824359;

    public static final int team_password_authentication = 2131824360;

    public static final int team_qr_code = 2131824361;

    public static final int team_quit = 2131824362;

    public static final int team_urse_info = 2131824363;

    public static final int teamwork_file = 2131824364;

    public static final int teamwork_file_creator = 2131824365;

    public static final int teamwork_file_deleted = 2131824366;

    public static final int teamwork_file_exist_title = 2131824367;

    public static final int teamwork_file_save_to_wps_success = 2131824368;

    public static final int teamwork_file_send_success = 2131824369;

    public static final int teamwork_file_update_guide = 2131824370;

    public static final int teamwork_link_expired = 2131824371;

    public static final int teamwork_link_no_permission = 2131824372;

    public static final int teamwork_not_enable = 2131824373;

    public static final int teleconferencing = 2131824377;

    public static final int telephone_conference = 2131824378;

    public static final int temporary_inoperation = 2131824381;

    public static final int test_algoirhtms = 2131824383;

    public static final int text_size = 2131824384;

    public static final int text_size_type_large = 2131824385;

    public static final int text_size_type_small = 2131824386;

    public static final int text_size_type_standard = 2131824387;

    public static final int text_size_will_change_after_your_setting = 2131824388;

    public static final int thanks_for_donation = 2131824389;

    public static final int the_gif_file_not_exsit_not_be_selected = 2131824391;

    public static final int this_network_toast = 2131824393;

    public static final int three_days = 2131824394;

    public static final int thu = 2131824395;

    public static final int timestamp_iso = 2131824397;

    public static final int timestamp_short = 2131824398;

    public static final int timestamps = 2131824399;

    public static final int timestamps_none = 2131824400;

    public static final int tip = 2131824401;

    public static final int title_activity_open_sslspeed = 2131824402;

    public static final int title_block_address_families = 2131824403;

    public static final int title_cancel = 2131824404;

    public static final int tls_auth_file = 2131824405;

    public static final int tls_authentication = 2131824406;

    public static final int tls_cipher_alert = 2131824407;

    public static final int tls_cipher_alert_title = 2131824408;

    public static final int tls_direction = 2131824409;

    public static final int tls_key_auth = 2131824410;

    public static final int tls_remote_deprecated = 2131824411;

    public static final int tls_settings = 2131824412;

    public static final int to_chat = 2131824415;

    public static final int to_contacts = 2131824416;

    public static final int toggle_player = 2131824420;

    public static final int toggle_ratio = 2131824421;

    public static final int toggle_render = 2131824422;

    public static final int tools_setting = 2131824423;

    public static final int top_contact_group_first_guide = 2131824424;

    public static final int top_contacts_number = 2131824425;

    public static final int topic_create = 2131824442;

    public static final int topic_discover = 2131824455;

    public static final int topic_item_create = 2131824489;

    public static final int tor_orbot = 2131824534;

    public static final int tow_password_no = 2131824535;

    public static final int tracks = 2131824536;

    public static final int translationby = 2131824537;

    public static final int true_phone = 2131824538;

    public static final int try_again = 2131824539;

    public static final int tue = 2131824540;

    public static final int tun_error_helpful = 2131824541;

    public static final int tun_open_error = 2131824542;

    public static final int turn_over = 2131824543;

    /**
     * The largest value, 2131824544, is still below Integer.MAX_VALUE (2147483647), so every id in
     * this class is a positive int.
     */
    public static final int two_dimensional_code_failure_time = 2131824544;

}
