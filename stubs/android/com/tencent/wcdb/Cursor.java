/*
 * Stand-in for WCDB's Cursor (WCDB's served AAR needs its native library): the cursor its
 * SQLiteDatabase.query hands back, an Android cursor.
 */
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
