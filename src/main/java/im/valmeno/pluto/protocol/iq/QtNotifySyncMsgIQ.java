/*
 * Defines the command message with CMD -197 and VER 1, whose Msg carries two longs, msgId and
 * lastSyncTime. Builder.build() puts CMD and VER on the builder, copies both values into a new
 * Msg, wraps it in a message, passes it to the inherited attach and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtNotifySyncMsgIQ extends QtIQMessage {

    public static final int CMD = -197;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtNotifySyncMsgIQ() {
        super();
    }

    private QtNotifySyncMsgIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private long msgId;
        private long lastSyncTime;

        public long getLastSyncTime() {
            return lastSyncTime;
        }

        public long getMsgId() {
            return msgId;
        }

        public void setLastSyncTime(long lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private long msgId;
        private long lastSyncTime;

        @Override
        public QtNotifySyncMsgIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);
            // Both longs are copied as given. Either one is 0 if its setter was never called, for
            // example a builder with only setMsgId(42) gives lastSyncTime 0.
            Msg msg = new Msg();
            msg.setMsgId(this.msgId);
            msg.setLastSyncTime(this.lastSyncTime);
            QtNotifySyncMsgIQ iq = new QtNotifySyncMsgIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setLastSyncTime(long lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            return this;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }
    }
}
