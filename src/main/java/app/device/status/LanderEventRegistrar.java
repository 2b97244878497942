/*
 * When a lander is created, this fetches or creates that lander's logout handler and online-device
 * tracker and subscribes each to the lander's bus. It checks isRegistered first because EventBus
 * rejects a second registration of the same subscriber.
 */
package app.device.status;

import im.valmeno.common.event.app.OnCreateLanderEvent;

import org.greenrobot.eventbus.Subscribe;

public class LanderEventRegistrar {
	@Subscribe
	public void onCreateLander(OnCreateLanderEvent event) {
		DeviceLogoutHandler logoutHandler = DeviceLogoutHandler.getInstance(event.lander);
		if (!event.lander.getBus().isRegistered(logoutHandler)) {
			event.lander.getBus().register(logoutHandler);
		}

		OnlineDeviceTracker deviceTracker = OnlineDeviceTracker.getInstance(event.lander);
		if (!event.lander.getBus().isRegistered(deviceTracker)) {
			event.lander.getBus().register(deviceTracker);
		}
	}
}
