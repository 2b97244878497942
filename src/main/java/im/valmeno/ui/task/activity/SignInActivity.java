/*
 * Completes a task with no screen of its own. Right after creation it completes the task named by
 * the taskId route parameter, reloads that task's details, and broadcasts it as a
 * CompletedTaskEvent. It then opens the sign-in success screen. Either outcome posts a
 * FinishCaptureActivityEvent: true on success, false on any failure with an error toast. The
 * activity finishes in every path.
 */
package im.valmeno.ui.task.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.event.CompletedTaskEvent;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.facade.TaskFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.scan.FinishCaptureActivityEvent;

@Route(path = "/task/sign/in")
public class SignInActivity extends BaseLoginedActivity {

    private TaskFacade taskFacade;
    private String taskId;

    /**
     * taskFacade and taskId must be set before the asynchronous call, because signCallback and its
     * nested callback read both fields.
     */
    private void signIn() {
        taskFacade = new TaskFacade(this, getLander());
        taskId = getDataParams().getString("taskId");
        TaskManager.getInstance(getLander());
        taskFacade.completeTaskAsync(taskId, "", signCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.signIn();
    }

    /**
     * The details are loaded only after completion succeeds. The error text from either step goes
     * through ErrorMessages.getCodeMessage before it is shown.
     */
    SimpleCallback signCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception error) {
            dismissProgressDialog();
            QtToast.showTextToast(SignInActivity.this, ErrorMessages.getCodeMessage((Object) error.getMessage()));
            AppHelper.eventBus.post(new FinishCaptureActivityEvent(false));
            finish();
        }

        @Override
        public void onSuccess(Object data) {
            taskFacade.loadTaskDetails(1, taskId, 0L, new SimpleCallback() {
                @Override
                public void onFailure(Exception error) {
                    QtToast.showTextToast(SignInActivity.this, ErrorMessages.getCodeMessage((Object) error.getMessage()));
                    AppHelper.eventBus.post(new FinishCaptureActivityEvent(false));
                    finish();
                }

                @Override
                public void onSuccess(Object data) {
                    TaskDO task = (TaskDO) data;
                    CompletedTaskEvent event = new CompletedTaskEvent(task);
                    getLander().getEventBus().post(event);
                    RouteBuilder routeBuilder = RouteBuilder.of(SignInActivity.this, "/task/sign/success");
                    routeBuilder.putString("taskId", taskId);
                    routeBuilder.navigate();
                    AppHelper.eventBus.post(new FinishCaptureActivityEvent(true));
                    finish();
                }
            });
        }
    };
}
