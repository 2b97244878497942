/*
 * Gathers the constants that the messaging code shares: the loaded MessageConfig, a text length
 * cap, server error codes, remind, call and send states, helper chat ids, expression sources, and
 * the chat and message kind enums. ChatType links one or more wire numbers to a chat kind, and
 * valueOf(int) maps a number back to its kind, throwing ParserMessageException for unknown
 * numbers. Type links message kinds to command numbers in the same way, and toCMD gives the first
 * of them.
 */
package im.valmeno.manager.msg.configs;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.exception.ParserMessageException;

@Keep
public class MessageInfo {

    /**
     * The reference is taken when MessageInfo initializes, which loads MessageConfig first. A
     * later reassignment of MessageConfig.Instance would not show up here.
     */
    public static final MessageConfig CONFIG = MessageConfig.Instance;

    public static final int TEXT_MSG_MAX_LENGTH = 4096;

    /** The file server's refusals of a file (the codes the cloud drive answers with too). */
    public interface ErrorCode {
        int ERROR_FILE_NONE_EXISTED = 46038;
        int ERROR_FILE_NO_PERMISSIONS_DOWNLOAD = 50012;
        int ERROR_FILE_LIMITTED_DOWNLOAD = 50013;

        // The codes a chat's file, image and video messages are tagged with (errorCode): a domain
        // the account has left is tagged 50004 (BaseChatFacade.tagErrorCode); a file marked
        // deleted keeps the code its download was refused with, 40036 by default (DeletedFileDao),
        // or 4004 (the downloads post these three as DeleteFileEvent).
        Integer EXITED_ENTERPRISE = ErrorCodes.ERROR_50004;
        /**
         * The file, image and video deleted codes all equal 40036, so comparing an errorCode with
         * any one of them matches the same messages.
         */
        Integer FILE_DELETED = ErrorCodes.ERROR_40036;
        Integer IMAGE_DELETED = ErrorCodes.ERROR_40036;
        Integer VIDEO_DELETED = ErrorCodes.ERROR_40036;
        /**
         * Points at ERROR_4004, which is marked deprecated, so uses of it carry the same value.
         */
        Integer IMAGE_UNAVAILABLE = ErrorCodes.ERROR_4004;
    }

    public interface ErrorCodes {
        Integer ERROR_40036 = 40036;

        @Deprecated
        Integer ERROR_4004 = 4004;

        Integer ERROR_50004 = 50004;

        Integer ERROR_50005 = 50005;

    }

    @Keep
    public static class StrongRemindStatus {

        /** 未提醒 */
        public static final int NO_REMIND = 0;

        /** 已提醒 */
        public static final int HAS_REMIND = 1;

        /** 提醒中 */
        public static final int REMINDER = 2;
    }

    @Keep
    public static class VoiceCallStatus {

        /** 普通消息 */
        public static final int NO_VOICE_CALL = 0;

        /** 拨打语音电话中 */
        public static final int VOICE_CALLING = 1;

        /**
         * 已拨打过语音电话
         */
        public static final int VOICE_CALLED = 2;
    }

    @Keep
    public static class OfUserName {

        /** 聊天——管理小助手 */
        public static final String QT_MANAGER_HELPER_CHAT_ID = "qtManageHelper";

        public static final String NOTIFY_BOX_CHAT_ID = "sys_box";

        /** 媒体——媒体小助手 */
        public static final String SUBSCRIBE_BOX_CHAT_ID = "media_box";

        /** 文件小助手 */
        public static final String QT_FILE_HELPER_CHAT_ID = "qtFileHelper";

        /** 邮箱小助手 */
        public static final String QT_MAIL_HELPER_CHAT_ID = "qtMailHelper";

        /** AI助手 */
        public static final String QT_AI_HELPER_CHAT_ID = "qtAIHelper";
    }

    @Keep
    public static class ExpressionSource {

        public static final int ALBUM = 0;
        public static final int QT = 1;
        public static final int EXPRESSION_CLOUD = 11;
        public static final int SOO_GIF = 12;
    }

    @Keep
    public enum ExpressionType {
        gif, img;
    }

    @Keep
    public static class Status {

        public static final int SENDING = 1;
        public static final int SEND_SUCCESSFUL = 2;
        public static final int SEND_FAILURE = -1;
        public static final int REPEALED = 3;
    }

    @Keep
    public enum ChatType {
        /** 资讯号/聊天 */
        chat(1, 128),
        /** 频道号 */
        channel(2, 129),
        /** 媒体号/框框号 */
        media(4, 3, 132),
        /** 应用号 */
        app(6, 5, 130),
        /** 系统通知 */
        manager(9, 8),
        topic(10),
        /**
         * 盒子
         */
        box(60),
        ;
        /**
         * The first number is the primary one that toInt returns, and every number is accepted by
         * valueOf(int). E.g. media holds 4, 3, 132: toInt gives 4, and valueOf(132) gives media.
         */
        public final int[] type;

        ChatType(int... type) {
            this.type = type;
        }

        @Keep
        public static ChatType getChatType(String type) {
            // Looks up by constant name, so the text must match exactly, e.g. "chat". An unknown
            // name throws IllegalArgumentException, and null throws NullPointerException.
            return (ChatType.valueOf(type));
        }

        public boolean equalsName(String name) {
            return this.name().equals(name);
        }

        public int toInt() {
            return type[0];
        }

        /**
         * Scans the constants in declaration order. No number appears in two ChatType lists, so at
         * most one constant can match.
         */
        public static ChatType valueOf(int cmd) throws ParserMessageException {
            ChatType[] vs = values();
            ChatType v;
            for (ChatType chatType : vs) {
                v = chatType;
                for (int t : v.type) {
                    if (cmd == t) {
                        return v;
                    }
                }
            }
            throw new ParserMessageException("Nonsupport type cmd:" + cmd);
        }
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Keep
    public enum Type {
        /** 文本 */
        text(1),
        /** 图片 */
        img(65),
        /** 哈壳 */
        hk(195),
        /** 文件 */
        file(64),
        /**
         * 编辑好的WPS文件
         */
        WPSFile(70),
        /** 各种卡片消息(含链接) */
        rich(128),
        /** 多图文消息 */
        multiGraph(129),
        /**
         * Notification answers to 192 and to every number from 500 through 511.
         */
        notification(192, 508, 500, 502, 509, 504, 501, 506, 507, 505, 503, 510, 511),
        /** 语音 */
        voice(66),
        /** 音视频通话记录 */
        call(193, 194),
        /** 哔哒 */
        biDa(3),
        /**
         * 大表情
         */
        expression(67),
        /**
         * 不支持的消息类型
         */
        nonsupport,
        shortVideo(68),
        /** 链接（图文 share, 图集） */
        link(2),
        /** 待办消息 */
        todo(196),
        /** 服务号聊天用的个人名片（由服务号发出，区别于个人发出的个人名片） */
        servicenoVisitingCard(200),
        /** 个人名片（含企业号个人名片） */
        visitingCard(199),
        /** 可解密的（可以是将加密前的cmd） */
        encrypted(198),
        /** 自定义卡片消息 */
        card(130),
        /** kv消息 */
        kv(131),
        /** 位置 */
        location(4),
        /** 系统消息 */
        managerAssist(132),
        /** 快速传输的文件 */
        fastTransferFile(69),
        /**
         * 引用消息
         */
        ref(202),
        /**
         * 图文消息
         */
        imgText(203),

        /**
         * 主题监听
         */
        topicItemNotice(518),
        topicCommentNotice(519),
        topicNotice(520),

        topicShare(204),
        videoConference(205),

        QAText(206),

        /**
         * HTML文本消息
         */
        htmlText(400),

        chartData(401),
        /**
         * These two use negative numbers, which keeps them apart from the positive numbers of all
         * the other kinds.
         */
        msgBath(-100000),
        multiple(-1000001),
        /** 自定义字段的消息 */
        customCard(207),

        ;
        @Deprecated public final int[] cmd;

        Type(int... cmd) {
            this.cmd = cmd;
        }

        public boolean equalsName(String name) {
            return this.name().equals(name);
        }

        @Deprecated
        public int toCMD() {
            // A constant declared with no numbers, such as nonsupport, gets an empty array and so
            // returns 0. Any other constant returns its first number, e.g. call gives 193.
            return cmd == null || cmd.length <= 0 ? 0 : cmd[0];
        }
    }
}
