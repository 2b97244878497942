/*
 * Defines the command message with CMD -180 and VER 1, which carries only a group id.
 * Builder.build() puts CMD and VER on the builder, wraps the id in a new Msg and message, passes
 * the message to the inherited attach and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtGroupKickMineIQ extends QtIQMessage {

    public static final int CMD = -180;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtGroupKickMineIQ() {
        super();
    }

    private QtGroupKickMineIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private String groupId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String groupId;

        @Override
        public QtGroupKickMineIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            // If setGroupId was never called, Msg.groupId is null.
            Msg msg = new Msg();
            msg.setGroupId(this.groupId);
            QtGroupKickMineIQ iq = new QtGroupKickMineIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }
    }
}
