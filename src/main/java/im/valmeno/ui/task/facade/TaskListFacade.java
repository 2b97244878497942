package im.valmeno.ui.task.facade;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.QtList;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.ui.task.model.TaskVO;

/**
 * The task list screen's two lists, read from the stored tasks: the tasks still to come
 * (TaskVO.Type.NO_COMPLETE) and the ended ones (TaskVO.Type.COMPLETE: cancelled, or past their end
 * time, their start time when they have none), with whether each list holds an unread task.
 */
public class TaskListFacade extends TaskFacade {
    public QtList<TaskVO> pendingTasks = new QtList<>();
    public QtList<TaskVO> finishedTasks = new QtList<>();
    public boolean hasUnreadPendingTasks;
    public boolean hasUnreadFinishedTasks;

    public TaskListFacade(Context context, LanderContainer lander) {
        super(context, lander);
        reload();
    }

    /** Fetches the tasks changed since the last fetch and stores them. */
    public void fetchTasks(SimpleCallback callback) {
        loadTaskList(callback);
    }

    /** Reads both lists again from the stored tasks. */
    public void reload() {
        QtList<TaskVO> pending = new QtList<>();
        QtList<TaskVO> finished = new QtList<>();
        try {
            long now = AppHelper.getCurrentTime();
            for (TaskDO task : taskManager.loadTasks()) {
                long end = task.taskEndTime != 0 ? task.taskEndTime : task.taskDatetime;
                if (task.cancelState == 1 || end < now) {
                    finished.add(new TaskVO(task, TaskVO.Type.COMPLETE));
                } else {
                    pending.add(new TaskVO(task, TaskVO.Type.NO_COMPLETE));
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        pendingTasks = pending;
        finishedTasks = finished;
        refreshUnreadFlags();
    }

    public void refreshUnreadFlags() {
        hasUnreadPendingTasks = hasUnread(pendingTasks);
        hasUnreadFinishedTasks = hasUnread(finishedTasks);
    }

    private static boolean hasUnread(QtList<TaskVO> tasks) {
        for (TaskVO task : tasks) {
            if (task.taskDO.isRead == 0) {
                return true;
            }
        }
        return false;
    }
}
