/*
 * Carries a group announcement update, command 521 version 1, whose Msg payload holds only an
 * opAid string. The nested Builder's build copies it into a new Msg, sets the command and version
 * on the builder, wraps the payload in a new message and passes it to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：更新群公告
 *
 */
public class QtChannelAnnounceMsg extends QtIMMessage {
    public static final int CMD = 521;
    public static final int VER = 1;

    private Msg msg;

    private QtChannelAnnounceMsg(){}

    private QtChannelAnnounceMsg(Msg msg){
        this.msg = msg;
    }


    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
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

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private String opAid;

        /**
         * If setOpAid was never called, the payload's only field is null.
         */
        public QtChannelAnnounceMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setOpAid(opAid);

            QtChannelAnnounceMsg qtChannelAnnounceMsg = new QtChannelAnnounceMsg(msg);
            this.attach(qtChannelAnnounceMsg);
            return qtChannelAnnounceMsg;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

    }
}
