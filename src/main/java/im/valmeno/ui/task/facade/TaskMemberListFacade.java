package im.valmeno.ui.task.facade;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.event.OnCountChangeEvent;

import java.util.List;

/**
 * The sign-in lists of one task: its executors by sign-in state (0 not signed in, 1 signed in),
 * read from the stored members that loadTaskMembers replaces from the server.
 */
public class TaskMemberListFacade extends TaskFacade {

    private final String taskId;

    public TaskMemberListFacade(Context context, LanderContainer lander, String taskId) {
        super(context, lander);
        this.taskId = taskId;
    }

    public void loadTaskMembers(SimpleCallback callback) {
        loadExecutors(taskId, callback);
    }

    /**
     * The executors whose sign-in state is status; the list's size goes out as an
     * OnCountChangeEvent for the tab of that status.
     */
    public void loadMembersWithCount(final int status, final SimpleCallback<List<TaskMemberDO>> callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                List<TaskMemberDO> members = null;
                Exception error = null;
                try {
                    members = status == 1 ? taskManager.loadSignedInMembers(taskId)
                            : taskManager.loadUnsignedMembers(taskId);
                } catch (DbException e) {
                    error = e;
                }
                final List<TaskMemberDO> result = members;
                final Exception failure = error;
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onFailure(failure);
                            return;
                        }
                        lander.getBus().post(new OnCountChangeEvent(status, result == null ? 0 : result.size()));
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }

    /** The stored member with that account, or null. */
    public TaskMemberDO getMember(String accountId) {
        try {
            return taskManager.loadMember(taskId, accountId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
}
