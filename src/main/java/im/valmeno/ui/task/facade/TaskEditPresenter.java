/*
 * Edits an existing task: it fills the editor state inherited from TaskEditPresenter2 from the
 * local store and keeps copies of the loaded content and members, which hasChanges compares
 * against. hasChanges reads originalContent, which restoreFromDb sets. When the stored member
 * count disagrees with the store, it reloads members from the server and posts each loadState on
 * the lander's bus.
 */
package im.valmeno.ui.task.facade;

import android.app.Activity;
import android.content.Context;

import contacts.select.marker.impl.BlankMarker;
import contacts.select.Selectable;
import app.assist.model.PersonItem;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.event.LoadMemberEvent;
import im.valmeno.ui.task.model.TaskFileVO;

import java.util.ArrayList;
import java.util.List;

public class TaskEditPresenter extends TaskEditPresenter2 {
  private String taskId;
  public int loadState = 2;//1 加载中,2 加载完成,3 加载失败
  //原有数据内容，用于比对是否有变动

  public String originalContent;

  public List<Selectable> originalExecutors = new ArrayList<>();
  public List<Selectable> originalCcMembers = new ArrayList<>();

  @Override
  protected void initExecutors() {
  }

  public TaskEditPresenter(Activity activity, Context context, LanderContainer lander,
      String taskId) {
    super(activity, context, lander);
    this.taskId = taskId;
  }

  /**
   * Unlike the facade's version, this keeps each member's mobile phone; null or empty input gives
   * an empty list.
   */
  @Override
  protected List<Selectable> toSelectables(List<TaskMemberDO> members) {
    List<Selectable> items = new ArrayList<>();
    if (members != null && members.size() > 0) {
      for (TaskMemberDO x : members) {
        items.add(new PersonItem(x.userName, x.accountId, x.avatar, x.mobilePhone));
      }
    }
    return items;
  }

  @Override
  protected TaskDO buildTaskDO() {
    TaskDO taskDO = super.buildTaskDO();
    taskDO.taskId = taskId;
    return taskDO;
  }

  @Override
  public void chooseExecutors() {
    openMemberPicker(new BlankMarker());
  }

  public void loadMembers() {
    // State 1 is posted before the request starts; the callback later posts 2 on success or 3 on
    // failure.
    loadState = 1;
    lander.getBus().post(new LoadMemberEvent(loadState));
    loadExecutors(taskId, new SimpleCallback() {
      @Override
      public void onSuccess(Object o) {
        loadState = 2;
        lander.getBus().post(new LoadMemberEvent(loadState));
      }

      @Override
      public void onFailure(Exception exception) {
        loadState = 3;
        lander.getBus().post(new LoadMemberEvent(loadState));
      }
    });
  }

  /**
   * Returns true at the first difference found: content text, executor count or order, any set
   * taskDate, or any attachment in the list; cc members are not compared.
   */
  public boolean hasChanges() {
    if (!originalContent.equals(content)) {
      return true;
    }

    if (originalExecutors.size() != executors.size()) {
      return true;
    } else {
      // Compares pair by pair with equals, so the same people in another order count as a change;
      // once one pair differs, later pairs are skipped. Example: [A,B] against [B,A] sets same to
      // false at index 0 and returns true.
      if (originalExecutors.size() == executors.size()) {
        boolean same = true;
        for (int i = 0; i < originalExecutors.size(); i++) {
          Selectable origin = originalExecutors.get(i);
          if (same) {
            same = origin.equals(executors.get(i));
          }
        }
        if (!same) {
          return true;
        }
      }
    }

    if (taskDate != null) {
      return true;
    }

    final List<TaskFileVO> files = attachmentState.fileList;
    return files != null && files.size() > 0;
  }

  public void restoreExecutors() {
    try {
      // The originator is removed first and then put at index 0, so it appears once, at the front;
      // the editable and original lists get the same order, so hasChanges sees no executor change
      // right after.
      List<Selectable> members = toSelectables(taskRepository.loadExecutorMembers(taskId));
      executors.clear();
      members.remove(originator);
      members.add(0, originator);
      executors.addAll(members);
      originalExecutors.clear();
      originalExecutors.addAll(members);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  public void restoreFromDb() {
    try {
      TaskDO taskDO = taskRepository.loadTask(taskId);
      if (taskDO != null) {
        List<Selectable> members = toSelectables(taskRepository.loadExecutorMembers(taskId));
        List<Selectable> copy = toSelectables(taskRepository.loadCcMembers(taskId));
        members.remove(originator);
        members.add(0, originator);

        content = taskDO.content;
        originalContent = taskDO.content;

        onSite = taskDO.onSite;
        onSitePlace = taskDO.onSitePlace;

        video = taskDO.video;
        videoUrl = taskDO.videoUrl;

        executors.clear();
        executors.addAll(members);
        originalExecutors.clear();
        originalExecutors.addAll(members);

        ccMembers.clear();
        ccMembers.addAll(copy);
        originalCcMembers.clear();
        originalCcMembers.addAll(copy);

        // members includes the originator added above. Example: two stored executors plus an
        // originator not among them gives 3, so a totalCount of 3 skips the refresh; any mismatch
        // reloads members from the server.
        if (taskDO.totalCount != members.size()) {
          loadMembers();
        }
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
  }
}
