/*
 * Reads int values, string values and key presence from a map by string key.
 */
package app.bridge.map;

public interface MapReader<P extends MapReader> {
    int getInt(String key);

    String getString(String key);

    boolean hasKey(String key);
}
