/*
 * Adapts a React Native ReadableMap to MapReader by passing every lookup straight to the wrapped
 * map, so missing keys and wrong types behave exactly as that map does.
 */
package app.bridge.map;

import com.facebook.react.bridge.ReadableMap;

public class ReactMapReader implements MapReader<ReactMapReader> {
    ReadableMap map;

    public ReactMapReader(ReadableMap map) {
        this.map = map;
    }

    @Override
    public int getInt(String key) {
        return map.getInt(key);
    }

    @Override
    public String getString(String key) {
        return map.getString(key);
    }

    @Override
    public boolean hasKey(String key) {
        return map.hasKey(key);
    }
}
