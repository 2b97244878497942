/*
 * Holds integer identifiers keyed by animation names as public static final int fields, with no
 * methods or logic; callers read a field to get the number for a named animation. Almost every
 * value is a compile-time constant, so javac copies it into each class that reads it, and changing
 * a number here only takes effect once those callers are recompiled. The exceptions are
 * push_left_in and push_left_out, which the static block sets and which are therefore read from
 * this class at run time.
 */
package app.emoji;

/**
 * Final stops subclassing, but with no declared constructor the implicit public one still allows
 * instances, which carry no state.
 */
public final class AnimIds {
    /**
     * Values rise in declared order from here, skipping some numbers, so no two fields share a
     * value; a new entry must keep that uniqueness.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The sequence jumps here from 2130771979 to 2130771983, leaving three numbers with no field.
     */
    public static final int bottom_dialog_slide_hide = 2130771983;
    public static final int bottom_dialog_slide_show = 2130771984;
    public static final int bottom_in = 2130771985;
    public static final int bottom_out = 2130771986;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771988;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771998;
    /**
     * The sequence jumps from 2130771998 to 2130772005 at this field.
     */
    public static final int close_alpha = 2130772005;
    public static final int design_bottom_sheet_slide_in = 2130772008;
    public static final int design_bottom_sheet_slide_out = 2130772009;
    public static final int design_snackbar_in = 2130772010;
    public static final int design_snackbar_out = 2130772011;
    public static final int dialog_bottom_anim_in = 2130772012;
    public static final int dialog_bottom_anim_out = 2130772013;
    public static final int dialog_enter = 2130772014;
    public static final int dialog_exit = 2130772015;
    /**
     * The sequence skips 2130772016 and 2130772017 before this value.
     */
    public static final int down_out = 2130772018;
    public static final int fade_in = 2130772019;
    public static final int fade_out = 2130772020;
    public static final int flicker = 2130772021;
    public static final int fragment_close_enter = 2130772022;
    public static final int fragment_close_exit = 2130772023;
    public static final int fragment_fade_enter = 2130772024;
    public static final int fragment_fade_exit = 2130772025;
    public static final int fragment_fast_out_extra_slow_in = 2130772026;
    public static final int fragment_open_enter = 2130772027;
    public static final int fragment_open_exit = 2130772028;
    public static final int h_fragment_enter = 2130772029;
    public static final int h_fragment_exit = 2130772030;
    public static final int h_fragment_pop_enter = 2130772031;
    public static final int h_fragment_pop_exit = 2130772032;
    public static final int list_popwindow_dismiss_anim = 2130772033;
    public static final int list_popwindow_fade_in = 2130772034;
    public static final int list_popwindow_fade_out = 2130772035;
    public static final int list_popwindw_show_anim = 2130772036;
    public static final int menu_hide = 2130772037;
    public static final int menu_show = 2130772038;
    public static final int no_anim = 2130772039;
    public static final int none_in = 2130772040;
    public static final int none_out = 2130772041;
    public static final int photo_album_dismiss = 2130772042;
    public static final int photo_album_show = 2130772043;
    public static final int photo_anticipate_interpolator = 2130772044;
    public static final int photo_overshoot_interpolator = 2130772045;
    public static final int pickerview_dialog_scale_in = 2130772046;
    public static final int pickerview_dialog_scale_out = 2130772047;
    public static final int pickerview_slide_in_bottom = 2130772048;
    public static final int pickerview_slide_out_bottom = 2130772049;
    public static final int pop_enter_anim = 2130772050;
    public static final int pop_exit_anim = 2130772051;
    public static final int pop_exit_no_anim = 2130772052;
    public static final int preview_view_bottom_in = 2130772053;
    public static final int preview_view_bottom_out = 2130772054;
    public static final int preview_view_top_in = 2130772055;
    public static final int preview_view_top_out = 2130772056;
    public static final int progress_big = 2130772057;
    public static final int progress_small_black = 2130772058;
    /**
     * Blank final with no initializer: the language requires the static block to assign it exactly
     * once, and because its value is not a constant expression it cannot serve as a switch case
     * label, unlike the fields with inline values.
     */
    public static final int push_left_in;
    public static final int push_left_out;
    public static final int push_right_in = 2130772061;
    public static final int push_right_out = 2130772062;
    /**
     * The sequence skips 2130772063 and 2130772064 before this value.
     */
    public static final int rotate_anim = 2130772065;
    public static final int scale_enter = 2130772066;
    public static final int scale_out = 2130772067;
    public static final int sliding_in_left = 2130772068;
    public static final int sliding_in_right = 2130772069;
    public static final int sliding_out_left = 2130772070;
    public static final int sliding_out_right = 2130772071;
    public static final int swipe_back_enter = 2130772072;
    public static final int swipe_back_exit = 2130772073;
    public static final int swipe_back_exit_still = 2130772074;
    public static final int top_in = 2130772075;
    public static final int top_out = 2130772076;
    public static final int up_in = 2130772077;
    /**
     * The v_ group runs 2130772078 to 2130772081 in enter, exit, pop_enter, pop_exit order,
     * matching the h_ group at 2130772029 to 2130772032.
     */
    public static final int v_fragment_enter = 2130772078;
    public static final int v_fragment_exit = 2130772079;
    public static final int v_fragment_pop_enter = 2130772080;
    public static final int v_fragment_pop_exit = 2130772081;

    static {
        // Runs once at class initialization, which reading one of these two fields triggers but
        // reading an inline constant does not; the values fill the 2130772059 and 2130772060 slots
        // between progress_small_black and push_right_in.
        push_left_in = 2130772059;
        push_left_out = 2130772060;
    }
}
