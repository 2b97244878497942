package im.valmeno.views;

// Constant drawable resource IDs for the iOS-style emoji images.
public final class EmojiIosDrawableIds {
    /**
     * Each value is an Android resource ID laid out as 0xPPTTEEEE. Every constant here shares the
     * 0x7f package byte and the 0x08 type byte, and the low 16 bits are the entry index. These are
     * compile-time constants, so javac inlines them into the classes that read them. Changing a
     * value here does not reach classes that were not recompiled. A value must match the
     * drawable's entry in the app's resource table, or it resolves to a different image or fails
     * to resolve. Each name is the emoji's code point sequence in lowercase hex, joined by
     * underscores. For example, 1f919_1f3fe is U+1F919 followed by U+1F3FE.
     */
    public static final int emoji_ios_1f919_1f3fe = 0x7f080965;
    public static final int emoji_ios_1f919_1f3ff = 0x7f080966;
    /**
     * A base emoji and its five skin-tone forms, 1f3fb through 1f3ff, take six consecutive IDs,
     * here 0x7f080967 to 0x7f08096c. The base comes first because a name that is a prefix of
     * another name sorts before it.
     */
    public static final int emoji_ios_1f91a = 0x7f080967;
    public static final int emoji_ios_1f91a_1f3fb = 0x7f080968;
    public static final int emoji_ios_1f91a_1f3fc = 0x7f080969;
    public static final int emoji_ios_1f91a_1f3fd = 0x7f08096a;
    public static final int emoji_ios_1f91a_1f3fe = 0x7f08096b;
    public static final int emoji_ios_1f91a_1f3ff = 0x7f08096c;
    public static final int emoji_ios_1f91b = 0x7f08096d;
    public static final int emoji_ios_1f91b_1f3fb = 0x7f08096e;
    public static final int emoji_ios_1f91b_1f3fc = 0x7f08096f;
    public static final int emoji_ios_1f91b_1f3fd = 0x7f080970;
    public static final int emoji_ios_1f91b_1f3fe = 0x7f080971;
    public static final int emoji_ios_1f91b_1f3ff = 0x7f080972;
    public static final int emoji_ios_1f91c = 0x7f080973;
    public static final int emoji_ios_1f91c_1f3fb = 0x7f080974;
    public static final int emoji_ios_1f91c_1f3fc = 0x7f080975;
    public static final int emoji_ios_1f91c_1f3fd = 0x7f080976;
    public static final int emoji_ios_1f91c_1f3fe = 0x7f080977;
    public static final int emoji_ios_1f91c_1f3ff = 0x7f080978;
    /**
     * 1f91d has only its base form in this class. There are no 1f3fb to 1f3ff constants for it.
     */
    public static final int emoji_ios_1f91d = 0x7f080979;
    public static final int emoji_ios_1f91e = 0x7f08097a;
    public static final int emoji_ios_1f91e_1f3fb = 0x7f08097b;
    public static final int emoji_ios_1f91e_1f3fc = 0x7f08097c;
    public static final int emoji_ios_1f91e_1f3fd = 0x7f08097d;
    public static final int emoji_ios_1f91e_1f3fe = 0x7f08097e;
    public static final int emoji_ios_1f91e_1f3ff = 0x7f08097f;
    public static final int emoji_ios_1f920 = 0x7f080980;
    public static final int emoji_ios_1f921 = 0x7f080981;
    public static final int emoji_ios_1f922 = 0x7f080982;
    public static final int emoji_ios_1f923 = 0x7f080983;
    public static final int emoji_ios_1f924 = 0x7f080984;
    public static final int emoji_ios_1f925 = 0x7f080985;
    /**
     * Gendered sequences are the emoji, an optional tone, 200d (zero width joiner), 2640 (female
     * sign) or 2642 (male sign), then fe0f. IDs follow name order, so the toned forms come before
     * the untoned 1f926_200d pair because '1' sorts below '2' at that position. For example,
     * 1f926_1f3ff_200d_2642_fe0f is 0x7f08098f and the next name, 1f926_200d_2640_fe0f, is
     * 0x7f080990. One such emoji spans 5 tones times 2 genders plus 2 untoned forms, which is 12
     * IDs: 0x7f080986 to 0x7f080991.
     */
    public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 0x7f080986;
    /**
     * Within one tone, the 2640 form's ID is always one below the 2642 form's ID, because 2640
     * sorts first.
     */
    public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 0x7f080987;
    public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 0x7f080988;
    public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 0x7f080989;
    public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 0x7f08098a;
    public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 0x7f08098b;
    public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 0x7f08098c;
    public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 0x7f08098d;
    public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 0x7f08098e;
    public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 0x7f08098f;
    public static final int emoji_ios_1f926_200d_2640_fe0f = 0x7f080990;
    public static final int emoji_ios_1f926_200d_2642_fe0f = 0x7f080991;
    public static final int emoji_ios_1f927 = 0x7f080992;
    public static final int emoji_ios_1f928 = 0x7f080993;
    public static final int emoji_ios_1f929 = 0x7f080994;
    public static final int emoji_ios_1f92a = 0x7f080995;
    public static final int emoji_ios_1f92b = 0x7f080996;
    public static final int emoji_ios_1f92e = 0x7f080997;
    public static final int emoji_ios_1f92f = 0x7f080998;
    public static final int emoji_ios_1f930 = 0x7f080999;
    public static final int emoji_ios_1f930_1f3fb = 0x7f08099a;
    public static final int emoji_ios_1f930_1f3fc = 0x7f08099b;
    public static final int emoji_ios_1f930_1f3fd = 0x7f08099c;
    public static final int emoji_ios_1f930_1f3fe = 0x7f08099d;
    public static final int emoji_ios_1f930_1f3ff = 0x7f08099e;
    public static final int emoji_ios_1f933 = 0x7f08099f;
    public static final int emoji_ios_1f933_1f3fb = 0x7f0809a0;
    public static final int emoji_ios_1f933_1f3fc = 0x7f0809a1;
    public static final int emoji_ios_1f933_1f3fd = 0x7f0809a2;
    public static final int emoji_ios_1f933_1f3fe = 0x7f0809a3;
    public static final int emoji_ios_1f933_1f3ff = 0x7f0809a4;
    public static final int emoji_ios_1f934 = 0x7f0809a5;
    public static final int emoji_ios_1f934_1f3fb = 0x7f0809a6;
    public static final int emoji_ios_1f934_1f3fc = 0x7f0809a7;
    public static final int emoji_ios_1f934_1f3fd = 0x7f0809a8;
    public static final int emoji_ios_1f934_1f3fe = 0x7f0809a9;
    public static final int emoji_ios_1f934_1f3ff = 0x7f0809aa;
    public static final int emoji_ios_1f935 = 0x7f0809ab;
    public static final int emoji_ios_1f935_1f3fb = 0x7f0809ac;
    public static final int emoji_ios_1f935_1f3fc = 0x7f0809ad;
    public static final int emoji_ios_1f935_1f3fd = 0x7f0809ae;
    public static final int emoji_ios_1f935_1f3fe = 0x7f0809af;
    public static final int emoji_ios_1f935_1f3ff = 0x7f0809b0;
    public static final int emoji_ios_1f936 = 0x7f0809b1;
    public static final int emoji_ios_1f936_1f3fb = 0x7f0809b2;
    public static final int emoji_ios_1f936_1f3fc = 0x7f0809b3;
    public static final int emoji_ios_1f936_1f3fd = 0x7f0809b4;
    public static final int emoji_ios_1f936_1f3fe = 0x7f0809b5;
    public static final int emoji_ios_1f936_1f3ff = 0x7f0809b6;
    /**
     * The 1f937 group follows the same 12-ID pattern, 0x7f0809b7 to 0x7f0809c2.
     */
    public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 0x7f0809b7;
    public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 0x7f0809b8;
    public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 0x7f0809b9;
    public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 0x7f0809ba;
    public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 0x7f0809bb;
    public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 0x7f0809bc;
    public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 0x7f0809bd;
    public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 0x7f0809be;
    public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 0x7f0809bf;
    public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 0x7f0809c0;
    public static final int emoji_ios_1f937_200d_2640_fe0f = 0x7f0809c1;
    public static final int emoji_ios_1f937_200d_2642_fe0f = 0x7f0809c2;
    public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 0x7f0809c3;
    public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 0x7f0809c4;
    public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 0x7f0809c5;
    public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 0x7f0809c6;
    public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 0x7f0809c7;
    public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 0x7f0809c8;
    public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 0x7f0809c9;
    public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 0x7f0809ca;
    public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 0x7f0809cb;
    public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 0x7f0809cc;
    public static final int emoji_ios_1f938_200d_2640_fe0f = 0x7f0809cd;
    public static final int emoji_ios_1f938_200d_2642_fe0f = 0x7f0809ce;
    public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 0x7f0809cf;
    public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 0x7f0809d0;
    public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 0x7f0809d1;
    public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 0x7f0809d2;
    public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 0x7f0809d3;
    public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 0x7f0809d4;
    public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 0x7f0809d5;
    public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 0x7f0809d6;
    public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 0x7f0809d7;
    public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 0x7f0809d8;
    public static final int emoji_ios_1f939_200d_2640_fe0f = 0x7f0809d9;
    public static final int emoji_ios_1f939_200d_2642_fe0f = 0x7f0809da;
    public static final int emoji_ios_1f93a = 0x7f0809db;
    /**
     * 1f93c has only the untoned female and male forms, so it takes two IDs, not twelve.
     */
    public static final int emoji_ios_1f93c_200d_2640_fe0f = 0x7f0809dc;
    public static final int emoji_ios_1f93c_200d_2642_fe0f = 0x7f0809dd;
    public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 0x7f0809de;
    public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 0x7f0809df;
    public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 0x7f0809e0;
    public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 0x7f0809e1;
    public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 0x7f0809e2;
    public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 0x7f0809e3;
    public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 0x7f0809e4;
    public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 0x7f0809e5;
    public static final int emoji_ios_1f93d_1f3ff_200d_2640_fe0f = 0x7f0809e6;
    public static final int emoji_ios_1f93d_1f3ff_200d_2642_fe0f = 0x7f0809e7;
    public static final int emoji_ios_1f93d_200d_2640_fe0f = 0x7f0809e8;
    public static final int emoji_ios_1f93d_200d_2642_fe0f = 0x7f0809e9;
    public static final int emoji_ios_1f93e_1f3fb_200d_2640_fe0f = 0x7f0809ea;
    public static final int emoji_ios_1f93e_1f3fb_200d_2642_fe0f = 0x7f0809eb;
    public static final int emoji_ios_1f93e_1f3fc_200d_2640_fe0f = 0x7f0809ec;
    public static final int emoji_ios_1f93e_1f3fc_200d_2642_fe0f = 0x7f0809ed;
    public static final int emoji_ios_1f93e_1f3fd_200d_2640_fe0f = 0x7f0809ee;
    public static final int emoji_ios_1f93e_1f3fd_200d_2642_fe0f = 0x7f0809ef;
    public static final int emoji_ios_1f93e_1f3fe_200d_2640_fe0f = 0x7f0809f0;
    public static final int emoji_ios_1f93e_1f3fe_200d_2642_fe0f = 0x7f0809f1;
    public static final int emoji_ios_1f93e_1f3ff_200d_2640_fe0f = 0x7f0809f2;
    public static final int emoji_ios_1f93e_1f3ff_200d_2642_fe0f = 0x7f0809f3;
    public static final int emoji_ios_1f93e_200d_2640_fe0f = 0x7f0809f4;
    public static final int emoji_ios_1f93e_200d_2642_fe0f = 0x7f0809f5;
    public static final int emoji_ios_1f940 = 0x7f0809f6;
    public static final int emoji_ios_1f941 = 0x7f0809f7;
    public static final int emoji_ios_1f942 = 0x7f0809f8;
    public static final int emoji_ios_1f943 = 0x7f0809f9;
    public static final int emoji_ios_1f944 = 0x7f0809fa;
    public static final int emoji_ios_1f945 = 0x7f0809fb;
    public static final int emoji_ios_1f947 = 0x7f0809fc;
    public static final int emoji_ios_1f948 = 0x7f0809fd;
    public static final int emoji_ios_1f949 = 0x7f0809fe;
    public static final int emoji_ios_1f94a = 0x7f0809ff;
    /**
     * The entry index carries from 0x09ff to 0x0a00 here. It is one 16-bit field, so the run stays
     * contiguous and the 0x7f08 prefix does not change.
     */
    public static final int emoji_ios_1f94b = 0x7f080a00;
    public static final int emoji_ios_1f950 = 0x7f080a01;
    public static final int emoji_ios_1f951 = 0x7f080a02;
    public static final int emoji_ios_1f952 = 0x7f080a03;
    public static final int emoji_ios_1f953 = 0x7f080a04;
    public static final int emoji_ios_1f954 = 0x7f080a05;
    public static final int emoji_ios_1f955 = 0x7f080a06;
    public static final int emoji_ios_1f956 = 0x7f080a07;
    public static final int emoji_ios_1f957 = 0x7f080a08;
    public static final int emoji_ios_1f958 = 0x7f080a09;
    public static final int emoji_ios_1f959 = 0x7f080a0a;
    public static final int emoji_ios_1f95a = 0x7f080a0b;
    public static final int emoji_ios_1f95b = 0x7f080a0c;
    public static final int emoji_ios_1f95c = 0x7f080a0d;
    public static final int emoji_ios_1f95d = 0x7f080a0e;
    public static final int emoji_ios_1f95e = 0x7f080a0f;
    /**
     * The run jumps from 1f95e to 1f973, yet the IDs stay consecutive, 0x7f080a0f then 0x7f080a10.
     * An entry index says nothing about how far apart two code points are.
     */
    public static final int emoji_ios_1f973 = 0x7f080a10;
    public static final int emoji_ios_1f974 = 0x7f080a11;
    public static final int emoji_ios_1f975 = 0x7f080a12;
    public static final int emoji_ios_1f976 = 0x7f080a13;
    public static final int emoji_ios_1f97a = 0x7f080a14;
    public static final int emoji_ios_1f980 = 0x7f080a15;
    public static final int emoji_ios_1f981 = 0x7f080a16;
    public static final int emoji_ios_1f982 = 0x7f080a17;
    public static final int emoji_ios_1f983 = 0x7f080a18;
    public static final int emoji_ios_1f984 = 0x7f080a19;
    public static final int emoji_ios_1f985 = 0x7f080a1a;
    public static final int emoji_ios_1f986 = 0x7f080a1b;
    public static final int emoji_ios_1f987 = 0x7f080a1c;
    public static final int emoji_ios_1f988 = 0x7f080a1d;
    public static final int emoji_ios_1f989 = 0x7f080a1e;
    public static final int emoji_ios_1f98a = 0x7f080a1f;
    public static final int emoji_ios_1f98b = 0x7f080a20;
    public static final int emoji_ios_1f98c = 0x7f080a21;
    public static final int emoji_ios_1f98d = 0x7f080a22;
    public static final int emoji_ios_1f98e = 0x7f080a23;
    public static final int emoji_ios_1f98f = 0x7f080a24;
    public static final int emoji_ios_1f990 = 0x7f080a25;
    public static final int emoji_ios_1f991 = 0x7f080a26;
    public static final int emoji_ios_1f9c0 = 0x7f080a27;
    public static final int emoji_ios_1f9d0 = 0x7f080a28;
    public static final int emoji_ios_1f9e7 = 0x7f080a29;
    public static final int emoji_ios_1f9e8 = 0x7f080a2a;
    /**
     * The order is by name text, not by code point value. 203c is numerically smaller than 1f9e8
     * but sorts after it because '2' follows '1'. So 1f9e8 is 0x7f080a2a and 203c is 0x7f080a2b.
     * An ID cannot be worked out from code point arithmetic; read it from the named constant.
     */
    public static final int emoji_ios_203c = 0x7f080a2b;
    public static final int emoji_ios_2049 = 0x7f080a2c;
    public static final int emoji_ios_2122 = 0x7f080a2d;
    public static final int emoji_ios_2139 = 0x7f080a2e;
    public static final int emoji_ios_2194 = 0x7f080a2f;
    public static final int emoji_ios_2195 = 0x7f080a30;
    public static final int emoji_ios_2196 = 0x7f080a31;
    public static final int emoji_ios_2197 = 0x7f080a32;
    public static final int emoji_ios_2198 = 0x7f080a33;
    public static final int emoji_ios_2199 = 0x7f080a34;
    public static final int emoji_ios_21a9 = 0x7f080a35;
    public static final int emoji_ios_21aa = 0x7f080a36;
    public static final int emoji_ios_231a = 0x7f080a37;
    public static final int emoji_ios_231b = 0x7f080a38;
    public static final int emoji_ios_2328 = 0x7f080a39;
    public static final int emoji_ios_23e9 = 0x7f080a3a;
    public static final int emoji_ios_23ea = 0x7f080a3b;
    public static final int emoji_ios_23eb = 0x7f080a3c;
    public static final int emoji_ios_23ec = 0x7f080a3d;
    public static final int emoji_ios_23ed = 0x7f080a3e;
    public static final int emoji_ios_23ee = 0x7f080a3f;
    public static final int emoji_ios_23ef = 0x7f080a40;
    public static final int emoji_ios_23f0 = 0x7f080a41;
    public static final int emoji_ios_23f1 = 0x7f080a42;
    public static final int emoji_ios_23f2 = 0x7f080a43;
    public static final int emoji_ios_23f3 = 0x7f080a44;
    public static final int emoji_ios_23f8 = 0x7f080a45;
    public static final int emoji_ios_23f9 = 0x7f080a46;
    public static final int emoji_ios_23fa = 0x7f080a47;
    /**
     * Code points below 0x10000 are named with four hex digits and no zero padding, such as 24c2.
     * Being shorter does not move them ahead of five-digit names.
     */
    public static final int emoji_ios_24c2 = 0x7f080a48;
    public static final int emoji_ios_25aa = 0x7f080a49;
    public static final int emoji_ios_25ab = 0x7f080a4a;
    public static final int emoji_ios_25b6 = 0x7f080a4b;
    public static final int emoji_ios_25c0 = 0x7f080a4c;
    public static final int emoji_ios_25fb = 0x7f080a4d;
    public static final int emoji_ios_25fc = 0x7f080a4e;
    public static final int emoji_ios_25fd = 0x7f080a4f;
    public static final int emoji_ios_25fe = 0x7f080a50;
    /**
     * Single code points are named without fe0f, so this is 2600 and not 2600_fe0f. fe0f appears
     * in names only as the last part of the gendered joiner sequences above.
     */
    public static final int emoji_ios_2600 = 0x7f080a51;
    public static final int emoji_ios_2601 = 0x7f080a52;
    public static final int emoji_ios_2602 = 0x7f080a53;
    public static final int emoji_ios_2603 = 0x7f080a54;
    public static final int emoji_ios_2604 = 0x7f080a55;
    public static final int emoji_ios_260e = 0x7f080a56;
    public static final int emoji_ios_2611 = 0x7f080a57;
    public static final int emoji_ios_2614 = 0x7f080a58;
    public static final int emoji_ios_2615 = 0x7f080a59;
    public static final int emoji_ios_2618 = 0x7f080a5a;
    /**
     * 261d follows the base-plus-five-tones pattern, 0x7f080a5b to 0x7f080a60. Tone suffixes
     * attach to four-digit names the same way as to five-digit ones.
     */
    public static final int emoji_ios_261d = 0x7f080a5b;
    public static final int emoji_ios_261d_1f3fb = 0x7f080a5c;
    public static final int emoji_ios_261d_1f3fc = 0x7f080a5d;
    public static final int emoji_ios_261d_1f3fd = 0x7f080a5e;
    public static final int emoji_ios_261d_1f3fe = 0x7f080a5f;
    public static final int emoji_ios_261d_1f3ff = 0x7f080a60;
    public static final int emoji_ios_2620 = 0x7f080a61;
    public static final int emoji_ios_2622 = 0x7f080a62;
    public static final int emoji_ios_2623 = 0x7f080a63;
    public static final int emoji_ios_2626 = 0x7f080a64;
    public static final int emoji_ios_262a = 0x7f080a65;
    public static final int emoji_ios_262e = 0x7f080a66;
    public static final int emoji_ios_262f = 0x7f080a67;
    public static final int emoji_ios_2638 = 0x7f080a68;
    public static final int emoji_ios_2639 = 0x7f080a69;
    public static final int emoji_ios_263a = 0x7f080a6a;
    public static final int emoji_ios_2648 = 0x7f080a6b;
    public static final int emoji_ios_2649 = 0x7f080a6c;
    public static final int emoji_ios_264a = 0x7f080a6d;
    public static final int emoji_ios_264b = 0x7f080a6e;
    public static final int emoji_ios_264c = 0x7f080a6f;
    public static final int emoji_ios_264d = 0x7f080a70;
    public static final int emoji_ios_264e = 0x7f080a71;
    public static final int emoji_ios_264f = 0x7f080a72;
    public static final int emoji_ios_2650 = 0x7f080a73;
    public static final int emoji_ios_2651 = 0x7f080a74;
    public static final int emoji_ios_2652 = 0x7f080a75;
    public static final int emoji_ios_2653 = 0x7f080a76;
    public static final int emoji_ios_2660 = 0x7f080a77;
    public static final int emoji_ios_2663 = 0x7f080a78;
    public static final int emoji_ios_2665 = 0x7f080a79;
    public static final int emoji_ios_2666 = 0x7f080a7a;
    public static final int emoji_ios_2668 = 0x7f080a7b;
    public static final int emoji_ios_267b = 0x7f080a7c;
    public static final int emoji_ios_267f = 0x7f080a7d;
    public static final int emoji_ios_2692 = 0x7f080a7e;
    public static final int emoji_ios_2693 = 0x7f080a7f;
    public static final int emoji_ios_2694 = 0x7f080a80;
    public static final int emoji_ios_2696 = 0x7f080a81;
    public static final int emoji_ios_2697 = 0x7f080a82;
    public static final int emoji_ios_2699 = 0x7f080a83;
    public static final int emoji_ios_269b = 0x7f080a84;
    public static final int emoji_ios_269c = 0x7f080a85;
    public static final int emoji_ios_26a0 = 0x7f080a86;
    public static final int emoji_ios_26a1 = 0x7f080a87;
    public static final int emoji_ios_26aa = 0x7f080a88;
    public static final int emoji_ios_26ab = 0x7f080a89;
    public static final int emoji_ios_26b0 = 0x7f080a8a;
    public static final int emoji_ios_26b1 = 0x7f080a8b;
    public static final int emoji_ios_26bd = 0x7f080a8c;
    public static final int emoji_ios_26be = 0x7f080a8d;
    public static final int emoji_ios_26c4 = 0x7f080a8e;
    public static final int emoji_ios_26c5 = 0x7f080a8f;
    public static final int emoji_ios_26c8 = 0x7f080a90;
    public static final int emoji_ios_26ce = 0x7f080a91;
    public static final int emoji_ios_26cf = 0x7f080a92;
    public static final int emoji_ios_26d1 = 0x7f080a93;
    public static final int emoji_ios_26d3 = 0x7f080a94;
    public static final int emoji_ios_26d4 = 0x7f080a95;
    public static final int emoji_ios_26e9 = 0x7f080a96;
    public static final int emoji_ios_26ea = 0x7f080a97;
    public static final int emoji_ios_26f0 = 0x7f080a98;
}
