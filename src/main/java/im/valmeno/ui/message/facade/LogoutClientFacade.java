/*
 * Supports the prompt about other signed-in clients. It lists online platforms minus one tablet
 * entry, builds prompt and quit texts from the mac, web and windows names, and toggles phone
 * notifications. The toggle and the per-platform logout run as RxJava chains on the io scheduler
 * and are observed on the main thread. The toggle writes the new value into the local account
 * record before posting a mute-change event on the lander bus.
 */
package im.valmeno.ui.message.facade;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.device.status.OnlineDeviceTracker;
import app.device.status.OnlineStatusFetcher;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;

import im.valmeno.common.event.QuitIQAndChangeMuteEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LogoutClientFacade {

    private LanderContainer lander;

    private OnlineDeviceTracker clientStatus;
    private OnlineStatusFetcher logoutService;

    private ContactService contactService;

    public LogoutClientFacade(LanderContainer lander) {
        this.lander = lander;
        clientStatus = OnlineDeviceTracker.getInstance(lander);
        logoutService = OnlineStatusFetcher.getInstance(lander);
        contactService = QtRouter.getInstance()
                .navigation(lander.getId(), ContactService.class);
    }

    /**
     * Removes at most one ipad or apad entry and then stops iterating, because going on with a
     * for-each loop after a removal can throw ConcurrentModificationException on standard lists.
     * Example: ["ipad", "mac"] gives ["mac"], while ["ipad", "apad"] still returns ["apad"].
     */
    public List<String> getOtherClients() {
        List<String> list = OnlineDeviceTracker.getInstance(lander)
                .getOnlineDevices();
        if (!list.isEmpty()) {
            for (String platform : list) {
                if (platform.equals("ipad") || platform.equals("apad")) {
                    list.remove(platform);
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Opens the screen registered at the other-client logout route.
     */
    public void logoutOtherClients() {
        RouteBuilder.of("/control/other/client/logout").navigate();
    }

    /**
     * True when getOtherClients leaves any entry.
     */
    public boolean hasOtherClients() {
        return !getOtherClients().isEmpty();
    }

    public boolean isPhoneNotifyOn() {
        return clientStatus.isPhoneNotificationMuted();
    }

    public boolean isSystemNotifyOn() {
        return clientStatus.areSystemNotificationsEnabled();
    }

    /**
     * The new value is the negation of the muted flag read at call time. The server must accept it
     * before the local account stores the opposite value and the mute event is posted. Non-OK
     * responses arrive in onError as APIServerException.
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

    /**
     * Fills the prompt with the first other client's name, or an empty string when there is none,
     * plus the notification-closed text. Example: other clients ["web"] with system notifications
     * disabled gives the web client name and the system-notification-closed text.
     */
    public String getLogoutPromptText(Context context) {
        List<String> list = getOtherClients();
        String clientText = !list.isEmpty() ? getClientName(context, list.get(0)) : "";

        String notifyText = getNotifyClosedText(context);

        return context.getString(StringIds.contorl_logout_xxx_nudging_client_logged_in_and, clientText, notifyText);
    }

    /**
     * Disabled system notifications take precedence over a muted phone; with neither, the text is
     * empty.
     */
    private String getNotifyClosedText(Context context) {
        if (!clientStatus.areSystemNotificationsEnabled()) {
            return context.getString(StringIds.contorl_logout_system_notification_closed);
        }
        if (clientStatus.isPhoneNotificationMuted()) {
            return context
                    .getString(StringIds.contorl_logout_cell_phone_notification_closed);
        }
        return "";
    }

    /**
     * A muted phone selects the closed-sound icon and otherwise the open-sound one; both choices
     * are computer icons.
     */
    @DrawableRes
    public int getLogoutIconRes() {
        return isPhoneNotifyOn()
                ? DrawableIds.icon_computer_online_close_sound
                : DrawableIds.icon_computer_online_open_sound;
    }

    /**
     * Only mac, web and windows have names; any other platform, including ipad or null, yields an
     * empty string.
     */
    public String getClientName(Context context, String platform) {
        String text = "";
        if (TextUtils.equals("mac", platform)) {
            text = context.getString(StringIds.contorl_logout_client_name_mac);
        }
        else if (TextUtils.equals("web", platform)) {
            text = context.getString(StringIds.contorl_logout_client_name_web);
        }
        else if (TextUtils.equals("windows", platform)) {
            text =  context.getString(StringIds.contorl_logout_client_name_win);
        }
        return text;
    }

    /**
     * An unrecognized platform still produces the quit text, with an empty name inserted.
     */
    public String getQuitClientText(Context context, String platform) {
        return context.getString(StringIds.contorl_logout_quit_pc_client, getClientName(context, platform));
    }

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

    /**
     * Runs the server's device update for the platform on the io thread and emits the response on
     * the main thread; a non-OK response becomes APIServerException.
     */
    public Observable<BaseNewSO> logoutClient(String platform) {
        return Observable.just(platform)
                .map(new Function<String, BaseNewSO>() {
                    @Override
                    public BaseNewSO apply(String platformId) throws Exception {
                        BaseNewSO so = logoutService.updateDeviceType(platformId);
                        if (!so.isOk()) {
                            throw new APIServerException(so);
                        }
                        return so;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
