package im.valmeno.ui.webview.jsapi;

import im.valmeno.ui.webview.JavascriptInterface;

/**
 * The JS API of a page under the app's sign-on server (AppConfig.ssoServer).
 */
public class SSOJsBridgeManager extends JsBridgeManager {

    public SSOJsBridgeManager(String url, String domainId, JavascriptInterface javascriptInterface) {
        super(url, domainId, javascriptInterface);
    }
}
