/*
 * Defines a notification IM message carrying two int codes, clientType and msgStatus, and a peerId
 * string. Builder gathers these values. Its build stamps CMD 0x204 (516) and VER 1, copies the
 * values into a fresh Msg, wraps that in a new message, and passes it to the inherited attach
 * before returning it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtRemoteControlNotifyMsg extends QtIMMessage {

    public static final int CMD = 0x204;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        /**
         * Plain ints with no range check here; whatever code the caller passes is stored as is.
         */
        private int clientType;
        private int msgStatus;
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

    private QtRemoteControlNotifyMsg() {
    }

    private QtRemoteControlNotifyMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private int clientType;
        /**
         * Unset int fields default to 0 and peerId to null in the built Msg.
         */
        private int msgStatus;
        private String peerId;

        @Override
        public QtRemoteControlNotifyMsg build() {
            // Both run before attach, replacing any cmd or ver set earlier on this builder.
            setCmd(QtRemoteControlNotifyMsg.CMD);
            setVer(QtRemoteControlNotifyMsg.VER);

            Msg msg = new Msg();
            msg.setClientType(clientType);
            msg.setMsgStatus(msgStatus);
            // Each build creates a new Msg from the builder's current values, so reusing the
            // builder yields separate payload objects.
            msg.setPeerId(peerId);
            QtRemoteControlNotifyMsg qtRemoteControlNotifyMsg = new QtRemoteControlNotifyMsg(msg);
            attach(qtRemoteControlNotifyMsg);
            return qtRemoteControlNotifyMsg;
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
}
