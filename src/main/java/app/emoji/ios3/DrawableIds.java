package app.emoji.ios3;

// Constant resource IDs for drawable assets, such as the abc_* and bg_* drawables.
public final class DrawableIds {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x08, and a 16-bit
     * entry index. For example, 0x7f08001a splits into package 0x7f, type 0x08 and entry 0x001a
     * (26). All constants here share the 0x7f08 prefix, so only the low 16 bits tell them apart.
     * Because the top byte is 0x7f, the sign bit is clear and every value is a positive, nonzero
     * int. A value is only meaningful against the drawable table it was generated with. A number
     * from another table resolves to a different drawable, or the lookup throws
     * Resources.NotFoundException.
     */
    public static final int abc_ab_share_pack_mtrl_alpha                          = 0x7f08001a;
    public static final int abc_action_bar_item_background_material               = 0x7f08001b;
    public static final int abc_btn_borderless_material                           = 0x7f08001c;
    public static final int abc_btn_check_material                                = 0x7f08001d;
    public static final int abc_btn_check_material_anim                           = 0x7f08001e;
    public static final int abc_btn_check_to_on_mtrl_000                          = 0x7f08001f;
    public static final int abc_btn_check_to_on_mtrl_015                          = 0x7f080020;
    public static final int abc_btn_colored_material                              = 0x7f080021;
    public static final int abc_btn_default_mtrl_shape                            = 0x7f080022;
    public static final int abc_btn_radio_material                                = 0x7f080023;
    public static final int abc_btn_radio_material_anim                           = 0x7f080024;
    public static final int abc_btn_radio_to_on_mtrl_000                          = 0x7f080025;
    public static final int abc_btn_radio_to_on_mtrl_015                          = 0x7f080026;
    public static final int abc_btn_switch_to_on_mtrl_00001                       = 0x7f080027;
    public static final int abc_btn_switch_to_on_mtrl_00012                       = 0x7f080028;
    public static final int abc_cab_background_internal_bg                        = 0x7f080029;
    public static final int abc_cab_background_top_material                       = 0x7f08002a;
    public static final int abc_cab_background_top_mtrl_alpha                     = 0x7f08002b;
    public static final int abc_control_background_material                       = 0x7f08002c;
    public static final int abc_dialog_material_background                        = 0x7f08002d;
    public static final int abc_edit_text_material                                = 0x7f08002e;
    public static final int abc_ic_ab_back_material                               = 0x7f08002f;
    public static final int abc_ic_arrow_drop_right_black_24dp                    = 0x7f080030;
    public static final int abc_ic_clear_material                                 = 0x7f080031;
    public static final int abc_ic_commit_search_api_mtrl_alpha                   = 0x7f080032;
    public static final int abc_ic_go_search_api_material                         = 0x7f080033;
    public static final int abc_ic_menu_copy_mtrl_am_alpha                        = 0x7f080034;
    public static final int abc_ic_menu_cut_mtrl_alpha                            = 0x7f080035;
    public static final int abc_ic_menu_overflow_material                         = 0x7f080036;
    public static final int abc_ic_menu_paste_mtrl_am_alpha                       = 0x7f080037;
    public static final int abc_ic_menu_selectall_mtrl_alpha                      = 0x7f080038;
    public static final int abc_ic_menu_share_mtrl_alpha                          = 0x7f080039;
    public static final int abc_ic_search_api_material                            = 0x7f08003a;
    public static final int abc_ic_star_black_16dp                                = 0x7f08003b;
    public static final int abc_ic_star_black_36dp                                = 0x7f08003c;
    public static final int abc_ic_star_black_48dp                                = 0x7f08003d;
    public static final int abc_ic_star_half_black_16dp                           = 0x7f08003e;
    public static final int abc_ic_star_half_black_36dp                           = 0x7f08003f;
    public static final int abc_ic_star_half_black_48dp                           = 0x7f080040;
    public static final int abc_ic_voice_search_api_material                      = 0x7f080041;
    public static final int abc_item_background_holo_dark                         = 0x7f080042;
    public static final int abc_item_background_holo_light                        = 0x7f080043;
    public static final int abc_list_divider_material                             = 0x7f080044;
    public static final int abc_list_divider_mtrl_alpha                           = 0x7f080045;
    public static final int abc_list_focused_holo                                 = 0x7f080046;
    public static final int abc_list_longpressed_holo                             = 0x7f080047;
    public static final int abc_list_pressed_holo_dark                            = 0x7f080048;
    public static final int abc_list_pressed_holo_light                           = 0x7f080049;
    public static final int abc_list_selector_background_transition_holo_dark     = 0x7f08004a;
    public static final int abc_list_selector_background_transition_holo_light    = 0x7f08004b;
    public static final int abc_list_selector_disabled_holo_dark                  = 0x7f08004c;
    public static final int abc_list_selector_disabled_holo_light                 = 0x7f08004d;
    public static final int abc_list_selector_holo_dark                           = 0x7f08004e;
    public static final int abc_list_selector_holo_light                          = 0x7f08004f;
    public static final int abc_menu_hardkey_panel_mtrl_mult                      = 0x7f080050;
    public static final int abc_popup_background_mtrl_mult                        = 0x7f080051;
    public static final int abc_ratingbar_indicator_material                      = 0x7f080052;
    public static final int abc_ratingbar_material                                = 0x7f080053;
    public static final int abc_ratingbar_small_material                          = 0x7f080054;
    public static final int abc_scrubber_control_off_mtrl_alpha                   = 0x7f080055;
    public static final int abc_scrubber_control_to_pressed_mtrl_000              = 0x7f080056;
    public static final int abc_scrubber_control_to_pressed_mtrl_005              = 0x7f080057;
    public static final int abc_scrubber_primary_mtrl_alpha                       = 0x7f080058;
    public static final int abc_scrubber_track_mtrl_alpha                         = 0x7f080059;
    public static final int abc_seekbar_thumb_material                            = 0x7f08005a;
    public static final int abc_seekbar_tick_mark_material                        = 0x7f08005b;
    public static final int abc_seekbar_track_material                            = 0x7f08005c;
    public static final int abc_spinner_mtrl_am_alpha                             = 0x7f08005d;
    public static final int abc_spinner_textfield_background_material             = 0x7f08005e;
    public static final int abc_switch_thumb_material                             = 0x7f08005f;
    public static final int abc_switch_track_mtrl_alpha                           = 0x7f080060;
    public static final int abc_tab_indicator_material                            = 0x7f080061;
    public static final int abc_tab_indicator_mtrl_alpha                          = 0x7f080062;
    public static final int abc_text_cursor_material                              = 0x7f080063;
    public static final int abc_text_select_handle_left_mtrl_dark                 = 0x7f080064;
    public static final int abc_text_select_handle_left_mtrl_light                = 0x7f080065;
    public static final int abc_text_select_handle_middle_mtrl_dark               = 0x7f080066;
    public static final int abc_text_select_handle_middle_mtrl_light              = 0x7f080067;
    public static final int abc_text_select_handle_right_mtrl_dark                = 0x7f080068;
    public static final int abc_text_select_handle_right_mtrl_light               = 0x7f080069;
    public static final int abc_textfield_activated_mtrl_alpha                    = 0x7f08006a;
    public static final int abc_textfield_default_mtrl_alpha                      = 0x7f08006b;
    public static final int abc_textfield_search_activated_mtrl_alpha             = 0x7f08006c;
    public static final int abc_textfield_search_default_mtrl_alpha               = 0x7f08006d;
    public static final int abc_textfield_search_material                         = 0x7f08006e;
    public static final int abc_vector_test                                       = 0x7f08006f;
    /**
     * Values are not contiguous. abc_vector_test is 0x7f08006f, but this constant is 0x7f080071,
     * so an ID cannot be derived by adding one to its neighbour. From 0x001a (26) to 0x026a (618)
     * there are 593 index slots, and 356 constants fill them.
     */
    public static final int album_ic_add_photo_white                              = 0x7f080071;
    public static final int album_ic_back_white                                   = 0x7f080072;
    public static final int album_tag_video_white                                 = 0x7f080073;
    public static final int alert_btn_gray                                        = 0x7f080074;
    public static final int alert_btn_red                                         = 0x7f080075;
    public static final int alert_btn_white                                       = 0x7f080076;
    /**
     * The entry index jumps here from 0x0076 to 0x008a, a step of 20. Any code that assumes dense
     * indices, such as an array sized from the last value minus the first, has to allow for gaps
     * like this.
     */
    public static final int ani_chat_img_loading                                  = 0x7f08008a;
    public static final int ani_voice_play_receive                                = 0x7f08008b;
    public static final int ani_voice_play_send                                   = 0x7f08008c;
    public static final int app_logo                                              = 0x7f08008e;
    public static final int avd_hide_password                                     = 0x7f08008f;
    public static final int avd_show_password                                     = 0x7f080090;
    public static final int background_popwindow_triangle                         = 0x7f080092;
    /**
     * The entry index jumps from 0x0092 to 0x009b, a step of 9, and inside the bg_ group it skips
     * again, for example from 0x00a9 to 0x00ab. Within a name prefix, values still rise in name
     * order but are not adjacent.
     */
    public static final int bg_alert_dialog                                       = 0x7f08009b;
    public static final int bg_anonymity_check_box                                = 0x7f08009c;
    public static final int bg_auth_dot                                           = 0x7f0800a3;
    public static final int bg_auth_seletct                                       = 0x7f0800a4;
    public static final int bg_auth_unseletct                                     = 0x7f0800a5;
    public static final int bg_avatar_off_line                                    = 0x7f0800a7;
    public static final int bg_avatar_round                                       = 0x7f0800a8;
    public static final int bg_back                                               = 0x7f0800a9;
    public static final int bg_bottom_line                                        = 0x7f0800ab;
    public static final int bg_btn_answer                                         = 0x7f0800ad;
    public static final int bg_btn_disable                                        = 0x7f0800af;
    public static final int bg_btn_hung_up                                        = 0x7f0800b3;
    public static final int bg_btn_save                                           = 0x7f0800b6;
    public static final int bg_btn_share                                          = 0x7f0800b7;
    public static final int bg_chat_bottom                                        = 0x7f0800bc;
    public static final int bg_chat_input                                         = 0x7f0800bd;
    public static final int bg_choise_user                                        = 0x7f0800cc;
    public static final int bg_choose_no_data                                     = 0x7f0800cd;
    public static final int bg_code                                               = 0x7f0800ce;
    public static final int bg_common_header                                      = 0x7f0800cf;
    public static final int bg_country_item_selector                              = 0x7f0800d2;
    public static final int bg_create_group_checked_member_back                   = 0x7f0800d4;
    public static final int bg_cursor_black                                       = 0x7f0800d5;
    public static final int bg_dialog_version                                     = 0x7f0800d7;
    public static final int bg_dialog_version_bottom                              = 0x7f0800d8;
    public static final int bg_dialog_version_bottom_left                         = 0x7f0800d9;
    public static final int bg_dialog_version_bottom_right                        = 0x7f0800da;
    public static final int bg_dialog_version_top                                 = 0x7f0800db;
    public static final int bg_downloading_progress                               = 0x7f0800df;
    public static final int bg_edittext                                           = 0x7f0800e1;
    public static final int bg_failed_load_member                                 = 0x7f0800e2;
    public static final int bg_file_detail_btn                                    = 0x7f0800e3;
    public static final int bg_file_detail_file_icon                              = 0x7f0800e4;
    public static final int bg_file_download_progressbar                          = 0x7f0800e5;
    public static final int bg_file_filter_default                                = 0x7f0800e7;
    public static final int bg_file_filter_select                                 = 0x7f0800eb;
    public static final int bg_file_idle                                          = 0x7f0800ec;
    public static final int bg_guide_pop                                          = 0x7f0800f0;
    public static final int bg_input_view                                         = 0x7f0800fa;
    public static final int bg_invite_gochoise                                    = 0x7f0800fc;
    public static final int bg_item_chat_file                                     = 0x7f0800fd;
    public static final int bg_item_chat_img                                      = 0x7f0800fe;
    public static final int bg_item_favorite_img                                  = 0x7f080108;
    public static final int bg_item_file                                          = 0x7f080109;
    public static final int bg_item_robot                                         = 0x7f08010c;
    public static final int bg_label_normal                                       = 0x7f08010d;
    public static final int bg_lightapp_home                                      = 0x7f08010e;
    public static final int bg_list_dialog                                        = 0x7f08010f;
    public static final int bg_list_dialog_item                                   = 0x7f080110;
    public static final int bg_list_dialog_item_style                             = 0x7f080111;
    public static final int bg_list_dialog_item_style_bottom                      = 0x7f080112;
    public static final int bg_list_dialog_item_style_top                         = 0x7f080113;
    public static final int bg_list_popwindow_radius_25                           = 0x7f080114;
    public static final int bg_loadding_res                                       = 0x7f080115;
    public static final int bg_local_avatar                                       = 0x7f080116;
    public static final int bg_maintab_toolbar                                    = 0x7f080118;
    public static final int bg_misscall                                           = 0x7f08011d;
    public static final int bg_paste_emoji                                        = 0x7f080123;
    public static final int bg_paste_emoji_pasted                                 = 0x7f080124;
    public static final int bg_paste_emoji_pressed                                = 0x7f080125;
    public static final int bg_paste_emoji_unpress                                = 0x7f080126;
    public static final int bg_popup_file_filter                                  = 0x7f08012b;
    public static final int bg_popup_menu_item                                    = 0x7f08012c;
    public static final int bg_private_channel_header                             = 0x7f08012d;
    public static final int bg_progress                                           = 0x7f08012e;
    public static final int bg_public_channel_header                              = 0x7f080131;
    public static final int bg_radius_10                                          = 0x7f080137;
    public static final int bg_radius_12                                          = 0x7f080138;
    public static final int bg_rich_multi_footer_press                            = 0x7f08013d;
    public static final int bg_rich_multi_footer_unpress                          = 0x7f08013e;
    public static final int bg_rich_multi_header_press                            = 0x7f08013f;
    public static final int bg_rich_multi_header_unpress                          = 0x7f080140;
    public static final int bg_rich_multi_link_old_press                          = 0x7f080141;
    public static final int bg_rich_multi_link_old_unpress                        = 0x7f080142;
    public static final int bg_rich_multi_link_press                              = 0x7f080143;
    public static final int bg_rich_multi_link_unpress                            = 0x7f080144;
    /**
     * bg_rich_multil_footer (0x145) follows bg_rich_multi_link_unpress (0x144) because '_' sorts
     * before 'l'. The multi_ and multil_ families therefore form two separate runs and are not
     * interleaved.
     */
    public static final int bg_rich_multil_footer                                 = 0x7f080145;
    public static final int bg_rich_multil_header                                 = 0x7f080146;
    public static final int bg_rich_multil_link                                   = 0x7f080147;
    public static final int bg_rich_multil_link_old                               = 0x7f080148;
    public static final int bg_rich_single                                        = 0x7f080149;
    public static final int bg_rich_single_press                                  = 0x7f08014a;
    public static final int bg_rich_single_unpress                                = 0x7f08014b;
    /**
     * bg_rich_single_unpress (0x7f08014b) and bg_rich_single_uppress (0x7f08014c) are distinct
     * entries. Each name maps to its own ID, and neither one aliases the other.
     */
    public static final int bg_rich_single_uppress                                = 0x7f08014c;
    public static final int bg_save_phone_contact                                 = 0x7f08014d;
    public static final int bg_save_phone_contact_normal                          = 0x7f08014e;
    public static final int bg_save_phone_contact_press                           = 0x7f08014f;
    public static final int bg_scroll_bar                                         = 0x7f080150;
    public static final int bg_search_article_idle                                = 0x7f080151;
    public static final int bg_search_chat_to_chat                                = 0x7f080152;
    public static final int bg_search_chat_to_chat_press                          = 0x7f080153;
    public static final int bg_search_choose_item                                 = 0x7f080154;
    public static final int bg_search_contacts_empty                              = 0x7f080155;
    public static final int bg_search_contacts_idle                               = 0x7f080156;
    public static final int bg_search_empty                                       = 0x7f080157;
    public static final int bg_search_failed                                      = 0x7f080158;
    public static final int bg_search_file_empty                                  = 0x7f080159;
    public static final int bg_search_file_idle                                   = 0x7f08015a;
    public static final int bg_search_frame                                       = 0x7f08015b;
    public static final int bg_search_msg_idle                                    = 0x7f08015c;
    public static final int bg_search_org_idle                                    = 0x7f08015d;
    public static final int bg_search_to_chat                                     = 0x7f08015e;
    public static final int bg_select_team_item                                   = 0x7f08015f;
    public static final int bg_select_team_item_actived                           = 0x7f080160;
    public static final int bg_select_team_item_noactivated                       = 0x7f080161;
    public static final int bg_shadow                                             = 0x7f080164;
    public static final int bg_sort_pressed                                       = 0x7f080166;
    public static final int bg_sort_selector                                      = 0x7f080167;
    public static final int bg_sort_up                                            = 0x7f080168;
    public static final int bg_sortlistview_toast_all_radius                      = 0x7f080169;
    public static final int bg_sortlistview_toast_bottom_radius                   = 0x7f08016a;
    /**
     * have1 through have7 sit at consecutive values, 0x7f08016c to 0x7f080172, only because no
     * other name here sorts between them. The none and radius series follow the same pattern.
     * Computing have + n is correct only while that stays true, so referring to each constant by
     * name does not depend on the layout.
     */
    public static final int bg_sortlistview_toast_top_have                        = 0x7f08016b;
    public static final int bg_sortlistview_toast_top_have1                       = 0x7f08016c;
    public static final int bg_sortlistview_toast_top_have2                       = 0x7f08016d;
    public static final int bg_sortlistview_toast_top_have3                       = 0x7f08016e;
    public static final int bg_sortlistview_toast_top_have4                       = 0x7f08016f;
    public static final int bg_sortlistview_toast_top_have5                       = 0x7f080170;
    public static final int bg_sortlistview_toast_top_have6                       = 0x7f080171;
    public static final int bg_sortlistview_toast_top_have7                       = 0x7f080172;
    public static final int bg_sortlistview_toast_top_none                        = 0x7f080173;
    public static final int bg_sortlistview_toast_top_none1                       = 0x7f080174;
    public static final int bg_sortlistview_toast_top_none2                       = 0x7f080175;
    public static final int bg_sortlistview_toast_top_none3                       = 0x7f080176;
    public static final int bg_sortlistview_toast_top_none4                       = 0x7f080177;
    public static final int bg_sortlistview_toast_top_none5                       = 0x7f080178;
    public static final int bg_sortlistview_toast_top_none6                       = 0x7f080179;
    public static final int bg_sortlistview_toast_top_none7                       = 0x7f08017a;
    public static final int bg_sortlistview_toast_top_radius                      = 0x7f08017b;
    public static final int bg_sortlistview_toast_top_radius1                     = 0x7f08017c;
    public static final int bg_sortlistview_toast_top_radius2                     = 0x7f08017d;
    public static final int bg_sortlistview_toast_top_radius3                     = 0x7f08017e;
    public static final int bg_sortlistview_toast_top_radius4                     = 0x7f08017f;
    public static final int bg_sortlistview_toast_top_radius5                     = 0x7f080180;
    public static final int bg_sortlistview_toast_top_radius6                     = 0x7f080181;
    public static final int bg_sortlistview_toast_top_radius7                     = 0x7f080182;
    public static final int bg_stoke_grey                                         = 0x7f080186;
    public static final int bg_success_dialog                                     = 0x7f080187;
    public static final int bg_success_normal                                     = 0x7f080188;
    public static final int bg_tab                                                = 0x7f080189;
    public static final int bg_tab_active                                         = 0x7f08018a;
    public static final int bg_tab_item                                           = 0x7f08018b;
    public static final int bg_tab_msg                                            = 0x7f08018c;
    public static final int bg_tab_topic                                          = 0x7f08018d;
    public static final int bg_task_alert_dialog                                  = 0x7f08018e;
    public static final int bg_task_attachment                                    = 0x7f08018f;
    public static final int bg_team_invite_header                                 = 0x7f08019d;
    public static final int bg_team_msg_header                                    = 0x7f08019e;
    public static final int bg_team_shadow                                        = 0x7f08019f;
    public static final int bg_title_back                                         = 0x7f0801a1;
    public static final int bg_title_white                                        = 0x7f0801a2;
    public static final int bg_toast                                              = 0x7f0801a3;
    public static final int bg_top_radius25_bottom_radius0                        = 0x7f0801a4;
    public static final int bg_trans_white                                        = 0x7f0801a9;
    public static final int bg_tv_black_alpha_header                              = 0x7f0801aa;
    public static final int bg_tv_corner                                          = 0x7f0801ab;
    public static final int bg_tv_gray_header                                     = 0x7f0801ac;
    public static final int bg_tv_voice_status                                    = 0x7f0801ad;
    public static final int bg_version_dialog_check_ignore                        = 0x7f0801ae;
    public static final int bg_version_dialog_check_ignore_nor                    = 0x7f0801af;
    public static final int bg_version_dialog_check_ignore_selector               = 0x7f0801b0;
    public static final int bg_voiceview                                          = 0x7f0801b6;
    public static final int bg_voiceview_default                                  = 0x7f0801b7;
    public static final int bg_voiceview_press                                    = 0x7f0801b8;
    public static final int black_point                                           = 0x7f0801c0;
    public static final int border_gray                                           = 0x7f0801c1;
    public static final int bottom_shade_bg                                       = 0x7f0801c2;
    public static final int brvah_sample_footer_loading                           = 0x7f0801c3;
    public static final int brvah_sample_footer_loading_progress                  = 0x7f0801c4;
    public static final int btn_add_team                                          = 0x7f0801c5;
    public static final int btn_addimages                                         = 0x7f0801c6;
    /**
     * Names sort in plain character order and values rise with them. Here '_' (0x5f) sorts before
     * 'n' (0x6e), so btn_app_color_press (0x7f0801c9) comes before btn_app_colornor (0x7f0801ca).
     * A new constant belongs at the position its name sorts to, not at the end.
     */
    public static final int btn_app_color                                         = 0x7f0801c7;
    public static final int btn_app_color_press                                   = 0x7f0801c9;
    public static final int btn_app_colornor                                      = 0x7f0801ca;
    public static final int btn_camera                                            = 0x7f0801cf;
    public static final int btn_chat_retry                                        = 0x7f0801d0;
    public static final int btn_checkbox_checked_mtrl                             = 0x7f0801d1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation      = 0x7f0801d2;
    public static final int btn_checkbox_unchecked_mtrl                           = 0x7f0801d3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation      = 0x7f0801d4;
    public static final int btn_disable_color                                     = 0x7f0801d5;
    public static final int btn_emoji                                             = 0x7f0801d6;
    public static final int btn_gray                                              = 0x7f0801d8;
    public static final int btn_gray_nor                                          = 0x7f0801d9;
    public static final int btn_gray_press                                        = 0x7f0801da;
    public static final int btn_invite_success                                    = 0x7f0801db;
    public static final int btn_join_style                                        = 0x7f0801dc;
    public static final int btn_join_team_nor                                     = 0x7f0801dd;
    public static final int btn_join_team_press                                   = 0x7f0801de;
    public static final int btn_left_dialog_bg                                    = 0x7f0801df;
    public static final int btn_meeting_normal                                    = 0x7f0801e3;
    public static final int btn_more_normal                                       = 0x7f0801e4;
    public static final int btn_nor                                               = 0x7f0801e5;
    public static final int btn_nor_nochoose                                      = 0x7f0801e6;
    public static final int btn_normal                                            = 0x7f0801e7;
    public static final int btn_press                                             = 0x7f0801e9;
    public static final int btn_valmeno_press                                     = 0x7f0801ea;
    public static final int btn_radio_off_mtrl                                    = 0x7f0801eb;
    public static final int btn_radio_off_to_on_mtrl_animation                    = 0x7f0801ec;
    public static final int btn_radio_on_mtrl                                     = 0x7f0801ed;
    public static final int btn_radio_on_to_off_mtrl_animation                    = 0x7f0801ee;
    public static final int btn_right_dialog_bg                                   = 0x7f0801ef;
    public static final int btn_search_close                                      = 0x7f0801f1;
    public static final int btn_search_close_normal                               = 0x7f0801f2;
    public static final int btn_search_close_pressed                              = 0x7f0801f3;
    public static final int btn_sendimages                                        = 0x7f0801f4;
    public static final int btn_style1                                            = 0x7f0801f5;
    public static final int btn_white                                             = 0x7f0801f9;
    public static final int btn_white_left_bg                                     = 0x7f0801fa;
    public static final int btn_white_left_bg_pressed                             = 0x7f0801fb;
    public static final int btn_white_nor                                         = 0x7f0801fc;
    public static final int btn_white_normal                                      = 0x7f0801fd;
    public static final int btn_white_press                                       = 0x7f0801fe;
    public static final int btn_white_pressed                                     = 0x7f0801ff;
    public static final int btn_white_right_bg                                    = 0x7f080200;
    public static final int btn_white_right_bg_pressed                            = 0x7f080201;
    public static final int button_disable_corner_8                               = 0x7f080204;
    public static final int button_ff_white_selector_corner_10                    = 0x7f080205;
    public static final int button_gradient_selector                              = 0x7f080206;
    public static final int button_gradient_selector_corner_0                     = 0x7f080207;
    public static final int button_gradient_selector_corner_10                    = 0x7f080208;
    public static final int button_gradient_selector_corner_20                    = 0x7f080209;
    public static final int button_initiate_meeting                               = 0x7f08020c;
    public static final int button_initiate_meeting_hhighlight                    = 0x7f08020d;
    /**
     * Numeric suffixes sort as text, not as numbers. corner_10 (0x20f) and corner_20 (0x210) come
     * before corner_8 (0x212), and corner_20_border (0x211) falls between them. Code that loops
     * over corner sizes cannot assume the IDs rise with the size.
     */
    public static final int button_white_selector_corner_10                       = 0x7f08020f;
    public static final int button_white_selector_corner_20                       = 0x7f080210;
    public static final int button_white_selector_corner_20_border                = 0x7f080211;
    public static final int button_white_selector_corner_8                        = 0x7f080212;
    public static final int calendar_selected                                     = 0x7f080213;
    public static final int calendar_selector                                     = 0x7f080214;
    public static final int callhistory                                           = 0x7f080215;
    public static final int camera_icon                                           = 0x7f080216;
    public static final int cancel_red_btn_nor                                    = 0x7f080217;
    public static final int cancel_red_btn_press                                  = 0x7f080218;
    public static final int circle_thumb                                          = 0x7f08021a;
    public static final int common_icon_no                                        = 0x7f08022b;
    public static final int common_icon_rotate                                    = 0x7f08022c;
    public static final int common_icon_yes                                       = 0x7f08022d;
    public static final int contacts_icon_help_center                             = 0x7f08023a;
    public static final int create_team_white_frame                               = 0x7f080249;
    public static final int date_icon_left_arrow                                  = 0x7f08024a;
    public static final int date_icon_right_arrow                                 = 0x7f08024b;
    public static final int design_bottom_navigation_item_background              = 0x7f080250;
    public static final int design_fab_background                                 = 0x7f080251;
    public static final int design_ic_visibility                                  = 0x7f080252;
    public static final int design_ic_visibility_off                              = 0x7f080253;
    public static final int design_password_eye                                   = 0x7f080254;
    public static final int design_snackbar_background                            = 0x7f080255;
    /**
     * dialog_backgroud_default (0x7f080256) and dialog_background_default (0x7f080258) are
     * separate constants with different values. Choosing one in place of the other selects a
     * different drawable.
     */
    public static final int dialog_backgroud_default                              = 0x7f080256;
    public static final int dialog_backgroud_share                                = 0x7f080257;
    public static final int dialog_background_default                             = 0x7f080258;
    public static final int dialog_downloadfile_back                              = 0x7f080259;
    public static final int div_tab                                               = 0x7f08025a;
    public static final int divider_div_recycler                                  = 0x7f08025b;
    public static final int divider_recycler                                      = 0x7f08025c;
    public static final int download_active                                       = 0x7f08025f;
    public static final int emoji_backspace                                       = 0x7f080269;
    /**
     * This is the highest value listed, entry 0x026a (618). Everything here stays within the
     * 16-bit entry range, whose upper limit is 0xffff.
     */
    public static final int emoji_ios_0023_fe0f_20e3                              = 0x7f08026a;
}
