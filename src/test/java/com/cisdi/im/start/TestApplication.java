package com.cisdi.im.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.alibaba.android.arouter.core.WarehouseBridge;
import com.alibaba.android.arouter.launcher.QtRouter;

import cn.valmeno.multiprocesssp.lib.MultiProcessSharedPreferences;
import im.valmeno.app.QtApplication;
import im.valmeno.common.AppHelper;
import im.valmeno.common.manager.TokenProvider;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.pluto.core.PlutoService;
import im.valmeno.pluto.core.callback.SessionManager;
import im.valmeno.pluto.core.client.BinderClient;
import im.valmeno.pluto.core.service.MessageService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The Application every test starts (robolectric.properties): the manifest's
 * im.valmeno.app.QtApplication, with all the handlers it registers, plus what Android, the host,
 * does around it. Robolectric binds no service by itself: each bind of the running test's
 * Application to the IM service gets its binder, as Android would give it, BinderClient (the
 * service in this process); an Application an earlier test started, a dead process, binds it no
 * more (its message service would take the running one's events); each bind back to the message
 * service gets the running test's Application's SessionManager, which that service's onBind hands
 * out. Android creates the manifest's providers before the Application's onCreate; those the
 * code reaches from any thread (MultiProcessSharedPreferences, whose preferences the Application
 * reads at its start, and the token store TokenProvider) are created so here, the others when
 * first asked, as Robolectric does (FileProviders keep their roots per authority from the first
 * Application, so not those). Each
 * test's Application stands for a new process, but the JVM keeps the statics: what the previous
 * test's Application registered on the app bus is unregistered, the delayed and repeating work it
 * left on the app's scheduled pool is cancelled, and the work still queued on its CPU and IO pools
 * dropped (it died with its process, and would run against
 * the files Robolectric has deleted), the providers its router made are dropped, and the router,
 * initialised once per JVM, is pointed at this Application.
 */
public class TestApplication extends QtApplication {
    /** What the previous test's Application registered on the app bus in its onCreate. */
    private static List<Object> registered = new ArrayList<>();
    /** The running test's Application: the live process. */
    private static TestApplication running;

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        if (new ComponentName(this, PlutoService.class).equals(service.getComponent())) {
            if (this != running) {
                return false;
            }
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(service,
                    service.getComponent(), BinderClient.getInstance(this));
        } else if (new ComponentName(this, MessageService.class).equals(service.getComponent())) {
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(service,
                    service.getComponent(), SessionManager.getInstance(RuntimeEnvironment.getApplication()));
        }
        return super.bindService(service, conn, flags);
    }

    @Override
    public void onCreate() {
        running = this;
        for (Object each : registered) {
            AppHelper.eventBus.unregister(each);
        }
        for (Runnable pending : ((ScheduledThreadPoolExecutor) ThreadUtils.scheduledPool).getQueue()) {
            ((Future<?>) pending).cancel(false);
        }
        ((ThreadPoolExecutor) ThreadUtils.asyncPool).getQueue().clear();
        ((ThreadPoolExecutor) ThreadUtils.ioPool).getQueue().clear();
        WarehouseBridge.getProviders().clear();
        ((Map<?, ?>) get(QtRouter.class, "providers")).clear();
        early(new MultiProcessSharedPreferences(), getPackageName() + ".multiprocesssp");
        early(new TokenProvider(), getPackageName() + ".provider.token");
        List<Object> before = subscribers();
        super.onCreate();
        registered = subscribers();
        registered.removeAll(before);
        try {
            set(QtRouter.class, "mContext", this);
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            set(router, "mContext", this);
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The host ends this emulated process (Robolectric calls this as each test ends): the screens
     * it still shows go with it, so that what they have under way draws nothing into the next
     * test's process, whose server no longer knows this one's accounts; and the IM service (in
     * its own process, which lives on) drops this process's callback, as a RemoteCallbackList does
     * when the process that registered it dies, so that its accounts' clients, whose tokens the
     * next server refuses, no longer sign them out through this process's sessions and open the
     * login screen in the next test.
     */
    @Override
    public void onTerminate() {
        for (int i = StartApp.SHOWN.size() - 1; i >= 0; i--) {
            if (!StartApp.SHOWN.get(i).get().isDestroyed()) StartApp.SHOWN.get(i).close();
        }
        StartApp.SHOWN.clear();
        try {
            BinderClient service = (BinderClient) get(BinderClient.class, "instance");
            if (service != null) service.unregisterCallback(SessionManager.getInstance(this));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        super.onTerminate();
    }

    /** A manifest's provider created and registered under its authority, as Android does before onCreate. */
    private void early(ContentProvider provider, String authority) {
        provider.attachInfo(this, getPackageManager().resolveContentProvider(authority, 0));
        ShadowContentResolver.registerProviderInternal(authority, provider);
    }

    private static List<Object> subscribers() {
        synchronized (AppHelper.eventBus) {
            return new ArrayList<>(((Map<?, ?>) get(EventBus.class, "typesBySubscriber")).keySet());
        }
    }

    private static Object get(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner == EventBus.class ? AppHelper.eventBus : null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
