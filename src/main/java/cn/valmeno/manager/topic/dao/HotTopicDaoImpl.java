/*
 * Keeps a set of hot topic ids in `hot_topic_tab`: insertHotTopics writes a batch in one
 * transaction, and clearHotTopics removes every row the same way. The two are independent, so
 * replacing the set means clearing first and then inserting.
 */
package cn.valmeno.manager.topic.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.valmeno.manager.topic.model.HotTopicDO;

import java.util.List;

@SuppressWarnings("unchecked")
public final class HotTopicDaoImpl implements HotTopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHotTopicDO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HotTopicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotTopicDO = new EntityInsertionAdapter<HotTopicDO>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so 0 is treated as "no id" and is never stored
        // literally; a nonzero id such as 7 is written as 7 and, under OR REPLACE, overwrites a
        // conflicting row.
        return "INSERT OR REPLACE INTO `hot_topic_tab`(`id`,`topicId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotTopicDO value) {
        // The id is a primitive, so 0 is the only way to mark it unset, which nullif in the query
        // depends on.
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hot_topic_tab";
        return _query;
      }
    };
  }

  @Override
  public void insertHotTopics(List<HotTopicDO> t) {
    __db.beginTransaction();
    try {
      // If any row fails, setTransactionSuccessful is skipped and the whole batch rolls back.
      __insertionAdapterOfHotTopicDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearHotTopics() {
    // Acquired before the transaction and released after it in `finally`; the DELETE has no WHERE
    // clause, so every row is removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
