/*
 * Receives HMS push callbacks and routes them to the app. Notification taps cancel the shown
 * notification and post a call event decoded from the "androidPushMessage" JSON extra.
 * Pass-through payloads are decoded as UTF-8 and handed to PushMessageStub tagged "huawei", and
 * new tokens are saved in PushTokenModel under "huawei". checkHMSVersionAndUpdate gates an HMS
 * update prompt on the "update_HMS_canceled" preference and Wi-Fi, waits for a
 * LanderActivityInterface activity to be on top, and hands it to HmsUpdater, which reports the
 * outcome through the SimpleCallback.
 */
package im.valmeno.service.push.receiver;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.support.api.push.PushReceiver;

import app.notification.push.PushNotifier;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.event.app.OnCreateMainActivityEvent;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.service.push.model.MessageModel;
import im.valmeno.service.push.model.PushTokenModel;
import im.valmeno.service.push.service.PushMessageStub;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.activity.helper.LanderActivityInterface;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuaweiPushReceiver extends PushReceiver {

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        LogUtils.logDebug("huawei push onEvent");
        // Only opened notifications and action-button clicks get local handling; every other event
        // goes straight to the super call at the end.
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // A missing "pushNotifyId" reads as 0, which means there is nothing to cancel.
            int notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
            LogUtils.logDebug("huawei push receive extented notification message: " + extras.getString("pushMsg"));

            // An empty or missing payload skips parsing; parse errors are caught and printed so
            // the super call below still runs.
            String strMessage = extras.getString("androidPushMessage");
            if (!TextUtils.isEmpty(strMessage)) {
                try {
                    MessageModel messageModel = GsonUtils.fromJson(strMessage, MessageModel.class);
                    if (messageModel != null) {
                        PushNotifier.postCallEvent(context, messageModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtils.logDebug("huawei push  onEvent end");
        // The super call runs for every event, after any local handling.
        super.onEvent(context, event, extras);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        LogUtils.logDebug("huawei push onPushMsg");
        try {
            // A decoding or stub failure is caught below, so the method still logs its end and
            // returns.
            String content = new String(msg, "UTF-8");
            String tip = "huawei push 透传消息： " + content;
            PushMessageStub pushMessageStub = PushMessageStub.getInstance(context);
            // When getInstance gives null the payload is only logged, not delivered.
            if (pushMessageStub != null) {
                LogUtils.logDebug("huawei push pushHelper != null");
                pushMessageStub.receiveMessage(content, "huawei");
            }
            LogUtils.logDebug(tip);
        } catch (Exception e) {
            LogUtils.logDebug("huawei push Exception");
            e.printStackTrace();
        }
        LogUtils.logDebug("huawei push onPushMsg end");
        // Returns false for every message, including ones that failed to decode.
        return false;
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        try {
            String tip = "huawei push  The current push status： " + (pushState ? "Connected" : "Disconnected");
            LogUtils.logDebug(tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // belongId is only logged; the token alone is stored.
        String belongId = extras.getString("belongId");
        String content = "huawei push get token and belongId successful, token = " + token + ",belongId = " + belongId;
        // The token is written under the "huawei" key of the model from fromFirst and saved
        // straight away.
        PushTokenModel.fromFirst(context)
                .put("huawei", token)
                .saveOrUpdate(context);
        LogUtils.logDebug(content);
    }

    /**
     * Holds the HMS connection error and the callback for one update attempt; it can be driven
     * directly through resolveHmsError or as an EventBus subscriber through onMainCreate.
     */
    public static class HmsUpdater {

        ConnectionResult connectionResult;
        SimpleCallback callback;

        public HmsUpdater(ConnectionResult result, SimpleCallback callback) {
            this.connectionResult = result;
            this.callback = callback;
        }

        /**
         * Runs on the main thread when an OnCreateMainActivityEvent is posted to a bus this object
         * is registered on.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMainCreate(OnCreateMainActivityEvent event) {
            resolveHmsError(event.activity);
        }

        public void resolveHmsError(final Activity activity) {
            // Activities that are not LanderActivityInterface are ignored, and in that case the
            // callback is never called.
            if (activity instanceof LanderActivityInterface) {
                // The result listener is added before resolveError is called, so the result for
                // request code 1000 has a receiver when it comes back.
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        ((LanderActivityInterface) activity).getActivityHelper()
                                .addActicityListener(new BaseActivityHelper.DefaultActivityListener() {
                                    @Override
                                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                        // 1000 must match the request code passed to resolveError
                                        // below; results for other codes are ignored.
                                        if (requestCode == 1000) {
                                            LogUtils.logDebug("update HMS finish.");
                                            // Any result other than RESULT_CANCELED counts as
                                            // success, and data is passed on as it came.
                                            if (resultCode != Activity.RESULT_CANCELED) {
                                                LogUtils.logDebug("update HMS success.");
                                                callback.onSuccess(data);
                                            } else {
                                                LogUtils.logDebug("update HMS cancel.");
                                                callback.onFailure(new Exception("canceled"));
                                            }
                                        }
                                    }
                                });
                        HuaweiApiAvailability.getInstance().resolveError(activity, connectionResult.getErrorCode(),
                                1000);
                        // The update is offered only once
                        AppPrefs appPrefs = AppPrefs.getInstance(activity.getApplication());
                        // The flag is written right after the prompt is launched, whatever the
                        // user then chooses, so later checkHMSVersionAndUpdate calls fail fast.
                        appPrefs.getPrefs().edit().putBoolean("update_HMS_canceled", true).apply();
                    }
                });
            }
        }
    }

    /**
     * Every early exit reports through callback.onFailure: the saved flag, no Wi-Fi, or no
     * suitable activity after waiting; otherwise HmsUpdater owns the callback.
     */
    public static void checkHMSVersionAndUpdate(final Context context, final ConnectionResult connectionResult, final SimpleCallback callback) {
        AppPrefs prefs = AppPrefs.getInstance(context);
        // Once the flag is set, no prompt is offered again and the callback fails with "canceled
        // update HMS.".
        if (prefs.getPrefs().getBoolean("update_HMS_canceled", false)) {
            callback.onFailure(new Exception("canceled update HMS."));
            return;
        }
        if (!NetworkUtils.isWifiConnected(context)) {
            LogUtils.logDebug("no wifi connected.");
            callback.onFailure(new Exception("not found wifi."));
            return;
        }
        // A null top activity is not an instance of LanderActivityInterface, so it takes the
        // polling branch.
        final Activity topActivity = ActivityStack.currentActivity();
        if (!(topActivity instanceof LanderActivityInterface)) {
            LogUtils.logDebug("find LanderActivityInterface");
            // Polling runs on the compute executor so the Thread.sleep calls never block the
            // caller's thread.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    // Poll every 500 ms, at most 20 times, until a LanderActivityInterface is on top
                    int delay = 0;
                    Activity activity = topActivity;
                    // delay counts 0 to 19, giving at most 20 sleeps of 500 ms, about 10 s in
                    // total; the loop stops early once a matching activity is on top, and
                    // interruptions are printed while polling goes on.
                    while (!(activity instanceof LanderActivityInterface) && delay++ < 20) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        activity = ActivityStack.currentActivity();
                    }
                    if (activity instanceof LanderActivityInterface) {
                        LogUtils.logDebug("founded LanderActivityInterface");
                        // Wi-Fi is checked again because the connection may have changed during
                        // the wait.
                        if (!NetworkUtils.isWifiConnected(activity.getApplicationContext())) {
                            LogUtils.logDebug("no wifi connected.");
                            callback.onFailure(new Exception("not found wifi."));
                            return;
                        }
                        HmsUpdater hmsUpdater = new HmsUpdater(connectionResult, callback);
                        hmsUpdater.resolveHmsError(activity);
                    } else {
                        callback.onFailure(new Exception("not found activity."));
                    }
                }
            });
        } else {
            // The activity is already suitable and Wi-Fi was just checked, so the updater starts
            // at once.
            HmsUpdater hmsUpdater = new HmsUpdater(connectionResult, callback);
            hmsUpdater.resolveHmsError(topActivity);
        }
    }

}
