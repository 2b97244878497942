/*
 * Carries a single boxed message id under command code -7 and version 1. Builder collects the id,
 * and build copies it into a new nested Msg. It records the command and version, wraps the Msg in
 * a message made through the private constructor and hands it to attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 撤回消息
 */
public class QtCancelPendingMsgIQ extends QtIQMessage {

    public static final int CMD = -7;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtCancelPendingMsgIQ() {
    }

    private QtCancelPendingMsgIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private Long msgId;

        public Builder setMsgId(Long msgId) {
            this.msgId = msgId;
            return this;
        }

        public QtCancelPendingMsgIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setMsgId(msgId);
            QtCancelPendingMsgIQ it = new QtCancelPendingMsgIQ(msg);
            attach(it);
            return it;
        }
    }

    public static class Msg {
        private Long msgId;

        /**
         * Returns the stored Long unboxed, so a Msg whose id was never set, or was set to null,
         * throws NullPointerException here.
         */
        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(Long msgId) {
            this.msgId = msgId;
        }
    }
}
