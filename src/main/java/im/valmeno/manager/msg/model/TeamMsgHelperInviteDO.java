/*
 * Holds one invite summary per domain in table_team_msg_invate: the invites as a JSON string, last
 * time, unread count, a user name, message type and domain name. inviteList is the in-memory form.
 * getInvites serializes it into invites only while that string is null or empty and the list has
 * entries, so a stored string is never replaced from the list. The SerializedName annotations read
 * and write time and msgCount as lastTime and notBrowse when this object goes through Gson.
 */
package im.valmeno.manager.msg.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import java.util.List;

@TableName(name = "table_team_msg_invate")
public class TeamMsgHelperInviteDO extends BaseTeamMsgHelperDO {

    @ColumnName(name = "invites")
    private String invites;
    @ColumnName(name = "time")
    @SerializedName("lastTime")
    private long time;
    @ColumnName(name = "unread_name")
    private String userName;
    @ColumnName(isId = true, name = "domain_id")
    private String domainId;
    @ColumnName(name = "unread_count")
    @SerializedName("notBrowse")
    private int msgCount;
    @ColumnName(name = "msg_type")
    private String msgType;
    @ColumnName(name = "domain_name")
    private String domainName;

    /**
     * Not a column; it is converted to the invites column only through getInvites.
     */
    public List<MsgHelperInviteSO> inviteList;

    public String getDomainId() {
        return domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getInvites() {
        // An empty list leaves invites null or empty, so callers get the original value back.
        if (invites == null || invites.isEmpty()) {
            if (inviteList != null && inviteList.size() > 0) {
                invites = new Gson().toJson(inviteList);
            }
        }
        return invites;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getUserName() {
        return userName;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setInvites(String invites) {
        this.invites = invites;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
