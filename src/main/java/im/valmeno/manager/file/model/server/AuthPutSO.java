/*
 * Response model whose JSON "data" object is read into a FileTokenSO.
 */
package im.valmeno.manager.file.model.server;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

public class AuthPutSO extends BaseNewSO {

    @SerializedName("data")
    public FileTokenSO data;

}
