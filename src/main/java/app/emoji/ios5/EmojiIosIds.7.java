package app.emoji.ios5;

// Resource ids for iOS-style emoji images.
public final class EmojiIosIds {
  /**
   * Values share the 0x7f08 upper half, and the lower half rises by one per field in field-name
   * order, with a single gap further down. They are compile-time constants, so other classes copy
   * the number into their own code when compiled. A changed value reaches them only after they are
   * recompiled too.
   */
  public static final int emoji_ios_1f6a3_1f3fe = 0x7f0808f0;
  public static final int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 0x7f0808f1;
  public static final int emoji_ios_1f6a3_1f3ff = 0x7f0808f2;
  public static final int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 0x7f0808f3;
  /**
   * The untoned joined form comes after all toned forms of the same base, because "200d" sorts
   * after "1f3ff" as text. This order holds for every base in this class.
   */
  public static final int emoji_ios_1f6a3_200d_2640_fe0f = 0x7f0808f4;
  /**
   * Ids follow name order, not code point gaps. Entries 1f6a4 to 1f6c5, with tone and joined forms
   * mixed in, still take consecutive values.
   */
  public static final int emoji_ios_1f6a4 = 0x7f0808f5;
  public static final int emoji_ios_1f6a5 = 0x7f0808f6;
  public static final int emoji_ios_1f6a6 = 0x7f0808f7;
  public static final int emoji_ios_1f6a7 = 0x7f0808f8;
  public static final int emoji_ios_1f6a8 = 0x7f0808f9;
  public static final int emoji_ios_1f6a9 = 0x7f0808fa;
  public static final int emoji_ios_1f6aa = 0x7f0808fb;
  public static final int emoji_ios_1f6ab = 0x7f0808fc;
  public static final int emoji_ios_1f6ac = 0x7f0808fd;
  public static final int emoji_ios_1f6ad = 0x7f0808fe;
  public static final int emoji_ios_1f6ae = 0x7f0808ff;
  public static final int emoji_ios_1f6af = 0x7f080900;
  public static final int emoji_ios_1f6b0 = 0x7f080901;
  public static final int emoji_ios_1f6b1 = 0x7f080902;
  public static final int emoji_ios_1f6b2 = 0x7f080903;
  public static final int emoji_ios_1f6b3 = 0x7f080904;
  public static final int emoji_ios_1f6b4 = 0x7f080905;
  public static final int emoji_ios_1f6b4_1f3fb = 0x7f080906;
  public static final int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 0x7f080907;
  public static final int emoji_ios_1f6b4_1f3fc = 0x7f080908;
  public static final int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 0x7f080909;
  public static final int emoji_ios_1f6b4_1f3fd = 0x7f08090a;
  public static final int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 0x7f08090b;
  public static final int emoji_ios_1f6b4_1f3fe = 0x7f08090c;
  public static final int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 0x7f08090d;
  public static final int emoji_ios_1f6b4_1f3ff = 0x7f08090e;
  public static final int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 0x7f08090f;
  public static final int emoji_ios_1f6b4_200d_2640_fe0f = 0x7f080910;
  public static final int emoji_ios_1f6b5 = 0x7f080911;
  public static final int emoji_ios_1f6b5_1f3fb = 0x7f080912;
  public static final int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 0x7f080913;
  public static final int emoji_ios_1f6b5_1f3fc = 0x7f080914;
  public static final int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 0x7f080915;
  public static final int emoji_ios_1f6b5_1f3fd = 0x7f080916;
  public static final int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 0x7f080917;
  public static final int emoji_ios_1f6b5_1f3fe = 0x7f080918;
  public static final int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 0x7f080919;
  public static final int emoji_ios_1f6b5_1f3ff = 0x7f08091a;
  public static final int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 0x7f08091b;
  public static final int emoji_ios_1f6b5_200d_2640_fe0f = 0x7f08091c;
  public static final int emoji_ios_1f6b6 = 0x7f08091d;
  public static final int emoji_ios_1f6b6_1f3fb = 0x7f08091e;
  public static final int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 0x7f08091f;
  public static final int emoji_ios_1f6b6_1f3fc = 0x7f080920;
  public static final int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 0x7f080921;
  public static final int emoji_ios_1f6b6_1f3fd = 0x7f080922;
  public static final int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 0x7f080923;
  public static final int emoji_ios_1f6b6_1f3fe = 0x7f080924;
  public static final int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 0x7f080925;
  public static final int emoji_ios_1f6b6_1f3ff = 0x7f080926;
  public static final int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 0x7f080927;
  public static final int emoji_ios_1f6b6_200d_2640_fe0f = 0x7f080928;
  public static final int emoji_ios_1f6b7 = 0x7f080929;
  public static final int emoji_ios_1f6b8 = 0x7f08092a;
  public static final int emoji_ios_1f6b9 = 0x7f08092b;
  public static final int emoji_ios_1f6ba = 0x7f08092c;
  public static final int emoji_ios_1f6bb = 0x7f08092d;
  public static final int emoji_ios_1f6bc = 0x7f08092e;
  public static final int emoji_ios_1f6bd = 0x7f08092f;
  public static final int emoji_ios_1f6be = 0x7f080930;
  public static final int emoji_ios_1f6bf = 0x7f080931;
  public static final int emoji_ios_1f6c0 = 0x7f080932;
  /**
   * 1f6c0 has only the plain form and the five tone forms 1f3fb to 1f3ff. It has no 2640 or 2642
   * joined form, so a lookup for one finds no field.
   */
  public static final int emoji_ios_1f6c0_1f3fb = 0x7f080933;
  public static final int emoji_ios_1f6c0_1f3fc = 0x7f080934;
  public static final int emoji_ios_1f6c0_1f3fd = 0x7f080935;
  public static final int emoji_ios_1f6c0_1f3fe = 0x7f080936;
  public static final int emoji_ios_1f6c0_1f3ff = 0x7f080937;
  public static final int emoji_ios_1f6c1 = 0x7f080938;
  public static final int emoji_ios_1f6c2 = 0x7f080939;
  public static final int emoji_ios_1f6c3 = 0x7f08093a;
  public static final int emoji_ios_1f6c4 = 0x7f08093b;
  public static final int emoji_ios_1f6c5 = 0x7f08093c;
  /**
   * Code points 1f6c6 to 1f6ca have no field here, yet 1f6cb still takes the next id after 1f6c5.
   * The same holds at 1f6e0, 1f6e9, 1f6f0 and 1f910, so an id cannot be worked out from a code
   * point.
   */
  public static final int emoji_ios_1f6cb = 0x7f08093d;
  public static final int emoji_ios_1f6cc = 0x7f08093e;
  public static final int emoji_ios_1f6cd = 0x7f08093f;
  public static final int emoji_ios_1f6ce = 0x7f080940;
  public static final int emoji_ios_1f6cf = 0x7f080941;
  public static final int emoji_ios_1f6d0 = 0x7f080942;
  public static final int emoji_ios_1f6d1 = 0x7f080943;
  public static final int emoji_ios_1f6d2 = 0x7f080944;
  public static final int emoji_ios_1f6e0 = 0x7f080945;
  public static final int emoji_ios_1f6e1 = 0x7f080946;
  public static final int emoji_ios_1f6e2 = 0x7f080947;
  public static final int emoji_ios_1f6e3 = 0x7f080948;
  public static final int emoji_ios_1f6e4 = 0x7f080949;
  public static final int emoji_ios_1f6e5 = 0x7f08094a;
  public static final int emoji_ios_1f6e9 = 0x7f08094b;
  public static final int emoji_ios_1f6eb = 0x7f08094c;
  public static final int emoji_ios_1f6ec = 0x7f08094d;
  public static final int emoji_ios_1f6f0 = 0x7f08094e;
  public static final int emoji_ios_1f6f3 = 0x7f08094f;
  public static final int emoji_ios_1f6f4 = 0x7f080950;
  public static final int emoji_ios_1f6f5 = 0x7f080951;
  public static final int emoji_ios_1f6f6 = 0x7f080952;
  public static final int emoji_ios_1f910 = 0x7f080953;
  public static final int emoji_ios_1f911 = 0x7f080954;
  public static final int emoji_ios_1f912 = 0x7f080955;
  public static final int emoji_ios_1f913 = 0x7f080956;
  public static final int emoji_ios_1f914 = 0x7f080957;
  public static final int emoji_ios_1f915 = 0x7f080958;
  public static final int emoji_ios_1f916 = 0x7f080959;
  public static final int emoji_ios_1f917 = 0x7f08095a;
  public static final int emoji_ios_1f918 = 0x7f08095b;
  public static final int emoji_ios_1f918_1f3fb = 0x7f08095c;
  public static final int emoji_ios_1f918_1f3fc = 0x7f08095d;
  public static final int emoji_ios_1f918_1f3fd = 0x7f08095e;
  public static final int emoji_ios_1f918_1f3fe = 0x7f08095f;
  public static final int emoji_ios_1f918_1f3ff = 0x7f080960;
  public static final int emoji_ios_1f919 = 0x7f080961;
  public static final int emoji_ios_1f919_1f3fb = 0x7f080962;
  public static final int emoji_ios_1f919_1f3fc = 0x7f080963;
  public static final int emoji_ios_1f919_1f3fd = 0x7f080964;
  public static final int emoji_ios_1f919_1f3fe = 0x7f080965;
  public static final int emoji_ios_1f919_1f3ff = 0x7f080966;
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
   * 1f91d has only its plain form, unlike the hand signs around it that carry five tone forms.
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
   * 1f926 has no plain field. Every entry for it ends in a 2640 or 2642 joined sequence, so
   * looking up the bare code point finds nothing and needs its own handling. The same holds for
   * 1f937, 1f938, 1f939, 1f93c, 1f93d and 1f93e.
   */
  public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 0x7f080986;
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
  /**
   * Ids jump from 0x7f080992 to 0x7f080999 here. The six values between them belong to no field in
   * this class, so code must not assume the range is dense.
   */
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
   * Each gendered base follows one fixed pattern: ten toned entries, with 2640 before 2642 for
   * each tone, then the two untoned joined forms. That makes twelve entries, and every id rises by
   * one.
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
   * 1f93c has only the two untoned joined forms and no tone forms. A lookup that adds a tone
   * modifier will find no field for it.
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
  /**
   * The entries from 1f940 on are plain code points with no tone or joined forms. 1f946 and the
   * range 1f94c to 1f94f have no field here.
   */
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
}
