/*
 * Shows which members have read one task, loads them through taskFacade.getReadMembers and keeps
 * the list in step with EventBus events. As in the feedback list, fetchData must run before any
 * event is applied, and an empty result waits for OnServiceObtainTaskMemberEvent before settling
 * on empty or error. Feedback and finish events remove the member named in the event and post
 * OnCountChangeEvent with 0 and the new size. Read events mark a member as read in place.
 */
package app.lander.feedback;

import android.text.TextUtils;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.task.event.OnFeedBackTaskEvent;
import im.valmeno.manager.task.event.OnFinishTaskEvent;
import im.valmeno.manager.task.event.OnReadTaskEvent;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.event.OnCountChangeEvent;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadMemberFragment extends TaskFeedBackMemberFragment {

    /**
     * Stays false until fetchData runs; while false, every handler below ignores its event.
     */
    private volatile boolean fetchStarted;

    @Override
    public void fetchData() {
        fetchStarted = true;
        showLoadingView();
        fetchMembers();
    }

    @Override
    public void fetchMembers() {
        taskFacade.getReadMembers(taskId, new SimpleCallback<List<TaskMemberDO>>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                showErrorView();
            }

            @Override
            public void onSuccess(List<TaskMemberDO> data) {
                // A null or empty list before obtained is set means the service has not finished,
                // so loading stays shown and onObtainComplete triggers the refetch. Once obtained
                // is set, readMembersFailed picks error or empty.
                if (data == null || data.isEmpty()) {
                    if (obtained) {
                        if (taskFacade.readMembersFailed) {
                            showErrorView();
                        } else {
                            showEmptyView();
                        }
                    } else {
                        showLoadingView();
                    }
                } else {
                    adapter.setNewData(data);
                    showContentView();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedBackTaskEvent(OnFeedBackTaskEvent event) {
        // Any feedback on this task takes the member whose id is feedbackContent out of the read
        // list; the feedback state is not checked here.
        refreshCount(event.task.taskId, event.feedbackContent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onObtainComplete(OnServiceObtainTaskMemberEvent event) {
        obtained = true;
        // Refetches only for a non-empty taskId; a failed obtain goes straight to the error or
        // empty view without fetching.
        if (isViewInitiated && fetchStarted) {
            if (event.success) {
                if (!TextUtils.isEmpty(taskId)) {
                    fetchMembers();
                }
            } else {
                if (taskFacade.readMembersFailed) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadTaskEvent(OnReadTaskEvent event) {
        // Handles only read events for this fragment's task; readerId is matched against
        // accountId.
        if (isViewInitiated && fetchStarted && !TextUtils.isEmpty(taskId)
                && taskId.equals(event.taskId)) {
            String readerId = event.readerId;
            List<TaskMemberDO> taskMembers = adapter.getData();
            // Stops at the first matching member and refreshes only that row. Every member needs a
            // non-null accountId, since equals is called on it.
            for (int i = 0; i < taskMembers.size(); i++) {
                TaskMemberDO tmdo = taskMembers.get(i);
                if (tmdo.accountId.equals(readerId)) {
                    // The flag is changed in place on the adapter's own item, so notifyItemChanged
                    // is enough to redraw the row.
                    tmdo.isRead = 1;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Removes the member whose id is content when taskId is non-empty and matches this fragment's
     * task. The count is posted only if something was removed.
     */
    private void refreshCount(String taskId, final String content) {
        if (isViewInitiated && fetchStarted && !TextUtils.isEmpty(taskId)
                && taskId.equals(this.taskId)) {
            if (removeMember(content)) {
                userLander.getEventBus().post(new OnCountChangeEvent(0, adapter.getData().size()));
            }
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }
}
