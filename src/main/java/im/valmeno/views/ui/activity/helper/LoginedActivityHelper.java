/*
 * Extends the base helper for screens that need a logged-in account. The account's LanderContainer
 * is resolved lazily through the ContainerService route. If that fails it retries once after
 * posting FindLastLoginAccountEvent, and if it still fails a DataException is reported to
 * analytics and thrown. On create, the helper and the activity are registered on the lander's own
 * bus and removed again before base cleanup on destroy. Subscribers react to logout, dialog
 * requests and deletion of the current user.
 */
package im.valmeno.views.ui.activity.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.activity.OnNeedShowDialogEvent;
import im.valmeno.common.event.login.FindLastLoginAccountEvent;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.event.team.DeleteUserEvent;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.ContainerService;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginedActivityHelper extends BaseActivityHelper {
    protected LanderContainer lander;
    /**
     * The Landable returned by ContainerService, which initContainer sets lazily.
     */
    @Deprecated
    protected Landable container;

    public LoginedActivityHelper(Activity activity) {
        super(activity);
    }

    public LoginedActivityHelper(Activity activity, RouteRequest dataParams) {
        super(activity, dataParams);
    }

    public LoginedActivityHelper(Activity activity, RouteRequest dataParams, LanderContainer lander) {
        super(activity, dataParams);
        this.lander = lander;
    }

    public Landable getContainer() {
        if (container == null) {
            initContainer();
        }
        return container;
    }

    /**
     * Swallows the DataException from initLander, so callers get null when no account can be
     * resolved.
     */
    public LanderContainer getLander() {
        if (lander == null) {
            try {
                initLander();
            } catch (DataException e) {
                e.printStackTrace();
            }
        }
        return lander;
    }

    protected void initContainer() {
        try {
            // Any exception from requireLandable falls back to getLandable on a fresh service
            // lookup.
            container = RouteNavigator.navigate(ContainerService.class).requireLandable().getLander();
        } catch (Exception e) {
            e.printStackTrace();
            container = RouteNavigator.navigate(ContainerService.class).getLandable();
        }
    }

    /**
     * If the first lookup yields no lander, FindLastLoginAccountEvent is posted, the container is
     * rebuilt and the lookup is repeated once.
     */
    public void initLander() throws DataException {
        lander = getContainer().getLander();
        if (lander == null && activity != null) {
            AppHelper.eventBus.post(new FindLastLoginAccountEvent(AppHelper.asQtApplication(activity)));
            initContainer();
            lander = getContainer().getLander();
        }
        // Still null after the retry: the error is reported to MobileAnalysisService, logged with
        // the container and thrown.
        if (lander == null) {
            DataException exception = new DataException("lander == null");
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(exception);
            LogUtils.logWarningThrowable("Lander is null!!ContainerImpl is " + container, exception);
            throw exception;
        }
    }

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        // Both getters resolve lazily, so lander stays null here when no account is found and bus
        // registration is skipped.
        container = getContainer();
        lander = getLander();
        if (lander != null) {
            try {
                // Both registrations share one try, so when the helper's registration throws, the
                // activity is not registered. EventBusException is only logged.
                lander.getBus().register(this);
                lander.getBus().register(activity);
            } catch (EventBusException e) {
                LogUtils.logVerbose(e.getMessage());
            }
        }
    }

    @Override
    public void onActivityDestroy() {
        if (lander != null) {
            try {
                lander.getBus().unregister(this);
                lander.getBus().unregister(activity);
            } catch (EventBusException e) {
                LogUtils.logVerbose(e.getMessage());
            }
        }
        // Base cleanup runs last, mirroring onActivityCreate, which calls super first.
        super.onActivityDestroy();
    }

    @Override
    public void onActivityPause() {
        LogUtils.logDebug("onActivityPause:" + activity.toString());
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        LogUtils.logDebug("onActivityResume:" + activity.toString());
        super.onActivityResume();
    }

    @Override
    public void onActivityStart() {
        LogUtils.logDebug("onActivityStart:" + activity.toString());
        super.onActivityStart();
    }

    @Override
    public void onActivityStop() {
        LogUtils.logDebug("onActivityStop:" + activity.toString());
        super.onActivityStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(final LogoutEvent event) {
        LogUtils.logDebug("onLogout,finish Activity");
        // Only the resumed screen navigates, so a logout opens the login route once. CLEAR_TOP
        // with SINGLE_TOP reuses an existing login activity and removes those above it.
        if (isResumed) {
            RouteBuilder route = RouteBuilder.of(getActivity(), "/login/login");
            route.putString("errorCode", ""+event.type);
            route.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            route.navigate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedShowDialog(OnNeedShowDialogEvent event) {
        // Passes isResumed so that the event's listener decides whether this screen should show
        // the dialog.
        event.notifyListener(getActivity(), isResumed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDeleted(DeleteUserEvent event) {
        LogUtils.logDebug("onUserDeleted,goto loginActivity");
        // The dialog appears only when the deleted user is this lander's account. The same 66010
        // code picks the message and is forwarded to the login screen.
        if (lander.getId().equals(event.userId)) {
            QtAlertDialog dialog = DialogFactory.createOkDialog(getActivity(),
                getActivity().getString(ErrorMessages.getErrorStringRes(66010)),
                new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        RouteBuilder route = RouteBuilder.of("/login/login");
                        route.putString("errorCode", "66010");
                        route.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        route.navigate();
                        // The current activity finishes after navigation starts, so it is not left
                        // under the login screen.
                        getActivity().finish();
                    }
                });

            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showSuccessDialog(int successResId, long postDelayTime) {
        // Shows the success toast through ToastUtil immediately.
        ToastUtil.showSuccess(successResId);
    }
}
