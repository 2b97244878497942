package app.emoji.ios7;

// Resource IDs of the iOS-style emoji images.
public final class DrawableIds {
	/**
	 * Each value is an Android resource ID in package/type/entry form. For example, 2131232222 is
	 * 0x7F0805DE: package byte 0x7F, type byte 0x08, entry 0x05DE (1502). Every value here shares
	 * the 0x7F08 prefix. The values rise by exactly one per line, from 2131232222 to 2131232484 on
	 * the last entry, 263 in all, and follow the text order of the names. Inserting a name
	 * mid-list would have to shift every later value up by one to keep that order. These are
	 * compile-time constants, so Java copies the number into each class that reads it, and a
	 * changed value reaches those classes only when they are recompiled.
	 */
	public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
	public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;
	public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;
	/**
	 * After the emoji_ios_ prefix, a name is the emoji's code points in lowercase hex, joined by
	 * underscores. Here 200d is U+200D, the zero width joiner, so this name spells three code
	 * points: base, joiner, second emoji.
	 */
	public static final int emoji_ios_1f468_200d_1f4bb = 2131232225;
	public static final int emoji_ios_1f468_200d_1f4bc = 2131232226;
	public static final int emoji_ios_1f468_200d_1f527 = 2131232227;
	public static final int emoji_ios_1f468_200d_1f52c = 2131232228;
	public static final int emoji_ios_1f468_200d_1f680 = 2131232229;
	public static final int emoji_ios_1f468_200d_1f692 = 2131232230;
	/**
	 * fe0f is U+FE0F, variation selector 16, and it stays in the name wherever the sequence
	 * carries it. A key built from a string with the selector stripped matches no name in this
	 * class.
	 */
	public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;
	public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;
	public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;
	/**
	 * Longer sequences keep every joiner and selector in order, so this name holds six code points
	 * with fe0f in the middle.
	 */
	public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
	public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
	public static final int emoji_ios_1f469 = 2131232236;
	/**
	 * 1f3fb through 1f3ff are the five Unicode skin tone modifiers. They follow the base code
	 * point directly, before any joiner, as in 1f469_1f3fb_200d_1f33e below.
	 */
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
	/**
	 * Each tone block from here to 1f3ff lists the same sixteen joiner suffixes as the 1f3fb block
	 * above. A suffix added to one tone has to be added to all five to keep the blocks alike.
	 */
	public static final int emoji_ios_1f469_1f3fc = 2131232254;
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
	public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 2131232309;
	public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 2131232310;
	public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 2131232311;
	public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 2131232312;
	public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 2131232313;
	public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 2131232314;
	public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 2131232315;
	public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 2131232316;
	public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 2131232317;
	public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 2131232318;
	public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 2131232319;
	public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 2131232320;
	public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 2131232321;
	/**
	 * The untoned 1f469_200d names come after every tone block because "_2" sorts after "_1" as
	 * text. Order follows the name string, not tone or meaning.
	 */
	public static final int emoji_ios_1f469_200d_1f33e = 2131232322;
	public static final int emoji_ios_1f469_200d_1f373 = 2131232323;
	public static final int emoji_ios_1f469_200d_1f393 = 2131232324;
	public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;
	public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;
	public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;
	public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;
	/**
	 * Family sequences appear only untoned. No tone block has them, so a toned family string has
	 * no image in this class.
	 */
	public static final int emoji_ios_1f469_200d_1f466 = 2131232329;
	public static final int emoji_ios_1f469_200d_1f466_200d_1f466 = 2131232330;
	public static final int emoji_ios_1f469_200d_1f467 = 2131232331;
	public static final int emoji_ios_1f469_200d_1f467_200d_1f466 = 2131232332;
	public static final int emoji_ios_1f469_200d_1f467_200d_1f467 = 2131232333;
	public static final int emoji_ios_1f469_200d_1f469_200d_1f466 = 2131232334;
	public static final int emoji_ios_1f469_200d_1f469_200d_1f466_200d_1f466 = 2131232335;
	public static final int emoji_ios_1f469_200d_1f469_200d_1f467 = 2131232336;
	public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f466 = 2131232337;
	public static final int emoji_ios_1f469_200d_1f469_200d_1f467_200d_1f467 = 2131232338;
	public static final int emoji_ios_1f469_200d_1f4bb = 2131232339;
	public static final int emoji_ios_1f469_200d_1f4bc = 2131232340;
	public static final int emoji_ios_1f469_200d_1f527 = 2131232341;
	public static final int emoji_ios_1f469_200d_1f52c = 2131232342;
	public static final int emoji_ios_1f469_200d_1f680 = 2131232343;
	public static final int emoji_ios_1f469_200d_1f692 = 2131232344;
	public static final int emoji_ios_1f469_200d_2695_fe0f = 2131232345;
	public static final int emoji_ios_1f469_200d_2696_fe0f = 2131232346;
	public static final int emoji_ios_1f469_200d_2708_fe0f = 2131232347;
	public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 2131232348;
	public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131232349;
	/**
	 * 1f46a follows all 1f469 names because the hex letter "a" sorts after the digits when names
	 * are compared as text.
	 */
	public static final int emoji_ios_1f46a = 2131232350;
	public static final int emoji_ios_1f46b = 2131232351;
	public static final int emoji_ios_1f46c = 2131232352;
	public static final int emoji_ios_1f46d = 2131232353;
	public static final int emoji_ios_1f46e = 2131232354;
	public static final int emoji_ios_1f46e_1f3fb = 2131232355;
	public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 2131232356;
	public static final int emoji_ios_1f46e_1f3fc = 2131232357;
	public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 2131232358;
	public static final int emoji_ios_1f46e_1f3fd = 2131232359;
	public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 2131232360;
	public static final int emoji_ios_1f46e_1f3fe = 2131232361;
	public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 2131232362;
	public static final int emoji_ios_1f46e_1f3ff = 2131232363;
	public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 2131232364;
	/**
	 * The untoned joined form comes after the five toned ones for the same text-order reason:
	 * "_200d" sorts after "_1f3f".
	 */
	public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;
	public static final int emoji_ios_1f46f = 2131232366;
	/**
	 * 1f46f has only this joined form and no tone variants.
	 */
	public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;
	public static final int emoji_ios_1f470 = 2131232368;
	public static final int emoji_ios_1f470_1f3fb = 2131232369;
	public static final int emoji_ios_1f470_1f3fc = 2131232370;
	public static final int emoji_ios_1f470_1f3fd = 2131232371;
	public static final int emoji_ios_1f470_1f3fe = 2131232372;
	public static final int emoji_ios_1f470_1f3ff = 2131232373;
	public static final int emoji_ios_1f471 = 2131232374;
	public static final int emoji_ios_1f471_1f3fb = 2131232375;
	public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 2131232376;
	public static final int emoji_ios_1f471_1f3fc = 2131232377;
	public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 2131232378;
	public static final int emoji_ios_1f471_1f3fd = 2131232379;
	public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 2131232380;
	public static final int emoji_ios_1f471_1f3fe = 2131232381;
	public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 2131232382;
	public static final int emoji_ios_1f471_1f3ff = 2131232383;
	public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 2131232384;
	public static final int emoji_ios_1f471_200d_2640_fe0f = 2131232385;
	public static final int emoji_ios_1f472 = 2131232386;
	public static final int emoji_ios_1f472_1f3fb = 2131232387;
	public static final int emoji_ios_1f472_1f3fc = 2131232388;
	public static final int emoji_ios_1f472_1f3fd = 2131232389;
	public static final int emoji_ios_1f472_1f3fe = 2131232390;
	public static final int emoji_ios_1f472_1f3ff = 2131232391;
	public static final int emoji_ios_1f473 = 2131232392;
	public static final int emoji_ios_1f473_1f3fb = 2131232393;
	public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 2131232394;
	public static final int emoji_ios_1f473_1f3fc = 2131232395;
	public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 2131232396;
	public static final int emoji_ios_1f473_1f3fd = 2131232397;
	public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 2131232398;
	public static final int emoji_ios_1f473_1f3fe = 2131232399;
	public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 2131232400;
	public static final int emoji_ios_1f473_1f3ff = 2131232401;
	public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 2131232402;
	public static final int emoji_ios_1f473_200d_2640_fe0f = 2131232403;
	public static final int emoji_ios_1f474 = 2131232404;
	public static final int emoji_ios_1f474_1f3fb = 2131232405;
	public static final int emoji_ios_1f474_1f3fc = 2131232406;
	public static final int emoji_ios_1f474_1f3fd = 2131232407;
	public static final int emoji_ios_1f474_1f3fe = 2131232408;
	public static final int emoji_ios_1f474_1f3ff = 2131232409;
	public static final int emoji_ios_1f475 = 2131232410;
	public static final int emoji_ios_1f475_1f3fb = 2131232411;
	public static final int emoji_ios_1f475_1f3fc = 2131232412;
	public static final int emoji_ios_1f475_1f3fd = 2131232413;
	public static final int emoji_ios_1f475_1f3fe = 2131232414;
	public static final int emoji_ios_1f475_1f3ff = 2131232415;
	public static final int emoji_ios_1f476 = 2131232416;
	public static final int emoji_ios_1f476_1f3fb = 2131232417;
	public static final int emoji_ios_1f476_1f3fc = 2131232418;
	public static final int emoji_ios_1f476_1f3fd = 2131232419;
	public static final int emoji_ios_1f476_1f3fe = 2131232420;
	public static final int emoji_ios_1f476_1f3ff = 2131232421;
	public static final int emoji_ios_1f477 = 2131232422;
	public static final int emoji_ios_1f477_1f3fb = 2131232423;
	public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 2131232424;
	public static final int emoji_ios_1f477_1f3fc = 2131232425;
	public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 2131232426;
	public static final int emoji_ios_1f477_1f3fd = 2131232427;
	public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 2131232428;
	public static final int emoji_ios_1f477_1f3fe = 2131232429;
	public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 2131232430;
	public static final int emoji_ios_1f477_1f3ff = 2131232431;
	public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 2131232432;
	public static final int emoji_ios_1f477_200d_2640_fe0f = 2131232433;
	public static final int emoji_ios_1f478 = 2131232434;
	public static final int emoji_ios_1f478_1f3fb = 2131232435;
	public static final int emoji_ios_1f478_1f3fc = 2131232436;
	public static final int emoji_ios_1f478_1f3fd = 2131232437;
	public static final int emoji_ios_1f478_1f3fe = 2131232438;
	public static final int emoji_ios_1f478_1f3ff = 2131232439;
	/**
	 * 1f479 through 1f47b have no tone entries, while 1f47c below has all five. A tone variant
	 * cannot be assumed to exist for every base code point.
	 */
	public static final int emoji_ios_1f479 = 2131232440;
	public static final int emoji_ios_1f47a = 2131232441;
	public static final int emoji_ios_1f47b = 2131232442;
	public static final int emoji_ios_1f47c = 2131232443;
	public static final int emoji_ios_1f47c_1f3fb = 2131232444;
	public static final int emoji_ios_1f47c_1f3fc = 2131232445;
	public static final int emoji_ios_1f47c_1f3fd = 2131232446;
	public static final int emoji_ios_1f47c_1f3fe = 2131232447;
	public static final int emoji_ios_1f47c_1f3ff = 2131232448;
	public static final int emoji_ios_1f47d = 2131232449;
	public static final int emoji_ios_1f47e = 2131232450;
	public static final int emoji_ios_1f47f = 2131232451;
	public static final int emoji_ios_1f480 = 2131232452;
	public static final int emoji_ios_1f481 = 2131232453;
	public static final int emoji_ios_1f481_1f3fb = 2131232454;
	/**
	 * 1f481 pairs each tone with a _200d_2642_fe0f form, not the _2640_fe0f form used by 1f46e
	 * above. Only the exact sequences listed here have an image.
	 */
	public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 2131232455;
	public static final int emoji_ios_1f481_1f3fc = 2131232456;
	public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 2131232457;
	public static final int emoji_ios_1f481_1f3fd = 2131232458;
	public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 2131232459;
	public static final int emoji_ios_1f481_1f3fe = 2131232460;
	public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 2131232461;
	public static final int emoji_ios_1f481_1f3ff = 2131232462;
	public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 2131232463;
	public static final int emoji_ios_1f481_200d_2642_fe0f = 2131232464;
	public static final int emoji_ios_1f482 = 2131232465;
	public static final int emoji_ios_1f482_1f3fb = 2131232466;
	public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 2131232467;
	public static final int emoji_ios_1f482_1f3fc = 2131232468;
	public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 2131232469;
	public static final int emoji_ios_1f482_1f3fd = 2131232470;
	public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 2131232471;
	public static final int emoji_ios_1f482_1f3fe = 2131232472;
	public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;
	public static final int emoji_ios_1f482_1f3ff = 2131232474;
	public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 2131232475;
	public static final int emoji_ios_1f482_200d_2640_fe0f = 2131232476;
	public static final int emoji_ios_1f483 = 2131232477;
	public static final int emoji_ios_1f483_1f3fb = 2131232478;
	public static final int emoji_ios_1f483_1f3fc = 2131232479;
	public static final int emoji_ios_1f483_1f3fd = 2131232480;
	public static final int emoji_ios_1f483_1f3fe = 2131232481;
	public static final int emoji_ios_1f483_1f3ff = 2131232482;
	public static final int emoji_ios_1f484 = 2131232483;
	public static final int emoji_ios_1f485 = 2131232484;
}
