package app.emoji.ios14;

/**
 * Animation resource ids.
 */
public final class AnimRes {

    // aapt resource value: 0x7f010000
    public static final int abc_fade_in = 2130771968;

    // aapt resource value: 0x7f010001
    public static final int abc_fade_out = 2130771969;

    // aapt resource value: 0x7f010002
    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    // aapt resource value: 0x7f010003
    public static final int abc_popup_enter = 2130771971;

    // aapt resource value: 0x7f010004
    public static final int abc_popup_exit = 2130771972;

    // aapt resource value: 0x7f010005
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    // aapt resource value: 0x7f010006
    public static final int abc_slide_in_bottom = 2130771974;

    // aapt resource value: 0x7f010007
    public static final int abc_slide_in_top = 2130771975;

    // aapt resource value: 0x7f010008
    public static final int abc_slide_out_bottom = 2130771976;

    // aapt resource value: 0x7f010009
    public static final int abc_slide_out_top = 2130771977;

    // aapt resource value: 0x7f01000a
    public static final int abc_tooltip_enter = 2130771978;

    // aapt resource value: 0x7f01000b
    public static final int abc_tooltip_exit = 2130771979;

    // aapt resource value: 0x7f01000f
    public static final int bottom_dialog_slide_hide = 2130771983;

    // aapt resource value: 0x7f010010
    public static final int bottom_dialog_slide_show = 2130771984;

    // aapt resource value: 0x7f010011
    public static final int bottom_in = 2130771985;

    // aapt resource value: 0x7f010012
    public static final int bottom_out = 2130771986;

    // aapt resource value: 0x7f010013
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771987;

    // aapt resource value: 0x7f010014
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771988;

    // aapt resource value: 0x7f010015
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771989;

    // aapt resource value: 0x7f010016
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771990;

    // aapt resource value: 0x7f010017
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771991;

    // aapt resource value: 0x7f010018
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771992;

    // aapt resource value: 0x7f010019
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771993;

    // aapt resource value: 0x7f01001a
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771994;

    // aapt resource value: 0x7f01001b
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771995;

    // aapt resource value: 0x7f01001c
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771996;

    // aapt resource value: 0x7f01001d
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771997;

    // aapt resource value: 0x7f01001e
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771998;

    // aapt resource value: 0x7f010025
    public static final int close_alpha = 2130772005;

    // aapt resource value: 0x7f010028
    public static final int design_bottom_sheet_slide_in = 2130772008;

    // aapt resource value: 0x7f010029
    public static final int design_bottom_sheet_slide_out = 2130772009;

    // aapt resource value: 0x7f01002a
    public static final int design_snackbar_in = 2130772010;

    // aapt resource value: 0x7f01002b
    public static final int design_snackbar_out = 2130772011;

    // aapt resource value: 0x7f01002c
    public static final int dialog_bottom_anim_in = 2130772012;

    // aapt resource value: 0x7f01002d
    public static final int dialog_bottom_anim_out = 2130772013;

    // aapt resource value: 0x7f01002e
    public static final int dialog_enter = 2130772014;

    // aapt resource value: 0x7f01002f
    public static final int dialog_exit = 2130772015;

    // aapt resource value: 0x7f010032
    public static final int down_out = 2130772018;

    // aapt resource value: 0x7f010033
    public static final int fade_in = 2130772019;

    // aapt resource value: 0x7f010034
    public static final int fade_out = 2130772020;

    // aapt resource value: 0x7f010035
    public static final int flicker = 2130772021;

    // aapt resource value: 0x7f010036
    public static final int fragment_close_enter = 2130772022;

    // aapt resource value: 0x7f010037
    public static final int fragment_close_exit = 2130772023;

    // aapt resource value: 0x7f010038
    public static final int fragment_fade_enter = 2130772024;

    // aapt resource value: 0x7f010039
    public static final int fragment_fade_exit = 2130772025;

    // aapt resource value: 0x7f01003a
    public static final int fragment_fast_out_extra_slow_in = 2130772026;

    // aapt resource value: 0x7f01003b
    public static final int fragment_open_enter = 2130772027;

    // aapt resource value: 0x7f01003c
    public static final int fragment_open_exit = 2130772028;

    // aapt resource value: 0x7f01003d
    public static final int h_fragment_enter = 2130772029;

    // aapt resource value: 0x7f01003e
    public static final int h_fragment_exit = 2130772030;

    // aapt resource value: 0x7f01003f
    public static final int h_fragment_pop_enter = 2130772031;

    // aapt resource value: 0x7f010040
    public static final int h_fragment_pop_exit = 2130772032;

    // aapt resource value: 0x7f010041
    public static final int list_popwindow_dismiss_anim = 2130772033;

    // aapt resource value: 0x7f010042
    public static final int list_popwindow_fade_in = 2130772034;

    // aapt resource value: 0x7f010043
    public static final int list_popwindow_fade_out = 2130772035;

    // aapt resource value: 0x7f010044
    public static final int list_popwindw_show_anim = 2130772036;

    // aapt resource value: 0x7f010045
    public static final int menu_hide = 2130772037;

    // aapt resource value: 0x7f010046
    public static final int menu_show = 2130772038;

    // aapt resource value: 0x7f010047
    public static final int no_anim = 2130772039;

    // aapt resource value: 0x7f010048
    public static final int none_in = 2130772040;

    // aapt resource value: 0x7f010049
    public static final int none_out = 2130772041;

    // aapt resource value: 0x7f01004a
    public static final int photo_album_dismiss = 2130772042;

    // aapt resource value: 0x7f01004b
    public static final int photo_album_show = 2130772043;

    // aapt resource value: 0x7f01004c
    public static final int photo_anticipate_interpolator = 2130772044;

    // aapt resource value: 0x7f01004d
    public static final int photo_overshoot_interpolator = 2130772045;

    // aapt resource value: 0x7f01004e
    public static final int pickerview_dialog_scale_in = 2130772046;

    // aapt resource value: 0x7f01004f
    public static final int pickerview_dialog_scale_out = 2130772047;

    // aapt resource value: 0x7f010050
    public static final int pickerview_slide_in_bottom = 2130772048;

    // aapt resource value: 0x7f010051
    public static final int pickerview_slide_out_bottom = 2130772049;

    // aapt resource value: 0x7f010052
    public static final int pop_enter_anim = 2130772050;

    // aapt resource value: 0x7f010053
    public static final int pop_exit_anim = 2130772051;

    // aapt resource value: 0x7f010054
    public static final int pop_exit_no_anim = 2130772052;

    // aapt resource value: 0x7f010055
    public static final int preview_view_bottom_in = 2130772053;

    // aapt resource value: 0x7f010056
    public static final int preview_view_bottom_out = 2130772054;

    // aapt resource value: 0x7f010057
    public static final int preview_view_top_in = 2130772055;

    // aapt resource value: 0x7f010058
    public static final int preview_view_top_out = 2130772056;

    // aapt resource value: 0x7f010059
    public static final int progress_big = 2130772057;

    // aapt resource value: 0x7f01005a
    public static final int progress_small_black = 2130772058;

    // aapt resource value: 0x7f01005b
    public static final int push_left_in = 2130772059;

    // aapt resource value: 0x7f01005c
    public static final int push_left_out = 2130772060;

    // aapt resource value: 0x7f01005d
    public static final int push_right_in = 2130772061;

    // aapt resource value: 0x7f01005e
    public static final int push_right_out = 2130772062;

    // aapt resource value: 0x7f010061
    public static final int rotate_anim = 2130772065;

    // aapt resource value: 0x7f010062
    public static final int scale_enter = 2130772066;

    // aapt resource value: 0x7f010063
    public static final int scale_out = 2130772067;

    // aapt resource value: 0x7f010064
    public static final int sliding_in_left = 2130772068;

    // aapt resource value: 0x7f010065
    public static final int sliding_in_right = 2130772069;

    // aapt resource value: 0x7f010066
    public static final int sliding_out_left = 2130772070;

    // aapt resource value: 0x7f010067
    public static final int sliding_out_right = 2130772071;

    // aapt resource value: 0x7f010068
    public static final int swipe_back_enter = 2130772072;

    // aapt resource value: 0x7f010069
    public static final int swipe_back_exit = 2130772073;

    // aapt resource value: 0x7f01006a
    public static final int swipe_back_exit_still = 2130772074;

    // aapt resource value: 0x7f01006b
    public static final int top_in = 2130772075;

    // aapt resource value: 0x7f01006c
    public static final int top_out = 2130772076;

    // aapt resource value: 0x7f01006d
    public static final int up_in = 2130772077;

    // aapt resource value: 0x7f01006e
    public static final int v_fragment_enter = 2130772078;

    // aapt resource value: 0x7f01006f
    public static final int v_fragment_exit = 2130772079;

    // aapt resource value: 0x7f010070
    public static final int v_fragment_pop_enter = 2130772080;

    // aapt resource value: 0x7f010071
    public static final int v_fragment_pop_exit = 2130772081;
}
