/*
 * Holds a group member's account id and join time as Strings, and orders members by joinTime
 * alone, so a sorted list runs from the smallest to the largest joinTime string.
 */
package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

@Keep
public class GroupMemberData implements Comparable<GroupMemberData>, Serializable {

    private String accountId;
    private String joinTime;

    public String getAccountId() {
        return accountId;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    @Override
    public String toString() {
        return "GroupMemberData{" +
                "accountId='" + accountId + '\'' +
                ", joinTime='" + joinTime + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull GroupMemberData groupMemberData) {
        // Ordering is plain String order, so "10" sorts before "9". Both joinTime values must be
        // non-null or this throws NullPointerException. Equal times give 0 whatever the accountId.
        if (this.joinTime.compareTo(groupMemberData.joinTime) > 0){
            return 1;
        }else if (this.joinTime.compareTo(groupMemberData.joinTime) < 0){
            return -1;
        }else {
            return 0;
        }
    }
}
