/*
 * Adds task-level operations on TaskManager to TaskFacade: a list dialog to confirm deletion,
 * saving a task while keeping its locally stored reply draft, and loading a task by id. Database
 * errors are printed and swallowed rather than passed on.
 */
package im.valmeno.ui.task.facade;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.emoji.ios12.StringIds;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.QtList;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.task.model.TaskVO;

import java.util.ArrayList;

public class TaskFacade2 extends TaskFacade {
    private LanderContainer appCtx;
    public TaskManager taskManager;
    public QtList<TaskVO> taskList = new QtList<>();
    public TaskFacade2(Context context, LanderContainer context2) {
        super(context, context2);
        this.appCtx = context2;
        this.taskManager = TaskManager.getInstance(appCtx);
    }

    public void confirmDelete(Activity activity, final TaskDO task, final SimpleCallback<TaskDO> callback) {
        ArrayList<String> itemList = new ArrayList<>();
        itemList.add(activity.getResources().getString(StringIds.delete));
        itemList.add(activity.getResources().getString(StringIds.cancel));
        String[] items = itemList.toArray(new String[itemList.size()]);
        DialogFactory.createListDialog(activity, items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the delete entry and calls deleteTask with the caller's callback; the
                // cancel entry only closes the dialog.
                if (which == 0) {
                    deleteTask(task, callback);
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    public void saveTask(TaskDO task) {
        // Every save clears the new-reply flag.
        task.isNewReply = 0;
        // 沿用本地已保存任务的回复草稿
        TaskManager taskManager2;
        // The stored copy's reply draft overrides the incoming one; if loading fails, the save
        // still goes ahead with the task's own draft.
        try {
            taskManager2 = TaskManager.getInstance(appCtx);
            TaskDO taskDO = taskManager2.loadTask(task.taskId);
            if (taskDO != null) {
                task.replyDraft = taskDO.replyDraft;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        this.taskManager.saveTask(task);
    }

    public TaskDO getTaskById(String taskId) {
        // Returns null when loading throws DbException.
        try {
            return taskManager.loadTask(taskId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
}
