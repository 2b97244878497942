/*
 * Supplies the one-to-one chat facade. The constructor loads the peer account for chatKey and
 * builds a message DAO for a chat of type chat with that key. getSenderInfo gives the peer account
 * for messages from chatKey and the current account for any other sender.
 */
package im.valmeno.ui.message.facade.assistant2;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.Landable;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.UserSenderVO;

import java.io.IOException;

public class UserChatFacade extends ConversationFacade {


    ContactService contactService5;

    public UserChatFacade(Activity activity, Landable landable, RouteRequest request) {
        super(activity, landable, request);
        this.contactService5 = QtRouter.getInstance().navigation(landable.getLander().getId(), ContactService.class);
        try {
            // On IOException account3 stays null. getSenderInfo then returns null for the peer's
            // messages, while the user's own messages still resolve.
            this.account3=this.contactService5.getAccountById(chatKey);

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        MessageDao.MessageDaoBuilder messageDaoBuilder = MessageDao.newBuilder(lander);
        messageDaoBuilder.setObjectId(chatKey);
        messageDaoBuilder.setChatType( getChatType());
        messageDao = messageDaoBuilder.build();
        PasteEmojiDao.newBuilder(messageDao).build();

    }

    public AccountDO account3;

    @Override
    public SenderInfo getSenderInfo(String senderId) {
        if (chatKey.equals(senderId)) {
            if (account3 != null) {
                return UserSenderVO.newInstance(account3);
            }
            return null;
        }
        // Any id other than chatKey, null included, is treated as the signed-in user.
        return UserSenderVO.newInstance(getAccount());
    }

    @Override
    public String getChatKey() {
        return chatKey;
    }

    @Override
    public MessageInfo.ChatType getChatType() {
        return MessageInfo.ChatType.chat;
    }

    @Override
    public boolean isGroupChat() {
        return false;
    }
}
