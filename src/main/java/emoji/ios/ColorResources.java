/*
 * Holds a table of public static int identifiers, each bound to a fixed value that other code
 * reads by name; there is no logic, no changing state and no required call order beyond class
 * initialization. Values rise strictly in declaration order, from 2131099648 at the top to
 * 2131100093 at the bottom, so each value is distinct. Declaration order follows the
 * character-code order of the names, so a name's place in the list tells where its number falls.
 * Every field except app_color is a compile-time constant; app_color gets its value in the static
 * initializer, which changes how callers see it.
 */
package emoji.ios;

/**
 * The class is final and every member is static, so callers use it only through qualified names
 * such as ColorResources.white and never through an instance. Each field with a literal
 * initializer is a constant expression, so the Java compiler copies its number into every class
 * that reads it. Changing a value here has no effect on already compiled callers until they are
 * rebuilt too.
 */
public final class ColorResources {
  /**
   * This is the lowest value in the class, and every later field holds a larger number. Keeping
   * new entries in name order, with a value between their neighbours, preserves the strictly
   * rising sequence.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099648;

  public static final int abc_background_cache_hint_selector_material_light = 2131099649;

  public static final int abc_btn_colored_borderless_text_material = 2131099650;

  public static final int abc_btn_colored_text_material = 2131099651;

  public static final int abc_color_highlight_material = 2131099652;

  /**
   * The numbering is not contiguous: abc_color_highlight_material holds 2131099652 and this field
   * holds 2131099655, so 2131099653 and 2131099654 belong to no name here. Code must look up each
   * identifier by its field rather than derive it by adding an offset to another field.
   */
  public static final int abc_hint_foreground_material_dark = 2131099655;

  public static final int abc_hint_foreground_material_light = 2131099656;

  public static final int abc_primary_text_disable_only_material_dark = 2131099657;

  public static final int abc_primary_text_disable_only_material_light = 2131099658;

  public static final int abc_primary_text_material_dark = 2131099659;

  public static final int abc_primary_text_material_light = 2131099660;

  public static final int abc_search_url_text = 2131099661;

  public static final int abc_search_url_text_normal = 2131099662;

  public static final int abc_search_url_text_pressed = 2131099663;

  public static final int abc_search_url_text_selected = 2131099664;

  public static final int abc_secondary_text_material_dark = 2131099665;

  public static final int abc_secondary_text_material_light = 2131099666;

  public static final int abc_tint_btn_checkable = 2131099667;

  public static final int abc_tint_default = 2131099668;

  public static final int abc_tint_edittext = 2131099669;

  public static final int abc_tint_seek_thumb = 2131099670;

  public static final int abc_tint_spinner = 2131099671;

  public static final int abc_tint_switch_track = 2131099672;

  /**
   * Another break in the numbering: the previous field is 2131099672 and this one is 2131099674,
   * which skips 2131099673.
   */
  public static final int accent_material_dark = 2131099674;

  public static final int accent_material_light = 2131099675;

  public static final int alpha_white = 2131099689;

  public static final int announcement_bg_color = 2131099692;

  /**
   * Declared without an initializer, this blank final is not a constant expression, so callers
   * read it from the class at run time instead of having it copied into their code. Unlike its
   * neighbours, it therefore cannot serve as a switch case label or an annotation element value.
   * Its value 2131099693, set in the static block, sits between announcement_bg_color at
   * 2131099692 and app_open_type_auth at 2131099694, which keeps the rising order intact.
   */
  public static final int app_color;

  public static final int app_open_type_auth = 2131099694;

  public static final int app_open_type_team = 2131099695;

  public static final int auth_dot_select = 2131099696;

  public static final int auth_dot_unselect = 2131099697;

  public static final int auth_yellow = 2131099698;

  public static final int auth_yellow_press = 2131099699;

  public static final int background = 2131099700;

  public static final int background_floating_material_dark = 2131099701;

  public static final int background_floating_material_light = 2131099702;

  public static final int background_material_dark = 2131099704;

  public static final int background_material_light = 2131099705;

  public static final int background_selector = 2131099706;

  public static final int badge_color = 2131099708;

  public static final int bg_color_in_rich_item = 2131099709;

  public static final int bg_color_no_choose = 2131099710;

  public static final int bg_eeeeee = 2131099712;

  public static final int bg_emoji_grid = 2131099713;

  public static final int bg_f9f9f9 = 2131099714;

  public static final int bg_search_choose_item = 2131099720;

  public static final int bg_violet = 2131099721;

  public static final int bida_text_color = 2131099722;

  public static final int black = 2131099723;

  /**
   * Names are ordered by character code, not by numeric meaning. black_alpha_100 precedes
   * black_alpha_20 because '1' sorts before '2', so they hold 2131099724 and 2131099725.
   */
  public static final int black_alpha_100 = 2131099724;

  public static final int black_alpha_20 = 2131099725;

  public static final int black_alpha_33 = 2131099726;

  public static final int black_alpha_35 = 2131099727;

  public static final int black_alpha_36 = 2131099728;

  public static final int black_alpha_40 = 2131099729;

  public static final int black_alpha_44 = 2131099730;

  public static final int black_alpha_55 = 2131099731;

  public static final int black_alpha_72 = 2131099732;

  public static final int black_alpha_85 = 2131099733;

  public static final int black_alpha_90 = 2131099734;

  public static final int black_alpha_99 = 2131099735;

  public static final int black_bg = 2131099736;

  public static final int bright_foreground_disabled_material_dark = 2131099737;

  public static final int bright_foreground_disabled_material_light = 2131099738;

  public static final int bright_foreground_inverse_material_dark = 2131099739;

  public static final int bright_foreground_inverse_material_light = 2131099740;

  public static final int bright_foreground_material_dark = 2131099741;

  public static final int bright_foreground_material_light = 2131099742;

  public static final int btn_send_color = 2131099743;

  public static final int button_material_dark = 2131099745;

  public static final int button_material_light = 2131099746;

  public static final int call_dial_btn_color = 2131099747;

  public static final int call_dial_btn_color_pressed = 2131099748;

  public static final int cardview_dark_background = 2131099750;

  public static final int cardview_light_background = 2131099751;

  public static final int cardview_shadow_end_color = 2131099752;

  public static final int cardview_shadow_start_color = 2131099753;

  public static final int channel_private_header = 2131099755;

  public static final int channel_public_header = 2131099756;

  public static final int check_color = 2131099763;

  public static final int choose_avatar = 2131099764;

  public static final int clip_color = 2131099765;

  public static final int color_0_000000 = 2131099769;

  public static final int color_0_ffffff = 2131099770;

  public static final int color_100_00ACDC = 2131099771;

  public static final int color_100_0587E8 = 2131099772;

  public static final int color_100_222222 = 2131099773;

  public static final int color_100_333333 = 2131099774;

  public static final int color_100_4880FF = 2131099775;

  public static final int color_100_4D79F3 = 2131099776;

  public static final int color_100_7EB7FF = 2131099777;

  public static final int color_100_ADC5E1 = 2131099778;

  public static final int color_100_BFD9F8 = 2131099779;

  public static final int color_100_CCE7F8 = 2131099780;

  public static final int color_100_E1E1E1 = 2131099781;

  public static final int color_100_E9EBF0 = 2131099782;

  public static final int color_100_EBEDF6 = 2131099783;

  public static final int color_100_EFF0FA = 2131099784;

  public static final int color_100_EFF1F5 = 2131099785;

  public static final int color_100_F0F2FD = 2131099786;

  public static final int color_100_F0F4FF = 2131099787;

  public static final int color_100_F3F4F6 = 2131099788;

  public static final int color_100_F3F4F7 = 2131099789;

  public static final int color_100_F3F5FB = 2131099790;

  public static final int color_100_F3F6FB = 2131099791;

  public static final int color_100_FDA87C = 2131099792;

  public static final int color_100_FE5045 = 2131099793;

  public static final int color_100_FE6A49 = 2131099794;

  public static final int color_100_FE847E = 2131099795;

  public static final int color_100_FE8D40 = 2131099796;

  public static final int color_100_FFBF47 = 2131099797;

  public static final int color_100_FFF1EE = 2131099798;

  /**
   * Upper- and lower-case letters compare by code, and lower-case codes are higher. 'e' at 101
   * follows 'F' at 70, so color_100_eeeeee comes after color_100_FFF1EE and takes 2131099799
   * against 2131099798.
   */
  public static final int color_100_eeeeee = 2131099799;

  public static final int color_20_000000 = 2131099800;

  public static final int color_20_FFBF47 = 2131099801;

  public static final int color_20_ffffff = 2131099802;

  public static final int color_30_222222 = 2131099803;

  /**
   * At the eighth character, color_30_222222 has '0' (48) and this name has '_' (95). So
   * color_30_222222 is listed first with 2131099803, and this field follows with 2131099804.
   */
  public static final int color_3_222222 = 2131099804;

  public static final int color_40_000000 = 2131099805;

  public static final int color_40_222222 = 2131099806;

  public static final int color_40_333333 = 2131099807;

  public static final int color_50_000000 = 2131099808;

  public static final int color_50_222222 = 2131099809;

  public static final int color_50_333333 = 2131099810;

  public static final int color_50_ffffff = 2131099811;

  public static final int color_60_000000 = 2131099812;

  public static final int color_70_222222 = 2131099813;

  public static final int color_70_333333 = 2131099814;

  public static final int color_80_000000 = 2131099815;

  /**
   * '9' sorts after '8', so color_999999 follows color_80_000000 and takes 2131099816 against
   * 2131099815, even though the two names differ in shape.
   */
  public static final int color_999999 = 2131099816;

  public static final int color_f9fafd = 2131099817;

  public static final int common_clickable_text = 2131099818;

  public static final int common_pressed = 2131099819;

  public static final int contact_add_color = 2131099820;

  public static final int contact_add_press_color = 2131099821;

  public static final int country_pressed_color = 2131099822;

  public static final int create_team = 2131099823;

  public static final int deep_green = 2131099828;

  public static final int design_bottom_navigation_shadow_color = 2131099830;

  public static final int design_default_color_primary = 2131099831;

  public static final int design_default_color_primary_dark = 2131099832;

  public static final int design_error = 2131099833;

  public static final int design_fab_shadow_end_color = 2131099834;

  public static final int design_fab_shadow_mid_color = 2131099835;

  public static final int design_fab_shadow_start_color = 2131099836;

  public static final int design_fab_stroke_end_inner_color = 2131099837;

  public static final int design_fab_stroke_end_outer_color = 2131099838;

  public static final int design_fab_stroke_top_inner_color = 2131099839;

  public static final int design_fab_stroke_top_outer_color = 2131099840;

  public static final int design_snackbar_background_color = 2131099841;

  public static final int design_tint_password_toggle = 2131099842;

  public static final int dim_foreground_disabled_material_dark = 2131099843;

  public static final int dim_foreground_disabled_material_light = 2131099844;

  public static final int dim_foreground_material_dark = 2131099845;

  public static final int dim_foreground_material_light = 2131099846;

  public static final int divide_div_color_1 = 2131099847;

  public static final int divide_line_color_1 = 2131099848;

  public static final int divide_line_color_2 = 2131099849;

  public static final int divide_line_color_3 = 2131099850;

  public static final int divide_line_color_4 = 2131099851;

  public static final int divider_bg = 2131099852;

  public static final int ed_search_bg = 2131099853;

  /**
   * This field sits between ed_search_bg at 2131099853 and emoji_background at 2131099857 and
   * takes 2131099856, while 2131099854 and 2131099855 go to no field here.
   */
  public static final int eeeeee = 2131099856;

  public static final int emoji_background = 2131099857;

  public static final int emoji_divider = 2131099858;

  public static final int emoji_icons = 2131099859;

  public static final int error_color_material_dark = 2131099863;

  public static final int error_color_material_light = 2131099864;

  public static final int file_detail_btn_color = 2131099865;

  public static final int file_download_text_color = 2131099866;

  public static final int file_fail_color = 2131099867;

  public static final int file_icon_bg = 2131099868;

  public static final int file_icon_bg_color = 2131099869;

  public static final int file_img_stroke = 2131099870;

  public static final int file_text_color = 2131099871;

  public static final int foreground_material_dark = 2131099872;

  public static final int foreground_material_light = 2131099873;

  public static final int gray_ic_color = 2131099875;

  public static final int grey_text = 2131099876;

  public static final int guide_color = 2131099878;

  public static final int guide_text_color = 2131099879;

  public static final int high_text_color = 2131099880;

  public static final int highlighted_text_material_dark = 2131099881;

  public static final int highlighted_text_material_light = 2131099882;

  public static final int hint_text_color = 2131099883;

  public static final int line = 2131099887;

  public static final int line_color = 2131099888;

  public static final int list_dialog_item = 2131099890;

  public static final int list_dialog_item_pressed = 2131099891;

  public static final int location_bar_at_text_color = 2131099892;

  /**
   * The step from location_bar_at_text_color at 2131099892 to this field's 2131099901 skips eight
   * values. The gaps vary in size, so no spacing between neighbours can be assumed.
   */
  public static final int low_text_color = 2131099901;

  public static final int material_blue_grey_800 = 2131099902;

  public static final int material_blue_grey_900 = 2131099903;

  public static final int material_blue_grey_950 = 2131099904;

  public static final int material_deep_teal_200 = 2131099905;

  public static final int material_deep_teal_500 = 2131099906;

  public static final int material_grey_100 = 2131099907;

  public static final int material_grey_300 = 2131099908;

  /**
   * material_grey_50 follows material_grey_300 because '3' is lower than '5'. The numbers
   * 2131099908 and 2131099909 therefore do not follow the numeric suffixes in the names.
   */
  public static final int material_grey_50 = 2131099909;

  public static final int material_grey_600 = 2131099910;

  public static final int material_grey_800 = 2131099911;

  public static final int material_grey_850 = 2131099912;

  public static final int material_grey_900 = 2131099913;

  public static final int mcv_text_date_dark = 2131099914;

  public static final int mcv_text_date_light = 2131099915;

  public static final int middle_text_color = 2131099916;

  public static final int mtrl_bottom_nav_colored_item_tint = 2131099917;

  public static final int mtrl_bottom_nav_item_tint = 2131099918;

  public static final int mtrl_btn_bg_color_disabled = 2131099919;

  public static final int mtrl_btn_bg_color_selector = 2131099920;

  public static final int mtrl_btn_ripple_color = 2131099921;

  public static final int mtrl_btn_stroke_color_selector = 2131099922;

  public static final int mtrl_btn_text_btn_ripple_color = 2131099923;

  public static final int mtrl_btn_text_color_disabled = 2131099924;

  public static final int mtrl_btn_text_color_selector = 2131099925;

  public static final int mtrl_btn_transparent_bg_color = 2131099926;

  public static final int mtrl_chip_background_color = 2131099927;

  public static final int mtrl_chip_close_icon_tint = 2131099928;

  public static final int mtrl_chip_ripple_color = 2131099929;

  public static final int mtrl_chip_text_color = 2131099930;

  public static final int mtrl_fab_ripple_color = 2131099931;

  public static final int mtrl_scrim_color = 2131099932;

  public static final int mtrl_tabs_colored_ripple_color = 2131099933;

  public static final int mtrl_tabs_icon_color_selector = 2131099934;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131099935;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131099936;

  public static final int mtrl_tabs_ripple_color = 2131099937;

  public static final int mtrl_text_btn_text_color_selector = 2131099938;

  public static final int mtrl_textinput_default_box_stroke_color = 2131099939;

  public static final int mtrl_textinput_disabled_color = 2131099940;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131099941;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131099942;

  public static final int net_work_hint_color = 2131099943;

  public static final int net_work_hint_color_connecting = 2131099944;

  public static final int network_connecting_text_color = 2131099945;

  public static final int normal_group_avatar_bg = 2131099947;

  public static final int normal_text_color = 2131099948;

  public static final int note_btn_color = 2131099949;

  public static final int notification_action_color_filter = 2131099950;

  public static final int notification_icon_bg_color = 2131099951;

  public static final int notification_material_background_media_default_color = 2131099952;

  public static final int orange_color = 2131099953;

  public static final int phone_error_text_color = 2131099954;

  public static final int phone_number_country = 2131099955;

  public static final int phone_number_country_divide = 2131099956;

  public static final int pickerview_bgColor_default = 2131099957;

  public static final int pickerview_bgColor_overlay = 2131099958;

  /**
   * pickerview_bgColor_default and pickerview_bgColor_overlay precede this field because 'C' (67)
   * is lower than '_' (95). The three hold 2131099957 to 2131099959 in that order.
   */
  public static final int pickerview_bg_topbar = 2131099959;

  public static final int pickerview_timebtn_nor = 2131099960;

  public static final int pickerview_timebtn_pre = 2131099961;

  public static final int pickerview_topbar_title = 2131099962;

  public static final int pickerview_wheelview_textcolor_center = 2131099963;

  public static final int pickerview_wheelview_textcolor_divider = 2131099964;

  public static final int pickerview_wheelview_textcolor_out = 2131099965;

  public static final int pink_color = 2131099966;

  public static final int possible_result_points = 2131099967;

  public static final int press_color = 2131099968;

  public static final int preview_bg = 2131099971;

  public static final int primary_dark_material_dark = 2131099975;

  public static final int primary_dark_material_light = 2131099976;

  public static final int primary_material_dark = 2131099977;

  public static final int primary_material_light = 2131099978;

  public static final int primary_text_default_material_dark = 2131099979;

  public static final int primary_text_default_material_light = 2131099980;

  public static final int primary_text_disabled_material_dark = 2131099981;

  public static final int primary_text_disabled_material_light = 2131099982;

  /**
   * The largest break in the list: primary_text_disabled_material_light holds 2131099982 and this
   * field holds 2131099995, leaving twelve values between them unused by any field here.
   */
  public static final int qt_card_shadow_view_default_shadow_color = 2131099995;

  public static final int qt_card_shadow_view_foreground_color_dark = 2131099996;

  public static final int qt_card_view_foreground_color_light = 2131099997;

  /**
   * This field holds 2131100002 and the field before it holds 2131099997, leaving 2131099998
   * through 2131100001 without a name in this class.
   */
  public static final int red = 2131100002;

  public static final int ripple_material_dark = 2131100003;

  public static final int ripple_material_light = 2131100004;

  public static final int rose_red_color = 2131100005;

  public static final int search_channel_join = 2131100007;

  public static final int search_contacts_text_color = 2131100008;

  public static final int search_footer_text_color = 2131100009;

  public static final int search_header_background_color = 2131100010;

  public static final int search_header_text_color = 2131100011;

  public static final int search_item = 2131100012;

  public static final int search_keyword_text_color = 2131100013;

  public static final int search_normal_text_color = 2131100014;

  public static final int search_remark_text_color = 2131100015;

  public static final int search_text_hint = 2131100016;

  public static final int secondary_text_default_material_dark = 2131100017;

  public static final int secondary_text_default_material_light = 2131100018;

  public static final int secondary_text_disabled_material_dark = 2131100019;

  public static final int secondary_text_disabled_material_light = 2131100020;

  public static final int send_fail = 2131100023;

  public static final int service_menu_false = 2131100024;

  public static final int serviceno_menu_effect = 2131100025;

  public static final int shadow = 2131100026;

  public static final int special_red = 2131100030;

  public static final int switch_thumb_disabled_material_dark = 2131100031;

  public static final int switch_thumb_disabled_material_light = 2131100032;

  public static final int switch_thumb_material_dark = 2131100033;

  public static final int switch_thumb_material_light = 2131100034;

  public static final int switch_thumb_normal_material_dark = 2131100035;

  public static final int switch_thumb_normal_material_light = 2131100036;

  public static final int task_attach_fail = 2131100039;

  public static final int task_attach_prompt = 2131100040;

  public static final int task_attachment = 2131100041;

  public static final int task_choose_time_pressed = 2131100042;

  public static final int task_item_bg = 2131100043;

  public static final int task_no_join_color = 2131100044;

  public static final int task_reply = 2131100045;

  public static final int task_reply_open = 2131100046;

  public static final int team_head_color = 2131100047;

  public static final int text_color_666666 = 2131100048;

  public static final int text_color_979797 = 2131100049;

  public static final int text_color_999999 = 2131100050;

  public static final int text_color_c1c1c1 = 2131100051;

  public static final int text_color_d64f35 = 2131100052;

  public static final int text_common = 2131100058;

  public static final int text_hint = 2131100061;

  public static final int text_link = 2131100062;

  public static final int text_link_active = 2131100063;

  public static final int text_select_team_item = 2131100064;

  public static final int text_stress = 2131100065;

  /**
   * A name that is a prefix of another comes first, so text_stress holds 2131100065 and
   * text_stress2 takes the next value, 2131100066. white_alpha_75 and white_alpha_75_bf further
   * down follow the same rule.
   */
  public static final int text_stress2 = 2131100066;

  public static final int text_tab = 2131100067;

  public static final int tooltip_background_dark = 2131100071;

  public static final int tooltip_background_light = 2131100072;

  public static final int topic_like_color = 2131100073;

  /**
   * Like every other literal field, this value is fixed at compile time and copied into readers.
   * Two callers comparing it with == therefore always agree, whether or not ColorResources has
   * been initialized.
   */
  public static final int transparent = 2131100074;

  public static final int transparent_background = 2131100075;

  public static final int tv_jump_text_color = 2131100076;

  public static final int view = 2131100085;

  public static final int white = 2131100086;

  public static final int white_alpha_35 = 2131100087;

  public static final int white_alpha_40 = 2131100088;

  public static final int white_alpha_50 = 2131100089;

  public static final int white_alpha_70 = 2131100090;

  public static final int white_alpha_75 = 2131100091;

  public static final int white_alpha_75_bf = 2131100092;

  /**
   * This is the last and highest value, 2131100093, which is 445 above the first value,
   * 2131099648. It stays well under Integer.MAX_VALUE of 2147483647, so new values that continue
   * the sequence will not overflow an int.
   */
  public static final int white_alpha_tel = 2131100093;

  static {
    // This runs once, when the class is initialized. Reading one of the literal constants above
    // does not trigger it, because the compiler inlines those reads, but reading app_color or any
    // other non-constant use of the class does. Java requires the blank final app_color to be
    // assigned exactly once here, so removing this line or adding a second assignment fails to
    // compile.
    app_color = 2131099693;
  }
}
