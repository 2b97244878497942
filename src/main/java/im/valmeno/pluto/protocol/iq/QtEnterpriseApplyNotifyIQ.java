/*
 * Carries five strings under command code -137 and version 1: an inviteAid, a domain name, a
 * reviewAid, a reviewName and a role. Builder stores each through a chained setter. Four of them
 * are declared to return QtEnterpriseApplyNotifyIQ.Builder, which is the same type as Builder, so
 * chaining works in any order. Its build copies all five into a new Msg, records the command and
 * version, wraps the Msg in a new message and passes it to attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtEnterpriseApplyNotifyIQ extends QtIQMessage {

    public static final int CMD = -137;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtEnterpriseApplyNotifyIQ() {
    }

    private QtEnterpriseApplyNotifyIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String inviteAid;
        private String domainName;
        /**
         * The reviewAid and reviewName are separate fields that nothing keeps consistent with each
         * other, and each is copied exactly as the caller set it.
         */
        private String reviewAid;
        private String reviewName;
        /**
         * Kept as a free-form string, with no set of allowed values checked here. An unset role
         * stays null.
         */
        private String role;

        public Builder setInviteAid(String inviteAid) {
            this.inviteAid = inviteAid;
            return this;
        }

        public QtEnterpriseApplyNotifyIQ.Builder setDomainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public QtEnterpriseApplyNotifyIQ.Builder setReviewAid(String reviewAid) {
            this.reviewAid = reviewAid;
            return this;
        }

        public QtEnterpriseApplyNotifyIQ.Builder setReviewName(String reviewName) {
            this.reviewName = reviewName;
            return this;
        }

        public QtEnterpriseApplyNotifyIQ.Builder setRole(String role) {
            this.role = role;
            return this;
        }

        /**
         * Each setter only assigns, so the order in which the Msg receives fields has no effect.
         * Any field left unset becomes null. For example, building with only setDomainName gives a
         * Msg whose other four getters return null.
         */
        public QtEnterpriseApplyNotifyIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setInviteAid(inviteAid);
            msg.setDomainName(domainName);
            msg.setReviewAid(reviewAid);
            msg.setReviewName(reviewName);
            msg.setRole(role);
            QtEnterpriseApplyNotifyIQ it = new QtEnterpriseApplyNotifyIQ(msg);
            attach(it);
            return it;
        }
    }

    /**
     * Every accessor here only assigns or returns its field, so null and empty strings pass
     * through unchanged.
     */
    public static class Msg {

        private String inviteAid;
        private String domainName;
        private String reviewAid;
        private String reviewName;
        private String role;

        public void setInviteAid(String inviteAid) {
            this.inviteAid = inviteAid;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setReviewAid(String reviewAid) {
            this.reviewAid = reviewAid;
        }

        public void setReviewName(String reviewName) {
            this.reviewName = reviewName;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getInviteAid() {
            return inviteAid;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getReviewAid() {
            return reviewAid;
        }

        public String getReviewName() {
            return reviewName;
        }

        public String getRole() {
            return role;
        }
    }
}
