/*
 * Supplies the facade for a service-number chat whose chat type and domain come from the route.
 * The constructor fetches the service number for chatKey in that domain and builds a message DAO
 * scoped by type, domain and key. Sender info is the current account for the user's own messages
 * and the fetched service number for every other sender.
 */
package im.valmeno.ui.message.facade.assistant2;

import android.app.Activity;

import app.serviceno.ServicenoManager;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.ServiceSenderVO;
import im.valmeno.ui.message.model.UserSenderVO;

public class ServiceChatFacade extends ConversationFacade {

    public ServicenoDO serviceInfo;
    public String domainId;
    ServicenoManager serviceHelper;
    MessageInfo.ChatType chatType;
    public ServiceChatFacade(Activity activity, Landable landable, RouteRequest request) {
        super(activity, landable, request);
        // Enum.valueOf throws when chatType is absent or names no ChatType constant, so the route
        // must carry one.
        this.chatType= MessageInfo.ChatType.valueOf(request.getString("chatType"));
        this.domainId=request.getString("domainId");
        this.serviceHelper = ServicenoManager.getInstance(landable.getLander());
        try {
            // A failed fetch is only printed. serviceInfo then stays null, and getSenderInfo
            // returns null for service messages.
            this.serviceInfo=serviceHelper.fetchServiceno(chatKey,domainId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        MessageDao.MessageDaoBuilder messageDaoBuilder = MessageDao.newBuilder(lander);
        messageDaoBuilder.setChatType( getChatType());
        messageDaoBuilder.setDomainId(domainId);
        messageDaoBuilder.setObjectId(chatKey);
        messageDao = messageDaoBuilder.build();
        PasteEmojiDao.newBuilder(messageDao).build();

    }

    @Override
    public SenderInfo getSenderInfo(String senderId) {
        if (chatId.equals(senderId)) {
            return UserSenderVO.newInstance(getAccount());
        }

        if (serviceInfo != null) {
            return new ServiceSenderVO(serviceInfo);
        }
        return null;

    }

    @Override
    public String getChatKey() {
        return chatKey;
    }

    @Override
    public MessageInfo.ChatType getChatType() {
        return chatType;
    }

    @Override
    public boolean isGroupChat() {
        return false;
    }

}
