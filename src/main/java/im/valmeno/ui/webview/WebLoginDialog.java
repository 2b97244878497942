/*
 * Shows a non-cancelable progress dialog and posts a SwitchEvent built from the page parameters on
 * the lander's bus. The dialog is static, so hideDialog can dismiss it from elsewhere, and each
 * new instance replaces it.
 */
package im.valmeno.ui.webview;

import android.app.Activity;
import android.app.Dialog;

import im.valmeno.common.event.SwitchEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.webview.jsapi.ParamsModel;

public class WebLoginDialog {
    private static Dialog dialog;
    private ParamsModel paramsModel;
    private Activity activity;
    private LanderContainer lander;

    public WebLoginDialog(Activity activity, LanderContainer lander, ParamsModel paramsModel) {
        this.activity = activity;
        this.lander = lander;
        this.paramsModel = paramsModel;
        initDialog();
    }

    public static void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initDialog() {
        dialog = DialogFactory.createMessageProgress(activity, activity.getString(R.string.login_loging), false);
        dialog.setCancelable(false);
    }

    /**
     * userType guest gives true as the first flag; the second flag is always true, and inviterId
     * and domainId are passed as read.
     */
    public void SwitchLogin() {
        String userType = paramsModel.getString("userType");
        String inviterId = paramsModel.getString("inviterId");
        String domainId = paramsModel.getString("domainId");
        LogUtils.logDebug("userType=" + userType + "inviterId=" + inviterId + "domainId" + domainId);
        lander.getBus().post(new SwitchEvent("guest".equals(userType), true, inviterId, domainId));
    }

    public void showDialog() {
        try {
            dialog.show();
            SwitchLogin();
        } catch (Exception e) {
            hideDialog();
            paramsModel.onFail(e.getMessage(), e.toString());
        }
    }


}
