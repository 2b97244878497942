/*
 * Maps color names to fixed int IDs held as compile-time constants. The crop activities pass
 * text_color_positive and text_color_negative to getResources().getColor to color the reduction
 * button. Each constant must equal the ID that the app's compiled resources give that color, or
 * the lookup fails with Resources.NotFoundException or returns some other color. Because the
 * fields are static final ints, Java copies their values into callers, so a changed value takes
 * effect only once the callers are recompiled.
 */
package im.valmeno.imageeditor;

public final class ColorRes2 {
	/**
	 * The abc_ entries run upward from 0x7f060000 with gaps, skipping 0x7f060005, 0x7f060006 and
	 * 0x7f060019. Lookups go by exact value, so the gaps do no harm and the numbers need not be
	 * contiguous.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
	public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
	public static final int abc_btn_colored_text_material = 0x7f060003;
	public static final int abc_color_highlight_material = 0x7f060004;
	public static final int abc_hint_foreground_material_dark = 0x7f060007;
	public static final int abc_hint_foreground_material_light = 0x7f060008;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
	public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
	public static final int abc_primary_text_material_dark = 0x7f06000b;
	public static final int abc_primary_text_material_light = 0x7f06000c;
	public static final int abc_search_url_text = 0x7f06000d;
	public static final int abc_search_url_text_normal = 0x7f06000e;
	public static final int abc_search_url_text_pressed = 0x7f06000f;
	public static final int abc_search_url_text_selected = 0x7f060010;
	public static final int abc_secondary_text_material_dark = 0x7f060011;
	public static final int abc_secondary_text_material_light = 0x7f060012;
	public static final int abc_tint_btn_checkable = 0x7f060013;
	public static final int abc_tint_default = 0x7f060014;
	public static final int abc_tint_edittext = 0x7f060015;
	public static final int abc_tint_seek_thumb = 0x7f060016;
	public static final int abc_tint_spinner = 0x7f060017;
	public static final int abc_tint_switch_track = 0x7f060018;
	/**
	 * The accent and background entries come in _dark and _light pairs whose values sit next to
	 * each other, for example 0x7f06001a and 0x7f06001b. Nothing here chooses between the two, so
	 * a caller picks one by name.
	 */
	public static final int accent_material_dark = 0x7f06001a;
	public static final int accent_material_light = 0x7f06001b;
	public static final int background_floating_material_dark = 0x7f060035;
	public static final int background_floating_material_light = 0x7f060036;
	public static final int background_material_dark = 0x7f060038;
	public static final int background_material_light = 0x7f060039;
	/**
	 * The entries from black through white are not in numeric order: dark_purple is 0x7f0600b1,
	 * white is 0x7f0601b6, and bright_foreground_disabled_material_dark below is 0x7f060059.
	 * Anyone adding an entry should check for duplicate values across the whole class rather than
	 * rely on position.
	 */
	public static final int black = 0x7f06004b;
    public static final int dark_purple = 0x7f0600b1;
    public static final int deep_yellow = 0x7f0600b5;
    public static final int normal_grey = 0x7f06012a;
    public static final int light_blue = 0x7f0600ee;
    public static final int red = 0x7f060162;
    public static final int white = 0x7f0601b6;
	public static final int bright_foreground_disabled_material_dark = 0x7f060059;
	public static final int bright_foreground_disabled_material_light = 0x7f06005a;
	public static final int bright_foreground_inverse_material_dark = 0x7f06005b;
	public static final int bright_foreground_inverse_material_light = 0x7f06005c;
	public static final int bright_foreground_material_dark = 0x7f06005d;
	public static final int bright_foreground_material_light = 0x7f06005e;
	public static final int button_material_dark = 0x7f060061;
	public static final int button_material_light = 0x7f060062;
	public static final int dim_foreground_disabled_material_dark = 0x7f0600c3;
	public static final int dim_foreground_disabled_material_light = 0x7f0600c4;
	public static final int dim_foreground_material_dark = 0x7f0600c5;
	public static final int dim_foreground_material_light = 0x7f0600c6;
	public static final int foreground_material_dark = 0x7f0600e0;
	public static final int foreground_material_light = 0x7f0600e1;
	public static final int highlighted_text_material_dark = 0x7f0600e9;
	public static final int highlighted_text_material_light = 0x7f0600ea;
	/**
	 * The material_ colors fill the block 0x7f0600fe to 0x7f060109, one value per name.
	 * material_grey_50 sits after material_grey_300 at 0x7f060105, so the values follow the order
	 * of the names as text, not the shade number.
	 */
	public static final int material_blue_grey_800 = 0x7f0600fe;
	public static final int material_blue_grey_900 = 0x7f0600ff;
	public static final int material_blue_grey_950 = 0x7f060100;
	public static final int material_deep_teal_200 = 0x7f060101;
	public static final int material_deep_teal_500 = 0x7f060102;
	public static final int material_grey_100 = 0x7f060103;
	public static final int material_grey_300 = 0x7f060104;
	public static final int material_grey_50 = 0x7f060105;
	public static final int material_grey_600 = 0x7f060106;
	public static final int material_grey_800 = 0x7f060107;
	public static final int material_grey_850 = 0x7f060108;
	public static final int material_grey_900 = 0x7f060109;
	public static final int notification_action_color_filter = 0x7f06012e;
	public static final int notification_icon_bg_color = 0x7f06012f;
	public static final int notification_material_background_media_default_color = 0x7f060130;
	public static final int primary_dark_material_dark = 0x7f060147;
	public static final int primary_dark_material_light = 0x7f060148;
	public static final int primary_material_dark = 0x7f060149;
	public static final int primary_material_light = 0x7f06014a;
	public static final int primary_text_default_material_dark = 0x7f06014b;
	public static final int primary_text_default_material_light = 0x7f06014c;
	public static final int primary_text_disabled_material_dark = 0x7f06014d;
	public static final int primary_text_disabled_material_light = 0x7f06014e;
	public static final int ripple_material_dark = 0x7f060163;
	public static final int ripple_material_light = 0x7f060164;
	public static final int secondary_text_default_material_dark = 0x7f060171;
	public static final int secondary_text_default_material_light = 0x7f060172;
	public static final int secondary_text_disabled_material_dark = 0x7f060173;
	public static final int secondary_text_disabled_material_light = 0x7f060174;
	/**
	 * spec_black, spec_black2 and spec_black3 are three separate IDs, 0x7f06017b to 0x7f06017d,
	 * and each must be looked up on its own.
	 */
	public static final int spec_black = 0x7f06017b;
	public static final int spec_black2 = 0x7f06017c;
	public static final int spec_black3 = 0x7f06017d;
	public static final int switch_thumb_disabled_material_dark = 0x7f06017f;
	public static final int switch_thumb_disabled_material_light = 0x7f060180;
	public static final int switch_thumb_material_dark = 0x7f060181;
	public static final int switch_thumb_material_light = 0x7f060182;
	public static final int switch_thumb_normal_material_dark = 0x7f060183;
	public static final int switch_thumb_normal_material_light = 0x7f060184;
	/**
	 * text_color_positive (0x7f060196) and text_color_negative (0x7f060195) are the pair that both
	 * crop activities hand to TextButton.setColors, positive first. Swapping the two names at a
	 * call site swaps which color each argument slot receives.
	 */
	public static final int text_color_negative = 0x7f060195;
    public static final int text_color_positive = 0x7f060196;
    public static final int toolbar_btn_selected = 0x7f0601a6;
	public static final int tooltip_background_dark = 0x7f0601a7;
	public static final int tooltip_background_light = 0x7f0601a8;
}
