package im.valmeno.views.util;

import android.os.Build;

/**
 * Vendor-ROM differences the screens ask about.
 */
public class RomChecker {

    /**
     * Meizu's Flyme does not open its notification page from the system's app-notification
     * intent, so there the app's details page is opened instead.
     */
    public static boolean needsAppDetailsSettings() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * MIUI, ColorOS and Funtouch keep an app in the background from opening its screens unless the
     * user allows it on the app's settings page.
     */
    public static boolean needBackgroundLaunchPermission() {
        String maker = Build.MANUFACTURER;
        return "xiaomi".equalsIgnoreCase(maker) || "oppo".equalsIgnoreCase(maker) || "vivo".equalsIgnoreCase(maker);
    }
}
