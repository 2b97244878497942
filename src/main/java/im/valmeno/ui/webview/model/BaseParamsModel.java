/*
 * Wraps one JSON parameter object under a function name and answers it through the ActionCallback
 * hooks. The typed getters read fields from that object and fall back to a default, zero or empty
 * value when a key is missing. onSuccess, onFail and cancel each turn their argument into a
 * JsonObject, set its errMsg field and hand the text to the subclass's sendResult. That send is
 * queued on AppHelper.executeSerial. Subclasses supply both the Gson used for conversion and the
 * actual delivery of the JSON string.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import cn.valmeno.sdk.webview.callback.ActionCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@Keep
public abstract class BaseParamsModel implements ActionCallback {
    protected final String TAG;
    protected JsonObject jsonObject;
    protected String funName;
    public boolean isReplayCallback = false;
    /**
     * Last result built by a callback; each callback overwrites it before sending.
     */
    JsonObject result;

    public BaseParamsModel(String funName, JsonObject jsonObject, String TAG) {
        this.funName = funName;
        this.TAG = TAG;
        this.jsonObject = jsonObject;
    }

    /**
     * A JsonResult passes its own backing object through, so the errMsg added afterwards also
     * changes that caller's JsonResult. Anything else goes through the subclass Gson. A value that
     * does not become a JSON object, such as a String or null, makes getAsJsonObject throw, which
     * yields an empty object so errMsg can still be added.
     */
    private JsonObject getResultJson(Object obj) {
        JsonObject result = null;
        if (obj instanceof JsonResult) {
            return ((JsonResult) obj).toJsonObject();

        }
        try {
            result = getGson().toJsonTree(obj).getAsJsonObject();
        } catch (Exception e) {
            result = new JsonObject();
        }
        return result;
    }

    protected abstract void sendResult(String json);

    /**
     * Defers the string send to AppHelper.executeSerial instead of calling it on the current
     * thread.
     */
    private void sendResult(final JsonObject result) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                sendResult(result.toString());
            }
        });
    }

    @Override
    public void cancel(Object obj) {
        result = getResultJson(obj);
        result.addProperty("errMsg", funName + ":cancel");
        sendResult(result);
    }

    protected abstract Gson getGson();

    /**
     * Collects the string form of each non-null element of the named array. A missing key gives an
     * empty list, and JSON nulls are dropped rather than added.
     */
    public ArrayList getArrayList(String str) {
        JsonArray jsonArray = jsonObject.getAsJsonArray(str);
        if (jsonArray == null) {
            return new ArrayList();
        }
        ArrayList arr = new ArrayList();
        for (int i = 0; i < jsonArray.size(); i++) {
            if (!jsonArray.get(i).isJsonNull()) {
                arr.add(jsonArray.get(i).getAsString());
            }
        }
        return arr;
    }

    /**
     * Only an absent key falls back to z; a key that is present is always read through
     * getAsBoolean.
     */
    public boolean getBoolean(String str, boolean z) {
        JsonElement jsonElement = jsonObject.get(str);
        if (jsonElement != null) {
            return jsonElement.getAsBoolean();
        }
        return z;
    }


    public Set<Map.Entry<String, JsonElement>> getEntrySet() {
        return jsonObject.entrySet();
    }


    /**
     * An absent key gives 0, so a missing value and an explicit 0 look the same to callers.
     */
    public int getInt(String str) {
        JsonElement jsonElement = jsonObject.get(str);
        return jsonElement == null ? 0 : jsonElement.getAsInt();
    }

    public JsonObject getJsonObject(String str) {
        return jsonObject.getAsJsonObject(str);
    }

    public long getLong(String str) {
        JsonElement jsonElement = jsonObject.get(str);
        return jsonElement == null ? 0 : jsonElement.getAsLong();
    }

    public JsonObject getObj(String str) {
        return jsonObject.getAsJsonObject(str);
    }

    public JsonObject getParamsJsonObject() {
        return jsonObject;
    }


    /**
     * A missing key gives the empty string; the two-argument form below returns def instead.
     */
    public String getString(String str) {
        return jsonObject.get(str) != null ? jsonObject.get(str).getAsString() : "";
    }

    public String getString(String str, String def) {
        return jsonObject.get(str) != null ? jsonObject.get(str).getAsString() : def;
    }

    /**
     * Unlike success and cancel, errMsg carries msg exactly as given, without the funName prefix.
     */
    @Override
    public void onFail(String msg, @Nullable Object obj) {
        result = getResultJson(obj);
        result.addProperty("errMsg", msg);
        LogUtils.logDebug("result=" + result);
        sendResult(result);
    }

    @Override
    public void onSuccess(Object obj) {
        result = getResultJson(obj);
        result.addProperty("errMsg", funName + ":ok");
        LogUtils.logDebug("result=" + result);
        sendResult(result);
    }
}
