/*
 * Global click debounce: a click is allowed only when at least 1500 ms have passed since the last
 * allowed one, counted across every caller.
 */
package im.valmeno.common.utils;

import im.valmeno.common.AppHelper;

public class ClickThrottle {
    static long lastClickTime;

    public static boolean isClickAllowed() {
        long curTime = AppHelper.getCurrentTime();

        if(curTime - lastClickTime < 1500) {
            return false;
        } else {
            lastClickTime = curTime;
            return true;
        }
    }
}
