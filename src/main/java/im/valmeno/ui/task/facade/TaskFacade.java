/*
 * Runs task operations for the UI. Most async methods do their network and store work on a compute
 * thread via AppHelper.executeCompute, then post the outcome to a SimpleCallback on the serial
 * executor, using the server code as the exception message, or "500" when no response came back.
 * Cancel and delete follow the same path through the package's Cancel and Delete runnables, which
 * read taskManager. Server answers are merged with the stored task before saving, so values such
 * as reply drafts are kept. Sync times live in the lander's preferences. The conversions and list
 * diffs at the end serve editing presenters.
 */
package im.valmeno.ui.task.facade;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.select.Selectable;
import app.assist.model.PersonItem;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.event.FindTaskSuccessEvent;
import im.valmeno.manager.task.event.OnReadTaskEvent;
import im.valmeno.manager.task.model.TaskAttachmentListSO;
import im.valmeno.manager.task.model.TaskCompletedSO;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskDetailsSO;
import im.valmeno.manager.task.model.TaskExecutorsSO;
import im.valmeno.manager.task.model.TaskListSO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import java.util.ArrayList;
import java.util.List;

public class TaskFacade extends ActivityStackManager {
  public LanderContainer lander;
  /**
   * Time of the last accepted click in AppHelper.getCurrentTime units; it starts at 0, so the
   * first click passes unless the current time is itself below 500.
   */
  public long lastClickTime = 0;
  /**
   * Also read by the cancel and delete runnables of this package, which call it from their compute
   * threads.
   */
  protected TaskManager taskManager;

  protected Context context;

  public TaskFacade(Context context, LanderContainer lander) {
    this.lander = lander;
    this.context = context;
    taskManager = TaskManager.getInstance(lander);
  }

  /**
   * Builds PersonItem entries with an empty phone; null input gives an empty list.
   * TaskEditPresenter overrides this to keep phone numbers.
   */
  protected List<Selectable> toSelectables(List<TaskMemberDO> members) {
    List<Selectable> items = new ArrayList<>();
    if (members == null) {
      return items;
    }

    for (TaskMemberDO x : members) {
      items.add(new PersonItem(x.userName, x.accountId, x.avatar, ""));
    }

    return items;
  }

  /**
   * Never returns null: if the contact service throws or has no account, it falls back to a new
   * MyAccountDO carrying only the lander's id, so name, avatar and mobile are that object's
   * defaults.
   */
  @NonNull
  public Selectable getSelfItem() {
    AccountDO myAccountInfo;
    try {
      myAccountInfo = QtRouter.getInstance().navigation(lander.getId(), ContactService.class)
          .getMyAccountInfo();
    } catch (DbException e) {
      e.printStackTrace();
      myAccountInfo = null;
    }
    if (myAccountInfo == null) {
      myAccountInfo = new MyAccountDO();
      myAccountInfo.id = lander.getId();

    }
    return new PersonItem(myAccountInfo.accountName, myAccountInfo.id, myAccountInfo.avatar,
        myAccountInfo.mobile);
  }

  // 500 毫秒内的重复点击返回 false
  public boolean tryAcquireClick() {
    long current = AppHelper.getCurrentTime();
    // Example: clicks at 1000 and 1300 give true then false; a rejected click leaves lastClickTime
    // alone, so a click at 1600 passes again.
    if (current - lastClickTime < 500) {
      return false;
    }

    lastClickTime = current;
    return true;
  }


  /**
   * Returns at once; completeTaskNow runs on a compute thread.
   */
  public void completeTaskAsync(final String taskId, final String domainId, final SimpleCallback callback) {
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        completeTaskNow(taskId, domainId, callback);
      }
    });
  }

  private void completeTaskNow(String taskId, String domainId, SimpleCallback callback) {
    // Only code 0 saves the task; a null or other answer goes to notifyFailure without touching
    // the store.
    TaskCompletedSO so = taskManager.completeTask(taskId, domainId);
    if (so != null && so.code == 0) {
      TaskDO task = saveCompletedTask(taskId, so);
      notifySuccess(callback, task);
    } else {
      notifyFailure(so, callback);
    }
  }

  /**
   * Posts the callback to the serial executor rather than calling it from the compute thread.
   */
  private void notifySuccess(final SimpleCallback callback, final TaskDO task) {
    AppHelper.executeSerial(
        new Runnable() {
          @Override
          public void run() {
            callback.onSuccess(task);
          }
        }
    );
  }

  private void notifyFailure(final TaskCompletedSO so, final SimpleCallback callback) {
    AppHelper.executeSerial(
        new Runnable() {
          @Override
          public void run() {
            if (so != null) {
              callback.onFailure(new Exception("" + so.code));
            } else {
              callback.onFailure(new Exception("500"));
            }
          }
        }
    );
  }

  /**
   * Loads, changes and saves the row under the task store's lock, as TaskSyncManager's finish push
   * does, so a push handled meanwhile can't write back the row it read before this one.
   */
  private TaskDO saveCompletedTask(String taskId, TaskCompletedSO so) {
    synchronized (taskManager) {
      TaskDO task = buildCompletedTask(taskId, so);
      taskManager.saveTask(task);
      return task;
    }
  }

  /**
   * Starts from the stored row so its other fields are kept, or from a blank TaskDO when the load
   * throws or finds nothing; then sets feedback state 2, sign-in state 1 and read flag 1, and
   * copies hasSignedIn from so.data, which must be present.
   */
  private TaskDO buildCompletedTask(String taskId, TaskCompletedSO so) {
    TaskDO task;
    try {
      task = taskManager.loadTask(taskId);
    } catch (DbException e) {
      e.printStackTrace();
      task = null;
    }
    if (task == null) {
      task = new TaskDO();
    }
    task.feedbackState = 2;
    task.taskId = taskId;
    task.hasSignedIn = so.data.hasSignedIn;

    task.signInState = 1;
    task.isRead = 1;
    return task;
  }

  /**
   * The work and the callback delivery happen in CancelTaskRunnable and the success or failure
   * runnable it queues.
   */
  public void cancelTask(final TaskDO task, final SimpleCallback callback) {
    AppHelper.executeCompute(new CancelTaskRunnable(this, task, callback));
  }

  public void loadTaskList(final SimpleCallback callback) {
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {

        // Stays 0 until a sync has been stored; the server's updateTime replaces it after a
        // successful fetch.
        long lastUpdateTime = lander.getPreferences().getLong(
            "task_list_last_update_time",
            0);

        final TaskListSO so = taskManager.fetchTasks(lastUpdateTime);

        if (so != null && so.code == 0) {
          // The new sync time is committed before the tasks are saved; commit writes synchronously
          // on this compute thread.
          lander.getPreferences().edit().putLong(
              "task_list_last_update_time",
              so.data.updateTime).commit();

          List<TaskListSO.Task> taskSOs = so.data.tasks;

          List<TaskDO> taskDOS = taskManager.toTaskDOs(taskSOs);

          // Copies each stored task's reply draft into its fresh copy, so saving the server list
          // keeps drafts; a load error skips that task.
          for (TaskDO x : taskDOS) {
            try {
              TaskDO task = taskManager.loadTask(x.taskId);
              if (task != null) {
                x.replyDraft = task.replyDraft;
              }
            } catch (DbException e) {
              e.printStackTrace();
            }
          }

          taskManager.saveTasks(taskDOS);

          AppHelper.executeSerial(
              new Runnable() {
                @Override
                public void run() {
                  // Passes a plain Object; the tasks themselves are in the store, not in the
                  // callback argument.
                  callback.onSuccess(new Object());
                }
              }
          );

        } else {
          AppHelper.executeSerial(
              new Runnable() {
                @Override
                public void run() {
                  if (so != null) {
                    callback.onFailure(new Exception("" + so.code));
                  } else {
                    callback.onFailure(new Exception("500"));
                  }
                }
              }
          );

        }
      }
    });
  }

  /**
   * 异步获取任务详情
   *
   * @param taskId   任务id
   */
  public void loadTaskDetails(final int type, final String taskId, final long domainId,
      final SimpleCallback callback) {
    AppHelper.executeCompute(
        new Runnable() {
          @Override
          public void run() {

            final TaskDetailsSO so = taskManager.fetchTaskDetails(type, taskId, domainId);

            if (so != null && so.code == 0) {
              // A successful answer with no data or no task still reports success with a plain
              // Object and saves nothing.
              if (so.data == null) {
                AppHelper.executeSerial(
                    new Runnable() {
                      @Override
                      public void run() {
                        callback.onSuccess(new Object());
                      }
                    }
                );
                return;
              }

              if (so.data.task == null) {
                AppHelper.executeSerial(
                    new Runnable() {
                      @Override
                      public void run() {
                        callback.onSuccess(new Object());
                      }
                    }
                );

                return;
              }

              // Merges the stored copy into the fresh one: reply draft, sign-in and delete flags
              // always come from the store, reply count only when the stored one is non-zero,
              // attachments only when the store has some. Example: stored replyCount 5 and server
              // 2 gives 5; stored 0 keeps the server's 2.
              final TaskDO task = taskManager.toTaskDO(so);
              TaskDO cloud = null;
              try {
                cloud = taskManager.loadTask(task.taskId);
              } catch (DbException e) {
                e.printStackTrace();
              }
              if (cloud != null) {
                if (cloud.replyCount != 0) {
                  task.replyCount = cloud.replyCount;
                }
                task.replyDraft = cloud.replyDraft;
                task.hasSignedIn = cloud.hasSignedIn;
                task.isDeleted = cloud.isDeleted;
                if (cloud.getTaskAttachments() != null && cloud.getTaskAttachments().size() > 0) {
                  task.setFiles(cloud.getTaskAttachments());
                }
              }
              taskManager.saveTask(task);
              AppHelper.executeSerial(
                  new Runnable() {
                    @Override
                    public void run() {
                      // The callback runs before FindTaskSuccessEvent is posted on the lander's
                      // bus.
                      callback.onSuccess(task);
                      FindTaskSuccessEvent taskSuccessEvent = new FindTaskSuccessEvent(task);
                      lander.getBus().post(taskSuccessEvent);
                    }
                  }
              );
            } else {
              AppHelper.executeSerial(
                  new Runnable() {
                    @Override
                    public void run() {
                      if (so != null) {
                        callback.onFailure(new Exception("" + so.code));
                      } else {
                        callback.onFailure(new Exception("500"));
                      }
                    }
                  }
              );
            }
          }
        });
  }

  /**
   * 查询任务所有附件
   *
   * @param taskId   任务id
   */
  public void loadAttachments(final String taskId, final SimpleCallback callback) {
    AppHelper.executeCompute(new Runnable() {
          @Override
          public void run() {
            final TaskAttachmentListSO so = taskManager.fetchAttachments(taskId);
            if (so != null && so.code == 0) {
              // The files are written into the stored task only when the row exists; a missing row
              // or a store error still reports success with the server's list.
              try {
                TaskDO task = taskManager.loadTask(taskId);
                if (task != null) {
                  task.setFiles(so.data);
                  taskManager.saveTask(task);
                }
              } catch (DbException e) {
                e.printStackTrace();
              }
              AppHelper.executeSerial(
                  new Runnable() {
                    @Override
                    public void run() {
                      callback.onSuccess(so.data);
                    }
                  }
              );
            } else {
              AppHelper.executeSerial(
                  new Runnable() {
                    @Override
                    public void run() {
                      if (so != null) {
                        callback.onFailure(new Exception("" + so.code));
                      } else {
                        callback.onFailure(new Exception("500"));
                      }
                    }
                  }
              );
            }
          }
        });
  }

  /**
   * 标记为已读
   */
  public void markRead(TaskDO task) {
    // Runs on the caller's thread, unlike the other task operations here, and posts
    // OnReadTaskEvent with the task id, the lander's id and totalCount after saving.
    task.isRead = 1;

    taskManager.saveTask(task);

    OnReadTaskEvent readTaskEvent =
        new OnReadTaskEvent(task.taskId, lander.getId(), task.totalCount);
    lander.getBus().post(readTaskEvent);
  }

  /**
   * 删除任务，executorType 为 2 时只在本地标记删除
   */
  public void deleteTask(TaskDO task, SimpleCallback callback) {
    AppHelper.executeCompute(new DeleteTaskRunnable(this, task, callback));
  }

  /**
   * 异步请求，结果交给空回调处理
   */
  public void fetchReplyInDomainAsync(final String taskId, final String domainId,
      final String replyId) {
    AppHelper.executeCompute(new Runnable() {
          @Override
          public void run() {
            final BaseNewSO so = taskManager.fetchReplyInDomain(taskId, domainId, replyId);
            // The answer goes through notifyResult with a callback that ignores both outcomes, so
            // nothing is reported back to the caller.
            AppHelper.executeSerial(
                new Runnable() {
                  @Override
                  public void run() {
                    notifyResult(so, new SimpleCallback() {
                      @Override
                      public void onSuccess(Object o) {

                      }

                      @Override
                      public void onFailure(Exception exception) {

                      }
                    });
                  }
                }
            );

          }
        });
  }


  public void loadExecutors(final String taskId, final SimpleCallback callback) {
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        // The sync key is per task, the task id followed by a fixed suffix, so each task's
        // executors keep their own sync time.
        long lastUpdateTime =
            lander.getPreferences().getLong(taskId + "task_executors_last_update_time",
                0);

        final TaskExecutorsSO so = taskManager.fetchExecutors(taskId, lastUpdateTime);

        if (so != null && so.code == 0) {
          lander.getPreferences().edit().putLong(
              taskId + "task_executors_last_update_time",
              so.data.updateTime).commit();
          // An answer without an executor list reports success and leaves stored members as they
          // were.
          if (so.data == null || so == null || so.data.executors == null) {
            AppHelper.executeSerial(
                new Runnable() {
                  @Override
                  public void run() {
                    callback.onSuccess(new Object());
                  }
                }
            );
            return;
          }

          // Replaces the task's stored members with the converted ones; a store error is only
          // printed and success is still reported.
          List<TaskMemberDO> members = taskManager.toMembers(so, taskId);

          try {
            taskManager.replaceMembers(taskId, members);
          } catch (DbException e) {
            e.printStackTrace();
          }
          AppHelper.executeSerial(
              new Runnable() {
                @Override
                public void run() {
                  callback.onSuccess(new Object());
                }
              }
          );
        } else {
          AppHelper.executeSerial(
              new Runnable() {
                @Override
                public void run() {
                  if (so != null) {
                    callback.onFailure(new Exception("" + so.code));
                  } else {
                    callback.onFailure(new Exception("500"));
                  }
                }
              }
          );
        }
      }
    });
  }


  /** Fetches the task's members from the server into the store. */
  public void loadTaskMembers(String taskId, SimpleCallback callback) {
    loadExecutors(taskId, callback);
  }

  /** Asks the server for the task's sign-in report, made for the given enterprise. */
  public void exportReport(final String taskId, final String enterpriseId, final String enterpriseName) {
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        // No callback: the result of exportSignInRecord is dropped.
        taskManager.exportSignInRecord(taskId, enterpriseId, enterpriseName);
      }
    });
  }

  /**
   * Calls the callback on the current thread; a server failure carries the whole response in an
   * APIServerException, unlike the async methods above, which build a plain Exception from the
   * code.
   */
  protected void notifyResult(BaseNewSO so, SimpleCallback callback) {
    if (so != null && so.code == 0) {
      callback.onSuccess(new Object());
    } else {
      if (so != null) {
        callback.onFailure(new APIServerException(so));
      } else {
        callback.onFailure(new Exception("500"));
      }
    }
  }

  /**
   * Copies id and name for every entry, and the avatar only from PersonItem; null input gives an
   * empty list.
   */
  protected List<AccountDO> toAccounts(List<Selectable> val) {

    List<AccountDO> ret = new ArrayList<>();
    if (val == null) {
      return ret;
    }
    for (Selectable x : val) {
      AccountDO account = new AccountDO();
      account.id = x.getId();
      account.accountName = x.getName();
      if (x instanceof PersonItem) {
        account.avatar = ((PersonItem) x).avatar;
      }
      ret.add(account);
    }
    return ret;
  }

  protected void updateExecutorsAsync(
      final List<Selectable> executorList,
      final List<Selectable> ccList,
      final String domainId,
      final int limit,
      final SimpleCallback callback) {
    // Both lists are converted on the calling thread before the request is posted with
    // ThreadUtils, which reports on the main thread; success is judged by isOk rather than code 0,
    // and the callback receives the response itself.
    final List<AccountDO> executors = toAccounts(executorList);
    final List<AccountDO> ccAccounts = toAccounts(ccList);
    ThreadUtils.postAsync(
        new Runnable() {
          @Override
          public void run() {
            final BaseNewSO so =
                taskManager.updateExecutors(domainId, limit, executors, ccAccounts);
            ThreadUtils.runOnMain(
                new Runnable() {
                  @Override
                  public void run() {
                    if (so != null && so.isOk()) {
                      callback.onSuccess(so);
                    } else {
                      callback.onFailure(new APIServerException(so));
                    }
                  }
                });
          }
        });
  }

  /**
   * Returns the entries of src missing from target, by equals and in src order; for example target
   * [A,B] and src [B,C] give [C].
   */
  protected List<Selectable> findAdded(final List<Selectable> target, final List<Selectable> src) {
    List<Selectable> ret = new ArrayList<>();
    for (final Selectable x : src) {
      if (!target.contains(x)) {
        ret.add(x);
      }
    }

    return ret;
  }

  /**
   * The mirror of findAdded: entries of target missing from src, so target [A,B] and src [B,C]
   * give [A].
   */
  protected List<Selectable> findRemoved(final List<Selectable> target,
      final List<Selectable> src) {
    List<Selectable> ret = new ArrayList<>();
    for (final Selectable x : target) {
      if (!src.contains(x)) {
        ret.add(x);
      }
    }

    return ret;
  }

  /**
   * Keeps input order; null input gives an empty list.
   */
  protected List<String> toIds(List<Selectable> val) {
    List<String> ret = new ArrayList<>();
    if (val == null) {
      return ret;
    }
    for (Selectable x : val) {
      ret.add(x.getId());
    }
    return ret;
  }
}
