package app.emoji.ios13;

// Drawable resource ids for the emoji images.
public final class DrawableIds {

    /** [1F1FB 1F1F3] Drawable */
    public static final int emoji_ios_1f1fb_1f1f3 = 0x7f080376;
    /** [1F1FB 1F1FA] Drawable */
    public static final int emoji_ios_1f1fb_1f1fa = 0x7f080377;
    /** [1F1FC 1F1EB] Drawable */
    public static final int emoji_ios_1f1fc_1f1eb = 0x7f080378;
    /** [1F1FC 1F1F8] Drawable */
    public static final int emoji_ios_1f1fc_1f1f8 = 0x7f080379;
    /** [1F1FD 1F1F0] Drawable */
    public static final int emoji_ios_1f1fd_1f1f0 = 0x7f08037a;
    /** [1F1FE 1F1EA] Drawable */
    public static final int emoji_ios_1f1fe_1f1ea = 0x7f08037b;
    /** [1F1FE 1F1F9] Drawable */
    public static final int emoji_ios_1f1fe_1f1f9 = 0x7f08037c;
    /** [1F1FF 1F1E6] Drawable */
    public static final int emoji_ios_1f1ff_1f1e6 = 0x7f08037d;
    /** [1F1FF 1F1F2] Drawable */
    public static final int emoji_ios_1f1ff_1f1f2 = 0x7f08037e;
    /** [1F1FF 1F1FC] Drawable */
    public static final int emoji_ios_1f1ff_1f1fc = 0x7f08037f;
    /** [1F201] Drawable */
    public static final int emoji_ios_1f201 = 0x7f080380;
    /** [1F202] Drawable */
    public static final int emoji_ios_1f202 = 0x7f080381;
    /** [1F21A] Drawable */
    public static final int emoji_ios_1f21a = 0x7f080382;
    /** [1F22F] Drawable */
    public static final int emoji_ios_1f22f = 0x7f080383;
    /** [1F232] Drawable */
    public static final int emoji_ios_1f232 = 0x7f080384;
    /** [1F233] Drawable */
    public static final int emoji_ios_1f233 = 0x7f080385;
    /** [1F234] Drawable */
    public static final int emoji_ios_1f234 = 0x7f080386;
    /** [1F235] Drawable */
    public static final int emoji_ios_1f235 = 0x7f080387;
    /** [1F236] Drawable */
    public static final int emoji_ios_1f236 = 0x7f080388;
    /** [1F237] Drawable */
    public static final int emoji_ios_1f237 = 0x7f080389;
    /** [1F238] Drawable */
    public static final int emoji_ios_1f238 = 0x7f08038a;
    /** [1F239] Drawable */
    public static final int emoji_ios_1f239 = 0x7f08038b;
    /** [1F23A] Drawable */
    public static final int emoji_ios_1f23a = 0x7f08038c;
    /** [1F250] Drawable */
    public static final int emoji_ios_1f250 = 0x7f08038d;
    /** [1F251] Drawable */
    public static final int emoji_ios_1f251 = 0x7f08038e;

    /** [1F300] Drawable */
    public static final int emoji_ios_1f300 = 0x7f08038f;
    /** [1F301] Drawable */
    public static final int emoji_ios_1f301 = 0x7f080390;
    /** [1F302] Drawable */
    public static final int emoji_ios_1f302 = 0x7f080391;
    /** [1F303] Drawable */
    public static final int emoji_ios_1f303 = 0x7f080392;
    /** [1F304] Drawable */
    public static final int emoji_ios_1f304 = 0x7f080393;
    /** [1F305] Drawable */
    public static final int emoji_ios_1f305 = 0x7f080394;
    /** [1F306] Drawable */
    public static final int emoji_ios_1f306 = 0x7f080395;
    /** [1F307] Drawable */
    public static final int emoji_ios_1f307 = 0x7f080396;
    /** [1F308] Drawable */
    public static final int emoji_ios_1f308 = 0x7f080397;
    /** [1F309] Drawable */
    public static final int emoji_ios_1f309 = 0x7f080398;
    /** [1F30A] Drawable */
    public static final int emoji_ios_1f30a = 0x7f080399;
    /** [1F30B] Drawable */
    public static final int emoji_ios_1f30b = 0x7f08039a;
    /** [1F30C] Drawable */
    public static final int emoji_ios_1f30c = 0x7f08039b;
    /** [1F30D] Drawable */
    public static final int emoji_ios_1f30d = 0x7f08039c;
    /** [1F30E] Drawable */
    public static final int emoji_ios_1f30e = 0x7f08039d;
    /** [1F30F] Drawable */
    public static final int emoji_ios_1f30f = 0x7f08039e;
    /** [1F310] Drawable */
    public static final int emoji_ios_1f310 = 0x7f08039f;
    /** [1F311] Drawable */
    public static final int emoji_ios_1f311 = 0x7f0803a0;
    /** [1F312] Drawable */
    public static final int emoji_ios_1f312 = 0x7f0803a1;
    /** [1F313] Drawable */
    public static final int emoji_ios_1f313 = 0x7f0803a2;
    /** [1F314] Drawable */
    public static final int emoji_ios_1f314 = 0x7f0803a3;
    /** [1F315] Drawable */
    public static final int emoji_ios_1f315 = 0x7f0803a4;
    /** [1F316] Drawable */
    public static final int emoji_ios_1f316 = 0x7f0803a5;
    /** [1F317] Drawable */
    public static final int emoji_ios_1f317 = 0x7f0803a6;
    /** [1F318] Drawable */
    public static final int emoji_ios_1f318 = 0x7f0803a7;
    /** [1F319] Drawable */
    public static final int emoji_ios_1f319 = 0x7f0803a8;
    /** [1F31A] Drawable */
    public static final int emoji_ios_1f31a = 0x7f0803a9;
    /** [1F31B] Drawable */
    public static final int emoji_ios_1f31b = 0x7f0803aa;
    /** [1F31C] Drawable */
    public static final int emoji_ios_1f31c = 0x7f0803ab;
    /** [1F31D] Drawable */
    public static final int emoji_ios_1f31d = 0x7f0803ac;
    /** [1F31E] Drawable */
    public static final int emoji_ios_1f31e = 0x7f0803ad;
    /** [1F31F] Drawable */
    public static final int emoji_ios_1f31f = 0x7f0803ae;
    /** [1F320] Drawable */
    public static final int emoji_ios_1f320 = 0x7f0803af;
    /** [1F321] Drawable */
    public static final int emoji_ios_1f321 = 0x7f0803b0;
    /** [1F324] Drawable */
    public static final int emoji_ios_1f324 = 0x7f0803b1;
    /** [1F325] Drawable */
    public static final int emoji_ios_1f325 = 0x7f0803b2;
    /** [1F326] Drawable */
    public static final int emoji_ios_1f326 = 0x7f0803b3;
    /** [1F327] Drawable */
    public static final int emoji_ios_1f327 = 0x7f0803b4;
    /** [1F328] Drawable */
    public static final int emoji_ios_1f328 = 0x7f0803b5;
    /** [1F329] Drawable */
    public static final int emoji_ios_1f329 = 0x7f0803b6;
    /** [1F32A] Drawable */
    public static final int emoji_ios_1f32a = 0x7f0803b7;
    /** [1F32B] Drawable */
    public static final int emoji_ios_1f32b = 0x7f0803b8;
    /** [1F32C] Drawable */
    public static final int emoji_ios_1f32c = 0x7f0803b9;
    /** [1F32D] Drawable */
    public static final int emoji_ios_1f32d = 0x7f0803ba;
    /** [1F32E] Drawable */
    public static final int emoji_ios_1f32e = 0x7f0803bb;
    /** [1F32F] Drawable */
    public static final int emoji_ios_1f32f = 0x7f0803bc;
    /** [1F330] Drawable */
    public static final int emoji_ios_1f330 = 0x7f0803bd;
    /** [1F331] Drawable */
    public static final int emoji_ios_1f331 = 0x7f0803be;
    /** [1F332] Drawable */
    public static final int emoji_ios_1f332 = 0x7f0803bf;
    /** [1F333] Drawable */
    public static final int emoji_ios_1f333 = 0x7f0803c0;
    /** [1F334] Drawable */
    public static final int emoji_ios_1f334 = 0x7f0803c1;
    /** [1F335] Drawable */
    public static final int emoji_ios_1f335 = 0x7f0803c2;
    /** [1F336] Drawable */
    public static final int emoji_ios_1f336 = 0x7f0803c3;
    /** [1F337] Drawable */
    public static final int emoji_ios_1f337 = 0x7f0803c4;
    /** [1F338] Drawable */
    public static final int emoji_ios_1f338 = 0x7f0803c5;
    /** [1F339] Drawable */
    public static final int emoji_ios_1f339 = 0x7f0803c6;
    /** [1F33A] Drawable */
    public static final int emoji_ios_1f33a = 0x7f0803c7;
    /** [1F33B] Drawable */
    public static final int emoji_ios_1f33b = 0x7f0803c8;
    /** [1F33C] Drawable */
    public static final int emoji_ios_1f33c = 0x7f0803c9;
    /** [1F33D] Drawable */
    public static final int emoji_ios_1f33d = 0x7f0803ca;
    /** [1F33E] Drawable */
    public static final int emoji_ios_1f33e = 0x7f0803cb;
    /** [1F33F] Drawable */
    public static final int emoji_ios_1f33f = 0x7f0803cc;
    /** [1F340] Drawable */
    public static final int emoji_ios_1f340 = 0x7f0803cd;
    /** [1F341] Drawable */
    public static final int emoji_ios_1f341 = 0x7f0803ce;
    /** [1F342] Drawable */
    public static final int emoji_ios_1f342 = 0x7f0803cf;
    /** [1F343] Drawable */
    public static final int emoji_ios_1f343 = 0x7f0803d0;
    /** [1F344] Drawable */
    public static final int emoji_ios_1f344 = 0x7f0803d1;
    /** [1F345] Drawable */
    public static final int emoji_ios_1f345 = 0x7f0803d2;
    /** [1F346] Drawable */
    public static final int emoji_ios_1f346 = 0x7f0803d3;
    /** [1F347] Drawable */
    public static final int emoji_ios_1f347 = 0x7f0803d4;
    /** [1F348] Drawable */
    public static final int emoji_ios_1f348 = 0x7f0803d5;
    /** [1F349] Drawable */
    public static final int emoji_ios_1f349 = 0x7f0803d6;
    /** [1F34A] Drawable */
    public static final int emoji_ios_1f34a = 0x7f0803d7;
    /** [1F34B] Drawable */
    public static final int emoji_ios_1f34b = 0x7f0803d8;
    /** [1F34C] Drawable */
    public static final int emoji_ios_1f34c = 0x7f0803d9;
    /** [1F34D] Drawable */
    public static final int emoji_ios_1f34d = 0x7f0803da;
    /** [1F34E] Drawable */
    public static final int emoji_ios_1f34e = 0x7f0803db;
    /** [1F34F] Drawable */
    public static final int emoji_ios_1f34f = 0x7f0803dc;
    /** [1F350] Drawable */
    public static final int emoji_ios_1f350 = 0x7f0803dd;
    /** [1F351] Drawable */
    public static final int emoji_ios_1f351 = 0x7f0803de;
    /** [1F352] Drawable */
    public static final int emoji_ios_1f352 = 0x7f0803df;
    /** [1F353] Drawable */
    public static final int emoji_ios_1f353 = 0x7f0803e0;
    /** [1F354] Drawable */
    public static final int emoji_ios_1f354 = 0x7f0803e1;
    /** [1F355] Drawable */
    public static final int emoji_ios_1f355 = 0x7f0803e2;
    /** [1F356] Drawable */
    public static final int emoji_ios_1f356 = 0x7f0803e3;
    /** [1F357] Drawable */
    public static final int emoji_ios_1f357 = 0x7f0803e4;
    /** [1F358] Drawable */
    public static final int emoji_ios_1f358 = 0x7f0803e5;
    /** [1F359] Drawable */
    public static final int emoji_ios_1f359 = 0x7f0803e6;
    /** [1F35A] Drawable */
    public static final int emoji_ios_1f35a = 0x7f0803e7;
    /** [1F35B] Drawable */
    public static final int emoji_ios_1f35b = 0x7f0803e8;
    /** [1F35C] Drawable */
    public static final int emoji_ios_1f35c = 0x7f0803e9;
    /** [1F35D] Drawable */
    public static final int emoji_ios_1f35d = 0x7f0803ea;
    /** [1F35E] Drawable */
    public static final int emoji_ios_1f35e = 0x7f0803eb;
    /** [1F35F] Drawable */
    public static final int emoji_ios_1f35f = 0x7f0803ec;
    /** [1F360] Drawable */
    public static final int emoji_ios_1f360 = 0x7f0803ed;
    /** [1F361] Drawable */
    public static final int emoji_ios_1f361 = 0x7f0803ee;
    /** [1F362] Drawable */
    public static final int emoji_ios_1f362 = 0x7f0803ef;
    /** [1F363] Drawable */
    public static final int emoji_ios_1f363 = 0x7f0803f0;
    /** [1F364] Drawable */
    public static final int emoji_ios_1f364 = 0x7f0803f1;
    /** [1F365] Drawable */
    public static final int emoji_ios_1f365 = 0x7f0803f2;
    /** [1F366] Drawable */
    public static final int emoji_ios_1f366 = 0x7f0803f3;
    /** [1F367] Drawable */
    public static final int emoji_ios_1f367 = 0x7f0803f4;
    /** [1F368] Drawable */
    public static final int emoji_ios_1f368 = 0x7f0803f5;
    /** [1F369] Drawable */
    public static final int emoji_ios_1f369 = 0x7f0803f6;
    /** [1F36A] Drawable */
    public static final int emoji_ios_1f36a = 0x7f0803f7;
    /** [1F36B] Drawable */
    public static final int emoji_ios_1f36b = 0x7f0803f8;
    /** [1F36C] Drawable */
    public static final int emoji_ios_1f36c = 0x7f0803f9;
    /** [1F36D] Drawable */
    public static final int emoji_ios_1f36d = 0x7f0803fa;
    /** [1F36E] Drawable */
    public static final int emoji_ios_1f36e = 0x7f0803fb;
    /** [1F36F] Drawable */
    public static final int emoji_ios_1f36f = 0x7f0803fc;
    /** [1F370] Drawable */
    public static final int emoji_ios_1f370 = 0x7f0803fd;
    /** [1F371] Drawable */
    public static final int emoji_ios_1f371 = 0x7f0803fe;
    /** [1F372] Drawable */
    public static final int emoji_ios_1f372 = 0x7f0803ff;
    /** [1F373] Drawable */
    public static final int emoji_ios_1f373 = 0x7f080400;
    /** [1F374] Drawable */
    public static final int emoji_ios_1f374 = 0x7f080401;
    /** [1F375] Drawable */
    public static final int emoji_ios_1f375 = 0x7f080402;
    /** [1F376] Drawable */
    public static final int emoji_ios_1f376 = 0x7f080403;
    /** [1F377] Drawable */
    public static final int emoji_ios_1f377 = 0x7f080404;
    /** [1F378] Drawable */
    public static final int emoji_ios_1f378 = 0x7f080405;
    /** [1F379] Drawable */
    public static final int emoji_ios_1f379 = 0x7f080406;
    /** [1F37A] Drawable */
    public static final int emoji_ios_1f37a = 0x7f080407;
    /** [1F37B] Drawable */
    public static final int emoji_ios_1f37b = 0x7f080408;
    /** [1F37C] Drawable */
    public static final int emoji_ios_1f37c = 0x7f080409;
    /** [1F37D] Drawable */
    public static final int emoji_ios_1f37d = 0x7f08040a;
    /** [1F37E] Drawable */
    public static final int emoji_ios_1f37e = 0x7f08040b;
    /** [1F37F] Drawable */
    public static final int emoji_ios_1f37f = 0x7f08040c;
    /** [1F380] Drawable */
    public static final int emoji_ios_1f380 = 0x7f08040d;
    /** [1F381] Drawable */
    public static final int emoji_ios_1f381 = 0x7f08040e;
    /** [1F382] Drawable */
    public static final int emoji_ios_1f382 = 0x7f08040f;
    /** [1F383] Drawable */
    public static final int emoji_ios_1f383 = 0x7f080410;
    /** [1F384] Drawable */
    public static final int emoji_ios_1f384 = 0x7f080411;
    /** [1F385] Drawable */
    public static final int emoji_ios_1f385 = 0x7f080412;
    /** [1F385 1F3FB] Drawable */
    public static final int emoji_ios_1f385_1f3fb = 0x7f080413;
    /** [1F385 1F3FC] Drawable */
    public static final int emoji_ios_1f385_1f3fc = 0x7f080414;
    /** [1F385 1F3FD] Drawable */
    public static final int emoji_ios_1f385_1f3fd = 0x7f080415;
    /** [1F385 1F3FE] Drawable */
    public static final int emoji_ios_1f385_1f3fe = 0x7f080416;
    /** [1F385 1F3FF] Drawable */
    public static final int emoji_ios_1f385_1f3ff = 0x7f080417;
    /** [1F386] Drawable */
    public static final int emoji_ios_1f386 = 0x7f080418;
    /** [1F387] Drawable */
    public static final int emoji_ios_1f387 = 0x7f080419;
    /** [1F388] Drawable */
    public static final int emoji_ios_1f388 = 0x7f08041a;
    /** [1F389] Drawable */
    public static final int emoji_ios_1f389 = 0x7f08041b;
    /** [1F38A] Drawable */
    public static final int emoji_ios_1f38a = 0x7f08041c;
    /** [1F38B] Drawable */
    public static final int emoji_ios_1f38b = 0x7f08041d;
    /** [1F38C] Drawable */
    public static final int emoji_ios_1f38c = 0x7f08041e;
    /** [1F38D] Drawable */
    public static final int emoji_ios_1f38d = 0x7f08041f;
    /** [1F38E] Drawable */
    public static final int emoji_ios_1f38e = 0x7f080420;
    /** [1F38F] Drawable */
    public static final int emoji_ios_1f38f = 0x7f080421;
    /** [1F390] Drawable */
    public static final int emoji_ios_1f390 = 0x7f080422;
    /** [1F391] Drawable */
    public static final int emoji_ios_1f391 = 0x7f080423;
    /** [1F392] Drawable */
    public static final int emoji_ios_1f392 = 0x7f080424;
    /** [1F393] Drawable */
    public static final int emoji_ios_1f393 = 0x7f080425;
    /** [1F396] Drawable */
    public static final int emoji_ios_1f396 = 0x7f080426;
    /** [1F397] Drawable */
    public static final int emoji_ios_1f397 = 0x7f080427;
    /** [1F399] Drawable */
    public static final int emoji_ios_1f399 = 0x7f080428;
    /** [1F39A] Drawable */
    public static final int emoji_ios_1f39a = 0x7f080429;
    /** [1F39B] Drawable */
    public static final int emoji_ios_1f39b = 0x7f08042a;
    /** [1F39E] Drawable */
    public static final int emoji_ios_1f39e = 0x7f08042b;
    /** [1F39F] Drawable */
    public static final int emoji_ios_1f39f = 0x7f08042c;
    /** [1F3A0] Drawable */
    public static final int emoji_ios_1f3a0 = 0x7f08042d;
    /** [1F3A1] Drawable */
    public static final int emoji_ios_1f3a1 = 0x7f08042e;
    /** [1F3A2] Drawable */
    public static final int emoji_ios_1f3a2 = 0x7f08042f;
    /** [1F3A3] Drawable */
    public static final int emoji_ios_1f3a3 = 0x7f080430;
    /** [1F3A4] Drawable */
    public static final int emoji_ios_1f3a4 = 0x7f080431;
    /** [1F3A5] Drawable */
    public static final int emoji_ios_1f3a5 = 0x7f080432;
    /** [1F3A6] Drawable */
    public static final int emoji_ios_1f3a6 = 0x7f080433;
    /** [1F3A7] Drawable */
    public static final int emoji_ios_1f3a7 = 0x7f080434;
    /** [1F3A8] Drawable */
    public static final int emoji_ios_1f3a8 = 0x7f080435;
    /** [1F3A9] Drawable */
    public static final int emoji_ios_1f3a9 = 0x7f080436;
    /** [1F3AA] Drawable */
    public static final int emoji_ios_1f3aa = 0x7f080437;
    /** [1F3AB] Drawable */
    public static final int emoji_ios_1f3ab = 0x7f080438;
    /** [1F3AC] Drawable */
    public static final int emoji_ios_1f3ac = 0x7f080439;
    /** [1F3AD] Drawable */
    public static final int emoji_ios_1f3ad = 0x7f08043a;
    /** [1F3AE] Drawable */
    public static final int emoji_ios_1f3ae = 0x7f08043b;
    /** [1F3AF] Drawable */
    public static final int emoji_ios_1f3af = 0x7f08043c;
    /** [1F3B0] Drawable */
    public static final int emoji_ios_1f3b0 = 0x7f08043d;
    /** [1F3B1] Drawable */
    public static final int emoji_ios_1f3b1 = 0x7f08043e;
    /** [1F3B2] Drawable */
    public static final int emoji_ios_1f3b2 = 0x7f08043f;
    /** [1F3B3] Drawable */
    public static final int emoji_ios_1f3b3 = 0x7f080440;
    /** [1F3B4] Drawable */
    public static final int emoji_ios_1f3b4 = 0x7f080441;
    /** [1F3B5] Drawable */
    public static final int emoji_ios_1f3b5 = 0x7f080442;
    /** [1F3B6] Drawable */
    public static final int emoji_ios_1f3b6 = 0x7f080443;
    /** [1F3B7] Drawable */
    public static final int emoji_ios_1f3b7 = 0x7f080444;
    /** [1F3B8] Drawable */
    public static final int emoji_ios_1f3b8 = 0x7f080445;
    /** [1F3B9] Drawable */
    public static final int emoji_ios_1f3b9 = 0x7f080446;
    /** [1F3BA] Drawable */
    public static final int emoji_ios_1f3ba = 0x7f080447;
    /** [1F3BB] Drawable */
    public static final int emoji_ios_1f3bb = 0x7f080448;
    /** [1F3BC] Drawable */
    public static final int emoji_ios_1f3bc = 0x7f080449;
    /** [1F3BD] Drawable */
    public static final int emoji_ios_1f3bd = 0x7f08044a;
    /** [1F3BE] Drawable */
    public static final int emoji_ios_1f3be = 0x7f08044b;
    /** [1F3BF] Drawable */
    public static final int emoji_ios_1f3bf = 0x7f08044c;
    /** [1F3C0] Drawable */
    public static final int emoji_ios_1f3c0 = 0x7f08044d;
    /** [1F3C1] Drawable */
    public static final int emoji_ios_1f3c1 = 0x7f08044e;
    /** [1F3C2] Drawable */
    public static final int emoji_ios_1f3c2 = 0x7f08044f;

    /** [1F3C3] Drawable */
    public static final int emoji_ios_1f3c3 = 0x7f080450;
    /** [1F3C3 1F3FB] Drawable */
    public static final int emoji_ios_1f3c3_1f3fb = 0x7f080451;
    /** [1F3C3 1F3FC] Drawable */
    public static final int emoji_ios_1f3c3_1f3fc = 0x7f080453;
    /** [1F3C3 1F3FD] Drawable */
    public static final int emoji_ios_1f3c3_1f3fd = 0x7f080455;
    /** [1F3C3 1F3FE] Drawable */
    public static final int emoji_ios_1f3c3_1f3fe = 0x7f080457;
    /** [1F3C3 1F3FF] Drawable */
    public static final int emoji_ios_1f3c3_1f3ff = 0x7f080459;
    /** [1F3C3 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_200d_2640_fe0f = 0x7f08045b;
    /** [1F3C3 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3fb_200d_2640_fe0f = 0x7f080452;
    /** [1F3C3 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3fc_200d_2640_fe0f = 0x7f080454;
    /** [1F3C3 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3fd_200d_2640_fe0f = 0x7f080456;
    /** [1F3C3 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3fe_200d_2640_fe0f = 0x7f080458;
    /** [1F3C3 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c3_1f3ff_200d_2640_fe0f = 0x7f08045a;

    /** [1F3C4] Drawable */
    public static final int emoji_ios_1f3c4 = 0x7f08045c;
    /** [1F3C4 1F3FB] Drawable */
    public static final int emoji_ios_1f3c4_1f3fb = 0x7f08045d;
    /** [1F3C4 1F3FC] Drawable */
    public static final int emoji_ios_1f3c4_1f3fc = 0x7f08045f;
    /** [1F3C4 1F3FD] Drawable */
    public static final int emoji_ios_1f3c4_1f3fd = 0x7f080461;
    /** [1F3C4 1F3FE] Drawable */
    public static final int emoji_ios_1f3c4_1f3fe = 0x7f080463;
    /** [1F3C4 1F3FF] Drawable */
    public static final int emoji_ios_1f3c4_1f3ff = 0x7f080465;
    /** [1F3C4 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_200d_2640_fe0f = 0x7f080467;
    /** [1F3C4 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3fb_200d_2640_fe0f = 0x7f08045e;
    /** [1F3C4 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3fc_200d_2640_fe0f = 0x7f080460;
    /** [1F3C4 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3fd_200d_2640_fe0f = 0x7f080462;
    /** [1F3C4 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3fe_200d_2640_fe0f = 0x7f080464;
    /** [1F3C4 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3c4_1f3ff_200d_2640_fe0f = 0x7f080466;

    /** [1F3C5] Drawable */
    public static final int emoji_ios_1f3c5 = 0x7f080468;
    /** [1F3C6] Drawable */
    public static final int emoji_ios_1f3c6 = 0x7f080469;
    /** [1F3C7] Drawable */
    public static final int emoji_ios_1f3c7 = 0x7f08046a;
    /** [1F3C7 1F3FB] Drawable */
    public static final int emoji_ios_1f3c7_1f3fb = 0x7f08046b;
    /** [1F3C7 1F3FC] Drawable */
    public static final int emoji_ios_1f3c7_1f3fc = 0x7f08046c;
    /** [1F3C7 1F3FD] Drawable */
    public static final int emoji_ios_1f3c7_1f3fd = 0x7f08046d;
    /** [1F3C7 1F3FE] Drawable */
    public static final int emoji_ios_1f3c7_1f3fe = 0x7f08046e;
    /** [1F3C7 1F3FF] Drawable */
    public static final int emoji_ios_1f3c7_1f3ff = 0x7f08046f;
    /** [1F3C8] Drawable */
    public static final int emoji_ios_1f3c8 = 0x7f080470;
    /** [1F3C9] Drawable */
    public static final int emoji_ios_1f3c9 = 0x7f080471;

    /** [1F3CA] Drawable */
    public static final int emoji_ios_1f3ca = 0x7f080472;
    /** [1F3CA 1F3FB] Drawable */
    public static final int emoji_ios_1f3ca_1f3fb = 0x7f080473;
    /** [1F3CA 1F3FC] Drawable */
    public static final int emoji_ios_1f3ca_1f3fc = 0x7f080475;
    /** [1F3CA 1F3FD] Drawable */
    public static final int emoji_ios_1f3ca_1f3fd = 0x7f080477;
    /** [1F3CA 1F3FE] Drawable */
    public static final int emoji_ios_1f3ca_1f3fe = 0x7f080479;
    /** [1F3CA 1F3FF] Drawable */
    public static final int emoji_ios_1f3ca_1f3ff = 0x7f08047b;
    /** [1F3CA 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_200d_2640_fe0f = 0x7f08047d;
    /** [1F3CA 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3fb_200d_2640_fe0f = 0x7f080474;
    /** [1F3CA 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3fc_200d_2640_fe0f = 0x7f080476;
    /** [1F3CA 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3fd_200d_2640_fe0f = 0x7f080478;
    /** [1F3CA 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3fe_200d_2640_fe0f = 0x7f08047a;
    /** [1F3CA 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3ca_1f3ff_200d_2640_fe0f = 0x7f08047c;

    /** [1F3CB] Drawable */
    public static final int emoji_ios_1f3cb = 0x7f08047e;
    /** [1F3CB 1F3FB] Drawable */
    public static final int emoji_ios_1f3cb_1f3fb = 0x7f08047f;
    /** [1F3CB 1F3FC] Drawable */
    public static final int emoji_ios_1f3cb_1f3fc = 0x7f080481;
    /** [1F3CB 1F3FD] Drawable */
    public static final int emoji_ios_1f3cb_1f3fd = 0x7f080483;
    /** [1F3CB 1F3FE] Drawable */
    public static final int emoji_ios_1f3cb_1f3fe = 0x7f080485;
    /** [1F3CB 1F3FF] Drawable */
    public static final int emoji_ios_1f3cb_1f3ff = 0x7f080487;
    /** [1F3CB 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3fb_200d_2640_fe0f = 0x7f080480;
    /** [1F3CB 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3fc_200d_2640_fe0f = 0x7f080482;
    /** [1F3CB 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3fd_200d_2640_fe0f = 0x7f080484;
    /** [1F3CB 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3fe_200d_2640_fe0f = 0x7f080486;
    /** [1F3CB 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_1f3ff_200d_2640_fe0f = 0x7f080488;
    /** [1F3CB FE0F 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cb_fe0f_200d_2640_fe0f = 0x7f080489;

    /** [1F3CC] Drawable */
    public static final int emoji_ios_1f3cc = 0x7f08048a;
    /** [1F3CC 1F3FB] Drawable */
    public static final int emoji_ios_1f3cc_1f3fb = 0x7f08048b;
    /** [1F3CC 1F3FC] Drawable */
    public static final int emoji_ios_1f3cc_1f3fc = 0x7f08048d;
    /** [1F3CC 1F3FD] Drawable */
    public static final int emoji_ios_1f3cc_1f3fd = 0x7f08048f;
    /** [1F3CC 1F3FE] Drawable */
    public static final int emoji_ios_1f3cc_1f3fe = 0x7f080491;
    /** [1F3CC 1F3FF] Drawable */
    public static final int emoji_ios_1f3cc_1f3ff = 0x7f080493;
    /** [1F3CC 1F3FB 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3fb_200d_2640_fe0f = 0x7f08048c;
    /** [1F3CC 1F3FC 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3fc_200d_2640_fe0f = 0x7f08048e;
    /** [1F3CC 1F3FD 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3fd_200d_2640_fe0f = 0x7f080490;
    /** [1F3CC 1F3FE 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3fe_200d_2640_fe0f = 0x7f080492;
    /** [1F3CC 1F3FF 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_1f3ff_200d_2640_fe0f = 0x7f080494;
    /** [1F3CC FE0F 200D 2640 FE0F] Drawable */
    public static final int emoji_ios_1f3cc_fe0f_200d_2640_fe0f = 0x7f080495;

    /** [1F3CD] Drawable */
    public static final int emoji_ios_1f3cd = 0x7f080496;
    /** [1F3CE] Drawable */
    public static final int emoji_ios_1f3ce = 0x7f080497;
    /** [1F3CF] Drawable */
    public static final int emoji_ios_1f3cf = 0x7f080498;
    /** [1F3D0] Drawable */
    public static final int emoji_ios_1f3d0 = 0x7f080499;
    /** [1F3D1] Drawable */
    public static final int emoji_ios_1f3d1 = 0x7f08049a;
    /** [1F3D2] Drawable */
    public static final int emoji_ios_1f3d2 = 0x7f08049b;
    /** [1F3D3] Drawable */
    public static final int emoji_ios_1f3d3 = 0x7f08049c;
    /** [1F3D4] Drawable */
    public static final int emoji_ios_1f3d4 = 0x7f08049d;
    /** [1F3D5] Drawable */
    public static final int emoji_ios_1f3d5 = 0x7f08049e;
    /** [1F3D6] Drawable */
    public static final int emoji_ios_1f3d6 = 0x7f08049f;
    /** [1F3D7] Drawable */
    public static final int emoji_ios_1f3d7 = 0x7f0804a0;
    /** [1F3D8] Drawable */
    public static final int emoji_ios_1f3d8 = 0x7f0804a1;
    /** [1F3D9] Drawable */
    public static final int emoji_ios_1f3d9 = 0x7f0804a2;
    /** [1F3DA] Drawable */
    public static final int emoji_ios_1f3da = 0x7f0804a3;
    /** [1F3DB] Drawable */
    public static final int emoji_ios_1f3db = 0x7f0804a4;
    /** [1F3DC] Drawable */
    public static final int emoji_ios_1f3dc = 0x7f0804a5;
    /** [1F3DD] Drawable */
    public static final int emoji_ios_1f3dd = 0x7f0804a6;
    /** [1F3DE] Drawable */
    public static final int emoji_ios_1f3de = 0x7f0804a7;
    /** [1F3DF] Drawable */
    public static final int emoji_ios_1f3df = 0x7f0804a8;
    /** [1F3E0] Drawable */
    public static final int emoji_ios_1f3e0 = 0x7f0804a9;
    /** [1F3E1] Drawable */
    public static final int emoji_ios_1f3e1 = 0x7f0804aa;
    /** [1F3E2] Drawable */
    public static final int emoji_ios_1f3e2 = 0x7f0804ab;
    /** [1F3E3] Drawable */
    public static final int emoji_ios_1f3e3 = 0x7f0804ac;
    /** [1F3E4] Drawable */
    public static final int emoji_ios_1f3e4 = 0x7f0804ad;
    /** [1F3E5] Drawable */
    public static final int emoji_ios_1f3e5 = 0x7f0804ae;
    /** [1F3E6] Drawable */
    public static final int emoji_ios_1f3e6 = 0x7f0804af;
    /** [1F3E7] Drawable */
    public static final int emoji_ios_1f3e7 = 0x7f0804b0;
    /** [1F3E8] Drawable */
    public static final int emoji_ios_1f3e8 = 0x7f0804b1;
    /** [1F3E9] Drawable */
    public static final int emoji_ios_1f3e9 = 0x7f0804b2;
    /** [1F3EA] Drawable */
    public static final int emoji_ios_1f3ea = 0x7f0804b3;
    /** [1F3EB] Drawable */
    public static final int emoji_ios_1f3eb = 0x7f0804b4;
    /** [1F3EC] Drawable */
    public static final int emoji_ios_1f3ec = 0x7f0804b5;
    /** [1F3ED] Drawable */
    public static final int emoji_ios_1f3ed = 0x7f0804b6;
    /** [1F3EE] Drawable */
    public static final int emoji_ios_1f3ee = 0x7f0804b7;
    /** [1F3EF] Drawable */
    public static final int emoji_ios_1f3ef = 0x7f0804b8;
    /** [1F3F0] Drawable */
    public static final int emoji_ios_1f3f0 = 0x7f0804b9;
    /** [1F3F3] Drawable */
    public static final int emoji_ios_1f3f3 = 0x7f0804ba;

}
