/*
 * Callback that runs when the bus supplies an activity for a confirm request. It shows the loading
 * dialog first and then starts ConfirmTaskRunnable on the compute executor, so the dialog is up
 * before the result step dismisses it.
 */
package task.join.dialog;

import android.app.Activity;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.activity.OnNeedShowDialogEvent;
import im.valmeno.common.utils.LogUtils;

class FeedbackConfirmListener implements OnNeedShowDialogEvent.ShowDialogCallback {
    final FeedbackDialogHelper helper;
    final String taskId;
    final int type;
    final String alertMsgId;

    FeedbackConfirmListener(FeedbackDialogHelper helper, String taskId, int type, String alertMsgId) {
        this.helper = helper;
        this.taskId = taskId;
        this.type = type;
        this.alertMsgId = alertMsgId;
    }

    @Override
    public void onShowDialog(final Activity activity, boolean isResume) {
        // This callback continues even when isResume is false or activity is null;
        // showLoadingDialog returns without showing anything for a null or finishing activity.
        helper.showLoadingDialog(activity, "");
        LogUtils.logDebug("activity:" + activity + ",isResumed:" + isResume);
        AppHelper.executeCompute(new ConfirmTaskRunnable(this, activity));
    }
}
