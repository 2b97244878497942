/*
 * Handles two broadcast actions. The scan action starts a connection to the default box, and the
 * state-query action is answered with a reply broadcast. Any other action is ignored.
 */
package cn.valmeno.ui.projection.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.valmeno.manager.projection.SenderManager;
import cn.valmeno.manager.projection.ProjectionManager;

import im.valmeno.common.utils.LogUtils;

public class ProjectionExportReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("cn.valmeno.ui.smart.projection.scan")) {
            LogUtils.logDebug("接收到SCAN广播");
            ProjectionManager.getInstance().connectDefaultBox();
        } else if (intent.getAction().equals("cn.valmeno.ui.smart.projection.state.get")) {
            LogUtils.logDebug("接收到getState广播");
            Intent intentOutput = new Intent();
            intentOutput.setAction("cn.valmeno.ui.smart.projection.state.send");
            // The reply carries two booleans: isLeave comes from ProjectionManager.isConnected and
            // hasSharing from SenderManager.isShareSessionActive.
            intentOutput.putExtra("isLeave", ProjectionManager.getInstance().isConnected());
            intentOutput.putExtra("hasSharing", SenderManager.getInstance().isShareSessionActive());
            context.sendBroadcast(intentOutput);
        }
    }
}
