// Stand-in for react-native-webview's RNCWebViewManager (npm-only, no Maven artifact), as in the
// project's patched copy: it makes the JS side's web views, set up by the app's WebViewConfig, and
// hands the mail pages' own URLs (mailqingtui:// and cid:) to a MailAttachmentInterceptImpl made
// for the current lander. Plain stand-in otherwise: no JS props or events, so html (the mail
// source that the JS side would set) stays null.
package com.reactnativecommunity.webview;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;

import java.util.ArrayList;
import java.util.List;

public class RNCWebViewManager extends SimpleViewManager<WebView> {
    public String html;
    private final WebViewConfig webViewConfig;
    private final List<WebView> webViews = new ArrayList<>();
    private MailAttachmentIntercept intercept;

    public RNCWebViewManager(WebViewConfig webViewConfig) {
        this.webViewConfig = webViewConfig;
    }

    public void init(LanderContainer lander) {
        intercept = new MailAttachmentInterceptImpl(lander, this);
    }

    /** The package that made this manager; the stand-in has nothing to tell it. */
    public void setPackage(RNCWebViewPackage webViewPackage) {
    }

    @Override
    public String getName() {
        return "RNCWebView";
    }

    @Override
    protected WebView createViewInstance(ThemedReactContext reactContext) {
        WebView webView = new WebView(reactContext);
        webViewConfig.configWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (intercept != null && (url.startsWith(MailAttachmentIntercept.protocol) || url.startsWith("cid:"))) {
                    try {
                        return intercept.loadWebResource(url);
                    } catch (DataException e) {
                        return null;
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
        webViews.add(webView);
        return webView;
    }

    /** Destroys the web views made for the closing screen. */
    public void onActivityDestroy() {
        for (WebView webView : webViews) {
            webView.destroy();
        }
        webViews.clear();
    }
}
