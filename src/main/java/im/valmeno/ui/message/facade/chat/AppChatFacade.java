/*
 * A service-number chat whose chat type is app; ServiceNoChatFacade reads this type through
 * getChatType while building its message DAO in the constructor.
 */
package im.valmeno.ui.message.facade.chat;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.configs.MessageInfo;

import java.io.IOException;

public class AppChatFacade extends ServiceNoChatFacade {
    public AppChatFacade(LanderContainer lander, String chatId, String domainId) throws IOException {
        super(lander, chatId, domainId);
    }

    @Override
    public MessageInfo.ChatType getChatType() {
        return MessageInfo.ChatType.app;
    }
}
