/*
 * Passes the task to its DeleteTaskRunnable's callback after the server delete answered code 0.
 */
package im.valmeno.ui.task.facade;

class DeleteLocalSuccessRunnable implements Runnable {
  final DeleteTaskRunnable outer;

  DeleteLocalSuccessRunnable(DeleteTaskRunnable deleteTaskRunnable) {
    this.outer = deleteTaskRunnable;
  }

  @Override
  public void run() {
    outer.callback.onSuccess(outer.task);
  }
}
