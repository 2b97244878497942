/*
 * Holds the state behind a single task's detail screen: the task record, an in-memory list of its
 * replies and a hasMore paging flag. The constructor fills the task and up to 20 replies
 * synchronously from the local store. After that, paging reads the store first and asks the server
 * only for what is missing. Sending a reply writes to the store and the list and then notifies
 * listeners. Server and store work runs on AppHelper.executeCompute, and callbacks are delivered
 * through AppHelper.executeSerial. Other helpers open the contact selector to edit executors or cc
 * members and show a copy-to-clipboard dialog.
 */
package im.valmeno.ui.task.facade;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.selector.ContactsSelector;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.EmptyMarker;
import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;
import app.emoji.ios12.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.event.ChangeReplyTaskEvent;
import im.valmeno.manager.task.event.FindTaskSuccessEvent;
import im.valmeno.manager.task.model.SendReplySO;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.manager.task.model.TaskReplyDO;
import im.valmeno.manager.task.model.TaskReplySO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskDetailsFacade extends TaskFacade {

    /**
     * In-memory replies for the task. The constructor seeds it, sendReply appends to it, and
     * getBoundaryReply reads its first or last entry as the paging anchor; saveReplies rewrites
     * replier names and avatars in place.
     */
    public final QtList<TaskReplyDO> replies = new QtList<>();

    /**
     * Fixed by the constructor and used as the key for every store query and server call in this
     * class.
     */
    public String taskId;
    /**
     * 1 means more replies may be fetched, 0 means none. It is set from the size of the first
     * local page, then by fetchReplies from the server response, and forced back to 1 by
     * saveReplies after it clears stored replies.
     */
    public int hasMore = 1;
    public int mode = 0;

    /**
     * Cache for getSelfItem; it is built on first use and reused afterwards.
     */
    private Selectable selfItem;
    /**
     * Stays null if the constructor's load fails. The isX predicates, canReply and sendReply read
     * its fields directly, so it must be set before they run; refreshReplies, saveReplyDraft and
     * fetchReplies check it for null first.
     */
    public TaskDO task;

    /**
     * Direction values accepted by loadReplies, fetchReplies and getBoundaryReply. Any value other
     * than AFTER is treated as BEFORE.
     */
    @Keep
    public static class Direction {
        public static final int BEFORE = 0;
        public static final int AFTER = 1;
    }


    /**
     * Runs both store reads on the calling thread. A DbException is only logged, leaving task null
     * or the reply list empty.
     */
    public TaskDetailsFacade(Context context, LanderContainer lander, String taskId) {
        super(context, lander);
        this.taskId = taskId;
        // Returns 1 when o1 is newer than o2 and 0 otherwise, so an earlier and an equal
        // createTime both give 0. Example: 200 vs 100 gives 1, while 100 vs 200 and 100 vs 100
        // both give 0.
        replies.setComparator(new Comparator<TaskReplyDO>() {
            @Override
            public int compare(TaskReplyDO o1, TaskReplyDO o2) {
                return o1.createTime - o2.createTime > 0 ? 1 : 0;
            }
        });
        try {
            task = taskManager.loadTask(taskId);
        } catch (DbException e) {
            LogUtils.logInfo("initDate" + e.toString());
        }
        try {
            List<TaskReplyDO> taskReplyDOS = taskManager.loadReplies(taskId, 20);
            if (taskReplyDOS != null && taskReplyDOS.size() > 0) {
                replies.addAll(taskReplyDOS);
                // A full page implies more may exist. Example: 20 loaded gives hasMore 1, 7 loaded
                // gives hasMore 0, and none loaded also gives 0.
                if (taskReplyDOS.size() == 20) {
                    hasMore = 1;
                } else {
                    hasMore = 0;
                }
            } else {
                hasMore = 0;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the cached task's updateTime as the baseline, or 0 when no task is loaded, to the
     * inherited loadTaskDetails. With a null or empty taskId nothing runs and the callback is
     * never called.
     */
    public void refreshReplies(final SimpleCallback callback) {
        if (!TextUtils.isEmpty(taskId)) {
            long lastUpdateTime = 0;

            LogUtils.logDebug("taskDO" + task);
            if (task != null) {
                lastUpdateTime = task.updateTime;
                LogUtils.logDebug("lastUpdateTime" + task.updateTime);
            }
            loadTaskDetails(1, taskId, lastUpdateTime, callback);
        }
    }

    /**
     * Built once from getMyAccount, so later changes to the account are not reflected in it.
     */
    @NonNull
    @Override
    public Selectable getSelfItem() {
        if (selfItem == null) {
            AccountDO acct = getMyAccount();
            selfItem = new PersonItem(acct.accountName, acct.id, acct.avatar, acct.mobile);
        }
        return selfItem;
    }

    /**
     * Looks up the ContactService scoped to the lander's id. When reading the account throws
     * DbException or yields null, it returns a fresh MyAccountDO whose only field set is the
     * lander id, so the result is never null.
     */
    @NonNull
    public MyAccountDO getMyAccount() {
        ContactService service = null;
        MyAccountDO myAccount = null;
        try {
            service = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
            myAccount = service.getMyAccountInfo();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (myAccount == null) {

            myAccount = new MyAccountDO();
            myAccount.id = lander.getId();
        }
        return myAccount;
    }

    public void setTask(TaskDO task) {
        this.task = task;
    }

    /**
     * Compares the lander's id with originatorId; isMeOriginator performs the same test with the
     * operands swapped.
     */
    public boolean isOriginator() {
        return lander.getId().equals(task.originatorId);
    }

    /**
     * True only when executorType equals 2; like the predicates below, it reads the cached task
     * directly.
     */
    public boolean isExecutor() { return task.executorType == 2; }

    public boolean isCancelled() {return task.cancelState == 1;}

    /**
     * Sign-in counts as open only while signInState is 1 and the task is not cancelled.
     */
    public boolean isSignInOpen() {
        return task.signInState == 1 && task.cancelState != 1;
    }

    /**
     * Without an end time (taskEndTime 0), the task is expired once TimeUtils.daysBetween(now,
     * taskDatetime) reports 1 or more. Otherwise it is expired from the moment
     * AppHelper.getCurrentTime() reaches taskEndTime.
     */
    public boolean isExpired() {
        if(task.taskEndTime == 0){
            long days = TimeUtils.daysBetween(System.currentTimeMillis(), task.taskDatetime);
            return days >= 1;
        }

        return AppHelper.getCurrentTime() >= task.taskEndTime;
    }

    /**
     * feedbackState values 0 and 1 both count as open; any other value counts as closed.
     */
    public boolean isFeedbackOpen() {
        return task.feedbackState == 1 || task.feedbackState == 0;
    }

    /**
     * Reads a fresh copy from the store without replacing the cached task. Returns null on
     * DbException.
     */
    public TaskDO getTask(String taskId) {
        try {
            return taskManager.loadTask(taskId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the draft on the cached task and persists the whole task record. Silently does
     * nothing when either task or taskManager is null.
     */
    public void saveReplyDraft(String draft) {
        if (task != null && taskManager != null) {
            task.replyDraft = draft;
            taskManager.saveTask(task);
        }
    }

    /**
     * Always false when isExecutor is true. Otherwise it requires a task that is not cancelled,
     * not expired, and has the same open feedback state that isFeedbackOpen checks.
     */
    public boolean canReply() {
        if(isExecutor()){
            return false;
        }

        return !isCancelled() && !isExpired() && (task.feedbackState == 1 || task.feedbackState == 0 );
    }

    /**
     * Loads the current executors and cc members from the store and opens the selector with a
     * limit of 1000. Both groups are pre-checked, and the cc items and the self item are also
     * passed to addSelected. A DbException while loading means the selector never opens and the
     * callback is never called.
     */
    public void chooseExecutors(SimpleCallback callback) {
        try {
            List<TaskMemberDO> executorMembers = taskManager.loadExecutorMembers(taskId);
            List<TaskMemberDO> ccMembers = taskManager.loadCcMembers(taskId);
            List<Selectable> executorItems = toSelectables(executorMembers);
            List<Selectable> ccItems = toSelectables(ccMembers);
            String contactTitle = context.getResources().getString(StringIds.task_contact_choose_hint_start);
            // Fills the "{number}" placeholder with 1000 so the over-limit text matches the
            // SelectConfig limit.
            contactTitle = contactTitle.replace("{number}", "1000");

            // The context must be an Activity; otherwise this cast throws ClassCastException.
            ContactsSelector.Builder builder = ContactsSelector.create((Activity) context, lander);
            SelectConfig config = new SelectConfig(true, 1000);
            config.setContactHint(context.getResources().getString(StringIds.task_please_choose_title));
            config.setOverLimitText(contactTitle);
            config.setDisableLimit(false);
            config.setShowSearch(true);
            builder.setConfig(config);
            builder.addPage(new EmptyMarker());
            builder.addChecked(executorItems);
            builder.addChecked(ccItems);
            builder.addSelected(ccItems);
            builder.addSelected(Collections.singletonList(getSelfItem()));
            builder.setListener(new DefaultSelectListener() {
                @Override
                public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                    List<Selectable> selectables = resolver.getSelectables();
                    // Strips cc members from the result so only executor choices are diffed;
                    // matching depends on Selectable equality.
                    selectables.removeAll(ccItems);

                    // If nothing remains after stripping, no update is sent and the callback is
                    // not called, so this path cannot clear all executors.
                    if (selectables.size() > 0) {
                        List<Selectable> addedMembers = findAdded(executorItems, selectables);
                        List<Selectable> removedMembers = findRemoved(executorItems, selectables);
                        updateExecutorsAsync(addedMembers, removedMembers, taskId, 1, callback);
                    }
                    return true;
                }
            });
            builder.open();

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors chooseExecutors with the roles swapped. Cc members are diffed and executors are
     * stripped from the result, and updates go out with type 2 instead of 1.
     */
    public void chooseCcMembers(SimpleCallback callback) {
        try {
            List<TaskMemberDO> executorMembers = taskManager.loadExecutorMembers(taskId);
            List<TaskMemberDO> ccMembers = taskManager.loadCcMembers(taskId);
            List<Selectable> executorItems = toSelectables(executorMembers);
            List<Selectable> ccItems = toSelectables(ccMembers);

            String contactTitle = context.getResources().getString(StringIds.task_contact_choose_hint_start);
            contactTitle = contactTitle.replace("{number}", "1000");

            ContactsSelector.Builder builder = ContactsSelector.create((Activity) context, lander);
            SelectConfig config = new SelectConfig(true, 1000);
            config.setContactHint(context.getResources().getString(StringIds.task_choose_cc));
            config.setOverLimitText(contactTitle);
            config.setDisableLimit(false);
            config.setShowSearch(true);
            builder.setConfig(config);
            builder.addPage(new EmptyMarker());
            builder.addChecked(ccItems);
            builder.addChecked(executorItems);
            builder.addSelected(executorItems);
            builder.addSelected(Collections.singletonList(getSelfItem()));

            builder.setListener(new DefaultSelectListener() {
                @Override
                public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                    List<Selectable> selectables = resolver.getSelectables();
                    selectables.removeAll(executorItems);

                    if (selectables.size() > 0) {
                        List<Selectable> addedMembers = findAdded(ccItems, selectables);
                        List<Selectable> removedMembers = findRemoved(ccItems, selectables);
                        updateExecutorsAsync(addedMembers, removedMembers, taskId, 2, callback);
                    } else {
                        //全部取消
                        List<Selectable> addedMembers = findAdded(ccItems, selectables);
                        // When no cc choice remains, every existing cc item is passed as removed,
                        // which clears the cc list.
                        updateExecutorsAsync(addedMembers, ccItems, taskId, 2, callback);
                    }
                    return true;
                }
            });
            builder.open();

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends on the compute thread. On code 0 it stores the reply, bumps replyCount, clears the
     * draft and appends to replies, then on the serial executor calls onSuccess and posts
     * FindTaskSuccessEvent. Otherwise onFailure receives the response code as its message, or
     * "500" when there was no response.
     */
    public void sendReply(final String content, final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final SendReplySO so = taskManager.sendReply(content, taskId);

                if (so != null && so.code.intValue() == 0) {
                    final TaskReplyDO reply = buildReply(content.toString(), so);
                    taskManager.updateReplierInfo(reply.replierId, reply.replierName, reply.avatar);
                    taskManager.saveReply(reply);

                    // Mutates the cached task on the compute thread, so task must be non-null
                    // here. Clearing replyDraft before saving keeps the sent text from coming back
                    // as a draft.
                    task.replyCount++;
                    // 保存清除草稿
                    task.replyDraft = "";
                    taskManager.saveTask(task);
                    // The reply is added to the list before the callback runs, so the UI sees it
                    // in replies when onSuccess fires.
                    replies.add(reply);
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(reply);
                            FindTaskSuccessEvent taskEvent = new FindTaskSuccessEvent(task);
                            lander.getBus().post(taskEvent);
                        }
                    });

                } else {
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (so != null) {
                                callback.onFailure(new Exception("" + so.code));
                            } else {
                                callback.onFailure(new Exception("500"));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Merges createTime, replierName and replyId assigned by the server with local values: the
     * lander id as replierId, the current account's avatar, the cached task's taskId and an empty
     * domainId.
     */
    private TaskReplyDO buildReply(String replyContent, SendReplySO so) {
        TaskReplyDO reply = new TaskReplyDO();
        reply.replyContent = replyContent;
        reply.taskId = task.taskId;
        reply.createTime = so.data.createTime;
        reply.replierName = so.data.replierName;
        reply.replyId = so.data.replyId;
        reply.replierId = lander.getId();
        reply.avatar = getMyAccount().avatar;
        reply.domainId = "";
        return reply;
    }

    public boolean isMeOriginator() {
        return task.originatorId.equals(lander.getId());
    }

    /**
     * Queries the store through loadRepliesBefore for either direction, anchored at the boundary
     * reply. With no stored rows, it fetches 20 from the server. With 1 to 19 rows, it fetches the
     * shortfall after the last stored row and appends it; example: 12 stored leads to a fetch of
     * 8, and a failed fetch still reports the 12 as success. With 20 rows it returns them without
     * any network call.
     */
    public void loadReplies(final int direction,
                            final SimpleCallback<List<TaskReplyDO>> callback) {
        final TaskReplyDO boundaryReply = getBoundaryReply(direction);
        List<TaskReplyDO> storedReplies = null;
        try {
            storedReplies = taskManager
                    .loadRepliesBefore(boundaryReply.taskId, boundaryReply.replyId, boundaryReply.createTime, 20);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (storedReplies == null || storedReplies.size() == 0) {
            fetchReplies(getBoundaryReply(direction), direction, callback, 20, false);
        } else if (storedReplies.size() < 20) {
            final List<TaskReplyDO> allReplies = storedReplies;
            fetchReplies(storedReplies.get(storedReplies.size() - 1), direction,
                    new SimpleCallback<List<TaskReplyDO>>() {
                        @Override
                        public void onSuccess(List<TaskReplyDO> data) {
                            allReplies.addAll(data);
                            callback.onSuccess(allReplies);
                        }

                        @Override
                        public void onFailure(Exception ex) {
                            callback.onSuccess(allReplies);
                        }
                    }, 20 - storedReplies.size(), false);
        } else {
            callback.onSuccess(storedReplies);
        }
    }


    /**
     * Asks the server, on the compute thread, for up to count replies relative to the boundary's
     * replyId and createTime; an empty list supplies "" and 0. Results are persisted but not added
     * to replies. The callback receives the server list, or an empty list when it is null.
     */
    public void fetchReplies(final TaskReplyDO boundary, final int direction, final SimpleCallback<List<TaskReplyDO>> callback,
                             final int count, final boolean prepend) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final TaskReplySO so = taskManager
                        .fetchReplies(direction, boundary.replyId, boundary.createTime, taskId, count);

                if (so != null && so.code.intValue() == 0) {

                    // Paging AFTER while hasMore is already 1 keeps it at 1; every other case
                    // adopts the server value. Example: AFTER with hasMore 1 and a server value of
                    // 0 stays 1, while BEFORE with a server value of 0 becomes 0.
                    if (direction == Direction.AFTER && hasMore == 1) {
                        // 保持 hasMore 不变
                    } else {
                        hasMore = so.data.hasMore;
                    }

                    List<TaskReplyDO> replyResult = so.data.replyList;
                    if (replyResult != null && replyResult.size() > 0) {
                        saveReplies(prepend, so);
                    }

                    if (task != null) {
                        // The task is saved and ChangeReplyTaskEvent posted only when the server
                        // count differs from the cached one.
                        if (task.replyCount != so.data.replyCount) {
                            task.replyCount = so.data.replyCount;
                            taskManager.saveTask(task);

                            ChangeReplyTaskEvent changeTaskEvent = new ChangeReplyTaskEvent(task);
                            LogUtils.logDebug("ChangeTaskEvent");
                            lander.getBus().post(changeTaskEvent);
                        }
                    }
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (so.data.replyList != null) {
                                callback.onSuccess(so.data.replyList);

                            } else {
                                callback.onSuccess(new ArrayList<TaskReplyDO>());
                            }
                        }
                    });
                } else {

                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (so != null) {
                                callback.onFailure(new Exception("" + so.code));
                            } else {
                                callback.onFailure(new Exception("500"));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * When prepend is set and a full page of 20 arrives, it looks up the page's last reply in the
     * store. If that reply is absent and the in-memory list is not empty, it deletes the task's
     * stored replies and sets hasMore to 1. The in-memory list itself is left as is.
     */
    private void saveReplies(boolean prepend, TaskReplySO so) {
        List<TaskReplyDO> hotd = so.data.replyList;

        if (prepend && hotd != null && hotd.size() == 20) {
            TaskReplyDO dod = null;
            try {
                // 检查断层
                dod = taskManager.loadReply(hotd.get(hotd.size() - 1).replyId);
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (dod == null) {
                // 断层 + 列表有数据
                // 清空本地，全部走接口
                if (replies.size() != 0) {
                    taskManager.deleteReplies(taskId);
                    hasMore = 1;
                }
            }
        }

        // Each incoming reply gets the response's domainId and this taskId before the batch is
        // saved.
        if (hotd != null) {
            for (TaskReplyDO ct : hotd) {
                ct.domainId = so.data.domainId;
                ct.taskId = taskId;
                taskManager.updateReplierInfo(ct.replierId, ct.replierName, ct.avatar);
                // 更新列表
                for(int i = 0; i< replies.size(); i++){
                    TaskReplyDO owner = replies.get(i);
                    if(owner.replierId.equals(ct.replierId)){
                        owner.avatar = ct.avatar;
                        owner.replierName = ct.replierName;
                    }
                }
            }
            taskManager.saveReplies(hotd);
        }
    }

    /**
     * AFTER anchors on index 0 and anything else anchors on the last index; example: with 3
     * replies, AFTER gives replies.get(0) and BEFORE gives replies.get(2).
     */
    public TaskReplyDO getBoundaryReply(final int direction) {
        TaskReplyDO boundaryReply = null;
        if (replies != null && replies.size() > 0) {
            if (direction == Direction.AFTER) {
                boundaryReply = replies.get(0);
            } else {
                boundaryReply = replies.get(replies.size() - 1);
            }
        }
        // An empty list yields a placeholder with an empty replyId and createTime 0; its taskId is
        // left unset.
        if (boundaryReply == null) {
            boundaryReply = new TaskReplyDO();
            boundaryReply.replyId = "";
            boundaryReply.createTime = 0;
        }
        return boundaryReply;
    }


    /**
     * Offers two entries, copy and cancel. Choosing index 0 puts the text on the clipboard and
     * shows a confirmation toast; any other index does nothing in this listener. The context must
     * be an Activity for the cast.
     */
    public void showCopyDialog(final CharSequence text) {
        String[] lstPhoto = new String[2];
        lstPhoto[0] = context.getString(StringIds.copy);
        lstPhoto[1] = context.getString(StringIds.cancel);
        DialogFactory.createListDialog((Activity)context, lstPhoto, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); cmb.setText(text);
                        QtToast.showToast(context, StringIds.copy_borad_success);
                        break;
                }
            }
        }).show();
    }
}
