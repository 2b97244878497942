/*
 * Declares named int identifiers as compile-time constants, with no methods and no state beyond
 * these static final fields. Every value has the upper half 0x7f09. Values rise strictly in
 * declaration order, so all are distinct and any set of them can serve as case labels in one
 * switch. The compiler copies each constant into the classes that read it, so those classes must
 * be recompiled before they see a changed value.
 */
package app.resources;

/**
 * The class is final and has only static fields, so it cannot be subclassed and needs no setup
 * before a field is read.
 */
public final class ViewIds {
  /**
   * accessibility_action_clickable_span, at 0x7f090050, opens a contiguous run that continues
   * through all 32 accessibility_custom_action_ entries to 0x7f090070. That is 33 values for 33
   * fields.
   */
  public static final int accessibility_action_clickable_span = 0x7f090050;
  /**
   * The custom-action suffixes are ordered as text, not as numbers: _0 is 0x7f090051, _1 is
   * 0x7f090052, _10 is 0x7f090053, and _2 only comes at 0x7f09005d. Adding a suffix to the value
   * of _0 therefore yields a different field's id.
   */
  public static final int accessibility_custom_action_0 = 0x7f090051;
  public static final int accessibility_custom_action_1 = 0x7f090052;
  public static final int accessibility_custom_action_10 = 0x7f090053;
  public static final int accessibility_custom_action_11 = 0x7f090054;
  public static final int accessibility_custom_action_12 = 0x7f090055;
  public static final int accessibility_custom_action_13 = 0x7f090056;
  public static final int accessibility_custom_action_14 = 0x7f090057;
  public static final int accessibility_custom_action_15 = 0x7f090058;
  public static final int accessibility_custom_action_16 = 0x7f090059;
  public static final int accessibility_custom_action_17 = 0x7f09005a;
  public static final int accessibility_custom_action_18 = 0x7f09005b;
  public static final int accessibility_custom_action_19 = 0x7f09005c;
  /**
   * _2 follows _19 because of that text order. The value of _0 plus 2, 0x7f090053, belongs to _10,
   * not here.
   */
  public static final int accessibility_custom_action_2 = 0x7f09005d;
  public static final int accessibility_custom_action_20 = 0x7f09005e;
  public static final int accessibility_custom_action_21 = 0x7f09005f;
  public static final int accessibility_custom_action_22 = 0x7f090060;
  public static final int accessibility_custom_action_23 = 0x7f090061;
  public static final int accessibility_custom_action_24 = 0x7f090062;
  public static final int accessibility_custom_action_25 = 0x7f090063;
  public static final int accessibility_custom_action_26 = 0x7f090064;
  public static final int accessibility_custom_action_27 = 0x7f090065;
  public static final int accessibility_custom_action_28 = 0x7f090066;
  public static final int accessibility_custom_action_29 = 0x7f090067;
  /**
   * _3 follows _29 in the same way, and _30 and _31 come right after it, before _4.
   */
  public static final int accessibility_custom_action_3 = 0x7f090068;
  public static final int accessibility_custom_action_30 = 0x7f090069;
  public static final int accessibility_custom_action_31 = 0x7f09006a;
  public static final int accessibility_custom_action_4 = 0x7f09006b;
  public static final int accessibility_custom_action_5 = 0x7f09006c;
  public static final int accessibility_custom_action_6 = 0x7f09006d;
  public static final int accessibility_custom_action_7 = 0x7f09006e;
  public static final int accessibility_custom_action_8 = 0x7f09006f;
  /**
   * _9 closes the run at 0x7f090070. No field here holds 0x7f090071 to 0x7f090075.
   */
  public static final int accessibility_custom_action_9 = 0x7f090070;
  /**
   * action_bar through activity_chooser_view_content take 19 consecutive values, 0x7f090076 to
   * 0x7f090088, since 0x12 + 1 = 19.
   */
  public static final int action_bar = 0x7f090076;
  public static final int action_bar_activity_content = 0x7f090077;
  public static final int action_bar_container = 0x7f090078;
  public static final int action_bar_root = 0x7f090079;
  public static final int action_bar_spinner = 0x7f09007a;
  public static final int action_bar_subtitle = 0x7f09007b;
  public static final int action_bar_title = 0x7f09007c;
  public static final int action_container = 0x7f09007d;
  public static final int action_context_bar = 0x7f09007e;
  public static final int action_divider = 0x7f09007f;
  public static final int action_image = 0x7f090080;
  public static final int action_menu_divider = 0x7f090081;
  public static final int action_menu_presenter = 0x7f090082;
  public static final int action_mode_bar = 0x7f090083;
  public static final int action_mode_bar_stub = 0x7f090084;
  public static final int action_mode_close_button = 0x7f090085;
  public static final int action_text = 0x7f090086;
  public static final int actions = 0x7f090087;
  public static final int activity_chooser_view_content = 0x7f090088;
  /**
   * From add onward the gaps widen and vary (0x7f090099, 0x7f0900a2, 0x7f0900bd, 0x7f0900be), so
   * only each field's listed value can be relied on.
   */
  public static final int add = 0x7f090099;
  public static final int alertTitle = 0x7f0900a2;
  public static final int as_servername = 0x7f0900bd;
  public static final int async = 0x7f0900be;
  public static final int blocking = 0x7f0900cf;
  /**
   * buttonPanel, at 0x7f090151, is 0x82 (130) past blocking at 0x7f0900cf.
   */
  public static final int buttonPanel = 0x7f090151;
  public static final int check = 0x7f090173;
  public static final int checkbox = 0x7f090178;
  public static final int checked = 0x7f090179;
  public static final int chronometer = 0x7f090180;
  public static final int content = 0x7f0901a3;
  public static final int contentPanel = 0x7f0901a4;
  public static final int custom = 0x7f0901bb;
  public static final int customPanel = 0x7f0901bc;
  public static final int decor_content_parent = 0x7f0901cd;
  public static final int default_activity_button = 0x7f0901cf;
  public static final int dialog_button = 0x7f0901d9;
  public static final int edit_query = 0x7f0901fe;
  public static final int expand_activities_button = 0x7f09023a;
  public static final int expanded_menu = 0x7f09023b;
  public static final int forever = 0x7f090268;
  public static final int group_divider = 0x7f0902c2;
  public static final int home = 0x7f0902d5;
  public static final int icon = 0x7f0902e9;
  public static final int icon_group = 0x7f0902ed;
  public static final int image = 0x7f0902f5;
  public static final int info = 0x7f09030b;
  public static final int italic = 0x7f090310;
  /**
   * line1 and line3 are adjacent in value, 0x7f0904af and 0x7f0904b0, so the digit in a name does
   * not fix its value.
   */
  public static final int line1 = 0x7f0904af;
  public static final int line3 = 0x7f0904b0;
  public static final int listMode = 0x7f0904ba;
  public static final int list_item = 0x7f0904bf;
  public static final int message = 0x7f09063c;
  public static final int multiply = 0x7f09064e;
  public static final int none = 0x7f09066e;
  public static final int normal = 0x7f09066f;
  /**
   * The three notification entries are consecutive, 0x7f090675 to 0x7f090677.
   */
  public static final int notification_background = 0x7f090675;
  public static final int notification_main_column = 0x7f090676;
  public static final int notification_main_column_container = 0x7f090677;
  /**
   * off and on are two apart, 0x7f09067b and 0x7f09067d, not adjacent.
   */
  public static final int off = 0x7f09067b;
  public static final int on = 0x7f09067d;
  public static final int parentPanel = 0x7f09068d;
  public static final int password = 0x7f090690;
  public static final int progress_circular = 0x7f0906c8;
  public static final int progress_horizontal = 0x7f0906ca;
  public static final int prompt = 0x7f0906ce;
  public static final int radio = 0x7f09071e;
  public static final int request_autologin = 0x7f09073a;
  public static final int right_icon = 0x7f090744;
  public static final int right_side = 0x7f090745;
  public static final int save_password = 0x7f090828;
  public static final int screen = 0x7f090840;
  public static final int scrollIndicatorDown = 0x7f090842;
  public static final int scrollIndicatorUp = 0x7f090843;
  public static final int scrollView = 0x7f090844;
  /**
   * The ten search_ entries take consecutive values, 0x7f09084a to 0x7f090853, since 9 + 1 = 10.
   */
  public static final int search_badge = 0x7f09084a;
  public static final int search_bar = 0x7f09084b;
  public static final int search_button = 0x7f09084c;
  public static final int search_close_btn = 0x7f09084d;
  public static final int search_edit_frame = 0x7f09084e;
  public static final int search_go_btn = 0x7f09084f;
  public static final int search_mag_icon = 0x7f090850;
  public static final int search_plate = 0x7f090851;
  public static final int search_src_text = 0x7f090852;
  public static final int search_voice_btn = 0x7f090853;
  public static final int select_dialog_listview = 0x7f090859;
  public static final int shortcut = 0x7f090867;
  public static final int show_password = 0x7f09086b;
  public static final int spacer = 0x7f09087a;
  public static final int split_action_bar = 0x7f09087e;
  /**
   * src_atop, src_in and src_over are consecutive, 0x7f090882 to 0x7f090884.
   */
  public static final int src_atop = 0x7f090882;
  public static final int src_in = 0x7f090883;
  public static final int src_over = 0x7f090884;
  public static final int submenuarrow = 0x7f0908c5;
  public static final int submit_area = 0x7f0908c7;
  public static final int tabMode = 0x7f0908e0;
  /**
   * The tag_ entries split into two runs of four, 0x7f0908e3 to 0x7f0908e6 and 0x7f0908ea to
   * 0x7f0908ed. No field here holds the values from 0x7f0908e7 to 0x7f0908e9.
   */
  public static final int tag_accessibility_actions = 0x7f0908e3;
  public static final int tag_accessibility_clickable_spans = 0x7f0908e4;
  public static final int tag_accessibility_heading = 0x7f0908e5;
  public static final int tag_accessibility_pane_title = 0x7f0908e6;
  public static final int tag_screen_reader_focusable = 0x7f0908ea;
  public static final int tag_transition_group = 0x7f0908eb;
  public static final int tag_unhandled_key_event_manager = 0x7f0908ec;
  public static final int tag_unhandled_key_listeners = 0x7f0908ed;
  public static final int text = 0x7f0908f2;
  public static final int text2 = 0x7f0908f3;
  public static final int textSpacerNoButtons = 0x7f0908f6;
  public static final int textSpacerNoTitle = 0x7f0908f7;
  public static final int time = 0x7f090917;
  /**
   * title, at 0x7f09091f, and titleDividerNoCustom, at 0x7f090920, are adjacent, while
   * title_template sits seven higher at 0x7f090927.
   */
  public static final int title = 0x7f09091f;
  public static final int titleDividerNoCustom = 0x7f090920;
  public static final int title_template = 0x7f090927;
  public static final int topPanel = 0x7f09092f;
  /**
   * unchecked, at 0x7f090bd7, is 0x2a8 (680) past topPanel at 0x7f09092f, the widest gap in this
   * class.
   */
  public static final int unchecked = 0x7f090bd7;
  public static final int uniform = 0x7f090bd8;
  public static final int up = 0x7f090bda;
  public static final int username = 0x7f090be1;
  public static final int warning = 0x7f090c52;
  /**
   * wrap_content, at 0x7f090c60, is the highest value here and ends the strictly ascending order.
   */
  public static final int wrap_content = 0x7f090c60;
}
