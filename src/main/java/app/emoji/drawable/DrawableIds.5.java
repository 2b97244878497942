package app.emoji.drawable;

// Drawable resource ids for a run of emoji images.
public final class DrawableIds {
    /**
     * The 261 fields here take consecutive values, one apart in declaration order, from 2131232224
     * up to 2131232484. So no two fields share a value, and value minus 2131232224 gives a field's
     * position; this first field is position 0. The run spans 0x7F0805E0 to 0x7F0806E4, so the top
     * 16 bits, 0x7F08, are the same for every field.
     */
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 =
            2131232224;
    public static final int emoji_ios_1f468_200d_1f4bb =
            2131232225;
    public static final int emoji_ios_1f468_200d_1f4bc =
            2131232226;
    public static final int emoji_ios_1f468_200d_1f527 =
            2131232227;
    public static final int emoji_ios_1f468_200d_1f52c =
            2131232228;
    public static final int emoji_ios_1f468_200d_1f680 =
            2131232229;
    public static final int emoji_ios_1f468_200d_1f692 =
            2131232230;
    public static final int emoji_ios_1f468_200d_2695_fe0f =
            2131232231;
    public static final int emoji_ios_1f468_200d_2696_fe0f =
            2131232232;
    public static final int emoji_ios_1f468_200d_2708_fe0f =
            2131232233;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 =
            2131232234;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 =
            2131232235;
    /**
     * Fields are ordered by the text of their names, and values follow that order. This bare name
     * is 2131232236, position 12. Every longer name that starts with its hex groups comes right
     * after it, before the next bare name at 2131232350.
     */
    public static final int emoji_ios_1f469 =
            2131232236;
    /**
     * From here the names after the bare one come in blocks of 17 ids, one block per second hex
     * group. This block runs 2131232237 through 2131232253. The next four blocks start at
     * 2131232254, 2131232271, 2131232288 and 2131232305, each 17 further on.
     */
    public static final int emoji_ios_1f469_1f3fb =
            2131232237;
    public static final int emoji_ios_1f469_1f3fb_200d_1f33e =
            2131232238;
    public static final int emoji_ios_1f469_1f3fb_200d_1f373 =
            2131232239;
    public static final int emoji_ios_1f469_1f3fb_200d_1f393 =
            2131232240;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 =
            2131232241;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 =
            2131232242;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3eb =
            2131232243;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3ed =
            2131232244;
    /**
     * Every 17-id block lists the same suffixes in the same order, so one suffix sits 17 apart in
     * neighbouring blocks. For example, this field is 2131232245 and the 1f3fc one with the same
     * ending is 2131232262. That spacing holds only while every block keeps exactly this suffix
     * set. Adding or dropping one name shifts every later value.
     */
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bb =
            2131232245;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bc =
            2131232246;
    public static final int emoji_ios_1f469_1f3fb_200d_1f527 =
            2131232247;
    public static final int emoji_ios_1f469_1f3fb_200d_1f52c =
            2131232248;
    public static final int emoji_ios_1f469_1f3fb_200d_1f680 =
            2131232249;
    public static final int emoji_ios_1f469_1f3fb_200d_1f692 =
            2131232250;
    public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f =
            2131232251;
    public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f =
            2131232252;
    public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f =
            2131232253;
    public static final int emoji_ios_1f469_1f3fc =
            2131232254;
    public static final int emoji_ios_1f469_1f3fc_200d_1f33e =
            2131232255;
    public static final int emoji_ios_1f469_1f3fc_200d_1f373 =
            2131232256;
    public static final int emoji_ios_1f469_1f3fc_200d_1f393 =
            2131232257;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 =
            2131232258;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 =
            2131232259;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3eb =
            2131232260;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3ed =
            2131232261;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bb =
            2131232262;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bc =
            2131232263;
    public static final int emoji_ios_1f469_1f3fc_200d_1f527 =
            2131232264;
    public static final int emoji_ios_1f469_1f3fc_200d_1f52c =
            2131232265;
    public static final int emoji_ios_1f469_1f3fc_200d_1f680 =
            2131232266;
    public static final int emoji_ios_1f469_1f3fc_200d_1f692 =
            2131232267;
    public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f =
            2131232268;
    public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f =
            2131232269;
    public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f =
            2131232270;
    public static final int emoji_ios_1f469_1f3fd =
            2131232271;
    public static final int emoji_ios_1f469_1f3fd_200d_1f33e =
            2131232272;
    public static final int emoji_ios_1f469_1f3fd_200d_1f373 =
            2131232273;
    public static final int emoji_ios_1f469_1f3fd_200d_1f393 =
            2131232274;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 =
            2131232275;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 =
            2131232276;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3eb =
            2131232277;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3ed =
            2131232278;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bb =
            2131232279;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bc =
            2131232280;
    public static final int emoji_ios_1f469_1f3fd_200d_1f527 =
            2131232281;
    public static final int emoji_ios_1f469_1f3fd_200d_1f52c =
            2131232282;
    public static final int emoji_ios_1f469_1f3fd_200d_1f680 =
            2131232283;
    public static final int emoji_ios_1f469_1f3fd_200d_1f692 =
            2131232284;
    public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f =
            2131232285;
    public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f =
            2131232286;
    public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f =
            2131232287;
    public static final int emoji_ios_1f469_1f3fe =
            2131232288;
    public static final int emoji_ios_1f469_1f3fe_200d_1f33e =
            2131232289;
    public static final int emoji_ios_1f469_1f3fe_200d_1f373 =
            2131232290;
    public static final int emoji_ios_1f469_1f3fe_200d_1f393 =
            2131232291;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 =
            2131232292;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 =
            2131232293;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3eb =
            2131232294;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3ed =
            2131232295;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bb =
            2131232296;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bc =
            2131232297;
    public static final int emoji_ios_1f469_1f3fe_200d_1f527 =
            2131232298;
    public static final int emoji_ios_1f469_1f3fe_200d_1f52c =
            2131232299;
    public static final int emoji_ios_1f469_1f3fe_200d_1f680 =
            2131232300;
    public static final int emoji_ios_1f469_1f3fe_200d_1f692 =
            2131232301;
    public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f =
            2131232302;
    public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f =
            2131232303;
    public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f =
            2131232304;
    public static final int emoji_ios_1f469_1f3ff =
            2131232305;
    public static final int emoji_ios_1f469_1f3ff_200d_1f33e =
            2131232306;
    public static final int emoji_ios_1f469_1f3ff_200d_1f373 =
            2131232307;
    public static final int emoji_ios_1f469_1f3ff_200d_1f393 =
            2131232308;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 =
            2131232309;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 =
            2131232310;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3eb =
            2131232311;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3ed =
            2131232312;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bb =
            2131232313;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bc =
            2131232314;
    public static final int emoji_ios_1f469_1f3ff_200d_1f527 =
            2131232315;
    public static final int emoji_ios_1f469_1f3ff_200d_1f52c =
            2131232316;
    public static final int emoji_ios_1f469_1f3ff_200d_1f680 =
            2131232317;
    public static final int emoji_ios_1f469_1f3ff_200d_1f692 =
            2131232318;
    public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f =
            2131232319;
    public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f =
            2131232320;
    public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f =
            2131232321;
    /**
     * This block starts 17 after the last one, at 2131232322. It holds 28 ids, up to 2131232349,
     * not 17, because extra names with more groups sort into it. The 17-id spacing above does not
     * carry on past this point.
     */
    public static final int emoji_ios_1f469_200d_1f33e =
            2131232322;
    public static final int emoji_ios_1f469_200d_1f373 =
            2131232323;
    public static final int emoji_ios_1f469_200d_1f393 =
            2131232324;
    public static final int emoji_ios_1f469_200d_1f3a4 =
            2131232325;
    public static final int emoji_ios_1f469_200d_1f3a8 =
            2131232326;
    public static final int emoji_ios_1f469_200d_1f3eb =
            2131232327;
    public static final int emoji_ios_1f469_200d_1f3ed =
            2131232328;
    /**
     * A name sorts straight after any shorter name that is its prefix. So the order runs 1f466
     * (2131232329), then 1f466_200d_1f466 (2131232330), then 1f467 (2131232331). Longer names fall
     * between the shorter ones, not after all of them.
     */
    public static final int emoji_ios_1f469_200d_1f466 =
            2131232329;
    public static final int emoji_ios_1f469_200d_1f466_200d_1f466 =
            2131232330;
    public static final int emoji_ios_1f469_200d_1f467 =
            2131232331;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f466 =
            2131232332;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f467 =
            2131232333;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466 =
            2131232334;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 =
            2131232335;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467 =
            2131232336;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 =
            2131232337;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 =
            2131232338;
    public static final int emoji_ios_1f469_200d_1f4bb =
            2131232339;
    public static final int emoji_ios_1f469_200d_1f4bc =
            2131232340;
    public static final int emoji_ios_1f469_200d_1f527 =
            2131232341;
    public static final int emoji_ios_1f469_200d_1f52c =
            2131232342;
    public static final int emoji_ios_1f469_200d_1f680 =
            2131232343;
    public static final int emoji_ios_1f469_200d_1f692 =
            2131232344;
    /**
     * The order compares names as text, not as hex numbers. The group 2695 is numerically smaller
     * than 1f692, but this field (2131232345) still follows the 1f692 one (2131232344), because
     * "1" sorts before "2".
     */
    public static final int emoji_ios_1f469_200d_2695_fe0f =
            2131232345;
    public static final int emoji_ios_1f469_200d_2696_fe0f =
            2131232346;
    public static final int emoji_ios_1f469_200d_2708_fe0f =
            2131232347;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 =
            2131232348;
    /**
     * This field and the one above share the start 1f469_200d_2764_fe0f_200d_. The one with more
     * groups after that point (1f48b_200d_1f469) still comes second, at 2131232349. That is
     * because the text "1f469" sorts before "1f48b".
     */
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 =
            2131232349;
    public static final int emoji_ios_1f46a =
            2131232350;
    public static final int emoji_ios_1f46b =
            2131232351;
    public static final int emoji_ios_1f46c =
            2131232352;
    public static final int emoji_ios_1f46d =
            2131232353;
    public static final int emoji_ios_1f46e =
            2131232354;
    public static final int emoji_ios_1f46e_1f3fb =
            2131232355;
    public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f =
            2131232356;
    public static final int emoji_ios_1f46e_1f3fc =
            2131232357;
    public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f =
            2131232358;
    public static final int emoji_ios_1f46e_1f3fd =
            2131232359;
    public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f =
            2131232360;
    public static final int emoji_ios_1f46e_1f3fe =
            2131232361;
    public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f =
            2131232362;
    public static final int emoji_ios_1f46e_1f3ff =
            2131232363;
    public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f =
            2131232364;
    /**
     * This name is 2131232365, eleven above the bare 1f46e at 2131232354. It is not next to it
     * because the group 200d sorts after every 1f3f* group. The five two-field pairs in between
     * use the same suffix on each second group. Values next to each other are not a reliable way
     * to pair a name with its base.
     */
    public static final int emoji_ios_1f46e_200d_2640_fe0f =
            2131232365;
    public static final int emoji_ios_1f46f =
            2131232366;
    /**
     * Here the 200d group follows the bare name at once (2131232366 to 2131232367). That is
     * because no 1f3f* group is listed for 1f46f, so nothing sorts between them.
     */
    public static final int emoji_ios_1f46f_200d_2642_fe0f =
            2131232367;
    public static final int emoji_ios_1f470 =
            2131232368;
    public static final int emoji_ios_1f470_1f3fb =
            2131232369;
    public static final int emoji_ios_1f470_1f3fc =
            2131232370;
    public static final int emoji_ios_1f470_1f3fd =
            2131232371;
    public static final int emoji_ios_1f470_1f3fe =
            2131232372;
    public static final int emoji_ios_1f470_1f3ff =
            2131232373;
    public static final int emoji_ios_1f471 =
            2131232374;
    public static final int emoji_ios_1f471_1f3fb =
            2131232375;
    public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f =
            2131232376;
    public static final int emoji_ios_1f471_1f3fc =
            2131232377;
    public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f =
            2131232378;
    public static final int emoji_ios_1f471_1f3fd =
            2131232379;
    public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f =
            2131232380;
    public static final int emoji_ios_1f471_1f3fe =
            2131232381;
    public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f =
            2131232382;
    public static final int emoji_ios_1f471_1f3ff =
            2131232383;
    public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f =
            2131232384;
    /**
     * This follows the same pattern as 1f46e. Five pairs sit between the bare 1f471 (2131232374)
     * and this field (2131232385), and they end in 2640_fe0f like this one.
     */
    public static final int emoji_ios_1f471_200d_2640_fe0f =
            2131232385;
    public static final int emoji_ios_1f472 =
            2131232386;
    public static final int emoji_ios_1f472_1f3fb =
            2131232387;
    public static final int emoji_ios_1f472_1f3fc =
            2131232388;
    public static final int emoji_ios_1f472_1f3fd =
            2131232389;
    public static final int emoji_ios_1f472_1f3fe =
            2131232390;
    public static final int emoji_ios_1f472_1f3ff =
            2131232391;
    public static final int emoji_ios_1f473 =
            2131232392;
    public static final int emoji_ios_1f473_1f3fb =
            2131232393;
    public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f =
            2131232394;
    public static final int emoji_ios_1f473_1f3fc =
            2131232395;
    public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f =
            2131232396;
    public static final int emoji_ios_1f473_1f3fd =
            2131232397;
    public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f =
            2131232398;
    public static final int emoji_ios_1f473_1f3fe =
            2131232399;
    public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f =
            2131232400;
    public static final int emoji_ios_1f473_1f3ff =
            2131232401;
    public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f =
            2131232402;
    /**
     * Same layout again: the bare 1f473 at 2131232392, five pairs, then this field at 2131232403,
     * eleven above.
     */
    public static final int emoji_ios_1f473_200d_2640_fe0f =
            2131232403;
    public static final int emoji_ios_1f474 =
            2131232404;
    public static final int emoji_ios_1f474_1f3fb =
            2131232405;
    public static final int emoji_ios_1f474_1f3fc =
            2131232406;
    public static final int emoji_ios_1f474_1f3fd =
            2131232407;
    public static final int emoji_ios_1f474_1f3fe =
            2131232408;
    public static final int emoji_ios_1f474_1f3ff =
            2131232409;
    public static final int emoji_ios_1f475 =
            2131232410;
    public static final int emoji_ios_1f475_1f3fb =
            2131232411;
    public static final int emoji_ios_1f475_1f3fc =
            2131232412;
    public static final int emoji_ios_1f475_1f3fd =
            2131232413;
    public static final int emoji_ios_1f475_1f3fe =
            2131232414;
    public static final int emoji_ios_1f475_1f3ff =
            2131232415;
    public static final int emoji_ios_1f476 =
            2131232416;
    public static final int emoji_ios_1f476_1f3fb =
            2131232417;
    public static final int emoji_ios_1f476_1f3fc =
            2131232418;
    public static final int emoji_ios_1f476_1f3fd =
            2131232419;
    public static final int emoji_ios_1f476_1f3fe =
            2131232420;
    public static final int emoji_ios_1f476_1f3ff =
            2131232421;
    public static final int emoji_ios_1f477 =
            2131232422;
    public static final int emoji_ios_1f477_1f3fb =
            2131232423;
    public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f =
            2131232424;
    public static final int emoji_ios_1f477_1f3fc =
            2131232425;
    public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f =
            2131232426;
    public static final int emoji_ios_1f477_1f3fd =
            2131232427;
    public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f =
            2131232428;
    public static final int emoji_ios_1f477_1f3fe =
            2131232429;
    public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f =
            2131232430;
    public static final int emoji_ios_1f477_1f3ff =
            2131232431;
    public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f =
            2131232432;
    public static final int emoji_ios_1f477_200d_2640_fe0f =
            2131232433;
    public static final int emoji_ios_1f478 =
            2131232434;
    public static final int emoji_ios_1f478_1f3fb =
            2131232435;
    public static final int emoji_ios_1f478_1f3fc =
            2131232436;
    public static final int emoji_ios_1f478_1f3fd =
            2131232437;
    public static final int emoji_ios_1f478_1f3fe =
            2131232438;
    public static final int emoji_ios_1f478_1f3ff =
            2131232439;
    /**
     * From 1f479 to 1f47b each bare name takes one id and has no longer forms. 1f47c then takes
     * six ids, 2131232443 to 2131232448, because five names with a second group sort after it.
     */
    public static final int emoji_ios_1f479 =
            2131232440;
    public static final int emoji_ios_1f47a =
            2131232441;
    public static final int emoji_ios_1f47b =
            2131232442;
    public static final int emoji_ios_1f47c =
            2131232443;
    public static final int emoji_ios_1f47c_1f3fb =
            2131232444;
    public static final int emoji_ios_1f47c_1f3fc =
            2131232445;
    public static final int emoji_ios_1f47c_1f3fd =
            2131232446;
    public static final int emoji_ios_1f47c_1f3fe =
            2131232447;
    public static final int emoji_ios_1f47c_1f3ff =
            2131232448;
    public static final int emoji_ios_1f47d =
            2131232449;
    public static final int emoji_ios_1f47e =
            2131232450;
    public static final int emoji_ios_1f47f =
            2131232451;
    public static final int emoji_ios_1f480 =
            2131232452;
    public static final int emoji_ios_1f481 =
            2131232453;
    public static final int emoji_ios_1f481_1f3fb =
            2131232454;
    public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f =
            2131232455;
    public static final int emoji_ios_1f481_1f3fc =
            2131232456;
    public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f =
            2131232457;
    public static final int emoji_ios_1f481_1f3fd =
            2131232458;
    public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f =
            2131232459;
    public static final int emoji_ios_1f481_1f3fe =
            2131232460;
    public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f =
            2131232461;
    public static final int emoji_ios_1f481_1f3ff =
            2131232462;
    public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f =
            2131232463;
    /**
     * For 1f481 the pairs and this field end in 2642_fe0f, not 2640_fe0f. The spacing is still
     * eleven, from 2131232453 to 2131232464, because the order depends only on the name text.
     */
    public static final int emoji_ios_1f481_200d_2642_fe0f =
            2131232464;
    public static final int emoji_ios_1f482 =
            2131232465;
    public static final int emoji_ios_1f482_1f3fb =
            2131232466;
    public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f =
            2131232467;
    public static final int emoji_ios_1f482_1f3fc =
            2131232468;
    public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f =
            2131232469;
    public static final int emoji_ios_1f482_1f3fd =
            2131232470;
    public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f =
            2131232471;
    public static final int emoji_ios_1f482_1f3fe =
            2131232472;
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f =
            2131232473;
    public static final int emoji_ios_1f482_1f3ff =
            2131232474;
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f =
            2131232475;
    /**
     * This closes the 1f482 group at 2131232476, eleven above 2131232465. The 1f483 group that
     * follows has only single-group forms, so it takes six ids, 2131232477 to 2131232482.
     */
    public static final int emoji_ios_1f482_200d_2640_fe0f =
            2131232476;
    public static final int emoji_ios_1f483 =
            2131232477;
    public static final int emoji_ios_1f483_1f3fb =
            2131232478;
    public static final int emoji_ios_1f483_1f3fc =
            2131232479;
    public static final int emoji_ios_1f483_1f3fd =
            2131232480;
    public static final int emoji_ios_1f483_1f3fe =
            2131232481;
    public static final int emoji_ios_1f483_1f3ff =
            2131232482;
    public static final int emoji_ios_1f484 =
            2131232483;
    /**
     * This is the last and largest value, 2131232484. It is 16251163 below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive int and none wraps to a negative number.
     */
    public static final int emoji_ios_1f485 =
            2131232484;
}
