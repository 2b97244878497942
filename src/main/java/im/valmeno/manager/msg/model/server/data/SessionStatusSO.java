/*
 * Wraps the list of SessionStatusData entries read from the data key of a BaseNewSO response.
 */
package im.valmeno.manager.msg.model.server.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class SessionStatusSO extends BaseNewSO {

    @SerializedName("data")
    public List<SessionStatusData> data;

}
