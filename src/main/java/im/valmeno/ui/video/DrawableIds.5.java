package im.valmeno.ui.video;

// Drawable resource identifiers for emoji images.
public final class DrawableIds {
    /**
     * Every value is one more than the value above it, starting at 2131232234, so the 265 fields
     * here run up to 2131232498 with no gaps and no repeats. A field added or removed in the
     * middle breaks that run for every field after it.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
    /**
     * Fields are sorted as plain strings on the part of the name after the prefix, and the values
     * follow that order. A name that is a prefix of others comes first, right before its longer
     * forms. For example, 1f469 is 2131232236 and 1f469_1f3fb is 2131232237.
     */
    public static final int emoji_ios_1f469 = 2131232236;
    /**
     * Each of the five 1f3fb to 1f3ff forms has the same fourteen _200d_ suffixes in the same
     * order. So the block for each form is fifteen fields long, counting the form itself.
     * 1f469_1f3fc starts at 2131232237 + 15 = 2131232254.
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
     * The plain _200d_ forms come after all the 1f3ff forms because the character '2' sorts after
     * '1'. This one sits 88 places after the first field: 2131232234 + 88 = 2131232322.
     */
    public static final int emoji_ios_1f469_200d_1f33e = 2131232322;
    public static final int emoji_ios_1f469_200d_1f373 = 2131232323;
    public static final int emoji_ios_1f469_200d_1f393 = 2131232324;
    public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;
    public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;
    public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;
    public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;
    /**
     * Between 1f3ed and 1f4bb the plain forms have extra entries, so the plain list is longer than
     * the lists for the other forms. The order is string order again: 1f466 sorts before 1f469,
     * and 1f469 before 1f4bb.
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
    /**
     * These two names end the 1f469 group. 2764 sorts after 2708, so they come after the last
     * single-suffix entry.
     */
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 2131232348;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131232349;
    /**
     * 1f46a follows every 1f469 name because the character 'a' sorts after '9', whatever the
     * length of the name.
     */
    public static final int emoji_ios_1f46a = 2131232350;
    public static final int emoji_ios_1f46b = 2131232351;
    public static final int emoji_ios_1f46c = 2131232352;
    public static final int emoji_ios_1f46d = 2131232353;
    public static final int emoji_ios_1f46e = 2131232354;
    /**
     * In this group each form is followed at once by its own _200d_2640_fe0f field. The plain
     * _200d_2640_fe0f field comes last, after 1f3ff, for the same '2' after '1' reason.
     */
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
    /**
     * This name has only the plain joined form and no 1f3fb to 1f3ff forms. A new form must be
     * inserted in sorted order, not added at the end of the group.
     */
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
    public static final int emoji_ios_1f470 = 2131232368;
    /**
     * This group has the five 1f3fb to 1f3ff forms but no joined suffixes, so it is six fields
     * long.
     */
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
     * This group uses the suffix _200d_2642_fe0f where the groups above use _2640_. The layout is
     * otherwise the same: each form followed by its joined field, with the plain joined field
     * last.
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
    /**
     * Entries like this, with no 1f3fx part, close their group. 2131232464 is 2131232453 + 11: the
     * base, then five pairs of form and joined form.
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
    public static final int emoji_ios_1f484 = 2131232483;
    public static final int emoji_ios_1f485 = 2131232484;
    public static final int emoji_ios_1f485_1f3fb = 2131232485;
    public static final int emoji_ios_1f485_1f3fc = 2131232486;
    public static final int emoji_ios_1f485_1f3fd = 2131232487;
    public static final int emoji_ios_1f485_1f3fe = 2131232488;
    public static final int emoji_ios_1f485_1f3ff = 2131232489;
    /**
     * The last group shown follows the same pairing pattern. Its final field,
     * 1f486_1f3fe_200d_2642_fe0f, holds the largest value here, 2131232498.
     */
    public static final int emoji_ios_1f486 = 2131232490;
    public static final int emoji_ios_1f486_1f3fb = 2131232491;
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;
    public static final int emoji_ios_1f486_1f3fc = 2131232493;
    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;
    public static final int emoji_ios_1f486_1f3fd = 2131232495;
    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;
    public static final int emoji_ios_1f486_1f3fe = 2131232497;
    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;
}
