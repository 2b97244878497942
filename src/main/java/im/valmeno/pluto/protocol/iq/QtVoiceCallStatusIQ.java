/*
 * Reports the status of a voice call as a QtIQMessage whose Msg payload holds a message id, a call
 * time and a status code. Instances come only from the nested Builder, since both constructors are
 * private. build copies the three builder fields into a new Msg, stamps the fixed command and
 * version, and passes the message to attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtVoiceCallStatusIQ extends QtIQMessage {

    public static final int CMD = -132;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtVoiceCallStatusIQ() {
    }

    private QtVoiceCallStatusIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {

        private long msgId;
        private int calltime;
        private int status;

        public int getCalltime() {
            return calltime;
        }

        public long getMsgId() {
            return msgId;
        }

        public int getStatus() {
            return status;
        }

        public void setCalltime(int calltime) {
            this.calltime = calltime;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {

        /**
         * Setters return this so calls can chain, for example new
         * Builder().setMsgId(7).setStatus(1).build().
         */
        private long msgId;
        private int calltime;
        private int status;

        /**
         * Fields never set stay at Java defaults, so a builder given only setStatus(2) yields
         * msgId 0, calltime 0 and status 2.
         */
        public QtVoiceCallStatusIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setCalltime(calltime);
            msg.setMsgId(msgId);
            msg.setStatus(status);
            QtVoiceCallStatusIQ iq = new QtVoiceCallStatusIQ(msg);
            attach(iq);
            return iq;
        }

        public Builder setCalltime(int calltime) {
            this.calltime = calltime;
            return this;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
