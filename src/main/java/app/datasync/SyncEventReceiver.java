/*
 * Creates the DataSyncManager for each new lander on a background thread. When preferences are
 * upgraded from a version below 60800 and data_syn_version exists, it writes -1 there, the value
 * DataSyncManager tests for when deciding to run a full sync.
 */
package app.datasync;

import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.event.app.OnSharePreferencesUpdateEvent;
import im.valmeno.common.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SyncEventReceiver {

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCreateLander(OnCreateLanderEvent event) {
        DataSyncManager.getInstance(event.lander);
    }

    @Subscribe
    public void onSharePreferencesUpdateEvent(OnSharePreferencesUpdateEvent event) {
        LogUtils.logError("------old version:" + event.oldVersion + " new version:" + event.newVersion);
        if (event.oldVersion < 60800) {
            if (event.preferences.contains("data_syn_version")) {
                event.preferences.edit().putInt("data_syn_version", -1).commit();
            }
        }
    }
}
