/*
 * Runs on the compute executor from DraftPresenter.loadRemindQuota. It fetches the remind quota
 * through the presenter's BiDaManager and posts QuotaResultTask to the serial executor with the
 * response.
 */
package im.valmeno.ui.message.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.BidaRemindQuotaSO;

import java.io.IOException;

class RemindQuotaLoader implements Runnable {

    final DraftPresenter presenter;

    final SimpleCallback<BaseNewSO> callback;

    RemindQuotaLoader(DraftPresenter presenter, SimpleCallback<BaseNewSO> callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            BidaRemindQuotaSO quotaSO = presenter.messageManager.getRemindQuota();
            AppHelper.executeSerial(new QuotaResultTask(this, quotaSO));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
