/*
 * Reports a failed server delete to the callback of the DeleteTaskRunnable that queued it, with
 * the result code as the message, or "500" when no response came back.
 */
package im.valmeno.ui.task.facade;

import im.valmeno.common.model.server.BaseNewSO;

class DeleteFailureRunnable implements Runnable {
  final DeleteTaskRunnable outer;
  final BaseNewSO so;

  DeleteFailureRunnable(DeleteTaskRunnable deleteTaskRunnable, BaseNewSO deleted) {
    this.outer = deleteTaskRunnable;
    this.so = deleted;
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
