/*
 * Stand-in for React Native's NativeModule: a Java module that the JS side reaches by its name.
 */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
