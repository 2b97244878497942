/*
 * Maps a friend_group_table row identified by group_id, holding the group's name, creation time
 * and a list of member account ids stored in the account_ids column.
 */
package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import java.util.List;

@TableName(name = "friend_group_table")
@Keep
public class FriendGroupDO {
    @ColumnName(name = "account_ids")
    public List<String> accountIds;
    //创建时间
    @ColumnName(name = "create_time")
    public long createTime;
    @ColumnName(name = "group_name")
    public String groupName;
    @ColumnName(isId = true, name = "group_id", unique = "only")
    public String groupId;
}
