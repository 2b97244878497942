/*
 * Starts the mobile analysis service when the app is created and attaches an
 * EnterpriseUpdateSubscriber to each new account lander's event bus. init2 runs on every app
 * creation, but flush waits for consent. onCreateApp flushes once the privacy policy is agreed and
 * hasInit is still false. A permission request flushes whenever hasInit is still false.
 */
package im.valmeno.manager.analysis;

import androidx.annotation.Keep;

import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.event.app.OnCreatedAppEvent;
import im.valmeno.common.event.login.PermissionRequestEvent;
import im.valmeno.common.log.ProcessUtil;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.PrivacyPolicyUtils;
import im.valmeno.ma.MobileAnalysisService;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：友盟统计初始化相关的事件订阅
 */
@Keep
public class MASubscribe {
    /**
     * Set only by onCreateApp; volatile makes that write visible to handlers running on other
     * threads.
     */
    private volatile boolean hasInit = false;

    /**
     * @param event 工程创建事件
     */
    @Subscribe
    public void onCreateApp(OnCreatedAppEvent event) {
        RouteNavigator.navigate(MobileAnalysisService.class).init2(event.app);
        final boolean hasAgreementAgreed = PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(event.app);
        LogUtils.logInfo("Umeng onCreateApp，preInit umeng" + ",ProcessName:" + ProcessUtil.INSTANCE.getProcessName(event.app) + ",hasAgreementAgreed:" + hasAgreementAgreed+",hasInit:"+hasInit);
        // Agreement plus no earlier init is the only path that flushes here; without agreement
        // nothing flushes until a permission request arrives.
        if(hasAgreementAgreed&&!hasInit){
            hasInit = true;
            LogUtils.logInfo("Umeng onCreateApp，init umeng");
            RouteNavigator.navigate(MobileAnalysisService.class).flush();
        }
    }

    @Subscribe
    public void onCreateLander(OnCreateAccountLanderEvent event) {
        event.lander.getBus().register(EnterpriseUpdateSubscriber.getInstance(event.lander));
    }

    @Subscribe
    public void onPermissionRequestEvent(PermissionRequestEvent event){
       // hasInit is not set here, so each permission request before a consented app creation
       // flushes again.
       if(!hasInit){
           LogUtils.logInfo("Umeng onPermissionRequestEvent，init umeng" + ",ProcessName:" + ProcessUtil.INSTANCE.getProcessName(event.context));
           RouteNavigator.navigate(MobileAnalysisService.class).flush();
       }
    }

}
