package app.emoji.ios11;

// String resource identifier constants.
public final class StringResources {
    /**
     * Every field is a static final int set from a literal, so it is a compile-time constant.
     * javac copies the number into each class that reads it. Changing a value here has no effect
     * on classes already compiled against the old one until they are rebuilt too.
     */
    public static final int missing_certificates=2131823206;
        /**
         * The values sit close to the top of the int range. Integer.MAX_VALUE minus
         * missing_certificates is 2147483647 - 2131823206 = 15660441. Any arithmetic on these IDs
         * that adds more than that wraps to a negative number, so treat them as opaque keys rather
         * than quantities.
         */
        public static final int missing_tlsauth=2131823207;
        public static final int mobile_file=2131823208;
        /**
         * The numbering is not contiguous. mobile_file is 2131823208 and mobile_info is
         * 2131823222, a step of 14 with no names for the values in between. An ID cannot be
         * derived from a neighbour by adding an offset; refer to each one by name.
         */
        public static final int mobile_info=2131823222;
        public static final int mobile_num=2131823224;
        public static final int mobile_phone=2131823225;
        public static final int mobilephone_number_incivil=2131823227;
        public static final int mon=2131823231;
        public static final int month_day=2131823232;
        public static final int month_day_filter=2131823233;
        public static final int more=2131823234;
        public static final int more_choose=2131823235;
        /**
         * Entries are in name order, and the values rise with that order. msg_camera_framework_bug
         * is 2131823239 and the next name, msg_file, is 2131823240. Keeping both orders together
         * makes a repeated or out-of-place number easy to see when entries are added.
         */
        public static final int msg_camera_framework_bug=2131823239;
        public static final int msg_file=2131823240;
        public static final int msg_have_notice=2131823241;
        public static final int msg_noti=2131823242;
        public static final int msg_notify=2131823243;
        public static final int msg_ring=2131823244;
        /**
         * msg_setting and msg_virabte carry a space before the equals sign. Java ignores it, and
         * the names must be referenced exactly as spelled here.
         */
        public static final int msg_setting =2131823245;
        public static final int msg_virabte =2131823246;
        public static final int mssfix_checkbox=2131823249;
        public static final int mssfix_dialogtitle=2131823250;
        public static final int mssfix_invalid_value=2131823251;
        public static final int mssfix_value_dialog=2131823252;
        public static final int mt_team_name=2131823253;
        public static final int mtrl_chip_close_icon_content_description=2131823254;
        public static final int mtu_invalid_value=2131823255;
        public static final int my=2131823257;
        public static final int my_apps=2131823258;
        public static final int my_apps_no=2131823259;
        public static final int my_enterprise=2131823260;
        public static final int my_enterprise_or_org=2131823261;
        public static final int my_file=2131823262;
        public static final int my_friends=2131823263;
        public static final int my_media_no=2131823264;
        public static final int my_out=2131823265;
        public static final int my_qrcode_card=2131823268;
        public static final int name=2131823270;
        public static final int name_already_exists=2131823271;
        public static final int name_end_null=2131823272;
        public static final int name_length=2131823273;
        public static final int name_no_null=2131823274;
        public static final int name_rule=2131823275;
        public static final int name_start_null=2131823276;
        public static final int net_failed=2131823277;
        public static final int net_invalid=2131823278;
        public static final int net_work_not_available=2131823279;
        public static final int netchange=2131823281;
        public static final int netchange_summary=2131823282;
        public static final int netstatus=2131823283;
        public static final int network_unavailable=2131823284;
        public static final int network_unconnected=2131823285;
        public static final int new_apply_number=2131823286;
        public static final int new_create=2131823287;
        public static final int new_message_remind=2131823288;
        public static final int new_msg_notify=2131823289;
        public static final int new_msg_sms_notify=2131823292;
        public static final int new_msg_sms_notify_hint=2131823293;
        public static final int new_password=2131823294;
        public static final int new_psd=2131823295;
        public static final int next=2131823296;
        public static final int no=2131823297;
        public static final int no_active_title=2131823298;
        public static final int no_all_choose=2131823299;
        public static final int no_allowed_app=2131823300;
        public static final int no_bind=2131823301;
        public static final int no_ca_cert_selected=2131823302;
        public static final int no_certificate=2131823304;
        public static final int no_change_describe=2131823305;
        public static final int no_change_email=2131823306;
        public static final int no_change_name=2131823307;
        public static final int no_change_phone=2131823308;
        public static final int no_collect_contatcs=2131823310;
        public static final int no_contact_permission=2131823311;
        /**
         * Each value in this class is distinct. Because these are constant expressions, callers
         * may use them as switch case labels. Two fields sharing one number would make any switch
         * that lists both fail to compile, and elsewhere they would be indistinguishable.
         */
        public static final int no_data=2131823312;
        public static final int no_default_vpn_set=2131823313;
        public static final int no_domain_no_app_desc_examine;
        public static final int no_domain_no_app_desc_sign_in;
        public static final int no_domain_no_app_name_examine;
        public static final int no_domain_no_app_name_sign_in;
        public static final int no_enterprise_tip_add=2131823319;
        public static final int no_error_found=2131823320;
        public static final int no_external_app_allowed=2131823321;
        public static final int no_external_storage_permissions_are_set=2131823322;
        public static final int no_file=2131823323;
        public static final int no_friends_tip_add=2131823325;
        public static final int no_hint=2131823326;
        public static final int no_input_null=2131823327;
        public static final int no_keystore_cert_selected=2131823331;
        public static final int no_login_title=2131823332;
        public static final int no_mobile_phone=2131823335;
        public static final int no_more_account=2131823336;
        public static final int no_orbotfound=2131823340;
        public static final int no_permission=2131823341;
        public static final int no_permission_toast=2131823342;
        public static final int no_remote_defined=2131823343;
        public static final int no_search_result=2131823345;
        public static final int no_storage_access=2131823349;
        public static final int no_task_group=2131823351;
        public static final int no_team=2131823352;
        public static final int no_text_forward=2131823353;
        public static final int no_vpn_profiles_defined=2131823354;
        public static final int no_vpn_support_image=2131823355;
        public static final int nobind_summary=2131823357;
        public static final int nomore_loading=2131823358;
        public static final int non_support_message=2131823359;
        public static final int not_chat=2131823364;
        public static final int not_common_file_format_please_select_program_open_software=2131823365;
        public static final int not_connected=2131823366;
        public static final int not_fill_in=2131823369;
        public static final int not_filled=2131823370;
        public static final int not_have_more_message=2131823371;
        public static final int not_join=2131823372;
        public static final int not_linked=2131823373;
        public static final int not_set=2131823376;
        public static final int not_sign=2131823377;
        public static final int not_to_choose=2131823378;
        /**
         * notenoughdata jumps from 2131823378 to 2131823386, a gap of 8. Gaps like this are normal
         * in this list and do not mean an entry is out of place.
         */
        public static final int notenoughdata=2131823386;
        public static final int notifcation_title=2131823387;
        public static final int notifcation_title_notconnect=2131823388;
        public static final int notify_complete_information=2131823389;
        public static final int notify_not_normal=2131823390;
        public static final int nought_alwayson_warning=2131823391;
        public static final int nov=2131823392;
        public static final int novpn_selected=2131823393;
        public static final int null_code=2131823394;
        public static final int obscure=2131823395;
        public static final int oct=2131823397;
        public static final int office_call=2131823398;
        public static final int office_phone=2131823399;
        public static final int official_build=2131823400;
        public static final int ok=2131823401;
        public static final int ok_clear_data=2131823403;
        public static final int okay;
        public static final int old_password=2131823405;
        public static final int old_password_fail=2131823406;
        public static final int old_psd=2131823407;
        /**
         * onbootrestart at 2131823409 follows old_psd at 2131823407. The skipped value 2131823408
         * has no name in this class, so code must not assume every number in the range maps to a
         * field.
         */
        public static final int onbootrestart=2131823409;
        public static final int onbootrestartsummary=2131823410;
        public static final int one_week=2131823411;
        public static final int only_one_can_be_choose=2131823412;
        public static final int open=2131823414;
        public static final int open_file=2131823415;
        public static final int openssl=2131823416;
        public static final int openssl_cipher_name=2131823417;
        public static final int openssl_error=2131823418;
        public static final int opentun_no_ipaddr=2131823419;
        public static final int openurl_requested=2131823420;
        public static final int openvpn=2131823421;
        public static final int openvpn3_nostatickeys=2131823422;
        public static final int openvpn3_pkcs12=2131823423;
        public static final int openvpn3_socksproxy=2131823424;
        public static final int openvpn_is_no_free_vpn=2131823425;
        public static final int openvpn_log=2131823426;
        public static final int operate_failed=2131823427;
        public static final int opevpn_copyright=2131823428;
        public static final int org=2131823429;
        public static final int org_all_choice=2131823430;
        public static final int org_member=2131823431;
        public static final int org_no_contact=2131823432;
        public static final int org_not_contatcs=2131823433;
        public static final int org_not_set=2131823434;
        public static final int org_not_set_toast=2131823435;
        public static final int org_search_hint=2131823436;
        /**
         * orgnazition and the other names here are Java identifiers used as they stand. Renaming
         * one breaks every reference to it at compile time, while its number stays the same.
         */
        public static final int orgnazition=2131823437;
        public static final int original_picture=2131823438;
        public static final int osslspeedtest=2131823439;
        public static final int other_enterprise=2131823440;
        public static final int others=2131823441;
        public static final int override_dns=2131823443;
        public static final int owner_fix=2131823444;
        public static final int owner_fix_summary=2131823445;
        public static final int packet_auth=2131823446;
        public static final int pannel_emoji=2131823450;
        public static final int pass_word_auth_v3_hint=2131823452;
        public static final int pass_word_auth_v3_no_blank_toast=2131823453;
        public static final int pass_word_auth_v3_toast=2131823454;
        public static final int password=2131823455;
        public static final int password_authentication=2131823456;
        public static final int password_new_no_old=2131823458;
        public static final int password_old_error=2131823459;
        public static final int password_toggle_content_description=2131823461;
        public static final int passwords_has_space=2131823462;
        public static final int passwords_length_max=2131823463;
        public static final int passwords_length_min=2131823464;
        public static final int passwords_not_consistent=2131823465;
        public static final int passwords_rule=2131823466;
        public static final int paste=2131823467;
        public static final int paste_emoji_anonymity=2131823468;
        /**
         * pathPrefix uses mixed case, unlike its neighbours. Java identifiers are case-sensitive,
         * so references must match it exactly. It sorts before path_password_eye because 'P'
         * (0x50) comes before '_' (0x5F) in ASCII, which keeps the name order and value order in
         * step.
         */
        public static final int pathPrefix=2131823469;
        public static final int path_password_eye=2131823470;
        public static final int path_password_eye_mask_strike_through=2131823471;
        public static final int path_password_eye_mask_visible=2131823472;
        public static final int path_password_strike_through=2131823473;
        /**
         * pauseVPN sorts after the path_ entries because "pau" follows "pat". Its value 2131823474
         * is one above path_password_strike_through at 2131823473, consistent with that order.
         */
        public static final int pauseVPN=2131823474;
        public static final int payload_options=2131823476;
        public static final int peer=2131823477;
        public static final int permission_can_not_available=2131823480;
        public static final int permission_denied=2131823481;
        public static final int permission_description=2131823482;
        public static final int permission_failed_to_open_suspended_window=2131823483;
        public static final int permission_icon_app=2131823484;
        public static final int permission_name_calendar=2131823485;
        public static final int permission_name_camera=2131823486;
        public static final int permission_name_contacts=2131823487;
        public static final int permission_name_location=2131823488;
        public static final int permission_name_microphone=2131823489;
        public static final int permission_name_phone=2131823490;
        public static final int permission_name_sensors=2131823491;
        public static final int permission_name_sms=2131823492;
        public static final int permission_name_storage=2131823493;
        public static final int permission_rationale_message=2131823494;
        public static final int permission_revoked=2131823495;
        public static final int persistent_tun_title=2131823499;
        public static final int persisttun_summary=2131823500;
        public static final int person=2131823501;
        public static final int personal_description=2131823502;
        public static final int personalization_setting=2131823504;
        public static final int phone_contacts=2131823506;
        public static final int phone_error=2131823507;
        public static final int phone_number_incivil=2131823508;
        public static final int phone_prompt=2131823509;
        public static final int phonecontact_no=2131823510;
        public static final int photo=2131823511;
        public static final int pickerview_cancel=2131823512;
        public static final int pickerview_day=2131823513;
        public static final int pickerview_hours=2131823514;
        public static final int pickerview_minutes=2131823515;
        public static final int pickerview_month=2131823516;
        public static final int pickerview_seconds=2131823517;
        public static final int pickerview_submit=2131823518;
        public static final int pickerview_year=2131823519;
        public static final int picture_damaged_rephotograph=2131823520;
        public static final int picture_does_not_exist=2131823521;
        public static final int picture_get_fail=2131823522;
        public static final int pkcs12_file_encryption_key=2131823523;
        public static final int pkcs12pwquery=2131823524;
        public static final int please_choose=2131823525;
        public static final int please_connect_to_the_network=2131823526;
        public static final int please_enter_the_correct_phone_number=2131823527;
        public static final int please_input_complete_info=2131823528;
        public static final int please_input_email_address=2131823529;
        public static final int please_input_email_address_password=2131823530;
        public static final int please_input_password=2131823531;
        public static final int please_input_phone_number=2131823532;
        public static final int please_input_phone_number_password=2131823533;
        public static final int please_input_true_phone=2131823534;
        public static final int please_input_verify_message=2131823535;
        public static final int port=2131823538;
        public static final int ppt_name=2131823539;
        public static final int press_speak=2131823540;
        public static final int preview=2131823541;
        public static final int preview_add_expressio_loading=2131823542;
        public static final int preview_add_expression=2131823543;
        public static final int preview_img_see_original=2131823544;
        public static final int preview_img_see_original_redownload=2131823545;
        public static final int preview_text_size=2131823546;
        public static final int privacy_file=2131823547;
        public static final int privacy_open=2131823548;
        public static final int privacy_policy=2131823549;
        public static final int private_key_password=2131823551;
        public static final int privilege_granted=2131823552;
        public static final int profile_photo=2131823553;
        public static final int profilename=2131823554;
        public static final int prompt=2131823555;
        public static final int protocol=2131823556;
        public static final int proxy=2131823557;
        public static final int psd_modify=2131823558;
        public static final int psd_set=2131823559;
        public static final int psd_sure=2131823560;
        public static final int pull_down_to_refresh=2131823561;
        public static final int pull_off_summary=2131823562;
        public static final int pull_on_summary=2131823563;
        public static final int push_have_new_message=2131823564;
        public static final int pushpeerinfo=2131823565;
        public static final int pushpeerinfosummary=2131823566;
        public static final int pw_query_hint=2131823567;
        public static final int pw_request_dialog_prompt=2131823568;
        public static final int pw_request_dialog_title=2131823569;
        /**
         * The qamaster_ entries run from 2131823570 to 2131823575 without a gap. This is the only
         * reason they are adjacent; nothing in this class ties them together as a range.
         */
        public static final int qamaster_feedback_options_start=2131823570;
        public static final int qamaster_problem_options_start=2131823571;
        public static final int qamaster_report_options_cancel=2131823572;
        public static final int qamaster_report_options_description=2131823573;
        public static final int qamaster_report_options_end=2131823574;
        public static final int qamaster_report_options_title=2131823575;
        public static final int qq_friends=2131823576;
        public static final int qr_code=2131823577;
        public static final int qs_connect=2131823579;
        public static final int qs_disconnect=2131823580;
        public static final int qs_title=2131823581;
        public static final int qt_call=2131823583;
        public static final int qt_call_no_free_time=2131823584;
        public static final int qt_contact=2131823586;
        public static final int qt_file=2131823587;
        public static final int qt_friends=2131823588;
        public static final int qt_team_serviceno;
        public static final int query_delete_remote=2131823594;
        public static final int query_permissions_sdcard=2131823595;
        public static final int random_host_prefix=2131823597;
        public static final int random_host_summary=2131823598;
        public static final int rdn=2131823599;
        public static final int rdn_prefix=2131823600;
        public static final int re_back_exit_app=2131823601;
        public static final int re_down_load=2131823604;
        public static final int reach_the_upper_limit=2131823605;
        public static final int read_mail=2131823606;
        public static final int read_more=2131823607;
        public static final int realtion_code=2131823608;
        public static final int realtion_complete=2131823609;
        public static final int realtion_password_prompt=2131823610;
        public static final int realtion_phone_number=2131823611;
        public static final int realtion_phone_number_prompt=2131823612;
        public static final int realtion_set_password=2131823613;
        public static final int recall_a_message=2131823614;
        public static final int receive_channel=2131823615;
        /**
         * recent is 2131823619 while receive_channel is 2131823615. The step of 4 again shows that
         * neighbouring names need not have neighbouring numbers.
         */
        public static final int recent=2131823619;
        public static final int recent_chat_long_click_cancel_stick=2131823621;
        public static final int recent_chat_long_click_stick=2131823622;
        public static final int recent_contact=2131823623;
        public static final int recent_emoji=2131823624;
        public static final int recent_item_content_topic=2131823625;
        public static final int recent_mail=2131823626;
        public static final int recent_notify=2131823627;
        public static final int recent_notify_app_permission_request;
        public static final int recent_notify_app_permission_request_allow_body=2131823629;
        public static final int recent_notify_app_permission_request_body;
        public static final int recent_notify_app_permission_request_reject_body=2131823631;
        public static final int recent_notify_apply_conversation_request_body=2131823632;
        public static final int recent_notify_channel_apply=2131823633;
        public static final int recent_notify_channel_apply_body=2131823634;
        public static final int recent_notify_conversation_apply=2131823635;
        public static final int recent_notify_enterprise_desbanded_body=2131823636;
        public static final int recent_notify_enterprise_exit_admin_body=2131823637;
        public static final int recent_notify_enterprise_exit_body=2131823638;
        public static final int recent_notify_enterprise_invite=2131823639;
        public static final int recent_notify_enterprise_invite_body=2131823640;
        public static final int recent_notify_enterprise_joined_admin_body=2131823641;
        public static final int recent_notify_enterprise_joined_him_body=2131823642;
        public static final int recent_notify_enterprise_joined_you_body=2131823643;
        public static final int recent_notify_enterprise_refuse_him_body=2131823644;
        public static final int recent_notify_enterprise_refuse_him_reason_body=2131823645;
        public static final int recent_notify_enterprise_refuse_you_body=2131823646;
        public static final int recent_notify_enterprise_refuse_you_reason_body=2131823647;
        public static final int recent_notify_enterprise_remove_admin_body=2131823648;
        public static final int recent_notify_enterprise_remove_body=2131823649;
        public static final int recent_notify_enterprise_request=2131823650;
        public static final int recent_notify_enterprise_request_body=2131823651;
        public static final int recent_notify_friend_request=2131823652;
        public static final int recent_notify_friend_request_body=2131823653;
        public static final int recent_notify_serviceno_agree_sub=2131823654;
        public static final int recent_notify_serviceno_agree_tool=2131823655;
        public static final int recent_notify_serviceno_refused_body=2131823656;
        public static final int recent_notify_serviceno_refused_reason=2131823657;
        public static final int recent_notify_serviceno_sub=2131823658;
        public static final int recent_notify_serviceno_sub_request_body=2131823659;
        public static final int recent_notify_serviceno_tool=2131823660;
        public static final int recent_notify_serviceno_tool_request_body=2131823661;
        public static final int recent_notify_system=2131823662;
        public static final int recent_used_file=2131823663;
        public static final int reception_in=2131823664;
        public static final int recommend_avatar=2131823665;
        public static final int reconnect=2131823666;
        public static final int reconnection_settings=2131823667;
        public static final int record_error=2131823668;
        public static final int recording_task_not_over=2131823669;
        public static final int reduce=2131823672;
        public static final int refresh=2131823674;
        public static final int refreshTeam=2131823675;
        public static final int refresh_done=2131823676;
        public static final int refreshing=2131823677;
        public static final int regist=2131823678;
        public static final int register=2131823679;
        public static final int register_close=2131823680;
        public static final int register_one_next_describle=2131823681;
        public static final int register_one_qt_describle=2131823682;
        public static final int register_success=2131823684;
        public static final int remark=2131823687;
        public static final int remark_name_length=2131823688;
        public static final int remark_name_rule=2131823689;
        public static final int remote_no_server_selected=2131823691;
        public static final int remote_random=2131823692;
        public static final int remote_tlscn_check_summary=2131823693;
        public static final int remote_tlscn_check_title=2131823694;
        public static final int remote_trust=2131823695;
        public static final int remote_warning=2131823696;
        public static final int remotetlsnote=2131823697;
        public static final int remove_connection_entry=2131823699;
        public static final int remove_vpn=2131823700;
        public static final int remove_vpn_query=2131823701;
        public static final int replay=2131823702;
        public static final int request_autologin=2131823706;
        public static final int requesting=2131823707;
        public static final int reread_log=2131823708;
        public static final int research=2131823709;
        public static final int resend=2131823710;
        public static final int reset=2131823711;
        public static final int reset_password_failed=2131823713;
        public static final int reset_password_success=2131823714;
        public static final int restart=2131823715;
        public static final int restart_vpn_after_change=2131823717;
        public static final int resumevpn=2131823719;
        public static final int retry=2131823720;
        public static final int robot_name=2131823722;
        public static final int route_not_cidr=2131823723;
        public static final int route_not_netip=2131823724;
        public static final int route_rejected=2131823725;
        public static final int routes_debug=2131823726;
        public static final int routes_info_excl=2131823727;
        public static final int routes_info_incl=2131823728;
        public static final int routing=2131823729;
        public static final int running_test=2131823730;
        public static final int safe_hint=2131823731;
        public static final int sample=2131823732;
        public static final int samsung_broken=2131823733;
        public static final int samsung_broken_title=2131823734;
        public static final int sat=2131823735;
        public static final int save=2131823736;
        public static final int save_fail=2131823737;
        public static final int save_img=2131823739;
        public static final int save_img_to_gallery=2131823740;
        public static final int save_password=2131823741;
        public static final int save_photo=2131823742;
        public static final int save_qrcode_success=2131823743;
        public static final int save_qrcode_to_phone=2131823744;
        public static final int save_success=2131823745;
        public static final int save_to_cell_phone=2131823746;
        public static final int save_to_drive=2131823747;
        public static final int save_to_drive_success=2131823748;
        public static final int save_to_wps_cloud=2131823750;
        public static final int saving=2131823751;
        /**
         * scan is 2131823752 and scan_join_qt is 2131823754. A name that extends another, such as
         * scan_join_qt after scan, sorts directly after it, so prefixed families stay grouped
         * under their shortest member.
         */
        public static final int scan=2131823752;
        public static final int scan_join_qt=2131823754;
        public static final int scan_picture_qrcode=2131823755;
        public static final int scan_qrcode=2131823756;
        public static final int scan_text_content_title=2131823757;
        public static final int scheme=2131823758;
        public static final int screen_nopersistenttun=2131823762;
        public static final int screen_not_appears=2131823763;
        public static final int screenoff_pause=2131823764;
        public static final int screenoff_summary=2131823765;
        public static final int screenoff_title=2131823766;
        public static final int scroll_up_to_cancel_send=2131823767;
        public static final int sdcard_unavailable=2131823768;
        public static final int search=2131823769;
        public static final int search_apps=2131823770;
        public static final int search_article=2131823772;
        public static final int search_channel=2131823773;
        public static final int search_channel_member=2131823774;
        public static final int search_clear_history=2131823775;
        public static final int search_contacts=2131823776;
        public static final int search_contacts_more_org=2131823777;
        public static final int search_ed_null=2131823779;
        public static final int search_expression_error_time=2131823781;
        public static final int search_expression_network=2131823782;
        public static final int search_expression_no_result=2131823783;
        public static final int search_file=2131823784;
        public static final int search_friends=2131823786;
        public static final int search_funny_expression=2131823788;
        public static final int search_geust=2131823789;
        public static final int search_group=2131823790;
        public static final int search_history=2131823793;
        public static final int search_key_null;
        public static final int search_light_app=2131823795;
        public static final int search_media=2131823796;
        public static final int search_member=2131823797;
        public static final int search_menu_title=2131823798;
        public static final int search_message_record=2131823799;
        public static final int search_mobile=2131823800;
        public static final int search_no_result=2131823803;
        /**
         * search_organization, at 2131823805, is the largest value shown. The class holds only
         * these constants and is final, so it cannot be subclassed to add or override entries.
         */
        public static final int search_organization=2131823805;
}
