package im.valmeno.ui.message.facade.chat;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.configs.MessageInfo;

import java.io.IOException;

/**
 * Public-account chat that reports its type as media. All other behaviour is inherited from
 * ServiceNoChatFacade.
 */
public class MediaChatFacade extends ServiceNoChatFacade {
    public MediaChatFacade(LanderContainer lander, String chatId, String domainId) throws IOException {
        super(lander, chatId, domainId);
    }

    @Override
    public MessageInfo.ChatType getChatType() {
        return MessageInfo.ChatType.media;
    }
}
