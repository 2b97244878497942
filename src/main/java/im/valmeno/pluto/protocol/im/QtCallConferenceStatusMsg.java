/*
 * Carries a multi-party call status update, command 201 version 1, whose Msg payload holds an
 * opAid string and an integer status. The nested Builder collects both. Its build copies them into
 * a new Msg, sets the command and version on the builder, wraps the payload in a new message and
 * passes it to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：更新多人语音通话状态
 *
 */
public class QtCallConferenceStatusMsg extends QtIMMessage {
    public static final int CMD = 201;
    public static final int VER = 1;

    private Msg msg;

    private QtCallConferenceStatusMsg(){}

    private QtCallConferenceStatusMsg(Msg msg){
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
        private int status;

        public String getOpAid() {
            return opAid;
        }

        public int getStatus() {
            return status;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private String opAid;
        /**
         * An int field, so a builder whose setStatus is never called puts 0 into the payload,
         * while opAid stays null.
         */
        private int status;

        public QtCallConferenceStatusMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setOpAid(opAid);
            msg.setStatus(status);

            QtCallConferenceStatusMsg qtCallConferenceStatusMsg = new QtCallConferenceStatusMsg(msg);
            this.attach(qtCallConferenceStatusMsg);
            return qtCallConferenceStatusMsg;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
