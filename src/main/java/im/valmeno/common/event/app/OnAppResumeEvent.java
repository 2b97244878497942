/*
 * Event that holds the resumed Activity only through a weak reference.
 */
package im.valmeno.common.event.app;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** 应用切换至前台时触发 */
public class OnAppResumeEvent {
    /**
     * A weak reference keeps this event from holding the Activity in memory after it is destroyed.
     */
    private WeakReference<Activity> activityRef;

    public OnAppResumeEvent(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns null once the Activity has been garbage-collected, so callers must check the result.
     */
    public Activity getActivity() {
        return activityRef.get();
    }
}
