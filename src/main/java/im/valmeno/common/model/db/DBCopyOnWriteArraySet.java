/*
 * Thread-safe set that is stored as one TEXT column holding a Gson JSON array. The column
 * converter writes the set as JSON and rebuilds it from the cursor string through the type token.
 */
package im.valmeno.common.model.db;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import app.data.db.table.converter.ColumnConverter;

import im.valmeno.dbmanager.db.sqlite.ColumnDbType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 确保成员均为String类型或可json化
 */
@Keep
public class DBCopyOnWriteArraySet<E> extends CopyOnWriteArraySet<E> implements ColumnConverter<DBCopyOnWriteArraySet<E>> {
    /**
     * Shared by all instances. Longs are written as JSON strings, and they are read back from
     * strings.
     */
    static Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
    
    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
    
    @NonNull
    protected TypeToken getTypeToken() {
        return new TypeToken<DBCopyOnWriteArraySet<E>>() {
        };
    }
    
    public DBCopyOnWriteArraySet() {
    }
    
    public DBCopyOnWriteArraySet(List<E> list) {
        super(list);
    }
    
    @Override
    public Object fieldValue2DbValue(DBCopyOnWriteArraySet<E> fieldValue) {
        // A null field stays null instead of becoming the JSON text "null".
        return fieldValue != null ? gson.toJson(fieldValue) : null;
    }
    
    @Override
    public DBCopyOnWriteArraySet<E> getFieldValue(Cursor cursor, int index) {
        String s = cursor.isNull(index) ? null : cursor.getString(index);
        // A NULL column gives a null string, which Gson turns back into a null field.
        return gson.fromJson(s, getTypeToken().getType());
    }
}
