/*
 * Maps one reply on a task to task_reply_table and to JSON; a reply is identified by replyId
 * alone.
 */
package im.valmeno.manager.task.model;

import com.google.gson.annotations.SerializedName;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "task_reply_table")
public class TaskReplyDO {

    /**
     * The primary key is stored in column id but is read from and written to JSON as replyId.
     */
    @ColumnName(isId = true, name = "id")
    @SerializedName("replyId")
    public String replyId;

    /**
     * Both the column and the JSON key are task_id, unlike the camel-case names of the other
     * fields.
     */
    @ColumnName(name = "task_id")
    @SerializedName("task_id")
    public String taskId;

    @ColumnName(name = "domainId")
    @SerializedName("domainId")
    public String domainId;

    @ColumnName(name = "createTime")
    @SerializedName("createTime")
    public long createTime;

    @ColumnName(name = "replierId")
    @SerializedName("replierId")
    public String replierId;

    @ColumnName(name = "replierName")
    @SerializedName("replierName")
    public String replierName;

    @ColumnName(name = "avatar")
    @SerializedName("avatar")
    public String avatar;

    @ColumnName(name = "replyContent")
    @SerializedName("replyContent")
    public String replyContent;

    @Override
    public boolean equals(Object o) {
        // Two replies are equal only when this reply has a non-null replyId equal to the other's;
        // a null replyId never matches.
        if (o instanceof TaskReplyDO) {
            if (replyId != null) {
                return replyId.equals(((TaskReplyDO) o).replyId);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return replyId != null ? replyId.hashCode() : 0;
    }

}
