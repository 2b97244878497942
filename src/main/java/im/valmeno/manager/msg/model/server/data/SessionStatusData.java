/*
 * Carries one chat session's status entry from the server, keyed by chatObjId and chatObjType,
 * with its ack time, message id, domain id and unack count.
 */
package im.valmeno.manager.msg.model.server.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SessionStatusData {

    @SerializedName("ackTime")
    public long ackTime;
    @SerializedName("chatObjId")
    public String chatObjId;
    @SerializedName("chatObjType")
    public int chatObjType;
    @SerializedName("domainId")
    public String domainId;
    @SerializedName("msgId")
    public long msgId;
    @SerializedName("unack")
    public int unack;

    @Override
    public String toString() {
        // Quotes every value except msgId, so unack 3 prints as unack='3' while msgId 7 prints as
        // msgId=7.
        return "SessionStatusData{" +
                "ackTime='" + ackTime + '\'' +
                ", chatObjId='" + chatObjId + '\'' +
                ", chatObjType='" + chatObjType + '\'' +
                ", domainId='" + domainId + '\'' +
                ", msgId=" + msgId +
                ", unack='" + unack + '\'' +
                '}';
    }
}
