package im.valmeno.common.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Static device checks; the device's own ids live in im.valmeno.common.config.DeviceInfo.
 */
public class DeviceInfo {

    public static boolean isTablet(Context context) {
        return DeviceUtils.isPad(context);
    }

    /** The landscape setting is offered on tablets. */
    public static boolean isLandscapeSupported(Context context) {
        return isTablet(context);
    }

    /**
     * Swipe back is off where the device navigates by gestures (navigation mode 2): its own back
     * gesture takes the same left edge.
     */
    public static boolean isSlideDisabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String getDeviceType() {
        return android.os.Build.MODEL;
    }

    public static String getSysVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * The mobile network operator's name, empty without one.
     */
    public static String getOperatorType(Context context) {
        android.telephony.TelephonyManager manager =
                (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null || manager.getNetworkOperatorName() == null ? "" : manager.getNetworkOperatorName();
    }
}
