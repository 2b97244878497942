/*
 * Row of the chat_message_box table, one per message placed in a box, keyed by a string id built
 * by buildID.
 */
package im.valmeno.manager.msg.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "chat_message_box")
public class ChatMessageBoxDO {

    /**
     * 生成消息盒子ID：盒子类型:消息id
     */
    public static String buildID(int boxType, long msgId) {
        // Joins the two values with a colon, so box type 3 and message 1024 give "3:1024". As a
        // result, one message can have one row for each box type.
        return boxType + ":" + msgId;
    }

    /**
     * 消息盒子ID
     */
    @ColumnName(name = "id", isId = true)
    public String id;
    /**
     * 消息id
     */
    @ColumnName(name = "msg_id")
    public long msgId;
    /**
     * 会话id
     */
    @ColumnName(name = "chat_id")
    public String chatId;
    /**
     * 会话类型
     */
    @ColumnName(name = "chat_type")
    public String chatType;
    /**
     * 消息缩略
     */
    @ColumnName(name = "content")
    public String content;
    /**
     * 盒子类型
     */
    @ColumnName(name = "box_type")
    public int boxType;
    /**
     * 是否未读
     */
    @ColumnName(name = "unread")
    public boolean unread;
    /**
     * 消息创建时间
     */
    @ColumnName(name = "gmt_create")
    public long gmtCreate;
    @ColumnName(name = "peer_id")
    public String peerId;
    @ColumnName(name = "domain_id")
    public String domainId;

}
