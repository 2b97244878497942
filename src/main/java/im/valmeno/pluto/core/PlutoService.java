package im.valmeno.pluto.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.pluto.DrawableIds;
import im.valmeno.pluto.NotificationCanceller;
import im.valmeno.pluto.assist.AliveJobScheduler;
import im.valmeno.pluto.assist.CancelNoticeService;
import im.valmeno.pluto.core.client.BinderClient;
import im.valmeno.pluto.util.AppPreferences;
import im.valmeno.pluto.util.PlutoLogger;

/**
 * Sticky service that holds the push connection, restarts itself on destroy and uses time, screen
 * and network broadcasts to reconnect.
 */
public class PlutoService extends Service {
    final static PlutoLogger LOG = new PlutoLogger();

    private NetChangeReceiver receiver;

    private NotificationCanceller client;
    /**
     * Time of the last stored connectivity change; 0 means none yet.
     */
    private long lastNetChangeTime = 0L;

    /**
     * Registered at most once per instance and unregistered in onDestroy.
     */
    private void registerNetReceiver() {
        if (receiver == null) {
            receiver = new NetChangeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // TIME_TICK arrives once a minute and only to receivers registered at runtime.
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
            intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);//开屏
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);//锁屏


            // The two Wi-Fi actions have no case in NetChangeReceiver and end up ignored.
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//WiFi开关状态的监听
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//网络改变
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LOG.i("intent:" + intent.toString());
        return BinderClient.getInstance(this.getApplicationContext());
    }

    @Override
    public void onCreate() {
        AppPreferences.getInstance(this.getApplicationContext());
        LOG.w(" ----- onCreate");
        // Strictly above 21, so API 21 itself never schedules the job.
        if (Build.VERSION.SDK_INT > 21) {
            AliveJobScheduler.getInstance(this).scheduleAliveJob();
        }
        if (Build.VERSION.SDK_INT < 26) {
            // Below API 26 the service goes foreground with an empty notification first;
            // startNoticeForeground then shows id 65440.
            startForeground(Integer.MAX_VALUE, new Notification());
        }
        registerNetReceiver();
        startNoticeForeground();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (client != null) {
            client.cancelNotification();
        }
        // Asks to be started again right after being destroyed.
        startMessageService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LOG.i("startId:" + startId + ",Service:" + this);
        // Intents with this action come from startMessageService and bindPlutoService; a sticky
        // restart may pass null.
        if (intent != null && "im.valmeno.pluto.action.Message".equals(intent.getAction())) {
            BinderClient.getInstance(getApplicationContext()).isConnected();
        }
        if (client == null) {
            client = new NotificationCanceller();
        }
        // The system recreates the service after a kill, with a null intent.
        return START_STICKY;
    }

    /**
     * Starts the service carrying the stored conversation id, empty if none is stored.
     */
    public static void startMessageService(Context context) {
        Intent excludeIntent = new Intent(context, PlutoService.class);
        excludeIntent.setAction("im.valmeno.pluto.action.Message");
        Bundle bundle = new Bundle();
        String conversationId = AppPreferences.getInstance(context.getApplicationContext())
                .getString("conversation_id", "");
        bundle.putString("key_conversation_id", conversationId);
        excludeIntent.putExtras(bundle);
        // On newer systems a background startService can throw; the failure is only logged.
        try {
            context.startService(excludeIntent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logInfo("Not allowed to start service");
        }
    }

    /**
     * Below 18 an empty notification is used; 18–25 use a built one with id 65440 that is removed
     * shortly after; 26 and up show nothing here.
     */
    private void startNoticeForeground() {
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(65440, new Notification());
        } else if (Build.VERSION.SDK_INT < 26) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle("")
                    .setContentText("")
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setSmallIcon(DrawableIds.status_bar_icon)
                    .setAutoCancel(true);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            startForeground(65440, notification);
            LOG.i(String.format("CancelNotice NOTICE_ID = %s", 65440));
            // Hands off to CancelNoticeService, which shares id 65440.
            startService(new Intent(PlutoService.this,CancelNoticeService.class));
            // 启动CancelNoticeService 用它来执行前台移除通知
            ThreadUtils.runOnNamedThread("manual_remove_notification", new Runnable() {
                @Override
                public void run() {
                    LOG.i(String.format("CancelNotice,PlutoService 中执行取消"));
                    // After 600 ms on a named background thread, 65440 is removed if still shown.
                    SystemClock.sleep(600);
                    cancelNoticeIfPresent(PlutoService.this);
                }
            });

        }
    }


    /**
     * 取消前台服务的通知
     */
    public static void cancelNoticeIfPresent(Service service) {
        try {
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.M) {//android 6.0 以上可以直接通过系统服务，来查询当前活动的通知
                    LOG.i(String.format("CancelNotice,PlutoService 当前Android系统版本为：%s", sdkInt));

                    StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                    if (activeNotifications.length > 0) {
                        LOG.i(String.format("CancelNotice,PlutoService 当前通知栏存在的通知数量为：%s", activeNotifications.length));
                        //查询当前活动的通知栏
                        for (StatusBarNotification activeNotification : activeNotifications) {
                            // Only the first notification with id 65440 is handled.
                            if (activeNotification.getId() == 65440) {//查找本程序的前台通知，发现则取消。
                                service.stopForeground(true);
                                LOG.i(String.format("CancelNotice,StatusBarNotification :%s", activeNotification.toString()));
                                // 移除通知
                                notificationManager.cancel(65440);
                                break;
                            }
                        }
                    }
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private final class NetChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LOG.i("net change." + intent.getAction());
            String action = intent.getAction();
            // -1 marks an action with no case, which falls through both switches.
            int i = -1;
            switch (action) {
                case Intent.ACTION_TIME_TICK:
                    i = 0;
                    break;
                case Intent.ACTION_TIME_CHANGED:
                    i = 1;
                    break;
                case Intent.ACTION_TIMEZONE_CHANGED:
                    i = 2;
                    break;
                case Intent.ACTION_SCREEN_ON:
                    i = 3;
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    i = 4;
                    break;
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    i = 5;
                    break;
            }
            switch (i) {
                case 0:
                case 1:
                case 2:
                    // Time and screen events restart the service only when the binder is not
                    // connected.
                    if (!BinderClient.getInstance(getApplicationContext()).isConnected()) {
                        startMessageService(context);
                    }
                    break;
                case 3:
                case 4:
                    if (!BinderClient.getInstance(getApplicationContext()).isConnected()) {
                        startMessageService(context);
                    }
                    break;
                case 5:
                    final boolean isOnline = NetworkUtils.isOnline(context);
                    LOG.i("CONNECTIVITY_ACTION isOnline:" + isOnline);
                    BinderClient.updateNetworkState(context,isOnline);
                    // Stored only first, then when more than 5 min have passed: set at 0, a change
                    // at 3 min keeps 0, one at 6 min stores 6.
                    if (lastNetChangeTime > 0L) {
                        long now = System.currentTimeMillis();
                        if (now - lastNetChangeTime > 5 * 60 * 1000) {
                            lastNetChangeTime = now;
                        }
                    } else {
                        lastNetChangeTime = System.currentTimeMillis();
                    }
                    break;
            }
        }
    }
}
