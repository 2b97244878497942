/*
 * Stand-in for React Native's Promise (the served react-android needs its native runtime): how a
 * native module's method answers a call from JS, with a value or an error.
 */
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, Throwable throwable);

    void reject(Throwable throwable);
}
