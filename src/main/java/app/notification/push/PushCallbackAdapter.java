/*
 * Gives the push SDK's PushCallback interface default bodies, so subclasses override only the
 * callbacks whose results they use. Each override here writes the response code to the debug log
 * and ignores every other argument, such as subscribe result lists, status values and the push
 * time.
 */
package app.notification.push;

import com.coloros.mcssdk.callback.PushCallback;
import com.coloros.mcssdk.mode.SubscribeResult;

import im.valmeno.common.utils.LogUtils;

import java.util.List;

/**
 * Abstract, so a concrete subclass must be written to use it.
 */
public abstract class PushCallbackAdapter implements PushCallback {

    @Override
    public void onGetAliases(int responseCode, List<SubscribeResult> list) {
        // Every callback logs with the same "responseCode:" prefix, so a log line alone does not
        // show which operation answered.
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        // Status values are not stored anywhere; a subclass that needs them must override these
        // methods.
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onGetTags(int responseCode, List<SubscribeResult> list) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onGetUserAccounts(int responseCode, List<SubscribeResult> list) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onSetAliases(int responseCode, List<SubscribeResult> list) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onSetTags(int responseCode, List<SubscribeResult> list) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onSetUserAccounts(int responseCode, List<SubscribeResult> list) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onUnRegister(int responseCode) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onUnsetAliases(int responseCode, List<SubscribeResult> list) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onUnsetTags(int responseCode, List<SubscribeResult> list) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }

    @Override
    public void onUnsetUserAccounts(int responseCode, List<SubscribeResult> list) {
        LogUtils.logDebug("responseCode:" + responseCode);
    }
}
