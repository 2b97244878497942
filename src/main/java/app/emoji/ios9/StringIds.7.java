package app.emoji.ios9;

// Generated string resource IDs.
public final class StringIds {
    /**
     * Every initialized field here is a static final int set from a literal, so it is a
     * compile-time constant that Java copies into each class that reads it. Changing a value only
     * takes effect in callers once they are recompiled as well.
     */
    public static final int ssdk_sms_dialog_error_desc_106 = 2131824081;
    public static final int ssdk_sms_dialog_error_desc_107 = 2131824082;
    public static final int ssdk_sms_dialog_error_desc_108 = 2131824083;
    public static final int ssdk_sms_dialog_error_desc_109 = 2131824084;
    /**
     * The ssdk_sms_ entries are numbered one apart and follow their names in sorted order.
     * Inserting a field here with a new value would either collide with a neighbour or break the
     * ascending order.
     */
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
    /**
     * ssdk_sms_zone ends the ssdk_sms_ run at 2131824101. The platform names that follow continue
     * the sequence with no gap through ssdk_youtube at 2131824125.
     */
    public static final int ssdk_sms_zone = 2131824101;
    public static final int ssdk_sohumicroblog = 2131824102;
    public static final int ssdk_sohusuishenkan = 2131824103;
    public static final int ssdk_symbol_ellipsis = 2131824104;
    public static final int ssdk_telegram = 2131824105;
    /**
     * Names such as ssdk_telegram_client_inavailable are spelled exactly as callers reference
     * them. Correcting the spelling here alone would break every reference to the old name.
     */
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
    /**
     * ssdk_weibo_oauth_regiseter keeps its spelling for the same reason: fields are matched by
     * exact identifier at compile time.
     */
    public static final int ssdk_weibo_oauth_regiseter = 2131824117;
    public static final int ssdk_weibo_upload_content = 2131824118;
    public static final int ssdk_whatsapp = 2131824119;
    public static final int ssdk_whatsapp_client_inavailable = 2131824120;
    public static final int ssdk_yixin = 2131824121;
    public static final int ssdk_yixin_client_inavailable = 2131824122;
    public static final int ssdk_yixinmoments = 2131824123;
    public static final int ssdk_youdao = 2131824124;
    public static final int ssdk_youtube = 2131824125;
    public static final int startDate;
    public static final int start_vpn_ticker = 2131824131;
    public static final int start_vpn_title = 2131824132;
    /**
     * The state_ entries run consecutively from 2131824133 to 2131824156, one value per name in
     * sorted order.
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
    public static final int stay_channel;
    public static final int storage_path = 2131824161;
    public static final int storage_permission_missing = 2131824162;
    public static final int storge_no_permission = 2131824163;
    public static final int submit = 2131824164;
    public static final int subscibe;
    public static final int summary_block_address_families = 2131824166;
    public static final int sun = 2131824167;
    public static final int switch_team_fail = 2131824168;
    public static final int switch_team_hint = 2131824169;
    public static final int switching = 2131824170;
    public static final int symbol_colon = 2131824171;
    public static final int sync_phone_contacts = 2131824172;
    public static final int sync_phone_contacts_tip = 2131824173;
    /**
     * The values jump from 2131824173 to 2131824175 here, skipping one. Nothing in this class
     * depends on values being consecutive, so gaps like this are left as they are.
     */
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
     * task is 2131824183 and task_groups is 2131824244, a difference of 61. That leaves 60 values
     * in between that no field here uses. Do not fill the gap by renumbering, because
     * already-compiled callers keep the old inlined numbers.
     */
    public static final int task_groups = 2131824244;
    public static final int task_guide = 2131824245;
    /**
     * The values jump again, from 2131824245 to 2131824266. The skipped values are not referenced
     * by any field in this class.
     */
    public static final int task_member_number = 2131824266;
    /**
     * tcp_speed follows task_member_number after a jump of 55 (2131824266 to 2131824321). The
     * sequence then becomes consecutive again through the team_ entries.
     */
    public static final int tcp_speed = 2131824321;
    /**
     * The team_ entries run consecutively from 2131824322 up to team_invite_hint at 2131824344.
     * The sequence then skips 2131824345 before team_kick.
     */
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
    public static final int team_msg_have_at;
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
    public static final int teamwork_file;
    public static final int teamwork_file_creator;
    public static final int teamwork_file_deleted;
    public static final int teamwork_file_exist_title;
    public static final int teamwork_file_save_to_wps_success;
    public static final int teamwork_file_send_success;
    public static final int teamwork_file_update_guide = 2131824370;
    public static final int teamwork_link_expired;
    public static final int teamwork_link_no_permission;
    public static final int teamwork_not_enable;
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
    public static final int tip;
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
    public static final int to_chat;
    public static final int to_contacts = 2131824416;
    public static final int toggle_player = 2131824420;
    public static final int toggle_ratio = 2131824421;
    public static final int toggle_render = 2131824422;
    public static final int tools_setting = 2131824423;
    public static final int top_contact_group_first_guide = 2131824424;
    public static final int top_contacts_number = 2131824425;
    /**
     * top_contacts_number is 2131824425 and topic_create is 2131824442, a gap of 17. The next two
     * topic_ entries also sit far apart, at 2131824455 and 2131824489.
     */
    public static final int topic_create = 2131824442;
    public static final int topic_discover = 2131824455;
    public static final int topic_item_create = 2131824489;
    /**
     * tor_orbot is 2131824534, which is 45 past topic_item_create. From here through
     * two_dimensional_code_failure_time the values run without gaps.
     */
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
    public static final int two_dimensional_code_failure_time = 2131824544;
    public static final int ui_message_at_me;
    public static final int ui_message_bida;
    public static final int ui_message_cancel_marked;
    public static final int ui_message_cancel_process_later;
    public static final int ui_message_close_message_box;
    public static final int ui_message_close_message_box_tip;
    public static final int ui_message_confirm_mark_all_read;
    public static final int ui_message_enabled_immediately;
    public static final int ui_message_enabled_message_box_tip;
    public static final int ui_message_favorites;
    public static final int ui_message_favorites_chat_detail_title;
    public static final int ui_message_favorites_delete_marked;
    public static final int ui_message_favorites_delete_tips;
    public static final int ui_message_favorites_empty_text;
    public static final int ui_message_favorites_error_text;
    public static final int ui_message_favorites_first_delete_tips;
    public static final int ui_message_favorites_graphic_details_title;
    public static final int ui_message_favorites_img_delete_hint;
    public static final int ui_message_favorites_marked;
    public static final int ui_message_favorites_msg_recall_hint;
    public static final int ui_message_favorites_search_empty_text;
    public static final int ui_message_favorites_search_input_hint;
    public static final int ui_message_favorites_tab_all;
    public static final int ui_message_favorites_tab_chat_record;
    public static final int ui_message_favorites_tab_file;
    public static final int ui_message_favorites_tab_link;
    public static final int ui_message_favorites_tab_other;
    public static final int ui_message_favorites_tab_pic;
    public static final int ui_message_favorites_tab_video;
    public static final int ui_message_favorites_tips;
    public static final int ui_message_favorites_user_logout;
    public static final int ui_message_favorites_video_delete_hint;
    public static final int ui_message_mark_all_fulfilled = 2131824578;
    public static final int ui_message_mark_as_fulfilled;
    public static final int ui_message_marked;
    public static final int ui_message_network_invalid_please_change;
    public static final int ui_message_network_invalid_reconnect;
    public static final int ui_message_network_use_enterprise_lan_connecting;
    public static final int ui_message_not_at_msg_tip;
    public static final int ui_message_not_bida_msg_tip;
    public static final int ui_message_not_pending_msg_tip;
    public static final int ui_message_only_show_7_day_tip = 2131824587;
    public static final int ui_message_pending;
    public static final int ui_message_process_later;
    public static final int ui_message_you_not_belong_vpn_enterprise;
    /**
     * un_known is 2131824829, well past the last initialized ui_message_ value of 2131824587. The
     * order still follows the names alphabetically.
     */
    public static final int un_known = 2131824829;
    public static final int unbind_phone_can_not_operate = 2131824831;
    public static final int unclassified = 2131824832;
    public static final int under_way = 2131824833;
    public static final int unhandled_exception = 2131824834;
    public static final int unhandled_exception_context = 2131824835;
    public static final int unknown_error = 2131824836;
    public static final int unknown_qr_code = 2131824837;
    public static final int unknown_qr_code_album = 2131824838;
    public static final int unknown_state = 2131824839;
    public static final int unrecognized_phone_title = 2131824841;
    public static final int unwifi_net_notice = 2131824842;
    public static final int up_speak_over;
    public static final int up_to_cancel_send = 2131824844;
    public static final int updata_fail = 2131824845;
    public static final int updata_success = 2131824846;
    public static final int updataing = 2131824847;
    public static final int update_now = 2131824848;
    public static final int upload = 2131824849;
    public static final int upload_failed;
    public static final int upload_in;
    public static final int upload_progress;
    public static final int uploaded_data = 2131824856;
    /**
     * The upsdk_ entries occupy the consecutive range 2131824857 to 2131824879, with no skipped
     * values in between.
     */
    public static final int upsdk_app_dl_installing = 2131824857;
    public static final int upsdk_app_download_info_new = 2131824858;
    public static final int upsdk_app_size = 2131824859;
    public static final int upsdk_app_version = 2131824860;
    public static final int upsdk_cancel = 2131824861;
    public static final int upsdk_checking_update_prompt = 2131824862;
    public static final int upsdk_choice_update = 2131824863;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131824864;
    public static final int upsdk_detail = 2131824865;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131824866;
    public static final int upsdk_install = 2131824867;
    public static final int upsdk_no_available_network_prompt_toast = 2131824868;
    public static final int upsdk_ota_app_name = 2131824869;
    public static final int upsdk_ota_cancel = 2131824870;
    public static final int upsdk_ota_force_cancel_new = 2131824871;
    public static final int upsdk_ota_notify_updatebtn = 2131824872;
    public static final int upsdk_ota_title = 2131824873;
    public static final int upsdk_storage_utils = 2131824874;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131824875;
    public static final int upsdk_third_app_dl_install_failed = 2131824876;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131824877;
    public static final int upsdk_update_check_no_new_version = 2131824878;
    public static final int upsdk_updating = 2131824879;
    public static final int use;
    /**
     * useLZO and useTLSAuth keep their mixed-case spelling. Every reference to a field names it
     * exactly, so renaming one means updating each caller.
     */
    public static final int useLZO = 2131824881;
    public static final int useTLSAuth = 2131824882;
    public static final int use_default_title = 2131824884;
    public static final int use_logarithmic_scale = 2131824885;
    public static final int use_pull = 2131824886;
    public static final int use_system_proxy = 2131824888;
    public static final int use_system_proxy_summary = 2131824889;
    public static final int user_exit;
    public static final int user_exited = 2131824891;
    public static final int user_online_mobile_on_line;
    public static final int user_online_off_line;
    public static final int user_online_pc_on_line;
    public static final int userpw_file = 2131824895;
    public static final int using_proxy = 2131824896;
    public static final int v_cache = 2131824897;
    public static final int vdec = 2131824898;
    public static final int version_and_later = 2131824899;
    public static final int version_info = 2131824900;
    public static final int version_notes = 2131824901;
    public static final int version_update_connecting = 2131824902;
    public static final int version_upto = 2131824903;
    public static final int video;
    public static final int video_buffer_timeout = 2131824905;
    public static final int video_call;
    public static final int video_can_not_be_played = 2131824907;
    public static final int video_conference;
    public static final int video_conference_click_to_join = 2131824913;
    public static final int video_conference_copy_meeting_number;
    public static final int video_conference_create_time;
    public static final int video_conference_invite;
    public static final int video_conference_meeting_number;
    public static final int video_conference_ongoing;
    public static final int video_conference_update_hint;
    public static final int video_deleted = 2131824982;
    public static final int video_detail = 2131824983;
    public static final int video_does_not_support_playing = 2131824984;
    public static final int video_does_not_support_playing_open_browser = 2131824985;
    public static final int video_does_not_support_playing_open_player = 2131824986;
    public static final int video_duration_less = 2131824987;
    public static final int video_fallback_error_tip = 2131824988;
    public static final int video_file_corrupted = 2131824989;
    public static final int video_file_damaged = 2131824990;
    public static final int video_file_failed_to_open = 2131824991;
    public static final int video_file_not_exist = 2131824992;
    public static final int video_file_not_exists = 2131824993;
    public static final int video_file_not_exsit_not_be_selected = 2131824994;
    public static final int video_format_does_not_support = 2131824995;
    public static final int video_has_been_deleted;
    public static final int video_has_been_saved = 2131824997;
    public static final int video_info_not_available = 2131824998;
    public static final int video_load_failed = 2131824999;
    public static final int video_not_supported = 2131825000;
    public static final int video_path_error = 2131825001;
    public static final int video_ready_to_fail = 2131825002;
    public static final int video_save_path = 2131825003;
    public static final int video_telephone;
    public static final int video_transcoding = 2131825005;
    public static final int view_info = 2131825006;
    public static final int voice;
    public static final int voice_call = 2131825009;
    public static final int voice_call_add_panel;
    public static final int voice_message_too_less = 2131825011;
    public static final int voice_no_permission;
    public static final int voice_recognition;
    public static final int voice_recording_not_available;
    public static final int voice_telephone;
    /**
     * The volume_ entries occupy 2131825016 to 2131825019, and the vpn_ entries continue directly
     * after them, from 2131825020 to 2131825032.
     */
    public static final int volume_byte = 2131825016;
    public static final int volume_gbyte = 2131825017;
    public static final int volume_kbyte = 2131825018;
    public static final int volume_mbyte = 2131825019;
    public static final int vpn_allow_bypass = 2131825020;
    public static final int vpn_allow_radio = 2131825021;
    public static final int vpn_allowed_apps = 2131825022;
    public static final int vpn_disallow_radio = 2131825023;
    public static final int vpn_import_hint = 2131825024;
    public static final int vpn_launch_title = 2131825025;
    public static final int vpn_list_title = 2131825026;
    public static final int vpn_shortcut = 2131825027;
    public static final int vpn_status = 2131825028;
    public static final int vpn_tethering_title = 2131825029;
    public static final int vpn_type = 2131825030;
    public static final int vpnbehaviour = 2131825031;
    public static final int vpnselected = 2131825032;
    /**
     * warn_no_dns jumps from vpnselected's 2131825032 to 2131825051, skipping 18 values.
     */
    public static final int warn_no_dns = 2131825051;
    public static final int weakmd = 2131825052;
    public static final int weakmd_title = 2131825053;
    public static final int wechat_friends = 2131825062;
    public static final int wed = 2131825063;
    public static final int whats_guest = 2131825066;
    public static final int withdraw;
    public static final int work_group_team_manager = 2131825070;
    public static final int wps_cloud_drive = 2131825071;
    public static final int wps_file_item_content;
    public static final int wps_not_enable;
    /**
     * The remaining values keep increasing, with small skips such as 2131825080 to 2131825082 and
     * 2131825086 to 2131825090. The ascending order is kept even where numbers are skipped.
     */
    public static final int xxx_char = 2131825074;
    public static final int year_month_day = 2131825075;
    public static final int year_month_day_filter = 2131825076;
    public static final int yes = 2131825077;
    public static final int yesterday_time = 2131825078;
    public static final int you_are_no_team_content = 2131825079;
    public static final int you_are_no_team_title = 2131825080;
    public static final int you_avatar = 2131825082;
    public static final int you_can_search = 2131825084;
    public static final int you_have_multiple_enterprise_select_one_of_them = 2131825086;
    public static final int you_name = 2131825090;
    public static final int you_phone = 2131825091;
}
