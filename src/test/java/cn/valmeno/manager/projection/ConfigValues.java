package cn.valmeno.manager.projection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

/**
 * The app's server-side settings for the tests, in place of the app-config service of part P3
 * (not in this build): the values a test puts in, by key.
 */
public class ConfigValues implements ValueProvider {
    public static final ConfigValues INSTANCE = new ConfigValues();

    public final Map<String, Object> values = new ConcurrentHashMap<>();

    /** Registers the settings where the app looks them up; the first registration stays. */
    public static ConfigValues register() {
        PlatformRegistry.register(INSTANCE);
        return INSTANCE;
    }

    @Override
    public <T> T getValue(String key, Class<T> clazz) {
        return clazz.cast(values.get(key));
    }

    @Override
    public <T> T getValueOrDefault(String key, Class<T> clazz, T defaultValue) {
        T value = getValue(key, clazz);
        return value != null ? value : defaultValue;
    }

    @Override
    public String getString(String key) {
        return (String) values.get(key);
    }

    @Override
    public boolean isEnabled(int id) {
        return values.containsKey("" + id);
    }
}
