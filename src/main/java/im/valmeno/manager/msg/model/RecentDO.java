/*
 * Represents one row of the recent chat list: the chat's identity, last message time and id, last
 * read id, draft, and three sets of unread message ids read by unreadCount, hasAt and hasBiDa.
 * Identity is the chat id, which is computed lazily from id, type and domainId and then cached;
 * equals and hashCode both rely on it. contentHashCode covers the fields that change what the row
 * shows. Builder creates a row, lets the caller initialise it and saves it through RecentDao.
 */
package im.valmeno.manager.msg.model;

import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.model.db.DBCopyOnWriteArraySet;
import im.valmeno.manager.msg.dao.RecentDao;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.DraftDetail;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

@TableName(name = "recent_chat")
public class RecentDO implements Serializable {
    private static final long serialVersionUID = 4634315978634037570L;
    @ColumnName(name = "chatId", isId = true)
    private String chatId;
    @ColumnName(name = "lastTime")
    public long lastTime;
    @ColumnName(name = "lastMsgId")
    public long lastMsgId;
    @ColumnName(name = "id", unique = "chat")
    public String id;
    @ColumnName(name = "domainId", unique = "chat")
    public String domainId;
    @ColumnName(name = "chatType")
    public String type;
    @ColumnName(name = "unreadIds")
    public DataSet unreadIds = new DataSet();
    @ColumnName(name = "unreadBiDaIds")
    public DataSet unreadBiDaIds = new DataSet();
    @ColumnName(name = "lastReadMsgId")
    public long lastReadMsgId;
    @ColumnName(name = "draftDetail")
    public DraftDetail draftDetail;

    @ColumnName(name = "unreadAtIds")
    public DataSet unreadAtIds = new DataSet();

    public boolean hasAt() {
        return unreadAtIds != null && unreadAtIds.size() > 0;
    }

    public boolean hasBiDa() {
        return unreadBiDaIds != null && unreadBiDaIds.size() > 0;
    }

    public static Builder createRecentDO(RecentDao recentDao) {
        return new Builder(recentDao);
    }

    /**
     * Each removeAll runs as its own statement, so all three sets are updated before the results
     * are combined. Returns true if any set changed, and expects all three sets to be non-null.
     */
    public boolean removeAllUnread(Collection<Long> msgIds) {
        boolean unreadIdsRemove = unreadIds.removeAll(msgIds);
        boolean unreadBiDaIdsChange = unreadBiDaIds.removeAll(msgIds);
        boolean unreadAtIdsRemove = unreadAtIds.removeAll(msgIds);
        return unreadAtIdsRemove || unreadIdsRemove || unreadBiDaIdsChange;
    }

    public interface OnInit {
        RecentDO init(RecentDO recentDO);
    }

    @Keep
    public static class DataSet extends DBCopyOnWriteArraySet<Long> {

        @NonNull
        @Override
        protected TypeToken getTypeToken() {
            return new TypeToken<DataSet>() {
            };
        }
    }

    /**
     * hashCode uses only the chat id. Here the draft, the at and BiDa flags, the last time, the
     * last message id and the unread count all feed the 31-based mix, so an updated row of the
     * same chat hashes differently.
     */
    public int contentHashCode() {
        int result = draftDetail != null ? draftDetail.hashCode() : 0;
        result = 31 * result + (hasAt() ? 1 : 0);
        result = 31 * result + (hasBiDa() ? 1 : 0);
        result = 31 * result + (int) (lastTime ^ (lastTime >>> 32));
        result = 31 * result + (int) (lastMsgId ^ (lastMsgId >>> 32));
        result = 31 * result + unreadCount();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecentDO recentDO = (RecentDO) o;
        // java.util.Objects exists from API 19 on; the older branch needs getChatId to be
        // non-null.
        if (Build.VERSION.SDK_INT >= 19) {
            return Objects.equals(getChatId(), recentDO.getChatId());
        } else {
            return getChatId().equals(recentDO.getChatId());
        }
    }

    @Override
    public int hashCode() {
        // The two branches give different values for the same id, because Objects.hash adds 31;
        // the result stays consistent on any one device.
        if (Build.VERSION.SDK_INT >= 19) {
            return Objects.hash(getChatId());
        } else {
            return getChatId().hashCode();
        }
    }

    public static class Builder {
        RecentDao recentChatDao;

        public Builder(RecentDao recentChatDao) {
            this.recentChatDao = recentChatDao;
        }

        /**
         * The caller fills the fresh instance in init, and whatever init returns is what gets
         * saved and returned.
         */
        public RecentDO build(OnInit init) {
            RecentDO recentDO = init.init(new RecentDO());
            recentChatDao.saveRecent(recentDO);
            return recentDO;
        }
    }

    public String getChatId() {
        // A null or empty value triggers recomputation. Once the id is cached, later changes to
        // id, type or domainId do not change it.
        if (chatId == null || "".equals(chatId)) {
            chatId = ChatIDDO.getChatId(id, type, domainId);
        }
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Adds the fixed id -1 to unreadIds, making unreadCount non-zero. removeAllUnread drops it
     * only when the given ids include -1, while clearAllUnread always does.
     */
    public void setOneUnread() {
        this.unreadIds.add(-1L);
    }

    public boolean clearAllUnread() {//清除所以@信息
        // unreadBiDaIds is left as it is, so hasBiDa can still be true after this returns.
        unreadIds.clear();
        unreadAtIds.clear();
        return true;
    }

    public int unreadCount() {//获取总的未读消息数量
        return unreadIds != null ? unreadIds.size() : 0;
    }

}
