/*
 * Handles a failed Huawei API client connection: it logs the error code and, when the HMS
 * availability helper says the user can resolve the error, starts the version check with a
 * RetryCallback that may reconnect once; then it always counts one attempt in
 * PushHelper.retryRegister.
 */
package app.notification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.service.push.receiver.HuaweiPushReceiver;

class HuaweiConnectionFailedListener implements HuaweiApiClient.OnConnectionFailedListener {
    /**
     * Reconnect attempts made through RetryCallback, which increments it and reconnects only while
     * it is below 1.
     */
    int retryCount;
    final PushHelper pushHelper;
    final Context context;

    HuaweiConnectionFailedListener(PushHelper pushHelper, Context mainContext) {
        this.pushHelper = pushHelper;
        this.context = mainContext;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        LogUtils.logDebug("huawei push  onConnectionFailed, ErrorCode: " + connectionResult.getErrorCode());
        // 提示HMS版本过低，引导用户去升级
        if (HuaweiApiAvailability.getInstance().isUserResolvableError(connectionResult.getErrorCode())) {
            LogUtils.logDebug("提示HMS版本过低");
            HuaweiPushReceiver.checkHMSVersionAndUpdate(context, connectionResult, new RetryCallback(this));
        }
        // Runs whether or not the error was resolvable; with the non-empty tag "huawei",
        // retryRegister only increments its shared attempt counter.
        pushHelper.retryRegister("huawei",context);
    }
}
