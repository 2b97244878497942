package im.valmeno.pluto.assist;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.pluto.DrawableIds;
import im.valmeno.pluto.core.PlutoService;

/**
 * Helper used by PlutoService on API 19–25 to show and then remove the shared foreground
 * notification 65440.
 */
public class CancelNoticeService  extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound; binding throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only API 19–25 do the work; any other version stops at once.
        if (Build.VERSION.SDK_INT > 18 && Build.VERSION.SDK_INT < 26) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle("")
                    .setContentText("")
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setSmallIcon(DrawableIds.status_bar_icon)
                    .setAutoCancel(true);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // Same id 65440 as PlutoService's foreground notification, so removing it here removes
            // that one too.
            startForeground(65440, notification);
            //执行取消显示通知任务
            ThreadUtils.runOnNamedThread("manual_remove_notification", new Runnable() {
                @Override
                public void run() {
                    LogUtils.logInfo(String.format("CancelNotice,CancelNoticeService 中执行取消"));
                    stopForeground(true);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(65440);
                    PlutoService.cancelNoticeIfPresent(CancelNoticeService.this);
                    LogUtils.logInfo(String.format("CancelNotice 取消保活通知栏end,NOTICE_ID = %s", 65440));
                    stopSelf();
                }
            });
        } else {
            stopSelf();
        }

        // Keeps the default Service restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }
}
