/*
 * Builds an IQ message with command -169 and version 1, carrying an operator id, an operator name
 * and an app name. build() sets CMD and VER on the builder, copies the three strings into a new
 * Msg, wraps it and hands the message to the inherited attach before returning it. Compared with
 * QtAppApplicationIQ, it has no appType field.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * <p> 应用权限申请 </p>
 *
 * @className: QtAppPermissionApplicationIQ
 */
public class QtAppPermissionApplicationIQ extends QtIQMessage {
    public static final int CMD = -169;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtAppPermissionApplicationIQ() {
    }

    private QtAppPermissionApplicationIQ(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIQMessage.Builder<Builder> {

        private String opAid;
        private String appName;
        private String opName;

        /**
         * Strings left unset on the builder arrive in the payload as null, because build() does no
         * checks. Every call produces a separate Msg.
         */
        @Override
        public QtAppPermissionApplicationIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setOpAid(opAid);
            msg.setAppName(appName);
            msg.setOpName(opName);
            QtAppPermissionApplicationIQ qtAppApplicationIQ = new QtAppPermissionApplicationIQ(msg);
            this.attach(qtAppApplicationIQ);

            return qtAppApplicationIQ;

        }

        public Builder setAppName(String appName) {
            this.appName = appName;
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
     * Holder whose three string fields match the Builder's fields one to one. getMsg() returns
     * this object itself, so edits through it change the message.
     */
    public static class Msg {
        private String opAid;
        private String appName;
        private String opName;

        public String getAppName() {
            return appName;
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

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setOpName(String opName) {
            this.opName = opName;
        }
    }
}
