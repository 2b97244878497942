package emoji.ios;

// Drawable resource IDs for iOS-style emoji.
public final class EmojiIosDrawables {
    /**
     * Every field is a static final int set from a literal, so it is a compile-time constant.
     * javac copies the number into each class that reads it. If these numbers change, every class
     * that uses them must be recompiled, or it keeps the old number and resolves a different
     * drawable or none at all. Being constant, the fields can also serve as case labels in a
     * switch. The part after emoji_ios_ is a sequence of code points in lowercase hex, one per
     * underscore-separated segment.
     */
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
     * The values rise by exactly one per field in the order written, and that order is plain
     * character order of the names. This entry comes after the 1f469_1f3ff entries because, in the
     * segment after 1f469, "1f3ff" sorts before "200d" since '1' is below '2'. Code that finds a
     * drawable by adding an offset to a neighbour's value depends on this run staying unbroken and
     * in this order.
     */
    public static final int emoji_ios_1f469_200d_1f33e = 2131232322;
    public static final int emoji_ios_1f469_200d_1f373 = 2131232323;
    public static final int emoji_ios_1f469_200d_1f393 = 2131232324;
    public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;
    public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;
    public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;
    public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;
    public static final int emoji_ios_1f469_200d_1f466 = 2131232329;
    /**
     * A longer sequence sorts directly after its own prefix. So 1f469_200d_1f466_200d_1f466 sits
     * between 1f469_200d_1f466 and 1f469_200d_1f467, holding 2131232330 between 2131232329 and
     * 2131232331.
     */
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
     * 1f46a follows every 1f469 name because 'a' sorts after '9'. Segments of equal length
     * therefore come out in numeric order. Segments of different length, such as "1f3ff" against
     * "200d", are ordered by character instead.
     */
    public static final int emoji_ios_1f46a = 2131232350;
    public static final int emoji_ios_1f46b = 2131232351;
    public static final int emoji_ios_1f46c = 2131232352;
    public static final int emoji_ios_1f46d = 2131232353;
    public static final int emoji_ios_1f46e = 2131232354;
    /**
     * Tone variants of one base are interleaved with their longer forms. Each tone entry is
     * followed at once by its _200d_2640_fe0f form. The base's own _200d_2640_fe0f form comes
     * after all five tone entries, because its segment "200d" sorts after "1f3ff".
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
    /**
     * Coverage differs per base. 1f46f has a _200d_2642_fe0f form but no tone forms, while 1f470
     * and 1f472 have five tone forms but no _200d_ form. A name built by appending segments to a
     * base may have no field here. A lookup through Class.getField then throws
     * NoSuchFieldException, so the caller has to handle that case.
     */
    public static final int emoji_ios_1f46f = 2131232366;
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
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
    public static final int emoji_ios_1f481 = 2131232453;
    public static final int emoji_ios_1f481_1f3fb = 2131232454;
    /**
     * The gendered suffix is not the same across bases. 1f481, 1f486 and 1f487 carry
     * _200d_2642_fe0f forms, while 1f46e, 1f471, 1f473, 1f477 and 1f482 carry _200d_2640_fe0f. A
     * caller has to check which suffix exists for each base instead of assuming one for all.
     */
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
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;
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
    public static final int emoji_ios_1f4aa = 2131232548;
    /**
     * 1f4aa is the only base in the 1f488 to 1f4ef stretch with tone forms. All other names in
     * that stretch are single code points with no variants.
     */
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
    /**
     * This is the last field. There are 313 fields from 2131232310 to 2131232622, and 2131232622 −
     * 2131232310 = 312, so every value in that range is used once and none is skipped or repeated.
     * Inserting a name in the middle keeps that only if every field after it is renumbered by one.
     * Appending a name after 1f4ef keeps the order, since any longer 1f4ef name or higher code
     * point sorts after it.
     */
    public static final int emoji_ios_1f4ef = 2131232622;
}
