/*
 * Builds a message carrying a single opAid. Builder.build() sets CMD and VER through the inherited
 * setCmd and setVer and puts opAid into a new Msg. It wraps that Msg in an instance from the
 * private constructor, attaches it and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 黄金账号授权协议
 */
public class QtExecutiveAuthorizationIQ extends QtIQMessage {

    public static final int CMD = -162;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtExecutiveAuthorizationIQ() {}

    private QtExecutiveAuthorizationIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<QtExecutiveAuthorizationIQ.Builder> {

        private String opAid;

        /**
         * If setOpAid was never called, the Msg gets a null opAid; nothing here rejects it.
         */
        public QtExecutiveAuthorizationIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setOpAid(opAid);

            QtExecutiveAuthorizationIQ iq = new QtExecutiveAuthorizationIQ(msg);
            attach(iq);
            return iq;
        }

        public QtExecutiveAuthorizationIQ.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }
    }

    /**
     * One-field payload; setMsg can replace it wholesale after build().
     */
    public static class Msg {

        private String opAid;

        public String getOpAid() {
            return opAid;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }
    }
}
