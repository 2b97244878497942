package im.valmeno.views.util;

import android.app.Activity;
import android.content.Context;

import im.valmeno.common.AppHelper;

/**
 * The context to hand to work that outlives a screen: the activity while it is alive, else the
 * application.
 */
public class ActivityContextHelper {

    public static Context getContext(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return AppHelper.app;
        }
        return activity;
    }
}
