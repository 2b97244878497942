package app.emoji.ios5;

// Constant resource ids for iOS-style emoji images.
public final class EmojiIosIds {
    /**
     * Each name is the emoji's Unicode code point sequence in lowercase hex, joined by
     * underscores, after the emoji_ios_ prefix. The values rise by exactly one per entry in the
     * name order shown, with no gaps. For example, emoji_ios_1f53a is 2131232696 and
     * emoji_ios_1f53b is 2131232697, and the last entry, emoji_ios_1f6a3_1f3fd_200d_2640_fe0f, is
     * 2131232696 + 311 = 2131233007. Adding or removing one image therefore shifts every later
     * value.
     */
    public static final int emoji_ios_1f53a = 2131232696;
    public static final int emoji_ios_1f53b = 2131232697;
    public static final int emoji_ios_1f53c = 2131232698;
    public static final int emoji_ios_1f53d = 2131232699;
    /**
     * Code points with no entry here, such as 1f53e through 1f548, have no image id in this class.
     * A caller looking one up by name finds nothing.
     */
    public static final int emoji_ios_1f549 = 2131232700;
    public static final int emoji_ios_1f54a = 2131232701;
    public static final int emoji_ios_1f54b = 2131232702;
    public static final int emoji_ios_1f54c = 2131232703;
    public static final int emoji_ios_1f54d = 2131232704;
    public static final int emoji_ios_1f54e = 2131232705;
    public static final int emoji_ios_1f550 = 2131232706;
    public static final int emoji_ios_1f551 = 2131232707;
    public static final int emoji_ios_1f552 = 2131232708;
    public static final int emoji_ios_1f553 = 2131232709;
    public static final int emoji_ios_1f554 = 2131232710;
    public static final int emoji_ios_1f555 = 2131232711;
    public static final int emoji_ios_1f556 = 2131232712;
    public static final int emoji_ios_1f557 = 2131232713;
    public static final int emoji_ios_1f558 = 2131232714;
    public static final int emoji_ios_1f559 = 2131232715;
    public static final int emoji_ios_1f55a = 2131232716;
    public static final int emoji_ios_1f55b = 2131232717;
    public static final int emoji_ios_1f55c = 2131232718;
    public static final int emoji_ios_1f55d = 2131232719;
    public static final int emoji_ios_1f55e = 2131232720;
    public static final int emoji_ios_1f55f = 2131232721;
    public static final int emoji_ios_1f560 = 2131232722;
    public static final int emoji_ios_1f561 = 2131232723;
    public static final int emoji_ios_1f562 = 2131232724;
    public static final int emoji_ios_1f563 = 2131232725;
    public static final int emoji_ios_1f564 = 2131232726;
    public static final int emoji_ios_1f565 = 2131232727;
    public static final int emoji_ios_1f566 = 2131232728;
    public static final int emoji_ios_1f567 = 2131232729;
    public static final int emoji_ios_1f56f = 2131232730;
    public static final int emoji_ios_1f570 = 2131232731;
    public static final int emoji_ios_1f573 = 2131232732;
    public static final int emoji_ios_1f574 = 2131232733;
    /**
     * A suffix of 1f3fb through 1f3ff is the Unicode skin tone modifier. Each toned variant has
     * its own id and is not derived from the base entry. The five follow the base directly because
     * 1f3fb through 1f3ff sort in that order.
     */
    public static final int emoji_ios_1f574_1f3fb = 2131232734;
    public static final int emoji_ios_1f574_1f3fc = 2131232735;
    public static final int emoji_ios_1f574_1f3fd = 2131232736;
    public static final int emoji_ios_1f574_1f3fe = 2131232737;
    public static final int emoji_ios_1f574_1f3ff = 2131232738;
    public static final int emoji_ios_1f575 = 2131232739;
    public static final int emoji_ios_1f575_1f3fb = 2131232740;
    /**
     * 200d is the zero width joiner and 2640 is the female sign, so this entry is a joined
     * sequence with its own image. Sorting by name places each gendered variant right after the
     * toned entry it extends, not at the end of its base group.
     */
    public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 2131232741;
    public static final int emoji_ios_1f575_1f3fc = 2131232742;
    public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 2131232743;
    public static final int emoji_ios_1f575_1f3fd = 2131232744;
    public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 2131232745;
    public static final int emoji_ios_1f575_1f3fe = 2131232746;
    public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 2131232747;
    public static final int emoji_ios_1f575_1f3ff = 2131232748;
    public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 2131232749;
    /**
     * The untoned joined form for 1f575 carries fe0f right after the base. The toned forms above
     * do not. A name built from a sequence must keep or drop each fe0f exactly as written here, or
     * it matches no constant.
     */
    public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;
    public static final int emoji_ios_1f576 = 2131232751;
    public static final int emoji_ios_1f577 = 2131232752;
    public static final int emoji_ios_1f578 = 2131232753;
    public static final int emoji_ios_1f579 = 2131232754;
    public static final int emoji_ios_1f57a = 2131232755;
    public static final int emoji_ios_1f57a_1f3fb = 2131232756;
    public static final int emoji_ios_1f57a_1f3fc = 2131232757;
    public static final int emoji_ios_1f57a_1f3fd = 2131232758;
    public static final int emoji_ios_1f57a_1f3fe = 2131232759;
    public static final int emoji_ios_1f57a_1f3ff = 2131232760;
    public static final int emoji_ios_1f587 = 2131232761;
    public static final int emoji_ios_1f58a = 2131232762;
    public static final int emoji_ios_1f58b = 2131232763;
    public static final int emoji_ios_1f58c = 2131232764;
    public static final int emoji_ios_1f58d = 2131232765;
    public static final int emoji_ios_1f590 = 2131232766;
    public static final int emoji_ios_1f590_1f3fb = 2131232767;
    public static final int emoji_ios_1f590_1f3fc = 2131232768;
    public static final int emoji_ios_1f590_1f3fd = 2131232769;
    public static final int emoji_ios_1f590_1f3fe = 2131232770;
    public static final int emoji_ios_1f590_1f3ff = 2131232771;
    public static final int emoji_ios_1f595 = 2131232772;
    public static final int emoji_ios_1f595_1f3fb = 2131232773;
    public static final int emoji_ios_1f595_1f3fc = 2131232774;
    public static final int emoji_ios_1f595_1f3fd = 2131232775;
    public static final int emoji_ios_1f595_1f3fe = 2131232776;
    public static final int emoji_ios_1f595_1f3ff = 2131232777;
    public static final int emoji_ios_1f596 = 2131232778;
    public static final int emoji_ios_1f596_1f3fb = 2131232779;
    public static final int emoji_ios_1f596_1f3fc = 2131232780;
    public static final int emoji_ios_1f596_1f3fd = 2131232781;
    public static final int emoji_ios_1f596_1f3fe = 2131232782;
    public static final int emoji_ios_1f596_1f3ff = 2131232783;
    public static final int emoji_ios_1f5a4 = 2131232784;
    public static final int emoji_ios_1f5a5 = 2131232785;
    public static final int emoji_ios_1f5a8 = 2131232786;
    public static final int emoji_ios_1f5b1 = 2131232787;
    public static final int emoji_ios_1f5b2 = 2131232788;
    public static final int emoji_ios_1f5bc = 2131232789;
    public static final int emoji_ios_1f5c2 = 2131232790;
    public static final int emoji_ios_1f5c3 = 2131232791;
    public static final int emoji_ios_1f5c4 = 2131232792;
    public static final int emoji_ios_1f5d1 = 2131232793;
    public static final int emoji_ios_1f5d2 = 2131232794;
    public static final int emoji_ios_1f5d3 = 2131232795;
    public static final int emoji_ios_1f5dc = 2131232796;
    public static final int emoji_ios_1f5dd = 2131232797;
    public static final int emoji_ios_1f5de = 2131232798;
    public static final int emoji_ios_1f5e1 = 2131232799;
    public static final int emoji_ios_1f5e3 = 2131232800;
    public static final int emoji_ios_1f5e8 = 2131232801;
    public static final int emoji_ios_1f5ef = 2131232802;
    public static final int emoji_ios_1f5f3 = 2131232803;
    public static final int emoji_ios_1f5fa = 2131232804;
    public static final int emoji_ios_1f5fb = 2131232805;
    public static final int emoji_ios_1f5fc = 2131232806;
    public static final int emoji_ios_1f5fd = 2131232807;
    public static final int emoji_ios_1f5fe = 2131232808;
    public static final int emoji_ios_1f5ff = 2131232809;
    public static final int emoji_ios_1f600 = 2131232810;
    public static final int emoji_ios_1f601 = 2131232811;
    public static final int emoji_ios_1f602 = 2131232812;
    public static final int emoji_ios_1f603 = 2131232813;
    public static final int emoji_ios_1f604 = 2131232814;
    public static final int emoji_ios_1f605 = 2131232815;
    public static final int emoji_ios_1f606 = 2131232816;
    public static final int emoji_ios_1f607 = 2131232817;
    public static final int emoji_ios_1f608 = 2131232818;
    public static final int emoji_ios_1f609 = 2131232819;
    public static final int emoji_ios_1f60a = 2131232820;
    public static final int emoji_ios_1f60b = 2131232821;
    public static final int emoji_ios_1f60c = 2131232822;
    public static final int emoji_ios_1f60d = 2131232823;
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
    public static final int emoji_ios_1f645 = 2131232879;
    public static final int emoji_ios_1f645_1f3fb = 2131232880;
    /**
     * For this base only the 2642 (male sign) joined forms have entries; there is no 2640 form.
     * Which gender sign each base has varies: 1f575, 1f647 and 1f6a3 use 2640, while 1f645, 1f646,
     * 1f64b, 1f64d and 1f64e use 2642.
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
    /**
     * Unlike the 1f575 sequence, this untoned joined form has no fe0f between the base and 200d.
     * It sorts after the toned forms because 200d compares above 1f3ff as text.
     */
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
     * 1f64c has toned variants but no joined gender variants, so its group is six entries long.
     * The same holds for 1f64f, 1f590, 1f595, 1f596, 1f57a and 1f574.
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
     * The run jumps from 1f64f to 1f680, so 1f650 through 1f67f have no constants here.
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
    /**
     * The value passes 2131233000 here with no change in step. These are plain int ids, not
     * counts, and the one-per-entry rule still holds.
     */
    public static final int emoji_ios_1f6a2 = 2131233000;
    public static final int emoji_ios_1f6a3 = 2131233001;
    public static final int emoji_ios_1f6a3_1f3fb = 2131233002;
    public static final int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003;
    public static final int emoji_ios_1f6a3_1f3fc = 2131233004;
    public static final int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005;
    public static final int emoji_ios_1f6a3_1f3fd = 2131233006;
    public static final int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007;
}
