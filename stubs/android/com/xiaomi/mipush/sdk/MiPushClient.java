// Stand-in for the Xiaomi MiPush SDK, which has no served artifact. Registering with an app id and
// key gives this app install a reg id, handed to the app's PushMessageReceiver (command result
// and register result) on the main thread and kept for getRegId; without an id or key the
// register result reports a failure. enablePush and disablePush switch message delivery; the
// stand-in shows no notifications, so there are none to clear.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    private static volatile String regId;
    static volatile boolean pushEnabled = true;

    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush appId=" + appId);
        MiPushCommandMessage result;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage("register", Collections.emptyList(), 1, "missing app id or app key");
        } else {
            synchronized (MiPushClient.class) {
                if (regId == null) {
                    regId = UUID.randomUUID().toString().replace("-", "");
                }
            }
            result = new MiPushCommandMessage("register", Collections.singletonList(regId), 0, null);
        }
        PushMessageReceiver.deliverRegisterResult(context, result);
    }

    /** The reg id once registration has been delivered, else null. */
    public static String getRegId(Context context) {
        return PushMessageReceiver.registered ? regId : null;
    }

    public static void enablePush(Context context) {
        pushEnabled = true;
    }

    public static void disablePush(Context context) {
        pushEnabled = false;
    }

    public static void clearNotification(Context context) {
        Logger.log("clearNotification");
    }
}
