// Stand-in for the Huawei HMS (2.x) push SDK, which has no served artifact. The app subclasses
// this receiver and declares it in its manifest; the stand-in hands tokens, messages and
// notification events to every declared subclass through onReceive, on the main thread.
// deliverMessage and deliverEvent are the entry points through which a test or the stand-in
// server sends a push.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PushReceiver extends BroadcastReceiver {
    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN
    }

    static volatile boolean receiveEnabled = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getBundleExtra("extras");
        String kind = intent.getStringExtra("kind");
        if ("token".equals(kind)) {
            onToken(context, intent.getStringExtra("token"), extras);
        } else if ("message".equals(kind)) {
            onPushMsg(context, intent.getByteArrayExtra("message"), extras);
        } else if ("event".equals(kind)) {
            onEvent(context, Event.valueOf(intent.getStringExtra("event")), extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }

    /** A pass-through message from the push server. */
    public static void deliverMessage(Context context, byte[] message) {
        if (receiveEnabled) {
            deliver(context, new Intent().putExtra("kind", "message").putExtra("message", message)
                    .putExtra("extras", new Bundle()));
        }
    }

    /** A notification the user opened or whose button was clicked, with its extras. */
    public static void deliverEvent(Context context, Event event, Bundle extras) {
        if (receiveEnabled) {
            deliver(context, new Intent().putExtra("kind", "event").putExtra("event", event.name())
                    .putExtra("extras", extras));
        }
    }

    static void deliverToken(Context context, String token, Bundle extras) {
        deliver(context, new Intent().putExtra("kind", "token").putExtra("token", token).putExtra("extras", extras));
    }

    private static void deliver(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
                for (ActivityInfo receiver : info.receivers == null ? new ActivityInfo[0] : info.receivers) {
                    Class<?> type = Class.forName(receiver.name, true, app.getClassLoader());
                    if (PushReceiver.class.isAssignableFrom(type)) {
                        ((PushReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, intent);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
                Log.w("PushReceiver", "no receiver for " + intent.getStringExtra("kind"), e);
            }
        });
    }
}
