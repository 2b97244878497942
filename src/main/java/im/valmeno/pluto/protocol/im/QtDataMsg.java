/*
 * Builds the message with command 999 and version 1, whose body is a map of string keys to string
 * values; build places the map into a new Msg, wraps it and passes the message to the inherited
 * attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

import java.util.Map;

public class QtDataMsg extends QtIMMessage {
    public static final int CMD = 999;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtDataMsg.Builder> {
        /**
         * Kept by reference and not copied, so the Msg shares this map; a null map goes through as
         * null.
         */
        private Map<String, String> data;

        public QtDataMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setData(data);

            QtDataMsg res = new QtDataMsg(msg);
            attach(res);
            return res;
        }

        public QtDataMsg.Builder setData(Map<String, String> data) {
            this.data = data;
            return this;
        }
    }

    public static class Msg {
        private Map<String, String> data;

        public Map<String, String> getData() {
            return data;
        }

        public void setData(Map<String, String> data) {
            this.data = data;
        }
    }

    private Msg msg;

    private QtDataMsg() {
    }

    private QtDataMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
