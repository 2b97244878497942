package im.valmeno.pluto.assist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import im.valmeno.common.utils.LogUtils;

/**
 * Only logs the action of each broadcast it gets.
 */
public class Receiver1 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logInfo("收到广播" + intent.getAction());
    }
}
