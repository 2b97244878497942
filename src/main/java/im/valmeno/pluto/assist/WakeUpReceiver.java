package im.valmeno.pluto.assist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.pluto.core.PlutoService;

/**
 * Any broadcast it receives starts PlutoService with the message action.
 */
public class WakeUpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logInfo("Action: " + intent.getAction());
        PlutoService.startMessageService(context);
    }
}
