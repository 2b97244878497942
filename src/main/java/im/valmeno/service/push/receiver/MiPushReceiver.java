/*
 * Handles Xiaomi MiPush registration and messages. initPush registers only from the main process,
 * reading the app id and key from manifest meta-data, and then either saves an existing
 * registration id through PushHelper or asks it to retry. The receiver callbacks record the latest
 * registration id, alias, topic, time window and message in instance fields. Notification arrival
 * and click decode the "androidPushMessage" extra into a MessageModel and post a call event, and a
 * click also opens the "/app/main" route. Pass-through content goes to PushMessageStub tagged
 * "mipush", and the register result either saves the token or retries.
 */
package im.valmeno.service.push.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.notification.PushHelper;
import app.notification.push.PushNotifier;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.service.push.model.MessageModel;
import im.valmeno.service.push.service.PushMessageStub;

import java.util.List;
import java.util.Map;

public class MiPushReceiver extends PushMessageReceiver {

    /**
     * Also used as the log tag for SDK output when debug logging is installed.
     */
    protected static final String TAG = "MiPushReceiver";

    /**
     * These fields belong to one receiver instance and are set only by its callbacks; getRegId is
     * the only getter.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mStartTime;
    private String mEndTime;

    public String getRegId() {
        return mRegId;
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first two command arguments, or null when the list is missing or too short, so a
        // short list does not throw.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Each branch records its argument only when the result code is 0, so a failed command
        // leaves the previous value in place.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // For accept-time the two arguments are kept as the start and end of the window.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;

            }
        }
        LogUtils.logDebug("Reason：" + message.getReason());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // The topic wins over the alias; the alias is recorded only when the topic is empty.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        LogUtils.logDebug("收到通知消息");
        Map<String, String> extra = message.getExtra();
        // Null or empty extras skip parsing and fall through to resetNotifications.
        if (null != extra && extra.size() > 0) {
            String strMessage = extra.get("androidPushMessage");
            LogUtils.logDebug("androidPushMessage:" + strMessage);
            if (!TextUtils.isEmpty(strMessage)) {
                try {
                    MessageModel messageModel = GsonUtils.fromJson(strMessage, MessageModel.class);
                    if (messageModel != null) {
                        PushNotifier.postCallEvent(context, messageModel);
                        // Returning here means resetNotifications runs only when no call event was
                        // posted: payload absent, empty, unparsable or decoded to null.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        PushNotifier.resetNotifications(context);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        LogUtils.logDebug("点击通知栏");
        // All MiPush notifications are cleared before routing.
        MiPushClient.clearNotification(context);
        Map<String, String> extra = message.getExtra();
        if (null != extra && extra.size() > 0) {
            String strMessage = extra.get("androidPushMessage");
            if (!TextUtils.isEmpty(strMessage)) {
                try {
                    MessageModel messageModel = GsonUtils.fromJson(strMessage, MessageModel.class);
                    if (messageModel != null) {
                        // The whole MiPushMessage is passed as "msg" to the "/app/main" route; if
                        // starting the activity throws, the catch below also skips postCallEvent.
                        RouteBuilder builder = RouteBuilder.of("/app/main");
                        builder.putValue("msg", message);
                        Intent intent = builder.toIntent();
                        context.startActivity(intent);
                        PushNotifier.postCallEvent(context, messageModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        LogUtils.logDebug("收到透传消息:" + mMessage);
        PushMessageStub stub = PushMessageStub.getInstance(context);
        if (null != stub) {
            // The content is passed on even if empty; a null stub means it is only logged.
            stub.receiveMessage(mMessage, "mipush");
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        LogUtils.logDebug("register mipush end.");
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        LogUtils.logDebug("register mipush end." + command);
        // Only the "register" command is handled here; other command results are only logged.
        if ("register".equals(command)) {
            LogUtils.logDebug("register mipush end." + message.toString());
            if (message.getResultCode() == 0L) {

                LogUtils.logDebug("register mipush success.");
                mRegId = cmdArg1;

                try {
                    // A failure while saving the token is caught so the receiver callback still
                    // completes.
                    PushHelper.getInstance(context).saveToken(cmdArg1, "xiaomi");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LogUtils.logVerbose(message.getReason());
                // On failure the reason is passed to setUserId on the MobileAnalysisService found
                // through the router, then PushHelper is asked to retry.
                QtRouter.getInstance().navigation(MobileAnalysisService.class).setUserId(message.getReason());
                PushHelper.getInstance(context).retryRegister("xiaomi", context);
            }
        }
    }

    /**
     * Uses AppConfig.debug for the logger choice and drops any exception, so a failed registration
     * never reaches the caller.
     */
    public static void initPush(Context context) {
        try {
            initPush(context, AppConfig.debug);
        } catch (Exception e) {
        }
    }

    public static void initPush(Context context, boolean debug) {
        if (shouldInit(context)) {
            LogUtils.logDebug("MiPushClient.registerPush");
            String mipush_appid = "";
            String mipush_appkey = "";
            try {
                // If the package lookup fails, the id and key stay as empty strings.
                ApplicationInfo applicationInfo = context.getPackageManager()
                        .getApplicationInfo(
                                context.getPackageName(),
                                PackageManager.GET_META_DATA);
                mipush_appid = applicationInfo.metaData.getString("MIPUSH_APPID");
                mipush_appkey = applicationInfo.metaData.getString("MIPUSH_APPKEY");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            LogUtils.logDebug("mipush_appid:" + mipush_appid + ",mipush_appkey:" + mipush_appkey);
            // Strip the leading "0" used to keep the numeric meta-data a string
            if (mipush_appid != null && mipush_appid.startsWith("0")) {
                mipush_appid = mipush_appid.substring(1);
            }
            if (mipush_appkey != null && mipush_appkey.startsWith("0")) {
                mipush_appkey = mipush_appkey.substring(1);
            }
            LogUtils.logDebug("mipush_appid:" + mipush_appid + ",mipush_appkey:" + mipush_appkey);
            MiPushClient.registerPush(context, mipush_appid, mipush_appkey);
            // An id from an earlier registration is saved at once; with none yet, PushHelper
            // retries, and onReceiveRegisterResult saves the id when registration succeeds.
            String regId = MiPushClient.getRegId(context);
            LogUtils.logDebug("clientId:" + regId);
            if (!TextUtils.isEmpty(regId)) {
                PushHelper.getInstance(context).saveToken(regId, "xiaomi");
            } else {
                PushHelper.getInstance(context).retryRegister("xiaomi", context);
            }
        }
        // This sits outside the shouldInit check, so in debug builds the SDK logger is installed
        // in every process.
        if (debug) {
            Logger.setLogger(context, new LoggerInterface() {

                @Override
                public void setTag(String tag) {

                }

                @Override
                public void log(String content, Throwable t) {
                    Log.d(TAG, content, t);
                }

                @Override
                public void log(String content) {
                    Log.d(TAG, content);
                }
            });
        }

    }

    /**
     * Returns true only when a running process entry has this pid and a name equal to the package
     * name, which is the default process name; a process with a ":suffix" name returns false.
     */
    private static boolean shouldInit(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
