/*
 * Response model whose JSON "data" object is read into an OSSAuthSO.
 */
package im.valmeno.manager.file.model.server;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

public class AuthPutOldSO extends BaseNewSO {

    @SerializedName("data")
    public OSSAuthSO data;
}
