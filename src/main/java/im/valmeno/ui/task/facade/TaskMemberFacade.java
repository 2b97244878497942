package im.valmeno.ui.task.facade;

import android.app.Activity;
import android.content.Context;

import contacts.selector.ContactsSelector;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.BlankMarker;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import app.emoji.ios12.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.configs.TaskInfo$ExecutorType;
import im.valmeno.manager.task.configs.TaskInfo$FeedBackState;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskMemberDO;

import java.util.ArrayList;
import java.util.List;

/**
 * The member lists of one task (the feedback tabs and the cc list) and the changes its originator
 * makes to them. Lists are read from the task's stored members, which fetchMembers replaces from the
 * server; each list's flag tells whether those members had never been fetched when it was read, so
 * an empty list is not yet known to be empty.
 */
public class TaskMemberFacade extends TaskFacade {

    public TaskDO task;
    public String taskId;

    /** The cc list (loadMembers) was read before the task's members were ever fetched. */
    public boolean pendingFeedbackState1;
    /** The confirmed list (loadFeedbackState2) was read before the members were ever fetched. */
    public boolean pendingFeedbackState2;
    /** The not-joining list (getFeedbackMembers) was read before the members were ever fetched. */
    public boolean feedbackMembersFailed;
    /** The not-replied list (getReadMembers) was read before the members were ever fetched. */
    public boolean readMembersFailed;

    public TaskMemberFacade(Context context, LanderContainer lander) {
        super(context, lander);
    }

    /** Reads the stored task; task stays null when it is not stored. */
    public void loadTask(String taskId) {
        this.taskId = taskId;
        try {
            task = taskManager.loadTask(taskId);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Only the originator of a task that is not cancelled changes its members. */
    public boolean canEditTask() {
        return task != null && lander.getId().equals(task.originatorId) && task.cancelState != 1;
    }

    /** Fetches the task's members from the server into the store. */
    public void fetchMembers(String taskId, SimpleCallback callback) {
        loadExecutors(taskId, callback);
    }

    public void refreshMembers(String taskId, SimpleCallback callback) {
        loadExecutors(taskId, callback);
    }

    /** The stored member of the task with that account, or a failure when there is none. */
    public void loadMember(final String taskId, final String accountId, final SimpleCallback<TaskMemberDO> callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                TaskMemberDO member = null;
                try {
                    member = taskManager.loadMember(taskId, accountId);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                final TaskMemberDO result = member;
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(new Exception("no member " + accountId));
                        }
                    }
                });
            }
        });
    }

    /** The cc members. */
    public void loadMembers(final String taskId, SimpleCallback<List<TaskMemberDO>> callback) {
        loadList(taskId, -1, callback);
    }

    /** The executors who confirmed they take part. */
    public void loadFeedbackState2(String taskId, SimpleCallback<List<TaskMemberDO>> callback) {
        loadList(taskId, TaskInfo$FeedBackState.JOIN, callback);
    }

    /** The executors who answered that they do not take part. */
    public void getFeedbackMembers(String taskId, SimpleCallback<List<TaskMemberDO>> callback) {
        loadList(taskId, TaskInfo$FeedBackState.NO_JOIN, callback);
    }

    /** The executors who have not answered yet. */
    public void getReadMembers(String taskId, SimpleCallback<List<TaskMemberDO>> callback) {
        loadList(taskId, TaskInfo$FeedBackState.NO_ANSWER, callback);
    }

    /**
     * feedbackState -1 reads the cc members; otherwise the executors in that state, where no answer
     * is any state other than joining or not.
     */
    private void loadList(final String taskId, final int feedbackState,
                          final SimpleCallback<List<TaskMemberDO>> callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                boolean pending = lander.getPreferences()
                        .getLong(taskId + "task_executors_last_update_time", 0) == 0;
                List<TaskMemberDO> list = new ArrayList<>();
                Exception error = null;
                try {
                    if (feedbackState == -1) {
                        List<TaskMemberDO> cc = taskManager.loadCcMembers(taskId);
                        if (cc != null) {
                            list.addAll(cc);
                        }
                    } else {
                        List<TaskMemberDO> executors = taskManager.loadExecutorMembers(taskId);
                        for (TaskMemberDO member : executors == null ? list : executors) {
                            if (stateOf(member) == feedbackState) {
                                list.add(member);
                            }
                        }
                    }
                } catch (DbException e) {
                    error = e;
                }
                if (feedbackState == -1) {
                    pendingFeedbackState1 = pending;
                } else if (feedbackState == TaskInfo$FeedBackState.JOIN) {
                    pendingFeedbackState2 = pending;
                } else if (feedbackState == TaskInfo$FeedBackState.NO_JOIN) {
                    feedbackMembersFailed = pending;
                } else {
                    readMembersFailed = pending;
                }
                final Exception failure = error;
                final List<TaskMemberDO> result = list;
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onFailure(failure);
                        } else {
                            callback.onSuccess(result);
                        }
                    }
                });
            }
        });
    }

    private static int stateOf(TaskMemberDO member) {
        if (member.feedbackState == TaskInfo$FeedBackState.JOIN || member.feedbackState == TaskInfo$FeedBackState.NO_JOIN) {
            return member.feedbackState;
        }
        return TaskInfo$FeedBackState.NO_ANSWER;
    }

    /** Reminds the executors who have not answered: type 1 by a system notice, 2 by SMS. */
    public void sendTaskAction(final int type, final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final BaseNewSO so = taskManager.sendNotice(taskId, type);
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        notifyResult(so, callback);
                    }
                });
            }
        });
    }

    /**
     * Opens the contact selector on the task's executors (executorType 1) or cc members (2), the
     * other kind shown checked and locked, and sends who was added and removed.
     */
    public void chooseMembers(final int executorType, final SimpleCallback callback) {
        final List<Selectable> chosen;
        final List<Selectable> others;
        try {
            chosen = toSelectables(executorType == TaskInfo$ExecutorType.CC
                    ? taskManager.loadCcMembers(taskId) : taskManager.loadExecutorMembers(taskId));
            others = toSelectables(executorType == TaskInfo$ExecutorType.CC
                    ? taskManager.loadExecutorMembers(taskId) : taskManager.loadCcMembers(taskId));
        } catch (DbException e) {
            callback.onFailure(e);
            return;
        }
        String hint = context.getResources().getString(StringIds.task_contact_choose_hint_start)
                .replace("{number}", 1000 + "");
        SelectConfig config = new SelectConfig(true, 1000);
        config.setTitle(context.getResources().getString(executorType == TaskInfo$ExecutorType.CC
                ? StringIds.task_choose_cc : StringIds.task_please_choose_title));
        config.setHint(hint);
        config.setSingleChoice(false);
        config.setShowSelected(true);
        ContactsSelector.Builder builder = ContactsSelector.create((Activity) context, lander);
        builder.setConfig(config);
        builder.addPage(new BlankMarker());
        builder.addChecked(chosen);
        builder.addChecked(others);
        builder.addLocked(others);
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<Selectable> items = resolver.getSelectables();
                items.removeAll(others);
                updateExecutorsAsync(findAdded(chosen, items), findRemoved(chosen, items), taskId,
                        executorType, callback);
                return true;
            }
        });
        builder.open();
    }
}
