/*
 * Bean for a pushed message: message id, type, group id, domain, message type, service account
 * fields, a task id and status, and the sender aid, alongside older deprecated fields that
 * toString and the accessors still read. Fields are public, a few have getters and setters, and
 * @Keep preserves them under shrinking.
 */
package im.valmeno.ui.message.model;

import androidx.annotation.Keep;

@Keep
public class PushMessageModel {
    /**
     * Deprecated fields are still printed by toString and read by the accessors below, so removing
     * one means editing those too.
     */
    @Deprecated
    public String appcode;
    public String msgId;
    @Deprecated
    public String content;
    public String type;

    @Deprecated
    public String ofusername;

    @Deprecated
    public String username;

    public String groupid;

    @Deprecated
    public boolean isShowContent;
    @Deprecated
    public String toOfUsername;
    @Deprecated
    public long receiveTime;

    @Deprecated
    public String groupname;

    @Deprecated
    public String tokenJson;

    public String domainId;

    public String msgType;
    public String serviceNoId;
    //是否是服务号
    public boolean isServiceNo;

    public String taskId;
    /**
     * Primitive int, so an unset status reads 0; taskStatus does not appear in toString.
     */
    public int taskStatus;

    public String fromAid;

    @Override
    public String toString() {
        // Builds a one-line debug dump of the fields under the label NotifyModel; most string
        // values are wrapped in single quotes, and null ones print as null.
        return "NotifyModel{" +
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
                ", isServiceNo=" + isServiceNo + '\'' +
                ", taskId=" + taskId +
                "',fromAid=" + fromAid +
                '}';
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOfusername() {
        return ofusername;
    }

    public void setOfusername(String ofusername) {
        this.ofusername = ofusername;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
