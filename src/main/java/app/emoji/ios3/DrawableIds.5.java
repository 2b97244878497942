package app.emoji.ios3;

// Drawable resource ids for the iOS-style emoji images, keyed by code point sequence.
public final class DrawableIds {
  /**
   * Ids run in declaration order, one apart, and names are sorted as plain strings. Adding,
   * removing or renaming a drawable therefore shifts the id of every later name. For example, this
   * one is 0x7F0805E4, and the entry 20 lines below is 0x7F0805E4 + 0x14 = 0x7F0805F8.
   */
  public static final int emoji_ios_1f468_200d_1f52c = 0x7F0805E4;
  public static final int emoji_ios_1f468_200d_1f680 = 0x7F0805E5;
  public static final int emoji_ios_1f468_200d_1f692 = 0x7F0805E6;
  public static final int emoji_ios_1f468_200d_2695_fe0f = 0x7F0805E7;
  public static final int emoji_ios_1f468_200d_2696_fe0f = 0x7F0805E8;
  public static final int emoji_ios_1f468_200d_2708_fe0f = 0x7F0805E9;
  /**
   * A sequence can chain several joiners, here with 2764 fe0f inside the chain. The whole chain
   * forms a single name and maps to a single drawable.
   */
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 0x7F0805EA;
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7F0805EB;
  public static final int emoji_ios_1f469 = 0x7F0805EC;
  /**
   * Underscores separate code points, written in lowercase hex. 1f3fb through 1f3ff are the five
   * Unicode skin-tone modifiers. Each toned variant is its own drawable with its own id, so no
   * tone is applied at draw time.
   */
  public static final int emoji_ios_1f469_1f3fb = 0x7F0805ED;
  /**
   * 200d is the zero-width joiner. A name with several 200d parts describes one combined glyph,
   * not several images drawn side by side.
   */
  public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 0x7F0805EE;
  public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 0x7F0805EF;
  public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 0x7F0805F0;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 0x7F0805F1;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 0x7F0805F2;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 0x7F0805F3;
  public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 0x7F0805F4;
  public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 0x7F0805F5;
  public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 0x7F0805F6;
  public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 0x7F0805F7;
  public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 0x7F0805F8;
  public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 0x7F0805F9;
  public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 0x7F0805FA;
  /**
   * The trailing fe0f is part of the key, so a sequence without it matches neither the name nor
   * the id.
   */
  public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 0x7F0805FB;
  public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 0x7F0805FC;
  public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 0x7F0805FD;
  public static final int emoji_ios_1f469_1f3fc = 0x7F0805FE;
  public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 0x7F0805FF;
  /**
   * The step from 0x7F0805FF to 0x7F080600 is still a plus-one step. The carry into the upper byte
   * of the low half marks no group boundary. Every id here shares the upper half 0x7F08.
   */
  public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 0x7F080600;
  public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 0x7F080601;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 0x7F080602;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 0x7F080603;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 0x7F080604;
  public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 0x7F080605;
  public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 0x7F080606;
  public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 0x7F080607;
  public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 0x7F080608;
  public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 0x7F080609;
  public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 0x7F08060A;
  public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 0x7F08060B;
  public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 0x7F08060C;
  public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 0x7F08060D;
  public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 0x7F08060E;
  public static final int emoji_ios_1f469_1f3fd = 0x7F08060F;
  public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 0x7F080610;
  public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 0x7F080611;
  public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 0x7F080612;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 0x7F080613;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 0x7F080614;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 0x7F080615;
  public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 0x7F080616;
  public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 0x7F080617;
  public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 0x7F080618;
  public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 0x7F080619;
  public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 0x7F08061A;
  public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 0x7F08061B;
  public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 0x7F08061C;
  public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 0x7F08061D;
  public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 0x7F08061E;
  public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 0x7F08061F;
  public static final int emoji_ios_1f469_1f3fe = 0x7F080620;
  public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 0x7F080621;
  public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 0x7F080622;
  public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 0x7F080623;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 0x7F080624;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 0x7F080625;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 0x7F080626;
  public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 0x7F080627;
  public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 0x7F080628;
  public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 0x7F080629;
  public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 0x7F08062A;
  public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 0x7F08062B;
  public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 0x7F08062C;
  public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 0x7F08062D;
  public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 0x7F08062E;
  public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 0x7F08062F;
  public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 0x7F080630;
  public static final int emoji_ios_1f469_1f3ff = 0x7F080631;
  public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 0x7F080632;
  public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 0x7F080633;
  public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 0x7F080634;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 0x7F080635;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 0x7F080636;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 0x7F080637;
  public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 0x7F080638;
  public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 0x7F080639;
  public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 0x7F08063A;
  public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 0x7F08063B;
  public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 0x7F08063C;
  public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 0x7F08063D;
  public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 0x7F08063E;
  public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 0x7F08063F;
  public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 0x7F080640;
  public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 0x7F080641;
  /**
   * This group follows every 1f469_1f3fx entry because the sort compares characters, not code
   * point values: after "1f469_", '2' sorts after '1'. A new name must go where a string sort puts
   * it, or the one-step id sequence no longer matches the order.
   */
  public static final int emoji_ios_1f469_200d_1f33e = 0x7F080642;
  public static final int emoji_ios_1f469_200d_1f373 = 0x7F080643;
  public static final int emoji_ios_1f469_200d_1f393 = 0x7F080644;
  public static final int emoji_ios_1f469_200d_1f3a4 = 0x7F080645;
  public static final int emoji_ios_1f469_200d_1f3a8 = 0x7F080646;
  public static final int emoji_ios_1f469_200d_1f3eb = 0x7F080647;
  public static final int emoji_ios_1f469_200d_1f3ed = 0x7F080648;
  public static final int emoji_ios_1f469_200d_1f466 = 0x7F080649;
  /**
   * Family sequences join up to four people with 200d. Each combination listed here has its own
   * id, and no combination is built from smaller parts.
   */
  public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 0x7F08064A;
  public static final int emoji_ios_1f469_200d_1f467 = 0x7F08064B;
  public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 0x7F08064C;
  public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 0x7F08064D;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 0x7F08064E;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7F08064F;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 0x7F080650;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7F080651;
  public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7F080652;
  public static final int emoji_ios_1f469_200d_1f4bb = 0x7F080653;
  public static final int emoji_ios_1f469_200d_1f4bc = 0x7F080654;
  public static final int emoji_ios_1f469_200d_1f527 = 0x7F080655;
  public static final int emoji_ios_1f469_200d_1f52c = 0x7F080656;
  public static final int emoji_ios_1f469_200d_1f680 = 0x7F080657;
  public static final int emoji_ios_1f469_200d_1f692 = 0x7F080658;
  public static final int emoji_ios_1f469_200d_2695_fe0f = 0x7F080659;
  public static final int emoji_ios_1f469_200d_2696_fe0f = 0x7F08065A;
  public static final int emoji_ios_1f469_200d_2708_fe0f = 0x7F08065B;
  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 0x7F08065C;
  public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7F08065D;
  /**
   * A single code point can follow much longer names, because sorting is by string and not by
   * length. This one comes after the last 1f469 sequence and receives the next id, 0x7F08065E.
   */
  public static final int emoji_ios_1f46a = 0x7F08065E;
  public static final int emoji_ios_1f46b = 0x7F08065F;
  public static final int emoji_ios_1f46c = 0x7F080660;
  public static final int emoji_ios_1f46d = 0x7F080661;
  public static final int emoji_ios_1f46e = 0x7F080662;
  public static final int emoji_ios_1f46e_1f3fb = 0x7F080663;
  public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 0x7F080664;
  public static final int emoji_ios_1f46e_1f3fc = 0x7F080665;
  public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 0x7F080666;
  public static final int emoji_ios_1f46e_1f3fd = 0x7F080667;
  public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 0x7F080668;
  public static final int emoji_ios_1f46e_1f3fe = 0x7F080669;
  public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 0x7F08066A;
  public static final int emoji_ios_1f46e_1f3ff = 0x7F08066B;
  public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 0x7F08066C;
  /**
   * The untoned gendered form sorts after all toned forms of the same base, for the same string
   * reason: "200d" comes after "1f3ff".
   */
  public static final int emoji_ios_1f46e_200d_2640_fe0f = 0x7F08066D;
  public static final int emoji_ios_1f46f = 0x7F08066E;
  public static final int emoji_ios_1f46f_200d_2642_fe0f = 0x7F08066F;
  public static final int emoji_ios_1f470 = 0x7F080670;
  public static final int emoji_ios_1f470_1f3fb = 0x7F080671;
  public static final int emoji_ios_1f470_1f3fc = 0x7F080672;
  public static final int emoji_ios_1f470_1f3fd = 0x7F080673;
  public static final int emoji_ios_1f470_1f3fe = 0x7F080674;
  public static final int emoji_ios_1f470_1f3ff = 0x7F080675;
  public static final int emoji_ios_1f471 = 0x7F080676;
  public static final int emoji_ios_1f471_1f3fb = 0x7F080677;
  public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 0x7F080678;
  public static final int emoji_ios_1f471_1f3fc = 0x7F080679;
  public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 0x7F08067A;
  public static final int emoji_ios_1f471_1f3fd = 0x7F08067B;
  public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 0x7F08067C;
  public static final int emoji_ios_1f471_1f3fe = 0x7F08067D;
  public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 0x7F08067E;
  public static final int emoji_ios_1f471_1f3ff = 0x7F08067F;
  public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 0x7F080680;
  public static final int emoji_ios_1f471_200d_2640_fe0f = 0x7F080681;
  public static final int emoji_ios_1f472 = 0x7F080682;
  public static final int emoji_ios_1f472_1f3fb = 0x7F080683;
  public static final int emoji_ios_1f472_1f3fc = 0x7F080684;
  public static final int emoji_ios_1f472_1f3fd = 0x7F080685;
  public static final int emoji_ios_1f472_1f3fe = 0x7F080686;
  public static final int emoji_ios_1f472_1f3ff = 0x7F080687;
  public static final int emoji_ios_1f473 = 0x7F080688;
  public static final int emoji_ios_1f473_1f3fb = 0x7F080689;
  public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 0x7F08068A;
  public static final int emoji_ios_1f473_1f3fc = 0x7F08068B;
  public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 0x7F08068C;
  public static final int emoji_ios_1f473_1f3fd = 0x7F08068D;
  public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 0x7F08068E;
  public static final int emoji_ios_1f473_1f3fe = 0x7F08068F;
  public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 0x7F080690;
  public static final int emoji_ios_1f473_1f3ff = 0x7F080691;
  public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 0x7F080692;
  public static final int emoji_ios_1f473_200d_2640_fe0f = 0x7F080693;
  public static final int emoji_ios_1f474 = 0x7F080694;
  public static final int emoji_ios_1f474_1f3fb = 0x7F080695;
  public static final int emoji_ios_1f474_1f3fc = 0x7F080696;
  public static final int emoji_ios_1f474_1f3fd = 0x7F080697;
  public static final int emoji_ios_1f474_1f3fe = 0x7F080698;
  public static final int emoji_ios_1f474_1f3ff = 0x7F080699;
  public static final int emoji_ios_1f475 = 0x7F08069A;
  public static final int emoji_ios_1f475_1f3fb = 0x7F08069B;
  public static final int emoji_ios_1f475_1f3fc = 0x7F08069C;
  public static final int emoji_ios_1f475_1f3fd = 0x7F08069D;
  public static final int emoji_ios_1f475_1f3fe = 0x7F08069E;
  public static final int emoji_ios_1f475_1f3ff = 0x7F08069F;
  public static final int emoji_ios_1f476 = 0x7F0806A0;
  public static final int emoji_ios_1f476_1f3fb = 0x7F0806A1;
  public static final int emoji_ios_1f476_1f3fc = 0x7F0806A2;
  public static final int emoji_ios_1f476_1f3fd = 0x7F0806A3;
  public static final int emoji_ios_1f476_1f3fe = 0x7F0806A4;
  public static final int emoji_ios_1f476_1f3ff = 0x7F0806A5;
  public static final int emoji_ios_1f477 = 0x7F0806A6;
  public static final int emoji_ios_1f477_1f3fb = 0x7F0806A7;
  public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 0x7F0806A8;
  public static final int emoji_ios_1f477_1f3fc = 0x7F0806A9;
  public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 0x7F0806AA;
  public static final int emoji_ios_1f477_1f3fd = 0x7F0806AB;
  public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 0x7F0806AC;
  public static final int emoji_ios_1f477_1f3fe = 0x7F0806AD;
  public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 0x7F0806AE;
  public static final int emoji_ios_1f477_1f3ff = 0x7F0806AF;
  public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 0x7F0806B0;
  public static final int emoji_ios_1f477_200d_2640_fe0f = 0x7F0806B1;
  public static final int emoji_ios_1f478 = 0x7F0806B2;
  public static final int emoji_ios_1f478_1f3fb = 0x7F0806B3;
  public static final int emoji_ios_1f478_1f3fc = 0x7F0806B4;
  public static final int emoji_ios_1f478_1f3fd = 0x7F0806B5;
  public static final int emoji_ios_1f478_1f3fe = 0x7F0806B6;
  public static final int emoji_ios_1f478_1f3ff = 0x7F0806B7;
  public static final int emoji_ios_1f479 = 0x7F0806B8;
  public static final int emoji_ios_1f47a = 0x7F0806B9;
  public static final int emoji_ios_1f47b = 0x7F0806BA;
  public static final int emoji_ios_1f47c = 0x7F0806BB;
  public static final int emoji_ios_1f47c_1f3fb = 0x7F0806BC;
  public static final int emoji_ios_1f47c_1f3fc = 0x7F0806BD;
  public static final int emoji_ios_1f47c_1f3fd = 0x7F0806BE;
  public static final int emoji_ios_1f47c_1f3fe = 0x7F0806BF;
  public static final int emoji_ios_1f47c_1f3ff = 0x7F0806C0;
  public static final int emoji_ios_1f47d = 0x7F0806C1;
  public static final int emoji_ios_1f47e = 0x7F0806C2;
  public static final int emoji_ios_1f47f = 0x7F0806C3;
  public static final int emoji_ios_1f480 = 0x7F0806C4;
  public static final int emoji_ios_1f481 = 0x7F0806C5;
  public static final int emoji_ios_1f481_1f3fb = 0x7F0806C6;
  public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 0x7F0806C7;
  public static final int emoji_ios_1f481_1f3fc = 0x7F0806C8;
  public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 0x7F0806C9;
  public static final int emoji_ios_1f481_1f3fd = 0x7F0806CA;
  public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 0x7F0806CB;
  public static final int emoji_ios_1f481_1f3fe = 0x7F0806CC;
  public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 0x7F0806CD;
  public static final int emoji_ios_1f481_1f3ff = 0x7F0806CE;
  public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 0x7F0806CF;
  public static final int emoji_ios_1f481_200d_2642_fe0f = 0x7F0806D0;
  public static final int emoji_ios_1f482 = 0x7F0806D1;
  public static final int emoji_ios_1f482_1f3fb = 0x7F0806D2;
  public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 0x7F0806D3;
  public static final int emoji_ios_1f482_1f3fc = 0x7F0806D4;
  public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 0x7F0806D5;
  public static final int emoji_ios_1f482_1f3fd = 0x7F0806D6;
  public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 0x7F0806D7;
  public static final int emoji_ios_1f482_1f3fe = 0x7F0806D8;
  public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 0x7F0806D9;
  public static final int emoji_ios_1f482_1f3ff = 0x7F0806DA;
  public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 0x7F0806DB;
  public static final int emoji_ios_1f482_200d_2640_fe0f = 0x7F0806DC;
  public static final int emoji_ios_1f483 = 0x7F0806DD;
  public static final int emoji_ios_1f483_1f3fb = 0x7F0806DE;
  public static final int emoji_ios_1f483_1f3fc = 0x7F0806DF;
  public static final int emoji_ios_1f483_1f3fd = 0x7F0806E0;
  public static final int emoji_ios_1f483_1f3fe = 0x7F0806E1;
  public static final int emoji_ios_1f483_1f3ff = 0x7F0806E2;
  public static final int emoji_ios_1f484 = 0x7F0806E3;
  public static final int emoji_ios_1f485 = 0x7F0806E4;
  /**
   * This is 257 (0x101) lines after the first constant, so its value is 0x7F0805E4 + 0x101 =
   * 0x7F0806E5, as the one-step rule predicts.
   */
  public static final int emoji_ios_1f485_1f3fb = 0x7F0806E5;
}
