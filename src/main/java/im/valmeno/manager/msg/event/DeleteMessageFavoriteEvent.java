package im.valmeno.manager.msg.event;

/**
 * A favorite message was removed.
 */
public class DeleteMessageFavoriteEvent {
    public final String msgId;

    public DeleteMessageFavoriteEvent(String msgId) {
        this.msgId = msgId;
    }
}
