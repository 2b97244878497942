package im.valmeno.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
     * The active network's ConnectivityManager type (TYPE_WIFI 1, TYPE_MOBILE 0 ...), -1 without one.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    /**
     * The network status a call's statistics report for a type from getNetworkType: 0 none,
     * 1 Wi-Fi, 2 mobile, 3 other.
     */
    public static int getNetworkStatus(int networkType) {
        if (networkType == -1) return 0;
        if (networkType == ConnectivityManager.TYPE_WIFI) return 1;
        if (networkType == ConnectivityManager.TYPE_MOBILE) return 2;
        return 3;
    }
}
