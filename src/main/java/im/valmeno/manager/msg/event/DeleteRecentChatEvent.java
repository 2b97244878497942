/*
 * Carries one chat id in a final field.
 */
package im.valmeno.manager.msg.event;

public class DeleteRecentChatEvent {
    public final String chatId;

    public DeleteRecentChatEvent(String chatId) {
        this.chatId = chatId;
    }
}
