// Stand-in for the Huawei HMS (2.x) push SDK, which has no served artifact. A connected client
// gets a token for this app install, delivered to the app's PushReceiver (onToken) as the real
// service does; enableReceiveNotifyMsg switches message delivery on and off.
package com.huawei.hms.support.api.push;

import android.os.Bundle;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;

import java.util.UUID;

public class HuaweiPush {
    public static final Api PUSH_API = new Api("HuaweiPush.API");

    public static class HuaweiPushApi {
        private static String token;

        public static PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            return new PendingResult<>(() -> {
                if (client == null || !client.isConnected()) {
                    return new TokenResult(null);
                }
                synchronized (HuaweiPushApi.class) {
                    if (token == null) {
                        token = UUID.randomUUID().toString().replace("-", "");
                    }
                }
                PushReceiver.deliverToken(client.getContext(), token, new Bundle());
                return new TokenResult(token);
            });
        }

        public static void enableReceiveNotifyMsg(HuaweiApiClient client, boolean enable) {
            PushReceiver.receiveEnabled = enable;
        }
    }
}
