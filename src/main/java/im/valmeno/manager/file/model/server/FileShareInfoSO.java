/*
 * One share record: a timestamp, the sender's and receiver's ids and names, and a type name. All
 * six are read as strings under explicit JSON names.
 */
package im.valmeno.manager.file.model.server;

import com.google.gson.annotations.SerializedName;

public class FileShareInfoSO {
    @SerializedName("timeStamp")
    public String timeStamp;
    @SerializedName("senderName")
    public String senderName;
    @SerializedName("senderId")
    public String senderId;
    @SerializedName("receiverId")
    public String receiverId;
    @SerializedName("receiverName")
    public String receiverName;
    @SerializedName("typeName")
    public String typeName;

    /**
     * Includes all six fields in declaration order, each value quoted, e.g. timeStamp='…'.
     */
    @Override
    public String toString() {
        return "FileShareInfoSO{" +
                "timeStamp='" + timeStamp + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderId='" + senderId + '\'' +
                ", receiverId='" + receiverId + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
