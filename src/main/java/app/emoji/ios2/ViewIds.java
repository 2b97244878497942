/*
 * Publishes a flat table of named int constants in one final class that has no methods, so callers
 * only ever read its static fields. Most fields get their value on their own declaration line,
 * which makes them constant variables: the compiler copies the number into every class that names
 * them. Thirty fields are instead blank finals whose values are set by the static initializer at
 * the end, so reads of those go through the field at run time after class initialisation. Names
 * that differ only in letter case, underscores or a trailing digit are separate fields with
 * separate values.
 */
package app.emoji.ios2;

/**
 * Marked final, so it cannot be subclassed. Every member is public, static and final, so there is
 * no per-instance state. Reading one of the initialised constants does not start class
 * initialisation, because its value was copied at compile time. The first read of any blank-final
 * field does start it, and the static block has finished before that read returns.
 */
public final class ViewIds {
  /**
   * Upper-case names form their own group, separate from the lower-case names further down. BOTH
   * here is 2131296258 while both is 2131296465. Java names are case-sensitive, so typing one in
   * place of the other still compiles but yields a different value.
   */
  public static final int BLOCK = 2131296257;
  
  public static final int BOTH = 2131296258;
  
  /**
   * BOTTOM (2131296259) and bottom (2131296466) are two distinct constants. Which one a caller
   * gets depends only on the exact spelling used.
   */
  public static final int BOTTOM = 2131296259;
  
  /**
   * The Ball-prefixed run fills 2131296260 through 2131296277 with no gaps, one value per name in
   * name order. Each value is written out literally, so adding or removing a name here does not
   * shift any neighbour's value.
   */
  public static final int BallBeat = 2131296260;
  
  public static final int BallClipRotate = 2131296261;
  
  public static final int BallClipRotateMultiple = 2131296262;
  
  public static final int BallClipRotatePulse = 2131296263;
  
  public static final int BallGridBeat = 2131296264;
  
  public static final int BallGridPulse = 2131296265;
  
  public static final int BallPulse = 2131296266;
  
  public static final int BallPulseRise = 2131296267;
  
  public static final int BallPulseSync = 2131296268;
  
  public static final int BallRotate = 2131296269;
  
  public static final int BallScale = 2131296270;
  
  public static final int BallScaleMultiple = 2131296271;
  
  public static final int BallScaleRipple = 2131296272;
  
  public static final int BallScaleRippleMultiple = 2131296273;
  
  public static final int BallSpinFadeLoader = 2131296274;
  
  public static final int BallTrianglePath = 2131296275;
  
  public static final int BallZigZag = 2131296276;
  
  public static final int BallZigZagDeflect = 2131296277;
  
  /**
   * These four continue straight on from the Ball run at 2131296278 to 2131296281. Any grouping by
   * prefix is only a naming convention: no code here ties the prefix to a range.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296278;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296279;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296280;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296281;
  
  /**
   * CENTER is 2131296282. The lower-case center further down is 2131296618, a different constant.
   */
  public static final int CENTER = 2131296282;
  
  public static final int CIRCLE = 2131296283;
  
  /**
   * The values are not contiguous across the whole table. After CIRCLE at 2131296283 the next
   * value is 2131296288, which skips four numbers, so no id can be derived by adding an offset to
   * a neighbouring constant.
   */
  public static final int CubeTransition = 2131296288;
  
  public static final int FillInner = 2131296292;
  
  public static final int FillInnerArc = 2131296293;
  
  /**
   * LEFT (2131296296) and left (2131297449) are separate fields. The same upper/lower pairing
   * recurs for RIGHT, TOP, NONE, SINGLE, TEXT and TRIANGLE, each pair with two different numbers.
   */
  public static final int LEFT = 2131296296;
  
  public static final int LineScale = 2131296297;
  
  public static final int LineScaleParty = 2131296298;
  
  public static final int LineScalePulseOut = 2131296299;
  
  public static final int LineScalePulseOutRapid = 2131296300;
  
  public static final int LineSpinFadeLoader = 2131296301;
  
  public static final int MULTI = 2131296303;
  
  /**
   * NONE is 2131296306 and none is 2131297902. A comparison against the wrong one of the two never
   * matches.
   */
  public static final int NONE = 2131296306;
  
  /**
   * Three fields share these letters: NORMAL is 2131296307, Normal is 2131296309 and normal is
   * 2131297903. NO_DEBUG at 2131296308 sits between the first two because the names are ordered
   * character by character, and the underscore sorts after the letter R but before lower-case o.
   */
  public static final int NORMAL = 2131296307;
  
  public static final int NO_DEBUG = 2131296308;
  
  public static final int Normal = 2131296309;
  
  public static final int Pacman = 2131296310;
  
  /**
   * RIGHT is 2131296313 while right is 2131298112.
   */
  public static final int RIGHT = 2131296313;
  
  public static final int SELECT = 2131296316;
  
  public static final int SHOW_ALL = 2131296318;
  
  public static final int SHOW_PATH = 2131296319;
  
  public static final int SHOW_PROGRESS = 2131296320;
  
  /**
   * SINGLE (2131296321) and single (2131298414) are distinct. SINGLE_IRREVOCABLY follows directly
   * at 2131296322.
   */
  public static final int SINGLE = 2131296321;
  
  public static final int SINGLE_IRREVOCABLY = 2131296322;
  
  public static final int SemiCircleSpin = 2131296324;
  
  public static final int SquareSpin = 2131296325;
  
  /**
   * TEXT here is 2131296326. The lower-case text is 2131298546.
   */
  public static final int TEXT = 2131296326;
  
  /**
   * TOP (2131296327) and top (2131298606) are separate fields, as are TRIANGLE (2131296328) and
   * triangle (2131298616).
   */
  public static final int TOP = 2131296327;
  
  public static final int TRIANGLE = 2131296328;
  
  public static final int TriangleSkewSpin = 2131296332;
  
  public static final int accelerate = 2131296335;
  
  public static final int accessibility_action_clickable_span = 2131296336;
  
  /**
   * The numbered accessibility_custom_action fields are assigned in text order of their names, not
   * numeric order of the suffix. _0 is 2131296337, _1 is 2131296338, but the next value,
   * 2131296339, goes to _10, and _2 only arrives at 2131296349. Computing a field's value as _0
   * plus its suffix therefore gives the wrong field for every suffix from 2 to 31.
   */
  public static final int accessibility_custom_action_0 = 2131296337;
  
  public static final int accessibility_custom_action_1 = 2131296338;
  
  public static final int accessibility_custom_action_10 = 2131296339;
  
  public static final int accessibility_custom_action_11 = 2131296340;
  
  public static final int accessibility_custom_action_12 = 2131296341;
  
  public static final int accessibility_custom_action_13 = 2131296342;
  
  public static final int accessibility_custom_action_14 = 2131296343;
  
  public static final int accessibility_custom_action_15 = 2131296344;
  
  public static final int accessibility_custom_action_16 = 2131296345;
  
  public static final int accessibility_custom_action_17 = 2131296346;
  
  public static final int accessibility_custom_action_18 = 2131296347;
  
  public static final int accessibility_custom_action_19 = 2131296348;
  
  /**
   * Worked case of the suffix ordering: _2 is 2131296349, which is _0 (2131296337) plus 12,
   * because the eleven names _10 through _19 sort between _1 and _2. In the same way _3 is
   * 2131296360, after _20 through _29.
   */
  public static final int accessibility_custom_action_2 = 2131296349;
  
  public static final int accessibility_custom_action_20 = 2131296350;
  
  public static final int accessibility_custom_action_21 = 2131296351;
  
  public static final int accessibility_custom_action_22 = 2131296352;
  
  public static final int accessibility_custom_action_23 = 2131296353;
  
  public static final int accessibility_custom_action_24 = 2131296354;
  
  public static final int accessibility_custom_action_25 = 2131296355;
  
  public static final int accessibility_custom_action_26 = 2131296356;
  
  public static final int accessibility_custom_action_27 = 2131296357;
  
  public static final int accessibility_custom_action_28 = 2131296358;
  
  public static final int accessibility_custom_action_29 = 2131296359;
  
  public static final int accessibility_custom_action_3 = 2131296360;
  
  public static final int accessibility_custom_action_30 = 2131296361;
  
  public static final int accessibility_custom_action_31 = 2131296362;
  
  public static final int accessibility_custom_action_4 = 2131296363;
  
  public static final int accessibility_custom_action_5 = 2131296364;
  
  public static final int accessibility_custom_action_6 = 2131296365;
  
  public static final int accessibility_custom_action_7 = 2131296366;
  
  public static final int accessibility_custom_action_8 = 2131296367;
  
  /**
   * _9 closes the run at 2131296368, the highest value of the 32 numbered fields _0 to _31, even
   * though 31 is the largest suffix.
   */
  public static final int accessibility_custom_action_9 = 2131296368;
  
  /**
   * After _9 the values jump from 2131296368 to 2131296373 here, so the numbered accessibility
   * fields and the action-prefixed ones are not adjacent.
   */
  public static final int action0 = 2131296373;
  
  public static final int action_bar = 2131296374;
  
  public static final int action_bar_activity_content = 2131296375;
  
  public static final int action_bar_container = 2131296376;
  
  public static final int action_bar_root = 2131296377;
  
  public static final int action_bar_spinner = 2131296378;
  
  public static final int action_bar_subtitle = 2131296379;
  
  public static final int action_bar_title = 2131296380;
  
  public static final int action_container = 2131296381;
  
  public static final int action_context_bar = 2131296382;
  
  public static final int action_divider = 2131296383;
  
  public static final int action_image = 2131296384;
  
  public static final int action_menu_divider = 2131296385;
  
  public static final int action_menu_presenter = 2131296386;
  
  public static final int action_mode_bar = 2131296387;
  
  public static final int action_mode_bar_stub = 2131296388;
  
  public static final int action_mode_close_button = 2131296389;
  
  public static final int action_text = 2131296390;
  
  public static final int actions = 2131296391;
  
  public static final int activity_chooser_view_content = 2131296392;
  
  /**
   * Another gap: activity_chooser_view_content above is 2131296392 and this field is 2131296400.
   */
  public static final int activity_register_info_layout = 2131296400;
  
  public static final int activity_register_title = 2131296401;
  
  public static final int activity_surfaceview = 2131296403;
  
  public static final int activity_title_layout = 2131296405;
  
  public static final int activity_viewfinderview = 2131296406;
  
  public static final int activity_webview_webtitle_textview = 2131296408;
  
  public static final int add = 2131296409;
  
  public static final int again_obtain = 2131296410;
  
  public static final int album_iv_back = 2131296411;
  
  public static final int album_layout_loading = 2131296412;
  
  public static final int album_rvBaseRecycler = 2131296413;
  
  public static final int album_tv_back = 2131296414;
  
  public static final int album_tv_ok = 2131296415;
  
  public static final int album_tv_title = 2131296416;
  
  public static final int album_viewPager = 2131296417;
  
  public static final int alertTitle = 2131296418;
  
  public static final int alert_dialog = 2131296419;
  
  public static final int alert_dialog_cancel = 2131296420;
  
  public static final int alert_dialog_layout = 2131296421;
  
  public static final int alert_dialog_message = 2131296422;
  
  public static final int alert_dialog_ok = 2131296423;
  
  public static final int alert_dialog_title = 2131296424;
  
  public static final int alert_dialog_title_linearlayout = 2131296425;
  
  public static final int aligned = 2131296426;
  
  public static final int all = 2131296427;
  
  public static final int always = 2131296429;
  
  public static final int animateToEnd = 2131296433;
  
  public static final int animateToStart = 2131296434;
  
  public static final int anonymity = 2131296436;
  
  public static final int anonymity_checkbox = 2131296437;
  
  public static final int anonymity_layout = 2131296438;
  
  public static final int asConfigured = 2131296444;
  
  public static final int as_servername = 2131296445;
  
  public static final int async = 2131296446;
  
  public static final int auto = 2131296448;
  
  public static final int autoComplete = 2131296449;
  
  public static final int autoCompleteToEnd = 2131296450;
  
  public static final int autoCompleteToStart = 2131296451;
  
  public static final int baseline = 2131296455;
  
  public static final int beginning = 2131296456;
  
  public static final int big_photoview = 2131296460;
  
  public static final int blocking = 2131296463;
  
  /**
   * Lower-case both, 2131296465, is not BOTH (2131296258). Either field can be passed where an int
   * is expected, so only the spelling tells them apart.
   */
  public static final int both = 2131296465;
  
  /**
   * bottom is 2131296466, well apart from BOTTOM at 2131296259.
   */
  public static final int bottom = 2131296466;
  
  public static final int bounce = 2131296468;
  
  public static final int bt_invite = 2131296473;
  
  public static final int btnCancel = 2131296476;
  
  public static final int btnPlay = 2131296482;
  
  public static final int btnSubmit = 2131296484;
  
  public static final int btn_call = 2131296492;
  
  public static final int btn_cancel = 2131296493;
  
  public static final int btn_complete = 2131296505;
  
  public static final int btn_emoji = 2131296520;
  
  public static final int btn_left = 2131296539;
  
  public static final int btn_ok = 2131296547;
  
  public static final int btn_reduction = 2131296558;
  
  public static final int btn_right = 2131296562;
  
  public static final int btn_rotate = 2131296563;
  
  public static final int btn_search = 2131296568;
  
  public static final int btn_submit = 2131296579;
  
  public static final int buttonPanel = 2131296593;
  
  /**
   * The c-prefixed run fills 2131296595 to 2131296606 with twelve names and no gaps. Inside it the
   * order is again by name (Center, Left, Right), so position in the run follows spelling rather
   * than any layout order.
   */
  public static final int cCenterBaseLineId = 2131296595;
  
  public static final int cCenterBottomTextId = 2131296596;
  
  public static final int cCenterTextId = 2131296597;
  
  public static final int cCenterTopTextId = 2131296598;
  
  public static final int cLeftBottomTextId = 2131296599;
  
  public static final int cLeftImageViewId = 2131296600;
  
  public static final int cLeftTextId = 2131296601;
  
  public static final int cLeftTopTextId = 2131296602;
  
  public static final int cRightBottomTextId = 2131296603;
  
  public static final int cRightImageViewId = 2131296604;
  
  public static final int cRightTextId = 2131296605;
  
  public static final int cRightTopTextId = 2131296606;
  
  /**
   * cancel (2131296609), cancel_action (2131296610), cancel_btn (2131296612) and cancle
   * (2131296614) are four separate constants with four values. A lookup by one of these names
   * never returns another's number.
   */
  public static final int cancel = 2131296609;
  
  public static final int cancel_action = 2131296610;
  
  public static final int cancel_btn = 2131296612;
  
  public static final int cancle = 2131296614;
  
  /**
   * center is 2131296618, not CENTER's 2131296282.
   */
  public static final int center = 2131296618;
  
  public static final int center_horizontal = 2131296621;
  
  public static final int center_vertical = 2131296622;
  
  public static final int chain = 2131296623;
  
  public static final int check = 2131296627;
  
  public static final int check_box = 2131296628;
  
  public static final int check_login_loading = 2131296631;
  
  public static final int checkbox = 2131296632;
  
  public static final int checked = 2131296633;
  
  public static final int choice = 2131296637;
  
  public static final int chronometer = 2131296640;
  
  public static final int clear = 2131296662;
  
  public static final int clip_horizontal = 2131296663;
  
  public static final int clip_vertical = 2131296664;
  
  public static final int close_emoji_layout_imageview = 2131296665;
  
  public static final int code = 2131296666;
  
  public static final int code_et = 2131296667;
  
  public static final int code_layout = 2131296668;
  
  public static final int collapseActionView = 2131296669;
  
  public static final int complex_pager_background = 2131296672;
  
  public static final int container = 2131296674;
  
  public static final int content = 2131296675;
  
  public static final int contentPanel = 2131296676;
  
  public static final int content_container = 2131296677;
  
  public static final int coordinator = 2131296681;
  
  public static final int cos = 2131296682;
  
  public static final int country_code_tv = 2131296683;
  
  public static final int country_lvcountry = 2131296684;
  
  public static final int country_name_tv = 2131296685;
  
  public static final int create_team_progress_bar = 2131296687;
  
  public static final int create_team_success_image = 2131296688;
  
  public static final int create_team_success_text = 2131296689;
  
  public static final int create_team_success_text_describe = 2131296690;
  
  public static final int crop = 2131296691;
  
  public static final int cropLayout = 2131296692;
  
  public static final int custom = 2131296699;
  
  public static final int customPanel = 2131296700;
  
  /**
   * The cw_ fields run 2131296703 to 2131296706 in name order, so cw_90 comes last. Its value is
   * not a function of the number in its name: cw_90 is 2131296706 while cw_180 is 2131296704.
   */
  public static final int cw_0 = 2131296703;
  
  public static final int cw_180 = 2131296704;
  
  public static final int cw_270 = 2131296705;
  
  public static final int cw_90 = 2131296706;
  
  public static final int dataBinding = 2131296707;
  
  public static final int day = 2131296708;
  
  public static final int decelerate = 2131296712;
  
  public static final int decelerateAndComplete = 2131296713;
  
  public static final int decode = 2131296714;
  
  public static final int decode_failed = 2131296715;
  
  public static final int decode_succeeded = 2131296716;
  
  public static final int decor_content_parent = 2131296717;
  
  public static final int default_activity_button = 2131296719;
  
  public static final int deltaRelative = 2131296721;
  
  public static final int design_bottom_sheet = 2131296723;
  
  public static final int design_menu_item_action_area = 2131296724;
  
  public static final int design_menu_item_action_area_stub = 2131296725;
  
  public static final int design_menu_item_text = 2131296726;
  
  public static final int design_navigation_view = 2131296727;
  
  public static final int dialogLL = 2131296728;
  
  public static final int dialog_button = 2131296729;
  
  public static final int disableHome = 2131296732;
  
  public static final int dragDown = 2131296741;
  
  public static final int dragLeft = 2131296742;
  
  public static final int dragRight = 2131296743;
  
  public static final int dragUp = 2131296744;
  
  public static final int duration = 2131296746;
  
  public static final int easeIn = 2131296747;
  
  public static final int easeInOut = 2131296748;
  
  public static final int easeOut = 2131296749;
  
  /**
   * ed1 to ed6 are contiguous from 2131296750 to 2131296755, so for these six fields the value of
   * edN equals ed1 plus N minus 1. ed_layout breaks the run at 2131296759.
   */
  public static final int ed1 = 2131296750;
  
  public static final int ed2 = 2131296751;
  
  public static final int ed3 = 2131296752;
  
  public static final int ed4 = 2131296753;
  
  public static final int ed5 = 2131296754;
  
  public static final int ed6 = 2131296755;
  
  public static final int ed_layout = 2131296759;
  
  public static final int ed_phone = 2131296761;
  
  public static final int ed_six_layout = 2131296762;
  
  public static final int edit = 2131296764;
  
  public static final int edit_group_name = 2131296765;
  
  public static final int edit_query = 2131296766;
  
  public static final int emoji_image = 2131296767;
  
  public static final int emoji_listview = 2131296768;
  
  public static final int emoji_recyclerview = 2131296769;
  
  public static final int emojis_pager = 2131296771;
  
  public static final int emojis_tab = 2131296772;
  
  public static final int empty = 2131296773;
  
  public static final int empty_root = 2131296774;
  
  public static final int empty_view = 2131296775;
  
  public static final int end = 2131296776;
  
  public static final int end_padder = 2131296778;
  
  public static final int enterAlways = 2131296779;
  
  public static final int enterAlwaysCollapsed = 2131296780;
  
  public static final int error = 2131296781;
  
  public static final int error_view = 2131296783;
  
  public static final int et_input = 2131296799;
  
  public static final int et_invite_mobile = 2131296801;
  
  public static final int et_psw = 2131296814;
  
  public static final int et_psw_again = 2131296815;
  
  public static final int et_search = 2131296817;
  
  public static final int exitUntilCollapsed = 2131296825;
  
  public static final int expand_activities_button = 2131296826;
  
  public static final int expanded_menu = 2131296827;
  
  public static final int fill = 2131296828;
  
  public static final int fill_horizontal = 2131296829;
  
  public static final int fill_vertical = 2131296830;
  
  public static final int filled = 2131296831;
  
  public static final int fixed = 2131296838;
  
  public static final int fl_video = 2131296868;
  
  public static final int flip = 2131296870;
  
  public static final int forever = 2131296872;
  
  public static final int forwar_dialog = 2131296873;
  
  public static final int forwar_dialog_cancel = 2131296874;
  
  public static final int forwar_dialog_layout1 = 2131296875;
  
  public static final int forwar_dialog_layout2 = 2131296876;
  
  public static final int forwar_dialog_message = 2131296877;
  
  public static final int forwar_dialog_ok = 2131296878;
  
  public static final int fragment_container_view_tag = 2131296893;
  
  /**
   * Fields whose names are weekdays are placed by spelling, not by weekday. friday is 2131296897
   * while monday is 2131297863, and wednesday, at 2131299419, has the largest value of the seven.
   */
  public static final int friday = 2131296897;
  
  public static final int gallery_layout = 2131296901;
  
  public static final int gallery_text = 2131296902;
  
  public static final int ghost_view = 2131296955;
  
  public static final int giv_gif_view = 2131296958;
  
  public static final int gone = 2131296959;
  
  public static final int group_divider = 2131296962;
  
  public static final int hdpi = 2131296968;
  
  public static final int head_arrowImageView = 2131296969;
  
  public static final int head_contentLayout = 2131296970;
  
  public static final int head_lastUpdatedTextView = 2131296971;
  
  public static final int head_progressBar = 2131296972;
  
  public static final int head_tipsTextView = 2131296973;
  
  public static final int hierarchy = 2131296974;
  
  public static final int home = 2131296981;
  
  public static final int homeAsUp = 2131296982;
  
  public static final int honorRequest = 2131296983;
  
  public static final int horizontal = 2131296984;
  
  public static final int hour = 2131296993;
  
  public static final int icon = 2131297001;
  
  public static final int icon_group = 2131297005;
  
  public static final int id_clipImageLayout = 2131297007;
  
  public static final int ifRoom = 2131297010;
  
  public static final int ignore = 2131297011;
  
  public static final int ignoreRequest = 2131297012;
  
  /**
   * image is 2131297013. The next field, image_orientation, has no initializer here and receives
   * 2131297014 in the static block, so the two numbers are adjacent even though they are set in
   * different places.
   */
  public static final int image = 2131297013;
  
  /**
   * Blank final: it has no initializer, so the static block at the end sets its value exactly
   * once. Because it is not a constant variable, it cannot serve as a switch case label or an
   * annotation value, and reading it from another class first initialises this class.
   */
  public static final int image_orientation;
  
  public static final int img_main = 2131297022;
  
  public static final int img_tab_icon = 2131297026;
  
  public static final int img_tab_icon_dot = 2131297027;
  
  public static final int img_tab_icon_dot_count = 2131297028;
  
  public static final int img_team_status = 2131297029;
  
  public static final int info = 2131297035;
  
  public static final int inside = 2131297036;
  
  public static final int invisible = 2131297037;
  
  public static final int isexpand = 2131297039;
  
  public static final int italic = 2131297040;
  
  public static final int item_avatar = 2131297041;
  
  public static final int item_channel_join = 2131297042;
  
  public static final int item_channel_layout = 2131297043;
  
  public static final int item_channel_name_text = 2131297044;
  
  public static final int item_channel_type_img = 2131297045;
  
  public static final int item_content = 2131297075;
  
  public static final int item_file_img = 2131297077;
  
  public static final int item_rich_content = 2131297084;
  
  public static final int item_rich_image = 2131297085;
  
  public static final int item_rich_layout = 2131297086;
  
  public static final int item_rich_title = 2131297087;
  
  public static final int item_search_layout = 2131297088;
  
  public static final int item_send_name = 2131297089;
  
  public static final int item_time = 2131297091;
  
  public static final int item_touch_helper_previous_elevation = 2131297092;
  
  /**
   * iv is another blank final, set to 2131297094 in the static block, one below ivClose at
   * 2131297095. Deleting its assignment there would stop compilation, because a static final field
   * has to be definitely assigned by the end of class initialisation.
   */
  public static final int iv;
  
  public static final int ivClose = 2131297095;
  
  public static final int ivPoint = 2131297103;
  
  public static final int iv_album_content_button = 2131297115;
  
  public static final int iv_album_content_image = 2131297116;
  
  public static final int iv_arrow = 2131297121;
  
  public static final int iv_avatar = 2131297129;
  
  public static final int iv_avatar_off_line_bg = 2131297135;
  
  /**
   * iv_back is left unassigned here and receives 2131297137 later. That lands it between
   * iv_avatar_off_line_bg (2131297135) and iv_call_icon_dot (2131297149) in value.
   */
  public static final int iv_back;
  
  public static final int iv_call_icon_dot = 2131297149;
  
  public static final int iv_can_see = 2131297153;
  
  public static final int iv_can_see_again = 2131297154;
  
  public static final int iv_choice = 2131297176;
  
  public static final int iv_choose = 2131297177;
  
  public static final int iv_close = 2131297182;
  
  public static final int iv_collapse = 2131297189;
  
  public static final int iv_content = 2131297192;
  
  public static final int iv_creat_team = 2131297194;
  
  public static final int iv_empty = 2131297212;
  
  public static final int iv_empty_icon = 2131297213;
  
  public static final int iv_extend = 2131297220;
  
  public static final int iv_gallery_preview_image = 2131297229;
  
  public static final int iv_header = 2131297243;
  
  /**
   * iv_icon (2131297250), iv_left_switch (2131297266) and iv_right_switch (2131297353) are blank
   * finals filled in by the static block. Of these, iv_right_switch sits directly between
   * iv_right_icon (2131297352) and iv_right_top_corner (2131297354).
   */
  public static final int iv_icon;
  
  public static final int iv_info = 2131297259;
  
  public static final int iv_item_grid = 2131297261;
  
  public static final int iv_left_switch;
  
  public static final int iv_load_success = 2131297271;
  
  public static final int iv_no_net = 2131297310;
  
  public static final int iv_original_picture = 2131297325;
  
  public static final int iv_point = 2131297333;
  
  public static final int iv_preview = 2131297335;
  
  public static final int iv_right_icon = 2131297352;
  
  public static final int iv_right_switch;
  
  public static final int iv_right_top_corner = 2131297354;
  
  public static final int iv_save_btn = 2131297356;
  
  public static final int iv_search = 2131297357;
  
  public static final int iv_shadow = 2131297372;
  
  public static final int iv_share_btn = 2131297374;
  
  public static final int iv_spinner_item = 2131297380;
  
  public static final int iv_state = 2131297381;
  
  public static final int iv_success = 2131297382;
  
  public static final int iv_tab_icon = 2131297384;
  
  public static final int iv_tag = 2131297385;
  
  public static final int iv_team_manager_avatar = 2131297388;
  
  public static final int iv_triangle = 2131297400;
  
  public static final int iv_video_first_frame = 2131297410;
  
  public static final int iv_video_icon = 2131297411;
  
  public static final int iv_video_preview = 2131297414;
  
  public static final int iv_video_preview_btn = 2131297415;
  
  public static final int iv_video_start = 2131297416;
  
  public static final int jumpToEnd = 2131297426;
  
  public static final int jumpToStart = 2131297427;
  
  public static final int labeled = 2131297428;
  
  public static final int largeLabel = 2131297430;
  
  public static final int last_refresh_time = 2131297431;
  
  public static final int launch_product_query = 2131297433;
  
  public static final int layout = 2131297434;
  
  public static final int layout_loading = 2131297444;
  
  public static final int ldpi = 2131297448;
  
  public static final int left = 2131297449;
  
  public static final int left_center = 2131297450;
  
  public static final int left_top_image = 2131297451;
  
  public static final int left_top_layout = 2131297452;
  
  public static final int left_top_text = 2131297453;
  
  /**
   * line is a blank final that receives 2131297454, so it directly precedes line1 at 2131297455
   * and line3 at 2131297456. Only line is resolved at run time; the other two are copied in at
   * compile time.
   */
  public static final int line;
  
  public static final int line1 = 2131297455;
  
  public static final int line3 = 2131297456;
  
  public static final int linear = 2131297462;
  
  public static final int listMode = 2131297466;
  
  public static final int list_dialog = 2131297467;
  
  public static final int list_dialog_choose = 2131297468;
  
  public static final int list_dialog_msg = 2131297469;
  
  public static final int list_dialog_title = 2131297470;
  
  public static final int list_item = 2131297471;
  
  public static final int listview_foot_more = 2131297473;
  
  public static final int listview_foot_progress = 2131297474;
  
  public static final int listview_header_arrow = 2131297475;
  
  public static final int listview_header_content = 2131297476;
  
  public static final int listview_header_progressbar = 2131297477;
  
  public static final int listview_header_text = 2131297478;
  
  public static final int ll_bg = 2131297503;
  
  public static final int ll_bottom_bar = 2131297511;
  
  public static final int ll_bottom_navigation = 2131297516;
  
  public static final int ll_camera_root = 2131297520;
  
  public static final int ll_check_box = 2131297534;
  
  public static final int ll_content = 2131297543;
  
  public static final int ll_create_bottom = 2131297549;
  
  public static final int ll_error = 2131297569;
  
  public static final int ll_expand = 2131297570;
  
  public static final int ll_git_container = 2131297591;
  
  public static final int ll_ignore = 2131297606;
  
  public static final int ll_ignore_choice_bg = 2131297607;
  
  public static final int ll_input = 2131297610;
  
  public static final int ll_item_parent = 2131297616;
  
  public static final int ll_item_pop_creat_team = 2131297617;
  
  public static final int ll_key_hide = 2131297619;
  
  public static final int ll_layout = 2131297622;
  
  public static final int ll_loading = 2131297626;
  
  public static final int ll_menu_select = 2131297646;
  
  public static final int ll_name = 2131297659;
  
  public static final int ll_original_picture = 2131297678;
  
  public static final int ll_original_picture_and_choose = 2131297679;
  
  public static final int ll_parent = 2131297680;
  
  public static final int ll_password_hint = 2131297682;
  
  public static final int ll_pop_team = 2131297689;
  
  public static final int ll_retry = 2131297705;
  
  public static final int ll_root = 2131297709;
  
  public static final int ll_rotate_bar = 2131297710;
  
  public static final int ll_save = 2131297711;
  
  public static final int ll_save_and_share = 2131297712;
  
  public static final int ll_save_btn = 2131297713;
  
  /**
   * ll_search is a blank final set to 2131297715. ll_switch, a few fields below, gets 2131297755
   * the same way.
   */
  public static final int ll_search;
  
  public static final int ll_search_result_empty = 2131297719;
  
  public static final int ll_search_root = 2131297720;
  
  public static final int ll_shape_root = 2131297736;
  
  public static final int ll_share = 2131297737;
  
  public static final int ll_share_btn = 2131297738;
  
  public static final int ll_sheetBottom = 2131297741;
  
  public static final int ll_switch;
  
  public static final int ll_tab_layout = 2131297759;
  
  public static final int ll_tap = 2131297761;
  
  public static final int load_more_load_end_view = 2131297786;
  
  public static final int load_more_load_fail_view = 2131297787;
  
  public static final int load_more_loading_view = 2131297788;
  
  public static final int loading = 2131297789;
  
  public static final int loading_process_dialog_progressBar = 2131297790;
  
  public static final int loading_progress = 2131297791;
  
  public static final int loading_text = 2131297792;
  
  public static final int logo = 2131297794;
  
  public static final int lottie_layer_name = 2131297795;
  
  public static final int lvDialog = 2131297798;
  
  public static final int lv_search = 2131297808;
  
  public static final int markwon_drawables_scheduler = 2131297814;
  
  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131297815;
  
  public static final int masked = 2131297819;
  
  public static final int match_parent = 2131297820;
  
  public static final int mcv_pager = 2131297821;
  
  public static final int mdpi = 2131297822;
  
  public static final int media_actions = 2131297823;
  
  public static final int menu = 2131297824;
  
  public static final int menu_call_popup_qt_call = 2131297825;
  
  public static final int menu_call_popup_tel_conference = 2131297826;
  
  public static final int menu_call_popup_video_conference = 2131297827;
  
  public static final int menu_layout = 2131297833;
  
  /**
   * The menu_main_popup fields are contiguous, twelve names from 2131297836 to 2131297847, in name
   * order.
   */
  public static final int menu_main_popup_add_friend = 2131297836;
  
  public static final int menu_main_popup_app_center = 2131297837;
  
  public static final int menu_main_popup_ar = 2131297838;
  
  public static final int menu_main_popup_create_group = 2131297839;
  
  public static final int menu_main_popup_enterprise_invite = 2131297840;
  
  public static final int menu_main_popup_join_enterprise = 2131297841;
  
  public static final int menu_main_popup_mass_messaging = 2131297842;
  
  public static final int menu_main_popup_scan = 2131297843;
  
  public static final int menu_main_popup_task = 2131297844;
  
  public static final int menu_main_popup_topic_create = 2131297845;
  
  public static final int menu_main_popup_topic_discover = 2131297846;
  
  public static final int menu_main_popup_topic_item_create = 2131297847;
  
  public static final int message = 2131297852;
  
  public static final int middle = 2131297854;
  
  public static final int min = 2131297855;
  
  public static final int mini = 2131297856;
  
  public static final int mobile = 2131297862;
  
  public static final int monday = 2131297863;
  
  public static final int month = 2131297864;
  
  public static final int motion_base = 2131297865;
  
  public static final int mtrl_child_content_container = 2131297867;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297868;
  
  public static final int multiple = 2131297869;
  
  public static final int multiply = 2131297870;
  
  public static final int name = 2131297871;
  
  public static final int name_text = 2131297873;
  
  public static final int navigation_header_container = 2131297876;
  
  public static final int networkError = 2131297877;
  
  public static final int never = 2131297878;
  
  public static final int no_file_info = 2131297899;
  
  public static final int no_net_info = 2131297901;
  
  public static final int none = 2131297902;
  
  public static final int normal = 2131297903;
  
  public static final int notification_background = 2131297909;
  
  public static final int notification_main_column = 2131297910;
  
  public static final int notification_main_column_container = 2131297911;
  
  public static final int number = 2131297912;
  
  public static final int number_et = 2131297913;
  
  public static final int number_layout = 2131297914;
  
  public static final int off = 2131297915;
  
  public static final int ok = 2131297916;
  
  public static final int on = 2131297917;
  
  public static final int onAttachStateChangeListener = 2131297918;
  
  public static final int onDateChanged = 2131297919;
  
  /**
   * options1, options2 and options3 run 2131297920 to 2131297922, so here optionsN equals options1
   * plus N minus 1.
   */
  public static final int options1 = 2131297920;
  
  public static final int options2 = 2131297921;
  
  public static final int options3 = 2131297922;
  
  public static final int optionspicker = 2131297923;
  
  public static final int outline = 2131297926;
  
  public static final int outmost_container = 2131297927;
  
  public static final int outside = 2131297928;
  
  public static final int oval = 2131297929;
  
  public static final int packed = 2131297930;
  
  public static final int parallax = 2131297931;
  
  public static final int parent = 2131297932;
  
  public static final int parentPanel = 2131297933;
  
  public static final int parentRelative = 2131297934;
  
  public static final int parent_matrix = 2131297935;
  
  public static final int password = 2131297936;
  
  public static final int path = 2131297938;
  
  public static final int pathRelative = 2131297939;
  
  /**
   * pb_load receives 2131297945 in the static block, two below pb_loading_progress at 2131297947.
   */
  public static final int pb_load;
  
  public static final int pb_loading_progress = 2131297947;
  
  public static final int pb_search = 2131297951;
  
  public static final int percent = 2131297954;
  
  public static final int pin = 2131297956;
  
  public static final int pivot = 2131297957;
  
  public static final int play_progress_root = 2131297958;
  
  public static final int play_start = 2131297959;
  
  public static final int popupWindow_cancel_save = 2131297967;
  
  public static final int popupWindow_create_channel = 2131297972;
  
  public static final int popupWindow_create_line = 2131297973;
  
  public static final int popupWindow_exit_team = 2131297976;
  
  public static final int popupWindow_layout = 2131297977;
  
  public static final int popupWindow_quit_channel = 2131297978;
  
  public static final int popupWindow_quit_line = 2131297979;
  
  public static final int popupWindow_save_channel = 2131297980;
  
  public static final int popupWindow_save_line = 2131297981;
  
  public static final int position = 2131297986;
  
  public static final int postLayout = 2131297987;
  
  public static final int progress_bar = 2131297991;
  
  public static final int progress_circular = 2131297992;
  
  public static final int progress_horizontal = 2131297994;
  
  public static final int prompt = 2131297998;
  
  public static final int qmui_arch_reused_layout = 2131298039;
  
  public static final int qmui_arch_swipe_layout_in_back = 2131298040;
  
  public static final int qmui_arch_swipe_offset_helper = 2131298041;
  
  public static final int qq = 2131298069;
  
  public static final int qr_code_fail_layout = 2131298071;
  
  public static final int quit = 2131298076;
  
  public static final int radial = 2131298077;
  
  public static final int radio = 2131298078;
  
  public static final int range = 2131298079;
  
  public static final int rb_gallery_preview_check = 2131298081;
  
  public static final int rectangle = 2131298092;
  
  public static final int rectangles = 2131298093;
  
  /**
   * recycler (2131298095), recyclerView (2131298096), recycler_folder (2131298098), recycler_view
   * (2131298101) and recyclerview (2131298103) are five distinct fields. Names that differ only by
   * case or an underscore do not alias one another.
   */
  public static final int recycler = 2131298095;
  
  public static final int recyclerView = 2131298096;
  
  public static final int recycler_folder = 2131298098;
  
  public static final int recycler_view = 2131298101;
  
  public static final int recyclerview = 2131298103;
  
  public static final int refresh_status_textview = 2131298105;
  
  public static final int request_autologin = 2131298106;
  
  public static final int restart = 2131298107;
  
  public static final int restart_preview = 2131298108;
  
  public static final int return_scan_result = 2131298109;
  
  public static final int reverse = 2131298110;
  
  public static final int reverseSawtooth = 2131298111;
  
  public static final int right = 2131298112;
  
  public static final int rightBtn = 2131298113;
  
  public static final int right_center = 2131298115;
  
  public static final int right_icon = 2131298116;
  
  public static final int right_side = 2131298117;
  
  public static final int ring = 2131298118;
  
  public static final int ring_loading_progress_bar = 2131298119;
  
  /**
   * rl1 to rl5 are contiguous at 2131298120 to 2131298124. Beyond rl5 the next field, rl_back,
   * jumps to 2131298141.
   */
  public static final int rl1 = 2131298120;
  
  public static final int rl2 = 2131298121;
  
  public static final int rl3 = 2131298122;
  
  public static final int rl4 = 2131298123;
  
  public static final int rl5 = 2131298124;
  
  public static final int rl_back = 2131298141;
  
  public static final int rl_bottom = 2131298144;
  
  public static final int rl_choose_picture = 2131298164;
  
  public static final int rl_content_root = 2131298173;
  
  public static final int rl_creat_team = 2131298175;
  
  public static final int rl_float_view = 2131298201;
  
  public static final int rl_img_tab_icon_dot_count = 2131298210;
  
  public static final int rl_info = 2131298212;
  
  public static final int rl_item_frame_layout = 2131298217;
  
  public static final int rl_layout = 2131298220;
  
  public static final int rl_list_dialog = 2131298225;
  
  public static final int rl_list_popwindow_root = 2131298226;
  
  public static final int rl_loading_process = 2131298230;
  
  public static final int rl_navigation_bar = 2131298244;
  
  public static final int rl_original_picture = 2131298246;
  
  public static final int rl_progress_layout = 2131298252;
  
  public static final int rl_root = 2131298260;
  
  public static final int rl_switch_dir = 2131298265;
  
  public static final int rl_tab = 2131298266;
  
  public static final int rl_title = 2131298273;
  
  public static final int rl_title_layout = 2131298275;
  
  public static final int rl_touch_layout = 2131298278;
  
  public static final int rl_video_start_view = 2131298285;
  
  public static final int rl_view_pannel = 2131298289;
  
  public static final int root = 2131298300;
  
  public static final int rtv_msg_tip = 2131298302;
  
  public static final int rvBaseRecycler = 2131298305;
  
  public static final int rv_content_list = 2131298312;
  
  /**
   * rv_note_list is a blank final assigned 2131298320, between rv_content_list (2131298312) and
   * rv_topbar (2131298327).
   */
  public static final int rv_note_list;
  
  public static final int rv_topbar = 2131298327;
  
  public static final int rycv_image_list = 2131298330;
  
  public static final int rycv_pop = 2131298331;
  
  public static final int rylv_team_pop = 2131298333;
  
  /**
   * The s-prefixed run fills 2131298334 to 2131298340 with seven names and no gaps. Nothing in the
   * code links it to the c-prefixed run above; the two are separate ranges.
   */
  public static final int sCenterViewId = 2131298334;
  
  public static final int sLeftImgId = 2131298335;
  
  public static final int sLeftViewId = 2131298336;
  
  public static final int sRightCheckBoxId = 2131298337;
  
  public static final int sRightImgId = 2131298338;
  
  public static final int sRightSwitchId = 2131298339;
  
  public static final int sRightViewId = 2131298340;
  
  public static final int saturday = 2131298341;
  
  public static final int save_image_matrix = 2131298342;
  
  public static final int save_non_transition_alpha = 2131298343;
  
  public static final int save_password = 2131298344;
  
  public static final int save_scale_type = 2131298345;
  
  public static final int sawtooth = 2131298346;
  
  public static final int scaleImageView = 2131298366;
  
  public static final int screen = 2131298368;
  
  public static final int scroll = 2131298369;
  
  public static final int scrollIndicatorDown = 2131298370;
  
  public static final int scrollIndicatorUp = 2131298371;
  
  public static final int scrollView = 2131298372;
  
  public static final int scrollable = 2131298374;
  
  public static final int sdl__negative_button = 2131298375;
  
  public static final int sdl__neutral_button = 2131298376;
  
  public static final int sdl__positive_button = 2131298377;
  
  public static final int search_badge = 2131298378;
  
  public static final int search_bar = 2131298379;
  
  public static final int search_button = 2131298380;
  
  public static final int search_close_btn = 2131298381;
  
  public static final int search_edit_frame = 2131298382;
  
  public static final int search_go_btn = 2131298383;
  
  public static final int search_mag_icon = 2131298384;
  
  public static final int search_plate = 2131298385;
  
  public static final int search_src_text = 2131298386;
  
  public static final int search_voice_btn = 2131298387;
  
  public static final int second = 2131298388;
  
  public static final int seekbar = 2131298390;
  
  public static final int select_country_rv = 2131298392;
  
  public static final int select_dialog_listview = 2131298393;
  
  public static final int select_top_image = 2131298394;
  
  public static final int select_top_text = 2131298395;
  
  public static final int selected = 2131298396;
  
  public static final int send = 2131298397;
  
  public static final int share_divider = 2131298404;
  
  public static final int shortcut = 2131298407;
  
  public static final int showCustom = 2131298408;
  
  public static final int showHome = 2131298409;
  
  public static final int showTitle = 2131298410;
  
  public static final int show_password = 2131298411;
  
  public static final int sidrbar = 2131298412;
  
  public static final int sin = 2131298413;
  
  public static final int single = 2131298414;
  
  public static final int smallLabel = 2131298417;
  
  public static final int snackbar_action = 2131298420;
  
  public static final int snackbar_text = 2131298421;
  
  public static final int snap = 2131298422;
  
  public static final int spacer = 2131298426;
  
  public static final int spline = 2131298429;
  
  public static final int split_action_bar = 2131298430;
  
  public static final int spread = 2131298431;
  
  public static final int spread_inside = 2131298432;
  
  public static final int square = 2131298433;
  
  public static final int src_atop = 2131298434;
  
  public static final int src_in = 2131298435;
  
  public static final int src_over = 2131298436;
  
  public static final int standard = 2131298448;
  
  public static final int start = 2131298449;
  
  public static final int startHorizontal = 2131298450;
  
  public static final int startVertical = 2131298451;
  
  /**
   * stateView and the eight state_ fields below it are all blank finals. The static block gives
   * them the gap-free range 2131298453 to 2131298461, so staticLayout at 2131298462 follows
   * directly after state_touch_scale.
   */
  public static final int stateView;
  
  public static final int state_current;
  
  public static final int state_default;
  
  public static final int state_exit;
  
  public static final int state_origin;
  
  public static final int state_temp;
  
  public static final int state_thumb;
  
  public static final int state_touch_drag;
  
  public static final int state_touch_scale;
  
  public static final int staticLayout = 2131298462;
  
  public static final int staticPostLayout = 2131298463;
  
  public static final int status_bar_latest_event_content = 2131298464;
  
  public static final int stop = 2131298477;
  
  public static final int stretch = 2131298478;
  
  public static final int submenuarrow = 2131298501;
  
  public static final int submit = 2131298502;
  
  public static final int submit_area = 2131298503;
  
  public static final int submit_loading = 2131298504;
  
  public static final int submit_tx = 2131298505;
  
  public static final int subtitle = 2131298506;
  
  public static final int sunday = 2131298507;
  
  public static final int sweep = 2131298511;
  
  public static final int switchBtn = 2131298513;
  
  /**
   * tab0_imageview to tab7_imageview are contiguous from 2131298518 to 2131298525, so
   * tabN_imageview equals tab0_imageview plus N for N from 0 to 7. tabLayout (2131298526) and
   * tabMode (2131298528) come next because digits sort before letters.
   */
  public static final int tab0_imageview = 2131298518;
  
  public static final int tab1_imageview = 2131298519;
  
  public static final int tab2_imageview = 2131298520;
  
  public static final int tab3_imageview = 2131298521;
  
  public static final int tab4_imageview = 2131298522;
  
  public static final int tab5_imageview = 2131298523;
  
  public static final int tab6_imageview = 2131298524;
  
  public static final int tab7_imageview = 2131298525;
  
  public static final int tabLayout = 2131298526;
  
  public static final int tabMode = 2131298528;
  
  public static final int tab_line_imageview = 2131298529;
  
  public static final int tag_accessibility_actions = 2131298531;
  
  public static final int tag_accessibility_clickable_spans = 2131298532;
  
  public static final int tag_accessibility_heading = 2131298533;
  
  public static final int tag_accessibility_pane_title = 2131298534;
  
  public static final int tag_key_data = 2131298535;
  
  public static final int tag_key_position = 2131298536;
  
  public static final int tag_layout_helper_bg = 2131298537;
  
  public static final int tag_screen_reader_focusable = 2131298538;
  
  public static final int tag_transition_group = 2131298539;
  
  public static final int tag_unhandled_key_event_manager = 2131298540;
  
  public static final int tag_unhandled_key_listeners = 2131298541;
  
  /**
   * text, 2131298546, is unrelated to TEXT at 2131296326. text2 follows at 2131298547.
   */
  public static final int text = 2131298546;
  
  public static final int text2 = 2131298547;
  
  public static final int textLy = 2131298548;
  
  public static final int textSpacerNoButtons = 2131298550;
  
  public static final int textSpacerNoTitle = 2131298551;
  
  /**
   * textView1 to textView4 fill 2131298554 to 2131298557 with no gaps.
   */
  public static final int textView1 = 2131298554;
  
  public static final int textView2 = 2131298555;
  
  public static final int textView3 = 2131298556;
  
  public static final int textView4 = 2131298557;
  
  public static final int textWatcher = 2131298560;
  
  public static final int text_input_password_toggle = 2131298561;
  
  public static final int text_view_exit_progress = 2131298562;
  
  public static final int text_view_request_progress = 2131298563;
  
  public static final int textinput_counter = 2131298564;
  
  public static final int textinput_error = 2131298565;
  
  public static final int textinput_helper_text = 2131298566;
  
  public static final int thursday = 2131298582;
  
  public static final int time = 2131298583;
  
  public static final int time_text = 2131298586;
  
  public static final int timepicker = 2131298587;
  
  public static final int tips = 2131298589;
  
  public static final int tips_sub = 2131298590;
  
  public static final int title = 2131298591;
  
  public static final int titleDividerNoCustom = 2131298592;
  
  public static final int title_bar_divider_line = 2131298595;
  
  public static final int title_bar_root = 2131298596;
  
  public static final int title_layout = 2131298597;
  
  public static final int title_root = 2131298598;
  
  public static final int title_template = 2131298599;
  
  public static final int title_text = 2131298600;
  
  /**
   * top is 2131298606, distinct from TOP at 2131296327.
   */
  public static final int top = 2131298606;
  
  public static final int topPanel = 2131298607;
  
  public static final int touch_outside = 2131298608;
  
  public static final int transition_current_scene = 2131298611;
  
  public static final int transition_layout_save = 2131298612;
  
  public static final int transition_position = 2131298613;
  
  public static final int transition_scene_layoutid_cache = 2131298614;
  
  public static final int transition_transform = 2131298615;
  
  /**
   * triangle (2131298616) is separate from TRIANGLE (2131296328).
   */
  public static final int triangle = 2131298616;
  
  public static final int tuesday = 2131298617;
  
  /**
   * tv is 2131298618, and tv1 to tv5 follow without gaps at 2131298619 to 2131298623, so tvN
   * equals tv plus N for N from 1 to 5.
   */
  public static final int tv = 2131298618;
  
  public static final int tv1 = 2131298619;
  
  public static final int tv2 = 2131298620;
  
  public static final int tv3 = 2131298621;
  
  public static final int tv4 = 2131298622;
  
  public static final int tv5 = 2131298623;
  
  public static final int tvDialog = 2131298627;
  
  public static final int tvTitle = 2131298636;
  
  public static final int tv_agree = 2131298658;
  
  public static final int tv_back = 2131298690;
  
  public static final int tv_back_light_app = 2131298691;
  
  public static final int tv_cancel = 2131298705;
  
  public static final int tv_choice = 2131298734;
  
  public static final int tv_choose_size = 2131298739;
  
  public static final int tv_close_light_app = 2131298744;
  
  public static final int tv_content = 2131298763;
  
  public static final int tv_creat_team_name = 2131298770;
  
  public static final int tv_crop = 2131298774;
  
  public static final int tv_description = 2131298786;
  
  public static final int tv_duration = 2131298803;
  
  public static final int tv_edit = 2131298805;
  
  public static final int tv_edit_image = 2131298806;
  
  public static final int tv_empty = 2131298810;
  
  /**
   * tv_empty_info is a blank final given 2131298811, one above tv_empty at 2131298810.
   */
  public static final int tv_empty_info;
  
  public static final int tv_enterprise_title = 2131298824;
  
  public static final int tv_error = 2131298825;
  
  public static final int tv_exit_team = 2131298828;
  
  public static final int tv_file_length = 2131298857;
  
  public static final int tv_file_name = 2131298859;
  
  public static final int tv_float_view_time = 2131298873;
  
  public static final int tv_forward;
  
  public static final int tv_gallery_preview_title = 2131298886;
  
  public static final int tv_go_task = 2131298889;
  
  public static final int tv_gradient = 2131298890;
  
  public static final int tv_header = 2131298914;
  
  public static final int tv_hint = 2131298927;
  
  public static final int tv_ignore = 2131298931;
  
  public static final int tv_info = 2131298934;
  
  public static final int tv_left = 2131298955;
  
  public static final int tv_load_fail = 2131298961;
  
  public static final int tv_mail = 2131298975;
  
  public static final int tv_main = 2131298976;
  
  public static final int tv_menu = 2131298991;
  
  public static final int tv_name = 2131299007;
  
  public static final int tv_no_file_info = 2131299017;
  
  /**
   * tv_no_net_info (2131299019) and the three tv_note_ fields (2131299028 to 2131299030) are set
   * in the static block. tv_number, initialised here, follows the tv_note_ fields at 2131299035.
   */
  public static final int tv_no_net_info;
  
  public static final int tv_note_date;
  
  public static final int tv_note_page;
  
  public static final int tv_note_title;
  
  public static final int tv_number = 2131299035;
  
  public static final int tv_ok = 2131299036;
  
  public static final int tv_online_status = 2131299040;
  
  public static final int tv_original_picture = 2131299054;
  
  public static final int tv_phone_error = 2131299068;
  
  public static final int tv_preview = 2131299071;
  
  public static final int tv_prompt = 2131299079;
  
  public static final int tv_resend = 2131299108;
  
  public static final int tv_result = 2131299109;
  
  public static final int tv_retry = 2131299110;
  
  public static final int tv_right = 2131299112;
  
  /**
   * tv_save (2131299118) and tv_search_hint (2131299123) are blank finals. Code that needs them as
   * switch case labels will not compile, while tv_send just below, a constant variable, is
   * accepted.
   */
  public static final int tv_save;
  
  public static final int tv_search_hint;
  
  public static final int tv_send = 2131299134;
  
  public static final int tv_shadow_content = 2131299151;
  
  public static final int tv_spinner_item = 2131299163;
  
  public static final int tv_stay_channel = 2131299172;
  
  public static final int tv_success = 2131299176;
  
  public static final int tv_switch_dir = 2131299178;
  
  public static final int tv_tab_text = 2131299180;
  
  public static final int tv_tab_title = 2131299181;
  
  public static final int tv_tab_title1 = 2131299182;
  
  public static final int tv_tab_title2 = 2131299183;
  
  public static final int tv_task_remind = 2131299191;
  
  public static final int tv_team_manage = 2131299197;
  
  public static final int tv_team_manager_name = 2131299198;
  
  public static final int tv_team_name = 2131299199;
  
  public static final int tv_text = 2131299204;
  
  /**
   * tv_title receives 2131299217 in the static block and tv_title_right is 2131299218. Changing
   * the first number only takes effect in other classes at run time. Changing the second also
   * needs those classes recompiled, because its value was copied into them.
   */
  public static final int tv_title;
  
  public static final int tv_title_right = 2131299218;
  
  public static final int tv_unread_count = 2131299242;
  
  public static final int tv_video_duration = 2131299261;
  
  public static final int tv_white = 2131299276;
  
  public static final int txtLayout = 2131299282;
  
  public static final int type_of_emoji_title_textview = 2131299285;
  
  public static final int unchecked = 2131299287;
  
  public static final int uniform = 2131299288;
  
  public static final int unlabeled = 2131299289;
  
  public static final int up = 2131299290;
  
  public static final int use = 2131299293;
  
  public static final int useLogo = 2131299294;
  
  public static final int username = 2131299297;
  
  public static final int utvBottomIconView = 2131299298;
  
  public static final int utvLeftIconView = 2131299299;
  
  public static final int utvRightIconView = 2131299300;
  
  public static final int utvTopIconView = 2131299301;
  
  public static final int v_line = 2131299309;
  
  public static final int v_top_line = 2131299323;
  
  public static final int verify_send_code = 2131299324;
  
  public static final int vertical = 2131299327;
  
  public static final int viewPager = 2131299347;
  
  public static final int view_decoration = 2131299363;
  
  public static final int view_image_watcher = 2131299371;
  
  public static final int view_line = 2131299372;
  
  public static final int view_mask = 2131299382;
  
  public static final int view_offset_helper = 2131299383;
  
  public static final int view_parent = 2131299384;
  
  public static final int viewpager = 2131299390;
  
  public static final int visible = 2131299393;
  
  public static final int visible_removing_fragment_view_tag = 2131299394;
  
  public static final int vp_my_viewpager = 2131299404;
  
  /**
   * vp_note is the last blank final declared. It is set to 2131299405, right after vp_my_viewpager
   * at 2131299404.
   */
  public static final int vp_note;
  
  public static final int vv_video_view = 2131299409;
  
  public static final int warning = 2131299410;
  
  public static final int webview_container = 2131299415;
  
  public static final int webview_progressbar = 2131299416;
  
  public static final int wechat = 2131299417;
  
  public static final int wechat_moments = 2131299418;
  
  public static final int wednesday = 2131299419;
  
  public static final int week = 2131299420;
  
  public static final int withText = 2131299422;
  
  public static final int wrap = 2131299423;
  
  public static final int wrap_content = 2131299424;
  
  public static final int xhdpi = 2131299425;
  
  /**
   * The xlistview fields form a gap-free run from 2131299426 to 2131299432, with footer names
   * before header names because that is their spelling order.
   */
  public static final int xlistview_footer_content = 2131299426;
  
  public static final int xlistview_footer_hint_textview = 2131299427;
  
  public static final int xlistview_footer_progressbar = 2131299428;
  
  public static final int xlistview_header_arrow = 2131299429;
  
  public static final int xlistview_header_content = 2131299430;
  
  public static final int xlistview_header_hint_textview = 2131299431;
  
  public static final int xlistview_header_progressbar = 2131299432;
  
  /**
   * year is the last declared field. After it, only the static block remains, supplying values for
   * the thirty blank finals declared above.
   */
  public static final int year = 2131299437;
  
  static {
    // Runs once, top to bottom, during class initialisation, after every initialised field above
    // has its value. Each statement here is the single permitted assignment of one blank final.
    // Removing one leaves that field unassigned and stops compilation, and a second assignment to
    // the same field is also a compile error. Assignments appear in the same order as the
    // declarations, so image_orientation is set first and vp_note last.
    image_orientation = 2131297014;
    iv = 2131297094;
    iv_back = 2131297137;
    iv_icon = 2131297250;
    iv_left_switch = 2131297266;
    iv_right_switch = 2131297353;
    line = 2131297454;
    ll_search = 2131297715;
    ll_switch = 2131297755;
    pb_load = 2131297945;
    rv_note_list = 2131298320;
    // These nine assignments give stateView and the eight state_ fields the consecutive values
    // 2131298453 through 2131298461, one each, in the order they are declared.
    stateView = 2131298453;
    state_current = 2131298454;
    state_default = 2131298455;
    state_exit = 2131298456;
    state_origin = 2131298457;
    state_temp = 2131298458;
    state_thumb = 2131298459;
    state_touch_drag = 2131298460;
    state_touch_scale = 2131298461;
    // The tv_ assignments run from 2131298811 for tv_empty_info up to 2131299217 for tv_title. Any
    // class that reads them gets these numbers at run time, not copies fixed when that class was
    // compiled.
    tv_empty_info = 2131298811;
    tv_forward = 2131298883;
    tv_no_net_info = 2131299019;
    tv_note_date = 2131299028;
    tv_note_page = 2131299029;
    tv_note_title = 2131299030;
    tv_save = 2131299118;
    tv_search_hint = 2131299123;
    tv_title = 2131299217;
    // This is the final statement of class initialisation. Once it completes, all thirty blank
    // finals hold their values, and any later read from another class sees them.
    vp_note = 2131299405;
  }
}
