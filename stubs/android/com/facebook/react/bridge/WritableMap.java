/*
 * Stand-in for React Native's WritableMap (the served react-android needs its native runtime):
 * a map that Java fills for the JS side. Only the members this app calls.
 */
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putInt(String key, int value);

    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);

    void putArray(String key, ReadableArray value);

    void putMap(String key, ReadableMap value);
}
