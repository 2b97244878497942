/*
 * Response whose data array is read into msgList, one MessageSO per message. A missing data key
 * leaves msgList null.
 */
package im.valmeno.manager.msg.model.server.v1;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.server.data.MessageSO;

import java.util.List;

public class SyncMessageSO extends BaseNewSO {

    @SerializedName("data")
    public List<MessageSO> msgList;

}
