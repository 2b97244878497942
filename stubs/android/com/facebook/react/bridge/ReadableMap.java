/*
 * Stand-in for React Native's ReadableMap (the served react-android needs its native runtime):
 * a read-only map that the JS bridge hands to Java. Only the members this app calls.
 */
package com.facebook.react.bridge;

public interface ReadableMap {
    boolean hasKey(String name);

    int getInt(String name);

    String getString(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    ReadableArray getArray(String name);

    ReadableMap getMap(String name);
}
