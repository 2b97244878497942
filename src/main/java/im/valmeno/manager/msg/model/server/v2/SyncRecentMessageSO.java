/*
 * Response whose data object pairs per-session status entries from chatStatusList with MessageSO
 * entries from msgList, so both arrive in one payload.
 */
package im.valmeno.manager.msg.model.server.v2;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.manager.msg.model.server.data.SessionStatusData;

import java.util.List;

public class SyncRecentMessageSO extends BaseNewSO {

    public Data data;

    /**
     * Either list is null when its key is absent from the JSON.
     */
    public static class Data {
        @SerializedName("chatStatusList")
        public List<SessionStatusData> chatStatusList;
        @SerializedName("msgList")
        public List<MessageSO> msgList;

    }
}
