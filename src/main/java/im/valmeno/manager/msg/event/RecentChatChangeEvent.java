/*
 * Wraps a recent-chat row with a changed flag and sorts rows into topic or media chats by their
 * type name and chatId.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.configs.MessageInfo.ChatType;
import im.valmeno.manager.msg.model.RecentDO;

public class RecentChatChangeEvent {
    public boolean changed;
    public RecentDO recent;

    public RecentChatChangeEvent(RecentDO recent) {
        this.recent = recent;
    }

    public RecentChatChangeEvent setChanged(boolean changed) {
        this.changed = changed;
        return this;
    }

    /**
     * Accepts any row, not only the wrapped one, and is true when its type name matches topic.
     */
    public boolean isTopicChatOf(RecentDO recent) {
        if (ChatType.topic.equalsName(recent.type)) {
            return true;
        }
        return false;
    }

    public boolean isMediaChatOf(RecentDO recent) {
        // The media_box row is excluded even when its type is media; for example, chatId media_box
        // gives false.
        if (ChatType.media.equalsName(recent.type) && !"media_box".equals(recent.getChatId())) {
            return true;
        }
        return false;
    }

    public boolean isTopicChat() {
        return isTopicChatOf(this.recent);
    }

    public boolean isMediaChat() {
        return isMediaChatOf(this.recent);
    }
}
