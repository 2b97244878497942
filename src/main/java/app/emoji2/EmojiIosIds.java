/*
 * Defines int drawable resource ids as public static final fields and has no methods or instance
 * state. Most fields carry their value inline, some written in decimal and some in hexadecimal,
 * and the two notations continue one numbering. Nine fields are blank finals that get their values
 * only in the static initializer at the end. Inline-valued fields are compile-time constants that
 * javac copies into any class reading them, so changing one here only takes effect in those
 * classes once they are recompiled. The blank finals are read at run time instead.
 */
package app.emoji2;

// Resource identifiers of drawables: support library drawables, app backgrounds and emoji images.
public final class EmojiIosIds {
    /**
     * In hexadecimal, 2131230746 is 0x7f08001a, because 2131230746 − 2131230720 = 26 = 0x1a and
     * 2131230720 = 0x7f080000. The later hexadecimal section continues this same range, so a value
     * can be compared across notations by this subtraction.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    /**
     * Values need not be consecutive. 2131230749 on the line above is followed here by 2131230751,
     * and no field in the class holds 2131230750.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    /**
     * The names ending in mtrl_00001 and mtrl_00012 are plain field names, and their values
     * 2131230759 and 2131230760 are adjacent.
     */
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
     * The values jump from 2131230787 to 2131230789 at this field, another number no field takes.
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
    /**
     * The last abc_ field ends at 2131230831. The next value, 2131230863, skips 31 numbers, so a
     * new field placed between them could take any unused value in that span without disturbing
     * its neighbours.
     */
    public static final int abc_vector_test = 2131230831;
    /**
     * The two avd_ fields take adjacent values, 2131230863 and 2131230864.
     */
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    /**
     * The bg_ fields are spread widely. bg_back is 2131230889 and bg_guide_pop is 2131230960, 71
     * apart.
     */
    public static final int bg_back = 2131230889;
    public static final int bg_guide_pop = 2131230960;
    public static final int bg_item_file = 2131230985;
    public static final int bg_popup_menu_item = 2131231020;
    public static final int bg_search_frame = 2131231067;
    public static final int bg_sort_pressed = 2131231078;
    public static final int bg_sort_selector = 2131231079;
    public static final int bg_sort_up = 2131231080;
    public static final int bg_sortlistview_toast_all_radius = 2131231081;
    public static final int bg_sortlistview_toast_bottom_radius = 2131231082;
    /**
     * The three bg_sortlistview_toast_top_ fields step by 8, at 2131231083, 2131231091 and
     * 2131231099, while the two before them are adjacent.
     */
    public static final int bg_sortlistview_toast_top_have = 2131231083;
    public static final int bg_sortlistview_toast_top_none = 2131231091;
    public static final int bg_sortlistview_toast_top_radius = 2131231099;
    public static final int bg_toast = 2131231139;
    public static final int bottom_shade_bg = 2131231170;
    /**
     * The btn_ fields come in normal and pressed pairs that do not share a single step size.
     * btn_app_color is 2131231175, btn_app_color_press is 2131231177 and btn_app_colornor is
     * 2131231178.
     */
    public static final int btn_app_color = 2131231175;
    public static final int btn_app_color_press = 2131231177;
    public static final int btn_app_colornor = 2131231178;
    public static final int btn_gray = 2131231192;
    public static final int btn_gray_nor = 2131231193;
    public static final int btn_gray_press = 2131231194;
    public static final int btn_normal = 2131231207;
    public static final int btn_white_nor = 2131231228;
    public static final int btn_white_press = 2131231230;
    /**
     * A blank final with no value here. The static initializer assigns it 2131231306, which fits
     * between btn_white_press (2131231230) and design_bottom_navigation_item_background
     * (2131231312). Because it is not a compile-time constant, it cannot be a switch case label,
     * and readers get its value when the class initializes rather than having it copied in at
     * compile time.
     */
    public static final int date_icon_left_arrow;
    /**
     * Also a blank final. The static initializer gives it 2131231307, one more than
     * date_icon_left_arrow, so the pair keeps the adjacent numbering their names suggest.
     */
    public static final int date_icon_right_arrow;
    /**
     * The six design_ fields run consecutively from 2131231312 to 2131231317.
     */
    public static final int design_bottom_navigation_item_background = 2131231312;
    public static final int design_fab_background = 2131231313;
    public static final int design_ic_visibility = 2131231314;
    public static final int design_ic_visibility_off = 2131231315;
    public static final int design_password_eye = 2131231316;
    public static final int design_snackbar_background = 2131231317;
    public static final int dialog_downloadfile_back = 2131231321;
    /**
     * emoji_backspace holds 2131231337, the value just before the first emoji_ios_ field at
     * 2131231338. From here on, the emoji images take an unbroken run of values.
     */
    public static final int emoji_backspace = 2131231337;
    /**
     * Under Unicode, a keycap name is a base character, then fe0f (variation selector 16), then
     * 20e3 (combining enclosing keycap). Twelve keycap fields, for 0023, 002a and 0030 through
     * 0039, take consecutive values from 2131231338 to 2131231349.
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
     * Names with a single code point and no suffix, such as 00a9 and 00ae, have one field each,
     * and their values continue the run at 2131231350 and 2131231351.
     */
    public static final int emoji_ios_00a9 = 2131231350;
    public static final int emoji_ios_00ae = 2131231351;
    /**
     * The fields follow the string order of their names, not the numeric value of the code points.
     * Here 1f004 comes after 00ae and before 1f0cf, and the values keep rising by one.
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
     * A flag name joins two regional indicator code points from the Unicode range 1f1e6 to 1f1ff.
     * The flag fields are sorted by the first indicator, then the second. They run from here to
     * emoji_ios_1f1ff_1f1fc as 247 consecutive values, 2131231369 to 2131231615.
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
     * The first indicator moves on from 1f1e6 to 1f1e7 here, and the value goes straight on from
     * 2131231385 to 2131231386 with no gap between groups.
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

// Drawable resource ids of the iOS emoji images: flags, enclosed ideographs and symbols.
    public static final int emoji_ios_1f1f2_1f1f1 = 2131231514;
    /**
     * The flag run continues across the section comment above with no break in values. 2131231514
     * on the line above is followed here by 2131231515.
     */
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
    public static final int emoji_ios_1f1ff_1f1fc = 2131231615;
    /**
     * After the last flag at 2131231615, the enclosed ideograph fields start at 2131231616 and
     * keep stepping by one.
     */
    public static final int emoji_ios_1f201 = 2131231616;
    public static final int emoji_ios_1f202 = 2131231617;
    public static final int emoji_ios_1f21a = 2131231618;
    public static final int emoji_ios_1f22f = 2131231619;
    public static final int emoji_ios_1f232 = 2131231620;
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
    /**
     * The 1f300 series begins here at 2131231631. Each field's value is one more than the previous
     * field's, whatever the code point.
     */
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
    /**
     * The code points skip from 1f321 to 1f324, but the value steps only from 2131231664 to
     * 2131231665. Values count declared fields, not code points, so a code point cannot be
     * computed back from a value.
     */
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
     * 1f3fb to 1f3ff are the five Unicode skin tone modifiers. A base with tone variants, such as
     * 1f385 at 2131231762, is followed by its five toned fields at 2131231763 to 2131231767.
     */
    public static final int emoji_ios_1f385_1f3fb = 2131231763;
    public static final int emoji_ios_1f385_1f3fc = 2131231764;
    public static final int emoji_ios_1f385_1f3fd = 2131231765;
    public static final int emoji_ios_1f385_1f3fe = 2131231766;
    public static final int emoji_ios_1f385_1f3ff = 2131231767;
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
    /**
     * Another code point gap: 1f393 is followed by 1f396 while the value goes from 2131231781 to
     * 2131231782.
     */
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
     * For 1f3c3, each toned field is followed by the same tone joined by 200d (zero width joiner)
     * to 2640 fe0f, the female sign with variation selector. Tone and female form alternate,
     * 2131231825, 2131231826 and onward.
     */
    public static final int emoji_ios_1f3c3_1f3fb = 2131231825;
    public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 2131231826;
    public static final int emoji_ios_1f3c3_1f3fc = 2131231827;
    public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 2131231828;
    public static final int emoji_ios_1f3c3_1f3fd = 2131231829;
    public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 2131231830;

/**
 * Resource id constants for iOS-style emoji images, from the 1f3c3 to 1f52c code range.
 */

    public static final int emoji_ios_1f3c3_1f3fe = 0x7f080457;
    /**
     * The value notation switches to hexadecimal on the line above without restarting the
     * numbering. 0x7f080457 is 2131230720 + 1111 = 2131231831, one past the 2131231830 of the
     * 1f3fd female form, and this line's 0x7f080458 is 2131231832.
     */
    public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 0x7f080458;
    public static final int emoji_ios_1f3c3_1f3ff = 0x7f080459;
    public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 0x7f08045a;
    /**
     * The untoned female form comes after all the toned ones because the names are in string
     * order, and "200d" sorts after "1f3ff" ('2' is greater than '1'). Its value 0x7f08045b
     * follows the last toned female form at 0x7f08045a.
     */
    public static final int emoji_ios_1f3c3_200d_2640_fe0f = 0x7f08045b;
    /**
     * 1f3c4 repeats the 1f3c3 layout. The base is at 0x7f08045c, five tone and female pairs fill
     * 0x7f08045d to 0x7f080466, and the untoned female form is at 0x7f080467.
     */
    public static final int emoji_ios_1f3c4 = 0x7f08045c;
    public static final int emoji_ios_1f3c4_1f3fb = 0x7f08045d;
    public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 0x7f08045e;
    public static final int emoji_ios_1f3c4_1f3fc = 0x7f08045f;
    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 0x7f080460;
    public static final int emoji_ios_1f3c4_1f3fd = 0x7f080461;
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 0x7f080462;
    public static final int emoji_ios_1f3c4_1f3fe = 0x7f080463;
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 0x7f080464;
    public static final int emoji_ios_1f3c4_1f3ff = 0x7f080465;
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 0x7f080466;
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 0x7f080467;
    public static final int emoji_ios_1f3c5 = 0x7f080468;
    public static final int emoji_ios_1f3c6 = 0x7f080469;
    public static final int emoji_ios_1f3c7 = 0x7f08046a;
    /**
     * 1f3c7 has five toned fields and no female forms, so its group takes six values, 0x7f08046a
     * to 0x7f08046f.
     */
    public static final int emoji_ios_1f3c7_1f3fb = 0x7f08046b;
    public static final int emoji_ios_1f3c7_1f3fc = 0x7f08046c;
    public static final int emoji_ios_1f3c7_1f3fd = 0x7f08046d;
    public static final int emoji_ios_1f3c7_1f3fe = 0x7f08046e;
    public static final int emoji_ios_1f3c7_1f3ff = 0x7f08046f;
    public static final int emoji_ios_1f3c8 = 0x7f080470;
    public static final int emoji_ios_1f3c9 = 0x7f080471;
    /**
     * 1f3ca follows the same alternating tone and female layout as 1f3c3 and 1f3c4, from
     * 0x7f080472 to 0x7f08047d.
     */
    public static final int emoji_ios_1f3ca = 0x7f080472;
    public static final int emoji_ios_1f3ca_1f3fb = 0x7f080473;
    public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 0x7f080474;
    public static final int emoji_ios_1f3ca_1f3fc = 0x7f080475;
    public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 0x7f080476;
    public static final int emoji_ios_1f3ca_1f3fd = 0x7f080477;
    public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 0x7f080478;
    public static final int emoji_ios_1f3ca_1f3fe = 0x7f080479;
    public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 0x7f08047a;
    public static final int emoji_ios_1f3ca_1f3ff = 0x7f08047b;
    public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 0x7f08047c;
    public static final int emoji_ios_1f3ca_200d_2640_fe0f = 0x7f08047d;
    /**
     * 1f3cb has the tone and female pairs too, from 0x7f08047f to 0x7f080488.
     */
    public static final int emoji_ios_1f3cb = 0x7f08047e;
    public static final int emoji_ios_1f3cb_1f3fb = 0x7f08047f;
    public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 0x7f080480;
    public static final int emoji_ios_1f3cb_1f3fc = 0x7f080481;
    public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 0x7f080482;
    public static final int emoji_ios_1f3cb_1f3fd = 0x7f080483;
    public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 0x7f080484;
    public static final int emoji_ios_1f3cb_1f3fe = 0x7f080485;
    public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 0x7f080486;
    public static final int emoji_ios_1f3cb_1f3ff = 0x7f080487;
    public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 0x7f080488;
    /**
     * Unlike the untoned female forms of 1f3c3, 1f3c4 and 1f3ca, the one for 1f3cb is spelled with
     * fe0f before the joiner. A name for this image has to include that fe0f, and this spelling
     * also sets its place in the string order.
     */
    public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 0x7f080489;
    public static final int emoji_ios_1f3cc = 0x7f08048a;
    public static final int emoji_ios_1f3cc_1f3fb = 0x7f08048b;
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 0x7f08048c;
    public static final int emoji_ios_1f3cc_1f3fc = 0x7f08048d;
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 0x7f08048e;
    public static final int emoji_ios_1f3cc_1f3fd = 0x7f08048f;
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 0x7f080490;
    public static final int emoji_ios_1f3cc_1f3fe = 0x7f080491;
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 0x7f080492;
    public static final int emoji_ios_1f3cc_1f3ff = 0x7f080493;
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 0x7f080494;
    /**
     * 1f3cc follows the same spelling as 1f3cb, with fe0f before the joiner in its untoned female
     * form at 0x7f080495.
     */
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 0x7f080495;
    /**
     * Single code point fields resume here and step one value at a time through the 1f3cd to 1f3f0
     * range.
     */
    public static final int emoji_ios_1f3cd = 0x7f080496;
    public static final int emoji_ios_1f3ce = 0x7f080497;
    public static final int emoji_ios_1f3cf = 0x7f080498;
    public static final int emoji_ios_1f3d0 = 0x7f080499;
    public static final int emoji_ios_1f3d1 = 0x7f08049a;
    public static final int emoji_ios_1f3d2 = 0x7f08049b;
    public static final int emoji_ios_1f3d3 = 0x7f08049c;
    public static final int emoji_ios_1f3d4 = 0x7f08049d;
    public static final int emoji_ios_1f3d5 = 0x7f08049e;
    public static final int emoji_ios_1f3d6 = 0x7f08049f;
    public static final int emoji_ios_1f3d7 = 0x7f0804a0;
    public static final int emoji_ios_1f3d8 = 0x7f0804a1;
    public static final int emoji_ios_1f3d9 = 0x7f0804a2;
    public static final int emoji_ios_1f3da = 0x7f0804a3;
    public static final int emoji_ios_1f3db = 0x7f0804a4;
    public static final int emoji_ios_1f3dc = 0x7f0804a5;
    public static final int emoji_ios_1f3dd = 0x7f0804a6;
    public static final int emoji_ios_1f3de = 0x7f0804a7;
    public static final int emoji_ios_1f3df = 0x7f0804a8;
    public static final int emoji_ios_1f3e0 = 0x7f0804a9;
    public static final int emoji_ios_1f3e1 = 0x7f0804aa;
    public static final int emoji_ios_1f3e2 = 0x7f0804ab;
    public static final int emoji_ios_1f3e3 = 0x7f0804ac;
    public static final int emoji_ios_1f3e4 = 0x7f0804ad;
    public static final int emoji_ios_1f3e5 = 0x7f0804ae;
    public static final int emoji_ios_1f3e6 = 0x7f0804af;
    public static final int emoji_ios_1f3e7 = 0x7f0804b0;
    public static final int emoji_ios_1f3e8 = 0x7f0804b1;
    public static final int emoji_ios_1f3e9 = 0x7f0804b2;
    public static final int emoji_ios_1f3ea = 0x7f0804b3;
    public static final int emoji_ios_1f3eb = 0x7f0804b4;
    public static final int emoji_ios_1f3ec = 0x7f0804b5;
    public static final int emoji_ios_1f3ed = 0x7f0804b6;
    public static final int emoji_ios_1f3ee = 0x7f0804b7;
    public static final int emoji_ios_1f3ef = 0x7f0804b8;
    public static final int emoji_ios_1f3f0 = 0x7f0804b9;
    /**
     * The code points jump from 1f3f0 to 1f3f3, while the value goes only from 0x7f0804b9 to
     * 0x7f0804ba.
     */
    public static final int emoji_ios_1f3f3 = 0x7f0804ba;
    /**
     * A joined sequence: 1f3f3 with fe0f, a zero width joiner, then 1f308. Its name sorts right
     * after the plain 1f3f3 field, so it takes the next value, 0x7f0804bb.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 0x7f0804bb;
    public static final int emoji_ios_1f3f4 = 0x7f0804bc;
    public static final int emoji_ios_1f3f5 = 0x7f0804bd;
    public static final int emoji_ios_1f3f7 = 0x7f0804be;
    public static final int emoji_ios_1f3f8 = 0x7f0804bf;
    public static final int emoji_ios_1f3f9 = 0x7f0804c0;
    public static final int emoji_ios_1f3fa = 0x7f0804c1;
    /**
     * The 1f400 series starts at 0x7f0804c2 and runs with one value per field through 1f441.
     */
    public static final int emoji_ios_1f400 = 0x7f0804c2;
    public static final int emoji_ios_1f401 = 0x7f0804c3;
    public static final int emoji_ios_1f402 = 0x7f0804c4;
    public static final int emoji_ios_1f403 = 0x7f0804c5;
    public static final int emoji_ios_1f404 = 0x7f0804c6;
    public static final int emoji_ios_1f405 = 0x7f0804c7;
    public static final int emoji_ios_1f406 = 0x7f0804c8;
    public static final int emoji_ios_1f407 = 0x7f0804c9;
    public static final int emoji_ios_1f408 = 0x7f0804ca;
    public static final int emoji_ios_1f409 = 0x7f0804cb;
    public static final int emoji_ios_1f40a = 0x7f0804cc;
    public static final int emoji_ios_1f40b = 0x7f0804cd;
    public static final int emoji_ios_1f40c = 0x7f0804ce;
    public static final int emoji_ios_1f40d = 0x7f0804cf;
    public static final int emoji_ios_1f40e = 0x7f0804d0;
    public static final int emoji_ios_1f40f = 0x7f0804d1;
    public static final int emoji_ios_1f410 = 0x7f0804d2;
    public static final int emoji_ios_1f411 = 0x7f0804d3;
    public static final int emoji_ios_1f412 = 0x7f0804d4;
    public static final int emoji_ios_1f413 = 0x7f0804d5;
    public static final int emoji_ios_1f414 = 0x7f0804d6;
    public static final int emoji_ios_1f415 = 0x7f0804d7;
    public static final int emoji_ios_1f416 = 0x7f0804d8;
    public static final int emoji_ios_1f417 = 0x7f0804d9;
    public static final int emoji_ios_1f418 = 0x7f0804da;
    public static final int emoji_ios_1f419 = 0x7f0804db;
    public static final int emoji_ios_1f41a = 0x7f0804dc;
    public static final int emoji_ios_1f41b = 0x7f0804dd;
    public static final int emoji_ios_1f41c = 0x7f0804de;
    public static final int emoji_ios_1f41d = 0x7f0804df;
    public static final int emoji_ios_1f41e = 0x7f0804e0;
    public static final int emoji_ios_1f41f = 0x7f0804e1;
    public static final int emoji_ios_1f420 = 0x7f0804e2;
    public static final int emoji_ios_1f421 = 0x7f0804e3;
    public static final int emoji_ios_1f422 = 0x7f0804e4;
    public static final int emoji_ios_1f423 = 0x7f0804e5;
    public static final int emoji_ios_1f424 = 0x7f0804e6;
    public static final int emoji_ios_1f425 = 0x7f0804e7;
    public static final int emoji_ios_1f426 = 0x7f0804e8;
    public static final int emoji_ios_1f427 = 0x7f0804e9;
    public static final int emoji_ios_1f428 = 0x7f0804ea;
    public static final int emoji_ios_1f429 = 0x7f0804eb;
    public static final int emoji_ios_1f42a = 0x7f0804ec;
    public static final int emoji_ios_1f42b = 0x7f0804ed;
    public static final int emoji_ios_1f42c = 0x7f0804ee;
    public static final int emoji_ios_1f42d = 0x7f0804ef;
    public static final int emoji_ios_1f42e = 0x7f0804f0;
    public static final int emoji_ios_1f42f = 0x7f0804f1;
    public static final int emoji_ios_1f430 = 0x7f0804f2;
    public static final int emoji_ios_1f431 = 0x7f0804f3;
    public static final int emoji_ios_1f432 = 0x7f0804f4;
    public static final int emoji_ios_1f433 = 0x7f0804f5;
    public static final int emoji_ios_1f434 = 0x7f0804f6;
    public static final int emoji_ios_1f435 = 0x7f0804f7;
    public static final int emoji_ios_1f436 = 0x7f0804f8;
    public static final int emoji_ios_1f437 = 0x7f0804f9;
    public static final int emoji_ios_1f438 = 0x7f0804fa;
    public static final int emoji_ios_1f439 = 0x7f0804fb;
    public static final int emoji_ios_1f43a = 0x7f0804fc;
    public static final int emoji_ios_1f43b = 0x7f0804fd;
    public static final int emoji_ios_1f43c = 0x7f0804fe;
    public static final int emoji_ios_1f43d = 0x7f0804ff;
    public static final int emoji_ios_1f43e = 0x7f080500;
    public static final int emoji_ios_1f43f = 0x7f080501;
    public static final int emoji_ios_1f440 = 0x7f080502;
    public static final int emoji_ios_1f441 = 0x7f080503;
    /**
     * Because of the string order, this two-part sequence with trailing fe0f sits between 1f441
     * and 1f442 and takes 0x7f080504.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 0x7f080504;
    public static final int emoji_ios_1f442 = 0x7f080505;
    /**
     * 1f442 and the hand gestures after it take five tone fields each, directly after the base.
     * Here that is 0x7f080506 to 0x7f08050a after the base at 0x7f080505.
     */
    public static final int emoji_ios_1f442_1f3fb = 0x7f080506;
    public static final int emoji_ios_1f442_1f3fc = 0x7f080507;
    public static final int emoji_ios_1f442_1f3fd = 0x7f080508;
    public static final int emoji_ios_1f442_1f3fe = 0x7f080509;
    public static final int emoji_ios_1f442_1f3ff = 0x7f08050a;
    public static final int emoji_ios_1f443 = 0x7f08050b;
    public static final int emoji_ios_1f443_1f3fb = 0x7f08050c;
    public static final int emoji_ios_1f443_1f3fc = 0x7f08050d;
    public static final int emoji_ios_1f443_1f3fd = 0x7f08050e;
    public static final int emoji_ios_1f443_1f3fe = 0x7f08050f;
    public static final int emoji_ios_1f443_1f3ff = 0x7f080510;
    public static final int emoji_ios_1f444 = 0x7f080511;
    public static final int emoji_ios_1f445 = 0x7f080512;
    public static final int emoji_ios_1f446 = 0x7f080513;
    public static final int emoji_ios_1f446_1f3fb = 0x7f080514;
    public static final int emoji_ios_1f446_1f3fc = 0x7f080515;
    public static final int emoji_ios_1f446_1f3fd = 0x7f080516;
    public static final int emoji_ios_1f446_1f3fe = 0x7f080517;
    public static final int emoji_ios_1f446_1f3ff = 0x7f080518;
    public static final int emoji_ios_1f447 = 0x7f080519;
    public static final int emoji_ios_1f447_1f3fb = 0x7f08051a;
    public static final int emoji_ios_1f447_1f3fc = 0x7f08051b;
    public static final int emoji_ios_1f447_1f3fd = 0x7f08051c;
    public static final int emoji_ios_1f447_1f3fe = 0x7f08051d;
    public static final int emoji_ios_1f447_1f3ff = 0x7f08051e;
    public static final int emoji_ios_1f448 = 0x7f08051f;
    public static final int emoji_ios_1f448_1f3fb = 0x7f080520;
    public static final int emoji_ios_1f448_1f3fc = 0x7f080521;
    public static final int emoji_ios_1f448_1f3fd = 0x7f080522;
    public static final int emoji_ios_1f448_1f3fe = 0x7f080523;
    public static final int emoji_ios_1f448_1f3ff = 0x7f080524;
    public static final int emoji_ios_1f449 = 0x7f080525;
    public static final int emoji_ios_1f449_1f3fb = 0x7f080526;
    public static final int emoji_ios_1f449_1f3fc = 0x7f080527;
    public static final int emoji_ios_1f449_1f3fd = 0x7f080528;
    public static final int emoji_ios_1f449_1f3fe = 0x7f080529;
    public static final int emoji_ios_1f449_1f3ff = 0x7f08052a;
    public static final int emoji_ios_1f44a = 0x7f08052b;
    public static final int emoji_ios_1f44a_1f3fb = 0x7f08052c;
    public static final int emoji_ios_1f44a_1f3fc = 0x7f08052d;
    public static final int emoji_ios_1f44a_1f3fd = 0x7f08052e;
    public static final int emoji_ios_1f44a_1f3fe = 0x7f08052f;
    public static final int emoji_ios_1f44a_1f3ff = 0x7f080530;
    public static final int emoji_ios_1f44b = 0x7f080531;
    public static final int emoji_ios_1f44b_1f3fb = 0x7f080532;
    public static final int emoji_ios_1f44b_1f3fc = 0x7f080533;
    public static final int emoji_ios_1f44b_1f3fd = 0x7f080534;
    public static final int emoji_ios_1f44b_1f3fe = 0x7f080535;
    public static final int emoji_ios_1f44b_1f3ff = 0x7f080536;
    public static final int emoji_ios_1f44c = 0x7f080537;
    public static final int emoji_ios_1f44c_1f3fb = 0x7f080538;
    public static final int emoji_ios_1f44c_1f3fc = 0x7f080539;
    public static final int emoji_ios_1f44c_1f3fd = 0x7f08053a;
    public static final int emoji_ios_1f44c_1f3fe = 0x7f08053b;
    public static final int emoji_ios_1f44c_1f3ff = 0x7f08053c;
    public static final int emoji_ios_1f44d = 0x7f08053d;
    public static final int emoji_ios_1f44d_1f3fb = 0x7f08053e;
    public static final int emoji_ios_1f44d_1f3fc = 0x7f08053f;
    public static final int emoji_ios_1f44d_1f3fd = 0x7f080540;
    public static final int emoji_ios_1f44d_1f3fe = 0x7f080541;
    public static final int emoji_ios_1f44d_1f3ff = 0x7f080542;
    public static final int emoji_ios_1f44e = 0x7f080543;
    public static final int emoji_ios_1f44e_1f3fb = 0x7f080544;
    public static final int emoji_ios_1f44e_1f3fc = 0x7f080545;
    public static final int emoji_ios_1f44e_1f3fd = 0x7f080546;
    public static final int emoji_ios_1f44e_1f3fe = 0x7f080547;
    public static final int emoji_ios_1f44e_1f3ff = 0x7f080548;
    public static final int emoji_ios_1f44f = 0x7f080549;
    public static final int emoji_ios_1f44f_1f3fb = 0x7f08054a;
    public static final int emoji_ios_1f44f_1f3fc = 0x7f08054b;
    public static final int emoji_ios_1f44f_1f3fd = 0x7f08054c;
    public static final int emoji_ios_1f44f_1f3fe = 0x7f08054d;
    public static final int emoji_ios_1f44f_1f3ff = 0x7f08054e;
    public static final int emoji_ios_1f450 = 0x7f08054f;
    public static final int emoji_ios_1f450_1f3fb = 0x7f080550;
    public static final int emoji_ios_1f450_1f3fc = 0x7f080551;
    public static final int emoji_ios_1f450_1f3fd = 0x7f080552;
    public static final int emoji_ios_1f450_1f3fe = 0x7f080553;
    public static final int emoji_ios_1f450_1f3ff = 0x7f080554;
    /**
     * The fields from 1f451 through 1f465 have no tone variants, so the values rise by one per
     * code point here, from 0x7f080555 to 0x7f080569.
     */
    public static final int emoji_ios_1f451 = 0x7f080555;
    public static final int emoji_ios_1f452 = 0x7f080556;
    public static final int emoji_ios_1f453 = 0x7f080557;
    public static final int emoji_ios_1f454 = 0x7f080558;
    public static final int emoji_ios_1f455 = 0x7f080559;
    public static final int emoji_ios_1f456 = 0x7f08055a;
    public static final int emoji_ios_1f457 = 0x7f08055b;
    public static final int emoji_ios_1f458 = 0x7f08055c;
    public static final int emoji_ios_1f459 = 0x7f08055d;
    public static final int emoji_ios_1f45a = 0x7f08055e;
    public static final int emoji_ios_1f45b = 0x7f08055f;
    public static final int emoji_ios_1f45c = 0x7f080560;
    public static final int emoji_ios_1f45d = 0x7f080561;
    public static final int emoji_ios_1f45e = 0x7f080562;
    public static final int emoji_ios_1f45f = 0x7f080563;
    public static final int emoji_ios_1f460 = 0x7f080564;
    public static final int emoji_ios_1f461 = 0x7f080565;
    public static final int emoji_ios_1f462 = 0x7f080566;
    public static final int emoji_ios_1f463 = 0x7f080567;
    public static final int emoji_ios_1f464 = 0x7f080568;
    public static final int emoji_ios_1f465 = 0x7f080569;
    /**
     * 1f466 and 1f467 each take six values, the base followed by five tones.
     */
    public static final int emoji_ios_1f466 = 0x7f08056a;
    public static final int emoji_ios_1f466_1f3fb = 0x7f08056b;
    public static final int emoji_ios_1f466_1f3fc = 0x7f08056c;
    public static final int emoji_ios_1f466_1f3fd = 0x7f08056d;
    public static final int emoji_ios_1f466_1f3fe = 0x7f08056e;
    public static final int emoji_ios_1f466_1f3ff = 0x7f08056f;
    public static final int emoji_ios_1f467 = 0x7f080570;
    public static final int emoji_ios_1f467_1f3fb = 0x7f080571;
    public static final int emoji_ios_1f467_1f3fc = 0x7f080572;
    public static final int emoji_ios_1f467_1f3fd = 0x7f080573;
    public static final int emoji_ios_1f467_1f3fe = 0x7f080574;
    public static final int emoji_ios_1f467_1f3ff = 0x7f080575;
    /**
     * For 1f468, each tone field is followed by sixteen joined profession sequences, so one tone's
     * group takes 17 values. 0x7f080577 for the 1f3fb tone plus 17 gives 0x7f080588, the 1f3fc
     * tone field.
     */
    public static final int emoji_ios_1f468 = 0x7f080576;
    public static final int emoji_ios_1f468_1f3fb = 0x7f080577;
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 0x7f080578;
    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 0x7f080579;
    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 0x7f08057a;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 0x7f08057b;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 0x7f08057c;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 0x7f08057d;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 0x7f08057e;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 0x7f08057f;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 0x7f080580;
    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 0x7f080581;
    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 0x7f080582;

/**
 * Resource ids of the iOS-style emoji images.
 */
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 0x7f080583;
    /**
     * Across the section comment, the 1f3fb profession group of 1f468 continues. This line's
     * 0x7f080584 is one after the 0x7f080583 just above.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 0x7f080584;
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 0x7f080585;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 0x7f080586;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 0x7f080587;
    public static final int emoji_ios_1f468_1f3fc = 0x7f080588;
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 0x7f080589;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 0x7f08058a;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 0x7f08058b;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 0x7f08058c;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 0x7f08058d;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 0x7f08058e;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 0x7f08058f;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 0x7f080590;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 0x7f080591;
    public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 0x7f080592;
    public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 0x7f080593;
    public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 0x7f080594;
    public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 0x7f080595;
    public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 0x7f080596;
    public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 0x7f080597;
    public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 0x7f080598;
    /**
     * The 1f3fd tone group of 1f468 starts at 0x7f080599, which is 17 after the 1f3fc tone at
     * 0x7f080588. This matches the 17-value group size.
     */
    public static final int emoji_ios_1f468_1f3fd = 0x7f080599;
    public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 0x7f08059a;
    public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 0x7f08059b;
    public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 0x7f08059c;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 0x7f08059d;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 0x7f08059e;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 0x7f08059f;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 0x7f0805a0;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 0x7f0805a1;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 0x7f0805a2;
    public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 0x7f0805a3;
    public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 0x7f0805a4;
    public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 0x7f0805a5;
    public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 0x7f0805a6;
    public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 0x7f0805a7;
    public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 0x7f0805a8;
    public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 0x7f0805a9;
    public static final int emoji_ios_1f468_1f3fe = 0x7f0805aa;
    public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 0x7f0805ab;
    public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 0x7f0805ac;
    public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 0x7f0805ad;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 0x7f0805ae;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 0x7f0805af;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 0x7f0805b0;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 0x7f0805b1;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 0x7f0805b2;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 0x7f0805b3;
    public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 0x7f0805b4;
    public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 0x7f0805b5;
    public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 0x7f0805b6;
    public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 0x7f0805b7;
    public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 0x7f0805b8;
    public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 0x7f0805b9;
    public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 0x7f0805ba;
    public static final int emoji_ios_1f468_1f3ff = 0x7f0805bb;
    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 0x7f0805bc;
    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 0x7f0805bd;
    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 0x7f0805be;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 0x7f0805bf;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 0x7f0805c0;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 0x7f0805c1;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 0x7f0805c2;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 0x7f0805c3;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 0x7f0805c4;
    public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 0x7f0805c5;
    public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 0x7f0805c6;
    public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 0x7f0805c7;
    public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 0x7f0805c8;
    public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 0x7f0805c9;
    public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 0x7f0805ca;
    public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 0x7f0805cb;
    /**
     * The untoned 1f468 sequences start here. String order puts the family sequences built from
     * 1f466 and 1f467 between the 1f3ed and 1f4bb professions, so professions and families share
     * one interleaved run.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 0x7f0805cc;
    public static final int emoji_ios_1f468_200d_1f373 = 0x7f0805cd;
    public static final int emoji_ios_1f468_200d_1f393 = 0x7f0805ce;
    public static final int emoji_ios_1f468_200d_1f3a4 = 0x7f0805cf;
    public static final int emoji_ios_1f468_200d_1f3a8 = 0x7f0805d0;
    public static final int emoji_ios_1f468_200d_1f3eb = 0x7f0805d1;
    public static final int emoji_ios_1f468_200d_1f3ed = 0x7f0805d2;
    public static final int emoji_ios_1f468_200d_1f466 = 0x7f0805d3;
    /**
     * A family name is 1f468 joined by 200d to each further member. A longer name sorts right
     * after its shorter prefix, so 1f468_200d_1f466_200d_1f466 at 0x7f0805d4 follows
     * 1f468_200d_1f466 at 0x7f0805d3.
     */
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 0x7f0805d4;
    public static final int emoji_ios_1f468_200d_1f467 = 0x7f0805d5;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 0x7f0805d6;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 0x7f0805d7;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 0x7f0805d8;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f0805d9;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 0x7f0805da;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f0805db;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f0805dc;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f0805dd;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 0x7f0805de;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f0805df;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f0805e0;
    public static final int emoji_ios_1f468_200d_1f4bb = 0x7f0805e1;
    public static final int emoji_ios_1f468_200d_1f4bc = 0x7f0805e2;
    public static final int emoji_ios_1f468_200d_1f527 = 0x7f0805e3;
    public static final int emoji_ios_1f468_200d_1f52c = 0x7f0805e4;
    public static final int emoji_ios_1f468_200d_1f680 = 0x7f0805e5;
    public static final int emoji_ios_1f468_200d_1f692 = 0x7f0805e6;
    public static final int emoji_ios_1f468_200d_2695_fe0f = 0x7f0805e7;
    public static final int emoji_ios_1f468_200d_2696_fe0f = 0x7f0805e8;
    public static final int emoji_ios_1f468_200d_2708_fe0f = 0x7f0805e9;
    /**
     * The couple sequences contain 2764 fe0f between the joiners, and the kiss form adds 1f48b.
     * Both sort after the 2708 profession, at 0x7f0805ea and 0x7f0805eb.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 0x7f0805ea;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f0805eb;
    public static final int emoji_ios_1f469 = 0x7f0805ec;
    public static final int emoji_ios_1f469_1f3fb = 0x7f0805ed;
    public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 0x7f0805ee;
    public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 0x7f0805ef;
    public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 0x7f0805f0;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 0x7f0805f1;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 0x7f0805f2;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 0x7f0805f3;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 0x7f0805f4;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 0x7f0805f5;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 0x7f0805f6;
    public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 0x7f0805f7;
    public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 0x7f0805f8;
    public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 0x7f0805f9;
    public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 0x7f0805fa;
    public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 0x7f0805fb;
    public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 0x7f0805fc;
    public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 0x7f0805fd;
    public static final int emoji_ios_1f469_1f3fc = 0x7f0805fe;
    public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 0x7f0805ff;
    public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 0x7f080600;
    public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 0x7f080601;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 0x7f080602;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 0x7f080603;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 0x7f080604;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 0x7f080605;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 0x7f080606;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 0x7f080607;
    public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 0x7f080608;
    public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 0x7f080609;
    public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 0x7f08060a;
    public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 0x7f08060b;
    public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 0x7f08060c;
    public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 0x7f08060d;
    public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 0x7f08060e;
    public static final int emoji_ios_1f469_1f3fd = 0x7f08060f;
    public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 0x7f080610;
    public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 0x7f080611;
    public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 0x7f080612;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 0x7f080613;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 0x7f080614;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 0x7f080615;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 0x7f080616;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 0x7f080617;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 0x7f080618;
    public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 0x7f080619;
    public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 0x7f08061a;
    public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 0x7f08061b;
    public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 0x7f08061c;
    public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 0x7f08061d;
    public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 0x7f08061e;
    public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 0x7f08061f;
    public static final int emoji_ios_1f469_1f3fe = 0x7f080620;
    public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 0x7f080621;
    public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 0x7f080622;
    public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 0x7f080623;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 0x7f080624;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 0x7f080625;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 0x7f080626;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 0x7f080627;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 0x7f080628;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 0x7f080629;
    public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 0x7f08062a;
    public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 0x7f08062b;
    public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 0x7f08062c;
    public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 0x7f08062d;
    public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 0x7f08062e;
    public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 0x7f08062f;
    public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 0x7f080630;
    public static final int emoji_ios_1f469_1f3ff = 0x7f080631;
    public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 0x7f080632;
    public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 0x7f080633;
    public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 0x7f080634;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 0x7f080635;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 0x7f080636;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 0x7f080637;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 0x7f080638;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 0x7f080639;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 0x7f08063a;
    public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 0x7f08063b;
    public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 0x7f08063c;
    public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 0x7f08063d;
    public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 0x7f08063e;
    public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 0x7f08063f;
    public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 0x7f080640;
    public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 0x7f080641;
    /**
     * The untoned 1f469 sequences mirror those of 1f468, including interleaved families from
     * 0x7f080649 and couples at 0x7f08065c and 0x7f08065d.
     */
    public static final int emoji_ios_1f469_200d_1f33e = 0x7f080642;
    public static final int emoji_ios_1f469_200d_1f373 = 0x7f080643;
    public static final int emoji_ios_1f469_200d_1f393 = 0x7f080644;
    public static final int emoji_ios_1f469_200d_1f3a4 = 0x7f080645;
    public static final int emoji_ios_1f469_200d_1f3a8 = 0x7f080646;
    public static final int emoji_ios_1f469_200d_1f3eb = 0x7f080647;
    public static final int emoji_ios_1f469_200d_1f3ed = 0x7f080648;
    public static final int emoji_ios_1f469_200d_1f466 = 0x7f080649;
    public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 0x7f08064a;
    public static final int emoji_ios_1f469_200d_1f467 = 0x7f08064b;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 0x7f08064c;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 0x7f08064d;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 0x7f08064e;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7f08064f;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 0x7f080650;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7f080651;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7f080652;
    public static final int emoji_ios_1f469_200d_1f4bb = 0x7f080653;
    public static final int emoji_ios_1f469_200d_1f4bc = 0x7f080654;
    public static final int emoji_ios_1f469_200d_1f527 = 0x7f080655;
    public static final int emoji_ios_1f469_200d_1f52c = 0x7f080656;
    public static final int emoji_ios_1f469_200d_1f680 = 0x7f080657;
    public static final int emoji_ios_1f469_200d_1f692 = 0x7f080658;
    public static final int emoji_ios_1f469_200d_2695_fe0f = 0x7f080659;
    public static final int emoji_ios_1f469_200d_2696_fe0f = 0x7f08065a;
    public static final int emoji_ios_1f469_200d_2708_fe0f = 0x7f08065b;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 0x7f08065c;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7f08065d;
    /**
     * 1f46a through 1f46d are single code point fields with no tones, at consecutive values
     * 0x7f08065e to 0x7f080661.
     */
    public static final int emoji_ios_1f46a = 0x7f08065e;
    public static final int emoji_ios_1f46b = 0x7f08065f;
    public static final int emoji_ios_1f46c = 0x7f080660;
    public static final int emoji_ios_1f46d = 0x7f080661;
    /**
     * 1f46e uses the tone and female alternation. Its run crosses the section comment below, where
     * the notation returns to decimal: 0x7f08066a is 2131232362, and the next two fields are
     * 2131232363 and 2131232364.
     */
    public static final int emoji_ios_1f46e = 0x7f080662;
    public static final int emoji_ios_1f46e_1f3fb = 0x7f080663;
    public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 0x7f080664;
    public static final int emoji_ios_1f46e_1f3fc = 0x7f080665;
    public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 0x7f080666;
    public static final int emoji_ios_1f46e_1f3fd = 0x7f080667;
    public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 0x7f080668;
    public static final int emoji_ios_1f46e_1f3fe = 0x7f080669;
    public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 0x7f08066a;

/**
 * Drawable resource identifiers for iOS-style emoji, named by their code points.
 */
    public static final int emoji_ios_1f46e_1f3ff = 2131232363;
    /**
     * Back in decimal, the run continues with no gap, one past the 2131232363 just above.
     */
    public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 2131232364;
    public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;
    public static final int emoji_ios_1f46f = 2131232366;
    /**
     * These names use 2642, the male sign, instead of 2640, the female sign. This one sorts after
     * plain 1f46f and takes 2131232367.
     */
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
    public static final int emoji_ios_1f470 = 2131232368;
    public static final int emoji_ios_1f470_1f3fb = 2131232369;
    public static final int emoji_ios_1f470_1f3fc = 2131232370;
    public static final int emoji_ios_1f470_1f3fd = 2131232371;
    public static final int emoji_ios_1f470_1f3fe = 2131232372;
    public static final int emoji_ios_1f470_1f3ff = 2131232373;
    /**
     * 1f471 has both tone and female pairs and an untoned female form at the end, spanning
     * 2131232374 to 2131232385.
     */
    public static final int emoji_ios_1f471 = 2131232374;
    public static final int emoji_ios_1f471_1f3fb = 2131232375;
    public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 2131232376;
    public static final int emoji_ios_1f471_1f3fc = 2131232377;
    public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 2131232378;
    public static final int emoji_ios_1f471_1f3fd = 2131232379;
    public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 2131232380;
    public static final int emoji_ios_1f471_1f3fe = 2131232381;
    public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 2131232382;
    public static final int emoji_ios_1f471_1f3ff = 2131232383;
    public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 2131232384;
    public static final int emoji_ios_1f471_200d_2640_fe0f = 2131232385;
    /**
     * 1f472 carries only the five tone fields, 2131232387 to 2131232391, with no gendered forms.
     */
    public static final int emoji_ios_1f472 = 2131232386;
    public static final int emoji_ios_1f472_1f3fb = 2131232387;
    public static final int emoji_ios_1f472_1f3fc = 2131232388;
    public static final int emoji_ios_1f472_1f3fd = 2131232389;
    public static final int emoji_ios_1f472_1f3fe = 2131232390;
    public static final int emoji_ios_1f472_1f3ff = 2131232391;
    public static final int emoji_ios_1f473 = 2131232392;
    public static final int emoji_ios_1f473_1f3fb = 2131232393;
    public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 2131232394;
    public static final int emoji_ios_1f473_1f3fc = 2131232395;
    public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 2131232396;
    public static final int emoji_ios_1f473_1f3fd = 2131232397;
    public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 2131232398;
    public static final int emoji_ios_1f473_1f3fe = 2131232399;
    public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 2131232400;
    public static final int emoji_ios_1f473_1f3ff = 2131232401;
    public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 2131232402;
    public static final int emoji_ios_1f473_200d_2640_fe0f = 2131232403;
    public static final int emoji_ios_1f474 = 2131232404;
    public static final int emoji_ios_1f474_1f3fb = 2131232405;
    public static final int emoji_ios_1f474_1f3fc = 2131232406;
    public static final int emoji_ios_1f474_1f3fd = 2131232407;
    public static final int emoji_ios_1f474_1f3fe = 2131232408;
    public static final int emoji_ios_1f474_1f3ff = 2131232409;
    public static final int emoji_ios_1f475 = 2131232410;
    public static final int emoji_ios_1f475_1f3fb = 2131232411;
    public static final int emoji_ios_1f475_1f3fc = 2131232412;
    public static final int emoji_ios_1f475_1f3fd = 2131232413;
    public static final int emoji_ios_1f475_1f3fe = 2131232414;
    public static final int emoji_ios_1f475_1f3ff = 2131232415;
    public static final int emoji_ios_1f476 = 2131232416;
    public static final int emoji_ios_1f476_1f3fb = 2131232417;
    public static final int emoji_ios_1f476_1f3fc = 2131232418;
    public static final int emoji_ios_1f476_1f3fd = 2131232419;
    public static final int emoji_ios_1f476_1f3fe = 2131232420;
    public static final int emoji_ios_1f476_1f3ff = 2131232421;
    /**
     * 1f477 follows the alternating tone and female pattern, ending with its untoned female form
     * at 2131232433.
     */
    public static final int emoji_ios_1f477 = 2131232422;
    public static final int emoji_ios_1f477_1f3fb = 2131232423;
    public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 2131232424;
    public static final int emoji_ios_1f477_1f3fc = 2131232425;
    public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 2131232426;
    public static final int emoji_ios_1f477_1f3fd = 2131232427;
    public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 2131232428;
    public static final int emoji_ios_1f477_1f3fe = 2131232429;
    public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 2131232430;
    public static final int emoji_ios_1f477_1f3ff = 2131232431;
    public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 2131232432;
    public static final int emoji_ios_1f477_200d_2640_fe0f = 2131232433;
    public static final int emoji_ios_1f478 = 2131232434;
    public static final int emoji_ios_1f478_1f3fb = 2131232435;
    public static final int emoji_ios_1f478_1f3fc = 2131232436;
    public static final int emoji_ios_1f478_1f3fd = 2131232437;
    public static final int emoji_ios_1f478_1f3fe = 2131232438;
    public static final int emoji_ios_1f478_1f3ff = 2131232439;
    public static final int emoji_ios_1f479 = 2131232440;
    public static final int emoji_ios_1f47a = 2131232441;
    public static final int emoji_ios_1f47b = 2131232442;
    public static final int emoji_ios_1f47c = 2131232443;
    public static final int emoji_ios_1f47c_1f3fb = 2131232444;
    public static final int emoji_ios_1f47c_1f3fc = 2131232445;
    public static final int emoji_ios_1f47c_1f3fd = 2131232446;
    public static final int emoji_ios_1f47c_1f3fe = 2131232447;
    public static final int emoji_ios_1f47c_1f3ff = 2131232448;
    public static final int emoji_ios_1f47d = 2131232449;
    public static final int emoji_ios_1f47e = 2131232450;
    public static final int emoji_ios_1f47f = 2131232451;
    public static final int emoji_ios_1f480 = 2131232452;
    /**
     * 1f481 alternates each tone with a 2642 male form instead of a female one. The pattern is
     * otherwise the same: ten alternating fields, then the untoned male form at 2131232464.
     */
    public static final int emoji_ios_1f481 = 2131232453;
    public static final int emoji_ios_1f481_1f3fb = 2131232454;
    public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 2131232455;
    public static final int emoji_ios_1f481_1f3fc = 2131232456;
    public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 2131232457;
    public static final int emoji_ios_1f481_1f3fd = 2131232458;
    public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 2131232459;
    public static final int emoji_ios_1f481_1f3fe = 2131232460;
    public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 2131232461;
    public static final int emoji_ios_1f481_1f3ff = 2131232462;
    public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 2131232463;
    public static final int emoji_ios_1f481_200d_2642_fe0f = 2131232464;
    /**
     * 1f482 returns to the 2640 female alternation, from 2131232466 to 2131232476.
     */
    public static final int emoji_ios_1f482 = 2131232465;
    public static final int emoji_ios_1f482_1f3fb = 2131232466;
    public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 2131232467;
    public static final int emoji_ios_1f482_1f3fc = 2131232468;
    public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 2131232469;
    public static final int emoji_ios_1f482_1f3fd = 2131232470;
    public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 2131232471;
    public static final int emoji_ios_1f482_1f3fe = 2131232472;
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;
    public static final int emoji_ios_1f482_1f3ff = 2131232474;
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 2131232475;
    public static final int emoji_ios_1f482_200d_2640_fe0f = 2131232476;
    public static final int emoji_ios_1f483 = 2131232477;
    public static final int emoji_ios_1f483_1f3fb = 2131232478;
    public static final int emoji_ios_1f483_1f3fc = 2131232479;
    public static final int emoji_ios_1f483_1f3fd = 2131232480;
    public static final int emoji_ios_1f483_1f3fe = 2131232481;
    public static final int emoji_ios_1f483_1f3ff = 2131232482;
    public static final int emoji_ios_1f484 = 2131232483;
    public static final int emoji_ios_1f485 = 2131232484;
    public static final int emoji_ios_1f485_1f3fb = 2131232485;
    public static final int emoji_ios_1f485_1f3fc = 2131232486;
    public static final int emoji_ios_1f485_1f3fd = 2131232487;
    public static final int emoji_ios_1f485_1f3fe = 2131232488;
    public static final int emoji_ios_1f485_1f3ff = 2131232489;
    /**
     * 1f486 and 1f487 both alternate tones with 2642 male forms and end with an untoned male form.
     */
    public static final int emoji_ios_1f486 = 2131232490;
    public static final int emoji_ios_1f486_1f3fb = 2131232491;
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;
    public static final int emoji_ios_1f486_1f3fc = 2131232493;
    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;
    public static final int emoji_ios_1f486_1f3fd = 2131232495;
    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;
    public static final int emoji_ios_1f486_1f3fe = 2131232497;
    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;
    public static final int emoji_ios_1f486_1f3ff = 2131232499;
    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 2131232500;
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
     * From 1f488 the fields are single code points with one value each, running to 1f4a9 at
     * 2131232547.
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
     * 1f4aa has five tone fields, 2131232549 to 2131232553, and single code points resume after
     * it.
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
     * The code point 1f4fe is skipped, 1f4fd to 1f4ff, while the value steps only from 2131232636
     * to 2131232637.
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

// Resource IDs of the iOS-style emoji images.

    public static final int emoji_ios_1f51c = 2131232666;

    /**
     * The blank lines between fields in this section change nothing. 1f51c on the line above is
     * 2131232666, and this field is the next value, 2131232667.
     */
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
     * The code points jump from 1f53d to 1f549, while the value goes only from 2131232699 to
     * 2131232700.
     */
    public static final int emoji_ios_1f549 = 2131232700;

    public static final int emoji_ios_1f54a = 2131232701;

    public static final int emoji_ios_1f54b = 2131232702;

    public static final int emoji_ios_1f54c = 2131232703;

    public static final int emoji_ios_1f54d = 2131232704;

    public static final int emoji_ios_1f54e = 2131232705;

    /**
     * The 24 code points 1f550 through 1f567 take the 24 consecutive values 2131232706 to
     * 2131232729. This stretch has no gaps in either numbering.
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

    /**
     * The code points jump from 1f567 to 1f56f while the value steps by one, from 2131232729 to
     * 2131232730.
     */
    public static final int emoji_ios_1f56f = 2131232730;

    public static final int emoji_ios_1f570 = 2131232731;

    public static final int emoji_ios_1f573 = 2131232732;

    /**
     * 1f574 has the base and five tone fields only, 2131232733 to 2131232738.
     */
    public static final int emoji_ios_1f574 = 2131232733;

    public static final int emoji_ios_1f574_1f3fb = 2131232734;

    public static final int emoji_ios_1f574_1f3fc = 2131232735;

    public static final int emoji_ios_1f574_1f3fd = 2131232736;

    public static final int emoji_ios_1f574_1f3fe = 2131232737;

    public static final int emoji_ios_1f574_1f3ff = 2131232738;

    /**
     * 1f575 alternates tones with female forms. Like 1f3cb, its untoned female form at 2131232750
     * is spelled with fe0f before the joiner.
     */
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

    public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;

    public static final int emoji_ios_1f576 = 2131232751;

    public static final int emoji_ios_1f577 = 2131232752;

    public static final int emoji_ios_1f578 = 2131232753;

    public static final int emoji_ios_1f579 = 2131232754;

    /**
     * 1f57a again has the base plus five tones, 2131232755 to 2131232760.
     */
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

    /**
     * 1f590, 1f595 and 1f596 each take six values: a base and five tones.
     */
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

    /**
     * Single code point fields resume at 1f5a4 with uneven code point steps, while the values keep
     * stepping by one.
     */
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
     * The 69 code points 1f600 through 1f644 take the 69 consecutive values 2131232810 to
     * 2131232878, because 0x44 + 1 = 69 and 2131232878 − 2131232810 + 1 = 69.
     */
    public static final int emoji_ios_1f600 = 2131232810;

    public static final int emoji_ios_1f601 = 2131232811;

    public static final int emoji_ios_1f602 = 2131232812;

    public static final int emoji_ios_1f603 = 2131232813;

    public static final int emoji_ios_1f604 = 2131232814;

    public static final int emoji_ios_1f605 = 2131232815;

    public static final int emoji_ios_1f606 = 2131232816;

    public static final int emoji_ios_1f607 = 2131232817;

    public static final int emoji_ios_1f608 = 2131232818;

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

    /**
     * 1f645 and 1f646 alternate tones with 2642 male forms and end with the untoned male form.
     */
    public static final int emoji_ios_1f645 = 2131232879;

    public static final int emoji_ios_1f645_1f3fb = 2131232880;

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

    /**
     * 1f647 alternates with 2640 female forms instead, from 2131232904 to 2131232914.
     */
    public static final int emoji_ios_1f647 = 2131232903;

    public static final int emoji_ios_1f647_1f3fb = 2131232904;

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
     * 1f648, 1f649 and 1f64a are single fields at 2131232915 to 2131232917.
     */
    public static final int emoji_ios_1f648 = 2131232915;

    public static final int emoji_ios_1f649 = 2131232916;

    public static final int emoji_ios_1f64a = 2131232917;

    /**
     * 1f64b, 1f64d and 1f64e use the 2642 alternation. 1f64c between them has only plain tone
     * fields.
     */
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

    /**
     * 1f64f ends this range with five tone fields. After it, 1f680 starts at 2131232966.
     */
    public static final int emoji_ios_1f64f = 2131232960;

    public static final int emoji_ios_1f64f_1f3fb = 2131232961;

    public static final int emoji_ios_1f64f_1f3fc = 2131232962;

    public static final int emoji_ios_1f64f_1f3fd = 2131232963;

    public static final int emoji_ios_1f64f_1f3fe = 2131232964;

    public static final int emoji_ios_1f64f_1f3ff = 2131232965;

    /**
     * 1f680 through 1f68a take consecutive values, and the run continues past the section comment
     * below, where 1f68b has 2131232977.
     */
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


    // Resource IDs for iOS emoji
    public static final int emoji_ios_1f68b = 2131232977; // 🚋
    public static final int emoji_ios_1f68c = 2131232978; // 🚌
    public static final int emoji_ios_1f68d = 2131232979; // 🚍
    public static final int emoji_ios_1f68e = 2131232980; // 🚎
    public static final int emoji_ios_1f68f = 2131232981; // 🚏
    public static final int emoji_ios_1f690 = 2131232982; // 🚐
    public static final int emoji_ios_1f691 = 2131232983; // 🚑
    public static final int emoji_ios_1f692 = 2131232984; // 🚒
    public static final int emoji_ios_1f693 = 2131232985; // 🚓
    public static final int emoji_ios_1f694 = 2131232986; // 🚔
    public static final int emoji_ios_1f695 = 2131232987; // 🚕
    public static final int emoji_ios_1f696 = 2131232988; // 🚖
    public static final int emoji_ios_1f697 = 2131232989; // 🚗
    public static final int emoji_ios_1f698 = 2131232990; // 🚘
    public static final int emoji_ios_1f699 = 2131232991; // 🚙
    public static final int emoji_ios_1f69a = 2131232992; // 🚚
    public static final int emoji_ios_1f69b = 2131232993; // 🚛
    public static final int emoji_ios_1f69c = 2131232994; // 🚜
    public static final int emoji_ios_1f69d = 2131232995; // 🚝
    public static final int emoji_ios_1f69e = 2131232996; // 🚞
    public static final int emoji_ios_1f69f = 2131232997; // 🚟
    public static final int emoji_ios_1f6a0 = 2131232998; // 🚠
    public static final int emoji_ios_1f6a1 = 2131232999; // 🚡
    public static final int emoji_ios_1f6a2 = 2131233000; // 🚢
    public static final int emoji_ios_1f6a3 = 2131233001; // 🚣
    /**
     * 1f6a3 alternates each tone with its female form and ends with the untoned female form at
     * 2131233012, the same layout as 1f6b4, 1f6b5 and 1f6b6.
     */
    public static final int emoji_ios_1f6a3_1f3fb = 2131233002; // 🚣🏻
    public static final int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003; // 🚣🏻‍♀️
    public static final int emoji_ios_1f6a3_1f3fc = 2131233004; // 🚣🏼
    public static final int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005; // 🚣🏼‍♀️
    public static final int emoji_ios_1f6a3_1f3fd = 2131233006; // 🚣🏽
    public static final int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007; // 🚣🏽‍♀️
    public static final int emoji_ios_1f6a3_1f3fe = 2131233008; // 🚣🏾
    public static final int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 2131233009; // 🚣🏾‍♀️
    public static final int emoji_ios_1f6a3_1f3ff = 2131233010; // 🚣🏿
    public static final int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 2131233011; // 🚣🏿‍♀️
    public static final int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012; // 🚣‍♀️
    public static final int emoji_ios_1f6a4 = 2131233013; // 🚤
    public static final int emoji_ios_1f6a5 = 2131233014; // 🚥
    public static final int emoji_ios_1f6a6 = 2131233015; // 🚦
    public static final int emoji_ios_1f6a7 = 2131233016; // 🚧
    public static final int emoji_ios_1f6a8 = 2131233017; // 🚨
    public static final int emoji_ios_1f6a9 = 2131233018; // 🚩
    public static final int emoji_ios_1f6aa = 2131233019; // 🚪
    public static final int emoji_ios_1f6ab = 2131233020; // 🚫
    public static final int emoji_ios_1f6ac = 2131233021; // 🚬
    public static final int emoji_ios_1f6ad = 2131233022; // 🚭
    public static final int emoji_ios_1f6ae = 2131233023; // 🚮
    public static final int emoji_ios_1f6af = 2131233024; // 🚯
    public static final int emoji_ios_1f6b0 = 2131233025; // 🚰
    public static final int emoji_ios_1f6b1 = 2131233026; // 🚱
    public static final int emoji_ios_1f6b2 = 2131233027; // 🚲
    public static final int emoji_ios_1f6b3 = 2131233028; // 🚳
    public static final int emoji_ios_1f6b4 = 2131233029; // 🚴
    public static final int emoji_ios_1f6b4_1f3fb = 2131233030; // 🚴🏻
    public static final int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 2131233031; // 🚴🏻‍♀️
    public static final int emoji_ios_1f6b4_1f3fc = 2131233032; // 🚴🏼
    public static final int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 2131233033; // 🚴🏼‍♀️
    public static final int emoji_ios_1f6b4_1f3fd = 2131233034; // 🚴🏽
    public static final int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 2131233035; // 🚴🏽‍♀️
    public static final int emoji_ios_1f6b4_1f3fe = 2131233036; // 🚴🏾
    public static final int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 2131233037; // 🚴🏾‍♀️
    public static final int emoji_ios_1f6b4_1f3ff = 2131233038; // 🚴🏿
    public static final int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 2131233039; // 🚴🏿‍♀️
    public static final int emoji_ios_1f6b4_200d_2640_fe0f = 2131233040; // 🚴‍♀️
    public static final int emoji_ios_1f6b5 = 2131233041; // 🚵
    public static final int emoji_ios_1f6b5_1f3fb = 2131233042; // 🚵🏻
    public static final int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 2131233043; // 🚵🏻‍♀️
    public static final int emoji_ios_1f6b5_1f3fc = 2131233044; // 🚵🏼
    public static final int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 2131233045; // 🚵🏼‍♀️
    public static final int emoji_ios_1f6b5_1f3fd = 2131233046; // 🚵🏽
    public static final int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 2131233047; // 🚵🏽‍♀️
    public static final int emoji_ios_1f6b5_1f3fe = 2131233048; // 🚵🏾
    public static final int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 2131233049; // 🚵🏾‍♀️
    public static final int emoji_ios_1f6b5_1f3ff = 2131233050; // 🚵🏿
    public static final int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 2131233051; // 🚵🏿‍♀️
    public static final int emoji_ios_1f6b5_200d_2640_fe0f = 2131233052; // 🚵‍♀️
    public static final int emoji_ios_1f6b6 = 2131233053; // 🚶
    public static final int emoji_ios_1f6b6_1f3fb = 2131233054; // 🚶🏻
    public static final int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 2131233055; // 🚶🏻‍♀️
    public static final int emoji_ios_1f6b6_1f3fc = 2131233056; // 🚶🏼
    public static final int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 2131233057; // 🚶🏼‍♀️
    public static final int emoji_ios_1f6b6_1f3fd = 2131233058; // 🚶🏽
    public static final int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 2131233059; // 🚶🏽‍♀️
    public static final int emoji_ios_1f6b6_1f3fe = 2131233060; // 🚶🏾
    public static final int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 2131233061; // 🚶🏾‍♀️
    public static final int emoji_ios_1f6b6_1f3ff = 2131233062; // 🚶🏿
    public static final int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 2131233063; // 🚶🏿‍♀️
    public static final int emoji_ios_1f6b6_200d_2640_fe0f = 2131233064; // 🚶‍♀️
    public static final int emoji_ios_1f6b7 = 2131233065; // 🚷
    public static final int emoji_ios_1f6b8 = 2131233066; // 🚸
    public static final int emoji_ios_1f6b9 = 2131233067; // 🚹
    public static final int emoji_ios_1f6ba = 2131233068; // 🚺
    public static final int emoji_ios_1f6bb = 2131233069; // 🚻
    public static final int emoji_ios_1f6bc = 2131233070; // 🚼
    public static final int emoji_ios_1f6bd = 2131233071; // 🚽
    public static final int emoji_ios_1f6be = 2131233072; // 🚾
    public static final int emoji_ios_1f6bf = 2131233073; // 🚿
    /**
     * 1f6c0 has plain tone fields only, 2131233075 to 2131233079.
     */
    public static final int emoji_ios_1f6c0 = 2131233074; // 🛀
    public static final int emoji_ios_1f6c0_1f3fb = 2131233075; // 🛀🏻
    public static final int emoji_ios_1f6c0_1f3fc = 2131233076; // 🛀🏼
    public static final int emoji_ios_1f6c0_1f3fd = 2131233077; // 🛀🏽
    public static final int emoji_ios_1f6c0_1f3fe = 2131233078; // 🛀🏾
    public static final int emoji_ios_1f6c0_1f3ff = 2131233079; // 🛀🏿
    public static final int emoji_ios_1f6c1 = 2131233080; // 🛁
    public static final int emoji_ios_1f6c2 = 2131233081; // 🛂
    public static final int emoji_ios_1f6c3 = 2131233082; // 🛃
    public static final int emoji_ios_1f6c4 = 2131233083; // 🛄
    public static final int emoji_ios_1f6c5 = 2131233084; // 🛅
    /**
     * The code points skip from 1f6c5 to 1f6cb here, and later from 1f6d2 to 1f6e0, while the
     * values keep stepping by one.
     */
    public static final int emoji_ios_1f6cb = 2131233085; // 🛋
    public static final int emoji_ios_1f6cc = 2131233086; // 🛌
    public static final int emoji_ios_1f6cd = 2131233087; // 🛍
    public static final int emoji_ios_1f6ce = 2131233088; // 🛎
    public static final int emoji_ios_1f6cf = 2131233089; // 🛏
    public static final int emoji_ios_1f6d0 = 2131233090; // 🛐
    public static final int emoji_ios_1f6d1 = 2131233091; // 🛑
    public static final int emoji_ios_1f6d2 = 2131233092; // 🛒
    public static final int emoji_ios_1f6e0 = 2131233093; // 🛠
    public static final int emoji_ios_1f6e1 = 2131233094; // 🛡
    public static final int emoji_ios_1f6e2 = 2131233095; // 🛢
    public static final int emoji_ios_1f6e3 = 2131233096; // 🛣
    public static final int emoji_ios_1f6e4 = 2131233097; // 🛤
    public static final int emoji_ios_1f6e5 = 2131233098; // 🛥
    public static final int emoji_ios_1f6e9 = 2131233099; // 🛩
    public static final int emoji_ios_1f6eb = 2131233100; // 🛫
    public static final int emoji_ios_1f6ec = 2131233101; // 🛬
    public static final int emoji_ios_1f6f0 = 2131233102; // 🛰
    public static final int emoji_ios_1f6f3 = 2131233103; // 🛳
    public static final int emoji_ios_1f6f4 = 2131233104; // 🛴
    public static final int emoji_ios_1f6f5 = 2131233105; // 🛵
    public static final int emoji_ios_1f6f6 = 2131233106; // 🛶
    /**
     * The code points jump from 1f6f6 to 1f910, while the value steps from 2131233106 to
     * 2131233107.
     */
    public static final int emoji_ios_1f910 = 2131233107; // 🤐
    public static final int emoji_ios_1f911 = 2131233108; // 🤑
    public static final int emoji_ios_1f912 = 2131233109; // 🤒
    public static final int emoji_ios_1f913 = 2131233110; // 🤓
    public static final int emoji_ios_1f914 = 2131233111; // 🤔
    public static final int emoji_ios_1f915 = 2131233112; // 🤕
    public static final int emoji_ios_1f916 = 2131233113; // 🤖
    public static final int emoji_ios_1f917 = 2131233114; // 🤗
    public static final int emoji_ios_1f918 = 2131233115; // 🤘
    /**
     * The hand gestures 1f918 to 1f91e take five tone fields each, except 1f91d, which is a single
     * field at 2131233145.
     */
    public static final int emoji_ios_1f918_1f3fb = 2131233116; // 🤘🏻
    public static final int emoji_ios_1f918_1f3fc = 2131233117; // 🤘🏼
    public static final int emoji_ios_1f918_1f3fd = 2131233118; // 🤘🏽
    public static final int emoji_ios_1f918_1f3fe = 2131233119; // 🤘🏾
    public static final int emoji_ios_1f918_1f3ff = 2131233120; // 🤘🏿
    public static final int emoji_ios_1f919 = 2131233121; // 🤙
    public static final int emoji_ios_1f919_1f3fb = 2131233122; // 🤙🏻
    public static final int emoji_ios_1f919_1f3fc = 2131233123; // 🤙🏼
    public static final int emoji_ios_1f919_1f3fd = 2131233124; // 🤙🏽
    public static final int emoji_ios_1f919_1f3fe = 2131233125; // 🤙🏾
    public static final int emoji_ios_1f919_1f3ff = 2131233126; // 🤙🏿
    public static final int emoji_ios_1f91a = 2131233127; // 🤚
    public static final int emoji_ios_1f91a_1f3fb = 2131233128; // 🤚🏻
    public static final int emoji_ios_1f91a_1f3fc = 2131233129; // 🤚🏼
    public static final int emoji_ios_1f91a_1f3fd = 2131233130; // 🤚🏽
    public static final int emoji_ios_1f91a_1f3fe = 2131233131; // 🤚🏾
    public static final int emoji_ios_1f91a_1f3ff = 2131233132; // 🤚🏿
    public static final int emoji_ios_1f91b = 2131233133; // 🤛
    public static final int emoji_ios_1f91b_1f3fb = 2131233134; // 🤛🏻
    public static final int emoji_ios_1f91b_1f3fc = 2131233135; // 🤛🏼
    public static final int emoji_ios_1f91b_1f3fd = 2131233136; // 🤛🏽
    public static final int emoji_ios_1f91b_1f3fe = 2131233137; // 🤛🏾
    public static final int emoji_ios_1f91b_1f3ff = 2131233138; // 🤛🏿
    public static final int emoji_ios_1f91c = 2131233139; // 🤜
    public static final int emoji_ios_1f91c_1f3fb = 2131233140; // 🤜🏻
    public static final int emoji_ios_1f91c_1f3fc = 2131233141; // 🤜🏼
    public static final int emoji_ios_1f91c_1f3fd = 2131233142; // 🤜🏽
    public static final int emoji_ios_1f91c_1f3fe = 2131233143; // 🤜🏾
    public static final int emoji_ios_1f91c_1f3ff = 2131233144; // 🤜🏿
    public static final int emoji_ios_1f91d = 2131233145; // 🤝
    public static final int emoji_ios_1f91e = 2131233146; // 🤞
    public static final int emoji_ios_1f91e_1f3fb = 2131233147; // 🤞🏻
    public static final int emoji_ios_1f91e_1f3fc = 2131233148; // 🤞🏼
    public static final int emoji_ios_1f91e_1f3fd = 2131233149; // 🤞🏽
    public static final int emoji_ios_1f91e_1f3fe = 2131233150; // 🤞🏾
    public static final int emoji_ios_1f91e_1f3ff = 2131233151; // 🤞🏿
    public static final int emoji_ios_1f920 = 2131233152; // 🤠
    public static final int emoji_ios_1f921 = 2131233153; // 🤡
    public static final int emoji_ios_1f922 = 2131233154; // 🤢
    public static final int emoji_ios_1f923 = 2131233155; // 🤣
    public static final int emoji_ios_1f924 = 2131233156; // 🤤
    public static final int emoji_ios_1f925 = 2131233157; // 🤥
    /**
     * The 1f926 fields here are all gendered. For each tone there is a 2640 form and then a 2642
     * form, and the two untoned gendered forms come last at 2131233168 and 2131233169.
     */
    public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 2131233158; // 🤦🏻‍♀️
    public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 2131233159; // 🤦🏻‍♂️
    public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 2131233160; // 🤦🏼‍♀️
    public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 2131233161; // 🤦🏼‍♂️
    public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 2131233162; // 🤦🏽‍♀️
    public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 2131233163; // 🤦🏽‍♂️
    public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 2131233164; // 🤦🏾‍♀️
    public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 2131233165; // 🤦🏾‍♂️
    public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 2131233166; // 🤦🏿‍♀️
    public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 2131233167; // 🤦🏿‍♂️
    public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168; // 🤦‍♀️
    public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169; // 🤦‍♂️
    public static final int emoji_ios_1f927 = 2131233170; // 🤧
    public static final int emoji_ios_1f928 = 2131233171; // 🤨
    public static final int emoji_ios_1f929 = 2131233172; // 🤩
    public static final int emoji_ios_1f92a = 2131233173; // 🤪
    public static final int emoji_ios_1f92b = 2131233174; // 🤫
    /**
     * The code points skip from 1f92b to 1f92e while the value goes from 2131233174 to 2131233175.
     */
    public static final int emoji_ios_1f92e = 2131233175; // 🤮
    public static final int emoji_ios_1f92f = 2131233176; // 🤯
    public static final int emoji_ios_1f930 = 2131233177; // 🤰
    public static final int emoji_ios_1f930_1f3fb = 2131233178; // 🤰🏻
    public static final int emoji_ios_1f930_1f3fc = 2131233179; // 🤰🏼
    public static final int emoji_ios_1f930_1f3fd = 2131233180; // 🤰🏽
    public static final int emoji_ios_1f930_1f3fe = 2131233181; // 🤰🏾
    public static final int emoji_ios_1f930_1f3ff = 2131233182; // 🤰🏿
    public static final int emoji_ios_1f933 = 2131233183; // 🤳
    public static final int emoji_ios_1f933_1f3fb = 2131233184; // 🤳🏻
    public static final int emoji_ios_1f933_1f3fc = 2131233185; // 🤳🏼
    public static final int emoji_ios_1f933_1f3fd = 2131233186; // 🤳🏽
    public static final int emoji_ios_1f933_1f3fe = 2131233187; // 🤳🏾
    public static final int emoji_ios_1f933_1f3ff = 2131233188; // 🤳🏿
    public static final int emoji_ios_1f934 = 2131233189; // 🤴
    public static final int emoji_ios_1f934_1f3fb = 2131233190; // 🤴🏻
    public static final int emoji_ios_1f934_1f3fc = 2131233191; // 🤴🏼
    public static final int emoji_ios_1f934_1f3fd = 2131233192; // 🤴🏽
    public static final int emoji_ios_1f934_1f3fe = 2131233193; // 🤴🏾
    public static final int emoji_ios_1f934_1f3ff = 2131233194; // 🤴🏿
    public static final int emoji_ios_1f935 = 2131233195; // 🤵
    public static final int emoji_ios_1f935_1f3fb = 2131233196; // 🤵🏻
    public static final int emoji_ios_1f935_1f3fc = 2131233197; // 🤵🏼
    public static final int emoji_ios_1f935_1f3fd = 2131233198; // 🤵🏽
    public static final int emoji_ios_1f935_1f3fe = 2131233199; // 🤵🏾
    public static final int emoji_ios_1f935_1f3ff = 2131233200; // 🤵🏿
    public static final int emoji_ios_1f936 = 2131233201; // 🤶
    public static final int emoji_ios_1f936_1f3fb = 2131233202; // 🤶🏻
    public static final int emoji_ios_1f936_1f3fc = 2131233203; // 🤶🏼
    public static final int emoji_ios_1f936_1f3fd = 2131233204; // 🤶🏽
    public static final int emoji_ios_1f936_1f3fe = 2131233205; // 🤶🏾
    public static final int emoji_ios_1f936_1f3ff = 2131233206; // 🤶🏿
    /**
     * 1f937, 1f938 and 1f939 follow the same paired 2640 then 2642 layout as 1f926, taking twelve
     * values each.
     */
    public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 2131233207; // 🤷🏻‍♀️
    public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 2131233208; // 🤷🏻‍♂️
    public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 2131233209; // 🤷🏼‍♀️
    public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 2131233210; // 🤷🏼‍♂️
    public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 2131233211; // 🤷🏽‍♀️
    public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 2131233212; // 🤷🏽‍♂️
    public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 2131233213; // 🤷🏾‍♀️
    public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 2131233214; // 🤷🏾‍♂️
    public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 2131233215; // 🤷🏿‍♀️
    public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 2131233216; // 🤷🏿‍♂️
    public static final int emoji_ios_1f937_200d_2640_fe0f = 2131233217; // 🤷‍♀️
    public static final int emoji_ios_1f937_200d_2642_fe0f = 2131233218; // 🤷‍♂️
    public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 2131233219; // 🤸🏻‍♀️
    public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 2131233220; // 🤸🏻‍♂️
    public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 2131233221; // 🤸🏼‍♀️
    public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 2131233222; // 🤸🏼‍♂️
    public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 2131233223; // 🤸🏽‍♀️
    public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 2131233224; // 🤸🏽‍♂️
    public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 2131233225; // 🤸🏾‍♀️
    public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 2131233226; // 🤸🏾‍♂️
    public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 2131233227; // 🤸🏿‍♀️
    public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 2131233228; // 🤸🏿‍♂️
    public static final int emoji_ios_1f938_200d_2640_fe0f = 2131233229; // 🤸‍♀️
    public static final int emoji_ios_1f938_200d_2642_fe0f = 2131233230; // 🤸‍♂️
    public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 2131233231; // 🤹🏻‍♀️
    public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 2131233232; // 🤹🏻‍♂️
    public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 2131233233; // 🤹🏼‍♀️
    public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 2131233234; // 🤹🏼‍♂️
    public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 2131233235; // 🤹🏽‍♀️
    public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 2131233236; // 🤹🏽‍♂️
    public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 2131233237; // 🤹🏾‍♀️
    public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 2131233238; // 🤹🏾‍♂️
    public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 2131233239; // 🤹🏿‍♀️
    public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 2131233240; // 🤹🏿‍♂️
    public static final int emoji_ios_1f939_200d_2640_fe0f = 2131233241; // 🤹‍♀️
    public static final int emoji_ios_1f939_200d_2642_fe0f = 2131233242; // 🤹‍♂️
    public static final int emoji_ios_1f93a = 2131233243; // 🤺
    /**
     * 1f93c has just the two untoned gendered forms, 2131233244 and 2131233245.
     */
    public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244; // 🤼‍♀️
    public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245; // 🤼‍♂️
    /**
     * 1f93d uses the paired gendered layout. Its run crosses the section comment below, where its
     * 1f3ff pair takes 2131233254 and 2131233255.
     */
    public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 2131233246; // 🤽🏻‍♀️
    public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 2131233247; // 🤽🏻‍♂️
    public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 2131233248; // 🤽🏼‍♀️
    public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 2131233249; // 🤽🏼‍♂️
    public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 2131233250; // 🤽🏽‍♀️
    public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 2131233251; // 🤽🏽‍♂️
    public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 2131233252; // 🤽🏾‍♀️
    public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 2131233253; // 🤽🏾‍♂️

// Drawable resource ids for emoji images, icons and loading graphics.

    public static final int emoji_ios_1f93d_1f3ff_200d_2640_fe0f = 2131233254;
    /**
     * This field is one past the 2131233254 just above, with no gap across the section break.
     */
    public static final int emoji_ios_1f93d_1f3ff_200d_2642_fe0f = 2131233255;
    public static final int emoji_ios_1f93d_200d_2640_fe0f = 2131233256;
    public static final int emoji_ios_1f93d_200d_2642_fe0f = 2131233257;
    /**
     * 1f93e repeats the twelve-field paired layout, from 2131233258 to 2131233269.
     */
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
     * Single fields resume at 1f940. The code points jump from 1f95e to 1f973 and from 1f991 to
     * 1f9c0 with no gap in values.
     */
    public static final int emoji_ios_1f940 = 2131233270;
    public static final int emoji_ios_1f941 = 2131233271;
    public static final int emoji_ios_1f942 = 2131233272;
    public static final int emoji_ios_1f943 = 2131233273;
    public static final int emoji_ios_1f944 = 2131233274;
    public static final int emoji_ios_1f945 = 2131233275;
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
     * 1f973 is 2131233296, one more than 1f95e at 2131233295, although the code points differ by
     * 0x15.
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
     * String order puts 203c after 1f9e8, even though 0x203c is numerically far smaller than
     * 0x1f9e8. The first character '2' sorts after '1', and the value continues at 2131233323.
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
    /**
     * The four-digit code point fields continue in string order, e.g. 21aa is followed by 231a,
     * while the values step one at a time.
     */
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
    public static final int emoji_ios_261d = 2131233371;
    /**
     * 261d has five tone fields, 2131233372 to 2131233376, directly after its base.
     */
    public static final int emoji_ios_261d_1f3fb = 2131233372;
    public static final int emoji_ios_261d_1f3fc = 2131233373;
    public static final int emoji_ios_261d_1f3fd = 2131233374;
    public static final int emoji_ios_261d_1f3fe = 2131233375;
    public static final int emoji_ios_261d_1f3ff = 2131233376;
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
    /**
     * The twelve zodiac code points 2648 to 2653 take twelve consecutive values, 2131233387 to
     * 2131233398.
     */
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
    public static final int emoji_ios_26cf = 2131233426;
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
     * 26f9 alternates tones with female forms. Like 1f3cb, its untoned female form at 2131233451
     * has fe0f before the joiner.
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
    public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;
    public static final int emoji_ios_26fa = 2131233452;
    public static final int emoji_ios_26fd = 2131233453;
    public static final int emoji_ios_2702 = 2131233454;
    public static final int emoji_ios_2705 = 2131233455;
    public static final int emoji_ios_2708 = 2131233456;
    public static final int emoji_ios_2709 = 2131233457;
    /**
     * 270a, 270b, 270c and 270d take a base plus five tones each, spanning 2131233458 to
     * 2131233481.
     */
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
    /**
     * The emoji image run ends with 3299 at 2131233519. It covers every value from 2131233338
     * through here.
     */
    public static final int emoji_ios_3030 = 2131233516;
    public static final int emoji_ios_303d = 2131233517;
    public static final int emoji_ios_3297 = 2131233518;
    public static final int emoji_ios_3299 = 2131233519;
    /**
     * The eight category fields follow on directly, at 2131233520 to 2131233527.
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
     * emoji_recent at 2131233528 is the last of the unbroken emoji run. The next inline value, at
     * ic_guide_pop_triangle, is 2131233713.
     */
    public static final int emoji_recent = 2131233528;
    /**
     * A blank final assigned 2131233974 in the static initializer. It sits before the ic_ fields
     * in the text but holds a larger value than any ic_ field, so in this part of the class text
     * order does not follow value order.
     */
    public static final int icon_avatar_fail_square;
    /**
     * A blank final assigned 2131234059 in the static initializer. That is between
     * icon_check_uncheck (2131234044) and icon_collapse (2131234056) by name, but above both by
     * value.
     */
    public static final int icon_collection;

    /**
     * The ic_ fields have scattered values, e.g. 2131233713 here and 2131233742 on the next line.
     */
    public static final int ic_guide_pop_triangle = 2131233713;
    public static final int ic_load_failed = 2131233742;
    public static final int ic_loading = 2131233743;
    public static final int ic_loading_rotate = 2131233744;
    public static final int ic_pull_down = 2131233789;
    public static final int ic_pulltorefresh_arrow = 2131233790;
    public static final int ic_right_arrow = 2131233800;
    public static final int ic_search = 2131233802;
    /**
     * The two icn_ check fields are adjacent, 2131233881 and 2131233882.
     */
    public static final int icn_check_normal = 2131233881;
    public static final int icn_check_white = 2131233882;
    /**
     * icon_back at 2131233980 is the first inline icon_ field. Some icon_ fields below are blank
     * finals whose values come from the static initializer.
     */
    public static final int icon_back = 2131233980;
    public static final int icon_check_uncheck = 2131234044;
    public static final int icon_collapse = 2131234056;
    /**
     * The search delete pair is adjacent, 2131234092 for active and 2131234093 for default.
     */
    public static final int icon_delete_for_search_active = 2131234092;
    public static final int icon_delete_for_search_default = 2131234093;
    /**
     * A blank final, set to 2131234118 in the static initializer. Like the other blank finals, it
     * cannot be a switch case label and is not copied into other classes at compile time.
     */
    public static final int icon_emoj;
    /**
     * A blank final, set to 2131234119 in the static initializer, one past icon_emoj.
     */
    public static final int icon_emoji_input_delete;
    /**
     * A blank final, set to 2131234140 in the static initializer.
     */
    public static final int icon_expression_search;
    public static final int icon_mem_search = 2131234231;
    public static final int icon_red_point = 2131234342;
    public static final int icon_selected = 2131234378;
    public static final int icon_selected_more = 2131234380;
    /**
     * A blank final, set to 2131234382 in the static initializer. That is just above
     * icon_selected_more at 2131234380.
     */
    public static final int icon_selected_switch_dots;
    /**
     * A blank final, set to 2131234435 in the static initializer.
     */
    public static final int icon_switch_dots;
    public static final int icon_unselected = 2131234487;
    public static final int load_bg = 2131234568;
    public static final int load_big = 2131234569;
    /**
     * The twelve loading_ frames take consecutive values, 2131234572 to 2131234583. loading_bg
     * then skips to 2131234585.
     */
    public static final int loading_01 = 2131234572;
    public static final int loading_02 = 2131234573;
    public static final int loading_03 = 2131234574;
    public static final int loading_04 = 2131234575;
    public static final int loading_05 = 2131234576;
    public static final int loading_06 = 2131234577;
    public static final int loading_07 = 2131234578;
    public static final int loading_08 = 2131234579;
    public static final int loading_09 = 2131234580;
    public static final int loading_10 = 2131234581;
    public static final int loading_11 = 2131234582;
    public static final int loading_12 = 2131234583;
    public static final int loading_bg = 2131234585;
    public static final int navigation_empty_icon = 2131234595;
    /**
     * The notification_ fields run nearly consecutively from 2131234604 to 2131234616. 2131234611
     * is the one value not taken by any field.
     */
    public static final int notification_action_background = 2131234604;
    public static final int notification_bg = 2131234605;
    public static final int notification_bg_low = 2131234606;
    public static final int notification_bg_low_normal = 2131234607;
    public static final int notification_bg_low_pressed = 2131234608;
    public static final int notification_bg_normal = 2131234609;
    public static final int notification_bg_normal_pressed = 2131234610;
    public static final int notification_icon_background = 2131234612;
    public static final int notification_template_icon_bg = 2131234613;
    public static final int notification_template_icon_low_bg = 2131234614;
    public static final int notification_tile_bg = 2131234615;
    public static final int notify_panel_notification_icon_bg = 2131234616;
    /**
     * The progress fields sit close together, from 2131234644 to 2131234651, with gaps at
     * 2131234647 to 2131234649.
     */
    public static final int progress_bg = 2131234644;
    public static final int progress_big = 2131234645;
    public static final int progress_loading = 2131234646;
    public static final int progressbar = 2131234650;
    public static final int progressloading = 2131234651;
    /**
     * The six sbtn_ fields are consecutive, 2131234722 to 2131234727.
     */
    public static final int sbtn_border = 2131234722;
    public static final int sbtn_bottom = 2131234723;
    public static final int sbtn_frame = 2131234724;
    public static final int sbtn_mask = 2131234725;
    public static final int sbtn_pressed = 2131234726;
    public static final int sbtn_unpressed = 2131234727;
    public static final int toast_bg = 2131234820;
    /**
     * The two tooltip frames are adjacent, 2131234830 and 2131234831.
     */
    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
    public static final int unread_count_back = 2131234929;
    /**
     * video_play_start at 2131234942 is the largest value in the class.
     */
    public static final int video_play_start = 2131234942;

    static {
        // The static initializer runs once, when the class is first initialized. Reading any of
        // these nine fields from outside triggers that initialization, so callers see the assigned
        // values. Each blank final must be assigned exactly once here or the class does not
        // compile. None of the assignments reads another field, so their order does not matter.
        date_icon_left_arrow = 2131231306;
        date_icon_right_arrow = 2131231307;
        // 2131233974 is well above the emoji run ending at 2131233528, though the field sits next
        // to it in the text.
        icon_avatar_fail_square = 2131233974;
        icon_collection = 2131234059;
        // The two emoji input icons take adjacent values, 2131234118 and 2131234119.
        icon_emoj = 2131234118;
        icon_emoji_input_delete = 2131234119;
        icon_expression_search = 2131234140;
        // 2131234382 and 2131234435 are 53 apart, though the two dots fields differ only by the
        // selected prefix.
        icon_selected_switch_dots = 2131234382;
        icon_switch_dots = 2131234435;
    }
}
