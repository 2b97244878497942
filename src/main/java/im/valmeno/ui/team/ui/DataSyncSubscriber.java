/*
 * Declares an EventBus subscriber for SyncOverEvent; with ThreadMode.ASYNC, EventBus delivers each
 * event on a separate background thread rather than the posting or main thread.
 */
package im.valmeno.ui.team.ui;

import im.valmeno.common.event.SyncOverEvent;
import im.valmeno.common.lander.LanderContainer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataSyncSubscriber {
    public DataSyncSubscriber(LanderContainer activity) {}

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onDataSyncEnd(SyncOverEvent syncOverEvent) {
    }
}
