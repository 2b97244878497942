/*
 * Lists the tasks the current user has received and updates that list from task events on the bus.
 * loadTasks builds a TaskFacade2 and sets a comparator on its taskList, and OnTaskListSuccessEvent
 * later fills the list from moreTasks. Cancel, change, complete, read, receive and feedback events
 * add, re-place or remove entries through the base-class helpers, and each wraps its TaskDO in a
 * TaskVO with 1 as the second argument. A long press asks the facade to confirm deletion, and a
 * confirmed delete is posted as a DeleteTaskEvent.
 */
package app.task.list;

import android.os.Build;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.emoji.ios12.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.task.event.CancelTaskEvent;
import im.valmeno.manager.task.event.ChangeTaskEvent;
import im.valmeno.manager.task.event.CompletedTaskEvent;
import im.valmeno.manager.task.event.DeleteTaskEvent;
import im.valmeno.manager.task.event.OnFeedBackTaskEvent;
import im.valmeno.manager.task.event.OnReadTaskEvent;
import im.valmeno.manager.task.event.OnReceiveTaskEvent;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.event.OnTaskListSuccessEvent;
import im.valmeno.ui.task.facade.TaskFacade2;
import im.valmeno.ui.task.model.TaskVO;
import im.valmeno.views.ErrorMessages;

import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivedTaskListFragment extends TaskListBaseFragment {

    /**
     * Used by onItemLongClick. On success it only posts a DeleteTaskEvent, and the row is removed
     * when that event reaches DeleteTaskEvent subscribers such as onDeleteTask.
     */
    SimpleCallback<TaskDO> deleteCallback = new SimpleCallback<TaskDO>() {
        @Override
        public void onSuccess(TaskDO tdo) {
            userLander.getBus().post(new DeleteTaskEvent(tdo));
        }

        @Override
        public void onFailure(Exception e) {
            // Failures are shown as a toast, and the exception message is mapped to display text
            // through ErrorMessages.
            QtToast.showToast(mContext, ErrorMessages.getMessage((Object) e.getMessage()));
        }
    };

    @Override
    protected void loadTasks() {
        // A new facade, with an empty taskList, is created on each loadTasks call. Its list is
        // filled later by onTaskListSuccessEvent.
        taskFacade = new TaskFacade2(mContext, userLander);
        taskFacade.taskList.setComparator(new Comparator<TaskVO>() {
            @Override
            public int compare(TaskVO o1, TaskVO o2) {
                // Orders by taskDatetime and then by createTime. For example, 100 against 200
                // gives -100, so the result is 0, while 300 against 200 gives 100, so the result
                // is 1. With equal taskDatetime, the result is 1 only when o1's createTime is
                // larger.
                long result = o1.taskDO.taskDatetime - o2.taskDO.taskDatetime;
                if (result == 0) {
                    if (o1.taskDO.createTime - o2.taskDO.createTime <= 0) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
                return result <= 0 ? 0 : 1;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCancelTask(CancelTaskEvent cancelTaskEvent) {
        // The handlers stop once the activity is destroyed or finishing. isDestroyed exists only
        // from API 17, which is why these handlers carry RequiresApi.
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // A cancelled task is added to the received list; the cancel event's task is used as it
        // stands.
        addTask(new TaskVO(cancelTaskEvent.task, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onChangeTaskSuccess(ChangeTaskEvent changeTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        showMessage(StringIds.change_success, 2000);
        moveTaskToTop(new TaskVO(changeTaskEvent.task, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCompletedTask(CompletedTaskEvent completedTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // A completed task is added only if its isDeleted flag is not 1.
        TaskVO taskVO = new TaskVO(completedTaskEvent.task, 1);
        if (taskVO.taskDO.isDeleted == 1) {
            return;
        }
        addTask(taskVO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onDeleteTask(DeleteTaskEvent deleteTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // A delete event without a task is ignored, so no success toast is shown for it.
        if (deleteTaskEvent.task == null) {
            return;
        }
        showMessage(StringIds.delete_success, 1500);
        removeTaskById(deleteTaskEvent.task.taskId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedBackTaskEvent(OnFeedBackTaskEvent onFeedBackTaskEvent) {
        TaskVO taskVO = new TaskVO(onFeedBackTaskEvent.task, 1);
        // Feedback state 3 replaces any equal entry with the new TaskVO, removing the old one
        // first so it is not listed twice. Any other state removes the task by id.
        if (onFeedBackTaskEvent.task.feedbackState == 3) {
            if (containsTask(taskVO)) {
                taskFacade.taskList.remove(taskVO);
            }
            taskFacade.taskList.add(taskVO);
            adapter.notifyDataSetChanged();
        } else {
            removeTaskById(onFeedBackTaskEvent.task.taskId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onReadTaskEvent(OnReadTaskEvent onReadTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        String taskId = onReadTaskEvent.taskId;
        // Only tasks the facade already knows by id are moved; unknown ids are ignored.
        TaskDO tdo = taskFacade.getTaskById(taskId);
        if (tdo == null) {
            return;
        }
        moveTaskToTop(new TaskVO(tdo, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onReceiveTaskEvent(OnReceiveTaskEvent onReceiveTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        String taskId = onReceiveTaskEvent.taskId;
        int type = onReceiveTaskEvent.type;
        // The receive type decides the action: 2 adds, 3 re-places and 5 removes. Any other type
        // does nothing, and an id the facade doesn't know is ignored before the type is checked.
        TaskDO tdo = taskFacade.getTaskById(taskId);
        if (tdo == null) {
            return;
        }
        TaskVO taskVO = new TaskVO(tdo, 1);
        if (type == 2) {
            addTask(taskVO);
        } else if (type == 3) {
            moveTaskToTop(taskVO);
        } else if (type == 5) {
            removeTaskById(taskId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskListSuccessEvent(OnTaskListSuccessEvent onTaskListSuccessEvent) {
        // The facade's list is replaced as a whole object. The adapter was built with the old
        // list, so setTasks is needed to point it at the new one before it is redrawn.
        taskFacade.taskList = onTaskListSuccessEvent.moreTasks;
        adapter.setTasks(taskFacade.taskList);
        adapter.notifyDataSetChanged();
        if (taskFacade.taskList.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    @Override
    public void onItemClick(TaskDO tdo) {
        openTaskDetail(tdo);
    }

    @Override
    public void onItemLongClick(TaskDO tdo) {
        // Deletion needs the user's confirmation first; deleteCallback handles both outcomes.
        taskFacade.confirmDelete(getActivity(), tdo, deleteCallback);
    }
}
