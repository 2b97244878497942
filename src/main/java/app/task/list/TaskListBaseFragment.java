/*
 * Shared base for the task list fragments. It holds the TaskFacade2 whose taskList backs the
 * TaskListAdapter, and gives subclasses helpers that remove, add, re-place and look up TaskVO
 * entries while keeping the adapter and the empty or content view in step. initBundle calls the
 * subclass's loadTasks, which must assign taskFacade, because createAdapter, containsTask and
 * openTaskDetail read it without a null check. Every call to removeTaskById, addTask or
 * moveTaskToTop that gets past the null-facade check posts a ChangeReadEvent on the user bus.
 */
package app.task.list;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.StringIds;
import app.lander.base.BaseRecyclerFragment;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.task.event.ChangeReadEvent;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.ui.task.adapter.TaskListAdapter;
import im.valmeno.ui.task.facade.TaskFacade2;
import im.valmeno.ui.task.model.TaskVO;

public abstract class TaskListBaseFragment extends BaseRecyclerFragment<TaskListAdapter> implements
        TaskListAdapter.TaskActionListener {
    /**
     * Assigned by the subclass in loadTasks; its taskList is the list the adapter shows.
     */
    public TaskFacade2 taskFacade;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showMessage(int stringResId, long duration) {
        ToastUtil.show(stringResId);
    }

    @Override
    protected int getEmptyIcon() {
        return DrawableIds.icon_empty_meeting;
    }

    @Override
    protected int getEmptyText() {
        return StringIds.no_task;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // loadTasks runs right after the base bundle setup, and this is where subclasses create
        // taskFacade.
        loadTasks();
    }

    protected abstract void loadTasks();

    /**
     * 根据id删除taskVO
     */
    protected boolean removeTaskById(String taskId) {
        if (taskFacade == null) {
            return false;
        }
        boolean isDelete = false;
        for (int i = 0; i < taskFacade.taskList.size(); i++) {
            // Only the first entry with this taskId is removed. notifyItemRemoved uses the same
            // index, so the adapter animates just that row.
            if (taskFacade.taskList.get(i).taskDO.taskId.equals(taskId)) {
                taskFacade.taskList.remove(i);
                adapter.notifyItemRemoved(i);
                isDelete = true;
                break;
            }
        }
        // The empty view is shown whenever the list ends up empty, even when no entry matched. The
        // ChangeReadEvent below is also posted whether or not anything was removed.
        if (taskFacade.taskList.size() == 0) {
            showEmptyView();
        }
        // 发送ChangeReadEvent通知
        userLander.getBus().post(new ChangeReadEvent());
        return isDelete;
    }

    @Override
    public TaskListAdapter createAdapter() {
        TaskListAdapter taskListAdapter = new TaskListAdapter(getContext(),
                new LinearLayoutHelper(), userLander, taskFacade.taskList);
        taskListAdapter.setListener(this);
        return taskListAdapter;
    }

    protected boolean containsTask(TaskVO taskVO) {
        // The lookup uses indexOf, so a match depends on how TaskVO defines equality, not on
        // object identity.
        int position = taskFacade.taskList.indexOf(taskVO);
        return position != -1;
    }

    /**
     * 添加taskvo
     */
    protected boolean addTask(TaskVO taskVO) {
        if (taskFacade == null) {
            return false;
        }
        // The content view is shown before the first entry is added, so a list that was empty
        // becomes visible again.
        if (taskFacade.taskList.size() == 0) {
            showContentView();
        }
        taskFacade.taskList.add(taskVO);
        adapter.notifyDataSetChanged();
        // 发送ChangeReadEvent通知
        userLander.getBus().post(new ChangeReadEvent());
        return false;
    }

    /**
     * 已存在的TaskVO先移除再重新加入列表
     */
    protected boolean moveTaskToTop(TaskVO taskVO) {
        if (taskFacade == null) {
            return false;
        }
        // An entry that is not already listed is left out rather than added, but the
        // ChangeReadEvent is still posted.
        boolean isContain = containsTask(taskVO);
        if (isContain) {
            taskFacade.taskList.remove(taskVO);
            taskFacade.taskList.add(taskVO);
            adapter.notifyDataSetChanged();
        }
        // 发送ChangeReadEvent通知
        userLander.getBus().post(new ChangeReadEvent());
        return true;
    }

    public void openTaskDetail(TaskDO tdo) {
        LogUtils.logInfo("点击item");
        // The facade stores the tapped TaskDO, and only its taskId goes with the "/task/details"
        // route.
        taskFacade.saveTask(tdo);
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/task/details");
        builder.putString("taskId", tdo.taskId);
        builder.navigate();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }
}
