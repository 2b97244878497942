/*
 * Builds the texts and icons about other signed-in clients and toggles phone notifications, keyed
 * by platform strings such as "ipad", "mac", "web" and "windows". Two static maps translate a
 * platform into a client-name string, and a device mix plus mute state into an icon. The
 * notification toggle and the client logout run as RxJava chains on the io scheduler and are
 * observed on the main thread. The toggle also writes the new value into the local account record
 * and posts a mute-change event on the lander bus.
 */
package im.valmeno.ui.message.facade;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.device.status.OnlineDeviceTracker;
import app.device.status.OnlineStatusFetcher;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;

import im.valmeno.common.event.QuitIQAndChangeMuteEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class LegacyLogoutFacade {

    /**
     * Maps a platform to its client-name string; "apad" reuses the iPad name. A platform missing
     * here makes the name methods return an empty string.
     */
    private static Map<String, Integer> clientNames;

    /**
     * Keys are built by buildMuteIconKey as a device group (ipad, pc or ipad_pc) followed by _mute
     * or _not_mute.
     */
    private static Map<String, Integer> iconMap;

    static {
        clientNames = new HashMap<>();
        clientNames.put("ipad", StringIds.contorl_logout_client_name_ipad);
        clientNames.put("mac", StringIds.contorl_logout_client_name_mac);
        clientNames.put("web", StringIds.contorl_logout_client_name_web);
        clientNames.put("windows", StringIds.contorl_logout_client_name_win);
        clientNames.put("apad", StringIds.contorl_logout_client_name_ipad);

        iconMap = new HashMap<>();
        iconMap.put("ipad_pc_mute", DrawableIds.icon_ipad_computer_online_close_sound);
        iconMap.put("ipad_pc_not_mute", DrawableIds.icon_ipad_computer_online_open_sound);
        iconMap.put("pc_mute", DrawableIds.icon_computer_online_close_sound);
        iconMap.put("pc_not_mute", DrawableIds.icon_computer_online_open_sound);
        iconMap.put("ipad_mute", DrawableIds.icon_ipad_online_close_sound);
        iconMap.put("ipad_not_mute", DrawableIds.icon_ipad_online_open_sound);
    }

    private LanderContainer lander;

    private OnlineDeviceTracker clientStatus;
    private OnlineStatusFetcher logoutService;

    private ContactService contactService;

    public LegacyLogoutFacade(LanderContainer lander) {
        this.lander = lander;
        clientStatus = OnlineDeviceTracker.getInstance(lander);
        logoutService = OnlineStatusFetcher.getInstance(lander);
        contactService = QtRouter.getInstance()
                .navigation(lander.getId(), ContactService.class);
    }

    /**
     * Returns the tracker's phone-notification-muted flag, and the icon logic treats true as the
     * muted state.
     */
    public boolean isPhoneNotifyOn() {
        return clientStatus.isPhoneNotificationMuted();
    }

    public boolean isSystemNotifyOn() {
        return clientStatus.areSystemNotificationsEnabled();
    }

    /**
     * The target value is fixed when this method is called, not on subscription, as the negation
     * of the muted flag. The server is updated first on the io thread, and only an OK answer lets
     * the local account store the opposite of that value. Example: muted true gives on = false,
     * the server receives false and phoneNotification is stored as true. A non-OK answer surfaces
     * in onError.
     */
    public Observable<Boolean> togglePhoneNotify() {
        return Observable.just(!isPhoneNotifyOn())
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean on) throws Exception {
                        BaseNewSO so = logoutService.setNotificationEnabled(on);
                        if (!so.isOk()) {
                            throw new APIServerException(so);
                        }
                        updatePhoneNotify(!on);
                        return on;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getQuitClientName(Context context, String platform) {
        Integer i = clientNames.get(platform);
        if (i == null) {
            return "";
        }
        return context.getString(StringIds.contorl_logout_quit_pc_client, context.getString(i));
    }

    public String getClientName(Context context, String platform) {
        Integer i = clientNames.get(platform);
        if (i == null) {
            return "";
        }
        return context.getString(i);
    }

    /**
     * Returns -1 when no device is online or the built key has no icon. Example: only "mac" online
     * while muted gives "pc_mute", the computer icon with sound closed; two or more devices always
     * use the ipad_pc icons, whichever platforms they are.
     */
    @DrawableRes
    public int getLogoutIconRes() {
        List<String> platformList = clientStatus.getOnlineDevices();

        if (platformList.isEmpty()) {
            return -1;
        }
        String key = buildMuteIconKey(platformList);
        Integer idd = iconMap.get(key);
        return idd != null ? idd : -1;
    }

    /**
     * Asks the server, on the io thread, to update the given platform's device. A non-OK response
     * is thrown as APIServerException and reaches onError on the main thread.
     */
    public Observable<BaseNewSO> logoutClient(String platform) {
        return Observable.just(platform)
                .map(new Function<String, BaseNewSO>() {
                    @Override
                    public BaseNewSO apply(String platformId) throws Exception {
                        BaseNewSO so = logoutService
                                .updateDeviceType(platformId);
                        if (!so.isOk()) {
                            throw new APIServerException(so);
                        }
                        return so;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    private String buildMuteIconKey(List<String> platformList) {
        String key;
        if (platformList.size() == 1) {
            String platform = platformList.get(0);
            // ipad 与 apad 共用 ipad 图标
            String type = (platform.equals("ipad") || platform.equals("apad")) ? "ipad" : "pc";

            key = type + (isPhoneNotifyOn() ? "_mute" : "_not_mute");
        }
        else {
            key = "ipad_pc" + (isPhoneNotifyOn() ? "_mute" : "_not_mute");
        }
        return key;
    }

    /**
     * Any platform other than ipad or apad, including web, gets the computer icon.
     */
    public int getDeviceIconRes(String platform) {
        if (platform.equals("ipad") || platform.equals("apad")) {
            return DrawableIds.icon_ipad;
        }
        else {
            return DrawableIds.icon_mac_windows;
        }
    }

    public String getNudgeText(Context context, String platform) {
        Integer i = clientNames.get(platform);
        if (i == null) {
            return "";
        }
        return context
                .getString(StringIds.contorl_logout_xxx_nudging_client_logged_in, context.getString(i));
    }

    /**
     * Reads the stored account, replaces phoneNotification, writes it back and posts the
     * mute-change event. A database failure is logged and skips the remaining steps, including the
     * event.
     */
    private void updatePhoneNotify(boolean on) {
        try {
            MyAccountDO myAccountInfo = contactService.getMyAccountInfo();
            LogUtils.logInfo("是否接收：" + myAccountInfo.phoneNotification);

            myAccountInfo.phoneNotification = on;
            contactService.updateMyAccountInfo(myAccountInfo);

            QuitIQAndChangeMuteEvent event = new QuitIQAndChangeMuteEvent();
            lander.getBus().post(event);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
