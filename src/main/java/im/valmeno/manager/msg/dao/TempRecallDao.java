/*
 * Records recalled message ids in an in-memory list and in a shared temp_recall_msg table that is
 * created on the first write. addRecall fills both, while removeRecall and clearRecalls change
 * only the list. tableCreated caches that the table is known to exist, so the sqlite_master check
 * runs only until it first succeeds.
 */
package im.valmeno.manager.msg.dao;

import android.database.Cursor;

import app.db.DbManager;

import im.valmeno.common.AppHelper;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录撤回消息
 */
public class TempRecallDao {
    List<Long> recallIds = new ArrayList<>();
    DbManager database;
    private boolean tableCreated ;
    public TempRecallDao(DbManager dbManager) {
        AppHelper.getCurrentTime();
        this.database = dbManager;
    }

    public void addRecall(long msgId,long time) {
        try {
            // Ids of zero or less print a stack trace and are skipped. The id joins the list
            // before the insert, so it stays there even if the insert fails.
            if(msgId<=0) {
                new NullPointerException("id is empty!").printStackTrace();
                return;
            }
            recallIds.add(msgId);
            createTableIfNeeded();
            StringBuilder builder = new StringBuilder();
            builder.append("INSERT INTO ");
            builder.append("\"temp_recall_msg").append("\" (");
            builder.append("\"id\",");
            builder.append("\"time\") VALUES (");
            // The id is written as a quoted string to match the TEXT column; a repeated id clashes
            // with the primary key, and any DbException is printed.
            builder.append("'").append(msgId).append("',");
            builder.append(time).append(");");
            database.execute(new SqlStatement(builder.toString()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** The recall of this message reached its chat: it waits no more. */
    public void removeRecall(long msgId) {
        // Removes only the first matching entry, so an id added twice is still listed once.
        recallIds.remove(Long.valueOf(msgId));
    }

    /** The open chat is left: no recall waits for it any more. */
    public void clearRecalls() {
        recallIds.clear();
    }

    public boolean isTableCreated() {
        return tableCreated;
    }

    public boolean tableExists() throws DbException {
        // The cached flag answers at once; otherwise sqlite_master is counted and a positive count
        // sets the flag. Any error while reading is wrapped in DbException, and the cursor is
        // closed in every case.
        if (isTableCreated()) {
            return true;
        }
        boolean tableExist = false;
        Cursor cursor = database.rawQuery("SELECT COUNT(*) AS c FROM sqlite_master WHERE type='table' AND name='temp_recall_msg'");
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        tableExist = true;
                       setTableCreated(true);
                    }
                }
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                cursor.close();
            }

        }
        return tableExist;
    }

    protected void createTableIfNeeded() throws DbException {
        // The existence check runs outside the lock; inside, the flag is checked again so two
        // threads do not both create the table. The flag is set only after the table and its time
        // index are created.
        if(!tableExists()) {
            synchronized (this) {
                if (!isTableCreated()) {
                   StringBuilder builder = new StringBuilder();
                    builder.append("CREATE TABLE ");
                    builder.append("\"temp_recall_msg").append("\" (");
                    builder.append("\"id\"  TEXT NOT NULL,");
                    builder.append("\"time\"  INTEGER,");
                    builder.append("PRIMARY KEY (\"id\")");
                    builder.append(");");
                    database.execute(new SqlStatement(builder.toString()));
                    builder = new StringBuilder();
                    builder.append("CREATE INDEX \"time\" ON ");
                    builder.append("\"temp_recall_msg").append("\" (");
                    builder.append("\"time\" ASC");
                    builder.append(");");
                    database.execute(new SqlStatement(builder.toString()));
                    setTableCreated(true);
                }
            }
        }
    }

    public void setTableCreated(boolean tableCreated) {
        this.tableCreated = tableCreated;
    }
}
