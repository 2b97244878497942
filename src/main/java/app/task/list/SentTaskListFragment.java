/*
 * Lists the tasks the current user has sent. It works like the received list, but passes 0 as
 * TaskVO's second argument and often reacts the other way. Its comparator reverses the
 * taskDatetime difference. A completed or cancelled task leaves the list, a successful send adds
 * one, and feedback state 3 removes a task where the received list would keep it. The list
 * contents arrive from OnTaskListSuccessEvent.tasks.
 */
package app.task.list;

import android.os.Build;

import androidx.annotation.RequiresApi;

import app.emoji.ios12.StringIds;

import im.valmeno.manager.task.event.CancelTaskEvent;
import im.valmeno.manager.task.event.ChangeTaskEvent;
import im.valmeno.manager.task.event.CompletedTaskEvent;
import im.valmeno.manager.task.event.DeleteTaskEvent;
import im.valmeno.manager.task.event.OnFeedBackTaskEvent;
import im.valmeno.manager.task.event.OnReadTaskEvent;
import im.valmeno.manager.task.event.OnReceiveTaskEvent;
import im.valmeno.manager.task.event.SendTaskEvent;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.ui.task.event.OnTaskListSuccessEvent;
import im.valmeno.ui.task.facade.TaskFacade2;
import im.valmeno.ui.task.model.TaskVO;

import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SentTaskListFragment extends TaskListBaseFragment {

    @Override
    public void onItemClick(TaskDO tdo) {
        openTaskDetail(tdo);
    }

    @Override
    protected void loadTasks() {
        taskFacade = new TaskFacade2(mContext, userLander);
        taskFacade.taskList.setComparator(new Comparator<TaskVO>() {
            @Override
            public int compare(TaskVO o1, TaskVO o2) {
                // The difference is taken as o2 minus o1, the reverse of the received list. For
                // example, 100 against 200 gives 100, so the result is 1. Ties still compare
                // createTime as o1 minus o2, giving 1 only when o1 was created later.
                long result = o2.taskDO.taskDatetime - o1.taskDO.taskDatetime;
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

    @Override
    public void onItemLongClick(TaskDO tdo) {
        // 已发送的任务长按无操作
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCancelTask(CancelTaskEvent cancelTaskEvent) {
        // This guard returns before any list change or toast once the activity is going away.
        // isDestroyed needs API 17.
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // A cancelled task is taken off the sent list by its id.
        String taskId = cancelTaskEvent.task.taskId;
        removeTaskById(taskId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onChangeTaskSuccess(ChangeTaskEvent changeTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        showMessage(StringIds.change_success, 2000);
        // After a change, the task is re-placed only if an equal TaskVO is already listed;
        // moveTaskToTop never adds a missing one.
        moveTaskToTop(new TaskVO(changeTaskEvent.task, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCompletedTask(CompletedTaskEvent completedTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // A completed task is removed from the sent list, while the received list adds it.
        removeTaskById(completedTaskEvent.task.taskId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onDeleteTask(DeleteTaskEvent deleteTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        if (deleteTaskEvent.task == null) {
            return;
        }
        showMessage(StringIds.delete_success, 1500);
        removeTaskById(deleteTaskEvent.task.taskId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedBackTaskEvent(OnFeedBackTaskEvent onFeedBackTaskEvent) {
        TaskVO taskVO = new TaskVO(onFeedBackTaskEvent.task, 0);
        // Here feedback state 3 removes the task. Any other state replaces an equal entry, or adds
        // one, and then redraws the whole list.
        if (onFeedBackTaskEvent.task.feedbackState == 3) {
            removeTaskById(onFeedBackTaskEvent.task.taskId);
        } else {
            if (containsTask(taskVO)) {
                taskFacade.taskList.remove(taskVO);
            }
            taskFacade.taskList.add(taskVO);
            adapter.notifyDataSetChanged();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onReadTaskEvent(OnReadTaskEvent onReadTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        String taskId = onReadTaskEvent.taskId;
        // Read events act only on tasks the facade can find by id.
        TaskDO tdo = taskFacade.getTaskById(taskId);
        if (tdo == null) {
            return;
        }
        moveTaskToTop(new TaskVO(tdo, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onReceiveTaskEvent(OnReceiveTaskEvent onReceiveTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        String taskId = onReceiveTaskEvent.taskId;
        int type = onReceiveTaskEvent.type;
        TaskDO tdo = taskFacade.getTaskById(taskId);
        if (tdo == null) {
            return;
        }
        TaskVO taskVO = new TaskVO(tdo, 0);
        // Type 1 re-places the task if it is listed and adds it otherwise. Types 2 and 5 remove
        // it, and type 3 re-places it. Other types are ignored.
        if (type == 1) {
            if (containsTask(taskVO)) {
                moveTaskToTop(taskVO);
            } else {
                addTask(taskVO);
            }
        } else if (type == 5) {
            removeTaskById(onReceiveTaskEvent.taskId);
        } else if (type == 2) {
            removeTaskById(onReceiveTaskEvent.taskId);
        } else if (type == 3) {
            moveTaskToTop(taskVO);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onSendTaskSuccess(SendTaskEvent sendTaskEvent) {
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        showMessage(StringIds.has_sent, 2000);
        // A newly sent task is added without a contains check; addTask also switches from the
        // empty view to content when the list was empty.
        addTask(new TaskVO(sendTaskEvent.task, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskListSuccessEvent(OnTaskListSuccessEvent onTaskListSuccessEvent) {
        // The sent list takes the tasks field of the event, while the received list takes
        // moreTasks. setTasks then points the adapter at the new list object.
        taskFacade.taskList = onTaskListSuccessEvent.tasks;
        adapter.setTasks(taskFacade.taskList);
        adapter.notifyDataSetChanged();
        if (taskFacade.taskList.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }
}
