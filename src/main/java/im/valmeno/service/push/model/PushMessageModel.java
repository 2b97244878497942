/*
 * Single model that push payloads are mapped into, with a toString that prints every field for
 * logging. Under Gson only the "from" key is renamed, onto ofusername; every other field matches a
 * JSON key of its own name. Only some fields have getters and setters; the rest are read and
 * written directly.
 */
package im.valmeno.service.push.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 * 该对象作为统一接受个推、信鸽、极光、小米的对象
 * </pre>
 */
@Keep
public class PushMessageModel {
    /**
     * Deprecated fields are still public, still filled by name matching, and still printed by
     * toString.
     */
    @Deprecated
    public String appcode;
    /**
     * Reads the same "from" key that MessageModel maps to its from field.
     */
    @SerializedName("from")
    public String ofusername;

    public String serviceNoId;
    @Deprecated
    public String toOfUsername;
    public boolean isServiceNo;
    @Deprecated
    public String tokenJson;
    @Deprecated
    public String groupname;
    public String domainId;
    public String msgId;
    @Deprecated
    public String groupid;
    @Deprecated
    public String content;
    /**
     * type and msgType are strings here, unlike the integer msgType in MessageModel.
     */
    public String type;
    @Deprecated
    public String username;
    public String msgType;
    @Deprecated
    public long receiveTime;
    @Deprecated
    public boolean isShowContent;
    public String taskId;
    /**
     * Defaults to 0 when absent, while the string fields stay null.
     */
    public int taskStatus;
    public String fromAid; //发送者的Aid

    public String getContent() {
        return content;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getOfusername() {
        return ofusername;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setOfusername(String ofusername) {
        this.ofusername = ofusername;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Lists every field, deprecated ones included. A null string prints as null between the
     * quotes.
     */
    @Override
    public String toString() {
        return "PushMessageModel{" +
                "appcode='" + appcode + '\'' +
                ", msgId='" + msgId + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", ofUserName='" + ofusername + '\'' +
                ", username='" + username + '\'' +
                ", groupid='" + groupid + '\'' +
                ", groupname='" + groupname + '\'' +
                ", tokenJson='" + tokenJson + '\'' +
                ", isShowContent=" + isShowContent +
                ", toOfUsername='" + toOfUsername + '\'' +
                ", receiveTime=" + receiveTime +
                ", domainId='" + domainId + '\'' +
                ", msgType='" + msgType + '\'' +
                ", serviceNoId='" + serviceNoId + '\'' +
                ", isServiceNo=" + isServiceNo +
                "', taskId=" + taskId +
                "',fromAid=" + fromAid +
                '}';
    }
}
