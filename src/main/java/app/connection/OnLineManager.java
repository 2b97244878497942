/*
 * Watches app stop and resume events to decide whether the connection may go offline. On stop,
 * scheduleOffline queues one check on a private single-thread scheduler to run 3000 ms later. If
 * the app is then still in the background and no phone call is ringing or active, the check sets
 * the disconnected flag. On resume the flag is cleared and any pending check is cancelled. The
 * owner is then asked to ensure the connection, with onLoginSuccess run when that returns true,
 * and the owner's backoff is reset. This class itself only sets the flag.
 */
package app.connection;

import android.content.Context;
import android.telephony.TelephonyManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.annotation.Marker2;
import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.event.app.OnAppStopEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnLineManager implements Marker2 {
    ConnectionManager owner;


    public OnLineManager(ConnectionManager owner) {
        this.owner = owner;
    }

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(
            new ThreadUtils.NamedThreadFactory2("QtOnLineManager"));

    /**
     * The same task object is submitted each time; the executor runs it, not a java.util.Timer.
     */
    final TimerTask offlineCheckTask = new OfflineCheckTask();
    ScheduledFuture pendingTask;

    class OfflineCheckTask extends TimerTask {

        @Override
        public void run() {
            // The flag is set only when both hold: the app is in the background and the phone is
            // neither off-hook nor ringing.
            if (AppHelper.asQtApplication(getContext()).isInBackground()
                    && !isInCall(getContext())) {
                LogUtils.logVerbose("Disconnect XMPP.");
                disconnected.set(true);
            } else {
                LogUtils.logVerbose("The program does not run in the background!");
            }

            System.gc();
        }
    }


    public Context getContext() {
        return owner.context;
    }

    protected void onAppResumed() {
        // The flag is cleared before the pending check is cancelled and the reconnect is
        // attempted.
        disconnected.set(false);
        if (pendingTask != null) {
            // A check that has not run yet is cancelled, so returning to the foreground within the
            // 3000 ms delay never sets the flag.
            pendingTask.cancel(true);
        }
        if (owner.ensureConnected()) {
            LogUtils.logDebug("Call onLoginSuccess.");
            owner.onLoginSuccess();
        }
        owner.backoff.reset();
    }

    /**
     * The scheduler thread sets this to true and the resume handler sets it to false, so it is
     * shared across threads.
     */
    volatile AtomicBoolean disconnected = new AtomicBoolean();

    protected void scheduleOffline() {
        // A new check is scheduled only when none is waiting, so repeated stop events within the
        // delay do not queue extra checks. A finished or cancelled check is replaced.
        if (pendingTask == null || pendingTask.isDone() || pendingTask.isCancelled()) {
            pendingTask = schedule(offlineCheckTask, 3000);
        }
    }


    /**
     * Resume is handled on a background thread, so ensureConnected runs off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppResumeEvent(OnAppResumeEvent event) {
        LogUtils.logDebug("onActivityResume");
        onAppResumed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppStopEvent(OnAppStopEvent event) {
        LogUtils.logDebug("startOffLineTask");
        scheduleOffline();
    }

    public boolean isInCall(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Both OFFHOOK and RINGING count as being in a call.
        return (TelephonyManager.CALL_STATE_OFFHOOK == telephonyManager
                .getCallState())
                || (TelephonyManager.CALL_STATE_RINGING == telephonyManager
                .getCallState());
    }


    public ScheduledFuture schedule(Runnable runnable, long delay) {
        // The delay is in milliseconds.
        return executor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }
}
