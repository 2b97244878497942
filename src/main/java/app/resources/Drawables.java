/*
 * Declares named int identifiers as compile-time constants that other code reads by name. The
 * class has no methods and no state beyond these static final fields. Every value shares the upper
 * half 0x7f08 and differs only in its lower 16 bits. Values rise strictly in declaration order, so
 * no two fields hold the same number and any of them can sit together as case labels in one
 * switch. The Java compiler copies each constant's value into every class that reads it, so a
 * changed value only reaches callers that are recompiled.
 */
package app.resources;

/**
 * The class is final and has only static fields, so it cannot be subclassed and needs no setup or
 * call order before a field is read.
 */
public final class Drawables {
  /**
   * The entries from here through abc_vector_test form one unbroken run. 0x7f08001a to 0x7f08006f
   * is 0x55 + 1 = 86 values for 86 fields, and each value is one more than the field above it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001a;
  public static final int abc_action_bar_item_background_material = 0x7f08001b;
  public static final int abc_btn_borderless_material = 0x7f08001c;
  public static final int abc_btn_check_material = 0x7f08001d;
  public static final int abc_btn_check_material_anim = 0x7f08001e;
  /**
   * abc_btn_check_to_on_mtrl_000 and _015 are only one apart (0x7f08001f and 0x7f080020), so the
   * number at the end of a name does not enter its value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001f;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080020;
  public static final int abc_btn_colored_material = 0x7f080021;
  public static final int abc_btn_default_mtrl_shape = 0x7f080022;
  public static final int abc_btn_radio_material = 0x7f080023;
  public static final int abc_btn_radio_material_anim = 0x7f080024;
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
  /**
   * The full-star and half-star entries take six consecutive values, 0x7f08003b to 0x7f080040,
   * with all three full sizes first.
   */
  public static final int abc_ic_star_black_16dp = 0x7f08003b;
  public static final int abc_ic_star_black_36dp = 0x7f08003c;
  public static final int abc_ic_star_black_48dp = 0x7f08003d;
  public static final int abc_ic_star_half_black_16dp = 0x7f08003e;
  public static final int abc_ic_star_half_black_36dp = 0x7f08003f;
  public static final int abc_ic_star_half_black_48dp = 0x7f080040;
  public static final int abc_ic_voice_search_api_material = 0x7f080041;
  /**
   * The dark variant takes the lower value of each dark and light pair here (0x7f080042, then
   * 0x7f080043), and the text-handle pairs below keep the same order.
   */
  public static final int abc_item_background_holo_dark = 0x7f080042;
  public static final int abc_item_background_holo_light = 0x7f080043;
  public static final int abc_list_divider_material = 0x7f080044;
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
  /**
   * abc_vector_test closes the unbroken run at 0x7f08006f. The next value, 0x7f0801d1, is 0x162
   * (354) higher, and no field in this class holds a number in between.
   */
  public static final int abc_vector_test = 0x7f08006f;
  /**
   * The checkbox entries take four consecutive values, 0x7f0801d1 to 0x7f0801d4.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801d1;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801d2;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801d3;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801d4;
  /**
   * The radio entries restart 0x17 (23) past the last checkbox value and take four consecutive
   * values, 0x7f0801eb to 0x7f0801ee.
   */
  public static final int btn_radio_off_mtrl = 0x7f0801eb;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801ec;
  public static final int btn_radio_on_mtrl = 0x7f0801ed;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801ee;
  /**
   * ic_dialog_alert, at 0x7f080b85, starts the ic_ entries, which are not contiguous. The menu
   * icons after it begin 0x4e (78) higher, at 0x7f080bd3.
   */
  public static final int ic_dialog_alert = 0x7f080b85;
  /**
   * ic_menu_add through ic_menu_view hold 17 consecutive values, 0x7f080bd3 to 0x7f080be3, since
   * 0x10 + 1 = 17.
   */
  public static final int ic_menu_add = 0x7f080bd3;
  public static final int ic_menu_add_grey = 0x7f080bd4;
  public static final int ic_menu_archive = 0x7f080bd5;
  public static final int ic_menu_close_clear_cancel = 0x7f080bd6;
  public static final int ic_menu_copy = 0x7f080bd7;
  public static final int ic_menu_copy_holo_light = 0x7f080bd8;
  public static final int ic_menu_delete = 0x7f080bd9;
  public static final int ic_menu_delete_grey = 0x7f080bda;
  public static final int ic_menu_edit = 0x7f080bdb;
  public static final int ic_menu_import = 0x7f080bdc;
  public static final int ic_menu_import_grey = 0x7f080bdd;
  public static final int ic_menu_log = 0x7f080bde;
  public static final int ic_menu_pause = 0x7f080bdf;
  public static final int ic_menu_play = 0x7f080be0;
  public static final int ic_menu_save = 0x7f080be1;
  public static final int ic_menu_share = 0x7f080be2;
  public static final int ic_menu_view = 0x7f080be3;
  /**
   * From here the ic_ values skip: 0x7f080c00, 0x7f080c03, 0x7f080c04, 0x7f080c14. Neighbouring
   * fields are therefore not always one apart, and no value can be inferred from the field next to
   * it.
   */
  public static final int ic_valmeno_logo = 0x7f080c00;
  public static final int ic_quick = 0x7f080c03;
  public static final int ic_receipt = 0x7f080c04;
  public static final int ic_sort = 0x7f080c14;
  /**
   * The four ic_stat_vpn entries are consecutive, 0x7f080c16 to 0x7f080c19, and ic_stat_vpn itself
   * is the lowest.
   */
  public static final int ic_stat_vpn = 0x7f080c16;
  public static final int ic_stat_vpn_empty_halo = 0x7f080c17;
  public static final int ic_stat_vpn_offline = 0x7f080c18;
  public static final int ic_stat_vpn_outline = 0x7f080c19;
  /**
   * The notification entries run from 0x7f080f2c to 0x7f080f38 in one block, but the block is not
   * gap-free.
   */
  public static final int notification_action_background = 0x7f080f2c;
  public static final int notification_bg = 0x7f080f2d;
  public static final int notification_bg_low = 0x7f080f2e;
  public static final int notification_bg_low_normal = 0x7f080f2f;
  public static final int notification_bg_low_pressed = 0x7f080f30;
  public static final int notification_bg_normal = 0x7f080f31;
  public static final int notification_bg_normal_pressed = 0x7f080f32;
  /**
   * This eighth notification entry is 0x7f080f34. Counting down from 0x7f080f2c would give
   * 0x7f080f33, which no field here holds.
   */
  public static final int notification_icon_background = 0x7f080f34;
  public static final int notification_template_icon_bg = 0x7f080f35;
  public static final int notification_template_icon_low_bg = 0x7f080f36;
  public static final int notification_tile_bg = 0x7f080f37;
  public static final int notify_panel_notification_icon_bg = 0x7f080f38;
  /**
   * The two tooltip entries are one apart, 0x7f08100e and 0x7f08100f, with dark below light as in
   * the abc_ pairs.
   */
  public static final int tooltip_frame_dark = 0x7f08100e;
  public static final int tooltip_frame_light = 0x7f08100f;
  /**
   * vpn_item_edit and vpn_item_settings hold the two highest values, 0x7f081083 and 0x7f081084. A
   * field declared after them keeps the strictly ascending order only if its value is larger than
   * 0x7f081084.
   */
  public static final int vpn_item_edit = 0x7f081083;
  public static final int vpn_item_settings = 0x7f081084;
}
