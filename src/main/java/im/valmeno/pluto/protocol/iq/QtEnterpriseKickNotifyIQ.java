/*
 * Builds an enterprise kick notification. The nested Builder collects five strings, and build()
 * hands CMD and VER to the inherited setCmd and setVer. It then copies the strings into a fresh
 * Msg, wraps that in a new instance, passes the instance to the inherited attach and returns it.
 * Both constructors are private, so outside code gets an instance through Builder.build() and then
 * reads or replaces the payload with getMsg and setMsg. A builder field that is never set reaches
 * the Msg as null.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 踢出企业通知协议
 */
public class QtEnterpriseKickNotifyIQ extends QtIQMessage {

    /**
     * Command code passed to setCmd on every build(); VER below goes to setVer the same way.
     */
    public static final int CMD = -139;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return this.msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Leaves msg null until setMsg assigns one.
     */
    private QtEnterpriseKickNotifyIQ() {}

    private QtEnterpriseKickNotifyIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<QtEnterpriseKickNotifyIQ.Builder> {

        private String domainName;

        private String opAid;

        private String opName;

        private String targetName;

        private String targetAid;

        /**
         * setCmd and setVer run first, so the builder already holds CMD and VER when attach(iq) is
         * called. Each call makes a new Msg, so two build() calls give two instances with separate
         * payloads.
         */
        public QtEnterpriseKickNotifyIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setDomainName(domainName);
            msg.setOpAid(opAid);
            msg.setOpName(opName);
            msg.setTargetName(targetName);
            msg.setTargetAid(targetAid);

            QtEnterpriseKickNotifyIQ iq = new QtEnterpriseKickNotifyIQ(msg);

            attach(iq);

            return iq;
        }

        /**
         * Each setter stores its value and returns this builder so calls chain; calling the same
         * setter again overwrites the earlier value.
         */
        public QtEnterpriseKickNotifyIQ.Builder setDomainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public QtEnterpriseKickNotifyIQ.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        public QtEnterpriseKickNotifyIQ.Builder setOpName(String opName) {
            this.opName = opName;
            return this;
        }

        public QtEnterpriseKickNotifyIQ.Builder setTargetAid(String targetAid) {
            this.targetAid = targetAid;
            return this;
        }

        public QtEnterpriseKickNotifyIQ.Builder setTargetName(String targetName) {
            this.targetName = targetName;
            return this;
        }
    }

    /**
     * Mutable payload; getMsg returns this object itself, so changes made through its setters show
     * on the message.
     */
    public static class Msg {

        private String domainName;

        private String opAid;

        private String opName;

        private String targetName;

        private String targetAid;

        public String getDomainName() {
            return domainName;
        }

        public String getOpAid() {
            return opAid;
        }

        public String getOpName() {
            return opName;
        }

        public String getTargetAid() {
            return targetAid;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setOpName(String opName) {
            this.opName = opName;
        }

        public void setTargetAid(String targetAid) {
            this.targetAid = targetAid;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
    }
}
