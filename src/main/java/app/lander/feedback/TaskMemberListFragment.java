/*
 * Plain member list for a task, loaded through loadMembers once fetchData sets the started gate.
 * It follows the same loading pattern as the feedback list. An empty result shows loading until
 * the obtain event has arrived and the empty view after it. A successful obtain event refetches,
 * and a failed one shows error or empty depending on the facade's pendingFeedbackState1 flag.
 */
package app.lander.feedback;

import android.text.TextUtils;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskMemberListFragment extends TaskFeedBackMemberFragment {


    /**
     * False until fetchData runs, so obtain events before the first load only record obtained.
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

    @Override
    public void fetchMembers() {

        taskFacade.loadMembers(taskId, new SimpleCallback<List<TaskMemberDO>>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                showErrorView();
            }

            @Override
            public void onSuccess(List<TaskMemberDO> result) {
                // Before the obtain event an empty result is not final, so the loading view stays
                // until that event triggers a refetch.
                if (result == null || result.isEmpty()) {
                    if (obtained) {
                        showEmptyView();
                    } else {
                        showLoadingView();
                    }
                } else {
                    adapter.setNewData(result);
                    showContentView();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onObtainComplete(OnServiceObtainTaskMemberEvent event) {
        obtained = true;
        if (!isViewInitiated || !started) {
            return;
        }
        if (event.success) {
            if (!TextUtils.isEmpty(taskId)) {
                fetchMembers();
            }
        } else {
            // Unlike the feedback list, this list checks the facade's pendingFeedbackState1 flag.
            if (taskFacade.pendingFeedbackState1) {
                showErrorView();
            } else {
                showEmptyView();
            }
        }
    }




}
