/*
 * Carries an instruction, command 522 version 1, whose Msg payload names an app by id and name
 * together with an opAid string. The nested Builder gathers these through chainable setters. Its
 * build copies them into a new Msg, sets the command and version on the builder, wraps the payload
 * in a new message and passes it to the inherited attach. The private constructors leave the
 * Builder as the outside way to create one.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：添加群订阅号
 *
 */
public class QtChannelAddRobotMsg extends QtIMMessage {
    public static final int CMD = 522;
    public static final int VER = 1;


    private Msg msg;

    private QtChannelAddRobotMsg(){}

    private QtChannelAddRobotMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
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

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private String appId;

        private String appName;

        private String opAid;



        /**
         * setCmd and setVer run before attach, so the builder holds 522 and 1 when the message is
         * attached. A fresh Msg is made on every call, and any field left unset is null.
         */
        public QtChannelAddRobotMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setAppId(appId);
            msg.setAppName(appName);
            msg.setOpAid(opAid);

            QtChannelAddRobotMsg qtChannelAddRobotMsg = new QtChannelAddRobotMsg(msg);
            this.attach(qtChannelAddRobotMsg);
            return qtChannelAddRobotMsg;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }


    }
}
