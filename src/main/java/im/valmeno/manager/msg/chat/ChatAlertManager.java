/*
 * Runs a ringing alert for chats and keeps the alert rows in the account database, one instance
 * per lander. startAlert stops any running alert, starts the ring and schedules a task on a
 * single-thread executor; that task calls stopAlert after 20 minutes, which also cancels its own
 * schedule. Start and stop both lock the executor, so a stop cannot interleave with a start. The
 * other methods read, delete or drop ChatAlertDO rows, and a DbException is only printed.
 */
package im.valmeno.manager.msg.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.db.DbManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.AudioPlayerManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.SoundRes;
import im.valmeno.manager.msg.model.db.ChatAlertDO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.sdk.lander.notify.NotifyService;

import java.util.List;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ChatAlertManager {
    LanderContainer lander;
    DbManager dbManager;
    /**
     * The initializer calls getExecutor while the field is still null, so each instance builds its
     * own executor.
     */
    ScheduledExecutorService executor = getExecutor();
    volatile ScheduledFuture<?> alertTimer;
    private final SharedPreferences preferences;

    private ChatAlertManager(LanderContainer lander) {
        this.lander = lander;
        this.preferences = lander.getPreferences();
        this.dbManager = lander.getAccountStore();
    }

    /**
     * An instance already registered on the lander is reused; only when the lookup throws
     * ClassNotFoundException is a new one created and registered.
     */
    public static ChatAlertManager getInstance(LanderContainer landerAgent) {
        ChatAlertManager chatManager = null;
        try {
            chatManager = landerAgent.getService(ChatAlertManager.class);
        } catch (ClassNotFoundException e) {
            chatManager = landerAgent.register(new ChatAlertManager(landerAgent));
        }
        return chatManager;
    }

    public ScheduledExecutorService getExecutor() {
        // A shut-down executor is replaced with a new one, so callers always get one that accepts
        // tasks.
        if (executor == null || executor.isShutdown()) {
            executor = new ScheduledThreadPoolExecutor(1,
                    new ThreadUtils.NamedThreadFactory2("chat-alert-timer-t"),
                    new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                            // Rejected tasks are only logged, never run.
                            LogUtils.logVerbose("a task was rejected r = " + r.toString());
                        }
                    });
        }
        return executor;
    }

    public List<ChatAlertDO> getAlertChats() {
        try {
            return dbManager.findAll(ChatAlertDO.class);
        } catch (DbException e) {
            e.printStackTrace();
            // Callers get null, not an empty list, when the query fails.
            return null;
        }
    }

    public void setAlertDialogShown() {
        preferences.edit().putBoolean("alert_chat_dialog", true).apply();
    }

    public void startAlert() {
        synchronized (executor) {
            // Stopping first ensures that only one ring and one timer are active at a time.
            stopAlert();
            startRinging(lander.getContext());
            // Although the schedule repeats every 20 minutes, the first run calls stopAlert, which
            // cancels this future, so the ring is cut off once after 20 minutes.
            alertTimer = executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    stopAlert();
                }
            }, 20, 20, TimeUnit.MINUTES);
        }
    }

    public void stopAlert() {
        synchronized (executor) {
            stopRinging(lander.getContext());
            if (alertTimer != null) {
                // cancel(false) does not interrupt a running task, which matters because the timer
                // task itself runs this method.
                alertTimer.cancel(false);
                alertTimer = null;
            }
        }
    }

    private void startRinging(Context context) {
        boolean notifyEnabled = QtRouter.getInstance().
                navigation(lander.getId(), NotifyService.class).isNotifyEnabled();
        // Vibration on silent follows the lander's notification setting, and playEnabled is turned
        // off before the call sound starts.
        AudioPlayerManager.getInstance(context).vibrateOnSilent = notifyEnabled;
        AudioPlayerManager.getInstance(context).playEnabled = false;
        AudioPlayerManager.getInstance(context).playSound(AudioPlayerManager.RingerTypeEnum.RING, SoundRes.audiocall);
    }

    private void stopRinging(Context context) {
        AudioPlayerManager.getInstance(context).stopSound();
    }

    public void saveAlert(ChatAlertDO alertDO) {
        try {
            // The given row is deleted; a failure is only printed.
            dbManager.delete(alertDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void clearAlerts() {
        try {
            // Every alert row is removed by dropping the whole table.
            dbManager.dropTable(ChatAlertDO.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
