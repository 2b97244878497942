/*
 * Runs the delayed update check from a ScheduledCheckTask, then cancels and clears the owner's
 * timer so the next scheduleCheck starts fresh.
 */
package im.valmeno.ui.homepage;

import java.util.Timer;

class DelayedCancelTask implements Runnable {
    final ScheduledCheckTask task;

    DelayedCancelTask(ScheduledCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.checkVersion(task.context, false);
        Timer timer = task.owner.timer;
        if (timer != null) {
            timer.cancel();
            task.owner.timer = null;
        }
    }
}
