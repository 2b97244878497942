/*
 * Carries a string-to-string map under command code -999 and version 1. Builder places the map in
 * a new Msg, wraps that in a new message and passes it to attach.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

import java.util.Map;

/**
 * 数据广播
 */
public class QtDataIQ extends QtIQMessage {

    public static final int CMD = -999;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtDataIQ() {
    }

    private QtDataIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private Map<String, String> data;

        public Builder setData(Map<String, String> data) {
            this.data = data;
            return this;
        }

        /**
         * The map is stored by reference and not copied, so changes the caller makes to it after
         * build show up in the built message. It stays null if setData was never called.
         */
        public QtDataIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setData(data);
            QtDataIQ it = new QtDataIQ(msg);
            attach(it);
            return it;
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
}
