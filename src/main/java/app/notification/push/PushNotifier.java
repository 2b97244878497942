/*
 * Turns incoming push models into either a screen launch or a status-bar notification. dispatch
 * sends call pushes (pushType 2 or 3) to the app URL, and if the main screen has not flagged
 * itself as launched 800 ms later, it posts a ringing notification instead. Other pushes go to
 * showNotification, or to showTaskNotification when they carry a task id. Both notification paths
 * take ids from nextNotificationId, which records them for cancelAll and badge counts, and pass
 * through applyAlert for sound, vibration and lights.
 */
package app.notification.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.notification.BadgeManager;
import app.notification.ImageIds;
import app.notification.NotificationBuilder;
import app.notification.NotificationBuilder2;
import app.notification.SoundIds;
import app.notification.StringResources;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.event.CallEvent;
import im.valmeno.service.push.model.MessageModel;
import im.valmeno.service.push.model.NotifyModel;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class PushNotifier {
    private static PushNotifier instance;
    /**
     * Static count of ids handed out; cancelAll sets it to 0, and resetNotifications increments it
     * to use as the badge number.
     */
    private static int notifyCounter;
    Context context;
    /**
     * Ids handed out since the last cancelAll; its size decides the next id and the counts passed
     * to the builders.
     */
    public final Set<Integer> notificationIds = new HashSet();
    long lastAlertTime = 0;

    public PushNotifier(Context context) {
        // Keeps the application context, since the shared instance outlives any single screen.
        this.context = context.getApplicationContext();
        LocaleManager.checkedLocaleAndSwitch(context);
        LocaleManager.getOrCreateInstance(context).getLocale().getLanguage();
    }

    public static PushNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new PushNotifier(context);
        }
        return instance;
    }

    /**
     * 检查主Activity有没有在后台创建过。
     *
     * @return true  : 曾创建过，false: 没有创建过。
     */
    private boolean isMainActivityLaunched() {
        // A missing key reads as false, so unless other code stores true, the delayed check in
        // dispatch posts the fallback notification.
        return AppPrefs.getInstance(context).getPrefs().getBoolean("MainActivity_launched", false);
    }

    private boolean isTaskReminder(NotifyModel notify) {
        return !TextUtils.isEmpty(notify.getMessageModel().getTaskId())
                && notify.getMessageModel().getTaskStatus() == 4;
    }

    private void dispatch(NotifyModel notifyModel) {
        // The call path needs a message model with pushType 2 or 3; anything else, a missing model
        // included, is dropped when both title and content are empty. Example: pushType 3 with no
        // title still opens the app, while a non-call push with a task id and content goes to
        // showTaskNotification.
        if (notifyModel.getMessageModel() == null || !(notifyModel.getMessageModel().getPushType() == 2 || notifyModel.getMessageModel().getPushType() == 3)) {
            if (TextUtils.isEmpty(notifyModel.getTitle()) && TextUtils.isEmpty(notifyModel.getContent())) {
                LogUtils.logVerbose("Title and content is empty.");
                return;
            }
            if (notifyModel.getMessageModel() == null || TextUtils.isEmpty(notifyModel.getMessageModel().getTaskId())) {
                showNotification(notifyModel);
                return;
            } else {
                showTaskNotification(notifyModel);
                return;
            }
        }
        // Unlike createContentIntent, which sends only the MessageModel, this URL carries the
        // whole NotifyModel as JSON.
        String push = new Gson().toJson(notifyModel);
        LogUtils.logDebug("push data:" + push);
        // The whole model goes as JSON in the msg query parameter of the app's baseUrl plus
        // "main".
        Uri qtUrl = Uri.parse(AppHelper.getAppConfig(context).baseUrl + "main").buildUpon().appendQueryParameter("msg", push).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, qtUrl);
        // NEW_TASK is needed because the stored context is not an activity; CLEAR_TOP removes
        // screens above a matching one already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            context.startActivity(intent);
            // The check is scheduled only after startActivity returns, so when no activity handles
            // the URL, the catch below just logs and no fallback notification appears.
            ThreadUtils.postDelayedOnMain(() -> {
                // 延迟0.8秒检查主Activity是否已启动，未启动则改为显示通知
                if (!isMainActivityLaunched()) {
                    LogUtils.logDebug("MainActivity not launched, show notification");
                    if (notifyModel.getMessageModel().getPushType() == 2) {
                        notifyModel.setContent(context.getResources().getString(StringResources.voice_telephone));
                    } else {
                        notifyModel.setContent(context.getResources().getString(StringResources.video_telephone));
                    }
                    notifyModel.setRing(true);
                    notifyModel.setVibrate(true);
                    showNotification(notifyModel);
                }
            }, 800);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("MainActivity not found");
        }
    }

    private void showNotification(NotifyModel notify) {
        NotificationBuilder builder = new NotificationBuilder();
        if (isServiceNotification(notify)) {
            builder.setChannelId("notification_qt_serviceno_id_new");
        }
        builder.setSmallIcon(ImageIds.status_bar_icon);
        builder.setLargeIcon(ImageIds.qt_launcher);
        builder.setContentTitle(notify.getTitle());
        // Appending "" turns a null content into the text "null".
        builder.setContentText2(notify.getContent() + "");
        builder.setTicker(notify.getContent() + "");
        builder.setNotificationId(nextNotificationId());
        // Only the call fallback in dispatch brings a task id here, since other task pushes go to
        // showTaskNotification. The text becomes the meeting label, a colon, the bracketed status
        // and the content: taskStatus 2 with content "Room 3" gives the meeting label + ":[" +
        // cancel label + "]Room 3".
        if (notify.getMessageModel() != null && !TextUtils.isEmpty(notify.getMessageModel().getTaskId())) {
            builder.setContentTitle(context.getString(StringResources.app_title));

            String debugTxt = context.getResources().getString(StringResources.meeting);

            String action = getMeetingStatus(notify.getMessageModel().getTaskStatus());

            String detailTxt = notify.getContent();

            builder.setTicker(debugTxt + ":" + action + detailTxt);
            builder.setContentText2(debugTxt + ":" + action + detailTxt);
        }
        builder.setContentIntent2(createContentIntent(notify.getMessageModel(), context));
        builder.build2(context);
        Notification notification = builder.getNotification2();
        try {
            applyAlert(notification, notify);
        } catch (Exception e) {
            LogUtils.logInfo("play ring fail!");
        }
        // nextNotificationId ran above, so the count includes this notification: after two earlier
        // ones it is 3.
        builder.setNotifyId(notificationIds.size());
        LogUtils.logDebug("debug push message:" + new Gson().toJson(notify));
        builder.show(context);
    }

    // 会议提醒通知
    private void showTaskNotification(NotifyModel notify) {
        // build3 has to run before getNotification3 and applyAlert; because show posts the stored
        // notification without rebuilding, the alert settings applied here are kept. The badge
        // count passed on is the number of ids handed out, this one included.
        NotificationBuilder2 builder = new NotificationBuilder2();
        builder.setSmallIcon(ImageIds.status_bar_icon);
        builder.setLargeIcon(ImageIds.qt_launcher);
        builder.setNotificationId(nextNotificationId());
        builder.setTitle(context.getString(StringResources.app_title));
        String debugTxt = context.getResources().getString(StringResources.meeting);

        String action = getMeetingStatus(notify.getMessageModel().getTaskStatus());

        String detailTxt = notify.getContent();

        builder.setTicker(debugTxt + ":" + action + detailTxt);
        builder.setContentText3(debugTxt + ":" + action + detailTxt);

        builder.setContentIntent3(createContentIntent(notify.getMessageModel(), context));

        builder.build3(context);
        Notification notification = builder.getNotification3();
        try {
            applyAlert(notification, notify);
        } catch (Exception e) {
            LogUtils.logInfo("play ring fail!");
        }
        builder.setBadgeCount(notificationIds.size());
        LogUtils.logDebug("debug push message:" + new Gson().toJson(notify));
        builder.show(context);
    }

    // 消除应用产生的通知
    public void cancelAll() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each cancel is caught on its own so one failure does not stop the rest; only recorded
        // ids are cancelled, and clearing the set restarts ids at the base value.
        for (int id : this.notificationIds) {
            try {
                nm.cancel(id);
            } catch (Throwable e) {
                LogUtils.logException(e);
            }
        }
        this.notificationIds.clear();
        notifyCounter = 0;
        BadgeManager.clearBadge(context);
    }

    public void show(NotifyModel notifyModel) {
        dispatch(notifyModel);
    }

    private String getMeetingStatus(int taskStatus) {
        // Wraps the status label in brackets: 1 notice, 2 cancel, 3 change, 4 remind; any other
        // value gives "[]".
        String action = "[";
        if (taskStatus == 1) {
            action += context.getResources().getString(StringResources.meeting_notice);
        } else if (taskStatus == 3) {
            action += context.getResources().getString(StringResources.meeting_change);
        } else if (taskStatus == 2) {
            action += context.getResources().getString(StringResources.meeting_cancel);
        } else if (taskStatus == 4) {
            action += context.getResources().getString(StringResources.meeting_remind);
        }
        action += "]";
        return action;
    }

    private void applySoundAndVibrate(Notification notification, NotifyModel notifyModel) {
        // Vibration is turned on by adding DEFAULT_VIBRATE to defaults and off by clearing the
        // vibrate pattern; vibrate mode never sets a sound.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_NORMAL:
                if (notifyModel.isVibrate()) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                } else {
                    notification.vibrate = null;
                }
                if (notifyModel.isRing()) {
                    // A ring uses task_reminder for task reminders and service notifications and
                    // jobdone otherwise, as an android.resource URI built from the package name
                    // and id.
                    if (isTaskReminder(notifyModel)) {
                        // 智能提醒有特殊的提示音
                        notification.sound = Uri.parse("android.resource://"
                                + context.getPackageName() + "/" + SoundIds.task_reminder);
                    } else if (isServiceNotification(notifyModel)) {
                        // 服务锅通知栏提示音
                        notification.sound = Uri.parse("android.resource://"
                                + context.getPackageName() + "/" + SoundIds.task_reminder);
                    } else {
                        notification.sound = Uri.parse("android.resource://"
                                + context.getPackageName() + "/" + SoundIds.jobdone);
                    }
                } else {
                    notification.sound = null;
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                notification.sound = null;
                if (!notifyModel.isVibrate()) {
                    notification.vibrate = null;
                } else {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                }
                break;
            case AudioManager.RINGER_MODE_SILENT:
                // Silent mode clears both first, then adds vibration only when the model asks for
                // it and the ringer vibrate setting is not off; the only-in-silent setting and any
                // other value both turn it on.
                notification.sound = null;
                notification.vibrate = null;
                if (!notifyModel.isVibrate()) {
                    notification.vibrate = null;
                } else if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_OFF) {
                    notification.vibrate = null;
                } else if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_ONLY_SILENT) {
                    if (notifyModel.isVibrate()) {
                        notification.defaults |= Notification.DEFAULT_VIBRATE;
                    }
                } else {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                }
                break;
        }
    }

    // 通知栏通知属于服务锅消息
    private boolean isServiceNotification(NotifyModel notify) {
        // Returns false for every model, so the service channel and the service sound are never
        // chosen.
        return false;
    }

    public PendingIntent createContentIntent(MessageModel MessageModel, Context context) {
        String push = "";
        if (MessageModel != null) {
            push = new Gson().toJson(MessageModel);
        }
        LogUtils.logDebug("push data:" + push);
        Uri qtUrl = Uri.parse(AppHelper.getAppConfig(context).baseUrl + "main").buildUpon().appendQueryParameter("msg", push).build();

        Intent intent = new Intent(Intent.ACTION_VIEW, qtUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared by every tap intent; intents with different msg values still
        // give separate PendingIntents, and FLAG_UPDATE_CURRENT applies when the same URI comes
        // again.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Notification applyAlert(Notification notification, NotifyModel notifyModel) {
        // Alerts at most 1000 ms after the previous call are muted, and the time is recorded
        // either way: calls at 5000, 5600 and 6700 ms play, mute, then play (1100 ms after 5600),
        // while calls every 600 ms stay muted after the first.
        long currentTime = AppHelper.getCurrentTime();
        if (currentTime - lastAlertTime > 1000) {
            applySoundAndVibrate(notification, notifyModel);
        } else {
            notification.sound = null;
            notification.vibrate = null;
        }
        lastAlertTime = currentTime;

        // Only devices whose Build.MANUFACTURER matches the named maker also get the default
        // lights; every device gets an opaque green LED, 500 ms on and 3000 ms off.
        if (Build.MANUFACTURER != null && Build.MANUFACTURER.equals("Xiaomi")) {
            notification.defaults |= Notification.DEFAULT_LIGHTS;
        }
        notification.ledARGB = 0xff00ff00;
        notification.ledOffMS = 3000;
        notification.ledOnMS = 500;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        return notification;
    }

    /**
     * 音视频通话
     */
    public boolean sendCallEvent(MessageModel MessageModel) {
        return postCallEvent(context, MessageModel);
    }

    public static boolean postCallEvent(Context context, MessageModel MessageModel) {
        // Posts a CallEvent on the app event bus for pushType 2 with the boolean argument false
        // (logged as audio) or 3 with true (logged as video), and returns whether one was posted;
        // null or any other type gives false.
        if (MessageModel == null) {
            return false;
        }
        if (MessageModel.getPushType() == 2) {
            LogUtils.logDebug("debug push audio");
            AppHelper.eventBus.post(new CallEvent(MessageModel.getDomainId(), MessageModel.getFrom(), context, false, MessageModel.getMsgId(), MessageModel.getMsgTime(), "called"));
            return true;
        } else if (MessageModel.getPushType() == 3) {
            LogUtils.logDebug("debug push video");
            AppHelper.eventBus.post(new CallEvent(MessageModel.getDomainId(), MessageModel.getFrom(), context, true, MessageModel.getMsgId(), MessageModel.getMsgTime(), "called"));
            return true;
        }
        return false;
    }


    public int nextNotificationId() {
        // Ids are 25428 plus the count already handed out: after a clear the first is 25428 and
        // the next 25429, so ids stay unique until cancelAll empties the set.
        int id = 25428 + notificationIds.size();
        this.notificationIds.add(id);
        notifyCounter++;
        return id;
    }


    public static void resetNotifications(Context context) {
        // Clears the badge, then sets it to the counter plus one and keeps that increment: a
        // counter of 2 shows a badge of 3 and becomes 3.
        BadgeManager.clearBadge(context);
        BadgeManager.updateBadge(context, ++notifyCounter, null);
    }

    public void setLanguage(String lang) {
        // The Locale is built from the language code alone, with no country.
        Locale locale = new Locale(lang);
        LocaleManager localeManager = LocaleManager.getOrCreateInstance(context);
        localeManager.switchLocale(locale);
    }
}
