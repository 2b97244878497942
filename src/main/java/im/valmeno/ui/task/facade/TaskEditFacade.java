/*
 * Edits an existing task identified by taskId. loadTaskDetail fills the inherited editor fields,
 * executors and cc members from the local repository and takes a snapshot of them. It also starts
 * remote fetches for files or members when local counts disagree. The two pickers replace
 * executors or cc members and record added items and removed ids, which submitTask hands to a
 * SaveTaskJob on the compute executor. The has... checks compare current fields against the
 * snapshot, so saveSnapshot must run after loading for them to mean anything.
 */
package im.valmeno.ui.task.facade;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import contacts.selector.ContactsSelector;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.Marker2;
import contacts.select.marker.impl.BlankMarker;
import contacts.select.marker.impl.EmptyMarker;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;
import app.emoji.ios12.StringIds;
import app.reminder.ReminderOptions;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.event.LoadFileEvent;
import im.valmeno.ui.task.event.LoadMemberEvent;
import im.valmeno.ui.task.model.TaskFileVO;
import im.valmeno.views.util.DateUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用作任务编辑
 *
 */
public class
        TaskEditFacade extends TaskEditPresenter2 {

    /**
     * 以下是用作编辑态保存修改状态之后使用
     */
    public List<Selectable> addedMembers;
    public List<Selectable> addedCcMembers;
    /**
     * Removed members are kept as ids rather than items. All four change lists stay null until a
     * picker confirms, which hasMemberChanges relies on.
     */
    public List<String> removedMembers;
    public List<String> removedCcMembers;

    /**
     * 以下是用保存修改保存前的状态，用作比对
     */
    public final List<Selectable> savedMembers = new ArrayList<>();
    public final List<Selectable> savedCcMembers = new ArrayList<>();
    private String savedContent;
    private Date savedStartTime;
    private String savedTimeText;
    private String savedEndTime;
    private String savedReminder;
    private String savedPlace;
    private String savedVideoUrl;
    private boolean savedOnSite = true;//default onsite
    private boolean savedVideo = false;

    /**
     * 以下是用编辑态加载附件和成员的状态处理
     */
    public int fileLoadState = 2;
    /**
     * Both load states are set to 1 while loading, 2 after success and 3 after failure, and each
     * value is also posted on the bus; they start at 2.
     */
    public int memberLoadState = 2;

    /*
    * task notification
    * */

    public boolean notifyMembers = false;
    /**
     * The save job passes both notify flags straight to updateTask.
     */
    public boolean notifyChannel = false;

    /**
     * Package-private so the save job and its success notice can read it.
     */
    String taskId;

    public TaskEditFacade(final Activity itemActivity, final Context itemContext, final LanderContainer lander, final String taskId) {
        super(itemActivity, itemContext, lander);
        new ArrayList<>();
        this.taskId = taskId;
    }

    /**
     * Builds PersonItems with an empty avatar; null or empty input yields an empty list.
     */
    private List<Selectable> toMemberItems(List<TaskMemberDO> list) {
        List<Selectable> items = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (TaskMemberDO mo : list) {
                PersonItem item = new PersonItem(mo.userName, mo.accountId, "", mo.mobilePhone);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Any non-null change list counts as a change, even an empty one, since the lists are only
     * assigned in the picker callbacks.
     */
    public boolean hasMemberChanges() {
        return addedMembers != null ||
                addedCcMembers != null ||
                removedMembers != null ||
                removedCcMembers != null;
    }

    public boolean hasMediaChanges() {
        return savedOnSite != onSite || savedVideo != video;
    }

    /**
     * When both dates are present the result depends on the date alone. Otherwise the saved time
     * text is tested with endsWith against the current start time. It returns false when either
     * side of both pairs is missing.
     */
    public boolean hasTimeChanges() {
        if (savedStartTime != null && taskDate != null) {
            return !savedStartTime.equals(taskDate);
        }
        if (savedTimeText != null && startTime != null) {
            return !savedTimeText.endsWith(startTime);
        }
        return false;
    }

    public boolean hasVideoChanges() {
        // Only counts while video is on. With no saved URL, any non-empty current URL is a change.
        if (video) {
            if (!TextUtils.isEmpty(savedVideoUrl)) return !savedVideoUrl.equals(videoUrl);
            return !TextUtils.isEmpty(videoUrl);
        }
        return false;
    }

    /**
     * Both file lists are cleared before buildSendParams refills them, otherwise attachments would
     * be added twice.
     */
    public void reloadTask() {
        try {
            TaskDO mdo = taskRepository.loadTask(taskId);
            attachmentState.fileList.clear();
            attachmentState.editFileList.clear();
            buildSendParams(mdo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces executors with the stored rows and retakes the whole snapshot, so current values of
     * the other fields also become the new baseline.
     */
    public void reloadMembers() {
        try {
            List<TaskMemberDO> dos = taskRepository.loadExecutorMembers(taskId);
            List<Selectable> items = toMemberItems(dos);
            executors.clear();
            executors.addAll(items);
            saveSnapshot();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void loadTaskDetail() {
        try {
            TaskDO mdo = taskRepository.loadTask(taskId);
            if (mdo != null) {
                attachmentState.setEditMode(true);
                attachmentState.filterText = taskId;

                List<TaskMemberDO> memberDOS = taskRepository.loadExecutorMembers(taskId);
                List<TaskMemberDO> ccMemerDOS = taskRepository.loadCcMembers(taskId);

                List<Selectable> members = toMemberItems(memberDOS);
                List<Selectable> ccMembers = toMemberItems(ccMemerDOS);
                content = mdo.content;
                // splitDateAndTime yields the Date at index 0 and the time string at index 1, as
                // the casts below expect.
                Object[] dtDate = DateUtils2.splitDateAndTime(mdo.taskDatetime);
                // An end time of 0 leaves endTime unchanged.
                if (mdo.taskEndTime != 0) {
                    Object[] etDate = DateUtils2.splitDateAndTime(mdo.taskEndTime);
                    endTime = (String) etDate[1];
                }
                taskDate = (Date) dtDate[0];
                startTime = (String) dtDate[1];
                // The stored reminder minutes are mapped to both the display text and the option
                // index.
                remindText = ReminderOptions.getReminderOption(context, mdo.reminderMinute);
                choosePosition = ReminderOptions.getReminderIndex(mdo.reminderMinute);
                onSite = mdo.onSite;
                onSitePlace = mdo.onSitePlace;
                video = mdo.video;
                videoUrl = mdo.videoUrl;
                executors.clear();
                executors.addAll(members);
                this.ccMembers.clear();
                this.ccMembers.addAll(ccMembers);
                buildSendParams(mdo);
                // The snapshot is taken after every field is set, so the has... checks start out
                // reporting no change.
                saveSnapshot();
                // Files are refetched when the task has no attachment list or its file count
                // differs from the list size. Members are refetched when the stored total differs
                // from the executor rows found locally.
                if (mdo.getTaskAttachments() == null || mdo.fileCount != mdo.getTaskAttachments().size()) {
                    fetchFiles();
                }
                if (mdo.totalCount != members.size()) fetchMembers();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies list contents rather than keeping references, so later edits to executors and
     * ccMembers show up as differences.
     */
    protected void saveSnapshot() {
        savedMembers.clear();
        savedCcMembers.clear();
        savedMembers.addAll(executors);
        savedCcMembers.addAll(ccMembers);
        savedContent = content;
        savedStartTime = taskDate;
        savedTimeText = startTime;
        savedEndTime = endTime;
        savedReminder = remindText;
        savedPlace = onSitePlace;
        savedVideoUrl = videoUrl;
        savedOnSite = onSite;
        savedVideo = video;
    }

    /**
     * Wraps each attachment in a TaskFileVO with state 2 and mirrors the list into editFileList. A
     * task without attachments leaves both lists as they were.
     */
    protected void buildSendParams(TaskDO mdo) {
        List<TaskAttachmentSO> ttaDos = mdo.getTaskAttachments();
        if (ttaDos == null) return;
        for (TaskAttachmentSO tta : ttaDos) {
            attachmentState.fileList.add(new TaskFileVO(tta, 2));
        }
        attachmentState.editFileList.addAll(attachmentState.fileList);
    }

    /**
     * The save runs on the compute executor, and its outcome reaches the callback later through
     * NotifySaveSuccess or NotifySaveFailure.
     */
    public void submitTask(final SimpleCallback<String> callback) {
        Runnable job = new SaveTaskJob(this, callback);
        AppHelper.executeCompute(job);

    }

    @Override
    protected TaskDO buildTaskDO() {
        // Sets the edited task's id so the update targets the existing task.
        TaskDO mdo = super.buildTaskDO();
        mdo.taskId = taskId;
        return mdo;
    }

    /**
     * 抄送人员的选择处理
     */
    @Override
    public void chooseCcMembers() {
        String template = context.getResources().getString(StringIds.task_contact_choose_hint_start);
        // Both pickers cap selection at 1000 and put that figure into the hint text.
        String hint = template.replace("{number}", 1000 + "");
        ContactsSelector.Builder builder = ContactsSelector.create(activity, lander);
        SelectConfig config = new SelectConfig(true, 1000);
        config.setTitle(context.getResources().getString(StringIds.task_choose_cc));
        config.setHint(hint);
        config.setSingleChoice(false);
        config.setShowSelected(true);
        builder.setConfig(config);
        builder.addPage(new EmptyMarker());
        // Current cc members and executors start checked, and executors and default executors are
        // passed as locked.
        builder.addChecked(ccMembers);
        builder.addChecked(executors);
        builder.addLocked(executors);
        builder.addLocked(defaultExecutors);
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<Selectable> items = resolver.getSelectables();
                //以下这行是为了防止 执行人出现在抄送人员内
                items.removeAll(executors);
                // The added and removed lists are computed against the old ccMembers before it is
                // replaced, so this order matters. An empty selection marks every current cc
                // member as removed and leaves addedCcMembers as it was.
                if (items.size() > 0) {
                    addedCcMembers = findAdded(ccMembers, items);
                    List<Selectable> removedItems = findRemoved(ccMembers, items);
                    removedCcMembers = toIds(removedItems);
                    ccMembers.clear();
                    ccMembers.addAll(items);
                    // The callback receives the live ccMembers list, not a copy.
                    ccMemberCallback.onSuccess(ccMembers);
                } else {
                    removedCcMembers = toIds(ccMembers);
                    ccMembers.clear();
                    ccMemberCallback.onSuccess(ccMembers);
                }
                return true;
            }
        });
        builder.open();

    }

    /**
     * 执行人的选择处理
     */
    @Override
    public void chooseExecutors() {
        Marker2 marker = new BlankMarker();
        openMemberPicker(marker);
    }

    @Override
    public void saveDraft() {
        // Nothing need save
    }

    @Override
    protected void initExecutors() {
        // nothing to do
    }

    /**
     * A null saved end time matches only a null current one, and a non-null saved one uses equals.
     * Executors are compared by count only, so swapping one executor for another is not seen here;
     * the recorded change lists cover that.
     */
    public boolean hasUnsavedChanges() {
        boolean endIdentical;
        if (savedEndTime == null && endTime == null) {
            endIdentical = true;
        } else if (savedEndTime == null) {
            endIdentical = false;
        } else {
            endIdentical = savedEndTime.equals(endTime);
        }
        //内容  执行人增减   新的任务时间    提醒     新的文件
        return !savedContent.equals(content) ||
                savedMembers.size() != executors.size() ||
                !savedStartTime.equals(taskDate) ||
                !savedTimeText.equals(startTime) ||
                !endIdentical ||
                !savedReminder.equals(remindText) ||
                attachmentState.editAttachments.size() != 0 ||
                attachmentState.removedAttachments.size() != 0;
    }

    public void fetchFiles() {
        fileLoadState = 1;
        // The loading state is posted before the load starts and the final state from the
        // callback, so listeners see 1 and then 2 or 3.
        lander.getBus().post(new LoadFileEvent(1));
        SimpleCallback<Object> callback = new SimpleCallback<Object>() {
            @Override
            public void onFailure(final Exception e) {
                fileLoadState = 3;
                lander.getBus().post(new LoadFileEvent(3));
            }

            @Override
            public void onSuccess(Object source) {
                fileLoadState = 2;
                lander.getBus().post(new LoadFileEvent(2));
            }
        };
        loadAttachments(taskId, callback);
    }

    public void fetchMembers() {
        memberLoadState = 1;
        lander.getBus().post(new LoadMemberEvent(memberLoadState));
        SimpleCallback<Object> callback = new SimpleCallback<Object>() {
            @Override
            public void onFailure(final Exception e) {
                memberLoadState = 3;
                lander.getBus().post(new LoadMemberEvent(memberLoadState));
            }

            @Override
            public void onSuccess(Object source) {
                memberLoadState = 2;
                lander.getBus().post(new LoadMemberEvent(memberLoadState));
            }
        };
        loadExecutors(taskId, callback);
    }

    public boolean hasPlaceChanges() {
        // Only counts while on-site is on. With no saved place, any non-empty current place is a
        // change.
        if (onSite) {
            if (!TextUtils.isEmpty(savedPlace)) return !savedPlace.equals(onSitePlace);
            return !TextUtils.isEmpty(onSitePlace);
        }
        return false;
    }

    public boolean hasContentChanges() {
        // Null and empty are treated alike, so both sides empty counts as unchanged.
        if (!TextUtils.isEmpty(savedContent)) return !savedContent.equals(content);
        return !TextUtils.isEmpty(content);
    }

    /**
     * 打开执行人选择器
     *
     * @param marker
     */
    @Override
    protected void openMemberPicker(Marker2 marker) {
        String template = context.getResources().getString(StringIds.task_contact_choose_hint_start);
        String hint = template.replace("{number}", 1000 + "");
        ContactsSelector.Builder builder = ContactsSelector.create(activity, lander);
        SelectConfig config = new SelectConfig(true, 1000);
        config.setTitle(context.getResources().getString(StringIds.task_please_choose_title));
        config.setHint(hint);
        config.setSingleChoice(false);
        config.setShowSelected(true);
        builder.setConfig(config);
        builder.addPage(marker);
        builder.addChecked(executors);
        builder.addChecked(ccMembers);
        builder.addLocked(ccMembers);
        builder.addLocked(defaultExecutors);
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<Selectable> items = resolver.getSelectables();
                //以下这行是为了防止 抄送人员出现在执行人内
                items.removeAll(ccMembers);
                // An empty selection is ignored, leaving executors and the change lists untouched,
                // so this picker never clears all executors.
                if (items.size() > 0) {
                    addedMembers = findAdded(executors, items);
                    List<Selectable> removedItems = findRemoved(executors, items);
                    removedMembers = toIds(removedItems);
                    executors.clear();
                    executors.addAll(items);
                    mainMemberCallback.onSuccess(executors);
                }
                return true;
            }
        });
        builder.open();
    }
}
