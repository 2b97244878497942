package app.emoji.ios;

// Drawable resource ID constants for emoji, icons and related images.
public final class DrawableIds {
    /**
     * Each field given a value here is a compile-time constant, so javac copies the number into
     * every class that reads it. Changing a value does nothing for those callers until they are
     * recompiled as well. The same property lets these names be used as switch case labels. The
     * values follow the usual Android resource ID layout: the top byte 0x7f is the app's own
     * package, the next byte is the resource type and is the same for every entry, and the low 16
     * bits are the entry index.
     */
    public static final int emoji_ios_269b = 0x7f080a84;
    public static final int emoji_ios_269c = 0x7f080a85;
    public static final int emoji_ios_26a0 = 0x7f080a86;
    public static final int emoji_ios_26a1 = 0x7f080a87;
    public static final int emoji_ios_26aa = 0x7f080a88;
    public static final int emoji_ios_26ab = 0x7f080a89;
    public static final int emoji_ios_26b0 = 0x7f080a8a;
    public static final int emoji_ios_26b1 = 0x7f080a8b;
    /**
     * Across this listing the values rise in the same order as the names sort, with '_' sorting
     * before letters. A value that breaks that order does not match its neighbours and is worth
     * checking against the packaged resources before use.
     */
    public static final int emoji_ios_26bd = 0x7f080a8c;
    public static final int emoji_ios_26be = 0x7f080a8d;
    public static final int emoji_ios_26c4 = 0x7f080a8e;
    public static final int emoji_ios_26c5 = 0x7f080a8f;
    public static final int emoji_ios_26c8 = 0x7f080a90;
    public static final int emoji_ios_26ce = 0x7f080a91;
    public static final int emoji_ios_26cf = 0x7f080a92;
    public static final int emoji_ios_26d1 = 0x7f080a93;
    public static final int emoji_ios_26d3 = 0x7f080a94;
    public static final int emoji_ios_26d4 = 0x7f080a95;
    public static final int emoji_ios_26e9 = 0x7f080a96;
    public static final int emoji_ios_26ea = 0x7f080a97;
    public static final int emoji_ios_26f0 = 0x7f080a98;
    public static final int emoji_ios_26f1 = 0x7f080a99;
    public static final int emoji_ios_26f2 = 0x7f080a9a;
    public static final int emoji_ios_26f3 = 0x7f080a9b;
    public static final int emoji_ios_26f4 = 0x7f080a9c;
    public static final int emoji_ios_26f5 = 0x7f080a9d;
    public static final int emoji_ios_26f7 = 0x7f080a9e;
    public static final int emoji_ios_26f8 = 0x7f080a9f;
    public static final int emoji_ios_26f9 = 0x7f080aa0;
    /**
     * The bare name and every longer name built on it are separate images with their own IDs. A
     * lookup by name has to match the whole underscore-joined string, because no ID is shared
     * between a base name and its suffixed forms.
     */
    public static final int emoji_ios_26f9_1f3fb = 0x7f080aa1;
    public static final int emoji_ios_26f9_1f3fb_200d_2640_fe0f = 0x7f080aa2;
    public static final int emoji_ios_26f9_1f3fc = 0x7f080aa3;
    public static final int emoji_ios_26f9_1f3fc_200d_2640_fe0f = 0x7f080aa4;
    public static final int emoji_ios_26f9_1f3fd = 0x7f080aa5;
    public static final int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 0x7f080aa6;
    public static final int emoji_ios_26f9_1f3fe = 0x7f080aa7;
    public static final int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 0x7f080aa8;
    public static final int emoji_ios_26f9_1f3ff = 0x7f080aa9;
    public static final int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 0x7f080aaa;
    /**
     * This suffix sorts after all the five-character numeric suffixes above because 'f' follows
     * '1'. That is why it comes last in the run even though it was built from the same base name.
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
     * The five suffixed variants of a base name are consecutive in this run, so variant k is the
     * base plus k. For example, 0x7f080ab2 + 5 = 0x7f080ab7 for the last one. Nothing here
     * enforces that spacing, so code relying on it breaks if the values are regenerated
     * differently.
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
     * The eight category images run without a gap from 0x7f080af0 to 0x7f080af7. The offset from
     * emoji_ios_category_activity therefore matches the alphabetical position of the category
     * name, not any display order a picker might use.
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
     * The values are not contiguous across the whole class. From this entry, 0x7f080af8, to the
     * next one, 0x7f080afc, the step is 4, so an ID cannot in general be found by adding one to
     * its neighbour.
     */
    public static final int emoji_recent = 0x7f080af8;
    public static final int file_default_icon = 0x7f080afc;
    public static final int file_img_bg_grey01 = 0x7f080aff;
    public static final int fragmentation_help = 0x7f080b0e;
    public static final int fragmentation_ic_expandable = 0x7f080b0f;
    public static final int fragmentation_ic_right = 0x7f080b10;
    public static final int fragmentation_ic_stack = 0x7f080b11;
    public static final int ghost = 0x7f080b12;
    public static final int gradient_home_bg = 0x7f080b14;
    public static final int grid_gif_icon = 0x7f080b15;
    public static final int grid_video_icon = 0x7f080b16;
    public static final int horizontal_divider = 0x7f080b24;
    /**
     * check1 to check7 are consecutive, 0x7f080b41 to 0x7f080b47, so checkN equals check1 + (N -
     * 1). The unnumbered ic_anonymity_check sits just before them at 0x7f080b40, and
     * ic_anonymity_un_check follows at 0x7f080b48.
     */
    public static final int ic_anonymity_cannot_check = 0x7f080b3f;
    public static final int ic_anonymity_check = 0x7f080b40;
    public static final int ic_anonymity_check1 = 0x7f080b41;
    public static final int ic_anonymity_check2 = 0x7f080b42;
    public static final int ic_anonymity_check3 = 0x7f080b43;
    public static final int ic_anonymity_check4 = 0x7f080b44;
    public static final int ic_anonymity_check5 = 0x7f080b45;
    public static final int ic_anonymity_check6 = 0x7f080b46;
    public static final int ic_anonymity_check7 = 0x7f080b47;
    public static final int ic_anonymity_un_check = 0x7f080b48;
    /**
     * Pressed and normal states are separate images. Because "click" sorts before "normal", the
     * click ID is one less than the normal ID in each pair shown here: 0x7f080b49 and 0x7f080b4a.
     */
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
    /**
     * user1 to user7 are consecutive, 0x7f080b6f to 0x7f080b75, with the unnumbered ic_choose_user
     * one below at 0x7f080b6e. In the current values, index arithmetic over 0 to 7 reaches all
     * eight.
     */
    public static final int ic_choose_user = 0x7f080b6e;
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
    public static final int ic_default_avatar_round;
    public static final int ic_default_avatar_spuare = 0x7f080b80;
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
     * The nine tab images are consecutive, so tab n is ic_emoji_tab_0 + n for n from 0 to 8. For
     * example, 0x7f080b8f + 8 = 0x7f080b97 for ic_emoji_tab_8. An index of 9 would land on
     * ic_emoji_type_activity, not on a tab image, so the range has to be checked by the caller.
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
     * Each type has a plain and a _selected image in adjacent slots, selected = plain + 1. For
     * example, activity is 0x7f080b98 and activity selected is 0x7f080b99. The pairs themselves
     * are also back to back, so the next type's plain image is two above the current one.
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
    /**
     * The recent pair sorts between objects and smileys by name, so its position in this block
     * follows the alphabet and not any tab order.
     */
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
    /**
     * "choosed" and "unchoose" are not adjacent values: 0x7f080bab and then 0x7f080bad. A toggle
     * must read both names rather than adding one.
     */
    public static final int ic_file_unchoose = 0x7f080bad;
    public static final int ic_file_upload = 0x7f080bae;
    public static final int ic_guest = 0x7f080bb0;
    public static final int ic_guide_pop_triangle = 0x7f080bb1;
    public static final int ic_hand_free_click = 0x7f080bb2;
    public static final int ic_hand_free_normal = 0x7f080bb3;
    public static final int ic_host = 0x7f080bb6;
    public static final int ic_hung_up_click = 0x7f080bb7;
    public static final int ic_hung_up_normal = 0x7f080bb8;
    public static final int ic_icon_trend_normal = 0x7f080bbd;
    public static final int ic_icon_trend_selected = 0x7f080bbe;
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
    /**
     * Names that share a prefix, such as ic_menu_copy and ic_menu_copy_holo_light, are unrelated
     * entries. Matching by prefix would pick up both.
     */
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
    public static final int ic_org;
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
    /**
     * The four vpn status images are consecutive, 0x7f080c16 to 0x7f080c19, in name order: plain,
     * empty_halo, offline, outline.
     */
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
     * Each direction has a base image and frames 1 and 2 in consecutive slots. For example,
     * receive is 0x7f080c3a, 0x7f080c3b, 0x7f080c3c. Send starts right after, at 0x7f080c3d, so
     * stepping past frame 2 of receive lands on the send base image.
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
     * The "icn_" names sort after every "ic_" name because '_' comes before 'n'. That is why this
     * block starts above ic_web_notify's 0x7f080c4a.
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
    public static final int icn_grouping;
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
    /**
     * The a and b variants sort before highlight and normal, so the four time images run
     * 0x7f080c88 to 0x7f080c8b in the order a_normal, b_normal, highlight, normal.
     */
    public static final int icn_time_a_normal = 0x7f080c88;
    public static final int icn_time_b_normal = 0x7f080c89;
    public static final int icn_time_highlight = 0x7f080c8a;
    public static final int icn_time_normal = 0x7f080c8b;
    public static final int icn_vertical_line = 0x7f080c8d;
    public static final int icon_add_black_normal = 0x7f080c8f;
}
