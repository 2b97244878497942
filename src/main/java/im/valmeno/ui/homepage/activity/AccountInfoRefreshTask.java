/*
 * Runnable that reloads the given activity's data with initData, then posts an
 * AccountInfoChangeEvent on the lander's event bus.
 */
package im.valmeno.ui.homepage.activity;

import im.valmeno.common.event.AccountInfoChangeEvent;

class AccountInfoRefreshTask implements Runnable {

    final SelfInfoActivity activity;

    AccountInfoRefreshTask(SelfInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initData();
        activity.getLander().getEventBus().post(new AccountInfoChangeEvent());
    }
}
