/*
 * Tracks connection state as one of three codes. The codes come from a polling task on a single
 * scheduler thread and from login events delivered on the main thread. Both sources go through
 * updateStatus, which reports only changes to the listener, posted on the main thread. start
 * resumes polling while pause and a logout stop it. While paused, the failure and start events are
 * ignored, but a success still updates the status.
 */
package im.valmeno.ui.message.fragment;

import app.connection.ConnectionManager;
import im.valmeno.common.event.login.LoginAuthFailEvent;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.event.login.StartLoginEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectionStatusMonitor {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(
            new ThreadUtils.NamedThreadFactory2("QtRecentTitle"));
    StatusListener2 statusListener;
    LanderContainer lander;
    ConnectionManager connectionManager;
    /**
     * This field is volatile because the scheduler thread and the main thread both write it, and
     * the posted callback reads it later.
     */
    volatile int status = -1; // 0: connected, 1: connecting, 2: disconnected
    volatile boolean paused = false;
    private volatile ScheduledFuture<?> checkTask;

    public ConnectionStatusMonitor(LanderContainer lander) {
        this.lander = lander;
        this.connectionManager = ConnectionManager.getInstance(lander);
        lander.getBus().register(this);
    }

    private void checkStatus() {

        // ensureConnected(true) decides connected. Otherwise a pending login counts as connecting,
        // and anything else as disconnected.
        int state = connectionManager.ensureConnected(true) ? 0
                : (connectionManager.isLoginPending() ? 1 : 2);
        updateStatus(state);


    }

    private void startPolling() {
        // Scheduling only when no live task exists keeps repeated start calls from stacking polls.
        // The first check runs after one second, then every two seconds.
        if (this.checkTask == null || this.checkTask.isCancelled()) {
            this.checkTask = scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    checkStatus();

                }
            }, 1, 2, TimeUnit.SECONDS);
        }
    }

    public void pause() {
        LogUtils.logDebug("pause check");
        this.paused = true;
        if (this.checkTask != null) {
            // cancel(false) lets a check that is already running finish. Nulling the field lets
            // the next start schedule a new task.
            this.checkTask.cancel(false);
            this.checkTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFail(LoginAuthFailEvent event) {
        if (this.paused) {
            return;
        }
        updateStatus(2);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStart(StartLoginEvent event) {
        if (this.paused) {
            return;
        }
        updateStatus(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginAuthSuccessEvent event) {
        updateStatus(0);
    }

    /** A signed-out account is polled no more: each check would start its login again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        pause();
    }

    public void start() {
        LogUtils.logDebug("start check");
        this.paused = false;
        startPolling();
    }

    private void updateStatus(int status) {
        if (this.status != status) {
            this.status = status;
            // The listener is read once into a local, so a later setStatusListener does not
            // redirect this notice. The runnable reads the status field when it runs, so after the
            // one-second delay for disconnected it reports whatever status is current by then.
            final StatusListener2 listener = this.statusListener;
            if (listener != null) {
                long delay = status == 2 ? 1000 : 0;
                ThreadUtils.postDelayedOnMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStatusChanged(ConnectionStatusMonitor.this.status);
                    }
                }, delay);
            }
        }
    }

    public void setStatusListener(StatusListener2 statusListener) {
        this.statusListener = statusListener;
    }

    public interface StatusListener2 {
        void onStatusChanged(int status);
    }

}
