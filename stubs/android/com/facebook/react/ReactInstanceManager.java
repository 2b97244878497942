/*
 * Stand-in for React Native's ReactInstanceManager (the served react-android needs its native
 * runtime): makes the React context of a host and the native modules and view managers of its
 * packages. No JS engine runs here.
 */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext reactContext;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        reactContext = new ReactApplicationContext(application);
        for (ReactPackage reactPackage : packages) {
            reactPackage.createNativeModules(reactContext);
            reactPackage.createViewManagers(reactContext);
        }
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }
}
