/*
 * Carries a list of dialog messages; notify is true unless the two-argument constructor sets it.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.pluto.protocol.im.QtDialogMsg;

import java.util.List;

public class ReceiveDialogMsgEvent {
    public List<QtDialogMsg> msgs;
    public boolean notify = true;

    public ReceiveDialogMsgEvent(List<QtDialogMsg> msgs) {
        this.msgs = msgs;
    }

    public ReceiveDialogMsgEvent(List<QtDialogMsg> msgs, boolean notify) {
        this.msgs = msgs;
        this.notify = notify;
    }
}
