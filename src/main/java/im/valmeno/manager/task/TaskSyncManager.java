/*
 * Keeps the local task store in step with task packets from the IM connection and posts matching
 * events on the session bus. Packets enter through onReceiverPacket, which routes finish, read,
 * status-update and feedback packets to their handlers. Status updates and /task/sync interceptor
 * calls go through dispatchStatusChange by status code. Handlers read and write TaskDO and
 * TaskMemberDO rows through the session's TaskManager. When a task is not stored locally, several
 * handlers fetch it in the background with loadTaskDetails and post their event from its callback.
 * getInstance returns the instance registered in the session, registering a new one on first call.
 */
package im.valmeno.manager.task;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.FunctionInterceptorEvent;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NotificationAlerter;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.event.CompletedTaskEvent;
import im.valmeno.manager.task.event.OnFeedBackTaskEvent;
import im.valmeno.manager.task.event.OnFinishTaskEvent;
import im.valmeno.manager.task.event.OnReadTaskEvent;
import im.valmeno.manager.task.event.OnReceiveTaskEvent;
import im.valmeno.manager.task.event.TaskRemindEvent;
import im.valmeno.manager.task.model.NotifyModel;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskDetailsSO;
import im.valmeno.manager.task.model.TaskExecutorsSO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.iq.QtFinishTaskIQ;
import im.valmeno.pluto.protocol.iq.QtReadTaskIQ;
import im.valmeno.pluto.protocol.iq.QtTaskFeedbackUpdateIQ;
import im.valmeno.pluto.protocol.iq.QtUpdateTaskStatusIQ;
import im.valmeno.sdk.lander.notify.NotifyService;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 会议消息管理器
 */
public class TaskSyncManager {

    /**
     * session supplies the user id, event bus, preferences and context; taskDao is the session's
     * TaskManager, used for all local reads, writes and server fetches here.
     */
    LanderContainer session;
    TaskManager taskDao;

    private TaskSyncManager(LanderContainer session) {
        this.session = session;
        this.taskDao = TaskManager.getInstance(session);
    }

    /**
     * getService throwing ClassNotFoundException is taken as "not registered yet", and the new
     * instance is registered and returned. The static lock stops two threads from both registering
     * at once.
     */
    public synchronized static TaskSyncManager getInstance(LanderContainer session) {
        try {
            return session.getService(TaskSyncManager.class);
        } catch (ClassNotFoundException e) {
            return session.register(new TaskSyncManager(session));
        }
    }

    /**
     * Routes by status code, as marked per case. Codes outside 1 to 5 do nothing. Publish and
     * update always refetch from the server, cancel and remind use the stored row when there is
     * one, and removal only touches a stored row.
     */
    private void dispatchStatusChange(String taskId, int taskStatus) {
        switch (taskStatus) {
            case 1://发布任务
                fetchAndPostTask(taskId, taskStatus);
                break;
            case 2://取消任务
                updateCancelState(taskId, taskStatus);
                break;
            case 3://更新任务
                fetchAndPostTaskUpdate(taskId, taskStatus);
                break;
            case 4://提醒任务
                remindTask(taskId);
                break;
            case 5://我被移出任务
                removeTask(taskId, taskStatus);
                break;
        }
    }

    /**
     * Flags the row as deleted instead of removing it, then posts the new unread total. A task not
     * stored locally is ignored and no event is posted, and database errors are only logged.
     */
    private void removeTask(String taskId, int taskStatus) {
        try {
            TaskDO tdo = taskDao.loadTask(taskId);
            if (tdo != null) {
                tdo.isDeleted = 1;
                taskDao.saveTask(tdo);
                long unreadCount = taskDao.countUnread();
                OnReceiveTaskEvent event = new OnReceiveTaskEvent(taskId, taskStatus, unreadCount);
                session.getBus().post(event);
            }
        } catch (DbException e) {
            LogUtils.logInfo("get task from db" + e.toString());
        }
    }

    /**
     * The event is posted only after the fetched task has been saved, so the unread count includes
     * it. If the fetch fails or returns a nonzero code, the callback never runs and nothing is
     * posted.
     */
    private void fetchAndPostTask(final String taskId, final int taskStatus) {
        loadTaskDetails(taskId, new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                long unreadCount = taskDao.countUnread();
                OnReceiveTaskEvent event = new OnReceiveTaskEvent(taskId, taskStatus, unreadCount);
                session.getBus().post(event);
            }
        });
    }

    /**
     * 任务状态更新，通知栏、右下角指示点、本地数据更新任务内事件等
     */
    public void handleUpdateTaskStatus(QtUpdateTaskStatusIQ taskStatusUpdate) {
        // The local update runs before the alerts. For example, status 4 calls remindTask and
        // always sounds the reminder tone, even for this user's own packet. Any other status
        // sounds the done tone only when another user sent it.
        int status = taskStatusUpdate.getMsg().getStatus();
        dispatchStatusChange(taskStatusUpdate.getMsg().getTaskId(), status);
        if (status == 4) {
            notifyTaskStatus(taskStatusUpdate, true);
        } else {
            notifyTaskStatus(taskStatusUpdate, false);
        }

        // A null sender compares unequal to the session id, so it counts as another user and the
        // notification path is taken.
        boolean isSelf = session.getId().equals(taskStatusUpdate.getFrom());
        showTaskNotification(isSelf, taskStatusUpdate.getBody(), taskStatusUpdate.getMsg().getTaskId(), taskStatusUpdate.getMsg().getStatus());
    }

    @Subscribe
    public void onFunctionInterceptorEvent(FunctionInterceptorEvent event) {
        // Lets other code trigger the same dispatch without a packet, passing taskId and
        // taskStatus as strings. A missing or non-numeric taskStatus throws while parsing; the
        // error is only printed and nothing is dispatched. No alert or notification follows on
        // this path.
        if (event.path.equals("/task/sync")) {
            try {
                String taskId = event.arguments.get("taskId");
                String content = event.arguments.get("content");
                int taskStatus = Integer.parseInt(event.arguments.get("taskStatus"));
                dispatchStatusChange(taskId, taskStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public void onReceiverPacket(ReceiveIMEvent event) {
        // Anything that is not a QtMessage is dropped. For QtMessages, the first matching packet
        // type wins, and any other type is ignored.
        Object packet = event.message;
        QtMessage msg = packet instanceof QtMessage ? (QtMessage) packet : null;
        if (msg == null) {
            return;
        }
        if (msg instanceof QtFinishTaskIQ) {
            handleFinishTask((QtFinishTaskIQ) msg);
        } else if (msg instanceof QtReadTaskIQ) {
            handleReadTask((QtReadTaskIQ) msg);
        } else if (msg instanceof QtUpdateTaskStatusIQ) {
            handleUpdateTaskStatus((QtUpdateTaskStatusIQ) msg);
        } else if (msg instanceof QtTaskFeedbackUpdateIQ) {
            handleFeedbackUpdate((QtTaskFeedbackUpdateIQ) msg);
        }
    }

    /**
     * Applies one executor's feedback to both the task row and that executor's member row. The
     * task's isRead and feedbackState change only when the executor is this user, while the
     * unanswered and refused counts and the attend type are always copied.
     */
    protected void handleFeedbackUpdate(QtTaskFeedbackUpdateIQ feedBack) {
        int unansweredCount = feedBack.getMsg().getUnansweredCount();
        int confirmedCount = feedBack.getMsg().getConfirmedCount();
        int refusedCount = feedBack.getMsg().getRefusedCount();
        int feedbackState = feedBack.getMsg().getFeedbackState();
        String taskId = feedBack.getMsg().getTaskId();
        String executorId = feedBack.getMsg().getExecutorId();
        long confirmTime = feedBack.getMsg().getConfirmTime();
        String refuseReason = feedBack.getMsg().getRefuseReason();
        int confirmAttendType = feedBack.getMsg().getConfirmAttendType();

        TaskDO tdo = null;
        try {
            tdo = taskDao.loadTask(taskId);
            if (tdo != null) {
                if (session.getId().equals(executorId)) {
                    tdo.isRead = 1;
                    tdo.feedbackState = feedbackState;
                }
                tdo.unansweredCount = unansweredCount;
                tdo.refusedCount = refusedCount;
                tdo.confirmAttendType = confirmAttendType;
                taskDao.saveTask(tdo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // The member update is in its own try, so it runs even if the task row was missing or
        // failed to load.
        try {
            TaskMemberDO tmdo = taskDao.loadMember(taskId, executorId);
            if (tmdo != null) {
                tmdo.isRead = 1;
                // The member's read time is set to the confirm time from the packet.
                tmdo.readTime = confirmTime;
                tmdo.feedbackState = feedbackState;
                tmdo.refuseReason = refuseReason;
                tmdo.confirmTime = confirmTime;
                tmdo.confirmAttendType = confirmAttendType;
                taskDao.saveMember(tmdo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // The event is posted only when a task row was found locally. It carries that row object.
        if (tdo != null) {
            OnFeedBackTaskEvent updateEvent = new OnFeedBackTaskEvent(tdo, executorId, feedbackState, confirmAttendType);
            session.getBus().post(updateEvent);
        }
    }

    /**
     * Same flow as fetchAndPostTask, used for status 3: the refetched task is saved before
     * listeners are told.
     */
    private void fetchAndPostTaskUpdate(final String taskId, final int taskStatus) {
        loadTaskDetails(taskId, new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                long unreadCount = taskDao.countUnread();
                OnReceiveTaskEvent event = new OnReceiveTaskEvent(taskId, taskStatus, unreadCount);
                session.getBus().post(event);
            }
        });
    }

    public void syncTaskExecutors(final String taskId, final String executorId) {
        // Incremental sync. The last server update time is kept per task under the task id
        // followed by a fixed suffix, e.g. "t1task_executors_last_update_time" for task "t1", and
        // is 0 on the first sync. The fetch runs on the calling thread.
        long last_task_executors_update_time = session.getPreferences().getLong(taskId + "task_executors_last_update_time", 0L);
        TaskExecutorsSO so = taskDao.fetchExecutors(taskId, last_task_executors_update_time);
        if (so != null && so.code == 0) {
            if (so.data != null) {
                // The new update time is stored, via a synchronous commit, as soon as the server
                // answers with code 0 and data, before the members are saved.
                session.getPreferences().edit().putLong(taskId + "task_executors_last_update_time", so.data.updateTime).commit();
            }
            // Members are replaced only when the response carries an executor list; otherwise the
            // stored members are left as they are.
            if (so.data != null && so.data != null && so.data.executors != null) {
                saveTaskExecutors(so, taskId, executorId);
            }
        }
    }

    protected void handleReadTask(QtReadTaskIQ readTask) {
        // Records that an executor read the task. The member row gets isRead and the read time.
        // The task row gets the new total count and, only when this user is the reader, isRead.
        String taskId = readTask.getMsg().getTaskId();
        int unreadCount = readTask.getMsg().getUnreadCount();
        int totalCount = readTask.getMsg().getTotalCount();
        String executorId = readTask.getMsg().getExecutorId();
        long readTime = readTask.getMsg().getReadTime();

        try {
            TaskDO tdo = taskDao.loadTask(taskId);
            if (tdo != null) {
                if (session.getId().equals(executorId)) {
                    tdo.isRead = 1;
                }
                tdo.totalCount = totalCount;
                taskDao.saveTask(tdo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        try {
            TaskMemberDO tmdo = taskDao.loadMember(taskId, executorId);
            if (tmdo != null) {
                tmdo.isRead = 1;
                tmdo.readTime = readTime;
                taskDao.saveMember(tmdo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Posted even when neither row is stored locally or a load failed.
        OnReadTaskEvent updateEvent = new OnReadTaskEvent(taskId, executorId, totalCount);
        session.getBus().post(updateEvent);
    }

    //完成任务
    protected void handleFinishTask(QtFinishTaskIQ finishTask) {

        // Every finish updates the named executor's member row. Only this user's own finish
        // touches the task row, and its feedbackState is set to 2 on both rows.
        String taskId = finishTask.getMsg().getTaskId();
        String executorId = finishTask.getMsg().getExecutorId();
        long signInTime = finishTask.getMsg().getSignInTime();
        int totalCount = finishTask.getMsg().getTotalCount();
        int executorType = finishTask.getMsg().getExecutorType();

        TaskDO tdo = null;
        try {
            synchronized (taskDao) {
                tdo = taskDao.loadTask(taskId);
                // Only the executor's own finish updates the task row; if the task is not stored
                // locally, its details are fetched and CompletedTaskEvent is posted instead. The row
                // is read and written back under the store's lock, as the sign-in's own save of its
                // answer (TaskFacade) is, so neither write puts back fields the other had changed.
                if (executorId.equals(session.getId())) {
                    if (tdo != null) {
                        tdo.isRead = 1;
                        tdo.totalCount = totalCount;
                        tdo.feedbackState = 2;
                        tdo.executorType = executorType;
                        taskDao.saveTask(tdo);
                    } else {
                        // loadTaskDetails only schedules the work, so the fetch, its save and the
                        // event happen later on a compute thread, outside this lock.
                        loadTaskDetails(taskId, new SimpleCallback<TaskDO>() {
                            @Override
                            public void onSuccess(TaskDO tdo) {
                                CompletedTaskEvent updateEvent = new CompletedTaskEvent(tdo);
                                session.getBus().post(updateEvent);
                            }
                        });
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        int uninvited = finishTask.getMsg().getUninvited();
        String avatar = finishTask.getMsg().getAvatar();

        try {
            // The member update runs for any executor, not just this user.
            TaskMemberDO tmdo = taskDao.loadMember(taskId, executorId);
            if (tmdo != null) {
                tmdo.signInState = 1;
                tmdo.isRead = 1;
                tmdo.feedbackState = 2;
                // confirmTime takes the local clock from AppHelper, while signInTime comes from
                // the packet.
                tmdo.confirmTime = AppHelper.getCurrentTime();
                tmdo.signInTime = signInTime;
                tmdo.uninvited = uninvited;
                tmdo.avatar = avatar;
                tmdo.executorType = executorType;
                taskDao.saveMember(tmdo);
                OnFinishTaskEvent updateEvent = new OnFinishTaskEvent(taskId, executorId);
                session.getBus().post(updateEvent);
            } else {
                // 本地没有该参与人，重新同步参与人列表
                syncTaskExecutorsAsync(taskId, executorId);
            }
        } catch (DbException e) {
            // If loading the member fails, OnFinishTaskEvent is still posted so listeners can
            // refresh. When the member is simply missing, the event comes later from
            // saveTaskExecutors after the resync.
            OnFinishTaskEvent updateEvent = new OnFinishTaskEvent(taskId, executorId);
            session.getBus().post(updateEvent);
        }
    }

    private void showTaskNotification(boolean isSelf, String body, String taskId, int taskStatus) {
        // Notifies only for packets sent by another user while the app is in the foreground. The
        // notify model is serialized to JSON and broadcast to the push receiver, with the meeting
        // string as title, pushType 1, the task id and status, and ring and vibrate taken from
        // NotifyService.
        if (!isSelf && !AppHelper.asQtApplication(session.getContext()).isAppBackground()) {
            String res = session.getContext().getResources().getString(R.string.meeting);
            NotifyModel notify = new NotifyModel(res, body);
            NotifyModel.MessageModel messageModel = notify.messageModel;
            messageModel.pushType = 1;
            messageModel.taskId = taskId;
            messageModel.taskStatus = taskStatus;
            notify.vibrate = QtRouter.getInstance().navigation
                    (session.getId(), NotifyService.class).isVibrateEnabled();
            notify.ring = QtRouter.getInstance().navigation
                    (session.getId(), NotifyService.class).isRingEnabled();
            Intent in = new Intent("im.valmeno.core.push.RECEIVER");
            // setPackage limits delivery to receivers inside this app's own package.
            in.setPackage(session.getContext().getPackageName());
            in.putExtra("event", "notification");
            in.putExtra("content", GsonUtils.toJson(notify));//新消息
            session.getContext().sendBroadcast(in);
        }
    }

    /**
     * Posts TaskRemindEvent on the global AppHelper bus rather than the session bus, passing the
     * session along with it. It uses the stored task, or fetches it first when the row is missing
     * or the load failed.
     */
    private void remindTask(String taskId) {
        TaskDO tdo = null;
        try {
            tdo = taskDao.loadTask(taskId);
        } catch (DbException e) {
            LogUtils.logInfo("updateTaskToDB" + e.toString());
        }
        if (tdo != null) {
            TaskRemindEvent event = new TaskRemindEvent(tdo.content, taskId, tdo.taskDatetime, tdo.reminderMinute, session);
            AppHelper.eventBus.post(event);
        } else {
            loadTaskDetails(taskId, new SimpleCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The cast holds because loadTaskDetails passes the saved TaskDO to onSuccess.
                    TaskDO tdo = (TaskDO) obj;
                    TaskRemindEvent event = new TaskRemindEvent(tdo.content, taskId, tdo.taskDatetime, tdo.reminderMinute, session);
                    AppHelper.eventBus.post(event);
                }
            });
        }
    }

    /**
     * Marks a stored task as cancelled. The originator sees it as read, everyone else sees it as
     * unread again, and the new unread total is posted. A task not stored locally is fetched
     * instead, and the event is sent after it is saved.
     */
    private void updateCancelState(final String taskId, final int taskStatus) {
        TaskDO tdo = null;
        try {
            tdo = taskDao.loadTask(taskId);
        } catch (DbException e) {
            LogUtils.logInfo("updateTaskToDB" + e.toString());
        }
        if (tdo != null) {
            tdo.cancelState = 1;
            if (session.getId().equals(tdo.originatorId)) {
                tdo.isRead = 1;
            } else {
                tdo.isRead = 0;
            }
            taskDao.saveTask(tdo);
            long unreadCount = taskDao.countUnread();
            OnReceiveTaskEvent event = new OnReceiveTaskEvent(taskId, taskStatus, unreadCount);
            session.getBus().post(event);
        } else {
            loadTaskDetails(taskId, new SimpleCallback() {
                @Override
                public void onSuccess(Object obj) {
                    long unreadCount = taskDao.countUnread();
                    OnReceiveTaskEvent event = new OnReceiveTaskEvent(taskId, taskStatus, unreadCount);
                    session.getBus().post(event);
                }
            });
        }
    }


    /**
     * Fetches the task on a compute thread, converts it, and carries over fields kept only locally
     * before saving: reply count, reply draft, and attachments when the cached copy has some. The
     * callback runs on that thread and only for a code 0 response; on failure callers get no
     * signal.
     */
    public void loadTaskDetails(String taskId, SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                TaskDetailsSO so = taskDao.fetchTaskDetails(2, taskId, 0L);
                if (so != null && so.code == 0) {
                    TaskDO tdo = taskDao.toTaskDO(so);
                    TaskDO tdocache = null;
                    try {
                        // A failed cache load is printed and treated as no cache, so the server
                        // copy is saved without merged fields.
                        tdocache = taskDao.loadTask(tdo.taskId);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    if (tdocache != null) {
                        tdo.replyCount = tdocache.replyCount;
                        tdo.replyDraft = tdocache.replyDraft;
                        // Cached attachments replace the converted ones only when the list is
                        // non-empty.
                        if (tdocache.getTaskAttachments() != null && tdocache.getTaskAttachments().size() > 0) {
                            tdo.setFiles(tdocache.getTaskAttachments());
                        }
                    }
                    taskDao.saveTask(tdo);
                    callback.onSuccess(tdo);
                }
            }
        });
    }

    protected boolean isFromSelf(QtUpdateTaskStatusIQ taskStatusUpdate) {
        // An empty or null sender counts as not from self, so the done tone still plays.
        if (TextUtils.isEmpty(taskStatusUpdate.getFrom())) {
            return false;
        } else {
            return taskStatusUpdate.getFrom().equals(session.getId());
        }
    }

    public void notifyTaskStatus(QtUpdateTaskStatusIQ taskStatusUpdate, boolean isRemind) {
        // Reminders skip the sender check and always alert with task_reminder. Other changes alert
        // with jobdone only when another user sent them. The ring and vibrate flags come from this
        // session's NotifyService.
        if (!isRemind) {
            if (isFromSelf(taskStatusUpdate)) {
                return;
            }
        }
        boolean ring = QtRouter.getInstance().navigation(session.getId(), NotifyService.class).isRingEnabled();
        boolean vibration = QtRouter.getInstance().navigation(session.getId(), NotifyService.class).isVibrateEnabled();
        if (isRemind) {
            NotificationAlerter.alert(session.getContext(), ring,
                    vibration, SoundResIds.task_reminder);
        } else {
            NotificationAlerter.alert(session.getContext(), ring, vibration, SoundResIds.jobdone);
        }
    }

    /**
     * Runs syncTaskExecutors on a compute thread; handleFinishTask uses it when the finishing
     * member is not stored locally.
     */
    public void syncTaskExecutorsAsync(final String taskId, final String executorId) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                syncTaskExecutors(taskId, executorId);
            }
        });
    }

    private void saveTaskExecutors(TaskExecutorsSO so, final String taskId, final String executorId) {
        // Replaces the task's stored member list with the converted server list.
        List<TaskMemberDO> tmdocs = taskDao.toMembers(so, taskId);
        try {
            taskDao.replaceMembers(taskId, tmdocs);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The event goes through the serial executor and is posted even if replacing the members
        // failed.
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                OnFinishTaskEvent completeEvent = new OnFinishTaskEvent(taskId, executorId);
                session.getBus().post(completeEvent);
            }
        });
    }
}
