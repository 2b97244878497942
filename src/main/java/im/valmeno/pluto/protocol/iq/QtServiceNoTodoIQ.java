/*
 * Builds the message that updates a service to-do entry. Builder holds the target msgId, the
 * status, the read flag and the button text. build sets command -129 and version 1 on the builder,
 * copies the four values into a new Msg, wraps it in a QtServiceNoTodoIQ, hands it to attach and
 * returns it. The read flag is an int rather than a boolean, so whatever number the caller gives
 * is passed through unchanged.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 服务代办消息
 *
 */
public class QtServiceNoTodoIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -129;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 按钮文字
         */
        private String buttonText;
        /**
         * 消息ID
         */
        private long msgId;
        /**
         * 是否已读
         */
        private int read;
        /**
         * 代办状态
         */
        private int status;

        /**
         * When not set, msgId defaults to 0, read and status to 0, and buttonText to null, and
         * build copies them without checks. A fresh Msg is built each time, so changing the
         * builder afterwards does not alter messages already returned.
         */
        public QtServiceNoTodoIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setMsgId(this.msgId);
            msg.setStatus(this.status);
            msg.setRead(this.read);
            msg.setButtonText(this.buttonText);

            final QtServiceNoTodoIQ qtServiceNoTodoIQ = new QtServiceNoTodoIQ(msg);

            this.attach(qtServiceNoTodoIQ);
            return qtServiceNoTodoIQ;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder setRead(int read) {
            this.read = read;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 按钮文字
         */
        private String buttonText;
        /**
         * 消息ID
         */
        private long msgId;
        /**
         * 是否已读
         */
        private int read;
        /**
         * 代办状态
         */
        private int status;

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * This is held by reference. getMsg exposes the live Msg, so its setters edit this message in
     * place.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtServiceNoTodoIQ() {
    }

    private QtServiceNoTodoIQ(Msg msg) {
        this.msg = msg;
    }
}
