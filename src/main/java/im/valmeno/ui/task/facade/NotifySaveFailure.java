/*
 * Reports a failed task save to the job's callback, with the server result code as the exception
 * message, or 500 when there was no result.
 */
package im.valmeno.ui.task.facade;

import im.valmeno.common.model.server.BaseNewSO;

class NotifySaveFailure implements Runnable {
    final SaveTaskJob job;
    final BaseNewSO result;

    NotifySaveFailure(SaveTaskJob job, BaseNewSO result) {
        this.job = job;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            job.callback.onFailure(new Exception(result.code + ""));
        } else {
            job.callback.onFailure(new Exception(500+""));
        }
    }
}
