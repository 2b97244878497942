package im.valmeno.dbmanager.db.sqlite;

/**
 * The SQLite storage class of a column.
 */
public enum ColumnDbType {
    INTEGER, REAL, TEXT, BLOB
}
