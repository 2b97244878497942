/*
 * Reports a successful task save by passing the facade's task id to the job's callback.
 */
package im.valmeno.ui.task.facade;

class NotifySaveSuccess implements Runnable {
    final SaveTaskJob job;

    NotifySaveSuccess(SaveTaskJob job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.callback.onSuccess(job.facade.taskId);
    }
}
