package app.emoji.ios2;

// Drawable resource IDs for iOS-style emoji images.
public final class DrawableIds {
    /**
     * Each value is an Android resource ID laid out as 0xPPTTEEEE: a package byte, a type byte and
     * a 16-bit entry index. For example, 2131232471 = 0x7F0806D7, which splits into package 0x7F,
     * type 0x08 and entry 0x06D7. Every constant in this class shares the 0x7F08 prefix and
     * differs only in the entry. Each name spells a Unicode code point sequence in lowercase hex,
     * joined by underscores. Because these are static final int fields with constant initializers,
     * Java copies their values into each class that reads them when that class is compiled. A
     * change made here does not reach those callers until they are recompiled.
     */
    public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 2131232471;
    /**
     * Values rise by exactly one from line to line, following the names sorted as text rather than
     * by code point. "1f482_1f3fd_200d_2640_fe0f" (...471) sorts before "1f482_1f3fe" (...472)
     * because the comparison stops at "d" versus "e".
     */
    public static final int emoji_ios_1f482_1f3fe = 2131232472;
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;
    public static final int emoji_ios_1f482_1f3ff = 2131232474;
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 2131232475;
    /**
     * The base-plus-joiner form comes after all the skin-tone forms because "2" sorts after "1" at
     * that position. As a result, 1f482_200d_2640_fe0f is not next to any plain 1f482 entry.
     */
    public static final int emoji_ios_1f482_200d_2640_fe0f = 2131232476;
    /**
     * For this base, the five skin-tone modifiers 1f3fb to 1f3ff follow it directly. Base 1f483 is
     * 2131232477, and its tones run from 2131232478 to 2131232482. A fixed offset from the base
     * holds only for groups laid out like this one.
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
    /**
     * Here the tone forms and the tone-plus-gender forms interleave. Base 1f486 is 2131232490,
     * 1f486_1f3fb is 2131232491 and 1f486_1f3fc is 2131232493, a stride of two instead of one. A
     * variant's ID cannot be derived by adding a fixed offset to its base. Each variant has to be
     * looked up by its full name.
     */
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;
    public static final int emoji_ios_1f486_1f3fc = 2131232493;
    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;
    public static final int emoji_ios_1f486_1f3fd = 2131232495;
    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;
    public static final int emoji_ios_1f486_1f3fe = 2131232497;
    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;
    public static final int emoji_ios_1f486_1f3ff = 2131232499;
    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 2131232500;
    /**
     * The plain gendered form of 1f486 is placed after all ten tone and tone-plus-gender entries.
     * That puts it 11 steps above its base: 2131232501 - 2131232490.
     */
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
     * No constant exists for code point 1f4fe, yet the IDs continue without a gap: 1f4fd is
     * 2131232636 and 1f4ff is 2131232637. The IDs are dense over the names that exist, so a
     * difference between two code points does not predict the difference between their IDs.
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
     * Code points 1f53e through 1f548 have no constants. Even so, 1f53d (2131232699) and 1f549
     * (2131232700) differ by only one.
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
     * Code points 1f568 to 1f56e are absent, and 1f56f (2131232730) directly follows 1f567
     * (2131232729).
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
    /**
     * In this name, fe0f comes right after 1f575 and before the joiner, whereas the tone forms
     * above have no fe0f at that position. A lookup has to rebuild the exact sequence, because no
     * constant named 1f575_200d_2640_fe0f exists here. This entry sorts after every 1f575_1f3f*
     * entry because "f" sorts after "1".
     */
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
    /**
     * Code points 1f57b to 1f586 are absent, and 1f587 follows 1f57a_1f3ff with an ID exactly one
     * higher.
     */
    public static final int emoji_ios_1f587 = 2131232761;
    public static final int emoji_ios_1f58a = 2131232762;
    public static final int emoji_ios_1f58b = 2131232763;
    public static final int emoji_ios_1f58c = 2131232764;
    public static final int emoji_ios_1f58d = 2131232765;
    public static final int emoji_ios_1f590 = 2131232766;
    public static final int emoji_ios_1f590_1f3fb = 2131232767;
    public static final int emoji_ios_1f590_1f3fc = 2131232768;
    public static final int emoji_ios_1f590_1f3fd = 2131232769;
    public static final int emoji_ios_1f590_1f3fe = 2131232770;
    public static final int emoji_ios_1f590_1f3ff = 2131232771;
    /**
     * 1f591 to 1f594 have no entries. The tone block for 1f595 starts one step after the last
     * 1f590 tone.
     */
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
    /**
     * From this point on, only untoned code points appear, each one step above the previous entry
     * whatever gap lies between their code points.
     */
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
    /**
     * This last entry is 0x7F08081E, so the entries in this class run from 0x06D7 to 0x081E. That
     * is 2078 - 1751 + 1 = 328 values, one for each constant. Inserting a new name in sorted order
     * keeps the one-step run only if every later value is raised by one, and code compiled against
     * the old values keeps the old numbers.
     */
    public static final int emoji_ios_1f5de = 2131232798;
}
