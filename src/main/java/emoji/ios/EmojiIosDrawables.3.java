package emoji.ios;

/**
 * Drawable resource IDs for the iOS-style emoji images, one public constant per image, in
 * Android's 0xPPTTEEEE form: package byte, type byte, then a 16-bit entry index. Each name joins
 * the emoji's hex code points with underscores, written in lowercase, after the emoji_ios_ prefix.
 * The values only mean something against the resource table packaged in the same build. Do not
 * store them across installs or send them elsewhere; store the name instead and resolve it at run
 * time. Java treats static final int fields with constant initializers as compile-time constants,
 * so code that reads them keeps the old number until it is rebuilt too.
 */
public final class EmojiIosDrawables {

    /**
     * Worked decomposition of the first value: 2131231695 is 0x7F0803CF. That is package 0x7F,
     * type 0x08 and entry 0x03CF (975). Every later constant in this class is exactly one higher
     * than the one above it, so the entry index alone separates them. A value outside the range
     * 2131231695 to 2131232038 is not one of these drawables.
     */
    public static final int emoji_ios_1f342 = 2131231695;
    public static final int emoji_ios_1f343 = 2131231696;
    public static final int emoji_ios_1f344 = 2131231697;
    public static final int emoji_ios_1f345 = 2131231698;
    public static final int emoji_ios_1f346 = 2131231699;
    public static final int emoji_ios_1f347 = 2131231700;
    public static final int emoji_ios_1f348 = 2131231701;
    public static final int emoji_ios_1f349 = 2131231702;
    public static final int emoji_ios_1f34a = 2131231703;
    public static final int emoji_ios_1f34b = 2131231704;
    public static final int emoji_ios_1f34c = 2131231705;
    public static final int emoji_ios_1f34d = 2131231706;
    public static final int emoji_ios_1f34e = 2131231707;
    public static final int emoji_ios_1f34f = 2131231708;
    public static final int emoji_ios_1f350 = 2131231709;
    public static final int emoji_ios_1f351 = 2131231710;
    public static final int emoji_ios_1f352 = 2131231711;
    public static final int emoji_ios_1f353 = 2131231712;
    public static final int emoji_ios_1f354 = 2131231713;
    public static final int emoji_ios_1f355 = 2131231714;
    public static final int emoji_ios_1f356 = 2131231715;
    public static final int emoji_ios_1f357 = 2131231716;
    public static final int emoji_ios_1f358 = 2131231717;
    public static final int emoji_ios_1f359 = 2131231718;
    public static final int emoji_ios_1f35a = 2131231719;
    public static final int emoji_ios_1f35b = 2131231720;
    public static final int emoji_ios_1f35c = 2131231721;
    public static final int emoji_ios_1f35d = 2131231722;
    public static final int emoji_ios_1f35e = 2131231723;
    public static final int emoji_ios_1f35f = 2131231724;
    public static final int emoji_ios_1f360 = 2131231725;
    public static final int emoji_ios_1f361 = 2131231726;
    public static final int emoji_ios_1f362 = 2131231727;
    public static final int emoji_ios_1f363 = 2131231728;
    public static final int emoji_ios_1f364 = 2131231729;
    public static final int emoji_ios_1f365 = 2131231730;
    public static final int emoji_ios_1f366 = 2131231731;
    public static final int emoji_ios_1f367 = 2131231732;
    public static final int emoji_ios_1f368 = 2131231733;
    public static final int emoji_ios_1f369 = 2131231734;
    public static final int emoji_ios_1f36a = 2131231735;
    public static final int emoji_ios_1f36b = 2131231736;
    public static final int emoji_ios_1f36c = 2131231737;
    public static final int emoji_ios_1f36d = 2131231738;
    public static final int emoji_ios_1f36e = 2131231739;
    public static final int emoji_ios_1f36f = 2131231740;
    public static final int emoji_ios_1f370 = 2131231741;
    public static final int emoji_ios_1f371 = 2131231742;
    public static final int emoji_ios_1f372 = 2131231743;
    public static final int emoji_ios_1f373 = 2131231744;
    public static final int emoji_ios_1f374 = 2131231745;
    public static final int emoji_ios_1f375 = 2131231746;
    public static final int emoji_ios_1f376 = 2131231747;
    public static final int emoji_ios_1f377 = 2131231748;
    public static final int emoji_ios_1f378 = 2131231749;
    public static final int emoji_ios_1f379 = 2131231750;
    public static final int emoji_ios_1f37a = 2131231751;
    public static final int emoji_ios_1f37b = 2131231752;
    public static final int emoji_ios_1f37c = 2131231753;
    public static final int emoji_ios_1f37d = 2131231754;
    public static final int emoji_ios_1f37e = 2131231755;
    public static final int emoji_ios_1f37f = 2131231756;
    public static final int emoji_ios_1f380 = 2131231757;
    public static final int emoji_ios_1f381 = 2131231758;
    public static final int emoji_ios_1f382 = 2131231759;
    public static final int emoji_ios_1f383 = 2131231760;
    public static final int emoji_ios_1f384 = 2131231761;
    public static final int emoji_ios_1f385 = 2131231762;
    /**
     * Skin-tone variants take the next consecutive IDs right after their base form, using the
     * modifiers 1f3fb to 1f3ff in ascending order. Here 1f385 is 2131231762 and 1f385_1f3fb is
     * 2131231763. Do not compute a variant as base plus an offset: the base 1f3c3 further down is
     * followed by interleaved gendered names, so the offsets differ from one emoji to the next.
     */
    public static final int emoji_ios_1f385_1f3fb = 2131231763;
    public static final int emoji_ios_1f385_1f3fc = 2131231764;
    public static final int emoji_ios_1f385_1f3fd = 2131231765;
    public static final int emoji_ios_1f385_1f3fe = 2131231766;
    public static final int emoji_ios_1f385_1f3ff = 2131231767;
    public static final int emoji_ios_1f386 = 2131231768;
    public static final int emoji_ios_1f387 = 2131231769;
    public static final int emoji_ios_1f388 = 2131231770;
    public static final int emoji_ios_1f389 = 2131231771;
    public static final int emoji_ios_1f38a = 2131231772;
    public static final int emoji_ios_1f38b = 2131231773;
    public static final int emoji_ios_1f38c = 2131231774;
    public static final int emoji_ios_1f38d = 2131231775;
    public static final int emoji_ios_1f38e = 2131231776;
    public static final int emoji_ios_1f38f = 2131231777;
    public static final int emoji_ios_1f390 = 2131231778;
    public static final int emoji_ios_1f391 = 2131231779;
    public static final int emoji_ios_1f392 = 2131231780;
    public static final int emoji_ios_1f393 = 2131231781;
    /**
     * IDs stay contiguous even where code points are skipped. 1f393 is 2131231781 and 1f396 is
     * 2131231782, with nothing for 1f394 or 1f395. Looping from one code point to the next and
     * expecting a constant for each would miss here.
     */
    public static final int emoji_ios_1f396 = 2131231782;
    public static final int emoji_ios_1f397 = 2131231783;
    public static final int emoji_ios_1f399 = 2131231784;
    public static final int emoji_ios_1f39a = 2131231785;
    public static final int emoji_ios_1f39b = 2131231786;
    public static final int emoji_ios_1f39e = 2131231787;
    public static final int emoji_ios_1f39f = 2131231788;
    public static final int emoji_ios_1f3a0 = 2131231789;
    public static final int emoji_ios_1f3a1 = 2131231790;
    public static final int emoji_ios_1f3a2 = 2131231791;
    public static final int emoji_ios_1f3a3 = 2131231792;
    public static final int emoji_ios_1f3a4 = 2131231793;
    public static final int emoji_ios_1f3a5 = 2131231794;
    public static final int emoji_ios_1f3a6 = 2131231795;
    public static final int emoji_ios_1f3a7 = 2131231796;
    public static final int emoji_ios_1f3a8 = 2131231797;
    public static final int emoji_ios_1f3a9 = 2131231798;
    public static final int emoji_ios_1f3aa = 2131231799;
    public static final int emoji_ios_1f3ab = 2131231800;
    public static final int emoji_ios_1f3ac = 2131231801;
    public static final int emoji_ios_1f3ad = 2131231802;
    public static final int emoji_ios_1f3ae = 2131231803;
    public static final int emoji_ios_1f3af = 2131231804;
    public static final int emoji_ios_1f3b0 = 2131231805;
    public static final int emoji_ios_1f3b1 = 2131231806;
    public static final int emoji_ios_1f3b2 = 2131231807;
    public static final int emoji_ios_1f3b3 = 2131231808;
    public static final int emoji_ios_1f3b4 = 2131231809;
    public static final int emoji_ios_1f3b5 = 2131231810;
    public static final int emoji_ios_1f3b6 = 2131231811;
    public static final int emoji_ios_1f3b7 = 2131231812;
    public static final int emoji_ios_1f3b8 = 2131231813;
    public static final int emoji_ios_1f3b9 = 2131231814;
    public static final int emoji_ios_1f3ba = 2131231815;
    public static final int emoji_ios_1f3bb = 2131231816;
    public static final int emoji_ios_1f3bc = 2131231817;
    public static final int emoji_ios_1f3bd = 2131231818;
    public static final int emoji_ios_1f3be = 2131231819;
    public static final int emoji_ios_1f3bf = 2131231820;
    public static final int emoji_ios_1f3c0 = 2131231821;
    public static final int emoji_ios_1f3c1 = 2131231822;
    public static final int emoji_ios_1f3c2 = 2131231823;
    public static final int emoji_ios_1f3c3 = 2131231824;
    public static final int emoji_ios_1f3c3_1f3fb = 2131231825;
    /**
     * Sequences with 200d (zero-width joiner) and 2640 are kept in one constant name, with the
     * skin-tone modifier placed before the joiner. A caller building a name from a code point
     * sequence has to keep that same order to find a match.
     */
    public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 2131231826;
    public static final int emoji_ios_1f3c3_1f3fc = 2131231827;
    public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 2131231828;
    public static final int emoji_ios_1f3c3_1f3fd = 2131231829;
    public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 2131231830;
    public static final int emoji_ios_1f3c3_1f3fe = 2131231831;
    public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 2131231832;
    public static final int emoji_ios_1f3c3_1f3ff = 2131231833;
    public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 2131231834;
    /**
     * The order follows the full name as a string, not the grouping of emoji. So
     * 1f3c3_200d_2640_fe0f (2131231835) comes after all the 1f3c3_1f3fX variants, because the
     * character 2 sorts after 1. Inserting or removing any name shifts every ID that sorts after
     * it by one.
     */
    public static final int emoji_ios_1f3c3_200d_2640_fe0f = 2131231835;
    public static final int emoji_ios_1f3c4 = 2131231836;
    public static final int emoji_ios_1f3c4_1f3fb = 2131231837;
    public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 2131231838;
    public static final int emoji_ios_1f3c4_1f3fc = 2131231839;
    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 2131231840;
    public static final int emoji_ios_1f3c4_1f3fd = 2131231841;
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 2131231842;
    public static final int emoji_ios_1f3c4_1f3fe = 2131231843;
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 2131231844;
    public static final int emoji_ios_1f3c4_1f3ff = 2131231845;
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 2131231846;
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 2131231847;
    public static final int emoji_ios_1f3c5 = 2131231848;
    public static final int emoji_ios_1f3c6 = 2131231849;
    public static final int emoji_ios_1f3c7 = 2131231850;
    public static final int emoji_ios_1f3c7_1f3fb = 2131231851;
    public static final int emoji_ios_1f3c7_1f3fc = 2131231852;
    public static final int emoji_ios_1f3c7_1f3fd = 2131231853;
    public static final int emoji_ios_1f3c7_1f3fe = 2131231854;
    public static final int emoji_ios_1f3c7_1f3ff = 2131231855;
    public static final int emoji_ios_1f3c8 = 2131231856;
    public static final int emoji_ios_1f3c9 = 2131231857;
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
     * Here the unmodified base keeps an fe0f (variation selector-16) before the joiner, unlike
     * 1f3c3_200d_2640_fe0f above. The toned forms of the same emoji have no fe0f before the
     * joiner. A lookup that strips or adds fe0f the same way for every emoji will therefore miss
     * one spelling or the other.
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
    public static final int emoji_ios_1f3f0 = 2131231929;
    public static final int emoji_ios_1f3f3 = 2131231930;
    /**
     * A joiner sequence with fe0f after the first code point and no trailing selector. The name
     * matches only that exact sequence, not 1f3f3 followed by 1f308 without the selector.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 2131231931;
    public static final int emoji_ios_1f3f4 = 2131231932;
    public static final int emoji_ios_1f3f5 = 2131231933;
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
    public static final int emoji_ios_1f441 = 2131232003;
    /**
     * A joiner sequence where both parts carry fe0f. It is still a single drawable with a single
     * ID, not two images drawn in turn.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 2131232004;
    public static final int emoji_ios_1f442 = 2131232005;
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
    /**
     * The last value, 2131232038, is 0x7F080526 (entry 1318). That is 343 entries past the first
     * constant, so this class covers 344 consecutive IDs. Any other constant that sorts between
     * two names here would take a number in this range and shift everything after it.
     */
    public static final int emoji_ios_1f449_1f3fb = 2131232038;
}
