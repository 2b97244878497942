/*
 * Builds a message that carries one opaque string. build sets command -204 and version 1 on the
 * builder, copies data into a new Msg, wraps it, passes it to attach and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 临时容器消息
 *
 */
public class QtTempContainerIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -204;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 透传数据
         */
        private String data;

        /**
         * data is passed through unchanged and may be null or empty, since neither the builder nor
         * Msg parses or checks it. Each call makes a separate Msg.
         */
        public QtTempContainerIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setData(this.data);

            final QtTempContainerIQ qtTempContainerIQ = new QtTempContainerIQ(msg);

            this.attach(qtTempContainerIQ);
            return qtTempContainerIQ;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 透传数据
         */
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

    }

    /**
     * This is the same Msg the builder created. getMsg gives direct access to it without copying,
     * and setMsg can replace it.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtTempContainerIQ() {
    }

    private QtTempContainerIQ(Msg msg) {
        this.msg = msg;
    }
}
