/*
 * Bound Android service that hands every client the process-wide PushMessageStub. onCreate fetches
 * that stub with the application context, so the binder does not hold this service instance, and
 * onBind returns the same binder.
 */
package im.valmeno.service.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.notification.PushAidlInterface;

import im.valmeno.common.utils.LogUtils;

public class QtPushService extends Service {
    protected PushAidlInterface.PushAidlStub binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.logDebug("onBind QtPushService");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logDebug(getApplicationContext().getPackageName());
        binder = PushMessageStub.getInstance(getApplicationContext());
        LogUtils.logDebug("onCreate QtPushService");
    }
}
