/*
 * Stand-in for React Native's WritableArray (the served react-android needs its native runtime):
 * an array that Java fills for the JS side. Only the members this app calls.
 */
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushString(String value);

    void pushInt(int value);

    void pushBoolean(boolean value);

    void pushDouble(double value);

    void pushArray(ReadableArray value);

    void pushMap(ReadableMap value);
}
