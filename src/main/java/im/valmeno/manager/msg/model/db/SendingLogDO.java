/*
 * Row of sending_log keyed by a message's localId, pairing it with its chat and its server
 * messageId.
 */
package im.valmeno.manager.msg.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "sending_log")
public class SendingLogDO {
    /**
     * 消息localID
     */
    public @ColumnName(name = "localId", isId = true)
    String localId;
    /**
     * The field chatId is stored under the column name ofUserName, so queries must use ofUserName.
     */
    public @ColumnName(name = "ofUserName")
    String chatId;
    /**
     * 消息id
     */
    public @ColumnName(name = "messageId")
    long messageId;
}
