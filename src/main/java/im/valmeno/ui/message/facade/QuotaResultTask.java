/*
 * Runs on the serial executor with the response fetched by RemindQuotaLoader. An ok response is
 * stored in presenter.remindQuota before onSuccess runs, so the callback can read it there. A null
 * or not-ok response goes to onFailure with a bare Exception.
 */
package im.valmeno.ui.message.facade;

import im.valmeno.manager.msg.model.BidaRemindQuotaSO;

class QuotaResultTask implements Runnable {

    final RemindQuotaLoader loader;

    final BidaRemindQuotaSO quota;

    QuotaResultTask(RemindQuotaLoader loader, BidaRemindQuotaSO quota) {
        this.loader = loader;
        this.quota = quota;
    }

    @Override
    public void run() {
        if (quota != null && quota.isOk()) {
            loader.presenter.remindQuota = quota.data;
            loader.callback.onSuccess(quota);
        } else {
            loader.callback.onFailure(new Exception());
        }
    }
}
