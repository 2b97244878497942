// Stand-in for the Meizu push SDK, which has no served artifact: switches the stand-in's own log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {
    private static volatile boolean debug;

    public static void switchDebug(boolean on) {
        debug = on;
    }

    public static void d(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
