/*
 * Central push registration and token handling, shared through a lazily created singleton.
 * registerAllPush listens for push_token preference changes and binds the local push service. It
 * then tries vendor SDKs in a fixed order: Huawei, Xiaomi, Oppo, Meizu, the PushFacade check, then
 * Honor, stopping at the first that succeeds and otherwise falling back to retryRegister. Vendor
 * tokens pass through saveToken into PushTokenModel and then onTokenReceived, which uploads them
 * on an IO thread. Tokens are uploaded only after setAid and setHttpClient have run.
 */
package app.notification;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.hihonor.push.sdk.HonorInstanceId;
import com.hihonor.push.sdk.HonorMessaging;
import com.hihonor.push.sdk.common.data.ApiException;
import com.hihonor.push.sdk.ipc.HonorApiAvailability;
import com.hihonor.push.sdk.tasks.OnCompleteListener;
import com.hihonor.push.sdk.tasks.Task;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.push.vendor.PushFacade;
import app.push.vendor.OppoPushHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.prefs.AccountNotifySettings;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.sdk.lander.notify.NotifyService;
import im.valmeno.service.push.model.PushTokenModel;
import im.valmeno.service.push.receiver.MiPushReceiver;
import im.valmeno.service.push.service.PushMessageStub;
import im.valmeno.service.push.service.QtPushService;

import app.notification.push.PushCallbackAdapter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;

public class PushHelper implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Context from the first getInstance call; later calls reuse it whatever context they pass.
     */
    Context appContext;
    /**
     * Null until setHttpClient; onTokenReceived returns without uploading while it is null.
     */
    HttpClient httpClient;
    /**
     * Account id from the lander, used for the notify settings, sent as an extra to the push
     * service and required by handlePushSwitch.
     */
    String aid;
    /**
     * Assigned only by registerHuaweiPush on Huawei devices; enableAllPush, disablePush and
     * isHuaweiUnsupported check it for null.
     */
    HuaweiApiClient huaweiApiClient;

    /**
     * Set when the bound service connects, or to a local PushMessageStub on disconnect or when
     * starting the service fails; while null, clearing and language calls skip it.
     */
    private PushAidlInterface pushService;
    static PushHelper instance;

    /**
     * Shared attempt counter for retryRegister; it is read and incremented from SDK callbacks and
     * IO threads.
     */
    volatile int tryCount = 0;

    public PushHelper(Context context) {
        this.appContext = context;
    }

    /**
     * The first call creates the instance with its context; every later call returns that same
     * instance.
     */
    public static PushHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PushHelper(context);
        }
        return instance;
    }


    private boolean registerHonorPush(Context context) {
        //check whether device supports Honor push services or not.
        if (HonorApiAvailability.isHonorMobileServicesAvailable(context) != 0) {
            // device does not support push
            return false;
        }
        try {
            //get token
            String pushToken = HonorInstanceId.getInstance(context).getPushToken();
            LogUtils.logDebug("registerHonorPush get pushToken " + pushToken);
            // An empty token returns false, so registerAllPush falls through to the fallback.
            if (!TextUtils.isEmpty(pushToken)) {
                saveToken(pushToken,"honor");
                return true;
            }
        } catch (ApiException e) {
            LogUtils.logDebug("registerHonorPush get pushToken failed, " + e);
            // The SDK throws this when the token is requested on the main thread. That case counts
            // as registered, so no other vendor is tried, though no token is saved.
            if (e.getLocalizedMessage() != null && e.getLocalizedMessage().contains(
                    "operation in MAIN thread prohibited")) {
                //the token cannot be fetched on the main thread.
                return true;
            }
        }
        return false;

    }

    private boolean registerHuaweiPush(Context context) {
        // Matched by manufacturer alone, so a Huawei device claims push here even if HMS later
        // fails to connect; that failure goes through HuaweiConnectionFailedListener.
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            //on old EMUI versions, log the installed HMS version
            int emuLevel = getEmuiLevel();
            // getEmuiLevel returns 0 when the property cannot be read, which also takes this
            // branch.
            if (emuLevel < 9) {
                getHwidVersion();
            }
            huaweiApiClient =
                new HuaweiApiClient.Builder(context).addApi(HuaweiPush.PUSH_API).addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected() {
                        LogUtils.logDebug("huawei push onConnected(),huaweiApiClient:" + huaweiApiClient);
                        if (huaweiApiClient == null) {
                            return;
                        }
                        // getToken runs on an IO thread. This callback acts only when the result
                        // or its token resource is null; it does not save a token.
                        ThreadUtils.postIO(() -> {
                            PendingResult<TokenResult> tokenResult = HuaweiPush.HuaweiPushApi.getToken(huaweiApiClient);
                            if (tokenResult != null) {
                                try {
                                    tokenResult.setResultCallback(new ResultCallback<TokenResult>() {
                                        @Override
                                        public void onResult(TokenResult result) {
                                            if (result == null || result.getTokenRes() == null) {
                                                LogUtils.logVerbose("TokenResult is null,Or result.getTokenRes() is null.");
                                                // With the tag "huawei", retryRegister only uses up
                                                // one attempt.
                                                retryRegister("huawei",context);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        LogUtils.logDebug("huawei push onConnectionSuspended()cause: " + i);

                    }
                }).addOnConnectionFailedListener(new HuaweiConnectionFailedListener(this,context)).build();
            Activity activity = ActivityStack.currentActivity();
            huaweiApiClient.connect(activity);
            // Returns true as soon as connect is called; the outcome arrives later through the
            // callbacks and the failure listener.
            return true;
        }
        return false;
    }





    public boolean registerXiaomiPush(Context mainContext) {
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){
            // Also matched by manufacturer alone; MiPushReceiver.initPush starts the Xiaomi
            // registration.
            MiPushReceiver.initPush(mainContext);
            LogUtils.logWarning("注册小米推送服务");
            return true;
        }
        return false;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void registerFallback(Context mainContext) {
        // A null tag makes retryRegister call MiPushReceiver.initPush, so devices no vendor
        // matched use the Xiaomi SDK, limited by tryCount.
        retryRegister(null, mainContext);
    }

    /**
     * Binds with BIND_AUTO_CREATE and also starts the service, so it keeps running after an
     * unbind. The intent carries the current aid, which is null if setAid has not run yet.
     */
    void bindPushService() {
        final Intent intent = new Intent(appContext, QtPushService.class);
        intent.putExtra("aid",aid);
        appContext.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                pushService = PushAidlInterface.PushAidlStub.asInterface(service);
                LogUtils.logDebug("onServiceConnected,pushHelper:" + pushService);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After a disconnect, a local PushMessageStub takes over so later calls still have
                // a target.
                setPushService(new PushMessageStub(appContext));
                LogUtils.logDebug("onServiceDisconnected");
            }
        }, Context.BIND_AUTO_CREATE);
        try {
            appContext.startService(intent);
        } catch (Exception e) {
            LogUtils.logException(e);
            // If starting fails and no connection has arrived yet, the local stub is used instead.
            if (pushService == null) {
                setPushService(new PushMessageStub(appContext));
            }
        }
    }

    public void resendToken() {
        // Sends the token from the first stored PushTokenModel again, through the same
        // notify-setting check as a fresh token.
        PushTokenModel model = PushTokenModel.fromFirst(appContext);
        onTokenReceived(model.getToken());
    }


    public void disablePush() {

        //停用小米推送
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            MiPushClient.disablePush(appContext);
        }
        //停用华为推送
        if (huaweiApiClient != null) {
            // Huawei notify messages are toggled only on Android M and later, on the compute
            // executor rather than the caller's thread.
            if (Build.MANUFACTURER.equalsIgnoreCase("huawei") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        HuaweiPush.HuaweiPushApi.enableReceiveNotifyMsg(huaweiApiClient, false);
                    }
                });
            }
        }
        //停止魅族推送
        try {
            // Every Meizu error is caught and logged here, including a NullPointerException when
            // the manifest has no meta-data and metaData is null.
            if (MzSystemUtils.isBrandMeizu(appContext)) {
                try {
                    ApplicationInfo appInfo = getApplicationInfo2();
                    String mzpush_appid = appInfo.metaData.getString("MEIZU_APP_ID");
                    String mzpush_appkey = appInfo.metaData.getString("MEIZU_APP_KEY");
                    // 切换推送开关
                    PushManager.switchPush(appContext, mzpush_appid, mzpush_appkey, PushManager.getPushId(appContext), 0, false);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }catch (Exception e){
            LogUtils.logDebug("魅族推送 错误");
        }


        //停止Oppo 推送
        OppoPushHelper.INSTANCE.pausePush(appContext);

        //停止vivo推送
        PushFacade.initialize(appContext);

        //停止荣耀推送
        if (HonorApiAvailability.isHonorMobileServicesAvailable(appContext) == 0) {
            // turnOffPush completes asynchronously; its result is only logged.
            HonorMessaging.getInstance(appContext).turnOffPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        LogUtils.logDebug("Honor turnOff Push successfully.");
                    } else {
                        LogUtils.logDebug("Honor turnOff Push failed, " + task.getException());
                    }
                }
            });
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        LogUtils.logDebug("key:" + key);
        // Only the push_token key is acted on; a non-null value goes through the same upload path
        // as a vendor token.
        if ("push_token".equals(key)) {
            LogUtils.logDebug("'push_token' change in SharedPreferences.");

            final String push_token = sharedPreferences.getString("push_token", null);
            if (push_token != null) {
                onTokenReceived(push_token);
            }
        }
    }

    /**
     * Called only from the postIO task in onTokenReceived, so the synchronous send runs on an IO
     * thread.
     */
    private void uploadToken(String token) {
        // Form fields: device id and type from app storage, the token (or "{}" when new-message
        // push is off) and the app version string.
        final RequestParams params = new RequestParams();
        params.addFormField("deviceId", AppHelper.getStorage(getContext()).getDeviceId());
        params.addFormField("deviceType", AppHelper.getStorage(getContext()).getDeviceType());
        params.addFormField("deviceToken", token);
        params.addFormField("appVersion", AppHelper.getAppConfig(getContext()).versionString);

        LogUtils.logDebug("sendToken:" + token);
        try {
            // HTTP and IO failures are logged and dropped; the upload is not retried.
            String result = httpClient.sendSync(HttpMethod.POST, ApiUrls.Instance.autoLoginUrl, params, String.class).parseResponse();
            LogUtils.logDebug("tokenupdate finish," + result);
        } catch (HttpException e) {
            LogUtils.logVerbose("tokenupdate faile," + e.getLocalizedMessage());
        } catch (IOException e) {
            LogUtils.logVerbose("tokenupdate faile," + e.getLocalizedMessage());
        }
    }

    public boolean registerOppoPush(Context mainContext) {
        //Oppo推送
        if (OppoPushHelper.INSTANCE.isSupported(mainContext)) {
            try {
                ApplicationInfo appInfo = getApplicationInfo2();
                String oppo_app_key = appInfo.metaData.getString("OPPO_APP_KEY");
                String oppo_app_security = appInfo.metaData.getString("OPPO_APP_SECURITY");
                if (TextUtils.isEmpty(oppo_app_key) || TextUtils.isEmpty(oppo_app_security)) {
                    return false;
                }
                OppoPushHelper.INSTANCE.register(mainContext, oppo_app_key, oppo_app_security, new PushCallbackAdapter() {
                    @Override
                    public void onRegister(int responseCode, String registerID) {
                        LogUtils.logDebug("responseCode:" + responseCode + ",registerID:" + registerID);
                        // Code 0 saves the register ID as the "oppo" token; any other code only
                        // uses up a retry attempt.
                        if (responseCode == 0) {
                            saveToken(registerID,"oppo");
                        }else {
                            retryRegister("oppo",mainContext);
                        }
                    }
                });
                LogUtils.logWarning("注册OPPO推送服务");
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public void setHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    protected void setPushService(PushAidlInterface pushService) {
        this.pushService = pushService;
    }

    /**
     * Reads this app's own manifest meta-data, where the vendor app ids and keys are stored.
     */
    public ApplicationInfo getApplicationInfo2() throws PackageManager.NameNotFoundException {
        return appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
    }

    /**
     * 获取hms core 版本信息
     */
    public int getHwidVersion() {
        // Returns 0 when the HMS Core package is not installed or has no package info.
        PackageManager manager = appContext.getPackageManager();
        Integer verionCode = 0;
        try {
            PackageInfo hmsInfo = manager.getPackageInfo("com.huawei.hwid", 0);
            if (hmsInfo != null) {
                verionCode = hmsInfo.versionCode;
                LogUtils.logDebug("hwid versionCode:" + hmsInfo.versionCode + ",hwid versionName:" + hmsInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logVerbose(e.getMessage());
        }
        return verionCode;
    }

    public void registerAllPush(Context mainContext) {
        LogUtils.logDebug("注册所有推送服务");
        // Registering this helper as a listener makes any later write of push_token reach
        // onTokenReceived.
        AppPrefs.getInstance(mainContext).getPrefs()
                .registerOnSharedPreferenceChangeListener(this);
        // The service is bound before any vendor is tried, so it runs whichever vendor succeeds.
        bindPushService();
        LogUtils.logDebug("Build.MANUFACTURER:" + Build.MANUFACTURER);

        //注册华为推送
        if (registerHuaweiPush(mainContext)) {
            Log.i(PushHelper.class.getSimpleName(), "register HPush.");
        }else if(registerXiaomiPush(mainContext)){
            Log.i(PushHelper.class.getSimpleName(), "register MiPush.");
        }else if (registerOppoPush(mainContext)) {
                Log.i(PushHelper.class.getSimpleName(), "register OPPOPush.");
        }else if (registerMeizuPush(mainContext)) {
            Log.i(PushHelper.class.getSimpleName(), "register MeizuPush.");
        }else if (PushFacade.isSupported(mainContext, this)) {
            Log.i(PushHelper.class.getSimpleName(), "register VivoPush.");
        }else if (registerHonorPush(mainContext)) {
            Log.i(PushHelper.class.getSimpleName(), "register HonorPush.");
        }else {
            LogUtils.logDebug("register other Push.");
            //注册other推送
            registerFallback(mainContext);
        }
    }

    public void onTokenReceived(String token) {
        LogUtils.logWarning("Need to send token:" + token);
        // Tokens arriving before setHttpClient are dropped, not queued; resendToken can send the
        // stored token later.
        if (httpClient == null) {
            return;
        }
        // Settings are read on each call for the current aid; with new-message push off, the
        // server receives "{}" instead of the real token.
        AccountNotifySettings notifyManager = new AccountNotifySettings(appContext,aid);
        if (!notifyManager.isNewMsgPush()) {
            token = "{}";
        }
        LogUtils.logWarning("notifyManager.isNewMsgPush():"+notifyManager.isNewMsgPush());
        // Copied to a final local because token may have been reassigned above, and the lambda
        // needs a final value.
        final String finalToken = token;
        ThreadUtils.postIO(() -> uploadToken(finalToken));
    }



    /**
     * 注册魅族推送
     */
    private boolean registerMeizuPush(Context mainContext) {
        try {
            //注册魅族推送
            if (!MzSystemUtils.isBrandMeizu(mainContext)) {
                return false;
            }
            String mzpush_appid = null;
            String mzpush_appkey = null;
            try {
                ApplicationInfo appInfo = getApplicationInfo2();
                mzpush_appid = appInfo.metaData.getString("MEIZU_APP_ID");
                mzpush_appkey = appInfo.metaData.getString("MEIZU_APP_KEY");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            LogUtils.logDebug("mzpush_appid:" + mzpush_appid + ",mzpush_appkey:" + mzpush_appkey);
            // Strips one leading zero from the app id; for example "0123" becomes "123".
            if (mzpush_appid != null && mzpush_appid.startsWith("0")){
                mzpush_appid = mzpush_appid.substring(1);
            }
            LogUtils.logDebug("mzpush_appid:" + mzpush_appid + ",mzpush_appkey:" + mzpush_appkey);
            DebugLogger.switchDebug(AppConfig.debug);
            // 注册推送服务
            PushManager.register(mainContext, mzpush_appid, mzpush_appkey);
            // switchPush with true follows registration, so notification push is on once
            // registration is done.
            PushManager.switchPush(mainContext, mzpush_appid, mzpush_appkey, PushManager.getPushId(mainContext), 0, true);

            return true;
        }catch (Exception e){
            return false;
        }
    }

    public boolean isHuaweiUnsupported() {
        // True when Huawei push cannot be toggled here: no client, not a Huawei device, below
        // Android M, or an EMUI API level above 11.
        return huaweiApiClient == null || !Build.MANUFACTURER.equalsIgnoreCase("huawei") || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (getEmuiLevel() > 11);
    }

    public void enableAllPush() {
        //启用小米推送
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            MiPushClient.enablePush(appContext);
        }
        //启用华为推送
        if (huaweiApiClient != null) {
            // Same conditions as the Huawei branch of disablePush.
            if (Build.MANUFACTURER.equalsIgnoreCase("huawei") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        HuaweiPush.HuaweiPushApi.enableReceiveNotifyMsg(huaweiApiClient, true);
                    }
                });
            }
        }
        //启用魅族推送
        try {
            if (MzSystemUtils.isBrandMeizu(appContext)) {
                try {
                    ApplicationInfo appInfo = getApplicationInfo2();
                    String mzpush_appid = appInfo.metaData.getString("MEIZU_APP_ID");
                    String mzpush_appkey = appInfo.metaData.getString("MEIZU_APP_KEY");
                    // 切换推送开关
                    PushManager.switchPush(appContext, mzpush_appid, mzpush_appkey, PushManager.getPushId(appContext), 0, true);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }catch (Exception e){
            LogUtils.logDebug("魅族推送 错误");
        }
        // 启用OPPO推送
        OppoPushHelper.INSTANCE.resumePush(appContext);

        //启用vivo推送
        PushFacade.release(appContext);

        //启用荣耀推送
        if (HonorApiAvailability.isHonorMobileServicesAvailable(appContext) == 0) {
            HonorMessaging.getInstance(appContext).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        LogUtils.logDebug(" Honor turnOn push successfully.");
                    } else {
                        LogUtils.logDebug(" Honor turnOn push failed." + task.getException());
                    }
                }
            });
        }
    }

    public Context getContext() {
        return appContext;
    }
    /**
     * 获取EMUI版本号
     *
     * @return 获取EMUI版本号, 返回0代表获取失败
     */
    public int getEmuiLevel() {
        // Calls the hidden SystemProperties.get through reflection; any failure, including a
        // missing or non-numeric value, leaves the level at 0.
        int emuiLevel = 0;
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getDeclaredMethod("get", String.class);
            String emuiVersion = (String) getMethod.invoke(classType, "ro.build.hw_emui_api_level");
            emuiLevel = Integer.parseInt(emuiVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logDebug("EMUILevel:" + emuiLevel);
        return emuiLevel;
    }

    /**
     * 重试注册, 超过10次后停止; message 为空时注册小米推送
     */
    public void retryRegister(String message, Context mainContext) {
        // Post-increment: calls that see tryCount 0 to 10 go on, so 11 calls proceed and every
        // later call returns; the counter is never reset.
        if (tryCount++ > 10) {
            LogUtils.logInfo("tryCount > 10,Stop register.");
            return;
        }
        // Only a null or empty tag does any work; vendor tags just use up an attempt.
        if (TextUtils.isEmpty(message)) {
            MiPushReceiver.initPush(mainContext);
        }
    }

    public void clearAllNotifications() {
        //清除小米通知
        MiPushClient.clearNotification(getContext());
        //清除角标
        BadgeManager.clearBadge(getContext());
        //清除QT通知
        if(pushService != null){
            try {
                pushService.startPush();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        //清除魅族通知
        try {
            PushManager.clearNotification(appContext);
        }catch (Exception e){
            LogUtils.logDebug("清楚魅族通知错误");
        }
        //清除通知栏全部通知
        ((NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public void setLanguage(Locale locale) {
        if (pushService != null) {
            try {
                // getLanguage gives the language code, for example "zh" for Locale.CHINA.
                pushService.setLanguage(locale.getLanguage());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveToken(String token,String vendor) {
        // Merges this vendor's token into the first stored model, saves it, then sends whatever
        // getToken returns for the updated model.
        PushTokenModel model = PushTokenModel.fromFirst(appContext).put(vendor, token);
        model.saveOrUpdate(appContext);
        onTokenReceived(model.getToken());
    }

    public void handlePushSwitch(LanderContainer lander) {
        // Without an aid, nothing changes.
        if (aid == null) {
            return;
        }
        NotifyService notify = QtRouter.getInstance().navigation(aid, NotifyService.class);
        // The getInstance calls below return this same singleton. With ringing off and Huawei not
        // toggleable, every vendor is disabled; if Huawei can be toggled, push is enabled again
        // and ringing is switched back on. With ringing on, every vendor is enabled.
        if (!notify.isRingEnabled()) {
            LogUtils.logDebug("Push is disable.");
            if(getInstance(lander.getContext()).isHuaweiUnsupported()){
                getInstance(lander.getContext()).disablePush();
            }else {
                getInstance(lander.getContext()).enableAllPush();
                notify.setRingEnabled(true);
            }

        }else {
            getInstance(lander.getContext()).enableAllPush();

        }

    }

}
