/*
 * Carries a single numeric message id.
 */
package im.valmeno.manager.msg.event;

public class ReadDialogMsgEvent {
    public long msgId;

    public ReadDialogMsgEvent(long msgId) {
        this.msgId = msgId;
    }
}
