/*
 * Stand-in for React Native's ReactRootView (the served react-android needs its native runtime):
 * the view a React application is shown in. No JS engine runs here, so it stays empty; it keeps
 * which application was started in it and with which properties.
 */
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private String moduleName;
    private Bundle appProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        this.moduleName = moduleName;
        this.appProperties = initialProperties;
    }

    public String getJSModuleName() {
        return moduleName;
    }

    public Bundle getAppProperties() {
        return appProperties;
    }
}
