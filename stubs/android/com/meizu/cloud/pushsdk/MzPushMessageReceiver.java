// Stand-in for the Meizu push SDK, which has no served artifact. The app subclasses this receiver
// and declares it in its manifest; the stand-in hands register and switch results and messages
// to every declared subclass through onReceive, on the main thread, each intent naming its
// callback in the "method" extra. deliverMessage and deliverNotification are the entry points
// through which a test or the stand-in server sends a push.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import java.io.Serializable;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    static volatile boolean pushOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        onHandleIntent(context, intent);
    }

    public void onHandleIntent(Context context, Intent intent) {
        String method = intent.getStringExtra("method");
        if ("register_status".equals(method)) {
            onRegisterStatus(context, (RegisterStatus) intent.getSerializableExtra("data"));
        } else if ("push_status".equals(method)) {
            onPushStatus(context, (PushSwitchStatus) intent.getSerializableExtra("data"));
        } else if ("message".equals(method)) {
            onMessage(context, intent.getStringExtra("data"));
        } else if ("notification_arrived".equals(method)) {
            String content = intent.getStringExtra("data");
            onNotifyMessageArrived(context, content);
            onUpdateNotificationBuilder(new PushNotificationBuilder());
            onNotificationArrived(context, new MzPushMessage());
        }
    }

    public void onMessage(Context context, String message) {
    }

    public void onMessage(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, String message) {
    }

    public void onNotificationArrived(Context context, MzPushMessage notification) {
    }

    public void onNotificationClicked(Context context, MzPushMessage notification) {
    }

    public void onNotificationDeleted(Context context, MzPushMessage notification) {
    }

    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    @Deprecated
    public void onRegister(Context context, String pushId) {
    }

    @Deprecated
    public void onUnRegister(Context context, boolean success) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    /** A pass-through message from the push server; dropped while push is switched off. */
    public static void deliverMessage(Context context, String message) {
        if (pushOn) {
            deliver(context, "message", message);
        }
    }

    /** A notification message from the push server; dropped while push is switched off. */
    public static void deliverNotification(Context context, String content) {
        if (pushOn) {
            deliver(context, "notification_arrived", content);
        }
    }

    static void deliver(Context context, String method, Serializable data) {
        Context app = context.getApplicationContext();
        Intent intent = new Intent().putExtra("method", method).putExtra("data", data);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
                for (ActivityInfo receiver : info.receivers == null ? new ActivityInfo[0] : info.receivers) {
                    Class<?> type = Class.forName(receiver.name, true, app.getClassLoader());
                    if (MzPushMessageReceiver.class.isAssignableFrom(type)) {
                        ((MzPushMessageReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, intent);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
                Log.w("MzPushMessageReceiver", "no receiver for " + method, e);
            }
        });
    }
}
