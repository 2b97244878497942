/*
 * Event that posts itself to a greenrobot EventBus, either at once on the caller's thread or after
 * a delay in milliseconds from a new Timer thread; each construction writes a debug log line.
 */
package im.valmeno.common.event;

import im.valmeno.common.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ServiceNoSyncOverEvent {
    public ServiceNoSyncOverEvent() {
        LogUtils.logDebug("synOver");
    }

    public void postDelayed(final EventBus eventBus, long delay) {
        final ServiceNoSyncOverEvent instance = this;
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                eventBus.post(instance);
            }
        }, delay);
    }

    public void post(EventBus eventBus) {
        eventBus.post(this);
    }
}
