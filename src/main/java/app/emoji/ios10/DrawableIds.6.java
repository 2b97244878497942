package app.emoji.ios10;

// Drawable resource ids for iOS style emoji images.
public final class DrawableIds {
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;
    // unicode: 1F482 1F3FF
    public static final int emoji_ios_1f482_1f3ff = 2131232474;
    // unicode: 1F482 1F3FF 200D 2640 FE0F
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 2131232475;
    // unicode: 1F482 200D 2640 FE0F
    public static final int emoji_ios_1f482_200d_2640_fe0f = 2131232476;
    // unicode: 1F483
    public static final int emoji_ios_1f483 = 2131232477;
    // unicode: 1F483 1F3FB
    public static final int emoji_ios_1f483_1f3fb = 2131232478;
    // unicode: 1F483 1F3FC
    public static final int emoji_ios_1f483_1f3fc = 2131232479;
    // unicode: 1F483 1F3FD
    public static final int emoji_ios_1f483_1f3fd = 2131232480;
    // unicode: 1F483 1F3FE
    public static final int emoji_ios_1f483_1f3fe = 2131232481;
    // unicode: 1F483 1F3FF
    public static final int emoji_ios_1f483_1f3ff = 2131232482;
    // unicode: 1F484
    public static final int emoji_ios_1f484 = 2131232483;
    // unicode: 1F485
    public static final int emoji_ios_1f485 = 2131232484;
    // unicode: 1F485 1F3FB
    public static final int emoji_ios_1f485_1f3fb = 2131232485;
    // unicode: 1F485 1F3FC
    public static final int emoji_ios_1f485_1f3fc = 2131232486;
    // unicode: 1F485 1F3FD
    public static final int emoji_ios_1f485_1f3fd = 2131232487;
    // unicode: 1F485 1F3FE
    public static final int emoji_ios_1f485_1f3fe = 2131232488;
    // unicode: 1F485 1F3FF
    public static final int emoji_ios_1f485_1f3ff = 2131232489;
    // unicode: 1F486
    public static final int emoji_ios_1f486 = 2131232490;
    // unicode: 1F486 1F3FB
    public static final int emoji_ios_1f486_1f3fb = 2131232491;
    // unicode: 1F486 1F3FB 200D 2642 FE0F
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;
    // unicode: 1F486 1F3FC
    public static final int emoji_ios_1f486_1f3fc = 2131232493;
    // unicode: 1F486 1F3FC 200D 2642 FE0F
    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;
    // unicode: 1F486 1F3FD
    public static final int emoji_ios_1f486_1f3fd = 2131232495;
    // unicode: 1F486 1F3FD 200D 2642 FE0F
    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;
    // unicode: 1F486 1F3FE
    public static final int emoji_ios_1f486_1f3fe = 2131232497;
    // unicode: 1F486 1F3FE 200D 2642 FE0F
    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;
    // unicode: 1F486 1F3FF
    public static final int emoji_ios_1f486_1f3ff = 2131232499;
    // unicode: 1F486 1F3FF 200D 2642 FE0F
    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 2131232500;
    // unicode: 1F486 200D 2642 FE0F
    public static final int emoji_ios_1f486_200d_2642_fe0f = 2131232501;
    // unicode: 1F487
    public static final int emoji_ios_1f487 = 2131232502;
    // unicode: 1F487 1F3FB
    public static final int emoji_ios_1f487_1f3fb = 2131232503;
    // unicode: 1F487 1F3FB 200D 2642 FE0F
    public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 2131232504;
    // unicode: 1F487 1F3FC
    public static final int emoji_ios_1f487_1f3fc = 2131232505;
    // unicode: 1F487 1F3FC 200D 2642 FE0F
    public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 2131232506;
    // unicode: 1F487 1F3FD
    public static final int emoji_ios_1f487_1f3fd = 2131232507;
    // unicode: 1F487 1F3FD 200D 2642 FE0F
    public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 2131232508;
    // unicode: 1F487 1F3FE
    public static final int emoji_ios_1f487_1f3fe = 2131232509;
    // unicode: 1F487 1F3FE 200D 2642 FE0F
    public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 2131232510;
    // unicode: 1F487 1F3FF
    public static final int emoji_ios_1f487_1f3ff = 2131232511;
    // unicode: 1F487 1F3FF 200D 2642 FE0F
    public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 2131232512;
    // unicode: 1F487 200D 2642 FE0F
    public static final int emoji_ios_1f487_200d_2642_fe0f = 2131232513;
    // unicode: 1F488
    public static final int emoji_ios_1f488 = 2131232514;
    // unicode: 1F489
    public static final int emoji_ios_1f489 = 2131232515;
    // unicode: 1F48A
    public static final int emoji_ios_1f48a = 2131232516;
    // unicode: 1F48B
    public static final int emoji_ios_1f48b = 2131232517;
    // unicode: 1F48C
    public static final int emoji_ios_1f48c = 2131232518;
    // unicode: 1F48D
    public static final int emoji_ios_1f48d = 2131232519;
    // unicode: 1F48E
    public static final int emoji_ios_1f48e = 2131232520;
    // unicode: 1F48F
    public static final int emoji_ios_1f48f = 2131232521;
    // unicode: 1F490
    public static final int emoji_ios_1f490 = 2131232522;
    // unicode: 1F491
    public static final int emoji_ios_1f491 = 2131232523;
    // unicode: 1F492
    public static final int emoji_ios_1f492 = 2131232524;
    // unicode: 1F493
    public static final int emoji_ios_1f493 = 2131232525;
    // unicode: 1F494
    public static final int emoji_ios_1f494 = 2131232526;
    // unicode: 1F495
    public static final int emoji_ios_1f495 = 2131232527;
    // unicode: 1F496
    public static final int emoji_ios_1f496 = 2131232528;
    // unicode: 1F497
    public static final int emoji_ios_1f497 = 2131232529;
    // unicode: 1F498
    public static final int emoji_ios_1f498 = 2131232530;
    // unicode: 1F499
    public static final int emoji_ios_1f499 = 2131232531;
    // unicode: 1F49A
    public static final int emoji_ios_1f49a = 2131232532;
    // unicode: 1F49B
    public static final int emoji_ios_1f49b = 2131232533;
    // unicode: 1F49C
    public static final int emoji_ios_1f49c = 2131232534;
    // unicode: 1F49D
    public static final int emoji_ios_1f49d = 2131232535;
    // unicode: 1F49E
    public static final int emoji_ios_1f49e = 2131232536;
    // unicode: 1F49F
    public static final int emoji_ios_1f49f = 2131232537;
    // unicode: 1F4A0
    public static final int emoji_ios_1f4a0 = 2131232538;
    // unicode: 1F4A1
    public static final int emoji_ios_1f4a1 = 2131232539;
    // unicode: 1F4A2
    public static final int emoji_ios_1f4a2 = 2131232540;
    // unicode: 1F4A3
    public static final int emoji_ios_1f4a3 = 2131232541;
    // unicode: 1F4A4
    public static final int emoji_ios_1f4a4 = 2131232542;
    // unicode: 1F4A5
    public static final int emoji_ios_1f4a5 = 2131232543;
    // unicode: 1F4A6
    public static final int emoji_ios_1f4a6 = 2131232544;
    // unicode: 1F4A7
    public static final int emoji_ios_1f4a7 = 2131232545;
    // unicode: 1F4A8
    public static final int emoji_ios_1f4a8 = 2131232546;
    // unicode: 1F4A9
    public static final int emoji_ios_1f4a9 = 2131232547;
    // unicode: 1F4AA
    public static final int emoji_ios_1f4aa = 2131232548;
    // unicode: 1F4AA 1F3FB
    public static final int emoji_ios_1f4aa_1f3fb = 2131232549;
    // unicode: 1F4AA 1F3FC
    public static final int emoji_ios_1f4aa_1f3fc = 2131232550;
    // unicode: 1F4AA 1F3FD
    public static final int emoji_ios_1f4aa_1f3fd = 2131232551;
    // unicode: 1F4AA 1F3FE
    public static final int emoji_ios_1f4aa_1f3fe = 2131232552;
    // unicode: 1F4AA 1F3FF
    public static final int emoji_ios_1f4aa_1f3ff = 2131232553;
    // unicode: 1F4AB
    public static final int emoji_ios_1f4ab = 2131232554;
    // unicode: 1F4AC
    public static final int emoji_ios_1f4ac = 2131232555;
    // unicode: 1F4AD
    public static final int emoji_ios_1f4ad = 2131232556;
    // unicode: 1F4AE
    public static final int emoji_ios_1f4ae = 2131232557;
    // unicode: 1F4AF
    public static final int emoji_ios_1f4af = 2131232558;
    // unicode: 1F4B0
    public static final int emoji_ios_1f4b0 = 2131232559;
    // unicode: 1F4B1
    public static final int emoji_ios_1f4b1 = 2131232560;
    // unicode: 1F4B2
    public static final int emoji_ios_1f4b2 = 2131232561;
    // unicode: 1F4B3
    public static final int emoji_ios_1f4b3 = 2131232562;
    // unicode: 1F4B4
    public static final int emoji_ios_1f4b4 = 2131232563;
    // unicode: 1F4B5
    public static final int emoji_ios_1f4b5 = 2131232564;
    // unicode: 1F4B6
    public static final int emoji_ios_1f4b6 = 2131232565;
    // unicode: 1F4B7
    public static final int emoji_ios_1f4b7 = 2131232566;
    // unicode: 1F4B8
    public static final int emoji_ios_1f4b8 = 2131232567;
    // unicode: 1F4B9
    public static final int emoji_ios_1f4b9 = 2131232568;
    // unicode: 1F4BA
    public static final int emoji_ios_1f4ba = 2131232569;
    // unicode: 1F4BB
    public static final int emoji_ios_1f4bb = 2131232570;
    // unicode: 1F4BC
    public static final int emoji_ios_1f4bc = 2131232571;
    // unicode: 1F4BD
    public static final int emoji_ios_1f4bd = 2131232572;
    // unicode: 1F4BE
    public static final int emoji_ios_1f4be = 2131232573;
    // unicode: 1F4BF
    public static final int emoji_ios_1f4bf = 2131232574;
    // unicode: 1F4C0
    public static final int emoji_ios_1f4c0 = 2131232575;
    // unicode: 1F4C1
    public static final int emoji_ios_1f4c1 = 2131232576;
    // unicode: 1F4C2
    public static final int emoji_ios_1f4c2 = 2131232577;
    // unicode: 1F4C3
    public static final int emoji_ios_1f4c3 = 2131232578;
    // unicode: 1F4C4
    public static final int emoji_ios_1f4c4 = 2131232579;
    // unicode: 1F4C5
    public static final int emoji_ios_1f4c5 = 2131232580;
    // unicode: 1F4C6
    public static final int emoji_ios_1f4c6 = 2131232581;
    // unicode: 1F4C7
    public static final int emoji_ios_1f4c7 = 2131232582;
    // unicode: 1F4C8
    public static final int emoji_ios_1f4c8 = 2131232583;
    // unicode: 1F4C9
    public static final int emoji_ios_1f4c9 = 2131232584;
    // unicode: 1F4CA
    public static final int emoji_ios_1f4ca = 2131232585;
    // unicode: 1F4CB
    public static final int emoji_ios_1f4cb = 2131232586;
    // unicode: 1F4CC
    public static final int emoji_ios_1f4cc = 2131232587;
    // unicode: 1F4CD
    public static final int emoji_ios_1f4cd = 2131232588;
    // unicode: 1F4CE
    public static final int emoji_ios_1f4ce = 2131232589;
    // unicode: 1F4CF
    public static final int emoji_ios_1f4cf = 2131232590;
    // unicode: 1F4D0
    public static final int emoji_ios_1f4d0 = 2131232591;
    // unicode: 1F4D1
    public static final int emoji_ios_1f4d1 = 2131232592;
    // unicode: 1F4D2
    public static final int emoji_ios_1f4d2 = 2131232593;
    // unicode: 1F4D3
    public static final int emoji_ios_1f4d3 = 2131232594;
    // unicode: 1F4D4
    public static final int emoji_ios_1f4d4 = 2131232595;
    // unicode: 1F4D5
    public static final int emoji_ios_1f4d5 = 2131232596;
    // unicode: 1F4D6
    public static final int emoji_ios_1f4d6 = 2131232597;
    // unicode: 1F4D7
    public static final int emoji_ios_1f4d7 = 2131232598;
    // unicode: 1F4D8
    public static final int emoji_ios_1f4d8 = 2131232599;
    // unicode: 1F4D9
    public static final int emoji_ios_1f4d9 = 2131232600;
    // unicode: 1F4DA
    public static final int emoji_ios_1f4da = 2131232601;
    // unicode: 1F4DB
    public static final int emoji_ios_1f4db = 2131232602;
    // unicode: 1F4DC
    public static final int emoji_ios_1f4dc = 2131232603;
    // unicode: 1F4DD
    public static final int emoji_ios_1f4dd = 2131232604;
    // unicode: 1F4DE
    public static final int emoji_ios_1f4de = 2131232605;
    // unicode: 1F4DF
    public static final int emoji_ios_1f4df = 2131232606;
    // unicode: 1F4E0
    public static final int emoji_ios_1f4e0 = 2131232607;
    // unicode: 1F4E1
    public static final int emoji_ios_1f4e1 = 2131232608;
    // unicode: 1F4E2
    public static final int emoji_ios_1f4e2 = 2131232609;
    // unicode: 1F4E3
    public static final int emoji_ios_1f4e3 = 2131232610;
    // unicode: 1F4E4
    public static final int emoji_ios_1f4e4 = 2131232611;
    // unicode: 1F4E5
    public static final int emoji_ios_1f4e5 = 2131232612;
    // unicode: 1F4E6
    public static final int emoji_ios_1f4e6 = 2131232613;
    // unicode: 1F4E7
    public static final int emoji_ios_1f4e7 = 2131232614;
    // unicode: 1F4E8
    public static final int emoji_ios_1f4e8 = 2131232615;
    // unicode: 1F4E9
    public static final int emoji_ios_1f4e9 = 2131232616;
    // unicode: 1F4EA
    public static final int emoji_ios_1f4ea = 2131232617;
    // unicode: 1F4EB
    public static final int emoji_ios_1f4eb = 2131232618;
    // unicode: 1F4EC
    public static final int emoji_ios_1f4ec = 2131232619;
    // unicode: 1F4ED
    public static final int emoji_ios_1f4ed = 2131232620;
    // unicode: 1F4EE
    public static final int emoji_ios_1f4ee = 2131232621;
    // unicode: 1F4EF
    public static final int emoji_ios_1f4ef = 2131232622;
    // unicode: 1F4F0
    public static final int emoji_ios_1f4f0 = 2131232623;
    // unicode: 1F4F1
    public static final int emoji_ios_1f4f1 = 2131232624;
    // unicode: 1F4F2
    public static final int emoji_ios_1f4f2 = 2131232625;
    // unicode: 1F4F3
    public static final int emoji_ios_1f4f3 = 2131232626;
    // unicode: 1F4F4
    public static final int emoji_ios_1f4f4 = 2131232627;
    // unicode: 1F4F5
    public static final int emoji_ios_1f4f5 = 2131232628;
    // unicode: 1F4F6
    public static final int emoji_ios_1f4f6 = 2131232629;
    // unicode: 1F4F7
    public static final int emoji_ios_1f4f7 = 2131232630;
    // unicode: 1F4F8
    public static final int emoji_ios_1f4f8 = 2131232631;
    // unicode: 1F4F9
    public static final int emoji_ios_1f4f9 = 2131232632;
    // unicode: 1F4FA
    public static final int emoji_ios_1f4fa = 2131232633;
    // unicode: 1F4FB
    public static final int emoji_ios_1f4fb = 2131232634;
    // unicode: 1F4FC
    public static final int emoji_ios_1f4fc = 2131232635;
    // unicode: 1F4FD
    public static final int emoji_ios_1f4fd = 2131232636;
    // unicode: 1F4FF
    public static final int emoji_ios_1f4ff = 2131232637;
    // unicode: 1F500
    public static final int emoji_ios_1f500 = 2131232638;
    // unicode: 1F501
    public static final int emoji_ios_1f501 = 2131232639;
    // unicode: 1F502
    public static final int emoji_ios_1f502 = 2131232640;
    // unicode: 1F503
    public static final int emoji_ios_1f503 = 2131232641;
    // unicode: 1F504
    public static final int emoji_ios_1f504 = 2131232642;
    // unicode: 1F505
    public static final int emoji_ios_1f505 = 2131232643;
    // unicode: 1F506
    public static final int emoji_ios_1f506 = 2131232644;
    // unicode: 1F507
    public static final int emoji_ios_1f507 = 2131232645;
    // unicode: 1F508
    public static final int emoji_ios_1f508 = 2131232646;
    // unicode: 1F509
    public static final int emoji_ios_1f509 = 2131232647;
    // unicode: 1F50A
    public static final int emoji_ios_1f50a = 2131232648;
    // unicode: 1F50B
    public static final int emoji_ios_1f50b = 2131232649;
    // unicode: 1F50C
    public static final int emoji_ios_1f50c = 2131232650;
    // unicode: 1F50D
    public static final int emoji_ios_1f50d = 2131232651;
    // unicode: 1F50E
    public static final int emoji_ios_1f50e = 2131232652;
    // unicode: 1F50F
    public static final int emoji_ios_1f50f = 2131232653;
    // unicode: 1F510
    public static final int emoji_ios_1f510 = 2131232654;
    // unicode: 1F511
    public static final int emoji_ios_1f511 = 2131232655;
    // unicode: 1F512
    public static final int emoji_ios_1f512 = 2131232656;
    // unicode: 1F513
    public static final int emoji_ios_1f513 = 2131232657;
    // unicode: 1F514
    public static final int emoji_ios_1f514 = 2131232658;
    // unicode: 1F515
    public static final int emoji_ios_1f515 = 2131232659;
    // unicode: 1F516
    public static final int emoji_ios_1f516 = 2131232660;
    // unicode: 1F517
    public static final int emoji_ios_1f517 = 2131232661;
    // unicode: 1F518
    public static final int emoji_ios_1f518 = 2131232662;
    // unicode: 1F519
    public static final int emoji_ios_1f519 = 2131232663;
    // unicode: 1F51A
    public static final int emoji_ios_1f51a = 2131232664;
    // unicode: 1F51B
    public static final int emoji_ios_1f51b = 2131232665;
    // unicode: 1F51C
    public static final int emoji_ios_1f51c = 2131232666;
    // unicode: 1F51D
    public static final int emoji_ios_1f51d = 2131232667;
    // unicode: 1F51E
    public static final int emoji_ios_1f51e = 2131232668;
    // unicode: 1F51F
    public static final int emoji_ios_1f51f = 2131232669;
    // unicode: 1F520
    public static final int emoji_ios_1f520 = 2131232670;
    // unicode: 1F521
    public static final int emoji_ios_1f521 = 2131232671;
    // unicode: 1F522
    public static final int emoji_ios_1f522 = 2131232672;
    // unicode: 1F523
    public static final int emoji_ios_1f523 = 2131232673;
    // unicode: 1F524
    public static final int emoji_ios_1f524 = 2131232674;
    // unicode: 1F525
    public static final int emoji_ios_1f525 = 2131232675;
    // unicode: 1F526
    public static final int emoji_ios_1f526 = 2131232676;
    // unicode: 1F527
    public static final int emoji_ios_1f527 = 2131232677;
    // unicode: 1F528
    public static final int emoji_ios_1f528 = 2131232678;
    // unicode: 1F529
    public static final int emoji_ios_1f529 = 2131232679;
    // unicode: 1F52A
    public static final int emoji_ios_1f52a = 2131232680;
    // unicode: 1F52B
    public static final int emoji_ios_1f52b = 2131232681;
    // unicode: 1F52C
    public static final int emoji_ios_1f52c = 2131232682;
    // unicode: 1F52D
    public static final int emoji_ios_1f52d = 2131232683;
    // unicode: 1F52E
    public static final int emoji_ios_1f52e = 2131232684;
    // unicode: 1F52F
    public static final int emoji_ios_1f52f = 2131232685;
    // unicode: 1F530
    public static final int emoji_ios_1f530 = 2131232686;
    // unicode: 1F531
    public static final int emoji_ios_1f531 = 2131232687;
    // unicode: 1F532
    public static final int emoji_ios_1f532 = 2131232688;
    // unicode: 1F533
    public static final int emoji_ios_1f533 = 2131232689;
    // unicode: 1F534
    public static final int emoji_ios_1f534 = 2131232690;
    // unicode: 1F535
    public static final int emoji_ios_1f535 = 2131232691;
    // unicode: 1F536
    public static final int emoji_ios_1f536 = 2131232692;
    // unicode: 1F537
    public static final int emoji_ios_1f537 = 2131232693;
    // unicode: 1F538
    public static final int emoji_ios_1f538 = 2131232694;
    // unicode: 1F539
    public static final int emoji_ios_1f539 = 2131232695;
    // unicode: 1F53A
    public static final int emoji_ios_1f53a = 2131232696;
    // unicode: 1F53B
    public static final int emoji_ios_1f53b = 2131232697;
    // unicode: 1F53C
    public static final int emoji_ios_1f53c = 2131232698;
    // unicode: 1F53D
    public static final int emoji_ios_1f53d = 2131232699;
    // unicode: 1F549
    public static final int emoji_ios_1f549 = 2131232700;
    // unicode: 1F54A
    public static final int emoji_ios_1f54a = 2131232701;
    // unicode: 1F54B
    public static final int emoji_ios_1f54b = 2131232702;
    // unicode: 1F54C
    public static final int emoji_ios_1f54c = 2131232703;
    // unicode: 1F54D
    public static final int emoji_ios_1f54d = 2131232704;
    // unicode: 1F54E
    public static final int emoji_ios_1f54e = 2131232705;
    // unicode: 1F550
    public static final int emoji_ios_1f550 = 2131232706;
    // unicode: 1F551
    public static final int emoji_ios_1f551 = 2131232707;
    // unicode: 1F552
    public static final int emoji_ios_1f552 = 2131232708;
    // unicode: 1F553
    public static final int emoji_ios_1f553 = 2131232709;
    // unicode: 1F554
    public static final int emoji_ios_1f554 = 2131232710;
    // unicode: 1F555
    public static final int emoji_ios_1f555 = 2131232711;
    // unicode: 1F556
    public static final int emoji_ios_1f556 = 2131232712;
    // unicode: 1F557
    public static final int emoji_ios_1f557 = 2131232713;
    // unicode: 1F558
    public static final int emoji_ios_1f558 = 2131232714;
    // unicode: 1F559
    public static final int emoji_ios_1f559 = 2131232715;
    // unicode: 1F55A
    public static final int emoji_ios_1f55a = 2131232716;
    // unicode: 1F55B
    public static final int emoji_ios_1f55b = 2131232717;
    // unicode: 1F55C
    public static final int emoji_ios_1f55c = 2131232718;
    // unicode: 1F55D
    public static final int emoji_ios_1f55d = 2131232719;
    // unicode: 1F55E
    public static final int emoji_ios_1f55e = 2131232720;
    // unicode: 1F55F
    public static final int emoji_ios_1f55f = 2131232721;
    // unicode: 1F560
    public static final int emoji_ios_1f560 = 2131232722;
    // unicode: 1F561
    public static final int emoji_ios_1f561 = 2131232723;
    // unicode: 1F562
    public static final int emoji_ios_1f562 = 2131232724;
    // unicode: 1F563
    public static final int emoji_ios_1f563 = 2131232725;
    // unicode: 1F564
    public static final int emoji_ios_1f564 = 2131232726;
    // unicode: 1F565
    public static final int emoji_ios_1f565 = 2131232727;
    // unicode: 1F566
    public static final int emoji_ios_1f566 = 2131232728;
    // unicode: 1F567
    public static final int emoji_ios_1f567 = 2131232729;
    // unicode: 1F56F
    public static final int emoji_ios_1f56f = 2131232730;
    // unicode: 1F570
    public static final int emoji_ios_1f570 = 2131232731;
    // unicode: 1F573
    public static final int emoji_ios_1f573 = 2131232732;
    // unicode: 1F574
    public static final int emoji_ios_1f574 = 2131232733;
    // unicode: 1F574 1F3FB
    public static final int emoji_ios_1f574_1f3fb = 2131232734;
    // unicode: 1F574 1F3FC
    public static final int emoji_ios_1f574_1f3fc = 2131232735;
    // unicode: 1F574 1F3FD
    public static final int emoji_ios_1f574_1f3fd = 2131232736;
    // unicode: 1F574 1F3FE
    public static final int emoji_ios_1f574_1f3fe = 2131232737;
    // unicode: 1F574 1F3FF
    public static final int emoji_ios_1f574_1f3ff = 2131232738;
    // unicode: 1F575
    public static final int emoji_ios_1f575 = 2131232739;
    // unicode: 1F575 1F3FB
    public static final int emoji_ios_1f575_1f3fb = 2131232740;
    // unicode: 1F575 1F3FB 200D 2640 FE0F
    public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 2131232741;
    // unicode: 1F575 1F3FC
    public static final int emoji_ios_1f575_1f3fc = 2131232742;
    // unicode: 1F575 1F3FC 200D 2640 FE0F
    public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 2131232743;
    // unicode: 1F575 1F3FD
    public static final int emoji_ios_1f575_1f3fd = 2131232744;
    // unicode: 1F575 1F3FD 200D 2640 FE0F
    public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 2131232745;
    // unicode: 1F575 1F3FE
    public static final int emoji_ios_1f575_1f3fe = 2131232746;
    // unicode: 1F575 1F3FE 200D 2640 FE0F
    public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 2131232747;
    // unicode: 1F575 1F3FF
    public static final int emoji_ios_1f575_1f3ff = 2131232748;
    // unicode: 1F575 1F3FF 200D 2640 FE0F
    public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 2131232749;
    // unicode: 1F575 FE0F 200D 2640 FE0F
    public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;
    // unicode: 1F576
    public static final int emoji_ios_1f576 = 2131232751;
    // unicode: 1F577
    public static final int emoji_ios_1f577 = 2131232752;
    // unicode: 1F578
    public static final int emoji_ios_1f578 = 2131232753;
    // unicode: 1F579
    public static final int emoji_ios_1f579 = 2131232754;
    // unicode: 1F57A
    public static final int emoji_ios_1f57a = 2131232755;
    // unicode: 1F57A 1F3FB
    public static final int emoji_ios_1f57a_1f3fb = 2131232756;
    // unicode: 1F57A 1F3FC
    public static final int emoji_ios_1f57a_1f3fc = 2131232757;
    // unicode: 1F57A 1F3FD
    public static final int emoji_ios_1f57a_1f3fd = 2131232758;
    // unicode: 1F57A 1F3FE
    public static final int emoji_ios_1f57a_1f3fe = 2131232759;
    // unicode: 1F57A 1F3FF
    public static final int emoji_ios_1f57a_1f3ff = 2131232760;
    // unicode: 1F587
    public static final int emoji_ios_1f587 = 2131232761;
    // unicode: 1F58A
    public static final int emoji_ios_1f58a = 2131232762;
    // unicode: 1F58B
    public static final int emoji_ios_1f58b = 2131232763;
    // unicode: 1F58C
    public static final int emoji_ios_1f58c = 2131232764;
    // unicode: 1F58D
    public static final int emoji_ios_1f58d = 2131232765;
    // unicode: 1F590
    public static final int emoji_ios_1f590 = 2131232766;
    // unicode: 1F590 1F3FB
    public static final int emoji_ios_1f590_1f3fb = 2131232767;
    // unicode: 1F590 1F3FC
    public static final int emoji_ios_1f590_1f3fc = 2131232768;
    // unicode: 1F590 1F3FD
    public static final int emoji_ios_1f590_1f3fd = 2131232769;
    // unicode: 1F590 1F3FE
    public static final int emoji_ios_1f590_1f3fe = 2131232770;
    // unicode: 1F590 1F3FF
    public static final int emoji_ios_1f590_1f3ff = 2131232771;
    // unicode: 1F595
    public static final int emoji_ios_1f595 = 2131232772;
    // unicode: 1F595 1F3FB
    public static final int emoji_ios_1f595_1f3fb = 2131232773;
    // unicode: 1F595 1F3FC
    public static final int emoji_ios_1f595_1f3fc = 2131232774;
    // unicode: 1F595 1F3FD
    public static final int emoji_ios_1f595_1f3fd = 2131232775;
    // unicode: 1F595 1F3FE
    public static final int emoji_ios_1f595_1f3fe = 2131232776;
    // unicode: 1F595 1F3FF
    public static final int emoji_ios_1f595_1f3ff = 2131232777;
    // unicode: 1F596
    public static final int emoji_ios_1f596 = 2131232778;
    // unicode: 1F596 1F3FB
    public static final int emoji_ios_1f596_1f3fb = 2131232779;
    // unicode: 1F596 1F3FC
    public static final int emoji_ios_1f596_1f3fc = 2131232780;
    // unicode: 1F596 1F3FD
    public static final int emoji_ios_1f596_1f3fd = 2131232781;
    // unicode: 1F596 1F3FE
    public static final int emoji_ios_1f596_1f3fe = 2131232782;
    // unicode: 1F596 1F3FF
    public static final int emoji_ios_1f596_1f3ff = 2131232783;
    // unicode: 1F5A4
    public static final int emoji_ios_1f5a4 = 2131232784;
    // unicode: 1F5A5
    public static final int emoji_ios_1f5a5 = 2131232785;
    // unicode: 1F5A8
    public static final int emoji_ios_1f5a8 = 2131232786;
    // unicode: 1F5B1
    public static final int emoji_ios_1f5b1 = 2131232787;
    // unicode: 1F5B2
    public static final int emoji_ios_1f5b2 = 2131232788;
    // unicode: 1F5BC
    public static final int emoji_ios_1f5bc = 2131232789;
    // unicode: 1F5C2
    public static final int emoji_ios_1f5c2 = 2131232790;
    // unicode: 1F5C3
    public static final int emoji_ios_1f5c3 = 2131232791;
    // unicode: 1F5C4
    public static final int emoji_ios_1f5c4 = 2131232792;
    // unicode: 1F5D1
    public static final int emoji_ios_1f5d1 = 2131232793;
    // unicode: 1F5D2
    public static final int emoji_ios_1f5d2 = 2131232794;
    // unicode: 1F5D3
    public static final int emoji_ios_1f5d3 = 2131232795;
    // unicode: 1F5DC
    public static final int emoji_ios_1f5dc = 2131232796;
    // unicode: 1F5DD
    public static final int emoji_ios_1f5dd = 2131232797;
    // unicode: 1F5DE
    public static final int emoji_ios_1f5de = 2131232798;
    // unicode: 1F5E1
    public static final int emoji_ios_1f5e1 = 2131232799;
    // unicode: 1F5E3
    public static final int emoji_ios_1f5e3 = 2131232800;
    // unicode: 1F5E8
    public static final int emoji_ios_1f5e8 = 2131232801;
}
