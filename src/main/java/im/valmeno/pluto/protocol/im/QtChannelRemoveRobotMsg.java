/*
 * Builds the channel message with command 523 and version 1, carrying appId, appName and opAid
 * strings. The Builder collects the three values. build copies them into a new Msg in no required
 * order, wraps it, sets CMD and VER on the builder and passes the message to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 群消息-删除机器人
 *
 */
public class QtChannelRemoveRobotMsg extends QtIMMessage {
    public static final int CMD = 523;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelRemoveRobotMsg.Builder> {
        private String appId;
        private String appName;
        private String opAid;

        /**
         * Each build makes a new Msg, so messages built earlier keep their values if the builder's
         * fields are changed afterwards; the strings are shared, but Java strings are immutable.
         */
        public QtChannelRemoveRobotMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setOpAid(opAid);
            msg.setAppId(appId);
            msg.setAppName(appName);

            QtChannelRemoveRobotMsg res = new QtChannelRemoveRobotMsg(msg);
            super.attach(res);
            return res;
        }

        public QtChannelRemoveRobotMsg.Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public QtChannelRemoveRobotMsg.Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public QtChannelRemoveRobotMsg.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }
    }

    public static class Msg {
        private String appId;
        private String appName;
        private String opAid;

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getOpAid() {
            return opAid;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }
    }

    private Msg msg;

    /**
     * Leaves msg null until setMsg is called.
     */
    private QtChannelRemoveRobotMsg() {
    }

    private QtChannelRemoveRobotMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
