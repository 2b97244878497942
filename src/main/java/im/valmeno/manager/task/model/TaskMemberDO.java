/*
 * Maps one member's state within a task to a row of task_member_table and to JSON with the same
 * key names. It holds who the member is, their sign-in, feedback, confirmation and read progress,
 * and cached display data. Two instances count as the same member when taskId and accountId both
 * match, and equals and hashCode agree on that pair.
 */
package im.valmeno.manager.task.model;

import com.google.gson.annotations.SerializedName;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "task_member_table")
public class TaskMemberDO {

    @ColumnName(name = "id", autoGen = true, isId = true)
    public long id;

    /**
     * Both taskId and accountId carry the same unique marker. Together they form the identity used
     * by equals and hashCode.
     */
    @ColumnName(name = "taskId", unique = "only")
    @SerializedName("taskId")
    public String taskId;

    @ColumnName(name = "accountId", unique = "only")
    @SerializedName("accountId")
    public String accountId;

    @ColumnName(name = "executorType")
    @SerializedName("executorType")
    public long executorType;

    @ColumnName(name = "signInState")
    @SerializedName("signInState")
    public int signInState;

    /**
     * A new instance starts with feedbackState 1 unless the database or JSON supplies another
     * value.
     */
    @ColumnName(name = "feedbackState")
    @SerializedName("feedbackState")
    public int feedbackState = 1;

    @ColumnName(name = "confirmAttendType")
    @SerializedName("confirmAttendType")
    public long confirmAttendType;

    @ColumnName(name = "readTime")
    @SerializedName("readTime")
    public long readTime;

    //    签到时间
    @ColumnName(name = "signInTime")
    @SerializedName("signInTime")
    public long signInTime;

    //    确认时间
    @ColumnName(name = "confirmTime")
    @SerializedName("confirmTime")
    public long confirmTime;

    //    确认参加拒绝的原因
    @ColumnName(name = "refuseReason")
    @SerializedName("refuseReason")
    public String refuseReason;

    @ColumnName(name = "uninvited")
    @SerializedName("uninvited")
    public int uninvited;

    @ColumnName(name = "avatar")
    @SerializedName("avatar")
    public String avatar;

    @ColumnName(name = "isRead")
    @SerializedName("isRead")
    public int isRead;

    @ColumnName(name = "userName")
    @SerializedName("userName")
    public String userName;

    @ColumnName(name = "mobilePhone")
    @SerializedName("mobilePhone")
    public String mobilePhone;

    @Override
    public boolean equals(Object o) {
        // Returns false whenever this object's taskId or accountId is null, even when compared
        // with itself; otherwise both keys must match.
        if (o instanceof TaskMemberDO) {
            if (taskId != null && accountId != null) {
                TaskMemberDO tmdo = (TaskMemberDO) o;
                return taskId.equals(tmdo.taskId) && accountId.equals(tmdo.accountId);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Summing the two hashes gives equal pairs equal codes; a null key gives 0.
        if (taskId != null && accountId != null) {
            return taskId.hashCode() + accountId.hashCode();
        } else {
            return 0;
        }
    }



}
