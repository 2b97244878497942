/*
 * Defines one public static final int for each drawable name, so other code can pick an image by
 * naming a field instead of writing its number. Most fields get a literal value where they are
 * declared, which makes each of them a compile-time constant that the compiler copies into any
 * class that reads it. Eight fields are declared without a value and receive it once in the static
 * block at the end of the class, so they hold a value only after the class has been initialized.
 * The class declares no methods and no mutable state. It is a table of names and numbers, listed
 * for the most part in rising numeric order.
 */
package app.emoji;

/**
 * Drawable resource id constants.
 */
public final class DrawableIds {
    /**
     * The initializer is a literal, so this field is a constant variable. Every class that reads
     * it is compiled with 2131230746 copied in, so editing the number here changes nothing for
     * those classes until they are recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2131230746;
    /**
     * This value is exactly one more than the line above, 2131230747 against 2131230746. The class
     * does not keep that step everywhere, so callers must use the field and never compute an id by
     * adding an offset to a neighbour's value.
     */
    public static final int abc_action_bar_item_background_material=2131230747;
    /**
     * Field order and value order agree in this stretch. abc_btn_borderless_material at 2131230748
     * comes before abc_btn_check_material at 2131230749, and the names sort the same way, which
     * makes it easy to see where a new entry belongs.
     */
    public static final int abc_btn_borderless_material=2131230748;
    public static final int abc_btn_check_material=2131230749;
    /**
     * abc_btn_check_material_anim, at 2131230750, sorts after abc_btn_check_material because a
     * name that extends a shorter name sorts after it. The same rule puts each suffixed variant
     * right after its bare name throughout the class.
     */
    public static final int abc_btn_check_material_anim=2131230750;
    /**
     * The _000 and _015 endings are plain text inside the identifier. The class attaches no
     * meaning to them, and the two fields simply hold the next two values, 2131230751 and
     * 2131230752.
     */
    public static final int abc_btn_check_to_on_mtrl_000=2131230751;
    public static final int abc_btn_check_to_on_mtrl_015=2131230752;
    /**
     * abc_btn_colored_material, at 2131230753, lands after the check names because the o in
     * colored sorts after the h in check. Ordering in this run is character by character.
     */
    public static final int abc_btn_colored_material=2131230753;
    public static final int abc_btn_default_mtrl_shape=2131230754;
    /**
     * The four radio fields from 2131230755 to 2131230758 have the same shape as the four check
     * fields above them: a base, an _anim form and two numbered transition names. They follow the
     * default shape field at 2131230754.
     */
    public static final int abc_btn_radio_material=2131230755;
    public static final int abc_btn_radio_material_anim=2131230756;
    public static final int abc_btn_radio_to_on_mtrl_000=2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015=2131230758;
    /**
     * The two switch fields, 2131230759 and 2131230760, end in _00001 and _00012. As with the
     * check and radio names, nothing here reads those digits; they only make the two identifiers
     * distinct.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012=2131230760;
    /**
     * Three cab background fields occupy 2131230761 to 2131230763. top_material comes before
     * top_mtrl_alpha because a sorts before t at the first character where the two differ.
     */
    public static final int abc_cab_background_internal_bg=2131230761;
    public static final int abc_cab_background_top_material=2131230762;
    public static final int abc_cab_background_top_mtrl_alpha=2131230763;
    /**
     * The control, dialog and edit text fields follow at 2131230764, 2131230765 and 2131230766,
     * keeping the one-per-field step that has held since the first line of the class.
     */
    public static final int abc_control_background_material=2131230764;
    public static final int abc_dialog_material_background=2131230765;
    public static final int abc_edit_text_material=2131230766;
    /**
     * The abc_ic_ fields run from 2131230767 here to 2131230785 on
     * abc_ic_voice_search_api_material. That is nineteen fields with no skipped value, so the line
     * count and the value span agree: 2131230785 minus 2131230767 plus one is 19.
     */
    public static final int abc_ic_ab_back_material=2131230767;
    public static final int abc_ic_arrow_drop_right_black_24dp=2131230768;
    public static final int abc_ic_clear_material=2131230769;
    public static final int abc_ic_commit_search_api_mtrl_alpha=2131230770;
    public static final int abc_ic_go_search_api_material=2131230771;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230772;
    public static final int abc_ic_menu_cut_mtrl_alpha=2131230773;
    public static final int abc_ic_menu_overflow_material=2131230774;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230775;
    public static final int abc_ic_menu_selectall_mtrl_alpha=2131230776;
    public static final int abc_ic_menu_share_mtrl_alpha=2131230777;
    public static final int abc_ic_search_api_material=2131230778;
    /**
     * The star fields come in three sizes for the full star, 2131230779 to 2131230781, then three
     * for the half star, 2131230782 to 2131230784. The size appears only in the name; the int says
     * nothing about it.
     */
    public static final int abc_ic_star_black_16dp=2131230779;
    public static final int abc_ic_star_black_36dp=2131230780;
    public static final int abc_ic_star_black_48dp=2131230781;
    /**
     * abc_ic_star_half_black_16dp sorts after abc_ic_star_black_48dp because h sorts after b at
     * the first differing character. That is why all half-star sizes follow all full-star sizes
     * instead of alternating with them.
     */
    public static final int abc_ic_star_half_black_16dp=2131230782;
    public static final int abc_ic_star_half_black_36dp=2131230783;
    public static final int abc_ic_star_half_black_48dp=2131230784;
    public static final int abc_ic_voice_search_api_material=2131230785;
    /**
     * The fourteen fields from here to 2131230799 include dark and light pairs. Each pair sits on
     * adjacent values with dark first, because d sorts before l; for example the pressed pair
     * holds 2131230792 and 2131230793.
     */
    public static final int abc_item_background_holo_dark=2131230786;
    public static final int abc_item_background_holo_light=2131230787;
    public static final int abc_list_divider_material=2131230788;
    public static final int abc_list_divider_mtrl_alpha=2131230789;
    public static final int abc_list_focused_holo=2131230790;
    public static final int abc_list_longpressed_holo=2131230791;
    public static final int abc_list_pressed_holo_dark=2131230792;
    public static final int abc_list_pressed_holo_light=2131230793;
    /**
     * The two transition selectors, 2131230794 and 2131230795, show the pairing holding even for
     * long names: only the final _dark or _light differs, and the pair is adjacent.
     */
    public static final int abc_list_selector_background_transition_holo_dark=2131230794;
    public static final int abc_list_selector_background_transition_holo_light=2131230795;
    public static final int abc_list_selector_disabled_holo_dark=2131230796;
    public static final int abc_list_selector_disabled_holo_light=2131230797;
    public static final int abc_list_selector_holo_dark=2131230798;
    public static final int abc_list_selector_holo_light=2131230799;
    /**
     * The two _mult fields at 2131230800 and 2131230801 continue the run without a gap after the
     * list fields that end at 2131230799.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult=2131230800;
    public static final int abc_popup_background_mtrl_mult=2131230801;
    /**
     * The three rating bar fields hold 2131230802 to 2131230804. Indicator, plain and small come
     * in that order because i sorts before m, and material sorts before small_material.
     */
    public static final int abc_ratingbar_indicator_material=2131230802;
    public static final int abc_ratingbar_material=2131230803;
    public static final int abc_ratingbar_small_material=2131230804;
    /**
     * The five scrubber fields, 2131230805 to 2131230809, put _control_off before the two
     * _control_to_pressed names because o sorts before t. The trailing digits again only keep the
     * names apart.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha=2131230805;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230807;
    public static final int abc_scrubber_primary_mtrl_alpha=2131230808;
    public static final int abc_scrubber_track_mtrl_alpha=2131230809;
    /**
     * The seekbar thumb, tick mark and track fields hold 2131230810 to 2131230812, and the spinner
     * pair after them holds 2131230813 and 2131230814, so these five values are contiguous.
     */
    public static final int abc_seekbar_thumb_material=2131230810;
    public static final int abc_seekbar_tick_mark_material=2131230811;
    public static final int abc_seekbar_track_material=2131230812;
    public static final int abc_spinner_mtrl_am_alpha=2131230813;
    public static final int abc_spinner_textfield_background_material=2131230814;
    /**
     * The switch thumb and track fields, 2131230815 and 2131230816, and the two tab indicator
     * fields, 2131230817 and 2131230818, continue the unbroken run.
     */
    public static final int abc_switch_thumb_material=2131230815;
    public static final int abc_switch_track_mtrl_alpha=2131230816;
    public static final int abc_tab_indicator_material=2131230817;
    public static final int abc_tab_indicator_mtrl_alpha=2131230818;
    /**
     * abc_text_cursor_material at 2131230819 precedes the six selection handle fields because c
     * sorts before s. Those six then fill 2131230820 to 2131230825.
     */
    public static final int abc_text_cursor_material=2131230819;
    /**
     * The handle fields go left, middle, right, each with a dark then a light form. left_mtrl_dark
     * is 2131230820 and right_mtrl_light is 2131230825: six values with no gap.
     */
    public static final int abc_text_select_handle_left_mtrl_dark=2131230820;
    public static final int abc_text_select_handle_left_mtrl_light=2131230821;
    public static final int abc_text_select_handle_middle_mtrl_dark=2131230822;
    public static final int abc_text_select_handle_middle_mtrl_light=2131230823;
    public static final int abc_text_select_handle_right_mtrl_dark=2131230824;
    public static final int abc_text_select_handle_right_mtrl_light=2131230825;
    /**
     * The five textfield entries run from 2131230826 to 2131230830. The activated and default pair
     * comes before the three search names because a and d sort before s.
     */
    public static final int abc_textfield_activated_mtrl_alpha=2131230826;
    public static final int abc_textfield_default_mtrl_alpha=2131230827;
    public static final int abc_textfield_search_activated_mtrl_alpha=2131230828;
    public static final int abc_textfield_search_default_mtrl_alpha=2131230829;
    public static final int abc_textfield_search_material=2131230830;
    /**
     * abc_vector_test, at 2131230831, is the last of the abc_ fields. From the first field at
     * 2131230746 up to here the values are continuous: 86 fields on 86 values.
     */
    public static final int abc_vector_test=2131230831;
    /**
     * The value jumps from 2131230831 to 2131230833 here. Ids in this class are not dense, so a
     * loop from the smallest id to the largest would meet numbers that no field names.
     */
    public static final int album_ic_add_photo_white=2131230833;
    public static final int album_ic_back_white=2131230834;
    public static final int album_tag_video_white=2131230835;
    /**
     * The three alert button fields hold 2131230836, 2131230837 and 2131230838 in gray, red, white
     * order, which is plain alphabetical order of the last word.
     */
    public static final int alert_btn_gray=2131230836;
    public static final int alert_btn_red=2131230837;
    public static final int alert_btn_white=2131230838;
    /**
     * The seventeen fields on these lines, 2131230839 through 2131230855, share one prefix and
     * form an unbroken run. Line count and value span agree: 2131230855 minus 2131230839 plus one
     * is 17.
     */
    public static final int ali_vsdk_back=2131230839;
    public static final int ali_vsdk_background=2131230840;
    public static final int ali_vsdk_ball=2131230841;
    public static final int ali_vsdk_ball_pressed=2131230842;
    public static final int ali_vsdk_button=2131230843;
    public static final int ali_vsdk_button_icon_dengdai=2131230844;
    /**
     * The field here at 2131230845 and the one below at 2131230846 differ only by a trailing 1. A
     * trailing digit makes a different identifier, and the shorter name sorts first.
     */
    public static final int ali_vsdk_frame=2131230845;
    public static final int ali_vsdk_frame1=2131230846;
    public static final int ali_vsdk_ic_back=2131230847;
    public static final int ali_vsdk_ic_back_selected=2131230848;
    public static final int ali_vsdk_lock_default=2131230849;
    public static final int ali_vsdk_lock_success=2131230850;
    public static final int ali_vsdk_logo=2131230851;
    public static final int ali_vsdk_rect_blue=2131230852;
    public static final int ali_vsdk_rect_gray=2131230853;
    public static final int ali_vsdk_shadu_icon_dengdai=2131230854;
    public static final int ali_vsdk_shadu_icon_dengdai_center=2131230855;
    /**
     * After 2131230855 the next value is 2131230858, a skip of two. Three fields then follow on
     * consecutive values up to 2131230860.
     */
    public static final int ani_chat_img_loading=2131230858;
    public static final int ani_voice_play_receive=2131230859;
    public static final int ani_voice_play_send=2131230860;
    /**
     * animation_video_recording at 2131230861 and app_logo at 2131230862 keep the step of one, as
     * do the two password fields below at 2131230863 and 2131230864.
     */
    public static final int animation_video_recording=2131230861;
    public static final int app_logo=2131230862;
    public static final int avd_hide_password=2131230863;
    public static final int avd_show_password=2131230864;
    /**
     * background_popwindow_triangle holds 2131230866, two past 2131230864, and the next field
     * jumps a further nine to 2131230875. Gaps vary in size, so the next value cannot be predicted
     * from the last.
     */
    public static final int background_popwindow_triangle=2131230866;
    /**
     * The bg_ fields start here at 2131230875 and run to bg_voiceview_press at 2131231160 with
     * many skipped values, for example 2131230876 followed by 2131230883. Their position in this
     * list therefore says nothing about their numbers.
     */
    public static final int bg_alert_dialog=2131230875;
    public static final int bg_anonymity_check_box=2131230876;
    /**
     * These three auth fields sit together at 2131230883, 2131230884 and 2131230885. The _dot
     * field sorts first because d precedes s and u.
     */
    public static final int bg_auth_dot=2131230883;
    public static final int bg_auth_seletct=2131230884;
    public static final int bg_auth_unseletct=2131230885;
    /**
     * The avatar pair at 2131230887 and 2131230888 and bg_back at 2131230889 follow a gap after
     * 2131230885. bg_bottom_line then jumps to 2131230891.
     */
    public static final int bg_avatar_off_line=2131230887;
    public static final int bg_avatar_round=2131230888;
    public static final int bg_back=2131230889;
    public static final int bg_bottom_line=2131230891;
    /**
     * The three button backgrounds here hold 2131230893, 2131230895 and 2131230899, each gap a
     * different size. bg_btn_save and bg_btn_share then sit together at 2131230902 and 2131230903.
     */
    public static final int bg_btn_answer=2131230893;
    public static final int bg_btn_disable=2131230895;
    public static final int bg_btn_hung_up=2131230899;
    public static final int bg_btn_save=2131230902;
    public static final int bg_btn_share=2131230903;
    /**
     * bg_call_toast, bg_chat_bottom and bg_chat_input take 2131230907 to 2131230909 in a row, and
     * the next field jumps fifteen to 2131230924.
     */
    public static final int bg_call_toast=2131230907;
    public static final int bg_chat_bottom=2131230908;
    public static final int bg_chat_input=2131230909;
    public static final int bg_choise_user=2131230924;
    public static final int bg_choose_no_data=2131230925;
    /**
     * bg_code and bg_common_header are adjacent at 2131230926 and 2131230927. The list resumes at
     * 2131230930 with the country selector.
     */
    public static final int bg_code=2131230926;
    public static final int bg_common_header=2131230927;
    public static final int bg_country_item_selector=2131230930;
    public static final int bg_create_group_checked_member_back=2131230932;
    public static final int bg_cursor_black=2131230933;
    /**
     * The five version dialog fields hold 2131230935 to 2131230939: the bare name first, then
     * _bottom, _bottom_left, _bottom_right and _top. A shorter name sorts before any longer name
     * that begins with it.
     */
    public static final int bg_dialog_version=2131230935;
    public static final int bg_dialog_version_bottom=2131230936;
    public static final int bg_dialog_version_bottom_left=2131230937;
    public static final int bg_dialog_version_bottom_right=2131230938;
    public static final int bg_dialog_version_top=2131230939;
    /**
     * bg_downloading_progress at 2131230943 and bg_edittext at 2131230945 are followed by four
     * file-related fields on consecutive values from 2131230946 to 2131230949.
     */
    public static final int bg_downloading_progress=2131230943;
    public static final int bg_edittext=2131230945;
    public static final int bg_failed_load_member=2131230946;
    public static final int bg_file_detail_btn=2131230947;
    public static final int bg_file_detail_file_icon=2131230948;
    public static final int bg_file_download_progressbar=2131230949;
    /**
     * bg_file_filter_default holds 2131230951 and bg_file_filter_select holds 2131230955, four
     * apart. The _select field cannot be reached by adding one to the _default field.
     */
    public static final int bg_file_filter_default=2131230951;
    public static final int bg_file_filter_select=2131230955;
    public static final int bg_file_idle=2131230956;
    /**
     * bg_gradient, bg_gray_border and bg_guide_pop take 2131230957, 2131230958 and 2131230960, and
     * bg_input_view then jumps to 2131230970.
     */
    public static final int bg_gradient=2131230957;
    public static final int bg_gray_border=2131230958;
    public static final int bg_guide_pop=2131230960;
    public static final int bg_input_view=2131230970;
    public static final int bg_invite_gochoise=2131230972;
    /**
     * The chat file and chat image item fields are adjacent at 2131230973 and 2131230974, but
     * bg_item_favorite_img jumps ten to 2131230984.
     */
    public static final int bg_item_chat_file=2131230973;
    public static final int bg_item_chat_img=2131230974;
    public static final int bg_item_favorite_img=2131230984;
    public static final int bg_item_file=2131230985;
    public static final int bg_item_robot=2131230988;
    /**
     * bg_label_normal through bg_local_avatar run from 2131230989 to 2131230998 without a gap.
     * These are ten fields, including the four list dialog item names.
     */
    public static final int bg_label_normal=2131230989;
    public static final int bg_lightapp_home=2131230990;
    public static final int bg_list_dialog=2131230991;
    public static final int bg_list_dialog_item=2131230992;
    /**
     * The _item_style field at 2131230993 precedes _item_style_bottom and _item_style_top at
     * 2131230994 and 2131230995, because each of those names extends the shorter one.
     */
    public static final int bg_list_dialog_item_style=2131230993;
    public static final int bg_list_dialog_item_style_bottom=2131230994;
    public static final int bg_list_dialog_item_style_top=2131230995;
    public static final int bg_list_popwindow_radius_25=2131230996;
    public static final int bg_loadding_res=2131230997;
    public static final int bg_local_avatar=2131230998;
    /**
     * bg_maintab_toolbar at 2131231000 and bg_misscall at 2131231005 are five apart, and the paste
     * emoji fields then jump to 2131231011.
     */
    public static final int bg_maintab_toolbar=2131231000;
    public static final int bg_misscall=2131231005;
    /**
     * The four paste emoji fields run from 2131231011 to 2131231014. The bare name is followed by
     * _pasted, _pressed and _unpress; pasted comes before pressed because a sorts before r.
     */
    public static final int bg_paste_emoji=2131231011;
    public static final int bg_paste_emoji_pasted=2131231012;
    public static final int bg_paste_emoji_pressed=2131231013;
    public static final int bg_paste_emoji_unpress=2131231014;
    /**
     * bg_popup_file_filter through bg_progress hold 2131231019 to 2131231022, and
     * bg_public_channel_header then skips to 2131231025.
     */
    public static final int bg_popup_file_filter=2131231019;
    public static final int bg_popup_menu_item=2131231020;
    public static final int bg_private_channel_header=2131231021;
    public static final int bg_progress=2131231022;
    public static final int bg_public_channel_header=2131231025;
    /**
     * bg_radius_10 and bg_radius_12 are adjacent at 2131231031 and 2131231032. The digits are only
     * part of the names and are never read as numbers.
     */
    public static final int bg_radius_10=2131231031;
    public static final int bg_radius_12=2131231032;
    /**
     * The sixteen fields from here to bg_rich_single_uppress hold 2131231037 through 2131231052
     * with no gap: 2131231052 minus 2131231037 plus one is 16, matching the line count.
     */
    public static final int bg_rich_multi_footer_press=2131231037;
    public static final int bg_rich_multi_footer_unpress=2131231038;
    public static final int bg_rich_multi_header_press=2131231039;
    public static final int bg_rich_multi_header_unpress=2131231040;
    public static final int bg_rich_multi_link_old_press=2131231041;
    public static final int bg_rich_multi_link_old_unpress=2131231042;
    public static final int bg_rich_multi_link_press=2131231043;
    public static final int bg_rich_multi_link_unpress=2131231044;
    /**
     * bg_rich_multil_footer at 2131231045 follows bg_rich_multi_link_unpress at 2131231044 because
     * the l in multil sorts after the underscore in multi_, character codes 108 against 95.
     */
    public static final int bg_rich_multil_footer=2131231045;
    public static final int bg_rich_multil_header=2131231046;
    public static final int bg_rich_multil_link=2131231047;
    public static final int bg_rich_multil_link_old=2131231048;
    public static final int bg_rich_single=2131231049;
    public static final int bg_rich_single_press=2131231050;
    /**
     * Two fields whose names differ by a single letter hold the adjacent values 2131231051 and
     * 2131231052. Using one in place of the other still compiles and quietly yields the
     * neighbouring id.
     */
    public static final int bg_rich_single_unpress=2131231051;
    public static final int bg_rich_single_uppress=2131231052;
    /**
     * The three save phone contact fields hold 2131231053 to 2131231055, bare name first and then
     * _normal and _press in alphabetical order.
     */
    public static final int bg_save_phone_contact=2131231053;
    public static final int bg_save_phone_contact_normal=2131231054;
    public static final int bg_save_phone_contact_press=2131231055;
    public static final int bg_scroll_bar=2131231056;
    /**
     * The fourteen bg_search_ fields run from 2131231057 to 2131231070 without gaps. bg_scroll_bar
     * at 2131231056 comes before them, and the three select team fields at 2131231071 to
     * 2131231073 come after.
     */
    public static final int bg_search_article_idle=2131231057;
    public static final int bg_search_chat_to_chat=2131231058;
    public static final int bg_search_chat_to_chat_press=2131231059;
    public static final int bg_search_choose_item=2131231060;
    public static final int bg_search_contacts_empty=2131231061;
    public static final int bg_search_contacts_idle=2131231062;
    public static final int bg_search_empty=2131231063;
    public static final int bg_search_failed=2131231064;
    public static final int bg_search_file_empty=2131231065;
    public static final int bg_search_file_idle=2131231066;
    public static final int bg_search_frame=2131231067;
    public static final int bg_search_msg_idle=2131231068;
    public static final int bg_search_org_idle=2131231069;
    public static final int bg_search_to_chat=2131231070;
    public static final int bg_select_team_item=2131231071;
    public static final int bg_select_team_item_actived=2131231072;
    public static final int bg_select_team_item_noactivated=2131231073;
    /**
     * bg_shadow holds 2131231076, and the three sort fields after it take 2131231078 to 2131231080
     * after a skip of one value.
     */
    public static final int bg_shadow=2131231076;
    public static final int bg_sort_pressed=2131231078;
    public static final int bg_sort_selector=2131231079;
    public static final int bg_sort_up=2131231080;
    /**
     * bg_sortlistview_toast_all_radius at 2131231081 and _bottom_radius at 2131231082 come before
     * the three top families because a and b sort before t.
     */
    public static final int bg_sortlistview_toast_all_radius=2131231081;
    public static final int bg_sortlistview_toast_bottom_radius=2131231082;
    /**
     * Each top family is a bare name followed by seven numbered variants. _top_have is 2131231083
     * and _top_have1 to _top_have7 are 2131231084 to 2131231090, so within these three families
     * variant n is the bare value plus n.
     */
    public static final int bg_sortlistview_toast_top_have=2131231083;
    public static final int bg_sortlistview_toast_top_have1=2131231084;
    public static final int bg_sortlistview_toast_top_have2=2131231085;
    public static final int bg_sortlistview_toast_top_have3=2131231086;
    public static final int bg_sortlistview_toast_top_have4=2131231087;
    public static final int bg_sortlistview_toast_top_have5=2131231088;
    public static final int bg_sortlistview_toast_top_have6=2131231089;
    public static final int bg_sortlistview_toast_top_have7=2131231090;
    /**
     * The _top_none family repeats that pattern from 2131231091, with variants at 2131231092 to
     * 2131231098. none sorts between have and radius because n falls between h and r.
     */
    public static final int bg_sortlistview_toast_top_none=2131231091;
    public static final int bg_sortlistview_toast_top_none1=2131231092;
    public static final int bg_sortlistview_toast_top_none2=2131231093;
    public static final int bg_sortlistview_toast_top_none3=2131231094;
    public static final int bg_sortlistview_toast_top_none4=2131231095;
    public static final int bg_sortlistview_toast_top_none5=2131231096;
    public static final int bg_sortlistview_toast_top_none6=2131231097;
    public static final int bg_sortlistview_toast_top_none7=2131231098;
    /**
     * The _top_radius family starts at 2131231099 and its seventh variant ends at 2131231106. The
     * next field, bg_stoke_grey, jumps to 2131231110.
     */
    public static final int bg_sortlistview_toast_top_radius=2131231099;
    public static final int bg_sortlistview_toast_top_radius1=2131231100;
    public static final int bg_sortlistview_toast_top_radius2=2131231101;
    public static final int bg_sortlistview_toast_top_radius3=2131231102;
    public static final int bg_sortlistview_toast_top_radius4=2131231103;
    public static final int bg_sortlistview_toast_top_radius5=2131231104;
    public static final int bg_sortlistview_toast_top_radius6=2131231105;
    public static final int bg_sortlistview_toast_top_radius7=2131231106;
    public static final int bg_stoke_grey=2131231110;
    /**
     * The two success fields hold 2131231111 and 2131231112, and the five tab fields continue
     * directly from 2131231113.
     */
    public static final int bg_success_dialog=2131231111;
    public static final int bg_success_normal=2131231112;
    /**
     * The five tab fields hold 2131231113 to 2131231117 in the order bare, _active, _item, _msg,
     * _topic, with the shorter bare name first.
     */
    public static final int bg_tab=2131231113;
    public static final int bg_tab_active=2131231114;
    public static final int bg_tab_item=2131231115;
    public static final int bg_tab_msg=2131231116;
    public static final int bg_tab_topic=2131231117;
    /**
     * bg_task_alert_dialog and bg_task_attachment sit at 2131231118 and 2131231119. The team
     * fields after them start at 2131231133, a jump of fourteen.
     */
    public static final int bg_task_alert_dialog=2131231118;
    public static final int bg_task_attachment=2131231119;
    public static final int bg_team_invite_header=2131231133;
    public static final int bg_team_msg_header=2131231134;
    public static final int bg_team_shadow=2131231135;
    public static final int bg_text_avatar_blue=2131231136;
    public static final int bg_title_back=2131231137;
    public static final int bg_title_white=2131231138;
    public static final int bg_toast=2131231139;
    /**
     * This field holds 2131231140. The numbers inside its name are text only, and the next field,
     * bg_trans_white, jumps to 2131231145.
     */
    public static final int bg_top_radius25_bottom_radius0=2131231140;
    public static final int bg_trans_white=2131231145;
    /**
     * The four tv fields hold 2131231146 to 2131231149, and the three version dialog ignore fields
     * that follow hold 2131231150 to 2131231152, seven values in a row.
     */
    public static final int bg_tv_black_alpha_header=2131231146;
    public static final int bg_tv_corner=2131231147;
    public static final int bg_tv_gray_header=2131231148;
    public static final int bg_tv_voice_status=2131231149;
    public static final int bg_version_dialog_check_ignore=2131231150;
    public static final int bg_version_dialog_check_ignore_nor=2131231151;
    public static final int bg_version_dialog_check_ignore_selector=2131231152;
    /**
     * The two video conference fields hold 2131231153 and 2131231154. The three voiceview fields
     * then jump to 2131231158 through 2131231160.
     */
    public static final int bg_video_conference_item=2131231153;
    public static final int bg_video_conference_main_name=2131231154;
    public static final int bg_voiceview=2131231158;
    public static final int bg_voiceview_default=2131231159;
    public static final int bg_voiceview_press=2131231160;
    /**
     * black_point at 2131231168 ends the long bg_ stretch, eight past bg_voiceview_press at
     * 2131231160. border_gray and bottom_shade_bg follow at 2131231169 and 2131231170.
     */
    public static final int black_point=2131231168;
    public static final int border_gray=2131231169;
    public static final int bottom_shade_bg=2131231170;
    /**
     * The two footer loading fields here hold 2131231171 and 2131231172, and the btn_ fields begin
     * right after at 2131231173.
     */
    public static final int brvah_sample_footer_loading=2131231171;
    public static final int brvah_sample_footer_loading_progress=2131231172;
    public static final int btn_add_team=2131231173;
    public static final int btn_addimages=2131231174;
    /**
     * btn_app_color_press at 2131231177 comes before btn_app_colornor at 2131231178 because, after
     * the shared btn_app_color, an underscore (code 95) sorts before n (code 110). The order here
     * is by character code, not by word.
     */
    public static final int btn_app_color=2131231175;
    public static final int btn_app_color_press=2131231177;
    public static final int btn_app_colornor=2131231178;
    /**
     * btn_camera at 2131231183 follows btn_app_colornor at 2131231178, a jump of five, and
     * btn_chat_retry continues at 2131231184.
     */
    public static final int btn_camera=2131231183;
    public static final int btn_chat_retry=2131231184;
    /**
     * The four checkbox fields run from 2131231185 to 2131231188 in the order checked,
     * checked_to_unchecked, unchecked, unchecked_to_checked. Each animation name comes right after
     * the state it starts from.
     */
    public static final int btn_checkbox_checked_mtrl=2131231185;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131231186;
    public static final int btn_checkbox_unchecked_mtrl=2131231187;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131231188;
    public static final int btn_disable_color=2131231189;
    public static final int btn_emoji=2131231190;
    /**
     * The three gray button fields hold 2131231192 to 2131231194: bare name, _nor, then _press.
     */
    public static final int btn_gray=2131231192;
    public static final int btn_gray_nor=2131231193;
    public static final int btn_gray_press=2131231194;
    /**
     * btn_invite_success to btn_left_dialog_bg take 2131231195 to 2131231199 on consecutive
     * values, five fields.
     */
    public static final int btn_invite_success=2131231195;
    public static final int btn_join_style=2131231196;
    public static final int btn_join_team_nor=2131231197;
    public static final int btn_join_team_press=2131231198;
    public static final int btn_left_dialog_bg=2131231199;
    /**
     * btn_meeting_normal at 2131231203 and btn_more_normal at 2131231204 precede three look-alike
     * names: btn_nor at 2131231205, btn_nor_nochoose at 2131231206 and btn_normal at 2131231207.
     */
    public static final int btn_meeting_normal=2131231203;
    public static final int btn_more_normal=2131231204;
    /**
     * btn_nor, btn_nor_nochoose and btn_normal are three separate fields. The underscore sorts
     * before m, so _nochoose sits between the bare name and btn_normal.
     */
    public static final int btn_nor=2131231205;
    public static final int btn_nor_nochoose=2131231206;
    public static final int btn_normal=2131231207;
    public static final int btn_press=2131231209;
    /**
     * The field on this line holds 2131231210, between btn_press at 2131231209 and
     * btn_radio_off_mtrl at 2131231211, although its name would sort after both. Here the
     * declaration order follows the numbers, not the names.
     */
    public static final int btn_valmeno_press=2131231210;
    /**
     * The four radio fields hold 2131231211 to 2131231214: off, off_to_on, on, on_to_off, each
     * animation name directly after the state it starts from.
     */
    public static final int btn_radio_off_mtrl=2131231211;
    public static final int btn_radio_off_to_on_mtrl_animation=2131231212;
    public static final int btn_radio_on_mtrl=2131231213;
    public static final int btn_radio_on_to_off_mtrl_animation=2131231214;
    /**
     * btn_right_dialog_bg holds 2131231215, and the three search close fields skip one value to
     * 2131231217 through 2131231219.
     */
    public static final int btn_right_dialog_bg=2131231215;
    public static final int btn_search_close=2131231217;
    public static final int btn_search_close_normal=2131231218;
    public static final int btn_search_close_pressed=2131231219;
    /**
     * btn_sendimages at 2131231220 and btn_style1 at 2131231221 are followed by a jump to
     * btn_white at 2131231225.
     */
    public static final int btn_sendimages=2131231220;
    public static final int btn_style1=2131231221;
    /**
     * The nine btn_white fields run from 2131231225 to 2131231233 with no gap. btn_white_left_bg
     * comes before btn_white_nor because l sorts before n.
     */
    public static final int btn_white=2131231225;
    public static final int btn_white_left_bg=2131231226;
    public static final int btn_white_left_bg_pressed=2131231227;
    public static final int btn_white_nor=2131231228;
    public static final int btn_white_normal=2131231229;
    public static final int btn_white_press=2131231230;
    public static final int btn_white_pressed=2131231231;
    public static final int btn_white_right_bg=2131231232;
    public static final int btn_white_right_bg_pressed=2131231233;
    /**
     * button_disable_corner_8 holds 2131231236, two past the last btn_white field, and the button_
     * fields continue from there.
     */
    public static final int button_disable_corner_8=2131231236;
    public static final int button_ff_white_selector_corner_10=2131231237;
    /**
     * button_gradient_selector at 2131231238 and its corner variants _0, _10 and _20 at 2131231239
     * to 2131231241 sort as text, so corner_0 comes first, then corner_10, then corner_20.
     */
    public static final int button_gradient_selector=2131231238;
    public static final int button_gradient_selector_corner_0=2131231239;
    public static final int button_gradient_selector_corner_10=2131231240;
    public static final int button_gradient_selector_corner_20=2131231241;
    /**
     * The two initiate meeting fields hold 2131231244 and 2131231245 after a skip from 2131231241.
     */
    public static final int button_initiate_meeting=2131231244;
    public static final int button_initiate_meeting_hhighlight=2131231245;
    /**
     * The white selector corner fields run from 2131231247 to 2131231250 in the order 10, 20,
     * 20_border, 8. The digits are compared as characters and 8 sorts after 2, so corner_8 comes
     * last even though eight is the smallest number.
     */
    public static final int button_white_selector_corner_10=2131231247;
    public static final int button_white_selector_corner_20=2131231248;
    public static final int button_white_selector_corner_20_border=2131231249;
    public static final int button_white_selector_corner_8=2131231250;
    /**
     * The two calendar fields hold 2131231251 and 2131231252, and callhistory, camera_icon and the
     * two cancel fields continue up to 2131231256.
     */
    public static final int calendar_selected=2131231251;
    public static final int calendar_selector=2131231252;
    public static final int callhistory=2131231253;
    public static final int camera_icon=2131231254;
    public static final int cancel_red_btn_nor=2131231255;
    public static final int cancel_red_btn_press=2131231256;
    /**
     * circle_thumb at 2131231258 is followed by common_icon_no at 2131231275, a jump of seventeen.
     */
    public static final int circle_thumb=2131231258;
    /**
     * common_icon_no at 2131231275 and common_icon_rotate at 2131231276 are continued by
     * common_icon_yes at 2131231277, after the divider_recycler declaration. That declaration is a
     * blank final and gets its value from the static block.
     */
    public static final int common_icon_no=2131231275;
    public static final int common_icon_rotate=2131231276;

// Drawable resource IDs for icons, dialog backgrounds and emoji images.
  public static final int divider_recycler;
  /**
   * common_icon_yes carries the count on from 2131231276 to 2131231277 even though a blank final
   * sits between them in the text. A blank final takes no value where it is declared, so it does
   * not interrupt the numbering of this run.
   */
  public static final int common_icon_yes = 2131231277;
  /**
   * The three contacts fields hold 2131231280, 2131231290 and 2131231293, with gaps of ten and
   * three, and create_team_white_frame follows at 2131231305.
   */
  public static final int contacts_bg_selected_item = 2131231280;
  public static final int contacts_icon_help_center = 2131231290;
  public static final int contacts_icon_remove = 2131231293;
  public static final int create_team_white_frame = 2131231305;
  /**
   * The two date arrow fields hold 2131231306 and 2131231307, left before right because l sorts
   * before r.
   */
  public static final int date_icon_left_arrow = 2131231306;
  public static final int date_icon_right_arrow = 2131231307;
  /**
   * The six design_ fields hold 2131231312 to 2131231317 without a gap. design_ic_visibility_off
   * sits one after design_ic_visibility, the longer name after the shorter.
   */
  public static final int design_bottom_navigation_item_background = 2131231312;
  public static final int design_fab_background = 2131231313;
  public static final int design_ic_visibility = 2131231314;
  public static final int design_ic_visibility_off = 2131231315;
  public static final int design_password_eye = 2131231316;
  public static final int design_snackbar_background = 2131231317;
  /**
   * The order breaks here. dialog_background_default holds 2131231320 yet comes before
   * dialog_backgroud_default at 2131231318 and dialog_backgroud_share at 2131231319, so code must
   * not assume the fields are sorted by value.
   */
  public static final int dialog_background_default = 2131231320;
  /**
   * This field and dialog_background_default above are separate fields with different values,
   * 2131231318 and 2131231320. Picking the wrong spelling still compiles and yields the other id.
   */
  public static final int dialog_backgroud_default = 2131231318;
  public static final int dialog_backgroud_share = 2131231319;
  /**
   * dialog_downloadfile_back at 2131231321 and div_tab at 2131231322 restore the rising order
   * after the out-of-place field above.
   */
  public static final int dialog_downloadfile_back = 2131231321;
  public static final int div_tab = 2131231322;
  /**
   * divider_div_recycler holds 2131231323, and the blank divider_recycler receives 2131231324 in
   * the static block, so the two ids are adjacent even though their declarations are far apart.
   */
  public static final int divider_div_recycler = 2131231323;
  /**
   * download_active holds 2131231327, three past the value the static block gives
   * divider_recycler.
   */
  public static final int download_active = 2131231327;
  /**
   * emoji_backspace at 2131231337 comes just before the emoji_ios_ fields, which start at
   * 2131231338 on the next line.
   */
  public static final int emoji_backspace = 2131231337;
  /**
   * The emoji_ios_ fields from here form one long stretch of the class. Java identifiers are
   * case-sensitive, so each name must be written exactly as declared, lower-case letters and
   * underscores included.
   */
  public static final int emoji_ios_0023_fe0f_20e3 = 2131231338;
  /**
   * emoji_ios_002a_fe0f_20e3 at 2131231339 sorts between 0023 and 0030 because, character by
   * character, 3 precedes a at the fourth position and 2 precedes 3 at the third.
   */
  public static final int emoji_ios_002a_fe0f_20e3 = 2131231339;
  /**
   * The ten names from 0030 to 0039 with the same ending hold 2131231340 to 2131231349, so this
   * twelve-field group ends at 2131231349.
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
   * The two four-character names here hold 2131231350 and 2131231351. A name with fewer groups is
   * still placed purely by character order among its neighbours.
   */
  public static final int emoji_ios_00a9 = 2131231350;
  public static final int emoji_ios_00ae = 2131231351;
  /**
   * emoji_ios_1f004 at 2131231352 and emoji_ios_1f0cf at 2131231353 follow directly. The jump in
   * the name text has no counterpart in the values.
   */
  public static final int emoji_ios_1f004 = 2131231352;
  public static final int emoji_ios_1f0cf = 2131231353;
  /**
   * The four names 1f170, 1f171, 1f17e and 1f17f hold 2131231354 to 2131231357. The names skip
   * from 1 to e while the values step by one.
   */
  public static final int emoji_ios_1f170 = 2131231354;
  public static final int emoji_ios_1f171 = 2131231355;
  public static final int emoji_ios_1f17e = 2131231356;
  public static final int emoji_ios_1f17f = 2131231357;
  public static final int emoji_ios_1f18e = 2131231358;
  /**
   * The ten fields from emoji_ios_1f191 to emoji_ios_1f19a hold 2131231359 to 2131231368. The
   * names step through 1 to 9 and then a, and the values rise by one with them.
   */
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
   * The two-group names start here at 2131231369 and continue to emoji_ios_1f1ff_1f1fc at
   * 2131231615. That is 247 fields with no skipped value, ordered by the first group and then by
   * the second.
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
   * The first group changes here from 1f1e6 to 1f1e7, and the value goes on from 2131231385 to
   * 2131231386. A change of first group causes no jump in this block.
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
  /**
   * The first group moves to 1f1e8 at 2131231407, right after 1f1e7_1f1ff at 2131231406.
   */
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
  /**
   * The 1f1e9 group starts at 2131231427 and holds seven fields, up to 2131231433.
   */
  public static final int emoji_ios_1f1e9_1f1ea = 2131231427;
  public static final int emoji_ios_1f1e9_1f1ec = 2131231428;
  public static final int emoji_ios_1f1e9_1f1ef = 2131231429;
  public static final int emoji_ios_1f1e9_1f1f0 = 2131231430;
  public static final int emoji_ios_1f1e9_1f1f2 = 2131231431;
  public static final int emoji_ios_1f1e9_1f1f4 = 2131231432;
  public static final int emoji_ios_1f1e9_1f1ff = 2131231433;
  /**
   * The 1f1ea group holds 2131231434 to 2131231441, and the 1f1eb group after it starts at
   * 2131231442.
   */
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
  /**
   * The 1f1ec group holds nineteen fields from 2131231447 to 2131231465. Its size and value span
   * agree, so none of its values is skipped.
   */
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
  /**
   * The 1f1ed group holds five fields, 2131231466 to 2131231470, and 1f1ee follows with ten, from
   * 2131231471 to 2131231480.
   */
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
  /**
   * The 1f1ef group has four fields, 2131231481 to 2131231484. Group sizes vary, so no group's
   * start can be computed from another's.
   */
  public static final int emoji_ios_1f1ef_1f1ea = 2131231481;
  public static final int emoji_ios_1f1ef_1f1f2 = 2131231482;
  public static final int emoji_ios_1f1ef_1f1f4 = 2131231483;
  public static final int emoji_ios_1f1ef_1f1f5 = 2131231484;
  /**
   * The 1f1f0 group holds eleven fields from 2131231485 to 2131231495, and 1f1f1 follows with
   * another eleven from 2131231496 to 2131231506.
   */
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
  /**
   * The 1f1f2 group is the largest in this block, twenty-two fields from 2131231507 to 2131231528.
   */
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
  /**
   * The 1f1f3 group holds eleven fields, from 2131231529 to 2131231539.
   */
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
   * emoji_ios_1f1f4_1f1f2 at 2131231540 is the only name with its first group, so the 1f1f5 names
   * begin at the very next value, 2131231541.
   */
  public static final int emoji_ios_1f1f4_1f1f2 = 2131231540;
  /**
   * The 1f1f5 group holds fourteen fields from 2131231541 to 2131231554. The single 1f1f6 name
   * after it takes 2131231555.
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
  public static final int emoji_ios_1f1f5_1f1f9 = 2131231552;
  public static final int emoji_ios_1f1f5_1f1fc = 2131231553;
  public static final int emoji_ios_1f1f5_1f1fe = 2131231554;
  public static final int emoji_ios_1f1f6_1f1e6 = 2131231555;
  /**
   * The 1f1f7 group holds five fields, 2131231556 to 2131231560, before the nineteen 1f1f8 names
   * starting at 2131231561.
   */
  public static final int emoji_ios_1f1f7_1f1ea = 2131231556;
  public static final int emoji_ios_1f1f7_1f1f4 = 2131231557;
  public static final int emoji_ios_1f1f7_1f1f8 = 2131231558;
  public static final int emoji_ios_1f1f7_1f1fa = 2131231559;
  public static final int emoji_ios_1f1f7_1f1fc = 2131231560;
  /**
   * The 1f1f8 group holds nineteen fields from 2131231561 to 2131231579.
   */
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
  /**
   * The 1f1f9 group holds sixteen fields from 2131231580 to 2131231595.
   */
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
  /**
   * The 1f1fa group holds five fields, 2131231596 to 2131231600, and 1f1fb starts at 2131231601.
   */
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

// Drawable resource IDs for the iOS-style emoji images.
    public static final int emoji_ios_1f1fb_1f1fa = 2131231607; // 🇻🇺
    /**
     * The last two-group names close the block at 2131231615. The trailing comments on these lines
     * are ignored by the compiler and have no effect on any value.
     */
    public static final int emoji_ios_1f1fc_1f1eb = 2131231608; // 🇼🇫
    public static final int emoji_ios_1f1fc_1f1f8 = 2131231609; // 🇼🇸
    public static final int emoji_ios_1f1fd_1f1f0 = 2131231610; // 🇽🇰
    public static final int emoji_ios_1f1fe_1f1ea = 2131231611; // 🇾🇪
    public static final int emoji_ios_1f1fe_1f1f9 = 2131231612; // 🇾🇹
    public static final int emoji_ios_1f1ff_1f1e6 = 2131231613; // 🇿🇦
    public static final int emoji_ios_1f1ff_1f1f2 = 2131231614; // 🇿🇲
    public static final int emoji_ios_1f1ff_1f1fc = 2131231615; // 🇿🇼
    /**
     * emoji_ios_1f201 at 2131231616 follows the last two-group name at 2131231615. The switch back
     * to single-group names keeps the step of one.
     */
    public static final int emoji_ios_1f201 = 2131231616; // 🈁
    public static final int emoji_ios_1f202 = 2131231617; // 🈂
    /**
     * From 1f21a at 2131231618 the run goes through 1f23a at 2131231628, and the two 1f25x names
     * take 2131231629 and 2131231630.
     */
    public static final int emoji_ios_1f21a = 2131231618; // 🈚
    public static final int emoji_ios_1f22f = 2131231619; // 🈯
    public static final int emoji_ios_1f232 = 2131231620; // 🈲
    public static final int emoji_ios_1f233 = 2131231621; // 🈳
    public static final int emoji_ios_1f234 = 2131231622; // 🈴
    public static final int emoji_ios_1f235 = 2131231623; // 🈵
    public static final int emoji_ios_1f236 = 2131231624; // 🈶
    public static final int emoji_ios_1f237 = 2131231625; // 🈷
    public static final int emoji_ios_1f238 = 2131231626; // 🈸
    public static final int emoji_ios_1f239 = 2131231627; // 🈹
    public static final int emoji_ios_1f23a = 2131231628; // 🈺
    public static final int emoji_ios_1f250 = 2131231629; // 🉐
    public static final int emoji_ios_1f251 = 2131231630; // 🉑
    /**
     * emoji_ios_1f300 at 2131231631 opens a long single-group stretch in which each field is one
     * more than the line before it.
     */
    public static final int emoji_ios_1f300 = 2131231631; // 🌀
    public static final int emoji_ios_1f301 = 2131231632; // 🌁
    public static final int emoji_ios_1f302 = 2131231633; // 🌂
    public static final int emoji_ios_1f303 = 2131231634; // 🌃
    public static final int emoji_ios_1f304 = 2131231635; // 🌄
    public static final int emoji_ios_1f305 = 2131231636; // 🌅
    public static final int emoji_ios_1f306 = 2131231637; // 🌆
    public static final int emoji_ios_1f307 = 2131231638; // 🌇
    public static final int emoji_ios_1f308 = 2131231639; // 🌈
    public static final int emoji_ios_1f309 = 2131231640; // 🌉
    public static final int emoji_ios_1f30a = 2131231641; // 🌊
    public static final int emoji_ios_1f30b = 2131231642; // 🌋
    public static final int emoji_ios_1f30c = 2131231643; // 🌌
    public static final int emoji_ios_1f30d = 2131231644; // 🌍
    public static final int emoji_ios_1f30e = 2131231645; // 🌎
    public static final int emoji_ios_1f30f = 2131231646; // 🌏
    public static final int emoji_ios_1f310 = 2131231647; // 🌐
    /**
     * The eight names from 1f311 to 1f318 hold 2131231648 to 2131231655, each name and value
     * rising by one together.
     */
    public static final int emoji_ios_1f311 = 2131231648; // 🌑
    public static final int emoji_ios_1f312 = 2131231649; // 🌒
    public static final int emoji_ios_1f313 = 2131231650; // 🌓
    public static final int emoji_ios_1f314 = 2131231651; // 🌔
    public static final int emoji_ios_1f315 = 2131231652; // 🌕
    public static final int emoji_ios_1f316 = 2131231653; // 🌖
    public static final int emoji_ios_1f317 = 2131231654; // 🌗
    public static final int emoji_ios_1f318 = 2131231655; // 🌘
    public static final int emoji_ios_1f319 = 2131231656; // 🌙
    public static final int emoji_ios_1f31a = 2131231657; // 🌚
    public static final int emoji_ios_1f31b = 2131231658; // 🌛
    public static final int emoji_ios_1f31c = 2131231659; // 🌜
    public static final int emoji_ios_1f31d = 2131231660; // 🌝
    public static final int emoji_ios_1f31e = 2131231661; // 🌞
    public static final int emoji_ios_1f31f = 2131231662; // 🌟
    public static final int emoji_ios_1f320 = 2131231663; // 🌠
    /**
     * The names jump from 1f321 at 2131231664 to 1f324 at 2131231665, but the value still steps by
     * one. The hex groups in the names and the ids do not advance together.
     */
    public static final int emoji_ios_1f321 = 2131231664; // 🌡
    public static final int emoji_ios_1f324 = 2131231665; // 🌤
    public static final int emoji_ios_1f325 = 2131231666; // 🌥
    public static final int emoji_ios_1f326 = 2131231667; // 🌦
    public static final int emoji_ios_1f327 = 2131231668; // 🌧
    public static final int emoji_ios_1f328 = 2131231669; // 🌨
    public static final int emoji_ios_1f329 = 2131231670; // 🌩
    public static final int emoji_ios_1f32a = 2131231671; // 🌪
    public static final int emoji_ios_1f32b = 2131231672; // 🌫
    public static final int emoji_ios_1f32c = 2131231673; // 🌬
    public static final int emoji_ios_1f32d = 2131231674; // 🌭
    public static final int emoji_ios_1f32e = 2131231675; // 🌮
    public static final int emoji_ios_1f32f = 2131231676; // 🌯
    public static final int emoji_ios_1f330 = 2131231677; // 🌰
    public static final int emoji_ios_1f331 = 2131231678; // 🌱
    public static final int emoji_ios_1f332 = 2131231679; // 🌲
    public static final int emoji_ios_1f333 = 2131231680; // 🌳
    public static final int emoji_ios_1f334 = 2131231681; // 🌴
    public static final int emoji_ios_1f335 = 2131231682; // 🌵
    public static final int emoji_ios_1f336 = 2131231683; // 🌶
    public static final int emoji_ios_1f337 = 2131231684; // 🌷
    public static final int emoji_ios_1f338 = 2131231685; // 🌸
    public static final int emoji_ios_1f339 = 2131231686; // 🌹
    public static final int emoji_ios_1f33a = 2131231687; // 🌺
    public static final int emoji_ios_1f33b = 2131231688; // 🌻
    public static final int emoji_ios_1f33c = 2131231689; // 🌼
    public static final int emoji_ios_1f33d = 2131231690; // 🌽
    public static final int emoji_ios_1f33e = 2131231691; // 🌾
    public static final int emoji_ios_1f33f = 2131231692; // 🌿
    /**
     * emoji_ios_1f340 at 2131231693 follows 1f33f at 2131231692. Only the name text carries over a
     * digit; the value is a plain step of one.
     */
    public static final int emoji_ios_1f340 = 2131231693; // 🍀
    public static final int emoji_ios_1f341 = 2131231694; // 🍁
    public static final int emoji_ios_1f342 = 2131231695; // 🍂
    public static final int emoji_ios_1f343 = 2131231696; // 🍃
    public static final int emoji_ios_1f344 = 2131231697; // 🍄
    public static final int emoji_ios_1f345 = 2131231698; // 🍅
    public static final int emoji_ios_1f346 = 2131231699; // 🍆
    public static final int emoji_ios_1f347 = 2131231700; // 🍇
    public static final int emoji_ios_1f348 = 2131231701; // 🍈
    public static final int emoji_ios_1f349 = 2131231702; // 🍉
    public static final int emoji_ios_1f34a = 2131231703; // 🍊
    public static final int emoji_ios_1f34b = 2131231704; // 🍋
    public static final int emoji_ios_1f34c = 2131231705; // 🍌
    public static final int emoji_ios_1f34d = 2131231706; // 🍍
    public static final int emoji_ios_1f34e = 2131231707; // 🍎
    public static final int emoji_ios_1f34f = 2131231708; // 🍏
    public static final int emoji_ios_1f350 = 2131231709; // 🍐
    public static final int emoji_ios_1f351 = 2131231710; // 🍑
    public static final int emoji_ios_1f352 = 2131231711; // 🍒
    public static final int emoji_ios_1f353 = 2131231712; // 🍓
    /**
     * Entries in this run rise by exactly one: 1f354 is 2131231713, and 1f37f is 2131231756 on the
     * last line before 1f380.
     */
    public static final int emoji_ios_1f354 = 2131231713; // 🍔
    public static final int emoji_ios_1f355 = 2131231714; // 🍕
    public static final int emoji_ios_1f356 = 2131231715; // 🍖
    public static final int emoji_ios_1f357 = 2131231716; // 🍗
    public static final int emoji_ios_1f358 = 2131231717; // 🍘
    public static final int emoji_ios_1f359 = 2131231718; // 🍙
    public static final int emoji_ios_1f35a = 2131231719; // 🍚
    public static final int emoji_ios_1f35b = 2131231720; // 🍛
    public static final int emoji_ios_1f35c = 2131231721; // 🍜
    public static final int emoji_ios_1f35d = 2131231722; // 🍝
    public static final int emoji_ios_1f35e = 2131231723; // 🍞
    public static final int emoji_ios_1f35f = 2131231724; // 🍟
    public static final int emoji_ios_1f360 = 2131231725; // 🍠
    public static final int emoji_ios_1f361 = 2131231726; // 🍡
    public static final int emoji_ios_1f362 = 2131231727; // 🍢
    public static final int emoji_ios_1f363 = 2131231728; // 🍣
    public static final int emoji_ios_1f364 = 2131231729; // 🍤
    public static final int emoji_ios_1f365 = 2131231730; // 🍥
    public static final int emoji_ios_1f366 = 2131231731; // 🍦
    public static final int emoji_ios_1f367 = 2131231732; // 🍧
    public static final int emoji_ios_1f368 = 2131231733; // 🍨
    public static final int emoji_ios_1f369 = 2131231734; // 🍩
    public static final int emoji_ios_1f36a = 2131231735; // 🍪
    public static final int emoji_ios_1f36b = 2131231736; // 🍫
    public static final int emoji_ios_1f36c = 2131231737; // 🍬
    public static final int emoji_ios_1f36d = 2131231738; // 🍭
    public static final int emoji_ios_1f36e = 2131231739; // 🍮
    public static final int emoji_ios_1f36f = 2131231740; // 🍯
    public static final int emoji_ios_1f370 = 2131231741; // 🍰
    public static final int emoji_ios_1f371 = 2131231742; // 🍱
    public static final int emoji_ios_1f372 = 2131231743; // 🍲
    public static final int emoji_ios_1f373 = 2131231744; // 🍳
    public static final int emoji_ios_1f374 = 2131231745; // 🍴
    public static final int emoji_ios_1f375 = 2131231746; // 🍵
    public static final int emoji_ios_1f376 = 2131231747; // 🍶
    public static final int emoji_ios_1f377 = 2131231748; // 🍷
    public static final int emoji_ios_1f378 = 2131231749; // 🍸
    public static final int emoji_ios_1f379 = 2131231750; // 🍹
    public static final int emoji_ios_1f37a = 2131231751; // 🍺
    public static final int emoji_ios_1f37b = 2131231752; // 🍻
    public static final int emoji_ios_1f37c = 2131231753; // 🍼
    public static final int emoji_ios_1f37d = 2131231754; // 🍽
    public static final int emoji_ios_1f37e = 2131231755; // 🍾
    public static final int emoji_ios_1f37f = 2131231756; // 🍿
    /**
     * emoji_ios_1f380 at 2131231757 opens the 1f38x names, and the first suffixed names in this
     * class appear five lines below.
     */
    public static final int emoji_ios_1f380 = 2131231757; // 🎀
    public static final int emoji_ios_1f381 = 2131231758; // 🎁
    public static final int emoji_ios_1f382 = 2131231759; // 🎂
    public static final int emoji_ios_1f383 = 2131231760; // 🎃
    public static final int emoji_ios_1f384 = 2131231761; // 🎄
    public static final int emoji_ios_1f385 = 2131231762; // 🎅
    /**
     * The five variants emoji_ios_1f385_1f3fb to _1f3ff hold 2131231763 to 2131231767, right after
     * the bare emoji_ios_1f385 at 2131231762. A variant sorts after its bare name because the bare
     * name is its prefix.
     */
    public static final int emoji_ios_1f385_1f3fb = 2131231763; // 🎅🏻
    public static final int emoji_ios_1f385_1f3fc = 2131231764; // 🎅🏼
    public static final int emoji_ios_1f385_1f3fd = 2131231765; // 🎅🏽
    public static final int emoji_ios_1f385_1f3fe = 2131231766; // 🎅🏾
    public static final int emoji_ios_1f385_1f3ff = 2131231767; // 🎅🏿
    /**
     * After the five suffixed names, 1f386 at 2131231768 returns to single-group names without a
     * gap.
     */
    public static final int emoji_ios_1f386 = 2131231768; // 🎆
    public static final int emoji_ios_1f387 = 2131231769; // 🎇
    public static final int emoji_ios_1f388 = 2131231770; // 🎈
    public static final int emoji_ios_1f389 = 2131231771; // 🎉
    public static final int emoji_ios_1f38a = 2131231772; // 🎊
    public static final int emoji_ios_1f38b = 2131231773; // 🎋
    public static final int emoji_ios_1f38c = 2131231774; // 🎌
    public static final int emoji_ios_1f38d = 2131231775; // 🎍
    public static final int emoji_ios_1f38e = 2131231776; // 🎎
    public static final int emoji_ios_1f38f = 2131231777; // 🎏
    public static final int emoji_ios_1f390 = 2131231778; // 🎐
    public static final int emoji_ios_1f391 = 2131231779; // 🎑
    public static final int emoji_ios_1f392 = 2131231780; // 🎒
    public static final int emoji_ios_1f393 = 2131231781; // 🎓
    /**
     * emoji_ios_1f396 at 2131231782 follows 1f393 at 2131231781 directly, although the name skips
     * ahead by three.
     */
    public static final int emoji_ios_1f396 = 2131231782; // 🎖
    public static final int emoji_ios_1f397 = 2131231783; // 🎗
    public static final int emoji_ios_1f399 = 2131231784; // 🎙
    public static final int emoji_ios_1f39a = 2131231785; // 🎚
    public static final int emoji_ios_1f39b = 2131231786; // 🎛
    public static final int emoji_ios_1f39e = 2131231787; // 🎞
    public static final int emoji_ios_1f39f = 2131231788; // 🎟
    /**
     * The names from 1f3a0 at 2131231789 to 1f3bf at 2131231820 form a gap-free run of thirty-two
     * fields.
     */
    public static final int emoji_ios_1f3a0 = 2131231789; // 🎠
    public static final int emoji_ios_1f3a1 = 2131231790; // 🎡
    public static final int emoji_ios_1f3a2 = 2131231791; // 🎢
    public static final int emoji_ios_1f3a3 = 2131231792; // 🎣
    public static final int emoji_ios_1f3a4 = 2131231793; // 🎤
    public static final int emoji_ios_1f3a5 = 2131231794; // 🎥
    public static final int emoji_ios_1f3a6 = 2131231795; // 🎦
    public static final int emoji_ios_1f3a7 = 2131231796; // 🎧
    public static final int emoji_ios_1f3a8 = 2131231797; // 🎨
    public static final int emoji_ios_1f3a9 = 2131231798; // 🎩
    public static final int emoji_ios_1f3aa = 2131231799; // 🎪
    public static final int emoji_ios_1f3ab = 2131231800; // 🎫
    public static final int emoji_ios_1f3ac = 2131231801; // 🎬
    public static final int emoji_ios_1f3ad = 2131231802; // 🎭
    public static final int emoji_ios_1f3ae = 2131231803; // 🎮
    public static final int emoji_ios_1f3af = 2131231804; // 🎯
    public static final int emoji_ios_1f3b0 = 2131231805; // 🎰
    public static final int emoji_ios_1f3b1 = 2131231806; // 🎱
    public static final int emoji_ios_1f3b2 = 2131231807; // 🎲
    public static final int emoji_ios_1f3b3 = 2131231808; // 🎳
    public static final int emoji_ios_1f3b4 = 2131231809; // 🎴
    public static final int emoji_ios_1f3b5 = 2131231810; // 🎵
    public static final int emoji_ios_1f3b6 = 2131231811; // 🎶
    public static final int emoji_ios_1f3b7 = 2131231812; // 🎷
    public static final int emoji_ios_1f3b8 = 2131231813; // 🎸
    public static final int emoji_ios_1f3b9 = 2131231814; // 🎹
    public static final int emoji_ios_1f3ba = 2131231815; // 🎺
    public static final int emoji_ios_1f3bb = 2131231816; // 🎻
    public static final int emoji_ios_1f3bc = 2131231817; // 🎼
    public static final int emoji_ios_1f3bd = 2131231818; // 🎽
    public static final int emoji_ios_1f3be = 2131231819; // 🎾
    public static final int emoji_ios_1f3bf = 2131231820; // 🎿
    /**
     * emoji_ios_1f3c0 to 1f3c2 hold 2131231821 to 2131231823, and the first family with two kinds
     * of suffix starts on the next line at 2131231824.
     */
    public static final int emoji_ios_1f3c0 = 2131231821; // 🏀
    public static final int emoji_ios_1f3c1 = 2131231822; // 🏁
    public static final int emoji_ios_1f3c2 = 2131231823; // 🏂
    public static final int emoji_ios_1f3c3 = 2131231824; // 🏃
    public static final int emoji_ios_1f3c3_1f3fb = 2131231825; // 🏃🏻
    /**
     * Each tone variant is followed by its own longer form: _1f3fb at 2131231825, then
     * _1f3fb_200d_2640_fe0f at 2131231826. The 1f3c3 family therefore alternates the two kinds of
     * name across 2131231825 to 2131231834.
     */
    public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 2131231826; // 🏃🏻‍♀️
    public static final int emoji_ios_1f3c3_1f3fc = 2131231827; // 🏃🏼
    public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 2131231828; // 🏃🏼‍♀️
    public static final int emoji_ios_1f3c3_1f3fd = 2131231829; // 🏃🏽
    public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 2131231830; // 🏃🏽‍♀️
    public static final int emoji_ios_1f3c3_1f3fe = 2131231831; // 🏃🏾
    public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 2131231832; // 🏃🏾‍♀️
    public static final int emoji_ios_1f3c3_1f3ff = 2131231833; // 🏃🏿
    public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 2131231834; // 🏃🏿‍♀️
    /**
     * emoji_ios_1f3c3_200d_2640_fe0f at 2131231835 comes after all ten tone-based names because
     * its second group starts with 2 while theirs start with 1. The family spans 2131231824 to
     * 2131231835, twelve fields.
     */
    public static final int emoji_ios_1f3c3_200d_2640_fe0f = 2131231835; // 🏃‍♀️
    /**
     * The 1f3c4 family repeats that layout from 2131231836 to 2131231847, again twelve fields with
     * the untoned longer name last.
     */
    public static final int emoji_ios_1f3c4 = 2131231836; // 🏄
    public static final int emoji_ios_1f3c4_1f3fb = 2131231837; // 🏄🏻
    public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 2131231838; // 🏄🏻‍♀️
    public static final int emoji_ios_1f3c4_1f3fc = 2131231839; // 🏄🏼
    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 2131231840; // 🏄🏼‍♀️
    public static final int emoji_ios_1f3c4_1f3fd = 2131231841; // 🏄🏽
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 2131231842; // 🏄🏽‍♀️
    public static final int emoji_ios_1f3c4_1f3fe = 2131231843; // 🏄🏾
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 2131231844; // 🏄🏾‍♀️
    public static final int emoji_ios_1f3c4_1f3ff = 2131231845; // 🏄🏿
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 2131231846; // 🏄🏿‍♀️
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 2131231847; // 🏄‍♀️
    /**
     * 1f3c5 and 1f3c6 hold 2131231848 and 2131231849 with no suffixed forms, and 1f3c7 starts the
     * next family at 2131231850.
     */
    public static final int emoji_ios_1f3c5 = 2131231848; // 🏅
    public static final int emoji_ios_1f3c6 = 2131231849; // 🏆
    /**
     * The 1f3c7 family has the bare name and five tone variants only, 2131231850 to 2131231855:
     * six fields, against twelve for 1f3c4. Family sizes differ, so no family can be located by a
     * fixed stride.
     */
    public static final int emoji_ios_1f3c7 = 2131231850; // 🏇
    public static final int emoji_ios_1f3c7_1f3fb = 2131231851; // 🏇🏻
    public static final int emoji_ios_1f3c7_1f3fc = 2131231852; // 🏇🏼
    public static final int emoji_ios_1f3c7_1f3fd = 2131231853; // 🏇🏽
    public static final int emoji_ios_1f3c7_1f3fe = 2131231854; // 🏇🏾
    public static final int emoji_ios_1f3c7_1f3ff = 2131231855; // 🏇🏿
    public static final int emoji_ios_1f3c8 = 2131231856; // 🏈
    public static final int emoji_ios_1f3c9 = 2131231857; // 🏉
    /**
     * The 1f3ca family spans 2131231858 to 2131231869, twelve fields, with the same alternating
     * layout as 1f3c3.
     */
    public static final int emoji_ios_1f3ca = 2131231858; // 🏊
    public static final int emoji_ios_1f3ca_1f3fb = 2131231859; // 🏊🏻
    public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 2131231860; // 🏊🏻‍♀️
    public static final int emoji_ios_1f3ca_1f3fc = 2131231861; // 🏊🏼
    public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 2131231862; // 🏊🏼‍♀️
    public static final int emoji_ios_1f3ca_1f3fd = 2131231863; // 🏊🏽
    public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 2131231864; // 🏊🏽‍♀️
    public static final int emoji_ios_1f3ca_1f3fe = 2131231865; // 🏊🏾
    public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 2131231866; // 🏊🏾‍♀️
    public static final int emoji_ios_1f3ca_1f3ff = 2131231867; // 🏊🏿
    public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 2131231868; // 🏊🏿‍♀️
    public static final int emoji_ios_1f3ca_200d_2640_fe0f = 2131231869; // 🏊‍♀️
    /**
     * The 1f3cb family starts at 2131231870, and its last member sits at 2131231881 on the longer
     * name whose second group begins with f.
     */
    public static final int emoji_ios_1f3cb = 2131231870; // 🏋
    public static final int emoji_ios_1f3cb_1f3fb = 2131231871; // 🏋🏻
    public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 2131231872; // 🏋🏻‍♀️
    public static final int emoji_ios_1f3cb_1f3fc = 2131231873; // 🏋🏼
    public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 2131231874; // 🏋🏼‍♀️
    public static final int emoji_ios_1f3cb_1f3fd = 2131231875; // 🏋🏽
    public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 2131231876; // 🏋🏽‍♀️
    public static final int emoji_ios_1f3cb_1f3fe = 2131231877; // 🏋🏾
    public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 2131231878; // 🏋🏾‍♀️
    public static final int emoji_ios_1f3cb_1f3ff = 2131231879; // 🏋🏿
    public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 2131231880; // 🏋🏿‍♀️
    /**
     * This name, at 2131231881, closes its family after the tone names because f sorts after both
     * 1 and 2 as a character. The 1f3cb family thus runs from 2131231870 to 2131231881.
     */
    public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 2131231881; // 🏋️‍♀️
    /**
     * The 1f3cc family repeats the 1f3cb layout from 2131231882 to 2131231893, ending on its own
     * f-prefixed name.
     */
    public static final int emoji_ios_1f3cc = 2131231882; // 🏌
    public static final int emoji_ios_1f3cc_1f3fb = 2131231883; // 🏌🏻
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 2131231884; // 🏌🏻‍♀️
    public static final int emoji_ios_1f3cc_1f3fc = 2131231885; // 🏌🏼
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 2131231886; // 🏌🏼‍♀️
    public static final int emoji_ios_1f3cc_1f3fd = 2131231887; // 🏌🏽
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 2131231888; // 🏌🏽‍♀️
    public static final int emoji_ios_1f3cc_1f3fe = 2131231889; // 🏌🏾
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 2131231890; // 🏌🏾‍♀️
    public static final int emoji_ios_1f3cc_1f3ff = 2131231891; // 🏌🏿
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 2131231892; // 🏌🏿‍♀️
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 2131231893; // 🏌️‍♀️
    /**
     * After 1f3cc, single-group names return at 1f3cd with 2131231894 and run without suffixes up
     * to 1f3f0 at 2131231929.
     */
    public static final int emoji_ios_1f3cd = 2131231894; // 🏍
    public static final int emoji_ios_1f3ce = 2131231895; // 🏎
    public static final int emoji_ios_1f3cf = 2131231896; // 🏏
    public static final int emoji_ios_1f3d0 = 2131231897; // 🏐
    public static final int emoji_ios_1f3d1 = 2131231898; // 🏑
    public static final int emoji_ios_1f3d2 = 2131231899; // 🏒
    public static final int emoji_ios_1f3d3 = 2131231900; // 🏓
    public static final int emoji_ios_1f3d4 = 2131231901; // 🏔
    public static final int emoji_ios_1f3d5 = 2131231902; // 🏕
    public static final int emoji_ios_1f3d6 = 2131231903; // 🏖
    public static final int emoji_ios_1f3d7 = 2131231904; // 🏗
    public static final int emoji_ios_1f3d8 = 2131231905; // 🏘
    public static final int emoji_ios_1f3d9 = 2131231906; // 🏙
    public static final int emoji_ios_1f3da = 2131231907; // 🏚
    public static final int emoji_ios_1f3db = 2131231908; // 🏛
    public static final int emoji_ios_1f3dc = 2131231909; // 🏜
    public static final int emoji_ios_1f3dd = 2131231910; // 🏝
    public static final int emoji_ios_1f3de = 2131231911; // 🏞
    public static final int emoji_ios_1f3df = 2131231912; // 🏟
    /**
     * emoji_ios_1f3e0 holds 2131231913. The run from 1f3cd has stayed gap-free for twenty names.
     */
    public static final int emoji_ios_1f3e0 = 2131231913; // 🏠
    public static final int emoji_ios_1f3e1 = 2131231914; // 🏡
    public static final int emoji_ios_1f3e2 = 2131231915; // 🏢
    public static final int emoji_ios_1f3e3 = 2131231916; // 🏣
    public static final int emoji_ios_1f3e4 = 2131231917; // 🏤
    public static final int emoji_ios_1f3e5 = 2131231918; // 🏥
    public static final int emoji_ios_1f3e6 = 2131231919; // 🏦
    public static final int emoji_ios_1f3e7 = 2131231920; // 🏧
    public static final int emoji_ios_1f3e8 = 2131231921; // 🏨
    public static final int emoji_ios_1f3e9 = 2131231922; // 🏩
    public static final int emoji_ios_1f3ea = 2131231923; // 🏪
    public static final int emoji_ios_1f3eb = 2131231924; // 🏫
    public static final int emoji_ios_1f3ec = 2131231925; // 🏬
    public static final int emoji_ios_1f3ed = 2131231926; // 🏭
    public static final int emoji_ios_1f3ee = 2131231927; // 🏮
    public static final int emoji_ios_1f3ef = 2131231928; // 🏯
    public static final int emoji_ios_1f3f0 = 2131231929; // 🏰
    /**
     * 1f3f3 at 2131231930 and its longer form at 2131231931 are adjacent, and 1f3f4 and 1f3f5
     * continue at 2131231932 and 2131231933.
     */
    public static final int emoji_ios_1f3f3 = 2131231930; // 🏳
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931; // 🏳️‍🌈
    public static final int emoji_ios_1f3f4 = 2131231932; // 🏴
    public static final int emoji_ios_1f3f5 = 2131231933; // 🏵

// Drawable resource ids of the iOS-style emoji images.
  public static final int emoji_ios_1f3f7 = 2131231934;
  /**
   * The value steps by one from emoji_ios_1f3f5 at 2131231933, to 1f3f7 at 2131231934, to 1f3f8
   * here at 2131231935, even where the name text jumps. Neither the name nor the number can be
   * derived from the other.
   */
  public static final int emoji_ios_1f3f8 = 2131231935;
  public static final int emoji_ios_1f3f9 = 2131231936;
  public static final int emoji_ios_1f3fa = 2131231937;

  /**
   * The thirty-two names from 1f400 to 1f41f hold 2131231938 to 2131231969, one value per name
   * with no gap.
   */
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

  /**
   * The next thirty-two names, 1f420 to 1f43f, hold 2131231970 to 2131232001, so the run from
   * 1f400 covers sixty-four contiguous values.
   */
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

  /**
   * emoji_ios_1f440 at 2131232002 is followed by 1f441 and its longer form at 2131232003 and
   * 2131232004.
   */
  public static final int emoji_ios_1f440 = 2131232002;
  public static final int emoji_ios_1f441 = 2131232003;
  /**
   * This longer name sorts after the bare emoji_ios_1f441 because the bare name is its prefix, and
   * before 1f442 because 1 sorts before 2 at the last character of the group.
   */
  public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
  /**
   * The 1f442 family takes six values, 2131232005 to 2131232010, and 1f443 repeats the same
   * six-value shape from 2131232011.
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
   * 1f444 and 1f445 hold 2131232017 and 2131232018 with no variants, so the six-value pattern of
   * their neighbours does not apply to them.
   */
  public static final int emoji_ios_1f444 = 2131232017;
  public static final int emoji_ios_1f445 = 2131232018;
  /**
   * The families from 1f446 to 1f450 each take six values, a bare name plus five variants. 1f446
   * starts at 2131232019 and 1f450 at 2131232079: eleven families, 66 values.
   */
  public static final int emoji_ios_1f446 = 2131232019;
  public static final int emoji_ios_1f446_1f3fb = 2131232020;
  public static final int emoji_ios_1f446_1f3fc = 2131232021;
  public static final int emoji_ios_1f446_1f3fd = 2131232022;
  public static final int emoji_ios_1f446_1f3fe = 2131232023;
  public static final int emoji_ios_1f446_1f3ff = 2131232024;
  /**
   * 1f447 starts at 2131232025, six past 1f446 at 2131232019, as each of these six-field families
   * does.
   */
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
  /**
   * 1f44f starts at 2131232073 and ends at 2131232078, and 1f450 continues the pattern from
   * 2131232079.
   */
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
  /**
   * The fifteen names 1f451 to 1f45f hold 2131232085 to 2131232099, with no variants among them.
   */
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

  /**
   * 1f460 to 1f465 hold 2131232100 to 2131232105, and the 1f466 family follows with six values
   * from 2131232106.
   */
  public static final int emoji_ios_1f460 = 2131232100;
  public static final int emoji_ios_1f461 = 2131232101;
  public static final int emoji_ios_1f462 = 2131232102;
  public static final int emoji_ios_1f463 = 2131232103;
  public static final int emoji_ios_1f464 = 2131232104;
  public static final int emoji_ios_1f465 = 2131232105;
  public static final int emoji_ios_1f466 = 2131232106;
  public static final int emoji_ios_1f466_1f3fb = 2131232107;
  public static final int emoji_ios_1f466_1f3fc = 2131232108;
  public static final int emoji_ios_1f466_1f3fd = 2131232109;
  public static final int emoji_ios_1f466_1f3fe = 2131232110;
  public static final int emoji_ios_1f466_1f3ff = 2131232111;
  /**
   * The 1f467 family takes 2131232112 to 2131232117, the same six-value shape as 1f466 just above.
   */
  public static final int emoji_ios_1f467 = 2131232112;
  public static final int emoji_ios_1f467_1f3fb = 2131232113;
  public static final int emoji_ios_1f467_1f3fc = 2131232114;
  public static final int emoji_ios_1f467_1f3fd = 2131232115;
  public static final int emoji_ios_1f467_1f3fe = 2131232116;
  public static final int emoji_ios_1f467_1f3ff = 2131232117;
  /**
   * emoji_ios_1f468 at 2131232118 opens the largest family so far, made of several suffixed groups
   * that run to 2131232235.
   */
  public static final int emoji_ios_1f468 = 2131232118;
  public static final int emoji_ios_1f468_1f3fb = 2131232119;
  /**
   * Each tone name in this family is followed by sixteen longer names, so a tone group spans
   * seventeen values: 1f468_1f3fb is 2131232119 and the next tone name, 1f468_1f3fc, is
   * 2131232136.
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
  /**
   * 1f468_1f3fc at 2131232136 is exactly seventeen past 1f468_1f3fb at 2131232119. This holds for
   * each tone group here, but only because every group lists the same sixteen longer names.
   */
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
  /**
   * 1f468_1f3fd at 2131232153 is seventeen past the previous tone name, and its group ends at
   * 2131232169.
   */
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
  /**
   * 1f468_1f3fe starts at 2131232170, and 1f468_1f3ff below starts at 2131232187, each seventeen
   * past the one before.
   */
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
  /**
   * The last tone group, starting at 2131232187, ends at 2131232203, the final name whose second
   * group begins with 1.
   */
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
   * The untoned longer names start here at 2131232204. Their second group 200d sorts after every
   * 1f3fx group, so they come after all five tone groups.
   */
  public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
  public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
  public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
  public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
  public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
  public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
  public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
  /**
   * The names made of several people parts hold 2131232211 to 2131232224. Adding a part lengthens
   * the name, and each longer name sorts after the shorter one it extends.
   */
  public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
  public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
  public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
  public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
  public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
  /**
   * This four-part name, at 2131232217, sits between the three-part names at 2131232216 and
   * 2131232218 because of its extra part.
   */
  public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;
  public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;

// Drawable resource ids of the emoji images.
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;

  /**
   * emoji_ios_1f468_200d_1f4bb at 2131232225 follows all the people-part names, because b sorts
   * after the digits 6 to 9 in the fourth character of the group.
   */
  public static final int emoji_ios_1f468_200d_1f4bb = 2131232225;

  public static final int emoji_ios_1f468_200d_1f4bc = 2131232226;

  public static final int emoji_ios_1f468_200d_1f527 = 2131232227;

  public static final int emoji_ios_1f468_200d_1f52c = 2131232228;

  public static final int emoji_ios_1f468_200d_1f680 = 2131232229;

  public static final int emoji_ios_1f468_200d_1f692 = 2131232230;

  public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;

  public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;

  public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;

  /**
   * The two names with the 2764 part hold 2131232234 and 2131232235 and close the 1f468 family,
   * since 2 sorts after 1 as the first character of the group.
   */
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;

  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;

  /**
   * emoji_ios_1f469 at 2131232236 opens a family laid out like 1f468, and its first tone group
   * starts on the next value.
   */
  public static final int emoji_ios_1f469 = 2131232236;

  /**
   * 1f469_1f3fb at 2131232237 begins a seventeen-value tone group, so 1f469_1f3fc lands at
   * 2131232254.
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

  /**
   * 1f469_1f3fc at 2131232254 is seventeen past 1f469_1f3fb at 2131232237, the same stride as the
   * matching groups of the 1f468 family.
   */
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

  /**
   * 1f469_1f3fd starts at 2131232271. With 1f3fe at 2131232288 and 1f3ff at 2131232305, the stride
   * of seventeen holds for all five tone groups.
   */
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
   * The untoned longer names of this family start at 2131232322, seventeen past the last tone name
   * at 2131232305.
   */
  public static final int emoji_ios_1f469_200d_1f33e = 2131232322;

  public static final int emoji_ios_1f469_200d_1f373 = 2131232323;

  public static final int emoji_ios_1f469_200d_1f393 = 2131232324;

  public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;

  public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;

  public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;

  public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;

  /**
   * The people-part names of this family hold 2131232329 to 2131232338. The longest have four
   * parts and sit right after the three-part names they extend.
   */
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

  /**
   * 1f469_200d_1f4bb at 2131232339 follows the people-part names, in the same order as in the
   * 1f468 family.
   */
  public static final int emoji_ios_1f469_200d_1f4bb = 2131232339;

  public static final int emoji_ios_1f469_200d_1f4bc = 2131232340;

  public static final int emoji_ios_1f469_200d_1f527 = 2131232341;

  public static final int emoji_ios_1f469_200d_1f52c = 2131232342;

  public static final int emoji_ios_1f469_200d_1f680 = 2131232343;

  public static final int emoji_ios_1f469_200d_1f692 = 2131232344;

  public static final int emoji_ios_1f469_200d_2695_fe0f = 2131232345;

  public static final int emoji_ios_1f469_200d_2696_fe0f = 2131232346;

  public static final int emoji_ios_1f469_200d_2708_fe0f = 2131232347;

  /**
   * The two 2764 names hold 2131232348 and 2131232349 and end the 1f469 family, which thus runs
   * from 2131232236 to 2131232349.
   */
  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 2131232348;

  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131232349;

  /**
   * 1f46a to 1f46d hold 2131232350 to 2131232353 with no variants.
   */
  public static final int emoji_ios_1f46a = 2131232350;

  public static final int emoji_ios_1f46b = 2131232351;

  public static final int emoji_ios_1f46c = 2131232352;

  public static final int emoji_ios_1f46d = 2131232353;

  /**
   * The 1f46e family spans 2131232354 to 2131232365, twelve fields with the untoned longer name
   * last.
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
   * 1f46f at 2131232366 has one longer form, at 2131232367, whose fourth group is 2642 rather than
   * 2640. The suffix differs from family to family, so a name cannot be built by pattern from its
   * neighbours.
   */
  public static final int emoji_ios_1f46f = 2131232366;

  public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;

  /**
   * The 1f470 family takes six values, 2131232368 to 2131232373, bare name plus five tone
   * variants.
   */
  public static final int emoji_ios_1f470 = 2131232368;

  public static final int emoji_ios_1f470_1f3fb = 2131232369;

  public static final int emoji_ios_1f470_1f3fc = 2131232370;

  public static final int emoji_ios_1f470_1f3fd = 2131232371;

  public static final int emoji_ios_1f470_1f3fe = 2131232372;

  public static final int emoji_ios_1f470_1f3ff = 2131232373;

  /**
   * The 1f471 family spans 2131232374 to 2131232385, twelve fields in the alternating layout.
   */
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

  /**
   * 1f472 takes six values from 2131232386, and 1f473 follows with twelve from 2131232392 to
   * 2131232403.
   */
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

  /**
   * 1f474, 1f475 and 1f476 each take six values: 2131232404, 2131232410 and 2131232416 are their
   * bare names.
   */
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

  /**
   * The 1f477 family spans 2131232422 to 2131232433, twelve fields with the untoned longer name at
   * the end.
   */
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

  /**
   * 1f478 takes six values from 2131232434, and the three names 1f479 to 1f47b follow at
   * 2131232440 to 2131232442.
   */
  public static final int emoji_ios_1f478 = 2131232434;

  public static final int emoji_ios_1f478_1f3fb = 2131232435;

  public static final int emoji_ios_1f478_1f3fc = 2131232436;

  public static final int emoji_ios_1f478_1f3fd = 2131232437;

  public static final int emoji_ios_1f478_1f3fe = 2131232438;

  public static final int emoji_ios_1f478_1f3ff = 2131232439;

  public static final int emoji_ios_1f479 = 2131232440;

  public static final int emoji_ios_1f47a = 2131232441;

  public static final int emoji_ios_1f47b = 2131232442;

  /**
   * 1f47c at 2131232443 has five tone variants up to 2131232448, and 1f47d to 1f480 follow at
   * 2131232449 to 2131232452.
   */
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
   * The 1f481 family spans 2131232453 to 2131232464, and its longer forms end in 2642.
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

  /**
   * The 1f482 family spans 2131232465 to 2131232476, twelve fields, and its longer forms end in
   * 2640.
   */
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
   * The 1f483 family takes six values from 2131232477, and 1f484 and 1f485 hold 2131232483 and
   * 2131232484.
   */
  public static final int emoji_ios_1f483 = 2131232477;

  public static final int emoji_ios_1f483_1f3fb = 2131232478;

  public static final int emoji_ios_1f483_1f3fc = 2131232479;

  public static final int emoji_ios_1f483_1f3fd = 2131232480;

  public static final int emoji_ios_1f483_1f3fe = 2131232481;

  public static final int emoji_ios_1f483_1f3ff = 2131232482;

  public static final int emoji_ios_1f484 = 2131232483;

  public static final int emoji_ios_1f485 = 2131232484;

// Drawable resource ids of the iOS-style emoji images, named after the emoji's code points.

    public static final int emoji_ios_1f485_1f3fb = 0x7f0806e5;

    /**
     * From here the values are written as hexadecimal literals, and they are still plain int
     * constant variables. The first of them, 0x7f0806e5 above, equals 2131232485 in decimal, one
     * more than emoji_ios_1f485 at 2131232484, so the sequence carries on unchanged.
     */
    public static final int emoji_ios_1f485_1f3fc = 0x7f0806e6;

    public static final int emoji_ios_1f485_1f3fd = 0x7f0806e7;

    public static final int emoji_ios_1f485_1f3fe = 0x7f0806e8;

    public static final int emoji_ios_1f485_1f3ff = 0x7f0806e9;

    /**
     * Family sizes read the same in hex. 1f486 starts at 0x7f0806ea, and its last field, with the
     * untoned 2642 ending, is 0x7f0806f5, twelve values as in the decimal families.
     */
    public static final int emoji_ios_1f486 = 0x7f0806ea;

    public static final int emoji_ios_1f486_1f3fb = 0x7f0806eb;

    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 0x7f0806ec;

    public static final int emoji_ios_1f486_1f3fc = 0x7f0806ed;

    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 0x7f0806ee;

    public static final int emoji_ios_1f486_1f3fd = 0x7f0806ef;

    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 0x7f0806f0;

    public static final int emoji_ios_1f486_1f3fe = 0x7f0806f1;

    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 0x7f0806f2;

    public static final int emoji_ios_1f486_1f3ff = 0x7f0806f3;

    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 0x7f0806f4;

    public static final int emoji_ios_1f486_200d_2642_fe0f = 0x7f0806f5;

    /**
     * The 1f487 family starts at 0x7f0806f6 and runs to 0x7f080701, twelve values that cross a
     * carry in the low digits.
     */
    public static final int emoji_ios_1f487 = 0x7f0806f6;

    public static final int emoji_ios_1f487_1f3fb = 0x7f0806f7;

    public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 0x7f0806f8;

    public static final int emoji_ios_1f487_1f3fc = 0x7f0806f9;

    public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 0x7f0806fa;

    public static final int emoji_ios_1f487_1f3fd = 0x7f0806fb;

    public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 0x7f0806fc;

    public static final int emoji_ios_1f487_1f3fe = 0x7f0806fd;

    public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 0x7f0806fe;

    public static final int emoji_ios_1f487_1f3ff = 0x7f0806ff;

    /**
     * 0x7f0806ff on the line above is followed by 0x7f080700 here. In hex a step of one rolls ff
     * over to 00 and raises the next digit, so the change in several digits is still a difference
     * of one.
     */
    public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 0x7f080700;

    public static final int emoji_ios_1f487_200d_2642_fe0f = 0x7f080701;

    /**
     * The thirty-four names from 1f488 to 1f4a9 hold 0x7f080702 to 0x7f080723 with no variants.
     * 0x723 minus 0x702 is 0x21, that is 33, plus one gives 34.
     */
    public static final int emoji_ios_1f488 = 0x7f080702;

    public static final int emoji_ios_1f489 = 0x7f080703;

    public static final int emoji_ios_1f48a = 0x7f080704;

    public static final int emoji_ios_1f48b = 0x7f080705;

    public static final int emoji_ios_1f48c = 0x7f080706;

    public static final int emoji_ios_1f48d = 0x7f080707;

    public static final int emoji_ios_1f48e = 0x7f080708;

    public static final int emoji_ios_1f48f = 0x7f080709;

    public static final int emoji_ios_1f490 = 0x7f08070a;

    public static final int emoji_ios_1f491 = 0x7f08070b;

    public static final int emoji_ios_1f492 = 0x7f08070c;

    public static final int emoji_ios_1f493 = 0x7f08070d;

    public static final int emoji_ios_1f494 = 0x7f08070e;

    public static final int emoji_ios_1f495 = 0x7f08070f;

    public static final int emoji_ios_1f496 = 0x7f080710;

    public static final int emoji_ios_1f497 = 0x7f080711;

    public static final int emoji_ios_1f498 = 0x7f080712;

    public static final int emoji_ios_1f499 = 0x7f080713;

    public static final int emoji_ios_1f49a = 0x7f080714;

    public static final int emoji_ios_1f49b = 0x7f080715;

    public static final int emoji_ios_1f49c = 0x7f080716;

    public static final int emoji_ios_1f49d = 0x7f080717;

    public static final int emoji_ios_1f49e = 0x7f080718;

    public static final int emoji_ios_1f49f = 0x7f080719;

    public static final int emoji_ios_1f4a0 = 0x7f08071a;

    public static final int emoji_ios_1f4a1 = 0x7f08071b;

    public static final int emoji_ios_1f4a2 = 0x7f08071c;

    public static final int emoji_ios_1f4a3 = 0x7f08071d;

    public static final int emoji_ios_1f4a4 = 0x7f08071e;

    public static final int emoji_ios_1f4a5 = 0x7f08071f;

    public static final int emoji_ios_1f4a6 = 0x7f080720;

    public static final int emoji_ios_1f4a7 = 0x7f080721;

    public static final int emoji_ios_1f4a8 = 0x7f080722;

    public static final int emoji_ios_1f4a9 = 0x7f080723;

    /**
     * The 1f4aa family takes six values, 0x7f080724 to 0x7f080729, bare name plus five tone
     * variants.
     */
    public static final int emoji_ios_1f4aa = 0x7f080724;

    public static final int emoji_ios_1f4aa_1f3fb = 0x7f080725;

    public static final int emoji_ios_1f4aa_1f3fc = 0x7f080726;

    public static final int emoji_ios_1f4aa_1f3fd = 0x7f080727;

    public static final int emoji_ios_1f4aa_1f3fe = 0x7f080728;

    public static final int emoji_ios_1f4aa_1f3ff = 0x7f080729;

    /**
     * From 1f4ab at 0x7f08072a the single-group names resume and run without a gap.
     */
    public static final int emoji_ios_1f4ab = 0x7f08072a;

    public static final int emoji_ios_1f4ac = 0x7f08072b;

    public static final int emoji_ios_1f4ad = 0x7f08072c;

    public static final int emoji_ios_1f4ae = 0x7f08072d;

    public static final int emoji_ios_1f4af = 0x7f08072e;

    public static final int emoji_ios_1f4b0 = 0x7f08072f;

    public static final int emoji_ios_1f4b1 = 0x7f080730;

    public static final int emoji_ios_1f4b2 = 0x7f080731;

    public static final int emoji_ios_1f4b3 = 0x7f080732;

    public static final int emoji_ios_1f4b4 = 0x7f080733;

    public static final int emoji_ios_1f4b5 = 0x7f080734;

    public static final int emoji_ios_1f4b6 = 0x7f080735;

    public static final int emoji_ios_1f4b7 = 0x7f080736;

    public static final int emoji_ios_1f4b8 = 0x7f080737;

    public static final int emoji_ios_1f4b9 = 0x7f080738;

    public static final int emoji_ios_1f4ba = 0x7f080739;

    public static final int emoji_ios_1f4bb = 0x7f08073a;

    public static final int emoji_ios_1f4bc = 0x7f08073b;

    public static final int emoji_ios_1f4bd = 0x7f08073c;

    public static final int emoji_ios_1f4be = 0x7f08073d;

    public static final int emoji_ios_1f4bf = 0x7f08073e;

    public static final int emoji_ios_1f4c0 = 0x7f08073f;

    public static final int emoji_ios_1f4c1 = 0x7f080740;

    public static final int emoji_ios_1f4c2 = 0x7f080741;

    public static final int emoji_ios_1f4c3 = 0x7f080742;

    public static final int emoji_ios_1f4c4 = 0x7f080743;

    public static final int emoji_ios_1f4c5 = 0x7f080744;

    public static final int emoji_ios_1f4c6 = 0x7f080745;

    public static final int emoji_ios_1f4c7 = 0x7f080746;

    public static final int emoji_ios_1f4c8 = 0x7f080747;

    public static final int emoji_ios_1f4c9 = 0x7f080748;

    public static final int emoji_ios_1f4ca = 0x7f080749;

    public static final int emoji_ios_1f4cb = 0x7f08074a;

    public static final int emoji_ios_1f4cc = 0x7f08074b;

    public static final int emoji_ios_1f4cd = 0x7f08074c;

    public static final int emoji_ios_1f4ce = 0x7f08074d;

    public static final int emoji_ios_1f4cf = 0x7f08074e;

    public static final int emoji_ios_1f4d0 = 0x7f08074f;

    public static final int emoji_ios_1f4d1 = 0x7f080750;

    public static final int emoji_ios_1f4d2 = 0x7f080751;

    public static final int emoji_ios_1f4d3 = 0x7f080752;

    public static final int emoji_ios_1f4d4 = 0x7f080753;

    public static final int emoji_ios_1f4d5 = 0x7f080754;

    public static final int emoji_ios_1f4d6 = 0x7f080755;

    public static final int emoji_ios_1f4d7 = 0x7f080756;

    public static final int emoji_ios_1f4d8 = 0x7f080757;

    public static final int emoji_ios_1f4d9 = 0x7f080758;

    public static final int emoji_ios_1f4da = 0x7f080759;

    public static final int emoji_ios_1f4db = 0x7f08075a;

    public static final int emoji_ios_1f4dc = 0x7f08075b;

    public static final int emoji_ios_1f4dd = 0x7f08075c;

    public static final int emoji_ios_1f4de = 0x7f08075d;

    public static final int emoji_ios_1f4df = 0x7f08075e;

    public static final int emoji_ios_1f4e0 = 0x7f08075f;

    public static final int emoji_ios_1f4e1 = 0x7f080760;

    public static final int emoji_ios_1f4e2 = 0x7f080761;

    public static final int emoji_ios_1f4e3 = 0x7f080762;

    public static final int emoji_ios_1f4e4 = 0x7f080763;

    public static final int emoji_ios_1f4e5 = 0x7f080764;

    public static final int emoji_ios_1f4e6 = 0x7f080765;

    public static final int emoji_ios_1f4e7 = 0x7f080766;

    public static final int emoji_ios_1f4e8 = 0x7f080767;

    public static final int emoji_ios_1f4e9 = 0x7f080768;

    public static final int emoji_ios_1f4ea = 0x7f080769;

    public static final int emoji_ios_1f4eb = 0x7f08076a;

    public static final int emoji_ios_1f4ec = 0x7f08076b;

    public static final int emoji_ios_1f4ed = 0x7f08076c;

    public static final int emoji_ios_1f4ee = 0x7f08076d;

    public static final int emoji_ios_1f4ef = 0x7f08076e;

    public static final int emoji_ios_1f4f0 = 0x7f08076f;

    public static final int emoji_ios_1f4f1 = 0x7f080770;

    public static final int emoji_ios_1f4f2 = 0x7f080771;

    public static final int emoji_ios_1f4f3 = 0x7f080772;

    public static final int emoji_ios_1f4f4 = 0x7f080773;

    public static final int emoji_ios_1f4f5 = 0x7f080774;

    public static final int emoji_ios_1f4f6 = 0x7f080775;

    public static final int emoji_ios_1f4f7 = 0x7f080776;

    public static final int emoji_ios_1f4f8 = 0x7f080777;

    public static final int emoji_ios_1f4f9 = 0x7f080778;

    public static final int emoji_ios_1f4fa = 0x7f080779;

    public static final int emoji_ios_1f4fb = 0x7f08077a;

    public static final int emoji_ios_1f4fc = 0x7f08077b;

    public static final int emoji_ios_1f4fd = 0x7f08077c;

    /**
     * emoji_ios_1f4ff at 0x7f08077d follows 1f4fd at 0x7f08077c. The name skips ahead but the
     * value does not.
     */
    public static final int emoji_ios_1f4ff = 0x7f08077d;

    /**
     * 1f500 at 0x7f08077e begins the 1f5xx names, which continue the same step of one.
     */
    public static final int emoji_ios_1f500 = 0x7f08077e;

    public static final int emoji_ios_1f501 = 0x7f08077f;

    public static final int emoji_ios_1f502 = 0x7f080780;

    public static final int emoji_ios_1f503 = 0x7f080781;

    public static final int emoji_ios_1f504 = 0x7f080782;

    public static final int emoji_ios_1f505 = 0x7f080783;

    public static final int emoji_ios_1f506 = 0x7f080784;

    public static final int emoji_ios_1f507 = 0x7f080785;

    public static final int emoji_ios_1f508 = 0x7f080786;

    public static final int emoji_ios_1f509 = 0x7f080787;

    public static final int emoji_ios_1f50a = 0x7f080788;

    public static final int emoji_ios_1f50b = 0x7f080789;

    public static final int emoji_ios_1f50c = 0x7f08078a;

    public static final int emoji_ios_1f50d = 0x7f08078b;

    public static final int emoji_ios_1f50e = 0x7f08078c;

    public static final int emoji_ios_1f50f = 0x7f08078d;

    public static final int emoji_ios_1f510 = 0x7f08078e;

    public static final int emoji_ios_1f511 = 0x7f08078f;

    public static final int emoji_ios_1f512 = 0x7f080790;

    public static final int emoji_ios_1f513 = 0x7f080791;

    public static final int emoji_ios_1f514 = 0x7f080792;

    public static final int emoji_ios_1f515 = 0x7f080793;

    public static final int emoji_ios_1f516 = 0x7f080794;

    public static final int emoji_ios_1f517 = 0x7f080795;

    public static final int emoji_ios_1f518 = 0x7f080796;

    public static final int emoji_ios_1f519 = 0x7f080797;

    public static final int emoji_ios_1f51a = 0x7f080798;

    public static final int emoji_ios_1f51b = 0x7f080799;

    public static final int emoji_ios_1f51c = 0x7f08079a;

    public static final int emoji_ios_1f51d = 0x7f08079b;

    public static final int emoji_ios_1f51e = 0x7f08079c;

    public static final int emoji_ios_1f51f = 0x7f08079d;

    public static final int emoji_ios_1f520 = 0x7f08079e;

    public static final int emoji_ios_1f521 = 0x7f08079f;

    public static final int emoji_ios_1f522 = 0x7f0807a0;

    public static final int emoji_ios_1f523 = 0x7f0807a1;

    public static final int emoji_ios_1f524 = 0x7f0807a2;

    public static final int emoji_ios_1f525 = 0x7f0807a3;

    public static final int emoji_ios_1f526 = 0x7f0807a4;

    public static final int emoji_ios_1f527 = 0x7f0807a5;

    public static final int emoji_ios_1f528 = 0x7f0807a6;

    public static final int emoji_ios_1f529 = 0x7f0807a7;

    public static final int emoji_ios_1f52a = 0x7f0807a8;

    public static final int emoji_ios_1f52b = 0x7f0807a9;

    public static final int emoji_ios_1f52c = 0x7f0807aa;

    public static final int emoji_ios_1f52d = 0x7f0807ab;

    public static final int emoji_ios_1f52e = 0x7f0807ac;

    public static final int emoji_ios_1f52f = 0x7f0807ad;

    public static final int emoji_ios_1f530 = 0x7f0807ae;

    public static final int emoji_ios_1f531 = 0x7f0807af;

    public static final int emoji_ios_1f532 = 0x7f0807b0;

    public static final int emoji_ios_1f533 = 0x7f0807b1;

    public static final int emoji_ios_1f534 = 0x7f0807b2;

    public static final int emoji_ios_1f535 = 0x7f0807b3;

    public static final int emoji_ios_1f536 = 0x7f0807b4;

    public static final int emoji_ios_1f537 = 0x7f0807b5;

    public static final int emoji_ios_1f538 = 0x7f0807b6;

    public static final int emoji_ios_1f539 = 0x7f0807b7;

    public static final int emoji_ios_1f53a = 0x7f0807b8;

    public static final int emoji_ios_1f53b = 0x7f0807b9;

    public static final int emoji_ios_1f53c = 0x7f0807ba;

    public static final int emoji_ios_1f53d = 0x7f0807bb;

    /**
     * 1f549 at 0x7f0807bc follows 1f53d at 0x7f0807bb directly, although the name text moves well
     * ahead.
     */
    public static final int emoji_ios_1f549 = 0x7f0807bc;

    public static final int emoji_ios_1f54a = 0x7f0807bd;

    public static final int emoji_ios_1f54b = 0x7f0807be;

    public static final int emoji_ios_1f54c = 0x7f0807bf;

    public static final int emoji_ios_1f54d = 0x7f0807c0;

    public static final int emoji_ios_1f54e = 0x7f0807c1;

    /**
     * The twenty-four names from 1f550 to 1f567 hold 0x7f0807c2 to 0x7f0807d9: 0x7d9 minus 0x7c2
     * is 23, plus one gives 24.
     */
    public static final int emoji_ios_1f550 = 0x7f0807c2;

    public static final int emoji_ios_1f551 = 0x7f0807c3;

    public static final int emoji_ios_1f552 = 0x7f0807c4;

    public static final int emoji_ios_1f553 = 0x7f0807c5;

    public static final int emoji_ios_1f554 = 0x7f0807c6;

    public static final int emoji_ios_1f555 = 0x7f0807c7;

    public static final int emoji_ios_1f556 = 0x7f0807c8;

    public static final int emoji_ios_1f557 = 0x7f0807c9;

    public static final int emoji_ios_1f558 = 0x7f0807ca;

    public static final int emoji_ios_1f559 = 0x7f0807cb;

    public static final int emoji_ios_1f55a = 0x7f0807cc;

    public static final int emoji_ios_1f55b = 0x7f0807cd;

    public static final int emoji_ios_1f55c = 0x7f0807ce;

    public static final int emoji_ios_1f55d = 0x7f0807cf;

    public static final int emoji_ios_1f55e = 0x7f0807d0;

    public static final int emoji_ios_1f55f = 0x7f0807d1;

    public static final int emoji_ios_1f560 = 0x7f0807d2;

    public static final int emoji_ios_1f561 = 0x7f0807d3;

    public static final int emoji_ios_1f562 = 0x7f0807d4;

    public static final int emoji_ios_1f563 = 0x7f0807d5;

    public static final int emoji_ios_1f564 = 0x7f0807d6;

    public static final int emoji_ios_1f565 = 0x7f0807d7;

    public static final int emoji_ios_1f566 = 0x7f0807d8;

    public static final int emoji_ios_1f567 = 0x7f0807d9;

    /**
     * 1f56f at 0x7f0807da and 1f570 at 0x7f0807db are followed by 1f573 and 1f574 at 0x7f0807dc
     * and 0x7f0807dd.
     */
    public static final int emoji_ios_1f56f = 0x7f0807da;

    public static final int emoji_ios_1f570 = 0x7f0807db;

    public static final int emoji_ios_1f573 = 0x7f0807dc;

    public static final int emoji_ios_1f574 = 0x7f0807dd;

    /**
     * The 1f574 family takes six values, 0x7f0807dd to 0x7f0807e2.
     */
    public static final int emoji_ios_1f574_1f3fb = 0x7f0807de;

    public static final int emoji_ios_1f574_1f3fc = 0x7f0807df;

    public static final int emoji_ios_1f574_1f3fd = 0x7f0807e0;

    public static final int emoji_ios_1f574_1f3fe = 0x7f0807e1;

    public static final int emoji_ios_1f574_1f3ff = 0x7f0807e2;

    /**
     * The 1f575 family spans 0x7f0807e3 to 0x7f0807ee, twelve values, and ends on a longer name
     * whose second group starts with f.
     */
    public static final int emoji_ios_1f575 = 0x7f0807e3;

    public static final int emoji_ios_1f575_1f3fb = 0x7f0807e4;

    public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 0x7f0807e5;

    public static final int emoji_ios_1f575_1f3fc = 0x7f0807e6;

    public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 0x7f0807e7;

    public static final int emoji_ios_1f575_1f3fd = 0x7f0807e8;

    public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 0x7f0807e9;

    public static final int emoji_ios_1f575_1f3fe = 0x7f0807ea;

    public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 0x7f0807eb;

    public static final int emoji_ios_1f575_1f3ff = 0x7f0807ec;

    public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 0x7f0807ed;

    /**
     * This name at 0x7f0807ee sorts last in its family because f sorts after 1 as a character,
     * like the f-prefixed names of the 1f3cb and 1f3cc families.
     */
    public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 0x7f0807ee;

    /**
     * 1f576 to 1f579 hold 0x7f0807ef to 0x7f0807f2, and the 1f57a family follows with six values
     * from 0x7f0807f3.
     */
    public static final int emoji_ios_1f576 = 0x7f0807ef;

    public static final int emoji_ios_1f577 = 0x7f0807f0;

    public static final int emoji_ios_1f578 = 0x7f0807f1;

    public static final int emoji_ios_1f579 = 0x7f0807f2;

    public static final int emoji_ios_1f57a = 0x7f0807f3;

    public static final int emoji_ios_1f57a_1f3fb = 0x7f0807f4;

    public static final int emoji_ios_1f57a_1f3fc = 0x7f0807f5;

    public static final int emoji_ios_1f57a_1f3fd = 0x7f0807f6;

    public static final int emoji_ios_1f57a_1f3fe = 0x7f0807f7;

    public static final int emoji_ios_1f57a_1f3ff = 0x7f0807f8;

    /**
     * 1f587 at 0x7f0807f9 and 1f58a to 1f58d at 0x7f0807fa to 0x7f0807fd continue the run without
     * gaps.
     */
    public static final int emoji_ios_1f587 = 0x7f0807f9;

    public static final int emoji_ios_1f58a = 0x7f0807fa;

    public static final int emoji_ios_1f58b = 0x7f0807fb;

    public static final int emoji_ios_1f58c = 0x7f0807fc;

    public static final int emoji_ios_1f58d = 0x7f0807fd;

    /**
     * The 1f590 family takes six values, 0x7f0807fe to 0x7f080803, and crosses the carry from
     * 0x7f0807ff to 0x7f080800 two lines below.
     */
    public static final int emoji_ios_1f590 = 0x7f0807fe;

    public static final int emoji_ios_1f590_1f3fb = 0x7f0807ff;

    public static final int emoji_ios_1f590_1f3fc = 0x7f080800;

    public static final int emoji_ios_1f590_1f3fd = 0x7f080801;

    public static final int emoji_ios_1f590_1f3fe = 0x7f080802;

    public static final int emoji_ios_1f590_1f3ff = 0x7f080803;

    /**
     * 1f595 and 1f596 each take six values, from 0x7f080804 and 0x7f08080a.
     */
    public static final int emoji_ios_1f595 = 0x7f080804;

    public static final int emoji_ios_1f595_1f3fb = 0x7f080805;

    public static final int emoji_ios_1f595_1f3fc = 0x7f080806;

    public static final int emoji_ios_1f595_1f3fd = 0x7f080807;

    public static final int emoji_ios_1f595_1f3fe = 0x7f080808;

    public static final int emoji_ios_1f595_1f3ff = 0x7f080809;

    public static final int emoji_ios_1f596 = 0x7f08080a;

    public static final int emoji_ios_1f596_1f3fb = 0x7f08080b;

    public static final int emoji_ios_1f596_1f3fc = 0x7f08080c;

    public static final int emoji_ios_1f596_1f3fd = 0x7f08080d;

    public static final int emoji_ios_1f596_1f3fe = 0x7f08080e;

    public static final int emoji_ios_1f596_1f3ff = 0x7f08080f;

    /**
     * From 1f5a4 at 0x7f080810 the names carry no variants again up to the end of the 1f5xx names.
     */
    public static final int emoji_ios_1f5a4 = 0x7f080810;

    public static final int emoji_ios_1f5a5 = 0x7f080811;

    public static final int emoji_ios_1f5a8 = 0x7f080812;

    public static final int emoji_ios_1f5b1 = 0x7f080813;

    public static final int emoji_ios_1f5b2 = 0x7f080814;

    public static final int emoji_ios_1f5bc = 0x7f080815;

    public static final int emoji_ios_1f5c2 = 0x7f080816;

    public static final int emoji_ios_1f5c3 = 0x7f080817;

    public static final int emoji_ios_1f5c4 = 0x7f080818;

    public static final int emoji_ios_1f5d1 = 0x7f080819;

    public static final int emoji_ios_1f5d2 = 0x7f08081a;

    public static final int emoji_ios_1f5d3 = 0x7f08081b;

    public static final int emoji_ios_1f5dc = 0x7f08081c;

    public static final int emoji_ios_1f5dd = 0x7f08081d;

    public static final int emoji_ios_1f5de = 0x7f08081e;

    public static final int emoji_ios_1f5e1 = 0x7f08081f;

    public static final int emoji_ios_1f5e3 = 0x7f080820;

    public static final int emoji_ios_1f5e8 = 0x7f080821;

    public static final int emoji_ios_1f5ef = 0x7f080822;

    public static final int emoji_ios_1f5f3 = 0x7f080823;

    public static final int emoji_ios_1f5fa = 0x7f080824;

    public static final int emoji_ios_1f5fb = 0x7f080825;

    public static final int emoji_ios_1f5fc = 0x7f080826;

    public static final int emoji_ios_1f5fd = 0x7f080827;

    public static final int emoji_ios_1f5fe = 0x7f080828;

    public static final int emoji_ios_1f5ff = 0x7f080829;

    /**
     * emoji_ios_1f600 at 0x7f08082a starts the 1f6xx names, still on the single step of one.
     */
    public static final int emoji_ios_1f600 = 0x7f08082a;

    public static final int emoji_ios_1f601 = 0x7f08082b;

    public static final int emoji_ios_1f602 = 0x7f08082c;

    public static final int emoji_ios_1f603 = 0x7f08082d;

    public static final int emoji_ios_1f604 = 0x7f08082e;

    public static final int emoji_ios_1f605 = 0x7f08082f;

    public static final int emoji_ios_1f606 = 0x7f080830;

    public static final int emoji_ios_1f607 = 0x7f080831;

    public static final int emoji_ios_1f608 = 0x7f080832;

    public static final int emoji_ios_1f609 = 0x7f080833;

    public static final int emoji_ios_1f60a = 0x7f080834;

    /**
     * emoji_ios_1f60b at 0x7f080835 is the last hex literal. The next field is written in decimal.
     */
    public static final int emoji_ios_1f60b = 0x7f080835;

// Drawable resource ids of the iOS-style emoji images, named by their code points.

    // Smiley people and animals
    public final static int emoji_ios_1f60c = 2131232822; // relieved_face
    /**
     * Decimal literals resume here: 0x7f080835 for emoji_ios_1f60b equals 2131232821, and
     * emoji_ios_1f60c just above holds 2131232822, so the change of notation did not break the
     * run. public final static means the same as public static final.
     */
    public final static int emoji_ios_1f60d = 2131232823; // smiling_face_with_heart-eyes
    public final static int emoji_ios_1f60e = 2131232824; // smiling_face_with_sunglasses
    public final static int emoji_ios_1f60f = 2131232825; // smirking_face
    public final static int emoji_ios_1f610 = 2131232826; // neutral_face
    public final static int emoji_ios_1f611 = 2131232827; // expressionless_face
    public final static int emoji_ios_1f612 = 2131232828; // unamused_face
    public final static int emoji_ios_1f613 = 2131232829; // downcast_face_with_sweat
    public final static int emoji_ios_1f614 = 2131232830; // pensive_face
    public final static int emoji_ios_1f615 = 2131232831; // confused_face
    public final static int emoji_ios_1f616 = 2131232832; // confounded_face
    public final static int emoji_ios_1f617 = 2131232833; // kissing_face
    public final static int emoji_ios_1f618 = 2131232834; // face_throwing_a_kiss
    public final static int emoji_ios_1f619 = 2131232835; // kissing_face_with_smiling_eyes
    public final static int emoji_ios_1f61a = 2131232836; // kissing_face_with_closed_eyes
    public final static int emoji_ios_1f61b = 2131232837; // face_with_stuck-out_tongue
    public final static int emoji_ios_1f61c = 2131232838; // face_with_stuck-out_tongue_and_winking_eye
    public final static int emoji_ios_1f61d = 2131232839; // face_with_stuck-out_tongue_and_tightly-closed_eyes
    public final static int emoji_ios_1f61e = 2131232840; // disappointed_face
    public final static int emoji_ios_1f61f = 2131232841; // worried_face
    public final static int emoji_ios_1f620 = 2131232842; // angry_face
    public final static int emoji_ios_1f621 = 2131232843; // pouting_face
    public final static int emoji_ios_1f622 = 2131232844; // crying_face
    public final static int emoji_ios_1f623 = 2131232845; // persevering_face
    public final static int emoji_ios_1f624 = 2131232846; // face_with_look_of_triumph
    public final static int emoji_ios_1f625 = 2131232847; // disappointed_but_relieved_face
    public final static int emoji_ios_1f626 = 2131232848; // frowning_face_with_open_mouth
    public final static int emoji_ios_1f627 = 2131232849; // anguished_face
    public final static int emoji_ios_1f628 = 2131232850; // fearful_face
    public final static int emoji_ios_1f629 = 2131232851; // weary_face
    public final static int emoji_ios_1f62a = 2131232852; // sleepy_face
    public final static int emoji_ios_1f62b = 2131232853; // tired_face
    public final static int emoji_ios_1f62c = 2131232854; // grimacing_face
    public final static int emoji_ios_1f62d = 2131232855; // loudly_crying_face
    public final static int emoji_ios_1f62e = 2131232856; // face_with_open_mouth
    public final static int emoji_ios_1f62f = 2131232857; // hushed_face
    public final static int emoji_ios_1f630 = 2131232858; // anxious_face_with_sweat
    public final static int emoji_ios_1f631 = 2131232859; // face_screaming_in_fear
    public final static int emoji_ios_1f632 = 2131232860; // astonished_face
    public final static int emoji_ios_1f633 = 2131232861; // flushed_face
    public final static int emoji_ios_1f634 = 2131232862; // sleeping_face
    public final static int emoji_ios_1f635 = 2131232863; // dizzy_face
    public final static int emoji_ios_1f636 = 2131232864; // face_without_mouth
    public final static int emoji_ios_1f637 = 2131232865; // face_with_medical_mask
    public final static int emoji_ios_1f638 = 2131232866; // grinning_cat_face_with_smiling_eyes
    public final static int emoji_ios_1f639 = 2131232867; // cat_face_with_tears_of_joy
    public final static int emoji_ios_1f63a = 2131232868; // smiling_cat_face_with_open_mouth
    public final static int emoji_ios_1f63b = 2131232869; // smiling_cat_face_with_heart-eyes
    public final static int emoji_ios_1f63c = 2131232870; // cat_face_with_wry_smile
    public final static int emoji_ios_1f63d = 2131232871; // kissing_cat_face_with_closed_eyes
    public final static int emoji_ios_1f63e = 2131232872; // pouting_cat_face
    public final static int emoji_ios_1f63f = 2131232873; // crying_cat_face
    public final static int emoji_ios_1f640 = 2131232874; // weary_cat_face
    /**
     * 1f641 to 1f644 hold 2131232875 to 2131232878, and the 1f645 family follows on the next
     * value.
     */
    public final static int emoji_ios_1f641 = 2131232875; // slightly_frowning_face
    public final static int emoji_ios_1f642 = 2131232876; // slightly_smiling_face
    public final static int emoji_ios_1f643 = 2131232877; // upside-down_face
    public final static int emoji_ios_1f644 = 2131232878; // face_with_rolling_eyes

    // Person gesture
    public final static int emoji_ios_1f645 = 2131232879; // person_gesturing_no
    /**
     * The 1f645 family spans 2131232879 to 2131232890, twelve fields. Each tone variant is
     * followed by its 2642 form, and the untoned longer name comes last.
     */
    public final static int emoji_ios_1f645_1f3fb = 2131232880; // person_gesturing_no_tone1
    public final static int emoji_ios_1f645_1f3fb_200d_2642_fe0f = 2131232881; // man_gesturing_no_tone1
    public final static int emoji_ios_1f645_1f3fc = 2131232882; // person_gesturing_no_tone2
    public final static int emoji_ios_1f645_1f3fc_200d_2642_fe0f = 2131232883; // man_gesturing_no_tone2
    public final static int emoji_ios_1f645_1f3fd = 2131232884; // person_gesturing_no_tone3
    public final static int emoji_ios_1f645_1f3fd_200d_2642_fe0f = 2131232885; // man_gesturing_no_tone3
    public final static int emoji_ios_1f645_1f3fe = 2131232886; // person_gesturing_no_tone4
    public final static int emoji_ios_1f645_1f3fe_200d_2642_fe0f = 2131232887; // man_gesturing_no_tone4
    public final static int emoji_ios_1f645_1f3ff = 2131232888; // person_gesturing_no_tone5
    public final static int emoji_ios_1f645_1f3ff_200d_2642_fe0f = 2131232889; // man_gesturing_no_tone5
    public final static int emoji_ios_1f645_200d_2642_fe0f = 2131232890; // man_gesturing_no
    /**
     * The 1f646 family spans 2131232891 to 2131232902, twelve fields in the same layout as 1f645.
     */
    public final static int emoji_ios_1f646 = 2131232891; // person_gesturing_ok
    public final static int emoji_ios_1f646_1f3fb = 2131232892; // person_gesturing_ok_tone1
    public final static int emoji_ios_1f646_1f3fb_200d_2642_fe0f = 2131232893; // man_gesturing_ok_tone1
    public final static int emoji_ios_1f646_1f3fc = 2131232894; // person_gesturing_ok_tone2
    public final static int emoji_ios_1f646_1f3fc_200d_2642_fe0f = 2131232895; // man_gesturing_ok_tone2
    public final static int emoji_ios_1f646_1f3fd = 2131232896; // person_gesturing_ok_tone3
    public final static int emoji_ios_1f646_1f3fd_200d_2642_fe0f = 2131232897; // man_gesturing_ok_tone3
    public final static int emoji_ios_1f646_1f3fe = 2131232898; // person_gesturing_ok_tone4
    public final static int emoji_ios_1f646_1f3fe_200d_2642_fe0f = 2131232899; // man_gesturing_ok_tone4
    public final static int emoji_ios_1f646_1f3ff = 2131232900; // person_gesturing_ok_tone5
    public final static int emoji_ios_1f646_1f3ff_200d_2642_fe0f = 2131232901; // man_gesturing_ok_tone5
    public final static int emoji_ios_1f646_200d_2642_fe0f = 2131232902; // man_gesturing_ok
    /**
     * The 1f647 family spans 2131232903 to 2131232914, and its longer names end in 2640 instead of
     * the 2642 used by the two families above.
     */
    public final static int emoji_ios_1f647 = 2131232903; // person_bowing
    public final static int emoji_ios_1f647_1f3fb = 2131232904; // person_bowing_tone1
    public final static int emoji_ios_1f647_1f3fb_200d_2640_fe0f = 2131232905; // woman_bowing_tone1
    public final static int emoji_ios_1f647_1f3fc = 2131232906; // person_bowing_tone2
    public final static int emoji_ios_1f647_1f3fc_200d_2640_fe0f = 2131232907; // woman_bowing_tone2
    public final static int emoji_ios_1f647_1f3fd = 2131232908; // person_bowing_tone3
    public final static int emoji_ios_1f647_1f3fd_200d_2640_fe0f = 2131232909; // woman_bowing_tone3
    public final static int emoji_ios_1f647_1f3fe = 2131232910; // person_bowing_tone4
    public final static int emoji_ios_1f647_1f3fe_200d_2640_fe0f = 2131232911; // woman_bowing_tone4
    public final static int emoji_ios_1f647_1f3ff = 2131232912; // person_bowing_tone5
    public final static int emoji_ios_1f647_1f3ff_200d_2640_fe0f = 2131232913; // woman_bowing_tone5
    public final static int emoji_ios_1f647_200d_2640_fe0f = 2131232914; // woman_bowing

    // Monkey face (animals)
    public final static int emoji_ios_1f648 = 2131232915; // see-no-evil_monkey
    /**
     * 1f649 and 1f64a hold 2131232916 and 2131232917, after 1f648 at 2131232915.
     */
    public final static int emoji_ios_1f649 = 2131232916; // hear-no-evil_monkey
    public final static int emoji_ios_1f64a = 2131232917; // speak-no-evil_monkey

    // Hands and people
    public final static int emoji_ios_1f64b = 2131232918; // person_raising_hand
    /**
     * The 1f64b family spans 2131232918 to 2131232929, twelve fields.
     */
    public final static int emoji_ios_1f64b_1f3fb = 2131232919; // person_raising_hand_tone1
    public final static int emoji_ios_1f64b_1f3fb_200d_2642_fe0f = 2131232920; // man_raising_hand_tone1
    public final static int emoji_ios_1f64b_1f3fc = 2131232921; // person_raising_hand_tone2
    public final static int emoji_ios_1f64b_1f3fc_200d_2642_fe0f = 2131232922; // man_raising_hand_tone2
    public final static int emoji_ios_1f64b_1f3fd = 2131232923; // person_raising_hand_tone3
    public final static int emoji_ios_1f64b_1f3fd_200d_2642_fe0f = 2131232924; // man_raising_hand_tone3
    public final static int emoji_ios_1f64b_1f3fe = 2131232925; // person_raising_hand_tone4
    public final static int emoji_ios_1f64b_1f3fe_200d_2642_fe0f = 2131232926; // man_raising_hand_tone4
    public final static int emoji_ios_1f64b_1f3ff = 2131232927; // person_raising_hand_tone5
    public final static int emoji_ios_1f64b_1f3ff_200d_2642_fe0f = 2131232928; // man_raising_hand_tone5
    public final static int emoji_ios_1f64b_200d_2642_fe0f = 2131232929; // man_raising_hand

    /**
     * The 1f64c family takes only six values, 2131232930 to 2131232935, because it has no longer
     * forms.
     */
    public final static int emoji_ios_1f64c = 2131232930; // raising_hands
    public final static int emoji_ios_1f64c_1f3fb = 2131232931; // raising_hands_tone1
    public final static int emoji_ios_1f64c_1f3fc = 2131232932; // raising_hands_tone2
    public final static int emoji_ios_1f64c_1f3fd = 2131232933; // raising_hands_tone3
    public final static int emoji_ios_1f64c_1f3fe = 2131232934; // raising_hands_tone4
    public final static int emoji_ios_1f64c_1f3ff = 2131232935; // raising_hands_tone5

    /**
     * The 1f64d family spans 2131232936 to 2131232947, and 1f64e follows with twelve more from
     * 2131232948.
     */
    public final static int emoji_ios_1f64d = 2131232936; // person_frowning
    public final static int emoji_ios_1f64d_1f3fb = 2131232937; // person_frowning_tone1
    public final static int emoji_ios_1f64d_1f3fb_200d_2642_fe0f = 2131232938; // man_frowning_tone1
    public final static int emoji_ios_1f64d_1f3fc = 2131232939; // person_frowning_tone2
    public final static int emoji_ios_1f64d_1f3fc_200d_2642_fe0f = 2131232940; // man_frowning_tone2
    public final static int emoji_ios_1f64d_1f3fd = 2131232941; // person_frowning_tone3
    public final static int emoji_ios_1f64d_1f3fd_200d_2642_fe0f = 2131232942; // man_frowning_tone3
    public final static int emoji_ios_1f64d_1f3fe = 2131232943; // person_frowning_tone4
    public final static int emoji_ios_1f64d_1f3fe_200d_2642_fe0f = 2131232944; // man_frowning_tone4
    public final static int emoji_ios_1f64d_1f3ff = 2131232945; // person_frowning_tone5
    public final static int emoji_ios_1f64d_1f3ff_200d_2642_fe0f = 2131232946; // man_frowning_tone5
    public final static int emoji_ios_1f64d_200d_2642_fe0f = 2131232947; // man_frowning

    public final static int emoji_ios_1f64e = 2131232948; // person_with_pouting_face
    public final static int emoji_ios_1f64e_1f3fb = 2131232949; // person_with_pouting_face_tone1
    public final static int emoji_ios_1f64e_1f3fb_200d_2642_fe0f = 2131232950; // man_pouting_tone1
    public final static int emoji_ios_1f64e_1f3fc = 2131232951; // person_with_pouting_face_tone2
    public final static int emoji_ios_1f64e_1f3fc_200d_2642_fe0f = 2131232952; // man_pouting_tone2
    public final static int emoji_ios_1f64e_1f3fd = 2131232953; // person_with_pouting_face_tone3
    public final static int emoji_ios_1f64e_1f3fd_200d_2642_fe0f = 2131232954; // man_pouting_tone3
    public final static int emoji_ios_1f64e_1f3fe = 2131232955; // person_with_pouting_face_tone4
    public final static int emoji_ios_1f64e_1f3fe_200d_2642_fe0f = 2131232956; // man_pouting_tone4
    public final static int emoji_ios_1f64e_1f3ff = 2131232957; // person_with_pouting_face_tone5
    public final static int emoji_ios_1f64e_1f3ff_200d_2642_fe0f = 2131232958; // man_pouting_tone5
    public final static int emoji_ios_1f64e_200d_2642_fe0f = 2131232959; // man_pouting

    /**
     * The 1f64f family takes six values, 2131232960 to 2131232965, and the 1f68x names that follow
     * start at 2131232966.
     */
    public final static int emoji_ios_1f64f = 2131232960; // person_with_folded_hands
    public final static int emoji_ios_1f64f_1f3fb = 2131232961; // person_with_folded_hands_tone1
    public final static int emoji_ios_1f64f_1f3fc = 2131232962; // person_with_folded_hands_tone2
    public final static int emoji_ios_1f64f_1f3fd = 2131232963; // person_with_folded_hands_tone3
    public final static int emoji_ios_1f64f_1f3fe = 2131232964; // person_with_folded_hands_tone4
    public final static int emoji_ios_1f64f_1f3ff = 2131232965; // person_with_folded_hands_tone5

    // Transport and Map
    public final static int emoji_ios_1f680 = 2131232966; // rocket
    /**
     * 1f681 at 2131232967 follows 1f680 at 2131232966. The name moved on from 1f64f, while the
     * value kept its step of one.
     */
    public final static int emoji_ios_1f681 = 2131232967; // helicopter
    public final static int emoji_ios_1f682 = 2131232968; // steam_locomotive
    public final static int emoji_ios_1f683 = 2131232969; // railway_car
    public final static int emoji_ios_1f684 = 2131232970; // high-speed_train
    public final static int emoji_ios_1f685 = 2131232971; // high-speed_train_with_bullet_nose
    public final static int emoji_ios_1f686 = 2131232972; // train
    public final static int emoji_ios_1f687 = 2131232973; // metro
    public final static int emoji_ios_1f688 = 2131232974; // light_rail
    public final static int emoji_ios_1f689 = 2131232975; // station
    public final static int emoji_ios_1f68a = 2131232976; // tram
    public final static int emoji_ios_1f68b = 2131232977; // tram_car
    public final static int emoji_ios_1f68c = 2131232978; // bus
    public final static int emoji_ios_1f68d = 2131232979; // oncoming_bus
    public final static int emoji_ios_1f68e = 2131232980; // trolleybus
    public final static int emoji_ios_1f68f = 2131232981; // bus_stop
    public final static int emoji_ios_1f690 = 2131232982; // minibus
    public final static int emoji_ios_1f691 = 2131232983; // ambulance
    public final static int emoji_ios_1f692 = 2131232984; // fire_engine
    public final static int emoji_ios_1f693 = 2131232985; // police_car
    public final static int emoji_ios_1f694 = 2131232986; // oncoming_police_car
    public final static int emoji_ios_1f695 = 2131232987; // taxi
    public final static int emoji_ios_1f696 = 2131232988; // oncoming_taxi
    public final static int emoji_ios_1f697 = 2131232989; // automobile
    public final static int emoji_ios_1f698 = 2131232990; // oncoming_automobile
    public final static int emoji_ios_1f699 = 2131232991; // recreational_vehicle
    public final static int emoji_ios_1f69a = 2131232992; // delivery_truck
    public final static int emoji_ios_1f69b = 2131232993; // articulated_lorry
    public final static int emoji_ios_1f69c = 2131232994; // tractor
    public final static int emoji_ios_1f69d = 2131232995; // monorail
    public final static int emoji_ios_1f69e = 2131232996; // mountain_railway
    public final static int emoji_ios_1f69f = 2131232997; // suspension_railway
    public final static int emoji_ios_1f6a0 = 2131232998; // mountain_cableway
    public final static int emoji_ios_1f6a1 = 2131232999; // aerial_tramway
    public final static int emoji_ios_1f6a2 = 2131233000; // ship
    /**
     * The 1f6a3 family spans 2131233001 to 2131233012, twelve fields ending on the untoned longer
     * name.
     */
    public final static int emoji_ios_1f6a3 = 2131233001; // person_rowing_boat
    public final static int emoji_ios_1f6a3_1f3fb = 2131233002; // person_rowing_boat_tone1
    public final static int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003; // woman_rowing_boat_tone1
    public final static int emoji_ios_1f6a3_1f3fc = 2131233004; // person_rowing_boat_tone2
    public final static int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005; // woman_rowing_boat_tone2
    public final static int emoji_ios_1f6a3_1f3fd = 2131233006; // person_rowing_boat_tone3
    public final static int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007; // woman_rowing_boat_tone3
    public final static int emoji_ios_1f6a3_1f3fe = 2131233008; // person_rowing_boat_tone4
    public final static int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 2131233009; // woman_rowing_boat_tone4
    public final static int emoji_ios_1f6a3_1f3ff = 2131233010; // person_rowing_boat_tone5
    public final static int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 2131233011; // woman_rowing_boat_tone5
    public final static int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012; // woman_rowing_boat
    /**
     * 1f6a4 at 2131233013 returns to names without variants until 1f6b4.
     */
    public final static int emoji_ios_1f6a4 = 2131233013; // speedboat
    public final static int emoji_ios_1f6a5 = 2131233014; // horizontal_traffic_light
    public final static int emoji_ios_1f6a6 = 2131233015; // vertical_traffic_light
    public final static int emoji_ios_1f6a7 = 2131233016; // construction_sign
    public final static int emoji_ios_1f6a8 = 2131233017; // police_cars_revolving_light
    public final static int emoji_ios_1f6a9 = 2131233018; // triangular_flag_on_post
    public final static int emoji_ios_1f6aa = 2131233019; // door
    public final static int emoji_ios_1f6ab = 2131233020; // no_entry_sign
    public final static int emoji_ios_1f6ac = 2131233021; // smoking_symbol
    public final static int emoji_ios_1f6ad = 2131233022; // no_smoking_symbol
    public final static int emoji_ios_1f6ae = 2131233023; // put_litter_in_its_place_symbol
    public final static int emoji_ios_1f6af = 2131233024; // do_not_litter_symbol
    public final static int emoji_ios_1f6b0 = 2131233025; // potable_water
    public final static int emoji_ios_1f6b1 = 2131233026; // non-potable_water
    public final static int emoji_ios_1f6b2 = 2131233027; // bicycle
    public final static int emoji_ios_1f6b3 = 2131233028; // no_bicycles
    /**
     * The 1f6b4 family spans 2131233029 to 2131233040, and 1f6b5 repeats the layout from
     * 2131233041 to 2131233052.
     */
    public final static int emoji_ios_1f6b4 = 2131233029; // person_biking
    public final static int emoji_ios_1f6b4_1f3fb = 2131233030; // person_biking_tone1
    public final static int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 2131233031; // woman_biking_tone1
    public final static int emoji_ios_1f6b4_1f3fc = 2131233032; // person_biking_tone2
    public final static int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 2131233033; // woman_biking_tone2
    public final static int emoji_ios_1f6b4_1f3fd = 2131233034; // person_biking_tone3
    public final static int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 2131233035; // woman_biking_tone3
    public final static int emoji_ios_1f6b4_1f3fe = 2131233036; // person_biking_tone4
    public final static int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 2131233037; // woman_biking_tone4
    public final static int emoji_ios_1f6b4_1f3ff = 2131233038; // person_biking_tone5
    public final static int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 2131233039; // woman_biking_tone5
    public final static int emoji_ios_1f6b4_200d_2640_fe0f = 2131233040; // woman_biking
    public final static int emoji_ios_1f6b5 = 2131233041; // person_mountain_biking
    public final static int emoji_ios_1f6b5_1f3fb = 2131233042; // person_mountain_biking_tone1
    public final static int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 2131233043; // woman_mountain_biking_tone1
    public final static int emoji_ios_1f6b5_1f3fc = 2131233044; // person_mountain_biking_tone2
    public final static int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 2131233045; // woman_mountain_biking_tone2
    public final static int emoji_ios_1f6b5_1f3fd = 2131233046; // person_mountain_biking_tone3
    public final static int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 2131233047; // woman_mountain_biking_tone3
    public final static int emoji_ios_1f6b5_1f3fe = 2131233048; // person_mountain_biking_tone4
    public final static int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 2131233049; // woman_mountain_biking_tone4
    public final static int emoji_ios_1f6b5_1f3ff = 2131233050; // person_mountain_biking_tone5
    public final static int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 2131233051; // woman_mountain_biking_tone5
    public final static int emoji_ios_1f6b5_200d_2640_fe0f = 2131233052; // woman_mountain_biking
    /**
     * The 1f6b6 family spans 2131233053 to 2131233064, twelve fields.
     */
    public final static int emoji_ios_1f6b6 = 2131233053; // person_walking
    public final static int emoji_ios_1f6b6_1f3fb = 2131233054; // person_walking_tone1
    public final static int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 2131233055; // woman_walking_tone1
    public final static int emoji_ios_1f6b6_1f3fc = 2131233056; // person_walking_tone2
    public final static int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 2131233057; // woman_walking_tone2
    public final static int emoji_ios_1f6b6_1f3fd = 2131233058; // person_walking_tone3
    public final static int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 2131233059; // woman_walking_tone3
    public final static int emoji_ios_1f6b6_1f3fe = 2131233060; // person_walking_tone4
    public final static int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 2131233061; // woman_walking_tone4
    public final static int emoji_ios_1f6b6_1f3ff = 2131233062; // person_walking_tone5
    public final static int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 2131233063; // woman_walking_tone5
    public final static int emoji_ios_1f6b6_200d_2640_fe0f = 2131233064; // woman_walking
    /**
     * 1f6b7 to 1f6bf hold 2131233065 to 2131233073 without variants.
     */
    public final static int emoji_ios_1f6b7 = 2131233065; // no_pedestrians
    public final static int emoji_ios_1f6b8 = 2131233066; // children_crossing
    public final static int emoji_ios_1f6b9 = 2131233067; // mens_room
    public final static int emoji_ios_1f6ba = 2131233068; // womens_room
    public final static int emoji_ios_1f6bb = 2131233069; // restroom
    public final static int emoji_ios_1f6bc = 2131233070; // baby_symbol
    public final static int emoji_ios_1f6bd = 2131233071; // toilet
    public final static int emoji_ios_1f6be = 2131233072; // water_closet
    public final static int emoji_ios_1f6bf = 2131233073; // shower
    /**
     * The 1f6c0 family takes six values, 2131233074 to 2131233079.
     */
    public final static int emoji_ios_1f6c0 = 2131233074; // person_taking_bath
    public final static int emoji_ios_1f6c0_1f3fb = 2131233075; // person_taking_bath_tone1
    public final static int emoji_ios_1f6c0_1f3fc = 2131233076; // person_taking_bath_tone2
    public final static int emoji_ios_1f6c0_1f3fd = 2131233077; // person_taking_bath_tone3
    public final static int emoji_ios_1f6c0_1f3fe = 2131233078; // person_taking_bath_tone4
    public final static int emoji_ios_1f6c0_1f3ff = 2131233079; // person_taking_bath_tone5
    public final static int emoji_ios_1f6c1 = 2131233080; // bathtub
    public final static int emoji_ios_1f6c2 = 2131233081; // passport_control
    public final static int emoji_ios_1f6c3 = 2131233082; // customs
    public final static int emoji_ios_1f6c4 = 2131233083; // baggage_claim
    public final static int emoji_ios_1f6c5 = 2131233084; // left_luggage
    /**
     * 1f6cb at 2131233085 follows 1f6c5 at 2131233084 directly.
     */
    public final static int emoji_ios_1f6cb = 2131233085; // couch_and_lamp
    public final static int emoji_ios_1f6cc = 2131233086; // sleeping_accommodation
    public final static int emoji_ios_1f6cd = 2131233087; // shopping_bags
    public final static int emoji_ios_1f6ce = 2131233088; // bellhop_bell
    public final static int emoji_ios_1f6cf = 2131233089; // bed
    public final static int emoji_ios_1f6d0 = 2131233090; // place_of_worship
    public final static int emoji_ios_1f6d1 = 2131233091; // octagonal_sign
    public final static int emoji_ios_1f6d2 = 2131233092; // shopping_trolley
    /**
     * 1f6e0 at 2131233093 follows 1f6d2 at 2131233092. Again the name jumps and the value does
     * not.
     */
    public final static int emoji_ios_1f6e0 = 2131233093; // hammer_and_wrench
    public final static int emoji_ios_1f6e1 = 2131233094; // shield
    public final static int emoji_ios_1f6e2 = 2131233095; // oil_drum
    public final static int emoji_ios_1f6e3 = 2131233096; // motorway
    public final static int emoji_ios_1f6e4 = 2131233097; // railway_track
    public final static int emoji_ios_1f6e5 = 2131233098; // motor_boat
    public final static int emoji_ios_1f6e9 = 2131233099; // small_airplane
    public final static int emoji_ios_1f6eb = 2131233100; // airplane_departure
    public final static int emoji_ios_1f6ec = 2131233101; // airplane_arrival
    public final static int emoji_ios_1f6f0 = 2131233102; // satellite
    public final static int emoji_ios_1f6f3 = 2131233103; // passenger_ship
    public final static int emoji_ios_1f6f4 = 2131233104; // scooter
    public final static int emoji_ios_1f6f5 = 2131233105; // motor_scooter
    /**
     * 1f6f6 at 2131233106 is the last of the 1f6xx names, and 1f910 follows at 2131233107.
     */
    public final static int emoji_ios_1f6f6 = 2131233106; // canoe

    // Faces
    public final static int emoji_ios_1f910 = 2131233107; // zipper-mouth_face
    /**
     * 1f911 at 2131233108 continues from 1f910 at 2131233107, and the names up to 1f917 end at
     * 2131233114.
     */
    public final static int emoji_ios_1f911 = 2131233108; // money-mouth_face
    public final static int emoji_ios_1f912 = 2131233109; // face_with_thermometer
    public final static int emoji_ios_1f913 = 2131233110; // nerd_face
    public final static int emoji_ios_1f914 = 2131233111; // thinking_face
    public final static int emoji_ios_1f915 = 2131233112; // face_with_head-bandage
    public final static int emoji_ios_1f916 = 2131233113; // robot_face
    public final static int emoji_ios_1f917 = 2131233114; // hugging_face

    // Hand sign 
    public final static int emoji_ios_1f918 = 2131233115; // sign_of_the_horns
    /**
     * The 1f918 tone variants hold 2131233116 to 2131233120 after the bare name at 2131233115.
     */
    public final static int emoji_ios_1f918_1f3fb = 2131233116; // sign_of_the_horns_tone1
    public final static int emoji_ios_1f918_1f3fc = 2131233117; // sign_of_the_horns_tone2
    public final static int emoji_ios_1f918_1f3fd = 2131233118; // sign_of_the_horns_tone3
    public final static int emoji_ios_1f918_1f3fe = 2131233119; // sign_of_the_horns_tone4
    public final static int emoji_ios_1f918_1f3ff = 2131233120; // sign_of_the_horns_tone5
    /**
     * The 1f919 family starts at 2131233121 and its last variant, after the section comment below,
     * is 2131233126.
     */
    public final static int emoji_ios_1f919 = 2131233121; // call_me_hand
    public final static int emoji_ios_1f919_1f3fb = 2131233122; // call_me_hand_tone1
    public final static int emoji_ios_1f919_1f3fc = 2131233123; // call_me_hand_tone2
    public final static int emoji_ios_1f919_1f3fd = 2131233124; // call_me_hand_tone3
    public final static int emoji_ios_1f919_1f3fe = 2131233125; // call_me_hand_tone4

// Constant drawable resource ids for iOS-style emoji images.
    public static final int emoji_ios_1f919_1f3ff = 2131233126;
    /**
     * 1f91a at 2131233127 follows the last 1f919 variant at 2131233126 and starts another
     * six-value family.
     */
    public static final int emoji_ios_1f91a = 2131233127;
    public static final int emoji_ios_1f91a_1f3fb = 2131233128;
    public static final int emoji_ios_1f91a_1f3fc = 2131233129;
    public static final int emoji_ios_1f91a_1f3fd = 2131233130;
    public static final int emoji_ios_1f91a_1f3fe = 2131233131;
    public static final int emoji_ios_1f91a_1f3ff = 2131233132;
    /**
     * 1f91b and 1f91c each take six values, from 2131233133 and 2131233139.
     */
    public static final int emoji_ios_1f91b = 2131233133;
    public static final int emoji_ios_1f91b_1f3fb = 2131233134;
    public static final int emoji_ios_1f91b_1f3fc = 2131233135;
    public static final int emoji_ios_1f91b_1f3fd = 2131233136;
    public static final int emoji_ios_1f91b_1f3fe = 2131233137;
    public static final int emoji_ios_1f91b_1f3ff = 2131233138;
    public static final int emoji_ios_1f91c = 2131233139;
    public static final int emoji_ios_1f91c_1f3fb = 2131233140;
    public static final int emoji_ios_1f91c_1f3fc = 2131233141;
    public static final int emoji_ios_1f91c_1f3fd = 2131233142;
    public static final int emoji_ios_1f91c_1f3fe = 2131233143;
    public static final int emoji_ios_1f91c_1f3ff = 2131233144;
    /**
     * 1f91d at 2131233145 has no variants, and 1f91e then takes six values from 2131233146.
     */
    public static final int emoji_ios_1f91d = 2131233145;
    public static final int emoji_ios_1f91e = 2131233146;
    public static final int emoji_ios_1f91e_1f3fb = 2131233147;
    public static final int emoji_ios_1f91e_1f3fc = 2131233148;
    public static final int emoji_ios_1f91e_1f3fd = 2131233149;
    public static final int emoji_ios_1f91e_1f3fe = 2131233150;
    public static final int emoji_ios_1f91e_1f3ff = 2131233151;
    /**
     * 1f920 to 1f925 hold 2131233152 to 2131233157 without variants.
     */
    public static final int emoji_ios_1f920 = 2131233152;
    public static final int emoji_ios_1f921 = 2131233153;
    public static final int emoji_ios_1f922 = 2131233154;
    public static final int emoji_ios_1f923 = 2131233155;
    public static final int emoji_ios_1f924 = 2131233156;
    public static final int emoji_ios_1f925 = 2131233157;
    /**
     * Every 1f926 name here carries further groups. The first of them holds 2131233158, right
     * after emoji_ios_1f925 at 2131233157.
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
    /**
     * The two untoned 1f926 names hold 2131233168 and 2131233169, the 2640 form first. The family
     * spans twelve values.
     */
    public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168;
    public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169;
    /**
     * 1f927 to 1f92b hold 2131233170 to 2131233174, and 1f92e and 1f92f follow at 2131233175 and
     * 2131233176.
     */
    public static final int emoji_ios_1f927 = 2131233170;
    public static final int emoji_ios_1f928 = 2131233171;
    public static final int emoji_ios_1f929 = 2131233172;
    public static final int emoji_ios_1f92a = 2131233173;
    public static final int emoji_ios_1f92b = 2131233174;
    public static final int emoji_ios_1f92e = 2131233175;
    public static final int emoji_ios_1f92f = 2131233176;
    /**
     * 1f930 and 1f933 to 1f936 each take six values, so 1f930 starts at 2131233177 and 1f936 at
     * 2131233201.
     */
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
     * The 1f937 names hold 2131233207 to 2131233218: ten tone names, each with a 2640 and a 2642
     * form, then two untoned names.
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
    /**
     * The 1f938 and 1f939 groups repeat that twelve-value layout, from 2131233219 and from
     * 2131233231.
     */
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
     * 1f93a at 2131233243 stands alone, and the two 1f93c names take 2131233244 and 2131233245.
     */
    public static final int emoji_ios_1f93a = 2131233243;
    public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;
    public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;
    /**
     * The 1f93d and 1f93e groups take twelve values each, from 2131233246 and 2131233258.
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
    /**
     * 1f940 to 1f945 hold 2131233270 to 2131233275, and 1f947 to 1f94b continue from 2131233276.
     */
    public static final int emoji_ios_1f940 = 2131233270;
    public static final int emoji_ios_1f941 = 2131233271;
    public static final int emoji_ios_1f942 = 2131233272;
    public static final int emoji_ios_1f943 = 2131233273;
    public static final int emoji_ios_1f944 = 2131233274;
    public static final int emoji_ios_1f945 = 2131233275;
    public static final int emoji_ios_1f947 = 2131233276;
    public static final int emoji_ios_1f948 = 2131233277;
    public static final int emoji_ios_1f949 = 2131233278;
    public static final int emoji_ios_1f94a = 2131233279;
    public static final int emoji_ios_1f94b = 2131233280;
    /**
     * The fifteen names from 1f950 to 1f95e hold 2131233281 to 2131233295.
     */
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
     * 1f973 at 2131233296 follows 1f95e at 2131233295, and 1f97a takes 2131233300 after 1f976 at
     * 2131233299.
     */
    public static final int emoji_ios_1f973 = 2131233296;
    public static final int emoji_ios_1f974 = 2131233297;
    public static final int emoji_ios_1f975 = 2131233298;
    public static final int emoji_ios_1f976 = 2131233299;
    public static final int emoji_ios_1f97a = 2131233300;
    /**
     * The eighteen names from 1f980 to 1f991 hold 2131233301 to 2131233318.
     */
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
    /**
     * 1f9c0, 1f9d0, 1f9e7 and 1f9e8 hold 2131233319 to 2131233322, the last of the five-character
     * names.
     */
    public static final int emoji_ios_1f9c0 = 2131233319;
    public static final int emoji_ios_1f9d0 = 2131233320;
    public static final int emoji_ios_1f9e7 = 2131233321;
    public static final int emoji_ios_1f9e8 = 2131233322;
    /**
     * emoji_ios_203c follows emoji_ios_1f9e8 because names are ordered as text and the character 1
     * sorts before 2. The length of the group does not matter.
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
    /**
     * 231a and 231b hold 2131233335 and 2131233336, and 2328 and the 23e9 to 23f3 names follow
     * without a gap.
     */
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
    /**
     * 23f8 to 23fa hold 2131233349 to 2131233351, and 24c2 continues at 2131233352.
     */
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
    /**
     * 2600 at 2131233361 starts the 26xx names, and they keep the step of one.
     */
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
     * The 261d family takes six values, 2131233371 to 2131233376, one of the few families among
     * the four-character names.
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
    /**
     * The twelve names from 2648 to 2653 hold 2131233387 to 2131233398.
     */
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
    /**
     * 26a0 at 2131233414 follows 269c at 2131233413, and the run continues to 26f7 at 2131233438.
     */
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
    /**
     * 26f7 at 2131233438 is followed, after the comment block, by 26f8 at 2131233439.
     */
    public static final int emoji_ios_26f7 = 2131233438;

/**
 * Resource identifiers for drawable images.
 * (Auto-generated resource IDs.)
 */

    public static final int emoji_ios_26f8 = 2131233439;
    /**
     * The 26f9 family spans 2131233440 to 2131233451, twelve values ending on the f-prefixed
     * longer name.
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
    public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;
    /**
     * 26fa and 26fd hold 2131233452 and 2131233453, and 2702 starts the 27xx names at 2131233454.
     */
    public static final int emoji_ios_26fa = 2131233452;
    public static final int emoji_ios_26fd = 2131233453;
    public static final int emoji_ios_2702 = 2131233454;
    public static final int emoji_ios_2705 = 2131233455;
    public static final int emoji_ios_2708 = 2131233456;
    public static final int emoji_ios_2709 = 2131233457;
    /**
     * 270a, 270b, 270c and 270d each take six values, so 270a starts at 2131233458 and 270d at
     * 2131233476.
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
    /**
     * From 270f at 2131233482 the names carry no variants to the end of the numbered names.
     */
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
    /**
     * 2764 at 2131233500 is the single-group name that also appears as an inner part of some
     * longer names above. Each of those names is a separate field with its own value.
     */
    public static final int emoji_ios_2764 = 2131233500;
    public static final int emoji_ios_2795 = 2131233501;
    public static final int emoji_ios_2796 = 2131233502;
    public static final int emoji_ios_2797 = 2131233503;
    public static final int emoji_ios_27a1 = 2131233504;
    public static final int emoji_ios_27b0 = 2131233505;
    public static final int emoji_ios_27bf = 2131233506;
    /**
     * 2934 and 2935 hold 2131233507 and 2131233508, and the 2bxx names follow from 2131233509.
     */
    public static final int emoji_ios_2934 = 2131233507;
    public static final int emoji_ios_2935 = 2131233508;
    public static final int emoji_ios_2b05 = 2131233509;
    public static final int emoji_ios_2b06 = 2131233510;
    public static final int emoji_ios_2b07 = 2131233511;
    public static final int emoji_ios_2b1b = 2131233512;
    public static final int emoji_ios_2b1c = 2131233513;
    public static final int emoji_ios_2b50 = 2131233514;
    public static final int emoji_ios_2b55 = 2131233515;
    /**
     * 3030 and 303d hold 2131233516 and 2131233517, and 3297 and 3299 take 2131233518 and
     * 2131233519.
     */
    public static final int emoji_ios_3030 = 2131233516;
    public static final int emoji_ios_303d = 2131233517;
    public static final int emoji_ios_3297 = 2131233518;
    public static final int emoji_ios_3299 = 2131233519;
    /**
     * The eight category fields hold 2131233520 to 2131233527 in alphabetical order. They sort
     * after every hex-named emoji_ios_ field because c sorts after the digits.
     */
    public static final int emoji_ios_category_activity = 2131233520;
    public static final int emoji_ios_category_flags = 2131233521;
    public static final int emoji_ios_category_food = 2131233522;
    public static final int emoji_ios_category_nature = 2131233523;
    public static final int emoji_ios_category_objects = 2131233524;
    public static final int emoji_ios_category_people = 2131233525;
    public static final int emoji_ios_category_symbols = 2131233526;
    public static final int emoji_ios_category_travel = 2131233527;
    /**
     * emoji_recent at 2131233528 follows the category fields directly, since emoji_r sorts after
     * emoji_i.
     */
    public static final int emoji_recent = 2131233528;
    /**
     * file_default_icon jumps to 2131233532, and file_img_bg_grey01 to 2131233535.
     */
    public static final int file_default_icon = 2131233532;
    public static final int file_img_bg_grey01 = 2131233535;
    /**
     * The four fields sharing the prefix on these lines hold 2131233550 to 2131233553, after a
     * jump of fifteen.
     */
    public static final int fragmentation_help = 2131233550;
    public static final int fragmentation_ic_expandable = 2131233551;
    public static final int fragmentation_ic_right = 2131233552;
    public static final int fragmentation_ic_stack = 2131233553;
    /**
     * ghost at 2131233554 and gradient_home_bg at 2131233556 precede the two grid fields at
     * 2131233557 and 2131233558.
     */
    public static final int ghost = 2131233554;
    public static final int gradient_home_bg = 2131233556;
    public static final int grid_gif_icon = 2131233557;
    public static final int grid_video_icon = 2131233558;
    /**
     * horizontal_divider holds 2131233572, and the ic_ fields begin at 2131233599.
     */
    public static final int horizontal_divider = 2131233572;
    /**
     * The ten anonymity fields hold 2131233599 to 2131233608. _cannot_check comes first, then
     * _check and _check1 to _check7, then _un_check.
     */
    public static final int ic_anonymity_cannot_check = 2131233599;
    public static final int ic_anonymity_check = 2131233600;
    public static final int ic_anonymity_check1 = 2131233601;
    public static final int ic_anonymity_check2 = 2131233602;
    public static final int ic_anonymity_check3 = 2131233603;
    public static final int ic_anonymity_check4 = 2131233604;
    public static final int ic_anonymity_check5 = 2131233605;
    public static final int ic_anonymity_check6 = 2131233606;
    public static final int ic_anonymity_check7 = 2131233607;
    public static final int ic_anonymity_un_check = 2131233608;
    /**
     * The two answer fields hold 2131233609 and 2131233610, _click before _normal.
     */
    public static final int ic_answer_click = 2131233609;
    public static final int ic_answer_normal = 2131233610;
    public static final int ic_app_file_header = 2131233611;
    public static final int ic_app_tel_header = 2131233612;
    public static final int ic_apps_all = 2131233613;
    public static final int ic_archived_channel = 2131233614;
    /**
     * The thirteen ic_call_ fields hold 2131233621 to 2131233633, with each _click field directly
     * before its _normal partner.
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
    public static final int ic_call_record_highlight = 2131233630;
    public static final int ic_call_record_normal = 2131233631;
    public static final int ic_call_recording = 2131233632;
    public static final int ic_call_red = 2131233633;
    /**
     * The five fields from here hold 2131233634 to 2131233638, the three channel fields in the
     * middle.
     */
    public static final int ic_cancel_download_orgimg = 2131233634;
    public static final int ic_channel = 2131233635;
    public static final int ic_channel_private = 2131233636;
    public static final int ic_channel_public = 2131233637;
    public static final int ic_chat_img_loading = 2131233638;
    /**
     * The eight choose user fields hold 2131233646 to 2131233653: the bare name, then _1 to _7 in
     * order.
     */
    public static final int ic_choose_user = 2131233646;
    public static final int ic_choose_user1 = 2131233647;
    public static final int ic_choose_user2 = 2131233648;
    public static final int ic_choose_user3 = 2131233649;
    public static final int ic_choose_user4 = 2131233650;
    public static final int ic_choose_user5 = 2131233651;
    public static final int ic_choose_user6 = 2131233652;
    public static final int ic_choose_user7 = 2131233653;
    /**
     * These two fields have no initializer, so they are blank finals. They are not constant
     * variables, are not copied into other classes at compile time, and cannot be used as case
     * labels. The static block sets them to 2131233655 and 2131233656.
     */
    public static final int ic_close_camera_highlight;
    /**
     * Reading this field from another class makes the runtime initialize DrawableIds first, which
     * runs the static block. Reading a field with a literal initializer does not, because its
     * value was already copied in at compile time.
     */
    public static final int ic_close_camera_normal;
    /**
     * ic_close_x at 2131233657 comes right after the value that the static block gives the blank
     * field above, 2131233656.
     */
    public static final int ic_close_x = 2131233657;
    /**
     * The three contact fields hold 2131233659 to 2131233661, the bare name before _active and
     * _guest.
     */
    public static final int ic_contact = 2131233659;
    public static final int ic_contact_active = 2131233660;
    public static final int ic_contact_guest = 2131233661;
    /**
     * The five default avatar fields hold 2131233662 to 2131233666. Each longer name directly
     * follows the shorter one it extends.
     */
    public static final int ic_default_avatar = 2131233662;
    public static final int ic_default_avatar_round = 2131233663;
    public static final int ic_default_avatar_spuare = 2131233664;
    public static final int ic_default_avatar_spuare_round_corner = 2131233665;
    public static final int ic_default_avatar_spuare_round_corner_serviceno = 2131233666;
    /**
     * The five fields from ic_default_medal_transparent to ic_download_cancel hold 2131233667 to
     * 2131233671.
     */
    public static final int ic_default_medal_transparent = 2131233667;
    public static final int ic_detail_info_bg = 2131233668;
    public static final int ic_dialog_alert = 2131233669;
    public static final int ic_discover_channel = 2131233670;
    public static final int ic_download_cancel = 2131233671;
    /**
     * ic_emoji_input_delete at 2131233677 and ic_emoji_sad at 2131233678 come before the tab
     * fields.
     */
    public static final int ic_emoji_input_delete = 2131233677;
    public static final int ic_emoji_sad = 2131233678;
    /**
     * The nine emoji tab fields hold 2131233679 to 2131233687. The suffix digit matches the offset
     * from _0, but that holds only in this block.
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
     * The emoji type fields come in pairs, the plain name and then _selected one higher. _activity
     * is 2131233688 and _activity_selected is 2131233689, and nine pairs fill 2131233688 to
     * 2131233705.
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
    /**
     * The recent pair, 2131233698 and 2131233699, sits between objects and smileys because r falls
     * between o and s.
     */
    public static final int ic_emoji_type_recent = 2131233698;
    public static final int ic_emoji_type_recent_selected = 2131233699;
    public static final int ic_emoji_type_smileys = 2131233700;
    public static final int ic_emoji_type_smileys_selected = 2131233701;
    public static final int ic_emoji_type_symbols = 2131233702;
    public static final int ic_emoji_type_symbols_selected = 2131233703;
    public static final int ic_emoji_type_travel = 2131233704;
    public static final int ic_emoji_type_travel_selected = 2131233705;
    /**
     * ic_fail at 2131233706 and the three file fields at 2131233707, 2131233709 and 2131233710
     * skip one value between them.
     */
    public static final int ic_fail = 2131233706;
    public static final int ic_file_choosed = 2131233707;
    public static final int ic_file_unchoose = 2131233709;
    public static final int ic_file_upload = 2131233710;
    public static final int ic_guest = 2131233712;
    public static final int ic_guide_pop_triangle = 2131233713;
    /**
     * The hand free pair holds 2131233714 and 2131233715, and the hung up pair below holds
     * 2131233719 and 2131233720.
     */
    public static final int ic_hand_free_click = 2131233714;
    public static final int ic_hand_free_normal = 2131233715;
    public static final int ic_host = 2131233718;
    public static final int ic_hung_up_click = 2131233719;
    public static final int ic_hung_up_normal = 2131233720;
    /**
     * The two trend fields hold 2131233725 and 2131233726, and ic_icon_video_close follows at
     * 2131233727.
     */
    public static final int ic_icon_trend_normal = 2131233725;
    public static final int ic_icon_trend_selected = 2131233726;
    public static final int ic_icon_video_close = 2131233727;
    /**
     * The two key fields and the four keyboard fields hold 2131233733 to 2131233738 in a row.
     */
    public static final int ic_key_service_show = 2131233733;
    public static final int ic_key_show = 2131233734;
    public static final int ic_keyboard = 2131233735;
    public static final int ic_keyboard_active = 2131233736;
    public static final int ic_keyboard_active_chat = 2131233737;
    public static final int ic_keyboard_chat = 2131233738;
    /**
     * ic_launcher holds 2131233739, and ic_left_arrow skips one value to 2131233741.
     */
    public static final int ic_launcher = 2131233739;
    public static final int ic_left_arrow = 2131233741;
    public static final int ic_load_failed = 2131233742;
    public static final int ic_loading = 2131233743;
    public static final int ic_loading_rotate = 2131233744;
    public static final int ic_local_file = 2131233745;
    public static final int ic_media_fragment = 2131233746;
    /**
     * The seventeen ic_menu_ fields hold 2131233747 to 2131233763. The _grey forms come right
     * after their plain names.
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
    /**
     * The transfer pair and the minimize pair hold 2131233764 to 2131233767.
     */
    public static final int ic_menutransfer = 2131233764;
    public static final int ic_menutransfer_active = 2131233765;
    public static final int ic_minimize = 2131233766;
    public static final int ic_minimize_view = 2131233767;
    /**
     * The three chip fields hold 2131233769 to 2131233771, and the mute fields continue from
     * 2131233772.
     */
    public static final int ic_mtrl_chip_checked_black = 2131233769;
    public static final int ic_mtrl_chip_checked_circle = 2131233770;
    public static final int ic_mtrl_chip_close_circle = 2131233771;
    public static final int ic_mute_click = 2131233772;
    public static final int ic_mute_normal = 2131233773;
    public static final int ic_mute_unclickable = 2131233774;
    /**
     * The QR code background and the two navigation arrows hold 2131233775 to 2131233777.
     */
    public static final int ic_my_qrcode_bg = 2131233775;
    public static final int ic_navigation_arrow_back = 2131233776;
    public static final int ic_navigation_arrow_forward = 2131233777;
    /**
     * ic_new, ic_no_call_meeting and ic_no_channel hold 2131233779 to 2131233781. ic_office_phone
     * then jumps to 2131233784.
     */
    public static final int ic_new = 2131233779;
    public static final int ic_no_call_meeting = 2131233780;
    public static final int ic_no_channel = 2131233781;
    public static final int ic_office_phone = 2131233784;
    public static final int ic_org = 2131233785;
    /**
     * ic_pull_down at 2131233789 and ic_pulltorefresh_arrow at 2131233790 are separate fields. The
     * underscore sorts before t, so the shorter form comes first.
     */
    public static final int ic_pull_down = 2131233789;
    public static final int ic_pulltorefresh_arrow = 2131233790;
    /**
     * The field on this line holds 2131233792, two past 2131233790 and one before the next field
     * at 2131233793. Here too declaration order tracks the numbers.
     */
    public static final int ic_valmeno_logo = 2131233792;
    public static final int ic_qt_file = 2131233793;
    public static final int ic_questions = 2131233794;
    public static final int ic_quick = 2131233795;
    public static final int ic_receipt = 2131233796;
    public static final int ic_rectangle = 2131233797;
    public static final int ic_red_flag = 2131233798;
    public static final int ic_right_arrow = 2131233800;
    /**
     * ic_scan and ic_search hold 2131233801 and 2131233802, and the service fields start at
     * 2131233805.
     */
    public static final int ic_scan = 2131233801;
    public static final int ic_search = 2131233802;
    public static final int ic_service_item = 2131233805;
    public static final int ic_serviceno_new = 2131233807;
    public static final int ic_serviceno_unde_menu = 2131233808;
    /**
     * ic_silence_main_selector holds 2131233809, and the two blank fields below take 2131233810
     * and 2131233811 from the static block.
     */
    public static final int ic_silence_main_selector = 2131233809;
    /**
     * This blank final and the one below get 2131233810 and 2131233811 only when the static block
     * runs. Until DrawableIds is initialized they hold nothing a caller can read.
     */
    public static final int ic_slience_self_highlight;
    public static final int ic_slience_self_normal;
    /**
     * ic_sort at 2131233812 follows the value the static block gives the blank field above,
     * 2131233811.
     */
    public static final int ic_sort = 2131233812;
    public static final int ic_spread_menu = 2131233813;
    /**
     * The four stat fields hold 2131233814 to 2131233817 and share one prefix.
     */
    public static final int ic_stat_vpn = 2131233814;
    public static final int ic_stat_vpn_empty_halo = 2131233815;
    public static final int ic_stat_vpn_offline = 2131233816;
    public static final int ic_stat_vpn_outline = 2131233817;
    /**
     * ic_success at 2131233818 and the four switch fields at 2131233819 to 2131233822 form a
     * gap-free run.
     */
    public static final int ic_success = 2131233818;
    public static final int ic_switch_audio = 2131233819;
    public static final int ic_switch_camera = 2131233820;
    public static final int ic_switch_normal = 2131233821;
    public static final int ic_switch_to_audio = 2131233822;
    /**
     * The four tab fields hold 2131233823 to 2131233826, and ic_task_img_bg follows at 2131233827.
     */
    public static final int ic_tab_contact_bg = 2131233823;
    public static final int ic_tab_service = 2131233824;
    public static final int ic_tab_service_active = 2131233825;
    public static final int ic_tab_service_bg = 2131233826;
    public static final int ic_task_img_bg = 2131233827;
    /**
     * The two telephone fields hold 2131233829 and 2131233830, and the title add fields hold
     * 2131233833 to 2131233835.
     */
    public static final int ic_telephone = 2131233829;
    public static final int ic_telephone_conference = 2131233830;
    public static final int ic_threepoint = 2131233832;
    public static final int ic_title_add = 2131233833;
    public static final int ic_title_add_popup = 2131233834;
    public static final int ic_title_add_popup_active = 2131233835;
    /**
     * ic_user holds 2131233838, and the three video call fields hold 2131233840 to 2131233842.
     */
    public static final int ic_user = 2131233838;
    public static final int ic_video_call_other = 2131233840;
    public static final int ic_video_call_red = 2131233841;
    public static final int ic_video_call_self = 2131233842;
    /**
     * ic_voice at 2131233847 is followed by the six voice play fields at 2131233850 to 2131233855.
     */
    public static final int ic_voice = 2131233847;
    public static final int ic_voice_play_receive = 2131233850;
    /**
     * The numbered receive and send fields sort right after their bare names: _receive at
     * 2131233850, then _receive1 and _receive2 at 2131233851 and 2131233852.
     */
    public static final int ic_voice_play_receive1 = 2131233851;
    public static final int ic_voice_play_receive2 = 2131233852;
    public static final int ic_voice_play_send = 2131233853;
    public static final int ic_voice_play_send1 = 2131233854;
    public static final int ic_voice_play_send2 = 2131233855;
    /**
     * The two small voice fields hold 2131233859 and 2131233860. ic_web_notify jumps to
     * 2131233866.
     */
    public static final int ic_voice_small = 2131233859;
    public static final int ic_voice_small_active = 2131233860;
    public static final int ic_web_notify = 2131233866;
    /**
     * The icn_ fields start here at 2131233868. They are a separate prefix from the ic_ and icon_
     * fields, not variants of them.
     */
    public static final int icn_already_selected_highlight = 2131233868;
    public static final int icn_already_selected_normal = 2131233869;
    public static final int icn_already_selected_normal_press = 2131233870;
    public static final int icn_app_navigatio_down_arrow = 2131233871;
    public static final int icn_app_navigatio_up_arrow = 2131233872;
    public static final int icn_ar = 2131233873;
    public static final int icn_arrow_contacts_org = 2131233874;
    public static final int icn_arrow_fold = 2131233875;
    public static final int icn_arrow_org = 2131233876;
    public static final int icn_arrow_org_current = 2131233877;
    public static final int icn_arrow_search_org = 2131233878;
    public static final int icn_arrow_unfold = 2131233879;
    /**
     * The icn_article_loading, check and close fields hold 2131233880 to 2131233883 on consecutive
     * values.
     */
    public static final int icn_article_loading = 2131233880;
    public static final int icn_check_normal = 2131233881;
    public static final int icn_check_white = 2131233882;
    public static final int icn_close_expression_search = 2131233883;
    public static final int icn_collection = 2131233885;
    public static final int icn_complete_normal = 2131233886;
    public static final int icn_delete_history_record = 2131233887;
    public static final int icn_detail = 2131233888;
    /**
     * icn_emoj at 2131233890 and the expression fields at 2131233891 to 2131233894 continue the
     * run, and icn_gif_send_error follows at 2131233895.
     */
    public static final int icn_emoj = 2131233890;
    public static final int icn_expression_management = 2131233891;
    public static final int icn_expression_search = 2131233892;
    public static final int icn_expression_search_no_results = 2131233893;
    public static final int icn_expression_searcheck = 2131233894;
    public static final int icn_gif_send_error = 2131233895;
    /**
     * icn_grouping and the two guide fields hold 2131233896 to 2131233898. icn_mem_search skips to
     * 2131233900.
     */
    public static final int icn_grouping = 2131233896;
    public static final int icn_guide_normal_free = 2131233897;
    public static final int icn_guide_normal_sign = 2131233898;
    public static final int icn_mem_search = 2131233900;
    public static final int icn_not_selected_normal = 2131233901;
    public static final int icn_org = 2131233902;
    public static final int icn_participant_normal = 2131233903;
    /**
     * The three remind fields hold 2131233906 to 2131233908. _highlighting follows _highlight
     * because it extends that name.
     */
    public static final int icn_remind_highlight = 2131233906;
    public static final int icn_remind_highlighting = 2131233907;
    public static final int icn_remind_normal = 2131233908;
    /**
     * icn_retract and the two scan fields hold 2131233909 to 2131233911, continuing straight from
     * the remind fields.
     */
    public static final int icn_retract = 2131233909;
    public static final int icn_scan_highlight = 2131233910;
    public static final int icn_scan_normal = 2131233911;
    public static final int icn_selected_switch_dots = 2131233912;
    public static final int icn_send_task_fail = 2131233913;
    public static final int icn_service_mark = 2131233914;
    public static final int icn_spread = 2131233916;
    public static final int icn_subscription_avatar = 2131233917;
    public static final int icn_switch_dots = 2131233918;
    /**
     * The two tab4 fields hold 2131233919 and 2131233920, and icn_task_normal skips to 2131233922.
     */
    public static final int icn_tab4_mine = 2131233919;
    public static final int icn_tab4_mine_active = 2131233920;
    public static final int icn_task_normal = 2131233922;
    public static final int icn_team_news_avatar = 2131233924;
    /**
     * The three tel fields and the four time fields hold 2131233925 to 2131233931 on consecutive
     * values.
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
     * The icon_ fields start at 2131233935. Many of them sit close to similarly named ic_ and icn_
     * fields, yet each has its own value.
     */
    public static final int icon_add_black_normal = 2131233935;
    public static final int icon_add_black_pressed = 2131233936;
    public static final int icon_add_button_bg = 2131233937;
    public static final int icon_add_group_member = 2131233939;
    /**
     * The two addimages fields hold 2131233943 and 2131233944. icon_arrow_up jumps sixteen to
     * 2131233960.
     */
    public static final int icon_addimages = 2131233943;
    public static final int icon_addimages_active = 2131233944;
    public static final int icon_arrow_up = 2131233960;
    /**
     * The three attachment fields hold 2131233963 to 2131233965, gray before normal before
     * pressed.
     */
    public static final int icon_attachment_gray = 2131233963;
    public static final int icon_attachment_normal = 2131233964;
    public static final int icon_attachment_pressed = 2131233965;
    public static final int icon_attendee_normal = 2131233966;
    /**
     * The two avatar channel fields hold 2131233970 and 2131233971, and the fail and group avatar
     * fields run from 2131233973 to 2131233975.
     */
    public static final int icon_avatar_channel_private = 2131233970;
    public static final int icon_avatar_channel_public = 2131233971;
    public static final int icon_avatar_fail_round = 2131233973;
    public static final int icon_avatar_fail_square = 2131233974;
    public static final int icon_avatar_group = 2131233975;
    public static final int icon_back = 2131233980;
    public static final int icon_back_white = 2131233982;
    /**
     * The three bot fields hold 2131233986 to 2131233988. The bare name comes before _positive and
     * _round.
     */
    public static final int icon_bot = 2131233986;
    public static final int icon_bot_positive = 2131233987;
    public static final int icon_bot_round = 2131233988;
    public static final int icon_business_list_close = 2131233992;
    public static final int icon_call_narrow = 2131233996;
    public static final int icon_caller = 2131233999;
    public static final int icon_camera = 2131234000;
    /**
     * From here the fields are declared as public final static. The modifier order has no effect
     * in Java, and these fields behave exactly like the public static final ones above.
     */
    public final static int icon_camera_en = 2131234001;
    public final static int icon_camera_nor = 2131234002;
    public final static int icon_camera_press = 2131234003;
    /**
     * The three channel fields hold 2131234004 to 2131234006: _checked, _private, _public.
     */
    public final static int icon_channel_checked = 2131234004;
    public final static int icon_channel_private = 2131234005;
    public final static int icon_channel_public = 2131234006;
    /**
     * The chat retry pair and the chat video pair hold 2131234013 to 2131234016, and the chat
     * title pair jumps to 2131234036 and 2131234037.
     */
    public final static int icon_chat_retry = 2131234013;
    public final static int icon_chat_retry_active = 2131234014;
    public final static int icon_chat_send_call_video_normal = 2131234015;
    public final static int icon_chat_send_call_video_pressed = 2131234016;
    public final static int icon_chat_title_app_detail_normal = 2131234036;
    public final static int icon_chat_title_app_detail_pressed = 2131234037;
    /**
     * The five check fields hold 2131234040 to 2131234044, and icon_checked at 2131234045 follows
     * them because e sorts after an underscore... no, because the underscore in icon_check_ (code
     * 95) sorts before the e in icon_checked (code 101).
     */
    public final static int icon_check = 2131234040;
    public final static int icon_check_avatar = 2131234041;
    public final static int icon_check_cannot_check = 2131234042;
    public final static int icon_check_check = 2131234043;
    public final static int icon_check_uncheck = 2131234044;
    public final static int icon_checked = 2131234045;
    public final static int icon_choice_user_nodata = 2131234046;
    public final static int icon_choose_avatar = 2131234047;
    public final static int icon_choose_local_avater = 2131234048;
    /**
     * icon_close, icon_collapse and icon_collection hold 2131234051, 2131234056 and 2131234059,
     * with gaps between each.
     */
    public final static int icon_close = 2131234051;
    public final static int icon_collapse = 2131234056;
    public final static int icon_collection = 2131234059;
    /**
     * The contacts fields hold values from 2131234064 to 2131234073 with a skip after 2131234066.
     * icon_contacts_my_friend and _my_friends are two separate fields.
     */
    public final static int icon_contacts_choose_group = 2131234064;
    public final static int icon_contacts_company_avatar = 2131234065;
    public final static int icon_contacts_company_manage = 2131234066;
    public final static int icon_contacts_group_chat = 2131234069;
    public final static int icon_contacts_guests = 2131234070;
    public final static int icon_contacts_my_friend = 2131234071;
    public final static int icon_contacts_my_friends = 2131234072;
    public final static int icon_contacts_org = 2131234073;
    /**
     * The cloud file fields hold 2131234075, 2131234077 and 2131234079, with icon_create_topic
     * between them at 2131234078.
     */
    public final static int icon_create_excel_file_cloud = 2131234075;
    public final static int icon_create_ppt_file_cloud = 2131234077;
    public final static int icon_create_topic = 2131234078;
    public final static int icon_create_word_file_cloud = 2131234079;
    /**
     * The two delete-for-search fields hold 2131234092 and 2131234093, _active before _default,
     * and the group member and normal delete fields follow.
     */
    public final static int icon_delete_for_search_active = 2131234092;
    public final static int icon_delete_for_search_default = 2131234093;
    public final static int icon_delete_group_member = 2131234094;
    public final static int icon_delete_normal = 2131234095;
    /**
     * icon_dialog_red_success holds 2131234096. icon_discover_topic jumps fourteen to 2131234110.
     */
    public final static int icon_dialog_red_success = 2131234096;
    public final static int icon_discover_topic = 2131234110;
    public final static int icon_down = 2131234111;
    /**
     * icon_download holds 2131234113, and the fields from icon_edit_group_name to
     * icon_empty_meeting fill 2131234117 to 2131234122, with one skip.
     */
    public final static int icon_download = 2131234113;
    public final static int icon_edit_group_name = 2131234117;
    public final static int icon_emoj = 2131234118;
    public final static int icon_emoji_input_delete = 2131234119;
    public final static int icon_empty_file = 2131234121;
    public final static int icon_empty_meeting = 2131234122;
    public final static int icon_enclosure_normal = 2131234123;
    public final static int icon_enterprise_internal_files_tag = 2131234132;
    public final static int icon_erweima = 2131234134;
    public final static int icon_expression_search = 2131234140;
    public final static int icon_fellback = 2131234143;
    /**
     * The file filter pair holds 2131234145 and 2131234146, _down before _up, and icon_file_lock
     * follows at 2131234147.
     */
    public final static int icon_file_filter_down = 2131234145;
    public final static int icon_file_filter_up = 2131234146;
    public final static int icon_file_lock = 2131234147;
    /**
     * The eight file type fields hold 2131234149 to 2131234156, ordered by their last part from
     * doc to ziprar.
     */
    public final static int icon_file_type_doc = 2131234149;
    public final static int icon_file_type_dwg = 2131234150;
    public final static int icon_file_type_file = 2131234151;
    public final static int icon_file_type_jpg = 2131234152;
    public final static int icon_file_type_pdf = 2131234153;
    public final static int icon_file_type_ppt = 2131234154;
    public final static int icon_file_type_xls = 2131234155;
    public final static int icon_file_type_ziprar = 2131234156;
    /**
     * icon_folder holds 2131234166, and icon_green_hook through icon_help continue to 2131234169.
     */
    public final static int icon_folder = 2131234166;
    public final static int icon_green_hook = 2131234167;
    public final static int icon_hangup_normal = 2131234168;
    public final static int icon_help = 2131234169;
    public final static int icon_image_fialed = 2131234172;
    public final static int icon_in_rich = 2131234173;
    public final static int icon_info = 2131234174;
    /**
     * The three input phone fields hold 2131234175 to 2131234177. Each longer name follows the
     * shorter one it extends.
     */
    public final static int icon_input_phone = 2131234175;
    public final static int icon_input_phone_number = 2131234176;
    public final static int icon_input_phone_number_select = 2131234177;
    /**
     * The invite fields hold 2131234179, 2131234180, 2131234182 and 2131234183, with one value
     * skipped after the channel pair.
     */
    public final static int icon_invite_channel_private = 2131234179;
    public final static int icon_invite_channel_public = 2131234180;
    public final static int icon_invite_phone = 2131234182;
    public final static int icon_invite_success = 2131234183;
    /**
     * icon_join_video_conference at 2131234189 is followed by icon_last_page and the two light app
     * fields up to 2131234192.
     */
    public final static int icon_join_video_conference = 2131234189;
    public final static int icon_last_page = 2131234190;
    public final static int icon_lightapp_home = 2131234191;
    public final static int icon_lightapp_home_pressed = 2131234192;
    /**
     * icon_loading holds 2131234195, and the next field jumps twenty-seven to 2131234222.
     */
    public final static int icon_loading = 2131234195;
    public final static int icon_meesage_plus_handy = 2131234222;
    public final static int icon_mem_search = 2131234231;
    public final static int icon_member = 2131234232;
    /**
     * The eight main popup fields hold 2131234234 to 2131234241, one for each suffix in
     * alphabetical order.
     */
    public final static int icon_menu_main_popup_add_friend = 2131234234;
    public final static int icon_menu_main_popup_create_group = 2131234235;
    public final static int icon_menu_main_popup_invite_new = 2131234236;
    public final static int icon_menu_main_popup_qt_call = 2131234237;
    public final static int icon_menu_main_popup_scan = 2131234238;
    public final static int icon_menu_main_popup_task = 2131234239;
    public final static int icon_menu_main_popup_tel_conference = 2131234240;
    public final static int icon_menu_main_popup_video_conference = 2131234241;
    /**
     * icon_minus and icon_more hold 2131234255 and 2131234256.
     */
    public final static int icon_minus = 2131234255;
    public final static int icon_more = 2131234256;
    /**
     * The icon_new pair holds 2131234263 and 2131234264, and icon_next_page follows at 2131234265.
     */
    public final static int icon_new = 2131234263;
    public final static int icon_new_error = 2131234264;
    public final static int icon_next_page = 2131234265;
    public final static int icon_no_data = 2131234267;
    public final static int icon_notice = 2131234270;
    /**
     * The five nudge fields hold 2131234273 to 2131234277 in a gap-free run.
     */
    public final static int icon_nudge_avatar = 2131234273;
    public final static int icon_nudge_call_empty = 2131234274;
    public final static int icon_nudge_call_narrow = 2131234275;
    public final static int icon_nudge_contacts = 2131234276;
    public final static int icon_nudge_contacts_select = 2131234277;
    /**
     * The pc, personal and phone fields hold values from 2131234278 to 2131234291, with gaps at
     * 2131234279, 2131234280, 2131234283, 2131234287, 2131234289 and 2131234290.
     */
    public final static int icon_pc_online = 2131234278;
    public final static int icon_personal = 2131234281;
    public final static int icon_phone = 2131234282;
    public final static int icon_phone_contact = 2131234284;
    public final static int icon_phone_contacts = 2131234285;
    public final static int icon_phone_contacts_select = 2131234286;
    public final static int icon_phone_normal = 2131234288;
    public final static int icon_phone_online = 2131234291;
    /**
     * icon_pic_video_conf holds 2131234293, and the two projection fields hold 2131234303 and
     * 2131234304.
     */
    public final static int icon_pic_video_conf = 2131234293;
    public final static int icon_plus_mass_message = 2131234297;
    public final static int icon_projection_ready = 2131234303;
    public final static int icon_projection_sharing = 2131234304;
    public final static int icon_qbee_application = 2131234305;
    public final static int icon_qbee_personal = 2131234306;
    public final static int icon_qr_code_light = 2131234310;
    public final static int icon_qrcodefail = 2131234313;
    public final static int icon_qt_contact = 2131234318;
    public final static int icon_question_mark = 2131234320;
    /**
     * The two red fields hold 2131234341 and 2131234342, _line before _point.
     */
    public final static int icon_red_line = 2131234341;
    public final static int icon_red_point = 2131234342;
    /**
     * icon_release_trend and icon_retracting hold 2131234346 and 2131234347.
     */
    public final static int icon_release_trend = 2131234346;
    public final static int icon_retracting = 2131234347;
    public final static int icon_rich_item_link_old = 2131234350;
    public final static int icon_robot_round = 2131234352;
    /**
     * icon_scan at 2131234354 and icon_scan_pressed at 2131234356 skip one value between them.
     */
    public final static int icon_scan = 2131234354;
    public final static int icon_scan_pressed = 2131234356;
    /**
     * The seventeen icon_search_ fields hold 2131234359 to 2131234377. That span has nineteen
     * values, so two are skipped, at 2131234364 and 2131234371.
     */
    public final static int icon_search_article = 2131234359;
    public final static int icon_search_channel = 2131234360;
    public final static int icon_search_contacts = 2131234361;
    public final static int icon_search_delete = 2131234362;
    public final static int icon_search_delete_all = 2131234363;
    public final static int icon_search_file = 2131234365;
    /**
     * The four search history close fields hold 2131234366 to 2131234369. _close_all and its
     * pressed form come before _close_pressed because a sorts before p.
     */
    public final static int icon_search_history_close = 2131234366;
    public final static int icon_search_history_close_all = 2131234367;
    public final static int icon_search_history_close_all_pressed = 2131234368;
    public final static int icon_search_history_close_pressed = 2131234369;
    public final static int icon_search_history_time = 2131234370;
    public final static int icon_search_intent = 2131234372;
    public final static int icon_search_lightapp = 2131234373;
    public final static int icon_search_message_log = 2131234374;
    public final static int icon_search_no_results = 2131234375;
    public final static int icon_search_org = 2131234376;
    public final static int icon_search_subscription = 2131234377;
    /**
     * icon_selected holds 2131234378, and its three longer forms take 2131234380 to 2131234382.
     */
    public final static int icon_selected = 2131234378;
    public final static int icon_selected_more = 2131234380;
    public final static int icon_selected_single = 2131234381;
    public final static int icon_selected_switch_dots = 2131234382;
    /**
     * icon_send_success and the two sendimages fields hold 2131234390 to 2131234392.
     */
    public final static int icon_send_success = 2131234390;
    public final static int icon_sendimages = 2131234391;
    public final static int icon_sendimages_active = 2131234392;
    /**
     * icon_setting through icon_share hold 2131234395 to 2131234398. icon_share_pressed skips to
     * 2131234401.
     */
    public final static int icon_setting = 2131234395;
    public final static int icon_shadow = 2131234396;
    public final static int icon_shangla = 2131234397;
    public final static int icon_share = 2131234398;
    public final static int icon_share_pressed = 2131234401;
    public final static int icon_show_more = 2131234405;
    /**
     * The two silence5 fields hold 2131234406 and 2131234407. They are separate from the two
     * slience5 fields below, at 2131234412 and 2131234413, and one set cannot stand in for the
     * other.
     */
    public final static int icon_silence5_highlight = 2131234406;
    public final static int icon_silence5_normal = 2131234407;
    public final static int icon_silence_all_selector = 2131234408;
    /**
     * This blank final and the next one get 2131234409 and 2131234410 from the static block,
     * filling the values between the selector fields at 2131234408 and 2131234411.
     */
    public final static int icon_silence_oper_off;
    /**
     * Like every blank final here, this field must be assigned exactly once in the static block.
     * Giving it an initializer as well, or leaving it out of the block, is a compile error.
     */
    public final static int icon_silence_oper_on;
    /**
     * icon_silence_self_selector holds 2131234411, just after the two values the static block
     * assigns on the lines above.
     */
    public final static int icon_silence_self_selector = 2131234411;
    /**
     * This field and the next hold 2131234412 and 2131234413, six past the similarly named pair at
     * 2131234406 and 2131234407.
     */
    public final static int icon_slience5_highlight = 2131234412;
    public final static int icon_slience5_normal = 2131234413;
    /**
     * The two small tools fields hold 2131234417 and 2131234418, and the smile pair holds
     * 2131234419 and 2131234420.
     */
    public final static int icon_small_tools_message_normal = 2131234417;
    public final static int icon_small_tools_message_pressed = 2131234418;
    public final static int icon_smile = 2131234419;
    public final static int icon_smile_active = 2131234420;
    /**
     * icon_sound_mute holds 2131234422, and icon_start_video_conference jumps to 2131234426.
     */
    public final static int icon_sound_mute = 2131234422;
    public final static int icon_start_video_conference = 2131234426;
    /**
     * icon_switch_dots holds 2131234435, and the four tab fields hold 2131234436 to 2131234439.
     */
    public final static int icon_switch_dots = 2131234435;
    public final static int icon_tab_dot = 2131234436;
    public final static int icon_tab_msg = 2131234437;
    public final static int icon_tab_msg_active = 2131234438;
    public final static int icon_tab_settings_bg = 2131234439;
    /**
     * The five tag fields hold 2131234454 to 2131234458 after a gap of fifteen.
     */
    public final static int icon_tag_filed = 2131234454;
    public final static int icon_tag_find = 2131234455;
    public final static int icon_tag_private = 2131234456;
    public final static int icon_tag_public = 2131234457;
    public final static int icon_tag_visitor = 2131234458;
    /**
     * The task fields hold 2131234459 to 2131234463, with one skip at 2131234461.
     */
    public final static int icon_task_enclosure_normal = 2131234459;
    public final static int icon_task_file_delete = 2131234460;
    public final static int icon_task_reply_shape = 2131234462;
    public final static int icon_task_reply_shape_new = 2131234463;
    /**
     * The three team fields hold 2131234465 to 2131234467: _down, _info, _up.
     */
    public final static int icon_team_down = 2131234465;
    public final static int icon_team_info = 2131234466;
    public final static int icon_team_up = 2131234467;
    /**
     * The title back pair holds 2131234475 and 2131234476, and icon_title_expand follows at
     * 2131234477.
     */
    public final static int icon_title_back_normal = 2131234475;
    public final static int icon_title_back_pressed = 2131234476;
    public final static int icon_title_expand = 2131234477;
    public final static int icon_tongxunlu = 2131234478;
    /**
     * The trend pair holds 2131234479 and 2131234480, and icon_triangle follows at 2131234481.
     */
    public final static int icon_trend_normal = 2131234479;
    public final static int icon_trend_selected = 2131234480;
    public final static int icon_triangle = 2131234481;
    public final static int icon_unchecked_single = 2131234483;
    public final static int icon_unselected = 2131234487;
    /**
     * icon_up_file_cloud holds 2131234489, then the verification and version fields hold
     * 2131234492 and 2131234493.
     */
    public final static int icon_up_file_cloud = 2131234489;
    public final static int icon_verification_code_input_field = 2131234492;
    public final static int icon_version_dialog_check = 2131234493;
    /**
     * The three vid confer fields hold 2131234494 to 2131234496. _confer2_normal comes first
     * because 2 sorts before an underscore... no, because the 2 (code 50) sorts before the
     * underscore (code 95).
     */
    public final static int icon_vid_confer2_normal = 2131234494;
    public final static int icon_vid_confer_highlight = 2131234495;
    public final static int icon_vid_confer_normal = 2131234496;
    /**
     * icon_video_conference holds 2131234498, and the blank field below gets 2131234499 from the
     * static block.
     */
    public final static int icon_video_conference = 2131234498;
    /**
     * This blank final receives 2131234499 in the static block. That places it right after
     * icon_video_conference at 2131234498 and well before icon_video_record at 2131234504.
     */
    public final static int icon_video_conference_history_no_data;
    /**
     * icon_video_record holds 2131234504. The values 2131234500 to 2131234503 are not used by any
     * field in this class.
     */
    public final static int icon_video_record = 2131234504;
    public final static int icon_video_selector = 2131234505;
    /**
     * icon_waiting at 2131234508 and icon_warning at 2131234510 skip one value, and icon_xiala
     * follows at 2131234512.
     */
    public final static int icon_waiting = 2131234508;
    public final static int icon_warning = 2131234510;
    public final static int icon_xiala = 2131234512;
    /**
     * The four img_ fields hold 2131234516 to 2131234519, and img_paste_emoji_add jumps to
     * 2131234532.
     */
    public final static int img_chat_img_load_faile = 2131234516;
    public final static int img_chat_img_loading = 2131234517;
    public final static int img_default = 2131234518;
    public final static int img_default_big = 2131234519;
    public final static int img_paste_emoji_add = 2131234532;
    public final static int img_pic_deleted = 2131234533;
    /**
     * The three inputbox fields hold 2131234535 to 2131234537 on consecutive values.
     */
    public final static int inputbox_active_login = 2131234535;
    public final static int inputbox_code = 2131234536;
    public final static int inputbox_gray_2 = 2131234537;
    public final static int iocn_search_no_results = 2131234539;
    /**
     * item_kv_bg and kv_item_bg are separate fields at 2131234540 and 2131234544, even though they
     * use the same words.
     */
    public final static int item_kv_bg = 2131234540;
    public final static int item_rich_link_icon = 2131234541;
    public final static int kv_item_bg = 2131234544;
    /**
     * The line fields hold 2131234546, 2131234547, 2131234550 and 2131234551, and link jumps to
     * 2131234558.
     */
    public final static int line_item_chat_new_msg = 2131234546;
    public final static int line_main_popup_item_divide = 2131234547;
    public final static int line_stroke = 2131234550;
    public final static int line_vertical = 2131234551;
    public final static int link = 2131234558;
    /**
     * The seven list dialog and timer fields hold 2131234559 to 2131234565 without a gap.
     */
    public final static int list_dialog_bottom_back = 2131234559;
    public final static int list_dialog_bottom_back_pressed = 2131234560;
    public final static int list_dialog_item_style = 2131234561;
    public final static int list_dialog_item_style_bottom = 2131234562;
    public final static int list_dialog_top = 2131234563;
    public final static int list_dialog_top_pressed = 2131234564;
    public final static int list_timer_selector = 2131234565;
    /**
     * The two listview fields hold 2131234566 and 2131234567, and the four load fields continue to
     * 2131234571.
     */
    public final static int listview_item_background_bg = 2131234566;
    public final static int listview_item_bg = 2131234567;
    public final static int load_bg = 2131234568;
    public final static int load_big = 2131234569;
    public final static int load_small_black = 2131234570;
    public final static int load_small_red = 2131234571;
    /**
     * loading_01 to loading_12 hold 2131234572 to 2131234583. Zero-padding keeps text order equal
     * to numeric order, so loading_10 sorts after loading_09 here.
     */
    public final static int loading_01 = 2131234572;
    public final static int loading_02 = 2131234573;
    public final static int loading_03 = 2131234574;
    public final static int loading_04 = 2131234575;
    public final static int loading_05 = 2131234576;
    public final static int loading_06 = 2131234577;
    public final static int loading_07 = 2131234578;
    public final static int loading_08 = 2131234579;
    public final static int loading_09 = 2131234580;
    public final static int loading_10 = 2131234581;
    public final static int loading_11 = 2131234582;
    public final static int loading_12 = 2131234583;
    /**
     * loading_animate, loading_bg and loading_progress hold 2131234584 to 2131234586, directly
     * after loading_12.
     */
    public final static int loading_animate = 2131234584;
    public final static int loading_bg = 2131234585;
    public final static int loading_progress = 2131234586;
    public final static int login_icon_back = 2131234587;
    /**
     * The two mtrl fields hold 2131234593 and 2131234594, and navigation_empty_icon follows at
     * 2131234595.
     */
    public final static int mtrl_snackbar_background = 2131234593;
    public final static int mtrl_tabs_default_indicator = 2131234594;
    public final static int navigation_empty_icon = 2131234595;
    public final static int noteam = 2131234603;
    /**
     * The thirteen notification fields hold 2131234604 to 2131234616 without a gap, counting the
     * notify panel field at the end.
     */
    public final static int notification_action_background = 2131234604;
    public final static int notification_bg = 2131234605;
    public final static int notification_bg_low = 2131234606;
    public final static int notification_bg_low_normal = 2131234607;
    public final static int notification_bg_low_pressed = 2131234608;
    public final static int notification_bg_normal = 2131234609;
    public final static int notification_bg_normal_pressed = 2131234610;
    public final static int notification_icon = 2131234611;
    public final static int notification_icon_background = 2131234612;
    public final static int notification_template_icon_bg = 2131234613;
    public final static int notification_template_icon_low_bg = 2131234614;
    public final static int notification_tile_bg = 2131234615;
    public final static int notify_panel_notification_icon_bg = 2131234616;
    /**
     * The three play fields hold 2131234628, 2131234630 and 2131234631, and the pop fields run
     * from 2131234633.
     */
    public final static int play_pause = 2131234628;
    public final static int play_seekbar_progress = 2131234630;
    public final static int play_start = 2131234631;
    public final static int pop_back = 2131234633;
    public final static int pop_bg_main = 2131234634;
    public final static int pop_shape_main = 2131234636;
    public final static int popover_triangle = 2131234637;
    /**
     * The eight progress fields hold 2131234643 to 2131234651 with one value, 2131234647, not
     * used.
     */
    public final static int progress = 2131234643;
    public final static int progress_bg = 2131234644;
    public final static int progress_big = 2131234645;
    public final static int progress_loading = 2131234646;
    public final static int progress_small_red = 2131234648;
    public final static int progress_syn = 2131234649;
    public final static int progressbar = 2131234650;
    public final static int progressloading = 2131234651;
    public final static int qt_icon_loading = 2131234654;
    public final static int qt_loading_animate = 2131234655;
    /**
     * The thirty-six fields from this line down to 2131234691 share one prefix and leave no gap:
     * 2131234691 minus 2131234656 plus one is 36.
     */
    public final static int qtui_dialog_bg = 2131234656;
    public final static int qtui_dialog_bg_bottom = 2131234657;
    public final static int qtui_dialog_bg_bottom_left = 2131234658;
    public final static int qtui_dialog_bg_bottom_left_radius_10 = 2131234659;
    public final static int qtui_dialog_bg_bottom_left_radius_10_pressed = 2131234660;
    public final static int qtui_dialog_bg_bottom_radius_10 = 2131234661;
    public final static int qtui_dialog_bg_bottom_radius_10_pressed = 2131234662;
    public final static int qtui_dialog_bg_bottom_right = 2131234663;
    public final static int qtui_dialog_bg_bottom_right_radius_10 = 2131234664;
    public final static int qtui_dialog_bg_bottom_right_radius_10_pressed = 2131234665;
    public final static int qtui_dialog_bg_default = 2131234666;
    public final static int qtui_dialog_bg_item = 2131234667;
    public final static int qtui_dialog_bottom_bg = 2131234668;
    public final static int qtui_dialog_btn_app_color = 2131234669;
    public final static int qtui_dialog_btn_gray = 2131234670;
    public final static int qtui_dialog_btn_white = 2131234671;
    public final static int qtui_dialog_downloadfile_back = 2131234672;
    public final static int qtui_dialog_list_bg = 2131234673;
    public final static int qtui_dialog_list_item_bg = 2131234674;
    public final static int qtui_dialog_list_item_first_bg = 2131234675;
    public final static int qtui_dialog_list_item_first_nor = 2131234676;
    public final static int qtui_dialog_list_item_first_press = 2131234677;
    public final static int qtui_dialog_list_item_last_bg = 2131234678;
    public final static int qtui_dialog_list_item_last_nor = 2131234679;
    public final static int qtui_dialog_list_item_last_press = 2131234680;
    public final static int qtui_list_dialog_bg_0 = 2131234681;
    public final static int qtui_list_dialog_bg_bottom = 2131234682;
    public final static int qtui_list_dialog_bg_bottom_radius_10 = 2131234683;
    public final static int qtui_list_dialog_bg_bottom_radius_10_pressed = 2131234684;
    public final static int qtui_list_dialog_bg_item = 2131234685;
    public final static int qtui_list_dialog_bg_new = 2131234686;
    public final static int qtui_list_dialog_bg_radius_10 = 2131234687;
    public final static int qtui_list_dialog_bg_radius_10_pressed = 2131234688;
    public final static int qtui_list_dialog_bg_top = 2131234689;
    public final static int qtui_list_dialog_bg_top_radius_10 = 2131234690;
    public final static int qtui_list_dialog_bg_top_radius_10_pressed = 2131234691;
    /**
     * The two record fields hold 2131234710 and 2131234711, and the recyclerview divider follows
     * at 2131234713.
     */
    public final static int record_start = 2131234710;
    public final static int record_start_press = 2131234711;
    public final static int recyclerview_horizontal_divider = 2131234713;
    /**
     * The four red fields hold 2131234714 to 2131234717, and res_resend follows at 2131234719.
     */
    public final static int red_btn_nor = 2131234714;
    public final static int red_btn_press = 2131234715;
    public final static int red_line = 2131234716;
    public final static int red_point = 2131234717;
    public final static int res_resend = 2131234719;
    /**
     * The six sbtn fields hold 2131234722 to 2131234727 in alphabetical order of their suffixes.
     */
    public final static int sbtn_border = 2131234722;
    public final static int sbtn_bottom = 2131234723;
    public final static int sbtn_frame = 2131234724;
    public final static int sbtn_mask = 2131234725;
    public final static int sbtn_pressed = 2131234726;
    public final static int sbtn_unpressed = 2131234727;
    /**
     * see and see_off hold 2131234728 and 2131234729, the shorter name first.
     */
    public final static int see = 2131234728;
    public final static int see_off = 2131234729;
    /**
     * The three selector fields hold 2131234731, 2131234733 and 2131234739, so their gaps differ.
     */
    public final static int selector_choose_single = 2131234731;
    public final static int selector_pickerview_btn = 2131234733;
    public final static int selector_white = 2131234739;
    /**
     * The serviceno fields and the three shadow fields hold 2131234741 to 2131234746 on
     * consecutive values.
     */
    public final static int serviceno_default = 2131234741;
    public final static int serviceno_richmsg_default_img = 2131234742;
    public final static int serviceno_richmsg_link1_bg = 2131234743;
    public final static int shadow_bottom = 2131234744;
    public final static int shadow_left = 2131234745;
    public final static int shadow_right = 2131234746;
    /**
     * shape_thumb_play holds 2131234749, and the three fields after it take 2131234750 to
     * 2131234752.
     */
    public final static int shape_thumb_play = 2131234749;
    public final static int share_icon_qq = 2131234750;
    public final static int share_icon_weixin = 2131234751;
    public final static int share_icon_weixin_quan = 2131234752;
    public final static int small_camera = 2131234754;
    public final static int soogif_logo = 2131234755;
    public final static int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    public final static int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    /**
     * status_bar_icon holds 2131234783, and switch_on skips to 2131234785.
     */
    public final static int status_bar_icon = 2131234783;
    public final static int switch_on = 2131234785;
    /**
     * tab_protocol_checkbox holds 2131234791, and the task fields hold 2131234797, 2131234800 and
     * 2131234801.
     */
    public final static int tab_protocol_checkbox = 2131234791;
    public final static int task_bg_loading = 2131234797;
    public final static int task_comple = 2131234800;
    public final static int task_comple_sign = 2131234801;
    /**
     * text_search_color, tick and time hold 2131234815 to 2131234817 in a row.
     */
    public final static int text_search_color = 2131234815;
    public final static int tick = 2131234816;
    public final static int time = 2131234817;
    /**
     * The four toast fields hold 2131234818 to 2131234821. _back_drawable comes after _back
     * because it extends that name.
     */
    public final static int toast_back = 2131234818;
    public final static int toast_back_drawable = 2131234819;
    public final static int toast_bg = 2131234820;
    public final static int toast_bg_styles = 2131234821;
    /**
     * The two tooltip frames hold 2131234830 and 2131234831, dark before light.
     */
    public final static int tooltip_frame_dark = 2131234830;
    public final static int tooltip_frame_light = 2131234831;
    public final static int tv_gray = 2131234833;
    /**
     * unread_count_back at 2131234929 is ninety-six past tv_gray at 2131234833, the largest jump
     * between neighbouring fields in this stretch.
     */
    public final static int unread_count_back = 2131234929;
    /**
     * utils_toast_bg holds 2131234938, and video_play_start follows at 2131234942.
     */
    public final static int utils_toast_bg = 2131234938;
    public final static int video_play_start = 2131234942;
    /**
     * The two vpn item fields hold 2131234947 and 2131234948, _edit before _settings.
     */
    public final static int vpn_item_edit = 2131234947;
    public final static int vpn_item_settings = 2131234948;
    /**
     * The two webview fields hold 2131234949 and 2131234950, and white_shape and xian continue to
     * 2131234952.
     */
    public final static int webview_error_icon = 2131234949;
    public final static int webview_progressbar = 2131234950;
    public final static int white_shape = 2131234951;
    public final static int xian = 2131234952;
    /**
     * This is the last field with a literal initializer, at 2131234953, the highest value in the
     * class.
     */
    public final static int yw_1222_0335 = 2131234953;

    static {
        // The static block runs once, when DrawableIds is initialized. It comes last in the text,
        // so it runs after every field initializer above. divider_recycler gets 2131231324 here,
        // one past divider_div_recycler at 2131231323.
        divider_recycler = 2131231324;
        // 2131233655 places this field between ic_choose_user7 at 2131233653 and ic_close_x at
        // 2131233657, next to its partner below.
        ic_close_camera_highlight = 2131233655;
        // 2131233656 is one past the value assigned on the line above, so the two close camera ids
        // are adjacent.
        ic_close_camera_normal = 2131233656;
        // 2131233810 follows ic_silence_main_selector at 2131233809, and the next line takes
        // 2131233811 before ic_sort at 2131233812.
        ic_slience_self_highlight = 2131233810;
        // This assignment fills 2131233811, the last value below ic_sort at 2131233812.
        ic_slience_self_normal = 2131233811;
        // 2131234409 is one past icon_silence_all_selector at 2131234408.
        icon_silence_oper_off = 2131234409;
        // 2131234410 is one below icon_silence_self_selector at 2131234411, which closes the gap
        // between those two selector fields.
        icon_silence_oper_on = 2131234410;
        // 2131234499 is one past icon_video_conference at 2131234498. Every blank final in the
        // class now holds its value, and none of them can be reassigned.
        icon_video_conference_history_no_data = 2131234499;
    }
}
