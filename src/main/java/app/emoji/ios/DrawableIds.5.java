package app.emoji.ios;

/** Internal resource IDs for the iOS emoji drawables. */
public final class DrawableIds {

  /**
   * Each name is "emoji_ios_" followed by the emoji's Unicode code points in lowercase hex, joined
   * by underscores. Code that builds a name from a code point sequence must match this exact
   * spelling, including the trailing fe0f where present.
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
  public static final int emoji_ios_1f468_200d_1f527 = 2131232227;
  public static final int emoji_ios_1f468_200d_1f52c = 2131232228;
  public static final int emoji_ios_1f468_200d_1f680 = 2131232229;
  public static final int emoji_ios_1f468_200d_1f692 = 2131232230;
  /**
   * A name that ends in fe0f is a different key from the same sequence without it. Here 2695
   * becomes 2695_fe0f. The lookup key must keep or drop the variation selector exactly as it
   * appears in these names.
   */
  public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;
  public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;
  public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;
  /**
   * Names sort character by character, not by code point value or length. This is why the longer
   * 2764_fe0f_200d_1f48b sequence comes after the shorter 2764_fe0f_200d_1f468 one.
   */
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
  /**
   * The bare base code point sorts before all of its modified forms, because an underscore suffix
   * only makes the name longer. So this 1f469 entry takes the next value after the last 1f468
   * sequence.
   */
  public static final int emoji_ios_1f469 = 2131232236;
  /**
   * The suffixes 1f3fb through 1f3ff are the five Unicode skin tone modifiers. Each tone has a
   * block of 18 entries here: the toned base, then the same 17 ZWJ profession sequences in the
   * same order. For example, the 1f3fb block runs from 2131232237 to 2131232254. The next tone's
   * bare form, 1f3fc, takes 2131232254.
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
  /**
   * Profession sequences ending in 2695, 2696 or 2708 carry fe0f. The ones ending in a 1f-prefixed
   * code point do not. Both spellings must be kept exactly as written.
   */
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
   * The untoned ZWJ forms come after all five tone blocks, because "200d" sorts after "1f3ff" at
   * the first differing character ('2' > '1'). For the same reason, the family and couple
   * sequences starting 1f469_200d_1f466 fall between the professions.
   */
  public static final int emoji_ios_1f469_200d_1f33e = 2131232322;
  public static final int emoji_ios_1f469_200d_1f373 = 2131232323;
  public static final int emoji_ios_1f469_200d_1f393 = 2131232324;
  public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;
  public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;
  public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;
  public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;
  /**
   * Family sequences join the people with 200d between each one. Each distinct combination and
   * order of members is a separate constant, so 1f466_200d_1f466 and 1f467_200d_1f466 are not the
   * same key.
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
   * This is a single code point, unlike the multi-person ZWJ family sequences above. The two are
   * separate resources, and a lookup by one will not find the other.
   */
  public static final int emoji_ios_1f46a = 2131232350;
  public static final int emoji_ios_1f46b = 2131232351;
  public static final int emoji_ios_1f46c = 2131232352;
  public static final int emoji_ios_1f46d = 2131232353;
  public static final int emoji_ios_1f46e = 2131232354;
  public static final int emoji_ios_1f46e_1f3fb = 2131232355;
  /**
   * The tone modifier comes directly after the base code point and before the 200d gender suffix.
   * A key built in the other order has no match in this table.
   */
  public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 2131232356;
  public static final int emoji_ios_1f46e_1f3fc = 2131232357;
  public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 2131232358;
  public static final int emoji_ios_1f46e_1f3fd = 2131232359;
  public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 2131232360;
  public static final int emoji_ios_1f46e_1f3fe = 2131232361;
  public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 2131232362;
  public static final int emoji_ios_1f46e_1f3ff = 2131232363;
  public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 2131232364;
  /**
   * The untoned gendered form comes after all toned forms of the same base, following the same
   * "200d" after "1f3ff" sort rule as the profession sequences.
   */
  public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;
  public static final int emoji_ios_1f46f = 2131232366;
  /**
   * For this base, only the 2642 gendered form exists here. A 2640 form built by analogy with
   * neighbouring entries has no constant.
   */
  public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
  /**
   * Bases such as this one have only the five toned forms and no ZWJ gender variants. Callers
   * cannot assume every base with tones also has 2640 or 2642 entries.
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
   * This base pairs each tone with a 2642 suffix, while nearby bases pair theirs with 2640. The
   * gender suffix present differs per base and has to be read from the names.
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
}
