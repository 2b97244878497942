/*
 * Base for screens that need a signed-in lander. onCreate asks the helper to initialise the lander
 * before the usual creation. If that throws DataException, creation still completes, and then
 * onLanderIsNull routes to the login screen, finishes this activity and slides it out to the
 * right. getLander and getContainer both read from the LoginedActivityHelper created by
 * initActivityHelper.
 */
package im.valmeno.views.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.AnimRes;
import im.valmeno.views.ui.activity.helper.LanderActivityInterface;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

/**
 * Activity基类
 */
public class LoginedTitleActivity extends BaseTitleActivity<LoginedActivityHelper> implements LanderActivityInterface<LanderContainer> {
    @Deprecated
    public Landable getContainer() {
        return activityHelper.getContainer();
    }

    @Override
    public LanderContainer getLander() {
        return activityHelper.getLander();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            activityHelper.initLander();
            // super.onCreate is called on both paths because Android requires it even when the
            // activity is about to finish.
            super.onCreate(savedInstanceState);
        } catch (DataException e) {
            e.printStackTrace();
            super.onCreate(savedInstanceState);
            if(onLanderIsNull()){//lander为空，处理后活动执行，否则不处理
                return;
            }
        }
    }

    /**
     * Overridable hook. Its return value tells onCreate whether to return at once.
     */
    protected boolean onLanderIsNull(){
        LogUtils.logDebug("lander == null,goto loginActivity");
        RouteBuilder.of(getActivity(),"/login/login").navigate();
        getActivity().finish();
        // An enter animation of 0 gives the login screen no entry animation, while this screen
        // slides out to the right.
        overridePendingTransition(0, AnimRes.sliding_out_right);
        return true;
    }

    @Override
    protected LoginedActivityHelper initActivityHelper() {
        return new LoginedActivityHelper(this);
    }

    @Override
    public LoginedActivityHelper getActivityHelper() {
        return activityHelper;
    }

    public Activity getActivity() {
        return this;
    }
}
