package app.emoji.ios5;

/**
 * Holds only static int constants, one per name, and each value in this file is distinct. Values
 * rise with the field names in alphabetical order, including those assigned in the static block. A
 * new or changed value that breaks this order or repeats another value would make two names
 * indistinguishable wherever ids are compared or used as map keys.
 */
public final class EmojiIosIds {
    /**
     * This field and the others declared without an initializer are blank finals, so they are not
     * compile-time constants. Other classes read them at run time, and reading one triggers
     * initialization of this class. They cannot appear as case labels in a switch, while the
     * initialized fields can.
     */
    public static final int background_popwindow_triangle;
    public static final int bg_search_frame;
    public static final int bg_sortlistview_toast_all_radius;
    public static final int bg_sortlistview_toast_top_have;
    public static final int bg_sortlistview_toast_top_none;
    public static final int bg_toast;
    /**
     * Fields with an initializer are compile-time constants, and javac copies their values into
     * every class that reads them. Changing one of these values has no effect on already compiled
     * callers until those callers are recompiled too. Reading one of these fields never triggers
     * initialization of this class.
     */
    public static final int emoji_ios_1f959 = 2131233290;
    public static final int emoji_ios_1f95a = 2131233291;
    public static final int emoji_ios_1f95b = 2131233292;
    public static final int emoji_ios_1f95c = 2131233293;
    public static final int emoji_ios_1f95d = 2131233294;
    public static final int emoji_ios_1f95e = 2131233295;
    /**
     * The values are not contiguous across the whole list: this one jumps from 2131233295 to
     * 2131233301. Code must not derive one id from another by adding an offset unless the two
     * values in question are adjacent here.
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
    public static final int emoji_ios_1f9c0 = 2131233319;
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
    public static final int emoji_ios_261d = 2131233371;
    /**
     * Names that extend a shorter name with extra suffix parts sit directly after it. Their values
     * follow the base value in sequence, e.g. 2131233371 for the base name, then 2131233372
     * through 2131233376 for its five extended names.
     */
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
    public static final int emoji_ios_26f9 = 2131233440;
    public static final int emoji_ios_26f9_1f3fb = 2131233441;
    /**
     * A longer suffix chain still sorts by name, so it lands between the shorter extended names.
     * Here it takes 2131233442, between 2131233441 and 2131233443.
     */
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
    public static final int emoji_ios_26fa = 2131233452;
    public static final int emoji_ios_26fd = 2131233453;
    public static final int emoji_ios_2702 = 2131233454;
    public static final int emoji_ios_2705 = 2131233455;
    public static final int emoji_ios_2708 = 2131233456;
    public static final int emoji_ios_2709 = 2131233457;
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
     * The eight category values are consecutive, 2131233520 through 2131233527. A lookup indexed
     * by position in this block only matches these fields while they stay adjacent and in this
     * order.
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
     * Sorts right after the category block, at 2131233528, one past the last category value.
     */
    public static final int emoji_recent = 2131233528;
    public static final int fragmentation_help = 2131233550;
    public static final int fragmentation_ic_expandable = 2131233551;
    public static final int fragmentation_ic_right = 2131233552;
    public static final int fragmentation_ic_stack = 2131233553;
    public static final int ic_guide_pop_triangle = 2131233713;
    public static final int ic_loading = 2131233743;
    public static final int ic_loading_rotate = 2131233744;
    public static final int ic_pull_down = 2131233789;
    public static final int ic_pulltorefresh_arrow = 2131233790;
    public static final int ic_right_arrow = 2131233800;
    public static final int ic_search = 2131233802;
    public static final int icn_check_normal = 2131233881;
    public static final int icn_check_white = 2131233882;
    public static final int icon_back = 2131233980;
    public static final int icon_collapse = 2131234056;
    /**
     * Blank final, assigned 2131234092 in the static block, which places it between icon_collapse
     * at 2131234056 and icon_mem_search at 2131234231.
     */
    public static final int icon_delete_for_search_active;
    public static final int icon_delete_for_search_default;
    public static final int icon_mem_search = 2131234231;
    public static final int icon_red_point = 2131234342;
    public static final int icon_selected_more;
    public static final int icon_title_back_normal = 2131234475;
    public static final int line_stroke = 2131234550;
    public static final int line_vertical = 2131234551;
    public static final int link;
    public static final int load_bg = 2131234568;
    /**
     * The twelve loading frames run from 2131234572 to 2131234583 with no gaps, so loading_12
     * minus loading_01 is 11. Any frame list built from these ids stays in order only while that
     * holds.
     */
    public static final int loading_01 = 2131234572;
    public static final int loading_02 = 2131234573;
    public static final int loading_03 = 2131234574;
    public static final int loading_04 = 2131234575;
    public static final int loading_05 = 2131234576;
    public static final int loading_06 = 2131234577;
    public static final int loading_07 = 2131234578;
    public static final int loading_08 = 2131234579;
    public static final int loading_09 = 2131234580;
    public static final int loading_10 = 2131234581;
    public static final int loading_11 = 2131234582;
    public static final int loading_12 = 2131234583;
    public static final int navigation_empty_icon = 2131234595;
    public static final int notification_action_background = 2131234604;
    public static final int notification_bg = 2131234605;
    public static final int notification_bg_low = 2131234606;
    public static final int notification_bg_low_normal = 2131234607;
    public static final int notification_bg_low_pressed = 2131234608;
    public static final int notification_bg_normal = 2131234609;
    public static final int notification_bg_normal_pressed = 2131234610;
    public static final int notification_icon_background = 2131234612;
    public static final int notification_template_icon_bg = 2131234613;
    public static final int notification_template_icon_low_bg = 2131234614;
    public static final int notification_tile_bg = 2131234615;
    public static final int notify_panel_notification_icon_bg = 2131234616;
    public static final int progress = 2131234643;
    public static final int progress_bg = 2131234644;
    public static final int progress_loading = 2131234646;
    public static final int progressbar = 2131234650;
    public static final int progressloading = 2131234651;
    public static final int qtui_dialog_bg = 2131234656;
    /**
     * Blank final in the middle of initialized fields. It takes 2131234657, one past
     * qtui_dialog_bg at 2131234656, so the sequence stays unbroken even though the value is set in
     * the static block.
     */
    public static final int qtui_dialog_bg_bottom;
    public static final int qtui_dialog_bg_bottom_left = 2131234658;
    public static final int qtui_dialog_bg_bottom_left_radius_10 = 2131234659;
    public static final int qtui_dialog_bg_bottom_left_radius_10_pressed = 2131234660;
    public static final int qtui_dialog_bg_bottom_radius_10 = 2131234661;
    public static final int qtui_dialog_bg_bottom_radius_10_pressed = 2131234662;
    public static final int qtui_dialog_bg_bottom_right = 2131234663;
    public static final int qtui_dialog_bg_bottom_right_radius_10 = 2131234664;
    public static final int qtui_dialog_bg_bottom_right_radius_10_pressed = 2131234665;
    public static final int qtui_dialog_bg_default = 2131234666;
    public static final int qtui_dialog_bg_item;
    public static final int qtui_dialog_bottom_bg;
    public static final int qtui_dialog_btn_app_color = 2131234669;
    public static final int qtui_dialog_btn_gray = 2131234670;
    public static final int qtui_dialog_btn_white = 2131234671;
    public static final int qtui_dialog_downloadfile_back = 2131234672;
    public static final int qtui_dialog_list_bg = 2131234673;
    public static final int qtui_dialog_list_item_bg;
    /**
     * The list item backgrounds alternate between blank finals and constants. Here first_bg is
     * 2131234675, first_nor is 2131234676 and first_press is 2131234677, consecutive across both
     * kinds of declaration.
     */
    public static final int qtui_dialog_list_item_first_bg;
    public static final int qtui_dialog_list_item_first_nor = 2131234676;
    public static final int qtui_dialog_list_item_first_press = 2131234677;
    public static final int qtui_dialog_list_item_last_bg;
    public static final int qtui_dialog_list_item_last_nor = 2131234679;
    public static final int qtui_dialog_list_item_last_press = 2131234680;
    public static final int qtui_list_dialog_bg_0;
    public static final int qtui_list_dialog_bg_bottom;
    public static final int qtui_list_dialog_bg_bottom_radius_10 = 2131234683;
    public static final int qtui_list_dialog_bg_bottom_radius_10_pressed = 2131234684;
    public static final int qtui_list_dialog_bg_item;
    public static final int qtui_list_dialog_bg_new = 2131234686;
    public static final int qtui_list_dialog_bg_radius_10 = 2131234687;
    public static final int qtui_list_dialog_bg_radius_10_pressed = 2131234688;
    public static final int qtui_list_dialog_bg_top;
    public static final int qtui_list_dialog_bg_top_radius_10 = 2131234690;
    public static final int qtui_list_dialog_bg_top_radius_10_pressed = 2131234691;
    /**
     * sbtn_border at 2131234722 and sbtn_bottom at 2131234723 are adjacent even though only the
     * second is a compile-time constant. Only sbtn_bottom can be used as a case label.
     */
    public static final int sbtn_border;
    public static final int sbtn_bottom = 2131234723;
    public static final int sbtn_frame;
    public static final int sbtn_mask;
    public static final int sbtn_pressed;
    public static final int sbtn_unpressed;
    public static final int selector_pickerview_btn = 2131234733;
    public static final int selector_white = 2131234739;
    public static final int shadow_bottom;
    public static final int shadow_left;
    public static final int shadow_right;
    public static final int switch_on;
    public static final int toast_bg = 2131234820;
    public static final int toast_bg_styles = 2131234821;
    public static final int tooltip_frame_dark = 2131234830;
    public static final int tooltip_frame_light = 2131234831;
    public static final int unread_count_back = 2131234929;

    static {
        // Runs once, when the class is first initialized, before any blank final here can be read
        // through this class. Each blank final must be assigned exactly once in this block, or
        // compilation fails. Assigning a field that already has an initializer is also a compile
        // error.
        background_popwindow_triangle = 2131230866;
        bg_search_frame = 2131231067;
        bg_sortlistview_toast_all_radius = 2131231081;
        bg_sortlistview_toast_top_have = 2131231083;
        bg_sortlistview_toast_top_none = 2131231091;
        bg_toast = 2131231139;
        icon_delete_for_search_active = 2131234092;
        icon_delete_for_search_default = 2131234093;
        icon_selected_more = 2131234380;
        link = 2131234558;
        qtui_dialog_bg_bottom = 2131234657;
        qtui_dialog_bg_item = 2131234667;
        qtui_dialog_bottom_bg = 2131234668;
        qtui_dialog_list_item_bg = 2131234674;
        qtui_dialog_list_item_first_bg = 2131234675;
        qtui_dialog_list_item_last_bg = 2131234678;
        qtui_list_dialog_bg_0 = 2131234681;
        qtui_list_dialog_bg_bottom = 2131234682;
        qtui_list_dialog_bg_item = 2131234685;
        qtui_list_dialog_bg_top = 2131234689;
        sbtn_border = 2131234722;
        sbtn_frame = 2131234724;
        sbtn_mask = 2131234725;
        sbtn_pressed = 2131234726;
        sbtn_unpressed = 2131234727;
        shadow_bottom = 2131234744;
        shadow_left = 2131234745;
        shadow_right = 2131234746;
        switch_on = 2131234785;
    }
}
