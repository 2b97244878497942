/*
 * Listens for application lifecycle, config sync and login events on an EventBus, each handler
 * delivered on a background thread. Only the lander event has a lasting effect: it subscribes this
 * same instance to the lander's own bus.
 */
package app.emoji;

import im.valmeno.common.event.ConfigSyncEndEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.event.app.OnCreatedAppEvent;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppEventSubscriber {

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppCreate(OnCreatedAppEvent e) {
        e.app.getApplicationContext();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCreateLanderEvent(OnCreateLanderEvent e) {
        // After this call, events posted on the lander's bus also reach these handlers.
        e.lander.getBus().register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppConfigSyncEnd(ConfigSyncEndEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLogged(LoginAuthSuccessEvent event) {
    }
}
