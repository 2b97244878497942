/*
 * Gson model of a service number's menu, read from the "button" array.
 */
package im.valmeno.ui.message.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceNoMenuVO {
    @SerializedName("button")
    public List<MenuVO> button;
}
