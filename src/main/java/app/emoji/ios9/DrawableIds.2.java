package app.emoji.ios9;

// Drawable resource ids. Members without an initializer are assigned elsewhere in the class.
public final class DrawableIds {
  /**
   * Each initialized id is a compile-time constant, so classes that read it get the number copied
   * in when they are compiled. Changing a value here has no effect on those classes until they are
   * recompiled. The ids follow the platform's 0xPPTTEEEE resource layout. For example, 0x7f0801e3
   * splits into package byte 0x7f, type byte 0x08 and entry 0x01e3, which is 483. Every
   * initialized id in this class has the same 0x7f08 prefix.
   */
  public static final int btn_meeting_normal = 0x7f0801e3;
  public static final int btn_more_normal = 0x7f0801e4;
  public static final int btn_nor = 0x7f0801e5;
  public static final int btn_nor_nochoose = 0x7f0801e6;
  public static final int btn_normal = 0x7f0801e7;
  /**
   * In name order the initialized ids rise strictly, but not always by one. No member shown here
   * has 0x7f0801e8, so btn_press follows btn_normal with a gap of two. Any id typed in by hand
   * must not reuse a value that is already present.
   */
  public static final int btn_press = 0x7f0801e9;
  public static final int btn_valmeno_press = 0x7f0801ea;
  public static final int btn_radio_off_mtrl = 0x7f0801eb;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801ec;
  public static final int btn_radio_on_mtrl = 0x7f0801ed;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801ee;
  public static final int btn_right_dialog_bg = 0x7f0801ef;
  public static final int btn_round_bkg = 0x7f0801f0;
  public static final int btn_search_close = 0x7f0801f1;
  public static final int btn_search_close_normal = 0x7f0801f2;
  public static final int btn_search_close_pressed = 0x7f0801f3;
  public static final int btn_sendimages = 0x7f0801f4;
  public static final int btn_style1 = 0x7f0801f5;
  /**
   * No initialized member shown here has 0x7f0801f6 through 0x7f0801f8, so btn_style1 and
   * btn_white are four apart.
   */
  public static final int btn_white = 0x7f0801f9;
  public static final int btn_white_left_bg = 0x7f0801fa;
  public static final int btn_white_left_bg_pressed = 0x7f0801fb;
  public static final int btn_white_nor = 0x7f0801fc;
  /**
   * This is a blank static final, so it is not a compile-time constant. Java requires exactly one
   * assignment to it during class initialization, or the class will not compile. It cannot be a
   * switch case label, and other classes read it at run time instead of inlining it. Between its
   * neighbours, 0x7f0801fc and 0x7f0801fe, the value 0x7f0801fd is not used by any initialized
   * member.
   */
  public static final int btn_white_normal;
  public static final int btn_white_press = 0x7f0801fe;
  /**
   * This is a blank final like btn_white_normal. The value 0x7f0801ff between its neighbours is
   * not used by any initialized member.
   */
  public static final int btn_white_pressed;
  public static final int btn_white_right_bg = 0x7f080200;
  public static final int btn_white_right_bg_pressed = 0x7f080201;
  /**
   * This is a blank final. Its neighbours skip 0x7f080202 through 0x7f080204, three values, with
   * only this member between them.
   */
  public static final int button_disable_corner_8;
  public static final int button_ff_white_selector_corner_10 = 0x7f080205;
  /**
   * This is a blank final. It sits where 0x7f080206 is skipped between its neighbours.
   */
  public static final int button_gradient_selector;
  public static final int button_gradient_selector_corner_0 = 0x7f080207;
  public static final int button_gradient_selector_corner_10 = 0x7f080208;
  /**
   * This and button_gradient_selector_stick are blank finals. They sit where 0x7f080209 and
   * 0x7f08020a are skipped, so the two members match the two skipped values in count.
   */
  public static final int button_gradient_selector_corner_20;
  public static final int button_gradient_selector_stick;
  public static final int button_highlight_mass_message = 0x7f08020b;
  public static final int button_initiate_meeting = 0x7f08020c;
  public static final int button_initiate_meeting_hhighlight = 0x7f08020d;
  public static final int button_ordinary_mass_message = 0x7f08020e;
  public static final int button_white_selector_corner_10 = 0x7f08020f;
  /**
   * This and button_white_selector_corner_20_border are blank finals. They sit where 0x7f080210
   * and 0x7f080211 are skipped.
   */
  public static final int button_white_selector_corner_20;
  public static final int button_white_selector_corner_20_border;
  public static final int button_white_selector_corner_8 = 0x7f080212;
  public static final int calendar_selected = 0x7f080213;
  public static final int calendar_selector = 0x7f080214;
  public static final int callhistory = 0x7f080215;
  public static final int camera_icon = 0x7f080216;
  public static final int cancel_red_btn_nor = 0x7f080217;
  public static final int cancel_red_btn_press = 0x7f080218;
  public static final int chat_phone = 0x7f080219;
  public static final int circle_thumb = 0x7f08021a;
  /**
   * The largest gap among the non-emoji ids is here. No initialized member shown has 0x7f08021b
   * through 0x7f08022a, sixteen values, between circle_thumb and common_icon_no.
   */
  public static final int common_icon_no = 0x7f08022b;
  public static final int common_icon_rotate = 0x7f08022c;
  public static final int common_icon_yes = 0x7f08022d;
  public static final int confirm_disable = 0x7f08022e;
  public static final int confirm_enable = 0x7f08022f;
  public static final int contacts_bg_selected_item = 0x7f080230;
  public static final int contacts_icon_add = 0x7f080231;
  public static final int contacts_icon_add_friends = 0x7f080232;
  public static final int contacts_icon_add_red = 0x7f080233;
  public static final int contacts_icon_archiving = 0x7f080234;
  public static final int contacts_icon_enterprise_certified = 0x7f080235;
  public static final int contacts_icon_enterprise_uncertified = 0x7f080236;
  public static final int contacts_icon_external_group = 0x7f080237;
  public static final int contacts_icon_gray_prais = 0x7f080238;
  public static final int contacts_icon_gray_search = 0x7f080239;
  public static final int contacts_icon_help_center = 0x7f08023a;
  public static final int contacts_icon_internal_group = 0x7f08023b;
  public static final int contacts_icon_phone_contacts_add = 0x7f08023c;
  public static final int contacts_icon_remove = 0x7f08023d;
  public static final int contacts_icon_search_phone_number = 0x7f08023e;
  public static final int contacts_icon_selected_companies = 0x7f08023f;
  public static final int contacts_icon_selected_group_chat = 0x7f080240;
  public static final int contacts_icon_selected_org = 0x7f080241;
  public static final int contacts_icon_unchecked = 0x7f080242;
  public static final int contacts_mobile_format_error = 0x7f080243;
  public static final int conversation_apply_btn_bg_normal = 0x7f080244;
  public static final int conversation_apply_btn_bg_press = 0x7f080245;
  public static final int conversation_apply_btn_color = 0x7f080246;
  public static final int correct_white_stroke = 0x7f080247;
  /**
   * No initialized member shown here has 0x7f080248, so this id is two past correct_white_stroke.
   */
  public static final int create_team_white_frame = 0x7f080249;
  public static final int date_icon_left_arrow = 0x7f08024a;
  public static final int date_icon_right_arrow = 0x7f08024b;
  /**
   * No initialized member shown here has 0x7f08024c through 0x7f08024e, so this id is four past
   * date_icon_right_arrow.
   */
  public static final int delete_last_part = 0x7f08024f;
  public static final int design_bottom_navigation_item_background = 0x7f080250;
  public static final int design_fab_background = 0x7f080251;
  public static final int design_ic_visibility = 0x7f080252;
  public static final int design_ic_visibility_off = 0x7f080253;
  public static final int design_password_eye = 0x7f080254;
  public static final int design_snackbar_background = 0x7f080255;
  public static final int dialog_backgroud_default = 0x7f080256;
  public static final int dialog_backgroud_share = 0x7f080257;
  public static final int dialog_background_default = 0x7f080258;
  public static final int dialog_downloadfile_back = 0x7f080259;
  public static final int div_tab = 0x7f08025a;
  public static final int divider_div_recycler = 0x7f08025b;
  public static final int divider_recycler = 0x7f08025c;
  public static final int down_arrow_drawable = 0x7f08025d;
  public static final int down_load_icon = 0x7f08025e;
  public static final int download_active = 0x7f08025f;
  /**
   * No initialized member shown here has 0x7f080260 through 0x7f080268, nine values, between
   * download_active and this member.
   */
  public static final int emoji_backspace = 0x7f080269;
  /**
   * From here to the end, the emoji_ios_ names take consecutive ids, each exactly one above the
   * line before. The suffix after emoji_ios_ is lowercase hex groups joined by underscores. Java
   * identifiers are case-sensitive. So a name built from text to look up one of these members must
   * use the same lowercase digits and the same underscore joins, or it will match nothing. Adding
   * or removing a member in this block shifts the position of every later name, but not any value,
   * because each value is written out.
   */
  public static final int emoji_ios_0023_fe0f_20e3 = 0x7f08026a;
  public static final int emoji_ios_002a_fe0f_20e3 = 0x7f08026b;
  public static final int emoji_ios_0030_fe0f_20e3 = 0x7f08026c;
  public static final int emoji_ios_0031_fe0f_20e3 = 0x7f08026d;
  public static final int emoji_ios_0032_fe0f_20e3 = 0x7f08026e;
  public static final int emoji_ios_0033_fe0f_20e3 = 0x7f08026f;
  public static final int emoji_ios_0034_fe0f_20e3 = 0x7f080270;
  public static final int emoji_ios_0035_fe0f_20e3 = 0x7f080271;
  public static final int emoji_ios_0036_fe0f_20e3 = 0x7f080272;
  public static final int emoji_ios_0037_fe0f_20e3 = 0x7f080273;
  public static final int emoji_ios_0038_fe0f_20e3 = 0x7f080274;
  public static final int emoji_ios_0039_fe0f_20e3 = 0x7f080275;
  /**
   * Single-group names start here. They are sorted by their hex text, not by length, which is why
   * 00a9 and 00ae come after the three-group 0039 name and before 1f004.
   */
  public static final int emoji_ios_00a9 = 0x7f080276;
  public static final int emoji_ios_00ae = 0x7f080277;
  public static final int emoji_ios_1f004 = 0x7f080278;
  public static final int emoji_ios_1f0cf = 0x7f080279;
  public static final int emoji_ios_1f170 = 0x7f08027a;
  public static final int emoji_ios_1f171 = 0x7f08027b;
  public static final int emoji_ios_1f17e = 0x7f08027c;
  public static final int emoji_ios_1f17f = 0x7f08027d;
  public static final int emoji_ios_1f18e = 0x7f08027e;
  public static final int emoji_ios_1f191 = 0x7f08027f;
  public static final int emoji_ios_1f192 = 0x7f080280;
  public static final int emoji_ios_1f193 = 0x7f080281;
  public static final int emoji_ios_1f194 = 0x7f080282;
  public static final int emoji_ios_1f195 = 0x7f080283;
  public static final int emoji_ios_1f196 = 0x7f080284;
  public static final int emoji_ios_1f197 = 0x7f080285;
  public static final int emoji_ios_1f198 = 0x7f080286;
  public static final int emoji_ios_1f199 = 0x7f080287;
  public static final int emoji_ios_1f19a = 0x7f080288;
  /**
   * The two-group names from here on all have both groups in the 1f1e6 to 1f1ff range, which is 26
   * values. Not every pairing has a member. For example, 1f1e6_1f1e8 is followed directly by
   * 1f1e6_1f1e9, but 1f1e6_1f1ed does not appear. A lookup can therefore miss even when both
   * groups are in range.
   */
  public static final int emoji_ios_1f1e6_1f1e8 = 0x7f080289;
  public static final int emoji_ios_1f1e6_1f1e9 = 0x7f08028a;
  public static final int emoji_ios_1f1e6_1f1ea = 0x7f08028b;
  public static final int emoji_ios_1f1e6_1f1eb = 0x7f08028c;
  public static final int emoji_ios_1f1e6_1f1ec = 0x7f08028d;
  public static final int emoji_ios_1f1e6_1f1ee = 0x7f08028e;
  public static final int emoji_ios_1f1e6_1f1f1 = 0x7f08028f;
  public static final int emoji_ios_1f1e6_1f1f2 = 0x7f080290;
  public static final int emoji_ios_1f1e6_1f1f4 = 0x7f080291;
  public static final int emoji_ios_1f1e6_1f1f6 = 0x7f080292;
  public static final int emoji_ios_1f1e6_1f1f7 = 0x7f080293;
  public static final int emoji_ios_1f1e6_1f1f8 = 0x7f080294;
  public static final int emoji_ios_1f1e6_1f1f9 = 0x7f080295;
  public static final int emoji_ios_1f1e6_1f1fa = 0x7f080296;
  public static final int emoji_ios_1f1e6_1f1fc = 0x7f080297;
  public static final int emoji_ios_1f1e6_1f1fd = 0x7f080298;
  public static final int emoji_ios_1f1e6_1f1ff = 0x7f080299;
  public static final int emoji_ios_1f1e7_1f1e6 = 0x7f08029a;
  public static final int emoji_ios_1f1e7_1f1e7 = 0x7f08029b;
  public static final int emoji_ios_1f1e7_1f1e9 = 0x7f08029c;
  public static final int emoji_ios_1f1e7_1f1ea = 0x7f08029d;
  public static final int emoji_ios_1f1e7_1f1eb = 0x7f08029e;
  public static final int emoji_ios_1f1e7_1f1ec = 0x7f08029f;
  public static final int emoji_ios_1f1e7_1f1ed = 0x7f0802a0;
  public static final int emoji_ios_1f1e7_1f1ee = 0x7f0802a1;
  public static final int emoji_ios_1f1e7_1f1ef = 0x7f0802a2;
  public static final int emoji_ios_1f1e7_1f1f1 = 0x7f0802a3;
  public static final int emoji_ios_1f1e7_1f1f2 = 0x7f0802a4;
  public static final int emoji_ios_1f1e7_1f1f3 = 0x7f0802a5;
  public static final int emoji_ios_1f1e7_1f1f4 = 0x7f0802a6;
  public static final int emoji_ios_1f1e7_1f1f6 = 0x7f0802a7;
  public static final int emoji_ios_1f1e7_1f1f7 = 0x7f0802a8;
  public static final int emoji_ios_1f1e7_1f1f8 = 0x7f0802a9;
  public static final int emoji_ios_1f1e7_1f1f9 = 0x7f0802aa;
  public static final int emoji_ios_1f1e7_1f1fb = 0x7f0802ab;
  public static final int emoji_ios_1f1e7_1f1fc = 0x7f0802ac;
  public static final int emoji_ios_1f1e7_1f1fe = 0x7f0802ad;
  public static final int emoji_ios_1f1e7_1f1ff = 0x7f0802ae;
  public static final int emoji_ios_1f1e8_1f1e6 = 0x7f0802af;
  public static final int emoji_ios_1f1e8_1f1e8 = 0x7f0802b0;
  public static final int emoji_ios_1f1e8_1f1e9 = 0x7f0802b1;
  public static final int emoji_ios_1f1e8_1f1eb = 0x7f0802b2;
  public static final int emoji_ios_1f1e8_1f1ec = 0x7f0802b3;
  public static final int emoji_ios_1f1e8_1f1ed = 0x7f0802b4;
  public static final int emoji_ios_1f1e8_1f1ee = 0x7f0802b5;
  public static final int emoji_ios_1f1e8_1f1f0 = 0x7f0802b6;
  public static final int emoji_ios_1f1e8_1f1f1 = 0x7f0802b7;
  public static final int emoji_ios_1f1e8_1f1f2 = 0x7f0802b8;
  public static final int emoji_ios_1f1e8_1f1f3 = 0x7f0802b9;
  public static final int emoji_ios_1f1e8_1f1f4 = 0x7f0802ba;
  public static final int emoji_ios_1f1e8_1f1f5 = 0x7f0802bb;
  public static final int emoji_ios_1f1e8_1f1f7 = 0x7f0802bc;
  public static final int emoji_ios_1f1e8_1f1fa = 0x7f0802bd;
  public static final int emoji_ios_1f1e8_1f1fb = 0x7f0802be;
  public static final int emoji_ios_1f1e8_1f1fc = 0x7f0802bf;
  public static final int emoji_ios_1f1e8_1f1fd = 0x7f0802c0;
  public static final int emoji_ios_1f1e8_1f1fe = 0x7f0802c1;
  public static final int emoji_ios_1f1e8_1f1ff = 0x7f0802c2;
  public static final int emoji_ios_1f1e9_1f1ea = 0x7f0802c3;
  public static final int emoji_ios_1f1e9_1f1ec = 0x7f0802c4;
  public static final int emoji_ios_1f1e9_1f1ef = 0x7f0802c5;
  public static final int emoji_ios_1f1e9_1f1f0 = 0x7f0802c6;
  public static final int emoji_ios_1f1e9_1f1f2 = 0x7f0802c7;
  public static final int emoji_ios_1f1e9_1f1f4 = 0x7f0802c8;
  public static final int emoji_ios_1f1e9_1f1ff = 0x7f0802c9;
  public static final int emoji_ios_1f1ea_1f1e6 = 0x7f0802ca;
  public static final int emoji_ios_1f1ea_1f1e8 = 0x7f0802cb;
  public static final int emoji_ios_1f1ea_1f1ea = 0x7f0802cc;
  public static final int emoji_ios_1f1ea_1f1ec = 0x7f0802cd;
  public static final int emoji_ios_1f1ea_1f1ed = 0x7f0802ce;
  public static final int emoji_ios_1f1ea_1f1f7 = 0x7f0802cf;
  public static final int emoji_ios_1f1ea_1f1f9 = 0x7f0802d0;
  public static final int emoji_ios_1f1ea_1f1fa = 0x7f0802d1;
  public static final int emoji_ios_1f1eb_1f1ee = 0x7f0802d2;
  public static final int emoji_ios_1f1eb_1f1ef = 0x7f0802d3;
  public static final int emoji_ios_1f1eb_1f1f0 = 0x7f0802d4;
  public static final int emoji_ios_1f1eb_1f1f2 = 0x7f0802d5;
  public static final int emoji_ios_1f1eb_1f1f4 = 0x7f0802d6;
  public static final int emoji_ios_1f1ec_1f1e6 = 0x7f0802d7;
  public static final int emoji_ios_1f1ec_1f1e7 = 0x7f0802d8;
  public static final int emoji_ios_1f1ec_1f1e9 = 0x7f0802d9;
  public static final int emoji_ios_1f1ec_1f1ea = 0x7f0802da;
  public static final int emoji_ios_1f1ec_1f1eb = 0x7f0802db;
  public static final int emoji_ios_1f1ec_1f1ec = 0x7f0802dc;
  public static final int emoji_ios_1f1ec_1f1ed = 0x7f0802dd;
  public static final int emoji_ios_1f1ec_1f1ee = 0x7f0802de;
  public static final int emoji_ios_1f1ec_1f1f1 = 0x7f0802df;
  public static final int emoji_ios_1f1ec_1f1f2 = 0x7f0802e0;
  public static final int emoji_ios_1f1ec_1f1f3 = 0x7f0802e1;
  public static final int emoji_ios_1f1ec_1f1f5 = 0x7f0802e2;
  public static final int emoji_ios_1f1ec_1f1f6 = 0x7f0802e3;
  public static final int emoji_ios_1f1ec_1f1f7 = 0x7f0802e4;
  public static final int emoji_ios_1f1ec_1f1f8 = 0x7f0802e5;
  public static final int emoji_ios_1f1ec_1f1f9 = 0x7f0802e6;
  public static final int emoji_ios_1f1ec_1f1fa = 0x7f0802e7;
  public static final int emoji_ios_1f1ec_1f1fc = 0x7f0802e8;
  public static final int emoji_ios_1f1ec_1f1fe = 0x7f0802e9;
  public static final int emoji_ios_1f1ed_1f1f0 = 0x7f0802ea;
  public static final int emoji_ios_1f1ed_1f1f3 = 0x7f0802eb;
  public static final int emoji_ios_1f1ed_1f1f7 = 0x7f0802ec;
  public static final int emoji_ios_1f1ed_1f1f9 = 0x7f0802ed;
  public static final int emoji_ios_1f1ed_1f1fa = 0x7f0802ee;
  public static final int emoji_ios_1f1ee_1f1e8 = 0x7f0802ef;
  public static final int emoji_ios_1f1ee_1f1e9 = 0x7f0802f0;
  public static final int emoji_ios_1f1ee_1f1ea = 0x7f0802f1;
  public static final int emoji_ios_1f1ee_1f1f1 = 0x7f0802f2;
  public static final int emoji_ios_1f1ee_1f1f2 = 0x7f0802f3;
  public static final int emoji_ios_1f1ee_1f1f3 = 0x7f0802f4;
  public static final int emoji_ios_1f1ee_1f1f6 = 0x7f0802f5;
  public static final int emoji_ios_1f1ee_1f1f7 = 0x7f0802f6;
  public static final int emoji_ios_1f1ee_1f1f8 = 0x7f0802f7;
  public static final int emoji_ios_1f1ee_1f1f9 = 0x7f0802f8;
  public static final int emoji_ios_1f1ef_1f1ea = 0x7f0802f9;
  public static final int emoji_ios_1f1ef_1f1f2 = 0x7f0802fa;
  public static final int emoji_ios_1f1ef_1f1f4 = 0x7f0802fb;
  public static final int emoji_ios_1f1ef_1f1f5 = 0x7f0802fc;
  public static final int emoji_ios_1f1f0_1f1ea = 0x7f0802fd;
  public static final int emoji_ios_1f1f0_1f1ec = 0x7f0802fe;
  public static final int emoji_ios_1f1f0_1f1ed = 0x7f0802ff;
  public static final int emoji_ios_1f1f0_1f1ee = 0x7f080300;
  public static final int emoji_ios_1f1f0_1f1f2 = 0x7f080301;
  public static final int emoji_ios_1f1f0_1f1f3 = 0x7f080302;
  public static final int emoji_ios_1f1f0_1f1f5 = 0x7f080303;
  public static final int emoji_ios_1f1f0_1f1f7 = 0x7f080304;
  public static final int emoji_ios_1f1f0_1f1fc = 0x7f080305;
  public static final int emoji_ios_1f1f0_1f1fe = 0x7f080306;
  public static final int emoji_ios_1f1f0_1f1ff = 0x7f080307;
  public static final int emoji_ios_1f1f1_1f1e6 = 0x7f080308;
  public static final int emoji_ios_1f1f1_1f1e7 = 0x7f080309;
  public static final int emoji_ios_1f1f1_1f1e8 = 0x7f08030a;
  public static final int emoji_ios_1f1f1_1f1ee = 0x7f08030b;
  public static final int emoji_ios_1f1f1_1f1f0 = 0x7f08030c;
  public static final int emoji_ios_1f1f1_1f1f7 = 0x7f08030d;
  public static final int emoji_ios_1f1f1_1f1f8 = 0x7f08030e;
  public static final int emoji_ios_1f1f1_1f1f9 = 0x7f08030f;
  public static final int emoji_ios_1f1f1_1f1fa = 0x7f080310;
  public static final int emoji_ios_1f1f1_1f1fb = 0x7f080311;
  public static final int emoji_ios_1f1f1_1f1fe = 0x7f080312;
  public static final int emoji_ios_1f1f2_1f1e6 = 0x7f080313;
  public static final int emoji_ios_1f1f2_1f1e8 = 0x7f080314;
  public static final int emoji_ios_1f1f2_1f1e9 = 0x7f080315;
  public static final int emoji_ios_1f1f2_1f1ea = 0x7f080316;
  public static final int emoji_ios_1f1f2_1f1ec = 0x7f080317;
  public static final int emoji_ios_1f1f2_1f1ed = 0x7f080318;
  public static final int emoji_ios_1f1f2_1f1f0 = 0x7f080319;
  public static final int emoji_ios_1f1f2_1f1f1 = 0x7f08031a;
  public static final int emoji_ios_1f1f2_1f1f2 = 0x7f08031b;
  public static final int emoji_ios_1f1f2_1f1f3 = 0x7f08031c;
  public static final int emoji_ios_1f1f2_1f1f4 = 0x7f08031d;
  public static final int emoji_ios_1f1f2_1f1f5 = 0x7f08031e;
  public static final int emoji_ios_1f1f2_1f1f6 = 0x7f08031f;
  public static final int emoji_ios_1f1f2_1f1f7 = 0x7f080320;
  public static final int emoji_ios_1f1f2_1f1f8 = 0x7f080321;
  public static final int emoji_ios_1f1f2_1f1f9 = 0x7f080322;
  public static final int emoji_ios_1f1f2_1f1fa = 0x7f080323;
  public static final int emoji_ios_1f1f2_1f1fb = 0x7f080324;
  public static final int emoji_ios_1f1f2_1f1fc = 0x7f080325;
  public static final int emoji_ios_1f1f2_1f1fd = 0x7f080326;
  public static final int emoji_ios_1f1f2_1f1fe = 0x7f080327;
  public static final int emoji_ios_1f1f2_1f1ff = 0x7f080328;
  public static final int emoji_ios_1f1f3_1f1e6 = 0x7f080329;
  public static final int emoji_ios_1f1f3_1f1e8 = 0x7f08032a;
  public static final int emoji_ios_1f1f3_1f1ea = 0x7f08032b;
  public static final int emoji_ios_1f1f3_1f1eb = 0x7f08032c;
  public static final int emoji_ios_1f1f3_1f1ec = 0x7f08032d;
  public static final int emoji_ios_1f1f3_1f1ee = 0x7f08032e;
  public static final int emoji_ios_1f1f3_1f1f1 = 0x7f08032f;
  public static final int emoji_ios_1f1f3_1f1f5 = 0x7f080330;
  public static final int emoji_ios_1f1f3_1f1f7 = 0x7f080331;
  public static final int emoji_ios_1f1f3_1f1fa = 0x7f080332;
  public static final int emoji_ios_1f1f3_1f1ff = 0x7f080333;
  public static final int emoji_ios_1f1f4_1f1f2 = 0x7f080334;
  public static final int emoji_ios_1f1f5_1f1e6 = 0x7f080335;
  public static final int emoji_ios_1f1f5_1f1ea = 0x7f080336;
  public static final int emoji_ios_1f1f5_1f1eb = 0x7f080337;
  public static final int emoji_ios_1f1f5_1f1ec = 0x7f080338;
  public static final int emoji_ios_1f1f5_1f1ed = 0x7f080339;
  public static final int emoji_ios_1f1f5_1f1f0 = 0x7f08033a;
  public static final int emoji_ios_1f1f5_1f1f1 = 0x7f08033b;
  public static final int emoji_ios_1f1f5_1f1f2 = 0x7f08033c;
  public static final int emoji_ios_1f1f5_1f1f3 = 0x7f08033d;
  public static final int emoji_ios_1f1f5_1f1f7 = 0x7f08033e;
  public static final int emoji_ios_1f1f5_1f1f8 = 0x7f08033f;
  public static final int emoji_ios_1f1f5_1f1f9 = 0x7f080340;
  public static final int emoji_ios_1f1f5_1f1fc = 0x7f080341;
  public static final int emoji_ios_1f1f5_1f1fe = 0x7f080342;
  public static final int emoji_ios_1f1f6_1f1e6 = 0x7f080343;
  public static final int emoji_ios_1f1f7_1f1ea = 0x7f080344;
  public static final int emoji_ios_1f1f7_1f1f4 = 0x7f080345;
  public static final int emoji_ios_1f1f7_1f1f8 = 0x7f080346;
  public static final int emoji_ios_1f1f7_1f1fa = 0x7f080347;
  public static final int emoji_ios_1f1f7_1f1fc = 0x7f080348;
  public static final int emoji_ios_1f1f8_1f1e6 = 0x7f080349;
  public static final int emoji_ios_1f1f8_1f1e7 = 0x7f08034a;
  public static final int emoji_ios_1f1f8_1f1e8 = 0x7f08034b;
  /**
   * The last id shown is 0x7f08034c. The emoji block runs from 0x7f08026a to 0x7f08034c, 227
   * consecutive values in all.
   */
  public static final int emoji_ios_1f1f8_1f1e9 = 0x7f08034c;
}
