/*
 * Base for screens that need a signed-in user. It uses LoginedActivityHelper as the helper and,
 * after the parent onCreate, asks it to set up the lander. A DataException there opens the
 * "/login/login" route and finishes this activity. The lander, helper and container getters all
 * read from the helper.
 */
package im.valmeno.views.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DeviceInfo;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ui.activity.helper.LanderActivityInterface;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

public class BaseLoginedActivity extends BaseActivity<LoginedActivityHelper> implements LanderActivityInterface<LanderContainer> {
    /**
     * A copy set only after initLander succeeds, so it stays null when that fails. getLander reads
     * the helper directly instead.
     */
    @Deprecated
    protected LanderContainer lander;

    public BaseLoginedActivity() {
    }

    /**
     * Called from the BaseActivity constructor, before this class's fields are initialized.
     */
    protected LoginedActivityHelper initActivityHelper() {
        return new LoginedActivityHelper(this);
    }

    @Override
    public LoginedActivityHelper getActivityHelper() {
        return activityHelper;
    }

    @Override
    public LanderContainer getLander() {
        return activityHelper.getLander();
    }

    public Landable getContainer() {
        return activityHelper.getContainer();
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
        // super.onCreate has already called the helper's onActivityCreate before initLander. The
        // return leaves only this method, so a subclass's onCreate code after super still runs.
        try {
            activityHelper.initLander();
            lander = activityHelper.getLander();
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
