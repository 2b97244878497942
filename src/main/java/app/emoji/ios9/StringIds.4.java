package app.emoji.ios9;

/** String resource ids. **/
public final class StringIds {
  /**
   * The class holds only static ids and no instance state. Ids rise by one in field order, so
   * error_46011 is 2131822193 and error_46012 is 2131822194. Each field with an initializer is a
   * compile-time constant, so javac copies its number into every class that reads it. A changed
   * value reaches those callers only once they are recompiled too.
   */
  public static final int error_46011 = 2131822193;

  public static final int error_46012 = 2131822194;

  public static final int error_46013 = 2131822195;

  public static final int error_46016 = 2131822196;

  public static final int error_46019 = 2131822197;

  public static final int error_46020 = 2131822198;

  public static final int error_46026 = 2131822199;

  public static final int error_46031 = 2131822200;

  public static final int error_46033 = 2131822201;

  public static final int error_46034 = 2131822202;

  public static final int error_46038 = 2131822203;

  public static final int error_46039 = 2131822204;

  public static final int error_46040 = 2131822205;

  public static final int error_46041 = 2131822206;

  public static final int error_46042 = 2131822207;

  public static final int error_46043 = 2131822208;

  public static final int error_46045 = 2131822209;

  public static final int error_46101 = 2131822210;

  public static final int error_46104 = 2131822211;

  public static final int error_46200 = 2131822212;

  public static final int error_48001 = 2131822213;

  public static final int error_48005 = 2131822214;

  public static final int error_48007 = 2131822215;

  public static final int error_48008 = 2131822216;

  public static final int error_48009 = 2131822217;

  public static final int error_48010 = 2131822218;

  public static final int error_48013 = 2131822219;

  public static final int error_48014 = 2131822220;

  public static final int error_48015 = 2131822221;

  public static final int error_48016 = 2131822222;

  public static final int error_48018 = 2131822223;

  public static final int error_48020 = 2131822224;

  public static final int error_48104 = 2131822225;

  public static final int error_48200 = 2131822226;

  public static final int error_49001 = 2131822227;

  public static final int error_49002 = 2131822228;

  public static final int error_49003 = 2131822229;

  public static final int error_49004 = 2131822230;

  public static final int error_49005 = 2131822231;

  public static final int error_49006 = 2131822232;

  public static final int error_49007 = 2131822233;

  public static final int error_49008 = 2131822234;

  public static final int error_49010 = 2131822235;

  public static final int error_49011 = 2131822236;

  public static final int error_49012 = 2131822237;

  public static final int error_49013 = 2131822238;

  public static final int error_49020 = 2131822239;

  public static final int error_49200 = 2131822240;

  /**
   * Fields are sorted by name as text, not by the number in the name. That is why error_500 comes
   * after error_49200 and before error_50000. Its id 2131822241 continues the run from 2131822240,
   * so ids follow this text order and not the numeric one.
   */
  public static final int error_500 = 2131822241;

  public static final int error_50000 = 2131822242;

  public static final int error_50002 = 2131822243;

  public static final int error_50004 = 2131822244;

  public static final int error_50005 = 2131822245;

  public static final int error_50008 = 2131822246;

  public static final int error_50009 = 2131822247;

  public static final int error_50010 = 2131822248;

  public static final int error_50012 = 2131822249;

  public static final int error_50013 = 2131822250;

  public static final int error_50014 = 2131822251;

  public static final int error_50015 = 2131822252;

  public static final int error_50016 = 2131822253;

  public static final int error_50017 = 2131822254;

  public static final int error_50018 = 2131822255;

  public static final int error_50019 = 2131822256;

  public static final int error_50020 = 2131822257;

  public static final int error_50022 = 2131822258;

  /**
   * By the same text order, error_5005 comes after error_50022 (2131822258), since at the fourth
   * character '5' is above '0', and it takes 2131822259.
   */
  public static final int error_5005 = 2131822259;

  public static final int error_50200 = 2131822260;

  public static final int error_50201 = 2131822261;

  public static final int error_60030 = 2131822262;

  public static final int error_60032 = 2131822263;

  public static final int error_60034 = 2131822264;

  public static final int error_60035 = 2131822265;

  /**
   * error_600351 comes right after its prefix error_60035 and before error_60037, because at the
   * fifth digit '5' is below '7'. The three ids run 2131822265, 2131822266, 2131822267.
   */
  public static final int error_600351 = 2131822266;

  public static final int error_60037 = 2131822267;

  public static final int error_60038 = 2131822268;

  public static final int error_60039 = 2131822269;

  public static final int error_60040 = 2131822270;

  public static final int error_60041 = 2131822271;

  /**
   * error_6005 follows error_60041 because at the fourth character '5' is above '4'. Its id
   * 2131822272 is one past 2131822271.
   */
  public static final int error_6005 = 2131822272;

  public static final int error_6006 = 2131822273;

  public static final int error_6007 = 2131822274;

  public static final int error_6009 = 2131822275;

  public static final int error_6010 = 2131822276;

  public static final int error_6011 = 2131822277;

  public static final int error_6012 = 2131822278;

  public static final int error_61076 = 2131822279;

  public static final int error_61077 = 2131822280;

  public static final int error_61078 = 2131822281;

  public static final int error_64003;

  public static final int error_64201 = 2131822283;

  public static final int error_66000 = 2131822284;

  public static final int error_66001 = 2131822285;

  public static final int error_66002 = 2131822286;

  public static final int error_66003 = 2131822287;

  public static final int error_66004 = 2131822288;

  public static final int error_66009 = 2131822289;

  public static final int error_66010 = 2131822290;

  public static final int error_66011 = 2131822291;

  public static final int error_66012 = 2131822292;

  public static final int error_66013 = 2131822293;

  public static final int error_66014 = 2131822294;

  public static final int error_66015 = 2131822295;

  public static final int error_66016 = 2131822296;

  public static final int error_66017 = 2131822297;

  public static final int error_66018 = 2131822298;

  public static final int error_66019 = 2131822299;

  public static final int error_66021 = 2131822300;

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

  public static final int error_661302 = 2131822311;

  public static final int error_661500 = 2131822312;

  public static final int error_66400 = 2131822313;

  public static final int error_66501 = 2131822314;

  public static final int error_66505;

  public static final int error_666008;

  public static final int error_68010 = 2131822317;

  public static final int error_68401 = 2131822318;

  public static final int error_68405;

  public static final int error_69024 = 2131822320;

  /**
   * error_7000 follows error_69024 and comes before error_70001, since a name sorts before any
   * longer name it is a prefix of. Its id 2131822321 is one past 2131822320.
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
   * error_7050000 comes after error_7005 because at the third digit '5' is above '0'. The run
   * continues from 2131822329 to 2131822330.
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

  /**
   * error_9964096 follows error_97119 because at the second digit '9' is above '7'. For the same
   * reason error_999 comes after error_9967005, since at the third digit '9' is above '6'.
   */
  public static final int error_9964096 = 2131822361;

  public static final int error_9964301 = 2131822362;

  public static final int error_9967005 = 2131822363;

  public static final int error_999 = 2131822364;

  /**
   * Names with letters after "error_" follow all the numbered ones, because letters compare above
   * digits. error_extapp_sign therefore takes 2131822365, right after error_999 at 2131822364.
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

  public static final int existed_teamwork_file;

  public static final int existed_teamwork_file_max_count = 2131822375;

  public static final int exit = 2131822376;

  public static final int exit_enterprise = 2131822377;

  public static final int exit_enterprise_tip = 2131822378;

  public static final int exit_login = 2131822379;

  public static final int exit_login_ing = 2131822380;

  public static final int exit_success = 2131822381;

  /**
   * The numbering jumps from 2131822381 (exit_success) to 2131822388. The six ids in between
   * belong to no field of this class, so the step from one field to the next is not always one.
   */
  public static final int export_config_chooser_title = 2131822388;

  public static final int export_config_title = 2131822389;

  public static final int export_report = 2131822390;

  public static final int export_report_describe;

  public static final int expression;

  public static final int expression_has_been_added;

  public static final int expression_not_available;

  public static final int expression_soogif_logo = 2131822395;

  public static final int extauth_not_configured = 2131822396;

  public static final int external_authenticator = 2131822397;

  public static final int extracahint = 2131822399;

  public static final int fab_transformation_scrim_behavior = 2131822400;

  public static final int fab_transformation_sheet_behavior = 2131822401;

  public static final int facial_expression;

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

  /**
   * One id is skipped here: feb is 2131822433 and fellback is 2131822435. Code must not compute
   * one id from another by adding an offset.
   */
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

  public static final int file_name_too_long;

  public static final int file_not_exsit_not_be_selected = 2131822460;

  public static final int file_nothing_selected = 2131822461;

  public static final int file_online_preview = 2131822462;

  public static final int file_permission_denied;

  public static final int file_read_no_permission = 2131822465;

  public static final int file_select = 2131822466;

  public static final int file_share_to_me = 2131822471;

  public static final int file_sile_out_of_limit;

  public static final int file_size = 2131822473;

  public static final int file_size_less_than_1 = 2131822474;

  public static final int file_size_unknown = 2131822475;

  public static final int file_storage_path_dialog_title;

  public static final int file_to_cooperation_success_hint = 2131822477;

  public static final int file_type_not_support;

  public static final int files_missing_hint = 2131822479;

  public static final int find_new_app = 2131822484;

  public static final int find_psd = 2131822485;

  public static final int float_permission_hint = 2131822487;

  public static final int float_summary = 2131822488;

  public static final int float_title = 2131822489;

  public static final int forgot_psw = 2131822491;

  public static final int form_name;

  public static final int forward;

  public static final int forward_text;

  public static final int forward_to;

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

  public static final int gaode_map;

  public static final int gbits_per_second = 2131822507;

  public static final int generalsettings = 2131822508;

  public static final int generated_config = 2131822509;

  public static final int generated_config_summary = 2131822510;

  public static final int get_data = 2131822511;

  public static final int get_emoji_detail_failed;

  public static final int get_fail_retry = 2131822513;

  public static final int get_identify = 2131822514;

  public static final int get_image_fail = 2131822515;

  public static final int get_qr_fail = 2131822517;

  public static final int get_user_failed;

  public static final int getproxy_error = 2131822520;

  public static final int gif_image_not_exist = 2131822521;

  public static final int gif_too_large_send = 2131822522;

  public static final int give_up_video = 2131822523;

  public static final int go_choise = 2131822524;

  public static final int go_task;

  public static final int go_update;

  public static final int google_map = 2131822528;

  public static final int goto_set = 2131822531;

  public static final int gps_is_not_open_please_open_location_service = 2131822532;

  public static final int graph = 2131822533;

  /**
   * The gap here is wider. graph is 2131822533 and group_chat is 2131822550, so 16 ids in between
   * have no field in this class.
   */
  public static final int group_chat = 2131822550;

  /**
   * group_notice_guide at 2131822666 is 116 past group_chat at 2131822550. Only the order of the
   * ids follows the order of the names, not their spacing.
   */
  public static final int group_notice_guide = 2131822666;

  public static final int guest;

  public static final int guest_can_not_share = 2131822694;

  public static final int guest_can_not_use_bida = 2131822695;

  public static final int guest_can_not_use_this = 2131822696;

  public static final int guest_first_login_app_send_to_inviter = 2131822697;

  public static final int guest_qrcode = 2131822698;

  public static final int handset_mode;

  public static final int handy_img_filter_close;

  public static final int handy_img_filter_open;

  public static final int handy_up_to_send = 2131822702;

  public static final int has_joined = 2131822705;

  public static final int has_sent;

  public static final int have_a_new_message;

  public static final int have_at_message;

  /**
   * have_been_admire_number comes before have_been_admire_number_10000 because it is a prefix of
   * it. The two ids are adjacent: 2131822710 and 2131822711.
   */
  public static final int have_been_admire_number = 2131822710;

  public static final int have_been_admire_number_10000 = 2131822711;

  public static final int have_bida_message;

  public static final int have_more_bida_message;

  public static final int have_new_message;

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

  public static final int i_know;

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

  public static final int image;

  public static final int image_file_not_exsit_not_be_selected = 2131822797;

  public static final int image_size_more_than_20M_hint;

  public static final int image_too_large_send = 2131822800;

  public static final int img_detail = 2131822801;

  public static final int img_has_been_deleted;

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
   * Upper-case letters compare below '_' and below lower-case letters. So invite_newMan_sms_send
   * and invite_newMan_success come before invite_new_man, and the three ids run 2131822853,
   * 2131822854, 2131822855.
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

  /**
   * Every id here is positive and below Integer.MAX_VALUE (2147483647), so each fits a plain int
   * literal. The largest, 2131822872, leaves 15660775 of headroom.
   */
  public static final int item_chat_receive_html_info = 2131822872;
}
