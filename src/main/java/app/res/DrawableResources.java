/*
 * Int identifiers for drawable resources, one constant per named entry, read by name from other
 * code. Each is a static final int with a literal value, so the compiler copies the number into
 * every class that uses it. Changing a value therefore needs those callers to be recompiled.
 * Declaration order carries no meaning, and some values here are not in ascending order. Since the
 * ids are untyped ints, mixing one up with a color or animation id still compiles and fails only
 * at lookup.
 */
package app.res;

/**
 * 图像资源文件
 */

public final class DrawableResources {

    /**
     * Ids rise by one within a run but skip values between runs, so every value must be copied
     * exactly and not derived from the line above.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;

    /**
     * A skip is visible here: abc_btn_check_material is 2131230749 and this entry is 2131230751.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    public static final int abc_cab_background_internal_bg = 2131230761;
    public static final int abc_cab_background_top_material = 2131230762;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background = 2131230765;
    public static final int abc_edit_text_material = 2131230766;

    /**
     * The abc_ic_ entries form one unbroken run from 2131230767 to 2131230785, so their values
     * match declaration order.
     */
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

    /**
     * Only the first two frames of the scrubber sequence have constants (000 and 005). Other
     * frames would need their own exact values.
     */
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
     * The three album_ entries are consecutive ids starting at 2131230833.
     */
    public static final int album_ic_add_photo_white = 2131230833;
    public static final int album_ic_back_white = 2131230834;
    public static final int album_tag_video_white = 2131230835;

    /**
     * The modifier order static final public means the same as public static final; both spellings
     * appear in this class and declare identical constants.
     */
    static final public int avd_hide_password = 2131230863;

    static final public int avd_show_password = 2131230864;

    static final public int bg_back = 2131230889;
    static final public int bottom_shade_bg = 2131231170;

    public static final int design_bottom_navigation_item_background = 2131231312;
    public static final int design_fab_background = 2131231313;
    public static final int design_ic_visibility = 2131231314;
    public static final int design_ic_visibility_off = 2131231315;
    public static final int design_password_eye = 2131231316;
    public static final int design_snackbar_background = 2131231317;

    /**
     * icon_check_uncheck is declared before icon_check_check but has the larger value (2131234044
     * against 2131234043). Callers must pick by name, never by relative value.
     */
    static final public int icon_check_uncheck = 2131234044;

    static final public int icon_check_check = 2131234043;

    /**
     * These icon ids are scattered over a wide range (2131234000 to 2131234487) and are not
     * sorted.
     */
    static final public int icon_camera = 2131234000;
    static final public int icon_triangle = 2131234481;
    static final public int icon_selected = 2131234378;
    static final public int icon_unselected = 2131234487;
    static final public int icon_loading = 2131234195;

    static final public int video_play_start = 2131234942;

    static final public int toast_back_drawable = 2131234819;
    /**
     * This group mixes values from different ranges (for example 2131233742, then 2131233572). Its
     * order reflects neither value nor name.
     */
    public static final int ic_load_failed = 2131233742;
    public static final int horizontal_divider = 2131233572;
    public static final int toast_back = 2131234818;
    public static final int navigation_empty_icon = 2131234595;
    public static final int icon_file_type_jpg = 2131234152;

    public static final int ic_call_more_click = 2131233624;
    public static final int load_big = 2131234569;
    public static final int progress_big = 2131234645;
    public static final int loading_animate = 2131234584;
    public static final int file_img_bg_grey01 = 2131233535;
    public static final int grid_gif_icon = 2131233557;
    public static final int tab_protocol_checkbox = 2131234791;

    /**
     * The notification entries run unbroken from 2131234604 to 2131234616, except that 2131234611
     * is skipped between notification_bg_normal_pressed and notification_icon_background.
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
     * tooltip_frame_dark and tooltip_frame_light are a consecutive dark and light pair; the caller
     * chooses one per theme.
     */
    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
}
