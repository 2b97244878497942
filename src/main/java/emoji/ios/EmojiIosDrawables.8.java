package emoji.ios;

/**
 * Holds only int constants that are compile-time constants. Java copies such values into every
 * class that reads them, so a changed number here reaches a caller only after that caller is
 * recompiled too. Every value in the class is distinct. Keep it that way: two equal constants
 * cannot both be case labels in one switch, and a map keyed by these values would merge them.
 */
public final class EmojiIosDrawables {

  /**
   * Declared first but numbered after every emoji_ios_ entry and the category entries (2131233528
   * against 2131233527 for the highest category). Declaration order says nothing about value
   * order, so nothing should find a constant by its position in this file.
   */
  public static final int emoji_recent = 2131233528;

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
   * The five toned entries that follow share the base name plus one of five suffixes. Here they
   * run one apart, 2131233372 through 2131233376, right after the base at 2131233371. The 26f9
   * family below shows that this spacing is not a rule of the class.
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

  /**
   * In this family the plain toned entries step by 2 (2131233441, 2131233443, ... 2131233449). The
   * _200d_2640_fe0f entries fill the odd slots in between (2131233442 follows 2131233441). Adding
   * 1 to a toned value here gives a different entry, not the next tone.
   */
  public static final int emoji_ios_26f9_1f3fb = 2131233441;

  public static final int emoji_ios_26f9_1f3fc = 2131233443;

  public static final int emoji_ios_26f9_1f3fd = 2131233445;

  public static final int emoji_ios_26f9_1f3fe = 2131233447;

  public static final int emoji_ios_26f9_1f3ff = 2131233449;

  /**
   * Its number, 2131233451, is the highest in the 26f9 family, yet it is declared before the toned
   * entries it sorts after. Look up each name by itself and never derive it from a neighbour.
   */
  public static final int emoji_ios_26f9_fe0f_200d_2640_fe0f = 2131233451;

  public static final int emoji_ios_26f9_1f3fb_200d_2640_fe0f = 2131233442;

  public static final int emoji_ios_26f9_1f3fc_200d_2640_fe0f = 2131233444;

  public static final int emoji_ios_26f9_1f3fd_200d_2640_fe0f = 2131233446;

  public static final int emoji_ios_26f9_1f3fe_200d_2640_fe0f = 2131233448;

  public static final int emoji_ios_26f9_1f3ff_200d_2640_fe0f = 2131233450;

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
   * These entries are declared after the 203c to 3299 block but carry lower numbers (2131233273
   * against 2131233323 for emoji_ios_203c). Any range check written as "first declared to last
   * declared" would leave them out.
   */
  public static final int emoji_ios_1f943 = 2131233273;

  public static final int emoji_ios_1f944 = 2131233274;

  public static final int emoji_ios_1f945 = 2131233275;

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
   * The numbers jump from 2131233295 for the previous entry to 2131233301 here, leaving five
   * unused values between them. A loop over the span from the lowest to the highest emoji value
   * would hit numbers that match no constant in this class.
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

  /**
   * The eight category values fill 2131233520 through 2131233527 with no gaps, but not in
   * declaration order: activity is lowest at 2131233520 and travel highest at 2131233527. Code
   * that lists categories in file order must not assume their numbers ascend in that order.
   */
  public static final int emoji_ios_category_travel = 2131233527;

  public static final int emoji_ios_category_nature = 2131233523;

  public static final int emoji_ios_category_symbols = 2131233526;

  public static final int emoji_ios_category_objects = 2131233524;

  public static final int emoji_ios_category_flags = 2131233521;

  public static final int emoji_ios_category_food = 2131233522;

  public static final int emoji_ios_category_activity = 2131233520;

  public static final int emoji_ios_category_people = 2131233525;

  /**
   * From here on the numbers leave gaps between neighbours, for example 2131233532 then
   * 2131233535, and 2131233558 then 2131233599. Only the names listed in this class are defined
   * here, so a value falling in a gap has no constant in this class.
   */
  public static final int file_default_icon = 2131233532;

  public static final int file_img_bg_grey01 = 2131233535;

  public static final int fragmentation_help = 2131233550;

  public static final int fragmentation_ic_expandable = 2131233551;

  public static final int fragmentation_ic_right = 2131233552;

  public static final int fragmentation_ic_stack = 2131233553;

  public static final int ghost = 2131233554;

  public static final int gradient_home_bg = 2131233556;

  public static final int grid_gif_icon = 2131233557;

  public static final int grid_video_icon = 2131233558;

  /**
   * The cannot_check, check, numbered check1 to check7 and un_check entries form one block of ten
   * consecutive values, 2131233599 through 2131233608. Adding an entry to the set means choosing a
   * number that does not collide with the ic_answer_ entries that start at 2131233609.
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

  public static final int ic_answer_click = 2131233609;

  public static final int ic_answer_normal = 2131233610;

  public static final int ic_app_file_header = 2131233611;

  public static final int ic_app_tel_header = 2131233612;

  public static final int ic_apps_all = 2131233613;

  public static final int ic_archived_channel = 2131233614;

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

  public static final int ic_channel = 2131233635;

  public static final int ic_channel_private = 2131233636;

  public static final int ic_channel_public = 2131233637;

  public static final int ic_chat_img_loading = 2131233638;

  /**
   * This block repeats the base-plus-numbered-suffix layout of the ic_anonymity_check entries,
   * eight values from 2131233646 to 2131233653. The suffix digit is part of the name only, so code
   * must not treat it as an offset from the unnumbered entry.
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

  public static final int ic_default_avatar = 2131233662;

  public static final int ic_default_avatar_round = 2131233663;

  public static final int ic_default_avatar_spuare = 2131233664;

  /**
   * This name and the _serviceno variant below extend the one above it, with consecutive values
   * 2131233664, 2131233665 and 2131233666. Renaming any public constant here breaks every class
   * that refers to it by name, even though the number stays the same.
   */
  public static final int ic_default_avatar_spuare_round_corner = 2131233665;

  public static final int ic_default_avatar_spuare_round_corner_serviceno = 2131233666;

  public static final int ic_default_medal_transparent = 2131233667;

  public static final int ic_detail_info_bg = 2131233668;

  public static final int ic_discover_channel = 2131233670;

  public static final int ic_download_cancel = 2131233671;

  public static final int ic_emoji_input_delete = 2131233677;

  public static final int ic_emoji_sad = 2131233678;

  /**
   * The nine tab entries hold consecutive values, 2131233679 for tab_0 through 2131233687 for
   * tab_8, so here index n matches 2131233679 + n. Nothing in this class enforces that, and an
   * added or reordered tab constant could break any code that computes a tab by offset.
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
   * Each type entry is followed by its _selected partner at the next value (2131233688 and
   * 2131233689 for activity). Toggling between the two states by adding or subtracting 1 holds
   * only while every pair stays adjacent like this.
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

  public static final int ic_file_choosed = 2131233707;

  public static final int ic_file_unchoose = 2131233709;

  public static final int ic_file_upload = 2131233710;

  public static final int ic_guest = 2131233712;

  public static final int ic_guide_pop_triangle = 2131233713;

  public static final int ic_hand_free_click = 2131233714;

  public static final int ic_hand_free_normal = 2131233715;

  public static final int ic_host = 2131233718;

  public static final int ic_hung_up_click = 2131233719;

  public static final int ic_hung_up_normal = 2131233720;

  public static final int ic_icon_trend_normal = 2131233725;

  public static final int ic_icon_trend_selected = 2131233726;

  public static final int ic_key_service_show = 2131233733;

  public static final int ic_key_show = 2131233734;

  public static final int ic_keyboard = 2131233735;

  public static final int ic_keyboard_active = 2131233736;

  public static final int ic_keyboard_active_chat = 2131233737;

  public static final int ic_keyboard_chat = 2131233738;

  public static final int ic_left_arrow = 2131233741;

  public static final int ic_load_failed = 2131233742;

  public static final int ic_loading = 2131233743;

  public static final int ic_loading_rotate = 2131233744;

  public static final int ic_local_file = 2131233745;

  public static final int ic_media_fragment = 2131233746;

  public static final int ic_menutransfer = 2131233764;

  public static final int ic_menutransfer_active = 2131233765;

  public static final int ic_minimize = 2131233766;

  public static final int ic_minimize_view = 2131233767;

  /**
   * These three entries sit in the same numbered run as the app's own ic_ entries (2131233769 to
   * 2131233771). The ic_mtrl_ prefix is not reflected in a separate number range.
   */
  public static final int ic_mtrl_chip_checked_black = 2131233769;

  public static final int ic_mtrl_chip_checked_circle = 2131233770;

  public static final int ic_mtrl_chip_close_circle = 2131233771;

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

  public static final int ic_org = 2131233785;

  public static final int ic_pull_down = 2131233789;

  public static final int ic_pulltorefresh_arrow = 2131233790;

  public static final int ic_qt_file = 2131233793;

  public static final int ic_questions = 2131233794;

  public static final int ic_rectangle = 2131233797;

  public static final int ic_red_flag = 2131233798;

  public static final int ic_right_arrow = 2131233800;

  public static final int ic_scan = 2131233801;

  public static final int ic_search = 2131233802;

  public static final int ic_service_item = 2131233805;

  public static final int ic_serviceno_new = 2131233807;

  public static final int ic_serviceno_unde_menu = 2131233808;

  public static final int ic_spread_menu = 2131233813;

}
