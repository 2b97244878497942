/*
 * Application entry that wires up logging, routing, locale, lifecycle tracking and startup events.
 * The constructor publishes the instance as AppHelper.app before onCreate runs. onCreate starts
 * libraries and registers AppVisibilityCallbacks, whose count backs isAppBackground and its
 * aliases. It then takes one of two branches on connectivity: online, it posts InitLocalDataEvent
 * on a version change plus a ready OnCreatedAppEvent; offline, it starts the live-time timer and
 * posts a plain OnCreatedAppEvent. The class also keeps a class-keyed registry of single instances
 * and a bus facade over the broadcast bus, EventBus and EventBus2.
 */
package im.valmeno.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.text.format.DateUtils;
import android.util.Log;

import cn.valmeno.crypto.Crypto;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.blankj.utilcode.util.Utils;
import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.tencent.wcdb.database.SQLiteCipherSpec;

import im.valmeno.common.broadbus.BroadBusManager;
import im.valmeno.common.callback2.DefaultCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.config.ConfigFileLoader;
import im.valmeno.common.event.app.InitLocalDataEvent;
import im.valmeno.common.event.app.OnCreatedAppEvent;
import im.valmeno.common.event2.EventBus2;
import im.valmeno.common.lander.ContainerService;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.PrivacyPolicyUtils;
import im.valmeno.common.utils.language.LocaleManager;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class QtApplication extends Application {
    public AppVisibilityCallbacks visibilityCallbacks;

    /**
     * Each getter looks up its bus when called. serviceHolder is declared after this field, but
     * getNotifier only reads it at call time, so it is set by then.
     */
    public final BusHost bus = new BusHost() {

        @Override
        protected BroadBusManager getBroadBus() {
            return AppHelper.getBroadBus(QtApplication.this);
        }

        @Override
        protected EventBus getEventBus() {
            return AppHelper.eventBus;
        }

        @Override
        protected EventBus2 getNotifier() {
            return serviceHolder;
        }
    };

    /**
     * Keyed by exact runtime class and guarded by synchronizing on the map itself.
     */
    protected Map<Class, Object> instances = new HashMap<>();
    EventBus2 serviceHolder = EventBus2.getInstance();

    public QtApplication() {
        Log.i("QtApplication", "New application.");
        // Set in the constructor so AppHelper.app is available before onCreate.
        AppHelper.app = this;
        ConfigFileLoader.getInstance().setContext(this);
    }

    /**
     * 获取应用信息
     */
    public AppPrefs getAppInfo() {
        return AppPrefs.getInstance(this);
    }

    /**
     * Developer mode, opened from the About screen in debug builds, turns on the app's logging.
     */
    public void enableDeveloperMode() {
        LogUtils.setEnabled(true);
    }

    public AppConfig getAppConfig() {
        return AppConfig.getInstance(this);
    }

    /**
     * Any exception while resolving ContainerService or its lander is logged and treated as no
     * lander.
     */
    public boolean hasLander() {
        try {
            return RouteNavigator.navigate(ContainerService.class).getLandable().getLander() != null;

        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return false;
    }

    /**
     * Suppresses the hidden api warning shown from sdk 28 on.
     */
    @SuppressLint("PrivateApi")
    private void hideHiddenApiWarning() {
        // Each reflective step has its own try, so a failure in the first does not skip the
        // second; failures are only printed.
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks the warning as already shown on the current ActivityThread.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 记录活跃时长
     */
    private void recordLiveTime() {
        // The second ':'-separated part of the network info names the preferences file, so each
        // network keeps its own counter. A string without ':' throws here, and the timer task
        // catches it.
        String networkInfo = NetworkUtils.getNetworkInfo(this);
        String parts[] = networkInfo.split(":");

        SharedPreferences livePref = getSharedPreferences("livetime_" + parts[1], Context.MODE_PRIVATE);
        long liveTime = livePref.getLong("liveTime", 0);

        LogUtils.logDebug("liveTime: " + liveTime);


        // 以day为维度,缓存可能被清,设置一个时间戳,发现不是当天时间戳,则清0
        if (liveTime == 0) {
            long dateTime = System.currentTimeMillis();
            livePref.edit().putLong("dateTime", dateTime).commit();
        } else {
            // A stored dateTime from an earlier day resets the count before this run's time is
            // added.
            if (!DateUtils.isToday(livePref.getLong("dateTime", 0))) {
                // 非当日,清0并重新记录时间戳
                livePref.edit().putLong("liveTime", 0).commit();
                livePref.edit().putLong("dateTime", System.currentTimeMillis()).commit();
                liveTime = 0;
            }
        }

        // Each run adds 300000 ms (five minutes), matching the timer period, so liveTime estimates
        // time alive today. For example, three runs on one day leave 900000.
        liveTime += 300000;


        livePref.edit().putLong("liveTime", liveTime).commit();
    }

    /**
     * 开始记录活跃时长定时器
     */
    private void startLiveTimer() {
        TimerTask liveTimerTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    // Exceptions are caught because an uncaught one would end the Timer's thread
                    // and stop all later runs.
                    recordLiveTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Timer liveTimer = new Timer();
        // First run after five minutes, then every five minutes, on the Timer's own background
        // thread.
        liveTimer.schedule(liveTimerTask, 300000, 300000);
    }

    private void initLogan() {
        LoganConfig config = new LoganConfig.Builder()
                .setCachePath(getApplicationContext().getFilesDir().getAbsolutePath())
                .setPath(getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "logan_v1")
                .setEncryptKey16("KEY_PLACEHOLDER0".getBytes())
                .setEncryptIV16("IV_PLACEHOLDER00".getBytes())
                .build();
        Logan.init(config);
    }

    /**
     * Loads Stetho by reflection so the app runs without it; lookup or invoke failures are logged
     * verbosely and ignored. With database encryption on, it passes a cipher spec and a key
     * obtained through Crypto.fetchLocalKey from the stored database key.
     */
    public void initStetho() {
        try {
            Class<?> cls = Class.forName("com.facebook.stetho.Stetho");
            if (null == cls) {
                LogUtils.logVerbose("com.facebook.stetho.Stetho is null.");
            } else {
                if (AppConfig.dbEncryptEnabled) {
                    SQLiteCipherSpec cipher = new SQLiteCipherSpec();
                    cipher.setKDFIteration(256);
                    byte[] b = AppHelper.getStorage(this).getDatabaseKey().getBytes();
                    byte[] keyBytes = Crypto.fetchLocalKey(b, b.length);

                    Method method = cls.getMethod("initializeWithDataOptions", Context.class, SQLiteCipherSpec.class, byte[].class, boolean.class);
                    if (null != method) {
                        method.invoke(cls, this, cipher, keyBytes, false);
                    }
                } else {
                    Method method = cls.getMethod("initializeWithDefaults", Context.class);
                    if (null != method) {
                        method.invoke(cls, this);
                    }
                }
            }

        } catch (ClassNotFoundException e) {
            LogUtils.logVerbose(e.getMessage());
        } catch (NoSuchMethodException e) {
            LogUtils.logVerbose(e.getMessage());
        } catch (InvocationTargetException e) {
            LogUtils.logVerbose(e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.logVerbose(e.getMessage());
        }

    }


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("QtApplication", "onCreate super application.");
        LogUtils.init(this);

        // Only Android 9 (P) and later get the hidden-API warning workaround.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hideHiddenApiWarning();
        }
        initLogan();
        Utils.init(this);
        QtRouter.init(this);
        LocaleManager.asyncCheckedLocaleAndSwitch(this);
        // visibilityCallbacks is assigned only here, so isAppBackground and its aliases depend on
        // onCreate having reached this line.
        registerActivityLifecycleCallbacks((visibilityCallbacks = new AppVisibilityCallbacks()));

        LogUtils.logDebug("starttime 1");
        // Startup splits on whether a network is connected at this moment.
        boolean isNetwork = NetworkUtils.isNetworkConnected(this);
        if (isNetwork) {
            LogUtils.logDebug("starttime 2");
            int currentVersion = getAppConfig().versionCode;
            // 0 means no version is stored yet, so a first install also posts InitLocalDataEvent,
            // with historyVersion 0.
            int historyVersion = AppHelper.getSharedPreferences(this).getInt("appVersion", 0);
            if (historyVersion != currentVersion) {
                AppHelper.eventBus.post(new InitLocalDataEvent(this, historyVersion, currentVersion));
                // Stores the current version so the event fires once per version change.
                AppHelper.getSharedPreferences(this).edit().putInt("appVersion", getAppConfig().versionCode).commit();
            }


            LogUtils.logDebug("starttime 3");
            OnCreatedAppEvent event = new OnCreatedAppEvent(this);
            // Only the online branch calls setReady(true); the offline branch posts its event
            // without it.
            event.setReady(true);
            AppHelper.eventBus.post(event);
            LogUtils.logDebug("starttime 4");
            boolean privacyPolicyAgreed = PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(this);
            // Stetho starts only when config enables it and the user has agreed to the privacy
            // policy.
            if (AppConfig.stethoEnabled && privacyPolicyAgreed) {
                initStetho();
            }

            if (AppConfig.strictModeEnabled) {
                // Logs network access on the calling (main) thread and shows a dialog when it
                // happens.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                        .detectNetwork()
                        .penaltyLog()
                        .penaltyDialog()
                        .build());
            }

            AppHelper.getBroadBus(this).register(new DefaultCallback());
            LogUtils.logDebug("starttime 5");
        } else {

            try {
                startLiveTimer();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            AppHelper.eventBus.post(new OnCreatedAppEvent(this));

            boolean privacyPolicyAgreed = PrivacyPolicyUtils.INSTANCE.isPrivacyPolicyAgreed(this);
            if (AppConfig.stethoEnabled && privacyPolicyAgreed) {
                // Offline, the router's debug mode is also opened before Stetho starts.
                QtRouter.openDebug();
                initStetho();
            }
        }

        LogUtils.logDebug("time 6");
        // Sends RxJava errors that have no other handler to the log instead of the default
        // handling, which rethrows them and crashes the app.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.logInfoThrowable("RxJavaError", throwable);
            }
        });

    }

    /**
     * True when no activity is between started and stopped.
     */
    public boolean isAppBackground() {
        return visibilityCallbacks.activityCount.get() == 0;
    }

    /**
     * isAppBackground, under the names the connection and message code call it by.
     */
    public boolean isInBackground() {
        return isAppBackground();
    }

    /**
     * Another alias of isAppBackground.
     */
    public boolean isBackground() {
        return isAppBackground();
    }

    /**
     * New messages notify while no screen of the app is started (the app is in the background).
     */
    public boolean shouldShowNotification() {
        return isAppBackground();
    }

    /**
     * getAppConfig, under the name the login, homepage and web code call it by.
     */
    public AppConfig getConfig() {
        return getAppConfig();
    }

    /**
     * While true, no reminder (BiDa) is sent for new messages.
     */
    public boolean remindSuppressed;

    /**
     * remindSuppressed has no setter here; it is written as a public field.
     */
    public boolean isRemindSuppressed() {
        return remindSuppressed;
    }

    /**
     * Compares by identity with the current lander; lookup failures are logged and give false.
     */
    public boolean isCurrentLander(LanderContainer container) {
        try {
            return RouteNavigator.navigate(ContainerService.class).getLandable().getLander() == container;

        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return false;
    }

    /**
     * 已废弃
     */
    @Deprecated
    public void setLanderCallback(Landable callback) {
        LogUtils.logVerbose("This is deprecated method!!");
    }

    /**
     * Matches the exact class key only, so a subclass or interface does not match. A missing key
     * throws ClassNotFoundException instead of returning null, and the cast is unchecked.
     */
    public <T> T getInstance(Class<T> cls) throws ClassNotFoundException {
        synchronized (instances) {
            if (!instances.containsKey(cls)) {
                throw new ClassNotFoundException("Not have instance.");
            }
            return (T) instances.get(cls);
        }
    }

    /**
     * Keys by o.getClass() and replaces any earlier instance of the same class; a null o throws
     * NullPointerException.
     */
    public <T> T register(T o) {
        synchronized (instances) {
            instances.put(o.getClass(), o);
            return o;
        }
    }


}
