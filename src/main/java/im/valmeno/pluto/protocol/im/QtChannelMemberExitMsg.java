/*
 * Builds the channel member-exit message, command 504 and version 1, whose body holds only an
 * opAid string; build copies it into a new Msg, wraps it and hands the message to the inherited
 * attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 频道成员退出
 *
 */
public class QtChannelMemberExitMsg extends QtIMMessage {
    public static final int CMD = 504;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelMemberExitMsg.Builder> {
        /**
         * Null unless setOpAid is called; build copies it as is, with no check.
         */
        private String opAid;

        public QtChannelMemberExitMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setOpAid(opAid);

            QtChannelMemberExitMsg res = new QtChannelMemberExitMsg(msg);
            super.attach(res);
            return res;
        }

        public QtChannelMemberExitMsg.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }
    }

    public static class Msg {
        private String opAid;

        public String getOpAid() {
            return opAid;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }
    }

    private Msg msg;

    private QtChannelMemberExitMsg() {
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Public, so a Msg can be wrapped without build; a message made this way skips the CMD, VER
     * and attach steps.
     */
    public QtChannelMemberExitMsg(Msg msg) {
        this.msg = msg;
    }
}
