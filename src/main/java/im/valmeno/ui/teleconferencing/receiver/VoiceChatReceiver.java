/*
 * Turns a call broadcast into a CallEvent posted on AppHelper's event bus. The intent is dropped
 * unless its applicationId extra is non-empty and equals this app's package name. The remaining
 * extras are copied unchanged into the event; missing ones fall back to null for strings, false
 * for isVideo and 0 for msgId and xTime.
 */
package im.valmeno.ui.teleconferencing.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.manager.msg.event.CallEvent;

@Deprecated
public class VoiceChatReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String applicationId = intent.getStringExtra("applicationId");
        if (TextUtils.isEmpty(applicationId) || !context.getApplicationInfo().packageName.equals(applicationId)) {
            return;
        }
        String domainId = intent.getStringExtra("domainId");
        String accountId = intent.getStringExtra("id");
        boolean isVideo = intent.getBooleanExtra("isVideo", false);
        long msgId = intent.getLongExtra("msgId", 0);
        long xTime = intent.getLongExtra("xTime", 0);
        String clientType = intent.getStringExtra("clientType");
        CallEvent event = new CallEvent(domainId, accountId, context, isVideo, msgId, xTime, clientType);
        AppHelper.eventBus.post(event);
    }
}
