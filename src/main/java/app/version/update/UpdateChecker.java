/*
 * Checks whether a newer app version exists and records the result in VersionPrefs. checkForUpdate
 * first consults the cache: if a mandatory update was already stored for the same installed
 * version, it reposts the dialog event without any network call. Otherwise it queries the version
 * endpoint with the alert count and the device id. A newer server version is saved and announced
 * as a sticky EventBus event, which is mandatory when exactly one button remains after the first
 * type "0" button is dropped, and optional otherwise. A server version not above the installed one
 * clears the stored state.
 */
package app.version.update;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.app.SupportVersionUpdateEvent;
import im.valmeno.common.event.app.VersionUpdateEvent;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.version.model.Version4SO;
import app.version.prefs.VersionPrefs;
import app.version.url.UrlConfig;

import java.io.IOException;

public class UpdateChecker {

    Context appContext;
    UpdateEventBuilder eventBuilder;
    /**
     * Created on the first getInstance call, so later calls ignore their context argument.
     */
    static UpdateChecker instance;
    private VersionPrefs prefs;

    private UpdateChecker(Context context) {
        this.appContext = context.getApplicationContext();
        // Reads the same preference store that UpdateEventBuilder later uses to build the dialog.
        this.prefs = new VersionPrefs(AppHelper.asQtApplication(context).getAppInfo().getPrefs());
    }

    /**
     * 从之前的缓存中处理版本信息
     *
     * @return true 无需再请求服务端检查更新
     */
    private boolean handleCachedVersion() {
        // Compares the version recorded at the last check with the installed version code, which
        // is parsed as an integer from versionString.
        int preVersion = prefs.getCurrentVersion();
        int currentVersion = Integer.parseInt(AppHelper.getAppConfig(appContext).versionString);
        // Only a stored mandatory update for the same installed build skips the network, so an
        // optional update is fetched again on each check.
        if (prefs.isNewVersionSupported() && currentVersion == preVersion) {
            SupportVersionUpdateEvent uiEvent = getEventBuilder().buildEvent();
            LogUtils.logDebug("post VersionUpdateEvent");
            AppHelper.eventBus.postSticky(uiEvent);
            return true;
        }
        // After an upgrade or downgrade the stored flags describe another build, so they are
        // reset. For example, with 50100 recorded and 50200 installed, the flags and alert
        // counters are cleared, current_version becomes 50200, and the server is queried.
        if (currentVersion != preVersion) {
            prefs.setNewVersionSupported(false);
            prefs.setHasNewVersion(false);
            resetAlertState();
        }
        prefs.setCurrentVersion(currentVersion);
        return false;
    }

    /**
     * Setting needAlert back to true also re-enables alerts the user turned off with a type "0"
     * button.
     */
    private void resetAlertState() {
        prefs.setAlertCount(0);
        prefs.setLastAlertTime(0L);
        prefs.setNeedAlert(true);
    }

    /**
     * Unlike resetAlertState, this leaves the last alert time as it was.
     */
    private void clearUpdateState() {
        prefs.setHasNewVersion(false);
        prefs.setNewVersionSupported(false);
        prefs.setNeedAlert(true);
        prefs.setAlertCount(0);
    }

    public VersionPrefs getPreferences() {
        return prefs;
    }

    public UpdateEventBuilder getEventBuilder() {
        if (eventBuilder == null)
            eventBuilder = new UpdateEventBuilder(appContext);
        return eventBuilder;
    }

    public static UpdateChecker getInstance(Context context) {
        if (instance == null)
            instance = new UpdateChecker(context);
        return instance;
    }

    public void requestVersion(String version, int check_number, AppConfig appConfig, RequestCallback<String> callback) throws IOException {
        String requestUrl = UrlConfig.getUrls().versionPath;

        RequestParams params = new RequestParams();
        // Query parameters are the alert count as promoteCount, the installed version string and
        // the stored device id, and the callback receives the raw response body.
        params.addQueryParam("promoteCount", "" + check_number);
        params.addQueryParam("versionNum", version);
        params.addQueryParam("deviceId", AppHelper.getStorage(appContext).getDeviceId());

        HttpClientProvider.getClient(appContext).get(requestUrl, params, callback);
    }

    public void checkVersion(Context context, int check_number) {
        try {
            requestVersion(AppHelper.getAppConfig(context).versionString, check_number, AppHelper.getAppConfig(context), new RequestCallback<String>() {

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.logDebug("" + msg);
                }

                @Override
                public void onSuccess(HttpResult<String> test) {
                    try {
                        String content = test.data;
                        // An absent body or the literal text "null" means no update, and in that
                        // case the alert counters are left as they are.
                        if (content == null || content.equals("null")) {
                            prefs.setHasNewVersion(false);
                            prefs.setNewVersionSupported(false);
                            return;
                        }
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        Version4SO version = gson.fromJson(content, Version4SO.class);
                        // A body that parses to null, or that has no data, leaves the stored state
                        // untouched.
                        if (version == null) {
                            return;
                        }
                        if (version.data == null) {
                            return;
                        }
                        // Removes only the first type "0" button, and break ends the loop right
                        // after the removal so the loop does not continue over the list it just
                        // changed. The remaining count then decides the update kind: three buttons
                        // with one "0" leave two (optional), while two buttons with one "0" leave
                        // one (mandatory).
                        for (Version4SO.VersionDataBean.ButtonListBean button : version.data.getButtonList()) {
                            if (button.getButtonType().equals("0")) {
                                version.data.getButtonList().remove(button);
                                break;
                            }
                        }
                        int serviceAppVersionCode = version.data.getVersionNum();
                        int currentAppVersionCode = Integer.parseInt(AppHelper.getAppConfig(context).versionString);
                        LogUtils.logDebug("serviceAppVersionCode=" + serviceAppVersionCode + "currentAppVersionCode" + currentAppVersionCode);
                        // Only a response with code 0 and a higher version number is applied, and
                        // a higher number with a nonzero code changes nothing.
                        if (version.code == 0 && serviceAppVersionCode > currentAppVersionCode) {
                            applyVersion(version);
                        } else {
                            if (serviceAppVersionCode <= currentAppVersionCode)//服务端版本不高于当前版本，清除提示更新状态
                                clearUpdateState();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        // Parsing errors are routed into the same failure handler, which only logs
                        // the message.
                        onFailure(new HttpException("onsuccess error!", throwable), "error");
                    }
                }

            });
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    private void applyVersion(Version4SO version) {
        prefs.setHasNewVersion(true);
        prefs.setNewApkUrl(version.data.getVersionUrl());

        prefs.setNewApkUpdateNote(version.data.getNoteContent());
        prefs.setNewApkUpdateTitle(version.data.getTitleContent());

        // Stores the whole record as JSON, with the "0" button already removed, so
        // UpdateEventBuilder can rebuild the buttons later.
        prefs.setVersionJson(new Gson().toJson(version));
        boolean isForceUpdate = version.data.getButtonList().size() == 1;
        // Per-version state is reset only the first time a given version number arrives. Repeats
        // keep the alert count, the read flag and the mandatory flag from that first arrival.
        if (version.data.getVersionNum() != prefs.getLastNewVersionCode()) {
            prefs.setLastNewVersionCode(version.data.getVersionNum());
            String new_name = version.data.getVersionName();
            // Only a trailing ".apk" is cut, so "app-6.2.apk" becomes "app-6.2".
            if (new_name != null && new_name.endsWith(".apk"))
                new_name = new_name.substring(0, new_name.lastIndexOf(".apk"));
            prefs.setNewVersionName(new_name);
            resetAlertState();
            prefs.setNewVersionRead(false);
            prefs.setNewVersionSupported(isForceUpdate);
        }
        postUpdateEvent(isForceUpdate);
    }

    private void postUpdateEvent(boolean isForceUpdate) {
        // Sticky posting lets a subscriber that registers later still receive the latest event.
        if (isForceUpdate) {
            SupportVersionUpdateEvent uiEvent = getEventBuilder().buildEvent();
            AppHelper.eventBus.postSticky(uiEvent);
            LogUtils.logDebug("post SuportVersionUpdateEvent");
        } else {
            VersionUpdateEvent uiEvent = new VersionUpdateEvent(appContext, 10 * 1000);
            AppHelper.eventBus.postSticky(uiEvent);
            LogUtils.logDebug("post VersionUpdateEvent");
        }
    }

    /**
     * Called from StartupEventReceiver on each app resume once privacy consent is given.
     */
    public void checkForUpdate() {
        if (handleCachedVersion())
            return;
        // This alert count is what the server receives as promoteCount.
        int checkNumber = prefs.getAlertCount();

        checkVersion(appContext, checkNumber);
    }
}
