// Stand-in for the Meizu push SDK, which has no served artifact. Registering with an app id and
// key gives this app install a push id, reported to the app's MzPushMessageReceiver
// (onRegisterStatus); switchPush turns message delivery on or off and reports it (onPushStatus).
// The stand-in shows no notifications and keeps no request cache.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.text.TextUtils;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;

import java.util.UUID;

public class PushManager {
    private static volatile String pushId;

    public static void register(Context context, String appId, String appKey) {
        DebugLogger.d("PushManager", "register appId=" + appId);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            return;
        }
        synchronized (PushManager.class) {
            if (pushId == null) {
                pushId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        RegisterStatus status = new RegisterStatus();
        status.setPushId(pushId);
        MzPushMessageReceiver.deliver(context, "register_status", status);
    }

    public static String getPushId(Context context) {
        return pushId;
    }

    public static void switchPush(Context context, String appId, String appKey, String pushId, int pushType, boolean switcher) {
        if (pushId == null || !pushId.equals(PushManager.pushId)) {
            return;
        }
        MzPushMessageReceiver.pushOn = switcher;
        PushSwitchStatus status = new PushSwitchStatus();
        status.setPushId(pushId);
        MzPushMessageReceiver.deliver(context, "push_status", status);
    }

    public static void clearNotification(Context context) {
        DebugLogger.d("PushManager", "clearNotification");
    }

    public static void enableCacheRequest(Context context, boolean enable) {
        DebugLogger.d("PushManager", "enableCacheRequest " + enable);
    }
}
