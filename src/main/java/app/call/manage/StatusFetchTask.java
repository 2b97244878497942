/*
 * Fetches the call status of the owner's current conference in a background call and hands the
 * result to StatusApplyTask through executeSerial, which merges it into the grid.
 */
package app.call.manage;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.teleconferencing.model.CallStatusSO;

class StatusFetchTask implements Runnable {
    final CallMemberManager owner;
    final SimpleCallback callback;

    StatusFetchTask(CallMemberManager manager, SimpleCallback callback) {
        owner = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        CallStatusSO status = owner.api.getCallStatus(owner.conferenceId);
        AppHelper.executeSerial(new StatusApplyTask(this, status));
    }
}
