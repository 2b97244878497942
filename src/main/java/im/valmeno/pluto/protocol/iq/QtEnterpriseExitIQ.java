/*
 * Carries a domain name, an opAid and an opName under command code -141 and version 1. Builder
 * collects the three strings. Its build copies them into a new Msg, records the command and
 * version, creates the message through the private constructor and passes it to attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtEnterpriseExitIQ extends QtIQMessage {

    public static final int CMD = -141;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtEnterpriseExitIQ() {
    }

    private QtEnterpriseExitIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String domainName;
        private String opAid;
        /**
         * Kept separately from opAid, and the builder does not derive one from the other.
         */
        private String opName;

        public Builder setDomainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        public Builder setOpName(String opName) {
            this.opName = opName;
            return this;
        }

        /**
         * Any string left unset is null in the result. Values are copied at this call, so setters
         * used afterwards affect only later builds.
         */
        public QtEnterpriseExitIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setDomainName(domainName);
            msg.setOpAid(opAid);
            msg.setOpName(opName);
            QtEnterpriseExitIQ it = new QtEnterpriseExitIQ(msg);
            attach(it);
            return it;
        }
    }

    /**
     * Getters and setters only return or assign, so null and empty strings pass through unchanged.
     */
    public static class Msg {
        private String domainName;
        private String opAid;
        private String opName;

        public String getDomainName() {
            return domainName;
        }

        public String getOpAid() {
            return opAid;
        }

        public String getOpName() {
            return opName;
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
    }
}
