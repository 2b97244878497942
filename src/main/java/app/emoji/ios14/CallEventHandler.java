/*
 * Listens on the event bus for app lifecycle and call events. On resume or main-activity creation
 * it refreshes the call balance and the missed-call counts through CallRecordRepository, and on
 * stop it blocks further balance refreshes. Incoming calls are checked for microphone permission,
 * plus camera permission for video, before VoiceChatService is started with the call's details.
 * The appStopped and isCharging flags are shared across event threads and are read inside the
 * synchronized updateCharge.
 */
package app.emoji.ios14;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.HaveMissedCallEvent;
import im.valmeno.common.event.app.InitLocalDataEvent;
import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.event.app.OnAppStopEvent;
import im.valmeno.common.event.app.OnCreateMainActivityEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.event.CallEvent;
import im.valmeno.manager.teleconferencing.model.GetUnreadCallSO;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.teleconferencing.voicechat.VoiceChatService;
import im.valmeno.views.ui.activity.helper.LanderActivityInterface;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.contact.sync.CallRecordRepository;
import app.contact.sync.PhoneContactSync;

public class CallEventHandler {

    /**
     * Starts true, so updateCharge does nothing until a resume or main-activity creation event
     * clears it; onAppStop sets it back.
     */
    boolean appStopped = true;
    /**
     * Holds the last result of refreshCallBalance. While it is true, updateCharge skips further
     * refreshes until onAppResume or onAppStop resets it to false.
     */
    boolean isCharging = false;

    /**
     * 获取未接来电
     *
     * @param lander 容器
     */
    private synchronized void syncMissedCalls(LanderContainer lander) {
        // A null container skips the whole fetch, so no preferences are written and no event is
        // posted. The method shares this object's monitor with updateCharge, so the two never run
        // at once.
        if (lander != null) {
            LogUtils.logDebug("getMissedCall");
            GetUnreadCallSO unreadCallSO = CallRecordRepository.getInstance(lander)
                    .fetchUnreadCall();
            // Counts are stored and announced only for a non-null response whose isOk is true; a
            // failed fetch leaves the previously saved counts untouched.
            if (unreadCallSO != null && unreadCallSO.isOk()) {
                // 保存个人与会议全部未读
                lander.getPreferences().edit()
                        .putInt("qt_call_unread", unreadCallSO.data.qtCallUnRead)
                        .commit();
                // Each count uses its own synchronous commit, and the event below is posted only
                // after both are written.
                lander.getPreferences().edit().putInt("conference_call_unread",
                        unreadCallSO.data.mptyUnRead).commit();
                // 发布未接来电事件
                lander.getBus()
                        .post(new HaveMissedCallEvent(unreadCallSO.data.qtCallUnRead,
                                unreadCallSO.data.mptyUnRead, unreadCallSO.data.totalUnRead));
            }
        }
    }

    /**
     * Runs on an EventBus background thread, so the blocking repository calls below stay off the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppResume(OnAppResumeEvent event) {

        LogUtils.logDebug("app resume");
        // Only activities that expose a LanderContainer trigger the refresh; resumes of other
        // activities are only logged.
        if (event.getActivity() != null && event.getActivity() instanceof LanderActivityInterface) {

            LanderContainer lander = ((LanderActivityInterface) event.getActivity()).getLander();
            // Both flags are cleared before updateCharge so the refresh is not skipped because of
            // a previous stop or an earlier successful refresh.
            appStopped = false;
            isCharging = false;
            updateCharge(lander);
            syncMissedCalls(lander);
        }

    }

    @Subscribe
    public void onAppStop(OnAppStopEvent event) {
        // No threadMode is given, so this runs on the posting thread; the flags it sets make
        // updateCharge a no-op until the next resume.
        appStopped = true;
        isCharging = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallChat(CallEvent event) {
        // Only calls with clientType "called" go through the permission request; any other value,
        // including null, starts the service at once.
        if (event.clientType != null && event.clientType.equals("called")) {
            // 视频通话需要录音和相机权限，语音通话只需录音权限
            String[] permission;
            if (event.isVideo) {
                permission = new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA};
            } else {
                permission = new String[]{Manifest.permission.RECORD_AUDIO};
            }
            QTPermission.with(event.context)
                    .permission(permission)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            LogUtils.logDebug("on permission success");
                            // On API 23 and above, a video call also needs
                            // Utils.getCameraInstance() to return true; if it returns false the
                            // service is not started.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                                    && event.isVideo) {
                                if (Utils.getCameraInstance()) {
                                    startCallService(event);
                                }
                            } else {
                                startCallService(event);
                            }
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            LogUtils.logDebug("on permission denied");
                            // The toast text depends on whether CAMERA is among the denied
                            // permissions. Either way the toast lasts 2000 ms and the service is
                            // still started afterwards.
                            if (permissions.contains(Manifest.permission.CAMERA)) {
                                QtToast.showToast(event.context, event.context.getResources()
                                        .getString(StringResources.chat_call_no_record_video_permission),
                                        2000);
                            } else {
                                QtToast.showToast(event.context, event.context.getResources()
                                        .getString(StringResources.chat_call_no_record_audio_permission),
                                        2000);
                            }
                            startCallService(event);
                        }
                    })
                    .start();
        } else {
            startCallService(event);
        }
    }

    /**
     * Runs when the main activity is created: contact names are synced first, then the balance and
     * missed calls. Unlike onAppResume, isCharging is not reset here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCreateMainActivity(OnCreateMainActivityEvent event) {
        syncContactNames(event.activity, event.lander);
        appStopped = false;
        updateCharge(event.lander);
        syncMissedCalls(event.lander);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onInitLocalData(InitLocalDataEvent event) {
        // Channel cleanup runs only when upgrading from an oldVersion below 60703, and
        // notification channels exist only from API 26, hence the inner check.
        if (event.oldVersion < 60703) {
            try {
                NotificationManager mManager = (NotificationManager) event.getApp()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    mManager.deleteNotificationChannel("notification_qt_voice_id_new");
                }
            } catch (Exception exception) {
                // Any failure, such as a null service, is printed and ignored so local-data
                // initialisation goes on.
                exception.printStackTrace();
            }
        }
    }

    private void syncContactNames(Context context, LanderContainer lander) {
        if (lander == null) {
            return;
        }
        // Both read and write contact permissions are needed; without either one, the sync is
        // skipped and the timestamp is left unchanged.
        if (!QTPermission.hasPermissions(context, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS)) {
            return;
        }
        SharedPreferences sp = AppHelper.getSharedPreferences(context);
        // A missing timestamp defaults to 0, so the first call always syncs.
        long lastTime = sp.getLong("last_sync_call_name_time", 0);
        long currentTime = System.currentTimeMillis();
        //限制同步频率1小时
        if (currentTime - lastTime > 3600000L) {
            sp.edit().putLong("last_sync_call_name_time", currentTime).apply();
            PhoneContactSync.syncCallNames(context, lander);
        }
    }

    /**
     * 获取余额
     *
     * @param lander 容器
     */
    private synchronized void updateCharge(LanderContainer lander) {
        // Refreshes only while the app is running and no earlier refresh has returned true.
        if (lander != null && !appStopped && !isCharging) {
            LogUtils.logDebug("getCharge");
            isCharging = CallRecordRepository.getInstance(lander).refreshCallBalance();
        }
    }

    private void startCallService(CallEvent event) {
        Intent intent = new Intent(event.context, VoiceChatService.class);
        intent.putExtra("peerId", event.peerId);
        intent.putExtra("msgId", event.msgId);
        // msgTime is sent as a String extra, so the receiving side has to read it with
        // getStringExtra.
        intent.putExtra("msgTime", "" + event.msgTime);
        intent.putExtra("domainId", event.domainId);
        intent.putExtra("clientType", event.clientType);
        intent.putExtra("isVideo", event.isVideo);
        event.context.startService(intent);
        LogUtils.logDebug("open CallChat service");
    }
}
