/*
 * Fetches the projection device's Wi-Fi list from ProjectionManager and hands it to the callback
 * synchronously on the calling thread.
 */
package app.projection.facade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.model.WifiEntity;
import cn.valmeno.manager.projection.model.socket.receive.WifiListSO;

import im.valmeno.common.callback.SimpleCallback;

import java.util.List;

@SuppressLint("MissingPermission")
public class WifiListLoader {

    SimpleCallback<List<WifiEntity>> callback;

    public WifiListLoader(Context context, SimpleCallback<List<WifiEntity>> callback) {
        this.callback = callback;
        WifiManager wifiManager = (WifiManager) (context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    public void release() {
    }

    public void loadWifiList() {
        WifiListSO wifiListSO = ProjectionManager.getInstance().getWifiList();
        // Only code 0 counts as success. A non-zero code fails with the code as the message, for
        // example code 3 gives "3", and a null reply fails with a fixed message.
        if (wifiListSO != null && wifiListSO.code == 0) {
            callback.onSuccess(wifiListSO.getData());
        } else {
            if (wifiListSO != null) {
                callback.onFailure(new Exception("" + wifiListSO.getCode()));
            } else {
                callback.onFailure(new Exception("wifiListSO is null"));
            }
        }
    }
}
