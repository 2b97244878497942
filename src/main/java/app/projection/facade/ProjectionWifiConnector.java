/*
 * Tracks one attempt to move the projection device onto a Wi-Fi network and reports it as
 * ProjectionWifiConnEvent. connect sets state 1, posts a pending event, arms a 30-second timeout
 * and calls ProjectionManager.setWifi on a compute thread. Results arrive as
 * ProjectionWifiSetEvent on the main thread, and the timeout posts that same event with code
 * 97102. Whichever arrives first ends the attempt with state 2. A LeaveProjectionEvent resets
 * everything and drops the singleton, so the next getInstance builds and registers a new one.
 */
package app.projection.facade;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.event.LeaveProjectionEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionWifiSetEvent;
import cn.valmeno.manager.projection.model.WifiEntity;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionWifiSettingSO;
import cn.valmeno.ui.projection.event.ProjectionWifiConnEvent;

import im.valmeno.common.AppHelper;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectionWifiConnector {
    WifiEntity wifi;
    ProjectionWifiSettingSO lastResult;
    /**
     * 0 before any attempt, 1 while connecting, 2 once a result or the timeout arrives.
     */
    int state = 0;
    Timer timeoutTimer;

    static ProjectionWifiConnector instance;

    public static synchronized ProjectionWifiConnector getInstance() {
        if (instance == null) {
            instance = new ProjectionWifiConnector();
        }
        return instance;
    }

    /**
     * Registers on construction, which is why reset clears instance: a fresh instance registers
     * itself again.
     */
    private ProjectionWifiConnector() {
        AppHelper.eventBus.register(this);
    }

    private void startTimeout() {
        // Cancels any earlier timer so only one timeout is pending per attempt.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Posted from the timer thread; onConnResult still handles it on the main thread.
                AppHelper.eventBus.post(new ProjectionWifiSetEvent(new ProjectionWifiSettingSO(97102, "")));
            }
        }, 30000);
    }

    public WifiEntity getWifi() {
        return wifi;
    }

    public boolean isConnecting() {
        return state == 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnResult(ProjectionWifiSetEvent e) {
        lastResult = e.wifiSetting;
        if (lastResult != null) {
            // Code 97110 is ignored, leaving the state, the timer and the listeners unchanged.
            if (lastResult.code == 97110) {
                return;
            }
            // Success and failure both end in state 2; listeners tell them apart through
            // lastResult.
            state = 2;
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            AppHelper.eventBus.post(new ProjectionWifiConnEvent(lastResult, state));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveProjection(LeaveProjectionEvent e) {
        reset();
    }

    /**
     * Uses the entity from setWifi, which is null if setWifi was never called or after reset.
     */
    private void connectWifi(String ssid, String password) {
        ProjectionManager.getInstance().setWifi(wifi, ssid, password);
    }

    public void connect(String ssid, String password) {
        state = 1;
        // Clears the old result so the pending event carries null and state 1.
        lastResult = null;
        AppHelper.eventBus.post(new ProjectionWifiConnEvent(null, state));
        startTimeout();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                connectWifi(ssid, password);
            }
        });
    }

    public void setWifi(WifiEntity wifi) {
        this.wifi = wifi;
    }

    public void reset() {
        wifi = null;
        lastResult = null;
        // Dropping the singleton means callers holding the old object keep an unregistered
        // instance whose state is not reset.
        instance = null;

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        AppHelper.eventBus.unregister(this);
    }
}
