/*
 * Defines the command message with CMD -128 and VER 1, whose Msg holds three strings: memberId, mp
 * and status. Builder.build() puts CMD and VER on the builder, copies the three fields into a new
 * Msg, wraps it in a message, passes it to the inherited attach and returns it. The builder does
 * no checks, so any of the strings may be null or empty.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtMptyStatusUpdateIQ extends QtIQMessage {

    public static final int CMD = -128;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtMptyStatusUpdateIQ() {
        super();
    }

    private QtMptyStatusUpdateIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private String memberId;
        private String mp;
        /**
         * status is a free string, not a fixed set of values, so whatever the builder held is
         * copied unchanged.
         */
        private String status;

        public String getMemberId() {
            return memberId;
        }

        public String getMp() {
            return mp;
        }

        public String getStatus() {
            return status;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String memberId;
        private String mp;
        private String status;

        @Override
        public QtMptyStatusUpdateIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);
            // A new Msg is made on every call. Builder fields that were never set arrive as null.
            Msg msg = new Msg();
            msg.setMemberId(this.memberId);
            msg.setMp(this.mp);
            msg.setStatus(this.status);
            QtMptyStatusUpdateIQ iq = new QtMptyStatusUpdateIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setMemberId(String memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder setMp(String mp) {
            this.mp = mp;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }
    }
}
