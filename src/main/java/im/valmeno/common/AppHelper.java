/*
 * Gathers process-wide shared objects and shortcuts behind static members: an event bus built by
 * AppEventBus.create, a timer scheduler and two string-keyed maps, context getters that forward to
 * each component's own getInstance, clock helpers, and thin wrappers that hand runnables to
 * ThreadUtils. Nothing here assigns app, so getCurrentTime reads the system clock until some other
 * code sets it.
 */
package im.valmeno.common;

import android.content.Context;
import android.content.SharedPreferences;

import im.valmeno.common.broadbus.BroadBusManager;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.config.DeviceInfo;
import im.valmeno.common.utils.thread.PoolUtil;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.TimerScheduler;
import im.valmeno.common.utils.thread.function.VarargsFunction;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class AppHelper {

    @Deprecated
    public static QtApplication app;
    @Deprecated
    public static final ExecutorService executor = PoolUtil.INSTANCE.getCUPPool();
    public static final AppEventBus eventBus = AppEventBus.create();
    public static final TimerScheduler threadHelper = new TimerScheduler();
    public static final Map<String, VarargsFunction> functions = new HashMap<>();
    public static final Map<String, Object> objectCache = new HashMap<>();

    public static final BusHost getBusHost(Context context) {
        return asQtApplication(context).bus;
    }

    public static AppPrefs getAppPrefs(Context context) {
        return AppPrefs.getInstance(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return AppPrefs.getInstance(context).getPrefs();
    }

    public static BroadBusManager getBroadBus(Context context) {
        return BroadBusManager.getInstance(context);
    }

    public static AppConfig getAppConfig(Context context) {
        return AppConfig.getInstance(context);
    }

    public static DeviceInfo getStorage(Context context) {
        return DeviceInfo.getInstance(context);
    }

    /**
     * Tries the context itself first, then its application context; if neither is a QtApplication
     * the final cast throws ClassCastException, so callers such as getBusHost need a context
     * belonging to this application.
     */
    public static QtApplication asQtApplication(Context context) {
        if (context instanceof QtApplication) {
            return (QtApplication) context;
        } else if (context.getApplicationContext() instanceof QtApplication) {
            return (QtApplication) context.getApplicationContext();
        } else {
            return (QtApplication) context;
        }
    }

    public static long getLaunchTime(Context context) {
        return getAppPrefs(context).getCurrentTime();
    }

    /**
     * With app set, the time comes from AppPrefs, the same source getLaunchTime reads; with app
     * null it is System.currentTimeMillis, so callers such as the crash log naming still get a
     * value early in startup.
     */
    public static long getCurrentTime() {
        if (app != null) {
            return getAppPrefs(app).getCurrentTime();
        } else {
            return System.currentTimeMillis();
        }
    }

    public static void executeIo(Runnable runnable) {
        ThreadUtils.postAsync(runnable);
    }

    public static void executeCompute(Runnable runnable) {
        ThreadUtils.postAsyncIfMain(runnable);
    }

    public static void executeSerial(Runnable runnable) {
        ThreadUtils.runOnMain(runnable);
    }

    public static void execute(Runnable runnable) {
        ThreadUtils.runWithMode(runnable);
    }
}
