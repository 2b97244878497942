/*
 * Hosts a routed web page in an X5 WebView: it reads the target URL and flags from the route
 * parameters, exposes the ValmenoJSBridge object to page scripts, and adds authorization or client
 * headers before loading when the URL calls for them. onCreate runs a fixed sequence: resolve the
 * lander, inflate and bind views, read parameters, parse the URL, build the bridge, configure the
 * WebView, attach the error helper, then load. MyWebViewClient sends page events back into this
 * activity through pageStarted, loadingSuccess, loading and loadingFail, and hands GET
 * sub-requests that need authorization to WebHttpManager. EventBus subscribers let other code
 * close the page, show or hide a progress dialog, or re-run setup.
 */
package im.valmeno.ui.webview.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dianping.logan.Logan;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.StorageConfig;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.webview.JavascriptInterface;
import im.valmeno.ui.webview.MyWebChromeClient;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.WebViewDownloadListener;
import im.valmeno.ui.webview.X5WebView;
import im.valmeno.ui.webview.event.CloseWebViewActivityEvent;
import im.valmeno.ui.webview.event.QbeeReloadWindowEvent;
import im.valmeno.ui.webview.event.WebViewH5ProgressHideEvent;
import im.valmeno.ui.webview.event.WebViewH5ProgressShowEvent;
import im.valmeno.ui.webview.event.WebviewCloseEvent;
import im.valmeno.ui.webview.facade.WebPictureHandleFacade;
import im.valmeno.ui.webview.helper.WebViewErrorHelper;
import im.valmeno.ui.webview.jsapi.JsBridgeInterface;
import im.valmeno.ui.webview.jsapi.controller.ScreenController;
import im.valmeno.ui.webview.jsapi.model.MenuOperationType;
import im.valmeno.ui.webview.jsapi.model.MenuOperationVO;
import im.valmeno.ui.webview.model.AddQtTokenVO;
import im.valmeno.ui.webview.model.JsonResult;
import im.valmeno.ui.webview.utils.UrlUtil;
import im.valmeno.ui.webview.utils.UrlUtilKt;
import im.valmeno.ui.webview.utils.WebHttpManager;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;
import platform.api.ValueProvider;
import platform.PlatformRegistry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the route /web/web. Inputs such as url, domainId, addToken, wps and
 * hideTitleBar arrive as route data and are read through getDataParams.
 */
@Route(path = "/web/web")
public class WebViewActivity extends BaseActivity implements JsBridgeInterface {

    /**
     * 10 * 60 * 1000 milliseconds is 600,000 ms, or ten minutes.
     */
    protected static final long OUTOFTIME_DELAY = 10 * 60 * 1000;

    @Deprecated
    protected LanderContainer lander;
    protected String mUrl;

    public X5WebView webView;

    /**
     * Built lazily by getWebHttpManager on the first request that needs it, then reused.
     */
    WebHttpManager webHttpManager;

    protected RelativeLayout errorRelativeLayout;

    public RelativeLayout rlTitleLayout;

    protected MyWebChromeClient myWebChromeClient;

    public boolean isFrist = false;

    /**
     * When true, the next doUpdateVisitedHistory clears the history once and resets the title bar
     * to the first-page state.
     */
    public boolean needClearHistory = false;

    protected ProgressBar progressBar;

    public TextView webTitleTextView;
    protected ImageView ivBack;

    protected WebViewErrorHelper webViewErrorHelper;

    protected WebPictureHandleFacade webPictrueHandleFacade;

    /**
     * Raw "addToken" route parameter. Only the exact string "true" turns on the whitelist check in
     * addHeader's call to hasNeedAuth.
     */
    protected String addToken = "";

    /**
     * Set from the "domainId" parameter, replaced with "" when that is null, and then overridden
     * by a qbee_domainid query parameter in the URL if one is present.
     */
    protected String domainId = "";

    /**
     * Read from the "showBackInFirstPage" parameter. When true, renderRlTitleLayout shows the back
     * controls even on the first page.
     */
    protected boolean showBackInFirstPage;
    protected TextView closeLightApp;
    protected TextView tvBackLightApp;
    protected ImageView ivRightTopPoint;

    public JavascriptInterface valmenoJSBridge;

    protected WebViewDownloadListener webViewDownloadListener;

    /**
     * Starts from the "hideTitleBar" parameter and is then OR'ed with the URL's hideNavBar query
     * value in initUrl. Either source can therefore hide the bar, and neither can force it back
     * on.
     */
    protected boolean hideTitleBar;

    //@formatter:off
    private String js = "javascript:(function JsAddJavascriptInterface_(){if (typeof(window.ValmenoJSBridge)" +
            "!='undefined') {console.log('window.jsInterface_js_interface_name is exist!!');} " +
            "else {window.ValmenoJSBridge = {_invoke:function(arg0) {return " +
            "prompt('QT_JS:'+JSON.stringify({obj:'ValmenoJSBridge',func:'_invoke'," +
            "args:[arg0]}));}};}})()";
    //@formatter:on

    private void addJs() {
        // On API 17 and above the bridge object is registered directly under the name page scripts
        // use. On older levels only searchBoxJavaBridge_ is removed here, and the bridge is
        // supplied instead by the script that addAPI16JavascriptInterface injects.
        if (Build.VERSION.SDK_INT >= 17) {
            webView.addJavascriptInterface(valmenoJSBridge, "ValmenoJSBridge");
        } else {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
    }

    /**
     * With a lander, this fetches an Authorization value asynchronously for the current domainId
     * and loads the URL once the header is ready. A failure goes to onTokenLoadFail rather than
     * loading without the header. Without a lander, it loads at once with only the headers already
     * in the map.
     */
    private void addToken(final String finalMUrl, final HashMap<String, String> map) {
        if (lander != null) {
            WebHttpManager.loadAuthorization(lander.getManager(), domainId, new SimpleCallback<String>() {
                @Override
                public void onSuccess(String authorization) {
                    map.put("Authorization", authorization);
                    if (webView != null) {
                        webView.loadUrl(finalMUrl, map);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    super.onFailure(e);
                    onTokenLoadFail(finalMUrl);
                }
            });
        } else {
            webView.loadUrl(finalMUrl, map);
        }
    }

    /**
     * A failure during destroy is logged and swallowed so that onDestroy still goes on to release
     * the bridge.
     */
    private void clearWebView() {
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Throwable e) {
                Log.i("webview", e.getMessage());
            }
        }
    }

    /**
     * Dismisses only a dialog that exists and is currently showing, so a hide event that arrives
     * before any show does nothing.
     */
    private void dismissH5ProgressDialog() {
        if (h5ProgressDialog != null && h5ProgressDialog.isShowing()) {
            h5ProgressDialog.dismiss();
        }
    }

    /**
     * The URL is decoded as UTF-8 before parsing so that an encoded query still yields the
     * parameter. For example, "...%3Fqbee_domainid%3D7" decodes to "...?qbee_domainid=7" and sets
     * domainId to "7". When the parameter is absent, the existing domainId is kept. A malformed
     * percent sequence throws IllegalArgumentException, which is only logged.
     */
    private void initQbeeDomainId() {
        try {
            Uri uri = Uri.parse(URLDecoder.decode(mUrl, "utf-8"));
            String parameter = uri.getQueryParameter("qbee_domainid");

            if (parameter != null) {
                domainId = parameter;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.logInfo(e.getMessage());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            LogUtils.logInfo(e.getMessage());

        }
    }

    /**
     * addJs runs first, so the bridge is registered before any page loads. Remote debugging
     * follows AppConfig.debug on KitKat and above. The download and chrome clients both receive
     * this activity. The video parameters bundle is sent only when the X5 extension is available.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void initWebView() {
        addJs();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(AppConfig.debug);
        }
        webViewDownloadListener = new WebViewDownloadListener(this);
        webView.setDownloadListener(webViewDownloadListener);
        myWebChromeClient = new MyWebChromeClient(this);
        webView.setWebChromeClient(myWebChromeClient);
        webView.setWebViewClient(getWebViewClient());
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setInitialScale(100);
        initWebSettings();
        Bundle localBundle = new Bundle();
        localBundle.putBoolean("standardFullScreen", false);
        localBundle.putBoolean("supportLiteWnd", true);
        localBundle.putInt("DefaultVideoScreen", 1);
        if (webView.getX5WebViewExtension() != null) {
            LogUtils.logDebug("setVideoParams:" + localBundle);
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", localBundle);
        }
    }

    /**
     * Reloads the current page. Both the top-right menu's refresh entry and any DEFAULT-type menu
     * item land here.
     */
    private void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Appends app data to the WebView's default user agent, giving "<default>
     * Valmeno/<versionString> netType/<network type name> Language/<language code>". The leading
     * space keeps the added part separate from the default string.
     */
    private void setUA(WebSettings webSettings) {
        String netType = "netType/" + NetworkUtils.getNetworkTypeName(this);
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append("Valmeno/");
        sb.append(AppHelper.getAppConfig(this).versionString);
        sb.append(" ").append(netType);
        sb.append(" ").append("Language/").append(LocaleManager.getOrCreateInstance(this.getApplicationContext()).getLocale().getLanguage());
        String uA = sb.toString();
        LogUtils.logDebug("uA=" + uA);
        String userAgent = webSettings.getUserAgentString();
        uA = userAgent + uA;
        LogUtils.logDebug("uA=" + uA);
        webSettings.setUserAgent(uA);
    }

    /**
     * Holds the most recent progress dialog. Each show replaces this reference with a new dialog.
     */
    Dialog h5ProgressDialog;

    /**
     * Creates a new dialog on every call. If two show events arrive in a row, the first dialog is
     * no longer referenced by this field.
     */
    private void showH5ProgressDialog(String msg) {
        h5ProgressDialog = DialogFactory.createMessageProgress(this, msg, false);
        h5ProgressDialog.show();
    }

    /**
     * Builds the menu from the labels the page registered through the bridge. When the page
     * registered none, the menu has a single localized "refresh" entry.
     */
    private void showRightTopMenu() {
        // 如果已经有了操作菜单，则使用操作菜单的文字，如果没有操作菜单则使用刷新
        List<MenuOperationVO> menuList = valmenoJSBridge.getMenuList();

        // The array is sized to the registered menu. With an empty list it is a one-element array
        // holding the refresh label, so index 0 is the only choice.
        final String[] menuOperations = menuList.size() > 0 ? new String[menuList.size()]
                : new String[]{getResources().getString(R.string.refresh)};

        if (menuList.size() > 0) {
            for (int i = 0; i < menuList.size(); i++) {
                menuOperations[i] = menuList.get(i).getLabel();
            }
        }
        Dialog bottomListDialog = DialogFactory.createBottomListDialog(this,
                "", menuOperations, (dialog,which) -> {
                    dialog.dismiss();
                    if (menuList.size() == 0) {
                        if (which == 0) {
                            refresh();
                        }
                    } else {
                        if (menuList.get(which).getType() == MenuOperationType.DEFAULT.getValue()) {
                            refresh();
                        } else if (valmenoJSBridge.getMenuJsAPICallback() != null) {
                            valmenoJSBridge.getMenuJsAPICallback().onSuccess(JsonResult.newJsonObject("operation", GsonUtils.toJson(menuList.get(which))));
                        }
                    }
                },
                null);

        bottomListDialog.show();
    }

    /**
     * Below API 17, loads the js snippet. It defines window.ValmenoJSBridge if it is missing, with
     * an _invoke function that sends its argument through prompt as a "QT_JS:"-prefixed JSON
     * message. The snippet is re-run on page start, history update and page finish so each new
     * document gets the object.
     */
    protected void addAPI16JavascriptInterface(WebView view) {
        if (Build.VERSION.SDK_INT < 17) {
            view.loadUrl(js);
        }
    }

    /**
     * Returns true when it has started the load itself, so the caller must not load again, and
     * false when the caller should load plainly. The branches are tried in order: enterprise
     * middleware, wps, then URLs that need authorization. A null URL returns false.
     */
    public boolean addHeader(String url) {
        if (url == null) {
            return false;
        }
        boolean wps = "true".equals(getDataParams().getString("wps"));
        boolean isEnterpriseAccountMiddleware = "true".equals(getDataParams().getString("isEnterpriseAccountMiddleware"));
        // The enterprise middleware branch appends the "token" parameter to the query and sends
        // deviceType and Content-Language headers. It loads directly, with no Authorization
        // header.
        if (isEnterpriseAccountMiddleware) {
            HashMap<String, String> map = new HashMap<>();
            map.put("deviceType", AppHelper.getStorage(getApplicationContext()).getDeviceType());
            map.put("Content-Language", LocaleManager.getOrCreateInstance(this.getApplicationContext()).getLocale().getLanguage());
            String token = getDataParams().getString("token");
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("token", token);
            Uri newUri = builder.build();
            webView.loadUrl(newUri.toString(), map);
            return true;
        } else if (wps) {
            HashMap<String, String> map = new HashMap<>();
            map.put("client", "valmeno");
            map.put("Content-Language", LocaleManager.getOrCreateInstance(this.getApplicationContext()).getLocale().getLanguage());
            Uri uri = Uri.parse(url);

            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("wpsTeamworkUrl", getDataParams().getString("wpsTeamworkUrl"));
            Uri uri_ = builder.build();
            addToken(uri_.toString(), map);
            return true;
        } else if (!url.contains("chat-host.example/androidnotice/") && !url.contains("chat-host-mirror.example/androidnotice/") && hasNeedAuth(url, true, addToken)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("client", "valmeno");
            map.put("Content-Language", LocaleManager.getOrCreateInstance(this.getApplicationContext()).getLocale().getLanguage());
            addToken(url, map);
            return true;
        }
        return false;
    }

    /**
     * After going back, the keyboard is hidden and the back controls are updated from the
     * remaining history. With no history left, the activity finishes instead.
     */
    public void back() {
        if (webView.canGoBack()) {
            webView.goBack();
            hideInputView();
            if (webView.canGoBack()) {
                setCanBackView();
            } else {
                setFirstPage();
            }
        } else {
            finish();
        }
    }

    /**
     * Runs at most once for each time needClearHistory is set, because the flag is reset before
     * the history is cleared.
     */
    public void clearHistory() {
        if (needClearHistory) {
            needClearHistory = false;
            webView.clearHistory();
            setFirstPage();
        }
    }

    @Override
    public void doOnBackPressed() {
        back();
    }

    /**
     * Posted to the UI thread, where WebView calls are made. API 19 and above use
     * evaluateJavascript with no result callback, and older levels fall back to loading a
     * javascript: URL.
     */
    @Override
    public void evaluateJavascript(final String javaScript) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 19) {
                    webView.evaluateJavascript(javaScript, null);
                } else {
                    webView.loadUrl("javascript:" + javaScript);
                }
            }
        });
    }

    /**
     * ivRightTopPoint can come back null from the layout, which is why initListener checks it
     * before attaching a listener.
     */
    public void findView() {
        webView = findViewById(R.id.webView);
        webTitleTextView = findViewById(R.id.activity_webview_webtitle_textview);
        rlTitleLayout = findViewById(R.id.rl_title_layout);
        progressBar = findViewById(R.id.webview_progressbar);
        closeLightApp = findViewById(R.id.tv_close_light_app);
        ivBack = findViewById(R.id.iv_back);
        tvBackLightApp = findViewById(R.id.tv_back_light_app);
        ivRightTopPoint = findViewById(R.id.iv_point);
    }

    /**
     * Besides building the path, this hands the lander to the bridge, so it must run after
     * initJSBridge. onCreate ensures that by calling initJSBridge before initData, which reaches
     * here through initWebSettings. The result is <app "cache" dir>/webView/<lander id>, or null
     * without a lander.
     */
    @Nullable
    protected String getCachePath() {
        String cachePath = null;
        if (lander != null) {
            valmenoJSBridge.setLander(lander);
            File dir = getApplicationContext().getDir("cache", MODE_PRIVATE);
            cachePath = dir.getPath() + File.separator + "webView" + File.separator + lander.getId();
        }
        return cachePath;
    }

    /**
     * Creates the helper on demand, then returns a lander only when the helper is a
     * LoginedActivityHelper. Any other helper yields null.
     */
    public LanderContainer getLander() {
        if (activityHelper == null) {
            initActivityHelper();
        }
        if (activityHelper instanceof LoginedActivityHelper) {
            LoginedActivityHelper loginedActivityHelper = (LoginedActivityHelper) activityHelper;
            return loginedActivityHelper.getLander();
        }
        return null;
    }

    /**
     * Created once. With a lander it is built with that lander's manager and the current domainId,
     * so a domainId that changes later is not seen by this instance.
     */
    public WebHttpManager getWebHttpManager() {
        if (webHttpManager == null) {
            if (lander != null) {
                webHttpManager = new WebHttpManager(webView, getLander().getManager(), domainId, mUrl);
            } else {
                webHttpManager = new WebHttpManager(webView, mUrl);
            }
        }
        return webHttpManager;
    }

    /**
     * Overridable hook so subclasses can supply their own client. initWebView installs whatever
     * this returns.
     */
    public WebViewClient getWebViewClient() {
        return new MyWebViewClient();
    }

    /**
     * When addToken is "true", a URL that starts with any entry in the configured legalUrls list
     * needs authorization right away. Otherwise the whole URL must match myAppUrlPattern and
     * qt_authorization is read with showParamException as its default. For example, a matching URL
     * with qt_authorization=0 gives false, and one without the parameter gives true from addHeader
     * but false during request interception.
     */
    boolean hasNeedAuth(String url, boolean showParamException, String addToken) {
        boolean addQtToken = "true".equals(addToken);

        if (addQtToken) {
            // 如果需要添加qtToken，则当前url在白名单里面时直接需要授权
            ValueProvider valueProvider = PlatformRegistry.get(ValueProvider.class);
            AddQtTokenVO addQtTokenVO = valueProvider.getValue(AddQtTokenVO.ADD_TOKEN_FUNCTION_CODE, AddQtTokenVO.class);
            boolean legalUrl = false;
            if (addQtTokenVO != null && addQtTokenVO.legalUrls != null) {
                for (String url_ : addQtTokenVO.legalUrls) {
                    if (url.startsWith(url_)) {
                        legalUrl = true;
                        break;
                    }
                }
            }
            if (legalUrl) {
                return true;
            }
        }

        Uri uri = Uri.parse(url);
        return url.matches(StorageConfig.myAppUrlPattern)
                && uri.getBooleanQueryParameter("qt_authorization", showParamException);
    }

    /**
     * Uses the title view's window token, which belongs to this activity's window.
     */
    protected void hideInputView() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(webTitleTextView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Picks the logged-in helper whenever the app has a lander. getLander depends on that helper
     * type to return anything.
     */
    @Override
    protected BaseActivityHelper initActivityHelper() {
        if (AppHelper.app.hasLander()) {
            return new LoginedActivityHelper(this);
        } else {
            return super.initActivityHelper();
        }
    }

    /**
     * Also re-run on QbeeReloadWindowEvent. It re-parses the URL and reconfigures the WebView but
     * does not load anything itself.
     */
    protected void initData() {
        initUrl();
        initWebView();
    }

    /**
     * Takes the lander and the current domainId, so it has to follow initUrl, which may change
     * domainId. A DataException here is caught in onCreate and skips the rest of the WebView
     * setup.
     */
    protected void initJSBridge() throws DataException {
        valmenoJSBridge = new JavascriptInterface(getLander(), domainId, this);
    }

    /**
     * Both back controls share back(). The close control posts CloseWebViewActivityEvent on the
     * lander's bus, and onCloseWebViewActivity finishes the page when it receives that event.
     */
    public void initListener() {
        webView.setOnSelectItemListener(new X5WebView.OnSelectItemListener() {

            @Override
            public void onImgSelected(String msg) {
                LogUtils.logDebug("handlePic" + msg);
                webPictrueHandleFacade.handlePicture(msg, webView.getUrl());
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvBackLightApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        closeLightApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLander().getBus().post(new CloseWebViewActivityEvent());
            }
        });
        if (ivRightTopPoint != null) {
            ivRightTopPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRightTopMenu();
                }
            });
        }
    }

    protected void initUrl() {
        mUrl = getDataParams().getString("url");
        addToken = getDataParams().getString("addToken");
        // A missing or empty url finishes the activity and returns before the query is parsed.
        if (mUrl == null || mUrl.isEmpty()) {
            finish();
            return;
        }
        if (mUrl.startsWith("www.")) {
            mUrl = "http://" + mUrl;
        }
        Map<String, String> parameter = UrlUtilKt.parseUrlParameter(mUrl);
        if (parameter != null && !parameter.isEmpty()) {
            // 是否隐藏标题栏
            String hideNavBar = parameter.get("hideNavBar");
            if (!TextUtils.isEmpty(hideNavBar)) {
                try {
                    // The OR keeps a true value that came from the hideTitleBar route flag.
                    hideTitleBar |= Boolean.parseBoolean(hideNavBar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        initQbeeDomainId();
    }

    /**
     * Returns the configured settings so subclasses can adjust them further. The cache path is set
     * only when getCachePath returns one. Text zoom is pinned to 100 so the system font scale does
     * not resize page text.
     */
    @NonNull
    protected WebSettings initWebSettings() {
        String cachePath = getCachePath();

        WebSettings webSettings = webView.getSettings();
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (cachePath != null) {
            webSettings.setAppCachePath(cachePath);
            LogUtils.logDebug("set webView cache:" + cachePath);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(
                getApplicationContext().getDir("database", MODE_PRIVATE)
                        .getPath()
        );
        webSettings.setDefaultTextEncodingName("UTF-8");
        setUA(webSettings);
        Bundle localBundle = new Bundle();
        localBundle.putBoolean("standardFullScreen", false);
        localBundle.putBoolean("supportLiteWnd", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        return webSettings;
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * Subclasses return true to skip the initial load in onCreate. They are then responsible for
     * calling loadUrl themselves.
     */
    protected boolean isLazyLoadUrl() {
        return false;
    }

    /**
     * Loads plainly only when addHeader did not already start the load with headers.
     */
    protected void loadUrl() {
        if (!addHeader(mUrl)) {
            if (webView != null) {
                webView.loadUrl(mUrl);
            }
        }
    }

    /**
     * Result of shouldOverrideUrlLoading. Schemes other than http, https, javascript, ftp and
     * valmeno, such as tel:, are sent to an ACTION_VIEW intent and reported as handled even when
     * no app can open them. Web schemes count as handled only when addHeader reloaded them with
     * headers.
     */
    public boolean loading(String url) {
        if (!url.startsWith("http:") && !url.startsWith("https:") && !url.startsWith("javascript:") && !url.startsWith("ftp:") && !url.startsWith("valmeno:")) {
            webViewErrorHelper.hideErrorLayout();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            try {
                startActivity(intent);
                return true;
            } catch (Exception e) {
                LogUtils.logDebug(url);
                return true;
            }

        } else {
            return addHeader(url);
        }
    }

    /**
     * After an error, any URL that is not http, https or valmeno (including ftp and javascript,
     * unlike loading) is offered to an external app. If starting it fails, the failure is only
     * logged.
     */
    public void loadingFail(String url) {
        if (!url.startsWith("http:") && !url.startsWith("https:") && !url.startsWith("valmeno:")) {
            webViewErrorHelper.hideErrorLayout();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (Exception e) {
                LogUtils.logDebug(url);
            }
        }
    }

    /**
     * Runs on every finished page. It reveals the WebView, hides the progress bar, shows the back
     * controls if there is history, and syncs cookies.
     */
    public void loadingSuccess(String url) {
        webViewErrorHelper.onPageFinished(webView, url);
        webView.setVisibility(View.VISIBLE);
        renderBack(null);
        progressBar.setVisibility(View.GONE);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebViewActivity(CloseWebViewActivityEvent event) {
        finish();
    }

    /**
     * The order matters: views must be bound before the listeners are attached, and domainId must
     * be read before initUrl may override it. initUrl runs here and again inside initData. A
     * DataException skips the WebView setup, but the title layout is still rendered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lander = getLander();
        setLayout();
        findView();
        initListener();
        domainId = getDataParams().getString("domainId");
        hideTitleBar = "true".equals(getDataParams().getString("hideTitleBar"));
        showBackInFirstPage = "true".equals(getDataParams().getString("showBackInFirstPage"));
        // A null domainId becomes "" before initQbeeDomainId gets a chance to replace it.
        if (domainId == null) {
            domainId = "";
        }
        try {
            initUrl();
            initJSBridge();
            initData();

            webViewErrorHelper = new WebViewErrorHelper(this);

            webView.setOnLoadListener(webViewErrorHelper);

            // On recreation the URL is not loaded here, because onRestoreInstanceState restores
            // the WebView's own saved state.
            if (savedInstanceState == null && !isLazyLoadUrl())
            {
                loadUrl();
            }

            // Once a selected picture has been handled, the URL the facade reports is loaded into
            // this WebView.
            webPictrueHandleFacade = new WebPictureHandleFacade(lander, this, domainId, new SimpleCallback<String>() {
                @Override
                public void onSuccess(final String url) {
                    if (webView != null) {
                        webView.loadUrl(url);
                    }
                }
            });
        } catch (DataException e) {
            LogUtils.logException(e);
        }
        renderRlTitleLayout();

        AppHelper.getAppConfig(this);
        int versionCode = AppConfig.appCode;
        String versionName = AppHelper.getAppConfig(this).versionString;
        // These prefs are passed to ScreenController in pageStarted.
        appSharePreferences = new AppSessionPrefs(this, versionCode, versionName);
        Logan.w("on WebViewActivity entered", 0);
    }

    /**
     * WebviewCloseEvent carrying the URL is posted on the app bus only when a lander exists. After
     * that the error helper is notified, the WebView is destroyed and the bridge is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getLander() != null) {
            AppHelper.eventBus.post(new WebviewCloseEvent(mUrl));
        }

        if (webViewErrorHelper != null) {
            webViewErrorHelper.onActivityDestroy();
        }

        clearWebView();

        if (valmenoJSBridge != null) {
            valmenoJSBridge.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5ProgressHide(WebViewH5ProgressHideEvent event) {
        dismissH5ProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5ProgressShow(WebViewH5ProgressShowEvent event) {
        showH5ProgressDialog("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadQbeeWindowEvent(QbeeReloadWindowEvent event) {
        initData();
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // Restores the WebView state that onSaveInstanceState stored in the same bundle.
        webView.restoreState(state);
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        webView.saveState(state);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 加载addToken失败后的处理方法
     *
     * @param finalMUrl 要加载的地址
     */
    protected void onTokenLoadFail(String finalMUrl) {
        // "http" as a prefix also covers https. Other schemes are ignored, so no error layout is
        // shown for them.
        if (!finalMUrl.startsWith("http")) {
            return;
        }
        webViewErrorHelper.onTokenLoadFail(finalMUrl);
    }

    AppSessionPrefs appSharePreferences;

    /**
     * Empty hook for subclasses, called after loadingSuccess on every finished page.
     */
    protected void onPageFinish(WebView view, String url) {
    }

    /**
     * Creates the prefs if onCreate has not set them yet. It applies any screen parameters carried
     * in the URL, re-injects the pre-17 shim, shows the progress bar, and sets the title from the
     * page's current title.
     */
    public void pageStarted(WebView webView, String loadingUrl) {
        if (appSharePreferences == null) {
            AppHelper.getAppConfig(this);
            int versionCode = AppConfig.appCode;
            String versionName = AppHelper.getAppConfig(this).versionString;
            appSharePreferences = new AppSessionPrefs(this, versionCode, versionName);
        }

        ScreenController.processScreenParam(getActivity(), loadingUrl, appSharePreferences);
        addAPI16JavascriptInterface(webView);
        progressBar.setVisibility(View.VISIBLE);
        setWebViewTitle(webView.getTitle(), loadingUrl);
    }

    /**
     * A null or empty value shows the back controls only when there is history and never hides
     * them. "1" shows them, "0" hides them, and any other value changes nothing.
     */
    public void renderBack(String canBack) {
        if (canBack == null || canBack.isEmpty()) {
            if (webView.canGoBack()) {
                setCanBackView();
            }
        } else {
            if ("1".equals(canBack)) {
                setCanBackView();
            } else if ("0".equals(canBack)) {
                setNotCanBackView();
            }
        }
    }

    /**
     * The flags are applied first. If the activity just below this one on the stack is also a
     * WebViewActivity, back controls are shown regardless of showBackInFirstPage.
     */
    protected void renderRlTitleLayout() {
        if (hideTitleBar) {
            rlTitleLayout.setVisibility(View.GONE);
        } else {
            rlTitleLayout.setVisibility(View.VISIBLE);
        }
        if (showBackInFirstPage) {
            setCanBackView();
        } else {
            setNotCanBackView();
        }
        // 如果activity栈中上一个页面也是轻应用，则显示返回按钮
        if (ActivityStack.getInstance().peekActivity(1) instanceof WebViewActivity) {
            setCanBackView();
        }
    }

    protected void setCanBackView() {
        tvBackLightApp.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
    }

    public void setFirstPage() {
        setNotCanBackView();
    }

    /**
     * Sets a translucent window format and turns on hardware acceleration. Build.VERSION.SDK is
     * parsed as a number, and a parse failure is ignored so that the content view is still set.
     */
    public void setLayout() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_webview);
    }

    protected void setNotCanBackView() {
        tvBackLightApp.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
    }

    public void setProgressBarProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setWebTitle(String title) {
        // getTitle is an identity hook by default, so subclasses can rewrite titles in one place.
        title = getTitle(title);

        webTitleTextView.setText(title);
    }

    /**
     * The url argument does not affect the text. Only the title passed in, run through getTitle,
     * is shown.
     */
    public void setWebViewTitle(String webViewTitle, String url) {
        String setTitleTxt = getTitle(webViewTitle);

        webTitleTextView.setText(setTitleTxt);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    public String getTitle(String title) {
        return title;
    }

    /**
     * Forwards page events to this activity's methods so subclasses can override behavior there
     * rather than replacing the client.
     */
    protected class MyWebViewClient extends WebViewClient {

        /**
         * Called on each history change. It re-injects the pre-17 shim and applies a pending
         * clearHistory request.
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            addAPI16JavascriptInterface(view);
            clearHistory();
        }

        /**
         * The bridge is notified first, then the shim is injected, then loadingSuccess updates the
         * views, and finally the subclass hook runs.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (valmenoJSBridge != null) {
                valmenoJSBridge.onPageFinished(view, url);
            }
            addAPI16JavascriptInterface(view);
            loadingSuccess(url);
            WebViewActivity.this.onPageFinish(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (valmenoJSBridge != null) {
                valmenoJSBridge.onPageStarted(url);
            }
            webViewErrorHelper.onPageStarted(view, url);
            WebViewActivity.this.pageStarted(view, url);
        }

        /**
         * Failing URLs that are in UrlUtil's download list are ignored, so no error layout or
         * external intent follows for them.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (UrlUtil.INSTANCE.getDownloadUrls().contains(failingUrl)) {
                return;
            }
            webViewErrorHelper.onReceivedError(view, errorCode, description, failingUrl);
            loadingFail(failingUrl);
        }

        /**
         * Asks the user through a dialog. Only the confirm button calls proceed, and the cancel
         * button has no listener attached.
         */
        @Override
        public void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler, SslError sslError) {
            DialogFactory.createTitledDialog(WebViewActivity.this, getResources().getString(R.string.alert), getResources().getString(R.string.security_warning), getResources().getString(R.string.ok), getResources().getString(R.string.cancel),
                    false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            sslErrorHandler.proceed();
                        }
                    }, null).show();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            LogUtils.logDebug("load url:" + url);

            if (url.startsWith(valmenoJSBridge.LOCAL_RESOURCE_SCHEME)) {
                try {
                    return valmenoJSBridge.getQtLocalResource(url);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtils.logDebug("url:" + url);
            return loading(url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            if ("GET".equalsIgnoreCase(request.getMethod()) && hasNeedAuth(request.getUrl().toString(), false, "")) {
                try {
                    LogUtils.logDebug("Load isForMainFrame:" + request.isForMainFrame() + ",url:" + request.getUrl().toString());
                    return getWebHttpManager().load(request);
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
            return super.shouldInterceptRequest(webView, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request, Bundle extras) {
            return super.shouldInterceptRequest(webView, request, extras);
        }
    }
}
