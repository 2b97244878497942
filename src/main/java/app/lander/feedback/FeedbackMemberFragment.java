/*
 * Shows the feedback member list of one task and keeps it current from EventBus events. fetchData
 * marks the fragment as started, shows the loading view and asks taskFacade for the members, and
 * the callback then chooses the content, empty, error or loading view. Later events for this
 * fragment's taskId add or remove a member and post OnCountChangeEvent with 2 and the new adapter
 * size. Events are ignored until the view is initiated and fetchData has run.
 */
package app.lander.feedback;

import android.text.TextUtils;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.task.event.OnFeedBackTaskEvent;
import im.valmeno.manager.task.event.OnFinishTaskEvent;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.event.OnCountChangeEvent;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackMemberFragment extends TaskFeedBackMemberFragment {

    /**
     * Set only by fetchData, and checked by every event handler, so events that arrive before the
     * first fetch leave the list and views alone.
     */
    private volatile boolean fetchStarted;

    @Override
    public void fetchData() {
        fetchStarted = true;
        showLoadingView();
        fetchMembers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedBackTaskEvent(OnFeedBackTaskEvent event) {
        if (isViewInitiated && fetchStarted && !TextUtils.isEmpty(taskId)
                && taskId.equals(event.task.taskId)) {
            // In this event, feedbackContent carries the id of the member to add or remove.
            final String memberId = event.feedbackContent;
            int feedbackState = event.feedbackState;
            // State 2 removes the member and state 3 adds it; any other state is ignored. The
            // count is posted only when removeMember reports that the list really changed.
            if (feedbackState == 2) {
                if (removeMember(memberId)) {
                    userLander.getEventBus().post(new OnCountChangeEvent(2, adapter.getData().size()));
                }
            } else if (feedbackState == 3) {
                // The count is posted from onSuccess so that it reflects the size after the add; a
                // failed add posts nothing.
                addMember(taskId, memberId, new SimpleCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        userLander.getEventBus().post(new OnCountChangeEvent(2, adapter.getData().size()));
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onObtainComplete(OnServiceObtainTaskMemberEvent event) {
        // Set before the view checks, so any later empty fetch result settles on empty or error
        // instead of staying on loading.
        obtained = true;
        if (isViewInitiated && fetchStarted) {
            if (event.success) {
                if (!TextUtils.isEmpty(taskId)) {
                    fetchMembers();
                }
            } else {
                // When the service call failed, feedbackMembersFailed on the facade decides
                // between the error view and the empty view.
                if (taskFacade.feedbackMembersFailed) {
                    showErrorView();
                } else {
                    showEmptyView();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQrCodeComplete(OnFinishTaskEvent event) {
        refreshCount(event.taskId, event.content);
    }

    /**
     * Removes the member whose id is content, but only when the event's taskId is non-empty and
     * equals this fragment's taskId.
     */
    private void refreshCount(String taskId, final String content) {
        if (isViewInitiated && fetchStarted && !TextUtils.isEmpty(taskId)
                && taskId.equals(this.taskId)) {
            if (removeMember(content)) {
                userLander.getEventBus().post(new OnCountChangeEvent(2, adapter.getData().size()));
            }
        }
    }

    @Override
    public void fetchMembers() {
        taskFacade.getFeedbackMembers(taskId, new SimpleCallback<List<TaskMemberDO>>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                showErrorView();
            }

            @Override
            public void onSuccess(List<TaskMemberDO> data) {
                // An empty or null result that arrives before the obtain event keeps the loading
                // view, because onObtainComplete fetches again once the service reports success.
                // After that event, feedbackMembersFailed chooses between the error view and the
                // empty view.
                if (data == null || data.isEmpty()) {
                    if (obtained) {
                        if (taskFacade.feedbackMembersFailed) {
                            showErrorView();
                        } else {
                            showEmptyView();
                        }
                    } else {
                        showLoadingView();
                    }
                } else {
                    // A non-empty result replaces the adapter data outright, and the count events
                    // later read their size from that data.
                    adapter.setNewData(data);
                    showContentView();
                }
            }
        });
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }
}
