/*
 * Carries a message and an ack time that defaults to 0.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.model.MessageDO;

public class MessageAckEvent {
    public long ackTime = 0;
    public MessageDO message;

    public MessageAckEvent(MessageDO message) {
        this.message = message;
    }

    /**
     * A null ackTime is stored as 0, so setAckTime(null) and setAckTime(0L) give the same result;
     * returns this for chaining.
     */
    public MessageAckEvent setAckTime(Long ackTime) {
        long j = 0;
        if (ackTime != null) {
            j = ackTime.longValue();
        }
        this.ackTime = j;
        return this;
    }
}
