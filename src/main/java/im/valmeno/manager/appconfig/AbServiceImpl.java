/*
 * On each sign-in event, sync fetches the A/B configuration using the signed-in lander's own HTTP
 * manager and saves the list into that lander's account store. A failed request, a response that
 * is not OK, or a missing list leaves the stored data unchanged.
 */
package im.valmeno.manager.appconfig;

import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.appconfig.model.ABConfigSO;
import im.valmeno.manager.appconfig.urls.AppConfigUrls;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import platform.api.DefaultValueProvider;

/**
 * The A/B test settings of a signed-in account: synced after sign-in into the account's
 * ab_config_table (function code and the version of the test it is in).
 */
public class AbServiceImpl implements DefaultValueProvider {

    /**
     * BACKGROUND delivery keeps the blocking network call in sync off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginAuthSuccess(LoginAuthSuccessEvent event) {
        try {
            sync(event.lander);
        } catch (Exception e) {
            // Any failure is logged here and does not reach the event bus.
            LogUtils.logWarningThrowable("ab config sync failed", e);
        }
    }

    void sync(LanderContainer lander) throws Exception {
        ABConfigSO so = lander.getHttpManager().sendSync(HttpMethod.GET, AppConfigUrls.getUrls().abSyncPath,
                new RequestParams(), ABConfigSO.class).parseResponse();
        if (so != null && so.isOk() && so.data != null && so.data.abConfigDtoList != null) {
            lander.getAccountStore().saveOrUpdate(so.data.abConfigDtoList);
        }
    }
}
