/*
 * Gives, for a field's Java type, a ColumnConverter whose three methods each branch on the same
 * chain of class checks, taking primitive and boxed forms together. A new type has to be added to
 * getFieldValue and getColumnDbType alike, or it is read as text and stored as TEXT.
 */
package app.core.db.orm.converter;

import android.database.Cursor;

import app.data.db.table.converter.ColumnConverter;
import im.valmeno.dbmanager.db.sqlite.ColumnDbType;

/**
 * The converter between a cursor column and a field of a given type: whole numbers and booleans
 * (1 or 0) are stored as INTEGER, decimals as REAL, byte arrays as BLOB, the rest as TEXT. A null
 * column gives null, or zero or false for a primitive field.
 */
public final class ColumnTypeResolver {

    private ColumnTypeResolver() {
    }

    public static ColumnConverter<Object> forType(final Class<?> type) {
        return new ColumnConverter<Object>() {
            @Override
            public Object getFieldValue(Cursor cursor, int index) {
                // Read once before the branches; only boxed types use it, so a primitive field
                // takes whatever the getter gives for a null column.
                boolean none = cursor.isNull(index);
                if (type == int.class || type == Integer.class) {
                    // The conditional's type is Integer, so the null branch passes through without
                    // unboxing; the same holds in the branches below.
                    return none && type == Integer.class ? null : cursor.getInt(index);
                } else if (type == long.class || type == Long.class) {
                    return none && type == Long.class ? null : cursor.getLong(index);
                } else if (type == boolean.class || type == Boolean.class) {
                    // Any non-zero integer reads as true, e.g. 2 gives true.
                    return none && type == Boolean.class ? null : cursor.getInt(index) != 0;
                } else if (type == float.class || type == Float.class) {
                    return none && type == Float.class ? null : cursor.getFloat(index);
                } else if (type == double.class || type == Double.class) {
                    return none && type == Double.class ? null : cursor.getDouble(index);
                } else if (type == byte[].class) {
                    return cursor.getBlob(index);
                }
                // Every other type is read as the column's string, with no conversion to the
                // field's type here.
                return cursor.getString(index);
            }

            @Override
            public Object fieldValue2DbValue(Object fieldValue) {
                // Booleans become 1 or 0, the reverse of the read above; any other value, null
                // included, is stored as given.
                return fieldValue instanceof Boolean ? ((Boolean) fieldValue ? 1 : 0) : fieldValue;
            }

            @Override
            public ColumnDbType getColumnDbType() {
                if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                        || type == boolean.class || type == Boolean.class) {
                    return ColumnDbType.INTEGER;
                } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
                    return ColumnDbType.REAL;
                } else if (type == byte[].class) {
                    return ColumnDbType.BLOB;
                }
                return ColumnDbType.TEXT;
            }
        };
    }
}
