/*
 * Builds an executive application message holding opAid and opName. Builder.build() passes CMD and
 * VER to the inherited setCmd and setVer and copies the two strings into a new Msg. It wraps that
 * Msg in an instance made through the private constructor and hands the instance to attach before
 * returning it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 黄金账号申请
 */
public class QtExecutiveApplicationIQ extends QtIQMessage {

    public static final int CMD = -161;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtExecutiveApplicationIQ() {}

    private QtExecutiveApplicationIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<QtExecutiveApplicationIQ.Builder> {

        private String opAid;

        private String opName;

        /**
         * Either string may be left unset and then reaches the Msg as null; each call creates a
         * fresh Msg and instance.
         */
        public QtExecutiveApplicationIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setOpName(opName);
            msg.setOpAid(opAid);

            QtExecutiveApplicationIQ iq = new QtExecutiveApplicationIQ(msg);
            attach(iq);
            return iq;
        }

        public QtExecutiveApplicationIQ.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        public QtExecutiveApplicationIQ.Builder setOpName(String opName) {
            this.opName = opName;
            return this;
        }
    }

    /**
     * Mutable payload returned as-is by getMsg, so edits through it change the message.
     */
    public static class Msg {

        private String opAid;

        private String opName;

        public String getOpAid() {
            return opAid;
        }

        public String getOpName() {
            return opName;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setOpName(String opName) {
            this.opName = opName;
        }
    }
}
