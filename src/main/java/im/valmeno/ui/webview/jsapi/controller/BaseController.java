/*
 * Gives JS bridge controllers access to the hosting activity through the JsBridgeManager passed at
 * construction; getContext returns that activity's application context, not the activity itself.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.content.Context;

import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.views.ui.BaseActivity;

public class BaseController {

    protected JsBridgeManager jsBridgeManager;

    public BaseController(JsBridgeManager jsBridgeManager) {
        this.jsBridgeManager = jsBridgeManager;
    }

    public BaseActivity getActivity() {
        return jsBridgeManager.getActivity();
    }

    public Context getContext() {
        return jsBridgeManager.getActivity().getApplicationContext();
    }
}
