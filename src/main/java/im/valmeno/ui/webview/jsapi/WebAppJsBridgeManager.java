package im.valmeno.ui.webview.jsapi;

import im.valmeno.ui.webview.JavascriptInterface;

/**
 * The JS API of a page under the app's H5 address (AppConfig.h5Address).
 */
public class WebAppJsBridgeManager extends JsBridgeManager {

    public WebAppJsBridgeManager(String url, String domainId, JavascriptInterface javascriptInterface) {
        super(url, domainId, javascriptInterface);
    }
}
