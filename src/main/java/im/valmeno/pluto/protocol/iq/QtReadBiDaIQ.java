/*
 * Defines the command message with CMD -4 and VER 1, whose Msg carries a msgId, from and to
 * strings, an int type, a domainId and an int unreadCount. Builder.build() puts CMD and VER on the
 * builder, copies the six builder fields into a new Msg, wraps it in a message and passes that
 * message to the inherited attach before returning it. Most of the builder's setter names differ
 * from the Msg field they fill.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtReadBiDaIQ extends QtIQMessage {

    public static final int CMD = -4;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtReadBiDaIQ() {
        super();
    }

    private QtReadBiDaIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private long msgId;
        private String from;
        private String to;
        private int type;
        private String domainId;
        private int unreadCount;

        public String getDomainId() {
            return domainId;
        }

        public String getFrom() {
            return from;
        }

        public long getMsgId() {
            return msgId;
        }

        public String getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }

    /**
     * setMsgDomainId, setMsgFrom, setMsgTo and setMsgType fill domainId, from, to and type.
     * setMsgId and setUnreadCount keep the Msg names.
     */
    public static class Builder extends QtIQMessage.Builder<Builder> {
        private long msgId;
        private String from;
        private String to;
        private int type;
        private String domainId;
        private int unreadCount;

        @Override
        public QtReadBiDaIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            // Each call builds a separate Msg. Unset strings become null and unset numbers 0, so a
            // builder with only setMsgId(7) yields from and to null, type 0 and unreadCount 0.
            Msg msg = new Msg();
            msg.setMsgId(this.msgId);
            msg.setFrom(this.from);
            msg.setTo(this.to);
            msg.setType(this.type);
            msg.setDomainId(this.domainId);
            msg.setUnreadCount(this.unreadCount);
            QtReadBiDaIQ iq = new QtReadBiDaIQ(msg);
            this.attach(iq);
            return iq;
        }

        /**
         * Fills domainId, which build() copies into Msg.domainId.
         */
        public Builder setMsgDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setMsgFrom(String from) {
            this.from = from;
            return this;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder setMsgTo(String to) {
            this.to = to;
            return this;
        }

        /**
         * Fills the builder's type field, not a separate message type. build() copies it into
         * Msg.type.
         */
        public Builder setMsgType(int type) {
            this.type = type;
            return this;
        }

        /**
         * The count is stored without a range check, so negative values pass through to Msg
         * unchanged.
         */
        public Builder setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
            return this;
        }
    }
}
