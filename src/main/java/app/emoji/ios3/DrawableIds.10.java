package app.emoji.ios3;

// This file is an excerpt of the class DrawableIds. This part declares the resource ids for its icons, images and other drawables, and sets the ids of some of them in a static block.
public final class DrawableIds {
    /** 返回键 **/
    public static final int icon_back = 2131233980;
    /** 返回键（白色） */
    public static final int icon_back_white = 2131233982;
    /** 机器人icon **/
    public static final int icon_bot = 2131233986;
    /** 机器人头像（正） */
    public static final int icon_bot_positive = 2131233987;
    /** 机器人头像(圆形) **/
    public static final int icon_bot_round = 2131233988;
    /** 业务列表关闭 **/
    public static final int icon_business_list_close = 2131233992;
    /** 主叫**/
    public static final int icon_caller = 2131233999;
    /** 相机 **/
    public static final int icon_camera = 2131234000;
    /** 相机（英文） **/
    public static final int icon_camera_en = 2131234001;
    /** 相机（普通） **/
    public static final int icon_camera_nor = 2131234002;
    /** 相机（按下） **/
    public static final int icon_camera_press = 2131234003;
    /** 频道的勾选icon **/
    public static final int icon_channel_checked = 2131234004;
    /** 频道（私密）icon **/
    public static final int icon_channel_private = 2131234005;
    /** 频道（公开）icon **/
    public static final int icon_channel_public = 2131234006;
    /** 聊天框重发按钮 **/
    public static final int icon_chat_retry = 2131234013;
    /** 重发按钮按下效果 **/
    public static final int icon_chat_retry_active = 2131234014;
    /** 视频通话 **/
    public static final int icon_chat_send_call_video_normal = 2131234015;
    /** 视频通话按下去效果 **/
    public static final int icon_chat_send_call_video_pressed = 2131234016;
    /** 应用聊天详情 **/
    public static final int icon_chat_title_app_detail_normal = 2131234036;
    /** 应用聊天详情按下效果 **/
    public static final int icon_chat_title_app_detail_pressed = 2131234037;
    /** 勾 **/
    public static final int icon_check = 2131234040;
    /** 头像勾选 **/
    public static final int icon_check_avatar = 2131234041;
    /** 不可选中 **/
    public static final int icon_check_cannot_check = 2131234042;
    /** 选中 **/
    public static final int icon_check_check = 2131234043;
    /** 没有选中 **/
    public static final int icon_check_uncheck = 2131234044;
    /** 对钩 **/
    public static final int icon_checked = 2131234045;
    /** 没选择成员 **/
    public static final int icon_choice_user_nodata = 2131234046;
    /** 头像选图 **/
    public static final int icon_choose_avatar = 2131234047;
    /** 本地头像选择icon */
    public static final int icon_choose_local_avater = 2131234048;
    /** 关闭按钮 */
    public static final int icon_close = 2131234051;
    /** 折叠 **/
    public static final int icon_collapse = 2131234056;
    /** 收藏 **/
    public static final int icon_collection = 2131234059;
    /** 新建Excel云文件 **/
    public static final int icon_create_excel_file_cloud = 2131234075;
    /** 新建PPT云文件 **/
    public static final int icon_create_ppt_file_cloud = 2131234077;
    /** 创建话题 **/
    public static final int icon_create_topic = 2131234078;
    /** 新建Word云文件 **/
    public static final int icon_create_word_file_cloud = 2131234079;
    /** 点击搜索框清空时按下效果 **/
    public static final int icon_delete_for_search_active = 2131234092;
    /** 点击搜索框清空时默认效果 **/
    public static final int icon_delete_for_search_default = 2131234093;
    /** 删除群成员 **/
    public static final int icon_delete_group_member = 2131234094;
    /** 对话框成功图标（红色） **/
    public static final int icon_dialog_red_success = 2131234096;
    /** 发现话题icon **/
    public static final int icon_discover_topic = 2131234110;
    /** 向下 **/
    public static final int icon_down = 2131234111;
    /** 下载 **/
    public static final int icon_download = 2131234113;
    /** 群聊编辑群名称 **/
    public static final int icon_edit_group_name = 2131234117;
    /** 表情 **/
    public static final int icon_emoj = 2131234118;
    /** 【小图标】表情发送区域的【删除】图标 **/
    public static final int icon_emoji_input_delete = 2131234119;
    /** 空文件 **/
    public static final int icon_empty_file = 2131234121;
    /** 空会议 **/
    public static final int icon_empty_meeting = 2131234122;
    /** 附件图标 **/
    public static final int icon_enclosure_normal = 2131234123;
    /** 标签（内部文件） **/
    public static final int icon_enterprise_internal_files_tag = 2131234132;
    /** 二维码图标 **/
    public static final int icon_erweima = 2131234134;
    /** 表情搜索 **/
    public static final int icon_expression_search = 2131234140;
    /**
     * Every field with an initializer here is a compile-time constant. Code that reads it gets
     * 2131234143 copied in when it is compiled, so changing the value here only reaches classes
     * that are recompiled against this one.
     */
    public static final int icon_fellback = 2131234143;
    /** 筛选文件 **/
    public static final int icon_file_filter_down = 2131234145;
    /** 筛选文件 **/
    public static final int icon_file_filter_up = 2131234146;
    /** 文件锁定 **/
    public static final int icon_file_lock = 2131234147;
    /** DOC格式icon **/
    public static final int icon_file_type_doc = 2131234149;
    /** DWG格式icon **/
    public static final int icon_file_type_dwg = 2131234150;
    /** 其它文件格式 **/
    public static final int icon_file_type_file = 2131234151;
    /** JPG...格式icon **/
    public static final int icon_file_type_jpg = 2131234152;
    /** PDF的icon **/
    public static final int icon_file_type_pdf = 2131234153;
    /** PPT格式icon **/
    public static final int icon_file_type_ppt = 2131234154;
    /** XLS格式icon **/
    public static final int icon_file_type_xls = 2131234155;
    /** ZIP/RAR格式icon **/
    public static final int icon_file_type_ziprar = 2131234156;
    /** folder **/
    public static final int icon_folder = 2131234166;
    /** 绿色打勾 */
    public static final int icon_green_hook = 2131234167;
    /** 帮助 **/
    public static final int icon_help = 2131234169;
    /**  图片加载失败 */
    public static final int icon_image_fialed = 2131234172;
    /**
     * 2131234173 lies between icon_image_fialed (2131234172) and icon_info (2131234174). Entries
     * are listed in name order and the ids rise with that order, so placing a new entry where its
     * name sorts keeps both in step.
     */
    public static final int icon_in_rich = 2131234173;
    /** 信息 **/
    public static final int icon_info = 2131234174;
    /** 输入手机号 **/
    public static final int icon_input_phone = 2131234175;
    /** 手机号输入 */
    public static final int icon_input_phone_number = 2131234176;
    /** 手机号输入（选中） **/
    public static final int icon_input_phone_number_select = 2131234177;
    /** 邀请（私密频道）**/
    public static final int icon_invite_channel_private = 2131234179;
    /** 邀请（公开频道）**/
    public static final int icon_invite_channel_public = 2131234180;
    /** 邀请（手机） **/
    public static final int icon_invite_phone = 2131234182;
    /** 邀请成功 **/
    public static final int icon_invite_success = 2131234183;
    /** 上一页 **/
    public static final int icon_last_page = 2131234190;
    /** 轻应用首页 **/
    public static final int icon_lightapp_home = 2131234191;
    /** 轻应用首页按下效果 **/
    public static final int icon_lightapp_home_pressed = 2131234192;
    /** 正在加载时旋转的图标 **/
    public static final int icon_loading = 2131234195;
    /** 成员搜索 **/
    public static final int icon_mem_search = 2131234231;
    /** 成员 **/
    public static final int icon_member = 2131234232;
    /** 消息入口，好友添加 **/
    public static final int icon_menu_main_popup_add_friend = 2131234234;
    /** 消息入口，建群 **/
    public static final int icon_menu_main_popup_create_group = 2131234235;
    /** 邀请新成员 **/
    public static final int icon_menu_main_popup_invite_new = 2131234236;
    /** 呼叫 **/
    public static final int icon_menu_main_popup_qt_call = 2131234237;
    /** 扫一扫，扫描二维码和条码 **/
    public static final int icon_menu_main_popup_scan = 2131234238;
    /** 任务 **/
    public static final int icon_menu_main_popup_task = 2131234239;
    /** 消息入口，电话会议 **/
    public static final int icon_menu_main_popup_tel_conference = 2131234240;
    /** 消息入口，视频会议 **/
    public static final int icon_menu_main_popup_video_conference = 2131234241;
    /** 减号 **/
    public static final int icon_minus = 2131234255;
    /** 更多 **/
    public static final int icon_more = 2131234256;
    /** 新的 **/
    public static final int icon_new = 2131234263;
    /** 新的错误图标 **/
    public static final int icon_new_error = 2131234264;
    /** 下一页 **/
    public static final int icon_next_page = 2131234265;
    /** 无数据 **/
    public static final int icon_no_data = 2131234267;
    /** 通知 **/
    public static final int icon_notice = 2131234270;
    public static final int icon_nudge_avatar = 2131234273;
    public static final int icon_nudge_call_empty = 2131234274;
    /**
     * The value steps from 2131234274 to 2131234276 here, so ids are not always consecutive.
     * Nothing in this file computes one id from its neighbour's.
     */
    public static final int icon_nudge_contacts = 2131234276;
    /**
     * The _select variant takes the very next value, 2131234277. icon_phone_contacts and
     * icon_phone_contacts_select likewise sit at 2131234285 and 2131234286.
     */
    public static final int icon_nudge_contacts_select = 2131234277;
    /** PC端在线标志 **/
    public static final int icon_pc_online = 2131234278;
    /** 个人 **/
    public static final int icon_personal = 2131234281;
    /** 电话icon **/
    public static final int icon_phone = 2131234282;
    /** 手机联系人 **/
    public static final int icon_phone_contact = 2131234284;
    /** 手机联系人 **/
    public static final int icon_phone_contacts = 2131234285;
    /** 手机联系人（选中） **/
    public static final int icon_phone_contacts_select = 2131234286;
    /** 电话**/
    public static final int icon_phone_normal = 2131234288;
    /** 移动端在线标志 **/
    public static final int icon_phone_online = 2131234291;
    /** 群发信息时“+”添加接收对象 **/
    public static final int icon_plus_mass_message = 2131234297;
    /** 投屏就绪icon */
    public static final int icon_projection_ready = 2131234303;
    /** 投屏中icon */
    public static final int icon_projection_sharing = 2131234304;
    /**
     * 2131234305 comes right after icon_projection_sharing (2131234304). The order follows the
     * full name, not any grouping by feature.
     */
    public static final int icon_qbee_application = 2131234305;
    /**
     * 2131234306 is one above icon_qbee_application and stays below icon_qr_code_light
     * (2131234310).
     */
    public static final int icon_qbee_personal = 2131234306;
    /** 二维码icon（浅色） **/
    public static final int icon_qr_code_light = 2131234310;
    /** 二维码加载失败 **/
    public static final int icon_qrcodefail = 2131234313;
    /** 通讯录 **/
    public static final int icon_qt_contact = 2131234318;
    /** 问号 **/
    public static final int icon_question_mark = 2131234320;
    /** 红线 **/
    public static final int icon_red_line = 2131234341;
    /** 红点 **/
    public static final int icon_red_point = 2131234342;
    /** 发布动态 **/
    public static final int icon_release_trend = 2131234346;
    /** 正在撤回 **/
    public static final int icon_retracting = 2131234347;
    /**
     * 2131234350 falls between icon_retracting (2131234347) and icon_robot_round (2131234352),
     * keeping the name order of the list.
     */
    public static final int icon_rich_item_link_old = 2131234350;
    /** 机器人icon（圆形） **/
    public static final int icon_robot_round = 2131234352;
    /** 扫一扫 **/
    public static final int icon_scan = 2131234354;
    /** 扫一扫，按下状态 **/
    public static final int icon_scan_pressed = 2131234356;
    /** 搜索侧 文章 **/
    public static final int icon_search_article = 2131234359;
    /** 搜索侧 频道 **/
    public static final int icon_search_channel = 2131234360;
    /** 搜索页，联系人图标 **/
    public static final int icon_search_contacts = 2131234361;
    /** 搜索侧删除图标 **/
    public static final int icon_search_delete = 2131234362;
    /** 全部删除图标 **/
    public static final int icon_search_delete_all = 2131234363;
    /** 搜索侧 文件 **/
    public static final int icon_search_file = 2131234365;
    /** 记录清除关闭图标 **/
    public static final int icon_search_history_close = 2131234366;
    /** 全部清除关闭图标 **/
    public static final int icon_search_history_close_all = 2131234367;
    /** 全部清除关闭图标按下状态 **/
    public static final int icon_search_history_close_all_pressed = 2131234368;
    /** 记录清除关闭按下状态图标 **/
    public static final int icon_search_history_close_pressed = 2131234369;
    /** 搜索历史时间图标 **/
    public static final int icon_search_history_time = 2131234370;
    /** 搜索侧 意向 **/
    public static final int icon_search_intent = 2131234372;
    /** 搜索界面轻应用图标 **/
    public static final int icon_search_lightapp = 2131234373;
    /** 搜索界面消息记录 **/
    public static final int icon_search_message_log = 2131234374;
    /** 无检索结果 **/
    public static final int icon_search_no_results = 2131234375;
    /** 搜索页，组织图标 **/
    public static final int icon_search_org = 2131234376;
    /** 搜索界面订阅号图标 **/
    public static final int icon_search_subscription = 2131234377;
    /** 选中状态图标 **/
    public static final int icon_selected = 2131234378;
    /** 多选已选中状态 **/
    public static final int icon_selected_more = 2131234380;
    /** 单选已选中 **/
    public static final int icon_selected_single = 2131234381;
    /** 选择器选中状态dots **/
    public static final int icon_selected_switch_dots = 2131234382;
    /** 发送成功的图标 **/
    public static final int icon_send_success = 2131234390;
    /** 发送图片 **/
    public static final int icon_sendimages = 2131234391;
    /** 发送图片按下效果 **/
    public static final int icon_sendimages_active = 2131234392;
    /** 设置 **/
    public static final int icon_setting = 2131234395;
    /** 阴影 **/
    public static final int icon_shadow = 2131234396;
    /** 上拉 **/
    public static final int icon_shangla = 2131234397;
    /** 分享 **/
    public static final int icon_share = 2131234398;
    /**按下效果分享 **/
    public static final int icon_share_pressed = 2131234401;
    /** 小工具消息 **/
    public static final int icon_small_tools_message_normal = 2131234417;
    /** 小工具消息被按下状态 **/
    public static final int icon_small_tools_message_pressed = 2131234418;
    /** 【小图标】表情（未选中状态） **/
    public static final int icon_smile = 2131234419;
    /** 【小图标】表情（选中状态） **/
    public static final int icon_smile_active = 2131234420;
    /** 静音 **/
    public static final int icon_sound_mute = 2131234422;
    /** 选择器未选中状态dots **/
    public static final int icon_switch_dots = 2131234435;
    /** Tab圆点 **/
    public static final int icon_tab_dot = 2131234436;
    /** 聊天TAB默认效果 **/
    public static final int icon_tab_msg = 2131234437;
    /** 聊天TAB选中状态 **/
    public static final int icon_tab_msg_active = 2131234438;
    /** 设置TAB背景 **/
    public static final int icon_tab_settings_bg = 2131234439;
    /** 标签--已归档 **/
    public static final int icon_tag_filed = 2131234454;
    /** 标签--发现 **/
    public static final int icon_tag_find = 2131234455;
    /** 标签--私密 **/
    public static final int icon_tag_private = 2131234456;
    /** 标签--公开 **/
    public static final int icon_tag_public = 2131234457;
    /** 标签--访客 **/
    public static final int icon_tag_visitor = 2131234458;
    /** 任务列表的【附件】图标 **/
    public static final int icon_task_enclosure_normal = 2131234459;
    /** 任务文件删除 **/
    public static final int icon_task_file_delete = 2131234460;
    /**
     * 2131234462 follows icon_task_file_delete (2131234460) with one value stepped over.
     */
    public static final int icon_task_reply_shape = 2131234462;
    /**
     * 2131234463 is one above the previous line's value and below icon_team_down (2131234465).
     */
    public static final int icon_task_reply_shape_new = 2131234463;
    /** 团队下拉 **/
    public static final int icon_team_down = 2131234465;
    /** 团队信息 **/
    public static final int icon_team_info = 2131234466;
    /** 团队上拉 **/
    public static final int icon_team_up = 2131234467;
    /** 标题【返回键】 **/
    public static final int icon_title_back_normal = 2131234475;
    /** 标题【返回键】点击效果 **/
    public static final int icon_title_back_pressed = 2131234476;
    /** 标题展开 **/
    public static final int icon_title_expand = 2131234477;
    /** 通讯录 **/
    public static final int icon_tongxunlu = 2131234478;
    /** 动态（默认） **/
    public static final int icon_trend_normal = 2131234479;
    /** 动态（选中） **/
    public static final int icon_trend_selected = 2131234480;
    /** 三角形 */
    public static final int icon_triangle = 2131234481;
    /** 单选未选中 */
    public static final int icon_unchecked_single = 2131234483;
    /** 未选中状态 **/
    public static final int icon_unselected = 2131234487;
    /** 上传文件 **/
    public static final int icon_up_file_cloud = 2131234489;
    /** 验证码输入框 **/
    public static final int icon_verification_code_input_field = 2131234492;
    /** 版本对话框勾选 **/
    public static final int icon_version_dialog_check = 2131234493;
    /** 警告 **/
    public static final int icon_warning = 2131234510;
    /** 下拉箭头 **/
    public static final int icon_xiala = 2131234512;
    /** 聊天图片加载失败显示icon */
    public static final int img_chat_img_load_faile = 2131234516;
    /** 聊天图片加载中显示的背景 */
    public static final int img_chat_img_loading = 2131234517;
    /** 默认图 **/
    public static final int img_default = 2131234518;
    /** 默认图（大） **/
    public static final int img_default_big = 2131234519;
    /** 粘贴表情添加 */
    public static final int img_paste_emoji_add = 2131234532;
    /** 图片已删除 **/
    public static final int img_pic_deleted = 2131234533;
    /** 文本框激活效果，登录专用 **/
    public static final int inputbox_active_login = 2131234535;
    /** 验证码输入框 **/
    public static final int inputbox_code = 2131234536;
    /** 灰色输入框背景 **/
    public static final int inputbox_gray_2 = 2131234537;
    /** kv的背景 */
    public static final int item_kv_bg = 2131234540;
    /** 富文本链接icon */
    public static final int item_rich_link_icon = 2131234541;
    /** kv条目背景 **/
    public static final int kv_item_bg = 2131234544;
    /** 新消息提示线**/
    public static final int line_item_chat_new_msg = 2131234546;
    /** 主页弹窗分割线 **/
    public static final int line_main_popup_item_divide = 2131234547;
    /** 线条 **/
    public static final int line_stroke = 2131234550;
    /** 垂直方向的线条 **/
    public static final int line_vertical = 2131234551;
    /** 链接**/
    public static final int link = 2131234558;
    /** 列表对话框底部背景 **/
    public static final int list_dialog_bottom_back = 2131234559;
    /** 列表对话框底部背景（按下） **/
    public static final int list_dialog_bottom_back_pressed = 2131234560;
    /** 列表对话框条目样式 **/
    public static final int list_dialog_item_style = 2131234561;
    /** 列表对话框底部条目样式 **/
    public static final int list_dialog_item_style_bottom = 2131234562;
    /** 列表对话框顶部背景 **/
    public static final int list_dialog_top = 2131234563;
    /** 列表对话框顶部背景（按下） **/
    public static final int list_dialog_top_pressed = 2131234564;
    /** 定时列表选择器 **/
    public static final int list_timer_selector = 2131234565;
    /** 列表条目背景 **/
    public static final int listview_item_background_bg = 2131234566;
    /** list 单行背景色 */
    public static final int listview_item_bg = 2131234567;
    /** 加载背景 **/
    public static final int load_bg = 2131234568;
    /** 加载中大图 **/
    public static final int load_big = 2131234569;
    /** 加载（小，黑色）**/
    public static final int load_small_black = 2131234570;
    /** 加载（小，红色） **/
    public static final int load_small_red = 2131234571;
    /** 加载中图标 **/
    public static final int loading_01 = 2131234572;
    /** 加载中图标 **/
    public static final int loading_02 = 2131234573;
    /** 加载中图标 **/
    public static final int loading_03 = 2131234574;
    /** 加载中图标 **/
    public static final int loading_04 = 2131234575;
    /** 加载中图标 **/
    public static final int loading_05 = 2131234576;
    /** 加载中图标 **/
    public static final int loading_06 = 2131234577;
    /** 加载中图标 **/
    public static final int loading_07 = 2131234578;
    /** 加载中图标 **/
    public static final int loading_08 = 2131234579;
    /** 加载中图标 **/
    public static final int loading_09 = 2131234580;
    /** 加载中图标 **/
    public static final int loading_10 = 2131234581;
    /** 加载中图标 **/
    public static final int loading_11 = 2131234582;
    /** 加载中图标 **/
    public static final int loading_12 = 2131234583;
    /** 加载动画 */
    public static final int loading_animate = 2131234584;
    /** 加载图标背景 **/
    public static final int loading_bg = 2131234585;
    /** 加载菊花 **/
    public static final int loading_progress = 2131234586;
    /** 登录页返回图标 **/
    public static final int login_icon_back = 2131234587;
    /** snackbar 的背景 */
    public static final int mtrl_snackbar_background = 2131234593;
    /** tab 默认指示器 */
    public static final int mtrl_tabs_default_indicator = 2131234594;
    /** 导航空图标 */
    public static final int navigation_empty_icon = 2131234595;
    /** 无团队 **/
    public static final int noteam = 2131234603;
    /** 通知操作背景 **/
    public static final int notification_action_background = 2131234604;
    /** 通知背景 **/
    public static final int notification_bg = 2131234605;
    /** 通知背景（低优先级） **/
    public static final int notification_bg_low = 2131234606;
    /** 通知背景（低优先级，默认） **/
    public static final int notification_bg_low_normal = 2131234607;
    /** 通知背景（低优先级，按下） **/
    public static final int notification_bg_low_pressed = 2131234608;
    /** 通知背景（默认） **/
    public static final int notification_bg_normal = 2131234609;
    /** 通知背景（按下） **/
    public static final int notification_bg_normal_pressed = 2131234610;
    /** 通知图标背景 **/
    public static final int notification_icon_background = 2131234612;
    /** 通知模板图标背景 **/
    public static final int notification_template_icon_bg = 2131234613;
    /** 通知模板图标背景（低优先级） **/
    public static final int notification_template_icon_low_bg = 2131234614;
    /** 通知平铺背景 **/
    public static final int notification_tile_bg = 2131234615;
    /** 通知面板图标背景 **/
    public static final int notify_panel_notification_icon_bg = 2131234616;
    /** 播放暂停 **/
    public static final int play_pause = 2131234628;
    /** 播放器进度条背景 **/
    public static final int play_seekbar_progress = 2131234630;
    /** 播放开始 **/
    public static final int play_start = 2131234631;
    /** 弹窗背景 **/
    public static final int pop_back = 2131234633;
    /** 主弹窗背景 */
    public static final int pop_bg_main = 2131234634;
    /** 主弹窗形状 **/
    public static final int pop_shape_main = 2131234636;
    /** 提示气泡的角 **/
    public static final int popover_triangle = 2131234637;
    /** progressbar**/
    public static final int progress = 2131234643;
    /** progressbar背景**/
    public static final int progress_bg = 2131234644;
    /** progressbar（大） **/
    public static final int progress_big = 2131234645;
    /** 加载progressbar **/
    public static final int progress_loading = 2131234646;
    /** progressbar（小） **/
    public static final int progress_small_red = 2131234648;
    /** 同步进度条 **/
    public static final int progress_syn = 2131234649;
    /** 进度条 **/
    public static final int progressbar = 2131234650;
    /** 加载进度**/
    public static final int progressloading = 2131234651;
    /** 投屏勾 **/
    public static final int projection_icon_tick = 2131234652;
    /** 加载菊花 */
    public static final int qt_icon_loading = 2131234654;
    /** 加载动画 */
    public static final int qt_loading_animate = 2131234655;
    /** 对话框背景 */
    public static final int qtui_dialog_bg = 2131234656;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom = 2131234657;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_left = 2131234658;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_left_radius_10 = 2131234659;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_left_radius_10_pressed = 2131234660;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_radius_10 = 2131234661;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_radius_10_pressed = 2131234662;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_right = 2131234663;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_right_radius_10 = 2131234664;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_bottom_right_radius_10_pressed = 2131234665;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_default = 2131234666;
    /** 对话框背景 */
    public static final int qtui_dialog_bg_item = 2131234667;
    /** 底部弹出框的背景 */
    public static final int qtui_dialog_bottom_bg = 2131234668;
    /** 对话框按钮背景 */
    public static final int qtui_dialog_btn_app_color = 2131234669;
    /** 对话框按钮背景 */
    public static final int qtui_dialog_btn_gray = 2131234670;
    /** 对话框按钮背景 */
    public static final int qtui_dialog_btn_white = 2131234671;
    /** 对话框下载文件背景 */
    public static final int qtui_dialog_downloadfile_back = 2131234672;
    /** 对话框列表背景 */
    public static final int qtui_dialog_list_bg = 2131234673;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_bg = 2131234674;
    /** 对话框列表首个item背景 */
    public static final int qtui_dialog_list_item_first_bg = 2131234675;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_first_nor = 2131234676;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_first_press = 2131234677;
    /** 对话框列表末尾item背景 */
    public static final int qtui_dialog_list_item_last_bg = 2131234678;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_last_nor = 2131234679;
    /** 对话框列表item背景 */
    public static final int qtui_dialog_list_item_last_press = 2131234680;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_0 = 2131234681;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_bottom = 2131234682;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_bottom_radius_10 = 2131234683;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_bottom_radius_10_pressed = 2131234684;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_item = 2131234685;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_new = 2131234686;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_radius_10 = 2131234687;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_radius_10_pressed = 2131234688;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_top = 2131234689;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_top_radius_10 = 2131234690;
    /** 列表弹框背景 */
    public static final int qtui_list_dialog_bg_top_radius_10_pressed = 2131234691;
    /** 开始录音 **/
    public static final int record_start = 2131234710;
    /** 开始录音按下效果 **/
    public static final int record_start_press = 2131234711;
    /** 通用水平列表分割线 */
    public static final int recyclerview_horizontal_divider = 2131234713;
    /** 红色按钮 */
    public static final int red_btn_nor = 2131234714;
    /** 红色按钮（按下） */
    public static final int red_btn_press = 2131234715;
    /** 红线 **/
    public static final int red_line = 2131234716;
    /** 红点背景 **/
    public static final int red_point = 2131234717;
    /** 重发 **/
    public static final int res_resend = 2131234719;
    /** 按钮边框 */
    public static final int sbtn_border = 2131234722;
    /** 按钮底部 */
    public static final int sbtn_bottom = 2131234723;
    /** 按钮框 */
    public static final int sbtn_frame = 2131234724;
    /** 按钮遮罩 */
    public static final int sbtn_mask = 2131234725;
    /** 按钮按下 */
    public static final int sbtn_pressed = 2131234726;
    /** 按钮未按下 */
    public static final int sbtn_unpressed = 2131234727;
    /**
     * see and see_off have constant initializers like the fields around them, so they can serve as
     * switch case labels. The seven fields assigned in the static block cannot. 2131234728 follows
     * sbtn_unpressed (2131234727).
     */
    public static final int see = 2131234728;
    public static final int see_off = 2131234729;
    /** 通用单选样式 */
    public static final int selector_choose_single = 2131234731;
    /** 选择器按钮 */
    public static final int selector_pickerview_btn = 2131234733;
    /** 白色选择器 **/
    public static final int selector_white = 2131234739;
    /** 服务号默认图 **/
    public static final int serviceno_default = 2131234741;
    /** 服务号富消息默认图 **/
    public static final int serviceno_richmsg_default_img = 2131234742;
    /** 服务号富消息链接背景 **/
    public static final int serviceno_richmsg_link1_bg = 2131234743;
    /** 阴影向下 **/
    public static final int shadow_bottom = 2131234744;
    /** 阴影向左 **/
    public static final int shadow_left = 2131234745;
    /** 阴影向右 **/
    public static final int shadow_right = 2131234746;
    /** 缩略图播放 **/
    public static final int shape_thumb_play = 2131234749;
    /** QQ分享图标**/
    public static final int share_icon_qq = 2131234750;
    /** 微信分享图标**/
    public static final int share_icon_weixin = 2131234751;
    /** 微信朋友圈分享图标**/
    public static final int share_icon_weixin_quan = 2131234752;
    /** 小相机 **/
    public static final int small_camera = 2131234754;
    /** soogif 标志 **/
    public static final int soogif_logo = 2131234755;
    /** 分享平台条目背景**/
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131234780;
    /** 分享平台条目背景（选中） **/
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131234781;
    /** 开关开 **/
    public static final int switch_on = 2131234785;
    /** 协议checkbox **/
    public static final int tab_protocol_checkbox = 2131234791;
    /** 任务加载背景 **/
    public static final int task_bg_loading = 2131234797;
    /** 任务完成icon **/
    public static final int task_comple = 2131234800;
    /** 任务完成标记 **/
    public static final int task_comple_sign = 2131234801;
    /** 搜索文字颜色 **/
    public static final int text_search_color = 2131234815;
    /** 勾 **/
    public static final int tick = 2131234816;
    /** 时间图标 **/
    public static final int time = 2131234817;
    /** Toast背景 **/
    public static final int toast_back = 2131234818;
    /** Toast背景 **/
    public static final int toast_back_drawable = 2131234819;
    /** Toast背景 **/
    public static final int toast_bg = 2131234820;
    /** Toast背景 **/
    public static final int toast_bg_styles = 2131234821;
    /** 提示框（深色） **/
    public static final int tooltip_frame_dark = 2131234830;
    /** 提示框（浅色） **/
    public static final int tooltip_frame_light = 2131234831;
    /** 灰色**/
    public static final int tv_gray = 2131234833;
    /** 投屏主页连接背景 **/
    public static final int ui_projection_bg_main_conn = 2131234858;
    /** 投屏通知按钮背景**/
    public static final int ui_projection_bg_notification_btn = 2131234859;
    /** 投屏设置条目背景 **/
    public static final int ui_projection_bg_setting_item;
    /** 投屏更新状态背景 **/
    public static final int ui_projection_bg_update_state = 2131234861;
    /** 投屏蓝色按钮 **/
    public static final int ui_projection_btn_blue;
    /** 投屏主题色按钮 **/
    public static final int ui_projection_btn_qtcolor = 2131234863;
    /** 投屏主题色按钮（默认） **/
    public static final int ui_projection_btn_qtcolor_nor = 2131234864;
    /** 投屏主题色按钮（按下） **/
    public static final int ui_projection_btn_qtcolor_press = 2131234865;
    /** 投屏白色按钮 **/
    public static final int ui_projection_btn_white;
    /** 投屏认证失败 **/
    public static final int ui_projection_icon_auth_error = 2131234867;
    /** 投屏认证成功 **/
    public static final int ui_projection_icon_auth_success = 2131234868;
    /** 蓝色按钮（默认） **/
    public static final int ui_projection_icon_btn_blue_nor = 2131234869;
    /** 蓝色按钮（按下） **/
    public static final int ui_projection_icon_btn_blue_press = 2131234870;
    /** 白色按钮（默认） **/
    public static final int ui_projection_icon_btn_white_nor = 2131234871;
    /** 白色按钮（按下） **/
    public static final int ui_projection_icon_btn_white_press = 2131234872;
    /** 不可见（激活） **/
    public static final int ui_projection_icon_invisible_active;
    /** 网络已连接 **/
    public static final int ui_projection_icon_net_conn;
    /** 需要连接网络 **/
    public static final int ui_projection_icon_net_need_conn;
    /** 进度 **/
    public static final int ui_projection_icon_progress = 2131234876;
    /** 提示 **/
    public static final int ui_projection_icon_tips = 2131234877;
    /** 检查更新 **/
    public static final int ui_projection_icon_update_check = 2131234878;
    /** 可见（激活） **/
    public static final int ui_projection_icon_visiable_active;
    /** 加载进度 **/
    public static final int ui_projection_progress_loading = 2131234880;
    /** 文字边框 **/
    public static final int ui_projection_text_border = 2131234881;
    /** 尝试使用二维码 **/
    public static final int ui_projection_try_use_qrcode = 2131234882;
    /** 未读数背景 **/
    public static final int unread_count_back = 2131234929;
    /** Toast背景 **/
    public static final int utils_toast_bg = 2131234938;
    /** 开始播放视频 **/
    public static final int video_play_start = 2131234942;
    /** VPN条目编辑 **/
    public static final int vpn_item_edit = 2131234947;
    /** VPN条目设置 **/
    public static final int vpn_item_settings = 2131234948;
    /** 网页加载错误图标 **/
    public static final int webview_error_icon = 2131234949;
    /** 网页进度条 **/
    public static final int webview_progressbar = 2131234950;
    /** 白色形状 **/
    public static final int white_shape = 2131234951;
    /** 线**/
    public static final int xian = 2131234952;

    static {
        // These seven fields are declared final without an initializer, so Java requires this
        // block to assign each one exactly once. Dropping a line here, or also giving one of them
        // a value at its declaration, fails to compile. Because their values come from this block,
        // they are not compile-time constants, unlike every other field in the class. Readers load
        // them when the class is initialized rather than having the number copied in, and they
        // cannot be used as switch case labels or annotation values. 2131234860 fills the step
        // between ui_projection_bg_notification_btn (2131234859) and ui_projection_bg_update_state
        // (2131234861).
        ui_projection_bg_setting_item = 2131234860;
        // 2131234862 sits between ui_projection_bg_update_state (2131234861) and
        // ui_projection_btn_qtcolor (2131234863), so the ascending run stays unbroken.
        ui_projection_btn_blue = 2131234862;
        // 2131234866 follows ui_projection_btn_qtcolor_press (2131234865) and precedes
        // ui_projection_icon_auth_error (2131234867).
        ui_projection_btn_white = 2131234866;
        // 2131234873 is the first of three consecutive values, with 2131234874 and 2131234875
        // below. The three follow ui_projection_icon_btn_white_press (2131234872) and precede
        // ui_projection_icon_progress (2131234876).
        ui_projection_icon_invisible_active = 2131234873;
        // 2131234874, one above the previous line's value.
        ui_projection_icon_net_conn = 2131234874;
        // 2131234875 closes the run of three, directly below ui_projection_icon_progress at
        // 2131234876.
        ui_projection_icon_net_need_conn = 2131234875;
        // 2131234879 sits between ui_projection_icon_update_check (2131234878) and
        // ui_projection_progress_loading (2131234880).
        ui_projection_icon_visiable_active = 2131234879;
    }
}
