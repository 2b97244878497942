/*
 * Holds animation resource ids as named int constants, one per animation, so code can pass a name
 * to Android calls that take an animation id instead of a literal number. Every field is static
 * final with a literal value, so the Java compiler copies the number into each class that reads
 * it, and those classes must be recompiled to see a changed value. The values rise in declaration
 * order but skip some numbers, so one id cannot be worked out from its neighbour.
 */
package im.valmeno.views;

/** Animation resource ids. */

public final class AnimRes {
    /**
     * The first twelve ids, abc_fade_in through abc_tooltip_exit, run without a gap from
     * 0x7f010000 to 0x7f01000b, one step per field.
     */
    public static final int abc_fade_in=0x7f010000;
    public static final int abc_fade_out=0x7f010001;
    public static final int abc_grow_fade_in_from_bottom=0x7f010002;
    public static final int abc_popup_enter=0x7f010003;
    public static final int abc_popup_exit=0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
    public static final int abc_slide_in_bottom=0x7f010006;
    public static final int abc_slide_in_top=0x7f010007;
    public static final int abc_slide_out_bottom=0x7f010008;
    public static final int abc_slide_out_top=0x7f010009;
    public static final int abc_tooltip_enter=0x7f01000a;
    public static final int abc_tooltip_exit=0x7f01000b;
    /**
     * The sequence jumps here from 0x7f01000b to 0x7f01000f, so adding one to abc_tooltip_exit
     * does not give bottom_dialog_slide_hide; no field here takes the numbers in between.
     */
    public static final int bottom_dialog_slide_hide=0x7f01000f;
    public static final int bottom_dialog_slide_show=0x7f010010;
    public static final int bottom_in=0x7f010011;
    public static final int bottom_out=0x7f010012;
    /**
     * The twelve checkbox and radio ids run without gaps from 0x7f010013 to 0x7f01001e, with the
     * checkbox entries first.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010013;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010014;
    public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010015;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010016;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010017;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f010018;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f010019;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01001a;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f01001b;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f01001c;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f01001d;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f01001e;
    /**
     * Another jump: after 0x7f01001e the next id is 0x7f010025, and design_bottom_sheet_slide_in
     * then follows at 0x7f010028.
     */
    public static final int close_alpha=0x7f010025;
    public static final int design_bottom_sheet_slide_in=0x7f010028;
    public static final int design_bottom_sheet_slide_out=0x7f010029;
    public static final int design_snackbar_in=0x7f01002a;
    public static final int design_snackbar_out=0x7f01002b;
    public static final int dialog_bottom_anim_in=0x7f01002c;
    public static final int dialog_bottom_anim_out=0x7f01002d;
    public static final int dialog_enter=0x7f01002e;
    public static final int dialog_exit=0x7f01002f;
    /**
     * down_out at 0x7f010032 follows dialog_exit at 0x7f01002f, leaving two numbers between them
     * that no field here takes.
     */
    public static final int down_out=0x7f010032;
    public static final int fade_in=0x7f010033;
    public static final int fade_out=0x7f010034;
    public static final int flicker=0x7f010035;
    public static final int fragment_close_enter=0x7f010036;
    public static final int fragment_close_exit=0x7f010037;
    public static final int fragment_fade_enter=0x7f010038;
    public static final int fragment_fade_exit=0x7f010039;
    public static final int fragment_fast_out_extra_slow_in=0x7f01003a;
    public static final int fragment_open_enter=0x7f01003b;
    public static final int fragment_open_exit=0x7f01003c;
    /**
     * The four h_fragment ids, 0x7f01003d to 0x7f010040, use the same enter, exit, pop_enter and
     * pop_exit naming as the four v_fragment ids at the end of the class.
     */
    public static final int h_fragment_enter=0x7f01003d;
    public static final int h_fragment_exit=0x7f01003e;
    public static final int h_fragment_pop_enter=0x7f01003f;
    public static final int h_fragment_pop_exit=0x7f010040;
    public static final int list_popwindow_dismiss_anim=0x7f010041;
    public static final int list_popwindow_fade_in=0x7f010042;
    public static final int list_popwindow_fade_out=0x7f010043;
    public static final int list_popwindw_show_anim=0x7f010044;
    public static final int menu_hide=0x7f010045;
    public static final int menu_show=0x7f010046;
    public static final int no_anim=0x7f010047;
    public static final int none_in=0x7f010048;
    public static final int none_out=0x7f010049;
    public static final int photo_album_dismiss=0x7f01004a;
    public static final int photo_album_show=0x7f01004b;
    /**
     * The two interpolator entries sit in the same numbered run as the animations, between
     * photo_album_show and pickerview_dialog_scale_in.
     */
    public static final int photo_anticipate_interpolator=0x7f01004c;
    public static final int photo_overshoot_interpolator=0x7f01004d;
    public static final int pickerview_dialog_scale_in=0x7f01004e;
    public static final int pickerview_dialog_scale_out=0x7f01004f;
    public static final int pickerview_slide_in_bottom=0x7f010050;
    public static final int pickerview_slide_out_bottom=0x7f010051;
    public static final int pop_enter_anim=0x7f010052;
    public static final int pop_exit_anim=0x7f010053;
    public static final int pop_exit_no_anim=0x7f010054;
    public static final int preview_view_bottom_in=0x7f010055;
    public static final int preview_view_bottom_out=0x7f010056;
    public static final int preview_view_top_in=0x7f010057;
    public static final int preview_view_top_out=0x7f010058;
    public static final int progress_big=0x7f010059;
    public static final int progress_small_black=0x7f01005a;
    public static final int push_left_in=0x7f01005b;
    public static final int push_left_out=0x7f01005c;
    public static final int push_right_in=0x7f01005d;
    public static final int push_right_out=0x7f01005e;
    /**
     * After push_right_out at 0x7f01005e the next id is 0x7f010061, so rotate_anim is three
     * numbers further on, not one.
     */
    public static final int rotate_anim=0x7f010061;
    public static final int scale_enter=0x7f010062;
    public static final int scale_out=0x7f010063;
    public static final int sliding_in_left=0x7f010064;
    public static final int sliding_in_right=0x7f010065;
    public static final int sliding_out_left=0x7f010066;
    public static final int sliding_out_right=0x7f010067;
    public static final int swipe_back_enter=0x7f010068;
    public static final int swipe_back_exit=0x7f010069;
    public static final int swipe_back_exit_still=0x7f01006a;
    public static final int top_in=0x7f01006b;
    public static final int top_out=0x7f01006c;
    public static final int up_in=0x7f01006d;
    /**
     * These last four ids end the class, and v_fragment_pop_exit at 0x7f010071 is the highest
     * value here.
     */
    public static final int v_fragment_enter=0x7f01006e;
    public static final int v_fragment_exit=0x7f01006f;
    public static final int v_fragment_pop_enter=0x7f010070;
    public static final int v_fragment_pop_exit=0x7f010071;
}
