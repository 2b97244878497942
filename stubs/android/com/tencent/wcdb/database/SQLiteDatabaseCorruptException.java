/*
 * Stand-in for WCDB's SQLiteDatabaseCorruptException (see SQLiteDatabase).
 */
package com.tencent.wcdb.database;

public class SQLiteDatabaseCorruptException extends SQLiteException {
    public SQLiteDatabaseCorruptException(String message, Throwable cause) {
        super(message, cause);
    }
}
