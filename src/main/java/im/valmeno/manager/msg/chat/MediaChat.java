/*
 * A chat session for the media chat type that relies on ServicenoSession for everything, apart
 * from marking outgoing protocol messages with the media type.
 */
package im.valmeno.manager.msg.chat;

import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.pluto.protocol.base.QtMessage;

public class MediaChat extends ServicenoSession {
    public MediaChat(LanderContainer lander, String destDomainId, String targetId) {
        super(lander, MessageInfo.ChatType.media, destDomainId, targetId);
        // The parent gets the media type as an argument, and the field is set again here.
        chatType = MessageInfo.ChatType.media;
    }

    @Override
    public RecentChatManager getRecentManager() {
        // The result is the parent's recent manager, with nothing added.
        return super.getRecentManager();
    }

    @NonNull
    @Override
    public QtMessage toQtMessage(MessageDO messageDO) throws ParserMessageException {
        QtMessage qtMessage = super.toQtMessage(messageDO);
        // The type is set after the parent conversion, so it replaces whatever type the parent
        // set.
        qtMessage.setType(MessageInfo.ChatType.media.toInt());
        return qtMessage;
    }
}
