package app.emoji.ios11;

// Drawable resource id constants.
public final class DrawableIds {
  /**
   * Every value is an Android resource id packed as 0xPPTTEEEE. For example, 2131231188 is
   * 0x7F0801D4: package 0x7F, type 0x08, entry 0x01D4. All constants here share the prefix 0x7F08,
   * so they are all of one resource type.
   */
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231188;
  public static final int btn_disable_color = 2131231189;
  public static final int btn_emoji = 2131231190;
  /**
   * The sequence has gaps, such as 2131231191 between btn_emoji and btn_gray. Do not close a gap
   * by renumbering, because an id is only valid if it equals the value in the packaged resource
   * table.
   */
  public static final int btn_gray = 2131231192;
  public static final int btn_gray_nor = 2131231193;
  public static final int btn_gray_press = 2131231194;
  public static final int btn_invite_success = 2131231195;
  public static final int btn_join_style = 2131231196;
  public static final int btn_join_team_nor = 2131231197;
  public static final int btn_join_team_press = 2131231198;
  public static final int btn_left_dialog_bg = 2131231199;
  /**
   * Here the ids jump from 2131231199 to 2131231203. Neighbouring constants need not differ by
   * one.
   */
  public static final int btn_meeting_normal = 2131231203;
  public static final int btn_more_normal = 2131231204;
  public static final int btn_nor = 2131231205;
  public static final int btn_nor_nochoose = 2131231206;
  public static final int btn_normal = 2131231207;
  public static final int btn_press = 2131231209;
  public static final int btn_valmeno_press = 2131231210;
  public static final int btn_radio_off_mtrl = 2131231211;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231212;
  public static final int btn_radio_on_mtrl = 2131231213;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231214;
  public static final int btn_right_dialog_bg = 2131231215;
  public static final int btn_round_bkg = 2131231216;
  public static final int btn_search_close = 2131231217;
  public static final int btn_search_close_normal = 2131231218;
  public static final int btn_search_close_pressed = 2131231219;
  public static final int btn_sendimages = 2131231220;
  public static final int btn_style1 = 2131231221;
  public static final int btn_white = 2131231225;
  public static final int btn_white_left_bg = 2131231226;
  public static final int btn_white_left_bg_pressed = 2131231227;
  public static final int btn_white_nor = 2131231228;
  public static final int btn_white_normal = 2131231229;
  public static final int btn_white_press = 2131231230;
  public static final int btn_white_pressed = 2131231231;
  public static final int btn_white_right_bg = 2131231232;
  public static final int btn_white_right_bg_pressed = 2131231233;
  public static final int button_disable_corner_8 = 2131231236;
  public static final int button_ff_white_selector_corner_10;
  public static final int button_gradient_selector = 2131231238;
  public static final int button_gradient_selector_corner_0 = 2131231239;
  public static final int button_gradient_selector_corner_10 = 2131231240;
  public static final int button_gradient_selector_corner_20 = 2131231241;
  public static final int button_gradient_selector_stick = 2131231242;
  public static final int button_highlight_mass_message = 2131231243;
  public static final int button_initiate_meeting = 2131231244;
  public static final int button_initiate_meeting_hhighlight = 2131231245;
  public static final int button_ordinary_mass_message = 2131231246;
  public static final int button_white_selector_corner_10 = 2131231247;
  public static final int button_white_selector_corner_20 = 2131231248;
  public static final int button_white_selector_corner_20_border = 2131231249;
  public static final int button_white_selector_corner_8 = 2131231250;
  public static final int calendar_selected = 2131231251;
  public static final int calendar_selector = 2131231252;
  public static final int callhistory = 2131231253;
  public static final int camera_icon = 2131231254;
  public static final int cancel_red_btn_nor = 2131231255;
  public static final int cancel_red_btn_press = 2131231256;
  public static final int chat_phone = 2131231257;
  public static final int circle_thumb = 2131231258;
  /**
   * Here the ids jump from 2131231258 to 2131231275. Do not treat this as an error or fill it in
   * by hand.
   */
  public static final int common_icon_no = 2131231275;
  public static final int common_icon_rotate = 2131231276;
  public static final int common_icon_yes = 2131231277;
  public static final int confirm_disable = 2131231278;
  public static final int confirm_enable = 2131231279;
  public static final int contacts_bg_selected_item = 2131231280;
  public static final int contacts_icon_add = 2131231281;
  public static final int contacts_icon_add_friends = 2131231282;
  public static final int contacts_icon_add_red = 2131231283;
  public static final int contacts_icon_archiving = 2131231284;
  public static final int contacts_icon_enterprise_certified = 2131231285;
  public static final int contacts_icon_enterprise_uncertified = 2131231286;
  public static final int contacts_icon_external_group = 2131231287;
  public static final int contacts_icon_gray_prais = 2131231288;
  public static final int contacts_icon_gray_search = 2131231289;
  public static final int contacts_icon_help_center = 2131231290;
  public static final int contacts_icon_internal_group = 2131231291;
  public static final int contacts_icon_phone_contacts_add = 2131231292;
  public static final int contacts_icon_remove = 2131231293;
  public static final int contacts_icon_search_phone_number = 2131231294;
  public static final int contacts_icon_selected_companies = 2131231295;
  public static final int contacts_icon_selected_group_chat = 2131231296;
  public static final int contacts_icon_selected_org = 2131231297;
  public static final int contacts_icon_unchecked = 2131231298;
  public static final int contacts_mobile_format_error = 2131231299;
  public static final int conversation_apply_btn_bg_normal = 2131231300;
  public static final int conversation_apply_btn_bg_press = 2131231301;
  public static final int conversation_apply_btn_color = 2131231302;
  public static final int correct_white_stroke = 2131231303;
  public static final int create_team_white_frame = 2131231305;
  public static final int date_icon_left_arrow = 2131231306;
  public static final int date_icon_right_arrow = 2131231307;
  public static final int delete_last_part = 2131231311;
  public static final int design_bottom_navigation_item_background = 2131231312;
  public static final int design_fab_background = 2131231313;
  public static final int design_ic_visibility = 2131231314;
  public static final int design_ic_visibility_off = 2131231315;
  public static final int design_password_eye = 2131231316;
  public static final int design_snackbar_background = 2131231317;
  public static final int dialog_backgroud_default = 2131231318;
  public static final int dialog_backgroud_share = 2131231319;
  public static final int dialog_background_default = 2131231320;
  public static final int dialog_downloadfile_back = 2131231321;
  public static final int div_tab = 2131231322;
  public static final int divider_div_recycler = 2131231323;
  public static final int divider_recycler = 2131231324;
  public static final int down_arrow_drawable = 2131231325;
  public static final int down_load_icon = 2131231326;
  public static final int download_active = 2131231327;
  /**
   * This entry uses the emoji_ prefix but no code points. It follows a different naming rule from
   * the emoji_ios_ entries below, so anything that matches names by prefix has to tell the two
   * apart.
   */
  public static final int emoji_backspace = 2131231337;
  /**
   * Each emoji_ios_ name lists the Unicode code points of one emoji in lowercase hex. Each code
   * point has at least four digits, and they are joined by underscores. This one is U+0023 '#',
   * then U+FE0F (variation selector-16), then U+20E3 (combining enclosing keycap).
   */
  public static final int emoji_ios_0023_fe0f_20e3 = 2131231338;
  public static final int emoji_ios_002a_fe0f_20e3 = 2131231339;
  public static final int emoji_ios_0030_fe0f_20e3 = 2131231340;
  public static final int emoji_ios_0031_fe0f_20e3 = 2131231341;
  public static final int emoji_ios_0032_fe0f_20e3 = 2131231342;
  public static final int emoji_ios_0033_fe0f_20e3 = 2131231343;
  public static final int emoji_ios_0034_fe0f_20e3 = 2131231344;
  public static final int emoji_ios_0035_fe0f_20e3 = 2131231345;
  public static final int emoji_ios_0036_fe0f_20e3 = 2131231346;
  public static final int emoji_ios_0037_fe0f_20e3 = 2131231347;
  public static final int emoji_ios_0038_fe0f_20e3 = 2131231348;
  public static final int emoji_ios_0039_fe0f_20e3 = 2131231349;
  /**
   * This name has no fe0f, but the keycap names above keep it. The names record exactly the code
   * points in the sequence, so "00a9" and "00a9_fe0f" would be different keys.
   */
  public static final int emoji_ios_00a9 = 2131231350;
  public static final int emoji_ios_00ae = 2131231351;
  /**
   * Code points above U+FFFF are written as one five-digit hex group, not as UTF-16 halves. In a
   * Java String, U+1F004 is the surrogate pair D83C DC04: 0x1F004 - 0x10000 = 0xF004, the high
   * half is 0xD800 + (0xF004 >> 10) = 0xD83C, and the low half is 0xDC00 + (0xF004 & 0x3FF) =
   * 0xDC04. A name built from char values would come out as "d83c_dc04" and match nothing here.
   */
  public static final int emoji_ios_1f004 = 2131231352;
  public static final int emoji_ios_1f0cf = 2131231353;
  public static final int emoji_ios_1f170 = 2131231354;
  public static final int emoji_ios_1f171 = 2131231355;
  public static final int emoji_ios_1f17e = 2131231356;
  public static final int emoji_ios_1f17f = 2131231357;
  public static final int emoji_ios_1f18e = 2131231358;
  public static final int emoji_ios_1f191 = 2131231359;
  public static final int emoji_ios_1f192 = 2131231360;
  public static final int emoji_ios_1f193 = 2131231361;
  public static final int emoji_ios_1f194 = 2131231362;
  public static final int emoji_ios_1f195 = 2131231363;
  public static final int emoji_ios_1f196 = 2131231364;
  public static final int emoji_ios_1f197 = 2131231365;
  public static final int emoji_ios_1f198 = 2131231366;
  public static final int emoji_ios_1f199 = 2131231367;
  public static final int emoji_ios_1f19a = 2131231368;
  /**
   * Flag entries are pairs of regional indicator symbols in the range U+1F1E6 to U+1F1FF, where
   * 1f1e6 is letter A and 1f1ff is letter Z. This one is the pair A, C.
   */
  public static final int emoji_ios_1f1e6_1f1e8 = 2131231369;
  public static final int emoji_ios_1f1e6_1f1e9 = 2131231370;
  public static final int emoji_ios_1f1e6_1f1ea = 2131231371;
  public static final int emoji_ios_1f1e6_1f1eb = 2131231372;
  public static final int emoji_ios_1f1e6_1f1ec = 2131231373;
  public static final int emoji_ios_1f1e6_1f1ee = 2131231374;
  public static final int emoji_ios_1f1e6_1f1f1 = 2131231375;
  public static final int emoji_ios_1f1e6_1f1f2 = 2131231376;
  public static final int emoji_ios_1f1e6_1f1f4 = 2131231377;
  public static final int emoji_ios_1f1e6_1f1f6 = 2131231378;
  public static final int emoji_ios_1f1e6_1f1f7 = 2131231379;
  public static final int emoji_ios_1f1e6_1f1f8 = 2131231380;
  public static final int emoji_ios_1f1e6_1f1f9 = 2131231381;
  public static final int emoji_ios_1f1e6_1f1fa = 2131231382;
  public static final int emoji_ios_1f1e6_1f1fc = 2131231383;
  public static final int emoji_ios_1f1e6_1f1fd = 2131231384;
  public static final int emoji_ios_1f1e6_1f1ff = 2131231385;
  /**
   * The first symbol moves from A (1f1e6) to B (1f1e7) here. The ids still increase by one across
   * the boundary.
   */
  public static final int emoji_ios_1f1e7_1f1e6 = 2131231386;
  public static final int emoji_ios_1f1e7_1f1e7 = 2131231387;
  public static final int emoji_ios_1f1e7_1f1e9 = 2131231388;
  public static final int emoji_ios_1f1e7_1f1ea = 2131231389;
  public static final int emoji_ios_1f1e7_1f1eb = 2131231390;
  public static final int emoji_ios_1f1e7_1f1ec = 2131231391;
  public static final int emoji_ios_1f1e7_1f1ed = 2131231392;
  public static final int emoji_ios_1f1e7_1f1ee = 2131231393;
  public static final int emoji_ios_1f1e7_1f1ef = 2131231394;
  public static final int emoji_ios_1f1e7_1f1f1 = 2131231395;
  public static final int emoji_ios_1f1e7_1f1f2 = 2131231396;
  public static final int emoji_ios_1f1e7_1f1f3 = 2131231397;
  public static final int emoji_ios_1f1e7_1f1f4 = 2131231398;
  public static final int emoji_ios_1f1e7_1f1f6 = 2131231399;
  public static final int emoji_ios_1f1e7_1f1f7 = 2131231400;
  public static final int emoji_ios_1f1e7_1f1f8 = 2131231401;
  public static final int emoji_ios_1f1e7_1f1f9 = 2131231402;
  public static final int emoji_ios_1f1e7_1f1fb = 2131231403;
  public static final int emoji_ios_1f1e7_1f1fc = 2131231404;
  public static final int emoji_ios_1f1e7_1f1fe = 2131231405;
  public static final int emoji_ios_1f1e7_1f1ff = 2131231406;
  public static final int emoji_ios_1f1e8_1f1e6 = 2131231407;
  public static final int emoji_ios_1f1e8_1f1e8 = 2131231408;
  public static final int emoji_ios_1f1e8_1f1e9 = 2131231409;
  public static final int emoji_ios_1f1e8_1f1eb = 2131231410;
  public static final int emoji_ios_1f1e8_1f1ec = 2131231411;
  public static final int emoji_ios_1f1e8_1f1ed = 2131231412;
  public static final int emoji_ios_1f1e8_1f1ee = 2131231413;
  public static final int emoji_ios_1f1e8_1f1f0 = 2131231414;
  public static final int emoji_ios_1f1e8_1f1f1 = 2131231415;
  public static final int emoji_ios_1f1e8_1f1f2 = 2131231416;
  public static final int emoji_ios_1f1e8_1f1f3 = 2131231417;
  public static final int emoji_ios_1f1e8_1f1f4 = 2131231418;
  public static final int emoji_ios_1f1e8_1f1f5 = 2131231419;
  public static final int emoji_ios_1f1e8_1f1f7 = 2131231420;
  public static final int emoji_ios_1f1e8_1f1fa = 2131231421;
  public static final int emoji_ios_1f1e8_1f1fb = 2131231422;
  public static final int emoji_ios_1f1e8_1f1fc = 2131231423;
  public static final int emoji_ios_1f1e8_1f1fd = 2131231424;
  public static final int emoji_ios_1f1e8_1f1fe = 2131231425;
  public static final int emoji_ios_1f1e8_1f1ff = 2131231426;
  public static final int emoji_ios_1f1e9_1f1ea = 2131231427;
  public static final int emoji_ios_1f1e9_1f1ec = 2131231428;
  public static final int emoji_ios_1f1e9_1f1ef = 2131231429;
  public static final int emoji_ios_1f1e9_1f1f0 = 2131231430;
  public static final int emoji_ios_1f1e9_1f1f2 = 2131231431;
  public static final int emoji_ios_1f1e9_1f1f4 = 2131231432;
  public static final int emoji_ios_1f1e9_1f1ff = 2131231433;
  public static final int emoji_ios_1f1ea_1f1e6 = 2131231434;
  public static final int emoji_ios_1f1ea_1f1e8 = 2131231435;
  public static final int emoji_ios_1f1ea_1f1ea = 2131231436;
  public static final int emoji_ios_1f1ea_1f1ec = 2131231437;
  public static final int emoji_ios_1f1ea_1f1ed = 2131231438;
  public static final int emoji_ios_1f1ea_1f1f7 = 2131231439;
  public static final int emoji_ios_1f1ea_1f1f9 = 2131231440;
  public static final int emoji_ios_1f1ea_1f1fa = 2131231441;
  public static final int emoji_ios_1f1eb_1f1ee = 2131231442;
  public static final int emoji_ios_1f1eb_1f1ef = 2131231443;
  public static final int emoji_ios_1f1eb_1f1f0 = 2131231444;
  public static final int emoji_ios_1f1eb_1f1f2 = 2131231445;
  public static final int emoji_ios_1f1eb_1f1f4 = 2131231446;
  public static final int emoji_ios_1f1ec_1f1e6 = 2131231447;
  public static final int emoji_ios_1f1ec_1f1e7 = 2131231448;
  public static final int emoji_ios_1f1ec_1f1e9 = 2131231449;
  public static final int emoji_ios_1f1ec_1f1ea = 2131231450;
  public static final int emoji_ios_1f1ec_1f1eb = 2131231451;
  public static final int emoji_ios_1f1ec_1f1ec = 2131231452;
  public static final int emoji_ios_1f1ec_1f1ed = 2131231453;
  public static final int emoji_ios_1f1ec_1f1ee = 2131231454;
  public static final int emoji_ios_1f1ec_1f1f1 = 2131231455;
  public static final int emoji_ios_1f1ec_1f1f2 = 2131231456;
  public static final int emoji_ios_1f1ec_1f1f3 = 2131231457;
  public static final int emoji_ios_1f1ec_1f1f5 = 2131231458;
  public static final int emoji_ios_1f1ec_1f1f6 = 2131231459;
  public static final int emoji_ios_1f1ec_1f1f7 = 2131231460;
  public static final int emoji_ios_1f1ec_1f1f8 = 2131231461;
  public static final int emoji_ios_1f1ec_1f1f9 = 2131231462;
  public static final int emoji_ios_1f1ec_1f1fa = 2131231463;
  public static final int emoji_ios_1f1ec_1f1fc = 2131231464;
  public static final int emoji_ios_1f1ec_1f1fe = 2131231465;
  public static final int emoji_ios_1f1ed_1f1f0 = 2131231466;
  public static final int emoji_ios_1f1ed_1f1f3 = 2131231467;
  public static final int emoji_ios_1f1ed_1f1f7 = 2131231468;
  public static final int emoji_ios_1f1ed_1f1f9 = 2131231469;
  public static final int emoji_ios_1f1ed_1f1fa = 2131231470;
  public static final int emoji_ios_1f1ee_1f1e8 = 2131231471;
  public static final int emoji_ios_1f1ee_1f1e9 = 2131231472;
  public static final int emoji_ios_1f1ee_1f1ea = 2131231473;
  public static final int emoji_ios_1f1ee_1f1f1 = 2131231474;
  public static final int emoji_ios_1f1ee_1f1f2 = 2131231475;
  public static final int emoji_ios_1f1ee_1f1f3 = 2131231476;
  public static final int emoji_ios_1f1ee_1f1f6 = 2131231477;
  public static final int emoji_ios_1f1ee_1f1f7 = 2131231478;
  public static final int emoji_ios_1f1ee_1f1f8 = 2131231479;
  public static final int emoji_ios_1f1ee_1f1f9 = 2131231480;
  public static final int emoji_ios_1f1ef_1f1ea = 2131231481;
  public static final int emoji_ios_1f1ef_1f1f2 = 2131231482;
  public static final int emoji_ios_1f1ef_1f1f4 = 2131231483;
  public static final int emoji_ios_1f1ef_1f1f5 = 2131231484;
  public static final int emoji_ios_1f1f0_1f1ea = 2131231485;
  public static final int emoji_ios_1f1f0_1f1ec = 2131231486;
  public static final int emoji_ios_1f1f0_1f1ed = 2131231487;
  public static final int emoji_ios_1f1f0_1f1ee = 2131231488;
  public static final int emoji_ios_1f1f0_1f1f2 = 2131231489;
  public static final int emoji_ios_1f1f0_1f1f3 = 2131231490;
  public static final int emoji_ios_1f1f0_1f1f5 = 2131231491;
  public static final int emoji_ios_1f1f0_1f1f7 = 2131231492;
  public static final int emoji_ios_1f1f0_1f1fc = 2131231493;
  public static final int emoji_ios_1f1f0_1f1fe = 2131231494;
  public static final int emoji_ios_1f1f0_1f1ff = 2131231495;
  public static final int emoji_ios_1f1f1_1f1e6 = 2131231496;
  public static final int emoji_ios_1f1f1_1f1e7 = 2131231497;
  public static final int emoji_ios_1f1f1_1f1e8 = 2131231498;
  public static final int emoji_ios_1f1f1_1f1ee = 2131231499;
  public static final int emoji_ios_1f1f1_1f1f0 = 2131231500;
  public static final int emoji_ios_1f1f1_1f1f7 = 2131231501;
  public static final int emoji_ios_1f1f1_1f1f8 = 2131231502;
  public static final int emoji_ios_1f1f1_1f1f9 = 2131231503;
  public static final int emoji_ios_1f1f1_1f1fa = 2131231504;
  public static final int emoji_ios_1f1f1_1f1fb = 2131231505;
  public static final int emoji_ios_1f1f1_1f1fe = 2131231506;
  public static final int emoji_ios_1f1f2_1f1e6 = 2131231507;
  public static final int emoji_ios_1f1f2_1f1e8 = 2131231508;
  public static final int emoji_ios_1f1f2_1f1e9 = 2131231509;
  public static final int emoji_ios_1f1f2_1f1ea = 2131231510;
  public static final int emoji_ios_1f1f2_1f1ec = 2131231511;
  public static final int emoji_ios_1f1f2_1f1ed = 2131231512;
  public static final int emoji_ios_1f1f2_1f1f0 = 2131231513;
  public static final int emoji_ios_1f1f2_1f1f1 = 2131231514;
  public static final int emoji_ios_1f1f2_1f1f2 = 2131231515;
  public static final int emoji_ios_1f1f2_1f1f3 = 2131231516;
  public static final int emoji_ios_1f1f2_1f1f4 = 2131231517;
  public static final int emoji_ios_1f1f2_1f1f5 = 2131231518;
  public static final int emoji_ios_1f1f2_1f1f6 = 2131231519;
  public static final int emoji_ios_1f1f2_1f1f7 = 2131231520;
  public static final int emoji_ios_1f1f2_1f1f8 = 2131231521;
  public static final int emoji_ios_1f1f2_1f1f9 = 2131231522;
  public static final int emoji_ios_1f1f2_1f1fa = 2131231523;
  public static final int emoji_ios_1f1f2_1f1fb = 2131231524;
  public static final int emoji_ios_1f1f2_1f1fc = 2131231525;
  public static final int emoji_ios_1f1f2_1f1fd = 2131231526;
  public static final int emoji_ios_1f1f2_1f1fe = 2131231527;
  public static final int emoji_ios_1f1f2_1f1ff = 2131231528;
  public static final int emoji_ios_1f1f3_1f1e6 = 2131231529;
  public static final int emoji_ios_1f1f3_1f1e8 = 2131231530;
  public static final int emoji_ios_1f1f3_1f1ea = 2131231531;
  public static final int emoji_ios_1f1f3_1f1eb = 2131231532;
  public static final int emoji_ios_1f1f3_1f1ec = 2131231533;
  public static final int emoji_ios_1f1f3_1f1ee = 2131231534;
  public static final int emoji_ios_1f1f3_1f1f1 = 2131231535;
  public static final int emoji_ios_1f1f3_1f1f5 = 2131231536;
  public static final int emoji_ios_1f1f3_1f1f7 = 2131231537;
  public static final int emoji_ios_1f1f3_1f1fa = 2131231538;
  public static final int emoji_ios_1f1f3_1f1ff = 2131231539;
  /**
   * The block for first symbol O (1f1f4) has a single entry. A group with only one pair is still
   * valid.
   */
  public static final int emoji_ios_1f1f4_1f1f2 = 2131231540;
  /**
   * The class ends partway through the P (1f1f5) group. Any pair that has no constant has no
   * drawable id in this class.
   */
  public static final int emoji_ios_1f1f5_1f1e6 = 2131231541;
  public static final int emoji_ios_1f1f5_1f1ea = 2131231542;
  public static final int emoji_ios_1f1f5_1f1eb = 2131231543;
  public static final int emoji_ios_1f1f5_1f1ec = 2131231544;
  public static final int emoji_ios_1f1f5_1f1ed = 2131231545;
  public static final int emoji_ios_1f1f5_1f1f0 = 2131231546;
  public static final int emoji_ios_1f1f5_1f1f1 = 2131231547;
  public static final int emoji_ios_1f1f5_1f1f2 = 2131231548;
  public static final int emoji_ios_1f1f5_1f1f3 = 2131231549;
  public static final int emoji_ios_1f1f5_1f1f7 = 2131231550;
  public static final int emoji_ios_1f1f5_1f1f8 = 2131231551;
}
