/*
 * Holds int constants that callers use as resource ids in place of resource names. Every value
 * shares the top byte 0x7f and the second byte 0x08; only the low 16 bits differ. Values are
 * written partly in hex and partly in decimal, but both forms run as one rising sequence down the
 * file, so a decimal value converts back by subtracting 2131230720 (0x7f080000). Most fields are
 * compile-time constants, which javac copies into the classes that read them, so callers see a
 * changed value only after they are recompiled. Seven blank finals near the end get their values
 * in a static initializer instead.
 */
package app.emoji.ios3;

// Constant resource IDs for drawable assets, such as the abc_* and bg_* drawables.
public final class DrawableIds {
    /**
     * The bytes split as 0x7f, 0x08 and 0x001a, so this constant's entry index is 26. Neighbouring
     * constants differ from it only in those low 16 bits.
     */
    public static final int abc_ab_share_pack_mtrl_alpha                          = 0x7f08001a;
    public static final int abc_action_bar_item_background_material               = 0x7f08001b;
    public static final int abc_btn_borderless_material                           = 0x7f08001c;
    public static final int abc_btn_check_material                                = 0x7f08001d;
    public static final int abc_btn_check_material_anim                           = 0x7f08001e;
    /**
     * The name suffixes 000 and 015 sit one id apart, 0x7f08001f and 0x7f080020. The ids follow
     * declaration order, not the numbers in the names.
     */
    public static final int abc_btn_check_to_on_mtrl_000                          = 0x7f08001f;
    public static final int abc_btn_check_to_on_mtrl_015                          = 0x7f080020;
    public static final int abc_btn_colored_material                              = 0x7f080021;
    public static final int abc_btn_default_mtrl_shape                            = 0x7f080022;
    public static final int abc_btn_radio_material                                = 0x7f080023;
    public static final int abc_btn_radio_material_anim                           = 0x7f080024;
    public static final int abc_btn_radio_to_on_mtrl_000                          = 0x7f080025;
    public static final int abc_btn_radio_to_on_mtrl_015                          = 0x7f080026;
    /**
     * The suffixes 00001 and 00012 again get adjacent ids, 0x7f080027 and 0x7f080028. A maintainer
     * cannot predict an id from the digits in a name.
     */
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
    /**
     * Long names need no special handling; the id is still just the next entry index, 0x4a.
     */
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
    /**
     * Entry 0x6f comes just before a step of two: the next constant is 0x7f080071. The sequence is
     * not contiguous, so an id cannot be derived from a neighbour by adding one.
     */
    public static final int abc_vector_test                                       = 0x7f08006f;
    /**
     * This value is 0x7f080071, not 0x7f080070. It is an example of the non-contiguous numbering:
     * always use the named constant rather than arithmetic on a nearby one.
     */
    public static final int album_ic_add_photo_white                              = 0x7f080071;
    public static final int album_ic_back_white                                   = 0x7f080072;
    public static final int album_tag_video_white                                 = 0x7f080073;
    public static final int alert_btn_gray                                        = 0x7f080074;
    public static final int alert_btn_red                                         = 0x7f080075;
    public static final int alert_btn_white                                       = 0x7f080076;
    /**
     * The sequence jumps here from 0x7f080076 to 0x7f08008a, a step of 20. Code that iterates over
     * ids between two constants would pass through values that no field in this class names.
     */
    public static final int ani_chat_img_loading                                  = 0x7f08008a;
    public static final int ani_voice_play_receive                                = 0x7f08008b;
    public static final int ani_voice_play_send                                   = 0x7f08008c;
    public static final int app_logo                                              = 0x7f08008e;
    public static final int avd_hide_password                                     = 0x7f08008f;
    public static final int avd_show_password                                     = 0x7f080090;
    /**
     * The step from 0x7f080090 to 0x7f080092 is another skipped value in the low 16 bits.
     */
    public static final int background_popwindow_triangle                         = 0x7f080092;
    /**
     * The sequence jumps from 0x92 to 0x9b here. The bg_ names that follow keep rising but stay
     * irregular.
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
    /**
     * bg_radius_10 and bg_radius_12 hold 0x137 and 0x138. The 10 and 12 in the names have no
     * numeric link to these values.
     */
    public static final int bg_radius_12                                          = 0x7f080138;
    public static final int bg_rich_multi_footer_press                            = 0x7f08013d;
    public static final int bg_rich_multi_footer_unpress                          = 0x7f08013e;
    public static final int bg_rich_multi_header_press                            = 0x7f08013f;
    public static final int bg_rich_multi_header_unpress                          = 0x7f080140;
    public static final int bg_rich_multi_link_old_press                          = 0x7f080141;
    public static final int bg_rich_multi_link_old_unpress                        = 0x7f080142;
    public static final int bg_rich_multi_link_press                              = 0x7f080143;
    public static final int bg_rich_multi_link_unpress                            = 0x7f080144;
    public static final int bg_rich_multil_footer                                 = 0x7f080145;
    public static final int bg_rich_multil_header                                 = 0x7f080146;
    public static final int bg_rich_multil_link                                   = 0x7f080147;
    public static final int bg_rich_multil_link_old                               = 0x7f080148;
    public static final int bg_rich_single                                        = 0x7f080149;
    public static final int bg_rich_single_press                                  = 0x7f08014a;
    public static final int bg_rich_single_unpress                                = 0x7f08014b;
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
     * Names that differ only in a trailing digit (have, have1, ... have7) get consecutive ids from
     * 0x16b to 0x172. A name without a digit sorts before the same name with one.
     */
    public static final int bg_sortlistview_toast_top_have                        = 0x7f08016b;
    public static final int bg_sortlistview_toast_top_have1                       = 0x7f08016c;
    public static final int bg_sortlistview_toast_top_have2                       = 0x7f08016d;
    public static final int bg_sortlistview_toast_top_have3                       = 0x7f08016e;
    public static final int bg_sortlistview_toast_top_have4                       = 0x7f08016f;
    public static final int bg_sortlistview_toast_top_have5                       = 0x7f080170;
    public static final int bg_sortlistview_toast_top_have6                       = 0x7f080171;
    public static final int bg_sortlistview_toast_top_have7                       = 0x7f080172;
    /**
     * The none series repeats the pattern of the have series: 0x173 for the plain name, then 0x174
     * to 0x17a for suffixes 1 to 7.
     */
    public static final int bg_sortlistview_toast_top_none                        = 0x7f080173;
    public static final int bg_sortlistview_toast_top_none1                       = 0x7f080174;
    public static final int bg_sortlistview_toast_top_none2                       = 0x7f080175;
    public static final int bg_sortlistview_toast_top_none3                       = 0x7f080176;
    public static final int bg_sortlistview_toast_top_none4                       = 0x7f080177;
    public static final int bg_sortlistview_toast_top_none5                       = 0x7f080178;
    public static final int bg_sortlistview_toast_top_none6                       = 0x7f080179;
    public static final int bg_sortlistview_toast_top_none7                       = 0x7f08017a;
    /**
     * The radius series continues the same layout, from 0x17b to 0x182. The id of radiusN is the
     * plain radius id plus N for N from 1 to 7.
     */
    public static final int bg_sortlistview_toast_top_radius                      = 0x7f08017b;
    public static final int bg_sortlistview_toast_top_radius1                     = 0x7f08017c;
    public static final int bg_sortlistview_toast_top_radius2                     = 0x7f08017d;
    public static final int bg_sortlistview_toast_top_radius3                     = 0x7f08017e;
    public static final int bg_sortlistview_toast_top_radius4                     = 0x7f08017f;
    public static final int bg_sortlistview_toast_top_radius5                     = 0x7f080180;
    public static final int bg_sortlistview_toast_top_radius6                     = 0x7f080181;
    public static final int bg_sortlistview_toast_top_radius7                     = 0x7f080182;
    /**
     * Here the values step from 0x182 to 0x186.
     */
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
    public static final int btn_app_color                                         = 0x7f0801c7;
    /**
     * btn_app_color is 0x1c7 and this one is 0x1c9, so 0x1c8 falls between two adjacent fields.
     */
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
    /**
     * This name breaks the alphabetical run (v sorts after r), yet its id 0x7f0801ea still lies
     * between btn_press (0x1e9) and btn_radio_off_mtrl (0x1eb). Ids track position in the file,
     * not name order.
     */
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
     * This is the last hex-written value, 0x7f08026a, which is 2131231338. The decimal constants
     * that follow pick up at 2131231339, the next entry index.
     */
    public static final int emoji_ios_0023_fe0f_20e3                              = 0x7f08026a;

// Constant resource ids for the iOS-style emoji drawables.
  public static final int emoji_ios_002a_fe0f_20e3 = 2131231339;
  /**
   * The decimal values convert as 2131231340 − 2131230720 = 620 = 0x26c. This constant sits two
   * entries above 0x7f08026a, so the hex and decimal runs form one unbroken sequence.
   */
  public static final int emoji_ios_0030_fe0f_20e3 = 2131231340;
  public static final int emoji_ios_0031_fe0f_20e3 = 2131231341;
  public static final int emoji_ios_0032_fe0f_20e3 = 2131231342;
  public static final int emoji_ios_0033_fe0f_20e3 = 2131231343;
  public static final int emoji_ios_0034_fe0f_20e3 = 2131231344;
  public static final int emoji_ios_0035_fe0f_20e3 = 2131231345;
  public static final int emoji_ios_0036_fe0f_20e3 = 2131231346;
  public static final int emoji_ios_0037_fe0f_20e3 = 2131231347;
  public static final int emoji_ios_0038_fe0f_20e3 = 2131231348;
  public static final int emoji_ios_0039_fe0f_20e3 = 2131231349;
  /**
   * The name's hex code point 00a9 sorts before 1f004 because names are compared as text and '0'
   * precedes '1'. The ids follow that text order: 2131231350 here, then 2131231352 for
   * emoji_ios_1f004.
   */
  public static final int emoji_ios_00a9 = 2131231350;
  public static final int emoji_ios_00ae = 2131231351;
  /**
   * A single code point in the name maps to a single id (2131231352). Multi-part names get their
   * own ids, not a combination of the ids of their parts.
   */
  public static final int emoji_ios_1f004 = 2131231352;
  public static final int emoji_ios_1f0cf = 2131231353;
  public static final int emoji_ios_1f170 = 2131231354;
  public static final int emoji_ios_1f171 = 2131231355;
  public static final int emoji_ios_1f17e = 2131231356;
  public static final int emoji_ios_1f17f = 2131231357;
  public static final int emoji_ios_1f18e = 2131231358;
  public static final int emoji_ios_1f191 = 2131231359;
  public static final int emoji_ios_1f192 = 2131231360;
  public static final int emoji_ios_1f193 = 2131231361;
  public static final int emoji_ios_1f194 = 2131231362;
  public static final int emoji_ios_1f195 = 2131231363;
  public static final int emoji_ios_1f196 = 2131231364;
  public static final int emoji_ios_1f197 = 2131231365;
  public static final int emoji_ios_1f198 = 2131231366;
  public static final int emoji_ios_1f199 = 2131231367;
  public static final int emoji_ios_1f19a = 2131231368;
  /**
   * Name parts in the range 1f1e6 to 1f1ff are Unicode regional indicator symbols; a pair of them
   * is the Unicode encoding of a flag. The pairs run from 2131231369 up to 2131231615 at
   * 1f1ff_1f1fc, ordered by the text of the two parts.
   */
  public static final int emoji_ios_1f1e6_1f1e8 = 2131231369;
  public static final int emoji_ios_1f1e6_1f1e9 = 2131231370;
  public static final int emoji_ios_1f1e6_1f1ea = 2131231371;
  public static final int emoji_ios_1f1e6_1f1eb = 2131231372;
  public static final int emoji_ios_1f1e6_1f1ec = 2131231373;
  public static final int emoji_ios_1f1e6_1f1ee = 2131231374;
  public static final int emoji_ios_1f1e6_1f1f1 = 2131231375;
  public static final int emoji_ios_1f1e6_1f1f2 = 2131231376;
  public static final int emoji_ios_1f1e6_1f1f4 = 2131231377;
  public static final int emoji_ios_1f1e6_1f1f6 = 2131231378;
  public static final int emoji_ios_1f1e6_1f1f7 = 2131231379;
  public static final int emoji_ios_1f1e6_1f1f8 = 2131231380;
  public static final int emoji_ios_1f1e6_1f1f9 = 2131231381;
  public static final int emoji_ios_1f1e6_1f1fa = 2131231382;
  public static final int emoji_ios_1f1e6_1f1fc = 2131231383;
  public static final int emoji_ios_1f1e6_1f1fd = 2131231384;
  public static final int emoji_ios_1f1e6_1f1ff = 2131231385;
  public static final int emoji_ios_1f1e7_1f1e6 = 2131231386;
  public static final int emoji_ios_1f1e7_1f1e7 = 2131231387;
  public static final int emoji_ios_1f1e7_1f1e9 = 2131231388;
  public static final int emoji_ios_1f1e7_1f1ea = 2131231389;
  public static final int emoji_ios_1f1e7_1f1eb = 2131231390;
  public static final int emoji_ios_1f1e7_1f1ec = 2131231391;
  public static final int emoji_ios_1f1e7_1f1ed = 2131231392;
  public static final int emoji_ios_1f1e7_1f1ee = 2131231393;
  public static final int emoji_ios_1f1e7_1f1ef = 2131231394;
  public static final int emoji_ios_1f1e7_1f1f1 = 2131231395;
  public static final int emoji_ios_1f1e7_1f1f2 = 2131231396;
  public static final int emoji_ios_1f1e7_1f1f3 = 2131231397;
  public static final int emoji_ios_1f1e7_1f1f4 = 2131231398;
  public static final int emoji_ios_1f1e7_1f1f6 = 2131231399;
  public static final int emoji_ios_1f1e7_1f1f7 = 2131231400;
  public static final int emoji_ios_1f1e7_1f1f8 = 2131231401;
  public static final int emoji_ios_1f1e7_1f1f9 = 2131231402;
  public static final int emoji_ios_1f1e7_1f1fb = 2131231403;
  public static final int emoji_ios_1f1e7_1f1fc = 2131231404;
  public static final int emoji_ios_1f1e7_1f1fe = 2131231405;
  public static final int emoji_ios_1f1e7_1f1ff = 2131231406;
  public static final int emoji_ios_1f1e8_1f1e6 = 2131231407;
  public static final int emoji_ios_1f1e8_1f1e8 = 2131231408;
  public static final int emoji_ios_1f1e8_1f1e9 = 2131231409;
  public static final int emoji_ios_1f1e8_1f1eb = 2131231410;
  public static final int emoji_ios_1f1e8_1f1ec = 2131231411;
  public static final int emoji_ios_1f1e8_1f1ed = 2131231412;
  public static final int emoji_ios_1f1e8_1f1ee = 2131231413;
  public static final int emoji_ios_1f1e8_1f1f0 = 2131231414;
  public static final int emoji_ios_1f1e8_1f1f1 = 2131231415;
  public static final int emoji_ios_1f1e8_1f1f2 = 2131231416;
  public static final int emoji_ios_1f1e8_1f1f3 = 2131231417;
  public static final int emoji_ios_1f1e8_1f1f4 = 2131231418;
  public static final int emoji_ios_1f1e8_1f1f5 = 2131231419;
  public static final int emoji_ios_1f1e8_1f1f7 = 2131231420;
  public static final int emoji_ios_1f1e8_1f1fa = 2131231421;
  public static final int emoji_ios_1f1e8_1f1fb = 2131231422;
  public static final int emoji_ios_1f1e8_1f1fc = 2131231423;
  public static final int emoji_ios_1f1e8_1f1fd = 2131231424;
  public static final int emoji_ios_1f1e8_1f1fe = 2131231425;
  public static final int emoji_ios_1f1e8_1f1ff = 2131231426;
  public static final int emoji_ios_1f1e9_1f1ea = 2131231427;
  public static final int emoji_ios_1f1e9_1f1ec = 2131231428;
  public static final int emoji_ios_1f1e9_1f1ef = 2131231429;
  public static final int emoji_ios_1f1e9_1f1f0 = 2131231430;
  public static final int emoji_ios_1f1e9_1f1f2 = 2131231431;
  public static final int emoji_ios_1f1e9_1f1f4 = 2131231432;
  public static final int emoji_ios_1f1e9_1f1ff = 2131231433;
  public static final int emoji_ios_1f1ea_1f1e6 = 2131231434;
  public static final int emoji_ios_1f1ea_1f1e8 = 2131231435;
  public static final int emoji_ios_1f1ea_1f1ea = 2131231436;
  public static final int emoji_ios_1f1ea_1f1ec = 2131231437;
  public static final int emoji_ios_1f1ea_1f1ed = 2131231438;
  public static final int emoji_ios_1f1ea_1f1f7 = 2131231439;
  public static final int emoji_ios_1f1ea_1f1f9 = 2131231440;
  public static final int emoji_ios_1f1ea_1f1fa = 2131231441;
  public static final int emoji_ios_1f1eb_1f1ee = 2131231442;
  public static final int emoji_ios_1f1eb_1f1ef = 2131231443;
  public static final int emoji_ios_1f1eb_1f1f0 = 2131231444;
  public static final int emoji_ios_1f1eb_1f1f2 = 2131231445;
  public static final int emoji_ios_1f1eb_1f1f4 = 2131231446;
  public static final int emoji_ios_1f1ec_1f1e6 = 2131231447;
  public static final int emoji_ios_1f1ec_1f1e7 = 2131231448;
  public static final int emoji_ios_1f1ec_1f1e9 = 2131231449;
  public static final int emoji_ios_1f1ec_1f1ea = 2131231450;
  public static final int emoji_ios_1f1ec_1f1eb = 2131231451;
  public static final int emoji_ios_1f1ec_1f1ec = 2131231452;
  public static final int emoji_ios_1f1ec_1f1ed = 2131231453;
  public static final int emoji_ios_1f1ec_1f1ee = 2131231454;
  public static final int emoji_ios_1f1ec_1f1f1 = 2131231455;
  public static final int emoji_ios_1f1ec_1f1f2 = 2131231456;
  public static final int emoji_ios_1f1ec_1f1f3 = 2131231457;
  public static final int emoji_ios_1f1ec_1f1f5 = 2131231458;
  public static final int emoji_ios_1f1ec_1f1f6 = 2131231459;
  public static final int emoji_ios_1f1ec_1f1f7 = 2131231460;
  public static final int emoji_ios_1f1ec_1f1f8 = 2131231461;
  public static final int emoji_ios_1f1ec_1f1f9 = 2131231462;
  public static final int emoji_ios_1f1ec_1f1fa = 2131231463;
  public static final int emoji_ios_1f1ec_1f1fc = 2131231464;
  public static final int emoji_ios_1f1ec_1f1fe = 2131231465;
  public static final int emoji_ios_1f1ed_1f1f0 = 2131231466;
  public static final int emoji_ios_1f1ed_1f1f3 = 2131231467;
  public static final int emoji_ios_1f1ed_1f1f7 = 2131231468;
  public static final int emoji_ios_1f1ed_1f1f9 = 2131231469;
  public static final int emoji_ios_1f1ed_1f1fa = 2131231470;
  public static final int emoji_ios_1f1ee_1f1e8 = 2131231471;
  public static final int emoji_ios_1f1ee_1f1e9 = 2131231472;
  public static final int emoji_ios_1f1ee_1f1ea = 2131231473;
  public static final int emoji_ios_1f1ee_1f1f1 = 2131231474;
  public static final int emoji_ios_1f1ee_1f1f2 = 2131231475;
  public static final int emoji_ios_1f1ee_1f1f3 = 2131231476;
  public static final int emoji_ios_1f1ee_1f1f6 = 2131231477;
  public static final int emoji_ios_1f1ee_1f1f7 = 2131231478;
  public static final int emoji_ios_1f1ee_1f1f8 = 2131231479;
  public static final int emoji_ios_1f1ee_1f1f9 = 2131231480;
  public static final int emoji_ios_1f1ef_1f1ea = 2131231481;
  public static final int emoji_ios_1f1ef_1f1f2 = 2131231482;
  public static final int emoji_ios_1f1ef_1f1f4 = 2131231483;
  public static final int emoji_ios_1f1ef_1f1f5 = 2131231484;
  public static final int emoji_ios_1f1f0_1f1ea = 2131231485;
  public static final int emoji_ios_1f1f0_1f1ec = 2131231486;
  public static final int emoji_ios_1f1f0_1f1ed = 2131231487;
  public static final int emoji_ios_1f1f0_1f1ee = 2131231488;
  public static final int emoji_ios_1f1f0_1f1f2 = 2131231489;
  public static final int emoji_ios_1f1f0_1f1f3 = 2131231490;
  public static final int emoji_ios_1f1f0_1f1f5 = 2131231491;
  public static final int emoji_ios_1f1f0_1f1f7 = 2131231492;
  public static final int emoji_ios_1f1f0_1f1fc = 2131231493;
  public static final int emoji_ios_1f1f0_1f1fe = 2131231494;
  public static final int emoji_ios_1f1f0_1f1ff = 2131231495;
  public static final int emoji_ios_1f1f1_1f1e6 = 2131231496;
  public static final int emoji_ios_1f1f1_1f1e7 = 2131231497;
  public static final int emoji_ios_1f1f1_1f1e8 = 2131231498;
  public static final int emoji_ios_1f1f1_1f1ee = 2131231499;
  public static final int emoji_ios_1f1f1_1f1f0 = 2131231500;
  public static final int emoji_ios_1f1f1_1f1f7 = 2131231501;
  public static final int emoji_ios_1f1f1_1f1f8 = 2131231502;
  public static final int emoji_ios_1f1f1_1f1f9 = 2131231503;
  public static final int emoji_ios_1f1f1_1f1fa = 2131231504;
  public static final int emoji_ios_1f1f1_1f1fb = 2131231505;
  public static final int emoji_ios_1f1f1_1f1fe = 2131231506;
  public static final int emoji_ios_1f1f2_1f1e6 = 2131231507;
  public static final int emoji_ios_1f1f2_1f1e8 = 2131231508;
  public static final int emoji_ios_1f1f2_1f1e9 = 2131231509;
  public static final int emoji_ios_1f1f2_1f1ea = 2131231510;
  public static final int emoji_ios_1f1f2_1f1ec = 2131231511;
  public static final int emoji_ios_1f1f2_1f1ed = 2131231512;
  public static final int emoji_ios_1f1f2_1f1f0 = 2131231513;
  public static final int emoji_ios_1f1f2_1f1f1 = 2131231514;
  public static final int emoji_ios_1f1f2_1f1f2 = 2131231515;
  public static final int emoji_ios_1f1f2_1f1f3 = 2131231516;
  public static final int emoji_ios_1f1f2_1f1f4 = 2131231517;
  public static final int emoji_ios_1f1f2_1f1f5 = 2131231518;
  public static final int emoji_ios_1f1f2_1f1f6 = 2131231519;
  public static final int emoji_ios_1f1f2_1f1f7 = 2131231520;
  public static final int emoji_ios_1f1f2_1f1f8 = 2131231521;
  public static final int emoji_ios_1f1f2_1f1f9 = 2131231522;
  public static final int emoji_ios_1f1f2_1f1fa = 2131231523;
  public static final int emoji_ios_1f1f2_1f1fb = 2131231524;
  public static final int emoji_ios_1f1f2_1f1fc = 2131231525;
  public static final int emoji_ios_1f1f2_1f1fd = 2131231526;
  public static final int emoji_ios_1f1f2_1f1fe = 2131231527;
  public static final int emoji_ios_1f1f2_1f1ff = 2131231528;
  public static final int emoji_ios_1f1f3_1f1e6 = 2131231529;
  public static final int emoji_ios_1f1f3_1f1e8 = 2131231530;
  public static final int emoji_ios_1f1f3_1f1ea = 2131231531;
  public static final int emoji_ios_1f1f3_1f1eb = 2131231532;
  public static final int emoji_ios_1f1f3_1f1ec = 2131231533;
  public static final int emoji_ios_1f1f3_1f1ee = 2131231534;
  public static final int emoji_ios_1f1f3_1f1f1 = 2131231535;
  public static final int emoji_ios_1f1f3_1f1f5 = 2131231536;
  public static final int emoji_ios_1f1f3_1f1f7 = 2131231537;
  public static final int emoji_ios_1f1f3_1f1fa = 2131231538;
  public static final int emoji_ios_1f1f3_1f1ff = 2131231539;
  public static final int emoji_ios_1f1f4_1f1f2 = 2131231540;
  public static final int emoji_ios_1f1f5_1f1e6 = 2131231541;
  public static final int emoji_ios_1f1f5_1f1ea = 2131231542;
  public static final int emoji_ios_1f1f5_1f1eb = 2131231543;
  public static final int emoji_ios_1f1f5_1f1ec = 2131231544;
  public static final int emoji_ios_1f1f5_1f1ed = 2131231545;
  public static final int emoji_ios_1f1f5_1f1f0 = 2131231546;
  public static final int emoji_ios_1f1f5_1f1f1 = 2131231547;
  public static final int emoji_ios_1f1f5_1f1f2 = 2131231548;
  public static final int emoji_ios_1f1f5_1f1f3 = 2131231549;
  public static final int emoji_ios_1f1f5_1f1f7 = 2131231550;
  public static final int emoji_ios_1f1f5_1f1f8 = 2131231551;
  public static final int emoji_ios_1f1f5_1f1f9 = 2131231552;
  public static final int emoji_ios_1f1f5_1f1fc = 2131231553;
  public static final int emoji_ios_1f1f5_1f1fe = 2131231554;
  public static final int emoji_ios_1f1f6_1f1e6 = 2131231555;
  public static final int emoji_ios_1f1f7_1f1ea = 2131231556;
  public static final int emoji_ios_1f1f7_1f1f4 = 2131231557;
  public static final int emoji_ios_1f1f7_1f1f8 = 2131231558;
  public static final int emoji_ios_1f1f7_1f1fa = 2131231559;
  public static final int emoji_ios_1f1f7_1f1fc = 2131231560;
  public static final int emoji_ios_1f1f8_1f1e6 = 2131231561;
  public static final int emoji_ios_1f1f8_1f1e7 = 2131231562;
  public static final int emoji_ios_1f1f8_1f1e8 = 2131231563;
  public static final int emoji_ios_1f1f8_1f1e9 = 2131231564;
  public static final int emoji_ios_1f1f8_1f1ea = 2131231565;
  public static final int emoji_ios_1f1f8_1f1ec = 2131231566;
  public static final int emoji_ios_1f1f8_1f1ee = 2131231567;
  public static final int emoji_ios_1f1f8_1f1f0 = 2131231568;
  public static final int emoji_ios_1f1f8_1f1f1 = 2131231569;
  public static final int emoji_ios_1f1f8_1f1f2 = 2131231570;
  public static final int emoji_ios_1f1f8_1f1f3 = 2131231571;
  public static final int emoji_ios_1f1f8_1f1f4 = 2131231572;
  public static final int emoji_ios_1f1f8_1f1f7 = 2131231573;
  public static final int emoji_ios_1f1f8_1f1f8 = 2131231574;
  public static final int emoji_ios_1f1f8_1f1f9 = 2131231575;
  public static final int emoji_ios_1f1f8_1f1fb = 2131231576;
  public static final int emoji_ios_1f1f8_1f1fd = 2131231577;
  public static final int emoji_ios_1f1f8_1f1fe = 2131231578;
  public static final int emoji_ios_1f1f8_1f1ff = 2131231579;
  public static final int emoji_ios_1f1f9_1f1e8 = 2131231580;
  public static final int emoji_ios_1f1f9_1f1e9 = 2131231581;
  public static final int emoji_ios_1f1f9_1f1eb = 2131231582;
  public static final int emoji_ios_1f1f9_1f1ec = 2131231583;
  public static final int emoji_ios_1f1f9_1f1ed = 2131231584;
  public static final int emoji_ios_1f1f9_1f1ef = 2131231585;
  public static final int emoji_ios_1f1f9_1f1f0 = 2131231586;
  public static final int emoji_ios_1f1f9_1f1f1 = 2131231587;
  public static final int emoji_ios_1f1f9_1f1f2 = 2131231588;
  public static final int emoji_ios_1f1f9_1f1f3 = 2131231589;
  public static final int emoji_ios_1f1f9_1f1f4 = 2131231590;
  public static final int emoji_ios_1f1f9_1f1f7 = 2131231591;
  public static final int emoji_ios_1f1f9_1f1f9 = 2131231592;
  public static final int emoji_ios_1f1f9_1f1fb = 2131231593;
  public static final int emoji_ios_1f1f9_1f1fc = 2131231594;
  public static final int emoji_ios_1f1f9_1f1ff = 2131231595;
  public static final int emoji_ios_1f1fa_1f1e6 = 2131231596;
  public static final int emoji_ios_1f1fa_1f1ec = 2131231597;
  public static final int emoji_ios_1f1fa_1f1f2 = 2131231598;
  public static final int emoji_ios_1f1fa_1f1fe = 2131231599;
  public static final int emoji_ios_1f1fa_1f1ff = 2131231600;
  public static final int emoji_ios_1f1fb_1f1e6 = 2131231601;
  public static final int emoji_ios_1f1fb_1f1e8 = 2131231602;
  public static final int emoji_ios_1f1fb_1f1ea = 2131231603;
  public static final int emoji_ios_1f1fb_1f1ec = 2131231604;
  public static final int emoji_ios_1f1fb_1f1ee = 2131231605;
  public static final int emoji_ios_1f1fb_1f1f3 = 2131231606;
  public static final int emoji_ios_1f1fb_1f1fa = 2131231607;
  public static final int emoji_ios_1f1fc_1f1eb = 2131231608;
  public static final int emoji_ios_1f1fc_1f1f8 = 2131231609;
  public static final int emoji_ios_1f1fd_1f1f0 = 2131231610;
  public static final int emoji_ios_1f1fe_1f1ea = 2131231611;
  public static final int emoji_ios_1f1fe_1f1f9 = 2131231612;
  public static final int emoji_ios_1f1ff_1f1e6 = 2131231613;
  public static final int emoji_ios_1f1ff_1f1f2 = 2131231614;
  /**
   * This is the last regional-indicator pair, 2131231615. The next constant, 1f201 at 2131231616,
   * goes back to single code points.
   */
  public static final int emoji_ios_1f1ff_1f1fc = 2131231615;
  /**
   * Single code points resume here and continue the id run one past the last flag pair.
   */
  public static final int emoji_ios_1f201 = 2131231616;
  public static final int emoji_ios_1f202 = 2131231617;
  public static final int emoji_ios_1f21a = 2131231618;
  public static final int emoji_ios_1f22f = 2131231619;

// Drawable resource ids of the iOS-style emoji images.
  public static final int emoji_ios_1f232 = 2131231620;

  /**
   * Blank-line spacing does not affect the values: 1f233 is 2131231621, directly after 1f232's
   * 2131231620.
   */
  public static final int emoji_ios_1f233 = 2131231621;

  public static final int emoji_ios_1f234 = 2131231622;

  public static final int emoji_ios_1f235 = 2131231623;

  public static final int emoji_ios_1f236 = 2131231624;

  public static final int emoji_ios_1f237 = 2131231625;

  public static final int emoji_ios_1f238 = 2131231626;

  public static final int emoji_ios_1f239 = 2131231627;

  public static final int emoji_ios_1f23a = 2131231628;

  public static final int emoji_ios_1f250 = 2131231629;

  public static final int emoji_ios_1f251 = 2131231630;

  public static final int emoji_ios_1f300 = 2131231631;

  public static final int emoji_ios_1f301 = 2131231632;

  public static final int emoji_ios_1f302 = 2131231633;

  public static final int emoji_ios_1f303 = 2131231634;

  public static final int emoji_ios_1f304 = 2131231635;

  public static final int emoji_ios_1f305 = 2131231636;

  public static final int emoji_ios_1f306 = 2131231637;

  public static final int emoji_ios_1f307 = 2131231638;

  public static final int emoji_ios_1f308 = 2131231639;

  public static final int emoji_ios_1f309 = 2131231640;

  public static final int emoji_ios_1f30a = 2131231641;

  public static final int emoji_ios_1f30b = 2131231642;

  public static final int emoji_ios_1f30c = 2131231643;

  public static final int emoji_ios_1f30d = 2131231644;

  public static final int emoji_ios_1f30e = 2131231645;

  public static final int emoji_ios_1f30f = 2131231646;

  public static final int emoji_ios_1f310 = 2131231647;

  public static final int emoji_ios_1f311 = 2131231648;

  public static final int emoji_ios_1f312 = 2131231649;

  public static final int emoji_ios_1f313 = 2131231650;

  public static final int emoji_ios_1f314 = 2131231651;

  public static final int emoji_ios_1f315 = 2131231652;

  public static final int emoji_ios_1f316 = 2131231653;

  public static final int emoji_ios_1f317 = 2131231654;

  public static final int emoji_ios_1f318 = 2131231655;

  public static final int emoji_ios_1f319 = 2131231656;

  public static final int emoji_ios_1f31a = 2131231657;

  public static final int emoji_ios_1f31b = 2131231658;

  public static final int emoji_ios_1f31c = 2131231659;

  public static final int emoji_ios_1f31d = 2131231660;

  public static final int emoji_ios_1f31e = 2131231661;

  public static final int emoji_ios_1f31f = 2131231662;

  public static final int emoji_ios_1f320 = 2131231663;

  public static final int emoji_ios_1f321 = 2131231664;

  public static final int emoji_ios_1f324 = 2131231665;

  public static final int emoji_ios_1f325 = 2131231666;

  public static final int emoji_ios_1f326 = 2131231667;

  public static final int emoji_ios_1f327 = 2131231668;

  public static final int emoji_ios_1f328 = 2131231669;

  public static final int emoji_ios_1f329 = 2131231670;

  public static final int emoji_ios_1f32a = 2131231671;

  public static final int emoji_ios_1f32b = 2131231672;

  public static final int emoji_ios_1f32c = 2131231673;

  public static final int emoji_ios_1f32d = 2131231674;

  public static final int emoji_ios_1f32e = 2131231675;

  public static final int emoji_ios_1f32f = 2131231676;

  public static final int emoji_ios_1f330 = 2131231677;

  public static final int emoji_ios_1f331 = 2131231678;

  public static final int emoji_ios_1f332 = 2131231679;

  public static final int emoji_ios_1f333 = 2131231680;

  public static final int emoji_ios_1f334 = 2131231681;

  public static final int emoji_ios_1f335 = 2131231682;

  public static final int emoji_ios_1f336 = 2131231683;

  public static final int emoji_ios_1f337 = 2131231684;

  public static final int emoji_ios_1f338 = 2131231685;

  public static final int emoji_ios_1f339 = 2131231686;

  public static final int emoji_ios_1f33a = 2131231687;

  public static final int emoji_ios_1f33b = 2131231688;

  public static final int emoji_ios_1f33c = 2131231689;

  public static final int emoji_ios_1f33d = 2131231690;

  public static final int emoji_ios_1f33e = 2131231691;

  public static final int emoji_ios_1f33f = 2131231692;

  public static final int emoji_ios_1f340 = 2131231693;

  public static final int emoji_ios_1f341 = 2131231694;

  public static final int emoji_ios_1f342 = 2131231695;

  public static final int emoji_ios_1f343 = 2131231696;

  public static final int emoji_ios_1f344 = 2131231697;

  public static final int emoji_ios_1f345 = 2131231698;

  public static final int emoji_ios_1f346 = 2131231699;

  public static final int emoji_ios_1f347 = 2131231700;

  public static final int emoji_ios_1f348 = 2131231701;

  public static final int emoji_ios_1f349 = 2131231702;

  public static final int emoji_ios_1f34a = 2131231703;

  public static final int emoji_ios_1f34b = 2131231704;

  public static final int emoji_ios_1f34c = 2131231705;

  public static final int emoji_ios_1f34d = 2131231706;

  public static final int emoji_ios_1f34e = 2131231707;

  public static final int emoji_ios_1f34f = 2131231708;

  public static final int emoji_ios_1f350 = 2131231709;

  public static final int emoji_ios_1f351 = 2131231710;

  public static final int emoji_ios_1f352 = 2131231711;

  public static final int emoji_ios_1f353 = 2131231712;

  public static final int emoji_ios_1f354 = 2131231713;

  public static final int emoji_ios_1f355 = 2131231714;

  public static final int emoji_ios_1f356 = 2131231715;

  public static final int emoji_ios_1f357 = 2131231716;

  public static final int emoji_ios_1f358 = 2131231717;

  public static final int emoji_ios_1f359 = 2131231718;

  public static final int emoji_ios_1f35a = 2131231719;

  public static final int emoji_ios_1f35b = 2131231720;

  public static final int emoji_ios_1f35c = 2131231721;

  public static final int emoji_ios_1f35d = 2131231722;

  public static final int emoji_ios_1f35e = 2131231723;

  public static final int emoji_ios_1f35f = 2131231724;

  public static final int emoji_ios_1f360 = 2131231725;

  public static final int emoji_ios_1f361 = 2131231726;

  public static final int emoji_ios_1f362 = 2131231727;

  public static final int emoji_ios_1f363 = 2131231728;

  public static final int emoji_ios_1f364 = 2131231729;

  public static final int emoji_ios_1f365 = 2131231730;

  public static final int emoji_ios_1f366 = 2131231731;

  public static final int emoji_ios_1f367 = 2131231732;

  public static final int emoji_ios_1f368 = 2131231733;

  public static final int emoji_ios_1f369 = 2131231734;

  public static final int emoji_ios_1f36a = 2131231735;

  public static final int emoji_ios_1f36b = 2131231736;

  public static final int emoji_ios_1f36c = 2131231737;

  public static final int emoji_ios_1f36d = 2131231738;

  public static final int emoji_ios_1f36e = 2131231739;

  public static final int emoji_ios_1f36f = 2131231740;

  public static final int emoji_ios_1f370 = 2131231741;

  public static final int emoji_ios_1f371 = 2131231742;

  public static final int emoji_ios_1f372 = 2131231743;

  public static final int emoji_ios_1f373 = 2131231744;

  public static final int emoji_ios_1f374 = 2131231745;

  public static final int emoji_ios_1f375 = 2131231746;

  public static final int emoji_ios_1f376 = 2131231747;

  public static final int emoji_ios_1f377 = 2131231748;

  public static final int emoji_ios_1f378 = 2131231749;

  public static final int emoji_ios_1f379 = 2131231750;

  public static final int emoji_ios_1f37a = 2131231751;

  public static final int emoji_ios_1f37b = 2131231752;

  public static final int emoji_ios_1f37c = 2131231753;

  public static final int emoji_ios_1f37d = 2131231754;

  public static final int emoji_ios_1f37e = 2131231755;

  public static final int emoji_ios_1f37f = 2131231756;

  public static final int emoji_ios_1f380 = 2131231757;

  public static final int emoji_ios_1f381 = 2131231758;

  public static final int emoji_ios_1f382 = 2131231759;

  public static final int emoji_ios_1f383 = 2131231760;

  public static final int emoji_ios_1f384 = 2131231761;

  public static final int emoji_ios_1f385 = 2131231762;

  /**
   * 1f3fb to 1f3ff are the Unicode skin-tone modifiers. Here they follow their base at base+1 to
   * base+5: 1f385 is 2131231762 and 1f385_1f3ff is 2131231767. That offset only holds for bases
   * with no other variants.
   */
  public static final int emoji_ios_1f385_1f3fb = 2131231763;

  public static final int emoji_ios_1f385_1f3fc = 2131231764;

  public static final int emoji_ios_1f385_1f3fd = 2131231765;

  public static final int emoji_ios_1f385_1f3fe = 2131231766;

  public static final int emoji_ios_1f385_1f3ff = 2131231767;

  /**
   * 1f386 at 2131231768 comes right after the last tone variant of 1f385. Together, a base and its
   * five tone forms take six ids.
   */
  public static final int emoji_ios_1f386 = 2131231768;

  public static final int emoji_ios_1f387 = 2131231769;

  public static final int emoji_ios_1f388 = 2131231770;

  public static final int emoji_ios_1f389 = 2131231771;

  public static final int emoji_ios_1f38a = 2131231772;

  public static final int emoji_ios_1f38b = 2131231773;

  public static final int emoji_ios_1f38c = 2131231774;

  public static final int emoji_ios_1f38d = 2131231775;

  public static final int emoji_ios_1f38e = 2131231776;

  public static final int emoji_ios_1f38f = 2131231777;

  public static final int emoji_ios_1f390 = 2131231778;

  public static final int emoji_ios_1f391 = 2131231779;

  public static final int emoji_ios_1f392 = 2131231780;

  public static final int emoji_ios_1f393 = 2131231781;

  public static final int emoji_ios_1f396 = 2131231782;

  public static final int emoji_ios_1f397 = 2131231783;

  public static final int emoji_ios_1f399 = 2131231784;

  public static final int emoji_ios_1f39a = 2131231785;

  public static final int emoji_ios_1f39b = 2131231786;

  public static final int emoji_ios_1f39e = 2131231787;

  public static final int emoji_ios_1f39f = 2131231788;

  public static final int emoji_ios_1f3a0 = 2131231789;

  public static final int emoji_ios_1f3a1 = 2131231790;

  public static final int emoji_ios_1f3a2 = 2131231791;

  public static final int emoji_ios_1f3a3 = 2131231792;

  public static final int emoji_ios_1f3a4 = 2131231793;

  public static final int emoji_ios_1f3a5 = 2131231794;

  public static final int emoji_ios_1f3a6 = 2131231795;

  public static final int emoji_ios_1f3a7 = 2131231796;

  public static final int emoji_ios_1f3a8 = 2131231797;

  public static final int emoji_ios_1f3a9 = 2131231798;

  public static final int emoji_ios_1f3aa = 2131231799;

  public static final int emoji_ios_1f3ab = 2131231800;

  public static final int emoji_ios_1f3ac = 2131231801;

  public static final int emoji_ios_1f3ad = 2131231802;

  public static final int emoji_ios_1f3ae = 2131231803;

  public static final int emoji_ios_1f3af = 2131231804;

  public static final int emoji_ios_1f3b0 = 2131231805;

  public static final int emoji_ios_1f3b1 = 2131231806;

  public static final int emoji_ios_1f3b2 = 2131231807;

  public static final int emoji_ios_1f3b3 = 2131231808;

  public static final int emoji_ios_1f3b4 = 2131231809;

  public static final int emoji_ios_1f3b5 = 2131231810;

  public static final int emoji_ios_1f3b6 = 2131231811;

  public static final int emoji_ios_1f3b7 = 2131231812;

  public static final int emoji_ios_1f3b8 = 2131231813;

  public static final int emoji_ios_1f3b9 = 2131231814;

  public static final int emoji_ios_1f3ba = 2131231815;

  public static final int emoji_ios_1f3bb = 2131231816;

  public static final int emoji_ios_1f3bc = 2131231817;

  public static final int emoji_ios_1f3bd = 2131231818;

  public static final int emoji_ios_1f3be = 2131231819;

  public static final int emoji_ios_1f3bf = 2131231820;

  public static final int emoji_ios_1f3c0 = 2131231821;

  public static final int emoji_ios_1f3c1 = 2131231822;

  public static final int emoji_ios_1f3c2 = 2131231823;

  public static final int emoji_ios_1f3c3 = 2131231824;

  /**
   * For 1f3c3 the tone forms alternate with gendered forms, so the stride is two: 1f3c3 is
   * 2131231824, _1f3fb is 2131231825, and _1f3fc is 2131231827, which is base+3, not base+2.
   */
  public static final int emoji_ios_1f3c3_1f3fb = 2131231825;

  /**
   * 200d is the Unicode zero-width joiner, 2640 the female sign and fe0f variation selector 16.
   * The longer name sorts straight after its shorter prefix, so it takes 2131231826, between the
   * 1f3fb and 1f3fc tone forms.
   */
  public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 2131231826;

  public static final int emoji_ios_1f3c3_1f3fc = 2131231827;

  public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 2131231828;

  public static final int emoji_ios_1f3c3_1f3fd = 2131231829;

  public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 2131231830;

  public static final int emoji_ios_1f3c3_1f3fe = 2131231831;

  public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 2131231832;

  public static final int emoji_ios_1f3c3_1f3ff = 2131231833;

  public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 2131231834;

  /**
   * The untoned gendered form 1f3c3_200d_2640_fe0f comes after every 1f3fx tone form because its
   * second part starts with '2'. It takes 2131231835, base+11.
   */
  public static final int emoji_ios_1f3c3_200d_2640_fe0f = 2131231835;

  /**
   * 1f3c4 repeats the layout of 1f3c3: base at 2131231836, then tone and gendered forms
   * alternating, then the untoned gendered form at 2131231847.
   */
  public static final int emoji_ios_1f3c4 = 2131231836;

  public static final int emoji_ios_1f3c4_1f3fb = 2131231837;

  public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 2131231838;

  public static final int emoji_ios_1f3c4_1f3fc = 2131231839;

  public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 2131231840;

  public static final int emoji_ios_1f3c4_1f3fd = 2131231841;

  public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 2131231842;

  public static final int emoji_ios_1f3c4_1f3fe = 2131231843;

  public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 2131231844;

  public static final int emoji_ios_1f3c4_1f3ff = 2131231845;

  public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 2131231846;

  public static final int emoji_ios_1f3c4_200d_2640_fe0f = 2131231847;

  /**
   * 1f3c5 and 1f3c6 carry no variants and take single consecutive ids, 2131231848 and 2131231849.
   */
  public static final int emoji_ios_1f3c5 = 2131231848;

  public static final int emoji_ios_1f3c6 = 2131231849;

  public static final int emoji_ios_1f3c7 = 2131231850;

  /**
   * 1f3c7 has tone forms but no gendered ones, so here the base+1 to base+5 layout applies again:
   * 2131231851 to 2131231855 for base 2131231850.
   */
  public static final int emoji_ios_1f3c7_1f3fb = 2131231851;

  public static final int emoji_ios_1f3c7_1f3fc = 2131231852;

  public static final int emoji_ios_1f3c7_1f3fd = 2131231853;

  public static final int emoji_ios_1f3c7_1f3fe = 2131231854;

  public static final int emoji_ios_1f3c7_1f3ff = 2131231855;

  public static final int emoji_ios_1f3c8 = 2131231856;

  public static final int emoji_ios_1f3c9 = 2131231857;

  public static final int emoji_ios_1f3ca = 2131231858;

  public static final int emoji_ios_1f3ca_1f3fb = 2131231859;

  public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 2131231860;

  public static final int emoji_ios_1f3ca_1f3fc = 2131231861;

  public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 2131231862;

  public static final int emoji_ios_1f3ca_1f3fd = 2131231863;

  public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 2131231864;

  public static final int emoji_ios_1f3ca_1f3fe = 2131231865;

  public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 2131231866;

  public static final int emoji_ios_1f3ca_1f3ff = 2131231867;

  public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 2131231868;

  public static final int emoji_ios_1f3ca_200d_2640_fe0f = 2131231869;

  /**
   * 1f3cb follows the alternating layout, but its untoned gendered form has fe0f before 200d.
   */
  public static final int emoji_ios_1f3cb = 2131231870;

  public static final int emoji_ios_1f3cb_1f3fb = 2131231871;

  public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 2131231872;

  public static final int emoji_ios_1f3cb_1f3fc = 2131231873;

  public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 2131231874;

  public static final int emoji_ios_1f3cb_1f3fd = 2131231875;

  public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 2131231876;

  public static final int emoji_ios_1f3cb_1f3fe = 2131231877;

  public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 2131231878;

  public static final int emoji_ios_1f3cb_1f3ff = 2131231879;

  public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 2131231880;

  /**
   * In this name fe0f directly follows the base. Because 'f' sorts after '1', this constant comes
   * after all the 1f3fx forms and takes 2131231881.
   */
  public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 2131231881;

  public static final int emoji_ios_1f3cc = 2131231882;

  public static final int emoji_ios_1f3cc_1f3fb = 2131231883;

  public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 2131231884;

  public static final int emoji_ios_1f3cc_1f3fc = 2131231885;

  public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 2131231886;

  public static final int emoji_ios_1f3cc_1f3fd = 2131231887;

  public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 2131231888;

  public static final int emoji_ios_1f3cc_1f3fe = 2131231889;

  public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 2131231890;

  public static final int emoji_ios_1f3cc_1f3ff = 2131231891;

  public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 2131231892;

  /**
   * 1f3cc ends with the same fe0f form as 1f3cb, at 2131231893. Its twelve ids run from 2131231882
   * to 2131231893.
   */
  public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 2131231893;

  public static final int emoji_ios_1f3cd = 2131231894;

  public static final int emoji_ios_1f3ce = 2131231895;

  public static final int emoji_ios_1f3cf = 2131231896;

  public static final int emoji_ios_1f3d0 = 2131231897;

  public static final int emoji_ios_1f3d1 = 2131231898;

  public static final int emoji_ios_1f3d2 = 2131231899;

  public static final int emoji_ios_1f3d3 = 2131231900;

  public static final int emoji_ios_1f3d4 = 2131231901;

  public static final int emoji_ios_1f3d5 = 2131231902;

  public static final int emoji_ios_1f3d6 = 2131231903;

  public static final int emoji_ios_1f3d7 = 2131231904;

  public static final int emoji_ios_1f3d8 = 2131231905;

  public static final int emoji_ios_1f3d9 = 2131231906;

  public static final int emoji_ios_1f3da = 2131231907;

  public static final int emoji_ios_1f3db = 2131231908;

  public static final int emoji_ios_1f3dc = 2131231909;

  public static final int emoji_ios_1f3dd = 2131231910;

  public static final int emoji_ios_1f3de = 2131231911;

  public static final int emoji_ios_1f3df = 2131231912;

  public static final int emoji_ios_1f3e0 = 2131231913;

  public static final int emoji_ios_1f3e1 = 2131231914;

  public static final int emoji_ios_1f3e2 = 2131231915;

  public static final int emoji_ios_1f3e3 = 2131231916;

  public static final int emoji_ios_1f3e4 = 2131231917;

  public static final int emoji_ios_1f3e5 = 2131231918;

  public static final int emoji_ios_1f3e6 = 2131231919;

  public static final int emoji_ios_1f3e7 = 2131231920;

  public static final int emoji_ios_1f3e8 = 2131231921;

  public static final int emoji_ios_1f3e9 = 2131231922;

  public static final int emoji_ios_1f3ea = 2131231923;

  public static final int emoji_ios_1f3eb = 2131231924;

  public static final int emoji_ios_1f3ec = 2131231925;

  public static final int emoji_ios_1f3ed = 2131231926;

  public static final int emoji_ios_1f3ee = 2131231927;

  public static final int emoji_ios_1f3ef = 2131231928;

  public static final int emoji_ios_1f3f0 = 2131231929;

  /**
   * 1f3f3 at 2131231930 is followed by its own joined sequence at 2131231931, because the longer
   * name has the shorter one as a prefix.
   */
  public static final int emoji_ios_1f3f3 = 2131231930;

  /**
   * A 200d sequence can join two emoji code points, here 1f3f3 and 1f308. The resulting name still
   * gets just one id.
   */
  public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;

  public static final int emoji_ios_1f3f4 = 2131231932;

  public static final int emoji_ios_1f3f5 = 2131231933;

  public static final int emoji_ios_1f3f7 = 2131231934;

  public static final int emoji_ios_1f3f8 = 2131231935;

  public static final int emoji_ios_1f3f9 = 2131231936;

  public static final int emoji_ios_1f3fa = 2131231937;

  /**
   * Names roll over from 1f3fa to 1f400; ids stay consecutive at 2131231937 and 2131231938.
   */
  public static final int emoji_ios_1f400 = 2131231938;

  public static final int emoji_ios_1f401 = 2131231939;

  public static final int emoji_ios_1f402 = 2131231940;

  public static final int emoji_ios_1f403 = 2131231941;

  public static final int emoji_ios_1f404 = 2131231942;

  public static final int emoji_ios_1f405 = 2131231943;

// Drawable resource ids of the iOS-style emoji images.
  public static final int emoji_ios_1f406 = 2131231944;
  /**
   * 1f407 at 2131231945 continues directly from 1f406 at 2131231944.
   */
  public static final int emoji_ios_1f407 = 2131231945;
  public static final int emoji_ios_1f408 = 2131231946;
  public static final int emoji_ios_1f409 = 2131231947;
  public static final int emoji_ios_1f40a = 2131231948;
  public static final int emoji_ios_1f40b = 2131231949;
  public static final int emoji_ios_1f40c = 2131231950;
  public static final int emoji_ios_1f40d = 2131231951;
  public static final int emoji_ios_1f40e = 2131231952;
  public static final int emoji_ios_1f40f = 2131231953;
  public static final int emoji_ios_1f410 = 2131231954;
  public static final int emoji_ios_1f411 = 2131231955;
  public static final int emoji_ios_1f412 = 2131231956;
  public static final int emoji_ios_1f413 = 2131231957;
  public static final int emoji_ios_1f414 = 2131231958;
  public static final int emoji_ios_1f415 = 2131231959;
  public static final int emoji_ios_1f416 = 2131231960;
  public static final int emoji_ios_1f417 = 2131231961;
  public static final int emoji_ios_1f418 = 2131231962;
  public static final int emoji_ios_1f419 = 2131231963;
  public static final int emoji_ios_1f41a = 2131231964;
  public static final int emoji_ios_1f41b = 2131231965;
  public static final int emoji_ios_1f41c = 2131231966;
  public static final int emoji_ios_1f41d = 2131231967;
  public static final int emoji_ios_1f41e = 2131231968;
  public static final int emoji_ios_1f41f = 2131231969;
  public static final int emoji_ios_1f420 = 2131231970;
  public static final int emoji_ios_1f421 = 2131231971;
  public static final int emoji_ios_1f422 = 2131231972;
  public static final int emoji_ios_1f423 = 2131231973;
  public static final int emoji_ios_1f424 = 2131231974;
  public static final int emoji_ios_1f425 = 2131231975;
  public static final int emoji_ios_1f426 = 2131231976;
  public static final int emoji_ios_1f427 = 2131231977;
  public static final int emoji_ios_1f428 = 2131231978;
  public static final int emoji_ios_1f429 = 2131231979;
  public static final int emoji_ios_1f42a = 2131231980;
  public static final int emoji_ios_1f42b = 2131231981;
  public static final int emoji_ios_1f42c = 2131231982;
  public static final int emoji_ios_1f42d = 2131231983;
  public static final int emoji_ios_1f42e = 2131231984;
  public static final int emoji_ios_1f42f = 2131231985;
  public static final int emoji_ios_1f430 = 2131231986;
  public static final int emoji_ios_1f431 = 2131231987;
  public static final int emoji_ios_1f432 = 2131231988;
  public static final int emoji_ios_1f433 = 2131231989;
  public static final int emoji_ios_1f434 = 2131231990;
  public static final int emoji_ios_1f435 = 2131231991;
  public static final int emoji_ios_1f436 = 2131231992;
  public static final int emoji_ios_1f437 = 2131231993;
  public static final int emoji_ios_1f438 = 2131231994;
  public static final int emoji_ios_1f439 = 2131231995;
  public static final int emoji_ios_1f43a = 2131231996;
  public static final int emoji_ios_1f43b = 2131231997;
  public static final int emoji_ios_1f43c = 2131231998;
  public static final int emoji_ios_1f43d = 2131231999;
  public static final int emoji_ios_1f43e = 2131232000;
  public static final int emoji_ios_1f43f = 2131232001;
  public static final int emoji_ios_1f440 = 2131232002;
  public static final int emoji_ios_1f441 = 2131232003;
  /**
   * This sequence sorts between 1f441 and 1f442 because it has 1f441 as a prefix, so it takes
   * 2131232004 and pushes 1f442 to 2131232005.
   */
  public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
  /**
   * 1f442 and its five tone forms use 2131232005 to 2131232010, the simple base+1 to base+5
   * layout.
   */
  public static final int emoji_ios_1f442 = 2131232005;
  public static final int emoji_ios_1f442_1f3fb = 2131232006;
  public static final int emoji_ios_1f442_1f3fc = 2131232007;
  public static final int emoji_ios_1f442_1f3fd = 2131232008;
  public static final int emoji_ios_1f442_1f3fe = 2131232009;
  public static final int emoji_ios_1f442_1f3ff = 2131232010;
  public static final int emoji_ios_1f443 = 2131232011;
  public static final int emoji_ios_1f443_1f3fb = 2131232012;
  public static final int emoji_ios_1f443_1f3fc = 2131232013;
  public static final int emoji_ios_1f443_1f3fd = 2131232014;
  public static final int emoji_ios_1f443_1f3fe = 2131232015;
  public static final int emoji_ios_1f443_1f3ff = 2131232016;
  public static final int emoji_ios_1f444 = 2131232017;
  public static final int emoji_ios_1f445 = 2131232018;
  public static final int emoji_ios_1f446 = 2131232019;
  public static final int emoji_ios_1f446_1f3fb = 2131232020;
  public static final int emoji_ios_1f446_1f3fc = 2131232021;
  public static final int emoji_ios_1f446_1f3fd = 2131232022;
  public static final int emoji_ios_1f446_1f3fe = 2131232023;
  public static final int emoji_ios_1f446_1f3ff = 2131232024;
  public static final int emoji_ios_1f447 = 2131232025;
  public static final int emoji_ios_1f447_1f3fb = 2131232026;
  public static final int emoji_ios_1f447_1f3fc = 2131232027;
  public static final int emoji_ios_1f447_1f3fd = 2131232028;
  public static final int emoji_ios_1f447_1f3fe = 2131232029;
  public static final int emoji_ios_1f447_1f3ff = 2131232030;
  public static final int emoji_ios_1f448 = 2131232031;
  public static final int emoji_ios_1f448_1f3fb = 2131232032;
  public static final int emoji_ios_1f448_1f3fc = 2131232033;
  public static final int emoji_ios_1f448_1f3fd = 2131232034;
  public static final int emoji_ios_1f448_1f3fe = 2131232035;
  public static final int emoji_ios_1f448_1f3ff = 2131232036;
  public static final int emoji_ios_1f449 = 2131232037;
  public static final int emoji_ios_1f449_1f3fb = 2131232038;
  public static final int emoji_ios_1f449_1f3fc = 2131232039;
  public static final int emoji_ios_1f449_1f3fd = 2131232040;
  public static final int emoji_ios_1f449_1f3fe = 2131232041;
  public static final int emoji_ios_1f449_1f3ff = 2131232042;
  public static final int emoji_ios_1f44a = 2131232043;
  public static final int emoji_ios_1f44a_1f3fb = 2131232044;
  public static final int emoji_ios_1f44a_1f3fc = 2131232045;
  public static final int emoji_ios_1f44a_1f3fd = 2131232046;
  public static final int emoji_ios_1f44a_1f3fe = 2131232047;
  public static final int emoji_ios_1f44a_1f3ff = 2131232048;
  public static final int emoji_ios_1f44b = 2131232049;
  public static final int emoji_ios_1f44b_1f3fb = 2131232050;
  public static final int emoji_ios_1f44b_1f3fc = 2131232051;
  public static final int emoji_ios_1f44b_1f3fd = 2131232052;
  public static final int emoji_ios_1f44b_1f3fe = 2131232053;
  public static final int emoji_ios_1f44b_1f3ff = 2131232054;
  public static final int emoji_ios_1f44c = 2131232055;
  public static final int emoji_ios_1f44c_1f3fb = 2131232056;
  public static final int emoji_ios_1f44c_1f3fc = 2131232057;
  public static final int emoji_ios_1f44c_1f3fd = 2131232058;
  public static final int emoji_ios_1f44c_1f3fe = 2131232059;
  public static final int emoji_ios_1f44c_1f3ff = 2131232060;
  public static final int emoji_ios_1f44d = 2131232061;
  public static final int emoji_ios_1f44d_1f3fb = 2131232062;
  public static final int emoji_ios_1f44d_1f3fc = 2131232063;
  public static final int emoji_ios_1f44d_1f3fd = 2131232064;
  public static final int emoji_ios_1f44d_1f3fe = 2131232065;
  public static final int emoji_ios_1f44d_1f3ff = 2131232066;
  public static final int emoji_ios_1f44e = 2131232067;
  public static final int emoji_ios_1f44e_1f3fb = 2131232068;
  public static final int emoji_ios_1f44e_1f3fc = 2131232069;
  public static final int emoji_ios_1f44e_1f3fd = 2131232070;
  public static final int emoji_ios_1f44e_1f3fe = 2131232071;
  public static final int emoji_ios_1f44e_1f3ff = 2131232072;
  public static final int emoji_ios_1f44f = 2131232073;
  public static final int emoji_ios_1f44f_1f3fb = 2131232074;
  public static final int emoji_ios_1f44f_1f3fc = 2131232075;
  public static final int emoji_ios_1f44f_1f3fd = 2131232076;
  public static final int emoji_ios_1f44f_1f3fe = 2131232077;
  public static final int emoji_ios_1f44f_1f3ff = 2131232078;
  public static final int emoji_ios_1f450 = 2131232079;
  public static final int emoji_ios_1f450_1f3fb = 2131232080;
  public static final int emoji_ios_1f450_1f3fc = 2131232081;
  public static final int emoji_ios_1f450_1f3fd = 2131232082;
  public static final int emoji_ios_1f450_1f3fe = 2131232083;
  public static final int emoji_ios_1f450_1f3ff = 2131232084;
  public static final int emoji_ios_1f451 = 2131232085;
  public static final int emoji_ios_1f452 = 2131232086;
  public static final int emoji_ios_1f453 = 2131232087;
  public static final int emoji_ios_1f454 = 2131232088;
  public static final int emoji_ios_1f455 = 2131232089;
  public static final int emoji_ios_1f456 = 2131232090;
  public static final int emoji_ios_1f457 = 2131232091;
  public static final int emoji_ios_1f458 = 2131232092;
  public static final int emoji_ios_1f459 = 2131232093;
  public static final int emoji_ios_1f45a = 2131232094;
  public static final int emoji_ios_1f45b = 2131232095;
  public static final int emoji_ios_1f45c = 2131232096;
  public static final int emoji_ios_1f45d = 2131232097;
  public static final int emoji_ios_1f45e = 2131232098;
  public static final int emoji_ios_1f45f = 2131232099;
  public static final int emoji_ios_1f460 = 2131232100;
  public static final int emoji_ios_1f461 = 2131232101;
  public static final int emoji_ios_1f462 = 2131232102;
  public static final int emoji_ios_1f463 = 2131232103;
  public static final int emoji_ios_1f464 = 2131232104;
  public static final int emoji_ios_1f465 = 2131232105;
  public static final int emoji_ios_1f466 = 2131232106;
  public static final int emoji_ios_1f466_1f3fb = 2131232107;
  public static final int emoji_ios_1f466_1f3fc = 2131232108;
  public static final int emoji_ios_1f466_1f3fd = 2131232109;
  public static final int emoji_ios_1f466_1f3fe = 2131232110;
  public static final int emoji_ios_1f466_1f3ff = 2131232111;
  public static final int emoji_ios_1f467 = 2131232112;
  public static final int emoji_ios_1f467_1f3fb = 2131232113;
  public static final int emoji_ios_1f467_1f3fc = 2131232114;
  public static final int emoji_ios_1f467_1f3fd = 2131232115;
  public static final int emoji_ios_1f467_1f3fe = 2131232116;
  public static final int emoji_ios_1f467_1f3ff = 2131232117;
  public static final int emoji_ios_1f468 = 2131232118;
  /**
   * For 1f468 each tone form is followed by its joined forms: 2131232119 for _1f3fb, then
   * 2131232120 to 2131232135 for sixteen _1f3fb_200d_ forms.
   */
  public static final int emoji_ios_1f468_1f3fb = 2131232119;
  /**
   * A tone block here takes 17 ids (one tone form plus sixteen joined forms), so 1f468_1f3fc is
   * 2131232136 = 2131232119 + 17. This holds only while the forms for each tone stay the same.
   */
  public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 2131232120;
  public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 2131232121;
  public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 2131232122;
  public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 2131232123;
  public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 2131232124;
  public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 2131232125;
  public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 2131232126;
  public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 2131232127;
  public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 2131232128;
  public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 2131232129;
  public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 2131232130;
  public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 2131232131;
  public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 2131232132;
  public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;
  public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;
  public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;
  /**
   * This is the 17-id stride in practice: 1f468_1f3fb is 2131232119 and this constant is
   * 2131232136.
   */
  public static final int emoji_ios_1f468_1f3fc = 2131232136;
  public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;
  public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;
  public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;
  public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;
  public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;
  public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;
  public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 2131232143;
  public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 2131232144;
  public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 2131232145;
  public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 2131232146;
  public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 2131232147;
  public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 2131232148;
  public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 2131232149;
  public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 2131232150;
  public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 2131232151;
  public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 2131232152;
  public static final int emoji_ios_1f468_1f3fd = 2131232153;
  public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 2131232154;
  public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 2131232155;
  public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 2131232156;
  public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 2131232157;
  public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 2131232158;
  public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 2131232159;
  public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 2131232160;
  public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 2131232161;
  public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 2131232162;
  public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 2131232163;
  public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 2131232164;
  public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 2131232165;
  public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 2131232166;
  public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 2131232167;
  public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 2131232168;
  public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 2131232169;
  public static final int emoji_ios_1f468_1f3fe = 2131232170;
  public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 2131232171;
  public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 2131232172;
  public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 2131232173;
  public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 2131232174;
  public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 2131232175;
  public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 2131232176;
  public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 2131232177;
  public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 2131232178;
  public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 2131232179;
  public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 2131232180;
  public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 2131232181;
  public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 2131232182;
  public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 2131232183;
  public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 2131232184;
  public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 2131232185;
  public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 2131232186;
  public static final int emoji_ios_1f468_1f3ff = 2131232187;
  public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 2131232188;
  public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 2131232189;
  public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 2131232190;
  public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 2131232191;
  public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 2131232192;
  public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 2131232193;
  public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 2131232194;
  public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 2131232195;
  public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 2131232196;
  public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 2131232197;
  public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 2131232198;
  public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 2131232199;
  public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 2131232200;
  public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 2131232201;
  public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 2131232202;
  public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 2131232203;
  /**
   * The untoned joined forms of 1f468 start here at 2131232204, after all five tone blocks,
   * because '2' in 200d sorts after '1' in 1f3fx.
   */
  public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
  public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
  public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
  public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
  public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
  public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
  public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
  /**
   * Joined forms are ordered by the text of the code point after 200d. So 1f466 lands between
   * 1f3ed and 1f4bb, and longer sequences follow their prefixes.
   */
  public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
  public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
  public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
  public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
  public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
  /**
   * A name with four joined parts gets 2131232217, one id like any other. The length of the name
   * does not affect the id.
   */
  public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;
  public static final int emoji_ios_1f468_200d_1f4bb = 2131232225;
  public static final int emoji_ios_1f468_200d_1f4bc = 2131232226;
  public static final int emoji_ios_1f468_200d_1f527 = 2131232227;

// Drawable resource ids for the iOS-style emoji images, keyed by code point sequence.
  public static final int emoji_ios_1f468_200d_1f52c = 0x7F0805E4;
  /**
   * The previous constant's 0x7F0805E4 equals 2131232228, one above emoji_ios_1f468_200d_1f527's
   * 2131232227. Upper-case hex digits mean the same as lower-case ones to the compiler.
   */
  public static final int emoji_ios_1f468_200d_1f680 = 0x7F0805E5;
  public static final int emoji_ios_1f468_200d_1f692 = 0x7F0805E6;
  public static final int emoji_ios_1f468_200d_2695_fe0f = 0x7F0805E7;
  public static final int emoji_ios_1f468_200d_2696_fe0f = 0x7F0805E8;
  public static final int emoji_ios_1f468_200d_2708_fe0f = 0x7F0805E9;
  /**
   * This constant's id, 0x7F0805EA, is one above 0x7F0805E9. The sequence joins two emoji with
   * 2764 fe0f between them.
   */
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 0x7F0805EA;
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7F0805EB;
  /**
   * 1f469 is 0x7F0805EC, which is 2131232236. Its block repeats the 1f468 layout.
   */
  public static final int emoji_ios_1f469 = 0x7F0805EC;
  public static final int emoji_ios_1f469_1f3fb = 0x7F0805ED;
  public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 0x7F0805EE;
  public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 0x7F0805EF;
  public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 0x7F0805F0;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 0x7F0805F1;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 0x7F0805F2;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 0x7F0805F3;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 0x7F0805F4;
  public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 0x7F0805F5;
  public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 0x7F0805F6;
  public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 0x7F0805F7;
  public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 0x7F0805F8;
  public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 0x7F0805F9;
  public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 0x7F0805FA;
  public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 0x7F0805FB;
  public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 0x7F0805FC;
  public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 0x7F0805FD;
  /**
   * The 17-id tone stride holds for 1f469 as well: 0x7F0805FE − 0x7F0805ED = 0x11 = 17.
   */
  public static final int emoji_ios_1f469_1f3fc = 0x7F0805FE;
  public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 0x7F0805FF;
  /**
   * 0x7F0805FF + 1 = 0x7F080600; the carry into the third hex digit is ordinary, and the ids stay
   * consecutive.
   */
  public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 0x7F080600;
  public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 0x7F080601;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 0x7F080602;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 0x7F080603;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 0x7F080604;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 0x7F080605;
  public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 0x7F080606;
  public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 0x7F080607;
  public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 0x7F080608;
  public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 0x7F080609;
  public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 0x7F08060A;
  public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 0x7F08060B;
  public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 0x7F08060C;
  public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 0x7F08060D;
  public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 0x7F08060E;
  public static final int emoji_ios_1f469_1f3fd = 0x7F08060F;
  public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 0x7F080610;
  public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 0x7F080611;
  public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 0x7F080612;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 0x7F080613;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 0x7F080614;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 0x7F080615;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 0x7F080616;
  public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 0x7F080617;
  public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 0x7F080618;
  public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 0x7F080619;
  public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 0x7F08061A;
  public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 0x7F08061B;
  public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 0x7F08061C;
  public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 0x7F08061D;
  public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 0x7F08061E;
  public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 0x7F08061F;
  public static final int emoji_ios_1f469_1f3fe = 0x7F080620;
  public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 0x7F080621;
  public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 0x7F080622;
  public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 0x7F080623;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 0x7F080624;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 0x7F080625;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 0x7F080626;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 0x7F080627;
  public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 0x7F080628;
  public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 0x7F080629;
  public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 0x7F08062A;
  public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 0x7F08062B;
  public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 0x7F08062C;
  public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 0x7F08062D;
  public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 0x7F08062E;
  public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 0x7F08062F;
  public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 0x7F080630;
  public static final int emoji_ios_1f469_1f3ff = 0x7F080631;
  public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 0x7F080632;
  public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 0x7F080633;
  public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 0x7F080634;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 0x7F080635;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 0x7F080636;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 0x7F080637;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 0x7F080638;
  public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 0x7F080639;
  public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 0x7F08063A;
  public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 0x7F08063B;
  public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 0x7F08063C;
  public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 0x7F08063D;
  public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 0x7F08063E;
  public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 0x7F08063F;
  public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 0x7F080640;
  public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 0x7F080641;
  /**
   * The untoned joined forms of 1f469 start at 0x7F080642, which is 2131232322.
   */
  public static final int emoji_ios_1f469_200d_1f33e = 0x7F080642;
  public static final int emoji_ios_1f469_200d_1f373 = 0x7F080643;
  public static final int emoji_ios_1f469_200d_1f393 = 0x7F080644;
  public static final int emoji_ios_1f469_200d_1f3a4 = 0x7F080645;
  public static final int emoji_ios_1f469_200d_1f3a8 = 0x7F080646;
  public static final int emoji_ios_1f469_200d_1f3eb = 0x7F080647;
  public static final int emoji_ios_1f469_200d_1f3ed = 0x7F080648;
  public static final int emoji_ios_1f469_200d_1f466 = 0x7F080649;
  public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 0x7F08064A;
  public static final int emoji_ios_1f469_200d_1f467 = 0x7F08064B;
  public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 0x7F08064C;
  public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 0x7F08064D;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 0x7F08064E;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7F08064F;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 0x7F080650;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7F080651;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7F080652;
  public static final int emoji_ios_1f469_200d_1f4bb = 0x7F080653;
  public static final int emoji_ios_1f469_200d_1f4bc = 0x7F080654;
  public static final int emoji_ios_1f469_200d_1f527 = 0x7F080655;
  public static final int emoji_ios_1f469_200d_1f52c = 0x7F080656;
  public static final int emoji_ios_1f469_200d_1f680 = 0x7F080657;
  public static final int emoji_ios_1f469_200d_1f692 = 0x7F080658;
  public static final int emoji_ios_1f469_200d_2695_fe0f = 0x7F080659;
  public static final int emoji_ios_1f469_200d_2696_fe0f = 0x7F08065A;
  public static final int emoji_ios_1f469_200d_2708_fe0f = 0x7F08065B;
  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 0x7F08065C;
  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7F08065D;
  /**
   * 1f46a at 0x7F08065E comes after every 1f469 sequence, because the text 1f469 sorts before
   * 1f46a.
   */
  public static final int emoji_ios_1f46a = 0x7F08065E;
  public static final int emoji_ios_1f46b = 0x7F08065F;
  public static final int emoji_ios_1f46c = 0x7F080660;
  public static final int emoji_ios_1f46d = 0x7F080661;
  /**
   * 1f46e uses the alternating tone/gendered layout: base 0x662, _1f3fb 0x663,
   * _1f3fb_200d_2640_fe0f 0x664.
   */
  public static final int emoji_ios_1f46e = 0x7F080662;
  public static final int emoji_ios_1f46e_1f3fb = 0x7F080663;
  public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 0x7F080664;
  public static final int emoji_ios_1f46e_1f3fc = 0x7F080665;
  public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 0x7F080666;
  public static final int emoji_ios_1f46e_1f3fd = 0x7F080667;
  public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 0x7F080668;
  public static final int emoji_ios_1f46e_1f3fe = 0x7F080669;
  public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 0x7F08066A;
  public static final int emoji_ios_1f46e_1f3ff = 0x7F08066B;
  public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 0x7F08066C;
  public static final int emoji_ios_1f46e_200d_2640_fe0f = 0x7F08066D;
  public static final int emoji_ios_1f46f = 0x7F08066E;
  /**
   * 1f46f has just one variant here, which sorts directly after the base and takes base+1 (0x66F).
   */
  public static final int emoji_ios_1f46f_200d_2642_fe0f = 0x7F08066F;
  /**
   * 1f470 has tone forms only, so they take 0x671 to 0x675 for base 0x670.
   */
  public static final int emoji_ios_1f470 = 0x7F080670;
  public static final int emoji_ios_1f470_1f3fb = 0x7F080671;
  public static final int emoji_ios_1f470_1f3fc = 0x7F080672;
  public static final int emoji_ios_1f470_1f3fd = 0x7F080673;
  public static final int emoji_ios_1f470_1f3fe = 0x7F080674;
  public static final int emoji_ios_1f470_1f3ff = 0x7F080675;
  public static final int emoji_ios_1f471 = 0x7F080676;
  public static final int emoji_ios_1f471_1f3fb = 0x7F080677;
  public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 0x7F080678;
  public static final int emoji_ios_1f471_1f3fc = 0x7F080679;
  public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 0x7F08067A;
  public static final int emoji_ios_1f471_1f3fd = 0x7F08067B;
  public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 0x7F08067C;
  public static final int emoji_ios_1f471_1f3fe = 0x7F08067D;
  public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 0x7F08067E;
  public static final int emoji_ios_1f471_1f3ff = 0x7F08067F;
  public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 0x7F080680;
  public static final int emoji_ios_1f471_200d_2640_fe0f = 0x7F080681;
  public static final int emoji_ios_1f472 = 0x7F080682;
  public static final int emoji_ios_1f472_1f3fb = 0x7F080683;
  public static final int emoji_ios_1f472_1f3fc = 0x7F080684;
  public static final int emoji_ios_1f472_1f3fd = 0x7F080685;
  public static final int emoji_ios_1f472_1f3fe = 0x7F080686;
  public static final int emoji_ios_1f472_1f3ff = 0x7F080687;
  public static final int emoji_ios_1f473 = 0x7F080688;
  public static final int emoji_ios_1f473_1f3fb = 0x7F080689;
  public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 0x7F08068A;
  public static final int emoji_ios_1f473_1f3fc = 0x7F08068B;
  public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 0x7F08068C;
  public static final int emoji_ios_1f473_1f3fd = 0x7F08068D;
  public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 0x7F08068E;
  public static final int emoji_ios_1f473_1f3fe = 0x7F08068F;
  public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 0x7F080690;
  public static final int emoji_ios_1f473_1f3ff = 0x7F080691;
  public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 0x7F080692;
  public static final int emoji_ios_1f473_200d_2640_fe0f = 0x7F080693;
  public static final int emoji_ios_1f474 = 0x7F080694;
  public static final int emoji_ios_1f474_1f3fb = 0x7F080695;
  public static final int emoji_ios_1f474_1f3fc = 0x7F080696;
  public static final int emoji_ios_1f474_1f3fd = 0x7F080697;
  public static final int emoji_ios_1f474_1f3fe = 0x7F080698;
  public static final int emoji_ios_1f474_1f3ff = 0x7F080699;
  public static final int emoji_ios_1f475 = 0x7F08069A;
  public static final int emoji_ios_1f475_1f3fb = 0x7F08069B;
  public static final int emoji_ios_1f475_1f3fc = 0x7F08069C;
  public static final int emoji_ios_1f475_1f3fd = 0x7F08069D;
  public static final int emoji_ios_1f475_1f3fe = 0x7F08069E;
  public static final int emoji_ios_1f475_1f3ff = 0x7F08069F;
  public static final int emoji_ios_1f476 = 0x7F0806A0;
  public static final int emoji_ios_1f476_1f3fb = 0x7F0806A1;
  public static final int emoji_ios_1f476_1f3fc = 0x7F0806A2;
  public static final int emoji_ios_1f476_1f3fd = 0x7F0806A3;
  public static final int emoji_ios_1f476_1f3fe = 0x7F0806A4;
  public static final int emoji_ios_1f476_1f3ff = 0x7F0806A5;
  public static final int emoji_ios_1f477 = 0x7F0806A6;
  public static final int emoji_ios_1f477_1f3fb = 0x7F0806A7;
  public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 0x7F0806A8;
  public static final int emoji_ios_1f477_1f3fc = 0x7F0806A9;
  public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 0x7F0806AA;
  public static final int emoji_ios_1f477_1f3fd = 0x7F0806AB;
  public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 0x7F0806AC;
  public static final int emoji_ios_1f477_1f3fe = 0x7F0806AD;
  public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 0x7F0806AE;
  public static final int emoji_ios_1f477_1f3ff = 0x7F0806AF;
  public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 0x7F0806B0;
  public static final int emoji_ios_1f477_200d_2640_fe0f = 0x7F0806B1;
  public static final int emoji_ios_1f478 = 0x7F0806B2;
  public static final int emoji_ios_1f478_1f3fb = 0x7F0806B3;
  public static final int emoji_ios_1f478_1f3fc = 0x7F0806B4;
  public static final int emoji_ios_1f478_1f3fd = 0x7F0806B5;
  public static final int emoji_ios_1f478_1f3fe = 0x7F0806B6;
  public static final int emoji_ios_1f478_1f3ff = 0x7F0806B7;
  public static final int emoji_ios_1f479 = 0x7F0806B8;
  public static final int emoji_ios_1f47a = 0x7F0806B9;
  public static final int emoji_ios_1f47b = 0x7F0806BA;
  public static final int emoji_ios_1f47c = 0x7F0806BB;
  public static final int emoji_ios_1f47c_1f3fb = 0x7F0806BC;
  public static final int emoji_ios_1f47c_1f3fc = 0x7F0806BD;
  public static final int emoji_ios_1f47c_1f3fd = 0x7F0806BE;
  public static final int emoji_ios_1f47c_1f3fe = 0x7F0806BF;
  public static final int emoji_ios_1f47c_1f3ff = 0x7F0806C0;
  public static final int emoji_ios_1f47d = 0x7F0806C1;
  public static final int emoji_ios_1f47e = 0x7F0806C2;
  public static final int emoji_ios_1f47f = 0x7F0806C3;
  public static final int emoji_ios_1f480 = 0x7F0806C4;
  public static final int emoji_ios_1f481 = 0x7F0806C5;
  public static final int emoji_ios_1f481_1f3fb = 0x7F0806C6;
  public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 0x7F0806C7;
  public static final int emoji_ios_1f481_1f3fc = 0x7F0806C8;
  public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 0x7F0806C9;
  public static final int emoji_ios_1f481_1f3fd = 0x7F0806CA;
  public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 0x7F0806CB;
  public static final int emoji_ios_1f481_1f3fe = 0x7F0806CC;
  public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 0x7F0806CD;
  public static final int emoji_ios_1f481_1f3ff = 0x7F0806CE;
  public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 0x7F0806CF;
  public static final int emoji_ios_1f481_200d_2642_fe0f = 0x7F0806D0;
  public static final int emoji_ios_1f482 = 0x7F0806D1;
  public static final int emoji_ios_1f482_1f3fb = 0x7F0806D2;
  public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 0x7F0806D3;
  public static final int emoji_ios_1f482_1f3fc = 0x7F0806D4;
  public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 0x7F0806D5;
  public static final int emoji_ios_1f482_1f3fd = 0x7F0806D6;
  public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 0x7F0806D7;
  public static final int emoji_ios_1f482_1f3fe = 0x7F0806D8;
  public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 0x7F0806D9;
  public static final int emoji_ios_1f482_1f3ff = 0x7F0806DA;
  public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 0x7F0806DB;
  public static final int emoji_ios_1f482_200d_2640_fe0f = 0x7F0806DC;
  public static final int emoji_ios_1f483 = 0x7F0806DD;
  public static final int emoji_ios_1f483_1f3fb = 0x7F0806DE;
  public static final int emoji_ios_1f483_1f3fc = 0x7F0806DF;
  public static final int emoji_ios_1f483_1f3fd = 0x7F0806E0;
  public static final int emoji_ios_1f483_1f3fe = 0x7F0806E1;
  public static final int emoji_ios_1f483_1f3ff = 0x7F0806E2;
  public static final int emoji_ios_1f484 = 0x7F0806E3;
  public static final int emoji_ios_1f485 = 0x7F0806E4;
  /**
   * This is the last hex value, 0x7F0806E5, which is 2131232485. The decimal run continues at
   * 2131232486.
   */
  public static final int emoji_ios_1f485_1f3fb = 0x7F0806E5;

// Drawable resource ids for iOS-style emoji images.
  public static final int emoji_ios_1f485_1f3fc = 2131232486;

  /**
   * 1f485_1f3fd is 2131232487, continuing the tone forms of 1f485 whose base and first tone form
   * were written in hex.
   */
  public static final int emoji_ios_1f485_1f3fd = 2131232487;

  public static final int emoji_ios_1f485_1f3fe = 2131232488;

  public static final int emoji_ios_1f485_1f3ff = 2131232489;

  public static final int emoji_ios_1f486 = 2131232490;

  public static final int emoji_ios_1f486_1f3fb = 2131232491;

  /**
   * 1f486 joins the 2642 male sign, where 1f3c3 used 2640. The gendered code point differs per
   * base and cannot be assumed.
   */
  public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;

  public static final int emoji_ios_1f486_1f3fc = 2131232493;

  public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;

  public static final int emoji_ios_1f486_1f3fd = 2131232495;

  public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;

  public static final int emoji_ios_1f486_1f3fe = 2131232497;

  public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;

  public static final int emoji_ios_1f486_1f3ff = 2131232499;

  public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 2131232500;

  /**
   * The untoned 2642 form of 1f486 comes last in its group, at 2131232501, after the tone forms.
   */
  public static final int emoji_ios_1f486_200d_2642_fe0f = 2131232501;

  public static final int emoji_ios_1f487 = 2131232502;

  public static final int emoji_ios_1f487_1f3fb = 2131232503;

  public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 2131232504;

  public static final int emoji_ios_1f487_1f3fc = 2131232505;

  public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 2131232506;

  public static final int emoji_ios_1f487_1f3fd = 2131232507;

  public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 2131232508;

  public static final int emoji_ios_1f487_1f3fe = 2131232509;

  public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 2131232510;

  public static final int emoji_ios_1f487_1f3ff = 2131232511;

  public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 2131232512;

  public static final int emoji_ios_1f487_200d_2642_fe0f = 2131232513;

  /**
   * 1f488 at 2131232514 comes after the twelve ids of 1f487, which run from 2131232502 to
   * 2131232513.
   */
  public static final int emoji_ios_1f488 = 2131232514;

  public static final int emoji_ios_1f489 = 2131232515;

  public static final int emoji_ios_1f48a = 2131232516;

  public static final int emoji_ios_1f48b = 2131232517;

  public static final int emoji_ios_1f48c = 2131232518;

  public static final int emoji_ios_1f48d = 2131232519;

  public static final int emoji_ios_1f48e = 2131232520;

  public static final int emoji_ios_1f48f = 2131232521;

  public static final int emoji_ios_1f490 = 2131232522;

  public static final int emoji_ios_1f491 = 2131232523;

  public static final int emoji_ios_1f492 = 2131232524;

  public static final int emoji_ios_1f493 = 2131232525;

  public static final int emoji_ios_1f494 = 2131232526;

  public static final int emoji_ios_1f495 = 2131232527;

  public static final int emoji_ios_1f496 = 2131232528;

  public static final int emoji_ios_1f497 = 2131232529;

  public static final int emoji_ios_1f498 = 2131232530;

  public static final int emoji_ios_1f499 = 2131232531;

  public static final int emoji_ios_1f49a = 2131232532;

  public static final int emoji_ios_1f49b = 2131232533;

  public static final int emoji_ios_1f49c = 2131232534;

  public static final int emoji_ios_1f49d = 2131232535;

  public static final int emoji_ios_1f49e = 2131232536;

  public static final int emoji_ios_1f49f = 2131232537;

  public static final int emoji_ios_1f4a0 = 2131232538;

  public static final int emoji_ios_1f4a1 = 2131232539;

  public static final int emoji_ios_1f4a2 = 2131232540;

  public static final int emoji_ios_1f4a3 = 2131232541;

  public static final int emoji_ios_1f4a4 = 2131232542;

  public static final int emoji_ios_1f4a5 = 2131232543;

  public static final int emoji_ios_1f4a6 = 2131232544;

  public static final int emoji_ios_1f4a7 = 2131232545;

  public static final int emoji_ios_1f4a8 = 2131232546;

  public static final int emoji_ios_1f4a9 = 2131232547;

  public static final int emoji_ios_1f4aa = 2131232548;

  /**
   * 1f4aa has five tone forms at 2131232549 to 2131232553, the base+1 to base+5 layout.
   */
  public static final int emoji_ios_1f4aa_1f3fb = 2131232549;

  public static final int emoji_ios_1f4aa_1f3fc = 2131232550;

  public static final int emoji_ios_1f4aa_1f3fd = 2131232551;

  public static final int emoji_ios_1f4aa_1f3fe = 2131232552;

  public static final int emoji_ios_1f4aa_1f3ff = 2131232553;

  public static final int emoji_ios_1f4ab = 2131232554;

  public static final int emoji_ios_1f4ac = 2131232555;

  public static final int emoji_ios_1f4ad = 2131232556;

  public static final int emoji_ios_1f4ae = 2131232557;

  public static final int emoji_ios_1f4af = 2131232558;

  public static final int emoji_ios_1f4b0 = 2131232559;

  public static final int emoji_ios_1f4b1 = 2131232560;

  public static final int emoji_ios_1f4b2 = 2131232561;

  public static final int emoji_ios_1f4b3 = 2131232562;

  public static final int emoji_ios_1f4b4 = 2131232563;

  public static final int emoji_ios_1f4b5 = 2131232564;

  public static final int emoji_ios_1f4b6 = 2131232565;

  public static final int emoji_ios_1f4b7 = 2131232566;

  public static final int emoji_ios_1f4b8 = 2131232567;

  public static final int emoji_ios_1f4b9 = 2131232568;

  public static final int emoji_ios_1f4ba = 2131232569;

  public static final int emoji_ios_1f4bb = 2131232570;

  public static final int emoji_ios_1f4bc = 2131232571;

  public static final int emoji_ios_1f4bd = 2131232572;

  public static final int emoji_ios_1f4be = 2131232573;

  public static final int emoji_ios_1f4bf = 2131232574;

  public static final int emoji_ios_1f4c0 = 2131232575;

  public static final int emoji_ios_1f4c1 = 2131232576;

  public static final int emoji_ios_1f4c2 = 2131232577;

  public static final int emoji_ios_1f4c3 = 2131232578;

  public static final int emoji_ios_1f4c4 = 2131232579;

  public static final int emoji_ios_1f4c5 = 2131232580;

  public static final int emoji_ios_1f4c6 = 2131232581;

  public static final int emoji_ios_1f4c7 = 2131232582;

  public static final int emoji_ios_1f4c8 = 2131232583;

  public static final int emoji_ios_1f4c9 = 2131232584;

  public static final int emoji_ios_1f4ca = 2131232585;

  public static final int emoji_ios_1f4cb = 2131232586;

  public static final int emoji_ios_1f4cc = 2131232587;

  public static final int emoji_ios_1f4cd = 2131232588;

  public static final int emoji_ios_1f4ce = 2131232589;

  public static final int emoji_ios_1f4cf = 2131232590;

  public static final int emoji_ios_1f4d0 = 2131232591;

  public static final int emoji_ios_1f4d1 = 2131232592;

  public static final int emoji_ios_1f4d2 = 2131232593;

  public static final int emoji_ios_1f4d3 = 2131232594;

  public static final int emoji_ios_1f4d4 = 2131232595;

  public static final int emoji_ios_1f4d5 = 2131232596;

  public static final int emoji_ios_1f4d6 = 2131232597;

  public static final int emoji_ios_1f4d7 = 2131232598;

  public static final int emoji_ios_1f4d8 = 2131232599;

  public static final int emoji_ios_1f4d9 = 2131232600;

  public static final int emoji_ios_1f4da = 2131232601;

  public static final int emoji_ios_1f4db = 2131232602;

  public static final int emoji_ios_1f4dc = 2131232603;

  public static final int emoji_ios_1f4dd = 2131232604;

  public static final int emoji_ios_1f4de = 2131232605;

  public static final int emoji_ios_1f4df = 2131232606;

  public static final int emoji_ios_1f4e0 = 2131232607;

  public static final int emoji_ios_1f4e1 = 2131232608;

  public static final int emoji_ios_1f4e2 = 2131232609;

  public static final int emoji_ios_1f4e3 = 2131232610;

  public static final int emoji_ios_1f4e4 = 2131232611;

  public static final int emoji_ios_1f4e5 = 2131232612;

  public static final int emoji_ios_1f4e6 = 2131232613;

  public static final int emoji_ios_1f4e7 = 2131232614;

  public static final int emoji_ios_1f4e8 = 2131232615;

  public static final int emoji_ios_1f4e9 = 2131232616;

  public static final int emoji_ios_1f4ea = 2131232617;

  public static final int emoji_ios_1f4eb = 2131232618;

  public static final int emoji_ios_1f4ec = 2131232619;

  public static final int emoji_ios_1f4ed = 2131232620;

  public static final int emoji_ios_1f4ee = 2131232621;

  public static final int emoji_ios_1f4ef = 2131232622;

  public static final int emoji_ios_1f4f0 = 2131232623;

  public static final int emoji_ios_1f4f1 = 2131232624;

  public static final int emoji_ios_1f4f2 = 2131232625;

  public static final int emoji_ios_1f4f3 = 2131232626;

  public static final int emoji_ios_1f4f4 = 2131232627;

  public static final int emoji_ios_1f4f5 = 2131232628;

  public static final int emoji_ios_1f4f6 = 2131232629;

  public static final int emoji_ios_1f4f7 = 2131232630;

  public static final int emoji_ios_1f4f8 = 2131232631;

  public static final int emoji_ios_1f4f9 = 2131232632;

  public static final int emoji_ios_1f4fa = 2131232633;

  public static final int emoji_ios_1f4fb = 2131232634;

  public static final int emoji_ios_1f4fc = 2131232635;

  public static final int emoji_ios_1f4fd = 2131232636;

  /**
   * The name skips from 1f4fd to 1f4ff, yet the ids go 2131232636 then 2131232637. Ids count
   * declared names; they are not derived from code point values.
   */
  public static final int emoji_ios_1f4ff = 2131232637;

  public static final int emoji_ios_1f500 = 2131232638;

  public static final int emoji_ios_1f501 = 2131232639;

  public static final int emoji_ios_1f502 = 2131232640;

  public static final int emoji_ios_1f503 = 2131232641;

  public static final int emoji_ios_1f504 = 2131232642;

  public static final int emoji_ios_1f505 = 2131232643;

  public static final int emoji_ios_1f506 = 2131232644;

  public static final int emoji_ios_1f507 = 2131232645;

  public static final int emoji_ios_1f508 = 2131232646;

  public static final int emoji_ios_1f509 = 2131232647;

  public static final int emoji_ios_1f50a = 2131232648;

  public static final int emoji_ios_1f50b = 2131232649;

  public static final int emoji_ios_1f50c = 2131232650;

  public static final int emoji_ios_1f50d = 2131232651;

  public static final int emoji_ios_1f50e = 2131232652;

  public static final int emoji_ios_1f50f = 2131232653;

  public static final int emoji_ios_1f510 = 2131232654;

  public static final int emoji_ios_1f511 = 2131232655;

  public static final int emoji_ios_1f512 = 2131232656;

  public static final int emoji_ios_1f513 = 2131232657;

  public static final int emoji_ios_1f514 = 2131232658;

  public static final int emoji_ios_1f515 = 2131232659;

  public static final int emoji_ios_1f516 = 2131232660;

  public static final int emoji_ios_1f517 = 2131232661;

  public static final int emoji_ios_1f518 = 2131232662;

  public static final int emoji_ios_1f519 = 2131232663;

  public static final int emoji_ios_1f51a = 2131232664;

  public static final int emoji_ios_1f51b = 2131232665;

  public static final int emoji_ios_1f51c = 2131232666;

  public static final int emoji_ios_1f51d = 2131232667;

  public static final int emoji_ios_1f51e = 2131232668;

  public static final int emoji_ios_1f51f = 2131232669;

  public static final int emoji_ios_1f520 = 2131232670;

  public static final int emoji_ios_1f521 = 2131232671;

  public static final int emoji_ios_1f522 = 2131232672;

  public static final int emoji_ios_1f523 = 2131232673;

  public static final int emoji_ios_1f524 = 2131232674;

  public static final int emoji_ios_1f525 = 2131232675;

  public static final int emoji_ios_1f526 = 2131232676;

  public static final int emoji_ios_1f527 = 2131232677;

  public static final int emoji_ios_1f528 = 2131232678;

  public static final int emoji_ios_1f529 = 2131232679;

  public static final int emoji_ios_1f52a = 2131232680;

  public static final int emoji_ios_1f52b = 2131232681;

  public static final int emoji_ios_1f52c = 2131232682;

  public static final int emoji_ios_1f52d = 2131232683;

  public static final int emoji_ios_1f52e = 2131232684;

  public static final int emoji_ios_1f52f = 2131232685;

  public static final int emoji_ios_1f530 = 2131232686;

  public static final int emoji_ios_1f531 = 2131232687;

  public static final int emoji_ios_1f532 = 2131232688;

  public static final int emoji_ios_1f533 = 2131232689;

  public static final int emoji_ios_1f534 = 2131232690;

  public static final int emoji_ios_1f535 = 2131232691;

  public static final int emoji_ios_1f536 = 2131232692;

  public static final int emoji_ios_1f537 = 2131232693;

  public static final int emoji_ios_1f538 = 2131232694;

  public static final int emoji_ios_1f539 = 2131232695;

  public static final int emoji_ios_1f53a = 2131232696;

  public static final int emoji_ios_1f53b = 2131232697;

  public static final int emoji_ios_1f53c = 2131232698;

  public static final int emoji_ios_1f53d = 2131232699;

  /**
   * The code points jump from 1f53d to 1f549 while the ids stay consecutive: 2131232699 and
   * 2131232700.
   */
  public static final int emoji_ios_1f549 = 2131232700;

  public static final int emoji_ios_1f54a = 2131232701;

  public static final int emoji_ios_1f54b = 2131232702;

  public static final int emoji_ios_1f54c = 2131232703;

  public static final int emoji_ios_1f54d = 2131232704;

  public static final int emoji_ios_1f54e = 2131232705;

  /**
   * The code points skip from 1f54e to 1f550; the ids move on by one, from 2131232705 to
   * 2131232706.
   */
  public static final int emoji_ios_1f550 = 2131232706;

  public static final int emoji_ios_1f551 = 2131232707;

  public static final int emoji_ios_1f552 = 2131232708;

  public static final int emoji_ios_1f553 = 2131232709;

  public static final int emoji_ios_1f554 = 2131232710;

  public static final int emoji_ios_1f555 = 2131232711;

  public static final int emoji_ios_1f556 = 2131232712;

  public static final int emoji_ios_1f557 = 2131232713;

  public static final int emoji_ios_1f558 = 2131232714;

  public static final int emoji_ios_1f559 = 2131232715;

  public static final int emoji_ios_1f55a = 2131232716;

  public static final int emoji_ios_1f55b = 2131232717;

  public static final int emoji_ios_1f55c = 2131232718;

  public static final int emoji_ios_1f55d = 2131232719;

  public static final int emoji_ios_1f55e = 2131232720;

  public static final int emoji_ios_1f55f = 2131232721;

  public static final int emoji_ios_1f560 = 2131232722;

  public static final int emoji_ios_1f561 = 2131232723;

  public static final int emoji_ios_1f562 = 2131232724;

  public static final int emoji_ios_1f563 = 2131232725;

  public static final int emoji_ios_1f564 = 2131232726;

  public static final int emoji_ios_1f565 = 2131232727;

  public static final int emoji_ios_1f566 = 2131232728;

  public static final int emoji_ios_1f567 = 2131232729;

  public static final int emoji_ios_1f56f = 2131232730;

  public static final int emoji_ios_1f570 = 2131232731;

  public static final int emoji_ios_1f573 = 2131232732;

  public static final int emoji_ios_1f574 = 2131232733;

  public static final int emoji_ios_1f574_1f3fb = 2131232734;

  public static final int emoji_ios_1f574_1f3fc = 2131232735;

  public static final int emoji_ios_1f574_1f3fd = 2131232736;

  public static final int emoji_ios_1f574_1f3fe = 2131232737;

  public static final int emoji_ios_1f574_1f3ff = 2131232738;

  public static final int emoji_ios_1f575 = 2131232739;

  public static final int emoji_ios_1f575_1f3fb = 2131232740;

  public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 2131232741;

  public static final int emoji_ios_1f575_1f3fc = 2131232742;

  public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 2131232743;

  public static final int emoji_ios_1f575_1f3fd = 2131232744;

  public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 2131232745;

  public static final int emoji_ios_1f575_1f3fe = 2131232746;

  public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 2131232747;

  public static final int emoji_ios_1f575_1f3ff = 2131232748;

  public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 2131232749;

  /**
   * In the fe0f-led form of 1f575, 'f' sorts after '1', so it follows all 1f3fx forms at
   * 2131232750.
   */
  public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;

  /**
   * 1f576 at 2131232751 starts the next run straight after the twelve 1f575 ids.
   */
  public static final int emoji_ios_1f576 = 2131232751;

  public static final int emoji_ios_1f577 = 2131232752;

  public static final int emoji_ios_1f578 = 2131232753;

  public static final int emoji_ios_1f579 = 2131232754;

  public static final int emoji_ios_1f57a = 2131232755;

  public static final int emoji_ios_1f57a_1f3fb = 2131232756;

  public static final int emoji_ios_1f57a_1f3fc = 2131232757;

  public static final int emoji_ios_1f57a_1f3fd = 2131232758;

  public static final int emoji_ios_1f57a_1f3fe = 2131232759;

  public static final int emoji_ios_1f57a_1f3ff = 2131232760;

  public static final int emoji_ios_1f587 = 2131232761;

  public static final int emoji_ios_1f58a = 2131232762;

  public static final int emoji_ios_1f58b = 2131232763;

  public static final int emoji_ios_1f58c = 2131232764;

  public static final int emoji_ios_1f58d = 2131232765;

  public static final int emoji_ios_1f590 = 2131232766;

  public static final int emoji_ios_1f590_1f3fb = 2131232767;

  public static final int emoji_ios_1f590_1f3fc = 2131232768;

  public static final int emoji_ios_1f590_1f3fd = 2131232769;

  public static final int emoji_ios_1f590_1f3fe = 2131232770;

  public static final int emoji_ios_1f590_1f3ff = 2131232771;

  public static final int emoji_ios_1f595 = 2131232772;

  public static final int emoji_ios_1f595_1f3fb = 2131232773;

  public static final int emoji_ios_1f595_1f3fc = 2131232774;

  public static final int emoji_ios_1f595_1f3fd = 2131232775;

  public static final int emoji_ios_1f595_1f3fe = 2131232776;

  public static final int emoji_ios_1f595_1f3ff = 2131232777;

  public static final int emoji_ios_1f596 = 2131232778;

  public static final int emoji_ios_1f596_1f3fb = 2131232779;

  public static final int emoji_ios_1f596_1f3fc = 2131232780;

  public static final int emoji_ios_1f596_1f3fd = 2131232781;

  public static final int emoji_ios_1f596_1f3fe = 2131232782;

  public static final int emoji_ios_1f596_1f3ff = 2131232783;

  public static final int emoji_ios_1f5a4 = 2131232784;

  public static final int emoji_ios_1f5a5 = 2131232785;

  public static final int emoji_ios_1f5a8 = 2131232786;

  public static final int emoji_ios_1f5b1 = 2131232787;

  public static final int emoji_ios_1f5b2 = 2131232788;

  public static final int emoji_ios_1f5bc = 2131232789;

  public static final int emoji_ios_1f5c2 = 2131232790;

  public static final int emoji_ios_1f5c3 = 2131232791;

  public static final int emoji_ios_1f5c4 = 2131232792;

  public static final int emoji_ios_1f5d1 = 2131232793;

  public static final int emoji_ios_1f5d2 = 2131232794;

  public static final int emoji_ios_1f5d3 = 2131232795;

  public static final int emoji_ios_1f5dc = 2131232796;

  public static final int emoji_ios_1f5dd = 2131232797;

  public static final int emoji_ios_1f5de = 2131232798;

  public static final int emoji_ios_1f5e1 = 2131232799;

  public static final int emoji_ios_1f5e3 = 2131232800;

  public static final int emoji_ios_1f5e8 = 2131232801;

  public static final int emoji_ios_1f5ef = 2131232802;

  public static final int emoji_ios_1f5f3 = 2131232803;

  public static final int emoji_ios_1f5fa = 2131232804;

  public static final int emoji_ios_1f5fb = 2131232805;

  public static final int emoji_ios_1f5fc = 2131232806;

  public static final int emoji_ios_1f5fd = 2131232807;

  public static final int emoji_ios_1f5fe = 2131232808;

  public static final int emoji_ios_1f5ff = 2131232809;

  /**
   * 1f600 is 2131232810, which is 0x7f08082a (2131232810 − 2131230720 = 2090 = 0x82a).
   */
  public static final int emoji_ios_1f600 = 2131232810;

  public static final int emoji_ios_1f601 = 2131232811;

  public static final int emoji_ios_1f602 = 2131232812;

  public static final int emoji_ios_1f603 = 2131232813;

  public static final int emoji_ios_1f604 = 2131232814;

  public static final int emoji_ios_1f605 = 2131232815;

  public static final int emoji_ios_1f606 = 2131232816;

  public static final int emoji_ios_1f607 = 2131232817;

// Drawable resource ids for the iOS-style emoji.
  public static final int emoji_ios_1f608 = 2131232818;

  /**
   * 1f609 at 2131232819 continues the face run from 1f608 at 2131232818.
   */
  public static final int emoji_ios_1f609 = 2131232819;

  public static final int emoji_ios_1f60a = 2131232820;

  public static final int emoji_ios_1f60b = 2131232821;

  public static final int emoji_ios_1f60c = 2131232822;

  public static final int emoji_ios_1f60d = 2131232823;

  public static final int emoji_ios_1f60e = 2131232824;

  public static final int emoji_ios_1f60f = 2131232825;

  public static final int emoji_ios_1f610 = 2131232826;

  public static final int emoji_ios_1f611 = 2131232827;

  public static final int emoji_ios_1f612 = 2131232828;

  public static final int emoji_ios_1f613 = 2131232829;

  public static final int emoji_ios_1f614 = 2131232830;

  public static final int emoji_ios_1f615 = 2131232831;

  public static final int emoji_ios_1f616 = 2131232832;

  public static final int emoji_ios_1f617 = 2131232833;

  public static final int emoji_ios_1f618 = 2131232834;

  public static final int emoji_ios_1f619 = 2131232835;

  public static final int emoji_ios_1f61a = 2131232836;

  public static final int emoji_ios_1f61b = 2131232837;

  public static final int emoji_ios_1f61c = 2131232838;

  public static final int emoji_ios_1f61d = 2131232839;

  public static final int emoji_ios_1f61e = 2131232840;

  public static final int emoji_ios_1f61f = 2131232841;

  public static final int emoji_ios_1f620 = 2131232842;

  public static final int emoji_ios_1f621 = 2131232843;

  public static final int emoji_ios_1f622 = 2131232844;

  public static final int emoji_ios_1f623 = 2131232845;

  public static final int emoji_ios_1f624 = 2131232846;

  public static final int emoji_ios_1f625 = 2131232847;

  public static final int emoji_ios_1f626 = 2131232848;

  public static final int emoji_ios_1f627 = 2131232849;

  public static final int emoji_ios_1f628 = 2131232850;

  public static final int emoji_ios_1f629 = 2131232851;

  public static final int emoji_ios_1f62a = 2131232852;

  public static final int emoji_ios_1f62b = 2131232853;

  public static final int emoji_ios_1f62c = 2131232854;

  public static final int emoji_ios_1f62d = 2131232855;

  public static final int emoji_ios_1f62e = 2131232856;

  public static final int emoji_ios_1f62f = 2131232857;

  public static final int emoji_ios_1f630 = 2131232858;

  public static final int emoji_ios_1f631 = 2131232859;

  public static final int emoji_ios_1f632 = 2131232860;

  public static final int emoji_ios_1f633 = 2131232861;

  public static final int emoji_ios_1f634 = 2131232862;

  public static final int emoji_ios_1f635 = 2131232863;

  public static final int emoji_ios_1f636 = 2131232864;

  public static final int emoji_ios_1f637 = 2131232865;

  public static final int emoji_ios_1f638 = 2131232866;

  public static final int emoji_ios_1f639 = 2131232867;

  public static final int emoji_ios_1f63a = 2131232868;

  public static final int emoji_ios_1f63b = 2131232869;

  public static final int emoji_ios_1f63c = 2131232870;

  public static final int emoji_ios_1f63d = 2131232871;

  public static final int emoji_ios_1f63e = 2131232872;

  public static final int emoji_ios_1f63f = 2131232873;

  public static final int emoji_ios_1f640 = 2131232874;

  public static final int emoji_ios_1f641 = 2131232875;

  public static final int emoji_ios_1f642 = 2131232876;

  public static final int emoji_ios_1f643 = 2131232877;

  public static final int emoji_ios_1f644 = 2131232878;

  public static final int emoji_ios_1f645 = 2131232879;

  public static final int emoji_ios_1f645_1f3fb = 2131232880;

  /**
   * 1f645 alternates tone forms with 2642 joined forms, giving a stride of two between tones.
   */
  public static final int emoji_ios_1f645_1f3fb_200d_2642_fe0f = 2131232881;

  public static final int emoji_ios_1f645_1f3fc = 2131232882;

  public static final int emoji_ios_1f645_1f3fc_200d_2642_fe0f = 2131232883;

  public static final int emoji_ios_1f645_1f3fd = 2131232884;

  public static final int emoji_ios_1f645_1f3fd_200d_2642_fe0f = 2131232885;

  public static final int emoji_ios_1f645_1f3fe = 2131232886;

  public static final int emoji_ios_1f645_1f3fe_200d_2642_fe0f = 2131232887;

  public static final int emoji_ios_1f645_1f3ff = 2131232888;

  public static final int emoji_ios_1f645_1f3ff_200d_2642_fe0f = 2131232889;

  public static final int emoji_ios_1f645_200d_2642_fe0f = 2131232890;

  public static final int emoji_ios_1f646 = 2131232891;

  public static final int emoji_ios_1f646_1f3fb = 2131232892;

  public static final int emoji_ios_1f646_1f3fb_200d_2642_fe0f = 2131232893;

  public static final int emoji_ios_1f646_1f3fc = 2131232894;

  public static final int emoji_ios_1f646_1f3fc_200d_2642_fe0f = 2131232895;

  public static final int emoji_ios_1f646_1f3fd = 2131232896;

  public static final int emoji_ios_1f646_1f3fd_200d_2642_fe0f = 2131232897;

  public static final int emoji_ios_1f646_1f3fe = 2131232898;

  public static final int emoji_ios_1f646_1f3fe_200d_2642_fe0f = 2131232899;

  public static final int emoji_ios_1f646_1f3ff = 2131232900;

  public static final int emoji_ios_1f646_1f3ff_200d_2642_fe0f = 2131232901;

  public static final int emoji_ios_1f646_200d_2642_fe0f = 2131232902;

  public static final int emoji_ios_1f647 = 2131232903;

  public static final int emoji_ios_1f647_1f3fb = 2131232904;

  /**
   * 1f647 joins 2640 where 1f645 and 1f646 use 2642. The gendered suffix is fixed per base, not
   * per range.
   */
  public static final int emoji_ios_1f647_1f3fb_200d_2640_fe0f = 2131232905;

  public static final int emoji_ios_1f647_1f3fc = 2131232906;

  public static final int emoji_ios_1f647_1f3fc_200d_2640_fe0f = 2131232907;

  public static final int emoji_ios_1f647_1f3fd = 2131232908;

  public static final int emoji_ios_1f647_1f3fd_200d_2640_fe0f = 2131232909;

  public static final int emoji_ios_1f647_1f3fe = 2131232910;

  public static final int emoji_ios_1f647_1f3fe_200d_2640_fe0f = 2131232911;

  public static final int emoji_ios_1f647_1f3ff = 2131232912;

  public static final int emoji_ios_1f647_1f3ff_200d_2640_fe0f = 2131232913;

  public static final int emoji_ios_1f647_200d_2640_fe0f = 2131232914;

  /**
   * 1f648 to 1f64a carry no variants and take three consecutive ids, 2131232915 to 2131232917.
   */
  public static final int emoji_ios_1f648 = 2131232915;

  public static final int emoji_ios_1f649 = 2131232916;

  public static final int emoji_ios_1f64a = 2131232917;

  public static final int emoji_ios_1f64b = 2131232918;

  public static final int emoji_ios_1f64b_1f3fb = 2131232919;

  public static final int emoji_ios_1f64b_1f3fb_200d_2642_fe0f = 2131232920;

  public static final int emoji_ios_1f64b_1f3fc = 2131232921;

  public static final int emoji_ios_1f64b_1f3fc_200d_2642_fe0f = 2131232922;

  public static final int emoji_ios_1f64b_1f3fd = 2131232923;

  public static final int emoji_ios_1f64b_1f3fd_200d_2642_fe0f = 2131232924;

  public static final int emoji_ios_1f64b_1f3fe = 2131232925;

  public static final int emoji_ios_1f64b_1f3fe_200d_2642_fe0f = 2131232926;

  public static final int emoji_ios_1f64b_1f3ff = 2131232927;

  public static final int emoji_ios_1f64b_1f3ff_200d_2642_fe0f = 2131232928;

  public static final int emoji_ios_1f64b_200d_2642_fe0f = 2131232929;

  public static final int emoji_ios_1f64c = 2131232930;

  public static final int emoji_ios_1f64c_1f3fb = 2131232931;

  public static final int emoji_ios_1f64c_1f3fc = 2131232932;

  public static final int emoji_ios_1f64c_1f3fd = 2131232933;

  public static final int emoji_ios_1f64c_1f3fe = 2131232934;

  public static final int emoji_ios_1f64c_1f3ff = 2131232935;

  public static final int emoji_ios_1f64d = 2131232936;

  public static final int emoji_ios_1f64d_1f3fb = 2131232937;

  public static final int emoji_ios_1f64d_1f3fb_200d_2642_fe0f = 2131232938;

  public static final int emoji_ios_1f64d_1f3fc = 2131232939;

  public static final int emoji_ios_1f64d_1f3fc_200d_2642_fe0f = 2131232940;

  public static final int emoji_ios_1f64d_1f3fd = 2131232941;

  public static final int emoji_ios_1f64d_1f3fd_200d_2642_fe0f = 2131232942;

  public static final int emoji_ios_1f64d_1f3fe = 2131232943;

  public static final int emoji_ios_1f64d_1f3fe_200d_2642_fe0f = 2131232944;

  public static final int emoji_ios_1f64d_1f3ff = 2131232945;

  public static final int emoji_ios_1f64d_1f3ff_200d_2642_fe0f = 2131232946;

  public static final int emoji_ios_1f64d_200d_2642_fe0f = 2131232947;

  public static final int emoji_ios_1f64e = 2131232948;

  public static final int emoji_ios_1f64e_1f3fb = 2131232949;

  public static final int emoji_ios_1f64e_1f3fb_200d_2642_fe0f = 2131232950;

  public static final int emoji_ios_1f64e_1f3fc = 2131232951;

  public static final int emoji_ios_1f64e_1f3fc_200d_2642_fe0f = 2131232952;

  public static final int emoji_ios_1f64e_1f3fd = 2131232953;

  public static final int emoji_ios_1f64e_1f3fd_200d_2642_fe0f = 2131232954;

  public static final int emoji_ios_1f64e_1f3fe = 2131232955;

  public static final int emoji_ios_1f64e_1f3fe_200d_2642_fe0f = 2131232956;

  public static final int emoji_ios_1f64e_1f3ff = 2131232957;

  public static final int emoji_ios_1f64e_1f3ff_200d_2642_fe0f = 2131232958;

  public static final int emoji_ios_1f64e_200d_2642_fe0f = 2131232959;

  public static final int emoji_ios_1f64f = 2131232960;

  public static final int emoji_ios_1f64f_1f3fb = 2131232961;

  public static final int emoji_ios_1f64f_1f3fc = 2131232962;

  public static final int emoji_ios_1f64f_1f3fd = 2131232963;

  public static final int emoji_ios_1f64f_1f3fe = 2131232964;

  public static final int emoji_ios_1f64f_1f3ff = 2131232965;

  public static final int emoji_ios_1f680 = 2131232966;

  public static final int emoji_ios_1f681 = 2131232967;

  public static final int emoji_ios_1f682 = 2131232968;

  public static final int emoji_ios_1f683 = 2131232969;

  public static final int emoji_ios_1f684 = 2131232970;

  public static final int emoji_ios_1f685 = 2131232971;

  public static final int emoji_ios_1f686 = 2131232972;

  public static final int emoji_ios_1f687 = 2131232973;

  public static final int emoji_ios_1f688 = 2131232974;

  public static final int emoji_ios_1f689 = 2131232975;

  public static final int emoji_ios_1f68a = 2131232976;

  public static final int emoji_ios_1f68b = 2131232977;

  public static final int emoji_ios_1f68c = 2131232978;

  public static final int emoji_ios_1f68d = 2131232979;

  public static final int emoji_ios_1f68e = 2131232980;

  public static final int emoji_ios_1f68f = 2131232981;

  public static final int emoji_ios_1f690 = 2131232982;

  public static final int emoji_ios_1f691 = 2131232983;

  public static final int emoji_ios_1f692 = 2131232984;

  public static final int emoji_ios_1f693 = 2131232985;

  public static final int emoji_ios_1f694 = 2131232986;

  public static final int emoji_ios_1f695 = 2131232987;

  public static final int emoji_ios_1f696 = 2131232988;

  public static final int emoji_ios_1f697 = 2131232989;

  public static final int emoji_ios_1f698 = 2131232990;

  public static final int emoji_ios_1f699 = 2131232991;

  public static final int emoji_ios_1f69a = 2131232992;

  public static final int emoji_ios_1f69b = 2131232993;

  public static final int emoji_ios_1f69c = 2131232994;

  public static final int emoji_ios_1f69d = 2131232995;

  public static final int emoji_ios_1f69e = 2131232996;

  public static final int emoji_ios_1f69f = 2131232997;

  public static final int emoji_ios_1f6a0 = 2131232998;

  public static final int emoji_ios_1f6a1 = 2131232999;

  public static final int emoji_ios_1f6a2 = 2131233000;

  public static final int emoji_ios_1f6a3 = 2131233001;

  public static final int emoji_ios_1f6a3_1f3fb = 2131233002;

  public static final int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003;

  public static final int emoji_ios_1f6a3_1f3fc = 2131233004;

  public static final int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005;

  public static final int emoji_ios_1f6a3_1f3fd = 2131233006;

  public static final int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007;

  public static final int emoji_ios_1f6a3_1f3fe = 2131233008;

  public static final int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 2131233009;

  public static final int emoji_ios_1f6a3_1f3ff = 2131233010;

  public static final int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 2131233011;

  public static final int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012;

  public static final int emoji_ios_1f6a4 = 2131233013;

  public static final int emoji_ios_1f6a5 = 2131233014;

  public static final int emoji_ios_1f6a6 = 2131233015;

  public static final int emoji_ios_1f6a7 = 2131233016;

  public static final int emoji_ios_1f6a8 = 2131233017;

  public static final int emoji_ios_1f6a9 = 2131233018;

  public static final int emoji_ios_1f6aa = 2131233019;

  public static final int emoji_ios_1f6ab = 2131233020;

  public static final int emoji_ios_1f6ac = 2131233021;

  public static final int emoji_ios_1f6ad = 2131233022;

  public static final int emoji_ios_1f6ae = 2131233023;

  public static final int emoji_ios_1f6af = 2131233024;

  public static final int emoji_ios_1f6b0 = 2131233025;

  public static final int emoji_ios_1f6b1 = 2131233026;

  public static final int emoji_ios_1f6b2 = 2131233027;

  public static final int emoji_ios_1f6b3 = 2131233028;

  public static final int emoji_ios_1f6b4 = 2131233029;

  public static final int emoji_ios_1f6b4_1f3fb = 2131233030;

  public static final int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 2131233031;

  public static final int emoji_ios_1f6b4_1f3fc = 2131233032;

  public static final int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 2131233033;

  public static final int emoji_ios_1f6b4_1f3fd = 2131233034;

  public static final int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 2131233035;

  public static final int emoji_ios_1f6b4_1f3fe = 2131233036;

  public static final int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 2131233037;

  public static final int emoji_ios_1f6b4_1f3ff = 2131233038;

  public static final int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 2131233039;

  public static final int emoji_ios_1f6b4_200d_2640_fe0f = 2131233040;

  public static final int emoji_ios_1f6b5 = 2131233041;

  public static final int emoji_ios_1f6b5_1f3fb = 2131233042;

  public static final int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 2131233043;

  public static final int emoji_ios_1f6b5_1f3fc = 2131233044;

  public static final int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 2131233045;

  public static final int emoji_ios_1f6b5_1f3fd = 2131233046;

  public static final int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 2131233047;

  public static final int emoji_ios_1f6b5_1f3fe = 2131233048;

  public static final int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 2131233049;

  public static final int emoji_ios_1f6b5_1f3ff = 2131233050;

  public static final int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 2131233051;

  public static final int emoji_ios_1f6b5_200d_2640_fe0f = 2131233052;

  public static final int emoji_ios_1f6b6 = 2131233053;

  public static final int emoji_ios_1f6b6_1f3fb = 2131233054;

  public static final int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 2131233055;

  public static final int emoji_ios_1f6b6_1f3fc = 2131233056;

  public static final int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 2131233057;

  public static final int emoji_ios_1f6b6_1f3fd = 2131233058;

  public static final int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 2131233059;

  public static final int emoji_ios_1f6b6_1f3fe = 2131233060;

  public static final int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 2131233061;

  public static final int emoji_ios_1f6b6_1f3ff = 2131233062;

  public static final int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 2131233063;

  public static final int emoji_ios_1f6b6_200d_2640_fe0f = 2131233064;

  public static final int emoji_ios_1f6b7 = 2131233065;

  public static final int emoji_ios_1f6b8 = 2131233066;

  public static final int emoji_ios_1f6b9 = 2131233067;

  public static final int emoji_ios_1f6ba = 2131233068;

  public static final int emoji_ios_1f6bb = 2131233069;

  public static final int emoji_ios_1f6bc = 2131233070;

  public static final int emoji_ios_1f6bd = 2131233071;

  public static final int emoji_ios_1f6be = 2131233072;

  public static final int emoji_ios_1f6bf = 2131233073;

  public static final int emoji_ios_1f6c0 = 2131233074;

  public static final int emoji_ios_1f6c0_1f3fb = 2131233075;

  public static final int emoji_ios_1f6c0_1f3fc = 2131233076;

  public static final int emoji_ios_1f6c0_1f3fd = 2131233077;

  public static final int emoji_ios_1f6c0_1f3fe = 2131233078;

  public static final int emoji_ios_1f6c0_1f3ff = 2131233079;

  public static final int emoji_ios_1f6c1 = 2131233080;

  public static final int emoji_ios_1f6c2 = 2131233081;

  public static final int emoji_ios_1f6c3 = 2131233082;

  public static final int emoji_ios_1f6c4 = 2131233083;

  public static final int emoji_ios_1f6c5 = 2131233084;

  public static final int emoji_ios_1f6cb = 2131233085;

  public static final int emoji_ios_1f6cc = 2131233086;

  public static final int emoji_ios_1f6cd = 2131233087;

  public static final int emoji_ios_1f6ce = 2131233088;

  public static final int emoji_ios_1f6cf = 2131233089;

  public static final int emoji_ios_1f6d0 = 2131233090;

  public static final int emoji_ios_1f6d1 = 2131233091;

  public static final int emoji_ios_1f6d2 = 2131233092;

  public static final int emoji_ios_1f6e0 = 2131233093;

  public static final int emoji_ios_1f6e1 = 2131233094;

  public static final int emoji_ios_1f6e2 = 2131233095;

  public static final int emoji_ios_1f6e3 = 2131233096;

  public static final int emoji_ios_1f6e4 = 2131233097;

  public static final int emoji_ios_1f6e5 = 2131233098;

  public static final int emoji_ios_1f6e9 = 2131233099;

  public static final int emoji_ios_1f6eb = 2131233100;

  public static final int emoji_ios_1f6ec = 2131233101;

  public static final int emoji_ios_1f6f0 = 2131233102;

  public static final int emoji_ios_1f6f3 = 2131233103;

  public static final int emoji_ios_1f6f4 = 2131233104;

  public static final int emoji_ios_1f6f5 = 2131233105;

  public static final int emoji_ios_1f6f6 = 2131233106;

  /**
   * The code points jump from 1f6f6 to 1f910 while the ids go from 2131233106 to 2131233107.
   */
  public static final int emoji_ios_1f910 = 2131233107;

  public static final int emoji_ios_1f911 = 2131233108;

  public static final int emoji_ios_1f912 = 2131233109;

  public static final int emoji_ios_1f913 = 2131233110;

  public static final int emoji_ios_1f914 = 2131233111;

  public static final int emoji_ios_1f915 = 2131233112;

  public static final int emoji_ios_1f916 = 2131233113;

  public static final int emoji_ios_1f917 = 2131233114;

  public static final int emoji_ios_1f918 = 2131233115;

  public static final int emoji_ios_1f918_1f3fb = 2131233116;

  public static final int emoji_ios_1f918_1f3fc = 2131233117;

  public static final int emoji_ios_1f918_1f3fd = 2131233118;

/**
 * Drawable resource IDs of the iOS-style emoji images.
 */
  public static final int emoji_ios_1f918_1f3fe = 2131233119;

  /**
   * 1f918_1f3ff at 2131233120 closes the tone forms of base 1f918 (2131233115).
   */
  public static final int emoji_ios_1f918_1f3ff = 2131233120;

  public static final int emoji_ios_1f919 = 2131233121;

  public static final int emoji_ios_1f919_1f3fb = 2131233122;

  public static final int emoji_ios_1f919_1f3fc = 2131233123;

  public static final int emoji_ios_1f919_1f3fd = 2131233124;

  public static final int emoji_ios_1f919_1f3fe = 2131233125;

  public static final int emoji_ios_1f919_1f3ff = 2131233126;

  public static final int emoji_ios_1f91a = 2131233127;

  public static final int emoji_ios_1f91a_1f3fb = 2131233128;

  public static final int emoji_ios_1f91a_1f3fc = 2131233129;

  public static final int emoji_ios_1f91a_1f3fd = 2131233130;

  public static final int emoji_ios_1f91a_1f3fe = 2131233131;

  public static final int emoji_ios_1f91a_1f3ff = 2131233132;

  public static final int emoji_ios_1f91b = 2131233133;

  public static final int emoji_ios_1f91b_1f3fb = 2131233134;

  public static final int emoji_ios_1f91b_1f3fc = 2131233135;

  public static final int emoji_ios_1f91b_1f3fd = 2131233136;

  public static final int emoji_ios_1f91b_1f3fe = 2131233137;

  public static final int emoji_ios_1f91b_1f3ff = 2131233138;

  public static final int emoji_ios_1f91c = 2131233139;

  public static final int emoji_ios_1f91c_1f3fb = 2131233140;

  public static final int emoji_ios_1f91c_1f3fc = 2131233141;

  public static final int emoji_ios_1f91c_1f3fd = 2131233142;

  public static final int emoji_ios_1f91c_1f3fe = 2131233143;

  public static final int emoji_ios_1f91c_1f3ff = 2131233144;

  public static final int emoji_ios_1f91d = 2131233145;

  public static final int emoji_ios_1f91e = 2131233146;

  public static final int emoji_ios_1f91e_1f3fb = 2131233147;

  public static final int emoji_ios_1f91e_1f3fc = 2131233148;

  public static final int emoji_ios_1f91e_1f3fd = 2131233149;

  public static final int emoji_ios_1f91e_1f3fe = 2131233150;

  public static final int emoji_ios_1f91e_1f3ff = 2131233151;

  public static final int emoji_ios_1f920 = 2131233152;

  public static final int emoji_ios_1f921 = 2131233153;

  public static final int emoji_ios_1f922 = 2131233154;

  public static final int emoji_ios_1f923 = 2131233155;

  public static final int emoji_ios_1f924 = 2131233156;

  public static final int emoji_ios_1f925 = 2131233157;

  /**
   * For 1f926 each tone has two joined forms, 2640 then 2642, so a tone takes two ids: 2131233158
   * and 2131233159 for 1f3fb.
   */
  public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 2131233158;

  public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 2131233159;

  public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 2131233160;

  public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 2131233161;

  public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 2131233162;

  public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 2131233163;

  public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 2131233164;

  public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 2131233165;

  public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 2131233166;

  public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 2131233167;

  public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168;

  public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169;

  public static final int emoji_ios_1f927 = 2131233170;

  public static final int emoji_ios_1f928 = 2131233171;

  public static final int emoji_ios_1f929 = 2131233172;

  public static final int emoji_ios_1f92a = 2131233173;

  public static final int emoji_ios_1f92b = 2131233174;

  public static final int emoji_ios_1f92e = 2131233175;

  public static final int emoji_ios_1f92f = 2131233176;

  public static final int emoji_ios_1f930 = 2131233177;

  public static final int emoji_ios_1f930_1f3fb = 2131233178;

  public static final int emoji_ios_1f930_1f3fc = 2131233179;

  public static final int emoji_ios_1f930_1f3fd = 2131233180;

  public static final int emoji_ios_1f930_1f3fe = 2131233181;

  public static final int emoji_ios_1f930_1f3ff = 2131233182;

  public static final int emoji_ios_1f933 = 2131233183;

  public static final int emoji_ios_1f933_1f3fb = 2131233184;

  public static final int emoji_ios_1f933_1f3fc = 2131233185;

  public static final int emoji_ios_1f933_1f3fd = 2131233186;

  public static final int emoji_ios_1f933_1f3fe = 2131233187;

  public static final int emoji_ios_1f933_1f3ff = 2131233188;

  public static final int emoji_ios_1f934 = 2131233189;

  public static final int emoji_ios_1f934_1f3fb = 2131233190;

  public static final int emoji_ios_1f934_1f3fc = 2131233191;

  public static final int emoji_ios_1f934_1f3fd = 2131233192;

  public static final int emoji_ios_1f934_1f3fe = 2131233193;

  public static final int emoji_ios_1f934_1f3ff = 2131233194;

  public static final int emoji_ios_1f935 = 2131233195;

  public static final int emoji_ios_1f935_1f3fb = 2131233196;

  public static final int emoji_ios_1f935_1f3fc = 2131233197;

  public static final int emoji_ios_1f935_1f3fd = 2131233198;

  public static final int emoji_ios_1f935_1f3fe = 2131233199;

  public static final int emoji_ios_1f935_1f3ff = 2131233200;

  public static final int emoji_ios_1f936 = 2131233201;

  public static final int emoji_ios_1f936_1f3fb = 2131233202;

  public static final int emoji_ios_1f936_1f3fc = 2131233203;

  public static final int emoji_ios_1f936_1f3fd = 2131233204;

  public static final int emoji_ios_1f936_1f3fe = 2131233205;

  public static final int emoji_ios_1f936_1f3ff = 2131233206;

  /**
   * 1f937 repeats the paired layout, from 2131233207 to 2131233218.
   */
  public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 2131233207;

  public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 2131233208;

  public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 2131233209;

  public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 2131233210;

  public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 2131233211;

  public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 2131233212;

  public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 2131233213;

  public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 2131233214;

  public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 2131233215;

  public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 2131233216;

  public static final int emoji_ios_1f937_200d_2640_fe0f = 2131233217;

  public static final int emoji_ios_1f937_200d_2642_fe0f = 2131233218;

  public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 2131233219;

  public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 2131233220;

  public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 2131233221;

  public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 2131233222;

  public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 2131233223;

  public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 2131233224;

  public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 2131233225;

  public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 2131233226;

  public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 2131233227;

  public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 2131233228;

  public static final int emoji_ios_1f938_200d_2640_fe0f = 2131233229;

  public static final int emoji_ios_1f938_200d_2642_fe0f = 2131233230;

  public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 2131233231;

  public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 2131233232;

  public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 2131233233;

  public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 2131233234;

  public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 2131233235;

  public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 2131233236;

  public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 2131233237;

  public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 2131233238;

  public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 2131233239;

  public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 2131233240;

  public static final int emoji_ios_1f939_200d_2640_fe0f = 2131233241;

  public static final int emoji_ios_1f939_200d_2642_fe0f = 2131233242;

  /**
   * 1f93a stands alone at 2131233243, between the 1f939 pairs and the 1f93c pairs.
   */
  public static final int emoji_ios_1f93a = 2131233243;

  /**
   * 1f93c has just the two untoned joined forms, at 2131233244 and 2131233245.
   */
  public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;

  public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;

  /**
   * 1f93d uses the paired tone layout again, from 2131233246 to 2131233257.
   */
  public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 2131233246;

  public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 2131233247;

  public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 2131233248;

  public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 2131233249;

  public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 2131233250;

  public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 2131233251;

  public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 2131233252;

  public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 2131233253;

  public static final int emoji_ios_1f93d_1f3ff_200d_2640_fe0f = 2131233254;

  public static final int emoji_ios_1f93d_1f3ff_200d_2642_fe0f = 2131233255;

  public static final int emoji_ios_1f93d_200d_2640_fe0f = 2131233256;

  public static final int emoji_ios_1f93d_200d_2642_fe0f = 2131233257;

  public static final int emoji_ios_1f93e_1f3fb_200d_2640_fe0f = 2131233258;

  public static final int emoji_ios_1f93e_1f3fb_200d_2642_fe0f = 2131233259;

  public static final int emoji_ios_1f93e_1f3fc_200d_2640_fe0f = 2131233260;

  public static final int emoji_ios_1f93e_1f3fc_200d_2642_fe0f = 2131233261;

  public static final int emoji_ios_1f93e_1f3fd_200d_2640_fe0f = 2131233262;

  public static final int emoji_ios_1f93e_1f3fd_200d_2642_fe0f = 2131233263;

  public static final int emoji_ios_1f93e_1f3fe_200d_2640_fe0f = 2131233264;

  public static final int emoji_ios_1f93e_1f3fe_200d_2642_fe0f = 2131233265;

  public static final int emoji_ios_1f93e_1f3ff_200d_2640_fe0f = 2131233266;

  public static final int emoji_ios_1f93e_1f3ff_200d_2642_fe0f = 2131233267;

  public static final int emoji_ios_1f93e_200d_2640_fe0f = 2131233268;

  public static final int emoji_ios_1f93e_200d_2642_fe0f = 2131233269;

  /**
   * 1f940 at 2131233270 follows the last 1f93e pair at 2131233269.
   */
  public static final int emoji_ios_1f940 = 2131233270;

  public static final int emoji_ios_1f941 = 2131233271;

  public static final int emoji_ios_1f942 = 2131233272;

  public static final int emoji_ios_1f943 = 2131233273;

  public static final int emoji_ios_1f944 = 2131233274;

  public static final int emoji_ios_1f945 = 2131233275;

  /**
   * The code points skip 1f946, going from 1f945 at 2131233275 to 1f947 at 2131233276.
   */
  public static final int emoji_ios_1f947 = 2131233276;

  public static final int emoji_ios_1f948 = 2131233277;

  public static final int emoji_ios_1f949 = 2131233278;

  public static final int emoji_ios_1f94a = 2131233279;

  public static final int emoji_ios_1f94b = 2131233280;

  public static final int emoji_ios_1f950 = 2131233281;

  public static final int emoji_ios_1f951 = 2131233282;

  public static final int emoji_ios_1f952 = 2131233283;

  public static final int emoji_ios_1f953 = 2131233284;

  public static final int emoji_ios_1f954 = 2131233285;

  public static final int emoji_ios_1f955 = 2131233286;

  public static final int emoji_ios_1f956 = 2131233287;

  public static final int emoji_ios_1f957 = 2131233288;

  public static final int emoji_ios_1f958 = 2131233289;

  public static final int emoji_ios_1f959 = 2131233290;

  public static final int emoji_ios_1f95a = 2131233291;

  public static final int emoji_ios_1f95b = 2131233292;

  public static final int emoji_ios_1f95c = 2131233293;

  public static final int emoji_ios_1f95d = 2131233294;

  public static final int emoji_ios_1f95e = 2131233295;

  /**
   * The code points jump from 1f95e to 1f973; the ids go from 2131233295 to 2131233296.
   */
  public static final int emoji_ios_1f973 = 2131233296;

  public static final int emoji_ios_1f974 = 2131233297;

  public static final int emoji_ios_1f975 = 2131233298;

  public static final int emoji_ios_1f976 = 2131233299;

  public static final int emoji_ios_1f97a = 2131233300;

  public static final int emoji_ios_1f980 = 2131233301;

  public static final int emoji_ios_1f981 = 2131233302;

  public static final int emoji_ios_1f982 = 2131233303;

  public static final int emoji_ios_1f983 = 2131233304;

  public static final int emoji_ios_1f984 = 2131233305;

  public static final int emoji_ios_1f985 = 2131233306;

  public static final int emoji_ios_1f986 = 2131233307;

  public static final int emoji_ios_1f987 = 2131233308;

  public static final int emoji_ios_1f988 = 2131233309;

  public static final int emoji_ios_1f989 = 2131233310;

  public static final int emoji_ios_1f98a = 2131233311;

  public static final int emoji_ios_1f98b = 2131233312;

  public static final int emoji_ios_1f98c = 2131233313;

  public static final int emoji_ios_1f98d = 2131233314;

  public static final int emoji_ios_1f98e = 2131233315;

  public static final int emoji_ios_1f98f = 2131233316;

  public static final int emoji_ios_1f990 = 2131233317;

  public static final int emoji_ios_1f991 = 2131233318;

  public static final int emoji_ios_1f9c0 = 2131233319;

  public static final int emoji_ios_1f9d0 = 2131233320;

  public static final int emoji_ios_1f9e7 = 2131233321;

  public static final int emoji_ios_1f9e8 = 2131233322;

  /**
   * Four-digit code points such as 203c sort after five-digit ones starting 1f, because the names
   * are compared as text and '2' > '1'. So 203c takes 2131233323, after 1f9e8.
   */
  public static final int emoji_ios_203c = 2131233323;

  public static final int emoji_ios_2049 = 2131233324;

  public static final int emoji_ios_2122 = 2131233325;

  public static final int emoji_ios_2139 = 2131233326;

  public static final int emoji_ios_2194 = 2131233327;

  public static final int emoji_ios_2195 = 2131233328;

  public static final int emoji_ios_2196 = 2131233329;

  public static final int emoji_ios_2197 = 2131233330;

  public static final int emoji_ios_2198 = 2131233331;

  public static final int emoji_ios_2199 = 2131233332;

  public static final int emoji_ios_21a9 = 2131233333;

  public static final int emoji_ios_21aa = 2131233334;

  public static final int emoji_ios_231a = 2131233335;

  public static final int emoji_ios_231b = 2131233336;

  public static final int emoji_ios_2328 = 2131233337;

  public static final int emoji_ios_23e9 = 2131233338;

  public static final int emoji_ios_23ea = 2131233339;

  public static final int emoji_ios_23eb = 2131233340;

  public static final int emoji_ios_23ec = 2131233341;

  public static final int emoji_ios_23ed = 2131233342;

  public static final int emoji_ios_23ee = 2131233343;

  public static final int emoji_ios_23ef = 2131233344;

  public static final int emoji_ios_23f0 = 2131233345;

  public static final int emoji_ios_23f1 = 2131233346;

  public static final int emoji_ios_23f2 = 2131233347;

  public static final int emoji_ios_23f3 = 2131233348;

  public static final int emoji_ios_23f8 = 2131233349;

  public static final int emoji_ios_23f9 = 2131233350;

  public static final int emoji_ios_23fa = 2131233351;

  public static final int emoji_ios_24c2 = 2131233352;

  public static final int emoji_ios_25aa = 2131233353;

  public static final int emoji_ios_25ab = 2131233354;

  public static final int emoji_ios_25b6 = 2131233355;

  public static final int emoji_ios_25c0 = 2131233356;

  public static final int emoji_ios_25fb = 2131233357;

  public static final int emoji_ios_25fc = 2131233358;

  public static final int emoji_ios_25fd = 2131233359;

  public static final int emoji_ios_25fe = 2131233360;

  public static final int emoji_ios_2600 = 2131233361;

  public static final int emoji_ios_2601 = 2131233362;

  public static final int emoji_ios_2602 = 2131233363;

  public static final int emoji_ios_2603 = 2131233364;

  public static final int emoji_ios_2604 = 2131233365;

  public static final int emoji_ios_260e = 2131233366;

  public static final int emoji_ios_2611 = 2131233367;

  public static final int emoji_ios_2614 = 2131233368;

  public static final int emoji_ios_2615 = 2131233369;

  public static final int emoji_ios_2618 = 2131233370;

  /**
   * 261d has five tone forms at 2131233372 to 2131233376, the base+1 to base+5 layout.
   */
  public static final int emoji_ios_261d = 2131233371;

  public static final int emoji_ios_261d_1f3fb = 2131233372;

  public static final int emoji_ios_261d_1f3fc = 2131233373;

  public static final int emoji_ios_261d_1f3fd = 2131233374;

  public static final int emoji_ios_261d_1f3fe = 2131233375;

  public static final int emoji_ios_261d_1f3ff = 2131233376;

  /**
   * 2620 at 2131233377 follows the last tone form of 261d.
   */
  public static final int emoji_ios_2620 = 2131233377;

  public static final int emoji_ios_2622 = 2131233378;

  public static final int emoji_ios_2623 = 2131233379;

  public static final int emoji_ios_2626 = 2131233380;

  public static final int emoji_ios_262a = 2131233381;

  public static final int emoji_ios_262e = 2131233382;

  public static final int emoji_ios_262f = 2131233383;

  public static final int emoji_ios_2638 = 2131233384;

  public static final int emoji_ios_2639 = 2131233385;

  public static final int emoji_ios_263a = 2131233386;

  public static final int emoji_ios_2648 = 2131233387;

  public static final int emoji_ios_2649 = 2131233388;

  public static final int emoji_ios_264a = 2131233389;

  public static final int emoji_ios_264b = 2131233390;

  public static final int emoji_ios_264c = 2131233391;

  public static final int emoji_ios_264d = 2131233392;

  public static final int emoji_ios_264e = 2131233393;

  public static final int emoji_ios_264f = 2131233394;

  public static final int emoji_ios_2650 = 2131233395;

  public static final int emoji_ios_2651 = 2131233396;

  public static final int emoji_ios_2652 = 2131233397;

  public static final int emoji_ios_2653 = 2131233398;

  public static final int emoji_ios_2660 = 2131233399;

  public static final int emoji_ios_2663 = 2131233400;

  public static final int emoji_ios_2665 = 2131233401;

  public static final int emoji_ios_2666 = 2131233402;

  public static final int emoji_ios_2668 = 2131233403;

  public static final int emoji_ios_267b = 2131233404;

  public static final int emoji_ios_267f = 2131233405;

  public static final int emoji_ios_2692 = 2131233406;

  public static final int emoji_ios_2693 = 2131233407;

  public static final int emoji_ios_2694 = 2131233408;

  public static final int emoji_ios_2696 = 2131233409;

  public static final int emoji_ios_2697 = 2131233410;

  public static final int emoji_ios_2699 = 2131233411;

  public static final int emoji_ios_269b = 2131233412;

  public static final int emoji_ios_269c = 2131233413;

  public static final int emoji_ios_26a0 = 2131233414;

  public static final int emoji_ios_26a1 = 2131233415;

  public static final int emoji_ios_26aa = 2131233416;

  public static final int emoji_ios_26ab = 2131233417;

  public static final int emoji_ios_26b0 = 2131233418;

  public static final int emoji_ios_26b1 = 2131233419;

  public static final int emoji_ios_26bd = 2131233420;

  public static final int emoji_ios_26be = 2131233421;

  public static final int emoji_ios_26c4 = 2131233422;

  public static final int emoji_ios_26c5 = 2131233423;

  public static final int emoji_ios_26c8 = 2131233424;

  public static final int emoji_ios_26ce = 2131233425;

// Resource ID constants for drawable images, covering emoji icons and the app's icon and image assets.

  public static final int emoji_ios_26cf = 2131233426;
  /**
   * 26d1 is 2131233427, one above 26cf.
   */
  public static final int emoji_ios_26d1 = 2131233427;
  public static final int emoji_ios_26d3 = 2131233428;
  public static final int emoji_ios_26d4 = 2131233429;
  public static final int emoji_ios_26e9 = 2131233430;
  public static final int emoji_ios_26ea = 2131233431;
  public static final int emoji_ios_26f0 = 2131233432;
  public static final int emoji_ios_26f1 = 2131233433;
  public static final int emoji_ios_26f2 = 2131233434;
  public static final int emoji_ios_26f3 = 2131233435;
  public static final int emoji_ios_26f4 = 2131233436;
  public static final int emoji_ios_26f5 = 2131233437;
  public static final int emoji_ios_26f7 = 2131233438;
  public static final int emoji_ios_26f8 = 2131233439;
  /**
   * 26f9 alternates tone and 2640 joined forms like 1f3c3, starting from base 2131233440.
   */
  public static final int emoji_ios_26f9 = 2131233440;
  public static final int emoji_ios_26f9_1f3fb = 2131233441;
  public static final int emoji_ios_26f9_1f3fb_200d_2640_fe0f = 2131233442;
  public static final int emoji_ios_26f9_1f3fc = 2131233443;
  public static final int emoji_ios_26f9_1f3fc_200d_2640_fe0f = 2131233444;
  public static final int emoji_ios_26f9_1f3fd = 2131233445;
  public static final int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 2131233446;
  public static final int emoji_ios_26f9_1f3fe = 2131233447;
  public static final int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 2131233448;
  public static final int emoji_ios_26f9_1f3ff = 2131233449;
  public static final int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 2131233450;
  /**
   * The fe0f-led form of 26f9 comes after its tone forms, at 2131233451.
   */
  public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;
  /**
   * 26fa at 2131233452 follows the twelve ids of 26f9.
   */
  public static final int emoji_ios_26fa = 2131233452;
  public static final int emoji_ios_26fd = 2131233453;
  public static final int emoji_ios_2702 = 2131233454;
  public static final int emoji_ios_2705 = 2131233455;
  public static final int emoji_ios_2708 = 2131233456;
  public static final int emoji_ios_2709 = 2131233457;
  public static final int emoji_ios_270a = 2131233458;
  public static final int emoji_ios_270a_1f3fb = 2131233459;
  public static final int emoji_ios_270a_1f3fc = 2131233460;
  public static final int emoji_ios_270a_1f3fd = 2131233461;
  public static final int emoji_ios_270a_1f3fe = 2131233462;
  public static final int emoji_ios_270a_1f3ff = 2131233463;
  public static final int emoji_ios_270b = 2131233464;
  public static final int emoji_ios_270b_1f3fb = 2131233465;
  public static final int emoji_ios_270b_1f3fc = 2131233466;
  public static final int emoji_ios_270b_1f3fd = 2131233467;
  public static final int emoji_ios_270b_1f3fe = 2131233468;
  public static final int emoji_ios_270b_1f3ff = 2131233469;
  public static final int emoji_ios_270c = 2131233470;
  public static final int emoji_ios_270c_1f3fb = 2131233471;
  public static final int emoji_ios_270c_1f3fc = 2131233472;
  public static final int emoji_ios_270c_1f3fd = 2131233473;
  public static final int emoji_ios_270c_1f3fe = 2131233474;
  public static final int emoji_ios_270c_1f3ff = 2131233475;
  public static final int emoji_ios_270d = 2131233476;
  public static final int emoji_ios_270d_1f3fb = 2131233477;
  public static final int emoji_ios_270d_1f3fc = 2131233478;
  public static final int emoji_ios_270d_1f3fd = 2131233479;
  public static final int emoji_ios_270d_1f3fe = 2131233480;
  public static final int emoji_ios_270d_1f3ff = 2131233481;
  public static final int emoji_ios_270f = 2131233482;
  public static final int emoji_ios_2712 = 2131233483;
  public static final int emoji_ios_2714 = 2131233484;
  public static final int emoji_ios_2716 = 2131233485;
  public static final int emoji_ios_271d = 2131233486;
  public static final int emoji_ios_2721 = 2131233487;
  public static final int emoji_ios_2728 = 2131233488;
  public static final int emoji_ios_2733 = 2131233489;
  public static final int emoji_ios_2734 = 2131233490;
  public static final int emoji_ios_2744 = 2131233491;
  public static final int emoji_ios_2747 = 2131233492;
  public static final int emoji_ios_274c = 2131233493;
  public static final int emoji_ios_274e = 2131233494;
  public static final int emoji_ios_2753 = 2131233495;
  public static final int emoji_ios_2754 = 2131233496;
  public static final int emoji_ios_2755 = 2131233497;
  public static final int emoji_ios_2757 = 2131233498;
  public static final int emoji_ios_2763 = 2131233499;
  public static final int emoji_ios_2764 = 2131233500;
  public static final int emoji_ios_2795 = 2131233501;
  public static final int emoji_ios_2796 = 2131233502;
  public static final int emoji_ios_2797 = 2131233503;
  public static final int emoji_ios_27a1 = 2131233504;
  public static final int emoji_ios_27b0 = 2131233505;
  public static final int emoji_ios_27bf = 2131233506;
  public static final int emoji_ios_2934 = 2131233507;
  public static final int emoji_ios_2935 = 2131233508;
  public static final int emoji_ios_2b05 = 2131233509;
  public static final int emoji_ios_2b06 = 2131233510;
  public static final int emoji_ios_2b07 = 2131233511;
  public static final int emoji_ios_2b1b = 2131233512;
  public static final int emoji_ios_2b1c = 2131233513;
  public static final int emoji_ios_2b50 = 2131233514;
  public static final int emoji_ios_2b55 = 2131233515;
  public static final int emoji_ios_3030 = 2131233516;
  public static final int emoji_ios_303d = 2131233517;
  public static final int emoji_ios_3297 = 2131233518;
  public static final int emoji_ios_3299 = 2131233519;
  /**
   * Names with a letter after emoji_ios_ sort after the hex ones here, so the category ids start
   * at 2131233520, after 3299 at 2131233519.
   */
  public static final int emoji_ios_category_activity = 2131233520;
  public static final int emoji_ios_category_flags = 2131233521;
  public static final int emoji_ios_category_food = 2131233522;
  public static final int emoji_ios_category_nature = 2131233523;
  public static final int emoji_ios_category_objects = 2131233524;
  public static final int emoji_ios_category_people = 2131233525;
  public static final int emoji_ios_category_symbols = 2131233526;
  public static final int emoji_ios_category_travel = 2131233527;
  /**
   * emoji_recent is 2131233528, one above emoji_ios_category_travel at 2131233527.
   */
  public static final int emoji_recent = 2131233528;
  /**
   * The values step from 2131233528 to 2131233532 here, leaving 2131233529 to 2131233531 between
   * two adjacent fields.
   */
  public static final int file_default_icon = 2131233532;
  public static final int file_img_bg_grey01 = 2131233535;
  public static final int fragmentation_help = 2131233550;
  public static final int fragmentation_ic_expandable = 2131233551;
  public static final int fragmentation_ic_right = 2131233552;
  public static final int fragmentation_ic_stack = 2131233553;
  public static final int ghost = 2131233554;
  public static final int gradient_home_bg = 2131233556;
  public static final int grid_gif_icon = 2131233557;
  public static final int grid_video_icon = 2131233558;
  public static final int horizontal_divider = 2131233572;
  public static final int ic_anonymity_cannot_check = 2131233599;
  public static final int ic_anonymity_check = 2131233600;
  /**
   * ic_anonymity_check is 2131233600, and checkN for N from 1 to 7 is 2131233600 + N, up to check7
   * at 2131233607.
   */
  public static final int ic_anonymity_check1 = 2131233601;
  public static final int ic_anonymity_check2 = 2131233602;
  public static final int ic_anonymity_check3 = 2131233603;
  public static final int ic_anonymity_check4 = 2131233604;
  public static final int ic_anonymity_check5 = 2131233605;
  public static final int ic_anonymity_check6 = 2131233606;
  public static final int ic_anonymity_check7 = 2131233607;
  /**
   * ic_anonymity_un_check at 2131233608 sorts after check7, since '_' follows the digits.
   */
  public static final int ic_anonymity_un_check = 2131233608;
  public static final int ic_answer_click = 2131233609;
  public static final int ic_answer_normal = 2131233610;
  public static final int ic_app_file_header = 2131233611;
  public static final int ic_app_tel_header = 2131233612;
  public static final int ic_apps_all = 2131233613;
  public static final int ic_archived_channel = 2131233614;
  public static final int ic_call_add_click = 2131233621;
  public static final int ic_call_add_normal = 2131233622;
  public static final int ic_call_btn_bg = 2131233623;
  public static final int ic_call_more_click = 2131233624;
  public static final int ic_call_more_normal = 2131233625;
  public static final int ic_call_mute_click = 2131233626;
  public static final int ic_call_mute_normal = 2131233627;
  public static final int ic_call_muted = 2131233628;
  public static final int ic_call_normal = 2131233629;
  public static final int ic_call_red = 2131233633;
  public static final int ic_cancel_download_orgimg = 2131233634;
  public static final int ic_channel = 2131233635;
  public static final int ic_channel_private = 2131233636;
  public static final int ic_channel_public = 2131233637;
  public static final int ic_chat_img_loading = 2131233638;
  public static final int ic_choose_user = 2131233646;
  public static final int ic_choose_user1 = 2131233647;
  public static final int ic_choose_user2 = 2131233648;
  public static final int ic_choose_user3 = 2131233649;
  public static final int ic_choose_user4 = 2131233650;
  public static final int ic_choose_user5 = 2131233651;
  public static final int ic_choose_user6 = 2131233652;
  public static final int ic_choose_user7 = 2131233653;
  public static final int ic_close_x = 2131233657;
  public static final int ic_contact = 2131233659;
  public static final int ic_contact_active = 2131233660;
  public static final int ic_contact_guest = 2131233661;
  public static final int ic_default_avatar = 2131233662;
  public static final int ic_default_avatar_round = 2131233663;
  public static final int ic_default_avatar_spuare = 2131233664;
  public static final int ic_default_avatar_spuare_round_corner = 2131233665;
  public static final int ic_default_avatar_spuare_round_corner_serviceno = 2131233666;
  public static final int ic_default_medal_transparent = 2131233667;
  public static final int ic_detail_info_bg = 2131233668;
  public static final int ic_dialog_alert = 2131233669;
  public static final int ic_discover_channel = 2131233670;
  public static final int ic_download_cancel = 2131233671;
  public static final int ic_emoji_input_delete = 2131233677;
  public static final int ic_emoji_sad = 2131233678;
  /**
   * ic_emoji_tab_N is 2131233679 + N for N from 0 to 8. Reading them through the named fields
   * keeps working if the numbering shifts.
   */
  public static final int ic_emoji_tab_0 = 2131233679;
  public static final int ic_emoji_tab_1 = 2131233680;
  public static final int ic_emoji_tab_2 = 2131233681;
  public static final int ic_emoji_tab_3 = 2131233682;
  public static final int ic_emoji_tab_4 = 2131233683;
  public static final int ic_emoji_tab_5 = 2131233684;
  public static final int ic_emoji_tab_6 = 2131233685;
  public static final int ic_emoji_tab_7 = 2131233686;
  public static final int ic_emoji_tab_8 = 2131233687;
  /**
   * Each ic_emoji_type_ name is followed by its _selected form one id later: 2131233688 and
   * 2131233689 for activity. The nine pairs fill 2131233688 to 2131233705 without a gap.
   */
  public static final int ic_emoji_type_activity = 2131233688;
  public static final int ic_emoji_type_activity_selected = 2131233689;
  public static final int ic_emoji_type_animals = 2131233690;
  public static final int ic_emoji_type_animals_selected = 2131233691;
  public static final int ic_emoji_type_flags = 2131233692;
  public static final int ic_emoji_type_flags_selected = 2131233693;
  public static final int ic_emoji_type_food = 2131233694;
  public static final int ic_emoji_type_food_selected = 2131233695;
  public static final int ic_emoji_type_objects = 2131233696;
  public static final int ic_emoji_type_objects_selected = 2131233697;
  public static final int ic_emoji_type_recent = 2131233698;
  public static final int ic_emoji_type_recent_selected = 2131233699;
  public static final int ic_emoji_type_smileys = 2131233700;
  public static final int ic_emoji_type_smileys_selected = 2131233701;
  public static final int ic_emoji_type_symbols = 2131233702;
  public static final int ic_emoji_type_symbols_selected = 2131233703;
  public static final int ic_emoji_type_travel = 2131233704;
  public static final int ic_emoji_type_travel_selected = 2131233705;
  public static final int ic_fail = 2131233706;
  public static final int ic_file_choosed = 2131233707;
  public static final int ic_file_unchoose = 2131233709;
  public static final int ic_file_upload = 2131233710;
  public static final int ic_guest = 2131233712;
  public static final int ic_guide_pop_triangle = 2131233713;
  public static final int ic_hand_free_click = 2131233714;
  public static final int ic_hand_free_normal = 2131233715;
  public static final int ic_host = 2131233718;
  public static final int ic_hung_up_click = 2131233719;
  public static final int ic_hung_up_normal = 2131233720;
  public static final int ic_icon_trend_normal = 2131233725;
  public static final int ic_icon_trend_selected = 2131233726;
  public static final int ic_key_service_show = 2131233733;
  public static final int ic_key_show = 2131233734;
  public static final int ic_keyboard = 2131233735;
  public static final int ic_keyboard_active = 2131233736;
  public static final int ic_keyboard_active_chat = 2131233737;
  public static final int ic_keyboard_chat = 2131233738;
  public static final int ic_left_arrow = 2131233741;
  public static final int ic_load_failed = 2131233742;
  public static final int ic_loading = 2131233743;
  public static final int ic_loading_rotate = 2131233744;
  public static final int ic_local_file = 2131233745;
  public static final int ic_media_fragment = 2131233746;
  public static final int ic_menu_add = 2131233747;
  public static final int ic_menu_add_grey = 2131233748;
  public static final int ic_menu_archive = 2131233749;
  public static final int ic_menu_close_clear_cancel = 2131233750;
  public static final int ic_menu_copy = 2131233751;
  public static final int ic_menu_copy_holo_light = 2131233752;
  public static final int ic_menu_delete = 2131233753;
  public static final int ic_menu_delete_grey = 2131233754;
  public static final int ic_menu_edit = 2131233755;
  public static final int ic_menu_import = 2131233756;
  public static final int ic_menu_import_grey = 2131233757;
  public static final int ic_menu_log = 2131233758;
  public static final int ic_menu_pause = 2131233759;
  public static final int ic_menu_play = 2131233760;
  public static final int ic_menu_save = 2131233761;
  public static final int ic_menu_share = 2131233762;
  public static final int ic_menu_view = 2131233763;
  public static final int ic_menutransfer = 2131233764;
  public static final int ic_menutransfer_active = 2131233765;
  public static final int ic_minimize = 2131233766;
  public static final int ic_minimize_view = 2131233767;
  public static final int ic_mtrl_chip_checked_black = 2131233769;
  public static final int ic_mtrl_chip_checked_circle = 2131233770;
  public static final int ic_mtrl_chip_close_circle = 2131233771;
  public static final int ic_mute_click = 2131233772;
  public static final int ic_mute_normal = 2131233773;
  public static final int ic_mute_unclickable = 2131233774;
  public static final int ic_my_qrcode_bg = 2131233775;
  public static final int ic_navigation_arrow_back = 2131233776;
  public static final int ic_navigation_arrow_forward = 2131233777;
  public static final int ic_new = 2131233779;
  public static final int ic_no_call_meeting = 2131233780;
  public static final int ic_no_channel = 2131233781;
  public static final int ic_office_phone = 2131233784;
  public static final int ic_org = 2131233785;
  public static final int ic_pull_down = 2131233789;
  public static final int ic_pulltorefresh_arrow = 2131233790;
  /**
   * This name is out of alphabetical order, yet its id 2131233792 lies between
   * ic_pulltorefresh_arrow (2131233790) and ic_qt_file (2131233793). Ids track file position, not
   * name.
   */
  public static final int ic_valmeno_logo = 2131233792;
  public static final int ic_qt_file = 2131233793;
  public static final int ic_questions = 2131233794;
  public static final int ic_quick = 2131233795;
  public static final int ic_receipt = 2131233796;
  public static final int ic_rectangle = 2131233797;
  public static final int ic_red_flag = 2131233798;
  public static final int ic_right_arrow = 2131233800;
  public static final int ic_scan = 2131233801;
  public static final int ic_search = 2131233802;
  public static final int ic_service_item = 2131233805;
  public static final int ic_serviceno_new = 2131233807;
  public static final int ic_serviceno_unde_menu = 2131233808;
  public static final int ic_sort = 2131233812;
  public static final int ic_spread_menu = 2131233813;
  public static final int ic_stat_vpn = 2131233814;
  public static final int ic_stat_vpn_empty_halo = 2131233815;
  public static final int ic_stat_vpn_offline = 2131233816;
  public static final int ic_stat_vpn_outline = 2131233817;
  public static final int ic_success = 2131233818;
  public static final int ic_switch_audio = 2131233819;
  public static final int ic_switch_camera = 2131233820;
  public static final int ic_switch_to_audio = 2131233822;
  public static final int ic_tab_contact_bg = 2131233823;
  public static final int ic_tab_service = 2131233824;
  public static final int ic_tab_service_active = 2131233825;
  public static final int ic_tab_service_bg = 2131233826;
  public static final int ic_task_img_bg = 2131233827;
  public static final int ic_telephone = 2131233829;
  public static final int ic_telephone_conference = 2131233830;
  public static final int ic_threepoint = 2131233832;
  public static final int ic_title_add = 2131233833;
  public static final int ic_title_add_popup = 2131233834;
  public static final int ic_title_add_popup_active = 2131233835;
  public static final int ic_user = 2131233838;
  public static final int ic_video_call_other = 2131233840;
  public static final int ic_video_call_red = 2131233841;
  public static final int ic_video_call_self = 2131233842;
  public static final int ic_voice = 2131233847;
  public static final int ic_voice_play_receive = 2131233850;
  /**
   * The receive1 and receive2 forms follow ic_voice_play_receive at 2131233851 and 2131233852; the
   * send series uses the same layout from 2131233853.
   */
  public static final int ic_voice_play_receive1 = 2131233851;
  public static final int ic_voice_play_receive2 = 2131233852;
  public static final int ic_voice_play_send = 2131233853;
  public static final int ic_voice_play_send1 = 2131233854;
  public static final int ic_voice_play_send2 = 2131233855;
  public static final int ic_voice_small = 2131233859;
  public static final int ic_voice_small_active = 2131233860;
  public static final int ic_web_notify = 2131233866;
  public static final int icn_already_selected_highlight = 2131233868;
  public static final int icn_already_selected_normal = 2131233869;
  public static final int icn_already_selected_normal_press = 2131233870;
  public static final int icn_app_navigatio_down_arrow = 2131233871;
  public static final int icn_app_navigatio_up_arrow = 2131233872;
  public static final int icn_ar = 2131233873;
  public static final int icn_arrow_contacts_org = 2131233874;
  public static final int icn_arrow_fold = 2131233875;
  public static final int icn_arrow_org = 2131233876;
  public static final int icn_arrow_org_current = 2131233877;
  public static final int icn_arrow_search_org = 2131233878;
  public static final int icn_arrow_unfold = 2131233879;
  public static final int icn_article_loading = 2131233880;
  public static final int icn_check_normal = 2131233881;
  public static final int icn_check_white = 2131233882;
  public static final int icn_close_expression_search = 2131233883;
  public static final int icn_collection = 2131233885;
  public static final int icn_complete_normal = 2131233886;
  public static final int icn_delete_history_record = 2131233887;
  public static final int icn_detail = 2131233888;
  public static final int icn_emoj = 2131233890;
  public static final int icn_expression_management = 2131233891;
  public static final int icn_expression_search = 2131233892;
  public static final int icn_expression_search_no_results = 2131233893;
  public static final int icn_expression_searcheck = 2131233894;
  public static final int icn_gif_send_error = 2131233895;
  public static final int icn_grouping = 2131233896;
  public static final int icn_guide_normal_free = 2131233897;
  public static final int icn_guide_normal_sign = 2131233898;
  public static final int icn_mem_search = 2131233900;
  public static final int icn_not_selected_normal = 2131233901;
  public static final int icn_org = 2131233902;
  public static final int icn_participant_normal = 2131233903;
  public static final int icn_remind_highlight = 2131233906;
  public static final int icn_remind_highlighting = 2131233907;
  public static final int icn_remind_normal = 2131233908;
  public static final int icn_retract = 2131233909;
  public static final int icn_scan_highlight = 2131233910;
  public static final int icn_scan_normal = 2131233911;
  public static final int icn_selected_switch_dots = 2131233912;
  public static final int icn_send_task_fail = 2131233913;
  public static final int icn_service_mark = 2131233914;
  public static final int icn_spread = 2131233916;
  public static final int icn_subscription_avatar = 2131233917;
  public static final int icn_switch_dots = 2131233918;
  public static final int icn_tab4_mine = 2131233919;
  public static final int icn_tab4_mine_active = 2131233920;
  public static final int icn_task_normal = 2131233922;
  public static final int icn_team_news_avatar = 2131233924;
  public static final int icn_tel_already = 2131233925;
  public static final int icn_tel_normal = 2131233926;
  public static final int icn_tel_not = 2131233927;
  public static final int icn_time_a_normal = 2131233928;
  public static final int icn_time_b_normal = 2131233929;
  public static final int icn_time_highlight = 2131233930;
  public static final int icn_time_normal = 2131233931;
  public static final int icn_vertical_line = 2131233933;
  public static final int icon_add_black_normal = 2131233935;
  public static final int icon_add_black_pressed = 2131233936;
  public static final int icon_add_button_bg = 2131233937;
  public static final int icon_add_group_member = 2131233939;
  public static final int icon_addimages = 2131233943;
  public static final int icon_addimages_active = 2131233944;
  public static final int icon_arrow_up = 2131233960;
  public static final int icon_attachment_gray = 2131233963;
  public static final int icon_attachment_normal = 2131233964;
  public static final int icon_attachment_pressed = 2131233965;
  public static final int icon_avatar_channel_private = 2131233970;
  public static final int icon_avatar_channel_public = 2131233971;
  public static final int icon_avatar_fail_round = 2131233973;
  public static final int icon_avatar_fail_square = 2131233974;
  public static final int icon_avatar_group = 2131233975;

// This file is an excerpt of the class DrawableIds. This part declares the resource ids for its icons, images and other drawables, and sets the ids of some of them in a static block.
    /** 返回键 **/
    public static final int icon_back = 2131233980;
    /** 返回键（白色） */
    public static final int icon_back_white = 2131233982;
    /** 机器人icon **/
    public static final int icon_bot = 2131233986;
    /** 机器人头像（正） */
    public static final int icon_bot_positive = 2131233987;
    /** 机器人头像(圆形) **/
    public static final int icon_bot_round = 2131233988;
    /** 业务列表关闭 **/
    public static final int icon_business_list_close = 2131233992;
    /** 主叫**/
    public static final int icon_caller = 2131233999;
    /** 相机 **/
    public static final int icon_camera = 2131234000;
    /** 相机（英文） **/
    public static final int icon_camera_en = 2131234001;
    /** 相机（普通） **/
    public static final int icon_camera_nor = 2131234002;
    /** 相机（按下） **/
    public static final int icon_camera_press = 2131234003;
    /** 频道的勾选icon **/
    public static final int icon_channel_checked = 2131234004;
    /** 频道（私密）icon **/
    public static final int icon_channel_private = 2131234005;
    /** 频道（公开）icon **/
    public static final int icon_channel_public = 2131234006;
    /** 聊天框重发按钮 **/
    public static final int icon_chat_retry = 2131234013;
    /** 重发按钮按下效果 **/
    public static final int icon_chat_retry_active = 2131234014;
    /** 视频通话 **/
    public static final int icon_chat_send_call_video_normal = 2131234015;
    /** 视频通话按下去效果 **/
    public static final int icon_chat_send_call_video_pressed = 2131234016;
    /** 应用聊天详情 **/
    public static final int icon_chat_title_app_detail_normal = 2131234036;
    /** 应用聊天详情按下效果 **/
    public static final int icon_chat_title_app_detail_pressed = 2131234037;
    /** 勾 **/
    public static final int icon_check = 2131234040;
    /** 头像勾选 **/
    public static final int icon_check_avatar = 2131234041;
    /** 不可选中 **/
    public static final int icon_check_cannot_check = 2131234042;
    /** 选中 **/
    public static final int icon_check_check = 2131234043;
    /** 没有选中 **/
    public static final int icon_check_uncheck = 2131234044;
    /** 对钩 **/
    public static final int icon_checked = 2131234045;
    /** 没选择成员 **/
    public static final int icon_choice_user_nodata = 2131234046;
    /** 头像选图 **/
    public static final int icon_choose_avatar = 2131234047;
    /** 本地头像选择icon */
    public static final int icon_choose_local_avater = 2131234048;
    /** 关闭按钮 */
    public static final int icon_close = 2131234051;
    /** 折叠 **/
    public static final int icon_collapse = 2131234056;
    /** 收藏 **/
    public static final int icon_collection = 2131234059;
    /** 新建Excel云文件 **/
    public static final int icon_create_excel_file_cloud = 2131234075;
    /** 新建PPT云文件 **/
    public static final int icon_create_ppt_file_cloud = 2131234077;
    /** 创建话题 **/
    public static final int icon_create_topic = 2131234078;
    /** 新建Word云文件 **/
    public static final int icon_create_word_file_cloud = 2131234079;
    /** 点击搜索框清空时按下效果 **/
    public static final int icon_delete_for_search_active = 2131234092;
    /** 点击搜索框清空时默认效果 **/
    public static final int icon_delete_for_search_default = 2131234093;
    /** 删除群成员 **/
    public static final int icon_delete_group_member = 2131234094;
    /** 对话框成功图标（红色） **/
    public static final int icon_dialog_red_success = 2131234096;
    /** 发现话题icon **/
    public static final int icon_discover_topic = 2131234110;
    /** 向下 **/
    public static final int icon_down = 2131234111;
    /** 下载 **/
    public static final int icon_download = 2131234113;
    /** 群聊编辑群名称 **/
    public static final int icon_edit_group_name = 2131234117;
    /** 表情 **/
    public static final int icon_emoj = 2131234118;
    /** 【小图标】表情发送区域的【删除】图标 **/
    public static final int icon_emoji_input_delete = 2131234119;
    /** 空文件 **/
    public static final int icon_empty_file = 2131234121;
    /** 空会议 **/
    public static final int icon_empty_meeting = 2131234122;
    /** 附件图标 **/
    public static final int icon_enclosure_normal = 2131234123;
    /** 标签（内部文件） **/
    public static final int icon_enterprise_internal_files_tag = 2131234132;
    /** 二维码图标 **/
    public static final int icon_erweima = 2131234134;
    /** 表情搜索 **/
    public static final int icon_expression_search = 2131234140;
    /**
     * The value 2131234143 sits between icon_expression_search (2131234140) and
     * icon_file_filter_down (2131234145).
     */
    public static final int icon_fellback = 2131234143;
    /** 筛选文件 **/
    public static final int icon_file_filter_down = 2131234145;
    /** 筛选文件 **/
    public static final int icon_file_filter_up = 2131234146;
    /** 文件锁定 **/
    public static final int icon_file_lock = 2131234147;
    /** DOC格式icon **/
    public static final int icon_file_type_doc = 2131234149;
    /** DWG格式icon **/
    public static final int icon_file_type_dwg = 2131234150;
    /** 其它文件格式 **/
    public static final int icon_file_type_file = 2131234151;
    /** JPG...格式icon **/
    public static final int icon_file_type_jpg = 2131234152;
    /** PDF的icon **/
    public static final int icon_file_type_pdf = 2131234153;
    /** PPT格式icon **/
    public static final int icon_file_type_ppt = 2131234154;
    /** XLS格式icon **/
    public static final int icon_file_type_xls = 2131234155;
    /** ZIP/RAR格式icon **/
    public static final int icon_file_type_ziprar = 2131234156;
    /** folder **/
    public static final int icon_folder = 2131234166;
    /** 绿色打勾 */
    public static final int icon_green_hook = 2131234167;
    /** 帮助 **/
    public static final int icon_help = 2131234169;
    /**  图片加载失败 */
    public static final int icon_image_fialed = 2131234172;
    /**
     * The value 2131234173 is one above icon_image_fialed and one below icon_info.
     */
    public static final int icon_in_rich = 2131234173;
    /** 信息 **/
    public static final int icon_info = 2131234174;
    /** 输入手机号 **/
    public static final int icon_input_phone = 2131234175;
    /** 手机号输入 */
    public static final int icon_input_phone_number = 2131234176;
    /** 手机号输入（选中） **/
    public static final int icon_input_phone_number_select = 2131234177;
    /** 邀请（私密频道）**/
    public static final int icon_invite_channel_private = 2131234179;
    /** 邀请（公开频道）**/
    public static final int icon_invite_channel_public = 2131234180;
    /** 邀请（手机） **/
    public static final int icon_invite_phone = 2131234182;
    /** 邀请成功 **/
    public static final int icon_invite_success = 2131234183;
    /** 上一页 **/
    public static final int icon_last_page = 2131234190;
    /** 轻应用首页 **/
    public static final int icon_lightapp_home = 2131234191;
    /** 轻应用首页按下效果 **/
    public static final int icon_lightapp_home_pressed = 2131234192;
    /** 正在加载时旋转的图标 **/
    public static final int icon_loading = 2131234195;
    /** 成员搜索 **/
    public static final int icon_mem_search = 2131234231;
    /** 成员 **/
    public static final int icon_member = 2131234232;
    /** 消息入口，好友添加 **/
    public static final int icon_menu_main_popup_add_friend = 2131234234;
    /** 消息入口，建群 **/
    public static final int icon_menu_main_popup_create_group = 2131234235;
    /** 邀请新成员 **/
    public static final int icon_menu_main_popup_invite_new = 2131234236;
    /** 呼叫 **/
    public static final int icon_menu_main_popup_qt_call = 2131234237;
    /** 扫一扫，扫描二维码和条码 **/
    public static final int icon_menu_main_popup_scan = 2131234238;
    /** 任务 **/
    public static final int icon_menu_main_popup_task = 2131234239;
    /** 消息入口，电话会议 **/
    public static final int icon_menu_main_popup_tel_conference = 2131234240;
    /** 消息入口，视频会议 **/
    public static final int icon_menu_main_popup_video_conference = 2131234241;
    /** 减号 **/
    public static final int icon_minus = 2131234255;
    /** 更多 **/
    public static final int icon_more = 2131234256;
    /** 新的 **/
    public static final int icon_new = 2131234263;
    /** 新的错误图标 **/
    public static final int icon_new_error = 2131234264;
    /** 下一页 **/
    public static final int icon_next_page = 2131234265;
    /** 无数据 **/
    public static final int icon_no_data = 2131234267;
    /** 通知 **/
    public static final int icon_notice = 2131234270;
    /**
     * The four icon_nudge_ values lie between 2131234273 and 2131234277; 2131234275 falls between
     * two adjacent fields.
     */
    public static final int icon_nudge_avatar = 2131234273;
    public static final int icon_nudge_call_empty = 2131234274;
    public static final int icon_nudge_contacts = 2131234276;
    public static final int icon_nudge_contacts_select = 2131234277;
    /** PC端在线标志 **/
    public static final int icon_pc_online = 2131234278;
    /** 个人 **/
    public static final int icon_personal = 2131234281;
    /** 电话icon **/
    public static final int icon_phone = 2131234282;
    /** 手机联系人 **/
    public static final int icon_phone_contact = 2131234284;
    /** 手机联系人 **/
    public static final int icon_phone_contacts = 2131234285;
    /** 手机联系人（选中） **/
    public static final int icon_phone_contacts_select = 2131234286;
    /** 电话**/
    public static final int icon_phone_normal = 2131234288;
    /** 移动端在线标志 **/
    public static final int icon_phone_online = 2131234291;
    /** 群发信息时“+”添加接收对象 **/
    public static final int icon_plus_mass_message = 2131234297;
    /** 投屏就绪icon */
    public static final int icon_projection_ready = 2131234303;
    /** 投屏中icon */
    public static final int icon_projection_sharing = 2131234304;
    /**
     * These two values, 2131234305 and 2131234306, follow icon_projection_sharing (2131234304)
     * directly.
     */
    public static final int icon_qbee_application = 2131234305;
    public static final int icon_qbee_personal = 2131234306;
    /** 二维码icon（浅色） **/
    public static final int icon_qr_code_light = 2131234310;
    /** 二维码加载失败 **/
    public static final int icon_qrcodefail = 2131234313;
    /** 通讯录 **/
    public static final int icon_qt_contact = 2131234318;
    /** 问号 **/
    public static final int icon_question_mark = 2131234320;
    /** 红线 **/
    public static final int icon_red_line = 2131234341;
    /** 红点 **/
    public static final int icon_red_point = 2131234342;
    /** 发布动态 **/
    public static final int icon_release_trend = 2131234346;
    /** 正在撤回 **/
    public static final int icon_retracting = 2131234347;
    /**
     * The value 2131234350 lies between icon_retracting (2131234347) and icon_robot_round
     * (2131234352).
     */
    public static final int icon_rich_item_link_old = 2131234350;
    /** 机器人icon（圆形） **/
    public static final int icon_robot_round = 2131234352;
    /** 扫一扫 **/
    public static final int icon_scan = 2131234354;
    /** 扫一扫，按下状态 **/
    public static final int icon_scan_pressed = 2131234356;
    /** 搜索侧 文章 **/
    public static final int icon_search_article = 2131234359;
    /** 搜索侧 频道 **/
    public static final int icon_search_channel = 2131234360;
    /** 搜索页，联系人图标 **/
    public static final int icon_search_contacts = 2131234361;
    /** 搜索侧删除图标 **/
    public static final int icon_search_delete = 2131234362;
    /** 全部删除图标 **/
    public static final int icon_search_delete_all = 2131234363;
    /** 搜索侧 文件 **/
    public static final int icon_search_file = 2131234365;
    /** 记录清除关闭图标 **/
    public static final int icon_search_history_close = 2131234366;
    /** 全部清除关闭图标 **/
    public static final int icon_search_history_close_all = 2131234367;
    /** 全部清除关闭图标按下状态 **/
    public static final int icon_search_history_close_all_pressed = 2131234368;
    /** 记录清除关闭按下状态图标 **/
    public static final int icon_search_history_close_pressed = 2131234369;
    /** 搜索历史时间图标 **/
    public static final int icon_search_history_time = 2131234370;
    /** 搜索侧 意向 **/
    public static final int icon_search_intent = 2131234372;
    /** 搜索界面轻应用图标 **/
    public static final int icon_search_lightapp = 2131234373;
    /** 搜索界面消息记录 **/
    public static final int icon_search_message_log = 2131234374;
    /** 无检索结果 **/
    public static final int icon_search_no_results = 2131234375;
    /** 搜索页，组织图标 **/
    public static final int icon_search_org = 2131234376;
    /** 搜索界面订阅号图标 **/
    public static final int icon_search_subscription = 2131234377;
    /** 选中状态图标 **/
    public static final int icon_selected = 2131234378;
    /** 多选已选中状态 **/
    public static final int icon_selected_more = 2131234380;
    /** 单选已选中 **/
    public static final int icon_selected_single = 2131234381;
    /** 选择器选中状态dots **/
    public static final int icon_selected_switch_dots = 2131234382;
    /** 发送成功的图标 **/
    public static final int icon_send_success = 2131234390;
    /** 发送图片 **/
    public static final int icon_sendimages = 2131234391;
    /** 发送图片按下效果 **/
    public static final int icon_sendimages_active = 2131234392;
    /** 设置 **/
    public static final int icon_setting = 2131234395;
    /** 阴影 **/
    public static final int icon_shadow = 2131234396;
    /** 上拉 **/
    public static final int icon_shangla = 2131234397;
    /** 分享 **/
    public static final int icon_share = 2131234398;
    /**按下效果分享 **/
    public static final int icon_share_pressed = 2131234401;
    /** 小工具消息 **/
    public static final int icon_small_tools_message_normal = 2131234417;
    /** 小工具消息被按下状态 **/
    public static final int icon_small_tools_message_pressed = 2131234418;
    /** 【小图标】表情（未选中状态） **/
    public static final int icon_smile = 2131234419;
    /** 【小图标】表情（选中状态） **/
    public static final int icon_smile_active = 2131234420;
    /** 静音 **/
    public static final int icon_sound_mute = 2131234422;
    /** 选择器未选中状态dots **/
    public static final int icon_switch_dots = 2131234435;
    /** Tab圆点 **/
    public static final int icon_tab_dot = 2131234436;
    /** 聊天TAB默认效果 **/
    public static final int icon_tab_msg = 2131234437;
    /** 聊天TAB选中状态 **/
    public static final int icon_tab_msg_active = 2131234438;
    /** 设置TAB背景 **/
    public static final int icon_tab_settings_bg = 2131234439;
    /** 标签--已归档 **/
    public static final int icon_tag_filed = 2131234454;
    /** 标签--发现 **/
    public static final int icon_tag_find = 2131234455;
    /** 标签--私密 **/
    public static final int icon_tag_private = 2131234456;
    /** 标签--公开 **/
    public static final int icon_tag_public = 2131234457;
    /** 标签--访客 **/
    public static final int icon_tag_visitor = 2131234458;
    /** 任务列表的【附件】图标 **/
    public static final int icon_task_enclosure_normal = 2131234459;
    /** 任务文件删除 **/
    public static final int icon_task_file_delete = 2131234460;
    /**
     * The pair sits at 2131234462 and 2131234463, just below icon_team_down at 2131234465.
     */
    public static final int icon_task_reply_shape = 2131234462;
    public static final int icon_task_reply_shape_new = 2131234463;
    /** 团队下拉 **/
    public static final int icon_team_down = 2131234465;
    /** 团队信息 **/
    public static final int icon_team_info = 2131234466;
    /** 团队上拉 **/
    public static final int icon_team_up = 2131234467;
    /** 标题【返回键】 **/
    public static final int icon_title_back_normal = 2131234475;
    /** 标题【返回键】点击效果 **/
    public static final int icon_title_back_pressed = 2131234476;
    /** 标题展开 **/
    public static final int icon_title_expand = 2131234477;
    /** 通讯录 **/
    public static final int icon_tongxunlu = 2131234478;
    /** 动态（默认） **/
    public static final int icon_trend_normal = 2131234479;
    /** 动态（选中） **/
    public static final int icon_trend_selected = 2131234480;
    /** 三角形 */
    public static final int icon_triangle = 2131234481;
    /** 单选未选中 */
    public static final int icon_unchecked_single = 2131234483;
    /** 未选中状态 **/
    public static final int icon_unselected = 2131234487;
    /** 上传文件 **/
    public static final int icon_up_file_cloud = 2131234489;
    /** 验证码输入框 **/
    public static final int icon_verification_code_input_field = 2131234492;
    /** 版本对话框勾选 **/
    public static final int icon_version_dialog_check = 2131234493;
    /** 警告 **/
    public static final int icon_warning = 2131234510;
    /** 下拉箭头 **/
    public static final int icon_xiala = 2131234512;
    /** 聊天图片加载失败显示icon */
    public static final int img_chat_img_load_faile = 2131234516;
    /** 聊天图片加载中显示的背景 */
    public static final int img_chat_img_loading = 2131234517;
    /** 默认图 **/
    public static final int img_default = 2131234518;
    /** 默认图（大） **/
    public static final int img_default_big = 2131234519;
    /** 粘贴表情添加 */
    public static final int img_paste_emoji_add = 2131234532;
    /** 图片已删除 **/
    public static final int img_pic_deleted = 2131234533;
    /** 文本框激活效果，登录专用 **/
    public static final int inputbox_active_login = 2131234535;
    /** 验证码输入框 **/
    public static final int inputbox_code = 2131234536;
    /** 灰色输入框背景 **/
    public static final int inputbox_gray_2 = 2131234537;
    /** kv的背景 */
    public static final int item_kv_bg = 2131234540;
    /** 富文本链接icon */
    public static final int item_rich_link_icon = 2131234541;
    /** kv条目背景 **/
    public static final int kv_item_bg = 2131234544;
    /** 新消息提示线**/
    public static final int line_item_chat_new_msg = 2131234546;
    /** 主页弹窗分割线 **/
    public static final int line_main_popup_item_divide = 2131234547;
    /** 线条 **/
    public static final int line_stroke = 2131234550;
    /** 垂直方向的线条 **/
    public static final int line_vertical = 2131234551;
    /** 链接**/
    public static final int link = 2131234558;
    /** 列表对话框底部背景 **/
    public static final int list_dialog_bottom_back = 2131234559;
    /** 列表对话框底部背景（按下） **/
    public static final int list_dialog_bottom_back_pressed = 2131234560;
    /** 列表对话框条目样式 **/
    public static final int list_dialog_item_style = 2131234561;
    /** 列表对话框底部条目样式 **/
    public static final int list_dialog_item_style_bottom = 2131234562;
    /** 列表对话框顶部背景 **/
    public static final int list_dialog_top = 2131234563;
    /** 列表对话框顶部背景（按下） **/
    public static final int list_dialog_top_pressed = 2131234564;
    /** 定时列表选择器 **/
    public static final int list_timer_selector = 2131234565;
    /** 列表条目背景 **/
    public static final int listview_item_background_bg = 2131234566;
    /** list 单行背景色 */
    public static final int listview_item_bg = 2131234567;
    /** 加载背景 **/
    public static final int load_bg = 2131234568;
    /** 加载中大图 **/
    public static final int load_big = 2131234569;
    /** 加载（小，黑色）**/
    public static final int load_small_black = 2131234570;
    /** 加载（小，红色） **/
    public static final int load_small_red = 2131234571;
    /** 加载中图标 **/
    public static final int loading_01 = 2131234572;
    /** 加载中图标 **/
    public static final int loading_02 = 2131234573;
    /** 加载中图标 **/
    public static final int loading_03 = 2131234574;
    /** 加载中图标 **/
    public static final int loading_04 = 2131234575;
    /** 加载中图标 **/
    public static final int loading_05 = 2131234576;
    /** 加载中图标 **/
    public static final int loading_06 = 2131234577;
    /** 加载中图标 **/
    public static final int loading_07 = 2131234578;
    /** 加载中图标 **/
    public static final int loading_08 = 2131234579;
    /** 加载中图标 **/
    public static final int loading_09 = 2131234580;
    /** 加载中图标 **/
    public static final int loading_10 = 2131234581;
    /** 加载中图标 **/
    public static final int loading_11 = 2131234582;
    /** 加载中图标 **/
    public static final int loading_12 = 2131234583;
    /** 加载动画 */
    public static final int loading_animate = 2131234584;
    /** 加载图标背景 **/
    public static final int loading_bg = 2131234585;
    /** 加载菊花 **/
    public static final int loading_progress = 2131234586;
    /** 登录页返回图标 **/
    public static final int login_icon_back = 2131234587;
    /** snackbar 的背景 */
    public static final int mtrl_snackbar_background = 2131234593;
    /** tab 默认指示器 */
    public static final int mtrl_tabs_default_indicator = 2131234594;
    /** 导航空图标 */
    public static final int navigation_empty_icon = 2131234595;
    /** 无团队 **/
    public static final int noteam = 2131234603;
    /** 通知操作背景 **/
    public static final int notification_action_background = 2131234604;
    /** 通知背景 **/
    public static final int notification_bg = 2131234605;
    /** 通知背景（低优先级） **/
    public static final int notification_bg_low = 2131234606;
    /** 通知背景（低优先级，默认） **/
    public static final int notification_bg_low_normal = 2131234607;
    /** 通知背景（低优先级，按下） **/
    public static final int notification_bg_low_pressed = 2131234608;
    /** 通知背景（默认） **/
    public static final int notification_bg_normal = 2131234609;
    /** 通知背景（按下） **/
    public static final int notification_bg_normal_pressed = 2131234610;
    /** 通知图标背景 **/
    public static final int notification_icon_background = 2131234612;
    /** 通知模板图标背景 **/
    public static final int notification_template_icon_bg = 2131234613;
    /** 通知模板图标背景（低优先级） **/
    public static final int notification_template_icon_low_bg = 2131234614;
    /** 通知平铺背景 **/
    public static final int notification_tile_bg = 2131234615;
    /** 通知面板图标背景 **/
    public static final int notify_panel_notification_icon_bg = 2131234616;
    /** 播放暂停 **/
    public static final int play_pause = 2131234628;
    /** 播放器进度条背景 **/
    public static final int play_seekbar_progress = 2131234630;
    /** 播放开始 **/
    public static final int play_start = 2131234631;
    /** 弹窗背景 **/
    public static final int pop_back = 2131234633;
    /** 主弹窗背景 */
    public static final int pop_bg_main = 2131234634;
    /** 主弹窗形状 **/
    public static final int pop_shape_main = 2131234636;
    /** 提示气泡的角 **/
    public static final int popover_triangle = 2131234637;
    /** progressbar**/
    public static final int progress = 2131234643;
    /** progressbar背景**/
    public static final int progress_bg = 2131234644;
    /** progressbar（大） **/
    public static final int progress_big = 2131234645;
    /** 加载progressbar **/
    public static final int progress_loading = 2131234646;
    /** progressbar（小） **/
    public static final int progress_small_red = 2131234648;
    /** 同步进度条 **/
    public static final int progress_syn = 2131234649;
    /** 进度条 **/
    public static final int progressbar = 2131234650;
    /** 加载进度**/
    public static final int progressloading = 2131234651;
    /** 投屏勾 **/
    public static final int projection_icon_tick = 2131234652;
    /** 加载菊花 */
    public static final int qt_icon_loading = 2131234654;
    /** 加载动画 */
    public static final int qt_loading_animate = 2131234655;
    /** 对话框背景 */
    public static final int qtui_dialog_bg = 2131234656;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom = 2131234657;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_left = 2131234658;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_left_radius_10 = 2131234659;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_left_radius_10_pressed = 2131234660;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_radius_10 = 2131234661;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_radius_10_pressed = 2131234662;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_right = 2131234663;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_right_radius_10 = 2131234664;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_right_radius_10_pressed = 2131234665;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_default = 2131234666;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_item = 2131234667;
    /** 底部弹出框的背景 */
    public static final int qtui_dialog_bottom_bg = 2131234668;
    /** 对话框按钮背景 */
    public static final int qtui_dialog_btn_app_color = 2131234669;
    /** 对话框按钮背景 */
    public static final int qtui_dialog_btn_gray = 2131234670;
    /** 对话框按钮背景 */
    public static final int qtui_dialog_btn_white = 2131234671;
    /** 对话框下载文件背景 */
    public static final int qtui_dialog_downloadfile_back = 2131234672;
    /** 对话框列表背景 */
    public static final int qtui_dialog_list_bg = 2131234673;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_bg = 2131234674;
    /** 对话框列表首个item背景 */
    public static final int qtui_dialog_list_item_first_bg = 2131234675;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_first_nor = 2131234676;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_first_press = 2131234677;
    /** 对话框列表末尾item背景 */
    public static final int qtui_dialog_list_item_last_bg = 2131234678;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_last_nor = 2131234679;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_last_press = 2131234680;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_0 = 2131234681;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_bottom = 2131234682;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_bottom_radius_10 = 2131234683;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_bottom_radius_10_pressed = 2131234684;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_item = 2131234685;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_new = 2131234686;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_radius_10 = 2131234687;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_radius_10_pressed = 2131234688;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_top = 2131234689;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_top_radius_10 = 2131234690;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_top_radius_10_pressed = 2131234691;
    /** 开始录音 **/
    public static final int record_start = 2131234710;
    /** 开始录音按下效果 **/
    public static final int record_start_press = 2131234711;
    /** 通用水平列表分割线 */
    public static final int recyclerview_horizontal_divider = 2131234713;
    /** 红色按钮 */
    public static final int red_btn_nor = 2131234714;
    /** 红色按钮（按下） */
    public static final int red_btn_press = 2131234715;
    /** 红线 **/
    public static final int red_line = 2131234716;
    /** 红点背景 **/
    public static final int red_point = 2131234717;
    /** 重发 **/
    public static final int res_resend = 2131234719;
    /** 按钮边框 */
    public static final int sbtn_border = 2131234722;
    /** 按钮底部 */
    public static final int sbtn_bottom = 2131234723;
    /** 按钮框 */
    public static final int sbtn_frame = 2131234724;
    /** 按钮遮罩 */
    public static final int sbtn_mask = 2131234725;
    /** 按钮按下 */
    public static final int sbtn_pressed = 2131234726;
    /** 按钮未按下 */
    public static final int sbtn_unpressed = 2131234727;
    /**
     * see and see_off take 2131234728 and 2131234729, directly after sbtn_unpressed.
     */
    public static final int see = 2131234728;
    public static final int see_off = 2131234729;
    /** 通用单选样式 */
    public static final int selector_choose_single = 2131234731;
    /** 选择器按钮 */
    public static final int selector_pickerview_btn = 2131234733;
    /** 白色选择器 **/
    public static final int selector_white = 2131234739;
    /** 服务号默认图 **/
    public static final int serviceno_default = 2131234741;
    /** 服务号富消息默认图 **/
    public static final int serviceno_richmsg_default_img = 2131234742;
    /** 服务号富消息链接背景 **/
    public static final int serviceno_richmsg_link1_bg = 2131234743;
    /** 阴影向下 **/
    public static final int shadow_bottom = 2131234744;
    /** 阴影向左 **/
    public static final int shadow_left = 2131234745;
    /** 阴影向右 **/
    public static final int shadow_right = 2131234746;
    /** 缩略图播放 **/
    public static final int shape_thumb_play = 2131234749;
    /** QQ分享图标**/
    public static final int share_icon_qq = 2131234750;
    /** 微信分享图标**/
    public static final int share_icon_weixin = 2131234751;
    /** 微信朋友圈分享图标**/
    public static final int share_icon_weixin_quan = 2131234752;
    /** 小相机 **/
    public static final int small_camera = 2131234754;
    /** soogif 标志 **/
    public static final int soogif_logo = 2131234755;
    /** 分享平台条目背景**/
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    /** 分享平台条目背景（选中） **/
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    /** 开关开 **/
    public static final int switch_on = 2131234785;
    /** 协议checkbox **/
    public static final int tab_protocol_checkbox = 2131234791;
    /** 任务加载背景 **/
    public static final int task_bg_loading = 2131234797;
    /** 任务完成icon **/
    public static final int task_comple = 2131234800;
    /** 任务完成标记 **/
    public static final int task_comple_sign = 2131234801;
    /** 搜索文字颜色 **/
    public static final int text_search_color = 2131234815;
    /** 勾 **/
    public static final int tick = 2131234816;
    /** 时间图标 **/
    public static final int time = 2131234817;
    /** Toast背景 **/
    public static final int toast_back = 2131234818;
    /** Toast背景 **/
    public static final int toast_back_drawable = 2131234819;
    /** Toast背景 **/
    public static final int toast_bg = 2131234820;
    /** Toast背景 **/
    public static final int toast_bg_styles = 2131234821;
    /** 提示框（深色） **/
    public static final int tooltip_frame_dark = 2131234830;
    /** 提示框（浅色） **/
    public static final int tooltip_frame_light = 2131234831;
    /** 灰色**/
    public static final int tv_gray = 2131234833;
    /** 投屏主页连接背景 **/
    public static final int ui_projection_bg_main_conn = 2131234858;
    /** 投屏通知按钮背景**/
    public static final int ui_projection_bg_notification_btn = 2131234859;
    /** 投屏设置条目背景 **/
    public static final int ui_projection_bg_setting_item;
    /** 投屏更新状态背景 **/
    public static final int ui_projection_bg_update_state = 2131234861;
    /** 投屏蓝色按钮 **/
    public static final int ui_projection_btn_blue;
    /** 投屏主题色按钮 **/
    public static final int ui_projection_btn_qtcolor = 2131234863;
    /** 投屏主题色按钮（默认） **/
    public static final int ui_projection_btn_qtcolor_nor = 2131234864;
    /** 投屏主题色按钮（按下） **/
    public static final int ui_projection_btn_qtcolor_press = 2131234865;
    /** 投屏白色按钮 **/
    public static final int ui_projection_btn_white;
    /** 投屏认证失败 **/
    public static final int ui_projection_icon_auth_error = 2131234867;
    /** 投屏认证成功 **/
    public static final int ui_projection_icon_auth_success = 2131234868;
    /** 蓝色按钮（默认） **/
    public static final int ui_projection_icon_btn_blue_nor = 2131234869;
    /** 蓝色按钮（按下） **/
    public static final int ui_projection_icon_btn_blue_press = 2131234870;
    /** 白色按钮（默认） **/
    public static final int ui_projection_icon_btn_white_nor = 2131234871;
    /** 白色按钮（按下） **/
    public static final int ui_projection_icon_btn_white_press = 2131234872;
    /** 不可见（激活） **/
    public static final int ui_projection_icon_invisible_active;
    /** 网络已连接 **/
    public static final int ui_projection_icon_net_conn;
    /** 需要连接网络 **/
    public static final int ui_projection_icon_net_need_conn;
    /** 进度 **/
    public static final int ui_projection_icon_progress = 2131234876;
    /** 提示 **/
    public static final int ui_projection_icon_tips = 2131234877;
    /** 检查更新 **/
    public static final int ui_projection_icon_update_check = 2131234878;
    /** 可见（激活） **/
    public static final int ui_projection_icon_visiable_active;
    /** 加载进度 **/
    public static final int ui_projection_progress_loading = 2131234880;
    /** 文字边框 **/
    public static final int ui_projection_text_border = 2131234881;
    /** 尝试使用二维码 **/
    public static final int ui_projection_try_use_qrcode = 2131234882;
    /** 未读数背景 **/
    public static final int unread_count_back = 2131234929;
    /** Toast背景 **/
    public static final int utils_toast_bg = 2131234938;
    /** 开始播放视频 **/
    public static final int video_play_start = 2131234942;
    /** VPN条目编辑 **/
    public static final int vpn_item_edit = 2131234947;
    /** VPN条目设置 **/
    public static final int vpn_item_settings = 2131234948;
    /** 网页加载错误图标 **/
    public static final int webview_error_icon = 2131234949;
    /** 网页进度条 **/
    public static final int webview_progressbar = 2131234950;
    /** 白色形状 **/
    public static final int white_shape = 2131234951;
    /** 线**/
    public static final int xian = 2131234952;

    static {
        // This blank final gets its value here, exactly once, while the class initializes. The
        // compiler rejects a second assignment or a missing one. 2131234860 sits between
        // ui_projection_bg_notification_btn (2131234859) and ui_projection_bg_update_state
        // (2131234861). The field is not a constant expression, so other classes read it at run
        // time and it cannot serve as a switch case label or annotation value.
        ui_projection_bg_setting_item = 2131234860;
        // 2131234862 fills the slot between ui_projection_bg_update_state (2131234861) and
        // ui_projection_btn_qtcolor (2131234863).
        ui_projection_btn_blue = 2131234862;
        // 2131234866 sits between ui_projection_btn_qtcolor_press (2131234865) and
        // ui_projection_icon_auth_error (2131234867).
        ui_projection_btn_white = 2131234866;
        // 2131234873 sits just above ui_projection_icon_btn_white_press (2131234872).
        ui_projection_icon_invisible_active = 2131234873;
        // 2131234874 is the next value, one above the previous assignment.
        ui_projection_icon_net_conn = 2131234874;
        // 2131234875 comes next, directly below ui_projection_icon_progress (2131234876).
        ui_projection_icon_net_need_conn = 2131234875;
        // 2131234879 sits between ui_projection_icon_update_check (2131234878) and
        // ui_projection_progress_loading (2131234880). All seven values assigned in this block
        // keep the file's rising order.
        ui_projection_icon_visiable_active = 2131234879;
    }
}
