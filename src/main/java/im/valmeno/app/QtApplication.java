/*
 * Application subclass that registers event-bus subscribers and sets up libraries at startup,
 * choosing by which process is starting. onCreate first does a small setup in every process. The
 * main process then gets the full list of subscribers, routing, feature and VPN setup, and toast
 * styling, while the ':core' and ':projection' processes get their own narrow setup. The VPN
 * notification config is set in every process before super.onCreate, and DoraemonKit is installed
 * after it. attachBaseContext calls an empty hook once the base context is attached.
 */
package im.valmeno.app;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.R;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.meizu.cloud.pushsdk.PushManager;

import app.emoji.ios8.AccountLanderListener;
import app.emoji.ios14.CallEventHandler;
import app.emoji.ios9.AppEventHandler;
import app.emoji.drawable.GroupLanderListener;
import app.emoji.ios12.LanderEventRouter;
import app.emoji.ios13.TeamLanderSubscriber;
import app.meta.DbMigration;
import app.channel.sync.ChannelDbUpgrader;
import app.device.status.LanderEventRegistrar;
import app.login.LanderEventHandler;
import app.serviceno.DbUpgradeListener;
import app.datasync.SyncEventReceiver;
import app.version.update.StartupEventReceiver;
import app.notification.PushEventHandler;
import e.a.b.session.AccountLanderSubscriber;
import app.modules.vpn.FeatureManager;
import app.vpn.notification.VpnNotificationConfig;

import im.valmeno.app.ui.OrientationCallbacks;
import im.valmeno.common.AppHelper;
import im.valmeno.common.BusHost;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.appconfig.AppConfigEventHandler;
import im.valmeno.manager.file.FileEventListener;
import im.valmeno.manager.analysis.LanderEventSubscriber;
import im.valmeno.manager.analysis.MASubscribe;
import im.valmeno.manager.msg.LanderLifecycleListener;
import im.valmeno.manager.pay.CardSyncSubscriber;
import im.valmeno.manager.task.TaskDbUpgrade;
import im.valmeno.manager.team.ManagerTeamSubscriber;
import ext.vpn.helper.VpnHelper;
import im.valmeno.pluto.core.PlutoHelper;
import im.valmeno.pluto.core.QtPlutoManager;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.base_ui.Utils;
import im.valmeno.qtui.widget.view.swipe.SwipeBackHelper;
import im.valmeno.security.SecurityAuthHandler;
import im.valmeno.ui.homepage.HomeEventHandler;
import im.valmeno.ui.webview.UiWebViewSubscriber;

import cn.valmeno.manager.projection.ProjectionDiscoverer;
import cn.valmeno.manager.projection.ProjectionEventSubscriber;
import cn.valmeno.manager.topic.TopicLanderListener;

import app.emoji.AppEventSubscriber;
import app.mail.helper.AccountCreateListener;
import plugin.modules.screen.account.ScreenLanderListener;
import app.emoji.ios3.ProjectionEventHandler;

import java.util.Collections;

public class QtApplication extends im.valmeno.common.QtApplication {

    @Override
    public void setLanderCallback(Landable landerCallback) {
        super.setLanderCallback(landerCallback);
        // A null callback is still passed to the base class. Only a non-null one has getId()
        // called on it.
        if(landerCallback != null) {
            landerCallback.getId();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super, so the hook sees the attached base context.
        setupAfterAttach();
    }

    @Override
    public void onCreate() {
        // Computed once up front because it decides which of the two setup branches below runs.
        boolean isMainProcess = NetworkUtils.isMainProcess(this);
        Log.i("QtApplication", "onCreate application.");
        // Any exception from the push SDK call is caught and only logged, so startup goes on.
        try {
            PushManager.enableCacheRequest(this, false);
        } catch (Exception e) {
            LogUtils.logDebug("解决魅族推送错误");
        }
        // The MASubscribe subscription is dispatched before it is registered. This step and the
        // next two run in every process.
        BusHost.Subscription maSubscription = bus.subscribe(new MASubscribe());
        maSubscription.dispatch();
        maSubscription.register();
        AppHelper.eventBus.register(new AppConfigEventHandler());
        SwipeBackHelper.init(this);
        if (isMainProcess) {
            AppHelper.eventBus.register(new SyncEventReceiver());
            AppHelper.eventBus.register(new LanderEventHandler());
            AppHelper.eventBus.register(new AccountLanderSubscriber());
            AppHelper.eventBus.register(new ChannelDbUpgrader());
            AppHelper.eventBus.register(new DbUpgradeListener());
            AppHelper.eventBus.register(new LanderLifecycleListener());
            AppHelper.eventBus.register(new FileEventListener());
            AppHelper.eventBus.register(new PushEventHandler());
            AppHelper.eventBus.register(new StartupEventReceiver());
            AppHelper.eventBus.register(new DbMigration());
            new ManagerTeamSubscriber(); // registers itself on the app bus
            AppHelper.eventBus.register(new TeamLanderSubscriber());
            AppHelper.eventBus.register(new CallEventHandler());
            AppHelper.eventBus.register(new HomeEventHandler());
            AppHelper.eventBus.register(new CardSyncSubscriber());
            AppHelper.eventBus.register(new GroupLanderListener());
            AppHelper.eventBus.register(new SecurityAuthHandler());
            AppHelper.eventBus.register(new LanderEventRouter());
            AppHelper.eventBus.register(new TaskDbUpgrade());
            AppHelper.eventBus.register(new ProjectionDiscoverer());
            AppHelper.eventBus.register(new AccountLanderListener());
            // A second, different AccountLanderListener class, fully qualified because its simple
            // name clashes with the imported one.
            AppHelper.eventBus.register(new app.res.string.AccountLanderListener());
            AppHelper.eventBus.register(new LanderEventRegistrar());
            AppHelper.eventBus.register(new LanderEventSubscriber());
            AppHelper.eventBus.register(new TopicLanderListener());
            AppHelper.eventBus.register(new AppEventSubscriber());
            // From here subscriptions go through BusHost instead of AppHelper.eventBus. The web
            // view subscription is posted before it is registered.
            bus.subscribe(new AppEventHandler()).register();
            BusHost.Subscription webViewSubscription = bus.subscribe(new UiWebViewSubscriber());
            webViewSubscription.post();
            webViewSubscription.register();
            bus.subscribe(new AccountCreateListener()).register();
            bus.subscribe(new ScreenLanderListener()).register();
            QtPlutoManager.getInstance(this).ensureConnected();

            // Logging and debug mode for ARouter are switched on before init, and only when
            // AppConfig.debug is set.
            if (AppConfig.debug) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(this);

            // The feature config is initialised before its package list is set, and that list
            // holds only this app's own package.
            FeatureManager.FeatureConfig.init(this);
            FeatureManager.FeatureConfig.setPackageNames(Collections.singletonList(this.getPackageName()));
            VpnHelper.VpnStatus.init(this);

            // Toast styling below is global and is set only in the main process, so toasts in
            // other processes keep the defaults.
            Utils.init(this);
            //Toast自定义
            ToastUtil.setBackground(R.drawable.bg_toast);
            ToastUtil.setGravity(Gravity.CENTER, 0, 0);
            ToastUtil.setTextColor(Color.WHITE);
            ToastUtil.setTextSize(14);
            // Orientation callbacks are registered only here, so activities in other processes do
            // not get them.
            registerActivityLifecycleCallbacks(new OrientationCallbacks(this));
        } else {
            // Process names are matched by suffix, so a name ending in ':core' matches. A null
            // name or any other suffix gets no extra setup.
            String process = NetworkUtils.getProcessName(this);
            if (process != null && process.endsWith(":core")) {
                // The core process releases the PlutoHelper instance instead of connecting the way
                // the main process does.
                PlutoHelper.getInstance(this).release();
                LogUtils.logDebug("connectMainProcess");
            } else if (process != null && process.endsWith(":projection")) {
                // The projection process only registers these two projection handlers on the app
                // event bus.
                AppHelper.eventBus.register(new ProjectionEventSubscriber());
                AppHelper.eventBus.register(new ProjectionEventHandler(this));
            }
        }
        // Runs in every process, including those that matched no branch, and before
        // super.onCreate.
        FeatureManager.FeatureConfig.setVpnNotificationConfig(new VpnNotificationConfig(getString(R.string.enterprise_vpn_connect_tip), R.drawable.ic_vpn));
        // Called after all the registrations above, so those listeners are already in place when
        // the base class's onCreate runs.
        super.onCreate();

        // Installed in every process after the base onCreate, with null as the second argument.
        DoraemonKit.install(this, null, "YOUR_DORAEMONKIT_PRODUCT_ID");
        Log.i("QtApplication", "onCreate application end.");
    }

    // Hook after the base context is attached; currently does nothing.
    private void setupAfterAttach() {
    }
}
