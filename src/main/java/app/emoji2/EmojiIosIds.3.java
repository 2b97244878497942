package app.emoji2;

/**
 * Resource id constants for iOS-style emoji images, from the 1f3c3 to 1f52c code range.
 */
public final class EmojiIosIds {

    /**
     * Names spell a code point sequence in lowercase hex, joined by underscores. Values rise by
     * exactly one per constant in name order, from 0x7f080457 here to 0x7f080582 at the end. That
     * is 300 ids for 300 names. Any other code that computes an id from this run, or walks it by
     * offset, depends on that order and spacing.
     */
    public static final int emoji_ios_1f3c3_1f3fe = 0x7f080457;
    public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 0x7f080458;
    public static final int emoji_ios_1f3c3_1f3ff = 0x7f080459;
    public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 0x7f08045a;
    /**
     * Ordering is by the name string, not by code point meaning. So the plain "_200d_" form comes
     * after all the "_1f3f*" tone forms, because '2' sorts after '1'. A new name must be placed by
     * that rule, and every value after it shifts by one.
     */
    public static final int emoji_ios_1f3c3_200d_2640_fe0f = 0x7f08045b;
    /**
     * Each figure with tone support takes a block of ids. 1f3c4 is 0x7f08045c. Its five tones
     * 1f3fb to 1f3ff, each with and without the joined suffix, fill 0x7f08045d to 0x7f080466. The
     * untoned joined form ends the block at 0x7f080467.
     */
    public static final int emoji_ios_1f3c4 = 0x7f08045c;
    public static final int emoji_ios_1f3c4_1f3fb = 0x7f08045d;
    public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 0x7f08045e;
    public static final int emoji_ios_1f3c4_1f3fc = 0x7f08045f;
    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 0x7f080460;
    public static final int emoji_ios_1f3c4_1f3fd = 0x7f080461;
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 0x7f080462;
    public static final int emoji_ios_1f3c4_1f3fe = 0x7f080463;
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 0x7f080464;
    public static final int emoji_ios_1f3c4_1f3ff = 0x7f080465;
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 0x7f080466;
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 0x7f080467;
    public static final int emoji_ios_1f3c5 = 0x7f080468;
    public static final int emoji_ios_1f3c6 = 0x7f080469;
    /**
     * Here toned forms come with no joined variants. So 1f3c7 and its five tones take six ids,
     * 0x7f08046a to 0x7f08046f.
     */
    public static final int emoji_ios_1f3c7 = 0x7f08046a;
    /**
     * The suffixes 1f3fb through 1f3ff are the five Unicode skin tone modifiers. Each toned name
     * is its base code point with one of them appended.
     */
    public static final int emoji_ios_1f3c7_1f3fb = 0x7f08046b;
    public static final int emoji_ios_1f3c7_1f3fc = 0x7f08046c;
    public static final int emoji_ios_1f3c7_1f3fd = 0x7f08046d;
    public static final int emoji_ios_1f3c7_1f3fe = 0x7f08046e;
    public static final int emoji_ios_1f3c7_1f3ff = 0x7f08046f;
    public static final int emoji_ios_1f3c8 = 0x7f080470;
    public static final int emoji_ios_1f3c9 = 0x7f080471;
    public static final int emoji_ios_1f3ca = 0x7f080472;
    public static final int emoji_ios_1f3ca_1f3fb = 0x7f080473;
    public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 0x7f080474;
    public static final int emoji_ios_1f3ca_1f3fc = 0x7f080475;
    public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 0x7f080476;
    public static final int emoji_ios_1f3ca_1f3fd = 0x7f080477;
    public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 0x7f080478;
    public static final int emoji_ios_1f3ca_1f3fe = 0x7f080479;
    public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 0x7f08047a;
    public static final int emoji_ios_1f3ca_1f3ff = 0x7f08047b;
    public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 0x7f08047c;
    public static final int emoji_ios_1f3ca_200d_2640_fe0f = 0x7f08047d;
    public static final int emoji_ios_1f3cb = 0x7f08047e;
    public static final int emoji_ios_1f3cb_1f3fb = 0x7f08047f;
    public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 0x7f080480;
    public static final int emoji_ios_1f3cb_1f3fc = 0x7f080481;
    public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 0x7f080482;
    public static final int emoji_ios_1f3cb_1f3fd = 0x7f080483;
    public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 0x7f080484;
    public static final int emoji_ios_1f3cb_1f3fe = 0x7f080485;
    public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 0x7f080486;
    public static final int emoji_ios_1f3cb_1f3ff = 0x7f080487;
    public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 0x7f080488;
    /**
     * This untoned sequence keeps fe0f after the base, while the toned ones above do not. Names
     * must be matched as spelled, not rebuilt from parts. Because 'f' sorts after '2', this name
     * sorts last in the 1f3cb block.
     */
    public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 0x7f080489;
    public static final int emoji_ios_1f3cc = 0x7f08048a;
    public static final int emoji_ios_1f3cc_1f3fb = 0x7f08048b;
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 0x7f08048c;
    public static final int emoji_ios_1f3cc_1f3fc = 0x7f08048d;
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 0x7f08048e;
    public static final int emoji_ios_1f3cc_1f3fd = 0x7f08048f;
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 0x7f080490;
    public static final int emoji_ios_1f3cc_1f3fe = 0x7f080491;
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 0x7f080492;
    public static final int emoji_ios_1f3cc_1f3ff = 0x7f080493;
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 0x7f080494;
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 0x7f080495;
    public static final int emoji_ios_1f3cd = 0x7f080496;
    public static final int emoji_ios_1f3ce = 0x7f080497;
    public static final int emoji_ios_1f3cf = 0x7f080498;
    public static final int emoji_ios_1f3d0 = 0x7f080499;
    public static final int emoji_ios_1f3d1 = 0x7f08049a;
    public static final int emoji_ios_1f3d2 = 0x7f08049b;
    public static final int emoji_ios_1f3d3 = 0x7f08049c;
    public static final int emoji_ios_1f3d4 = 0x7f08049d;
    public static final int emoji_ios_1f3d5 = 0x7f08049e;
    public static final int emoji_ios_1f3d6 = 0x7f08049f;
    public static final int emoji_ios_1f3d7 = 0x7f0804a0;
    public static final int emoji_ios_1f3d8 = 0x7f0804a1;
    public static final int emoji_ios_1f3d9 = 0x7f0804a2;
    public static final int emoji_ios_1f3da = 0x7f0804a3;
    public static final int emoji_ios_1f3db = 0x7f0804a4;
    public static final int emoji_ios_1f3dc = 0x7f0804a5;
    public static final int emoji_ios_1f3dd = 0x7f0804a6;
    public static final int emoji_ios_1f3de = 0x7f0804a7;
    public static final int emoji_ios_1f3df = 0x7f0804a8;
    public static final int emoji_ios_1f3e0 = 0x7f0804a9;
    public static final int emoji_ios_1f3e1 = 0x7f0804aa;
    public static final int emoji_ios_1f3e2 = 0x7f0804ab;
    public static final int emoji_ios_1f3e3 = 0x7f0804ac;
    public static final int emoji_ios_1f3e4 = 0x7f0804ad;
    public static final int emoji_ios_1f3e5 = 0x7f0804ae;
    public static final int emoji_ios_1f3e6 = 0x7f0804af;
    public static final int emoji_ios_1f3e7 = 0x7f0804b0;
    public static final int emoji_ios_1f3e8 = 0x7f0804b1;
    public static final int emoji_ios_1f3e9 = 0x7f0804b2;
    public static final int emoji_ios_1f3ea = 0x7f0804b3;
    public static final int emoji_ios_1f3eb = 0x7f0804b4;
    public static final int emoji_ios_1f3ec = 0x7f0804b5;
    public static final int emoji_ios_1f3ed = 0x7f0804b6;
    public static final int emoji_ios_1f3ee = 0x7f0804b7;
    public static final int emoji_ios_1f3ef = 0x7f0804b8;
    /**
     * The code points jump from 1f3f0 to 1f3f3, but the ids do not. 0x7f0804b9 is followed
     * directly by 0x7f0804ba. An id can't be computed from a code point value alone.
     */
    public static final int emoji_ios_1f3f0 = 0x7f0804b9;
    public static final int emoji_ios_1f3f3 = 0x7f0804ba;
    /**
     * 200d is the Unicode zero width joiner. fe0f is variation selector 16. A name holding them
     * stands for one multi-code-point sequence drawn as a single image, with its own id.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 0x7f0804bb;
    public static final int emoji_ios_1f3f4 = 0x7f0804bc;
    public static final int emoji_ios_1f3f5 = 0x7f0804bd;
    public static final int emoji_ios_1f3f7 = 0x7f0804be;
    public static final int emoji_ios_1f3f8 = 0x7f0804bf;
    public static final int emoji_ios_1f3f9 = 0x7f0804c0;
    public static final int emoji_ios_1f3fa = 0x7f0804c1;
    /**
     * The range goes past 1f3ff into 1f400 with no break in the ids. 1f3fa at 0x7f0804c1 is
     * followed by 1f400 at 0x7f0804c2.
     */
    public static final int emoji_ios_1f400 = 0x7f0804c2;
    public static final int emoji_ios_1f401 = 0x7f0804c3;
    public static final int emoji_ios_1f402 = 0x7f0804c4;
    public static final int emoji_ios_1f403 = 0x7f0804c5;
    public static final int emoji_ios_1f404 = 0x7f0804c6;
    public static final int emoji_ios_1f405 = 0x7f0804c7;
    public static final int emoji_ios_1f406 = 0x7f0804c8;
    public static final int emoji_ios_1f407 = 0x7f0804c9;
    public static final int emoji_ios_1f408 = 0x7f0804ca;
    public static final int emoji_ios_1f409 = 0x7f0804cb;
    public static final int emoji_ios_1f40a = 0x7f0804cc;
    public static final int emoji_ios_1f40b = 0x7f0804cd;
    public static final int emoji_ios_1f40c = 0x7f0804ce;
    public static final int emoji_ios_1f40d = 0x7f0804cf;
    public static final int emoji_ios_1f40e = 0x7f0804d0;
    public static final int emoji_ios_1f40f = 0x7f0804d1;
    public static final int emoji_ios_1f410 = 0x7f0804d2;
    public static final int emoji_ios_1f411 = 0x7f0804d3;
    public static final int emoji_ios_1f412 = 0x7f0804d4;
    public static final int emoji_ios_1f413 = 0x7f0804d5;
    public static final int emoji_ios_1f414 = 0x7f0804d6;
    public static final int emoji_ios_1f415 = 0x7f0804d7;
    public static final int emoji_ios_1f416 = 0x7f0804d8;
    public static final int emoji_ios_1f417 = 0x7f0804d9;
    public static final int emoji_ios_1f418 = 0x7f0804da;
    public static final int emoji_ios_1f419 = 0x7f0804db;
    public static final int emoji_ios_1f41a = 0x7f0804dc;
    public static final int emoji_ios_1f41b = 0x7f0804dd;
    public static final int emoji_ios_1f41c = 0x7f0804de;
    public static final int emoji_ios_1f41d = 0x7f0804df;
    public static final int emoji_ios_1f41e = 0x7f0804e0;
    public static final int emoji_ios_1f41f = 0x7f0804e1;
    public static final int emoji_ios_1f420 = 0x7f0804e2;
    public static final int emoji_ios_1f421 = 0x7f0804e3;
    public static final int emoji_ios_1f422 = 0x7f0804e4;
    public static final int emoji_ios_1f423 = 0x7f0804e5;
    public static final int emoji_ios_1f424 = 0x7f0804e6;
    public static final int emoji_ios_1f425 = 0x7f0804e7;
    public static final int emoji_ios_1f426 = 0x7f0804e8;
    public static final int emoji_ios_1f427 = 0x7f0804e9;
    public static final int emoji_ios_1f428 = 0x7f0804ea;
    public static final int emoji_ios_1f429 = 0x7f0804eb;
    public static final int emoji_ios_1f42a = 0x7f0804ec;
    public static final int emoji_ios_1f42b = 0x7f0804ed;
    public static final int emoji_ios_1f42c = 0x7f0804ee;
    public static final int emoji_ios_1f42d = 0x7f0804ef;
    public static final int emoji_ios_1f42e = 0x7f0804f0;
    public static final int emoji_ios_1f42f = 0x7f0804f1;
    public static final int emoji_ios_1f430 = 0x7f0804f2;
    public static final int emoji_ios_1f431 = 0x7f0804f3;
    public static final int emoji_ios_1f432 = 0x7f0804f4;
    public static final int emoji_ios_1f433 = 0x7f0804f5;
    public static final int emoji_ios_1f434 = 0x7f0804f6;
    public static final int emoji_ios_1f435 = 0x7f0804f7;
    public static final int emoji_ios_1f436 = 0x7f0804f8;
    public static final int emoji_ios_1f437 = 0x7f0804f9;
    public static final int emoji_ios_1f438 = 0x7f0804fa;
    public static final int emoji_ios_1f439 = 0x7f0804fb;
    public static final int emoji_ios_1f43a = 0x7f0804fc;
    public static final int emoji_ios_1f43b = 0x7f0804fd;
    public static final int emoji_ios_1f43c = 0x7f0804fe;
    public static final int emoji_ios_1f43d = 0x7f0804ff;
    public static final int emoji_ios_1f43e = 0x7f080500;
    public static final int emoji_ios_1f43f = 0x7f080501;
    public static final int emoji_ios_1f440 = 0x7f080502;
    public static final int emoji_ios_1f441 = 0x7f080503;
    /**
     * This sequence has two fe0f selectors, one after each joined code point. It has an id of its
     * own apart from plain 1f441 just above.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 0x7f080504;
    public static final int emoji_ios_1f442 = 0x7f080505;
    /**
     * Tone ids follow their base at once. 1f442 is 0x7f080505 and its five tones fill 0x7f080506
     * to 0x7f08050a. That gives base plus n for the n-th tone from 1f3fb, but only where a base
     * has all five tones and no joined variants between them.
     */
    public static final int emoji_ios_1f442_1f3fb = 0x7f080506;
    public static final int emoji_ios_1f442_1f3fc = 0x7f080507;
    public static final int emoji_ios_1f442_1f3fd = 0x7f080508;
    public static final int emoji_ios_1f442_1f3fe = 0x7f080509;
    public static final int emoji_ios_1f442_1f3ff = 0x7f08050a;
    public static final int emoji_ios_1f443 = 0x7f08050b;
    public static final int emoji_ios_1f443_1f3fb = 0x7f08050c;
    public static final int emoji_ios_1f443_1f3fc = 0x7f08050d;
    public static final int emoji_ios_1f443_1f3fd = 0x7f08050e;
    public static final int emoji_ios_1f443_1f3fe = 0x7f08050f;
    public static final int emoji_ios_1f443_1f3ff = 0x7f080510;
    public static final int emoji_ios_1f444 = 0x7f080511;
    public static final int emoji_ios_1f445 = 0x7f080512;
    public static final int emoji_ios_1f446 = 0x7f080513;
    public static final int emoji_ios_1f446_1f3fb = 0x7f080514;
    public static final int emoji_ios_1f446_1f3fc = 0x7f080515;
    public static final int emoji_ios_1f446_1f3fd = 0x7f080516;
    public static final int emoji_ios_1f446_1f3fe = 0x7f080517;
    public static final int emoji_ios_1f446_1f3ff = 0x7f080518;
    public static final int emoji_ios_1f447 = 0x7f080519;
    public static final int emoji_ios_1f447_1f3fb = 0x7f08051a;
    public static final int emoji_ios_1f447_1f3fc = 0x7f08051b;
    public static final int emoji_ios_1f447_1f3fd = 0x7f08051c;
    public static final int emoji_ios_1f447_1f3fe = 0x7f08051d;
    public static final int emoji_ios_1f447_1f3ff = 0x7f08051e;
    public static final int emoji_ios_1f448 = 0x7f08051f;
    public static final int emoji_ios_1f448_1f3fb = 0x7f080520;
    public static final int emoji_ios_1f448_1f3fc = 0x7f080521;
    public static final int emoji_ios_1f448_1f3fd = 0x7f080522;
    public static final int emoji_ios_1f448_1f3fe = 0x7f080523;
    public static final int emoji_ios_1f448_1f3ff = 0x7f080524;
    public static final int emoji_ios_1f449 = 0x7f080525;
    public static final int emoji_ios_1f449_1f3fb = 0x7f080526;
    public static final int emoji_ios_1f449_1f3fc = 0x7f080527;
    public static final int emoji_ios_1f449_1f3fd = 0x7f080528;
    public static final int emoji_ios_1f449_1f3fe = 0x7f080529;
    public static final int emoji_ios_1f449_1f3ff = 0x7f08052a;
    public static final int emoji_ios_1f44a = 0x7f08052b;
    public static final int emoji_ios_1f44a_1f3fb = 0x7f08052c;
    public static final int emoji_ios_1f44a_1f3fc = 0x7f08052d;
    public static final int emoji_ios_1f44a_1f3fd = 0x7f08052e;
    public static final int emoji_ios_1f44a_1f3fe = 0x7f08052f;
    public static final int emoji_ios_1f44a_1f3ff = 0x7f080530;
    public static final int emoji_ios_1f44b = 0x7f080531;
    public static final int emoji_ios_1f44b_1f3fb = 0x7f080532;
    public static final int emoji_ios_1f44b_1f3fc = 0x7f080533;
    public static final int emoji_ios_1f44b_1f3fd = 0x7f080534;
    public static final int emoji_ios_1f44b_1f3fe = 0x7f080535;
    public static final int emoji_ios_1f44b_1f3ff = 0x7f080536;
    public static final int emoji_ios_1f44c = 0x7f080537;
    public static final int emoji_ios_1f44c_1f3fb = 0x7f080538;
    public static final int emoji_ios_1f44c_1f3fc = 0x7f080539;
    public static final int emoji_ios_1f44c_1f3fd = 0x7f08053a;
    public static final int emoji_ios_1f44c_1f3fe = 0x7f08053b;
    public static final int emoji_ios_1f44c_1f3ff = 0x7f08053c;
    public static final int emoji_ios_1f44d = 0x7f08053d;
    public static final int emoji_ios_1f44d_1f3fb = 0x7f08053e;
    public static final int emoji_ios_1f44d_1f3fc = 0x7f08053f;
    public static final int emoji_ios_1f44d_1f3fd = 0x7f080540;
    public static final int emoji_ios_1f44d_1f3fe = 0x7f080541;
    public static final int emoji_ios_1f44d_1f3ff = 0x7f080542;
    public static final int emoji_ios_1f44e = 0x7f080543;
    public static final int emoji_ios_1f44e_1f3fb = 0x7f080544;
    public static final int emoji_ios_1f44e_1f3fc = 0x7f080545;
    public static final int emoji_ios_1f44e_1f3fd = 0x7f080546;
    public static final int emoji_ios_1f44e_1f3fe = 0x7f080547;
    public static final int emoji_ios_1f44e_1f3ff = 0x7f080548;
    public static final int emoji_ios_1f44f = 0x7f080549;
    public static final int emoji_ios_1f44f_1f3fb = 0x7f08054a;
    public static final int emoji_ios_1f44f_1f3fc = 0x7f08054b;
    public static final int emoji_ios_1f44f_1f3fd = 0x7f08054c;
    public static final int emoji_ios_1f44f_1f3fe = 0x7f08054d;
    public static final int emoji_ios_1f44f_1f3ff = 0x7f08054e;
    public static final int emoji_ios_1f450 = 0x7f08054f;
    public static final int emoji_ios_1f450_1f3fb = 0x7f080550;
    public static final int emoji_ios_1f450_1f3fc = 0x7f080551;
    public static final int emoji_ios_1f450_1f3fd = 0x7f080552;
    public static final int emoji_ios_1f450_1f3fe = 0x7f080553;
    public static final int emoji_ios_1f450_1f3ff = 0x7f080554;
    public static final int emoji_ios_1f451 = 0x7f080555;
    public static final int emoji_ios_1f452 = 0x7f080556;
    public static final int emoji_ios_1f453 = 0x7f080557;
    public static final int emoji_ios_1f454 = 0x7f080558;
    public static final int emoji_ios_1f455 = 0x7f080559;
    public static final int emoji_ios_1f456 = 0x7f08055a;
    public static final int emoji_ios_1f457 = 0x7f08055b;
    public static final int emoji_ios_1f458 = 0x7f08055c;
    public static final int emoji_ios_1f459 = 0x7f08055d;
    public static final int emoji_ios_1f45a = 0x7f08055e;
    public static final int emoji_ios_1f45b = 0x7f08055f;
    public static final int emoji_ios_1f45c = 0x7f080560;
    public static final int emoji_ios_1f45d = 0x7f080561;
    public static final int emoji_ios_1f45e = 0x7f080562;
    public static final int emoji_ios_1f45f = 0x7f080563;
    public static final int emoji_ios_1f460 = 0x7f080564;
    public static final int emoji_ios_1f461 = 0x7f080565;
    public static final int emoji_ios_1f462 = 0x7f080566;
    public static final int emoji_ios_1f463 = 0x7f080567;
    public static final int emoji_ios_1f464 = 0x7f080568;
    public static final int emoji_ios_1f465 = 0x7f080569;
    public static final int emoji_ios_1f466 = 0x7f08056a;
    public static final int emoji_ios_1f466_1f3fb = 0x7f08056b;
    public static final int emoji_ios_1f466_1f3fc = 0x7f08056c;
    public static final int emoji_ios_1f466_1f3fd = 0x7f08056d;
    public static final int emoji_ios_1f466_1f3fe = 0x7f08056e;
    public static final int emoji_ios_1f466_1f3ff = 0x7f08056f;
    public static final int emoji_ios_1f467 = 0x7f080570;
    public static final int emoji_ios_1f467_1f3fb = 0x7f080571;
    public static final int emoji_ios_1f467_1f3fc = 0x7f080572;
    public static final int emoji_ios_1f467_1f3fd = 0x7f080573;
    public static final int emoji_ios_1f467_1f3fe = 0x7f080574;
    public static final int emoji_ios_1f467_1f3ff = 0x7f080575;
    public static final int emoji_ios_1f468 = 0x7f080576;
    public static final int emoji_ios_1f468_1f3fb = 0x7f080577;
    /**
     * Joined forms may follow a toned base as well as a plain one. These keep the 1f3fb tone and
     * then append 200d and another code point. They sort among themselves by that last code point,
     * from 0x7f080578 to 0x7f080582.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 0x7f080578;
    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 0x7f080579;
    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 0x7f08057a;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 0x7f08057b;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 0x7f08057c;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 0x7f08057d;
    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 0x7f08057e;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 0x7f08057f;
    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 0x7f080580;
    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 0x7f080581;
    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 0x7f080582;

}
