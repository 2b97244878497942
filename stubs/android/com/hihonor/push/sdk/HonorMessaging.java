// Stand-in for the Honor push SDK, which has no served artifact: turns message delivery to the
// app's HonorMessageService on and off.
package com.hihonor.push.sdk;

import android.content.Context;

import com.hihonor.push.sdk.common.data.ApiException;
import com.hihonor.push.sdk.ipc.HonorApiAvailability;
import com.hihonor.push.sdk.tasks.Task;

public class HonorMessaging {
    private final Context context;

    private HonorMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HonorMessaging getInstance(Context context) {
        return new HonorMessaging(context);
    }

    public Task<Void> turnOnPush() {
        return turn(true);
    }

    public Task<Void> turnOffPush() {
        return turn(false);
    }

    private Task<Void> turn(boolean on) {
        if (HonorApiAvailability.isHonorMobileServicesAvailable(context) != 0) {
            return new Task<>(new ApiException("Honor push services are not available"));
        }
        HonorMessageService.pushOn = on;
        return new Task<>(null);
    }
}
