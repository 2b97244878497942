/*
 * When the fetched call status is OK, merges it into the owner's grid through applyStatuses and
 * shows a refresh-success toast. In every case the callback is then told through dispatchResult,
 * which handles missing or failed results.
 */
package app.call.manage;

import app.emoji.ios14.StringResources;

import im.valmeno.manager.teleconferencing.model.CallStatusSO;
import im.valmeno.qtui.widget.toast.QtToast;

class StatusApplyTask implements Runnable {
    final StatusFetchTask fetchTask;
    final CallStatusSO status;

    StatusApplyTask(StatusFetchTask task, CallStatusSO so) {
        fetchTask = task;
        status = so;
    }

    @Override
    public void run() {
        if (status != null && status.isOk()) {
            fetchTask.owner.applyStatuses(status);
            QtToast.showToast(fetchTask.owner.activity, StringResources.call_status_refresh_success);
        }
        fetchTask.owner.dispatchResult(status, fetchTask.callback);
    }
}
