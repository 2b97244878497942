package app.emoji.drawable;

// Resource ID constants for iOS-style emoji drawables.
public final class DrawableIds {
    /**
     * Each value is exactly one more than the constant above it, from 2131233124 here to
     * 2131233435 on the last entry. That makes 312 distinct values, and all are positive ints.
     * Because no two constants share a value, any of them can be a switch case label without a
     * duplicate-label compile error.
     */
    public static final int emoji_ios_1f919_1f3fd            = 2131233124;
    public static final int emoji_ios_1f919_1f3fe            = 2131233125;
    public static final int emoji_ios_1f919_1f3ff            = 2131233126;
    /**
     * A base name with no suffix is its own entry. Here the suffixed entries 1f3fb through 1f3ff
     * follow at the next five ids, 2131233128 through 2131233132.
     */
    public static final int emoji_ios_1f91a                  = 2131233127;
    public static final int emoji_ios_1f91a_1f3fb            = 2131233128;
    public static final int emoji_ios_1f91a_1f3fc            = 2131233129;
    public static final int emoji_ios_1f91a_1f3fd            = 2131233130;
    public static final int emoji_ios_1f91a_1f3fe            = 2131233131;
    public static final int emoji_ios_1f91a_1f3ff            = 2131233132;
    public static final int emoji_ios_1f91b                  = 2131233133;
    public static final int emoji_ios_1f91b_1f3fb            = 2131233134;
    public static final int emoji_ios_1f91b_1f3fc            = 2131233135;
    public static final int emoji_ios_1f91b_1f3fd            = 2131233136;
    public static final int emoji_ios_1f91b_1f3fe            = 2131233137;
    public static final int emoji_ios_1f91b_1f3ff            = 2131233138;
    public static final int emoji_ios_1f91c                  = 2131233139;
    public static final int emoji_ios_1f91c_1f3fb            = 2131233140;
    public static final int emoji_ios_1f91c_1f3fc            = 2131233141;
    public static final int emoji_ios_1f91c_1f3fd            = 2131233142;
    public static final int emoji_ios_1f91c_1f3fe            = 2131233143;
    public static final int emoji_ios_1f91c_1f3ff            = 2131233144;
    /**
     * Not every base has the five suffixed companions. Code that builds a name from a base plus a
     * suffix cannot assume the constant exists; 1f91d is listed alone.
     */
    public static final int emoji_ios_1f91d                  = 2131233145;
    public static final int emoji_ios_1f91e                  = 2131233146;
    public static final int emoji_ios_1f91e_1f3fb            = 2131233147;
    public static final int emoji_ios_1f91e_1f3fc            = 2131233148;
    public static final int emoji_ios_1f91e_1f3fd            = 2131233149;
    public static final int emoji_ios_1f91e_1f3fe            = 2131233150;
    public static final int emoji_ios_1f91e_1f3ff            = 2131233151;
    public static final int emoji_ios_1f920                  = 2131233152;
    public static final int emoji_ios_1f921                  = 2131233153;
    public static final int emoji_ios_1f922                  = 2131233154;
    public static final int emoji_ios_1f923                  = 2131233155;
    public static final int emoji_ios_1f924                  = 2131233156;
    public static final int emoji_ios_1f925                  = 2131233157;
    /**
     * Within one base, a longer name sorts before the bare 200d form because the character '1'
     * sorts before '2'. For example, emoji_ios_1f926_1f3ff_200d_2642_fe0f is 2131233167 and comes
     * right before emoji_ios_1f926_200d_2640_fe0f at 2131233168.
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
    public static final int emoji_ios_1f926_200d_2640_fe0f    = 2131233168;
    public static final int emoji_ios_1f926_200d_2642_fe0f    = 2131233169;
    public static final int emoji_ios_1f927                  = 2131233170;
    public static final int emoji_ios_1f928                  = 2131233171;
    public static final int emoji_ios_1f929                  = 2131233172;
    public static final int emoji_ios_1f92a                  = 2131233173;
    public static final int emoji_ios_1f92b                  = 2131233174;
    public static final int emoji_ios_1f92e                  = 2131233175;
    public static final int emoji_ios_1f92f                  = 2131233176;
    public static final int emoji_ios_1f930                  = 2131233177;
    public static final int emoji_ios_1f930_1f3fb            = 2131233178;
    public static final int emoji_ios_1f930_1f3fc            = 2131233179;
    public static final int emoji_ios_1f930_1f3fd            = 2131233180;
    public static final int emoji_ios_1f930_1f3fe            = 2131233181;
    public static final int emoji_ios_1f930_1f3ff            = 2131233182;
    public static final int emoji_ios_1f933                  = 2131233183;
    public static final int emoji_ios_1f933_1f3fb            = 2131233184;
    public static final int emoji_ios_1f933_1f3fc            = 2131233185;
    public static final int emoji_ios_1f933_1f3fd            = 2131233186;
    public static final int emoji_ios_1f933_1f3fe            = 2131233187;
    public static final int emoji_ios_1f933_1f3ff            = 2131233188;
    public static final int emoji_ios_1f934                  = 2131233189;
    public static final int emoji_ios_1f934_1f3fb            = 2131233190;
    public static final int emoji_ios_1f934_1f3fc            = 2131233191;
    public static final int emoji_ios_1f934_1f3fd            = 2131233192;
    public static final int emoji_ios_1f934_1f3fe            = 2131233193;
    public static final int emoji_ios_1f934_1f3ff            = 2131233194;
    public static final int emoji_ios_1f935                  = 2131233195;
    public static final int emoji_ios_1f935_1f3fb            = 2131233196;
    public static final int emoji_ios_1f935_1f3fc            = 2131233197;
    public static final int emoji_ios_1f935_1f3fd            = 2131233198;
    public static final int emoji_ios_1f935_1f3fe            = 2131233199;
    public static final int emoji_ios_1f935_1f3ff            = 2131233200;
    public static final int emoji_ios_1f936                  = 2131233201;
    public static final int emoji_ios_1f936_1f3fb            = 2131233202;
    public static final int emoji_ios_1f936_1f3fc            = 2131233203;
    public static final int emoji_ios_1f936_1f3fd            = 2131233204;
    public static final int emoji_ios_1f936_1f3fe            = 2131233205;
    public static final int emoji_ios_1f936_1f3ff            = 2131233206;
    /**
     * This group has the same shape as the 1f926 group: ten suffixed entries, then two 200d
     * entries, with no bare base. It covers 2131233207 through 2131233218.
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
    public static final int emoji_ios_1f937_200d_2640_fe0f    = 2131233217;
    public static final int emoji_ios_1f937_200d_2642_fe0f    = 2131233218;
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
    public static final int emoji_ios_1f938_200d_2640_fe0f    = 2131233229;
    public static final int emoji_ios_1f938_200d_2642_fe0f    = 2131233230;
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
    public static final int emoji_ios_1f939_200d_2640_fe0f    = 2131233241;
    public static final int emoji_ios_1f939_200d_2642_fe0f    = 2131233242;
    /**
     * 1f93a stands alone. The next base, 1f93c, has only the two 200d forms (2131233244 and
     * 2131233245), with no 1f3fb through 1f3ff variants.
     */
    public static final int emoji_ios_1f93a                  = 2131233243;
    public static final int emoji_ios_1f93c_200d_2640_fe0f    = 2131233244;
    public static final int emoji_ios_1f93c_200d_2642_fe0f    = 2131233245;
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
    public static final int emoji_ios_1f93d_200d_2640_fe0f    = 2131233256;
    public static final int emoji_ios_1f93d_200d_2642_fe0f    = 2131233257;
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
    public static final int emoji_ios_1f93e_200d_2640_fe0f    = 2131233268;
    public static final int emoji_ios_1f93e_200d_2642_fe0f    = 2131233269;
    /**
     * From here the bases are single segments until 261d. Consecutive bases still get consecutive
     * ids even where the hex values skip, for example 1f945 at 2131233275 and 1f947 at 2131233276.
     */
    public static final int emoji_ios_1f940                  = 2131233270;
    public static final int emoji_ios_1f941                  = 2131233271;
    public static final int emoji_ios_1f942                  = 2131233272;
    public static final int emoji_ios_1f943                  = 2131233273;
    public static final int emoji_ios_1f944                  = 2131233274;
    public static final int emoji_ios_1f945                  = 2131233275;
    public static final int emoji_ios_1f947                  = 2131233276;
    public static final int emoji_ios_1f948                  = 2131233277;
    public static final int emoji_ios_1f949                  = 2131233278;
    public static final int emoji_ios_1f94a                  = 2131233279;
    public static final int emoji_ios_1f94b                  = 2131233280;
    public static final int emoji_ios_1f950                  = 2131233281;
    public static final int emoji_ios_1f951                  = 2131233282;
    public static final int emoji_ios_1f952                  = 2131233283;
    public static final int emoji_ios_1f953                  = 2131233284;
    public static final int emoji_ios_1f954                  = 2131233285;
    public static final int emoji_ios_1f955                  = 2131233286;
    public static final int emoji_ios_1f956                  = 2131233287;
    public static final int emoji_ios_1f957                  = 2131233288;
    public static final int emoji_ios_1f958                  = 2131233289;
    public static final int emoji_ios_1f959                  = 2131233290;
    public static final int emoji_ios_1f95a                  = 2131233291;
    public static final int emoji_ios_1f95b                  = 2131233292;
    public static final int emoji_ios_1f95c                  = 2131233293;
    public static final int emoji_ios_1f95d                  = 2131233294;
    public static final int emoji_ios_1f95e                  = 2131233295;
    public static final int emoji_ios_1f973                  = 2131233296;
    public static final int emoji_ios_1f974                  = 2131233297;
    public static final int emoji_ios_1f975                  = 2131233298;
    public static final int emoji_ios_1f976                  = 2131233299;
    public static final int emoji_ios_1f97a                  = 2131233300;
    public static final int emoji_ios_1f980                  = 2131233301;
    public static final int emoji_ios_1f981                  = 2131233302;
    public static final int emoji_ios_1f982                  = 2131233303;
    public static final int emoji_ios_1f983                  = 2131233304;
    public static final int emoji_ios_1f984                  = 2131233305;
    public static final int emoji_ios_1f985                  = 2131233306;
    public static final int emoji_ios_1f986                  = 2131233307;
    public static final int emoji_ios_1f987                  = 2131233308;
    public static final int emoji_ios_1f988                  = 2131233309;
    public static final int emoji_ios_1f989                  = 2131233310;
    public static final int emoji_ios_1f98a                  = 2131233311;
    public static final int emoji_ios_1f98b                  = 2131233312;
    public static final int emoji_ios_1f98c                  = 2131233313;
    public static final int emoji_ios_1f98d                  = 2131233314;
    public static final int emoji_ios_1f98e                  = 2131233315;
    public static final int emoji_ios_1f98f                  = 2131233316;
    public static final int emoji_ios_1f990                  = 2131233317;
    public static final int emoji_ios_1f991                  = 2131233318;
    /**
     * Gaps between bases do not leave gaps in ids. 1f991 at 2131233318 is followed by 1f9c0 at
     * 2131233319.
     */
    public static final int emoji_ios_1f9c0                  = 2131233319;
    public static final int emoji_ios_1f9d0                  = 2131233320;
    public static final int emoji_ios_1f9e7                  = 2131233321;
    public static final int emoji_ios_1f9e8                  = 2131233322;
    /**
     * Four-digit names come after every 1f... name because '2' sorts after '1'. The string order
     * places 203c right after 1f9e8, at 2131233323.
     */
    public static final int emoji_ios_203c                   = 2131233323;
    public static final int emoji_ios_2049                   = 2131233324;
    public static final int emoji_ios_2122                   = 2131233325;
    public static final int emoji_ios_2139                   = 2131233326;
    public static final int emoji_ios_2194                   = 2131233327;
    public static final int emoji_ios_2195                   = 2131233328;
    public static final int emoji_ios_2196                   = 2131233329;
    public static final int emoji_ios_2197                   = 2131233330;
    public static final int emoji_ios_2198                   = 2131233331;
    public static final int emoji_ios_2199                   = 2131233332;
    public static final int emoji_ios_21a9                   = 2131233333;
    public static final int emoji_ios_21aa                   = 2131233334;
    public static final int emoji_ios_231a                   = 2131233335;
    public static final int emoji_ios_231b                   = 2131233336;
    public static final int emoji_ios_2328                   = 2131233337;
    public static final int emoji_ios_23e9                   = 2131233338;
    public static final int emoji_ios_23ea                   = 2131233339;
    public static final int emoji_ios_23eb                   = 2131233340;
    public static final int emoji_ios_23ec                   = 2131233341;
    public static final int emoji_ios_23ed                   = 2131233342;
    public static final int emoji_ios_23ee                   = 2131233343;
    public static final int emoji_ios_23ef                   = 2131233344;
    public static final int emoji_ios_23f0                   = 2131233345;
    public static final int emoji_ios_23f1                   = 2131233346;
    public static final int emoji_ios_23f2                   = 2131233347;
    public static final int emoji_ios_23f3                   = 2131233348;
    public static final int emoji_ios_23f8                   = 2131233349;
    public static final int emoji_ios_23f9                   = 2131233350;
    public static final int emoji_ios_23fa                   = 2131233351;
    public static final int emoji_ios_24c2                   = 2131233352;
    public static final int emoji_ios_25aa                   = 2131233353;
    public static final int emoji_ios_25ab                   = 2131233354;
    public static final int emoji_ios_25b6                   = 2131233355;
    public static final int emoji_ios_25c0                   = 2131233356;
    public static final int emoji_ios_25fb                   = 2131233357;
    public static final int emoji_ios_25fc                   = 2131233358;
    public static final int emoji_ios_25fd                   = 2131233359;
    public static final int emoji_ios_25fe                   = 2131233360;
    public static final int emoji_ios_2600                   = 2131233361;
    public static final int emoji_ios_2601                   = 2131233362;
    public static final int emoji_ios_2602                   = 2131233363;
    public static final int emoji_ios_2603                   = 2131233364;
    public static final int emoji_ios_2604                   = 2131233365;
    public static final int emoji_ios_260e                   = 2131233366;
    public static final int emoji_ios_2611                   = 2131233367;
    public static final int emoji_ios_2614                   = 2131233368;
    public static final int emoji_ios_2615                   = 2131233369;
    public static final int emoji_ios_2618                   = 2131233370;
    public static final int emoji_ios_261d                   = 2131233371;
    /**
     * This is the only base past the 1f... range with suffixed companions. They follow the bare
     * 261d at 2131233371 and take 2131233372 through 2131233376.
     */
    public static final int emoji_ios_261d_1f3fb             = 2131233372;
    public static final int emoji_ios_261d_1f3fc             = 2131233373;
    public static final int emoji_ios_261d_1f3fd             = 2131233374;
    public static final int emoji_ios_261d_1f3fe             = 2131233375;
    public static final int emoji_ios_261d_1f3ff             = 2131233376;
    public static final int emoji_ios_2620                   = 2131233377;
    public static final int emoji_ios_2622                   = 2131233378;
    public static final int emoji_ios_2623                   = 2131233379;
    public static final int emoji_ios_2626                   = 2131233380;
    public static final int emoji_ios_262a                   = 2131233381;
    public static final int emoji_ios_262e                   = 2131233382;
    public static final int emoji_ios_262f                   = 2131233383;
    public static final int emoji_ios_2638                   = 2131233384;
    public static final int emoji_ios_2639                   = 2131233385;
    public static final int emoji_ios_263a                   = 2131233386;
    /**
     * These twelve bases, 2648 through 2653, are contiguous in both name and id. Their ids run
     * 2131233387 through 2131233398, so the id minus 2131233387 gives each entry's position within
     * this run, from 0 to 11.
     */
    public static final int emoji_ios_2648                   = 2131233387;
    public static final int emoji_ios_2649                   = 2131233388;
    public static final int emoji_ios_264a                   = 2131233389;
    public static final int emoji_ios_264b                   = 2131233390;
    public static final int emoji_ios_264c                   = 2131233391;
    public static final int emoji_ios_264d                   = 2131233392;
    public static final int emoji_ios_264e                   = 2131233393;
    public static final int emoji_ios_264f                   = 2131233394;
    public static final int emoji_ios_2650                   = 2131233395;
    public static final int emoji_ios_2651                   = 2131233396;
    public static final int emoji_ios_2652                   = 2131233397;
    public static final int emoji_ios_2653                   = 2131233398;
    public static final int emoji_ios_2660                   = 2131233399;
    public static final int emoji_ios_2663                   = 2131233400;
    public static final int emoji_ios_2665                   = 2131233401;
    public static final int emoji_ios_2666                   = 2131233402;
    public static final int emoji_ios_2668                   = 2131233403;
    public static final int emoji_ios_267b                   = 2131233404;
    public static final int emoji_ios_267f                   = 2131233405;
    public static final int emoji_ios_2692                   = 2131233406;
    public static final int emoji_ios_2693                   = 2131233407;
    public static final int emoji_ios_2694                   = 2131233408;
    public static final int emoji_ios_2696                   = 2131233409;
    public static final int emoji_ios_2697                   = 2131233410;
    public static final int emoji_ios_2699                   = 2131233411;
    public static final int emoji_ios_269b                   = 2131233412;
    public static final int emoji_ios_269c                   = 2131233413;
    public static final int emoji_ios_26a0                   = 2131233414;
    public static final int emoji_ios_26a1                   = 2131233415;
    public static final int emoji_ios_26aa                   = 2131233416;
    public static final int emoji_ios_26ab                   = 2131233417;
    public static final int emoji_ios_26b0                   = 2131233418;
    public static final int emoji_ios_26b1                   = 2131233419;
    public static final int emoji_ios_26bd                   = 2131233420;
    public static final int emoji_ios_26be                   = 2131233421;
    public static final int emoji_ios_26c4                   = 2131233422;
    public static final int emoji_ios_26c5                   = 2131233423;
    public static final int emoji_ios_26c8                   = 2131233424;
    public static final int emoji_ios_26ce                   = 2131233425;
    public static final int emoji_ios_26cf                   = 2131233426;
    public static final int emoji_ios_26d1                   = 2131233427;
    public static final int emoji_ios_26d3                   = 2131233428;
    public static final int emoji_ios_26d4                   = 2131233429;
    public static final int emoji_ios_26e9                   = 2131233430;
    public static final int emoji_ios_26ea                   = 2131233431;
    public static final int emoji_ios_26f0                   = 2131233432;
    public static final int emoji_ios_26f1                   = 2131233433;
    public static final int emoji_ios_26f2                   = 2131233434;
    /**
     * This is the highest value in the class. Any loop or bound over these ids stops at
     * 2131233435, 311 above the first entry.
     */
    public static final int emoji_ios_26f3                   = 2131233435;
}
