package app.emoji;

// Drawable resource ids of the iOS-style emoji images, named by their code points.
public final class DrawableIds {

    // Smiley people and animals
    public final static int emoji_ios_1f60c = 2131232822; // relieved_face
    /**
     * Each value is a compile-time constant, so Java copies the number into every class that reads
     * it. A changed id reaches only the callers that are recompiled. The ids rise by exactly one
     * per field in the order listed: 1f60c is 2131232822, so 1f60d is 2131232823.
     */
    public final static int emoji_ios_1f60d = 2131232823; // smiling_face_with_heart-eyes
    public final static int emoji_ios_1f60e = 2131232824; // smiling_face_with_sunglasses
    public final static int emoji_ios_1f60f = 2131232825; // smirking_face
    public final static int emoji_ios_1f610 = 2131232826; // neutral_face
    public final static int emoji_ios_1f611 = 2131232827; // expressionless_face
    public final static int emoji_ios_1f612 = 2131232828; // unamused_face
    public final static int emoji_ios_1f613 = 2131232829; // downcast_face_with_sweat
    public final static int emoji_ios_1f614 = 2131232830; // pensive_face
    public final static int emoji_ios_1f615 = 2131232831; // confused_face
    public final static int emoji_ios_1f616 = 2131232832; // confounded_face
    public final static int emoji_ios_1f617 = 2131232833; // kissing_face
    public final static int emoji_ios_1f618 = 2131232834; // face_throwing_a_kiss
    public final static int emoji_ios_1f619 = 2131232835; // kissing_face_with_smiling_eyes
    public final static int emoji_ios_1f61a = 2131232836; // kissing_face_with_closed_eyes
    public final static int emoji_ios_1f61b = 2131232837; // face_with_stuck-out_tongue
    public final static int emoji_ios_1f61c = 2131232838; // face_with_stuck-out_tongue_and_winking_eye
    public final static int emoji_ios_1f61d = 2131232839; // face_with_stuck-out_tongue_and_tightly-closed_eyes
    public final static int emoji_ios_1f61e = 2131232840; // disappointed_face
    public final static int emoji_ios_1f61f = 2131232841; // worried_face
    public final static int emoji_ios_1f620 = 2131232842; // angry_face
    public final static int emoji_ios_1f621 = 2131232843; // pouting_face
    public final static int emoji_ios_1f622 = 2131232844; // crying_face
    public final static int emoji_ios_1f623 = 2131232845; // persevering_face
    public final static int emoji_ios_1f624 = 2131232846; // face_with_look_of_triumph
    public final static int emoji_ios_1f625 = 2131232847; // disappointed_but_relieved_face
    public final static int emoji_ios_1f626 = 2131232848; // frowning_face_with_open_mouth
    public final static int emoji_ios_1f627 = 2131232849; // anguished_face
    public final static int emoji_ios_1f628 = 2131232850; // fearful_face
    public final static int emoji_ios_1f629 = 2131232851; // weary_face
    public final static int emoji_ios_1f62a = 2131232852; // sleepy_face
    public final static int emoji_ios_1f62b = 2131232853; // tired_face
    public final static int emoji_ios_1f62c = 2131232854; // grimacing_face
    public final static int emoji_ios_1f62d = 2131232855; // loudly_crying_face
    public final static int emoji_ios_1f62e = 2131232856; // face_with_open_mouth
    public final static int emoji_ios_1f62f = 2131232857; // hushed_face
    public final static int emoji_ios_1f630 = 2131232858; // anxious_face_with_sweat
    public final static int emoji_ios_1f631 = 2131232859; // face_screaming_in_fear
    public final static int emoji_ios_1f632 = 2131232860; // astonished_face
    public final static int emoji_ios_1f633 = 2131232861; // flushed_face
    public final static int emoji_ios_1f634 = 2131232862; // sleeping_face
    public final static int emoji_ios_1f635 = 2131232863; // dizzy_face
    public final static int emoji_ios_1f636 = 2131232864; // face_without_mouth
    public final static int emoji_ios_1f637 = 2131232865; // face_with_medical_mask
    public final static int emoji_ios_1f638 = 2131232866; // grinning_cat_face_with_smiling_eyes
    public final static int emoji_ios_1f639 = 2131232867; // cat_face_with_tears_of_joy
    public final static int emoji_ios_1f63a = 2131232868; // smiling_cat_face_with_open_mouth
    public final static int emoji_ios_1f63b = 2131232869; // smiling_cat_face_with_heart-eyes
    public final static int emoji_ios_1f63c = 2131232870; // cat_face_with_wry_smile
    public final static int emoji_ios_1f63d = 2131232871; // kissing_cat_face_with_closed_eyes
    public final static int emoji_ios_1f63e = 2131232872; // pouting_cat_face
    public final static int emoji_ios_1f63f = 2131232873; // crying_cat_face
    public final static int emoji_ios_1f640 = 2131232874; // weary_cat_face
    public final static int emoji_ios_1f641 = 2131232875; // slightly_frowning_face
    public final static int emoji_ios_1f642 = 2131232876; // slightly_smiling_face
    public final static int emoji_ios_1f643 = 2131232877; // upside-down_face
    public final static int emoji_ios_1f644 = 2131232878; // face_with_rolling_eyes

    // Person gesture
    public final static int emoji_ios_1f645 = 2131232879; // person_gesturing_no
    /**
     * The suffixes 1f3fb to 1f3ff are the five skin tone modifiers, labelled tone1 to tone5 in the
     * comments. Each tone has its own field and its own id, and the toned form directly follows
     * its base.
     */
    public final static int emoji_ios_1f645_1f3fb = 2131232880; // person_gesturing_no_tone1
    /**
     * Underscores separate the code points of one sequence: the base, the skin tone, 200d (zero
     * width joiner), 2642 (male sign) and fe0f (emoji variation selector). Each code point is
     * written in lowercase hex with no zero padding, so 2642 is never 02642. A name built from
     * code points must match this form exactly.
     */
    public final static int emoji_ios_1f645_1f3fb_200d_2642_fe0f = 2131232881; // man_gesturing_no_tone1
    public final static int emoji_ios_1f645_1f3fc = 2131232882; // person_gesturing_no_tone2
    public final static int emoji_ios_1f645_1f3fc_200d_2642_fe0f = 2131232883; // man_gesturing_no_tone2
    public final static int emoji_ios_1f645_1f3fd = 2131232884; // person_gesturing_no_tone3
    public final static int emoji_ios_1f645_1f3fd_200d_2642_fe0f = 2131232885; // man_gesturing_no_tone3
    public final static int emoji_ios_1f645_1f3fe = 2131232886; // person_gesturing_no_tone4
    public final static int emoji_ios_1f645_1f3fe_200d_2642_fe0f = 2131232887; // man_gesturing_no_tone4
    public final static int emoji_ios_1f645_1f3ff = 2131232888; // person_gesturing_no_tone5
    public final static int emoji_ios_1f645_1f3ff_200d_2642_fe0f = 2131232889; // man_gesturing_no_tone5
    /**
     * The gendered form without a tone comes after all five toned forms because the names sort as
     * text, and "200d" sorts after "1f3ff". So 2131232890 sits eleven ids away from the base
     * 2131232879, not next to it.
     */
    public final static int emoji_ios_1f645_200d_2642_fe0f = 2131232890; // man_gesturing_no
    public final static int emoji_ios_1f646 = 2131232891; // person_gesturing_ok
    public final static int emoji_ios_1f646_1f3fb = 2131232892; // person_gesturing_ok_tone1
    public final static int emoji_ios_1f646_1f3fb_200d_2642_fe0f = 2131232893; // man_gesturing_ok_tone1
    public final static int emoji_ios_1f646_1f3fc = 2131232894; // person_gesturing_ok_tone2
    public final static int emoji_ios_1f646_1f3fc_200d_2642_fe0f = 2131232895; // man_gesturing_ok_tone2
    public final static int emoji_ios_1f646_1f3fd = 2131232896; // person_gesturing_ok_tone3
    public final static int emoji_ios_1f646_1f3fd_200d_2642_fe0f = 2131232897; // man_gesturing_ok_tone3
    public final static int emoji_ios_1f646_1f3fe = 2131232898; // person_gesturing_ok_tone4
    public final static int emoji_ios_1f646_1f3fe_200d_2642_fe0f = 2131232899; // man_gesturing_ok_tone4
    public final static int emoji_ios_1f646_1f3ff = 2131232900; // person_gesturing_ok_tone5
    public final static int emoji_ios_1f646_1f3ff_200d_2642_fe0f = 2131232901; // man_gesturing_ok_tone5
    public final static int emoji_ios_1f646_200d_2642_fe0f = 2131232902; // man_gesturing_ok
    public final static int emoji_ios_1f647 = 2131232903; // person_bowing
    public final static int emoji_ios_1f647_1f3fb = 2131232904; // person_bowing_tone1
    /**
     * The gendered forms of 1f647 use 2640 (female sign) rather than 2642. Each base in this class
     * has only one gendered variant, so a sequence for the other gender has no field here.
     */
    public final static int emoji_ios_1f647_1f3fb_200d_2640_fe0f = 2131232905; // woman_bowing_tone1
    public final static int emoji_ios_1f647_1f3fc = 2131232906; // person_bowing_tone2
    public final static int emoji_ios_1f647_1f3fc_200d_2640_fe0f = 2131232907; // woman_bowing_tone2
    public final static int emoji_ios_1f647_1f3fd = 2131232908; // person_bowing_tone3
    public final static int emoji_ios_1f647_1f3fd_200d_2640_fe0f = 2131232909; // woman_bowing_tone3
    public final static int emoji_ios_1f647_1f3fe = 2131232910; // person_bowing_tone4
    public final static int emoji_ios_1f647_1f3fe_200d_2640_fe0f = 2131232911; // woman_bowing_tone4
    public final static int emoji_ios_1f647_1f3ff = 2131232912; // person_bowing_tone5
    public final static int emoji_ios_1f647_1f3ff_200d_2640_fe0f = 2131232913; // woman_bowing_tone5
    public final static int emoji_ios_1f647_200d_2640_fe0f = 2131232914; // woman_bowing

    // Monkey face (animals)
    public final static int emoji_ios_1f648 = 2131232915; // see-no-evil_monkey
    /**
     * These three bases have neither tone nor gender forms, so each takes a single id.
     */
    public final static int emoji_ios_1f649 = 2131232916; // hear-no-evil_monkey
    public final static int emoji_ios_1f64a = 2131232917; // speak-no-evil_monkey

    // Hands and people
    public final static int emoji_ios_1f64b = 2131232918; // person_raising_hand
    public final static int emoji_ios_1f64b_1f3fb = 2131232919; // person_raising_hand_tone1
    public final static int emoji_ios_1f64b_1f3fb_200d_2642_fe0f = 2131232920; // man_raising_hand_tone1
    public final static int emoji_ios_1f64b_1f3fc = 2131232921; // person_raising_hand_tone2
    public final static int emoji_ios_1f64b_1f3fc_200d_2642_fe0f = 2131232922; // man_raising_hand_tone2
    public final static int emoji_ios_1f64b_1f3fd = 2131232923; // person_raising_hand_tone3
    public final static int emoji_ios_1f64b_1f3fd_200d_2642_fe0f = 2131232924; // man_raising_hand_tone3
    public final static int emoji_ios_1f64b_1f3fe = 2131232925; // person_raising_hand_tone4
    public final static int emoji_ios_1f64b_1f3fe_200d_2642_fe0f = 2131232926; // man_raising_hand_tone4
    public final static int emoji_ios_1f64b_1f3ff = 2131232927; // person_raising_hand_tone5
    public final static int emoji_ios_1f64b_1f3ff_200d_2642_fe0f = 2131232928; // man_raising_hand_tone5
    public final static int emoji_ios_1f64b_200d_2642_fe0f = 2131232929; // man_raising_hand

    /**
     * This base has skin tone forms but no gendered forms, which gives six fields with ids
     * 2131232930 through 2131232935.
     */
    public final static int emoji_ios_1f64c = 2131232930; // raising_hands
    public final static int emoji_ios_1f64c_1f3fb = 2131232931; // raising_hands_tone1
    public final static int emoji_ios_1f64c_1f3fc = 2131232932; // raising_hands_tone2
    public final static int emoji_ios_1f64c_1f3fd = 2131232933; // raising_hands_tone3
    public final static int emoji_ios_1f64c_1f3fe = 2131232934; // raising_hands_tone4
    public final static int emoji_ios_1f64c_1f3ff = 2131232935; // raising_hands_tone5

    /**
     * The pattern of base, toned forms, toned male forms and untoned male form repeats here,
     * giving twelve ids from 2131232936 to 2131232947.
     */
    public final static int emoji_ios_1f64d = 2131232936; // person_frowning
    public final static int emoji_ios_1f64d_1f3fb = 2131232937; // person_frowning_tone1
    public final static int emoji_ios_1f64d_1f3fb_200d_2642_fe0f = 2131232938; // man_frowning_tone1
    public final static int emoji_ios_1f64d_1f3fc = 2131232939; // person_frowning_tone2
    public final static int emoji_ios_1f64d_1f3fc_200d_2642_fe0f = 2131232940; // man_frowning_tone2
    public final static int emoji_ios_1f64d_1f3fd = 2131232941; // person_frowning_tone3
    public final static int emoji_ios_1f64d_1f3fd_200d_2642_fe0f = 2131232942; // man_frowning_tone3
    public final static int emoji_ios_1f64d_1f3fe = 2131232943; // person_frowning_tone4
    public final static int emoji_ios_1f64d_1f3fe_200d_2642_fe0f = 2131232944; // man_frowning_tone4
    public final static int emoji_ios_1f64d_1f3ff = 2131232945; // person_frowning_tone5
    public final static int emoji_ios_1f64d_1f3ff_200d_2642_fe0f = 2131232946; // man_frowning_tone5
    public final static int emoji_ios_1f64d_200d_2642_fe0f = 2131232947; // man_frowning

    public final static int emoji_ios_1f64e = 2131232948; // person_with_pouting_face
    public final static int emoji_ios_1f64e_1f3fb = 2131232949; // person_with_pouting_face_tone1
    public final static int emoji_ios_1f64e_1f3fb_200d_2642_fe0f = 2131232950; // man_pouting_tone1
    public final static int emoji_ios_1f64e_1f3fc = 2131232951; // person_with_pouting_face_tone2
    public final static int emoji_ios_1f64e_1f3fc_200d_2642_fe0f = 2131232952; // man_pouting_tone2
    public final static int emoji_ios_1f64e_1f3fd = 2131232953; // person_with_pouting_face_tone3
    public final static int emoji_ios_1f64e_1f3fd_200d_2642_fe0f = 2131232954; // man_pouting_tone3
    public final static int emoji_ios_1f64e_1f3fe = 2131232955; // person_with_pouting_face_tone4
    public final static int emoji_ios_1f64e_1f3fe_200d_2642_fe0f = 2131232956; // man_pouting_tone4
    public final static int emoji_ios_1f64e_1f3ff = 2131232957; // person_with_pouting_face_tone5
    public final static int emoji_ios_1f64e_1f3ff_200d_2642_fe0f = 2131232958; // man_pouting_tone5
    public final static int emoji_ios_1f64e_200d_2642_fe0f = 2131232959; // man_pouting

    /**
     * This base ends the id run for the 1f64x code points. The next field, 1f680, continues with
     * id 2131232966.
     */
    public final static int emoji_ios_1f64f = 2131232960; // person_with_folded_hands
    public final static int emoji_ios_1f64f_1f3fb = 2131232961; // person_with_folded_hands_tone1
    public final static int emoji_ios_1f64f_1f3fc = 2131232962; // person_with_folded_hands_tone2
    public final static int emoji_ios_1f64f_1f3fd = 2131232963; // person_with_folded_hands_tone3
    public final static int emoji_ios_1f64f_1f3fe = 2131232964; // person_with_folded_hands_tone4
    public final static int emoji_ios_1f64f_1f3ff = 2131232965; // person_with_folded_hands_tone5

    // Transport and Map
    public final static int emoji_ios_1f680 = 2131232966; // rocket
    /**
     * The ids follow the field order, not the code points. The code points jump from 1f64f to
     * 1f680 here, yet the ids go straight from 2131232965 to 2131232966. An id therefore cannot be
     * found by adding a code point offset to another id.
     */
    public final static int emoji_ios_1f681 = 2131232967; // helicopter
    public final static int emoji_ios_1f682 = 2131232968; // steam_locomotive
    public final static int emoji_ios_1f683 = 2131232969; // railway_car
    public final static int emoji_ios_1f684 = 2131232970; // high-speed_train
    public final static int emoji_ios_1f685 = 2131232971; // high-speed_train_with_bullet_nose
    public final static int emoji_ios_1f686 = 2131232972; // train
    public final static int emoji_ios_1f687 = 2131232973; // metro
    public final static int emoji_ios_1f688 = 2131232974; // light_rail
    public final static int emoji_ios_1f689 = 2131232975; // station
    public final static int emoji_ios_1f68a = 2131232976; // tram
    public final static int emoji_ios_1f68b = 2131232977; // tram_car
    public final static int emoji_ios_1f68c = 2131232978; // bus
    public final static int emoji_ios_1f68d = 2131232979; // oncoming_bus
    public final static int emoji_ios_1f68e = 2131232980; // trolleybus
    public final static int emoji_ios_1f68f = 2131232981; // bus_stop
    public final static int emoji_ios_1f690 = 2131232982; // minibus
    public final static int emoji_ios_1f691 = 2131232983; // ambulance
    public final static int emoji_ios_1f692 = 2131232984; // fire_engine
    public final static int emoji_ios_1f693 = 2131232985; // police_car
    public final static int emoji_ios_1f694 = 2131232986; // oncoming_police_car
    public final static int emoji_ios_1f695 = 2131232987; // taxi
    public final static int emoji_ios_1f696 = 2131232988; // oncoming_taxi
    public final static int emoji_ios_1f697 = 2131232989; // automobile
    public final static int emoji_ios_1f698 = 2131232990; // oncoming_automobile
    public final static int emoji_ios_1f699 = 2131232991; // recreational_vehicle
    public final static int emoji_ios_1f69a = 2131232992; // delivery_truck
    public final static int emoji_ios_1f69b = 2131232993; // articulated_lorry
    public final static int emoji_ios_1f69c = 2131232994; // tractor
    public final static int emoji_ios_1f69d = 2131232995; // monorail
    public final static int emoji_ios_1f69e = 2131232996; // mountain_railway
    public final static int emoji_ios_1f69f = 2131232997; // suspension_railway
    public final static int emoji_ios_1f6a0 = 2131232998; // mountain_cableway
    public final static int emoji_ios_1f6a1 = 2131232999; // aerial_tramway
    public final static int emoji_ios_1f6a2 = 2131233000; // ship
    /**
     * Here the person forms are interleaved with woman forms that use 2640, in the same order as
     * the 2642 groups above: each tone, then its gendered form, then the untoned gendered form
     * last.
     */
    public final static int emoji_ios_1f6a3 = 2131233001; // person_rowing_boat
    public final static int emoji_ios_1f6a3_1f3fb = 2131233002; // person_rowing_boat_tone1
    public final static int emoji_ios_1f6a3_1f3fb_200d_2640_fe0f = 2131233003; // woman_rowing_boat_tone1
    public final static int emoji_ios_1f6a3_1f3fc = 2131233004; // person_rowing_boat_tone2
    public final static int emoji_ios_1f6a3_1f3fc_200d_2640_fe0f = 2131233005; // woman_rowing_boat_tone2
    public final static int emoji_ios_1f6a3_1f3fd = 2131233006; // person_rowing_boat_tone3
    public final static int emoji_ios_1f6a3_1f3fd_200d_2640_fe0f = 2131233007; // woman_rowing_boat_tone3
    public final static int emoji_ios_1f6a3_1f3fe = 2131233008; // person_rowing_boat_tone4
    public final static int emoji_ios_1f6a3_1f3fe_200d_2640_fe0f = 2131233009; // woman_rowing_boat_tone4
    public final static int emoji_ios_1f6a3_1f3ff = 2131233010; // person_rowing_boat_tone5
    public final static int emoji_ios_1f6a3_1f3ff_200d_2640_fe0f = 2131233011; // woman_rowing_boat_tone5
    public final static int emoji_ios_1f6a3_200d_2640_fe0f = 2131233012; // woman_rowing_boat
    public final static int emoji_ios_1f6a4 = 2131233013; // speedboat
    public final static int emoji_ios_1f6a5 = 2131233014; // horizontal_traffic_light
    public final static int emoji_ios_1f6a6 = 2131233015; // vertical_traffic_light
    public final static int emoji_ios_1f6a7 = 2131233016; // construction_sign
    public final static int emoji_ios_1f6a8 = 2131233017; // police_cars_revolving_light
    public final static int emoji_ios_1f6a9 = 2131233018; // triangular_flag_on_post
    public final static int emoji_ios_1f6aa = 2131233019; // door
    public final static int emoji_ios_1f6ab = 2131233020; // no_entry_sign
    public final static int emoji_ios_1f6ac = 2131233021; // smoking_symbol
    public final static int emoji_ios_1f6ad = 2131233022; // no_smoking_symbol
    public final static int emoji_ios_1f6ae = 2131233023; // put_litter_in_its_place_symbol
    public final static int emoji_ios_1f6af = 2131233024; // do_not_litter_symbol
    public final static int emoji_ios_1f6b0 = 2131233025; // potable_water
    public final static int emoji_ios_1f6b1 = 2131233026; // non-potable_water
    public final static int emoji_ios_1f6b2 = 2131233027; // bicycle
    public final static int emoji_ios_1f6b3 = 2131233028; // no_bicycles
    public final static int emoji_ios_1f6b4 = 2131233029; // person_biking
    public final static int emoji_ios_1f6b4_1f3fb = 2131233030; // person_biking_tone1
    public final static int emoji_ios_1f6b4_1f3fb_200d_2640_fe0f = 2131233031; // woman_biking_tone1
    public final static int emoji_ios_1f6b4_1f3fc = 2131233032; // person_biking_tone2
    public final static int emoji_ios_1f6b4_1f3fc_200d_2640_fe0f = 2131233033; // woman_biking_tone2
    public final static int emoji_ios_1f6b4_1f3fd = 2131233034; // person_biking_tone3
    public final static int emoji_ios_1f6b4_1f3fd_200d_2640_fe0f = 2131233035; // woman_biking_tone3
    public final static int emoji_ios_1f6b4_1f3fe = 2131233036; // person_biking_tone4
    public final static int emoji_ios_1f6b4_1f3fe_200d_2640_fe0f = 2131233037; // woman_biking_tone4
    public final static int emoji_ios_1f6b4_1f3ff = 2131233038; // person_biking_tone5
    public final static int emoji_ios_1f6b4_1f3ff_200d_2640_fe0f = 2131233039; // woman_biking_tone5
    public final static int emoji_ios_1f6b4_200d_2640_fe0f = 2131233040; // woman_biking
    /**
     * Mountain biking repeats the biking layout: twelve ids from 2131233041 to 2131233052.
     */
    public final static int emoji_ios_1f6b5 = 2131233041; // person_mountain_biking
    public final static int emoji_ios_1f6b5_1f3fb = 2131233042; // person_mountain_biking_tone1
    public final static int emoji_ios_1f6b5_1f3fb_200d_2640_fe0f = 2131233043; // woman_mountain_biking_tone1
    public final static int emoji_ios_1f6b5_1f3fc = 2131233044; // person_mountain_biking_tone2
    public final static int emoji_ios_1f6b5_1f3fc_200d_2640_fe0f = 2131233045; // woman_mountain_biking_tone2
    public final static int emoji_ios_1f6b5_1f3fd = 2131233046; // person_mountain_biking_tone3
    public final static int emoji_ios_1f6b5_1f3fd_200d_2640_fe0f = 2131233047; // woman_mountain_biking_tone3
    public final static int emoji_ios_1f6b5_1f3fe = 2131233048; // person_mountain_biking_tone4
    public final static int emoji_ios_1f6b5_1f3fe_200d_2640_fe0f = 2131233049; // woman_mountain_biking_tone4
    public final static int emoji_ios_1f6b5_1f3ff = 2131233050; // person_mountain_biking_tone5
    public final static int emoji_ios_1f6b5_1f3ff_200d_2640_fe0f = 2131233051; // woman_mountain_biking_tone5
    public final static int emoji_ios_1f6b5_200d_2640_fe0f = 2131233052; // woman_mountain_biking
    /**
     * The woman forms of walking follow the same order as biking, with the untoned 2640 form last
     * at 2131233064.
     */
    public final static int emoji_ios_1f6b6 = 2131233053; // person_walking
    public final static int emoji_ios_1f6b6_1f3fb = 2131233054; // person_walking_tone1
    public final static int emoji_ios_1f6b6_1f3fb_200d_2640_fe0f = 2131233055; // woman_walking_tone1
    public final static int emoji_ios_1f6b6_1f3fc = 2131233056; // person_walking_tone2
    public final static int emoji_ios_1f6b6_1f3fc_200d_2640_fe0f = 2131233057; // woman_walking_tone2
    public final static int emoji_ios_1f6b6_1f3fd = 2131233058; // person_walking_tone3
    public final static int emoji_ios_1f6b6_1f3fd_200d_2640_fe0f = 2131233059; // woman_walking_tone3
    public final static int emoji_ios_1f6b6_1f3fe = 2131233060; // person_walking_tone4
    public final static int emoji_ios_1f6b6_1f3fe_200d_2640_fe0f = 2131233061; // woman_walking_tone4
    public final static int emoji_ios_1f6b6_1f3ff = 2131233062; // person_walking_tone5
    public final static int emoji_ios_1f6b6_1f3ff_200d_2640_fe0f = 2131233063; // woman_walking_tone5
    public final static int emoji_ios_1f6b6_200d_2640_fe0f = 2131233064; // woman_walking
    public final static int emoji_ios_1f6b7 = 2131233065; // no_pedestrians
    public final static int emoji_ios_1f6b8 = 2131233066; // children_crossing
    public final static int emoji_ios_1f6b9 = 2131233067; // mens_room
    public final static int emoji_ios_1f6ba = 2131233068; // womens_room
    public final static int emoji_ios_1f6bb = 2131233069; // restroom
    public final static int emoji_ios_1f6bc = 2131233070; // baby_symbol
    public final static int emoji_ios_1f6bd = 2131233071; // toilet
    public final static int emoji_ios_1f6be = 2131233072; // water_closet
    public final static int emoji_ios_1f6bf = 2131233073; // shower
    /**
     * This base has five tone forms and no gendered forms, so the next base, 1f6c1, follows
     * directly after the tone5 form.
     */
    public final static int emoji_ios_1f6c0 = 2131233074; // person_taking_bath
    public final static int emoji_ios_1f6c0_1f3fb = 2131233075; // person_taking_bath_tone1
    public final static int emoji_ios_1f6c0_1f3fc = 2131233076; // person_taking_bath_tone2
    public final static int emoji_ios_1f6c0_1f3fd = 2131233077; // person_taking_bath_tone3
    public final static int emoji_ios_1f6c0_1f3fe = 2131233078; // person_taking_bath_tone4
    public final static int emoji_ios_1f6c0_1f3ff = 2131233079; // person_taking_bath_tone5
    public final static int emoji_ios_1f6c1 = 2131233080; // bathtub
    public final static int emoji_ios_1f6c2 = 2131233081; // passport_control
    public final static int emoji_ios_1f6c3 = 2131233082; // customs
    public final static int emoji_ios_1f6c4 = 2131233083; // baggage_claim
    public final static int emoji_ios_1f6c5 = 2131233084; // left_luggage
    /**
     * Code points 1f6c6 to 1f6ca have no fields, yet the ids stay consecutive: 1f6c5 is 2131233084
     * and 1f6cb is 2131233085. A code point without a field has no image in this class.
     */
    public final static int emoji_ios_1f6cb = 2131233085; // couch_and_lamp
    public final static int emoji_ios_1f6cc = 2131233086; // sleeping_accommodation
    public final static int emoji_ios_1f6cd = 2131233087; // shopping_bags
    public final static int emoji_ios_1f6ce = 2131233088; // bellhop_bell
    public final static int emoji_ios_1f6cf = 2131233089; // bed
    public final static int emoji_ios_1f6d0 = 2131233090; // place_of_worship
    public final static int emoji_ios_1f6d1 = 2131233091; // octagonal_sign
    public final static int emoji_ios_1f6d2 = 2131233092; // shopping_trolley
    /**
     * The code points jump from 1f6d2 to 1f6e0 while the ids only step from 2131233092 to
     * 2131233093.
     */
    public final static int emoji_ios_1f6e0 = 2131233093; // hammer_and_wrench
    public final static int emoji_ios_1f6e1 = 2131233094; // shield
    public final static int emoji_ios_1f6e2 = 2131233095; // oil_drum
    public final static int emoji_ios_1f6e3 = 2131233096; // motorway
    public final static int emoji_ios_1f6e4 = 2131233097; // railway_track
    public final static int emoji_ios_1f6e5 = 2131233098; // motor_boat
    /**
     * 1f6e6 to 1f6e8 and 1f6ea are skipped, so 1f6e5 and 1f6e9 hold neighbouring ids, 2131233098
     * and 2131233099.
     */
    public final static int emoji_ios_1f6e9 = 2131233099; // small_airplane
    public final static int emoji_ios_1f6eb = 2131233100; // airplane_departure
    public final static int emoji_ios_1f6ec = 2131233101; // airplane_arrival
    /**
     * 1f6ed to 1f6ef are skipped as well, and the ids still step by one.
     */
    public final static int emoji_ios_1f6f0 = 2131233102; // satellite
    public final static int emoji_ios_1f6f3 = 2131233103; // passenger_ship
    public final static int emoji_ios_1f6f4 = 2131233104; // scooter
    public final static int emoji_ios_1f6f5 = 2131233105; // motor_scooter
    public final static int emoji_ios_1f6f6 = 2131233106; // canoe

    // Faces
    public final static int emoji_ios_1f910 = 2131233107; // zipper-mouth_face
    /**
     * This group starts at 1f910, far above the 1f6f6 just before it, while its id continues from
     * 2131233106 to 2131233107.
     */
    public final static int emoji_ios_1f911 = 2131233108; // money-mouth_face
    public final static int emoji_ios_1f912 = 2131233109; // face_with_thermometer
    public final static int emoji_ios_1f913 = 2131233110; // nerd_face
    public final static int emoji_ios_1f914 = 2131233111; // thinking_face
    public final static int emoji_ios_1f915 = 2131233112; // face_with_head-bandage
    public final static int emoji_ios_1f916 = 2131233113; // robot_face
    public final static int emoji_ios_1f917 = 2131233114; // hugging_face

    // Hand sign 
    public final static int emoji_ios_1f918 = 2131233115; // sign_of_the_horns
    /**
     * Tone forms of hand signs carry only the modifier, with no joiner or gender sign after it.
     */
    public final static int emoji_ios_1f918_1f3fb = 2131233116; // sign_of_the_horns_tone1
    public final static int emoji_ios_1f918_1f3fc = 2131233117; // sign_of_the_horns_tone2
    public final static int emoji_ios_1f918_1f3fd = 2131233118; // sign_of_the_horns_tone3
    public final static int emoji_ios_1f918_1f3fe = 2131233119; // sign_of_the_horns_tone4
    public final static int emoji_ios_1f918_1f3ff = 2131233120; // sign_of_the_horns_tone5
    public final static int emoji_ios_1f919 = 2131233121; // call_me_hand
    public final static int emoji_ios_1f919_1f3fb = 2131233122; // call_me_hand_tone1
    public final static int emoji_ios_1f919_1f3fc = 2131233123; // call_me_hand_tone2
    public final static int emoji_ios_1f919_1f3fd = 2131233124; // call_me_hand_tone3
    public final static int emoji_ios_1f919_1f3fe = 2131233125; // call_me_hand_tone4
}
