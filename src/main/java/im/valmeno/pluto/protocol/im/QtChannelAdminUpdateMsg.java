/*
 * Carries a group admin update, command 502 version 1, whose Msg payload holds an admin id and an
 * opAid string. The nested Builder collects both through chainable setters. Its build copies them
 * into a new Msg, sets the command and version on the builder, wraps the payload in a new message
 * and passes it to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：更新群系统管理员
 *
 */
public class QtChannelAdminUpdateMsg extends QtIMMessage {
    public static final int CMD = 502;
    public static final int VER = 1;


    private Msg msg;

    private QtChannelAdminUpdateMsg(){}

    private QtChannelAdminUpdateMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String adminId;

        private String opAid;

        public String getAdminId() {
            return adminId;
        }

        public String getOpAid() {
            return opAid;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private String adminId;

        private String opAid;


        /**
         * Makes a new Msg on every call, so one builder can produce several messages. A field
         * never set reaches the payload as null.
         */
        public QtChannelAdminUpdateMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setAdminId(adminId);
            msg.setOpAid(opAid);

            QtChannelAdminUpdateMsg qtChannelAdminUpdateMsg = new QtChannelAdminUpdateMsg(msg);
            this.attach(qtChannelAdminUpdateMsg);
            return qtChannelAdminUpdateMsg;
        }

        public Builder setAdminId(String adminId) {
            this.adminId = adminId;
            return this;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }


    }
}
