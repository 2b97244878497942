/*
 * Any broadcast this receiver gets stops the current projection through the SenderManager
 * singleton, whatever its action or extras.
 */
package cn.valmeno.ui.projection.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.valmeno.manager.projection.SenderManager;

import im.valmeno.common.utils.LogUtils;

public class NotificationStopProjectionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logDebug("receiver disconnect");
        SenderManager.getInstance().stopProjection();
    }
}
