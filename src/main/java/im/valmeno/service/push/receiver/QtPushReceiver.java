/*
 * Receives broadcasts whose "event" extra is "notification", parses the "content" extra as JSON
 * into a NotifyModel, and shows it through PushNotifier. Broadcasts with any other event value are
 * ignored.
 */
package im.valmeno.service.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.push.PushNotifier;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.service.push.model.NotifyModel;

public class QtPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String event = intent.getStringExtra("event");
        if ("notification".equals(event)) {
            handleNotification(context, intent.getStringExtra("content"));
        }
    }

    public void handleNotification(final Context context, final String content) {
        LogUtils.logDebug(content);
        NotifyModel notification = GsonUtils.fromJson(content, NotifyModel.class);
        PushNotifier.getInstance(context).show(notification);
    }

}
