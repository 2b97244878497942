/*
 * Static entry points that web view code calls to record a service account's JS API use, or a
 * named event with JSON data; empty event names are ignored.
 */
package im.valmeno.ui.webview.helper;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.ui.webview.jsapi.ParamsModel;

public class WebViewTrackHelper {

    public static void trackServicenoJsapi(ServicenoDO servicenoDO, String jsApiName, ParamsModel paramsModel) {
    }

    public static void trackByEventName(String eventName, JsonObject jo, String ugroupid) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
    }
}
