/*
 * Event type with no fields whose constructor takes a numeric message id.
 */
package im.valmeno.manager.msg.event;

public class ShowDialogMsgEvent {
    public ShowDialogMsgEvent(long msgId) {
    }
}
