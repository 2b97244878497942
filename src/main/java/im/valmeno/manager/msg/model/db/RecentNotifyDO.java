/*
 * Keeps one summary row per notification category in recent_notify, keyed by type, with unread
 * count, last NotifyDetail and last time. equals and hashCode use only type, so a set or map holds
 * at most one entry per category. equalsContents also compares count, time and last message, to
 * tell whether a category's shown data changed.
 */
package im.valmeno.manager.msg.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.manager.msg.model.detail.NotifyDetail;

@TableName(name = "recent_notify")
public class RecentNotifyDO {
    /**
     * Category codes 1 to 9 stored in the type column.
     */
    public final static int FRIEND_REQUEST = 1;
    public final static int ENTERPRISE_INVITE = 2;
    public final static int ENTERPRISE_REQUEST = 3;
    public final static int SYSTEM_NOTIFY = 4;

    public final static int CONVERSATION_APPLY = 5;
    public final static int APP_REQUEST = 6;
    public final static int SUB_REQUEST = 7;
    public final static int CHANNEL_APPLY_REQUEST = 8;
    public final static int APP_PERMISSION_REQUEST = 9;

    /**
     * Caller-set key; autoGen is false.
     */
    public @ColumnName(name = "type",isId = true,autoGen = false)
    int type;

    public @ColumnName(name = "unreadCount")
    int unreadCount;

    public @ColumnName(name = "lastMessage")
    NotifyDetail lastMessage;

    public @ColumnName(name = "lastTime")
    long lastTime;

    @Override
    public int hashCode() {
        // Uses type directly, which matches equals comparing only type.
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RecentNotifyDO.class != o.getClass()) return false;
        RecentNotifyDO chatRecentDO = (RecentNotifyDO) o;
        return type==chatRecentDO.type;
    }

    public boolean equalsContents(Object o){
        if (this == o) return true;
        if (o == null || RecentNotifyDO.class != o.getClass()) return false;
        RecentNotifyDO chatRecentDO = (RecentNotifyDO) o;
        if(type!=chatRecentDO.type) return false;
        if(unreadCount!=chatRecentDO.unreadCount) return false;
        if(lastTime!=chatRecentDO.lastTime) return false;
        // Null-safe: two null messages count as equal, and one null against one set does not.
        if (lastMessage != null ? !lastMessage.equals(chatRecentDO.lastMessage) : chatRecentDO.lastMessage != null)
            return false;
        return true;
    }
}
