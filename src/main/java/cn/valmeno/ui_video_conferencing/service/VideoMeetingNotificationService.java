/*
 * Posts an ongoing foreground notification that opens the video conferencing activity, and removes
 * it when the app resumes. onCreate registers with the app event bus and posts the notification;
 * each onStartCommand posts it again under the same id. When an OnAppResumeEvent arrives on the
 * main thread, the service leaves the foreground, cancels the notification and stops itself, and
 * onDestroy then unregisters from the bus.
 */
package cn.valmeno.ui_video_conferencing.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.valmeno.ui_video_conferencing.activity.VideoConferencingActivity;

import app.emoji.IdIds;
import app.emoji.StringResourceIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会议通知服务
 *
 */
public class VideoMeetingNotificationService extends Service {

    /*
     * 关闭推送
     */
    private void stopNotification() {
        // Passing true also removes the notification that was posted with startForeground.
        stopForeground(true);
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same id as startForeground in showNotification; the two must stay equal or this
        // cancel misses the notification.
        notificationManager.cancel(9934609);// 取消通知
        stopForeground(true);

        // With no binding possible, stopping leads to onDestroy, which unregisters from the event
        // bus.
        stopSelf();//调用service本身的管理关闭服务
    }

    /*
     * 打开推送
     */
    private void showNotification() {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; on earlier versions the channel id given
        // to the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "notification_qt_projection_id_new";//这里要与NotificationCompat.Builder创建的时候保持一致
            String channelName = "盒子通知";
            // High importance with vibration and sound switched off; once a channel with this id
            // exists, later creation calls do not change its importance or sound, so changing them
            // needs a new id.
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0L});
            notificationChannel.setSound(null, null);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        //到APP
        Intent intent = new Intent(this, VideoConferencingActivity.class);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for this activity intent and
        // request code 0.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_qt_projection_id_new")
                .setSmallIcon(IdIds.qt_launcher)
                .setContentText(getString(StringResourceIds.video_conference_notification_title))
                .setContentTitle(getString(StringResourceIds.app_title))
                .setOngoing(true).setDefaults(2)
                .setWhen(System.currentTimeMillis());

        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;
        // Makes the service a foreground service with this notification; a later call with the
        // same id replaces it rather than adding a second one.
        startForeground(9934609, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    /**
     * Called on the main thread for each resume event posted while this service is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppResume(OnAppResumeEvent event) {
        stopNotification();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lasts until onDestroy; without it onAppResume is never called and the
        // notification stays.
        AppHelper.eventBus.register(this);
        showNotification();
    }

    @Override
    public void onDestroy() {
        // Unregistering lets the bus drop its reference to the destroyed service.
        AppHelper.eventBus.unregister(this);
        LogUtils.logDebug("VideoMeetingNotificationService onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command reposts the notification under the same id, so repeated starts do not
        // stack notifications.
        showNotification();
        return super.onStartCommand(intent, flags, startId);
    }
}
