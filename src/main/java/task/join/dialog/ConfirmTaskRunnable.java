/*
 * Sends the feedback update for a confirmed task on the compute executor. It then passes the
 * returned server object, which may be null, to ConfirmResultRunnable on the serial executor,
 * where the outcome is shown.
 */
package task.join.dialog;

import android.app.Activity;

import im.valmeno.common.AppHelper;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.task.TaskManager;

class ConfirmTaskRunnable implements Runnable {
    final FeedbackConfirmListener confirmListener;
    final Activity activity;

    ConfirmTaskRunnable(FeedbackConfirmListener confirmListener, Activity activity) {
        this.confirmListener = confirmListener;
        this.activity = activity;
    }

    @Override
    public void run() {
        TaskManager taskManager = TaskManager.getInstance(confirmListener.helper.lander);
        // Status 2 is sent with an empty reason and the listener's type; the same 2 is posted
        // afterwards in ChangeJoinTaskEvent.
        BaseNewSO so = taskManager.updateFeedback(confirmListener.taskId, 2, "", confirmListener.type);
        AppHelper.executeSerial(new ConfirmResultRunnable(this, so));
    }
}
