/*
 * Builds the channel message with command 501 and version 1, carrying name, oldName and an opAid.
 * Callers set the three strings on the Builder. build then copies them into a new Msg, wraps it,
 * sets CMD and VER on the builder and passes the message to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 频道名称修改
 */
public class QtChannelUpdateNameMsg extends QtIMMessage {
    public static final int CMD = 501;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelUpdateNameMsg.Builder> {
        private String name;
        /**
         * Set on its own by setOldName; build does not compare it with name, so equal or null
         * values pass through.
         */
        private String oldName;
        private String opAid;

        /**
         * Can be called more than once: each call makes a distinct Msg and message from the
         * builder's current fields.
         */
        public QtChannelUpdateNameMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setName(name);
            msg.setOldName(oldName);
            msg.setOpAid(opAid);

            QtChannelUpdateNameMsg res = new QtChannelUpdateNameMsg(msg);
            super.attach(res);
            return res;
        }

        public QtChannelUpdateNameMsg.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public QtChannelUpdateNameMsg.Builder setOldName(String oldName) {
            this.oldName = oldName;
            return this;
        }

        public QtChannelUpdateNameMsg.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }
    }

    public static class Msg {
        private String name;
        private String oldName;
        private String opAid;

        public String getName() {
            return name;
        }

        public String getOldName() {
            return oldName;
        }

        public String getOpAid() {
            return opAid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOldName(String oldName) {
            this.oldName = oldName;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }
    }

    private Msg msg;

    private QtChannelUpdateNameMsg() {
    }

    private QtChannelUpdateNameMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
