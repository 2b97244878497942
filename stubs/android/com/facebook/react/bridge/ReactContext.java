/*
 * Stand-in for React Native's ReactContext (the served react-android needs its native runtime): the
 * Android context that React Native's views and modules run in. Only the members this app calls.
 */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }
}
