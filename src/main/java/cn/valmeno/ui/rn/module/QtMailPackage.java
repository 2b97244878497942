/*
 * Registers the mail bridge with React Native. createNativeModules builds a QtMailModelAsync and
 * an RNCWebViewModule, and createViewManagers builds an RNCWebViewManager whose WebViews start at
 * 100 percent scale with zoom enabled. One lazily created instance holds the lander and the UI
 * interface. The setters store these values and also push them into objects that already exist, so
 * they work whether called before or after React asks for modules. destroy detaches the UI
 * interface from the model and calls onActivityDestroy on the web view manager.
 */
package cn.valmeno.ui.rn.module;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.reactnativecommunity.webview.WebViewConfig;

import im.valmeno.common.lander.LanderContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QtMailPackage implements ReactPackage, RNCWebViewPackage {

    LanderContainer lander;
    QtMailModelAsync modelAsync;
    QtMailUiInterface uiInterface;
    private RNCWebViewModule webViewModule;
    private RNCWebViewManager webViewManager;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static QtMailPackage instance;

    public static QtMailPackage getInstance() {
        if (instance == null) {
            instance = new QtMailPackage();
        }
        return instance;
    }

    public void setLander(LanderContainer lander) {
        this.lander = lander;
        if (modelAsync != null) {
            modelAsync.init(lander);
        }
        if (webViewManager != null) {
            webViewManager.init(lander);
        }
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Each call builds a new model that replaces the previous reference. It receives the
        // lander and UI interface held at this moment.
        modelAsync = new QtMailModelAsync(reactContext);
        modelAsync.init(lander);
        modelAsync.setUiInterface(uiInterface);
        modules.add(modelAsync);
        webViewModule = new RNCWebViewModule(reactContext);
        // setPackage gives the module a reference back to this package, and getRNCWebViewModule
        // hands the same module out again.
        webViewModule.setPackage(this);
        modules.add(webViewModule);
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        webViewManager = new RNCWebViewManager(new WebViewConfig() {
            @Override
            public void configWebView(WebView webView) {
                // The initial scale is 100 percent. A wide viewport plus built-in zoom lets pages
                // lay out wider than the screen and be pinch-zoomed.
                webView.setInitialScale(100);
                WebSettings settings = webView.getSettings();
                settings.setUseWideViewPort(true);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
            }
        });
        webViewManager.init(lander);
        webViewManager.setPackage(this);
        return Arrays.<ViewManager>asList(webViewManager);
    }

    @Override
    public RNCWebViewModule getRNCWebViewModule() {
        return webViewModule;
    }

    public void setUiInterface(QtMailUiInterface uiInterface) {
        this.uiInterface = uiInterface;
        if (modelAsync != null) {
            modelAsync.setUiInterface(uiInterface);
        }
    }

    public void destroy() {
        if (modelAsync != null) {
            modelAsync.setUiInterface(null);
        }
        if (webViewManager != null) {
            webViewManager.onActivityDestroy();
        }
    }
}
