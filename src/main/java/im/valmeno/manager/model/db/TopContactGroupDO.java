/*
 * Maps a top_contact_group_table row identified by group_id, holding a group name and creation
 * time; unlike FriendGroupDO it carries no member list.
 */
package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "top_contact_group_table")
@Keep
public class TopContactGroupDO {
    @ColumnName(name = "create_time")
    public long createTime;
    @ColumnName(name = "group_name")
    public String groupName;
    @ColumnName(isId = true, name = "group_id", unique = "only")
    public String groupId;
}
