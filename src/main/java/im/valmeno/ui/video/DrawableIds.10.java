package im.valmeno.ui.video;

/**
 * Holds only public static final int fields set from literals, so each is a compile-time constant.
 * The Java compiler copies the value into every class that reads it. Callers compiled against an
 * older value keep that old number until they are recompiled themselves. Reading a field also
 * never triggers initialization of this class. The class declares no constructor, so Java supplies
 * a public no-argument one. Any instance carries no state, and all access goes through the static
 * fields.
 */
public final class DrawableIds{
        /**
         * This first block runs in ascending order of both name and value, from 2131234173 up to
         * 2131234953. The values are not dense: icon_input_phone_number_select is 2131234177 and
         * the next field is 2131234179. Do not derive one constant from another by adding an
         * offset unless the pair is shown below to be adjacent.
         */
        public static final int icon_in_rich=2131234173;
        public static final int icon_info=2131234174;
        public static final int icon_input_phone=2131234175;
        public static final int icon_input_phone_number=2131234176;
        public static final int icon_input_phone_number_select=2131234177;
        public static final int icon_invite_channel_private=2131234179;
        public static final int icon_invite_channel_public=2131234180;
        /**
         * An example of a gap: icon_invite_channel_public is 2131234180 but icon_invite_phone is
         * 2131234182. No field here holds 2131234181, so a computed id landing there matches none
         * of these names.
         */
        public static final int icon_invite_phone=2131234182;
        public static final int icon_invite_success=2131234183;
        public static final int icon_last_page=2131234190;
        public static final int icon_lightapp_home=2131234191;
        public static final int icon_lightapp_home_pressed=2131234192;
        public static final int icon_loading=2131234195;
        public static final int icon_mem_search=2131234231;
        public static final int icon_member=2131234232;
        public static final int icon_menu_main_popup_add_friend=2131234234;
        public static final int icon_menu_main_popup_create_group=2131234235;
        public static final int icon_menu_main_popup_invite_new=2131234236;
        public static final int icon_menu_main_popup_qt_call=2131234237;
        public static final int icon_menu_main_popup_scan=2131234238;
        public static final int icon_menu_main_popup_task=2131234239;
        public static final int icon_menu_main_popup_tel_conference=2131234240;
        public static final int icon_menu_main_popup_video_conference=2131234241;
        public static final int icon_minus=2131234255;
        public static final int icon_more=2131234256;
        public static final int icon_new=2131234263;
        public static final int icon_new_error=2131234264;
        public static final int icon_next_page=2131234265;
        public static final int icon_no_data=2131234267;
        public static final int icon_notice=2131234270;
        public static final int icon_nudge_avatar=2131234273;
        public static final int icon_nudge_call_empty=2131234274;
        public static final int icon_nudge_contacts=2131234276;
        public static final int icon_nudge_contacts_select=2131234277;
        public static final int icon_pc_online=2131234278;
        public static final int icon_personal=2131234281;
        public static final int icon_phone=2131234282;
        public static final int icon_phone_contact=2131234284;
        public static final int icon_phone_contacts=2131234285;
        public static final int icon_phone_contacts_select=2131234286;
        public static final int icon_phone_normal=2131234288;
        public static final int icon_phone_online=2131234291;
        public static final int icon_plus_mass_message=2131234297;
        public static final int icon_projection_ready=2131234303;
        public static final int icon_projection_sharing=2131234304;
        public static final int icon_qbee_application=2131234305;
        public static final int icon_qbee_personal=2131234306;
        public static final int icon_qr_code_light=2131234310;
        public static final int icon_qrcodefail=2131234313;
        public static final int icon_qt_contact=2131234318;
        public static final int icon_question_mark=2131234320;
        public static final int icon_record_delete=2131234335;
        public static final int icon_record_download=2131234336;
        public static final int icon_record_pause=2131234337;
        public static final int icon_record_start=2131234338;
        public static final int icon_red_line=2131234341;
        public static final int icon_red_point=2131234342;
        public static final int icon_release_trend=2131234346;
        public static final int icon_retracting=2131234347;
        public static final int icon_rich_item_link_old=2131234350;
        public static final int icon_robot_round=2131234352;
        public static final int icon_scan=2131234354;
        public static final int icon_scan_pressed=2131234356;
        public static final int icon_search_article=2131234359;
        public static final int icon_search_channel=2131234360;
        public static final int icon_search_contacts=2131234361;
        public static final int icon_search_delete=2131234362;
        public static final int icon_search_delete_all=2131234363;
        public static final int icon_search_file=2131234365;
        /**
         * The normal and pressed pairs are not one apart here. icon_search_history_close is
         * 2131234366 and icon_search_history_close_pressed is 2131234369. Look up each state by
         * name rather than adding 1.
         */
        public static final int icon_search_history_close=2131234366;
        public static final int icon_search_history_close_all=2131234367;
        public static final int icon_search_history_close_all_pressed=2131234368;
        public static final int icon_search_history_close_pressed=2131234369;
        public static final int icon_search_history_time=2131234370;
        public static final int icon_search_intent=2131234372;
        public static final int icon_search_lightapp=2131234373;
        public static final int icon_search_message_log=2131234374;
        public static final int icon_search_no_results=2131234375;
        public static final int icon_search_org=2131234376;
        public static final int icon_search_subscription=2131234377;
        public static final int icon_selected=2131234378;
        public static final int icon_selected_more=2131234380;
        public static final int icon_selected_single=2131234381;
        public static final int icon_selected_switch_dots=2131234382;
        public static final int icon_send_success=2131234390;
        public static final int icon_sendimages=2131234391;
        public static final int icon_sendimages_active=2131234392;
        public static final int icon_setting=2131234395;
        public static final int icon_shadow=2131234396;
        public static final int icon_shangla=2131234397;
        public static final int icon_share=2131234398;
        public static final int icon_share_png=2131234400;
        public static final int icon_share_pressed=2131234401;
        public static final int icon_share_pressed_1=2131234402;
        public static final int icon_share_select=2131234403;
        public static final int icon_small_tools_message_normal=2131234417;
        public static final int icon_small_tools_message_pressed=2131234418;
        public static final int icon_smile=2131234419;
        public static final int icon_smile_active=2131234420;
        public static final int icon_sound_mute=2131234422;
        public static final int icon_switch_dots=2131234435;
        public static final int icon_tab_dot=2131234436;
        public static final int icon_tab_msg=2131234437;
        public static final int icon_tab_msg_active=2131234438;
        public static final int icon_tab_settings_bg=2131234439;
        public static final int icon_tag_filed=2131234454;
        public static final int icon_tag_find=2131234455;
        public static final int icon_tag_private=2131234456;
        public static final int icon_tag_public=2131234457;
        public static final int icon_tag_visitor=2131234458;
        public static final int icon_task_enclosure_normal=2131234459;
        public static final int icon_task_file_delete=2131234460;
        public static final int icon_task_reply_shape=2131234462;
        public static final int icon_task_reply_shape_new=2131234463;
        public static final int icon_team_down=2131234465;
        public static final int icon_team_info=2131234466;
        public static final int icon_team_up=2131234467;
        public static final int icon_title_back_normal=2131234475;
        public static final int icon_title_back_pressed=2131234476;
        public static final int icon_title_expand=2131234477;
        public static final int icon_tongxunlu=2131234478;
        public static final int icon_trend_normal=2131234479;
        public static final int icon_trend_selected=2131234480;
        public static final int icon_triangle=2131234481;
        public static final int icon_unchecked_single=2131234483;
        public static final int icon_unselected=2131234487;
        public static final int icon_up_file_cloud=2131234489;
        public static final int icon_verification_code_input_field=2131234492;
        public static final int icon_version_dialog_check=2131234493;
        public static final int icon_video_back=2131234497;
        public static final int icon_video_download=2131234502;
        public static final int icon_video_send=2131234506;
        public static final int icon_warning=2131234510;
        public static final int icon_xiala=2131234512;
        public static final int img_chat_img_load_faile=2131234516;
        public static final int img_chat_img_loading=2131234517;
        public static final int img_default=2131234518;
        public static final int img_default_big=2131234519;
        public static final int img_paste_emoji_add=2131234532;
        public static final int img_pic_deleted=2131234533;
        public static final int inputbox_active_login=2131234535;
        public static final int inputbox_code=2131234536;
        public static final int inputbox_gray_2=2131234537;
        public static final int item_kv_bg=2131234540;
        public static final int item_rich_link_icon=2131234541;
        public static final int kv_item_bg=2131234544;
        public static final int line_item_chat_new_msg=2131234546;
        public static final int line_main_popup_item_divide=2131234547;
        public static final int line_stroke=2131234550;
        public static final int line_vertical=2131234551;
        public static final int link=2131234558;
        public static final int list_dialog_bottom_back=2131234559;
        public static final int list_dialog_bottom_back_pressed=2131234560;
        public static final int list_dialog_item_style=2131234561;
        public static final int list_dialog_item_style_bottom=2131234562;
        public static final int list_dialog_top=2131234563;
        public static final int list_dialog_top_pressed=2131234564;
        public static final int list_timer_selector=2131234565;
        public static final int listview_item_background_bg=2131234566;
        public static final int listview_item_bg=2131234567;
        public static final int load_bg=2131234568;
        public static final int load_big=2131234569;
        public static final int load_small_black=2131234570;
        public static final int load_small_red=2131234571;
        /**
         * The twelve loading frames are consecutive, 2131234572 through 2131234583. So loading_01
         * + 11 equals loading_12, and frame n can be computed as loading_01 + (n - 1) for n from 1
         * to 12. That only holds while every frame keeps its current value. Any renumbering has to
         * keep the run unbroken or switch callers to the named fields.
         */
        public static final int loading_01=2131234572;
        public static final int loading_02=2131234573;
        public static final int loading_03=2131234574;
        public static final int loading_04=2131234575;
        public static final int loading_05=2131234576;
        public static final int loading_06=2131234577;
        public static final int loading_07=2131234578;
        public static final int loading_08=2131234579;
        public static final int loading_09=2131234580;
        public static final int loading_10=2131234581;
        public static final int loading_11=2131234582;
        public static final int loading_12=2131234583;
        /**
         * loading_animate is 2131234584, one past loading_12. An index loop that runs to n = 13
         * from loading_01 yields this field rather than a thirteenth frame.
         */
        public static final int loading_animate=2131234584;
        public static final int loading_bg=2131234585;
        public static final int loading_progress=2131234586;
        public static final int login_icon_back=2131234587;
        public static final int media_thumb=2131234589;
        public static final int mtrl_snackbar_background=2131234593;
        public static final int mtrl_tabs_default_indicator=2131234594;
        public static final int navigation_empty_icon=2131234595;
        public static final int noteam=2131234603;
        public static final int notification_action_background=2131234604;
        public static final int notification_bg=2131234605;
        public static final int notification_bg_low=2131234606;
        public static final int notification_bg_low_normal=2131234607;
        public static final int notification_bg_low_pressed=2131234608;
        public static final int notification_bg_normal=2131234609;
        public static final int notification_bg_normal_pressed=2131234610;
        public static final int notification_icon=2131234611;
        public static final int notification_icon_background=2131234612;
        public static final int notification_template_icon_bg=2131234613;
        public static final int notification_template_icon_low_bg=2131234614;
        public static final int notification_tile_bg=2131234615;
        public static final int notify_panel_notification_icon_bg=2131234616;
        public static final int photo_small_mask=2131234623;
        public static final int play_pause=2131234628;
        public static final int play_seekbar_icon=2131234629;
        public static final int play_seekbar_progress=2131234630;
        public static final int play_start=2131234631;
        public static final int player_system_ui_progressbar=2131234632;
        public static final int pop_back=2131234633;
        public static final int pop_bg_main=2131234634;
        public static final int pop_shape_main=2131234636;
        public static final int popover_triangle=2131234637;
        public static final int progress=2131234643;
        public static final int progress_bg=2131234644;
        public static final int progress_big=2131234645;
        public static final int progress_loading=2131234646;
        public static final int progress_small_red=2131234648;
        public static final int progress_syn=2131234649;
        public static final int progressbar=2131234650;
        public static final int progressloading=2131234651;
        public static final int qt_icon_loading=2131234654;
        public static final int qt_loading_animate=2131234655;
        public static final int qtui_dialog_bg=2131234656;
        public static final int qtui_dialog_bg_bottom=2131234657;
        public static final int qtui_dialog_bg_bottom_left=2131234658;
        /**
         * In these radius_10 pairs the pressed value is exactly one above the normal value:
         * 2131234659 and 2131234660, 2131234661 and 2131234662, 2131234664 and 2131234665. The
         * same holds for the qtui_list_dialog radius_10 pairs further down. As shown for the
         * search-history icons, this is not true across the whole class.
         */
        public static final int qtui_dialog_bg_bottom_left_radius_10=2131234659;
        public static final int qtui_dialog_bg_bottom_left_radius_10_pressed=2131234660;
        public static final int qtui_dialog_bg_bottom_radius_10=2131234661;
        public static final int qtui_dialog_bg_bottom_radius_10_pressed=2131234662;
        public static final int qtui_dialog_bg_bottom_right=2131234663;
        public static final int qtui_dialog_bg_bottom_right_radius_10=2131234664;
        public static final int qtui_dialog_bg_bottom_right_radius_10_pressed=2131234665;
        /**
         * qtui_dialog_bg_default (2131234666) directly follows the right-hand pressed variant
         * (2131234665). Adjacent values here do not imply the fields are related.
         */
        public static final int qtui_dialog_bg_default=2131234666;
        public static final int qtui_dialog_bg_item=2131234667;
        public static final int qtui_dialog_bottom_bg=2131234668;
        public static final int qtui_dialog_btn_app_color=2131234669;
        public static final int qtui_dialog_btn_gray=2131234670;
        public static final int qtui_dialog_btn_white=2131234671;
        public static final int qtui_dialog_downloadfile_back=2131234672;
        public static final int qtui_dialog_list_bg=2131234673;
        public static final int qtui_dialog_list_item_bg=2131234674;
        public static final int qtui_dialog_list_item_first_bg=2131234675;
        public static final int qtui_dialog_list_item_first_nor=2131234676;
        public static final int qtui_dialog_list_item_first_press=2131234677;
        public static final int qtui_dialog_list_item_last_bg=2131234678;
        public static final int qtui_dialog_list_item_last_nor=2131234679;
        public static final int qtui_dialog_list_item_last_press=2131234680;
        public static final int qtui_list_dialog_bg_0=2131234681;
        public static final int qtui_list_dialog_bg_bottom=2131234682;
        public static final int qtui_list_dialog_bg_bottom_radius_10=2131234683;
        public static final int qtui_list_dialog_bg_bottom_radius_10_pressed=2131234684;
        public static final int qtui_list_dialog_bg_item=2131234685;
        public static final int qtui_list_dialog_bg_new=2131234686;
        public static final int qtui_list_dialog_bg_radius_10=2131234687;
        public static final int qtui_list_dialog_bg_radius_10_pressed=2131234688;
        public static final int qtui_list_dialog_bg_top=2131234689;
        public static final int qtui_list_dialog_bg_top_radius_10=2131234690;
        public static final int qtui_list_dialog_bg_top_radius_10_pressed=2131234691;
        public static final int radio_rect_bkg=2131234694;
        public static final int radio_rect_checked=2131234695;
        public static final int radio_rect_unchecked=2131234696;
        public static final int re_recording_icon=2131234697;
        public static final int record_delete=2131234698;
        public static final int record_delete_press=2131234699;
        public static final int record_download=2131234700;
        public static final int record_download_press=2131234701;
        public static final int record_mask_buttom=2131234702;
        public static final int record_mask_top=2131234703;
        public static final int record_notice_bg=2131234704;
        public static final int record_pause=2131234705;
        public static final int record_pause_press=2131234706;
        public static final int record_ring_pasue=2131234707;
        public static final int record_ring_start=2131234708;
        public static final int record_round_bg=2131234709;
        public static final int record_start=2131234710;
        public static final int record_start_press=2131234711;
        public static final int recyclerview_horizontal_divider=2131234713;
        public static final int red_btn_nor=2131234714;
        public static final int red_btn_press=2131234715;
        public static final int red_line=2131234716;
        public static final int red_point=2131234717;
        public static final int res_resend=2131234719;
        public static final int round_rect_pressed=2131234720;
        public static final int round_rect_unpressed=2131234721;
        public static final int sbtn_border=2131234722;
        public static final int sbtn_bottom=2131234723;
        public static final int sbtn_frame=2131234724;
        public static final int sbtn_mask=2131234725;
        public static final int sbtn_pressed=2131234726;
        public static final int sbtn_unpressed=2131234727;
        public static final int see=2131234728;
        public static final int see_off=2131234729;
        public static final int selector_choose_single=2131234731;
        public static final int selector_delete_last_part=2131234732;
        public static final int selector_pickerview_btn=2131234733;
        public static final int selector_record_back=2131234734;
        public static final int selector_record_confirm=2131234735;
        public static final int selector_switch_camera=2131234736;
        public static final int selector_torch_close=2131234737;
        public static final int selector_torch_open=2131234738;
        public static final int selector_white=2131234739;
        public static final int send_icon=2131234740;
        public static final int serviceno_default=2131234741;
        public static final int serviceno_richmsg_default_img=2131234742;
        public static final int serviceno_richmsg_link1_bg=2131234743;
        public static final int shadow_bottom=2131234744;
        public static final int shadow_left=2131234745;
        public static final int shadow_right=2131234746;
        public static final int shape_seekbar_themb=2131234748;
        public static final int shape_thumb_play=2131234749;
        public static final int share_icon_qq=2131234750;
        public static final int share_icon_weixin=2131234751;
        public static final int share_icon_weixin_quan=2131234752;
        public static final int small_camera=2131234754;
        public static final int soogif_logo=2131234755;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor=2131234780;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel=2131234781;
        public static final int status_bar_icon=2131234783;
        public static final int switch_camera=2131234784;
        public static final int switch_on=2131234785;
        public static final int system_ui_brightness=2131234786;
        public static final int system_ui_no_volume=2131234787;
        public static final int system_ui_volume=2131234788;
        public static final int tab_protocol_checkbox=2131234791;
        public static final int task_bg_loading=2131234797;
        public static final int task_comple=2131234800;
        public static final int task_comple_sign=2131234801;
        public static final int text_search_color=2131234815;
        public static final int tick=2131234816;
        public static final int time=2131234817;
        public static final int toast_back=2131234818;
        public static final int toast_back_drawable=2131234819;
        public static final int toast_bg=2131234820;
        public static final int toast_bg_styles=2131234821;
        public static final int tooltip_frame_dark=2131234830;
        public static final int tooltip_frame_light=2131234831;
        public static final int tv_gray=2131234833;
        public static final int ugc_confirm=2131234834;
        public static final int ugc_confirm_disable=2131234835;
        public static final int ugc_confirm_hover=2131234836;
        public static final int ugc_delete_last_part=2131234837;
        public static final int ugc_delete_last_part_disable=2131234838;
        public static final int ugc_delete_last_part_hover=2131234839;
        public static final int ugc_record_back=2131234840;
        public static final int ugc_record_back_disable=2131234841;
        public static final int ugc_record_beautiful_girl=2131234842;
        public static final int ugc_record_beautiful_girl_hover=2131234843;
        public static final int ugc_switch_camera=2131234844;
        public static final int ugc_switch_camera_hover=2131234845;
        public static final int ugc_torch_close=2131234846;
        public static final int ugc_torch_close_hover=2131234847;
        public static final int ugc_torch_disable=2131234848;
        public static final int ugc_torch_open=2131234849;
        public static final int ugc_torch_open_hover=2131234850;
        /**
         * From ugc_torch_open_hover (2131234850) to unread_count_back (2131234929) the values jump
         * by 79. This is the largest gap in the first block, so ranges spanning it contain many
         * numbers with no name in this class.
         */
        public static final int unread_count_back=2131234929;
        public static final int utils_toast_bg=2131234938;
        public static final int video_locked=2131234941;
        public static final int video_play_start=2131234942;
        public static final int video_progressbar=2131234943;
        public static final int video_unlock=2131234944;
        public static final int vidicon=2131234945;
        public static final int vpn_item_edit=2131234947;
        public static final int vpn_item_settings=2131234948;
        public static final int webview_error_icon=2131234949;
        public static final int webview_progressbar=2131234950;
        public static final int white_shape=2131234951;
        public static final int xian=2131234952;
        /**
         * This is the largest value in the class, 2131234953. Integer.MAX_VALUE is 2147483647,
         * leaving a margin of 16248694 before int arithmetic on these fields overflows and goes
         * negative. All values are positive int literals, so a negative or zero int never matches
         * any constant here.
         */
        public static final int yw_1222_0335=2131234953;
        /**
         * This second block holds lower values, 2131233537 up to 2131234172, even though it is
         * declared after the higher ones. Declaration order has no effect on the values or on how
         * callers use them. Its top value, icon_image_fialed at 2131234172, sits one below
         * icon_in_rich at 2131234173, so the two blocks cover disjoint ranges with no shared
         * value.
         */
        public static final int filter_fennen=2131233537;
        /**
         * Because every field is a compile-time constant, the fields can serve as case labels in a
         * switch. If two fields ever held the same value, a switch listing both would fail to
         * compile with a duplicate case label. Keep every value unique across both blocks when
         * adding or changing one.
         */
        public static final int filter_huaijiu=2131233538;
        public static final int filter_landiao=2131233539;
        public static final int filter_langman=2131233540;
        /**
         * filter_langman is 2131233540 and filter_qingliang is 2131233542, and filter_rixi
         * (2131233544) is followed by filter_weimei (2131233546). The filter values cannot be
         * walked as a contiguous run from filter_fennen.
         */
        public static final int filter_qingliang=2131233542;
        public static final int filter_qingxin=2131233543;
        public static final int filter_rixi=2131233544;
        public static final int filter_weimei=2131233546;
        /**
         * The jump from filter_weimei (2131233546) to ic_back (2131233615) is 69, and
         * ic_default_avatar_spuare to icon_dialog_red_success is 432. The second block is far
         * sparser than its ascending order suggests.
         */
        public static final int ic_back=2131233615;
        public static final int ic_default_avatar_spuare=2131233664;
        public static final int icon_dialog_red_success=2131234096;
        public static final int icon_discover_topic=2131234110;
        public static final int icon_down=2131234111;
        public static final int icon_download=2131234113;
        public static final int icon_edit_group_name=2131234117;
        public static final int icon_emoj=2131234118;
        public static final int icon_emoji_input_delete=2131234119;
        public static final int icon_empty_file=2131234121;
        public static final int icon_empty_meeting=2131234122;
        public static final int icon_enclosure_normal=2131234123;
        public static final int icon_enterprise_internal_files_tag=2131234132;
        public static final int icon_erweima=2131234134;
        public static final int icon_expression_search=2131234140;
        public static final int icon_fellback=2131234143;
        public static final int icon_file_filter_down=2131234145;
        public static final int icon_file_filter_up=2131234146;
        public static final int icon_file_lock=2131234147;
        /**
         * The icon_file_type fields are consecutive from 2131234149 to 2131234156, covering eight
         * names in this order: doc, dwg, file, jpg, pdf, ppt, xls, ziprar. Code picking one by
         * offset from icon_file_type_doc relies on that exact order. Inserting a new file type
         * between them with a fresh value would break the run.
         */
        public static final int icon_file_type_doc=2131234149;
        public static final int icon_file_type_dwg=2131234150;
        public static final int icon_file_type_file=2131234151;
        public static final int icon_file_type_jpg=2131234152;
        public static final int icon_file_type_pdf=2131234153;
        public static final int icon_file_type_ppt=2131234154;
        public static final int icon_file_type_xls=2131234155;
        public static final int icon_file_type_ziprar=2131234156;
        public static final int icon_folder=2131234166;
        public static final int icon_green_hook=2131234167;
        public static final int icon_help=2131234169;
        public static final int icon_image_fialed=2131234172;
    }
