/*
 * Response that reads data directly as a JSON array of HandyFileDO entries. It also declares a
 * Data holder for the same element type under the handyFileList key.
 */
package im.valmeno.manager.msg.model.server.v1;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.HandyFileDO;

import java.util.List;

@Keep
public class HandyFileSO extends BaseNewSO {

    @SerializedName("data")
    public List<HandyFileDO> data;


    public static class Data {
        @SerializedName("handyFileList")
        public List<HandyFileDO> handyFileList;
    }
}
