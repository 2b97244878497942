/*
 * Supplies the channel-chat variant of the conversation facade. On construction it resolves the
 * group behind chatKey through the routed GroupService and builds a message DAO for a channel chat
 * with that key. Sender lookups go by id shape: account ids are resolved within the group's
 * enterprise when it has one, and anything else is treated as a service number, read from the
 * cache before a fetch. The group field is filled once in the constructor and then read by
 * getEnterpriseId and getSenderInfo.
 */
package im.valmeno.ui.message.facade.assistant2;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.serviceno.ServicenoManager;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDetailSO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.ServiceSenderVO;
import im.valmeno.ui.message.model.sender.AccountSenderVO;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class ChannelChatFacade extends ConversationFacade {
    private final GroupService groupService2;
    public GroupDTO group;
    ContactService contactService4;

    public ChannelChatFacade(Activity activity, Landable landable, RouteRequest request) {
        super(activity, landable, request);
        this.contactService4 = QtRouter.getInstance().navigation(landable.getLander().getId(), ContactService.class);
        this.groupService2 = QtRouter.getInstance().navigation(landable.getLander().getId(), GroupService.class);
        // A failed group lookup is only printed. group then stays null, getEnterpriseId falls back
        // to an empty string, and sender lookups take the non-enterprise path.
        try {
           this.group=groupService2.getGroupFromId(chatKey);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        MessageDao.MessageDaoBuilder messageDaoBuilder = MessageDao.newBuilder(lander);
        messageDaoBuilder.setObjectId(chatKey);
        // The DAO is keyed on chatKey plus the channel chat type, and getChatIdDO later reads chat
        // info through this same DAO.
        messageDaoBuilder.setChatType(getChatType());
        messageDao = messageDaoBuilder.build();
        PasteEmojiDao.newBuilder(messageDao)
                .build();

    }



    public String getEnterpriseId() {
        return group!=null?group.enterpriseId:"";
    }

    public boolean isSpecialGroup() {
        return 1 == group.type;
    }

    @Override
    public SenderInfo getSenderInfo(String senderId) {
        try {
            // 32-character ids belong to user accounts, anything else to a service number
            if (senderId != null && senderId.length() == 32) {
                List<? extends AccountModel> list;
                // An empty enterprise id selects the plain account lookup, including the fallback
                // when group is null. Otherwise the account is resolved within that enterprise.
                if (TextUtils.isEmpty(getEnterpriseId())) {
                    list = contactService4.getSimpleAccountByIds(Collections.singletonList(senderId));
                } else {
                    list = contactService4.getEnterpriseAccount(Collections.singletonList(senderId), getEnterpriseId());
                }

                if (list != null && !list.isEmpty()) {
                    return new AccountSenderVO(list.get(0));
                }

            } else {
                // The cached service number is tried first. Only on a cache miss is the detail
                // fetched with the group's enterprise id, and its data.info is taken.
                ServicenoDO servicenoDO = ServicenoManager.getInstance(lander).getCachedServiceno(senderId);
                if (servicenoDO == null) {
                    ServicenoDetailSO so = ServicenoManager.getInstance(lander).getServicenoDetail(senderId, getEnterpriseId(), false);
                    if (so != null && so.data != null) {
                        servicenoDO = so.data.info;
                    }
                }
                if (servicenoDO != null) {
                    return new ServiceSenderVO(servicenoDO);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getChatKey() {
        return chatKey;
    }

    @Override
    public ChatIDDO getChatIdDO() {
        return messageDao.getChatInfo();
    }

    @Override
    public MessageInfo.ChatType getChatType() {
        return MessageInfo.ChatType.channel;
    }

    @Override
    public boolean isGroupChat() {
        return true;
    }
}
