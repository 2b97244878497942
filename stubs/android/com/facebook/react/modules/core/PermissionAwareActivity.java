/*
 * Stand-in for React Native's PermissionAwareActivity: an activity that asks for permissions on a
 * module's behalf and tells its listener the outcome.
 */
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
