/*
 * Declares key-based value lookups and an enabled check by numeric id that may throw.
 */
package platform.api;

public interface ValueProvider {


    <T> T getValue(String key, Class<T> clazz);

    <T> T getValueOrDefault(String key, Class<T> clazz, T defaultValue);

    String getString(String key);

    boolean isEnabled(int id) throws Exception;
}
