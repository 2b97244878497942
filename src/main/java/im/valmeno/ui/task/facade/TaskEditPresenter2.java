/*
 * Edits a task before it is sent: it holds the content, time, reminder, on-site and video
 * settings, executors, cc members and attachments, then validates them and posts them to the task
 * repository. The constructor resolves the current account as originator and seeds both executor
 * lists with it. Contact pickers rewrite the executor and cc lists and report back through the two
 * callbacks, which must be set first. sendTask turns the state into a TaskDO and SendTaskParams
 * off the main thread, and the draft methods save and restore the same state.
 */
package im.valmeno.ui.task.facade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.Marker2;
import contacts.select.marker.impl.EmptyMarker;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import app.assist.model.AssistItem2;
import app.assist.model.DefaultSelectListener;
import app.assist.model.OrgItem;
import app.assist.model.PersonItem;
import contacts.selector.ContactsSelector.Builder;
import contacts.selector.ContactsSelector;

import app.emoji.ios12.StringIds;
import app.reminder.ReminderOptions;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.db.DeletedFileDao;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.event.SendTaskEvent;
import im.valmeno.manager.task.model.SendTaskParams;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskDraftDO;
import im.valmeno.manager.task.model.TaskDraftMemberDO;
import im.valmeno.manager.task.model.TaskSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.task.model.TaskFileVO;
import im.valmeno.views.util.DateUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskEditPresenter2 extends TaskFacade {
  public String onSitePlace;
  public String videoUrl;

  /**
   * Set by the caller together with wordsLeft; checkWordLimit compares the two to tell when the
   * count has gone from negative back to zero or above.
   */
  public int lastWordsLeft;
  public int wordsLeft;
  public String content;
  public Date taskDate;
  public String startTime;
  public String endTime;
  public String channelId;
  protected Selectable originator;

  private DeletedFileDao fileValidator;

  protected SimpleCallback mainMemberCallback;
  protected SimpleCallback ccMemberCallback;
  protected Context context;
  protected LanderContainer lander;
  protected Activity activity;
  public String channelDomainId;
  /**
   * Passed unchanged to the time-picking page by chooseTime.
   */
  public int choosePosition = 2;
  public final List<Selectable> executors = new ArrayList<Selectable>();
  /**
   * Holds only the originator, added in the constructor; createExecutorPicker falls back to this
   * list when the picker returns nothing.
   */
  public final List<Selectable> defaultExecutors = new ArrayList<Selectable>();
  public final List<Selectable> ccMembers = new ArrayList<Selectable>();
  public TaskManager taskRepository;
  public FileFacade attachmentState;
  /**
   * Copied unchanged into SendTaskParams.entranceType.
   */
  public int entranceType = 1;
  public String remindText;
  public boolean onSite = true;
  public boolean video = false;
  private ContactService contactService;
  /**
   * Stays true after the first over-limit toast so checkWordLimit does not repeat it until the
   * count is non-negative again.
   */
  public boolean overLimitWarned = false;

  public TaskEditPresenter2(Activity activity, Context context, LanderContainer lander) {
    super(context, lander);
    this.lander = lander;
    this.activity = activity;
    this.context = context;
    // contactService must be assigned before getOriginator runs, because the lookup goes through
    // it. The originator must exist before it is added to defaultExecutors and before
    // initExecutors adds it to executors.
    remindText = activity.getResources().getText(StringIds.ten_minutes_ahead_of_time).toString();
    this.fileValidator = new DeletedFileDao(lander.getAccountStore());
    taskRepository = TaskManager.getInstance(lander);
    contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
    getOriginator();
    this.defaultExecutors.add(originator);
    this.attachmentState = new FileFacade(lander);
    initExecutors();
  }

  /**
   * Subclasses can override this to seed the executor list differently; the default starts with
   * the originator as the only executor.
   */
  protected void initExecutors() {
    executors.add(originator);
  }

  public List<Selectable> getCcMembers() {
    return ccMembers;
  }

  /**
   * Builds the originator once and caches it. If the account lookup throws DbException or returns
   * null, a blank MyAccountDO with only the lander id stands in, so the result is never null.
   */
  @NonNull public Selectable getOriginator() {
    if (originator == null) {
      AccountDO account = null;
      try {
        account = contactService.getMyAccountInfo();
      } catch (DbException dbException) {
        dbException.printStackTrace();
      }
      if (null == account) {
        account = new MyAccountDO();
        account.id = lander.getId();
      }
      originator = new PersonItem(account.accountName, account.id,
          account.avatar, account.mobile);
    }
    return originator;
  }

  public List<Selectable> getDefaultExecutors() {
    return this.defaultExecutors;
  }

  public List<Selectable> getExecutors() {
    return executors;
  }

  /**
   * Runs on the compute executor: builds the task, sends it, and on code 0 clears drafts, copies
   * the server id, create time and status into the local TaskDO, saves it and posts SendTaskEvent.
   * The callback always runs on the serial executor; on failure its exception message is the
   * response code, or "500" when no response came back.
   */
  public void sendTask(final SimpleCallback<String> callback) {
    AppHelper.executeCompute(new Runnable() {
      @Override public void run() {
        TaskDO taskDO = buildTaskDO();
        SendTaskParams params = buildSendParams(taskDO);
        final TaskSO response = taskRepository.createTask(params);
        if (response != null && response.code == 0) {
          taskRepository.clearDrafts();
          taskDO.taskId = response.data.taskId;
          taskDO.createTime = response.data.createTime;
          taskDO.createStatus = response.data.createStatus;
          // Locally saved copies of newly sent tasks are stored with feedbackState 2.
          taskDO.feedbackState = 2;
          taskRepository.saveTask(taskDO);
          lander.getBus().post(new SendTaskEvent(taskDO));
          AppHelper.executeSerial(new Runnable() {
            @Override public void run() {
              callback.onSuccess(taskDO.taskId);
            }
          });
        } else {
          AppHelper.executeSerial(new Runnable() {
            @Override public void run() {
              if (response != null) {
                callback.onFailure(new Exception(response.code + ""));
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
   * Fills a TaskDO from the current fields. The end time is set only when endTime is non-empty,
   * and the reminder minutes are looked up from remindText.
   */
  protected TaskDO buildTaskDO() {
    TaskDO taskDO = new TaskDO();
    taskDO.content = content;
    taskDO.originatorId = originator.getId();
    taskDO.originatorName = originator.getName();
    taskDO.signInState = 0;
    taskDO.taskDatetime =
        DateUtils2.parseDateTimeWithTime(taskDate, startTime);
    if (!TextUtils.isEmpty(endTime)) {
      taskDO.taskEndTime = DateUtils2.parseDateTimeWithTime(taskDate, endTime);
    }
    taskDO.reminderMinute = ReminderOptions.getReminderMinutes(context, remindText);
    taskDO.createTime = System.currentTimeMillis();
    taskDO.isRead = 1;
    taskDO.createStatus = 2;
    // fileCount counts every pending attachment, including any without a fileId that
    // buildSendParams leaves out.
    taskDO.fileCount = attachmentState.pendingAttachments.size();
    taskDO.totalCount = executors.size();
    taskDO.canGetQRCode = 1;
    taskDO.onSite = onSite;
    taskDO.onSitePlace = onSitePlace;
    taskDO.video = video;
    taskDO.videoUrl = videoUrl;
    // A PersonItem already carries its avatar; any other originator type reads it from the account
    // service, and a DbException leaves avatar unset.
    if (originator instanceof PersonItem) {
      taskDO.avatar = ((PersonItem) originator).getAvatar();
    } else {
      try {
        taskDO.avatar = contactService.getMyAccountInfo().avatar;
      } catch (DbException dbException) {
        dbException.printStackTrace();
      }
    }
    return taskDO;
  }

  /**
   * Returns the formatted count of characters left out of 1000; a 1020-character text gives -20.
   */
  @SuppressLint("StringFormatMatches")
  public String formatWordsLeft(String text) {
    String f =
        String.format(context.getResources().getString(StringIds.task_content_number),
            1000 - text.length());
    return f;
  }

  /**
   * Leaves the label untouched when no date is chosen. Otherwise it shows the relative start, with
   * "~" and the end time appended when there is one.
   */
  public void showTime(TextView label) {
    if (taskDate == null) return;

    String time =
        DateUtils2.formatRelativeWithSuffix(taskDate.getTime(),  startTime);
    if (!TextUtils.isEmpty(endTime)) {
      time += "~" + endTime;
    }
    label.setText(time);
  }

  /**
   * Removes every whitespace character from p and returns "" for null, so "a b\tc" becomes "abc".
   */
  public static String stripWhitespace(String p) {
    if (p != null) {
      Pattern p2 = Pattern.compile("\\s*|\t|\r|\n");
      Matcher m = p2.matcher(p);
      p = m.replaceAll("");
      return p;
    } else {
      return "";
    }
  }

  /**
   * Sorts executors by type into organisation ids, person accounts and assist-group ids, skipping
   * any other Selectable type. Cc members are split only into organisations and persons. Time,
   * reminder and on-site/video values come from the already built TaskDO, so both objects agree.
   */
  private SendTaskParams buildSendParams(TaskDO taskDO) {
    List<String> organizationList = new ArrayList<String>();
    List<AccountDO> toAccountList = new ArrayList<AccountDO>();
    List<String> fileIds = new ArrayList<String>();
    List<String> groupIds = new ArrayList<String>();
    for (int i = 0; i < executors.size(); i++) {
      Selectable item = executors.get(i);
      if (item instanceof OrgItem) {
        organizationList.add(item.getId());
      } else if (item instanceof PersonItem) {
        PersonItem person = (PersonItem) item;
        AccountDO accountDO = new AccountDO();
        accountDO.id = person.id;
        accountDO.accountName = person.name;
        accountDO.avatar = person.avatar;
        toAccountList.add(accountDO);
      } else if (item instanceof AssistItem2) {
        groupIds.add(((AssistItem2) item).id);
      }
    }
    List<String> ccOrganizationList = new ArrayList<String>();
    List<AccountDO> ccAccounts = new ArrayList<AccountDO>();
    for (int i = 0; i < ccMembers.size(); i++) {
      Selectable item = ccMembers.get(i);
      if (item instanceof OrgItem) {
        ccOrganizationList.add(item.getId());
      } else if (item instanceof PersonItem) {
        PersonItem person = (PersonItem) item;
        AccountDO accountDO = new AccountDO();
        accountDO.id = person.id;
        accountDO.accountName = person.name;
        accountDO.avatar = person.avatar;
        ccAccounts.add(accountDO);
      }
    }

    // at most 9 uploaded attachments are sent with the task
    for (int i = 0; i < attachmentState.pendingAttachments.size(); i++) {
      TaskAttachmentSO attach = attachmentState.pendingAttachments.get(i);
      // Attachments with an empty fileId are skipped and do not count toward the cap, so with 12
      // uploaded files the first 9 are sent.
      if (!TextUtils.isEmpty(attach.fileId) && fileIds.size() < 9) {
        fileIds.add(attach.fileId);
      }
    }

    SendTaskParams params = new SendTaskParams();
    params.groupIds = groupIds;
    params.fileIds = fileIds;
    params.userDOList = toAccountList;
    params.content = content;
    params.channelId = channelId;
    params.entranceType = entranceType;
    params.orgDOList = organizationList;
    params.reminderMinute = taskDO.reminderMinute;
    params.taskDatetime = taskDO.taskDatetime;
    params.taskEndTime = taskDO.taskEndTime;
    params.channelDomainId = channelDomainId;
    params.onSite = taskDO.onSite;
    params.onSitePlace = taskDO.onSitePlace;
    params.video = taskDO.video;
    params.videoUrl = taskDO.videoUrl;
    params.ccDOList = ccAccounts;
    params.ccOrganizationList = ccOrganizationList;
    return params;
  }

  /**
   * Checks run in a fixed order and the first one that fails shows its message and returns false:
   * start time not in the past, no attachment with status 1 or -1, content within limit, then
   * between 1 and 1000 executors.
   */
  public boolean validateBeforeSend(Activity activity) {
    if (!ReminderOptions.isAtOrAfterNow(taskDate, startTime)) {
      QtToast.showToast(activity, StringIds.time_nolegal_remind);
      return false;
    }

    for (TaskFileVO fileVO : attachmentState.fileList) {
      if (fileVO.status == 1) {
        DialogFactory.createMessageDialog(activity,
            activity.getResources().getString(StringIds.attachment_is_uploading)).show();
        return false;
      }
      if (fileVO.status == -1) {
        DialogFactory.createMessageDialog(activity,
            activity.getResources().getString(StringIds.attachment_upload_failed)).show();
        return false;
      }
    }
    if (wordsLeft < 0) {
      QtToast.showToast(activity, StringIds.task_content_more_than_500_words);
      return false;
    }
    if (executors.size() < 1) {
      QtToast.showToast(activity, StringIds.task_send_task_member_min);
      return false;
    }
    // The over-limit toast reuses the picker hint with {number} replaced by 1000 and is shown for
    // 1500 ms.
    if (executors.size() > 1000) {
      QtToast.showToast(
          activity,
          context.getResources().getString(StringIds.task_contact_choose_hint_start)
              .replace("{number}", "1000"),
          1500);
      return false;
    }
    return true;
  }

  /**
   * Joins the display names with "、", so [A, B, C] gives "A、B、C". An empty list gives "".
   */
  public String joinNames(List<Selectable> names) {
    String name = "";
    if (names.size() > 0) {
      name = names.get(0).getName();
      for (int i = 1; i < names.size(); i++) {
        name += "、" + names.get(i).getName();
      }
    }
    return name;
  }

  /**
   * Content must be non-blank and a date chosen in both cases. Then either an executor or a
   * non-empty channelId is enough, so content "  " always returns false.
   */
  public boolean canSave() {
    boolean saveable =
        content != null && !content.trim().isEmpty() && executors.size() > 0 && taskDate != null;
    boolean saveableToo =
        channelId != null && !channelId.isEmpty() && content != null && !content.trim().isEmpty()
            && taskDate != null;
    return saveable || saveableToo;
  }

  /**
   * Returns true only on the call that shows the toast. After that it stays false while over the
   * limit, and it re-arms the warning once wordsLeft is back at zero or above while lastWordsLeft
   * is still negative.
   */
  public boolean checkWordLimit() {
    boolean over = false;
    if (!overLimitWarned && wordsLeft < 0) {
      QtToast.showToast(context, StringIds.task_content_more_than_500_words);
      overLimitWarned = true;
      over = true;
    } else if (wordsLeft >= 0 && lastWordsLeft < 0) {
      overLimitWarned = false;
    }
    return over;
  }

  public void setMainMemberCallback(SimpleCallback callback) {
    this.mainMemberCallback = callback;
  }

  /**
   * Opens the contact picker for cc members with the current cc members and executors pre-checked.
   * Executors and default executors are passed as selected and are removed from the result.
   * setCcMemberCallback must have been called first, because the result is always reported through
   * it.
   */
  public void chooseCcMembers() {
    String hint = context.getResources().getString(StringIds.task_contact_choose_hint_start).replace("{number}", "1000");
    boolean noOrgLimitOn = FeatureFlags.orgSelectionInMeetingEnabled;

    Builder builder = ContactsSelector.create(activity, lander);
    SelectConfig config = new SelectConfig(true,1000);
    config.setContactHint(context.getResources().getString(StringIds.task_choose_cc));
    config.setOverLimitText(hint);
    config.setDisableLimit(noOrgLimitOn);
    config.setShowSearch(true);
    builder.setConfig(config);

    builder.addPage(new EmptyMarker());
    builder.addChecked(getCcMembers());
    builder.addChecked(getExecutors());
    builder.addSelected(getExecutors());
    builder.addSelected(getDefaultExecutors());
    builder.setFilter(new DefaultSelectListener() {
      @Override public boolean onFinishSelect(SelectionResolver selectResolver) throws Exception {
        List<Selectable> selected = selectResolver.getSelectables();
        // A contact chosen as executor can't also be a cc member, so the cc list is the picked set
        // minus the executors.
        selected.removeAll(getExecutors());
        if (selected.size() > 0) {

          // The hook also receives the cc selection, not only executor selections.
          onExecutorsChanged(selected);

          ccMembers.clear();
          ccMembers.addAll(selected);
        } else {
          ccMembers.clear();
        }
        ccMemberCallback.onSuccess(ccMembers);
        return true;
      }
    });
    builder.open();
  }

  /**
   * Empty by default; subclasses can override it to react to a non-empty pick from either picker.
   */
  protected void onExecutorsChanged(List<Selectable> selected){}

  public void chooseExecutors() {
    openMemberPicker(new EmptyMarker());
  }

  /**
   * With no date chosen the time page opens with no arguments. Otherwise it gets the current date
   * in millis, start and end time, reminder text and choosePosition.
   */
  public void chooseTime() {
    RouteBuilder builder = RouteBuilder.of("/task/choose/time");
    if (taskDate == null) {
      builder.navigate();
    } else {
      builder.putValue("date", taskDate.getTime());
      builder.putValue("time", startTime);
      builder.putValue("endTime", endTime);
      builder.putValue("remind", remindText);
      builder.putValue("choosePosition", choosePosition);
      builder.navigate();
    }
  }

  public void setCcMemberCallback(SimpleCallback callback) {
    this.ccMemberCallback = callback;
  }

  /**
   * Picker for executors with a caller-supplied first page and a limit of 1000. Cc members are
   * pre-checked and pre-selected so that createExecutorPicker can drop them from the result.
   * setMainMemberCallback must be set first.
   */
  protected void openMemberPicker(Marker2 label) {
    String hint = context.getResources().getString(StringIds.task_contact_choose_hint_start).replace("{number}", "1000");
    boolean noOrgLimitOn = FeatureFlags.orgSelectionInMeetingEnabled;

    Builder builder = ContactsSelector.create(activity, lander);
    SelectConfig config = new SelectConfig(true,1000);
    config.setContactHint(context.getResources().getString(StringIds.task_please_choose_title));
    config.setOverLimitText(hint);
    config.setDisableLimit(noOrgLimitOn);
    config.setShowSearch(true);
    builder.setConfig(config);

    builder.addPage(label);
    builder.addChecked(getExecutors());
    builder.addChecked(getCcMembers());
    builder.addSelected(getCcMembers());
    builder.addSelected(getDefaultExecutors());
    builder.setFilter(createExecutorPicker());
    builder.open();
  }

  protected DefaultSelectListener createExecutorPicker() {
    return new DefaultSelectListener() {
      @Override public boolean onFinishSelect(SelectionResolver selectResolver) throws Exception {
        List<Selectable> selected = selectResolver.getSelectables();
        // Cc members are removed first, so each contact ends up in only one of the two lists.
        selected.removeAll(getCcMembers());
        if (selected.size() > 0) {

          onExecutorsChanged(selected);
          executors.clear();
          executors.addAll(selected);
          // the originator is always kept among the executors
          executors.remove(originator);
          // Inserts the originator at index selected.size()-1, counted before executors.remove.
          // For example, picking B, C and the originator gives [B, C] after removal and puts the
          // originator at index 2, the end.
          executors.add(selected.size()-1, originator);
          mainMemberCallback.onSuccess(executors);
        } else {
          // An empty pick resets executors to the default list, the originator alone, instead of
          // leaving them empty.
          executors.clear();
          executors.addAll(defaultExecutors);
          mainMemberCallback.onSuccess(executors);
        }
        return true;
      }
    };
  }

  /**
   * Restores the saved draft. pendingAttachments is replaced by the draft's list, but fileList
   * only gets attachments that fileValidator does not report as deleted since the draft was
   * created, each with status 2. The member lists are replaced only when saved members exist, so
   * executors seeded in the constructor stay otherwise.
   */
  public void loadDraft() {
    TaskDraftDO draft = taskRepository.loadDraft();
    List<TaskDraftMemberDO> members = taskRepository.loadDraftMembers();
    if (draft != null) {
      content = draft.content;
      onSite = draft.onSite;
      video = draft.video;
      onSitePlace = draft.onSitePlace;
      videoUrl = draft.videoUrl;

      attachmentState.pendingAttachments = draft.getTaskAttachments();
      if(draft.getTaskAttachments() != null) {
        for (TaskAttachmentSO attach : draft.getTaskAttachments()) {
          if (!fileValidator.hasDeletedFile(attach.fileUrl, draft.createTime)) {
            attachmentState.fileList.add(new TaskFileVO(attach, 2));
          }
        }
      }

      if (members != null) {
        executors.clear();
        ccMembers.clear();

        // executorType 1 marks an executor, anything else a cc member
        for (TaskDraftMemberDO m : members) {
          if (m.executorType == 1) {
            executors.add(toMemberItem(m));
          } else {
            ccMembers.add(toMemberItem(m));
          }
        }
      }
    }
  }

  /**
   * Saves the current state as a draft. Executors are stored with executorType 1 and cc members
   * with 2, so loadDraft can split them again. The place and video URL are stored only while their
   * toggle is on.
   */
  public void saveDraft() {
    TaskDraftDO taskDraft = new TaskDraftDO();
    taskDraft.content = content;
    taskDraft.setFiles(attachmentState.pendingAttachments);

    List<TaskDraftMemberDO> members = new ArrayList<TaskDraftMemberDO>();
    for (int i = 0; i < executors.size(); i++) {
      TaskDraftMemberDO m = toTaskDraftMember(executors.get(i));
      m.executorType = 1;
      members.add(m);
    }
    for (int i = 0; i < ccMembers.size(); i++) {
      TaskDraftMemberDO m = toTaskDraftMember(ccMembers.get(i));
      m.executorType=2;
      members.add(m);
    }

    taskDraft.video = video;
    taskDraft.onSite = onSite;
    if (onSite) {
      taskDraft.onSitePlace = onSitePlace;
    }
    if (video) {
      taskDraft.videoUrl = videoUrl;
    }

    taskRepository.saveDraft(taskDraft, members);
  }

  /**
   * Only id, name, type and, for people, the avatar are kept; toMemberItem rebuilds items from
   * these fields.
   */
  protected TaskDraftMemberDO toTaskDraftMember(Selectable item) {
    TaskDraftMemberDO m = new TaskDraftMemberDO();
    m.id = item.getId();
    m.name = item.getName();
    m.type = item.getType();
    if (item instanceof PersonItem) {
      m.avatar = ((PersonItem) item).avatar;
    }
    return m;
  }

  /**
   * Type 1 rebuilds a PersonItem with an empty mobile. Any other type becomes an OrgItem, so
   * assist-group items saved in a draft come back as organisations.
   */
  protected Selectable toMemberItem(TaskDraftMemberDO item) {
    Selectable personItem = null;
    if (item.type == 1) {
      personItem = new PersonItem(item.name, item.id, item.avatar, "");
    } else {
      personItem = new OrgItem(item.name, item.id, "", "", 1);
    }
    return personItem;
  }

  /**
   * Writes the cc names to the label; an empty list clears it.
   */
  public void showCcNames(TextView label) {
    label.setText(joinNames(ccMembers));
  }

  public void showExecutorNames(TextView label) {
    label.setText(joinNames(executors));
  }
}
