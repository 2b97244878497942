/*
 * Stand-in for Umeng's statistics SDK (com.umeng.umsdk:common), an analytics service: the served
 * AAR's classes carry no stack map frames, which this JVM host refuses to load. Events are logged
 * once the SDK was started (UMConfigure.init), and dropped before; nothing is sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {

    public static void onProfileSignIn(String userId) {
        if (UMConfigure.isInit()) {
            Log.i("MobclickAgent", "signed in: " + userId);
        }
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        if (UMConfigure.isInit()) {
            Log.i("MobclickAgent", "event " + eventId + " " + attributes);
        }
    }
}
