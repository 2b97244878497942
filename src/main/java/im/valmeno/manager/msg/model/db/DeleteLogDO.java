/*
 * Row of deleted_message keyed by the message id itself, with autoGen false so the caller supplies
 * it, and the message time.
 */
package im.valmeno.manager.msg.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "deleted_message")
public class DeleteLogDO {
    public @ColumnName(name = "id",isId = true, autoGen = false)
    long msgId;

    public @ColumnName(name = "time")
    long msgTime;
}
