/*
 * Stand-in for Umeng's statistics SDK (com.umeng.umsdk:common), an analytics service: the served
 * AAR's classes carry no stack map frames, which this JVM host refuses to load. Set up and started
 * as the app does; nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean started;

    /** Before the user agreed to the privacy policy: nothing is collected yet. */
    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMConfigure", "pre-initialised, channel " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        started = true;
        Log.i("UMConfigure", "started, channel " + channel);
    }

    public static boolean isInit() {
        return started;
    }
}
