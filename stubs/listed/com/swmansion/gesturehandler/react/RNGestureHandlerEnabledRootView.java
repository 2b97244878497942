// Stand-in for react-native-gesture-handler's RNGestureHandlerEnabledRootView (npm-only, no Maven
// artifact). Plain stand-in: a React root view; there is no JS-side gesture handling to route
// touches to.
package com.swmansion.gesturehandler.react;

import android.content.Context;

import com.facebook.react.ReactRootView;

public class RNGestureHandlerEnabledRootView extends ReactRootView {
    public RNGestureHandlerEnabledRootView(Context context) {
        super(context);
    }
}
