/*
 * Row of group_app_table linking an app to a group, with an ORM-generated id. Objects are equal by
 * group and app, and they sort by joinTime.
 */
package im.valmeno.manager.channel.model.db;

import androidx.annotation.NonNull;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

//群聊应用表
@TableName(name = "group_app_table")
public class GroupAppDO implements Comparable<GroupAppDO> {
    @ColumnName(name = "id", isId = true, autoGen = true)
    public long id;

    @ColumnName(name = "app_id", unique = "type")
    public String appId;

    @ColumnName(name = "domainId")
    public String domainId;

    @ColumnName(name = "group_id", unique = "type")
    public String groupId;

    @ColumnName(name = "join_time")
    public String joinTime;

    @Override
    public boolean equals(Object obj) {
        // Equality needs this.groupId and this.appId both non-null; two objects with groupId "g"
        // and a null appId are not equal, and an object with a null groupId is not even equal to
        // itself.
        if (obj instanceof GroupAppDO && this.groupId != null) {
            return this.groupId.equals(((GroupAppDO) obj).groupId) && this.appId != null && this.appId.equals(((GroupAppDO) obj).appId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public int compareTo(@NonNull GroupAppDO o) {
        // Orders by String.compareTo on joinTime, so both values must be non-null and the order
        // goes by character, not number: "10" sorts before "9".
        if (this.joinTime.compareTo(o.joinTime) > 0) {
            return 1;
        } else if (this.joinTime.compareTo(o.joinTime) < 0) {
            return -1;
        }
        return 0;
    }
}
