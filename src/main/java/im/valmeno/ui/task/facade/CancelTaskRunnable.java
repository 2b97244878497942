/*
 * Runs one task's cancellation on a compute thread: it asks the task manager to finish the task,
 * and only on code 0 marks it cancelled and saves it before queuing CancelSuccessRunnable. A null
 * or non-zero answer queues CancelFailureRunnable with that answer.
 */
package im.valmeno.ui.task.facade;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.AppHelper;
import im.valmeno.manager.task.model.TaskDO;

class CancelTaskRunnable implements Runnable {
  final TaskFacade facade;
  final TaskDO task;
  final SimpleCallback callback;

  CancelTaskRunnable(TaskFacade taskFacade, TaskDO task, SimpleCallback callback) {
    this.facade = taskFacade;
    this.task = task;
    this.callback = callback;
  }

  @Override
  public void run() {
    BaseNewSO finishTaskSO = facade.taskManager.finishTask(task);
    if (finishTaskSO != null && finishTaskSO.code == 0) {
      task.cancelState = 1;
      facade.taskManager.saveTask(task);
      AppHelper.executeSerial(new CancelSuccessRunnable(this));
    } else {
      AppHelper.executeSerial(new CancelFailureRunnable(this, finishTaskSO));
    }
  }
}
