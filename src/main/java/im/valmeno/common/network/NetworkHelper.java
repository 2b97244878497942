/*
 * Classifies the device's connection as a `NetworkState` such as WIFI, 2G, 2G over WAP, 3G or
 * UNAVAILABLE using `ConnectivityManager`, then attaches a network label and the carrier name from
 * `TelephonyManager`. `refreshState` re-detects and caches the result in a static field, and
 * `isNetworkAvailable` calls it so each check reflects live state. Detection reads
 * `AppHelper.app`, which must be set before either public method is used.
 */
package im.valmeno.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import im.valmeno.common.AppHelper;

public class NetworkHelper  {

    private static NetworkState currentState;

    public static NetworkState refreshState() {
        return currentState = detectNetworkState(AppHelper.app);
    }

    public static boolean isNetworkAvailable() {
        // `refreshState` already stores the result; the assignment here repeats it.
        currentState = refreshState();
        return currentState != NetworkState.UNAVAILABLE;
    }

    private static NetworkState detectNetworkState(Context context) {
        NetworkState netState = null;
        NetworkInfo net = null;
        try {
            ConnectivityManager connectivity = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            net = connectivity.getActiveNetworkInfo();
            // With no active network, falls back to Wi-Fi if it is available, otherwise to mobile.
            if (net == null) {
                NetworkInfo netWifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo netMobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (netWifi != null && netWifi.isAvailable()) {
                    net = netWifi;
                } else if (netMobile != null && netMobile.isAvailable()) {
                    net = netMobile;
                }
            }
            // A roaming network counts as usable even when not connected or connecting.
            if (net != null && (net.isConnectedOrConnecting() || net.isRoaming())) {
                if (net.getType() == ConnectivityManager.TYPE_WIFI) {
                    netState = NetworkState.WIFI;
                }
                if (net.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Subtype codes at or below CDMA's count as 2G and every higher code is
                    // reported as 3G; other network types leave the state null and so end as
                    // UNAVAILABLE.
                    if (net.getSubtype() <= TelephonyManager.NETWORK_TYPE_CDMA) {
                        // WAP is detected by a case-sensitive "wap" in the extra info.
                        if (isWapProxy(net.getExtraInfo())) {
                            netState = NetworkState.NET_2G_WAP;
                        } else {
                            netState = NetworkState.NET_2G;
                        }
                    } else {
                        netState = NetworkState.NET_3G;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (netState == null) {
            netState = NetworkState.UNAVAILABLE;
        }
        // The state constants are shared objects, so extra and operator set here replace values
        // left by earlier calls.
        if (netState == NetworkState.WIFI) {
            netState.setExtra("wifi");
        } else if (net != null) {
            String network = getNetworkExtra(net);
            netState.setExtra(network);
        }

        // This runs outside the try block, so a failure in it propagates to the caller.
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String oper = phone.getNetworkOperatorName();
        if (oper != null && oper.length() != 0) {
            netState.setOperator(oper);
        } else {
            netState.setOperator("unknown");
        }
        return netState;
    }

    private static String getNetworkExtra(NetworkInfo networkInfo) {
        String network = networkInfo.getExtraInfo();
        if (network == null) {
            // Uses the subtype name when the network has no extra info.
            network = networkInfo.getSubtypeName();
        }
        return network;
    }

    private static boolean isWapProxy(String proxy) {
        return proxy != null && proxy.contains("wap");
    }
}
