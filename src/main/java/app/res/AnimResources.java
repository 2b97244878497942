/*
 * Int identifiers for animation and interpolator resources, one constant per entry, referenced by
 * name from other code. They are compile-time constants, so the Java compiler copies each value
 * into every class that uses it. Changing a number therefore only takes effect once the callers
 * are recompiled as well.
 */
package app.res;

/**
 * 动画资源文件
 */

public final class AnimResources {

    /**
     * Each value must be copied exactly and never computed from a neighbour, because the numbering
     * has gaps.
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
    /**
     * The gap is shown here: abc_slide_out_top is 2130771977 and this entry is 2130772008, not
     * 2130771978.
     */
    public static final int design_bottom_sheet_slide_in = 2130772008;
    public static final int design_bottom_sheet_slide_out = 2130772009;
    public static final int design_snackbar_in = 2130772010;
    public static final int design_snackbar_out = 2130772011;
    public static final int down_out = 2130772018;
    public static final int fade_in = 2130772019;
    public static final int fade_out = 2130772020;
    public static final int photo_album_dismiss = 2130772042;
    public static final int photo_album_show = 2130772043;

    /**
     * The two interpolator ids sit with the animations and are plain ints like them, so nothing in
     * the type separates an interpolator id from an animation id.
     */
    public static final int photo_anticipate_interpolator = 2130772044;
    public static final int photo_overshoot_interpolator = 2130772045;

    public static final int preview_view_bottom_in = 2130772053;
    public static final int preview_view_bottom_out = 2130772054;
    public static final int preview_view_top_in = 2130772055;
    public static final int preview_view_top_out = 2130772056;

    public static final int sliding_in_left = 2130772068;
    public static final int sliding_in_right = 2130772069;
    public static final int sliding_out_left = 2130772070;
    public static final int sliding_out_right = 2130772071;
    public static final int up_in = 2130772077;
}
