/*
 * Per-chat state in the chat_info table of the container's message store, keyed by chatId:
 * pinning, the earliest unread message, reminder flags and counters. find and findAllTop query the
 * store directly. addUnread and readAll change fields only in memory and return whether anything
 * changed, so the caller decides whether to save. saveOrUpdateNoEvent writes to the store
 * directly, while saveOrUpdate hands the object to ChatInfoManager.
 */
package im.valmeno.manager.msg.model;

import android.os.Build;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.ChatInfoManager;

import java.util.List;
import java.util.Objects;

@TableName(name = "chat_info")
public class ChatInfoDO {

    public ChatInfoDO(String chatId) {
        this.chatId = chatId;
    }

    public static ChatInfoDO find(LanderContainer container, String chatId) throws DbException {
        DbSelector firstSelector = container.getMessageStore().select(ChatInfoDO.class);
        firstSelector.where("chatId", "=", chatId);
        return (ChatInfoDO) firstSelector.findFirst();
    }

    public static List<ChatInfoDO> findAllTop(LanderContainer container) throws DbException {
        DbSelector firstSelector = container.getMessageStore().select(ChatInfoDO.class);
        // Returns only pinned chats.
        firstSelector.where("isTop", "=", true);
        return firstSelector.findAll();
    }

    @ColumnName(isId = true, name = "chatId")
    public String chatId;
    @ColumnName(name = "isTop")
    public boolean isTop;
    @ColumnName(name = "firstUnreadId")
    public long firstUnreadId;
    @ColumnName(name = "firstUnreadTime")
    public long firstUnreadTime;
    //是否需要强提醒
    @ColumnName(name = "isStrongReminder")
    public boolean isStrongReminder;
    //强提醒提醒中
    @ColumnName(name = "strongReminding")
    public boolean strongReminding;
    @ColumnName(name = "deletedTime")
    public long deletedTime;
    /** The chat's messages do not notify (a service number that is not followed). */
    @ColumnName(name = "notifyDisabled")
    public boolean notifyDisabled;
    /**
     * 过滤提醒广播，此字段无用
     */
    @ColumnName(name = "ignoreReminder")
    @Deprecated
    public boolean ignoreReminder;
    @ColumnName(name = "chatedCount")
    public long chatedCount;

    public ChatInfoDO() {
    }

    public boolean addUnread(MessageDO messageDO) {
        // Keeps the earliest unread message. A time of 0 means none is stored yet. For example,
        // with a stored time of 500, a message at 300 replaces both time and id and returns true,
        // while one at 700 returns false.
        if (firstUnreadTime == 0 || messageDO.getxTime() < firstUnreadTime) {
            firstUnreadTime = messageDO.getxTime();
            firstUnreadId = messageDO.getMsgId();
            return true;
        }
        return false;
    }

    public boolean readAll() {
        // Returns true only if a marker was set, so a second call in a row returns false and needs
        // no save.
        if (firstUnreadTime > 0 || firstUnreadId > 0) {
            firstUnreadTime = 0L;
            firstUnreadId = 0;
            return true;
        }
        return false;

    }

    public void delete(DbManager dbUtils) throws DbException {
        dbUtils.delete(this);
    }

    public ChatInfoDO saveOrUpdateNoEvent(LanderContainer container) throws DbException {
        container.getMessageStore().saveOrUpdate(this);
        return this;
    }

    public ChatInfoDO saveOrUpdate(LanderContainer container) throws DbException {
        ChatInfoManager.getInstance(container).save(this);
        return this;
    }

    /**
     * Equality and hash use chatId alone, so two instances for the same chat are equal even when
     * their flags differ. java.util.Objects exists only from API 19, so older devices call chatId
     * directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatInfoDO that = (ChatInfoDO) o;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(chatId, that.chatId);
        } else {
            return chatId.equals(that.chatId);
        }
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(chatId);
        } else {
            return chatId.hashCode();
        }
    }
}
