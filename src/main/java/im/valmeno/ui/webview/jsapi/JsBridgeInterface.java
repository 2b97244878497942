/*
 * Lets JS API code reach its hosting activity and run JavaScript.
 */
package im.valmeno.ui.webview.jsapi;

import im.valmeno.views.ui.BaseActivity;

public interface JsBridgeInterface {

    BaseActivity getActivity();

    void evaluateJavascript(String script);

}
