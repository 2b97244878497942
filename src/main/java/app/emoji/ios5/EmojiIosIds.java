/*
 * Holds integer drawable resource ids as public static final int fields of one final class. Most
 * fields get a literal in their declaration and so are compile-time constants. About thirty are
 * blank finals that the static block at the end assigns once, when the class is initialised. Read
 * down the listing, the values rise with the ASCII order of the field names, with literal and
 * block-assigned values sharing one sequence. The literals are decimal except for one hexadecimal
 * stretch that carries the same sequence on.
 */
package app.emoji.ios5;

/** Drawable resource IDs. */
public final class EmojiIosIds {
    /**
     * A literal initializer makes this a constant variable, so javac copies 2131230746 into each
     * class that reads it. Reading it therefore does not initialise this class, and changing the
     * value here reaches those readers only after they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    /**
     * No field here holds 2131230750; the value steps from 2131230749 to 2131230751. The ids are
     * not a dense range, so look each one up by name rather than deriving a neighbour by adding or
     * subtracting one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    /**
     * Same pattern as the check group: abc_btn_radio_material is 2131230755 and this field is
     * 2131230757, with no field at 2131230756.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    /**
     * The name suffixes 00001 and 00012 differ by eleven, but the values 2131230759 and 2131230760
     * differ by one. Digits inside a name carry no arithmetic link to its value.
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
     * The value skips from 2131230787 to 2131230789 here, a third single hole among the abc_
     * fields.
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
     * A wide step: abc_vector_test is 2131230831 and this field is 2131230863, so no field here
     * holds the 31 values between them.
     */
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    /**
     * Blank final with no initializer; the static block sets it to 2131230866. Unlike its literal
     * neighbours it is not a constant variable. It cannot be a switch case label, and another
     * class that reads it fetches it at run time, which first runs this class's static
     * initialiser. Its value still falls between avd_show_password (2131230864) and bg_guide_pop
     * (2131230960), so ascending order holds.
     */
    public static final int background_popwindow_triangle;
    /**
     * bg_guide_pop at 2131230960 sits 94 above the block-assigned 2131230866 just before it in
     * name order, so neither end of a gap is a usable base for arithmetic.
     */
    public static final int bg_guide_pop = 2131230960;
    public static final int bg_list_popwindow_radius_25 = 2131230996;
    public static final int bg_popup_menu_item = 2131231020;
    /**
     * Blank final set in the static block to 2131231067, which lands between bg_popup_menu_item
     * (2131231020) and bg_sort_pressed (2131231078) in the same ascending run.
     */
    public static final int bg_search_frame;
    /**
     * bg_sort_pressed, bg_sort_selector and bg_sort_up take 2131231078, 2131231079 and 2131231080
     * in name order.
     */
    public static final int bg_sort_pressed = 2131231078;
    public static final int bg_sort_selector = 2131231079;
    public static final int bg_sort_up = 2131231080;
    /**
     * Block-assigned to 2131231081. That fills the single slot between bg_sort_up (2131231080) and
     * bg_sortlistview_toast_bottom_radius (2131231082), so literal and blank-final fields
     * interleave in one sequence rather than forming two separate ranges.
     */
    public static final int bg_sortlistview_toast_all_radius;
    /**
     * Literal 2131231082, wedged between two block-assigned values: 2131231081 before it and
     * 2131231083 after it.
     */
    public static final int bg_sortlistview_toast_bottom_radius = 2131231082;
    /**
     * Blank final, block-assigned to 2131231083. The next blank final gets 2131231091 and the
     * literal after that 2131231099, steps of eight with nothing here in between.
     */
    public static final int bg_sortlistview_toast_top_have;
    public static final int bg_sortlistview_toast_top_none;
    public static final int bg_sortlistview_toast_top_radius = 2131231099;
    /**
     * Block-assigned to 2131231139, one below the literal bg_top_radius25_bottom_radius0
     * (2131231140) that follows it in name order.
     */
    public static final int bg_toast;
    public static final int bg_top_radius25_bottom_radius0 = 2131231140;
    /**
     * btn_app_color is 2131231175 and btn_app_color_press is 2131231177; no field here holds
     * 2131231176.
     */
    public static final int btn_app_color = 2131231175;
    /**
     * This name sorts before btn_app_colornor because underscore (0x5F) is below 'n' (0x6E) in
     * ASCII. The values agree with that order: 2131231177 then 2131231178.
     */
    public static final int btn_app_color_press = 2131231177;
    public static final int btn_app_colornor = 2131231178;
    /**
     * The three btn_gray fields run 2131231192, 2131231193, 2131231194 in name order.
     */
    public static final int btn_gray = 2131231192;
    public static final int btn_gray_nor = 2131231193;
    public static final int btn_gray_press = 2131231194;
    public static final int btn_normal = 2131231207;
    /**
     * btn_white_nor is 2131231228 and btn_white_press is 2131231230, another single-value step of
     * two.
     */
    public static final int btn_white_nor = 2131231228;
    public static final int btn_white_press = 2131231230;
    /**
     * The six design_ fields take 2131231312 through 2131231317 with no hole.
     */
    public static final int design_bottom_navigation_item_background = 2131231312;
    public static final int design_fab_background = 2131231313;
    public static final int design_ic_visibility = 2131231314;
    public static final int design_ic_visibility_off = 2131231315;
    public static final int design_password_eye = 2131231316;
    public static final int design_snackbar_background = 2131231317;
    /**
     * Holds 2131231337, one below the first emoji_ios_ field. From emoji_ios_0023_fe0f_20e3
     * (2131231338) to emoji_ios_1f927 (2131233170), each field's value is exactly one above the
     * field before it. That makes 1833 values across the comment breaks and across the switch to
     * hexadecimal literals.
     */
    public static final int emoji_backspace = 2131231337;
    /**
     * The twelve fields ending in _fe0f_20e3 hold 2131231338 through 2131231349 in name order.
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
     * Four-character names such as 00a9 and 00ae sort after the _20e3 group and before the
     * five-character 1f004, since comparison is character by character: '0' then '0' then 'a'
     * beats '0','0','3'.
     */
    public static final int emoji_ios_00a9 = 2131231350;
    public static final int emoji_ios_00ae = 2131231351;
    /**
     * A one-part name following two-part ones still takes the next value, 2131231352, so name
     * length plays no part in the numbering.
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
     * Two-part names such as this take their own slot, 2131231369, directly after emoji_ios_1f19a
     * (2131231368). A two-part id is not computed from the ids of its parts.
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
    /**
     * The seventeen fields that start emoji_ios_1f1e6_ hold 2131231369 through 2131231385. The
     * next prefix continues at 2131231386.
     */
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
    /**
     * Closes the emoji_ios_1f1e7_ group at 2131231406; the twenty-one fields of that group hold
     * 2131231386 through 2131231406.
     */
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
    /**
     * The emoji_ios_1f1e8_ group ends here at 2131231426, having started at 2131231407.
     */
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
    /**
     * A second part of 1f1f0 sorts before 1f1f3 and 1f1f7 under the same ASCII comparison,
     * matching 2131231466, 2131231467, 2131231468.
     */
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
     * Last value before the comment break, 2131231519. The field after the break continues at
     * 2131231520, so the class-level text in between has no effect on numbering.
     */
    public static final int emoji_ios_1f1f2_1f1f6 = 2131231519;

/**
 * Drawable resource IDs of the bundled iOS-style emoji images.
 */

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
    /**
     * A prefix can hold a single field: emoji_ios_1f1f4_ has only this one, at 2131231540, between
     * the 1f1f3 group ending at 2131231539 and the 1f1f5 group starting at 2131231541.
     */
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
    /**
     * Another single-field prefix, at 2131231555, between the 1f1f5 group and the 1f1f7 group.
     */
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
     * Final two-part name of the 1f1 prefixes, at 2131231615. The one-part emoji_ios_1f201
     * continues at 2131231616.
     */
    public static final int emoji_ios_1f1ff_1f1fc = 2131231615;
    /**
     * The name jumps from 1f1ff_1f1fc to 1f201 while the value moves by one, as elsewhere in the
     * list.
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
     * The run of one-part names from emoji_ios_1f300 upward gives each name the next integer:
     * 1f300 is 2131231631, 1f301 is 2131231632.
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
    /**
     * The name steps from 1f321 to 1f324 but the value from 2131231664 to 2131231665. A caller
     * cannot turn a name's hex digits into an offset.
     */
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
    /**
     * emoji_ios_1f385 is 2131231762 and its five suffixed forms _1f3fb to _1f3ff follow at
     * 2131231763 to 2131231767. Here base + 1 through base + 5 happen to reach them, but groups
     * with longer names interleave and break that offset.
     */
    public static final int emoji_ios_1f385 = 2131231762;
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
     * The name jumps from 1f393 to 1f396, yet the values go 2131231781 to 2131231782.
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
    /**
     * Base emoji_ios_1f3c3 is 2131231824. Its suffixed fields alternate a short form and a longer
     * _200d_2640_fe0f form, so _1f3fc lands at 2131231827, base + 3 rather than base + 2.
     */
    public static final int emoji_ios_1f3c3 = 2131231824;
    public static final int emoji_ios_1f3c3_1f3fb = 2131231825;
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
     * This form sorts after every _1f3f? name because its next character '2' follows '1'. It takes
     * 2131231835, eleven above the base.
     */
    public static final int emoji_ios_1f3c3_200d_2640_fe0f = 2131231835;
    /**
     * emoji_ios_1f3c4 repeats the 1f3c3 layout one group on: base 2131231836, then alternating
     * tone and tone-with-suffix fields, then the untoned _200d form.
     */
    public static final int emoji_ios_1f3c4 = 2131231836;
    public static final int emoji_ios_1f3c4_1f3fb = 2131231837;
    public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 2131231838;
    public static final int emoji_ios_1f3c4_1f3fc = 2131231839;

/*
 * Drawable resource identifiers for iOS-style emoji images (sports, animals, buildings,
 * hands, people and related symbols).
 */

    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 2131231840;
    
    public static final int emoji_ios_1f3c4_1f3fd = 2131231841;
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 2131231842;
    
    public static final int emoji_ios_1f3c4_1f3fe = 2131231843;
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 2131231844;
    
    public static final int emoji_ios_1f3c4_1f3ff = 2131231845;
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 2131231846;
    
    /**
     * Untoned _200d form of 1f3c4 at 2131231847, eleven above the base 2131231836. This matches
     * the 2131231835 − 2131231824 spacing of the 1f3c3 group.
     */
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 2131231847;
    
    /**
     * Single fields resume after the 1f3c4 group: 1f3c5 at 2131231848 and 1f3c6 at 2131231849.
     */
    public static final int emoji_ios_1f3c5 = 2131231848;
    public static final int emoji_ios_1f3c6 = 2131231849;
    /**
     * emoji_ios_1f3c7 has only the five short tone forms, 2131231851 to 2131231855, with no _200d
     * variants. Group sizes here vary between five and eleven suffixed fields.
     */
    public static final int emoji_ios_1f3c7 = 2131231850;
    public static final int emoji_ios_1f3c7_1f3fb = 2131231851;
    public static final int emoji_ios_1f3c7_1f3fc = 2131231852;
    public static final int emoji_ios_1f3c7_1f3fd = 2131231853;
    public static final int emoji_ios_1f3c7_1f3fe = 2131231854;
    public static final int emoji_ios_1f3c7_1f3ff = 2131231855;
    public static final int emoji_ios_1f3c8 = 2131231856;
    public static final int emoji_ios_1f3c9 = 2131231857;
    
    /**
     * emoji_ios_1f3ca starts another eleven-field suffixed group at 2131231858, ending with the
     * untoned _200d form at 2131231869.
     */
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
     * The _fe0f_200d_2640_fe0f form sorts after all the _1f3f? forms because 'f' follows '1', so
     * it takes the last slot of the 1f3cb group, 2131231881.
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
     * Same placement for 1f3cc: the _fe0f_ form is last at 2131231893, eleven above the base
     * 2131231882.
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
    /**
     * From 1f3cd onward each name is a single field again: 2131231894 upward, one per name.
     */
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
     * The name steps from 1f3f0 to 1f3f3 while the value goes 2131231929 to 2131231930.
     */
    public static final int emoji_ios_1f3f3 = 2131231930;
    /**
     * The suffixed name sorts between emoji_ios_1f3f3 and emoji_ios_1f3f4 and takes 2131231931. A
     * suffixed form can therefore sit between two plain names rather than after a block of them.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;
    public static final int emoji_ios_1f3f4 = 2131231932;
    public static final int emoji_ios_1f3f5 = 2131231933;
    public static final int emoji_ios_1f3f7 = 2131231934;
    public static final int emoji_ios_1f3f8 = 2131231935;
    public static final int emoji_ios_1f3f9 = 2131231936;
    public static final int emoji_ios_1f3fa = 2131231937;
    /**
     * Prefix 1f40 begins at 2131231938; one value per name continues through 1f441 at 2131232003.
     */
    public static final int emoji_ios_1f400 = 2131231938;
    public static final int emoji_ios_1f401 = 2131231939;
    public static final int emoji_ios_1f402 = 2131231940;
    public static final int emoji_ios_1f403 = 2131231941;
    public static final int emoji_ios_1f404 = 2131231942;
    public static final int emoji_ios_1f405 = 2131231943;
    public static final int emoji_ios_1f406 = 2131231944;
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
     * Suffixed form at 2131232004 between emoji_ios_1f441 (2131232003) and emoji_ios_1f442
     * (2131232005).
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    /**
     * emoji_ios_1f442 opens the first of many base-plus-five groups: the base at 2131232005 and
     * its five tone forms at 2131232006 to 2131232010.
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
    /**
     * Within these consecutive base-plus-five groups each base is six above the previous one:
     * 1f449 at 2131232037, 1f44a at 2131232043.
     */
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
    /**
     * The base-plus-five groups end with 1f450 at 2131232079–2131232084. Plain single names
     * continue from 1f451 at 2131232085.
     */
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
    /**
     * emoji_ios_1f466 and 1f467 are six-field groups again, 2131232106 to 2131232117.
     */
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
    /**
     * emoji_ios_1f468 is 2131232118. Each tone then opens a block of seventeen fields: the tone
     * form plus sixteen _200d forms. The blocks start at 2131232119, 2131232136, 2131232153,
     * 2131232170 and 2131232187; 2131232119 + 17 = 2131232136.
     */
    public static final int emoji_ios_1f468 = 2131232118;
    public static final int emoji_ios_1f468_1f3fb = 2131232119;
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
     * Second seventeen-field block of 1f468, opening at 2131232136.
     */
    public static final int emoji_ios_1f468_1f3fc = 2131232136;
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;

// Resource ID constants for the iOS-style emoji images.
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
    /**
     * Third block opens at 2131232153, which is 2131232136 + 17.
     */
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
    /**
     * Fourth block at 2131232170, again 17 on.
     */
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
    /**
     * Fifth block at 2131232187, 17 above the fourth. It ends at 2131232203 with the _2708_fe0f
     * form.
     */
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
     * Untoned _200d forms of 1f468 start at 2131232204 and run through 2131232235, thirty-two
     * fields. The whole 1f468 span is 1 + 5 × 17 + 32 = 118 values.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
    public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
    public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
    public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
    public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
    public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
    public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
    /**
     * Names that join several parts with _200d_ still take one id each: 2131232211 here and
     * 2131232212 for the three-part form after it. No id is composed from the ids of the parts.
     */
    public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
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
    public static final int emoji_ios_1f468_200d_1f52c = 2131232228;
    public static final int emoji_ios_1f468_200d_1f680 = 2131232229;
    public static final int emoji_ios_1f468_200d_1f692 = 2131232230;
    public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;
    public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;
    public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;
    /**
     * The two longest 1f468 names take the last two slots of the group, 2131232234 and 2131232235,
     * because '2' after the _200d_ sorts after '1'.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
    /**
     * emoji_ios_1f469 starts at 2131232236, exactly 118 above emoji_ios_1f468. Its five toned
     * blocks line up 118 apart from those of 1f468 (2131232119 versus 2131232237). Its untoned
     * _200d section holds 28 fields against 32 there, so that offset stops working after the toned
     * blocks.
     */
    public static final int emoji_ios_1f469 = 2131232236;
    public static final int emoji_ios_1f469_1f3fb = 2131232237;
    public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 2131232238;
    public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 2131232239;
    public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 2131232240;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 2131232241;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 2131232242;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 2131232243;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 2131232244;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 2131232245;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 2131232246;
    public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 2131232247;
    public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 2131232248;
    public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 2131232249;
    public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 2131232250;
    public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 2131232251;
    public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 2131232252;
    public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 2131232253;
    /**
     * Second seventeen-field block of 1f469, at 2131232254 = 2131232237 + 17.
     */
    public static final int emoji_ios_1f469_1f3fc = 2131232254;
    public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 2131232255;
    public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 2131232256;
    public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 2131232257;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 2131232258;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 2131232259;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 2131232260;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 2131232261;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 2131232262;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 2131232263;
    public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 2131232264;
    public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 2131232265;
    public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 2131232266;
    public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 2131232267;
    public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 2131232268;
    public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 2131232269;
    public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 2131232270;
    public static final int emoji_ios_1f469_1f3fd = 2131232271;
    public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 2131232272;
    public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 2131232273;
    public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 2131232274;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 2131232275;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 2131232276;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 2131232277;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 2131232278;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 2131232279;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 2131232280;
    public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 2131232281;
    public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 2131232282;
    public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 2131232283;
    public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 2131232284;
    public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 2131232285;
    public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 2131232286;
    public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 2131232287;
    public static final int emoji_ios_1f469_1f3fe = 2131232288;
    public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 2131232289;
    public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 2131232290;
    public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 2131232291;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 2131232292;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 2131232293;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 2131232294;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 2131232295;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 2131232296;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 2131232297;
    public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 2131232298;
    public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 2131232299;
    public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 2131232300;
    public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 2131232301;
    public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 2131232302;
    public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 2131232303;
    public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 2131232304;
    public static final int emoji_ios_1f469_1f3ff = 2131232305;
    public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 2131232306;
    public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 2131232307;
    public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 2131232308;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 2131232309;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 2131232310;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 2131232311;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 2131232312;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 2131232313;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 2131232314;
    public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 2131232315;
    public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 2131232316;
    public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 2131232317;
    public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 2131232318;
    public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 2131232319;
    public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 2131232320;
    public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 2131232321;
    /**
     * Untoned _200d forms of 1f469 span 2131232322 through 2131232349. The whole 1f469 span is 1 +
     * 85 + 28 = 114 values.
     */
    public static final int emoji_ios_1f469_200d_1f33e = 2131232322;
    public static final int emoji_ios_1f469_200d_1f373 = 2131232323;
    public static final int emoji_ios_1f469_200d_1f393 = 2131232324;
    public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;
    public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;
    public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;
    public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;
    public static final int emoji_ios_1f469_200d_1f466 = 2131232329;
    public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 2131232330;
    public static final int emoji_ios_1f469_200d_1f467 = 2131232331;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 2131232332;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 2131232333;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 2131232334;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 2131232335;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 2131232336;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 2131232337;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 2131232338;
    public static final int emoji_ios_1f469_200d_1f4bb = 2131232339;
    public static final int emoji_ios_1f469_200d_1f4bc = 2131232340;
    public static final int emoji_ios_1f469_200d_1f527 = 2131232341;
    public static final int emoji_ios_1f469_200d_1f52c = 2131232342;
    public static final int emoji_ios_1f469_200d_1f680 = 2131232343;
    public static final int emoji_ios_1f469_200d_1f692 = 2131232344;
    public static final int emoji_ios_1f469_200d_2695_fe0f = 2131232345;
    public static final int emoji_ios_1f469_200d_2696_fe0f = 2131232346;
    public static final int emoji_ios_1f469_200d_2708_fe0f = 2131232347;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 2131232348;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131232349;
    /**
     * Plain names resume at 2131232350 with 1f46a.
     */
    public static final int emoji_ios_1f46a = 2131232350;
    public static final int emoji_ios_1f46b = 2131232351;
    public static final int emoji_ios_1f46c = 2131232352;
    public static final int emoji_ios_1f46d = 2131232353;
    /**
     * emoji_ios_1f46e is an eleven-field alternating group like 1f3c3: base 2131232354, untoned
     * _200d form last at 2131232365.
     */
    public static final int emoji_ios_1f46e = 2131232354;
    public static final int emoji_ios_1f46e_1f3fb = 2131232355;
    public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 2131232356;
    public static final int emoji_ios_1f46e_1f3fc = 2131232357;
    public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 2131232358;
    public static final int emoji_ios_1f46e_1f3fd = 2131232359;
    public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 2131232360;
    public static final int emoji_ios_1f46e_1f3fe = 2131232361;
    public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 2131232362;
    public static final int emoji_ios_1f46e_1f3ff = 2131232363;
    public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 2131232364;
    public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;
    /**
     * emoji_ios_1f46f has no tone fields, just one _200d_2642_fe0f form at 2131232367.
     */
    public static final int emoji_ios_1f46f = 2131232366;
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
    public static final int emoji_ios_1f470 = 2131232368;
    public static final int emoji_ios_1f470_1f3fb = 2131232369;
    public static final int emoji_ios_1f470_1f3fc = 2131232370;
    public static final int emoji_ios_1f470_1f3fd = 2131232371;
    public static final int emoji_ios_1f470_1f3fe = 2131232372;
    public static final int emoji_ios_1f470_1f3ff = 2131232373;
    public static final int emoji_ios_1f471 = 2131232374;
    public static final int emoji_ios_1f471_1f3fb = 2131232375;
    public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 2131232376;
    public static final int emoji_ios_1f471_1f3fc = 2131232377;
    public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 2131232378;
    public static final int emoji_ios_1f471_1f3fd = 2131232379;
    public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 2131232380;
    public static final int emoji_ios_1f471_1f3fe = 2131232381;

/*
 * Drawable resource ids of the iOS emoji images.
 */
    public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f= 2131232382;
    public static final int emoji_ios_1f471_1f3ff= 2131232383;
    public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f= 2131232384;
    public static final int emoji_ios_1f471_200d_2640_fe0f= 2131232385;
    /**
     * emoji_ios_1f472 is a six-field base-plus-five group, 2131232386 to 2131232391.
     */
    public static final int emoji_ios_1f472= 2131232386;
    public static final int emoji_ios_1f472_1f3fb= 2131232387;
    public static final int emoji_ios_1f472_1f3fc= 2131232388;
    public static final int emoji_ios_1f472_1f3fd= 2131232389;
    public static final int emoji_ios_1f472_1f3fe= 2131232390;
    public static final int emoji_ios_1f472_1f3ff= 2131232391;
    public static final int emoji_ios_1f473= 2131232392;
    public static final int emoji_ios_1f473_1f3fb= 2131232393;
    public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f= 2131232394;
    public static final int emoji_ios_1f473_1f3fc= 2131232395;
    public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f= 2131232396;
    public static final int emoji_ios_1f473_1f3fd= 2131232397;
    public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f= 2131232398;
    public static final int emoji_ios_1f473_1f3fe= 2131232399;
    public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f= 2131232400;
    public static final int emoji_ios_1f473_1f3ff= 2131232401;
    public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f= 2131232402;
    public static final int emoji_ios_1f473_200d_2640_fe0f= 2131232403;
    public static final int emoji_ios_1f474= 2131232404;
    public static final int emoji_ios_1f474_1f3fb= 2131232405;
    public static final int emoji_ios_1f474_1f3fc= 2131232406;
    public static final int emoji_ios_1f474_1f3fd= 2131232407;
    public static final int emoji_ios_1f474_1f3fe= 2131232408;
    public static final int emoji_ios_1f474_1f3ff= 2131232409;
    public static final int emoji_ios_1f475= 2131232410;
    public static final int emoji_ios_1f475_1f3fb= 2131232411;
    public static final int emoji_ios_1f475_1f3fc= 2131232412;
    public static final int emoji_ios_1f475_1f3fd= 2131232413;
    public static final int emoji_ios_1f475_1f3fe= 2131232414;
    public static final int emoji_ios_1f475_1f3ff= 2131232415;
    public static final int emoji_ios_1f476= 2131232416;
    public static final int emoji_ios_1f476_1f3fb= 2131232417;
    public static final int emoji_ios_1f476_1f3fc= 2131232418;
    public static final int emoji_ios_1f476_1f3fd= 2131232419;
    public static final int emoji_ios_1f476_1f3fe= 2131232420;
    public static final int emoji_ios_1f476_1f3ff= 2131232421;
    public static final int emoji_ios_1f477= 2131232422;
    public static final int emoji_ios_1f477_1f3fb= 2131232423;
    public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f= 2131232424;
    public static final int emoji_ios_1f477_1f3fc= 2131232425;
    public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f= 2131232426;
    public static final int emoji_ios_1f477_1f3fd= 2131232427;
    public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f= 2131232428;
    public static final int emoji_ios_1f477_1f3fe= 2131232429;
    public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f= 2131232430;
    public static final int emoji_ios_1f477_1f3ff= 2131232431;
    public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f= 2131232432;
    public static final int emoji_ios_1f477_200d_2640_fe0f= 2131232433;
    public static final int emoji_ios_1f478= 2131232434;
    public static final int emoji_ios_1f478_1f3fb= 2131232435;
    public static final int emoji_ios_1f478_1f3fc= 2131232436;
    public static final int emoji_ios_1f478_1f3fd= 2131232437;
    public static final int emoji_ios_1f478_1f3fe= 2131232438;
    public static final int emoji_ios_1f478_1f3ff= 2131232439;
    public static final int emoji_ios_1f479= 2131232440;
    public static final int emoji_ios_1f47a= 2131232441;
    public static final int emoji_ios_1f47b= 2131232442;
    public static final int emoji_ios_1f47c= 2131232443;
    public static final int emoji_ios_1f47c_1f3fb= 2131232444;
    public static final int emoji_ios_1f47c_1f3fc= 2131232445;
    public static final int emoji_ios_1f47c_1f3fd= 2131232446;
    public static final int emoji_ios_1f47c_1f3fe= 2131232447;
    public static final int emoji_ios_1f47c_1f3ff= 2131232448;
    public static final int emoji_ios_1f47d= 2131232449;
    public static final int emoji_ios_1f47e= 2131232450;
    public static final int emoji_ios_1f47f= 2131232451;
    public static final int emoji_ios_1f480= 2131232452;
    /**
     * The 1f481 group has the same alternating shape as 1f473 but with _2642_fe0f suffixes. It
     * runs from base 2131232453 to the untoned form at 2131232464.
     */
    public static final int emoji_ios_1f481= 2131232453;
    public static final int emoji_ios_1f481_1f3fb= 2131232454;
    public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f= 2131232455;
    public static final int emoji_ios_1f481_1f3fc= 2131232456;
    public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f= 2131232457;
    public static final int emoji_ios_1f481_1f3fd= 2131232458;
    public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f= 2131232459;
    public static final int emoji_ios_1f481_1f3fe= 2131232460;
    public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f= 2131232461;
    public static final int emoji_ios_1f481_1f3ff= 2131232462;
    public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f= 2131232463;
    public static final int emoji_ios_1f481_200d_2642_fe0f= 2131232464;
    public static final int emoji_ios_1f482= 2131232465;
    public static final int emoji_ios_1f482_1f3fb= 2131232466;
    public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f= 2131232467;
    public static final int emoji_ios_1f482_1f3fc= 2131232468;
    public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f= 2131232469;
    public static final int emoji_ios_1f482_1f3fd= 2131232470;
    public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f= 2131232471;
    public static final int emoji_ios_1f482_1f3fe= 2131232472;
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f= 2131232473;
    public static final int emoji_ios_1f482_1f3ff= 2131232474;
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f= 2131232475;
    public static final int emoji_ios_1f482_200d_2640_fe0f= 2131232476;
    public static final int emoji_ios_1f483= 2131232477;
    public static final int emoji_ios_1f483_1f3fb= 2131232478;
    public static final int emoji_ios_1f483_1f3fc= 2131232479;
    public static final int emoji_ios_1f483_1f3fd= 2131232480;
    public static final int emoji_ios_1f483_1f3fe= 2131232481;
    public static final int emoji_ios_1f483_1f3ff= 2131232482;
    public static final int emoji_ios_1f484= 2131232483;
    /**
     * emoji_ios_1f485 carries only the five short tone forms, 2131232484 to 2131232489.
     */
    public static final int emoji_ios_1f485= 2131232484;
    public static final int emoji_ios_1f485_1f3fb= 2131232485;
    public static final int emoji_ios_1f485_1f3fc= 2131232486;
    public static final int emoji_ios_1f485_1f3fd= 2131232487;
    public static final int emoji_ios_1f485_1f3fe= 2131232488;
    public static final int emoji_ios_1f485_1f3ff= 2131232489;
    public static final int emoji_ios_1f486= 2131232490;
    public static final int emoji_ios_1f486_1f3fb= 2131232491;
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f= 2131232492;
    public static final int emoji_ios_1f486_1f3fc= 2131232493;
    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f= 2131232494;
    public static final int emoji_ios_1f486_1f3fd= 2131232495;
    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f= 2131232496;
    public static final int emoji_ios_1f486_1f3fe= 2131232497;
    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f= 2131232498;
    public static final int emoji_ios_1f486_1f3ff= 2131232499;
    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f= 2131232500;
    public static final int emoji_ios_1f486_200d_2642_fe0f= 2131232501;
    public static final int emoji_ios_1f487= 2131232502;
    public static final int emoji_ios_1f487_1f3fb= 2131232503;
    public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f= 2131232504;
    public static final int emoji_ios_1f487_1f3fc= 2131232505;
    public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f= 2131232506;
    public static final int emoji_ios_1f487_1f3fd= 2131232507;
    public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f= 2131232508;
    public static final int emoji_ios_1f487_1f3fe= 2131232509;
    public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f= 2131232510;
    public static final int emoji_ios_1f487_1f3ff= 2131232511;
    public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f= 2131232512;
    public static final int emoji_ios_1f487_200d_2642_fe0f= 2131232513;
    /**
     * After the 1f487 group, one field per name from 1f488 at 2131232514 through 1f4a9 at
     * 2131232547.
     */
    public static final int emoji_ios_1f488= 2131232514;
    public static final int emoji_ios_1f489= 2131232515;
    public static final int emoji_ios_1f48a= 2131232516;
    public static final int emoji_ios_1f48b= 2131232517;
    public static final int emoji_ios_1f48c= 2131232518;
    public static final int emoji_ios_1f48d= 2131232519;
    public static final int emoji_ios_1f48e= 2131232520;
    public static final int emoji_ios_1f48f= 2131232521;
    public static final int emoji_ios_1f490= 2131232522;
    public static final int emoji_ios_1f491= 2131232523;
    public static final int emoji_ios_1f492= 2131232524;
    public static final int emoji_ios_1f493= 2131232525;
    public static final int emoji_ios_1f494= 2131232526;
    public static final int emoji_ios_1f495= 2131232527;
    public static final int emoji_ios_1f496= 2131232528;
    public static final int emoji_ios_1f497= 2131232529;
    public static final int emoji_ios_1f498= 2131232530;
    public static final int emoji_ios_1f499= 2131232531;
    public static final int emoji_ios_1f49a= 2131232532;
    public static final int emoji_ios_1f49b= 2131232533;
    public static final int emoji_ios_1f49c= 2131232534;
    public static final int emoji_ios_1f49d= 2131232535;
    public static final int emoji_ios_1f49e= 2131232536;
    public static final int emoji_ios_1f49f= 2131232537;
    public static final int emoji_ios_1f4a0= 2131232538;
    public static final int emoji_ios_1f4a1= 2131232539;
    public static final int emoji_ios_1f4a2= 2131232540;
    public static final int emoji_ios_1f4a3= 2131232541;
    public static final int emoji_ios_1f4a4= 2131232542;
    public static final int emoji_ios_1f4a5= 2131232543;
    public static final int emoji_ios_1f4a6= 2131232544;
    public static final int emoji_ios_1f4a7= 2131232545;
    public static final int emoji_ios_1f4a8= 2131232546;
    public static final int emoji_ios_1f4a9= 2131232547;
    /**
     * A base-plus-five group amid plain names: 1f4aa at 2131232548 and its tone forms through
     * 2131232553.
     */
    public static final int emoji_ios_1f4aa= 2131232548;
    public static final int emoji_ios_1f4aa_1f3fb= 2131232549;
    public static final int emoji_ios_1f4aa_1f3fc= 2131232550;
    public static final int emoji_ios_1f4aa_1f3fd= 2131232551;
    public static final int emoji_ios_1f4aa_1f3fe= 2131232552;
    public static final int emoji_ios_1f4aa_1f3ff= 2131232553;
    public static final int emoji_ios_1f4ab= 2131232554;
    public static final int emoji_ios_1f4ac= 2131232555;
    public static final int emoji_ios_1f4ad= 2131232556;
    public static final int emoji_ios_1f4ae= 2131232557;
    public static final int emoji_ios_1f4af= 2131232558;
    public static final int emoji_ios_1f4b0= 2131232559;
    public static final int emoji_ios_1f4b1= 2131232560;
    public static final int emoji_ios_1f4b2= 2131232561;
    public static final int emoji_ios_1f4b3= 2131232562;
    public static final int emoji_ios_1f4b4= 2131232563;
    public static final int emoji_ios_1f4b5= 2131232564;
    public static final int emoji_ios_1f4b6= 2131232565;
    public static final int emoji_ios_1f4b7= 2131232566;
    public static final int emoji_ios_1f4b8= 2131232567;
    public static final int emoji_ios_1f4b9= 2131232568;
    public static final int emoji_ios_1f4ba= 2131232569;
    public static final int emoji_ios_1f4bb= 2131232570;
    public static final int emoji_ios_1f4bc= 2131232571;
    public static final int emoji_ios_1f4bd= 2131232572;
    public static final int emoji_ios_1f4be= 2131232573;
    public static final int emoji_ios_1f4bf= 2131232574;
    public static final int emoji_ios_1f4c0= 2131232575;
    public static final int emoji_ios_1f4c1= 2131232576;
    public static final int emoji_ios_1f4c2= 2131232577;
    public static final int emoji_ios_1f4c3= 2131232578;
    public static final int emoji_ios_1f4c4= 2131232579;
    public static final int emoji_ios_1f4c5= 2131232580;
    public static final int emoji_ios_1f4c6= 2131232581;
    public static final int emoji_ios_1f4c7= 2131232582;
    public static final int emoji_ios_1f4c8= 2131232583;
    public static final int emoji_ios_1f4c9= 2131232584;
    public static final int emoji_ios_1f4ca= 2131232585;
    public static final int emoji_ios_1f4cb= 2131232586;
    public static final int emoji_ios_1f4cc= 2131232587;
    public static final int emoji_ios_1f4cd= 2131232588;
    public static final int emoji_ios_1f4ce= 2131232589;
    public static final int emoji_ios_1f4cf= 2131232590;
    public static final int emoji_ios_1f4d0= 2131232591;
    public static final int emoji_ios_1f4d1= 2131232592;
    public static final int emoji_ios_1f4d2= 2131232593;
    public static final int emoji_ios_1f4d3= 2131232594;
    public static final int emoji_ios_1f4d4= 2131232595;
    public static final int emoji_ios_1f4d5= 2131232596;
    public static final int emoji_ios_1f4d6= 2131232597;
    public static final int emoji_ios_1f4d7= 2131232598;
    public static final int emoji_ios_1f4d8= 2131232599;
    public static final int emoji_ios_1f4d9= 2131232600;
    public static final int emoji_ios_1f4da= 2131232601;
    public static final int emoji_ios_1f4db= 2131232602;
    public static final int emoji_ios_1f4dc= 2131232603;
    public static final int emoji_ios_1f4dd= 2131232604;
    public static final int emoji_ios_1f4de= 2131232605;
    public static final int emoji_ios_1f4df= 2131232606;
    public static final int emoji_ios_1f4e0= 2131232607;
    public static final int emoji_ios_1f4e1= 2131232608;
    public static final int emoji_ios_1f4e2= 2131232609;
    public static final int emoji_ios_1f4e3= 2131232610;
    public static final int emoji_ios_1f4e4= 2131232611;
    public static final int emoji_ios_1f4e5= 2131232612;
    public static final int emoji_ios_1f4e6= 2131232613;
    public static final int emoji_ios_1f4e7= 2131232614;
    public static final int emoji_ios_1f4e8= 2131232615;
    public static final int emoji_ios_1f4e9= 2131232616;
    public static final int emoji_ios_1f4ea= 2131232617;
    public static final int emoji_ios_1f4eb= 2131232618;
    public static final int emoji_ios_1f4ec= 2131232619;
    public static final int emoji_ios_1f4ed= 2131232620;
    public static final int emoji_ios_1f4ee= 2131232621;
    public static final int emoji_ios_1f4ef= 2131232622;
    public static final int emoji_ios_1f4f0= 2131232623;
    public static final int emoji_ios_1f4f1= 2131232624;
    public static final int emoji_ios_1f4f2= 2131232625;
    public static final int emoji_ios_1f4f3= 2131232626;
    public static final int emoji_ios_1f4f4= 2131232627;
    public static final int emoji_ios_1f4f5= 2131232628;
    public static final int emoji_ios_1f4f6= 2131232629;
    public static final int emoji_ios_1f4f7= 2131232630;
    public static final int emoji_ios_1f4f8= 2131232631;
    public static final int emoji_ios_1f4f9= 2131232632;
    public static final int emoji_ios_1f4fa= 2131232633;
    public static final int emoji_ios_1f4fb= 2131232634;
    public static final int emoji_ios_1f4fc= 2131232635;
    public static final int emoji_ios_1f4fd= 2131232636;
    /**
     * The name skips from 1f4fd to 1f4ff; the value moves by one, 2131232636 to 2131232637.
     */
    public static final int emoji_ios_1f4ff= 2131232637;
    public static final int emoji_ios_1f500= 2131232638;
    public static final int emoji_ios_1f501= 2131232639;
    public static final int emoji_ios_1f502= 2131232640;
    public static final int emoji_ios_1f503= 2131232641;
    public static final int emoji_ios_1f504= 2131232642;
    public static final int emoji_ios_1f505= 2131232643;
    public static final int emoji_ios_1f506= 2131232644;
    public static final int emoji_ios_1f507= 2131232645;
    public static final int emoji_ios_1f508= 2131232646;
    public static final int emoji_ios_1f509= 2131232647;
    public static final int emoji_ios_1f50a= 2131232648;
    public static final int emoji_ios_1f50b= 2131232649;
    public static final int emoji_ios_1f50c= 2131232650;
    public static final int emoji_ios_1f50d= 2131232651;
    public static final int emoji_ios_1f50e= 2131232652;
    public static final int emoji_ios_1f50f= 2131232653;
    public static final int emoji_ios_1f510= 2131232654;
    public static final int emoji_ios_1f511= 2131232655;
    public static final int emoji_ios_1f512= 2131232656;
    public static final int emoji_ios_1f513= 2131232657;
    public static final int emoji_ios_1f514= 2131232658;
    public static final int emoji_ios_1f515= 2131232659;
    public static final int emoji_ios_1f516= 2131232660;
    public static final int emoji_ios_1f517= 2131232661;
    public static final int emoji_ios_1f518= 2131232662;
    public static final int emoji_ios_1f519= 2131232663;
    public static final int emoji_ios_1f51a= 2131232664;
    public static final int emoji_ios_1f51b= 2131232665;
    public static final int emoji_ios_1f51c= 2131232666;
    public static final int emoji_ios_1f51d= 2131232667;
    public static final int emoji_ios_1f51e= 2131232668;
    public static final int emoji_ios_1f51f= 2131232669;
    public static final int emoji_ios_1f520= 2131232670;
    public static final int emoji_ios_1f521= 2131232671;
    public static final int emoji_ios_1f522= 2131232672;
    public static final int emoji_ios_1f523= 2131232673;
    public static final int emoji_ios_1f524= 2131232674;
    public static final int emoji_ios_1f525= 2131232675;
    public static final int emoji_ios_1f526= 2131232676;
    public static final int emoji_ios_1f527= 2131232677;
    public static final int emoji_ios_1f528= 2131232678;
    public static final int emoji_ios_1f529= 2131232679;
    public static final int emoji_ios_1f52a= 2131232680;
    public static final int emoji_ios_1f52b= 2131232681;
    public static final int emoji_ios_1f52c= 2131232682;
    public static final int emoji_ios_1f52d= 2131232683;
    public static final int emoji_ios_1f52e= 2131232684;
    public static final int emoji_ios_1f52f= 2131232685;
    public static final int emoji_ios_1f530= 2131232686;
    public static final int emoji_ios_1f531= 2131232687;
    public static final int emoji_ios_1f532= 2131232688;
    public static final int emoji_ios_1f533= 2131232689;
    public static final int emoji_ios_1f534= 2131232690;
    public static final int emoji_ios_1f535= 2131232691;
    public static final int emoji_ios_1f536= 2131232692;
    public static final int emoji_ios_1f537= 2131232693;
    public static final int emoji_ios_1f538= 2131232694;
    /**
     * Last value before the comment break, 2131232695.
     */
    public static final int emoji_ios_1f539= 2131232695;

// Constant resource ids for iOS-style emoji images.
    public static final int emoji_ios_1f53a = 2131232696;
    public static final int emoji_ios_1f53b = 2131232697;
    public static final int emoji_ios_1f53c = 2131232698;
    public static final int emoji_ios_1f53d = 2131232699;
    /**
     * The name jumps from 1f53d to 1f549 while the value rises by one to 2131232700.
     */
    public static final int emoji_ios_1f549 = 2131232700;
    public static final int emoji_ios_1f54a = 2131232701;
    public static final int emoji_ios_1f54b = 2131232702;
    public static final int emoji_ios_1f54c = 2131232703;
    public static final int emoji_ios_1f54d = 2131232704;
    public static final int emoji_ios_1f54e = 2131232705;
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
    /**
     * emoji_ios_1f575 is an alternating eleven-field group from 2131232739. The _fe0f_ form sorts
     * last at 2131232750.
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
     * emoji_ios_1f590, 1f595 and 1f596 form three base-plus-five groups, 2131232766 through
     * 2131232783.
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
     * Values keep rising one per name through the 1f6 plain run that starts here at 2131232810.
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
     * 1f645 opens an eleven-field alternating group with _2642_fe0f suffixes, 2131232879 to
     * 2131232890.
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
    /**
     * Plain names resume at 2131232966 with 1f680.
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
    /**
     * emoji_ios_1f6a3 opens an eleven-field alternating group at 2131233001. The block splits the
     * group across the comment break and the change to hexadecimal.
     */
    public static final int emoji_ios_1f6a3 = 2131233001;
    public static final int emoji_ios_1f6a3_1f3fb = 2131233002;
    public static final int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003;
    public static final int emoji_ios_1f6a3_1f3fc = 2131233004;
    public static final int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005;
    public static final int emoji_ios_1f6a3_1f3fd = 2131233006;
    /**
     * Last decimal literal before the hexadecimal stretch, 2131233007.
     */
    public static final int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007;

// Resource ids for iOS-style emoji images.
  public static final int emoji_ios_1f6a3_1f3fe = 0x7f0808f0;
  public static final int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 0x7f0808f1;
  public static final int emoji_ios_1f6a3_1f3ff = 0x7f0808f2;
  public static final int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 0x7f0808f3;
  /**
   * Untoned form closing the 1f6a3 group at 0x7f0808f4, eleven above its base 2131233001
   * (0x7f0808e9).
   */
  public static final int emoji_ios_1f6a3_200d_2640_fe0f = 0x7f0808f4;
  public static final int emoji_ios_1f6a4 = 0x7f0808f5;
  public static final int emoji_ios_1f6a5 = 0x7f0808f6;
  public static final int emoji_ios_1f6a6 = 0x7f0808f7;
  public static final int emoji_ios_1f6a7 = 0x7f0808f8;
  public static final int emoji_ios_1f6a8 = 0x7f0808f9;
  public static final int emoji_ios_1f6a9 = 0x7f0808fa;
  public static final int emoji_ios_1f6aa = 0x7f0808fb;
  public static final int emoji_ios_1f6ab = 0x7f0808fc;
  public static final int emoji_ios_1f6ac = 0x7f0808fd;
  public static final int emoji_ios_1f6ad = 0x7f0808fe;
  public static final int emoji_ios_1f6ae = 0x7f0808ff;
  /**
   * 0x7f0808ff plus one carries into 0x7f080900; this field holds that next value.
   */
  public static final int emoji_ios_1f6af = 0x7f080900;
  public static final int emoji_ios_1f6b0 = 0x7f080901;
  public static final int emoji_ios_1f6b1 = 0x7f080902;
  public static final int emoji_ios_1f6b2 = 0x7f080903;
  public static final int emoji_ios_1f6b3 = 0x7f080904;
  /**
   * emoji_ios_1f6b4 opens another eleven-field alternating group at 0x7f080905; 1f6b5 and 1f6b6
   * follow with the same shape.
   */
  public static final int emoji_ios_1f6b4 = 0x7f080905;
  public static final int emoji_ios_1f6b4_1f3fb = 0x7f080906;
  public static final int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 0x7f080907;
  public static final int emoji_ios_1f6b4_1f3fc = 0x7f080908;
  public static final int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 0x7f080909;
  public static final int emoji_ios_1f6b4_1f3fd = 0x7f08090a;
  public static final int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 0x7f08090b;
  public static final int emoji_ios_1f6b4_1f3fe = 0x7f08090c;
  public static final int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 0x7f08090d;
  public static final int emoji_ios_1f6b4_1f3ff = 0x7f08090e;
  public static final int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 0x7f08090f;
  public static final int emoji_ios_1f6b4_200d_2640_fe0f = 0x7f080910;
  public static final int emoji_ios_1f6b5 = 0x7f080911;
  public static final int emoji_ios_1f6b5_1f3fb = 0x7f080912;
  public static final int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 0x7f080913;
  public static final int emoji_ios_1f6b5_1f3fc = 0x7f080914;
  public static final int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 0x7f080915;
  public static final int emoji_ios_1f6b5_1f3fd = 0x7f080916;
  public static final int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 0x7f080917;
  public static final int emoji_ios_1f6b5_1f3fe = 0x7f080918;
  public static final int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 0x7f080919;
  public static final int emoji_ios_1f6b5_1f3ff = 0x7f08091a;
  public static final int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 0x7f08091b;
  public static final int emoji_ios_1f6b5_200d_2640_fe0f = 0x7f08091c;
  public static final int emoji_ios_1f6b6 = 0x7f08091d;
  public static final int emoji_ios_1f6b6_1f3fb = 0x7f08091e;
  public static final int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 0x7f08091f;
  public static final int emoji_ios_1f6b6_1f3fc = 0x7f080920;
  public static final int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 0x7f080921;
  public static final int emoji_ios_1f6b6_1f3fd = 0x7f080922;
  public static final int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 0x7f080923;
  public static final int emoji_ios_1f6b6_1f3fe = 0x7f080924;
  public static final int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 0x7f080925;
  public static final int emoji_ios_1f6b6_1f3ff = 0x7f080926;
  public static final int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 0x7f080927;
  public static final int emoji_ios_1f6b6_200d_2640_fe0f = 0x7f080928;
  public static final int emoji_ios_1f6b7 = 0x7f080929;
  public static final int emoji_ios_1f6b8 = 0x7f08092a;
  public static final int emoji_ios_1f6b9 = 0x7f08092b;
  public static final int emoji_ios_1f6ba = 0x7f08092c;
  public static final int emoji_ios_1f6bb = 0x7f08092d;
  public static final int emoji_ios_1f6bc = 0x7f08092e;
  public static final int emoji_ios_1f6bd = 0x7f08092f;
  public static final int emoji_ios_1f6be = 0x7f080930;
  public static final int emoji_ios_1f6bf = 0x7f080931;
  /**
   * emoji_ios_1f6c0 is a base-plus-five group at 0x7f080932 to 0x7f080937.
   */
  public static final int emoji_ios_1f6c0 = 0x7f080932;
  public static final int emoji_ios_1f6c0_1f3fb = 0x7f080933;
  public static final int emoji_ios_1f6c0_1f3fc = 0x7f080934;
  public static final int emoji_ios_1f6c0_1f3fd = 0x7f080935;
  public static final int emoji_ios_1f6c0_1f3fe = 0x7f080936;
  public static final int emoji_ios_1f6c0_1f3ff = 0x7f080937;
  public static final int emoji_ios_1f6c1 = 0x7f080938;
  public static final int emoji_ios_1f6c2 = 0x7f080939;
  public static final int emoji_ios_1f6c3 = 0x7f08093a;
  public static final int emoji_ios_1f6c4 = 0x7f08093b;
  public static final int emoji_ios_1f6c5 = 0x7f08093c;
  public static final int emoji_ios_1f6cb = 0x7f08093d;
  public static final int emoji_ios_1f6cc = 0x7f08093e;
  public static final int emoji_ios_1f6cd = 0x7f08093f;
  public static final int emoji_ios_1f6ce = 0x7f080940;
  public static final int emoji_ios_1f6cf = 0x7f080941;
  public static final int emoji_ios_1f6d0 = 0x7f080942;
  public static final int emoji_ios_1f6d1 = 0x7f080943;
  public static final int emoji_ios_1f6d2 = 0x7f080944;
  public static final int emoji_ios_1f6e0 = 0x7f080945;
  public static final int emoji_ios_1f6e1 = 0x7f080946;
  public static final int emoji_ios_1f6e2 = 0x7f080947;
  public static final int emoji_ios_1f6e3 = 0x7f080948;
  public static final int emoji_ios_1f6e4 = 0x7f080949;
  public static final int emoji_ios_1f6e5 = 0x7f08094a;
  public static final int emoji_ios_1f6e9 = 0x7f08094b;
  public static final int emoji_ios_1f6eb = 0x7f08094c;
  public static final int emoji_ios_1f6ec = 0x7f08094d;
  public static final int emoji_ios_1f6f0 = 0x7f08094e;
  public static final int emoji_ios_1f6f3 = 0x7f08094f;
  public static final int emoji_ios_1f6f4 = 0x7f080950;
  public static final int emoji_ios_1f6f5 = 0x7f080951;
  public static final int emoji_ios_1f6f6 = 0x7f080952;
  /**
   * The name leaps from 1f6f6 to 1f910 but the value steps from 0x7f080952 to 0x7f080953.
   */
  public static final int emoji_ios_1f910 = 0x7f080953;
  public static final int emoji_ios_1f911 = 0x7f080954;
  public static final int emoji_ios_1f912 = 0x7f080955;
  public static final int emoji_ios_1f913 = 0x7f080956;
  public static final int emoji_ios_1f914 = 0x7f080957;
  public static final int emoji_ios_1f915 = 0x7f080958;
  public static final int emoji_ios_1f916 = 0x7f080959;
  public static final int emoji_ios_1f917 = 0x7f08095a;
  /**
   * 1f918 through 1f91c are base-plus-five groups, six values each, from 0x7f08095b to 0x7f080978.
   */
  public static final int emoji_ios_1f918 = 0x7f08095b;
  public static final int emoji_ios_1f918_1f3fb = 0x7f08095c;
  public static final int emoji_ios_1f918_1f3fc = 0x7f08095d;
  public static final int emoji_ios_1f918_1f3fd = 0x7f08095e;
  public static final int emoji_ios_1f918_1f3fe = 0x7f08095f;
  public static final int emoji_ios_1f918_1f3ff = 0x7f080960;
  public static final int emoji_ios_1f919 = 0x7f080961;
  public static final int emoji_ios_1f919_1f3fb = 0x7f080962;
  public static final int emoji_ios_1f919_1f3fc = 0x7f080963;
  public static final int emoji_ios_1f919_1f3fd = 0x7f080964;
  public static final int emoji_ios_1f919_1f3fe = 0x7f080965;
  public static final int emoji_ios_1f919_1f3ff = 0x7f080966;
  public static final int emoji_ios_1f91a = 0x7f080967;
  public static final int emoji_ios_1f91a_1f3fb = 0x7f080968;
  public static final int emoji_ios_1f91a_1f3fc = 0x7f080969;
  public static final int emoji_ios_1f91a_1f3fd = 0x7f08096a;
  public static final int emoji_ios_1f91a_1f3fe = 0x7f08096b;
  public static final int emoji_ios_1f91a_1f3ff = 0x7f08096c;
  public static final int emoji_ios_1f91b = 0x7f08096d;
  public static final int emoji_ios_1f91b_1f3fb = 0x7f08096e;
  public static final int emoji_ios_1f91b_1f3fc = 0x7f08096f;
  public static final int emoji_ios_1f91b_1f3fd = 0x7f080970;
  public static final int emoji_ios_1f91b_1f3fe = 0x7f080971;
  public static final int emoji_ios_1f91b_1f3ff = 0x7f080972;
  public static final int emoji_ios_1f91c = 0x7f080973;
  public static final int emoji_ios_1f91c_1f3fb = 0x7f080974;
  public static final int emoji_ios_1f91c_1f3fc = 0x7f080975;
  public static final int emoji_ios_1f91c_1f3fd = 0x7f080976;
  public static final int emoji_ios_1f91c_1f3fe = 0x7f080977;
  public static final int emoji_ios_1f91c_1f3ff = 0x7f080978;
  public static final int emoji_ios_1f91d = 0x7f080979;
  public static final int emoji_ios_1f91e = 0x7f08097a;
  public static final int emoji_ios_1f91e_1f3fb = 0x7f08097b;
  public static final int emoji_ios_1f91e_1f3fc = 0x7f08097c;
  public static final int emoji_ios_1f91e_1f3fd = 0x7f08097d;
  public static final int emoji_ios_1f91e_1f3fe = 0x7f08097e;
  public static final int emoji_ios_1f91e_1f3ff = 0x7f08097f;
  public static final int emoji_ios_1f920 = 0x7f080980;
  public static final int emoji_ios_1f921 = 0x7f080981;
  public static final int emoji_ios_1f922 = 0x7f080982;
  public static final int emoji_ios_1f923 = 0x7f080983;
  public static final int emoji_ios_1f924 = 0x7f080984;
  public static final int emoji_ios_1f925 = 0x7f080985;
  /**
   * The 1f926 group has no plain base field. It opens with the toned _2640 form and pairs _2640
   * and _2642 for each tone, then the two untoned forms: twelve fields, 0x7f080986 to 0x7f080991.
   */
  public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 0x7f080986;
  public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 0x7f080987;
  public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 0x7f080988;
  public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 0x7f080989;
  public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 0x7f08098a;
  public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 0x7f08098b;
  public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 0x7f08098c;
  public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 0x7f08098d;
  public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 0x7f08098e;
  public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 0x7f08098f;
  public static final int emoji_ios_1f926_200d_2640_fe0f = 0x7f080990;
  public static final int emoji_ios_1f926_200d_2642_fe0f = 0x7f080991;
  /**
   * Last field of the unbroken emoji run, at 0x7f080992 = 2131233170.
   */
  public static final int emoji_ios_1f927 = 0x7f080992;
  /**
   * The sequence jumps from 0x7f080992 to 0x7f080999, so no field here holds the six values
   * 2131233171 to 2131233176. From here through 0x7f080a09 the values run without a hole again,
   * 113 values.
   */
  public static final int emoji_ios_1f930 = 0x7f080999;
  public static final int emoji_ios_1f930_1f3fb = 0x7f08099a;
  public static final int emoji_ios_1f930_1f3fc = 0x7f08099b;
  public static final int emoji_ios_1f930_1f3fd = 0x7f08099c;
  public static final int emoji_ios_1f930_1f3fe = 0x7f08099d;
  public static final int emoji_ios_1f930_1f3ff = 0x7f08099e;
  public static final int emoji_ios_1f933 = 0x7f08099f;
  public static final int emoji_ios_1f933_1f3fb = 0x7f0809a0;
  public static final int emoji_ios_1f933_1f3fc = 0x7f0809a1;
  public static final int emoji_ios_1f933_1f3fd = 0x7f0809a2;
  public static final int emoji_ios_1f933_1f3fe = 0x7f0809a3;
  public static final int emoji_ios_1f933_1f3ff = 0x7f0809a4;
  public static final int emoji_ios_1f934 = 0x7f0809a5;
  public static final int emoji_ios_1f934_1f3fb = 0x7f0809a6;
  public static final int emoji_ios_1f934_1f3fc = 0x7f0809a7;
  public static final int emoji_ios_1f934_1f3fd = 0x7f0809a8;
  public static final int emoji_ios_1f934_1f3fe = 0x7f0809a9;
  public static final int emoji_ios_1f934_1f3ff = 0x7f0809aa;
  public static final int emoji_ios_1f935 = 0x7f0809ab;
  public static final int emoji_ios_1f935_1f3fb = 0x7f0809ac;
  public static final int emoji_ios_1f935_1f3fc = 0x7f0809ad;
  public static final int emoji_ios_1f935_1f3fd = 0x7f0809ae;
  public static final int emoji_ios_1f935_1f3fe = 0x7f0809af;
  public static final int emoji_ios_1f935_1f3ff = 0x7f0809b0;
  public static final int emoji_ios_1f936 = 0x7f0809b1;
  public static final int emoji_ios_1f936_1f3fb = 0x7f0809b2;
  public static final int emoji_ios_1f936_1f3fc = 0x7f0809b3;
  public static final int emoji_ios_1f936_1f3fd = 0x7f0809b4;
  public static final int emoji_ios_1f936_1f3fe = 0x7f0809b5;
  public static final int emoji_ios_1f936_1f3ff = 0x7f0809b6;
  /**
   * 1f937 repeats the twelve-field paired layout of 1f926, at 0x7f0809b7 to 0x7f0809c2; 1f938 and
   * 1f939 follow the same shape.
   */
  public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 0x7f0809b7;
  public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 0x7f0809b8;
  public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 0x7f0809b9;
  public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 0x7f0809ba;
  public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 0x7f0809bb;
  public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 0x7f0809bc;
  public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 0x7f0809bd;
  public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 0x7f0809be;
  public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 0x7f0809bf;
  public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 0x7f0809c0;
  public static final int emoji_ios_1f937_200d_2640_fe0f = 0x7f0809c1;
  public static final int emoji_ios_1f937_200d_2642_fe0f = 0x7f0809c2;
  public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 0x7f0809c3;
  public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 0x7f0809c4;
  public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 0x7f0809c5;
  public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 0x7f0809c6;
  public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 0x7f0809c7;
  public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 0x7f0809c8;
  public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 0x7f0809c9;
  public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 0x7f0809ca;
  public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 0x7f0809cb;
  public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 0x7f0809cc;
  public static final int emoji_ios_1f938_200d_2640_fe0f = 0x7f0809cd;
  public static final int emoji_ios_1f938_200d_2642_fe0f = 0x7f0809ce;
  public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 0x7f0809cf;
  public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 0x7f0809d0;
  public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 0x7f0809d1;
  public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 0x7f0809d2;
  public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 0x7f0809d3;
  public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 0x7f0809d4;
  public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 0x7f0809d5;
  public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 0x7f0809d6;
  public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 0x7f0809d7;
  public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 0x7f0809d8;
  public static final int emoji_ios_1f939_200d_2640_fe0f = 0x7f0809d9;
  public static final int emoji_ios_1f939_200d_2642_fe0f = 0x7f0809da;
  public static final int emoji_ios_1f93a = 0x7f0809db;
  /**
   * 1f93c has only its two untoned forms, 0x7f0809dc and 0x7f0809dd.
   */
  public static final int emoji_ios_1f93c_200d_2640_fe0f = 0x7f0809dc;
  public static final int emoji_ios_1f93c_200d_2642_fe0f = 0x7f0809dd;
  public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 0x7f0809de;
  public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 0x7f0809df;
  public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 0x7f0809e0;
  public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 0x7f0809e1;
  public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 0x7f0809e2;
  public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 0x7f0809e3;
  public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 0x7f0809e4;
  public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 0x7f0809e5;
  public static final int emoji_ios_1f93d_1f3ff_200d_2640_fe0f = 0x7f0809e6;
  public static final int emoji_ios_1f93d_1f3ff_200d_2642_fe0f = 0x7f0809e7;
  public static final int emoji_ios_1f93d_200d_2640_fe0f = 0x7f0809e8;
  public static final int emoji_ios_1f93d_200d_2642_fe0f = 0x7f0809e9;
  public static final int emoji_ios_1f93e_1f3fb_200d_2640_fe0f = 0x7f0809ea;
  public static final int emoji_ios_1f93e_1f3fb_200d_2642_fe0f = 0x7f0809eb;
  public static final int emoji_ios_1f93e_1f3fc_200d_2640_fe0f = 0x7f0809ec;
  public static final int emoji_ios_1f93e_1f3fc_200d_2642_fe0f = 0x7f0809ed;
  public static final int emoji_ios_1f93e_1f3fd_200d_2640_fe0f = 0x7f0809ee;
  public static final int emoji_ios_1f93e_1f3fd_200d_2642_fe0f = 0x7f0809ef;
  public static final int emoji_ios_1f93e_1f3fe_200d_2640_fe0f = 0x7f0809f0;
  public static final int emoji_ios_1f93e_1f3fe_200d_2642_fe0f = 0x7f0809f1;
  public static final int emoji_ios_1f93e_1f3ff_200d_2640_fe0f = 0x7f0809f2;
  public static final int emoji_ios_1f93e_1f3ff_200d_2642_fe0f = 0x7f0809f3;
  public static final int emoji_ios_1f93e_200d_2640_fe0f = 0x7f0809f4;
  public static final int emoji_ios_1f93e_200d_2642_fe0f = 0x7f0809f5;
  public static final int emoji_ios_1f940 = 0x7f0809f6;
  public static final int emoji_ios_1f941 = 0x7f0809f7;
  public static final int emoji_ios_1f942 = 0x7f0809f8;
  public static final int emoji_ios_1f943 = 0x7f0809f9;
  public static final int emoji_ios_1f944 = 0x7f0809fa;
  public static final int emoji_ios_1f945 = 0x7f0809fb;
  public static final int emoji_ios_1f947 = 0x7f0809fc;
  public static final int emoji_ios_1f948 = 0x7f0809fd;
  public static final int emoji_ios_1f949 = 0x7f0809fe;
  public static final int emoji_ios_1f94a = 0x7f0809ff;
  /**
   * 0x7f0809ff plus one carries into 0x7f080a00.
   */
  public static final int emoji_ios_1f94b = 0x7f080a00;
  public static final int emoji_ios_1f950 = 0x7f080a01;
  public static final int emoji_ios_1f951 = 0x7f080a02;
  public static final int emoji_ios_1f952 = 0x7f080a03;
  public static final int emoji_ios_1f953 = 0x7f080a04;
  public static final int emoji_ios_1f954 = 0x7f080a05;
  public static final int emoji_ios_1f955 = 0x7f080a06;
  public static final int emoji_ios_1f956 = 0x7f080a07;
  public static final int emoji_ios_1f957 = 0x7f080a08;
  public static final int emoji_ios_1f958 = 0x7f080a09;
    /**
     * Back to decimal: 2131233290 is one above 0x7f080a09, since 2130706432 + 0x080a09 (526857) =
     * 2131233289.
     */
    public static final int emoji_ios_1f959 = 2131233290;
    public static final int emoji_ios_1f95a = 2131233291;
    public static final int emoji_ios_1f95b = 2131233292;
    public static final int emoji_ios_1f95c = 2131233293;
    public static final int emoji_ios_1f95d = 2131233294;
    public static final int emoji_ios_1f95e = 2131233295;
    /**
     * A hole: emoji_ios_1f95e is 2131233295 and this field 2131233301, so no field here holds the
     * five values in between.
     */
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
    /**
     * Another hole, 2131233319 to 2131233323, no field at the three values between. Four-character
     * names come after the five-character 1f9c0 because '2' follows '1' in ASCII. From here to
     * emoji_recent (2131233528) the 206 values run without a gap.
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
    public static final int emoji_ios_261d = 2131233371;
    /**
     * emoji_ios_261d is a base-plus-five group, 2131233371 to 2131233376, in the middle of plain
     * four-character names.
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
     * emoji_ios_26f9 is an eleven-field alternating group at 2131233440. Its _fe0f_ form sorts
     * last at 2131233451.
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
     * 270a through 270d form four consecutive base-plus-five groups, 2131233458 to 2131233481.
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
    public static final int emoji_ios_3030 = 2131233516;
    public static final int emoji_ios_303d = 2131233517;
    public static final int emoji_ios_3297 = 2131233518;
    public static final int emoji_ios_3299 = 2131233519;
    /**
     * The eight category fields follow emoji_ios_3299 (2131233519) at 2131233520 to 2131233527,
     * since 'c' sorts after '3'.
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
     * 2131233528, one above the last category field, closing the emoji values.
     */
    public static final int emoji_recent = 2131233528;
    /**
     * A step of 22 from emoji_recent: no field here holds 2131233529 to 2131233549. The four
     * fragmentation_ fields take 2131233550 to 2131233553.
     */
    public static final int fragmentation_help = 2131233550;
    public static final int fragmentation_ic_expandable = 2131233551;
    public static final int fragmentation_ic_right = 2131233552;
    public static final int fragmentation_ic_stack = 2131233553;
    /**
     * A wide step from 2131233553 to 2131233713; the values near here are sparse.
     */
    public static final int ic_guide_pop_triangle = 2131233713;
    public static final int ic_loading = 2131233743;
    public static final int ic_loading_rotate = 2131233744;
    public static final int ic_pull_down = 2131233789;
    public static final int ic_pulltorefresh_arrow = 2131233790;
    public static final int ic_right_arrow = 2131233800;
    public static final int ic_search = 2131233802;
    /**
     * icn_check_normal sorts after ic_search because underscore (0x5F) is below 'n' (0x6E),
     * matching 2131233802 then 2131233881.
     */
    public static final int icn_check_normal = 2131233881;
    public static final int icn_check_white = 2131233882;
    public static final int icon_back = 2131233980;
    public static final int icon_collapse = 2131234056;
    /**
     * Blank final, block-assigned to 2131234092, with its default sibling at 2131234093. Both sit
     * between icon_collapse (2131234056) and icon_mem_search (2131234231).
     */
    public static final int icon_delete_for_search_active;
    public static final int icon_delete_for_search_default;
    public static final int icon_mem_search = 2131234231;
    public static final int icon_red_point = 2131234342;
    /**
     * Blank final, block-assigned to 2131234380, between icon_red_point (2131234342) and
     * icon_title_back_normal (2131234475).
     */
    public static final int icon_selected_more;
    public static final int icon_title_back_normal = 2131234475;
    public static final int line_stroke = 2131234550;
    public static final int line_vertical = 2131234551;
    /**
     * Blank final, block-assigned to 2131234558. "line_vertical" sorts before "link" ('e' below
     * 'k') and "link" before "load", matching 2131234551, 2131234558, 2131234568.
     */
    public static final int link;
    public static final int load_bg = 2131234568;
    /**
     * The twelve loading_ fields run 2131234572 to 2131234583. The two-digit names keep loading_10
     * after loading_09 under character-by-character ordering.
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
    public static final int navigation_empty_icon = 2131234595;
    /**
     * notification_ fields hold 2131234604 to 2131234610 and then 2131234612; no field here holds
     * 2131234611.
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
     * progress, progress_bg, progress_loading, progressbar and progressloading hold 2131234643,
     * 644, 646, 650 and 651. The values have holes even between adjacent names.
     */
    public static final int progress = 2131234643;
    public static final int progress_bg = 2131234644;
    public static final int progress_loading = 2131234646;
    public static final int progressbar = 2131234650;
    public static final int progressloading = 2131234651;
    /**
     * From qtui_dialog_bg (2131234656) through qtui_list_dialog_bg_top_radius_10_pressed
     * (2131234691) the 36 values run without a hole. Literal fields and block-assigned blank
     * finals interleave to fill them.
     */
    public static final int qtui_dialog_bg = 2131234656;
    /**
     * Blank final, block-assigned to 2131234657, one above qtui_dialog_bg and one below
     * qtui_dialog_bg_bottom_left.
     */
    public static final int qtui_dialog_bg_bottom;
    public static final int qtui_dialog_bg_bottom_left = 2131234658;
    public static final int qtui_dialog_bg_bottom_left_radius_10 = 2131234659;
    public static final int qtui_dialog_bg_bottom_left_radius_10_pressed = 2131234660;
    public static final int qtui_dialog_bg_bottom_radius_10 = 2131234661;
    public static final int qtui_dialog_bg_bottom_radius_10_pressed = 2131234662;
    public static final int qtui_dialog_bg_bottom_right = 2131234663;
    public static final int qtui_dialog_bg_bottom_right_radius_10 = 2131234664;
    public static final int qtui_dialog_bg_bottom_right_radius_10_pressed = 2131234665;
    public static final int qtui_dialog_bg_default = 2131234666;
    /**
     * Blank final, block-assigned to 2131234667. qtui_dialog_bottom_bg after it gets 2131234668,
     * then the literal qtui_dialog_btn_app_color holds 2131234669.
     */
    public static final int qtui_dialog_bg_item;
    public static final int qtui_dialog_bottom_bg;
    public static final int qtui_dialog_btn_app_color = 2131234669;
    public static final int qtui_dialog_btn_gray = 2131234670;
    public static final int qtui_dialog_btn_white = 2131234671;
    public static final int qtui_dialog_downloadfile_back = 2131234672;
    public static final int qtui_dialog_list_bg = 2131234673;
    /**
     * Blank final, block-assigned to 2131234674. Its first_bg and last_bg siblings get 2131234675
     * and 2131234678, around the literal nor and press fields.
     */
    public static final int qtui_dialog_list_item_bg;
    public static final int qtui_dialog_list_item_first_bg;
    public static final int qtui_dialog_list_item_first_nor = 2131234676;
    public static final int qtui_dialog_list_item_first_press = 2131234677;
    public static final int qtui_dialog_list_item_last_bg;
    public static final int qtui_dialog_list_item_last_nor = 2131234679;
    public static final int qtui_dialog_list_item_last_press = 2131234680;
    /**
     * Blank final, block-assigned to 2131234681. "qtui_list_dialog_bg_0" sorts before "_bottom"
     * because '0' is below 'b'.
     */
    public static final int qtui_list_dialog_bg_0;
    public static final int qtui_list_dialog_bg_bottom;
    public static final int qtui_list_dialog_bg_bottom_radius_10 = 2131234683;
    public static final int qtui_list_dialog_bg_bottom_radius_10_pressed = 2131234684;
    public static final int qtui_list_dialog_bg_item;
    public static final int qtui_list_dialog_bg_new = 2131234686;
    public static final int qtui_list_dialog_bg_radius_10 = 2131234687;
    public static final int qtui_list_dialog_bg_radius_10_pressed = 2131234688;
    /**
     * Blank final, block-assigned to 2131234689, just before the literal
     * qtui_list_dialog_bg_top_radius_10 at 2131234690.
     */
    public static final int qtui_list_dialog_bg_top;
    public static final int qtui_list_dialog_bg_top_radius_10 = 2131234690;
    public static final int qtui_list_dialog_bg_top_radius_10_pressed = 2131234691;
    /**
     * Of the six sbtn_ fields only sbtn_bottom has a literal, 2131234723. The other five are
     * block-assigned to 2131234722 and 2131234724 through 2131234727, so the group stays
     * contiguous.
     */
    public static final int sbtn_border;
    public static final int sbtn_bottom = 2131234723;
    public static final int sbtn_frame;
    public static final int sbtn_mask;
    public static final int sbtn_pressed;
    public static final int sbtn_unpressed;
    /**
     * selector_pickerview_btn and selector_white hold 2131234733 and 2131234739.
     */
    public static final int selector_pickerview_btn = 2131234733;
    public static final int selector_white = 2131234739;
    /**
     * The three shadow_ blank finals are block-assigned to 2131234744, 2131234745 and 2131234746.
     */
    public static final int shadow_bottom;
    public static final int shadow_left;
    public static final int shadow_right;
    /**
     * Blank final, block-assigned to 2131234785.
     */
    public static final int switch_on;
    /**
     * toast_bg and toast_bg_styles hold 2131234820 and 2131234821.
     */
    public static final int toast_bg = 2131234820;
    public static final int toast_bg_styles = 2131234821;
    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
    /**
     * Largest value here, 2131234929. It and every other value still fit in a positive int, below
     * Integer.MAX_VALUE (2147483647).
     */
    public static final int unread_count_back = 2131234929;

    static {
        // Runs once, when the class is first initialised. That happens before a read of any field
        // assigned here, because these are not constant variables. Each blank final must be
        // definitely assigned exactly once in static initialisation. Removing an assignment,
        // assigning one twice, or declaring another blank field without adding it here all fail to
        // compile.
        background_popwindow_triangle = 2131230866;
        // The assignments follow the declaration order of the blank finals above, although any
        // order compiles. No field here depends on another's value.
        bg_search_frame = 2131231067;
        bg_sortlistview_toast_all_radius = 2131231081;
        bg_sortlistview_toast_top_have = 2131231083;
        bg_sortlistview_toast_top_none = 2131231091;
        bg_toast = 2131231139;
        icon_delete_for_search_active = 2131234092;
        icon_delete_for_search_default = 2131234093;
        icon_selected_more = 2131234380;
        link = 2131234558;
        // The eleven qtui_ assignments fill the holes between the literal qtui_ fields, giving the
        // contiguous 2131234656–2131234691 range.
        qtui_dialog_bg_bottom = 2131234657;
        qtui_dialog_bg_item = 2131234667;
        qtui_dialog_bottom_bg = 2131234668;
        qtui_dialog_list_item_bg = 2131234674;
        qtui_dialog_list_item_first_bg = 2131234675;
        qtui_dialog_list_item_last_bg = 2131234678;
        qtui_list_dialog_bg_0 = 2131234681;
        qtui_list_dialog_bg_bottom = 2131234682;
        qtui_list_dialog_bg_item = 2131234685;
        qtui_list_dialog_bg_top = 2131234689;
        // The sbtn_ assignments supply five of the six values from 2131234722 to 2131234727; the
        // declaration of sbtn_bottom supplies the sixth.
        sbtn_border = 2131234722;
        sbtn_frame = 2131234724;
        sbtn_mask = 2131234725;
        sbtn_pressed = 2131234726;
        sbtn_unpressed = 2131234727;
        shadow_bottom = 2131234744;
        shadow_left = 2131234745;
        shadow_right = 2131234746;
        // Last assignment; after this every field of the class holds its final value.
        switch_on = 2131234785;
    }
}
