/*
 * Carries a group creation, command 500 version 1, whose Msg payload holds an opAid string and an
 * integer open value. The nested Builder collects both. Its build copies them into a new Msg, sets
 * the command and version on the builder, wraps the payload in a new message and passes it to the
 * inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：创建群
 *
 */
public class QtChannelCreateMsg  extends QtIMMessage {
    public static final int CMD = 500;
    public static final int VER = 1;

    private Msg msg;

    private QtChannelCreateMsg(){}

    private QtChannelCreateMsg(Msg msg){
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

        private int open;

        public String getOpAid() {
            return opAid;
        }

        public int getOpen() {
            return open;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setOpen(int open) {
            this.open = open;
        }

    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private String opAid;

        /**
         * An int, so without a setOpen call the payload's open value is 0, while an unset opAid
         * arrives as null.
         */
        private int open;

        public QtChannelCreateMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setOpen(open);
            msg.setOpAid(opAid);

            QtChannelCreateMsg qtChannelCreateMsg = new QtChannelCreateMsg(msg);
            this.attach(qtChannelCreateMsg);
            return qtChannelCreateMsg;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        public Builder setOpen(int open) {
            this.open = open;
            return this;
        }

    }
}
