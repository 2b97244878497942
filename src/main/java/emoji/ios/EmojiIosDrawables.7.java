package emoji.ios;

// Drawable resource IDs of the iOS-style emoji images, named after their code points,
// including skin-tone and gender-sequence variants.
public final class EmojiIosDrawables {
    /**
     * Each name is "emoji_ios_" followed by the sequence's code points in lowercase hex, joined by
     * underscores, with U+FE0F kept where the sequence has it. A lookup has to build names exactly
     * this way. For example, U+1F6B4 U+1F3FD U+200D U+2640 U+FE0F becomes
     * emoji_ios_1f6b4_1f3fd_200d_2640_fe0f, which is 2131233035. These are compile-time constants,
     * so Java copies the values into every class that reads them. A changed value only reaches
     * callers after they are recompiled.
     */
    public static final int emoji_ios_1f680 = 2131232966;
    public static final int emoji_ios_1f681 = 2131232967;
    public static final int emoji_ios_1f682 = 2131232968;
    public static final int emoji_ios_1f683 = 2131232969;
    public static final int emoji_ios_1f684 = 2131232970;
    public static final int emoji_ios_1f685 = 2131232971;
    public static final int emoji_ios_1f686 = 2131232972;
    public static final int emoji_ios_1f687 = 2131232973;
    public static final int emoji_ios_1f688 = 2131232974;
    public static final int emoji_ios_1f689 = 2131232975;
    public static final int emoji_ios_1f68a = 2131232976;
    public static final int emoji_ios_1f68b = 2131232977;
    public static final int emoji_ios_1f68c = 2131232978;
    public static final int emoji_ios_1f68d = 2131232979;
    public static final int emoji_ios_1f68e = 2131232980;
    public static final int emoji_ios_1f68f = 2131232981;
    public static final int emoji_ios_1f690 = 2131232982;
    public static final int emoji_ios_1f691 = 2131232983;
    public static final int emoji_ios_1f692 = 2131232984;
    public static final int emoji_ios_1f693 = 2131232985;
    public static final int emoji_ios_1f694 = 2131232986;
    public static final int emoji_ios_1f695 = 2131232987;
    public static final int emoji_ios_1f696 = 2131232988;
    public static final int emoji_ios_1f697 = 2131232989;
    public static final int emoji_ios_1f698 = 2131232990;
    public static final int emoji_ios_1f699 = 2131232991;
    public static final int emoji_ios_1f69a = 2131232992;
    public static final int emoji_ios_1f69b = 2131232993;
    public static final int emoji_ios_1f69c = 2131232994;
    public static final int emoji_ios_1f69d = 2131232995;
    public static final int emoji_ios_1f69e = 2131232996;
    public static final int emoji_ios_1f69f = 2131232997;
    public static final int emoji_ios_1f6a0 = 2131232998;
    public static final int emoji_ios_1f6a1 = 2131232999;
    public static final int emoji_ios_1f6a2 = 2131233000;
    public static final int emoji_ios_1f6a3 = 2131233001;
    /**
     * Skin-tone variants append one of U+1F3FB to U+1F3FF to the base code point. The female form
     * then adds U+200D U+2640 U+FE0F after the tone. Values rise by one in name order, so each
     * toned female form sits right after its plain toned form.
     */
    public static final int emoji_ios_1f6a3_1f3fb = 2131233002;
    public static final int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003;
    public static final int emoji_ios_1f6a3_1f3fc = 2131233004;
    public static final int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005;
    public static final int emoji_ios_1f6a3_1f3fd = 2131233006;
    public static final int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007;
    public static final int emoji_ios_1f6a3_1f3fe = 2131233008;
    public static final int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 2131233009;
    public static final int emoji_ios_1f6a3_1f3ff = 2131233010;
    public static final int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 2131233011;
    /**
     * The untoned female form sorts after all toned ones because "200d" compares greater than
     * "1f3f…". That is why it ends this group even though it has no tone.
     */
    public static final int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012;
    /**
     * This sequence only has female variants; no name ends in 2642. A lookup for the male form of
     * 1f6a3, 1f6b4, 1f6b5 or 1f6b6 finds no field here.
     */
    public static final int emoji_ios_1f6a4 = 2131233013;
    public static final int emoji_ios_1f6a5 = 2131233014;
    public static final int emoji_ios_1f6a6 = 2131233015;
    public static final int emoji_ios_1f6a7 = 2131233016;
    public static final int emoji_ios_1f6a8 = 2131233017;
    public static final int emoji_ios_1f6a9 = 2131233018;
    public static final int emoji_ios_1f6aa = 2131233019;
    public static final int emoji_ios_1f6ab = 2131233020;
    public static final int emoji_ios_1f6ac = 2131233021;
    public static final int emoji_ios_1f6ad = 2131233022;
    public static final int emoji_ios_1f6ae = 2131233023;
    public static final int emoji_ios_1f6af = 2131233024;
    public static final int emoji_ios_1f6b0 = 2131233025;
    public static final int emoji_ios_1f6b1 = 2131233026;
    public static final int emoji_ios_1f6b2 = 2131233027;
    public static final int emoji_ios_1f6b3 = 2131233028;
    public static final int emoji_ios_1f6b4 = 2131233029;
    public static final int emoji_ios_1f6b4_1f3fb = 2131233030;
    public static final int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 2131233031;
    public static final int emoji_ios_1f6b4_1f3fc = 2131233032;
    public static final int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 2131233033;
    public static final int emoji_ios_1f6b4_1f3fd = 2131233034;
    public static final int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 2131233035;
    public static final int emoji_ios_1f6b4_1f3fe = 2131233036;
    public static final int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 2131233037;
    public static final int emoji_ios_1f6b4_1f3ff = 2131233038;
    public static final int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 2131233039;
    public static final int emoji_ios_1f6b4_200d_2640_fe0f = 2131233040;
    public static final int emoji_ios_1f6b5 = 2131233041;
    public static final int emoji_ios_1f6b5_1f3fb = 2131233042;
    public static final int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 2131233043;
    public static final int emoji_ios_1f6b5_1f3fc = 2131233044;
    public static final int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 2131233045;
    public static final int emoji_ios_1f6b5_1f3fd = 2131233046;
    public static final int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 2131233047;
    public static final int emoji_ios_1f6b5_1f3fe = 2131233048;
    public static final int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 2131233049;
    public static final int emoji_ios_1f6b5_1f3ff = 2131233050;
    public static final int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 2131233051;
    public static final int emoji_ios_1f6b5_200d_2640_fe0f = 2131233052;
    public static final int emoji_ios_1f6b6 = 2131233053;
    public static final int emoji_ios_1f6b6_1f3fb = 2131233054;
    public static final int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 2131233055;
    public static final int emoji_ios_1f6b6_1f3fc = 2131233056;
    public static final int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 2131233057;
    public static final int emoji_ios_1f6b6_1f3fd = 2131233058;
    public static final int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 2131233059;
    public static final int emoji_ios_1f6b6_1f3fe = 2131233060;
    public static final int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 2131233061;
    public static final int emoji_ios_1f6b6_1f3ff = 2131233062;
    public static final int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 2131233063;
    public static final int emoji_ios_1f6b6_200d_2640_fe0f = 2131233064;
    public static final int emoji_ios_1f6b7 = 2131233065;
    public static final int emoji_ios_1f6b8 = 2131233066;
    public static final int emoji_ios_1f6b9 = 2131233067;
    public static final int emoji_ios_1f6ba = 2131233068;
    public static final int emoji_ios_1f6bb = 2131233069;
    public static final int emoji_ios_1f6bc = 2131233070;
    public static final int emoji_ios_1f6bd = 2131233071;
    public static final int emoji_ios_1f6be = 2131233072;
    public static final int emoji_ios_1f6bf = 2131233073;
    public static final int emoji_ios_1f6c0 = 2131233074;
    /**
     * 1f6c0 has skin tones but no gendered forms. A gendered name built from it matches no field.
     */
    public static final int emoji_ios_1f6c0_1f3fb = 2131233075;
    public static final int emoji_ios_1f6c0_1f3fc = 2131233076;
    public static final int emoji_ios_1f6c0_1f3fd = 2131233077;
    public static final int emoji_ios_1f6c0_1f3fe = 2131233078;
    public static final int emoji_ios_1f6c0_1f3ff = 2131233079;
    public static final int emoji_ios_1f6c1 = 2131233080;
    public static final int emoji_ios_1f6c2 = 2131233081;
    public static final int emoji_ios_1f6c3 = 2131233082;
    public static final int emoji_ios_1f6c4 = 2131233083;
    public static final int emoji_ios_1f6c5 = 2131233084;
    /**
     * Code points jump from 1f6c5 to 1f6cb, but the values stay consecutive: 2131233084 and then
     * 2131233085. A value cannot be found by adding a code-point offset to another value.
     */
    public static final int emoji_ios_1f6cb = 2131233085;
    public static final int emoji_ios_1f6cc = 2131233086;
    public static final int emoji_ios_1f6cd = 2131233087;
    public static final int emoji_ios_1f6ce = 2131233088;
    public static final int emoji_ios_1f6cf = 2131233089;
    public static final int emoji_ios_1f6d0 = 2131233090;
    public static final int emoji_ios_1f6d1 = 2131233091;
    public static final int emoji_ios_1f6d2 = 2131233092;
    /**
     * The same applies here. 1f6d2 is 2131233092 and 1f6e0 is 2131233093, a code-point step of 14
     * for a value step of 1. From here on 1f6e5 to 1f6e9 and 1f6ec to 1f6f0 are also single steps.
     */
    public static final int emoji_ios_1f6e0 = 2131233093;
    public static final int emoji_ios_1f6e1 = 2131233094;
    public static final int emoji_ios_1f6e2 = 2131233095;
    public static final int emoji_ios_1f6e3 = 2131233096;
    public static final int emoji_ios_1f6e4 = 2131233097;
    public static final int emoji_ios_1f6e5 = 2131233098;
    public static final int emoji_ios_1f6e9 = 2131233099;
    public static final int emoji_ios_1f6eb = 2131233100;
    public static final int emoji_ios_1f6ec = 2131233101;
    public static final int emoji_ios_1f6f0 = 2131233102;
    public static final int emoji_ios_1f6f3 = 2131233103;
    public static final int emoji_ios_1f6f4 = 2131233104;
    public static final int emoji_ios_1f6f5 = 2131233105;
    public static final int emoji_ios_1f6f6 = 2131233106;
    /**
     * The values go straight from 1f6f6 (2131233106) to 1f910 (2131233107), so even a block change
     * in code points is not reflected in the numbering.
     */
    public static final int emoji_ios_1f910 = 2131233107;
    public static final int emoji_ios_1f911 = 2131233108;
    public static final int emoji_ios_1f912 = 2131233109;
    public static final int emoji_ios_1f913 = 2131233110;
    public static final int emoji_ios_1f914 = 2131233111;
    public static final int emoji_ios_1f915 = 2131233112;
    public static final int emoji_ios_1f916 = 2131233113;
    public static final int emoji_ios_1f917 = 2131233114;
    public static final int emoji_ios_1f918 = 2131233115;
    public static final int emoji_ios_1f918_1f3fb = 2131233116;
    public static final int emoji_ios_1f918_1f3fc = 2131233117;
    public static final int emoji_ios_1f918_1f3fd = 2131233118;
    public static final int emoji_ios_1f918_1f3fe = 2131233119;
    public static final int emoji_ios_1f918_1f3ff = 2131233120;
    public static final int emoji_ios_1f919 = 2131233121;
    public static final int emoji_ios_1f919_1f3fb = 2131233122;
    public static final int emoji_ios_1f919_1f3fc = 2131233123;
    public static final int emoji_ios_1f919_1f3fd = 2131233124;
    public static final int emoji_ios_1f919_1f3fe = 2131233125;
    public static final int emoji_ios_1f919_1f3ff = 2131233126;
    public static final int emoji_ios_1f91a = 2131233127;
    public static final int emoji_ios_1f91a_1f3fb = 2131233128;
    public static final int emoji_ios_1f91a_1f3fc = 2131233129;
    public static final int emoji_ios_1f91a_1f3fd = 2131233130;
    public static final int emoji_ios_1f91a_1f3fe = 2131233131;
    public static final int emoji_ios_1f91a_1f3ff = 2131233132;
    public static final int emoji_ios_1f91b = 2131233133;
    public static final int emoji_ios_1f91b_1f3fb = 2131233134;
    public static final int emoji_ios_1f91b_1f3fc = 2131233135;
    public static final int emoji_ios_1f91b_1f3fd = 2131233136;
    public static final int emoji_ios_1f91b_1f3fe = 2131233137;
    public static final int emoji_ios_1f91b_1f3ff = 2131233138;
    public static final int emoji_ios_1f91c = 2131233139;
    public static final int emoji_ios_1f91c_1f3fb = 2131233140;
    public static final int emoji_ios_1f91c_1f3fc = 2131233141;
    public static final int emoji_ios_1f91c_1f3fd = 2131233142;
    public static final int emoji_ios_1f91c_1f3fe = 2131233143;
    public static final int emoji_ios_1f91c_1f3ff = 2131233144;
    /**
     * 1f91d has only its plain form, unlike its neighbours. A name with a skin-tone suffix built
     * from it matches no field.
     */
    public static final int emoji_ios_1f91d = 2131233145;
    public static final int emoji_ios_1f91e = 2131233146;
    public static final int emoji_ios_1f91e_1f3fb = 2131233147;
    public static final int emoji_ios_1f91e_1f3fc = 2131233148;
    public static final int emoji_ios_1f91e_1f3fd = 2131233149;
    public static final int emoji_ios_1f91e_1f3fe = 2131233150;
    public static final int emoji_ios_1f91e_1f3ff = 2131233151;
    public static final int emoji_ios_1f920 = 2131233152;
    public static final int emoji_ios_1f921 = 2131233153;
    public static final int emoji_ios_1f922 = 2131233154;
    public static final int emoji_ios_1f923 = 2131233155;
    public static final int emoji_ios_1f924 = 2131233156;
    public static final int emoji_ios_1f925 = 2131233157;
    /**
     * 1f926 has no plain field and no toned field without a gender. Only the forms ending in
     * 200d_2640_fe0f or 200d_2642_fe0f exist. A lookup on the bare code point 1f926 finds nothing.
     * The same holds for 1f937, 1f938, 1f939, 1f93d and 1f93e below.
     */
    public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 2131233158;
    /**
     * Within each tone, the female form (2640) comes before the male form (2642), following the
     * name order the values rise in.
     */
    public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 2131233159;
    public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 2131233160;
    public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 2131233161;
    public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 2131233162;
    public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 2131233163;
    public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 2131233164;
    public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 2131233165;
    public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 2131233166;
    public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 2131233167;
    /**
     * The two untoned gendered forms again sort after every toned pair, ending the 1f926 group at
     * 2131233169.
     */
    public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168;
    public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169;
    public static final int emoji_ios_1f927 = 2131233170;
    /**
     * The values jump here from 2131233170 to 2131233177, a step of seven where every other
     * neighbouring pair in this class differs by one. Nothing may assume the values run without a
     * break across the whole class.
     */
    public static final int emoji_ios_1f930 = 2131233177;
    public static final int emoji_ios_1f930_1f3fb = 2131233178;
    public static final int emoji_ios_1f930_1f3fc = 2131233179;
    public static final int emoji_ios_1f930_1f3fd = 2131233180;
    public static final int emoji_ios_1f930_1f3fe = 2131233181;
    public static final int emoji_ios_1f930_1f3ff = 2131233182;
    public static final int emoji_ios_1f933 = 2131233183;
    public static final int emoji_ios_1f933_1f3fb = 2131233184;
    public static final int emoji_ios_1f933_1f3fc = 2131233185;
    public static final int emoji_ios_1f933_1f3fd = 2131233186;
    public static final int emoji_ios_1f933_1f3fe = 2131233187;
    public static final int emoji_ios_1f933_1f3ff = 2131233188;
    public static final int emoji_ios_1f934 = 2131233189;
    public static final int emoji_ios_1f934_1f3fb = 2131233190;
    public static final int emoji_ios_1f934_1f3fc = 2131233191;
    public static final int emoji_ios_1f934_1f3fd = 2131233192;
    public static final int emoji_ios_1f934_1f3fe = 2131233193;
    public static final int emoji_ios_1f934_1f3ff = 2131233194;
    public static final int emoji_ios_1f935 = 2131233195;
    public static final int emoji_ios_1f935_1f3fb = 2131233196;
    public static final int emoji_ios_1f935_1f3fc = 2131233197;
    public static final int emoji_ios_1f935_1f3fd = 2131233198;
    public static final int emoji_ios_1f935_1f3fe = 2131233199;
    public static final int emoji_ios_1f935_1f3ff = 2131233200;
    public static final int emoji_ios_1f936 = 2131233201;
    public static final int emoji_ios_1f936_1f3fb = 2131233202;
    public static final int emoji_ios_1f936_1f3fc = 2131233203;
    public static final int emoji_ios_1f936_1f3fd = 2131233204;
    public static final int emoji_ios_1f936_1f3fe = 2131233205;
    public static final int emoji_ios_1f936_1f3ff = 2131233206;
    /**
     * 1f937 repeats the layout of 1f926: five tones times two genders, then the two untoned
     * genders. That gives twelve consecutive values, 2131233207 to 2131233218.
     */
    public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 2131233207;
    public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 2131233208;
    public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 2131233209;
    public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 2131233210;
    public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 2131233211;
    public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 2131233212;
    public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 2131233213;
    public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 2131233214;
    public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 2131233215;
    public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 2131233216;
    public static final int emoji_ios_1f937_200d_2640_fe0f = 2131233217;
    public static final int emoji_ios_1f937_200d_2642_fe0f = 2131233218;
    public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 2131233219;
    public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 2131233220;
    public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 2131233221;
    public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 2131233222;
    public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 2131233223;
    public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 2131233224;
    public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 2131233225;
    public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 2131233226;
    public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 2131233227;
    public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 2131233228;
    public static final int emoji_ios_1f938_200d_2640_fe0f = 2131233229;
    public static final int emoji_ios_1f938_200d_2642_fe0f = 2131233230;
    public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 2131233231;
    public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 2131233232;
    public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 2131233233;
    public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 2131233234;
    public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 2131233235;
    public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 2131233236;
    public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 2131233237;
    public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 2131233238;
    public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 2131233239;
    public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 2131233240;
    public static final int emoji_ios_1f939_200d_2640_fe0f = 2131233241;
    public static final int emoji_ios_1f939_200d_2642_fe0f = 2131233242;
    public static final int emoji_ios_1f93a = 2131233243;
    /**
     * 1f93c has gendered forms but no skin tones and no plain form. A lookup with a tone suffix or
     * the bare code point matches nothing.
     */
    public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;
    public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;
    /**
     * 1f93d and 1f93e follow the same twelve-value layout as 1f926. For example, 1f93d runs from
     * 2131233246 to 2131233257.
     */
    public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 2131233246;
    public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 2131233247;
    public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 2131233248;
    public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 2131233249;
    public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 2131233250;
    public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 2131233251;
    public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 2131233252;
    public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 2131233253;
    public static final int emoji_ios_1f93d_1f3ff_200d_2640_fe0f = 2131233254;
    public static final int emoji_ios_1f93d_1f3ff_200d_2642_fe0f = 2131233255;
    public static final int emoji_ios_1f93d_200d_2640_fe0f = 2131233256;
    public static final int emoji_ios_1f93d_200d_2642_fe0f = 2131233257;
    public static final int emoji_ios_1f93e_1f3fb_200d_2640_fe0f = 2131233258;
    public static final int emoji_ios_1f93e_1f3fb_200d_2642_fe0f = 2131233259;
    public static final int emoji_ios_1f93e_1f3fc_200d_2640_fe0f = 2131233260;
    public static final int emoji_ios_1f93e_1f3fc_200d_2642_fe0f = 2131233261;
    public static final int emoji_ios_1f93e_1f3fd_200d_2640_fe0f = 2131233262;
    public static final int emoji_ios_1f93e_1f3fd_200d_2642_fe0f = 2131233263;
    public static final int emoji_ios_1f93e_1f3fe_200d_2640_fe0f = 2131233264;
    public static final int emoji_ios_1f93e_1f3fe_200d_2642_fe0f = 2131233265;
    public static final int emoji_ios_1f93e_1f3ff_200d_2640_fe0f = 2131233266;
    public static final int emoji_ios_1f93e_1f3ff_200d_2642_fe0f = 2131233267;
    public static final int emoji_ios_1f93e_200d_2640_fe0f = 2131233268;
    public static final int emoji_ios_1f93e_200d_2642_fe0f = 2131233269;
    /**
     * This plain sequence resumes after the gendered blocks. Its value continues directly from the
     * last 1f93e form, 2131233269.
     */
    public static final int emoji_ios_1f940 = 2131233270;
    public static final int emoji_ios_1f941 = 2131233271;
    public static final int emoji_ios_1f942 = 2131233272;
}
