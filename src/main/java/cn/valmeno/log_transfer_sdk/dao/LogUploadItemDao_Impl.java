/*
 * Runs the SQL behind the upload-item DAO on one RoomDatabase. The constructor prepares an insert
 * adapter, a delete-by-id adapter and a shared delete-by-args-and-type statement once, and each
 * write then runs inside its own transaction that is ended in finally. The two reads bind their
 * parameters, walk a cursor, copy each row into a new LogUploadItemDO with type converted through
 * Converters, and free the cursor and query afterwards.
 */
package cn.valmeno.log_transfer_sdk.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.valmeno.log_transfer_api.api.LogType;
import cn.valmeno.log_transfer_sdk.converters.Converters;
import cn.valmeno.log_transfer_sdk.model.db.LogUploadItemDO;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class LogUploadItemDao_Impl implements LogUploadItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogUploadItemDO> __insertionAdapterOfLogUploadItemDO;

  private final EntityDeletionOrUpdateAdapter<LogUploadItemDO> __deletionAdapterOfLogUploadItemDO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  public LogUploadItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogUploadItemDO = new EntityInsertionAdapter<LogUploadItemDO>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next id: an item with id 0
        // becomes a new row, while one with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `log_upload_item`(`id`,`type`,`args`,`exts`,`submit_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogUploadItemDO value) {
        // Positions 1 to 5 follow the column order in the INSERT above; changing one without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.id);
        final String _tmp;
        _tmp = Converters.toLogTypeString(value.type);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.args == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.args);
        }
        if (value.exts == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.exts);
        }
        stmt.bindLong(5, value.submitTime);
      }
    };
    this.__deletionAdapterOfLogUploadItemDO = new EntityDeletionOrUpdateAdapter<LogUploadItemDO>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the passed item play no part in
        // which row is removed.
        return "DELETE FROM `log_upload_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogUploadItemDO value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is args first, type second, the reverse of the method's parameter
        // order; the binding below follows this SQL, not the signature.
        final String _query = "DELETE FROM log_upload_item WHERE args LIKE ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LogUploadItemDO logUploadItemDO) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogUploadItemDO.insert(logUploadItemDO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LogUploadItemDO logUploadItemDO) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLogUploadItemDO.handle(logUploadItemDO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPath(final LogType type, final String args) {
    // The statement is shared between calls, so it is released in finally after the transaction
    // ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (args == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, args);
      }
      _argIndex = 2;
      final String _tmp;
      _tmp = Converters.toLogTypeString(type);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPath.release(_stmt);
    }
  }

  @Override
  public List<LogUploadItemDO> getItemList() {
    // There is no ORDER BY, so which 1000 rows come back when more exist is left to SQLite.
    final String _sql = "SELECT * FROM log_upload_item LIMIT 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong one.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfArgs = _cursor.getColumnIndexOrThrow("args");
      final int _cursorIndexOfExts = _cursor.getColumnIndexOrThrow("exts");
      final int _cursorIndexOfSubmitTime = _cursor.getColumnIndexOrThrow("submit_time");
      final List<LogUploadItemDO> _result = new ArrayList<LogUploadItemDO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogUploadItemDO _item;
        _item = new LogUploadItemDO();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // valueOf throws if the stored text is not the name of a LogType, so one such row makes
        // the whole read fail.
        _item.type = Converters.fromLogTypeString(_cursor.getString(_cursorIndexOfType));
        _item.args = _cursor.getString(_cursorIndexOfArgs);
        _item.exts = _cursor.getString(_cursorIndexOfExts);
        _item.submitTime = _cursor.getLong(_cursorIndexOfSubmitTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally so an exception while reading rows does not leak the cursor or the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogUploadItemDO> isExist(final String args) {
    // Returns every row whose args match the pattern, or an empty list when none do.
    final String _sql = "SELECT * FROM log_upload_item WHERE args LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (args == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, args);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfArgs = _cursor.getColumnIndexOrThrow("args");
      final int _cursorIndexOfExts = _cursor.getColumnIndexOrThrow("exts");
      final int _cursorIndexOfSubmitTime = _cursor.getColumnIndexOrThrow("submit_time");
      final List<LogUploadItemDO> _result = new ArrayList<LogUploadItemDO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogUploadItemDO _item;
        _item = new LogUploadItemDO();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.type = Converters.fromLogTypeString(_cursor.getString(_cursorIndexOfType));
        _item.args = _cursor.getString(_cursorIndexOfArgs);
        _item.exts = _cursor.getString(_cursorIndexOfExts);
        _item.submitTime = _cursor.getLong(_cursorIndexOfSubmitTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
