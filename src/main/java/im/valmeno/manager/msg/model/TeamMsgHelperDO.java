/*
 * Keeps one team's message-helper row: a newest-first list of TeamMsgContentModel entries stored
 * as JSON in msg_json, plus count, at and missed-call flags, time and team id and name. The msgs
 * field is a lazy in-memory copy of msgJson. getMsgs parses the JSON once with Gson and then keeps
 * returning that list. addMsg and setMsgs change the list and then rewrite msgJson from it.
 * setMsgJson only replaces the string, so once the list has been built it is not re-read.
 */
package im.valmeno.manager.msg.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.model.db.DBSet;

import java.util.ArrayList;
import java.util.List;

@TableName(name = "table_team_msg")
public class TeamMsgHelperDO extends BaseTeamMsgHelperDO {
    @ColumnName(name = "msg_json")
    private String msgJson;
    @ColumnName(name = "is_at")
    private boolean isAt;
    @ColumnName(name = "count")
    private int count;
    @ColumnName(name = "is_misscall")
    private boolean isMissCall;
    @ColumnName(name = "time")
    private long time;
    @ColumnName(isId = true, name = "id")
    private String domainId;
    @ColumnName(name = "team_name")
    private String domainName;

    /**
     * Persisted set, created empty so callers can add ids without a null check.
     */
    public @ColumnName(name = "unreadBiDaIds")
    DBSet<Long> unreadBiDaIds = new DBSet<>();

    /**
     * Not annotated, so it is not a column; it is only the parsed form of msgJson.
     */
    private List<TeamMsgContentModel> msgs;

    public TeamMsgHelperDO() {
    }

    public int getCount() {
        return count;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    @Deprecated
    public String getMsgJson() {
        return msgJson;
    }

    /**
     * Puts the model at index 0 after removing any entry equal to it, so re-adding moves an entry
     * to the front rather than duplicating it; e.g. [A, B] plus B gives [B, A].
     */
    public void addMsg(TeamMsgContentModel model) {
        if (msgs == null) {
            if (msgJson == null || msgJson.length() == 0) {
                msgs = new ArrayList<>();
            } else {
                // Reuses getMsgs so the stored JSON is parsed, and the result cached, before the
                // new entry is added.
                msgs = getMsgs();
            }
        }

        if (msgs.contains(model)) {
            msgs.remove(model);
        }
        msgs.add(0, model);
        // The whole list is serialized again on every add, so the column always matches the list.
        msgJson = new Gson().toJson(msgs);
    }

    public void setMsgs(List<TeamMsgContentModel> msgs) {
        this.msgs = msgs;
        msgJson = new Gson().toJson(msgs);
    }

    public List<TeamMsgContentModel> getMsgs() {
        if (msgs == null) {
            if (msgJson == null || msgJson.length() == 0) {
                msgs = new ArrayList<>();
            } else {
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // TeamMsgContentModel objects instead of generic maps.
                msgs = new Gson().fromJson(msgJson, new TypeToken<List<TeamMsgContentModel>>() {
                }.getType());
            }
        }
        return msgs;
    }

    @Override
    public long getTime() {
        return time;
    }

    public boolean isAt() {
        return isAt;
    }

    public boolean isMissCall() {
        return isMissCall;
    }

    public void setAt(boolean at) {
        isAt = at;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setMissCall(boolean missCall) {
        isMissCall = missCall;
    }

    @Deprecated
    public void setMsgJson(String msgJson) {
        this.msgJson = msgJson;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public TeamMsgHelperDO(String domainId, String domainName) {
        this.domainId = domainId;
        this.domainName = domainName;
    }
}
