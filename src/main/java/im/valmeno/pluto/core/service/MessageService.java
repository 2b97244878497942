/*
 * Android bound service whose onBind returns, for each binding client, the IBinder obtained from
 * SessionManager.getInstance(this).
 */
package im.valmeno.pluto.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import im.valmeno.pluto.core.callback.SessionManager;

public class MessageService extends Service {
    public MessageService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return SessionManager.getInstance(this);
    }
}
