/*
 * Defines the command message with CMD -3 and VER 1, which carries only a long msgId.
 * Builder.build() puts CMD and VER on the builder, wraps the id in a new Msg and message, passes
 * the message to the inherited attach and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtMessageRecallIQ extends QtIQMessage {

    public static final int CMD = -3;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtMessageRecallIQ() {
        super();
    }

    private QtMessageRecallIQ(Msg msg) {
        super();
        this.msg = msg;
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

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private long msgId;

        @Override
        public QtMessageRecallIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            // msgId is 0 in the built Msg unless Builder.setMsgId was called first.
            Msg msg = new Msg();
            msg.setMsgId(this.msgId);
            QtMessageRecallIQ iq = new QtMessageRecallIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }
    }

}
