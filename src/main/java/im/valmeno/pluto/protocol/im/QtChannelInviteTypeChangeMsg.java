/*
 * Builds the channel message with command 511 and version 1, whose only body field is an int
 * inviteType. The Builder holds the value until build copies it into a new Msg, wraps it, sets CMD
 * and VER on the builder and passes the message to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 频道邀请方式修改
 *
 */
public class QtChannelInviteTypeChangeMsg extends QtIMMessage {
    public static final int CMD = 511;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelInviteTypeChangeMsg.Builder> {
        /**
         * No range check is made; if setInviteType is never called, build sends 0.
         */
        private int inviteType;

        public QtChannelInviteTypeChangeMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setInviteType(inviteType);

            QtChannelInviteTypeChangeMsg res = new QtChannelInviteTypeChangeMsg(msg);
            super.attach(res);
            return res;
        }

        public QtChannelInviteTypeChangeMsg.Builder setInviteType(int inviteType) {
            this.inviteType = inviteType;
            return this;
        }
    }

    public static class Msg {
        private int inviteType;

        public int getInviteType() {
            return inviteType;
        }

        public void setInviteType(int inviteType) {
            this.inviteType = inviteType;
        }
    }

    private Msg msg;

    /**
     * Leaves msg null; only setMsg fills it for an instance made this way.
     */
    private QtChannelInviteTypeChangeMsg() {
    }

    private QtChannelInviteTypeChangeMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
