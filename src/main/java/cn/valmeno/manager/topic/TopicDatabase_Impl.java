/*
 * Defines the SQLite schema behind TopicDatabase and hands out its three DAOs. createOpenHelper
 * plugs a delegate at schema version 2 into the configured open-helper factory. The delegate
 * creates or drops the five tables, and each time a connection opens it turns on foreign keys and
 * starts invalidation tracking; after a migration it checks every table's shape. clearAllTables
 * empties those same five tables in one transaction, and the tracker from
 * createInvalidationTracker watches them so observers hear of changes. Each DAO getter lazily
 * builds one instance bound to this database and reuses it afterwards.
 */
package cn.valmeno.manager.topic;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.valmeno.manager.topic.dao.DynamicDao;
import cn.valmeno.manager.topic.dao.DynamicDaoImpl;
import cn.valmeno.manager.topic.dao.HotTopicDao;
import cn.valmeno.manager.topic.dao.HotTopicDaoImpl;
import cn.valmeno.manager.topic.dao.TopicDao;
import cn.valmeno.manager.topic.dao.TopicDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class TopicDatabase_Impl extends TopicDatabase {
  /**
   * Set at most once under the lock in getTopicDao; volatile so the unlocked first read on another
   * thread sees a fully built instance.
   */
  private volatile TopicDao _topicDao;

  private volatile HotTopicDao _hotTopicDao;

  private volatile DynamicDao _dynamicDao;

  @Override
  public void clearAllTables() {
    // Room's check throws when called on the main thread unless the configuration allows it, since
    // these bulk deletes can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses how foreign keys are kept from failing mid-wipe: deferred checks on API 21 and
    // later, keys switched off entirely before that.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // SQLite ignores changes to foreign_keys inside a transaction, so on older releases
        // enforcement is turned off before beginTransaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `topic_tab`");
      _db.execSQL("DELETE FROM `hot_topic_tab`");
      // Deleting dynamic first cascades into dynamic_class_list when keys are enforced; the
      // explicit delete that follows still clears that table when keys were off.
      _db.execSQL("DELETE FROM `dynamic`");
      _db.execSQL("DELETE FROM `dynamic_class_list`");
      _db.execSQL("DELETE FROM `dynamic_comment_draft_tab`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws; setTransactionSuccessful was then skipped, so the whole wipe
      // rolls back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement only on the path that disabled it.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces the WAL contents into the main file so VACUUM can shrink it; the cursor is closed
      // at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, for example when the caller already holds one, so
      // it runs only when none is active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the CREATE statements exactly; changes to a table missing here would
    // not notify observers.
    return new InvalidationTracker(this, "topic_tab","hot_topic_tab","dynamic","dynamic_class_list","dynamic_comment_draft_tab");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version: RoomOpenHelper runs migrations when the file's version differs,
    // then calls validateMigration on the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, NOT NULL flags and the primary key here must agree with the TableInfo maps
        // in validateMigration, or a correctly migrated file is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topic_tab` (`name` TEXT, `domainId` TEXT, `cover` TEXT, `fansCount` INTEGER NOT NULL, `followStatus` INTEGER NOT NULL, `itemCount` INTEGER NOT NULL, `managerAccountId` TEXT, `summary` TEXT, `updateTime` INTEGER NOT NULL, `topicStatus` INTEGER NOT NULL, `topicId` TEXT NOT NULL, PRIMARY KEY(`topicId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hot_topic_tab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topicId` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_hot_topic_tab_topicId` ON `hot_topic_tab` (`topicId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic` (`itemId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `commentCount` INTEGER NOT NULL, `commentList` TEXT, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `domainId` TEXT, `resources` TEXT, `thumbAccountList` TEXT, `thumbCount` INTEGER NOT NULL, `thumbStatus` INTEGER NOT NULL, `topicId` TEXT NOT NULL, `topicName` TEXT, PRIMARY KEY(`itemId`))");
        // id lacks NOT NULL, which is why validateMigration expects notNull false for it while
        // hot_topic_tab's id expects true. ON DELETE CASCADE removes these rows with their parent
        // dynamic row, but only while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_class_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `itemId` TEXT NOT NULL, `type` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`itemId`) REFERENCES `dynamic`(`itemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each itemId may hold at most one row per type; inserting a second row with the same pair
        // violates this unique index.
        _db.execSQL("CREATE UNIQUE INDEX `type` ON `dynamic_class_list` (`itemId`, `type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_comment_draft_tab` (`itemId` TEXT NOT NULL, `draft` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash is passed to RoomOpenHelper below as the expected identity, and the two
        // are compared on open, so changing one without the other makes opening fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1a84c67602072cd222c928e0b0094380\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables; room_master_table stays and its row is rewritten by
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `topic_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `hot_topic_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_class_list`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_comment_draft_tab`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before callbacks run so the base class and user callbacks work against this open
        // connection.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for each new connection; without this the
        // cascade from dynamic to dynamic_class_list never fires.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Tracking starts before user onOpen callbacks so writes they make are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, notNull and primary-key position: topicId gets 1 as the
        // sole key column, and 0 means a column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTopicTab = new HashMap<String, TableInfo.Column>(11);
        _columnsTopicTab.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTopicTab.put("domainId", new TableInfo.Column("domainId", "TEXT", false, 0));
        _columnsTopicTab.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsTopicTab.put("fansCount", new TableInfo.Column("fansCount", "INTEGER", true, 0));
        _columnsTopicTab.put("followStatus", new TableInfo.Column("followStatus", "INTEGER", true, 0));
        _columnsTopicTab.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0));
        _columnsTopicTab.put("managerAccountId", new TableInfo.Column("managerAccountId", "TEXT", false, 0));
        _columnsTopicTab.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        _columnsTopicTab.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsTopicTab.put("topicStatus", new TableInfo.Column("topicStatus", "INTEGER", true, 0));
        _columnsTopicTab.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicTab = new TableInfo("topic_tab", _columnsTopicTab, _foreignKeysTopicTab, _indicesTopicTab);
        final TableInfo _existingTopicTab = TableInfo.read(_db, "topic_tab");
        // TableInfo.read loads the actual schema from the file; any difference in columns, types,
        // nullability, keys, foreign keys or indices throws, and the message prints both shapes.
        if (!_infoTopicTab.equals(_existingTopicTab)) {
          throw new IllegalStateException("Migration didn't properly handle topic_tab(cn.valmeno.manager.topic.model.TopicDO).\n"
                  + " Expected:\n" + _infoTopicTab + "\n"
                  + " Found:\n" + _existingTopicTab);
        }
        final HashMap<String, TableInfo.Column> _columnsHotTopicTab = new HashMap<String, TableInfo.Column>(2);
        _columnsHotTopicTab.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHotTopicTab.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotTopicTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotTopicTab = new HashSet<TableInfo.Index>(1);
        // Name and uniqueness must match the CREATE UNIQUE INDEX statement; renaming the index in
        // only one place fails validation.
        _indicesHotTopicTab.add(new TableInfo.Index("index_hot_topic_tab_topicId", true, Arrays.asList("topicId")));
        final TableInfo _infoHotTopicTab = new TableInfo("hot_topic_tab", _columnsHotTopicTab, _foreignKeysHotTopicTab, _indicesHotTopicTab);
        final TableInfo _existingHotTopicTab = TableInfo.read(_db, "hot_topic_tab");
        if (!_infoHotTopicTab.equals(_existingHotTopicTab)) {
          throw new IllegalStateException("Migration didn't properly handle hot_topic_tab(cn.valmeno.manager.topic.model.HotTopicDO).\n"
                  + " Expected:\n" + _infoHotTopicTab + "\n"
                  + " Found:\n" + _existingHotTopicTab);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamic = new HashMap<String, TableInfo.Column>(13);
        _columnsDynamic.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1));
        _columnsDynamic.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0));
        _columnsDynamic.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        _columnsDynamic.put("commentList", new TableInfo.Column("commentList", "TEXT", false, 0));
        _columnsDynamic.put("content", new TableInfo.Column("content", "TEXT", true, 0));
        _columnsDynamic.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsDynamic.put("domainId", new TableInfo.Column("domainId", "TEXT", false, 0));
        _columnsDynamic.put("resources", new TableInfo.Column("resources", "TEXT", false, 0));
        _columnsDynamic.put("thumbAccountList", new TableInfo.Column("thumbAccountList", "TEXT", false, 0));
        _columnsDynamic.put("thumbCount", new TableInfo.Column("thumbCount", "INTEGER", true, 0));
        _columnsDynamic.put("thumbStatus", new TableInfo.Column("thumbStatus", "INTEGER", true, 0));
        _columnsDynamic.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0));
        _columnsDynamic.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamic = new TableInfo("dynamic", _columnsDynamic, _foreignKeysDynamic, _indicesDynamic);
        final TableInfo _existingDynamic = TableInfo.read(_db, "dynamic");
        if (!_infoDynamic.equals(_existingDynamic)) {
          throw new IllegalStateException("Migration didn't properly handle dynamic(cn.valmeno.manager.topic.model.DynamicDO).\n"
                  + " Expected:\n" + _infoDynamic + "\n"
                  + " Found:\n" + _existingDynamic);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicClassList = new HashMap<String, TableInfo.Column>(4);
        // notNull false mirrors the CREATE statement, where this id has no NOT NULL.
        _columnsDynamicClassList.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDynamicClassList.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0));
        _columnsDynamicClassList.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsDynamicClassList.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicClassList = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, on-delete action, on-update action, child columns and
        // parent columns, mirroring the table's FOREIGN KEY clause.
        _foreignKeysDynamicClassList.add(new TableInfo.ForeignKey("dynamic", "CASCADE", "NO ACTION",Arrays.asList("itemId"),Arrays.asList("itemId")));
        final HashSet<TableInfo.Index> _indicesDynamicClassList = new HashSet<TableInfo.Index>(1);
        // The index is literally named type and covers the pair (itemId, type), matching the
        // CREATE UNIQUE INDEX statement.
        _indicesDynamicClassList.add(new TableInfo.Index("type", true, Arrays.asList("itemId","type")));
        final TableInfo _infoDynamicClassList = new TableInfo("dynamic_class_list", _columnsDynamicClassList, _foreignKeysDynamicClassList, _indicesDynamicClassList);
        final TableInfo _existingDynamicClassList = TableInfo.read(_db, "dynamic_class_list");
        if (!_infoDynamicClassList.equals(_existingDynamicClassList)) {
          throw new IllegalStateException("Migration didn't properly handle dynamic_class_list(cn.valmeno.manager.topic.model.DynamicTypeListDO).\n"
                  + " Expected:\n" + _infoDynamicClassList + "\n"
                  + " Found:\n" + _existingDynamicClassList);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicCommentDraftTab = new HashMap<String, TableInfo.Column>(2);
        _columnsDynamicCommentDraftTab.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1));
        _columnsDynamicCommentDraftTab.put("draft", new TableInfo.Column("draft", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicCommentDraftTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicCommentDraftTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicCommentDraftTab = new TableInfo("dynamic_comment_draft_tab", _columnsDynamicCommentDraftTab, _foreignKeysDynamicCommentDraftTab, _indicesDynamicCommentDraftTab);
        final TableInfo _existingDynamicCommentDraftTab = TableInfo.read(_db, "dynamic_comment_draft_tab");
        if (!_infoDynamicCommentDraftTab.equals(_existingDynamicCommentDraftTab)) {
          throw new IllegalStateException("Migration didn't properly handle dynamic_comment_draft_tab(cn.valmeno.manager.topic.model.DynamicCommentDraft).\n"
                  + " Expected:\n" + _infoDynamicCommentDraftTab + "\n"
                  + " Found:\n" + _existingDynamicCommentDraftTab);
        }
      }
    }, "1a84c67602072cd222c928e0b0094380", "b09b89714fe5d33d766afa01a15cdd50");
    // The file name and the delegate-backed callback go to the factory supplied in the
    // configuration, so the factory, not this class, decides how SQLite is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TopicDao getTopicDao() {
    // Double-checked locking: the fast path skips the lock once built; the second null check
    // inside stops two threads from each building a DAO.
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDaoImpl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public DynamicDao getDynamicDao() {
    // Same double-checked pattern as getTopicDao, guarding _dynamicDao with the same lock on this.
    if (_dynamicDao != null) {
      return _dynamicDao;
    } else {
      synchronized(this) {
        if(_dynamicDao == null) {
          _dynamicDao = new DynamicDaoImpl(this);
        }
        return _dynamicDao;
      }
    }
  }

  @Override
  public HotTopicDao getHotTopicDao() {
    // Same double-checked pattern, guarding _hotTopicDao.
    if (_hotTopicDao != null) {
      return _hotTopicDao;
    } else {
      synchronized(this) {
        if(_hotTopicDao == null) {
          _hotTopicDao = new HotTopicDaoImpl(this);
        }
        return _hotTopicDao;
      }
    }
  }
}
