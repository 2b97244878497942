/*
 * Carries one call-detail message, set once by the constructor.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.CallDetail;

public class CallStatusChangeEvent {
    public MessageDO<CallDetail> message;

    public CallStatusChangeEvent(MessageDO<CallDetail> message) {
        this.message = message;
    }
}
