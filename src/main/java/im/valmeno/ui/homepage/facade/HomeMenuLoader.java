/*
 * Builds the entries of a personal menu page as HomeVO items, each with a title, an icon and a
 * click handler that logs an analytics message and opens a route or URL. loadHomeItems fills a new
 * list in a fixed order: file, meeting, cloud disk, mail, red packet, WPS, favorites. File and
 * favorites always appear, meeting appears unless building it throws, and the others appear only
 * when their enterprise, config or flag check passes. It then re-reads the account info and hands
 * the list to the callback on the main thread.
 */
package im.valmeno.ui.homepage.facade;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.AccountHelper;
import app.contact.impl.EnterpriseHelperImpl;
import app.version.update.UpdateChecker;
import app.version.prefs.VersionPrefs;

import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.model.db.MedalDO;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.mine.MailConfig;
import im.valmeno.ui.homepage.model.HomeVO;
import im.valmeno.views.util.AppLauncher;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuLoader {

    private Activity activity;
    public TaskManager taskManager;
    public VersionPrefs dataStore;
    public ContactService contactService;
    public MyAccountDO myAccount;
    private LanderContainer lander;
    public UpdateChecker dataHelper;

    /**
     * Account info is read once here; a DbException leaves myAccount null until refreshAccount
     * succeeds.
     */
    public HomeMenuLoader(LanderContainer lander, Activity activity) {
        this.lander = lander;
        this.activity = activity;
        this.taskManager = TaskManager.getInstance(lander);
        this.contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
        this.dataHelper = UpdateChecker.getInstance(activity);
        try {
            myAccount = contactService.getMyAccountInfo();
        } catch (DbException e) {
            e.printStackTrace();
        }
        dataStore = dataHelper.getPreferences();
    }

    /**
     * True once any enterprise the account belongs to as a non-guest has drive enabled in its
     * function item. Example: a guest enterprise with drive on plus a member enterprise with drive
     * off gives false.
     */
    private boolean hasDriveEnterprise() {
        try {
            EnterpriseService es = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class);
            List<EnterpriseDO> enterpriseDOS = es.getAccountEnterpriseHelper().getEnterpriseList();
            if (enterpriseDOS != null && enterpriseDOS.size() != 0) {
                for (EnterpriseDO e : enterpriseDOS) {
                    EnterpriseFunctionItemDO itemDO = es.getAccountEnterpriseHelper().getEnterpriseFunctionById(e.id);
                    if (itemDO != null && itemDO.driveEnable) {
                        if (!e.isGuest) {
                            return true;
                        }
                    }
                }
            }
        } catch (DbException | NullPointerException e) {
        }
        // Reached on a null or empty list, on no match, or after a DbException or
        // NullPointerException in the lookup, which are both swallowed.
        return false;
    }

    private boolean isMailEnabled() {
        MailConfig mailConfig = MailConfig.load();
        return mailConfig.isMailEnabled();
    }

    private boolean isWpsEnabled() {
        EnterpriseHelperImpl accountHelper = EnterpriseHelperImpl.getInstance(lander);
        try {
            List<EnterpriseFunctionItemDO> list = accountHelper.getEnterpriseFunctionList();
            // One non-null function item with WPS enabled is enough; null items are skipped, and a
            // DbException counts as disabled.
            for (EnterpriseFunctionItemDO efido : list) {
                if (efido != null && efido.wpsEnable) {
                    return true;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isRedPacketEnabled() {
        // Read from the static flag on each call, so a change shows on the next load.
        return FeatureFlags.redPacketEnabled;
    }

    /**
     * Each add method appends at most one entry and returns this so that calls can be chained.
     */
    private HomeMenuLoader addRedPacket(List<HomeVO> list) {
        if (isRedPacketEnabled()) {
            HomeVO redPacket = new HomeVO("red_envelopes_id",
                    activity.getResources().getString(HomepageResources.homepage_redpacket),
                    EmojiIosIds.icon_me_red_packet);
            redPacket.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_redPacket");
                    RouteBuilder.of(activity, "/pay/wallet").navigate();
                }
            };
            list.add(redPacket);

        }
        return this;
    }

    public void refreshAccount() {
        try {
            // A failed read keeps the previous myAccount value.
            myAccount = contactService.getMyAccountInfo();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private HomeMenuLoader addFavorites(List<HomeVO> list) {
        HomeVO favorites = new HomeVO("message_favorites_id",
                activity.getResources().getString(HomepageResources.home_message_favorites),
                EmojiIosIds.icon_collection);
        favorites.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_message_favorites");
                RouteBuilder.of(activity, "/message/collect/index").navigate();
            }
        };
        list.add(favorites);
        return this;
    }

    private HomeMenuLoader addWps(List<HomeVO> list) {
        if (isWpsEnabled()) {
            HomeVO wps = new HomeVO("wps_cloud_id",
                    activity.getResources().getString(HomepageResources.wps_cloud_drive),
                    EmojiIosIds.ic_icon_wps);
            wps.clickListener = view -> {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_wps");
                // The target URL is the configured API server with the WPS index path appended.
                String wpsurl = AppConfig.apiServer + FileUrls.wpsIndex;
                AppLauncher.openUrl(activity, wpsurl);
            };
            list.add(wps);
        }

        return this;
    }

    public String getMedalUrl() {
        // Returns an empty string instead of null when no default medal is set.
        MedalDO medal = AccountHelper.getInstance(lander).getDefaultMedal();
        if (medal != null) {
            return medal.getUrl();
        }
        return "";
    }


    private HomeMenuLoader addFile(List<HomeVO> list) {
        HomeVO fileBtn = new HomeVO("file_id",
                activity.getResources().getString(HomepageResources.file),
                EmojiIosIds.icon_me_file);
        fileBtn.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_file");
                RouteBuilder.of(activity, "/file/list").navigate();
            }
        };
        list.add(fileBtn);
        return this;
    }

    public void loadHomeItems(final SimpleCallback<List<HomeVO>> callback) {
        final MainThreadCallback<List<HomeVO>> llbacks = new MainThreadCallback<>(callback);
        // The builders read stored enterprise, task and account data, so they are handed to
        // postAsyncIfMain; the result comes back through the main-thread wrapper.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                // The call order below sets the order of entries on the page.
                List<HomeVO> list = new ArrayList<>();
                //文件助手
                addFile(list);
                //会议任务
                addMeeting(list);
                //云盘
                addCloudDisk(list);
                //邮箱
                addMail(list);
                //红包
                addRedPacket(list);
                //wps
                addWps(list);
                //收藏
                addFavorites(list);
                // Re-reading before delivery means myAccount is current when the caller receives
                // the list.
                refreshAccount();
                //返回数据
                llbacks.onSuccess(list);
            }
        });
    }


    private HomeMenuLoader addCloudDisk(List<HomeVO> list) {
        if (hasDriveEnterprise()) {
            HomeVO cloudDisk = new HomeVO("cloud_disk_id",
                    activity.getResources().getString(HomepageResources.home_cloud_disk),
                    EmojiIosIds.icon_enterprise_cloud);
            cloudDisk.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("drive_click");
                    // This route is built without the activity, unlike the other entries.
                    RouteBuilder.of("/newdrive/home").navigate();
                }
            };
            list.add(cloudDisk);
        }
        return this;
    }

    private HomeMenuLoader addMeeting(List<HomeVO> list) {
        try {
            HomeVO meetingBtn = new HomeVO("task_id",
                    activity.getResources().getString(HomepageResources.home_meeting),
                    EmojiIosIds.icon_me_meeting);
            meetingBtn.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_meeting");
                    RouteBuilder.of(activity, "/task/list").navigate();
                }
            };
            // The long unread count is narrowed to int for the entry.
            meetingBtn.unReadCount = (int) taskManager.countUnread();
            list.add(meetingBtn);
        } catch (Exception e) {
            // Any exception, including one from getString or the unread count, drops only the
            // meeting entry; it is reported to analytics and the rest of the list is still built.
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }
        return this;
    }

    private HomeMenuLoader addMail(List<HomeVO> list) {
        // Added only when the loaded MailConfig reports mail as enabled.
        if (isMailEnabled()) {
            HomeVO meetingBtn = new HomeVO("mail_id",
                    activity.getResources().getString(HomepageResources.home_mailbox),
                    EmojiIosIds.icon_me_mail);
            meetingBtn.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_mail");
                    RouteBuilder.of(activity, "/react/native/mail").navigate();
                }
            };
            list.add(meetingBtn);
        }
        return this;
    }

}
