/*
 * Carries one QtBiDaTextMsg, set by the constructor.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.pluto.protocol.im.QtBiDaTextMsg;

public class CreateBiDaDialogEvent {
    public QtBiDaTextMsg msg;

    public CreateBiDaDialogEvent(QtBiDaTextMsg msg) {
        this.msg = msg;
    }
}
