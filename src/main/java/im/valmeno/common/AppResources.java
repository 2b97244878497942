/*
 * Holds a flat table of public int identifiers, one per name, with no methods and no instance
 * state; callers read the fields directly by name. Every field except app_name is set from a
 * literal, so it is a compile-time constant that javac copies into each class that reads it, and
 * editing a value here changes nothing in already-compiled callers until they are rebuilt.
 * app_name is set once by the static initializer at the end of the class. Names are declared in
 * character-code order (digits before uppercase, uppercase before underscore, underscore before
 * lowercase), and across the whole list every value is distinct and rises strictly in that same
 * order, with app_name slotting between app and app_no_longer_exists.
 */
package im.valmeno.common;

/**
 * Being final, the class cannot be extended, so no subclass can shadow these fields with
 * same-named ones. Code reaches every member through a qualified name such as AppResources.ok.
 * Reading any field other than app_name does not trigger initialization of this class, because the
 * value was already copied into the caller at compile time.
 */
public final class AppResources {

    /**
     * Java names are case-sensitive, so Search here and search further down are separate fields
     * with different values, 2131820546 and 2131823769. Picking the wrong case still compiles and
     * silently yields the other number. Search sorts first because uppercase letters precede
     * lowercase ones in character order, and 2131820546 is also the smallest value in the whole
     * list.
     */
    public static final int Search = 2131820546;
    /**
     * Use_no_proxy follows Search with a gap of 7 (2131820553 minus 2131820546), and gaps of many
     * sizes occur further on. An identifier must therefore always be read from its own field and
     * never computed from a neighbour by adding or subtracting an offset.
     */
    public static final int Use_no_proxy = 2131820553;
    /**
     * The ab_ names from here through ab_vpn_reachability_44_title form one unbroken run of 19
     * values, 2131820571 to 2131820589. Most come in pairs where the _title name directly follows
     * its base name and is exactly one larger, for example ab_kitkat_mss 2131820571 and
     * ab_kitkat_mss_title 2131820572. ab_tethering_44 (2131820587) is the only name in the run
     * without a _title partner.
     */
    public static final int ab_kitkat_mss = 2131820571;
    public static final int ab_kitkat_mss_title = 2131820572;
    public static final int ab_kitkat_reconnect = 2131820573;
    public static final int ab_kitkat_reconnect_title = 2131820574;
    public static final int ab_lollipop_reinstall = 2131820575;
    public static final int ab_lollipop_reinstall_title = 2131820576;
    public static final int ab_not_route_to_vpn = 2131820577;
    public static final int ab_not_route_to_vpn_title = 2131820578;
    public static final int ab_only_cidr = 2131820579;
    public static final int ab_only_cidr_title = 2131820580;
    public static final int ab_persist_tun = 2131820581;
    public static final int ab_persist_tun_title = 2131820582;
    public static final int ab_proxy = 2131820583;
    public static final int ab_proxy_title = 2131820584;
    public static final int ab_secondary_users = 2131820585;
    public static final int ab_secondary_users_title = 2131820586;
    public static final int ab_tethering_44 = 2131820587;
    public static final int ab_vpn_reachability_44 = 2131820588;
    public static final int ab_vpn_reachability_44_title = 2131820589;
    /**
     * The abc_ names sort after every ab_ name because underscore precedes c in character order.
     * From here through about the values run unbroken from 2131820593 to 2131820621, 29 values for
     * 29 names, while 2131820590 to 2131820592 appear nowhere in the list.
     */
    public static final int abc_action_bar_home_description = 2131820593;
    public static final int abc_action_bar_up_description = 2131820594;
    public static final int abc_action_menu_overflow_description = 2131820595;
    public static final int abc_action_mode_done = 2131820596;
    public static final int abc_activity_chooser_view_see_all = 2131820597;
    public static final int abc_activitychooserview_choose_application = 2131820598;
    public static final int abc_capital_off = 2131820599;
    public static final int abc_capital_on = 2131820600;
    public static final int abc_menu_alt_shortcut_label = 2131820601;
    public static final int abc_menu_ctrl_shortcut_label = 2131820602;
    public static final int abc_menu_delete_shortcut_label = 2131820603;
    public static final int abc_menu_enter_shortcut_label = 2131820604;
    public static final int abc_menu_function_shortcut_label = 2131820605;
    public static final int abc_menu_meta_shortcut_label = 2131820606;
    public static final int abc_menu_shift_shortcut_label = 2131820607;
    public static final int abc_menu_space_shortcut_label = 2131820608;
    public static final int abc_menu_sym_shortcut_label = 2131820609;
    public static final int abc_prepend_shortcut_label = 2131820610;
    public static final int abc_search_hint = 2131820611;
    public static final int abc_searchview_description_clear = 2131820612;
    public static final int abc_searchview_description_query = 2131820613;
    public static final int abc_searchview_description_search = 2131820614;
    public static final int abc_searchview_description_submit = 2131820615;
    public static final int abc_searchview_description_voice = 2131820616;
    public static final int abc_shareactionprovider_share_with = 2131820617;
    public static final int abc_shareactionprovider_share_with_application = 2131820618;
    public static final int abc_toolbar_collapse_description = 2131820619;
    public static final int abi_mismatch = 2131820620;
    public static final int about = 2131820621;
    /**
     * add is 2131820640, a jump of 19 above about. Within its prefix group a shorter name comes
     * before its longer extensions, so add precedes add_new_vpn_hint, which precedes add_profile
     * and add_profile_name_prompt.
     */
    public static final int add = 2131820640;
    public static final int add_new_vpn_hint = 2131820651;
    public static final int add_profile = 2131820652;
    public static final int add_profile_name_prompt = 2131820653;
    public static final int add_remote = 2131820655;
    public static final int address = 2131820658;
    public static final int advanced = 2131820664;
    public static final int advanced_settings = 2131820665;

    /**
     * The album_ names form one unbroken run of 13 values, 2131820669 to 2131820681. album_check
     * precedes album_check_album_limit, and album_title precedes album_title_permission_failed,
     * following the shorter-name-first order used throughout.
     */
    public static final int album_cancel = 2131820669;
    public static final int album_check = 2131820670;
    public static final int album_check_album_limit = 2131820671;
    public static final int album_check_album_little = 2131820672;
    public static final int album_check_image_limit = 2131820673;
    public static final int album_check_image_little = 2131820674;
    public static final int album_check_video_limit = 2131820675;
    public static final int album_check_video_little = 2131820676;
    public static final int album_loading = 2131820677;
    public static final int album_ok = 2131820678;
    public static final int album_permission_camera_video_failed_hint = 2131820679;
    public static final int album_title = 2131820680;
    public static final int album_title_permission_failed = 2131820681;



    /**
     * all_ names precede allow_ names because underscore sorts before the letter o, so
     * all_local_videos (2131820729) comes before allow_vpn_changes (2131820739), with ten unused
     * values between them.
     */
    public static final int all_app_prompt = 2131820720;
    public static final int all_local_album = 2131820727;
    public static final int all_local_img = 2131820728;
    public static final int all_local_videos = 2131820729;


    public static final int allow_vpn_changes = 2131820739;
    public static final int allowed_apps = 2131820740;
    public static final int allowed_vpn_apps_info = 2131820741;
    /**
     * The static initializer gives app_name 2131820757, which lies between this value (2131820754)
     * and app_no_longer_exists (2131820758). That matches the name order app, app_name,
     * app_no_longer_exists, since a sorts before o.
     */
    public static final int app = 2131820754;
    // assigned in the static initializer, so it is not a compile-time constant
    public static final int app_name;
    /**
     * appbar_scrolling_view_behavior comes after this name even though both begin with app,
     * because underscore sorts before b. Its value 2131820763 keeps the ascending order.
     */
    public static final int app_no_longer_exists = 2131820758;
    public static final int appbar_scrolling_view_behavior = 2131820763;
    public static final int appbehaviour = 2131820764;
    /**
     * The apprest_ names form an unbroken run of 9 values, 2131820773 to 2131820781. The name
     * ending in _desc always directly follows its base name and is one larger, for example
     * apprest_uuid 2131820777 and apprest_uuid_desc 2131820778.
     */
    public static final int apprest_name = 2131820773;
    public static final int apprest_name_desc = 2131820774;
    public static final int apprest_ovpn = 2131820775;
    public static final int apprest_ovpn_desc = 2131820776;
    public static final int apprest_uuid = 2131820777;
    public static final int apprest_uuid_desc = 2131820778;
    public static final int apprest_ver = 2131820779;
    public static final int apprest_vpnconf = 2131820780;
    public static final int apprest_vpnlist = 2131820781;
    public static final int apr = 2131820782;
    public static final int as_servername = 2131820789;


    public static final int aug = 2131820798;
    /**
     * The auth_ group is not contiguous: auth_failed_behaviour is 2131820801, but the next name,
     * auth_pwquery, is 2131820803, leaving 2131820802 unused. A shared prefix does not guarantee
     * adjacent values.
     */
    public static final int auth_dialog_message = 2131820799;
    public static final int auth_dialog_title = 2131820800;
    public static final int auth_failed_behaviour = 2131820801;
    public static final int auth_pwquery = 2131820803;
    public static final int auth_username = 2131820804;
    public static final int avghour = 2131820807;
    public static final int avgmin = 2131820808;
    public static final int back = 2131820809;
    public static final int backup_dns = 2131820810;

    public static final int basic = 2131820812;
    public static final int baterry_consumption = 2131820813;
    public static final int battery_consumption_title = 2131820814;

    /**
     * The per-second names are ordered by spelling, not by size, so their values are scattered:
     * bits_per_second 2131820845, gbits_per_second 2131822507, kbits_per_second 2131822894 and
     * mbits_per_second 2131823135. Code that needs them in magnitude order has to list them
     * explicitly rather than sort by value.
     */
    public static final int bits_per_second = 2131820845;
    public static final int blocklocal_summary = 2131820846;
    public static final int blocklocal_title = 2131820847;
    public static final int bottom_sheet_behavior = 2131820849;
    public static final int bouncy_castle = 2131820850;
    public static final int broken_image_cert = 2131820851;
    public static final int broken_image_cert_title = 2131820852;
    public static final int broken_images = 2131820853;
    public static final int broken_images_faq = 2131820854;
    /**
     * From brvah_app_name through ca_title the seven names take the unbroken values 2131820855 to
     * 2131820861. brvah_load_end and brvah_load_failed come before brvah_loading because
     * underscore sorts before i.
     */
    public static final int brvah_app_name = 2131820855;

    public static final int brvah_load_end = 2131820856;
    public static final int brvah_load_failed = 2131820857;
    public static final int brvah_loading = 2131820858;

    public static final int building_configration = 2131820859;
    public static final int built_by = 2131820860;
    public static final int ca_title = 2131820861;


    public static final int camera_permission_missing = 2131820917;
    public static final int camera_storage_permission_missing = 2131820918;


    /**
     * The four cancel names take 2131820925 to 2131820928. cannotparsecert (2131820937) precedes
     * cant_read_folder (2131820940) because n sorts before t at the fourth character.
     */
    public static final int cancel = 2131820925;
    public static final int cancel_connection = 2131820926;
    public static final int cancel_connection_long = 2131820927;
    public static final int cancel_connection_query = 2131820928;
    public static final int cannotparsecert = 2131820937;

    public static final int cant_read_folder = 2131820940;


    public static final int change_sorting = 2131820991;


    /**
     * The channel_description_ names take three adjacent values, 2131821021 to 2131821023, ending
     * in background, status and userreq.
     */
    public static final int channel_description_background = 2131821021;
    public static final int channel_description_status = 2131821022;
    public static final int channel_description_userreq = 2131821023;


    /**
     * Unlike the description group, the matching channel_name_ names are not adjacent: background
     * is 2131821045 and status is 2131821053. Pairing a name with its description by a fixed
     * offset would not work, since the offsets are 24, 31 and 31.
     */
    public static final int channel_name_background = 2131821045;
    public static final int channel_name_status = 2131821053;
    public static final int channel_name_userreq = 2131821054;
    /**
     * After character_counter_pattern (2131821088) the next value, check_remote_tlscert at
     * 2131821331, jumps by 243.
     */
    public static final int character_counter_content_description = 2131821087;
    public static final int character_counter_pattern = 2131821088;
    public static final int check_remote_tlscert = 2131821331;
    public static final int check_remote_tlscert_title = 2131821332;
    /**
     * chipher_dialog_message and cipher_dialog_title are spelled differently, so they sit apart in
     * the list at 2131821334 and 2131821363, with the choose_image names between them. A search
     * for either prefix alone finds only one of the two.
     */
    public static final int chipher_dialog_message = 2131821334;
    public static final int choose_image = 2131821352;
    public static final int choose_image_video = 2131821354;
    public static final int cipher_dialog_title = 2131821363;
    public static final int clear = 2131821365;
    public static final int clear_external_apps = 2131821369;
    public static final int clear_log = 2131821371;
    public static final int clear_log_on_connect = 2131821372;
    public static final int clearappsdialog = 2131821373;

    /**
     * The client_ names form an unbroken run of five values, 2131821379 to 2131821383.
     */
    public static final int client_behaviour = 2131821379;
    public static final int client_certificate_title = 2131821380;
    public static final int client_key_title = 2131821381;
    public static final int client_no_certificate = 2131821382;
    public static final int client_pkcs12_title = 2131821383;


    public static final int complete_dn = 2131821418;
    public static final int config_error_found = 2131821420;
    public static final int configuration_changed = 2131821421;
    public static final int configure = 2131821422;
    public static final int configure_the_vpn = 2131821423;
    /**
     * connect_timeout, connection_retries and the four connectretry names take the unbroken values
     * 2131821430 to 2131821435. They sort as shown because underscore precedes i and i precedes r.
     */
    public static final int connect_timeout = 2131821430;

    public static final int connection_retries = 2131821431;
    public static final int connectretrymaxmessage = 2131821432;
    public static final int connectretrymaxtitle = 2131821433;
    public static final int connectretrymessage = 2131821434;
    public static final int connectretrywait = 2131821435;


    /**
     * converted_profile is 2131821533 and converted_profile_i, its longer extension, is exactly
     * one larger at 2131821534.
     */
    public static final int converted_profile = 2131821533;
    public static final int converted_profile_i = 2131821534;


    public static final int copied_entry = 2131821536;


    public static final int copy_of_profile = 2131821540;
    public static final int copying_log_entries = 2131821542;
    public static final int copyright_blinktgui = 2131821544;
    public static final int copyright_bouncycastle = 2131821545;
    public static final int copyright_file_dialog = 2131821546;
    public static final int copyright_guicode = 2131821547;
    public static final int copyright_logo = 2131821548;
    public static final int copyright_openssl = 2131821549;
    public static final int copyright_others = 2131821550;
    public static final int crash_toast_text = 2131821552;

    public static final int crashdump = 2131821553;


    public static final int crl_file = 2131821579;
    public static final int crl_title = 2131821580;
    public static final int crtext_requested = 2131821584;


    /**
     * The custom_ names form an unbroken run of 11 values, 2131821587 to 2131821597. Each
     * _excluded name directly follows its base name and is one larger, for example
     * custom_routes_title 2131821596 and custom_routes_title_excluded 2131821597.
     */
    public static final int custom_config_summary = 2131821587;
    public static final int custom_config_title = 2131821588;
    public static final int custom_connection_options = 2131821589;
    public static final int custom_connection_options_warng = 2131821590;
    public static final int custom_option_warning = 2131821591;
    public static final int custom_options_title = 2131821592;
    public static final int custom_route_format_error = 2131821593;
    public static final int custom_route_message = 2131821594;
    public static final int custom_route_message_excluded = 2131821595;
    public static final int custom_routes_title = 2131821596;
    public static final int custom_routes_title_excluded = 2131821597;
    /**
     * data_in is 2131821604 and data_out 2131821606, with 2131821605 unused between them.
     */
    public static final int data_in = 2131821604;
    public static final int data_out = 2131821606;


    /**
     * debug_build through define_emoji take the unbroken values 2131821622 to 2131821630.
     * default_cipherlist_test and default_route_summary come before defaultport because underscore
     * sorts before p.
     */
    public static final int debug_build = 2131821622;
    public static final int dec = 2131821623;
    public static final int default_cipherlist_test = 2131821624;
    public static final int default_route_summary = 2131821625;
    public static final int defaultport = 2131821626;
    public static final int defaultserver = 2131821627;
    public static final int defaultvpn = 2131821628;
    public static final int defaultvpnsummary = 2131821629;
    public static final int define_emoji = 2131821630;

    public static final int delete = 2131821635;

    public static final int deprecated_tls_remote = 2131821642;


    public static final int device_specific = 2131821649;
    public static final int disallowed_vpn_apps_info = 2131821651;
    /**
     * The six dns names take 2131821657 to 2131821662. dns1_summary sorts before dns_add_error
     * because the digit 1 comes before underscore in character order, the same rule that puts
     * last5minutes ahead of last_openvpn_tun_config.
     */
    public static final int dns = 2131821657;
    public static final int dns1_summary = 2131821658;
    public static final int dns_add_error = 2131821659;
    public static final int dns_override_summary = 2131821660;

    public static final int dns_server = 2131821661;
    public static final int dns_server_info = 2131821662;
    public static final int donatePlayStore = 2131821667;

    /**
     * downloaded_data (2131821675) and uploaded_data (2131824856) are far apart because only
     * spelling sets the order. After downloaded_data the value jumps by 184 to
     * dsv_ex_msg_adapter_wrong_recycler.
     */
    public static final int downloaded_data = 2131821675;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131821859;
    public static final int dsv_ex_msg_dont_set_lm = 2131821860;
    public static final int duplicate_profile_name = 2131821861;
    public static final int duplicate_profile_title = 2131821862;


    public static final int duplicate_vpn = 2131821863;
    public static final int edit = 2131821864;
    public static final int edit_profile_title = 2131821866;
    public static final int edit_vpn = 2131821867;
    public static final int enabled_connection_entry = 2131821883;
    public static final int enableproxyauth = 2131821884;

    public static final int encryption = 2131821885;
    public static final int encryption_cipher = 2131821886;
    public static final int enter_tlscn_dialog = 2131821889;
    public static final int enter_tlscn_title = 2131821890;

    /**
     * From error (2131821948) to error_extapp_sign (2131822365) the value jumps by 417, the widest
     * gap between neighbours anywhere in the list.
     */
    public static final int error = 2131821948;


    public static final int error_extapp_sign = 2131822365;
    public static final int error_importing_file = 2131822366;
    public static final int error_orbot_and_proxy_options = 2131822367;
    public static final int error_reading_config_file = 2131822369;
    public static final int error_rsa_sign = 2131822370;
    public static final int export_config_chooser_title = 2131822388;
    public static final int export_config_title = 2131822389;
    public static final int extauth_not_configured = 2131822396;
    public static final int external_authenticator = 2131822397;
    public static final int extracahint = 2131822399;
    /**
     * The two fab_ names are 2131822400 and 2131822401. The faq names that follow take the
     * unbroken values 2131822407 to 2131822432, 26 values for 26 names, and feb continues the run
     * at 2131822433.
     */
    public static final int fab_transformation_scrim_behavior = 2131822400;
    public static final int fab_transformation_sheet_behavior = 2131822401;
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

    /**
     * faq_system_dialog_xposed precedes faq_system_dialogs because underscore sorts before s, so
     * the singular form with an extension comes first.
     */
    public static final int faq_system_dialog_xposed = 2131822426;
    public static final int faq_system_dialogs = 2131822427;
    public static final int faq_system_dialogs_title = 2131822428;
    public static final int faq_tap_mode = 2131822429;
    public static final int faq_tethering = 2131822430;
    public static final int faq_vpndialog43 = 2131822431;
    public static final int faq_vpndialog43_title = 2131822432;
    public static final int feb = 2131822433;

    public static final int file_dialog = 2131822446;
    public static final int file_explorer_tab = 2131822450;


    public static final int file_icon = 2131822452;
    public static final int file_nothing_selected = 2131822461;
    public static final int file_select = 2131822466;
    public static final int files_missing_hint = 2131822479;
    public static final int float_summary = 2131822488;
    public static final int float_title = 2131822489;
    public static final int fragmentation_stack_help = 2131822497;
    public static final int fragmentation_stack_view = 2131822498;
    public static final int fri = 2131822499;
    public static final int full_licenses = 2131822505;
    public static final int gbits_per_second = 2131822507;

    public static final int generalsettings = 2131822508;
    public static final int generated_config = 2131822509;
    public static final int generated_config_summary = 2131822510;
    public static final int getproxy_error = 2131822520;

    public static final int graph = 2131822533;

    public static final int help_translate = 2131822717;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822720;
    public static final int host = 2131822773;
    public static final int hwkeychain = 2131822776;
    public static final int ics_openvpn_log_file = 2131822779;
    public static final int ignore = 2131822787;
    public static final int ignore_multicast_route = 2131822788;
    public static final int ignore_routes_summary = 2131822789;
    public static final int ignored_pushed_routes = 2131822791;

    /**
     * The import names through importpkcs12fromconfig take the unbroken values 2131822803 to
     * 2131822816. The import_ names come first, then imported_, importing_ and importpkcs12,
     * because underscore sorts before e, e before i and i before p.
     */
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


    public static final int info_from_server = 2131822820;
    public static final int inline_file_data = 2131822821;
    public static final int inline_file_tab = 2131822822;
    public static final int install_keychain = 2131822834;
    public static final int internal_web_view = 2131822835;
    /**
     * ip_add_error through ipv6_dialog_tile take the unbroken values 2131822857 to 2131822867, 11
     * names in all. The ip_ names precede ipdns because underscore sorts before d.
     */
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

    /**
     * The short three-letter names such as jan, feb and mon are placed by spelling only, so their
     * values follow no sequence of their own. For example feb at 2131822433 is smaller than jan at
     * 2131822873, and sorting these values yields alphabetical order.
     */
    public static final int jan = 2131822873;
    public static final int jelly_keystore_alphanumeric_bug = 2131822874;
    public static final int jul = 2131822892;
    public static final int jun = 2131822893;
    public static final int kbits_per_second = 2131822894;


    public static final int keep = 2131822895;
    /**
     * keyChainAccessError (2131822896) precedes keychain_access (2131822897) because the uppercase
     * C sorts before the lowercase c.
     */
    public static final int keyChainAccessError = 2131822896;
    public static final int keychain_access = 2131822897;
    public static final int keychain_nocacert = 2131822898;
    /**
     * last5minutes (2131822901) precedes last_openvpn_tun_config (2131822903), and lastdumpdate
     * follows at 2131822904. 2131822902 is unused.
     */
    public static final int last5minutes = 2131822901;

    public static final int last_openvpn_tun_config = 2131822903;
    public static final int lastdumpdate = 2131822904;


    /**
     * The library_emoji_ names take ten adjacent values, 2131822906 to 2131822915. In this group
     * isOpenSource sorts before the library names and licenseId after them, because only character
     * codes decide the order.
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
    public static final int listview_header_hint_normal = 2131822919;
    public static final int listview_header_hint_release = 2131822920;
    public static final int listview_header_last_time = 2131822921;
    public static final int listview_loading = 2131822922;
    public static final int load_failed = 2131822926;
    public static final int loading = 2131822929;
    public static final int local_ip_info = 2131822936;
    public static final int location = 2131822938;

    /**
     * logCleared (2131822941) comes before log_no_last_vpn and log_verbosity_level because
     * uppercase C sorts before underscore. logview_options then jumps by 169 to 2131823112.
     */
    public static final int logCleared = 2131822941;
    public static final int log_no_last_vpn = 2131822942;
    public static final int log_verbosity_level = 2131822943;
    public static final int logview_options = 2131823112;
    public static final int lzo = 2131823115;
    public static final int lzo_copyright = 2131823116;
    public static final int make_selection_inline = 2131823119;
    public static final int management_socket_closed = 2131823122;
    public static final int mar = 2131823130;

    public static final int may = 2131823134;
    public static final int mbits_per_second = 2131823135;
    public static final int menu_add_profile = 2131823161;
    public static final int menu_import = 2131823162;
    public static final int menu_import_short = 2131823163;

    public static final int menu_use_inline_data = 2131823171;

    public static final int message_no_user_edit = 2131823174;
    public static final int minidump_generated = 2131823202;
    public static final int missing_ca_certificate = 2131823205;
    public static final int missing_certificates = 2131823206;
    public static final int missing_tlsauth = 2131823207;
    public static final int mobile_info = 2131823222;
    public static final int mon = 2131823231;
    public static final int mssfix_checkbox = 2131823249;
    public static final int mssfix_dialogtitle = 2131823250;
    public static final int mssfix_invalid_value = 2131823251;
    public static final int mssfix_value_dialog = 2131823252;
    public static final int mtrl_chip_close_icon_content_description = 2131823254;
    public static final int mtu_invalid_value = 2131823255;

    public static final int netchange = 2131823281;
    public static final int netchange_summary = 2131823282;
    public static final int netstatus = 2131823283;

    /**
     * The no_ names all precede nobind_summary because underscore sorts before b. The values among
     * them jump irregularly, for example no_data at 2131823312 and no_error_found at 2131823320.
     */
    public static final int no_allowed_app = 2131823300;
    public static final int no_bind = 2131823301;
    public static final int no_ca_cert_selected = 2131823302;
    public static final int no_certificate = 2131823304;
    public static final int no_data = 2131823312;
    public static final int no_default_vpn_set = 2131823313;
    public static final int no_error_found = 2131823320;

    public static final int no_external_app_allowed = 2131823321;
    public static final int no_keystore_cert_selected = 2131823331;
    public static final int no_orbotfound = 2131823340;
    public static final int no_remote_defined = 2131823343;
    public static final int no_vpn_profiles_defined = 2131823354;
    public static final int no_vpn_support_image = 2131823355;
    public static final int nobind_summary = 2131823357;
    public static final int nomore_loading = 2131823358;
    public static final int notenoughdata = 2131823386;
    public static final int notifcation_title = 2131823387;
    public static final int notifcation_title_notconnect = 2131823388;
    public static final int nought_alwayson_warning = 2131823391;
    public static final int nov = 2131823392;
    public static final int novpn_selected = 2131823393;
    public static final int obscure = 2131823395;
    public static final int oct = 2131823397;

    public static final int official_build = 2131823400;
    public static final int ok = 2131823401;
    public static final int onbootrestart = 2131823409;
    public static final int onbootrestartsummary = 2131823410;

    public static final int openssl = 2131823416;
    public static final int openssl_cipher_name = 2131823417;
    public static final int openssl_error = 2131823418;
    public static final int opentun_no_ipaddr = 2131823419;
    public static final int openurl_requested = 2131823420;
    public static final int openvpn = 2131823421;
    /**
     * The openvpn3_ names (2131823422 to 2131823424) sort before openvpn_is_no_free_vpn
     * (2131823425) because the digit 3 precedes underscore. opevpn_copyright comes after
     * openvpn_log because n sorts before v.
     */
    public static final int openvpn3_nostatickeys = 2131823422;
    public static final int openvpn3_pkcs12 = 2131823423;
    public static final int openvpn3_socksproxy = 2131823424;
    public static final int openvpn_is_no_free_vpn = 2131823425;
    public static final int openvpn_log = 2131823426;
    public static final int opevpn_copyright = 2131823428;
    public static final int original_picture = 2131823438;
    public static final int osslspeedtest = 2131823439;
    public static final int override_dns = 2131823443;
    public static final int owner_fix = 2131823444;
    public static final int owner_fix_summary = 2131823445;

    public static final int packet_auth = 2131823446;
    public static final int pannel_emoji = 2131823450;
    public static final int password = 2131823455;
    public static final int password_toggle_content_description = 2131823461;
    public static final int path_password_eye = 2131823470;
    public static final int path_password_eye_mask_strike_through = 2131823471;
    public static final int path_password_eye_mask_visible = 2131823472;
    public static final int path_password_strike_through = 2131823473;

    /**
     * pauseVPN (2131823474) precedes payload_options (2131823476) because u sorts before y, even
     * though pauseVPN contains uppercase letters.
     */
    public static final int pauseVPN = 2131823474;

    public static final int payload_options = 2131823476;
    public static final int permission_description = 2131823482;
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
    public static final int permission_revoked = 2131823495;

    public static final int persistent_tun_title = 2131823499;
    public static final int persisttun_summary = 2131823500;
    /**
     * The pickerview_ names form an unbroken run of eight values, 2131823512 to 2131823519. Their
     * order follows spelling alone, so minutes comes before month.
     */
    public static final int pickerview_cancel = 2131823512;
    public static final int pickerview_day = 2131823513;
    public static final int pickerview_hours = 2131823514;
    public static final int pickerview_minutes = 2131823515;
    public static final int pickerview_month = 2131823516;
    public static final int pickerview_seconds = 2131823517;
    public static final int pickerview_submit = 2131823518;
    public static final int pickerview_year = 2131823519;
    public static final int pkcs12_file_encryption_key = 2131823523;
    public static final int pkcs12pwquery = 2131823524;
    public static final int port = 2131823538;
    public static final int preview = 2131823541;
    public static final int private_key_password = 2131823551;

    public static final int profilename = 2131823554;

    public static final int prompt = 2131823555;
    public static final int protocol = 2131823556;
    public static final int proxy = 2131823557;
    public static final int pull_down_to_refresh = 2131823561;
    public static final int pull_off_summary = 2131823562;
    public static final int pull_on_summary = 2131823563;
    public static final int pushpeerinfo = 2131823565;
    public static final int pushpeerinfosummary = 2131823566;


    public static final int pw_query_hint = 2131823567;
    public static final int pw_request_dialog_prompt = 2131823568;
    public static final int pw_request_dialog_title = 2131823569;
    /**
     * The qs_ names take three adjacent values, 2131823579 to 2131823581.
     */
    public static final int qs_connect = 2131823579;


    public static final int qs_disconnect = 2131823580;
    public static final int qs_title = 2131823581;
    public static final int query_delete_remote = 2131823594;
    public static final int query_permissions_sdcard = 2131823595;
    public static final int random_host_prefix = 2131823597;
    public static final int random_host_summary = 2131823598;
    public static final int rdn = 2131823599;
    public static final int rdn_prefix = 2131823600;


    public static final int recent_emoji = 2131823624;


    public static final int reconnect = 2131823666;
    public static final int reconnection_settings = 2131823667;
    public static final int refresh_done = 2131823676;
    public static final int refreshing = 2131823677;
    public static final int remote_no_server_selected = 2131823691;
    public static final int remote_random = 2131823692;
    public static final int remote_tlscn_check_summary = 2131823693;
    public static final int remote_tlscn_check_title = 2131823694;
    public static final int remote_trust = 2131823695;
    public static final int remote_warning = 2131823696;

    public static final int remotetlsnote = 2131823697;

    public static final int remove_connection_entry = 2131823699;
    public static final int remove_vpn = 2131823700;

    public static final int remove_vpn_query = 2131823701;
    public static final int request_autologin = 2131823706;

    public static final int reread_log = 2131823708;
    public static final int restart = 2131823715;

    public static final int restart_vpn_after_change = 2131823717;
    public static final int resumevpn = 2131823719;
    public static final int route_not_cidr = 2131823723;
    public static final int route_not_netip = 2131823724;
    public static final int route_rejected = 2131823725;
    public static final int routes_debug = 2131823726;
    public static final int routes_info_excl = 2131823727;
    public static final int routes_info_incl = 2131823728;
    public static final int routing = 2131823729;
    public static final int running_test = 2131823730;
    public static final int samsung_broken = 2131823733;
    public static final int samsung_broken_title = 2131823734;

    public static final int sat = 2131823735;

    public static final int save_password = 2131823741;


    public static final int scheme = 2131823758;
    public static final int screen_nopersistenttun = 2131823762;
    public static final int screenoff_pause = 2131823764;
    public static final int screenoff_summary = 2131823765;
    public static final int screenoff_title = 2131823766;
    /**
     * This lowercase search (2131823769) is a separate field from Search near the top
     * (2131820546). search_menu_title follows at 2131823798 and searchdomain at 2131823813, since
     * underscore sorts before d.
     */
    public static final int search = 2131823769;
    public static final int search_menu_title = 2131823798;

    public static final int searchdomain = 2131823813;
    public static final int secondary_dns_message = 2131823814;
    public static final int select = 2131823820;


    public static final int select_file = 2131823825;

    public static final int send = 2131823837;
    public static final int send_config = 2131823841;


    public static final int send_logfile = 2131823846;
    public static final int send_minidump = 2131823849;
    public static final int send_minidump_summary = 2131823850;
    public static final int sept = 2131823861;
    public static final int server_list = 2131823863;
    public static final int service_restarted = 2131823889;


    public static final int session_ipv4string = 2131823901;
    public static final int session_ipv6string = 2131823902;
    public static final int setting_loadtun = 2131823914;
    public static final int setting_loadtun_summary = 2131823915;
    public static final int settings_auth = 2131823925;
    public static final int shortcut_profile_notfound = 2131823944;
    public static final int show_log = 2131823947;
    public static final int show_log_summary = 2131823948;
    public static final int show_log_window = 2131823949;
    public static final int show_password = 2131823950;
    public static final int sort = 2131823971;
    public static final int sorted_az = 2131823972;
    public static final int sorted_lru = 2131823973;
    public static final int speed_waiting = 2131823975;
    public static final int ssdk_oks_refreshing = 2131824027;
    public static final int ssdk_oks_release_to_refresh = 2131824028;
    /**
     * From start_vpn_ticker through statusline_bytecount the values run unbroken from 2131824131
     * to 2131824159, 29 names in all, including every state_ name.
     */
    public static final int start_vpn_ticker = 2131824131;
    public static final int start_vpn_title = 2131824132;
    /**
     * The 24 state_ names take 2131824133 to 2131824156 in spelling order. For example
     * state_connected (2131824138) precedes state_connecting (2131824139), and
     * state_user_vpn_permission_cancelled precedes state_userpause because underscore sorts before
     * p. Because each is a distinct compile-time constant, all of them can serve together as case
     * labels in one switch without a duplicate-label error.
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
    public static final int storage_permission_missing = 2131824162;
    public static final int summary_block_address_families = 2131824166;
    public static final int sun = 2131824167;
    public static final int tap_faq2 = 2131824179;


    public static final int tap_faq3 = 2131824180;
    public static final int tap_mode = 2131824181;
    /**
     * test_algoirhtms is 2131824383, a jump of 202 above tap_mode.
     */
    public static final int test_algoirhtms = 2131824383;
    public static final int thanks_for_donation = 2131824389;
    public static final int thu = 2131824395;
    /**
     * The timestamp names take 2131824397 to 2131824400. 2131824401 is unused, and
     * title_activity_open_sslspeed resumes at 2131824402.
     */
    public static final int timestamp_iso = 2131824397;
    public static final int timestamp_short = 2131824398;
    public static final int timestamps = 2131824399;
    public static final int timestamps_none = 2131824400;
    /**
     * title_activity_open_sslspeed through tls_settings take the unbroken values 2131824402 to
     * 2131824412. tls_auth_file precedes tls_authentication because underscore sorts before e.
     */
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
    public static final int tor_orbot = 2131824534;
    public static final int translationby = 2131824537;
    public static final int tue = 2131824540;
    public static final int tun_error_helpful = 2131824541;
    public static final int tun_open_error = 2131824542;
    public static final int unhandled_exception = 2131824834;
    public static final int unhandled_exception_context = 2131824835;
    public static final int unknown_state = 2131824839;
    public static final int uploaded_data = 2131824856;
    /**
     * useLZO (2131824881) and useTLSAuth (2131824882) come before use_default_title (2131824884)
     * because uppercase letters sort before underscore.
     */
    public static final int useLZO = 2131824881;
    public static final int useTLSAuth = 2131824882;
    public static final int use_default_title = 2131824884;
    public static final int use_logarithmic_scale = 2131824885;
    public static final int use_pull = 2131824886;
    public static final int use_system_proxy = 2131824888;
    public static final int use_system_proxy_summary = 2131824889;
    public static final int userpw_file = 2131824895;
    public static final int using_proxy = 2131824896;
    public static final int version_and_later = 2131824899;
    public static final int version_info = 2131824900;
    public static final int version_upto = 2131824903;
    public static final int video_file_not_exists = 2131824993;
    /**
     * The four volume_ names and all the vpn_ names through vpnselected take the unbroken values
     * 2131825016 to 2131825032, 17 names in all. Every vpn_ name precedes vpnbehaviour and
     * vpnselected because underscore sorts before b and s.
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
    public static final int warn_no_dns = 2131825051;
    public static final int weakmd = 2131825052;
    public static final int weakmd_title = 2131825053;
    /**
     * wed, at 2131825063, is the largest value in the list, so all values lie within a span of
     * 4517 above 2131820546. It leaves 15658584 of headroom below Integer.MAX_VALUE (2147483647),
     * so adding more than that to any of these ints wraps to a negative number.
     */
    public static final int wed = 2131825063;

    static {
        // This block runs once, when the class is first initialized. Because app_name is not a
        // constant expression, it cannot be a switch case label or an annotation element value.
        // Callers also read it at run time instead of holding a copied literal, so a change here
        // takes effect in them once only this class is rebuilt.
        app_name = 2131820757;
    }
}
