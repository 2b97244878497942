package app.emoji2;

/**
 * Holds only int constants. Each name is "emoji_ios_" followed by the code points of one emoji
 * sequence in lowercase hex, joined by underscores. For example,
 * emoji_ios_1f6a3_1f3fb_200d_2640_fe0f spells U+1F6A3 U+1F3FB U+200D U+2640 U+FE0F. These are
 * compile-time constants, so Java inlines them into the classes that read them, and changing a
 * value here takes effect only once those classes are recompiled too.
 */
public final class EmojiIosIds {

    // Resource IDs for iOS emoji
    public static final int emoji_ios_1f68b = 2131232977; // 🚋
    /**
     * Values rise by exactly one per entry in the order listed: 1f68b is 2131232977, 1f68c is
     * 2131232978, and so on. Adding or removing an entry in the middle shifts every later value by
     * one, so this run has to stay unbroken and in step with the resource table it mirrors.
     */
    public static final int emoji_ios_1f68c = 2131232978; // 🚌
    public static final int emoji_ios_1f68d = 2131232979; // 🚍
    public static final int emoji_ios_1f68e = 2131232980; // 🚎
    public static final int emoji_ios_1f68f = 2131232981; // 🚏
    public static final int emoji_ios_1f690 = 2131232982; // 🚐
    public static final int emoji_ios_1f691 = 2131232983; // 🚑
    public static final int emoji_ios_1f692 = 2131232984; // 🚒
    public static final int emoji_ios_1f693 = 2131232985; // 🚓
    public static final int emoji_ios_1f694 = 2131232986; // 🚔
    public static final int emoji_ios_1f695 = 2131232987; // 🚕
    public static final int emoji_ios_1f696 = 2131232988; // 🚖
    public static final int emoji_ios_1f697 = 2131232989; // 🚗
    public static final int emoji_ios_1f698 = 2131232990; // 🚘
    public static final int emoji_ios_1f699 = 2131232991; // 🚙
    public static final int emoji_ios_1f69a = 2131232992; // 🚚
    public static final int emoji_ios_1f69b = 2131232993; // 🚛
    public static final int emoji_ios_1f69c = 2131232994; // 🚜
    public static final int emoji_ios_1f69d = 2131232995; // 🚝
    public static final int emoji_ios_1f69e = 2131232996; // 🚞
    public static final int emoji_ios_1f69f = 2131232997; // 🚟
    public static final int emoji_ios_1f6a0 = 2131232998; // 🚠
    public static final int emoji_ios_1f6a1 = 2131232999; // 🚡
    public static final int emoji_ios_1f6a2 = 2131233000; // 🚢
    public static final int emoji_ios_1f6a3 = 2131233001; // 🚣
    /**
     * 1f3fb through 1f3ff are the five skin-tone modifiers. A base's toned variants follow it
     * directly, lightest to darkest, so 1f6a3 at 2131233001 is followed by 1f6a3_1f3fb at
     * 2131233002.
     */
    public static final int emoji_ios_1f6a3_1f3fb = 2131233002; // 🚣🏻
    /**
     * 200d is the zero-width joiner, 2640 the female sign and fe0f the emoji-presentation
     * selector. In every joined name the tone modifier comes before the joiner and the gender sign
     * after it, matching the code point order of the sequence itself.
     */
    public static final int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003; // 🚣🏻‍♀️
    public static final int emoji_ios_1f6a3_1f3fc = 2131233004; // 🚣🏼
    public static final int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005; // 🚣🏼‍♀️
    public static final int emoji_ios_1f6a3_1f3fd = 2131233006; // 🚣🏽
    public static final int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007; // 🚣🏽‍♀️
    public static final int emoji_ios_1f6a3_1f3fe = 2131233008; // 🚣🏾
    public static final int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 2131233009; // 🚣🏾‍♀️
    public static final int emoji_ios_1f6a3_1f3ff = 2131233010; // 🚣🏿
    public static final int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 2131233011; // 🚣🏿‍♀️
    /**
     * The untoned female form sorts after all the toned forms because "2" follows "1" in name
     * order. It therefore sits at 2131233012, eleven past its base at 2131233001, not next to it.
     * For 1f6a3, 1f6b4, 1f6b5 and 1f6b6 only the female joined forms are listed; the male joined
     * forms have no constant here.
     */
    public static final int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012; // 🚣‍♀️
    public static final int emoji_ios_1f6a4 = 2131233013; // 🚤
    public static final int emoji_ios_1f6a5 = 2131233014; // 🚥
    public static final int emoji_ios_1f6a6 = 2131233015; // 🚦
    public static final int emoji_ios_1f6a7 = 2131233016; // 🚧
    public static final int emoji_ios_1f6a8 = 2131233017; // 🚨
    public static final int emoji_ios_1f6a9 = 2131233018; // 🚩
    public static final int emoji_ios_1f6aa = 2131233019; // 🚪
    public static final int emoji_ios_1f6ab = 2131233020; // 🚫
    public static final int emoji_ios_1f6ac = 2131233021; // 🚬
    public static final int emoji_ios_1f6ad = 2131233022; // 🚭
    public static final int emoji_ios_1f6ae = 2131233023; // 🚮
    public static final int emoji_ios_1f6af = 2131233024; // 🚯
    public static final int emoji_ios_1f6b0 = 2131233025; // 🚰
    public static final int emoji_ios_1f6b1 = 2131233026; // 🚱
    public static final int emoji_ios_1f6b2 = 2131233027; // 🚲
    public static final int emoji_ios_1f6b3 = 2131233028; // 🚳
    public static final int emoji_ios_1f6b4 = 2131233029; // 🚴
    public static final int emoji_ios_1f6b4_1f3fb = 2131233030; // 🚴🏻
    public static final int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 2131233031; // 🚴🏻‍♀️
    public static final int emoji_ios_1f6b4_1f3fc = 2131233032; // 🚴🏼
    public static final int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 2131233033; // 🚴🏼‍♀️
    public static final int emoji_ios_1f6b4_1f3fd = 2131233034; // 🚴🏽
    public static final int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 2131233035; // 🚴🏽‍♀️
    public static final int emoji_ios_1f6b4_1f3fe = 2131233036; // 🚴🏾
    public static final int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 2131233037; // 🚴🏾‍♀️
    public static final int emoji_ios_1f6b4_1f3ff = 2131233038; // 🚴🏿
    public static final int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 2131233039; // 🚴🏿‍♀️
    public static final int emoji_ios_1f6b4_200d_2640_fe0f = 2131233040; // 🚴‍♀️
    public static final int emoji_ios_1f6b5 = 2131233041; // 🚵
    public static final int emoji_ios_1f6b5_1f3fb = 2131233042; // 🚵🏻
    public static final int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 2131233043; // 🚵🏻‍♀️
    public static final int emoji_ios_1f6b5_1f3fc = 2131233044; // 🚵🏼
    public static final int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 2131233045; // 🚵🏼‍♀️
    public static final int emoji_ios_1f6b5_1f3fd = 2131233046; // 🚵🏽
    public static final int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 2131233047; // 🚵🏽‍♀️
    public static final int emoji_ios_1f6b5_1f3fe = 2131233048; // 🚵🏾
    public static final int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 2131233049; // 🚵🏾‍♀️
    public static final int emoji_ios_1f6b5_1f3ff = 2131233050; // 🚵🏿
    public static final int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 2131233051; // 🚵🏿‍♀️
    public static final int emoji_ios_1f6b5_200d_2640_fe0f = 2131233052; // 🚵‍♀️
    public static final int emoji_ios_1f6b6 = 2131233053; // 🚶
    public static final int emoji_ios_1f6b6_1f3fb = 2131233054; // 🚶🏻
    public static final int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 2131233055; // 🚶🏻‍♀️
    public static final int emoji_ios_1f6b6_1f3fc = 2131233056; // 🚶🏼
    public static final int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 2131233057; // 🚶🏼‍♀️
    public static final int emoji_ios_1f6b6_1f3fd = 2131233058; // 🚶🏽
    public static final int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 2131233059; // 🚶🏽‍♀️
    public static final int emoji_ios_1f6b6_1f3fe = 2131233060; // 🚶🏾
    public static final int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 2131233061; // 🚶🏾‍♀️
    public static final int emoji_ios_1f6b6_1f3ff = 2131233062; // 🚶🏿
    public static final int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 2131233063; // 🚶🏿‍♀️
    public static final int emoji_ios_1f6b6_200d_2640_fe0f = 2131233064; // 🚶‍♀️
    public static final int emoji_ios_1f6b7 = 2131233065; // 🚷
    public static final int emoji_ios_1f6b8 = 2131233066; // 🚸
    public static final int emoji_ios_1f6b9 = 2131233067; // 🚹
    public static final int emoji_ios_1f6ba = 2131233068; // 🚺
    public static final int emoji_ios_1f6bb = 2131233069; // 🚻
    public static final int emoji_ios_1f6bc = 2131233070; // 🚼
    public static final int emoji_ios_1f6bd = 2131233071; // 🚽
    public static final int emoji_ios_1f6be = 2131233072; // 🚾
    public static final int emoji_ios_1f6bf = 2131233073; // 🚿
    /**
     * 1f6c0 has the five tone variants but no gendered joined forms, so it spans six consecutive
     * values, 2131233074 through 2131233079.
     */
    public static final int emoji_ios_1f6c0 = 2131233074; // 🛀
    public static final int emoji_ios_1f6c0_1f3fb = 2131233075; // 🛀🏻
    public static final int emoji_ios_1f6c0_1f3fc = 2131233076; // 🛀🏼
    public static final int emoji_ios_1f6c0_1f3fd = 2131233077; // 🛀🏽
    public static final int emoji_ios_1f6c0_1f3fe = 2131233078; // 🛀🏾
    public static final int emoji_ios_1f6c0_1f3ff = 2131233079; // 🛀🏿
    public static final int emoji_ios_1f6c1 = 2131233080; // 🛁
    public static final int emoji_ios_1f6c2 = 2131233081; // 🛂
    public static final int emoji_ios_1f6c3 = 2131233082; // 🛃
    public static final int emoji_ios_1f6c4 = 2131233083; // 🛄
    public static final int emoji_ios_1f6c5 = 2131233084; // 🛅
    /**
     * The code points jump from 1f6c5 to 1f6cb while the values go from 2131233084 straight to
     * 2131233085. A value therefore cannot be computed from a code point by offset; it has to be
     * found through the constant's name.
     */
    public static final int emoji_ios_1f6cb = 2131233085; // 🛋
    public static final int emoji_ios_1f6cc = 2131233086; // 🛌
    public static final int emoji_ios_1f6cd = 2131233087; // 🛍
    public static final int emoji_ios_1f6ce = 2131233088; // 🛎
    public static final int emoji_ios_1f6cf = 2131233089; // 🛏
    public static final int emoji_ios_1f6d0 = 2131233090; // 🛐
    public static final int emoji_ios_1f6d1 = 2131233091; // 🛑
    public static final int emoji_ios_1f6d2 = 2131233092; // 🛒
    /**
     * Another code point gap, from 1f6d2 to 1f6e0, with no gap in the values (2131233092 to
     * 2131233093).
     */
    public static final int emoji_ios_1f6e0 = 2131233093; // 🛠
    public static final int emoji_ios_1f6e1 = 2131233094; // 🛡
    public static final int emoji_ios_1f6e2 = 2131233095; // 🛢
    public static final int emoji_ios_1f6e3 = 2131233096; // 🛣
    public static final int emoji_ios_1f6e4 = 2131233097; // 🛤
    public static final int emoji_ios_1f6e5 = 2131233098; // 🛥
    public static final int emoji_ios_1f6e9 = 2131233099; // 🛩
    public static final int emoji_ios_1f6eb = 2131233100; // 🛫
    public static final int emoji_ios_1f6ec = 2131233101; // 🛬
    public static final int emoji_ios_1f6f0 = 2131233102; // 🛰
    public static final int emoji_ios_1f6f3 = 2131233103; // 🛳
    public static final int emoji_ios_1f6f4 = 2131233104; // 🛴
    public static final int emoji_ios_1f6f5 = 2131233105; // 🛵
    public static final int emoji_ios_1f6f6 = 2131233106; // 🛶
    /**
     * The code points jump from 1f6f6 to 1f910, and the values carry on unbroken at 2131233107.
     */
    public static final int emoji_ios_1f910 = 2131233107; // 🤐
    public static final int emoji_ios_1f911 = 2131233108; // 🤑
    public static final int emoji_ios_1f912 = 2131233109; // 🤒
    public static final int emoji_ios_1f913 = 2131233110; // 🤓
    public static final int emoji_ios_1f914 = 2131233111; // 🤔
    public static final int emoji_ios_1f915 = 2131233112; // 🤕
    public static final int emoji_ios_1f916 = 2131233113; // 🤖
    public static final int emoji_ios_1f917 = 2131233114; // 🤗
    public static final int emoji_ios_1f918 = 2131233115; // 🤘
    /**
     * A single-code-point base with tone support takes six consecutive values. Here 1f918 is
     * 2131233115 and 1f918_1f3ff is 2131233120.
     */
    public static final int emoji_ios_1f918_1f3fb = 2131233116; // 🤘🏻
    public static final int emoji_ios_1f918_1f3fc = 2131233117; // 🤘🏼
    public static final int emoji_ios_1f918_1f3fd = 2131233118; // 🤘🏽
    public static final int emoji_ios_1f918_1f3fe = 2131233119; // 🤘🏾
    public static final int emoji_ios_1f918_1f3ff = 2131233120; // 🤘🏿
    public static final int emoji_ios_1f919 = 2131233121; // 🤙
    public static final int emoji_ios_1f919_1f3fb = 2131233122; // 🤙🏻
    public static final int emoji_ios_1f919_1f3fc = 2131233123; // 🤙🏼
    public static final int emoji_ios_1f919_1f3fd = 2131233124; // 🤙🏽
    public static final int emoji_ios_1f919_1f3fe = 2131233125; // 🤙🏾
    public static final int emoji_ios_1f919_1f3ff = 2131233126; // 🤙🏿
    public static final int emoji_ios_1f91a = 2131233127; // 🤚
    public static final int emoji_ios_1f91a_1f3fb = 2131233128; // 🤚🏻
    public static final int emoji_ios_1f91a_1f3fc = 2131233129; // 🤚🏼
    public static final int emoji_ios_1f91a_1f3fd = 2131233130; // 🤚🏽
    public static final int emoji_ios_1f91a_1f3fe = 2131233131; // 🤚🏾
    public static final int emoji_ios_1f91a_1f3ff = 2131233132; // 🤚🏿
    public static final int emoji_ios_1f91b = 2131233133; // 🤛
    public static final int emoji_ios_1f91b_1f3fb = 2131233134; // 🤛🏻
    public static final int emoji_ios_1f91b_1f3fc = 2131233135; // 🤛🏼
    public static final int emoji_ios_1f91b_1f3fd = 2131233136; // 🤛🏽
    public static final int emoji_ios_1f91b_1f3fe = 2131233137; // 🤛🏾
    public static final int emoji_ios_1f91b_1f3ff = 2131233138; // 🤛🏿
    public static final int emoji_ios_1f91c = 2131233139; // 🤜
    public static final int emoji_ios_1f91c_1f3fb = 2131233140; // 🤜🏻
    public static final int emoji_ios_1f91c_1f3fc = 2131233141; // 🤜🏼
    public static final int emoji_ios_1f91c_1f3fd = 2131233142; // 🤜🏽
    public static final int emoji_ios_1f91c_1f3fe = 2131233143; // 🤜🏾
    public static final int emoji_ios_1f91c_1f3ff = 2131233144; // 🤜🏿
    /**
     * 1f91d is listed without tone variants, so a name built from 1f91d plus a modifier has no
     * constant here.
     */
    public static final int emoji_ios_1f91d = 2131233145; // 🤝
    public static final int emoji_ios_1f91e = 2131233146; // 🤞
    public static final int emoji_ios_1f91e_1f3fb = 2131233147; // 🤞🏻
    public static final int emoji_ios_1f91e_1f3fc = 2131233148; // 🤞🏼
    public static final int emoji_ios_1f91e_1f3fd = 2131233149; // 🤞🏽
    public static final int emoji_ios_1f91e_1f3fe = 2131233150; // 🤞🏾
    public static final int emoji_ios_1f91e_1f3ff = 2131233151; // 🤞🏿
    /**
     * Nothing is listed for 1f91f; the values stay contiguous from 1f91e_1f3ff at 2131233151 to
     * 1f920 at 2131233152.
     */
    public static final int emoji_ios_1f920 = 2131233152; // 🤠
    public static final int emoji_ios_1f921 = 2131233153; // 🤡
    public static final int emoji_ios_1f922 = 2131233154; // 🤢
    public static final int emoji_ios_1f923 = 2131233155; // 🤣
    public static final int emoji_ios_1f924 = 2131233156; // 🤤
    public static final int emoji_ios_1f925 = 2131233157; // 🤥
    /**
     * 1f926 has no plain entry and no tone-only entry. Every listed form carries a gender sign,
     * 2640 or 2642, after the joiner. Female sorts before male within each tone because "2640"
     * precedes "2642".
     */
    public static final int emoji_ios_1f926_1f3fb_200d_2640_fe0f = 2131233158; // 🤦🏻‍♀️
    public static final int emoji_ios_1f926_1f3fb_200d_2642_fe0f = 2131233159; // 🤦🏻‍♂️
    public static final int emoji_ios_1f926_1f3fc_200d_2640_fe0f = 2131233160; // 🤦🏼‍♀️
    public static final int emoji_ios_1f926_1f3fc_200d_2642_fe0f = 2131233161; // 🤦🏼‍♂️
    public static final int emoji_ios_1f926_1f3fd_200d_2640_fe0f = 2131233162; // 🤦🏽‍♀️
    public static final int emoji_ios_1f926_1f3fd_200d_2642_fe0f = 2131233163; // 🤦🏽‍♂️
    public static final int emoji_ios_1f926_1f3fe_200d_2640_fe0f = 2131233164; // 🤦🏾‍♀️
    public static final int emoji_ios_1f926_1f3fe_200d_2642_fe0f = 2131233165; // 🤦🏾‍♂️
    public static final int emoji_ios_1f926_1f3ff_200d_2640_fe0f = 2131233166; // 🤦🏿‍♀️
    public static final int emoji_ios_1f926_1f3ff_200d_2642_fe0f = 2131233167; // 🤦🏿‍♂️
    public static final int emoji_ios_1f926_200d_2640_fe0f = 2131233168; // 🤦‍♀️
    public static final int emoji_ios_1f926_200d_2642_fe0f = 2131233169; // 🤦‍♂️
    public static final int emoji_ios_1f927 = 2131233170; // 🤧
    public static final int emoji_ios_1f928 = 2131233171; // 🤨
    public static final int emoji_ios_1f929 = 2131233172; // 🤩
    public static final int emoji_ios_1f92a = 2131233173; // 🤪
    public static final int emoji_ios_1f92b = 2131233174; // 🤫
    /**
     * 1f92c and 1f92d are not listed, so 1f92b at 2131233174 is directly followed by 1f92e at
     * 2131233175.
     */
    public static final int emoji_ios_1f92e = 2131233175; // 🤮
    public static final int emoji_ios_1f92f = 2131233176; // 🤯
    public static final int emoji_ios_1f930 = 2131233177; // 🤰
    public static final int emoji_ios_1f930_1f3fb = 2131233178; // 🤰🏻
    public static final int emoji_ios_1f930_1f3fc = 2131233179; // 🤰🏼
    public static final int emoji_ios_1f930_1f3fd = 2131233180; // 🤰🏽
    public static final int emoji_ios_1f930_1f3fe = 2131233181; // 🤰🏾
    public static final int emoji_ios_1f930_1f3ff = 2131233182; // 🤰🏿
    /**
     * 1f931 and 1f932 are not listed between 1f930 and 1f933.
     */
    public static final int emoji_ios_1f933 = 2131233183; // 🤳
    public static final int emoji_ios_1f933_1f3fb = 2131233184; // 🤳🏻
    public static final int emoji_ios_1f933_1f3fc = 2131233185; // 🤳🏼
    public static final int emoji_ios_1f933_1f3fd = 2131233186; // 🤳🏽
    public static final int emoji_ios_1f933_1f3fe = 2131233187; // 🤳🏾
    public static final int emoji_ios_1f933_1f3ff = 2131233188; // 🤳🏿
    public static final int emoji_ios_1f934 = 2131233189; // 🤴
    public static final int emoji_ios_1f934_1f3fb = 2131233190; // 🤴🏻
    public static final int emoji_ios_1f934_1f3fc = 2131233191; // 🤴🏼
    public static final int emoji_ios_1f934_1f3fd = 2131233192; // 🤴🏽
    public static final int emoji_ios_1f934_1f3fe = 2131233193; // 🤴🏾
    public static final int emoji_ios_1f934_1f3ff = 2131233194; // 🤴🏿
    public static final int emoji_ios_1f935 = 2131233195; // 🤵
    public static final int emoji_ios_1f935_1f3fb = 2131233196; // 🤵🏻
    public static final int emoji_ios_1f935_1f3fc = 2131233197; // 🤵🏼
    public static final int emoji_ios_1f935_1f3fd = 2131233198; // 🤵🏽
    public static final int emoji_ios_1f935_1f3fe = 2131233199; // 🤵🏾
    public static final int emoji_ios_1f935_1f3ff = 2131233200; // 🤵🏿
    public static final int emoji_ios_1f936 = 2131233201; // 🤶
    public static final int emoji_ios_1f936_1f3fb = 2131233202; // 🤶🏻
    public static final int emoji_ios_1f936_1f3fc = 2131233203; // 🤶🏼
    public static final int emoji_ios_1f936_1f3fd = 2131233204; // 🤶🏽
    public static final int emoji_ios_1f936_1f3fe = 2131233205; // 🤶🏾
    public static final int emoji_ios_1f936_1f3ff = 2131233206; // 🤶🏿
    /**
     * As with 1f926, the bases 1f937, 1f938, 1f939 and 1f93d appear only in gendered joined forms.
     * Each therefore takes twelve values: five tones times two genders, plus the two untoned
     * gendered forms last.
     */
    public static final int emoji_ios_1f937_1f3fb_200d_2640_fe0f = 2131233207; // 🤷🏻‍♀️
    public static final int emoji_ios_1f937_1f3fb_200d_2642_fe0f = 2131233208; // 🤷🏻‍♂️
    public static final int emoji_ios_1f937_1f3fc_200d_2640_fe0f = 2131233209; // 🤷🏼‍♀️
    public static final int emoji_ios_1f937_1f3fc_200d_2642_fe0f = 2131233210; // 🤷🏼‍♂️
    public static final int emoji_ios_1f937_1f3fd_200d_2640_fe0f = 2131233211; // 🤷🏽‍♀️
    public static final int emoji_ios_1f937_1f3fd_200d_2642_fe0f = 2131233212; // 🤷🏽‍♂️
    public static final int emoji_ios_1f937_1f3fe_200d_2640_fe0f = 2131233213; // 🤷🏾‍♀️
    public static final int emoji_ios_1f937_1f3fe_200d_2642_fe0f = 2131233214; // 🤷🏾‍♂️
    public static final int emoji_ios_1f937_1f3ff_200d_2640_fe0f = 2131233215; // 🤷🏿‍♀️
    public static final int emoji_ios_1f937_1f3ff_200d_2642_fe0f = 2131233216; // 🤷🏿‍♂️
    public static final int emoji_ios_1f937_200d_2640_fe0f = 2131233217; // 🤷‍♀️
    public static final int emoji_ios_1f937_200d_2642_fe0f = 2131233218; // 🤷‍♂️
    public static final int emoji_ios_1f938_1f3fb_200d_2640_fe0f = 2131233219; // 🤸🏻‍♀️
    public static final int emoji_ios_1f938_1f3fb_200d_2642_fe0f = 2131233220; // 🤸🏻‍♂️
    public static final int emoji_ios_1f938_1f3fc_200d_2640_fe0f = 2131233221; // 🤸🏼‍♀️
    public static final int emoji_ios_1f938_1f3fc_200d_2642_fe0f = 2131233222; // 🤸🏼‍♂️
    public static final int emoji_ios_1f938_1f3fd_200d_2640_fe0f = 2131233223; // 🤸🏽‍♀️
    public static final int emoji_ios_1f938_1f3fd_200d_2642_fe0f = 2131233224; // 🤸🏽‍♂️
    public static final int emoji_ios_1f938_1f3fe_200d_2640_fe0f = 2131233225; // 🤸🏾‍♀️
    public static final int emoji_ios_1f938_1f3fe_200d_2642_fe0f = 2131233226; // 🤸🏾‍♂️
    public static final int emoji_ios_1f938_1f3ff_200d_2640_fe0f = 2131233227; // 🤸🏿‍♀️
    public static final int emoji_ios_1f938_1f3ff_200d_2642_fe0f = 2131233228; // 🤸🏿‍♂️
    public static final int emoji_ios_1f938_200d_2640_fe0f = 2131233229; // 🤸‍♀️
    public static final int emoji_ios_1f938_200d_2642_fe0f = 2131233230; // 🤸‍♂️
    public static final int emoji_ios_1f939_1f3fb_200d_2640_fe0f = 2131233231; // 🤹🏻‍♀️
    public static final int emoji_ios_1f939_1f3fb_200d_2642_fe0f = 2131233232; // 🤹🏻‍♂️
    public static final int emoji_ios_1f939_1f3fc_200d_2640_fe0f = 2131233233; // 🤹🏼‍♀️
    public static final int emoji_ios_1f939_1f3fc_200d_2642_fe0f = 2131233234; // 🤹🏼‍♂️
    public static final int emoji_ios_1f939_1f3fd_200d_2640_fe0f = 2131233235; // 🤹🏽‍♀️
    public static final int emoji_ios_1f939_1f3fd_200d_2642_fe0f = 2131233236; // 🤹🏽‍♂️
    public static final int emoji_ios_1f939_1f3fe_200d_2640_fe0f = 2131233237; // 🤹🏾‍♀️
    public static final int emoji_ios_1f939_1f3fe_200d_2642_fe0f = 2131233238; // 🤹🏾‍♂️
    public static final int emoji_ios_1f939_1f3ff_200d_2640_fe0f = 2131233239; // 🤹🏿‍♀️
    public static final int emoji_ios_1f939_1f3ff_200d_2642_fe0f = 2131233240; // 🤹🏿‍♂️
    public static final int emoji_ios_1f939_200d_2640_fe0f = 2131233241; // 🤹‍♀️
    public static final int emoji_ios_1f939_200d_2642_fe0f = 2131233242; // 🤹‍♂️
    /**
     * 1f93a stands alone with no tone or gender forms, and nothing is listed for 1f93b.
     */
    public static final int emoji_ios_1f93a = 2131233243; // 🤺
    /**
     * 1f93c has only the two untoned gendered forms and no tone variants, so it takes just two
     * values, 2131233244 and 2131233245.
     */
    public static final int emoji_ios_1f93c_200d_2640_fe0f = 2131233244; // 🤼‍♀️
    public static final int emoji_ios_1f93c_200d_2642_fe0f = 2131233245; // 🤼‍♂️
    /**
     * The list ends with 1f93d's toned forms at 2131233253. Its untoned gendered forms are not
     * present, unlike the other gendered-only bases above.
     */
    public static final int emoji_ios_1f93d_1f3fb_200d_2640_fe0f = 2131233246; // 🤽🏻‍♀️
    public static final int emoji_ios_1f93d_1f3fb_200d_2642_fe0f = 2131233247; // 🤽🏻‍♂️
    public static final int emoji_ios_1f93d_1f3fc_200d_2640_fe0f = 2131233248; // 🤽🏼‍♀️
    public static final int emoji_ios_1f93d_1f3fc_200d_2642_fe0f = 2131233249; // 🤽🏼‍♂️
    public static final int emoji_ios_1f93d_1f3fd_200d_2640_fe0f = 2131233250; // 🤽🏽‍♀️
    public static final int emoji_ios_1f93d_1f3fd_200d_2642_fe0f = 2131233251; // 🤽🏽‍♂️
    public static final int emoji_ios_1f93d_1f3fe_200d_2640_fe0f = 2131233252; // 🤽🏾‍♀️
    public static final int emoji_ios_1f93d_1f3fe_200d_2642_fe0f = 2131233253; // 🤽🏾‍♂️
}
