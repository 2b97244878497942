/*
 * Turns each row of a Cursor into a new instance of the given class by reflection, filling every
 * declared field that carries a ColumnName annotation from the column with that name. Values are
 * read through the ColumnTypeResolver chosen by each field's type.
 */
package app.account.util;

import android.database.Cursor;

import app.db.core.orm.annotation.ColumnName;
import app.core.db.orm.converter.ColumnTypeResolver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据字段上的列名注解，把Cursor结果集映射为对象的工具类
 *
 */
public final class CursorMapper {

    public static <T> List<T> mapCursor(Cursor cursor, Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        Map<ColumnName, Field> indexMapField = new HashMap<>();
        // Only fields declared on clazz itself are scanned, not inherited ones.
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            ColumnName columnName = field.getAnnotation(ColumnName.class);
            //注解不为空
            if (columnName != null) {
                indexMapField.put(columnName, field);
            }
        }

        // Rows are read from the first one whatever the cursor's position; an empty cursor yields
        // an empty list, and the cursor is left open for the caller.
        cursor.moveToFirst();
        //游标遍历
        while (!cursor.isAfterLast()) {
            T object;
            try {
                // Needs an accessible no-argument constructor; if creation fails, null is returned
                // and the rows mapped so far are discarded.
                object = clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
                return null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
            for (Map.Entry<ColumnName, Field> mapping : indexMapField.entrySet()) {
                int columnIndex = cursor.getColumnIndex(mapping.getKey().name());
                // Fields whose column is not in the result keep their default value.
                if (columnIndex >= 0) {
                    setFieldFromColumn(mapping.getValue(), object, cursor, columnIndex);
                }
                //如果和反射字段没有对应到的话，就不要去设置了
            }
            objects.add(object);
            cursor.moveToNext();
        }
        return objects;
    }

    private static void setFieldFromColumn(Field field, Object object, Cursor cursor, int columnIndex) {
        Object value = ColumnTypeResolver.forType(field.getType()).getFieldValue(cursor, columnIndex);
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
