/*
 * Declares named integer constants, one per animation or interpolator entry, for code that needs
 * an id by name; the class holds no state and no behavior. Every field is static final with a
 * literal initializer, so Java inlines each value into the calling classes at compile time, and
 * changing a number here takes effect only after those callers are recompiled. Values rise
 * strictly in declaration order, which keeps each one distinct.
 */
package app.emoji.ios11;

/**
 * Anim resources
 */
@SuppressWarnings({
        "unchecked", "deprecation",
        "all"
})
public final class AnimRes {

    // The abc_ entries run from 2130771968 upward in steps of one; each name maps to exactly one
    // value, and two names sharing a value could not be told apart by a caller comparing ids.
    public final static int abc_fade_in = 2130771968;
    public final static int abc_fade_out = 2130771969;
    public final static int abc_grow_fade_in_from_bottom = 2130771970;
    public final static int abc_popup_enter = 2130771971;
    public final static int abc_popup_exit = 2130771972;
    public final static int abc_shrink_fade_out_from_bottom = 2130771973;
    public final static int abc_slide_in_bottom = 2130771974;
    public final static int abc_slide_in_top = 2130771975;
    public final static int abc_slide_out_bottom = 2130771976;
    public final static int abc_slide_out_top = 2130771977;
    public final static int abc_tooltip_enter = 2130771978;
    public final static int abc_tooltip_exit = 2130771979;
    // Enter and exit variants are declared as adjacent pairs, so the exit value here is the enter
    // value plus one.
    public final static int activity_preview_img_enter = 2130771980;
    public final static int activity_preview_img_exit = 2130771981;
    // The sequence skips 2130771982 between activity_preview_img_exit and this entry, so counting
    // by steps of one from an earlier value does not land on the ids below.
    public final static int bottom_dialog_slide_hide = 2130771983;
    public final static int bottom_dialog_slide_show = 2130771984;
    public final static int bottom_in = 2130771985;
    public final static int bottom_out = 2130771986;
    public final static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771987;
    public final static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771988;
    public final static int btn_checkbox_to_checked_icon_null_animation = 2130771989;
    public final static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771990;
    public final static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771991;
    public final static int btn_checkbox_to_unchecked_icon_null_animation = 2130771992;
    // The radio entries mirror each other: each to_off name has a to_on counterpart exactly three
    // higher, for example 2130771993 and 2130771996 for the dot group.
    public final static int btn_radio_to_off_mtrl_dot_group_animation = 2130771993;
    public final static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771994;
    public final static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771995;
    public final static int btn_radio_to_on_mtrl_dot_group_animation = 2130771996;
    public final static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771997;
    public final static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771998;
    // A second gap sits just before this entry, leaving 2130771999 through 2130772004 unassigned,
    // and from here the ids are consecutive to the end of the class.
    public final static int close_alpha = 2130772005;
    public final static int cloud_drive_list_popwindow_dismiss_anim = 2130772006;
    public final static int cloud_drive_list_popwindw_show_anim = 2130772007;
    public final static int design_bottom_sheet_slide_in = 2130772008;
    public final static int design_bottom_sheet_slide_out = 2130772009;
    public final static int design_snackbar_in = 2130772010;
    public final static int design_snackbar_out = 2130772011;
    public final static int dialog_bottom_anim_in = 2130772012;
    public final static int dialog_bottom_anim_out = 2130772013;
    public final static int dialog_enter = 2130772014;
    public final static int dialog_exit = 2130772015;
    public final static int dialog_msg_enter = 2130772016;
    public final static int dialog_msg_exit = 2130772017;
    public final static int down_out = 2130772018;
    public final static int fade_in = 2130772019;
    public final static int fade_out = 2130772020;
    public final static int flicker = 2130772021;
    public final static int fragment_close_enter = 2130772022;
    public final static int fragment_close_exit = 2130772023;
    public final static int fragment_fade_enter = 2130772024;
    public final static int fragment_fade_exit = 2130772025;
    public final static int fragment_fast_out_extra_slow_in = 2130772026;
    public final static int fragment_open_enter = 2130772027;
    public final static int fragment_open_exit = 2130772028;
    // The h_fragment group holds four values in the order enter, exit, pop_enter, pop_exit; the
    // v_fragment group at the end repeats that same order.
    public final static int h_fragment_enter = 2130772029;
    public final static int h_fragment_exit = 2130772030;
    public final static int h_fragment_pop_enter = 2130772031;
    public final static int h_fragment_pop_exit = 2130772032;
    public final static int list_popwindow_dismiss_anim = 2130772033;
    public final static int list_popwindow_fade_in = 2130772034;
    public final static int list_popwindow_fade_out = 2130772035;
    public final static int list_popwindw_show_anim = 2130772036;
    public final static int menu_hide = 2130772037;
    public final static int menu_show = 2130772038;
    public final static int no_anim = 2130772039;
    public final static int none_in = 2130772040;
    public final static int none_out = 2130772041;
    public final static int photo_album_dismiss = 2130772042;
    public final static int photo_album_show = 2130772043;
    // These two entries are named as interpolators rather than as enter and exit pairs, and they
    // sit between the photo_album and pickerview groups in the numbering.
    public final static int photo_anticipate_interpolator = 2130772044;
    public final static int photo_overshoot_interpolator = 2130772045;
    public final static int pickerview_dialog_scale_in = 2130772046;
    public final static int pickerview_dialog_scale_out = 2130772047;
    public final static int pickerview_slide_in_bottom = 2130772048;
    public final static int pickerview_slide_out_bottom = 2130772049;
    public final static int pop_enter_anim = 2130772050;
    public final static int pop_exit_anim = 2130772051;
    public final static int pop_exit_no_anim = 2130772052;
    public final static int preview_view_bottom_in = 2130772053;
    public final static int preview_view_bottom_out = 2130772054;
    public final static int preview_view_top_in = 2130772055;
    public final static int preview_view_top_out = 2130772056;
    public final static int progress_big = 2130772057;
    public final static int progress_small_black = 2130772058;
    public final static int push_left_in = 2130772059;
    public final static int push_left_out = 2130772060;
    public final static int push_right_in = 2130772061;
    public final static int push_right_out = 2130772062;
    public final static int qamaster_edit_screeshot_fadein = 2130772063;
    public final static int qamaster_edit_screeshot_fadeout = 2130772064;
    public final static int rotate_anim = 2130772065;
    public final static int scale_enter = 2130772066;
    public final static int scale_out = 2130772067;
    public final static int sliding_in_left = 2130772068;
    public final static int sliding_in_right = 2130772069;
    public final static int sliding_out_left = 2130772070;
    public final static int sliding_out_right = 2130772071;
    public final static int swipe_back_enter = 2130772072;
    public final static int swipe_back_exit = 2130772073;
    // swipe_back_exit_still is a third swipe_back entry with no matching enter partner.
    public final static int swipe_back_exit_still = 2130772074;
    public final static int top_in = 2130772075;
    public final static int top_out = 2130772076;
    public final static int up_in = 2130772077;
    // The last four values, 2130772078 through 2130772081, close the sequence; a constant added
    // with a higher value keeps the ascending order.
    public final static int v_fragment_enter = 2130772078;
    public final static int v_fragment_exit = 2130772079;
    public final static int v_fragment_pop_enter = 2130772080;
    public final static int v_fragment_pop_exit = 2130772081;
}
