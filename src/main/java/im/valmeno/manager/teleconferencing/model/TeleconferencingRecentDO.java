/*
 * Record of one past multi-party call, mapped to the teleconferencing_recent table and filled from
 * JSON through Gson annotations. Identity in equals(Object) and hashCode rests only on mptyId.
 * initAccountIds derives the accountIds string once, from the owner and sessionUsers. The
 * overloaded equals compares two records by id and by the joined toValueString text of their
 * TeleconferencingUserDO entries.
 */
package im.valmeno.manager.teleconferencing.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@TableName(name = "teleconferencing_recent")
@Keep
public class TeleconferencingRecentDO {
    /**
     * Constants for the two callType values, 1 and 2; callType itself is a plain int, so other
     * values are not rejected.
     */
    public static final int CALL_TYPE_COMPANY = 1;
    public static final int CALL_TYPE_NET = 2;
    @ColumnName(name = "accountId")
    private String accountId;
    @ColumnName(name = "accountIds")
    private String accountIds;
    @ColumnName(name = "accountName")
    private String accountName;
    @ColumnName(name = "callTime")
    private long callTime;
    @ColumnName(name = "callType")
    private int callType;
    @ColumnName(name = "duration")
    private int duration;
    @ColumnName(name = "hangUpTime")
    private long hangUpTime;
    @ColumnName(name = "imgUrl")
    private String imgUrl;

    /**
     * JSON key "mptyId" and table column "id" both map to this field, the key column, whose value
     * is not generated.
     */
    @SerializedName("mptyId")
    @ColumnName(isId = true, name = "id", autoGen = false)
    private String mptyId;
    @ColumnName(name = "mptyType")
    private int mptyType;
    /**
     * Stored in a column as a whole list; initAccountIds and the overloaded equals both read it.
     */
    @ColumnName(name = "sessionUsers")
    private List<TeleconferencingUserDO> sessionUsers;
    @ColumnName(name = "status")
    private int status;

    /**
     * Returns false whenever this mptyId is null, even when obj is this same object. Other fields,
     * such as users or times, never take part.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TeleconferencingRecentDO)
                && mptyId != null
                && mptyId.equals(((TeleconferencingRecentDO) obj).getId());
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getAccountIds() {
        return accountIds;
    }

    public String getAccountName() {
        return accountName;
    }

    public long getCallTime() {
        return callTime;
    }

    public int getCallType() {
        return callType;
    }

    public int getDuration() {
        return duration;
    }

    public long getHangUpTime() {
        return hangUpTime;
    }

    public String getId() {
        return mptyId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMptyType() {
        return mptyType;
    }

    public List<TeleconferencingUserDO> getSessionUsers() {
        return sessionUsers;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Matches equals(Object) by hashing only mptyId, with 0 when it is null.
     */
    @Override
    public int hashCode() {
        return mptyId != null ? mptyId.hashCode() : 0;
    }

    // Builds a sorted, comma-separated list of the other account ids in this call
    public void initAccountIds(String myId) {
        // Does nothing when accountIds is already set, so later changes to sessionUsers are not
        // reflected. myId must not be null.
        if (accountIds == null && sessionUsers != null) {
            List<String> idList = new ArrayList();
            // The owner is skipped only when it is myId. Session users are checked only against
            // duplicates, so myId is still added if it is among them.
            if (!myId.equals(this.accountId)) {
                idList.add(this.accountId);
            }
            for (TeleconferencingUserDO itemUser : this.sessionUsers) {
                String accountId = itemUser.getAccountId();
                if (!idList.contains(accountId)) {
                    idList.add(accountId);
                }
            }
            // Example: owner "b", myId "a", users "c", "b", "a" gives the list [b, c, a], which
            // sorts to "a,b,c". A null entry compares as equal to anything.
            Collections.sort(idList, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    if (s1 == null || s2 == null) {
                        return 0;
                    }
                    return s1.compareTo(s2);
                }
            });
            this.accountIds = StringUtils.join(idList, ",");
        }
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountIds(String accountIds) {
        this.accountIds = accountIds;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHangUpTime(long hangUpTime) {
        this.hangUpTime = hangUpTime;
    }

    public void setId(String id) {
        this.mptyId = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMptyType(int mptyType) {
        this.mptyType = mptyType;
    }

    public void setSessionUsers(List<TeleconferencingUserDO> list) {
        this.sessionUsers = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Overload chosen only when the argument's static type is TeleconferencingRecentDO. Each
     * side's users are rendered by toValueString and concatenated in list order. Both session user
     * lists and the argument's mptyId must be non-null.
     */
    public boolean equals(TeleconferencingRecentDO recentDO) {
        boolean isSameMpty = recentDO.mptyId.equals(this.mptyId);
        String strCurData = "";
        for (int i = 0; i < recentDO.getSessionUsers().size(); i++) {
            strCurData += recentDO.getSessionUsers().get(i).toValueString();
        }
        String strDBRecentData = "";
        for (int i = 0; i < getSessionUsers().size(); i++) {
            strDBRecentData += getSessionUsers().get(i).toValueString();
        }
        // Also true when this record's text is longer, so a record with two users counts as equal
        // to an argument with the same id and one user.
        boolean isUserEqual = (strCurData.equals(strDBRecentData)
                || strDBRecentData.length() > strCurData.length()) ? true : false;
        return isSameMpty && isUserEqual;
    }
}
