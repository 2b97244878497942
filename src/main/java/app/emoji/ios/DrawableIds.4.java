package app.emoji.ios;

// Drawable resource IDs for iOS-style emoji images.
public final class DrawableIds {
    /**
     * Each name is emoji_ios_ followed by the emoji's code points in lowercase hex, without
     * leading zeros, joined by underscores. Every field is a static final int initialised with a
     * literal, so the Java compiler copies the value into each class that reads it. A changed
     * value reaches those classes only when they are recompiled.
     */
    public static final int emoji_ios_1f3ee = 2131231927;
    public static final int emoji_ios_1f3ef = 2131231928;
    public static final int emoji_ios_1f3f0 = 2131231929;
    /**
     * IDs follow the sorted order of the resource names, not the order of the declarations. 1f3f3
     * is 2131231930 and the longer 1f3f3_fe0f_200d_1f308 is 2131231931, even though the longer
     * name is declared first. Moving or regrouping lines in this class changes nothing; only the
     * values matter.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;
    public static final int emoji_ios_1f3f3 = 2131231930;
    public static final int emoji_ios_1f3f4 = 2131231932;
    public static final int emoji_ios_1f3f5 = 2131231933;
    /**
     * The numbering has no gaps for code points that have no name here. 1f3f5 is 2131231933 and
     * 1f3f7 is 2131231934. An ID therefore cannot be computed from a code point, and adding or
     * removing an image renumbers every name that sorts after it.
     */
    public static final int emoji_ios_1f3f7 = 2131231934;
    public static final int emoji_ios_1f3f8 = 2131231935;
    public static final int emoji_ios_1f3f9 = 2131231936;
    public static final int emoji_ios_1f3fa = 2131231937;
    public static final int emoji_ios_1f400 = 2131231938;
    public static final int emoji_ios_1f401 = 2131231939;
    public static final int emoji_ios_1f402 = 2131231940;
    public static final int emoji_ios_1f403 = 2131231941;
    public static final int emoji_ios_1f404 = 2131231942;
    public static final int emoji_ios_1f405 = 2131231943;
    public static final int emoji_ios_1f406 = 2131231944;
    public static final int emoji_ios_1f407 = 2131231945;
    public static final int emoji_ios_1f408 = 2131231946;
    public static final int emoji_ios_1f409 = 2131231947;
    public static final int emoji_ios_1f40a = 2131231948;
    public static final int emoji_ios_1f40b = 2131231949;
    public static final int emoji_ios_1f40c = 2131231950;
    public static final int emoji_ios_1f40d = 2131231951;
    public static final int emoji_ios_1f40e = 2131231952;
    public static final int emoji_ios_1f40f = 2131231953;
    public static final int emoji_ios_1f410 = 2131231954;
    public static final int emoji_ios_1f411 = 2131231955;
    public static final int emoji_ios_1f412 = 2131231956;
    public static final int emoji_ios_1f413 = 2131231957;
    public static final int emoji_ios_1f414 = 2131231958;
    public static final int emoji_ios_1f415 = 2131231959;
    public static final int emoji_ios_1f416 = 2131231960;
    public static final int emoji_ios_1f417 = 2131231961;
    public static final int emoji_ios_1f418 = 2131231962;
    public static final int emoji_ios_1f419 = 2131231963;
    public static final int emoji_ios_1f41a = 2131231964;
    public static final int emoji_ios_1f41b = 2131231965;
    public static final int emoji_ios_1f41c = 2131231966;
    public static final int emoji_ios_1f41d = 2131231967;
    public static final int emoji_ios_1f41e = 2131231968;
    public static final int emoji_ios_1f41f = 2131231969;
    public static final int emoji_ios_1f420 = 2131231970;
    public static final int emoji_ios_1f421 = 2131231971;
    public static final int emoji_ios_1f422 = 2131231972;
    public static final int emoji_ios_1f423 = 2131231973;
    public static final int emoji_ios_1f424 = 2131231974;
    public static final int emoji_ios_1f425 = 2131231975;
    public static final int emoji_ios_1f426 = 2131231976;
    public static final int emoji_ios_1f427 = 2131231977;
    public static final int emoji_ios_1f428 = 2131231978;
    public static final int emoji_ios_1f429 = 2131231979;
    public static final int emoji_ios_1f42a = 2131231980;
    public static final int emoji_ios_1f42b = 2131231981;
    public static final int emoji_ios_1f42c = 2131231982;
    public static final int emoji_ios_1f42d = 2131231983;
    public static final int emoji_ios_1f42e = 2131231984;
    public static final int emoji_ios_1f42f = 2131231985;
    public static final int emoji_ios_1f430 = 2131231986;
    public static final int emoji_ios_1f431 = 2131231987;
    public static final int emoji_ios_1f432 = 2131231988;
    public static final int emoji_ios_1f433 = 2131231989;
    public static final int emoji_ios_1f434 = 2131231990;
    public static final int emoji_ios_1f435 = 2131231991;
    public static final int emoji_ios_1f436 = 2131231992;
    public static final int emoji_ios_1f437 = 2131231993;
    public static final int emoji_ios_1f438 = 2131231994;
    public static final int emoji_ios_1f439 = 2131231995;
    public static final int emoji_ios_1f43a = 2131231996;
    public static final int emoji_ios_1f43b = 2131231997;
    public static final int emoji_ios_1f43c = 2131231998;
    public static final int emoji_ios_1f43d = 2131231999;
    public static final int emoji_ios_1f43e = 2131232000;
    public static final int emoji_ios_1f43f = 2131232001;
    public static final int emoji_ios_1f440 = 2131232002;
    /**
     * 200d is the zero-width joiner and fe0f the emoji presentation selector; both appear in the
     * name exactly as the sequence is written. Names are not normalised. 1f3f3_fe0f_200d_1f308 and
     * 1f441_fe0f_200d_1f5e8_fe0f keep fe0f, while 1f468_200d_1f33e has none. A name built from a
     * string matches only if it keeps the same selectors.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    public static final int emoji_ios_1f441 = 2131232003;
    /**
     * The suffixes 1f3fb to 1f3ff are the five Unicode skin-tone modifiers. For a plain gesture
     * the toned IDs sit directly after the base. 1f442 is 2131232005, and 1f442_1f3fb through
     * 1f442_1f3ff are 2131232006 to 2131232010. Adding an offset to a base ID gives the wrong
     * image as soon as a name sorting between them exists, as with 1f468 below. The named constant
     * is the only reliable reference.
     */
    public static final int emoji_ios_1f442_1f3fb = 2131232006;
    public static final int emoji_ios_1f442_1f3fc = 2131232007;
    public static final int emoji_ios_1f442_1f3fd = 2131232008;
    public static final int emoji_ios_1f442_1f3fe = 2131232009;
    public static final int emoji_ios_1f442_1f3ff = 2131232010;
    public static final int emoji_ios_1f442 = 2131232005;
    public static final int emoji_ios_1f443_1f3fb = 2131232012;
    public static final int emoji_ios_1f443_1f3fc = 2131232013;
    public static final int emoji_ios_1f443_1f3fd = 2131232014;
    public static final int emoji_ios_1f443_1f3fe = 2131232015;
    public static final int emoji_ios_1f443_1f3ff = 2131232016;
    public static final int emoji_ios_1f443 = 2131232011;
    public static final int emoji_ios_1f444 = 2131232017;
    public static final int emoji_ios_1f445 = 2131232018;
    public static final int emoji_ios_1f446_1f3fb = 2131232020;
    public static final int emoji_ios_1f446_1f3fc = 2131232021;
    public static final int emoji_ios_1f446_1f3fd = 2131232022;
    public static final int emoji_ios_1f446_1f3fe = 2131232023;
    public static final int emoji_ios_1f446_1f3ff = 2131232024;
    public static final int emoji_ios_1f446 = 2131232019;
    public static final int emoji_ios_1f447_1f3fb = 2131232026;
    public static final int emoji_ios_1f447_1f3fc = 2131232027;
    public static final int emoji_ios_1f447_1f3fd = 2131232028;
    public static final int emoji_ios_1f447_1f3fe = 2131232029;
    public static final int emoji_ios_1f447_1f3ff = 2131232030;
    public static final int emoji_ios_1f447 = 2131232025;
    public static final int emoji_ios_1f448_1f3fb = 2131232032;
    public static final int emoji_ios_1f448_1f3fc = 2131232033;
    public static final int emoji_ios_1f448_1f3fd = 2131232034;
    public static final int emoji_ios_1f448_1f3fe = 2131232035;
    public static final int emoji_ios_1f448_1f3ff = 2131232036;
    public static final int emoji_ios_1f448 = 2131232031;
    public static final int emoji_ios_1f449_1f3fb = 2131232038;
    public static final int emoji_ios_1f449_1f3fc = 2131232039;
    public static final int emoji_ios_1f449_1f3fd = 2131232040;
    public static final int emoji_ios_1f449_1f3fe = 2131232041;
    public static final int emoji_ios_1f449_1f3ff = 2131232042;
    public static final int emoji_ios_1f449 = 2131232037;
    public static final int emoji_ios_1f44a_1f3fb = 2131232044;
    public static final int emoji_ios_1f44a_1f3fc = 2131232045;
    public static final int emoji_ios_1f44a_1f3fd = 2131232046;
    public static final int emoji_ios_1f44a_1f3fe = 2131232047;
    public static final int emoji_ios_1f44a_1f3ff = 2131232048;
    public static final int emoji_ios_1f44a = 2131232043;
    public static final int emoji_ios_1f44b_1f3fb = 2131232050;
    public static final int emoji_ios_1f44b_1f3fc = 2131232051;
    public static final int emoji_ios_1f44b_1f3fd = 2131232052;
    public static final int emoji_ios_1f44b_1f3fe = 2131232053;
    public static final int emoji_ios_1f44b_1f3ff = 2131232054;
    public static final int emoji_ios_1f44b = 2131232049;
    public static final int emoji_ios_1f44c_1f3fb = 2131232056;
    public static final int emoji_ios_1f44c_1f3fc = 2131232057;
    public static final int emoji_ios_1f44c_1f3fd = 2131232058;
    public static final int emoji_ios_1f44c_1f3fe = 2131232059;
    public static final int emoji_ios_1f44c_1f3ff = 2131232060;
    public static final int emoji_ios_1f44c = 2131232055;
    public static final int emoji_ios_1f44d_1f3fb = 2131232062;
    public static final int emoji_ios_1f44d_1f3fc = 2131232063;
    public static final int emoji_ios_1f44d_1f3fd = 2131232064;
    public static final int emoji_ios_1f44d_1f3fe = 2131232065;
    public static final int emoji_ios_1f44d_1f3ff = 2131232066;
    public static final int emoji_ios_1f44d = 2131232061;
    public static final int emoji_ios_1f44e_1f3fb = 2131232068;
    public static final int emoji_ios_1f44e_1f3fc = 2131232069;
    public static final int emoji_ios_1f44e_1f3fd = 2131232070;
    public static final int emoji_ios_1f44e_1f3fe = 2131232071;
    public static final int emoji_ios_1f44e_1f3ff = 2131232072;
    public static final int emoji_ios_1f44e = 2131232067;
    public static final int emoji_ios_1f44f_1f3fb = 2131232074;
    public static final int emoji_ios_1f44f_1f3fc = 2131232075;
    public static final int emoji_ios_1f44f_1f3fd = 2131232076;
    public static final int emoji_ios_1f44f_1f3fe = 2131232077;
    public static final int emoji_ios_1f44f_1f3ff = 2131232078;
    public static final int emoji_ios_1f44f = 2131232073;
    public static final int emoji_ios_1f450_1f3fb = 2131232080;
    public static final int emoji_ios_1f450_1f3fc = 2131232081;
    public static final int emoji_ios_1f450_1f3fd = 2131232082;
    public static final int emoji_ios_1f450_1f3fe = 2131232083;
    public static final int emoji_ios_1f450_1f3ff = 2131232084;
    public static final int emoji_ios_1f450 = 2131232079;
    public static final int emoji_ios_1f451 = 2131232085;
    public static final int emoji_ios_1f452 = 2131232086;
    public static final int emoji_ios_1f453 = 2131232087;
    public static final int emoji_ios_1f454 = 2131232088;
    public static final int emoji_ios_1f455 = 2131232089;
    public static final int emoji_ios_1f456 = 2131232090;
    public static final int emoji_ios_1f457 = 2131232091;
    public static final int emoji_ios_1f458 = 2131232092;
    public static final int emoji_ios_1f459 = 2131232093;
    public static final int emoji_ios_1f45a = 2131232094;
    public static final int emoji_ios_1f45b = 2131232095;
    public static final int emoji_ios_1f45c = 2131232096;
    public static final int emoji_ios_1f45d = 2131232097;
    public static final int emoji_ios_1f45e = 2131232098;
    public static final int emoji_ios_1f45f = 2131232099;
    public static final int emoji_ios_1f460 = 2131232100;
    public static final int emoji_ios_1f461 = 2131232101;
    public static final int emoji_ios_1f462 = 2131232102;
    public static final int emoji_ios_1f463 = 2131232103;
    public static final int emoji_ios_1f464 = 2131232104;
    public static final int emoji_ios_1f465 = 2131232105;
    public static final int emoji_ios_1f466_1f3fb = 2131232107;
    public static final int emoji_ios_1f466_1f3fc = 2131232108;
    public static final int emoji_ios_1f466_1f3fd = 2131232109;
    public static final int emoji_ios_1f466_1f3fe = 2131232110;
    public static final int emoji_ios_1f466_1f3ff = 2131232111;
    public static final int emoji_ios_1f466 = 2131232106;
    public static final int emoji_ios_1f467_1f3fb = 2131232113;
    public static final int emoji_ios_1f467_1f3fc = 2131232114;
    public static final int emoji_ios_1f467_1f3fd = 2131232115;
    public static final int emoji_ios_1f467_1f3fe = 2131232116;
    public static final int emoji_ios_1f467_1f3ff = 2131232117;
    public static final int emoji_ios_1f467 = 2131232112;
    /**
     * The base-plus-offset pattern of the single-tone groups does not hold from here on. 1f468 is
     * 2131232118 and 1f468_1f3fb is 2131232119, but 1f468_1f3fc is 2131232136. That is 2131232119
     * plus 1 plus the sixteen ZWJ entries of the 1f3fb tone. The 1f468_200d_ names are declared
     * first yet take 2131232204 to 2131232216, after every skin-toned name, because "1f3f" sorts
     * before "200d".
     */
    public static final int emoji_ios_1f468 = 2131232118;
    public static final int emoji_ios_1f468_200d_1f33e = 2131232204;
    public static final int emoji_ios_1f468_200d_1f373 = 2131232205;
    public static final int emoji_ios_1f468_200d_1f393 = 2131232206;
    public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;
    public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;
    public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;
    public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;
    /**
     * Family sequences repeat the joiner between every member. 1f468_200d_1f466_200d_1f466 is
     * 2131232212, right after the two-member 1f468_200d_1f466 at 2131232211, because a name that
     * extends another sorts directly after it here.
     */
    public static final int emoji_ios_1f468_200d_1f466 = 2131232211;
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;
    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
    /**
     * Within one tone the ZWJ entries are numbered by name, not by declaration. 1f4bb is
     * 2131232127 and 1f4bc is 2131232128, ahead of 1f527 and 1f52c. 2695_fe0f, 2696_fe0f and
     * 2708_fe0f take the last three IDs, 2131232133 to 2131232135, after 1f680 and 1f692.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 2131232120;
    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 2131232121;
    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 2131232122;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 2131232123;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 2131232124;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 2131232125;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 2131232126;
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 2131232131;
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 2131232132;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 2131232128;
    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 2131232129;
    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 2131232130;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 2131232127;
    public static final int emoji_ios_1f468_1f3fb = 2131232119;
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 2131232143;
    public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 2131232150;
    public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 2131232151;
    public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 2131232148;
    public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 2131232149;
    public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 2131232152;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 2131232145;
    public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 2131232146;
    public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 2131232147;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 2131232144;
    public static final int emoji_ios_1f468_1f3fc = 2131232136;
    public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 2131232154;
    public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 2131232155;
    public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 2131232156;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 2131232157;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 2131232158;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 2131232159;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 2131232160;
    public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 2131232167;
    public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 2131232168;
    public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 2131232165;
    public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 2131232166;
    public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 2131232169;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 2131232162;
    public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 2131232163;
    public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 2131232164;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 2131232161;
    public static final int emoji_ios_1f468_1f3fd = 2131232153;
    public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 2131232171;
    public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 2131232172;
    public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 2131232173;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 2131232174;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 2131232175;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 2131232176;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 2131232177;
    public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 2131232184;
    public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 2131232185;
    public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 2131232182;
    public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 2131232183;
    public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 2131232186;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 2131232179;
    public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 2131232180;
    public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 2131232181;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 2131232178;
    public static final int emoji_ios_1f468_1f3fe = 2131232170;
    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 2131232188;
    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 2131232189;
    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 2131232190;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 2131232191;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 2131232192;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 2131232193;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 2131232194;
    public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 2131232201;
    public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 2131232202;
    public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 2131232199;
    public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 2131232200;
    public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 2131232203;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 2131232196;
    public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 2131232197;
    public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 2131232198;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 2131232195;
    public static final int emoji_ios_1f468_1f3ff = 2131232187;
}
