package im.valmeno.common.utils;

import android.content.Context;

/**
 * Static device checks; the device's own ids live in im.valmeno.common.config.DeviceInfo.
 */
public class DeviceInfo {

    public static boolean isTablet(Context context) {
        return DeviceUtils.isPad(context);
    }
}
