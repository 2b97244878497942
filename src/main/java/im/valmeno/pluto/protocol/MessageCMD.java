/*
 * Named integer codes for message commands, held as public static final ints, which Java inlines
 * into callers at compile time, so a changed value needs callers recompiled. Constants ending in
 * CMD are positive and tag content kinds; constants ending in IQ are negative and tag signals such
 * as read, recall, sync or membership notices. Every value in the class is distinct, so a code
 * maps back to one name, although declaration order does not follow numeric order.
 */
package im.valmeno.pluto.protocol;

public class MessageCMD {
    /**
     * Text is 1 and card is 195; the low run 1 to 4 holds plain content kinds while card-like
     * kinds sit in the 192 to 207 block around it.
     */
    public final static int TEXT_MESSAGE_CMD = 1;
    public final static int CARD_MESSAGE_CMD = 195;

    /**
     * LINK (2), BIDA_TEXT (3) and LOCATION (4) complete the run from 1 to 4 that TEXT starts.
     */
    public final static int LINK_MESSAGE_CMD = 2;

    /**
     * Call and recall codes count down from 194 to 192, just under CARD at 195.
     */
    public final static int VIDEO_CALL_MESSAGE_CMD = 194;

    public final static int VOICE_CALL_MESSAGE_CMD = 193;

    public final static int RECALL_MESSAGE_CMD = 192;

    public final static int BIDA_TEXT_MESSAGE_CMD = 3;

    public final static int TODO_MESSAGE_CMD = 196;

    /**
     * APP_NAME_CARD (200) and NAME_CARD (199) are separate codes, so a handler matching one does
     * not catch the other.
     */
    public final static int APP_NAME_CARD_MESSAGE_CMD = 200;

    public final static int CALL_CONFERENCE_STATUS_MESSAGE_CMD = 201;

    public final static int NAME_CARD_MESSAGE_CMD = 199;

    public final static int ENCRYPTED_MESSAGE_CMD = 198;

    /**
     * Rich content kinds take 128 to 132, with MANAGER_ASSIST at 132 declared further down.
     */
    public final static int RICHTEXT_MESSAGE_CMD = 128;
    public final static int MULTI_IMAGE_TEXT_MESSAGE_CMD = 129;

    public final static int TEXT_CARD_MESSAGE_CMD = 130;


    public final static int KEY_VALUE_MESSAGE_CMD = 131;


    /**
     * 自定义消息卡
     */
    public final static int CUSTOM_CARD_CMD = 207;

    /**
     * 问答消息卡
     */
    public final static int QUESTION_AND_ANSWER_CMD = 206;

    /**
     * 晴灵管家指令
     */
    public final static int MANAGER_ASSIST_MESSAGE_CMD = 132;

    /**
     * 文件消息
     */
    public final static int FILE_MESSAGE_CMD = 64;

    /**
     * 图片消息
     */
    public final static int IMAGE_MESSAGE_CMD = 65;

    /**
     * WPS协同编辑消息
     */
    public final static int WPS_COOPERATE_FILE_MESSAGE_CMD = 70;

    /**
     * 语音消息
     */
    public final static int VOICE_MESSAGE_CMD = 66;

    /**
     * 小视频消息
     */
    public final static int SHORT_VIDEO_MESSAGE_CMD = 68;

    /**
     * 快传文件消息
     */
    public final static int FAST_TRANSFER_FILE_MESSAGE_CMD = 69;

    /**
     * gif表情消息
     */
    public final static int GIF_MESSAGE_CMD = 67;

    /**
     * 位置消息
     */
    public final static int LOCATION_MESSAGE_CMD = 4;

    /**
     * 音视频会议消息
     */
    public final static int VIDEO_CONFERENCE_MESSAGE_CMD = 197;

    /**
     * Signals -1 to -10 form one consecutive run for emoji, read, pending and top operations,
     * declared among the positive kinds rather than in their own block.
     */
    public final static int EMOJI_PASTE_IQ = -1;


    /**
     * emoji 收回（内容消息）
     */
    public final static int EMOJI_RECALL_IQ = -2;

    public final static int MESSAGE_RECALL_IQ = -3;

    /**
     * 比答表情（合并流程）---已读
     */
    public final static int READ_BIDA_IQ = -4;


    public final static int NOTIFY_READ_CHAT_IQ = -5;

    /**
     * 标记添加稍后读
     */
    public final static int PENDING_MSG_ADD_IQ = -6;

    /**
     * 取消稍后读
     */
    public final static int PENDING_MSG_CANCEL_IQ = -7;

    /**
     * 比答表情（合并流程）
     */
    public final static int AT_BI_DA_MSG_READ_IQ = -8;

    /**
     * 同步会话信息
     */
    public final static int MSG_TOP_SYNC_IQ = -9;

    /**
     * 沉底、置顶、取消
     */
    public final static int MSG_TOP_OPERATION_IQ = -10;

    /**
     * Group signals use -180 and -181, apart from the other negative runs.
     */
    public final static int GROUP_KICK_MINE_IQ = -180;

    public final static int GROUP_RECEIVE_INVITE_IQ = -181;

    /**
     * DATA_IQ is the negation of DATA_MESSAGE_CMD (999); they are different codes, so comparisons
     * must keep the sign.
     */
    public final static int DATA_IQ = -999;

    /**
     * At -136 this sits inside the enterprise run from -135 to -141 declared further down.
     */
    public final static int ENTERPRISE_REJECT_APPLY_NOTIFY_IQ = -136;

    /**
     * 会议状态更新
     */
    public final static int MPTY_STATUS_UPDATE_IQ = -128;

    /**
     * 任务完成通知
     */
    public final static int FINISH_TASK_IQ = -131;

    /**
     * 任务读取通知
     */
    public final static int READ_TASK_IQ = -130;



    /**
     * SHARE_TOPIC, IMAGE_TEXT and REF_MESSAGE take 204 down to 202, just below
     * XY_VIDEO_CONFERENCING_CMD at 205.
     */
    public final static int SHARE_TOPIC_CMD = 204;

    public final static int IMAGE_TEXT_CMD = 203;

    public final static int REF_MESSAGE_CMD = 202;

    /**
     * REF_MESSAGE_CMD is +202 and this is -202; the magnitudes coincide, so any lookup must use
     * the signed value.
     */
    public final static int CUSTOM_CARD_INTERACTIVE_IQ = -202;




    /**
     * 发起协同工作已读通知（ack消息）
     */
    public final static int SERVICENO_TODO_IQ = -129;


    /**
     * 调用/挂断电话（指令消息）
     */
    public final static int VOICE_CALL_STATUS_IQ = -132;

    /**
     * 发起/挂断视频电话（指令消息）
     */
    public final static int VIDEO_CALL_STATUS_IQ = -133;

    /**
     * Closes the run from -128 to -134 that holds meeting, task, service number and call signals.
     */
    public final static int UPDATE_TASK_STATUS_IQ = -134;

    /**
     * 好友申请同意消息
     */
    public final static int FRIEND_APPLICATION_IQ = -160;

    /**
     * 总经理申请
     */
    public final static int EXECUTIVE_APPLICATION_IQ = -161;


    /**
     * Friend, executive and app application signals take -160 to -170 in consecutive order.
     */
    public final static int EXECUTIVE_AUTHORIZATION_IQ = -162;

    public final static int APP_APPLICATION_IQ = -163;
    public final static int APP_APPLICATION_RESULT_IQ = -164;


    /**
     * 好友移动至其他组
     */
    public final static int FRIEND_GROUP_MOVE_IQ = -165;

    /**
     * 置顶联系人移动组
     */
    public final static int TOP_CONTACTS_GROUP_MOVE_IQ = -166;

    public final static int FRIEND_GROUP_OPERATION_IQ = -167;

    public final static int TOP_CONTACTS_GROUP_OPERATION_IQ = -168;

    public final static int APP_PERMISSION_APPLICATION_IQ = -169;
    public final static int APP_PERMISSION_APPLICATION_RESULT_IQ = -170;



    /**
     * Enterprise notices run from -135 to -142, with REJECT_APPLY (-136) declared earlier and
     * TASK_FEEDBACK_UPDATE taking -142.
     */
    public final static int ENTERPRISE_INVITE_NOTIFY_IQ = -135;

    public final static int ENTERPRISE_APPLY_NOTIFY_IQ = -137;

    public final static int ENTERPRISE_JOIN_NOTIFY_IQ = -138;

    public final static int ENTERPRISE_KICK_NOTIFY_IQ = -139;

    public final static int ENTERPRISE_DISBAND_NOTIFY_IQ = -140;

    public final static int ENTERPRISE_EXIT_IQ = -141;

    public final static int TASK_FEEDBACK_UPDATE_IQ = -142;

    /**
     * 手动控制退出
     */
    public final static int MANUAL_CONTROL_LOGOUT_IQ = -192;

    /**
     * Codes from -190 to -204 form a further signal block whose members are spread through the
     * class rather than grouped.
     */
    public final static int CLIENT_CONFIG_UPDATE_IQ = -191;

    /**
     * DIALOG (600) and DATA (999) stand outside every other positive block.
     */
    public final static int DIALOG_MESSAGE_CMD = 600;

    public final static int DATA_MESSAGE_CMD = 999;

    public final static int FOLLOW_TOPIC_NOTIFY_IQ = -196;

    public final static int NOTIFY_SYNC_MESSAGE_IQ = -197;

    public final static int SYNC_MESSAGE_PACKET_IQ = -198;

    public final static int VIDEO_CONFERENCING_START_RECORD_IQ = -199;

    /**
     * Start and stop record take -199 and -200; VIDEO_CONFERENCING_SET_MAIN_SCREEN follows at -201
     * without the IQ suffix but is negative like the signals.
     */
    public final static int VIDEO_CONFERENCING_STOP_RECORD_IQ = -200;

    /**
     * 视频会议设置实时字幕主屏状态
     */
    public final static int VIDEO_CONFERENCING_SET_MAIN_SCREEN = -201;



    public final static int XY_VIDEO_CONFERENCING_CMD = 205;

    public final static int MESSAGE_CONTENT_UPDATE_IQ = -203;






    /**
     * At -204 this is the lowest code in the -190 block; only DATA_IQ at -999 is lower.
     */
    public final static int TEMP_CONTAINER_IQ = -204;

    public final static int FAST_TRANSFER_FILE_STATUS_IQ = -194;

    public final static int FAST_TRANSFER_FILE_SIGNAL_EXCHANGE_IQ = -195;

    /**
     * 远程控制通知
     */
    public final static int REMOTE_CONTROL_NOTIFY_IQ = -193;

    /**
     * 群发音视频会议通知
     */
    public final static int SEND_MEETING_IN_GROUP_MESSAGE_CMD = 517;

    /**
     * 话题项目评论通知
     */
    public final static int TOPIC_ITEM_NOTICE_MESSAGE_CMD = 518;

    /**
     * 话题评论
     */
    public final static int TOPIC_COMMENT_NOTICE_MESSAGE_CMD = 519;

    /**
     * 话题通知
     */
    public final static int TOPIC_NOTICE_MESSAGE_CMD = 520;

    /**
     * 频道公告，机器人消息
     */
    public final static int CHANNEL_ANNOUNCE_MESSAGE_CMD = 521;
    /**
     * Robot add and remove follow the announce code 521, ending the run from 517 to 523.
     */
    public final static int CHANNEL_ADD_ROBOT_MESSAGE_CMD = 522;
    public final static int CHANNEL_REMOVE_ROBOT_MESSAGE_CMD = 523;

    /**
     * READ_DIALOG_MSG_IQ at -190 opens the -190 to -204 signal block.
     */
    public final static int READ_DIALOG_MSG_IQ = -190;

    /**
     * 频道消息
     */
    public final static int CHANNEL_CREATE_CMD = 500;

    /**
     * Channel event codes run from 500 to 511 in declaration order, one per kind of channel
     * change.
     */
    public final static int CHANNEL_NAME_UPDATE_CMD = 501;

    public final static int CHANNEL_ADMIN_UPDATE_CMD = 502;

    public final static int CHANNEL_INVITE_ADD_MEMBER_CMD = 503;

    public final static int CHANNEL_MEMBER_EXIT_CMD = 504;

    public final static int CHANNEL_ADMIN_REMOVE_MEMBER_CMD = 505;

    public final static int CHANNEL_SPEAKER_CHANGE_CMD = 506;

    public final static int CHANNEL_UPDATE_DESCRIPTION_CMD = 507;

    public final static int CHANNEL_ARCHIVED_CMD = 508;

    public final static int CHANNEL_MEMBER_ADD_CMD = 509;

    public final static int CHANNEL_SPEAK_TYPE_CHANGE_CMD = 510;

    /**
     * Channel codes end here at 511; friend delete, friend agree and executive agree below take
     * 512, 514 and 515, and no constant in this class uses 513.
     */
    public final static int CHANNEL_INVITE_TYPE_CHANGE_CMD = 511;

    /**
     * 删除好友消息
     */

    public final static int FRIEND_DELETE_MESSAGE_CMD = 512;

    /**
     * 同意好友申请消息
     */

    public final static int FRIEND_AGREE_MESSAGE_CMD = 514;

    /**
     * 同意总经理申请消息
     */
    public final static int EXECUTIVE_AGREE_MESSAGE_CMD = 515;

    /**
     * 个人中心静默授权成功后，直接发起连接消息
     */
    public final static int REMOTE_CONTROL_NOTIFY_MESSAGE_CMD = 516;

    /**
     * qbee加速消息
     */
    public final static int QBEE_DATA_MESSAGE_CMD = 400;

    /**
     * qbee图数据
     */
    public final static int QBEE_CHART_DATA_MESSAGE_CMD = 401;
}
