/*
 * Callback for the HMS version check started by HuaweiConnectionFailedListener: failures are only
 * printed, and a success reconnects the Huawei client at most once per listener through the
 * listener's retryCount.
 */
package app.notification;

import android.app.Activity;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;

class RetryCallback extends SimpleCallback {
    final HuaweiConnectionFailedListener listener;

    RetryCallback(HuaweiConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object result) {
        // 重试联网
        if (listener.retryCount++ < 1) {
            LogUtils.logDebug("retry connect huawei push.");
            Activity activity = ActivityStack.currentActivity();
            listener.pushHelper.huaweiApiClient.connect(activity);
        }
    }
}
