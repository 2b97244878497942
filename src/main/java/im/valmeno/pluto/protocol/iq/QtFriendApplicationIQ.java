/*
 * Builds a friend application message holding opName and targetAid. Builder.build() gives CMD and
 * VER to the inherited setCmd and setVer and copies both strings into a fresh Msg. It wraps that
 * Msg in an instance from the private constructor, hands the instance to attach and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 好友申请协议
 */
public class QtFriendApplicationIQ extends QtIQMessage {

    public static final int CMD = -160;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Private, so outside code gets instances through Builder.build(); this constructor leaves msg
     * null until setMsg assigns one.
     */
    private QtFriendApplicationIQ() {}

    private QtFriendApplicationIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<QtFriendApplicationIQ.Builder> {

        private String opName;

        private String targetAid;

        /**
         * A missing opName or targetAid reaches the Msg as null; each call builds a separate Msg
         * and instance.
         */
        public QtFriendApplicationIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setOpName(opName);
            msg.setTargetAid(targetAid);

            QtFriendApplicationIQ iq = new QtFriendApplicationIQ(msg);
            attach(iq);

            return iq;
        }

        public QtFriendApplicationIQ.Builder setOpName(String opName) {
            this.opName = opName;
            return this;
        }

        public QtFriendApplicationIQ.Builder setTargetAid(String targetAid) {
            this.targetAid = targetAid;
            return this;
        }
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
}
