/*
 * Carries one message id under command code -8 and version 1, inside a nested Msg. The
 * constructors are private, so instances are made through Builder. Its build wraps the collected
 * id in a fresh Msg, creates the message and passes it to attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 会话中标记为已读
 **/
public class QtAtOrBiDaReadIQ extends QtIQMessage {

    public static final int CMD = -8;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtAtOrBiDaReadIQ() {
    }

    private QtAtOrBiDaReadIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private long msgId;

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        /**
         * An id that was never set defaults to 0. Each call creates a new Msg and a new message,
         * so one builder can be reused.
         */
        public QtAtOrBiDaReadIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setMsgId(msgId);
            QtAtOrBiDaReadIQ it = new QtAtOrBiDaReadIQ(msg);
            attach(it);
            return it;
        }
    }

    public static class Msg {
        private long msgId;

        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }
    }
}
