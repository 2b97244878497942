/*
 * Carries four strings under command code -135 and version 1: an inviteAid, a targetAid, a role
 * and a domain name. Builder's chained setters can be called in any order and for any subset. Its
 * build copies the current values into a new Msg, records the command and version, creates the
 * message and passes it to attach, so each build returns an independent message.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtEnterpriseInviteNotifyIQ extends QtIQMessage {

    public static final int CMD = -135;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtEnterpriseInviteNotifyIQ() {
    }

    private QtEnterpriseInviteNotifyIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String inviteAid;
        private String targetAid;
        /**
         * Stored as a plain string with no check against allowed values.
         */
        private String role;
        private String domainName;

        public Builder setInviteAid(String inviteAid) {
            this.inviteAid = inviteAid;
            return this;
        }

        public Builder setTargetAid(String targetAid) {
            this.targetAid = targetAid;
            return this;
        }

        public Builder setRole(String role) {
            this.role = role;
            return this;
        }

        public Builder setDomainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        /**
         * Setting inviteAid and targetAid to the same string is accepted, because nothing here
         * compares them. For example, skipping setRole and setDomainName leaves both null in the
         * Msg.
         */
        public QtEnterpriseInviteNotifyIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setInviteAid(inviteAid);
            msg.setTargetAid(targetAid);
            msg.setRole(role);
            msg.setDomainName(domainName);
            QtEnterpriseInviteNotifyIQ it = new QtEnterpriseInviteNotifyIQ(msg);
            attach(it);
            return it;
        }
    }

    /**
     * Mutable holder whose getters return the fields exactly as set, including null.
     */
    public static class Msg {

        private String inviteAid;
        private String targetAid;
        private String role;
        private String domainName;

        public String getInviteAid() {
            return inviteAid;
        }

        public String getTargetAid() {
            return targetAid;
        }

        public String getRole() {
            return role;
        }

        public String getDomainName() {
            return domainName;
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

        public void setRole(String role) {
            this.role = role;
        }
    }
}
