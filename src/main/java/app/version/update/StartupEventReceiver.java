/*
 * Subscribes on the EventBus to two app lifecycle events. On each app resume it runs the update
 * check on a background thread, but only once the user has agreed to the privacy policy. On
 * local-data initialisation it migrates data left by older installed versions, deciding what to do
 * from the previous version code that the event carries.
 */
package app.version.update;

import android.os.Environment;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.app.InitLocalDataEvent;
import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.utils.CacheUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.PrivacyPolicyUtils;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartupEventReceiver {

    /**
     * BACKGROUND mode keeps the network check off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppResume(OnAppResumeEvent event) {
        LogUtils.logDebug("appLication resume start check version");
        boolean privacyPolicyAgreed = PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(event.getActivity().getApplicationContext());
        if (privacyPolicyAgreed) {
            // The checker singleton is built from the application context rather than from the
            // resuming activity.
            UpdateChecker.getInstance(AppHelper.app.getApplicationContext()).checkForUpdate();
        }
    }

    @Subscribe
    public void onInitLocalData(InitLocalDataEvent localData) {
        // Any previous version below 41000, including 0, gets the folder rename attempted.
        if (localData.oldVersion < 41000) {
            try {
                File oldUserpath = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "LegacyMessenger");
                // The rename happens only if the old path exists as a directory, and any exception
                // it throws is logged rather than propagated.
                if (oldUserpath.exists() && oldUserpath.isDirectory()) {
                    oldUserpath.renameTo(new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "TeamMessenger"));
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

        // A previous version of 0 is excluded here, unlike the check above, so only versions from
        // 1 to 59999 clear user data.
        if (localData.oldVersion > 0 && localData.oldVersion < 60000) {
            LogUtils.logVerbose("oldVersion < 60000,Start clear all data.");
            // Clearing runs asynchronously, and both outcomes are only logged.
            CacheUtils.clearAllUserData(localData.getApp(), new SimpleCallback() {
                @Override
                public void onFailure(Exception exception) {
                    LogUtils.logInfo("Clear all data fail." + exception.getLocalizedMessage());
                }

                @Override
                public void onSuccess(Object result) {
                    LogUtils.logDebug("Clear all data success.");
                }
            });
        }
    }
}
