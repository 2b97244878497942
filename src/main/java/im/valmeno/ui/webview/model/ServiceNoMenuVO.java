/*
 * Holds the menu entries that Gson reads from a JSON field named button.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ServiceNoMenuVO {

    @SerializedName("button")
    public List<MenuVO> button;

}
