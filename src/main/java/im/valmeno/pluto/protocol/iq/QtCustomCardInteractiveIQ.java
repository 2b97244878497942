/*
 * Carries a channel id, a data string and a message id under command code -202 and version 1. The
 * three Builder setters can be called in any order. Its build copies their current values into a
 * fresh Msg, records the command and version, wraps the Msg in a new message and passes it to
 * attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 自定义卡片的交互
 **/
public class QtCustomCardInteractiveIQ extends QtIQMessage {

    public static final int CMD = -202;
    public static final int VER = 1;

    private QtCustomCardInteractiveIQ.Msg msg;

    public QtCustomCardInteractiveIQ.Msg getMsg() {
        return msg;
    }

    public void setMsg(QtCustomCardInteractiveIQ.Msg msg) {
        this.msg = msg;
    }

    private QtCustomCardInteractiveIQ() {
    }

    private QtCustomCardInteractiveIQ(QtCustomCardInteractiveIQ.Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<QtCustomCardInteractiveIQ.Builder> {
        private String channelId;
        /**
         * Passed through as an opaque string: nothing here parses or checks it, so null stays null
         * in the built Msg.
         */
        private String data;
        private long msgId;

        public QtCustomCardInteractiveIQ.Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public QtCustomCardInteractiveIQ.Builder setData(String data) {
            this.data = data;
            return this;
        }

        public QtCustomCardInteractiveIQ.Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * Unset fields keep their defaults in the result: null for channelId and data, 0 for
         * msgId. Setter calls made after this do not change an already built message, because each
         * build copies the values into a new Msg.
         */
        public QtCustomCardInteractiveIQ build() {
            setCmd(CMD);
            setVer(VER);
            QtCustomCardInteractiveIQ.Msg msg = new QtCustomCardInteractiveIQ.Msg();
            msg.setData(data);
            msg.setMsgId(msgId);
            msg.setChannelId(channelId);
            QtCustomCardInteractiveIQ it = new QtCustomCardInteractiveIQ(msg);
            attach(it);
            return it;
        }
    }

    /**
     * Plain holder of the three values, and its setters and getters do no validation.
     */
    public static class Msg {
        private String channelId;
        private String data;
        private long msgId;

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getData() {
            return data;
        }

        public long getMsgId() {
            return msgId;
        }
    }
}
