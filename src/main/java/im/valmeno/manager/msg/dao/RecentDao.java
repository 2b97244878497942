/*
 * Reads and writes recent-chat rows in a table named after the login key, using the DbManager's
 * selector, delete and write calls. The queries filter on chatType and chatId, and the row whose
 * chatId is media_box is handled apart from the other media rows. The list queries and
 * getLatestMediaRecent sort by lastTime. Every method catches DbException, prints it and returns
 * null or false, so callers must check the result rather than expect an exception.
 */
package im.valmeno.manager.msg.dao;

import app.db.DbManager;
import app.db.query.DbSelector;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo.ChatType;
import im.valmeno.manager.msg.model.RecentDO;

import java.util.List;

public class RecentDao {
    DbManager db;
    /**
     * Built once in the constructor, so each login key gets its own table. For example, loginKey
     * "abc" gives "recent_abc".
     */
    String tableName;

    public RecentDao(DbManager db, String loginKey) {
        this.db = db;
        this.tableName = "recent_" + loginKey;
    }

    protected DbManager getDb() {
        return this.db;
    }

    public List<RecentDO> getChannelRecents() {
        try {
            DbSelector selector = getDb().select(this.tableName, RecentDO.class);
            selector.where("chatType", "=", ChatType.channel.toString());
            selector.orderBy("lastTime", true);
            List<RecentDO> list = selector.findAll();
            return list;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<RecentDO> getChatRecents() {
        try {
            DbSelector selector = getDb().select(this.tableName, RecentDO.class);
            // The three clauses are chained in call order, and how where, and and or group is left
            // to DbSelector. The or clause lets in the media_box row, which the two media queries
            // below exclude.
            selector.where("chatType", "!=", ChatType.media.name());
            selector.and("chatType", "!=", ChatType.topic.name());
            selector.or("chatId", "==", "media_box");
            selector.orderBy("lastTime", true);
            List<RecentDO> list = selector.findAll();
            return list;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<RecentDO> getMediaRecents() {
        try {
            DbSelector selector = getDb().select(this.tableName, RecentDO.class);
            selector.where("chatType", "==", ChatType.media.name());
            selector.and("chatId", "!=", "media_box");
            selector.orderBy("lastTime", true);
            List<RecentDO> list = selector.findAll();
            return list;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same filter and order as getMediaRecents, so it returns the row that would head
     * that list.
     */
    public RecentDO getLatestMediaRecent() {
        try {
            DbSelector selector = getDb().select(this.tableName, RecentDO.class);
            selector.where("chatType", "==", ChatType.media.name());
            selector.and("chatId", "!=", "media_box");
            selector.orderBy("lastTime", true);
            return (RecentDO) selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public RecentDO getTopicRecent() {
        try {
            DbSelector selector = getDb().select(this.tableName, RecentDO.class);
            selector.where("chatType", "==", ChatType.topic.name());
            // No orderBy is set here, unlike the list queries, so this method does not fix which
            // topic row comes first.
            return (RecentDO) selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveRecent(RecentDO recent) {
        try {
            // Writes through DbManager.execute, while updateRecent uses saveToTable; both report
            // only success or a caught DbException.
            getDb().execute(this.tableName, recent);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean updateRecent(RecentDO recent) {
        try {
            getDb().saveToTable(this.tableName, recent);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteRecent(String chatId) {
        try {
            // Returns true even when no row had this chatId, because only a DbException gives
            // false.
            getDb().delete(this.tableName, RecentDO.class, Condition.where("chatId", "=", chatId));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public RecentDO getRecent(String chatId) {
        try {
            DbSelector selector = getDb().select(this.tableName, RecentDO.class);
            selector.where("chatId", "=", chatId);
            return (RecentDO) selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean removeRecent(RecentDO recent) {
        try {
            getDb().updateColumns(this.tableName, recent, new String[0]);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
