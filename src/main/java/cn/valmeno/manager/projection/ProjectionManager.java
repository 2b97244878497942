/*
 * Talks to the projection box over HTTP and hands socket work to the ProjectionSocketManager
 * singleton. connectBox probes an address up to three times through fetchProjectionInfo, then
 * posts a FindRenderEvent or FindOutSideEvent. handleFoundRender takes the FindRenderEvent, points
 * ProjectionUrls at the found address and opens the socket. Most other methods are blocking
 * request wrappers that use ProjectionUrls getters and one shared HttpClient with 3-second
 * timeouts. Depending on the method, results reach callers as return values, fallback objects,
 * thrown exceptions or event bus posts.
 */
package cn.valmeno.manager.projection;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.util.Base64;

import cn.valmeno.manager.projection.api.ProjectionUrls;
import cn.valmeno.manager.projection.event.ConnectedProjectionEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionInfoEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionWifiSetEvent;
import cn.valmeno.manager.projection.model.AboutSO;
import cn.valmeno.manager.projection.model.SettingsSO;
import cn.valmeno.manager.projection.model.UpdateOtaSO;
import cn.valmeno.manager.projection.model.WifiEntity;
import cn.valmeno.manager.projection.model.socket.ProjectionSendMsg;
import cn.valmeno.manager.projection.model.socket.params.VideoCheckParams;
import cn.valmeno.manager.projection.model.socket.receive.ClientStatusSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionVersionUpdateSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionWifiSettingSO;
import cn.valmeno.manager.projection.model.socket.receive.WifiListSO;
import cn.valmeno.manager.projection.receiver.NetworkReceiver;

import com.ixtavik.ProjectionEventUtils;
import com.ixtavik.event.FindOutSideEvent;
import com.ixtavik.event.FindRenderEvent;
import com.google.gson.Gson;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.AppHelper;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.PrivacyPolicyUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.CookieStore;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.httpmanager.HttpResult;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ProjectionManager {
    /**
     * Set only by getInstance. The constructor registers a receiver and grabs the socket
     * singleton, so it must not be run a second time.
     */
    static ProjectionManager instance;

    /**
     * Screen value sent by checkVideo; it starts at 1 and is changed through setScreen.
     */
    int screen = 1;

    HttpClient httpClient;

    /**
     * Volatile so that a registration done on one thread is seen on another, letting repeated
     * registerWifiReceiver calls return early.
     */
    private volatile boolean receiverRegistered = false;

    ProjectionSocketManager socketManager;

    /**
     * The last event that opened a fresh socket in handleFoundRender. It is compared by equals to
     * tell a repeat discovery from a new device.
     */
    public FindRenderEvent lastRenderEvent;

    /**
     * Queries the info endpoint of the given address directly on port 7878 rather than through the
     * host held by ProjectionUrls. This lets it probe an address before handleFoundRender has
     * configured that host. A ProjectionInfoEvent is posted whenever a response parses, even a
     * non-ok one. Any exception returns null, which connectBox counts as a failed attempt.
     */
    private ProjectionInfoSO fetchProjectionInfo(String ip) {
        ProjectionInfoSO projectionInfoSO = null;
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("time", "" + AppHelper.getCurrentTime());

            HttpMethod get = HttpMethod.GET;
            // 确保地址配置单例已创建
            ProjectionUrls.getInstance();
            projectionInfoSO = getHttpClient().sendSync(get, "http://" + ip + ":" + 7878 + "/projection/info", params, ProjectionInfoSO.class).parseResponse();
            LogUtils.logDebug(new Gson().toJson(projectionInfoSO));
            AppHelper.eventBus.post(new ProjectionInfoEvent(projectionInfoSO));
        } catch (Exception e) {
            LogUtils.logError("discover fail");
            LogUtils.logDebug("getInfo Exception");
        }
        return projectionInfoSO;
    }

    public static String ipToString(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * Registers the Wi-Fi receiver here only when the privacy policy is already agreed. Otherwise
     * registration waits for a PermissionRequestEvent, which ProjectionEventSubscriber forwards to
     * registerWifiReceiver.
     */
    private ProjectionManager() {
        this.httpClient = createHttpClient(AppHelper.app);
        this.socketManager = ProjectionSocketManager.getInstance();
        if (PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(AppHelper.app)) {
            registerWifiReceiver();
        }
    }

    private HttpClient getHttpClient() {
        return this.httpClient;
    }

    /**
     * Synchronized so that concurrent first calls from event bus threads and worker threads build
     * a single instance.
     */
    public static synchronized ProjectionManager getInstance() {
        if (instance == null) {
            instance = new ProjectionManager();
        }
        return instance;
    }


    /**
     * 获取iec基本信息
     *
     * @return 返回基本信息
     */
    public AboutSO getAboutInfo() {
        AboutSO base = null;
        try {
            RequestParams params = new RequestParams();
            LogUtils.logDebug("" + AppHelper.getCurrentTime());
            HttpMethod get = HttpMethod.GET;
            base = getHttpClient().sendSync(get, ProjectionUrls.getInstance().getAboutUrl(), params, AboutSO.class).parseResponse();
        } catch (Exception e) {
            // On any exception the caller still gets an object, with code 500 marking the failure,
            // rather than null.
            base = new AboutSO();
            base.code = 500;
        }
        return base;
    }

    /**
     * 获取iec设备信息
     */
    public ProjectionInfoSO getProjectionInfo() {
        // Delegates to queryInfoWithOta with all four update fields empty, so only the time
        // parameter carries a real value.
        return queryInfoWithOta("", "", "", "");
    }


    /**
     * 获取wifi列表
     *
     * @return 返回wifi基本
     */
    public WifiListSO getWifiList() {
        // Returns null when the request or parsing fails; the exception is only printed.
        WifiListSO wifiListSO = null;
        try {
            RequestParams params = new RequestParams();
            HttpMethod get = HttpMethod.GET;
            wifiListSO = getHttpClient().sendSync(get, ProjectionUrls.getInstance().getWifiListUrl(), params, WifiListSO.class).parseResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wifiListSO;
    }

    public boolean isConnected() {
        return socketManager.needsReconnect();
    }

    /**
     * Registers one NetworkReceiver on the application context for supplicant, Wi-Fi state and
     * network state broadcasts. The flag is set before registering, so a later call returns early.
     */
    public void registerWifiReceiver() {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        AppHelper.app.registerReceiver(new NetworkReceiver(), filter);
    }

    public void connectDefaultBox() {
        // Runs the same probe, retries and event choice as for any address. BOX_HOST always starts
        // with its own prefix, so a successful probe here always yields a FindRenderEvent.
        connectBox(ProjectionUrls.BOX_HOST);
    }

    /**
     * Goes over the socket, not HTTP. It builds a ProjectionSendMsg with the check path and
     * VideoCheckParams (client 1 and the current screen), serializes it with toString, and returns
     * the result of the socket send.
     */
    public boolean checkVideo() {
        ProjectionSendMsg msg = new ProjectionSendMsg();
        msg.path = "/projection/video/check";
        VideoCheckParams params = new VideoCheckParams();
        params.client = 1;
        params.screen = this.screen;
        msg.params = params;
        return socketManager.sendMessage(msg.toString());
    }

    public void connectSocket() {
        // Stops the socket only when needsReconnect is false, that is, when the stored address is
        // on the same network and the socket status is 1 or 2.
        if (!socketManager.needsReconnect()) {
            socketManager.disconnect();
        }
    }

    /**
     * The response is not parsed and every exception is swallowed, so the caller learns nothing
     * about the outcome.
     */
    public void ping() {
        try {
            RequestParams params = new RequestParams();
            LogUtils.logDebug("" + AppHelper.getCurrentTime());
            HttpMethod get = HttpMethod.GET;
            getHttpClient().sendSync(get, ProjectionUrls.getInstance().getPingUrl(), params, BaseNewSO.class);
        } catch (Exception e) {
        }
    }

    /**
     * 适配比例调节
     *
     * @param ratio 适配比例
     */
    public BaseNewSO setRatio(int ratio) throws IOException {
        RequestParams params = new RequestParams();
        HttpMethod post = HttpMethod.POST;
        params.addField("ratio", ratio);
        BaseNewSO o = getHttpClient().sendSync(post, ProjectionUrls.getInstance().getRatioUrl(), params, BaseNewSO.class).parseResponse();
        // A non-ok response is thrown as an APIServerException carrying that response, and
        // transport failures surface as IOException. This differs from the getters here, which
        // swallow errors.
        if (o.isOk()) {
            return o;
        } else {
            throw new APIServerException(o);
        }
    }

    /**
     * 获取设备设置信息
     */
    public SettingsSO getSettings() {
        // Returns null when the request or parsing fails; the exception is only printed.
        SettingsSO settingsSO = null;
        try {
            RequestParams params = new RequestParams();
            HttpMethod get = HttpMethod.GET;
            settingsSO = getHttpClient().sendSync(get, ProjectionUrls.getInstance().getSettingsUrl(), params, SettingsSO.class).parseResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingsSO;
    }

    /**
     * Every request made by this manager shares this client: cookie store, 3-second connect, read
     * and write timeouts, and the debug network interceptor when the factory returns one.
     */
    private HttpClient createHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore())
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .writeTimeout(3, TimeUnit.SECONDS);
        Interceptor stethoInterceptor = HttpClient.DefaultClient.createStethoInterceptor();
        if (stethoInterceptor != null) {
            builder.addNetworkInterceptor(stethoInterceptor);
        }
        HttpClient httpClient = new HttpClient(builder.build()) {
            @Override
            protected Map<String, String> getHeaderMap(String url, RequestParams params) {
                Map<String, String> headerMap = super.getHeaderMap(url, params);
                headerMap.put("CLIENT", AppHelper.getAppConfig(context).userAgent);
                headerMap.put("ENVIRONMENT", AppHelper.getAppConfig(context).environment);
                headerMap.put("User-Agent", AppHelper.getAppConfig(context).userAgent);
                return headerMap;
            }
        };
        return httpClient;
    }


    /**
     * Takes effect on the next checkVideo call.
     */
    public void setScreen(int screen) {
        this.screen = screen;
    }

    /**
     * 设置适配模式
     *
     * @param model 适配模式
     */
    public BaseNewSO setModel(int model) throws IOException {
        RequestParams params = new RequestParams();
        HttpMethod post = HttpMethod.POST;
        params.addField("model", model);
        BaseNewSO o = getHttpClient().sendSync(post, ProjectionUrls.getInstance().getModelUrl(), params, BaseNewSO.class).parseResponse();
        // Same contract as setRatio: a non-ok response is thrown as APIServerException, and
        // IOException propagates.
        if (o.isOk()) {
            return o;
        } else {
            throw new APIServerException(o);
        }
    }

    public void connectBox(final String ip) {
        // The probe blocks on HTTP, so it is handed to ThreadUtils.postAsyncIfMain, and connectBox
        // itself returns at once.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                ProjectionInfoSO projectionInfoSO = null;
                // Makes up to three attempts and stops at the first ok response. With the 3-second
                // connect timeout, an unreachable address can hold the worker for about 9 seconds
                // across three failed connects.
                for (int i = 0; i < 3; i++) {
                    projectionInfoSO = fetchProjectionInfo(ip);
                    if (projectionInfoSO != null && projectionInfoSO.isOk()) {
                        break;
                    }
                }
                // Checked again because the loop also ends after three failed attempts, leaving a
                // null or non-ok result.
                if (projectionInfoSO != null && projectionInfoSO.isOk()) {
                    // Only addresses on the box's network (192.168.192 by default) are posted as
                    // FindRenderEvent, which ProjectionEventSubscriber routes to handleFoundRender. Other addresses
                    // go out as FindOutSideEvent. Both carry port 8188.
                    if (ip.startsWith(ProjectionUrls.BOX_HOST.substring(0, ProjectionUrls.BOX_HOST.lastIndexOf('.')))) {
                        ProjectionEventUtils.postEvent(new FindRenderEvent(ip, 8188, projectionInfoSO.data.getName()));
                    } else {
                        ProjectionEventUtils.postEvent(new FindOutSideEvent(ip, 8188, projectionInfoSO.data.getName()));
                    }
                } else {
                    // When every probe failed but the phone is on the box's network, a broadcast
                    // with the tip action is sent for receivers elsewhere in the app. Off that
                    // network, the failure produces no event or broadcast.
                    boolean isBoxIp = NetworkReceiver.isInSameNetwork(ProjectionUrls.BOX_HOST);
                    if (isBoxIp) {
                        LogUtils.logDebug("ip is box ip but connect box failed");
                        Intent intent = new Intent();
                        intent.setAction("cn.valmeno.ui.smart.projection.show.4g.tip");
                        AppHelper.app.sendBroadcast(intent);
                    }
                }
            }
        });
    }

    /**
     * 控制iec是否可以投屏
     *
     * @param state 投屏状态
     */
    public boolean setProjectionState(int state) {
        boolean result = false;
        try {
            RequestParams params = new RequestParams();
            HttpMethod post = HttpMethod.POST;
            params.addField("state", state);
            BaseNewSO so = getHttpClient().sendSync(post, ProjectionUrls.getInstance().getProjectionStateUrl(), params, BaseNewSO.class).parseResponse();
            // Returns true only for a non-null ok response. HTTP and IO errors give false, while
            // other runtime exceptions propagate because only those two types are caught.
            result = so != null && so.isOk();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void handleFoundRender(FindRenderEvent event) {
        // A repeat of the last event while the socket is up (needsReconnect false) only
        // re-announces the connection and restarts the socket.
        if (event.equals(lastRenderEvent) && !socketManager.needsReconnect()) {
            AppHelper.eventBus.post(new ConnectedProjectionEvent(event.ip));
            socketManager.reconnect();
        } else {
            // Anything else is treated as a new device. setHostPort runs before connect, and
            // connect rebuilds the socket from ProjectionUrls.socketUrl, so that URL is read after
            // the host has changed.
            lastRenderEvent = event;
            ProjectionUrls.getInstance().setHostPort(event.ip, 7878);
            socketManager.connect(event.ip);
        }
    }

    /**
     * 检查ota更新
     */
    public UpdateOtaSO checkOtaUpdate(String url, String incremental) throws IOException {
        RequestParams params = new RequestParams();
        HttpMethod post = HttpMethod.POST;
        params.addFormField("url", url);
        params.addFormField("incremental", incremental);
        UpdateOtaSO o = getHttpClient().sendSync(post, ProjectionUrls.getInstance().getOtaUpdateUrl(), params, UpdateOtaSO.class).parseResponse();
        // A non-ok response is thrown as APIServerException; IOException from the request
        // propagates to the caller.
        if (o.isOk()) {
            return o;
        } else {
            throw new APIServerException(o);
        }
    }

    /**
     * 获取投屏盒子的状态和投屏版本号
     *
     * @param version 当前盒子版本号
     * @param url     当前盒子更新url
     * @param otaCode iec当前ota版本
     * @param otaUrl  当前iec ota更新url
     */
    public ProjectionInfoSO queryInfoWithOta(String version, String url, String otaCode, String otaUrl) {
        // Unlike fetchProjectionInfo, this uses the info URL from ProjectionUrls, so it targets
        // whatever host handleFoundRender last set. A null argument throws inside the try. That
        // case, like any other failure, returns null silently.
        ProjectionInfoSO projectionInfoSO = null;
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("time", "" + AppHelper.getCurrentTime());
            params.addQueryParam("versionCode", "" + version);
            // Both URLs are Base64-encoded before being placed in the query string; the version
            // strings are sent as given.
            params.addQueryParam("url", Base64.encodeToString(url.getBytes(), Base64.DEFAULT));
            params.addQueryParam("otaCode", otaCode);
            params.addQueryParam("otaUrl", Base64.encodeToString(otaUrl.getBytes(), Base64.DEFAULT));

            LogUtils.logDebug("" + AppHelper.getCurrentTime());
            HttpMethod get = HttpMethod.GET;
            projectionInfoSO = getHttpClient().sendSync(get, ProjectionUrls.getInstance().getInfoUrl(), params, ProjectionInfoSO.class).parseResponse();
            LogUtils.logDebug(new Gson().toJson(projectionInfoSO));
            // Posted for every parsed response, so listeners see the same info whether it came
            // from here or from fetchProjectionInfo.
            AppHelper.eventBus.post(new ProjectionInfoEvent(projectionInfoSO));
        } catch (Exception e) {
        }
        return projectionInfoSO;
    }

    public ClientStatusSO getClientStatus() {
        // Returns null when the request or parsing fails; the exception is only printed.
        ClientStatusSO clientStatusSO = null;
        try {
            RequestParams params = new RequestParams();
            HttpMethod get = HttpMethod.GET;
            clientStatusSO = getHttpClient().sendSync(get, ProjectionUrls.getInstance().getClientStatusUrl(), params, ClientStatusSO.class).parseResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clientStatusSO;
    }

    /**
     * 设备重命名
     */
    public BaseNewSO renameDevice(String name) {
        RequestParams params = new RequestParams();
        params.addFormField("name", name);
        try {
            BaseNewSO so = getHttpClient().sendSync(HttpMethod.POST, ProjectionUrls.getInstance().getRenameUrl(), params, BaseNewSO.class).parseResponse();
            return so;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure returns BaseNewSO(-1, "") rather than null, the same fallback used by
        // changePassword and verifyAuthCode.
        return new BaseNewSO(-1, "");
    }

    /**
     * 选择更新模式更新iec开启更新
     *
     * @param state 更新模式
     */
    public BaseNewSO updateState(int state) {
        RequestParams params = new RequestParams();
        params.addField("state", state);
        try {
            BaseNewSO so = getHttpClient().sendSync(HttpMethod.POST, ProjectionUrls.getInstance().getUpdateStateUrl(), params, BaseNewSO.class).parseResponse();
            // The exception is discarded and null is returned, so callers must null-check, unlike
            // renameDevice.
            return so;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 修改iec密码
     *
     * @param oldPass    旧密码
     * @param targetPass 新密码
     */
    public BaseNewSO changePassword(String oldPass, String targetPass) {
        RequestParams params = new RequestParams();
        params.addFormField("oldPass", oldPass);
        params.addFormField("targetPass", targetPass);
        try {
            BaseNewSO so = getHttpClient().sendSync(HttpMethod.POST, ProjectionUrls.getInstance().getPasswordUrl(), params, BaseNewSO.class).parseResponse();
            return so;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure returns BaseNewSO(-1, "") rather than null.
        return new BaseNewSO(-1, "");
    }

    /**
     * Returns nothing and delivers the outcome as exactly one ProjectionWifiSetEvent. A null
     * entity or any exception gives a code 500 result; otherwise the event carries the parsed
     * response.
     */
    public void setWifi(WifiEntity entity, String username, String password) {
        RequestParams params = new RequestParams();
        ProjectionWifiSetEvent projectionWifiSetEvent = null;
        if(entity == null) {
            projectionWifiSetEvent = new ProjectionWifiSetEvent(new ProjectionWifiSettingSO(500, ""));
            AppHelper.eventBus.post(projectionWifiSetEvent);
            return;
        }
        params.addFormField("address", entity.getAddress());
        params.addFormField("name", entity.getName());
        params.addFormField("security", entity.getSecurity());
        params.addFormField("username", username);
        params.addFormField("password", password);
        params.addField("state", entity.getState());
        LogUtils.logDebug("set wifi start");
        ProjectionWifiSettingSO projectionWifiSettingSO;
        try {
            projectionWifiSettingSO = getHttpClient().sendSync(HttpMethod.POST, ProjectionUrls.getInstance().getWifiSettingUrl(), params, ProjectionWifiSettingSO.class).parseResponse();
            LogUtils.logDebug("set wifi result:" + new Gson().toJson(projectionWifiSettingSO));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebug("set wifi error:" + e.getMessage());
            projectionWifiSettingSO = new ProjectionWifiSettingSO(500, "");
        }
        projectionWifiSetEvent = new ProjectionWifiSetEvent(projectionWifiSettingSO);
        AppHelper.eventBus.post(projectionWifiSetEvent);
    }


    /**
     * 设置链接wifi
     */
    public BaseNewSO connectWifi(WifiEntity entity) {
        // entity must not be null: its name is read before the try, so null throws to the caller.
        // Request failures instead return code 500.
        RequestParams params = new RequestParams();
        params.addFormField("name", entity.getName());
        BaseNewSO so;
        try {
            so = getHttpClient().sendSync(HttpMethod.POST, ProjectionUrls.getInstance().getConnectWifiUrl(), params, BaseNewSO.class).parseResponse();
        } catch (Exception e) {
            e.printStackTrace();
            so = new BaseNewSO(500, "");
        }
        return so;
    }

    public void stopProjection() {
        // Returns immediately, and the request runs through AppHelper.executeCompute. The caller
        // gets no result, and errors are only printed.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                RequestParams params = new RequestParams();
                try {
                    getHttpClient().sendSync(HttpMethod.POST, ProjectionUrls.getInstance().getStopProjectionUrl(), params, BaseNewSO.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置投屏的尺寸
     *
     * @param displayType 显示类型
     * @param width       宽度
     * @param height      高度
     */
    public void setDisplaySize(int displayType, int width, int height) {
        RequestParams params = new RequestParams();
        params.addFormField("displayType", "" + displayType);
        params.addFormField("width", "" + width);
        params.addFormField("height", "" + height);
        LogUtils.logDebug("displayType:" + displayType);
        // Sent asynchronously with numbers converted to strings as form fields. A success is
        // ignored and a failure is only logged.
        getHttpClient().send(HttpMethod.POST, ProjectionUrls.getInstance().getDisplaySizeUrl(), params, new RequestCallback<BaseNewSO>() {
            @Override
            public void onFailure(HttpException exception, String strMsg) {
                LogUtils.logDebug("displayType error:" + exception.getMessage() + "msg:" + strMsg);
            }

            @Override
            public void onSuccess(HttpResult<BaseNewSO> httpResult) {
            }
        });
    }

    public BaseNewSO verifyAuthCode(int authType, String authCode) {
        RequestParams params = new RequestParams();
        params.addFormField("authCode", authCode);
        params.addField("authType", authType);
        BaseNewSO so;
        try {
            so = getHttpClient().sendSync(HttpMethod.POST, ProjectionUrls.getInstance().getAuthUrl(), params, BaseNewSO.class).parseResponse();
            return so;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure returns BaseNewSO(-1, "") rather than null.
        return new BaseNewSO(-1, "");
    }

    /**
     * 检查iec App版本信息
     */
    public ProjectionVersionUpdateSO checkVersionUpdate(String url, int versionCode) {
        ProjectionVersionUpdateSO so;
        RequestParams params = new RequestParams();
        params.addFormField("url", url);
        params.addField("versionCode", versionCode);
        try {
            so = getHttpClient().sendSync(HttpMethod.POST, ProjectionUrls.getInstance().getVersionUpdateUrl(), params, ProjectionVersionUpdateSO.class).parseResponse();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the caller still gets an object, an empty ProjectionVersionUpdateSO whose
            // data is 0.
            so = new ProjectionVersionUpdateSO();
            so.data = 0;
        }
        return so;
    }
}
