/*
 * Response model that maps the JSON "data" object onto the Java field fileItemVO.
 */
package im.valmeno.manager.file.model.server;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

public class FileDetailInfoSO extends BaseNewSO {

    @SerializedName("data")
    public FileItemVO fileItemVO;
}
