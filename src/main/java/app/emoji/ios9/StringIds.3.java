package app.emoji.ios9;

// String resource ids, one constant per string.
public final class StringIds {
  /**
   * Every value here is a literal, so each initialised field is a compile-time constant. Java
   * copies the number into each class that reads it, and the field can serve as a switch case
   * label. A changed number reaches a caller only when that caller is compiled again.
   */
  public static final int contacts_search_org_member = 2131821501;
  /**
   * Values rise strictly down the list, and the list is sorted by name as text. A name added in
   * the middle therefore has no free value between its neighbours without shifting the ones after
   * it.
   */
  public static final int contacts_select_all = 2131821502;
  public static final int contacts_send_successfully = 2131821503;
  public static final int contacts_set_remark = 2131821504;
  public static final int contacts_set_remark_hint = 2131821505;
  public static final int contacts_share_name_card = 2131821506;
  public static final int contacts_sorry_not_match_qt_user = 2131821507;
  public static final int contacts_view = 2131821508;
  public static final int contacts_view_more = 2131821509;
  public static final int contacts_you_already_not_friends = 2131821510;
  public static final int contacts_you_are_guest_can_not_view_enterprise_contacts = 2131821511;
  public static final int contains_can_not_share_file_hint;
  /**
   * The trailing underscore is required because continue is a reserved word in Java and cannot be
   * used as a field name.
   */
  public static final int continue_ = 2131821513;
  public static final int contorl_logout_cell_phone_notification_closed;
  public static final int contorl_logout_client_name_ipad;
  public static final int contorl_logout_client_name_mac;
  public static final int contorl_logout_client_name_web;
  public static final int contorl_logout_client_name_win;
  public static final int contorl_logout_close_cell_phone_mute;
  public static final int contorl_logout_close_system_notify = 2131821520;
  public static final int contorl_logout_current_online_text = 2131821521;
  public static final int contorl_logout_goto_setting;
  public static final int contorl_logout_guide_open_system_notify;
  public static final int contorl_logout_mute_mobile_phone = 2131821524;
  public static final int contorl_logout_open_cell_phone_mute;
  public static final int contorl_logout_quit_client_failed_tips;
  public static final int contorl_logout_quit_client_tips;
  public static final int contorl_logout_quit_pc_client;
  public static final int contorl_logout_symbol_and = 2131821529;
  public static final int contorl_logout_system_notification_closed;
  public static final int contorl_logout_xxx_nudging_client_logged_in;
  public static final int contorl_logout_xxx_nudging_client_logged_in_and;
  public static final int converted_profile = 2131821533;
  public static final int converted_profile_i = 2131821534;
  public static final int cooperation_file_guide = 2131821535;
  public static final int copied_entry = 2131821536;
  public static final int copy;
  public static final int copy_borad_success;
  public static final int copy_content;
  public static final int copy_of_profile = 2131821540;
  /**
   * Two ordering rules show here. The underscore sorts before lowercase letters, so
   * copy_of_profile comes before copying_log_entries. The values also skip a number, going from
   * 2131821540 to 2131821542, so an id cannot be reached by adding one to its neighbour.
   */
  public static final int copying_log_entries = 2131821542;
  public static final int copyright = 2131821543;
  public static final int copyright_blinktgui = 2131821544;
  public static final int copyright_bouncycastle = 2131821545;
  public static final int copyright_file_dialog = 2131821546;
  public static final int copyright_guicode = 2131821547;
  public static final int copyright_logo = 2131821548;
  public static final int copyright_openssl = 2131821549;
  public static final int copyright_others = 2131821550;
  public static final int crash_error = 2131821551;
  public static final int crash_toast_text = 2131821552;
  public static final int crashdump = 2131821553;
  public static final int create_bida;
  public static final int create_bida_sms_notification = 2131821557;
  public static final int create_doc;
  public static final int create_enterprise = 2131821559;
  public static final int create_file_doc_hint;
  public static final int create_file_excel_name_empty_hint;
  public static final int create_file_input_hint = 2131821562;
  public static final int create_file_ppt_hint;
  public static final int create_file_storage_path;
  public static final int create_file_title_doc;
  public static final int create_file_title_xls;
  public static final int create_file_word_name_empty_hint;
  public static final int create_file_xls_hint;
  public static final int create_form;
  public static final int create_ppt;
  public static final int create_team = 2131821574;
  public static final int create_team_fail = 2131821575;
  public static final int create_team_loading = 2131821576;
  public static final int create_team_success = 2131821577;
  /**
   * The sequence skips again, from 2131821577 to 2131821579.
   */
  public static final int crl_file = 2131821579;
  public static final int crl_title = 2131821580;
  public static final int crtext_requested = 2131821584;
  public static final int current_network_unavailable = 2131821585;
  public static final int currently_as;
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
   * The values jump from 2131821597 to 2131821604 between custom_routes_title_excluded and
   * data_in.
   */
  public static final int data_in = 2131821604;
  public static final int data_loading = 2131821605;
  public static final int data_out = 2131821606;
  public static final int data_repair_success = 2131821607;
  public static final int data_repairing = 2131821608;
  public static final int date_time = 2131821609;
  public static final int date_time_format1 = 2131821610;
  public static final int date_time_format2 = 2131821611;
  public static final int date_time_format_day = 2131821612;
  public static final int date_time_format_send_task = 2131821613;
  public static final int date_time_format_task_time = 2131821614;
  public static final int date_time_format_task_time_more = 2131821615;
  public static final int date_time_format_task_time_more2 = 2131821616;
  public static final int date_time_format_today = 2131821617;
  public static final int date_time_format_tomorrow = 2131821618;
  public static final int date_time_format_yesterday = 2131821619;
  public static final int day = 2131821620;
  public static final int dd_mm_yy_time_format = 2131821621;
  public static final int debug_build = 2131821622;
  public static final int dec = 2131821623;
  public static final int default_cipherlist_test = 2131821624;
  public static final int default_route_summary = 2131821625;
  public static final int defaultport = 2131821626;
  public static final int defaultserver = 2131821627;
  public static final int defaultvpn = 2131821628;
  public static final int defaultvpnsummary = 2131821629;
  public static final int define_emoji = 2131821630;
  public static final int del_expression;
  public static final int del_expression_fail;
  public static final int del_expression_prompt;
  public static final int del_expression_success;
  public static final int delete;
  public static final int delete_dialog;
  public static final int delete_failed = 2131821638;
  public static final int delete_success = 2131821640;
  public static final int deprecated_tls_remote = 2131821642;
  public static final int describe_authentication = 2131821643;
  public static final int description_not_added = 2131821645;
  public static final int detail = 2131821646;
  public static final int detail_info = 2131821647;
  public static final int developer_mode_has_been_opened = 2131821648;
  public static final int device_specific = 2131821649;
  public static final int did_not_add = 2131821650;
  public static final int disallowed_vpn_apps_info = 2131821651;
  public static final int discover = 2131821652;
  public static final int discover_auth_no = 2131821653;
  public static final int discover_light_app = 2131821654;
  public static final int discover_media = 2131821655;
  public static final int discover_team_no = 2131821656;
  public static final int dns = 2131821657;
  /**
   * Digits sort before the underscore, so dns1_summary (2131821658) falls between dns (2131821657)
   * and dns_add_error (2131821659).
   */
  public static final int dns1_summary = 2131821658;
  public static final int dns_add_error = 2131821659;
  public static final int dns_override_summary = 2131821660;
  public static final int dns_server = 2131821661;
  public static final int dns_server_info = 2131821662;
  public static final int doc_name;
  public static final int document = 2131821664;
  public static final int donatePlayStore = 2131821667;
  public static final int double_quote;
  public static final int down_fail = 2131821669;
  public static final int download = 2131821670;
  public static final int download_failed = 2131821671;
  public static final int download_file = 2131821672;
  public static final int download_success;
  public static final int downloaded = 2131821674;
  public static final int downloaded_data = 2131821675;
  public static final int downloading = 2131821676;
  public static final int draft = 2131821677;
  public static final int drag_the_block = 2131821678;
  public static final int drive_choose_file_no_permission;
  /**
   * The gap here is large, from 2131821678 before this line to 2131821751, and drive_qr_code then
   * jumps to 2131821831.
   */
  public static final int drive_file_link = 2131821751;
  public static final int drive_my_space;
  public static final int drive_qr_code = 2131821831;
  public static final int dsv_ex_msg_adapter_wrong_recycler = 2131821859;
  public static final int dsv_ex_msg_dont_set_lm = 2131821860;
  public static final int duplicate_profile_name = 2131821861;
  public static final int duplicate_profile_title = 2131821862;
  public static final int duplicate_vpn = 2131821863;
  public static final int edit;
  public static final int edit_profile_title = 2131821866;
  public static final int edit_vpn = 2131821867;
  public static final int email = 2131821868;
  public static final int email_authentication = 2131821869;
  public static final int email_no_null = 2131821870;
  public static final int email_null_tips = 2131821871;
  public static final int emoji = 2131821872;
  public static final int emoji_tab0;
  public static final int emoji_tab1;
  public static final int emoji_tab2;
  public static final int emoji_tab3;
  public static final int emoji_tab4;
  public static final int emoji_tab5;
  public static final int emoji_tab6;
  public static final int emoji_tab7;
  public static final int empty = 2131821881;
  public static final int empty_enterprise_tip = 2131821882;
  public static final int enabled_connection_entry = 2131821883;
  public static final int enableproxyauth = 2131821884;
  public static final int encryption = 2131821885;
  public static final int encryption_cipher = 2131821886;
  public static final int endDate;
  public static final int enter_tlscn_dialog = 2131821889;
  public static final int enter_tlscn_title = 2131821890;
  public static final int enterprise_admin = 2131821891;
  public static final int enterprise_administrator = 2131821893;
  public static final int enterprise_detail = 2131821910;
  public static final int enterprise_errormessage = 2131821914;
  public static final int enterprise_guest = 2131821915;
  public static final int enterprise_login = 2131821924;
  public static final int enterprise_name = 2131821926;
  public static final int enterprise_qr_code = 2131821929;
  public static final int enterprise_team_name = 2131821941;
  public static final int error = 2131821948;
  public static final int error_ = 2131821949;
  public static final int error_0;
  /**
   * The error_ names sort as text, not as numbers, and their values follow that order. error_1 is
   * 2131821951 and error_1000 is 2131821952, while error_11001 (2131821978) comes before
   * error_2000 (2131821982). A numeric error code cannot be turned into its id by arithmetic and
   * has to be matched by name.
   */
  public static final int error_1 = 2131821951;
  public static final int error_1000 = 2131821952;
  public static final int error_1001 = 2131821953;
  public static final int error_1003 = 2131821954;
  public static final int error_1004 = 2131821955;
  public static final int error_1005 = 2131821956;
  public static final int error_1007 = 2131821957;
  public static final int error_1008 = 2131821958;
  public static final int error_1009 = 2131821959;
  public static final int error_1010 = 2131821960;
  public static final int error_1011 = 2131821961;
  public static final int error_1041 = 2131821962;
  public static final int error_1044 = 2131821963;
  public static final int error_1045 = 2131821964;
  public static final int error_1046 = 2131821965;
  public static final int error_1049 = 2131821966;
  public static final int error_1061 = 2131821967;
  public static final int error_1072 = 2131821968;
  public static final int error_1075 = 2131821969;
  public static final int error_1076 = 2131821970;
  public static final int error_1079 = 2131821971;
  public static final int error_1094 = 2131821972;
  public static final int error_1095 = 2131821973;
  public static final int error_1096 = 2131821974;
  public static final int error_1097 = 2131821975;
  public static final int error_1098 = 2131821976;
  public static final int error_1099 = 2131821977;
  public static final int error_11001 = 2131821978;
  public static final int error_11003 = 2131821979;
  public static final int error_12001 = 2131821980;
  public static final int error_12345 = 2131821981;
  public static final int error_2000 = 2131821982;
  public static final int error_2001 = 2131821983;
  public static final int error_2002 = 2131821984;
  public static final int error_2003 = 2131821985;
  public static final int error_2004 = 2131821986;
  public static final int error_2005 = 2131821987;
  public static final int error_2006 = 2131821988;
  public static final int error_2007 = 2131821989;
  public static final int error_2008 = 2131821990;
  public static final int error_2009 = 2131821991;
  public static final int error_2010 = 2131821992;
  public static final int error_2014 = 2131821993;
  public static final int error_2015 = 2131821994;
  public static final int error_2021 = 2131821995;
  public static final int error_2023 = 2131821996;
  public static final int error_2025;
  public static final int error_2031 = 2131821998;
  public static final int error_2032 = 2131821999;
  public static final int error_2043 = 2131822000;
  public static final int error_2044 = 2131822001;
  public static final int error_2045 = 2131822002;
  public static final int error_2046 = 2131822003;
  public static final int error_2047 = 2131822004;
  public static final int error_2048 = 2131822005;
  public static final int error_2049 = 2131822006;
  public static final int error_2050 = 2131822007;
  public static final int error_2052 = 2131822008;
  public static final int error_2053 = 2131822009;
  public static final int error_2055 = 2131822010;
  public static final int error_2057 = 2131822011;
  public static final int error_2059 = 2131822012;
  public static final int error_2060 = 2131822013;
  public static final int error_2061 = 2131822014;
  public static final int error_2062 = 2131822015;
  public static final int error_2064 = 2131822016;
  public static final int error_2065 = 2131822017;
  public static final int error_2066 = 2131822018;
  public static final int error_2067 = 2131822019;
  public static final int error_2068 = 2131822020;
  public static final int error_2069 = 2131822021;
  public static final int error_2070 = 2131822022;
  public static final int error_2071 = 2131822023;
  public static final int error_2072 = 2131822024;
  public static final int error_2073 = 2131822025;
  public static final int error_2076 = 2131822026;
  public static final int error_2077 = 2131822027;
  public static final int error_2078 = 2131822028;
  public static final int error_2079 = 2131822029;
  public static final int error_2081 = 2131822030;
  public static final int error_2083 = 2131822031;
  public static final int error_2085 = 2131822032;
  public static final int error_2086 = 2131822033;
  public static final int error_2112 = 2131822034;
  public static final int error_2114 = 2131822035;
  public static final int error_2115 = 2131822036;
  public static final int error_2116 = 2131822037;
  /**
   * Past this point the error_ numbers mix lengths of five to seven digits, so neighbouring names
   * are not close as numbers. error_30006 is followed by error_3040012.
   */
  public static final int error_30001 = 2131822038;
  public static final int error_30002 = 2131822039;
  public static final int error_30003 = 2131822040;
  public static final int error_30005 = 2131822041;
  public static final int error_30006 = 2131822042;
  /**
   * error_30006 sorts before error_3040012 because, after the shared "300", the character 0 sorts
   * before 4.
   */
  public static final int error_3040012 = 2131822043;
  public static final int error_3040013 = 2131822044;
  public static final int error_3040014 = 2131822045;
  public static final int error_3040015 = 2131822046;
  public static final int error_3040016 = 2131822047;
  public static final int error_3040017 = 2131822048;
  public static final int error_3040018 = 2131822049;
  public static final int error_3040021 = 2131822050;
  public static final int error_3040029 = 2131822051;
  public static final int error_3040030 = 2131822052;
  public static final int error_3040031 = 2131822053;
  public static final int error_3040032 = 2131822054;
  public static final int error_3040033 = 2131822055;
  public static final int error_3040034 = 2131822056;
  public static final int error_3040035 = 2131822057;
  public static final int error_3040036 = 2131822058;
  public static final int error_3040037 = 2131822059;
  public static final int error_3040038 = 2131822060;
  public static final int error_3071003 = 2131822061;
  public static final int error_3110001 = 2131822062;
  public static final int error_3110002 = 2131822063;
  public static final int error_3140001 = 2131822064;
  /**
   * error_320002 (2131822065) sorts after error_3140001 and before error_32004 (2131822066). After
   * the shared "3200", the character 0 sorts before 4.
   */
  public static final int error_320002 = 2131822065;
  public static final int error_32004 = 2131822066;
  public static final int error_32005 = 2131822067;
  public static final int error_3301 = 2131822068;
  public static final int error_33333 = 2131822069;
  /**
   * error_4000 (2131822070) is followed directly by error_40001 (2131822071), not by error_4001. A
   * name that is a prefix of another always sorts first.
   */
  public static final int error_4000 = 2131822070;
  public static final int error_40001 = 2131822071;
  public static final int error_40006 = 2131822072;
  public static final int error_40009 = 2131822073;
  public static final int error_40010 = 2131822074;
  public static final int error_40011 = 2131822075;
  public static final int error_40012 = 2131822076;
  public static final int error_40013 = 2131822077;
  public static final int error_40015 = 2131822078;
  public static final int error_40016 = 2131822079;
  public static final int error_40018 = 2131822080;
  /**
   * error_4002 falls between error_40018 (2131822080) and error_40021 (2131822082). Compared with
   * error_40018, its fourth digit 2 is larger than 1. Compared with error_40021, it is a prefix
   * and so comes first.
   */
  public static final int error_4002;
  public static final int error_40021 = 2131822082;
  public static final int error_40023 = 2131822083;
  public static final int error_40024 = 2131822084;
  public static final int error_40025 = 2131822085;
  public static final int error_40026 = 2131822086;
  public static final int error_40027 = 2131822087;
  /**
   * error_4003 (2131822088) directly follows error_40027 (2131822087) for the same reason. Every
   * five-digit name that starts with 4002 sorts before it.
   */
  public static final int error_4003 = 2131822088;
  public static final int error_40033 = 2131822089;
  public static final int error_40035 = 2131822090;
  public static final int error_40036 = 2131822091;
  public static final int error_40037 = 2131822092;
  public static final int error_40038 = 2131822093;
  public static final int error_40039 = 2131822094;
  /**
   * error_4004 (2131822095) follows error_40039 and precedes error_40040 (2131822096). Short
   * four-digit codes are interleaved with the five-digit ones, not grouped together.
   */
  public static final int error_4004 = 2131822095;
  public static final int error_40040 = 2131822096;
  public static final int error_40053 = 2131822097;
  public static final int error_40055 = 2131822098;
  public static final int error_40056 = 2131822099;
  public static final int error_40062 = 2131822100;
  public static final int error_40070 = 2131822101;
  public static final int error_40071 = 2131822102;
  public static final int error_40073 = 2131822103;
  public static final int error_40074 = 2131822104;
  public static final int error_40076 = 2131822105;
  public static final int error_40078 = 2131822106;
  public static final int error_40083 = 2131822107;
  public static final int error_40084 = 2131822108;
  public static final int error_40085 = 2131822109;
  public static final int error_40086 = 2131822110;
  public static final int error_40087 = 2131822111;
  public static final int error_40112 = 2131822112;
  public static final int error_40113 = 2131822113;
  public static final int error_40114 = 2131822114;
  public static final int error_40115 = 2131822115;
  public static final int error_40116 = 2131822116;
  public static final int error_40117 = 2131822117;
  public static final int error_40118 = 2131822118;
  public static final int error_40119 = 2131822119;
  public static final int error_40120 = 2131822120;
  public static final int error_40121 = 2131822121;
  public static final int error_40122 = 2131822122;
  public static final int error_40123 = 2131822123;
  public static final int error_40124 = 2131822124;
  public static final int error_40125 = 2131822125;
  public static final int error_40127 = 2131822126;
  /**
   * error_40206 (2131822127) comes right after error_40127 (2131822126). The values stay
   * consecutive even where the codes in the names jump by dozens.
   */
  public static final int error_40206 = 2131822127;
  public static final int error_40207 = 2131822128;
  public static final int error_40208 = 2131822129;
  public static final int error_40335 = 2131822130;
  public static final int error_40666 = 2131822131;
  public static final int error_41001 = 2131822132;
  public static final int error_41002 = 2131822133;
  public static final int error_41003 = 2131822134;
  public static final int error_41004 = 2131822135;
  public static final int error_41005 = 2131822136;
  public static final int error_41006 = 2131822137;
  public static final int error_41011 = 2131822138;
  public static final int error_41200 = 2131822139;
  public static final int error_41201 = 2131822140;
  public static final int error_41202 = 2131822141;
  public static final int error_41203 = 2131822142;
  public static final int error_41204 = 2131822143;
  public static final int error_42001 = 2131822144;
  public static final int error_42005 = 2131822145;
  public static final int error_42007 = 2131822146;
  public static final int error_42009 = 2131822147;
  public static final int error_42012 = 2131822148;
  public static final int error_42013 = 2131822149;
  public static final int error_43010 = 2131822150;
  public static final int error_44002 = 2131822151;
  public static final int error_44010 = 2131822152;
  public static final int error_44012 = 2131822153;
  public static final int error_44013 = 2131822154;
  public static final int error_44014 = 2131822155;
  public static final int error_44024 = 2131822156;
  public static final int error_44026 = 2131822157;
  public static final int error_44201 = 2131822158;
  public static final int error_45001 = 2131822159;
  public static final int error_45002 = 2131822160;
  public static final int error_45005 = 2131822161;
  public static final int error_45006 = 2131822162;
  public static final int error_45007 = 2131822163;
  public static final int error_45009 = 2131822164;
  public static final int error_45010 = 2131822165;
  public static final int error_45011 = 2131822166;
  public static final int error_45012 = 2131822167;
  public static final int error_45013 = 2131822168;
  public static final int error_45020 = 2131822169;
  public static final int error_45021 = 2131822170;
  public static final int error_45022 = 2131822171;
  public static final int error_45023 = 2131822172;
  public static final int error_45024 = 2131822173;
  public static final int error_45025 = 2131822174;
  public static final int error_45026 = 2131822175;
  public static final int error_45027 = 2131822176;
  public static final int error_45028 = 2131822177;
  public static final int error_45029 = 2131822178;
  public static final int error_45030 = 2131822179;
  public static final int error_45031 = 2131822180;
  public static final int error_45037 = 2131822181;
  public static final int error_45038 = 2131822182;
  public static final int error_45043 = 2131822183;
  public static final int error_45044 = 2131822184;
  public static final int error_46001 = 2131822185;
  public static final int error_46002 = 2131822186;
  public static final int error_46003 = 2131822187;
  public static final int error_46004 = 2131822188;
  public static final int error_46007 = 2131822189;
  public static final int error_46008 = 2131822190;
  public static final int error_46009 = 2131822191;
  public static final int error_46010 = 2131822192;
}
