/*
 * Listens on a lander's event bus for incoming IM messages. When one is a manual-control logout
 * IQ, it reads the device type from the IQ's payload and removes that entry from the same lander's
 * OnlineDeviceTracker. There is one handler per lander container, created lazily through
 * getInstance.
 */
package app.device.status;

import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.iq.QtManualControlLogoutIQ;

import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for logout IQ messages and removes the logged-out device
 * from the tracked online devices.
 */
public class DeviceLogoutHandler {
	LanderContainer lander;

	private DeviceLogoutHandler(LanderContainer container) {
		this.lander = container;
	}


	/**
	 * getService throws ClassNotFoundException when nothing is registered yet, and the fallback
	 * then registers a new handler. The method is synchronized so that two first callers cannot
	 * both create and register one.
	 */
	public static synchronized DeviceLogoutHandler getInstance(LanderContainer container) {
		try {
			return container.getService(DeviceLogoutHandler.class);
		} catch (ClassNotFoundException e) {
			return container.register(new DeviceLogoutHandler(container));
		}
	}

	@Subscribe
	public void onReceiverPacket(ReceiveIMEvent event) {
		QtMessage message = event.message instanceof QtMessage ? (QtMessage) event.message : null;
		if (null == message) {
			return;
		}
		if (message instanceof QtManualControlLogoutIQ) {
			// The device type is what gets removed, so it must match the ids the tracker stored
			// from OnLineDeviceChangeEvent.
			String deviceId = ((QtManualControlLogoutIQ) message).getMsg().getDeviceType();
			LogUtils.logInfo("退出的设备：" + deviceId);

			OnlineDeviceTracker.getInstance(lander).removeOnlineDevice(deviceId);
		}
	}
}
