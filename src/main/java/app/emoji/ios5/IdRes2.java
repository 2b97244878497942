/*
 * Declares a flat table of named int constants whose values all lie between 2131296257 and
 * 2131299437, with no two fields sharing a value. The class has no methods and no instance state,
 * so other code only reads these fields directly. Each field is a static final int set from a
 * literal, which makes it a compile-time constant: the compiler copies the number into every class
 * that reads it, so a changed value here takes effect elsewhere only after those classes are
 * recompiled. Being constants, the fields can also serve as case labels in a switch.
 */
package app.emoji.ios5;

/**
 * Final, so the table cannot be extended by subclassing; all members are static, so nothing here
 * needs an instance.
 */
public final class IdRes2 {

    /**
     * BLOCK through BallZigZagDeflect take the consecutive values 2131296257 to 2131296277, one
     * apart, so BallBeat minus BLOCK is 2131296260 - 2131296257 = 3. Each value is its own
     * literal, so editing one leaves its neighbours unchanged.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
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
     * The four BaseQuickAdapter_ constants run consecutively from 2131296278 to 2131296281,
     * directly after BallZigZagDeflect at 2131296277.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296278;
    public static final int BaseQuickAdapter_dragging_support = 2131296279;
    public static final int BaseQuickAdapter_swiping_support = 2131296280;
    public static final int BaseQuickAdapter_viewholder_support = 2131296281;
    /**
     * Java names are case-sensitive, so CENTER (2131296282) and center (2131296618) are separate
     * constants with different values; writing the wrong case still compiles and silently yields
     * the other number.
     */
    public static final int CENTER = 2131296282;
    public static final int CIRCLE = 2131296283;
    /**
     * The values 2131296284 to 2131296287 between CIRCLE and CubeTransition belong to no field
     * here, so such a value matches no name in this class.
     */
    public static final int CubeTransition = 2131296288;
    public static final int FillInner = 2131296292;
    public static final int FillInnerArc = 2131296293;
    public static final int LEFT = 2131296296;
    public static final int LineScale = 2131296297;
    public static final int LineScaleParty = 2131296298;
    public static final int LineScalePulseOut = 2131296299;
    public static final int LineScalePulseOutRapid = 2131296300;
    public static final int LineSpinFadeLoader = 2131296301;
    /**
     * NONE (2131296306) and none (2131297902) differ, and NORMAL (2131296307), Normal (2131296309)
     * and normal (2131297903) are three distinct values; a comparison must use the exact spelling
     * that matches the value in play.
     */
    public static final int NONE = 2131296306;
    public static final int NORMAL = 2131296307;
    public static final int Normal = 2131296309;
    public static final int Pacman = 2131296310;
    public static final int RIGHT = 2131296313;
    public static final int SELECT = 2131296316;
    public static final int SemiCircleSpin = 2131296324;
    public static final int SquareSpin = 2131296325;
    public static final int TEXT = 2131296326;
    public static final int TOP = 2131296327;
    public static final int TRIANGLE = 2131296328;
    public static final int TriangleSkewSpin = 2131296332;
    /**
     * From TriangleSkewSpin at 2131296332 the sequence jumps to action0 at 2131296373, a gap of 41
     * values that no field here uses.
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

    /**
     * Values continue rising by one from action_menu_divider at 2131296385 through
     * activity_chooser_view_content at 2131296392.
     */
    public static final int action_menu_divider = 2131296385;
    public static final int action_menu_presenter = 2131296386;
    public static final int action_mode_bar = 2131296387;
    public static final int action_mode_bar_stub = 2131296388;
    public static final int action_mode_close_button = 2131296389;
    public static final int action_text = 2131296390;
    public static final int actions = 2131296391;
    public static final int activity_chooser_view_content = 2131296392;
    /**
     * The alert_dialog group runs consecutively from 2131296419 to 2131296423, while alertTitle
     * (2131296418) is a separate constant despite the similar spelling.
     */
    public static final int add = 2131296409;
    public static final int alertTitle = 2131296418;
    public static final int alert_dialog = 2131296419;
    public static final int alert_dialog_cancel = 2131296420;
    public static final int alert_dialog_layout = 2131296421;

    public static final int alert_dialog_message = 2131296422;
    public static final int alert_dialog_ok = 2131296423;
    public static final int all = 2131296427;
    public static final int always = 2131296429;
    public static final int async = 2131296446;
    public static final int auto = 2131296448;
    public static final int baseline = 2131296455;
    public static final int beginning = 2131296456;
    public static final int blocking = 2131296463;
    /**
     * both (2131296465) and bottom (2131296466) are distinct from BOTH (2131296258) and BOTTOM
     * (2131296259) declared above.
     */
    public static final int both = 2131296465;
    public static final int bottom = 2131296466;
    public static final int btnCancel = 2131296476;
    public static final int btnSubmit = 2131296484;
    public static final int buttonPanel = 2131296593;
    /**
     * The twelve constants from cCenterBaseLineId to cRightTopTextId take the consecutive values
     * 2131296595 to 2131296606, so cRightTopTextId minus cCenterBaseLineId is 11.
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
     * cancel_action (2131296610), cancle (2131296614), btnCancel (2131296476) and tv_cancel
     * (2131298705) are four unrelated values, so each must be matched by its own name.
     */
    public static final int cancel_action = 2131296610;
    public static final int cancle = 2131296614;
    public static final int center = 2131296618;
    public static final int center_horizontal = 2131296621;
    public static final int center_vertical = 2131296622;
    public static final int checkbox = 2131296632;
    public static final int chronometer = 2131296640;
    public static final int clear = 2131296662;
    public static final int clip_horizontal = 2131296663;
    public static final int clip_vertical = 2131296664;
    public static final int collapseActionView = 2131296669;
    public static final int container = 2131296674;
    public static final int content = 2131296675;
    public static final int contentPanel = 2131296676;
    public static final int content_container = 2131296677;
    public static final int coordinator = 2131296681;
    public static final int country_lvcountry = 2131296684;
    public static final int create_team_progress_bar = 2131296687;
    public static final int create_team_success_image = 2131296688;
    public static final int create_team_success_text = 2131296689;
    public static final int create_team_success_text_describe = 2131296690;

    /**
     * Values in this class only increase from line to line, with gaps, up to wrap_content; for
     * example crop is 2131296691 and custom is 2131296699.
     */
    public static final int crop = 2131296691;
    public static final int custom = 2131296699;
    public static final int customPanel = 2131296700;
    public static final int day = 2131296708;
    public static final int decor_content_parent = 2131296717;
    public static final int default_activity_button = 2131296719;
    public static final int design_bottom_sheet = 2131296723;
    public static final int design_menu_item_action_area = 2131296724;
    public static final int design_menu_item_action_area_stub = 2131296725;
    public static final int design_menu_item_text = 2131296726;
    public static final int design_navigation_view = 2131296727;
    public static final int dialogLL = 2131296728;
    public static final int disableHome = 2131296732;
    public static final int edit = 2131296764;
    public static final int edit_query = 2131296766;
    public static final int emoji_image = 2131296767;
    public static final int emojis_pager = 2131296771;
    public static final int emojis_tab = 2131296772;
    public static final int empty = 2131296773;
    public static final int end = 2131296776;
    public static final int end_padder = 2131296778;
    public static final int enterAlways = 2131296779;
    public static final int enterAlwaysCollapsed = 2131296780;
    public static final int error = 2131296781;
    public static final int exitUntilCollapsed = 2131296825;
    public static final int expand_activities_button = 2131296826;
    public static final int expanded_menu = 2131296827;
    public static final int fill = 2131296828;
    public static final int fill_horizontal = 2131296829;
    public static final int fill_vertical = 2131296830;
    public static final int fixed = 2131296838;
    public static final int forever = 2131296872;
    /**
     * The six forwar_dialog constants run consecutively from 2131296873 to 2131296878, parallel to
     * the alert_dialog group but with no shared value.
     */
    public static final int forwar_dialog = 2131296873;
    public static final int forwar_dialog_cancel = 2131296874;
    public static final int forwar_dialog_layout1 = 2131296875;
    public static final int forwar_dialog_layout2 = 2131296876;
    public static final int forwar_dialog_message = 2131296877;
    public static final int forwar_dialog_ok = 2131296878;
    public static final int ghost_view = 2131296955;
    /**
     * The five head_ constants are consecutive, 2131296969 to 2131296973, and share no value with
     * the listview_header_ or xlistview_header_ groups further down.
     */
    public static final int head_arrowImageView = 2131296969;
    public static final int head_contentLayout = 2131296970;
    public static final int head_lastUpdatedTextView = 2131296971;
    public static final int head_progressBar = 2131296972;
    public static final int head_tipsTextView = 2131296973;
    public static final int hierarchy = 2131296974;
    public static final int home = 2131296981;
    public static final int homeAsUp = 2131296982;
    /**
     * hour (2131296993), day (2131296708), month (2131297864), second (2131298388) and year
     * (2131299437) are independent values; no arithmetic links them, so none can be derived from
     * another.
     */
    public static final int hour = 2131296993;
    public static final int icon = 2131297001;
    public static final int icon_group = 2131297005;
    public static final int id_clipImageLayout = 2131297007;
    public static final int ifRoom = 2131297010;
    public static final int image = 2131297013;
    public static final int info = 2131297035;
    public static final int isexpand = 2131297039;
    public static final int italic = 2131297040;
    /**
     * item_touch_helper_previous_elevation is 2131297092, a single constant with no consecutive
     * neighbours in this class.
     */
    public static final int item_touch_helper_previous_elevation = 2131297092;
    public static final int iv_arrow = 2131297121;
    public static final int iv_avatar = 2131297129;
    public static final int iv_back = 2131297137;
    public static final int iv_collapse = 2131297189;
    public static final int iv_icon = 2131297250;
    public static final int iv_info = 2131297259;
    public static final int iv_search = 2131297357;
    public static final int iv_tab_icon = 2131297384;
    public static final int iv_tag = 2131297385;
    public static final int largeLabel = 2131297430;
    public static final int last_refresh_time = 2131297431;
    public static final int left = 2131297449;
    public static final int left_center = 2131297450;
    public static final int line = 2131297454;
    public static final int line1 = 2131297455;
    public static final int line3 = 2131297456;
    public static final int linear = 2131297462;
    public static final int listMode = 2131297466;
    public static final int list_dialog = 2131297467;

    /**
     * list_dialog and the three list_dialog_ constants run consecutively from 2131297467 to
     * 2131297470, and list_item follows at 2131297471.
     */
    public static final int list_dialog_choose = 2131297468;
    public static final int list_dialog_msg = 2131297469;
    public static final int list_dialog_title = 2131297470;
    public static final int list_item = 2131297471;
    /**
     * The listview_foot_ pair (2131297473, 2131297474) and the listview_header_ four (2131297475
     * to 2131297478) form one unbroken run of six values.
     */
    public static final int listview_foot_more = 2131297473;
    public static final int listview_foot_progress = 2131297474;
    public static final int listview_header_arrow = 2131297475;
    public static final int listview_header_content = 2131297476;
    public static final int listview_header_progressbar = 2131297477;
    public static final int listview_header_text = 2131297478;
    public static final int ll_content = 2131297543;
    public static final int ll_expand = 2131297570;
    public static final int ll_layout = 2131297622;
    public static final int ll_parent = 2131297680;
    public static final int ll_search = 2131297715;
    public static final int ll_tap = 2131297761;
    /**
     * The three load_more_ constants are consecutive, 2131297786 to 2131297788, directly followed
     * by loading at 2131297789; StringIds also declares a field named loading with the different
     * value 2131822929, so the class name must qualify it.
     */
    public static final int load_more_load_end_view = 2131297786;
    public static final int load_more_load_fail_view = 2131297787;
    public static final int load_more_loading_view = 2131297788;
    public static final int loading = 2131297789;
    public static final int loading_process_dialog_progressBar = 2131297790;
    public static final int loading_progress = 2131297791;
    public static final int loading_text = 2131297792;
    public static final int lvDialog = 2131297798;
    public static final int masked = 2131297819;
    public static final int media_actions = 2131297823;
    public static final int message = 2131297852;
    public static final int middle = 2131297854;
    public static final int min = 2131297855;
    public static final int mini = 2131297856;
    public static final int month = 2131297864;
    public static final int multiply = 2131297870;
    public static final int navigation_header_container = 2131297876;
    public static final int networkError = 2131297877;
    public static final int never = 2131297878;
    public static final int none = 2131297902;
    /**
     * normal here is 2131297903, one above none at 2131297902; both differ from the upper-case and
     * mixed-case variants declared near the top.
     */
    public static final int normal = 2131297903;
    public static final int notification_background = 2131297909;
    public static final int notification_main_column = 2131297910;
    public static final int notification_main_column_container = 2131297911;
    /**
     * options1, options2 and options3 are consecutive (2131297920 to 2131297922), and
     * optionspicker follows at 2131297923.
     */
    public static final int options1 = 2131297920;
    public static final int options2 = 2131297921;
    public static final int options3 = 2131297922;
    public static final int optionspicker = 2131297923;
    public static final int outmost_container = 2131297927;
    public static final int oval = 2131297929;
    public static final int parallax = 2131297931;
    public static final int parentPanel = 2131297933;
    public static final int parent_matrix = 2131297935;
    public static final int pin = 2131297956;
    public static final int progress_circular = 2131297992;
    public static final int progress_horizontal = 2131297994;
    /**
     * The three qmui_arch_ constants run from 2131298039 to 2131298041, after a gap of 45 values
     * from progress_horizontal at 2131297994.
     */
    public static final int qmui_arch_reused_layout = 2131298039;
    public static final int qmui_arch_swipe_layout_in_back = 2131298040;
    public static final int qmui_arch_swipe_offset_helper = 2131298041;
    public static final int radial = 2131298077;
    public static final int radio = 2131298078;
    public static final int rectangle = 2131298092;
    public static final int recyclerView = 2131298096;
    public static final int refresh_status_textview = 2131298105;
    public static final int right = 2131298112;
    public static final int right_center = 2131298115;
    public static final int right_icon = 2131298116;
    public static final int right_side = 2131298117;
    public static final int ring = 2131298118;
    public static final int ring_loading_progress_bar = 2131298119;
    public static final int rl_back = 2131298141;
    public static final int rl_info = 2131298212;
    public static final int rl_layout = 2131298220;
    public static final int rl_list_dialog = 2131298225;
    public static final int rl_root = 2131298260;
    public static final int rl_title = 2131298273;
    public static final int rtv_msg_tip = 2131298302;
    public static final int rvBaseRecycler = 2131298305;
    public static final int rv_topbar = 2131298327;
    /**
     * The seven s-prefixed view constants, sCenterViewId to sRightViewId, are consecutive from
     * 2131298334 to 2131298340 and share no value with the c-prefixed group above.
     */
    public static final int sCenterViewId = 2131298334;
    public static final int sLeftImgId = 2131298335;
    public static final int sLeftViewId = 2131298336;
    public static final int sRightCheckBoxId = 2131298337;
    public static final int sRightImgId = 2131298338;
    public static final int sRightSwitchId = 2131298339;
    public static final int sRightViewId = 2131298340;
    public static final int save_image_matrix = 2131298342;
    public static final int save_non_transition_alpha = 2131298343;
    public static final int save_scale_type = 2131298345;
    public static final int screen = 2131298368;
    public static final int scroll = 2131298369;
    public static final int scrollIndicatorDown = 2131298370;
    public static final int scrollIndicatorUp = 2131298371;
    public static final int scrollView = 2131298372;
    public static final int scrollable = 2131298374;
    /**
     * The ten search_ constants from search_badge to search_voice_btn run consecutively from
     * 2131298378 to 2131298387, and second follows at 2131298388.
     */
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
    public static final int select_dialog_listview = 2131298393;
    public static final int select_top_image = 2131298394;
    public static final int select_top_text = 2131298395;
    public static final int shortcut = 2131298407;
    public static final int showCustom = 2131298408;
    public static final int showHome = 2131298409;
    public static final int showTitle = 2131298410;
    public static final int sidrbar = 2131298412;
    public static final int smallLabel = 2131298417;
    public static final int snackbar_action = 2131298420;
    public static final int snackbar_text = 2131298421;
    public static final int snap = 2131298422;
    public static final int spacer = 2131298426;
    public static final int split_action_bar = 2131298430;
    /**
     * src_atop, src_in and src_over are consecutive at 2131298434 to 2131298436.
     */
    public static final int src_atop = 2131298434;
    public static final int src_in = 2131298435;
    public static final int src_over = 2131298436;
    public static final int start = 2131298449;
    public static final int stateView = 2131298453;
    public static final int status_bar_latest_event_content = 2131298464;
    public static final int submenuarrow = 2131298501;
    public static final int submit_area = 2131298503;
    public static final int sweep = 2131298511;
    public static final int switchBtn = 2131298513;
    public static final int tabLayout = 2131298526;
    public static final int tabMode = 2131298528;
    public static final int text = 2131298546;
    public static final int text2 = 2131298547;
    public static final int textLy = 2131298548;
    public static final int textSpacerNoButtons = 2131298550;

    /**
     * The textinput_ and text_view_ constants together run from 2131298561 to 2131298565, after
     * textSpacerNoTitle at 2131298551.
     */
    public static final int textSpacerNoTitle = 2131298551;
    public static final int text_input_password_toggle = 2131298561;
    public static final int text_view_exit_progress = 2131298562;
    public static final int text_view_request_progress = 2131298563;
    public static final int textinput_counter = 2131298564;
    public static final int textinput_error = 2131298565;
    public static final int time = 2131298583;
    public static final int timepicker = 2131298587;
    public static final int title = 2131298591;
    public static final int titleDividerNoCustom = 2131298592;
    public static final int title_template = 2131298599;
    public static final int top = 2131298606;
    public static final int topPanel = 2131298607;
    public static final int touch_outside = 2131298608;
    public static final int transition_current_scene = 2131298611;
    public static final int transition_layout_save = 2131298612;
    public static final int transition_position = 2131298613;
    public static final int transition_scene_layoutid_cache = 2131298614;
    public static final int transition_transform = 2131298615;
    /**
     * tv (2131298618), tvDialog, tvTitle and the tv_ fields are all separate values; tvTitle
     * (2131298636) and tv_title (2131299217) in particular are different constants.
     */
    public static final int tv = 2131298618;
    public static final int tvDialog = 2131298627;
    public static final int tvTitle = 2131298636;
    public static final int tv_back = 2131298690;
    public static final int tv_cancel = 2131298705;
    public static final int tv_content = 2131298763;
    public static final int tv_description = 2131298786;
    public static final int tv_info = 2131298934;
    public static final int tv_main = 2131298976;
    public static final int tv_name = 2131299007;
    public static final int tv_prompt = 2131299079;
    public static final int tv_search_hint = 2131299123;
    public static final int tv_shadow_content = 2131299151;
    public static final int tv_tab_title = 2131299181;

    /**
     * From tv_text at 2131299204 the values keep rising through tv_title and tv_unread_count to
     * wrap_content at 2131299424.
     */
    public static final int tv_text = 2131299204;
    public static final int tv_title = 2131299217;
    public static final int tv_unread_count = 2131299242;
    public static final int uniform = 2131299288;
    public static final int up = 2131299290;
    public static final int useLogo = 2131299294;
    public static final int viewPager = 2131299347;
    public static final int view_offset_helper = 2131299383;
    public static final int visible = 2131299393;
    public static final int withText = 2131299422;
    public static final int wrap_content = 2131299424;
    /**
     * year holds 2131299437, the largest value in the class, though it is declared before the
     * xlistview_ group whose values are lower; declaration order has no effect on any value, so
     * finding a field by its number needs a search of the whole list, not a look at its position.
     */
    public static final int year = 2131299437;
    /**
     * The seven xlistview_ constants run consecutively from 2131299426 to 2131299432 and share no
     * value with the listview_ group above.
     */
    public static final int xlistview_footer_content = 2131299426;
    public static final int xlistview_footer_hint_textview = 2131299427;
    public static final int xlistview_footer_progressbar = 2131299428;
    public static final int xlistview_header_arrow = 2131299429;
    public static final int xlistview_header_content = 2131299430;
    public static final int xlistview_header_hint_textview = 2131299431;
    public static final int xlistview_header_progressbar = 2131299432;
}
