/*
 * Handles Meizu push SDK callbacks. The push id is stored in PushTokenModel under "meizu" from
 * three paths: the register status, the deprecated onRegister and the push status callbacks.
 * Pass-through messages go to PushMessageStub tagged "meizu", and the notification builder gets
 * the app's large and status-bar icons. onHandleIntent wraps the SDK's own dispatch and, when it
 * throws, recovers the register and push-status callbacks from the intent URI or the exception
 * message by reading the current push id from PushManager.
 */
package im.valmeno.service.push.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.service.push.model.PushTokenModel;
import im.valmeno.service.push.service.PushMessageStub;

public class MeizuPushReceiver extends MzPushMessageReceiver {

    @Override
    public void onHandleIntent(Context context, Intent intent) {
        // uri starts empty so the checks in the catch block still work when toURI itself throws.
        String uri = "";
        try {
            uri = intent.toURI();
            Log.i("MeizuPushReceiver", "uri:" + uri);
            super.onHandleIntent(context, intent);
        }
        catch (Throwable e) {
            Log.w("MeizuPushReceiver", e.getMessage());
            // A register intent is recognised by the method extra in the URI or by the exception
            // naming the RegisterStatus class; onRegister then stores the current push id.
            if(uri.contains("S.method=register_status") || e.getMessage().contains(".RegisterStatus")) {
                Log.i("MeizuPushReceiver", "register_status");
                this.onRegister(context, PushManager.getPushId(context));
            } else if(uri.contains("S.method=push_status") || e.getMessage().contains(".PushSwitchStatus")) {
                Log.i("MeizuPushReceiver", "push_status");
                // The status carries only the push id, which is all onPushStatus reads, so the
                // result matches the normal path.
                PushSwitchStatus status = new PushSwitchStatus();
                status.setPushId(PushManager.getPushId(context));
                this.onPushStatus(context, status);
            }
        }

    }

    @Override
    public void onMessage(Context context, String s) {
        LogUtils.logDebug("onMessage " + s);
        String tip = "meizu push 透传消息： " + s;
        // When getInstance gives null the message is only logged.
        PushMessageStub pushMessageStub = PushMessageStub.getInstance(context);
        if (pushMessageStub != null) {
            LogUtils.logDebug("meizu push pushHelper != null");
            pushMessageStub.receiveMessage(s, "meizu");
        }
        LogUtils.logDebug(tip);

    }

    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        LogUtils.logDebug("onNotifyMessageArrived messsage " + message);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage notification) {
        super.onNotificationArrived(context, notification);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage notification) {
        super.onNotificationClicked(context, notification);
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage notification) {
        super.onNotificationDeleted(context, notification);
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
        LogUtils.logDebug("onUpdateNotificationBuilder");
        pushNotificationBuilder.setmLargIcon(app.service.notification.core.R.drawable.qt_launcher);
        pushNotificationBuilder.setmStatusbarIcon(app.service.notification.core.R.drawable.status_bar_icon);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        String pushId = registerStatus.getPushId();

        String content = "meizu push get token and belongId successful, token =" + pushId;
        LogUtils.logDebug(content);
        // onRegister and onPushStatus write the same "meizu" key, so whichever runs last decides
        // the stored id.
        PushTokenModel.fromFirst(context).put("meizu", pushId).saveOrUpdate(context);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        LogUtils.logDebug("onUnRegisterStatus " + unRegisterStatus + " " + context.getPackageName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    @Deprecated
    public void onRegister(Context context, String pushID) {
        Log.i("MeizuPushReceiver", "onRegister pushID " + pushID);
        String content = "meizu push get token and belongId successful, token = " + pushID;
        PushTokenModel.fromFirst(context).put("meizu", pushID).saveOrUpdate(context);
        LogUtils.logDebug(content);
    }

    @Override
    @Deprecated
    public void onUnRegister(Context context, boolean b) {
        LogUtils.logDebug("onUnRegister " + b);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        PushTokenModel.fromFirst(context).put("meizu", pushSwitchStatus.getPushId()).saveOrUpdate(context);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        LogUtils.logDebug("onSubTagsStatus " + subTagsStatus + " " + context.getPackageName());
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        LogUtils.logDebug("onSubAliasStatus " + subAliasStatus + " " + context.getPackageName());
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        // Messages on this Intent-based callback are only logged.
        LogUtils.logDebug("flyme3 onMessage " + intent.getExtras().toString());
    }
}
