package app.emoji.ios14;

/**
 * Holds one int per drawable name. Every field is public static final with a constant initializer,
 * so javac copies the value into each class that reads it. Changing a number here does not reach
 * callers that are already compiled until they are rebuilt, and until then they keep using the old
 * number. The fields also count as constant expressions, so they can serve as switch case labels.
 * No two of them share a value, and a switch with two equal labels would not compile.
 */
public final class DrawableIds {
    /**
     * Values run one apart in the order the names are listed, from 2131232824 here to 2131233133
     * on the last entry. Since 2131233133 - 2131232824 = 309, there are 310 constants. An entry's
     * offset in the run is its value minus 2131232824; for example, emoji_ios_1f645 = 2131232879
     * gives 55. Inserting a name in the middle while keeping the run unbroken means moving every
     * later value up by one.
     */
    public static final int emoji_ios_1f60e = 2131232824;
    public static final int emoji_ios_1f60f = 2131232825;
    public static final int emoji_ios_1f610 = 2131232826;
    public static final int emoji_ios_1f611 = 2131232827;
    public static final int emoji_ios_1f612 = 2131232828;
    public static final int emoji_ios_1f613 = 2131232829;
    public static final int emoji_ios_1f614 = 2131232830;
    public static final int emoji_ios_1f615 = 2131232831;
    public static final int emoji_ios_1f616 = 2131232832;
    public static final int emoji_ios_1f617 = 2131232833;
    public static final int emoji_ios_1f618 = 2131232834;
    public static final int emoji_ios_1f619 = 2131232835;
    public static final int emoji_ios_1f61a = 2131232836;
    public static final int emoji_ios_1f61b = 2131232837;
    public static final int emoji_ios_1f61c = 2131232838;
    public static final int emoji_ios_1f61d = 2131232839;
    public static final int emoji_ios_1f61e = 2131232840;
    public static final int emoji_ios_1f61f = 2131232841;
    public static final int emoji_ios_1f620 = 2131232842;
    public static final int emoji_ios_1f621 = 2131232843;
    public static final int emoji_ios_1f622 = 2131232844;
    public static final int emoji_ios_1f623 = 2131232845;
    public static final int emoji_ios_1f624 = 2131232846;
    public static final int emoji_ios_1f625 = 2131232847;
    public static final int emoji_ios_1f626 = 2131232848;
    public static final int emoji_ios_1f627 = 2131232849;
    public static final int emoji_ios_1f628 = 2131232850;
    public static final int emoji_ios_1f629 = 2131232851;
    public static final int emoji_ios_1f62a = 2131232852;
    public static final int emoji_ios_1f62b = 2131232853;
    public static final int emoji_ios_1f62c = 2131232854;
    public static final int emoji_ios_1f62d = 2131232855;
    public static final int emoji_ios_1f62e = 2131232856;
    public static final int emoji_ios_1f62f = 2131232857;
    public static final int emoji_ios_1f630 = 2131232858;
    public static final int emoji_ios_1f631 = 2131232859;
    public static final int emoji_ios_1f632 = 2131232860;
    public static final int emoji_ios_1f633 = 2131232861;
    public static final int emoji_ios_1f634 = 2131232862;
    public static final int emoji_ios_1f635 = 2131232863;
    public static final int emoji_ios_1f636 = 2131232864;
    public static final int emoji_ios_1f637 = 2131232865;
    public static final int emoji_ios_1f638 = 2131232866;
    public static final int emoji_ios_1f639 = 2131232867;
    public static final int emoji_ios_1f63a = 2131232868;
    public static final int emoji_ios_1f63b = 2131232869;
    public static final int emoji_ios_1f63c = 2131232870;
    public static final int emoji_ios_1f63d = 2131232871;
    public static final int emoji_ios_1f63e = 2131232872;
    public static final int emoji_ios_1f63f = 2131232873;
    public static final int emoji_ios_1f640 = 2131232874;
    public static final int emoji_ios_1f641 = 2131232875;
    public static final int emoji_ios_1f642 = 2131232876;
    public static final int emoji_ios_1f643 = 2131232877;
    public static final int emoji_ios_1f644 = 2131232878;
    /**
     * Listing order is plain character order on the name. The bare name comes first, then each
     * form with its _1f3fb to _1f3ff segment, each followed by its longer _200d form. The form
     * with only _200d_2642_fe0f after the base comes last because '2' sorts after '1'. That puts
     * emoji_ios_1f645_200d_2642_fe0f at 2131232890, after all ten segmented forms.
     */
    public static final int emoji_ios_1f645 = 2131232879;
    public static final int emoji_ios_1f645_1f3fb = 2131232880;
    public static final int emoji_ios_1f645_1f3fb_200d_2642_fe0f = 2131232881;
    public static final int emoji_ios_1f645_1f3fc = 2131232882;
    public static final int emoji_ios_1f645_1f3fc_200d_2642_fe0f = 2131232883;
    public static final int emoji_ios_1f645_1f3fd = 2131232884;
    public static final int emoji_ios_1f645_1f3fd_200d_2642_fe0f = 2131232885;
    public static final int emoji_ios_1f645_1f3fe = 2131232886;
    public static final int emoji_ios_1f645_1f3fe_200d_2642_fe0f = 2131232887;
    public static final int emoji_ios_1f645_1f3ff = 2131232888;
    public static final int emoji_ios_1f645_1f3ff_200d_2642_fe0f = 2131232889;
    public static final int emoji_ios_1f645_200d_2642_fe0f = 2131232890;
    public static final int emoji_ios_1f646 = 2131232891;
    public static final int emoji_ios_1f646_1f3fb = 2131232892;
    public static final int emoji_ios_1f646_1f3fb_200d_2642_fe0f = 2131232893;
    public static final int emoji_ios_1f646_1f3fc = 2131232894;
    public static final int emoji_ios_1f646_1f3fc_200d_2642_fe0f = 2131232895;
    public static final int emoji_ios_1f646_1f3fd = 2131232896;
    public static final int emoji_ios_1f646_1f3fd_200d_2642_fe0f = 2131232897;
    public static final int emoji_ios_1f646_1f3fe = 2131232898;
    public static final int emoji_ios_1f646_1f3fe_200d_2642_fe0f = 2131232899;
    public static final int emoji_ios_1f646_1f3ff = 2131232900;
    public static final int emoji_ios_1f646_1f3ff_200d_2642_fe0f = 2131232901;
    public static final int emoji_ios_1f646_200d_2642_fe0f = 2131232902;
    /**
     * This group and those for 1f6a3, 1f6b4, 1f6b5 and 1f6b6 end in _2640_fe0f. The groups for
     * 1f645, 1f646, 1f64b, 1f64d and 1f64e end in _2642_fe0f. Each base has only one of the two
     * endings in this class, so a name built by swapping that segment has no constant here.
     */
    public static final int emoji_ios_1f647 = 2131232903;
    public static final int emoji_ios_1f647_1f3fb = 2131232904;
    public static final int emoji_ios_1f647_1f3fb_200d_2640_fe0f = 2131232905;
    public static final int emoji_ios_1f647_1f3fc = 2131232906;
    public static final int emoji_ios_1f647_1f3fc_200d_2640_fe0f = 2131232907;
    public static final int emoji_ios_1f647_1f3fd = 2131232908;
    public static final int emoji_ios_1f647_1f3fd_200d_2640_fe0f = 2131232909;
    public static final int emoji_ios_1f647_1f3fe = 2131232910;
    public static final int emoji_ios_1f647_1f3fe_200d_2640_fe0f = 2131232911;
    public static final int emoji_ios_1f647_1f3ff = 2131232912;
    public static final int emoji_ios_1f647_1f3ff_200d_2640_fe0f = 2131232913;
    public static final int emoji_ios_1f647_200d_2640_fe0f = 2131232914;
    public static final int emoji_ios_1f648 = 2131232915;
    public static final int emoji_ios_1f649 = 2131232916;
    public static final int emoji_ios_1f64a = 2131232917;
    public static final int emoji_ios_1f64b = 2131232918;
    public static final int emoji_ios_1f64b_1f3fb = 2131232919;
    public static final int emoji_ios_1f64b_1f3fb_200d_2642_fe0f = 2131232920;
    public static final int emoji_ios_1f64b_1f3fc = 2131232921;
    public static final int emoji_ios_1f64b_1f3fc_200d_2642_fe0f = 2131232922;
    public static final int emoji_ios_1f64b_1f3fd = 2131232923;
    public static final int emoji_ios_1f64b_1f3fd_200d_2642_fe0f = 2131232924;
    public static final int emoji_ios_1f64b_1f3fe = 2131232925;
    public static final int emoji_ios_1f64b_1f3fe_200d_2642_fe0f = 2131232926;
    public static final int emoji_ios_1f64b_1f3ff = 2131232927;
    public static final int emoji_ios_1f64b_1f3ff_200d_2642_fe0f = 2131232928;
    public static final int emoji_ios_1f64b_200d_2642_fe0f = 2131232929;
    /**
     * This base, like 1f64f, 1f6c0 and 1f918 to 1f91a, has only the five segmented forms and no
     * _200d forms. Each such group therefore spans six consecutive values, 2131232930 to
     * 2131232935 here.
     */
    public static final int emoji_ios_1f64c = 2131232930;
    public static final int emoji_ios_1f64c_1f3fb = 2131232931;
    public static final int emoji_ios_1f64c_1f3fc = 2131232932;
    public static final int emoji_ios_1f64c_1f3fd = 2131232933;
    public static final int emoji_ios_1f64c_1f3fe = 2131232934;
    public static final int emoji_ios_1f64c_1f3ff = 2131232935;
    public static final int emoji_ios_1f64d = 2131232936;
    public static final int emoji_ios_1f64d_1f3fb = 2131232937;
    public static final int emoji_ios_1f64d_1f3fb_200d_2642_fe0f = 2131232938;
    public static final int emoji_ios_1f64d_1f3fc = 2131232939;
    public static final int emoji_ios_1f64d_1f3fc_200d_2642_fe0f = 2131232940;
    public static final int emoji_ios_1f64d_1f3fd = 2131232941;
    public static final int emoji_ios_1f64d_1f3fd_200d_2642_fe0f = 2131232942;
    public static final int emoji_ios_1f64d_1f3fe = 2131232943;
    public static final int emoji_ios_1f64d_1f3fe_200d_2642_fe0f = 2131232944;
    public static final int emoji_ios_1f64d_1f3ff = 2131232945;
    public static final int emoji_ios_1f64d_1f3ff_200d_2642_fe0f = 2131232946;
    public static final int emoji_ios_1f64d_200d_2642_fe0f = 2131232947;
    public static final int emoji_ios_1f64e = 2131232948;
    public static final int emoji_ios_1f64e_1f3fb = 2131232949;
    public static final int emoji_ios_1f64e_1f3fb_200d_2642_fe0f = 2131232950;
    public static final int emoji_ios_1f64e_1f3fc = 2131232951;
    public static final int emoji_ios_1f64e_1f3fc_200d_2642_fe0f = 2131232952;
    public static final int emoji_ios_1f64e_1f3fd = 2131232953;
    public static final int emoji_ios_1f64e_1f3fd_200d_2642_fe0f = 2131232954;
    public static final int emoji_ios_1f64e_1f3fe = 2131232955;
    public static final int emoji_ios_1f64e_1f3fe_200d_2642_fe0f = 2131232956;
    public static final int emoji_ios_1f64e_1f3ff = 2131232957;
    public static final int emoji_ios_1f64e_1f3ff_200d_2642_fe0f = 2131232958;
    public static final int emoji_ios_1f64e_200d_2642_fe0f = 2131232959;
    public static final int emoji_ios_1f64f = 2131232960;
    public static final int emoji_ios_1f64f_1f3fb = 2131232961;
    public static final int emoji_ios_1f64f_1f3fc = 2131232962;
    public static final int emoji_ios_1f64f_1f3fd = 2131232963;
    public static final int emoji_ios_1f64f_1f3fe = 2131232964;
    public static final int emoji_ios_1f64f_1f3ff = 2131232965;
    /**
     * The run of values ignores gaps in the names. emoji_ios_1f64f_1f3ff is 2131232965 and
     * emoji_ios_1f680 is 2131232966, even though the hex parts of the two base names are far
     * apart. A value cannot be computed from the hex part of a name, so callers have to read the
     * constant.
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
    public static final int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012;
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
     * No value is skipped here. emoji_ios_1f6c5 = 2131233084 and this entry = 2131233085, even
     * though the names 1f6c6 to 1f6ca do not appear.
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
     * The same holds across the jump from 1f6d2 to 1f6e0: the values go 2131233092, then
     * 2131233093.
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
     * Names jump from 1f6f6 to 1f910 while the values go from 2131233106 to 2131233107. An id
     * range check over part of this class must therefore use the constants at its bounds, not the
     * hex in the names.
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
    /**
     * Last constant in the run at 2131233133, with no segmented forms in this class. An entry
     * added after it would take 2131233134 to keep the values one apart.
     */
    public static final int emoji_ios_1f91b = 2131233133;
}
