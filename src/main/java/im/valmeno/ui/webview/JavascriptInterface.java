/*
 * Bridge object that page JavaScript calls: _invoke parses a JSON request and hands it to a
 * JsBridgeManager picked for the current page URL and view type. onPageStarted updates pageUrl and
 * drops the manager when the URL changes. The next _invoke then lazily builds a new one, so
 * onPageStarted must have set pageUrl before the first call. onPageFinished and onDestroy keep
 * pageUrl and the shared download-URL list consistent. The same manager also resolves local
 * resource ids to files and supplies the menu, alongside helpers for location permission,
 * activity, Gson and lander access.
 */
package im.valmeno.ui.webview;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.valmeno.sdk.webview.callback.ActionCallback;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.webview.jsapi.JsBridgeInterface;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.MixAppJsBridgeManager;
import im.valmeno.ui.webview.jsapi.MixAppOpenSDKJsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.jsapi.SSOJsBridgeManager;
import im.valmeno.ui.webview.jsapi.WebAppJsBridgeManager;
import im.valmeno.ui.webview.jsapi.controller.debug.DebugAppBridgeManager;
import im.valmeno.ui.webview.jsapi.controller.debug.DebugController;
import im.valmeno.ui.webview.jsapi.model.MenuOperationVO;
import im.valmeno.ui.webview.model.InvokeParams;
import im.valmeno.ui.webview.utils.UrlUtil;
import im.valmeno.views.ui.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JavascriptInterface {
    private static final int PERMISSION_REQUEST_CODE = 0x000;

    /**
     * pageUrl is the URL last reported by onPageStarted (or restored by onPageFinished), and
     * newJsBridgeManager reads it to choose a manager.
     */
    String domainId, pageUrl;
    Gson gson;
    LanderContainer lander;

    private final String[] locationPermission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private SimpleCallback checkPermissionsCallBack;
    JsBridgeInterface jsBridgeInterface;
    @Deprecated
    public void setJSBridge() {
    }

    JsBridgeManager jsBridgeManager;
    /**
     * URL of the manager destroyed at the last navigation; onPageFinished restores it when the
     * finished URL is a recorded download URL.
     */
    private String lastPageUrl;

    /**
     * general selects a manager from the page URL; mix and openSDK force their own manager types
     * before any URL check.
     */
    public enum ViewType {
        general, mix, openSDK
    }
    public final String LOCAL_RESOURCE_SCHEME;
    private ViewType viewType;

    public JavascriptInterface(LanderContainer lander, String domainId, JsBridgeInterface jsBridgeInterface) {
        this(lander, domainId, jsBridgeInterface, ViewType.general);
    }

    public JavascriptInterface(LanderContainer lander, String domainId, JsBridgeInterface jsBridgeInterface, ViewType viewType) {
        super();
        this.lander = lander;
        this.viewType = viewType;
        this.domainId = domainId;
        this.jsBridgeInterface = jsBridgeInterface;
        this.LOCAL_RESOURCE_SCHEME = AppHelper.getAppConfig(getActivity()).scheme + "://resourceid/";
    }

    /**
     * Reuses the manager while its URL equals pageUrl; otherwise it destroys the manager and
     * builds a new one, so each page's calls go to a manager bound to that page.
     */
    @android.webkit.JavascriptInterface
    public void _invoke(String json) {
        LogUtils.logDebug("json:" + json);
        InvokeParams model = getGson().fromJson(json, InvokeParams.class);
        if (jsBridgeManager == null) {
            jsBridgeManager = newJsBridgeManager();
        } else if (!jsBridgeManager.getUrl().equals(pageUrl)) {
            jsBridgeManager.onDestroy();
            jsBridgeManager = newJsBridgeManager();
        }

        // ParamsModel carries this bridge along with the parsed request, so handlers can reach the
        // activity, lander and Gson through it.
        jsBridgeManager.invoke(model.funName, new ParamsModel(this, model));
    }

    /**
     * Requests coarse and fine location for the top activity. On denial it shows the message for
     * 2000 ms and fails the callback with the same text; on grant it passes the granted list to
     * onSuccess.
     */
    public void checkLBSPermission(SimpleCallback callback) {
        QTPermission.with(ActivityStack.currentActivity())
                .permission(locationPermission)
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> data) {
                        // The {mkt} placeholder in the generic message is replaced with the
                        // location-specific text.
                        String text = getActivity().getString(R.string.permission_can_not_available).replace("{mkt}", getActivity().getString(R.string.location_no_permission));
                        QtToast.showToast(getActivity(), text, 2000);
                        callback.onFailure(new Exception(text));
                    }
                }).onGranted(new Action() {
            @Override
            public void onAction(List<String> data) {
                callback.onSuccess(data);
            }
        })
                .start();
    }

    public void evaluateJavascript(String javascriptString) {
        jsBridgeInterface.evaluateJavascript(javascriptString);
    }


    public BaseActivity getActivity() {
        return jsBridgeInterface.getActivity();
    }

    public Gson getGson() {
        // One Gson is created lazily and reused for every parse.
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    public LanderContainer getLander() {
        return lander;
    }

    public ActionCallback getMenuJsAPICallback() {
        return jsBridgeManager.getMenuJsAPICallback();
    }

    public List<MenuOperationVO> getMenuList() {
        // Before any _invoke, or after navigation cleared the manager, the method returns an empty
        // list.
        if (jsBridgeManager != null) {
            return jsBridgeManager.getMenuList();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Resolves the id to a path through the manager and streams that file with a MIME type derived
     * from the path, UTF-8 encoding and a wildcard CORS header. A missing manager, empty path or
     * absent file each throws FileNotFoundException with its own message. The opened stream is
     * handed to the response and is not closed here.
     */
    public WebResourceResponse getQtLocalResource(String imgId) throws FileNotFoundException {
        if (jsBridgeManager != null) {
            LogUtils.logDebug("img url:" + imgId);
            String path = jsBridgeManager.getFileByQtLocalResource(imgId);
            LogUtils.logDebug("path:" + path);
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    FileInputStream inputStream = new FileInputStream(file);
                    WebResourceResponse re = new WebResourceResponse(FileUtils.getMimeType(path), "UTF-8",inputStream);
                    Map<String, String> headers = new LinkedHashMap<>();
                    headers.put("Access-Control-Allow-Origin", "*");
                    re.setResponseHeaders(headers);
                    return re;
                } else {
                    throw new FileNotFoundException("File does not exist.");
                }
            } else {
                throw new FileNotFoundException("ImgId does not exist.");
            }
        } else {
            throw new FileNotFoundException("No jsBridgeManager.");
        }
    }

    /**
     * 根据页面地址选择对应的JsBridgeManager
     */
    @NonNull
    protected JsBridgeManager newJsBridgeManager() {
        // h5url is pageUrl with the host suffix swapped between the two known variants, so either
        // variant matches the configured addresses. It keeps scheme, host and path but drops port,
        // query and fragment. It stays empty when neither suffix follows a non-empty label, and
        // isUnderAddress rejects an empty URL.
        Uri uri = Uri.parse(pageUrl);
        String h5url = "";
        String host = uri.getHost();

        int index = host.indexOf(".workchat-cn.example");
        if (index > 0) {
            host = host.substring(0, index) + ".workchat-im.example";
            h5url = uri.getScheme() + "://" + host + uri.getPath();
        } else {
            index = host.indexOf(".workchat-im.example");
            if (index > 0) {
                host = host.substring(0, index) + ".workchat-cn.example";
                h5url = uri.getScheme() + "://" + host + uri.getPath();
            }
        }

        // Priority order: mix, openSDK (which reads callbackPage from the activity's data params),
        // H5 address, SSO server, debug check, then the generic manager.
        if (viewType == ViewType.mix) {
            return new MixAppJsBridgeManager(pageUrl, domainId, this);
        }
        if(viewType == ViewType.openSDK){
            String callbackPage = getActivity().getDataParams().getString("callbackPage");
            return new MixAppOpenSDKJsBridgeManager(pageUrl, this, callbackPage);
        }else if (isUnderAddress(pageUrl, AppConfig.h5Address) || isUnderAddress(h5url, AppConfig.h5Address)) {
            return new WebAppJsBridgeManager(pageUrl, domainId, this);
        } else if (isUnderAddress(pageUrl, AppConfig.ssoServer) || isUnderAddress(h5url, AppConfig.ssoServer)) {
            return new SSOJsBridgeManager(pageUrl, domainId, this);
        } else if(DebugController.security(pageUrl)){
            return new DebugAppBridgeManager(pageUrl, domainId, this);
        } else {
            return new JsBridgeManager(pageUrl, domainId, this);
        }
    }

    private static boolean isUnderAddress(String url, String address) {
        if (TextUtils.isEmpty(url) || address == null || !url.startsWith(address)) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(address);
        String baseAuthority = base.getAuthority();
        return baseAuthority != null
                && baseAuthority.equalsIgnoreCase(target.getAuthority())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(target.getScheme());
    }

    public void onDestroy() {
        // The global download-URL list is cleared only when a manager existed.
        if (jsBridgeManager != null) {
            jsBridgeManager.onDestroy();
            UrlUtil.INSTANCE.getDownloadUrls().clear();
        }
    }

    public void onPageFinished(WebView view, String pageUrl) {
        // Only a URL recorded as a download takes this branch: pageUrl reverts to the previous
        // page so the next _invoke builds a manager for that page, and the entry is removed so the
        // revert happens once.
        if (UrlUtil.INSTANCE.getDownloadUrls().contains(pageUrl)) {
            this.pageUrl = lastPageUrl;
            UrlUtil.INSTANCE.getDownloadUrls().remove(pageUrl);
        }
    }

    public void onPageStarted(String pageUrl) {
        // This logs the old pageUrl, before it is overwritten.
        LogUtils.logDebug("pageUrl:" + this.pageUrl);
        this.pageUrl = pageUrl;
        // The previous URL is saved and the manager destroyed; a replacement is built lazily on
        // the next _invoke.
        if (jsBridgeManager != null && !jsBridgeManager.getUrl().equals(this.pageUrl)) {
            //url已经发生改变
            lastPageUrl = jsBridgeManager.getUrl();
            jsBridgeManager.onDestroy();
            jsBridgeManager = null;
        }
    }

    public void setLander(LanderContainer lander) {
        this.lander = lander;
    }
}
