/*
 * EventBus subscribers that resolve the app's container lander once startup and crash handling
 * allow it. They also attach logout handling to each new account lander, give the app container
 * the last signed-in account, and poll for local data initialisation. App-created and find-account
 * events are both answered through findContainerLander. That answer waits for CrashHandler's end
 * listener when its crash limit is reached.
 */
package app.login;

import im.valmeno.common.CrashHandler;
import im.valmeno.common.QtApplication;
import im.valmeno.common.event.app.InitLocalDataEvent;
import im.valmeno.common.event.app.OnCreateContainerEvent;
import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.event.app.OnCreatedAppEvent;
import im.valmeno.common.event.login.FindLastLoginAccountEvent;
import im.valmeno.common.lander.ContainerService;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.app.AppLander;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.sdk.lander.LanderService;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LanderEventHandler {

    volatile boolean localDataLoaded;
    /**
     * Written by onInitLocalData and read by the scheduled task to cancel itself, hence volatile.
     */
    volatile ScheduledFuture pollTask;


    @Subscribe
    public void onCreatedApp(final OnCreatedAppEvent event) {
        // Events that are not ready are ignored, and no lander is delivered for them.
        if (event.ready) {
            CrashHandler crashHandler = CrashHandler.getInstance(event.app);
            // wait for the crash handler to finish before resolving the lander
            if (crashHandler.isCrashLimitReached()) {
                crashHandler.addEndListener(new CrashHandler.OnEndListener() {
                    @Override
                    public void onEnd(boolean hasCrashError) {
                        dispatchCreatedApp(event);
                    }
                });
            } else {
                dispatchCreatedApp(event);
            }
        }
    }

    public void dispatchCreatedApp(final OnCreatedAppEvent createdEvent) {
        // Unlike onFindLander, which answers on the calling thread, this path goes through
        // ThreadUtils.postAsyncIfMain.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                createdEvent.onLanderCreated(findContainerLander(createdEvent.app));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCreateAccountLander(OnCreateAccountLanderEvent event) {
        // obtain reuses a handler already registered on the lander, so repeated events do not add
        // a second one.
        LogoutHandler.obtain(event.lander);
    }

    /**
     * The app-wide container gets the account signed in in this process: the last login's lander
     * while it is registered (signing out removes it).
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCreateContainer(OnCreateContainerEvent event) {
        // Without a last login record nothing is set, and containers that are not AppLander are
        // left alone.
        LoginRecordDTO record = RouteNavigator.navigate(LoginService.class).getLastLoginRecord();
        if (record != null && event.lander instanceof AppLander) {
            ((AppLander) event.lander).setLander(RouteNavigator.navigate(LanderService.class).getLander(record.aid));
        }
    }

    @Subscribe
    public void onFindLander(final FindLastLoginAccountEvent loginEvent) {
        LogUtils.logDebug("FindLastLoginAccountEvent");
        CrashHandler crashHandler = CrashHandler.getInstance(loginEvent.app);
        if (crashHandler.isCrashLimitReached()) {
            crashHandler.addEndListener(new CrashHandler.OnEndListener() {
                @Override
                public void onEnd(boolean hasCrashError) {
                    loginEvent.onLanderCreated(findContainerLander(loginEvent.app));
                }
            });
        } else {
            // Answered on the posting thread when no crash handling is pending.
            loginEvent.onLanderCreated(findContainerLander(loginEvent.app));
        }
    }

    // Polls every 500 ms until the local data flag is set, then stops.
    @Subscribe
    public void onInitLocalData(final InitLocalDataEvent event) {
        event.initFlag.get();
        // The first check runs 500 ms after scheduling, then every 500 ms; cancel(false) lets a
        // run in progress finish.
        pollTask = ThreadUtils.scheduleRepeating(new Runnable() {
            @Override
            public void run() {
                if (event.initFlag.get() == true) {
                    localDataLoaded = !event.initFlag.get();
                    pollTask.cancel(false);
                }
            }
        }, 500, 500, TimeUnit.MILLISECONDS);
    }


    protected Landable findContainerLander(QtApplication app) {
        // Lookups are serialised on this handler. If requireLandable throws, the exception is
        // printed and getLandable's result is returned instead.
        synchronized (this) {
            try {
                ContainerService manager = RouteNavigator.navigate(ContainerService.class);
                return manager.requireLandable();
            }catch (Exception e){
               e.printStackTrace();
                return RouteNavigator.navigate(ContainerService.class).getLandable();
            }
        }
    }
}
