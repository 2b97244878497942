// Stand-in for the vivo push SDK, which has no served artifact. The app subclasses this receiver
// and declares it in its manifest; the stand-in hands reg ids and notification clicks to every
// declared subclass through onReceive, on the main thread. The app never registers with vivo
// push itself, so deliverRegId and deliverNotificationClicked are the entry points through which
// a test or the stand-in server does.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("regId")) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        } else if (intent.hasExtra("skipContent")) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(intent.getStringExtra("skipContent")));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public static void deliverRegId(Context context, String regId) {
        deliver(context, new Intent().putExtra("regId", regId));
    }

    public static void deliverNotificationClicked(Context context, UPSNotificationMessage message) {
        deliver(context, new Intent().putExtra("skipContent", message.getSkipContent()));
    }

    private static void deliver(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
                for (ActivityInfo receiver : info.receivers == null ? new ActivityInfo[0] : info.receivers) {
                    Class<?> type = Class.forName(receiver.name, true, app.getClassLoader());
                    if (OpenClientPushMessageReceiver.class.isAssignableFrom(type)) {
                        ((OpenClientPushMessageReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, intent);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
                Log.w("OpenClientPushMessageReceiver", "no receiver", e);
            }
        });
    }
}
