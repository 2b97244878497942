/*
 * Finishes every tracked activity that implements LanderActivityInterface but has no lander, or a
 * lander different from the given activity's lander. It walks ActivityStack and removes each
 * matching activity from the stack before finishing it. Activities already finishing are only
 * removed, and activities that do not implement the interface are left alone.
 */
package im.valmeno.views.ui.activity;

import android.app.Activity;

import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ui.activity.helper.LanderActivityInterface;

public class ActivityManager {

    public static void finishAllNotCurrentUserActivity(final LanderActivityInterface landerActivity) {
        ActivityStack.getInstance().forEach(new ActivityStack.ActivityConsumer<Activity>() {
            @Override
            public void accept(Activity activity) {
                if (activity != null && activity instanceof LanderActivityInterface) {
                    LanderActivityInterface otherActivity = (LanderActivityInterface) activity;
                    if (otherActivity.getLander() == null) {
                        ActivityStack.getInstance().remove(activity);
                        if (!activity.isFinishing()) {
                            LogUtils.logVerbose("Finish activity:" + activity);
                            activity.finish();
                        }
                    } else if (!landerActivity.getLander().equals(otherActivity.getLander())) {
                        ActivityStack.getInstance().remove(activity);
                        if (!activity.isFinishing()) {
                            LogUtils.logVerbose("Finish activity:" + activity);
                            activity.finish();
                        }
                    }
                }
            }
        });
    }
}
