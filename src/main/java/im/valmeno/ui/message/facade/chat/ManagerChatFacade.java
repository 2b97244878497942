/*
 * Chat facade for the manager chat type. The constructor builds a message DAO scoped to chatId and
 * this type, plus a ChatIDDO built from chatId and the type name. Senders resolve to the assistant
 * when the id equals chatKey, to the current user when it equals chatId, and to null otherwise.
 * BiDa, read status, mentions and group behaviour are all reported as off.
 */
package im.valmeno.ui.message.facade.chat;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.AssistantManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.ui.message.model.ManageBoxSenderVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.UserSenderVO;

public class ManagerChatFacade extends BaseChatFacade {

    ChatIDDO chatId3 = null;
    /**
     * volatile so an assistant stored by loadAssistant on one thread is seen by a thread later
     * calling getSenderInfo.
     */
    volatile AssistantDO assistant;

    public ManagerChatFacade(LanderContainer lander, String chatId) {
        super(lander, chatId);
        MessageDao.MessageDaoBuilder builder = MessageDao.newBuilder(lander);
        builder.setObjectId(chatId);
        builder.setChatType(getChatType());
        messageDao = builder.build();
        PasteEmojiDao.newBuilder(messageDao).build();
        chatId3 = ChatIDDO.newBuilder(chatId, getChatType().name()).build();

    }

    public AssistantDO getAssistant() {
        return assistant;
    }

    public void loadAssistant() {
        // Must run before getSenderInfo is asked for chatKey, since that branch dereferences
        // assistant.
        assistant = AssistantManager.getInstance(lander).getAssistant(chatKey);
    }

    @Override
    public SenderInfo getSenderInfo(String senderId) {
        // chatKey is tested first, so if chatKey and chatId are equal the assistant wins.
        if (chatKey.equals(senderId)) {
            return new ManageBoxSenderVO(assistant.helperId, assistant.getRealName(lander.getContext()),
                    assistant.avatar);
        } else if (chatId.equals(senderId)) {
            return UserSenderVO.newInstance(getAccount());
        }
        return null;
    }

    @Override
    public String getChatKey() {
        return chatKey;
    }

    @Override
    public ChatIDDO getChatIdDO() {
        return chatId3;
    }

    @Override
    public MessageInfo.ChatType getChatType() {
        return MessageInfo.ChatType.manager;
    }

    public boolean canSendBiDa() {
        return false;
    }

    public boolean showReadStatus() {
        return false;
    }

    public boolean canMention() {
        return false;
    }


    public boolean isTop() {
        // Reads the pin flag from the chat data manager's chat info on each call.
        return getChatDataManager().getChatInfo().isTop;
    }

    @Override
    public boolean isGroupChat() {
        return false;
    }
}
