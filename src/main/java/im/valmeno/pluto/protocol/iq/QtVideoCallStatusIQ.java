/*
 * Builds the video call status message. Builder holds msgId, a call status and calltime. build
 * sets command -133 and version 1 on the builder, copies the three values into a new Msg, wraps
 * it, hands it to attach and returns it. Both constructors are private, so instances come only
 * from build.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 视频通话状态
 *
 */
public class QtVideoCallStatusIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -133;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 通话时间
         */
        private int calltime;
        /**
         * 消息ID
         */
        private long msgId;
        /**
         * 通话状态
         */
        private int status;

        /**
         * Unset values go out as 0, and nothing checks status against calltime. Each call builds
         * its own Msg, so reusing the builder leaves earlier messages as they were.
         */
        public QtVideoCallStatusIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setCalltime(this.calltime);
            msg.setMsgId(this.msgId);
            msg.setStatus(this.status);

            final QtVideoCallStatusIQ qtVideoCallStatusIQ = new QtVideoCallStatusIQ(msg);

            this.attach(qtVideoCallStatusIQ);
            return qtVideoCallStatusIQ;
        }

        /**
         * calltime is an int while msgId is a long, so the call time value has to fit in 32 bits.
         */
        public Builder setCalltime(int calltime) {
            this.calltime = calltime;
            return this;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 通话时间
         */
        private int calltime;
        /**
         * 消息ID
         */
        private long msgId;
        /**
         * 通话状态
         */
        private int status;

        public int getCalltime() {
            return calltime;
        }

        public void setCalltime(int calltime) {
            this.calltime = calltime;
        }

        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * This is the same Msg the builder made. getMsg returns it directly, so its setters edit this
     * message.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtVideoCallStatusIQ() {
    }

    private QtVideoCallStatusIQ(Msg msg) {
        this.msg = msg;
    }
}
