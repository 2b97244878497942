/*
 * Stand-in for WCDB's cipher settings (see SQLiteDatabase): it keeps them, but databases are
 * stored unencrypted, because Android's own SQLite has no cipher.
 */
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int kdfIteration;

    public SQLiteCipherSpec setKDFIteration(int iteration) {
        kdfIteration = iteration;
        return this;
    }
}
