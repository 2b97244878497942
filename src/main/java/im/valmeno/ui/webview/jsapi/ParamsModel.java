package im.valmeno.ui.webview.jsapi;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import im.valmeno.ui.webview.JavascriptInterface;
import im.valmeno.ui.webview.model.BaseParamsModel;
import im.valmeno.ui.webview.model.InvokeParams;

/**
 * One JS API call of a page: its parameters, and the result handed back to the page's callback
 * (window.ValmenoJSBridge._callback(tag, result, keep); keep is set for callbacks that answer more
 * than once, such as a menu item's).
 */
@Keep
public class ParamsModel extends BaseParamsModel {
    private JavascriptInterface javascriptInterface;
    protected final String tag;

    public ParamsModel(JavascriptInterface javascriptInterface, InvokeParams params) {
        this(params);
        this.javascriptInterface = javascriptInterface;
    }

    protected ParamsModel(InvokeParams params) {
        super(params.funName, params.params != null && params.params.isJsonObject()
                ? params.params.getAsJsonObject() : new JsonObject(), "ParamsModel");
        this.tag = params.tag;
    }

    protected String callbackScript(String json) {
        return "window.ValmenoJSBridge._callback(" + new Gson().toJson(tag) + "," + json + "," + isReplayCallback + ")";
    }

    @Override
    protected void sendResult(String json) {
        javascriptInterface.evaluateJavascript(callbackScript(json));
    }

    @Override
    public Gson getGson() {
        return javascriptInterface.getGson();
    }
}
