/*
 * Declares a database manager over a WCDB SQLiteDatabase: table creation and dropping, entity
 * save, update, delete and queries, raw SQL, and transactions. DbConfig carries what is needed to
 * open a database: name, version, directory, key and listeners. Two configs count as equal when
 * name and directory match, so version, key and listeners do not distinguish them. The nested
 * listener interfaces receive the manager on database creation, version upgrade and table
 * creation. Overloads that take a table name next to the entity class address that named table
 * rather than one derived from the type.
 */
package app.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteDatabase;

import app.db.query.DbSelector;
import app.db.query.table.DbCursorRow;
import app.db.query.table.TableInfo2;
import app.db.util.DbKeyValue;

import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.List;

public interface DbManager extends Closeable {

    /**
     * 数据库设置
     */
    class DbConfig {
        static boolean debug = false;

        private String dbName = "xUtils.db"; // 默认数据库名
        /**
         * Version handed to DbUpgradeListener as the new version when an upgrade runs.
         */
        private int dbVersion = 1;
        private File dbDir;

        // 数据库升级接口
        private DbUpgradeListener dbUpgradeListener;

        // 表创建监听
        private TableCreateListener tableCreateListener;

        // 允许事务
        private boolean allowTransaction = true;

        private DbCreateListener dbCreateListener;

        private String secret = "YOUR_DB_SECRET";

        //db key
        private byte[] key;

        public DbConfig() {
        }

        public static boolean isDebug() {
            return debug;
        }

        public DbConfig setDbDir(File dbDir) {
            this.dbDir = dbDir;
            return this;
        }

        public String getDbName() {
            return dbName;
        }

        public DbConfig setDbName(String dbName) {
            // A null or empty name is ignored, so the default name stays.
            if (!TextUtils.isEmpty(dbName)) {
                this.dbName = dbName;
            }

            return this;
        }

        public DbCreateListener getDbCreateListener() {
            return dbCreateListener;
        }

        public DbConfig setDbCreateListener(DbCreateListener dbCreateListener) {
            this.dbCreateListener = dbCreateListener;
            return this;
        }

        public byte[] getKey() {
            // Returns the stored array itself, not a copy.
            return key;
        }

        @Override
        public boolean equals(Object o) {
            // 如果指向同一地址
            if (this == o) {
                return true;
            }

            // 判断类型
            if (o == null || DbConfig.class != o.getClass()) {
                return false;
            }

            DbConfig other = (DbConfig) o;

            // dbName is never null here, because the setter rejects empty values and a default is
            // set.
            if (!this.dbName.equals(other.dbName)) {
                return false;
            }

            // Two null directories count as equal, matching hashCode's use of 0 for a null
            // directory.
            return this.dbDir == null ? other.dbDir == null : this.dbDir
                    .equals(other.dbDir);
        }

        /**
         * 获得数据库的版本号
         */
        public int getDbVersion() {
            return dbVersion;
        }

        /**
         * 设置数据库的版本号
         */
        public DbConfig setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public DbUpgradeListener getDbUpgradeListener() {
            return dbUpgradeListener;
        }

        /**
         * 设置数据库的更新监听器
         */
        public DbConfig setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
            this.dbUpgradeListener = dbUpgradeListener;
            return this;
        }

        public TableCreateListener getTableCreateListener() {
            return tableCreateListener;
        }

        public boolean isAllowTransaction() {
            return allowTransaction;
        }

        /**
         * Unlike the other setters this returns nothing, so it cannot be chained.
         */
        public void setKey(byte[] key) {
            this.key = key;
        }

        public DbErrorHandler getDbErrorHandler() {
            return dbErrorHandler;
        }

        @Override
        public String toString() {
            // A null directory prints as "null" in front of the name.
            return dbDir + "/" + dbName;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal configs hash alike and can serve as map
            // keys.
            int result = dbName.hashCode();
            result = 31 * result + (dbDir != null ? dbDir.hashCode() : 0);
            return result;
        }

        public String getSecret() {
            return secret;
        }

        public File getDbDir() {
            return this.dbDir;
        }

        private DbErrorHandler dbErrorHandler;
    }


    interface DbUpgradeListener {
        /**
         * Receives the stored and configured versions, so a listener can migrate step by step
         * between them.
         */
        void onUpgrade(DbManager db, int oldVersion, int newVersion);
    }

    /**
     * Lets error handlers for this manager be passed wherever WCDB expects its
     * DatabaseErrorHandler.
     */
    interface DbErrorHandler extends DatabaseErrorHandler {
    }

    interface DbCreateListener {
        void onCreate(DbManager db);
    }

    interface TableCreateListener {
        /**
         * Called with the table's metadata, so a listener can act on each newly created table.
         */
        void onTableCreate(DbManager db, TableInfo2<?> table);
    }

    DbConfig getConfig();

    SQLiteDatabase getDatabase();

    void beginTransaction() throws DbException;

    void createTable(Class<?> entityType) throws DbException;

    void dropTable(Class<?> entityType) throws DbException;

    void dropTable(String tableName) throws DbException;

    void addColumn(Class<?> entityType, String column) throws DbException;

    void save(Object entity) throws DbException;

    /**
     * Only the named columns are written; the list may be empty.
     */
    void update(Object entity, String... updateColumnNames) throws DbException;

    void saveOrUpdate(Object entity) throws DbException;

    boolean exists(Object entity) throws DbException;

    void delete(Object entity) throws DbException;

    void deleteById(Class<?> entityType, Object idValue) throws DbException;

    /**
     * The Condition selects the rows to delete for the entity's table.
     */
    int delete(Class<?> entityType, Condition whereBuilder) throws DbException;

    /**
     * Each DbKeyValue pairs a column with the value to set on rows matching the Condition.
     */
    int update(Class<?> entityType, Condition whereBuilder,
               DbKeyValue... nameValuePairs) throws DbException;

    void deleteEntity(Object entity) throws DbException;

    <T> T findById(Class<T> entityType, Object idValue) throws DbException;

    <T> T findFirst(Class<T> entityType) throws DbException;

    <T> List<T> findAll(Class<T> entityType) throws DbException;

    /**
     * Returns generic cursor rows instead of mapped entities, for queries whose columns fit no
     * entity class.
     */
    List<DbCursorRow> findDbModelAll(SqlStatement sqlStatement) throws DbException;

    <T> List<T> findAll(SqlStatement sqlStatement, Class<T> entityType) throws DbException;

    DbCursorRow findDbModel(SqlStatement sqlStatement) throws DbException;

    void execute(SqlStatement sqlStatement) throws DbException;

    void execute(String tableName, Object entity) throws DbException;

    /**
     * The caller receives a raw Android Cursor and must close it.
     */
    Cursor rawQuery(SqlStatement sqlStatement) throws DbException;

    Cursor rawQuery(String sql) throws DbException;

    <T> DbSelector<T> select(Class<T> resultType) throws DbException;

    <T> T findById(String tableName, Class<T> entityType, Object idValue) throws DbException;

    void deleteById(String tableName, Class<?> entityType, Object idValue) throws DbException;

    int delete(String tableName, Class<?> entityType, Condition whereBuilder) throws DbException;

    /**
     * Same as the update above, but on the named table.
     */
    int update(String tableName, Class<?> entityType, Condition whereBuilder, DbKeyValue... nameValuePairs) throws DbException;

    void dropTable(String tableName, Class<?> entityType) throws DbException;

    void addColumn(String tableName, Class<?> entityType, String column) throws DbException;

    void saveToTable(String tableName, Object entity) throws DbException;

    void updateColumns(String tableName, Object entity, String... updateColumns) throws DbException;

    /**
     * Updates the given columns on the rows the Condition selects in the named table, taking the
     * values from the entity.
     */
    void updateWith(String tableName, Object entity, Condition whereBuilder, String... updateColumns) throws DbException;

    <T> DbSelector<T> select(String tableName, Class<T> entityType) throws DbException;

    /**
     * Closing releases the underlying database; the interface extends Closeable so
     * try-with-resources can be used.
     */
    @Override
    void close() throws IOException;

}
