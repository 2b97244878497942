/*
 * Carries an inviteAid, a targetName, a targetAid and a domain name under command code -138 and
 * version 1. Builder gathers the four strings. Its build copies them into a new Msg, records the
 * command and version, constructs the message privately and hands it to attach. Unlike the command
 * -135 payload, this one holds a target name alongside the target aid and has no role.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtEnterpriseJoinNotifyIQ extends QtIQMessage {

    public static final int CMD = -138;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtEnterpriseJoinNotifyIQ() {
    }

    private QtEnterpriseJoinNotifyIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String inviteAid;
        /**
         * Stored independently of targetAid, and nothing keeps the name and the aid matching.
         */
        private String targetName;
        private String targetAid;
        private String domainName;

        public Builder setInviteAid(String inviteAid) {
            this.inviteAid = inviteAid;
            return this;
        }

        public Builder setTargetName(String targetName) {
            this.targetName = targetName;
            return this;
        }

        public Builder setDomainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public Builder setTargetAid(String targetAid) {
            this.targetAid = targetAid;
            return this;
        }

        /**
         * Unset strings come out null. The copy happens here, so the Msg does not change when the
         * builder is modified later.
         */
        public QtEnterpriseJoinNotifyIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setInviteAid(inviteAid);
            msg.setTargetName(targetName);
            msg.setDomainName(domainName);
            msg.setTargetAid(targetAid);
            QtEnterpriseJoinNotifyIQ it = new QtEnterpriseJoinNotifyIQ(msg);
            attach(it);
            return it;
        }
    }

    /**
     * Accessors only assign or return fields, with no validation of null or empty input.
     */
    public static class Msg {
        private String inviteAid;
        private String targetName;
        private String domainName;
        private String targetAid;

        public String getInviteAid() {
            return inviteAid;
        }

        public String getTargetName() {
            return targetName;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getTargetAid() {
            return targetAid;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setInviteAid(String inviteAid) {
            this.inviteAid = inviteAid;
        }

        public void setTargetAid(String targetAid) {
            this.targetAid = targetAid;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
    }
}
