/*
 * Base activity for screens that need a signed-in session. It swaps in a LoginedActivityHelper and
 * asks it to build the lander in onCreate. If that step throws a DataException, it routes to the
 * login page and finishes. It also turns off the slide gesture on tablets and keeps at most one
 * progress dialog open at a time, with or without a message, until dismissProgressDialog closes
 * it. Subclasses can override onLanderIsNull to change what happens when the lander cannot be
 * built.
 */
package im.valmeno.views.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DeviceInfo;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ui.activity.helper.LanderActivityInterface;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

public class BaseLoginedSupportActivity extends BaseSupportActivity<LoginedActivityHelper>
        implements LanderActivityInterface<LanderContainer> {

    /**
     * The dialog opened by the last showProgressDialog, or null. While it is showing,
     * showProgressDialog returns without building a second one.
     */
    private Dialog progressDialog;

    public Activity getActivity() {
        return this;
    }

    @Override
    public LoginedActivityHelper getActivityHelper() {
        return activityHelper;
    }

    @Override
    public LanderContainer getLander() {
        return activityHelper.getLander();
    }

    @Override
    protected LoginedActivityHelper initActivityHelper() {
        // The BaseSupportActivity constructor calls this, so it runs before this class's own
        // fields are initialized and must not read instance state.
        return new LoginedActivityHelper(this);
    }

    @Override
    protected boolean isCanSlide() {
        // Tablets never get the slide behaviour; other devices use the parent's rule.
        if (DeviceInfo.isTablet(this))
            return false;
        return super.isCanSlide();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the helper cannot build the lander, the exception is printed and handled here instead
        // of escaping onCreate.
        try {
            activityHelper.initLander();
        } catch (DataException e) {
            e.printStackTrace();
            // No code follows the catch, so the return value only matters to overriding subclasses
            // that add code after this call.
            if (onLanderIsNull()) return;
        }
    }

    /**
     * Default handling for a missing lander: open the "/login/login" route, finish this activity
     * and return true to say the screen is closing.
     */
    protected boolean onLanderIsNull() {
        LogUtils.logDebug("lander == null,goto loginActivity");
        RouteBuilder.of(getActivity(), "/login/login").navigate();
        getActivity().finish();
        return true;
    }

    public void showProgressDialog(String message) {
        // Does nothing while the activity is finishing, so no dialog is attached to a window that
        // is going away.
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // A null or empty message gives a plain progress dialog; any other text is shown in the
        // dialog. Both factory calls get the same false flag.
        if (TextUtils.isEmpty(message)) {
            progressDialog = DialogFactory.createCancelableProgress(this, false);
        } else {
            progressDialog = DialogFactory.createMessageProgress(this, message, false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (isFinishing()) {
            return;
        }
        // Only a dialog that is still showing is dismissed and cleared. A dialog hidden some other
        // way keeps its reference until the next show replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            // A failing dismiss is printed and swallowed, so the reference is still cleared and
            // the caller sees no exception.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }
}
