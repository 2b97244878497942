/*
 * Turns entity objects into rows of an SQLite database opened from a DbConfig. The constructor
 * opens the file and runs the create and upgrade listeners. Every entity call then goes through
 * table(), which caches one TableInfo2 per class and table name and runs its create SQL the first
 * time this manager touches that name. Writes build ContentValues through values() and put(),
 * reads go through DbSelector or rawQuery, and close() unregisters the manager from DbFactory.
 */
package app.data.db.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.query.table.DbCursorRow;
import app.db.query.table.TableInfo2;
import app.db.util.DbKeyValue;

import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteException;

import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The object store behind DbManager: each entity class is a table (TableInfo2), created the first
 * time it is used; values are always passed as bind arguments. A query or statement that fails,
 * also on a store already closed (an account signed out), is the DbException its callers catch.
 */
class DbManagerImpl implements DbManager {
    /**
     * The config this manager was opened with; DbFactory also uses it as the key for this manager.
     */
    private final DbConfig config;
    private final SQLiteDatabase database;
    /**
     * tables caches each TableInfo2 by class name plus table name; createdTables holds the table
     * names whose create SQL has run on this database. Both change only under the object's lock.
     */
    private final Map<String, TableInfo2<?>> tables = new HashMap<>();
    private final Set<String> createdTables = new HashSet<>();

    DbManagerImpl(Context context, DbConfig config) {
        this.config = config;
        // With no directory in the config, the file goes by name under the app's standard database
        // directory.
        File file = config.getDbDir() != null
                ? new File(config.getDbDir(), config.getDbName()) : context.getDatabasePath(config.getDbName());
        database = SQLiteDatabase.openOrCreateDatabase(file, config.getKey(), null, null, config.getDbErrorHandler());
        // The create listener runs on every open, new file or not, and before the version check.
        if (config.getDbCreateListener() != null) {
            config.getDbCreateListener().onCreate(this);
        }
        int oldVersion = database.getVersion();
        int newVersion = config.getDbVersion();
        // A stored version of 0 means a file never stamped, so only the version is set; any other
        // difference, downgrades included, goes to the upgrade listener. E.g. stored 3 and config
        // 4 give onUpgrade(this, 3, 4), then the file is stamped 4.
        if (oldVersion != newVersion) {
            if (oldVersion != 0 && config.getDbUpgradeListener() != null) {
                config.getDbUpgradeListener().onUpgrade(this, oldVersion, newVersion);
            }
            // Stamping comes after the listener, so if the listener throws, the file keeps the old
            // version and the upgrade runs again on the next open.
            database.setVersion(newVersion);
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> TableInfo2<T> table(String tableName, Class<T> entityType) throws DbException {
        // The class name is part of the key, so two classes on the same table name get separate
        // TableInfo2s; a null name is a key of its own, e.g. "a.Foo/null".
        String key = entityType.getName() + "/" + tableName;
        TableInfo2<T> table = (TableInfo2<T>) tables.get(key);
        if (table == null) {
            table = new TableInfo2<>(entityType, tableName, config.getSecret());
            tables.put(key, table);
        }
        // Keyed by the resolved table name, so the create SQL and the table-create listener run
        // once per name per manager, even for a table already in the file. The name is recorded
        // before exec runs, so if the create fails, later calls on this manager do not try it
        // again.
        if (createdTables.add(table.getName())) {
            exec(table.createSql());
            if (config.getTableCreateListener() != null) {
                config.getTableCreateListener().onTableCreate(this, table);
            }
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    private <T> TableInfo2<T> tableOf(String tableName, Object entity) throws DbException {
        return table(tableName, (Class<T>) entity.getClass());
    }

    /**
     * Calls that address one row by id need this; a class without an id column gets a DbException
     * naming it.
     */
    private TableInfo2.Column id(TableInfo2<?> table) throws DbException {
        if (table.getId() == null) {
            throw new DbException(table.getEntityType().getName() + " has no id column");
        }
        return table.getId();
    }

    private void exec(String sql, Object... args) throws DbException {
        try {
            // Only SQLiteException and IllegalStateException become DbException; any other runtime
            // exception passes through unchanged.
            database.execSQL(sql, new SqlStatement(sql, args).getBindArgs());
        } catch (SQLiteException | IllegalStateException e) {
            throw new DbException(e);
        }
    }

    @Override
    public DbConfig getConfig() {
        return config;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public void beginTransaction() throws DbException {
        // When the config disallows transactions this call does nothing, and nothing else in this
        // class starts one.
        if (config.isAllowTransaction()) {
            database.beginTransaction();
        }
    }

    // ---- tables

    @Override
    public void createTable(Class<?> entityType) throws DbException {
        table(null, entityType);
    }

    @Override
    public void dropTable(Class<?> entityType) throws DbException {
        dropTable(null, entityType);
    }

    @Override
    public void dropTable(String tableName) throws DbException {
        // The table name goes into the SQL between double quotes rather than being bound, since
        // SQLite cannot bind identifiers.
        exec("DROP TABLE IF EXISTS \"" + tableName + "\"");
        // Forgetting the name lets the next table() call on it run the create SQL again; the
        // cached TableInfo2 is kept.
        synchronized (this) {
            createdTables.remove(tableName);
        }
    }

    @Override
    public void dropTable(String tableName, Class<?> entityType) throws DbException {
        // The name is resolved through table(), so a table this manager has not yet touched is
        // created and then dropped.
        dropTable(table(tableName, entityType).getName());
    }

    @Override
    public void addColumn(Class<?> entityType, String column) throws DbException {
        addColumn(null, entityType, column);
    }

    @Override
    public void addColumn(String tableName, Class<?> entityType, String column) throws DbException {
        TableInfo2<?> table = table(tableName, entityType);
        TableInfo2.Column info = table.getColumn(column);
        // Only columns the entity declares can be added.
        if (info == null) {
            throw new DbException(entityType.getName() + " has no column " + column);
        }
        try (Cursor cursor = rawQuery("PRAGMA table_info(\"" + table.getName() + "\")")) {
            while (cursor.moveToNext()) {
                if (column.equals(cursor.getString(cursor.getColumnIndex("name")))) {
                    return;
                }
            }
        }
        // The column is added with no declared type, and existing rows hold NULL in it.
        exec("ALTER TABLE \"" + table.getName() + "\" ADD COLUMN \"" + column + "\"");
    }

    // ---- writing

    private ContentValues values(TableInfo2<?> table, Object entity, boolean withAutoId, String... only) throws DbException {
        ContentValues values = new ContentValues();
        // A null or empty list of names means every column; names are compared unquoted, as the
        // entity declares them.
        Set<String> wanted = only == null || only.length == 0 ? null : new HashSet<>(java.util.Arrays.asList(only));
        for (TableInfo2.Column column : table.getColumns()) {
            // With withAutoId false, a generated id column is left out, so SQLite picks the id.
            if (column == table.getId() && column.isAutoId() && !withAutoId) {
                continue;
            }
            if (wanted != null && !wanted.contains(column.name)) {
                continue;
            }
            put(values, column.name, column.getDbValue(entity));
        }
        return values;
    }

    // column names go in quoted, as the table's were made: "from" and "to" are SQL keywords
    private static void put(ContentValues values, String column, Object value) {
        String key = "\"" + column + "\"";
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Short) {
            values.put(key, (Short) value);
        } else if (value instanceof Byte) {
            values.put(key, (Byte) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else {
            values.put(key, value.toString());
        }
    }

    private void insert(String tableName, Object entity, boolean replace) throws DbException {
        // Each list item is stored on its own, with no transaction here, so a failure partway
        // leaves the earlier items stored.
        if (entity instanceof List) {
            for (Object item : (List<?>) entity) {
                insert(tableName, item, replace);
            }
            return;
        }
        TableInfo2<?> table = tableOf(tableName, entity);
        TableInfo2.Column id = table.getId();
        // A generated id is left to SQLite only on a plain insert; a replace always writes the id
        // the entity holds. E.g. save() of an entity with a generated id omits the column, SQLite
        // gives row 17, and the field is set to 17.
        boolean autoId = id != null && id.isAutoId() && !replace;
        ContentValues values = values(table, entity, !autoId);
        long rowId = replace ? database.replace(table.getName(), null, values)
                : database.insert(table.getName(), null, values);
        // insert and replace report a row that could not be written as -1 rather than throwing.
        if (rowId == -1) {
            throw new DbException("cannot store a row in " + table.getName());
        }
        if (autoId) {
            try {
                Class<?> type = id.field.getType();
                // The row id is narrowed for int and Integer fields, so an id above
                // Integer.MAX_VALUE wraps; any other field type is set from a Long.
                id.field.set(entity, type == int.class || type == Integer.class ? (Object) (int) rowId : (Object) rowId);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }
    }

    @Override
    public void save(Object entity) throws DbException {
        // A plain insert: an entity whose id or unique values already exist is refused with
        // DbException.
        insert(null, entity, false);
    }

    /**
     * The entity as a row of the named table, replacing the row with its id.
     */
    @Override
    public void saveToTable(String tableName, Object entity) throws DbException {
        saveOrUpdate(tableName, entity);
    }

    @Override
    public void saveOrUpdate(Object entity) throws DbException {
        saveOrUpdate(null, entity);
    }

    /**
     * Replaces the row with the entity's id; an entity whose generated id is not set yet gets a
     * new row.
     */
    private void saveOrUpdate(String tableName, Object entity) throws DbException {
        if (entity instanceof List) {
            for (Object item : (List<?>) entity) {
                saveOrUpdate(tableName, item);
            }
            return;
        }
        TableInfo2.Column id = tableOf(tableName, entity).getId();
        Object idValue = id == null ? null : id.getFieldValue(entity);
        // A generated id field must hold a number, and null or 0 counts as not set. E.g. id 0
        // gives a new row, while id 5 replaces the row with id 5.
        boolean newAutoId = id != null && id.isAutoId() && (idValue == null || ((Number) idValue).longValue() == 0);
        insert(tableName, entity, !newAutoId);
    }

    @Override
    public void update(Object entity, String... updateColumnNames) throws DbException {
        updateColumns(null, entity, updateColumnNames);
    }

    @Override
    public void updateColumns(String tableName, Object entity, String... updateColumns) throws DbException {
        if (entity instanceof List) {
            for (Object item : (List<?>) entity) {
                updateColumns(tableName, item, updateColumns);
            }
            return;
        }
        TableInfo2<?> table = tableOf(tableName, entity);
        // Updates match by id, so the entity's class needs an id column.
        TableInfo2.Column id = id(table);
        updateWith(tableName, entity, Condition.create(id.name, "=", id.getDbValue(entity)), updateColumns);
    }

    @Override
    public void updateWith(String tableName, Object entity, Condition whereBuilder, String... updateColumns) throws DbException {
        TableInfo2<?> table = tableOf(tableName, entity);
        // the id is written too: the row the condition finds takes the entity's id (a sent message
        // takes the one the server gave it)
        ContentValues values = values(table, entity, false, updateColumns);
        SqlStatement where = new SqlStatement(whereBuilder.getSql(), whereBuilder.getArgs().toArray());
        // A condition with no items passes a null where clause, which updates every row; the
        // number of rows changed is not returned.
        database.update(table.getName(), values, whereBuilder.getWhereItemSize() == 0 ? null : where.getSql(),
                where.getBindArgsAsStrings());
    }

    @Override
    public int update(Class<?> entityType, Condition whereBuilder, DbKeyValue... nameValuePairs) throws DbException {
        return update(null, entityType, whereBuilder, nameValuePairs);
    }

    @Override
    public int update(String tableName, Class<?> entityType, Condition whereBuilder, DbKeyValue... nameValuePairs) throws DbException {
        TableInfo2<?> table = table(tableName, entityType);
        ContentValues values = new ContentValues();
        for (DbKeyValue pair : nameValuePairs) {
            TableInfo2.Column column = table.getColumn(pair.key);
            // A key the entity declares has its value converted by its column; any other key is
            // written as given, still quoted.
            put(values, pair.key, column != null ? column.toDbValue(pair.value) : pair.value);
        }
        // A null or empty condition updates every row; the result is the number of rows changed.
        boolean all = whereBuilder == null || whereBuilder.getWhereItemSize() == 0;
        SqlStatement where = all ? new SqlStatement() : new SqlStatement(whereBuilder.getSql(), whereBuilder.getArgs().toArray());
        return database.update(table.getName(), values, where.getSql(), where.getBindArgsAsStrings());
    }

    @Override
    public boolean exists(Object entity) throws DbException {
        TableInfo2<?> table = tableOf(null, entity);
        TableInfo2.Column id = id(table);
        // Counts the rows carrying the entity's id; any count above 0 means the entity exists.
        return new DbSelector<>(this, table).where(id.name, "=", id.getDbValue(entity)).count() > 0;
    }

    // ---- deleting

    @Override
    public void delete(Object entity) throws DbException {
        if (entity instanceof List) {
            for (Object item : (List<?>) entity) {
                delete(item);
            }
            return;
        }
        // a class (delete(HandyFileDO.class)) empties its table
        if (entity instanceof Class) {
            delete(null, (Class<?>) entity, null);
            return;
        }
        TableInfo2<?> table = tableOf(null, entity);
        TableInfo2.Column id = id(table);
        delete(null, table.getEntityType(), Condition.create(id.name, "=", id.getDbValue(entity)));
    }

    @Override
    public void deleteEntity(Object entity) throws DbException {
        delete(entity);
    }

    @Override
    public void deleteById(Class<?> entityType, Object idValue) throws DbException {
        deleteById(null, entityType, idValue);
    }

    @Override
    public void deleteById(String tableName, Class<?> entityType, Object idValue) throws DbException {
        TableInfo2<?> table = table(tableName, entityType);
        // The given id goes through the id column's conversion first, so it matches the stored
        // form.
        delete(tableName, entityType, Condition.create(id(table).name, "=", id(table).toDbValue(idValue)));
    }

    @Override
    public int delete(Class<?> entityType, Condition whereBuilder) throws DbException {
        return delete(null, entityType, whereBuilder);
    }

    @Override
    public int delete(String tableName, Class<?> entityType, Condition whereBuilder) throws DbException {
        TableInfo2<?> table = table(tableName, entityType);
        // A null or empty condition deletes every row; the result is the number of rows deleted.
        boolean all = whereBuilder == null || whereBuilder.getWhereItemSize() == 0;
        SqlStatement where = all ? new SqlStatement() : new SqlStatement(whereBuilder.getSql(), whereBuilder.getArgs().toArray());
        return database.delete(table.getName(), where.getSql(), where.getBindArgsAsStrings());
    }

    // ---- reading

    @Override
    public <T> DbSelector<T> select(Class<T> resultType) throws DbException {
        return new DbSelector<>(this, table(null, resultType));
    }

    @Override
    public <T> DbSelector<T> select(String tableName, Class<T> entityType) throws DbException {
        return new DbSelector<>(this, table(tableName, entityType));
    }

    @Override
    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        return findById(null, entityType, idValue);
    }

    @Override
    public <T> T findById(String tableName, Class<T> entityType, Object idValue) throws DbException {
        TableInfo2<T> table = table(tableName, entityType);
        return new DbSelector<>(this, table).where(id(table).name, "=", id(table).toDbValue(idValue)).findFirst();
    }

    @Override
    public <T> T findFirst(Class<T> entityType) throws DbException {
        return select(entityType).findFirst();
    }

    @Override
    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return select(entityType).findAll();
    }

    @Override
    public <T> List<T> findAll(SqlStatement sqlStatement, Class<T> entityType) throws DbException {
        // Resolving the table first creates it if needed. Each row is then read with the entity's
        // TableInfo2, and the cursor is closed even when a read throws.
        TableInfo2<T> table = table(null, entityType);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = rawQuery(sqlStatement)) {
            while (cursor.moveToNext()) {
                result.add(table.read(cursor));
            }
        }
        return result;
    }

    /**
     * Every column is read as a string, so a stored 5 comes back as "5"; columns keep the cursor's
     * order.
     */
    private static DbCursorRow row(Cursor cursor) {
        DbCursorRow row = new DbCursorRow();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            row.add(cursor.getColumnName(i), cursor.getString(i));
        }
        return row;
    }

    @Override
    public List<DbCursorRow> findDbModelAll(SqlStatement sqlStatement) throws DbException {
        List<DbCursorRow> rows = new ArrayList<>();
        try (Cursor cursor = rawQuery(sqlStatement)) {
            while (cursor.moveToNext()) {
                rows.add(row(cursor));
            }
        }
        return rows;
    }

    @Override
    public DbCursorRow findDbModel(SqlStatement sqlStatement) throws DbException {
        try (Cursor cursor = rawQuery(sqlStatement)) {
            // Only the first row is read; no rows gives null.
            return cursor.moveToNext() ? row(cursor) : null;
        }
    }

    @Override
    public void execute(SqlStatement sqlStatement) throws DbException {
        exec(sqlStatement.getSql(), sqlStatement.getBindArgs());
    }

    /**
     * The entity as a new row of the named table; a row with its id or unique values is refused.
     */
    @Override
    public void execute(String tableName, Object entity) throws DbException {
        insert(tableName, entity, false);
    }

    @Override
    public Cursor rawQuery(SqlStatement sqlStatement) throws DbException {
        try {
            // The cursor is returned open, and the caller must close it, as the readers in this
            // class do with try-with-resources.
            return database.rawQuery(sqlStatement.getSql(), sqlStatement.getBindArgsAsStrings());
        } catch (SQLiteException | IllegalStateException e) {
            throw new DbException(e);
        }
    }

    @Override
    public Cursor rawQuery(String sql) throws DbException {
        return rawQuery(new SqlStatement(sql));
    }

    @Override
    public void close() {
        // The factory forgets this manager before the file closes, so the next DbFactory.create
        // for this config opens a new one.
        DbFactory.closed(config);
        database.close();
    }
}
