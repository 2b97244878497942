/*
 * Gives each drawable resource name an int id, so code in this package can name a drawable instead
 * of writing a raw number. Nearly every field is a public static final int with a literal
 * initializer. That makes it a compile-time constant, which javac copies into each class that
 * reads it. Sixteen fields are left blank where they are declared and are set in the static block
 * at the end: ten from literals and six from the same-named field of another R.drawable class. The
 * class has no methods and no instance state. The ids are not dense: many values between
 * neighbours are skipped, so two adjacent names need not differ by one.
 */
package im.valmeno.ui.drive;

/**
 * Being final, the class cannot be subclassed. It declares no instance fields, so an object of it
 * would carry no state; the static members are all it offers.
 */
public final class DrawableIds {
    /**
     * A field with a literal initializer is a constant variable in Java, so javac writes
     * 2131230746 straight into the bytecode of each class that reads it. A caller keeps the old
     * number until it is recompiled, if this value changes. Reading the field also does not cause
     * DrawableIds to be loaded or initialised.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    /**
     * The abc_ run that starts above is dense: 2131230746 through 2131230831 is 86 values for 86
     * declarations. Within it, an id minus 2131230746 gives the entry's offset; here 2131230747 −
     * 2131230746 = 1 for the second entry.
     */
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    public static final int abc_btn_check_material_anim = 2131230750;
    /**
     * This pair differs only in its numeric name suffix and takes adjacent ids, 2131230751 and
     * 2131230752. The digits in the names play no part in the numbers.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_material_anim = 2131230756;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    /**
     * The two switch frames are adjacent ids, 2131230759 then 2131230760, although their name
     * suffixes differ by eleven (00012 − 00001). The id order follows the declarations, not the
     * digits in the names.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    public static final int abc_cab_background_internal_bg = 2131230761;
    public static final int abc_cab_background_top_material = 2131230762;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background = 2131230765;
    public static final int abc_edit_text_material = 2131230766;
    public static final int abc_ic_ab_back_material = 2131230767;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;
    public static final int abc_ic_clear_material = 2131230769;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230770;
    public static final int abc_ic_go_search_api_material = 2131230771;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230772;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230773;
    public static final int abc_ic_menu_overflow_material = 2131230774;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230775;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230776;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230777;
    public static final int abc_ic_search_api_material = 2131230778;
    public static final int abc_ic_star_black_16dp = 2131230779;
    public static final int abc_ic_star_black_36dp = 2131230780;
    public static final int abc_ic_star_black_48dp = 2131230781;
    public static final int abc_ic_star_half_black_16dp = 2131230782;
    public static final int abc_ic_star_half_black_36dp = 2131230783;
    public static final int abc_ic_star_half_black_48dp = 2131230784;
    public static final int abc_ic_voice_search_api_material = 2131230785;
    /**
     * The item_background entries come as a dark and light pair on consecutive ids, 2131230786 and
     * 2131230787, with the dark member first. The list_pressed pair just below repeats that on
     * 2131230792 and 2131230793.
     */
    public static final int abc_item_background_holo_dark = 2131230786;
    public static final int abc_item_background_holo_light = 2131230787;
    public static final int abc_list_divider_material = 2131230788;
    public static final int abc_list_divider_mtrl_alpha = 2131230789;
    public static final int abc_list_focused_holo = 2131230790;
    public static final int abc_list_longpressed_holo = 2131230791;
    public static final int abc_list_pressed_holo_dark = 2131230792;
    public static final int abc_list_pressed_holo_light = 2131230793;
    /**
     * The list_selector entries also come in dark and light pairs on consecutive ids, dark first:
     * background_transition 2131230794/795, disabled 796/797, then holo 798/799 in the last three
     * digits.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;
    public static final int abc_list_selector_background_transition_holo_light = 2131230795;
    public static final int abc_list_selector_disabled_holo_dark = 2131230796;
    public static final int abc_list_selector_disabled_holo_light = 2131230797;
    public static final int abc_list_selector_holo_dark = 2131230798;
    public static final int abc_list_selector_holo_light = 2131230799;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230800;
    public static final int abc_popup_background_mtrl_mult = 2131230801;
    public static final int abc_ratingbar_indicator_material = 2131230802;
    public static final int abc_ratingbar_material = 2131230803;
    public static final int abc_ratingbar_small_material = 2131230804;
    /**
     * The five scrubber entries fill 2131230805 to 2131230809 in a row, and the three seekbar
     * entries follow on 810 to 812 in the last three digits.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;
    public static final int abc_seekbar_thumb_material = 2131230810;
    public static final int abc_seekbar_tick_mark_material = 2131230811;
    public static final int abc_seekbar_track_material = 2131230812;
    public static final int abc_spinner_mtrl_am_alpha = 2131230813;
    public static final int abc_spinner_textfield_background_material = 2131230814;
    public static final int abc_switch_thumb_material = 2131230815;
    public static final int abc_switch_track_mtrl_alpha = 2131230816;
    public static final int abc_tab_indicator_material = 2131230817;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230818;
    public static final int abc_text_cursor_material = 2131230819;
    /**
     * The six text_select_handle entries occupy 2131230820 to 2131230825: left, middle and right,
     * each as a dark then light pair.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230820;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230821;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230822;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230823;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230824;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230825;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230826;
    public static final int abc_textfield_default_mtrl_alpha = 2131230827;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_material = 2131230830;
    /**
     * The dense abc_ run ends with this id, 2131230831. The next declaration is 2131230833, so
     * 2131230832 has no name in this class, and arithmetic that steps past this entry would land
     * on an undeclared value.
     */
    public static final int abc_vector_test = 2131230831;
    /**
     * The three album entries take 2131230833, 2131230834 and 2131230835, and the three alert_btn
     * entries follow directly on 836 to 838 in the last three digits.
     */
    public static final int album_ic_add_photo_white = 2131230833;
    public static final int album_ic_back_white = 2131230834;
    public static final int album_tag_video_white = 2131230835;
    public static final int alert_btn_gray = 2131230836;
    public static final int alert_btn_red = 2131230837;
    public static final int alert_btn_white = 2131230838;
    /**
     * Seventeen ids follow without a break, 2131230839 to 2131230855 (855 − 839 + 1 = 17), one per
     * declaration, ending with the _center entry.
     */
    public static final int ali_vsdk_back = 2131230839;
    public static final int ali_vsdk_background = 2131230840;
    public static final int ali_vsdk_ball = 2131230841;
    public static final int ali_vsdk_ball_pressed = 2131230842;
    public static final int ali_vsdk_button = 2131230843;
    public static final int ali_vsdk_button_icon_dengdai = 2131230844;
    public static final int ali_vsdk_frame = 2131230845;
    public static final int ali_vsdk_frame1 = 2131230846;
    public static final int ali_vsdk_ic_back = 2131230847;
    public static final int ali_vsdk_ic_back_selected = 2131230848;
    public static final int ali_vsdk_lock_default = 2131230849;
    public static final int ali_vsdk_lock_success = 2131230850;
    public static final int ali_vsdk_logo = 2131230851;
    public static final int ali_vsdk_rect_blue = 2131230852;
    public static final int ali_vsdk_rect_gray = 2131230853;
    public static final int ali_vsdk_shadu_icon_dengdai = 2131230854;
    public static final int ali_vsdk_shadu_icon_dengdai_center = 2131230855;
    /**
     * After 2131230855 the numbering resumes at 2131230858, leaving 2131230856 and 2131230857
     * unnamed here. The three ani_ entries take 858, 859 and 860.
     */
    public static final int ani_chat_img_loading = 2131230858;
    public static final int ani_voice_play_receive = 2131230859;
    public static final int ani_voice_play_send = 2131230860;
    /**
     * 2131230861 is skipped between the last ani_ entry and this one, 2131230862.
     */
    public static final int app_logo = 2131230862;
    /**
     * The two avd_ entries are neighbours, 2131230863 for hide and 2131230864 for show.
     */
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    /**
     * This id, 2131230866, follows a skip of one (865). The next entry jumps by nine to
     * 2131230875, so the eight values 867 to 874 in the last three digits are unnamed.
     */
    public static final int background_popwindow_triangle = 2131230866;
    public static final int bg_alert_dialog = 2131230875;
    public static final int bg_anonymity_check_box = 2131230876;
    /**
     * The three bg_auth entries take 2131230883, 884 and 885 in a row. They come after six unnamed
     * values, 877 to 882 in the last three digits, since bg_anonymity_check_box at 876.
     */
    public static final int bg_auth_dot = 2131230883;
    public static final int bg_auth_seletct = 2131230884;
    public static final int bg_auth_unseletct = 2131230885;
    public static final int bg_avatar_off_line = 2131230887;
    public static final int bg_avatar_round = 2131230888;
    /**
     * From here the ids step past unnamed values several times: 889, 891, 893, 895, then 899 and
     * 902 in the last three digits. None of the entries from bg_back to bg_btn_save are numeric
     * neighbours.
     */
    public static final int bg_back = 2131230889;
    public static final int bg_bottom_line = 2131230891;
    public static final int bg_btn_answer = 2131230893;
    public static final int bg_btn_disable = 2131230895;
    public static final int bg_btn_hung_up = 2131230899;
    public static final int bg_btn_save = 2131230902;
    public static final int bg_btn_share = 2131230903;
    public static final int bg_chat_bottom = 2131230908;
    public static final int bg_chat_input = 2131230909;
    /**
     * The jump from 2131230909 to 2131230924 is fifteen, leaving fourteen values unnamed here.
     * bg_choise_user through bg_common_header then run 924 to 927 without a break.
     */
    public static final int bg_choise_user = 2131230924;
    public static final int bg_choose_no_data = 2131230925;
    public static final int bg_code = 2131230926;
    public static final int bg_common_header = 2131230927;
    public static final int bg_country_item_selector = 2131230930;
    public static final int bg_create_group_checked_member_back = 2131230932;
    public static final int bg_cursor_black = 2131230933;
    /**
     * The five bg_dialog_version entries are contiguous, 2131230935 through 2131230939, in the
     * order base, bottom, bottom_left, bottom_right, top.
     */
    public static final int bg_dialog_version = 2131230935;
    public static final int bg_dialog_version_bottom = 2131230936;
    public static final int bg_dialog_version_bottom_left = 2131230937;
    public static final int bg_dialog_version_bottom_right = 2131230938;
    public static final int bg_dialog_version_top = 2131230939;
    public static final int bg_downloading_progress = 2131230943;
    public static final int bg_edittext = 2131230945;
    public static final int bg_failed_load_member = 2131230946;
    public static final int bg_file_detail_btn = 2131230947;
    public static final int bg_file_detail_file_icon = 2131230948;
    public static final int bg_file_download_progressbar = 2131230949;
    /**
     * The bg_file_filter group starts at 2131230951, 952 and 954 in the last three digits. One
     * member below has no literal, so which value falls between 952 and 954 is not fixed by this
     * file.
     */
    public static final int bg_file_filter_default = 2131230951;
    public static final int bg_file_filter_item_bg = 2131230952;
    /**
     * This field is declared blank and gets its value in the static block from the other
     * R.drawable class, so unlike the constants around it, it is not a constant variable. Callers
     * read it at run time, it cannot be a case label in a switch, and the first such read runs
     * DrawableIds' static initializer.
     */
    public static final int bg_file_filter_item_normal;
    public static final int bg_file_filter_item_selected = 2131230954;
    public static final int bg_file_filter_select = 2131230955;
    /**
     * This field is also blank here. The static block gives it 2131230956, between
     * bg_file_filter_select at 955 and bg_gray_border at 958. Because the value comes from an
     * assignment rather than an initializer, it is still not a compile-time constant and is not
     * copied into callers.
     */
    public static final int bg_file_idle;
    public static final int bg_gray_border = 2131230958;
    /**
     * bg_guide_pop at 2131230960 is followed by a jump of ten to 2131230970, so 961 to 969 in the
     * last three digits have no name in this class.
     */
    public static final int bg_guide_pop = 2131230960;
    public static final int bg_input_view = 2131230970;
    public static final int bg_invite_gochoise = 2131230972;
    public static final int bg_item_chat_file = 2131230973;
    public static final int bg_item_chat_img = 2131230974;
    /**
     * Nine values are unnamed between bg_item_chat_img at 974 and this entry at 984. The bg_item
     * entries therefore split into two numeric runs, 973 and 974, then 984 and 985, with
     * bg_item_robot alone at 988.
     */
    public static final int bg_item_favorite_img = 2131230984;
    public static final int bg_item_file = 2131230985;
    public static final int bg_item_robot = 2131230988;
    public static final int bg_label_normal = 2131230989;
    public static final int bg_lightapp_home = 2131230990;
    /**
     * bg_list_dialog and its four item variants run 2131230991 through 2131230995 without a gap.
     */
    public static final int bg_list_dialog = 2131230991;
    public static final int bg_list_dialog_item = 2131230992;
    public static final int bg_list_dialog_item_style = 2131230993;
    public static final int bg_list_dialog_item_style_bottom = 2131230994;
    public static final int bg_list_dialog_item_style_top = 2131230995;
    public static final int bg_list_popwindow_radius_25 = 2131230996;
    public static final int bg_loadding_res = 2131230997;
    public static final int bg_local_avatar = 2131230998;
    /**
     * This id, 2131231000, skips 999. The decimal tail rolls over here, but the numbers keep
     * climbing in declaration order.
     */
    public static final int bg_maintab_toolbar = 2131231000;
    public static final int bg_misscall = 2131231005;
    /**
     * The four bg_paste_emoji entries are contiguous, 2131231011 to 2131231014: the base first,
     * then pasted, pressed and unpress.
     */
    public static final int bg_paste_emoji = 2131231011;
    public static final int bg_paste_emoji_pasted = 2131231012;
    public static final int bg_paste_emoji_pressed = 2131231013;
    public static final int bg_paste_emoji_unpress = 2131231014;
    public static final int bg_popup_file_filter = 2131231019;
    public static final int bg_popup_menu_item = 2131231020;
    public static final int bg_private_channel_header = 2131231021;
    public static final int bg_progress = 2131231022;
    public static final int bg_public_channel_header = 2131231025;
    public static final int bg_public_share_link = 2131231026;
    /**
     * bg_radius_10 and bg_radius_12 take adjacent ids, 2131231031 and 2131231032; the numbers in
     * their names say nothing about their distance apart.
     */
    public static final int bg_radius_10 = 2131231031;
    public static final int bg_radius_12 = 2131231032;
    /**
     * Sixteen bg_rich entries follow with no gap, 2131231037 through 2131231052. Each
     * press/unpress pair sits on two neighbouring ids with press first, for example 1037 and 1038
     * in the last four digits.
     */
    public static final int bg_rich_multi_footer_press = 2131231037;
    public static final int bg_rich_multi_footer_unpress = 2131231038;
    public static final int bg_rich_multi_header_press = 2131231039;
    public static final int bg_rich_multi_header_unpress = 2131231040;
    public static final int bg_rich_multi_link_old_press = 2131231041;
    public static final int bg_rich_multi_link_old_unpress = 2131231042;
    public static final int bg_rich_multi_link_press = 2131231043;
    public static final int bg_rich_multi_link_unpress = 2131231044;
    public static final int bg_rich_multil_footer = 2131231045;
    public static final int bg_rich_multil_header = 2131231046;
    public static final int bg_rich_multil_link = 2131231047;
    public static final int bg_rich_multil_link_old = 2131231048;
    public static final int bg_rich_single = 2131231049;
    public static final int bg_rich_single_press = 2131231050;
    public static final int bg_rich_single_unpress = 2131231051;
    public static final int bg_rich_single_uppress = 2131231052;
    /**
     * The three bg_save_phone_contact entries are 2131231053, 1054 and 1055: the base, then
     * normal, then press.
     */
    public static final int bg_save_phone_contact = 2131231053;
    public static final int bg_save_phone_contact_normal = 2131231054;
    public static final int bg_save_phone_contact_press = 2131231055;
    public static final int bg_scroll_bar = 2131231056;
    /**
     * Seventeen bg_search and bg_select_team entries run unbroken from 2131231057 to 2131231073;
     * 1073 − 1057 + 1 = 17 matches the number of declarations.
     */
    public static final int bg_search_article_idle = 2131231057;
    public static final int bg_search_chat_to_chat = 2131231058;
    public static final int bg_search_chat_to_chat_press = 2131231059;
    public static final int bg_search_choose_item = 2131231060;
    public static final int bg_search_contacts_empty = 2131231061;
    public static final int bg_search_contacts_idle = 2131231062;
    public static final int bg_search_empty = 2131231063;
    public static final int bg_search_failed = 2131231064;
    public static final int bg_search_file_empty = 2131231065;
    public static final int bg_search_file_idle = 2131231066;
    public static final int bg_search_frame = 2131231067;
    public static final int bg_search_msg_idle = 2131231068;
    public static final int bg_search_org_idle = 2131231069;
    public static final int bg_search_to_chat = 2131231070;
    public static final int bg_select_team_item = 2131231071;
    public static final int bg_select_team_item_actived = 2131231072;
    public static final int bg_select_team_item_noactivated = 2131231073;
    public static final int bg_shadow = 2131231076;
    public static final int bg_sort_pressed = 2131231078;
    public static final int bg_sort_selector = 2131231079;
    public static final int bg_sort_up = 2131231080;
    public static final int bg_sortlistview_toast_all_radius = 2131231081;
    public static final int bg_sortlistview_toast_bottom_radius = 2131231082;
    /**
     * The eight top_have entries take 2131231083 to 2131231090, the unsuffixed one first and then
     * suffixes 1 to 7. So top_have + n equals top_have{n}; for example 2131231083 + 3 = 2131231086
     * for top_have3.
     */
    public static final int bg_sortlistview_toast_top_have = 2131231083;
    public static final int bg_sortlistview_toast_top_have1 = 2131231084;
    public static final int bg_sortlistview_toast_top_have2 = 2131231085;
    public static final int bg_sortlistview_toast_top_have3 = 2131231086;
    public static final int bg_sortlistview_toast_top_have4 = 2131231087;
    public static final int bg_sortlistview_toast_top_have5 = 2131231088;
    public static final int bg_sortlistview_toast_top_have6 = 2131231089;
    public static final int bg_sortlistview_toast_top_have7 = 2131231090;
    /**
     * top_none follows the same layout on 2131231091 to 2131231098, starting right after
     * top_have7. top_none + n is top_none{n}, e.g. 1091 + 7 = 1098.
     */
    public static final int bg_sortlistview_toast_top_none = 2131231091;
    public static final int bg_sortlistview_toast_top_none1 = 2131231092;
    public static final int bg_sortlistview_toast_top_none2 = 2131231093;
    public static final int bg_sortlistview_toast_top_none3 = 2131231094;
    public static final int bg_sortlistview_toast_top_none4 = 2131231095;
    public static final int bg_sortlistview_toast_top_none5 = 2131231096;
    public static final int bg_sortlistview_toast_top_none6 = 2131231097;
    public static final int bg_sortlistview_toast_top_none7 = 2131231098;
    /**
     * top_radius and its seven suffixed variants fill 2131231099 to 2131231106, so the three
     * families together occupy 24 consecutive ids, 1083 through 1106.
     */
    public static final int bg_sortlistview_toast_top_radius = 2131231099;
    public static final int bg_sortlistview_toast_top_radius1 = 2131231100;
    public static final int bg_sortlistview_toast_top_radius2 = 2131231101;
    public static final int bg_sortlistview_toast_top_radius3 = 2131231102;
    public static final int bg_sortlistview_toast_top_radius4 = 2131231103;
    public static final int bg_sortlistview_toast_top_radius5 = 2131231104;
    public static final int bg_sortlistview_toast_top_radius6 = 2131231105;
    public static final int bg_sortlistview_toast_top_radius7 = 2131231106;
    /**
     * After 2131231106, the values 1107 to 1109 are skipped. bg_stoke_grey takes 2131231110, and
     * the next nine entries run to 1119 without a gap.
     */
    public static final int bg_stoke_grey = 2131231110;
    public static final int bg_success_dialog = 2131231111;
    public static final int bg_success_normal = 2131231112;
    public static final int bg_tab = 2131231113;
    public static final int bg_tab_active = 2131231114;
    public static final int bg_tab_item = 2131231115;
    public static final int bg_tab_msg = 2131231116;
    public static final int bg_tab_topic = 2131231117;
    public static final int bg_task_alert_dialog = 2131231118;
    public static final int bg_task_attachment = 2131231119;
    /**
     * A jump of fourteen, from 2131231119 to 2131231133, separates bg_task_attachment from this
     * entry. The eight entries from here run 1133 to 1140.
     */
    public static final int bg_team_invite_header = 2131231133;
    public static final int bg_team_msg_header = 2131231134;
    public static final int bg_team_shadow = 2131231135;
    public static final int bg_text_avatar_blue = 2131231136;
    public static final int bg_title_back = 2131231137;
    public static final int bg_title_white = 2131231138;
    public static final int bg_toast = 2131231139;
    public static final int bg_top_radius25_bottom_radius0 = 2131231140;
    /**
     * bg_trans_white at 2131231145 starts a run of eight that reaches
     * bg_version_dialog_check_ignore_selector at 2131231152; 1141 to 1144 before it are unnamed.
     */
    public static final int bg_trans_white = 2131231145;
    public static final int bg_tv_black_alpha_header = 2131231146;
    public static final int bg_tv_corner = 2131231147;
    public static final int bg_tv_gray_header = 2131231148;
    public static final int bg_tv_voice_status = 2131231149;
    public static final int bg_version_dialog_check_ignore = 2131231150;
    public static final int bg_version_dialog_check_ignore_nor = 2131231151;
    public static final int bg_version_dialog_check_ignore_selector = 2131231152;
    /**
     * The three bg_voiceview entries are contiguous at 2131231158, 1159 and 1160, after five
     * unnamed values, 1153 to 1157.
     */
    public static final int bg_voiceview = 2131231158;
    public static final int bg_voiceview_default = 2131231159;
    public static final int bg_voiceview_press = 2131231160;
    /**
     * black_point at 2131231168 begins a run of eight that ends with btn_app_color at 2131231175.
     * The next entry skips 1176.
     */
    public static final int black_point = 2131231168;
    public static final int border_gray = 2131231169;
    public static final int bottom_shade_bg = 2131231170;
    public static final int brvah_sample_footer_loading = 2131231171;
    public static final int brvah_sample_footer_loading_progress = 2131231172;
    public static final int btn_add_team = 2131231173;
    public static final int btn_addimages = 2131231174;
    public static final int btn_app_color = 2131231175;
    public static final int btn_app_color_press = 2131231177;
    public static final int btn_app_colornor = 2131231178;
    /**
     * btn_camera at 2131231183 comes after 1179 to 1182 are skipped, and btn_chat_retry follows at
     * 1184.
     */
    public static final int btn_camera = 2131231183;
    public static final int btn_chat_retry = 2131231184;
    /**
     * The four btn_checkbox entries are 2131231185 to 2131231188: checked, checked-to-unchecked,
     * unchecked, then unchecked-to-checked.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231185;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231186;
    public static final int btn_checkbox_unchecked_mtrl = 2131231187;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231188;
    public static final int btn_disable_color = 2131231189;
    public static final int btn_emoji = 2131231190;
    public static final int btn_gray = 2131231192;
    public static final int btn_gray_nor = 2131231193;
    public static final int btn_gray_press = 2131231194;
    public static final int btn_invite_success = 2131231195;
    /**
     * btn_join_style through btn_left_dialog_bg run 2131231196 to 2131231199. Three values are
     * then skipped before btn_meeting_normal at 1203.
     */
    public static final int btn_join_style = 2131231196;
    public static final int btn_join_team_nor = 2131231197;
    public static final int btn_join_team_press = 2131231198;
    public static final int btn_left_dialog_bg = 2131231199;
    public static final int btn_meeting_normal = 2131231203;
    public static final int btn_more_normal = 2131231204;
    public static final int btn_nor = 2131231205;
    public static final int btn_nor_nochoose = 2131231206;
    public static final int btn_normal = 2131231207;
    public static final int btn_press = 2131231209;
    public static final int btn_valmeno_press = 2131231210;
    /**
     * The btn_radio entries mirror the checkbox group on 2131231211 to 2131231214: off, off-to-on,
     * on, on-to-off.
     */
    public static final int btn_radio_off_mtrl = 2131231211;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231212;
    public static final int btn_radio_on_mtrl = 2131231213;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231214;
    public static final int btn_right_dialog_bg = 2131231215;
    public static final int btn_search_close = 2131231217;
    public static final int btn_search_close_normal = 2131231218;
    public static final int btn_search_close_pressed = 2131231219;
    public static final int btn_sendimages = 2131231220;
    public static final int btn_style1 = 2131231221;
    /**
     * btn_white at 2131231225 opens the btn_white group. Counting the two fields set in the static
     * block, the group fills 1225 to 1233 in the last four digits with no gap.
     */
    public static final int btn_white = 2131231225;
    public static final int btn_white_left_bg = 2131231226;
    public static final int btn_white_left_bg_pressed = 2131231227;
    public static final int btn_white_nor = 2131231228;
    /**
     * This blank final is set to 2131231229 in the static block. The literal ids on either side
     * are 1228 and 1230, so the group reads as contiguous, but this field is not a constant
     * variable and callers fetch it from DrawableIds at run time.
     */
    public static final int btn_white_normal;
    public static final int btn_white_press = 2131231230;
    /**
     * The static block sets this field to 2131231231. Dropping that assignment would stop the
     * class compiling, because a blank static final must be definitely assigned exactly once by
     * the end of the static initializer.
     */
    public static final int btn_white_pressed;
    public static final int btn_white_right_bg = 2131231232;
    public static final int btn_white_right_bg_pressed = 2131231233;
    /**
     * This field is also set in the static block, to 2131231236. btn_white_right_bg_pressed above
     * is 1233, so 1234 and 1235 are unnamed. The button_ entries from here to
     * button_gradient_selector_corner_20 fill 1236 to 1241.
     */
    public static final int button_disable_corner_8;
    public static final int button_ff_white_selector_corner_10 = 2131231237;
    /**
     * This field gets 2131231238 in the static block, between button_ff_white_selector_corner_10
     * at 1237 and the corner_0 variant at 1239. A switch on a drawable id can use those neighbours
     * as case labels but not this field.
     */
    public static final int button_gradient_selector;
    public static final int button_gradient_selector_corner_0 = 2131231239;
    public static final int button_gradient_selector_corner_10 = 2131231240;
    public static final int button_gradient_selector_corner_20 = 2131231241;
    /**
     * button_initiate_meeting and its highlight variant take 2131231244 and 1245; 1242, 1243 and
     * 1246 are unnamed.
     */
    public static final int button_initiate_meeting = 2131231244;
    public static final int button_initiate_meeting_hhighlight = 2131231245;
    /**
     * The four button_white_selector variants run 2131231247 to 2131231250.
     */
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
    /**
     * circle_thumb at 2131231258 is followed by a jump of seventeen to common_icon_no at 1275, so
     * sixteen values between them are unnamed.
     */
    public static final int circle_thumb = 2131231258;
    /**
     * The three common_icon entries are contiguous, 2131231275 to 2131231277.
     */
    public static final int common_icon_no = 2131231275;
    public static final int common_icon_rotate = 2131231276;
    public static final int common_icon_yes = 2131231277;
    /**
     * The contacts_ entries are sparse: 1280, 1290 and 1293 in the last four digits.
     * create_team_white_frame then jumps to 1305.
     */
    public static final int contacts_bg_selected_item = 2131231280;
    public static final int contacts_icon_help_center = 2131231290;
    public static final int contacts_icon_remove = 2131231293;
    public static final int create_team_white_frame = 2131231305;

// Drawable resource identifier constants.
    public static final int date_icon_left_arrow = 2131231306;

    /**
     * This id is one more than date_icon_left_arrow's 2131231306, so the two arrows are
     * neighbours.
     */
    public static final int date_icon_right_arrow = 2131231307;

    /**
     * The design_ entries run from 2131231312 to 2131231317, six in a row, after the four unnamed
     * values 1308 to 1311.
     */
    public static final int design_bottom_navigation_item_background = 2131231312;

    public static final int design_fab_background = 2131231313;

    public static final int design_ic_visibility = 2131231314;

    public static final int design_ic_visibility_off = 2131231315;

    public static final int design_password_eye = 2131231316;

    public static final int design_snackbar_background = 2131231317;

    /**
     * The ids are unbroken from dialog_backgroud_default at 2131231318 to divider_recycler at
     * 1324. The two dialog_backgroud entries and dialog_background_default are separate names with
     * separate ids: 1318, 1319 and 1320.
     */
    public static final int dialog_backgroud_default = 2131231318;

    public static final int dialog_backgroud_share = 2131231319;

    public static final int dialog_background_default = 2131231320;

    public static final int dialog_downloadfile_back = 2131231321;

    public static final int div_tab = 2131231322;

    public static final int divider_div_recycler = 2131231323;

    public static final int divider_recycler = 2131231324;

    /**
     * download_active at 2131231327 follows a skip of two, 1325 and 1326.
     */
    public static final int download_active = 2131231327;

    /**
     * The seven drive_bg_input_dialog entries are contiguous, 2131231328 to 2131231334: the base,
     * then left, left radius_10 and its pressed form, then the same three for right.
     */
    public static final int drive_bg_input_dialog = 2131231328;

    public static final int drive_bg_input_dialog_left = 2131231329;

    public static final int drive_bg_input_dialog_left_radius_10 = 2131231330;

    public static final int drive_bg_input_dialog_left_radius_10_pressed = 2131231331;

    public static final int drive_bg_input_dialog_right = 2131231332;

    public static final int drive_bg_input_dialog_right_radius_10 = 2131231333;

    public static final int drive_bg_input_dialog_right_radius_10_pressed = 2131231334;

    /**
     * emoji_backspace at 2131231337 comes after 1335 and 1336 are skipped. The emoji_ios ids start
     * at 1338 on the next declaration.
     */
    public static final int emoji_backspace = 2131231337;

    /**
     * The emoji_ios names are hex groups joined by underscores, and the ids do not encode them.
     * The twelve names ending _fe0f_20e3 take 2131231338 to 2131231349 in the order listed.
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

    public static final int emoji_ios_00a9 = 2131231350;

    public static final int emoji_ios_00ae = 2131231351;

    /**
     * The ids keep counting by one however far apart the hex groups in the names are: 1f004 is
     * 1352, 1f0cf is 1353, and 1f170 is 1354.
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
     * The two-group names whose groups both lie from 1f1e6 to 1f1ff begin here at 2131231369. They
     * end with emoji_ios_1f1ff_1f1fc at 2131231615: 247 ids in a row, matching the 247
     * declarations between them.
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
     * Names sort by the first group and then the second, and the ids follow that order.
     * 1f1e6_1f1ff is 1385 and 1f1e7_1f1e6 is 1386, so a change of first group costs no gap.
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
     * emoji_ios_1f1f4_1f1f2 is the only entry here with first group 1f1f4. It sits at 1540,
     * between 1f1f3_1f1ff at 1539 and 1f1f5_1f1e6 at 1541.
     */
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

    public static final int emoji_ios_1f1f9_1f1fc = 2131231594;

    public static final int emoji_ios_1f1f9_1f1ff = 2131231595;

    public static final int emoji_ios_1f1fa_1f1e6 = 2131231596;

    public static final int emoji_ios_1f1fa_1f1ec = 2131231597;

    public static final int emoji_ios_1f1fa_1f1f2 = 2131231598;

    public static final int emoji_ios_1f1fa_1f1fe = 2131231599;

    public static final int emoji_ios_1f1fa_1f1ff = 2131231600;

    public static final int emoji_ios_1f1fb_1f1e6 = 2131231601;

    public static final int emoji_ios_1f1fb_1f1e8 = 2131231602;

    public static final int emoji_ios_1f1fb_1f1ea = 2131231603;

    public static final int emoji_ios_1f1fb_1f1ec = 2131231604;

    public static final int emoji_ios_1f1fb_1f1ee = 2131231605;

  public static final int emoji_ios_1f1fb_1f1f3 = 2131231606;
  public static final int emoji_ios_1f1fb_1f1fa = 2131231607;
  public static final int emoji_ios_1f1fc_1f1eb = 2131231608;
  public static final int emoji_ios_1f1fc_1f1f8 = 2131231609;
  public static final int emoji_ios_1f1fd_1f1f0 = 2131231610;
  public static final int emoji_ios_1f1fe_1f1ea = 2131231611;
  public static final int emoji_ios_1f1fe_1f1f9 = 2131231612;
  public static final int emoji_ios_1f1ff_1f1e6 = 2131231613;
  public static final int emoji_ios_1f1ff_1f1f2 = 2131231614;
  public static final int emoji_ios_1f1ff_1f1fc = 2131231615;
  /**
   * The single-group 1f2xx names start at 2131231616, right after the last two-group name at 1615.
   */
  public static final int emoji_ios_1f201 = 2131231616;
  public static final int emoji_ios_1f202 = 2131231617;
  public static final int emoji_ios_1f21a = 2131231618;
  public static final int emoji_ios_1f22f = 2131231619;
  public static final int emoji_ios_1f232 = 2131231620;
  public static final int emoji_ios_1f233 = 2131231621;
  public static final int emoji_ios_1f234 = 2131231622;
  public static final int emoji_ios_1f235 = 2131231623;
  public static final int emoji_ios_1f236 = 2131231624;
  public static final int emoji_ios_1f237 = 2131231625;
  public static final int emoji_ios_1f238 = 2131231626;
  public static final int emoji_ios_1f239 = 2131231627;
  public static final int emoji_ios_1f23a = 2131231628;
  public static final int emoji_ios_1f250 = 2131231629;
  public static final int emoji_ios_1f251 = 2131231630;
  public static final int emoji_ios_1f300 = 2131231631;
  public static final int emoji_ios_1f301 = 2131231632;
  public static final int emoji_ios_1f302 = 2131231633;
  public static final int emoji_ios_1f303 = 2131231634;
  public static final int emoji_ios_1f304 = 2131231635;
  public static final int emoji_ios_1f305 = 2131231636;
  public static final int emoji_ios_1f306 = 2131231637;
  public static final int emoji_ios_1f307 = 2131231638;
  public static final int emoji_ios_1f308 = 2131231639;
  public static final int emoji_ios_1f309 = 2131231640;
  public static final int emoji_ios_1f30a = 2131231641;
  public static final int emoji_ios_1f30b = 2131231642;
  public static final int emoji_ios_1f30c = 2131231643;
  public static final int emoji_ios_1f30d = 2131231644;
  public static final int emoji_ios_1f30e = 2131231645;
  public static final int emoji_ios_1f30f = 2131231646;
  public static final int emoji_ios_1f310 = 2131231647;
  public static final int emoji_ios_1f311 = 2131231648;
  public static final int emoji_ios_1f312 = 2131231649;
  public static final int emoji_ios_1f313 = 2131231650;
  public static final int emoji_ios_1f314 = 2131231651;
  public static final int emoji_ios_1f315 = 2131231652;
  public static final int emoji_ios_1f316 = 2131231653;
  public static final int emoji_ios_1f317 = 2131231654;
  public static final int emoji_ios_1f318 = 2131231655;
  public static final int emoji_ios_1f319 = 2131231656;
  public static final int emoji_ios_1f31a = 2131231657;
  public static final int emoji_ios_1f31b = 2131231658;
  public static final int emoji_ios_1f31c = 2131231659;
  public static final int emoji_ios_1f31d = 2131231660;
  public static final int emoji_ios_1f31e = 2131231661;
  public static final int emoji_ios_1f31f = 2131231662;
  public static final int emoji_ios_1f320 = 2131231663;
  public static final int emoji_ios_1f321 = 2131231664;
  public static final int emoji_ios_1f324 = 2131231665;
  public static final int emoji_ios_1f325 = 2131231666;
  public static final int emoji_ios_1f326 = 2131231667;
  public static final int emoji_ios_1f327 = 2131231668;
  public static final int emoji_ios_1f328 = 2131231669;
  public static final int emoji_ios_1f329 = 2131231670;
  public static final int emoji_ios_1f32a = 2131231671;
  public static final int emoji_ios_1f32b = 2131231672;
  public static final int emoji_ios_1f32c = 2131231673;
  public static final int emoji_ios_1f32d = 2131231674;
  public static final int emoji_ios_1f32e = 2131231675;
  public static final int emoji_ios_1f32f = 2131231676;
  public static final int emoji_ios_1f330 = 2131231677;
  public static final int emoji_ios_1f331 = 2131231678;
  public static final int emoji_ios_1f332 = 2131231679;
  public static final int emoji_ios_1f333 = 2131231680;
  public static final int emoji_ios_1f334 = 2131231681;
  public static final int emoji_ios_1f335 = 2131231682;
  public static final int emoji_ios_1f336 = 2131231683;
  public static final int emoji_ios_1f337 = 2131231684;
  public static final int emoji_ios_1f338 = 2131231685;
  public static final int emoji_ios_1f339 = 2131231686;
  public static final int emoji_ios_1f33a = 2131231687;
  public static final int emoji_ios_1f33b = 2131231688;
  public static final int emoji_ios_1f33c = 2131231689;
  public static final int emoji_ios_1f33d = 2131231690;
  public static final int emoji_ios_1f33e = 2131231691;
  public static final int emoji_ios_1f33f = 2131231692;
  public static final int emoji_ios_1f340 = 2131231693;
  public static final int emoji_ios_1f341 = 2131231694;
  public static final int emoji_ios_1f342 = 2131231695;
  public static final int emoji_ios_1f343 = 2131231696;
  public static final int emoji_ios_1f344 = 2131231697;
  public static final int emoji_ios_1f345 = 2131231698;
  public static final int emoji_ios_1f346 = 2131231699;
  public static final int emoji_ios_1f347 = 2131231700;
  public static final int emoji_ios_1f348 = 2131231701;
  public static final int emoji_ios_1f349 = 2131231702;
  public static final int emoji_ios_1f34a = 2131231703;
  public static final int emoji_ios_1f34b = 2131231704;
  public static final int emoji_ios_1f34c = 2131231705;
  public static final int emoji_ios_1f34d = 2131231706;
  public static final int emoji_ios_1f34e = 2131231707;
  public static final int emoji_ios_1f34f = 2131231708;
  public static final int emoji_ios_1f350 = 2131231709;
  public static final int emoji_ios_1f351 = 2131231710;
  public static final int emoji_ios_1f352 = 2131231711;
  public static final int emoji_ios_1f353 = 2131231712;
  public static final int emoji_ios_1f354 = 2131231713;
  public static final int emoji_ios_1f355 = 2131231714;
  public static final int emoji_ios_1f356 = 2131231715;
  public static final int emoji_ios_1f357 = 2131231716;
  public static final int emoji_ios_1f358 = 2131231717;
  public static final int emoji_ios_1f359 = 2131231718;
  public static final int emoji_ios_1f35a = 2131231719;
  public static final int emoji_ios_1f35b = 2131231720;
  public static final int emoji_ios_1f35c = 2131231721;
  public static final int emoji_ios_1f35d = 2131231722;
  public static final int emoji_ios_1f35e = 2131231723;
  public static final int emoji_ios_1f35f = 2131231724;
  public static final int emoji_ios_1f360 = 2131231725;
  public static final int emoji_ios_1f361 = 2131231726;
  public static final int emoji_ios_1f362 = 2131231727;
  public static final int emoji_ios_1f363 = 2131231728;
  public static final int emoji_ios_1f364 = 2131231729;
  public static final int emoji_ios_1f365 = 2131231730;
  public static final int emoji_ios_1f366 = 2131231731;
  public static final int emoji_ios_1f367 = 2131231732;
  public static final int emoji_ios_1f368 = 2131231733;
  public static final int emoji_ios_1f369 = 2131231734;
  public static final int emoji_ios_1f36a = 2131231735;
  public static final int emoji_ios_1f36b = 2131231736;
  public static final int emoji_ios_1f36c = 2131231737;
  public static final int emoji_ios_1f36d = 2131231738;
  public static final int emoji_ios_1f36e = 2131231739;
  public static final int emoji_ios_1f36f = 2131231740;
  public static final int emoji_ios_1f370 = 2131231741;
  public static final int emoji_ios_1f371 = 2131231742;
  public static final int emoji_ios_1f372 = 2131231743;
  public static final int emoji_ios_1f373 = 2131231744;
  public static final int emoji_ios_1f374 = 2131231745;
  public static final int emoji_ios_1f375 = 2131231746;
  public static final int emoji_ios_1f376 = 2131231747;
  public static final int emoji_ios_1f377 = 2131231748;
  public static final int emoji_ios_1f378 = 2131231749;
  public static final int emoji_ios_1f379 = 2131231750;
  public static final int emoji_ios_1f37a = 2131231751;
  public static final int emoji_ios_1f37b = 2131231752;
  public static final int emoji_ios_1f37c = 2131231753;
  public static final int emoji_ios_1f37d = 2131231754;
  public static final int emoji_ios_1f37e = 2131231755;
  public static final int emoji_ios_1f37f = 2131231756;
  public static final int emoji_ios_1f380 = 2131231757;
  public static final int emoji_ios_1f381 = 2131231758;
  public static final int emoji_ios_1f382 = 2131231759;
  public static final int emoji_ios_1f383 = 2131231760;
  public static final int emoji_ios_1f384 = 2131231761;
  /**
   * A base name is followed directly by its suffixed forms. emoji_ios_1f385 is 1762, and its five
   * _1f3fb to _1f3ff variants take 1763 to 1767, so base + k is the k-th suffixed form here.
   */
  public static final int emoji_ios_1f385 = 2131231762;
  public static final int emoji_ios_1f385_1f3fb = 2131231763;
  public static final int emoji_ios_1f385_1f3fc = 2131231764;
  public static final int emoji_ios_1f385_1f3fd = 2131231765;
  public static final int emoji_ios_1f385_1f3fe = 2131231766;
  public static final int emoji_ios_1f385_1f3ff = 2131231767;
  public static final int emoji_ios_1f386 = 2131231768;
  public static final int emoji_ios_1f387 = 2131231769;
  public static final int emoji_ios_1f388 = 2131231770;
  public static final int emoji_ios_1f389 = 2131231771;
  public static final int emoji_ios_1f38a = 2131231772;
  public static final int emoji_ios_1f38b = 2131231773;
  public static final int emoji_ios_1f38c = 2131231774;
  public static final int emoji_ios_1f38d = 2131231775;
  public static final int emoji_ios_1f38e = 2131231776;
  public static final int emoji_ios_1f38f = 2131231777;
  public static final int emoji_ios_1f390 = 2131231778;
  public static final int emoji_ios_1f391 = 2131231779;
  public static final int emoji_ios_1f392 = 2131231780;
  public static final int emoji_ios_1f393 = 2131231781;
  public static final int emoji_ios_1f396 = 2131231782;
  public static final int emoji_ios_1f397 = 2131231783;
  public static final int emoji_ios_1f399 = 2131231784;
  public static final int emoji_ios_1f39a = 2131231785;
  public static final int emoji_ios_1f39b = 2131231786;
  public static final int emoji_ios_1f39e = 2131231787;
  public static final int emoji_ios_1f39f = 2131231788;
  public static final int emoji_ios_1f3a0 = 2131231789;
  public static final int emoji_ios_1f3a1 = 2131231790;
  public static final int emoji_ios_1f3a2 = 2131231791;
  public static final int emoji_ios_1f3a3 = 2131231792;
  public static final int emoji_ios_1f3a4 = 2131231793;
  public static final int emoji_ios_1f3a5 = 2131231794;
  public static final int emoji_ios_1f3a6 = 2131231795;
  public static final int emoji_ios_1f3a7 = 2131231796;
  public static final int emoji_ios_1f3a8 = 2131231797;
  public static final int emoji_ios_1f3a9 = 2131231798;
  public static final int emoji_ios_1f3aa = 2131231799;
  public static final int emoji_ios_1f3ab = 2131231800;
  public static final int emoji_ios_1f3ac = 2131231801;
  public static final int emoji_ios_1f3ad = 2131231802;
  public static final int emoji_ios_1f3ae = 2131231803;
  public static final int emoji_ios_1f3af = 2131231804;
  public static final int emoji_ios_1f3b0 = 2131231805;
  public static final int emoji_ios_1f3b1 = 2131231806;
  public static final int emoji_ios_1f3b2 = 2131231807;
  public static final int emoji_ios_1f3b3 = 2131231808;
  public static final int emoji_ios_1f3b4 = 2131231809;
  public static final int emoji_ios_1f3b5 = 2131231810;
  public static final int emoji_ios_1f3b6 = 2131231811;
  public static final int emoji_ios_1f3b7 = 2131231812;
  public static final int emoji_ios_1f3b8 = 2131231813;
  public static final int emoji_ios_1f3b9 = 2131231814;
  public static final int emoji_ios_1f3ba = 2131231815;
  public static final int emoji_ios_1f3bb = 2131231816;
  public static final int emoji_ios_1f3bc = 2131231817;
  public static final int emoji_ios_1f3bd = 2131231818;
  public static final int emoji_ios_1f3be = 2131231819;
  public static final int emoji_ios_1f3bf = 2131231820;
  public static final int emoji_ios_1f3c0 = 2131231821;
  public static final int emoji_ios_1f3c1 = 2131231822;
  public static final int emoji_ios_1f3c2 = 2131231823;
  /**
   * Where a name also has _200d_2640_fe0f forms, each suffixed variant is followed by its longer
   * form. The run for 1f3c3 is twelve ids, 1824 to 1835: the base, then five pairs, then the
   * unsuffixed long form last. Stepping from _1f3fb (1825) to _1f3fc (1827) is two, not one.
   */
  public static final int emoji_ios_1f3c3 = 2131231824;
  public static final int emoji_ios_1f3c3_1f3fb = 2131231825;
  public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 2131231826;
  public static final int emoji_ios_1f3c3_1f3fc = 2131231827;
  public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 2131231828;
  public static final int emoji_ios_1f3c3_1f3fd = 2131231829;
  public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 2131231830;
  public static final int emoji_ios_1f3c3_1f3fe = 2131231831;
  public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 2131231832;
  public static final int emoji_ios_1f3c3_1f3ff = 2131231833;
  public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 2131231834;
  public static final int emoji_ios_1f3c3_200d_2640_fe0f = 2131231835;
  /**
   * 1f3c4 repeats that twelve-id layout on 1836 to 1847, so its base is exactly 12 above 1f3c3's
   * (1836 − 1824).
   */
  public static final int emoji_ios_1f3c4 = 2131231836;
  public static final int emoji_ios_1f3c4_1f3fb = 2131231837;
  public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 2131231838;
  public static final int emoji_ios_1f3c4_1f3fc = 2131231839;
  public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 2131231840;
  public static final int emoji_ios_1f3c4_1f3fd = 2131231841;
  public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 2131231842;
  public static final int emoji_ios_1f3c4_1f3fe = 2131231843;
  public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 2131231844;
  public static final int emoji_ios_1f3c4_1f3ff = 2131231845;
  public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 2131231846;
  public static final int emoji_ios_1f3c4_200d_2640_fe0f = 2131231847;
  public static final int emoji_ios_1f3c5 = 2131231848;
  public static final int emoji_ios_1f3c6 = 2131231849;
  /**
   * 1f3c7 has only the five plain suffixed forms, so its run is six ids, 1850 to 1855.
   */
  public static final int emoji_ios_1f3c7 = 2131231850;
  public static final int emoji_ios_1f3c7_1f3fb = 2131231851;
  public static final int emoji_ios_1f3c7_1f3fc = 2131231852;
  public static final int emoji_ios_1f3c7_1f3fd = 2131231853;
  public static final int emoji_ios_1f3c7_1f3fe = 2131231854;
  public static final int emoji_ios_1f3c7_1f3ff = 2131231855;
  public static final int emoji_ios_1f3c8 = 2131231856;
  public static final int emoji_ios_1f3c9 = 2131231857;
  public static final int emoji_ios_1f3ca = 2131231858;
  public static final int emoji_ios_1f3ca_1f3fb = 2131231859;
  public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 2131231860;
  public static final int emoji_ios_1f3ca_1f3fc = 2131231861;
  public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 2131231862;
  public static final int emoji_ios_1f3ca_1f3fd = 2131231863;
  public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 2131231864;
  public static final int emoji_ios_1f3ca_1f3fe = 2131231865;
  public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 2131231866;
  public static final int emoji_ios_1f3ca_1f3ff = 2131231867;
  public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 2131231868;
  public static final int emoji_ios_1f3ca_200d_2640_fe0f = 2131231869;
  public static final int emoji_ios_1f3cb = 2131231870;
  public static final int emoji_ios_1f3cb_1f3fb = 2131231871;
  public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 2131231872;
  public static final int emoji_ios_1f3cb_1f3fc = 2131231873;
  public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 2131231874;
  public static final int emoji_ios_1f3cb_1f3fd = 2131231875;
  public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 2131231876;
  public static final int emoji_ios_1f3cb_1f3fe = 2131231877;
  public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 2131231878;
  public static final int emoji_ios_1f3cb_1f3ff = 2131231879;
  public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 2131231880;
  /**
   * The last entry of the 1f3cb run has a _fe0f_200d_2640_fe0f name rather than _200d_2640_fe0f.
   * It still takes the twelfth slot, 1881, counted from 1870.
   */
  public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 2131231881;
  public static final int emoji_ios_1f3cc = 2131231882;
  public static final int emoji_ios_1f3cc_1f3fb = 2131231883;
  public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 2131231884;
  public static final int emoji_ios_1f3cc_1f3fc = 2131231885;
  public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 2131231886;
  public static final int emoji_ios_1f3cc_1f3fd = 2131231887;
  public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 2131231888;
  public static final int emoji_ios_1f3cc_1f3fe = 2131231889;
  public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 2131231890;
  public static final int emoji_ios_1f3cc_1f3ff = 2131231891;
  public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 2131231892;
  public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 2131231893;
  public static final int emoji_ios_1f3cd = 2131231894;
  public static final int emoji_ios_1f3ce = 2131231895;
  public static final int emoji_ios_1f3cf = 2131231896;
  public static final int emoji_ios_1f3d0 = 2131231897;
  public static final int emoji_ios_1f3d1 = 2131231898;
  public static final int emoji_ios_1f3d2 = 2131231899;
  public static final int emoji_ios_1f3d3 = 2131231900;
  public static final int emoji_ios_1f3d4 = 2131231901;
  public static final int emoji_ios_1f3d5 = 2131231902;
  public static final int emoji_ios_1f3d6 = 2131231903;
  public static final int emoji_ios_1f3d7 = 2131231904;
  public static final int emoji_ios_1f3d8 = 2131231905;
  public static final int emoji_ios_1f3d9 = 2131231906;
  public static final int emoji_ios_1f3da = 2131231907;
  public static final int emoji_ios_1f3db = 2131231908;
  public static final int emoji_ios_1f3dc = 2131231909;
  public static final int emoji_ios_1f3dd = 2131231910;
  public static final int emoji_ios_1f3de = 2131231911;
  public static final int emoji_ios_1f3df = 2131231912;
  public static final int emoji_ios_1f3e0 = 2131231913;
  public static final int emoji_ios_1f3e1 = 2131231914;
  public static final int emoji_ios_1f3e2 = 2131231915;
  public static final int emoji_ios_1f3e3 = 2131231916;
  public static final int emoji_ios_1f3e4 = 2131231917;
  public static final int emoji_ios_1f3e5 = 2131231918;
  public static final int emoji_ios_1f3e6 = 2131231919;
  public static final int emoji_ios_1f3e7 = 2131231920;
  public static final int emoji_ios_1f3e8 = 2131231921;
  public static final int emoji_ios_1f3e9 = 2131231922;
  public static final int emoji_ios_1f3ea = 2131231923;
  public static final int emoji_ios_1f3eb = 2131231924;
  public static final int emoji_ios_1f3ec = 2131231925;
  public static final int emoji_ios_1f3ed = 2131231926;
  public static final int emoji_ios_1f3ee = 2131231927;
  public static final int emoji_ios_1f3ef = 2131231928;
  public static final int emoji_ios_1f3f0 = 2131231929;
  /**
   * 1f3f3 at 1930 is followed by a longer 1f3f3 name at 1931 and then 1f3f4 at 1932. A longer name
   * sorts straight after its prefix and takes the next id.
   */
  public static final int emoji_ios_1f3f3 = 2131231930;
  public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;
  public static final int emoji_ios_1f3f4 = 2131231932;
  public static final int emoji_ios_1f3f5 = 2131231933;
  public static final int emoji_ios_1f3f7 = 2131231934;

// Drawable resource IDs for iOS-style emoji images.

    public static final int emoji_ios_1f3f8 = 2131231935;
    public static final int emoji_ios_1f3f9 = 2131231936;
    public static final int emoji_ios_1f3fa = 2131231937;
    public static final int emoji_ios_1f400 = 2131231938;
    public static final int emoji_ios_1f401 = 2131231939;
    public static final int emoji_ios_1f402 = 2131231940;
    public static final int emoji_ios_1f403 = 2131231941;
    public static final int emoji_ios_1f404 = 2131231942;
    public static final int emoji_ios_1f405 = 2131231943;
    public static final int emoji_ios_1f406 = 2131231944;
    public static final int emoji_ios_1f407 = 2131231945;
    public static final int emoji_ios_1f408 = 2131231946;
    public static final int emoji_ios_1f409 = 2131231947;
    public static final int emoji_ios_1f40a = 2131231948;
    public static final int emoji_ios_1f40b = 2131231949;
    public static final int emoji_ios_1f40c = 2131231950;
    public static final int emoji_ios_1f40d = 2131231951;
    public static final int emoji_ios_1f40e = 2131231952;
    public static final int emoji_ios_1f40f = 2131231953;
    public static final int emoji_ios_1f410 = 2131231954;
    public static final int emoji_ios_1f411 = 2131231955;
    public static final int emoji_ios_1f412 = 2131231956;
    public static final int emoji_ios_1f413 = 2131231957;
    public static final int emoji_ios_1f414 = 2131231958;
    public static final int emoji_ios_1f415 = 2131231959;
    public static final int emoji_ios_1f416 = 2131231960;
    public static final int emoji_ios_1f417 = 2131231961;
    public static final int emoji_ios_1f418 = 2131231962;
    public static final int emoji_ios_1f419 = 2131231963;
    public static final int emoji_ios_1f41a = 2131231964;
    public static final int emoji_ios_1f41b = 2131231965;
    public static final int emoji_ios_1f41c = 2131231966;
    public static final int emoji_ios_1f41d = 2131231967;
    public static final int emoji_ios_1f41e = 2131231968;
    public static final int emoji_ios_1f41f = 2131231969;
    public static final int emoji_ios_1f420 = 2131231970;
    public static final int emoji_ios_1f421 = 2131231971;
    public static final int emoji_ios_1f422 = 2131231972;
    public static final int emoji_ios_1f423 = 2131231973;
    public static final int emoji_ios_1f424 = 2131231974;
    public static final int emoji_ios_1f425 = 2131231975;
    public static final int emoji_ios_1f426 = 2131231976;
    public static final int emoji_ios_1f427 = 2131231977;
    public static final int emoji_ios_1f428 = 2131231978;
    public static final int emoji_ios_1f429 = 2131231979;
    public static final int emoji_ios_1f42a = 2131231980;
    public static final int emoji_ios_1f42b = 2131231981;
    public static final int emoji_ios_1f42c = 2131231982;
    public static final int emoji_ios_1f42d = 2131231983;
    public static final int emoji_ios_1f42e = 2131231984;
    public static final int emoji_ios_1f42f = 2131231985;
    public static final int emoji_ios_1f430 = 2131231986;
    public static final int emoji_ios_1f431 = 2131231987;
    public static final int emoji_ios_1f432 = 2131231988;
    public static final int emoji_ios_1f433 = 2131231989;
    public static final int emoji_ios_1f434 = 2131231990;
    public static final int emoji_ios_1f435 = 2131231991;
    public static final int emoji_ios_1f436 = 2131231992;
    public static final int emoji_ios_1f437 = 2131231993;
    public static final int emoji_ios_1f438 = 2131231994;
    public static final int emoji_ios_1f439 = 2131231995;
    public static final int emoji_ios_1f43a = 2131231996;
    public static final int emoji_ios_1f43b = 2131231997;
    public static final int emoji_ios_1f43c = 2131231998;
    public static final int emoji_ios_1f43d = 2131231999;
    public static final int emoji_ios_1f43e = 2131232000;
    public static final int emoji_ios_1f43f = 2131232001;
    public static final int emoji_ios_1f440 = 2131232002;
    public static final int emoji_ios_1f441 = 2131232003;
    /**
     * This longer 1f441 name sits at 2004, between plain 1f441 at 2003 and 1f442 at 2005.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    /**
     * 1f442 and 1f443 each take six ids, the base plus five suffixed forms: 2005 to 2010 and 2011
     * to 2016.
     */
    public static final int emoji_ios_1f442 = 2131232005;
    public static final int emoji_ios_1f442_1f3fb = 2131232006;
    public static final int emoji_ios_1f442_1f3fc = 2131232007;
    public static final int emoji_ios_1f442_1f3fd = 2131232008;
    public static final int emoji_ios_1f442_1f3fe = 2131232009;
    public static final int emoji_ios_1f442_1f3ff = 2131232010;
    public static final int emoji_ios_1f443 = 2131232011;
    public static final int emoji_ios_1f443_1f3fb = 2131232012;
    public static final int emoji_ios_1f443_1f3fc = 2131232013;
    public static final int emoji_ios_1f443_1f3fd = 2131232014;
    public static final int emoji_ios_1f443_1f3fe = 2131232015;
    public static final int emoji_ios_1f443_1f3ff = 2131232016;
    /**
     * 1f444 and 1f445 have no suffixed forms and take one id each, 2017 and 2018.
     */
    public static final int emoji_ios_1f444 = 2131232017;
    public static final int emoji_ios_1f445 = 2131232018;
    public static final int emoji_ios_1f446 = 2131232019;
    public static final int emoji_ios_1f446_1f3fb = 2131232020;
    public static final int emoji_ios_1f446_1f3fc = 2131232021;
    public static final int emoji_ios_1f446_1f3fd = 2131232022;
    public static final int emoji_ios_1f446_1f3fe = 2131232023;
    public static final int emoji_ios_1f446_1f3ff = 2131232024;
    public static final int emoji_ios_1f447 = 2131232025;
    public static final int emoji_ios_1f447_1f3fb = 2131232026;
    public static final int emoji_ios_1f447_1f3fc = 2131232027;
    public static final int emoji_ios_1f447_1f3fd = 2131232028;
    public static final int emoji_ios_1f447_1f3fe = 2131232029;
    public static final int emoji_ios_1f447_1f3ff = 2131232030;
    public static final int emoji_ios_1f448 = 2131232031;
    public static final int emoji_ios_1f448_1f3fb = 2131232032;
    public static final int emoji_ios_1f448_1f3fc = 2131232033;
    public static final int emoji_ios_1f448_1f3fd = 2131232034;
    public static final int emoji_ios_1f448_1f3fe = 2131232035;
    public static final int emoji_ios_1f448_1f3ff = 2131232036;
    public static final int emoji_ios_1f449 = 2131232037;
    public static final int emoji_ios_1f449_1f3fb = 2131232038;
    public static final int emoji_ios_1f449_1f3fc = 2131232039;
    public static final int emoji_ios_1f449_1f3fd = 2131232040;
    public static final int emoji_ios_1f449_1f3fe = 2131232041;
    public static final int emoji_ios_1f449_1f3ff = 2131232042;
    public static final int emoji_ios_1f44a = 2131232043;
    public static final int emoji_ios_1f44a_1f3fb = 2131232044;
    public static final int emoji_ios_1f44a_1f3fc = 2131232045;
    public static final int emoji_ios_1f44a_1f3fd = 2131232046;
    public static final int emoji_ios_1f44a_1f3fe = 2131232047;
    public static final int emoji_ios_1f44a_1f3ff = 2131232048;
    public static final int emoji_ios_1f44b = 2131232049;
    public static final int emoji_ios_1f44b_1f3fb = 2131232050;
    public static final int emoji_ios_1f44b_1f3fc = 2131232051;
    public static final int emoji_ios_1f44b_1f3fd = 2131232052;
    public static final int emoji_ios_1f44b_1f3fe = 2131232053;
    public static final int emoji_ios_1f44b_1f3ff = 2131232054;
    public static final int emoji_ios_1f44c = 2131232055;
    public static final int emoji_ios_1f44c_1f3fb = 2131232056;
    public static final int emoji_ios_1f44c_1f3fc = 2131232057;
    public static final int emoji_ios_1f44c_1f3fd = 2131232058;
    public static final int emoji_ios_1f44c_1f3fe = 2131232059;
    public static final int emoji_ios_1f44c_1f3ff = 2131232060;
    public static final int emoji_ios_1f44d = 2131232061;
    public static final int emoji_ios_1f44d_1f3fb = 2131232062;
    public static final int emoji_ios_1f44d_1f3fc = 2131232063;
    public static final int emoji_ios_1f44d_1f3fd = 2131232064;
    public static final int emoji_ios_1f44d_1f3fe = 2131232065;
    public static final int emoji_ios_1f44d_1f3ff = 2131232066;
    public static final int emoji_ios_1f44e = 2131232067;
    public static final int emoji_ios_1f44e_1f3fb = 2131232068;
    public static final int emoji_ios_1f44e_1f3fc = 2131232069;
    public static final int emoji_ios_1f44e_1f3fd = 2131232070;
    public static final int emoji_ios_1f44e_1f3fe = 2131232071;
    public static final int emoji_ios_1f44e_1f3ff = 2131232072;
    public static final int emoji_ios_1f44f = 2131232073;
    public static final int emoji_ios_1f44f_1f3fb = 2131232074;
    public static final int emoji_ios_1f44f_1f3fc = 2131232075;
    public static final int emoji_ios_1f44f_1f3fd = 2131232076;
    public static final int emoji_ios_1f44f_1f3fe = 2131232077;
    public static final int emoji_ios_1f44f_1f3ff = 2131232078;
    public static final int emoji_ios_1f450 = 2131232079;
    public static final int emoji_ios_1f450_1f3fb = 2131232080;
    public static final int emoji_ios_1f450_1f3fc = 2131232081;
    public static final int emoji_ios_1f450_1f3fd = 2131232082;
    public static final int emoji_ios_1f450_1f3fe = 2131232083;
    public static final int emoji_ios_1f450_1f3ff = 2131232084;
    public static final int emoji_ios_1f451 = 2131232085;
    public static final int emoji_ios_1f452 = 2131232086;
    public static final int emoji_ios_1f453 = 2131232087;
    public static final int emoji_ios_1f454 = 2131232088;
    public static final int emoji_ios_1f455 = 2131232089;
    public static final int emoji_ios_1f456 = 2131232090;
    public static final int emoji_ios_1f457 = 2131232091;
    public static final int emoji_ios_1f458 = 2131232092;
    public static final int emoji_ios_1f459 = 2131232093;
    public static final int emoji_ios_1f45a = 2131232094;
    public static final int emoji_ios_1f45b = 2131232095;
    public static final int emoji_ios_1f45c = 2131232096;
    public static final int emoji_ios_1f45d = 2131232097;
    public static final int emoji_ios_1f45e = 2131232098;
    public static final int emoji_ios_1f45f = 2131232099;
    public static final int emoji_ios_1f460 = 2131232100;
    public static final int emoji_ios_1f461 = 2131232101;
    public static final int emoji_ios_1f462 = 2131232102;
    public static final int emoji_ios_1f463 = 2131232103;
    public static final int emoji_ios_1f464 = 2131232104;
    public static final int emoji_ios_1f465 = 2131232105;
    /**
     * 1f466 and 1f467 follow the six-id layout, on 2106 to 2111 and 2112 to 2117.
     */
    public static final int emoji_ios_1f466 = 2131232106;
    public static final int emoji_ios_1f466_1f3fb = 2131232107;
    public static final int emoji_ios_1f466_1f3fc = 2131232108;
    public static final int emoji_ios_1f466_1f3fd = 2131232109;
    public static final int emoji_ios_1f466_1f3fe = 2131232110;
    public static final int emoji_ios_1f466_1f3ff = 2131232111;
    public static final int emoji_ios_1f467 = 2131232112;
    public static final int emoji_ios_1f467_1f3fb = 2131232113;
    public static final int emoji_ios_1f467_1f3fc = 2131232114;
    public static final int emoji_ios_1f467_1f3fd = 2131232115;
    public static final int emoji_ios_1f467_1f3fe = 2131232116;
    public static final int emoji_ios_1f467_1f3ff = 2131232117;
    public static final int emoji_ios_1f468 = 2131232118;
    public static final int emoji_ios_1f468_1f3fb = 2131232119;
    /**
     * Sixteen _200d_ names follow under 1f468_1f3fb on 2120 to 2135, so each suffixed form of
     * 1f468 heads a block of seventeen. 1f3fb is at 2119, 1f3fc at 2136 (2119 + 17), 1f3fd at
     * 2153, 1f3fe at 2170 and 1f3ff at 2187.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 2131232120;
    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 2131232121;
    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 2131232122;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 2131232123;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 2131232124;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 2131232125;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 2131232126;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 2131232127;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 2131232128;
    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 2131232129;
    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 2131232130;
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 2131232131;
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 2131232132;
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;
    public static final int emoji_ios_1f468_1f3fc = 2131232136;
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 2131232143;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 2131232144;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 2131232145;
    public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 2131232146;
    public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 2131232147;
    public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 2131232148;
    public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 2131232149;
    public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 2131232150;
    public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 2131232151;
    public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 2131232152;
    public static final int emoji_ios_1f468_1f3fd = 2131232153;
    public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 2131232154;
    public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 2131232155;
    public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 2131232156;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 2131232157;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 2131232158;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 2131232159;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 2131232160;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 2131232161;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 2131232162;
    public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 2131232163;
    public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 2131232164;
    public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 2131232165;
    public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 2131232166;
    public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 2131232167;
    public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 2131232168;
    public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 2131232169;
    public static final int emoji_ios_1f468_1f3fe = 2131232170;
    public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 2131232171;
    public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 2131232172;
    public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 2131232173;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 2131232174;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 2131232175;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 2131232176;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 2131232177;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 2131232178;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 2131232179;
    public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 2131232180;
    public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 2131232181;
    public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 2131232182;
    public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 2131232183;
    public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 2131232184;
    public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 2131232185;
    public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 2131232186;
    public static final int emoji_ios_1f468_1f3ff = 2131232187;
    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 2131232188;
    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 2131232189;
    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 2131232190;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 2131232191;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 2131232192;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 2131232193;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 2131232194;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 2131232195;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 2131232196;
    public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 2131232197;
    public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 2131232198;
    public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 2131232199;
    public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 2131232200;
    public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 2131232201;
    public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 2131232202;
    public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 2131232203;
    /**
     * The unsuffixed 1f468_200d_ names start at 2204 = 2187 + 17, right after the 1f3ff block, and
     * continue in name order. 1f468_200d_1f3ed at 2210 is followed by 1f468_200d_1f466 at 2211,
     * because 1f3ed sorts before 1f466 as text.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
    public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
    public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
    public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
    public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
    public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
    public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
    public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
    /**
     * The longest names, with four groups joined by _200d_, take single ids like the rest;
     * 1f468_200d_1f468_200d_1f466_200d_1f466 is 2217. Name length has no effect on spacing.
     */
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;
    public static final int emoji_ios_1f468_200d_1f4bb = 2131232225;
    public static final int emoji_ios_1f468_200d_1f4bc = 2131232226;

// Drawable resource ids for iOS-style emoji sequences.
  public static final int emoji_ios_1f468_200d_1f527 = 2131232227;

  public static final int emoji_ios_1f468_200d_1f52c = 2131232228;

  public static final int emoji_ios_1f468_200d_1f680 = 2131232229;

  public static final int emoji_ios_1f468_200d_1f692 = 2131232230;

  public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;

  public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;

  public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;

  /**
   * Two 1f468_200d_2764_fe0f names close the 1f468 entries at 2234 and 2235, and 1f469 begins at
   * 2236.
   */
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;

  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;

  public static final int emoji_ios_1f469 = 2131232236;

  /**
   * 1f469 repeats the 1f468 layout. 1f3fb at 2237 heads seventeen ids, so 1f3fc is 2254, 1f3fd
   * 2271, 1f3fe 2288 and 1f3ff 2305, each 17 apart.
   */
  public static final int emoji_ios_1f469_1f3fb = 2131232237;

  public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 2131232238;

  public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 2131232239;

  public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 2131232240;

  public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 2131232241;

  public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 2131232242;

  public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 2131232243;

  public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 2131232244;

  public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 2131232245;

  public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 2131232246;

  public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 2131232247;

  public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 2131232248;

  public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 2131232249;

  public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 2131232250;

  public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 2131232251;

  public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 2131232252;

  public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 2131232253;

  public static final int emoji_ios_1f469_1f3fc = 2131232254;

  public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 2131232255;

  public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 2131232256;

  public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 2131232257;

  public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 2131232258;

  public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 2131232259;

  public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 2131232260;

  public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 2131232261;

  public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 2131232262;

  public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 2131232263;

  public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 2131232264;

  public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 2131232265;

  public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 2131232266;

  public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 2131232267;

  public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 2131232268;

  public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 2131232269;

  public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 2131232270;

  public static final int emoji_ios_1f469_1f3fd = 2131232271;

  public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 2131232272;

  public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 2131232273;

  public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 2131232274;

  public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 2131232275;

  public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 2131232276;

  public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 2131232277;

  public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 2131232278;

  public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 2131232279;

  public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 2131232280;

  public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 2131232281;

  public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 2131232282;

  public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 2131232283;

  public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 2131232284;

  public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 2131232285;

  public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 2131232286;

  public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 2131232287;

  public static final int emoji_ios_1f469_1f3fe = 2131232288;

  public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 2131232289;

  public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 2131232290;

  public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 2131232291;

  public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 2131232292;

  public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 2131232293;

  public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 2131232294;

  public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 2131232295;

  public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 2131232296;

  public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 2131232297;

  public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 2131232298;

  public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 2131232299;

  public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 2131232300;

  public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 2131232301;

  public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 2131232302;

  public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 2131232303;

  public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 2131232304;

  public static final int emoji_ios_1f469_1f3ff = 2131232305;

  public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 2131232306;

  public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 2131232307;

  public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 2131232308;

  public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 2131232309;

  public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 2131232310;

  public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 2131232311;

  public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 2131232312;

  public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 2131232313;

  public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 2131232314;

  public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 2131232315;

  public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 2131232316;

  public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 2131232317;

  public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 2131232318;

  public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 2131232319;

  public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 2131232320;

  public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 2131232321;

  /**
   * 1f469_200d_1f33e at 2322 is 2305 + 17, the same offset that the 1f468 names show.
   */
  public static final int emoji_ios_1f469_200d_1f33e = 2131232322;

  public static final int emoji_ios_1f469_200d_1f373 = 2131232323;

  public static final int emoji_ios_1f469_200d_1f393 = 2131232324;

  public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;

  public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;

  public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;

  public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;

  public static final int emoji_ios_1f469_200d_1f466 = 2131232329;

  public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 2131232330;

  public static final int emoji_ios_1f469_200d_1f467 = 2131232331;

  public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 2131232332;

  public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 2131232333;

  public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 2131232334;

  public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 2131232335;

  public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 2131232336;

  public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 2131232337;

  public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 2131232338;

  public static final int emoji_ios_1f469_200d_1f4bb = 2131232339;

  public static final int emoji_ios_1f469_200d_1f4bc = 2131232340;

  public static final int emoji_ios_1f469_200d_1f527 = 2131232341;

  public static final int emoji_ios_1f469_200d_1f52c = 2131232342;

  public static final int emoji_ios_1f469_200d_1f680 = 2131232343;

  public static final int emoji_ios_1f469_200d_1f692 = 2131232344;

  public static final int emoji_ios_1f469_200d_2695_fe0f = 2131232345;

  public static final int emoji_ios_1f469_200d_2696_fe0f = 2131232346;

  public static final int emoji_ios_1f469_200d_2708_fe0f = 2131232347;

  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 2131232348;

  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131232349;

  /**
   * 1f46a to 1f46d have no variants and take 2350 to 2353, one each.
   */
  public static final int emoji_ios_1f46a = 2131232350;

  public static final int emoji_ios_1f46b = 2131232351;

  public static final int emoji_ios_1f46c = 2131232352;

  public static final int emoji_ios_1f46d = 2131232353;

  /**
   * 1f46e takes twelve ids, 2354 to 2365, alternating plain and _200d_2640_fe0f forms as 1f3c3
   * does.
   */
  public static final int emoji_ios_1f46e = 2131232354;

  public static final int emoji_ios_1f46e_1f3fb = 2131232355;

  public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 2131232356;

  public static final int emoji_ios_1f46e_1f3fc = 2131232357;

  public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 2131232358;

  public static final int emoji_ios_1f46e_1f3fd = 2131232359;

  public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 2131232360;

  public static final int emoji_ios_1f46e_1f3fe = 2131232361;

  public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 2131232362;

  public static final int emoji_ios_1f46e_1f3ff = 2131232363;

  public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 2131232364;

  public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;

  /**
   * 1f46f has one extra form, _200d_2642_fe0f, so it takes two ids, 2366 and 2367.
   */
  public static final int emoji_ios_1f46f = 2131232366;

  public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;

  /**
   * 1f470 takes six ids, 2368 to 2373.
   */
  public static final int emoji_ios_1f470 = 2131232368;

  public static final int emoji_ios_1f470_1f3fb = 2131232369;

  public static final int emoji_ios_1f470_1f3fc = 2131232370;

  public static final int emoji_ios_1f470_1f3fd = 2131232371;

  public static final int emoji_ios_1f470_1f3fe = 2131232372;

  public static final int emoji_ios_1f470_1f3ff = 2131232373;

  public static final int emoji_ios_1f471 = 2131232374;

  public static final int emoji_ios_1f471_1f3fb = 2131232375;

  public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 2131232376;

  public static final int emoji_ios_1f471_1f3fc = 2131232377;

  public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 2131232378;

  public static final int emoji_ios_1f471_1f3fd = 2131232379;

  public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 2131232380;

  public static final int emoji_ios_1f471_1f3fe = 2131232381;

  public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 2131232382;

  public static final int emoji_ios_1f471_1f3ff = 2131232383;

  public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 2131232384;

  public static final int emoji_ios_1f471_200d_2640_fe0f = 2131232385;

  public static final int emoji_ios_1f472 = 2131232386;

  public static final int emoji_ios_1f472_1f3fb = 2131232387;

  public static final int emoji_ios_1f472_1f3fc = 2131232388;

  public static final int emoji_ios_1f472_1f3fd = 2131232389;

  public static final int emoji_ios_1f472_1f3fe = 2131232390;

  public static final int emoji_ios_1f472_1f3ff = 2131232391;

  public static final int emoji_ios_1f473 = 2131232392;

  public static final int emoji_ios_1f473_1f3fb = 2131232393;

  public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 2131232394;

  public static final int emoji_ios_1f473_1f3fc = 2131232395;

  public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 2131232396;

  public static final int emoji_ios_1f473_1f3fd = 2131232397;

  public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 2131232398;

  public static final int emoji_ios_1f473_1f3fe = 2131232399;

  public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 2131232400;

  public static final int emoji_ios_1f473_1f3ff = 2131232401;

  public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 2131232402;

  public static final int emoji_ios_1f473_200d_2640_fe0f = 2131232403;

  public static final int emoji_ios_1f474 = 2131232404;

  public static final int emoji_ios_1f474_1f3fb = 2131232405;

  public static final int emoji_ios_1f474_1f3fc = 2131232406;

  public static final int emoji_ios_1f474_1f3fd = 2131232407;

  public static final int emoji_ios_1f474_1f3fe = 2131232408;

  public static final int emoji_ios_1f474_1f3ff = 2131232409;

  public static final int emoji_ios_1f475 = 2131232410;

  public static final int emoji_ios_1f475_1f3fb = 2131232411;

  public static final int emoji_ios_1f475_1f3fc = 2131232412;

  public static final int emoji_ios_1f475_1f3fd = 2131232413;

  public static final int emoji_ios_1f475_1f3fe = 2131232414;

  public static final int emoji_ios_1f475_1f3ff = 2131232415;

  public static final int emoji_ios_1f476 = 2131232416;

  public static final int emoji_ios_1f476_1f3fb = 2131232417;

  public static final int emoji_ios_1f476_1f3fc = 2131232418;

  public static final int emoji_ios_1f476_1f3fd = 2131232419;

  public static final int emoji_ios_1f476_1f3fe = 2131232420;

  public static final int emoji_ios_1f476_1f3ff = 2131232421;

  public static final int emoji_ios_1f477 = 2131232422;

  public static final int emoji_ios_1f477_1f3fb = 2131232423;

  public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 2131232424;

  public static final int emoji_ios_1f477_1f3fc = 2131232425;

  public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 2131232426;

  public static final int emoji_ios_1f477_1f3fd = 2131232427;

  public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 2131232428;

  public static final int emoji_ios_1f477_1f3fe = 2131232429;

  public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 2131232430;

  public static final int emoji_ios_1f477_1f3ff = 2131232431;

  public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 2131232432;

  public static final int emoji_ios_1f477_200d_2640_fe0f = 2131232433;

  public static final int emoji_ios_1f478 = 2131232434;

  public static final int emoji_ios_1f478_1f3fb = 2131232435;

  public static final int emoji_ios_1f478_1f3fc = 2131232436;

  public static final int emoji_ios_1f478_1f3fd = 2131232437;

  public static final int emoji_ios_1f478_1f3fe = 2131232438;

  public static final int emoji_ios_1f478_1f3ff = 2131232439;

  /**
   * 1f479 to 1f47b take single ids, 2440 to 2442, and 1f47c then takes six, 2443 to 2448.
   */
  public static final int emoji_ios_1f479 = 2131232440;

  public static final int emoji_ios_1f47a = 2131232441;

  public static final int emoji_ios_1f47b = 2131232442;

  public static final int emoji_ios_1f47c = 2131232443;

  public static final int emoji_ios_1f47c_1f3fb = 2131232444;

  public static final int emoji_ios_1f47c_1f3fc = 2131232445;

  public static final int emoji_ios_1f47c_1f3fd = 2131232446;

  public static final int emoji_ios_1f47c_1f3fe = 2131232447;

  public static final int emoji_ios_1f47c_1f3ff = 2131232448;

  public static final int emoji_ios_1f47d = 2131232449;

  public static final int emoji_ios_1f47e = 2131232450;

  public static final int emoji_ios_1f47f = 2131232451;

  public static final int emoji_ios_1f480 = 2131232452;

  /**
   * 1f481's long forms end in _2642_fe0f rather than _2640_fe0f, but the twelve-id layout is the
   * same, on 2453 to 2464.
   */
  public static final int emoji_ios_1f481 = 2131232453;

  public static final int emoji_ios_1f481_1f3fb = 2131232454;

  public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 2131232455;

  public static final int emoji_ios_1f481_1f3fc = 2131232456;

  public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 2131232457;

  public static final int emoji_ios_1f481_1f3fd = 2131232458;

  public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 2131232459;

  public static final int emoji_ios_1f481_1f3fe = 2131232460;

  public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 2131232461;

  public static final int emoji_ios_1f481_1f3ff = 2131232462;

  public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 2131232463;

  public static final int emoji_ios_1f481_200d_2642_fe0f = 2131232464;

  public static final int emoji_ios_1f482 = 2131232465;

  public static final int emoji_ios_1f482_1f3fb = 2131232466;

  public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 2131232467;

  public static final int emoji_ios_1f482_1f3fc = 2131232468;

  public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 2131232469;

  public static final int emoji_ios_1f482_1f3fd = 2131232470;

  public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 2131232471;

  public static final int emoji_ios_1f482_1f3fe = 2131232472;

  public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;

  public static final int emoji_ios_1f482_1f3ff = 2131232474;

  public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 2131232475;

  public static final int emoji_ios_1f482_200d_2640_fe0f = 2131232476;

  /**
   * 1f483 and 1f485 take six ids each (2477 to 2482, 2484 to 2489), with 1f484 alone at 2483
   * between them.
   */
  public static final int emoji_ios_1f483 = 2131232477;

  public static final int emoji_ios_1f483_1f3fb = 2131232478;

  public static final int emoji_ios_1f483_1f3fc = 2131232479;

  public static final int emoji_ios_1f483_1f3fd = 2131232480;

  public static final int emoji_ios_1f483_1f3fe = 2131232481;

  public static final int emoji_ios_1f483_1f3ff = 2131232482;

  public static final int emoji_ios_1f484 = 2131232483;

  public static final int emoji_ios_1f485 = 2131232484;

  public static final int emoji_ios_1f485_1f3fb = 2131232485;

  public static final int emoji_ios_1f485_1f3fc = 2131232486;

  public static final int emoji_ios_1f485_1f3fd = 2131232487;

  public static final int emoji_ios_1f485_1f3fe = 2131232488;

  public static final int emoji_ios_1f485_1f3ff = 2131232489;

  public static final int emoji_ios_1f486 = 2131232490;

  public static final int emoji_ios_1f486_1f3fb = 2131232491;

// Drawable resource ids for iOS-style emoji icons.

    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;

    /**
     * 1f486 spans 2490 to 2501 and 1f487 spans 2502 to 2513, twelve each; the plain
     * _200d_2642_fe0f form closes each run.
     */
    public static final int emoji_ios_1f486_1f3fc = 2131232493;

    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;

    public static final int emoji_ios_1f486_1f3fd = 2131232495;

    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;

    public static final int emoji_ios_1f486_1f3fe = 2131232497;

    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;

    public static final int emoji_ios_1f486_1f3ff = 2131232499;

    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 2131232500;

    public static final int emoji_ios_1f486_200d_2642_fe0f = 2131232501;

    public static final int emoji_ios_1f487 = 2131232502;

    public static final int emoji_ios_1f487_1f3fb = 2131232503;

    public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 2131232504;

    public static final int emoji_ios_1f487_1f3fc = 2131232505;

    public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 2131232506;

    public static final int emoji_ios_1f487_1f3fd = 2131232507;

    public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 2131232508;

    public static final int emoji_ios_1f487_1f3fe = 2131232509;

    public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 2131232510;

    public static final int emoji_ios_1f487_1f3ff = 2131232511;

    public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 2131232512;

    public static final int emoji_ios_1f487_200d_2642_fe0f = 2131232513;

    /**
     * From 1f488 at 2514 to 1f4a9 at 2547 no name has a suffix, so names and ids advance together:
     * 0x1f4a9 − 0x1f488 = 33, and 2547 − 2514 = 33.
     */
    public static final int emoji_ios_1f488 = 2131232514;

    public static final int emoji_ios_1f489 = 2131232515;

    public static final int emoji_ios_1f48a = 2131232516;

    public static final int emoji_ios_1f48b = 2131232517;

    public static final int emoji_ios_1f48c = 2131232518;

    public static final int emoji_ios_1f48d = 2131232519;

    public static final int emoji_ios_1f48e = 2131232520;

    public static final int emoji_ios_1f48f = 2131232521;

    public static final int emoji_ios_1f490 = 2131232522;

    public static final int emoji_ios_1f491 = 2131232523;

    public static final int emoji_ios_1f492 = 2131232524;

    public static final int emoji_ios_1f493 = 2131232525;

    public static final int emoji_ios_1f494 = 2131232526;

    public static final int emoji_ios_1f495 = 2131232527;

    public static final int emoji_ios_1f496 = 2131232528;

    public static final int emoji_ios_1f497 = 2131232529;

    public static final int emoji_ios_1f498 = 2131232530;

    public static final int emoji_ios_1f499 = 2131232531;

    public static final int emoji_ios_1f49a = 2131232532;

    public static final int emoji_ios_1f49b = 2131232533;

    public static final int emoji_ios_1f49c = 2131232534;

    public static final int emoji_ios_1f49d = 2131232535;

    public static final int emoji_ios_1f49e = 2131232536;

    public static final int emoji_ios_1f49f = 2131232537;

    public static final int emoji_ios_1f4a0 = 2131232538;

    public static final int emoji_ios_1f4a1 = 2131232539;

    public static final int emoji_ios_1f4a2 = 2131232540;

    public static final int emoji_ios_1f4a3 = 2131232541;

    public static final int emoji_ios_1f4a4 = 2131232542;

    public static final int emoji_ios_1f4a5 = 2131232543;

    public static final int emoji_ios_1f4a6 = 2131232544;

    public static final int emoji_ios_1f4a7 = 2131232545;

    public static final int emoji_ios_1f4a8 = 2131232546;

    public static final int emoji_ios_1f4a9 = 2131232547;

    /**
     * 1f4aa is followed by its five suffixed forms on 2548 to 2553; after it the names again have
     * no suffixes for a long stretch.
     */
    public static final int emoji_ios_1f4aa = 2131232548;

    public static final int emoji_ios_1f4aa_1f3fb = 2131232549;

    public static final int emoji_ios_1f4aa_1f3fc = 2131232550;

    public static final int emoji_ios_1f4aa_1f3fd = 2131232551;

    public static final int emoji_ios_1f4aa_1f3fe = 2131232552;

    public static final int emoji_ios_1f4aa_1f3ff = 2131232553;

    public static final int emoji_ios_1f4ab = 2131232554;

    public static final int emoji_ios_1f4ac = 2131232555;

    public static final int emoji_ios_1f4ad = 2131232556;

    public static final int emoji_ios_1f4ae = 2131232557;

    public static final int emoji_ios_1f4af = 2131232558;

    public static final int emoji_ios_1f4b0 = 2131232559;

    public static final int emoji_ios_1f4b1 = 2131232560;

    public static final int emoji_ios_1f4b2 = 2131232561;

    public static final int emoji_ios_1f4b3 = 2131232562;

    public static final int emoji_ios_1f4b4 = 2131232563;

    public static final int emoji_ios_1f4b5 = 2131232564;

    public static final int emoji_ios_1f4b6 = 2131232565;

    public static final int emoji_ios_1f4b7 = 2131232566;

    public static final int emoji_ios_1f4b8 = 2131232567;

    public static final int emoji_ios_1f4b9 = 2131232568;

    public static final int emoji_ios_1f4ba = 2131232569;

    public static final int emoji_ios_1f4bb = 2131232570;

    public static final int emoji_ios_1f4bc = 2131232571;

    public static final int emoji_ios_1f4bd = 2131232572;

    public static final int emoji_ios_1f4be = 2131232573;

    public static final int emoji_ios_1f4bf = 2131232574;

    public static final int emoji_ios_1f4c0 = 2131232575;

    public static final int emoji_ios_1f4c1 = 2131232576;

    public static final int emoji_ios_1f4c2 = 2131232577;

    public static final int emoji_ios_1f4c3 = 2131232578;

    public static final int emoji_ios_1f4c4 = 2131232579;

    public static final int emoji_ios_1f4c5 = 2131232580;

    public static final int emoji_ios_1f4c6 = 2131232581;

    public static final int emoji_ios_1f4c7 = 2131232582;

    public static final int emoji_ios_1f4c8 = 2131232583;

    public static final int emoji_ios_1f4c9 = 2131232584;

    public static final int emoji_ios_1f4ca = 2131232585;

    public static final int emoji_ios_1f4cb = 2131232586;

    public static final int emoji_ios_1f4cc = 2131232587;

    public static final int emoji_ios_1f4cd = 2131232588;

    public static final int emoji_ios_1f4ce = 2131232589;

    public static final int emoji_ios_1f4cf = 2131232590;

    public static final int emoji_ios_1f4d0 = 2131232591;

    public static final int emoji_ios_1f4d1 = 2131232592;

    public static final int emoji_ios_1f4d2 = 2131232593;

    public static final int emoji_ios_1f4d3 = 2131232594;

    public static final int emoji_ios_1f4d4 = 2131232595;

    public static final int emoji_ios_1f4d5 = 2131232596;

    public static final int emoji_ios_1f4d6 = 2131232597;

    public static final int emoji_ios_1f4d7 = 2131232598;

    public static final int emoji_ios_1f4d8 = 2131232599;

    public static final int emoji_ios_1f4d9 = 2131232600;

    public static final int emoji_ios_1f4da = 2131232601;

    public static final int emoji_ios_1f4db = 2131232602;

    public static final int emoji_ios_1f4dc = 2131232603;

    public static final int emoji_ios_1f4dd = 2131232604;

    public static final int emoji_ios_1f4de = 2131232605;

    public static final int emoji_ios_1f4df = 2131232606;

    public static final int emoji_ios_1f4e0 = 2131232607;

    public static final int emoji_ios_1f4e1 = 2131232608;

    public static final int emoji_ios_1f4e2 = 2131232609;

    public static final int emoji_ios_1f4e3 = 2131232610;

    public static final int emoji_ios_1f4e4 = 2131232611;

    public static final int emoji_ios_1f4e5 = 2131232612;

    public static final int emoji_ios_1f4e6 = 2131232613;

    public static final int emoji_ios_1f4e7 = 2131232614;

    public static final int emoji_ios_1f4e8 = 2131232615;

    public static final int emoji_ios_1f4e9 = 2131232616;

    public static final int emoji_ios_1f4ea = 2131232617;

    public static final int emoji_ios_1f4eb = 2131232618;

    public static final int emoji_ios_1f4ec = 2131232619;

    public static final int emoji_ios_1f4ed = 2131232620;

    public static final int emoji_ios_1f4ee = 2131232621;

    public static final int emoji_ios_1f4ef = 2131232622;

    public static final int emoji_ios_1f4f0 = 2131232623;

    public static final int emoji_ios_1f4f1 = 2131232624;

    public static final int emoji_ios_1f4f2 = 2131232625;

    public static final int emoji_ios_1f4f3 = 2131232626;

    public static final int emoji_ios_1f4f4 = 2131232627;

    public static final int emoji_ios_1f4f5 = 2131232628;

    public static final int emoji_ios_1f4f6 = 2131232629;

    public static final int emoji_ios_1f4f7 = 2131232630;

    public static final int emoji_ios_1f4f8 = 2131232631;

    public static final int emoji_ios_1f4f9 = 2131232632;

    public static final int emoji_ios_1f4fa = 2131232633;

    public static final int emoji_ios_1f4fb = 2131232634;

    public static final int emoji_ios_1f4fc = 2131232635;

    public static final int emoji_ios_1f4fd = 2131232636;

    /**
     * The names skip 1f4fe, going from 1f4fd to 1f4ff, while the ids go from 2636 to 2637. A gap
     * in the hex names leaves no gap in the ids.
     */
    public static final int emoji_ios_1f4ff = 2131232637;

    public static final int emoji_ios_1f500 = 2131232638;

    public static final int emoji_ios_1f501 = 2131232639;

    public static final int emoji_ios_1f502 = 2131232640;

    public static final int emoji_ios_1f503 = 2131232641;

    public static final int emoji_ios_1f504 = 2131232642;

    public static final int emoji_ios_1f505 = 2131232643;

    public static final int emoji_ios_1f506 = 2131232644;

    public static final int emoji_ios_1f507 = 2131232645;

    public static final int emoji_ios_1f508 = 2131232646;

    public static final int emoji_ios_1f509 = 2131232647;

    public static final int emoji_ios_1f50a = 2131232648;

    public static final int emoji_ios_1f50b = 2131232649;

    public static final int emoji_ios_1f50c = 2131232650;

    public static final int emoji_ios_1f50d = 2131232651;

    public static final int emoji_ios_1f50e = 2131232652;

    public static final int emoji_ios_1f50f = 2131232653;

    public static final int emoji_ios_1f510 = 2131232654;

    public static final int emoji_ios_1f511 = 2131232655;

    public static final int emoji_ios_1f512 = 2131232656;

    public static final int emoji_ios_1f513 = 2131232657;

    public static final int emoji_ios_1f514 = 2131232658;

    public static final int emoji_ios_1f515 = 2131232659;

    public static final int emoji_ios_1f516 = 2131232660;

    public static final int emoji_ios_1f517 = 2131232661;

    public static final int emoji_ios_1f518 = 2131232662;

    public static final int emoji_ios_1f519 = 2131232663;

    public static final int emoji_ios_1f51a = 2131232664;

    public static final int emoji_ios_1f51b = 2131232665;

    public static final int emoji_ios_1f51c = 2131232666;

    public static final int emoji_ios_1f51d = 2131232667;

    public static final int emoji_ios_1f51e = 2131232668;

    public static final int emoji_ios_1f51f = 2131232669;

    public static final int emoji_ios_1f520 = 2131232670;

    public static final int emoji_ios_1f521 = 2131232671;

    public static final int emoji_ios_1f522 = 2131232672;

    public static final int emoji_ios_1f523 = 2131232673;

    public static final int emoji_ios_1f524 = 2131232674;

    public static final int emoji_ios_1f525 = 2131232675;

    public static final int emoji_ios_1f526 = 2131232676;

    public static final int emoji_ios_1f527 = 2131232677;

    public static final int emoji_ios_1f528 = 2131232678;

    public static final int emoji_ios_1f529 = 2131232679;

    public static final int emoji_ios_1f52a = 2131232680;

    public static final int emoji_ios_1f52b = 2131232681;

    public static final int emoji_ios_1f52c = 2131232682;

    public static final int emoji_ios_1f52d = 2131232683;

    public static final int emoji_ios_1f52e = 2131232684;

    public static final int emoji_ios_1f52f = 2131232685;

    public static final int emoji_ios_1f530 = 2131232686;

    public static final int emoji_ios_1f531 = 2131232687;

    public static final int emoji_ios_1f532 = 2131232688;

    public static final int emoji_ios_1f533 = 2131232689;

    public static final int emoji_ios_1f534 = 2131232690;

    public static final int emoji_ios_1f535 = 2131232691;

    public static final int emoji_ios_1f536 = 2131232692;

    public static final int emoji_ios_1f537 = 2131232693;

    public static final int emoji_ios_1f538 = 2131232694;

    public static final int emoji_ios_1f539 = 2131232695;

    public static final int emoji_ios_1f53a = 2131232696;

    public static final int emoji_ios_1f53b = 2131232697;

    public static final int emoji_ios_1f53c = 2131232698;

    public static final int emoji_ios_1f53d = 2131232699;

    /**
     * The names jump from 1f53d to 1f549, but the ids go from 2699 to 2700 with no skip.
     */
    public static final int emoji_ios_1f549 = 2131232700;

    public static final int emoji_ios_1f54a = 2131232701;

    public static final int emoji_ios_1f54b = 2131232702;

    public static final int emoji_ios_1f54c = 2131232703;

    public static final int emoji_ios_1f54d = 2131232704;

    public static final int emoji_ios_1f54e = 2131232705;

    public static final int emoji_ios_1f550 = 2131232706;

    public static final int emoji_ios_1f551 = 2131232707;

    public static final int emoji_ios_1f552 = 2131232708;

    public static final int emoji_ios_1f553 = 2131232709;

    public static final int emoji_ios_1f554 = 2131232710;

    public static final int emoji_ios_1f555 = 2131232711;

    public static final int emoji_ios_1f556 = 2131232712;

    public static final int emoji_ios_1f557 = 2131232713;

    public static final int emoji_ios_1f558 = 2131232714;

    public static final int emoji_ios_1f559 = 2131232715;

    public static final int emoji_ios_1f55a = 2131232716;

    public static final int emoji_ios_1f55b = 2131232717;

    public static final int emoji_ios_1f55c = 2131232718;

    public static final int emoji_ios_1f55d = 2131232719;

    public static final int emoji_ios_1f55e = 2131232720;

    public static final int emoji_ios_1f55f = 2131232721;

    public static final int emoji_ios_1f560 = 2131232722;

    public static final int emoji_ios_1f561 = 2131232723;

    public static final int emoji_ios_1f562 = 2131232724;

    public static final int emoji_ios_1f563 = 2131232725;

    public static final int emoji_ios_1f564 = 2131232726;

    public static final int emoji_ios_1f565 = 2131232727;

    public static final int emoji_ios_1f566 = 2131232728;

    public static final int emoji_ios_1f567 = 2131232729;

    /**
     * 1f567 at 2729 is followed by 1f56f at 2730 and 1f570 at 2731: eight names apart, one id
     * apart.
     */
    public static final int emoji_ios_1f56f = 2131232730;

    public static final int emoji_ios_1f570 = 2131232731;

    public static final int emoji_ios_1f573 = 2131232732;

    public static final int emoji_ios_1f574 = 2131232733;

    public static final int emoji_ios_1f574_1f3fb = 2131232734;

    public static final int emoji_ios_1f574_1f3fc = 2131232735;

    public static final int emoji_ios_1f574_1f3fd = 2131232736;

    public static final int emoji_ios_1f574_1f3fe = 2131232737;

    public static final int emoji_ios_1f574_1f3ff = 2131232738;

    /**
     * 1f575's run is twelve ids, 2739 to 2750, closed by a _fe0f_200d_2640_fe0f form as in the
     * 1f3cb and 1f3cc runs.
     */
    public static final int emoji_ios_1f575 = 2131232739;

    public static final int emoji_ios_1f575_1f3fb = 2131232740;

    public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 2131232741;

    public static final int emoji_ios_1f575_1f3fc = 2131232742;

    public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 2131232743;

    public static final int emoji_ios_1f575_1f3fd = 2131232744;

    public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 2131232745;

    public static final int emoji_ios_1f575_1f3fe = 2131232746;

    public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 2131232747;

    public static final int emoji_ios_1f575_1f3ff = 2131232748;

    public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 2131232749;

    public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;

    public static final int emoji_ios_1f576 = 2131232751;

    public static final int emoji_ios_1f577 = 2131232752;

    public static final int emoji_ios_1f578 = 2131232753;

    public static final int emoji_ios_1f579 = 2131232754;

    public static final int emoji_ios_1f57a = 2131232755;

    public static final int emoji_ios_1f57a_1f3fb = 2131232756;

    public static final int emoji_ios_1f57a_1f3fc = 2131232757;

    public static final int emoji_ios_1f57a_1f3fd = 2131232758;

    public static final int emoji_ios_1f57a_1f3fe = 2131232759;

    public static final int emoji_ios_1f57a_1f3ff = 2131232760;

    public static final int emoji_ios_1f587 = 2131232761;

    public static final int emoji_ios_1f58a = 2131232762;

    public static final int emoji_ios_1f58b = 2131232763;

    public static final int emoji_ios_1f58c = 2131232764;

    public static final int emoji_ios_1f58d = 2131232765;

    /**
     * 1f590, 1f595 and 1f596 take six ids each: 2766 to 2771, 2772 to 2777 and 2778 to 2783.
     */
    public static final int emoji_ios_1f590 = 2131232766;

    public static final int emoji_ios_1f590_1f3fb = 2131232767;

    public static final int emoji_ios_1f590_1f3fc = 2131232768;

    public static final int emoji_ios_1f590_1f3fd = 2131232769;

    public static final int emoji_ios_1f590_1f3fe = 2131232770;

    public static final int emoji_ios_1f590_1f3ff = 2131232771;

    public static final int emoji_ios_1f595 = 2131232772;

    public static final int emoji_ios_1f595_1f3fb = 2131232773;

    public static final int emoji_ios_1f595_1f3fc = 2131232774;

    public static final int emoji_ios_1f595_1f3fd = 2131232775;

    public static final int emoji_ios_1f595_1f3fe = 2131232776;

    public static final int emoji_ios_1f595_1f3ff = 2131232777;

    public static final int emoji_ios_1f596 = 2131232778;

    public static final int emoji_ios_1f596_1f3fb = 2131232779;

    public static final int emoji_ios_1f596_1f3fc = 2131232780;

    public static final int emoji_ios_1f596_1f3fd = 2131232781;

    public static final int emoji_ios_1f596_1f3fe = 2131232782;

    public static final int emoji_ios_1f596_1f3ff = 2131232783;

    public static final int emoji_ios_1f5a4 = 2131232784;

    public static final int emoji_ios_1f5a5 = 2131232785;

    public static final int emoji_ios_1f5a8 = 2131232786;

    public static final int emoji_ios_1f5b1 = 2131232787;

    public static final int emoji_ios_1f5b2 = 2131232788;

    public static final int emoji_ios_1f5bc = 2131232789;

    public static final int emoji_ios_1f5c2 = 2131232790;

    public static final int emoji_ios_1f5c3 = 2131232791;

    public static final int emoji_ios_1f5c4 = 2131232792;

    public static final int emoji_ios_1f5d1 = 2131232793;

    public static final int emoji_ios_1f5d2 = 2131232794;

    public static final int emoji_ios_1f5d3 = 2131232795;

    public static final int emoji_ios_1f5dc = 2131232796;

    public static final int emoji_ios_1f5dd = 2131232797;

    public static final int emoji_ios_1f5de = 2131232798;

    public static final int emoji_ios_1f5e1 = 2131232799;

    public static final int emoji_ios_1f5e3 = 2131232800;

    public static final int emoji_ios_1f5e8 = 2131232801;

    public static final int emoji_ios_1f5ef = 2131232802;

    public static final int emoji_ios_1f5f3 = 2131232803;

    public static final int emoji_ios_1f5fa = 2131232804;

    public static final int emoji_ios_1f5fb = 2131232805;

    public static final int emoji_ios_1f5fc = 2131232806;

    public static final int emoji_ios_1f5fd = 2131232807;

    public static final int emoji_ios_1f5fe = 2131232808;

    public static final int emoji_ios_1f5ff = 2131232809;

    /**
     * The 1f6xx names start with 1f600 at 2810. Through 1f644 at 2878 there are no variants, so
     * 0x1f644 − 0x1f600 = 68 equals 2878 − 2810.
     */
    public static final int emoji_ios_1f600 = 2131232810;

    public static final int emoji_ios_1f601 = 2131232811;

    public static final int emoji_ios_1f602 = 2131232812;

    public static final int emoji_ios_1f603 = 2131232813;

    public static final int emoji_ios_1f604 = 2131232814;

    public static final int emoji_ios_1f605 = 2131232815;

    public static final int emoji_ios_1f606 = 2131232816;

    public static final int emoji_ios_1f607 = 2131232817;

    public static final int emoji_ios_1f608 = 2131232818;

    public static final int emoji_ios_1f609 = 2131232819;

    public static final int emoji_ios_1f60a = 2131232820;

    public static final int emoji_ios_1f60b = 2131232821;

    public static final int emoji_ios_1f60c = 2131232822;

    public static final int emoji_ios_1f60d = 2131232823;

    public static final int emoji_ios_1f60e = 2131232824;

    public static final int emoji_ios_1f60f = 2131232825;

    public static final int emoji_ios_1f610 = 2131232826;

    public static final int emoji_ios_1f611 = 2131232827;

    public static final int emoji_ios_1f612 = 2131232828;

    public static final int emoji_ios_1f613 = 2131232829;

    public static final int emoji_ios_1f614 = 2131232830;

    public static final int emoji_ios_1f615 = 2131232831;

    public static final int emoji_ios_1f616 = 2131232832;

// Resource identifiers for iOS-style emoji drawables, U+1F617 through U+1F91B, including skin-tone and gender-sequence variants.
    public static final int emoji_ios_1f617 = 2131232833;
    public static final int emoji_ios_1f618 = 2131232834;
    public static final int emoji_ios_1f619 = 2131232835;
    public static final int emoji_ios_1f61a = 2131232836;
    public static final int emoji_ios_1f61b = 2131232837;
    public static final int emoji_ios_1f61c = 2131232838;
    public static final int emoji_ios_1f61d = 2131232839;
    public static final int emoji_ios_1f61e = 2131232840;
    public static final int emoji_ios_1f61f = 2131232841;
    public static final int emoji_ios_1f620 = 2131232842;
    public static final int emoji_ios_1f621 = 2131232843;
    public static final int emoji_ios_1f622 = 2131232844;
    public static final int emoji_ios_1f623 = 2131232845;
    public static final int emoji_ios_1f624 = 2131232846;
    public static final int emoji_ios_1f625 = 2131232847;
    public static final int emoji_ios_1f626 = 2131232848;
    public static final int emoji_ios_1f627 = 2131232849;
    public static final int emoji_ios_1f628 = 2131232850;
    public static final int emoji_ios_1f629 = 2131232851;
    public static final int emoji_ios_1f62a = 2131232852;
    public static final int emoji_ios_1f62b = 2131232853;
    public static final int emoji_ios_1f62c = 2131232854;
    public static final int emoji_ios_1f62d = 2131232855;
    public static final int emoji_ios_1f62e = 2131232856;
    public static final int emoji_ios_1f62f = 2131232857;
    public static final int emoji_ios_1f630 = 2131232858;
    public static final int emoji_ios_1f631 = 2131232859;
    public static final int emoji_ios_1f632 = 2131232860;
    public static final int emoji_ios_1f633 = 2131232861;
    public static final int emoji_ios_1f634 = 2131232862;
    public static final int emoji_ios_1f635 = 2131232863;
    public static final int emoji_ios_1f636 = 2131232864;
    public static final int emoji_ios_1f637 = 2131232865;
    public static final int emoji_ios_1f638 = 2131232866;
    public static final int emoji_ios_1f639 = 2131232867;
    public static final int emoji_ios_1f63a = 2131232868;
    public static final int emoji_ios_1f63b = 2131232869;
    public static final int emoji_ios_1f63c = 2131232870;
    public static final int emoji_ios_1f63d = 2131232871;
    public static final int emoji_ios_1f63e = 2131232872;
    public static final int emoji_ios_1f63f = 2131232873;
    public static final int emoji_ios_1f640 = 2131232874;
    public static final int emoji_ios_1f641 = 2131232875;
    public static final int emoji_ios_1f642 = 2131232876;
    public static final int emoji_ios_1f643 = 2131232877;
    public static final int emoji_ios_1f644 = 2131232878;
    /**
     * 1f645 and 1f646 carry _2642_fe0f long forms and take twelve ids each, 2879 to 2890 and 2891
     * to 2902. 1f647 switches to _2640_fe0f on 2903 to 2914.
     */
    public static final int emoji_ios_1f645 = 2131232879;
    public static final int emoji_ios_1f645_1f3fb = 2131232880;
    public static final int emoji_ios_1f645_1f3fb_200d_2642_fe0f = 2131232881;
    public static final int emoji_ios_1f645_1f3fc = 2131232882;
    public static final int emoji_ios_1f645_1f3fc_200d_2642_fe0f = 2131232883;
    public static final int emoji_ios_1f645_1f3fd = 2131232884;
    public static final int emoji_ios_1f645_1f3fd_200d_2642_fe0f = 2131232885;
    public static final int emoji_ios_1f645_1f3fe = 2131232886;
    public static final int emoji_ios_1f645_1f3fe_200d_2642_fe0f = 2131232887;
    public static final int emoji_ios_1f645_1f3ff = 2131232888;
    public static final int emoji_ios_1f645_1f3ff_200d_2642_fe0f = 2131232889;
    public static final int emoji_ios_1f645_200d_2642_fe0f = 2131232890;
    public static final int emoji_ios_1f646 = 2131232891;
    public static final int emoji_ios_1f646_1f3fb = 2131232892;
    public static final int emoji_ios_1f646_1f3fb_200d_2642_fe0f = 2131232893;
    public static final int emoji_ios_1f646_1f3fc = 2131232894;
    public static final int emoji_ios_1f646_1f3fc_200d_2642_fe0f = 2131232895;
    public static final int emoji_ios_1f646_1f3fd = 2131232896;
    public static final int emoji_ios_1f646_1f3fd_200d_2642_fe0f = 2131232897;
    public static final int emoji_ios_1f646_1f3fe = 2131232898;
    public static final int emoji_ios_1f646_1f3fe_200d_2642_fe0f = 2131232899;
    public static final int emoji_ios_1f646_1f3ff = 2131232900;
    public static final int emoji_ios_1f646_1f3ff_200d_2642_fe0f = 2131232901;
    public static final int emoji_ios_1f646_200d_2642_fe0f = 2131232902;
    public static final int emoji_ios_1f647 = 2131232903;
    public static final int emoji_ios_1f647_1f3fb = 2131232904;
    public static final int emoji_ios_1f647_1f3fb_200d_2640_fe0f = 2131232905;
    public static final int emoji_ios_1f647_1f3fc = 2131232906;
    public static final int emoji_ios_1f647_1f3fc_200d_2640_fe0f = 2131232907;
    public static final int emoji_ios_1f647_1f3fd = 2131232908;
    public static final int emoji_ios_1f647_1f3fd_200d_2640_fe0f = 2131232909;
    public static final int emoji_ios_1f647_1f3fe = 2131232910;
    public static final int emoji_ios_1f647_1f3fe_200d_2640_fe0f = 2131232911;
    public static final int emoji_ios_1f647_1f3ff = 2131232912;
    public static final int emoji_ios_1f647_1f3ff_200d_2640_fe0f = 2131232913;
    public static final int emoji_ios_1f647_200d_2640_fe0f = 2131232914;
    /**
     * 1f648 to 1f64a have no variants and take 2915 to 2917.
     */
    public static final int emoji_ios_1f648 = 2131232915;
    public static final int emoji_ios_1f649 = 2131232916;
    public static final int emoji_ios_1f64a = 2131232917;
    public static final int emoji_ios_1f64b = 2131232918;
    public static final int emoji_ios_1f64b_1f3fb = 2131232919;
    public static final int emoji_ios_1f64b_1f3fb_200d_2642_fe0f = 2131232920;
    public static final int emoji_ios_1f64b_1f3fc = 2131232921;
    public static final int emoji_ios_1f64b_1f3fc_200d_2642_fe0f = 2131232922;
    public static final int emoji_ios_1f64b_1f3fd = 2131232923;
    public static final int emoji_ios_1f64b_1f3fd_200d_2642_fe0f = 2131232924;
    public static final int emoji_ios_1f64b_1f3fe = 2131232925;
    public static final int emoji_ios_1f64b_1f3fe_200d_2642_fe0f = 2131232926;
    public static final int emoji_ios_1f64b_1f3ff = 2131232927;
    public static final int emoji_ios_1f64b_1f3ff_200d_2642_fe0f = 2131232928;
    public static final int emoji_ios_1f64b_200d_2642_fe0f = 2131232929;
    /**
     * 1f64c has only plain suffixed forms, six ids from 2930 to 2935, between the twelve-id runs
     * of 1f64b and 1f64d.
     */
    public static final int emoji_ios_1f64c = 2131232930;
    public static final int emoji_ios_1f64c_1f3fb = 2131232931;
    public static final int emoji_ios_1f64c_1f3fc = 2131232932;
    public static final int emoji_ios_1f64c_1f3fd = 2131232933;
    public static final int emoji_ios_1f64c_1f3fe = 2131232934;
    public static final int emoji_ios_1f64c_1f3ff = 2131232935;
    public static final int emoji_ios_1f64d = 2131232936;
    public static final int emoji_ios_1f64d_1f3fb = 2131232937;
    public static final int emoji_ios_1f64d_1f3fb_200d_2642_fe0f = 2131232938;
    public static final int emoji_ios_1f64d_1f3fc = 2131232939;
    public static final int emoji_ios_1f64d_1f3fc_200d_2642_fe0f = 2131232940;
    public static final int emoji_ios_1f64d_1f3fd = 2131232941;
    public static final int emoji_ios_1f64d_1f3fd_200d_2642_fe0f = 2131232942;
    public static final int emoji_ios_1f64d_1f3fe = 2131232943;
    public static final int emoji_ios_1f64d_1f3fe_200d_2642_fe0f = 2131232944;
    public static final int emoji_ios_1f64d_1f3ff = 2131232945;
    public static final int emoji_ios_1f64d_1f3ff_200d_2642_fe0f = 2131232946;
    public static final int emoji_ios_1f64d_200d_2642_fe0f = 2131232947;
    public static final int emoji_ios_1f64e = 2131232948;
    public static final int emoji_ios_1f64e_1f3fb = 2131232949;
    public static final int emoji_ios_1f64e_1f3fb_200d_2642_fe0f = 2131232950;
    public static final int emoji_ios_1f64e_1f3fc = 2131232951;
    public static final int emoji_ios_1f64e_1f3fc_200d_2642_fe0f = 2131232952;
    public static final int emoji_ios_1f64e_1f3fd = 2131232953;
    public static final int emoji_ios_1f64e_1f3fd_200d_2642_fe0f = 2131232954;
    public static final int emoji_ios_1f64e_1f3fe = 2131232955;
    public static final int emoji_ios_1f64e_1f3fe_200d_2642_fe0f = 2131232956;
    public static final int emoji_ios_1f64e_1f3ff = 2131232957;
    public static final int emoji_ios_1f64e_1f3ff_200d_2642_fe0f = 2131232958;
    public static final int emoji_ios_1f64e_200d_2642_fe0f = 2131232959;
    public static final int emoji_ios_1f64f = 2131232960;
    public static final int emoji_ios_1f64f_1f3fb = 2131232961;
    public static final int emoji_ios_1f64f_1f3fc = 2131232962;
    public static final int emoji_ios_1f64f_1f3fd = 2131232963;
    public static final int emoji_ios_1f64f_1f3fe = 2131232964;
    public static final int emoji_ios_1f64f_1f3ff = 2131232965;
    /**
     * 1f680 at 2966 directly follows 1f64f_1f3ff at 2965: the names leap from 1f64f to 1f680 with
     * no break in the ids.
     */
    public static final int emoji_ios_1f680 = 2131232966;
    public static final int emoji_ios_1f681 = 2131232967;
    public static final int emoji_ios_1f682 = 2131232968;
    public static final int emoji_ios_1f683 = 2131232969;
    public static final int emoji_ios_1f684 = 2131232970;
    public static final int emoji_ios_1f685 = 2131232971;
    public static final int emoji_ios_1f686 = 2131232972;
    public static final int emoji_ios_1f687 = 2131232973;
    public static final int emoji_ios_1f688 = 2131232974;
    public static final int emoji_ios_1f689 = 2131232975;
    public static final int emoji_ios_1f68a = 2131232976;
    public static final int emoji_ios_1f68b = 2131232977;
    public static final int emoji_ios_1f68c = 2131232978;
    public static final int emoji_ios_1f68d = 2131232979;
    public static final int emoji_ios_1f68e = 2131232980;
    public static final int emoji_ios_1f68f = 2131232981;
    public static final int emoji_ios_1f690 = 2131232982;
    public static final int emoji_ios_1f691 = 2131232983;
    public static final int emoji_ios_1f692 = 2131232984;
    public static final int emoji_ios_1f693 = 2131232985;
    public static final int emoji_ios_1f694 = 2131232986;
    public static final int emoji_ios_1f695 = 2131232987;
    public static final int emoji_ios_1f696 = 2131232988;
    public static final int emoji_ios_1f697 = 2131232989;
    public static final int emoji_ios_1f698 = 2131232990;
    public static final int emoji_ios_1f699 = 2131232991;
    public static final int emoji_ios_1f69a = 2131232992;
    public static final int emoji_ios_1f69b = 2131232993;
    public static final int emoji_ios_1f69c = 2131232994;
    public static final int emoji_ios_1f69d = 2131232995;
    public static final int emoji_ios_1f69e = 2131232996;
    public static final int emoji_ios_1f69f = 2131232997;
    public static final int emoji_ios_1f6a0 = 2131232998;
    public static final int emoji_ios_1f6a1 = 2131232999;
    public static final int emoji_ios_1f6a2 = 2131233000;
    /**
     * 1f6a3, 1f6b4, 1f6b5 and 1f6b6 take twelve ids each, starting at 3001, 3029, 3041 and 3053;
     * for the adjacent pair, 3041 − 3029 = 12.
     */
    public static final int emoji_ios_1f6a3 = 2131233001;
    public static final int emoji_ios_1f6a3_1f3fb = 2131233002;
    public static final int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003;
    public static final int emoji_ios_1f6a3_1f3fc = 2131233004;
    public static final int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005;
    public static final int emoji_ios_1f6a3_1f3fd = 2131233006;
    public static final int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007;
    public static final int emoji_ios_1f6a3_1f3fe = 2131233008;
    public static final int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 2131233009;
    public static final int emoji_ios_1f6a3_1f3ff = 2131233010;
    public static final int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 2131233011;
    public static final int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012;
    public static final int emoji_ios_1f6a4 = 2131233013;
    public static final int emoji_ios_1f6a5 = 2131233014;
    public static final int emoji_ios_1f6a6 = 2131233015;
    public static final int emoji_ios_1f6a7 = 2131233016;
    public static final int emoji_ios_1f6a8 = 2131233017;
    public static final int emoji_ios_1f6a9 = 2131233018;
    public static final int emoji_ios_1f6aa = 2131233019;
    public static final int emoji_ios_1f6ab = 2131233020;
    public static final int emoji_ios_1f6ac = 2131233021;
    public static final int emoji_ios_1f6ad = 2131233022;
    public static final int emoji_ios_1f6ae = 2131233023;
    public static final int emoji_ios_1f6af = 2131233024;
    public static final int emoji_ios_1f6b0 = 2131233025;
    public static final int emoji_ios_1f6b1 = 2131233026;
    public static final int emoji_ios_1f6b2 = 2131233027;
    public static final int emoji_ios_1f6b3 = 2131233028;
    public static final int emoji_ios_1f6b4 = 2131233029;
    public static final int emoji_ios_1f6b4_1f3fb = 2131233030;
    public static final int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 2131233031;
    public static final int emoji_ios_1f6b4_1f3fc = 2131233032;
    public static final int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 2131233033;
    public static final int emoji_ios_1f6b4_1f3fd = 2131233034;
    public static final int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 2131233035;
    public static final int emoji_ios_1f6b4_1f3fe = 2131233036;
    public static final int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 2131233037;
    public static final int emoji_ios_1f6b4_1f3ff = 2131233038;
    public static final int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 2131233039;
    public static final int emoji_ios_1f6b4_200d_2640_fe0f = 2131233040;
    public static final int emoji_ios_1f6b5 = 2131233041;
    public static final int emoji_ios_1f6b5_1f3fb = 2131233042;
    public static final int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 2131233043;
    public static final int emoji_ios_1f6b5_1f3fc = 2131233044;
    public static final int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 2131233045;
    public static final int emoji_ios_1f6b5_1f3fd = 2131233046;
    public static final int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 2131233047;
    public static final int emoji_ios_1f6b5_1f3fe = 2131233048;
    public static final int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 2131233049;
    public static final int emoji_ios_1f6b5_1f3ff = 2131233050;
    public static final int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 2131233051;
    public static final int emoji_ios_1f6b5_200d_2640_fe0f = 2131233052;
    public static final int emoji_ios_1f6b6 = 2131233053;
    public static final int emoji_ios_1f6b6_1f3fb = 2131233054;
    public static final int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 2131233055;
    public static final int emoji_ios_1f6b6_1f3fc = 2131233056;
    public static final int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 2131233057;
    public static final int emoji_ios_1f6b6_1f3fd = 2131233058;
    public static final int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 2131233059;
    public static final int emoji_ios_1f6b6_1f3fe = 2131233060;
    public static final int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 2131233061;
    public static final int emoji_ios_1f6b6_1f3ff = 2131233062;
    public static final int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 2131233063;
    public static final int emoji_ios_1f6b6_200d_2640_fe0f = 2131233064;
    public static final int emoji_ios_1f6b7 = 2131233065;
    public static final int emoji_ios_1f6b8 = 2131233066;
    public static final int emoji_ios_1f6b9 = 2131233067;
    public static final int emoji_ios_1f6ba = 2131233068;
    public static final int emoji_ios_1f6bb = 2131233069;
    public static final int emoji_ios_1f6bc = 2131233070;
    public static final int emoji_ios_1f6bd = 2131233071;
    public static final int emoji_ios_1f6be = 2131233072;
    public static final int emoji_ios_1f6bf = 2131233073;
    /**
     * 1f6c0 has six ids, 3074 to 3079.
     */
    public static final int emoji_ios_1f6c0 = 2131233074;
    public static final int emoji_ios_1f6c0_1f3fb = 2131233075;
    public static final int emoji_ios_1f6c0_1f3fc = 2131233076;
    public static final int emoji_ios_1f6c0_1f3fd = 2131233077;
    public static final int emoji_ios_1f6c0_1f3fe = 2131233078;
    public static final int emoji_ios_1f6c0_1f3ff = 2131233079;
    public static final int emoji_ios_1f6c1 = 2131233080;
    public static final int emoji_ios_1f6c2 = 2131233081;
    public static final int emoji_ios_1f6c3 = 2131233082;
    public static final int emoji_ios_1f6c4 = 2131233083;
    public static final int emoji_ios_1f6c5 = 2131233084;
    /**
     * The names go from 1f6c5 to 1f6cb while the ids go from 3084 to 3085, so the id sequence
     * gives no hint of which names are absent.
     */
    public static final int emoji_ios_1f6cb = 2131233085;
    public static final int emoji_ios_1f6cc = 2131233086;
    public static final int emoji_ios_1f6cd = 2131233087;
    public static final int emoji_ios_1f6ce = 2131233088;
    public static final int emoji_ios_1f6cf = 2131233089;
    public static final int emoji_ios_1f6d0 = 2131233090;
    public static final int emoji_ios_1f6d1 = 2131233091;
    public static final int emoji_ios_1f6d2 = 2131233092;
    public static final int emoji_ios_1f6e0 = 2131233093;
    public static final int emoji_ios_1f6e1 = 2131233094;
    public static final int emoji_ios_1f6e2 = 2131233095;
    public static final int emoji_ios_1f6e3 = 2131233096;
    public static final int emoji_ios_1f6e4 = 2131233097;
    public static final int emoji_ios_1f6e5 = 2131233098;
    public static final int emoji_ios_1f6e9 = 2131233099;
    public static final int emoji_ios_1f6eb = 2131233100;
    public static final int emoji_ios_1f6ec = 2131233101;
    public static final int emoji_ios_1f6f0 = 2131233102;
    public static final int emoji_ios_1f6f3 = 2131233103;
    public static final int emoji_ios_1f6f4 = 2131233104;
    public static final int emoji_ios_1f6f5 = 2131233105;
    public static final int emoji_ios_1f6f6 = 2131233106;
    /**
     * 1f910 at 3107 follows 1f6f6 at 3106.
     */
    public static final int emoji_ios_1f910 = 2131233107;
    public static final int emoji_ios_1f911 = 2131233108;
    public static final int emoji_ios_1f912 = 2131233109;
    public static final int emoji_ios_1f913 = 2131233110;
    public static final int emoji_ios_1f914 = 2131233111;
    public static final int emoji_ios_1f915 = 2131233112;
    public static final int emoji_ios_1f916 = 2131233113;
    public static final int emoji_ios_1f917 = 2131233114;
    /**
     * 1f918 through 1f91b take six ids each, with bases at 3115, 3121, 3127 and 3133, 6 apart. The
     * 1f91b run closes with its _1f3ff form at 3138.
     */
    public static final int emoji_ios_1f918 = 2131233115;
    public static final int emoji_ios_1f918_1f3fb = 2131233116;
    public static final int emoji_ios_1f918_1f3fc = 2131233117;
    public static final int emoji_ios_1f918_1f3fd = 2131233118;
    public static final int emoji_ios_1f918_1f3fe = 2131233119;
    public static final int emoji_ios_1f918_1f3ff = 2131233120;
    public static final int emoji_ios_1f919 = 2131233121;
    public static final int emoji_ios_1f919_1f3fb = 2131233122;
    public static final int emoji_ios_1f919_1f3fc = 2131233123;
    public static final int emoji_ios_1f919_1f3fd = 2131233124;
    public static final int emoji_ios_1f919_1f3fe = 2131233125;
    public static final int emoji_ios_1f919_1f3ff = 2131233126;
    public static final int emoji_ios_1f91a = 2131233127;
    public static final int emoji_ios_1f91a_1f3fb = 2131233128;
    public static final int emoji_ios_1f91a_1f3fc = 2131233129;
    public static final int emoji_ios_1f91a_1f3fd = 2131233130;
    public static final int emoji_ios_1f91a_1f3fe = 2131233131;
    public static final int emoji_ios_1f91a_1f3ff = 2131233132;
    public static final int emoji_ios_1f91b = 2131233133;
    public static final int emoji_ios_1f91b_1f3fb = 2131233134;
    public static final int emoji_ios_1f91b_1f3fc = 2131233135;
    public static final int emoji_ios_1f91b_1f3fd = 2131233136;
    public static final int emoji_ios_1f91b_1f3fe = 2131233137;

// Drawable resource IDs for the iOS-style emoji set.
  public static final int emoji_ios_1f91b_1f3ff = 2131233138;

  /**
   * 1f91c takes six ids (3139 to 3144), 1f91d takes one (3145), and 1f91e takes six (3146 to
   * 3151).
   */
  public static final int emoji_ios_1f91c = 2131233139;

  public static final int emoji_ios_1f91c_1f3fb = 2131233140;

  public static final int emoji_ios_1f91c_1f3fc = 2131233141;

  public static final int emoji_ios_1f91c_1f3fd = 2131233142;

  public static final int emoji_ios_1f91c_1f3fe = 2131233143;

  public static final int emoji_ios_1f91c_1f3ff = 2131233144;

  public static final int emoji_ios_1f91d = 2131233145;

  public static final int emoji_ios_1f91e = 2131233146;

  public static final int emoji_ios_1f91e_1f3fb = 2131233147;

  public static final int emoji_ios_1f91e_1f3fc = 2131233148;

  public static final int emoji_ios_1f91e_1f3fd = 2131233149;

  public static final int emoji_ios_1f91e_1f3fe = 2131233150;

  public static final int emoji_ios_1f91e_1f3ff = 2131233151;

  public static final int emoji_ios_1f920 = 2131233152;

  public static final int emoji_ios_1f921 = 2131233153;

  public static final int emoji_ios_1f922 = 2131233154;

  public static final int emoji_ios_1f923 = 2131233155;

  public static final int emoji_ios_1f924 = 2131233156;

  public static final int emoji_ios_1f925 = 2131233157;

  /**
   * No plain emoji_ios_1f926 is declared; its forms start at 3158, right after 1f925 at 3157. Each
   * suffix has a _2640_fe0f and a _2642_fe0f form, so the run is twelve ids, 3158 to 3169, with
   * the two unsuffixed _200d_ forms last.
   */
  public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 2131233158;

  public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 2131233159;

  public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 2131233160;

  public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 2131233161;

  public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 2131233162;

  public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 2131233163;

  public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 2131233164;

  public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 2131233165;

  public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 2131233166;

  public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 2131233167;

  public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168;

  public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169;

  public static final int emoji_ios_1f927 = 2131233170;

  public static final int emoji_ios_1f928 = 2131233171;

  public static final int emoji_ios_1f929 = 2131233172;

  public static final int emoji_ios_1f92a = 2131233173;

  public static final int emoji_ios_1f92b = 2131233174;

  public static final int emoji_ios_1f92e = 2131233175;

  public static final int emoji_ios_1f92f = 2131233176;

  public static final int emoji_ios_1f930 = 2131233177;

  public static final int emoji_ios_1f930_1f3fb = 2131233178;

  public static final int emoji_ios_1f930_1f3fc = 2131233179;

  public static final int emoji_ios_1f930_1f3fd = 2131233180;

  public static final int emoji_ios_1f930_1f3fe = 2131233181;

  public static final int emoji_ios_1f930_1f3ff = 2131233182;

  public static final int emoji_ios_1f933 = 2131233183;

  public static final int emoji_ios_1f933_1f3fb = 2131233184;

  public static final int emoji_ios_1f933_1f3fc = 2131233185;

  public static final int emoji_ios_1f933_1f3fd = 2131233186;

  public static final int emoji_ios_1f933_1f3fe = 2131233187;

  public static final int emoji_ios_1f933_1f3ff = 2131233188;

  public static final int emoji_ios_1f934 = 2131233189;

  public static final int emoji_ios_1f934_1f3fb = 2131233190;

  public static final int emoji_ios_1f934_1f3fc = 2131233191;

  public static final int emoji_ios_1f934_1f3fd = 2131233192;

  public static final int emoji_ios_1f934_1f3fe = 2131233193;

  public static final int emoji_ios_1f934_1f3ff = 2131233194;

  public static final int emoji_ios_1f935 = 2131233195;

  public static final int emoji_ios_1f935_1f3fb = 2131233196;

  public static final int emoji_ios_1f935_1f3fc = 2131233197;

  public static final int emoji_ios_1f935_1f3fd = 2131233198;

  public static final int emoji_ios_1f935_1f3fe = 2131233199;

  public static final int emoji_ios_1f935_1f3ff = 2131233200;

  public static final int emoji_ios_1f936 = 2131233201;

  public static final int emoji_ios_1f936_1f3fb = 2131233202;

  public static final int emoji_ios_1f936_1f3fc = 2131233203;

  public static final int emoji_ios_1f936_1f3fd = 2131233204;

  public static final int emoji_ios_1f936_1f3fe = 2131233205;

  public static final int emoji_ios_1f936_1f3ff = 2131233206;

  /**
   * 1f937, 1f938 and 1f939 follow the 1f926 layout; 3207, 3219 and 3231 open twelve-id runs, 12
   * apart.
   */
  public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 2131233207;

  public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 2131233208;

  public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 2131233209;

  public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 2131233210;

  public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 2131233211;

  public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 2131233212;

  public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 2131233213;

  public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 2131233214;

  public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 2131233215;

  public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 2131233216;

  public static final int emoji_ios_1f937_200d_2640_fe0f = 2131233217;

  public static final int emoji_ios_1f937_200d_2642_fe0f = 2131233218;

  public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 2131233219;

  public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 2131233220;

  public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 2131233221;

  public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 2131233222;

  public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 2131233223;

  public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 2131233224;

  public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 2131233225;

  public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 2131233226;

  public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 2131233227;

  public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 2131233228;

  public static final int emoji_ios_1f938_200d_2640_fe0f = 2131233229;

  public static final int emoji_ios_1f938_200d_2642_fe0f = 2131233230;

  public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 2131233231;

  public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 2131233232;

  public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 2131233233;

  public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 2131233234;

  public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 2131233235;

  public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 2131233236;

  public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 2131233237;

  public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 2131233238;

  public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 2131233239;

  public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 2131233240;

  public static final int emoji_ios_1f939_200d_2640_fe0f = 2131233241;

  public static final int emoji_ios_1f939_200d_2642_fe0f = 2131233242;

  /**
   * 1f93a takes 3243, and 1f93c has just its two _200d_ forms, 3244 and 3245.
   */
  public static final int emoji_ios_1f93a = 2131233243;

  public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;

  public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;

  /**
   * 1f93d and 1f93e open twelve-id runs at 3246 and 3258.
   */
  public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 2131233246;

  public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 2131233247;

  public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 2131233248;

  public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 2131233249;

  public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 2131233250;

  public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 2131233251;

  public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 2131233252;

  public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 2131233253;

  public static final int emoji_ios_1f93d_1f3ff_200d_2640_fe0f = 2131233254;

  public static final int emoji_ios_1f93d_1f3ff_200d_2642_fe0f = 2131233255;

  public static final int emoji_ios_1f93d_200d_2640_fe0f = 2131233256;

  public static final int emoji_ios_1f93d_200d_2642_fe0f = 2131233257;

  public static final int emoji_ios_1f93e_1f3fb_200d_2640_fe0f = 2131233258;

  public static final int emoji_ios_1f93e_1f3fb_200d_2642_fe0f = 2131233259;

  public static final int emoji_ios_1f93e_1f3fc_200d_2640_fe0f = 2131233260;

  public static final int emoji_ios_1f93e_1f3fc_200d_2642_fe0f = 2131233261;

  public static final int emoji_ios_1f93e_1f3fd_200d_2640_fe0f = 2131233262;

  public static final int emoji_ios_1f93e_1f3fd_200d_2642_fe0f = 2131233263;

  public static final int emoji_ios_1f93e_1f3fe_200d_2640_fe0f = 2131233264;

  public static final int emoji_ios_1f93e_1f3fe_200d_2642_fe0f = 2131233265;

  public static final int emoji_ios_1f93e_1f3ff_200d_2640_fe0f = 2131233266;

  public static final int emoji_ios_1f93e_1f3ff_200d_2642_fe0f = 2131233267;

  public static final int emoji_ios_1f93e_200d_2640_fe0f = 2131233268;

  public static final int emoji_ios_1f93e_200d_2642_fe0f = 2131233269;

  public static final int emoji_ios_1f940 = 2131233270;

  public static final int emoji_ios_1f941 = 2131233271;

  public static final int emoji_ios_1f942 = 2131233272;

  public static final int emoji_ios_1f943 = 2131233273;

  public static final int emoji_ios_1f944 = 2131233274;

  public static final int emoji_ios_1f945 = 2131233275;

  /**
   * The names skip 1f946 while the ids go from 3275 to 3276.
   */
  public static final int emoji_ios_1f947 = 2131233276;

  public static final int emoji_ios_1f948 = 2131233277;

  public static final int emoji_ios_1f949 = 2131233278;

  public static final int emoji_ios_1f94a = 2131233279;

  public static final int emoji_ios_1f94b = 2131233280;

  public static final int emoji_ios_1f950 = 2131233281;

  public static final int emoji_ios_1f951 = 2131233282;

  public static final int emoji_ios_1f952 = 2131233283;

  public static final int emoji_ios_1f953 = 2131233284;

  public static final int emoji_ios_1f954 = 2131233285;

  public static final int emoji_ios_1f955 = 2131233286;

  public static final int emoji_ios_1f956 = 2131233287;

  public static final int emoji_ios_1f957 = 2131233288;

  public static final int emoji_ios_1f958 = 2131233289;

  public static final int emoji_ios_1f959 = 2131233290;

  public static final int emoji_ios_1f95a = 2131233291;

  public static final int emoji_ios_1f95b = 2131233292;

  public static final int emoji_ios_1f95c = 2131233293;

  public static final int emoji_ios_1f95d = 2131233294;

  public static final int emoji_ios_1f95e = 2131233295;

  /**
   * 1f95e at 3295 is followed by 1f973 at 3296.
   */
  public static final int emoji_ios_1f973 = 2131233296;

  public static final int emoji_ios_1f974 = 2131233297;

  public static final int emoji_ios_1f975 = 2131233298;

  public static final int emoji_ios_1f976 = 2131233299;

  public static final int emoji_ios_1f97a = 2131233300;

  public static final int emoji_ios_1f980 = 2131233301;

  public static final int emoji_ios_1f981 = 2131233302;

  public static final int emoji_ios_1f982 = 2131233303;

  public static final int emoji_ios_1f983 = 2131233304;

  public static final int emoji_ios_1f984 = 2131233305;

  public static final int emoji_ios_1f985 = 2131233306;

  public static final int emoji_ios_1f986 = 2131233307;

  public static final int emoji_ios_1f987 = 2131233308;

  public static final int emoji_ios_1f988 = 2131233309;

  public static final int emoji_ios_1f989 = 2131233310;

  public static final int emoji_ios_1f98a = 2131233311;

  public static final int emoji_ios_1f98b = 2131233312;

  public static final int emoji_ios_1f98c = 2131233313;

  public static final int emoji_ios_1f98d = 2131233314;

  public static final int emoji_ios_1f98e = 2131233315;

  public static final int emoji_ios_1f98f = 2131233316;

  public static final int emoji_ios_1f990 = 2131233317;

  public static final int emoji_ios_1f991 = 2131233318;

  public static final int emoji_ios_1f9c0 = 2131233319;

  public static final int emoji_ios_1f9d0 = 2131233320;

  public static final int emoji_ios_1f9e7 = 2131233321;

  public static final int emoji_ios_1f9e8 = 2131233322;

  /**
   * The four-digit names such as 203c start at 3323, right after 1f9e8 at 3322. Names of different
   * lengths sort as text, so 1f9e8 comes before 203c.
   */
  public static final int emoji_ios_203c = 2131233323;

  public static final int emoji_ios_2049 = 2131233324;

  public static final int emoji_ios_2122 = 2131233325;

  public static final int emoji_ios_2139 = 2131233326;

  public static final int emoji_ios_2194 = 2131233327;

  public static final int emoji_ios_2195 = 2131233328;

  public static final int emoji_ios_2196 = 2131233329;

  public static final int emoji_ios_2197 = 2131233330;

  public static final int emoji_ios_2198 = 2131233331;

  public static final int emoji_ios_2199 = 2131233332;

  public static final int emoji_ios_21a9 = 2131233333;

  public static final int emoji_ios_21aa = 2131233334;

  public static final int emoji_ios_231a = 2131233335;

  public static final int emoji_ios_231b = 2131233336;

  public static final int emoji_ios_2328 = 2131233337;

  public static final int emoji_ios_23e9 = 2131233338;

  public static final int emoji_ios_23ea = 2131233339;

  public static final int emoji_ios_23eb = 2131233340;

  public static final int emoji_ios_23ec = 2131233341;

  public static final int emoji_ios_23ed = 2131233342;

  public static final int emoji_ios_23ee = 2131233343;

  public static final int emoji_ios_23ef = 2131233344;

  public static final int emoji_ios_23f0 = 2131233345;

  public static final int emoji_ios_23f1 = 2131233346;

  public static final int emoji_ios_23f2 = 2131233347;

  public static final int emoji_ios_23f3 = 2131233348;

  public static final int emoji_ios_23f8 = 2131233349;

  public static final int emoji_ios_23f9 = 2131233350;

  public static final int emoji_ios_23fa = 2131233351;

  public static final int emoji_ios_24c2 = 2131233352;

  public static final int emoji_ios_25aa = 2131233353;

  public static final int emoji_ios_25ab = 2131233354;

  public static final int emoji_ios_25b6 = 2131233355;

  public static final int emoji_ios_25c0 = 2131233356;

  public static final int emoji_ios_25fb = 2131233357;

  public static final int emoji_ios_25fc = 2131233358;

  public static final int emoji_ios_25fd = 2131233359;

  public static final int emoji_ios_25fe = 2131233360;

  public static final int emoji_ios_2600 = 2131233361;

  public static final int emoji_ios_2601 = 2131233362;

  public static final int emoji_ios_2602 = 2131233363;

  public static final int emoji_ios_2603 = 2131233364;

  public static final int emoji_ios_2604 = 2131233365;

  public static final int emoji_ios_260e = 2131233366;

  public static final int emoji_ios_2611 = 2131233367;

  public static final int emoji_ios_2614 = 2131233368;

  public static final int emoji_ios_2615 = 2131233369;

  public static final int emoji_ios_2618 = 2131233370;

  /**
   * 261d takes six ids, 3371 to 3376.
   */
  public static final int emoji_ios_261d = 2131233371;

  public static final int emoji_ios_261d_1f3fb = 2131233372;

  public static final int emoji_ios_261d_1f3fc = 2131233373;

  public static final int emoji_ios_261d_1f3fd = 2131233374;

  public static final int emoji_ios_261d_1f3fe = 2131233375;

  public static final int emoji_ios_261d_1f3ff = 2131233376;

  public static final int emoji_ios_2620 = 2131233377;

  public static final int emoji_ios_2622 = 2131233378;

  public static final int emoji_ios_2623 = 2131233379;

  public static final int emoji_ios_2626 = 2131233380;

  public static final int emoji_ios_262a = 2131233381;

  public static final int emoji_ios_262e = 2131233382;

  public static final int emoji_ios_262f = 2131233383;

  public static final int emoji_ios_2638 = 2131233384;

  public static final int emoji_ios_2639 = 2131233385;

  public static final int emoji_ios_263a = 2131233386;

  public static final int emoji_ios_2648 = 2131233387;

  public static final int emoji_ios_2649 = 2131233388;

  public static final int emoji_ios_264a = 2131233389;

  public static final int emoji_ios_264b = 2131233390;

  public static final int emoji_ios_264c = 2131233391;

  public static final int emoji_ios_264d = 2131233392;

  public static final int emoji_ios_264e = 2131233393;

  public static final int emoji_ios_264f = 2131233394;

  public static final int emoji_ios_2650 = 2131233395;

  public static final int emoji_ios_2651 = 2131233396;

  public static final int emoji_ios_2652 = 2131233397;

  public static final int emoji_ios_2653 = 2131233398;

  public static final int emoji_ios_2660 = 2131233399;

  public static final int emoji_ios_2663 = 2131233400;

  public static final int emoji_ios_2665 = 2131233401;

  public static final int emoji_ios_2666 = 2131233402;

  public static final int emoji_ios_2668 = 2131233403;

  public static final int emoji_ios_267b = 2131233404;

  public static final int emoji_ios_267f = 2131233405;

  public static final int emoji_ios_2692 = 2131233406;

  public static final int emoji_ios_2693 = 2131233407;

  public static final int emoji_ios_2694 = 2131233408;

  public static final int emoji_ios_2696 = 2131233409;

  public static final int emoji_ios_2697 = 2131233410;

  public static final int emoji_ios_2699 = 2131233411;

  public static final int emoji_ios_269b = 2131233412;

  public static final int emoji_ios_269c = 2131233413;

  public static final int emoji_ios_26a0 = 2131233414;

  public static final int emoji_ios_26a1 = 2131233415;

  public static final int emoji_ios_26aa = 2131233416;

  public static final int emoji_ios_26ab = 2131233417;

  public static final int emoji_ios_26b0 = 2131233418;

  public static final int emoji_ios_26b1 = 2131233419;

  public static final int emoji_ios_26bd = 2131233420;

  public static final int emoji_ios_26be = 2131233421;

  public static final int emoji_ios_26c4 = 2131233422;

  public static final int emoji_ios_26c5 = 2131233423;

  public static final int emoji_ios_26c8 = 2131233424;

  public static final int emoji_ios_26ce = 2131233425;

  public static final int emoji_ios_26cf = 2131233426;

  public static final int emoji_ios_26d1 = 2131233427;

  public static final int emoji_ios_26d3 = 2131233428;

  public static final int emoji_ios_26d4 = 2131233429;

  public static final int emoji_ios_26e9 = 2131233430;

  public static final int emoji_ios_26ea = 2131233431;

  public static final int emoji_ios_26f0 = 2131233432;

  public static final int emoji_ios_26f1 = 2131233433;

  public static final int emoji_ios_26f2 = 2131233434;

  public static final int emoji_ios_26f3 = 2131233435;

  public static final int emoji_ios_26f4 = 2131233436;

  public static final int emoji_ios_26f5 = 2131233437;

  public static final int emoji_ios_26f7 = 2131233438;

  public static final int emoji_ios_26f8 = 2131233439;

  /**
   * 26f9 takes twelve ids, 3440 to 3451; the twelfth is its _fe0f_200d_2640_fe0f form at 3451.
   */
  public static final int emoji_ios_26f9 = 2131233440;

  public static final int emoji_ios_26f9_1f3fb = 2131233441;

  public static final int emoji_ios_26f9_1f3fb_200d_2640_fe0f = 2131233442;

  public static final int emoji_ios_26f9_1f3fc = 2131233443;

  public static final int emoji_ios_26f9_1f3fc_200d_2640_fe0f = 2131233444;

  public static final int emoji_ios_26f9_1f3fd = 2131233445;

  public static final int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 2131233446;

  public static final int emoji_ios_26f9_1f3fe = 2131233447;

  public static final int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 2131233448;

  public static final int emoji_ios_26f9_1f3ff = 2131233449;

  public static final int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 2131233450;

/**
 * Holds a run of static drawable resource ids.
 */
    public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;
    public static final int emoji_ios_26fa = 2131233452;
    public static final int emoji_ios_26fd = 2131233453;
    public static final int emoji_ios_2702 = 2131233454;
    public static final int emoji_ios_2705 = 2131233455;
    public static final int emoji_ios_2708 = 2131233456;
    public static final int emoji_ios_2709 = 2131233457;
    /**
     * 270a, 270b, 270c and 270d start at 3458, 3464, 3470 and 3476, each with a run of six ids.
     */
    public static final int emoji_ios_270a = 2131233458;
    public static final int emoji_ios_270a_1f3fb = 2131233459;
    public static final int emoji_ios_270a_1f3fc = 2131233460;
    public static final int emoji_ios_270a_1f3fd = 2131233461;
    public static final int emoji_ios_270a_1f3fe = 2131233462;
    public static final int emoji_ios_270a_1f3ff = 2131233463;
    public static final int emoji_ios_270b = 2131233464;
    public static final int emoji_ios_270b_1f3fb = 2131233465;
    public static final int emoji_ios_270b_1f3fc = 2131233466;
    public static final int emoji_ios_270b_1f3fd = 2131233467;
    public static final int emoji_ios_270b_1f3fe = 2131233468;
    public static final int emoji_ios_270b_1f3ff = 2131233469;
    public static final int emoji_ios_270c = 2131233470;
    public static final int emoji_ios_270c_1f3fb = 2131233471;
    public static final int emoji_ios_270c_1f3fc = 2131233472;
    public static final int emoji_ios_270c_1f3fd = 2131233473;
    public static final int emoji_ios_270c_1f3fe = 2131233474;
    public static final int emoji_ios_270c_1f3ff = 2131233475;
    public static final int emoji_ios_270d = 2131233476;
    public static final int emoji_ios_270d_1f3fb = 2131233477;
    public static final int emoji_ios_270d_1f3fc = 2131233478;
    public static final int emoji_ios_270d_1f3fd = 2131233479;
    public static final int emoji_ios_270d_1f3fe = 2131233480;
    public static final int emoji_ios_270d_1f3ff = 2131233481;
    public static final int emoji_ios_270f = 2131233482;
    public static final int emoji_ios_2712 = 2131233483;
    public static final int emoji_ios_2714 = 2131233484;
    public static final int emoji_ios_2716 = 2131233485;
    public static final int emoji_ios_271d = 2131233486;
    public static final int emoji_ios_2721 = 2131233487;
    public static final int emoji_ios_2728 = 2131233488;
    public static final int emoji_ios_2733 = 2131233489;
    public static final int emoji_ios_2734 = 2131233490;
    public static final int emoji_ios_2744 = 2131233491;
    public static final int emoji_ios_2747 = 2131233492;
    public static final int emoji_ios_274c = 2131233493;
    public static final int emoji_ios_274e = 2131233494;
    public static final int emoji_ios_2753 = 2131233495;
    public static final int emoji_ios_2754 = 2131233496;
    public static final int emoji_ios_2755 = 2131233497;
    public static final int emoji_ios_2757 = 2131233498;
    public static final int emoji_ios_2763 = 2131233499;
    public static final int emoji_ios_2764 = 2131233500;
    public static final int emoji_ios_2795 = 2131233501;
    public static final int emoji_ios_2796 = 2131233502;
    public static final int emoji_ios_2797 = 2131233503;
    public static final int emoji_ios_27a1 = 2131233504;
    public static final int emoji_ios_27b0 = 2131233505;
    public static final int emoji_ios_27bf = 2131233506;
    public static final int emoji_ios_2934 = 2131233507;
    public static final int emoji_ios_2935 = 2131233508;
    public static final int emoji_ios_2b05 = 2131233509;
    public static final int emoji_ios_2b06 = 2131233510;
    public static final int emoji_ios_2b07 = 2131233511;
    public static final int emoji_ios_2b1b = 2131233512;
    public static final int emoji_ios_2b1c = 2131233513;
    public static final int emoji_ios_2b50 = 2131233514;
    public static final int emoji_ios_2b55 = 2131233515;
    public static final int emoji_ios_3030 = 2131233516;
    public static final int emoji_ios_303d = 2131233517;
    public static final int emoji_ios_3297 = 2131233518;
    public static final int emoji_ios_3299 = 2131233519;
    /**
     * The eight emoji_ios_category entries are contiguous, 2131233520 to 2131233527, and
     * emoji_recent takes the next id, 3528.
     */
    public static final int emoji_ios_category_activity = 2131233520;
    public static final int emoji_ios_category_flags = 2131233521;
    public static final int emoji_ios_category_food = 2131233522;
    public static final int emoji_ios_category_nature = 2131233523;
    public static final int emoji_ios_category_objects = 2131233524;
    public static final int emoji_ios_category_people = 2131233525;
    public static final int emoji_ios_category_symbols = 2131233526;
    public static final int emoji_ios_category_travel = 2131233527;
    public static final int emoji_recent = 2131233528;
    /**
     * After emoji_recent at 2131233528, the values 3529 to 3531 are unnamed. file_default_icon is
     * 3532 and file_img_bg_grey01 is 3535.
     */
    public static final int file_default_icon = 2131233532;
    public static final int file_img_bg_grey01 = 2131233535;
    /**
     * The four fragmentation entries take 2131233550 to 3553, after a gap of fourteen values (3536
     * to 3549).
     */
    public static final int fragmentation_help = 2131233550;
    public static final int fragmentation_ic_expandable = 2131233551;
    public static final int fragmentation_ic_right = 2131233552;
    public static final int fragmentation_ic_stack = 2131233553;
    public static final int ghost = 2131233554;
    public static final int gradient_home_bg = 2131233556;
    public static final int grid_gif_icon = 2131233557;
    public static final int grid_video_icon = 2131233558;
    /**
     * horizontal_divider is at 2131233572, and the next entry jumps to 3599, so the twenty-six
     * values between them are unnamed.
     */
    public static final int horizontal_divider = 2131233572;
    public static final int ic_anonymity_cannot_check = 2131233599;
    /**
     * ic_anonymity_check and check1 to check7 take 3600 to 3607, so ic_anonymity_check + n is
     * check{n}; for example 3600 + 5 = 3605 for check5. ic_anonymity_un_check follows at 3608.
     */
    public static final int ic_anonymity_check = 2131233600;
    public static final int ic_anonymity_check1 = 2131233601;
    public static final int ic_anonymity_check2 = 2131233602;
    public static final int ic_anonymity_check3 = 2131233603;
    public static final int ic_anonymity_check4 = 2131233604;
    public static final int ic_anonymity_check5 = 2131233605;
    public static final int ic_anonymity_check6 = 2131233606;
    public static final int ic_anonymity_check7 = 2131233607;
    public static final int ic_anonymity_un_check = 2131233608;
    public static final int ic_answer_click = 2131233609;
    public static final int ic_answer_normal = 2131233610;
    public static final int ic_app_file_header = 2131233611;
    public static final int ic_app_tel_header = 2131233612;
    public static final int ic_apps_all = 2131233613;
    public static final int ic_archived_channel = 2131233614;
    /**
     * The ic_call entries from 2131233621 to 3629 mostly come as click/normal pairs with click
     * first: add 3621/3622, more 3624/3625, mute 3626/3627.
     */
    public static final int ic_call_add_click = 2131233621;
    public static final int ic_call_add_normal = 2131233622;
    public static final int ic_call_btn_bg = 2131233623;
    public static final int ic_call_more_click = 2131233624;
    public static final int ic_call_more_normal = 2131233625;
    public static final int ic_call_mute_click = 2131233626;
    public static final int ic_call_mute_normal = 2131233627;
    public static final int ic_call_muted = 2131233628;
    public static final int ic_call_normal = 2131233629;
    public static final int ic_call_red = 2131233633;
    public static final int ic_cancel_download_orgimg = 2131233634;
    /**
     * ic_channel, ic_channel_private and ic_channel_public are 2131233635 to 3637, and
     * ic_chat_img_loading follows at 3638.
     */
    public static final int ic_channel = 2131233635;
    public static final int ic_channel_private = 2131233636;
    public static final int ic_channel_public = 2131233637;
    public static final int ic_chat_img_loading = 2131233638;
    /**
     * ic_choose_user and its seven numbered forms fill 2131233646 to 3653; base + 7 = 3653 is
     * ic_choose_user7.
     */
    public static final int ic_choose_user = 2131233646;
    public static final int ic_choose_user1 = 2131233647;
    public static final int ic_choose_user2 = 2131233648;
    public static final int ic_choose_user3 = 2131233649;
    public static final int ic_choose_user4 = 2131233650;
    public static final int ic_choose_user5 = 2131233651;
    public static final int ic_choose_user6 = 2131233652;
    public static final int ic_choose_user7 = 2131233653;
    public static final int ic_close_x = 2131233657;
    public static final int ic_contact = 2131233659;
    public static final int ic_contact_active = 2131233660;
    public static final int ic_contact_guest = 2131233661;
    /**
     * The five ic_default_avatar entries are contiguous, 2131233662 to 3666.
     */
    public static final int ic_default_avatar = 2131233662;
    public static final int ic_default_avatar_round = 2131233663;
    public static final int ic_default_avatar_spuare = 2131233664;
    public static final int ic_default_avatar_spuare_round_corner = 2131233665;
    public static final int ic_default_avatar_spuare_round_corner_serviceno = 2131233666;
    public static final int ic_default_medal_transparent = 2131233667;
    public static final int ic_detail_info_bg = 2131233668;
    public static final int ic_dialog_alert = 2131233669;
    public static final int ic_discover_channel = 2131233670;
    public static final int ic_download_cancel = 2131233671;
    public static final int ic_emoji_input_delete = 2131233677;
    public static final int ic_emoji_sad = 2131233678;
    /**
     * ic_emoji_tab_0 to ic_emoji_tab_8 occupy 2131233679 to 3687, so tab n is 3679 + n; tab_8 is
     * 3679 + 8 = 3687.
     */
    public static final int ic_emoji_tab_0 = 2131233679;
    public static final int ic_emoji_tab_1 = 2131233680;
    public static final int ic_emoji_tab_2 = 2131233681;
    public static final int ic_emoji_tab_3 = 2131233682;
    public static final int ic_emoji_tab_4 = 2131233683;
    public static final int ic_emoji_tab_5 = 2131233684;
    public static final int ic_emoji_tab_6 = 2131233685;
    public static final int ic_emoji_tab_7 = 2131233686;
    public static final int ic_emoji_tab_8 = 2131233687;
    /**
     * Each of the nine ic_emoji_type names has a _selected form one id higher, from activity at
     * 3688/3689 to travel at 3704/3705. That is 18 ids in all, so selected = plain + 1 across this
     * block.
     */
    public static final int ic_emoji_type_activity = 2131233688;
    public static final int ic_emoji_type_activity_selected = 2131233689;
    public static final int ic_emoji_type_animals = 2131233690;
    public static final int ic_emoji_type_animals_selected = 2131233691;
    public static final int ic_emoji_type_flags = 2131233692;
    public static final int ic_emoji_type_flags_selected = 2131233693;
    public static final int ic_emoji_type_food = 2131233694;
    public static final int ic_emoji_type_food_selected = 2131233695;
    public static final int ic_emoji_type_objects = 2131233696;
    public static final int ic_emoji_type_objects_selected = 2131233697;
    public static final int ic_emoji_type_recent = 2131233698;
    public static final int ic_emoji_type_recent_selected = 2131233699;
    public static final int ic_emoji_type_smileys = 2131233700;
    public static final int ic_emoji_type_smileys_selected = 2131233701;
    public static final int ic_emoji_type_symbols = 2131233702;
    public static final int ic_emoji_type_symbols_selected = 2131233703;
    public static final int ic_emoji_type_travel = 2131233704;
    public static final int ic_emoji_type_travel_selected = 2131233705;
    public static final int ic_fail = 2131233706;
    /**
     * ic_file_choosed, download_cancel, unchoose and upload take 2131233707 to 3710.
     */
    public static final int ic_file_choosed = 2131233707;
    public static final int ic_file_download_cancel = 2131233708;
    public static final int ic_file_unchoose = 2131233709;
    public static final int ic_file_upload = 2131233710;
    public static final int ic_guest = 2131233712;
    public static final int ic_guide_pop_triangle = 2131233713;
    /**
     * The ic_hand_free and ic_hung_up pairs put click first, at 3714/3715 and 3719/3720.
     */
    public static final int ic_hand_free_click = 2131233714;
    public static final int ic_hand_free_normal = 2131233715;
    public static final int ic_host = 2131233718;
    public static final int ic_hung_up_click = 2131233719;
    public static final int ic_hung_up_normal = 2131233720;
    public static final int ic_icon_trend_normal = 2131233725;
    public static final int ic_icon_trend_selected = 2131233726;
    public static final int ic_key_service_show = 2131233733;
    public static final int ic_key_show = 2131233734;
    /**
     * The four ic_keyboard forms take 2131233735 to 3738.
     */
    public static final int ic_keyboard = 2131233735;
    public static final int ic_keyboard_active = 2131233736;
    public static final int ic_keyboard_active_chat = 2131233737;
    public static final int ic_keyboard_chat = 2131233738;
    public static final int ic_launcher = 2131233739;
    public static final int ic_left_arrow = 2131233741;
    public static final int ic_load_failed = 2131233742;
    public static final int ic_loading = 2131233743;
    public static final int ic_loading_rotate = 2131233744;
    public static final int ic_local_file = 2131233745;
    public static final int ic_media_fragment = 2131233746;
    /**
     * There is no gap from ic_menu_add at 2131233747 to ic_menutransfer_active at 3765: nineteen
     * ids for nineteen declarations.
     */
    public static final int ic_menu_add = 2131233747;
    public static final int ic_menu_add_grey = 2131233748;
    public static final int ic_menu_archive = 2131233749;
    public static final int ic_menu_close_clear_cancel = 2131233750;
    public static final int ic_menu_copy = 2131233751;
    public static final int ic_menu_copy_holo_light = 2131233752;
    public static final int ic_menu_delete = 2131233753;
    public static final int ic_menu_delete_grey = 2131233754;
    public static final int ic_menu_edit = 2131233755;
    public static final int ic_menu_import = 2131233756;
    public static final int ic_menu_import_grey = 2131233757;
    public static final int ic_menu_log = 2131233758;
    public static final int ic_menu_pause = 2131233759;
    public static final int ic_menu_play = 2131233760;
    public static final int ic_menu_save = 2131233761;
    public static final int ic_menu_share = 2131233762;
    public static final int ic_menu_view = 2131233763;
    public static final int ic_menutransfer = 2131233764;
    public static final int ic_menutransfer_active = 2131233765;
    public static final int ic_minimize = 2131233766;
    public static final int ic_minimize_view = 2131233767;
    /**
     * The ic_mtrl_chip entries take 2131233769 to 3771, after 3768 is skipped.
     */
    public static final int ic_mtrl_chip_checked_black = 2131233769;
    public static final int ic_mtrl_chip_checked_circle = 2131233770;
    public static final int ic_mtrl_chip_close_circle = 2131233771;
    /**
     * ic_mute click, normal and unclickable take 2131233772 to 3774.
     */
    public static final int ic_mute_click = 2131233772;
    public static final int ic_mute_normal = 2131233773;
    public static final int ic_mute_unclickable = 2131233774;
    public static final int ic_my_qrcode_bg = 2131233775;
    public static final int ic_navigation_arrow_back = 2131233776;
    public static final int ic_navigation_arrow_forward = 2131233777;
    public static final int ic_new = 2131233779;
    public static final int ic_no_call_meeting = 2131233780;
    public static final int ic_no_channel = 2131233781;
    public static final int ic_office_phone = 2131233784;
    /**
     * This blank final gets 2131233785 in the static block: one above ic_office_phone at 3784 and
     * four below ic_pull_down at 3789. Since it is assigned rather than initialised, callers read
     * it at run time and it cannot serve as a switch case label.
     */
    public static final int ic_org;
    public static final int ic_pull_down = 2131233789;
    public static final int ic_pulltorefresh_arrow = 2131233790;
    /**
     * ic_pulltorefresh_arrow is 3790, this entry 3792 and ic_qt_file 3793; the ids follow the
     * declaration order here, whatever the names.
     */
    public static final int ic_valmeno_logo = 2131233792;
    public static final int ic_qt_file = 2131233793;
    public static final int ic_questions = 2131233794;
    public static final int ic_quick = 2131233795;
    public static final int ic_receipt = 2131233796;
    public static final int ic_rectangle = 2131233797;
    public static final int ic_red_flag = 2131233798;
    public static final int ic_right_arrow = 2131233800;
    public static final int ic_scan = 2131233801;
    public static final int ic_search = 2131233802;
    public static final int ic_service_item = 2131233805;
    public static final int ic_serviceno_new = 2131233807;
    public static final int ic_serviceno_unde_menu = 2131233808;
    public static final int ic_sort = 2131233812;
    public static final int ic_spread_menu = 2131233813;
    /**
     * The four ic_stat_vpn entries are contiguous, 2131233814 to 3817.
     */
    public static final int ic_stat_vpn = 2131233814;
    public static final int ic_stat_vpn_empty_halo = 2131233815;
    public static final int ic_stat_vpn_offline = 2131233816;
    public static final int ic_stat_vpn_outline = 2131233817;
    public static final int ic_success = 2131233818;
    public static final int ic_switch_audio = 2131233819;
    public static final int ic_switch_camera = 2131233820;
    public static final int ic_switch_to_audio = 2131233822;
    /**
     * ic_tab_contact_bg to ic_task_img_bg take 2131233823 to 3827.
     */
    public static final int ic_tab_contact_bg = 2131233823;
    public static final int ic_tab_service = 2131233824;
    public static final int ic_tab_service_active = 2131233825;
    public static final int ic_tab_service_bg = 2131233826;
    public static final int ic_task_img_bg = 2131233827;
    public static final int ic_telephone = 2131233829;
    public static final int ic_telephone_conference = 2131233830;
    public static final int ic_threepoint = 2131233832;
    public static final int ic_title_add = 2131233833;
    public static final int ic_title_add_popup = 2131233834;
    public static final int ic_title_add_popup_active = 2131233835;
    public static final int ic_user = 2131233838;
    public static final int ic_video_call_other = 2131233840;
    public static final int ic_video_call_red = 2131233841;
    public static final int ic_video_call_self = 2131233842;
    public static final int ic_voice = 2131233847;
    /**
     * ic_voice_play_receive, receive1 and receive2 take 3850 to 3852, and the three send forms
     * take 3853 to 3855, so receive + 3 is send.
     */
    public static final int ic_voice_play_receive = 2131233850;
    public static final int ic_voice_play_receive1 = 2131233851;
    public static final int ic_voice_play_receive2 = 2131233852;
    public static final int ic_voice_play_send = 2131233853;
    public static final int ic_voice_play_send1 = 2131233854;
    public static final int ic_voice_play_send2 = 2131233855;
    public static final int ic_voice_small = 2131233859;
    public static final int ic_voice_small_active = 2131233860;
    public static final int ic_web_notify = 2131233866;
    /**
     * The three icn_already_selected entries take 2131233868 to 3870.
     */
    public static final int icn_already_selected_highlight = 2131233868;
    public static final int icn_already_selected_normal = 2131233869;
    public static final int icn_already_selected_normal_press = 2131233870;
    /**
     * The ids are unbroken from icn_app_navigatio_down_arrow at 2131233871 to
     * icn_close_expression_search at 3883: thirteen in a row.
     */
    public static final int icn_app_navigatio_down_arrow = 2131233871;
    public static final int icn_app_navigatio_up_arrow = 2131233872;
    public static final int icn_ar = 2131233873;
    public static final int icn_arrow_contacts_org = 2131233874;
    public static final int icn_arrow_fold = 2131233875;
    public static final int icn_arrow_org = 2131233876;
    public static final int icn_arrow_org_current = 2131233877;
    public static final int icn_arrow_search_org = 2131233878;
    public static final int icn_arrow_unfold = 2131233879;
    public static final int icn_article_loading = 2131233880;
    public static final int icn_check_normal = 2131233881;
    public static final int icn_check_white = 2131233882;
    public static final int icn_close_expression_search = 2131233883;
    public static final int icn_collection = 2131233885;
    public static final int icn_complete_normal = 2131233886;
    public static final int icn_delete_history_record = 2131233887;
    public static final int icn_detail = 2131233888;
    public static final int icn_emoj = 2131233890;
    /**
     * icn_expression_management through icn_guide_normal_sign run 2131233891 to 3898.
     */
    public static final int icn_expression_management = 2131233891;
    public static final int icn_expression_search = 2131233892;
    public static final int icn_expression_search_no_results = 2131233893;
    public static final int icn_expression_searcheck = 2131233894;
    public static final int icn_gif_send_error = 2131233895;
    public static final int icn_grouping = 2131233896;
    public static final int icn_guide_normal_free = 2131233897;
    public static final int icn_guide_normal_sign = 2131233898;
    public static final int icn_mem_search = 2131233900;
    public static final int icn_not_selected_normal = 2131233901;
    public static final int icn_org = 2131233902;
    public static final int icn_participant_normal = 2131233903;
    public static final int icn_remind_highlight = 2131233906;
    public static final int icn_remind_highlighting = 2131233907;
    public static final int icn_remind_normal = 2131233908;
    public static final int icn_retract = 2131233909;
    public static final int icn_scan_highlight = 2131233910;
    public static final int icn_scan_normal = 2131233911;
    /**
     * This blank final is set to 2131233912 in the static block, between icn_scan_normal at 3911
     * and icn_send_task_fail at 3913. icn_switch_dots, a separate literal constant, is 3918.
     */
    public static final int icn_selected_switch_dots;
    public static final int icn_send_task_fail = 2131233913;
    public static final int icn_service_mark = 2131233914;
    public static final int icn_spread = 2131233916;
    public static final int icn_subscription_avatar = 2131233917;
    public static final int icn_switch_dots = 2131233918;
    public static final int icn_tab4_mine = 2131233919;
    public static final int icn_tab4_mine_active = 2131233920;
    public static final int icn_task_normal = 2131233922;
    public static final int icn_team_news_avatar = 2131233924;
    /**
     * icn_tel_already, normal and not at 3925 to 3927, together with the four icn_time entries at
     * 3928 to 3931, form seven ids in a row.
     */
    public static final int icn_tel_already = 2131233925;
    public static final int icn_tel_normal = 2131233926;
    public static final int icn_tel_not = 2131233927;
    public static final int icn_time_a_normal = 2131233928;
    public static final int icn_time_b_normal = 2131233929;
    public static final int icn_time_highlight = 2131233930;
    public static final int icn_time_normal = 2131233931;
    public static final int icn_vertical_line = 2131233933;
    /**
     * The icon_add entries run 2131233935 to 3939.
     */
    public static final int icon_add_black_normal = 2131233935;
    public static final int icon_add_black_pressed = 2131233936;
    public static final int icon_add_button_bg = 2131233937;
    public static final int icon_add_cloud = 2131233938;
    public static final int icon_add_group_member = 2131233939;
    public static final int icon_addimages = 2131233943;
    public static final int icon_addimages_active = 2131233944;
    public static final int icon_arrow_up = 2131233960;
    public static final int icon_attachment_gray = 2131233963;
    public static final int icon_attachment_normal = 2131233964;
    public static final int icon_attachment_pressed = 2131233965;
    /**
     * The icon_avatar entries are channel private and public at 3970 and 3971, then fail_round,
     * fail_square and group at 3973 to 3975.
     */
    public static final int icon_avatar_channel_private = 2131233970;
    public static final int icon_avatar_channel_public = 2131233971;
    public static final int icon_avatar_fail_round = 2131233973;
    public static final int icon_avatar_fail_square = 2131233974;
    public static final int icon_avatar_group = 2131233975;
    public static final int icon_back = 2131233980;
    public static final int icon_back_white = 2131233982;
    /**
     * icon_bot, icon_bot_positive and icon_bot_round take 2131233986 to 3988.
     */
    public static final int icon_bot = 2131233986;
    public static final int icon_bot_positive = 2131233987;
    public static final int icon_bot_round = 2131233988;
    public static final int icon_burger_cloud = 2131233990;
    public static final int icon_business_list_close = 2131233992;
    public static final int icon_caller = 2131233999;
    /**
     * The icon_camera forms take 2131234000 to 2131234003, and icon_channel_checked, private and
     * public follow at 4004 to 4006.
     */
    public static final int icon_camera = 2131234000;
    public static final int icon_camera_en = 2131234001;
    public static final int icon_camera_nor = 2131234002;
    public static final int icon_camera_press = 2131234003;
    public static final int icon_channel_checked = 2131234004;
    public static final int icon_channel_private = 2131234005;
    public static final int icon_channel_public = 2131234006;
    public static final int icon_chat_retry = 2131234013;
    public static final int icon_chat_retry_active = 2131234014;
    public static final int icon_chat_send_call_video_normal = 2131234015;
    public static final int icon_chat_send_call_video_pressed = 2131234016;
    /**
     * The icon_chat_title_app_detail pair, 4036 and 4037, sits twenty-one ids above the
     * icon_chat_send_call_video pair at 4015 and 4016.
     */
    public static final int icon_chat_title_app_detail_normal = 2131234036;
    public static final int icon_chat_title_app_detail_pressed = 2131234037;
    public static final int icon_check = 2131234040;
    public static final int icon_check_avatar = 2131234041;
    public static final int icon_check_cannot_check = 2131234042;
    /**
     * This blank final is set to 2131234043 in the static block, between icon_check_cannot_check
     * at 4042 and icon_checked at 4045.
     */
    public static final int icon_check_check;
    /**
     * This blank final is set to 2131234044, one above icon_check_check. The check/uncheck pair
     * keeps adjacent ids even though neither field is a compile-time constant.
     */
    public static final int icon_check_uncheck;
    public static final int icon_checked = 2131234045;
    public static final int icon_choice_user_nodata = 2131234046;
    public static final int icon_choose_avatar = 2131234047;
    public static final int icon_choose_local_avater = 2131234048;
    public static final int icon_close = 2131234051;
    /**
     * This field gets 2131234052 in the static block, between icon_close at 4051 and
     * icon_cloud_drive_not_open at 4053. With it, the icon_cloud_drive entries fill 4052 to 4055.
     */
    public static final int icon_cloud_drive_folder;
    public static final int icon_cloud_drive_not_open = 2131234053;
    public static final int icon_cloud_drive_space = 2131234054;
    public static final int icon_cloud_drive_upload_failed = 2131234055;
    public static final int icon_collapse = 2131234056;
    /**
     * This field takes its value from the other R.drawable class in the static block, so no number
     * for it appears in this file. Its literal neighbours are icon_collapse at 4056 and
     * icon_collection at 4059.
     */
    public static final int icon_collect_cloud_highlight;
    /**
     * This field has the same source as the highlight field above it; the static block reads both.
     */
    public static final int icon_collect_cloud_normal;
    public static final int icon_collection = 2131234059;
    public static final int icon_contacts_choose_group = 2131234064;
    public static final int icon_create_excel_file_cloud = 2131234075;
    /**
     * This field is copied from the other R.drawable class. Its literal neighbours are 4075 and
     * 4077, but nothing in this file fixes its own value.
     */
    public static final int icon_create_new_folder_cloud;
    public static final int icon_create_ppt_file_cloud = 2131234077;
    public static final int icon_create_word_file_cloud = 2131234079;
    /**
     * This field is copied from the other R.drawable class. The literal ids around it jump from
     * 4079 to icon_folder at 4166.
     */
    public static final int icon_file_cloud2;
    public static final int icon_folder = 2131234166;
    /**
     * icon_up_file_cloud at 2131234489 is 323 above icon_folder's 2131234166, leaving 322 unnamed
     * values between the two literals.
     */
    public static final int icon_up_file_cloud = 2131234489;
    /**
     * The last declaration is blank like the five before it that read from the other R.drawable
     * class; its value exists only through that read in the static block.
     */
    public static final int pic_selected_cloud_highlight;

    static {
        // The ids these have in the other drawable holders; the last six are in none, so aapt numbers them.
        bg_file_idle = 2131230956;
        // These statements give the ten literal-valued blank finals their numbers. Because they
        // are assignments, not initializers, the fields stay non-constant, and each reader goes
        // through DrawableIds at run time, which runs this block on the first such read. Their
        // order does not matter, since none of them reads another.
        btn_white_normal = 2131231229;
        btn_white_pressed = 2131231231;
        // 2131231236 is the lowest of the button_ ids, one below
        // button_ff_white_selector_corner_10 at 1237.
        button_disable_corner_8 = 2131231236;
        button_gradient_selector = 2131231238;
        ic_org = 2131233785;
        icn_selected_switch_dots = 2131233912;
        icon_check_check = 2131234043;
        icon_check_uncheck = 2131234044;
        icon_cloud_drive_folder = 2131234052;
        // From here, six fields take the same-named field of another R.drawable class. If that
        // field is a constant in its own class, javac copies its number into this block; otherwise
        // the number is read when DrawableIds is initialised. Either way these six stay
        // non-constant in DrawableIds. If that class cannot be loaded, the first read of any field
        // set here fails, while callers of the literal constants are unaffected because those
        // values were compiled into them.
        bg_file_filter_item_normal = com.cisdi.im.R.drawable.bg_file_filter_item_normal;
        icon_collect_cloud_highlight = com.cisdi.im.R.drawable.icon_collect_cloud_highlight;
        icon_collect_cloud_normal = com.cisdi.im.R.drawable.icon_collect_cloud_normal;
        icon_create_new_folder_cloud = com.cisdi.im.R.drawable.icon_create_new_folder_cloud;
        icon_file_cloud2 = com.cisdi.im.R.drawable.icon_file_cloud2;
        // This is the last assignment. Once the block finishes, all sixteen blank finals hold a
        // value, which Java requires for the class to compile at all.
        pic_selected_cloud_highlight = com.cisdi.im.R.drawable.pic_selected_cloud_highlight;
    }
}
