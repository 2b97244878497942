/*
 * Declares int constants in one final class, each a literal value that other code reads by name as
 * a view id; there are no methods, state or setup calls. Every field is public, static and final
 * with a literal initializer, so each is a compile-time constant that referencing classes copy
 * into their own compiled code. Reading such a field therefore does not trigger initialization of
 * the class. The price is that a changed value reaches only classes that are recompiled, so all
 * users must be rebuilt together with any edit here.
 */
package app.emoji.ios3;

/**
 * 管理 ViewId
 */
public final class ViewIds {
    /**
     * The first and smallest value is 2131296257. Because the initializer is a literal, BLOCK can
     * serve as a case label in a switch. Two labels in one switch that resolve to the same number
     * would not compile, so keep the values distinct when adding fields.
     */
    public final static int BLOCK = 2131296257;
    /**
     * Java names are case-sensitive, and BOTH is a separate field from the lower-case both further
     * down. BOTH is 2131296258 while both is 2131296465, so choosing the wrong case still compiles
     * but hands the caller a different id.
     */
    public final static int BOTH = 2131296258;
    /**
     * The same case rule applies here: BOTTOM is 2131296259 and bottom is 2131296466. A lookup
     * written with one spelling never matches a value stored under the other.
     */
    public final static int BOTTOM = 2131296259;
    /**
     * The Ball entries run through consecutive values, from 2131296260 here to 2131296277 for
     * BallZigZagDeflect. That is how this list happens to lay out, not a rule the class enforces,
     * so no code should compute one of these ids by adding an offset to BallBeat.
     */
    public final static int BallBeat = 2131296260;
    public final static int BallClipRotate = 2131296261;
    public final static int BallClipRotateMultiple = 2131296262;
    public final static int BallClipRotatePulse = 2131296263;
    public final static int BallGridBeat = 2131296264;
    public final static int BallGridPulse = 2131296265;
    public final static int BallPulse = 2131296266;
    public final static int BallPulseRise = 2131296267;
    public final static int BallPulseSync = 2131296268;
    public final static int BallRotate = 2131296269;
    public final static int BallScale = 2131296270;
    public final static int BallScaleMultiple = 2131296271;
    public final static int BallScaleRipple = 2131296272;
    public final static int BallScaleRippleMultiple = 2131296273;
    public final static int BallSpinFadeLoader = 2131296274;
    public final static int BallTrianglePath = 2131296275;
    public final static int BallZigZag = 2131296276;
    public final static int BallZigZagDeflect = 2131296277;
    /**
     * The four entries sharing this prefix sit at consecutive values, 2131296278 to 2131296281.
     * Each is its own constant, so code that needs one of them must name that one directly.
     */
    public final static int BaseQuickAdapter_databinding_support = 2131296278;
    public final static int BaseQuickAdapter_dragging_support = 2131296279;
    public final static int BaseQuickAdapter_swiping_support = 2131296280;
    public final static int BaseQuickAdapter_viewholder_support = 2131296281;
    /**
     * CENTER is 2131296282, and the lower-case center is 2131296618. center_horizontal and
     * center_vertical are again separate values, 2131296621 and 2131296622.
     */
    public final static int CENTER = 2131296282;
    public final static int CIRCLE = 2131296283;
    /**
     * The values are not contiguous. CIRCLE is 2131296283 and CubeTransition is 2131296288, so no
     * field here holds 2131296284 through 2131296287. Arithmetic such as CIRCLE + 1 yields a
     * number that matches no field in this class.
     */
    public final static int CubeTransition = 2131296288;
    public final static int FillInner = 2131296292;
    public final static int FillInnerArc = 2131296293;
    /**
     * LEFT is 2131296296, and the lower-case left is 2131297449. left_center is yet another value,
     * 2131297450.
     */
    public final static int LEFT = 2131296296;
    public final static int LineScale = 2131296297;
    public final static int LineScaleParty = 2131296298;
    public final static int LineScalePulseOut = 2131296299;
    public final static int LineScalePulseOutRapid = 2131296300;
    public final static int LineSpinFadeLoader = 2131296301;
    /**
     * MULTI is 2131296303, one step past LineSpinFadeLoader at 2131296301 with 2131296302 skipped.
     * The lower-case multiple and multiply lie far away at 2131297869 and 2131297870.
     */
    public final static int MULTI = 2131296303;
    /**
     * NONE is 2131296306, and the lower-case none is 2131297902. Code that tests a view id against
     * "none" must use the exact field that was assigned.
     */
    public final static int NONE = 2131296306;
    /**
     * Three fields differ only by letter case: NORMAL 2131296307, Normal 2131296309 and normal
     * 2131297903. NO_DEBUG sits between the first two at 2131296308 because an underscore sorts
     * after R and before lower-case o in character codes.
     */
    public final static int NORMAL = 2131296307;
    public final static int NO_DEBUG = 2131296308;
    public final static int Normal = 2131296309;
    public final static int Pacman = 2131296310;
    /**
     * RIGHT is 2131296313, and the lower-case right is 2131298112. rightBtn, right_center,
     * right_icon and right_side are further separate values.
     */
    public final static int RIGHT = 2131296313;
    /**
     * SELECT is 2131296316 and SHOW_ALL is 2131296318, so 2131296317 has no field. SHOW_PATH and
     * SHOW_PROGRESS follow at 2131296319 and 2131296320.
     */
    public final static int SELECT = 2131296316;
    public final static int SHOW_ALL = 2131296318;
    public final static int SHOW_PATH = 2131296319;
    public final static int SHOW_PROGRESS = 2131296320;
    /**
     * SINGLE is 2131296321 and SINGLE_IRREVOCABLY is 2131296322. The lower-case single is
     * 2131298414. None of the three is a prefix or flag part of another, since each is a plain
     * int.
     */
    public final static int SINGLE = 2131296321;
    public final static int SINGLE_IRREVOCABLY = 2131296322;
    public final static int SemiCircleSpin = 2131296324;
    public final static int SquareSpin = 2131296325;
    public final static int TEXT = 2131296326;
    /**
     * TOP is 2131296327, and the lower-case top is 2131298606. topPanel, at 2131298607, is
     * unrelated to either by anything but its name.
     */
    public final static int TOP = 2131296327;
    /**
     * TRIANGLE is 2131296328 and triangle is 2131298616. The upper-case block ends with
     * TriangleSkewSpin at 2131296332, then the lower-case names start at 2131296335.
     */
    public final static int TRIANGLE = 2131296328;
    public final static int TriangleSkewSpin = 2131296332;
    /**
     * Names run in character-code order, so every name starting with an upper-case letter comes
     * before the lower-case ones, and the values climb along with them. Putting a new field in
     * this order keeps lookups by eye simple, but nothing in the language requires it.
     */
    public final static int accelerate = 2131296335;
    /**
     * accessibility_action_clickable_span is 2131296336, right before the custom-action run that
     * starts at 2131296337.
     */
    public final static int accessibility_action_clickable_span = 2131296336;
    /**
     * The custom-action suffixes follow text order, not numeric order: _0 is 2131296337, _1 is
     * 2131296338, but _10 is 2131296339. So the id for index n is not the _0 value plus n; for n =
     * 2 that sum gives 2131296339, which is _10, while _2 is 2131296349.
     */
    public final static int accessibility_custom_action_0 = 2131296337;
    public final static int accessibility_custom_action_1 = 2131296338;
    public final static int accessibility_custom_action_10 = 2131296339;
    public final static int accessibility_custom_action_11 = 2131296340;
    public final static int accessibility_custom_action_12 = 2131296341;
    public final static int accessibility_custom_action_13 = 2131296342;
    public final static int accessibility_custom_action_14 = 2131296343;
    public final static int accessibility_custom_action_15 = 2131296344;
    public final static int accessibility_custom_action_16 = 2131296345;
    public final static int accessibility_custom_action_17 = 2131296346;
    public final static int accessibility_custom_action_18 = 2131296347;
    public final static int accessibility_custom_action_19 = 2131296348;
    /**
     * _2 is 2131296349, placed after _19 at 2131296348 because the text "2" sorts after "19".
     * Mapping an action index to its id needs an explicit table or switch over these names.
     */
    public final static int accessibility_custom_action_2 = 2131296349;
    public final static int accessibility_custom_action_20 = 2131296350;
    public final static int accessibility_custom_action_21 = 2131296351;
    public final static int accessibility_custom_action_22 = 2131296352;
    public final static int accessibility_custom_action_23 = 2131296353;
    public final static int accessibility_custom_action_24 = 2131296354;
    public final static int accessibility_custom_action_25 = 2131296355;
    public final static int accessibility_custom_action_26 = 2131296356;
    public final static int accessibility_custom_action_27 = 2131296357;
    public final static int accessibility_custom_action_28 = 2131296358;
    public final static int accessibility_custom_action_29 = 2131296359;
    public final static int accessibility_custom_action_3 = 2131296360;
    public final static int accessibility_custom_action_30 = 2131296361;
    public final static int accessibility_custom_action_31 = 2131296362;
    /**
     * _4 is 2131296363, after _31 at 2131296362. The run ends with _9 at 2131296368, so the 32
     * suffixes from 0 to 31 fill 2131296337 through 2131296368 without a gap, though in text
     * order.
     */
    public final static int accessibility_custom_action_4 = 2131296363;
    public final static int accessibility_custom_action_5 = 2131296364;
    public final static int accessibility_custom_action_6 = 2131296365;
    public final static int accessibility_custom_action_7 = 2131296366;
    public final static int accessibility_custom_action_8 = 2131296367;
    public final static int accessibility_custom_action_9 = 2131296368;
    /**
     * action0 is 2131296373 and differs from every action_ field. Nothing here holds the four
     * values after _9's 2131296368.
     */
    public final static int action0 = 2131296373;
    public final static int action_bar = 2131296374;
    public final static int action_bar_activity_content = 2131296375;
    public final static int action_bar_container = 2131296376;
    public final static int action_bar_root = 2131296377;
    public final static int action_bar_spinner = 2131296378;
    public final static int action_bar_subtitle = 2131296379;
    public final static int action_bar_title = 2131296380;
    public final static int action_container = 2131296381;
    public final static int action_context_bar = 2131296382;
    public final static int action_divider = 2131296383;
    public final static int action_image = 2131296384;
    public final static int action_menu_divider = 2131296385;
    public final static int action_menu_presenter = 2131296386;
    public final static int action_mode_bar = 2131296387;
    public final static int action_mode_bar_stub = 2131296388;
    public final static int action_mode_close_button = 2131296389;
    public final static int action_text = 2131296390;
    public final static int actions = 2131296391;
    public final static int activity_chooser_view_content = 2131296392;
    /**
     * The activity_ names jump around: activity_chooser_view_content is 2131296392 and
     * activity_register_info_layout is 2131296400. Gaps like this appear throughout, so neighbours
     * in the list need not be neighbours in value.
     */
    public final static int activity_register_info_layout = 2131296400;
    public final static int activity_register_title = 2131296401;
    public final static int activity_surfaceview = 2131296403;
    public final static int activity_title_layout = 2131296405;
    public final static int activity_viewfinderview = 2131296406;
    public final static int activity_webview_webtitle_textview = 2131296408;
    public final static int add = 2131296409;
    public final static int again_obtain = 2131296410;
    public final static int album_iv_back = 2131296411;
    public final static int album_layout_loading = 2131296412;
    public final static int album_rvBaseRecycler = 2131296413;
    public final static int album_tv_back = 2131296414;
    public final static int album_tv_ok = 2131296415;
    public final static int album_tv_title = 2131296416;
    public final static int album_viewPager = 2131296417;
    /**
     * alertTitle is 2131296418, and the alert_dialog entries after it run consecutively from
     * 2131296419 to 2131296425. The camel-case and underscore spellings are separate fields.
     */
    public final static int alertTitle = 2131296418;
    public final static int alert_dialog = 2131296419;
    public final static int alert_dialog_cancel = 2131296420;
    public final static int alert_dialog_layout = 2131296421;
    public final static int alert_dialog_message = 2131296422;
    public final static int alert_dialog_ok = 2131296423;
    public final static int alert_dialog_title = 2131296424;
    public final static int alert_dialog_title_linearlayout = 2131296425;
    public final static int aligned = 2131296426;
    public final static int all = 2131296427;
    public final static int always = 2131296429;
    public final static int animateToEnd = 2131296433;
    public final static int animateToStart = 2131296434;
    public final static int anonymity = 2131296436;
    public final static int anonymity_checkbox = 2131296437;
    public final static int anonymity_layout = 2131296438;
    public final static int asConfigured = 2131296444;
    public final static int as_servername = 2131296445;
    public final static int async = 2131296446;
    public final static int auto = 2131296448;
    public final static int autoComplete = 2131296449;
    public final static int autoCompleteToEnd = 2131296450;
    public final static int autoCompleteToStart = 2131296451;
    public final static int baseline = 2131296455;
    public final static int beginning = 2131296456;
    public final static int big_photoview = 2131296460;
    public final static int blocking = 2131296463;
    public final static int both = 2131296465;
    public final static int bottom = 2131296466;
    public final static int bounce = 2131296468;
    public final static int bt_invite = 2131296473;
    /**
     * Several cancel fields coexist with different values: btnCancel 2131296476, btn_cancel
     * 2131296493, cancel_btn 2131296612 and cancle 2131296614. Callers must pick the one whose
     * value the receiving code compares against, since the names are not aliases.
     */
    public final static int btnCancel = 2131296476;
    public final static int btnPlay = 2131296482;
    public final static int btnSubmit = 2131296484;
    public final static int btn_cancel = 2131296493;
    public final static int btn_close = 2131296504;
    public final static int btn_complete = 2131296505;
    public final static int btn_emoji = 2131296520;
    public final static int btn_go_auth = 2131296530;
    public final static int btn_left = 2131296539;
    public final static int btn_ok = 2131296547;
    public final static int btn_op = 2131296548;
    public final static int btn_reduction = 2131296558;
    public final static int btn_right = 2131296562;
    public final static int btn_rotate = 2131296563;
    public final static int btn_search = 2131296568;
    public final static int btn_set_wifi = 2131296574;
    public final static int btn_start = 2131296577;
    public final static int btn_to_set = 2131296586;
    public final static int buttonPanel = 2131296593;
    /**
     * The twelve fields starting with c and ending in Id run consecutively from 2131296595 to
     * 2131296606. They are ordinary constants like the rest and share no grouping beyond their
     * names.
     */
    public final static int cCenterBaseLineId = 2131296595;
    public final static int cCenterBottomTextId = 2131296596;
    public final static int cCenterTextId = 2131296597;
    public final static int cCenterTopTextId = 2131296598;
    public final static int cLeftBottomTextId = 2131296599;
    public final static int cLeftImageViewId = 2131296600;
    public final static int cLeftTextId = 2131296601;
    public final static int cLeftTopTextId = 2131296602;
    public final static int cRightBottomTextId = 2131296603;
    public final static int cRightImageViewId = 2131296604;
    public final static int cRightTextId = 2131296605;
    public final static int cRightTopTextId = 2131296606;
    public final static int cancel_action = 2131296610;
    public final static int cancel_btn = 2131296612;
    public final static int cancle = 2131296614;
    public final static int center = 2131296618;
    public final static int center_horizontal = 2131296621;
    public final static int center_vertical = 2131296622;
    public final static int chain = 2131296623;
    /**
     * check, check_box and checkbox are three different values: 2131296627, 2131296628 and
     * 2131296632. checked, at 2131296633, is a fourth.
     */
    public final static int check = 2131296627;
    public final static int check_box = 2131296628;
    public final static int checkbox = 2131296632;
    public final static int checked = 2131296633;
    public final static int choice = 2131296637;
    public final static int chronometer = 2131296640;
    public final static int cl_fail = 2131296648;
    public final static int clear = 2131296662;
    public final static int clip_horizontal = 2131296663;
    public final static int clip_vertical = 2131296664;
    public final static int close_emoji_layout_imageview = 2131296665;
    public final static int code_layout = 2131296668;
    public final static int collapseActionView = 2131296669;
    public final static int complex_pager_background = 2131296672;
    public final static int container = 2131296674;
    public final static int content = 2131296675;
    public final static int contentPanel = 2131296676;
    public final static int content_container = 2131296677;
    public final static int coordinator = 2131296681;
    public final static int cos = 2131296682;
    public final static int country_code_tv = 2131296683;
    public final static int country_lvcountry = 2131296684;
    public final static int country_name_tv = 2131296685;
    public final static int create_team_progress_bar = 2131296687;
    public final static int create_team_success_image = 2131296688;
    public final static int create_team_success_text = 2131296689;
    public final static int create_team_success_text_describe = 2131296690;
    public final static int crop = 2131296691;
    public final static int cropLayout = 2131296692;
    public final static int custom = 2131296699;
    public final static int customPanel = 2131296700;
    /**
     * The cw_ suffixes sort as text, so cw_90 comes last: cw_0 2131296703, cw_180 2131296704,
     * cw_270 2131296705, cw_90 2131296706. A mapping from the number in the name to the id cannot
     * use that number as an offset.
     */
    public final static int cw_0 = 2131296703;
    public final static int cw_180 = 2131296704;
    public final static int cw_270 = 2131296705;
    public final static int cw_90 = 2131296706;
    public final static int dataBinding = 2131296707;
    /**
     * day is 2131296708. Its relatives are scattered: hour 2131296993, month 2131297864, week
     * 2131299420, year 2131299437. The ids carry no order of magnitude between these units.
     */
    public final static int day = 2131296708;
    public final static int decelerate = 2131296712;
    public final static int decelerateAndComplete = 2131296713;
    public final static int decode = 2131296714;
    public final static int decode_failed = 2131296715;
    public final static int decode_succeeded = 2131296716;
    public final static int decor_content_parent = 2131296717;
    public final static int default_activity_button = 2131296719;
    public final static int deltaRelative = 2131296721;
    public final static int design_bottom_sheet = 2131296723;
    public final static int design_menu_item_action_area = 2131296724;
    public final static int design_menu_item_action_area_stub = 2131296725;
    public final static int design_menu_item_text = 2131296726;
    public final static int design_navigation_view = 2131296727;
    public final static int dialogLL = 2131296728;
    public final static int dialog_button = 2131296729;
    public final static int disableHome = 2131296732;
    public final static int dragDown = 2131296741;
    public final static int dragLeft = 2131296742;
    public final static int dragRight = 2131296743;
    public final static int dragUp = 2131296744;
    public final static int duration = 2131296746;
    public final static int easeIn = 2131296747;
    public final static int easeInOut = 2131296748;
    public final static int easeOut = 2131296749;
    /**
     * ed1 to ed6 run consecutively from 2131296750 to 2131296755. ed_layout, ed_phone and
     * ed_six_layout continue at 2131296759, 2131296761 and 2131296762, with the gaps between
     * holding no field.
     */
    public final static int ed1 = 2131296750;
    public final static int ed2 = 2131296751;
    public final static int ed3 = 2131296752;
    public final static int ed4 = 2131296753;
    public final static int ed5 = 2131296754;
    public final static int ed6 = 2131296755;
    public final static int ed_layout = 2131296759;
    public final static int ed_phone = 2131296761;
    public final static int ed_six_layout = 2131296762;
    public final static int edit = 2131296764;
    public final static int edit_group_name = 2131296765;
    public final static int edit_query = 2131296766;
    public final static int emoji_image = 2131296767;
    public final static int emoji_listview = 2131296768;
    public final static int emoji_recyclerview = 2131296769;
    public final static int emojis_pager = 2131296771;
    public final static int emojis_tab = 2131296772;
    public final static int empty = 2131296773;
    public final static int empty_root = 2131296774;
    public final static int empty_view = 2131296775;
    public final static int end = 2131296776;
    public final static int end_padder = 2131296778;
    public final static int enterAlways = 2131296779;
    public final static int enterAlwaysCollapsed = 2131296780;
    public final static int error = 2131296781;
    public final static int error_view = 2131296783;
    public final static int et_authcode = 2131296789;
    public final static int et_base_change = 2131296790;
    public final static int et_input = 2131296799;
    public final static int et_invite_mobile = 2131296801;
    public final static int et_modify_description = 2131296806;
    public final static int et_new_pass = 2131296807;
    public final static int et_old_pass = 2131296811;
    public final static int et_psw = 2131296814;
    public final static int et_psw_again = 2131296815;
    public final static int et_search = 2131296817;
    public final static int et_username = 2131296822;
    public final static int exitUntilCollapsed = 2131296825;
    public final static int expand_activities_button = 2131296826;
    public final static int expanded_menu = 2131296827;
    public final static int fill = 2131296828;
    public final static int fill_horizontal = 2131296829;
    public final static int fill_vertical = 2131296830;
    public final static int filled = 2131296831;
    public final static int fixed = 2131296838;
    public final static int fl_video = 2131296868;
    public final static int flip = 2131296870;
    public final static int forever = 2131296872;
    /**
     * The forwar_dialog entries sit at consecutive values from 2131296873 to 2131296878. Use their
     * names exactly as spelled; there is no matching set spelled any other way.
     */
    public final static int forwar_dialog = 2131296873;
    public final static int forwar_dialog_cancel = 2131296874;
    public final static int forwar_dialog_layout1 = 2131296875;
    public final static int forwar_dialog_layout2 = 2131296876;
    public final static int forwar_dialog_message = 2131296877;
    public final static int forwar_dialog_ok = 2131296878;
    public final static int fragment_container_view_tag = 2131296893;
    /**
     * The weekday fields follow name order, not weekday order: friday 2131296897, monday
     * 2131297863, saturday 2131298341, sunday 2131298507, thursday 2131298582, tuesday 2131298617,
     * wednesday 2131299419. Code turning a day number into an id needs its own explicit mapping.
     */
    public final static int friday = 2131296897;
    public final static int gallery_layout = 2131296901;
    public final static int gallery_text = 2131296902;
    public final static int ghost_view = 2131296955;
    public final static int giv_gif_view = 2131296958;
    public final static int gone = 2131296959;
    public final static int group_divider = 2131296962;
    public final static int hdpi = 2131296968;
    public final static int head_arrowImageView = 2131296969;
    public final static int head_contentLayout = 2131296970;
    public final static int head_lastUpdatedTextView = 2131296971;
    public final static int head_progressBar = 2131296972;
    public final static int head_tipsTextView = 2131296973;
    public final static int hierarchy = 2131296974;
    public final static int home = 2131296981;
    public final static int homeAsUp = 2131296982;
    public final static int honorRequest = 2131296983;
    public final static int horizontal = 2131296984;
    public final static int hour = 2131296993;
    public final static int icon = 2131297001;
    public final static int icon_group = 2131297005;
    public final static int id_clipImageLayout = 2131297007;
    public final static int ifRoom = 2131297010;
    public final static int ignore = 2131297011;
    public final static int ignoreRequest = 2131297012;
    public final static int image = 2131297013;
    public final static int img_main = 2131297022;
    public final static int img_tab_icon = 2131297026;
    public final static int img_tab_icon_dot = 2131297027;
    public final static int img_tab_icon_dot_count = 2131297028;
    public final static int img_team_status = 2131297029;
    public final static int include_title = 2131297034;
    public final static int info = 2131297035;
    public final static int inside = 2131297036;
    public final static int invisible = 2131297037;
    public final static int isexpand = 2131297039;
    public final static int italic = 2131297040;
    public final static int item_avatar = 2131297041;
    /**
     * The item_channel_ run ends at 2131297045 and item_content is 2131297075. That leaves 29
     * numbers in between with no field here, one of the wider gaps in the list.
     */
    public final static int item_channel_join = 2131297042;
    public final static int item_channel_layout = 2131297043;
    public final static int item_channel_name_text = 2131297044;
    public final static int item_channel_type_img = 2131297045;
    public final static int item_content = 2131297075;
    public final static int item_file_img = 2131297077;
    public final static int item_rich_content = 2131297084;
    public final static int item_rich_image = 2131297085;
    public final static int item_rich_layout = 2131297086;
    public final static int item_rich_title = 2131297087;
    public final static int item_search_layout = 2131297088;
    public final static int item_send_name = 2131297089;
    public final static int item_time = 2131297091;
    public final static int item_touch_helper_previous_elevation = 2131297092;
    public final static int iv = 2131297094;
    public final static int ivClose = 2131297095;
    public final static int ivPoint = 2131297103;
    public final static int iv_album_content_button = 2131297115;
    public final static int iv_album_content_image = 2131297116;
    public final static int iv_arrow = 2131297121;
    public final static int iv_avatar = 2131297129;
    public final static int iv_avatar_off_line_bg = 2131297135;
    public final static int iv_back = 2131297137;
    public final static int iv_bg = 2131297141;
    public final static int iv_call_icon_dot = 2131297149;
    public final static int iv_can_see = 2131297153;
    public final static int iv_can_see_again = 2131297154;
    public final static int iv_check = 2131297174;
    public final static int iv_choice = 2131297176;
    public final static int iv_choose = 2131297177;
    public final static int iv_close = 2131297182;
    public final static int iv_collapse = 2131297189;
    public final static int iv_content = 2131297192;
    public final static int iv_creat_team = 2131297194;
    public final static int iv_dismiss = 2131297204;
    public final static int iv_empty = 2131297212;
    public final static int iv_empty_icon = 2131297213;
    public final static int iv_extend = 2131297220;
    public final static int iv_eye = 2131297221;
    public final static int iv_gallery_preview_image = 2131297229;
    public final static int iv_header = 2131297243;
    public final static int iv_icon = 2131297250;
    public final static int iv_info = 2131297259;
    public final static int iv_info_icon = 2131297260;
    public final static int iv_item_grid = 2131297261;
    public final static int iv_load_success = 2131297271;
    public final static int iv_net_status = 2131297305;
    public final static int iv_no_net = 2131297310;
    public final static int iv_original_picture = 2131297325;
    public final static int iv_point = 2131297333;
    public final static int iv_preview = 2131297335;
    public final static int iv_right_icon = 2131297352;
    public final static int iv_right_top_corner = 2131297354;
    public final static int iv_save_btn = 2131297356;
    public final static int iv_search = 2131297357;
    public final static int iv_selected = 2131297363;
    public final static int iv_shadow = 2131297372;
    public final static int iv_share_btn = 2131297374;
    public final static int iv_show = 2131297375;
    public final static int iv_spinner_item = 2131297380;
    public final static int iv_state = 2131297381;
    public final static int iv_success = 2131297382;
    public final static int iv_tab_icon = 2131297384;
    public final static int iv_tag = 2131297385;
    public final static int iv_team_manager_avatar = 2131297388;
    public final static int iv_triangle = 2131297400;
    public final static int iv_version_point = 2131297406;
    public final static int iv_video_first_frame = 2131297410;
    public final static int iv_video_icon = 2131297411;
    public final static int iv_video_preview = 2131297414;
    public final static int iv_video_preview_btn = 2131297415;
    public final static int iv_video_start = 2131297416;
    public final static int jumpToEnd = 2131297426;
    public final static int jumpToStart = 2131297427;
    public final static int labeled = 2131297428;
    public final static int largeLabel = 2131297430;
    public final static int last_refresh_time = 2131297431;
    public final static int launch_product_query = 2131297433;
    public final static int layout = 2131297434;
    public final static int layout_loading = 2131297444;
    public final static int ldpi = 2131297448;
    public final static int left = 2131297449;
    public final static int left_center = 2131297450;
    public final static int line = 2131297454;
    /**
     * line1 is 2131297455 and line3 is 2131297456. There is no line2 field, yet the values are
     * adjacent, so a gap in name suffixes says nothing about a gap in values.
     */
    public final static int line1 = 2131297455;
    public final static int line3 = 2131297456;
    public final static int linear = 2131297462;
    public final static int listMode = 2131297466;
    public final static int list_dialog = 2131297467;
    public final static int list_dialog_choose = 2131297468;
    public final static int list_dialog_msg = 2131297469;
    public final static int list_dialog_title = 2131297470;
    public final static int list_item = 2131297471;
    public final static int listview_foot_more = 2131297473;
    public final static int listview_foot_progress = 2131297474;
    public final static int listview_header_arrow = 2131297475;
    public final static int listview_header_content = 2131297476;
    public final static int listview_header_progressbar = 2131297477;
    public final static int listview_header_text = 2131297478;
    /**
     * The ll_ fields are spread widely, from ll_1 at 2131297484 to ll_wifi at 2131297785, with
     * many unused values between neighbours. Only the exact field name yields the right id.
     */
    public final static int ll_1 = 2131297484;
    public final static int ll_adjust_screen = 2131297490;
    public final static int ll_ap_info = 2131297492;
    public final static int ll_base_change = 2131297501;
    public final static int ll_bg = 2131297503;
    public final static int ll_bottom_bar = 2131297511;
    public final static int ll_bottom_navigation = 2131297516;
    public final static int ll_camera_root = 2131297520;
    public final static int ll_check_box = 2131297534;
    public final static int ll_content = 2131297543;
    public final static int ll_create_bottom = 2131297549;
    public final static int ll_dismiss = 2131297554;
    public final static int ll_error = 2131297569;
    public final static int ll_expand = 2131297570;
    public final static int ll_expire_tip = 2131297571;
    public final static int ll_free_advertising = 2131297589;
    public final static int ll_git_container = 2131297591;
    public final static int ll_ignore = 2131297606;
    public final static int ll_ignore_choice_bg = 2131297607;
    public final static int ll_ing = 2131297609;
    public final static int ll_input = 2131297610;
    public final static int ll_item_parent = 2131297616;
    public final static int ll_item_pop_creat_team = 2131297617;
    public final static int ll_key_hide = 2131297619;
    public final static int ll_layout = 2131297622;
    public final static int ll_loading = 2131297626;
    public final static int ll_menu_select = 2131297646;
    public final static int ll_name = 2131297659;
    public final static int ll_original_picture = 2131297678;
    public final static int ll_original_picture_and_choose = 2131297679;
    public final static int ll_parent = 2131297680;
    public final static int ll_pass = 2131297681;
    public final static int ll_password_hint = 2131297682;
    public final static int ll_pop_team = 2131297689;
    public final static int ll_psw = 2131297697;
    public final static int ll_retry = 2131297705;
    public final static int ll_root = 2131297709;
    public final static int ll_rotate_bar = 2131297710;
    public final static int ll_save = 2131297711;
    public final static int ll_save_and_share = 2131297712;
    public final static int ll_save_btn = 2131297713;
    public final static int ll_scan = 2131297714;
    public final static int ll_search = 2131297715;
    public final static int ll_search_result_empty = 2131297719;
    public final static int ll_search_root = 2131297720;
    public final static int ll_set_ap_mode = 2131297733;
    public final static int ll_shape_root = 2131297736;
    public final static int ll_share = 2131297737;
    public final static int ll_share_btn = 2131297738;
    public final static int ll_sheetBottom = 2131297741;
    public final static int ll_show = 2131297742;
    public final static int ll_start_use = 2131297753;
    public final static int ll_tab_layout = 2131297759;
    public final static int ll_tap = 2131297761;
    public final static int ll_username = 2131297777;
    public final static int ll_version = 2131297778;
    public final static int ll_wifi = 2131297785;
    /**
     * The load_more_ entries are consecutive, 2131297786 to 2131297788, and loading follows at
     * 2131297789. Despite the shared stem, loading is independent of the three.
     */
    public final static int load_more_load_end_view = 2131297786;
    public final static int load_more_load_fail_view = 2131297787;
    public final static int load_more_loading_view = 2131297788;
    public final static int loading = 2131297789;
    public final static int loading_process_dialog_progressBar = 2131297790;
    public final static int loading_progress = 2131297791;
    public final static int loading_text = 2131297792;
    public final static int lottie_layer_name = 2131297795;
    public final static int lvDialog = 2131297798;
    public final static int lv_search = 2131297808;
    public final static int markwon_drawables_scheduler = 2131297814;
    public final static int markwon_drawables_scheduler_last_text_hashcode = 2131297815;
    public final static int masked = 2131297819;
    public final static int match_parent = 2131297820;
    public final static int mcv_pager = 2131297821;
    public final static int mdpi = 2131297822;
    public final static int media_actions = 2131297823;
    public final static int menu = 2131297824;
    public final static int menu_call_popup_qt_call = 2131297825;
    public final static int menu_call_popup_tel_conference = 2131297826;
    public final static int menu_call_popup_video_conference = 2131297827;
    public final static int menu_layout = 2131297833;
    /**
     * The menu_main_popup_ entries fill 2131297836 to 2131297847 with no gap. menu_layout, at
     * 2131297833, and the call-popup entries before it are separate values.
     */
    public final static int menu_main_popup_add_friend = 2131297836;
    public final static int menu_main_popup_app_center = 2131297837;
    public final static int menu_main_popup_ar = 2131297838;
    public final static int menu_main_popup_create_group = 2131297839;
    public final static int menu_main_popup_enterprise_invite = 2131297840;
    public final static int menu_main_popup_join_enterprise = 2131297841;
    public final static int menu_main_popup_mass_messaging = 2131297842;
    public final static int menu_main_popup_scan = 2131297843;
    public final static int menu_main_popup_task = 2131297844;
    public final static int menu_main_popup_topic_create = 2131297845;
    public final static int menu_main_popup_topic_discover = 2131297846;
    public final static int menu_main_popup_topic_item_create = 2131297847;
    public final static int message = 2131297852;
    public final static int middle = 2131297854;
    public final static int min = 2131297855;
    public final static int mini = 2131297856;
    public final static int mobile = 2131297862;
    public final static int monday = 2131297863;
    public final static int month = 2131297864;
    public final static int motion_base = 2131297865;
    public final static int mtrl_child_content_container = 2131297867;
    public final static int mtrl_internal_children_alpha_tag = 2131297868;
    public final static int multiple = 2131297869;
    public final static int multiply = 2131297870;
    public final static int name = 2131297871;
    public final static int name_text = 2131297873;
    public final static int navigation_header_container = 2131297876;
    public final static int networkError = 2131297877;
    public final static int never = 2131297878;
    public final static int nll_about = 2131297879;
    public final static int nll_adjust_screen = 2131297880;
    /**
     * An nll_ field and the ll_ field with the same suffix hold different ids. For example,
     * ll_ap_info is 2131297492 and nll_ap_info is 2131297881, so swapping one prefix for the other
     * changes the value.
     */
    public final static int nll_ap_info = 2131297881;
    public final static int nll_free_advertising = 2131297883;
    public final static int nll_ip = 2131297885;
    public final static int nll_mac = 2131297886;
    public final static int nll_name = 2131297889;
    public final static int nll_pass = 2131297890;
    public final static int nll_scan = 2131297891;
    public final static int nll_set_ap_mode = 2131297892;
    public final static int nll_system_update = 2131297895;
    public final static int nll_version = 2131297896;
    public final static int nll_wifi = 2131297897;
    public final static int no_file_info = 2131297899;
    public final static int no_net_info = 2131297901;
    public final static int none = 2131297902;
    public final static int normal = 2131297903;
    public final static int notification_background = 2131297909;
    public final static int notification_main_column = 2131297910;
    public final static int notification_main_column_container = 2131297911;
    public final static int off = 2131297915;
    public final static int on = 2131297917;
    public final static int onAttachStateChangeListener = 2131297918;
    public final static int onDateChanged = 2131297919;
    /**
     * options1 to options3 are consecutive, 2131297920 to 2131297922, and optionspicker follows at
     * 2131297923.
     */
    public final static int options1 = 2131297920;
    public final static int options2 = 2131297921;
    public final static int options3 = 2131297922;
    public final static int optionspicker = 2131297923;
    public final static int outline = 2131297926;
    public final static int outmost_container = 2131297927;
    public final static int outside = 2131297928;
    public final static int oval = 2131297929;
    public final static int packed = 2131297930;
    public final static int parallax = 2131297931;
    public final static int parent = 2131297932;
    public final static int parentPanel = 2131297933;
    public final static int parentRelative = 2131297934;
    public final static int parent_matrix = 2131297935;
    public final static int password = 2131297936;
    public final static int path = 2131297938;
    public final static int pathRelative = 2131297939;
    public final static int pb_conn = 2131297942;
    public final static int pb_load = 2131297945;
    public final static int pb_loading_progress = 2131297947;
    public final static int pb_search = 2131297951;
    public final static int percent = 2131297954;
    public final static int pin = 2131297956;
    public final static int pivot = 2131297957;
    public final static int play_progress_root = 2131297958;
    public final static int play_start = 2131297959;
    /**
     * The popupWindow_ entries have gaps: popupWindow_cancel_save is 2131297967 and
     * popupWindow_create_channel is 2131297972. None of the skipped values belongs to a field
     * here.
     */
    public final static int popupWindow_cancel_save = 2131297967;
    public final static int popupWindow_create_channel = 2131297972;
    public final static int popupWindow_create_line = 2131297973;
    public final static int popupWindow_exit_team = 2131297976;
    public final static int popupWindow_layout = 2131297977;
    public final static int popupWindow_quit_channel = 2131297978;
    public final static int popupWindow_quit_line = 2131297979;
    public final static int popupWindow_save_channel = 2131297980;
    public final static int popupWindow_save_line = 2131297981;
    public final static int position = 2131297986;
    public final static int postLayout = 2131297987;
    public final static int progress_bar = 2131297991;
    public final static int progress_circular = 2131297992;
    public final static int progress_horizontal = 2131297994;
    public final static int prompt = 2131297998;
    public final static int qmui_arch_reused_layout = 2131298039;
    public final static int qmui_arch_swipe_layout_in_back = 2131298040;
    public final static int qmui_arch_swipe_offset_helper = 2131298041;
    public final static int qq = 2131298069;
    public final static int qr_code_fail_layout = 2131298071;
    public final static int quit = 2131298076;
    public final static int radial = 2131298077;
    public final static int radio = 2131298078;
    public final static int range = 2131298079;
    public final static int rb_gallery_preview_check = 2131298081;
    public final static int rcv_wifi = 2131298083;
    public final static int rectangle = 2131298092;
    public final static int rectangles = 2131298093;
    /**
     * Four spellings stand for four ids: recycler 2131298095, recyclerView 2131298096,
     * recycler_view 2131298101 and recyclerview 2131298103. A mismatch between them compiles
     * cleanly but points at a different id.
     */
    public final static int recycler = 2131298095;
    public final static int recyclerView = 2131298096;
    public final static int recycler_folder = 2131298098;
    public final static int recycler_view = 2131298101;
    public final static int recyclerview = 2131298103;
    public final static int refresh_status_textview = 2131298105;
    public final static int request_autologin = 2131298106;
    public final static int restart = 2131298107;
    public final static int restart_preview = 2131298108;
    public final static int return_scan_result = 2131298109;
    public final static int reverse = 2131298110;
    public final static int reverseSawtooth = 2131298111;
    public final static int right = 2131298112;
    public final static int rightBtn = 2131298113;
    public final static int right_center = 2131298115;
    public final static int right_icon = 2131298116;
    public final static int right_side = 2131298117;
    public final static int ring = 2131298118;
    public final static int ring_loading_progress_bar = 2131298119;
    /**
     * rl1 to rl5 run from 2131298120 to 2131298124. rl_1, with the underscore, is a separate field
     * at 2131298128.
     */
    public final static int rl1 = 2131298120;
    public final static int rl2 = 2131298121;
    public final static int rl3 = 2131298122;
    public final static int rl4 = 2131298123;
    public final static int rl5 = 2131298124;
    public final static int rl_1 = 2131298128;
    public final static int rl_back = 2131298141;
    public final static int rl_bottom = 2131298144;
    public final static int rl_choose_picture = 2131298164;
    public final static int rl_content_root = 2131298173;
    public final static int rl_creat_team = 2131298175;
    public final static int rl_description = 2131298178;
    public final static int rl_float_view = 2131298201;
    public final static int rl_img_tab_icon_dot_count = 2131298210;
    public final static int rl_info = 2131298212;
    public final static int rl_item_frame_layout = 2131298217;
    public final static int rl_layout = 2131298220;
    public final static int rl_list_dialog = 2131298225;
    public final static int rl_list_popwindow_root = 2131298226;
    public final static int rl_loading_process = 2131298230;
    public final static int rl_navigation_bar = 2131298244;
    public final static int rl_original_picture = 2131298246;
    public final static int rl_progress_layout = 2131298252;
    public final static int rl_root = 2131298260;
    public final static int rl_switch_dir = 2131298265;
    public final static int rl_tab = 2131298266;
    public final static int rl_title = 2131298273;
    public final static int rl_title_layout = 2131298275;
    public final static int rl_touch_layout = 2131298278;
    public final static int rl_video_start_view = 2131298285;
    public final static int rl_view_pannel = 2131298289;
    public final static int root = 2131298300;
    public final static int rtv_msg_tip = 2131298302;
    /**
     * rvBaseRecycler is 2131298305, while album_rvBaseRecycler is 2131296413. The shared tail in
     * the name does not tie the two values together.
     */
    public final static int rvBaseRecycler = 2131298305;
    public final static int rv_content_list = 2131298312;
    public final static int rv_main = 2131298318;
    public final static int rv_topbar = 2131298327;
    public final static int rycv_image_list = 2131298330;
    public final static int rycv_pop = 2131298331;
    public final static int rylv_team_pop = 2131298333;
    /**
     * The seven fields starting with s and ending in Id are consecutive, from 2131298334 to
     * 2131298340.
     */
    public final static int sCenterViewId = 2131298334;
    public final static int sLeftImgId = 2131298335;
    public final static int sLeftViewId = 2131298336;
    public final static int sRightCheckBoxId = 2131298337;
    public final static int sRightImgId = 2131298338;
    public final static int sRightSwitchId = 2131298339;
    public final static int sRightViewId = 2131298340;
    public final static int saturday = 2131298341;
    public final static int save_image_matrix = 2131298342;
    public final static int save_non_transition_alpha = 2131298343;
    public final static int save_password = 2131298344;
    public final static int save_scale_type = 2131298345;
    public final static int sawtooth = 2131298346;
    public final static int scaleImageView = 2131298366;
    public final static int screen = 2131298368;
    public final static int scroll = 2131298369;
    public final static int scrollIndicatorDown = 2131298370;
    public final static int scrollIndicatorUp = 2131298371;
    public final static int scrollView = 2131298372;
    public final static int scrollable = 2131298374;
    public final static int sdl__negative_button = 2131298375;
    public final static int sdl__neutral_button = 2131298376;
    public final static int sdl__positive_button = 2131298377;
    public final static int search_badge = 2131298378;
    public final static int search_bar = 2131298379;
    public final static int search_button = 2131298380;
    public final static int search_close_btn = 2131298381;
    public final static int search_edit_frame = 2131298382;
    public final static int search_go_btn = 2131298383;
    public final static int search_mag_icon = 2131298384;
    public final static int search_plate = 2131298385;
    public final static int search_src_text = 2131298386;
    public final static int search_voice_btn = 2131298387;
    public final static int second = 2131298388;
    public final static int seekbar = 2131298390;
    public final static int select_country_rv = 2131298392;
    public final static int select_dialog_listview = 2131298393;
    public final static int select_top_image = 2131298394;
    public final static int select_top_text = 2131298395;
    public final static int selected = 2131298396;
    public final static int send = 2131298397;
    public final static int share_divider = 2131298404;
    public final static int shortcut = 2131298407;
    public final static int showCustom = 2131298408;
    public final static int showHome = 2131298409;
    public final static int showTitle = 2131298410;
    public final static int show_password = 2131298411;
    public final static int sidrbar = 2131298412;
    public final static int sin = 2131298413;
    public final static int single = 2131298414;
    public final static int smallLabel = 2131298417;
    public final static int snackbar_action = 2131298420;
    public final static int snackbar_text = 2131298421;
    public final static int snap = 2131298422;
    public final static int spacer = 2131298426;
    public final static int spline = 2131298429;
    public final static int split_action_bar = 2131298430;
    public final static int spread = 2131298431;
    public final static int spread_inside = 2131298432;
    public final static int square = 2131298433;
    public final static int src_atop = 2131298434;
    public final static int src_in = 2131298435;
    public final static int src_over = 2131298436;
    public final static int standard = 2131298448;
    public final static int start = 2131298449;
    public final static int startHorizontal = 2131298450;
    public final static int startVertical = 2131298451;
    public final static int stateView = 2131298453;
    public final static int staticLayout = 2131298462;
    public final static int staticPostLayout = 2131298463;
    public final static int status_bar_latest_event_content = 2131298464;
    public final static int stop = 2131298477;
    public final static int stretch = 2131298478;
    public final static int submenuarrow = 2131298501;
    public final static int submit_area = 2131298503;
    public final static int sunday = 2131298507;
    public final static int sweep = 2131298511;
    public final static int switchBtn = 2131298513;
    /**
     * tab0_imageview to tab7_imageview fill 2131298518 to 2131298525. tabLayout at 2131298526 and
     * tab_line_imageview at 2131298529 come after them, so a loop over tab indices must stop at
     * tab7 rather than run on by adding one.
     */
    public final static int tab0_imageview = 2131298518;
    public final static int tab1_imageview = 2131298519;
    public final static int tab2_imageview = 2131298520;
    public final static int tab3_imageview = 2131298521;
    public final static int tab4_imageview = 2131298522;
    public final static int tab5_imageview = 2131298523;
    public final static int tab6_imageview = 2131298524;
    public final static int tab7_imageview = 2131298525;
    public final static int tabLayout = 2131298526;
    public final static int tabMode = 2131298528;
    public final static int tab_line_imageview = 2131298529;
    /**
     * The tag_ entries fill 2131298531 to 2131298541 with no gap. Each is a plain int like every
     * other field.
     */
    public final static int tag_accessibility_actions = 2131298531;
    public final static int tag_accessibility_clickable_spans = 2131298532;
    public final static int tag_accessibility_heading = 2131298533;
    public final static int tag_accessibility_pane_title = 2131298534;
    public final static int tag_key_data = 2131298535;
    public final static int tag_key_position = 2131298536;
    public final static int tag_layout_helper_bg = 2131298537;
    public final static int tag_screen_reader_focusable = 2131298538;
    public final static int tag_transition_group = 2131298539;
    public final static int tag_unhandled_key_event_manager = 2131298540;
    public final static int tag_unhandled_key_listeners = 2131298541;
    public final static int text = 2131298546;
    public final static int text2 = 2131298547;
    public final static int textLy = 2131298548;
    public final static int textSpacerNoButtons = 2131298550;
    public final static int textSpacerNoTitle = 2131298551;
    /**
     * textView1 to textView4 are consecutive, 2131298554 to 2131298557. textWatcher, at
     * 2131298560, does not continue that run.
     */
    public final static int textView1 = 2131298554;
    public final static int textView2 = 2131298555;
    public final static int textView3 = 2131298556;
    public final static int textView4 = 2131298557;
    public final static int textWatcher = 2131298560;
    public final static int text_input_password_toggle = 2131298561;
    public final static int text_view_exit_progress = 2131298562;
    public final static int text_view_request_progress = 2131298563;
    public final static int textinput_counter = 2131298564;
    public final static int textinput_error = 2131298565;
    public final static int textinput_helper_text = 2131298566;
    public final static int thursday = 2131298582;
    public final static int time = 2131298583;
    public final static int time_text = 2131298586;
    public final static int timepicker = 2131298587;
    public final static int title = 2131298591;
    public final static int titleDividerNoCustom = 2131298592;
    public final static int title_bar_divider_line = 2131298595;
    public final static int title_bar_root = 2131298596;
    public final static int title_layout = 2131298597;
    public final static int title_root = 2131298598;
    public final static int title_template = 2131298599;
    public final static int top = 2131298606;
    public final static int topPanel = 2131298607;
    public final static int touch_outside = 2131298608;
    public final static int transition_current_scene = 2131298611;
    public final static int transition_layout_save = 2131298612;
    public final static int transition_position = 2131298613;
    public final static int transition_scene_layoutid_cache = 2131298614;
    public final static int transition_transform = 2131298615;
    public final static int triangle = 2131298616;
    public final static int tuesday = 2131298617;
    public final static int tv = 2131298618;
    /**
     * tv1 to tv5 are consecutive, 2131298619 to 2131298623. The underscore forms tv_1, tv_2 and
     * tv_5 are separate fields elsewhere.
     */
    public final static int tv1 = 2131298619;
    public final static int tv2 = 2131298620;
    public final static int tv3 = 2131298621;
    public final static int tv4 = 2131298622;
    public final static int tv5 = 2131298623;
    public final static int tvDialog = 2131298627;
    public final static int tvTitle = 2131298636;
    /**
     * tv_1 is 2131298638, tv_2 is 2131298639 and tv_5 is 2131298642. There is no tv_3 or tv_4, and
     * the two values between tv_2 and tv_5 belong to no field here.
     */
    public final static int tv_1 = 2131298638;
    public final static int tv_2 = 2131298639;
    public final static int tv_5 = 2131298642;
    public final static int tv_agree = 2131298658;
    public final static int tv_auth_hint = 2131298685;
    public final static int tv_back = 2131298690;
    public final static int tv_back_light_app = 2131298691;
    public final static int tv_cancel = 2131298705;
    public final static int tv_choice = 2131298734;
    public final static int tv_choose_size = 2131298739;
    public final static int tv_close = 2131298743;
    public final static int tv_close_light_app = 2131298744;
    public final static int tv_content = 2131298763;
    public final static int tv_creat_team_name = 2131298770;
    public final static int tv_crop = 2131298774;
    public final static int tv_desc_length = 2131298784;
    public final static int tv_description = 2131298786;
    public final static int tv_duration = 2131298803;
    public final static int tv_edit = 2131298805;
    public final static int tv_edit_image = 2131298806;
    public final static int tv_empty = 2131298810;
    public final static int tv_empty_info = 2131298811;
    public final static int tv_enterprise_title = 2131298824;
    public final static int tv_error = 2131298825;
    public final static int tv_exit_team = 2131298828;
    public final static int tv_expire_tip = 2131298829;
    public final static int tv_file_length = 2131298857;
    public final static int tv_file_name = 2131298859;
    public final static int tv_float_view_time = 2131298873;
    public final static int tv_gallery_preview_title = 2131298886;
    public final static int tv_go_task = 2131298889;
    public final static int tv_gradient = 2131298890;
    public final static int tv_header = 2131298914;
    public final static int tv_help_name = 2131298924;
    public final static int tv_help_pass = 2131298925;
    public final static int tv_hint = 2131298927;
    public final static int tv_ignore = 2131298931;
    public final static int tv_info = 2131298934;
    public final static int tv_left = 2131298955;
    public final static int tv_load_fail = 2131298961;
    public final static int tv_mail = 2131298975;
    public final static int tv_main = 2131298976;
    public final static int tv_menu = 2131298991;
    public final static int tv_name = 2131299007;
    public final static int tv_need_name = 2131299011;
    public final static int tv_net_status = 2131299012;
    public final static int tv_no_net_info = 2131299019;
    public final static int tv_number = 2131299035;
    public final static int tv_ok = 2131299036;
    public final static int tv_online_status = 2131299040;
    public final static int tv_original_picture = 2131299054;
    public final static int tv_pass_copy = 2131299063;
    public final static int tv_phone_error = 2131299068;
    public final static int tv_preview = 2131299071;
    public final static int tv_progress = 2131299078;
    public final static int tv_prompt = 2131299079;
    public final static int tv_resend = 2131299108;
    public final static int tv_result = 2131299109;
    public final static int tv_retry = 2131299110;
    public final static int tv_right = 2131299112;
    public final static int tv_search_hint = 2131299123;
    public final static int tv_send = 2131299134;
    public final static int tv_set = 2131299150;
    public final static int tv_shadow_content = 2131299151;
    public final static int tv_spinner_item = 2131299163;
    public final static int tv_state = 2131299169;
    public final static int tv_status = 2131299170;
    public final static int tv_stay_channel = 2131299172;
    public final static int tv_success = 2131299176;
    public final static int tv_switch_dir = 2131299178;
    public final static int tv_tab_text = 2131299180;
    public final static int tv_tab_title = 2131299181;
    public final static int tv_tab_title1 = 2131299182;
    public final static int tv_tab_title2 = 2131299183;
    public final static int tv_task_remind = 2131299191;
    public final static int tv_team_manage = 2131299197;
    public final static int tv_team_manager_name = 2131299198;
    public final static int tv_team_name = 2131299199;
    public final static int tv_text = 2131299204;
    public final static int tv_title = 2131299217;
    public final static int tv_title_right = 2131299218;
    public final static int tv_unread_count = 2131299242;
    public final static int tv_update_state = 2131299245;
    public final static int tv_video_duration = 2131299261;
    public final static int tv_white = 2131299276;
    public final static int tv_wifi_type = 2131299278;
    public final static int txtLayout = 2131299282;
    public final static int type_of_emoji_title_textview = 2131299285;
    public final static int unchecked = 2131299287;
    public final static int uniform = 2131299288;
    public final static int unlabeled = 2131299289;
    public final static int up = 2131299290;
    public final static int use = 2131299293;
    public final static int useLogo = 2131299294;
    public final static int username = 2131299297;
    public final static int utvBottomIconView = 2131299298;
    public final static int utvLeftIconView = 2131299299;
    public final static int utvRightIconView = 2131299300;
    public final static int utvTopIconView = 2131299301;
    public final static int v_line = 2131299309;
    public final static int v_top_line = 2131299323;
    public final static int vertical = 2131299327;
    /**
     * viewPager is 2131299347, viewpager is 2131299390 and vp_my_viewpager is 2131299404, so the
     * three differ even though their names are close.
     */
    public final static int viewPager = 2131299347;
    public final static int view_line = 2131299372;
    public final static int view_mask = 2131299382;
    public final static int view_offset_helper = 2131299383;
    public final static int view_parent = 2131299384;
    public final static int viewpager = 2131299390;
    public final static int visible = 2131299393;
    public final static int visible_removing_fragment_view_tag = 2131299394;
    public final static int vp_my_viewpager = 2131299404;
    public final static int vv_video_view = 2131299409;
    public final static int warning = 2131299410;
    public final static int webview_container = 2131299415;
    public final static int webview_progressbar = 2131299416;
    public final static int wechat = 2131299417;
    public final static int wechat_moments = 2131299418;
    public final static int wednesday = 2131299419;
    public final static int week = 2131299420;
    public final static int withText = 2131299422;
    public final static int wrap = 2131299423;
    public final static int wrap_content = 2131299424;
    public final static int xhdpi = 2131299425;
    /**
     * The footer entries run from 2131299426 to 2131299428 and the header entries from 2131299429
     * to 2131299432. The footer set has three fields and the header set four, since only the
     * header has an arrow.
     */
    public final static int xlistview_footer_content = 2131299426;
    public final static int xlistview_footer_hint_textview = 2131299427;
    public final static int xlistview_footer_progressbar = 2131299428;
    public final static int xlistview_header_arrow = 2131299429;
    public final static int xlistview_header_content = 2131299430;
    public final static int xlistview_header_hint_textview = 2131299431;
    public final static int xlistview_header_progressbar = 2131299432;
    /**
     * This is the last and largest value, 2131299437, well below the int limit of 2147483647. From
     * 2131296257 to here the span covers 3181 numbers, but only 967 fields use them. So most
     * numbers in the range have no field, and any check that a value belongs to this class must
     * match it against the fields, not against the range.
     */
    public final static int year = 2131299437;
}
