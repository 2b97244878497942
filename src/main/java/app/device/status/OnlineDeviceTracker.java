/*
 * Keeps, per lander, the ids of the user's other online devices and uses them to make push
 * decisions. setOnlineDevices replaces the list on each OnLineDeviceChangeEvent, and
 * removeOnlineDevice drops single entries when the logout handler reports one; both paths post
 * QuitIQAndChangeMuteEvent on the lander's bus. Readers get a copy through getOnlineDevices. The
 * class also reads the account's phone-notification flag and the OS notification state, and can
 * open the system notification settings screen.
 */
package app.device.status;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.event.OnLineDeviceChangeEvent;
import im.valmeno.common.event.QuitIQAndChangeMuteEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OnlineDeviceTracker {

	private LanderContainer lander;
	/**
	 * Holds only ids that passed the mobile-platform filter in setOnlineDevices; both writers
	 * mutate it under the instance lock.
	 */
	private List<String> onlineDeviceIds;

	private OnlineDeviceTracker(LanderContainer lander) {
		this.lander = lander;
		this.onlineDeviceIds = new ArrayList<>();
	}

	public static OnlineDeviceTracker getInstance(LanderContainer lander) {
		try {
			return lander.getService(OnlineDeviceTracker.class);
		} catch (ClassNotFoundException e) {
			// A missing service surfaces as ClassNotFoundException; the message is logged and a
			// fresh tracker is registered for this lander.
			LogUtils.logInfo("OnLineStatusHelper:" + e.getMessage());
			return lander.register(new OnlineDeviceTracker(lander));
		}
	}


	/**
	 * Returns true if push notifications from the phone are disabled.
	 */
	public boolean isPhoneNotificationMuted() {
		try {
			// Reads the account from the contact service for this lander. A null account or a
			// DbException falls through to false, meaning "not muted".
			MyAccountDO myAccountDO = QtRouter.getInstance().navigation(lander.getId(), ContactService.class).getMyAccountInfo();
			if (null != myAccountDO) {
				return !myAccountDO.phoneNotification;
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns true if OS-level notifications are enabled.
	 */
	public boolean areSystemNotificationsEnabled() {
		Context context = lander.getContext();
		// Without a context there is no way to query the OS, so notifications are reported as
		// disabled.
		if (context == null) return false;

		NotificationManagerCompat compat = NotificationManagerCompat.from(context);

		return compat.areNotificationsEnabled();
	}

	/**
	 * Returns true when no other device is online or phone notifications are not muted;
	 * false only when other devices are online and phone notifications are muted.
	 */
	public boolean shouldSkipPush() {
		if (getOnlineDevices().isEmpty()) {
			return true;
		}
		// Example: online ["mac"] with phoneNotification false makes isPhoneNotificationMuted
		// true, so the result is false.
		return !isPhoneNotificationMuted();
	}




	@Subscribe
	public void onOtherOnLineDevicesChange(OnLineDeviceChangeEvent event) {
		// The first previously stored id is dropped from the incoming list. Example: stored
		// ["web"] and event ["web","mac"] leave ["mac"]. When nothing was stored, deviceId stays
		// "" and nothing is removed. The removal edits event.deviceIds in place.
		List<String> oldDeviceIds = getOnlineDevices();
		String deviceId = "";

		if (!oldDeviceIds.isEmpty()) {
			deviceId = oldDeviceIds.get(0);
		}

		List<String> deviceIds = event.deviceIds;
		if (!deviceIds.isEmpty()) {
			for (String msg : deviceIds) {
				if (!TextUtils.isEmpty(deviceId) && msg.equals(deviceId)) {
					deviceIds.remove(msg);
					// Breaking right after remove keeps the for-each iterator from throwing
					// ConcurrentModificationException.
					break;
				}
			}
		}
		setOnlineDevices(deviceIds);

		QuitIQAndChangeMuteEvent quitIQAndChangeMuteEvent = new QuitIQAndChangeMuteEvent();
		// Every device-change event posts muted = true, whatever the new list holds.
		quitIQAndChangeMuteEvent.muted = true;
		this.lander.getBus().post(quitIQAndChangeMuteEvent);
	}

	public synchronized void removeOnlineDevice(String deviceType) {
		if (TextUtils.isEmpty(deviceType))
			return;
		for (String deviceId : onlineDeviceIds) {
			if (TextUtils.equals(deviceType, deviceId)) {
				// The event is posted only when an entry was actually removed. The break
				// afterwards avoids continuing to iterate a list that has just been modified.
				if (onlineDeviceIds.remove(deviceType)) {
					QuitIQAndChangeMuteEvent quitIQAndChangeMuteEvent = new QuitIQAndChangeMuteEvent();
					this.lander.getBus().post(quitIQAndChangeMuteEvent);
				}
				break;
			}
		}
	}


	public synchronized void setOnlineDevices(List<String> deviceIds) {
		LogUtils.logDebug("在线状态设备 source：" + deviceIds.toString());
		//保存当前在线的Id
		onlineDeviceIds.clear();
		for (String id : deviceIds) {
			// Mobile platform names are never stored. Example: ["android","mac"] leaves ["mac"].
			if (!id.equals("android") && !id.equals("ios") && !id.equals("ipad") && !id.equals("apad")) {
				onlineDeviceIds.add(id);
				LogUtils.logDebug("在线状态设备 add：" + id);
			}
		}
		LogUtils.logDebug("在线状态设备 result：" + onlineDeviceIds.toString());
	}

	public List<String> getOnlineDevices() {
		// Returns a copy, so callers cannot alter the tracker's list and later list changes do not
		// affect what they hold.
		return new ArrayList<>(onlineDeviceIds);
	}

	public void openNotificationSettings(Context context) {
		Intent intent = new Intent();
		// API 26 and up use the platform's package extra. API 21 to 25 use the app_package and
		// app_uid extras. Older versions fall back to the app details screen.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			intent.putExtra("app_package", context.getPackageName());
			intent.putExtra("app_uid", context.getApplicationInfo().uid);
		} else {
			intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			intent.setData(Uri.fromParts("package", context.getPackageName(), null));
		}
		// NEW_TASK is required when the context passed in is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
