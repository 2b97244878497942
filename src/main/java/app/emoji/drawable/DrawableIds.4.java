package app.emoji.drawable;

/**
 * Constant table that maps emoji drawable names to Android resource IDs. Every field is a static
 * final int compile-time constant, so javac copies the value into each class that reads it.
 * Changing a value here has no effect on callers until they are recompiled as well. A value only
 * has meaning against the resource table that assigns the same name the same ID. Editing a number
 * here neither renames nor moves the drawable it points to.
 */
public final class DrawableIds {

	/**
	 * An ID has the Android layout 0xPPTTEEEE: package byte 0x7f, type byte 0x08, then a 16-bit
	 * entry index. Here that gives entry 0x04bf. Throughout the table the entry index rises by
	 * exactly one per field, in field order. From 0x04bf at this first field to 0x05df at the
	 * last, that is 0x5df - 0x4bf + 1 = 289 constants.
	 */
	public static final int emoji_ios_1f3f8 = 0x7f0804bf;
	public static final int emoji_ios_1f3f9 = 0x7f0804c0;
	public static final int emoji_ios_1f3fa = 0x7f0804c1;
	/**
	 * The code point in the name jumps from 1f3fa to 1f400, but the ID only steps from 0x7f0804c1
	 * to 0x7f0804c2. IDs follow the position of the name in the sorted list, not the code point
	 * value. A gap in code points never leaves a gap in IDs.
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
	/**
	 * The entry index carries into the next byte here: 1f43d is 0x7f0804ff and 1f43e is
	 * 0x7f080500. The field order stays unbroken across the carry.
	 */
	public static final int emoji_ios_1f43e = 0x7f080500;
	public static final int emoji_ios_1f43f = 0x7f080501;
	public static final int emoji_ios_1f440 = 0x7f080502;
	public static final int emoji_ios_1f441 = 0x7f080503;
	/**
	 * The suffix after the base code point is a hex code point sequence separated by underscores.
	 * fe0f is the Unicode variation selector-16 and 200d is the zero-width joiner. The name sorts
	 * as a string directly after plain 1f441 and before 1f442, because a longer name with the same
	 * prefix sorts after the shorter one. Inserting a new name anywhere shifts the IDs of every
	 * entry after it.
	 */
	public static final int emoji_ios_1f441_fe0f_200d_1f5e8_fe0f = 0x7f080504;
	public static final int emoji_ios_1f442 = 0x7f080505;
	/**
	 * The suffixes 1f3fb through 1f3ff are the five Unicode skin tone modifiers, in increasing
	 * order. Each toned variant takes the ID directly after its base. For example, base 1f442 is
	 * 0x7f080505 and tone 1f3fb is 0x7f080506. A base without toned variants is followed directly
	 * by the next base.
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
	public static final int emoji_ios_1f468 = 0x7f080576;
	public static final int emoji_ios_1f468_1f3fb = 0x7f080577;
	/**
	 * A toned base followed by a zero-width-joiner sequence sorts after the plain toned name and
	 * before the next tone. So each tone carries its own block of sixteen joined forms; for 1f3fb
	 * these run 0x7f080578 to 0x7f080587. The same sixteen suffixes repeat in the same order for
	 * tones 1f3fc to 1f3ff.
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
	/**
	 * Some joined sequences end in fe0f and others do not. The names keep exactly the code points
	 * of the sequence, so the fe0f forms cannot be found by a lookup that drops the selector.
	 */
	public static final int emoji_ios_1f468_1f3fb_200d_2695_fe0f = 0x7f080585;
	public static final int emoji_ios_1f468_1f3fb_200d_2696_fe0f = 0x7f080586;
	public static final int emoji_ios_1f468_1f3fb_200d_2708_fe0f = 0x7f080587;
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
	public static final int emoji_ios_1f468_1f3ff = 0x7f0805bb;
	public static final int emoji_ios_1f468_1f3ff_200d_1f33e = 0x7f0805bc;
	public static final int emoji_ios_1f468_1f3ff_200d_1f373 = 0x7f0805bd;
	public static final int emoji_ios_1f468_1f3ff_200d_1f393 = 0x7f0805be;
	public static final int emoji_ios_1f468_1f3ff_200d_1f3a4 = 0x7f0805bf;
	public static final int emoji_ios_1f468_1f3ff_200d_1f3a8 = 0x7f0805c0;
	public static final int emoji_ios_1f468_1f3ff_200d_1f3eb = 0x7f0805c1;
	public static final int emoji_ios_1f468_1f3ff_200d_1f3ed = 0x7f0805c2;
	public static final int emoji_ios_1f468_1f3ff_200d_1f4bb = 0x7f0805c3;
	public static final int emoji_ios_1f468_1f3ff_200d_1f4bc = 0x7f0805c4;
	public static final int emoji_ios_1f468_1f3ff_200d_1f527 = 0x7f0805c5;
	public static final int emoji_ios_1f468_1f3ff_200d_1f52c = 0x7f0805c6;
	public static final int emoji_ios_1f468_1f3ff_200d_1f680 = 0x7f0805c7;
	public static final int emoji_ios_1f468_1f3ff_200d_1f692 = 0x7f0805c8;
	public static final int emoji_ios_1f468_1f3ff_200d_2695_fe0f = 0x7f0805c9;
	public static final int emoji_ios_1f468_1f3ff_200d_2696_fe0f = 0x7f0805ca;
	public static final int emoji_ios_1f468_1f3ff_200d_2708_fe0f = 0x7f0805cb;
	/**
	 * The untoned joined forms of 1f468 come after all the toned ones. After the shared "1f468_"
	 * prefix, the next character is '1' in "1f3fx" but '2' in "200d", and '1' sorts before '2'.
	 */
	public static final int emoji_ios_1f468_200d_1f33e = 0x7f0805cc;
	public static final int emoji_ios_1f468_200d_1f373 = 0x7f0805cd;
	public static final int emoji_ios_1f468_200d_1f393 = 0x7f0805ce;
	public static final int emoji_ios_1f468_200d_1f3a4 = 0x7f0805cf;
	public static final int emoji_ios_1f468_200d_1f3a8 = 0x7f0805d0;
	public static final int emoji_ios_1f468_200d_1f3eb = 0x7f0805d1;
	public static final int emoji_ios_1f468_200d_1f3ed = 0x7f0805d2;
	/**
	 * Multi-person sequences join several base code points with 200d. They sort by the same string
	 * rule, so 1f468_200d_1f466 comes after the 200d_1f3ed profession form, and sequences that
	 * share a longer prefix stay grouped.
	 */
	public static final int emoji_ios_1f468_200d_1f466 = 0x7f0805d3;
	public static final int emoji_ios_1f468_200d_1f466_200d_1f466 = 0x7f0805d4;
	public static final int emoji_ios_1f468_200d_1f467 = 0x7f0805d5;
	public static final int emoji_ios_1f468_200d_1f467_200d_1f466 = 0x7f0805d6;
	public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 0x7f0805d7;
	public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 0x7f0805d8;
	/**
	 * This is the longest name in the table: four code points joined by three zero-width joiners.
	 * Length does not affect the ID, only the sort position among names with the same prefix.
	 */
	public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f0805d9;
	public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 0x7f0805da;
	public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f0805db;
	public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f0805dc;
	public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f0805dd;
	public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 0x7f0805de;
	/**
	 * The last ID is 0x7f0805df. A name added after this one in sort order would get 0x7f0805e0,
	 * and one inserted before it would shift this value by one.
	 */
	public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f0805df;
}
