/*
 * Builds the message with CMD 512 and VER 1, whose only payload is a target aid. Builder keeps the
 * aid. build() passes CMD and VER to setCmd and setVer, puts the aid in a new Msg, and wraps it in
 * a new instance. It then passes that instance to attach and returns it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtFriendDeleteMsg extends QtIMMessage {
    public static final int CMD = 512;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        private String targetAid;

        @Override
        public QtFriendDeleteMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            // If setTargetAid was never called, the aid is null here and is carried into the
            // message as null.
            msg.setTargetAid(targetAid);
            QtFriendDeleteMsg qtFriendDeleteMsg = new QtFriendDeleteMsg(msg);
            attach(qtFriendDeleteMsg);
            return qtFriendDeleteMsg;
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
        private String targetAid;

        public String getTargetAid() {
            return targetAid;
        }

        public void setTargetAid(String targetAid) {
            this.targetAid = targetAid;
        }
    }

    private QtFriendDeleteMsg() {
        super();
    }

    private QtFriendDeleteMsg(Msg msg) {
        super();
        this.msg = msg;
    }
}
