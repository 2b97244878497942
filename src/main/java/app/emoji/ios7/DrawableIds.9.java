package app.emoji.ios7;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. 0x7f is the application
     * package, 0x08 is the type byte shared by every entry in this class, and the low 16 bits are
     * the entry index, so 0x7f080aa5 is entry 0x0aa5. These are compile-time constants, so javac
     * copies the numbers into every class that reads them. A changed value only reaches a caller
     * when that caller is rebuilt too.
     */
    public static final int emoji_ios_26f9_1f3fd = 0x7f080aa5;
    /**
     * After emoji_ios_, a name is a sequence of lowercase hex Unicode code points joined by
     * underscores. For example, emoji_ios_26f9_1f3fd_200d_2640_fe0f is U+26F9 U+1F3FD U+200D
     * U+2640 U+FE0F. A name built from text must use the same lowercase hex with no leading zeros
     * and keep every code point to match a field here.
     */
    public static final int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 0x7f080aa6;
    public static final int emoji_ios_26f9_1f3fe = 0x7f080aa7;
    public static final int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 0x7f080aa8;
    public static final int emoji_ios_26f9_1f3ff = 0x7f080aa9;
    public static final int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 0x7f080aaa;
    /**
     * U+FE0F is the emoji variation selector and U+200D the zero-width joiner. This entry keeps
     * FE0F right after 26F9, but its skin-toned siblings above do not. A lookup that adds or
     * strips FE0F uniformly therefore cannot match both forms.
     */
    public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 0x7f080aab;
    public static final int emoji_ios_26fa = 0x7f080aac;
    public static final int emoji_ios_26fd = 0x7f080aad;
    public static final int emoji_ios_2702 = 0x7f080aae;
    public static final int emoji_ios_2705 = 0x7f080aaf;
    public static final int emoji_ios_2708 = 0x7f080ab0;
    public static final int emoji_ios_2709 = 0x7f080ab1;
    public static final int emoji_ios_270a = 0x7f080ab2;
    /**
     * The suffixes 1f3fb through 1f3ff are the five Unicode skin-tone modifiers. Each base here
     * (270a, 270b, 270c, 270d) has its plain form followed by exactly five toned forms, holding
     * six consecutive IDs. For example, 270a spans 0x7f080ab2 to 0x7f080ab7.
     */
    public static final int emoji_ios_270a_1f3fb = 0x7f080ab3;
    public static final int emoji_ios_270a_1f3fc = 0x7f080ab4;
    public static final int emoji_ios_270a_1f3fd = 0x7f080ab5;
    public static final int emoji_ios_270a_1f3fe = 0x7f080ab6;
    public static final int emoji_ios_270a_1f3ff = 0x7f080ab7;
    public static final int emoji_ios_270b = 0x7f080ab8;
    public static final int emoji_ios_270b_1f3fb = 0x7f080ab9;
    public static final int emoji_ios_270b_1f3fc = 0x7f080aba;
    public static final int emoji_ios_270b_1f3fd = 0x7f080abb;
    public static final int emoji_ios_270b_1f3fe = 0x7f080abc;
    public static final int emoji_ios_270b_1f3ff = 0x7f080abd;
    public static final int emoji_ios_270c = 0x7f080abe;
    public static final int emoji_ios_270c_1f3fb = 0x7f080abf;
    public static final int emoji_ios_270c_1f3fc = 0x7f080ac0;
    public static final int emoji_ios_270c_1f3fd = 0x7f080ac1;
    public static final int emoji_ios_270c_1f3fe = 0x7f080ac2;
    public static final int emoji_ios_270c_1f3ff = 0x7f080ac3;
    public static final int emoji_ios_270d = 0x7f080ac4;
    public static final int emoji_ios_270d_1f3fb = 0x7f080ac5;
    public static final int emoji_ios_270d_1f3fc = 0x7f080ac6;
    public static final int emoji_ios_270d_1f3fd = 0x7f080ac7;
    public static final int emoji_ios_270d_1f3fe = 0x7f080ac8;
    public static final int emoji_ios_270d_1f3ff = 0x7f080ac9;
    public static final int emoji_ios_270f = 0x7f080aca;
    public static final int emoji_ios_2712 = 0x7f080acb;
    public static final int emoji_ios_2714 = 0x7f080acc;
    public static final int emoji_ios_2716 = 0x7f080acd;
    public static final int emoji_ios_271d = 0x7f080ace;
    public static final int emoji_ios_2721 = 0x7f080acf;
    public static final int emoji_ios_2728 = 0x7f080ad0;
    public static final int emoji_ios_2733 = 0x7f080ad1;
    public static final int emoji_ios_2734 = 0x7f080ad2;
    public static final int emoji_ios_2744 = 0x7f080ad3;
    public static final int emoji_ios_2747 = 0x7f080ad4;
    public static final int emoji_ios_274c = 0x7f080ad5;
    public static final int emoji_ios_274e = 0x7f080ad6;
    public static final int emoji_ios_2753 = 0x7f080ad7;
    public static final int emoji_ios_2754 = 0x7f080ad8;
    public static final int emoji_ios_2755 = 0x7f080ad9;
    public static final int emoji_ios_2757 = 0x7f080ada;
    public static final int emoji_ios_2763 = 0x7f080adb;
    public static final int emoji_ios_2764 = 0x7f080adc;
    public static final int emoji_ios_2795 = 0x7f080add;
    public static final int emoji_ios_2796 = 0x7f080ade;
    public static final int emoji_ios_2797 = 0x7f080adf;
    public static final int emoji_ios_27a1 = 0x7f080ae0;
    public static final int emoji_ios_27b0 = 0x7f080ae1;
    public static final int emoji_ios_27bf = 0x7f080ae2;
    public static final int emoji_ios_2934 = 0x7f080ae3;
    public static final int emoji_ios_2935 = 0x7f080ae4;
    public static final int emoji_ios_2b05 = 0x7f080ae5;
    public static final int emoji_ios_2b06 = 0x7f080ae6;
    public static final int emoji_ios_2b07 = 0x7f080ae7;
    public static final int emoji_ios_2b1b = 0x7f080ae8;
    public static final int emoji_ios_2b1c = 0x7f080ae9;
    public static final int emoji_ios_2b50 = 0x7f080aea;
    public static final int emoji_ios_2b55 = 0x7f080aeb;
    public static final int emoji_ios_3030 = 0x7f080aec;
    public static final int emoji_ios_303d = 0x7f080aed;
    public static final int emoji_ios_3297 = 0x7f080aee;
    public static final int emoji_ios_3299 = 0x7f080aef;
    /**
     * The eight category icons hold consecutive IDs from 0x7f080af0 to 0x7f080af7. They are
     * separate entries, and none of them is reachable by offset from a code-point entry.
     */
    public static final int emoji_ios_category_activity = 0x7f080af0;
    public static final int emoji_ios_category_flags = 0x7f080af1;
    public static final int emoji_ios_category_food = 0x7f080af2;
    public static final int emoji_ios_category_nature = 0x7f080af3;
    public static final int emoji_ios_category_objects = 0x7f080af4;
    public static final int emoji_ios_category_people = 0x7f080af5;
    public static final int emoji_ios_category_symbols = 0x7f080af6;
    public static final int emoji_ios_category_travel = 0x7f080af7;
    /**
     * The next entry is 0x7f080afb, so 0x7f080af9 and 0x7f080afa do not appear in this class. The
     * IDs here are not dense, and one ID cannot be found by adding a fixed step to another across
     * such a gap.
     */
    public static final int emoji_recent = 0x7f080af8;
    public static final int enterprise_internal_file_seletor = 0x7f080afb;
    public static final int file_default_icon = 0x7f080afc;
    public static final int file_detail_file_icon_bg = 0x7f080afd;
    public static final int file_horizontal_divider;
    public static final int file_img_bg_grey01 = 0x7f080aff;
    /**
     * IDs jump from 0x7f080aff to 0x7f080b0e here. Any range check that assumes one contiguous
     * block of IDs would give wrong results across this point.
     */
    public static final int fragmentation_help = 0x7f080b0e;
    public static final int fragmentation_ic_expandable = 0x7f080b0f;
    public static final int fragmentation_ic_right = 0x7f080b10;
    public static final int fragmentation_ic_stack = 0x7f080b11;
    public static final int ghost = 0x7f080b12;
    public static final int gradient_home_bg = 0x7f080b14;
    public static final int grid_gif_icon = 0x7f080b15;
    public static final int grid_video_icon = 0x7f080b16;
    public static final int horizontal_divider = 0x7f080b24;
    public static final int ic_anonymity_cannot_check = 0x7f080b3f;
    public static final int ic_anonymity_check = 0x7f080b40;
    /**
     * ic_anonymity_check1 through ic_anonymity_check7 hold consecutive IDs 0x7f080b41 to
     * 0x7f080b47. With the current numbering, check n equals ic_anonymity_check1 + (n - 1), so n =
     * 4 gives 0x7f080b44. That relation depends only on the current numbering and breaks once any
     * entry sorts between these names.
     */
    public static final int ic_anonymity_check1 = 0x7f080b41;
    public static final int ic_anonymity_check2 = 0x7f080b42;
    public static final int ic_anonymity_check3 = 0x7f080b43;
    public static final int ic_anonymity_check4 = 0x7f080b44;
    public static final int ic_anonymity_check5 = 0x7f080b45;
    public static final int ic_anonymity_check6 = 0x7f080b46;
    public static final int ic_anonymity_check7 = 0x7f080b47;
    public static final int ic_anonymity_un_check = 0x7f080b48;
    public static final int ic_answer_click = 0x7f080b49;
    public static final int ic_answer_normal = 0x7f080b4a;
    public static final int ic_app_file_header = 0x7f080b4b;
    public static final int ic_app_tel_header = 0x7f080b4c;
    public static final int ic_apps_all = 0x7f080b4d;
    public static final int ic_archived_channel = 0x7f080b4e;
    public static final int ic_call_add_click = 0x7f080b55;
    public static final int ic_call_add_normal = 0x7f080b56;
    public static final int ic_call_btn_bg = 0x7f080b57;
    public static final int ic_call_more_click = 0x7f080b58;
    public static final int ic_call_more_normal = 0x7f080b59;
    public static final int ic_call_mute_click = 0x7f080b5a;
    public static final int ic_call_mute_normal = 0x7f080b5b;
    public static final int ic_call_muted = 0x7f080b5c;
    public static final int ic_call_normal = 0x7f080b5d;
    public static final int ic_call_red = 0x7f080b61;
    public static final int ic_cancel_download_orgimg = 0x7f080b62;
    public static final int ic_channel = 0x7f080b63;
    public static final int ic_channel_private = 0x7f080b64;
    public static final int ic_channel_public = 0x7f080b65;
    public static final int ic_chat_img_loading = 0x7f080b66;
    public static final int ic_choose_user = 0x7f080b6e;
    /**
     * ic_choose_user1 through ic_choose_user7 are consecutive in the same way, from 0x7f080b6f to
     * 0x7f080b75. The plain ic_choose_user, at 0x7f080b6e, sits directly before them, so index 0
     * lands on it.
     */
    public static final int ic_choose_user1 = 0x7f080b6f;
    public static final int ic_choose_user2 = 0x7f080b70;
    public static final int ic_choose_user3 = 0x7f080b71;
    public static final int ic_choose_user4 = 0x7f080b72;
    public static final int ic_choose_user5 = 0x7f080b73;
    public static final int ic_choose_user6 = 0x7f080b74;
    public static final int ic_choose_user7 = 0x7f080b75;
    public static final int ic_close_x = 0x7f080b79;
    public static final int ic_contact = 0x7f080b7b;
    public static final int ic_contact_active = 0x7f080b7c;
    public static final int ic_contact_guest = 0x7f080b7d;
    public static final int ic_default_avatar = 0x7f080b7e;
    public static final int ic_default_avatar_round = 0x7f080b7f;
    public static final int ic_default_avatar_spuare;
    public static final int ic_default_avatar_spuare_round_corner = 0x7f080b81;
    public static final int ic_default_avatar_spuare_round_corner_serviceno = 0x7f080b82;
    public static final int ic_default_medal_transparent = 0x7f080b83;
    public static final int ic_detail_info_bg = 0x7f080b84;
    public static final int ic_dialog_alert = 0x7f080b85;
    public static final int ic_discover_channel = 0x7f080b86;
    public static final int ic_download_cancel = 0x7f080b87;
    public static final int ic_emoji_input_delete = 0x7f080b8d;
    public static final int ic_emoji_sad = 0x7f080b8e;
    /**
     * The nine tab icons from 0 to 8 run from 0x7f080b8f to 0x7f080b97 in step with the digit. Tab
     * 5 is therefore 0x7f080b94.
     */
    public static final int ic_emoji_tab_0 = 0x7f080b8f;
    public static final int ic_emoji_tab_1 = 0x7f080b90;
    public static final int ic_emoji_tab_2 = 0x7f080b91;
    public static final int ic_emoji_tab_3 = 0x7f080b92;
    public static final int ic_emoji_tab_4 = 0x7f080b93;
    public static final int ic_emoji_tab_5 = 0x7f080b94;
    public static final int ic_emoji_tab_6 = 0x7f080b95;
    public static final int ic_emoji_tab_7 = 0x7f080b96;
    public static final int ic_emoji_tab_8 = 0x7f080b97;
    /**
     * Every category appears as a plain and a _selected pair. In each pair shown the _selected ID
     * is one greater, for example activity 0x7f080b98 and 0x7f080b99. The categories themselves
     * follow name order, so recent and smileys sit between objects and symbols.
     */
    public static final int ic_emoji_type_activity = 0x7f080b98;
    public static final int ic_emoji_type_activity_selected = 0x7f080b99;
    public static final int ic_emoji_type_animals = 0x7f080b9a;
    public static final int ic_emoji_type_animals_selected = 0x7f080b9b;
    public static final int ic_emoji_type_flags = 0x7f080b9c;
    public static final int ic_emoji_type_flags_selected = 0x7f080b9d;
    public static final int ic_emoji_type_food = 0x7f080b9e;
    public static final int ic_emoji_type_food_selected = 0x7f080b9f;
    public static final int ic_emoji_type_objects = 0x7f080ba0;
    public static final int ic_emoji_type_objects_selected = 0x7f080ba1;
    public static final int ic_emoji_type_recent = 0x7f080ba2;
    public static final int ic_emoji_type_recent_selected = 0x7f080ba3;
    public static final int ic_emoji_type_smileys = 0x7f080ba4;
    public static final int ic_emoji_type_smileys_selected = 0x7f080ba5;
    public static final int ic_emoji_type_symbols = 0x7f080ba6;
    public static final int ic_emoji_type_symbols_selected = 0x7f080ba7;
    public static final int ic_emoji_type_travel = 0x7f080ba8;
    public static final int ic_emoji_type_travel_selected = 0x7f080ba9;
    public static final int ic_fail = 0x7f080baa;
    public static final int ic_file_choosed = 0x7f080bab;
    public static final int ic_file_download_cancel = 0x7f080bac;
    public static final int ic_file_unchoose = 0x7f080bad;
    public static final int ic_file_upload = 0x7f080bae;
    public static final int ic_guest = 0x7f080bb0;
    public static final int ic_guide_pop_triangle = 0x7f080bb1;
    /**
     * Call-control icons come in _click and _normal pairs that sort with _click first. For these
     * pairs the pressed image has the lower ID, for example 0x7f080bb2 against 0x7f080bb3.
     */
    public static final int ic_hand_free_click = 0x7f080bb2;
    public static final int ic_hand_free_normal = 0x7f080bb3;
    public static final int ic_host = 0x7f080bb6;
    public static final int ic_hung_up_click = 0x7f080bb7;
    public static final int ic_hung_up_normal = 0x7f080bb8;
    public static final int ic_icon_trend_normal = 0x7f080bbd;
    public static final int ic_icon_trend_selected = 0x7f080bbe;
    public static final int ic_img_load_def;
    public static final int ic_key_service_show = 0x7f080bc5;
    public static final int ic_key_show = 0x7f080bc6;
    public static final int ic_keyboard = 0x7f080bc7;
    public static final int ic_keyboard_active = 0x7f080bc8;
    public static final int ic_keyboard_active_chat = 0x7f080bc9;
    public static final int ic_keyboard_chat = 0x7f080bca;
    public static final int ic_launcher = 0x7f080bcb;
    public static final int ic_left_arrow = 0x7f080bcd;
    public static final int ic_load_failed = 0x7f080bce;
    public static final int ic_loading = 0x7f080bcf;
    public static final int ic_loading_rotate = 0x7f080bd0;
    public static final int ic_local_file = 0x7f080bd1;
    public static final int ic_media_fragment = 0x7f080bd2;
    public static final int ic_menu_add = 0x7f080bd3;
    public static final int ic_menu_add_grey = 0x7f080bd4;
    public static final int ic_menu_archive = 0x7f080bd5;
    public static final int ic_menu_close_clear_cancel = 0x7f080bd6;
    public static final int ic_menu_copy = 0x7f080bd7;
    public static final int ic_menu_copy_holo_light = 0x7f080bd8;
    public static final int ic_menu_delete = 0x7f080bd9;
    public static final int ic_menu_delete_grey = 0x7f080bda;
    public static final int ic_menu_edit = 0x7f080bdb;
    public static final int ic_menu_import = 0x7f080bdc;
    public static final int ic_menu_import_grey = 0x7f080bdd;
    public static final int ic_menu_log = 0x7f080bde;
    public static final int ic_menu_pause = 0x7f080bdf;
    public static final int ic_menu_play = 0x7f080be0;
    public static final int ic_menu_save = 0x7f080be1;
    public static final int ic_menu_share = 0x7f080be2;
    public static final int ic_menu_view = 0x7f080be3;
    public static final int ic_menutransfer = 0x7f080be4;
    public static final int ic_menutransfer_active = 0x7f080be5;
    public static final int ic_minimize = 0x7f080be6;
    public static final int ic_minimize_view = 0x7f080be7;
    public static final int ic_mtrl_chip_checked_black = 0x7f080be9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080bea;
    public static final int ic_mtrl_chip_close_circle = 0x7f080beb;
    /**
     * There are three mute states, click, normal and unclickable, at 0x7f080bec to 0x7f080bee.
     * Code that picks a state must name all three fields, since normal is not the lowest of them.
     */
    public static final int ic_mute_click = 0x7f080bec;
    public static final int ic_mute_normal = 0x7f080bed;
    public static final int ic_mute_unclickable = 0x7f080bee;
    public static final int ic_my_qrcode_bg = 0x7f080bef;
    public static final int ic_navigation_arrow_back = 0x7f080bf0;
    public static final int ic_navigation_arrow_forward = 0x7f080bf1;
    public static final int ic_new = 0x7f080bf3;
    public static final int ic_no_call_meeting = 0x7f080bf4;
    public static final int ic_no_channel = 0x7f080bf5;
    public static final int ic_office_phone = 0x7f080bf8;
    public static final int ic_org = 0x7f080bf9;
    public static final int ic_pull_down = 0x7f080bfd;
    public static final int ic_pulltorefresh_arrow = 0x7f080bfe;
    public static final int ic_valmeno_logo = 0x7f080c00;
    public static final int ic_qt_file = 0x7f080c01;
    public static final int ic_questions = 0x7f080c02;
    public static final int ic_quick = 0x7f080c03;
    public static final int ic_receipt = 0x7f080c04;
    public static final int ic_rectangle = 0x7f080c05;
    public static final int ic_red_flag = 0x7f080c06;
    public static final int ic_right_arrow = 0x7f080c08;
    public static final int ic_scan = 0x7f080c09;
    public static final int ic_search = 0x7f080c0a;
    public static final int ic_service_item = 0x7f080c0d;
    public static final int ic_serviceno_new = 0x7f080c0f;
    public static final int ic_serviceno_unde_menu = 0x7f080c10;
    public static final int ic_sort = 0x7f080c14;
    public static final int ic_spread_menu = 0x7f080c15;
    public static final int ic_stat_vpn = 0x7f080c16;
    public static final int ic_stat_vpn_empty_halo = 0x7f080c17;
    public static final int ic_stat_vpn_offline = 0x7f080c18;
    public static final int ic_stat_vpn_outline = 0x7f080c19;
    public static final int ic_success = 0x7f080c1a;
    public static final int ic_switch_audio = 0x7f080c1b;
    public static final int ic_switch_camera = 0x7f080c1c;
    public static final int ic_switch_to_audio = 0x7f080c1e;
    public static final int ic_tab_contact_bg = 0x7f080c1f;
    public static final int ic_tab_service = 0x7f080c20;
    public static final int ic_tab_service_active = 0x7f080c21;
    public static final int ic_tab_service_bg = 0x7f080c22;
    public static final int ic_task_img_bg = 0x7f080c23;
    public static final int ic_telephone = 0x7f080c25;
    public static final int ic_telephone_conference = 0x7f080c26;
    public static final int ic_threepoint = 0x7f080c28;
    public static final int ic_title_add = 0x7f080c29;
    public static final int ic_title_add_popup = 0x7f080c2a;
    public static final int ic_title_add_popup_active = 0x7f080c2b;
    public static final int ic_user = 0x7f080c2e;
    public static final int ic_video_call_other = 0x7f080c30;
    public static final int ic_video_call_red = 0x7f080c31;
    public static final int ic_video_call_self = 0x7f080c32;
    public static final int ic_voice = 0x7f080c37;
    /**
     * The receive frames run plain, 1, 2 at 0x7f080c3a to 0x7f080c3c, and the send frames follow
     * the same pattern at 0x7f080c3d to 0x7f080c3f. A frame index added to the plain field stays
     * within its own set only for 0 to 2. Index 3 from receive would land on the plain send frame.
     */
    public static final int ic_voice_play_receive = 0x7f080c3a;
    public static final int ic_voice_play_receive1 = 0x7f080c3b;
    public static final int ic_voice_play_receive2 = 0x7f080c3c;
    public static final int ic_voice_play_send = 0x7f080c3d;
    public static final int ic_voice_play_send1 = 0x7f080c3e;
    public static final int ic_voice_play_send2 = 0x7f080c3f;
    public static final int ic_voice_small = 0x7f080c43;
    public static final int ic_voice_small_active = 0x7f080c44;
    public static final int ic_web_notify = 0x7f080c4a;
    /**
     * The prefixes ic_, icn_ and icon_ are separate name spaces that sort as separate blocks. icn_
     * comes after every ic_ name and before every icon_ name, because 'n' follows '_' and 'o'
     * follows 'n'.
     */
    public static final int icn_already_selected_highlight = 0x7f080c4c;
    public static final int icn_already_selected_normal = 0x7f080c4d;
    public static final int icn_already_selected_normal_press = 0x7f080c4e;
    public static final int icn_app_navigatio_down_arrow = 0x7f080c4f;
    public static final int icn_app_navigatio_up_arrow = 0x7f080c50;
    public static final int icn_ar = 0x7f080c51;
    public static final int icn_arrow_contacts_org = 0x7f080c52;
    public static final int icn_arrow_fold = 0x7f080c53;
    public static final int icn_arrow_org = 0x7f080c54;
    public static final int icn_arrow_org_current = 0x7f080c55;
    public static final int icn_arrow_search_org = 0x7f080c56;
    public static final int icn_arrow_unfold = 0x7f080c57;
    public static final int icn_article_loading = 0x7f080c58;
    public static final int icn_check_normal = 0x7f080c59;
    public static final int icn_check_white = 0x7f080c5a;
    public static final int icn_close_expression_search = 0x7f080c5b;
    public static final int icn_collection = 0x7f080c5d;
    public static final int icn_complete_normal = 0x7f080c5e;
    public static final int icn_delete_history_record = 0x7f080c5f;
    public static final int icn_detail = 0x7f080c60;
    public static final int icn_emoj = 0x7f080c62;
    public static final int icn_expression_management = 0x7f080c63;
    public static final int icn_expression_search = 0x7f080c64;
    public static final int icn_expression_search_no_results = 0x7f080c65;
    public static final int icn_expression_searcheck = 0x7f080c66;
    public static final int icn_gif_send_error = 0x7f080c67;
    public static final int icn_grouping = 0x7f080c68;
    public static final int icn_guide_normal_free = 0x7f080c69;
    public static final int icn_guide_normal_sign = 0x7f080c6a;
    public static final int icn_mem_search = 0x7f080c6c;
    public static final int icn_not_selected_normal = 0x7f080c6d;
    public static final int icn_org = 0x7f080c6e;
    public static final int icn_participant_normal = 0x7f080c6f;
    public static final int icn_remind_highlight = 0x7f080c72;
    public static final int icn_remind_highlighting = 0x7f080c73;
    public static final int icn_remind_normal = 0x7f080c74;
    public static final int icn_retract = 0x7f080c75;
    public static final int icn_scan_highlight = 0x7f080c76;
    public static final int icn_scan_normal = 0x7f080c77;
    public static final int icn_selected_switch_dots = 0x7f080c78;
    public static final int icn_send_task_fail = 0x7f080c79;
    public static final int icn_service_mark = 0x7f080c7a;
    public static final int icn_spread = 0x7f080c7c;
    public static final int icn_subscription_avatar = 0x7f080c7d;
    public static final int icn_switch_dots = 0x7f080c7e;
    public static final int icn_tab4_mine = 0x7f080c7f;
    public static final int icn_tab4_mine_active = 0x7f080c80;
    public static final int icn_task_normal = 0x7f080c82;
    public static final int icn_team_news_avatar = 0x7f080c84;
    public static final int icn_tel_already = 0x7f080c85;
    public static final int icn_tel_normal = 0x7f080c86;
    public static final int icn_tel_not = 0x7f080c87;
    public static final int icn_time_a_normal = 0x7f080c88;
    public static final int icn_time_b_normal = 0x7f080c89;
    public static final int icn_time_highlight = 0x7f080c8a;
    public static final int icn_time_normal = 0x7f080c8b;
    public static final int icn_vertical_line = 0x7f080c8d;
    public static final int icon_add_black_normal = 0x7f080c8f;
    public static final int icon_add_black_pressed = 0x7f080c90;
    public static final int icon_add_button_bg = 0x7f080c91;
    public static final int icon_add_group_member = 0x7f080c93;
    public static final int icon_addimages = 0x7f080c97;
    public static final int icon_addimages_active = 0x7f080c98;
    public static final int icon_arrow_up = 0x7f080ca8;
    public static final int icon_attachment_gray = 0x7f080cab;
    public static final int icon_attachment_normal = 0x7f080cac;
    public static final int icon_attachment_pressed = 0x7f080cad;
    public static final int icon_avatar_channel_private = 0x7f080cb2;
    public static final int icon_avatar_channel_public = 0x7f080cb3;
    public static final int icon_avatar_fail_round = 0x7f080cb5;
    public static final int icon_avatar_fail_square;
    public static final int icon_avatar_group = 0x7f080cb7;
    public static final int icon_back = 0x7f080cbc;
    public static final int icon_back_white = 0x7f080cbe;
    public static final int icon_bot = 0x7f080cc2;
    public static final int icon_bot_positive = 0x7f080cc3;
    public static final int icon_bot_round = 0x7f080cc4;
    public static final int icon_business_list_close = 0x7f080cc8;
    public static final int icon_caller = 0x7f080ccf;
    public static final int icon_camera = 0x7f080cd0;
    public static final int icon_camera_en = 0x7f080cd1;
    public static final int icon_camera_nor = 0x7f080cd2;
    public static final int icon_camera_press = 0x7f080cd3;
    public static final int icon_channel_checked = 0x7f080cd4;
    public static final int icon_channel_private = 0x7f080cd5;
    public static final int icon_channel_public = 0x7f080cd6;
    public static final int icon_chat_retry = 0x7f080cdd;
    public static final int icon_chat_retry_active = 0x7f080cde;
    public static final int icon_chat_send_call_video_normal = 0x7f080cdf;
    public static final int icon_chat_send_call_video_pressed = 0x7f080ce0;
    public static final int icon_chat_title_app_detail_normal = 0x7f080cf4;
    public static final int icon_chat_title_app_detail_pressed = 0x7f080cf5;
    public static final int icon_check = 0x7f080cf8;
    public static final int icon_check_avatar = 0x7f080cf9;
    public static final int icon_check_cannot_check = 0x7f080cfa;
    /**
     * icon_check_check at 0x7f080cfb and icon_checked at 0x7f080cfd are different entries two IDs
     * apart. icon_check_uncheck lies between them.
     */
    public static final int icon_check_check = 0x7f080cfb;
    public static final int icon_check_uncheck = 0x7f080cfc;
    public static final int icon_checked = 0x7f080cfd;
    public static final int icon_choice_user_nodata = 0x7f080cfe;
}
