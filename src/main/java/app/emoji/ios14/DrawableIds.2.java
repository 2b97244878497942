package app.emoji.ios14;

// Drawable resource ID constants (buttons, calendar, contacts, design widgets and emoji images).
public final class DrawableIds
{
	/**
	 * Each value is an Android resource ID laid out as 0xPPTTEEEE: package byte 0x7f, type byte
	 * 0x08, and the entry index in the low 16 bits. For 0x7f080209 the entry is 0x0209, which is
	 * 521. These are static final int constants, so javac copies each value into every class that
	 * reads it. A changed value only reaches callers that are compiled again.
	 */
	public static final int button_gradient_selector_corner_20 = 0x7f080209;	//corner :20
	/**
	 * The values are fixed literals and must equal the IDs the resource build gives the same
	 * drawables. Nothing here checks that. A stale value either shows a different drawable or
	 * names no resource, and Resources.getDrawable then throws Resources.NotFoundException.
	 */
	public static final int button_initiate_meeting = 0x7f08020c;
	public static final int button_initiate_meeting_hhighlight = 0x7f08020d;
	
	/**
	 * IDs rise in the same order that the names sort, but with gaps. 0x7f08020d is followed by
	 * 0x7f08020f, and 0x7f080209 by 0x7f08020c. Outside the unbroken emoji run below, adding one
	 * to an ID does not give the next constant.
	 */
	public static final int button_white_selector_corner_10 = 0x7f08020f;//corner :10
	public static final int button_white_selector_corner_20 = 0x7f080210;//corner :20
	public static final int button_white_selector_corner_20_border = 0x7f080211;
	public static final int button_white_selector_corner_8 = 0x7f080212;//corner :8
	public static final int calendar_selected = 0x7f080213;			//calendar,月份日期背景
	public static final int calendar_selector = 0x7f080214;			//calendar,月份日期背景
	public static final int callhistory = 0x7f080215;
	public static final int camera_icon = 0x7f080216;
	public static final int cancel_red_btn_nor = 0x7f080217;
	public static final int cancel_red_btn_press = 0x7f080218;
	//com 通用
	public static final int circle_thumb = 0x7f08021a;
	public static final int common_icon_no = 0x7f08022b;
	public static final int common_icon_rotate = 0x7f08022c;
	public static final int common_icon_yes = 0x7f08022d;
	//contacts
		
	public static final int contacts_bg_selected_item = 0x7f080230;		
	public static final int contacts_icon_add = 0x7f080231;
	public static final int contacts_icon_add_friends = 0x7f080232;
	public static final int contacts_icon_add_red = 0x7f080233;
	public static final int contacts_icon_archiving = 0x7f080234;
	public static final int contacts_icon_enterprise_certified = 0x7f080235;
	public static final int contacts_icon_enterprise_uncertified = 0x7f080236;
	public static final int contacts_icon_external_group = 0x7f080237;
	public static final int contacts_icon_gray_prais = 0x7f080238;// 灰色赞
	public static final int contacts_icon_gray_search = 0x7f080239;
	public static final int contacts_icon_help_center = 0x7f08023a;
	public static final int contacts_icon_internal_group = 0x7f08023b;
	public static final int contacts_icon_phone_contacts_add = 0x7f08023c;
	public static final int contacts_icon_remove = 0x7f08023d;
	public static final int contacts_icon_search_phone_number = 0x7f08023e;
	public static final int contacts_icon_selected_companies = 0x7f08023f;
	public static final int contacts_icon_selected_group_chat = 0x7f080240;// group chat
	public static final int contacts_icon_selected_org = 0x7f080241;// 组织
	public static final int contacts_icon_unchecked = 0x7f080242;
	public static final int contacts_mobile_format_error = 0x7f080243;
	public static final int create_team_white_frame = 0x7f080249;// 创建组织的白色圆
	
	public static final int date_icon_left_arrow = 0x7f08024a;//前箭头
	public static final int date_icon_right_arrow = 0x7f08024b;//后箭头

 	/**
 	 * The design entries start at 0x0250 after date_icon_right_arrow at 0x024b, which leaves
 	 * 0x024c to 0x024f unnamed.
 	 */
 	public static final int design_bottom_navigation_item_background = 0x7f080250;
	public static final int design_fab_background = 0x7f080251;
	public static final int design_ic_visibility = 0x7f080252;
	public static final int design_ic_visibility_off = 0x7f080253;
	public static final int design_password_eye = 0x7f080254;
	public static final int design_snackbar_background = 0x7f080255;
	/**
	 * dialog_backgroud_default (0x0256) and dialog_background_default (0x0258) are separate
	 * entries, not one drawable under two names. Using one in place of the other gives a different
	 * image. "backgroud" sorts before "background" because 'd' comes before 'n', which is why it
	 * takes the lower ID.
	 */
	public static final int dialog_backgroud_default = 0x7f080256;
	public static final int dialog_backgroud_share = 0x7f080257;// dialog弹框
	public static final int dialog_background_default = 0x7f080258;//dialog通用样式
	public static final int dialog_downloadfile_back = 0x7f080259;
	public static final int div_tab = 0x7f08025a;//divider 
	public static final int divider_div_recycler = 0x7f08025b;//divider 
	public static final int divider_recycler = 0x7f08025c;
	/**
	 * download_active is 0x025f and emoji_backspace is 0x0269, so 0x0260 to 0x0268 are unnamed.
	 * From emoji_backspace onward there are no more gaps.
	 */
	public static final int download_active = 0x7f08025f;
	
	//emoji_ios_begin	
    public static final int emoji_backspace = 0x7f080269;
	/**
	 * From emoji_backspace (0x7f080269) to emoji_ios_1f1f9_1f1f0 (0x7f080362), every constant is
	 * the one before plus one. That makes 0x362 - 0x269 + 1 = 250 entries in a single unbroken
	 * run, so this constant is 0x7f08026a. Adding, removing or renaming one emoji drawable shifts
	 * every later value in this run when the IDs are regenerated.
	 */
	public static final int emoji_ios_0023_fe0f_20e3 = 0x7f08026a;
	/**
	 * Sorting is by the text of the name, not by number. So 002a comes after 0023 and before 0030,
	 * and each ID follows that order.
	 */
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
	 * A single code point that needs no selector has a name with just that code point, as here
	 * with 00a9 and 00ae.
	 */
	public static final int emoji_ios_00a9 = 0x7f080276;
	public static final int emoji_ios_00ae = 0x7f080277;
	/**
	 * Code points above U+FFFF are written with all five hex digits and no padding. Because the
	 * order is textual, 1f004 sorts after 00ae.
	 */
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
	 * Code points 1f1e6 through 1f1ff are the Unicode regional indicator symbols, and each
	 * two-part name here is a flag made of a pair of them. Only the pairs listed have a drawable.
	 * A pair missing from this list, or sorting after 1f1f9_1f1f0, has no constant in this class.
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
	/**
	 * A new first code point starts the next group of pairs. Within each group the second code
	 * point rises, with gaps wherever a pair has no image, while the IDs themselves stay
	 * consecutive.
	 */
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
	public static final int emoji_ios_1f1f8_1f1e9 = 0x7f08034c;
	public static final int emoji_ios_1f1f8_1f1ea = 0x7f08034d;
	public static final int emoji_ios_1f1f8_1f1ec = 0x7f08034e;
	public static final int emoji_ios_1f1f8_1f1ee = 0x7f08034f;
	public static final int emoji_ios_1f1f8_1f1f0 = 0x7f080350;
	public static final int emoji_ios_1f1f8_1f1f1 = 0x7f080351;
	public static final int emoji_ios_1f1f8_1f1f2 = 0x7f080352;
	public static final int emoji_ios_1f1f8_1f1f3 = 0x7f080353;
	public static final int emoji_ios_1f1f8_1f1f4 = 0x7f080354;
	public static final int emoji_ios_1f1f8_1f1f7 = 0x7f080355;
	public static final int emoji_ios_1f1f8_1f1f8 = 0x7f080356;
	public static final int emoji_ios_1f1f8_1f1f9 = 0x7f080357;
	public static final int emoji_ios_1f1f8_1f1fb = 0x7f080358;
	public static final int emoji_ios_1f1f8_1f1fd = 0x7f080359;
	public static final int emoji_ios_1f1f8_1f1fe = 0x7f08035a;
	public static final int emoji_ios_1f1f8_1f1ff = 0x7f08035b;
	public static final int emoji_ios_1f1f9_1f1e8 = 0x7f08035c;
	public static final int emoji_ios_1f1f9_1f1e9 = 0x7f08035d;
	public static final int emoji_ios_1f1f9_1f1eb = 0x7f08035e;
	public static final int emoji_ios_1f1f9_1f1ec = 0x7f08035f;
	public static final int emoji_ios_1f1f9_1f1ed = 0x7f080360;
	public static final int emoji_ios_1f1f9_1f1ef = 0x7f080361;
	/**
	 * This is the last emoji constant in the class, at entry 0x0362. A caller walking the run
	 * upward from 0x7f080269 must stop here, because nothing in this class names a higher ID.
	 */
	public static final int emoji_ios_1f1f9_1f1f0 = 0x7f080362;
	
}
