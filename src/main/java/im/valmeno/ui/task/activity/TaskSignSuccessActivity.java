/*
 * Sign-in result screen for a task whose id comes from the route params. onCreate binds the views,
 * then loadTask reads the task synchronously and closes the screen if the id, the task or its
 * originator is missing. Otherwise it toasts when the task is cancelled or already over and sets
 * the message to already signed in or success from hasSignedIn. The detail button routes to the
 * task details screen, and a KeepSingleActivityEvent closes this one.
 */
package im.valmeno.ui.task.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.activity.KeepSingleActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.BaseLoginedActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签到成功页
 */

@Route(path = "/task/sign/success")
public class TaskSignSuccessActivity extends BaseLoginedActivity {
    private ImageView backIcon;
    private TextView titleView;
    private TextView contentView;
    private TextView completeView;
    private Button detailButton;
    private TaskManager taskManager;
    private String taskId;
    private TaskDO task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_task_sign_success);
        // findView must run first because updateStatusView, reached from loadTask, writes to
        // contentView.
        findView();
        loadTask();
    }

    private void loadTask() {
        taskId = getDataParams().getString("taskId");
        taskManager = TaskManager.getInstance(getLander());
        if (TextUtils.isEmpty(taskId)) {
            finish();
        } else {

            try {
                // A DbException leaves task null, which the check below turns into finish.
                task = taskManager.loadTask(taskId);
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (task == null || task.originatorId == null) {
                finish();
            } else {
                updateStatusView();
            }

        }
    }

    private void updateStatusView() {
        // Cancellation is checked first, so a task that is both cancelled and over shows only the
        // cancelled toast.
        if (isCancelled()) {
            QtToast.showToast(this, getString(StringIds.task_cancle), 1500);
        } else if (isExpired(task.taskEndTime, task.taskDatetime)) {
            QtToast.showToast(this, getString(StringIds.task_has_over), 1500);
        }

        // hasSignedIn of 1 shows the already signed in text; any other value shows the success
        // text.
        if (task.hasSignedIn == 1) {
            contentView.setText(getString(StringIds.task_has_signedin));
        } else {
            contentView.setText(getString(StringIds.sign_success));
        }


    }

    /**
     * With no end time (0), the task is over once daysBetween the current time and the start time
     * is at least 1; otherwise it is over when the current time reaches the end, e.g. endTime 5000
     * and current time 5000 counts as over.
     */
    private boolean isExpired(long endTime, long startTime) {
        //没有结束时间时，按开始时间是否已过一天判断
        if (endTime == 0) {
            return TimeUtils.daysBetween(System.currentTimeMillis(), startTime) >= 1;
        } else {
            return AppHelper.getCurrentTime() >= endTime;
        }
    }

    private boolean isCancelled(){
        return task.cancelState == 1;
    }

    private void findView() {
        backIcon = findViewById(ResourceIds.iv_back);
        titleView = findViewById(ResourceIds.tv_title);
        completeView = findViewById(ResourceIds.tv_ok);

        completeView.setText(getResources().getString(StringIds.complete));
        completeView.setTextColor(getResources().getColor(ColorRes2.high_text_color));
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setText(getResources().getString(StringIds.task_sign_success_title));
        contentView = findViewById(ResourceIds.tv_content);
        detailButton = findViewById(ResourceIds.bt_go_detail);

        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(TaskSignSuccessActivity.this,
                        "/task/details");
                // The details screen receives the same task id this screen was opened with.
                builder.putString("taskId", taskId);
                builder.navigate();
            }
        });
    }

    /**
     * Closes this screen whenever a KeepSingleActivityEvent is delivered, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(KeepSingleActivityEvent event) {
        this.finish();
    }

}
