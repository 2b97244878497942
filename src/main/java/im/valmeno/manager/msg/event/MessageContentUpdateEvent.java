/*
 * Pairs a chat session with one of its messages in final fields; MessageDispatcher posts it after
 * storing a received message.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.model.MessageDO;

public class MessageContentUpdateEvent {
    public final ChatSession handler;
    public final MessageDO message;

    public MessageContentUpdateEvent(ChatSession handler, MessageDO message) {
        this.handler = handler;
        this.message = message;
    }
}
