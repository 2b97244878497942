package im.valmeno.manager.msg.model.db;

import androidx.annotation.Keep;

import app.db.core.annotation.ColumnName;
import app.db.core.annotation.Table;

@Table(name = "chat_alert")
@Keep
public class ChatAlertDO {
    public @ColumnName(name = "msgId")
    long msgId;

    public @ColumnName(name = "accountId",isId = true)
    String accountId;
}
