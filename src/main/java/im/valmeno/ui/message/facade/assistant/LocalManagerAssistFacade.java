/*
 * Supplies the local-side variant of the manager assist list: refresh queries the assistant
 * setting, and loadMore pages through the manager assist history. Each call fetches on a compute
 * thread, then hands the response to the shared handlers of ManagerAssistListFacade on the serial
 * executor. List and paging state therefore change there, not on the fetch thread.
 */
package im.valmeno.ui.message.facade.assistant;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.ManagerAssistSO;

/**
 * <p>@className: LocalManagerAssistFacade
 */
public class LocalManagerAssistFacade extends ManagerAssistListFacade {

    public LocalManagerAssistFacade(LanderContainer context, String chatId) {
        super(context, chatId);
    }

    /**
     * Success only reports an empty Object; this refresh neither clears items nor resets
     * pageIndex.
     */
    @Override
    public void refresh(final SimpleCallback callback) {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                final BaseNewSO response = messageDao.fetchAssistantSetting(chatId);

                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {

                        handleResponse(response, callback);

                    }
                });

            }
        });

    }



    @Override
    public void loadMore(final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                // Requests 20 entries at the current pageIndex. handleListResponse advances
                // pageIndex only after a successful page, so a failed call asks for the same page
                // next time.
                final ManagerAssistSO response = messageDao.fetchManagerAssistHistory(chatId, 20, pageIndex);

                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {

                        handleListResponse(response, callback);

                    }
                });

            }
        });
    }

}
