/*
 * Listens on the lander's event bus for join and refuse requests and turns them into UI. A join
 * request comes from JoinTaskEvent or the "/task/feedback/confirmed" interceptor path, and it
 * becomes an OnNeedShowDialogEvent carrying a FeedbackConfirmListener, which runs the confirm
 * chain. A refuse request opens a CancelReasonDialog, whose callback posts the result events. The
 * helper holds the single loading dialog and the single reason dialog that these paths share, and
 * it shows their toasts.
 */
package task.join.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.emoji.ios12.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.activity.OnNeedShowDialogEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.FunctionInterceptorEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.event.ReadDialogMsgEvent;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.event.ChangeJoinTaskEvent;
import im.valmeno.ui.task.event.JoinTaskEvent;
import im.valmeno.ui.task.event.NoJoinTaskEvent;
import im.valmeno.ui.task.ui.CancelReasonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackDialogHelper {

    /**
     * Only one loading dialog is tracked: showLoadingDialog keeps a dialog that is already
     * showing, and dismissLoadingDialog clears the field.
     */
    private Dialog loadingDialog;

    /**
     * Kept so that a second refuse request does not open another dialog while one is showing.
     */
    private CancelReasonDialog feedbackDialog;

    /**
     * Package-visible so FeedbackConfirmListener, ConfirmTaskRunnable and ConfirmResultRunnable
     * all reach the same bus and TaskManager instance.
     */
    LanderContainer lander;


    public FeedbackDialogHelper(LanderContainer lander) {
        this.lander = lander;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    final void showSuccessToast(Activity activity) {
        // The success toast is skipped when no activity is available.
        if (activity != null)
            showToast(activity, StringIds.task_feed_back_success, 1500);
    }

    final void showFailToast(Activity activity) {
        QtToast.showToast(activity, StringIds.task_feed_back_fail);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onJoinTask(FunctionInterceptorEvent event) {
        if (event.path.equals("/task/feedback/confirmed")) {
            showConfirmDialog(event.arguments.get("taskId"), event.arguments.get("alertMsgId"), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoJoinTask(NoJoinTaskEvent event) {
        showFeedbackDialog(event.taskId, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoJoinTask(FunctionInterceptorEvent event) {
        if (event.path.equals("/task/feedback/refused")) {
            showFeedbackDialog(event.arguments.get("taskId"), event.arguments.get("alertMsgId"));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onJoinTask(JoinTaskEvent event) {
        showConfirmDialog(event.taskId, "", event.type);
    }

    /**
     * Clearing the reason dialog reference means the next refuse request builds a new dialog on
     * the new lander instead of being blocked by the old one.
     */
    public void setLander(LanderContainer lander) {
        this.lander = lander;
        if (feedbackDialog != null) {
            feedbackDialog = null;
        }
    }

    /**
     * 展示不加入原因的对话框
     *
     * @param taskId
     */
    private void showFeedbackDialog(final String taskId, final String alertMsgId) {
        EventBus bus = lander.getBus();
        OnNeedShowDialogEvent event = new OnNeedShowDialogEvent();
        event.setListener(new OnNeedShowDialogEvent.ShowDialogCallback() {
            @Override
            public void onShowDialog(final Activity activity, boolean isResume) {
                LogUtils.logDebug("activity:" + activity + ",isResumed:" + isResume);
                // Does nothing unless a resumed activity is supplied, so the dialog is only
                // attached to a foreground activity.
                if (!isResume || activity == null) return;
                // Stops a repeated refuse request from stacking a second dialog.
                if (feedbackDialog != null && feedbackDialog.isShowing()) return;
                feedbackDialog = createFeedbackDialog(activity, lander, taskId, alertMsgId);
                feedbackDialog.show();
            }
        });
        bus.post(event);
    }

    private CancelReasonDialog createFeedbackDialog(final Activity activity, final LanderContainer lander,
                                                    final String taskId, final String alertMsgId) {
        CancelReasonDialog.Builder builder = new CancelReasonDialog.Builder(activity, taskId, lander);
        builder.setTitle(activity.getString(StringIds.no_join_task_title));
        builder.setCallback(new SimpleCallback() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onSuccess(Object result) {
                // Same numeric-id rule as the confirm path: an empty id means there is no message
                // to mark read.
                if (!TextUtils.isEmpty(alertMsgId)) {
                    lander.getBus().post(new ReadDialogMsgEvent(Long.parseLong(alertMsgId)));
                }
                showSuccessToast(activity);
                // Status 3 is posted after a successful refusal, where the confirm path posts 2.
                lander.getBus().post(new ChangeJoinTaskEvent(taskId, 3));
            }

            @Override
            public void onFailure(Exception e) {
                FeedbackDialogHelper.this.showFailToast(activity);
            }
        });
        return builder.create();
    }

    private void showConfirmDialog(final String taskId, final String alertMsgId, final int type) {
        EventBus bus = lander.getBus();
        OnNeedShowDialogEvent event = new OnNeedShowDialogEvent();
        // The listener, not this method, shows the loading dialog and starts the server call once
        // the bus supplies an activity.
        event.setListener(new FeedbackConfirmListener(this, taskId, type, alertMsgId));
        bus.post(event);
    }

    public void showLoadingDialog(Activity activity, String message) {
        // Nothing is shown for a missing or finishing activity, and a dialog that is already
        // showing is reused.
        if (activity == null || activity.isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        // An empty message gives a plain progress dialog and any text gives a message progress
        // dialog; both are created with the same false flag.
        if (TextUtils.isEmpty(message)) {
            loadingDialog = DialogFactory.createCancelableProgress(activity, false);
        } else {
            loadingDialog = DialogFactory.createMessageProgress(activity, message, false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog(Activity activity) {
        // When the activity is finishing, the field is left as it is and the dialog is not
        // touched.
        if (activity == null || activity.isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // If dismiss throws, the exception is printed and the field is still cleared, so the
            // next show creates a new dialog.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingDialog = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showToast(final Activity activity, final int message, long duration) {
        ToastUtil.show(message);
    }
}
