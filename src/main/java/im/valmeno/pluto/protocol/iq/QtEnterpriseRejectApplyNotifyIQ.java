/*
 * Builds a message carrying five strings: domainName, inviteAid, reason, targetAid and targetName.
 * The nested Builder gathers them, and build() gives CMD and VER to the inherited setCmd and
 * setVer. It then fills a fresh Msg, wraps it in a new instance through the private constructor,
 * passes that instance to attach and returns it. Outside code gets instances only through the
 * builder, then reads or swaps the payload with getMsg and setMsg.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 拒绝加入企业申请
 */
public class QtEnterpriseRejectApplyNotifyIQ extends QtIQMessage {
    /**
     * Command code passed to setCmd on every build().
     */
    public static final int CMD = -136;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return this.msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Private, so outside code cannot call it directly; it leaves msg null until setMsg assigns
     * one.
     */
    private QtEnterpriseRejectApplyNotifyIQ() {}

    private QtEnterpriseRejectApplyNotifyIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<QtEnterpriseRejectApplyNotifyIQ.Builder> {

        private String domainName;

        private String inviteAid;

        private String reason;

        private String targetAid;

        private String targetName;

        /**
         * The order of the Msg setters below does not matter, since each writes its own field; any
         * string never set on the builder, reason included, stays null.
         */
        public QtEnterpriseRejectApplyNotifyIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setInviteAid(inviteAid);
            msg.setTargetAid(targetAid);
            msg.setReason(reason);
            msg.setDomainName(domainName);
            msg.setTargetName(targetName);

            // The new instance keeps this Msg by reference, not a copy, so later changes made
            // through getMsg are seen by the message.
            QtEnterpriseRejectApplyNotifyIQ iq = new QtEnterpriseRejectApplyNotifyIQ(msg);
            attach(iq);
            return iq;
        }

        /**
         * Each setter returns this builder so calls chain, e.g.
         * setTargetAid(t).setReason(r).build(); repeating a setter keeps the last value.
         */
        public QtEnterpriseRejectApplyNotifyIQ.Builder setDomainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public QtEnterpriseRejectApplyNotifyIQ.Builder setInviteAid(String inviteAid) {
            this.inviteAid = inviteAid;
            return this;
        }

        public QtEnterpriseRejectApplyNotifyIQ.Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public QtEnterpriseRejectApplyNotifyIQ.Builder setTargetAid(String targetAid) {
            this.targetAid = targetAid;
            return this;
        }

        public QtEnterpriseRejectApplyNotifyIQ.Builder setTargetName(String targetName) {
            this.targetName = targetName;
            return this;
        }
    }

    /**
     * Field-for-field match of the builder's five strings, filled once per build(); its setters
     * return void rather than chaining.
     */
    public static class Msg {

        private String domainName;

        private String inviteAid;

        private String reason;

        private String targetAid;

        private String targetName;

        public String getDomainName() {
            return domainName;
        }

        public String getInviteAid() {
            return inviteAid;
        }

        public String getReason() {
            return reason;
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

        public void setInviteAid(String inviteAid) {
            this.inviteAid = inviteAid;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTargetAid(String targetAid) {
            this.targetAid = targetAid;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
    }
}
