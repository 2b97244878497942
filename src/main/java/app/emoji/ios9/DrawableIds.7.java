package app.emoji.ios9;

/** Drawable resource ids of the iOS-style emoji images. */
public final class DrawableIds {
  /**
   * The order is plain string order of the names, not numeric order of code points. Each value is
   * exactly one more than the one before. This first one is 2131232839, and the last,
   * emoji_ios_1f923, is 2131233155, so the class holds 2131233155 - 2131232839 + 1 = 317 ids.
   * Putting a new constant in the middle either breaks that one-step run or moves every later
   * value up by one.
   */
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
  public static final int emoji_ios_1f645 = 2131232879;
  /**
   * Variant names extend the base name, so they sort right after it. The bare base comes first.
   * Then come the skin-tone forms _1f3fb to _1f3ff, each followed by its own _200d_ joined form.
   * Last is the joined form with no tone, because '2' sorts after '1'. This way 1f645 takes the
   * twelve ids 2131232879 to 2131232890.
   */
  public static final int emoji_ios_1f645_1f3fb = 2131232880;
  /**
   * Each base here has joined forms with only one suffix, _2642_fe0f or _2640_fe0f, never both. A
   * lookup built for the other suffix finds no constant.
   */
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
  /**
   * These three bases have no tone or joined forms, and each takes a single id, 2131232915 to
   * 2131232917.
   */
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
   * 1f64c has the five tone forms but no _200d_ form, so it spans six ids, 2131232930 to
   * 2131232935. Code that expects every toned base to also have a joined form gets nothing for
   * this one.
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
   * Ids take no notice of gaps in the code points. emoji_ios_1f64f_1f3ff is 2131232965 and
   * emoji_ios_1f680 is 2131232966, although the code point jumps from 0x1F64F to 0x1F680. An id
   * can't be worked out from a code point by arithmetic; it has to be found by its constant's
   * name.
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
   * Here the joined form uses _2640_. The same pattern as 1f645 gives 1f6a3 the twelve ids
   * 2131233001 to 2131233012.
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
  /**
   * 1f6c0 has only tone forms, giving six ids from 2131233074 to 2131233079. The next base, 1f6c1,
   * follows at 2131233080.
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
   * The names go straight from 1f6c5 to 1f6cb with the adjacent ids 2131233084 and 2131233085.
   * Code points between those two have no image in this class.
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
   * Here too the ids are adjacent, 2131233092 and 2131233093, while the names skip from 1f6d2 to
   * 1f6e0.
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
   * The largest jump in code points, from 1f6f6 to 1f910, still costs only one id step: 2131233106
   * to 2131233107.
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
   * 1f91d has no tone forms, so 1f91e comes at the very next id, 2131233146.
   */
  public static final int emoji_ios_1f91d = 2131233145;
  public static final int emoji_ios_1f91e = 2131233146;
  public static final int emoji_ios_1f91e_1f3fb = 2131233147;
  public static final int emoji_ios_1f91e_1f3fc = 2131233148;
  public static final int emoji_ios_1f91e_1f3fd = 2131233149;
  public static final int emoji_ios_1f91e_1f3fe = 2131233150;
  public static final int emoji_ios_1f91e_1f3ff = 2131233151;
  /**
   * No constant exists for 1f91f, so 1f920 follows 1f91e_1f3ff at 2131233152.
   */
  public static final int emoji_ios_1f920 = 2131233152;
  public static final int emoji_ios_1f921 = 2131233153;
  public static final int emoji_ios_1f922 = 2131233154;
  public static final int emoji_ios_1f923 = 2131233155;
}
