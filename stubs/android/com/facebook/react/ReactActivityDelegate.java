/*
 * Stand-in for React Native's ReactActivityDelegate (the served react-android needs its native
 * runtime): puts a React application's root view on its activity, started with the launch options,
 * through the instance manager of the host the subclass gives.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected abstract ReactNativeHost getReactNativeHost();

    protected ReactRootView createRootView() {
        return new ReactRootView(activity);
    }

    @Nullable
    protected Bundle getLaunchOptions() {
        return null;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    public void onCreate(Bundle savedInstanceState) {
        ReactRootView rootView = createRootView();
        rootView.startReactApplication(getReactInstanceManager(), mainComponentName, getLaunchOptions());
        activity.setContentView(rootView);
    }
}
