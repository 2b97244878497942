/*
 * Defines the command message with CMD -5 and VER 1, whose Msg names a chat object by id and int
 * type and carries a long msgId and a boolean unack. Builder.build() puts CMD and VER on the
 * builder, copies the four fields into a new Msg, wraps it in a message and passes it to the
 * inherited attach before returning it. Instances come only from the private constructors, so
 * outside this class they are made through Builder.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtNotifyReadChatIQ extends QtIQMessage {

    public static final int CMD = -5;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtNotifyReadChatIQ() {
        super();
    }

    private QtNotifyReadChatIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private String chatObjId;
        private int chatObjType;
        private long msgId;
        /**
         * Defaults to false in both Msg and Builder, so a built message has unack false unless
         * Builder.setUnack(true) was called.
         */
        private boolean unack;

        public String getChatObjId() {
            return chatObjId;
        }

        public int getChatObjType() {
            return chatObjType;
        }

        public long getMsgId() {
            return msgId;
        }

        public boolean isUnack() {
            return unack;
        }

        public void setChatObjId(String chatObjId) {
            this.chatObjId = chatObjId;
        }

        public void setChatObjType(int chatObjType) {
            this.chatObjType = chatObjType;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setUnack(boolean unack) {
            this.unack = unack;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private long msgId;
        private String chatObjId;
        private int chatObjType;
        private boolean unack;

        @Override
        public QtNotifyReadChatIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            // The order of these copies does not matter; each builder field goes to the Msg field
            // of the same name.
            Msg msg = new Msg();
            msg.setChatObjId(this.chatObjId);
            msg.setChatObjType(this.chatObjType);
            msg.setMsgId(this.msgId);
            msg.setUnack(this.unack);
            QtNotifyReadChatIQ iq = new QtNotifyReadChatIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setChatObjId(String chatObjId) {
            this.chatObjId = chatObjId;
            return this;
        }

        public Builder setChatObjType(int chatObjType) {
            this.chatObjType = chatObjType;
            return this;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder setUnack(boolean unack) {
            this.unack = unack;
            return this;
        }
    }
}
