/*
 * Adds the JSON fields errcode and errmsg on top of `BaseNewSO`.
 */
package im.valmeno.common.model.server;

import com.google.gson.annotations.SerializedName;

public class BaseV3SO extends BaseNewSO {

    @SerializedName("errcode")
    public String errCode;

    @SerializedName("errmsg")
    public String errMsg;
}
