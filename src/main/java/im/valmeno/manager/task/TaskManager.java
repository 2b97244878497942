/*
 * Keeps the client's copy of tasks, their members, replies and a single draft in the lander's
 * database, and talks to the task server through blocking HTTP calls whose addresses come from
 * TaskUrls. One instance is kept per LanderContainer through getInstance, and every method goes
 * through the same httpManager and dbManager. Server results come back as SO objects, and the
 * toTaskDO and toMembers converters turn them into DO rows that the save methods store. Errors are
 * handled per method: most print the stack trace and return null, zero or a code-500 BaseNewSO,
 * while the plain loaders pass DbException on to the caller.
 */
package im.valmeno.manager.task;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.db.DbManager;
import app.db.query.DbSelector;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.task.event.TaskQRCodeStatuEvent;
import im.valmeno.manager.task.model.SendReplySO;
import im.valmeno.manager.task.model.SendTaskParams;
import im.valmeno.manager.task.model.TaskAttachmentListSO;
import im.valmeno.manager.task.model.TaskCompletedSO;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskDetailsSO;
import im.valmeno.manager.task.model.TaskDraftDO;
import im.valmeno.manager.task.model.TaskDraftMemberDO;
import im.valmeno.manager.task.model.TaskExecutorsSO;
import im.valmeno.manager.task.model.TaskGroupMemberSO;
import im.valmeno.manager.task.model.TaskGroupSO;
import im.valmeno.manager.task.model.TaskListSO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.manager.task.model.TaskReplyDO;
import im.valmeno.manager.task.model.TaskReplySO;
import im.valmeno.manager.task.model.TaskSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the inherited lander field, which supplies the event bus and the current account id
 * used in updateQrCodeStatus and updateFeedback.
 */
public class TaskManager extends BaseManager<LanderContainer> {

  /**
   * Looked up through the router using the lander id; only completeTask uses it, to read the
   * signed-in account.
   */
  private ContactService contactService;

  /**
   * Both collaborators are fixed at construction, so every request and every query of this
   * instance uses the same lander's client and store.
   */
  private HttpClient httpManager;
  private DbManager dbManager;

  /**
   * Resolves its collaborators from the lander at once, so the lander must already provide its
   * HTTP client, account store and id when this runs.
   */
  public TaskManager(LanderContainer lander) {
    super(lander);
    httpManager = lander.getHttpManager();
    dbManager = lander.getAccountStore();
    contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
  }

  /**
   * Synchronized so two threads cannot both miss the lookup and register two managers; getService
   * signals an unregistered class by throwing ClassNotFoundException, and the new instance is
   * registered and returned.
   */
  public static synchronized TaskManager getInstance(LanderContainer lander) {
    try {
      return (TaskManager) lander.getService(TaskManager.class);
    } catch (ClassNotFoundException e) {
      return lander.register(new TaskManager(lander));
    }
  }

  /**
   * Upserts the whole batch; a DbException is printed and dropped, so the caller cannot tell
   * whether the rows were written.
   */
  public void saveTasks(List<TaskDO> tdos) {
    try {
      dbManager.saveOrUpdate(tdos);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns only rows with isDeleted = 0, ordered by taskDatetime, and turns a null query result
   * into an empty list so callers can iterate without a check.
   */
  public List<TaskDO> loadTasks() throws DbException {
    DbSelector dbSelector = dbManager.select(TaskDO.class);
    dbSelector.where("isDeleted", "=", 0);
    dbSelector.orderBy("taskDatetime", false);
    List<TaskDO> taskDOS = dbSelector.findAll();
    return taskDOS == null ? new ArrayList<>() : taskDOS;
  }

  public void saveTask(TaskDO taskDO) {
    try {
      dbManager.saveOrUpdate(taskDO);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns whatever findAll yields, and null when the query throws, so callers must handle null.
   */
  public List<TaskDraftMemberDO> loadDraftMembers() {
    List<TaskDraftMemberDO> draftMemberDOS = null;
    try {
      draftMemberDOS = dbManager.findAll(TaskDraftMemberDO.class);
    } catch (DbException e) {
      e.printStackTrace();
    }
    return draftMemberDOS;
  }

  /**
   * Counts tasks that are both unread and not deleted; a database error yields 0, the same as
   * having no unread tasks.
   */
  public long countUnread() {
    long count = 0;
    try {
      DbSelector dbSelector = dbManager.select(TaskDO.class);
      dbSelector.where("isRead", "=", 0);
      dbSelector.and("isDeleted", "=", 0);
      count = dbSelector.count();
    } catch (DbException e) {
      e.printStackTrace();
    }
    return count;
  }

  /**
   * Executors are the members with executorType 1 and a non-empty accountId; unlike
   * loadUnsignedMembers, the findAll result is returned as is with no null guard.
   */
  public List<TaskMemberDO> loadExecutorMembers(String taskId) throws DbException {
    DbSelector dbSelector = dbManager.select(TaskMemberDO.class);
    dbSelector.where("taskId", "=", taskId);
    dbSelector.and("accountId", "<>", "");
    dbSelector.and("executorType", "=", 1);
    List<TaskMemberDO> members = dbSelector.findAll();
    return members;
  }

  /**
   * Looks the reply up by its id and returns the first match from findFirst.
   */
  public TaskReplyDO loadReply(String replyId) throws DbException {
    DbSelector dbSelector = dbManager.select(TaskReplyDO.class);
    dbSelector.where("id", "=", replyId);
    TaskReplyDO replyDO = (TaskReplyDO) dbSelector.findFirst();
    return replyDO;
  }

  /**
   * Members with signInState 1 and a real account, ordered by completeTime with the flag true.
   */
  public List<TaskMemberDO> loadSignedInMembers(String taskId) throws DbException {
    DbSelector dbSelector = dbManager.select(TaskMemberDO.class);
    dbSelector.where("taskId", "=", taskId);
    dbSelector.and("signInState", "=", 1);
    dbSelector.and("accountId", "<>", "");
    dbSelector.orderBy("completeTime", true);
    return dbSelector.findAll();
  }

  /**
   * Same filter as loadSignedInMembers but for signInState 0, with no ordering; the result is
   * copied into a fresh list, so callers get an empty list rather than null.
   */
  public List<TaskMemberDO> loadUnsignedMembers(String taskId) throws DbException {
    DbSelector dbSelector = dbManager.select(TaskMemberDO.class);
    dbSelector.where("taskId", "=", taskId);
    dbSelector.and("signInState", "=", 0);
    dbSelector.and("accountId", "<>", "");
    List<TaskMemberDO> unsigned = dbSelector.findAll();
    List<TaskMemberDO> members = new ArrayList<>();
    if (unsigned != null) {
      members.addAll(unsigned);
    }
    return members;
  }

  /**
   * clearDrafts drops both draft tables first, so at most one draft and its members exist at a
   * time; this is why loadDraft takes the first row. Each save has its own try, so the members are
   * still written when saving the draft fails.
   */
  public void saveDraft(TaskDraftDO draftDO, List<TaskDraftMemberDO> memberDOS) {
    clearDrafts();
    try {
      dbManager.saveOrUpdate(draftDO);
    } catch (DbException e) {
      e.printStackTrace();
    }
    try {
      dbManager.saveOrUpdate(memberDOS);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the first stored draft, or null when the table is empty or the query throws.
   */
  public TaskDraftDO loadDraft() {
    List<TaskDraftDO> draftDOS = null;
    try {
      draftDOS = dbManager.findAll(TaskDraftDO.class);
      if (draftDOS != null && draftDOS.size() > 0) {
        return draftDOS.get(0);
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The cast to Object picks the findById overload that takes a single key value; the result can
   * be null when no row has this id.
   */
  public TaskDO loadTask(String taskId) throws DbException {
    TaskDO taskDO = dbManager.findById(TaskDO.class, (Object) taskId);
    return taskDO;
  }

  /**
   * Copied members are the rows with executorType 2, in contrast to executorType 1 for executors.
   */
  public List<TaskMemberDO> loadCcMembers(String taskId) throws DbException {
    DbSelector dbSelector = dbManager.select(TaskMemberDO.class);
    dbSelector.where("taskId", "=", taskId);
    dbSelector.and("accountId", "<>", "");
    dbSelector.and("executorType", "=", 2);
    return dbSelector.findAll();
  }

  /**
   * 更新面对面签到开关
   */
  public BaseNewSO updateQrCodeStatus(String taskId, int type) {

    // Sends taskId and the new canGetQRCode value as query parameters of a PUT.
    RequestParams requestParams = new RequestParams();
    requestParams.addQueryParam("taskId", taskId);
    requestParams.addQuery("canGetQRCode", type);
    try {
      BaseNewSO so = httpManager.sendSync(HttpMethod.PUT, TaskUrls
          .getUrls().qrCodeSwitchUrl, requestParams, BaseNewSO.class).parseResponse();
      // Code 0 means success; only then is the local copy changed. The catch covers the local
      // update too, so if loadTask returns null or throws, the method returns null even though the
      // server accepted the change.
      if (so != null && so.code == 0) {
        TaskDO taskDO = loadTask(taskId);
        taskDO.canGetQRCode = type;
        saveTask(taskDO);
        TaskQRCodeStatuEvent taskQRCodeStatuEvent = new TaskQRCodeStatuEvent(taskId, type);
        // Posted after saveTask, so a subscriber that reloads the task already reads the new
        // canGetQRCode value.
        lander.getBus().post(taskQRCodeStatuEvent);
      }
      return so;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 删除任务
   */
  public BaseNewSO deleteTask(TaskDO taskDO) {
    // Only asks the server to delete the task; no local row is touched here. Network or parse
    // failures return null.
    RequestParams requestParams = new RequestParams();
    requestParams.addQueryParam("taskId", taskDO.taskId);
    try {
      BaseNewSO so = httpManager.sendSync(HttpMethod.DELETE, TaskUrls
          .getUrls().deleteUrl, requestParams, BaseNewSO.class).parseResponse();
      return so;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 获取附件列表
   */
  public TaskAttachmentListSO fetchAttachments(String taskId) {
    // Fetches the attachment list for one task; returns null on HttpException or IOException.
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueryParam("taskId", taskId);
      TaskAttachmentListSO attachmentListSO = httpManager.sendSync(HttpMethod.GET, TaskUrls
          .getUrls().filesUrl, requestParams, TaskAttachmentListSO.class).parseResponse();
      return attachmentListSO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Drops the two draft tables rather than deleting rows; each drop has its own try, so the member
   * table is still dropped when the first drop fails.
   */
  public void clearDrafts() {
    try {
      dbManager.dropTable(TaskDraftDO.class);
    } catch (DbException e) {
      e.printStackTrace();
    }
    try {
      dbManager.dropTable(TaskDraftMemberDO.class);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Fixes completeWay at 2 and sends recordId as completeSource, with the executor's avatar, id
   * and name taken from the given account.
   */
  private RequestParams buildCompleteParams(String taskId, String recordId, MyAccountDO account) {
    RequestParams requestParams = new RequestParams();
    requestParams.addQueryParam("completeSource", recordId);
    requestParams.addQuery("completeWay", 2);
    requestParams.addQueryParam("taskId", taskId);
    requestParams.addQueryParam("avatar", account.avatar);
    requestParams.addQueryParam("executorId", account.id);
    requestParams.addQueryParam("name", account.accountName);
    return requestParams;
  }

  /**
   * 获取任务列表
   */
  public TaskListSO fetchTasks(long taskTime) {
    // Incremental fetch: the timestamp is sent as a decimal string, e.g. 1700 becomes "1700", and
    // the server's answer is returned unchanged, or null on failure.
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueryParam("lastUpdateTime", taskTime + "");
      TaskListSO taskListSO = httpManager.sendSync(HttpMethod.GET, TaskUrls
          .getUrls().meetingListUrl, requestParams, TaskListSO.class).parseResponse();
      return taskListSO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 发送任务回复
   */
  public SendReplySO sendReply(String content, String taskId) {
    // Content and taskId go as form fields of a POST; both debug lines log the reply text and the
    // built URL.
    try {
      RequestParams requestParams = new RequestParams();
      LogUtils.logDebug("--send" + content);
      requestParams.addFormField("replyContent", content);
      requestParams.addFormField("taskId", taskId);
      LogUtils.logDebug("--send" + requestParams.buildUrl());
      SendReplySO replySO = httpManager.sendSync(HttpMethod.POST, TaskUrls
          .getUrls().replySendUrl, requestParams, SendReplySO.class).parseResponse();
      return replySO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Builds a POST form body. Executors and copied users are sent as indexed fields, so two
   * executors produce executorList[0].avatar, executorList[0].executorId, executorList[0].name,
   * then the same three fields for [1].
   */
  public TaskSO createTask(SendTaskParams sendTaskParams) {
    RequestParams requestParams = new RequestParams();
    requestParams.addFormField("content", sendTaskParams.content);
    // channelDomainId is sent only together with a non-empty channelId.
    if (!TextUtils.isEmpty(sendTaskParams.channelId)) {
      requestParams.addFormField("channelId", sendTaskParams.channelId);
      requestParams.addFormField("channelDomainId", sendTaskParams.channelDomainId);
    }
    requestParams.addField("entranceType", sendTaskParams.entranceType);
    if (sendTaskParams.userDOList != null) {
      for (int i = 0; i < sendTaskParams.userDOList.size(); i++) {
        requestParams.addFormField("executorList[" + i + "].avatar", sendTaskParams.userDOList.get
            (i).avatar);
        requestParams.addFormField("executorList[" + i + "].executorId", sendTaskParams.userDOList
            .get(i).id);
        requestParams.addFormField("executorList[" + i + "].name", sendTaskParams.userDOList.get(i)
            .accountName);
      }
    }
    // fileIds, orgDOList and groupIds are read with size() and no null check, so callers must pass
    // non-null lists, even empty ones.
    if (sendTaskParams.fileIds.size() > 0) {
      requestParams.addFormFields("fileIds", sendTaskParams.fileIds);
    }
    if (sendTaskParams.orgDOList.size() > 0) {
      requestParams.addFormFields("organizationIds", sendTaskParams.orgDOList);
    }
    if (sendTaskParams.groupIds.size() > 0) {
      requestParams.addFormFields("groupIds", sendTaskParams.groupIds);
    }
    // isTimeSetted is always 1 here; updateTask sends the same fixed value.
    requestParams.addField("isTimeSetted", 1);
    requestParams.addField("reminderMinute", sendTaskParams.reminderMinute);
    requestParams.addField("taskDatetime", sendTaskParams.taskDatetime);
    requestParams.addField("taskEndTime", sendTaskParams.taskEndTime);

    if (sendTaskParams.ccDOList != null) {
      for (int i = 0; i < sendTaskParams.ccDOList.size(); i++) {
        requestParams.addFormField("ccList[" + i + "].avatar", sendTaskParams.ccDOList.get(i)
            .avatar);
        requestParams.addFormField("ccList[" + i + "].executorId", sendTaskParams.ccDOList.get(i)
            .id);
        requestParams.addFormField("ccList[" + i + "].name", sendTaskParams.ccDOList.get(i)
            .accountName);
      }
    }
    // Unlike the lists above, ccOrganizationList may be null or empty; in both cases the field is
    // left out.
    if (!CollectionUtils.isListEmpty(sendTaskParams.ccOrganizationList)) {
      requestParams.addFormFields("ccOrganizationIds", sendTaskParams.ccOrganizationList);
    }
    // On-site and video fields are added on every request, whatever their values.
    requestParams.addField("onSite", sendTaskParams.onSite);
    requestParams.addFormField("onSitePlace", sendTaskParams.onSitePlace);
    requestParams.addField("video", sendTaskParams.video);
    requestParams.addFormField("videoUrl", sendTaskParams.videoUrl);
    // Returns the parsed TaskSO, or null on HttpException or IOException.
    try {
      TaskSO taskSO = httpManager.sendSync(HttpMethod.POST, TaskUrls
          .getUrls().meetingCreateUrl, requestParams, TaskSO.class).parseResponse();
      return taskSO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Batch upsert of replies; errors are printed and dropped.
   */
  public void saveReplies(List<TaskReplyDO> replies) {
    try {
      dbManager.saveOrUpdate(replies);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes every stored reply of the task, matched on the task_id column.
   */
  public void deleteReplies(String taskId) {
    try {
      dbManager.delete(TaskReplyDO.class, Condition.create("task_id", "=", taskId));
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Rewrites replierName and avatar on every stored reply by this replier and saves them in one
   * batch; nothing is written when there are no matches.
   */
  public void updateReplierInfo(String replierId, String name, String avatar) {
    List<TaskReplyDO> replies = null;
    try {
      DbSelector dbSelector = dbManager.select(TaskReplyDO.class);
      dbSelector.where("replierId", "=", replierId);
      replies = dbSelector.findAll();
      if (replies != null && replies.size() > 0) {
        for (TaskReplyDO reply : replies) {
          reply.replierName = name;
          reply.avatar = avatar;
        }
        saveReplies(replies);
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Maps each list entry through the private toTaskDO and keeps the order; tasks must be non-null.
   */
  public List<TaskDO> toTaskDOs(List<TaskListSO.Task> tasks) {
    ArrayList<TaskDO> taskDOS = new ArrayList<>();
    for (int i = 0; i < tasks.size(); i++) {
      TaskDO taskDO = toTaskDO(tasks.get(i));
      taskDOS.add(taskDO);
    }
    return taskDOS;
  }

  /**
   * On any failure it returns BaseNewSO(500, "") instead of null, so callers can always read a
   * code.
   */
  public BaseNewSO sendNotice(String taskId, int type) {
    RequestParams requestParams = new RequestParams();
    requestParams.addFormField("taskId", taskId);
    requestParams.addField("noticeType", type);

    try {
      BaseNewSO baseNewSO = httpManager.sendSync(HttpMethod.POST, TaskUrls
          .getUrls().unansweredNoticeUrl, requestParams, BaseNewSO.class).parseResponse();
      return baseNewSO;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new BaseNewSO(500, "");
  }

  /** 导出签到记录: the server makes the report for the enterprise. Failures return code 500. */
  public BaseNewSO exportSignInRecord(String taskId, String enterpriseId, String enterpriseName) {
    RequestParams requestParams = new RequestParams();
    requestParams.addFormField("taskId", taskId);
    requestParams.addFormField("enterpriseId", enterpriseId);
    requestParams.addFormField("enterpriseName", enterpriseName);
    // The broad catch also covers parse errors, which end in the same 500 result.
    try {
      return httpManager.sendSync(HttpMethod.POST, TaskUrls
          .getUrls().signinRecordExportUrl, requestParams, BaseNewSO.class).parseResponse();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new BaseNewSO(500, "");
  }

  /**
   * Finds the member row for one account within one task and returns the first match from
   * findFirst.
   */
  public TaskMemberDO loadMember(String taskId, String senderId) throws DbException {
    DbSelector dbSelector = dbManager.select(TaskMemberDO.class);
    dbSelector.where("taskId", "=", taskId);
    dbSelector.and("accountId", "=", senderId);
    TaskMemberDO taskMemberDO = (TaskMemberDO) dbSelector.findFirst();
    return taskMemberDO;
  }

  /**
   * Requests a page of groups; pageSize is sent as given, and the result is null on failure.
   */
  public TaskGroupSO fetchGroup(String groupId, int pageSize) {
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueryParam("groupId", groupId);
      requestParams.addQuery("pageSize", pageSize);
      TaskGroupSO taskGroupSO = httpManager.sendSync(HttpMethod.GET, TaskUrls
          .getUrls().attendeeGroupListUrl, requestParams, TaskGroupSO.class).parseResponse();
      return taskGroupSO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Sends a PUT with the task's current fields plus the change sets. isRefresh is sent as
   * reFeedback and isReNotice as reNotice. A null list of added or removed executors or copied
   * users is skipped, but addlist and deleteFileList go to addQueries as they are.
   */
  public BaseNewSO updateTask(TaskDO task, List<AccountDO> addedList,
      List<AccountDO> addedCcList, List<String> deleteIds, List<String> deleteCcList,
      List<String> addlist, List<String> deleteFileList, boolean isRefresh, boolean isReNotice) {
    RequestParams params = new RequestParams();
    // Added executors are query parameters indexed from 0, e.g. addedExecutors[0].executorId.
    if (addedList != null) {
      for (int i = 0; i < addedList.size(); i++) {
        params.addQueryParam("addedExecutors[" + i + "].avatar", addedList.get(i).avatar);
        params.addQueryParam("addedExecutors[" + i + "].executorId", addedList.get(i).id);
        params.addQueryParam("addedExecutors[" + i + "].name", addedList.get(i).accountName);
      }
    }
    params.addQueryParam("content", task.content);
    params.addQueryParam("isTimeSetted", "1");
    // Numeric task fields are turned into strings by concatenation, e.g. a reminderMinute of 15 is
    // sent as "15".
    params.addQueryParam("reminderMinute", task.reminderMinute + "");
    params.addQueryParam("taskDatetime", task.taskDatetime + "");
    params.addQueryParam("taskEndTime", task.taskEndTime + "");
    params.addQueryParam("taskId", task.taskId);
    params.addQueries("addedFileIds", addlist);
    params.addQueries("deletedFileIds", deleteFileList);
    params.addQuery("onSite", task.onSite);
    params.addQueryParam("onSitePlace", task.onSitePlace);
    params.addQuery("video", task.video);
    params.addQueryParam("videoUrl", task.videoUrl);
    params.addQuery("reFeedback", isRefresh);
    params.addQuery("reNotice", isReNotice);
    // Added copied users go as form fields, while added executors go as query parameters.
    if (addedCcList != null) {
      for (int i = 0; i < addedCcList.size(); i++) {
        params.addFormField("addedCcList[" + i + "].avatar", addedCcList.get(i).avatar);
        params.addFormField("addedCcList[" + i + "].executorId", addedCcList.get(i).id);
        params.addFormField("addedCcList[" + i + "].name", addedCcList.get(i).accountName);
      }
    }
    if (deleteIds != null) {
      params.addQueries("deletedExecutors", deleteIds);
    }
    if (deleteCcList != null) {
      params.addQueries("deletedCcList", deleteCcList);
    }
    try {
      BaseNewSO baseNewSO = httpManager.sendSync(HttpMethod.PUT, TaskUrls
          .getUrls().updateUrl, params, BaseNewSO.class).parseResponse();
      return baseNewSO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Sends the task id with a PUT to cancelUrl; returns null on HttpException or IOException.
   */
  public BaseNewSO finishTask(TaskDO task) {
    RequestParams params = new RequestParams();
    params.addQueryParam("taskId", task.taskId);
    try {
      BaseNewSO baseNewSO = httpManager.sendSync(HttpMethod.PUT, TaskUrls
          .getUrls().cancelUrl, params, BaseNewSO.class).parseResponse();
      return baseNewSO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Needs the signed-in account to fill the executor fields; if there is no account, or reading it
   * throws DbException, the result is null and no request is sent.
   */
  public TaskCompletedSO completeTask(final String taskId, final String recordId) {
    try {
      MyAccountDO account = contactService.getMyAccountInfo();
      if (account != null) {
        return completeTaskWithAccount(taskId, recordId, account);
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Catches every exception, including parse failures, and returns null.
   */
  private TaskCompletedSO completeTaskWithAccount(final String taskId, final String recordId,
      MyAccountDO account) {
    try {
      RequestParams requestParams = buildCompleteParams(taskId, recordId, account);
      final TaskCompletedSO completedSO = httpManager.sendSync(HttpMethod.PUT, TaskUrls
          .getUrls().finishUrl, requestParams, TaskCompletedSO.class).parseResponse();
      return completedSO;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * requestSource and taskUpdateTime are sent as decimal strings along with taskId; returns null
   * on failure.
   */
  public TaskDetailsSO fetchTaskDetails(int requestSource, String taskId, long taskUpdateTime) {
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueryParam("lastUpdateTime", taskUpdateTime + "");
      requestParams.addQueryParam("taskId", taskId);
      requestParams.addQueryParam("requestSource", requestSource + "");
      TaskDetailsSO detailsSO = httpManager.sendSync(HttpMethod.GET, TaskUrls
          .getUrls().detailAuthenticationUrl, requestParams, TaskDetailsSO.class).parseResponse();
      return detailsSO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * needMobilePhone is always 0. executorsSO starts as null, so any failure, including one thrown
   * by parseResponse, returns null.
   */
  public TaskExecutorsSO fetchExecutors(String taskId, long lastUpdateTime) {
    TaskExecutorsSO executorsSO = null;
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueryParam("lastUpdateTime", lastUpdateTime + "");
      requestParams.addQuery("needMobilePhone", 0);
      requestParams.addQueryParam("taskId", taskId);
      executorsSO = httpManager.sendSync(HttpMethod.GET, TaskUrls
          .getUrls().executorsUrl, requestParams, TaskExecutorsSO.class).parseResponse();
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return executorsSO;
  }

  /**
   * Every value goes as a string query parameter: the anchor reply id and time, the direction, and
   * the page size. The result stays null on HttpException or IOException.
   */
  public TaskReplySO fetchReplies(int direction, String replyId, long replyTime, String taskId,
      int pageSize) {
    TaskReplySO replySO = null;
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueryParam("direction", direction + "");
      requestParams.addQueryParam("pageSize", pageSize + "");
      requestParams.addQueryParam("replyId", replyId);
      requestParams.addQueryParam("replyTime", replyTime + "");
      requestParams.addQueryParam("taskId", taskId);
      replySO = httpManager.sendSync(HttpMethod.GET, TaskUrls
          .getUrls().replyListUrl, requestParams, TaskReplySO.class).parseResponse();
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return replySO;
  }

  /**
   * Sends domainId, domainName and taskId as query parameters; returns null on HttpException or
   * IOException.
   */
  public TaskReplySO fetchReplyInDomain(String taskId, String domainId, String domainName) {
    TaskReplySO replySO = null;
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueryParam("domainId", domainId);
      requestParams.addQueryParam("domainName", domainName);
      requestParams.addQueryParam("taskId", taskId);
      replySO = httpManager.sendSync(HttpMethod.GET, TaskUrls
          .getUrls().signinRecordExportUrl, requestParams, TaskReplySO.class).parseResponse();
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return replySO;
  }

  /**
   * Upserts one reply; errors are printed and dropped.
   */
  public void saveReply(TaskReplyDO replyDO) {
    try {
      dbManager.saveOrUpdate(replyDO);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns at most limit replies of the task, ordered by createTime with the flag true; findAll's
   * result is returned without a null check.
   */
  public List<TaskReplyDO> loadReplies(String taskId, int limit) throws DbException {
    DbSelector dbSelector = dbManager.select(TaskReplyDO.class);
    dbSelector.limit(limit);
    dbSelector.orderBy("createTime", true);
    dbSelector.where("task_id", "=", taskId);
    List<TaskReplyDO> replyDOS = dbSelector.findAll();
    return replyDOS;
  }

  /**
   * Keeps replies at or before createTime but drops the anchor by id. With an anchor r5 at time
   * 1000, a reply r4 also at 1000 is included, r5 is excluded, and r6 at 1001 is excluded.
   */
  public List<TaskReplyDO> loadRepliesBefore(String taskId, String replyId, long createTime,
      int limit) throws DbException {
    DbSelector dbSelector = dbManager.select(TaskReplyDO.class);
    dbSelector.where("task_id", "=", taskId);
    dbSelector.limit(limit);
    dbSelector.orderBy("createTime", true);
    dbSelector.and("id", "!=", replyId);
    dbSelector.and("createTime", "<=", createTime);
    List<TaskReplyDO> replyDOS = dbSelector.findAll();
    return replyDOS;
  }

  /**
   * Delete, then save: if the save throws, the old members are already gone and the exception goes
   * to the caller.
   */
  public void replaceMembers(String taskId, List<TaskMemberDO> taskMemberDOS) throws
      DbException {
    deleteMembers(taskId);
    dbManager.save(taskMemberDOS);
  }

  /**
   * Removes every member row of the task, matched on the taskId column.
   */
  public void deleteMembers(String taskId) throws DbException {
    dbManager.delete(TaskMemberDO.class, Condition.create("taskId", "=", taskId));
  }

  /**
   * Upserts one member keyed by accountId and taskId. When a row exists, only the listed status
   * fields are copied onto it, so avatar, executorType and confirmAttendType keep their stored
   * values. A failed lookup falls through to saving the incoming object.
   */
  public void saveMember(TaskMemberDO taskMemberDO) {
    TaskMemberDO memberDO = null;
    try {
      DbSelector dbSelector = dbManager.select(TaskMemberDO.class);
      Condition condition = Condition.create("accountId", "=", taskMemberDO.accountId);
      condition.and("taskId", "=", taskMemberDO.taskId);
      dbSelector.where(condition);
      memberDO = (TaskMemberDO) dbSelector.findFirst();
    } catch (DbException e) {
      e.printStackTrace();
    }
    // The existing row is the one saved here, so its stored key is reused rather than the incoming
    // object's.
    if (memberDO != null) {
      memberDO.readTime = taskMemberDO.readTime;
      memberDO.mobilePhone = taskMemberDO.mobilePhone;
      memberDO.isRead = taskMemberDO.isRead;
      memberDO.signInState = taskMemberDO.signInState;
      memberDO.signInTime = taskMemberDO.signInTime;
      memberDO.userName = taskMemberDO.userName;
      memberDO.feedbackState = taskMemberDO.feedbackState;
      memberDO.refuseReason = taskMemberDO.refuseReason;
      memberDO.confirmTime = taskMemberDO.confirmTime;
      memberDO.uninvited = taskMemberDO.uninvited;
      try {
        dbManager.saveOrUpdate(memberDO);
      } catch (DbException e) {
        e.printStackTrace();
      }
    } else {
      try {
        dbManager.saveOrUpdate(taskMemberDO);
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Reads the task from data.task, but takes updateTime from the data wrapper; isDeleted and
   * completeStatus are not set here. taskDetailsSO, its data and data.task must be non-null.
   */
  public TaskDO toTaskDO(TaskDetailsSO taskDetailsSO) {
    TaskDO taskDO = new TaskDO();
    TaskDetailsSO.Data data = taskDetailsSO.data;
    TaskDetailsSO.Task task = data.task;
    taskDO.content = task.content;
    taskDO.createTime = task.createTime;
    taskDO.isRead = task.isRead;
    taskDO.originatorId = task.originatorId;
    taskDO.originatorName = task.originatorName;
    taskDO.reminderMinute = task.reminderMinute;
    taskDO.taskDatetime = task.taskDatetime;
    taskDO.taskEndTime = task.taskEndTime;
    taskDO.taskId = task.taskId;
    taskDO.totalCount = task.totalCount;
    taskDO.updateTime = data.updateTime;
    taskDO.fileCount = task.fileCount;
    taskDO.createStatus = task.createStatus;
    taskDO.unsignedCount = task.unsignedCount;
    taskDO.avatar = task.avatar;
    taskDO.feedbackState = task.feedbackState;
    taskDO.unansweredCount = task.unansweredCount;
    taskDO.refusedCount = task.refusedCount;
    taskDO.allowAllSignIn = task.allowAllSignIn;
    taskDO.canGetQRCode = task.canGetQRCode;
    taskDO.signInState = task.signInState;
    taskDO.cancelState = task.cancelState;
    taskDO.completeModel = task.completeModel;
    taskDO.ccCount = task.ccCount;
    taskDO.confirmAttendType = task.confirmAttendType;
    taskDO.executorType = task.executorType;
    taskDO.onSite = task.onSite;
    taskDO.onSitePlace = task.onSitePlace;
    taskDO.video = task.video;
    taskDO.videoUrl = task.videoUrl;
    return taskDO;
  }

  /**
   * The caller supplies taskId because it is not read from the executor entries; executorId
   * becomes accountId and executorName becomes userName. executorsSO.data.executors must be
   * non-null.
   */
  public List<TaskMemberDO> toMembers(TaskExecutorsSO executorsSO, String taskId) {
    List<TaskMemberDO> membersDOS = new ArrayList<>();
    List<TaskExecutorsSO.Executorsimplements> executors = executorsSO.data.executors;
    for (int i = 0; i < executors.size(); i++) {
      TaskExecutorsSO.Executorsimplements executor = executors.get(i);
      TaskMemberDO taskMemberDO = new TaskMemberDO();
      taskMemberDO.signInState = executor.signInState;
      taskMemberDO.signInTime = executor.signInTime;
      taskMemberDO.accountId = executor.executorId;
      taskMemberDO.userName = executor.executorName;
      taskMemberDO.isRead = executor.isRead;
      taskMemberDO.mobilePhone = executor.mobilePhone;
      taskMemberDO.readTime = executor.readTime;
      taskMemberDO.taskId = taskId;
      taskMemberDO.avatar = executor.avatar;
      taskMemberDO.confirmTime = executor.confirmTime;
      taskMemberDO.feedbackState = executor.feedbackState;
      taskMemberDO.refuseReason = executor.refuseReason;
      taskMemberDO.uninvited = executor.uninvited;
      taskMemberDO.confirmAttendType = executor.confirmAttendType;
      taskMemberDO.executorType = executor.executorType;
      membersDOS.add(taskMemberDO);
    }
    return membersDOS;
  }

  /**
   * The list form sets isDeleted and completeStatus, which the details form does not, but leaves
   * out the counts, reminderMinute, updateTime, canGetQRCode and the on-site and video fields.
   */
  private TaskDO toTaskDO(TaskListSO.Task task) {
    TaskDO model = new TaskDO();
    model.taskId = task.taskId;
    model.content = task.content;
    model.createTime = task.createTime;
    model.isRead = task.isRead;
    model.originatorId = task.originatorId;
    model.originatorName = task.originatorName;
    model.taskDatetime = task.taskDatetime;
    model.isDeleted = task.isDeleted;
    model.createStatus = task.createStatus;
    model.avatar = task.avatar;
    model.taskEndTime = task.taskEndTime;
    model.feedbackState = task.feedbackState;
    model.cancelState = task.cancelState;
    model.completeModel = task.completeModel;
    model.signInState = task.signInState;
    model.completeStatus = task.completeStatus;
    model.confirmAttendType = task.confirmAttendType;
    model.executorType = task.executorType;
    return model;
  }

  /**
   * 任务反馈
   */
  public BaseNewSO updateFeedback(String taskId, int type, String reason, int confirmAttendType) {
    // Sends feedbackState, refuseReason and confirmAttendType as form fields of a PUT.
    RequestParams requestParams = new RequestParams();
    requestParams.addFormField("taskId", taskId);
    requestParams.addField("feedbackState", type);
    requestParams.addFormField("refuseReason", reason);
    requestParams.addField("confirmAttendType", confirmAttendType);
    try {
      BaseNewSO baseNewSO = httpManager.sendSync(HttpMethod.PUT, TaskUrls
          .getUrls().attendFeedbackUrl, requestParams, BaseNewSO.class).parseResponse();
      // After a code-0 response, the new state is written to the task row, and both state and
      // reason are written to the current user's member row, found by lander.getId();
      // confirmAttendType is not stored locally.
      if (baseNewSO != null && baseNewSO.code == 0) {
        TaskDO taskDO = loadTask(taskId);
        taskDO.feedbackState = type;
        saveTask(taskDO);

        TaskMemberDO taskMemberDO = loadMember(taskId, lander.getId());
        if (taskMemberDO != null) {
          taskMemberDO.feedbackState = type;
          taskMemberDO.refuseReason = reason;
          dbManager.saveOrUpdate(taskMemberDO);
        }
      }
      return baseNewSO;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Sends groupId, memberId and pageSize as query parameters; returns null on HttpException or
   * IOException.
   */
  public TaskGroupMemberSO fetchGroupMembers(String groupId, String memberId, int pageSize) {
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueryParam("groupId", groupId);
      requestParams.addQueryParam("memberId", memberId);
      requestParams.addQuery("pageSize", pageSize);
      TaskGroupMemberSO groupMemberSO = httpManager.sendSync(HttpMethod.GET, TaskUrls
          .getUrls().attendeeGroupMemberListUrl, requestParams, TaskGroupMemberSO.class).parseResponse();
      return groupMemberSO;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * accountDOS are added as indexed executors and the ids of memberDOS are sent as
   * deletedExecutors. Both lists must be non-null. deletedExecutors is always added, even when it
   * is empty.
   */
  public BaseNewSO updateExecutors(String taskId, int executorType,
      List<AccountDO> accountDOS, List<AccountDO> memberDOS) {
    try {
      RequestParams requestParams = new RequestParams();
      requestParams.addFormField("taskId", taskId);
      requestParams.addField("executorType", executorType);

      for (int i = 0; i < accountDOS.size(); i++) {
        requestParams.addFormField("addedExecutors[" + i + "].executorId", accountDOS.get(i).id);
        requestParams.addFormField("addedExecutors[" + i + "].name", accountDOS
            .get(i).accountName);
        requestParams.addFormField("addedExecutors[" + i + "].avatar", accountDOS.get(i).avatar);
      }
      List<String> deletedExecutors = new ArrayList<>();
      for (AccountDO executorDO : memberDOS) {
        deletedExecutors.add(executorDO.id);
      }
      requestParams.addFormFields("deletedExecutors", deletedExecutors);
      BaseNewSO so = httpManager.sendSync(HttpMethod.PUT, TaskUrls
          .getUrls().executorsAliasUrl, requestParams, BaseNewSO.class).parseResponse();
      return so;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Failures return BaseNewSO(500, ""), so callers can check the code instead of testing for
    // null.
    return new BaseNewSO(500, "");
  }

}
