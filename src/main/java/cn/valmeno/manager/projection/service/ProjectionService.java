package cn.valmeno.manager.projection.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

/**
 * Keeps the projection process running while the app is bound to it: ProjectionDiscoverer binds it
 * when the app starts and resumes. Its Messenger takes no commands.
 */
public class ProjectionService extends Service {
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()));

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }
}
