package app.emoji2;

/**
 * Resource ids of the iOS-style emoji images.
 */
public final class EmojiIosIds {
    /**
     * Each name is "emoji_ios_" followed by the Unicode code points of one emoji sequence. The
     * code points are written as lowercase hex without leading zeros and joined by underscores.
     * Lowercase is required because Android resource names may hold only lowercase letters, digits
     * and underscores. For example, this entry covers the sequence U+1F468 U+1F3FB U+200D U+1F680.
     * A lookup must build its key from the full sequence in the same order to find it.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 0x7f080583;
    /**
     * Each value packs three parts. The top byte 0x7f is the application package, the next byte is
     * the resource type, and the low 16 bits are the entry index. Entries rise by exactly one in
     * name order. Here the entry is 0x0584 = 1411 + 1, right after 0x0583 on the line above.
     * Adding or removing any image renumbers every entry that sorts after it.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 0x7f080584;
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 0x7f080585;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 0x7f080586;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 0x7f080587;
    /**
     * A skin tone modifier (U+1F3FB to U+1F3FF) comes directly after the base code point and
     * before any U+200D joiner. A key that puts the modifier anywhere else will not match. The
     * bare toned form sorts just ahead of its own joined variants.
     */
    public static final int emoji_ios_1f468_1f3fc = 0x7f080588;
    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 0x7f080589;
    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 0x7f08058a;
    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 0x7f08058b;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 0x7f08058c;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 0x7f08058d;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 0x7f08058e;
    public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 0x7f08058f;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 0x7f080590;
    public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 0x7f080591;
    public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 0x7f080592;
    public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 0x7f080593;
    public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 0x7f080594;
    public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 0x7f080595;
    public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 0x7f080596;
    public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 0x7f080597;
    public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 0x7f080598;
    public static final int emoji_ios_1f468_1f3fd = 0x7f080599;
    public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 0x7f08059a;
    public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 0x7f08059b;
    public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 0x7f08059c;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 0x7f08059d;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 0x7f08059e;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 0x7f08059f;
    public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 0x7f0805a0;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 0x7f0805a1;
    public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 0x7f0805a2;
    public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 0x7f0805a3;
    public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 0x7f0805a4;
    public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 0x7f0805a5;
    public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 0x7f0805a6;
    public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 0x7f0805a7;
    public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 0x7f0805a8;
    public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 0x7f0805a9;
    public static final int emoji_ios_1f468_1f3fe = 0x7f0805aa;
    public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 0x7f0805ab;
    public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 0x7f0805ac;
    public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 0x7f0805ad;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 0x7f0805ae;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 0x7f0805af;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 0x7f0805b0;
    public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 0x7f0805b1;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 0x7f0805b2;
    public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 0x7f0805b3;
    public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 0x7f0805b4;
    public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 0x7f0805b5;
    public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 0x7f0805b6;
    public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 0x7f0805b7;
    public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 0x7f0805b8;
    public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 0x7f0805b9;
    public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 0x7f0805ba;
    public static final int emoji_ios_1f468_1f3ff = 0x7f0805bb;
    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 0x7f0805bc;
    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 0x7f0805bd;
    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 0x7f0805be;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 0x7f0805bf;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 0x7f0805c0;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 0x7f0805c1;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 0x7f0805c2;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 0x7f0805c3;
    public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 0x7f0805c4;
    public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 0x7f0805c5;
    public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 0x7f0805c6;
    public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 0x7f0805c7;
    public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 0x7f0805c8;
    public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 0x7f0805c9;
    public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 0x7f0805ca;
    public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 0x7f0805cb;
    /**
     * Names sort character by character, not by code point value. So "1f3ff_..." comes before
     * "200d_...", and the untoned joined forms of a base follow all of its toned forms. Code that
     * walks this range by index must not assume toned and untoned variants sit side by side.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 0x7f0805cc;
    public static final int emoji_ios_1f468_200d_1f373 = 0x7f0805cd;
    public static final int emoji_ios_1f468_200d_1f393 = 0x7f0805ce;
    public static final int emoji_ios_1f468_200d_1f3a4 = 0x7f0805cf;
    public static final int emoji_ios_1f468_200d_1f3a8 = 0x7f0805d0;
    public static final int emoji_ios_1f468_200d_1f3eb = 0x7f0805d1;
    public static final int emoji_ios_1f468_200d_1f3ed = 0x7f0805d2;
    public static final int emoji_ios_1f468_200d_1f466 = 0x7f0805d3;
    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 0x7f0805d4;
    public static final int emoji_ios_1f468_200d_1f467 = 0x7f0805d5;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 0x7f0805d6;
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 0x7f0805d7;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 0x7f0805d8;
    /**
     * Sequences with several U+200D joiners each map to one image with its own id. They are not
     * composed from the ids of their parts, so every joined form that should render needs its own
     * entry here.
     */
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f0805d9;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 0x7f0805da;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f0805db;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f0805dc;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f0805dd;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 0x7f0805de;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f0805df;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f0805e0;
    public static final int emoji_ios_1f468_200d_1f4bb = 0x7f0805e1;
    public static final int emoji_ios_1f468_200d_1f4bc = 0x7f0805e2;
    public static final int emoji_ios_1f468_200d_1f527 = 0x7f0805e3;
    public static final int emoji_ios_1f468_200d_1f52c = 0x7f0805e4;
    public static final int emoji_ios_1f468_200d_1f680 = 0x7f0805e5;
    public static final int emoji_ios_1f468_200d_1f692 = 0x7f0805e6;
    public static final int emoji_ios_1f468_200d_2695_fe0f = 0x7f0805e7;
    public static final int emoji_ios_1f468_200d_2696_fe0f = 0x7f0805e8;
    public static final int emoji_ios_1f468_200d_2708_fe0f = 0x7f0805e9;
    /**
     * U+FE0F is kept in the name wherever it appears in the sequence. A key built with variation
     * selectors stripped misses entries like this one. A key that adds U+FE0F misses entries such
     * as emoji_ios_1f468_200d_1f33e, whose names carry none.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 0x7f0805ea;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f0805eb;
    /**
     * Worked example: 0x7f0805ec has entry index 0x05ec = 1516. These fields are compile-time
     * constants, so Java copies the numbers into every class that reads them. Code compiled
     * against an older table keeps the old numbers. Store or send the code point sequence rather
     * than the number, since the number shifts whenever the set of images changes.
     */
    public static final int emoji_ios_1f469 = 0x7f0805ec;
    public static final int emoji_ios_1f469_1f3fb = 0x7f0805ed;
    public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 0x7f0805ee;
    public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 0x7f0805ef;
    public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 0x7f0805f0;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 0x7f0805f1;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 0x7f0805f2;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 0x7f0805f3;
    public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 0x7f0805f4;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 0x7f0805f5;
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 0x7f0805f6;
    public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 0x7f0805f7;
    public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 0x7f0805f8;
    public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 0x7f0805f9;
    public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 0x7f0805fa;
    public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 0x7f0805fb;
    public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 0x7f0805fc;
    public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 0x7f0805fd;
    public static final int emoji_ios_1f469_1f3fc = 0x7f0805fe;
    public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 0x7f0805ff;
    public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 0x7f080600;
    public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 0x7f080601;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 0x7f080602;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 0x7f080603;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 0x7f080604;
    public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 0x7f080605;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 0x7f080606;
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 0x7f080607;
    public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 0x7f080608;
    public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 0x7f080609;
    public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 0x7f08060a;
    public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 0x7f08060b;
    public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 0x7f08060c;
    public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 0x7f08060d;
    public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 0x7f08060e;
    public static final int emoji_ios_1f469_1f3fd = 0x7f08060f;
    public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 0x7f080610;
    public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 0x7f080611;
    public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 0x7f080612;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 0x7f080613;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 0x7f080614;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 0x7f080615;
    public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 0x7f080616;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 0x7f080617;
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 0x7f080618;
    public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 0x7f080619;
    public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 0x7f08061a;
    public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 0x7f08061b;
    public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 0x7f08061c;
    public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 0x7f08061d;
    public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 0x7f08061e;
    public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 0x7f08061f;
    public static final int emoji_ios_1f469_1f3fe = 0x7f080620;
    public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 0x7f080621;
    public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 0x7f080622;
    public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 0x7f080623;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 0x7f080624;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 0x7f080625;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 0x7f080626;
    public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 0x7f080627;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 0x7f080628;
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 0x7f080629;
    public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 0x7f08062a;
    public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 0x7f08062b;
    public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 0x7f08062c;
    public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 0x7f08062d;
    public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 0x7f08062e;
    public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 0x7f08062f;
    public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 0x7f080630;
    public static final int emoji_ios_1f469_1f3ff = 0x7f080631;
    public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 0x7f080632;
    public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 0x7f080633;
    public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 0x7f080634;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 0x7f080635;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 0x7f080636;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 0x7f080637;
    public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 0x7f080638;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 0x7f080639;
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 0x7f08063a;
    public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 0x7f08063b;
    public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 0x7f08063c;
    public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 0x7f08063d;
    public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 0x7f08063e;
    public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 0x7f08063f;
    public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 0x7f080640;
    public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 0x7f080641;
    public static final int emoji_ios_1f469_200d_1f33e = 0x7f080642;
    public static final int emoji_ios_1f469_200d_1f373 = 0x7f080643;
    public static final int emoji_ios_1f469_200d_1f393 = 0x7f080644;
    public static final int emoji_ios_1f469_200d_1f3a4 = 0x7f080645;
    public static final int emoji_ios_1f469_200d_1f3a8 = 0x7f080646;
    public static final int emoji_ios_1f469_200d_1f3eb = 0x7f080647;
    public static final int emoji_ios_1f469_200d_1f3ed = 0x7f080648;
    public static final int emoji_ios_1f469_200d_1f466 = 0x7f080649;
    public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 0x7f08064a;
    public static final int emoji_ios_1f469_200d_1f467 = 0x7f08064b;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 0x7f08064c;
    public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 0x7f08064d;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 0x7f08064e;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7f08064f;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 0x7f080650;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7f080651;
    public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7f080652;
    public static final int emoji_ios_1f469_200d_1f4bb = 0x7f080653;
    public static final int emoji_ios_1f469_200d_1f4bc = 0x7f080654;
    public static final int emoji_ios_1f469_200d_1f527 = 0x7f080655;
    public static final int emoji_ios_1f469_200d_1f52c = 0x7f080656;
    public static final int emoji_ios_1f469_200d_1f680 = 0x7f080657;
    public static final int emoji_ios_1f469_200d_1f692 = 0x7f080658;
    public static final int emoji_ios_1f469_200d_2695_fe0f = 0x7f080659;
    public static final int emoji_ios_1f469_200d_2696_fe0f = 0x7f08065a;
    public static final int emoji_ios_1f469_200d_2708_fe0f = 0x7f08065b;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 0x7f08065c;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7f08065d;
    /**
     * This entry is a single code point, with no underscore after the prefix. A lookup must handle
     * one-code-point keys as well as joined ones, and must not require a U+200D to be present.
     */
    public static final int emoji_ios_1f46a = 0x7f08065e;
    public static final int emoji_ios_1f46b = 0x7f08065f;
    public static final int emoji_ios_1f46c = 0x7f080660;
    public static final int emoji_ios_1f46d = 0x7f080661;
    public static final int emoji_ios_1f46e = 0x7f080662;
    public static final int emoji_ios_1f46e_1f3fb = 0x7f080663;
    /**
     * The U+2640 U+FE0F suffix follows the tone modifier and a U+200D. Its entry sorts between the
     * toned base and the next tone. For example, emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 0x7f080664
     * sits between emoji_ios_1f46e_1f3fb (0x7f080663) and emoji_ios_1f46e_1f3fc (0x7f080665).
     */
    public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 0x7f080664;
    public static final int emoji_ios_1f46e_1f3fc = 0x7f080665;
    public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 0x7f080666;
    public static final int emoji_ios_1f46e_1f3fd = 0x7f080667;
    public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 0x7f080668;
    public static final int emoji_ios_1f46e_1f3fe = 0x7f080669;
    public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 0x7f08066a;

}
