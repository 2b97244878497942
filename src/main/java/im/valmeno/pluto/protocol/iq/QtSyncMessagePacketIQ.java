package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * A packet of synced messages from the server; with type 2, data is a JSON array of messages.
 */
public class QtSyncMessagePacketIQ extends QtIQMessage {

    public static final int CMD = -198;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    private QtSyncMessagePacketIQ() {
    }

    public static class Msg {
        private int type;
        private String data;

        public int getType() {
            return type;
        }

        public String getData() {
            return data;
        }
    }
}
