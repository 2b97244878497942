/*
 * Builds an IQ message with command -6 and version 1 whose payload holds one content string.
 * Builder.build() sets CMD and VER on the builder, wraps the content in a new Msg and passes the
 * message to the inherited attach before returning it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 添加待办
 */
public class QtAddPendingMsgIQ extends QtIQMessage {
    public static final int CMD = -6;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    private QtAddPendingMsgIQ() {
    }

    private QtAddPendingMsgIQ(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIQMessage.Builder<Builder> {

        private String content;

        /**
         * If setContent was never called, the payload's content is null, since build() copies the
         * field without a check.
         */
        @Override
        public QtAddPendingMsgIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setContent(content);
            QtAddPendingMsgIQ qtAddPendingMsgIQ = new QtAddPendingMsgIQ(msg);
            this.attach(qtAddPendingMsgIQ);

            return qtAddPendingMsgIQ;

        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }
    }
}
