/*
 * Row of group_member_table pairing a group with a member, with an ORM-generated id. Objects are
 * equal by group and member, and they sort by joinTime text.
 */
package im.valmeno.manager.channel.model.db;

import androidx.annotation.NonNull;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

//群聊成员关系表
@TableName(name = "group_member_table")
public class GroupMemberDO implements Comparable<GroupMemberDO> {
    @ColumnName(name = "id", isId = true, autoGen = true)
    public long id;

    @ColumnName(name = "group_id", unique = "type")
    public String groupId;

    /**
     * Field aid holds the member_id column.
     */
    @ColumnName(name = "member_id", unique = "type")
    public String aid;

    @ColumnName(name = "join_time")
    public String joinTime;

    @Override
    public boolean equals(Object obj) {
        // Needs this.groupId and this.aid non-null; with a null groupId the result is false even
        // against an object with identical fields.
        if (obj instanceof GroupMemberDO && this.groupId != null) {
            return this.groupId.equals(((GroupMemberDO) obj).groupId) && this.aid != null && this.aid.equals(((GroupMemberDO) obj).aid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public int compareTo(@NonNull GroupMemberDO o) {
        // Uses String.compareTo on joinTime, so neither value may be null and the order goes by
        // character: "10" sorts before "9".
        if (this.joinTime.compareTo(o.joinTime) > 0) {
            return 1;
        } else if (this.joinTime.compareTo(o.joinTime) < 0) {
            return -1;
        }
        return 0;
    }
}
