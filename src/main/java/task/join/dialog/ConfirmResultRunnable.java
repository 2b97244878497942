/*
 * Reports the result of a feedback confirmation on the serial executor. It first closes the
 * loading dialog. On success it shows a toast and posts bus events that mark the alert message
 * read and move the task to a new state; otherwise it shows a failure toast. The activity,
 * listener and task data come through the ConfirmTaskRunnable that created it.
 */
package task.join.dialog;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.event.ReadDialogMsgEvent;
import im.valmeno.ui.task.event.ChangeJoinTaskEvent;

class ConfirmResultRunnable implements Runnable {
    final ConfirmTaskRunnable taskRunnable;
    final BaseNewSO so;

    ConfirmResultRunnable(ConfirmTaskRunnable taskRunnable, BaseNewSO so) {
        this.taskRunnable = taskRunnable;
        this.so = so;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void run() {
        FeedbackDialogHelper helper = taskRunnable.confirmListener.helper;
        helper.dismissLoadingDialog(taskRunnable.activity);
        // A null response is handled the same as a non-zero code: only code 0 counts as success.
        if (so != null && so.code == 0) {
            helper.showSuccessToast(taskRunnable.activity);
            // alertMsgId is parsed as a long, so it must be numeric whenever it is not empty; an
            // empty id skips the read-marking event.
            if (!TextUtils.isEmpty(taskRunnable.confirmListener.alertMsgId)) {
                helper.lander.getBus().post(new ReadDialogMsgEvent(Long.parseLong(taskRunnable.confirmListener.alertMsgId)));
            }
            // 2 is the same status value ConfirmTaskRunnable sent to the server, so listeners see
            // the task in that state.
            helper.lander.getBus().post(new ChangeJoinTaskEvent(taskRunnable.confirmListener.taskId, 2));
        } else {
            helper.showFailToast(taskRunnable.activity);
        }
    }
}
