/*
 * Opens and manages the SQLite file behind LogDatabase. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates, drops and checks the log_upload_item table against the expected schema,
 * and passes create and open events on to registered callbacks. The invalidation tracker watches
 * that table, clearAllTables empties it, and getLogDao hands out one lazily built DAO shared by
 * all callers.
 */
package cn.valmeno.log_transfer_sdk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.valmeno.log_transfer_sdk.dao.LogUploadItemDao;
import cn.valmeno.log_transfer_sdk.dao.LogUploadItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class LogDatabase_Impl extends LogDatabase {
  private volatile LogUploadItemDao _logUploadItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the version declared on LogDatabase; the identity hash written by
    // createAllTables is passed again at the end so an opened file can be checked against it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // submit_time may not be NULL, while a NULL id lets AUTOINCREMENT pick the next one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_upload_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `args` TEXT, `exts` TEXT, `submit_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3f35ae7b9e15fe9babe778cab54f7467\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `log_upload_item`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both already see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLogUploadItem = new HashMap<String, TableInfo.Column>(5);
        // The last argument is the primary-key position, 1 for id and 0 for the rest; the boolean
        // mirrors the NOT NULL constraints in the CREATE statement.
        _columnsLogUploadItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLogUploadItem.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsLogUploadItem.put("args", new TableInfo.Column("args", "TEXT", false, 0));
        _columnsLogUploadItem.put("exts", new TableInfo.Column("exts", "TEXT", false, 0));
        _columnsLogUploadItem.put("submit_time", new TableInfo.Column("submit_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogUploadItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogUploadItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogUploadItem = new TableInfo("log_upload_item", _columnsLogUploadItem, _foreignKeysLogUploadItem, _indicesLogUploadItem);
        final TableInfo _existingLogUploadItem = TableInfo.read(_db, "log_upload_item");
        // Any difference in columns, types, nullability, key, foreign keys or indices stops the
        // open, with both table descriptions in the message.
        if (! _infoLogUploadItem.equals(_existingLogUploadItem)) {
          throw new IllegalStateException("Migration didn't properly handle log_upload_item(cn.valmeno.log_transfer_sdk.model.db.LogUploadItemDO).\n"
                  + " Expected:\n" + _infoLogUploadItem + "\n"
                  + " Found:\n" + _existingLogUploadItem);
        }
      }
    }, "3f35ae7b9e15fe9babe778cab54f7467", "02c0b3bf210744acc62dde4aa6121841");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "log_upload_item");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log_upload_item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file; VACUUM then shrinks it, but
      // only when no outer transaction is open, since SQLite cannot VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LogUploadItemDao getLogDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // null check under the lock stops two threads each building a DAO.
    if (_logUploadItemDao != null) {
      return _logUploadItemDao;
    } else {
      synchronized(this) {
        if(_logUploadItemDao == null) {
          _logUploadItemDao = new LogUploadItemDao_Impl(this);
        }
        return _logUploadItemDao;
      }
    }
  }
}
