// Stand-in for the Xiaomi MiPush SDK, which has no served artifact. The app subclasses this
// receiver and declares it in its manifest; the stand-in hands command results and messages to
// every declared subclass through onReceive, on the main thread. deliverMessage is the entry
// point through which a test or the stand-in server sends a push.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /** Kinds of message for deliverMessage. */
    public static final String PASS_THROUGH = "pass_through";
    public static final String NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String NOTIFICATION_CLICKED = "notification_clicked";

    static volatile boolean registered;

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra("kind");
        if ("register".equals(kind)) {
            MiPushCommandMessage result = (MiPushCommandMessage) intent.getSerializableExtra("message");
            onCommandResult(context, result);
            onReceiveRegisterResult(context, result);
            return;
        }
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("message");
        if (PASS_THROUGH.equals(kind)) {
            onReceivePassThroughMessage(context, message);
        } else if (NOTIFICATION_ARRIVED.equals(kind)) {
            onNotificationMessageArrived(context, message);
        } else if (NOTIFICATION_CLICKED.equals(kind)) {
            onNotificationMessageClicked(context, message);
        }
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /** A message from the push server, of one of the kinds above; dropped while push is disabled. */
    public static void deliverMessage(Context context, String kind, MiPushMessage message) {
        if (MiPushClient.pushEnabled) {
            deliver(context, new Intent().putExtra("kind", kind).putExtra("message", message));
        }
    }

    static void deliverRegisterResult(Context context, MiPushCommandMessage result) {
        deliver(context, new Intent().putExtra("kind", "register").putExtra("message", result));
    }

    private static void deliver(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("register".equals(intent.getStringExtra("kind"))) {
                registered = ((MiPushCommandMessage) intent.getSerializableExtra("message")).getResultCode() == 0;
            }
            Logger.log("deliver " + intent.getStringExtra("kind"));
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
                for (ActivityInfo receiver : info.receivers == null ? new ActivityInfo[0] : info.receivers) {
                    Class<?> type = Class.forName(receiver.name, true, app.getClassLoader());
                    if (PushMessageReceiver.class.isAssignableFrom(type)) {
                        ((PushMessageReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, intent);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
                Log.w("PushMessageReceiver", "no receiver for " + intent.getStringExtra("kind"), e);
            }
        });
    }
}
