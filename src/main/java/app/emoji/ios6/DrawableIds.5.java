package app.emoji.ios6;

/**
 * Every field is a compile-time constant, so the value is copied into each referencing class when
 * that class is compiled. A renumbered entry only takes effect in classes recompiled against this
 * table. Callers that still hold the old integer will resolve to whatever entry now has it.
 */
public final class DrawableIds {

    /**
     * Values run without gaps, one apart, from 2131232215 here to 2131232473 on the last field,
     * which is 259 entries. Each value is one more than the field above, in the order the names
     * sort as text. Adding or removing a name therefore shifts the value of every entry after it,
     * not just its own.
     */
    public static final int emoji_ios_1f468_200d_1f467_200d_1f467 = 2131232215;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466 = 2131232216;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131232217;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467 = 2131232218;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131232219;
    public static final int emoji_ios_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131232220;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131232221;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467 = 2131232222;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131232223;
    public static final int emoji_ios_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131232224;
    public static final int emoji_ios_1f468_200d_1f4bb = 2131232225;  // man technologist
    public static final int emoji_ios_1f468_200d_1f4bc = 2131232226;  // man office worker
    public static final int emoji_ios_1f468_200d_1f527 = 2131232227;  // man mechanic
    public static final int emoji_ios_1f468_200d_1f52c = 2131232228;  // man scientist
    public static final int emoji_ios_1f468_200d_1f680 = 2131232229;
    public static final int emoji_ios_1f468_200d_1f692 = 2131232230;
    public static final int emoji_ios_1f468_200d_2695_fe0f = 2131232231;  // man health worker
    public static final int emoji_ios_1f468_200d_2696_fe0f = 2131232232;
    public static final int emoji_ios_1f468_200d_2708_fe0f = 2131232233;
    /**
     * Couple sequences join 1f468 twice around 2764_fe0f, with 1f48b inserted for the kiss form on
     * the next line. They sort after the 2708 entry because "2764" compares above "2708".
     */
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f468 = 2131232234;
    public static final int emoji_ios_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131232235;
    /**
     * The bare base code point always comes first in its group. A name that is a prefix of another
     * sorts before it, so 1f469 precedes 1f469_1f3fb and every longer 1f469 name.
     */
    public static final int emoji_ios_1f469 = 2131232236;
    /**
     * 1f3fb to 1f3ff are the five skin tone modifiers, light through dark as the trailing comments
     * show. Each tone block for 1f469 holds the bare toned entry plus 16 joined ones, 17 in all.
     * So the toned bare entries step by 17: 2131232237, 2131232254, 2131232271, 2131232288,
     * 2131232305.
     */
    public static final int emoji_ios_1f469_1f3fb = 2131232237;
    public static final int emoji_ios_1f469_1f3fb_200d_1f33e = 2131232238;  // woman farmer: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f373 = 2131232239;  // woman cook: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f393 = 2131232240;  // woman student: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a4 = 2131232241;  // woman singer: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f3a8 = 2131232242;  // woman artist: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f3eb = 2131232243;  // woman teacher: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f3ed = 2131232244;  // woman factory worker: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bb = 2131232245;  // woman technologist: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f4bc = 2131232246;  // woman office worker: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f527 = 2131232247;  // woman mechanic: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f52c = 2131232248;  // woman scientist: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_1f680 = 2131232249;
    public static final int emoji_ios_1f469_1f3fb_200d_1f692 = 2131232250;
    /**
     * fe0f is the emoji presentation selector. It is kept on the end of any sequence whose last
     * part is a symbol such as 2695, 2696 or 2708. A lookup built from the same code points
     * without fe0f would not find this name.
     */
    public static final int emoji_ios_1f469_1f3fb_200d_2695_fe0f = 2131232251;
    public static final int emoji_ios_1f469_1f3fb_200d_2696_fe0f = 2131232252;  // woman judge: light skin tone
    public static final int emoji_ios_1f469_1f3fb_200d_2708_fe0f = 2131232253;  // woman pilot: light skin tone
    public static final int emoji_ios_1f469_1f3fc = 2131232254;
    public static final int emoji_ios_1f469_1f3fc_200d_1f33e = 2131232255;  // woman farmer: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f373 = 2131232256;  // woman cook: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f393 = 2131232257;  // woman student: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a4 = 2131232258;  // woman singer: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f3a8 = 2131232259;  // woman artist: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f3eb = 2131232260;  // woman teacher: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f3ed = 2131232261;  // woman factory worker: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bb = 2131232262;  // woman technologist: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f4bc = 2131232263;  // woman office worker: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f527 = 2131232264;  // woman mechanic: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f52c = 2131232265;  // woman scientist: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_1f680 = 2131232266;
    public static final int emoji_ios_1f469_1f3fc_200d_1f692 = 2131232267;
    public static final int emoji_ios_1f469_1f3fc_200d_2695_fe0f = 2131232268;  // woman health worker: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_2696_fe0f = 2131232269;  // woman judge: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fc_200d_2708_fe0f = 2131232270;  // woman pilot: medium-light skin tone
    public static final int emoji_ios_1f469_1f3fd = 2131232271;
    public static final int emoji_ios_1f469_1f3fd_200d_1f33e = 2131232272;  // woman farmer: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f373 = 2131232273;  // woman cook: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f393 = 2131232274;  // woman student: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a4 = 2131232275;  // woman singer: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f3a8 = 2131232276;  // woman artist: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f3eb = 2131232277;  // woman teacher: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f3ed = 2131232278;  // woman factory worker: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bb = 2131232279;  // woman technologist: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f4bc = 2131232280;  // woman office worker: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f527 = 2131232281;  // woman mechanic: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f52c = 2131232282;  // woman scientist: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_1f680 = 2131232283;
    public static final int emoji_ios_1f469_1f3fd_200d_1f692 = 2131232284;
    public static final int emoji_ios_1f469_1f3fd_200d_2695_fe0f = 2131232285;  // woman health worker: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_2696_fe0f = 2131232286;  // woman judge: medium skin tone
    public static final int emoji_ios_1f469_1f3fd_200d_2708_fe0f = 2131232287;  // woman pilot: medium skin tone
    public static final int emoji_ios_1f469_1f3fe = 2131232288;
    public static final int emoji_ios_1f469_1f3fe_200d_1f33e = 2131232289;  // woman farmer: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f373 = 2131232290;  // woman cook: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f393 = 2131232291;  // woman student: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a4 = 2131232292;  // woman singer: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f3a8 = 2131232293;  // woman artist: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f3eb = 2131232294;  // woman teacher: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f3ed = 2131232295;  // woman factory worker: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bb = 2131232296;  // woman technologist: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f4bc = 2131232297;  // woman office worker: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f527 = 2131232298;  // woman mechanic: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f52c = 2131232299;  // woman scientist: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_1f680 = 2131232300;
    public static final int emoji_ios_1f469_1f3fe_200d_1f692 = 2131232301;
    public static final int emoji_ios_1f469_1f3fe_200d_2695_fe0f = 2131232302;  // woman health worker: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_2696_fe0f = 2131232303;  // woman judge: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3fe_200d_2708_fe0f = 2131232304;  // woman pilot: medium-dark skin tone
    public static final int emoji_ios_1f469_1f3ff = 2131232305;
    public static final int emoji_ios_1f469_1f3ff_200d_1f33e = 2131232306;  // woman farmer: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f373 = 2131232307;  // woman cook: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f393 = 2131232308;  // woman student: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a4 = 2131232309;  // woman singer: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f3a8 = 2131232310;  // woman artist: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f3eb = 2131232311;  // woman teacher: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f3ed = 2131232312;  // woman factory worker: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bb = 2131232313;  // woman technologist: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f4bc = 2131232314;  // woman office worker: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f527 = 2131232315;  // woman mechanic: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f52c = 2131232316;  // woman scientist: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_1f680 = 2131232317;
    public static final int emoji_ios_1f469_1f3ff_200d_1f692 = 2131232318;
    public static final int emoji_ios_1f469_1f3ff_200d_2695_fe0f = 2131232319;  // woman health worker: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_2696_fe0f = 2131232320;  // woman judge: dark skin tone
    public static final int emoji_ios_1f469_1f3ff_200d_2708_fe0f = 2131232321;  // woman pilot: dark skin tone
    /**
     * The zero-width joiner part 200d sorts after every tone suffix 1f3fb to 1f3ff because the
     * text "2" compares above "1". That is why all untoned joined sequences for 1f469 come after
     * its five tone blocks, not next to the bare 1f469 entry.
     */
    public static final int emoji_ios_1f469_200d_1f33e = 2131232322;  // woman farmer
    public static final int emoji_ios_1f469_200d_1f373 = 2131232323;  // woman cook
    public static final int emoji_ios_1f469_200d_1f393 = 2131232324;  // woman student
    public static final int emoji_ios_1f469_200d_1f3a4 = 2131232325;  // woman singer
    public static final int emoji_ios_1f469_200d_1f3a8 = 2131232326;  // woman artist
    public static final int emoji_ios_1f469_200d_1f3eb = 2131232327;  // woman teacher
    public static final int emoji_ios_1f469_200d_1f3ed = 2131232328;  // woman factory worker
    /**
     * Ordering is by the hex text of the name, not by kind of emoji. Family sequences (1f466,
     * 1f467, 1f469 parts) fall between the professions ending 1f3ed and 1f4bb, because 1f466 sorts
     * between those two strings.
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
    public static final int emoji_ios_1f469_200d_1f4bb = 2131232339;  // woman technologist
    public static final int emoji_ios_1f469_200d_1f4bc = 2131232340;  // woman office worker
    public static final int emoji_ios_1f469_200d_1f527 = 2131232341;  // woman mechanic
    public static final int emoji_ios_1f469_200d_1f52c = 2131232342;  // woman scientist
    public static final int emoji_ios_1f469_200d_1f680 = 2131232343;  // woman astronaut
    public static final int emoji_ios_1f469_200d_1f692 = 2131232344;  // woman firefighter
    public static final int emoji_ios_1f469_200d_2695_fe0f = 2131232345;  // woman health worker
    public static final int emoji_ios_1f469_200d_2696_fe0f = 2131232346;  // woman judge
    public static final int emoji_ios_1f469_200d_2708_fe0f = 2131232347;  // woman pilot
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f469 = 2131232348;
    public static final int emoji_ios_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131232349;  // kiss: woman, woman
    /**
     * Hex digits are written in lower case, so 1f46a follows every 1f469 name: the digit "9" sorts
     * below the letter "a". A name spelled in another case would be a different Java identifier
     * and would not match the others.
     */
    public static final int emoji_ios_1f46a = 2131232350;
    public static final int emoji_ios_1f46b = 2131232351;
    public static final int emoji_ios_1f46c = 2131232352;
    public static final int emoji_ios_1f46d = 2131232353;
    public static final int emoji_ios_1f46e = 2131232354;
    public static final int emoji_ios_1f46e_1f3fb = 2131232355;
    /**
     * With both a tone and a gender, the tone modifier follows the base code point directly, and
     * the joiner and gender sign come after it. The tone-only entry sorts just before its gendered
     * form, so the two alternate through each tone.
     */
    public static final int emoji_ios_1f46e_1f3fb_200d_2640_fe0f = 2131232356;  // woman police officer: light skin tone
    public static final int emoji_ios_1f46e_1f3fc = 2131232357;
    public static final int emoji_ios_1f46e_1f3fc_200d_2640_fe0f = 2131232358;  // woman police officer: medium-light skin tone
    public static final int emoji_ios_1f46e_1f3fd = 2131232359;
    public static final int emoji_ios_1f46e_1f3fd_200d_2640_fe0f = 2131232360;  // woman police officer: medium skin tone
    public static final int emoji_ios_1f46e_1f3fe = 2131232361;
    public static final int emoji_ios_1f46e_1f3fe_200d_2640_fe0f = 2131232362;  // woman police officer: medium-dark skin tone
    public static final int emoji_ios_1f46e_1f3ff = 2131232363;
    public static final int emoji_ios_1f46e_1f3ff_200d_2640_fe0f = 2131232364;  // woman police officer: dark skin tone
    /**
     * The untoned gendered form comes after all five toned forms of 1f46e, for the same reason as
     * other 200d suffixes: "200d" compares above "1f3ff".
     */
    public static final int emoji_ios_1f46e_200d_2640_fe0f = 2131232365;  // woman police officer
    public static final int emoji_ios_1f46f = 2131232366;
    /**
     * A gendered variant uses 2642 (male sign) or 2640 (female sign) after the joiner, each
     * followed by fe0f. This base has no toned entries, so its variant follows it directly.
     */
    public static final int emoji_ios_1f46f_200d_2642_fe0f = 2131232367;  // men with bunny ears
    public static final int emoji_ios_1f470 = 2131232368;
    /**
     * Bases with no joined forms hold exactly six entries: the bare one and one per tone. Their
     * values rise by one, here 2131232368 for 1f470, then 2131232369 through 2131232373.
     */
    public static final int emoji_ios_1f470_1f3fb = 2131232369;  // bride with veil: light skin tone
    public static final int emoji_ios_1f470_1f3fc = 2131232370;  // bride with veil: medium-light skin tone
    public static final int emoji_ios_1f470_1f3fd = 2131232371;  // bride with veil: medium skin tone
    public static final int emoji_ios_1f470_1f3fe = 2131232372;  // bride with veil: medium-dark skin tone
    public static final int emoji_ios_1f470_1f3ff = 2131232373;  // bride with veil: dark skin tone
    public static final int emoji_ios_1f471 = 2131232374;
    public static final int emoji_ios_1f471_1f3fb = 2131232375;
    public static final int emoji_ios_1f471_1f3fb_200d_2640_fe0f = 2131232376;  // woman: light skin tone, blond hair
    public static final int emoji_ios_1f471_1f3fc = 2131232377;
    public static final int emoji_ios_1f471_1f3fc_200d_2640_fe0f = 2131232378;  // woman: medium-light skin tone, blond hair
    public static final int emoji_ios_1f471_1f3fd = 2131232379;
    public static final int emoji_ios_1f471_1f3fd_200d_2640_fe0f = 2131232380;  // woman: medium skin tone, blond hair
    public static final int emoji_ios_1f471_1f3fe = 2131232381;
    public static final int emoji_ios_1f471_1f3fe_200d_2640_fe0f = 2131232382;  // woman: medium-dark skin tone, blond hair
    public static final int emoji_ios_1f471_1f3ff = 2131232383;
    public static final int emoji_ios_1f471_1f3ff_200d_2640_fe0f = 2131232384;  // woman: dark skin tone, blond hair
    public static final int emoji_ios_1f471_200d_2640_fe0f = 2131232385;  // woman: blond hair
    public static final int emoji_ios_1f472 = 2131232386;
    public static final int emoji_ios_1f472_1f3fb = 2131232387;  // man with Chinese cap: light skin tone
    public static final int emoji_ios_1f472_1f3fc = 2131232388;  // man with Chinese cap: medium-light skin tone
    public static final int emoji_ios_1f472_1f3fd = 2131232389;  // man with Chinese cap: medium skin tone
    public static final int emoji_ios_1f472_1f3fe = 2131232390;  // man with Chinese cap: medium-dark skin tone
    public static final int emoji_ios_1f472_1f3ff = 2131232391;  // man with Chinese cap: dark skin tone
    public static final int emoji_ios_1f473 = 2131232392;
    public static final int emoji_ios_1f473_1f3fb = 2131232393;  // man wearing turban: light skin tone
    public static final int emoji_ios_1f473_1f3fb_200d_2640_fe0f = 2131232394;  // woman wearing turban: light skin tone
    public static final int emoji_ios_1f473_1f3fc = 2131232395;  // man wearing turban: medium-light skin tone
    public static final int emoji_ios_1f473_1f3fc_200d_2640_fe0f = 2131232396;  // woman wearing turban: medium-light skin tone
    public static final int emoji_ios_1f473_1f3fd = 2131232397;  // man wearing turban: medium skin tone
    public static final int emoji_ios_1f473_1f3fd_200d_2640_fe0f = 2131232398;  // woman wearing turban: medium skin tone
    public static final int emoji_ios_1f473_1f3fe = 2131232399;  // man wearing turban: medium-dark skin tone
    public static final int emoji_ios_1f473_1f3fe_200d_2640_fe0f = 2131232400;  // woman wearing turban: medium-dark skin tone
    public static final int emoji_ios_1f473_1f3ff = 2131232401;  // man wearing turban: dark skin tone
    public static final int emoji_ios_1f473_1f3ff_200d_2640_fe0f = 2131232402;  // woman wearing turban: dark skin tone
    public static final int emoji_ios_1f473_200d_2640_fe0f = 2131232403;  // woman wearing turban
    public static final int emoji_ios_1f474 = 2131232404;
    public static final int emoji_ios_1f474_1f3fb = 2131232405;  // old man: light skin tone
    public static final int emoji_ios_1f474_1f3fc = 2131232406;  // old man: medium-light skin tone
    public static final int emoji_ios_1f474_1f3fd = 2131232407;  // old man: medium skin tone
    public static final int emoji_ios_1f474_1f3fe = 2131232408;  // old man: medium-dark skin tone
    public static final int emoji_ios_1f474_1f3ff = 2131232409;  // old man: dark skin tone
    public static final int emoji_ios_1f475 = 2131232410;
    public static final int emoji_ios_1f475_1f3fb = 2131232411;  // old woman: light skin tone
    public static final int emoji_ios_1f475_1f3fc = 2131232412;  // old woman: medium-light skin tone
    public static final int emoji_ios_1f475_1f3fd = 2131232413;  // old woman: medium skin tone
    public static final int emoji_ios_1f475_1f3fe = 2131232414;  // old woman: medium-dark skin tone
    public static final int emoji_ios_1f475_1f3ff = 2131232415;  // old woman: dark skin tone
    public static final int emoji_ios_1f476 = 2131232416;
    public static final int emoji_ios_1f476_1f3fb = 2131232417;  // baby: light skin tone
    public static final int emoji_ios_1f476_1f3fc = 2131232418;  // baby: medium-light skin tone
    public static final int emoji_ios_1f476_1f3fd = 2131232419;  // baby: medium skin tone
    public static final int emoji_ios_1f476_1f3fe = 2131232420;  // baby: medium-dark skin tone
    public static final int emoji_ios_1f476_1f3ff = 2131232421;  // baby: dark skin tone
    /**
     * Entries for 1f477 repeat the twelve-entry pattern of other gendered bases, 2131232422
     * through 2131232433, with the untoned female form last.
     */
    public static final int emoji_ios_1f477 = 2131232422;
    public static final int emoji_ios_1f477_1f3fb = 2131232423;
    public static final int emoji_ios_1f477_1f3fb_200d_2640_fe0f = 2131232424;  // woman construction worker: light skin tone
    public static final int emoji_ios_1f477_1f3fc = 2131232425;
    public static final int emoji_ios_1f477_1f3fc_200d_2640_fe0f = 2131232426;  // woman construction worker: medium-light skin tone
    public static final int emoji_ios_1f477_1f3fd = 2131232427;
    public static final int emoji_ios_1f477_1f3fd_200d_2640_fe0f = 2131232428;  // woman construction worker: medium skin tone
    public static final int emoji_ios_1f477_1f3fe = 2131232429;
    public static final int emoji_ios_1f477_1f3fe_200d_2640_fe0f = 2131232430;  // woman construction worker: medium-dark skin tone
    public static final int emoji_ios_1f477_1f3ff = 2131232431;
    public static final int emoji_ios_1f477_1f3ff_200d_2640_fe0f = 2131232432;  // woman construction worker: dark skin tone
    public static final int emoji_ios_1f477_200d_2640_fe0f = 2131232433;  // woman construction worker
    public static final int emoji_ios_1f478 = 2131232434;  // princess
    public static final int emoji_ios_1f478_1f3fb = 2131232435;  // princess: light skin tone
    public static final int emoji_ios_1f478_1f3fc = 2131232436;  // princess: medium-light skin tone
    public static final int emoji_ios_1f478_1f3fd = 2131232437;  // princess: medium skin tone
    public static final int emoji_ios_1f478_1f3fe = 2131232438;  // princess: medium-dark skin tone
    public static final int emoji_ios_1f478_1f3ff = 2131232439;  // princess: dark skin tone
    /**
     * Not every base has tone variants. Here 1f479 and 1f47a are single entries, so the next base
     * follows with a step of one.
     */
    public static final int emoji_ios_1f479 = 2131232440;  // ogre
    public static final int emoji_ios_1f47a = 2131232441;  // goblin
    public static final int emoji_ios_1f47b = 2131232442;
    public static final int emoji_ios_1f47c = 2131232443;
    public static final int emoji_ios_1f47c_1f3fb = 2131232444;  // baby angel: light skin tone
    public static final int emoji_ios_1f47c_1f3fc = 2131232445;  // baby angel: medium-light skin tone
    public static final int emoji_ios_1f47c_1f3fd = 2131232446;  // baby angel: medium skin tone
    public static final int emoji_ios_1f47c_1f3fe = 2131232447;  // baby angel: medium-dark skin tone
    public static final int emoji_ios_1f47c_1f3ff = 2131232448;  // baby angel: dark skin tone
    public static final int emoji_ios_1f47d = 2131232449;  // extraterrestrial alien
    public static final int emoji_ios_1f47e = 2131232450;
    public static final int emoji_ios_1f47f = 2131232451;  // angry face with horns
    public static final int emoji_ios_1f480 = 2131232452;
    public static final int emoji_ios_1f481 = 2131232453;  // information desk person
    /**
     * Bases with a gendered form hold twelve entries in this order: the bare one, then toned and
     * toned-gendered alternating through five tones, then the untoned gendered form. For 1f481
     * that is 2131232453 through 2131232464.
     */
    public static final int emoji_ios_1f481_1f3fb = 2131232454;  // information desk person: light skin tone
    public static final int emoji_ios_1f481_1f3fb_200d_2642_fe0f = 2131232455;  // man tipping hand: light skin tone
    public static final int emoji_ios_1f481_1f3fc = 2131232456;  // information desk person: medium-light skin tone
    public static final int emoji_ios_1f481_1f3fc_200d_2642_fe0f = 2131232457;  // man tipping hand: medium-light skin tone
    public static final int emoji_ios_1f481_1f3fd = 2131232458;  // information desk person: medium skin tone
    public static final int emoji_ios_1f481_1f3fd_200d_2642_fe0f = 2131232459;  // man tipping hand: medium skin tone
    public static final int emoji_ios_1f481_1f3fe = 2131232460;  // information desk person: medium-dark skin tone
    public static final int emoji_ios_1f481_1f3fe_200d_2642_fe0f = 2131232461;  // man tipping hand: medium-dark skin tone
    public static final int emoji_ios_1f481_1f3ff = 2131232462;  // information desk person: dark skin tone
    public static final int emoji_ios_1f481_1f3ff_200d_2642_fe0f = 2131232463;  // man tipping hand: dark skin tone
    public static final int emoji_ios_1f481_200d_2642_fe0f = 2131232464;  // man tipping hand
    public static final int emoji_ios_1f482 = 2131232465;  // guardsman
    public static final int emoji_ios_1f482_1f3fb = 2131232466;  // guard: light skin tone
    public static final int emoji_ios_1f482_1f3fb_200d_2640_fe0f = 2131232467;  // woman guard: light skin tone
    public static final int emoji_ios_1f482_1f3fc = 2131232468;  // guard: medium-light skin tone
    public static final int emoji_ios_1f482_1f3fc_200d_2640_fe0f = 2131232469;  // woman guard: medium-light skin tone
    public static final int emoji_ios_1f482_1f3fd = 2131232470;  // guard: medium skin tone
    public static final int emoji_ios_1f482_1f3fd_200d_2640_fe0f = 2131232471;  // woman guard: medium skin tone
    public static final int emoji_ios_1f482_1f3fe = 2131232472;  // guard: medium-dark skin tone
    public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;  // woman guard: medium-dark skin tone
}
