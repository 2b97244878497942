/*
 * Gives drawable names fixed int IDs held as compile-time constants, covering library widgets,
 * notifications and the editor's toolbar icons, color panel and line-width buttons. Many editor
 * entries come in a plain and an _active form whose values are adjacent. As with any static final
 * int, callers compile the value in, so a change here needs the callers rebuilt. Each value must
 * also match the app's compiled drawable IDs, or a lookup fails.
 */
package im.valmeno.imageeditor;

public final class DrawableRes2 {

    /**
     * The abc_ entries start at 0x7f08001a and skip some values, such as 0x7f08001e and
     * 0x7f080024. Stepping through the range numerically would hit values that no name here holds.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001a;
    public static final int abc_action_bar_item_background_material = 0x7f08001b;
    public static final int abc_btn_borderless_material = 0x7f08001c;
    public static final int abc_btn_check_material = 0x7f08001d;
    /**
     * Suffixes such as _000 and _015 are part of the name only. The two constants are one apart
     * (0x7f08001f, 0x7f080020), so the number in a name says nothing about its value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001f;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080020;
    public static final int abc_btn_colored_material = 0x7f080021;
    public static final int abc_btn_default_mtrl_shape = 0x7f080022;
    public static final int abc_btn_radio_material = 0x7f080023;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080025;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080026;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080027;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080028;
    public static final int abc_cab_background_internal_bg = 0x7f080029;
    public static final int abc_cab_background_top_material = 0x7f08002a;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002b;
    public static final int abc_control_background_material = 0x7f08002c;
    public static final int abc_dialog_material_background = 0x7f08002d;
    public static final int abc_edit_text_material = 0x7f08002e;
    public static final int abc_ic_ab_back_material = 0x7f08002f;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080030;
    public static final int abc_ic_clear_material = 0x7f080031;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080032;
    public static final int abc_ic_go_search_api_material = 0x7f080033;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080034;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080035;
    public static final int abc_ic_menu_overflow_material = 0x7f080036;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080037;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080038;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080039;
    public static final int abc_ic_search_api_material = 0x7f08003a;
    public static final int abc_ic_star_black_16dp = 0x7f08003b;
    public static final int abc_ic_star_black_36dp = 0x7f08003c;
    public static final int abc_ic_star_black_48dp = 0x7f08003d;
    public static final int abc_ic_star_half_black_16dp = 0x7f08003e;
    public static final int abc_ic_star_half_black_36dp = 0x7f08003f;
    public static final int abc_ic_star_half_black_48dp = 0x7f080040;
    public static final int abc_ic_voice_search_api_material = 0x7f080041;
    public static final int abc_item_background_holo_dark = 0x7f080042;
    public static final int abc_item_background_holo_light = 0x7f080043;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080045;
    public static final int abc_list_focused_holo = 0x7f080046;
    public static final int abc_list_longpressed_holo = 0x7f080047;
    public static final int abc_list_pressed_holo_dark = 0x7f080048;
    public static final int abc_list_pressed_holo_light = 0x7f080049;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004a;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004b;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004c;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08004d;
    public static final int abc_list_selector_holo_dark = 0x7f08004e;
    public static final int abc_list_selector_holo_light = 0x7f08004f;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080050;
    public static final int abc_popup_background_mtrl_mult = 0x7f080051;
    public static final int abc_ratingbar_indicator_material = 0x7f080052;
    public static final int abc_ratingbar_material = 0x7f080053;
    public static final int abc_ratingbar_small_material = 0x7f080054;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080055;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080056;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080057;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080058;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080059;
    public static final int abc_seekbar_thumb_material = 0x7f08005a;
    public static final int abc_seekbar_tick_mark_material = 0x7f08005b;
    public static final int abc_seekbar_track_material = 0x7f08005c;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08005d;
    public static final int abc_spinner_textfield_background_material = 0x7f08005e;
    public static final int abc_switch_thumb_material = 0x7f08005f;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080060;
    public static final int abc_tab_indicator_material = 0x7f080061;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080062;
    public static final int abc_text_cursor_material = 0x7f080063;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080064;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080065;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080066;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080067;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080068;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080069;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006a;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08006b;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006c;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006d;
    public static final int abc_textfield_search_material = 0x7f08006e;
    public static final int abc_vector_test = 0x7f08006f;
    public static final int anchor_point = 0x7f080088;
    public static final int anchor_point_small = 0x7f080089;
    public static final int bd_logo = 0x7f080094;
    /**
     * The notification_ values jump to 0x7f080f2c, far above the abc_ block, and skip 0x7f080f33
     * between notification_bg_normal_pressed and notification_icon_background. The file is not
     * sorted by value: bg_img_crop further down, at 0x7f0800f8, is lower than everything from here
     * on.
     */
    public static final int notification_action_background = 0x7f080f2c;
    public static final int notification_bg = 0x7f080f2d;
    public static final int notification_bg_low = 0x7f080f2e;
    public static final int notification_bg_low_normal = 0x7f080f2f;
    public static final int notification_bg_low_pressed = 0x7f080f30;
    public static final int notification_bg_normal = 0x7f080f31;
    public static final int notification_bg_normal_pressed = 0x7f080f32;
    public static final int notification_icon_background = 0x7f080f34;
    public static final int notification_template_icon_bg = 0x7f080f35;
    public static final int notification_template_icon_low_bg = 0x7f080f36;
    public static final int notification_tile_bg = 0x7f080f37;
    public static final int notify_panel_notification_icon_bg = 0x7f080f38;
    /**
     * tooltip_frame_dark and tooltip_frame_light, 0x7f08100e and 0x7f08100f, hold the largest
     * values in the class yet sit mid-file, so the order of declarations carries no meaning.
     */
    public static final int tooltip_frame_dark = 0x7f08100e;
    public static final int tooltip_frame_light = 0x7f08100f;
    /**
     * bg_img_crop and icon_crop share part of a name but not a value range (0x7f0800f8 and
     * 0x7f080d20), so neither can be worked out from the other.
     */
    public static final int bg_img_crop = 0x7f0800f8;
    public static final int icon_crop = 0x7f080d20;
    /**
     * In the color_panel pairs the _active ID is one below the _normal ID, as with blue at
     * 0x7f080221 and 0x7f080222. In the icon_undo, icon_redo, icon_line, icon_rect, icon_text and
     * line_width pairs the _active ID is one above the plain one. Which comes first depends on the
     * names, so switch between states by naming the constant, never by adding or subtracting 1.
     */
    public static final int color_panel_blue_active = 0x7f080221;
    public static final int color_panel_blue_normal = 0x7f080222;
    public static final int color_panel_purple_active = 0x7f080223;
    public static final int color_panel_purple_normal = 0x7f080224;
    public static final int color_panel_red_active = 0x7f080225;
    public static final int color_panel_red_normal = 0x7f080226;
    public static final int color_panel_white_active = 0x7f080227;
    public static final int color_panel_white_normal = 0x7f080228;
    public static final int color_panel_yellow_active = 0x7f080229;
    public static final int color_panel_yellow_normal = 0x7f08022a;
    /**
     * icon_undo and icon_redo each have an _active partner, but icon_rotate and icon_delete below
     * have none. Code that picks an _active image must not assume every icon has one.
     */
    public static final int icon_undo = 0x7f080eb4;
    public static final int icon_undo_active = 0x7f080eb5;
    public static final int icon_redo = 0x7f080e27;
    public static final int icon_redo_active = 0x7f080e28;
    public static final int icon_rotate = 0x7f080e31;
    public static final int icon_delete = 0x7f080d2a;
	public static final int edit_text_bg = 0x7f080267;
	public static final int edit_text_cursor = 0x7f080268;
	public static final int ic_red_flag = 0x7f080c06;
	public static final int icon_line = 0x7f080d91;
	public static final int icon_line_active = 0x7f080d92;
	/**
	 * icon_no and icon_yes have no _active form, unlike icon_line, icon_rect and icon_text around
	 * them.
	 */
	public static final int icon_no = 0x7f080dda;
	public static final int icon_rect = 0x7f080e23;
	public static final int icon_rect_active = 0x7f080e24;
    public static final int icon_text = 0x7f080ea9;
    public static final int icon_text_active = 0x7f080eaa;
    public static final int icon_yes = 0x7f080ed1;

    // 线宽选择按钮
    public static final int line_width_large = 0x7f080ef8;
    /**
     * The three widths give six values, from 0x7f080ef8 to 0x7f080efd, with large lowest and small
     * highest, so the values do not grow with the width.
     */
    public static final int line_width_large_active = 0x7f080ef9;
    public static final int line_width_middle = 0x7f080efa;
    public static final int line_width_middle_active = 0x7f080efb;
    public static final int line_width_small = 0x7f080efc;
    public static final int line_width_small_active = 0x7f080efd;
}
