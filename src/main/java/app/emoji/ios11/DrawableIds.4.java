package app.emoji.ios11;

// Drawable resource IDs for the iOS-style emoji images.
public final class DrawableIds {
    /**
     * These are compile-time constants, so the Java compiler copies each number into any class
     * that reads it. A change to a value here only reaches code that is compiled again against
     * this class. The values rise by exactly one per entry, in the same order as the names. This
     * shows they are sequential indexes and carry no meaning of their own. Compare and switch on
     * the named constant, never on a literal hex number. Each name is "emoji_ios_" followed by the
     * emoji's Unicode code points in lowercase hex, joined by underscores. For example, this one
     * is U+1F3CC followed by U+1F3FB.
     */
    public static final int emoji_ios_1f3cc_1f3fb = 0x7f08048b;
    /**
     * Code point 200d is the Unicode zero-width joiner and 2640 is the female sign. So this entry
     * is the sequence 1f3cc, 1f3fb, 200d, 2640, fe0f. It is a separate image, not the entry above
     * combined at runtime. Reaching it needs the full name, with every underscore-separated part
     * in this order.
     */
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 0x7f08048c;
    public static final int emoji_ios_1f3cc_1f3fc = 0x7f08048d;
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 0x7f08048e;
    public static final int emoji_ios_1f3cc_1f3fd = 0x7f08048f;
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 0x7f080490;
    public static final int emoji_ios_1f3cc_1f3fe = 0x7f080491;
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 0x7f080492;
    public static final int emoji_ios_1f3cc_1f3ff = 0x7f080493;
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 0x7f080494;
    /**
     * This base form keeps fe0f after 1f3cc. The skin-toned forms above put 1f3fb to 1f3ff in that
     * slot and have no fe0f there. A name built from a code point sequence must match this
     * spelling exactly. Adding or dropping fe0f in the middle gives a name with no constant.
     */
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 0x7f080495;
    /**
     * From here on most names are a single code point. The hex part alone then orders the list.
     * For example, 1f3cd comes before 1f3ce and maps to 0x7f080496, one below 0x7f080497.
     */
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
    public static final int emoji_ios_1f3f0 = 0x7f0804b9;
    /**
     * After 1f3f0 the next entry is 1f3f3, not 1f3f1. The numbering still goes up by one
     * (0x7f0804b9 to 0x7f0804ba). So the value only counts entries and cannot be worked out from
     * the code point.
     */
    public static final int emoji_ios_1f3f3 = 0x7f0804ba;
    /**
     * This is a four-part joined sequence: 1f3f3, fe0f, 200d, 1f308. Here fe0f stays before the
     * joiner, unlike the toned 1f3cc forms. Sort order puts it right after the plain 1f3f3 and
     * before 1f3f4, because "_" sorts ahead of hex digits only when the shared prefix matches.
     */
    public static final int emoji_ios_1f3f3_fe0f_200d_1f308 = 0x7f0804bb;
    public static final int emoji_ios_1f3f4 = 0x7f0804bc;
    public static final int emoji_ios_1f3f5 = 0x7f0804bd;
    public static final int emoji_ios_1f3f7 = 0x7f0804be;
    public static final int emoji_ios_1f3f8 = 0x7f0804bf;
    public static final int emoji_ios_1f3f9 = 0x7f0804c0;
    public static final int emoji_ios_1f3fa = 0x7f0804c1;
    /**
     * The animal code points start here and run without a gap from 1f400 to 1f43f. Each is one
     * code point with no modifier.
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
     * This joined form has fe0f after both 1f441 and 1f5e8. Both selectors must be present in the
     * name for this image to be found.
     */
    public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 0x7f080504;
    public static final int emoji_ios_1f442 = 0x7f080505;
    /**
     * Entries that take a skin tone come as a block of six. First the plain code point, then five
     * with 1f3fb, 1f3fc, 1f3fd, 1f3fe and 1f3ff appended. With 1f442 at 0x7f080505, the five toned
     * forms are 0x7f080506 to 0x7f08050a. Code points without a toned image, such as 1f444 and
     * 1f445, appear only in plain form.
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
    /**
     * 1f444 and 1f445 stand alone between two toned blocks, so the numbering steps by one from
     * 0x7f080511 to 0x7f080512. Not every code point in this range has a toned block.
     */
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
    /**
     * The clothing and accessory code points 1f451 to 1f465 have only the plain form and follow
     * one after another.
     */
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
    /**
     * The toned block for 1f466 starts here and has the same six-entry shape as the hand blocks
     * above.
     */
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
    /**
     * 1f468 is followed by much larger per-tone groups. Each tone has its plain toned entry, then
     * the joined sequences that add 200d and a second code point. For example,
     * emoji_ios_1f468_1f3fb_200d_1f33e is U+1F468 U+1F3FB U+200D U+1F33E.
     */
    public static final int emoji_ios_1f468 = 0x7f080576;
    public static final int emoji_ios_1f468_1f3fb = 0x7f080577;
    /**
     * Within one tone, the joined sequences sort by the code point after 200d. The 1f... endings
     * come first, then 2695_fe0f, 2696_fe0f and 2708_fe0f. Those last three keep a trailing fe0f
     * and the 1f... endings do not.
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
    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 0x7f080583;
    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 0x7f080584;
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 0x7f080585;
    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 0x7f080586;
    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 0x7f080587;
    /**
     * The next tone repeats the same list of endings in the same order. 1f468_1f3fb spans
     * 0x7f080577 to 0x7f080587, which is 17 entries, and 1f468_1f3fc starts right after at
     * 0x7f080588.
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
    /**
     * The 1f468_1f3ff group has the same layout as the other tones. Its plain toned entry comes
     * first, then the 200d sequences in the same order of endings.
     */
    public static final int emoji_ios_1f468_1f3ff = 0x7f0805bb;
    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 0x7f0805bc;
    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 0x7f0805bd;
    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 0x7f0805be;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 0x7f0805bf;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 0x7f0805c0;
    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 0x7f0805c1;
}
