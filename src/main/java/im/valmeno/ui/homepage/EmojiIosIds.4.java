package im.valmeno.ui.homepage;

/*
 * Resource id constants for iOS-style emoji images.
 */
public final class EmojiIosIds {

    /**
     * Each name is emoji_ios_ followed by the emoji's Unicode code points in lower-case hex,
     * joined by underscores. The values rise by exactly one per line in the order listed, so no
     * two names share a value. For example, 1f403 = 2131231941 and 1f404 = 2131231942, and the
     * last entry, 1f468_200d_1f692, is 2131231941 + 289 = 2131232230. These are static final int
     * fields set from literals, so they are compile-time constants. The compiler copies them into
     * every class that reads them, and they can be used as switch case labels. If a value here is
     * edited, callers keep the old number until they are recompiled as well.
     */
    public final static int emoji_ios_1f403 = 2131231941;
    public final static int emoji_ios_1f404 = 2131231942;
    public final static int emoji_ios_1f405 = 2131231943;
    public final static int emoji_ios_1f406 = 2131231944;
    public final static int emoji_ios_1f407 = 2131231945;
    public final static int emoji_ios_1f408 = 2131231946;
    public final static int emoji_ios_1f409 = 2131231947;
    public final static int emoji_ios_1f40a = 2131231948;
    public final static int emoji_ios_1f40b = 2131231949;
    public final static int emoji_ios_1f40c = 2131231950;
    public final static int emoji_ios_1f40d = 2131231951;
    public final static int emoji_ios_1f40e = 2131231952;
    public final static int emoji_ios_1f40f = 2131231953;
    public final static int emoji_ios_1f410 = 2131231954;
    public final static int emoji_ios_1f411 = 2131231955;
    public final static int emoji_ios_1f412 = 2131231956;
    public final static int emoji_ios_1f413 = 2131231957;
    public final static int emoji_ios_1f414 = 2131231958;
    public final static int emoji_ios_1f415 = 2131231959;
    public final static int emoji_ios_1f416 = 2131231960;
    public final static int emoji_ios_1f417 = 2131231961;
    public final static int emoji_ios_1f418 = 2131231962;
    public final static int emoji_ios_1f419 = 2131231963;
    public final static int emoji_ios_1f41a = 2131231964;
    public final static int emoji_ios_1f41b = 2131231965;
    public final static int emoji_ios_1f41c = 2131231966;
    public final static int emoji_ios_1f41d = 2131231967;
    public final static int emoji_ios_1f41e = 2131231968;
    public final static int emoji_ios_1f41f = 2131231969;
    public final static int emoji_ios_1f420 = 2131231970;
    public final static int emoji_ios_1f421 = 2131231971;
    public final static int emoji_ios_1f422 = 2131231972;
    public final static int emoji_ios_1f423 = 2131231973;
    public final static int emoji_ios_1f424 = 2131231974;
    public final static int emoji_ios_1f425 = 2131231975;
    public final static int emoji_ios_1f426 = 2131231976;
    public final static int emoji_ios_1f427 = 2131231977;
    public final static int emoji_ios_1f428 = 2131231978;
    public final static int emoji_ios_1f429 = 2131231979;
    public final static int emoji_ios_1f42a = 2131231980;
    public final static int emoji_ios_1f42b = 2131231981;
    public final static int emoji_ios_1f42c = 2131231982;
    public final static int emoji_ios_1f42d = 2131231983;
    public final static int emoji_ios_1f42e = 2131231984;
    public final static int emoji_ios_1f42f = 2131231985;
    public final static int emoji_ios_1f430 = 2131231986;
    public final static int emoji_ios_1f431 = 2131231987;
    public final static int emoji_ios_1f432 = 2131231988;
    public final static int emoji_ios_1f433 = 2131231989;
    public final static int emoji_ios_1f434 = 2131231990;
    public final static int emoji_ios_1f435 = 2131231991;
    public final static int emoji_ios_1f436 = 2131231992;
    public final static int emoji_ios_1f437 = 2131231993;
    public final static int emoji_ios_1f438 = 2131231994;
    public final static int emoji_ios_1f439 = 2131231995;
    public final static int emoji_ios_1f43a = 2131231996;
    public final static int emoji_ios_1f43b = 2131231997;
    public final static int emoji_ios_1f43c = 2131231998;
    public final static int emoji_ios_1f43d = 2131231999;
    public final static int emoji_ios_1f43e = 2131232000;
    public final static int emoji_ios_1f43f = 2131232001;
    public final static int emoji_ios_1f440 = 2131232002;
    public final static int emoji_ios_1f441 = 2131232003;
    /**
     * Several code points can name one image. This one is 1f441, then fe0f (the variation selector
     * that asks for emoji presentation), then 200d (the zero width joiner), then 1f5e8 and another
     * fe0f. The whole sequence has its own id, separate from the bare 1f441 just above. A lookup
     * that matches only the first code point would return the plain image instead.
     */
    public final static int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    public final static int emoji_ios_1f442 = 2131232005;
    /**
     * The suffixes 1f3fb through 1f3ff are the five Unicode skin tone modifiers. Each toned
     * variant follows its base code point directly and has its own id. The base and its five tones
     * form a run of six consecutive values, for example 1f442 = 2131232005 through 1f442_1f3ff =
     * 2131232010. Emoji without tone variants, such as 1f451 onward, have a single id.
     */
    public final static int emoji_ios_1f442_1f3fb = 2131232006;
    public final static int emoji_ios_1f442_1f3fc = 2131232007;
    public final static int emoji_ios_1f442_1f3fd = 2131232008;
    public final static int emoji_ios_1f442_1f3fe = 2131232009;
    public final static int emoji_ios_1f442_1f3ff = 2131232010;
    public final static int emoji_ios_1f443 = 2131232011;
    public final static int emoji_ios_1f443_1f3fb = 2131232012;
    public final static int emoji_ios_1f443_1f3fc = 2131232013;
    public final static int emoji_ios_1f443_1f3fd = 2131232014;
    public final static int emoji_ios_1f443_1f3fe = 2131232015;
    public final static int emoji_ios_1f443_1f3ff = 2131232016;
    public final static int emoji_ios_1f444 = 2131232017;
    public final static int emoji_ios_1f445 = 2131232018;
    public final static int emoji_ios_1f446 = 2131232019;
    public final static int emoji_ios_1f446_1f3fb = 2131232020;
    public final static int emoji_ios_1f446_1f3fc = 2131232021;
    public final static int emoji_ios_1f446_1f3fd = 2131232022;
    public final static int emoji_ios_1f446_1f3fe = 2131232023;
    public final static int emoji_ios_1f446_1f3ff = 2131232024;
    public final static int emoji_ios_1f447 = 2131232025;
    public final static int emoji_ios_1f447_1f3fb = 2131232026;
    public final static int emoji_ios_1f447_1f3fc = 2131232027;
    public final static int emoji_ios_1f447_1f3fd = 2131232028;
    public final static int emoji_ios_1f447_1f3fe = 2131232029;
    public final static int emoji_ios_1f447_1f3ff = 2131232030;
    public final static int emoji_ios_1f448 = 2131232031;
    public final static int emoji_ios_1f448_1f3fb = 2131232032;
    public final static int emoji_ios_1f448_1f3fc = 2131232033;
    public final static int emoji_ios_1f448_1f3fd = 2131232034;
    public final static int emoji_ios_1f448_1f3fe = 2131232035;
    public final static int emoji_ios_1f448_1f3ff = 2131232036;
    public final static int emoji_ios_1f449 = 2131232037;
    public final static int emoji_ios_1f449_1f3fb = 2131232038;
    public final static int emoji_ios_1f449_1f3fc = 2131232039;
    public final static int emoji_ios_1f449_1f3fd = 2131232040;
    public final static int emoji_ios_1f449_1f3fe = 2131232041;
    public final static int emoji_ios_1f449_1f3ff = 2131232042;
    public final static int emoji_ios_1f44a = 2131232043;
    public final static int emoji_ios_1f44a_1f3fb = 2131232044;
    public final static int emoji_ios_1f44a_1f3fc = 2131232045;
    public final static int emoji_ios_1f44a_1f3fd = 2131232046;
    public final static int emoji_ios_1f44a_1f3fe = 2131232047;
    public final static int emoji_ios_1f44a_1f3ff = 2131232048;
    public final static int emoji_ios_1f44b = 2131232049;
    public final static int emoji_ios_1f44b_1f3fb = 2131232050;
    public final static int emoji_ios_1f44b_1f3fc = 2131232051;
    public final static int emoji_ios_1f44b_1f3fd = 2131232052;
    public final static int emoji_ios_1f44b_1f3fe = 2131232053;
    public final static int emoji_ios_1f44b_1f3ff = 2131232054;
    public final static int emoji_ios_1f44c = 2131232055;
    public final static int emoji_ios_1f44c_1f3fb = 2131232056;
    public final static int emoji_ios_1f44c_1f3fc = 2131232057;
    public final static int emoji_ios_1f44c_1f3fd = 2131232058;
    public final static int emoji_ios_1f44c_1f3fe = 2131232059;
    public final static int emoji_ios_1f44c_1f3ff = 2131232060;
    public final static int emoji_ios_1f44d = 2131232061;
    public final static int emoji_ios_1f44d_1f3fb = 2131232062;
    public final static int emoji_ios_1f44d_1f3fc = 2131232063;
    public final static int emoji_ios_1f44d_1f3fd = 2131232064;
    public final static int emoji_ios_1f44d_1f3fe = 2131232065;
    public final static int emoji_ios_1f44d_1f3ff = 2131232066;
    public final static int emoji_ios_1f44e = 2131232067;
    public final static int emoji_ios_1f44e_1f3fb = 2131232068;
    public final static int emoji_ios_1f44e_1f3fc = 2131232069;
    public final static int emoji_ios_1f44e_1f3fd = 2131232070;
    public final static int emoji_ios_1f44e_1f3fe = 2131232071;
    public final static int emoji_ios_1f44e_1f3ff = 2131232072;
    public final static int emoji_ios_1f44f = 2131232073;
    public final static int emoji_ios_1f44f_1f3fb = 2131232074;
    public final static int emoji_ios_1f44f_1f3fc = 2131232075;
    public final static int emoji_ios_1f44f_1f3fd = 2131232076;
    public final static int emoji_ios_1f44f_1f3fe = 2131232077;
    public final static int emoji_ios_1f44f_1f3ff = 2131232078;
    public final static int emoji_ios_1f450 = 2131232079;
    public final static int emoji_ios_1f450_1f3fb = 2131232080;
    public final static int emoji_ios_1f450_1f3fc = 2131232081;
    public final static int emoji_ios_1f450_1f3fd = 2131232082;
    public final static int emoji_ios_1f450_1f3fe = 2131232083;
    public final static int emoji_ios_1f450_1f3ff = 2131232084;
    public final static int emoji_ios_1f451 = 2131232085;
    public final static int emoji_ios_1f452 = 2131232086;
    public final static int emoji_ios_1f453 = 2131232087;
    public final static int emoji_ios_1f454 = 2131232088;
    public final static int emoji_ios_1f455 = 2131232089;
    public final static int emoji_ios_1f456 = 2131232090;
    public final static int emoji_ios_1f457 = 2131232091;
    public final static int emoji_ios_1f458 = 2131232092;
    public final static int emoji_ios_1f459 = 2131232093;
    public final static int emoji_ios_1f45a = 2131232094;
    public final static int emoji_ios_1f45b = 2131232095;
    public final static int emoji_ios_1f45c = 2131232096;
    public final static int emoji_ios_1f45d = 2131232097;
    public final static int emoji_ios_1f45e = 2131232098;
    public final static int emoji_ios_1f45f = 2131232099;
    public final static int emoji_ios_1f460 = 2131232100;
    public final static int emoji_ios_1f461 = 2131232101;
    public final static int emoji_ios_1f462 = 2131232102;
    public final static int emoji_ios_1f463 = 2131232103;
    public final static int emoji_ios_1f464 = 2131232104;
    public final static int emoji_ios_1f465 = 2131232105;
    public final static int emoji_ios_1f466 = 2131232106;
    public final static int emoji_ios_1f466_1f3fb = 2131232107;
    public final static int emoji_ios_1f466_1f3fc = 2131232108;
    public final static int emoji_ios_1f466_1f3fd = 2131232109;
    public final static int emoji_ios_1f466_1f3fe = 2131232110;
    public final static int emoji_ios_1f466_1f3ff = 2131232111;
    public final static int emoji_ios_1f467 = 2131232112;
    public final static int emoji_ios_1f467_1f3fb = 2131232113;
    public final static int emoji_ios_1f467_1f3fc = 2131232114;
    public final static int emoji_ios_1f467_1f3fd = 2131232115;
    public final static int emoji_ios_1f467_1f3fe = 2131232116;
    public final static int emoji_ios_1f467_1f3ff = 2131232117;
    public final static int emoji_ios_1f468 = 2131232118;
    public final static int emoji_ios_1f468_1f3fb = 2131232119;
    /**
     * Toned profession forms stack three parts: the person code point, a skin tone modifier, then
     * 200d and the object code point. Each tone repeats the same sixteen objects in the same
     * order. A sequence that drops the modifier matches the untoned group further down, not any
     * name in this group.
     */
    public final static int emoji_ios_1f468_1f3fb_200d_1f33e = 2131232120;
    public final static int emoji_ios_1f468_1f3fb_200d_1f373 = 2131232121;
    public final static int emoji_ios_1f468_1f3fb_200d_1f393 = 2131232122;
    public final static int emoji_ios_1f468_1f3fb_200d_1f3a4 = 2131232123;
    public final static int emoji_ios_1f468_1f3fb_200d_1f3a8 = 2131232124;
    public final static int emoji_ios_1f468_1f3fb_200d_1f3eb = 2131232125;
    public final static int emoji_ios_1f468_1f3fb_200d_1f3ed = 2131232126;
    public final static int emoji_ios_1f468_1f3fb_200d_1f4bb = 2131232127;
    public final static int emoji_ios_1f468_1f3fb_200d_1f4bc = 2131232128;
    public final static int emoji_ios_1f468_1f3fb_200d_1f527 = 2131232129;
    public final static int emoji_ios_1f468_1f3fb_200d_1f52c = 2131232130;
    public final static int emoji_ios_1f468_1f3fb_200d_1f680 = 2131232131;
    public final static int emoji_ios_1f468_1f3fb_200d_1f692 = 2131232132;
    /**
     * When the joined symbol is a BMP code point (2695, 2696, 2708), the name keeps the trailing
     * fe0f. Text that omits the variation selector spells a different name and does not match this
     * constant.
     */
    public final static int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;
    public final static int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;
    public final static int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;
    public final static int emoji_ios_1f468_1f3fc = 2131232136;
    public final static int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;
    public final static int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;
    public final static int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;
    public final static int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;
    public final static int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;
    public final static int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;
    public final static int emoji_ios_1f468_1f3fc_200d_1f3ed = 2131232143;
    public final static int emoji_ios_1f468_1f3fc_200d_1f4bb = 2131232144;
    public final static int emoji_ios_1f468_1f3fc_200d_1f4bc = 2131232145;
    public final static int emoji_ios_1f468_1f3fc_200d_1f527 = 2131232146;
    public final static int emoji_ios_1f468_1f3fc_200d_1f52c = 2131232147;
    public final static int emoji_ios_1f468_1f3fc_200d_1f680 = 2131232148;
    public final static int emoji_ios_1f468_1f3fc_200d_1f692 = 2131232149;
    public final static int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 2131232150;
    public final static int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 2131232151;
    public final static int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 2131232152;
    public final static int emoji_ios_1f468_1f3fd = 2131232153;
    public final static int emoji_ios_1f468_1f3fd_200d_1f33e = 2131232154;
    public final static int emoji_ios_1f468_1f3fd_200d_1f373 = 2131232155;
    public final static int emoji_ios_1f468_1f3fd_200d_1f393 = 2131232156;
    public final static int emoji_ios_1f468_1f3fd_200d_1f3a4 = 2131232157;
    public final static int emoji_ios_1f468_1f3fd_200d_1f3a8 = 2131232158;
    public final static int emoji_ios_1f468_1f3fd_200d_1f3eb = 2131232159;
    public final static int emoji_ios_1f468_1f3fd_200d_1f3ed = 2131232160;
    public final static int emoji_ios_1f468_1f3fd_200d_1f4bb = 2131232161;
    public final static int emoji_ios_1f468_1f3fd_200d_1f4bc = 2131232162;
    public final static int emoji_ios_1f468_1f3fd_200d_1f527 = 2131232163;
    public final static int emoji_ios_1f468_1f3fd_200d_1f52c = 2131232164;
    public final static int emoji_ios_1f468_1f3fd_200d_1f680 = 2131232165;
    public final static int emoji_ios_1f468_1f3fd_200d_1f692 = 2131232166;
    public final static int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 2131232167;
    public final static int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 2131232168;
    public final static int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 2131232169;
    public final static int emoji_ios_1f468_1f3fe = 2131232170;
    public final static int emoji_ios_1f468_1f3fe_200d_1f33e = 2131232171;
    public final static int emoji_ios_1f468_1f3fe_200d_1f373 = 2131232172;
    public final static int emoji_ios_1f468_1f3fe_200d_1f393 = 2131232173;
    public final static int emoji_ios_1f468_1f3fe_200d_1f3a4 = 2131232174;
    public final static int emoji_ios_1f468_1f3fe_200d_1f3a8 = 2131232175;
    public final static int emoji_ios_1f468_1f3fe_200d_1f3eb = 2131232176;
    public final static int emoji_ios_1f468_1f3fe_200d_1f3ed = 2131232177;
    public final static int emoji_ios_1f468_1f3fe_200d_1f4bb = 2131232178;
    public final static int emoji_ios_1f468_1f3fe_200d_1f4bc = 2131232179;
    public final static int emoji_ios_1f468_1f3fe_200d_1f527 = 2131232180;
    public final static int emoji_ios_1f468_1f3fe_200d_1f52c = 2131232181;
    public final static int emoji_ios_1f468_1f3fe_200d_1f680 = 2131232182;
    public final static int emoji_ios_1f468_1f3fe_200d_1f692 = 2131232183;
    public final static int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 2131232184;
    public final static int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 2131232185;
    public final static int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 2131232186;
    public final static int emoji_ios_1f468_1f3ff = 2131232187;
    public final static int emoji_ios_1f468_1f3ff_200d_1f33e = 2131232188;
    public final static int emoji_ios_1f468_1f3ff_200d_1f373 = 2131232189;
    public final static int emoji_ios_1f468_1f3ff_200d_1f393 = 2131232190;
    public final static int emoji_ios_1f468_1f3ff_200d_1f3a4 = 2131232191;
    public final static int emoji_ios_1f468_1f3ff_200d_1f3a8 = 2131232192;
    public final static int emoji_ios_1f468_1f3ff_200d_1f3eb = 2131232193;
    public final static int emoji_ios_1f468_1f3ff_200d_1f3ed = 2131232194;
    public final static int emoji_ios_1f468_1f3ff_200d_1f4bb = 2131232195;
    public final static int emoji_ios_1f468_1f3ff_200d_1f4bc = 2131232196;
    public final static int emoji_ios_1f468_1f3ff_200d_1f527 = 2131232197;
    public final static int emoji_ios_1f468_1f3ff_200d_1f52c = 2131232198;
    public final static int emoji_ios_1f468_1f3ff_200d_1f680 = 2131232199;
    public final static int emoji_ios_1f468_1f3ff_200d_1f692 = 2131232200;
    public final static int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 2131232201;
    public final static int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 2131232202;
    public final static int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 2131232203;
    /**
     * Names are ordered as plain strings, so a shorter prefix sorts before its longer sequences.
     * That is also why every 1f468_1f3f?_ name comes before every 1f468_200d_ name, since the
     * character 1 sorts before 2. As a result, the untoned professions begin here, after all five
     * toned groups, instead of next to the bare 1f468 entry.
     */
    public final static int emoji_ios_1f468_200d_1f33e = 2131232204;
    public final static int emoji_ios_1f468_200d_1f373 = 2131232205;
    public final static int emoji_ios_1f468_200d_1f393 = 2131232206;
    public final static int emoji_ios_1f468_200d_1f3a4 = 2131232207;
    public final static int emoji_ios_1f468_200d_1f3a8 = 2131232208;
    public final static int emoji_ios_1f468_200d_1f3eb = 2131232209;
    public final static int emoji_ios_1f468_200d_1f3ed = 2131232210;
    /**
     * Family sequences join two to four person code points with 200d between each pair. For
     * example, 1f468_200d_1f466 joins two and 1f468_200d_1f468_200d_1f466_200d_1f466 joins four.
     * The name keeps the code points in the order they appear in the text, so a family written in
     * a different order spells a different name.
     */
    public final static int emoji_ios_1f468_200d_1f466 = 2131232211;
    public final static int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public final static int emoji_ios_1f468_200d_1f467 = 2131232213;
    public final static int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public final static int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public final static int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
    /**
     * Longer families sort directly after the three-person sequence they extend, following the
     * string ordering used throughout. So this four-person entry sits between
     * 1f468_200d_1f468_200d_1f466 and 1f468_200d_1f468_200d_1f467, not at the end of the family
     * block.
     */
    public final static int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;
    public final static int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;
    public final static int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;
    public final static int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;
    public final static int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;
    public final static int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
    public final static int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;
    public final static int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;
    public final static int emoji_ios_1f468_200d_1f4bb = 2131232225;
    public final static int emoji_ios_1f468_200d_1f4bc = 2131232226;
    public final static int emoji_ios_1f468_200d_1f527 = 2131232227;
    public final static int emoji_ios_1f468_200d_1f52c = 2131232228;
    public final static int emoji_ios_1f468_200d_1f680 = 2131232229;
    public final static int emoji_ios_1f468_200d_1f692 = 2131232230;

}
