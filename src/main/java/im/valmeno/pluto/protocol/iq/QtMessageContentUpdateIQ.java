/*
 * Defines the command message with CMD -203 and VER 1, whose Msg pairs a long msgId with a data
 * string. Builder.build() puts CMD and VER on the builder, copies both fields into a new Msg,
 * wraps it in a message and passes it to the inherited attach before returning it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtMessageContentUpdateIQ extends QtIQMessage {

    public static final int CMD = -203;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtMessageContentUpdateIQ() {
        super();
    }

    private QtMessageContentUpdateIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        /**
         * Holds 0 when Builder.setMsgId was never called, so a 0 here cannot be told apart from an
         * unset id.
         */
        private long msgId;
        private String data;

        public String getData() {
            return data;
        }

        public long getMsgId() {
            return msgId;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private long msgId;
        private String data;

        @Override
        public QtMessageContentUpdateIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            // The order in which data and msgId are copied does not matter, because each goes to
            // its own field.
            Msg msg = new Msg();
            msg.setData(this.data);
            msg.setMsgId(this.msgId);
            QtMessageContentUpdateIQ iq = new QtMessageContentUpdateIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }
    }
}
