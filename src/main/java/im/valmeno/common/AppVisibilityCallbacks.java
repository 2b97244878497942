/*
 * Tracks whether the app has any started activity by counting onActivityStarted and
 * onActivityStopped calls. The step from zero to one posts OnAppResumeEvent and runs an NTP time
 * sync on an IO thread. The step from one to zero posts OnAppStopEvent and flushes the default
 * log.
 */
package im.valmeno.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import im.valmeno.common.config.TimeSync;
import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.event.app.OnAppStopEvent;
import im.valmeno.common.log.LogConfig;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class AppVisibilityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities started but not yet stopped; QtApplication.isAppBackground treats zero
     * as background.
     */
    public AtomicInteger activityCount = new AtomicInteger();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // getAndIncrement returns the old value, so only the first activity started in a
        // foreground stretch triggers the resume work.
        if (activityCount.getAndIncrement() == 0) {
            LogUtils.logDebug("app resume,activity:" + activity);
            AppHelper.eventBus.post(new OnAppResumeEvent(activity));

            ThreadUtils.postIO(()->{
                if(activity != null) {
                    TimeSync.syncWithNtp(activity.getApplicationContext());
                }
            });
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        // decrementAndGet returns the new value, so the stop work runs when the last started
        // activity stops.
        if (activityCount.decrementAndGet() == 0) {
            LogUtils.logDebug("app stopped");
            AppHelper.eventBus.post(new OnAppStopEvent());
            LogConfig.DEFAULT.flush();
        }

        LogUtils.logDebug("refCount:" + activityCount.get() + ",Activity:" + activity.toString());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
