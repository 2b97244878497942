/*
 * A chat session for the app chat type that uses its target id as both its domain id and its
 * message id, and marks every outgoing protocol message with the app chat type.
 */
package im.valmeno.manager.msg.chat;

import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.pluto.protocol.base.QtMessage;

public class AppChat extends ServicenoSession {
    public AppChat(LanderContainer lander, String destDomainId, String targetId) {
        super(lander, MessageInfo.ChatType.app, destDomainId, targetId);
        // The domain id is replaced with targetId, whatever destDomainId was passed to the parent.
        domainId = targetId;
        chatType = MessageInfo.ChatType.app;
    }

    @Override
    protected String generateMessageId() {
        // Each call returns the same value, the target id set in the constructor.
        return domainId;
    }

    @NonNull
    @Override
    public QtMessage toQtMessage(MessageDO messageDO) throws ParserMessageException {
        QtMessage qtMessage = super.toQtMessage(messageDO);
        qtMessage.setType(MessageInfo.ChatType.app.toInt());
        return qtMessage;
    }
}
