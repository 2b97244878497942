package app.modules.vpn;

import android.content.Context;

import java.util.List;

import app.vpn.notification.VpnNotificationConfig;
import app.vpn.util.OpenVpnUtils;

/**
 * The enterprise VPN feature's settings, given by the Application at its start: which apps the
 * VPN carries, and the notification shown while it is connected.
 */
public class FeatureManager {

    public static class FeatureConfig {
        private static Context context;
        private static VpnNotificationConfig vpnNotificationConfig;

        public static void init(Context context) {
            FeatureConfig.context = context.getApplicationContext();
        }

        /** Only these packages are routed through the VPN. */
        public static void setPackageNames(List<String> packageNames) {
            OpenVpnUtils.INSTANCE.setAllowedApps(packageNames);
        }

        public static void setVpnNotificationConfig(VpnNotificationConfig config) {
            vpnNotificationConfig = config;
        }
    }
}
