/*
 * Maps a top_contacts row keyed by account id, linking that account to a group id and a free-text
 * comment.
 */
package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "top_contacts")
@Keep
public class TopContactsRelationDO {
    @ColumnName(isId = true, name = "account_id")
    public String accountId;
    @ColumnName(name = "groupId")
    public String groupId;
    @ColumnName(name = "comment")
    public String comment;
}
