/*
 * Bound service whose binder tells a caller whether a notification should be sent. sendMessage
 * answers false while the app is in the foreground or hasLander() is false. It answers true
 * otherwise, and also when reading that state throws.
 */
package im.valmeno.service.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.notification.NotiSendInterface;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;

public class SendNotiService extends Service {
    private Context context;
    protected NotiSendInterface.NotiSendStub binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Assigned before the binder is built because the stub reads this field on each call
        // rather than capturing it.
        context = this;
        binder = new NotiSendInterface.NotiSendStub() {
            @Override
            public boolean sendMessage(String tip, String channelID, String every) throws RemoteException {
                try {
                    QtApplication app = AppHelper.asQtApplication(SendNotiService.this.context);
                    boolean isAppBack = app.isAppBackground();
                    boolean hasLander = app.hasLander();
                    // Example: app in background with hasLander true gives true; app in foreground
                    // gives false whatever hasLander returns.
                    if (!isAppBack || !hasLander) {
                        return false;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return true;
            }
        };
        super.onCreate();
    }
}
