/*
 * Declares fixed int constants, one for each named view, so that code can pick a view by field
 * name instead of by raw number. Every value is a literal compile-time constant, so each can serve
 * as a case label in a switch and is copied into callers when they compile. Values rise strictly
 * from the first field to the last, so no two fields share a number.
 */
package im.valmeno.imageeditor;

/**
 * Fields are sorted by the character codes of their names, in which digits and capitals come
 * before the underscore: action0 comes before action_bar, and listMode before list_item. The
 * values rise in that same order, so a new field placed elsewhere would break the pattern.
 */
public final class ViewIds {
    /**
     * The first twenty fields, action0 through activity_chooser_view_content, take the consecutive
     * values 2131296373 to 2131296392.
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
     * After that run the numbers skip: activity_chooser_view_content is 2131296392 but add is
     * 2131296409. Gaps of unused numbers lie between fields, so names that sit next to each other
     * need not have values that sit next to each other.
     */
    public static final int add = 2131296409;
    public static final int alertTitle = 2131296418;
    public static final int always = 2131296429;
    public static final int anchor_left = 2131296431;
    public static final int anchor_right = 2131296432;
    public static final int async = 2131296446;
    public static final int beginning = 2131296456;
    public static final int blocking = 2131296463;
    public static final int bottom = 2131296466;
    public static final int bottom_control_view = 2131296467;
    /**
     * The btn_ fields span 2131296493 to 2131296589 with uneven steps. btn_redo and btn_reduction
     * are 2131296557 and 2131296558, yet btn_reduction and btn_rotate differ by five.
     */
    public static final int btn_cancel = 2131296493;
    public static final int btn_crop = 2131296515;
    public static final int btn_line_mode = 2131296540;
    public static final int btn_ok = 2131296547;
    public static final int btn_rect_mode = 2131296556;
    public static final int btn_redo = 2131296557;
    public static final int btn_reduction = 2131296558;
    public static final int btn_rotate = 2131296563;
    public static final int btn_save = 2131296565;
    public static final int btn_text_mode = 2131296585;
    public static final int btn_undo = 2131296589;
    public static final int buttonPanel = 2131296593;
    public static final int cancel_action = 2131296610;
    public static final int checkbox = 2131296632;
    public static final int chronometer = 2131296640;
    public static final int collapseActionView = 2131296669;
    public static final int contentPanel = 2131296676;
    public static final int crop_select_area = 2131296693;
    public static final int custom = 2131296699;
    public static final int customPanel = 2131296700;
    public static final int decor_content_parent = 2131296717;
    public static final int default_activity_button = 2131296719;
    public static final int disableHome = 2131296732;
    public static final int edit_query = 2131296766;
    public static final int end = 2131296776;
    public static final int end_padder = 2131296778;
    public static final int et_text = 2131296819;
    public static final int ev_text = 2131296824;
    public static final int expand_activities_button = 2131296826;
    public static final int expanded_menu = 2131296827;
    public static final int fl_crop_image = 2131296853;
    public static final int fl_input = 2131296857;
    public static final int forever = 2131296872;
    public static final int fr_redo = 2131296888;
    public static final int fr_undo = 2131296892;
    public static final int home = 2131296981;
    public static final int homeAsUp = 2131296982;
    public static final int icon = 2131297001;
    public static final int icon_group = 2131297005;
    public static final int ifRoom = 2131297010;
    public static final int image = 2131297013;
    public static final int img_main = 2131297022;
    public static final int img_view = 2131297030;
    public static final int info = 2131297035;
    public static final int italic = 2131297040;
    public static final int item_touch_helper_previous_elevation = 2131297092;
    public static final int iv_bitmap = 2131297146;
    /**
     * line1 and line3 are 2131297455 and 2131297456, only one apart, so a digit in a name does not
     * predict the value.
     */
    public static final int line1 = 2131297455;
    public static final int line3 = 2131297456;
    public static final int listMode = 2131297466;
    public static final int list_item = 2131297471;
    public static final int ll_bottom_bar = 2131297511;
    public static final int ll_delete_bar = 2131297552;
    public static final int ll_rotate_bar = 2131297710;
    public static final int media_actions = 2131297823;
    public static final int message = 2131297852;
    public static final int middle = 2131297854;
    public static final int multiply = 2131297870;
    public static final int never = 2131297878;
    public static final int none = 2131297902;
    public static final int normal = 2131297903;
    public static final int notification_background = 2131297909;
    public static final int notification_main_column = 2131297910;
    public static final int notification_main_column_container = 2131297911;
    public static final int parentPanel = 2131297933;
    public static final int progressBar = 2131297989;
    public static final int progress_circular = 2131297992;
    public static final int progress_horizontal = 2131297994;
    public static final int radio = 2131298078;
    public static final int right_icon = 2131298116;
    public static final int right_side = 2131298117;
    public static final int rl_title_bar = 2131298274;
    public static final int screen = 2131298368;
    public static final int scrollIndicatorDown = 2131298370;
    public static final int scrollIndicatorUp = 2131298371;
    public static final int scrollView = 2131298372;
    /**
     * The ten search_ fields take the unbroken run 2131298378 to 2131298387.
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
    public static final int select_bar = 2131298391;
    public static final int select_dialog_listview = 2131298393;
    public static final int shortcut = 2131298407;
    public static final int showCustom = 2131298408;
    public static final int showHome = 2131298409;
    public static final int showTitle = 2131298410;
    public static final int spacer = 2131298426;
    public static final int split_action_bar = 2131298430;
    public static final int src_atop = 2131298434;
    public static final int src_in = 2131298435;
    public static final int src_over = 2131298436;
    public static final int status_bar_latest_event_content = 2131298464;
    public static final int submenuarrow = 2131298501;
    public static final int submit_area = 2131298503;
    public static final int tabMode = 2131298528;
    public static final int text = 2131298546;
    public static final int text2 = 2131298547;
    public static final int textSpacerNoButtons = 2131298550;
    public static final int textSpacerNoTitle = 2131298551;
    /**
     * The twelve tgv_ fields hold the unbroken run 2131298567 to 2131298578. Since every value
     * differs, any set of them can appear together as case labels in one switch without a
     * duplicate-label error.
     */
    public static final int tgv_blue = 2131298567;
    public static final int tgv_color_group = 2131298568;
    public static final int tgv_function_group = 2131298569;
    public static final int tgv_line_group = 2131298570;
    public static final int tgv_line_large = 2131298571;
    public static final int tgv_line_middle = 2131298572;
    public static final int tgv_line_small = 2131298573;
    public static final int tgv_purple = 2131298574;
    public static final int tgv_red = 2131298575;
    public static final int tgv_text_group = 2131298576;
    public static final int tgv_white = 2131298577;
    public static final int tgv_yellow = 2131298578;
    public static final int time = 2131298583;
    public static final int title = 2131298591;
    public static final int titleDividerNoCustom = 2131298592;
    public static final int title_template = 2131298599;
    public static final int top = 2131298606;
    public static final int topPanel = 2131298607;
    public static final int tv_delete_text = 2131298781;
    /**
     * tv_text_large is 2131299206 while tv_text_middle is 2131299208, so even neighbouring names
     * can skip a number.
     */
    public static final int tv_text_large = 2131299206;
    public static final int tv_text_middle = 2131299208;
    public static final int tv_text_small = 2131299209;
    public static final int uniform = 2131299288;
    public static final int up = 2131299290;
    public static final int useLogo = 2131299294;
    public static final int v_delete_icon = 2131299303;
    public static final int withText = 2131299422;
    /**
     * wrap_content, the last field, holds the largest value, 2131299424, which fits the rising
     * order that starts at action0 with 2131296373.
     */
    public static final int wrap_content = 2131299424;
}
