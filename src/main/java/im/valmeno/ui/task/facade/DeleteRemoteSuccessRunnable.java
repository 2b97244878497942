/*
 * Passes the task to its DeleteTaskRunnable's callback after the executorType 2 branch flagged and
 * saved it.
 */
package im.valmeno.ui.task.facade;

class DeleteRemoteSuccessRunnable implements Runnable {
  final DeleteTaskRunnable outer;

  DeleteRemoteSuccessRunnable(DeleteTaskRunnable deleteTaskRunnable) {
    this.outer = deleteTaskRunnable;
  }

  @Override
  public void run() {
    outer.callback.onSuccess(outer.task);
  }
}
