/*
 * Reports a failed cancellation to the callback of the CancelTaskRunnable that queued it, using
 * the server's result code as the exception message, or "500" when no response came back.
 */
package im.valmeno.ui.task.facade;

import im.valmeno.common.model.server.BaseNewSO;

class CancelFailureRunnable implements Runnable {
  final CancelTaskRunnable outer;
  final BaseNewSO so;

  CancelFailureRunnable(CancelTaskRunnable cancelTaskRunnable, BaseNewSO so) {
    this.outer = cancelTaskRunnable;
    this.so = so;
  }

  @Override
  public void run() {
    if (so != null) {
      outer.callback.onFailure(new Exception("" + so.code));
    } else {
      outer.callback.onFailure(new Exception("500"));
    }
  }
}
