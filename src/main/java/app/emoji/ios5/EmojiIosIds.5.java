package app.emoji.ios5;

/*
 * Drawable resource ids of the iOS emoji images.
 */
public final class EmojiIosIds {
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it. If
     * a value here changes, every class that uses it must be recompiled, or it keeps the old
     * number. Each value is one higher than the field before it, so the ids run in field order
     * from 2131232382 here to 2131232695 at 1f539. That is 314 fields, and 2131232695 − 2131232382
     * + 1 = 314.
     */
    public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f= 2131232382;
    /**
     * Each name lists the hex code points of one emoji sequence, joined by underscores. A name
     * with one part is a single code point. A longer name is the full sequence, and only the
     * sequences listed here have an image.
     */
    public static final int emoji_ios_1f471_1f3ff= 2131232383;
    public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f= 2131232384;
    /**
     * Fields are ordered by name as text, not by code point. So the bare ZWJ sequence
     * "1f471_200d_2640_fe0f" comes after every "1f471_1f3fx" variant, because "2" sorts after "1".
     * The ids follow this same order.
     */
    public static final int emoji_ios_1f471_200d_2640_fe0f= 2131232385;
    public static final int emoji_ios_1f472= 2131232386;
    /**
     * The suffixes 1f3fb to 1f3ff are the five Unicode skin-tone modifiers. A base with tone
     * variants has exactly these five, and its unmodified form sits just before them.
     */
    public static final int emoji_ios_1f472_1f3fb= 2131232387;
    public static final int emoji_ios_1f472_1f3fc= 2131232388;
    public static final int emoji_ios_1f472_1f3fd= 2131232389;
    public static final int emoji_ios_1f472_1f3fe= 2131232390;
    public static final int emoji_ios_1f472_1f3ff= 2131232391;
    public static final int emoji_ios_1f473= 2131232392;
    public static final int emoji_ios_1f473_1f3fb= 2131232393;
    /**
     * In a toned ZWJ sequence the modifier comes right after the base and before 200d. The
     * combined name sorts straight after that tone's plain variant, which is why plain and
     * gendered forms alternate from here to 1f473_1f3ff_200d_2640_fe0f.
     */
    public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f= 2131232394;
    public static final int emoji_ios_1f473_1f3fc= 2131232395;
    public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f= 2131232396;
    public static final int emoji_ios_1f473_1f3fd= 2131232397;
    public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f= 2131232398;
    public static final int emoji_ios_1f473_1f3fe= 2131232399;
    public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f= 2131232400;
    public static final int emoji_ios_1f473_1f3ff= 2131232401;
    public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f= 2131232402;
    /**
     * Whether a base has gendered forms depends on the base. 1f472, 1f474 to 1f476 and 1f478 have
     * only tone variants, while 1f473, 1f477 and 1f482 add the 2640 sequence for each tone and for
     * the bare base. A lookup for any other combination finds no field.
     */
    public static final int emoji_ios_1f473_200d_2640_fe0f= 2131232403;
    public static final int emoji_ios_1f474= 2131232404;
    public static final int emoji_ios_1f474_1f3fb= 2131232405;
    public static final int emoji_ios_1f474_1f3fc= 2131232406;
    public static final int emoji_ios_1f474_1f3fd= 2131232407;
    public static final int emoji_ios_1f474_1f3fe= 2131232408;
    public static final int emoji_ios_1f474_1f3ff= 2131232409;
    public static final int emoji_ios_1f475= 2131232410;
    public static final int emoji_ios_1f475_1f3fb= 2131232411;
    public static final int emoji_ios_1f475_1f3fc= 2131232412;
    public static final int emoji_ios_1f475_1f3fd= 2131232413;
    public static final int emoji_ios_1f475_1f3fe= 2131232414;
    public static final int emoji_ios_1f475_1f3ff= 2131232415;
    public static final int emoji_ios_1f476= 2131232416;
    public static final int emoji_ios_1f476_1f3fb= 2131232417;
    public static final int emoji_ios_1f476_1f3fc= 2131232418;
    public static final int emoji_ios_1f476_1f3fd= 2131232419;
    public static final int emoji_ios_1f476_1f3fe= 2131232420;
    public static final int emoji_ios_1f476_1f3ff= 2131232421;
    public static final int emoji_ios_1f477= 2131232422;
    public static final int emoji_ios_1f477_1f3fb= 2131232423;
    public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f= 2131232424;
    public static final int emoji_ios_1f477_1f3fc= 2131232425;
    public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f= 2131232426;
    public static final int emoji_ios_1f477_1f3fd= 2131232427;
    public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f= 2131232428;
    public static final int emoji_ios_1f477_1f3fe= 2131232429;
    public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f= 2131232430;
    public static final int emoji_ios_1f477_1f3ff= 2131232431;
    public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f= 2131232432;
    public static final int emoji_ios_1f477_200d_2640_fe0f= 2131232433;
    public static final int emoji_ios_1f478= 2131232434;
    public static final int emoji_ios_1f478_1f3fb= 2131232435;
    public static final int emoji_ios_1f478_1f3fc= 2131232436;
    public static final int emoji_ios_1f478_1f3fd= 2131232437;
    public static final int emoji_ios_1f478_1f3fe= 2131232438;
    public static final int emoji_ios_1f478_1f3ff= 2131232439;
    /**
     * Bases with no tone variants, such as 1f479 to 1f47b, take one id each. The next base then
     * follows straight on, so the id step from one base to the next varies between 1 and 12 in
     * this file.
     */
    public static final int emoji_ios_1f479= 2131232440;
    public static final int emoji_ios_1f47a= 2131232441;
    public static final int emoji_ios_1f47b= 2131232442;
    public static final int emoji_ios_1f47c= 2131232443;
    public static final int emoji_ios_1f47c_1f3fb= 2131232444;
    public static final int emoji_ios_1f47c_1f3fc= 2131232445;
    public static final int emoji_ios_1f47c_1f3fd= 2131232446;
    public static final int emoji_ios_1f47c_1f3fe= 2131232447;
    public static final int emoji_ios_1f47c_1f3ff= 2131232448;
    public static final int emoji_ios_1f47d= 2131232449;
    public static final int emoji_ios_1f47e= 2131232450;
    public static final int emoji_ios_1f47f= 2131232451;
    public static final int emoji_ios_1f480= 2131232452;
    public static final int emoji_ios_1f481= 2131232453;
    public static final int emoji_ios_1f481_1f3fb= 2131232454;
    /**
     * 1f481, 1f486 and 1f487 carry the 2642 sign where 1f473, 1f477 and 1f482 carry 2640. Code
     * that builds a name from a base and a gender suffix must follow the suffix spelled in each
     * field, not a single rule.
     */
    public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f= 2131232455;
    public static final int emoji_ios_1f481_1f3fc= 2131232456;
    public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f= 2131232457;
    public static final int emoji_ios_1f481_1f3fd= 2131232458;
    public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f= 2131232459;
    public static final int emoji_ios_1f481_1f3fe= 2131232460;
    public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f= 2131232461;
    public static final int emoji_ios_1f481_1f3ff= 2131232462;
    public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f= 2131232463;
    public static final int emoji_ios_1f481_200d_2642_fe0f= 2131232464;
    public static final int emoji_ios_1f482= 2131232465;
    public static final int emoji_ios_1f482_1f3fb= 2131232466;
    public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f= 2131232467;
    public static final int emoji_ios_1f482_1f3fc= 2131232468;
    public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f= 2131232469;
    public static final int emoji_ios_1f482_1f3fd= 2131232470;
    public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f= 2131232471;
    public static final int emoji_ios_1f482_1f3fe= 2131232472;
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f= 2131232473;
    public static final int emoji_ios_1f482_1f3ff= 2131232474;
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f= 2131232475;
    public static final int emoji_ios_1f482_200d_2640_fe0f= 2131232476;
    public static final int emoji_ios_1f483= 2131232477;
    public static final int emoji_ios_1f483_1f3fb= 2131232478;
    public static final int emoji_ios_1f483_1f3fc= 2131232479;
    public static final int emoji_ios_1f483_1f3fd= 2131232480;
    public static final int emoji_ios_1f483_1f3fe= 2131232481;
    public static final int emoji_ios_1f483_1f3ff= 2131232482;
    public static final int emoji_ios_1f484= 2131232483;
    public static final int emoji_ios_1f485= 2131232484;
    public static final int emoji_ios_1f485_1f3fb= 2131232485;
    public static final int emoji_ios_1f485_1f3fc= 2131232486;
    public static final int emoji_ios_1f485_1f3fd= 2131232487;
    public static final int emoji_ios_1f485_1f3fe= 2131232488;
    public static final int emoji_ios_1f485_1f3ff= 2131232489;
    public static final int emoji_ios_1f486= 2131232490;
    public static final int emoji_ios_1f486_1f3fb= 2131232491;
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f= 2131232492;
    public static final int emoji_ios_1f486_1f3fc= 2131232493;
    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f= 2131232494;
    public static final int emoji_ios_1f486_1f3fd= 2131232495;
    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f= 2131232496;
    public static final int emoji_ios_1f486_1f3fe= 2131232497;
    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f= 2131232498;
    public static final int emoji_ios_1f486_1f3ff= 2131232499;
    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f= 2131232500;
    public static final int emoji_ios_1f486_200d_2642_fe0f= 2131232501;
    public static final int emoji_ios_1f487= 2131232502;
    public static final int emoji_ios_1f487_1f3fb= 2131232503;
    public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f= 2131232504;
    public static final int emoji_ios_1f487_1f3fc= 2131232505;
    public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f= 2131232506;
    public static final int emoji_ios_1f487_1f3fd= 2131232507;
    public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f= 2131232508;
    public static final int emoji_ios_1f487_1f3fe= 2131232509;
    public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f= 2131232510;
    public static final int emoji_ios_1f487_1f3ff= 2131232511;
    public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f= 2131232512;
    public static final int emoji_ios_1f487_200d_2642_fe0f= 2131232513;
    public static final int emoji_ios_1f488= 2131232514;
    public static final int emoji_ios_1f489= 2131232515;
    public static final int emoji_ios_1f48a= 2131232516;
    public static final int emoji_ios_1f48b= 2131232517;
    public static final int emoji_ios_1f48c= 2131232518;
    public static final int emoji_ios_1f48d= 2131232519;
    public static final int emoji_ios_1f48e= 2131232520;
    public static final int emoji_ios_1f48f= 2131232521;
    public static final int emoji_ios_1f490= 2131232522;
    public static final int emoji_ios_1f491= 2131232523;
    public static final int emoji_ios_1f492= 2131232524;
    public static final int emoji_ios_1f493= 2131232525;
    public static final int emoji_ios_1f494= 2131232526;
    public static final int emoji_ios_1f495= 2131232527;
    public static final int emoji_ios_1f496= 2131232528;
    public static final int emoji_ios_1f497= 2131232529;
    public static final int emoji_ios_1f498= 2131232530;
    public static final int emoji_ios_1f499= 2131232531;
    public static final int emoji_ios_1f49a= 2131232532;
    public static final int emoji_ios_1f49b= 2131232533;
    public static final int emoji_ios_1f49c= 2131232534;
    public static final int emoji_ios_1f49d= 2131232535;
    public static final int emoji_ios_1f49e= 2131232536;
    public static final int emoji_ios_1f49f= 2131232537;
    public static final int emoji_ios_1f4a0= 2131232538;
    public static final int emoji_ios_1f4a1= 2131232539;
    public static final int emoji_ios_1f4a2= 2131232540;
    public static final int emoji_ios_1f4a3= 2131232541;
    public static final int emoji_ios_1f4a4= 2131232542;
    public static final int emoji_ios_1f4a5= 2131232543;
    public static final int emoji_ios_1f4a6= 2131232544;
    public static final int emoji_ios_1f4a7= 2131232545;
    public static final int emoji_ios_1f4a8= 2131232546;
    public static final int emoji_ios_1f4a9= 2131232547;
    public static final int emoji_ios_1f4aa= 2131232548;
    public static final int emoji_ios_1f4aa_1f3fb= 2131232549;
    public static final int emoji_ios_1f4aa_1f3fc= 2131232550;
    public static final int emoji_ios_1f4aa_1f3fd= 2131232551;
    public static final int emoji_ios_1f4aa_1f3fe= 2131232552;
    public static final int emoji_ios_1f4aa_1f3ff= 2131232553;
    public static final int emoji_ios_1f4ab= 2131232554;
    public static final int emoji_ios_1f4ac= 2131232555;
    public static final int emoji_ios_1f4ad= 2131232556;
    public static final int emoji_ios_1f4ae= 2131232557;
    public static final int emoji_ios_1f4af= 2131232558;
    public static final int emoji_ios_1f4b0= 2131232559;
    public static final int emoji_ios_1f4b1= 2131232560;
    public static final int emoji_ios_1f4b2= 2131232561;
    public static final int emoji_ios_1f4b3= 2131232562;
    public static final int emoji_ios_1f4b4= 2131232563;
    public static final int emoji_ios_1f4b5= 2131232564;
    public static final int emoji_ios_1f4b6= 2131232565;
    public static final int emoji_ios_1f4b7= 2131232566;
    public static final int emoji_ios_1f4b8= 2131232567;
    public static final int emoji_ios_1f4b9= 2131232568;
    public static final int emoji_ios_1f4ba= 2131232569;
    public static final int emoji_ios_1f4bb= 2131232570;
    public static final int emoji_ios_1f4bc= 2131232571;
    public static final int emoji_ios_1f4bd= 2131232572;
    public static final int emoji_ios_1f4be= 2131232573;
    public static final int emoji_ios_1f4bf= 2131232574;
    public static final int emoji_ios_1f4c0= 2131232575;
    public static final int emoji_ios_1f4c1= 2131232576;
    public static final int emoji_ios_1f4c2= 2131232577;
    public static final int emoji_ios_1f4c3= 2131232578;
    public static final int emoji_ios_1f4c4= 2131232579;
    public static final int emoji_ios_1f4c5= 2131232580;
    public static final int emoji_ios_1f4c6= 2131232581;
    public static final int emoji_ios_1f4c7= 2131232582;
    public static final int emoji_ios_1f4c8= 2131232583;
    public static final int emoji_ios_1f4c9= 2131232584;
    public static final int emoji_ios_1f4ca= 2131232585;
    public static final int emoji_ios_1f4cb= 2131232586;
    public static final int emoji_ios_1f4cc= 2131232587;
    public static final int emoji_ios_1f4cd= 2131232588;
    public static final int emoji_ios_1f4ce= 2131232589;
    public static final int emoji_ios_1f4cf= 2131232590;
    public static final int emoji_ios_1f4d0= 2131232591;
    public static final int emoji_ios_1f4d1= 2131232592;
    public static final int emoji_ios_1f4d2= 2131232593;
    public static final int emoji_ios_1f4d3= 2131232594;
    public static final int emoji_ios_1f4d4= 2131232595;
    public static final int emoji_ios_1f4d5= 2131232596;
    public static final int emoji_ios_1f4d6= 2131232597;
    public static final int emoji_ios_1f4d7= 2131232598;
    public static final int emoji_ios_1f4d8= 2131232599;
    public static final int emoji_ios_1f4d9= 2131232600;
    public static final int emoji_ios_1f4da= 2131232601;
    public static final int emoji_ios_1f4db= 2131232602;
    public static final int emoji_ios_1f4dc= 2131232603;
    public static final int emoji_ios_1f4dd= 2131232604;
    public static final int emoji_ios_1f4de= 2131232605;
    public static final int emoji_ios_1f4df= 2131232606;
    public static final int emoji_ios_1f4e0= 2131232607;
    public static final int emoji_ios_1f4e1= 2131232608;
    public static final int emoji_ios_1f4e2= 2131232609;
    public static final int emoji_ios_1f4e3= 2131232610;
    public static final int emoji_ios_1f4e4= 2131232611;
    public static final int emoji_ios_1f4e5= 2131232612;
    public static final int emoji_ios_1f4e6= 2131232613;
    public static final int emoji_ios_1f4e7= 2131232614;
    public static final int emoji_ios_1f4e8= 2131232615;
    public static final int emoji_ios_1f4e9= 2131232616;
    public static final int emoji_ios_1f4ea= 2131232617;
    public static final int emoji_ios_1f4eb= 2131232618;
    public static final int emoji_ios_1f4ec= 2131232619;
    public static final int emoji_ios_1f4ed= 2131232620;
    public static final int emoji_ios_1f4ee= 2131232621;
    public static final int emoji_ios_1f4ef= 2131232622;
    public static final int emoji_ios_1f4f0= 2131232623;
    public static final int emoji_ios_1f4f1= 2131232624;
    public static final int emoji_ios_1f4f2= 2131232625;
    public static final int emoji_ios_1f4f3= 2131232626;
    public static final int emoji_ios_1f4f4= 2131232627;
    public static final int emoji_ios_1f4f5= 2131232628;
    public static final int emoji_ios_1f4f6= 2131232629;
    public static final int emoji_ios_1f4f7= 2131232630;
    public static final int emoji_ios_1f4f8= 2131232631;
    public static final int emoji_ios_1f4f9= 2131232632;
    public static final int emoji_ios_1f4fa= 2131232633;
    public static final int emoji_ios_1f4fb= 2131232634;
    public static final int emoji_ios_1f4fc= 2131232635;
    public static final int emoji_ios_1f4fd= 2131232636;
    /**
     * No field exists for 1f4fe, yet 1f4ff is only one id above 1f4fd. An id cannot be computed
     * from a code point by adding an offset to a known field. It must come from the named field.
     */
    public static final int emoji_ios_1f4ff= 2131232637;
    /**
     * Each step to the next base here adds one to both the code point and the id, but this match
     * is local. The tone and gender variants listed earlier break it, so neither number can be
     * used to work out the other across the file.
     */
    public static final int emoji_ios_1f500= 2131232638;
    public static final int emoji_ios_1f501= 2131232639;
    public static final int emoji_ios_1f502= 2131232640;
    public static final int emoji_ios_1f503= 2131232641;
    public static final int emoji_ios_1f504= 2131232642;
    public static final int emoji_ios_1f505= 2131232643;
    public static final int emoji_ios_1f506= 2131232644;
    public static final int emoji_ios_1f507= 2131232645;
    public static final int emoji_ios_1f508= 2131232646;
    public static final int emoji_ios_1f509= 2131232647;
    public static final int emoji_ios_1f50a= 2131232648;
    public static final int emoji_ios_1f50b= 2131232649;
    public static final int emoji_ios_1f50c= 2131232650;
    public static final int emoji_ios_1f50d= 2131232651;
    public static final int emoji_ios_1f50e= 2131232652;
    public static final int emoji_ios_1f50f= 2131232653;
    public static final int emoji_ios_1f510= 2131232654;
    public static final int emoji_ios_1f511= 2131232655;
    public static final int emoji_ios_1f512= 2131232656;
    public static final int emoji_ios_1f513= 2131232657;
    public static final int emoji_ios_1f514= 2131232658;
    public static final int emoji_ios_1f515= 2131232659;
    public static final int emoji_ios_1f516= 2131232660;
    public static final int emoji_ios_1f517= 2131232661;
    public static final int emoji_ios_1f518= 2131232662;
    public static final int emoji_ios_1f519= 2131232663;
    public static final int emoji_ios_1f51a= 2131232664;
    public static final int emoji_ios_1f51b= 2131232665;
    public static final int emoji_ios_1f51c= 2131232666;
    public static final int emoji_ios_1f51d= 2131232667;
    public static final int emoji_ios_1f51e= 2131232668;
    public static final int emoji_ios_1f51f= 2131232669;
    public static final int emoji_ios_1f520= 2131232670;
    public static final int emoji_ios_1f521= 2131232671;
    public static final int emoji_ios_1f522= 2131232672;
    public static final int emoji_ios_1f523= 2131232673;
    public static final int emoji_ios_1f524= 2131232674;
    public static final int emoji_ios_1f525= 2131232675;
    public static final int emoji_ios_1f526= 2131232676;
    public static final int emoji_ios_1f527= 2131232677;
    public static final int emoji_ios_1f528= 2131232678;
    public static final int emoji_ios_1f529= 2131232679;
    public static final int emoji_ios_1f52a= 2131232680;
    public static final int emoji_ios_1f52b= 2131232681;
    public static final int emoji_ios_1f52c= 2131232682;
    public static final int emoji_ios_1f52d= 2131232683;
    public static final int emoji_ios_1f52e= 2131232684;
    public static final int emoji_ios_1f52f= 2131232685;
    public static final int emoji_ios_1f530= 2131232686;
    public static final int emoji_ios_1f531= 2131232687;
    public static final int emoji_ios_1f532= 2131232688;
    public static final int emoji_ios_1f533= 2131232689;
    public static final int emoji_ios_1f534= 2131232690;
    public static final int emoji_ios_1f535= 2131232691;
    public static final int emoji_ios_1f536= 2131232692;
    public static final int emoji_ios_1f537= 2131232693;
    public static final int emoji_ios_1f538= 2131232694;
    public static final int emoji_ios_1f539= 2131232695;
}
