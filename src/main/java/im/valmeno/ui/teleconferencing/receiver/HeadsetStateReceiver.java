package im.valmeno.ui.teleconferencing.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import im.valmeno.common.AppHelper;
import im.valmeno.ui.teleconferencing.event.HeadsetEvent;

/**
 * Posts the headset's plug state (ACTION_HEADSET_PLUG, extra "state" 1 = plugged) as a sticky
 * HeadsetEvent.
 */
public class HeadsetStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            AppHelper.eventBus.postSticky(new HeadsetEvent(intent.getIntExtra("state", 0) == 1));
        }
    }
}
