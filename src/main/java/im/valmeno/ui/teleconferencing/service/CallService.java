/*
 * Background service that stays alive for the length of a call and reacts to events on the lander
 * event bus. On creation it looks up the lander container, registers itself on that container's
 * bus and starts listening for connectivity changes; when the network is lost it posts a
 * network-unavailable event back onto the same bus. Bus events make it post an ongoing
 * notification that opens CallActivity, attach a floating overlay view, or stop itself. Stopping
 * runs onDestroy, which leaves the bus, detaches the overlay, drops the receiver and cancels the
 * notification. It cannot be bound, only started.
 */
package im.valmeno.ui.teleconferencing.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.emoji.ios14.MiscRes;
import app.emoji.ios14.StringResources;

import im.valmeno.common.lander.ContainerService;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.ui.teleconferencing.activity.CallActivity;
import im.valmeno.ui.teleconferencing.event.MeetingOverEvent;
import im.valmeno.ui.teleconferencing.event.NetWorkNotAvailableEvent;
import im.valmeno.ui.teleconferencing.event.SendNotificationEvent;
import im.valmeno.ui.teleconferencing.event.ShowTelConferenceFloatViewEvent;
import im.valmeno.ui.teleconferencing.view.CallFloatView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallService extends Service {
    private LanderContainer lander;
    /**
     * Created lazily; the null check in registerConnectivityReceiver keeps the receiver from being
     * registered twice.
     */
    private ConnectivityReceiver connectivityReceiver;
    private WindowManager windowManager;
    /**
     * Non-null exactly while the overlay is attached to the window manager. addFloatView and
     * removeFloatView both test it.
     */
    private CallFloatView floatView;
    /**
     * The same object is handed to the float view, whose drag and snap code changes x and y in
     * place.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * Set only by showNotification, so onDestroy null-checks it in case no notification was ever
     * shown.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    public CallService() {
    }

    private void registerConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, filter);
        }
    }

    private void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * Each call rebuilds the notification and posts it under id 12, replacing any earlier one.
     * That id must match the cancel in onDestroy. setOngoing keeps the user from swiping it away.
     */
    private void showNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(MiscRes.qt_launcher)
                .setContentText(getString(StringResources.call_notify_start))
                .setContentTitle(getString(StringResources.app_title))
                .setOngoing(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setWhen(System.currentTimeMillis());

        Intent intent = new Intent(this, CallActivity.class);
        // Tapping the notification opens CallActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager.notify(12, notificationBuilder.build());
    }

    /**
     * Does nothing when no overlay is shown, so both onDestroy and the float view's tap handler
     * can call it. Clearing the field lets a later addFloatView build a fresh view.
     */
    public void removeFloatView() {
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
    }

    /**
     * Adds at most one overlay. The view is constructed first because its constructor fills the
     * static floatViewWidth and floatViewHeight read below.
     */
    public void addFloatView() {
        if (floatView == null) {
            floatView = new CallFloatView(this);
            windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();
            // The overlay window type depends on API level: TYPE_APPLICATION_OVERLAY from Android
            // O onward, TYPE_SYSTEM_ALERT before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            layoutParams.format = 1;
            // NOT_FOCUSABLE leaves key input with the app underneath. NOT_TOUCH_MODAL lets touches
            // outside the view's bounds pass to windows behind it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.width = CallFloatView.floatViewWidth;
            layoutParams.height = CallFloatView.floatViewHeight;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            // With LEFT|TOP gravity, x set to the full display width and y set to 0, the view
            // starts at the top right.
            layoutParams.x = windowManager.getDefaultDisplay().getWidth();
            layoutParams.y = 0;
            // The view must receive these params before its first touch, because its drag and snap
            // code writes into them.
            floatView.setParams(layoutParams);
            windowManager.addView(floatView, layoutParams);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; returning null refuses binding.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The lander is bound before the receiver is registered, because the receiver posts
        // through the lander's bus.
        bindLander();
        registerConnectivityReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the bus first stops further events from re-adding the overlay or the
        // notification during teardown.
        lander.getBus().unregister(this);
        removeFloatView();
        unregisterConnectivityReceiver();
        if (notificationManager != null) {
            // Same id that showNotification used.
            notificationManager.cancel(12);
        }
    }

    /**
     * Delivered on the main thread, where the notification is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendNotification(SendNotificationEvent e) {
        showNotification();
    }

    /**
     * stopSelf leads to onDestroy, which does all of the cleanup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetingOver(MeetingOverEvent event){
        this.stopSelf();
    }

    /**
     * Delivered on the main thread, where the overlay window is created and attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTelConferenceFloatView(ShowTelConferenceFloatViewEvent event){
        addFloatView();
    }

    /**
     *  绑定 lander 并在其事件总线上注册
     */
    protected void bindLander() {
        // On an exception or a null container it returns early. lander stays unset and the service
        // never subscribes, so none of the events above reach it.
        LanderContainer container = null;
        try {
            ContainerService containerService = RouteNavigator.navigate(ContainerService.class);
            container = containerService.requireLandable().getLander();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (container == null) {
            return;
        }
        lander = container;
        lander.getBus().register(this);
    }

    /**
     * Reacts only to connectivity broadcasts that report no network. When the network returns,
     * nothing is posted.
     */
    class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                boolean available = NetworkUtils.isNetworkAvailable(context);
                if (!available) {
                    lander.getBus().post(new NetWorkNotAvailableEvent());
                }
            }
        }
    }

}
