package im.valmeno.pluto.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;

import im.valmeno.common.QtApplication;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.pluto.PlutoAidlInterface;
import im.valmeno.pluto.core.callback.SessionManager;
import im.valmeno.pluto.core.callback2.ExceptionListener;
import im.valmeno.pluto.core.callback2.ServiceConnectionListener;
import im.valmeno.pluto.core.client.ClientApi;
import im.valmeno.pluto.core.client.ClientProxy;
import im.valmeno.pluto.util.AppPreferences;
import im.valmeno.pluto.util.PlutoLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Binds PlutoService and passes the AIDL client to one ClientProxy per container and to all
 * listeners; one instance per QtApplication.
 */
public class QtPlutoManager implements ServiceConnection, ServiceConnectionListener {
    final static PlutoLogger LOG = new PlutoLogger();
    /**
     * Null until the first connection; waitForClient polls it.
     */
    private volatile PlutoAidlInterface client;
    /**
     * At most one proxy per lander id.
     */
    private volatile ConcurrentHashMap<String, ClientProxy> clients = new ConcurrentHashMap<>();
    private final Context appContext;

    final OnClientListenerSet listeners = new OnClientListenerSet();

    /**
     * Its constructor adds itself to listeners, so listeners must be initialised above this field.
     */
    ClientWaiter clientWaiter = new ClientWaiter();
    AtomicInteger retryCount = new AtomicInteger();

    private final SessionManager connectionMonitor;

    private void unbindPlutoService() {
        if (appContext == null) {
            return;
        }
        try {
            appContext.unbindService(this);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A successful connection resets the retry budget.
        retryCount.set(0);
        onServiceConnected2(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LOG.w("onServiceDisconnected");
        // getAndIncrement gives 0, 1, 2 on the first three disconnects, which rebind; the fourth
        // gives up and notifies with a null client.
        if (retryCount.getAndIncrement() < 3) {
            LOG.i("retry bindToService,Try count:" + retryCount);
            bindPlutoService();
        } else {
            LOG.w("Try bindToService more than " + retryCount + " times,Create local client.");
            notifyClients(null);
        }
    }

    private QtPlutoManager(ManagerBuilder builder) {
        appContext = builder.appContext;
        connectionMonitor = SessionManager.getInstance(appContext);
        connectionMonitor.setServiceBridge(this);
    }

    public static QtPlutoManager getInstance(QtApplication qtApplication) {
        try {
            // A missing registration shows up as ClassNotFoundException; the manager is then built
            // and registered.
            return qtApplication.getInstance(QtPlutoManager.class);
        } catch (ClassNotFoundException e) {
            ManagerBuilder builder = new ManagerBuilder(qtApplication);
            QtPlutoManager tokenManager = builder.build();
            qtApplication.register(tokenManager);
            return tokenManager;
        }
    }

    /**
     * Already connected: listeners are notified again; otherwise a bind starts.
     */
    public void ensureConnected() {
        if (client != null) {
            notifyClients(client);
        } else {
            bindPlutoService();
        }
    }

    /**
     * 该函数调用是在子线程中
     */
    public ClientApi getClientSafely(LanderContainer container) {
        // It blocks until a client exists, so the UI thread is refused.
        if (ThreadUtils.isMainThread()) {
            throw new RuntimeException("The method not invoke from UI thread.");
        }
        if (client == null) {
            bindPlutoService();
            // Returns only once a connection has set client.
            clientWaiter.waitForClient();
        }
        return getOrCreateClient(container);
    }

    public boolean addListener(ClientListener2 listener) {
        // An existing connection triggers the callback at once; the listener also gets later ones.
        if (client != null) {
            listener.onClientReady(this);
        }
        return listeners.add(listener);
    }

    public TokenSource getManager(LanderContainer container) {
        ClientApi clientApi = getOrCreateClient(container);
        TokenSource tokenManager = clientApi.getTokenSource();
        return tokenManager;
    }

    @Override
    public void onServiceConnected2(IBinder service) {
        LOG.i("onServiceConnected");
        // The previous client stops calling back before it is replaced.
        if (this.client != null) {
            try {
                this.client.unregisterCallback(connectionMonitor);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        this.client = PlutoAidlInterface.Stub.asInterface(service);
        RemoteException tokenError = null;
        try {
            // the new client calls back here; a failing call tells that the binder does not work
            this.client.registerCallback(connectionMonitor);
        } catch (RemoteException e) {
            tokenError = e;
        }

        notifyClients(this.client);

        if (tokenError != null) {
            //notify listener that error occurs.
            listeners.onException(tokenError);
        }
    }

    public ClientApi getOrCreateClient(LanderContainer lander) {
        // Locked so the get-then-put makes one proxy per id; a new proxy may get a null client,
        // filled in later by notifyClients.
        synchronized (clients) {
            ClientProxy qtClient = clients.get(lander.getId());
            if (qtClient == null) {
                qtClient = new ClientProxy(appContext, lander, client, listeners);
                clients.put(lander.getId(), qtClient);
            }
            return qtClient;
        }
    }

    private boolean bindPlutoService() {
        if (appContext == null) {
            return false;
        }
        // Clears the stored conversation id, so later restarts send an empty one.
        AppPreferences.getInstance(appContext).putString("conversation_id", "");
        Intent intent = new Intent(appContext, PlutoService.class);
        intent.setAction("im.valmeno.pluto.action.Message");
        Bundle bundle = new Bundle();
        bundle.putString("key_conversation_id", "");
        intent.putExtras(bundle);
        boolean flag = false;
        try {
            // Binding with auto-create plus startService keeps the service running after an
            // unbind.
            flag = appContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
            LOG.i("startService");
            appContext.startService(intent);
        } catch (Throwable t) {
            LogUtils.logException(t);
        }
        // False if the context is null or bindService failed or threw.
        return flag;
    }


    private void notifyClients(PlutoAidlInterface client) {
        // A null client (retries used up) leaves the proxies as they are; listeners are still
        // called.
        if (client != null) {
            for (ClientProxy proxy : clients.values()) {
                proxy.setBinder(client);
            }
        }
        listeners.onClientReady(this);
    }

    @Override
    public void onServiceDisconnected2() {
        bindPlutoService();
    }


    class ClientWaiter implements ClientListener2 {
        public ClientWaiter() {
            addListener(this);
        }

        /**
         * wait(500) rechecks every half second, so a missed notifyAll costs at most 500 ms; an
         * interrupt is logged and the loop goes on.
         */
        public synchronized PlutoAidlInterface waitForClient() {
            while (client == null) {
                LOG.i("wait this.qtPlutoManager.client.");
                try {
                    wait(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            LOG.i("wait this.qtPlutoManager.client end.");
            return client;
        }

        @Override
        public synchronized void onClientReady(QtPlutoManager qtPlutoManager) {
            LOG.i("iBinder:" + client);
            notifyAll();
        }

        @Override
        public void onException(Exception ed) {

        }
    }


    /**
     * Plain HashSet that is itself a listener and fans each call out to its members.
     */
    class OnClientListenerSet extends HashSet<ClientListener2> implements ClientListener2 {

        @Override
        public void onClientReady(QtPlutoManager qtPlutoManager) {
            for (ClientListener2 clientListener2 : this) {
                if (clientListener2 != null) {
                    clientListener2.onClientReady(qtPlutoManager);
                }
            }
        }

        @Override
        public void onException(Exception ed) {
            // DeadObjectException rebinds after an unbind, NullPointerException only rebinds, both
            // are reported; any other exception is just passed on.
            if (ed instanceof DeadObjectException) {
                unbindPlutoService();
                bindPlutoService();
                RouteNavigator.navigate(MobileAnalysisService.class).reportError(ed);
            } else if (ed instanceof NullPointerException) {
                bindPlutoService();
                RouteNavigator.navigate(MobileAnalysisService.class).reportError(ed);
            }

            Iterator<ClientListener2> iterator = this.iterator();
            while (iterator.hasNext()) {
                ExceptionListener exceptionListener = iterator.next();
                if (exceptionListener != null) {
                    exceptionListener.onException(ed);
                }
            }

        }
    }


    public static final class ManagerBuilder {
        private final Context appContext;

        public ManagerBuilder(Context context) {
            // Keeps only the application context, never the caller's.
            appContext = context.getApplicationContext();
        }

        public QtPlutoManager build() {
            LOG.i("初始化应用程序");
            return new QtPlutoManager(this);
        }
    }

    public interface ClientListener2 extends ExceptionListener {
        void onClientReady(QtPlutoManager qtPlutoManager);
    }
}
