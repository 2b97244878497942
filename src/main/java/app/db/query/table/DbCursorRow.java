/*
 * Holds one result row as column-name-to-text pairs, with typed getters that parse the stored text
 * on every call.
 */
package app.db.query.table;

import java.util.HashMap;

/**
 * One row of a query result, as text by column name.
 */
public class DbCursorRow {
    private final HashMap<String, String> dataMap = new HashMap<>();

    public void add(String columnName, String value) {
        // A repeated column name replaces the earlier value.
        dataMap.put(columnName, value);
    }

    public HashMap<String, String> getDataMap() {
        return dataMap;
    }

    public boolean isEmpty(String columnName) {
        return dataMap.get(columnName) == null;
    }

    public String getString(String columnName) {
        return dataMap.get(columnName);
    }

    public int getInt(String columnName) {
        // A missing column or non-numeric text makes parseInt throw NumberFormatException, and
        // getLong does the same. getFloat and getDouble throw NullPointerException on a missing
        // column.
        return Integer.parseInt(dataMap.get(columnName));
    }

    public long getLong(String columnName) {
        return Long.parseLong(dataMap.get(columnName));
    }

    public float getFloat(String columnName) {
        return Float.parseFloat(dataMap.get(columnName));
    }

    public double getDouble(String columnName) {
        return Double.parseDouble(dataMap.get(columnName));
    }

    /**
     * Stored booleans are 1 or 0; the text "true" counts too.
     */
    public boolean getBoolean(String columnName) {
        String value = dataMap.get(columnName);
        // Any other text, and a missing column, read as false.
        return value != null && ("1".equals(value) || Boolean.parseBoolean(value));
    }
}
