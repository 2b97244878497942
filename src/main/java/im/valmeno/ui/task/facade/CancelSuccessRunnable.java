/*
 * Hands the task back to the callback of the CancelTaskRunnable that queued it.
 */
package im.valmeno.ui.task.facade;

class CancelSuccessRunnable implements Runnable {
  final CancelTaskRunnable outer;

  CancelSuccessRunnable(CancelTaskRunnable cancelTaskRunnable) {
    this.outer = cancelTaskRunnable;
  }

  @Override
  public void run() {
    outer.callback.onSuccess(outer.task);
  }
}
