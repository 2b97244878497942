package im.valmeno.manager.msg.model.db;

import app.db.core.annotation.ColumnName;
import app.db.core.annotation.Table;

/**
 * autoGen is false, so msgId must be set before saving; one row per message.
 */
@Table(name = "deleted_message")
public class DeleteLogDO {
    public @ColumnName(name = "id",isId = true, autoGen = false)
    long msgId;

    public @ColumnName(name = "time")
    long msgTime;
}
