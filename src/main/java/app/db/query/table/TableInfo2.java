/*
 * Maps an entity class to a SQLite table by reflection. The constructor collects the ColumnName
 * fields into Column objects, createSql turns them into a CREATE TABLE statement, and read builds
 * an entity from a cursor row. Each Column converts one field between its Java value and the
 * stored value: writes go through getDbValue or toDbValue, and reads through setValue. Booleans
 * are stored as 1 or 0, dates as epoch milliseconds, enums and characters as text, and other
 * objects as Gson JSON. Text of encrypted columns passes through MyCrypter with the secret given
 * to the constructor.
 */
package app.db.query.table;

import android.database.Cursor;

import app.data.db.table.converter.ColumnConverter;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import com.google.gson.Gson;

import im.valmeno.dbmanager.db.encrypt.MyCrypter;
import im.valmeno.dbmanager.db.sqlite.ColumnDbType;
import im.valmeno.dbmanager.ex.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The table of an entity class: its name (from TableName, or the one given) and the columns of
 * its ColumnName fields, superclass fields included.
 */
public class TableInfo2<T> {
    /**
     * A single Gson instance is shared by all tables, for the JSON form of fields that no other
     * rule covers.
     */
    private static final Gson gson = new Gson();

    private final Class<T> entityType;
    private final String name;
    /**
     * Keyed by column name and kept in insertion order, so createSql lists the columns in the
     * order the constructor found them.
     */
    private final Map<String, Column> columns = new LinkedHashMap<>();
    /**
     * Null when no field is marked isId; createSql then writes no primary key.
     */
    private Column id;

    public TableInfo2(Class<T> entityType, String tableName, String secret) throws DbException {
        this.entityType = entityType;
        // A non-null tableName is used as is, even when the class has TableName. Only a null one
        // falls back to the annotation, and throws DbException if the class has none.
        if (tableName == null) {
            TableName table = entityType.getAnnotation(TableName.class);
            if (table == null) {
                throw new DbException(entityType.getName() + " has no TableName");
            }
            tableName = table.name();
        }
        this.name = tableName;
        // Walks from the class up through its superclasses and stops before Object, so subclass
        // fields are seen first. When a superclass field uses a column name already taken, the
        // subclass field keeps it. The first isId field met becomes the id.
        for (Class<?> type = entityType; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ColumnName annotation = field.getAnnotation(ColumnName.class);
                // Skips static fields and fields without ColumnName.
                if (annotation == null || Modifier.isStatic(field.getModifiers()) || columns.containsKey(annotation.name())) {
                    continue;
                }
                // Private fields must be made accessible for the reflective reads and writes in
                // Column.
                field.setAccessible(true);
                Column column = new Column(field, annotation, secret);
                columns.put(column.name, column);
                if (annotation.isId() && id == null) {
                    id = column;
                }
            }
        }
    }

    public Class<T> getEntityType() {
        return entityType;
    }

    public String getName() {
        return name;
    }

    public Column getId() {
        return id;
    }

    public Collection<Column> getColumns() {
        return columns.values();
    }

    public Column getColumn(String name) {
        return columns.get(name);
    }

    public String createSql() {
        // IF NOT EXISTS lets the statement run without error when the table already exists.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
        boolean first = true;
        for (Column column : columns.values()) {
            sql.append(first ? "" : ", ").append('"').append(column.name).append("\" ").append(column.getDbType());
            if (column == id) {
                // SQLite allows AUTOINCREMENT only on an INTEGER PRIMARY KEY. isAutoId limits it
                // to int or long ids with autoGen, which getDbType maps to INTEGER; every other id
                // gets a plain PRIMARY KEY.
                sql.append(column.isAutoId() ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            first = false;
        }
        // columns that name the same unique group are unique together
        Map<String, StringBuilder> uniqueGroups = new LinkedHashMap<>();
        for (Column column : columns.values()) {
            // Columns that share a unique value are grouped. With a and b both unique "k" and c
            // unique "m", the tail is , UNIQUE ("a", "b"), UNIQUE ("c"). An empty unique value,
            // the default, joins no group.
            if (!column.unique.isEmpty()) {
                StringBuilder group = uniqueGroups.get(column.unique);
                if (group == null) {
                    uniqueGroups.put(column.unique, new StringBuilder().append('"').append(column.name).append('"'));
                } else {
                    group.append(", \"").append(column.name).append('"');
                }
            }
        }
        for (StringBuilder group : uniqueGroups.values()) {
            sql.append(", UNIQUE (").append(group).append(')');
        }
        return sql.append(')').toString();
    }

    /**
     * A new entity from the current row; columns the class does not map are skipped.
     */
    public T read(Cursor cursor) throws DbException {
        try {
            T entity = newEntity();
            // Matches by the cursor's column names, not positions, so extra or reordered result
            // columns still fill the right fields. Fields with no matching column keep what the
            // constructor set.
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                Column column = columns.get(cursor.getColumnName(i));
                if (column != null) {
                    column.setValue(entity, cursor, i);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a class with no no-argument constructor, are wrapped as
            // DbException.
            throw new DbException(e);
        }
    }

    private T newEntity() throws ReflectiveOperationException {
        // Needs a no-argument constructor, which may be private because it is made accessible.
        java.lang.reflect.Constructor<T> constructor = entityType.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /**
     * One mapped field.
     */
    public static class Column {
        public final String name;
        public final Field field;
        final boolean autoGen;
        final String unique;
        final boolean encrypt;
        final String secret;
        /**
         * Set when the field's own type implements ColumnConverter. An instance of that type,
         * built through its no-argument constructor, then handles the column's type and its
         * conversion in both directions.
         */
        final ColumnConverter<Object> converter;
        /** The field's getter, when the class has one: values are read through it, as it may derive them. */
        final java.lang.reflect.Method getter;

        @SuppressWarnings("unchecked")
        Column(Field field, ColumnName annotation, String secret) throws DbException {
            this.name = annotation.name();
            this.field = field;
            this.autoGen = annotation.autoGen();
            this.unique = annotation.unique();
            this.encrypt = annotation.isEncrypt();
            this.secret = secret;
            this.getter = getter(field);
            if (ColumnConverter.class.isAssignableFrom(field.getType())) {
                try {
                    java.lang.reflect.Constructor<?> constructor = field.getType().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    converter = (ColumnConverter<Object>) constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new DbException(e);
                }
            } else {
                converter = null;
            }
        }

        public boolean isAutoId() {
            Class<?> type = field.getType();
            // Only int, Integer, long and Long ids qualify. With autoGen false, or with any other
            // type, the id is not treated as generated.
            return autoGen && (type == int.class || type == Integer.class || type == long.class || type == Long.class);
        }

        ColumnDbType getDbType() {
            Class<?> type = field.getType();
            if (converter != null) {
                return converter.getColumnDbType();
            } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                    || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                    || type == boolean.class || type == Boolean.class || type == Date.class) {
                // Booleans and dates map to INTEGER because toDbValue stores them as 1 or 0 and as
                // milliseconds.
                return ColumnDbType.INTEGER;
            } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
                return ColumnDbType.REAL;
            } else if (type == byte[].class) {
                return ColumnDbType.BLOB;
            }
            // Strings, characters, enums and every other type fall through to TEXT, which holds
            // their text or JSON form.
            return ColumnDbType.TEXT;
        }

        public Object getFieldValue(Object entity) throws DbException {
            try {
                // A getter found at construction is used in preference to the field, so any value
                // the getter derives is what gets stored.
                return getter != null ? getter.invoke(entity) : field.get(entity);
            } catch (ReflectiveOperationException e) {
                throw new DbException(e);
            }
        }

        private static java.lang.reflect.Method getter(Field field) {
            // Capitalises the first letter. A field count gives getCount; a boolean field done
            // gives isDone, which is tried before getDone.
            String name = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
            for (String prefix : field.getType() == boolean.class ? new String[]{"is", "get"} : new String[]{"get"}) {
                try {
                    // Only methods declared on the field's own declaring class are found, and the
                    // return type must equal the field type exactly. Otherwise the next prefix is
                    // tried, and the field itself is read when none fits.
                    java.lang.reflect.Method method = field.getDeclaringClass().getDeclaredMethod(prefix + name);
                    if (method.getReturnType() == field.getType()) {
                        method.setAccessible(true);
                        return method;
                    }
                } catch (NoSuchMethodException e) {
                    // no getter: the field is read
                }
            }
            return null;
        }

        /**
         * The field's value as the database stores it.
         */
        public Object getDbValue(Object entity) throws DbException {
            return toDbValue(getFieldValue(entity));
        }

        public Object toDbValue(Object value) throws DbException {
            // Null is returned as is, before any conversion or encryption.
            if (value == null) {
                return null;
            }
            Class<?> type = field.getType();
            Object dbValue;
            // The checks go by the value's runtime class, with the converter first. A Boolean
            // becomes 1 or 0 and a Date its epoch milliseconds. Numbers, strings and byte arrays
            // pass unchanged, enums and characters become text, and anything else becomes Gson
            // JSON, so a List of 1 and 2 becomes [1,2].
            if (converter != null) {
                dbValue = converter.fieldValue2DbValue(value);
            } else if (value instanceof Boolean) {
                dbValue = (Boolean) value ? 1 : 0;
            } else if (value instanceof Date) {
                dbValue = ((Date) value).getTime();
            } else if (value instanceof Number || value instanceof String || value instanceof byte[]) {
                dbValue = value;
            } else if (type.isEnum() || value instanceof Character) {
                dbValue = value.toString();
            } else {
                dbValue = gson.toJson(value);
            }
            // Only a non-empty String result is encrypted. An isEncrypt column holding numbers or
            // bytes is therefore stored plain, while enum, character and JSON text is encrypted as
            // well.
            if (encrypt && dbValue instanceof String && !((String) dbValue).isEmpty()) {
                try {
                    dbValue = MyCrypter.getInstance().encrypt(secret, (String) dbValue);
                } catch (MyCrypter.NoPassGivenException | MyCrypter.NoTextGivenException e) {
                    throw new DbException(e);
                }
            }
            return dbValue;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void setValue(Object entity, Cursor cursor, int index) throws ReflectiveOperationException {
            Class<?> type = field.getType();
            // SQL NULL sets a reference field to null. A primitive field cannot hold null, so it
            // keeps the value the new entity gave it.
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) {
                    field.set(entity, null);
                }
                return;
            }
            Object value;
            // The branch is picked by the field's declared type, following the same groups as
            // getDbType. A byte is read as an int and cast, so only its low eight bits are kept.
            if (converter != null) {
                value = converter.getFieldValue(cursor, index);
            } else if (type == int.class || type == Integer.class) {
                value = cursor.getInt(index);
            } else if (type == long.class || type == Long.class) {
                value = cursor.getLong(index);
            } else if (type == short.class || type == Short.class) {
                value = cursor.getShort(index);
            } else if (type == byte.class || type == Byte.class) {
                value = (byte) cursor.getInt(index);
            } else if (type == boolean.class || type == Boolean.class) {
                // Any non-zero stored integer reads as true.
                value = cursor.getInt(index) != 0;
            } else if (type == float.class || type == Float.class) {
                value = cursor.getFloat(index);
            } else if (type == double.class || type == Double.class) {
                value = cursor.getDouble(index);
            } else if (type == Date.class) {
                value = new Date(cursor.getLong(index));
            } else if (type == byte[].class) {
                value = cursor.getBlob(index);
            } else {
                String text = cursor.getString(index);
                // Encrypted text is decrypted before it is parsed, the reverse of toDbValue, which
                // encrypts after converting. The library's checked errors become
                // IllegalStateException because this method declares only reflective exceptions.
                if (encrypt && !text.isEmpty()) {
                    try {
                        text = MyCrypter.getInstance().decrypt(secret, text);
                    } catch (MyCrypter.NoPassGivenException | MyCrypter.NoTextGivenException e) {
                        throw new IllegalStateException(e);
                    }
                }
                if (type == String.class || type == CharSequence.class) {
                    value = text;
                } else if (type == char.class || type == Character.class) {
                    // Only the first character is kept; empty text throws
                    // StringIndexOutOfBoundsException.
                    value = text.charAt(0);
                } else if (type.isEnum()) {
                    // Enum.valueOf needs the exact constant name and throws
                    // IllegalArgumentException for any other text.
                    value = Enum.valueOf((Class<Enum>) type, text);
                } else {
                    // The generic type is passed, so a List<String> field is filled with strings
                    // rather than raw Gson values.
                    value = gson.fromJson(text, field.getGenericType());
                }
            }
            field.set(entity, value);
        }
    }
}
