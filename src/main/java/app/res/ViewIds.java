/*
 * Holds int identifiers for views and related resource entries as public static final fields,
 * looked up through the class name. Fields given a value in their declaration are compile-time
 * constants that javac copies into each reader, so changing one needs the readers recompiled. The
 * blank finals get their values in the static block at the end, which runs on the first access to
 * one of them. No methods or instance state exist.
 */
package app.res;

/**
 * Final and with only static members, so it carries no per-instance data. Every value is a literal
 * written either in a declaration or in the static block.
 */
public final class ViewIds {
    /**
     * From here the declarations follow name order in ASCII terms, and the values rise alongside
     * them. All values are positive ints well under Integer.MAX_VALUE, so comparing them or doing
     * int arithmetic on them cannot overflow.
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
    public static final int add = 2131296409;
    /**
     * The album_ fields mix both kinds. The two after this one are blank finals, while their
     * neighbors hold literals, so code reading album_tv_back sees an inlined number while
     * album_layout_loading is read from the initialized class.
     */
    public static final int album_iv_back = 2131296411;
    public static final int album_layout_loading;
    public static final int album_rvBaseRecycler;
    public static final int album_tv_back = 2131296414;
    public static final int album_tv_ok = 2131296415;
    public static final int album_tv_title = 2131296416;
    public static final int album_viewPager = 2131296417;
    public static final int alertTitle = 2131296418;
    public static final int async = 2131296446;
    public static final int auto = 2131296448;
    public static final int blocking = 2131296463;
    public static final int bottom = 2131296466;
    public static final int buttonPanel = 2131296593;
    public static final int cancel_action = 2131296610;
    public static final int center = 2131296618;
    /**
     * check_box and checkbox sit next to each other but are separate fields with different values.
     * The blank check_box is set in the static block, while checkbox is a constant.
     */
    public static final int check_box;
    public static final int checkbox = 2131296632;
    public static final int chronometer = 2131296640;
    public static final int complex_pager_background = 2131296672;
    public static final int container = 2131296674;
    public static final int contentPanel = 2131296676;
    public static final int coordinator = 2131296681;
    public static final int cropLayout;
    public static final int custom = 2131296699;
    public static final int customPanel = 2131296700;
    public static final int decor_content_parent = 2131296717;
    public static final int default_activity_button = 2131296719;
    public static final int design_bottom_sheet = 2131296723;
    public static final int design_menu_item_action_area = 2131296724;
    public static final int design_menu_item_action_area_stub = 2131296725;
    public static final int design_menu_item_text = 2131296726;
    public static final int design_navigation_view = 2131296727;
    public static final int edit_query = 2131296766;
    public static final int end = 2131296776;
    public static final int end_padder = 2131296778;
    public static final int expand_activities_button = 2131296826;
    public static final int expanded_menu = 2131296827;
    public static final int fill = 2131296828;
    public static final int fixed = 2131296838;
    public static final int forever = 2131296872;
    public static final int ghost_view = 2131296955;
    public static final int giv_gif_view;
    public static final int home = 2131296981;
    public static final int horizontal = 2131296984;
    public static final int icon = 2131297001;
    public static final int icon_group = 2131297005;
    public static final int image = 2131297013;
    public static final int info = 2131297035;
    public static final int inside = 2131297036;
    public static final int italic = 2131297040;
    public static final int item_touch_helper_previous_elevation = 2131297092;
    public static final int iv_album_content_button = 2131297115;
    /**
     * Most fields whose names start with iv_, ll_ or tv_ are blank finals. Because they are not
     * constant variables they cannot label a case in a switch statement, so code branching on them
     * has to compare with == in if statements instead.
     */
    public static final int iv_album_content_image;
    public static final int iv_back;
    public static final int iv_choose;
    public static final int iv_gallery_preview_image;
    public static final int iv_original_picture;
    /**
     * iv_preview is a constant, while tv_preview further down is a blank final, and the two do not
     * share a value.
     */
    public static final int iv_preview = 2131297335;
    public static final int iv_spinner_item;
    public static final int iv_video_first_frame;
    public static final int iv_video_preview_btn;
    public static final int largeLabel = 2131297430;
    public static final int layout_loading;
    public static final int left = 2131297449;
    public static final int line1 = 2131297455;
    public static final int line3 = 2131297456;
    public static final int listMode = 2131297466;
    public static final int list_item = 2131297471;
    /**
     * The five ll_ fields are all blank finals. None of their values appears in a declaration, so
     * the static block is the only place to look them up or change them.
     */
    public static final int ll_bottom_navigation;
    public static final int ll_git_container;
    public static final int ll_original_picture;
    public static final int ll_root;
    public static final int ll_sheetBottom;
    public static final int masked = 2131297819;
    public static final int media_actions = 2131297823;
    public static final int message = 2131297852;
    public static final int mini = 2131297856;
    public static final int multiply = 2131297870;
    public static final int navigation_header_container = 2131297876;
    public static final int none = 2131297902;
    public static final int normal = 2131297903;
    public static final int notification_background = 2131297909;
    public static final int notification_main_column = 2131297910;
    public static final int notification_main_column_container = 2131297911;
    public static final int outside = 2131297928;
    public static final int parallax = 2131297931;
    public static final int parentPanel = 2131297933;
    public static final int parent_matrix = 2131297935;
    public static final int pin = 2131297956;
    public static final int pivot = 2131297957;
    public static final int progress_bar = 2131297991;
    public static final int progress_circular = 2131297992;
    public static final int progress_horizontal = 2131297994;
    public static final int radio = 2131298078;
    public static final int rb_gallery_preview_check;
    public static final int recycler_folder;
    public static final int recycler_view;
    public static final int right = 2131298112;
    public static final int right_icon = 2131298116;
    public static final int right_side = 2131298117;
    public static final int rl_choose_picture;
    public static final int rl_original_picture;
    public static final int rl_progress_layout;
    public static final int rl_switch_dir;
    public static final int root = 2131298300;
    public static final int rv_content_list;
    public static final int save_image_matrix = 2131298342;
    public static final int save_non_transition_alpha = 2131298343;
    public static final int save_scale_type = 2131298345;
    public static final int screen = 2131298368;
    public static final int scrollIndicatorDown = 2131298370;
    public static final int scrollIndicatorUp = 2131298371;
    public static final int scrollView = 2131298372;
    public static final int scrollable = 2131298374;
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
    public static final int select_dialog_listview = 2131298393;
    /**
     * Named like StringIds.send yet assigned a different number in the static block. Both are
     * plain ints, so using one class's field where the other is expected gives an unrelated value
     * with no compile error.
     */
    public static final int send;
    public static final int shortcut = 2131298407;
    public static final int smallLabel = 2131298417;
    public static final int snackbar_action = 2131298420;
    public static final int snackbar_text = 2131298421;
    public static final int spacer = 2131298426;
    public static final int split_action_bar = 2131298430;
    public static final int src_atop = 2131298434;
    public static final int src_in = 2131298435;
    public static final int src_over = 2131298436;
    public static final int start = 2131298449;
    public static final int status_bar_latest_event_content = 2131298464;
    public static final int submenuarrow = 2131298501;
    public static final int submit_area = 2131298503;
    public static final int tabMode = 2131298528;
    public static final int text = 2131298546;
    public static final int text2 = 2131298547;
    public static final int textSpacerNoButtons = 2131298550;
    public static final int textSpacerNoTitle = 2131298551;
    public static final int text_input_password_toggle = 2131298561;
    public static final int textinput_counter = 2131298564;
    public static final int textinput_error = 2131298565;
    public static final int time = 2131298583;
    /**
     * title is a blank final between constants. titleDividerNoCustom and the title_layout group
     * are inlined, while title and title_bar_root are not, even though their values fall among
     * those of their neighbors.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131298592;
    public static final int title_bar_root;
    public static final int title_layout = 2131298597;
    public static final int title_root = 2131298598;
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
     * tv_choose_size is the only tv_ field given a literal in its declaration. The other tv_
     * entries, from tv_cancel to tv_title, all depend on the static block.
     */
    public static final int tv_cancel;
    public static final int tv_choose_size = 2131298739;
    public static final int tv_crop;
    public static final int tv_duration;
    public static final int tv_edit;
    public static final int tv_edit_image;
    public static final int tv_gallery_preview_title;
    public static final int tv_number;
    public static final int tv_original_picture;
    public static final int tv_preview;
    public static final int tv_spinner_item;
    public static final int tv_switch_dir;
    public static final int tv_title;
    public static final int uniform = 2131299288;
    public static final int up = 2131299290;
    public static final int vertical = 2131299327;
    /**
     * viewPager is distinct from album_viewPager above and, unlike it, is a blank final. Both are
     * ints, so mixing them up still compiles.
     */
    public static final int viewPager;
    public static final int view_line = 2131299372;
    public static final int view_offset_helper = 2131299383;
    public static final int visible = 2131299393;
    /**
     * Reading a constant such as this one does not trigger class initialization, but the first
     * read of any blank final runs the static block below.
     */
    public static final int wrap_content = 2131299424;

    static {
        // Executes once during class initialization, before the first read of a blank final
        // returns. Each blank final declared above is assigned exactly once here, and dropping or
        // duplicating an assignment is a compile error under the definite-assignment rules for
        // static finals.
        album_layout_loading = 2131296412;
        album_rvBaseRecycler = 2131296413;
        check_box = 2131296628;
        cropLayout = 2131296692;
        giv_gif_view = 2131296958;
        iv_album_content_image = 2131297116;
        iv_back = 2131297137;
        iv_choose = 2131297177;
        iv_gallery_preview_image = 2131297229;
        iv_original_picture = 2131297325;
        iv_spinner_item = 2131297380;
        iv_video_first_frame = 2131297410;
        iv_video_preview_btn = 2131297415;
        // layout_loading and album_layout_loading are separate fields with values far apart, both
        // set in this block.
        layout_loading = 2131297444;
        ll_bottom_navigation = 2131297516;
        ll_git_container = 2131297591;
        ll_original_picture = 2131297678;
        ll_root = 2131297709;
        ll_sheetBottom = 2131297741;
        rb_gallery_preview_check = 2131298081;
        // recycler_folder and recycler_view are adjacent both in name and in this block but hold
        // different values, and a mix-up between them still compiles.
        recycler_folder = 2131298098;
        recycler_view = 2131298101;
        rl_choose_picture = 2131298164;
        rl_original_picture = 2131298246;
        rl_progress_layout = 2131298252;
        rl_switch_dir = 2131298265;
        rv_content_list = 2131298312;
        send = 2131298397;
        title = 2131298591;
        title_bar_root = 2131298596;
        tv_cancel = 2131298705;
        tv_crop = 2131298774;
        tv_duration = 2131298803;
        tv_edit = 2131298805;
        tv_edit_image = 2131298806;
        tv_gallery_preview_title = 2131298886;
        tv_number = 2131299035;
        tv_original_picture = 2131299054;
        tv_preview = 2131299071;
        tv_spinner_item = 2131299163;
        tv_switch_dir = 2131299178;
        tv_title = 2131299217;
        // This is the last assignment. Once the block completes, every field in the class holds
        // its final value, and later reads of either kind return the same number for as long as
        // the class stays loaded.
        viewPager = 2131299347;
    }
}
