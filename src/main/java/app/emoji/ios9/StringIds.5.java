package app.emoji.ios9;

// String resource IDs.
public final class StringIds {

    public static final int join_fail;

    /**
     * Each constant here with a literal value is a compile-time constant, so Java copies the
     * number into every class that reads it. After a value changes, every class that uses it must
     * be recompiled, or it keeps the old number. Only constants with a literal value can serve as
     * switch case labels.
     */
    public static final int jan = 2131822873;
    public static final int jelly_keystore_alphanumeric_bug = 2131822874;
    public static final int job_number = 2131822875;
    /**
     * join is 2131822877, two above job_number's 2131822875, so 2131822876 is skipped. Gaps like
     * this appear throughout and carry no meaning a caller can rely on.
     */
    public static final int join = 2131822877;
    public static final int join_guest = 2131822879;
    public static final int join_manager = 2131822880;
    public static final int join_member = 2131822881;
    public static final int join_member_visitor = 2131822882;
    public static final int join_team = 2131822883;
    public static final int join_team_choosed_you = 2131822884;
    public static final int join_team_failed = 2131822885;
    public static final int join_team_success = 2131822886;
    public static final int joining = 2131822888;
    public static final int jul = 2131822892;
    public static final int jun = 2131822893;
    /**
     * kbits_per_second (2131822894) and mbits_per_second (2131823135) are not adjacent. A unit
     * formatter that picks between them must reference both by name.
     */
    public static final int kbits_per_second = 2131822894;
    public static final int keep = 2131822895;
    public static final int keyChainAccessError = 2131822896;
    public static final int keychain_access = 2131822897;
    public static final int keychain_nocacert = 2131822898;
    public static final int last5minutes = 2131822901;
    public static final int last_logon = 2131822902;
    public static final int last_openvpn_tun_config = 2131822903;
    public static final int lastdumpdate = 2131822904;
    /**
     * The ten library_emoji_* values run without a break from 2131822906 to 2131822915. Read each
     * by its own name. Their adjacency follows only from the shared prefix and is not a property
     * to rely on.
     */
    public static final int library_emoji_author = 2131822906;
    public static final int library_emoji_isOpenSource = 2131822907;
    public static final int library_emoji_libraryDescription = 2131822908;
    public static final int library_emoji_libraryName = 2131822909;
    public static final int library_emoji_libraryVersion = 2131822910;
    public static final int library_emoji_libraryWebsite = 2131822911;
    public static final int library_emoji_licenseId = 2131822912;
    public static final int library_emoji_owner = 2131822913;
    public static final int library_emoji_repositoryLink = 2131822914;
    public static final int library_emoji_year = 2131822915;
    public static final int light_app_center = 2131822916;
    public static final int listview_header_hint_normal = 2131822919;
    public static final int listview_header_hint_release = 2131822920;
    public static final int listview_header_last_time = 2131822921;
    public static final int listview_loading = 2131822922;
    public static final int load_avatar_fail = 2131822923;
    public static final int load_cost = 2131822924;
    public static final int load_error_text = 2131822925;
    public static final int load_failed = 2131822926;
    public static final int load_failed_click_to_refresh;
    public static final int load_more = 2131822928;
    public static final int loading = 2131822929;
    public static final int loading_code = 2131822930;
    public static final int loca_download = 2131822931;
    public static final int local_file = 2131822934;
    public static final int local_img = 2131822935;
    public static final int local_ip_info = 2131822936;
    public static final int location = 2131822938;
    public static final int location_no_permission = 2131822939;
    public static final int logCleared = 2131822941;
    public static final int log_no_last_vpn = 2131822942;
    public static final int log_verbosity_level = 2131822943;
    public static final int login = 2131822945;

    public static final int login_loading;
    public static final int login_edit_email = 2131822949;
    public static final int login_edit_hint_email = 2131822950;
    public static final int login_edit_hint_password = 2131822951;
    public static final int login_edit_hint_phone = 2131822952;
    public static final int login_edit_password = 2131822953;
    public static final int login_edit_sword = 2131822954;
    /**
     * login_fail jumps from login_edit_sword's 2131822954 to 2131822972, a gap of 18. Values
     * between them are not defined in this class.
     */
    public static final int login_fail = 2131822972;
    public static final int login_forget_password = 2131822982;
    public static final int login_key = 2131822990;
    public static final int login_loging = 2131822992;
    public static final int login_use_email = 2131823011;
    public static final int login_use_email_find = 2131823012;
    public static final int login_use_phone = 2131823013;
    public static final int login_use_phone_find = 2131823014;
    /**
     * logview_options, at 2131823112, is 98 above login_use_phone_find's 2131823014. The largest
     * gap in the class, it shows again that neighbouring names can be far apart in value.
     */
    public static final int logview_options = 2131823112;
    public static final int look_org = 2131823114;
    public static final int lzo = 2131823115;
    public static final int lzo_copyright = 2131823116;
    public static final int mail_no_subject;
    public static final int make_selection_inline = 2131823119;
    public static final int manage = 2131823120;
    public static final int manage_new_member_application = 2131823121;
    public static final int management_socket_closed = 2131823122;
    public static final int manager;
    public static final int managers_info_count = 2131823124;
    public static final int manange_assist_title_count_no_active;
    public static final int manange_assist_title_count_no_active_0;
    public static final int manange_assist_title_count_no_login;
    public static final int manange_assist_title_count_no_login_0;
    public static final int many_people;
    /**
     * The month constants are numbered by name, not by calendar. jan 2131822873, jun 2131822893
     * and jul 2131822892 all come before mar 2131823130 and may 2131823134, and jul is lower than
     * jun. Code that turns a month index into a string needs an explicit table of these names, not
     * jan plus an offset.
     */
    public static final int mar = 2131823130;
    public static final int mark_read;
    public static final int mark_unread;
    public static final int max_number = 2131823133;
    public static final int may = 2131823134;
    public static final int mbits_per_second = 2131823135;
    public static final int me = 2131823136;
    public static final int media;
    public static final int media_information = 2131823149;
    public static final int media_use = 2131823150;
    /**
     * meeting (2131823151) and metting (2131823179) are distinct constants with different values.
     * Switching one name for the other changes which entry is used.
     */
    public static final int meeting = 2131823151;
    public static final int meeting_cancel = 2131823152;
    public static final int meeting_change = 2131823153;
    public static final int meeting_notice = 2131823157;
    public static final int meeting_remind = 2131823158;
    public static final int member;
    public static final int member_qrcode = 2131823160;
    public static final int menu_add_profile = 2131823161;
    public static final int menu_import = 2131823162;
    public static final int menu_import_short = 2131823163;
    public static final int menu_main_popup_add_friend = 2131823164;
    public static final int menu_main_popup_create_group = 2131823165;
    public static final int menu_main_popup_enterprise_invite = 2131823166;
    public static final int menu_main_popup_join_enterprise = 2131823167;
    public static final int menu_main_popup_mass_messaging = 2131823168;
    public static final int menu_main_popup_scan = 2131823169;
    public static final int menu_main_popup_task = 2131823170;
    public static final int menu_use_inline_data = 2131823171;
    public static final int message = 2131823172;
    public static final int message_box = 2131823173;
    public static final int message_no_user_edit = 2131823174;
    public static final int message_record = 2131823176;
    public static final int message_system_notify;
    public static final int metting = 2131823179;
    /**
     * The three mi__selected_* constants, with a double underscore, are separate from the
     * single-underscore mi_* entries that follow. Both groups run on without a break from
     * 2131823182 to 2131823198.
     */
    public static final int mi__selected_audio_track = 2131823182;
    public static final int mi__selected_subtitle_track = 2131823183;
    public static final int mi__selected_video_track = 2131823184;
    public static final int mi_bit_rate = 2131823185;
    public static final int mi_channels = 2131823186;
    public static final int mi_codec = 2131823187;
    public static final int mi_frame_rate = 2131823188;
    public static final int mi_language = 2131823189;
    public static final int mi_length = 2131823190;
    public static final int mi_media = 2131823191;
    public static final int mi_pixel_format = 2131823192;
    public static final int mi_player = 2131823193;
    public static final int mi_profile_level = 2131823194;
    public static final int mi_resolution = 2131823195;
    public static final int mi_sample_rate = 2131823196;
    public static final int mi_stream_fmt1 = 2131823197;
    public static final int mi_type = 2131823198;
    public static final int microphone = 2131823199;
    public static final int microphone_failed_to_open = 2131823200;
    public static final int mine = 2131823201;
    public static final int minidump_generated = 2131823202;
    public static final int missing_ca_certificate = 2131823205;
    public static final int missing_certificates = 2131823206;
    public static final int missing_tlsauth = 2131823207;
    public static final int mobile_file = 2131823208;
    public static final int mobile_info = 2131823222;
    public static final int mobile_num = 2131823224;
    public static final int mobile_phone = 2131823225;
    public static final int mobilephone_number_incivil = 2131823227;
    /**
     * mon sits at 2131823231, far from the other day and month names. A weekday lookup has to name
     * each constant rather than count from this one.
     */
    public static final int mon = 2131823231;
    public static final int month_day = 2131823232;
    public static final int month_day_filter = 2131823233;
    public static final int more = 2131823234;
    public static final int more_choose = 2131823235;
    public static final int msg_camera_framework_bug = 2131823239;
    public static final int msg_file;
    public static final int msg_have_notice;
    public static final int msg_noti = 2131823242;
    public static final int msg_notify = 2131823243;
    public static final int msg_ring = 2131823244;
    public static final int msg_setting = 2131823245;
    public static final int msg_virabte = 2131823246;
    public static final int mssfix_checkbox = 2131823249;
    public static final int mssfix_dialogtitle = 2131823250;
    public static final int mssfix_invalid_value = 2131823251;
    public static final int mssfix_value_dialog = 2131823252;
    public static final int mt_team_name = 2131823253;
    public static final int mtrl_chip_close_icon_content_description = 2131823254;
    public static final int mtu_invalid_value = 2131823255;
    public static final int my = 2131823257;
    public static final int my_apps = 2131823258;
    public static final int my_apps_no = 2131823259;
    public static final int my_enterprise = 2131823260;
    public static final int my_enterprise_or_org = 2131823261;
    public static final int my_file = 2131823262;
    public static final int my_friends = 2131823263;
    public static final int my_media_no = 2131823264;
    public static final int my_out = 2131823265;
    public static final int my_qrcode_card = 2131823268;
    /**
     * The name_* validation messages run from 2131823270 to 2131823276, except where entries in
     * between have no literal here. A lookup that covers every rule must list each constant by
     * name.
     */
    public static final int name = 2131823270;
    public static final int name_already_exists = 2131823271;
    public static final int name_end_null = 2131823272;
    public static final int name_length = 2131823273;
    public static final int name_no_null = 2131823274;
    public static final int name_rule;
    public static final int name_start_null = 2131823276;
    public static final int net_failed = 2131823277;
    public static final int net_invalid = 2131823278;
    public static final int net_work_not_available;
    public static final int netchange = 2131823281;
    public static final int netchange_summary = 2131823282;
    public static final int netstatus = 2131823283;
    public static final int network_unavailable = 2131823284;
    public static final int network_unconnected = 2131823285;
    public static final int new_apply_number = 2131823286;
    public static final int new_create;
    public static final int new_message_remind = 2131823288;
    public static final int new_msg_notify = 2131823289;
    public static final int new_msg_sms_notify = 2131823292;
    public static final int new_msg_sms_notify_hint = 2131823293;
    public static final int new_password = 2131823294;
    public static final int new_psd = 2131823295;
    public static final int next = 2131823296;
    public static final int no = 2131823297;
    public static final int no_active_title;
    public static final int no_all_choose = 2131823299;
    public static final int no_allowed_app = 2131823300;
    public static final int no_bind = 2131823301;
    public static final int no_ca_cert_selected = 2131823302;
    public static final int no_certificate = 2131823304;
    public static final int no_change_describe = 2131823305;
    public static final int no_change_email = 2131823306;
    public static final int no_change_name = 2131823307;
    public static final int no_change_phone = 2131823308;
    public static final int no_collect_contatcs = 2131823310;
    public static final int no_contact_permission;
    public static final int no_data = 2131823312;
    public static final int no_default_vpn_set = 2131823313;
    public static final int no_enterprise_tip_add = 2131823319;
    public static final int no_error_found = 2131823320;
    public static final int no_external_app_allowed = 2131823321;
    public static final int no_external_storage_permissions_are_set = 2131823322;
    public static final int no_file = 2131823323;
    public static final int no_friends_tip_add = 2131823325;
    public static final int no_hint = 2131823326;
    public static final int no_input_null = 2131823327;
    public static final int no_keystore_cert_selected = 2131823331;
    public static final int no_login_title;
    public static final int no_mobile_phone;
    public static final int no_more_account = 2131823336;
    public static final int no_orbotfound = 2131823340;
    public static final int no_permission = 2131823341;
    public static final int no_permission_toast = 2131823342;
    public static final int no_remote_defined = 2131823343;
    public static final int no_search_result;
    public static final int no_storage_access = 2131823349;
    public static final int no_task_group = 2131823351;
    public static final int no_team = 2131823352;
    public static final int no_text_forward;
    public static final int no_vpn_profiles_defined = 2131823354;
    public static final int no_vpn_support_image = 2131823355;
    public static final int nobind_summary = 2131823357;
    public static final int nomore_loading = 2131823358;
    public static final int non_support_message;
    public static final int not_chat;
    public static final int not_common_file_format_please_select_program_open_software = 2131823365;
    public static final int not_connected;
    public static final int not_fill_in = 2131823369;
    public static final int not_filled = 2131823370;
    public static final int not_have_more_message;
    public static final int not_join = 2131823372;
    public static final int not_linked = 2131823373;
    public static final int not_set = 2131823376;
    public static final int not_sign = 2131823377;
    public static final int not_to_choose = 2131823378;
    public static final int notenoughdata = 2131823386;
    public static final int notifcation_title = 2131823387;
    public static final int notifcation_title_notconnect = 2131823388;
    public static final int notify_complete_information = 2131823389;
    public static final int notify_not_normal = 2131823390;
    public static final int nought_alwayson_warning = 2131823391;
    public static final int nov = 2131823392;
    public static final int novpn_selected = 2131823393;
    public static final int null_code = 2131823394;
    public static final int obscure = 2131823395;
    public static final int oct = 2131823397;
    public static final int office_call = 2131823398;
    public static final int office_phone = 2131823399;
    public static final int official_build = 2131823400;
    public static final int ok;
    public static final int ok_clear_data = 2131823403;
    public static final int okay;
    public static final int old_password = 2131823405;
    public static final int old_password_fail = 2131823406;
    public static final int old_psd = 2131823407;
    public static final int onbootrestart = 2131823409;
    public static final int onbootrestartsummary = 2131823410;
    public static final int one_week = 2131823411;
    public static final int only_one_can_be_choose = 2131823412;
    public static final int open = 2131823414;
    public static final int open_file = 2131823415;
    public static final int openssl = 2131823416;
    public static final int openssl_cipher_name = 2131823417;
    public static final int openssl_error = 2131823418;
    public static final int opentun_no_ipaddr = 2131823419;
    public static final int openurl_requested = 2131823420;
    /**
     * openvpn is 2131823421, and the openvpn3_* and openvpn_* entries follow it from 2131823422 to
     * 2131823426. Alphabetical order puts the digit-suffixed names before the underscore ones, so
     * their order here follows the names and not any grouping by feature.
     */
    public static final int openvpn = 2131823421;
    public static final int openvpn3_nostatickeys = 2131823422;
    public static final int openvpn3_pkcs12 = 2131823423;
    public static final int openvpn3_socksproxy = 2131823424;
    public static final int openvpn_is_no_free_vpn = 2131823425;
    public static final int openvpn_log = 2131823426;
    public static final int operate_failed = 2131823427;
    public static final int opevpn_copyright = 2131823428;
    public static final int org = 2131823429;
    public static final int org_all_choice = 2131823430;
    public static final int org_member = 2131823431;
    public static final int org_no_contact = 2131823432;
    public static final int org_not_contatcs = 2131823433;
    public static final int org_not_set = 2131823434;
    /**
     * org_not_set (2131823434) and org_not_set_toast (2131823435) are adjacent only because of the
     * shared prefix. One does not replace the other.
     */
    public static final int org_not_set_toast = 2131823435;
    public static final int org_search_hint = 2131823436;
    public static final int orgnazition = 2131823437;
    public static final int original_picture = 2131823438;
    public static final int osslspeedtest = 2131823439;
    public static final int other_enterprise = 2131823440;
    public static final int others = 2131823441;
    public static final int override_dns = 2131823443;
    public static final int owner_fix = 2131823444;
    public static final int owner_fix_summary = 2131823445;
    public static final int packet_auth = 2131823446;
    public static final int pannel_emoji;
    public static final int pass_word_auth_v3_hint = 2131823452;
    public static final int pass_word_auth_v3_no_blank_toast = 2131823453;
    public static final int pass_word_auth_v3_toast = 2131823454;
    public static final int password = 2131823455;
    public static final int password_authentication = 2131823456;
    public static final int password_new_no_old = 2131823458;
    public static final int password_old_error = 2131823459;
    public static final int password_toggle_content_description = 2131823461;
    public static final int passwords_has_space = 2131823462;
    /**
     * passwords_length_max (2131823463) comes before passwords_length_min (2131823464) because of
     * alphabetical order. Value order says nothing about which message is the upper or lower
     * bound.
     */
    public static final int passwords_length_max = 2131823463;
    public static final int passwords_length_min = 2131823464;
    public static final int passwords_not_consistent = 2131823465;
    public static final int passwords_rule = 2131823466;
    public static final int paste = 2131823467;
    public static final int paste_emoji_anonymity;
    public static final int pathPrefix = 2131823469;
    public static final int path_password_eye = 2131823470;
    public static final int path_password_eye_mask_strike_through = 2131823471;
    public static final int path_password_eye_mask_visible = 2131823472;
    public static final int path_password_strike_through = 2131823473;
    public static final int pauseVPN = 2131823474;
    public static final int payload_options = 2131823476;
    public static final int peer = 2131823477;
    public static final int permission_can_not_available;
    public static final int permission_denied = 2131823481;
    public static final int permission_description = 2131823482;
    public static final int permission_failed_to_open_suspended_window = 2131823483;
    public static final int permission_icon_app = 2131823484;
    public static final int permission_name_calendar = 2131823485;
    public static final int permission_name_camera = 2131823486;
    public static final int permission_name_contacts = 2131823487;
    public static final int permission_name_location = 2131823488;
    public static final int permission_name_microphone = 2131823489;
    public static final int permission_name_phone = 2131823490;
    public static final int permission_name_sensors = 2131823491;
    public static final int permission_name_sms = 2131823492;
    public static final int permission_name_storage = 2131823493;
    public static final int permission_rationale_message = 2131823494;
    public static final int permission_revoked = 2131823495;
    public static final int persistent_tun_title = 2131823499;
    public static final int persisttun_summary = 2131823500;
    public static final int person;
    public static final int personal_description = 2131823502;
    public static final int personalization_setting = 2131823504;
    public static final int phone_contacts = 2131823506;
    public static final int phone_error = 2131823507;
    public static final int phone_number_incivil = 2131823508;
    public static final int phone_prompt = 2131823509;
    public static final int phonecontact_no = 2131823510;
    public static final int photo = 2131823511;
    /**
     * The eight pickerview_* values are consecutive, 2131823512 through 2131823519. Their order is
     * alphabetical (cancel, day, hours, minutes, month, seconds, submit, year), not a time-unit
     * order, so do not index into them.
     */
    public static final int pickerview_cancel = 2131823512;
    public static final int pickerview_day = 2131823513;
    public static final int pickerview_hours = 2131823514;
    public static final int pickerview_minutes = 2131823515;
    public static final int pickerview_month = 2131823516;
    public static final int pickerview_seconds = 2131823517;
    public static final int pickerview_submit = 2131823518;
    public static final int pickerview_year = 2131823519;
    public static final int picture_damaged_rephotograph = 2131823520;
    public static final int picture_does_not_exist;
    public static final int picture_get_fail = 2131823522;
    public static final int pkcs12_file_encryption_key = 2131823523;
    public static final int pkcs12pwquery = 2131823524;
    public static final int please_choose;
    public static final int please_connect_to_the_network;
    /**
     * please_enter_the_correct_phone_number (2131823527) and please_input_true_phone (2131823534)
     * are separate constants with separate values. Code that shows a phone validation message must
     * name whichever one it means.
     */
    public static final int please_enter_the_correct_phone_number = 2131823527;
    public static final int please_input_complete_info;
    public static final int please_input_email_address = 2131823529;
    public static final int please_input_email_address_password = 2131823530;
    public static final int please_input_password = 2131823531;
    public static final int please_input_phone_number = 2131823532;
    public static final int please_input_phone_number_password = 2131823533;
    public static final int please_input_true_phone = 2131823534;
    public static final int please_input_verify_message = 2131823535;
    public static final int port = 2131823538;
    public static final int ppt_name;
    public static final int press_speak;
    public static final int preview;
    public static final int preview_add_expressio_loading;
    public static final int preview_add_expression;
    public static final int preview_img_see_original;
    public static final int preview_img_see_original_redownload;
    public static final int preview_text_size = 2131823546;
    public static final int privacy_file = 2131823547;
    public static final int privacy_open = 2131823548;
    public static final int privacy_policy = 2131823549;
    public static final int private_key_password = 2131823551;
    public static final int privilege_granted = 2131823552;
    public static final int profile_photo = 2131823553;
    public static final int profilename = 2131823554;
    public static final int prompt = 2131823555;
    public static final int protocol = 2131823556;
    public static final int proxy = 2131823557;
    public static final int psd_modify = 2131823558;
    public static final int psd_set = 2131823559;
    public static final int psd_sure = 2131823560;
    public static final int pull_down_to_refresh = 2131823561;
    public static final int pull_off_summary = 2131823562;
    public static final int pull_on_summary = 2131823563;
    public static final int push_have_new_message = 2131823564;
    public static final int pushpeerinfo = 2131823565;
    public static final int pushpeerinfosummary = 2131823566;
    public static final int pw_query_hint = 2131823567;
    public static final int pw_request_dialog_prompt = 2131823568;
    public static final int pw_request_dialog_title = 2131823569;
    /**
     * The six qamaster_* values are consecutive from 2131823570 to 2131823575.
     * feedback_options_start and problem_options_start come first only because of their names.
     */
    public static final int qamaster_feedback_options_start = 2131823570;
    public static final int qamaster_problem_options_start = 2131823571;
    public static final int qamaster_report_options_cancel = 2131823572;
    public static final int qamaster_report_options_description = 2131823573;
    public static final int qamaster_report_options_end = 2131823574;
    public static final int qamaster_report_options_title = 2131823575;
    public static final int qq_friends = 2131823576;
    public static final int qr_code = 2131823577;
    /**
     * qs_connect (2131823579) and qs_disconnect (2131823580) are adjacent, but qs_title skips to
     * 2131823581 only by name order. A toggle between the first two must not assume disconnect is
     * always connect plus one.
     */
    public static final int qs_connect = 2131823579;
    public static final int qs_disconnect = 2131823580;
    public static final int qs_title = 2131823581;
    /**
     * qt_call is 2131823583 and qt_call_no_free_time is 2131823584. qt_contact then skips to
     * 2131823586.
     */
    public static final int qt_call = 2131823583;
    public static final int qt_call_no_free_time = 2131823584;
    public static final int qt_contact = 2131823586;
    /**
     * qt_file, at 2131823587, is the highest value here. It is 15660060 below Integer.MAX_VALUE
     * (2147483647), so every literal fits in a plain int without a cast. All the values are
     * positive.
     */
    public static final int qt_file = 2131823587;

}
