package app.res.drawable;

// Resource ID constants for iOS-style emoji drawables.
public final class EmojiIosDrawables {

    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package 0x7f, type 0x08 and a
     * 16-bit entry index. Here the entry is 0x06db, which is 1755 in decimal. Entries rise by
     * exactly one per field, in ASCII order of the names. The values must match the drawable table
     * packaged with the app, because Resources.getDrawable throws Resources.NotFoundException for
     * an ID the table lacks. These are compile-time constants, so javac copies each literal into
     * every class that reads it. After a value changes, those classes must be rebuilt, or they
     * keep the old number.
     */
    public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 0x7f0806db;
    /**
     * A name spells a Unicode sequence as lowercase hex code points joined by underscores. 200d is
     * the zero width joiner, fe0f the emoji variation selector, 2640 the female sign and 2642 the
     * male sign. A name built from uppercase hex, or with the selector in another place, is a
     * different Java identifier and matches no field.
     */
    public static final int emoji_ios_1f482_200d_2640_fe0f = 0x7f0806dc;
    /**
     * The suffixes 1f3fb to 1f3ff are the five Unicode skin tone modifiers. When a base has no
     * joined variants, as here, its tones sit at offsets 1 to 5 from it: the base is 0x7f0806dd
     * and 1f3ff is 0x7f0806e2.
     */
    public static final int emoji_ios_1f483 = 0x7f0806dd;
    public static final int emoji_ios_1f483_1f3fb = 0x7f0806de;
    public static final int emoji_ios_1f483_1f3fc = 0x7f0806df;
    public static final int emoji_ios_1f483_1f3fd = 0x7f0806e0;
    public static final int emoji_ios_1f483_1f3fe = 0x7f0806e1;
    public static final int emoji_ios_1f483_1f3ff = 0x7f0806e2;
    public static final int emoji_ios_1f484 = 0x7f0806e3;
    public static final int emoji_ios_1f485 = 0x7f0806e4;
    public static final int emoji_ios_1f485_1f3fb = 0x7f0806e5;
    public static final int emoji_ios_1f485_1f3fc = 0x7f0806e6;
    public static final int emoji_ios_1f485_1f3fd = 0x7f0806e7;
    public static final int emoji_ios_1f485_1f3fe = 0x7f0806e8;
    public static final int emoji_ios_1f485_1f3ff = 0x7f0806e9;
    public static final int emoji_ios_1f486 = 0x7f0806ea;
    public static final int emoji_ios_1f486_1f3fb = 0x7f0806eb;
    /**
     * Joined variants sort in between the tone entries, so a tone's offset from its base is not
     * fixed. 1f486 is 0x7f0806ea, but 1f486_1f3fc is 0x7f0806ed, three steps on rather than two.
     * Resolve IDs by name, never by adding an offset to the base.
     */
    public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 0x7f0806ec;
    public static final int emoji_ios_1f486_1f3fc = 0x7f0806ed;
    public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 0x7f0806ee;
    public static final int emoji_ios_1f486_1f3fd = 0x7f0806ef;
    public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 0x7f0806f0;
    public static final int emoji_ios_1f486_1f3fe = 0x7f0806f1;
    public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 0x7f0806f2;
    public static final int emoji_ios_1f486_1f3ff = 0x7f0806f3;
    public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 0x7f0806f4;
    /**
     * The untoned joined form sorts after every tone form, because the '2' of 200d follows the '1'
     * of 1f3ff. That puts it at 0x7f0806f5, eleven steps after the base at 0x7f0806ea.
     */
    public static final int emoji_ios_1f486_200d_2642_fe0f = 0x7f0806f5;
    public static final int emoji_ios_1f487 = 0x7f0806f6;
    public static final int emoji_ios_1f487_1f3fb = 0x7f0806f7;
    public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 0x7f0806f8;
    public static final int emoji_ios_1f487_1f3fc = 0x7f0806f9;
    public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 0x7f0806fa;
    public static final int emoji_ios_1f487_1f3fd = 0x7f0806fb;
    public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 0x7f0806fc;
    public static final int emoji_ios_1f487_1f3fe = 0x7f0806fd;
    public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 0x7f0806fe;
    public static final int emoji_ios_1f487_1f3ff = 0x7f0806ff;
    public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 0x7f080700;
    public static final int emoji_ios_1f487_200d_2642_fe0f = 0x7f080701;
    public static final int emoji_ios_1f488 = 0x7f080702;
    public static final int emoji_ios_1f489 = 0x7f080703;
    public static final int emoji_ios_1f48a = 0x7f080704;
    public static final int emoji_ios_1f48b = 0x7f080705;
    public static final int emoji_ios_1f48c = 0x7f080706;
    public static final int emoji_ios_1f48d = 0x7f080707;
    public static final int emoji_ios_1f48e = 0x7f080708;
    public static final int emoji_ios_1f48f = 0x7f080709;
    public static final int emoji_ios_1f490 = 0x7f08070a;
    public static final int emoji_ios_1f491 = 0x7f08070b;
    public static final int emoji_ios_1f492 = 0x7f08070c;
    public static final int emoji_ios_1f493 = 0x7f08070d;
    public static final int emoji_ios_1f494 = 0x7f08070e;
    public static final int emoji_ios_1f495 = 0x7f08070f;
    public static final int emoji_ios_1f496 = 0x7f080710;
    public static final int emoji_ios_1f497 = 0x7f080711;
    public static final int emoji_ios_1f498 = 0x7f080712;
    public static final int emoji_ios_1f499 = 0x7f080713;
    public static final int emoji_ios_1f49a = 0x7f080714;
    public static final int emoji_ios_1f49b = 0x7f080715;
    public static final int emoji_ios_1f49c = 0x7f080716;
    public static final int emoji_ios_1f49d = 0x7f080717;
    public static final int emoji_ios_1f49e = 0x7f080718;
    public static final int emoji_ios_1f49f = 0x7f080719;
    public static final int emoji_ios_1f4a0 = 0x7f08071a;
    public static final int emoji_ios_1f4a1 = 0x7f08071b;
    public static final int emoji_ios_1f4a2 = 0x7f08071c;
    public static final int emoji_ios_1f4a3 = 0x7f08071d;
    public static final int emoji_ios_1f4a4 = 0x7f08071e;
    public static final int emoji_ios_1f4a5 = 0x7f08071f;
    public static final int emoji_ios_1f4a6 = 0x7f080720;
    public static final int emoji_ios_1f4a7 = 0x7f080721;
    public static final int emoji_ios_1f4a8 = 0x7f080722;
    public static final int emoji_ios_1f4a9 = 0x7f080723;
    public static final int emoji_ios_1f4aa = 0x7f080724;
    public static final int emoji_ios_1f4aa_1f3fb = 0x7f080725;
    public static final int emoji_ios_1f4aa_1f3fc = 0x7f080726;
    public static final int emoji_ios_1f4aa_1f3fd = 0x7f080727;
    public static final int emoji_ios_1f4aa_1f3fe = 0x7f080728;
    public static final int emoji_ios_1f4aa_1f3ff = 0x7f080729;
    public static final int emoji_ios_1f4ab = 0x7f08072a;
    public static final int emoji_ios_1f4ac = 0x7f08072b;
    public static final int emoji_ios_1f4ad = 0x7f08072c;
    public static final int emoji_ios_1f4ae = 0x7f08072d;
    public static final int emoji_ios_1f4af = 0x7f08072e;
    public static final int emoji_ios_1f4b0 = 0x7f08072f;
    public static final int emoji_ios_1f4b1 = 0x7f080730;
    public static final int emoji_ios_1f4b2 = 0x7f080731;
    public static final int emoji_ios_1f4b3 = 0x7f080732;
    public static final int emoji_ios_1f4b4 = 0x7f080733;
    public static final int emoji_ios_1f4b5 = 0x7f080734;
    public static final int emoji_ios_1f4b6 = 0x7f080735;
    public static final int emoji_ios_1f4b7 = 0x7f080736;
    public static final int emoji_ios_1f4b8 = 0x7f080737;
    public static final int emoji_ios_1f4b9 = 0x7f080738;
    public static final int emoji_ios_1f4ba = 0x7f080739;
    public static final int emoji_ios_1f4bb = 0x7f08073a;
    public static final int emoji_ios_1f4bc = 0x7f08073b;
    public static final int emoji_ios_1f4bd = 0x7f08073c;
    public static final int emoji_ios_1f4be = 0x7f08073d;
    public static final int emoji_ios_1f4bf = 0x7f08073e;
    public static final int emoji_ios_1f4c0 = 0x7f08073f;
    public static final int emoji_ios_1f4c1 = 0x7f080740;
    public static final int emoji_ios_1f4c2 = 0x7f080741;
    public static final int emoji_ios_1f4c3 = 0x7f080742;
    public static final int emoji_ios_1f4c4 = 0x7f080743;
    public static final int emoji_ios_1f4c5 = 0x7f080744;
    public static final int emoji_ios_1f4c6 = 0x7f080745;
    public static final int emoji_ios_1f4c7 = 0x7f080746;
    public static final int emoji_ios_1f4c8 = 0x7f080747;
    public static final int emoji_ios_1f4c9 = 0x7f080748;
    public static final int emoji_ios_1f4ca = 0x7f080749;
    public static final int emoji_ios_1f4cb = 0x7f08074a;
    public static final int emoji_ios_1f4cc = 0x7f08074b;
    public static final int emoji_ios_1f4cd = 0x7f08074c;
    public static final int emoji_ios_1f4ce = 0x7f08074d;
    public static final int emoji_ios_1f4cf = 0x7f08074e;
    public static final int emoji_ios_1f4d0 = 0x7f08074f;
    public static final int emoji_ios_1f4d1 = 0x7f080750;
    public static final int emoji_ios_1f4d2 = 0x7f080751;
    public static final int emoji_ios_1f4d3 = 0x7f080752;
    public static final int emoji_ios_1f4d4 = 0x7f080753;
    public static final int emoji_ios_1f4d5 = 0x7f080754;
    public static final int emoji_ios_1f4d6 = 0x7f080755;
    public static final int emoji_ios_1f4d7 = 0x7f080756;
    public static final int emoji_ios_1f4d8 = 0x7f080757;
    public static final int emoji_ios_1f4d9 = 0x7f080758;
    public static final int emoji_ios_1f4da = 0x7f080759;
    public static final int emoji_ios_1f4db = 0x7f08075a;
    public static final int emoji_ios_1f4dc = 0x7f08075b;
    public static final int emoji_ios_1f4dd = 0x7f08075c;
    public static final int emoji_ios_1f4de = 0x7f08075d;
    public static final int emoji_ios_1f4df = 0x7f08075e;
    public static final int emoji_ios_1f4e0 = 0x7f08075f;
    public static final int emoji_ios_1f4e1 = 0x7f080760;
    public static final int emoji_ios_1f4e2 = 0x7f080761;
    public static final int emoji_ios_1f4e3 = 0x7f080762;
    public static final int emoji_ios_1f4e4 = 0x7f080763;
    public static final int emoji_ios_1f4e5 = 0x7f080764;
    public static final int emoji_ios_1f4e6 = 0x7f080765;
    public static final int emoji_ios_1f4e7 = 0x7f080766;
    public static final int emoji_ios_1f4e8 = 0x7f080767;
    public static final int emoji_ios_1f4e9 = 0x7f080768;
    public static final int emoji_ios_1f4ea = 0x7f080769;
    public static final int emoji_ios_1f4eb = 0x7f08076a;
    public static final int emoji_ios_1f4ec = 0x7f08076b;
    public static final int emoji_ios_1f4ed = 0x7f08076c;
    public static final int emoji_ios_1f4ee = 0x7f08076d;
    public static final int emoji_ios_1f4ef = 0x7f08076e;
    public static final int emoji_ios_1f4f0 = 0x7f08076f;
    public static final int emoji_ios_1f4f1 = 0x7f080770;
    public static final int emoji_ios_1f4f2 = 0x7f080771;
    public static final int emoji_ios_1f4f3 = 0x7f080772;
    public static final int emoji_ios_1f4f4 = 0x7f080773;
    public static final int emoji_ios_1f4f5 = 0x7f080774;
    public static final int emoji_ios_1f4f6 = 0x7f080775;
    public static final int emoji_ios_1f4f7 = 0x7f080776;
    public static final int emoji_ios_1f4f8 = 0x7f080777;
    public static final int emoji_ios_1f4f9 = 0x7f080778;
    public static final int emoji_ios_1f4fa = 0x7f080779;
    public static final int emoji_ios_1f4fb = 0x7f08077a;
    public static final int emoji_ios_1f4fc = 0x7f08077b;
    public static final int emoji_ios_1f4fd = 0x7f08077c;
    /**
     * The list goes from 1f4fd straight to 1f4ff, yet the two IDs, 0x7f08077c and 0x7f08077d, are
     * adjacent. A code point with no field takes no entry, so the distance between two code points
     * says nothing about the distance between their IDs.
     */
    public static final int emoji_ios_1f4ff = 0x7f08077d;
    public static final int emoji_ios_1f500 = 0x7f08077e;
    public static final int emoji_ios_1f501 = 0x7f08077f;
    public static final int emoji_ios_1f502 = 0x7f080780;
    public static final int emoji_ios_1f503 = 0x7f080781;
    public static final int emoji_ios_1f504 = 0x7f080782;
    public static final int emoji_ios_1f505 = 0x7f080783;
    public static final int emoji_ios_1f506 = 0x7f080784;
    public static final int emoji_ios_1f507 = 0x7f080785;
    public static final int emoji_ios_1f508 = 0x7f080786;
    public static final int emoji_ios_1f509 = 0x7f080787;
    public static final int emoji_ios_1f50a = 0x7f080788;
    public static final int emoji_ios_1f50b = 0x7f080789;
    public static final int emoji_ios_1f50c = 0x7f08078a;
    public static final int emoji_ios_1f50d = 0x7f08078b;
    public static final int emoji_ios_1f50e = 0x7f08078c;
    public static final int emoji_ios_1f50f = 0x7f08078d;
    public static final int emoji_ios_1f510 = 0x7f08078e;
    public static final int emoji_ios_1f511 = 0x7f08078f;
    public static final int emoji_ios_1f512 = 0x7f080790;
    public static final int emoji_ios_1f513 = 0x7f080791;
    public static final int emoji_ios_1f514 = 0x7f080792;
    public static final int emoji_ios_1f515 = 0x7f080793;
    public static final int emoji_ios_1f516 = 0x7f080794;
    public static final int emoji_ios_1f517 = 0x7f080795;
    public static final int emoji_ios_1f518 = 0x7f080796;
    public static final int emoji_ios_1f519 = 0x7f080797;
    public static final int emoji_ios_1f51a = 0x7f080798;
    public static final int emoji_ios_1f51b = 0x7f080799;
    public static final int emoji_ios_1f51c = 0x7f08079a;
    public static final int emoji_ios_1f51d = 0x7f08079b;
    public static final int emoji_ios_1f51e = 0x7f08079c;
    public static final int emoji_ios_1f51f = 0x7f08079d;
    public static final int emoji_ios_1f520 = 0x7f08079e;
    public static final int emoji_ios_1f521 = 0x7f08079f;
    public static final int emoji_ios_1f522 = 0x7f0807a0;
    public static final int emoji_ios_1f523 = 0x7f0807a1;
    public static final int emoji_ios_1f524 = 0x7f0807a2;
    public static final int emoji_ios_1f525 = 0x7f0807a3;
    public static final int emoji_ios_1f526 = 0x7f0807a4;
    public static final int emoji_ios_1f527 = 0x7f0807a5;
    public static final int emoji_ios_1f528 = 0x7f0807a6;
    public static final int emoji_ios_1f529 = 0x7f0807a7;
    public static final int emoji_ios_1f52a = 0x7f0807a8;
    public static final int emoji_ios_1f52b = 0x7f0807a9;
    public static final int emoji_ios_1f52c = 0x7f0807aa;
    public static final int emoji_ios_1f52d = 0x7f0807ab;
    public static final int emoji_ios_1f52e = 0x7f0807ac;
    public static final int emoji_ios_1f52f = 0x7f0807ad;
    public static final int emoji_ios_1f530 = 0x7f0807ae;
    public static final int emoji_ios_1f531 = 0x7f0807af;
    public static final int emoji_ios_1f532 = 0x7f0807b0;
    public static final int emoji_ios_1f533 = 0x7f0807b1;
    public static final int emoji_ios_1f534 = 0x7f0807b2;
    public static final int emoji_ios_1f535 = 0x7f0807b3;
    public static final int emoji_ios_1f536 = 0x7f0807b4;
    public static final int emoji_ios_1f537 = 0x7f0807b5;
    public static final int emoji_ios_1f538 = 0x7f0807b6;
    public static final int emoji_ios_1f539 = 0x7f0807b7;
    public static final int emoji_ios_1f53a = 0x7f0807b8;
    public static final int emoji_ios_1f53b = 0x7f0807b9;
    public static final int emoji_ios_1f53c = 0x7f0807ba;
    public static final int emoji_ios_1f53d = 0x7f0807bb;
    /**
     * After 1f53d at 0x7f0807bb, the next name is 1f549 at 0x7f0807bc. The two are twelve code
     * points apart but only one ID apart.
     */
    public static final int emoji_ios_1f549 = 0x7f0807bc;
    public static final int emoji_ios_1f54a = 0x7f0807bd;
    public static final int emoji_ios_1f54b = 0x7f0807be;
    public static final int emoji_ios_1f54c = 0x7f0807bf;
    public static final int emoji_ios_1f54d = 0x7f0807c0;
    public static final int emoji_ios_1f54e = 0x7f0807c1;
    public static final int emoji_ios_1f550 = 0x7f0807c2;
    public static final int emoji_ios_1f551 = 0x7f0807c3;
    public static final int emoji_ios_1f552 = 0x7f0807c4;
    public static final int emoji_ios_1f553 = 0x7f0807c5;
    public static final int emoji_ios_1f554 = 0x7f0807c6;
    public static final int emoji_ios_1f555 = 0x7f0807c7;
    public static final int emoji_ios_1f556 = 0x7f0807c8;
    public static final int emoji_ios_1f557 = 0x7f0807c9;
    public static final int emoji_ios_1f558 = 0x7f0807ca;
    public static final int emoji_ios_1f559 = 0x7f0807cb;
    public static final int emoji_ios_1f55a = 0x7f0807cc;
    public static final int emoji_ios_1f55b = 0x7f0807cd;
    public static final int emoji_ios_1f55c = 0x7f0807ce;
    public static final int emoji_ios_1f55d = 0x7f0807cf;
    public static final int emoji_ios_1f55e = 0x7f0807d0;
    public static final int emoji_ios_1f55f = 0x7f0807d1;
    public static final int emoji_ios_1f560 = 0x7f0807d2;
    public static final int emoji_ios_1f561 = 0x7f0807d3;
    public static final int emoji_ios_1f562 = 0x7f0807d4;
    public static final int emoji_ios_1f563 = 0x7f0807d5;
    public static final int emoji_ios_1f564 = 0x7f0807d6;
    public static final int emoji_ios_1f565 = 0x7f0807d7;
    public static final int emoji_ios_1f566 = 0x7f0807d8;
    public static final int emoji_ios_1f567 = 0x7f0807d9;
    public static final int emoji_ios_1f56f = 0x7f0807da;
    public static final int emoji_ios_1f570 = 0x7f0807db;
    public static final int emoji_ios_1f573 = 0x7f0807dc;
    public static final int emoji_ios_1f574 = 0x7f0807dd;
    public static final int emoji_ios_1f574_1f3fb = 0x7f0807de;
    public static final int emoji_ios_1f574_1f3fc = 0x7f0807df;
    public static final int emoji_ios_1f574_1f3fd = 0x7f0807e0;
    public static final int emoji_ios_1f574_1f3fe = 0x7f0807e1;
    public static final int emoji_ios_1f574_1f3ff = 0x7f0807e2;
    public static final int emoji_ios_1f575 = 0x7f0807e3;
    public static final int emoji_ios_1f575_1f3fb = 0x7f0807e4;
    public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 0x7f0807e5;
    public static final int emoji_ios_1f575_1f3fc = 0x7f0807e6;
    public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 0x7f0807e7;
    public static final int emoji_ios_1f575_1f3fd = 0x7f0807e8;
    public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 0x7f0807e9;
    public static final int emoji_ios_1f575_1f3fe = 0x7f0807ea;
    public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 0x7f0807eb;
    public static final int emoji_ios_1f575_1f3ff = 0x7f0807ec;
    public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 0x7f0807ed;
    /**
     * Only the untoned name keeps fe0f after 1f575; in the toned names the modifier takes that
     * place. A lookup has to use the sequence exactly as spelled here, since dropping or adding
     * that fe0f gives a name with no field.
     */
    public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 0x7f0807ee;
    public static final int emoji_ios_1f576 = 0x7f0807ef;
    public static final int emoji_ios_1f577 = 0x7f0807f0;
    public static final int emoji_ios_1f578 = 0x7f0807f1;
    public static final int emoji_ios_1f579 = 0x7f0807f2;
    public static final int emoji_ios_1f57a = 0x7f0807f3;
    public static final int emoji_ios_1f57a_1f3fb = 0x7f0807f4;
    public static final int emoji_ios_1f57a_1f3fc = 0x7f0807f5;
    public static final int emoji_ios_1f57a_1f3fd = 0x7f0807f6;
    public static final int emoji_ios_1f57a_1f3fe = 0x7f0807f7;
    public static final int emoji_ios_1f57a_1f3ff = 0x7f0807f8;
    public static final int emoji_ios_1f587 = 0x7f0807f9;
    public static final int emoji_ios_1f58a = 0x7f0807fa;
    public static final int emoji_ios_1f58b = 0x7f0807fb;
    public static final int emoji_ios_1f58c = 0x7f0807fc;
    public static final int emoji_ios_1f58d = 0x7f0807fd;
    public static final int emoji_ios_1f590 = 0x7f0807fe;
    public static final int emoji_ios_1f590_1f3fb = 0x7f0807ff;
    public static final int emoji_ios_1f590_1f3fc = 0x7f080800;
    public static final int emoji_ios_1f590_1f3fd = 0x7f080801;
    public static final int emoji_ios_1f590_1f3fe = 0x7f080802;
    public static final int emoji_ios_1f590_1f3ff = 0x7f080803;
    public static final int emoji_ios_1f595 = 0x7f080804;
    public static final int emoji_ios_1f595_1f3fb = 0x7f080805;
    public static final int emoji_ios_1f595_1f3fc = 0x7f080806;
    public static final int emoji_ios_1f595_1f3fd = 0x7f080807;
    public static final int emoji_ios_1f595_1f3fe = 0x7f080808;
    public static final int emoji_ios_1f595_1f3ff = 0x7f080809;
    public static final int emoji_ios_1f596 = 0x7f08080a;
    public static final int emoji_ios_1f596_1f3fb = 0x7f08080b;
    public static final int emoji_ios_1f596_1f3fc = 0x7f08080c;
    public static final int emoji_ios_1f596_1f3fd = 0x7f08080d;
    public static final int emoji_ios_1f596_1f3fe = 0x7f08080e;
    public static final int emoji_ios_1f596_1f3ff = 0x7f08080f;
    public static final int emoji_ios_1f5a4 = 0x7f080810;
    public static final int emoji_ios_1f5a5 = 0x7f080811;
    public static final int emoji_ios_1f5a8 = 0x7f080812;
    public static final int emoji_ios_1f5b1 = 0x7f080813;
    public static final int emoji_ios_1f5b2 = 0x7f080814;
    public static final int emoji_ios_1f5bc = 0x7f080815;
    public static final int emoji_ios_1f5c2 = 0x7f080816;
    public static final int emoji_ios_1f5c3 = 0x7f080817;
    public static final int emoji_ios_1f5c4 = 0x7f080818;
    public static final int emoji_ios_1f5d1 = 0x7f080819;
    public static final int emoji_ios_1f5d2 = 0x7f08081a;
    public static final int emoji_ios_1f5d3 = 0x7f08081b;
    public static final int emoji_ios_1f5dc = 0x7f08081c;
    public static final int emoji_ios_1f5dd = 0x7f08081d;
    public static final int emoji_ios_1f5de = 0x7f08081e;
    public static final int emoji_ios_1f5e1 = 0x7f08081f;
    public static final int emoji_ios_1f5e3 = 0x7f080820;
    public static final int emoji_ios_1f5e8 = 0x7f080821;
    public static final int emoji_ios_1f5ef = 0x7f080822;
    public static final int emoji_ios_1f5f3 = 0x7f080823;
    public static final int emoji_ios_1f5fa = 0x7f080824;
    /**
     * The last entry is 0x0825, 2085 in decimal. From 0x06db at the first field, that makes 331
     * consecutive entries, one per field, with no gaps or repeats. Two names sharing a value would
     * resolve to the same drawable.
     */
    public static final int emoji_ios_1f5fb = 0x7f080825;

}
