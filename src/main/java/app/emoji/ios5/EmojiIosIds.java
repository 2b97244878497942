package app.emoji.ios5;

/** Drawable resource IDs. */
public final class EmojiIosIds {
    /**
     * Each value packs a package byte, a type byte and a 16-bit entry index. For example,
     * 2131230746 is 0x7F08001A: package 0x7F, type 0x08, entry 0x001A (26). Every initialized
     * value in this listing has the prefix 0x7F08, so they all share one package and one type.
     * Initialized fields are compile-time constants, and Java copies them into the classes that
     * read them. If a value here changes, those callers must be recompiled, or they keep the old
     * number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    /**
     * 2131230750 is skipped, so entry numbers are not contiguous. An ID must never be computed
     * from a neighbour by adding or subtracting an offset. Every ID has to be read from its own
     * field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    /**
     * There is another gap here: 2131230756 is skipped between the radio entries, just as
     * 2131230750 was for the check entries.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    public static final int abc_cab_background_internal_bg = 2131230761;
    public static final int abc_cab_background_top_material = 2131230762;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background = 2131230765;
    public static final int abc_edit_text_material = 2131230766;
    public static final int abc_ic_ab_back_material = 2131230767;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;
    public static final int abc_ic_clear_material = 2131230769;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230770;
    public static final int abc_ic_go_search_api_material = 2131230771;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230772;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230773;
    public static final int abc_ic_menu_overflow_material = 2131230774;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230775;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230776;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230777;
    public static final int abc_ic_search_api_material = 2131230778;
    public static final int abc_ic_star_black_16dp = 2131230779;
    public static final int abc_ic_star_black_36dp = 2131230780;
    public static final int abc_ic_star_black_48dp = 2131230781;
    public static final int abc_ic_star_half_black_16dp = 2131230782;
    public static final int abc_ic_star_half_black_36dp = 2131230783;
    public static final int abc_ic_star_half_black_48dp = 2131230784;
    public static final int abc_ic_voice_search_api_material = 2131230785;
    public static final int abc_item_background_holo_dark = 2131230786;
    public static final int abc_item_background_holo_light = 2131230787;
    /**
     * 2131230788 is skipped. Entries past this point are one further from their line position than
     * the lines above would suggest.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230789;
    public static final int abc_list_focused_holo = 2131230790;
    public static final int abc_list_longpressed_holo = 2131230791;
    public static final int abc_list_pressed_holo_dark = 2131230792;
    public static final int abc_list_pressed_holo_light = 2131230793;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;
    public static final int abc_list_selector_background_transition_holo_light = 2131230795;
    public static final int abc_list_selector_disabled_holo_dark = 2131230796;
    public static final int abc_list_selector_disabled_holo_light = 2131230797;
    public static final int abc_list_selector_holo_dark = 2131230798;
    public static final int abc_list_selector_holo_light = 2131230799;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230800;
    public static final int abc_popup_background_mtrl_mult = 2131230801;
    public static final int abc_ratingbar_indicator_material = 2131230802;
    public static final int abc_ratingbar_material = 2131230803;
    public static final int abc_ratingbar_small_material = 2131230804;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;
    public static final int abc_seekbar_thumb_material = 2131230810;
    public static final int abc_seekbar_tick_mark_material = 2131230811;
    public static final int abc_seekbar_track_material = 2131230812;
    public static final int abc_spinner_mtrl_am_alpha = 2131230813;
    public static final int abc_spinner_textfield_background_material = 2131230814;
    public static final int abc_switch_thumb_material = 2131230815;
    public static final int abc_switch_track_mtrl_alpha = 2131230816;
    public static final int abc_tab_indicator_material = 2131230817;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230818;
    public static final int abc_text_cursor_material = 2131230819;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230820;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230821;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230822;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230823;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230824;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230825;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230826;
    public static final int abc_textfield_default_mtrl_alpha = 2131230827;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_material = 2131230830;
    public static final int abc_vector_test = 2131230831;
    /**
     * The IDs jump from 2131230831 to 2131230863, so 31 entry numbers between the two groups are
     * not listed here. Code that walks this range by index would hit numbers with no field in this
     * class.
     */
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    public static final int background_popwindow_triangle;
    /**
     * The bg_ and btn_ fields are spaced much further apart than the emoji fields. Their entry
     * indices are not ordered by line position, only by name.
     */
    public static final int bg_guide_pop = 2131230960;
    public static final int bg_list_popwindow_radius_25 = 2131230996;
    public static final int bg_popup_menu_item = 2131231020;
    public static final int bg_search_frame;
    public static final int bg_sort_pressed = 2131231078;
    public static final int bg_sort_selector = 2131231079;
    public static final int bg_sort_up = 2131231080;
    public static final int bg_sortlistview_toast_all_radius;
    public static final int bg_sortlistview_toast_bottom_radius = 2131231082;
    public static final int bg_sortlistview_toast_top_have;
    public static final int bg_sortlistview_toast_top_none;
    public static final int bg_sortlistview_toast_top_radius = 2131231099;
    public static final int bg_toast;
    public static final int bg_top_radius25_bottom_radius0 = 2131231140;
    public static final int btn_app_color = 2131231175;
    public static final int btn_app_color_press = 2131231177;
    public static final int btn_app_colornor = 2131231178;
    public static final int btn_gray = 2131231192;
    public static final int btn_gray_nor = 2131231193;
    public static final int btn_gray_press = 2131231194;
    public static final int btn_normal = 2131231207;
    public static final int btn_white_nor = 2131231228;
    public static final int btn_white_press = 2131231230;
    public static final int design_bottom_navigation_item_background = 2131231312;
    public static final int design_fab_background = 2131231313;
    public static final int design_ic_visibility = 2131231314;
    public static final int design_ic_visibility_off = 2131231315;
    public static final int design_password_eye = 2131231316;
    public static final int design_snackbar_background = 2131231317;
    /**
     * emoji_backspace shares the emoji_ prefix but has no hex code point in its name. Code that
     * parses code points out of these names has to exclude it. It is 2131231337, exactly one below
     * the first emoji_ios_ entry.
     */
    public static final int emoji_backspace = 2131231337;
    /**
     * After emoji_ios_, each name lists the emoji's code points as lowercase hex, joined by
     * underscores. For example, 0023_fe0f_20e3 is the three-code-point sequence U+0023 U+FE0F
     * U+20E3. From 2131231338 (0x7F08026A, entry 618) on, each emoji_ios_ field is one above the
     * field before it. The emoji IDs therefore rise in the same order as their names sort.
     */
    public static final int emoji_ios_0023_fe0f_20e3 = 2131231338;
    public static final int emoji_ios_002a_fe0f_20e3 = 2131231339;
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
     * These names hold a single code point, padded to four hex digits. A lookup that builds the
     * name from a code point has to pad values below 0x1000 the same way: U+00A9 becomes 00a9, not
     * a9.
     */
    public static final int emoji_ios_00a9 = 2131231350;
    public static final int emoji_ios_00ae = 2131231351;
    /**
     * Code points above U+FFFF are written with five hex digits and no padding. 1f004 therefore
     * sorts after 00ae by string order, and its ID follows: 2131231352 comes right after
     * 2131231351.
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
     * These names join two code points. Both halves fall in U+1F1E6..U+1F1FF, the Unicode regional
     * indicator range. The pair is kept in text order, so a lookup must keep the same order:
     * swapping the halves names a different field, or none at all. The IDs still rise by one per
     * line. 1f1e6_1f1e8 is 2131231369 and 1f1e6_1f1e9 is 2131231370.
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
    /**
     * The first half steps from 1f1e6 to 1f1e7 here. Because numbering follows name order, all
     * pairs that start with 1f1e6 come before any that start with 1f1e7, whatever their second
     * half is.
     */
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
    /**
     * This is the highest emoji_ios_ ID in the listing. Its entry index is 0x0347 (839), since
     * 2131231519 is 0x7F080347. Between 2131231338 and here there are 182 consecutive emoji_ios_
     * values, one per field.
     */
    public static final int emoji_ios_1f1f2_1f1f6 = 2131231519;
}
