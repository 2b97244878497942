/*
 * Re-exports view and layout id values under the name ViewIds. Every field is a public static
 * final int whose initializer reads the R.id field spelled exactly the same way, so a caller
 * reading ViewIds.title gets the same int as R.id.title. There are no methods and no mutable
 * state. The only work happens once, when the class is initialized and the initializers run top to
 * bottom. No initializer reads another ViewIds field, so neither declaration order nor the
 * blank-line groups ever change a value.
 */
package app.res.string;

/**
 * View and layout attribute resource ids.
 */
public final class ViewIds {
    /**
     * The file has no imports, so the unqualified R in every initializer is resolved within
     * package app.res.string. Moving this class to another package without adding an import would
     * leave every initializer unresolved. The class is final and declares no constructor, so Java
     * supplies a default public no-argument constructor. An instance would carry nothing, because
     * every field here is static.
     */
    public static final int big_photoview = R.id.big_photoview;

    /**
     * The eighteen Ball-prefixed fields from here through BallZigZagDeflect are kept in name
     * order. That keeps BallPulse, BallPulseRise and BallPulseSync together and gives any new Ball
     * name one obvious slot. Each is copied from the R.id field of the same name. The field name
     * alone does not tell what the id is attached to.
     */
    public static final int BallBeat = R.id.BallBeat;
    public static final int BallClipRotate = R.id.BallClipRotate;
    public static final int BallClipRotateMultiple = R.id.BallClipRotateMultiple;
    public static final int BallClipRotatePulse = R.id.BallClipRotatePulse;
    public static final int BallGridBeat = R.id.BallGridBeat;
    public static final int BallGridPulse = R.id.BallGridPulse;
    public static final int BallPulse = R.id.BallPulse;
    public static final int BallPulseRise = R.id.BallPulseRise;
    public static final int BallPulseSync = R.id.BallPulseSync;
    public static final int BallRotate = R.id.BallRotate;
    public static final int BallScale = R.id.BallScale;
    public static final int BallScaleMultiple = R.id.BallScaleMultiple;
    public static final int BallScaleRipple = R.id.BallScaleRipple;
    public static final int BallScaleRippleMultiple = R.id.BallScaleRippleMultiple;
    public static final int BallSpinFadeLoader = R.id.BallSpinFadeLoader;
    public static final int BallTrianglePath = R.id.BallTrianglePath;
    public static final int BallZigZag = R.id.BallZigZag;
    public static final int BallZigZagDeflect = R.id.BallZigZagDeflect;
    /**
     * Each line names the id twice. Changing only the field name on the left keeps the value but
     * breaks every caller that still uses the old name. Changing only the R.id name on the right
     * keeps callers compiling but hands them a different id, or stops the build if no such R.id
     * field exists. These four names keep their mixed case and underscores exactly as written,
     * since the lookup is case-sensitive.
     */
    public static final int BaseQuickAdapter_databinding_support = R.id.BaseQuickAdapter_databinding_support;
    public static final int BaseQuickAdapter_dragging_support = R.id.BaseQuickAdapter_dragging_support;
    public static final int BaseQuickAdapter_swiping_support = R.id.BaseQuickAdapter_swiping_support;
    public static final int BaseQuickAdapter_viewholder_support = R.id.BaseQuickAdapter_viewholder_support;

    public static final int CubeTransition = R.id.CubeTransition;

    /**
     * Several fields end in content and differ only in prefix: fl_rn_content, nll_content,
     * fr_content, item_content, ll_content, content, iv_content, tv_content and content_container.
     * Each reads its own R.id field, and all of them are plain ints. Taking the wrong one from a
     * loose search therefore compiles with no error, because the compiler cannot tell one id int
     * from another.
     */
    public static final int fl_rn_content = R.id.fl_rn_content;

    /**
     * FillInner is a strict prefix of FillInnerArc, so a text search for the shorter name also
     * hits the longer one. A rename of FillInner needs whole-word matching, or it will also
     * rewrite FillInnerArc and its R.id reference.
     */
    public static final int FillInner = R.id.FillInner;
    public static final int FillInnerArc = R.id.FillInnerArc;

    /**
     * The five LineScale and LineSpinFadeLoader fields follow the same pattern as the Ball run:
     * capitalised names, sorted, each copied verbatim from R.id. Keeping them in order makes a
     * duplicate easy to spot before the compiler reports the field as already defined.
     */
    public static final int LineScale = R.id.LineScale;
    public static final int LineScaleParty = R.id.LineScaleParty;
    public static final int LineScalePulseOut = R.id.LineScalePulseOut;
    public static final int LineScalePulseOutRapid = R.id.LineScalePulseOutRapid;
    public static final int LineSpinFadeLoader = R.id.LineSpinFadeLoader;

    /**
     * Normal, normal (in the long alphabetical run below) and NORMAL (in the closing run from
     * BOTTOM) are three distinct fields, because Java identifiers are case-sensitive. Each reads
     * its own R.id field. Whether any two of them hold the same int depends entirely on R.id, so
     * code should not treat them as interchangeable.
     */
    public static final int Normal = R.id.Normal;

    public static final int Pacman = R.id.Pacman;

    public static final int SemiCircleSpin = R.id.SemiCircleSpin;
    public static final int SquareSpin = R.id.SquareSpin;

    /**
     * TEXT and the lowercase text further down are separate fields in the same way as the Normal
     * family, and text2 and textLy are further separate names. The all-caps spelling does not mark
     * a different kind of value. Like every field in this class, TEXT is a plain int read from
     * R.id.
     */
    public static final int TEXT = R.id.TEXT;

    public static final int TriangleSkewSpin = R.id.TriangleSkewSpin;

    /**
     * From accelerate down to decode_succeeded the names are only loosely ordered. For example,
     * ll_bottom_navigation sits between bounce and btn_emoji, and nll_content sits between
     * collapseActionView and custom. A name cannot be found by its position in this stretch, so
     * search the whole file before adding one. Declaring the same name twice in one class is a
     * compile-time error.
     */
    public static final int accelerate = R.id.accelerate;
    public static final int aligned = R.id.aligned;
    public static final int anonymity = R.id.anonymity;
    public static final int anonymity_checkbox = R.id.anonymity_checkbox;
    public static final int anonymity_layout = R.id.anonymity_layout;
    /**
     * BLOCK and BOTH break into the lowercase names here. BOTH has a lowercase twin, both, in the
     * long alphabetical run below. BLOCK is a separate name from blocking there, and each of these
     * must be matched by its exact spelling.
     */
    public static final int BLOCK = R.id.BLOCK;
    public static final int BOTH = R.id.BOTH;
    public static final int auto = R.id.auto;
    /**
     * bottom differs from BOTTOM in the closing run only in case. Related-looking names such as
     * ll_bottom_bar, ll_bottom_navigation and rl_bottom are separate fields, and none of them is
     * computed from bottom.
     */
    public static final int bottom = R.id.bottom;
    public static final int bounce = R.id.bounce;
    public static final int ll_bottom_navigation = R.id.ll_bottom_navigation;
    public static final int btn_emoji = R.id.btn_emoji;
    /**
     * center, center_horizontal and center_vertical are kept apart from CENTER in the closing run
     * and from centerCrop and centerInside in the long run below. Under character-code ordering,
     * centerCrop sorts before center_horizontal because C (0x43) is below the underscore (0x5F).
     * So even in one sorted list these names would not all be neighbours.
     */
    public static final int center = R.id.center;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int chain = R.id.chain;
    public static final int check_box = R.id.check_box;
    public static final int clear = R.id.clear;
    public static final int code = R.id.code;
    /**
     * code, code_et and code_layout share a stem, in the same way as number, number_et and
     * number_layout further down. The suffixes come straight from the R.id names, and each of
     * these six fields is read on its own.
     */
    public static final int code_et = R.id.code_et;
    public static final int code_layout = R.id.code_layout;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int nll_content = R.id.nll_content;
    public static final int custom = R.id.custom;
    /**
     * The suffixes 0, 90, 180 and 270 are part of these four field names only. Nothing in this
     * class turns a suffix into a value: cw_90 holds whatever R.id.cw_90 holds. Code must not do
     * arithmetic on the name or assume the ints follow the suffixes.
     */
    public static final int cw_0 = R.id.cw_0;
    public static final int cw_90 = R.id.cw_90;
    public static final int cw_180 = R.id.cw_180;
    public static final int cw_270 = R.id.cw_270;
    /**
     * dragRight is declared here, while dragDown, dragLeft and dragUp sit together in the long
     * alphabetical run. The four drag names are therefore split across two places. A search on the
     * drag prefix finds all four, but scanning only one stretch finds either one or three of them.
     */
    public static final int dragRight = R.id.dragRight;
    /**
     * easeInOut and easeOut are here, while easeIn is in the long run below. accelerate,
     * decelerate and decelerateAndComplete are spread further still. None of these reads another;
     * each is a single copy of its own R.id field.
     */
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int emoji_listview = R.id.emoji_listview;
    /**
     * ed1 to ed6 are six numbered fields, followed by ed_layout, with ed_phone and ed_six_layout
     * in the closing run. Under character-code ordering the digits sort below the underscore,
     * which matches ed1 through ed6 coming before ed_layout here.
     */
    public static final int ed1 = R.id.ed1;
    public static final int ed2 = R.id.ed2;
    public static final int ed3 = R.id.ed3;
    public static final int ed4 = R.id.ed4;
    public static final int ed5 = R.id.ed5;
    public static final int ed6 = R.id.ed6;
    public static final int ed_layout = R.id.ed_layout;
    public static final int emojis_pager = R.id.emojis_pager;
    /**
     * The five forwar_dialog fields here share a prefix with forwar_dialog itself, which is
     * declared in the long run between forever and fps_text. The prefix is carried verbatim from
     * R.id. Renaming this family means changing both places and the R.id names together.
     */
    public static final int forwar_dialog_cancel = R.id.forwar_dialog_cancel;
    public static final int forwar_dialog_layout1 = R.id.forwar_dialog_layout1;
    public static final int forwar_dialog_layout2 = R.id.forwar_dialog_layout2;
    public static final int forwar_dialog_message = R.id.forwar_dialog_message;
    public static final int forwar_dialog_ok = R.id.forwar_dialog_ok;
    /**
     * Many fields carry loading in the name: fr_loading, layout_loading, album_layout_loading,
     * ll_loading, loading, loading_progress, loading_text, pb_loading, pb_loading_progress,
     * rl_loading22, rl_loading_process, check_login_loading, submit_loading and fr_search_loading.
     * They are all plain ints, so the compiler cannot catch a lookup that picks the wrong one.
     */
    public static final int fr_loading = R.id.fr_loading;
    public static final int fr_content = R.id.fr_content;
    public static final int lottie_layer_name = R.id.lottie_layer_name;
    /**
     * iv_avatar_off_line_bg, iv_avatar, item_avatar and tv_avatar are four separate fields.
     * Because iv_avatar is a strict prefix of the name here, a plain-text search for iv_avatar
     * returns both iv_avatar and iv_avatar_off_line_bg.
     */
    public static final int iv_avatar_off_line_bg = R.id.iv_avatar_off_line_bg;
    public static final int honorRequest = R.id.honorRequest;
    public static final int image = R.id.image;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int italic = R.id.italic;
    public static final int item_content = R.id.item_content;
    public static final int img_main = R.id.img_main;
    public static final int iv_original_picture = R.id.iv_original_picture;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_album_content_image = R.id.iv_album_content_image;
    public static final int iv_album_content_button = R.id.iv_album_content_button;
    public static final int iv = R.id.iv;
    public static final int iv_point = R.id.iv_point;
    public static final int item_avatar = R.id.item_avatar;
    public static final int item_rich_content = R.id.item_rich_content;
    public static final int item_rich_image = R.id.item_rich_image;
    public static final int item_rich_layout = R.id.item_rich_layout;
    public static final int item_rich_title = R.id.item_rich_title;
    public static final int item_send_name = R.id.item_send_name;
    public static final int item_search_layout = R.id.item_search_layout;
    public static final int item_time = R.id.item_time;
    public static final int visible = R.id.visible;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int layout_loading = R.id.layout_loading;
    public static final int left = R.id.left;
    public static final int listMode = R.id.listMode;
    public static final int none = R.id.none;
    /**
     * tv_choice, iv_choice and choice use one stem. rl_choose, iv_choose and tv_choose_size use
     * another. Each spelling must match its R.id field letter for letter, so choice and choose are
     * never interchangeable in a field name.
     */
    public static final int tv_choice = R.id.tv_choice;
    public static final int tv_duration = R.id.tv_duration;
    public static final int tv_choose_size = R.id.tv_choose_size;
    /**
     * Two spellings of the team stem are both in use. creat appears in tv_creat_team_name,
     * iv_creat_team, rl_creat_team and ll_item_pop_creat_team. create appears in the four
     * create_team fields of the long run. A search on either spelling alone finds only part of
     * them.
     */
    public static final int tv_creat_team_name = R.id.tv_creat_team_name;
    public static final int tv_guest = R.id.tv_guest;
    public static final int tv_manager = R.id.tv_manager;
    public static final int tv_org = R.id.tv_org;
    public static final int btn_search = R.id.btn_search;
    public static final int iv_choice = R.id.iv_choice;
    public static final int iv_guest = R.id.iv_guest;
    public static final int iv_manager = R.id.iv_manager;
    public static final int ll_org = R.id.ll_org;
    public static final int rl_choose_picture = R.id.rl_choose_picture;
    public static final int iv_creat_team = R.id.iv_creat_team;
    public static final int rl_creat_team = R.id.rl_creat_team;
    public static final int pb_load = R.id.pb_load;
    public static final int iv_org = R.id.iv_org;
    /**
     * recyclerView, recycler, recycler_view, recyclerview and recycler_folder are five different
     * fields whose names differ by case, underscore or suffix. rvBaseRecycler and
     * album_rvBaseRecycler are two more. A caller has to choose by the exact R.id name, since the
     * compiler accepts any of these ints.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int search_bar = R.id.search_bar;
    public static final int tv_enterprise_info = R.id.tv_enterprise_info;
    public static final int tv_enterprise_title = R.id.tv_enterprise_title;
    public static final int fl_video = R.id.fl_video;
    public static final int vv_video_view = R.id.vv_video_view;
    public static final int iv_load_success = R.id.iv_load_success;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int autoComplete = R.id.autoComplete;
    /**
     * decode_failed and decode_succeeded sit at the end of this stretch, while decode itself is in
     * the long run below. All three are independent copies; no value here is derived from another.
     */
    public static final int decode_failed = R.id.decode_failed;
    public static final int decode_succeeded = R.id.decode_succeeded;

    /**
     * From here to year the names are mostly sorted, with exceptions such as action_container just
     * after accessibility_action_clickable_span, and et_input and et_invite_mobile between easeIn
     * and end. The sorting follows character codes, so uppercase letters and digits come before
     * the underscore. That rule explains several neighbours below.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    public static final int action_container = R.id.action_container;
    /**
     * The 32 accessibility_custom_action fields, numbered 0 to 31, are in string order rather than
     * numeric order. After _1 come _10 through _19, then _2, then _20 through _29, then _3, _30
     * and _31, and finally _4 through _9. To find _2, look just below _19; a new number placed by
     * the same rule keeps duplicates visible.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    public static final int accessibility_hint = R.id.accessibility_hint;
    public static final int accessibility_role = R.id.accessibility_role;
    /**
     * action0 comes before action_bar because the digit 0 (0x30) sorts below the underscore
     * (0x5F). action_bar is a whole-word prefix of the six action_bar names that follow, so
     * renaming it needs an exact match.
     */
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int activity_register_info_layout = R.id.activity_register_info_layout;
    public static final int activity_register_title = R.id.activity_register_title;
    public static final int activity_surfaceview = R.id.activity_surfaceview;
    public static final int activity_title_layout = R.id.activity_title_layout;
    public static final int activity_viewfinderview = R.id.activity_viewfinderview;
    public static final int activity_webview_webtitle_textview = R.id.activity_webview_webtitle_textview;
    public static final int add = R.id.add;
    public static final int again_obtain = R.id.again_obtain;
    /**
     * The seven album fields, from album_iv_back to album_viewPager, repeat names found elsewhere
     * without the prefix, such as iv_back, tv_back, tv_ok and viewPager. The prefixed and
     * unprefixed fields are separate, and each reads its own R.id entry.
     */
    public static final int album_iv_back = R.id.album_iv_back;
    public static final int album_layout_loading = R.id.album_layout_loading;
    public static final int album_rvBaseRecycler = R.id.album_rvBaseRecycler;
    public static final int album_tv_back = R.id.album_tv_back;
    public static final int album_tv_ok = R.id.album_tv_ok;
    public static final int album_tv_title = R.id.album_tv_title;
    public static final int album_viewPager = R.id.album_viewPager;
    /**
     * alertTitle precedes the alert_dialog fields because T (0x54) sorts below the underscore. The
     * seven alert_dialog names, counting alert_dialog itself, form one sorted run.
     * alert_dialog_title and alert_dialog_title_linearlayout share a stem without any link between
     * their values.
     */
    public static final int alertTitle = R.id.alertTitle;
    public static final int alert_dialog = R.id.alert_dialog;
    public static final int alert_dialog_cancel = R.id.alert_dialog_cancel;
    public static final int alert_dialog_layout = R.id.alert_dialog_layout;
    public static final int alert_dialog_message = R.id.alert_dialog_message;
    public static final int alert_dialog_ok = R.id.alert_dialog_ok;
    public static final int alert_dialog_title = R.id.alert_dialog_title;
    public static final int alert_dialog_title_linearlayout = R.id.alert_dialog_title_linearlayout;
    public static final int all = R.id.all;
    public static final int always = R.id.always;
    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    public static final int asConfigured = R.id.asConfigured;
    public static final int as_servername = R.id.as_servername;
    public static final int async = R.id.async;
    public static final int baseline = R.id.baseline;
    public static final int beginning = R.id.beginning;
    public static final int blocking = R.id.blocking;
    public static final int both = R.id.both;
    public static final int btnPlay = R.id.btnPlay;
    /**
     * The twelve c-prefixed Id fields from cCenterBaseLineId to cRightTopTextId fall into three
     * sets of four: Center, Left and Right. The seven s-prefixed Id fields and the four utv
     * IconView fields further down use a similar naming pattern. None of these values is derived
     * from another.
     */
    public static final int cCenterBaseLineId = R.id.cCenterBaseLineId;
    public static final int cCenterBottomTextId = R.id.cCenterBottomTextId;
    public static final int cCenterTextId = R.id.cCenterTextId;
    public static final int cCenterTopTextId = R.id.cCenterTopTextId;
    public static final int cLeftBottomTextId = R.id.cLeftBottomTextId;
    public static final int cLeftImageViewId = R.id.cLeftImageViewId;
    public static final int cLeftTextId = R.id.cLeftTextId;
    public static final int cLeftTopTextId = R.id.cLeftTopTextId;
    public static final int cRightBottomTextId = R.id.cRightBottomTextId;
    public static final int cRightImageViewId = R.id.cRightImageViewId;
    public static final int cRightTextId = R.id.cRightTextId;
    public static final int cRightTopTextId = R.id.cRightTopTextId;
    /**
     * cancel, cancel_action, cancel_btn and cancle are four separate fields kept next to each
     * other. btnCancel, btn_cancel, tv_cancel, alert_dialog_cancel and forwar_dialog_cancel appear
     * elsewhere. Each is an int read from the matching R.id name, so picking the wrong one
     * compiles without complaint.
     */
    public static final int cancel = R.id.cancel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_btn = R.id.cancel_btn;
    public static final int cancle = R.id.cancle;
    /**
     * catalyst_redbox_title stands apart from the eight rn_redbox fields further down, even though
     * it shares the word redbox. It is placed by its first letter, so a search on the shared word
     * is the way to see all nine together.
     */
    public static final int catalyst_redbox_title = R.id.catalyst_redbox_title;
    public static final int centerCrop = R.id.centerCrop;
    public static final int centerInside = R.id.centerInside;
    public static final int check = R.id.check;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chronometer = R.id.chronometer;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int close_emoji_layout_imageview = R.id.close_emoji_layout_imageview;
    public static final int complex_pager_background = R.id.complex_pager_background;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int coordinator = R.id.coordinator;
    public static final int cos = R.id.cos;
    /**
     * country_name_tv is here, select_country_rv comes later in this run, and country_code_tv and
     * country_lvcountry are in the closing run. The four are independent copies, each placed by
     * its own first letters.
     */
    public static final int country_name_tv = R.id.country_name_tv;
    public static final int create_team_progress_bar = R.id.create_team_progress_bar;
    public static final int create_team_success_image = R.id.create_team_success_image;
    public static final int create_team_success_text = R.id.create_team_success_text;
    public static final int create_team_success_text_describe = R.id.create_team_success_text_describe;
    public static final int crop = R.id.crop;
    public static final int cropLayout = R.id.cropLayout;
    public static final int dataBinding = R.id.dataBinding;
    public static final int day = R.id.day;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decode = R.id.decode;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialogLL = R.id.dialogLL;
    public static final int dialog_button = R.id.dialog_button;
    public static final int disableHome = R.id.disableHome;
    public static final int divider = R.id.divider;
    public static final int docking_list_view = R.id.docking_list_view;
    public static final int dragDown = R.id.dragDown;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragUp = R.id.dragUp;
    public static final int duration = R.id.duration;
    public static final int easeIn = R.id.easeIn;
    public static final int et_input = R.id.et_input;
    public static final int et_invite_mobile = R.id.et_invite_mobile;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int enterAlways = R.id.enterAlways;
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    public static final int error = R.id.error;
    public static final int ll_error = R.id.ll_error;
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int filled = R.id.filled;
    public static final int fitBottomStart = R.id.fitBottomStart;
    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fitXY = R.id.fitXY;
    public static final int fixed = R.id.fixed;
    public static final int flip = R.id.flip;
    public static final int focusCrop = R.id.focusCrop;
    public static final int forever = R.id.forever;
    public static final int forwar_dialog = R.id.forwar_dialog;
    public static final int fps_text = R.id.fps_text;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    /**
     * Seven weekday names are spread through the file by sort order. friday is here; monday,
     * sunday, thursday, tuesday and wednesday come later in this run; saturday appears only in the
     * closing run. Time-unit names such as day, week, month, year, hour, min, second and time are
     * scattered the same way, so they must be found by name rather than by place.
     */
    public static final int friday = R.id.friday;
    public static final int gallery_text = R.id.gallery_text;
    public static final int ghost_view = R.id.ghost_view;
    public static final int giv_gif_view = R.id.giv_gif_view;
    public static final int gone = R.id.gone;
    /**
     * hdpi, ldpi, mdpi and xhdpi are four separate fields placed by sort order, with xhdpi near
     * the end of this run. Like the rest, they are read from R.id, not computed from each other.
     */
    public static final int hdpi = R.id.hdpi;
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int horizontal = R.id.horizontal;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int id_clipImageLayout = R.id.id_clipImageLayout;
    public static final int ifRoom = R.id.ifRoom;
    public static final int ignore = R.id.ignore;
    public static final int info = R.id.info;
    public static final int inside = R.id.inside;
    public static final int invisible = R.id.invisible;
    public static final int isexpand = R.id.isexpand;
    public static final int jumpToStart = R.id.jumpToStart;
    public static final int labeled = R.id.labeled;
    public static final int largeLabel = R.id.largeLabel;
    public static final int last_refresh_time = R.id.last_refresh_time;
    public static final int launch_product_query = R.id.launch_product_query;
    public static final int layout = R.id.layout;
    public static final int ldpi = R.id.ldpi;
    public static final int line = R.id.line;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int list_item = R.id.list_item;
    /**
     * Three families use similar words such as arrow, progressbar and content: the six listview
     * fields here, the seven xlistview fields near the end of this run, and the five head fields
     * in the closing run. They are separate families, so a caller must use the prefix its R.id
     * name actually has; xlistview_header_content is not listview_header_content.
     */
    public static final int listview_foot_more = R.id.listview_foot_more;
    public static final int listview_foot_progress = R.id.listview_foot_progress;
    public static final int listview_header_arrow = R.id.listview_header_arrow;
    public static final int listview_header_content = R.id.listview_header_content;
    public static final int listview_header_progressbar = R.id.listview_header_progressbar;
    public static final int listview_header_text = R.id.listview_header_text;
    /**
     * The fifteen ll fields from ll_bottom_bar to ll_spread are sorted among themselves.
     * Thirty-three more run from ll_bg to ll_tap in the closing run, and ll_bottom_navigation,
     * ll_org and ll_error stand alone. Some stems also exist with an rl prefix, such as ll_root
     * and rl_root, which differ only in those two letters.
     */
    public static final int ll_bottom_bar = R.id.ll_bottom_bar;
    public static final int ll_content = R.id.ll_content;
    public static final int ll_layout = R.id.ll_layout;
    public static final int ll_loading = R.id.ll_loading;
    public static final int ll_original_picture = R.id.ll_original_picture;
    public static final int ll_parent = R.id.ll_parent;
    public static final int ll_retry = R.id.ll_retry;
    public static final int ll_rotate_bar = R.id.ll_rotate_bar;
    public static final int ll_save = R.id.ll_save;
    public static final int ll_save_and_share = R.id.ll_save_and_share;
    public static final int ll_save_btn = R.id.ll_save_btn;
    public static final int ll_share = R.id.ll_share;
    public static final int ll_share_btn = R.id.ll_share_btn;
    public static final int ll_sheetBottom = R.id.ll_sheetBottom;
    public static final int ll_spread = R.id.ll_spread;
    /**
     * The three load_more fields end in end_view, fail_view and loading_view, and each is read
     * independently. tv_load_more and rl_load_fail elsewhere share words with them but are
     * unrelated fields.
     */
    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
    public static final int load_more_loading_view = R.id.load_more_loading_view;
    public static final int logo = R.id.logo;
    public static final int lvDialog = R.id.lvDialog;
    public static final int markwon_drawables_scheduler = R.id.markwon_drawables_scheduler;
    public static final int mcv_pager = R.id.mcv_pager;
    public static final int mdpi = R.id.mdpi;
    public static final int media_actions = R.id.media_actions;
    public static final int menu = R.id.menu;
    /**
     * Three menu_call_popup fields come before twelve menu_main_popup fields, which run from
     * add_friend to topic_item_create. All share the menu_ prefix with menu and menu_layout, which
     * are separate fields. The twelve are in name order, so topic_create, topic_discover and
     * topic_item_create come last.
     */
    public static final int menu_call_popup_qt_call = R.id.menu_call_popup_qt_call;
    public static final int menu_call_popup_tel_conference = R.id.menu_call_popup_tel_conference;
    public static final int menu_call_popup_video_conference = R.id.menu_call_popup_video_conference;
    public static final int menu_layout = R.id.menu_layout;
    public static final int menu_main_popup_add_friend = R.id.menu_main_popup_add_friend;
    public static final int menu_main_popup_app_center = R.id.menu_main_popup_app_center;
    public static final int menu_main_popup_ar = R.id.menu_main_popup_ar;
    public static final int menu_main_popup_create_group = R.id.menu_main_popup_create_group;
    public static final int menu_main_popup_enterprise_invite = R.id.menu_main_popup_enterprise_invite;
    public static final int menu_main_popup_join_enterprise = R.id.menu_main_popup_join_enterprise;
    public static final int menu_main_popup_mass_messaging = R.id.menu_main_popup_mass_messaging;
    public static final int menu_main_popup_scan = R.id.menu_main_popup_scan;
    public static final int menu_main_popup_task = R.id.menu_main_popup_task;
    public static final int menu_main_popup_topic_create = R.id.menu_main_popup_topic_create;
    public static final int menu_main_popup_topic_discover = R.id.menu_main_popup_topic_discover;
    public static final int menu_main_popup_topic_item_create = R.id.menu_main_popup_topic_item_create;
    public static final int message = R.id.message;
    public static final int middle = R.id.middle;
    public static final int min = R.id.min;
    public static final int mini = R.id.mini;
    public static final int mobile = R.id.mobile;
    public static final int monday = R.id.monday;
    public static final int month = R.id.month;
    public static final int motion_base = R.id.motion_base;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int multiple = R.id.multiple;
    public static final int multiply = R.id.multiply;
    public static final int name = R.id.name;
    public static final int name_text = R.id.name_text;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int networkError = R.id.networkError;
    public static final int never = R.id.never;
    public static final int no_file_info = R.id.no_file_info;
    public static final int no_net_info = R.id.no_net_info;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int number = R.id.number;
    public static final int off = R.id.off;
    public static final int ok = R.id.ok;
    public static final int on = R.id.on;
    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
    public static final int onDateChanged = R.id.onDateChanged;
    public static final int optionspicker = R.id.optionspicker;
    public static final int outline = R.id.outline;
    public static final int outside = R.id.outside;
    public static final int packed = R.id.packed;
    public static final int parallax = R.id.parallax;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int password = R.id.password;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int percent = R.id.percent;
    public static final int pin = R.id.pin;
    public static final int pivot = R.id.pivot;
    public static final int play_start = R.id.play_start;
    /**
     * The nine popupWindow fields, from popupWindow_cancel_save to popupWindow_save_line, are
     * sorted and use a capital W. rl_list_popwindow_root in the closing run uses a lowercase w, so
     * a case-sensitive search for one spelling misses the other.
     */
    public static final int popupWindow_cancel_save = R.id.popupWindow_cancel_save;
    public static final int popupWindow_create_channel = R.id.popupWindow_create_channel;
    public static final int popupWindow_create_line = R.id.popupWindow_create_line;
    public static final int popupWindow_exit_team = R.id.popupWindow_exit_team;
    public static final int popupWindow_layout = R.id.popupWindow_layout;
    public static final int popupWindow_quit_channel = R.id.popupWindow_quit_channel;
    public static final int popupWindow_quit_line = R.id.popupWindow_quit_line;
    public static final int popupWindow_save_channel = R.id.popupWindow_save_channel;
    public static final int popupWindow_save_line = R.id.popupWindow_save_line;
    public static final int position = R.id.position;
    public static final int postLayout = R.id.postLayout;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radial = R.id.radial;
    public static final int radio = R.id.radio;
    public static final int rb_gallery_preview_check = R.id.rb_gallery_preview_check;
    public static final int react_test_id = R.id.react_test_id;
    public static final int rectangle = R.id.rectangle;
    public static final int rectangles = R.id.rectangles;
    public static final int recycler = R.id.recycler;
    public static final int recycler_folder = R.id.recycler_folder;
    public static final int recycler_view = R.id.recycler_view;
    public static final int recyclerview = R.id.recyclerview;
    public static final int refresh_status_textview = R.id.refresh_status_textview;
    public static final int request_autologin = R.id.request_autologin;
    public static final int restart = R.id.restart;
    public static final int return_scan_result = R.id.return_scan_result;
    public static final int reverse = R.id.reverse;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int rightBtn = R.id.rightBtn;
    public static final int right_center = R.id.right_center;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int ring = R.id.ring;
    /**
     * The sixteen rl fields from rl_back to rl_touch_layout are only roughly sorted: rl_layout
     * comes before rl_item_frame_layout, and rl_progress_layout before rl_original_picture. More
     * rl fields, including rl1 to rl5, live in the closing run.
     */
    public static final int rl_back = R.id.rl_back;
    public static final int rl_bottom = R.id.rl_bottom;
    public static final int rl_choose = R.id.rl_choose;
    public static final int rl_img_tab_icon_dot_count = R.id.rl_img_tab_icon_dot_count;
    public static final int rl_info = R.id.rl_info;
    public static final int rl_layout = R.id.rl_layout;
    public static final int rl_item_frame_layout = R.id.rl_item_frame_layout;
    public static final int rl_loading_process = R.id.rl_loading_process;
    public static final int rl_main = R.id.rl_main;
    public static final int rl_navigation_bar = R.id.rl_navigation_bar;
    public static final int rl_progress_layout = R.id.rl_progress_layout;
    public static final int rl_original_picture = R.id.rl_original_picture;
    public static final int rl_switch_dir = R.id.rl_switch_dir;
    public static final int rl_title = R.id.rl_title;
    public static final int rl_title_layout = R.id.rl_title_layout;
    public static final int rl_touch_layout = R.id.rl_touch_layout;
    /**
     * The ten rn fields here, two rn_frame and eight rn_redbox, form one sorted run. For
     * rn_redbox_line_separator and rn_redbox_loading_indicator, i (0x69) sorts below o (0x6F); for
     * rn_redbox_reload_button and rn_redbox_report_button, l sorts below p.
     */
    public static final int rn_frame_file = R.id.rn_frame_file;
    public static final int rn_frame_method = R.id.rn_frame_method;
    public static final int rn_redbox_copy_button = R.id.rn_redbox_copy_button;
    public static final int rn_redbox_dismiss_button = R.id.rn_redbox_dismiss_button;
    public static final int rn_redbox_line_separator = R.id.rn_redbox_line_separator;
    public static final int rn_redbox_loading_indicator = R.id.rn_redbox_loading_indicator;
    public static final int rn_redbox_reload_button = R.id.rn_redbox_reload_button;
    public static final int rn_redbox_report_button = R.id.rn_redbox_report_button;
    public static final int rn_redbox_report_label = R.id.rn_redbox_report_label;
    public static final int rn_redbox_stack = R.id.rn_redbox_stack;
    public static final int root = R.id.root;
    public static final int scaleImageView = R.id.scaleImageView;
    public static final int screen = R.id.screen;
    public static final int scroll = R.id.scroll;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_src_text = R.id.search_src_text;
    public static final int seekbar = R.id.seekbar;
    public static final int select_country_rv = R.id.select_country_rv;
    public static final int select_top_image = R.id.select_top_image;
    public static final int select_top_text = R.id.select_top_text;
    public static final int selected = R.id.selected;
    public static final int send = R.id.send;
    public static final int share_divider = R.id.share_divider;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int sidrbar = R.id.sidrbar;
    public static final int single = R.id.single;
    public static final int smallLabel = R.id.smallLabel;
    public static final int sin = R.id.sin;
    /**
     * The seven s-prefixed Id fields, from sRightSwitchId through sRightViewId, sit after sin
     * rather than in sort order. They mix Left, Center and Right in one run, so search the whole
     * file before adding another.
     */
    public static final int sRightSwitchId = R.id.sRightSwitchId;
    public static final int sLeftImgId = R.id.sLeftImgId;
    public static final int sRightImgId = R.id.sRightImgId;
    public static final int sRightCheckBoxId = R.id.sRightCheckBoxId;
    public static final int sLeftViewId = R.id.sLeftViewId;
    public static final int sCenterViewId = R.id.sCenterViewId;
    public static final int sRightViewId = R.id.sRightViewId;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int spline = R.id.spline;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int square = R.id.square;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startVertical = R.id.startVertical;
    public static final int stateView = R.id.stateView;
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int stop = R.id.stop;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit = R.id.submit;
    public static final int submit_area = R.id.submit_area;
    public static final int subtitle = R.id.subtitle;
    public static final int sunday = R.id.sunday;
    public static final int switchBtn = R.id.switchBtn;
    /**
     * The eight tab imageview fields run from tab0 to tab7, followed by tabLayout, tabMode and
     * tab_line_imageview. Under character-code order, digits (0x30 to 0x37) come before L (0x4C)
     * and M (0x4D), which come before the underscore (0x5F). That is the exact order of these
     * eleven lines.
     */
    public static final int tab0_imageview = R.id.tab0_imageview;
    public static final int tab1_imageview = R.id.tab1_imageview;
    public static final int tab2_imageview = R.id.tab2_imageview;
    public static final int tab3_imageview = R.id.tab3_imageview;
    public static final int tab4_imageview = R.id.tab4_imageview;
    public static final int tab5_imageview = R.id.tab5_imageview;
    public static final int tab6_imageview = R.id.tab6_imageview;
    public static final int tab7_imageview = R.id.tab7_imageview;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabMode = R.id.tabMode;
    public static final int tab_line_imageview = R.id.tab_line_imageview;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textLy = R.id.textLy;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textWatcher = R.id.textWatcher;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int thursday = R.id.thursday;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_bar_divider_line = R.id.title_bar_divider_line;
    public static final int title_bar_root = R.id.title_bar_root;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int tuesday = R.id.tuesday;
    /**
     * tvDialog comes before the twenty-six tv fields that follow it because D (0x44) sorts below
     * the underscore. A second run of forty-eight tv fields, from tv_avatar to tv_white, is in the
     * closing run, so a tv name may be in either place.
     */
    public static final int tvDialog = R.id.tvDialog;
    public static final int tv_agree = R.id.tv_agree;
    public static final int tv_back = R.id.tv_back;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_crop = R.id.tv_crop;
    public static final int tv_edit_image = R.id.tv_edit_image;
    public static final int tv_gallery_preview_title = R.id.tv_gallery_preview_title;
    public static final int tv_ignore = R.id.tv_ignore;
    public static final int tv_info = R.id.tv_info;
    public static final int tv_main = R.id.tv_main;
    public static final int tv_mail = R.id.tv_mail;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_no_net_info = R.id.tv_no_net_info;
    public static final int tv_ok = R.id.tv_ok;
    public static final int tv_original_picture = R.id.tv_original_picture;
    public static final int tv_phone_error = R.id.tv_phone_error;
    public static final int tv_preview = R.id.tv_preview;
    public static final int tv_resend = R.id.tv_resend;
    public static final int tv_retry = R.id.tv_retry;
    public static final int tv_right = R.id.tv_right;
    public static final int tv_send = R.id.tv_send;
    public static final int tv_stay_channel = R.id.tv_stay_channel;
    public static final int tv_tab_title = R.id.tv_tab_title;
    public static final int tv_team_manager_name = R.id.tv_team_manager_name;
    public static final int tv_team_name = R.id.tv_team_name;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_view_more = R.id.tv_view_more;
    public static final int type_of_emoji_title_textview = R.id.type_of_emoji_title_textview;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int use = R.id.use;
    public static final int useLogo = R.id.useLogo;
    public static final int username = R.id.username;
    public static final int utvBottomIconView = R.id.utvBottomIconView;
    public static final int utvLeftIconView = R.id.utvLeftIconView;
    public static final int utvRightIconView = R.id.utvRightIconView;
    public static final int utvTopIconView = R.id.utvTopIconView;
    public static final int v_divider = R.id.v_divider;
    public static final int verify_send_code = R.id.verify_send_code;
    public static final int vertical = R.id.vertical;
    public static final int view_line = R.id.view_line;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_parent = R.id.view_parent;
    public static final int view_tag_instance_handle = R.id.view_tag_instance_handle;
    public static final int view_tag_native_id = R.id.view_tag_native_id;
    public static final int viewpager = R.id.viewpager;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int warning = R.id.warning;
    public static final int webview_container = R.id.webview_container;
    public static final int webview_progressbar = R.id.webview_progressbar;
    public static final int wechat = R.id.wechat;
    public static final int wechat_moments = R.id.wechat_moments;
    public static final int wednesday = R.id.wednesday;
    public static final int week = R.id.week;
    public static final int withText = R.id.withText;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
    public static final int xhdpi = R.id.xhdpi;
    public static final int xlistview_footer_content = R.id.xlistview_footer_content;
    public static final int xlistview_footer_hint_textview = R.id.xlistview_footer_hint_textview;
    public static final int xlistview_footer_progressbar = R.id.xlistview_footer_progressbar;
    public static final int xlistview_header_arrow = R.id.xlistview_header_arrow;
    public static final int xlistview_header_content = R.id.xlistview_header_content;
    public static final int xlistview_header_hint_textview = R.id.xlistview_header_hint_textview;
    public static final int xlistview_header_progressbar = R.id.xlistview_header_progressbar;
    public static final int year = R.id.year;

    /**
     * The closing run starts its own sorted order: seventeen all-caps names from BOTTOM to
     * TRIANGLE, then lowercase names from autoCompleteToEnd on. NORMAL precedes NO_DEBUG because R
     * (0x52) is below the underscore (0x5F). SINGLE precedes SINGLE_IRREVOCABLY because it is a
     * prefix of it.
     */
    public static final int BOTTOM = R.id.BOTTOM;
    public static final int CENTER = R.id.CENTER;
    public static final int CIRCLE = R.id.CIRCLE;
    public static final int LEFT = R.id.LEFT;
    public static final int MULTI = R.id.MULTI;
    /**
     * NONE and none, SINGLE and single, TOP and top, and TRIANGLE and triangle each pair a name in
     * this all-caps run with a lowercase field elsewhere. The two members of each pair are
     * separate fields, and neither is defined in terms of the other.
     */
    public static final int NONE = R.id.NONE;
    public static final int NORMAL = R.id.NORMAL;
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    public static final int RIGHT = R.id.RIGHT;
    public static final int SELECT = R.id.SELECT;
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    /**
     * MULTI here and multiple in the long run are different R.id names, not case variants. Like
     * SINGLE and single, each is copied on its own.
     */
    public static final int SINGLE = R.id.SINGLE;
    public static final int SINGLE_IRREVOCABLY = R.id.SINGLE_IRREVOCABLY;
    public static final int TOP = R.id.TOP;
    public static final int TRIANGLE = R.id.TRIANGLE;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    /**
     * bt_invite sorts before btnCancel because the underscore (0x5F) is below n (0x6E). btnCancel
     * and btnSubmit come before btn_call because C (0x43) and S (0x53) are below the underscore.
     * btnCancel and btn_cancel, and btnSubmit and btn_submit, are distinct pairs that must not be
     * swapped.
     */
    public static final int bt_invite = R.id.bt_invite;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnSubmit = R.id.btnSubmit;
    public static final int btn_call = R.id.btn_call;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_complete = R.id.btn_complete;
    public static final int btn_left = R.id.btn_left;
    public static final int btn_ok = R.id.btn_ok;
    public static final int btn_reduction = R.id.btn_reduction;
    public static final int btn_right = R.id.btn_right;
    public static final int btn_rotate = R.id.btn_rotate;
    public static final int btn_submit = R.id.btn_submit;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int check_login_loading = R.id.check_login_loading;
    public static final int choice = R.id.choice;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content_container = R.id.content_container;
    public static final int country_code_tv = R.id.country_code_tv;
    public static final int country_lvcountry = R.id.country_lvcountry;
    public static final int customPanel = R.id.customPanel;
    public static final int ed_phone = R.id.ed_phone;
    public static final int ed_six_layout = R.id.ed_six_layout;
    public static final int edit = R.id.edit;
    public static final int edit_group_name = R.id.edit_group_name;
    public static final int edit_query = R.id.edit_query;
    public static final int emoji_image = R.id.emoji_image;
    public static final int emoji_recyclerview = R.id.emoji_recyclerview;
    public static final int emojis_tab = R.id.emojis_tab;
    public static final int empty = R.id.empty;
    public static final int empty_root = R.id.empty_root;
    public static final int empty_view = R.id.empty_view;
    public static final int error_view = R.id.error_view;
    public static final int et_psw = R.id.et_psw;
    public static final int et_psw_again = R.id.et_psw_again;
    public static final int et_search = R.id.et_search;
    public static final int et_tel = R.id.et_tel;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fr_search_loading = R.id.fr_search_loading;
    public static final int gallery_layout = R.id.gallery_layout;
    public static final int group_divider = R.id.group_divider;
    public static final int head_arrowImageView = R.id.head_arrowImageView;
    public static final int head_contentLayout = R.id.head_contentLayout;
    public static final int head_lastUpdatedTextView = R.id.head_lastUpdatedTextView;
    public static final int head_progressBar = R.id.head_progressBar;
    public static final int head_tipsTextView = R.id.head_tipsTextView;
    public static final int hierarchy = R.id.hierarchy;
    public static final int hour = R.id.hour;
    /**
     * img_tab_icon, img_tab_icon_dot and img_tab_icon_dot_count each extend the previous name.
     * rl_img_tab_icon_dot_count in the long run extends the last one again. All four are read
     * separately.
     */
    public static final int img_tab_icon = R.id.img_tab_icon;
    public static final int img_tab_icon_dot = R.id.img_tab_icon_dot;
    public static final int img_tab_icon_dot_count = R.id.img_tab_icon_dot_count;
    public static final int img_team_status = R.id.img_team_status;
    public static final int item_channel_join = R.id.item_channel_join;
    public static final int item_channel_layout = R.id.item_channel_layout;
    public static final int item_channel_name_text = R.id.item_channel_name_text;
    public static final int item_channel_type_img = R.id.item_channel_type_img;
    public static final int item_file_img = R.id.item_file_img;
    /**
     * ivClose and ivPoint come before the underscored iv fields because C and P sort below the
     * underscore. ivPoint and iv_point in the first stretch differ by case and underscore, and
     * they are two fields with two R.id sources.
     */
    public static final int ivClose = R.id.ivClose;
    public static final int ivPoint = R.id.ivPoint;
    /**
     * The thirty-nine iv fields from iv_arrow to iv_video_start are sorted. iv_can_see comes
     * before iv_cancel_select because the underscore (0x5F) is below c (0x63), and the five
     * iv_video fields come last. More iv fields, such as iv_back and iv_point, are in the first
     * stretch.
     */
    public static final int iv_arrow = R.id.iv_arrow;
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_call_icon_dot = R.id.iv_call_icon_dot;
    public static final int iv_can_see = R.id.iv_can_see;
    public static final int iv_can_see_again = R.id.iv_can_see_again;
    public static final int iv_cancel_select = R.id.iv_cancel_select;
    public static final int iv_choose = R.id.iv_choose;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_collapse = R.id.iv_collapse;
    public static final int iv_content = R.id.iv_content;
    public static final int iv_empty = R.id.iv_empty;
    public static final int iv_empty_icon = R.id.iv_empty_icon;
    public static final int iv_extend = R.id.iv_extend;
    public static final int iv_gallery_preview_image = R.id.iv_gallery_preview_image;
    public static final int iv_header = R.id.iv_header;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_info = R.id.iv_info;
    public static final int iv_item_grid = R.id.iv_item_grid;
    public static final int iv_mark = R.id.iv_mark;
    public static final int iv_no_net = R.id.iv_no_net;
    public static final int iv_preview = R.id.iv_preview;
    public static final int iv_right_icon = R.id.iv_right_icon;
    public static final int iv_right_top_corner = R.id.iv_right_top_corner;
    public static final int iv_save_btn = R.id.iv_save_btn;
    public static final int iv_search = R.id.iv_search;
    public static final int iv_shadow = R.id.iv_shadow;
    public static final int iv_share_btn = R.id.iv_share_btn;
    public static final int iv_spinner_item = R.id.iv_spinner_item;
    public static final int iv_state = R.id.iv_state;
    public static final int iv_success = R.id.iv_success;
    public static final int iv_tab_icon = R.id.iv_tab_icon;
    public static final int iv_tag = R.id.iv_tag;
    public static final int iv_team_manager_avatar = R.id.iv_team_manager_avatar;
    public static final int iv_triangle = R.id.iv_triangle;
    public static final int iv_video_first_frame = R.id.iv_video_first_frame;
    public static final int iv_video_icon = R.id.iv_video_icon;
    public static final int iv_video_preview = R.id.iv_video_preview;
    public static final int iv_video_preview_btn = R.id.iv_video_preview_btn;
    public static final int iv_video_start = R.id.iv_video_start;
    public static final int left_center = R.id.left_center;
    public static final int left_top_image = R.id.left_top_image;
    public static final int left_top_layout = R.id.left_top_layout;
    public static final int left_top_text = R.id.left_top_text;
    /**
     * list_dialog, list_dialog_choose, list_dialog_msg and list_dialog_title share a stem with
     * rl_list_dialog further down. list_item in the long run has a different stem despite the list
     * prefix.
     */
    public static final int list_dialog = R.id.list_dialog;
    public static final int list_dialog_choose = R.id.list_dialog_choose;
    public static final int list_dialog_msg = R.id.list_dialog_msg;
    public static final int list_dialog_title = R.id.list_dialog_title;
    /**
     * The thirty-three ll fields here, from ll_bg to ll_tap, are sorted. Among ll_search,
     * ll_search_content, ll_search_result_empty and ll_search_root, the shortest comes first and
     * the rest follow by their next character. ll_tab_layout precedes ll_tap because b sorts below
     * p.
     */
    public static final int ll_bg = R.id.ll_bg;
    public static final int ll_camera_root = R.id.ll_camera_root;
    public static final int ll_check_box = R.id.ll_check_box;
    public static final int ll_container = R.id.ll_container;
    public static final int ll_create_bottom = R.id.ll_create_bottom;
    public static final int ll_empty_view = R.id.ll_empty_view;
    public static final int ll_expand = R.id.ll_expand;
    public static final int ll_git_container = R.id.ll_git_container;
    public static final int ll_guest = R.id.ll_guest;
    public static final int ll_ignore = R.id.ll_ignore;
    public static final int ll_ignore_choice_bg = R.id.ll_ignore_choice_bg;
    public static final int ll_input = R.id.ll_input;
    public static final int ll_item = R.id.ll_item;
    public static final int ll_item_parent = R.id.ll_item_parent;
    public static final int ll_item_pop_creat_team = R.id.ll_item_pop_creat_team;
    public static final int ll_key_hide = R.id.ll_key_hide;
    public static final int ll_main = R.id.ll_main;
    public static final int ll_manager = R.id.ll_manager;
    public static final int ll_menu_select = R.id.ll_menu_select;
    public static final int ll_name = R.id.ll_name;
    public static final int ll_original_picture_and_choose = R.id.ll_original_picture_and_choose;
    public static final int ll_password_hint = R.id.ll_password_hint;
    public static final int ll_pop_team = R.id.ll_pop_team;
    public static final int ll_property = R.id.ll_property;
    public static final int ll_right = R.id.ll_right;
    public static final int ll_root = R.id.ll_root;
    public static final int ll_search = R.id.ll_search;
    public static final int ll_search_content = R.id.ll_search_content;
    public static final int ll_search_result_empty = R.id.ll_search_result_empty;
    public static final int ll_search_root = R.id.ll_search_root;
    public static final int ll_shape_root = R.id.ll_shape_root;
    public static final int ll_tab_layout = R.id.ll_tab_layout;
    public static final int ll_tap = R.id.ll_tap;
    public static final int loading = R.id.loading;
    public static final int loading_process_dialog_progressBar = R.id.loading_process_dialog_progressBar;
    public static final int loading_progress = R.id.loading_progress;
    public static final int loading_text = R.id.loading_text;
    public static final int lv_search = R.id.lv_search;
    /**
     * markwon_drawables_scheduler_last_text_hashcode extends the name markwon_drawables_scheduler
     * from the long run. They are two fields, and nothing here computes a hash or links one value
     * to the other.
     */
    public static final int markwon_drawables_scheduler_last_text_hashcode = R.id.markwon_drawables_scheduler_last_text_hashcode;
    public static final int masked = R.id.masked;
    public static final int match_parent = R.id.match_parent;
    public static final int number_et = R.id.number_et;
    public static final int number_layout = R.id.number_layout;
    /**
     * options1, options2 and options3 are three numbered fields, and optionspicker in the long run
     * shares their stem. The digits are only part of the names.
     */
    public static final int options1 = R.id.options1;
    public static final int options2 = R.id.options2;
    public static final int options3 = R.id.options3;
    public static final int outmost_container = R.id.outmost_container;
    public static final int oval = R.id.oval;
    public static final int pb_loading = R.id.pb_loading;
    public static final int pb_loading_progress = R.id.pb_loading_progress;
    public static final int pb_search = R.id.pb_search;
    public static final int play_progress_root = R.id.play_progress_root;
    public static final int prompt = R.id.prompt;
    public static final int qmui_arch_reused_layout = R.id.qmui_arch_reused_layout;
    public static final int qmui_arch_swipe_layout_in_back = R.id.qmui_arch_swipe_layout_in_back;
    public static final int qmui_arch_swipe_offset_helper = R.id.qmui_arch_swipe_offset_helper;
    public static final int qq = R.id.qq;
    public static final int qr_code_fail_layout = R.id.qr_code_fail_layout;
    public static final int quit = R.id.quit;
    public static final int range = R.id.range;
    public static final int restart_preview = R.id.restart_preview;
    public static final int right = R.id.right;
    public static final int ring_loading_progress_bar = R.id.ring_loading_progress_bar;
    /**
     * rl1 to rl5 come before rl_content_root because digits sort below the underscore, just as ed1
     * to ed6 do in the first stretch.
     */
    public static final int rl1 = R.id.rl1;
    public static final int rl2 = R.id.rl2;
    public static final int rl3 = R.id.rl3;
    public static final int rl4 = R.id.rl4;
    public static final int rl5 = R.id.rl5;
    public static final int rl_content_root = R.id.rl_content_root;
    public static final int rl_empty_root = R.id.rl_empty_root;
    public static final int rl_float_view = R.id.rl_float_view;
    public static final int rl_list_dialog = R.id.rl_list_dialog;
    public static final int rl_list_popwindow_root = R.id.rl_list_popwindow_root;
    public static final int rl_load_fail = R.id.rl_load_fail;
    public static final int rl_loading22 = R.id.rl_loading22;
    public static final int rl_root = R.id.rl_root;
    public static final int rl_tab = R.id.rl_tab;
    public static final int rl_video_start_view = R.id.rl_video_start_view;
    public static final int rl_view_pannel = R.id.rl_view_pannel;
    public static final int rtv_msg_tip = R.id.rtv_msg_tip;
    /**
     * rvBaseRecycler precedes rv_content_list because B (0x42) sorts below the underscore.
     * album_rvBaseRecycler in the long run is a separate field with the same tail.
     */
    public static final int rvBaseRecycler = R.id.rvBaseRecycler;
    public static final int rv_content_list = R.id.rv_content_list;
    public static final int rv_item = R.id.rv_item;
    public static final int rv_main = R.id.rv_main;
    public static final int rv_search = R.id.rv_search;
    public static final int rv_topbar = R.id.rv_topbar;
    public static final int rycv_image_list = R.id.rycv_image_list;
    public static final int rycv_pop = R.id.rycv_pop;
    public static final int rylv_team_pop = R.id.rylv_team_pop;
    public static final int saturday = R.id.saturday;
    public static final int save_image_matrix = R.id.save_image_matrix;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_password = R.id.save_password;
    public static final int save_scale_type = R.id.save_scale_type;
    public static final int sawtooth = R.id.sawtooth;
    /**
     * The three sdl fields keep a double underscore after the prefix on both sides of each line.
     * Writing a single underscore would make a different name for both the field and the R.id
     * reference.
     */
    public static final int sdl__negative_button = R.id.sdl__negative_button;
    public static final int sdl__neutral_button = R.id.sdl__neutral_button;
    public static final int sdl__positive_button = R.id.sdl__positive_button;
    public static final int search_button = R.id.search_button;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int second = R.id.second;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int show_password = R.id.show_password;
    public static final int snap = R.id.snap;
    public static final int spacer = R.id.spacer;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int stretch = R.id.stretch;
    public static final int submit_loading = R.id.submit_loading;
    public static final int submit_tx = R.id.submit_tx;
    public static final int sweep = R.id.sweep;
    /**
     * The ten tag fields from tag_accessibility_actions to tag_unhandled_key_listeners are sorted,
     * and tag_transition_group in the long run shares the prefix. Like every other field here,
     * they are plain ints, with no separate type to mark them.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_key_data = R.id.tag_key_data;
    public static final int tag_key_position = R.id.tag_key_position;
    public static final int tag_layout_helper_bg = R.id.tag_layout_helper_bg;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * textView1 to textView4 sort before text_input_password_toggle because V (0x56) is below the
     * underscore. text, text2 and textLy in the long run are separate names.
     */
    public static final int textView1 = R.id.textView1;
    public static final int textView2 = R.id.textView2;
    public static final int textView3 = R.id.textView3;
    public static final int textView4 = R.id.textView4;
    public static final int text_input_password_toggle = R.id.text_input_password_toggle;
    public static final int text_view_exit_progress = R.id.text_view_exit_progress;
    public static final int text_view_request_progress = R.id.text_view_request_progress;
    public static final int textinput_error = R.id.textinput_error;
    public static final int time = R.id.time;
    public static final int time_text = R.id.time_text;
    public static final int timepicker = R.id.timepicker;
    public static final int tips = R.id.tips;
    public static final int tips_sub = R.id.tips_sub;
    public static final int title_layout = R.id.title_layout;
    public static final int title_root = R.id.title_root;
    public static final int title_text = R.id.title_text;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int triangle = R.id.triangle;
    public static final int tv = R.id.tv;
    /**
     * tv1 to tv5 are five numbered fields, and tvTitle follows them because digits sort below T.
     * The forty-eight underscored tv fields, from tv_avatar to tv_white, come after tvTitle
     * because T sorts below the underscore.
     */
    public static final int tv1 = R.id.tv1;
    public static final int tv2 = R.id.tv2;
    public static final int tv3 = R.id.tv3;
    public static final int tv4 = R.id.tv4;
    public static final int tv5 = R.id.tv5;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_avatar = R.id.tv_avatar;
    public static final int tv_back_light_app = R.id.tv_back_light_app;
    public static final int tv_close_light_app = R.id.tv_close_light_app;
    public static final int tv_collapse = R.id.tv_collapse;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_describe = R.id.tv_describe;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_detail = R.id.tv_detail;
    public static final int tv_edit = R.id.tv_edit;
    public static final int tv_empty = R.id.tv_empty;
    public static final int tv_empty_info = R.id.tv_empty_info;
    public static final int tv_error = R.id.tv_error;
    public static final int tv_exit_team = R.id.tv_exit_team;
    public static final int tv_file_length = R.id.tv_file_length;
    public static final int tv_file_name = R.id.tv_file_name;
    public static final int tv_float_view_time = R.id.tv_float_view_time;
    public static final int tv_go_task = R.id.tv_go_task;
    public static final int tv_gradient = R.id.tv_gradient;
    public static final int tv_group_member_number = R.id.tv_group_member_number;
    public static final int tv_group_name = R.id.tv_group_name;
    public static final int tv_header = R.id.tv_header;
    public static final int tv_hint = R.id.tv_hint;
    public static final int tv_left = R.id.tv_left;
    public static final int tv_load_fail = R.id.tv_load_fail;
    public static final int tv_load_more = R.id.tv_load_more;
    public static final int tv_matched_content = R.id.tv_matched_content;
    public static final int tv_menu = R.id.tv_menu;
    public static final int tv_number = R.id.tv_number;
    public static final int tv_online_status = R.id.tv_online_status;
    public static final int tv_prompt = R.id.tv_prompt;
    public static final int tv_result = R.id.tv_result;
    public static final int tv_search_hint = R.id.tv_search_hint;
    public static final int tv_shadow_content = R.id.tv_shadow_content;
    public static final int tv_spinner_item = R.id.tv_spinner_item;
    public static final int tv_success = R.id.tv_success;
    public static final int tv_switch_dir = R.id.tv_switch_dir;
    public static final int tv_tab_text = R.id.tv_tab_text;
    public static final int tv_tab_title1 = R.id.tv_tab_title1;
    public static final int tv_tab_title2 = R.id.tv_tab_title2;
    public static final int tv_task_remind = R.id.tv_task_remind;
    public static final int tv_team_manage = R.id.tv_team_manage;
    public static final int tv_text = R.id.tv_text;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_title_right = R.id.tv_title_right;
    public static final int tv_toggle_select_all = R.id.tv_toggle_select_all;
    public static final int tv_unread_count = R.id.tv_unread_count;
    public static final int tv_video_duration = R.id.tv_video_duration;
    public static final int tv_white = R.id.tv_white;
    /**
     * txtLayout uses the txt spelling, while textLy in the long run uses text. They are distinct
     * fields read from two distinct R.id names.
     */
    public static final int txtLayout = R.id.txtLayout;
    public static final int unchecked = R.id.unchecked;
    public static final int v_full_divider = R.id.v_full_divider;
    public static final int v_line = R.id.v_line;
    public static final int v_top_line = R.id.v_top_line;
    /**
     * viewPager here and viewpager in the long run differ only in the case of one letter.
     * vp_my_viewpager, album_viewPager, mcv_pager and complex_pager_background are further
     * separate fields. view_mask follows viewPager because P sorts below the underscore.
     */
    public static final int viewPager = R.id.viewPager;
    public static final int view_mask = R.id.view_mask;
    /**
     * vp_my_viewpager is the last field. A new name belongs here only if it sorts after vp;
     * otherwise it goes at its letter position in the closing run.
     */
    public static final int vp_my_viewpager = R.id.vp_my_viewpager;
}
