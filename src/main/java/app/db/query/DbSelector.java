/*
 * Builds and runs one SELECT on the table of a TableInfo2. The where, and, or, orderBy, limit and
 * offset calls each change this selector's state and return it, so they chain. findAll, findFirst
 * or count then turn that state into SQL with bind arguments through statement, run it on the
 * DbManager and map the rows back through the table. The runners do not clear the state, so the
 * same selector can be run more than once.
 */
package app.db.query;

import android.database.Cursor;

import app.db.DbManager;
import app.db.query.table.TableInfo2;

import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one table: conditions, order, limit and offset, then findAll, findFirst or count.
 */
public class DbSelector<T> {
    private final DbManager db;
    private final TableInfo2<T> table;
    /**
     * Null until a condition is set. When no condition exists yet, and and or make the given one
     * the whole condition. A later where replaces whatever and or had built, so where should come
     * first.
     */
    private Condition where;
    private final List<String> orderBy = new ArrayList<>();
    /**
     * Zero means no limit, just as an offset of zero means none.
     */
    private int limit;
    private int offset;

    public DbSelector(DbManager db, TableInfo2<T> table) {
        this.db = db;
        this.table = table;
    }

    public DbSelector<T> where(Condition condition) {
        where = condition;
        return this;
    }

    public DbSelector<T> where(String column, String op, Object value) {
        return where(Condition.create(column, op, value));
    }

    public DbSelector<T> and(String column, String op, Object value) {
        return and(Condition.create(column, op, value));
    }

    public DbSelector<T> and(Condition condition) {
        where = where == null ? condition : where.and(condition);
        return this;
    }

    public DbSelector<T> or(String column, String op, Object value) {
        return or(Condition.create(column, op, value));
    }

    public DbSelector<T> or(Condition condition) {
        where = where == null ? condition : where.or(condition);
        return this;
    }

    public DbSelector<T> orderBy(String column) {
        return orderBy(column, false);
    }

    public DbSelector<T> orderBy(String column, boolean desc) {
        // Each call appends one term, so earlier calls sort first. The column name is
        // double-quoted as an identifier.
        orderBy.add("\"" + column + "\"" + (desc ? " DESC" : " ASC"));
        return this;
    }

    public DbSelector<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public DbSelector<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    public TableInfo2<T> getTable() {
        return table;
    }

    private SqlStatement statement(String columns, int rowLimit) {
        SqlStatement statement = new SqlStatement();
        StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM \"").append(table.getName()).append('"');
        if (where != null && where.getWhereItemSize() > 0) {
            sql.append(" WHERE ").append(where.getSql());
            statement.addBindArgs(where.getArgs().toArray());
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(android.text.TextUtils.join(", ", orderBy));
        }
        // SQLite allows OFFSET only after LIMIT, so an offset alone is written with LIMIT -1,
        // which SQLite takes as no limit. For example, limit 0 and offset 20 give LIMIT -1 OFFSET
        // 20.
        if (rowLimit > 0 || offset > 0) {
            sql.append(" LIMIT ").append(rowLimit > 0 ? rowLimit : -1).append(" OFFSET ").append(offset);
        }
        statement.setSql(sql.toString());
        return statement;
    }

    public List<T> findAll() throws DbException {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(statement("*", limit))) {
            while (cursor.moveToNext()) {
                result.add(table.read(cursor));
            }
        }
        return result;
    }

    /**
     * The first matching row, or null.
     */
    public T findFirst() throws DbException {
        // Asks for a single row through the row limit, but the selector's offset still applies.
        try (Cursor cursor = db.rawQuery(statement("*", 1))) {
            return cursor.moveToNext() ? table.read(cursor) : null;
        }
    }

    public long count() throws DbException {
        try (Cursor cursor = db.rawQuery(statement("COUNT(*)", 0))) {
            return cursor.moveToNext() ? cursor.getLong(0) : 0;
        }
    }
}
