/*
 * Pairs a chat session with a message, plus three flags set through setters that return this for
 * chaining.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.model.MessageDO;

public class NewMessageEvent {
    public final ChatSession handler;
    public final MessageDO message;
    /**
     * notify, fromSync and unread all start false and change only through their setters, so an
     * event posted without them reads as a plain, read, non-sync message.
     */
    public boolean notify;
    public boolean fromSync = false;
    public boolean unread = false;

    public NewMessageEvent(ChatSession handler, MessageDO message) {
        this.handler = handler;
        this.message = message;
    }

    public NewMessageEvent setFromSync(boolean fromSync) {
        this.fromSync = fromSync;
        return this;
    }

    public NewMessageEvent setUnread(boolean unread) {
        this.unread = unread;
        return this;
    }

    public NewMessageEvent setNotify(boolean notify) {
        this.notify = notify;
        return this;
    }
}
