/*
 * Chat session of the box type, created with an empty last constructor argument, that uses the
 * parent's recent-chat manager unchanged.
 */
package im.valmeno.manager.msg.chat;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * box类型的会话
 */
public class BoxChat extends ChatSession {

    public BoxChat(LanderContainer handler, String targetId) {
        super(handler, targetId, MessageInfo.ChatType.box, "");
    }

    @Override
    public RecentChatManager getRecentManager() {
        return super.getRecentManager();
    }
}
