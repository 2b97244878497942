/*
 * Stand-in for WCDB's SQLiteException (see SQLiteDatabase).
 */
package com.tencent.wcdb.database;

public class SQLiteException extends RuntimeException {
    public SQLiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
