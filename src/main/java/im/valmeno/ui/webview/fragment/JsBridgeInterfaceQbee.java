/*
 * Lets the web view bridge run a JavaScript string in the page.
 */
package im.valmeno.ui.webview.fragment;

/**
 * 与webview交互接口
 */
public interface JsBridgeInterfaceQbee {

    void evaluateJavascript(String value);
}
