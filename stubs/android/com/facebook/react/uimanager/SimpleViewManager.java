/*
 * Stand-in for React Native's SimpleViewManager: a ViewManager of views with no children.
 */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T> {
}
