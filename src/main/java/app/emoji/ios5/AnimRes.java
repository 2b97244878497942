/*
 * Holds int ids of animation resources as named constants, so callers pass them to Android
 * animation APIs by name rather than by number.
 */
package app.emoji.ios5;

/**
 * The class holds only static constants, so nothing needs an instance of it, and being final it
 * cannot be extended.
 */
public final class AnimRes {
    /**
     * Each value is a compile-time constant that is inlined into the bytecode of every class
     * reading it, so changing a value here has no effect on those classes until they are
     * recompiled.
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
    public static final int design_bottom_sheet_slide_in = 2130772008;
    public static final int design_bottom_sheet_slide_out = 2130772009;
    public static final int design_snackbar_in = 2130772010;
    public static final int design_snackbar_out = 2130772011;
    /** A style, not an anim: Window.setWindowAnimations takes the style that names the two anims. */
    public static final int dialog_bottom_anim = 2131886714;
    public static final int dialog_bottom_anim_in = 2130772012;
    public static final int dialog_bottom_anim_out = 2130772013;
    /**
     * These four ids run enter, exit, pop-enter, pop-exit, which is the argument order of
     * FragmentTransaction.setCustomAnimations; the v_fragment group below keeps the same order.
     */
    public static final int h_fragment_enter = 2130772029;
    public static final int h_fragment_exit = 2130772030;
    public static final int h_fragment_pop_enter = 2130772031;
    public static final int h_fragment_pop_exit = 2130772032;
    public static final int no_anim = 2130772039;
    public static final int pickerview_dialog_scale_in = 2130772046;
    public static final int pickerview_dialog_scale_out = 2130772047;
    public static final int pickerview_slide_in_bottom = 2130772048;
    public static final int pickerview_slide_out_bottom = 2130772049;
    public static final int pop_exit_no_anim = 2130772052;
    public static final int sliding_in_left = 2130772068;
    public static final int sliding_in_right = 2130772069;
    public static final int sliding_out_left = 2130772070;
    public static final int sliding_out_right = 2130772071;
    public static final int swipe_back_enter = 2130772072;
    public static final int swipe_back_exit = 2130772073;
    public static final int swipe_back_exit_still = 2130772074;
    public static final int v_fragment_enter = 2130772078;
    public static final int v_fragment_exit = 2130772079;
    public static final int v_fragment_pop_enter = 2130772080;
    public static final int v_fragment_pop_exit = 2130772081;
}
