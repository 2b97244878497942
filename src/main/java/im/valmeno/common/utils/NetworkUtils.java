package im.valmeno.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import im.valmeno.common.log.ProcessUtil;

/**
 * The device's network connection and the app's process, as the connectivity and activity
 * managers report them.
 */
public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable();
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Connected, and not merely connecting.
     */
    public static boolean isOnline(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * "type:name" of the active network, e.g. "1:WIFI", or "-1:NONE" without one.
     */
    public static String getNetworkInfo(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "-1:NONE" : info.getType() + ":" + info.getTypeName();
    }

    /** The active network's type name ("WIFI", "MOBILE"), or "NONE" without one. */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "NONE" : info.getTypeName();
    }

    public static String getProcessName(Context context) {
        return ProcessUtil.INSTANCE.getProcessName(context);
    }

    /**
     * The main process carries the package's own name.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    /**
     * As the JS API's getNetworkType reads it: -1 without a connection, 1 Wi-Fi, 2, 3 or 4 a mobile
     * network of that generation, 0 any other.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) return -1;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return 0;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            case TelephonyManager.NETWORK_TYPE_NR:
                return 0;
            default:
                return 3;
        }
    }

    /**
     * The network status a call's statistics report for a type from getNetworkType: 0 none,
     * 1 Wi-Fi, 2 mobile, 3 other.
     */
    public static int getNetworkStatus(int networkType) {
        if (networkType == -1) return 0;
        if (networkType == 1) return 1;
        if (networkType >= 2 && networkType <= 4) return 2;
        return 3;
    }
}
