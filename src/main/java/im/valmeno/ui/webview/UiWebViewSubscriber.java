/*
 * Reacts to app-wide events for the web view module. After a lander is created it schedules X5
 * engine setup, waiting either for the main fragment's loading screen to be destroyed or for a
 * time limit to pass, and then runs the setup off the main thread. It also clears X5 and web view
 * caches on request and starts the download service for a routed action. On upgrade it removes a
 * retired notification channel and obtains the LightningThunderManager instance when a lander is
 * created.
 */
package im.valmeno.ui.webview;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import im.valmeno.common.CrashHandler;
import im.valmeno.common.event.app.ClearAppCacheEvent;
import im.valmeno.common.event.app.InitLocalDataEvent;
import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.event.app.OnCreatedAppEvent;
import im.valmeno.common.subscribe.ModuleSubscriber;
import im.valmeno.common.annotation.Subscribe2;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.ui.webview.clock.LightningThunderManager;
import im.valmeno.ui.webview.service.DownloadFileService;
import im.valmeno.views.ui.fragment.BaseMainFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UiWebViewSubscriber implements ModuleSubscriber {

    /**
     * Polls on the main thread: first after 1500ms, then every 500ms until loading is done or more
     * than 5000ms have passed. If the flag never turns true, the checks fall at 1500, 2000 and so
     * on up to 5000 (not yet over the limit), and setup starts at about 5500ms.
     */
    private void asyncInitX5(Context context) {
        long startTime = System.currentTimeMillis();
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                //异步等待loadingDestroy
                if (BaseMainFragment.loadingDestroy || System.currentTimeMillis() - startTime > 5000) {
                    LogUtils.logDebug("Initialize X5 in the background");
                    // Setup itself runs off the main thread; any Throwable is caught and reported
                    // through MobileAnalysisService, so a failed engine load does not crash the
                    // app.
                    ThreadUtils.postAsyncIfMain(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LogUtils.logDebug("Start initialize X5.");
                                initX5(context);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                QtRouter.getInstance().navigation(MobileAnalysisService.class)
                                        .reportError(e);
                            }
                        }
                    });
                } else {
                    LogUtils.logDebug("Wait another 500ms");
                    ThreadUtils.postDelayedOnMain(this, 500L);
                }
            }
        }, 1500L);
    }

    /**
     * Registers logging callbacks for core and view readiness and for engine download and install
     * progress, then starts environment setup.
     */
    private void initX5(Context context) {
        // x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                LogUtils.logDebug("x5预加载完成" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                LogUtils.logDebug("x5预加载完成123");
            }
        };
        // The listener is set before initX5Environment so download and install events from that
        // call are not missed.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                LogUtils.logDebug("onDownloadFinish " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                LogUtils.logDebug("onInstallFinish " + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                LogUtils.logDebug("onDownloadProgress " + i);
            }
        });
        QbSdk.initX5Environment(context, cb);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearAppCache(ClearAppCacheEvent e) {
        LogUtils.logDebug("clearAllWebViewCache");
        QbSdk.clear(e.getContext());
        QbSdk.clearAllWebViewCache(e.getContext(), true);
    }

    @Subscribe
    public void onCreateLander(final OnCreateAccountLanderEvent event) {
        final Context context = event.lander.getContext();
        CrashHandler crashHandler = CrashHandler.getInstance(context);
        // When the crash handler has hit its limit, X5 setup waits until that handler reports its
        // end, whether or not it succeeded.
        if (crashHandler.isCrashLimitReached()) {
            crashHandler.addEndListener(new CrashHandler.OnEndListener() {
                @Override
                public void onEnd(boolean success) {
                    asyncInitX5(context);
                }
            });
        } else {
            asyncInitX5(context);
        }
    }

    @Subscribe2(action = "im.valmeno.ui.webview.service.DownloadFileService")
    public void onDownloadFile(Context context, Intent intent) {
        LogUtils.logError("开始下载");
        Intent intentService = new Intent(context, DownloadFileService.class);
        intentService.putExtras(intent);
        context.startService(intentService);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onInitLocalData(InitLocalDataEvent event) {

        // Only upgrades from versions below 60703 delete the old download channel; channels exist
        // only from Android O on, and any failure is logged so local data setup carries on.
        if (event.oldVersion < 60703) {
            try {
                String oldChannel = "notification_qt_download_id_new";
                NotificationManager mNotificationManager = (NotificationManager) event.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mNotificationManager.deleteNotificationChannel(oldChannel);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onCreateLander(final OnCreateLanderEvent event) {
        LightningThunderManager.getInstance(event.lander);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCreatedApp(OnCreatedAppEvent event) {

    }
}
