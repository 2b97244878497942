// Stand-in for the Honor push SDK, which has no served artifact. Gives this app install its push
// token; like the real service it refuses to fetch on the main thread, and then hands the token
// to the app's HonorMessageService (onNewToken) instead.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Looper;

import com.hihonor.push.sdk.common.data.ApiException;
import com.hihonor.push.sdk.ipc.HonorApiAvailability;

import java.util.UUID;

public class HonorInstanceId {
    private static String token;
    private final Context context;

    private HonorInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HonorInstanceId getInstance(Context context) {
        return new HonorInstanceId(context);
    }

    public String getPushToken() throws ApiException {
        if (HonorApiAvailability.isHonorMobileServicesAvailable(context) != 0) {
            throw new ApiException("Honor push services are not available");
        }
        synchronized (HonorInstanceId.class) {
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            HonorMessageService.deliverToken(context, token);
            throw new ApiException("operation in MAIN thread prohibited");
        }
        return token;
    }
}
