/*
 * Defines the command message with CMD -181 and VER 1, whose Msg carries a group name, an inviter
 * name and an int viewHistory. Builder.build() puts CMD and VER on the builder, copies the three
 * builder fields into a new Msg, wraps it in a message and passes that message to the inherited
 * attach before returning it. Only the private constructors make instances, and code outside this
 * class reaches them through Builder.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtGroupReceiveInviteIQ extends QtIQMessage {

    public static final int CMD = -181;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtGroupReceiveInviteIQ() {
        super();
    }

    private QtGroupReceiveInviteIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private String groupName;
        private String inviterName;
        /**
         * Kept as an int, not a boolean, and copied as is. It is 0 when Builder.setViewHistory was
         * not called.
         */
        private int viewHistory;

        public String getGroupName() {
            return groupName;
        }

        public String getInviterName() {
            return inviterName;
        }

        public int getViewHistory() {
            return viewHistory;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setInviterName(String inviterName) {
            this.inviterName = inviterName;
        }

        public void setViewHistory(int viewHistory) {
            this.viewHistory = viewHistory;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String groupName;
        private String inviterName;
        private int viewHistory;

        @Override
        public QtGroupReceiveInviteIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            // A fresh Msg is filled on every build() call, so one builder can produce several
            // separate messages.
            Msg msg = new Msg();
            msg.setGroupName(this.groupName);
            msg.setInviterName(this.inviterName);
            msg.setViewHistory(this.viewHistory);
            QtGroupReceiveInviteIQ iq = new QtGroupReceiveInviteIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setInviterName(String inviterName) {
            this.inviterName = inviterName;
            return this;
        }

        public Builder setViewHistory(int viewHistory) {
            this.viewHistory = viewHistory;
            return this;
        }
    }
}
