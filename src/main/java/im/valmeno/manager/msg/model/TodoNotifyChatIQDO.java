package im.valmeno.manager.msg.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "todo_notify_chat")
public class TodoNotifyChatIQDO {
    public TodoNotifyChatIQDO() {
    }

    public TodoNotifyChatIQDO(String chatObjId, int chatObjType, long msgId, boolean unack, String localId, String domainId) {
        this.chatObjId = chatObjId;
        this.chatObjType = chatObjType;
        this.msgId = msgId;
        this.unack = unack;
        this.localId = localId;
        this.domainId = domainId;
    }

    /**
     * Row key; neither constructor assigns it.
     */
    public @ColumnName(name = "id", isId = true) int id;
    public @ColumnName(name = "chat_obj_id") String chatObjId;
    public @ColumnName(name = "chat_obj_type") int chatObjType;
    public @ColumnName(name = "msg_id") long msgId;
    public @ColumnName(name = "unack") boolean unack;
    public @ColumnName(name = "localId") String localId;
    public @ColumnName(name = "domainId") String domainId;
}
