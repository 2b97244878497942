/*
 * Activity helper for the React Native screens, extending LoginedActivityHelper with its own
 * creation sequence and a switch for slide-to-close. onActivityCreate applies the locale and a
 * font scale of 1.0, drops the title bar, pushes the activity onto the activity stacks, registers
 * broadcasts and calls the listeners. It then subscribes this helper to the app event bus and,
 * when a lander exists, subscribes both the helper and the activity to the lander's bus.
 */
package cn.valmeno.ui.rn.activity;

import android.app.Activity;
import android.view.Window;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.configuration.FontManager;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

import java.util.Collections;

import org.greenrobot.eventbus.EventBusException;

public class RNActivityHelper extends LoginedActivityHelper {


    public RNActivityHelper(Activity activity) {
        super(activity);
    }

    //==============================================
    //    一些在这个界面是否可用的设置
    //==============================================

    public void setPaneHelper(SlidingPaneHelper paneHelper) {
        this.paneHelper = paneHelper;
    }

    /**
     * Set by the activity before onActivityCreate; while null, setSlideEnabled does nothing.
     */
    SlidingPaneHelper paneHelper;

    //==============================================
    //    Activity的生命周期，用于一下事件处理
    //==============================================

    @Override
    public void onActivityCreate() {
        LocaleManager.checkedLocaleAndSwitch(getActivity());
        // Applied again in onActivityResume, so the 1.0 scale is set each time the screen comes
        // back.
        FontManager.applyFontScale(1.0F, getActivity());

        try {
            // requestWindowFeature throws once content has been added; that error is ignored and
            // creation goes on.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
          // 忽略
        }
        ActivityStack.getInstance().push(activity);

        if (dataParams != null) {
            ActivityStackManager actionRunner = dataParams.getActionRunner();
            if (actionRunner != null) {
                actionRunner.pushActivity(activity);
            }
        }

        LogUtils.logDebug("registerBroadcast");
        broadcastHelper.register();

        if (activityListenerSet != null) {
            LogUtils.logDebug(
                    "callback onActivityCreate.");
            // Listeners are called after the broadcasts are registered and before any bus
            // registration.
            for (BaseActivityHelper.ActivityListener ac : Collections.unmodifiableSet(activityListenerSet)) {
                ac.onActivityCreate();
            }
        }

        //用来支撑升级逻辑的
        LogUtils.logDebug("register Qt eventBus for version update");
        AppHelper.eventBus.register(this);


        this.container = getContainer();
        this.lander = this.getLander();
        // With no lander, bus registration is skipped; EventBusException from greenrobot, for
        // example for an object already registered, is logged verbosely and creation goes on.
        if (lander != null) {
            try {
                lander.getBus().register(this);
                lander.getBus().register(activity);
            } catch (EventBusException e) {
                LogUtils.logVerbose(e.getMessage());
            }
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        FontManager.applyFontScale(1.0F, getActivity());

    }

    public void setSlideEnabled(boolean enable) {
        if (this.paneHelper != null)
            this.paneHelper.setSlideEnabled(enable);
    }
}
