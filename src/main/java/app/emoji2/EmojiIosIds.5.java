package app.emoji2;

/**
 * Drawable resource identifiers for iOS-style emoji, named by their code points.
 */
public final class EmojiIosIds {
    /**
     * Each name is the emoji's Unicode code points in lowercase hex, joined by underscores in
     * sequence order. Each value is exactly one more than the value before it, in the order the
     * names are listed. Adding or removing a drawable shifts every later value, so these numbers
     * only hold for the resource build they were taken from.
     */
    public static final int emoji_ios_1f46e_1f3ff = 2131232363;
    public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 2131232364;
    /**
     * The plain gendered sequence sorts after every toned variant. Names compare character by
     * character, and the "2" of 200d comes after the "1" of 1f3fb to 1f3ff. A toneless variant
     * therefore does not sit next to its base name.
     */
    public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;
    public static final int emoji_ios_1f46f = 2131232366;
    /**
     * This sequence uses 2642 (male sign), not the 2640 used by the neighbouring entries. The
     * gender suffix cannot be assumed from the base code point. Only the variants listed here
     * exist as constants.
     */
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
    /**
     * A base code point with no suffix is the default, untoned glyph. Any toned or gendered
     * variants follow it directly and share its prefix.
     */
    public static final int emoji_ios_1f470 = 2131232368;
    /**
     * The suffixes 1f3fb to 1f3ff are the five Unicode skin-tone modifiers, lightest to darkest.
     * With no gendered entries in between, the toned values step by one from the base: 1f470 is
     * 2131232368, so 1f470_1f3fb is 2131232369 and 1f470_1f3ff is 2131232373.
     */
    public static final int emoji_ios_1f470_1f3fb = 2131232369;
    public static final int emoji_ios_1f470_1f3fc = 2131232370;
    public static final int emoji_ios_1f470_1f3fd = 2131232371;
    public static final int emoji_ios_1f470_1f3fe = 2131232372;
    public static final int emoji_ios_1f470_1f3ff = 2131232373;
    public static final int emoji_ios_1f471 = 2131232374;
    public static final int emoji_ios_1f471_1f3fb = 2131232375;
    /**
     * Toned and gendered sequences have the form base, tone modifier, 200d (zero width joiner),
     * gender sign, fe0f (emoji presentation selector). A key built from the same code points but
     * without the trailing fe0f does not match any name here.
     */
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
    /**
     * When gendered variants are interleaved with the toned ones, each tone takes two consecutive
     * values. Here 1f473_1f3fb is 2131232393 and its gendered form is 2131232394, so the plain
     * toned values step by two.
     */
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
    /**
     * Code points with no variants get a single constant. The values stay consecutive whether or
     * not the neighbouring emoji has toned or gendered forms.
     */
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
     * Like the 1f46f and 1f486 groups, this group pairs each tone with 2642 rather than 2640. A
     * code that switches the gender sign has to check which suffix actually exists for the base.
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
    /**
     * The untoned gendered form again comes last in its group, after all five toned pairs, because
     * of the character-by-character ordering.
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
    /**
     * Only some bases carry skin-tone variants. Here 1f4aa has five, while the bases on either
     * side have only the single untoned constant.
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
     * The values count names, not code points. 1f4fd is 2131232636 and 1f4ff is 2131232637, with
     * no constant between them, so a value cannot be computed from a code point by arithmetic.
     */
    public static final int emoji_ios_1f4ff = 2131232637;
    /**
     * The move from 1f4ff to 1f500 changes the third hex digit. The ordering is still plain
     * character order on the name, so the values continue by one without a break.
     */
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
    /**
     * This is the highest value in the class, 2131232665. It is 302 above the first value, which
     * matches the 303 names listed here.
     */
    public static final int emoji_ios_1f51b = 2131232665;
}
