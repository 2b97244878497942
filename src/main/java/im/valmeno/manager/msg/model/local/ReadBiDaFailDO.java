/*
 * Row that the ORM annotations map to table read_bida_fail, keyed by message id and holding a user
 * id and a chat type.
 */
package im.valmeno.manager.msg.model.local;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "read_bida_fail")
public class ReadBiDaFailDO {
    /**
     * autoGen is false, so msgId must be set before the row is stored.
     */
    @ColumnName(name = "id", isId = true, autoGen = false)
    public Long msgId;//消息id
    @ColumnName(name = "from")
    public String from;//自己的id，即用户id
    @ColumnName(name = "chatType")
    public String chatType;//消息的类别

    public ReadBiDaFailDO() {
    }

    public ReadBiDaFailDO(Long msgId, String from, String chatType) {
        this.msgId = msgId;
        this.from = from;
        this.chatType = chatType;
    }
}
