/*
 * Service-side end of the AIDL interface: keeps one QtClient per user id and runs each incoming
 * call against that user's client. Logins and logouts run in order on a single background thread,
 * sends block the caller while a pool thread works, and state and token calls run directly on the
 * calling thread. Each client reports through a RemoteCallbackDispatcher over the shared callback
 * list, and any exception it reports rebinds MessageService. That connection registers the
 * main-process callback and passes the singleton back to it. getInstance keeps one instance,
 * registered with the application so that updateNetworkState can find it.
 */
package im.valmeno.pluto.core.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.pluto.IPlutoCallback;
import im.valmeno.pluto.PlutoAidlInterface;
import im.valmeno.pluto.core.QtClient;
import im.valmeno.pluto.core.callback.RemoteCallbackDispatcher;
import im.valmeno.pluto.core.callback2.ExceptionListener;
import im.valmeno.pluto.core.service.MessageService;
import im.valmeno.pluto.util.PlutoLogger;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BinderClient extends PlutoAidlInterface.Stub {

    private static volatile BinderClient instance;
    /**
     * Single thread, so logins and logouts run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The callback currently registered; isConnected reads it without a lock, and it is replaced
     * under the callbacks lock.
     */
    volatile IPlutoCallback callback;
    /**
     * Also the lock for building a client, so two calls for the same user cannot both build one.
     */
    private volatile ConcurrentHashMap<String, QtClient> clients = new ConcurrentHashMap<>();
    /**
     * The same list is handed to every client's RemoteCallbackDispatcher.
     */
    private RemoteCallbackList<IPlutoCallback> callbacks = new RemoteCallbackList<>();
    /**
     * Given to every dispatcher; any exception it reports leads to a fresh bind of MessageService.
     */
    final ExceptionListener exceptionListener = new ExceptionListener() {
        @Override
        public void onException(Exception e) {
            bindMessageService();
        }
    };
    Context context;

    private BinderClient(Context context) {
        this.context = context;
    }

    /**
     * Returns the user's client, building and storing a new one when none is kept or the kept one
     * is destroyed; a destroyed client is replaced under the same key.
     */
    private QtClient getClient(String userId) {
        synchronized (clients) {
            QtClient qtClient = clients.get(userId);
            if (qtClient == null || qtClient.isDestroyed()) {
                QtClient.QtClientBuilder builder = QtClient.newBuilder(context);
                builder.setUserId2(userId);
                builder.setListener(new RemoteCallbackDispatcher(userId, callbacks, exceptionListener));
                qtClient = builder.build();
                clients.put(userId, qtClient);
            }
            return qtClient;
        }
    }

    /**
     * The user's kept client, also a destroyed one, for the calls that only ask its state or ask or
     * keep its tokens (kept apart from the connection): building a client here would destroy the
     * live one another account holds. One is built only when none is kept.
     */
    private QtClient getKeptClient(String userId) {
        synchronized (clients) {
            QtClient qtClient = clients.get(userId);
            return qtClient != null ? qtClient : getClient(userId);
        }
    }

    /**
     * Binds with BIND_AUTO_CREATE, so the service is created if it is not running; a failure to
     * bind is only logged. Each call creates a new connection object.
     */
    public void bindMessageService() {
        try {
            Intent intent = new Intent(context, MessageService.class);
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Same lock and steps as registerCallback, so the old callback is unregistered
                    // before the new one is registered.
                    synchronized (callbacks) {
                        if (callback != null) {
                            callbacks.unregister(callback);
                        }
                        callback = IPlutoCallback.PlutoCallbackStub.asInterface(service);
                        logger.i("onServiceConnected");
                        callbacks.register(callback);
                        logger.i("MessageCallBack != null.");
                    }
                    try {
                        // Runs outside the lock and passes the singleton, which need not be this
                        // object; a RemoteException here is only printed and the callback stays
                        // registered.
                        callback.setBinder(instance);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    logger.i("onServiceDisconnected");
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            logger.e(e, "");
        }
    }

    static final PlutoLogger logger = new PlutoLogger();

    /**
     * True while a live callback from the main process is registered. Otherwise it binds
     * MessageService to get one and returns false.
     */
    public boolean isConnected() {
        IPlutoCallback current = callback;
        if (current != null && current.asBinder().isBinderAlive()) {
            return true;
        }
        bindMessageService();
        return false;
    }

    /**
     * Run when the service process starts: connects back to the main process and logs the last
     * user in again.
     */
    public void release() {
        bindMessageService();
        restoreLastLogin();
    }

    @Override
    public void start(final String userId) throws RemoteException {
        // Starts the login with the login view shown, unlike the restore path, which passes false.
        loginInBackground(userId, true);
    }

    @Override
    public void stop(final String userId) throws RemoteException {
        // Runs after any login already queued for the user. getClient builds a client if none is
        // kept, so a stop for an unknown user still calls logout on a new client before the entry
        // is removed.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                getClient(userId).logout(userId);
                clients.remove(userId);
            }
        });
    }

    /**
     * Synchronized on this object, so two restores do not overlap. Example: the last record names
     * user a1 and a1's kept client is alive and logged in, so it returns true and does nothing; if
     * that client is destroyed or logged out, a background login without the login view is queued
     * and the method returns false.
     */
    public synchronized boolean restoreLastLogin() {
        LoginService service = RouteNavigator.navigate(LoginService.class);
        LoginRecordDTO lastLoginRecord = service.getLastLoginRecord();
        if (lastLoginRecord != null) {
            logger.i("last logined id:" + lastLoginRecord.aid);
            QtClient client = clients.get(lastLoginRecord.aid);
            if (client != null && lastLoginRecord.aid.equals(client.getUserId())) {
                if (!client.isDestroyed() && client.isLoggedIn()) {
                    return true;
                }
            }
            loginInBackground(lastLoginRecord.aid, false);
        } else {
            logger.w("Not found last logined!!!");
            // Without a last record, every kept client is removed, logged out and destroyed.
            // Removing while walking the key set is allowed for a ConcurrentHashMap.
            synchronized (clients) {
                for (String key : clients.keySet()) {
                    QtClient qtClient = clients.remove(key);
                    if (qtClient != null) {
                        qtClient.logout(key);
                        qtClient.destroyClient();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isActive(String userId) throws RemoteException {
        return getKeptClient(userId).syncOnlineUsers();
    }

    @Override
    public boolean isEnabled(String userId) throws RemoteException {
        return getKeptClient(userId).isLoggedIn();
    }

    @Override
    public boolean isSupported(String userId) throws RemoteException {
        return getKeptClient(userId).getTokenSource().isValid();
    }

    @Override
    public void removeString(final String userId, final String s) throws RemoteException {
        // Runs the send on a pool thread and blocks the binder call until it ends. Any failure,
        // including an IOException from sendMessage wrapped in an ExecutionException, is rethrown
        // as UnsupportedOperationException, a type Binder carries back to the caller, where
        // ClientProxy turns it into an IOException.
        Future<Boolean> submit = ThreadUtils.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                getClient(userId).sendMessage(s);
                return false;
            }
        });
        try {
            submit.get();
        } catch (Exception e) {
            e.printStackTrace();
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String[] listNames(String userId) throws RemoteException {
        return getKeptClient(userId).getTokenSource().getTokens();
    }

    /**
     * Prefers the instance registered with the application; only when none is registered is a new
     * one built from this context and registered. The context of that first build is kept for
     * binding and for building clients.
     */
    public static synchronized BinderClient getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        try {
            instance = AppHelper.asQtApplication(context).getInstance(BinderClient.class);
        } catch (ClassNotFoundException e) {
            QtApplication qtApplication = AppHelper.asQtApplication(context);
            BinderClient binderClient = new BinderClient(context);
            qtApplication.register(binderClient);
            instance = binderClient;
        }
        return instance;
    }

    @Override
    public void registerCallback(IPlutoCallback messageCallback) throws RemoteException {
        synchronized (callbacks) {
            // Only one callback stays registered from this path: the previous one is dropped
            // first.
            if (callback != null) {
                callbacks.unregister(callback);
            }
            callback = messageCallback;
            logger.i("callback:" + messageCallback);
            callbacks.register(messageCallback);
        }
    }

    public void loginInBackground(final String userId, final boolean showLoginView) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                getClient(userId).loginInBackground(userId, showLoginView);
            }
        });
    }

    @Override
    public void unregisterCallback(IPlutoCallback messageCallback) throws RemoteException {
        logger.i("callback:" + messageCallback);
        // Removes only the list entry; the callback field keeps its value.
        callbacks.unregister(messageCallback);
    }

    @Override
    public void setInt(String userId, int code) throws RemoteException {
        // Uses getClient, so a destroyed client is replaced before the code is applied.
        getClient(userId).onStatusCode(code);
    }

    @Override
    public void setString(String userId, String token) throws RemoteException {
        // Any failure is logged and rethrown as SecurityException, which Binder passes back to the
        // caller.
        try {
            getKeptClient(userId).getTokenSource().setAccessToken(token);
        } catch (Exception e) {
            LogUtils.logInfo(e.getLocalizedMessage());
            throw new SecurityException(e);
        }
    }

    @Override
    public void removeEntry(String userId, String key, String value) throws RemoteException {
        // Stores the key and value in the kept client's token source.
        getKeptClient(userId).getTokenSource().put(key, value);
    }

    /**
     * Looks up the registered instance, not the static field. It forwards the state to every kept
     * client, destroyed ones included; if no instance is registered, it only logs.
     */
    public static void updateNetworkState(Context context, boolean started) {
        try {
            BinderClient instance =
                AppHelper.asQtApplication(context).getInstance(BinderClient.class);
            for (String key : instance.clients.keySet()) {
                QtClient client = instance.clients.get(key);
                if (client != null) {
                    client.onNetworkStateChanged(started);
                }
            }
        } catch (ClassNotFoundException e) {
            LogUtils.logVerbose("IBinderClient not found.");
        }
    }
}
