package app.emoji.ios7;

// Drawable resource IDs for iOS style emoji. These constants cover the emoji from the 1F91A to 1F9E8
// code points, plus a run of symbol emoji from 203C to 26F9.
public final class DrawableIds {

    /**
     * A name is emoji_ios_ followed by each code point of the sequence in lowercase hex, joined by
     * underscores. For example, U+1F91B U+1F3FB becomes emoji_ios_1f91b_1f3fb. The values 1f3fb to
     * 1f3ff are the five Unicode skin tone modifiers. The 1F91A run starts here at its 1f3fd tone,
     * so this class has no plain 1f91a field and no 1f3fb or 1f3fc form of it.
     */
    public final static int emoji_ios_1f91a_1f3fd = 2131233130;
    public final static int emoji_ios_1f91a_1f3fe = 2131233131;
    public final static int emoji_ios_1f91a_1f3ff = 2131233132;
    /**
     * A base with skin tones comes as six fields in a row: the plain code point, then 1f3fb
     * through 1f3ff. Tone k, counting 1f3fb as 0, therefore sits at the base ID plus k + 1. For
     * example, 1f91b is 2131233133 and 1f91b_1f3fd is 2131233136. The offset holds only where all
     * six fields exist, as for 1f91b, 1f91c, 1f91e, 1f930, 1f933 to 1f936 and 261d. The code point
     * 1f91d has no tones.
     */
    public final static int emoji_ios_1f91b               = 2131233133;
    public final static int emoji_ios_1f91b_1f3fb          = 2131233134;
    public final static int emoji_ios_1f91b_1f3fc          = 2131233135;
    public final static int emoji_ios_1f91b_1f3fd          = 2131233136;
    public final static int emoji_ios_1f91b_1f3fe          = 2131233137;
    public final static int emoji_ios_1f91b_1f3ff          = 2131233138;
    public final static int emoji_ios_1f91c               = 2131233139;
    public final static int emoji_ios_1f91c_1f3fb          = 2131233140;
    public final static int emoji_ios_1f91c_1f3fc          = 2131233141;
    public final static int emoji_ios_1f91c_1f3fd          = 2131233142;
    public final static int emoji_ios_1f91c_1f3fe          = 2131233143;
    public final static int emoji_ios_1f91c_1f3ff          = 2131233144;
    public final static int emoji_ios_1f91d                = 2131233145;
    public final static int emoji_ios_1f91e                = 2131233146;
    public final static int emoji_ios_1f91e_1f3fb           = 2131233147;
    public final static int emoji_ios_1f91e_1f3fc           = 2131233148;
    public final static int emoji_ios_1f91e_1f3fd           = 2131233149;
    public final static int emoji_ios_1f91e_1f3fe           = 2131233150;
    public final static int emoji_ios_1f91e_1f3ff           = 2131233151;
    public final static int emoji_ios_1f920                 = 2131233152;
    public final static int emoji_ios_1f921                 = 2131233153;
    public final static int emoji_ios_1f922                 = 2131233154;
    public final static int emoji_ios_1f923                 = 2131233155;
    public final static int emoji_ios_1f924                 = 2131233156;
    public final static int emoji_ios_1f925                 = 2131233157;
    /**
     * Gender sequences read as the base, an optional tone, 200d (zero width joiner), then 2640 or
     * 2642, then fe0f. Within a tone, 2640 always comes before 2642. Since 1f3fb sorts ahead of
     * 200d, all ten toned fields come before the untoned pair. For 1f926 the toned fields take
     * 2131233158 to 2131233167, and the untoned female and male forms follow at 2131233168 and
     * 2131233169.
     */
    public final static int emoji_ios_1f926_1f3fb_200d_2640_fe0f    = 2131233158;
    public final static int emoji_ios_1f926_1f3fb_200d_2642_fe0f    = 2131233159;
    public final static int emoji_ios_1f926_1f3fc_200d_2640_fe0f    = 2131233160;
    public final static int emoji_ios_1f926_1f3fc_200d_2642_fe0f    = 2131233161;
    public final static int emoji_ios_1f926_1f3fd_200d_2640_fe0f    = 2131233162;
    public final static int emoji_ios_1f926_1f3fd_200d_2642_fe0f    = 2131233163;
    public final static int emoji_ios_1f926_1f3fe_200d_2640_fe0f    = 2131233164;
    public final static int emoji_ios_1f926_1f3fe_200d_2642_fe0f    = 2131233165;
    public final static int emoji_ios_1f926_1f3ff_200d_2640_fe0f    = 2131233166;
    public final static int emoji_ios_1f926_1f3ff_200d_2642_fe0f    = 2131233167;
    public final static int emoji_ios_1f926_200d_2640_fe0f           = 2131233168;
    public final static int emoji_ios_1f926_200d_2642_fe0f           = 2131233169;
    public final static int emoji_ios_1f927                          = 2131233170;
    public final static int emoji_ios_1f928                          = 2131233171;
    public final static int emoji_ios_1f929                          = 2131233172;
    public final static int emoji_ios_1f92a                          = 2131233173;
    public final static int emoji_ios_1f92b                          = 2131233174;
    /**
     * Code points with no field cost no IDs. Here 1f92b at 2131233174 is followed directly by
     * 1f92e at 2131233175, so the hex gap between names says nothing about the gap between values.
     * The same holds from 1f930 to 1f933, 1f945 to 1f947, 1f94b to 1f950, 1f95e to 1f973 and 1f991
     * to 1f9c0.
     */
    public final static int emoji_ios_1f92e                          = 2131233175;
    public final static int emoji_ios_1f92f                          = 2131233176;
    public final static int emoji_ios_1f930                          = 2131233177;
    public final static int emoji_ios_1f930_1f3fb                    = 2131233178;
    public final static int emoji_ios_1f930_1f3fc                    = 2131233179;
    public final static int emoji_ios_1f930_1f3fd                    = 2131233180;
    public final static int emoji_ios_1f930_1f3fe                    = 2131233181;
    public final static int emoji_ios_1f930_1f3ff                    = 2131233182;
    public final static int emoji_ios_1f933                          = 2131233183;
    public final static int emoji_ios_1f933_1f3fb                    = 2131233184;
    public final static int emoji_ios_1f933_1f3fc                    = 2131233185;
    public final static int emoji_ios_1f933_1f3fd                    = 2131233186;
    public final static int emoji_ios_1f933_1f3fe                    = 2131233187;
    public final static int emoji_ios_1f933_1f3ff                    = 2131233188;
    public final static int emoji_ios_1f934                          = 2131233189;
    public final static int emoji_ios_1f934_1f3fb                    = 2131233190;
    public final static int emoji_ios_1f934_1f3fc                    = 2131233191;
    public final static int emoji_ios_1f934_1f3fd                    = 2131233192;
    public final static int emoji_ios_1f934_1f3fe                    = 2131233193;
    public final static int emoji_ios_1f934_1f3ff                    = 2131233194;
    public final static int emoji_ios_1f935                          = 2131233195;
    public final static int emoji_ios_1f935_1f3fb                    = 2131233196;
    public final static int emoji_ios_1f935_1f3fc                    = 2131233197;
    public final static int emoji_ios_1f935_1f3fd                    = 2131233198;
    public final static int emoji_ios_1f935_1f3fe                    = 2131233199;
    public final static int emoji_ios_1f935_1f3ff                    = 2131233200;
    public final static int emoji_ios_1f936                          = 2131233201;
    public final static int emoji_ios_1f936_1f3fb                    = 2131233202;
    public final static int emoji_ios_1f936_1f3fc                    = 2131233203;
    public final static int emoji_ios_1f936_1f3fd                    = 2131233204;
    public final static int emoji_ios_1f936_1f3fe                    = 2131233205;
    public final static int emoji_ios_1f936_1f3ff                    = 2131233206;
    /**
     * Like 1f926, the code points 1f937, 1f938, 1f939, 1f93d and 1f93e appear only inside gender
     * sequences. A lookup for the bare code point finds no field in this class.
     */
    public final static int emoji_ios_1f937_1f3fb_200d_2640_fe0f    = 2131233207;
    public final static int emoji_ios_1f937_1f3fb_200d_2642_fe0f    = 2131233208;
    public final static int emoji_ios_1f937_1f3fc_200d_2640_fe0f    = 2131233209;
    public final static int emoji_ios_1f937_1f3fc_200d_2642_fe0f    = 2131233210;
    public final static int emoji_ios_1f937_1f3fd_200d_2640_fe0f    = 2131233211;
    public final static int emoji_ios_1f937_1f3fd_200d_2642_fe0f    = 2131233212;
    public final static int emoji_ios_1f937_1f3fe_200d_2640_fe0f    = 2131233213;
    public final static int emoji_ios_1f937_1f3fe_200d_2642_fe0f    = 2131233214;
    public final static int emoji_ios_1f937_1f3ff_200d_2640_fe0f    = 2131233215;
    public final static int emoji_ios_1f937_1f3ff_200d_2642_fe0f    = 2131233216;
    public final static int emoji_ios_1f937_200d_2640_fe0f           = 2131233217;
    public final static int emoji_ios_1f937_200d_2642_fe0f           = 2131233218;
    public final static int emoji_ios_1f938_1f3fb_200d_2640_fe0f    = 2131233219;
    public final static int emoji_ios_1f938_1f3fb_200d_2642_fe0f    = 2131233220;
    public final static int emoji_ios_1f938_1f3fc_200d_2640_fe0f    = 2131233221;
    public final static int emoji_ios_1f938_1f3fc_200d_2642_fe0f    = 2131233222;
    public final static int emoji_ios_1f938_1f3fd_200d_2640_fe0f    = 2131233223;
    public final static int emoji_ios_1f938_1f3fd_200d_2642_fe0f    = 2131233224;
    public final static int emoji_ios_1f938_1f3fe_200d_2640_fe0f    = 2131233225;
    public final static int emoji_ios_1f938_1f3fe_200d_2642_fe0f    = 2131233226;
    public final static int emoji_ios_1f938_1f3ff_200d_2640_fe0f    = 2131233227;
    public final static int emoji_ios_1f938_1f3ff_200d_2642_fe0f    = 2131233228;
    public final static int emoji_ios_1f938_200d_2640_fe0f           = 2131233229;
    public final static int emoji_ios_1f938_200d_2642_fe0f           = 2131233230;
    public final static int emoji_ios_1f939_1f3fb_200d_2640_fe0f    = 2131233231;
    public final static int emoji_ios_1f939_1f3fb_200d_2642_fe0f    = 2131233232;
    public final static int emoji_ios_1f939_1f3fc_200d_2640_fe0f    = 2131233233;
    public final static int emoji_ios_1f939_1f3fc_200d_2642_fe0f    = 2131233234;
    public final static int emoji_ios_1f939_1f3fd_200d_2640_fe0f    = 2131233235;
    public final static int emoji_ios_1f939_1f3fd_200d_2642_fe0f    = 2131233236;
    public final static int emoji_ios_1f939_1f3fe_200d_2640_fe0f    = 2131233237;
    public final static int emoji_ios_1f939_1f3fe_200d_2642_fe0f    = 2131233238;
    public final static int emoji_ios_1f939_1f3ff_200d_2640_fe0f    = 2131233239;
    public final static int emoji_ios_1f939_1f3ff_200d_2642_fe0f    = 2131233240;
    public final static int emoji_ios_1f939_200d_2640_fe0f           = 2131233241;
    public final static int emoji_ios_1f939_200d_2642_fe0f           = 2131233242;
    /**
     * The code point 1f93a stands alone between the gender groups of 1f939 and 1f93c, with no
     * tones or gender forms.
     */
    public final static int emoji_ios_1f93a                          = 2131233243;
    /**
     * The code point 1f93c has only the untoned female and male sequences here. No field pairs it
     * with a skin tone modifier.
     */
    public final static int emoji_ios_1f93c_200d_2640_fe0f           = 2131233244;
    public final static int emoji_ios_1f93c_200d_2642_fe0f           = 2131233245;
    public final static int emoji_ios_1f93d_1f3fb_200d_2640_fe0f    = 2131233246;
    public final static int emoji_ios_1f93d_1f3fb_200d_2642_fe0f    = 2131233247;
    public final static int emoji_ios_1f93d_1f3fc_200d_2640_fe0f    = 2131233248;
    public final static int emoji_ios_1f93d_1f3fc_200d_2642_fe0f    = 2131233249;
    public final static int emoji_ios_1f93d_1f3fd_200d_2640_fe0f    = 2131233250;
    public final static int emoji_ios_1f93d_1f3fd_200d_2642_fe0f    = 2131233251;
    public final static int emoji_ios_1f93d_1f3fe_200d_2640_fe0f    = 2131233252;
    public final static int emoji_ios_1f93d_1f3fe_200d_2642_fe0f    = 2131233253;
    public final static int emoji_ios_1f93d_1f3ff_200d_2640_fe0f    = 2131233254;
    public final static int emoji_ios_1f93d_1f3ff_200d_2642_fe0f    = 2131233255;
    public final static int emoji_ios_1f93d_200d_2640_fe0f           = 2131233256;
    public final static int emoji_ios_1f93d_200d_2642_fe0f           = 2131233257;
    public final static int emoji_ios_1f93e_1f3fb_200d_2640_fe0f    = 2131233258;
    public final static int emoji_ios_1f93e_1f3fb_200d_2642_fe0f    = 2131233259;
    public final static int emoji_ios_1f93e_1f3fc_200d_2640_fe0f    = 2131233260;
    public final static int emoji_ios_1f93e_1f3fc_200d_2642_fe0f    = 2131233261;
    public final static int emoji_ios_1f93e_1f3fd_200d_2640_fe0f    = 2131233262;
    public final static int emoji_ios_1f93e_1f3fd_200d_2642_fe0f    = 2131233263;
    public final static int emoji_ios_1f93e_1f3fe_200d_2640_fe0f    = 2131233264;
    public final static int emoji_ios_1f93e_1f3fe_200d_2642_fe0f    = 2131233265;
    public final static int emoji_ios_1f93e_1f3ff_200d_2640_fe0f    = 2131233266;
    public final static int emoji_ios_1f93e_1f3ff_200d_2642_fe0f    = 2131233267;
    public final static int emoji_ios_1f93e_200d_2640_fe0f           = 2131233268;
    public final static int emoji_ios_1f93e_200d_2642_fe0f           = 2131233269;
    public final static int emoji_ios_1f940                          = 2131233270;
    public final static int emoji_ios_1f941                          = 2131233271;
    public final static int emoji_ios_1f942                          = 2131233272;
    public final static int emoji_ios_1f943                          = 2131233273;
    public final static int emoji_ios_1f944                          = 2131233274;
    public final static int emoji_ios_1f945                          = 2131233275;
    public final static int emoji_ios_1f947                          = 2131233276;
    public final static int emoji_ios_1f948                          = 2131233277;
    public final static int emoji_ios_1f949                          = 2131233278;
    public final static int emoji_ios_1f94a                          = 2131233279;
    public final static int emoji_ios_1f94b                          = 2131233280;
    public final static int emoji_ios_1f950                          = 2131233281;
    public final static int emoji_ios_1f951                          = 2131233282;
    public final static int emoji_ios_1f952                          = 2131233283;
    public final static int emoji_ios_1f953                          = 2131233284;
    public final static int emoji_ios_1f954                          = 2131233285;
    public final static int emoji_ios_1f955                          = 2131233286;
    public final static int emoji_ios_1f956                          = 2131233287;
    public final static int emoji_ios_1f957                          = 2131233288;
    public final static int emoji_ios_1f958                          = 2131233289;
    public final static int emoji_ios_1f959                          = 2131233290;
    public final static int emoji_ios_1f95a                          = 2131233291;
    public final static int emoji_ios_1f95b                          = 2131233292;
    public final static int emoji_ios_1f95c                          = 2131233293;
    public final static int emoji_ios_1f95d                          = 2131233294;
    public final static int emoji_ios_1f95e                          = 2131233295;
    public final static int emoji_ios_1f973                          = 2131233296;
    public final static int emoji_ios_1f974                          = 2131233297;
    public final static int emoji_ios_1f975                          = 2131233298;
    public final static int emoji_ios_1f976                          = 2131233299;
    public final static int emoji_ios_1f97a                          = 2131233300;
    public final static int emoji_ios_1f980                          = 2131233301;
    public final static int emoji_ios_1f981                          = 2131233302;
    public final static int emoji_ios_1f982                          = 2131233303;
    public final static int emoji_ios_1f983                          = 2131233304;
    public final static int emoji_ios_1f984                          = 2131233305;
    public final static int emoji_ios_1f985                          = 2131233306;
    public final static int emoji_ios_1f986                          = 2131233307;
    public final static int emoji_ios_1f987                          = 2131233308;
    public final static int emoji_ios_1f988                          = 2131233309;
    public final static int emoji_ios_1f989                          = 2131233310;
    public final static int emoji_ios_1f98a                          = 2131233311;
    public final static int emoji_ios_1f98b                          = 2131233312;
    public final static int emoji_ios_1f98c                          = 2131233313;
    public final static int emoji_ios_1f98d                          = 2131233314;
    public final static int emoji_ios_1f98e                          = 2131233315;
    public final static int emoji_ios_1f98f                          = 2131233316;
    public final static int emoji_ios_1f990                          = 2131233317;
    public final static int emoji_ios_1f991                          = 2131233318;
    public final static int emoji_ios_1f9c0                          = 2131233319;
    public final static int emoji_ios_1f9d0                          = 2131233320;
    public final static int emoji_ios_1f9e7                          = 2131233321;
    public final static int emoji_ios_1f9e8                          = 2131233322;
    /**
     * From here on, names hold four hex digits for code points below 10000, with no leading zero.
     * The field for U+203C is emoji_ios_203c. Single symbol names carry no fe0f, so a key built
     * from text must drop a trailing fe0f to match a name such as emoji_ios_2600. Only the gender
     * sequences keep fe0f at their end.
     */
    public final static int emoji_ios_203c                           = 2131233323;
    public final static int emoji_ios_2049                           = 2131233324;
    public final static int emoji_ios_2122                           = 2131233325;
    public final static int emoji_ios_2139                          = 2131233326;
    public final static int emoji_ios_2194                           = 2131233327;
    public final static int emoji_ios_2195                           = 2131233328;
    public final static int emoji_ios_2196                           = 2131233329;
    public final static int emoji_ios_2197                           = 2131233330;
    public final static int emoji_ios_2198                           = 2131233331;
    public final static int emoji_ios_2199                           = 2131233332;
    public final static int emoji_ios_21a9                           = 2131233333;
    public final static int emoji_ios_21aa                           = 2131233334;
    public final static int emoji_ios_231a                           = 2131233335;
    public final static int emoji_ios_231b                           = 2131233336;
    public final static int emoji_ios_2328                           = 2131233337;
    public final static int emoji_ios_23e9                           = 2131233338;
    public final static int emoji_ios_23ea                           = 2131233339;
    public final static int emoji_ios_23eb                           = 2131233340;
    public final static int emoji_ios_23ec                           = 2131233341;
    public final static int emoji_ios_23ed                           = 2131233342;
    public final static int emoji_ios_23ee                           = 2131233343;
    public final static int emoji_ios_23ef                           = 2131233344;
    public final static int emoji_ios_23f0                           = 2131233345;
    public final static int emoji_ios_23f1                           = 2131233346;
    public final static int emoji_ios_23f2                           = 2131233347;
    public final static int emoji_ios_23f3                           = 2131233348;
    public final static int emoji_ios_23f8                           = 2131233349;
    public final static int emoji_ios_23f9                           = 2131233350;
    public final static int emoji_ios_23fa                           = 2131233351;
    public final static int emoji_ios_24c2                           = 2131233352;
    public final static int emoji_ios_25aa                           = 2131233353;
    public final static int emoji_ios_25ab                           = 2131233354;
    public final static int emoji_ios_25b6                           = 2131233355;
    public final static int emoji_ios_25c0                           = 2131233356;
    public final static int emoji_ios_25fb                           = 2131233357;
    public final static int emoji_ios_25fc                           = 2131233358;
    public final static int emoji_ios_25fd                           = 2131233359;
    public final static int emoji_ios_25fe                           = 2131233360;
    public final static int emoji_ios_2600                           = 2131233361;
    public final static int emoji_ios_2601                           = 2131233362;
    public final static int emoji_ios_2602                           = 2131233363;
    public final static int emoji_ios_2603                           = 2131233364;
    public final static int emoji_ios_2604                           = 2131233365;
    public final static int emoji_ios_260e                           = 2131233366;
    public final static int emoji_ios_2611                           = 2131233367;
    public final static int emoji_ios_2614                           = 2131233368;
    public final static int emoji_ios_2615                           = 2131233369;
    public final static int emoji_ios_2618                           = 2131233370;
    /**
     * The code point 261d is the only symbol in the four digit run with skin tones, and it keeps
     * the six field layout. The base is at 2131233371, and 1f3fb to 1f3ff follow at 2131233372 to
     * 2131233376.
     */
    public final static int emoji_ios_261d                           = 2131233371;
    public final static int emoji_ios_261d_1f3fb                    = 2131233372;
    public final static int emoji_ios_261d_1f3fc                    = 2131233373;
    public final static int emoji_ios_261d_1f3fd                    = 2131233374;
    public final static int emoji_ios_261d_1f3fe                    = 2131233375;
    public final static int emoji_ios_261d_1f3ff                    = 2131233376;
    public final static int emoji_ios_2620                           = 2131233377;
    public final static int emoji_ios_2622                           = 2131233378;
    public final static int emoji_ios_2623                           = 2131233379;
    public final static int emoji_ios_2626                           = 2131233380;
    public final static int emoji_ios_262a                           = 2131233381;
    public final static int emoji_ios_262e                           = 2131233382;
    public final static int emoji_ios_262f                           = 2131233383;
    public final static int emoji_ios_2638                           = 2131233384;
    public final static int emoji_ios_2639                           = 2131233385;
    public final static int emoji_ios_263a                           = 2131233386;
    public final static int emoji_ios_2648                           = 2131233387;
    public final static int emoji_ios_2649                           = 2131233388;
    public final static int emoji_ios_264a                           = 2131233389;
    public final static int emoji_ios_264b                           = 2131233390;
    public final static int emoji_ios_264c                           = 2131233391;
    public final static int emoji_ios_264d                           = 2131233392;
    public final static int emoji_ios_264e                           = 2131233393;
    public final static int emoji_ios_264f                           = 2131233394;
    public final static int emoji_ios_2650                           = 2131233395;
    public final static int emoji_ios_2651                           = 2131233396;
    public final static int emoji_ios_2652                           = 2131233397;
    public final static int emoji_ios_2653                           = 2131233398;
    public final static int emoji_ios_2660                           = 2131233399;
    public final static int emoji_ios_2663                           = 2131233400;
    public final static int emoji_ios_2665                           = 2131233401;
    public final static int emoji_ios_2666                           = 2131233402;
    public final static int emoji_ios_2668                           = 2131233403;
    public final static int emoji_ios_267b                           = 2131233404;
    public final static int emoji_ios_267f                           = 2131233405;
    public final static int emoji_ios_2692                           = 2131233406;
    public final static int emoji_ios_2693                           = 2131233407;
    public final static int emoji_ios_2694                           = 2131233408;
    public final static int emoji_ios_2696                           = 2131233409;
    public final static int emoji_ios_2697                           = 2131233410;
    public final static int emoji_ios_2699                           = 2131233411;
    public final static int emoji_ios_269b                           = 2131233412;
    public final static int emoji_ios_269c                           = 2131233413;
    public final static int emoji_ios_26a0                           = 2131233414;
    public final static int emoji_ios_26a1                           = 2131233415;
    public final static int emoji_ios_26aa                           = 2131233416;
    public final static int emoji_ios_26ab                           = 2131233417;
    public final static int emoji_ios_26b0                           = 2131233418;
    public final static int emoji_ios_26b1                           = 2131233419;
    public final static int emoji_ios_26bd                           = 2131233420;
    public final static int emoji_ios_26be                           = 2131233421;
    public final static int emoji_ios_26c4                           = 2131233422;
    public final static int emoji_ios_26c5                           = 2131233423;
    public final static int emoji_ios_26c8                           = 2131233424;
    public final static int emoji_ios_26ce                           = 2131233425;
    public final static int emoji_ios_26cf                           = 2131233426;
    public final static int emoji_ios_26d1                           = 2131233427;
    public final static int emoji_ios_26d3                          = 2131233428;
    public final static int emoji_ios_26d4                           = 2131233429;
    public final static int emoji_ios_26e9                           = 2131233430;
    public final static int emoji_ios_26ea                           = 2131233431;
    public final static int emoji_ios_26f0                           = 2131233432;
    public final static int emoji_ios_26f1                           = 2131233433;
    public final static int emoji_ios_26f2                           = 2131233434;
    public final static int emoji_ios_26f3                           = 2131233435;
    public final static int emoji_ios_26f4                           = 2131233436;
    public final static int emoji_ios_26f5                           = 2131233437;
    public final static int emoji_ios_26f7                           = 2131233438;
    public final static int emoji_ios_26f8                           = 2131233439;
    public final static int emoji_ios_26f9                           = 2131233440;
    /**
     * For 26f9, each tone is followed by its own female sequence, because 26f9_1f3fb sorts
     * directly before 26f9_1f3fb_200d_2640_fe0f. So 1f3fb sits at 2131233441 and its female form
     * at 2131233442, and the base plus k + 1 offset does not hold for this code point.
     */
    public final static int emoji_ios_26f9_1f3fb                    = 2131233441;
    public final static int emoji_ios_26f9_1f3fb_200d_2640_fe0f     = 2131233442;
    public final static int emoji_ios_26f9_1f3fc                    = 2131233443;
    /**
     * The class ends with 26f9_1f3fc and its female sequence. No field here covers 26f9 with tones
     * 1f3fd to 1f3ff, and none covers a 2642 sequence of 26f9.
     */
    public final static int emoji_ios_26f9_1f3fc_200d_2640_fe0f     = 2131233444;

}
