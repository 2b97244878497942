/*
 * Error reply parsed from JSON with Gson, carrying the local id and an error code; it exposes the
 * local id through AckMessageImpl.
 */
package im.valmeno.connect.v2.model;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.utils.GsonUtils;

public class ErrorMessage implements AckMessageImpl{

    @SerializedName("localId")
    public String localId;
    @SerializedName("errorCode")
    public int errorCode;


    /**
     * Parses through GsonUtils; JSON keys localId and errorCode fill the two fields.
     */
    public static ErrorMessage fromJson(String msg){
        return GsonUtils.fromJson(msg,ErrorMessage.class);
    }

    public int getErrorCode(){
        return errorCode;
    }

    @Override
    public String getLocalId() {
        return localId;
    }

}
