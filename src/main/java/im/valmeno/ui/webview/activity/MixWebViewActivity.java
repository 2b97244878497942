package im.valmeno.ui.webview.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valmeno.manager.projection.event.GotoProjectionMainEvent;
import cn.valmeno.manager.projection.event.SettingReChooseWifiEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.webview.JavascriptInterface;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.helper.MixWebViewDefHelper;
import im.valmeno.ui.webview.helper.MixWebViewHelper;
import im.valmeno.ui.webview.helper.MixWebViewProjectionHelper;
import im.valmeno.ui.webview.jsapi.MixAppOpenSDKJsBridgeManager;
import im.valmeno.ui.webview.view.MixWebProjectionErrorView;

import java.io.File;

/**
 * @DES 关于mix的webview
 */
@Route(path = "/mix/web")
public class MixWebViewActivity extends WebViewActivity {

    /**
     * 投屏设备的文档web
     */
    final String CUSTOM_TYPE_PROJECTION = "1";

    /**
     * 选择定制。
     */
    private boolean initCustom() {
        // Only customType "1" selects the projection helper. Any other value, including a missing
        // one, gets the default helper, and the constant-first equals keeps null from throwing.
        String customType = getDataParams().getString("customType");
        if (CUSTOM_TYPE_PROJECTION.equals(customType)) {
            //投屏设备专用
            mixWebViewHelper = new MixWebViewProjectionHelper(this, getDataParams());
            ((MixWebViewProjectionHelper) mixWebViewHelper).setErrorClickListener(new MixWebProjectionErrorView.ProjectionErrorClickListener() {
                @Override
                public void onJoin() {
                    // The event is posted before finish so the projection main screen can take
                    // over once this page closes.
                    AppHelper.eventBus.post(new GotoProjectionMainEvent());
                    finish();
                }

                @Override
                public void onRechoose() {
                    AppHelper.eventBus.post(new SettingReChooseWifiEvent());
                    finish();
                }
            });
            ((MixWebViewProjectionHelper) mixWebViewHelper).setErrorListener(new MixWebViewProjectionHelper.ErrorListener() {
                @Override
                public void onErrorShow(String errorMsg) {
                    setTitle(errorMsg);
                }
            });

        } else {
            //默认的
            mixWebViewHelper = new MixWebViewDefHelper(this, getDataParams());
        }
        return false;
    }

    /**
     * Assigned only in initCustom, which runs after super.onCreate, so base-class code that reads
     * it during super.onCreate would see null.
     */
    MixWebViewHelper mixWebViewHelper;

    String cachePath;

    @Override
    public void back() {
        if (webView.canGoBack()) {
            webView.goBack();
            hideInputView();
            // When going back empties the history, the page is marked as the first page again.
            if (!webView.canGoBack()) {
                setFirstPage();
            }
        } else {
            // Leaving a projection page from its first page also returns to the projection main
            // screen.
            if (mixWebViewHelper instanceof MixWebViewProjectionHelper) {
                AppHelper.eventBus.post(new GotoProjectionMainEvent());
            }
            finish();
        }
    }

    @Nullable
    @Override
    protected String getCachePath() {
        // Reset on every call so that no lander yields null rather than a path left over from an
        // earlier lander.
        cachePath = null;

        if (lander != null) {
            valmenoJSBridge.setLander(lander);
            File root = getApplicationContext().getDir("cache", Context.MODE_PRIVATE);
            cachePath = root.getPath();
            // The cache is kept per lander, e.g. <dir returned by
            // getDir("cache")>/mixWebView/<lander id>.
            cachePath = cachePath + File.separator + "mixWebView" + File.separator + lander.getId();
        }

        return cachePath;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return super.getWebViewClient();
    }

    @Override
    protected void initJSBridge() throws DataException {
        String pageFrom = getDataParams().getString("from");
        if ("openSdk".equals(pageFrom)) {
            valmenoJSBridge = new JavascriptInterface(getLander(), domainId, this,
                    JavascriptInterface.ViewType.openSDK);

            // openSdk pages need a logged-in lander. Without one, login is started, this page
            // finishes, and the DataException stops the rest of initialisation.
            if (getLander() == null) {
                new MixAppOpenSDKJsBridgeManager.LoginHelper(getIntent().getData())
                        .startLoginActivity(this);
                finish();
                throw new DataException("Lander is null.");
            }

        } else {
            valmenoJSBridge = new JavascriptInterface(getLander(), domainId, this,
                    JavascriptInterface.ViewType.mix);
        }
    }

    @Override
    protected void initUrl() {
        mUrl = getDataParams().getString("url");

        // A missing or empty url closes the page.
        if ((mUrl == null) || mUrl.isEmpty()) {
            finish();
            return;
        }

        if ((mUrl != null) && mUrl.startsWith("www.")) {
            mUrl = "http://" + mUrl;
        }

        if (!mUrl.startsWith("http")) {
            // A relative path such as "/doc" becomes AppConfig.mixAddress + "/doc".
            mUrl = AppConfig.mixAddress + mUrl;
        }
    }

    @NonNull
    @Override
    protected WebSettings initWebSettings() {
        WebSettings settings = super.initWebSettings();
        return settings;
    }

    @Override
    public void loadingSuccess(String url) {
        webView.canGoBack();
        progressBar.setVisibility(View.GONE);
        // When the helper draws its own error view, it keeps control of the error layout.
        if (!mixWebViewHelper.needCustomError) {
            webViewErrorHelper.hideErrorLayout();
        }

        // Cookies are synced after each successful load. createInstance comes first because
        // getInstance relies on an existing instance.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCustom();
    }

    @Override
    protected void onPageFinish(WebView view, String url) {
        super.onPageFinish(view, url);
        LogUtils.logDebug(url);
    }

    @Override
    protected void onTokenLoadFail(String errorMsg) {
        // The helper may show its own error view. The base error handling runs only when it
        // declines.
        boolean showCustomerError = mixWebViewHelper.showError(errorRelativeLayout, errorMsg);
        if (!showCustomerError) {
            super.onTokenLoadFail(errorMsg);
        }
    }

    @Override
    protected void renderRlTitleLayout() {
    }

    @Override
    public void setLayout() {
        // Window format and flags are set before setContentView so they apply to the inflated
        // layout.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_webview);
    }
}
