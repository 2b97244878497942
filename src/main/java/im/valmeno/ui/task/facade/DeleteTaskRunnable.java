/*
 * Deletes one task on a compute thread and reports back through a runnable queued with
 * AppHelper.executeSerial. Tasks with executorType 2 are only flagged isDeleted and saved locally.
 * Any other task needs a server delete answering code 0 before the same flag is saved; a null or
 * non-zero answer goes to DeleteFailureRunnable instead.
 */
package im.valmeno.ui.task.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.task.model.TaskDO;

class DeleteTaskRunnable implements Runnable {
  final TaskFacade facade;
  final TaskDO task;
  final SimpleCallback callback;

  DeleteTaskRunnable(TaskFacade taskFacade, TaskDO task, SimpleCallback callback) {
    this.facade = taskFacade;
    this.task = task;
    this.callback = callback;
  }

  @Override
  public void run() {
    if (task.executorType == 2) {
      task.isDeleted = 1;
      facade.taskManager.saveTask(task);
      AppHelper.executeSerial(new DeleteRemoteSuccessRunnable(this));
    } else {
      BaseNewSO deleted = facade.taskManager.deleteTask(task);
      if (deleted != null && deleted.code == 0) {
        task.isDeleted = 1;
        facade.taskManager.saveTask(task);
        AppHelper.executeSerial(new DeleteLocalSuccessRunnable(this));
      } else {
        AppHelper.executeSerial(new DeleteFailureRunnable(this, deleted));
      }
    }
  }
}
