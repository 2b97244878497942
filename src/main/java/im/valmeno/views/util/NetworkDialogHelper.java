/*
 * Checks whether the mobile network is connected and, if so, shows a dialog warning about using a
 * non-wifi connection before going on. The return value tells the caller whether the dialog
 * appeared, and the caller's listeners run only through the dialog's buttons.
 */
package im.valmeno.views.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.StringResources;

public class NetworkDialogHelper {

    /**
     * 非 wifi 情况下下弹窗提示, true 表示已经弹窗处理
     */
    @SuppressLint("MissingPermission")
    public static boolean promptIfMobileNetwork(Context context, final DialogInterface.OnClickListener cancel, final DialogInterface.OnClickListener continueListener) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // no mobile network info on devices without a mobile radio
        boolean isMobileConnected = networkInfo != null && networkInfo.isConnected();

        // Only mobile connectivity is checked, so a device with no active connection at all also
        // gets false.
        if (isMobileConnected) { //如果为手机网络
            // Each button wrapper forwards the click only when the matching caller listener is
            // non-null, so a null listener leaves just the dialog's own handling. The title is
            // passed as an empty string.
            Dialog dialog = DialogFactory.createTitledDialog(
                    (Activity) context,
                    "",
                    context.getApplicationContext().getResources().getString(StringResources.unwifi_net_notice),
                    context.getApplicationContext().getResources().getString(StringResources.continue_),
                    context.getApplicationContext().getResources().getString(StringResources.cancel),
                    false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (continueListener != null) {
                                continueListener.onClick(dialog, which);
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (null != cancel) {
                                cancel.onClick(dialog, which);
                            }
                        }
                    });
            dialog.show();
            // Returns as soon as the dialog is shown; what happens next depends on which button
            // the user taps.
            return true;
        }

        return false;
    }
}
