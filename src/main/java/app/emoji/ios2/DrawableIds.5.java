package app.emoji.ios2;

/**
 * Drawable resource ids of the iOS-style emoji images, including family, profession and
 * skin-tone sequences.
 */
public final class DrawableIds {
    /**
     * Each value is a compile-time constant, so Java copies the number into every class that reads
     * it. After a value changes, those classes must be recompiled, or they keep the old number.
     * Values rise by exactly one per field in the order written, from 0x7F0805D8 here to
     * 0x7F0806D6 on the last field. That span is 0xFE, so the 255 fields leave no gaps. In the
     * Android resource id layout, the top byte 0x7F marks the application package, the next byte
     * the resource type, and the low 16 bits the entry. This block therefore holds entries 0x05D8
     * through 0x06D6 of one type.
     */
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 0x7F0805D8;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7F0805D9;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 0x7F0805DA;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7F0805DB;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7F0805DC;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7F0805DD;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 0x7F0805DE;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7F0805DF;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7F0805E0;
    /**
     * In this class the 1f468 profession sequences appear only untoned. No 1f468_1f3fb style names
     * exist here.
     */
    public static final int emoji_ios_1f468_200d_1f4bb = 0x7F0805E1;
    public static final int emoji_ios_1f468_200d_1f4bc = 0x7F0805E2;
    public static final int emoji_ios_1f468_200d_1f527 = 0x7F0805E3;
    public static final int emoji_ios_1f468_200d_1f52c = 0x7F0805E4;
    public static final int emoji_ios_1f468_200d_1f680 = 0x7F0805E5;
    public static final int emoji_ios_1f468_200d_1f692 = 0x7F0805E6;
    public static final int emoji_ios_1f468_200d_2695_fe0f = 0x7F0805E7;
    public static final int emoji_ios_1f468_200d_2696_fe0f = 0x7F0805E8;
    public static final int emoji_ios_1f468_200d_2708_fe0f = 0x7F0805E9;
    /**
     * Names keep every fe0f. A sequence spelled without it would be a different name that is not
     * declared here.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 0x7F0805EA;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7F0805EB;
    /**
     * Fields are sorted by name as plain strings, not by emoji meaning. That is why the bare 1f469
     * comes after the longer 1f468 sequences above, and why its five toned blocks come before the
     * untoned 1f469_200d names further down.
     */
    public static final int emoji_ios_1f469 = 0x7F0805EC;
    /**
     * Each field name is emoji_ios_ followed by lowercase hex code points joined by underscores.
     * 200d is the zero width joiner, fe0f is variation selector 16, and 1f3fb to 1f3ff are the
     * five skin tone modifiers. Each tone block has the toned base plus the same 16 profession
     * suffixes in the same order, so it is 17 ids long. For example, 0x7F0805ED plus 17 gives
     * 0x7F0805FE, the start of the 1f3fc block.
     */
    public static final int emoji_ios_1f469_1f3fb = 0x7F0805ED;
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
    public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 0x7F0805FB;
    public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 0x7F0805FC;
    public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 0x7F0805FD;
    public static final int emoji_ios_1f469_1f3fc = 0x7F0805FE;
    public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 0x7F0805FF;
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
     * The untoned 1f469 professions are split by the family sequences. By string order, 1f466 and
     * 1f467 fall between 1f3ed and 1f4bb. Together the two runs give the same 16 suffixes that
     * each toned block above has.
     */
    public static final int emoji_ios_1f469_200d_1f33e = 0x7F080642;
    public static final int emoji_ios_1f469_200d_1f373 = 0x7F080643;
    public static final int emoji_ios_1f469_200d_1f393 = 0x7F080644;
    public static final int emoji_ios_1f469_200d_1f3a4 = 0x7F080645;
    public static final int emoji_ios_1f469_200d_1f3a8 = 0x7F080646;
    public static final int emoji_ios_1f469_200d_1f3eb = 0x7F080647;
    public static final int emoji_ios_1f469_200d_1f3ed = 0x7F080648;
    /**
     * Single-parent family sequences with one or two children sit between the professions, before
     * the two-mother families further down.
     */
    public static final int emoji_ios_1f469_200d_1f466 = 0x7F080649;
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
     * 1f46a through 1f46d are single code points with no tone or joiner variants in this class.
     */
    public static final int emoji_ios_1f46a = 0x7F08065E;
    public static final int emoji_ios_1f46b = 0x7F08065F;
    public static final int emoji_ios_1f46c = 0x7F080660;
    public static final int emoji_ios_1f46d = 0x7F080661;
    public static final int emoji_ios_1f46e = 0x7F080662;
    /**
     * For 1f46e each tone is followed directly by its 2640_fe0f variant, so toned bases and
     * variants alternate. The untoned 2640_fe0f form comes after the fifth tone because 1f46e_200d
     * sorts after 1f46e_1f3ff.
     */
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
    public static final int emoji_ios_1f46e_200d_2640_fe0f = 0x7F08066D;
    public static final int emoji_ios_1f46f = 0x7F08066E;
    /**
     * 1f46f has no tone variants here, and its only joiner variant uses 2642, not 2640.
     */
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 0x7F08066F;
    /**
     * 1f470, 1f472, 1f474, 1f475, 1f476, 1f478 and 1f47c have five tones each but no gendered
     * joiner variant in this class.
     */
    public static final int emoji_ios_1f470 = 0x7F080670;
    public static final int emoji_ios_1f470_1f3fb = 0x7F080671;
    public static final int emoji_ios_1f470_1f3fc = 0x7F080672;
    public static final int emoji_ios_1f470_1f3fd = 0x7F080673;
    public static final int emoji_ios_1f470_1f3fe = 0x7F080674;
    public static final int emoji_ios_1f470_1f3ff = 0x7F080675;
    /**
     * 1f471, 1f473 and 1f477 follow the same alternating tone and 2640_fe0f pattern as 1f46e. Each
     * takes 11 ids: five toned bases, five toned variants, then the untoned variant.
     */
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
    /**
     * 1f479 through 1f47b and 1f47d through 1f480 are single code points with no variants here.
     * This is why the ids around them advance by one per name.
     */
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
    /**
     * The gendered variants of 1f481 use 2642_fe0f rather than 2640_fe0f, but otherwise keep the
     * same alternating order as 1f46e.
     */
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
    /**
     * 1f482 uses 2640_fe0f variants, interleaved with its tones in the same way.
     */
    public static final int emoji_ios_1f482 = 0x7F0806D1;
    public static final int emoji_ios_1f482_1f3fb = 0x7F0806D2;
    public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 0x7F0806D3;
    public static final int emoji_ios_1f482_1f3fc = 0x7F0806D4;
    public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 0x7F0806D5;
    public static final int emoji_ios_1f482_1f3fd = 0x7F0806D6;

}
