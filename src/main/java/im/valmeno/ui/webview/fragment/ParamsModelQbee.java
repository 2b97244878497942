package im.valmeno.ui.webview.fragment;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.model.InvokeParams;

/**
 * A JS API call of a page in the embeddable web fragment; its answer goes back through that
 * fragment's JsInterface.
 */
@Keep
public class ParamsModelQbee extends ParamsModel {
    private final JsInterface jsInterface;

    public ParamsModelQbee(JsInterface jsInterface, InvokeParams params) {
        super(params);
        this.jsInterface = jsInterface;
    }

    @Override
    protected void sendResult(String json) {
        jsInterface.evaluateJavascript(callbackScript(json));
    }

    @Override
    public Gson getGson() {
        return jsInterface.getGson();
    }
}
