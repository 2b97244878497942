/*
 * Builds local notification messages for one chat session and can store them and announce them on
 * the lander's EventBus. Each builder starts from chat.createMessage with empty content, sets cmd
 * 0 and status 2, and attaches a NotifyDetail whose "tag" attribute names the notice together with
 * target or domain attributes. Only sendStoredNotice persists a message itself. For any other
 * builder, the caller passes the result to saveAndPost to store it and post it as a
 * NewMessageEvent.
 */
package im.valmeno.manager.msg.chat;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.NewMessageEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.NotifyDetail;

import org.greenrobot.eventbus.EventBus;

public class NotifyMessageFactory {

    ChatSession chat;

    public NotifyMessageFactory(ChatSession chat) {
        this.chat = chat;
    }

    public MessageDO<NotifyDetail> createSendApplyMsg(String accountId) {
        // Content is empty; what the notice shows comes from the detail's tag and targetId
        // attributes.
        MessageDO mdo = chat.createMessage("", im.valmeno.manager.msg.configs.MessageInfo.Type.notification);

        mdo.setCmd(0);
        NotifyDetail notifyDetail = new NotifyDetail(0);
        notifyDetail.putAttr("tag", "sendApplyConversation");
        notifyDetail.putAttr("targetId", accountId);
        mdo.detail = notifyDetail;

        // Status 2 is set last, after the detail, on every message this factory builds.
        mdo.setStatus(2);
        return mdo;
    }
    public MessageDO<NotifyDetail> createNonAuthMsg(String targetId) {
        MessageDO mdo = chat.createMessage("", im.valmeno.manager.msg.configs.MessageInfo.Type.notification);

        mdo.setCmd(0);
        NotifyDetail notifyDetail = new NotifyDetail(0);
        notifyDetail.putAttr("tag", "nonAuthEnterprise");
        notifyDetail.putAttr("targetId", targetId);
        mdo.detail = notifyDetail;

        mdo.setStatus(2);
        return mdo;
    }
    public MessageDO<NotifyDetail> createLowVersionAssistantMsg(String accountId) {
        MessageDO mdo = chat.createMessage("", im.valmeno.manager.msg.configs.MessageInfo.Type.notification);
        // The from and to addresses filled in by createMessage are swapped, so this notice runs in
        // the opposite direction to a message the user sends.
        String from = mdo.to;
        String to = mdo.from;
        mdo.from = from;
        mdo.to = to;

        mdo.setCmd(0);
        NotifyDetail notifyDetail = new NotifyDetail(0);
        notifyDetail.putAttr("tag", "lowVersionFileAssistant");
        notifyDetail.putAttr("targetId", accountId);
        mdo.detail = notifyDetail;

        mdo.setStatus(2);
        return mdo;
    }
    public MessageDO<NotifyDetail> createFileAssistantMsg(String accountId) {
        MessageDO mdo = chat.createMessage("", im.valmeno.manager.msg.configs.MessageInfo.Type.notification);
        // The same swap of from and to is done here as in the low-version notice.
        String from = mdo.to;
        String to = mdo.from;
        mdo.from = from;
        mdo.to = to;

        mdo.setCmd(0);
        NotifyDetail notifyDetail = new NotifyDetail(0);
        notifyDetail.putAttr("tag", "createFileAssistant");
        notifyDetail.putAttr("targetId", accountId);
        mdo.detail = notifyDetail;

        mdo.setStatus(2);
        return mdo;
    }
    public MessageDO<NotifyDetail> createExitedEnterpriseMsg(String domainId,String domainName,String targetId) {
        MessageDO mdo = chat.createMessage("", im.valmeno.manager.msg.configs.MessageInfo.Type.notification);

        mdo.setCmd(0);
        NotifyDetail notifyDetail = new NotifyDetail(0);
        notifyDetail.putAttr("tag", "exitedEnterprise");
        // This notice also carries the domain name and id, so it has three attributes besides the
        // tag.
        notifyDetail.putAttr("domainName", domainName);
        notifyDetail.putAttr("domainId", domainId);
        notifyDetail.putAttr("targetId", targetId);
        mdo.detail = notifyDetail;

        mdo.setStatus(2);
        return mdo;
    }

    public MessageDO<NotifyDetail> createNonFriendMsg(String targetId) {
        MessageDO mdo = chat.createMessage("", im.valmeno.manager.msg.configs.MessageInfo.Type.notification);

        mdo.setCmd(0);
        NotifyDetail notifyDetail = new NotifyDetail(0);
        notifyDetail.putAttr("tag", "nonFriend");
        notifyDetail.putAttr("targetId", targetId);
        mdo.detail = notifyDetail;

        mdo.setStatus(2);
        return mdo;
    }

    public void sendStoredNotice() {
        try {
            // The notice is addressed to the chat's own target; a database failure is only
            // printed.
            MessageDO<NotifyDetail> messageDO = createNonFriendMsg(chat.getTargetId());
            saveAndPost(messageDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void saveAndPost(MessageDO<NotifyDetail> mdo) throws DbException {
        // The message is saved before the event is posted, so subscribers see a stored message.
        chat.saveMessage(mdo);
        EventBus bus = getLander().getBus();
        NewMessageEvent event = new NewMessageEvent(chat, mdo);
        // The event is flagged as coming from sync before it is posted.
        event.setFromSync(true);

        bus.post(event);
    }

    public LanderContainer getLander() {
        return chat.getLander();
    }
}
