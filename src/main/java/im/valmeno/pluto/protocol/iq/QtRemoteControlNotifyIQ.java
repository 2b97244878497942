/*
 * Builds the remote console notification message. Builder keeps clientType, peerId and msgStatus.
 * build sets command -193 and version 1 on the builder, copies the three values into a new Msg,
 * wraps it in a QtRemoteControlNotifyIQ, passes it to attach and returns it. Both constructors are
 * private, so instances come only from build.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 远程控制台通知
 *
 */
public class QtRemoteControlNotifyIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -193;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 客户端类型
         */
        private int clientType;
        /**
         * 对端ID
         */
        private String peerId;
        /**
         * 连接状态
         */
        private int msgStatus;

        /**
         * Fields left unset go into Msg as 0 or null, and nothing is validated. Each call creates
         * its own Msg, so one builder can produce several messages without them sharing state.
         */
        public QtRemoteControlNotifyIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setClientType(this.clientType);
            msg.setMsgStatus(this.msgStatus);
            msg.setPeerId(this.peerId);

            final QtRemoteControlNotifyIQ qtRemoteControlNotifyIQ = new QtRemoteControlNotifyIQ(msg);

            this.attach(qtRemoteControlNotifyIQ);
            return qtRemoteControlNotifyIQ;
        }

        public Builder setClientType(int clientType) {
            this.clientType = clientType;
            return this;
        }

        public Builder setMsgStatus(int msgStatus) {
            this.msgStatus = msgStatus;
            return this;
        }

        public Builder setPeerId(String peerId) {
            this.peerId = peerId;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 客户端类型
         */
        private int clientType;
        /**
         * 连接状态
         */
        private int msgStatus;
        /**
         * 对端ID
         */
        private String peerId;

        public int getClientType() {
            return clientType;
        }

        public void setClientType(int clientType) {
            this.clientType = clientType;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public void setMsgStatus(int msgStatus) {
            this.msgStatus = msgStatus;
        }

        public String getPeerId() {
            return peerId;
        }

        public void setPeerId(String peerId) {
            this.peerId = peerId;
        }
    }

    /**
     * The accessors below return and replace this without copying, so an edit such as
     * getMsg().setPeerId(...) changes this message.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtRemoteControlNotifyIQ() {
    }

    private QtRemoteControlNotifyIQ(Msg msg) {
        this.msg = msg;
    }
}
