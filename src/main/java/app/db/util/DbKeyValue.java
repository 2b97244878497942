package app.db.util;

/**
 * A column name and the value to store in it.
 */
public class DbKeyValue {
    public final String key;
    public final Object value;

    public DbKeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
