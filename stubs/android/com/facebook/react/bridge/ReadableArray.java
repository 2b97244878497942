/*
 * Stand-in for React Native's ReadableArray (the served react-android needs its native runtime):
 * a read-only array that the JS bridge hands to Java. Only the members this app calls.
 */
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    ReadableMap getMap(int index);

    String getString(int index);
}
