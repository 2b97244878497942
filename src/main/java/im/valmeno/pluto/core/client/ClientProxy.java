package im.valmeno.pluto.core.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.pluto.PlutoAidlInterface;
import im.valmeno.pluto.core.QtClient;
import im.valmeno.pluto.core.callback.CallbackDispatcher;
import im.valmeno.pluto.core.callback.SessionManager;
import im.valmeno.pluto.core.callback2.ExceptionListener;
import im.valmeno.pluto.core.callback2.PlutoListener;
import im.valmeno.pluto.core.token.AidlTokenManager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class ClientProxy implements ClientApi {

    volatile QtClient client;
    /**
     * Within this class, whenever binder is non-null the local client is null, so in remote mode a
     * failed call ends in false or does nothing.
     */
    private volatile PlutoAidlInterface binder;
    ExceptionListener exceptionListener;
    private Context context;
    private SessionManager sessionManager;
    private final String userId;
    CallbackDispatcher dispatcher;
    AidlTokenManager tokenManager;
    /**
     * Reset to zero each time a non-null binder is set.
     */
    AtomicInteger counter = new AtomicInteger();

    public ClientProxy(Context context, LanderContainer container, PlutoAidlInterface binder,
        ExceptionListener exceptionListener) {
        this.context = context;
        userId = container.getId();
        this.binder = binder;
        this.exceptionListener = exceptionListener;
        dispatcher = new CallbackDispatcher();
        tokenManager = new AidlTokenManager(context, container, binder, exceptionListener);
        sessionManager = SessionManager.getInstance(context);
        // Starts in remote mode: the dispatcher is registered with the SessionManager for this
        // user.
        sessionManager.addListener(userId, dispatcher);
    }

    private QtClient buildClient() {
        QtClient.QtClientBuilder builder = QtClient.newBuilder(context);
        builder.setUserId2(userId);
        return builder.build();
    }

    void reportException(final Exception e) {
        // Posted to another thread so the listener never runs inside the failing call; with a null
        // listener the report is dropped.
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                if (exceptionListener != null) {
                    exceptionListener.onException(e);
                }
            }
        });
    }

    /**
     * With a non-null binder, any local client is detached and destroyed and the dispatcher is
     * registered with the SessionManager. With a null binder, a local client is built if none is
     * alive, the dispatcher is attached to it and removed from the SessionManager. The token
     * manager gets the same binder in both cases.
     */
    public synchronized void setBinder(PlutoAidlInterface binder) {
        this.binder = binder;
        tokenManager.setBinder(binder);
        if (binder != null) {
            counter.set(0);
            if (client != null) {
                client.removeListener(dispatcher);
                client.destroyClient();
                client = null;
            }
            sessionManager.addListener(userId, dispatcher);
        } else {
            if (client == null || client.isDestroyed()) {
                LogUtils.logDebug("new qtClient:" + this);
                client = buildClient();
                client.addListener(dispatcher);
            }
            sessionManager.removeListener(userId, dispatcher);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Example: with a binder set and isEnabled succeeding, its answer is returned. With a null
        // binder, an NPE is reported and the local client answers, or false if it is absent or
        // destroyed.
        if (binder != null) {
            try {
                return binder.isEnabled(userId);
            } catch (RemoteException e) {
                reportException(e);
            }
        } else {
            reportException(new NullPointerException("iBinder is empty."));
        }

        if (client != null && !client.isDestroyed()) {
            return client.isLoggedIn();
        }
        return false;
    }

    @Override
    public boolean syncOnlineUsers() {
        if (binder != null) {
            try {
                return binder.isActive(userId);
            } catch (RemoteException e) {
                reportException(e);
            }
        } else {
            reportException(new NullPointerException("iBinder is empty."));
        }

        if (client != null && !client.isDestroyed()) {
            return client.syncOnlineUsers();
        }
        return false;
    }

    @Override
    public void logout(String aid) {
        if (binder != null) {
            try {
                // Returns after a successful remote stop so the local client is not logged out as
                // well.
                binder.stop(aid);
                return;
            } catch (RemoteException e) {
                reportException(e);
            }
        } else {
            reportException(new NullPointerException("iBinder is empty."));
        }

        if (client != null && !client.isDestroyed()) {
            client.logout(aid);
        }
    }

    @Override
    public void login(String aid) {
        if (binder != null) {
            try {
                binder.start(aid);
                return;
            } catch (RemoteException e) {
                reportException(e);
            }
        } else {
            reportException(new NullPointerException("iBinder is empty."));
        }

        if (client != null && !client.isDestroyed()) {
            client.login(aid);
        }
    }

    @Override
    public void sendMessage(String msg) throws IOException {
        if (binder != null) {
            try {
                binder.removeString(userId, msg);
                return;
            } catch (DeadObjectException | TransactionTooLargeException e) {
                reportException(e);
            } catch (UnsupportedOperationException e) {
                throw new IOException(e);
            } catch (RemoteException e) {
                reportException(e);
            }
        } else {
            reportException(new NullPointerException("iBinder is empty."));
        }

        if (client != null && !client.isDestroyed()) {
            client.sendMessage(msg);
        }
    }

    @Override
    public boolean addListener(PlutoListener connectionListener) {
        return dispatcher.addListener(connectionListener);
    }

    @Override
    public boolean removeListener(PlutoListener connectionListener) {
        return dispatcher.removeListener(connectionListener);
    }

    @Override
    public TokenSource getTokenSource() {
        return tokenManager;
    }
}
