/*
 * Builds a Gson JsonObject through chainable addProperty calls and exposes that same object.
 * Because BaseParamsModel detects JsonResult and uses this object directly, it skips a Gson round
 * trip.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@Keep
public class JsonResult {

    JsonObject jsonObject = new JsonObject();

    public static JsonResult newJsonObject() {
        return new JsonResult();
    }

    public static JsonResult newJsonObject(String key, String v) {
        return new JsonResult().addProperty(key, v);
    }


    public JsonResult addProperty(String name, String value) {
        jsonObject.addProperty(name, value);
        return this;
    }

    public JsonResult addProperty(String name, Number value) {
        jsonObject.addProperty(name, value);
        return this;
    }

    public JsonResult addProperty(String name, Boolean value) {
        jsonObject.addProperty(name, value);
        return this;
    }

    public JsonResult addProperty(String name, Character value) {
        jsonObject.addProperty(name, value);
        return this;
    }


    /**
     * Returns null both for a missing key and for an explicit JSON null. Other values come back in
     * string form; for example, a number 5 added through addProperty reads back as "5".
     */
    public String getProperty(String name) {
        JsonElement jsonElement = jsonObject.get(name);
        if (jsonElement == null || jsonElement.isJsonNull()) {
            return null;
        } else {
            return jsonElement.getAsString();
        }
    }

    /**
     * Returns the live backing object, so later addProperty calls, or edits made by whoever holds
     * it, show up on both sides.
     */
    public JsonObject toJsonObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }

}
