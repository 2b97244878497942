/*
 * Stand-in for react-native-gesture-handler's RNGestureHandlerEnabledRootView: a React root view
 * whose touches the gesture handlers of the JS side would receive (no JS runs here).
 */
package com.swmansion.gesturehandler.react;

import android.content.Context;

import com.facebook.react.ReactRootView;

public class RNGestureHandlerEnabledRootView extends ReactRootView {
    public RNGestureHandlerEnabledRootView(Context context) {
        super(context);
    }
}
