package app.emoji.ios6;

// Drawable resource ids for contacts icons, dialog backgrounds, design widgets and iOS style emoji images.
public final class DrawableIds {

    /**
     * These are static final int fields with constant initializers, so the compiler copies each
     * value into every class that reads it. Changing a number here has no effect on code compiled
     * against the old value until that code is rebuilt too. Each value must match the id the
     * packaged resources assign to the drawable of the same name, or the wrong image loads.
     */
    public static final int common_icon_rotate = 2131231276;
    /**
     * The values rise in the same order as the names, but not one step apart. From 2131231277 to
     * 2131231280 two numbers are skipped, and from 2131231299 to 2131231305 five are skipped. So
     * an id cannot be computed from a constant's position in this list or from its neighbour's
     * value.
     */
    public static final int common_icon_yes = 2131231277;
    public static final int contacts_bg_selected_item = 2131231280;
    public static final int contacts_icon_add = 2131231281;
    public static final int contacts_icon_add_friends = 2131231282;
    public static final int contacts_icon_add_red = 2131231283;
    public static final int contacts_icon_archiving = 2131231284;
    public static final int contacts_icon_enterprise_certified;
    public static final int contacts_icon_enterprise_uncertified;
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
    /**
     * Between contacts_mobile_format_error (2131231299) and create_team_white_frame (2131231305)
     * five numbers are skipped.
     */
    public static final int create_team_white_frame = 2131231305;
    public static final int date_icon_left_arrow = 2131231306;
    public static final int date_icon_right_arrow = 2131231307;
    /**
     * The design_ constants start at 2131231312 after a gap following date_icon_right_arrow
     * (2131231307).
     */
    public static final int design_bottom_navigation_item_background = 2131231312;
    public static final int design_fab_background = 2131231313;
    public static final int design_ic_visibility = 2131231314;
    public static final int design_ic_visibility_off = 2131231315;
    public static final int design_password_eye = 2131231316;
    public static final int design_snackbar_background = 2131231317;
    /**
     * dialog_backgroud_default (2131231318) and dialog_background_default (2131231320) are two
     * separate constants with different ids. Writing one name in place of the other compiles and
     * quietly loads the other drawable.
     */
    public static final int dialog_backgroud_default = 2131231318;
    /**
     * dialog_backgroud_share is spelled this way in its name. Code that refers to it must use the
     * name exactly as it stands here.
     */
    public static final int dialog_backgroud_share = 2131231319;
    public static final int dialog_background_default = 2131231320;
    public static final int dialog_downloadfile_back = 2131231321;
    public static final int div_tab = 2131231322;
    public static final int divider_div_recycler = 2131231323;
    public static final int divider_recycler = 2131231324;
    /**
     * Between download_active (2131231327) and emoji_backspace (2131231337) nine numbers are
     * skipped, so ids in that range are not listed here.
     */
    public static final int download_active = 2131231327;
    /**
     * emoji_backspace has no ios_ part and no code points in its name. A name built from a
     * character's code points therefore never reaches it, and it has to be referenced directly.
     */
    public static final int emoji_backspace = 2131231337;
    /**
     * The part after emoji_ios_ lists the image's Unicode code points in lowercase hex, joined by
     * underscores, with each point padded to at least four digits. For example, the keycap
     * sequence U+0023 U+FE0F U+20E3 becomes emoji_ios_0023_fe0f_20e3. A name built without the
     * padding (23_fe0f_20e3) or in uppercase matches no constant here.
     */
    public static final int emoji_ios_0023_fe0f_20e3 = 2131231338;
    public static final int emoji_ios_002a_fe0f_20e3 = 2131231339;
    /**
     * The digit keycaps from 0030 to 0039 are ten consecutive constants with ids 2131231340 to
     * 2131231349. Only within such unbroken runs does the id step by one per name.
     */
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
     * Single code points below 0x1000 keep leading zeros to reach four digits. For example, U+00A9
     * gives emoji_ios_00a9, not emoji_ios_a9.
     */
    public static final int emoji_ios_00a9 = 2131231350;
    public static final int emoji_ios_00ae = 2131231351;
    /**
     * From here on, code points above 0xFFFF are written with all five hex digits and no padding.
     * For example, U+1F004 gives emoji_ios_1f004.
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
     * Each flag name pairs two code points from the range 1f1e6 to 1f1ff. One image therefore
     * stands for a two-code-point sequence, so the text must be read in pairs to find it. A single
     * point from that range has no constant in this list.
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
    public static final int emoji_ios_1f1f4_1f1f2 = 2131231540;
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
    public static final int emoji_ios_1f1f5_1f1f9 = 2131231552;
    public static final int emoji_ios_1f1f5_1f1fc = 2131231553;
    public static final int emoji_ios_1f1f5_1f1fe = 2131231554;
    public static final int emoji_ios_1f1f6_1f1e6 = 2131231555;
    public static final int emoji_ios_1f1f7_1f1ea = 2131231556;
    public static final int emoji_ios_1f1f7_1f1f4 = 2131231557;
    public static final int emoji_ios_1f1f7_1f1f8 = 2131231558;
    public static final int emoji_ios_1f1f7_1f1fa = 2131231559;
    public static final int emoji_ios_1f1f7_1f1fc = 2131231560;
    public static final int emoji_ios_1f1f8_1f1e6 = 2131231561;
    public static final int emoji_ios_1f1f8_1f1e7 = 2131231562;
    public static final int emoji_ios_1f1f8_1f1e8 = 2131231563;
    public static final int emoji_ios_1f1f8_1f1e9 = 2131231564;
    public static final int emoji_ios_1f1f8_1f1ea = 2131231565;
    public static final int emoji_ios_1f1f8_1f1ec = 2131231566;
    public static final int emoji_ios_1f1f8_1f1ee = 2131231567;
    public static final int emoji_ios_1f1f8_1f1f0 = 2131231568;
    public static final int emoji_ios_1f1f8_1f1f1 = 2131231569;
    public static final int emoji_ios_1f1f8_1f1f2 = 2131231570;
    public static final int emoji_ios_1f1f8_1f1f3 = 2131231571;
    public static final int emoji_ios_1f1f8_1f1f4 = 2131231572;
    public static final int emoji_ios_1f1f8_1f1f7 = 2131231573;
    public static final int emoji_ios_1f1f8_1f1f8 = 2131231574;
    public static final int emoji_ios_1f1f8_1f1f9 = 2131231575;
    public static final int emoji_ios_1f1f8_1f1fb = 2131231576;
    public static final int emoji_ios_1f1f8_1f1fd = 2131231577;
    public static final int emoji_ios_1f1f8_1f1fe = 2131231578;
    public static final int emoji_ios_1f1f8_1f1ff = 2131231579;
    public static final int emoji_ios_1f1f9_1f1e8 = 2131231580;
    public static final int emoji_ios_1f1f9_1f1e9 = 2131231581;
    public static final int emoji_ios_1f1f9_1f1eb = 2131231582;
    public static final int emoji_ios_1f1f9_1f1ec = 2131231583;
    public static final int emoji_ios_1f1f9_1f1ed = 2131231584;
    public static final int emoji_ios_1f1f9_1f1ef = 2131231585;
    public static final int emoji_ios_1f1f9_1f1f0 = 2131231586;
    public static final int emoji_ios_1f1f9_1f1f1 = 2131231587;
    public static final int emoji_ios_1f1f9_1f1f2 = 2131231588;
    public static final int emoji_ios_1f1f9_1f1f3 = 2131231589;
    public static final int emoji_ios_1f1f9_1f1f4 = 2131231590;
    public static final int emoji_ios_1f1f9_1f1f7 = 2131231591;
    public static final int emoji_ios_1f1f9_1f1f9 = 2131231592;
    public static final int emoji_ios_1f1f9_1f1fb = 2131231593;
}
