/*
 * Carries one domain name under command code -140 and version 1. Builder copies the name into a
 * new Msg, constructs the message and passes it to attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtEnterpriseDisbandNotifyIQ extends QtIQMessage {

    public static final int CMD = -140;
    public static final int VER = 1;

    private Msg msg;

    private QtEnterpriseDisbandNotifyIQ() {
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * This constructor is public, unlike the no-argument one, so code outside the class can wrap a
     * Msg directly. Doing so skips the builder's setCmd, setVer and attach calls.
     */
    public QtEnterpriseDisbandNotifyIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String domainName;

        public Builder setDomainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public QtEnterpriseDisbandNotifyIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setDomainName(domainName);
            QtEnterpriseDisbandNotifyIQ it = new QtEnterpriseDisbandNotifyIQ(msg);
            attach(it);
            return it;
        }
    }

    public static class Msg {
        private String domainName;

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }
    }
}
