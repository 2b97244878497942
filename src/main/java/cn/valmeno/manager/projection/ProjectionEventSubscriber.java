/*
 * Routes three event bus events to the ProjectionManager singleton. A discovered render device
 * goes to handleFoundRender. A permission request registers the Wi-Fi receiver. A Wi-Fi change
 * reconnects to the default box, but only when a current activity exists and the privacy policy
 * has been agreed.
 */
package cn.valmeno.manager.projection;

import android.app.Activity;

import cn.valmeno.manager.projection.event.WifiChangeEvent;

import com.ixtavik.event.FindRenderEvent;

import im.valmeno.common.event.login.PermissionRequestEvent;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.PrivacyPolicyUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectionEventSubscriber {

    /**
     * BACKGROUND mode keeps this handler off the main thread, so the socket setup inside
     * handleFoundRender never runs there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDiscoverProjection(FindRenderEvent event) {
        ProjectionManager.getInstance().handleFoundRender(event);
    }

    @Subscribe()
    public void onPermissionRequestEvent(PermissionRequestEvent event) {
        ProjectionManager.getInstance().registerWifiReceiver();
    }

    /**
     * wifi状态改变后，重新连接默认的投屏盒子
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onWifiStateChange(WifiChangeEvent event) {
        Activity activity = ActivityStack.currentActivity();
        if(activity == null) {
            return;
        }
        // The activity serves only as the context for the policy check; without agreement the box
        // is not contacted at all.
        boolean isPrivacyPolicyAgreed = PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(activity);
        if(!isPrivacyPolicyAgreed) {
            return;
        }
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                ProjectionManager.getInstance().connectDefaultBox();
            }
        });
    }
}
