/*
 * Builds the message with command 207 and version 2, whose body is a single content string. build
 * copies the string into a new Msg, wraps it and passes the message to attach after CMD and VER
 * are set on the builder.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtCustomCardMsg extends QtIMMessage {
    public static final int CMD = 207;
    public static final int VER = 2;

    public static class Builder extends QtIMMessage.Builder<QtCustomCardMsg.Builder> {
        private String content;

        public QtCustomCardMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setContent(content);

            QtCustomCardMsg res = new QtCustomCardMsg(msg);
            // attach is inherited and not overridden here, so this call reaches the same method
            // the other builders reach through super.attach.
            attach(res);
            return res;
        }

        public QtCustomCardMsg.Builder setContent(String content) {
            this.content = content;
            return this;
        }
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

    private Msg msg;

    private QtCustomCardMsg() {
    }

    private QtCustomCardMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
