/*
 * Builds the channel message with command 507 and version 1, carrying a comment string and an
 * opAid. The Builder holds both strings until build copies them into a fresh Msg, wraps it and
 * passes the message to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 群消息-修改群描述
 *
 */
public class QtChannelUpdateDescriptionMsg extends QtIMMessage {
    public static final int CMD = 507;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelUpdateDescriptionMsg.Builder> {
        private String comment;
        private String opAid;

        /**
         * CMD and VER are written to the builder on each call, so this builder cannot keep them at
         * other values; null strings pass through unchecked.
         */
        public QtChannelUpdateDescriptionMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setComment(comment);
            msg.setOpAid(opAid);

            QtChannelUpdateDescriptionMsg res = new QtChannelUpdateDescriptionMsg(msg);
            super.attach(res);
            return res;
        }

        public QtChannelUpdateDescriptionMsg.Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public QtChannelUpdateDescriptionMsg.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }
    }

    public static class Msg {
        private String comment;
        private String opAid;

        public String getComment() {
            return comment;
        }

        public String getOpAid() {
            return opAid;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }
    }

    private Msg msg;

    /**
     * Creates an instance with msg null; setMsg is the only shown way to give it a body.
     */
    private QtChannelUpdateDescriptionMsg() {
    }

    private QtChannelUpdateDescriptionMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
