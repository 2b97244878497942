/*
 * EventBus subscribers that drive push setup from app lifecycle events. Creating an account lander
 * starts registration of all push services, which waits for the crash handler to finish if its
 * crash limit is reached. It then stores the lander id and HTTP client on the shared PushHelper
 * and, on Android O and later, creates notification channels 10 seconds later. Resuming the app
 * clears notifications on an IO thread, a locale change forwards the language to the push service,
 * and a permission-request event registers every push service again.
 */
package app.notification;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import im.valmeno.common.CrashHandler;
import im.valmeno.common.event.app.ChangeLocaleGlobalEvent;
import im.valmeno.common.event.app.OnAppResumeEvent;
import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.event.app.OnCreatedAppEvent;
import im.valmeno.common.event.login.PermissionRequestEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.PrivacyPolicyUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushEventHandler {
    /**
     * Runs on the main thread; the clearing work itself is posted to an IO thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppResume(OnAppResumeEvent event) {
        Application app = event.getActivity().getApplication();
        // Without an Application, or without agreement to the privacy policy, nothing is cleared.
        if (app == null) {
            return;
        }
        if (!PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(app)) {
            return;
        }
        ThreadUtils.postIO(PushHelper.getInstance(app)::clearAllNotifications);
    }

    /**
     * ASYNC mode runs on a background thread. setLanguage does nothing while no push service is
     * bound yet.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onChangeLocale(ChangeLocaleGlobalEvent event) {
        PushHelper.getInstance(event.context).setLanguage(event.locale);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onCreateAccountLander(OnCreateAccountLanderEvent event) {
        final LanderContainer lander = event.lander;
        final Context context = lander.getContext();
        // Registration starts before the aid and HTTP client are set, and onTokenReceived ignores
        // tokens while httpClient is null, so only tokens that arrive after setHttpClient below
        // are uploaded.
        registerPush(context);
        PushHelper pushHelper = PushHelper.getInstance(context);
        pushHelper.setAid(lander.getId());
        pushHelper.setHttpClient(lander.getHttpManager());
        LogUtils.logDebug("register QT push.");
    }

    @Subscribe
    public void onCreatedApp(OnCreatedAppEvent event) {
        boolean ready = event.ready;
    }

    /**
     * With no thread mode given, this runs on the thread that posted the event, and it registers
     * without the privacy check used in registerPushInternal.
     */
    @Subscribe
    public void onPermissionRequestEvent(final PermissionRequestEvent event) {
        //在授予完权限之后注册所有推送服务
        PushHelper.getInstance(event.context).registerAllPush(event.context);

    }

    private void registerPush(Context ctx) {
        final PushHelper pushHelper = PushHelper.getInstance(ctx);
        final CrashHandler crash = CrashHandler.getInstance(ctx);

        // Once the crash limit is reached, registration waits until the crash handler reports its
        // end, whatever the isCrash value.
        if (crash.isCrashLimitReached()) {
            crash.addEndListener(new CrashHandler.OnEndListener() {
                @Override
                public void onEnd(boolean isCrash) {
                    registerPushInternal(pushHelper, ctx);
                }
            });

        } else {
            registerPushInternal(pushHelper, ctx);
        }

        // Notification channels exist only from Android O; they are created on the main thread 10
        // seconds after registration starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ThreadUtils.postDelayedOnMain(
                new Runnable() {
                    @Override
                    public void run() {
                        NotificationChannels.getInstance().createChannels(ctx);
                    }
                }, 10000L);
        }
    }

    private void registerPushInternal(final PushHelper pushHelper, final Context ctx) {
        // Without agreement to the privacy policy, no push service is registered.
        if (!PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(ctx)) {
            return;
        }
        // registerAllPush includes synchronous token reads, and the Honor SDK rejects getPushToken
        // on the main thread.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                pushHelper.registerAllPush(ctx);
            }
        });
    }

}
