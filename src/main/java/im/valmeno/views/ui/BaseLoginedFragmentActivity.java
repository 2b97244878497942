/*
 * Fragment-activity version of BaseLoginedActivity. It uses LoginedActivityHelper and calls
 * initLander after the parent onCreate. On DataException it opens "/login/login" and finishes. It
 * keeps no lander field, so getLander, which BaseFragment.initBundle calls, always reads from the
 * helper.
 */
package im.valmeno.views.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DeviceInfo;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ui.activity.helper.LanderActivityInterface;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

public class BaseLoginedFragmentActivity extends BaseFragmentActivity<LoginedActivityHelper> implements LanderActivityInterface<LanderContainer> {


    /**
     * Called from the BaseFragmentActivity constructor, before this class's fields are
     * initialized.
     */
    protected LoginedActivityHelper initActivityHelper() {
        return new LoginedActivityHelper(this);
    }

    public BaseLoginedFragmentActivity() {

    }

    @Override
    public LanderContainer getLander() {
        return activityHelper.getLander();
    }

    @Override
    public LoginedActivityHelper getActivityHelper() {
        return activityHelper;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * 对于有header信息和需要登录后才能操作的页面，均可以从这两个类继承
     */
    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs after the helper's onActivityCreate in super.onCreate. The return leaves only
            // this method, so subclass code after super still runs.
            activityHelper.initLander();
        } catch (DataException e) {
            e.printStackTrace();
            if (onLanderIsNull()) {
                return;
            }
        }
    }

    @Override
    protected boolean isCanSlide() {
        return !DeviceInfo.isSlideDisabled(this) && super.isCanSlide();
    }

    /**
     * Logs, routes to the login screen, finishes this activity and returns true.
     */
    protected boolean onLanderIsNull() {
        LogUtils.logDebug("lander == null,goto loginActivity");
        RouteBuilder.of(getActivity(), "/login/login").navigate();
        getActivity().finish();
        return true;
    }
}
