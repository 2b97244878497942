/*
 * Holds the state for one assistant chat. The constructor resolves the chat session and the
 * assistant data manager from the container. loadAssistant reads the stored assistant record for
 * chatId on a compute thread into the shared assistant field. Subclass code dereferences that
 * field afterwards, so a load must have succeeded before that code runs.
 */
package im.valmeno.ui.message.facade.assistant;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.AssistantManager;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.db.AssistantDO;

/**
 * <p>@className: AssistantFacade
 */
public abstract class AssistantFacade {
    public String chatId;
    public String chatType;
    /**
     * Null until loadAssistant finishes; it is written from the compute thread.
     */
    public AssistantDO assistant;
    protected LanderContainer context;
    public AssistantManager messageDao;
    protected ChatSession assistantManager;
    protected MsgManager2 messageManager;

    public AssistantFacade(LanderContainer context, String chatId, String chatType, boolean remind) {
        this.chatId = chatId;
        this.chatType = chatType;
        this.context = context;
        messageManager = MsgManager2.getInstance(context);
        // chatType must match a MessageInfo.ChatType constant name exactly, otherwise Enum.valueOf
        // throws.
        assistantManager = messageManager.getChatSessionByType(chatId, MessageInfo.ChatType.valueOf(chatType));
        messageDao = AssistantManager.getInstance(context);
    }

    public void setRemind(boolean remind) {
        assistantManager.updateChatInfo(remind);
    }

    /**
     * Reports through a MainThreadCallback wrapper: success carries the loaded record, and failure
     * carries a plain Exception when no record exists for chatId.
     */
    public void loadAssistant(final SimpleCallback callback) {

        final MainThreadCallback mainCallback = new MainThreadCallback<AssistantDO>(callback);

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // The field is assigned even when the lookup returns null, so a failed load clears
                // any assistant loaded earlier.
                assistant = messageDao.getAssistant(chatId);

                AssistantDO result = null;
                if (assistant != null) result = assistant;

                if (result != null) {
                    mainCallback.onSuccess(result);
                } else {
                    mainCallback.onFailure(new Exception());
                }

            }
        });
    }

}
