/*
 * Registers the app's four notification channels on Android O and later through a lazily built
 * singleton. createChannels looks up the NotificationManager once and passes it to one builder per
 * channel. The message and meeting channels use high importance, an in-app sound and vibration,
 * while the voice and download channels use low importance with sound, vibration and lights off.
 * The channel ids are the keys the system stores each channel's settings under.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class NotificationChannels {
    private static NotificationChannels instance;

    /**
     * The null check is repeated inside the class lock so that two threads racing on the first
     * call do not each construct an instance.
     */
    public static NotificationChannels getInstance() {
        if (instance == null) {
            synchronized (NotificationChannels.class) {
                if (instance == null) {
                    instance = new NotificationChannels();
                }
            }
        }
        return instance;
    }

    /**
     * Callers must check for API 26 before calling, since NotificationChannel does not exist below
     * it; the four builders are independent, so their order does not matter.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        createMessageChannel(context, notificationManager);

        createVoiceChannel(notificationManager);

        // create a notification channel to download event
        createDownloadChannel(notificationManager);

        // create a notification channel for task
        createTaskChannel(context, notificationManager);
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createMessageChannel(Context context, NotificationManager notificationManager) {
        // create a notification channel for message
        NotificationChannel msgChannel = new NotificationChannel("notification_qt_msg_id_new",
                "消息通知", NotificationManager.IMPORTANCE_HIGH);
        // sound
        msgChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + SoundIds.jobdone),
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        msgChannel.enableVibration(true);
        // Create the msg channel with the notification manager
        notificationManager.createNotificationChannel(msgChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createVoiceChannel(NotificationManager notificationManager) {
        // create a notification channel to voice event
        NotificationChannel voiceChannel = new NotificationChannel(
                "notification_qt_voice_id_new", "语音通知",
                NotificationManager.IMPORTANCE_LOW);
        // Passing null for both sound and attributes makes the channel silent; low importance
        // already keeps it from sounding, and this keeps that explicit.
        voiceChannel.setSound(null, null);
        voiceChannel.enableVibration(false);
        voiceChannel.enableLights(false);
        notificationManager.createNotificationChannel(voiceChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createDownloadChannel(NotificationManager notificationManager) {
        NotificationChannel downloadChannel = new NotificationChannel(
                "notification_qt_download_id_new", "下载通知",
                NotificationManager.IMPORTANCE_LOW);
        downloadChannel.setSound(null, null);
        downloadChannel.enableLights(false);
        downloadChannel.enableVibration(false);
        notificationManager.createNotificationChannel(downloadChannel);
    }

    /**
     * Once a channel id exists on a device, Android keeps its sound and vibration as first set, so
     * changing them here only affects devices that never created this id.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createTaskChannel(Context context, NotificationManager notificationManager) {
        // create a notification channel for task
        NotificationChannel taskChannel = new NotificationChannel("notification_qt_task_id_new",
                "会议通知", NotificationManager.IMPORTANCE_HIGH);
        // sound
        taskChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + SoundIds.task_reminder),
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        taskChannel.enableVibration(true);
        // Create the task channel with the notification manager
        notificationManager.createNotificationChannel(taskChannel);
    }


}
