// Stand-in for react-native-webview's RNCWebViewPackage (npm-only, no Maven artifact), as in the
// project's patched copy, where it is what the app's package implements: the package that made
// the web view module.
package com.reactnativecommunity.webview;

public interface RNCWebViewPackage {
    RNCWebViewModule getRNCWebViewModule();
}
