/*
 * Builds an IQ message with command -164 and version 1. Its payload repeats the operator and app
 * fields of QtAppApplicationIQ and adds a domain name, an int opType and a reject reason. Builder
 * holds the caller's values. build() sets CMD and VER on the builder, copies all seven fields into
 * a new Msg, wraps it and passes the message to the inherited attach before returning it. No field
 * depends on another in the shown code: a reject reason is copied whatever opType holds.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * <p> 应用申请的结果 </p>
 *
 * @className: QtAppApplicationResultIQ
 */
public class QtAppApplicationResultIQ extends QtIQMessage {
    public static final int CMD = -164;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtAppApplicationResultIQ() {
    }

    private QtAppApplicationResultIQ(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIQMessage.Builder<Builder> {

        private String appName;
        private String appType;
        private String domainName;
        private String opAid;
        private String opName;
        /**
         * An int, so an opType that was never set is sent as 0. The shown code gives its values no
         * meaning.
         */
        private int opType;
        private String rejectReason;

        /**
         * Each build() makes a fresh Msg, but the builder keeps its values. A builder reused for a
         * second result therefore carries over any earlier rejectReason unless it is overwritten.
         */
        @Override
        public QtAppApplicationResultIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setOpAid(opAid);
            msg.setAppName(appName);
            msg.setAppType(appType);
            msg.setOpName(opName);
            msg.setOpType(opType);
            msg.setRejectReason(rejectReason);
            msg.setDomainName(domainName);
            QtAppApplicationResultIQ qtAppApplicationResultIQ = new QtAppApplicationResultIQ(msg);
            this.attach(qtAppApplicationResultIQ);

            return qtAppApplicationResultIQ;

        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppType(String appType) {
            this.appType = appType;
            return this;
        }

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

        public Builder setOpType(int opType) {
            this.opType = opType;
            return this;
        }

        public Builder setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
            return this;
        }
    }

    /**
     * Holder for the result fields. Its getters return the stored references directly.
     */
    public static class Msg {
        private String opAid;
        private String appName;
        private String appType;
        private String domainName;
        private String opName;
        private int opType;
        /**
         * Copied as given from the builder; null when unset.
         */
        private String rejectReason;

        public String getAppName() {
            return appName;
        }

        public String getAppType() {
            return appType;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getOpAid() {
            return opAid;
        }

        public String getOpName() {
            return opName;
        }

        public int getOpType() {
            return opType;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppType(String appType) {
            this.appType = appType;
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

        public void setOpType(int opType) {
            this.opType = opType;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }
    }
}
