/*
 * Carries a function name, a tag and a raw JSON params element together.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

@Keep
public class InvokeParams {
    public String funName;
    public String tag;
    public JsonElement params;
}
