/*
 * Builds the message with CMD 514 and VER 1, naming an operator and a target aid. Builder stores
 * both. build() passes CMD and VER to setCmd and setVer, copies the two values into a new Msg,
 * wraps it in a new instance, hands that to attach and returns it. Each call therefore yields a
 * separate message.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtFriendAgreeMsg extends QtIMMessage {
    public static final int CMD = 514;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        private String opName;
        private String targetAid;

        @Override
        public QtFriendAgreeMsg build() {
            setCmd(CMD);
            setVer(VER);
            // Unset values reach Msg as null; nothing in build() requires a target aid to be
            // present.
            Msg msg = new Msg();
            msg.setOpName(opName);
            msg.setTargetAid(targetAid);
            QtFriendAgreeMsg qtFriendAgreeMsg = new QtFriendAgreeMsg(msg);
            attach(qtFriendAgreeMsg);
            return qtFriendAgreeMsg;
        }

        public Builder setOpName(String opName) {
            this.opName = opName;
            return this;
        }

        public Builder setTargetAid(String targetAid) {
            this.targetAid = targetAid;
            return this;
        }
    }

    public Msg getMsg() {
        return this.msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String opName;

        private String targetAid;

        public String getOpName() {
            return opName;
        }

        public String getTargetAid() {
            return targetAid;
        }

        public void setOpName(String opName) {
            this.opName = opName;
        }

        public void setTargetAid(String targetAid) {
            this.targetAid = targetAid;
        }
    }

    /**
     * Private; outside code creates instances through Builder, which uses the one-argument
     * constructor.
     */
    private QtFriendAgreeMsg() {
        super();
    }

    private QtFriendAgreeMsg(Msg msg) {
        super();
        this.msg = msg;
    }
}
