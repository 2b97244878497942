package app.emoji.ios11;

// Resource identifiers for string entries.
public final class StringResources {
    /**
     * Each value is an Android resource identifier laid out as 0xPPTTEEEE: a package byte, a type
     * byte, then a 16-bit entry index. For example, 2131821551 is 0x7F1103EF, which gives package
     * 0x7F, type 0x11 and entry 0x03EF. Every value in this class shares the 0x7F11 prefix, and
     * the highest, 2131822299, is entry 0x06DB, well inside 16 bits.
     */
    public static final int crash_error                         = 2131821551;
    /**
     * These are compile-time constants, so javac copies the number into every class that reads
     * them. Changing a value here without rebuilding those classes leaves them holding the old
     * number. The numbers must also agree with the resource table packaged with the app, or a
     * lookup by identifier finds no entry or a different string.
     */
    public static final int crash_toast_text                    = 2131821552;
    public static final int crashdump                           = 2131821553;
    /**
     * Values rise strictly in the order shown, so no two constants share a value and each is
     * usable as a distinct switch case label. They are not consecutive, though: crashdump is
     * 2131821553 and create_bida is 2131821556. A constant's value cannot be worked out by adding
     * one to its neighbour.
     */
    public static final int create_bida                         = 2131821556;
    public static final int create_bida_sms_notification        = 2131821557;
    public static final int create_doc                          = 2131821558;
    public static final int create_enterprise                   = 2131821559;
    public static final int create_file_doc_hint                = 2131821560;
    public static final int create_file_excel_name_empty_hint   = 2131821561;
    public static final int create_file_input_hint              = 2131821562;
    public static final int create_file_ppt_hint                = 2131821563;
    public static final int create_file_storage_path            = 2131821564;
    public static final int create_file_title_doc               = 2131821565;
    public static final int create_file_title_xls               = 2131821566;
    public static final int create_file_word_name_empty_hint    = 2131821567;
    public static final int create_file_xls_hint                = 2131821568;
    public static final int create_form                         = 2131821569;
    public static final int create_ppt                          = 2131821573;
    public static final int create_team                         = 2131821574;
    public static final int create_team_fail                    = 2131821575;
    public static final int create_team_loading                 = 2131821576;
    public static final int create_team_success                 = 2131821577;
    public static final int crl_file                            = 2131821579;
    public static final int crl_title                           = 2131821580;
    public static final int crop_rotation_left                  = 2131821581;
    public static final int crop_rotation_right                 = 2131821582;
    public static final int crop_title                          = 2131821583;
    public static final int crtext_requested                    = 2131821584;
    public static final int current_network_unavailable         = 2131821585;
    public static final int currently_as                        = 2131821586;
    public static final int custom_config_summary               = 2131821587;
    public static final int custom_config_title                 = 2131821588;
    public static final int custom_connection_options           = 2131821589;
    public static final int custom_connection_options_warng     = 2131821590;
    public static final int custom_option_warning               = 2131821591;
    public static final int custom_options_title                = 2131821592;
    public static final int custom_route_format_error           = 2131821593;
    public static final int custom_route_message                = 2131821594;
    public static final int custom_route_message_excluded       = 2131821595;
    public static final int custom_routes_title                 = 2131821596;
    public static final int custom_routes_title_excluded        = 2131821597;
    public static final int data_in                             = 2131821604;
    public static final int data_loading                        = 2131821605;
    public static final int data_out                            = 2131821606;
    public static final int data_repair_success                 = 2131821607;
    public static final int data_repairing                      = 2131821608;
    /**
     * date_time through date_time_format_yesterday are eleven consecutive values, 2131821609 to
     * 2131821619, ordered by name. So date_time_format_today is followed by tomorrow and then
     * yesterday, not by day order.
     */
    public static final int date_time                           = 2131821609;
    public static final int date_time_format1                   = 2131821610;
    public static final int date_time_format2                   = 2131821611;
    public static final int date_time_format_day                = 2131821612;
    public static final int date_time_format_send_task          = 2131821613;
    public static final int date_time_format_task_time          = 2131821614;
    public static final int date_time_format_task_time_more     = 2131821615;
    public static final int date_time_format_task_time_more2    = 2131821616;
    public static final int date_time_format_today              = 2131821617;
    public static final int date_time_format_tomorrow           = 2131821618;
    public static final int date_time_format_yesterday          = 2131821619;
    public static final int day                                 = 2131821620;
    public static final int dd_mm_yy_time_format                = 2131821621;
    public static final int debug_build                         = 2131821622;
    public static final int dec                                 = 2131821623;
    public static final int default_cipherlist_test             = 2131821624;
    public static final int default_route_summary               = 2131821625;
    public static final int defaultport                         = 2131821626;
    public static final int defaultserver                       = 2131821627;
    public static final int defaultvpn                          = 2131821628;
    public static final int defaultvpnsummary                   = 2131821629;
    public static final int define_emoji                        = 2131821630;
    public static final int del_expression                      = 2131821631;
    public static final int del_expression_fail                 = 2131821632;
    public static final int del_expression_prompt               = 2131821633;
    public static final int del_expression_success              = 2131821634;
    public static final int delete                              = 2131821635;
    public static final int delete_dialog                       = 2131821637;
    public static final int delete_failed                       = 2131821638;
    public static final int delete_success                      = 2131821640;
    public static final int deprecated_tls_remote               = 2131821642;
    public static final int describe_authentication             = 2131821643;
    public static final int description_not_added               = 2131821645;
    public static final int detail;
    public static final int detail_info                         = 2131821647;
    public static final int developer_mode_has_been_opened      = 2131821648;
    public static final int device_specific                     = 2131821649;
    public static final int did_not_add                         = 2131821650;
    public static final int disallowed_vpn_apps_info            = 2131821651;
    public static final int discover;
    public static final int discover_auth_no                    = 2131821653;
    public static final int discover_light_app                  = 2131821654;
    public static final int discover_media                      = 2131821655;
    public static final int discover_team_no                    = 2131821656;
    public static final int dns                                 = 2131821657;
    public static final int dns1_summary                        = 2131821658;
    public static final int dns_add_error                       = 2131821659;
    public static final int dns_override_summary                = 2131821660;
    public static final int dns_server                          = 2131821661;
    public static final int dns_server_info                     = 2131821662;
    public static final int doc_name                            = 2131821663;
    public static final int document                            = 2131821664;
    /**
     * donatePlayStore keeps its mixed case. Its place among the names is decided by "don" against
     * "doc" and "dou", before any capital letter is reached, so it sits between document and
     * double_quote.
     */
    public static final int donatePlayStore                     = 2131821667;
    public static final int double_quote                        = 2131821668;
    public static final int down_fail                           = 2131821669;
    public static final int download                            = 2131821670;
    public static final int download_failed                     = 2131821671;
    public static final int download_file                       = 2131821672;
    public static final int download_success                    = 2131821673;
    public static final int downloaded                          = 2131821674;
    public static final int downloaded_data                     = 2131821675;
    public static final int downloading                         = 2131821676;
    public static final int draft                               = 2131821677;
    public static final int drag_the_block                      = 2131821678;
    /**
     * The values jump sharply across the drive_ entries: 2131821686, 2131821751, 2131821827,
     * 2131821831. No constant in this class uses the numbers in between.
     */
    public static final int drive_choose_file_no_permission     = 2131821686;
    public static final int drive_file_link                     = 2131821751;
    public static final int drive_my_space                      = 2131821827;
    public static final int drive_qr_code                       = 2131821831;
    /**
     * The two dsv_ex_msg_ entries are adjacent values, 2131821859 and 2131821860, and are followed
     * directly by duplicate_profile_name at 2131821861.
     */
    public static final int dsv_ex_msg_adapter_wrong_recycler   = 2131821859;
    public static final int dsv_ex_msg_dont_set_lm              = 2131821860;
    public static final int duplicate_profile_name              = 2131821861;
    public static final int duplicate_profile_title             = 2131821862;
    public static final int duplicate_vpn                       = 2131821863;
    public static final int edit                                = 2131821864;
    public static final int edit_profile_title                  = 2131821866;
    public static final int edit_vpn                            = 2131821867;
    public static final int email                               = 2131821868;
    public static final int email_authentication                = 2131821869;
    public static final int email_no_null                       = 2131821870;
    public static final int email_null_tips                     = 2131821871;
    public static final int emoji                               = 2131821872;
    /**
     * emoji_tab0 through emoji_tab7 are eight consecutive values, 2131821873 to 2131821880.
     * emoji_tab0 + n gives tab n only for n from 0 to 7; for example, 2131821873 + 5 = 2131821878,
     * which is emoji_tab5. At n = 8 the sum is 2131821881, which is empty, not another tab.
     */
    public static final int emoji_tab0                          = 2131821873;
    public static final int emoji_tab1                          = 2131821874;
    public static final int emoji_tab2                          = 2131821875;
    public static final int emoji_tab3                          = 2131821876;
    public static final int emoji_tab4                          = 2131821877;
    public static final int emoji_tab5                          = 2131821878;
    public static final int emoji_tab6                          = 2131821879;
    public static final int emoji_tab7                          = 2131821880;
    public static final int empty                               = 2131821881;
    public static final int empty_enterprise_tip                = 2131821882;
    public static final int enabled_connection_entry            = 2131821883;
    public static final int enableproxyauth                     = 2131821884;
    public static final int encryption                          = 2131821885;
    public static final int encryption_cipher                   = 2131821886;
    public static final int endDate                             = 2131821887;
    public static final int enter_tlscn_dialog                  = 2131821889;
    public static final int enter_tlscn_title                   = 2131821890;
    public static final int enterprise_admin                    = 2131821891;
    public static final int enterprise_administrator            = 2131821893;
    public static final int enterprise_detail                   = 2131821910;
    public static final int enterprise_errormessage             = 2131821914;
    public static final int enterprise_guest                    = 2131821915;
    public static final int enterprise_login                    = 2131821924;
    public static final int enterprise_name                     = 2131821926;
    public static final int enterprise_qr_code                  = 2131821929;
    public static final int enterprise_team_name                = 2131821941;
    public static final int error                               = 2131821948;
    /**
     * error_ sorts directly after error and before error_0, since a name is placed before every
     * longer name that starts with it. Its value 2131821949 lies between 2131821948 and
     * 2131821950.
     */
    public static final int error_                              = 2131821949;
    public static final int error_0                             = 2131821950;
    public static final int error_1                             = 2131821951;
    public static final int error_1000                          = 2131821952;
    public static final int error_1001                          = 2131821953;
    /**
     * The digits in an error_ name are not an offset into the values. error_1001 is 2131821953 and
     * error_1003 is 2131821954, one apart although the names differ by two. This class holds no
     * table from a numeric code to its constant, so going from a number to a message needs an
     * explicit lookup.
     */
    public static final int error_1003                          = 2131821954;
    public static final int error_1004                          = 2131821955;
    public static final int error_1005                          = 2131821956;
    public static final int error_1007                          = 2131821957;
    public static final int error_1008                          = 2131821958;
    public static final int error_1009                          = 2131821959;
    public static final int error_1010                          = 2131821960;
    public static final int error_1011                          = 2131821961;
    public static final int error_1041                          = 2131821962;
    public static final int error_1044                          = 2131821963;
    public static final int error_1045                          = 2131821964;
    public static final int error_1046                          = 2131821965;
    public static final int error_1049                          = 2131821966;
    public static final int error_1061                          = 2131821967;
    public static final int error_1072                          = 2131821968;
    public static final int error_1075                          = 2131821969;
    public static final int error_1076                          = 2131821970;
    public static final int error_1079                          = 2131821971;
    public static final int error_1094                          = 2131821972;
    public static final int error_1095                          = 2131821973;
    public static final int error_1096                          = 2131821974;
    public static final int error_1097                          = 2131821975;
    public static final int error_1098                          = 2131821976;
    public static final int error_1099                          = 2131821977;
    /**
     * The error_ entries are ordered by their names as text, not by the number in them. That is
     * why error_11001 comes after error_1099 and before error_2000, with values 2131821977,
     * 2131821978 and 2131821982.
     */
    public static final int error_11001                         = 2131821978;
    public static final int error_11003                         = 2131821979;
    public static final int error_12001                         = 2131821980;
    public static final int error_12345                         = 2131821981;
    /**
     * error_2000 through error_2010 are eleven consecutive values, 2131821982 to 2131821992.
     * error_2014 follows at 2131821993, so an offset from error_2000 lines up with the name only
     * inside 2000 to 2010.
     */
    public static final int error_2000                          = 2131821982;
    public static final int error_2001                          = 2131821983;
    public static final int error_2002                          = 2131821984;
    public static final int error_2003                          = 2131821985;
    public static final int error_2004                          = 2131821986;
    public static final int error_2005                          = 2131821987;
    public static final int error_2006                          = 2131821988;
    public static final int error_2007                          = 2131821989;
    public static final int error_2008                          = 2131821990;
    public static final int error_2009                          = 2131821991;
    public static final int error_2010                          = 2131821992;
    public static final int error_2014                          = 2131821993;
    public static final int error_2015                          = 2131821994;
    public static final int error_2021                          = 2131821995;
    public static final int error_2023                          = 2131821996;
    public static final int error_2025                          = 2131821997;
    public static final int error_2031                          = 2131821998;
    public static final int error_2032                          = 2131821999;
    public static final int error_2043                          = 2131822000;
    public static final int error_2044                          = 2131822001;
    public static final int error_2045                          = 2131822002;
    public static final int error_2046                          = 2131822003;
    public static final int error_2047                          = 2131822004;
    public static final int error_2048                          = 2131822005;
    public static final int error_2049                          = 2131822006;
    public static final int error_2050                          = 2131822007;
    public static final int error_2052                          = 2131822008;
    public static final int error_2053                          = 2131822009;
    public static final int error_2055                          = 2131822010;
    public static final int error_2057                          = 2131822011;
    public static final int error_2059                          = 2131822012;
    public static final int error_2060                          = 2131822013;
    public static final int error_2061                          = 2131822014;
    public static final int error_2062                          = 2131822015;
    public static final int error_2064                          = 2131822016;
    public static final int error_2065                          = 2131822017;
    public static final int error_2066                          = 2131822018;
    public static final int error_2067                          = 2131822019;
    public static final int error_2068                          = 2131822020;
    public static final int error_2069                          = 2131822021;
    public static final int error_2070                          = 2131822022;
    public static final int error_2071                          = 2131822023;
    public static final int error_2072                          = 2131822024;
    public static final int error_2073                          = 2131822025;
    public static final int error_2076                          = 2131822026;
    public static final int error_2077                          = 2131822027;
    public static final int error_2078                          = 2131822028;
    public static final int error_2079                          = 2131822029;
    public static final int error_2081                          = 2131822030;
    public static final int error_2083                          = 2131822031;
    public static final int error_2085                          = 2131822032;
    public static final int error_2086                          = 2131822033;
    public static final int error_2112                          = 2131822034;
    public static final int error_2114                          = 2131822035;
    public static final int error_2115                          = 2131822036;
    public static final int error_2116                          = 2131822037;
    public static final int error_30001                         = 2131822038;
    public static final int error_30002                         = 2131822039;
    public static final int error_30003                         = 2131822040;
    public static final int error_30005                         = 2131822041;
    public static final int error_30006                         = 2131822042;
    /**
     * The seven-digit names from error_3040012 to error_3040038 sort after error_30006 by text:
     * "304" follows "300". Their values run on from 2131822043, directly after error_30006 at
     * 2131822042.
     */
    public static final int error_3040012                       = 2131822043;
    public static final int error_3040013                       = 2131822044;
    public static final int error_3040014                       = 2131822045;
    public static final int error_3040015                       = 2131822046;
    public static final int error_3040016                       = 2131822047;
    public static final int error_3040017                       = 2131822048;
    public static final int error_3040018                       = 2131822049;
    public static final int error_3040021                       = 2131822050;
    public static final int error_3040029                       = 2131822051;
    public static final int error_3040030                       = 2131822052;
    public static final int error_3040031                       = 2131822053;
    public static final int error_3040032                       = 2131822054;
    public static final int error_3040033                       = 2131822055;
    public static final int error_3040034                       = 2131822056;
    public static final int error_3040035                       = 2131822057;
    public static final int error_3040036                       = 2131822058;
    public static final int error_3040037                       = 2131822059;
    public static final int error_3040038                       = 2131822060;
    public static final int error_3071003                       = 2131822061;
    public static final int error_3110001                       = 2131822062;
    public static final int error_3110002                       = 2131822063;
    public static final int error_3140001                       = 2131822064;
    /**
     * error_320002 comes before error_32004 because the fifth digit '0' sorts before '4'. This
     * puts a six-digit name ahead of two five-digit ones, with values 2131822065, 2131822066 and
     * 2131822067.
     */
    public static final int error_320002                        = 2131822065;
    public static final int error_32004                         = 2131822066;
    public static final int error_32005                         = 2131822067;
    public static final int error_3301                          = 2131822068;
    public static final int error_33333                         = 2131822069;
    public static final int error_4000                          = 2131822070;
    public static final int error_40001                         = 2131822071;
    public static final int error_40006                         = 2131822072;
    public static final int error_40009                         = 2131822073;
    public static final int error_40010                         = 2131822074;
    public static final int error_40011                         = 2131822075;
    public static final int error_40012                         = 2131822076;
    public static final int error_40013                         = 2131822077;
    public static final int error_40015                         = 2131822078;
    public static final int error_40016                         = 2131822079;
    public static final int error_40018                         = 2131822080;
    /**
     * error_4002 is placed by text order. After the shared "400", '1' sorts before '2', so
     * error_40018 comes first. Then error_4002 precedes error_40021 because a name sorts before
     * any longer name it is the start of. Its value 2131822081 therefore sits between 2131822080
     * and 2131822082.
     */
    public static final int error_4002                          = 2131822081;
    public static final int error_40021                         = 2131822082;
    public static final int error_40023                         = 2131822083;
    public static final int error_40024                         = 2131822084;
    public static final int error_40025                         = 2131822085;
    public static final int error_40026                         = 2131822086;
    public static final int error_40027                         = 2131822087;
    public static final int error_4003                          = 2131822088;
    public static final int error_40033                         = 2131822089;
    public static final int error_40035                         = 2131822090;
    public static final int error_40036                         = 2131822091;
    public static final int error_40037                         = 2131822092;
    public static final int error_40038                         = 2131822093;
    public static final int error_40039                         = 2131822094;
    public static final int error_4004                          = 2131822095;
    public static final int error_40040                         = 2131822096;
    public static final int error_40053                         = 2131822097;
    public static final int error_40055                         = 2131822098;
    public static final int error_40056                         = 2131822099;
    public static final int error_40062                         = 2131822100;
    public static final int error_40070                         = 2131822101;
    public static final int error_40071                         = 2131822102;
    public static final int error_40073                         = 2131822103;
    public static final int error_40074                         = 2131822104;
    public static final int error_40076                         = 2131822105;
    public static final int error_40078                         = 2131822106;
    public static final int error_40083                         = 2131822107;
    public static final int error_40084                         = 2131822108;
    public static final int error_40085                         = 2131822109;
    public static final int error_40086                         = 2131822110;
    public static final int error_40087                         = 2131822111;
    public static final int error_40112                         = 2131822112;
    public static final int error_40113                         = 2131822113;
    public static final int error_40114                         = 2131822114;
    public static final int error_40115                         = 2131822115;
    public static final int error_40116                         = 2131822116;
    public static final int error_40117                         = 2131822117;
    public static final int error_40118                         = 2131822118;
    public static final int error_40119                         = 2131822119;
    public static final int error_40120                         = 2131822120;
    public static final int error_40121                         = 2131822121;
    public static final int error_40122                         = 2131822122;
    public static final int error_40123                         = 2131822123;
    public static final int error_40124                         = 2131822124;
    public static final int error_40125                         = 2131822125;
    public static final int error_40127                         = 2131822126;
    public static final int error_40206                         = 2131822127;
    public static final int error_40207                         = 2131822128;
    public static final int error_40208                         = 2131822129;
    public static final int error_40335                         = 2131822130;
    public static final int error_40666                         = 2131822131;
    public static final int error_41001                         = 2131822132;
    public static final int error_41002                         = 2131822133;
    public static final int error_41003                         = 2131822134;
    public static final int error_41004                         = 2131822135;
    public static final int error_41005                         = 2131822136;
    public static final int error_41006                         = 2131822137;
    public static final int error_41011                         = 2131822138;
    public static final int error_41200                         = 2131822139;
    public static final int error_41201                         = 2131822140;
    public static final int error_41202                         = 2131822141;
    public static final int error_41203                         = 2131822142;
    public static final int error_41204                         = 2131822143;
    public static final int error_42001                         = 2131822144;
    public static final int error_42005                         = 2131822145;
    public static final int error_42007                         = 2131822146;
    public static final int error_42009                         = 2131822147;
    public static final int error_42012                         = 2131822148;
    public static final int error_42013                         = 2131822149;
    public static final int error_43010                         = 2131822150;
    public static final int error_44002                         = 2131822151;
    public static final int error_44010                         = 2131822152;
    public static final int error_44012                         = 2131822153;
    public static final int error_44013                         = 2131822154;
    public static final int error_44014                         = 2131822155;
    public static final int error_44024                         = 2131822156;
    public static final int error_44026                         = 2131822157;
    public static final int error_44201                         = 2131822158;
    public static final int error_45001                         = 2131822159;
    public static final int error_45002                         = 2131822160;
    public static final int error_45005                         = 2131822161;
    public static final int error_45006                         = 2131822162;
    public static final int error_45007                         = 2131822163;
    public static final int error_45009                         = 2131822164;
    public static final int error_45010                         = 2131822165;
    public static final int error_45011                         = 2131822166;
    public static final int error_45012                         = 2131822167;
    public static final int error_45013                         = 2131822168;
    public static final int error_45020                         = 2131822169;
    public static final int error_45021                         = 2131822170;
    public static final int error_45022                         = 2131822171;
    public static final int error_45023                         = 2131822172;
    public static final int error_45024                         = 2131822173;
    public static final int error_45025                         = 2131822174;
    public static final int error_45026                         = 2131822175;
    public static final int error_45027                         = 2131822176;
    public static final int error_45028                         = 2131822177;
    public static final int error_45029                         = 2131822178;
    public static final int error_45030                         = 2131822179;
    public static final int error_45031                         = 2131822180;
    public static final int error_45037                         = 2131822181;
    public static final int error_45038                         = 2131822182;
    public static final int error_45043                         = 2131822183;
    public static final int error_45044                         = 2131822184;
    public static final int error_46001                         = 2131822185;
    public static final int error_46002                         = 2131822186;
    public static final int error_46003                         = 2131822187;
    public static final int error_46004                         = 2131822188;
    public static final int error_46007                         = 2131822189;
    public static final int error_46008                         = 2131822190;
    public static final int error_46009                         = 2131822191;
    public static final int error_46010                         = 2131822192;
    public static final int error_46011                         = 2131822193;
    public static final int error_46012                         = 2131822194;
    public static final int error_46013                         = 2131822195;
    public static final int error_46016                         = 2131822196;
    public static final int error_46019                         = 2131822197;
    public static final int error_46020                         = 2131822198;
    public static final int error_46026                         = 2131822199;
    public static final int error_46031                         = 2131822200;
    public static final int error_46033                         = 2131822201;
    public static final int error_46034                         = 2131822202;
    public static final int error_46038                         = 2131822203;
    public static final int error_46039                         = 2131822204;
    public static final int error_46040                         = 2131822205;
    public static final int error_46041                         = 2131822206;
    public static final int error_46042                         = 2131822207;
    public static final int error_46043                         = 2131822208;
    public static final int error_46045                         = 2131822209;
    public static final int error_46101                         = 2131822210;
    public static final int error_46104                         = 2131822211;
    public static final int error_46200                         = 2131822212;
    public static final int error_48001                         = 2131822213;
    public static final int error_48005                         = 2131822214;
    public static final int error_48007                         = 2131822215;
    public static final int error_48008                         = 2131822216;
    public static final int error_48009                         = 2131822217;
    public static final int error_48010                         = 2131822218;
    public static final int error_48013                         = 2131822219;
    public static final int error_48014                         = 2131822220;
    public static final int error_48015                         = 2131822221;
    public static final int error_48016                         = 2131822222;
    public static final int error_48018                         = 2131822223;
    public static final int error_48020                         = 2131822224;
    public static final int error_48104                         = 2131822225;
    public static final int error_48200                         = 2131822226;
    public static final int error_49001                         = 2131822227;
    public static final int error_49002                         = 2131822228;
    public static final int error_49003                         = 2131822229;
    public static final int error_49004                         = 2131822230;
    public static final int error_49005                         = 2131822231;
    public static final int error_49006                         = 2131822232;
    public static final int error_49007                         = 2131822233;
    public static final int error_49008                         = 2131822234;
    public static final int error_49010                         = 2131822235;
    public static final int error_49011                         = 2131822236;
    public static final int error_49012                         = 2131822237;
    public static final int error_49013                         = 2131822238;
    public static final int error_49020                         = 2131822239;
    public static final int error_49200                         = 2131822240;
    /**
     * error_500 precedes error_50000 as the shorter name of the two. A short code can sit many
     * places away from codes that are numerically close to it.
     */
    public static final int error_500                           = 2131822241;
    public static final int error_50000                         = 2131822242;
    public static final int error_50002                         = 2131822243;
    public static final int error_50004                         = 2131822244;
    public static final int error_50005                         = 2131822245;
    public static final int error_50008                         = 2131822246;
    public static final int error_50009                         = 2131822247;
    public static final int error_50010                         = 2131822248;
    public static final int error_50012                         = 2131822249;
    public static final int error_50013                         = 2131822250;
    public static final int error_50014                         = 2131822251;
    public static final int error_50015                         = 2131822252;
    public static final int error_50016                         = 2131822253;
    public static final int error_50017                         = 2131822254;
    public static final int error_50018                         = 2131822255;
    public static final int error_50019                         = 2131822256;
    public static final int error_50020                         = 2131822257;
    public static final int error_50022                         = 2131822258;
    /**
     * error_5005 lands between error_50022 and error_50200. Comparing after "500", '5' sorts after
     * '2'; comparing after "50", '0' sorts before '2'. This gives it 2131822259, between
     * 2131822258 and 2131822260.
     */
    public static final int error_5005                          = 2131822259;
    public static final int error_50200                         = 2131822260;
    public static final int error_50201                         = 2131822261;
    public static final int error_60030                         = 2131822262;
    public static final int error_60032                         = 2131822263;
    public static final int error_60034                         = 2131822264;
    public static final int error_60035                         = 2131822265;
    /**
     * error_600351 has six digits yet sorts right after error_60035, whose name it extends. Its
     * value 2131822266 falls between 2131822265 and 2131822267, not after the five-digit codes.
     */
    public static final int error_600351                        = 2131822266;
    public static final int error_60037                         = 2131822267;
    public static final int error_60038                         = 2131822268;
    public static final int error_60039                         = 2131822269;
    public static final int error_60040                         = 2131822270;
    public static final int error_60041                         = 2131822271;
    /**
     * error_6005 through error_6012 follow error_60041 and precede error_61076 by the same text
     * ordering. Their values are 2131822272 to 2131822278, even though the codes in their names
     * are smaller than every code listed just above.
     */
    public static final int error_6005                          = 2131822272;
    public static final int error_6006                          = 2131822273;
    public static final int error_6007                          = 2131822274;
    public static final int error_6009                          = 2131822275;
    public static final int error_6010                          = 2131822276;
    public static final int error_6011                          = 2131822277;
    public static final int error_6012                          = 2131822278;
    public static final int error_61076                         = 2131822279;
    public static final int error_61077                         = 2131822280;
    public static final int error_61078                         = 2131822281;
    public static final int error_64003                         = 2131822282;
    public static final int error_64201                         = 2131822283;
    public static final int error_66000                         = 2131822284;
    public static final int error_66001                         = 2131822285;
    public static final int error_66002                         = 2131822286;
    public static final int error_66003                         = 2131822287;
    public static final int error_66004                         = 2131822288;
    public static final int error_66009                         = 2131822289;
    public static final int error_66010                         = 2131822290;
    public static final int error_66011                         = 2131822291;
    public static final int error_66012                         = 2131822292;
    public static final int error_66013                         = 2131822293;
    public static final int error_66014                         = 2131822294;
    public static final int error_66015                         = 2131822295;
    public static final int error_66016                         = 2131822296;
    public static final int error_66017                         = 2131822297;
    public static final int error_66018                         = 2131822298;
    public static final int error_66019                         = 2131822299;
}
