/*
 * Live list of a task's members in feedback state 2. fetchData sets the started gate, shows
 * loading and loads through loadFeedbackState2. Feedback and finish events for this task then add
 * or remove single rows, and each change posts an OnCountChangeEvent with the new list size. The
 * obtain event marks members as obtained, then either refetches or, on failure, shows error or
 * empty depending on the facade's pendingFeedbackState2 flag. An empty load before that event
 * keeps the loading view up, because a successful obtain event fetches again.
 */
package app.lander.feedback;

import android.text.TextUtils;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.task.event.OnFeedBackTaskEvent;
import im.valmeno.manager.task.event.OnFinishTaskEvent;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.adapter.TaskFeedBackMemberListAdapter;
import im.valmeno.ui.task.event.OnCountChangeEvent;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskMemberFeedBackFragment extends TaskFeedBackMemberFragment {




    /**
     * Set only in fetchData. Until then every event handler returns at once, so no event touches
     * views before the first load.
     */
    private volatile boolean started = false;


    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void fetchData() {
        started = true;
        showLoadingView();
        fetchMembers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedBackTaskEvent(OnFeedBackTaskEvent event){
        if(!isViewInitiated||!started){
            return;
        }
        // Ignores events for other tasks and events arriving while no task id was passed in.
        if(TextUtils.isEmpty(taskId) || !taskId.equals(event.task.taskId)){
            return;
        }

        String attendId = event.feedbackContent;
        int status = event.feedbackState;

        // Status 2 adds the member named by feedbackContent, and status 3 removes them. Other
        // statuses change nothing.
        if (status == 2){
            addMember(taskId, attendId,new SimpleCallback(){
                @Override
                public void onSuccess(Object result) {
                    // The new count is posted once the member is in the list.
                    userLander.getEventBus().post(new OnCountChangeEvent(1,adapter.getData().size()));
                }
            });
        }
        if (status == 3){
            if (removeMember(attendId)){
                userLander.getEventBus().post(new OnCountChangeEvent(1,adapter.getData().size()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onObtainComplete(OnServiceObtainTaskMemberEvent event) {
        // Set before the gate so that a fetch started later still sees that the obtain step has
        // finished.
        obtained = true;
        if (!isViewInitiated || !started) {
            return;
        }

        if (event.success) {
            if (!TextUtils.isEmpty(taskId)) {
                fetchMembers();
            }
        } else {
            // On a failed obtain, a pending feedback-state-2 load shows the retryable error view;
            // otherwise the list is shown as empty.
            if (taskFacade.pendingFeedbackState2) {
                showErrorView();
            } else {
                showEmptyView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQrCodeComplete(OnFinishTaskEvent event) {
        if (!isViewInitiated || !started) {
            return;
        }
        if (TextUtils.isEmpty(taskId) || !taskId.equals(event.taskId)) {
            return;
        }

        // The finish event's content is used as the member id to add.
        addMember(taskId, event.content, new SimpleCallback() {
            @Override
            public void onSuccess(Object result) {
                userLander.getEventBus().post(new OnCountChangeEvent(1, adapter.getData().size()));
            }
        });
    }

    @Override
    public void fetchMembers() {

        taskFacade.loadFeedbackState2(taskId, new SimpleCallback<List<TaskMemberDO>>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                showErrorView();
            }

            @Override
            public void onSuccess(List<TaskMemberDO> result) {
                if (result == null || result.isEmpty()) {
                    // An empty result only counts as empty once obtained is set. Before that the
                    // loading view stays, since the obtain event will fetch again.
                    if (obtained) {
                        if (taskFacade.pendingFeedbackState2) {
                            showErrorView();
                        } else {
                            showEmptyView();
                        }
                    } else {
                        showLoadingView();
                    }
                } else {
                    // Flags are set before setNewData so the new rows bind with the current
                    // attend-type visibility.
                    refreshAdapterFlags();
                    adapter.setNewData(result);
                    showContentView();
                }
            }
        });

    }

    private void refreshAdapterFlags() {
        if(this.taskFacade!=null && this.taskFacade.task!=null){
            TaskDO task = this.taskFacade.task;
            // The attend type is shown only when the task is both on-site and has video. Without a
            // loaded task the adapter keeps its earlier setting.
            boolean showVideo = task.onSite && task.video;
            ((TaskFeedBackMemberListAdapter)adapter).setAttendTypeVisible(showVideo);
        }
    }
}
