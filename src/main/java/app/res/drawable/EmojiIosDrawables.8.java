package app.res.drawable;

// Drawable resource IDs for iOS-style emoji, from 1f911 through 269c.
public final class EmojiIosDrawables {
  /**
   * Each value splits into three parts: 0x7F in the top byte, 0x08 in the next byte, and an entry
   * index in the low 16 bits. Here the entry index is 0x0954, which is 2388. Every constant in
   * this class has the same top two bytes, so the constants differ only in the entry index.
   */
  public static final int emoji_ios_1f911 = 0x7F080954;
  public static final int emoji_ios_1f912 = 0x7F080955;
  public static final int emoji_ios_1f913 = 0x7F080956;
  public static final int emoji_ios_1f914 = 0x7F080957;
  public static final int emoji_ios_1f915 = 0x7F080958;
  public static final int emoji_ios_1f916 = 0x7F080959;
  public static final int emoji_ios_1f917 = 0x7F08095A;
  public static final int emoji_ios_1f918 = 0x7F08095B;
  /**
   * A name made of hex groups joined by underscores sorts right after its shorter prefix. So the
   * five suffixed forms of 1f918 take the next five indices, 0x095C through 0x0960, before 1f919
   * at 0x0961.
   */
  public static final int emoji_ios_1f918_1f3fb = 0x7F08095C;
  public static final int emoji_ios_1f918_1f3fc = 0x7F08095D;
  public static final int emoji_ios_1f918_1f3fd = 0x7F08095E;
  public static final int emoji_ios_1f918_1f3fe = 0x7F08095F;
  public static final int emoji_ios_1f918_1f3ff = 0x7F080960;
  public static final int emoji_ios_1f919 = 0x7F080961;
  public static final int emoji_ios_1f919_1f3fb = 0x7F080962;
  public static final int emoji_ios_1f919_1f3fc = 0x7F080963;
  public static final int emoji_ios_1f919_1f3fd = 0x7F080964;
  public static final int emoji_ios_1f919_1f3fe = 0x7F080965;
  public static final int emoji_ios_1f919_1f3ff = 0x7F080966;
  public static final int emoji_ios_1f91a = 0x7F080967;
  public static final int emoji_ios_1f91a_1f3fb = 0x7F080968;
  public static final int emoji_ios_1f91a_1f3fc = 0x7F080969;
  public static final int emoji_ios_1f91a_1f3fd = 0x7F08096A;
  public static final int emoji_ios_1f91a_1f3fe = 0x7F08096B;
  public static final int emoji_ios_1f91a_1f3ff = 0x7F08096C;
  public static final int emoji_ios_1f91b = 0x7F08096D;
  public static final int emoji_ios_1f91b_1f3fb = 0x7F08096E;
  public static final int emoji_ios_1f91b_1f3fc = 0x7F08096F;
  public static final int emoji_ios_1f91b_1f3fd = 0x7F080970;
  public static final int emoji_ios_1f91b_1f3fe = 0x7F080971;
  public static final int emoji_ios_1f91b_1f3ff = 0x7F080972;
  public static final int emoji_ios_1f91c = 0x7F080973;
  public static final int emoji_ios_1f91c_1f3fb = 0x7F080974;
  public static final int emoji_ios_1f91c_1f3fc = 0x7F080975;
  public static final int emoji_ios_1f91c_1f3fd = 0x7F080976;
  public static final int emoji_ios_1f91c_1f3fe = 0x7F080977;
  public static final int emoji_ios_1f91c_1f3ff = 0x7F080978;
  public static final int emoji_ios_1f91d = 0x7F080979;
  public static final int emoji_ios_1f91e = 0x7F08097A;
  public static final int emoji_ios_1f91e_1f3fb = 0x7F08097B;
  public static final int emoji_ios_1f91e_1f3fc = 0x7F08097C;
  public static final int emoji_ios_1f91e_1f3fd = 0x7F08097D;
  public static final int emoji_ios_1f91e_1f3fe = 0x7F08097E;
  public static final int emoji_ios_1f91e_1f3ff = 0x7F08097F;
  public static final int emoji_ios_1f920 = 0x7F080980;
  public static final int emoji_ios_1f921 = 0x7F080981;
  public static final int emoji_ios_1f922 = 0x7F080982;
  public static final int emoji_ios_1f923 = 0x7F080983;
  public static final int emoji_ios_1f924 = 0x7F080984;
  public static final int emoji_ios_1f925 = 0x7F080985;
  /**
   * No plain emoji_ios_1f926 constant exists; this group has only suffixed names. In text order
   * "_1f3.." sorts before "_200d..", so the ten longer names come first. The two shorter _200d
   * names follow at 0x0990 and 0x0991.
   */
  public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 0x7F080986;
  public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 0x7F080987;
  public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 0x7F080988;
  public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 0x7F080989;
  public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 0x7F08098A;
  public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 0x7F08098B;
  public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 0x7F08098C;
  public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 0x7F08098D;
  public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 0x7F08098E;
  public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 0x7F08098F;
  public static final int emoji_ios_1f926_200d_2640_fe0f = 0x7F080990;
  public static final int emoji_ios_1f926_200d_2642_fe0f = 0x7F080991;
  public static final int emoji_ios_1f927 = 0x7F080992;
  public static final int emoji_ios_1f928 = 0x7F080993;
  public static final int emoji_ios_1f929 = 0x7F080994;
  public static final int emoji_ios_1f92a = 0x7F080995;
  public static final int emoji_ios_1f92b = 0x7F080996;
  /**
   * Skipped hex values in the names leave no gap in the numbers. 1f92b is 0x0996 and the next
   * name, 1f92e, is 0x0997. An index cannot be worked out from the hex in a name; it depends only
   * on the position in the sorted list.
   */
  public static final int emoji_ios_1f92e = 0x7F080997;
  public static final int emoji_ios_1f92f = 0x7F080998;
  public static final int emoji_ios_1f930 = 0x7F080999;
  public static final int emoji_ios_1f930_1f3fb = 0x7F08099A;
  public static final int emoji_ios_1f930_1f3fc = 0x7F08099B;
  public static final int emoji_ios_1f930_1f3fd = 0x7F08099C;
  public static final int emoji_ios_1f930_1f3fe = 0x7F08099D;
  public static final int emoji_ios_1f930_1f3ff = 0x7F08099E;
  public static final int emoji_ios_1f933 = 0x7F08099F;
  public static final int emoji_ios_1f933_1f3fb = 0x7F0809A0;
  public static final int emoji_ios_1f933_1f3fc = 0x7F0809A1;
  public static final int emoji_ios_1f933_1f3fd = 0x7F0809A2;
  public static final int emoji_ios_1f933_1f3fe = 0x7F0809A3;
  public static final int emoji_ios_1f933_1f3ff = 0x7F0809A4;
  public static final int emoji_ios_1f934 = 0x7F0809A5;
  public static final int emoji_ios_1f934_1f3fb = 0x7F0809A6;
  public static final int emoji_ios_1f934_1f3fc = 0x7F0809A7;
  public static final int emoji_ios_1f934_1f3fd = 0x7F0809A8;
  public static final int emoji_ios_1f934_1f3fe = 0x7F0809A9;
  public static final int emoji_ios_1f934_1f3ff = 0x7F0809AA;
  public static final int emoji_ios_1f935 = 0x7F0809AB;
  public static final int emoji_ios_1f935_1f3fb = 0x7F0809AC;
  public static final int emoji_ios_1f935_1f3fc = 0x7F0809AD;
  public static final int emoji_ios_1f935_1f3fd = 0x7F0809AE;
  public static final int emoji_ios_1f935_1f3fe = 0x7F0809AF;
  public static final int emoji_ios_1f935_1f3ff = 0x7F0809B0;
  public static final int emoji_ios_1f936 = 0x7F0809B1;
  public static final int emoji_ios_1f936_1f3fb = 0x7F0809B2;
  public static final int emoji_ios_1f936_1f3fc = 0x7F0809B3;
  public static final int emoji_ios_1f936_1f3fd = 0x7F0809B4;
  public static final int emoji_ios_1f936_1f3fe = 0x7F0809B5;
  public static final int emoji_ios_1f936_1f3ff = 0x7F0809B6;
  public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 0x7F0809B7;
  public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 0x7F0809B8;
  public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 0x7F0809B9;
  public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 0x7F0809BA;
  public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 0x7F0809BB;
  public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 0x7F0809BC;
  public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 0x7F0809BD;
  public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 0x7F0809BE;
  public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 0x7F0809BF;
  public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 0x7F0809C0;
  public static final int emoji_ios_1f937_200d_2640_fe0f = 0x7F0809C1;
  public static final int emoji_ios_1f937_200d_2642_fe0f = 0x7F0809C2;
  public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 0x7F0809C3;
  public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 0x7F0809C4;
  public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 0x7F0809C5;
  public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 0x7F0809C6;
  public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 0x7F0809C7;
  public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 0x7F0809C8;
  public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 0x7F0809C9;
  public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 0x7F0809CA;
  public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 0x7F0809CB;
  public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 0x7F0809CC;
  public static final int emoji_ios_1f938_200d_2640_fe0f = 0x7F0809CD;
  public static final int emoji_ios_1f938_200d_2642_fe0f = 0x7F0809CE;
  public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 0x7F0809CF;
  public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 0x7F0809D0;
  public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 0x7F0809D1;
  public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 0x7F0809D2;
  public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 0x7F0809D3;
  public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 0x7F0809D4;
  public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 0x7F0809D5;
  public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 0x7F0809D6;
  public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 0x7F0809D7;
  public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 0x7F0809D8;
  public static final int emoji_ios_1f939_200d_2640_fe0f = 0x7F0809D9;
  public static final int emoji_ios_1f939_200d_2642_fe0f = 0x7F0809DA;
  public static final int emoji_ios_1f93a = 0x7F0809DB;
  /**
   * 1f93c has only the two _200d forms and no suffixed forms. Its entries hold two slots, 0x09DC
   * and 0x09DD, where the neighbouring groups of this kind hold twelve.
   */
  public static final int emoji_ios_1f93c_200d_2640_fe0f = 0x7F0809DC;
  public static final int emoji_ios_1f93c_200d_2642_fe0f = 0x7F0809DD;
  public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 0x7F0809DE;
  public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 0x7F0809DF;
  public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 0x7F0809E0;
  public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 0x7F0809E1;
  public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 0x7F0809E2;
  public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 0x7F0809E3;
  public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 0x7F0809E4;
  public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 0x7F0809E5;
  public static final int emoji_ios_1f93d_1f3ff_200d_2640_fe0f = 0x7F0809E6;
  public static final int emoji_ios_1f93d_1f3ff_200d_2642_fe0f = 0x7F0809E7;
  public static final int emoji_ios_1f93d_200d_2640_fe0f = 0x7F0809E8;
  public static final int emoji_ios_1f93d_200d_2642_fe0f = 0x7F0809E9;
  public static final int emoji_ios_1f93e_1f3fb_200d_2640_fe0f = 0x7F0809EA;
  public static final int emoji_ios_1f93e_1f3fb_200d_2642_fe0f = 0x7F0809EB;
  public static final int emoji_ios_1f93e_1f3fc_200d_2640_fe0f = 0x7F0809EC;
  public static final int emoji_ios_1f93e_1f3fc_200d_2642_fe0f = 0x7F0809ED;
  public static final int emoji_ios_1f93e_1f3fd_200d_2640_fe0f = 0x7F0809EE;
  public static final int emoji_ios_1f93e_1f3fd_200d_2642_fe0f = 0x7F0809EF;
  public static final int emoji_ios_1f93e_1f3fe_200d_2640_fe0f = 0x7F0809F0;
  public static final int emoji_ios_1f93e_1f3fe_200d_2642_fe0f = 0x7F0809F1;
  public static final int emoji_ios_1f93e_1f3ff_200d_2640_fe0f = 0x7F0809F2;
  public static final int emoji_ios_1f93e_1f3ff_200d_2642_fe0f = 0x7F0809F3;
  public static final int emoji_ios_1f93e_200d_2640_fe0f = 0x7F0809F4;
  public static final int emoji_ios_1f93e_200d_2642_fe0f = 0x7F0809F5;
  public static final int emoji_ios_1f940 = 0x7F0809F6;
  public static final int emoji_ios_1f941 = 0x7F0809F7;
  public static final int emoji_ios_1f942 = 0x7F0809F8;
  public static final int emoji_ios_1f943 = 0x7F0809F9;
  public static final int emoji_ios_1f944 = 0x7F0809FA;
  public static final int emoji_ios_1f945 = 0x7F0809FB;
  public static final int emoji_ios_1f947 = 0x7F0809FC;
  public static final int emoji_ios_1f948 = 0x7F0809FD;
  public static final int emoji_ios_1f949 = 0x7F0809FE;
  public static final int emoji_ios_1f94a = 0x7F0809FF;
  /**
   * The count passes from 0x09FF to 0x0A00 here. The carry stays inside the low 16 bits, so the
   * 0x7F08 top half does not change.
   */
  public static final int emoji_ios_1f94b = 0x7F080A00;
  public static final int emoji_ios_1f950 = 0x7F080A01;
  public static final int emoji_ios_1f951 = 0x7F080A02;
  public static final int emoji_ios_1f952 = 0x7F080A03;
  public static final int emoji_ios_1f953 = 0x7F080A04;
  public static final int emoji_ios_1f954 = 0x7F080A05;
  public static final int emoji_ios_1f955 = 0x7F080A06;
  public static final int emoji_ios_1f956 = 0x7F080A07;
  public static final int emoji_ios_1f957 = 0x7F080A08;
  public static final int emoji_ios_1f958 = 0x7F080A09;
  public static final int emoji_ios_1f959 = 0x7F080A0A;
  public static final int emoji_ios_1f95a = 0x7F080A0B;
  public static final int emoji_ios_1f95b = 0x7F080A0C;
  public static final int emoji_ios_1f95c = 0x7F080A0D;
  public static final int emoji_ios_1f95d = 0x7F080A0E;
  public static final int emoji_ios_1f95e = 0x7F080A0F;
  /**
   * The names jump from 1f95e to 1f973, but the indices still run on from 0x0A0F to 0x0A10.
   */
  public static final int emoji_ios_1f973 = 0x7F080A10;
  public static final int emoji_ios_1f974 = 0x7F080A11;
  public static final int emoji_ios_1f975 = 0x7F080A12;
  public static final int emoji_ios_1f976 = 0x7F080A13;
  public static final int emoji_ios_1f97a = 0x7F080A14;
  public static final int emoji_ios_1f980 = 0x7F080A15;
  public static final int emoji_ios_1f981 = 0x7F080A16;
  public static final int emoji_ios_1f982 = 0x7F080A17;
  public static final int emoji_ios_1f983 = 0x7F080A18;
  public static final int emoji_ios_1f984 = 0x7F080A19;
  public static final int emoji_ios_1f985 = 0x7F080A1A;
  public static final int emoji_ios_1f986 = 0x7F080A1B;
  public static final int emoji_ios_1f987 = 0x7F080A1C;
  public static final int emoji_ios_1f988 = 0x7F080A1D;
  public static final int emoji_ios_1f989 = 0x7F080A1E;
  public static final int emoji_ios_1f98a = 0x7F080A1F;
  public static final int emoji_ios_1f98b = 0x7F080A20;
  public static final int emoji_ios_1f98c = 0x7F080A21;
  public static final int emoji_ios_1f98d = 0x7F080A22;
  public static final int emoji_ios_1f98e = 0x7F080A23;
  public static final int emoji_ios_1f98f = 0x7F080A24;
  public static final int emoji_ios_1f990 = 0x7F080A25;
  public static final int emoji_ios_1f991 = 0x7F080A26;
  /**
   * 1f9c0, 1f9d0, 1f9e7 and 1f9e8 are far apart as hex but take four consecutive indices, 0x0A27
   * through 0x0A2A.
   */
  public static final int emoji_ios_1f9c0 = 0x7F080A27;
  public static final int emoji_ios_1f9d0 = 0x7F080A28;
  public static final int emoji_ios_1f9e7 = 0x7F080A29;
  public static final int emoji_ios_1f9e8 = 0x7F080A2A;
  /**
   * Sorting is by text, not by numeric value. "203c" comes after every "1f9.." name because the
   * character '2' sorts after '1', even though 0x203c is the smaller number. The four-character
   * names therefore all follow the five-character ones.
   */
  public static final int emoji_ios_203c = 0x7F080A2B;
  public static final int emoji_ios_2049 = 0x7F080A2C;
  public static final int emoji_ios_2122 = 0x7F080A2D;
  public static final int emoji_ios_2139 = 0x7F080A2E;
  /**
   * 2194 through 2199 are six names in a row with no hex gaps, so they map one to one onto 0x0A2F
   * through 0x0A34.
   */
  public static final int emoji_ios_2194 = 0x7F080A2F;
  public static final int emoji_ios_2195 = 0x7F080A30;
  public static final int emoji_ios_2196 = 0x7F080A31;
  public static final int emoji_ios_2197 = 0x7F080A32;
  public static final int emoji_ios_2198 = 0x7F080A33;
  public static final int emoji_ios_2199 = 0x7F080A34;
  public static final int emoji_ios_21a9 = 0x7F080A35;
  public static final int emoji_ios_21aa = 0x7F080A36;
  /**
   * Digits sort before letters, so "231a" and "231b" come after "21aa" and before "2328".
   */
  public static final int emoji_ios_231a = 0x7F080A37;
  public static final int emoji_ios_231b = 0x7F080A38;
  public static final int emoji_ios_2328 = 0x7F080A39;
  public static final int emoji_ios_23e9 = 0x7F080A3A;
  public static final int emoji_ios_23ea = 0x7F080A3B;
  public static final int emoji_ios_23eb = 0x7F080A3C;
  public static final int emoji_ios_23ec = 0x7F080A3D;
  public static final int emoji_ios_23ed = 0x7F080A3E;
  public static final int emoji_ios_23ee = 0x7F080A3F;
  public static final int emoji_ios_23ef = 0x7F080A40;
  public static final int emoji_ios_23f0 = 0x7F080A41;
  public static final int emoji_ios_23f1 = 0x7F080A42;
  public static final int emoji_ios_23f2 = 0x7F080A43;
  public static final int emoji_ios_23f3 = 0x7F080A44;
  public static final int emoji_ios_23f8 = 0x7F080A45;
  public static final int emoji_ios_23f9 = 0x7F080A46;
  public static final int emoji_ios_23fa = 0x7F080A47;
  public static final int emoji_ios_24c2 = 0x7F080A48;
  public static final int emoji_ios_25aa = 0x7F080A49;
  public static final int emoji_ios_25ab = 0x7F080A4A;
  public static final int emoji_ios_25b6 = 0x7F080A4B;
  public static final int emoji_ios_25c0 = 0x7F080A4C;
  public static final int emoji_ios_25fb = 0x7F080A4D;
  public static final int emoji_ios_25fc = 0x7F080A4E;
  public static final int emoji_ios_25fd = 0x7F080A4F;
  public static final int emoji_ios_25fe = 0x7F080A50;
  public static final int emoji_ios_2600 = 0x7F080A51;
  public static final int emoji_ios_2601 = 0x7F080A52;
  public static final int emoji_ios_2602 = 0x7F080A53;
  public static final int emoji_ios_2603 = 0x7F080A54;
  public static final int emoji_ios_2604 = 0x7F080A55;
  public static final int emoji_ios_260e = 0x7F080A56;
  public static final int emoji_ios_2611 = 0x7F080A57;
  public static final int emoji_ios_2614 = 0x7F080A58;
  public static final int emoji_ios_2615 = 0x7F080A59;
  public static final int emoji_ios_2618 = 0x7F080A5A;
  /**
   * 261d is the only four-character name here with suffixed forms. Its five _1f3.. names sit right
   * after it, at 0x0A5C through 0x0A60, before 2620.
   */
  public static final int emoji_ios_261d = 0x7F080A5B;
  public static final int emoji_ios_261d_1f3fb = 0x7F080A5C;
  public static final int emoji_ios_261d_1f3fc = 0x7F080A5D;
  public static final int emoji_ios_261d_1f3fd = 0x7F080A5E;
  public static final int emoji_ios_261d_1f3fe = 0x7F080A5F;
  public static final int emoji_ios_261d_1f3ff = 0x7F080A60;
  public static final int emoji_ios_2620 = 0x7F080A61;
  public static final int emoji_ios_2622 = 0x7F080A62;
  public static final int emoji_ios_2623 = 0x7F080A63;
  public static final int emoji_ios_2626 = 0x7F080A64;
  public static final int emoji_ios_262a = 0x7F080A65;
  public static final int emoji_ios_262e = 0x7F080A66;
  public static final int emoji_ios_262f = 0x7F080A67;
  public static final int emoji_ios_2638 = 0x7F080A68;
  public static final int emoji_ios_2639 = 0x7F080A69;
  public static final int emoji_ios_263a = 0x7F080A6A;
  /**
   * 2648 through 2653 are twelve names that cross from "264f" to "2650". Text order and numeric
   * order agree here, so the indices run from 0x0A6B to 0x0A76 without a break.
   */
  public static final int emoji_ios_2648 = 0x7F080A6B;
  public static final int emoji_ios_2649 = 0x7F080A6C;
  public static final int emoji_ios_264a = 0x7F080A6D;
  public static final int emoji_ios_264b = 0x7F080A6E;
  public static final int emoji_ios_264c = 0x7F080A6F;
  public static final int emoji_ios_264d = 0x7F080A70;
  public static final int emoji_ios_264e = 0x7F080A71;
  public static final int emoji_ios_264f = 0x7F080A72;
  public static final int emoji_ios_2650 = 0x7F080A73;
  public static final int emoji_ios_2651 = 0x7F080A74;
  public static final int emoji_ios_2652 = 0x7F080A75;
  public static final int emoji_ios_2653 = 0x7F080A76;
  public static final int emoji_ios_2660 = 0x7F080A77;
  public static final int emoji_ios_2663 = 0x7F080A78;
  public static final int emoji_ios_2665 = 0x7F080A79;
  public static final int emoji_ios_2666 = 0x7F080A7A;
  public static final int emoji_ios_2668 = 0x7F080A7B;
  public static final int emoji_ios_267b = 0x7F080A7C;
  public static final int emoji_ios_267f = 0x7F080A7D;
  public static final int emoji_ios_2692 = 0x7F080A7E;
  public static final int emoji_ios_2693 = 0x7F080A7F;
  public static final int emoji_ios_2694 = 0x7F080A80;
  public static final int emoji_ios_2696 = 0x7F080A81;
  public static final int emoji_ios_2697 = 0x7F080A82;
  public static final int emoji_ios_2699 = 0x7F080A83;
  public static final int emoji_ios_269b = 0x7F080A84;
  /**
   * This is the last constant. Its index is 0x0A85, which is 2693. The span from 0x0954 to 0x0A85
   * holds 0x131 + 1 = 306 values, the same as the number of constants in the class.
   */
  public static final int emoji_ios_269c = 0x7F080A85;
}
