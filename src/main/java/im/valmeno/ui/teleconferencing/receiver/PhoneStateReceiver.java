/*
 * Maps two system broadcasts, an outgoing call and device shutdown, to the same PhoneCallEvent on
 * AppHelper's event bus, so subscribers cannot tell them apart. Any other action is ignored, and
 * getAction() must be non-null because equals is called on it.
 */
package im.valmeno.ui.teleconferencing.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.teleconferencing.event.PhoneCallEvent;

/**
 * 监听电话广播
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) { // 如果是拨打电话
            LogUtils.logDebug("播出电话");
            AppHelper.eventBus.post(new PhoneCallEvent());
        } else if (intent.getAction().equals("android.intent.action.ACTION_SHUTDOWN")) {
            // 关机广播
            AppHelper.eventBus.post(new PhoneCallEvent());
            LogUtils.logDebug("收到关机广播！");
        }
    }
}
