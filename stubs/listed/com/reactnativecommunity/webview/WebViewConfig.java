// Stand-in for react-native-webview's WebViewConfig (npm-only, no Maven artifact), as in the
// project's patched copy of that library, whose other files sit beside this one: lets the app set
// up each web view that RNCWebViewManager makes.
package com.reactnativecommunity.webview;

import android.webkit.WebView;

public interface WebViewConfig {
    void configWebView(WebView webView);
}
