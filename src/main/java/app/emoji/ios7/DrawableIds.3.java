package app.emoji.ios7;

// Drawable resource ids for the emoji images.
public final class DrawableIds {
    /**
     * Every constant here is a compile-time int, so Java copies its value into each class that
     * reads it. Changing a number here leaves callers compiled earlier holding the old value until
     * they are rebuilt as well. The values rise by exactly one from each name to the next, from
     * 2131231600 here to 2131231927 at the end, so the 328 names hold 328 distinct values.
     */
    public static final int emoji_ios_1f1fa_1f1ff = 2131231600;

    
    public static final int emoji_ios_1f1fb_1f1e6 = 2131231601;

    
    public static final int emoji_ios_1f1fb_1f1e8 = 2131231602;

    
    public static final int emoji_ios_1f1fb_1f1ea = 2131231603;

    
    public static final int emoji_ios_1f1fb_1f1ec = 2131231604;

    
    public static final int emoji_ios_1f1fb_1f1ee = 2131231605;

    
    public static final int emoji_ios_1f1fb_1f1f3 = 2131231606;

    
    public static final int emoji_ios_1f1fb_1f1fa = 2131231607;

    
    public static final int emoji_ios_1f1fc_1f1eb = 2131231608;

    
    public static final int emoji_ios_1f1fc_1f1f8 = 2131231609;

    
    public static final int emoji_ios_1f1fd_1f1f0 = 2131231610;

    
    public static final int emoji_ios_1f1fe_1f1ea = 2131231611;

    
    public static final int emoji_ios_1f1fe_1f1f9 = 2131231612;

    
    public static final int emoji_ios_1f1ff_1f1e6 = 2131231613;

    
    public static final int emoji_ios_1f1ff_1f1f2 = 2131231614;

    
    public static final int emoji_ios_1f1ff_1f1fc = 2131231615;

    
    /**
     * The single-group names continue the same run without a break. The last two-group name above
     * holds 2131231615 and this one holds 2131231616, so a value follows the name's position in
     * the list, not the shape of the name.
     */
    public static final int emoji_ios_1f201 = 2131231616;

    
    public static final int emoji_ios_1f202 = 2131231617;

    
    public static final int emoji_ios_1f21a = 2131231618;

    
    public static final int emoji_ios_1f22f = 2131231619;

    
    public static final int emoji_ios_1f232 = 2131231620;

    
    public static final int emoji_ios_1f233 = 2131231621;

    
    public static final int emoji_ios_1f234 = 2131231622;

    
    public static final int emoji_ios_1f235 = 2131231623;

    
    public static final int emoji_ios_1f236 = 2131231624;

    
    public static final int emoji_ios_1f237 = 2131231625;

    
    public static final int emoji_ios_1f238 = 2131231626;

    
    public static final int emoji_ios_1f239 = 2131231627;

    
    public static final int emoji_ios_1f23a = 2131231628;

    
    public static final int emoji_ios_1f250 = 2131231629;

    
    public static final int emoji_ios_1f251 = 2131231630;

    
    public static final int emoji_ios_1f300 = 2131231631;

    
    public static final int emoji_ios_1f301 = 2131231632;

    
    public static final int emoji_ios_1f302 = 2131231633;

    
    public static final int emoji_ios_1f303 = 2131231634;

    
    public static final int emoji_ios_1f304 = 2131231635;

    
    public static final int emoji_ios_1f305 = 2131231636;

    
    public static final int emoji_ios_1f306 = 2131231637;

    
    public static final int emoji_ios_1f307 = 2131231638;

    
    public static final int emoji_ios_1f308 = 2131231639;

    
    public static final int emoji_ios_1f309 = 2131231640;

    
    public static final int emoji_ios_1f30a = 2131231641;

    
    public static final int emoji_ios_1f30b = 2131231642;

    
    public static final int emoji_ios_1f30c = 2131231643;

    
    public static final int emoji_ios_1f30d = 2131231644;

    
    public static final int emoji_ios_1f30e = 2131231645;

    
    public static final int emoji_ios_1f30f = 2131231646;

    
    public static final int emoji_ios_1f310 = 2131231647;

    
    public static final int emoji_ios_1f311 = 2131231648;

    
    public static final int emoji_ios_1f312 = 2131231649;

    
    public static final int emoji_ios_1f313 = 2131231650;

    
    public static final int emoji_ios_1f314 = 2131231651;

    
    public static final int emoji_ios_1f315 = 2131231652;

    
    public static final int emoji_ios_1f316 = 2131231653;

    
    public static final int emoji_ios_1f317 = 2131231654;

    
    public static final int emoji_ios_1f318 = 2131231655;

    
    public static final int emoji_ios_1f319 = 2131231656;

    
    public static final int emoji_ios_1f31a = 2131231657;

    
    public static final int emoji_ios_1f31b = 2131231658;

    
    public static final int emoji_ios_1f31c = 2131231659;

    
    public static final int emoji_ios_1f31d = 2131231660;

    
    public static final int emoji_ios_1f31e = 2131231661;

    
    public static final int emoji_ios_1f31f = 2131231662;

    
    public static final int emoji_ios_1f320 = 2131231663;

    
    public static final int emoji_ios_1f321 = 2131231664;

    
    /**
     * The names skip from 1f321 to 1f324, but the values do not: 2131231664 above, 2131231665
     * here. A missing name leaves no hole, so no value can be worked out from the hex in a name.
     */
    public static final int emoji_ios_1f324 = 2131231665;

    
    public static final int emoji_ios_1f325 = 2131231666;

    
    public static final int emoji_ios_1f326 = 2131231667;

    
    public static final int emoji_ios_1f327 = 2131231668;

    
    public static final int emoji_ios_1f328 = 2131231669;

    
    public static final int emoji_ios_1f329 = 2131231670;

    
    public static final int emoji_ios_1f32a = 2131231671;

    
    public static final int emoji_ios_1f32b = 2131231672;

    
    public static final int emoji_ios_1f32c = 2131231673;

    
    public static final int emoji_ios_1f32d = 2131231674;

    
    public static final int emoji_ios_1f32e = 2131231675;

    
    public static final int emoji_ios_1f32f = 2131231676;

    
    public static final int emoji_ios_1f330 = 2131231677;

    
    public static final int emoji_ios_1f331 = 2131231678;

    
    public static final int emoji_ios_1f332 = 2131231679;

    
    public static final int emoji_ios_1f333 = 2131231680;

    
    public static final int emoji_ios_1f334 = 2131231681;

    
    public static final int emoji_ios_1f335 = 2131231682;

    
    public static final int emoji_ios_1f336 = 2131231683;

    
    public static final int emoji_ios_1f337 = 2131231684;

    
    public static final int emoji_ios_1f338 = 2131231685;

    
    public static final int emoji_ios_1f339 = 2131231686;

    
    public static final int emoji_ios_1f33a = 2131231687;

    
    public static final int emoji_ios_1f33b = 2131231688;

    
    public static final int emoji_ios_1f33c = 2131231689;

    
    public static final int emoji_ios_1f33d = 2131231690;

    
    public static final int emoji_ios_1f33e = 2131231691;

    
    public static final int emoji_ios_1f33f = 2131231692;

    
    public static final int emoji_ios_1f340 = 2131231693;

    
    public static final int emoji_ios_1f341 = 2131231694;

    
    public static final int emoji_ios_1f342 = 2131231695;

    
    public static final int emoji_ios_1f343 = 2131231696;

    
    public static final int emoji_ios_1f344 = 2131231697;

    
    public static final int emoji_ios_1f345 = 2131231698;

    
    public static final int emoji_ios_1f346 = 2131231699;

    
    public static final int emoji_ios_1f347 = 2131231700;

    
    public static final int emoji_ios_1f348 = 2131231701;

    
    public static final int emoji_ios_1f349 = 2131231702;

    
    public static final int emoji_ios_1f34a = 2131231703;

    
    public static final int emoji_ios_1f34b = 2131231704;

    
    public static final int emoji_ios_1f34c = 2131231705;

    
    public static final int emoji_ios_1f34d = 2131231706;

    
    public static final int emoji_ios_1f34e = 2131231707;

    
    public static final int emoji_ios_1f34f = 2131231708;

    
    public static final int emoji_ios_1f350 = 2131231709;

    
    public static final int emoji_ios_1f351 = 2131231710;

    
    public static final int emoji_ios_1f352 = 2131231711;

    
    public static final int emoji_ios_1f353 = 2131231712;

    
    public static final int emoji_ios_1f354 = 2131231713;

    
    public static final int emoji_ios_1f355 = 2131231714;

    
    public static final int emoji_ios_1f356 = 2131231715;

    
    public static final int emoji_ios_1f357 = 2131231716;

    
    public static final int emoji_ios_1f358 = 2131231717;

    
    public static final int emoji_ios_1f359 = 2131231718;

    
    public static final int emoji_ios_1f35a = 2131231719;

    
    public static final int emoji_ios_1f35b = 2131231720;

    
    public static final int emoji_ios_1f35c = 2131231721;

    
    public static final int emoji_ios_1f35d = 2131231722;

    
    public static final int emoji_ios_1f35e = 2131231723;

    
    public static final int emoji_ios_1f35f = 2131231724;

    
    public static final int emoji_ios_1f360 = 2131231725;

    
    public static final int emoji_ios_1f361 = 2131231726;

    
    public static final int emoji_ios_1f362 = 2131231727;

    
    public static final int emoji_ios_1f363 = 2131231728;

    
    public static final int emoji_ios_1f364 = 2131231729;

    
    public static final int emoji_ios_1f365 = 2131231730;

    
    public static final int emoji_ios_1f366 = 2131231731;

    
    public static final int emoji_ios_1f367 = 2131231732;

    
    public static final int emoji_ios_1f368 = 2131231733;

    
    public static final int emoji_ios_1f369 = 2131231734;

    
    public static final int emoji_ios_1f36a = 2131231735;

    
    public static final int emoji_ios_1f36b = 2131231736;

    
    public static final int emoji_ios_1f36c = 2131231737;

    
    public static final int emoji_ios_1f36d = 2131231738;

    
    public static final int emoji_ios_1f36e = 2131231739;

    
    public static final int emoji_ios_1f36f = 2131231740;

    
    public static final int emoji_ios_1f370 = 2131231741;

    
    public static final int emoji_ios_1f371 = 2131231742;

    
    public static final int emoji_ios_1f372 = 2131231743;

    
    public static final int emoji_ios_1f373 = 2131231744;

    
    public static final int emoji_ios_1f374 = 2131231745;

    
    public static final int emoji_ios_1f375 = 2131231746;

    
    public static final int emoji_ios_1f376 = 2131231747;

    
    public static final int emoji_ios_1f377 = 2131231748;

    
    public static final int emoji_ios_1f378 = 2131231749;

    
    public static final int emoji_ios_1f379 = 2131231750;

    
    public static final int emoji_ios_1f37a = 2131231751;

    
    public static final int emoji_ios_1f37b = 2131231752;

    
    public static final int emoji_ios_1f37c = 2131231753;

    
    public static final int emoji_ios_1f37d = 2131231754;

    
    public static final int emoji_ios_1f37e = 2131231755;

    
    public static final int emoji_ios_1f37f = 2131231756;

    
    public static final int emoji_ios_1f380 = 2131231757;

    
    public static final int emoji_ios_1f381 = 2131231758;

    
    public static final int emoji_ios_1f382 = 2131231759;

    
    public static final int emoji_ios_1f383 = 2131231760;

    
    public static final int emoji_ios_1f384 = 2131231761;

    
    public static final int emoji_ios_1f385 = 2131231762;

    
    /**
     * Names that extend a base name with more groups come right after that base and before the
     * next base. The base at 2131231762 is followed by its five longer forms at 2131231763 through
     * 2131231767, and the next base resumes at 2131231768.
     */
    public static final int emoji_ios_1f385_1f3fb = 2131231763;

    
    public static final int emoji_ios_1f385_1f3fc = 2131231764;

    
    public static final int emoji_ios_1f385_1f3fd = 2131231765;

    
    public static final int emoji_ios_1f385_1f3fe = 2131231766;

    
    public static final int emoji_ios_1f385_1f3ff = 2131231767;

    
    public static final int emoji_ios_1f386 = 2131231768;

    
    public static final int emoji_ios_1f387 = 2131231769;

    
    public static final int emoji_ios_1f388 = 2131231770;

    
    public static final int emoji_ios_1f389 = 2131231771;

    
    public static final int emoji_ios_1f38a = 2131231772;

    
    public static final int emoji_ios_1f38b = 2131231773;

    
    public static final int emoji_ios_1f38c = 2131231774;

    
    public static final int emoji_ios_1f38d = 2131231775;

    
    public static final int emoji_ios_1f38e = 2131231776;

    
    public static final int emoji_ios_1f38f = 2131231777;

    
    public static final int emoji_ios_1f390 = 2131231778;

    
    public static final int emoji_ios_1f391 = 2131231779;

    
    public static final int emoji_ios_1f392 = 2131231780;

    
    public static final int emoji_ios_1f393 = 2131231781;

    
    public static final int emoji_ios_1f396 = 2131231782;

    
    public static final int emoji_ios_1f397 = 2131231783;

    
    public static final int emoji_ios_1f399 = 2131231784;

    
    public static final int emoji_ios_1f39a = 2131231785;

    
    public static final int emoji_ios_1f39b = 2131231786;

    
    public static final int emoji_ios_1f39e = 2131231787;

    
    public static final int emoji_ios_1f39f = 2131231788;

    
    public static final int emoji_ios_1f3a0 = 2131231789;

    
    public static final int emoji_ios_1f3a1 = 2131231790;

    
    public static final int emoji_ios_1f3a2 = 2131231791;

    
    public static final int emoji_ios_1f3a3 = 2131231792;

    
    public static final int emoji_ios_1f3a4 = 2131231793;

    
    public static final int emoji_ios_1f3a5 = 2131231794;

    
    public static final int emoji_ios_1f3a6 = 2131231795;

    
    public static final int emoji_ios_1f3a7 = 2131231796;

    
    public static final int emoji_ios_1f3a8 = 2131231797;

    
    public static final int emoji_ios_1f3a9 = 2131231798;

    
    public static final int emoji_ios_1f3aa = 2131231799;

    
    public static final int emoji_ios_1f3ab = 2131231800;

    
    public static final int emoji_ios_1f3ac = 2131231801;

    
    public static final int emoji_ios_1f3ad = 2131231802;

    
    public static final int emoji_ios_1f3ae = 2131231803;

    
    public static final int emoji_ios_1f3af = 2131231804;

    
    public static final int emoji_ios_1f3b0 = 2131231805;

    
    public static final int emoji_ios_1f3b1 = 2131231806;

    
    public static final int emoji_ios_1f3b2 = 2131231807;

    
    public static final int emoji_ios_1f3b3 = 2131231808;

    
    public static final int emoji_ios_1f3b4 = 2131231809;

    
    public static final int emoji_ios_1f3b5 = 2131231810;

    
    public static final int emoji_ios_1f3b6 = 2131231811;

    
    public static final int emoji_ios_1f3b7 = 2131231812;

    
    public static final int emoji_ios_1f3b8 = 2131231813;

    
    public static final int emoji_ios_1f3b9 = 2131231814;

    
    public static final int emoji_ios_1f3ba = 2131231815;

    
    public static final int emoji_ios_1f3bb = 2131231816;

    
    public static final int emoji_ios_1f3bc = 2131231817;

    
    public static final int emoji_ios_1f3bd = 2131231818;

    
    public static final int emoji_ios_1f3be = 2131231819;

    
    public static final int emoji_ios_1f3bf = 2131231820;

    
    public static final int emoji_ios_1f3c0 = 2131231821;

    
    public static final int emoji_ios_1f3c1 = 2131231822;

    
    public static final int emoji_ios_1f3c2 = 2131231823;

    
    public static final int emoji_ios_1f3c3 = 2131231824;

    
    public static final int emoji_ios_1f3c3_1f3fb = 2131231825;

    
    /**
     * The order is by the name as text, not by the number of groups. This four-group name sorts
     * between the 1f3fb and 1f3fc two-group names, which is why two-group and four-group forms
     * alternate through this block.
     */
    public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 2131231826;

    
    public static final int emoji_ios_1f3c3_1f3fc = 2131231827;

    
    public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 2131231828;

    
    public static final int emoji_ios_1f3c3_1f3fd = 2131231829;

    
    public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 2131231830;

    
    public static final int emoji_ios_1f3c3_1f3fe = 2131231831;

    
    public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 2131231832;

    
    public static final int emoji_ios_1f3c3_1f3ff = 2131231833;

    
    public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 2131231834;

    
    /**
     * This form sorts after every form whose second group starts with 1f3f, because its second
     * group begins with 2. So it lands at the end of the 1f3c3 block (2131231835), not beside the
     * plain 1f3c3 name (2131231824).
     */
    public static final int emoji_ios_1f3c3_200d_2640_fe0f = 2131231835;

    
    public static final int emoji_ios_1f3c4 = 2131231836;

    
    public static final int emoji_ios_1f3c4_1f3fb = 2131231837;

    
    public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 2131231838;

    
    public static final int emoji_ios_1f3c4_1f3fc = 2131231839;

    
    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 2131231840;

    
    public static final int emoji_ios_1f3c4_1f3fd = 2131231841;

    
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 2131231842;

    
    public static final int emoji_ios_1f3c4_1f3fe = 2131231843;

    
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 2131231844;

    
    public static final int emoji_ios_1f3c4_1f3ff = 2131231845;

    
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 2131231846;

    
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 2131231847;

    
    public static final int emoji_ios_1f3c5 = 2131231848;

    
    public static final int emoji_ios_1f3c6 = 2131231849;

    
    public static final int emoji_ios_1f3c7 = 2131231850;

    
    public static final int emoji_ios_1f3c7_1f3fb = 2131231851;

    
    public static final int emoji_ios_1f3c7_1f3fc = 2131231852;

    
    public static final int emoji_ios_1f3c7_1f3fd = 2131231853;

    
    public static final int emoji_ios_1f3c7_1f3fe = 2131231854;

    
    public static final int emoji_ios_1f3c7_1f3ff = 2131231855;

    
    public static final int emoji_ios_1f3c8 = 2131231856;

    
    public static final int emoji_ios_1f3c9 = 2131231857;

    
    public static final int emoji_ios_1f3ca = 2131231858;

    
    public static final int emoji_ios_1f3ca_1f3fb = 2131231859;

    
    public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 2131231860;

    
    public static final int emoji_ios_1f3ca_1f3fc = 2131231861;

    
    public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 2131231862;

    
    public static final int emoji_ios_1f3ca_1f3fd = 2131231863;

    
    public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 2131231864;

    
    public static final int emoji_ios_1f3ca_1f3fe = 2131231865;

    
    public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 2131231866;

    
    public static final int emoji_ios_1f3ca_1f3ff = 2131231867;

    
    public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 2131231868;

    
    public static final int emoji_ios_1f3ca_200d_2640_fe0f = 2131231869;

    
    public static final int emoji_ios_1f3cb = 2131231870;

    
    public static final int emoji_ios_1f3cb_1f3fb = 2131231871;

    
    public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 2131231872;

    
    public static final int emoji_ios_1f3cb_1f3fc = 2131231873;

    
    public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 2131231874;

    
    public static final int emoji_ios_1f3cb_1f3fd = 2131231875;

    
    public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 2131231876;

    
    public static final int emoji_ios_1f3cb_1f3fe = 2131231877;

    
    public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 2131231878;

    
    public static final int emoji_ios_1f3cb_1f3ff = 2131231879;

    
    public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 2131231880;

    
    /**
     * A second group of fe0f likewise sorts after 1f3ff, which puts this name last in the 1f3cb
     * block.
     */
    public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 2131231881;

    
    public static final int emoji_ios_1f3cc = 2131231882;

    
    public static final int emoji_ios_1f3cc_1f3fb = 2131231883;

    
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 2131231884;

    
    public static final int emoji_ios_1f3cc_1f3fc = 2131231885;

    
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 2131231886;

    
    public static final int emoji_ios_1f3cc_1f3fd = 2131231887;

    
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 2131231888;

    
    public static final int emoji_ios_1f3cc_1f3fe = 2131231889;

    
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 2131231890;

    
    public static final int emoji_ios_1f3cc_1f3ff = 2131231891;

    
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 2131231892;

    
    /**
     * Same placement as the fe0f form in the 1f3cb block: last in its block, one below the next
     * base at 2131231894.
     */
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 2131231893;

    
    public static final int emoji_ios_1f3cd = 2131231894;

    
    public static final int emoji_ios_1f3ce = 2131231895;

    
    public static final int emoji_ios_1f3cf = 2131231896;

    
    public static final int emoji_ios_1f3d0 = 2131231897;

    
    public static final int emoji_ios_1f3d1 = 2131231898;

    
    public static final int emoji_ios_1f3d2 = 2131231899;

    
    public static final int emoji_ios_1f3d3 = 2131231900;

    
    public static final int emoji_ios_1f3d4 = 2131231901;

    
    public static final int emoji_ios_1f3d5 = 2131231902;

    
    public static final int emoji_ios_1f3d6 = 2131231903;

    
    public static final int emoji_ios_1f3d7 = 2131231904;

    
    public static final int emoji_ios_1f3d8 = 2131231905;

    
    public static final int emoji_ios_1f3d9 = 2131231906;

    
    public static final int emoji_ios_1f3da = 2131231907;

    
    public static final int emoji_ios_1f3db = 2131231908;

    
    public static final int emoji_ios_1f3dc = 2131231909;

    
    public static final int emoji_ios_1f3dd = 2131231910;

    
    public static final int emoji_ios_1f3de = 2131231911;

    
    public static final int emoji_ios_1f3df = 2131231912;

    
    public static final int emoji_ios_1f3e0 = 2131231913;

    
    public static final int emoji_ios_1f3e1 = 2131231914;

    
    public static final int emoji_ios_1f3e2 = 2131231915;

    
    public static final int emoji_ios_1f3e3 = 2131231916;

    
    public static final int emoji_ios_1f3e4 = 2131231917;

    
    public static final int emoji_ios_1f3e5 = 2131231918;

    
    public static final int emoji_ios_1f3e6 = 2131231919;

    
    public static final int emoji_ios_1f3e7 = 2131231920;

    
    public static final int emoji_ios_1f3e8 = 2131231921;

    
    public static final int emoji_ios_1f3e9 = 2131231922;

    
    public static final int emoji_ios_1f3ea = 2131231923;

    
    public static final int emoji_ios_1f3eb = 2131231924;

    
    public static final int emoji_ios_1f3ec = 2131231925;

    
    public static final int emoji_ios_1f3ed = 2131231926;

    
    /**
     * This is the last id in the class. Under the same one-step numbering, a new name placed in
     * sorted order before this point would shift every later value up by one. That would change
     * which name each of those numbers belongs to.
     */
    public static final int emoji_ios_1f3ee = 2131231927;

}
