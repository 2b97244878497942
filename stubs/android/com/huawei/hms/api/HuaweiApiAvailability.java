// Stand-in for the Huawei HMS (2.x) push SDK, which has no served artifact. HMS counts as present
// when its HMS Core package is installed on the device; there is no HMS installer to offer.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class HuaweiApiAvailability {
    static final String HMS_CORE_PACKAGE = "com.huawei.hwid";
    private static final HuaweiApiAvailability instance = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return instance;
    }

    /** 0 when HMS Core is installed, else a ConnectionResult error code. */
    int check(Context context) {
        try {
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    public boolean isUserResolvableError(int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING;
    }

    /** The stand-in has no HMS Core installer to start, so no activity result ever comes back. */
    public void resolveError(Activity activity, int errorCode, int requestCode) {
        Log.i("HuaweiApiAvailability", "no HMS Core installer to resolve error " + errorCode);
    }
}
