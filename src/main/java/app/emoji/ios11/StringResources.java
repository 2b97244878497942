package app.emoji.ios11;

// Resource identifier constants for string entries.
public final class StringResources {
    /**
     * Each value here is a compile-time constant, so javac copies the number into every class that
     * reads it; after changing a value, recompile all of those classes, or they keep using the old
     * number.
     */
    public static final int N_A =  2131820545;
    /**
     * Names starting with an uppercase letter come first because 'N' (78) and 'S' (83) sort below
     * every lowercase letter.
     */
    public static final int Search =  2131820546;
    public static final int TrackType_audio =  2131820547;
    public static final int TrackType_metadata =  2131820548;
    public static final int TrackType_subtitle =  2131820549;
    public static final int TrackType_timedtext =  2131820550;
    public static final int TrackType_unknown =  2131820551;
    public static final int TrackType_video =  2131820552;
    public static final int Use_no_proxy =  2131820553;
    public static final int VideoView_ar_16_9_fit_parent =  2131820554;
    public static final int VideoView_ar_4_3_fit_parent =  2131820555;
    public static final int VideoView_ar_aspect_fill_parent =  2131820556;
    public static final int VideoView_ar_aspect_fit_parent =  2131820557;
    public static final int VideoView_ar_aspect_wrap_content =  2131820558;
    public static final int VideoView_ar_match_parent =  2131820559;
    public static final int VideoView_error_button =  2131820560;
    public static final int VideoView_error_text_invalid_progressive_playback =  2131820561;
    public static final int VideoView_error_text_unknown =  2131820562;
    public static final int VideoView_player_AndroidMediaPlayer =  2131820563;
    public static final int VideoView_player_IjkExoMediaPlayer =  2131820564;
    public static final int VideoView_player_IjkMediaPlayer =  2131820565;
    public static final int VideoView_player_none =  2131820566;
    public static final int VideoView_render_none =  2131820567;
    public static final int VideoView_render_surface_view =  2131820568;
    public static final int VideoView_render_texture_view =  2131820569;
    /**
     * Lowercase names start here, after 'V' (86) and before 'a' (97) in character order; the value
     * goes from 2131820569 to 2131820570 with no gap.
     */
    public static final int a_cache =  2131820570;
    public static final int ab_kitkat_mss =  2131820571;
    public static final int ab_kitkat_mss_title =  2131820572;
    public static final int ab_kitkat_reconnect =  2131820573;
    public static final int ab_kitkat_reconnect_title =  2131820574;
    public static final int ab_lollipop_reinstall =  2131820575;
    public static final int ab_lollipop_reinstall_title =  2131820576;
    public static final int ab_not_route_to_vpn =  2131820577;
    public static final int ab_not_route_to_vpn_title =  2131820578;
    public static final int ab_only_cidr =  2131820579;
    public static final int ab_only_cidr_title =  2131820580;
    public static final int ab_persist_tun =  2131820581;
    public static final int ab_persist_tun_title =  2131820582;
    public static final int ab_proxy =  2131820583;
    public static final int ab_proxy_title =  2131820584;
    public static final int ab_secondary_users =  2131820585;
    public static final int ab_secondary_users_title =  2131820586;
    public static final int ab_tethering_44 =  2131820587;
    public static final int ab_vpn_reachability_44 =  2131820588;
    public static final int ab_vpn_reachability_44_title =  2131820589;
    /**
     * The value jumps from 2131820589 to 2131820593, so 2131820590 through 2131820592 have no name
     * in this class; a new constant must not assume the numbers are contiguous.
     */
    public static final int abc_action_bar_home_description =  2131820593;
    public static final int abc_action_bar_up_description =  2131820594;
    public static final int abc_action_menu_overflow_description =  2131820595;
    public static final int abc_action_mode_done =  2131820596;
    public static final int abc_activity_chooser_view_see_all =  2131820597;
    public static final int abc_activitychooserview_choose_application =  2131820598;
    public static final int abc_capital_off =  2131820599;
    public static final int abc_capital_on =  2131820600;
    public static final int abc_menu_alt_shortcut_label =  2131820601;
    public static final int abc_menu_ctrl_shortcut_label =  2131820602;
    public static final int abc_menu_delete_shortcut_label =  2131820603;
    public static final int abc_menu_enter_shortcut_label =  2131820604;
    public static final int abc_menu_function_shortcut_label =  2131820605;
    public static final int abc_menu_meta_shortcut_label =  2131820606;
    public static final int abc_menu_shift_shortcut_label =  2131820607;
    public static final int abc_menu_space_shortcut_label =  2131820608;
    public static final int abc_menu_sym_shortcut_label =  2131820609;
    public static final int abc_prepend_shortcut_label =  2131820610;
    public static final int abc_search_hint =  2131820611;
    public static final int abc_searchview_description_clear =  2131820612;
    public static final int abc_searchview_description_query =  2131820613;
    public static final int abc_searchview_description_search =  2131820614;
    public static final int abc_searchview_description_submit =  2131820615;
    public static final int abc_searchview_description_voice =  2131820616;
    public static final int abc_shareactionprovider_share_with =  2131820617;
    public static final int abc_shareactionprovider_share_with_application =  2131820618;
    public static final int abc_toolbar_collapse_description =  2131820619;
    public static final int abi_mismatch =  2131820620;
    public static final int about =  2131820621;
    /**
     * A name that is a prefix of another sorts first, so this value is one more than the one
     * above: 2131820621 + 1 = 2131820622.
     */
    public static final int about1 =  2131820622;
    public static final int access_amera =  2131820623;
    public static final int account_is_safe =  2131820624;
    public static final int account_name_end_null =  2131820625;
    public static final int account_name_length =  2131820626;
    public static final int account_name_no_null =  2131820627;
    public static final int account_name_rule =  2131820628;
    public static final int account_name_start_null =  2131820629;
    public static final int account_name_xxx =  2131820630;
    public static final int account_name_xxxx =  2131820631;
    public static final int account_not_safe =  2131820632;
    public static final int account_password_auth_error =  2131820633;
    public static final int account_password_length =  2131820634;
    public static final int account_password_no_null =  2131820635;
    public static final int account_password_not_support_special_characters =  2131820636;
    public static final int account_protect =  2131820637;
    public static final int account_safe =  2131820638;
    public static final int activity_lose =  2131820639;
    public static final int add =  2131820640;
    public static final int add_channel_by_default =  2131820641;
    public static final int add_expression =  2131820642;
    public static final int add_expression_fail =  2131820643;
    public static final int add_expression_max =  2131820644;
    public static final int add_expression_success =  2131820645;
    public static final int add_expression_title_text =  2131820646;
    public static final int add_friends =  2131820647;
    public static final int add_friends_from_scan =  2131820648;
    public static final int add_from_phone_contacts =  2131820649;
    /**
     * The value skips 2131820650 (2131820649 to 2131820651), another gap in the numbering.
     */
    public static final int add_new_vpn_hint =  2131820651;
    public static final int add_profile =  2131820652;
    public static final int add_profile_name_prompt =  2131820653;
    /**
     * The value skips 2131820654 (2131820653 to 2131820655).
     */
    public static final int add_remote =  2131820655;
    /**
     * The value skips 2131820656 and 2131820657 (2131820655 to 2131820658).
     */
    public static final int address =  2131820658;
    public static final int address_book_content =  2131820659;
    public static final int address_book_open =  2131820660;
    public static final int address_book_open_success =  2131820661;
    public static final int address_book_title =  2131820662;
    public static final int advanced =  2131820664;
    public static final int advanced_settings =  2131820665;
    public static final int again_get =  2131820666;
    public static final int agree =  2131820667;
    public static final int album =  2131820668;
    public static final int album_cancel =  2131820669;
    public static final int album_check =  2131820670;
    public static final int album_check_album_limit =  2131820671;
    public static final int album_check_album_little =  2131820672;
    public static final int album_check_image_limit =  2131820673;
    public static final int album_check_image_little =  2131820674;
    public static final int album_check_video_limit =  2131820675;
    public static final int album_check_video_little =  2131820676;
    public static final int album_loading =  2131820677;
    public static final int album_ok =  2131820678;
    public static final int album_permission_camera_video_failed_hint =  2131820679;
    public static final int album_title =  2131820680;
    public static final int album_title_permission_failed =  2131820681;
    public static final int alert =  2131820682;
    public static final int ali_vsdk_network_error =  2131820684;
    public static final int ali_vsdk_refresh =  2131820685;
    public static final int ali_vsdk_tips =  2131820686;
    public static final int ali_vsdk_tips_finish =  2131820687;
    public static final int ali_vsdk_tips_sub =  2131820688;
    public static final int ali_vsdk_titlebar_back =  2131820689;
    public static final int ali_vsdk_titlebar_name =  2131820690;
    public static final int ali_vsdk_verify_call_calling =  2131820691;
    public static final int ali_vsdk_verify_call_dialog_cancel =  2131820692;
    public static final int ali_vsdk_verify_call_dialog_ok =  2131820693;
    public static final int ali_vsdk_verify_call_goto_tips =  2131820694;
    public static final int ali_vsdk_verify_call_recall =  2131820695;
    public static final int ali_vsdk_verify_call_title =  2131820696;
    public static final int ali_vsdk_verify_code =  2131820697;
    public static final int ali_vsdk_verify_error =  2131820698;
    public static final int ali_vsdk_verify_error_call =  2131820699;
    public static final int ali_vsdk_verify_in_progress =  2131820700;
    public static final int ali_vsdk_verify_no_code =  2131820701;
    public static final int ali_vsdk_verify_number =  2131820702;
    public static final int ali_vsdk_verify_sms_send_code =  2131820703;
    public static final int ali_vsdk_verify_sms_subtitle =  2131820704;
    public static final int ali_vsdk_verify_sms_timeout =  2131820705;
    public static final int ali_vsdk_verify_sms_title =  2131820706;
    public static final int ali_vsdk_verify_sms_use_call =  2131820707;
    public static final int ali_vsdk_verify_submit =  2131820708;
    public static final int all;
    /**
     * The value goes from 2131820708 two lines up to 2131820720, leaving eleven numbers between
     * them with no initialized name in this class.
     */
    public static final int all_app_prompt =  2131820720;
    public static final int all_choose =  2131820723;
    public static final int all_expression =  2131820724;
    public static final int all_file =  2131820725;
    public static final int all_local_album =  2131820727;
    public static final int all_local_img =  2131820728;
    public static final int all_local_videos =  2131820729;
    public static final int all_manager =  2131820730;
    public static final int all_member =  2131820731;
    public static final int all_menu =  2131820732;
    public static final int all_team_manager =  2131820735;
    public static final int all_video =  2131820737;
    public static final int allow_vpn_changes =  2131820739;
    public static final int allowed_apps =  2131820740;
    public static final int allowed_vpn_apps_info =  2131820741;
    public static final int already_add =  2131820742;
    public static final int already_auditing =  2131820743;
    public static final int already_ignore =  2131820744;
    public static final int already_in_the_team =  2131820745;
    public static final int already_invalid =  2131820746;
    public static final int already_invite =  2131820747;
    public static final int already_quick_contact =  2131820748;
    /**
     * The value skips 2131820749 (2131820748 to 2131820750).
     */
    public static final int already_uploaded =  2131820750;
    public static final int anonymity =  2131820753;
    public static final int app;
    public static final int app_about =  2131820755;
    public static final int app_get;
    public static final int app_name =  2131820757;
    public static final int app_no_longer_exists =  2131820758;
    public static final int app_not_installed;
    public static final int app_title =  2131820760;
    public static final int app_use;
    public static final int app_version_highest =  2131820762;
    public static final int appbar_scrolling_view_behavior =  2131820763;
    public static final int appbehaviour =  2131820764;
    public static final int apply_from_contacts =  2131820766;
    public static final int apply_from_group =  2131820767;
    public static final int apply_from_name_card =  2131820768;
    public static final int apply_from_other =  2131820769;
    public static final int apply_from_phone_contacts =  2131820770;
    public static final int apply_from_qrcode =  2131820771;
    public static final int apply_from_search =  2131820772;
    public static final int apprest_name =  2131820773;
    public static final int apprest_name_desc =  2131820774;
    public static final int apprest_ovpn =  2131820775;
    public static final int apprest_ovpn_desc =  2131820776;
    public static final int apprest_uuid =  2131820777;
    public static final int apprest_uuid_desc =  2131820778;
    public static final int apprest_ver =  2131820779;
    public static final int apprest_vpnconf =  2131820780;
    public static final int apprest_vpnlist =  2131820781;
    public static final int apr =  2131820782;
    public static final int ar =  2131820783;
    public static final int arrangement =  2131820786;
    public static final int article =  2131820788;
    public static final int as_servername =  2131820789;
    public static final int assist_chat_qa_text_hint =  2131820790;
    public static final int assist_chat_skill_center =  2131820791;
    public static final int at =  2131820792;
    public static final int at_all_count_less =  2131820793;
    /**
     * The value jumps by five, from 2131820793 to 2131820798, so four numbers between them are
     * unnamed here.
     */
    public static final int aug =  2131820798;
    public static final int auth_dialog_message =  2131820799;
    public static final int auth_dialog_title =  2131820800;
    public static final int auth_failed_behaviour =  2131820801;
    public static final int auth_pwquery =  2131820803;
    public static final int auth_username =  2131820804;
    public static final int avatar =  2131820806;
    public static final int avghour =  2131820807;
    public static final int avgmin =  2131820808;
    public static final int back =  2131820809;
    public static final int backup_dns =  2131820810;
    public static final int baidu_map =  2131820811;
    public static final int basic =  2131820812;
    public static final int baterry_consumption =  2131820813;
    public static final int battery_consumption_title =  2131820814;
    public static final int bida_dialog_hint_text =  2131820817;
    public static final int bida_remind =  2131820818;
    public static final int bida_remind_call_over =  2131820819;
    public static final int bida_remind_executive_protection =  2131820820;
    public static final int bida_remind_group_hint_call =  2131820821;
    public static final int bida_remind_group_hint_dialog =  2131820822;
    public static final int bida_remind_group_hint_sms =  2131820823;
    public static final int bida_remind_mode =  2131820824;
    public static final int bida_remind_mode_call =  2131820825;
    public static final int bida_remind_mode_dialog =  2131820826;
    public static final int bida_remind_mode_sms =  2131820827;
    public static final int bida_remind_no_mobile =  2131820828;
    public static final int bida_remind_over_100 =  2131820829;
    public static final int bida_remind_over_30 =  2131820830;
    public static final int bida_remind_privacy_on =  2131820831;
    public static final int bida_remind_single_hint_call =  2131820832;
    public static final int bida_remind_single_hint_dialog =  2131820833;
    public static final int bida_remind_single_hint_sms =  2131820834;
    public static final int bida_remind_sms_over =  2131820835;
    public static final int bida_reminder =  2131820836;
    public static final int bida_sms_hint =  2131820837;
    public static final int bind_phone_title =  2131820841;
    public static final int bit_rate =  2131820844;
    public static final int bits_per_second =  2131820845;
    public static final int blocklocal_summary =  2131820846;
    public static final int blocklocal_title =  2131820847;
    public static final int board =  2131820848;
    public static final int bottom_sheet_behavior =  2131820849;
    public static final int bouncy_castle =  2131820850;
    public static final int broken_image_cert =  2131820851;
    public static final int broken_image_cert_title =  2131820852;
    public static final int broken_images =  2131820853;
    public static final int broken_images_faq =  2131820854;
    public static final int brvah_app_name =  2131820855;
    public static final int brvah_load_end =  2131820856;
    public static final int brvah_load_failed =  2131820857;
    public static final int brvah_loading =  2131820858;
    public static final int building_configration =  2131820859;
    public static final int built_by =  2131820860;
    public static final int ca_title =  2131820861;
    public static final int call =  2131820862;
    public static final int call_cant_choose_foreign =  2131820868;
    /**
     * The value jumps by 35, from 2131820868 to 2131820903; the distance between neighbours says
     * nothing about how closely their names are related.
     */
    public static final int call_select_contact =  2131820903;
    public static final int call_tel =  2131820907;
    public static final int call_update_hint =  2131820910;
    public static final int camera =  2131820913;
    public static final int camera_and_album_merged =  2131820914;
    public static final int camera_can_not_available =  2131820915;
    public static final int camera_failed_to_open =  2131820916;
    public static final int camera_permission_missing =  2131820917;
    public static final int camera_storage_permission_missing =  2131820918;
    public static final int can =  2131820919;
    public static final int can_not =  2131820920;
    public static final int can_not_choose_hint =  2131820921;
    public static final int can_not_share_tomine =  2131820922;
    public static final int can_repeal_the_2_minutes =  2131820923;
    public static final int cancel;
    public static final int cancel_connection =  2131820926;
    public static final int cancel_connection_long =  2131820927;
    public static final int cancel_connection_query =  2131820928;
    public static final int cancel_sending =  2131820929;
    public static final int canceled =  2131820936;
    public static final int cannotparsecert =  2131820937;
    public static final int cant_read_folder =  2131820940;
    public static final int capute_task_remind =  2131820941;
    public static final int card_msg =  2131820942;
    /**
     * The value jumps by 25, from 2131820942 to 2131820967; names are ordered by characters, not
     * by the size of the gap.
     */
    public static final int change =  2131820967;
    public static final int change_account_name_success =  2131820968;
    public static final int change_account_name_title =  2131820969;
    public static final int change_avatar =  2131820970;
    public static final int change_describe_success =  2131820971;
    public static final int change_describe_title =  2131820972;
    public static final int change_email_title =  2131820973;
    public static final int change_emali_success =  2131820974;
    public static final int change_fail =  2131820975;
    public static final int change_location =  2131820976;
    public static final int change_name_success =  2131820977;
    public static final int change_name_title =  2131820978;
    public static final int change_new_teamwork_file =  2131820979;
    public static final int change_password_fail =  2131820980;
    /**
     * The value jumps by four, from 2131820980 to 2131820984.
     */
    public static final int change_password_success =  2131820984;
    public static final int change_password_title =  2131820985;
    public static final int change_phone =  2131820986;
    public static final int change_phone_success =  2131820988;
    public static final int change_phone_title =  2131820989;
    public static final int change_self_info =  2131820990;
    public static final int change_sorting =  2131820991;
    public static final int change_to_teamwork_file =  2131820996;
    /**
     * The value skips 2131820997 (2131820996 to 2131820998).
     */
    public static final int channel =  2131820998;
    public static final int channel_add_member =  2131820999;
    public static final int channel_add_member_success =  2131821000;
    public static final int channel_all_member =  2131821001;
    public static final int channel_archiv =  2131821002;
    public static final int channel_archiv_cancle =  2131821003;
    public static final int channel_archiv_cancle_ing =  2131821004;
    public static final int channel_archiv_cancle_success =  2131821005;
    public static final int channel_archiv_ing =  2131821006;
    public static final int channel_archiv_success =  2131821007;
    public static final int channel_archive_remind =  2131821008;
    public static final int channel_archived =  2131821009;
    public static final int channel_archived_null =  2131821010;
    public static final int channel_chat_title =  2131821012;
    public static final int channel_close_msg_setting =  2131821013;
    public static final int channel_create =  2131821014;
    public static final int channel_create_archive_record =  2131821015;
    public static final int channel_create_failure =  2131821016;
    public static final int channel_creating =  2131821017;
    public static final int channel_delete_member =  2131821018;
    public static final int channel_delete_member_hint =  2131821019;
    public static final int channel_delete_member_success =  2131821020;
    public static final int channel_description_background =  2131821021;
    public static final int channel_description_status =  2131821022;
    public static final int channel_description_userreq =  2131821023;
    public static final int channel_details =  2131821024;
    public static final int channel_discover =  2131821025;
    public static final int channel_discover_null =  2131821026;
    public static final int channel_exit =  2131821027;
    public static final int channel_header_private_txt =  2131821028;
    public static final int channel_header_public_txt =  2131821029;
    public static final int channel_host_out_remind =  2131821030;
    public static final int channel_in =  2131821031;
    public static final int channel_is_look_history =  2131821032;
    public static final int channel_join =  2131821033;
    public static final int channel_join_full_number =  2131821034;
    public static final int channel_join_ing =  2131821035;
    public static final int channel_member =  2131821036;
    public static final int channel_member_out_remind =  2131821037;
    public static final int channel_members_adding =  2131821038;
    public static final int channel_members_deleteing =  2131821039;
    public static final int channel_members_exit_sure =  2131821040;
    public static final int channel_members_exiting =  2131821041;
    public static final int channel_msg_setting_fail =  2131821042;
    public static final int channel_my =  2131821043;
    public static final int channel_name =  2131821044;
    public static final int channel_name_background =  2131821045;
    public static final int channel_name_input =  2131821046;
    public static final int channel_name_nodify =  2131821047;
    public static final int channel_name_nodify_ok =  2131821048;
    public static final int channel_name_not_modify =  2131821049;
    public static final int channel_name_role =  2131821050;
    public static final int channel_name_size =  2131821051;
    public static final int channel_name_space_start =  2131821052;
    public static final int channel_name_status =  2131821053;
    public static final int channel_name_userreq =  2131821054;
    public static final int channel_new_state =  2131821055;
    public static final int channel_no_contact =  2131821056;
    public static final int channel_not_exists =  2131821057;
    public static final int channel_notify_at =  2131821058;
    public static final int channel_notify_close =  2131821059;
    public static final int channel_notify_open =  2131821060;
    public static final int channel_notify_set =  2131821061;
    public static final int channel_null_hint1 =  2131821062;
    public static final int channel_null_hint2 =  2131821063;
    public static final int channel_on_remove_member =  2131821064;
    public static final int channel_only_one_out =  2131821065;
    public static final int channel_open_msg_setting =  2131821066;
    public static final int channel_porpuse_modify_fail =  2131821067;
    public static final int channel_porpuse_modify_ok =  2131821068;
    public static final int channel_porpuse_nodify =  2131821069;
    public static final int channel_porpuse_not_modify =  2131821070;
    public static final int channel_porpuse_size =  2131821071;
    public static final int channel_private =  2131821072;
    public static final int channel_private_introduction =  2131821073;
    public static final int channel_public =  2131821074;
    public static final int channel_public_introduction =  2131821075;
    public static final int channel_purpose =  2131821076;
    public static final int channel_record_archived =  2131821077;
    public static final int channel_record_created =  2131821078;
    public static final int channel_search =  2131821079;
    public static final int channel_see_create_archive_record =  2131821080;
    public static final int channel_see_file =  2131821081;
    public static final int channel_see_history_msg =  2131821082;
    public static final int channel_setmsg =  2131821083;
    public static final int channel_transfer_management_right =  2131821084;
    public static final int channel_update_manager_hint =  2131821085;
    public static final int channel_update_manager_success =  2131821086;
    /**
     * Values from 2131820998 up to this one rise by exactly one per line, with no gaps.
     */
    public static final int character_counter_content_description =  2131821087;
    public static final int character_counter_pattern =  2131821088;
    public static final int chat_add_contact_close =  2131821089;
    public static final int chat_add_contact_hint =  2131821090;
    public static final int chat_add_contact_ok =  2131821091;
    public static final int chat_add_contact_success =  2131821092;
    public static final int chat_add_one =  2131821093;
    public static final int chat_all_receive =  2131821094;
    public static final int chat_bida_message =  2131821095;
    public static final int chat_bida_message_status_error =  2131821096;
    public static final int chat_bida_read =  2131821097;
    public static final int chat_bida_received =  2131821098;
    public static final int chat_bida_today_over =  2131821099;
    public static final int chat_bida_unread =  2131821100;
    public static final int chat_bida_unreceived =  2131821101;
    public static final int chat_bottom_add_btn_bida_popup_hint =  2131821102;
    public static final int chat_cal_switched_to_voice_call =  2131821103;
    public static final int chat_call_answer =  2131821104;
    /**
     * The value skips 2131821105 (2131821104 to 2131821106).
     */
    public static final int chat_call_calling =  2131821106;
    public static final int chat_call_cancel =  2131821107;
    public static final int chat_call_canceled =  2131821108;
    public static final int chat_call_connect_failed =  2131821109;
    public static final int chat_call_connecting =  2131821110;
    public static final int chat_call_denied =  2131821111;
    public static final int chat_call_deny =  2131821112;
    public static final int chat_call_disabled =  2131821113;
    public static final int chat_call_end =  2131821114;
    public static final int chat_call_get_permisson_failed =  2131821115;
    public static final int chat_call_get_permisson_success =  2131821116;
    /**
     * The value skips 2131821117 (2131821116 to 2131821118).
     */
    public static final int chat_call_hand_free =  2131821118;
    public static final int chat_call_hung_up =  2131821119;
    public static final int chat_call_invite_video =  2131821120;
    public static final int chat_call_invited =  2131821121;
    public static final int chat_call_item_busy =  2131821122;
    public static final int chat_call_item_cancel_in =  2131821123;
    public static final int chat_call_item_cancel_out =  2131821124;
}
