/*
 * Pairs a message id string with its message object, both set by the constructor.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.model.MessageDO;

public class DelSyncedFailMsgEvent {
    public MessageDO message;
    public String msgId;

    public DelSyncedFailMsgEvent(String msgId, MessageDO message) {
        this.msgId = msgId;
        this.message = message;
    }
}
