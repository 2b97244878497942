// Stand-in for the Honor push SDK, which has no served artifact. The app subclasses this service
// and declares it in its manifest; the stand-in creates each declared subclass on the main
// thread and hands it new tokens and data messages. deliverMessage is the entry point through
// which a test or the stand-in server sends a push.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.hihonor.push.sdk.bean.DataMessage;

import java.util.function.Consumer;

public class HonorMessageService extends Service {
    static volatile boolean pushOn = true;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(DataMessage message) {
    }

    public void onNewToken(String pushToken) {
    }

    /** A data message from the push server; dropped while push is turned off. */
    public static void deliverMessage(Context context, DataMessage message) {
        if (pushOn) {
            deliver(context, service -> service.onMessageReceived(message));
        }
    }

    static void deliverToken(Context context, String token) {
        deliver(context, service -> service.onNewToken(token));
    }

    private static void deliver(Context context, Consumer<HonorMessageService> call) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
                for (ServiceInfo declared : info.services == null ? new ServiceInfo[0] : info.services) {
                    Class<?> type = Class.forName(declared.name, true, app.getClassLoader());
                    if (HonorMessageService.class.isAssignableFrom(type)) {
                        HonorMessageService service = (HonorMessageService) type.getDeclaredConstructor().newInstance();
                        service.attachBaseContext(app);
                        service.onCreate();
                        call.accept(service);
                        service.onDestroy();
                    }
                }
            } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
                Log.w("HonorMessageService", "no message service", e);
            }
        });
    }
}
