/*
 * Defines the command message with CMD -9 and VER 1 that has no payload; its Builder only sets the
 * code and version and attaches a new instance.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtMsgTopSyncIQ extends QtIQMessage {

    public static final int CMD = -9;
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        public QtMsgTopSyncIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            QtMsgTopSyncIQ iq = new QtMsgTopSyncIQ();
            this.attach(iq);
            return iq;
        }
    }
}
