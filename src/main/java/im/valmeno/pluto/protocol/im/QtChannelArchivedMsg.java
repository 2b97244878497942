/*
 * Carries a group archive-state change, command 508 version 1, whose Msg payload holds an integer
 * archived value and an opAid string. The nested Builder collects both. Its build copies them into
 * a new Msg, sets the command and version on the builder, wraps the payload in a new message and
 * passes it to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：设置群归档状态
 *
 */
public class QtChannelArchivedMsg extends QtIMMessage {
    public static final int CMD = 508;
    public static final int VER = 1;

    private Msg msg;

    private QtChannelArchivedMsg(){}

    private QtChannelArchivedMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private int archived;

        private String opAid;

        public int getArchived() {
            return archived;
        }

        public String getOpAid() {
            return opAid;
        }

        public void setArchived(int archived) {
            this.archived = archived;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        /**
         * An int, so a builder whose setArchived is never called puts 0 into the payload, while
         * opAid stays null.
         */
        private int archived;

        private String opAid;


        public QtChannelArchivedMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setArchived(archived);
            msg.setOpAid(opAid);

            QtChannelArchivedMsg qtChannelArchivedMsg = new QtChannelArchivedMsg(msg);
            this.attach(qtChannelArchivedMsg);
            return qtChannelArchivedMsg;
        }

        public Builder setArchived(int archived) {
            this.archived = archived;
            return this;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

    }
}
