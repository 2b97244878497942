/*
 * Maps a friends row keyed by account id, linking that account to a group id and an integer source
 * code.
 */
package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "friends")
@Keep
public class FriendRelationDO {
    @ColumnName(isId = true, name = "account_id")
    public String accountId;
    @ColumnName(name = "groupId")
    public String groupId;//用于标记是那个组
    @ColumnName(name = "from")
    public int from;//来源
}
