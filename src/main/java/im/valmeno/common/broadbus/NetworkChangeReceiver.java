/*
 * Turns system connectivity broadcasts into bus events by comparing the NetworkState remembered
 * from the previous broadcast with a freshly refreshed one. Gaining or losing connectivity posts
 * NetWorkChangeEvent to the container's bus, and moving onto WIFI posts NetworkChangeToWifiEvent
 * to AppHelper.eventBus.
 */
package im.valmeno.common.broadbus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.NetWorkChangeEvent;
import im.valmeno.common.event.NetworkChangeToWifiEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.network.NetworkHelper;
import im.valmeno.common.network.NetworkState;
import im.valmeno.common.utils.LogUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private LanderContainer eventBus;

    private NetworkState previousState;

    public NetworkChangeReceiver(LanderContainer eventBus) {
        this.eventBus = eventBus;
        // Seeded at construction, so the first broadcast is compared with the state at that moment
        // rather than with null.
        this.previousState = NetworkHelper.refreshState();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            LogUtils.logDebug("获取当前网络状态，before = " + previousState);
            NetworkState now = NetworkHelper.refreshState();
            LogUtils.logDebug("网络变化监听：before = " + previousState + ",after = " + now);
            // Example: UNAVAILABLE to WIFI posts both events; WIFI to UNAVAILABLE posts only
            // NetWorkChangeEvent(UNAVAILABLE); another available state to WIFI posts only the wifi
            // event; WIFI to another available state posts nothing.
            if (previousState == NetworkState.UNAVAILABLE && now != NetworkState.UNAVAILABLE) {
                eventBus.getBus().post(new NetWorkChangeEvent(now));
                LogUtils.logDebug("网络变化监听：发送事件");
                if (now == NetworkState.WIFI) {
                    AppHelper.eventBus.post(new NetworkChangeToWifiEvent(context));
                }
            } else if (previousState != NetworkState.UNAVAILABLE && now == NetworkState.UNAVAILABLE) {
                eventBus.getBus().post(new NetWorkChangeEvent(NetworkState.UNAVAILABLE));
            } else if (previousState != NetworkState.WIFI && now == NetworkState.WIFI) {
                AppHelper.eventBus.post(new NetworkChangeToWifiEvent(context));
            }
            // Updated after every connectivity broadcast, including ones that post nothing, so the
            // next comparison starts from this state.
            previousState = now;
        }
    }
}
