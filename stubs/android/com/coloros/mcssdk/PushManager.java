// Stand-in for the OPPO/ColorOS push SDK (mcssdk), which has no served artifact. Push is supported
// on OPPO devices; registering with an app key and secret gives this app install a register id,
// answered (code 0) to the app's PushCallback on the main thread, else a failure code (-1).
// The app has no message receiver for this vendor, so pause and resume have nothing to stop.
package com.coloros.mcssdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.coloros.mcssdk.callback.PushCallback;

import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private String registerId;

    public static PushManager getInstance() {
        return instance;
    }

    public static boolean isSupportPush(Context context) {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public synchronized void register(Context context, String appKey, String appSecret, PushCallback callback) {
        boolean ok = isSupportPush(context) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret);
        if (ok && registerId == null) {
            registerId = UUID.randomUUID().toString().replace("-", "");
        }
        String id = ok ? registerId : null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(ok ? 0 : -1, id));
    }

    /** Nothing to pause: the stand-in sends no messages to the app for this vendor. */
    public void pausePush() {
    }

    public void resumePush() {
    }
}
