// Stand-in for react-native-webview's RNCWebViewModule (npm-only, no Maven artifact), as in the
// project's patched copy. Plain stand-in: the native module under the JS "RNCWebView" name, with no
// methods for the JS side.
package com.reactnativecommunity.webview;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNCWebViewModule extends ReactContextBaseJavaModule {
    public RNCWebViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCWebView";
    }

    /** The package that made this module; the stand-in has nothing to tell it. */
    public void setPackage(RNCWebViewPackage webViewPackage) {
    }
}
