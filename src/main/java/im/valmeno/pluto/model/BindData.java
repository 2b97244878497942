/*
 * Gson-filled data object: a code and message, access and refresh tokens, the logged-in OS and
 * device, and a SystemState list.
 */
package im.valmeno.pluto.model;

import com.google.gson.annotations.SerializedName;

import im.valmeno.pluto.core.SystemState;

import java.util.List;

public class BindData {
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("refreshToken")
    public String refreshToken;

    @SerializedName("loggedOs")
    public String loggedOs;

    @SerializedName("loggedDevice")
    public String loggedDevice;

    /**
     * The JSON key "onlines" fills onLineClients; if that key is absent the field stays null.
     */
    @SerializedName("onlines")
    public List<SystemState> onLineClients;

}
