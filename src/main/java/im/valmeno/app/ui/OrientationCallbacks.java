/*
 * Applies a stored screen orientation to each activity as it is created, unless that activity's
 * configuration shows a multi-window mode. The constructor builds an AppSessionPrefs from the app
 * code and version string of the app config. onActivityCreated reads the requested orientation
 * from it, and the other lifecycle callbacks do nothing.
 */
package im.valmeno.app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.utils.LogUtils;

public class OrientationCallbacks implements Application.ActivityLifecycleCallbacks {
    AppSessionPrefs orientationManager;

    public OrientationCallbacks(QtApplication application) {
        int appcode = AppHelper.getAppConfig(application).appCode;
        String version = AppHelper.getAppConfig(application).versionString;
        this.orientationManager = new AppSessionPrefs(application, appcode, version);
    }

    /**
     * Detects multi-window mode by searching the printed text of the current Configuration for two
     * marker substrings, so it depends on how that configuration prints itself.
     */
    private boolean isMultiWindow(Activity activity) {
        String configString = activity.getResources().getConfiguration().toString();
        return configString.contains("hwMultiwindow-magic") || configString.contains("hw-magic-windows");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Activities in multi-window mode keep their own orientation; nothing is set or logged for
        // them.
        if (isMultiWindow(activity)) return;
        int requestedOrientation = this.orientationManager.getRequestedOrientation();
        activity.setRequestedOrientation(requestedOrientation);
        LogUtils.logDebug("requestedOrientation = " + requestedOrientation + ",Activity = " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
