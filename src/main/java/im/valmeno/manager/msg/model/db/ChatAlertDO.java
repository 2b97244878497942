/*
 * Row of chat_alert keyed by accountId, so it keeps one msgId per account. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package im.valmeno.manager.msg.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "chat_alert")
@Keep
public class ChatAlertDO {
    public @ColumnName(name = "msgId")
    long msgId;

    public @ColumnName(name = "accountId",isId = true)
    String accountId;
}
