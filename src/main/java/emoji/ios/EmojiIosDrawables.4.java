package emoji.ios;

// Drawable resource IDs of the iOS emoji set.
public final class EmojiIosDrawables {

    /**
     * Each name is "emoji_ios_" followed by the code points of one emoji sequence, written in
     * lowercase hex without leading zeros and joined by underscores. A caller that builds a name
     * from text has to reproduce that exact spelling to match a field. Each value follows the
     * Android resource ID layout 0xPPTTEEEE. For example, 2131232039 is 0x7F080527, which gives
     * package byte 0x7F, type byte 0x08 and entry 0x0527. Every field is a static final int with a
     * constant initializer. Java therefore inlines these values into the classes that read them,
     * and those classes must be recompiled if a value changes. The same property lets the fields
     * be used as switch case labels.
     */
    public static final int emoji_ios_1f449_1f3fc = 2131232039;

    public static final int emoji_ios_1f449_1f3fd = 2131232040;

    public static final int emoji_ios_1f449_1f3fe = 2131232041;

    public static final int emoji_ios_1f449_1f3ff = 2131232042;

    /**
     * Values in this class rise by exactly one from each field to the next, in the order the
     * fields are listed. A base code point without a modifier comes first, and its variants with
     * the five modifiers 1f3fb to 1f3ff follow directly. That makes six consecutive IDs per group.
     * Here 1f44a is 2131232043, and 1f44a_1f3ff is 2131232043 + 5 = 2131232048.
     */
    public static final int emoji_ios_1f44a = 2131232043;

    public static final int emoji_ios_1f44a_1f3fb = 2131232044;

    public static final int emoji_ios_1f44a_1f3fc = 2131232045;

    public static final int emoji_ios_1f44a_1f3fd = 2131232046;

    public static final int emoji_ios_1f44a_1f3fe = 2131232047;

    public static final int emoji_ios_1f44a_1f3ff = 2131232048;

    public static final int emoji_ios_1f44b = 2131232049;

    public static final int emoji_ios_1f44b_1f3fb = 2131232050;

    public static final int emoji_ios_1f44b_1f3fc = 2131232051;

    public static final int emoji_ios_1f44b_1f3fd = 2131232052;

    public static final int emoji_ios_1f44b_1f3fe = 2131232053;

    public static final int emoji_ios_1f44b_1f3ff = 2131232054;

    public static final int emoji_ios_1f44c = 2131232055;

    public static final int emoji_ios_1f44c_1f3fb = 2131232056;

    public static final int emoji_ios_1f44c_1f3fc = 2131232057;

    public static final int emoji_ios_1f44c_1f3fd = 2131232058;

    public static final int emoji_ios_1f44c_1f3fe = 2131232059;

    public static final int emoji_ios_1f44c_1f3ff = 2131232060;

    public static final int emoji_ios_1f44d = 2131232061;

    public static final int emoji_ios_1f44d_1f3fb = 2131232062;

    public static final int emoji_ios_1f44d_1f3fc = 2131232063;

    public static final int emoji_ios_1f44d_1f3fd = 2131232064;

    public static final int emoji_ios_1f44d_1f3fe = 2131232065;

    public static final int emoji_ios_1f44d_1f3ff = 2131232066;

    public static final int emoji_ios_1f44e = 2131232067;

    public static final int emoji_ios_1f44e_1f3fb = 2131232068;

    public static final int emoji_ios_1f44e_1f3fc = 2131232069;

    public static final int emoji_ios_1f44e_1f3fd = 2131232070;

    public static final int emoji_ios_1f44e_1f3fe = 2131232071;

    public static final int emoji_ios_1f44e_1f3ff = 2131232072;

    public static final int emoji_ios_1f44f = 2131232073;

    public static final int emoji_ios_1f44f_1f3fb = 2131232074;

    public static final int emoji_ios_1f44f_1f3fc = 2131232075;

    public static final int emoji_ios_1f44f_1f3fd = 2131232076;

    public static final int emoji_ios_1f44f_1f3fe = 2131232077;

    public static final int emoji_ios_1f44f_1f3ff = 2131232078;

    public static final int emoji_ios_1f450 = 2131232079;

    public static final int emoji_ios_1f450_1f3fb = 2131232080;

    public static final int emoji_ios_1f450_1f3fc = 2131232081;

    public static final int emoji_ios_1f450_1f3fd = 2131232082;

    public static final int emoji_ios_1f450_1f3fe = 2131232083;

    public static final int emoji_ios_1f450_1f3ff = 2131232084;

    /**
     * These base code points have no modifier variants in this class. Each takes one ID, so the
     * numbering still steps by one.
     */
    public static final int emoji_ios_1f451 = 2131232085;

    public static final int emoji_ios_1f452 = 2131232086;

    public static final int emoji_ios_1f453 = 2131232087;

    public static final int emoji_ios_1f454 = 2131232088;

    public static final int emoji_ios_1f455 = 2131232089;

    public static final int emoji_ios_1f456 = 2131232090;

    public static final int emoji_ios_1f457 = 2131232091;

    public static final int emoji_ios_1f458 = 2131232092;

    public static final int emoji_ios_1f459 = 2131232093;

    public static final int emoji_ios_1f45a = 2131232094;

    public static final int emoji_ios_1f45b = 2131232095;

    public static final int emoji_ios_1f45c = 2131232096;

    public static final int emoji_ios_1f45d = 2131232097;

    public static final int emoji_ios_1f45e = 2131232098;

    public static final int emoji_ios_1f45f = 2131232099;

    public static final int emoji_ios_1f460 = 2131232100;

    public static final int emoji_ios_1f461 = 2131232101;

    public static final int emoji_ios_1f462 = 2131232102;

    public static final int emoji_ios_1f463 = 2131232103;

    public static final int emoji_ios_1f464 = 2131232104;

    public static final int emoji_ios_1f465 = 2131232105;

    public static final int emoji_ios_1f466 = 2131232106;

    public static final int emoji_ios_1f466_1f3fb = 2131232107;

    public static final int emoji_ios_1f466_1f3fc = 2131232108;

    public static final int emoji_ios_1f466_1f3fd = 2131232109;

    public static final int emoji_ios_1f466_1f3fe = 2131232110;

    public static final int emoji_ios_1f466_1f3ff = 2131232111;

    public static final int emoji_ios_1f467 = 2131232112;

    public static final int emoji_ios_1f467_1f3fb = 2131232113;

    public static final int emoji_ios_1f467_1f3fc = 2131232114;

    public static final int emoji_ios_1f467_1f3fd = 2131232115;

    public static final int emoji_ios_1f467_1f3fe = 2131232116;

    public static final int emoji_ios_1f467_1f3ff = 2131232117;

    public static final int emoji_ios_1f468 = 2131232118;

    /**
     * Inside the 1f468 group, each modifier variant is followed by its own joined sequences before
     * the next modifier begins. One modifier block therefore holds 17 IDs: the toned base plus 16
     * joined forms. For example, 1f468_1f3fb is 2131232119 and 1f468_1f3fc is 2131232119 + 17 =
     * 2131232136.
     */
    public static final int emoji_ios_1f468_1f3fb = 2131232119;

    /**
     * The value 200d separates the parts of a joined sequence. The name keeps the parts in
     * sequence order, so a lookup must not sort or reorder the code points it reads from text.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_1f33e = 2131232120;

    public static final int emoji_ios_1f468_1f3fb_200d_1f373 = 2131232121;

    public static final int emoji_ios_1f468_1f3fb_200d_1f393 = 2131232122;

    public static final int emoji_ios_1f468_1f3fb_200d_1f3a4 = 2131232123;

    public static final int emoji_ios_1f468_1f3fb_200d_1f3a8 = 2131232124;

    public static final int emoji_ios_1f468_1f3fb_200d_1f3eb = 2131232125;

    public static final int emoji_ios_1f468_1f3fb_200d_1f3ed = 2131232126;

    public static final int emoji_ios_1f468_1f3fb_200d_1f4bb = 2131232127;

    public static final int emoji_ios_1f468_1f3fb_200d_1f4bc = 2131232128;

    public static final int emoji_ios_1f468_1f3fb_200d_1f527 = 2131232129;

    public static final int emoji_ios_1f468_1f3fb_200d_1f52c = 2131232130;

    public static final int emoji_ios_1f468_1f3fb_200d_1f680 = 2131232131;

    public static final int emoji_ios_1f468_1f3fb_200d_1f692 = 2131232132;

    /**
     * The fe0f is part of the name here but not of the neighbouring names that end in 1f... code
     * points. A lookup that strips fe0f from its input would not find this field or the others
     * that end in fe0f.
     */
    public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 2131232133;

    public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 2131232134;

    public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 2131232135;

    public static final int emoji_ios_1f468_1f3fc = 2131232136;

    public static final int emoji_ios_1f468_1f3fc_200d_1f33e = 2131232137;

    public static final int emoji_ios_1f468_1f3fc_200d_1f373 = 2131232138;

    public static final int emoji_ios_1f468_1f3fc_200d_1f393 = 2131232139;

    public static final int emoji_ios_1f468_1f3fc_200d_1f3a4 = 2131232140;

    public static final int emoji_ios_1f468_1f3fc_200d_1f3a8 = 2131232141;

    public static final int emoji_ios_1f468_1f3fc_200d_1f3eb = 2131232142;

    public static final int emoji_ios_1f468_1f3fc_200d_1f3ed = 2131232143;

    public static final int emoji_ios_1f468_1f3fc_200d_1f4bb = 2131232144;

    public static final int emoji_ios_1f468_1f3fc_200d_1f4bc = 2131232145;

    public static final int emoji_ios_1f468_1f3fc_200d_1f527 = 2131232146;

    public static final int emoji_ios_1f468_1f3fc_200d_1f52c = 2131232147;

    public static final int emoji_ios_1f468_1f3fc_200d_1f680 = 2131232148;

    public static final int emoji_ios_1f468_1f3fc_200d_1f692 = 2131232149;

    public static final int emoji_ios_1f468_1f3fc_200d_2695_fe0f = 2131232150;

    public static final int emoji_ios_1f468_1f3fc_200d_2696_fe0f = 2131232151;

    public static final int emoji_ios_1f468_1f3fc_200d_2708_fe0f = 2131232152;

    public static final int emoji_ios_1f468_1f3fd = 2131232153;

    public static final int emoji_ios_1f468_1f3fd_200d_1f33e = 2131232154;

    public static final int emoji_ios_1f468_1f3fd_200d_1f373 = 2131232155;

    public static final int emoji_ios_1f468_1f3fd_200d_1f393 = 2131232156;

    public static final int emoji_ios_1f468_1f3fd_200d_1f3a4 = 2131232157;

    public static final int emoji_ios_1f468_1f3fd_200d_1f3a8 = 2131232158;

    public static final int emoji_ios_1f468_1f3fd_200d_1f3eb = 2131232159;

    public static final int emoji_ios_1f468_1f3fd_200d_1f3ed = 2131232160;

    public static final int emoji_ios_1f468_1f3fd_200d_1f4bb = 2131232161;

    public static final int emoji_ios_1f468_1f3fd_200d_1f4bc = 2131232162;

    public static final int emoji_ios_1f468_1f3fd_200d_1f527 = 2131232163;

    public static final int emoji_ios_1f468_1f3fd_200d_1f52c = 2131232164;

    public static final int emoji_ios_1f468_1f3fd_200d_1f680 = 2131232165;

    public static final int emoji_ios_1f468_1f3fd_200d_1f692 = 2131232166;

    public static final int emoji_ios_1f468_1f3fd_200d_2695_fe0f = 2131232167;

    public static final int emoji_ios_1f468_1f3fd_200d_2696_fe0f = 2131232168;

    public static final int emoji_ios_1f468_1f3fd_200d_2708_fe0f = 2131232169;

    public static final int emoji_ios_1f468_1f3fe = 2131232170;

    public static final int emoji_ios_1f468_1f3fe_200d_1f33e = 2131232171;

    public static final int emoji_ios_1f468_1f3fe_200d_1f373 = 2131232172;

    public static final int emoji_ios_1f468_1f3fe_200d_1f393 = 2131232173;

    public static final int emoji_ios_1f468_1f3fe_200d_1f3a4 = 2131232174;

    public static final int emoji_ios_1f468_1f3fe_200d_1f3a8 = 2131232175;

    public static final int emoji_ios_1f468_1f3fe_200d_1f3eb = 2131232176;

    public static final int emoji_ios_1f468_1f3fe_200d_1f3ed = 2131232177;

    public static final int emoji_ios_1f468_1f3fe_200d_1f4bb = 2131232178;

    public static final int emoji_ios_1f468_1f3fe_200d_1f4bc = 2131232179;

    public static final int emoji_ios_1f468_1f3fe_200d_1f527 = 2131232180;

    public static final int emoji_ios_1f468_1f3fe_200d_1f52c = 2131232181;

    public static final int emoji_ios_1f468_1f3fe_200d_1f680 = 2131232182;

    public static final int emoji_ios_1f468_1f3fe_200d_1f692 = 2131232183;

    public static final int emoji_ios_1f468_1f3fe_200d_2695_fe0f = 2131232184;

    public static final int emoji_ios_1f468_1f3fe_200d_2696_fe0f = 2131232185;

    public static final int emoji_ios_1f468_1f3fe_200d_2708_fe0f = 2131232186;

    public static final int emoji_ios_1f468_1f3ff = 2131232187;

    public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 2131232188;

    public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 2131232189;

    public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 2131232190;

    public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 2131232191;

    public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 2131232192;

    public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 2131232193;

    public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 2131232194;

    public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 2131232195;

    public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 2131232196;

    public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 2131232197;

    public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 2131232198;

    public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 2131232199;

    public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 2131232200;

    public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 2131232201;

    public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 2131232202;

    public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 2131232203;

    /**
     * Untoned joined sequences come after every toned block of 1f468. The ordering is by name
     * text, and "200d" sorts after "1f3f". So the base form and its joined forms are not adjacent:
     * 1f468 is 2131232118, while 1f468_200d_1f33e is 2131232204.
     */
    public static final int emoji_ios_1f468_200d_1f33e = 2131232204;

    public static final int emoji_ios_1f468_200d_1f373 = 2131232205;

    public static final int emoji_ios_1f468_200d_1f393 = 2131232206;

    public static final int emoji_ios_1f468_200d_1f3a4 = 2131232207;

    public static final int emoji_ios_1f468_200d_1f3a8 = 2131232208;

    public static final int emoji_ios_1f468_200d_1f3eb = 2131232209;

    public static final int emoji_ios_1f468_200d_1f3ed = 2131232210;

    /**
     * Sequences joining several bases through repeated 200d are ordered by name text, part by
     * part. A two-part name therefore sorts before the three- and four-part names that extend it.
     * For example, 1f468_200d_1f466 (2131232211) is followed by 1f468_200d_1f466_200d_1f466
     * (2131232212).
     */
    public static final int emoji_ios_1f468_200d_1f466 = 2131232211;

    public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 2131232212;

    public static final int emoji_ios_1f468_200d_1f467 = 2131232213;

    public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 2131232214;

    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;

    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;

    /**
     * This is one of the longest names in the class, with four bases and three joiners. Code that
     * derives names or buffers from sequence length has to allow for this many parts.
     */
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;

    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;

    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;

    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;

    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;

    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;

    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;

    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;

    public static final int emoji_ios_1f468_200d_1f4bb = 2131232225;

    public static final int emoji_ios_1f468_200d_1f4bc = 2131232226;

    public static final int emoji_ios_1f468_200d_1f527 = 2131232227;

    public static final int emoji_ios_1f468_200d_1f52c = 2131232228;

    public static final int emoji_ios_1f468_200d_1f680 = 2131232229;

    public static final int emoji_ios_1f468_200d_1f692 = 2131232230;

    public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;

    public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;

    public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;

    /**
     * A fe0f in the middle of a sequence is kept in the name too. In this name it comes directly
     * after 2764 and before the next 200d.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;

    /**
     * This field extends the name above with another joined part, so it takes the next ID,
     * 2131232234 + 1 = 2131232235.
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;

    /**
     * The 1f469 group follows the same layout as 1f468: the untoned base, then 17-ID blocks for
     * each modifier. The matching fields sit 118 IDs apart. For example, 1f468_1f3fb is 2131232119
     * and 1f469_1f3fb is 2131232119 + 118 = 2131232237.
     */
    public static final int emoji_ios_1f469 = 2131232236;

    public static final int emoji_ios_1f469_1f3fb = 2131232237;

    public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 2131232238;

    public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 2131232239;

    public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 2131232240;

    public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 2131232241;

    public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 2131232242;

    public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 2131232243;

    public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 2131232244;

    public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 2131232245;

    public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 2131232246;

    public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 2131232247;

    public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 2131232248;

    public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 2131232249;

    public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 2131232250;

    public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 2131232251;

    public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 2131232252;

    public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 2131232253;

    public static final int emoji_ios_1f469_1f3fc = 2131232254;

    /**
     * This is the first joined form of the second modifier block, one past the toned base. It is
     * 2131232254 + 1 = 2131232255, the same offset that 1f468_1f3fc_200d_1f33e has from
     * 1f468_1f3fc.
     */
    public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 2131232255;

    public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 2131232256;

    public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 2131232257;

    public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 2131232258;

    public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 2131232259;

    public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 2131232260;

    public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 2131232261;

    public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 2131232262;

    public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 2131232263;

    public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 2131232264;

    public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 2131232265;

    public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 2131232266;

    public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 2131232267;

    public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 2131232268;

    public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 2131232269;

    public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 2131232270;

    public static final int emoji_ios_1f469_1f3fd = 2131232271;

    public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 2131232272;

    public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 2131232273;

    public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 2131232274;

    public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 2131232275;

    public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 2131232276;

    public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 2131232277;

    public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 2131232278;

    public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 2131232279;

    public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 2131232280;

    public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 2131232281;

    public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 2131232282;

    public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 2131232283;

    public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 2131232284;

    public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 2131232285;

    public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 2131232286;

    public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 2131232287;

    public static final int emoji_ios_1f469_1f3fe = 2131232288;

    public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 2131232289;

    public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 2131232290;

    public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 2131232291;

    public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 2131232292;

    public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 2131232293;

    public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 2131232294;

    public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 2131232295;

    public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 2131232296;

    public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 2131232297;

    public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 2131232298;

    public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 2131232299;

    public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 2131232300;

    public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 2131232301;

    public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 2131232302;

    public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 2131232303;

    public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 2131232304;

    public static final int emoji_ios_1f469_1f3ff = 2131232305;

    public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 2131232306;

    public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 2131232307;

    public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 2131232308;

    /**
     * This is the highest value in the class, 2131232309, which is 0x7F080635. It is 270 entries
     * past the first field's 0x0527, and the entry part stays within its 16 bits.
     */
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 2131232309;

}
