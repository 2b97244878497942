/*
 * Carries one integer under command code -191 and version 1. Builder's setSyncType stores the
 * value, and build copies it into a new Msg as type. It then creates the message and passes it to
 * attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 服务端通知客户端去拉取客户端配置
 */
public class QtClientConfigUpdateIQ extends QtIQMessage {

    public static final int CMD = -191;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtClientConfigUpdateIQ() {
    }

    private QtClientConfigUpdateIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * Defaults to 0 when setSyncType is never called.
         */
        private int type;

        public Builder setSyncType(int type) {
            this.type = type;
            return this;
        }

        public QtClientConfigUpdateIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setType(type);
            QtClientConfigUpdateIQ it = new QtClientConfigUpdateIQ(msg);
            attach(it);
            return it;
        }
    }

    public static class Msg {
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
