package app.data.db.table.converter;

import android.database.Cursor;

import im.valmeno.dbmanager.db.sqlite.ColumnDbType;

/**
 * A field type that stores itself: it reads its value from a cursor column and gives the value to
 * store. The type needs a public no-argument constructor.
 */
public interface ColumnConverter<T> {

    T getFieldValue(Cursor cursor, int index);

    Object fieldValue2DbValue(T fieldValue);

    ColumnDbType getColumnDbType();
}
