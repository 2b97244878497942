/*
 * A process-wide singleton, created lazily, that exposes a pending Intent and route path as public
 * mutable fields; getInstance is synchronized, so one instance is created.
 */
package app.message.helper;

import android.content.Intent;

public class RouteIntentHolder {

    private static RouteIntentHolder instance;
    public Intent intent;
    public String path;

    public static synchronized RouteIntentHolder getInstance() {
        if (instance == null) {
            instance = new RouteIntentHolder();
        }
        return instance;
    }

    private RouteIntentHolder() {

    }

}
