/*
 * Builds an IQ message with command -170 and version 1. It carries an operator id and name, an app
 * name, a domain name and an int opType. Builder gathers the values. build() sets CMD and VER on
 * the builder, copies the five fields into a new Msg, wraps it and passes the message to the
 * inherited attach before returning it. Unlike QtAppApplicationResultIQ, it has no appType or
 * rejectReason.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * <p> 应用权限申请的结果 </p>
 *
 * @className: QtAppPermissionApplicationResultIQ
 */
public class QtAppPermissionApplicationResultIQ extends QtIQMessage {
    public static final int CMD = -170;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtAppPermissionApplicationResultIQ() {
    }

    private QtAppPermissionApplicationResultIQ(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIQMessage.Builder<Builder> {

        private String appName;
        private String domainName;
        private String opAid;
        private String opName;
        /**
         * An int that defaults to 0, so a result built without setOpType carries 0.
         */
        private int opType;

        /**
         * Makes a fresh Msg on each call, but the builder keeps its fields. A reused builder
         * therefore repeats earlier values unless they are overwritten.
         */
        @Override
        public QtAppPermissionApplicationResultIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setOpAid(opAid);
            msg.setAppName(appName);
            msg.setOpName(opName);
            msg.setOpType(opType);
            msg.setDomainName(domainName);
            QtAppPermissionApplicationResultIQ qtAppPermissionApplicationResultIQ = new QtAppPermissionApplicationResultIQ(msg);
            this.attach(qtAppPermissionApplicationResultIQ);

            return qtAppPermissionApplicationResultIQ;

        }

        public Builder setAppName(String appName) {
            this.appName = appName;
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
    }

    /**
     * Holder for the five result fields. getMsg() on the message returns this object itself, so
     * edits through it change the message.
     */
    public static class Msg {
        private String opAid;
        private String appName;
        private String domainName;
        private String opName;
        private int opType;

        public String getAppName() {
            return appName;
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

        public void setAppName(String appName) {
            this.appName = appName;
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
    }
}
