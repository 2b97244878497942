/*
 * Session of the manager chat type that saves a chat id for its target under an empty domain and
 * treats more kinds of message as notifications than its parent does.
 */
package im.valmeno.manager.msg.chat;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.NotifyDetail;

public class ManagerChat extends ChatSession {

    public ManagerChat(LanderContainer container, String targetId) {
        super(container, targetId, MessageInfo.ChatType.manager, "");
        // The chat id comes from saving a ChatIDDO built from the target id and the type name, and
        // it is assigned after the parent constructor has run.
        chatId = ChatIDDO.newBuilder(this.targetId, getChatType().name()).setDomainId("").build().save(container).getChatId();
    }

    @Override
    protected boolean isRemindCmd(NotifyDetail detail) {
        Object tag = detail.getAttr("tag");
        // These two tag values count as remind commands; any other tag is left to the parent's
        // rule.
        if (tag.equals("createFileAssistant") || tag.equals("lowVersionFileAssistant")) {
            return true;
        }
        return super.isRemindCmd(detail);
    }

    @Override
    public boolean isNotifyMessage(MessageDO message) {
        if (message == null) {
            return false;
        }
        if (message.getDetail() instanceof NotifyDetail) {
            return isRemindCmd((NotifyDetail) message.getDetail());
        }
        // Messages whose detail is not a NotifyDetail are always treated as notify messages here.
        return true;
    }
}
