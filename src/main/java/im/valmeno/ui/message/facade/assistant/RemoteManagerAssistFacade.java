/*
 * Supplies the remote-side variant of the manager assist list: refresh queries the assistant
 * status, and loadMore fetches pages of the manager assist list. Fetches run on a compute thread.
 * The response is then passed to the inherited handlers on the serial executor, where callbacks
 * fire and items and paging state are updated.
 */
package im.valmeno.ui.message.facade.assistant;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.ManagerAssistSO;

/**
 * <p>@className: RemoteManagerAssistFacade
 */
public class RemoteManagerAssistFacade extends ManagerAssistListFacade{
    public RemoteManagerAssistFacade(LanderContainer context, String chatId) {
        super(context, chatId);
    }

    /**
     * Success only signals that the status call returned code 0; items and pageIndex are left as
     * they are.
     */
    @Override
    public void refresh(final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                final BaseNewSO response = messageDao.fetchAssistantStatus(chatId);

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

                // Page size is fixed at 20. The page number is the shared pageIndex, which
                // handleListResponse advances only after a successful response.
                final ManagerAssistSO response = messageDao.fetchManagerAssistList(chatId, 20, pageIndex);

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
