/*
 * Builds an IQ message with command -163 and version 1. It carries four strings: operator id,
 * operator name, app name and app type. Builder is declared before Msg here but works the same
 * way: build() sets CMD and VER on the builder, copies the four fields into a new Msg, wraps it
 * and passes the message to the inherited attach. QtAppApplicationIQ's sibling
 * QtAppApplicationResultIQ, command -164, reuses these four fields and adds a domain name, an
 * opType and a reject reason.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * <p> 应用申请 </p>
 *
 * @className: QtAppApplicationIQ
 */
public class QtAppApplicationIQ extends QtIQMessage {
    public static final int CMD = -163;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtAppApplicationIQ() {
    }

    private QtAppApplicationIQ(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIQMessage.Builder<Builder> {

        private String opAid;
        private String appName;
        private String appType;
        private String opName;

        /**
         * The builder keeps its state after build(), so calling build() again yields a second
         * message with the same values and its own Msg.
         */
        @Override
        public QtAppApplicationIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setOpAid(opAid);
            msg.setAppName(appName);
            msg.setAppType(appType);
            msg.setOpName(opName);
            QtAppApplicationIQ qtAppApplicationIQ = new QtAppApplicationIQ(msg);
            this.attach(qtAppApplicationIQ);

            return qtAppApplicationIQ;

        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppType(String appType) {
            this.appType = appType;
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
    }

    /**
     * Plain holder with no validation. Every field is null until its setter runs.
     */
    public static class Msg {
        private String opAid;
        private String appName;
        private String appType;
        private String opName;

        public String getAppName() {
            return appName;
        }

        public String getAppType() {
            return appType;
        }

        public String getOpAid() {
            return opAid;
        }

        public String getOpName() {
            return opName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setOpName(String opName) {
            this.opName = opName;
        }
    }
}
