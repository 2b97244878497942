package app.emoji.ios4;

// Drawable resource IDs of the iOS emoji set: family, person and profession emoji sequences.
public final class DrawableIds {
  /**
   * Each name is "emoji_ios_" plus the lowercase hex code points of one emoji sequence, joined by
   * underscores. This first one is three code points linked by 200d, the zero width joiner. Values
   * rise by one per line from 0x7f0805de in name order. 0x7f0806e0 minus 0x7f0805de is 0x102
   * (258), so these lines hold 259 constants.
   */
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 0x7f0805de;
  /**
   * These are compile-time constants, so javac copies the literal into every class that reads
   * them. A changed value reaches those classes only after they are recompiled too. Each value
   * must equal the ID in the built resource table, because Resources.getDrawable throws
   * Resources.NotFoundException for an ID with no drawable behind it.
   */
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f0805df;
  public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f0805e0;
  public static final int emoji_ios_1f468_200d_1f4bb = 0x7f0805e1;
  public static final int emoji_ios_1f468_200d_1f4bc = 0x7f0805e2;
  public static final int emoji_ios_1f468_200d_1f527 = 0x7f0805e3;
  public static final int emoji_ios_1f468_200d_1f52c = 0x7f0805e4;
  public static final int emoji_ios_1f468_200d_1f680 = 0x7f0805e5;
  public static final int emoji_ios_1f468_200d_1f692 = 0x7f0805e6;
  /**
   * fe0f is variation selector-16 and is part of the name. The same sequence without fe0f is a
   * different identifier, and that form is not declared here.
   */
  public static final int emoji_ios_1f468_200d_2695_fe0f = 0x7f0805e7;
  public static final int emoji_ios_1f468_200d_2696_fe0f = 0x7f0805e8;
  public static final int emoji_ios_1f468_200d_2708_fe0f = 0x7f0805e9;
  /**
   * In a couple sequence, 2764 fe0f sits between two people, each link joined by 200d. The kiss
   * form on the next line adds 1f48b as one more joined element, so it is longer and sorts after
   * this one.
   */
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 0x7f0805ea;
  public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f0805eb;
  public static final int emoji_ios_1f469 = 0x7f0805ec;
  /**
   * Skin-tone modifiers 1f3fb to 1f3ff follow the base code point directly, with no 200d. Each
   * tone opens a block of 17: the toned base plus 16 professions. Five tones give 85 constants,
   * from 0x7f0805ed to 0x7f080641.
   */
  public static final int emoji_ios_1f469_1f3fb = 0x7f0805ed;
  /**
   * The tone belongs before the 200d. The modifier binds to the base person, and the profession
   * comes after the joiner, so reordering them gives a name that matches no field here.
   */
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
  /**
   * The untoned 200d forms of 1f469 come after all toned blocks because names sort as text, and
   * "1f3.." sorts before "200d". For the same reason, family sequences starting 1f466 and 1f467
   * fall between the 1f3ed and 1f4bb professions rather than forming their own group.
   */
  public static final int emoji_ios_1f469_200d_1f33e = 0x7f080642;
  public static final int emoji_ios_1f469_200d_1f373 = 0x7f080643;
  public static final int emoji_ios_1f469_200d_1f393 = 0x7f080644;
  public static final int emoji_ios_1f469_200d_1f3a4 = 0x7f080645;
  public static final int emoji_ios_1f469_200d_1f3a8 = 0x7f080646;
  public static final int emoji_ios_1f469_200d_1f3eb = 0x7f080647;
  public static final int emoji_ios_1f469_200d_1f3ed = 0x7f080648;
  /**
   * A family is any number of people joined by 200d. Sequences of two, three and four people all
   * appear, and each length is a separate constant.
   */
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
  public static final int emoji_ios_1f46a = 0x7f08065e;
  public static final int emoji_ios_1f46b = 0x7f08065f;
  public static final int emoji_ios_1f46c = 0x7f080660;
  public static final int emoji_ios_1f46d = 0x7f080661;
  public static final int emoji_ios_1f46e = 0x7f080662;
  /**
   * Tone and gender combine here as base, tone, 200d, 2640, fe0f. Each toned base is followed at
   * once by its gendered form. The untoned gendered form comes last, after all five tones, because
   * "200d" sorts after "1f3ff".
   */
  public static final int emoji_ios_1f46e_1f3fb = 0x7f080663;
  public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 0x7f080664;
  public static final int emoji_ios_1f46e_1f3fc = 0x7f080665;
  public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 0x7f080666;
  public static final int emoji_ios_1f46e_1f3fd = 0x7f080667;
  public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 0x7f080668;
  public static final int emoji_ios_1f46e_1f3fe = 0x7f080669;
  public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 0x7f08066a;
  public static final int emoji_ios_1f46e_1f3ff = 0x7f08066b;
  public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 0x7f08066c;
  public static final int emoji_ios_1f46e_200d_2640_fe0f = 0x7f08066d;
  public static final int emoji_ios_1f46f = 0x7f08066e;
  /**
   * The gender sign varies by base. 1f46f and 1f481 carry 2642, while 1f46e, 1f471, 1f473, 1f477
   * and 1f482 carry 2640, so a name cannot be built by assuming one sign for all bases.
   */
  public static final int emoji_ios_1f46f_200d_2642_fe0f = 0x7f08066f;
  /**
   * 1f470 has five tone forms but no 200d forms among these constants. Tone support and gender
   * support are set per base, independently of each other.
   */
  public static final int emoji_ios_1f470 = 0x7f080670;
  public static final int emoji_ios_1f470_1f3fb = 0x7f080671;
  public static final int emoji_ios_1f470_1f3fc = 0x7f080672;
  public static final int emoji_ios_1f470_1f3fd = 0x7f080673;
  public static final int emoji_ios_1f470_1f3fe = 0x7f080674;
  public static final int emoji_ios_1f470_1f3ff = 0x7f080675;
  public static final int emoji_ios_1f471 = 0x7f080676;
  public static final int emoji_ios_1f471_1f3fb = 0x7f080677;
  public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 0x7f080678;
  public static final int emoji_ios_1f471_1f3fc = 0x7f080679;
  public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 0x7f08067a;
  public static final int emoji_ios_1f471_1f3fd = 0x7f08067b;
  public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 0x7f08067c;
  public static final int emoji_ios_1f471_1f3fe = 0x7f08067d;
  public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 0x7f08067e;
  public static final int emoji_ios_1f471_1f3ff = 0x7f08067f;
  public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 0x7f080680;
  public static final int emoji_ios_1f471_200d_2640_fe0f = 0x7f080681;
  public static final int emoji_ios_1f472 = 0x7f080682;
  public static final int emoji_ios_1f472_1f3fb = 0x7f080683;
  public static final int emoji_ios_1f472_1f3fc = 0x7f080684;
  public static final int emoji_ios_1f472_1f3fd = 0x7f080685;
  public static final int emoji_ios_1f472_1f3fe = 0x7f080686;
  public static final int emoji_ios_1f472_1f3ff = 0x7f080687;
  public static final int emoji_ios_1f473 = 0x7f080688;
  public static final int emoji_ios_1f473_1f3fb = 0x7f080689;
  public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 0x7f08068a;
  public static final int emoji_ios_1f473_1f3fc = 0x7f08068b;
  public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 0x7f08068c;
  public static final int emoji_ios_1f473_1f3fd = 0x7f08068d;
  public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 0x7f08068e;
  public static final int emoji_ios_1f473_1f3fe = 0x7f08068f;
  public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 0x7f080690;
  public static final int emoji_ios_1f473_1f3ff = 0x7f080691;
  public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 0x7f080692;
  public static final int emoji_ios_1f473_200d_2640_fe0f = 0x7f080693;
  public static final int emoji_ios_1f474 = 0x7f080694;
  public static final int emoji_ios_1f474_1f3fb = 0x7f080695;
  public static final int emoji_ios_1f474_1f3fc = 0x7f080696;
  public static final int emoji_ios_1f474_1f3fd = 0x7f080697;
  public static final int emoji_ios_1f474_1f3fe = 0x7f080698;
  public static final int emoji_ios_1f474_1f3ff = 0x7f080699;
  public static final int emoji_ios_1f475 = 0x7f08069a;
  public static final int emoji_ios_1f475_1f3fb = 0x7f08069b;
  public static final int emoji_ios_1f475_1f3fc = 0x7f08069c;
  public static final int emoji_ios_1f475_1f3fd = 0x7f08069d;
  public static final int emoji_ios_1f475_1f3fe = 0x7f08069e;
  public static final int emoji_ios_1f475_1f3ff = 0x7f08069f;
  public static final int emoji_ios_1f476 = 0x7f0806a0;
  public static final int emoji_ios_1f476_1f3fb = 0x7f0806a1;
  public static final int emoji_ios_1f476_1f3fc = 0x7f0806a2;
  public static final int emoji_ios_1f476_1f3fd = 0x7f0806a3;
  public static final int emoji_ios_1f476_1f3fe = 0x7f0806a4;
  public static final int emoji_ios_1f476_1f3ff = 0x7f0806a5;
  public static final int emoji_ios_1f477 = 0x7f0806a6;
  public static final int emoji_ios_1f477_1f3fb = 0x7f0806a7;
  public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 0x7f0806a8;
  public static final int emoji_ios_1f477_1f3fc = 0x7f0806a9;
  public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 0x7f0806aa;
  public static final int emoji_ios_1f477_1f3fd = 0x7f0806ab;
  public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 0x7f0806ac;
  public static final int emoji_ios_1f477_1f3fe = 0x7f0806ad;
  public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 0x7f0806ae;
  public static final int emoji_ios_1f477_1f3ff = 0x7f0806af;
  public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 0x7f0806b0;
  public static final int emoji_ios_1f477_200d_2640_fe0f = 0x7f0806b1;
  public static final int emoji_ios_1f478 = 0x7f0806b2;
  public static final int emoji_ios_1f478_1f3fb = 0x7f0806b3;
  public static final int emoji_ios_1f478_1f3fc = 0x7f0806b4;
  public static final int emoji_ios_1f478_1f3fd = 0x7f0806b5;
  public static final int emoji_ios_1f478_1f3fe = 0x7f0806b6;
  public static final int emoji_ios_1f478_1f3ff = 0x7f0806b7;
  /**
   * Since a toned name would sort directly after its base, the ordering shows that 1f479, 1f47a
   * and 1f47b have no tone forms here. 1f47c, a few lines down, does have them.
   */
  public static final int emoji_ios_1f479 = 0x7f0806b8;
  public static final int emoji_ios_1f47a = 0x7f0806b9;
  public static final int emoji_ios_1f47b = 0x7f0806ba;
  public static final int emoji_ios_1f47c = 0x7f0806bb;
  public static final int emoji_ios_1f47c_1f3fb = 0x7f0806bc;
  public static final int emoji_ios_1f47c_1f3fc = 0x7f0806bd;
  public static final int emoji_ios_1f47c_1f3fd = 0x7f0806be;
  public static final int emoji_ios_1f47c_1f3fe = 0x7f0806bf;
  public static final int emoji_ios_1f47c_1f3ff = 0x7f0806c0;
  public static final int emoji_ios_1f47d = 0x7f0806c1;
  public static final int emoji_ios_1f47e = 0x7f0806c2;
  public static final int emoji_ios_1f47f = 0x7f0806c3;
  /**
   * 1f480 likewise has no tone forms. The tone and gender pattern resumes with 1f481 on the next
   * line.
   */
  public static final int emoji_ios_1f480 = 0x7f0806c4;
  public static final int emoji_ios_1f481 = 0x7f0806c5;
  public static final int emoji_ios_1f481_1f3fb = 0x7f0806c6;
  public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 0x7f0806c7;
  public static final int emoji_ios_1f481_1f3fc = 0x7f0806c8;
  public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 0x7f0806c9;
  public static final int emoji_ios_1f481_1f3fd = 0x7f0806ca;
  public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 0x7f0806cb;
  public static final int emoji_ios_1f481_1f3fe = 0x7f0806cc;
  public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 0x7f0806cd;
  public static final int emoji_ios_1f481_1f3ff = 0x7f0806ce;
  public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 0x7f0806cf;
  public static final int emoji_ios_1f481_200d_2642_fe0f = 0x7f0806d0;
  public static final int emoji_ios_1f482 = 0x7f0806d1;
  public static final int emoji_ios_1f482_1f3fb = 0x7f0806d2;
  public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 0x7f0806d3;
  public static final int emoji_ios_1f482_1f3fc = 0x7f0806d4;
  public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 0x7f0806d5;
  public static final int emoji_ios_1f482_1f3fd = 0x7f0806d6;
  public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 0x7f0806d7;
  public static final int emoji_ios_1f482_1f3fe = 0x7f0806d8;
  public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 0x7f0806d9;
  public static final int emoji_ios_1f482_1f3ff = 0x7f0806da;
  public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 0x7f0806db;
  public static final int emoji_ios_1f482_200d_2640_fe0f = 0x7f0806dc;
  public static final int emoji_ios_1f483 = 0x7f0806dd;
  public static final int emoji_ios_1f483_1f3fb = 0x7f0806de;
  public static final int emoji_ios_1f483_1f3fc = 0x7f0806df;
  public static final int emoji_ios_1f483_1f3fd = 0x7f0806e0;
}
