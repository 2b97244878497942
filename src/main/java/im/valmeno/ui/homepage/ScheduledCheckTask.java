/*
 * TimerTask armed by HomepageVersionManager.scheduleCheck; when it fires on the timer thread, it
 * only hands a DelayedCancelTask to AppHelper.executeSerial, which performs the check.
 */
package im.valmeno.ui.homepage;

import android.content.Context;

import im.valmeno.common.AppHelper;

import java.util.TimerTask;

class ScheduledCheckTask extends TimerTask {
    final HomepageVersionManager owner;
    final Context context;

    ScheduledCheckTask(HomepageVersionManager homepageVersionManager, Context context) {
        this.owner = homepageVersionManager;
        this.context = context;
    }

    @Override
    public void run() {
        AppHelper.executeSerial(new DelayedCancelTask(this));
    }
}
