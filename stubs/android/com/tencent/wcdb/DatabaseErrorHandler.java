/*
 * Stand-in for WCDB (com.tencent.wcdb), whose served AAR runs only on its native library, which
 * this JVM host cannot load: the database work goes to Android's own SQLite (see
 * database/SQLiteDatabase). Only the members this app calls.
 */
package com.tencent.wcdb;

import com.tencent.wcdb.database.SQLiteDatabase;

public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase dbObj);
}
