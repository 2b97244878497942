package im.valmeno.common.event;

import android.content.Context;

/**
 * Posted by NetworkChangeReceiver when the device has moved onto Wi-Fi.
 */
public class NetworkChangeToWifiEvent {
    public Context context;

    public NetworkChangeToWifiEvent(Context context) {
        this.context = context;
    }
}
