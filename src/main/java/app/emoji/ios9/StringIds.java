/*
 * Holds int ids for the app's string resources, one public static final field per string, so
 * callers can pass a named id wherever a string resource id is expected. Most fields get their id
 * from an initializer, which makes them constant variables that Java copies into every class that
 * reads them. The rest are blank finals that the static block at the end assigns exactly once, so
 * readers load them from this class at run time, after it has initialized. Within each run the ids
 * rise as the names advance in character-code order, and the blank finals fill the slots between
 * their initialized neighbours. The class has no methods and keeps no other state.
 */
package app.emoji.ios9;
import androidx.annotation.StringRes;

// Resource identifiers of the string resources, from N_A through channel_see_file.
public final class StringIds {

  /**
   * Lowest id in the class, 2131820545. Uppercase names such as N_A, Search and the TrackType_,
   * Use_ and VideoView_ groups sort ahead of every lowercase name because the order follows
   * character codes, in which capitals come first; that is why this field comes before a_cache and
   * abc_ despite reading alphabetically later.
   */
  public static final int N_A = 2131820545;

  /**
   * Differs from the lowercase search field only in case. Java names are case-sensitive, so both
   * exist with separate ids: this one is 2131820546, and search gets 2131823769 from the static
   * block. Writing the wrong one still compiles, but it fetches a different string.
   */
  public static final int Search = 2131820546;

  public static final int TrackType_audio = 2131820547;

  public static final int TrackType_metadata = 2131820548;

  public static final int TrackType_subtitle = 2131820549;

  public static final int TrackType_timedtext = 2131820550;

  public static final int TrackType_unknown = 2131820551;

  public static final int TrackType_video = 2131820552;

  /**
   * Use_no_proxy (2131820553) sits after the TrackType_ group and before the VideoView_ group
   * because T, U and V follow each other in character-code order. The ids keep climbing one at a
   * time across that change of prefix.
   */
  public static final int Use_no_proxy = 2131820553;

  public static final int VideoView_ar_16_9_fit_parent = 2131820554;

  public static final int VideoView_ar_4_3_fit_parent = 2131820555;

  public static final int VideoView_ar_aspect_fill_parent = 2131820556;

  public static final int VideoView_ar_aspect_fit_parent = 2131820557;

  public static final int VideoView_ar_aspect_wrap_content = 2131820558;

  public static final int VideoView_ar_match_parent = 2131820559;

  public static final int VideoView_error_button = 2131820560;

  public static final int VideoView_error_text_invalid_progressive_playback = 2131820561;

  public static final int VideoView_error_text_unknown = 2131820562;

  public static final int VideoView_player_AndroidMediaPlayer = 2131820563;

  public static final int VideoView_player_IjkExoMediaPlayer = 2131820564;

  public static final int VideoView_player_IjkMediaPlayer = 2131820565;

  public static final int VideoView_player_none = 2131820566;

  public static final int VideoView_render_none = 2131820567;

  public static final int VideoView_render_surface_view = 2131820568;

  public static final int VideoView_render_texture_view = 2131820569;

  /**
   * First lowercase name. Its id 2131820570 directly follows VideoView_render_texture_view
   * (2131820569), so moving from uppercase to lowercase names leaves no gap here.
   */
  public static final int a_cache = 2131820570;

  /**
   * The ab_ fields come in pairs: a text and a _title whose id is one higher, for example
   * ab_kitkat_mss 2131820571 and ab_kitkat_mss_title 2131820572. ab_tethering_44 at 2131820587 is
   * the only ab_ entry with no _title partner.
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
   * Ids jump here from ab_vpn_reachability_44_title at 2131820589 to 2131820593. No field in this
   * class holds 2131820590 to 2131820592, so the numbers are not a dense sequence and cannot be
   * used to step from one string to the next.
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

  /**
   * abi_mismatch (2131820620) directly follows the last abc_ id, 2131820619. The abc_ prefix sorts
   * before abi_ because c precedes i.
   */
  public static final int abi_mismatch = 2131820620;

  public static final int about = 2131820621;

  public static final int about1 = 2131820622;

  public static final int access_amera = 2131820623;

  public static final int account_is_safe = 2131820624;

  public static final int account_name_end_null = 2131820625;

  public static final int account_name_length = 2131820626;

  public static final int account_name_no_null = 2131820627;

  public static final int account_name_rule = 2131820628;

  public static final int account_name_start_null = 2131820629;

  public static final int account_name_xxx = 2131820630;

  /**
   * Blank final whose only value, 2131820631, comes from the static block. It fills the single
   * slot between account_name_xxx (2131820630) and account_not_safe (2131820632). Because it has
   * no initializer it is not a compile-time constant, so it cannot serve as a switch case label,
   * unlike its two neighbours.
   */
  public static final int account_name_xxxx;

  public static final int account_not_safe = 2131820632;

  public static final int account_password_auth_error = 2131820633;

  public static final int account_password_length = 2131820634;

  public static final int account_password_no_null = 2131820635;

  public static final int account_password_not_support_special_characters = 2131820636;

  public static final int account_protect = 2131820637;

  public static final int account_safe = 2131820638;

  public static final int activity_lose = 2131820639;

  public static final int add = 2131820640;

  public static final int add_channel_by_default = 2131820641;

  /**
   * This field and the next three are blank finals that the static block sets to 2131820642,
   * 2131820643, 2131820644 and 2131820645 in declaration order. They sit between
   * add_channel_by_default (2131820641) and add_expression_title_text (2131820646), which are
   * initialized inline and therefore copied into the classes that read them.
   */
  public static final int add_expression;

  public static final int add_expression_fail;

  public static final int add_expression_max;

  public static final int add_expression_success;

  public static final int add_expression_title_text = 2131820646;

  public static final int add_friends = 2131820647;

  public static final int add_friends_from_scan = 2131820648;

  public static final int add_from_phone_contacts = 2131820649;

  /**
   * add_new_vpn_hint is 2131820651 while add_from_phone_contacts is 2131820649, so 2131820650 has
   * no field here. The same pattern repeats a few lines down: add_profile_name_prompt is
   * 2131820653, add_remote 2131820655 and address 2131820658.
   */
  public static final int add_new_vpn_hint = 2131820651;

  public static final int add_profile = 2131820652;

  public static final int add_profile_name_prompt = 2131820653;

  public static final int add_remote = 2131820655;

  public static final int address = 2131820658;

  public static final int address_book_content = 2131820659;

  public static final int address_book_open = 2131820660;

  public static final int address_book_open_success = 2131820661;

  public static final int address_book_title = 2131820662;

  public static final int advanced = 2131820664;

  public static final int advanced_settings = 2131820665;

  public static final int again_get = 2131820666;

  public static final int agree = 2131820667;

  public static final int album = 2131820668;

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

  public static final int alert = 2131820682;

  public static final int ali_vsdk_network_error = 2131820684;

  public static final int ali_vsdk_refresh = 2131820685;

  public static final int ali_vsdk_tips = 2131820686;

  public static final int ali_vsdk_tips_finish = 2131820687;

  public static final int ali_vsdk_tips_sub = 2131820688;

  public static final int ali_vsdk_titlebar_back = 2131820689;

  public static final int ali_vsdk_titlebar_name = 2131820690;

  public static final int ali_vsdk_verify_call_calling = 2131820691;

  public static final int ali_vsdk_verify_call_dialog_cancel = 2131820692;

  public static final int ali_vsdk_verify_call_dialog_ok = 2131820693;

  public static final int ali_vsdk_verify_call_goto_tips = 2131820694;

  public static final int ali_vsdk_verify_call_recall = 2131820695;

  public static final int ali_vsdk_verify_call_title = 2131820696;

  public static final int ali_vsdk_verify_code = 2131820697;

  public static final int ali_vsdk_verify_error = 2131820698;

  public static final int ali_vsdk_verify_error_call = 2131820699;

  public static final int ali_vsdk_verify_in_progress = 2131820700;

  public static final int ali_vsdk_verify_no_code = 2131820701;

  public static final int ali_vsdk_verify_number = 2131820702;

  public static final int ali_vsdk_verify_sms_send_code = 2131820703;

  public static final int ali_vsdk_verify_sms_subtitle = 2131820704;

  public static final int ali_vsdk_verify_sms_timeout = 2131820705;

  public static final int ali_vsdk_verify_sms_title = 2131820706;

  public static final int ali_vsdk_verify_sms_use_call = 2131820707;

  public static final int ali_vsdk_verify_submit = 2131820708;

  /**
   * Blank final set to 2131820719 in the static block. The preceding field,
   * ali_vsdk_verify_submit, is 2131820708, so the ids jump by eleven before all; the next field,
   * all_app_prompt, continues at 2131820720.
   */
  public static final int all;

  public static final int all_app_prompt = 2131820720;

  public static final int all_choose = 2131820723;

  /**
   * Blank final, 2131820724 from the static block, sitting between all_choose (2131820723) and
   * all_file (2131820725).
   */
  public static final int all_expression;

  public static final int all_file = 2131820725;

  public static final int all_local_album = 2131820727;

  public static final int all_local_img = 2131820728;

  public static final int all_local_videos = 2131820729;

  public static final int all_manager = 2131820730;

  /**
   * Blank final, 2131820731 from the static block. all_manager holds 2131820730 and
   * all_team_manager holds 2131820735, so three ids after this one have no field.
   */
  public static final int all_member;

  public static final int all_team_manager = 2131820735;

  public static final int all_video = 2131820737;

  public static final int allow_vpn_changes = 2131820739;

  public static final int allowed_apps = 2131820740;

  public static final int allowed_vpn_apps_info = 2131820741;

  public static final int already_add = 2131820742;

  public static final int already_auditing = 2131820743;

  public static final int already_ignore = 2131820744;

  public static final int already_in_the_team = 2131820745;

  public static final int already_invalid = 2131820746;

  public static final int already_invite = 2131820747;

  public static final int already_quick_contact = 2131820748;

  /**
   * Blank final set to 2131820750. The nearest neighbours are already_quick_contact at 2131820748
   * and anonymity at 2131820753, so the slots on either side are unnamed.
   */
  public static final int already_uploaded;

  public static final int anonymity = 2131820753;

  /**
   * Blank final, 2131820754 from the static block. It lies between anonymity (2131820753) and
   * app_about (2131820755), even though names starting with app sort after anonymity only from the
   * second letter on.
   */
  public static final int app;

  public static final int app_about = 2131820755;

  public static final int app_get = 2131820756;

  public static final int app_name = 2131820757;

  public static final int app_no_longer_exists = 2131820758;

  /**
   * app_not_installed and app_title are blank finals assigned 2131820759 and 2131820760. Together
   * with app_no_longer_exists (2131820758) and app_use (2131820761) they form an unbroken run of
   * four ids.
   */
  public static final int app_not_installed;

  public static final int app_title;

  public static final int app_use = 2131820761;

  public static final int app_version_highest = 2131820762;

  public static final int appbar_scrolling_view_behavior = 2131820763;

  public static final int appbehaviour = 2131820764;

  public static final int apply_from_contacts = 2131820766;

  public static final int apply_from_group = 2131820767;

  public static final int apply_from_name_card = 2131820768;

  public static final int apply_from_other = 2131820769;

  public static final int apply_from_phone_contacts = 2131820770;

  public static final int apply_from_qrcode = 2131820771;

  public static final int apply_from_search = 2131820772;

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

  public static final int ar = 2131820783;

  /**
   * Blank final, 2131820786 from the static block. It sits between ar (2131820783) and article
   * (2131820788), with unnamed ids on both sides.
   */
  public static final int arrangement;

  public static final int article = 2131820788;

  public static final int as_servername = 2131820789;

  public static final int assist_chat_qa_text_hint = 2131820790;

  public static final int assist_chat_skill_center = 2131820791;

  public static final int at = 2131820792;

  /**
   * Blank final set to 2131820793, one above at (2131820792). The next field, aug, jumps to
   * 2131820798.
   */
  public static final int at_all_count_less;

  public static final int aug = 2131820798;

  public static final int auth_dialog_message = 2131820799;

  public static final int auth_dialog_title = 2131820800;

  public static final int auth_failed_behaviour = 2131820801;

  public static final int auth_pwquery = 2131820803;

  public static final int auth_username = 2131820804;

  public static final int avatar = 2131820806;

  public static final int avghour = 2131820807;

  public static final int avgmin = 2131820808;

  public static final int back = 2131820809;

  public static final int backup_dns = 2131820810;

  /**
   * Blank final, 2131820811 from the static block, filling the slot between backup_dns
   * (2131820810) and basic (2131820812).
   */
  public static final int baidu_map;

  public static final int basic = 2131820812;

  public static final int baterry_consumption = 2131820813;

  public static final int battery_consumption_title = 2131820814;

  public static final int bida_dialog_hint_text = 2131820817;

  public static final int bida_remind = 2131820818;

  /**
   * Blank final set to 2131820819. It sits between bida_remind (2131820818) and
   * bida_remind_executive_protection (2131820820), which are initialized inline, so only this
   * member of the trio is read from this class at run time.
   */
  public static final int bida_remind_call_over;

  public static final int bida_remind_executive_protection = 2131820820;

  /**
   * The three group_hint fields are blank finals assigned 2131820821, 2131820822 and 2131820823,
   * in the order call, dialog, sms. They run straight into bida_remind_mode at 2131820824.
   */
  public static final int bida_remind_group_hint_call;

  public static final int bida_remind_group_hint_dialog;

  public static final int bida_remind_group_hint_sms;

  public static final int bida_remind_mode = 2131820824;

  /**
   * From here through bida_remind_sms_over, eleven blank finals take 2131820825 to 2131820835 from
   * the static block, one per field in declaration order. bida_reminder at 2131820836 closes the
   * run.
   */
  public static final int bida_remind_mode_call;

  public static final int bida_remind_mode_dialog;

  public static final int bida_remind_mode_sms;

  public static final int bida_remind_no_mobile;

  /**
   * bida_remind_over_100 (2131820829) comes before bida_remind_over_30 (2131820830) because the
   * names compare character by character and 1 precedes 3; the ids follow the text order, not the
   * numbers inside the names.
   */
  public static final int bida_remind_over_100;

  public static final int bida_remind_over_30;

  public static final int bida_remind_privacy_on;

  public static final int bida_remind_single_hint_call;

  public static final int bida_remind_single_hint_dialog;

  public static final int bida_remind_single_hint_sms;

  public static final int bida_remind_sms_over;

  public static final int bida_reminder = 2131820836;

  public static final int bida_sms_hint = 2131820837;

  public static final int bind_phone_title = 2131820841;

  public static final int bit_rate = 2131820844;

  public static final int bits_per_second = 2131820845;

  public static final int blocklocal_summary = 2131820846;

  public static final int blocklocal_title = 2131820847;

  public static final int board = 2131820848;

  public static final int bottom_sheet_behavior = 2131820849;

  public static final int bouncy_castle = 2131820850;

  public static final int broken_image_cert = 2131820851;

  public static final int broken_image_cert_title = 2131820852;

  public static final int broken_images = 2131820853;

  public static final int broken_images_faq = 2131820854;

  public static final int brvah_app_name = 2131820855;

  public static final int brvah_load_end = 2131820856;

  public static final int brvah_load_failed = 2131820857;

  public static final int brvah_loading = 2131820858;

  public static final int building_configration = 2131820859;

  public static final int built_by = 2131820860;

  public static final int ca_title = 2131820861;

  public static final int call = 2131820862;

  /**
   * Blank final set to 2131820868. call sits at 2131820862, so the ids between them have no field
   * here.
   */
  public static final int call_cant_choose_foreign;

  /**
   * Blank final, 2131820903 from the static block. From call_cant_choose_foreign (2131820868) to
   * this field the ids jump by 35, and call_tel follows at 2131820907, so this stretch is sparse.
   */
  public static final int call_select_contact;

  public static final int call_tel = 2131820907;

  public static final int call_update_hint = 2131820910;

  public static final int camera = 2131820913;

  public static final int camera_and_album_merged = 2131820914;

  /**
   * Blank final, 2131820915 from the static block, between camera_and_album_merged (2131820914)
   * and camera_failed_to_open (2131820916).
   */
  public static final int camera_can_not_available;

  public static final int camera_failed_to_open = 2131820916;

  public static final int camera_permission_missing = 2131820917;

  public static final int camera_storage_permission_missing = 2131820918;

  public static final int can = 2131820919;

  public static final int can_not = 2131820920;

  public static final int can_not_choose_hint = 2131820921;

  public static final int can_not_share_tomine = 2131820922;

  /**
   * can_repeal_the_2_minutes and cancel are blank finals assigned 2131820923 and 2131820925. No
   * field between them holds 2131820924; can_not_share_tomine (2131820922) and cancel_connection
   * (2131820926) bound the pair.
   */
  public static final int can_repeal_the_2_minutes;

  public static final int cancel;

  public static final int cancel_connection = 2131820926;

  public static final int cancel_connection_long = 2131820927;

  public static final int cancel_connection_query = 2131820928;

  public static final int cancel_sending = 2131820929;

  public static final int canceled = 2131820936;

  public static final int cannotparsecert = 2131820937;

  public static final int cant_read_folder = 2131820940;

  public static final int capute_task_remind = 2131820941;

  /**
   * Blank final set to 2131820942, one above capute_task_remind (2131820941). The next field,
   * change, is 2131820967, so a run of ids after this one carries no field.
   */
  public static final int card_msg;

  public static final int change = 2131820967;

  public static final int change_account_name_success = 2131820968;

  public static final int change_account_name_title = 2131820969;

  public static final int change_avatar = 2131820970;

  public static final int change_describe_success = 2131820971;

  public static final int change_describe_title = 2131820972;

  public static final int change_email_title = 2131820973;

  public static final int change_emali_success = 2131820974;

  public static final int change_fail = 2131820975;

  /**
   * Blank final, 2131820976 from the static block, between change_fail (2131820975) and
   * change_name_success (2131820977).
   */
  public static final int change_location;

  public static final int change_name_success = 2131820977;

  public static final int change_name_title = 2131820978;

  /**
   * Blank final, 2131820979 from the static block, between change_name_title (2131820978) and
   * change_password_fail (2131820980).
   */
  public static final int change_new_teamwork_file;

  public static final int change_password_fail = 2131820980;

  public static final int change_password_success = 2131820984;

  public static final int change_password_title = 2131820985;

  public static final int change_phone = 2131820986;

  public static final int change_phone_success = 2131820988;

  public static final int change_phone_title = 2131820989;

  public static final int change_self_info = 2131820990;

  public static final int change_sorting = 2131820991;

  /**
   * change_to_teamwork_file and channel are blank finals assigned 2131820996 and 2131820998.
   * change_sorting (2131820991) comes before them and channel_add_member (2131820999) after them.
   */
  public static final int change_to_teamwork_file;

  public static final int channel;

  public static final int channel_add_member = 2131820999;

  public static final int channel_add_member_success = 2131821000;

  public static final int channel_all_member = 2131821001;

  public static final int channel_archiv = 2131821002;

  public static final int channel_archiv_cancle = 2131821003;

  public static final int channel_archiv_cancle_ing = 2131821004;

  public static final int channel_archiv_cancle_success = 2131821005;

  public static final int channel_archiv_ing = 2131821006;

  public static final int channel_archiv_success = 2131821007;

  public static final int channel_archive_remind = 2131821008;

  public static final int channel_archived = 2131821009;

  public static final int channel_archived_null = 2131821010;

  public static final int channel_chat_title = 2131821012;

  public static final int channel_close_msg_setting = 2131821013;

  public static final int channel_create = 2131821014;

  public static final int channel_create_archive_record = 2131821015;

  public static final int channel_create_failure = 2131821016;

  public static final int channel_creating = 2131821017;

  public static final int channel_delete_member = 2131821018;

  public static final int channel_delete_member_hint = 2131821019;

  public static final int channel_delete_member_success = 2131821020;

  public static final int channel_description_background = 2131821021;

  public static final int channel_description_status = 2131821022;

  public static final int channel_description_userreq = 2131821023;

  public static final int channel_details = 2131821024;

  public static final int channel_discover = 2131821025;

  public static final int channel_discover_null = 2131821026;

  public static final int channel_exit = 2131821027;

  public static final int channel_header_private_txt = 2131821028;

  public static final int channel_header_public_txt = 2131821029;

  public static final int channel_host_out_remind = 2131821030;

  public static final int channel_in = 2131821031;

  public static final int channel_is_look_history = 2131821032;

  /**
   * Blank final set to 2131821033, between channel_is_look_history (2131821032) and
   * channel_join_full_number (2131821034). The channel_ fields around it are initialized inline,
   * so only this one and channel_join_ing two lines down depend on the static block.
   */
  public static final int channel_join;

  public static final int channel_join_full_number = 2131821034;

  /**
   * Blank final, 2131821035, between channel_join_full_number (2131821034) and channel_member
   * (2131821036).
   */
  public static final int channel_join_ing;

  public static final int channel_member = 2131821036;

  public static final int channel_member_out_remind = 2131821037;

  public static final int channel_members_adding = 2131821038;

  /**
   * Blank final, 2131821039, between channel_members_adding (2131821038) and
   * channel_members_exit_sure (2131821040).
   */
  public static final int channel_members_deleteing;

  public static final int channel_members_exit_sure = 2131821040;

  public static final int channel_members_exiting = 2131821041;

  public static final int channel_msg_setting_fail = 2131821042;

  public static final int channel_my = 2131821043;

  public static final int channel_name = 2131821044;

  public static final int channel_name_background = 2131821045;

  public static final int channel_name_input = 2131821046;

  public static final int channel_name_nodify = 2131821047;

  public static final int channel_name_nodify_ok = 2131821048;

  public static final int channel_name_not_modify = 2131821049;

  public static final int channel_name_role = 2131821050;

  public static final int channel_name_size = 2131821051;

  public static final int channel_name_space_start = 2131821052;

  public static final int channel_name_status = 2131821053;

  public static final int channel_name_userreq = 2131821054;

  public static final int channel_new_state = 2131821055;

  public static final int channel_no_contact = 2131821056;

  public static final int channel_not_exists = 2131821057;

  public static final int channel_notify_at = 2131821058;

  public static final int channel_notify_close = 2131821059;

  public static final int channel_notify_open = 2131821060;

  public static final int channel_notify_set = 2131821061;

  public static final int channel_null_hint1 = 2131821062;

  public static final int channel_null_hint2 = 2131821063;

  public static final int channel_on_remove_member = 2131821064;

  public static final int channel_only_one_out = 2131821065;

  public static final int channel_open_msg_setting = 2131821066;

  public static final int channel_porpuse_modify_fail = 2131821067;

  public static final int channel_porpuse_modify_ok = 2131821068;

  public static final int channel_porpuse_nodify = 2131821069;

  public static final int channel_porpuse_not_modify = 2131821070;

  public static final int channel_porpuse_size = 2131821071;

  public static final int channel_private = 2131821072;

  public static final int channel_private_introduction = 2131821073;

  public static final int channel_public = 2131821074;

  public static final int channel_public_introduction = 2131821075;

  public static final int channel_purpose = 2131821076;

  public static final int channel_record_archived = 2131821077;

  public static final int channel_record_created = 2131821078;

  public static final int channel_search = 2131821079;

  public static final int channel_see_create_archive_record = 2131821080;

  public static final int channel_see_file = 2131821081;

// Public static final int constants that give resource IDs for chat, call, channel and contact strings.
    public static final int channel_see_history_msg = 2131821082;
    /**
     * Ids continue one by one from channel_see_history_msg (2131821082) through the
     * chat_add_contact_ group, so this block picks up exactly where the earlier channel_ run left
     * off at 2131821081.
     */
    public static final int channel_setmsg = 2131821083;
    public static final int channel_transfer_management_right = 2131821084;
    public static final int channel_update_manager_hint = 2131821085;
    public static final int channel_update_manager_success = 2131821086;
    public static final int character_counter_content_description = 2131821087;
    public static final int character_counter_pattern = 2131821088;
    public static final int chat_add_contact_close = 2131821089;
    public static final int chat_add_contact_hint = 2131821090;
    public static final int chat_add_contact_ok = 2131821091;
    /**
     * Blank final, 2131821092 from the static block, between chat_add_contact_ok (2131821091) and
     * chat_add_one (2131821093).
     */
    public static final int chat_add_contact_success;
    public static final int chat_add_one = 2131821093;
    public static final int chat_all_receive = 2131821094;
    /**
     * The four chat_bida_ fields from here are blank finals assigned 2131821095 to 2131821098, in
     * the order message, message_status_error, read, received. chat_bida_today_over, initialized
     * inline at 2131821099, breaks the run before chat_bida_unread resumes it.
     */
    public static final int chat_bida_message;
    public static final int chat_bida_message_status_error;
    public static final int chat_bida_read;
    public static final int chat_bida_received;
    public static final int chat_bida_today_over = 2131821099;
    /**
     * chat_bida_unread and chat_bida_unreceived take 2131821100 and 2131821101 from the static
     * block. Together with the four above and today_over they make seven consecutive ids that mix
     * inline and blank fields.
     */
    public static final int chat_bida_unread;
    public static final int chat_bida_unreceived;
    public static final int chat_bottom_add_btn_bida_popup_hint = 2131821102;
    public static final int chat_cal_switched_to_voice_call = 2131821103;
    public static final int chat_call_answer = 2131821104;
    public static final int chat_call_calling = 2131821106;
    public static final int chat_call_cancel = 2131821107;
    public static final int chat_call_canceled = 2131821108;
    public static final int chat_call_connect_failed = 2131821109;
    public static final int chat_call_connecting = 2131821110;
    public static final int chat_call_denied = 2131821111;
    public static final int chat_call_deny = 2131821112;
    public static final int chat_call_disabled = 2131821113;
    public static final int chat_call_end = 2131821114;
    public static final int chat_call_get_permisson_failed = 2131821115;
    public static final int chat_call_get_permisson_success = 2131821116;
    public static final int chat_call_hand_free = 2131821118;
    public static final int chat_call_hung_up = 2131821119;
    public static final int chat_call_invite_video = 2131821120;
    public static final int chat_call_invited = 2131821121;
    /**
     * Eleven blank finals, chat_call_item_busy through chat_call_item_video_invite, get 2131821122
     * to 2131821132 in declaration order. Because none has an initializer, code that branches on
     * them has to use if/else or compare against a value read at run time; a switch with these as
     * case labels does not compile.
     */
    public static final int chat_call_item_busy;
    public static final int chat_call_item_cancel_in;
    public static final int chat_call_item_cancel_out;
    public static final int chat_call_item_connect_failed;
    public static final int chat_call_item_deny_in;
    public static final int chat_call_item_deny_out;
    public static final int chat_call_item_end;
    public static final int chat_call_item_invite;
    public static final int chat_call_item_no_response_in;
    public static final int chat_call_item_no_response_out;
    public static final int chat_call_item_video_invite;
    /**
     * chat_call_mobile_net (2131821133) resumes the inline ids straight after the chat_call_item_
     * block, which ended at 2131821132.
     */
    public static final int chat_call_mobile_net = 2131821133;
    public static final int chat_call_mute = 2131821134;
    public static final int chat_call_network_failed = 2131821135;
    public static final int chat_call_no_float_window_permisson = 2131821136;
    public static final int chat_call_no_internet = 2131821137;
    public static final int chat_call_no_record_audio_permission = 2131821138;
    public static final int chat_call_not_allowed = 2131821140;
    public static final int chat_call_notification_title = 2131821141;
    public static final int chat_call_notification_video_title = 2131821142;
    public static final int chat_call_peer_busy = 2131821143;
    public static final int chat_call_peer_closed_microphone = 2131821144;
    public static final int chat_call_peer_deny = 2131821145;
    public static final int chat_call_peer_hang_up = 2131821146;
    public static final int chat_call_peer_left = 2131821147;
    public static final int chat_call_peer_network_failed = 2131821148;
    public static final int chat_call_peer_no_reply = 2131821149;
    public static final int chat_call_peer_switched_to_voice = 2131821150;
    public static final int chat_call_send_noti_msg = 2131821152;
    public static final int chat_call_switch_camera = 2131821154;
    public static final int chat_call_switch_to_audio = 2131821155;
    public static final int chat_call_video_disabled = 2131821156;
    public static final int chat_call_video_mobile_net = 2131821157;
    public static final int chat_call_video_not_allowed = 2131821158;
    public static final int chat_call_video_peer_deny = 2131821159;
    public static final int chat_call_waiting_response = 2131821160;
    public static final int chat_channel_archived = 2131821161;
    /**
     * From chat_channel_bbs_no_permission through chat_create_choose_title, eight blank finals
     * take 2131821162 to 2131821169. They run from just above chat_channel_archived (2131821161)
     * up to chat_detail_account_name (2131821170).
     */
    public static final int chat_channel_bbs_no_permission;
    public static final int chat_channel_bbs_shut_up;
    public static final int chat_channel_unjion;
    public static final int chat_conference_call_end;
    public static final int chat_conference_call_start;
    public static final int chat_create_choose_max_toast;
    public static final int chat_create_choose_people;
    public static final int chat_create_choose_title;
    public static final int chat_detail_account_name = 2131821170;
    public static final int chat_detail_chat_stick = 2131821171;
    public static final int chat_detail_file_download_fail = 2131821172;
    public static final int chat_detail_look_content = 2131821173;
    /**
     * chat_detail_people_count, chat_detail_read and chat_detail_strong_reminder are blank finals
     * set to 2131821174, 2131821175 and 2131821176. The strong_reminder variants that follow start
     * at 2131821177 and are initialized inline.
     */
    public static final int chat_detail_people_count;
    public static final int chat_detail_read;
    public static final int chat_detail_strong_reminder;
    public static final int chat_detail_strong_reminder_dialog_ok = 2131821177;
    public static final int chat_detail_strong_reminder_function_online = 2131821178;
    public static final int chat_detail_strong_reminder_guide = 2131821179;
    public static final int chat_detail_strong_reminder_hint = 2131821180;
    public static final int chat_detail_strong_reminder_pop_alert_first_msg = 2131821181;
    public static final int chat_detail_strong_reminder_stick_first_msg = 2131821182;
    /**
     * Five blank finals, chat_detail_title through chat_file_assistant_notify_tips_two, take
     * 2131821183 to 2131821187. chat_file_assistant_title at 2131821188 follows without a gap.
     */
    public static final int chat_detail_title;
    public static final int chat_detail_unread;
    public static final int chat_dialog_cannot_forward_enterprise_msg;
    public static final int chat_file_assistant_notify_tips_one;
    public static final int chat_file_assistant_notify_tips_two;
    public static final int chat_file_assistant_title = 2131821188;
    public static final int chat_find_file = 2131821189;
    /**
     * chat_find_info_fail and chat_forward_location get 2131821190 and 2131821191 from the static
     * block. chat_find_file (2131821189) comes before them and chat_group_notice_popup_sure
     * (2131821192) after them.
     */
    public static final int chat_find_info_fail;
    public static final int chat_forward_location;
    public static final int chat_group_notice_popup_sure = 2131821192;
    public static final int chat_group_notice_popup_title = 2131821193;
    /**
     * Eleven blank finals run from chat_item_app_visiting_card (2131821194) to
     * chat_item_file_downmobile (2131821205). The sequence skips 2131821200: chat_item_encrypted
     * is 2131821199 and chat_item_fast_transfer_file_hint is 2131821201.
     */
    public static final int chat_item_app_visiting_card;
    public static final int chat_item_bida_all_read;
    public static final int chat_item_bida_all_received;
    public static final int chat_item_bida_unread;
    public static final int chat_item_bida_unreceived;
    public static final int chat_item_encrypted;
    public static final int chat_item_fast_transfer_file_hint;
    public static final int chat_item_file_deleted;
    public static final int chat_item_file_downloaded;
    public static final int chat_item_file_downloading;
    public static final int chat_item_file_downmobile;
    /**
     * The only inline id in this stretch, 2131821206. It is a compile-time constant, while the
     * chat_item_file_ fields on both sides are not, so changing this value affects classes that
     * read it only once they are recompiled, whereas changing a static-block value does not
     * require that.
     */
    public static final int chat_item_file_enterprise = 2131821206;
    /**
     * Twenty-five blank finals, chat_item_file_exited_enterprise through
     * chat_item_notify_channel_remove_robot, take 2131821207 to 2131821231 in declaration order.
     * Counting from the top of the run gives each id, for example chat_item_forward_multi_msg as
     * the fourth field is 2131821210.
     */
    public static final int chat_item_file_exited_enterprise;
    public static final int chat_item_file_notdownload;
    public static final int chat_item_file_unsize;
    public static final int chat_item_forward_multi_msg;
    public static final int chat_item_img_exited_enterprise;
    public static final int chat_item_max_forward_msg_tip;
    public static final int chat_item_media_visiting_card;
    public static final int chat_item_notify_apply_conversation_click;
    public static final int chat_item_notify_apply_conversation_click_after;
    public static final int chat_item_notify_apply_conversation_click_before;
    public static final int chat_item_notify_apply_conversation_has_been_sent;
    public static final int chat_item_notify_channel_add;
    public static final int chat_item_notify_channel_add_by_qrcode;
    public static final int chat_item_notify_channel_add_robot;
    public static final int chat_item_notify_channel_archive;
    public static final int chat_item_notify_channel_create_all;
    public static final int chat_item_notify_channel_create_outside;
    public static final int chat_item_notify_channel_create_private;
    public static final int chat_item_notify_channel_create_public;
    public static final int chat_item_notify_channel_invite;
    public static final int chat_item_notify_channel_invite_no;
    public static final int chat_item_notify_channel_leave;
    public static final int chat_item_notify_channel_notice_publish;
    public static final int chat_item_notify_channel_remove;
    public static final int chat_item_notify_channel_remove_robot;
    /**
     * Inline id 2131821232, directly after chat_item_notify_channel_remove_robot (2131821231). The
     * other set_bbs_ variants that follow are blank finals.
     */
    public static final int chat_item_notify_channel_set_bbs_all = 2131821232;
    /**
     * Sixteen blank finals, set_bbs_only_group_owner through
     * chat_item_notify_private_channel_set_only_manager_speak, get 2131821233 to 2131821248.
     * chat_item_notify_recall_peer, initialized inline at 2131821249, follows them.
     */
    public static final int chat_item_notify_channel_set_bbs_only_group_owner;
    public static final int chat_item_notify_channel_set_bbs_only_manager;
    public static final int chat_item_notify_channel_set_bbs_some;
    public static final int chat_item_notify_channel_set_group_owner;
    public static final int chat_item_notify_channel_set_manager;
    public static final int chat_item_notify_channel_set_name;
    public static final int chat_item_notify_channel_set_purpose;
    public static final int chat_item_notify_channel_unarchive;
    public static final int chat_item_notify_channel_who_add;
    public static final int chat_item_notify_friend_add;
    public static final int chat_item_notify_friend_remove;
    public static final int chat_item_notify_non_friend;
    public static final int chat_item_notify_non_friend_click;
    public static final int chat_item_notify_peer_exited_enterprise;
    public static final int chat_item_notify_private_channel_set_all_speak;
    public static final int chat_item_notify_private_channel_set_only_manager_speak;
    /**
     * From here the recall fields alternate: recall_peer (2131821249) and recall_self (2131821251)
     * are inline, while recall_reedit (2131821250) and recall_who (2131821252) come from the
     * static block. The ids still run without a gap.
     */
    public static final int chat_item_notify_recall_peer = 2131821249;
    public static final int chat_item_notify_recall_reedit;
    public static final int chat_item_notify_recall_self = 2131821251;
    /**
     * Six blank finals, chat_item_notify_recall_who through
     * chat_item_short_video_exited_enterprise, take 2131821252 to 2131821257.
     * chat_item_temp_message_tip (2131821258) is inline.
     */
    public static final int chat_item_notify_recall_who;
    public static final int chat_item_notify_self_exited_enterprise;
    public static final int chat_item_notify_somebody_approved_your_conversation_application;
    public static final int chat_item_notify_you_agreed_somebody_conversation_application;
    public static final int chat_item_peer_non_auth_enterprise;
    public static final int chat_item_short_video_exited_enterprise;
    public static final int chat_item_temp_message_tip = 2131821258;
    /**
     * chat_item_topic through chat_item_video_downmobile are five blank finals set to 2131821259
     * to 2131821263, bounded by the inline chat_item_temp_message_tip (2131821258) and
     * chat_item_visiting_card (2131821264).
     */
    public static final int chat_item_topic;
    public static final int chat_item_unknown_type_nonsupport_client;
    public static final int chat_item_unknown_type_nonsupport_version;
    public static final int chat_item_video_compress_fail;
    public static final int chat_item_video_downmobile;
    public static final int chat_item_visiting_card = 2131821264;
    /**
     * Blank final, 2131821265, between chat_item_visiting_card (2131821264) and chat_manage_box
     * (2131821266).
     */
    public static final int chat_look_info;
    public static final int chat_manage_box = 2131821266;
    public static final int chat_mass_messaging_choose_receiver = 2131821267;
    /**
     * Blank final set to 2131821268. From chat_manage_box (2131821266) to chats (2131821330) the
     * ids run without a gap, alternating between inline fields and static-block fields like this
     * one.
     */
    public static final int chat_mass_messaging_choose_receiver_detail;
    public static final int chat_mass_messaging_content_hint = 2131821269;
    /**
     * Blank final, 2131821270, between chat_mass_messaging_content_hint (2131821269) and
     * chat_mass_messaging_empty (2131821271).
     */
    public static final int chat_mass_messaging_create_title;
    public static final int chat_mass_messaging_empty = 2131821271;
    /**
     * Ten blank finals, chat_mass_messaging_max_prompt through chat_message_visiting_card, take
     * 2131821272 to 2131821281. chat_new_message_reminder, inline at 2131821282, ends the run.
     */
    public static final int chat_mass_messaging_max_prompt;
    public static final int chat_mass_messaging_member_fail;
    public static final int chat_mass_messaging_member_title;
    public static final int chat_mass_messaging_send_to;
    public static final int chat_mass_messaging_title;
    public static final int chat_meeting_start;
    public static final int chat_message_fast_transfer_file;
    public static final int chat_message_sub_visiting_card;
    public static final int chat_message_tool_visiting_card;
    public static final int chat_message_visiting_card;
    public static final int chat_new_message_reminder = 2131821282;
    /**
     * Six blank finals, chat_receive_count through chat_save_img_success, get 2131821283 to
     * 2131821288.
     */
    public static final int chat_receive_count;
    public static final int chat_ref;
    public static final int chat_save_expression_has_not;
    public static final int chat_save_img_fail;
    public static final int chat_save_img_has_not;
    public static final int chat_save_img_success;
    public static final int chat_send_another_one = 2131821289;
    /**
     * chat_send_location and chat_send_location_detail are blank finals, 2131821290 and
     * 2131821291, but chat_send_location_navigation right after them (2131821292) is inline.
     * Related strings can therefore differ in whether they are usable as switch case labels.
     */
    public static final int chat_send_location;
    public static final int chat_send_location_detail;
    public static final int chat_send_location_navigation = 2131821292;
    /**
     * Blank final, 2131821293, between chat_send_location_navigation (2131821292) and
     * chat_send_more_album (2131821294).
     */
    public static final int chat_send_location_no_permission;
    public static final int chat_send_more_album = 2131821294;
    /**
     * Blank final, 2131821295, between chat_send_more_album (2131821294) and
     * chat_send_more_call_vedio (2131821296).
     */
    public static final int chat_send_more_bida;
    public static final int chat_send_more_call_vedio = 2131821296;
    public static final int chat_send_more_call_voice = 2131821297;
    public static final int chat_send_more_camera = 2131821298;
    /**
     * Blank final, 2131821299, between chat_send_more_camera (2131821298) and chat_send_more_file
     * (2131821300).
     */
    public static final int chat_send_more_document;
    public static final int chat_send_more_file = 2131821300;
    /**
     * Five blank finals, chat_send_more_handy through chat_send_more_mobile_file, take 2131821301
     * to 2131821305. chat_send_more_photo, inline at 2131821306, follows.
     */
    public static final int chat_send_more_handy;
    public static final int chat_send_more_handy_no_file;
    public static final int chat_send_more_handy_no_file_by_filter_open;
    public static final int chat_send_more_metting;
    public static final int chat_send_more_mobile_file;
    public static final int chat_send_more_photo = 2131821306;
    /**
     * Five blank finals, chat_send_more_shoot through chat_serviceno_look, take 2131821307 to
     * 2131821311. chat_share_share_to at 2131821312 is inline.
     */
    public static final int chat_send_more_shoot;
    public static final int chat_send_more_tel_conference;
    public static final int chat_send_unknown_location;
    public static final int chat_service_app_entrance;
    public static final int chat_serviceno_look;
    public static final int chat_share_share_to = 2131821312;
    public static final int chat_single_executives_desc = 2131821313;
    public static final int chat_single_send_conversation_apply = 2131821314;
    /**
     * The five chat_title_make_ fields are blank finals assigned 2131821315 to 2131821319 in
     * declaration order: all, department, guest, private, public.
     */
    public static final int chat_title_make_all;
    public static final int chat_title_make_department;
    public static final int chat_title_make_guest;
    public static final int chat_title_make_private;
    public static final int chat_title_make_public;
    public static final int chat_voice_click_edit = 2131821320;
    public static final int chat_voice_guide_text = 2131821321;
    public static final int chat_voice_hold_and_start_talking = 2131821322;
    /**
     * chat_voice_listening, chat_voice_quiet_stop_listen and chat_voice_remaining_seconds are
     * blank finals, 2131821323 to 2131821325. The surrounding chat_voice_ fields are inline.
     */
    public static final int chat_voice_listening;
    public static final int chat_voice_quiet_stop_listen;
    public static final int chat_voice_remaining_seconds;
    public static final int chat_voice_slide_send_or_edit = 2131821326;
    public static final int chat_voice_speak_over = 2131821327;
    /**
     * chat_voice_speak_please and chat_voice_time_is_short get 2131821328 and 2131821329. chats at
     * 2131821330 ends the gap-free chat run that began at chat_manage_box.
     */
    public static final int chat_voice_speak_please;
    public static final int chat_voice_time_is_short;
    public static final int chats = 2131821330;
    public static final int check_remote_tlscert = 2131821331;
    public static final int check_remote_tlscert_title = 2131821332;
    public static final int check_version = 2131821333;
    public static final int chipher_dialog_message = 2131821334;
    public static final int choice = 2131821335;
    public static final int choice_no_contact = 2131821336;
    public static final int choiced = 2131821337;
    /**
     * Blank final, 2131821338, between choiced (2131821337) and choise_channel (2131821339).
     */
    public static final int choise_at;
    public static final int choise_channel = 2131821339;
    public static final int choise_channel_title_has_choise = 2131821340;
    public static final int choise_channel_title_has_not_choise = 2131821341;
    public static final int choose = 2131821342;
    /**
     * Blank final, 2131821343, between choose (2131821342) and
     * choose_channel_bida_member_no_mobile (2131821344).
     */
    public static final int choose_archive_channel_hint;
    public static final int choose_channel_bida_member_no_mobile = 2131821344;
    public static final int choose_come_from = 2131821345;
    public static final int choose_contacts_by_custom_hint = 2131821346;
    public static final int choose_contacts_by_geust_no_recent_hint = 2131821347;
    public static final int choose_file_source_drive = 2131821349;
    public static final int choose_file_source_mobile = 2131821350;
    /**
     * Blank final, 2131821351, between choose_file_source_mobile (2131821350) and choose_image
     * (2131821352).
     */
    public static final int choose_file_source_title;
    public static final int choose_image = 2131821352;
    public static final int choose_image_title = 2131821353;
    public static final int choose_image_video = 2131821354;
    public static final int choose_most_nine = 2131821355;
    /**
     * Blank final set to 2131821356. choose_most_nine is 2131821355 and choose_project is
     * 2131821358, so 2131821357 has no field here.
     */
    public static final int choose_most_nine_expression;
    public static final int choose_project = 2131821358;
    public static final int choosed = 2131821360;
    public static final int chosen_files_has_delete_hint = 2131821361;
    public static final int chta_call_TelephonyCalling = 2131821362;
    public static final int cipher_dialog_title = 2131821363;
    public static final int circle_of_friends = 2131821364;
    public static final int clear = 2131821365;
    public static final int clear_cache = 2131821366;
    public static final int clear_complete = 2131821367;
    public static final int clear_complete_fail = 2131821368;
    public static final int clear_external_apps = 2131821369;
    public static final int clear_filter = 2131821370;
    public static final int clear_log = 2131821371;
    public static final int clear_log_on_connect = 2131821372;
    public static final int clearappsdialog = 2131821373;
    public static final int clearing_data = 2131821374;
    public static final int click_look = 2131821375;
    public static final int click_shoot = 2131821376;
    public static final int client_behaviour = 2131821379;
    public static final int client_certificate_title = 2131821380;
    public static final int client_key_title = 2131821381;
    public static final int client_no_certificate = 2131821382;
    public static final int client_pkcs12_title = 2131821383;
    /**
     * Blank final, 2131821384 from the static block, between client_pkcs12_title (2131821383) and
     * cloud_drive (2131821385).
     */
    public static final int close;
    public static final int cloud_drive = 2131821385;
    public static final int cloud_file = 2131821389;
    public static final int cluster_team_name = 2131821394;
    public static final int collaborative_space = 2131821396;
    public static final int collaborative_space_administrator = 2131821397;
    public static final int collaborative_space_name = 2131821398;
    public static final int colleague = 2131821399;
    public static final int come_from = 2131821400;
    public static final int common_click_retry = 2131821402;
    public static final int common_contatc = 2131821403;
    public static final int common_contatc_total = 2131821404;
    public static final int common_load_failed = 2131821405;
    public static final int common_org_contatc = 2131821406;
    public static final int common_time_hours_ago = 2131821407;
    public static final int common_time_minutes_ago = 2131821408;
    public static final int common_time_now = 2131821409;
    public static final int common_time_yesterday = 2131821410;
    public static final int company = 2131821411;
    public static final int complete = 2131821417;
    public static final int complete_dn = 2131821418;
    public static final int config_error_found = 2131821420;
    public static final int configuration_changed = 2131821421;
    public static final int configure = 2131821422;
    public static final int configure_the_vpn = 2131821423;
    public static final int confirm_delete = 2131821424;
    public static final int confirm_exit = 2131821425;
    public static final int confirm_exit_enterprise = 2131821426;
    public static final int confirm_password = 2131821428;
    public static final int confirm_password_error = 2131821429;
    public static final int connect_timeout = 2131821430;
    public static final int connection_retries = 2131821431;
    public static final int connectretrymaxmessage = 2131821432;
    public static final int connectretrymaxtitle = 2131821433;
    public static final int connectretrymessage = 2131821434;
    public static final int connectretrywait = 2131821435;
    public static final int contact = 2131821436;
    public static final int contact_add_friend = 2131821437;
    public static final int contact_choose_hint_start = 2131821438;
    public static final int contact_from = 2131821439;
    public static final int contact_list_cancle_quick_contact = 2131821440;
    public static final int contact_no_relationship = 2131821441;
    public static final int contact_only_friendship = 2131821442;
    public static final int contact_recent = 2131821443;
    public static final int contact_role = 2131821444;
    public static final int contact_select = 2131821445;
    public static final int contact_smart_assistant = 2131821446;
    public static final int contact_sync_success = 2131821447;
    public static final int contact_syncing = 2131821448;
    public static final int contact_use_app = 2131821449;
    public static final int contact_view_not_fill_in = 2131821450;
    public static final int contact_view_not_selected = 2131821451;
    public static final int contact_view_not_set = 2131821452;
    public static final int contact_view_org = 2131821453;
    public static final int contact_view_roles = 2131821454;
    public static final int contacts = 2131821455;
    public static final int contacts_call_phone_contact_search_hint = 2131821456;
    public static final int contacts_call_start_page_search_hint = 2131821457;
    /**
     * Blank final, 2131821458, between contacts_call_start_page_search_hint (2131821457) and
     * contacts_cancel_select_all (2131821459).
     */
    public static final int contacts_camera_can_not_available;
    public static final int contacts_cancel_select_all = 2131821459;
    public static final int contacts_certification = 2131821460;
    public static final int contacts_certified = 2131821461;
    public static final int contacts_click_retry = 2131821462;
    public static final int contacts_collapse = 2131821463;
    public static final int contacts_confirm_release_friend = 2131821464;
    public static final int contacts_conversation_apply = 2131821465;
    public static final int contacts_conversation_apply_agree = 2131821466;
    public static final int contacts_conversation_apply_list_from = 2131821467;
    public static final int contacts_detail_name = 2131821468;
    public static final int contacts_empty = 2131821469;
    public static final int contacts_enterprise_certification = 2131821470;
    public static final int contacts_enterprise_detail_job_number = 2131821471;
    public static final int contacts_enterprise_have_not_org_tip = 2131821472;
    public static final int contacts_enterprise_personal_info = 2131821473;
    public static final int contacts_exit_department_group_tips = 2131821474;
    public static final int contacts_feature = 2131821475;
    public static final int contacts_go_certification = 2131821476;
    public static final int contacts_group = 2131821477;
    public static final int contacts_group_member = 2131821478;
    public static final int contacts_group_members = 2131821479;
    public static final int contacts_invite_failed = 2131821480;
    public static final int contacts_invite_sms_is_sended = 2131821481;
    public static final int contacts_join_enterprise = 2131821482;
    public static final int contacts_load_failed = 2131821483;
    public static final int contacts_load_more = 2131821484;
    public static final int contacts_no_friends = 2131821486;
    public static final int contacts_no_group = 2131821487;
    public static final int contacts_no_guest = 2131821488;
    public static final int contacts_no_member = 2131821489;
    public static final int contacts_no_org = 2131821490;
    public static final int contacts_no_org_member = 2131821491;
    public static final int contacts_no_permission = 2131821492;
    public static final int contacts_no_search_result_change_keyword = 2131821493;
    public static final int contacts_org_no_member = 2131821494;
    public static final int contacts_phone_contacts = 2131821495;
    public static final int contacts_qt_account_name = 2131821496;
    public static final int contacts_release_friend = 2131821497;
    public static final int contacts_release_friendship_failed = 2131821498;
    public static final int contacts_search_group_member = 2131821499;
    public static final int contacts_search_guest = 2131821500;

// String resource ids, one constant per string.
  public static final int contacts_search_org_member = 2131821501;
  /**
   * Ids continue from contacts_search_org_member (2131821501) with no break, so this block picks
   * up directly after contacts_search_guest (2131821500).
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
  /**
   * Blank final, 2131821512, between contacts_you_are_guest_can_not_view_enterprise_contacts
   * (2131821511) and continue_ (2131821513).
   */
  public static final int contains_can_not_share_file_hint;
  /**
   * The trailing underscore is needed because continue is a reserved Java keyword and cannot be a
   * field name; the id is 2131821513.
   */
  public static final int continue_ = 2131821513;
  /**
   * Six contorl_logout_ blank finals, cell_phone_notification_closed through
   * close_cell_phone_mute, take 2131821514 to 2131821519. The next two fields, close_system_notify
   * (2131821520) and current_online_text (2131821521), are inline.
   */
  public static final int contorl_logout_cell_phone_notification_closed;
  public static final int contorl_logout_client_name_ipad;
  public static final int contorl_logout_client_name_mac;
  public static final int contorl_logout_client_name_web;
  public static final int contorl_logout_client_name_win;
  public static final int contorl_logout_close_cell_phone_mute;
  public static final int contorl_logout_close_system_notify = 2131821520;
  public static final int contorl_logout_current_online_text = 2131821521;
  /**
   * contorl_logout_goto_setting and contorl_logout_guide_open_system_notify get 2131821522 and
   * 2131821523. The inline contorl_logout_mute_mobile_phone (2131821524) follows.
   */
  public static final int contorl_logout_goto_setting;
  public static final int contorl_logout_guide_open_system_notify;
  public static final int contorl_logout_mute_mobile_phone = 2131821524;
  /**
   * Four blank finals, contorl_logout_open_cell_phone_mute through contorl_logout_quit_pc_client,
   * take 2131821525 to 2131821528. contorl_logout_symbol_and is inline at 2131821529.
   */
  public static final int contorl_logout_open_cell_phone_mute;
  public static final int contorl_logout_quit_client_failed_tips;
  public static final int contorl_logout_quit_client_tips;
  public static final int contorl_logout_quit_pc_client;
  public static final int contorl_logout_symbol_and = 2131821529;
  /**
   * The last three contorl_logout_ fields are blank finals, 2131821530 to 2131821532.
   * converted_profile (2131821533) continues the sequence.
   */
  public static final int contorl_logout_system_notification_closed;
  public static final int contorl_logout_xxx_nudging_client_logged_in;
  public static final int contorl_logout_xxx_nudging_client_logged_in_and;
  public static final int converted_profile = 2131821533;
  public static final int converted_profile_i = 2131821534;
  public static final int cooperation_file_guide = 2131821535;
  public static final int copied_entry = 2131821536;
  /**
   * copy, copy_borad_success and copy_content are blank finals set to 2131821537, 2131821538 and
   * 2131821539. They fit between copied_entry (2131821536) and copy_of_profile (2131821540); copy_
   * sorts before copy_of because b and c precede o.
   */
  public static final int copy;
  public static final int copy_borad_success;
  public static final int copy_content;
  public static final int copy_of_profile = 2131821540;
  /**
   * copying_log_entries is 2131821542 and copy_of_profile is 2131821540, so 2131821541 has no
   * field here.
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
  /**
   * Blank final set to 2131821556. crashdump (2131821553) is the previous field, so two ids before
   * this one are unnamed; create_bida_sms_notification continues at 2131821557.
   */
  public static final int create_bida;
  public static final int create_bida_sms_notification = 2131821557;
  /**
   * Blank final, 2131821558, between create_bida_sms_notification (2131821557) and
   * create_enterprise (2131821559).
   */
  public static final int create_doc;
  public static final int create_enterprise = 2131821559;
  /**
   * create_file_doc_hint and create_file_excel_name_empty_hint get 2131821560 and 2131821561.
   * create_file_input_hint, inline at 2131821562, separates them from the next blank run.
   */
  public static final int create_file_doc_hint;
  public static final int create_file_excel_name_empty_hint;
  public static final int create_file_input_hint = 2131821562;
  /**
   * Seven blank finals, create_file_ppt_hint through create_form, take 2131821563 to 2131821569.
   * The following blank, create_ppt, jumps to 2131821573.
   */
  public static final int create_file_ppt_hint;
  public static final int create_file_storage_path;
  public static final int create_file_title_doc;
  public static final int create_file_title_xls;
  public static final int create_file_word_name_empty_hint;
  public static final int create_file_xls_hint;
  public static final int create_form;
  /**
   * Blank final, 2131821573 from the static block. The ids 2131821570 to 2131821572 between
   * create_form and this field have no field in this class.
   */
  public static final int create_ppt;
  public static final int create_team = 2131821574;
  public static final int create_team_fail = 2131821575;
  public static final int create_team_loading = 2131821576;
  public static final int create_team_success = 2131821577;
  public static final int crl_file = 2131821579;
  public static final int crl_title = 2131821580;
  public static final int crtext_requested = 2131821584;
  public static final int current_network_unavailable = 2131821585;
  /**
   * Blank final, 2131821586, between current_network_unavailable (2131821585) and
   * custom_config_summary (2131821587).
   */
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
  /**
   * del_expression through delete_dialog are six blank finals: 2131821631, 2131821632, 2131821633,
   * 2131821634, then delete 2131821635 and delete_dialog 2131821637. No field here holds
   * 2131821636.
   */
  public static final int del_expression;
  public static final int del_expression_fail;
  public static final int del_expression_prompt;
  public static final int del_expression_success;
  public static final int delete;
  public static final int delete_dialog;
  /**
   * delete_failed is 2131821638 and delete_success is 2131821640, so ids inside the delete group
   * are not consecutive either.
   */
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
  public static final int dns1_summary = 2131821658;
  public static final int dns_add_error = 2131821659;
  public static final int dns_override_summary = 2131821660;
  public static final int dns_server = 2131821661;
  public static final int dns_server_info = 2131821662;
  /**
   * Blank final, 2131821663, between dns_server_info (2131821662) and document (2131821664).
   */
  public static final int doc_name;
  public static final int document = 2131821664;
  public static final int donatePlayStore = 2131821667;
  /**
   * Blank final, 2131821668, between donatePlayStore (2131821667) and down_fail (2131821669). The
   * capital P in donatePlayStore does not affect its position because the names already differ at
   * the third letter.
   */
  public static final int double_quote;
  public static final int down_fail = 2131821669;
  public static final int download = 2131821670;
  public static final int download_failed = 2131821671;
  public static final int download_file = 2131821672;
  /**
   * Blank final, 2131821673, between download_file (2131821672) and downloaded (2131821674).
   */
  public static final int download_success;
  public static final int downloaded = 2131821674;
  public static final int downloaded_data = 2131821675;
  public static final int downloading = 2131821676;
  public static final int draft = 2131821677;
  public static final int drag_the_block = 2131821678;
  /**
   * Blank final set to 2131821686. drag_the_block is 2131821678 and drive_file_link is 2131821751,
   * so this is a single named id inside a wide stretch.
   */
  public static final int drive_choose_file_no_permission;
  public static final int drive_file_link = 2131821751;
  /**
   * Blank final, 2131821827 from the static block. It lies between drive_file_link (2131821751)
   * and drive_qr_code (2131821831), with the ids around it unnamed here.
   */
  public static final int drive_my_space;
  public static final int drive_qr_code = 2131821831;
  public static final int dsv_ex_msg_adapter_wrong_recycler = 2131821859;
  public static final int dsv_ex_msg_dont_set_lm = 2131821860;
  public static final int duplicate_profile_name = 2131821861;
  public static final int duplicate_profile_title = 2131821862;
  public static final int duplicate_vpn = 2131821863;
  /**
   * Blank final, 2131821864, between duplicate_vpn (2131821863) and edit_profile_title
   * (2131821866).
   */
  public static final int edit;
  public static final int edit_profile_title = 2131821866;
  public static final int edit_vpn = 2131821867;
  public static final int email = 2131821868;
  public static final int email_authentication = 2131821869;
  public static final int email_no_null = 2131821870;
  public static final int email_null_tips = 2131821871;
  public static final int emoji = 2131821872;
  /**
   * Eight blank finals, emoji_tab0 to emoji_tab7, take 2131821873 to 2131821880, so with the
   * values shown emoji_tabN equals 2131821873 plus N; emoji_tab5 is 2131821878. Nothing in the
   * class ties them together, though, so code that computes an id from a tab index depends on
   * these values staying in step.
   */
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
  /**
   * Blank final, 2131821887. Its capital D sorts before the underscore of enter_, which places
   * endDate between encryption_cipher (2131821886) and enter_tlscn_dialog (2131821889).
   */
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
  /**
   * error (2131821948) and error_ (2131821949) are separate fields. The numbered error_ fields
   * that follow are ordered as text, not as numbers: error_1000 comes right after error_1, and
   * error_11001 (2131821978) after error_1099 (2131821977).
   */
  public static final int error_ = 2131821949;
  /**
   * Blank final, 2131821950, between error_ (2131821949) and error_1 (2131821951). It is the only
   * numbered error field in this first run without an inline value.
   */
  public static final int error_0;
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
  /**
   * Blank final, 2131821997 from the static block. It fits between error_2023 (2131821996) and
   * error_2031 (2131821998), so even within the error codes some ids are read at run time and
   * others are inlined.
   */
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
  public static final int error_30001 = 2131822038;
  public static final int error_30002 = 2131822039;
  public static final int error_30003 = 2131822040;
  public static final int error_30005 = 2131822041;
  public static final int error_30006 = 2131822042;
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
  public static final int error_320002 = 2131822065;
  public static final int error_32004 = 2131822066;
  public static final int error_32005 = 2131822067;
  public static final int error_3301 = 2131822068;
  public static final int error_33333 = 2131822069;
  /**
   * error_4000 precedes error_40001, and error_4003 (2131822088) sits between error_40027 and
   * error_40033, because names compare character by character and a name that runs out first sorts
   * first.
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
   * Blank final, 2131822081. As text, error_4002 sorts after error_40018 (2131822080) and before
   * error_40021 (2131822082), and its id follows that order.
   */
  public static final int error_4002;
  public static final int error_40021 = 2131822082;
  public static final int error_40023 = 2131822083;
  public static final int error_40024 = 2131822084;
  public static final int error_40025 = 2131822085;
  public static final int error_40026 = 2131822086;
  public static final int error_40027 = 2131822087;
  public static final int error_4003 = 2131822088;
  public static final int error_40033 = 2131822089;
  public static final int error_40035 = 2131822090;
  public static final int error_40036 = 2131822091;
  public static final int error_40037 = 2131822092;
  public static final int error_40038 = 2131822093;
  public static final int error_40039 = 2131822094;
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

/** String resource ids. **/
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

  public static final int error_5005 = 2131822259;

  public static final int error_50200 = 2131822260;

  public static final int error_50201 = 2131822261;

  public static final int error_60030 = 2131822262;

  public static final int error_60032 = 2131822263;

  public static final int error_60034 = 2131822264;

  public static final int error_60035 = 2131822265;

  /**
   * error_600351 (2131822266) comes after error_60035 and before error_60037. Shorter names that
   * are prefixes sort first, and the next character 1 precedes 7.
   */
  public static final int error_600351 = 2131822266;

  public static final int error_60037 = 2131822267;

  public static final int error_60038 = 2131822268;

  public static final int error_60039 = 2131822269;

  public static final int error_60040 = 2131822270;

  public static final int error_60041 = 2131822271;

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

  /**
   * Blank final, 2131822282, between error_61078 (2131822281) and error_64201 (2131822283).
   */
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

  /**
   * error_661302 (2131822311) sits after error_66050 and before error_661500 and error_66400,
   * because the fourth digit 0 precedes 1 and 1 precedes 4 when compared as text.
   */
  public static final int error_661302 = 2131822311;

  public static final int error_661500 = 2131822312;

  public static final int error_66400 = 2131822313;

  public static final int error_66501 = 2131822314;

  /**
   * Blank final, 2131822315, right after error_66501 (2131822314).
   */
  public static final int error_66505;

  /**
   * Blank final, 2131822316. It follows error_66505 (2131822315, also blank) and precedes
   * error_68010 (2131822317), so two static-block values sit side by side here.
   */
  public static final int error_666008;

  public static final int error_68010 = 2131822317;

  public static final int error_68401 = 2131822318;

  /**
   * Blank final, 2131822319, between error_68401 (2131822318) and error_69024 (2131822320).
   */
  public static final int error_68405;

  public static final int error_69024 = 2131822320;

  public static final int error_7000 = 2131822321;

  public static final int error_70001 = 2131822322;

  public static final int error_70002 = 2131822323;

  public static final int error_70003 = 2131822324;

  public static final int error_70004 = 2131822325;

  public static final int error_7001 = 2131822326;

  public static final int error_7002 = 2131822327;

  public static final int error_7003 = 2131822328;

  public static final int error_7005 = 2131822329;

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

  public static final int error_extapp_sign = 2131822365;

  public static final int error_importing_file = 2131822366;

  public static final int error_orbot_and_proxy_options = 2131822367;

  public static final int error_page = 2131822368;

  public static final int error_reading_config_file = 2131822369;

  public static final int error_rsa_sign = 2131822370;

  public static final int error_text = 2131822371;

  public static final int exist_light_app = 2131822372;

  public static final int exist_media = 2131822373;

  /**
   * Blank final, 2131822374, between exist_media (2131822373) and existed_teamwork_file_max_count
   * (2131822375).
   */
  public static final int existed_teamwork_file;

  public static final int existed_teamwork_file_max_count = 2131822375;

  public static final int exit = 2131822376;

  public static final int exit_enterprise = 2131822377;

  public static final int exit_enterprise_tip = 2131822378;

  public static final int exit_login = 2131822379;

  public static final int exit_login_ing = 2131822380;

  public static final int exit_success = 2131822381;

  /**
   * export_config_chooser_title is 2131822388 while exit_success is 2131822381, so six ids between
   * them have no field here.
   */
  public static final int export_config_chooser_title = 2131822388;

  public static final int export_config_title = 2131822389;

  public static final int export_report = 2131822390;

  /**
   * Blank final, 2131822391, right after export_report (2131822390).
   */
  public static final int export_report_describe;

  /**
   * expression, expression_has_been_added and expression_not_available are blank finals,
   * 2131822392 to 2131822394. expression_soogif_logo, inline at 2131822395, follows.
   */
  public static final int expression;

  public static final int expression_has_been_added;

  public static final int expression_not_available;

  public static final int expression_soogif_logo = 2131822395;

  public static final int extauth_not_configured = 2131822396;

  public static final int external_authenticator = 2131822397;

  public static final int extracahint = 2131822399;

  public static final int fab_transformation_scrim_behavior = 2131822400;

  public static final int fab_transformation_sheet_behavior = 2131822401;

  /**
   * Blank final, 2131822402. fab_transformation_sheet_behavior is 2131822401 and
   * failed_open_window_check_permissions is 2131822404.
   */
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

  /**
   * Blank final, 2131822455. file_loading (2131822453) comes before it and
   * file_not_exsit_not_be_selected (2131822460) after it, with unnamed ids on both sides.
   */
  public static final int file_name_too_long;

  public static final int file_not_exsit_not_be_selected = 2131822460;

  public static final int file_nothing_selected = 2131822461;

  public static final int file_online_preview = 2131822462;

  /**
   * Blank final, 2131822464, between file_online_preview (2131822462) and file_read_no_permission
   * (2131822465).
   */
  public static final int file_permission_denied;

  public static final int file_read_no_permission = 2131822465;

  public static final int file_select = 2131822466;

  public static final int file_share_to_me = 2131822471;

  /**
   * Blank final, 2131822472, between file_share_to_me (2131822471) and file_size (2131822473).
   */
  public static final int file_sile_out_of_limit;

  public static final int file_size = 2131822473;

  public static final int file_size_less_than_1 = 2131822474;

  public static final int file_size_unknown = 2131822475;

  /**
   * Blank final, 2131822476, between file_size_unknown (2131822475) and
   * file_to_cooperation_success_hint (2131822477).
   */
  public static final int file_storage_path_dialog_title;

  public static final int file_to_cooperation_success_hint = 2131822477;

  /**
   * Blank final, 2131822478, between file_to_cooperation_success_hint (2131822477) and
   * files_missing_hint (2131822479).
   */
  public static final int file_type_not_support;

  public static final int files_missing_hint = 2131822479;

  public static final int find_new_app = 2131822484;

  public static final int find_psd = 2131822485;

  public static final int float_permission_hint = 2131822487;

  public static final int float_summary = 2131822488;

  public static final int float_title = 2131822489;

  public static final int forgot_psw = 2131822491;

  /**
   * form_name, forward, forward_text and forward_to are four blank finals taking 2131822492 to
   * 2131822495, between forgot_psw (2131822491) and fps (2131822496).
   */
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

  /**
   * Blank final, 2131822506, between full_licenses (2131822505) and gbits_per_second (2131822507).
   */
  public static final int gaode_map;

  public static final int gbits_per_second = 2131822507;

  public static final int generalsettings = 2131822508;

  public static final int generated_config = 2131822509;

  public static final int generated_config_summary = 2131822510;

  public static final int get_data = 2131822511;

  /**
   * Blank final, 2131822512, between get_data (2131822511) and get_fail_retry (2131822513).
   */
  public static final int get_emoji_detail_failed;

  public static final int get_fail_retry = 2131822513;

  public static final int get_identify = 2131822514;

  public static final int get_image_fail = 2131822515;

  public static final int get_qr_fail = 2131822517;

  /**
   * Blank final, 2131822519, between get_qr_fail (2131822517) and getproxy_error (2131822520).
   */
  public static final int get_user_failed;

  public static final int getproxy_error = 2131822520;

  public static final int gif_image_not_exist = 2131822521;

  public static final int gif_too_large_send = 2131822522;

  public static final int give_up_video = 2131822523;

  public static final int go_choise = 2131822524;

  /**
   * go_task (2131822525) and go_update (2131822527) are blank finals. go_choise (2131822524) and
   * google_map (2131822528) bracket them, and 2131822526 has no field here.
   */
  public static final int go_task;

  public static final int go_update;

  public static final int google_map = 2131822528;

  public static final int goto_set = 2131822531;

  public static final int gps_is_not_open_please_open_location_service = 2131822532;

  public static final int graph = 2131822533;

  public static final int group_chat = 2131822550;

  public static final int group_notice_guide = 2131822666;

  /**
   * Blank final, 2131822693. group_notice_guide is 2131822666 and guest_can_not_share is
   * 2131822694, so a wide stretch before this id is unnamed.
   */
  public static final int guest;

  public static final int guest_can_not_share = 2131822694;

  public static final int guest_can_not_use_bida = 2131822695;

  public static final int guest_can_not_use_this = 2131822696;

  public static final int guest_first_login_app_send_to_inviter = 2131822697;

  public static final int guest_qrcode = 2131822698;

  /**
   * handset_mode, handy_img_filter_close and handy_img_filter_open are blank finals, 2131822699 to
   * 2131822701, between guest_qrcode (2131822698) and handy_up_to_send (2131822702).
   */
  public static final int handset_mode;

  public static final int handy_img_filter_close;

  public static final int handy_img_filter_open;

  public static final int handy_up_to_send = 2131822702;

  public static final int has_joined = 2131822705;

  /**
   * Blank final, 2131822706, right after has_joined (2131822705).
   */
  public static final int has_sent;

  /**
   * have_a_new_message and have_at_message get 2131822708 and 2131822709. The inline
   * have_been_admire_number (2131822710) follows.
   */
  public static final int have_a_new_message;

  public static final int have_at_message;

  public static final int have_been_admire_number = 2131822710;

  public static final int have_been_admire_number_10000 = 2131822711;

  /**
   * have_bida_message, have_more_bida_message and have_new_message are blank finals, 2131822712 to
   * 2131822714. help continues at 2131822716.
   */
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

  /**
   * Blank final, 2131822778, between hwpush_ability_value (2131822777) and ics_openvpn_log_file
   * (2131822779).
   */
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

  /**
   * Blank final, 2131822794, right after im_xxx (2131822793).
   */
  public static final int image;

  public static final int image_file_not_exsit_not_be_selected = 2131822797;

  /**
   * Blank final, 2131822799, between image_file_not_exsit_not_be_selected (2131822797) and
   * image_too_large_send (2131822800).
   */
  public static final int image_size_more_than_20M_hint;

  public static final int image_too_large_send = 2131822800;

  public static final int img_detail = 2131822801;

  /**
   * Blank final, 2131822802, between img_detail (2131822801) and import_config (2131822803).
   */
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

// String resource IDs.

    public static final int join_fail;

    /**
     * jan is declared after join_fail here, yet its id 2131822873 is lower than join_fail's
     * 2131822878. Declaration order does not set the ids; only the values written here and in the
     * static block do.
     */
    public static final int jan = 2131822873;
    public static final int jelly_keystore_alphanumeric_bug = 2131822874;
    public static final int job_number = 2131822875;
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
    public static final int kbits_per_second = 2131822894;
    public static final int keep = 2131822895;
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
    /**
     * Blank final, 2131822927, between load_failed (2131822926) and load_more (2131822928).
     */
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

    /**
     * Declared ahead of login_edit_email, but the static block gives it 2131822991, which falls
     * between login_key (2131822990) and login_loging (2131822992) further down.
     */
    public static final int login_loading;
    public static final int login_edit_email = 2131822949;
    public static final int login_edit_hint_email = 2131822950;
    public static final int login_edit_hint_password = 2131822951;
    public static final int login_edit_hint_phone = 2131822952;
    public static final int login_edit_password = 2131822953;
    public static final int login_edit_sword = 2131822954;
    public static final int login_fail = 2131822972;
    public static final int login_forget_password = 2131822982;
    public static final int login_key = 2131822990;
    public static final int login_loging = 2131822992;
    public static final int login_use_email = 2131823011;
    public static final int login_use_email_find = 2131823012;
    public static final int login_use_phone = 2131823013;
    public static final int login_use_phone_find = 2131823014;
    public static final int logview_options = 2131823112;
    public static final int look_org = 2131823114;
    public static final int lzo = 2131823115;
    public static final int lzo_copyright = 2131823116;
    /**
     * Blank final, 2131823117. lzo_copyright is 2131823116 and make_selection_inline is
     * 2131823119.
     */
    public static final int mail_no_subject;
    public static final int make_selection_inline = 2131823119;
    public static final int manage = 2131823120;
    public static final int manage_new_member_application = 2131823121;
    public static final int management_socket_closed = 2131823122;
    /**
     * Blank final, 2131823123, between management_socket_closed (2131823122) and
     * managers_info_count (2131823124).
     */
    public static final int manager;
    public static final int managers_info_count = 2131823124;
    /**
     * The four manange_assist_title_count_ fields and many_people are blank finals taking
     * 2131823125 to 2131823129. Each _0 variant follows its base name with the next id: no_active
     * is 2131823125 and no_active_0 is 2131823126.
     */
    public static final int manange_assist_title_count_no_active;
    public static final int manange_assist_title_count_no_active_0;
    public static final int manange_assist_title_count_no_login;
    public static final int manange_assist_title_count_no_login_0;
    public static final int many_people;
    public static final int mar = 2131823130;
    /**
     * mark_read and mark_unread get 2131823131 and 2131823132, between mar (2131823130) and
     * max_number (2131823133).
     */
    public static final int mark_read;
    public static final int mark_unread;
    public static final int max_number = 2131823133;
    public static final int may = 2131823134;
    public static final int mbits_per_second = 2131823135;
    public static final int me = 2131823136;
    /**
     * Blank final, 2131823148. me is 2131823136 and media_information is 2131823149.
     */
    public static final int media;
    public static final int media_information = 2131823149;
    public static final int media_use = 2131823150;
    public static final int meeting = 2131823151;
    public static final int meeting_cancel = 2131823152;
    public static final int meeting_change = 2131823153;
    public static final int meeting_notice = 2131823157;
    public static final int meeting_remind = 2131823158;
    /**
     * Blank final, 2131823159, between meeting_remind (2131823158) and member_qrcode (2131823160).
     */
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
    /**
     * Blank final, 2131823178, between message_record (2131823176) and metting (2131823179).
     */
    public static final int message_system_notify;
    public static final int metting = 2131823179;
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
    public static final int mon = 2131823231;
    public static final int month_day = 2131823232;
    public static final int month_day_filter = 2131823233;
    public static final int more = 2131823234;
    public static final int more_choose = 2131823235;
    public static final int msg_camera_framework_bug = 2131823239;
    /**
     * msg_file and msg_have_notice are blank finals, 2131823240 and 2131823241, between
     * msg_camera_framework_bug (2131823239) and msg_noti (2131823242).
     */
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
    public static final int name = 2131823270;
    public static final int name_already_exists = 2131823271;
    public static final int name_end_null = 2131823272;
    public static final int name_length = 2131823273;
    public static final int name_no_null = 2131823274;
    /**
     * Blank final, 2131823275, between name_no_null (2131823274) and name_start_null (2131823276).
     */
    public static final int name_rule;
    public static final int name_start_null = 2131823276;
    public static final int net_failed = 2131823277;
    public static final int net_invalid = 2131823278;
    /**
     * Blank final, 2131823279, between net_invalid (2131823278) and netchange (2131823281).
     */
    public static final int net_work_not_available;
    public static final int netchange = 2131823281;
    public static final int netchange_summary = 2131823282;
    public static final int netstatus = 2131823283;
    public static final int network_unavailable = 2131823284;
    public static final int network_unconnected = 2131823285;
    public static final int new_apply_number = 2131823286;
    /**
     * Blank final, 2131823287, between new_apply_number (2131823286) and new_message_remind
     * (2131823288).
     */
    public static final int new_create;
    public static final int new_message_remind = 2131823288;
    public static final int new_msg_notify = 2131823289;
    public static final int new_msg_sms_notify = 2131823292;
    public static final int new_msg_sms_notify_hint = 2131823293;
    public static final int new_password = 2131823294;
    public static final int new_psd = 2131823295;
    public static final int next = 2131823296;
    public static final int no = 2131823297;
    /**
     * Blank final, 2131823298, between no (2131823297) and no_all_choose (2131823299).
     */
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
    /**
     * Blank final, 2131823311, between no_collect_contatcs (2131823310) and no_data (2131823312).
     */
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
    /**
     * no_login_title (2131823332) and no_mobile_phone (2131823335) are blank finals.
     * no_keystore_cert_selected (2131823331) and no_more_account (2131823336) bracket them.
     */
    public static final int no_login_title;
    public static final int no_mobile_phone;
    public static final int no_more_account = 2131823336;
    public static final int no_orbotfound = 2131823340;
    public static final int no_permission = 2131823341;
    public static final int no_permission_toast = 2131823342;
    public static final int no_remote_defined = 2131823343;
    /**
     * Blank final, 2131823345, between no_remote_defined (2131823343) and no_storage_access
     * (2131823349).
     */
    public static final int no_search_result;
    public static final int no_storage_access = 2131823349;
    public static final int no_task_group = 2131823351;
    public static final int no_team = 2131823352;
    /**
     * Blank final, 2131823353, between no_team (2131823352) and no_vpn_profiles_defined
     * (2131823354).
     */
    public static final int no_text_forward;
    public static final int no_vpn_profiles_defined = 2131823354;
    public static final int no_vpn_support_image = 2131823355;
    public static final int nobind_summary = 2131823357;
    public static final int nomore_loading = 2131823358;
    /**
     * non_support_message (2131823359) and not_chat (2131823364) are blank finals around the
     * inline not_common_file_format_please_select_program_open_software at 2131823365 on the next
     * line.
     */
    public static final int non_support_message;
    public static final int not_chat;
    public static final int not_common_file_format_please_select_program_open_software = 2131823365;
    /**
     * Blank final, 2131823366, right after
     * not_common_file_format_please_select_program_open_software (2131823365).
     */
    public static final int not_connected;
    public static final int not_fill_in = 2131823369;
    public static final int not_filled = 2131823370;
    /**
     * Blank final, 2131823371, between not_filled (2131823370) and not_join (2131823372).
     */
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
    /**
     * ok (2131823401) and okay (2131823404) are blank finals with ok_clear_data (2131823403)
     * between them; ok_ sorts before okay because the underscore has a lower character code than
     * a.
     */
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
    /**
     * Blank final, 2131823450. packet_auth is 2131823446 and pass_word_auth_v3_hint is 2131823452.
     */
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
    public static final int passwords_length_max = 2131823463;
    public static final int passwords_length_min = 2131823464;
    public static final int passwords_not_consistent = 2131823465;
    public static final int passwords_rule = 2131823466;
    public static final int paste = 2131823467;
    /**
     * Blank final, 2131823468, between paste (2131823467) and pathPrefix (2131823469).
     */
    public static final int paste_emoji_anonymity;
    public static final int pathPrefix = 2131823469;
    public static final int path_password_eye = 2131823470;
    public static final int path_password_eye_mask_strike_through = 2131823471;
    public static final int path_password_eye_mask_visible = 2131823472;
    public static final int path_password_strike_through = 2131823473;
    public static final int pauseVPN = 2131823474;
    public static final int payload_options = 2131823476;
    public static final int peer = 2131823477;
    /**
     * Blank final, 2131823480, between peer (2131823477) and permission_denied (2131823481).
     */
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
    /**
     * Blank final, 2131823501, between persisttun_summary (2131823500) and personal_description
     * (2131823502).
     */
    public static final int person;
    public static final int personal_description = 2131823502;
    public static final int personalization_setting = 2131823504;
    public static final int phone_contacts = 2131823506;
    public static final int phone_error = 2131823507;
    public static final int phone_number_incivil = 2131823508;
    public static final int phone_prompt = 2131823509;
    public static final int phonecontact_no = 2131823510;
    public static final int photo = 2131823511;
    public static final int pickerview_cancel = 2131823512;
    public static final int pickerview_day = 2131823513;
    public static final int pickerview_hours = 2131823514;
    public static final int pickerview_minutes = 2131823515;
    public static final int pickerview_month = 2131823516;
    public static final int pickerview_seconds = 2131823517;
    public static final int pickerview_submit = 2131823518;
    public static final int pickerview_year = 2131823519;
    public static final int picture_damaged_rephotograph = 2131823520;
    /**
     * Blank final, 2131823521, between picture_damaged_rephotograph (2131823520) and
     * picture_get_fail (2131823522).
     */
    public static final int picture_does_not_exist;
    public static final int picture_get_fail = 2131823522;
    public static final int pkcs12_file_encryption_key = 2131823523;
    public static final int pkcs12pwquery = 2131823524;
    /**
     * please_choose and please_connect_to_the_network get 2131823525 and 2131823526 from the
     * static block, right after pkcs12pwquery (2131823524).
     */
    public static final int please_choose;
    public static final int please_connect_to_the_network;
    public static final int please_enter_the_correct_phone_number = 2131823527;
    /**
     * Blank final, 2131823528, between please_enter_the_correct_phone_number (2131823527) and
     * please_input_email_address (2131823529).
     */
    public static final int please_input_complete_info;
    public static final int please_input_email_address = 2131823529;
    public static final int please_input_email_address_password = 2131823530;
    public static final int please_input_password = 2131823531;
    public static final int please_input_phone_number = 2131823532;
    public static final int please_input_phone_number_password = 2131823533;
    public static final int please_input_true_phone = 2131823534;
    public static final int please_input_verify_message = 2131823535;
    public static final int port = 2131823538;
    /**
     * Seven blank finals, ppt_name through preview_img_see_original_redownload, take 2131823539 to
     * 2131823545. preview_text_size, inline at 2131823546, follows.
     */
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
    public static final int qamaster_feedback_options_start = 2131823570;
    public static final int qamaster_problem_options_start = 2131823571;
    public static final int qamaster_report_options_cancel = 2131823572;
    public static final int qamaster_report_options_description = 2131823573;
    public static final int qamaster_report_options_end = 2131823574;
    public static final int qamaster_report_options_title = 2131823575;
    public static final int qq_friends = 2131823576;
    public static final int qr_code = 2131823577;
    public static final int qs_connect = 2131823579;
    public static final int qs_disconnect = 2131823580;
    public static final int qs_title = 2131823581;
    public static final int qt_call = 2131823583;
    public static final int qt_call_no_free_time = 2131823584;
    public static final int qt_contact = 2131823586;
    public static final int qt_file = 2131823587;

/**
 * String resource identifiers.
 */

    @StringRes public static final int qt_friends                                            = 2131823588;
    @StringRes public static final int qt_team_serviceno                                     = 2131823592;
    @StringRes public static final int query_delete_remote                                   = 2131823594;
    @StringRes public static final int query_permissions_sdcard                              = 2131823595;
    @StringRes public static final int random_host_prefix                                    = 2131823597;
    @StringRes public static final int random_host_summary                                   = 2131823598;
    @StringRes public static final int rdn                                                   = 2131823599;
    @StringRes public static final int rdn_prefix                                            = 2131823600;
    @StringRes public static final int re_back_exit_app                                      = 2131823601;
    @StringRes public static final int re_down_load                                          = 2131823604;
    @StringRes public static final int reach_the_upper_limit                                 = 2131823605;
    @StringRes public static final int read_mail                                             = 2131823606;
    @StringRes public static final int read_more                                             = 2131823607;
    @StringRes public static final int realtion_code                                         = 2131823608;
    @StringRes public static final int realtion_complete                                     = 2131823609;
    @StringRes public static final int realtion_password_prompt                              = 2131823610;
    @StringRes public static final int realtion_phone_number                                 = 2131823611;
    @StringRes public static final int realtion_phone_number_prompt                          = 2131823612;
    @StringRes public static final int realtion_set_password                                 = 2131823613;
    @StringRes public static final int recall_a_message                                      = 2131823614;
    @StringRes public static final int receive_channel                                       = 2131823615;
    @StringRes public static final int recent                                                = 2131823619;
    /**
     * recent_chat_long_click_cancel_stick and recent_chat_long_click_stick are blank finals,
     * 2131823621 and 2131823622, between recent (2131823619) and recent_contact (2131823623).
     */
    @StringRes public static final int recent_chat_long_click_cancel_stick;
    @StringRes public static final int recent_chat_long_click_stick;
    @StringRes public static final int recent_contact                                        = 2131823623;
    /**
     * Thirty-nine blank finals, recent_emoji through recent_notify_system, take 2131823624 to
     * 2131823662 in declaration order. recent_used_file, inline at 2131823663, ends the run, so
     * the nth field here is 2131823623 plus n: recent_notify, the fourth, is 2131823627.
     */
    @StringRes public static final int recent_emoji;
    @StringRes public static final int recent_item_content_topic;
    @StringRes public static final int recent_mail;
    @StringRes public static final int recent_notify;
    @StringRes public static final int recent_notify_app_permission_request;
    @StringRes public static final int recent_notify_app_permission_request_allow_body;
    @StringRes public static final int recent_notify_app_permission_request_body;
    @StringRes public static final int recent_notify_app_permission_request_reject_body;
    @StringRes public static final int recent_notify_apply_conversation_request_body;
    @StringRes public static final int recent_notify_channel_apply;
    @StringRes public static final int recent_notify_channel_apply_body;
    @StringRes public static final int recent_notify_conversation_apply;
    @StringRes public static final int recent_notify_enterprise_desbanded_body;
    @StringRes public static final int recent_notify_enterprise_exit_admin_body;
    @StringRes public static final int recent_notify_enterprise_exit_body;
    @StringRes public static final int recent_notify_enterprise_invite;
    @StringRes public static final int recent_notify_enterprise_invite_body;
    @StringRes public static final int recent_notify_enterprise_joined_admin_body;
    @StringRes public static final int recent_notify_enterprise_joined_him_body;
    @StringRes public static final int recent_notify_enterprise_joined_you_body;
    @StringRes public static final int recent_notify_enterprise_refuse_him_body;
    @StringRes public static final int recent_notify_enterprise_refuse_him_reason_body;
    @StringRes public static final int recent_notify_enterprise_refuse_you_body;
    @StringRes public static final int recent_notify_enterprise_refuse_you_reason_body;
    @StringRes public static final int recent_notify_enterprise_remove_admin_body;
    @StringRes public static final int recent_notify_enterprise_remove_body;
    @StringRes public static final int recent_notify_enterprise_request;
    @StringRes public static final int recent_notify_enterprise_request_body;
    @StringRes public static final int recent_notify_friend_request;
    @StringRes public static final int recent_notify_friend_request_body;
    @StringRes public static final int recent_notify_serviceno_agree_sub;
    @StringRes public static final int recent_notify_serviceno_agree_tool;
    @StringRes public static final int recent_notify_serviceno_refused_body;
    @StringRes public static final int recent_notify_serviceno_refused_reason;
    @StringRes public static final int recent_notify_serviceno_sub;
    @StringRes public static final int recent_notify_serviceno_sub_request_body;
    @StringRes public static final int recent_notify_serviceno_tool;
    @StringRes public static final int recent_notify_serviceno_tool_request_body;
    @StringRes public static final int recent_notify_system;
    @StringRes public static final int recent_used_file                                      = 2131823663;
    @StringRes public static final int reception_in                                          = 2131823664;
    @StringRes public static final int recommend_avatar                                      = 2131823665;
    @StringRes public static final int reconnect                                             = 2131823666;
    @StringRes public static final int reconnection_settings                                 = 2131823667;
    @StringRes public static final int record_error                                          = 2131823668;
    @StringRes public static final int recording_task_not_over                               = 2131823669;
    @StringRes public static final int reduce                                                = 2131823672;
    @StringRes public static final int refresh                                               = 2131823674;
    @StringRes public static final int refreshTeam                                           = 2131823675;
    @StringRes public static final int refresh_done                                          = 2131823676;
    @StringRes public static final int refreshing                                            = 2131823677;
    @StringRes public static final int regist                                                = 2131823678;
    @StringRes public static final int register                                              = 2131823679;
    @StringRes public static final int register_close                                        = 2131823680;
    @StringRes public static final int register_one_next_describle                           = 2131823681;
    @StringRes public static final int register_one_qt_describle                             = 2131823682;
    @StringRes public static final int register_success                                      = 2131823684;
    @StringRes public static final int remark                                                = 2131823687;
    @StringRes public static final int remark_name_length                                    = 2131823688;
    @StringRes public static final int remark_name_rule                                      = 2131823689;
    @StringRes public static final int remote_no_server_selected                             = 2131823691;
    @StringRes public static final int remote_random                                         = 2131823692;
    @StringRes public static final int remote_tlscn_check_summary                            = 2131823693;
    @StringRes public static final int remote_tlscn_check_title                              = 2131823694;
    @StringRes public static final int remote_trust                                          = 2131823695;
    @StringRes public static final int remote_warning                                        = 2131823696;
    @StringRes public static final int remotetlsnote                                         = 2131823697;
    @StringRes public static final int remove_connection_entry                               = 2131823699;
    @StringRes public static final int remove_vpn                                            = 2131823700;
    @StringRes public static final int remove_vpn_query                                      = 2131823701;
    @StringRes public static final int replay                                                = 2131823702;
    @StringRes public static final int request_autologin                                     = 2131823706;
    @StringRes public static final int requesting                                            = 2131823707;
    @StringRes public static final int reread_log                                            = 2131823708;
    @StringRes public static final int research                                              = 2131823709;
    @StringRes public static final int resend                                                = 2131823710;
    @StringRes public static final int reset                                                 = 2131823711;
    @StringRes public static final int reset_password_failed                                 = 2131823713;
    @StringRes public static final int reset_password_success                                = 2131823714;
    @StringRes public static final int restart                                               = 2131823715;
    @StringRes public static final int restart_vpn_after_change                              = 2131823717;
    @StringRes public static final int resumevpn                                             = 2131823719;
    @StringRes public static final int retry                                                 = 2131823720;
    @StringRes public static final int robot_name                                            = 2131823722;
    @StringRes public static final int route_not_cidr                                        = 2131823723;
    @StringRes public static final int route_not_netip                                       = 2131823724;
    @StringRes public static final int route_rejected                                        = 2131823725;
    @StringRes public static final int routes_debug                                          = 2131823726;
    @StringRes public static final int routes_info_excl                                      = 2131823727;
    @StringRes public static final int routes_info_incl                                      = 2131823728;
    @StringRes public static final int routing                                               = 2131823729;
    @StringRes public static final int running_test                                          = 2131823730;
    @StringRes public static final int safe_hint                                             = 2131823731;
    @StringRes public static final int sample                                                = 2131823732;
    @StringRes public static final int samsung_broken                                        = 2131823733;
    @StringRes public static final int samsung_broken_title                                  = 2131823734;
    @StringRes public static final int sat                                                   = 2131823735;
    @StringRes public static final int save                                                  = 2131823736;
    /**
     * Blank final, 2131823737, between save (2131823736) and save_img (2131823739).
     */
    @StringRes public static final int save_fail;
    @StringRes public static final int save_img                                              = 2131823739;
    /**
     * Blank final, 2131823740, between save_img (2131823739) and save_password (2131823741).
     */
    @StringRes public static final int save_img_to_gallery;
    @StringRes public static final int save_password                                         = 2131823741;
    @StringRes public static final int save_photo                                            = 2131823742;
    @StringRes public static final int save_qrcode_success                                   = 2131823743;
    @StringRes public static final int save_qrcode_to_phone                                  = 2131823744;
    /**
     * Blank final, 2131823745, between save_qrcode_to_phone (2131823744) and save_to_cell_phone
     * (2131823746).
     */
    @StringRes public static final int save_success;
    @StringRes public static final int save_to_cell_phone                                    = 2131823746;
    /**
     * save_to_drive (2131823747) is a blank final, while save_to_drive_success right below it
     * (2131823748) is inline.
     */
    @StringRes public static final int save_to_drive;
    @StringRes public static final int save_to_drive_success                                 = 2131823748;
    /**
     * Blank final, 2131823750, between save_to_drive_success (2131823748) and saving (2131823751).
     */
    @StringRes public static final int save_to_wps_cloud;
    @StringRes public static final int saving                                                = 2131823751;
    @StringRes public static final int scan                                                  = 2131823752;
    @StringRes public static final int scan_join_qt                                          = 2131823754;
    /**
     * Blank final, 2131823755, between scan_join_qt (2131823754) and scan_qrcode (2131823756).
     */
    @StringRes public static final int scan_picture_qrcode;
    @StringRes public static final int scan_qrcode                                           = 2131823756;
    /**
     * Blank final, 2131823757, between scan_qrcode (2131823756) and scheme (2131823758).
     */
    @StringRes public static final int scan_text_content_title;
    @StringRes public static final int scheme                                                = 2131823758;
    @StringRes public static final int screen_nopersistenttun                                = 2131823762;
    @StringRes public static final int screen_not_appears                                    = 2131823763;
    @StringRes public static final int screenoff_pause                                       = 2131823764;
    @StringRes public static final int screenoff_summary                                     = 2131823765;
    @StringRes public static final int screenoff_title                                       = 2131823766;
    @StringRes public static final int scroll_up_to_cancel_send                              = 2131823767;
    @StringRes public static final int sdcard_unavailable                                    = 2131823768;
    /**
     * Blank final, 2131823769 from the static block. The name differs from Search (2131820546)
     * only in case, so the two must not be confused; this one sits between sdcard_unavailable
     * (2131823768) and search_apps (2131823770).
     */
    @StringRes public static final int search;
    @StringRes public static final int search_apps                                           = 2131823770;
    @StringRes public static final int search_article                                        = 2131823772;
    @StringRes public static final int search_channel                                        = 2131823773;
    @StringRes public static final int search_channel_member                                 = 2131823774;
    @StringRes public static final int search_clear_history                                  = 2131823775;
    @StringRes public static final int search_contacts                                       = 2131823776;
    @StringRes public static final int search_contacts_more_org                              = 2131823777;
    /**
     * search_ed_null (2131823779) and the three search_expression_ fields (2131823781 to
     * 2131823783) are blank finals. search_contacts_more_org (2131823777) and search_file
     * (2131823784) bracket them, and 2131823780 has no field here.
     */
    @StringRes public static final int search_ed_null;
    @StringRes public static final int search_expression_error_time;
    @StringRes public static final int search_expression_network;
    @StringRes public static final int search_expression_no_result;
    @StringRes public static final int search_file                                           = 2131823784;
    @StringRes public static final int search_friends                                        = 2131823786;
    /**
     * Blank final, 2131823788, between search_friends (2131823786) and search_geust (2131823789).
     */
    @StringRes public static final int search_funny_expression;
    @StringRes public static final int search_geust                                          = 2131823789;
    @StringRes public static final int search_group                                          = 2131823790;
    @StringRes public static final int search_history                                        = 2131823793;
    @StringRes public static final int search_key_null                                       = 2131823794;
    @StringRes public static final int search_light_app                                      = 2131823795;
    @StringRes public static final int search_media                                          = 2131823796;
    @StringRes public static final int search_member                                         = 2131823797;
    @StringRes public static final int search_menu_title                                     = 2131823798;
    @StringRes public static final int search_message_record                                 = 2131823799;
    @StringRes public static final int search_mobile                                         = 2131823800;
    @StringRes public static final int search_no_result                                      = 2131823803;
    @StringRes public static final int search_organization                                   = 2131823805;
    @StringRes public static final int search_prompt                                         = 2131823806;
    @StringRes public static final int search_result_none                                    = 2131823809;
    @StringRes public static final int search_result_title                                   = 2131823810;
    @StringRes public static final int search_subscibe                                       = 2131823811;
    @StringRes public static final int search_toast_error                                    = 2131823812;
    @StringRes public static final int searchdomain                                          = 2131823813;
    @StringRes public static final int secondary_dns_message                                 = 2131823814;
    @StringRes public static final int security_warning                                      = 2131823815;
    /**
     * Blank final, 2131823816, between security_warning (2131823815) and see_more (2131823817).
     */
    @StringRes public static final int see;
    @StringRes public static final int see_more                                              = 2131823817;
    @StringRes public static final int seek_cost                                             = 2131823818;
    @StringRes public static final int seek_load_cost                                        = 2131823819;
    @StringRes public static final int select                                                = 2131823820;
    @StringRes public static final int select_come_from                                      = 2131823821;
    /**
     * Blank final, 2131823822, between select_come_from (2131823821) and select_country_title
     * (2131823823).
     */
    @StringRes public static final int select_cooperation_file_type;
    @StringRes public static final int select_country_title                                  = 2131823823;
    /**
     * Blank final, 2131823824, between select_country_title (2131823823) and select_file
     * (2131823825).
     */
    @StringRes public static final int select_end_time;
    @StringRes public static final int select_file                                           = 2131823825;
    @StringRes public static final int select_file_enterprise                                = 2131823826;
    @StringRes public static final int select_file_space                                     = 2131823827;
    /**
     * Blank final, 2131823828, between select_file_space (2131823827) and select_from_mobile_file
     * (2131823829).
     */
    @StringRes public static final int select_from_local;
    @StringRes public static final int select_from_mobile_file                               = 2131823829;
    @StringRes public static final int select_from_qt_file                                   = 2131823830;
    @StringRes public static final int select_member_happen_error                            = 2131823832;
    /**
     * Blank final, 2131823833, between select_member_happen_error (2131823832) and selected_number
     * (2131823834).
     */
    @StringRes public static final int select_start_time;
    @StringRes public static final int selected_number                                       = 2131823834;
    @StringRes public static final int self_privicy_open                                     = 2131823836;
    /**
     * Blank final, 2131823837. self_privicy_open is 2131823836 and send_config is 2131823841.
     */
    @StringRes public static final int send;
    @StringRes public static final int send_config                                           = 2131823841;
    @StringRes public static final int send_fail                                             = 2131823842;
    /**
     * Blank final, 2131823844, between send_fail (2131823842) and send_logfile (2131823846).
     */
    @StringRes public static final int send_hk;
    @StringRes public static final int send_logfile                                          = 2131823846;
    @StringRes public static final int send_message                                          = 2131823848;
    @StringRes public static final int send_minidump                                         = 2131823849;
    @StringRes public static final int send_minidump_summary                                 = 2131823850;
    /**
     * send_msg_fail and send_msg_success are blank finals, 2131823851 and 2131823852, after
     * send_minidump_summary (2131823850).
     */
    @StringRes public static final int send_msg_fail;
    @StringRes public static final int send_msg_success;
    @StringRes public static final int send_num                                              = 2131823854;
    /**
     * Blank final, 2131823857, between send_num (2131823854) and send_to (2131823858).
     */
    @StringRes public static final int send_test_message_success;
    @StringRes public static final int send_to                                               = 2131823858;
    @StringRes public static final int sept                                                  = 2131823861;
    @StringRes public static final int server_connecting_failed                              = 2131823862;
    @StringRes public static final int server_list                                           = 2131823863;
    @StringRes public static final int service_app_take                                      = 2131823864;
    @StringRes public static final int service_atten_failure                                 = 2131823865;
    @StringRes public static final int service_atten_success                                 = 2131823866;
    @StringRes public static final int service_auth                                          = 2131823867;
    @StringRes public static final int service_come_in                                       = 2131823868;
    @StringRes public static final int service_id_error                                      = 2131823870;
    @StringRes public static final int service_introduce                                     = 2131823871;
    @StringRes public static final int service_media_take                                    = 2131823872;
    @StringRes public static final int service_name                                          = 2131823873;
    @StringRes public static final int service_no_app_atten_delete                           = 2131823874;
    @StringRes public static final int service_no_app_atten_delete_failur                    = 2131823875;
    @StringRes public static final int service_no_app_atten_delete_success                   = 2131823876;
    @StringRes public static final int service_no_atten_detail                               = 2131823877;
    @StringRes public static final int service_no_manager                                    = 2131823878;
    @StringRes public static final int service_no_meidia_atten_delete                        = 2131823879;
    @StringRes public static final int service_no_meidia_atten_delete_failur                 = 2131823880;
    @StringRes public static final int service_no_meidia_atten_delete_success                = 2131823881;
    @StringRes public static final int service_notify                                        = 2131823882;
    @StringRes public static final int service_protocol                                      = 2131823888;
    @StringRes public static final int service_restarted                                     = 2131823889;
    @StringRes public static final int service_team                                          = 2131823890;
    @StringRes public static final int service_type_team_self                                = 2131823891;
    /**
     * Blank final, 2131823892, between service_type_team_self (2131823891) and
     * serviceno_history_meaasge (2131823893).
     */
    @StringRes public static final int serviceno;
    @StringRes public static final int serviceno_history_meaasge                             = 2131823893;
    /**
     * Five blank finals, serviceno_message_todo_btn_process through serviceno_send_img_error_hint,
     * take 2131823894 to 2131823898. servicenos, inline at 2131823899, follows.
     */
    @StringRes public static final int serviceno_message_todo_btn_process;
    @StringRes public static final int serviceno_message_todo_btn_processed;
    @StringRes public static final int serviceno_send_filter_error_hint;
    @StringRes public static final int serviceno_send_gif_error_hint;
    @StringRes public static final int serviceno_send_img_error_hint;
    @StringRes public static final int servicenos                                            = 2131823899;
    @StringRes public static final int servicenos_tab                                        = 2131823900;
    @StringRes public static final int session_ipv4string                                    = 2131823901;
    @StringRes public static final int session_ipv6string                                    = 2131823902;
    @StringRes public static final int set_new_member_invite                                 = 2131823903;
    @StringRes public static final int set_readed                                            = 2131823904;
    @StringRes public static final int setting                                               = 2131823906;
    @StringRes public static final int setting_avatar                                        = 2131823907;
    @StringRes public static final int setting_dialog_cancel                                 = 2131823909;
    @StringRes public static final int setting_dialog_exit                                   = 2131823910;
    @StringRes public static final int setting_loadtun                                       = 2131823914;
    @StringRes public static final int setting_loadtun_summary                               = 2131823915;
    @StringRes public static final int setting_logout                                        = 2131823916;
    @StringRes public static final int setting_success                                       = 2131823921;
    @StringRes public static final int setting_system_notify                                 = 2131823922;
    @StringRes public static final int settings                                              = 2131823924;
    @StringRes public static final int settings_auth                                         = 2131823925;
    @StringRes public static final int several                                               = 2131823926;
    @StringRes public static final int several_teams_have_news                               = 2131823927;
    @StringRes public static final int share                                                 = 2131823928;
    /**
     * share_dialog_all_x_msg, share_faile and share_filter_msg are blank finals, 2131823929 to
     * 2131823931, between share (2131823928) and share_later (2131823932).
     */
    @StringRes public static final int share_dialog_all_x_msg;
    @StringRes public static final int share_faile;
    @StringRes public static final int share_filter_msg;
    @StringRes public static final int share_later                                           = 2131823932;
    /**
     * share_max_number and share_max_number_50 get 2131823933 and 2131823934. share_note continues
     * at 2131823935.
     */
    @StringRes public static final int share_max_number;
    @StringRes public static final int share_max_number_50;
    @StringRes public static final int share_note                                            = 2131823935;
    @StringRes public static final int share_right_now                                       = 2131823936;
    /**
     * Blank final, 2131823937, between share_right_now (2131823936) and share_team_qr_code
     * (2131823938).
     */
    @StringRes public static final int share_sent;
    @StringRes public static final int share_team_qr_code                                    = 2131823938;
    @StringRes public static final int share_user                                            = 2131823939;
    @StringRes public static final int share_with                                            = 2131823940;
    @StringRes public static final int shipped_ffmpeg_version                                = 2131823942;
    /**
     * Blank final, 2131823943, between shipped_ffmpeg_version (2131823942) and
     * shortcut_profile_notfound (2131823944).
     */
    @StringRes public static final int short_video;
    @StringRes public static final int shortcut_profile_notfound                             = 2131823944;
    /**
     * Blank final, 2131823945, between shortcut_profile_notfound (2131823944) and show_info
     * (2131823946).
     */
    @StringRes public static final int show_exist_teamwork_file;
    @StringRes public static final int show_info                                             = 2131823946;
    @StringRes public static final int show_log                                              = 2131823947;
    @StringRes public static final int show_log_summary                                      = 2131823948;
    @StringRes public static final int show_log_window                                       = 2131823949;
    @StringRes public static final int show_password                                         = 2131823950;
    @StringRes public static final int sign_as_quick_contact                                 = 2131823952;
    @StringRes public static final int skip_with_time                                        = 2131823966;
    @StringRes public static final int smart_name_length                                     = 2131823967;
    @StringRes public static final int some_videos_are_sent_as_files                         = 2131823969;
    /**
     * Blank final, 2131823970, between some_videos_are_sent_as_files (2131823969) and sort
     * (2131823971).
     */
    @StringRes public static final int sorry_nonsupprot_file;
    @StringRes public static final int sort                                                  = 2131823971;
    @StringRes public static final int sorted_az                                             = 2131823972;
    @StringRes public static final int sorted_lru                                            = 2131823973;
    /**
     * Blank final, 2131823974, between sorted_lru (2131823973) and speed_waiting (2131823975).
     */
    @StringRes public static final int speaker_mode;
    @StringRes public static final int speed_waiting                                         = 2131823975;
    @StringRes public static final int ssdk_alipay                                           = 2131823977;
    @StringRes public static final int ssdk_alipay_client_inavailable                        = 2131823978;
    @StringRes public static final int ssdk_alipaymoments                                    = 2131823979;
    @StringRes public static final int ssdk_baidutieba                                       = 2131823980;
    @StringRes public static final int ssdk_baidutieba_client_inavailable                    = 2131823981;
    @StringRes public static final int ssdk_bluetooth                                        = 2131823982;
    @StringRes public static final int ssdk_dingding                                         = 2131823983;
    @StringRes public static final int ssdk_dont_keep_activitys_client                       = 2131823984;
    @StringRes public static final int ssdk_douban                                           = 2131823985;
    @StringRes public static final int ssdk_dropbox                                          = 2131823986;
    @StringRes public static final int ssdk_email                                            = 2131823987;
    @StringRes public static final int ssdk_evernote                                         = 2131823988;
    @StringRes public static final int ssdk_facebook                                         = 2131823989;
    @StringRes public static final int ssdk_facebookmessenger                                = 2131823990;
    @StringRes public static final int ssdk_facebookmessenger_client_inavailable             = 2131823991;
    @StringRes public static final int ssdk_flickr                                           = 2131823992;
    @StringRes public static final int ssdk_foursquare                                       = 2131823993;
    @StringRes public static final int ssdk_gender_female                                    = 2131823994;
    @StringRes public static final int ssdk_gender_male                                      = 2131823995;
    @StringRes public static final int ssdk_google_plus_client_inavailable                   = 2131823996;
    @StringRes public static final int ssdk_googleplus                                       = 2131823997;
    @StringRes public static final int ssdk_instagram                                        = 2131823998;
    @StringRes public static final int ssdk_instagram_client_inavailable                     = 2131823999;
    @StringRes public static final int ssdk_instapager_email_or_password_incorrect           = 2131824000;
    @StringRes public static final int ssdk_instapager_login_html                            = 2131824001;
    @StringRes public static final int ssdk_instapaper                                       = 2131824002;
    @StringRes public static final int ssdk_instapaper_email                                 = 2131824003;
    @StringRes public static final int ssdk_instapaper_login                                 = 2131824004;
    @StringRes public static final int ssdk_instapaper_logining                              = 2131824005;
    @StringRes public static final int ssdk_instapaper_pwd                                   = 2131824006;
    @StringRes public static final int ssdk_kaixin                                           = 2131824007;
    @StringRes public static final int ssdk_kakaostory                                       = 2131824008;
    @StringRes public static final int ssdk_kakaostory_client_inavailable                    = 2131824009;
    @StringRes public static final int ssdk_kakaotalk                                        = 2131824010;
    @StringRes public static final int ssdk_kakaotalk_client_inavailable                     = 2131824011;
    @StringRes public static final int ssdk_laiwang                                          = 2131824012;
    @StringRes public static final int ssdk_laiwang_client_inavailable                       = 2131824013;
    @StringRes public static final int ssdk_laiwangmoments                                   = 2131824014;
    @StringRes public static final int ssdk_line                                             = 2131824015;
    @StringRes public static final int ssdk_line_client_inavailable                          = 2131824016;
    @StringRes public static final int ssdk_linkedin                                         = 2131824017;
    @StringRes public static final int ssdk_meipai                                           = 2131824018;
    @StringRes public static final int ssdk_mingdao                                          = 2131824019;
    @StringRes public static final int ssdk_mingdao_share_content                            = 2131824020;
    @StringRes public static final int ssdk_neteasemicroblog                                 = 2131824021;
    @StringRes public static final int ssdk_oks_cancel                                       = 2131824022;
    @StringRes public static final int ssdk_oks_confirm                                      = 2131824023;
    @StringRes public static final int ssdk_oks_contacts                                     = 2131824024;
    @StringRes public static final int ssdk_oks_multi_share                                  = 2131824025;
    @StringRes public static final int ssdk_oks_pull_to_refresh                              = 2131824026;
    @StringRes public static final int ssdk_oks_refreshing                                   = 2131824027;
    @StringRes public static final int ssdk_oks_release_to_refresh                           = 2131824028;
    @StringRes public static final int ssdk_oks_share                                        = 2131824029;
    @StringRes public static final int ssdk_oks_share_canceled                               = 2131824030;
    @StringRes public static final int ssdk_oks_share_completed                              = 2131824031;
    @StringRes public static final int ssdk_oks_share_failed                                 = 2131824032;
    @StringRes public static final int ssdk_oks_sharing                                      = 2131824033;
    @StringRes public static final int ssdk_pinterest                                        = 2131824034;
    @StringRes public static final int ssdk_pinterest_client_inavailable                     = 2131824035;
    @StringRes public static final int ssdk_plurk                                            = 2131824036;
    @StringRes public static final int ssdk_pocket                                           = 2131824037;
    @StringRes public static final int ssdk_qq                                               = 2131824038;
    @StringRes public static final int ssdk_qq_client_inavailable                            = 2131824039;
    @StringRes public static final int ssdk_qzone                                            = 2131824040;
    @StringRes public static final int ssdk_renren                                           = 2131824041;
    @StringRes public static final int ssdk_share_to_baidutieba                              = 2131824042;
    @StringRes public static final int ssdk_share_to_facebook                                = 2131824043;
    @StringRes public static final int ssdk_share_to_googleplus                              = 2131824044;
    @StringRes public static final int ssdk_share_to_mingdao                                 = 2131824045;
    @StringRes public static final int ssdk_share_to_qq                                      = 2131824046;
    @StringRes public static final int ssdk_share_to_qzone                                   = 2131824047;
    @StringRes public static final int ssdk_share_to_qzone_default                           = 2131824048;
    @StringRes public static final int ssdk_share_to_youtube                                 = 2131824049;
    @StringRes public static final int ssdk_shortmessage                                     = 2131824050;
    @StringRes public static final int ssdk_sina_web_close                                   = 2131824051;
    @StringRes public static final int ssdk_sina_web_login_title                             = 2131824052;
    @StringRes public static final int ssdk_sina_web_net_error                               = 2131824053;
    @StringRes public static final int ssdk_sina_web_refresh                                 = 2131824054;
    @StringRes public static final int ssdk_sina_web_title                                   = 2131824055;
    @StringRes public static final int ssdk_sinaweibo                                        = 2131824056;
    @StringRes public static final int ssdk_sms_btn_next                                     = 2131824057;
    @StringRes public static final int ssdk_sms_btn_sende_voice                              = 2131824058;
    @StringRes public static final int ssdk_sms_btn_submit                                   = 2131824059;
    @StringRes public static final int ssdk_sms_china                                        = 2131824060;
    @StringRes public static final int ssdk_sms_choose_country                               = 2131824061;
    @StringRes public static final int ssdk_sms_code                                         = 2131824062;
    @StringRes public static final int ssdk_sms_country_search                               = 2131824063;
    @StringRes public static final int ssdk_sms_dialog_btn_back                              = 2131824064;
    @StringRes public static final int ssdk_sms_dialog_btn_cancel                            = 2131824065;
    @StringRes public static final int ssdk_sms_dialog_btn_login                             = 2131824066;
    @StringRes public static final int ssdk_sms_dialog_btn_ok                                = 2131824067;
    @StringRes public static final int ssdk_sms_dialog_btn_sure                              = 2131824068;
    @StringRes public static final int ssdk_sms_dialog_btn_wait                              = 2131824069;
    @StringRes public static final int ssdk_sms_dialog_close_identify_page                   = 2131824070;
    @StringRes public static final int ssdk_sms_dialog_confirm_des                           = 2131824071;
    @StringRes public static final int ssdk_sms_dialog_confirm_title                         = 2131824072;
    @StringRes public static final int ssdk_sms_dialog_error_code                            = 2131824073;
    @StringRes public static final int ssdk_sms_dialog_error_des                             = 2131824074;
    @StringRes public static final int ssdk_sms_dialog_error_desc_100                        = 2131824075;
    @StringRes public static final int ssdk_sms_dialog_error_desc_101                        = 2131824076;
    @StringRes public static final int ssdk_sms_dialog_error_desc_102                        = 2131824077;
    @StringRes public static final int ssdk_sms_dialog_error_desc_103                        = 2131824078;
    @StringRes public static final int ssdk_sms_dialog_error_desc_104                        = 2131824079;
    @StringRes public static final int ssdk_sms_dialog_error_desc_105                        = 2131824080;

// Generated string resource IDs.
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
    /**
     * Blank final, 2131824126. The capital D sorts before the underscore, so startDate comes ahead
     * of start_vpn_ticker (2131824131); ssdk_youtube (2131824125) precedes it.
     */
    public static final int startDate;
    public static final int start_vpn_ticker = 2131824131;
    public static final int start_vpn_title = 2131824132;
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
    /**
     * Blank final, 2131824160, between statusline_bytecount (2131824159) and storage_path
     * (2131824161).
     */
    public static final int stay_channel;
    public static final int storage_path = 2131824161;
    public static final int storage_permission_missing = 2131824162;
    public static final int storge_no_permission = 2131824163;
    public static final int submit = 2131824164;
    /**
     * Blank final, 2131824165, between submit (2131824164) and summary_block_address_families
     * (2131824166).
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
    public static final int task_groups = 2131824244;
    public static final int task_guide = 2131824245;
    public static final int task_member_number = 2131824266;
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
    /**
     * Blank final, 2131824349, between team_manager (2131824348) and team_msg_have_misscall
     * (2131824350).
     */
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
    /**
     * Six blank finals, teamwork_file through teamwork_file_send_success, take 2131824364 to
     * 2131824369. teamwork_file_update_guide, inline at 2131824370, follows, and three more blanks
     * resume at 2131824371.
     */
    public static final int teamwork_file;
    public static final int teamwork_file_creator;
    public static final int teamwork_file_deleted;
    public static final int teamwork_file_exist_title;
    public static final int teamwork_file_save_to_wps_success;
    public static final int teamwork_file_send_success;
    public static final int teamwork_file_update_guide = 2131824370;
    /**
     * teamwork_link_expired, teamwork_link_no_permission and teamwork_not_enable are blank finals,
     * 2131824371 to 2131824373. teleconferencing jumps to 2131824377.
     */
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
    /**
     * Blank final, 2131824401, between timestamps_none (2131824400) and
     * title_activity_open_sslspeed (2131824402).
     */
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
    /**
     * Blank final, 2131824415, between tls_settings (2131824412) and to_contacts (2131824416).
     */
    public static final int to_chat;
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
    public static final int two_dimensional_code_failure_time = 2131824544;
    /**
     * Thirty-two blank finals, ui_message_at_me through ui_message_favorites_video_delete_hint,
     * take 2131824546 to 2131824577. two_dimensional_code_failure_time (2131824544) precedes them,
     * so 2131824545 has no field here.
     */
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
    /**
     * The one inline id in the ui_message_ block, 2131824578. Its neighbours get their values at
     * run time, so it alone among them can be used as a switch case label.
     */
    public static final int ui_message_mark_all_fulfilled = 2131824578;
    /**
     * Eight blank finals, ui_message_mark_as_fulfilled through ui_message_not_pending_msg_tip,
     * take 2131824579 to 2131824586. ui_message_only_show_7_day_tip (2131824587) is inline.
     */
    public static final int ui_message_mark_as_fulfilled;
    public static final int ui_message_marked;
    public static final int ui_message_network_invalid_please_change;
    public static final int ui_message_network_invalid_reconnect;
    public static final int ui_message_network_use_enterprise_lan_connecting;
    public static final int ui_message_not_at_msg_tip;
    public static final int ui_message_not_bida_msg_tip;
    public static final int ui_message_not_pending_msg_tip;
    public static final int ui_message_only_show_7_day_tip = 2131824587;
    /**
     * ui_message_pending, ui_message_process_later and ui_message_you_not_belong_vpn_enterprise
     * are blank finals, 2131824588 to 2131824590. un_known then jumps to 2131824829.
     */
    public static final int ui_message_pending;
    public static final int ui_message_process_later;
    public static final int ui_message_you_not_belong_vpn_enterprise;
    /**
     * 2131824829, well above the 2131824590 of the last ui_message_ field. The ids between them
     * have no field in this class.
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
    /**
     * Blank final, 2131824843, between unwifi_net_notice (2131824842) and up_to_cancel_send
     * (2131824844).
     */
    public static final int up_speak_over;
    public static final int up_to_cancel_send = 2131824844;
    public static final int updata_fail = 2131824845;
    public static final int updata_success = 2131824846;
    public static final int updataing = 2131824847;
    public static final int update_now = 2131824848;
    public static final int upload = 2131824849;
    /**
     * upload_failed (2131824851), upload_in (2131824854) and upload_progress (2131824855) are
     * blank finals after upload (2131824849). uploaded_data (2131824856) follows them.
     */
    public static final int upload_failed;
    public static final int upload_in;
    public static final int upload_progress;
    public static final int uploaded_data = 2131824856;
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
    /**
     * Blank final, 2131824880. use comes before useLZO (2131824881) and useTLSAuth (2131824882),
     * which come before use_default_title (2131824884), because capital letters sort below the
     * underscore.
     */
    public static final int use;
    public static final int useLZO = 2131824881;
    public static final int useTLSAuth = 2131824882;
    public static final int use_default_title = 2131824884;
    public static final int use_logarithmic_scale = 2131824885;
    public static final int use_pull = 2131824886;
    public static final int use_system_proxy = 2131824888;
    public static final int use_system_proxy_summary = 2131824889;
    /**
     * Blank final, 2131824890, between use_system_proxy_summary (2131824889) and user_exited
     * (2131824891).
     */
    public static final int user_exit;
    public static final int user_exited = 2131824891;
    /**
     * The three user_online_ fields are blank finals, 2131824892 to 2131824894, between
     * user_exited (2131824891) and userpw_file (2131824895).
     */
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
    /**
     * Blank final, 2131824904, between version_upto (2131824903) and video_buffer_timeout
     * (2131824905).
     */
    public static final int video;
    public static final int video_buffer_timeout = 2131824905;
    /**
     * Blank final, 2131824906, between video_buffer_timeout (2131824905) and
     * video_can_not_be_played (2131824907).
     */
    public static final int video_call;
    public static final int video_can_not_be_played = 2131824907;
    /**
     * Blank final, 2131824908. video_conference_click_to_join is 2131824913, so the ids in between
     * have no field here.
     */
    public static final int video_conference;
    public static final int video_conference_click_to_join = 2131824913;
    /**
     * Six video_conference_ blank finals with widely spaced ids: 2131824919, 2131824920,
     * 2131824929, 2131824942, 2131824956 and 2131824977. video_deleted continues at 2131824982.
     */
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
    /**
     * Blank final, 2131824996, between video_format_does_not_support (2131824995) and
     * video_has_been_saved (2131824997).
     */
    public static final int video_has_been_deleted;
    public static final int video_has_been_saved = 2131824997;
    public static final int video_info_not_available = 2131824998;
    public static final int video_load_failed = 2131824999;
    public static final int video_not_supported = 2131825000;
    public static final int video_path_error = 2131825001;
    public static final int video_ready_to_fail = 2131825002;
    public static final int video_save_path = 2131825003;
    /**
     * Blank final, 2131825004, between video_save_path (2131825003) and video_transcoding
     * (2131825005).
     */
    public static final int video_telephone;
    public static final int video_transcoding = 2131825005;
    public static final int view_info = 2131825006;
    /**
     * Blank final, 2131825008. view_info is 2131825006 and voice_call is 2131825009.
     */
    public static final int voice;
    public static final int voice_call = 2131825009;
    /**
     * Blank final, 2131825010, between voice_call (2131825009) and voice_message_too_less
     * (2131825011).
     */
    public static final int voice_call_add_panel;
    public static final int voice_message_too_less = 2131825011;
    /**
     * voice_no_permission, voice_recognition, voice_recording_not_available and voice_telephone
     * are blank finals, 2131825012 to 2131825015. volume_byte continues at 2131825016.
     */
    public static final int voice_no_permission;
    public static final int voice_recognition;
    public static final int voice_recording_not_available;
    public static final int voice_telephone;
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
    public static final int wechat_friends = 2131825062;
    public static final int wed = 2131825063;
    public static final int whats_guest = 2131825066;
    /**
     * Blank final, 2131825067, between whats_guest (2131825066) and work_group_team_manager
     * (2131825070).
     */
    public static final int withdraw;
    public static final int work_group_team_manager = 2131825070;
    public static final int wps_cloud_drive = 2131825071;
    /**
     * wps_file_item_content and wps_not_enable are blank finals, 2131825072 and 2131825073,
     * between wps_cloud_drive (2131825071) and xxx_char (2131825074).
     */
    public static final int wps_file_item_content;
    public static final int wps_not_enable;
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
    /**
     * Highest id in the class, 2131825091, the end of the range that began at N_A's 2131820545.
     */
    public static final int you_phone = 2131825091;

	static {
		// Runs once when the class initializes, after every inline constant already holds its
		// value. Each line gives one blank final its only value, and Java rejects the class if any
		// blank final is left unassigned or assigned twice, so a new blank field needs exactly one
		// line here. Until this block finishes, a read of these fields during circular class
		// initialization sees 0. The assignments do not depend on each other and follow
		// declaration order.
		account_name_xxxx = 2131820631;
		add_expression = 2131820642;
		add_expression_fail = 2131820643;
		add_expression_max = 2131820644;
		add_expression_success = 2131820645;
		all = 2131820719;
		all_expression = 2131820724;
		all_member = 2131820731;
		already_uploaded = 2131820750;
		app = 2131820754;
		app_not_installed = 2131820759;
		app_title = 2131820760;
		arrangement = 2131820786;
		at_all_count_less = 2131820793;
		baidu_map = 2131820811;
		bida_remind_call_over = 2131820819;
		bida_remind_group_hint_call = 2131820821;
		bida_remind_group_hint_dialog = 2131820822;
		bida_remind_group_hint_sms = 2131820823;
		bida_remind_mode_call = 2131820825;
		bida_remind_mode_dialog = 2131820826;
		bida_remind_mode_sms = 2131820827;
		bida_remind_no_mobile = 2131820828;
		bida_remind_over_100 = 2131820829;
		bida_remind_over_30 = 2131820830;
		bida_remind_privacy_on = 2131820831;
		bida_remind_single_hint_call = 2131820832;
		bida_remind_single_hint_dialog = 2131820833;
		bida_remind_single_hint_sms = 2131820834;
		bida_remind_sms_over = 2131820835;
		call_cant_choose_foreign = 2131820868;
		call_select_contact = 2131820903;
		camera_can_not_available = 2131820915;
		can_repeal_the_2_minutes = 2131820923;
		cancel = 2131820925;
		card_msg = 2131820942;
		change_location = 2131820976;
		change_new_teamwork_file = 2131820979;
		change_to_teamwork_file = 2131820996;
		channel = 2131820998;
		channel_join = 2131821033;
		channel_join_ing = 2131821035;
		channel_members_deleteing = 2131821039;
		chat_add_contact_success = 2131821092;
		chat_bida_message = 2131821095;
		chat_bida_message_status_error = 2131821096;
		chat_bida_read = 2131821097;
		chat_bida_received = 2131821098;
		chat_bida_unread = 2131821100;
		chat_bida_unreceived = 2131821101;
		chat_call_item_busy = 2131821122;
		chat_call_item_cancel_in = 2131821123;
		chat_call_item_cancel_out = 2131821124;
		chat_call_item_connect_failed = 2131821125;
		chat_call_item_deny_in = 2131821126;
		chat_call_item_deny_out = 2131821127;
		chat_call_item_end = 2131821128;
		chat_call_item_invite = 2131821129;
		chat_call_item_no_response_in = 2131821130;
		chat_call_item_no_response_out = 2131821131;
		chat_call_item_video_invite = 2131821132;
		chat_channel_bbs_no_permission = 2131821162;
		chat_channel_bbs_shut_up = 2131821163;
		chat_channel_unjion = 2131821164;
		chat_conference_call_end = 2131821165;
		chat_conference_call_start = 2131821166;
		chat_create_choose_max_toast = 2131821167;
		chat_create_choose_people = 2131821168;
		chat_create_choose_title = 2131821169;
		chat_detail_people_count = 2131821174;
		chat_detail_read = 2131821175;
		chat_detail_strong_reminder = 2131821176;
		chat_detail_title = 2131821183;
		chat_detail_unread = 2131821184;
		chat_dialog_cannot_forward_enterprise_msg = 2131821185;
		chat_file_assistant_notify_tips_one = 2131821186;
		chat_file_assistant_notify_tips_two = 2131821187;
		chat_find_info_fail = 2131821190;
		chat_forward_location = 2131821191;
		chat_item_app_visiting_card = 2131821194;
		chat_item_bida_all_read = 2131821195;
		chat_item_bida_all_received = 2131821196;
		chat_item_bida_unread = 2131821197;
		chat_item_bida_unreceived = 2131821198;
		chat_item_encrypted = 2131821199;
		chat_item_fast_transfer_file_hint = 2131821201;
		chat_item_file_deleted = 2131821202;
		chat_item_file_downloaded = 2131821203;
		chat_item_file_downloading = 2131821204;
		chat_item_file_downmobile = 2131821205;
		chat_item_file_exited_enterprise = 2131821207;
		chat_item_file_notdownload = 2131821208;
		chat_item_file_unsize = 2131821209;
		chat_item_forward_multi_msg = 2131821210;
		chat_item_img_exited_enterprise = 2131821211;
		chat_item_max_forward_msg_tip = 2131821212;
		chat_item_media_visiting_card = 2131821213;
		chat_item_notify_apply_conversation_click = 2131821214;
		chat_item_notify_apply_conversation_click_after = 2131821215;
		chat_item_notify_apply_conversation_click_before = 2131821216;
		chat_item_notify_apply_conversation_has_been_sent = 2131821217;
		chat_item_notify_channel_add = 2131821218;
		chat_item_notify_channel_add_by_qrcode = 2131821219;
		chat_item_notify_channel_add_robot = 2131821220;
		chat_item_notify_channel_archive = 2131821221;
		chat_item_notify_channel_create_all = 2131821222;
		chat_item_notify_channel_create_outside = 2131821223;
		chat_item_notify_channel_create_private = 2131821224;
		chat_item_notify_channel_create_public = 2131821225;
		chat_item_notify_channel_invite = 2131821226;
		chat_item_notify_channel_invite_no = 2131821227;
		chat_item_notify_channel_leave = 2131821228;
		chat_item_notify_channel_notice_publish = 2131821229;
		chat_item_notify_channel_remove = 2131821230;
		chat_item_notify_channel_remove_robot = 2131821231;
		chat_item_notify_channel_set_bbs_only_group_owner = 2131821233;
		chat_item_notify_channel_set_bbs_only_manager = 2131821234;
		chat_item_notify_channel_set_bbs_some = 2131821235;
		chat_item_notify_channel_set_group_owner = 2131821236;
		chat_item_notify_channel_set_manager = 2131821237;
		chat_item_notify_channel_set_name = 2131821238;
		chat_item_notify_channel_set_purpose = 2131821239;
		chat_item_notify_channel_unarchive = 2131821240;
		chat_item_notify_channel_who_add = 2131821241;
		chat_item_notify_friend_add = 2131821242;
		chat_item_notify_friend_remove = 2131821243;
		chat_item_notify_non_friend = 2131821244;
		chat_item_notify_non_friend_click = 2131821245;
		chat_item_notify_peer_exited_enterprise = 2131821246;
		chat_item_notify_private_channel_set_all_speak = 2131821247;
		chat_item_notify_private_channel_set_only_manager_speak = 2131821248;
		chat_item_notify_recall_reedit = 2131821250;
		chat_item_notify_recall_who = 2131821252;
		chat_item_notify_self_exited_enterprise = 2131821253;
		chat_item_notify_somebody_approved_your_conversation_application = 2131821254;
		chat_item_notify_you_agreed_somebody_conversation_application = 2131821255;
		chat_item_peer_non_auth_enterprise = 2131821256;
		chat_item_short_video_exited_enterprise = 2131821257;
		chat_item_topic = 2131821259;
		chat_item_unknown_type_nonsupport_client = 2131821260;
		chat_item_unknown_type_nonsupport_version = 2131821261;
		chat_item_video_compress_fail = 2131821262;
		chat_item_video_downmobile = 2131821263;
		chat_look_info = 2131821265;
		chat_mass_messaging_choose_receiver_detail = 2131821268;
		chat_mass_messaging_create_title = 2131821270;
		chat_mass_messaging_max_prompt = 2131821272;
		chat_mass_messaging_member_fail = 2131821273;
		chat_mass_messaging_member_title = 2131821274;
		chat_mass_messaging_send_to = 2131821275;
		chat_mass_messaging_title = 2131821276;
		chat_meeting_start = 2131821277;
		chat_message_fast_transfer_file = 2131821278;
		chat_message_sub_visiting_card = 2131821279;
		chat_message_tool_visiting_card = 2131821280;
		chat_message_visiting_card = 2131821281;
		chat_receive_count = 2131821283;
		chat_ref = 2131821284;
		chat_save_expression_has_not = 2131821285;
		chat_save_img_fail = 2131821286;
		chat_save_img_has_not = 2131821287;
		chat_save_img_success = 2131821288;
		chat_send_location = 2131821290;
		chat_send_location_detail = 2131821291;
		chat_send_location_no_permission = 2131821293;
		chat_send_more_bida = 2131821295;
		chat_send_more_document = 2131821299;
		chat_send_more_handy = 2131821301;
		chat_send_more_handy_no_file = 2131821302;
		chat_send_more_handy_no_file_by_filter_open = 2131821303;
		chat_send_more_metting = 2131821304;
		chat_send_more_mobile_file = 2131821305;
		chat_send_more_shoot = 2131821307;
		chat_send_more_tel_conference = 2131821308;
		chat_send_unknown_location = 2131821309;
		chat_service_app_entrance = 2131821310;
		chat_serviceno_look = 2131821311;
		chat_title_make_all = 2131821315;
		chat_title_make_department = 2131821316;
		chat_title_make_guest = 2131821317;
		chat_title_make_private = 2131821318;
		chat_title_make_public = 2131821319;
		chat_voice_listening = 2131821323;
		chat_voice_quiet_stop_listen = 2131821324;
		chat_voice_remaining_seconds = 2131821325;
		chat_voice_speak_please = 2131821328;
		chat_voice_time_is_short = 2131821329;
		choise_at = 2131821338;
		choose_archive_channel_hint = 2131821343;
		choose_file_source_title = 2131821351;
		choose_most_nine_expression = 2131821356;
		close = 2131821384;
		contacts_camera_can_not_available = 2131821458;
		contains_can_not_share_file_hint = 2131821512;
		contorl_logout_cell_phone_notification_closed = 2131821514;
		contorl_logout_client_name_ipad = 2131821515;
		contorl_logout_client_name_mac = 2131821516;
		contorl_logout_client_name_web = 2131821517;
		contorl_logout_client_name_win = 2131821518;
		contorl_logout_close_cell_phone_mute = 2131821519;
		contorl_logout_goto_setting = 2131821522;
		contorl_logout_guide_open_system_notify = 2131821523;
		contorl_logout_open_cell_phone_mute = 2131821525;
		contorl_logout_quit_client_failed_tips = 2131821526;
		contorl_logout_quit_client_tips = 2131821527;
		contorl_logout_quit_pc_client = 2131821528;
		contorl_logout_system_notification_closed = 2131821530;
		contorl_logout_xxx_nudging_client_logged_in = 2131821531;
		contorl_logout_xxx_nudging_client_logged_in_and = 2131821532;
		copy = 2131821537;
		copy_borad_success = 2131821538;
		copy_content = 2131821539;
		create_bida = 2131821556;
		create_doc = 2131821558;
		create_file_doc_hint = 2131821560;
		create_file_excel_name_empty_hint = 2131821561;
		create_file_ppt_hint = 2131821563;
		create_file_storage_path = 2131821564;
		create_file_title_doc = 2131821565;
		create_file_title_xls = 2131821566;
		create_file_word_name_empty_hint = 2131821567;
		create_file_xls_hint = 2131821568;
		create_form = 2131821569;
		create_ppt = 2131821573;
		currently_as = 2131821586;
		del_expression = 2131821631;
		del_expression_fail = 2131821632;
		del_expression_prompt = 2131821633;
		del_expression_success = 2131821634;
		delete = 2131821635;
		delete_dialog = 2131821637;
		doc_name = 2131821663;
		double_quote = 2131821668;
		download_success = 2131821673;
		drive_choose_file_no_permission = 2131821686;
		drive_my_space = 2131821827;
		edit = 2131821864;
		emoji_tab0 = 2131821873;
		emoji_tab1 = 2131821874;
		emoji_tab2 = 2131821875;
		emoji_tab3 = 2131821876;
		emoji_tab4 = 2131821877;
		emoji_tab5 = 2131821878;
		emoji_tab6 = 2131821879;
		emoji_tab7 = 2131821880;
		endDate = 2131821887;
		error_0 = 2131821950;
		error_2025 = 2131821997;
		error_4002 = 2131822081;
		error_64003 = 2131822282;
		error_66505 = 2131822315;
		error_666008 = 2131822316;
		error_68405 = 2131822319;
		existed_teamwork_file = 2131822374;
		export_report_describe = 2131822391;
		expression = 2131822392;
		expression_has_been_added = 2131822393;
		expression_not_available = 2131822394;
		facial_expression = 2131822402;
		file_name_too_long = 2131822455;
		file_permission_denied = 2131822464;
		file_sile_out_of_limit = 2131822472;
		file_storage_path_dialog_title = 2131822476;
		file_type_not_support = 2131822478;
		form_name = 2131822492;
		forward = 2131822493;
		forward_text = 2131822494;
		forward_to = 2131822495;
		gaode_map = 2131822506;
		get_emoji_detail_failed = 2131822512;
		get_user_failed = 2131822519;
		go_task = 2131822525;
		go_update = 2131822527;
		guest = 2131822693;
		handset_mode = 2131822699;
		handy_img_filter_close = 2131822700;
		handy_img_filter_open = 2131822701;
		has_sent = 2131822706;
		have_a_new_message = 2131822708;
		have_at_message = 2131822709;
		have_bida_message = 2131822712;
		have_more_bida_message = 2131822713;
		have_new_message = 2131822714;
		i_know = 2131822778;
		image = 2131822794;
		image_size_more_than_20M_hint = 2131822799;
		img_has_been_deleted = 2131822802;
		// join_fail is declared above jan, away from the other join_ fields. The value set here,
		// 2131822878, still lies between join (2131822877) and join_guest (2131822879), so where a
		// field is declared has no bearing on its id.
		join_fail = 2131822878;
		load_failed_click_to_refresh = 2131822927;
		// Gives login_loading 2131822991, which sits between login_key (2131822990) and
		// login_loging (2131822992) even though the field is declared near login (2131822945).
		login_loading = 2131822991;
		mail_no_subject = 2131823117;
		manager = 2131823123;
		manange_assist_title_count_no_active = 2131823125;
		manange_assist_title_count_no_active_0 = 2131823126;
		manange_assist_title_count_no_login = 2131823127;
		manange_assist_title_count_no_login_0 = 2131823128;
		many_people = 2131823129;
		mark_read = 2131823131;
		mark_unread = 2131823132;
		media = 2131823148;
		member = 2131823159;
		message_system_notify = 2131823178;
		msg_file = 2131823240;
		msg_have_notice = 2131823241;
		name_rule = 2131823275;
		net_work_not_available = 2131823279;
		new_create = 2131823287;
		no_active_title = 2131823298;
		no_contact_permission = 2131823311;
		no_login_title = 2131823332;
		no_mobile_phone = 2131823335;
		no_search_result = 2131823345;
		no_text_forward = 2131823353;
		non_support_message = 2131823359;
		not_chat = 2131823364;
		not_connected = 2131823366;
		not_have_more_message = 2131823371;
		ok = 2131823401;
		okay = 2131823404;
		pannel_emoji = 2131823450;
		paste_emoji_anonymity = 2131823468;
		permission_can_not_available = 2131823480;
		person = 2131823501;
		picture_does_not_exist = 2131823521;
		please_choose = 2131823525;
		please_connect_to_the_network = 2131823526;
		please_input_complete_info = 2131823528;
		ppt_name = 2131823539;
		press_speak = 2131823540;
		preview = 2131823541;
		preview_add_expressio_loading = 2131823542;
		preview_add_expression = 2131823543;
		preview_img_see_original = 2131823544;
		preview_img_see_original_redownload = 2131823545;
		recent_chat_long_click_cancel_stick = 2131823621;
		recent_chat_long_click_stick = 2131823622;
		recent_emoji = 2131823624;
		recent_item_content_topic = 2131823625;
		recent_mail = 2131823626;
		recent_notify = 2131823627;
		recent_notify_app_permission_request = 2131823628;
		recent_notify_app_permission_request_allow_body = 2131823629;
		recent_notify_app_permission_request_body = 2131823630;
		recent_notify_app_permission_request_reject_body = 2131823631;
		recent_notify_apply_conversation_request_body = 2131823632;
		recent_notify_channel_apply = 2131823633;
		recent_notify_channel_apply_body = 2131823634;
		recent_notify_conversation_apply = 2131823635;
		recent_notify_enterprise_desbanded_body = 2131823636;
		recent_notify_enterprise_exit_admin_body = 2131823637;
		recent_notify_enterprise_exit_body = 2131823638;
		recent_notify_enterprise_invite = 2131823639;
		recent_notify_enterprise_invite_body = 2131823640;
		recent_notify_enterprise_joined_admin_body = 2131823641;
		recent_notify_enterprise_joined_him_body = 2131823642;
		recent_notify_enterprise_joined_you_body = 2131823643;
		recent_notify_enterprise_refuse_him_body = 2131823644;
		recent_notify_enterprise_refuse_him_reason_body = 2131823645;
		recent_notify_enterprise_refuse_you_body = 2131823646;
		recent_notify_enterprise_refuse_you_reason_body = 2131823647;
		recent_notify_enterprise_remove_admin_body = 2131823648;
		recent_notify_enterprise_remove_body = 2131823649;
		recent_notify_enterprise_request = 2131823650;
		recent_notify_enterprise_request_body = 2131823651;
		recent_notify_friend_request = 2131823652;
		recent_notify_friend_request_body = 2131823653;
		recent_notify_serviceno_agree_sub = 2131823654;
		recent_notify_serviceno_agree_tool = 2131823655;
		recent_notify_serviceno_refused_body = 2131823656;
		recent_notify_serviceno_refused_reason = 2131823657;
		recent_notify_serviceno_sub = 2131823658;
		recent_notify_serviceno_sub_request_body = 2131823659;
		recent_notify_serviceno_tool = 2131823660;
		recent_notify_serviceno_tool_request_body = 2131823661;
		recent_notify_system = 2131823662;
		save_fail = 2131823737;
		save_img_to_gallery = 2131823740;
		save_success = 2131823745;
		save_to_drive = 2131823747;
		save_to_wps_cloud = 2131823750;
		scan_picture_qrcode = 2131823755;
		scan_text_content_title = 2131823757;
		// Assigns the lowercase search, 2131823769. The uppercase Search keeps its own inline
		// value, 2131820546, so the two names never share an id.
		search = 2131823769;
		search_ed_null = 2131823779;
		search_expression_error_time = 2131823781;
		search_expression_network = 2131823782;
		search_expression_no_result = 2131823783;
		search_funny_expression = 2131823788;
		see = 2131823816;
		select_cooperation_file_type = 2131823822;
		select_end_time = 2131823824;
		select_from_local = 2131823828;
		select_start_time = 2131823833;
		send = 2131823837;
		send_hk = 2131823844;
		send_msg_fail = 2131823851;
		send_msg_success = 2131823852;
		send_test_message_success = 2131823857;
		serviceno = 2131823892;
		serviceno_message_todo_btn_process = 2131823894;
		serviceno_message_todo_btn_processed = 2131823895;
		serviceno_send_filter_error_hint = 2131823896;
		serviceno_send_gif_error_hint = 2131823897;
		serviceno_send_img_error_hint = 2131823898;
		share_dialog_all_x_msg = 2131823929;
		share_faile = 2131823930;
		share_filter_msg = 2131823931;
		share_max_number = 2131823933;
		share_max_number_50 = 2131823934;
		share_sent = 2131823937;
		short_video = 2131823943;
		show_exist_teamwork_file = 2131823945;
		sorry_nonsupprot_file = 2131823970;
		speaker_mode = 2131823974;
		startDate = 2131824126;
		stay_channel = 2131824160;
		subscibe = 2131824165;
		team_msg_have_at = 2131824349;
		teamwork_file = 2131824364;
		teamwork_file_creator = 2131824365;
		teamwork_file_deleted = 2131824366;
		teamwork_file_exist_title = 2131824367;
		teamwork_file_save_to_wps_success = 2131824368;
		teamwork_file_send_success = 2131824369;
		teamwork_link_expired = 2131824371;
		teamwork_link_no_permission = 2131824372;
		teamwork_not_enable = 2131824373;
		tip = 2131824401;
		to_chat = 2131824415;
		ui_message_at_me = 2131824546;
		ui_message_bida = 2131824547;
		ui_message_cancel_marked = 2131824548;
		ui_message_cancel_process_later = 2131824549;
		ui_message_close_message_box = 2131824550;
		ui_message_close_message_box_tip = 2131824551;
		ui_message_confirm_mark_all_read = 2131824552;
		ui_message_enabled_immediately = 2131824553;
		ui_message_enabled_message_box_tip = 2131824554;
		ui_message_favorites = 2131824555;
		ui_message_favorites_chat_detail_title = 2131824556;
		ui_message_favorites_delete_marked = 2131824557;
		ui_message_favorites_delete_tips = 2131824558;
		ui_message_favorites_empty_text = 2131824559;
		ui_message_favorites_error_text = 2131824560;
		ui_message_favorites_first_delete_tips = 2131824561;
		ui_message_favorites_graphic_details_title = 2131824562;
		ui_message_favorites_img_delete_hint = 2131824563;
		ui_message_favorites_marked = 2131824564;
		ui_message_favorites_msg_recall_hint = 2131824565;
		ui_message_favorites_search_empty_text = 2131824566;
		ui_message_favorites_search_input_hint = 2131824567;
		ui_message_favorites_tab_all = 2131824568;
		ui_message_favorites_tab_chat_record = 2131824569;
		ui_message_favorites_tab_file = 2131824570;
		ui_message_favorites_tab_link = 2131824571;
		ui_message_favorites_tab_other = 2131824572;
		ui_message_favorites_tab_pic = 2131824573;
		ui_message_favorites_tab_video = 2131824574;
		ui_message_favorites_tips = 2131824575;
		ui_message_favorites_user_logout = 2131824576;
		ui_message_favorites_video_delete_hint = 2131824577;
		ui_message_mark_as_fulfilled = 2131824579;
		ui_message_marked = 2131824580;
		ui_message_network_invalid_please_change = 2131824581;
		ui_message_network_invalid_reconnect = 2131824582;
		ui_message_network_use_enterprise_lan_connecting = 2131824583;
		ui_message_not_at_msg_tip = 2131824584;
		ui_message_not_bida_msg_tip = 2131824585;
		ui_message_not_pending_msg_tip = 2131824586;
		ui_message_pending = 2131824588;
		ui_message_process_later = 2131824589;
		ui_message_you_not_belong_vpn_enterprise = 2131824590;
		up_speak_over = 2131824843;
		upload_failed = 2131824851;
		upload_in = 2131824854;
		upload_progress = 2131824855;
		use = 2131824880;
		user_exit = 2131824890;
		user_online_mobile_on_line = 2131824892;
		user_online_off_line = 2131824893;
		user_online_pc_on_line = 2131824894;
		video = 2131824904;
		video_call = 2131824906;
		video_conference = 2131824908;
		video_conference_copy_meeting_number = 2131824919;
		video_conference_create_time = 2131824920;
		video_conference_invite = 2131824929;
		video_conference_meeting_number = 2131824942;
		video_conference_ongoing = 2131824956;
		video_conference_update_hint = 2131824977;
		video_has_been_deleted = 2131824996;
		video_telephone = 2131825004;
		voice = 2131825008;
		voice_call_add_panel = 2131825010;
		voice_no_permission = 2131825012;
		voice_recognition = 2131825013;
		voice_recording_not_available = 2131825014;
		voice_telephone = 2131825015;
		withdraw = 2131825067;
		wps_file_item_content = 2131825072;
		wps_not_enable = 2131825073;
	}
}
