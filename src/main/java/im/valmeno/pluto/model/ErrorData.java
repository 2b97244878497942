/*
 * Gson-filled pair of an integer code and a message string.
 */
package im.valmeno.pluto.model;

import com.google.gson.annotations.SerializedName;

public class ErrorData {
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;
}
