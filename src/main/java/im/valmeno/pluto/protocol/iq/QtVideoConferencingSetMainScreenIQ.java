/*
 * Builds the video conference message that sets the main screen. Builder holds an operation type,
 * targetAid and targetName. build sets command -201 and version 1 on the builder, copies the three
 * values into a new Msg, wraps it, hands it to attach and returns it. Both constructors are
 * private, so build is how instances are made.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 视频会议设置主屏
 *
 */
public class QtVideoConferencingSetMainScreenIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -201;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 目标aid
         */
        private String targetAid;
        /**
         * 目标名称
         */
        private String targetName;
        /**
         * 操作类型
         */
        private int type;

        /**
         * targetAid and targetName are copied independently, and nothing checks that the two match
         * or that either is set. Unset values arrive as null, and type as 0.
         */
        public QtVideoConferencingSetMainScreenIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setType(this.type);
            msg.setTargetName(this.targetName);
            msg.setTargetAid(this.targetAid);
            final QtVideoConferencingSetMainScreenIQ qtVideoConferencingSetMainScreenIQ = new QtVideoConferencingSetMainScreenIQ(msg);

            this.attach(qtVideoConferencingSetMainScreenIQ);
            return qtVideoConferencingSetMainScreenIQ;
        }

        /**
         * The name differs from Msg.setType, but the value is stored in type, which build copies
         * into Msg.type.
         */
        public Builder setOperationType(int type) {
            this.type = type;
            return this;
        }

        public Builder setTargetAid(String targetAid) {
            this.targetAid = targetAid;
            return this;
        }

        public Builder setTargetName(String targetName) {
            this.targetName = targetName;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 目标aid
         */
        private String targetAid;
        /**
         * 目标名称
         */
        private String targetName;
        /**
         * 操作类型
         */
        private int type;

        public String getTargetAid() {
            return targetAid;
        }

        public void setTargetAid(String targetAid) {
            this.targetAid = targetAid;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * This is held by reference. getMsg hands back this Msg, so its setters edit the message in
     * place.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtVideoConferencingSetMainScreenIQ() {
    }

    private QtVideoConferencingSetMainScreenIQ(Msg msg) {
        this.msg = msg;
    }
}
