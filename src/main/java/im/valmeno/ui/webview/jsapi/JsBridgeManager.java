/*
 * Dispatches calls from web page JavaScript to native handlers and checks that each page may use
 * the call it asks for. The constructor scans this object and a set of controllers for methods
 * annotated with Subscribe2 and indexes them by alias. invoke first checks the action against a
 * host whitelist, two fixed action lists and a per-page list of granted actions. If none match, it
 * asks the server to verify the page's signature, adds the action to the granted list, and checks
 * again. Handlers answer through the ParamsModel they receive, or open screens, post events or
 * start system activities.
 */
package im.valmeno.ui.webview.jsapi;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.serviceno.ServicenoManager;

import cn.valmeno.sdk.webview.callback.ActionCallback;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.model.server.BaseV3SO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.common.utils.thread.callback.VarargsCallback;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.pluto.protocol.im.QbChartDataMsg;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.SyncSelfInfoEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.QbeeUrlDetails;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.contact.service.FriendsService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.webview.JavascriptInterface;
import im.valmeno.ui.webview.JsApiUrls;
import im.valmeno.ui.webview.WebLoginDialog;
import im.valmeno.ui.webview.activity.WebViewActivity;
import im.valmeno.ui.webview.event.QbeeOpenWindowEvent;
import im.valmeno.ui.webview.event.QbeeReloadWindowEvent;
import im.valmeno.ui.webview.helper.WebViewTrackHelper;
import im.valmeno.ui.webview.jsapi.controller.ChooseFileController;
import im.valmeno.ui.webview.jsapi.controller.ChooseImageController;
import im.valmeno.ui.webview.jsapi.controller.JsAPIMethod;
import im.valmeno.ui.webview.jsapi.controller.LocalResourceManager;
import im.valmeno.ui.webview.jsapi.controller.MediaController;
import im.valmeno.ui.webview.jsapi.controller.OpenContactsController;
import im.valmeno.ui.webview.jsapi.controller.QbeeResourcesController;
import im.valmeno.ui.webview.jsapi.controller.ResourcesController;
import im.valmeno.ui.webview.jsapi.controller.ScreenController;
import im.valmeno.ui.webview.jsapi.controller.SystemController;
import im.valmeno.ui.webview.jsapi.controller.image.OCRController;
import im.valmeno.ui.webview.jsapi.model.MenuOperationVO;
import im.valmeno.ui.webview.model.JsonResult;
import im.valmeno.ui.webview.model.ScanQRCodeResult;
import im.valmeno.ui.webview.model.TokenEncryptionSO;
import im.valmeno.ui.webview.model.WifiListResult;
import im.valmeno.ui.webview.model.WifiVO;
import im.valmeno.ui.webview.utils.AMapLocationUtil;
import im.valmeno.ui.webview.utils.WifiUtil;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.scan.CaptureActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsBridgeManager {


    private static final String JS_PERMISSION_STATUS_OK = "0";
    public static final int REQUEST_OPEN_CONTACTS       = 0x2503;
    /**
     * Request code for the QR scanner; the result listener in scanQRCode only reacts to this code.
     */
    private static final int SCANQRCODE                 = 0x2502;

    /**
     * Every alias known to the bridge; hasPermission does not read it, so being listed here grants
     * nothing on its own.
     */
    protected static final String[] allPermissions;
    /**
     * Actions any page may call with no server verification; hasPermission checks this list before
     * qbeePermissions.
     */
    private static final String[] whitePermissions;
    /**
     * Second list of actions allowed with no verification; qbeeOpenDeviceApp is allowed only
     * through this list.
     */
    private static final String[] qbeePermissions;

    /**
     * Page URL given at construction; hasPermission reads its host and verifyJsPermission sends it
     * to the server.
     */
    private String url;
    protected String domainId;
    /**
     * Set by register from the page's appId parameter, so it stays null until a call has gone
     * through verification.
     */
    protected String appId;
    public static final String VERSION = "2.4";
    /**
     * Set by register as a side effect and passed to the per-call tracking in invokeJsAPIMethod.
     */
    protected ServicenoDO servicenoDO;
    protected JavascriptInterface javascriptInterface;
    private LocalResourceManager localResourceManager;
    private JsHttpManager jsHttpManager;
    private AMapLocationUtil aMapLocationUtil;
    private ConversionIdHelper converIdHelper;

    private ChooseImageController chooseImageController;
    private ChooseFileController chooseFileController;

    /**
     * Actions this page has been granted by a successful register; it starts with whatever
     * getAppPermissionList returns and only grows.
     */
    List<String> lightAppPermissionList         = getAppPermissionList();
    /**
     * Alias to handler map filled by registerController; a later registration with the same alias
     * replaces the earlier entry.
     */
    Map<String, JsAPIMethod> jsAPIMethodMap     = new HashMap<>();

    static {
        allPermissions   = new String[]{
                "config",
                "getLanguageSetting",
                "getJsApiVersion",
                "closeWindow",
                "toast",
                "openChat",
                "openSingleChatView",
                "getLocation", "startGeoLocation", "stopGeoLocation",
                "chooseImage",
                "scanQRCode",
                "openContacts",
                "openCustomContacts",
                "openUserDetail",
                "sendHttp",
                "previewImage",
                "qbeeReloadWindow",
                "reloadWindow",
                "qbeeFetchQtTokenAndDomainId",
                "msgBatchCommon",
                "chooseFilePaths",
                "getDomainId",
                "qbeeOpenWindow",
                "openWindow",
                "setWebviewOperations",
                "forwardMessage",
                "login",
                "startRecord", "stopRecord", "onVoiceRecordEnd",
                "playVoice", "stopVoice", "onVoicePlayEnd",
                "chooseFile",
                "rackCustomKVEvent",
                "landscapeView",
                "portraitView",
                "openOrgContacts",
                "getWifiList",
                "syncSelfInfo",
                "checkFileDownload",
                "openLocalFile",
                "qbeeDownloadFile",
                "qbeeUploadFile",
                "qbeeCancelUpload",
                "openDevelopmentActivity",
                "getAttendanceEnvInfo",
                "renderBack"
        };

        whitePermissions = new String[]{
                "config",
                "closeWindow",
                "qbeeReloadWindow",
                "qbeeOpenWindow",
                "reloadWindow",
                "openWindow",
                "setWebviewOperations",
                "forwardMessage",
                "qbeeFetchQtTokenAndDomainId",
                "getLanguageSetting",
                "toast",
                "getJsApiVersion",
                "openChat",
                "sendHttp",
                "login",
                "rackCustomKVEvent",
                "syncSelfInfo",
                "renderBack"
        };
        qbeePermissions = new String[]{
                "qbeeReloadWindow",
                "qbeeOpenWindow",
                "reloadWindow",
                "openWindow",
                "chooseFile",
                "chooseImage",
                "qbeeFetchQtTokenAndDomainId",
                "qbeeOpenDeviceApp",
                "checkFileDownload",
                "openLocalFile",
                "qbeeDownloadFile",
                "qbeeUploadFile",
                "qbeeCancelUpload",
                "renderBack"
        };
    }


    /**
     * Field initializers run before this body, so the map and permission list exist when
     * registerAllController fills the map.
     */
    public JsBridgeManager(String url, String domainId, JavascriptInterface javascriptInterface) {
        this.url                = url;
        this.domainId           = domainId;
        this.javascriptInterface = javascriptInterface;
        registerAllController();
    }

    @Subscribe2(alias = "openChat")
    @Deprecated
    public void openChat(final ParamsModel paramsModel) {
        String userName     = paramsModel.getString("ofUserName");
        String chatType     = paramsModel.getString("chatType");
        try {
            intentBaseChatActivity(chatType, userName, null);
            paramsModel.onSuccess(null);
        } catch (Exception e) {
            paramsModel.onFail(e.getMessage(), e.toString());
        }
    }

    /**
     * Three chat types are supported and any other value throws, so callers must catch and turn
     * the exception into a failure. When paramsModel is given, showKeyboard defaults to true only
     * if defaultMessage is non-empty: defaultMessage "hi" with no showKeyboard gives openKey true.
     * The channel and service account branches throw when the target is missing or not joined or
     * followed.
     */
    public void intentBaseChatActivity(String chatType, String ofUserName, ParamsModel paramsModel) throws Exception {
        if (ofUserName == null || ofUserName.isEmpty() || chatType == null || chatType.isEmpty()) {
            throw new IllegalArgumentException("ofUserName or chatType is empty");
        }
        boolean openKey             = false;
        String defaultMessage       = null;

        if (paramsModel != null) {
            defaultMessage      = paramsModel.getString("defaultMessage");
            openKey             = paramsModel.getBoolean("showKeyboard", !TextUtils.isEmpty(defaultMessage));
        }

        BaseActivity activity = getActivity();
        RouteBuilder router = null;
        if (chatType.equals("chat")) {
            // A contact counts as reachable for chat if it is a colleague or a friend; anyone
            // else, or an unknown id, gets the account detail page instead.
            AccountDO friend = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class).getAccountById(ofUserName);
            if (friend == null || (!friend.isColleague && !QtRouter.getInstance().navigation(getLander().getId(), FriendsService.class).isFriend(ofUserName))) {
                router = RouteBuilder.of(activity, "/account/detail");
                router.putString("id", ofUserName);
                router.navigate();
                // Returns early, so defaultMessage and openKey are not passed to the detail page.
                return;
            } else {
                router = RouteBuilder.of(activity, "/message/chat/single");
                router.putString("id", friend.id);
            }
        } else if (chatType.equals("channel")) {
            GroupDTO group = QtRouter.getInstance().navigation(getLander().getId(), GroupService.class).getGroupFromId(ofUserName);
            if (group == null) {
                throw new IllegalArgumentException("not find channel");
            }
            if (!group.isJoin) {
                throw new IllegalArgumentException("not join channel");
            }
            router = RouteBuilder.of(activity, "/message/chat/channel");
            router.putString("id", group.id);
        } else if (chatType.equals("serviceNo")) {
            // This local variable hides the servicenoDO field; the lookup here does not change the
            // field.
            ServicenoDO servicenoDO = ServicenoManager.getInstance(getLander()).getCachedServiceno(ofUserName, domainId);
            if (servicenoDO == null) {
                throw new IllegalArgumentException("not find serviceNo");
            }
            if (!servicenoDO.isFollow()) {
                throw new IllegalArgumentException("not watch serviceNo");
            }
            router = RouteBuilder.of(activity, "/message/chat/service");
            router.putString("id", servicenoDO.getAppId());
            router.putString("domainId", domainId);
            router.putValue("chatType", servicenoDO.getType());
        } else {
            throw new IllegalArgumentException("chatType Exception");
        }

        if (defaultMessage != null) {
            router.putString("defaultMessage", defaultMessage);
        }
        router.putValue("openKey", openKey);
        router.navigate();
    }

    /**
     * Hook for subclasses to seed granted actions; it is called during field initialization,
     * before any subclass field is set.
     */
    @NonNull
    protected List<String> getAppPermissionList() {
        return new ArrayList<>();
    }

    /**
     * this is registered first, so a controller that declares an alias already declared here
     * replaces this class's handler.
     */
    protected void registerAllController() {
        registerController(this);
        registerController(new MediaController(this));
        registerController(new ResourcesController(this));
        registerController(new ChooseFileController(this));
        registerController(new ScreenController(this));
        registerController(new OCRController(this));
        registerController(new QbeeResourcesController(this));
        registerController(new SystemController(this));
    }

    /**
     * getMethods returns only public methods, inherited ones included, so a handler must be public
     * to be found; methods without Subscribe2 are skipped.
     */
    protected void registerController(Object controller) {
        Class<?> aClass = controller.getClass();
        Method[] methods = aClass.getMethods();
        for (Method method : methods) {
            Subscribe2 notify = method.getAnnotation(Subscribe2.class);
            if (notify == null) {
                continue;
            }
            JsAPIMethod jsAPIMethod = new JsAPIMethod(controller, method);
            jsAPIMethodMap.put(notify.alias(), jsAPIMethod);
        }
    }

    public BaseActivity getActivity() {
        return javascriptInterface.getActivity();
    }

    /**
     * jsapi 入口
     */
    public void invoke(String action, final ParamsModel paramsModel) {
        if (hasPermission(action)) {
            invokeJsAPIMethod(action, paramsModel);
        } else {
            try {
                register(action, paramsModel);
                if (hasPermission(action)) {
                    invokeJsAPIMethod(action, paramsModel);
                } else {
                    paramsModel.onFail("'" + action + "' does not have permission to use, or configuration misalignment.", "");
                }
            } catch (IOException e) {
                e.printStackTrace();
                paramsModel.onFail(e.getMessage(), null);
            }
        }
    }

    /**
     * A missing handler and every exception thrown by the handler are turned into onFail; for
     * InvocationTargetException the message comes from the wrapped cause, not the wrapper.
     */
    public void invokeJsAPIMethod(String action, final ParamsModel paramsModel) {
        JsAPIMethod jsAPIMethod = jsAPIMethodMap.get(action);
        if (jsAPIMethod == null) {
            paramsModel.onFail("'" + action + "' does not have method to use, or configuration misalignment.", "");
            return;
        }
        // Tracking runs before the handler, so it is recorded even when the handler then fails.
        WebViewTrackHelper.trackServicenoJsapi(servicenoDO, action, paramsModel);
        try {
            jsAPIMethod.invoke(paramsModel);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            paramsModel.onFail("'" + action + "' invoke fail.Message:" + e.getMessage(), "");
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            paramsModel.onFail("'" + action + "' invoke fail.Message:" + e.getTargetException().getMessage(), "");
        } catch (Exception e) {
            paramsModel.onFail("'" + action + "' invoke fail.Message:" + e.getMessage(), "");
        }
    }


    @Subscribe2(alias = "chooseImage")
    public void chooseImage(ParamsModel paramsModel) {
        getChooseImageController().chooseImage(paramsModel);
    }

    /**
     * The selectAll parameter, default false, is passed on as the preselect flag; a fetch failure
     * returns code -1 with a message saying part of the member list could not be fetched.
     */
    @Subscribe2(alias = "openContacts", threadMode = ThreadMode.BACKGROUD)
    public void openContacts(ParamsModel paramsModel) {
        boolean alreadySelect = paramsModel.getBoolean("selectAll", false);
        try {
            new OpenContactsController(this, domainId).openContacts(paramsModel, false, false, alreadySelect);
        } catch (IOException e) {
            e.printStackTrace();
            paramsModel.onFail("部分成员列表获取失败", -1);
        }

    }

    /**
     * ---------------------刷新当前页面--------------------------------------------------------------------------------------------------------------------------
     *
     * @param paramsModel :
     */
    @Subscribe2(alias = "reloadWindow")
    public void reloadWindow(ParamsModel paramsModel) {
        // Posts on the app-wide event bus, while qbeeReloadWindow posts on the current lander's
        // bus.
        AppHelper.eventBus.post(new QbeeReloadWindowEvent());
    }

    /**
     * ---------------------打开新页面--------------------------------------------------------------------------------------------------------------------------
     *
     * @param paramsModel :
     */
    @Subscribe2(alias = "openWindow")
    public void openWindow(ParamsModel paramsModel) {
        // showNav defaults to false; the new window is opened by whoever handles the event, with
        // this bridge's domainId.
        boolean showNav = paramsModel.getBoolean("showNav", false);
        String url = paramsModel.getString("url");
        LogUtils.logDebug("qbee url:" + url);
        AppHelper.eventBus.post(new QbeeOpenWindowEvent(url, domainId, showNav));
    }

    /**
     * ---------------------设置右上角按钮------------------------------------------------------------------------------------------------------------------------
     *
     * @param paramsModel :
     */
    @Subscribe2(alias = "setWebviewOperations")
    public void setRightTopMenu(ParamsModel paramsModel) {
        menuList.clear();
        JsonArray operations = paramsModel.getParamsJsonObject().getAsJsonArray("operations");

        for (JsonElement operation : operations) {
            MenuOperationVO menuOperationVO = GsonUtils.fromJson(operation, MenuOperationVO.class);
            menuList.add(menuOperationVO);
        }
        paramsModel.isReplayCallback = true;
        menuJsAPICallback = paramsModel;
    }

    public ActionCallback getMenuJsAPICallback() {
        return menuJsAPICallback;
    }

    public List<MenuOperationVO> getMenuList() {
        return menuList;
    }

    /**
     * Holds the last setWebviewOperations call; it stays set after onDestroy, which only clears
     * the menu list.
     */
    private ParamsModel menuJsAPICallback;
    List<MenuOperationVO> menuList = new ArrayList<>();

    /**
     * Releases the location helper only if a location call created it.
     */
    public void onDestroy() {
        if (aMapLocationUtil != null) {
            aMapLocationUtil.onDestroy();
        }
        menuList.clear();
    }


    @Subscribe2(alias = "closeWindow")
    public void closeWindow(ParamsModel paramsModel) {
        // closeOp runs before finish so subclasses can act while the activity is still alive.
        closeOp(paramsModel.getInt("trigger"));
        getActivity().finish();

    }

    /**
     * Empty in this class; a subclass can override it to handle the trigger value from
     * closeWindow.
     */
    protected void closeOp(int trigger) {
    }

    /**
     * ---------------------js http------------------------------------------------------------------------------------------------------------------------
     *
     * @param paramsModel :
     */
    @Subscribe2(alias = "sendHttp")
    public void sendHttp(ParamsModel paramsModel) {
        LogUtils.logDebug(paramsModel.getGson()+"");
        getJsHttpManager().sendHttp(paramsModel);
    }


    /**
     * The helper is created up front, so stopGeoLocation will report success even after a one-shot
     * getLocation call.
     */
    @Subscribe2(alias = "getLocation")
    public void getLocation(final ParamsModel paramsModel) {
        if (aMapLocationUtil == null) {
            aMapLocationUtil = new AMapLocationUtil(getActivity().getApplicationContext());
        }

        // Location is read only after the location permission check succeeds; a denial is passed
        // to the page as a failure carrying the exception message.
        javascriptInterface.checkLBSPermission(new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                getAMapLocationUtil().getLocationInfo(paramsModel);
            }

            @Override
            public void onFailure(Exception e) {
                paramsModel.onFail(e.getMessage(), null);
            }
        });
    }

    @Subscribe2(alias = "openSingleChatView")
    public void openSingleChatView(final ParamsModel paramsModel) {
        String ofUserName = paramsModel.getString("id");
        String scope = paramsModel.getString("scope");
        if ("open".equals(scope)) {
            try {
                // With scope "open" the id is converted to an account id first; a conversion error
                // ends the call with a failure.
                ofUserName = getConverIdHelper().getAccountId(ofUserName);
            } catch (IOException e) {
                e.printStackTrace();
                paramsModel.onFail(e.getMessage(), e.toString());
                return;
            }
        }
        // Uses the chat path, which opens the account detail page instead of a chat when the user
        // is neither a colleague nor a friend; success is still reported.
        try {
            intentBaseChatActivity("chat", ofUserName, paramsModel);
            paramsModel.onSuccess(null);
        } catch (Exception e) {
            paramsModel.onFail(e.getMessage(), null);
        }
    }

    /**
     * Runs in the background, likely because id conversion throws IOException; on success it only
     * navigates and sends no reply to the page.
     */
    @Subscribe2(alias = "openUserDetail", threadMode = ThreadMode.BACKGROUD)
    public void openUserDetail(final ParamsModel paramsModel) {
        String accountId = paramsModel.getString("id");
        String scope = paramsModel.getString("scope");
        if ("open".equals(scope)) {
            try {
                accountId = getConverIdHelper().getAccountId(accountId);
            } catch (IOException e) {
                e.printStackTrace();
                paramsModel.onFail(e.getMessage(), e.toString());
                return;
            }
        }
        // Also covers a conversion that returned an empty id.
        if (TextUtils.isEmpty(accountId)) {
            paramsModel.onFail("Id is empty,or not find accountId.", "");
            return;
        }
        RouteBuilder router = RouteBuilder.of(getActivity(), "/account/detail");
        router.putString("accountId", accountId);
        router.navigate();
    }

    @Subscribe2(alias = "qbeeReloadWindow")
    public void qbeeReloadWindow(ParamsModel paramsModel) {
        // Same event as reloadWindow, but posted on the lander's bus instead of the app-wide bus.
        getLander().getBus().post(new QbeeReloadWindowEvent());
    }


    @Subscribe2(alias = "qbeeOpenWindow")
    public void qbeeOpenWindow(ParamsModel paramsModel) {
        boolean showNav = paramsModel.getBoolean("showNav", false);
        String url = paramsModel.getString("url");
        LogUtils.logDebug("qbee url:" + url);
        getLander().getBus().post(new QbeeOpenWindowEvent(url, domainId, showNav));
    }

    @Subscribe2(alias = "startGeoLocation")
    public void startGeoLocation(ParamsModel paramsModel) {
        // Refuses to start when developer options are on and returns the fixed error code 45041 in
        // the payload.
        if (isDevModeEnable()) {
            paramsModel.onFail("当前定位异常，请检查是否开启了开发者模式，关闭后重新尝试", JsonResult.newJsonObject().addProperty("errorCode", 45041));
            return;
        }
        javascriptInterface.checkLBSPermission(new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The flag is set before updates start, so the same callback can take each
                // position update rather than just the first.
                paramsModel.isReplayCallback = true;
                getAMapLocationUtil().startGeoLocation(paramsModel);
            }

            @Override
            public void onFailure(Exception e) {
                paramsModel.onFail(e.getMessage(), null);
            }
        });
    }

    private boolean isDevModeEnable() {
        // Reads the system developer-options flag; 0, which is also the default when the setting
        // is absent, means off.
        int modeEnable = Settings.Secure.getInt(getActivity().getContentResolver(), "development_settings_enabled", 0);
        return modeEnable != 0;
    }


    @Subscribe2(alias = "stopGeoLocation")
    public void stopGeoLocation(ParamsModel paramsModel) {
        // Fails if no location call has created the helper yet.
        if (aMapLocationUtil != null) {
            aMapLocationUtil.stopGeoLocation(paramsModel);
            paramsModel.onSuccess("");
        } else {
            paramsModel.onFail("not start GeoLocation", "");
        }
    }

    /**
     * Sets appId and servicenoDO as a side effect before verification. With no verifyJsApiList the
     * action alone is verified. A missing or non-numeric verifyTimestamp is left at 0, which makes
     * verifyJsPermission leave the timestamp out. Only the action, not the whole verified list, is
     * added to the granted list.
     */
    public void register(final String action, final ParamsModel paramsModel) throws IOException {
        appId = paramsModel.getString("appId");
        servicenoDO = ServicenoManager.getInstance(getLander()).findServiceno(appId, domainId);
        List<String> verifyJsApiList = paramsModel.getArrayList("verifyJsApiList");
        if (verifyJsApiList == null || verifyJsApiList.size() == 0) {
            verifyJsApiList = Collections.singletonList(action);
        }
        String verifyNonceStr = paramsModel.getString("verifyNonceStr");
        String verifySignature = paramsModel.getString("verifySignature");
        long verifyTimestamp = 0;
        try {
            verifyTimestamp = Long.parseLong(paramsModel.getString("verifyTimestamp"));
        } catch (Exception ignored) {
        }

        try {
            BaseNewSO acl = verifyJsPermission(appId, url, verifyNonceStr, verifySignature, verifyTimestamp, verifyJsApiList);
            // Any non-zero code from the server throws, so the action is not added and the call
            // fails.
            if (acl.getCode() != 0) {
                throw new APIServerException(acl);
            }
            lightAppPermissionList.add(action);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Makes a blocking GET, so it must not run on the main thread. The API list is joined with
     * commas: ["a","b"] builds ",a,b" and substring(1) drops the leading comma to give "a,b"; an
     * empty list sends no jsApiList.
     */
    public BaseV3SO verifyJsPermission(String appId, String url, String verifyNonceStr,
                                       String verifySignature,
                                       long verifyTimestamp, List<String> verifyJsApiList) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.putHeader("domainId", domainId);

        requestParams.addQueryParam("appid", appId);
        requestParams.addQueryParam("url", url);
        requestParams.addQueryParam("noncestr", verifyNonceStr);
        requestParams.addQueryParam("signature", verifySignature);
        if (verifyTimestamp > 0) {
            requestParams.addQueryParam("timestamp", Long.toString(verifyTimestamp));
        }
        //当前页面应该支持的jsapi列表
        if (verifyJsApiList != null && verifyJsApiList.size() > 0) {
            String apiList = "";
            for (String jsApi : verifyJsApiList) {
                apiList += "," + jsApi;
            }
            apiList = apiList.substring(1);
            requestParams.addQueryParam("jsApiList", apiList);
        }
        return (BaseV3SO) getLander().getHttpManager().sendSync(HttpMethod.GET, JsApiUrls.Instance.verifyJsApi, requestParams, BaseV3SO.class).parseResponse();
    }

    /**
     * A page whose host ends with any whitelisted host may call every action, whatever it is. For
     * example, host "m.x.y" matches the entry "x.y". Otherwise the action must be in
     * whitePermissions, in qbeePermissions, or have been granted by register. A URL with no host
     * skips the whitelist check.
     */
    protected boolean hasPermission(String action) {
        boolean hasPermission = false;
        String host = Uri.parse(url).getHost();
        for (String whitelistHost : AppConfig.jsapiWhitelistHosts) {
            hasPermission = host != null && host.endsWith(whitelistHost);
            if (hasPermission) {
                return true;
            }
        }
        hasPermission = Arrays.asList(whitePermissions).contains(action);
        if (!hasPermission) {
            hasPermission = Arrays.asList(qbeePermissions).contains(action);
        }
        if (!hasPermission) {
            if (lightAppPermissionList != null) {
                hasPermission = lightAppPermissionList.contains(action);
            }
        }
        return hasPermission;

    }


    @Subscribe2(alias = "qbeeFetchQtTokenAndDomainId")
    public void qbeeEncryption(final ParamsModel paramsModel) {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.putHeader("domainId", domainId);
            TokenEncryptionSO body = (TokenEncryptionSO) getLander().getHttpManager().sendSync(HttpMethod.GET, JsApiUrls.Instance.tokenEncryption, requestParams, TokenEncryptionSO.class).parseResponse();
            if (body != null && body.code == 0) {
                if (body.data != null) {
                    paramsModel.onSuccess(JsonResult.newJsonObject().addProperty("qtToken", body.data.encryptedToken).addProperty("domainId", domainId));
                } else {
                    paramsModel.onFail("get token fail", null);
                }
            } else {
                paramsModel.onFail("get token fail", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            paramsModel.onFail(e.getMessage(), null);
        }
    }


    /**
     * 语言设置
     *
     * @param paramsModel :
     */
    @Subscribe2(alias = "getLanguageSetting")
    public void getLanguageSetting(ParamsModel paramsModel) {
        // Returns only the language code of the app's chosen locale, such as "en", not the region.
        paramsModel.onSuccess(new JsonResult().addProperty("language", LocaleManager.getOrCreateInstance(getActivity()).getLocale().getLanguage()).toJsonObject());
    }

    /**
     * config is in whitePermissions, so invoke reaches it directly; register then records the
     * appId for this page and grants "config" itself.
     */
    @Subscribe2(alias = "config")
    public void config(ParamsModel paramsModel) {

        try {
            register("config", paramsModel);
            paramsModel.onSuccess("");
        } catch (IOException e) {
            e.printStackTrace();
            paramsModel.onFail(e.getMessage(), null);
        }
    }

    @Subscribe2(alias = "scanQRCode")
    public void scanQRCode(final ParamsModel paramsModel) {
        // needResult 0 means the scanner handles the result itself (isHandle true); any other
        // value asks for the result back.
        int needResult = paramsModel.getInt("needResult");
        final boolean isHandle = needResult == 0;
        // Permission is requested from the top activity on the stack, while the result listener
        // and the scanner start on this bridge's activity.
        QTPermission.with(ActivityStack.currentActivity()).permission(Manifest.permission.CAMERA)
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> data) {
                        paramsModel.onFail("Don't have device permission,Manifest.permission.CAMERA.", null);
                    }
                })
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        intent.putExtra("isHandle", isHandle);
                        // The listener is added before the scanner starts so the result cannot
                        // arrive first. It removes itself on its own request code, and a cancel is
                        // reported through cancel rather than onFail.
                        getActivity().addActicityListener(new BaseActivityHelper.DefaultActivityListener() {
                            @Override
                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (requestCode == SCANQRCODE) {
                                    getActivity().removeActicityListener(this);
                                    if (resultCode == Activity.RESULT_CANCELED) {
                                        paramsModel.cancel(new Object());
                                        return;
                                    }
                                    ScanQRCodeResult scanQRCodeResult = new ScanQRCodeResult();
                                    scanQRCodeResult.resultStr = data.getStringExtra("result");
                                    paramsModel.onSuccess(scanQRCodeResult);
                                }
                            }
                        });
                        getActivity().startActivityForResult(intent, SCANQRCODE);
                    }
                }).start();
    }

    @Subscribe2(alias = "previewImage")
    public void previewImage(ParamsModel paramsModel) {
        String current = paramsModel.getString("current");
        // Local-resource addresses in current and urls are changed to full paths. urls is refilled
        // in place because the get_url_list callback captures that same list. The forward and
        // download buttons are shown only when btns contains them, and both flags are passed as
        // the strings "true" or "false".
        final ArrayList<String> urls = paramsModel.getArrayList("urls");
        ArrayList<String> btns = paramsModel.getArrayList("btns");
        boolean isShowShareBtn = btns != null ? btns.contains("forward") : false;
        boolean isShowSaveBtn = btns != null ? btns.contains("download") : false;
        List<String> fileUrlList = new ArrayList<>();
        if (current.startsWith(javascriptInterface.LOCAL_RESOURCE_SCHEME)) {
            //移动端本地地址转换为全路径
            current = getFileByQtLocalResource(current);
        }
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (urls.get(i).startsWith(javascriptInterface.LOCAL_RESOURCE_SCHEME)) {
                url = getFileByQtLocalResource(url);
            }
            fileUrlList.add(url);
        }
        urls.clear();
        urls.addAll(fileUrlList);
        RouteBuilder router = RouteBuilder.of(javascriptInterface.getActivity(), "/preview/network");
        router.putString("url", current);
        router.putString("isShowShareBtn", "" + isShowShareBtn);
        router.putString("isShowSaveBtn", "" + isShowSaveBtn);
        router.putString("isFromJsapi", "true");
        // The preview screen asks for the list through this function, passing a SimpleCallback as
        // its first argument; any other argument is ignored.
        router.putFunction("get_url_list", new VarargsCallback() {
            @Override
            public void invoke(Object... objects) {
                if (objects[0] instanceof SimpleCallback) {
                    ((SimpleCallback) objects[0]).onSuccess(urls);
                }
            }
        });
        router.navigate();
        // Success is reported right after navigation starts, not when the preview closes.
        paramsModel.onSuccess(null);
    }

    @Subscribe2(alias = "msgBatchCommon")
    public void msgBatchCommon(ParamsModel paramsModel) {
        String msgJson = paramsModel.getString("msgJson");
        String body = paramsModel.getString("body");
        int maxCount = paramsModel.getInt("maxCount");

        RouteBuilder router = RouteBuilder.of(getActivity(), "/message/share");
        router.putString("msgJson", msgJson);
        router.putValue("type", MessageInfo.Type.msgBath);
        router.putValue("maxSelectCount", maxCount);
        router.putString("body", body);
        router.navigate();
    }

    @Subscribe2(alias = "getDomainId")
    public void getDomainId(ParamsModel paramsModel) {
        paramsModel.onSuccess(JsonResult.newJsonObject().addProperty("domainId", domainId));
    }

    /**
     * The alias is in neither fixed list, so unless the host is whitelisted the page must pass
     * verification. -1 maps to "none", 1 to "wifi", 2 to 4 to "2g" to "4g", and any other value,
     * such as 5, to "unknown".
     */
    @Subscribe2(alias = "getNetworkType")
    public void getNetworkStatus(ParamsModel paramsModel) {
        int networkType = NetworkUtils.getNetworkType(getActivity().getApplicationContext());
        String networkTypeName;
        switch (networkType) {
            case -1:
                networkTypeName = "none";
                break;
            case 1:
                networkTypeName = "wifi";
                break;
            case 2:
                networkTypeName = "2g";
                break;
            case 3:
                networkTypeName = "3g";
                break;
            case 4:
                networkTypeName = "4g";
                break;
            default:
                networkTypeName = "unknown";
                break;
        }
        paramsModel.onSuccess(JsonResult.newJsonObject().addProperty("networkType", networkTypeName));
    }

    @Subscribe2(alias = "qbeeOpenDeviceApp")
    public void qbeeOpenDeviceApp(ParamsModel paramsModel) {
        String qbeeToken = paramsModel.getString("qbeeToken");
        // Checks that the target package has a launch intent before starting its custom action
        // with the token; if it has none, the call fails with code -1.
        boolean installed = getActivity().getPackageManager().getLaunchIntentForPackage("com.example.devicecheck") != null;
        if (installed) {
            Intent intent = new Intent("com.example.devicecheck.loading");
            intent.putExtra("qbeeToken", qbeeToken);
            getActivity().startActivity(intent);
            paramsModel.onSuccess("");
        } else {
            paramsModel.onFail("没有安装设备巡检APP", -1);
        }
    }


    /**
     * Created on first use and reused for later chooseImage calls from this bridge.
     */
    protected ChooseImageController getChooseImageController() {
        if (chooseImageController == null) {
            chooseImageController = new ChooseImageController(this);
        }
        return chooseImageController;
    }

    public String getFileByQtLocalResource(String path) {
        return getLocalResourceManager().getFileByQtLocalResource(path);
    }

    /**
     * Taken from an application-wide instance keyed by the Application, not the activity.
     */
    public LocalResourceManager getLocalResourceManager() {
        if (localResourceManager == null) {
            localResourceManager = LocalResourceManager.getInstance(getActivity().getApplication());
        }
        return localResourceManager;
    }

    /**
     * Captures the lander and domainId at first use and keeps them for all later sendHttp calls.
     */
    private JsHttpManager getJsHttpManager() {
        if (jsHttpManager == null) {
            jsHttpManager = new JsHttpManager(getLander(), domainId);
        }
        return jsHttpManager;
    }


    private AMapLocationUtil getAMapLocationUtil() {
        if (aMapLocationUtil == null) {
            aMapLocationUtil = new AMapLocationUtil(getActivity().getApplicationContext());
        }
        return aMapLocationUtil;
    }

    /**
     * Returns the URL of the first enterprise page whose type is 1, or an empty string if the
     * enterprise, its page list or such a page is missing, or if the database read fails.
     */
    public String getWorkBenchUrl() {
        String workbenchUrl = "";
        try {
            EnterpriseDO currentEnterprise = QtRouter.getInstance().navigation(javascriptInterface.getLander().getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseById(domainId);
            if (currentEnterprise != null) {

                List<QbeeUrlDetails> qbeePageList = currentEnterprise.getQbeePageList();
                if (qbeePageList != null) {
                    for (QbeeUrlDetails qbeePage : qbeePageList) {
                        if (qbeePage.getQbeePageType() == 1) {
                            workbenchUrl = qbeePage.getQbeePageUrl();
                            break;
                        }
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return workbenchUrl;
    }

    /**
     * Captures appId at first use, so if it is built before register has set appId, it keeps a
     * null appId.
     */
    public ConversionIdHelper getConverIdHelper() {
        if (converIdHelper == null) {
            converIdHelper = new ConversionIdHelper(getLander(), appId, domainId);
        }
        return converIdHelper;
    }

    /**
     * 获取JSapi 版本
     *
     * @param paramsModel :
     */
    @Subscribe2(alias = "getJsApiVersion")
    public void getJSAPIVersion(ParamsModel paramsModel) {
        paramsModel.onSuccess(JsonResult.newJsonObject().addProperty("ver", VERSION));

    }

    /**
     * Forwards an event name and parameter object to tracking in the background; the page gets no
     * reply.
     */
    @Subscribe2(alias = "rackCustomKVEvent", threadMode = ThreadMode.BACKGROUD)
    public void rackCustomKVEvent(ParamsModel paramsModel) {
        String eventName = paramsModel.getString("eventName");
        JsonObject params = paramsModel.getJsonObject("params");
        WebViewTrackHelper.trackByEventName(eventName, params, domainId);
    }

    @Subscribe2(alias = "toast")
    public void showToast(ParamsModel paramsModel) {
        String contents = paramsModel.getString("content");
        // The time value is passed straight to the toast as its duration argument.
        int showLongTime = paramsModel.getInt("time");
        QtToast.showToast(getActivity(), contents, showLongTime);
    }

    @Subscribe2(alias = "forwardMessage")
    public void forwardQbMessage(ParamsModel paramsModel) {
        String msgJson = paramsModel.getString("msgJson");
        String body = paramsModel.getString("body");
        int forwardRange = paramsModel.getInt("forwardRange");
        QbChartDataMsg qbChartDataMsg = GsonUtils.fromJson(msgJson, QbChartDataMsg.class);
        if (qbChartDataMsg != null) {
            QbChartDataMsg.Msg chartDataMsg = qbChartDataMsg.getMsg();
            RouteBuilder router = RouteBuilder.of(getActivity(), "/message/share");
            // CLEAR_TOP reuses an existing share screen rather than stacking a new one.
            router.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            router.putValue("type", MessageInfo.Type.chartData);
            router.putString("dataTitle", chartDataMsg.getTitle());
            router.putString("dataDesc", chartDataMsg.getDesc());
            router.putValue("shareInfo", chartDataMsg.getShareInfo());
            router.putValue("body", qbChartDataMsg.getBody());
            router.putString("iconUrl", chartDataMsg.getIconUrl());
            router.putString("detailUrl", chartDataMsg.getDetailUrl());
            router.putString("domainId", forwardRange == 0 ? domainId : "");
            router.navigate();
        }
    }

    @Subscribe2(alias = "login")
    public void login(ParamsModel paramsModel) {
        // The dialog receives the ParamsModel and sends the reply itself; this method does not.
        WebLoginDialog dialog = new WebLoginDialog(getActivity(), getLander(), paramsModel);
        dialog.showDialog();
    }

    @Subscribe2(alias = "syncSelfInfo")
    public void syncSelfInfo(ParamsModel paramsModel) {
        getLander().getBus().post(new SyncSelfInfoEvent());
    }

    @Subscribe2(alias = "getWifiList")
    public void getWifiList(ParamsModel paramsModel) {
        // A filterLevel of 0 keeps every network. Otherwise only signals strictly stronger than it
        // are kept: with -70, a level of -65 is kept and -70 is dropped. A network is marked
        // current when its BSSID equals the connected one.
        int filterLevel = paramsModel.getInt("filterLevel");
        WifiUtil wifiUtil = new WifiUtil(getActivity());
        WifiListResult wifiListResult = new WifiListResult();
        if (wifiUtil.isWifiOpened()) {
            String currentConnectMac = wifiUtil.getCurrentConnectWifi();
            List<ScanResult> scanResultList = wifiUtil.getWifiList();
            List<WifiVO> wifiVOList = new ArrayList<>();
            if (scanResultList.size() > 0) {
                for (ScanResult scanResult : scanResultList) {
                    WifiVO wifiVO = new WifiVO(scanResult.SSID, scanResult.BSSID, scanResult.level);
                    wifiVO.currentConnect = wifiVO.bssid.equals(currentConnectMac);
                    if (filterLevel != 0) { //判断是否过滤wifi信号小于阈值强度
                        if (wifiVO.level > filterLevel) {
                            wifiVOList.add(wifiVO);
                        }
                    } else {
                        wifiVOList.add(wifiVO);
                    }
                }
            }
            wifiListResult.isWifiOpen = true; //wifi开关是否打开
            wifiListResult.wifiList = wifiVOList; //wifi列表信息
        } else {
            wifiListResult.isWifiOpen = false; //wifi开关是否打开
            wifiListResult.wifiList = new ArrayList<WifiVO>();
        }
        paramsModel.onSuccess(wifiListResult);
    }

    /**
     * Same controller as openContacts but with fixed flags: preselection is always on here, and
     * the first two flags differ from openCustomContacts.
     */
    @Subscribe2(alias = "openOrgContacts", threadMode = ThreadMode.BACKGROUD)
    public void openOrgContacts(ParamsModel paramsModel) {
        try {
            new OpenContactsController(this, domainId).openContacts(paramsModel, false, true, true);
        } catch (IOException e) {
            e.printStackTrace();
            paramsModel.onFail("部分成员列表获取失败", -1);
        }
    }

    @Subscribe2(alias = "openCustomContacts", threadMode = ThreadMode.BACKGROUD)
    public void openCustomContacts(ParamsModel paramsModel) {
        try {
            new OpenContactsController(this, domainId).openContacts(paramsModel, true, false, true);
        } catch (IOException e) {
            e.printStackTrace();
            paramsModel.onFail("部分成员列表获取失败", -1);
        }
    }

    @Subscribe2(alias = "renderBack")
    public void renderBack(final ParamsModel paramsModel) {
        // The back-button change runs on the main thread and only when the host is a
        // WebViewActivity. Success is sent at once in every case.
        String show = paramsModel.getString("show");
        final Activity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            ThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    ((WebViewActivity) activity).renderBack(show);
                }
            });
        }
        paramsModel.onSuccess("");
    }

    @Subscribe2(alias = "openDevelopmentActivity")
    public void openDevelopmentActivity(ParamsModel paramsModel) {
        // Tries three ways to open developer settings in turn: the standard settings action, an
        // explicit settings component, then a settings action string. If all three fail it only
        // logs, and no reply is sent in any case.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            try {
                ComponentName componentName = new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings");
                Intent intent = new Intent();
                intent.setComponent(componentName);
                intent.setAction("android.intent.action.View");
                getActivity().startActivity(intent);
            } catch (Exception e2) {
                try {
                    Intent intent = new Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                    getActivity().startActivity(intent);
                } catch (Exception finale) {
                    LogUtils.logInfo("startDevelopmentActivity failed" + finale.getMessage());
                }
            }
        }
    }

    /**
     * The lander comes from the JavaScript interface on each call, so services always come from
     * its current container.
     */
    public LanderContainer getLander() {
        return javascriptInterface.getLander();
    }

    public String getUrl() {
        return url;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getAppId() {
        return appId;
    }
}
