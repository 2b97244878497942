/*
 * Watches screen state and, when the screen turns on and the "alert_chat_dialog" preference is
 * set, posts an AlertChatEvent on the host bus. Its own main-thread subscriber then opens
 * NullActivity from the current activity. Screen-off and system-dialog-close broadcasts stop the
 * alert through ChatAlertManager. The constructor runs initialize, which registers on the bus,
 * fetches the manager and registers the receiver, in that order. getInstance reuses the instance
 * held by the host container or creates and registers one.
 */
package app.message.notice;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.manager.msg.chat.ChatAlertManager;
import im.valmeno.manager.msg.event.AlertChatEvent;
import im.valmeno.ui.message.activity.NullActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlertChatWatcher {

    private LanderContainer host;
    /**
     * Set in initialize before the receiver is registered, so the broadcast handlers find it
     * already assigned.
     */
    ChatAlertManager msgManager;
    ScreenStateReceiver screenReceiver;

    public AlertChatWatcher(LanderContainer host) {
        this.host = host;
        initialize();
    }


    private void postAlertIfEnabled() {
        SharedPreferences preferences = this.host.getPreferences();
        // The preference defaults to false, so the alert is only posted once the flag has been
        // stored as true.
        boolean enabled = preferences.getBoolean("alert_chat_dialog", false);
        if (enabled) {
            this.host.getBus().post(new AlertChatEvent());
        }
    }

    public void registerScreenReceiver() {
        if (host != null) {
            screenReceiver = new ScreenStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            this.host.getContext().registerReceiver(screenReceiver, filter);
        }
    }

    /**
     * Runs on the main thread because it starts an activity, launching NullActivity from whichever
     * activity ActivityStack reports as current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDialogMsgEvent(AlertChatEvent event) {
        Activity activity = ActivityStack.currentActivity();
        Intent intent = new Intent(activity, NullActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Screen on may raise the alert, while screen off or closing system dialogs silences it;
     * unlocking is received but does nothing.
     */
    private class ScreenStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                postAlertIfEnabled();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                msgManager.stopAlert();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                //解锁后
            } else if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                msgManager.stopAlert();
            }
        }
    }

    public static AlertChatWatcher getInstance(LanderContainer host) {
        try {
            // getService throwing ClassNotFoundException means no instance is registered yet, so
            // one is built and handed to the container.
            return (AlertChatWatcher) host.getService(AlertChatWatcher.class);
        } catch (ClassNotFoundException e) {
            AlertChatWatcher handler = new AlertChatWatcher(host);
            return host.register(handler);
        }
    }

    public void initialize() {
        this.host.getBus().register(this);
        this.msgManager = ChatAlertManager.getInstance(host);
        registerScreenReceiver();
    }

}
