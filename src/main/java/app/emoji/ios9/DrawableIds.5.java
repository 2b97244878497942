package app.emoji.ios9;

/**
 * Holds one int constant per name and nothing else. Each is a public static final int set to a
 * literal, so it is a compile-time constant that javac copies into every class that reads it.
 * Changing a value here has no effect on already compiled callers until they are recompiled too.
 */
public final class DrawableIds {

    /**
     * The values run without gaps from 2131232212 here to 2131232483 on the last line, one higher
     * per line: 2131232483 - 2131232212 = 271, so the class holds 272 constants. They are all
     * positive and well below Integer.MAX_VALUE (2147483647), so none wraps.
     */
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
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
    public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;
    public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;
    public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
    /**
     * Sorting is by raw character order, not by segment count, so this shorter name comes after
     * the longer names on the lines above it. Don't reorder by length or the value sequence stops
     * matching the name sequence.
     */
    public static final int emoji_ios_1f469 = 2131232236;
    /**
     * From here to line 115 the same run of trailing segments repeats under five different second
     * segments, 17 names each. For example, 2131232237 to 2131232321 spans 85 values, which is 5 ×
     * 17. A missing or extra entry in one block shifts every later value.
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
     * These names have no second segment before 200d. Because '2' sorts after '1', they follow all
     * five suffixed blocks above rather than preceding them.
     */
    public static final int emoji_ios_1f469_200d_1f33e = 2131232322;
    public static final int emoji_ios_1f469_200d_1f373 = 2131232323;
    public static final int emoji_ios_1f469_200d_1f393 = 2131232324;
    public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;
    public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;
    public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;
    public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;
    /**
     * Names with the same leading segments but different lengths sit next to each other here. Any
     * lookup that matches by prefix will see several candidates, not one.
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
     * Plain four-digit-tail names such as this one have no extended variants beside them in the
     * list. Not every base name here has the same set of longer forms.
     */
    public static final int emoji_ios_1f46a = 2131232350;
    public static final int emoji_ios_1f46b = 2131232351;
    public static final int emoji_ios_1f46c = 2131232352;
    public static final int emoji_ios_1f46d = 2131232353;
    /**
     * This base name has longer forms ending in 2640_fe0f, not 2642_fe0f. Line 161 and the block
     * from line 247 use the other ending. Code that builds a name from parts cannot assume both
     * endings exist for a given base.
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
    public static final int emoji_ios_1f46f = 2131232366;
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
    /**
     * This block has only the five two-segment forms and no _200d forms after them, unlike the
     * neighbouring blocks at lines 168 and 186. A lookup built from segments must handle the case
     * where no constant exists.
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
    /**
     * Lines 198 through 215 are three blocks of six names each: a base plus five suffixed forms,
     * and no joined forms. 2131232404 to 2131232421 is 18 values.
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
     * Several consecutive bases from here to line 246 stand alone with no suffixed forms. Line 237
     * is the exception within the run.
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
    /**
     * The unsuffixed joined form is listed after all five suffixed ones in each of these blocks,
     * again because '2' sorts after '1'. It is not placed directly beside its base name on line
     * 247.
     */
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
    public static final int emoji_ios_1f483 = 2131232477;
    public static final int emoji_ios_1f483_1f3fb = 2131232478;
    public static final int emoji_ios_1f483_1f3fc = 2131232479;
    public static final int emoji_ios_1f483_1f3fd = 2131232480;
    public static final int emoji_ios_1f483_1f3fe = 2131232481;
    public static final int emoji_ios_1f483_1f3ff = 2131232482;
    /**
     * This is the last and highest value, 2131232483. A new entry that sorts after this name would
     * take the next value only if the consecutive numbering is kept. No two names here share a
     * value, so each name maps to exactly one distinct int.
     */
    public static final int emoji_ios_1f484 = 2131232483;


}
