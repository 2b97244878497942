package im.valmeno.ui.webview.jsapi;

import im.valmeno.ui.webview.JavascriptInterface;

/**
 * The JS API of a mixed web container opened by another app through the open SDK; callbackPage is
 * the page that app asked to be sent back to.
 */
public class MixAppOpenSDKJsBridgeManager extends MixAppJsBridgeManager {
    protected final String callbackPage;

    public MixAppOpenSDKJsBridgeManager(String url, JavascriptInterface javascriptInterface, String callbackPage) {
        super(url, "", javascriptInterface);
        this.callbackPage = callbackPage;
    }
}
