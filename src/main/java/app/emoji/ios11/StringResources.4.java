package app.emoji.ios11;

// String resource identifiers.
public final class StringResources {
    /**
     * Every field here is a compile-time constant, so javac copies its value into each class that
     * reads it. Changing a number in this file has no effect on those callers until they are
     * recompiled too.
     */
    public static final int error_66021 = 2131822300;
    /**
     * Each value is one more than the entry before it while no entry is skipped: error_66021 is
     * 2131822300 and error_66026 is 2131822301. No two fields share a value, so they can all be
     * case labels in one switch; a repeated value would make such a switch fail to compile.
     */
    public static final int error_66026 = 2131822301;
    public static final int error_66027 = 2131822302;
    public static final int error_66036 = 2131822303;
    public static final int error_66039 = 2131822304;
    public static final int error_66040 = 2131822305;
    public static final int error_66045 = 2131822306;
    public static final int error_66046 = 2131822307;
    public static final int error_66047 = 2131822308;
    public static final int error_66049 = 2131822309;
    public static final int error_66050 = 2131822310;
    /**
     * Fields are ordered by their name as text, not by the number in the suffix. error_661302
     * comes after error_66050 because '0' sorts before '1' at the third digit, and before
     * error_66400 because '1' sorts before '4'.
     */
    public static final int error_661302 = 2131822311;
    public static final int error_661500 = 2131822312;
    public static final int error_66400 = 2131822313;
    public static final int error_66501 = 2131822314;
    public static final int error_66505 = 2131822315;
    public static final int error_666008 = 2131822316;
    public static final int error_68010 = 2131822317;
    public static final int error_68401 = 2131822318;
    public static final int error_68405 = 2131822319;
    public static final int error_69024 = 2131822320;
    /**
     * error_7000 (2131822321) comes straight after error_69024 (2131822320), even though 7000 is
     * the smaller number, because '6' sorts before '7'. For the same reason error_7050000 comes
     * before error_7321, and error_777 comes after both.
     */
    public static final int error_7000 = 2131822321;
    public static final int error_70001 = 2131822322;
    public static final int error_70002 = 2131822323;
    public static final int error_70003 = 2131822324;
    public static final int error_70004 = 2131822325;
    public static final int error_7001 = 2131822326;
    public static final int error_7002 = 2131822327;
    public static final int error_7003 = 2131822328;
    public static final int error_7005 = 2131822329;
    /**
     * The ids stay consecutive across missing suffixes: error_7050005 is 2131822335 and
     * error_7050008 is 2131822336. The sequence counts the entries that are present, so no id can
     * be worked out from an error code.
     */
    public static final int error_7050000 = 2131822330;
    public static final int error_7050001 = 2131822331;
    public static final int error_7050002 = 2131822332;
    public static final int error_7050003 = 2131822333;
    public static final int error_7050004 = 2131822334;
    public static final int error_7050005 = 2131822335;
    public static final int error_7050008 = 2131822336;
    public static final int error_7050009 = 2131822337;
    public static final int error_7321 = 2131822338;
    public static final int error_777 = 2131822339;
    public static final int error_8003 = 2131822340;
    public static final int error_8007 = 2131822341;
    public static final int error_8011 = 2131822342;
    public static final int error_8013 = 2131822343;
    public static final int error_8888 = 2131822344;
    public static final int error_97100 = 2131822345;
    public static final int error_97101 = 2131822346;
    public static final int error_97102 = 2131822347;
    public static final int error_97103 = 2131822348;
    public static final int error_97104 = 2131822349;
    public static final int error_97105 = 2131822350;
    public static final int error_97106 = 2131822351;
    public static final int error_97107 = 2131822352;
    public static final int error_97108 = 2131822353;
    public static final int error_97109 = 2131822354;
    public static final int error_97111 = 2131822355;
    public static final int error_97112 = 2131822356;
    public static final int error_97116 = 2131822357;
    public static final int error_97117 = 2131822358;
    public static final int error_97118 = 2131822359;
    public static final int error_97119 = 2131822360;
    public static final int error_9964096 = 2131822361;
    public static final int error_9964301 = 2131822362;
    public static final int error_9967005 = 2131822363;
    public static final int error_999 = 2131822364;
    /**
     * The named errors follow all the numbered ones because every digit sorts before a lowercase
     * letter. error_999 is 2131822364 and error_extapp_sign is 2131822365.
     */
    public static final int error_extapp_sign = 2131822365;
    public static final int error_importing_file = 2131822366;
    public static final int error_orbot_and_proxy_options = 2131822367;
    public static final int error_page = 2131822368;
    public static final int error_reading_config_file = 2131822369;
    public static final int error_rsa_sign = 2131822370;
    public static final int error_text = 2131822371;
    public static final int exist_light_app = 2131822372;
    public static final int exist_media = 2131822373;
    public static final int existed_teamwork_file = 2131822374;
    public static final int existed_teamwork_file_max_count = 2131822375;
    public static final int exit = 2131822376;
    public static final int exit_enterprise = 2131822377;
    public static final int exit_enterprise_tip = 2131822378;
    public static final int exit_login = 2131822379;
    public static final int exit_login_ing = 2131822380;
    public static final int exit_success = 2131822381;
    /**
     * The sequence skips from 2131822381 to 2131822388 here, and no field in this class takes the
     * values in between. Gaps like this recur throughout, so two names next to each other do not
     * mean their ids are next to each other.
     */
    public static final int export_config_chooser_title = 2131822388;
    public static final int export_config_title = 2131822389;
    public static final int export_report = 2131822390;
    public static final int export_report_describe = 2131822391;
    public static final int expression = 2131822392;
    public static final int expression_has_been_added = 2131822393;
    public static final int expression_not_available = 2131822394;
    public static final int expression_soogif_logo = 2131822395;
    public static final int extauth_not_configured = 2131822396;
    public static final int external_authenticator = 2131822397;
    /**
     * Another small gap: external_authenticator is 2131822397 and extracahint is 2131822399.
     */
    public static final int extracahint = 2131822399;
    public static final int fab_transformation_scrim_behavior = 2131822400;
    public static final int fab_transformation_sheet_behavior = 2131822401;
    public static final int facial_expression = 2131822402;
    public static final int failed_open_window_check_permissions = 2131822404;
    public static final int failed_team = 2131822405;
    public static final int failed_to_download = 2131822406;
    public static final int faq = 2131822407;
    public static final int faq_android_clients = 2131822408;
    public static final int faq_androids_clients_title = 2131822409;
    public static final int faq_copying = 2131822410;
    public static final int faq_duplicate_notification = 2131822411;
    public static final int faq_duplicate_notification_title = 2131822412;
    public static final int faq_hint = 2131822413;
    public static final int faq_howto = 2131822414;
    public static final int faq_howto_shortcut = 2131822415;
    public static final int faq_howto_title = 2131822416;
    public static final int faq_killswitch = 2131822417;
    public static final int faq_killswitch_title = 2131822418;
    public static final int faq_remote_api = 2131822419;
    public static final int faq_remote_api_title = 2131822420;
    public static final int faq_routing = 2131822421;
    public static final int faq_routing_title = 2131822422;
    public static final int faq_security = 2131822423;
    public static final int faq_security_title = 2131822424;
    public static final int faq_shortcut = 2131822425;
    public static final int faq_system_dialog_xposed = 2131822426;
    public static final int faq_system_dialogs = 2131822427;
    public static final int faq_system_dialogs_title = 2131822428;
    public static final int faq_tap_mode = 2131822429;
    public static final int faq_tethering = 2131822430;
    public static final int faq_vpndialog43 = 2131822431;
    public static final int faq_vpndialog43_title = 2131822432;
    public static final int feb = 2131822433;
    public static final int fellback = 2131822435;
    public static final int file = 2131822436;
    public static final int file_deleted = 2131822439;
    public static final int file_detail = 2131822440;
    public static final int file_dialog = 2131822446;
    public static final int file_download = 2131822447;
    public static final int file_download_success = 2131822448;
    public static final int file_downloading = 2131822449;
    public static final int file_explorer_tab = 2131822450;
    public static final int file_i_upload = 2131822451;
    public static final int file_icon = 2131822452;
    public static final int file_loading = 2131822453;
    public static final int file_name_too_long = 2131822455;
    public static final int file_not_exsit_not_be_selected = 2131822460;
    public static final int file_nothing_selected = 2131822461;
    public static final int file_online_preview = 2131822462;
    public static final int file_permission_denied = 2131822464;
    public static final int file_read_no_permission = 2131822465;
    public static final int file_select = 2131822466;
    public static final int file_share_to_me = 2131822471;
    public static final int file_sile_out_of_limit = 2131822472;
    public static final int file_size = 2131822473;
    public static final int file_size_less_than_1 = 2131822474;
    public static final int file_size_unknown = 2131822475;
    public static final int file_storage_path_dialog_title = 2131822476;
    public static final int file_to_cooperation_success_hint = 2131822477;
    public static final int file_type_not_support = 2131822478;
    public static final int files_missing_hint = 2131822479;
    public static final int find_new_app = 2131822484;
    public static final int find_psd = 2131822485;
    public static final int float_permission_hint = 2131822487;
    public static final int float_summary = 2131822488;
    public static final int float_title = 2131822489;
    public static final int forgot_psw = 2131822491;
    public static final int form_name = 2131822492;
    public static final int forward = 2131822493;
    public static final int forward_text = 2131822494;
    public static final int forward_to = 2131822495;
    public static final int fps = 2131822496;
    public static final int fragmentation_stack_help = 2131822497;
    public static final int fragmentation_stack_view = 2131822498;
    public static final int fri = 2131822499;
    public static final int friend_group_first_guide = 2131822500;
    public static final int friends = 2131822501;
    public static final int friends_count = 2131822502;
    public static final int frist_upgrade = 2131822503;
    public static final int from = 2131822504;
    public static final int full_licenses = 2131822505;
    public static final int gaode_map = 2131822506;
    public static final int gbits_per_second = 2131822507;
    public static final int generalsettings = 2131822508;
    public static final int generated_config = 2131822509;
    public static final int generated_config_summary = 2131822510;
    public static final int get_data = 2131822511;
    public static final int get_emoji_detail_failed = 2131822512;
    public static final int get_fail_retry = 2131822513;
    public static final int get_identify = 2131822514;
    public static final int get_image_fail = 2131822515;
    public static final int get_qr_fail = 2131822517;
    public static final int get_user_failed = 2131822519;
    public static final int getproxy_error = 2131822520;
    public static final int gif_image_not_exist = 2131822521;
    public static final int gif_too_large_send = 2131822522;
    public static final int give_up_video = 2131822523;
    public static final int go_choise = 2131822524;
    public static final int go_task = 2131822525;
    public static final int go_update = 2131822527;
    public static final int google_map = 2131822528;
    public static final int goto_set = 2131822531;
    public static final int gps_is_not_open_please_open_location_service = 2131822532;
    public static final int graph = 2131822533;
    /**
     * The gaps here are larger: graph is 2131822533, group_chat is 2131822550, group_notice_guide
     * is 2131822666 and guest is 2131822693. An id cannot be found by counting entries from a
     * known neighbour.
     */
    public static final int group_chat = 2131822550;
    public static final int group_notice_guide = 2131822666;
    public static final int guest = 2131822693;
    public static final int guest_can_not_share = 2131822694;
    public static final int guest_can_not_use_bida = 2131822695;
    public static final int guest_can_not_use_this = 2131822696;
    public static final int guest_first_login_app_send_to_inviter = 2131822697;
    public static final int guest_qrcode = 2131822698;
    public static final int handset_mode = 2131822699;
    public static final int handy_img_filter_close = 2131822700;
    public static final int handy_img_filter_open = 2131822701;
    public static final int handy_up_to_send = 2131822702;
    public static final int has_joined = 2131822705;
    public static final int has_sent = 2131822706;
    public static final int have_a_new_message = 2131822708;
    public static final int have_at_message = 2131822709;
    public static final int have_been_admire_number = 2131822710;
    public static final int have_been_admire_number_10000 = 2131822711;
    public static final int have_bida_message = 2131822712;
    public static final int have_more_bida_message = 2131822713;
    public static final int have_new_message = 2131822714;
    public static final int help = 2131822716;
    public static final int help_translate = 2131822717;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822720;
    public static final int hms_abort = 2131822721;
    public static final int hms_abort_message = 2131822722;
    public static final int hms_bindfaildlg_message = 2131822723;
    public static final int hms_bindfaildlg_title = 2131822724;
    public static final int hms_cancel = 2131822725;
    public static final int hms_check_failure = 2131822726;
    public static final int hms_check_no_update = 2131822727;
    public static final int hms_checking = 2131822728;
    public static final int hms_confirm = 2131822729;
    public static final int hms_download_failure = 2131822730;
    public static final int hms_download_no_space = 2131822731;
    public static final int hms_download_retry = 2131822732;
    public static final int hms_downloading = 2131822733;
    public static final int hms_downloading_loading = 2131822734;
    public static final int hms_downloading_new = 2131822735;
    public static final int hms_gamebox_name = 2131822736;
    public static final int hms_install = 2131822737;
    public static final int hms_install_message = 2131822738;
    public static final int hms_push_channel = 2131822739;
    public static final int hms_retry = 2131822740;
    public static final int hms_update = 2131822741;
    public static final int hms_update_message = 2131822742;
    public static final int hms_update_message_new = 2131822743;
    public static final int hms_update_title = 2131822744;
    public static final int home_mail_guide = 2131822756;
    public static final int home_note_guide = 2131822762;
    public static final int host = 2131822773;
    public static final int hot_search = 2131822774;
    public static final int hwkeychain = 2131822776;
    public static final int hwpush_ability_value = 2131822777;
    public static final int i_know = 2131822778;
    public static final int ics_openvpn_log_file = 2131822779;
    public static final int identify_hint_email = 2131822780;
    public static final int identify_hint_phone = 2131822781;
    public static final int identify_mail_no = 2131822782;
    public static final int identify_no = 2131822783;
    public static final int identify_phone_no = 2131822784;
    public static final int identify_send_again = 2131822785;
    public static final int ignore = 2131822787;
    public static final int ignore_multicast_route = 2131822788;
    public static final int ignore_routes_summary = 2131822789;
    public static final int ignore_version_choice_text = 2131822790;
    public static final int ignored_pushed_routes = 2131822791;
    public static final int ijkplayer_dummy = 2131822792;
    public static final int im_xxx = 2131822793;
    public static final int image = 2131822794;
    public static final int image_file_not_exsit_not_be_selected = 2131822797;
    public static final int image_size_more_than_20M_hint = 2131822799;
    public static final int image_too_large_send = 2131822800;
    public static final int img_detail = 2131822801;
    public static final int img_has_been_deleted = 2131822802;
    public static final int import_config = 2131822803;
    public static final int import_config_error = 2131822804;
    public static final int import_configuration_file = 2131822805;
    public static final int import_content_resolve_error = 2131822806;
    public static final int import_could_not_open = 2131822807;
    public static final int import_done = 2131822808;
    public static final int import_error_message = 2131822809;
    public static final int import_from_as = 2131822810;
    public static final int import_log = 2131822811;
    public static final int import_vpn = 2131822812;
    public static final int import_warning_custom_options = 2131822813;
    public static final int imported_from_file = 2131822814;
    public static final int importing_config = 2131822815;
    public static final int importpkcs12fromconfig = 2131822816;
    public static final int in_team = 2131822817;
    public static final int info_from_server = 2131822820;
    public static final int inline_file_data = 2131822821;
    public static final int inline_file_tab = 2131822822;
    public static final int input_civil_num = 2131822825;
    public static final int input_identify = 2131822826;
    public static final int input_name_or_nickname = 2131822827;
    public static final int input_phone = 2131822829;
    public static final int input_phone_hint = 2131822830;
    public static final int input_phone_number = 2131822831;
    public static final int input_team_name = 2131822832;
    public static final int input_verify_message = 2131822833;
    public static final int install_keychain = 2131822834;
    public static final int internal_web_view = 2131822835;
    public static final int into_team = 2131822836;
    public static final int invalid_address = 2131822837;
    public static final int invate_ignore = 2131822838;
    public static final int invite = 2131822839;
    public static final int invite_by_address_list = 2131822840;
    public static final int invite_by_address_list_title = 2131822841;
    public static final int invite_by_phone = 2131822842;
    public static final int invite_by_phone_ed = 2131822843;
    public static final int invite_by_phone_title = 2131822844;
    public static final int invite_choise_channel_max = 2131822845;
    public static final int invite_choise_phone_max = 2131822846;
    public static final int invite_guest = 2131822847;
    public static final int invite_guest_success = 2131822848;
    public static final int invite_join = 2131822851;
    public static final int invite_join_time = 2131822852;
    /**
     * invite_newMan_sms_send sorts before invite_new_man because uppercase 'M' (77) comes before
     * '_' (95). The order uses raw character codes, not a case-insensitive comparison.
     */
    public static final int invite_newMan_sms_send = 2131822853;
    public static final int invite_newMan_success = 2131822854;
    public static final int invite_new_man = 2131822855;
    public static final int invite_new_people = 2131822856;
    public static final int ip_add_error = 2131822857;
    public static final int ip_looks_like_subnet = 2131822858;
    public static final int ip_not_cidr = 2131822859;
    public static final int ipdns = 2131822860;
    public static final int ipv4 = 2131822861;
    public static final int ipv4_address = 2131822862;
    public static final int ipv4_dialog_title = 2131822863;
    public static final int ipv4_format_error = 2131822864;
    public static final int ipv6 = 2131822865;
    public static final int ipv6_address = 2131822866;
    public static final int ipv6_dialog_tile = 2131822867;
    public static final int is_choose_hint = 2131822868;
    public static final int is_cover_draft_with_new_message = 2131822869;
    public static final int is_downing = 2131822870;
    public static final int item_chat_receive_html_info = 2131822872;
    public static final int jan = 2131822873;
    public static final int jelly_keystore_alphanumeric_bug = 2131822874;
    public static final int job_number = 2131822875;
    public static final int join = 2131822877;
    public static final int join_fail = 2131822878;
    public static final int join_guest = 2131822879;
    public static final int join_manager = 2131822880;
    public static final int join_member = 2131822881;
    public static final int join_member_visitor = 2131822882;
    public static final int join_team = 2131822883;
    public static final int join_team_choosed_you = 2131822884;
    public static final int join_team_failed = 2131822885;
    public static final int join_team_success = 2131822886;
    public static final int joining = 2131822888;
    public static final int js_api_open_contacts_disable_tips = 2131822889;
    public static final int js_api_open_contacts_max = 2131822890;
    public static final int jul = 2131822892;
    public static final int jun = 2131822893;
    public static final int kbits_per_second = 2131822894;
    public static final int keep = 2131822895;
    /**
     * keyChainAccessError sorts before keychain_access because uppercase 'C' (67) comes before
     * lowercase 'c' (99). Its id, 2131822896, is therefore one lower than keychain_access.
     */
    public static final int keyChainAccessError = 2131822896;
    public static final int keychain_access = 2131822897;
    public static final int keychain_nocacert = 2131822898;
    public static final int last5minutes = 2131822901;
    public static final int last_logon = 2131822902;
    public static final int last_openvpn_tun_config = 2131822903;
    public static final int lastdumpdate = 2131822904;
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
    public static final int load_failed_click_to_refresh = 2131822927;
    public static final int load_more = 2131822928;
    public static final int loading = 2131822929;
    public static final int loading_code = 2131822930;
    public static final int loca_download = 2131822931;
    public static final int local_file = 2131822934;
    public static final int local_img = 2131822935;
    public static final int local_ip_info = 2131822936;
    public static final int location = 2131822938;
    public static final int location_no_permission = 2131822939;
    public static final int location_permission_fail = 2131822940;
    /**
     * logCleared comes before log_no_last_vpn because 'C' (67) sorts before '_' (95). The ids
     * follow that order: 2131822941, then 2131822942.
     */
    public static final int logCleared = 2131822941;
    public static final int log_no_last_vpn = 2131822942;
    public static final int log_verbosity_level = 2131822943;
    public static final int login = 2131822945;
    public static final int login_edit_email = 2131822949;
    public static final int login_edit_hint_email = 2131822950;
    public static final int login_edit_hint_password = 2131822951;
    public static final int login_edit_hint_phone = 2131822952;
    public static final int login_edit_password = 2131822953;
    public static final int login_edit_sword = 2131822954;
    /**
     * The ids jump within the login block: login_edit_sword is 2131822954 and login_fail is
     * 2131822972. The gap then widens from login_use_phone_find, 2131823014, to logview_options,
     * 2131823112.
     */
    public static final int login_fail = 2131822972;
    public static final int login_forget_password = 2131822982;
    public static final int login_key = 2131822990;
    public static final int login_loading = 2131822991;
    public static final int login_loging = 2131822992;
    public static final int login_use_email = 2131823011;
    public static final int login_use_email_find = 2131823012;
    public static final int login_use_phone = 2131823013;
    public static final int login_use_phone_find = 2131823014;
    public static final int logview_options = 2131823112;
    public static final int look_org = 2131823114;
    public static final int lzo = 2131823115;
    public static final int lzo_copyright = 2131823116;
    public static final int mail_no_subject = 2131823117;
    public static final int make_selection_inline = 2131823119;
    public static final int manage = 2131823120;
    public static final int manage_new_member_application = 2131823121;
    public static final int management_socket_closed = 2131823122;
    public static final int manager = 2131823123;
    public static final int managers_info_count;
    public static final int manange_assist_title_count_no_active = 2131823125;
    public static final int manange_assist_title_count_no_active_0 = 2131823126;
    public static final int manange_assist_title_count_no_login = 2131823127;
    public static final int manange_assist_title_count_no_login_0 = 2131823128;
    public static final int many_people = 2131823129;
    public static final int mar = 2131823130;
    public static final int mark_read = 2131823131;
    public static final int mark_unread = 2131823132;
    public static final int max_number = 2131823133;
    public static final int may = 2131823134;
    public static final int mbits_per_second = 2131823135;
    public static final int me = 2131823136;
    public static final int media;
    public static final int media_information = 2131823149;
    public static final int media_use;
    public static final int meeting = 2131823151;
    public static final int meeting_cancel = 2131823152;
    public static final int meeting_change = 2131823153;
    public static final int meeting_notice = 2131823157;
    public static final int meeting_remind = 2131823158;
    public static final int member = 2131823159;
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
    public static final int message_system_notify = 2131823178;
    public static final int metting = 2131823179;
    /**
     * The double underscore in mi__selected_audio_track puts it before mi_bit_rate, because '_'
     * (95) sorts before 'b' (98). The three mi__selected entries come first and run consecutively
     * from 2131823182 to 2131823184.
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
    /**
     * The largest value in the class, 2131823205, is still below Integer.MAX_VALUE (2147483647),
     * so every id is a positive number that fits in a signed int.
     */
    public static final int missing_ca_certificate = 2131823205;
}
