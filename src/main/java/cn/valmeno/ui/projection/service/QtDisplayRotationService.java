/*
 * Keeps a foreground notification up for projection and stops itself when sharing ends. onCreate
 * registers with the app event bus, sets the projection screen to 1, registers a receiver for the
 * qt_stop_projection action and posts the notification; onDestroy removes the receiver and bus
 * registrations. Tapping the notification sends that action, which stops both the projection and
 * the service. A failed control session event or a recorder stopped event stops only the service.
 */
package cn.valmeno.ui.projection.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.valmeno.manager.projection.SenderManager;
import cn.valmeno.manager.projection.ProjectionManager;

import com.ixtavik.event.CtrlSessionCreateFailedEvent;
import com.ixtavik.event.RecoderStopedEvent;

import app.emoji.ios3.ResourceIds;
import app.emoji.ios3.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QtDisplayRotationService extends Service {
    /**
     * Created in onCreate before it is registered, and unregistered in onDestroy.
     */
    BroadcastReceiver stopReceiver;

    public QtDisplayRotationService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showForegroundNotification() {
        //创建 渠道
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建 NotificationChannel 给于一个相应 channelId 来对应 Notification.Builder（）.setChannelId()
            //The user-visible name of the channel.
            CharSequence name = "盒子通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // This channel id must match the one given to the builder below. Vibration is off and
            // sound is null so that this high-importance channel posts silently.
            @SuppressLint("WrongConstant") NotificationChannel mChannel = new NotificationChannel("notification_qt_projection_id_new", name, importance);
            //Configure the notification channel.
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0L});
            mChannel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);//最后在notificationmanager中创建该通知渠道
            }
        }
        Intent intent = new Intent("qt_stop_projection");
        // Tapping the notification sends a broadcast with the qt_stop_projection action, which
        // stopReceiver handles.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_qt_projection_id_new")
                .setSmallIcon(ResourceIds.qt_launcher)
                .setContentText(getString(StringIds.ui_projection_notification_content))
                .setContentTitle(getString(StringIds.app_title))
                .setOngoing(true)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // FLAG_NO_CLEAR, together with setOngoing, stops the user from swiping the notification
        // away.
        notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;

        // stopProjectionService cancels this same id, so the two values must stay in step.
        startForeground(38807, notification);

    }

    private void registerStopReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("qt_stop_projection");
        // This action must match the intent built in showForegroundNotification, or notification
        // taps will not reach the receiver.
        registerReceiver(stopReceiver, filter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering first lets both subscribers receive events from the start; onDestroy must
        // unregister so the bus does not keep the destroyed service.
        AppHelper.eventBus.register(this);
        LogUtils.logDebug("projection check service onCreate");
        ProjectionManager.getInstance().setScreen(1);
        stopReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.logDebug("stop projection");
                SenderManager.getInstance().stopProjection();
                stopProjectionService();
            }
        };
        registerStopReceiver();
        showForegroundNotification();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(stopReceiver);
        AppHelper.eventBus.unregister(this);
        LogUtils.logDebug("projection check service onDestroy");
        super.onDestroy();
    }

    /**
     * Both subscribers run on the main thread and only stop the service. Unlike the notification
     * path, they do not call stopProjection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareFail(CtrlSessionCreateFailedEvent event) {
        LogUtils.logDebug("RecoderStopedEvent onShareFail");
        stopProjectionService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void onShareStop(RecoderStopedEvent event) {
        LogUtils.logDebug("RecoderStopedEvent onShareStop");
        stopProjectionService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The notification is posted again on every start; reusing the same id updates it instead
        // of adding a second one.
        showForegroundNotification();

        return super.onStartCommand(intent, flags, startId);
    }

    private void stopProjectionService() {
        // Leaves the foreground state and removes its notification, then stopSelf ends the service
        // so that onDestroy releases the receiver and the bus registration.
        stopForeground(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(38807);

        stopForeground(true);
        stopSelf();
    }
}
