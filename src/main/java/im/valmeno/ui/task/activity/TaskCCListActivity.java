/*
 * Lists the CC members of one task. It reads the task id and originator id from the launch
 * parameters, builds a TaskMemberFacade, loads the task and fetches its members, then embeds a
 * TaskMemberListFragment in the container. Fetch results are not handed back directly; they are
 * announced as an OnServiceObtainTaskMemberEvent on the lander event bus, with success set false
 * on failure. Users who may edit the task get a button that picks new members through the facade
 * and, on success, fetches the list again.
 */
package im.valmeno.ui.task.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import app.lander.feedback.TaskMemberListFragment;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;
import im.valmeno.ui.task.facade.TaskMemberFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedFragmentActivity;

@Route(path = "/task/cc/list")
public class TaskCCListActivity extends BaseLoginedFragmentActivity {

    private TextView titleView;
    private LinearLayout operationLayout;
    private Button changeCcButton;

    /**
     * 任务id
     */
    private String taskId;
    private String originatorId;

    TaskMemberFacade taskFacade;

    /**
     * Posts the member event instead of returning data, so both the first fetch and the one after
     * a change reach whoever listens on the bus. On failure the base callback's onFailure runs
     * first, then the event goes out with success false.
     */
    private void loadMembers() {
        taskFacade.fetchMembers(taskId, new SimpleCallback() {
            @Override
            public void onSuccess(Object data) {
                getLander().getEventBus().post(new OnServiceObtainTaskMemberEvent());
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                OnServiceObtainTaskMemberEvent event = new OnServiceObtainTaskMemberEvent();
                event.success = false;
                getLander().getEventBus().post(event);
            }
        });
    }

    /**
     * Type 3 and the two ids tell the embedded list fragment which task and member group to show.
     * The ids are read in initData, so this must run after it.
     */
    private Bundle createArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("taskId", taskId);
        bundle.putString("originatorId", originatorId);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_task_cc_list);
        // initViews must run first because setupViews uses the views it finds. initData must also
        // come before setupViews, because setupViews asks taskFacade whether the task can be
        // edited.
        initViews();
        initData();
        setupViews();
    }

    private void initData() {
        taskId = getDataParams().getString("taskId");
        originatorId = getDataParams().getString("originatorId");
        if(TextUtils.isEmpty(taskId)){
            finish();
        }
        taskFacade = new TaskMemberFacade(this, getLander());
        taskFacade.loadTask(taskId);
        loadMembers();
    }

    protected void initViews() {
        titleView = findViewById(ResourceIds.tv_title);
        operationLayout = findViewById(ResourceIds.ll_operation);
        changeCcButton = findViewById(ResourceIds.btn_change_cc);
        findViewById(ResourceIds.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setupViews() {
        findViewById(ResourceIds.tv_ok).setVisibility(View.GONE);
        titleView.setText(StringIds.task_cc);
        if(taskFacade.canEditTask()){
            operationLayout.setVisibility(View.VISIBLE);
            changeCcButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeCc();
                }
            });
        } else {
            operationLayout.setVisibility(View.GONE);
        }

        TaskMemberListFragment fragment = (TaskMemberListFragment) Fragment.instantiate(getActivity(), TaskMemberListFragment.class.getName(), createArguments());
        getSupportFragmentManager().beginTransaction().add(ResourceIds.fl_container, fragment).commit();
    }

    public void changeCc() {
        // Passes 2 to chooseMembers, where the feedback screen passes 1 for participants. On
        // success the list is fetched again, so the fragment receives a fresh member event.
        taskFacade.chooseMembers(2, new SimpleCallback() {
            @Override
            public void onSuccess(Object data) {
                QtToast.showToast(TaskCCListActivity.this.getActivity(), StringIds.change_success);
                loadMembers();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                QtToast.showToast(TaskCCListActivity.this.getActivity(), ErrorMessages.from(e));
            }
        });
    }

}
