// Stand-in for com.alibaba.verificationsdk.ui.VerifyActivity (Alibaba verification SDK, a closed
// sign-in security service with no served artifact). Plain stand-in: there is no verification
// service to check a slider against, so every check fails at once (result 0, error code 1) and
// never passes.
package com.alibaba.verificationsdk.ui;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class VerifyActivity extends Activity {
    public static void startSimpleVerifyUI(Activity activity, VerifyType type, String code, String extra,
                                           IActivityCallback callback) {
        Map<String, String> values = new HashMap<>();
        values.put("errorCode", "1");
        values.put("errorMsg", "Verification service unavailable");
        callback.onResult(0, values);
    }
}
