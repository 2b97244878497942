/*
 * List that is stored as a TEXT column in JSON form, the way DBSet is, but it uses a fresh default
 * Gson on each call.
 */
package im.valmeno.common.model.db;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.data.db.table.converter.ColumnConverter;

import im.valmeno.common.utils.QtList;
import im.valmeno.dbmanager.db.sqlite.ColumnDbType;

import java.util.List;

/**
 * 会存在存储的字段,确保成员均为String类型或可json化
 */
public class DBList<E> extends QtList<E> implements ColumnConverter<QtList<E>> {
    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
    
    public DBList() {
    }
    
    public TypeToken getTypeToken() {
        return new TypeToken<DBList<E>>() {
        };
    }
    
    @Override
    public Object fieldValue2DbValue(QtList<E> fieldValue) {
        // A default Gson writes longs as numbers, unlike DBSet's shared instance. A null field
        // becomes the text "null" here instead of SQL NULL.
        Gson gson = new Gson();
        return gson.toJson(fieldValue);
    }
    
    @Override
    public QtList<E> getFieldValue(Cursor cursor, int index) {
        Gson gson = new Gson();
        // A NULL column gives a null string, and fromJson returns null for it.
        String s = cursor.isNull(index) ? null : cursor.getString(index);
        QtList<E> tList = gson.fromJson(s, getTypeToken().getType());
        return tList;
    }
    
    public DBList(int capacity) {
        super(capacity);
    }
    
    public DBList(List<E> list) {
        super(list);
    }
}
