/*
 * Reads and changes the assistant's notify flag for one chat, keeping the server value, the cached
 * assistant field and the stored record in step. updateRemind pushes a new value and reports
 * through a callback. loadSwitch pulls the current value and announces it on the container bus as
 * an UpdateManagerAssistRemindEvent. Both run on a compute thread and write assistant.notify, so
 * the assistant field must already be filled by loadAssistant.
 */
package im.valmeno.ui.message.facade.assistant;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.server.ManageSwitchSO;
import im.valmeno.ui.message.event.UpdateManagerAssistRemindEvent;

/**
 * <p>@className: AssistantSwitchFacade
 */
public class AssistantSwitchFacade extends AssistantFacade {

    public AssistantSwitchFacade(LanderContainer context, String chatId, String chatType, boolean remind) {
        super(context, chatId, chatType, remind);
    }

    /**
     * Converts remind to 1 or 0 and sends it with setAssistantType. Only on response code 0 does
     * it update and save the local record; a null response or any other code leaves the local
     * value unchanged and reports failure.
     */
    public void updateRemind(final boolean remind, final SimpleCallback callback) {
        final MainThreadCallback<Boolean> mainCallback = new MainThreadCallback(callback);
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final int value = remind ? 1 : 0;

                BaseNewSO response = messageDao.setAssistantType(chatId, value);
                if (response != null && response.code == 0) {
                    assistant.notify = value;
                    messageDao.saveAssistant(assistant);
                    mainCallback.onSuccess(remind);
                } else {
                    mainCallback.onFailure(new Exception());
                }
            }
        });
    }

    /**
     * Any nonzero notify counts as on, which covers both the 1/0 written by updateRemind and the
     * raw server type stored by loadSwitch.
     */
    public boolean isRemind() {
        return assistant.notify != 0;
    }

    /**
     * Takes no callback, so callers learn the result only through the bus event. That event is
     * posted only when the response has code 0 and non-null data; otherwise nothing is reported.
     */
    public void loadSwitch() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                ManageSwitchSO response = messageDao.fetchManageSwitch(chatId);
                if (response != null && response.code == 0) {
                    if (response.data != null) {
                        // The server type is stored unchanged; for example, a type of 2 stays 2
                        // and still reads as remind on.
                        assistant.notify = response.data.type;
                        messageDao.saveAssistant(assistant);
                        final boolean remind = response.data.type != 0;
                        context.getBus().post(new UpdateManagerAssistRemindEvent(remind));
                    }
                }
            }
        });
    }
}
