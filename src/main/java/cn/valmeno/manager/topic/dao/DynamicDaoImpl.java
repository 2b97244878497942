/*
 * Stores feed items in the `dynamic` table, their membership in numbered typed lists in
 * `dynamic_class_list`, and per-item comment drafts in `dynamic_comment_draft_tab`. On write, the
 * list-valued fields (comments, resources, thumb accounts) become JSON text through the shared
 * converter, and on read that text is parsed back. Each write opens its own transaction on `__db`
 * and commits only if every statement succeeds. Each query borrows a pooled statement, builds
 * model objects row by row from the cursor, and closes the cursor and releases the statement in
 * `finally`.
 */
package cn.valmeno.manager.topic.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.valmeno.manager.topic.model.Account;
import cn.valmeno.manager.topic.model.Comment;
import cn.valmeno.manager.topic.model.DynamicCommentDraft;
import cn.valmeno.manager.topic.model.DynamicDO;
import cn.valmeno.manager.topic.model.DynamicTypeListDO;
import cn.valmeno.manager.topic.model.Resource;
import cn.valmeno.manager.topic.model.converter.DynamicConverters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DynamicDaoImpl implements DynamicDao {
  /**
   * Database used for every transaction and query; all adapters and shared statements below are
   * bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole `dynamic` rows with OR REPLACE, so a row that conflicts, for example on the same
   * itemId, is overwritten instead of raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDynamicDO;

  /**
   * One converter instance serves both the bind code and the read code, so what is written as JSON
   * is parsed back by the matching method.
   */
  private final DynamicConverters __dynamicConverters = new DynamicConverters();

  /**
   * Uses OR ABORT, so a constraint conflict makes the insert throw instead of replacing the
   * existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDynamicTypeListDO;

  private final EntityInsertionAdapter __insertionAdapterOfDynamicCommentDraft;

  /**
   * Deletes by itemId alone; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDynamicDO;

  /**
   * Updates `dynamic_class_list` rows located by their id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDynamicTypeListDO;

  /**
   * The three shared statements hold one compiled SQL statement each, handed out by acquire and
   * returned by release around every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClassListByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClassListByItemId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentDraft;

  public DynamicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicDO = new EntityInsertionAdapter<DynamicDO>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers 1 to 13 used in bind; reordering columns
        // means renumbering every bind call.
        return "INSERT OR REPLACE INTO `dynamic`(`itemId`,`accountId`,`commentCount`,`commentList`,`content`,`createTime`,`domainId`,`resources`,`thumbAccountList`,`thumbCount`,`thumbStatus`,`topicId`,`topicName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicDO value) {
        // A nullable string is bound as SQL NULL because bindString does not accept null.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        // Primitive fields such as counts and times are bound directly and have no null case.
        stmt.bindLong(3, value.getCommentCount());
        final String _tmp;
        // The comment list is stored as JSON text; if the converter returns null, the column gets
        // NULL.
        _tmp = __dynamicConverters.commentListToJson(value.getCommentList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getCreateTime());
        if (value.getDomainId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDomainId());
        }
        final String _tmp_1;
        // Resources and thumb accounts go through the same serialize-then-null-check path as the
        // comment list.
        _tmp_1 = __dynamicConverters.resourceListToJson(value.getResources());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dynamicConverters.accountListToJson(value.getThumbAccountList());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getThumbCount());
        stmt.bindLong(11, value.getThumbStatus());
        if (value.getTopicId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTopicName());
        }
      }
    };
    this.__insertionAdapterOfDynamicTypeListDO = new EntityInsertionAdapter<DynamicTypeListDO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `dynamic_class_list`(`id`,`itemId`,`type`,`index`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicTypeListDO value) {
        // A null id is bound as SQL NULL rather than as a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getIndex());
      }
    };
    this.__insertionAdapterOfDynamicCommentDraft = new EntityInsertionAdapter<DynamicCommentDraft>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dynamic_comment_draft_tab`(`itemId`,`draft`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicCommentDraft value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        if (value.getDraft() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDraft());
        }
      }
    };
    this.__deletionAdapterOfDynamicDO = new EntityDeletionOrUpdateAdapter<DynamicDO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dynamic` WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicDO value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
      }
    };
    this.__updateAdapterOfDynamicTypeListDO = new EntityDeletionOrUpdateAdapter<DynamicTypeListDO>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: in SET as placeholder 1 and in WHERE as placeholder 5. Both take
        // the same getId value, so the key is never changed. With a null id, `WHERE id = NULL` is
        // never true in SQL, so the update matches no row and does nothing.
        return "UPDATE OR ABORT `dynamic_class_list` SET `id` = ?,`itemId` = ?,`type` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicTypeListDO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getIndex());
        // Placeholder 5 is the WHERE key and must repeat the value bound to placeholder 1.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteClassListByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dynamic_class_list WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClassListByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dynamic_class_list WHERE itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dynamic_comment_draft_tab WHERE itemId = ?";
        return _query;
      }
    };
  }

  @Override
  public void upsertDynamics(List<DynamicDO> t) {
    // Calling setTransactionSuccessful before endTransaction commits the work; if insert throws,
    // that call is skipped and endTransaction rolls back, so either the whole list is saved or
    // none of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDynamicDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertDynamic(DynamicDO t) {
    __db.beginTransaction();
    try {
      // A single item goes through the same OR REPLACE adapter as the list form.
      __insertionAdapterOfDynamicDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTypeList(List<DynamicTypeListDO> t) {
    __db.beginTransaction();
    try {
      // Because of OR ABORT, one conflicting id anywhere in the list makes insert throw and rolls
      // back every row of the batch.
      __insertionAdapterOfDynamicTypeListDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCommentDraft(DynamicCommentDraft t) {
    __db.beginTransaction();
    try {
      // OR REPLACE means that saving a draft that conflicts with a stored row overwrites it rather
      // than failing.
      __insertionAdapterOfDynamicCommentDraft.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDynamic(DynamicDO t) {
    __db.beginTransaction();
    try {
      // Removes the row whose itemId matches; if none matches, nothing is deleted and no error is
      // raised.
      __deletionAdapterOfDynamicDO.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTypeList(List<DynamicTypeListDO> t) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element in list order, all inside this single
      // transaction.
      __updateAdapterOfDynamicTypeListDO.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteClassListByType(int type) {
    // The statement is acquired before the transaction starts and released in `finally` after
    // endTransaction, so it is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClassListByType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The only placeholder is the list type, so for example type 3 deletes every membership row
      // of type 3 at any index.
      _stmt.bindLong(_argIndex, type);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClassListByType.release(_stmt);
    }
  }

  @Override
  public void deleteClassListByItemId(String itemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClassListByItemId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null itemId binds NULL, and `itemId = NULL` matches nothing, so a null argument deletes
      // no rows.
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClassListByItemId.release(_stmt);
    }
  }

  @Override
  public void deleteCommentDraft(String itemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentDraft.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As above, a null itemId deletes no draft.
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCommentDraft.release(_stmt);
    }
  }

  @Override
  public List<DynamicDO> queryByTypeFromIndex(int type, long index) {
    // The join keeps items that are in list `type` at position `index` or later, newest first by
    // createTime, not by list position. Example: type 2, index 10 returns the items at positions
    // 10, 11 and so on of list 2. An itemId listed twice in that range appears twice in the
    // result.
    final String _sql = "SELECT dynamic.* FROM dynamic_class_list inner join dynamic on dynamic.itemId=dynamic_class_list.itemId and dynamic_class_list.type = ? and dynamic_class_list.`index` >= ?  order by dynamic.createTime desc";
    // Borrows a pooled query with two argument slots; the `finally` block returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    // Runs outside any transaction, so it reads whatever is committed at the time of the call.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name; getColumnIndexOrThrow throws if a column is
      // missing, for example after a schema change that is not reflected here.
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("accountId");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
      final int _cursorIndexOfCommentList = _cursor.getColumnIndexOrThrow("commentList");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainId");
      final int _cursorIndexOfResources = _cursor.getColumnIndexOrThrow("resources");
      final int _cursorIndexOfThumbAccountList = _cursor.getColumnIndexOrThrow("thumbAccountList");
      final int _cursorIndexOfThumbCount = _cursor.getColumnIndexOrThrow("thumbCount");
      final int _cursorIndexOfThumbStatus = _cursor.getColumnIndexOrThrow("thumbStatus");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicName = _cursor.getColumnIndexOrThrow("topicName");
      // The list is sized to the row count up front.
      final List<DynamicDO> _result = new ArrayList<DynamicDO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DynamicDO _item;
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final List<Comment> _tmpCommentList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCommentList);
        // Stored JSON is turned back into a comment list; a NULL column reaches the converter as
        // null.
        _tmpCommentList = __dynamicConverters.commentListFromJson(_tmp);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpDomainId;
        _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
        final List<Resource> _tmpResources;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfResources);
        _tmpResources = __dynamicConverters.resourceListFromJson(_tmp_1);
        final List<Account> _tmpThumbAccountList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfThumbAccountList);
        _tmpThumbAccountList = __dynamicConverters.accountListFromJson(_tmp_2);
        final long _tmpThumbCount;
        _tmpThumbCount = _cursor.getLong(_cursorIndexOfThumbCount);
        final int _tmpThumbStatus;
        _tmpThumbStatus = _cursor.getInt(_cursorIndexOfThumbStatus);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTopicName;
        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        // The constructor arguments follow the same field order as the insert columns; keep both
        // in step when adding a field.
        _item = new DynamicDO(_tmpItemId,_tmpAccountId,_tmpCommentCount,_tmpCommentList,_tmpContent,_tmpCreateTime,_tmpDomainId,_tmpResources,_tmpThumbAccountList,_tmpThumbCount,_tmpThumbStatus,_tmpTopicId,_tmpTopicName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DynamicTypeListDO> queryClassListByItemId(String itemId) {
    // Returns the membership rows of one item across all types, not the items themselves.
    final String _sql = "select * from dynamic_class_list where itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final List<DynamicTypeListDO> _result = new ArrayList<DynamicTypeListDO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DynamicTypeListDO _item;
        final Integer _tmpId;
        // id is a nullable Integer, so NULL is checked explicitly and kept apart from 0 before
        // reading the number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpIndex;
        // The list position is read as a long, matching the long index used by
        // queryByTypeFromIndex.
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        _item = new DynamicTypeListDO(_tmpId,_tmpItemId,_tmpType,_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DynamicCommentDraft queryCommentDraft(String itemId) {
    final String _sql = "select * from dynamic_comment_draft_tab where itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfDraft = _cursor.getColumnIndexOrThrow("draft");
      final DynamicCommentDraft _result;
      // Only the first matching row is read and any others are ignored; with no match the method
      // returns null, which callers must handle.
      if(_cursor.moveToFirst()) {
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final String _tmpDraft;
        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        _result = new DynamicCommentDraft(_tmpItemId,_tmpDraft);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DynamicTypeListDO> queryByType(int type) {
    // No ORDER BY is given, so SQL does not fix the order of the rows; sort by index if position
    // matters.
    final String _sql = "select * from dynamic_class_list where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final List<DynamicTypeListDO> _result = new ArrayList<DynamicTypeListDO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DynamicTypeListDO _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        _item = new DynamicTypeListDO(_tmpId,_tmpItemId,_tmpType,_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
