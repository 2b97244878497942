package app.emoji.ios11;

// Android string resource IDs.
public final class StringResources {
    /**
     * Each value uses the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte, then
     * a 16-bit entry index. For example, 2131820719 is 0x7F1100AF, which gives package 0x7F, type
     * 0x11 and entry 0xAF (175). Every value in this class shares the 0x7F11 prefix, so the valid
     * span is 0x7F110000 to 0x7F11FFFF, which is 2131820544 to 2131886079. A new entry that should
     * resolve in the same table must fall inside that span.
     */
    public static final int all                                                = 2131820719;
    /**
     * The package byte 0x7F keeps the sign bit clear, so every value here is a positive int. Zero
     * is never a valid resource ID, and a zero or negative number means the entry was typed wrong.
     */
    public static final int app                                                = 2131820754;
    /**
     * The step from app (2131820754) to app_get (2131820756) is 2, not 1. IDs are not consecutive,
     * so never derive one by adding an offset to another; read each field directly.
     */
    public static final int app_get                                            = 2131820756;
    /**
     * These are compile-time constants, so javac copies the literal into every class that reads
     * them. After changing a value, recompile every user, or those classes keep the old number.
     */
    public static final int app_not_installed                                  = 2131820759;
    /**
     * Each value must equal the ID in the resource table packaged with the app. A stale number
     * makes Resources.getString return some other entry's text or throw
     * Resources.NotFoundException, and nothing in this class checks for that.
     */
    public static final int app_use                                            = 2131820761;
    /**
     * Only the number selects the resource; the field name has no link to it. Renaming a field
     * therefore changes only the Java callers, not which text is shown.
     */
    public static final int cancel                                             = 2131820925;
    public static final int contact_smart_assistant                            = 2131821446;
    public static final int detail                                             = 2131821646;
    public static final int discover                                           = 2131821652;
    /**
     * Nothing enforces uniqueness. Two fields with the same value compile without complaint and
     * resolve to the same text, so check that a new number is unused before adding it.
     */
    public static final int managers_info_count                                = 2131823124;
    public static final int media                                              = 2131823148;
    public static final int media_use                                          = 2131823150;
    public static final int no_domain_no_app_desc_examine                      = 2131823314;
    public static final int no_domain_no_app_desc_sign_in                      = 2131823315;
    public static final int no_domain_no_app_name_examine                      = 2131823316;
    public static final int no_domain_no_app_name_sign_in                      = 2131823317;
    public static final int okay                                               = 2131823404;
    public static final int qt_team_serviceno                                  = 2131823592;
    public static final int recent_notify_app_permission_request               = 2131823628;
    public static final int recent_notify_app_permission_request_body          = 2131823630;
    public static final int search_key_null                                    = 2131823794;
    public static final int service_atten_success                              = 2131823866;
    public static final int service_come_in                                    = 2131823868;
    /**
     * Field names are kept exactly as written, including spellings such as failur and meidia.
     * Callers refer to them by these exact identifiers.
     */
    public static final int service_no_app_atten_delete                        = 2131823874;
    /**
     * This delete_failur entry and delete_success on the next line differ by one: 2131823875 and
     * 2131823876. That is a result of name order, not a rule callers may depend on.
     */
    public static final int service_no_app_atten_delete_failur                 = 2131823875;
    public static final int service_no_app_atten_delete_success                = 2131823876;
    public static final int service_no_manager                                 = 2131823878;
    public static final int service_no_meidia_atten_delete                     = 2131823879;
    public static final int service_no_meidia_atten_delete_failur              = 2131823880;
    public static final int service_no_meidia_atten_delete_success             = 2131823881;
    public static final int service_open_type_auth                             = 2131823883;
    public static final int service_open_type_qt                               = 2131823884;
    public static final int service_open_type_team                             = 2131823885;
    public static final int servicenos_tab                                     = 2131823900;
    public static final int share                                              = 2131823928;
    /**
     * Spelled subscibe, and callers must use it that way.
     */
    public static final int subscibe                                           = 2131824165;
    public static final int ui_serviceno_add_app                               = 2131824738;
    public static final int ui_serviceno_add_app_prompt                        = 2131824739;
    public static final int ui_serviceno_add_app_prompt_all                    = 2131824740;
    public static final int ui_serviceno_add_success                           = 2131824741;
    public static final int ui_serviceno_app_belong_enterprise                 = 2131824742;
    public static final int ui_serviceno_app_detail_enter                      = 2131824743;
    public static final int ui_serviceno_app_detail_go_app                     = 2131824744;
    public static final int ui_serviceno_app_detail_send_msg                   = 2131824745;
    public static final int ui_serviceno_app_function_desc                     = 2131824746;
    public static final int ui_serviceno_app_history                           = 2131824747;
    /**
     * Field order in this file is for reading only. Lookups go by value, so moving declarations
     * around changes nothing at runtime.
     */
    public static final int ui_serviceno_app_introduction_length              = 2131824748;
    public static final int ui_serviceno_app_select_belong_enterprise          = 2131824749;
    public static final int ui_serviceno_apply_agree                           = 2131824750;
    public static final int ui_serviceno_apply_already_agreed                  = 2131824751;
    public static final int ui_serviceno_apply_already_refused                 = 2131824752;
    public static final int ui_serviceno_apply_avatar_or_name_invalid          = 2131824753;
    public static final int ui_serviceno_apply_choose_refuse_reason            = 2131824754;
    public static final int ui_serviceno_apply_count_limit                     = 2131824755;
    public static final int ui_serviceno_apply_list_title_sub                  = 2131824756;
    public static final int ui_serviceno_apply_list_title_tool                 = 2131824757;
    public static final int ui_serviceno_apply_name_exist                      = 2131824758;
    public static final int ui_serviceno_apply_none                            = 2131824759;
    public static final int ui_serviceno_apply_refuse                          = 2131824760;
    public static final int ui_serviceno_apps_switch_domain                    = 2131824761;
    public static final int ui_serviceno_auth_name_hint                        = 2131824762;
    public static final int ui_serviceno_avatar_too_large                      = 2131824763;
    public static final int ui_serviceno_create_app                            = 2131824764;
    public static final int ui_serviceno_create_app_exist                      = 2131824765;
    public static final int ui_serviceno_create_app_introduction_hint          = 2131824766;
    public static final int ui_serviceno_create_app_more                       = 2131824767;
    public static final int ui_serviceno_create_app_title                      = 2131824768;
    public static final int ui_serviceno_create_name_hint                      = 2131824769;
    public static final int ui_serviceno_create_serviceno_introduction_hint    = 2131824770;
    public static final int ui_serviceno_create_serviceno_title                = 2131824771;
    public static final int ui_serviceno_create_team_use                       = 2131824772;
    public static final int ui_serviceno_discover_app_into                     = 2131824773;
    public static final int ui_serviceno_discover_media_into                   = 2131824774;
    /**
     * Spelled fellback, and callers must use it that way.
     */
    public static final int ui_serviceno_fellback                              = 2131824775;
    public static final int ui_serviceno_follow                                = 2131824776;
    public static final int ui_serviceno_go_create_enterprise                  = 2131824777;
    public static final int ui_serviceno_guest_suite                           = 2131824778;
    public static final int ui_serviceno_info_all_follow                       = 2131824779;
    public static final int ui_serviceno_info_all_followed                     = 2131824780;
    public static final int ui_serviceno_join_team_er                          = 2131824781;
    public static final int ui_serviceno_join_team_er_hint1                    = 2131824782;
    public static final int ui_serviceno_join_team_er_hint2                    = 2131824783;
    public static final int ui_serviceno_join_team_title                       = 2131824784;
    public static final int ui_serviceno_jump                                  = 2131824785;
    public static final int ui_serviceno_media                                 = 2131824786;
    public static final int ui_serviceno_media_history                         = 2131824787;
    public static final int ui_serviceno_media_no_hint_1                       = 2131824788;
    public static final int ui_serviceno_media_no_hint_2_2                     = 2131824789;
    public static final int ui_serviceno_media_no_hint_2_3                     = 2131824790;
    public static final int ui_serviceno_mobile_not_allowed                    = 2131824791;
    public static final int ui_serviceno_my_app                                = 2131824792;
    public static final int ui_serviceno_no_avatar_hint                        = 2131824793;
    public static final int ui_serviceno_no_domain_no_app_create               = 2131824794;
    public static final int ui_serviceno_no_name_hint_app                      = 2131824795;
    public static final int ui_serviceno_no_name_hint_serviceno                = 2131824796;
    public static final int ui_serviceno_no_permission_follow                  = 2131824797;
    public static final int ui_serviceno_no_permission_msg                     = 2131824798;
    public static final int ui_serviceno_ok                                    = 2131824799;
    public static final int ui_serviceno_search_app_media                      = 2131824800;
    public static final int ui_serviceno_search_discover_media                 = 2131824801;
    public static final int ui_serviceno_search_my_media                       = 2131824802;
    public static final int ui_serviceno_search_nodata_hint                    = 2131824803;
    public static final int ui_serviceno_search_nodiscover_hint                = 2131824804;
    public static final int ui_serviceno_send_app_create                       = 2131824805;
    public static final int ui_serviceno_send_apply_desc_too_long              = 2131824806;
    public static final int ui_serviceno_send_apply_no_enterprise_app          = 2131824807;
    public static final int ui_serviceno_send_apply_no_enterprise_media        = 2131824808;
    public static final int ui_serviceno_send_apply_success_hint               = 2131824809;
    public static final int ui_serviceno_send_apply_time                       = 2131824810;
    public static final int ui_serviceno_send_apply_user                       = 2131824811;
    public static final int ui_serviceno_serviceno_function_desc               = 2131824812;
    public static final int ui_serviceno_set_top                               = 2131824813;
    public static final int ui_serviceno_share_tochat                          = 2131824814;
    public static final int ui_serviceno_share_tochat_title                    = 2131824815;
    public static final int ui_serviceno_smart_assistant_discover_no_data      = 2131824816;
    public static final int ui_serviceno_smart_assistant_no_data               = 2131824817;
    public static final int ui_serviceno_suite                                 = 2131824818;
    public static final int ui_serviceno_suite_fail                            = 2131824819;
    public static final int ui_serviceno_suite_max                             = 2131824820;
    public static final int ui_serviceno_suite_prompt                          = 2131824821;
    public static final int ui_serviceno_suite_title                           = 2131824822;
    /**
     * This ui_serviceno_to_process value, 2131824823, is followed directly in number by
     * ui_webview_projection_no_net at 2131824824. That entry is declared further down, after the
     * ui_message block.
     */
    public static final int ui_serviceno_to_process                            = 2131824823;
    /**
     * The ui_message block is declared after the ui_serviceno block even though its values are
     * lower: 2131824546 for ui_message_at_me against 2131824738 for ui_serviceno_add_app. Value
     * order follows the names, and ui_message sorts before ui_serviceno, so declaration order and
     * value order disagree here.
     */
    public static final int ui_message_at_me                                   = 2131824546;
    public static final int ui_message_bida                                    = 2131824547;
    public static final int ui_message_cancel_marked                           = 2131824548;
    public static final int ui_message_cancel_process_later                    = 2131824549;
    public static final int ui_message_close_message_box                       = 2131824550;
    public static final int ui_message_close_message_box_tip                   = 2131824551;
    public static final int ui_message_confirm_mark_all_read                   = 2131824552;
    public static final int ui_message_enabled_immediately                     = 2131824553;
    public static final int ui_message_enabled_message_box_tip                 = 2131824554;
    public static final int ui_message_favorites                               = 2131824555;
    public static final int ui_message_favorites_chat_detail_title             = 2131824556;
    public static final int ui_message_favorites_delete_marked                 = 2131824557;
    public static final int ui_message_favorites_delete_tips                   = 2131824558;
    public static final int ui_message_favorites_empty_text                    = 2131824559;
    public static final int ui_message_favorites_error_text                    = 2131824560;
    public static final int ui_message_favorites_first_delete_tips             = 2131824561;
    public static final int ui_message_favorites_graphic_details_title         = 2131824562;
    public static final int ui_message_favorites_img_delete_hint               = 2131824563;
    public static final int ui_message_favorites_marked                        = 2131824564;
    public static final int ui_message_favorites_msg_recall_hint               = 2131824565;
    public static final int ui_message_favorites_search_empty_text             = 2131824566;
    public static final int ui_message_favorites_search_input_hint             = 2131824567;
    public static final int ui_message_favorites_tab_all                       = 2131824568;
    public static final int ui_message_favorites_tab_chat_record               = 2131824569;
    public static final int ui_message_favorites_tab_file                      = 2131824570;
    public static final int ui_message_favorites_tab_link                      = 2131824571;
    public static final int ui_message_favorites_tab_other                     = 2131824572;
    public static final int ui_message_favorites_tab_pic                       = 2131824573;
    public static final int ui_message_favorites_tab_video                     = 2131824574;
    public static final int ui_message_favorites_tips                          = 2131824575;
    public static final int ui_message_favorites_user_logout                   = 2131824576;
    public static final int ui_message_favorites_video_delete_hint             = 2131824577;
    public static final int ui_message_mark_all_fulfilled                      = 2131824578;
    public static final int ui_message_mark_as_fulfilled                       = 2131824579;
    public static final int ui_message_marked                                  = 2131824580;
    public static final int ui_message_network_invalid_please_change           = 2131824581;
    public static final int ui_message_network_invalid_reconnect               = 2131824582;
    public static final int ui_message_network_use_enterprise_lan_connecting   = 2131824583;
    public static final int ui_message_not_at_msg_tip                          = 2131824584;
    public static final int ui_message_not_bida_msg_tip                        = 2131824585;
    public static final int ui_message_not_pending_msg_tip                     = 2131824586;
    public static final int ui_message_only_show_7_day_tip                     = 2131824587;
    public static final int ui_message_pending                                 = 2131824588;
    public static final int ui_message_process_later                           = 2131824589;
    /**
     * The last ui_message value, 2131824590, is 148 below ui_serviceno_add_app at 2131824738.
     * Neighbouring prefixes can be far apart in number.
     */
    public static final int ui_message_you_not_belong_vpn_enterprise           = 2131824590;
    /**
     * The ui_webview_projection values continue numerically straight after
     * ui_serviceno_to_process, from 2131824823 to 2131824824.
     */
    public static final int ui_webview_projection_no_net                       = 2131824824;
    public static final int ui_webview_projection_nowifi_hint                  = 2131824825;
    public static final int ui_webview_projection_nowifi_join                  = 2131824826;
    public static final int ui_webview_projection_nowifi_rechoose              = 2131824827;
    public static final int un_known                                           = 2131824829;
    public static final int unbind_phone_can_not_operate                       = 2131824831;
    public static final int unclassified                                       = 2131824832;
    public static final int under_way                                          = 2131824833;
    public static final int unhandled_exception                                = 2131824834;
    public static final int unhandled_exception_context                        = 2131824835;
    public static final int unknown_error                                      = 2131824836;
    public static final int unknown_qr_code                                    = 2131824837;
    public static final int unknown_qr_code_album                              = 2131824838;
    public static final int unknown_state                                      = 2131824839;
    public static final int unrecognized_phone_title                           = 2131824841;
    public static final int unwifi_net_notice                                  = 2131824842;
    public static final int up_speak_over                                      = 2131824843;
    public static final int up_to_cancel_send                                  = 2131824844;
    /**
     * Spelled updata, and likewise for the next two fields; callers must use them as written.
     */
    public static final int updata_fail                                        = 2131824845;
    public static final int updata_success                                     = 2131824846;
    public static final int updataing                                          = 2131824847;
    public static final int update_now                                         = 2131824848;
    public static final int upload                                             = 2131824849;
    public static final int upload_failed                                      = 2131824851;
    public static final int upload_in                                          = 2131824854;
    public static final int upload_progress                                    = 2131824855;
    public static final int uploaded_data                                      = 2131824856;
    /**
     * The upsdk entries run consecutively from 2131824857 to 2131824879, with no step larger than
     * one, but that is not guaranteed for any other group.
     */
    public static final int upsdk_app_dl_installing                            = 2131824857;
    public static final int upsdk_app_download_info_new                        = 2131824858;
    public static final int upsdk_app_size                                     = 2131824859;
    public static final int upsdk_app_version                                  = 2131824860;
    public static final int upsdk_cancel                                       = 2131824861;
    public static final int upsdk_checking_update_prompt                       = 2131824862;
    public static final int upsdk_choice_update                                = 2131824863;
    public static final int upsdk_connect_server_fail_prompt_toast             = 2131824864;
    public static final int upsdk_detail                                       = 2131824865;
    public static final int upsdk_getting_message_fail_prompt_toast            = 2131824866;
    public static final int upsdk_install                                      = 2131824867;
    public static final int upsdk_no_available_network_prompt_toast            = 2131824868;
    public static final int upsdk_ota_app_name                                 = 2131824869;
    public static final int upsdk_ota_cancel                                   = 2131824870;
    public static final int upsdk_ota_force_cancel_new                         = 2131824871;
    public static final int upsdk_ota_notify_updatebtn                         = 2131824872;
    public static final int upsdk_ota_title                                    = 2131824873;
    public static final int upsdk_storage_utils                                = 2131824874;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex       = 2131824875;
    public static final int upsdk_third_app_dl_install_failed                  = 2131824876;
    public static final int upsdk_third_app_dl_sure_cancel_download            = 2131824877;
    public static final int upsdk_update_check_no_new_version                  = 2131824878;
    public static final int upsdk_updating                                     = 2131824879;
    public static final int use                                                = 2131824880;
    /**
     * Field names are case-sensitive. useLZO and useTLSAuth mix upper and lower case, unlike most
     * fields here, and must be referenced exactly as written.
     */
    public static final int useLZO                                             = 2131824881;
    public static final int useTLSAuth                                         = 2131824882;
    public static final int use_default_title                                  = 2131824884;
    public static final int use_logarithmic_scale                              = 2131824885;
    public static final int use_pull                                           = 2131824886;
    public static final int use_system_proxy                                   = 2131824888;
    public static final int use_system_proxy_summary                           = 2131824889;
    public static final int user_exit                                          = 2131824890;
    public static final int user_exited                                        = 2131824891;
    public static final int user_online_mobile_on_line                         = 2131824892;
    public static final int user_online_off_line                               = 2131824893;
    public static final int user_online_pc_on_line                             = 2131824894;
    public static final int userpw_file                                        = 2131824895;
    public static final int using_proxy                                        = 2131824896;
    public static final int v_cache                                            = 2131824897;
    public static final int vdec                                               = 2131824898;
    public static final int version_and_later                                  = 2131824899;
    public static final int version_info                                       = 2131824900;
    public static final int version_notes                                      = 2131824901;
    public static final int version_update_connecting                          = 2131824902;
    public static final int version_upto                                       = 2131824903;
    public static final int video                                              = 2131824904;
    public static final int video_buffer_timeout                               = 2131824905;
    public static final int video_call                                         = 2131824906;
    public static final int video_can_not_be_played                            = 2131824907;
    public static final int video_conference                                   = 2131824908;
    /**
     * The video_conference values jump from 2131824908 to 2131824913, then to 2131824919,
     * 2131824920 and 2131824929. Fields in one group are not evenly spaced.
     */
    public static final int video_conference_click_to_join                     = 2131824913;
    public static final int video_conference_copy_meeting_number               = 2131824919;
    public static final int video_conference_create_time                       = 2131824920;
    public static final int video_conference_invite                            = 2131824929;
    public static final int video_conference_meeting_number                    = 2131824942;
    public static final int video_conference_ongoing                           = 2131824956;
    public static final int video_conference_update_hint                       = 2131824977;
    public static final int video_deleted                                      = 2131824982;
    public static final int video_detail                                       = 2131824983;
    public static final int video_does_not_support_playing                     = 2131824984;
    public static final int video_does_not_support_playing_open_browser        = 2131824985;
    public static final int video_does_not_support_playing_open_player         = 2131824986;
    public static final int video_duration_less                                = 2131824987;
    public static final int video_fallback_error_tip                           = 2131824988;
    public static final int video_file_corrupted                               = 2131824989;
    public static final int video_file_damaged                                 = 2131824990;
    public static final int video_file_failed_to_open                          = 2131824991;
    public static final int video_file_not_exist                               = 2131824992;
    public static final int video_file_not_exists                              = 2131824993;
    public static final int video_file_not_exsit_not_be_selected               = 2131824994;
    public static final int video_format_does_not_support                      = 2131824995;
    public static final int video_has_been_deleted                             = 2131824996;
    public static final int video_has_been_saved                               = 2131824997;
    public static final int video_info_not_available                           = 2131824998;
    public static final int video_load_failed                                  = 2131824999;
    public static final int video_not_supported                                = 2131825000;
    public static final int video_path_error                                   = 2131825001;
    public static final int video_ready_to_fail                                = 2131825002;
    public static final int video_save_path                                    = 2131825003;
    public static final int video_telephone                                    = 2131825004;
    public static final int video_transcoding                                  = 2131825005;
    public static final int view_info                                          = 2131825006;
    public static final int voice                                              = 2131825008;
    public static final int voice_call                                         = 2131825009;
    public static final int voice_call_add_panel                               = 2131825010;
    public static final int voice_message_too_less                             = 2131825011;
    public static final int voice_no_permission                                = 2131825012;
    public static final int voice_recognition                                  = 2131825013;
    public static final int voice_recording_not_available                      = 2131825014;
    public static final int voice_telephone                                    = 2131825015;
    /**
     * The four volume units are numbered in name order, not by size: byte 2131825016, gbyte
     * 2131825017, kbyte 2131825018, mbyte 2131825019. Code that picks a unit by adding 1, 2 or 3
     * to volume_byte would get gbyte where kbyte is expected. Select each unit by its field.
     */
    public static final int volume_byte                                        = 2131825016;
    public static final int volume_gbyte                                       = 2131825017;
    public static final int volume_kbyte                                       = 2131825018;
    public static final int volume_mbyte                                       = 2131825019;
    public static final int vpn_allow_bypass                                   = 2131825020;
    public static final int vpn_allow_radio                                    = 2131825021;
    public static final int vpn_allowed_apps                                   = 2131825022;
    public static final int vpn_disallow_radio                                 = 2131825023;
    public static final int vpn_import_hint                                    = 2131825024;
    public static final int vpn_launch_title                                   = 2131825025;
    public static final int vpn_list_title                                     = 2131825026;
    public static final int vpn_shortcut                                       = 2131825027;
    public static final int vpn_status                                         = 2131825028;
    public static final int vpn_tethering_title                                = 2131825029;
    public static final int vpn_type                                           = 2131825030;
    public static final int vpnbehaviour                                       = 2131825031;
    public static final int vpnselected                                        = 2131825032;
    /**
     * warn_no_dns at 2131825051 is 19 above vpnselected at 2131825032, another gap between
     * neighbouring fields.
     */
    public static final int warn_no_dns                                        = 2131825051;
    public static final int weakmd                                             = 2131825052;
    public static final int weakmd_title                                       = 2131825053;
    public static final int webview_connect_failed                             = 2131825054;
    public static final int webview_connect_retry                              = 2131825055;
    public static final int webview_connecting                                 = 2131825056;
    public static final int webview_error_network                              = 2131825057;
    public static final int webview_error_not_open_page                        = 2131825058;
    public static final int webview_safe_connecting                            = 2131825059;
    public static final int webview_title_error_network                        = 2131825060;
    public static final int webview_title_error_not_open_page                  = 2131825061;
    public static final int wechat_friends                                     = 2131825062;
    public static final int wed                                                = 2131825063;
    public static final int whats_guest                                        = 2131825066;
    public static final int withdraw                                           = 2131825067;
    public static final int work_group_team_manager                            = 2131825070;
    public static final int wps_cloud_drive                                    = 2131825071;
    public static final int wps_file_item_content                              = 2131825072;
    public static final int wps_not_enable                                     = 2131825073;
    public static final int xxx_char                                           = 2131825074;
    public static final int year_month_day                                     = 2131825075;
    public static final int year_month_day_filter                              = 2131825076;
    public static final int yes                                                = 2131825077;
    public static final int yesterday_time                                     = 2131825078;
    public static final int you_are_no_team_content                            = 2131825079;
    public static final int you_are_no_team_title                              = 2131825080;

    /**
     * you_avatar at 2131825082 is two above you_are_no_team_title at 2131825080. As elsewhere, the
     * declaration order does not imply adjacent values.
     */
    public static final int you_avatar                                         = 2131825082;
    public static final int you_can_search                                     = 2131825084;
    public static final int you_have_multiple_enterprise_select_one_of_them    = 2131825086;
    public static final int you_name                                           = 2131825090;
    /**
     * This value, 2131825091, is the largest in the class: 0x7F1111C3, entry index 4547. That is
     * well under the 65535 ceiling of the 16-bit entry field, so the shared 0x7F11 prefix still
     * holds for everything declared here.
     */
    public static final int you_phone                                          = 2131825091;

}
