/*
 * Response whose data object is a single MessageSO, stored in msgInfo, so one message can be read
 * on its own.
 */
package im.valmeno.manager.msg.model.server.v1;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.server.data.MessageSO;

public class SyncSingleMessageSO extends BaseNewSO {

    @SerializedName("data")
    public MessageSO msgInfo;


}
