/*
 * Stand-in for WCDB's SQLiteDatabase. WCDB's served AAR needs its native library, which this JVM
 * host cannot load; this class hands every call to Android's own android.database.sqlite
 * database at the same path. The password and cipher are accepted and not applied: files are
 * stored unencrypted. Errors come out as WCDB's exception types. Only the members this app calls.
 */
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.wcdb.DatabaseErrorHandler;

import java.io.File;

public final class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    /** WCDB's cursor factory; only null is passed here. */
    public interface CursorFactory {
    }

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * The factory argument is ignored and Android's openDatabase gets null, so cursors always come
     * from Android's default factory; in WCDB a non-null factory would create them.
     */
    public static SQLiteDatabase openOrCreateDatabase(File file, byte[] password, SQLiteCipherSpec cipher,
                                                      CursorFactory factory, final DatabaseErrorHandler errorHandler) {
        final SQLiteDatabase[] opened = new SQLiteDatabase[1];
        try {
            file.getParentFile().mkdirs();
            opened[0] = new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), null,
                    android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY,
                    errorHandler == null ? null : new android.database.DatabaseErrorHandler() {
                        @Override
                        public void onCorruption(android.database.sqlite.SQLiteDatabase dbObj) {
                            // If corruption is found while the file is still opening, opened[0] is
                            // not set yet, so the handler gets a fresh wrapper around Android's
                            // database object rather than the one this method returns; WCDB passes
                            // its own database object.
                            errorHandler.onCorruption(opened[0] != null ? opened[0] : new SQLiteDatabase(dbObj));
                        }
                    }));
            return opened[0];
        } catch (android.database.sqlite.SQLiteDatabaseCorruptException e) {
            throw new SQLiteDatabaseCorruptException(e.getMessage(), e);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public String getPath() {
        return db.getPath();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public boolean enableWriteAheadLogging() {
        try {
            return db.enableWriteAheadLogging();
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void execSQL(String sql) {
        try {
            db.execSQL(sql);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public void execSQL(String sql, Object[] bindArgs) {
        try {
            db.execSQL(sql, bindArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return db.rawQuery(sql, selectionArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public com.tencent.wcdb.Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                                         String groupBy, String having, String orderBy) {
        return new QueryCursor(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    private static final class QueryCursor extends android.database.CursorWrapper implements com.tencent.wcdb.Cursor {
        QueryCursor(Cursor cursor) {
            super(cursor);
        }
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }
}
