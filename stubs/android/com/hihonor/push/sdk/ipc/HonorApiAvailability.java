// Stand-in for the Honor push SDK, which has no served artifact: Honor's push services are
// present on Honor devices only.
package com.hihonor.push.sdk.ipc;

import android.content.Context;
import android.os.Build;

public class HonorApiAvailability {
    /** 0 when the device offers Honor push services, 1 when it does not. */
    public static int isHonorMobileServicesAvailable(Context context) {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER) ? 0 : 1;
    }
}
