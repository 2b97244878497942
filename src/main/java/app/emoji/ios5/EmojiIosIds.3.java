package app.emoji.ios5;

/*
 * Drawable resource identifiers for iOS-style emoji images (sports, animals, buildings,
 * hands, people and related symbols).
 */
public final class EmojiIosIds {

    /**
     * Names spell each emoji as its Unicode code points in lowercase hex, joined by underscores.
     * For example, emoji_ios_1f3ca_1f3fb_200d_2640_fe0f is the five-code-point sequence 1F3CA
     * 1F3FB 200D 2640 FE0F. A lookup has to build exactly the same sequence, including any 200D
     * (zero-width joiner) and FE0F (variation selector-16), or it will not match. The values rise
     * by one in the string order of the names, so each one is unique. Every field is a static
     * final int set from a literal, which makes it a compile-time constant. Java copies such
     * constants into the classes that read them, so if a value changes here, those classes must be
     * recompiled too.
     */
    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 2131231840;
    
    /**
     * A name that is a prefix of another sorts first. So the plain tone variant (...841) comes
     * just before its joiner sequence (...842), and the tone modifiers 1f3fb to 1f3ff sit right
     * after the base code point.
     */
    public static final int emoji_ios_1f3c4_1f3fd = 2131231841;
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 2131231842;
    
    public static final int emoji_ios_1f3c4_1f3fe = 2131231843;
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 2131231844;
    
    public static final int emoji_ios_1f3c4_1f3ff = 2131231845;
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 2131231846;
    
    /**
     * The untoned joiner form comes after every toned form because "200d" sorts after "1f3f...".
     * Here that gives 1f3c4_1f3ff_200d_2640_fe0f = 2131231846, then 1f3c4_200d_2640_fe0f =
     * 2131231847.
     */
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 2131231847;
    
    /**
     * Emoji with no tone variants take one value each. 1f3c5 and 1f3c6 are 2131231848 and
     * 2131231849, so neighbouring code points get neighbouring values only when nothing sorts
     * between them.
     */
    public static final int emoji_ios_1f3c5 = 2131231848;
    public static final int emoji_ios_1f3c6 = 2131231849;
    public static final int emoji_ios_1f3c7 = 2131231850;
    /**
     * The five tone variants follow their base in modifier order. With the base 1f3c7 at
     * 2131231850, 1f3fb through 1f3ff take 2131231851 to 2131231855. Then 1f3c8 continues at
     * 2131231856.
     */
    public static final int emoji_ios_1f3c7_1f3fb = 2131231851;
    public static final int emoji_ios_1f3c7_1f3fc = 2131231852;
    public static final int emoji_ios_1f3c7_1f3fd = 2131231853;
    public static final int emoji_ios_1f3c7_1f3fe = 2131231854;
    public static final int emoji_ios_1f3c7_1f3ff = 2131231855;
    public static final int emoji_ios_1f3c8 = 2131231856;
    public static final int emoji_ios_1f3c9 = 2131231857;
    
    /**
     * Each base with gendered tone forms pairs every tone with its 200d_2640_fe0f form, so 1f3ca
     * runs from 2131231858 to 2131231869: 1 + 5*2 + 1 = 12 values.
     */
    public static final int emoji_ios_1f3ca = 2131231858;
    public static final int emoji_ios_1f3ca_1f3fb = 2131231859;
    public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 2131231860;
    public static final int emoji_ios_1f3ca_1f3fc = 2131231861;
    public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 2131231862;
    public static final int emoji_ios_1f3ca_1f3fd = 2131231863;
    public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 2131231864;
    public static final int emoji_ios_1f3ca_1f3fe = 2131231865;
    public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 2131231866;
    public static final int emoji_ios_1f3ca_1f3ff = 2131231867;
    public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 2131231868;
    public static final int emoji_ios_1f3ca_200d_2640_fe0f = 2131231869;
    public static final int emoji_ios_1f3cb = 2131231870;
    public static final int emoji_ios_1f3cb_1f3fb = 2131231871;
    public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 2131231872;
    public static final int emoji_ios_1f3cb_1f3fc = 2131231873;
    public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 2131231874;
    public static final int emoji_ios_1f3cb_1f3fd = 2131231875;
    public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 2131231876;
    public static final int emoji_ios_1f3cb_1f3fe = 2131231877;
    public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 2131231878;
    public static final int emoji_ios_1f3cb_1f3ff = 2131231879;
    public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 2131231880;
    /**
     * The untoned joiner form of 1f3cb keeps an FE0F after the base, while its toned forms do not.
     * Because "fe0f" sorts after "1f3f...", this entry falls after all toned entries (2131231881).
     */
    public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 2131231881;
    public static final int emoji_ios_1f3cc = 2131231882;
    public static final int emoji_ios_1f3cc_1f3fb = 2131231883;
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 2131231884;
    public static final int emoji_ios_1f3cc_1f3fc = 2131231885;
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 2131231886;
    public static final int emoji_ios_1f3cc_1f3fd = 2131231887;
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 2131231888;
    public static final int emoji_ios_1f3cc_1f3fe = 2131231889;
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 2131231890;
    public static final int emoji_ios_1f3cc_1f3ff = 2131231891;
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 2131231892;
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 2131231893;
    public static final int emoji_ios_1f3cd = 2131231894;
    public static final int emoji_ios_1f3ce = 2131231895;
    public static final int emoji_ios_1f3cf = 2131231896;
    public static final int emoji_ios_1f3d0 = 2131231897;
    public static final int emoji_ios_1f3d1 = 2131231898;
    public static final int emoji_ios_1f3d2 = 2131231899;
    public static final int emoji_ios_1f3d3 = 2131231900;
    public static final int emoji_ios_1f3d4 = 2131231901;
    public static final int emoji_ios_1f3d5 = 2131231902;
    public static final int emoji_ios_1f3d6 = 2131231903;
    public static final int emoji_ios_1f3d7 = 2131231904;
    public static final int emoji_ios_1f3d8 = 2131231905;
    public static final int emoji_ios_1f3d9 = 2131231906;
    public static final int emoji_ios_1f3da = 2131231907;
    public static final int emoji_ios_1f3db = 2131231908;
    public static final int emoji_ios_1f3dc = 2131231909;
    public static final int emoji_ios_1f3dd = 2131231910;
    public static final int emoji_ios_1f3de = 2131231911;
    public static final int emoji_ios_1f3df = 2131231912;
    public static final int emoji_ios_1f3e0 = 2131231913;
    public static final int emoji_ios_1f3e1 = 2131231914;
    public static final int emoji_ios_1f3e2 = 2131231915;
    public static final int emoji_ios_1f3e3 = 2131231916;
    public static final int emoji_ios_1f3e4 = 2131231917;
    public static final int emoji_ios_1f3e5 = 2131231918;
    public static final int emoji_ios_1f3e6 = 2131231919;
    public static final int emoji_ios_1f3e7 = 2131231920;
    public static final int emoji_ios_1f3e8 = 2131231921;
    public static final int emoji_ios_1f3e9 = 2131231922;
    public static final int emoji_ios_1f3ea = 2131231923;
    public static final int emoji_ios_1f3eb = 2131231924;
    public static final int emoji_ios_1f3ec = 2131231925;
    public static final int emoji_ios_1f3ed = 2131231926;
    public static final int emoji_ios_1f3ee = 2131231927;
    public static final int emoji_ios_1f3ef = 2131231928;
    /**
     * There are no entries for 1f3f1 and 1f3f2, yet the values stay consecutive (1f3f0 =
     * 2131231929, 1f3f3 = 2131231930). A value therefore cannot be computed from a code point; it
     * has to be read from this table.
     */
    public static final int emoji_ios_1f3f0 = 2131231929;
    public static final int emoji_ios_1f3f3 = 2131231930;
    /**
     * This joiner sequence sorts directly after its single-code-point base 1f3f3 and takes the
     * next value. It comes before 1f3f4.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;
    public static final int emoji_ios_1f3f4 = 2131231932;
    public static final int emoji_ios_1f3f5 = 2131231933;
    public static final int emoji_ios_1f3f7 = 2131231934;
    public static final int emoji_ios_1f3f8 = 2131231935;
    public static final int emoji_ios_1f3f9 = 2131231936;
    public static final int emoji_ios_1f3fa = 2131231937;
    /**
     * The tone modifiers 1f3fb to 1f3ff appear only as suffixes, never as a base. So the bases
     * jump from 1f3fa (2131231937) to 1f400 (2131231938).
     */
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
    public static final int emoji_ios_1f441 = 2131232003;
    /**
     * Both halves of this joiner sequence carry their own FE0F. Dropping either one gives a
     * different name that is not in the table.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    public static final int emoji_ios_1f442 = 2131232005;
    /**
     * Only the tone-modifier forms of 1f442 are listed. There is no joiner variant, so each base
     * in this run takes exactly six consecutive values.
     */
    public static final int emoji_ios_1f442_1f3fb = 2131232006;
    public static final int emoji_ios_1f442_1f3fc = 2131232007;
    public static final int emoji_ios_1f442_1f3fd = 2131232008;
    public static final int emoji_ios_1f442_1f3fe = 2131232009;
    public static final int emoji_ios_1f442_1f3ff = 2131232010;
    public static final int emoji_ios_1f443 = 2131232011;
    public static final int emoji_ios_1f443_1f3fb = 2131232012;
    public static final int emoji_ios_1f443_1f3fc = 2131232013;
    public static final int emoji_ios_1f443_1f3fd = 2131232014;
    public static final int emoji_ios_1f443_1f3fe = 2131232015;
    public static final int emoji_ios_1f443_1f3ff = 2131232016;
    public static final int emoji_ios_1f444 = 2131232017;
    public static final int emoji_ios_1f445 = 2131232018;
    public static final int emoji_ios_1f446 = 2131232019;
    public static final int emoji_ios_1f446_1f3fb = 2131232020;
    public static final int emoji_ios_1f446_1f3fc = 2131232021;
    public static final int emoji_ios_1f446_1f3fd = 2131232022;
    public static final int emoji_ios_1f446_1f3fe = 2131232023;
    public static final int emoji_ios_1f446_1f3ff = 2131232024;
    public static final int emoji_ios_1f447 = 2131232025;
    public static final int emoji_ios_1f447_1f3fb = 2131232026;
    public static final int emoji_ios_1f447_1f3fc = 2131232027;
    public static final int emoji_ios_1f447_1f3fd = 2131232028;
    public static final int emoji_ios_1f447_1f3fe = 2131232029;
    public static final int emoji_ios_1f447_1f3ff = 2131232030;
    public static final int emoji_ios_1f448 = 2131232031;
    public static final int emoji_ios_1f448_1f3fb = 2131232032;
    public static final int emoji_ios_1f448_1f3fc = 2131232033;
    public static final int emoji_ios_1f448_1f3fd = 2131232034;
    public static final int emoji_ios_1f448_1f3fe = 2131232035;
    public static final int emoji_ios_1f448_1f3ff = 2131232036;
    public static final int emoji_ios_1f449 = 2131232037;
    public static final int emoji_ios_1f449_1f3fb = 2131232038;
    public static final int emoji_ios_1f449_1f3fc = 2131232039;
    public static final int emoji_ios_1f449_1f3fd = 2131232040;
    public static final int emoji_ios_1f449_1f3fe = 2131232041;
    public static final int emoji_ios_1f449_1f3ff = 2131232042;
    public static final int emoji_ios_1f44a = 2131232043;
    public static final int emoji_ios_1f44a_1f3fb = 2131232044;
    public static final int emoji_ios_1f44a_1f3fc = 2131232045;
    public static final int emoji_ios_1f44a_1f3fd = 2131232046;
    public static final int emoji_ios_1f44a_1f3fe = 2131232047;
    public static final int emoji_ios_1f44a_1f3ff = 2131232048;
    public static final int emoji_ios_1f44b = 2131232049;
    public static final int emoji_ios_1f44b_1f3fb = 2131232050;
    public static final int emoji_ios_1f44b_1f3fc = 2131232051;
    public static final int emoji_ios_1f44b_1f3fd = 2131232052;
    public static final int emoji_ios_1f44b_1f3fe = 2131232053;
    public static final int emoji_ios_1f44b_1f3ff = 2131232054;
    public static final int emoji_ios_1f44c = 2131232055;
    public static final int emoji_ios_1f44c_1f3fb = 2131232056;
    public static final int emoji_ios_1f44c_1f3fc = 2131232057;
    public static final int emoji_ios_1f44c_1f3fd = 2131232058;
    public static final int emoji_ios_1f44c_1f3fe = 2131232059;
    public static final int emoji_ios_1f44c_1f3ff = 2131232060;
    public static final int emoji_ios_1f44d = 2131232061;
    public static final int emoji_ios_1f44d_1f3fb = 2131232062;
    public static final int emoji_ios_1f44d_1f3fc = 2131232063;
    public static final int emoji_ios_1f44d_1f3fd = 2131232064;
    public static final int emoji_ios_1f44d_1f3fe = 2131232065;
    public static final int emoji_ios_1f44d_1f3ff = 2131232066;
    public static final int emoji_ios_1f44e = 2131232067;
    public static final int emoji_ios_1f44e_1f3fb = 2131232068;
    public static final int emoji_ios_1f44e_1f3fc = 2131232069;
    public static final int emoji_ios_1f44e_1f3fd = 2131232070;
    public static final int emoji_ios_1f44e_1f3fe = 2131232071;
    public static final int emoji_ios_1f44e_1f3ff = 2131232072;
    public static final int emoji_ios_1f44f = 2131232073;
    public static final int emoji_ios_1f44f_1f3fb = 2131232074;
    public static final int emoji_ios_1f44f_1f3fc = 2131232075;
    public static final int emoji_ios_1f44f_1f3fd = 2131232076;
    public static final int emoji_ios_1f44f_1f3fe = 2131232077;
    public static final int emoji_ios_1f44f_1f3ff = 2131232078;
    public static final int emoji_ios_1f450 = 2131232079;
    public static final int emoji_ios_1f450_1f3fb = 2131232080;
    public static final int emoji_ios_1f450_1f3fc = 2131232081;
    public static final int emoji_ios_1f450_1f3fd = 2131232082;
    public static final int emoji_ios_1f450_1f3fe = 2131232083;
    public static final int emoji_ios_1f450_1f3ff = 2131232084;
    /**
     * From here to 1f465 each base has a single entry, and the values advance one per code point.
     */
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
    public static final int emoji_ios_1f466 = 2131232106;
    public static final int emoji_ios_1f466_1f3fb = 2131232107;
    public static final int emoji_ios_1f466_1f3fc = 2131232108;
    public static final int emoji_ios_1f466_1f3fd = 2131232109;
    public static final int emoji_ios_1f466_1f3fe = 2131232110;
    public static final int emoji_ios_1f466_1f3ff = 2131232111;
    public static final int emoji_ios_1f467 = 2131232112;
    public static final int emoji_ios_1f467_1f3fb = 2131232113;
    public static final int emoji_ios_1f467_1f3fc = 2131232114;
    public static final int emoji_ios_1f467_1f3fd = 2131232115;
    public static final int emoji_ios_1f467_1f3fe = 2131232116;
    public static final int emoji_ios_1f467_1f3ff = 2131232117;
    public static final int emoji_ios_1f468 = 2131232118;
    public static final int emoji_ios_1f468_1f3fb = 2131232119;
    /**
     * For these sequences the tone modifier goes between the base and the joiner: base, tone,
     * 200d, second code point. Under the 1f3fb tone there are 16 sequences (2131232120 to
     * 2131232135). The next tone, 1f468_1f3fc, is therefore 2131232119 + 17 = 2131232136.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 2131232120;
    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 2131232121;
    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 2131232122;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 2131232123;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 2131232124;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 2131232125;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 2131232126;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 2131232127;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 2131232128;
    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 2131232129;
    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 2131232130;
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 2131232131;
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 2131232132;
    /**
     * The sequences whose second part ends in FE0F sort after those starting with 1f..., because
     * "2" sorts after "1". They close each tone's run.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;
    public static final int emoji_ios_1f468_1f3fc = 2131232136;
    /**
     * The same second code points repeat in the same order under each tone. The offset from the
     * tone entry is therefore constant: 1f33e is the tone's value + 1, 1f373 is + 2, and so on.
     */
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;
}
