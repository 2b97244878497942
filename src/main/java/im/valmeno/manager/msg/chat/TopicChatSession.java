/*
 * A ChatSession for topic chats that never treats a message as a notification and forces the topic
 * type onto every outgoing QtMessage.
 */
package im.valmeno.manager.msg.chat;

import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.pluto.protocol.base.QtMessage;

public class TopicChatSession extends ChatSession {
    public TopicChatSession(LanderContainer context, String targetId, String domainId) {
        super(context, targetId, MessageInfo.ChatType.topic, "");
        chatType = MessageInfo.ChatType.topic;
    }

    @Override
    public boolean isNotifyMessage(MessageDO messageDO) {
        return false;
    }

    @Override
    public @NonNull
    QtMessage toQtMessage(MessageDO messageDO) throws ParserMessageException {
        QtMessage qtMessage = super.toQtMessage(messageDO);
        // This overwrites the type set by the base conversion with the topic code, whatever the
        // message's original chat type.
        qtMessage.setType(MessageInfo.ChatType.topic.toInt());
        return qtMessage;
    }

    @Override
    public RecentChatManager getRecentManager() {
        return super.getRecentManager();
    }
}
