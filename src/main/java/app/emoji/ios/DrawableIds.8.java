package app.emoji.ios;

// Resource ids of iOS-style emoji drawables.
public final class DrawableIds {
	/**
	 * The values run consecutively, one higher per field, in declaration order: emoji_ios_1f6f5 is
	 * 2131233105, emoji_ios_1f6f6 is 2131233106, and so on to emoji_ios_2699 at 2131233411. Each
	 * name is "emoji_ios_" plus lowercase hex Unicode code points joined by underscores, and the
	 * fields are sorted as text rather than by number. These are compile-time constants, so Java
	 * copies their values into any class that reads them. A changed value only reaches those
	 * classes once they are recompiled.
	 */
	public static final int emoji_ios_1f6f5 = 2131233105;
	public static final int emoji_ios_1f6f6 = 2131233106;
	public static final int emoji_ios_1f910 = 2131233107;
	public static final int emoji_ios_1f911 = 2131233108;
	public static final int emoji_ios_1f912 = 2131233109;
	public static final int emoji_ios_1f913 = 2131233110;
	public static final int emoji_ios_1f914 = 2131233111;
	public static final int emoji_ios_1f915 = 2131233112;
	public static final int emoji_ios_1f916 = 2131233113;
	public static final int emoji_ios_1f917 = 2131233114;
	public static final int emoji_ios_1f918 = 2131233115;
	/**
	 * A skin-tone variant appends one of the modifiers 1f3fb to 1f3ff to its base and follows it
	 * directly. So 1f918 is 2131233115 and its five tones take 2131233116 to 2131233120.
	 */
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
	 * 1f91d has no tone variants here, so 1f91e follows it at the next value, 2131233146.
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
	 * These are zero-width-joiner sequences (200d) ending in 2640 or 2642 with fe0f. The toned
	 * forms sort ahead of the untoned ones because "1f3f" sorts before "200d" as text. No field
	 * exists for a bare 1f926, so a name built from that code point alone matches nothing here.
	 */
	public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 2131233158;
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
	 * The untoned gendered forms come last in their group. That puts the plain 1f926 female
	 * sequence at 2131233168, twelve places after the first toned one.
	 */
	public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168;
	public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169;
	public static final int emoji_ios_1f927 = 2131233170;
	public static final int emoji_ios_1f928 = 2131233171;
	public static final int emoji_ios_1f929 = 2131233172;
	public static final int emoji_ios_1f92a = 2131233173;
	public static final int emoji_ios_1f92b = 2131233174;
	/**
	 * The table has no fields for 1f92c or 1f92d, and the values skip nothing for them. 1f92b is
	 * 2131233174 and 1f92e is 2131233175.
	 */
	public static final int emoji_ios_1f92e = 2131233175;
	public static final int emoji_ios_1f92f = 2131233176;
	public static final int emoji_ios_1f930 = 2131233177;
	/**
	 * 1f930 has a plain form plus five tones, six values from 2131233177 to 2131233182.
	 */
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
	 * 1f937 follows the same twelve-entry layout as 1f926, 2131233207 to 2131233218, with no bare
	 * 1f937 field.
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
	/**
	 * 1f93a stands alone between the 1f939 and 1f93c groups, and the table has no 1f93b.
	 */
	public static final int emoji_ios_1f93a = 2131233243;
	/**
	 * 1f93c has only its two untoned gendered sequences, with no skin-tone forms.
	 */
	public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244;
	public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245;
	/**
	 * 1f93d and 1f93e each return to the full twelve-entry layout.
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
	public static final int emoji_ios_1f940 = 2131233270;
	public static final int emoji_ios_1f941 = 2131233271;
	public static final int emoji_ios_1f942 = 2131233272;
	public static final int emoji_ios_1f943 = 2131233273;
	public static final int emoji_ios_1f944 = 2131233274;
	public static final int emoji_ios_1f945 = 2131233275;
	/**
	 * The table has no 1f946, so 1f947 takes 2131233276, one past 1f945.
	 */
	public static final int emoji_ios_1f947 = 2131233276;
	public static final int emoji_ios_1f948 = 2131233277;
	public static final int emoji_ios_1f949 = 2131233278;
	public static final int emoji_ios_1f94a = 2131233279;
	public static final int emoji_ios_1f94b = 2131233280;
	public static final int emoji_ios_1f950 = 2131233281;
	public static final int emoji_ios_1f951 = 2131233282;
	public static final int emoji_ios_1f952 = 2131233283;
	public static final int emoji_ios_1f953 = 2131233284;
	public static final int emoji_ios_1f954 = 2131233285;
	public static final int emoji_ios_1f955 = 2131233286;
	public static final int emoji_ios_1f956 = 2131233287;
	public static final int emoji_ios_1f957 = 2131233288;
	public static final int emoji_ios_1f958 = 2131233289;
	public static final int emoji_ios_1f959 = 2131233290;
	public static final int emoji_ios_1f95a = 2131233291;
	public static final int emoji_ios_1f95b = 2131233292;
	public static final int emoji_ios_1f95c = 2131233293;
	public static final int emoji_ios_1f95d = 2131233294;
	public static final int emoji_ios_1f95e = 2131233295;
	/**
	 * The values do not skip across the jump from 1f95e to 1f973. Any code that offsets from a
	 * known value must count only the fields that exist.
	 */
	public static final int emoji_ios_1f973 = 2131233296;
	public static final int emoji_ios_1f974 = 2131233297;
	public static final int emoji_ios_1f975 = 2131233298;
	public static final int emoji_ios_1f976 = 2131233299;
	public static final int emoji_ios_1f97a = 2131233300;
	public static final int emoji_ios_1f980 = 2131233301;
	public static final int emoji_ios_1f981 = 2131233302;
	public static final int emoji_ios_1f982 = 2131233303;
	public static final int emoji_ios_1f983 = 2131233304;
	public static final int emoji_ios_1f984 = 2131233305;
	public static final int emoji_ios_1f985 = 2131233306;
	public static final int emoji_ios_1f986 = 2131233307;
	public static final int emoji_ios_1f987 = 2131233308;
	public static final int emoji_ios_1f988 = 2131233309;
	public static final int emoji_ios_1f989 = 2131233310;
	public static final int emoji_ios_1f98a = 2131233311;
	public static final int emoji_ios_1f98b = 2131233312;
	public static final int emoji_ios_1f98c = 2131233313;
	public static final int emoji_ios_1f98d = 2131233314;
	public static final int emoji_ios_1f98e = 2131233315;
	public static final int emoji_ios_1f98f = 2131233316;
	public static final int emoji_ios_1f990 = 2131233317;
	public static final int emoji_ios_1f991 = 2131233318;
	/**
	 * 1f9c0, 1f9d0, 1f9e7 and 1f9e8 are the only fields between 1f991 and the four-digit code
	 * points.
	 */
	public static final int emoji_ios_1f9c0 = 2131233319;
	public static final int emoji_ios_1f9d0 = 2131233320;
	public static final int emoji_ios_1f9e7 = 2131233321;
	public static final int emoji_ios_1f9e8 = 2131233322;
	/**
	 * Text sorting places the four-digit code point 203c after the five-digit 1f9e8, although 203c
	 * is the smaller number. The numeric order of the code points therefore does not match the
	 * order of the values in this file.
	 */
	public static final int emoji_ios_203c = 2131233323;
	public static final int emoji_ios_2049 = 2131233324;
	public static final int emoji_ios_2122 = 2131233325;
	public static final int emoji_ios_2139 = 2131233326;
	public static final int emoji_ios_2194 = 2131233327;
	public static final int emoji_ios_2195 = 2131233328;
	public static final int emoji_ios_2196 = 2131233329;
	public static final int emoji_ios_2197 = 2131233330;
	public static final int emoji_ios_2198 = 2131233331;
	public static final int emoji_ios_2199 = 2131233332;
	public static final int emoji_ios_21a9 = 2131233333;
	public static final int emoji_ios_21aa = 2131233334;
	public static final int emoji_ios_231a = 2131233335;
	public static final int emoji_ios_231b = 2131233336;
	public static final int emoji_ios_2328 = 2131233337;
	public static final int emoji_ios_23e9 = 2131233338;
	public static final int emoji_ios_23ea = 2131233339;
	public static final int emoji_ios_23eb = 2131233340;
	public static final int emoji_ios_23ec = 2131233341;
	public static final int emoji_ios_23ed = 2131233342;
	public static final int emoji_ios_23ee = 2131233343;
	public static final int emoji_ios_23ef = 2131233344;
	public static final int emoji_ios_23f0 = 2131233345;
	public static final int emoji_ios_23f1 = 2131233346;
	public static final int emoji_ios_23f2 = 2131233347;
	public static final int emoji_ios_23f3 = 2131233348;
	public static final int emoji_ios_23f8 = 2131233349;
	public static final int emoji_ios_23f9 = 2131233350;
	public static final int emoji_ios_23fa = 2131233351;
	public static final int emoji_ios_24c2 = 2131233352;
	public static final int emoji_ios_25aa = 2131233353;
	public static final int emoji_ios_25ab = 2131233354;
	public static final int emoji_ios_25b6 = 2131233355;
	public static final int emoji_ios_25c0 = 2131233356;
	public static final int emoji_ios_25fb = 2131233357;
	public static final int emoji_ios_25fc = 2131233358;
	public static final int emoji_ios_25fd = 2131233359;
	public static final int emoji_ios_25fe = 2131233360;
	/**
	 * The four-digit names carry no fe0f suffix, so a sequence that includes one matches no field
	 * here.
	 */
	public static final int emoji_ios_2600 = 2131233361;
	public static final int emoji_ios_2601 = 2131233362;
	public static final int emoji_ios_2602 = 2131233363;
	public static final int emoji_ios_2603 = 2131233364;
	public static final int emoji_ios_2604 = 2131233365;
	public static final int emoji_ios_260e = 2131233366;
	public static final int emoji_ios_2611 = 2131233367;
	public static final int emoji_ios_2614 = 2131233368;
	public static final int emoji_ios_2615 = 2131233369;
	public static final int emoji_ios_2618 = 2131233370;
	public static final int emoji_ios_261d = 2131233371;
	/**
	 * 261d is the only four-digit code point with skin-tone variants in this table, at 2131233372
	 * to 2131233376 after the base at 2131233371.
	 */
	public static final int emoji_ios_261d_1f3fb = 2131233372;
	public static final int emoji_ios_261d_1f3fc = 2131233373;
	public static final int emoji_ios_261d_1f3fd = 2131233374;
	public static final int emoji_ios_261d_1f3fe = 2131233375;
	public static final int emoji_ios_261d_1f3ff = 2131233376;
	public static final int emoji_ios_2620 = 2131233377;
	public static final int emoji_ios_2622 = 2131233378;
	public static final int emoji_ios_2623 = 2131233379;
	public static final int emoji_ios_2626 = 2131233380;
	public static final int emoji_ios_262a = 2131233381;
	public static final int emoji_ios_262e = 2131233382;
	public static final int emoji_ios_262f = 2131233383;
	public static final int emoji_ios_2638 = 2131233384;
	public static final int emoji_ios_2639 = 2131233385;
	public static final int emoji_ios_263a = 2131233386;
	/**
	 * The twelve code points 2648 to 2653 run without gaps, taking values 2131233387 to
	 * 2131233398.
	 */
	public static final int emoji_ios_2648 = 2131233387;
	public static final int emoji_ios_2649 = 2131233388;
	public static final int emoji_ios_264a = 2131233389;
	public static final int emoji_ios_264b = 2131233390;
	public static final int emoji_ios_264c = 2131233391;
	public static final int emoji_ios_264d = 2131233392;
	public static final int emoji_ios_264e = 2131233393;
	public static final int emoji_ios_264f = 2131233394;
	public static final int emoji_ios_2650 = 2131233395;
	public static final int emoji_ios_2651 = 2131233396;
	public static final int emoji_ios_2652 = 2131233397;
	public static final int emoji_ios_2653 = 2131233398;
	/**
	 * The code points from 2660 onward are not contiguous. Their values stay consecutive, up to
	 * 2131233411 for 2699.
	 */
	public static final int emoji_ios_2660 = 2131233399;
	public static final int emoji_ios_2663 = 2131233400;
	public static final int emoji_ios_2665 = 2131233401;
	public static final int emoji_ios_2666 = 2131233402;
	public static final int emoji_ios_2668 = 2131233403;
	public static final int emoji_ios_267b = 2131233404;
	public static final int emoji_ios_267f = 2131233405;
	public static final int emoji_ios_2692 = 2131233406;
	public static final int emoji_ios_2693 = 2131233407;
	public static final int emoji_ios_2694 = 2131233408;
	public static final int emoji_ios_2696 = 2131233409;
	public static final int emoji_ios_2697 = 2131233410;
	public static final int emoji_ios_2699 = 2131233411;

}
