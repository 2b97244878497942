package app.ui.widgets;

import android.content.Context;

import com.cisdi.im.R;

import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.qtui.widget.toast.QtToast;

/**
 * Checks the network before a request: without one the user is told so and the caller stops.
 */
public class NetworkChecker {

    public static boolean checkNetwork(Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            return true;
        }
        QtToast.showToast(context, R.string.network_unavailable);
        return false;
    }
}
