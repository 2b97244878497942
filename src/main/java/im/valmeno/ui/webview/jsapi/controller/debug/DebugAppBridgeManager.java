package im.valmeno.ui.webview.jsapi.controller.debug;

import im.valmeno.ui.webview.JavascriptInterface;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;

/**
 * The JS API of a page that DebugController lets in: the plain API.
 */
public class DebugAppBridgeManager extends JsBridgeManager {

    public DebugAppBridgeManager(String url, String domainId, JavascriptInterface javascriptInterface) {
        super(url, domainId, javascriptInterface);
    }
}
