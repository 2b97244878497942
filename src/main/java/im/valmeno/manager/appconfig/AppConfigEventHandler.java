/*
 * Reacts to app lifecycle events on the event bus by driving two services held in
 * PlatformRegistry. Each new handler registers fresh AppConfigServiceImpl and AbServiceImpl
 * instances, and the getters create and register replacements if the registry returns none. A
 * resume triggers a call on the config service followed by a ConfigSyncEndEvent, and creating a
 * lander subscribes the A/B service to that lander's bus.
 */
package im.valmeno.manager.appconfig;

import im.valmeno.common.event.ConfigSyncEndEvent;
import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import platform.PlatformRegistry;
import platform.api.DefaultValueProvider;
import platform.api.ValueProvider;

public class AppConfigEventHandler {

    {
        PlatformRegistry.register(new AppConfigServiceImpl());
        PlatformRegistry.register(new AbServiceImpl());
    }

    private DefaultValueProvider getAbService() {
        DefaultValueProvider impl = PlatformRegistry.get(DefaultValueProvider.class);
        if (impl == null) {
            impl = new AbServiceImpl();
            PlatformRegistry.register(impl);
        }
        return impl;
    }

    private ValueProvider getAppConfigService() {
        ValueProvider impl = PlatformRegistry.get(ValueProvider.class);
        if (impl == null) {
            impl = new AppConfigServiceImpl();
            PlatformRegistry.register(impl);
        }
        return impl;
    }

    /**
     * 应用从后台切换到前台
     * @param event 事件类
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppResume(OnAppResumeEvent event) {
        //调用配置服务，之后发出ConfigSyncEndEvent
        try {
            // Runs on a background thread; any exception is only logged, so the ConfigSyncEndEvent
            // below is posted whether this call succeeds or fails.
            getAppConfigService().isEnabled(1);
        } catch (Exception e) {
            LogUtils.logVerbose(e.getMessage());
        }
        AppHelper.eventBus.post(new ConfigSyncEndEvent());
    }

    @Subscribe
    public void onCreateLander(OnCreateLanderEvent event) {
        DefaultValueProvider service = getAbService();
        // The isRegistered check keeps the same service from being registered twice on the
        // lander's bus.
        if (!event.lander.getBus().isRegistered(service)) {
            event.lander.getBus().register(service);
        }
    }
}
